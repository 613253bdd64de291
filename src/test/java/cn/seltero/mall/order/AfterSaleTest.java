/*
 * End-to-end Robolectric tests of after-sales. Each test logs in as the seed user, drives a screen
 * through taps, bottom-sheet rows and photo-picker results, then reads the refund back from the
 * server to check what was saved. Helpers read an order's goods row, file a refund directly and
 * fetch a refund's detail, so state can be set up and checked through the server. Other helpers
 * locate the open bottom sheet, tap a row by its text and answer the picker. Screens started for a
 * result are built by hand from the recorded intent, and their results are handed back with
 * receiveResult.
 */
package cn.seltero.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import cn.seltero.mall.R;
import cn.seltero.mall.activity.OrderChangeActivity;
import cn.seltero.mall.activity.OrderDetailActivity;
import cn.seltero.mall.activity.PayOnlyCancelActivity;
import cn.seltero.mall.activity.RefundAndReturnActivity;
import cn.seltero.mall.activity.RefundAndReturnChangeActivity;
import cn.seltero.mall.activity.RefundAndReturnDetailActivity;
import cn.seltero.mall.activity.RefundListActivity;
import cn.seltero.mall.activity.RefundOnlyDetailActivity;
import cn.seltero.mall.activity.RefundTransWriteActivity;
import cn.seltero.mall.activity.TransCompanyActivity;
import cn.seltero.mall.activity.TransDetailActivity;
import cn.seltero.mall.databinding.ActivityOnlyPayCancelBinding;
import cn.seltero.mall.databinding.ActivityRefundTransWriteBinding;
import cn.seltero.mall.utils.ScanActivity;

/** After-sales as seed user 1 (whose orders are paid): filing, the list, details, edits, returns, tracking. */
public class AfterSaleTest extends BuyTestBase {

    /**
     * Fetches the order detail from the server and returns entry index of its voList. Tests take
     * its id to file a refund and its refundId to find the refund a screen filed.
     */
    private static JsonObject item(int orderId, int index) {
        return call("GET", "/api-order/app-api/order/" + orderId, null).getAsJsonObject().getAsJsonObject("order")
                .getAsJsonArray("voList").get(index).getAsJsonObject();
    }

    /**
     * Files a refund straight to the server for one goods row, with a fixed reason and isReceived
     * 1. A pictures field is added only when pictures is not null. Returns the new refund's id.
     * The body is built by string concatenation, so pictures must not contain a double quote.
     */
    private static int fileRefund(int orderId, int index, int type, String pictures) {
        return call("POST", "/api-order/refund", "{\"orderItemId\":" + item(orderId, index).get("id") + ",\"refundType\":"
                + type + ",\"reason\":\"不想要了\",\"isReceived\":1" + (pictures == null ? "" : ",\"pictures\":\""
                + pictures + "\"") + "}").getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Returns the refundDetail object the server holds for a refund; tests compare its fields with
     * what a screen sent.
     */
    private static JsonObject refund(int id) {
        return call("GET", "/api-order/refund/" + id, null).getAsJsonObject().getAsJsonObject("refundDetail");
    }

    /** Opens the after-sales entry of an order's goods row on the order detail screen. */
    private static Intent afterSalesOf(int orderId, int row) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", orderId)).setup().get();
        // The detail loads asynchronously, so the row is tapped only once the adapter holds more
        // than row entries. The intent it started is returned without being run, so the caller
        // builds the next screen itself.
        waitFor(() -> detail.getMAdapter().getData().size() > row);
        row(detail.mBinding.oderShopRv, row).findViewById(R.id.order_cancel_btn).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    /** The list of the bottom sheet that is up. */
    private static RecyclerView sheetList() {
        // Idling runs the posted work that shows the popup, so the latest popup window is the
        // sheet that was just opened; its reason_rv list holds the choices.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.reason_rv);
    }

    private static void tapRow(RecyclerView list, String text) {
        // Tries each row in turn until click finds the text. If no row has it, the test fails and
        // names the missing text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (click(row(list, i), text)) {
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the add tile, then answers the photo picker with pictures, as the picker does. */
    private static void pickPhotos(RecyclerView grid, int tile, int count) throws Exception {
        // The camera permission comes first so that tapping the add tile reaches the picker. Each
        // file holds the PNG signature plus a last byte equal to its index, so files picked in one
        // call differ. All of them are then passed to the static listener in a single result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(grid, tile).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("refund", ".png");
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setFileName(file.getName());
            media.setMimeType("image/png");
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
    }

    @Test
    public void refundOnlyIsFiledWithReasonReceiptStatusAmountAndAPhoto() throws Exception {
        startAndLogIn(SEED_USER);
        Intent open = afterSalesOf(3, 0);
        // Order 3's first goods row opens the refund-only screen directly, unlike order 2's row,
        // which opens the choice screen.
        assertEquals(PayOnlyCancelActivity.class.getName(), open.getComponent().getClassName());
        PayOnlyCancelActivity screen = Robolectric.buildActivity(PayOnlyCancelActivity.class, open).setup().get();
        ActivityOnlyPayCancelBinding b = screen.mBinding;
        // Reason and receipt status are each chosen from a bottom sheet. The first status row sets
        // the not-received text, which the server later shows as isReceived 0.
        b.moreReasonTv.performClick();
        tapRow(sheetList(), "商品质量问题");
        assertEquals("商品质量问题", b.moreReasonTv.getText().toString());
        b.moreTransStatusTv.performClick();
        row(sheetList(), 0).performClick();
        assertEquals("未收到货", b.moreTransStatusTv.getText().toString());
        // The field starts at the most that can be refunded, and appending a digit leaves it
        // unchanged, so a typed amount above that maximum is refused.
        String most = b.priceEd.getText().toString();
        b.priceEd.getText().append("9");
        assertEquals(most, b.priceEd.getText().toString());
        b.priceEd.getText().clear();
        b.priceEd.getText().append("2.3"); // 2.3 × 100 is 229.99999999999997 as a double
        // getRefundAmount counts in cents and yields 230 for "2.3", so the amount is rounded
        // rather than truncated.
        assertEquals(Integer.valueOf(230), screen.getRefundAmount());
        b.priceEd.getText().clear();
        b.priceEd.getText().append("1.5");
        // A second decimal digit is accepted but a third is refused, so "1.5" followed by "55"
        // stays "1.5", which the server later holds as refundPrice 150.
        b.priceEd.getText().append("55");
        assertEquals("1.5", b.priceEd.getText().toString());
        settle();
        pickPhotos(b.rvImgs, 0, 1);
        // One picked photo gives two adapter entries, the photo and the add tile that is still
        // shown.
        assertEquals(2, screen.getMImageAdapter().getData().size());
        b.tvSubmit.performClick();
        waitFor(screen::isFinishing);
        // The refund the screen filed is found through the refundId now on the order row. A
        // refundPictures value starting with http shows the photo was uploaded and its address was
        // sent.
        JsonObject r = refund(item(3, 0).get("refundId").getAsInt());
        assertEquals(1, r.get("refundType").getAsInt());
        assertEquals(0, r.get("isReceived").getAsInt());
        assertEquals(150, r.get("refundPrice").getAsInt());
        assertEquals("商品质量问题", r.get("refundReason").getAsString());
        assertTrue(r.get("refundPictures").getAsString().startsWith("http"));
    }

    @Test
    public void refundAndReturnSendsTheChosenQuantityAndTheKeptPhoto() throws Exception {
        startAndLogIn(SEED_USER);
        Intent open = afterSalesOf(2, 0);
        // Order 2's row opens the choice screen. Its refund-only entry starts the refund-only
        // screen for a result, and the return entry starts the refund-and-return screen, which is
        // then built from the recorded intent.
        assertEquals(OrderChangeActivity.class.getName(), open.getComponent().getClassName());
        OrderChangeActivity choose = Robolectric.buildActivity(OrderChangeActivity.class, open).setup().get();
        choose.mBinding.payCancelCl.performClick();
        assertEquals(PayOnlyCancelActivity.class.getName(),
                shadowOf(choose).getNextStartedActivityForResult().intent.getComponent().getClassName());
        choose.mBinding.changeAndPayCancelCl.performClick();
        ShadowActivity.IntentForResult started = shadowOf(choose).getNextStartedActivityForResult();
        RefundAndReturnActivity screen = Robolectric.buildActivity(RefundAndReturnActivity.class, started.intent)
                .setup().get();
        screen.mBinding.moreReasonTv.performClick();
        tapRow(sheetList(), "不想要了");
        // The number button's first child brings the quantity down to the 1 that the server later
        // holds as refundGoodsNumber.
        screen.mBinding.numberButton.getChildAt(0).performClick();
        screen.mBinding.priceEd.setText("2.3");
        assertEquals(Integer.valueOf(230), screen.getRefundAmount());
        // "10" is sent as 1000 cents, as refundPrice shows afterwards.
        screen.mBinding.priceEd.setText("10");
        settle();
        pickPhotos(screen.mBinding.rvImgs, 0, 2);
        // Two photos are picked and the first is deleted. That leaves one photo plus the add tile,
        // two entries, and only one picture address is sent.
        row(screen.mBinding.rvImgs, 0).findViewById(R.id.iv_del).performClick();
        assertEquals(2, screen.getMImageAdapter().getData().size());
        screen.mBinding.tvSubmit.performClick();
        waitFor(screen::isFinishing);
        // The screen finishes with result code 1. Passing that code back to the choice screen
        // finishes it too, so the whole flow closes.
        assertEquals(1, shadowOf(screen).getResultCode());
        JsonObject r = refund(item(2, 0).get("refundId").getAsInt());
        assertEquals(2, r.get("refundType").getAsInt());
        assertEquals(1, r.get("refundGoodsNumber").getAsInt());
        assertEquals(1000, r.get("refundPrice").getAsInt());
        assertEquals(1, r.get("refundPictures").getAsString().split(",").length);
        shadowOf(choose).receiveResult(started.intent, 1, null);
        assertTrue(choose.isFinishing());
    }

    @Test
    public void refundDetailCountsDownTheTimeLeftDrawsItsStepsOnceAndIsRevoked() throws Exception {
        startAndLogIn(SEED_USER);
        // The refund is filed through the server first, so the detail screen opens on a fresh
        // countdown.
        int id = fileRefund(1, 0, 1, null);
        RefundOnlyDetailActivity detail = Robolectric.buildActivity(RefundOnlyDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView time = detail.mBinding.time;
        waitFor(() -> time.getText().toString().startsWith("剩余"));
        // 48 hours from the filing, as the server counts them; the main looper's clock then runs 3 s on.
        long left = secondsLeft(time);
        // The first reading is only bounded, because filing and the first draw are some time
        // apart. After 3 s of looper time the text must be exactly 3 lower, so the countdown ticks
        // on the looper's clock.
        assertTrue(time.getText().toString(), left > 47 * 3600 && left <= 48 * 3600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, secondsLeft(time));
        // Three audit step views are drawn. The same count after the reload below shows that
        // redrawing replaces the steps rather than adding to them.
        assertEquals(3, detail.mBinding.llAuditContent.getChildCount());

        detail.mBinding.orderCancelChangeBtn.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(RefundAndReturnChangeActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The shown detail object is kept so the wait can tell when the reload after result code 1
        // has replaced it.
        Object shown = detail.getDetailResponseDto();
        shadowOf(detail).receiveResult(edit.intent, 1, null);
        waitFor(() -> detail.getDetailResponseDto() != shown);
        assertEquals(3, detail.mBinding.llAuditContent.getChildCount());

        detail.mBinding.orderCancelBtn.performClick();
        OrderTest.confirmDialog();
        waitFor(detail::isFinishing);
        // Revoking through the confirm dialog is expected to leave the refund at status 7.
        assertEquals(7, refund(id).get("refundStatus").getAsInt());
    }

    /** The seconds a "剩余1天 23时 59分 58秒" countdown shows. */
    private static long secondsLeft(TextView time) {
        // Each run of non-digits becomes one space, so "剩余1天 23时 59分 58秒" becomes "1 23 59 58".
        // That is read as days, hours, minutes and seconds: ((1*24+23)*60+59)*60+58 = 172798.
        String[] n = time.getText().toString().replaceAll("[^0-9]+", " ").trim().split(" ");
        return ((Long.parseLong(n[0]) * 24 + Long.parseLong(n[1])) * 60 + Long.parseLong(n[2])) * 60 + Long.parseLong(n[3]);
    }

    @Test
    public void editedRefundKeepsItsPhotoAddsANewOneAndIsSent() throws Exception {
        startAndLogIn(SEED_USER);
        // The refund is filed with one existing picture address, so the edit screen opens with
        // that photo plus the add tile, two entries.
        int id = fileRefund(2, 1, 2, "http://127.0.0.1:1/old.png");
        RefundAndReturnDetailActivity detail = Robolectric.buildActivity(RefundAndReturnDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> detail.getDetailResponseDto() != null);
        detail.mBinding.orderCancelChangeBtn.performClick();
        Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        RefundAndReturnChangeActivity edit = Robolectric.buildActivity(RefundAndReturnChangeActivity.class, editIntent)
                .setup().get();
        assertEquals(2, edit.getMImageAdapter().getData().size());
        settle();
        // The new photo comes through tile 1, the add tile after the kept photo. The sent list
        // must hold two addresses, with the kept one first.
        pickPhotos(edit.mBinding.rvImgs, 1, 1);
        assertEquals(3, edit.getMImageAdapter().getData().size());
        edit.mBinding.tvSubmit.performClick();
        waitFor(edit::isFinishing);
        String[] pictures = refund(id).get("refundPictures").getAsString().split(",");
        assertEquals(2, pictures.length);
        assertEquals("http://127.0.0.1:1/old.png", pictures[0]);
    }

    @Test
    public void returnShipmentIsFiledWithCarrierScannedNumberAndPhoto() throws Exception {
        startAndLogIn(SEED_USER);
        // Order 4's first row already carries a refund whose detail shows the return shipment
        // area, and the test waits for that area to become visible.
        int id = item(4, 0).get("refundId").getAsInt();
        RefundAndReturnDetailActivity detail = Robolectric.buildActivity(RefundAndReturnDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> detail.mBinding.refundTransRl.getVisibility() == View.VISIBLE);
        detail.mBinding.transInputTv.performClick();
        Intent writeIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        RefundTransWriteActivity write = Robolectric.buildActivity(RefundTransWriteActivity.class, writeIntent)
                .setup().get();
        ActivityRefundTransWriteBinding b = write.mBinding;

        b.transCompanyContentTv.performClick();
        Intent carriers = shadowOf(write).getNextStartedActivityForResult().intent;
        TransCompanyActivity company = Robolectric.buildActivity(TransCompanyActivity.class, carriers).setup().get();
        waitFor(() -> company.getMAdapter().getData().size() > 0);
        row(company.mBinding.rvCompany, 0).performClick();
        // The carrier screen's result code and intent are delivered to the write screen by hand,
        // after which the first carrier row's name is shown there.
        shadowOf(write).receiveResult(carriers, shadowOf(company).getResultCode(), shadowOf(company).getResultIntent());
        assertEquals("顺丰速运", b.transCompanyContentTv.getText().toString());

        // The user has allowed file access and the camera.
        ShadowEnvironment.addExternalDir("sdcard");
        // External storage is allowed through app ops and an external directory is added, together
        // with the camera permission, so tapping the number field starts the scanner screen for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, RuntimeEnvironment.getApplication().getApplicationInfo().uid,
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        b.transNoContentTv.performClick();
        Intent scanIntent = shadowOf(write).getNextStartedActivityForResult().intent;
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // Calling the scan callback finishes the scanner with the number as its result. Once
        // delivered back, that number fills the tracking number field.
        scan.onScanQRCodeSuccess("SF9988776655");
        assertTrue(scan.isFinishing());
        shadowOf(write).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("SF9988776655", b.etTransNo.getText().toString());

        b.etTransPhone.setText("13800000001");
        settle();
        pickPhotos(b.rvImgs, 0, 1);
        // One photo and then three more leave four adapter entries. Deleting the first still
        // leaves four, and the first row then has no delete mark. Three after-sale picture
        // addresses reach the server.
        pickPhotos(b.rvImgs, 0, 3);
        assertEquals(4, write.getMImageAdapter().getData().size());
        row(b.rvImgs, 0).findViewById(R.id.iv_del).performClick();
        assertEquals(4, write.getMImageAdapter().getData().size());
        assertEquals(View.GONE, row(b.rvImgs, 0).findViewById(R.id.iv_del).getVisibility());
        b.tvSubmit.performClick();
        waitFor(write::isFinishing);
        JsonObject r = refund(id);
        // Submitting is expected to move the refund to status 3 and store the scanned number, the
        // carrier code and three after-sale pictures.
        assertEquals(3, r.get("refundStatus").getAsInt());
        assertEquals("SF9988776655", r.get("trackNum").getAsString());
        assertEquals("SF", r.get("trackCode").getAsString());
        assertEquals(3, r.get("afterSalePictures").getAsString().split(",").length);
        shadowOf(detail).receiveResult(writeIntent, 1, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refundListOpensTheDetailThatFitsTheRefundType() {
        startAndLogIn(SEED_USER);
        // A refund-only refund is filed and cancelled so that a type 1 row is in the list next to
        // the seed user's other refunds. The search loop below has no bound, so each type must be
        // present.
        int only = fileRefund(1, 0, 1, null);
        call("POST", "/api-order/refund/cancel/" + only, null);
        RefundListActivity list = Robolectric.buildActivity(RefundListActivity.class).setup().get();
        waitFor(() -> list.getMAdapter().getData().size() > 1);
        for (int type = 1; type <= 2; type++) {
            int row = 0;
            while (list.getMAdapter().getData().get(row).refundType != type) {
                row++;
            }
            row(list.mBinding.rvChange, row).performClick();
            Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
            // Type 1 opens the refund-only detail and type 2 the refund-and-return detail, each
            // with that row's id in the "id" extra.
            assertEquals((type == 1 ? RefundOnlyDetailActivity.class : RefundAndReturnDetailActivity.class).getName(),
                    opened.getComponent().getClassName());
            assertEquals((int) list.getMAdapter().getData().get(row).id, opened.getIntExtra("id", 0));
        }
    }

    @Test
    public void trackingShowsCarrierStatusTimelineAndRecommendations() {
        // There is no login here. The screen gets a tracking number, a carrier code and an empty
        // image, and is expected to fill in the carrier name, a timeline, a status and ten
        // recommended goods.
        TransDetailActivity track = Robolectric.buildActivity(TransDetailActivity.class, new Intent()
                .putExtra("trackNum", "SF1234567890123").putExtra("trackCode", "SF").putExtra("img", "")).setup().get();
        waitFor(() -> "顺丰速运".equals(track.getMHeadingBinding().transCompanyContentTv.getText().toString()));
        waitFor(() -> track.getMAdapter().getData().size() > 0);
        assertTrue(track.getMHeadingBinding().transStatusContentTv.getText().length() > 0);
        waitFor(() -> track.getGoodRecommandAdapter().getData().size() == 10);
    }
}

/*
 * Tests the address book and the size book reached through the Me tab's settings, checking each
 * change both in the screens and through the server's paged API. fromSettings opens the settings
 * screen from the Me tab and taps the settings row at the given index; index 1 leads to the
 * address book and index 2 to the size book. pageRows reads the first page of a list endpoint with
 * room for 50 entries, and confirm accepts the latest dialog. Some steps go straight to the API
 * with the session token, to set up data or to delete a row behind the screen's back, and the
 * screen is then rebuilt or tapped to see how it copes.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.db.UserCache;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.settings.AddressBookActivity;
import cn.seltero.mall.activity.settings.AddressEditActivity;
import cn.seltero.mall.activity.settings.SettingsActivity;
import cn.seltero.mall.activity.settings.SizeBookActivity;
import cn.seltero.mall.activity.settings.SizeBookEditActivity;
import cn.seltero.mall.databinding.ItemAddressBookBinding;
import cn.seltero.mall.databinding.ItemSizeBookBinding;
import cn.seltero.mall.databinding.ListItemSettingsBinding;

public class BooksTest extends MeTestBase {

    /** A settings row's screen, reached from the Me tab. */
    private static void fromSettings(int row) {
        meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).mBinding.ivSetting.performClick();
        row(open(SettingsActivity.class).mBinding.rvSettings, row).performClick();
    }

    /**
     * Binds a form row of an edit screen to its settings-item layout, giving access to that row's
     * text fields.
     */
    private static ListItemSettingsBinding field(RecyclerView rows, int i) {
        return ListItemSettingsBinding.bind(row(rows, i));
    }

    private static JsonArray pageRows(String path) {
        // A page size of 50 covers every row these tests create, the most being 20.
        return api("GET", path + "?pageNum=1&pageSize=50").getAsJsonObject().getAsJsonArray("rows");
    }

    private static void confirm() {
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        logIn("13930000041");
        fromSettings(1);
        AddressBookActivity book = open(AddressBookActivity.class);
        book.mBinding.tvEdit.performClick();
        AddressEditActivity add = open(AddressEditActivity.class);
        RecyclerView form = add.mBinding.rvItem;
        // Form rows by index: 0 name, 1 phone, 2 region picker, 3 street address.
        field(form, 0).etCenterSingle.getEditText().setText("张三");
        field(form, 1).etCenterSingle.getEditText().setText("13930000041");
        row(form, 2).performClick();
        // Accepts the region picker as soon as it opens, so the province comes from the picker's
        // initial choice; the test only checks it is longer than one character.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        field(form, 3).etCenterMultiple.setText("中山路1号");
        add.mBinding.btnSave.performClick();
        waitFor(add::isFinishing);
        JsonObject saved = pageRows("/api-user/userAddress").get(0).getAsJsonObject();
        assertEquals("张三", saved.get("receiverName").getAsString());
        assertEquals("中山路1号", saved.get("address").getAsString());
        assertTrue(saved.get("province").getAsString().length() > 1);

        // A second address is added straight through the API; a freshly built list screen must
        // then show both.
        call("POST", "/api-user/userAddress/save", "{\"receiverName\":\"李四\",\"receiverMobile\":\"13930000042\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"文三路2号\"}", UserCache.getToken());
        AddressBookActivity list = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        RecyclerView addresses = list.mBinding.rvAddressList;
        // Waits on both the recycler's item count and the adapter's data, so row 1 is bound before
        // it is read.
        waitFor(() -> addresses.getAdapter().getItemCount() == 2 && list.getMAdapter().getData().size() == 2);
        ItemAddressBookBinding second = ItemAddressBookBinding.bind(row(addresses, 1));
        assertEquals("李四", second.tvName.getText().toString());
        // Making 李四 the default is expected to move that address to the top of the server's list,
        // with isDefault 1.
        second.ivDefault.performClick();
        waitFor(() -> "李四".equals(pageRows("/api-user/userAddress").get(0).getAsJsonObject().get("receiverName").getAsString())
                && pageRows("/api-user/userAddress").get(0).getAsJsonObject().get("isDefault").getAsInt() == 1);

        // The open list must also reorder, so row 0 now belongs to 李四 and its edit button edits
        // that address.
        waitFor(() -> "李四".equals(list.getMAdapter().getData().get(0).receiverName));
        ItemAddressBookBinding.bind(row(addresses, 0)).tvEdit.performClick();
        AddressEditActivity edit = open(AddressEditActivity.class);
        RecyclerView editForm = edit.mBinding.rvItem;
        // Waits until the edit form shows the saved name before changing it.
        waitFor(() -> "李四".equals(field(editForm, 0).etCenterSingle.getEditText().getText().toString()));
        field(editForm, 0).etCenterSingle.getEditText().setText("李四四");
        edit.mBinding.btnSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("李四四", pageRows("/api-user/userAddress").get(0).getAsJsonObject().get("receiverName").getAsString());

        // Row 1 now holds 张三's address; deleting it leaves one row, both on the server and in the
        // list.
        ItemAddressBookBinding.bind(row(addresses, 1)).tvDel.performClick();
        confirm();
        waitFor(() -> pageRows("/api-user/userAddress").size() == 1);
        waitFor(() -> list.getMAdapter().getData().size() == 1);

        // Deleted meanwhile on another device: the server refuses, and the spinner goes.
        call("DELETE", "/api-user/userAddress/" + list.getMAdapter().getData().get(0).id, null, UserCache.getToken());
        ItemAddressBookBinding.bind(row(addresses, 0)).tvDel.performClick();
        confirm();
        // The only check is that the loading dialog closes again.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void twentyAddressesStopAddingButNotEditing() {
        logIn("13930000043");
        // Twenty addresses added through the API fill the book to the limit the add button
        // enforces.
        for (int i = 0; i < 20; i++) {
            call("POST", "/api-user/userAddress/save", "{\"receiverName\":\"收货人" + i + "\",\"receiverMobile\":\"13930000043\","
                    + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\",\"address\":\"" + i + "号\"}", UserCache.getToken());
        }
        fromSettings(1);
        AddressBookActivity book = open(AddressBookActivity.class);
        waitFor(() -> book.getMAdapter().getData().size() == 20);
        toastsAllowed();
        book.mBinding.tvEdit.performClick();
        // Adding a twenty-first address is refused with this toast.
        assertEquals("地址最多添加20个", ShadowToast.getTextOfLatestToast());
        // Editing still works at the limit: row 3's edit button starts the edit screen, with that
        // address's id as the id extra.
        ItemAddressBookBinding.bind(row(book.mBinding.rvAddressList, 3)).tvEdit.performClick();
        assertEquals(book.getMAdapter().getData().get(3).id,
                started(AddressEditActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void sizesAreAddedSavedUnchangedMadeDefaultAndDeleted() {
        logIn("13930000044");
        fromSettings(2);
        SizeBookActivity book = open(SizeBookActivity.class);
        book.mBinding.tvEdit.performClick();
        SizeBookEditActivity add = open(SizeBookEditActivity.class);
        RecyclerView form = add.mBinding.rvItem;
        field(form, 0).etCenterSingle.getEditText().setText("我自己");
        toastsAllowed();
        add.mBinding.btnSave.performClick();
        // Saving with a name but no sex is refused with a toast.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        row(form, 1).performClick();
        ((OptionPicker) ShadowDialog.getLatestDialog()).getWheelView().setValue(2);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        field(form, 2).etCenterSingle.getEditText().setText("170");
        field(form, 3).etCenterSingle.getEditText().setText("60");
        add.mBinding.btnSave.performClick();
        waitFor(add::isFinishing);
        JsonObject saved = pageRows("/api-user/userSize").get(0).getAsJsonObject();
        assertEquals(3, saved.get("sex").getAsInt());
        assertEquals(170, saved.get("height").getAsInt());

        SizeBookActivity list = Robolectric.buildActivity(SizeBookActivity.class).setup().get();
        waitFor(() -> list.getMAdapter().getData().size() == 1);
        // Opening the one saved size and saving it unchanged must still succeed and keep sex 3.
        ItemSizeBookBinding.bind(row(list.mBinding.rvList, 0)).tvEdit.performClick();
        SizeBookEditActivity edit = open(SizeBookEditActivity.class);
        waitFor(() -> "我自己".equals(field(edit.mBinding.rvItem, 0).etCenterSingle.getEditText().getText().toString()));
        toastsAllowed();
        edit.mBinding.btnSave.performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改尺码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, pageRows("/api-user/userSize").get(0).getAsJsonObject().get("sex").getAsInt());

        // A second size is added through the API, so default and delete can be tried with two
        // rows.
        call("POST", "/api-user/userSize/save", "{\"name\":\"孩子\",\"sex\":3,\"height\":120,\"weight\":25}", UserCache.getToken());
        SizeBookActivity two = Robolectric.buildActivity(SizeBookActivity.class).setup().get();
        waitFor(() -> two.getMAdapter().getData().size() == 2);
        int child = two.getMAdapter().getData().get(1).id;
        // Making row 1 the default moves it to index 0 in the list.
        ItemSizeBookBinding.bind(row(two.mBinding.rvList, 1)).ivDefault.performClick();
        waitFor(() -> two.getMAdapter().getData().get(0).id == child);
        // Row 1 now holds the first size, so deleting it leaves only the child's row on the
        // server.
        ItemSizeBookBinding.bind(row(two.mBinding.rvList, 1)).tvDel.performClick();
        confirm();
        waitFor(() -> pageRows("/api-user/userSize").size() == 1);
        assertEquals(child, pageRows("/api-user/userSize").get(0).getAsJsonObject().get("id").getAsInt());

        waitFor(() -> two.getMAdapter().getData().size() == 1);
        // The child's size is deleted on the server first, so the screen's delete then meets a
        // refusal and only the dialog closing is checked.
        call("DELETE", "/api-user/userSize/" + child, null, UserCache.getToken());
        ItemSizeBookBinding.bind(row(two.mBinding.rvList, 0)).tvDel.performClick();
        confirm();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

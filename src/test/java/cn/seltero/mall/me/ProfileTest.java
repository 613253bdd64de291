/*
 * Robolectric tests of the user profile screen, which profile() reaches through the Me tab's
 * settings icon and settings row 0. Nickname and sign are typed into an AlertDialog through
 * type(), which finds the dialog's EditText with findEditText. Sex, birthday and city are chosen
 * in picker dialogs, and the avatar comes back from a picker started for a result. After each
 * change, the server's record of the logged-in user, read by me(), is polled until it holds the
 * new value, and row subtitles are compared where shown. EditTextActivity is also started on its
 * own and tested for both a saved and a failed nickname change.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.db.UserCache;
import cn.seltero.mall.activity.EditTextActivity;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.UserProfileActivity;
import cn.seltero.mall.activity.settings.SettingsActivity;
import cn.seltero.mall.databinding.ActivityEditTextBinding;
import cn.seltero.mall.databinding.ListItemInfoBinding;

public class ProfileTest extends MeTestBase {

    private static UserProfileActivity profile(String phone) {
        logIn(phone);
        meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).mBinding.ivSetting.performClick();
        row(open(SettingsActivity.class).mBinding.rvSettings, 0).performClick();
        return open(UserProfileActivity.class);
    }

    /**
     * Binds row i to the info item layout and returns its subtitle text.
     */
    private static String subtitle(RecyclerView rows, int i) {
        return ListItemInfoBinding.bind(row(rows, i)).tvSubtitle.getText().toString();
    }

    private static JsonObject me() {
        return api("GET", "/api-user/user/getLoginUserInfo").getAsJsonObject();
    }

    /** The dialog opens on the shown text; the new text is typed and confirmed. */
    private static void type(String shown, String text) {
        // The latest dialog must be an AlertDialog, or the cast throws. If it holds no EditText,
        // findEditText returns null and the next line throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = findEditText(dialog.getWindow().getDecorView());
        assertEquals(shown, field.getText().toString());
        field.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the view
     * tree holds none.
     */
    private static EditText findEditText(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void nicknameAndSignAreTypedInADialogAndSaved() {
        UserProfileActivity profile = profile("13930000031");
        RecyclerView rows = profile.mBinding.rvSettings;
        // Row 1 is the nickname. For phone 13930000031 the expected default subtitle ends in 0031,
        // the phone's last four digits.
        waitFor(() -> subtitle(rows, 1).equals("用户0031"));
        row(rows, 1).performClick();
        type("用户0031", "小鹿031");
        // Row 4 is the sign, whose dialog must open with an empty field for this user.
        row(rows, 4).performClick();
        type("", "每天都开心");
        // The sign is saved after the nickname and is the value that gets polled. The nickname is
        // then asserted once, without waiting.
        waitFor(() -> me().has("sign") && "每天都开心".equals(me().get("sign").getAsString()));
        assertEquals("小鹿031", me().get("nickname").getAsString());
        waitFor(() -> subtitle(rows, 4).equals("每天都开心"));
    }

    @Test
    public void sexBirthdayAndCityComeFromThePickers() {
        UserProfileActivity profile = profile("13930000032");
        RecyclerView rows = profile.mBinding.rvSettings;
        // Row 2 opens the sex picker. Setting wheel index 1 and confirming must make the server
        // store sex 2, and the row later shows the matching label.
        row(rows, 2).performClick();
        ((OptionPicker) ShadowDialog.getLatestDialog()).getWheelView().setValue(1);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> me().get("sex").getAsInt() == 2);

        // Row 3 is confirmed without moving the picker, so the server must store today's date.
        // Calendar.MONTH is zero-based and nothing is zero-padded, so month index 2 and day 5 give
        // year-3-5.
        row(rows, 3).performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Calendar today = Calendar.getInstance();
        String date = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        waitFor(() -> me().has("birthday") && date.equals(me().get("birthday").getAsString()));

        // Row 5 is confirmed on the picker's default city. Only a stored city longer than two
        // characters is required, and then the subtitles of rows 5, 2 and 3 are checked together.
        row(rows, 5).performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> me().has("city"));
        String city = me().get("city").getAsString();
        assertTrue(city.length() > 2);
        waitFor(() -> subtitle(rows, 5).equals(city) && subtitle(rows, 2).equals("女") && subtitle(rows, 3).equals(date));
    }

    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        UserProfileActivity profile = profile("13930000033");
        String before = me().get("headImgUrl").getAsString();
        // Camera permission is granted before row 0 is clicked. The click must start an activity
        // for a result with request code 188.
        shadowOf(profile).grantPermissions(Manifest.permission.CAMERA);
        row(profile.mBinding.rvSettings, 0).performClick();
        waitFor(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);

        // A seven-byte file is written and handed back as the picker's selection through its
        // compress path. The upload must end with a stored URL that serves exactly these bytes.
        File picked = File.createTempFile("avatar", ".png");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picked.getPath());
        media.setFileName("avatar.png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        // The result is delivered against the picker's own intent with RESULT_OK, as if the picker
        // had returned.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, data);

        // The stored URL must change from the one read before the pick, end in .png, and return
        // the same bytes when it is downloaded.
        waitFor(() -> !before.equals(me().get("headImgUrl").getAsString()));
        String url = me().get("headImgUrl").getAsString();
        assertTrue(url.endsWith(".png"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    @Test
    public void editTextActivitySavesTheNicknameItWasStartedWith() {
        logIn("13930000034");
        // editType 1 and currentText start the activity as a nickname edit. The counter shows
        // length over 16: 3 for the initial text, then 6 for the new text.
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditTextActivity.class)
                .putExtra("editType", 1).putExtra("currentText", "旧名字");
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, start).setup().get();
        ActivityEditTextBinding b = edit.mBinding;
        assertEquals("3/16", b.maxTv.getText().toString());
        b.etContent.setText("新名字034");
        assertEquals("6/16", b.maxTv.getText().toString());
        // The bar's right text saves the text. The activity must finish, the server must hold the
        // new nickname, and a token must still be cached.
        b.bar.getmRightTextTv().performClick();
        waitFor(edit::isFinishing);
        assertEquals("新名字034", me().get("nickname").getAsString());
        assertTrue(UserCache.getToken().length() > 0);

        // A second activity built from the same intent saves while offline. Once the latest dialog
        // has closed, the activity must still be open, because the failed save does not finish it.
        EditTextActivity failing = Robolectric.buildActivity(EditTextActivity.class, start).setup().get();
        offline(() -> {
            failing.mBinding.bar.getmRightTextTv().performClick();
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        });
        assertFalse(failing.isFinishing());
    }
}

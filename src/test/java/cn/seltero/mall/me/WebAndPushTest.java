/*
 * Robolectric tests of the in-app web page screen, its link handling and JavaScript bridge, the
 * About and feedback screens reached from settings, and the routing of an opened push
 * notification. Each test builds its activities with Robolectric and drives them by clicking views
 * or by calling the WebView client and bridge methods directly. It then checks the outcome through
 * the WebView shadow, toasts or the next started intent. Tests that reach the server first log in
 * with a phone number of their own, and they wait on conditions because the answers arrive
 * asynchronously.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.seltero.mall.activity.GoodsDetailActivity;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.QuestionDetailActivity;
import cn.seltero.mall.activity.SplashActivity;
import cn.seltero.mall.activity.UserHomeActivity;
import cn.seltero.mall.activity.WebViewActivity;
import cn.seltero.mall.activity.settings.AboutActivity;
import cn.seltero.mall.activity.settings.SettingsActivity;
import cn.seltero.mall.databinding.ActivityQuestionDetailBinding;
import cn.seltero.mall.enums.GlobalConfigEnum;

public class WebAndPushTest extends MeTestBase {

    /**
     * Builds a fresh WebViewActivity through its whole start-up, with the page address in the
     * "url" extra, which is the only input these tests give the screen.
     */
    private static WebViewActivity page(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aPageLoadsAndBackLeavesItsHistoryThenTheScreen() {
        // The shadow records the argument of the last loadUrl call, so this shows the address from
        // the extra is loaded unchanged.
        WebViewActivity web = page(GlobalConfigEnum.URL_COMPANY_INFO.getValue());
        ShadowWebView view = shadowOf(web.mBinding.webView);
        assertEquals(GlobalConfigEnum.URL_COMPANY_INFO.getValue(), view.getLastLoadedUrl());
        // The title bar's first child acts as back. While the view reports history, one tap calls
        // goBack once and keeps the screen open; once there is no history, the same tap finishes
        // the activity.
        view.setCanGoBack(true);
        web.mBinding.rxTitleBar.getChildAt(0).performClick();
        assertEquals(1, view.getGoBackInvocations());
        view.setCanGoBack(false);
        web.mBinding.rxTitleBar.getChildAt(0).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void linksLoadInPlaceAndTheChildrenPrivacyLinkOpensItsOwnScreen() {
        WebViewActivity web = page(GlobalConfigEnum.URL_USER_PRIVACY.getValue());
        ShadowWebView view = shadowOf(web.mBinding.webView);
        android.webkit.WebViewClient client = web.mBinding.webView.getWebViewClient();
        String children = GlobalConfigEnum.URL_CHILDREN_PRIVACY.getValue();
        // Returning true means the client handled the link itself. The children's privacy link
        // starts a new WebViewActivity with that address, and the current view keeps the page it
        // had loaded.
        assertTrue(client.shouldOverrideUrlLoading(web.mBinding.webView, children));
        assertEquals(GlobalConfigEnum.URL_USER_PRIVACY.getValue(), view.getLastLoadedUrl());
        assertEquals(children, started(WebViewActivity.class).getStringExtra("url"));
        // Any other link, here the community rule page, loads into the same view. The check that
        // follows expects that no further activity was started.
        client.shouldOverrideUrlLoading(web.mBinding.webView, GlobalConfigEnum.COMMUNITY_RULE.getValue());
        assertEquals(GlobalConfigEnum.COMMUNITY_RULE.getValue(), view.getLastLoadedUrl());
        assertEquals(null, shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void thePagesBridgeOpensScreensLoadsDataAndUploadsAChosenFile() throws Exception {
        logIn("13930000061");
        WebViewActivity web = page(GlobalConfigEnum.URL_COMPANY_INFO.getValue());
        ShadowWebView view = shadowOf(web.mBinding.webView);
        // The bridge is found under the name "android", which the page script uses, and is cast to
        // its inner type so the test can call it as the page would.
        WebViewActivity.AndroidtoJs bridge = (WebViewActivity.AndroidtoJs) view.getJavascriptInterface("android");

        // A send message with type "1" opens goods detail, with the param string "3" parsed to the
        // int id 3.
        bridge.send("{\"param\":\"3\",\"type\":\"1\"}");
        assertEquals(3, started(GoodsDetailActivity.class).getIntExtra("id", 0));

        // loadData takes a server path, a request body given as a JSON string and the name of a
        // page function. The answer comes back as a script calling that function, so the test
        // waits for "onBanners(" and then looks for the success flag inside it.
        bridge.loadData("{\"path\":\"api-user/public/banner/list\",\"data\":\"{\\\"pageNum\\\":1,\\\"pageSize\\\":2}\",\"funName\":\"onBanners\"}");
        waitFor(() -> view.getLastEvaluatedJavascript() != null && view.getLastEvaluatedJavascript().contains("onBanners("));
        assertTrue(view.getLastEvaluatedJavascript().contains("\"success\":1"));

        // The upload waits until the activity holds its OSS token. Camera permission is granted
        // beforehand, so chooseFile can start the picture picker.
        waitFor(() -> web.getMOssToken() != null);
        shadowOf(web).grantPermissions(Manifest.permission.CAMERA);
        bridge.chooseFile();
        started(PictureSelectorActivity.class);
        File picked = File.createTempFile("pick", ".jpg");
        byte[] image = {1, 2, 3, 4, 5};
        Files.write(picked.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        media.setFileName("pick.jpg");
        List<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The picker's static listener is answered directly with one five-byte file, as the picker
        // answers it after a choice.
        PictureSelectionConfig.listener.onResult(chosen);
        waitFor(() -> view.getLastEvaluatedJavascript().startsWith("javascript:onFileUpload('"));
        // The script reads javascript:onFileUpload('<address>'...), so the text between the first
        // two single quotes is the uploaded file's address. Reading back exactly 5 bytes from it
        // shows the whole file arrived.
        String url = view.getLastEvaluatedJavascript().split("'")[1];
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(5, in.readAllBytes().length);
        }

        // A page from elsewhere, reached by a link, gets nothing from the server through the bridge.
        web.mBinding.webView.getWebViewClient().shouldOverrideUrlLoading(web.mBinding.webView, "https://elsewhere.example/");
        bridge.loadData("{\"path\":\"api-user/public/banner/list\",\"data\":\"{}\",\"funName\":\"onForeign\"}");
        // No callback is expected, so there is no condition to wait on. The test lets a fixed
        // second pass before checking that no evaluated script names onForeign.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(view.getLastEvaluatedJavascript().contains("onForeign"));
    }

    @Test
    public void aboutOpensItsPagesAndChecksForUpdates() {
        logIn("13930000062");
        // Settings opens from the gear on the Me tab of a fresh main screen, and its version text
        // is expected to be "V 1.2.2".
        meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).mBinding.ivSetting.performClick();
        SettingsActivity settings = open(SettingsActivity.class);
        assertEquals("V 1.2.2", settings.mBinding.tvVersion.getText().toString());
        row(settings.mBinding.rvSettings, 8).performClick();
        AboutActivity about = open(AboutActivity.class);
        RecyclerView rows = about.mBinding.rvSettings;
        GlobalConfigEnum[] pages = {GlobalConfigEnum.URL_COMPANY_INFO, GlobalConfigEnum.URL_USER_AGREEMENT,
                GlobalConfigEnum.URL_USER_PRIVACY, GlobalConfigEnum.COMMUNITY_RULE, GlobalConfigEnum.URL_SDK_LIST};
        // The first five About rows map in order to the five addresses in pages, and each one
        // opens WebViewActivity with its address. Row 5 comes after them and runs the update
        // check, which is expected to report that the app is already up to date.
        for (int i = 0; i < pages.length; i++) {
            row(rows, i).performClick();
            assertEquals(pages[i].getValue(), started(WebViewActivity.class).getStringExtra("url"));
        }
        row(rows, 5).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsBothFieldsAndIsSent() {
        logIn("13930000063");
        meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).mBinding.ivSetting.performClick();
        row(open(SettingsActivity.class).mBinding.rvSettings, 7).performClick();
        ActivityQuestionDetailBinding b = open(QuestionDetailActivity.class).mBinding;
        b.etTitle.setText("页面打不开");
        // The counter shows the title's length out of 200, so the five-character title gives
        // "5/200".
        assertEquals("5/200", b.maxTv.getText().toString());
        // Toasts are cleared here, so the null check after the first save shows that no toast at
        // all appeared while the contact phone was still empty.
        ShadowToast.reset();
        b.btnSave.performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        b.etTransPhone.setText("13930000063");
        b.btnSave.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("问题反馈成功，客服人员将在48小时之内与您尽快联系", ShadowToast.getTextOfLatestToast());
        // After the success toast the form is cleared, which shows in the emptied title.
        assertEquals("", b.etTitle.getText().toString());
    }

    @Test
    public void anOpenedPushNotificationLeadsToItsScreen() {
        // commit writes the flag synchronously, so it is in place before any of the activities
        // below are built.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", true).commit();
        // Each row holds the push type, its param, the screen that should open and the name of the
        // int extra that must carry the param.
        String[][] pushes = {{"1", "7", GoodsDetailActivity.class.getName(), "id"}, {"6", "2", UserHomeActivity.class.getName(), "userId"}};
        for (String[] push : pushes) {
            // The push payload arrives as the JMessageExtra string: JSON whose n_extras object
            // holds the row's type and param.
            Intent opened = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .putExtra("JMessageExtra", "{\"n_extras\":{\"type\":\"" + push[0] + "\",\"param\":\"" + push[1] + "\"}}");
            Robolectric.buildActivity(SplashActivity.class, opened).setup();
            // Two seconds of main-looper time run the splash screen's posted work before the main
            // screen is expected to have been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            open(MainActivity.class);
            // The expected class is chosen from the row's class name. Its extra must equal the
            // parsed param, for example id 7 on goods detail and userId 2 on the user home.
            Intent target = started(GoodsDetailActivity.class.getName().equals(push[2])
                    ? GoodsDetailActivity.class : UserHomeActivity.class);
            assertEquals(Integer.parseInt(push[1]), target.getIntExtra(push[3], 0));
        }
    }
}

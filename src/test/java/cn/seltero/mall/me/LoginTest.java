/*
 * Tests logging in by phone and text code, by WeChat's sign-in answer, through the agreement
 * links, and when the server turns a session away. UserCache holds the token and user id a login
 * stores, and the tests compare it with the server's own answer for the logged-in user. WeChat's
 * reply is fed to WXEntryActivity's onResp as the SDK would deliver it. The last test posts a
 * login event on the default EventBus and waits for the server's users row to carry the push id.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.db.UserCache;
import cn.event.MessageEvent;
import cn.seltero.mall.activity.LoginActivity;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.WebViewActivity;
import cn.seltero.mall.databinding.ActivityLoginBinding;
import cn.seltero.mall.databinding.FragmentMeNewBinding;
import cn.seltero.mall.enums.GlobalConfigEnum;
import cn.seltero.mall.wxapi.WXEntryActivity;

public class LoginTest extends MeTestBase {

    @Test
    public void meTabAsksAGuestToLogInAndShowsTheUserAfterPhoneCodeLogin() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentMeNewBinding me = meTab(main.get()).mBinding;
        // A guest sees this login prompt in the Me tab's name field.
        assertEquals("请先登录", me.tvProfileName.getText().toString());

        // Showing the Me tab to a guest is expected to have started the login screen, which open
        // picks up here.
        LoginActivity login = open(LoginActivity.class);
        ActivityLoginBinding b = login.mBinding;
        b.etPhone.getEditText().setText("13930000001");
        b.btnSendSms.performClick();
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        b.etCode.getEditText().setText("000001");
        // The agreement box must be checked, or login stops with a toast, as the next test shows.
        b.cbAll.setChecked(true);
        b.btnLogin.performClick();
        waitFor(login::isFinishing);

        int id = api("GET", "/api-user/user/getLoginUserInfo").getAsJsonObject().get("id").getAsInt();
        assertEquals(id, UserCache.getUserId().intValue());
        // Counts whole days left on the token by integer division by 86,400,000 ms: an expiry 7
        // days ahead, read a few milliseconds later, gives 6, hence the range of 6 to 7.
        long days = (UserCache.user().getExpiresTime().getTime() - System.currentTimeMillis()) / 86_400_000L;
        assertTrue(days >= 6 && days <= 7);

        // Pausing and resuming the main screen is expected to make the Me tab show the logged-in
        // user's name.
        main.pause().resume();
        waitFor(() -> me.tvProfileName.getText().toString().equals("用户0001"));
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.mBinding;
        b.etPhone.getEditText().setText("13930000003");
        b.btnSendSms.performClick();
        // The send button's text ending in s marks the code as sent.
        waitFor(() -> b.btnSendSms.getText().toString().endsWith("s"));
        b.etCode.getEditText().setText("999999");
        toastsAllowed();
        b.btnLogin.performClick();
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        b.cbAll.setChecked(true);
        b.btnLogin.performClick();
        // With the box checked, the wrong code reaches the server and is refused; the screen stays
        // open and no token is stored.
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", UserCache.getToken());
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsInStraightAway() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.mBinding;
        b.cbAll.setChecked(true);
        // A first WeChat sign-in finds no linked phone, so the screen switches to its WeChat mode
        // and asks for one instead of logging in.
        weChatGrants("code-d1");
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> login.isWechat());
        assertEquals("", UserCache.getToken());
        b.etPhone.getEditText().setText("13930000004");
        b.btnSendSms.performClick();
        waitFor(() -> b.btnSendSms.getText().toString().endsWith("s"));
        b.etCode.getEditText().setText("000004");
        b.btnLogin.performClick();
        waitFor(login::isFinishing);
        // Binding the phone completes the login and stores a token.
        String first = UserCache.getToken();
        assertNotEquals("", first);

        // Clearing the cache logs out; the same WeChat code then logs straight in without asking
        // for a phone.
        UserCache.userCacheClear();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        weChatGrants("code-d1");
        waitFor(again::isFinishing);
        // The cached id and the server's mobile both point to the account bound earlier.
        assertEquals(UserCache.getUserId(), Long.valueOf(
                api("GET", "/api-user/user/getLoginUserInfo").getAsJsonObject().get("id").getAsLong()));
        assertEquals("13930000004", api("GET", "/api-user/user/getLoginUserInfo").getAsJsonObject()
                .get("mobile").getAsString());
    }

    /** WeChat hands its answer to WXEntryActivity, which the SDK calls back. */
    private static void weChatGrants(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code, so onResp treats this as a granted sign-in.
        resp.errCode = 0;
        resp.code = code;
        entry.onResp(resp);
        // WXEntryActivity closes itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        ActivityLoginBinding b = Robolectric.buildActivity(LoginActivity.class).setup().get().mBinding;
        Spanned tips = (Spanned) b.tvTips.getText();
        // The test expects the user agreement link first and the privacy link second.
        ClickableSpan[] links = tips.getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals("《用户协议》", tips.subSequence(tips.getSpanStart(links[0]), tips.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", tips.subSequence(tips.getSpanStart(links[1]), tips.getSpanEnd(links[1])).toString());
        // Clicking the privacy link opens a web page at the configured privacy URL.
        links[1].onClick(b.tvTips);
        WebViewActivity page = open(WebViewActivity.class);
        assertEquals(GlobalConfigEnum.URL_USER_PRIVACY.getValue(), shadowOf(page.mBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void anExpiredSessionAnsweredWith401OpensLogin() {
        // Stores a token the server does not know, with a local expiry a minute ahead, so the app
        // still treats the session as live and sends that token.
        UserCache.setToken("expired-on-the-server", new java.util.Date(System.currentTimeMillis() + 60_000));
        UserCache.setUserId(1L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Showing the Me tab sends a request with that token, and the 401 answer must start the
        // login screen.
        meTab(main);
        // started fails with an AssertionError until LoginActivity has been started, so each
        // failure counts as not yet.
        waitFor(() -> {
            try {
                started(LoginActivity.class);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    @Test
    public void loginSuccessHandsThePushIdToTheServer() {
        int me = logIn("13930000005");
        // The main screen is built so it can receive the event posted next.
        Robolectric.buildActivity(MainActivity.class).setup();
        MessageEvent event = new MessageEvent("LOGIN_SUCCESS");
        // detail carries the push registration id that should reach the server as the user's
        // pushTag.
        event.detail = "reg-d5";
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        waitFor(() -> rows("users").stream().anyMatch(u -> u.get("id").getAsInt() == me
                && u.has("pushTag") && "reg-d5".equals(u.get("pushTag").getAsString())));
    }
}

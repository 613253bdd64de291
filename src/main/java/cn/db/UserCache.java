/*
 * Stores the signed-in user's data in its own multi-process MMKV store, apart from AppCache. A
 * UserModel is kept as JSON under userInfo, and the server address under a separate "url" key.
 * Getters decode the model on every call through user(). Setters load it, change one field and
 * rewrite it with userCacheUpdate, and most string setters return early on input that
 * YZStringUtil.isNotEmpty(…, true) rejects. getToken clears the user record when the expiry is
 * missing or past. getInstance must be called first, because mv is assigned only in the
 * constructor.
 */
package cn.db;

import android.util.Log;

import cn.db.model.UserCookie;
import cn.db.model.UserModel;
import cn.beldelix.YZBaseUtil;
import cn.beldelix.YZConvertUtil;
import cn.beldelix.YZDateUtils;
import cn.beldelix.YZStringUtil;

import com.tencent.mmkv.MMKV;

import java.util.Date;

/**
 * Sp用户配置存储
 */
public class UserCache {

    /**
     * MMKV store ID, different from AppCache's, so clearing one store leaves the other intact.
     */
    public static final String PREFS_NAME = "userCacheData";
    private static UserCache mInstance;
    private static MMKV mv;
    /**
     * Key of the JSON-serialized UserModel. The "url" key sits beside it in the same store.
     */
    private static final String USER_KEY = "userInfo";

    private UserCache() {
        // As in AppCache, the static methods depend on this assignment, so getInstance must run
        // before they are used.
        mv = MMKV.mmkvWithID(PREFS_NAME, MMKV.MULTI_PROCESS_MODE);
    }

    public static UserCache getInstance() {
        if (mInstance == null) {
            synchronized (UserCache.class) {
                if (mInstance == null)
                    mInstance = new UserCache();
            }
        }
        return mInstance;
    }

    /**
     * Replaces the whole stored model, so pass one loaded through user() to keep the other fields.
     */
    public static void userCacheUpdate(UserModel model) {
        String json = YZConvertUtil.toJson(model);
        mv.encode(USER_KEY, json);
    }

    public static void userCacheClear() {
        // Unlike userClear, this also removes the stored url, so getUrl then returns the built-in
        // default.
        mv.clearAll();
    }

    public static void userClear(){
        // The url is read with its default and written back. After this call the key holds either
        // the previous value or the default.
        String url = mv.decodeString("url", "beta-api.appvendor.example");//当前保存
        // Stores an empty string instead of removing the key. user() turns any null parse result
        // into a new UserModel.
        mv.encode(USER_KEY, "");
        mv.encode("url", url);
    }

    public static UserModel user() {
        // Each call parses the JSON again, so methods like getToken and getUUid, which call user()
        // several times, decode the store repeatedly.
        String preModel = mv.getString(USER_KEY, null);
        UserModel model = YZConvertUtil.fromJson(preModel, UserModel.class);
        if (model == null)
            model = new UserModel();
        return model;
    }

    public static String getSid() {
        return user().getSid();
    }

    public static void setSid() {
        UserModel model = user();
        // The session id is the value of getLongCurrentSystemTime written out as a decimal string.
        model.setSid("" + YZDateUtils.getLongCurrentSystemTime());
        userCacheUpdate(model);
    }

    public static String getUUid() {
        // The first call with no stored uuid generates one and saves it. Later calls return that
        // same value until the user record is cleared.
        if (YZStringUtil.isEmpty(user().getUuid())) {
            UserModel model = user();
            model.setUuid(YZBaseUtil.getUUID());
            userCacheUpdate(model);
        }
        return user().getUuid();
    }

    public static String getSupportAudioFileFormat() {
        return user().getSupportAudioFileFormat();
    }

    public static void setSupportAudioFileFormat(String supportAudioFileFormat) {
        // Rejected input returns without writing, so the stored value is kept. The other string
        // setters below use the same guard.
        if (!YZStringUtil.isNotEmpty(supportAudioFileFormat, true))
            return;
        UserModel model = user();
        model.setSupportAudioFileFormat(supportAudioFileFormat);
        userCacheUpdate(model);
    }

    public static String getSupportVideoFileFormat() {
        return user().getSupportVideoFileFormat();
    }

    public static void setSupportVideoFileFormat(String supportVideoFileFormat) {
        if (!YZStringUtil.isNotEmpty(supportVideoFileFormat, true))
            return;
        UserModel model = user();
        model.setSupportVideoFileFormat(supportVideoFileFormat);
        userCacheUpdate(model);
    }

    public static String getSsoCookie() {
        return user().getSsoCookie();
    }

    public static void setSsoCookie(String ssoCookie) {
        if (!YZStringUtil.isNotEmpty(ssoCookie, true))
            return;
        UserModel model = user();
        model.setSsoCookie(ssoCookie);
        userCacheUpdate(model);
    }

    public static String getCookie() {
        return user().getCookie();
    }

    public static void setCookie(String cookie) {
        if (!YZStringUtil.isNotEmpty(cookie, true))
            return;
        UserModel model = user();
        model.setCookie(cookie);
        userCacheUpdate(model);
    }

    /**
     * 登录类型
     *
     * @param loginUserType
     */
    public static void setLoginUserType(String loginUserType) {
        if (!YZStringUtil.isNotEmpty(loginUserType, true))
            return;
        UserModel model = user();
        model.setLoginUserType(loginUserType);
        userCacheUpdate(model);
    }

    /**
     * 登录类型
     *
     * @return
     */
    public static String getLoginUserType() {
        return user().getLoginUserType();
    }

    /**
     * 添加本地视频到谷剪的弹框
     *
     * @param showLocalTip
     */
    public static void setShowLocalTip(boolean showLocalTip) {
        UserModel model = user();
        model.setShowLocalTip(showLocalTip);
        userCacheUpdate(model);
    }

    /**
     * 添加本地视频到谷剪的弹框
     *
     * @return showLocalTip
     */
    public static boolean getShowLocalTip() {
        return user().isShowLocalTip();
    }

    /**
     * 添加图片从服务器读取到DB
     *
     * @param isUpload
     */
    public static void setIsUpload(boolean isUpload) {
        UserModel model = user();
        model.setStartUpload(isUpload);
        userCacheUpdate(model);
    }

    /**
     * 添加图片从服务器读取到DB
     *
     * @return isUpload
     */
    public static boolean getIsUpload() {
        return user().isStartUpload();
    }

    /**
     * 注册推送
     *
     * @param isPush
     */
    public static void setIsPush(boolean isPush) {
        UserModel model = user();
        model.setPush(isPush);
        userCacheUpdate(model);
    }

    /**
     * 注册推送
     *
     * @return isPush
     */
    public static boolean getIsPush() {
        return user().isPush();
    }

    /**
     * 是否为企业用户
     *
     * @param isEnterprise
     */
    public static void setIsEnterprise(boolean isEnterprise) {
        UserModel model = user();
        model.setEnterprise(isEnterprise);
        userCacheUpdate(model);
    }

    /**
     * 是否为企业用户
     *
     * @return isEnterprise
     */
    public static boolean getIsEnterprise() {
        return user().isEnterprise();
    }

    public static void setUserEmail(String userEmail) {
        if (!YZStringUtil.isNotEmpty(userEmail, true))
            return;
        UserModel model = user();
        model.setUserEmail(userEmail);
        userCacheUpdate(model);
    }

    public static String getUserEmail() {
        return user().getUserEmail();
    }

    public static void setPhone(String phone) {
        if (!YZStringUtil.isNotEmpty(phone, true))
            return;
        UserModel model = user();
        model.setPhone(phone);
        userCacheUpdate(model);
    }

    public static String getPhone() {
        return user().getPhone();
    }

    public static void setPassword(String password) {
        if (!YZStringUtil.isNotEmpty(password, true))
            return;
        UserModel model = user();
        model.setPassword(password);
        userCacheUpdate(model);
    }

    public static String getPassword() {
        return user().getPassword();
    }

    public static void setAccount(String account) {
        if (!YZStringUtil.isNotEmpty(account, true))
            return;
        UserModel model = user();
        model.setAccount(account);
        userCacheUpdate(model);
    }

    public static String getAccount() {
        return user().getAccount();
    }

    public static void setToken(String token, Date expiresTime) {
        if (!YZStringUtil.isNotEmpty(token, true))
            return;
        UserModel model = user();
        model.setToken(token);
        // The token and its expiry are written together. getToken treats a null expiry as invalid,
        // so passing null here makes the token unreadable.
        model.setExpiresTime(expiresTime);
        userCacheUpdate(model);
    }

    public static void setUserId(Long userId) {
        // Zero and negative ids are ignored. A null argument throws NullPointerException when it
        // is unboxed for the comparison.
        if (userId < 1)
            return;
        UserModel model = user();
        model.setUserId(userId);
        userCacheUpdate(model);
    }

    public static Long getUserId() {
        return user().getUserId();
    }

    public static String getToken() {
        // A missing expiry clears the user record through userClear, which keeps the url, and
        // returns "".
        if (user().getExpiresTime() == null) {
            userClear();
            return "";
        } else if (new Date().after(user().getExpiresTime())) {
            userClear();
            return "";
        } else {
            return user().getToken();
        }
    }

    public static void setKeepUploadChoose(boolean keepUploadChoose) {
        UserModel model = user();
        model.setKeepUploadChoose(keepUploadChoose);
        userCacheUpdate(model);
    }

    public static boolean getKeepUploadChoose() {
        return user().isKeepUploadChoose();
    }

    public static void setCloseAdvTime(String closeAdvTime) {
        if (!YZStringUtil.isNotEmpty(closeAdvTime, true))
            return;
        UserModel model = user();
        model.setCloseAdvTime(closeAdvTime);
        userCacheUpdate(model);
    }

    public static void setCookieModel(UserCookie userCookie) {
        if (userCookie == null)
            return;
        UserModel model = user();
        // The cookie is stored as a JSON string nested inside the UserModel JSON, and
        // getCookieModel parses it back into a UserCookie.
        model.setCookieModel(YZConvertUtil.toJson(userCookie));
        userCacheUpdate(model);
    }

    public static UserCookie getCookieModel() {
        return YZConvertUtil.fromJson(user().getCookieModel(), UserCookie.class);
    }

    public static void setIsLogin(boolean isLogin) {
        UserModel model = user();
        // The isLogin argument is stored in the firstLogin field, which isFirstLogin reads back.
        model.setFirstLogin(isLogin);
        userCacheUpdate(model);
    }

    public static boolean isFirstLogin() {
        return user().isFirstLogin();
    }

    public static void setUrl(String url) {
         // Written to its own key outside UserModel, so userCacheUpdate does not overwrite it and
         // userClear preserves it.
         mv.encode("url", url);
        Log.e("@@@","url:"+mv.decodeString("url", "beta-api.appvendor.example"));
    }

    public static String getUrl() {
        Log.e("@@@","url:"+mv.decodeString("url"));
        // Falls back to the built-in default host when no url is stored.
        return mv.decodeString("url", "beta-api.appvendor.example");
    }
}

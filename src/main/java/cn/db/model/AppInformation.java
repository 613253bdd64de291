/*
 * Holds the launch-image path and size, ad-page data, the stored APK version and size, a
 * build-config string and four boolean flags. Every field is public and also has a getter/setter
 * pair that reads or writes it directly with no checks. Both routes reach the same state.
 */
package cn.db.model;

//保存在数据库中的一些APP信息
public class AppInformation {
    /**
     * Nothing assigns defaults, so a fresh instance has null strings, false flags and zero numbers
     * until they are set.
     */
    public String bitmap; //启动页图片的路径
    public String advertisementData;//数据库中广告页图片
    public String oldApkVersion;//保存的旧的apk的版本
    public String appBuildConfig;
    public boolean isAgainEntryApp;
    public boolean isCloseUpdateApk;
    public boolean isCheckNetwork;
    public boolean isFirstPermission;
    public int height;//启动页图片的高度
    public int wight;//启动页图片的宽度
    public long apkSize;//apk包的大小

    /**
     * Boolean accessors keep the field's is prefix on the getter but drop it on the setter, e.g.
     * setFirstPermission writes isFirstPermission.
     */
    public boolean isFirstPermission() {
        return isFirstPermission;
    }

    public void setFirstPermission(boolean firstPermission) {
        isFirstPermission = firstPermission;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWight() {
        return wight;
    }

    public void setWight(int wight) {
        this.wight = wight;
    }

    public String getAppBuildConfig() {
        return appBuildConfig;
    }

    public void setAppBuildConfig(String appBuildConfig) {
        this.appBuildConfig = appBuildConfig;
    }

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public String getOldApkVersion() {
        return oldApkVersion;
    }

    public void setOldApkVersion(String oldApkVersion) {
        this.oldApkVersion = oldApkVersion;
    }


    public boolean isAgainEntryApp() {
        return isAgainEntryApp;
    }

    public void setAgainEntryApp(boolean againEntryApp) {
        isAgainEntryApp = againEntryApp;
    }

    public String getAdvertisementData() {
        return advertisementData;
    }

    public void setAdvertisementData(String advertisementData) {
        this.advertisementData = advertisementData;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isCloseUpdateApk() {
        return isCloseUpdateApk;
    }

    public void setCloseUpdateApk(boolean closeUpdateApk) {
        isCloseUpdateApk = closeUpdateApk;
    }

    public boolean isCheckNetwork() {
        return isCheckNetwork;
    }

    public void setCheckNetwork(boolean checkNetwork) {
        isCheckNetwork = checkNetwork;
    }
}

/*
 * Keeps app-wide settings in a multi-process MMKV store. Most values live in one AppInformation
 * object stored as JSON under appInfo, while loginInfo holds a separate JSON string map whose keys
 * are listed by getAllUserInfo. Every setter follows the same cycle: load the whole object with
 * appInformation(), change one field, then write it all back with appCacheUpdate. Bitmaps are
 * PNG-compressed and Base64-encoded into that same object. getInstance must run before any static
 * method, because mv is assigned only in the private constructor.
 */
package cn.db;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.db.model.AppInformation;
import cn.beldelix.YZConvertUtil;
import cn.beldelix.YZStringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * app全局配置存储
 */
public class AppCache {


	/**
	 * Created lazily by getInstance using double-checked locking.
	 */
	private static AppCache mInstance;
	/**
	 * The store shared by all static methods; it stays null until the constructor has run.
	 */
	private static MMKV mv;




	private AppCache() {
		// Assigning the static field here means the static accessors work only after getInstance
		// has been called at least once.
		mv = MMKV.mmkvWithID(appCacheData, MMKV.MULTI_PROCESS_MODE);
	}

	public static AppCache getInstance() {
		if (mInstance == null) {
			synchronized (UserCache.class) {
				// The second null check inside the lock stops two threads that both saw null from
				// each building an instance.
				if(mInstance == null)
					mInstance = new AppCache();
			}
		}
		return mInstance;
	}
	//key的值如果发生变化，相应的需要修改
	public static final String appCacheData = "appCacheData";
	/**
	 * Key under which the whole AppInformation is stored as one JSON string.
	 */
	public static final String appInfo = "appInfo";
	/**
	 * Key of a JSON string-to-string map kept apart from AppInformation and rewritten whole by
	 * putUserInfo.
	 */
	public static final String loginInfo = "loginInfo";
	private static final List<String> mWXApiKey =new ArrayList<>();


	public static String getWXKey() {
		return mWXApiKey.get(0);
	}

	/**
	 * Overwrites the entire stored object, so callers pass a model first loaded through
	 * appInformation() to keep the other fields.
	 */
	public static void appCacheUpdate(AppInformation model) {
		String json = YZConvertUtil.toJson(model);
		mv.encode(appInfo, json);
	}
	/**
	 * 清除缓存数据，注意方法调用时机（尽量整个app都不用这个数据的时候）
	 */
	public static void appCacheClear() {
		// Removes every key in this store, appInfo and loginInfo alike. Afterwards
		// appInformation() returns a fresh AppInformation and getAllUserInfo an empty list.
		mv.clearAll();
	}

	public static AppInformation appInformation(){
		String preModel = mv.getString(appInfo,null);
		AppInformation model = YZConvertUtil.fromJson(preModel, AppInformation.class);
		// A null from fromJson, for example when nothing is stored yet, becomes a new
		// AppInformation, so callers never receive null.
		if(model == null)
			model = new AppInformation();
		return model;
	}

	public static void putUserInfo(String key,String value){
		String result = mv.decodeString(loginInfo);
		Map<String,String> map;
		// A missing or empty stored string starts a new map. Otherwise the existing map is parsed
		// and an existing key's value is replaced. Example: putting ("a","1") then ("a","2")
		// leaves the single entry a=2.
		if(YZStringUtil.isEmpty(result)){
			map = new HashMap<>();
		}else
			map= JSON.parseObject(result,new TypeReference<HashMap<String,String>>() {});
		map.put(key,value);
		mv.encode(loginInfo,YZConvertUtil.toJson(map));
	}

	/**
	 * Returns only the map keys, in HashMap iteration order rather than insertion order. The list
	 * is empty when nothing is stored.
	 */
	public static List<String> getAllUserInfo(){
		String result = mv.decodeString(loginInfo);
		Map<String,String> map = null;
		if(!YZStringUtil.isEmpty(result)) {
			map = JSON.parseObject(result, new TypeReference<HashMap<String,String>>() {
			});
		}
		List<String> users = new ArrayList<>();

		if(map != null){
			Set<Map.Entry<String, String>> entries = map.entrySet();
			for (Map.Entry<String, String> en:
				 entries) {
				users.add(en.getKey());
			}
		}
		return users;
	}

	/**
	 * 是否已检查过网络
	 * @param isCheckNetwork
	 */
	public static void setCheckNetwork(boolean isCheckNetwork) {
		AppInformation model = appInformation();
		model.setCheckNetwork(isCheckNetwork);
		appCacheUpdate(model);
	}

	public static boolean isCheckNetwork(){
		return appInformation().isCheckNetwork();
	}
	/**
	 * 屏幕分辨率
	 * @param wight
	 */
	public static void setWight(int wight) {
		AppInformation model = appInformation();
		model.setWight(wight);
		appCacheUpdate(model);
	}

	public static int getWight(){
		return appInformation().getWight();
	}

	public static void setHeight(int height) {
		AppInformation model = appInformation();
		model.setHeight(height);
		appCacheUpdate(model);
	}

	public static int getHeight(){
		return appInformation().getHeight();
	}

	/**
	 * 更新apk应用的大小，单位：byte
	 * @param apkSize
	 */
	public static void setApkSize(long apkSize) {
		AppInformation model = appInformation();
		model.setApkSize(apkSize);
		appCacheUpdate(model);
	}
	public static long getApkSize(){
		return appInformation().getApkSize();
	}

	public static void setOldApkVersion(String oldApkVersion) {
		AppInformation model = appInformation();
		model.setOldApkVersion(oldApkVersion);
		appCacheUpdate(model);
	}
	public static String getOldApkVersion(){
		return appInformation().getOldApkVersion();
	}
	/**
	 * 再次进入应用
	 * @param againEntryApp
	 */
	public static void setAgainEntryApp(boolean againEntryApp) {
		AppInformation model = appInformation();
		model.setAgainEntryApp(againEntryApp);
		appCacheUpdate(model);
	}
	public static boolean getIsAgainEntryApp(){
		return appInformation().isAgainEntryApp();
	}

	/**
	 * 是否第一次获取权限
	 * @param firstPermission
	 */
	public static void setFirstPermission(boolean firstPermission) {
		AppInformation model = appInformation();
		model.setFirstPermission(firstPermission);
		appCacheUpdate(model);
	}
	public static boolean isFirstPermission(){
		return appInformation().isFirstPermission();
	}

	/**
	 * 保存bitmap
	 * @param bitmap
	 */
	public static void setBitmap(Bitmap bitmap) {
		// A null or recycled bitmap is ignored and the previously stored image stays.
		if(bitmap != null && !bitmap.isRecycled()){
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 100 has no effect for this format.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] bitmapBytes = baos.toByteArray();
			// Encoded with Base64.DEFAULT, the same flag getBitmap uses to decode it.
			String bm = new String(Base64.encode(bitmapBytes, Base64.DEFAULT));
			AppInformation model = appInformation();
			model.setBitmap(bm);
			appCacheUpdate(model);
		}
	}

	/**
	 * 获取保存的Bitmap，没有或无法解码时返回默认值
	 * @return
	 */
	public static Bitmap getBitmap(Bitmap defaultValue) {

		String strBitmap = appInformation().getBitmap();
		Bitmap bitmap;
		byte[] bitmapBytes;
		// Both a missing string and bytes that BitmapFactory cannot decode lead to defaultValue.
		if (YZStringUtil.isEmpty(strBitmap)) {
			return defaultValue;
		} else {
			bitmapBytes = Base64.decode(strBitmap.getBytes(), Base64.DEFAULT);
			InputStream inputStream = new ByteArrayInputStream(bitmapBytes);
			bitmap = BitmapFactory.decodeStream(inputStream);
			if (bitmap != null) {
				return bitmap;
			} else {
				return defaultValue;
			}
		}

	}

	/**
	 * 关闭更新提示
	 */
	public static void setCloseUpdateApk(boolean isClose) {
		AppInformation model = appInformation();
		model.setCloseUpdateApk(isClose);
		appCacheUpdate(model);

	}
	/**
	 * 是否关闭更新提示
	 * @return
	 */
	public static boolean getCloseUpdateApk(){
		return appInformation().isCloseUpdateApk();
	}

	/**
	 * Returns the raw store, which is null until getInstance has run.
	 */
	public static MMKV getMv() {
		return mv;
	}
}

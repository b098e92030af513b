/*
 * Builds a snapshot of the running app and returns it as a JSON string made with Gson. The
 * snapshot holds the encrypted Cid, push ID, version code, package name, settings, order-search
 * conditions and handset details. Each of the two public static methods creates a fresh AppState
 * through its private factory, which copies values from App's setting and cond objects and from
 * android.os.Build, and then serializes it. Gson writes private fields by name, so the field names
 * here, including those in the nested classes, are the JSON keys.
 */
package com.gu.fns.onecall.data.remote;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.GsonBuilder;
import com.gu.common.util.SP;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.util.OneCallUtil;

@SuppressWarnings("WeakerAccess")
public class AppState {

	/**
	 * Cid has no accessor; the factories set it, and only to the encrypted value.
	 */
	private String Cid;
	/**
	 * The lower-case name makes this JSON key "version", unlike the capitalized keys beside it.
	 */
	private int version;
	private String PackageName;
	private String PushID;
	/**
	 * setting and condition are created with the object so the factories can assign their public
	 * fields directly; deviceInfo stays null until setDeviceInfo.
	 */
	private AppSetting setting = new AppSetting();

	private OrderCondition condition = new OrderCondition();

	private DeviceInfo deviceInfo;

	/**
	 * HTML escaping is disabled so characters such as < > & stay literal in the JSON. The catch
	 * also covers getInstance, so a failure anywhere returns "", and callers must treat an empty
	 * string as failure.
	 */
	public static String getAppState(App app) {
		String json = "";
		try {
			json = new GsonBuilder().disableHtmlEscaping().create().toJson(getInstance(app));
		} catch (Exception e) {
		}
		return json;
	}

	/**
	 * Same as getAppState, except that it encrypts the Cid argument rather than app.getCid().
	 */
	public static String getAppState_V2(App app, String Cid) {
		String json = "";
		try {
			json = new GsonBuilder().disableHtmlEscaping().create().toJson(getInstance_V2(app, Cid));
		} catch (Exception e) {
		}
		return json;
	}

	/**
	 * The copy steps here are repeated line for line in getInstance_V2; a field added or renamed
	 * in one must be changed in the other, or the two JSON shapes drift apart.
	 */
	private static AppState getInstance(App app) {
		AppState instance = new AppState();
		instance.Cid = OneCallUtil.Encrypt(app.getCid(), Const.KEY);
		// PushID falls back to "", the default passed to SP.getData, when nothing is stored under
		// Const.PUSH_ID.
		instance.setPushID(SP.getData(app.getApplicationContext(), Const.PUSH_ID, ""));
		instance.setVersion(adUtil.getVersionCode(app.getApplicationContext()));
		instance.setPackageName(adUtil.getApplicationPackageName(app.getApplicationContext()));

		instance.setting.Autorefresh = app.setting.getAutoRefresh();
		instance.setting.NewOrderNotify = app.setting.isNewOrderNotify();
		instance.setting.TTS = app.setting.isTTS_USE();
		instance.setting.TTSSpeed = app.setting.getTTSSpeed();
		instance.setting.NotifyService = app.setting.isNotifyServiceUse();
		instance.setting.OrderPush = app.setting.isOrderPush();
		instance.setting.NightMode = app.setting.isNightMode();

		instance.condition.LoadingDate = app.cond.getLoadingDate();
		instance.condition.AlightDate = app.cond.getAlightDate();
		instance.condition.LoadingType = app.cond.getLoadingType();
		// Some keys differ from their source getters: LoadingLocation comes from getLoadingArea,
		// CarType and CarTon from getVehicleType and getVehicleWeight, and MinimumFee from
		// getMinimunFee.
		instance.condition.LoadingLocation = app.cond.getLoadingArea();
		instance.condition.AlightLocation = app.cond.getAlightArea();
		instance.condition.LoadingLocationDetail = app.cond.getLoadingAreaDetail();
		instance.condition.AlightLocationDetail = app.cond.getAlightAreaDetail();
		instance.condition.RadiusType = app.cond.getRadiusType();
		instance.condition.Radius = app.cond.getRadius();
		instance.condition.AlightRadius = app.cond.getAlightRadius();
		instance.condition.AlightCustomizePlaceAddress = app.cond.getAlightCustomizePlaceAddress();
		instance.condition.AlightCustomizePlaceLatitude = app.cond.getAlightCustomizePlaceLatitude();
		instance.condition.AlightCustomizePlaceLongitude = app.cond.getAlightCustomizePlaceLongitude();
		instance.condition.PayType = app.cond.getPayType();
		instance.condition.CarType = app.cond.getVehicleType();
		instance.condition.CarTon = app.cond.getVehicleWeight();
		instance.condition.CarTypeName = app.cond.getCarTypeName();
		instance.condition.CarTonName = app.cond.getCarTonName();
		instance.condition.MinimumFee = app.cond.getMinimunFee();

		DeviceInfo deviceInfo = new DeviceInfo();
		// If no TelephonyManager is returned, the next line throws, and the caller's catch turns
		// that into an empty JSON string.
		TelephonyManager telManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

		// Brand, Model and Version describe the handset and its OS release; the app's own version
		// is the separate version field.
		deviceInfo.OperatorName = telManager.getNetworkOperatorName();
		deviceInfo.Brand = Build.BRAND;
		deviceInfo.Model = Build.MODEL;
		deviceInfo.Version = Build.VERSION.RELEASE;
		instance.setDeviceInfo(deviceInfo);
		return instance;
	}

	private static AppState getInstance_V2(App app, String Cid) {
		AppState instance = new AppState();
		instance.Cid = OneCallUtil.Encrypt(Cid, Const.KEY);
		instance.setPushID(SP.getData(app.getApplicationContext(), Const.PUSH_ID, ""));
		instance.setVersion(adUtil.getVersionCode(app.getApplicationContext()));
		instance.setPackageName(adUtil.getApplicationPackageName(app.getApplicationContext()));

		instance.setting.Autorefresh = app.setting.getAutoRefresh();
		instance.setting.NewOrderNotify = app.setting.isNewOrderNotify();
		instance.setting.TTS = app.setting.isTTS_USE();
		instance.setting.TTSSpeed = app.setting.getTTSSpeed();
		instance.setting.NotifyService = app.setting.isNotifyServiceUse();
		instance.setting.OrderPush = app.setting.isOrderPush();
		instance.setting.NightMode = app.setting.isNightMode();

		instance.condition.LoadingDate = app.cond.getLoadingDate();
		instance.condition.AlightDate = app.cond.getAlightDate();
		instance.condition.LoadingType = app.cond.getLoadingType();
		instance.condition.LoadingLocation = app.cond.getLoadingArea();
		instance.condition.AlightLocation = app.cond.getAlightArea();
		instance.condition.LoadingLocationDetail = app.cond.getLoadingAreaDetail();
		instance.condition.AlightLocationDetail = app.cond.getAlightAreaDetail();
		instance.condition.RadiusType = app.cond.getRadiusType();
		instance.condition.Radius = app.cond.getRadius();
		instance.condition.AlightRadius = app.cond.getAlightRadius();
		instance.condition.AlightCustomizePlaceAddress = app.cond.getAlightCustomizePlaceAddress();
		instance.condition.AlightCustomizePlaceLatitude = app.cond.getAlightCustomizePlaceLatitude();
		instance.condition.AlightCustomizePlaceLongitude = app.cond.getAlightCustomizePlaceLongitude();
		instance.condition.PayType = app.cond.getPayType();
		instance.condition.CarType = app.cond.getVehicleType();
		instance.condition.CarTon = app.cond.getVehicleWeight();
		instance.condition.CarTypeName = app.cond.getCarTypeName();
		instance.condition.CarTonName = app.cond.getCarTonName();
		instance.condition.MinimumFee = app.cond.getMinimunFee();

		DeviceInfo deviceInfo = new DeviceInfo();
		TelephonyManager telManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

		deviceInfo.OperatorName = telManager.getNetworkOperatorName();
		deviceInfo.Brand = Build.BRAND;
		deviceInfo.Model = Build.MODEL;
		deviceInfo.Version = Build.VERSION.RELEASE;
		instance.setDeviceInfo(deviceInfo);
		return instance;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String packageName) {
		PackageName = packageName;
	}

	public String getPushID() {
		return PushID;
	}

	public void setPushID(String pushID) {
		PushID = pushID;
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	/**
	 * Public fields without accessors, filled directly by the factories; their names are the JSON
	 * keys under "setting".
	 */
	static class AppSetting {
		public int Autorefresh;
		public boolean NewOrderNotify;
		public boolean TTS;
		public int TTSSpeed;
		public boolean NotifyService;
		public boolean NightMode;
		public boolean OrderPush;
	}
	
	static class DeviceInfo {
		public String OperatorName;
		public String Brand;// 제조사
		public String Model;// 모델명
		public String Version;// 버전
	}

	/**
	 * The vehicle class appears both as CarType and CarTon and as CarTypeName and CarTonName, all
	 * strings; the custom alight place carries its own address and coordinates.
	 */
	static class OrderCondition {
		public int LoadingDate;
		public int AlightDate;
		public int LoadingType;
		public String LoadingLocation;
		public String AlightLocation;
		public String LoadingLocationDetail;
		public String AlightLocationDetail;
		public int RadiusType;
		public int Radius;
		public int AlightRadius;
		public String AlightCustomizePlaceAddress;
		public double AlightCustomizePlaceLatitude;
		public double AlightCustomizePlaceLongitude;
		public int PayType;
		public String CarType;
		public String CarTon;
		public String CarTypeName;
		public String CarTonName;
		public int MinimumFee;
	}

}

/*
 * Process-wide singleton that holds the order-search filter: dates, areas, radius and custom
 * places for loading and alight, pay type, vehicle type and weight with their display names,
 * minimum fee and round trip. The constructor loads every field from SP with a default, getters
 * return the cached field, and setters cache first and then persist under the matching Const key.
 * Loading area and loading radius exclude each other: a positive radius sets the area to "0", and
 * a non-"0" area sets the radius to 0. On the alight side only a positive radius resets the area.
 */
package com.gu.fns.onecall.data.local;

import android.content.Context;

import com.gu.common.util.SP;
import com.gu.fns.onecall.data.types.Const;

public class Condition {
    /**
     * Built on the first getInstance call; the Context from that call is kept for all writes.
     */
    private static Condition instance;
    private Context ctx;

    private int LoadingDate;
    private int AlightDate;
    private int LoadingType;
    private String LoadingArea;
    private String AlightArea;
    private String LoadingAreaDetail;
    private String AlightAreaDetail;

    // 사용자 지정 위치 사용을 위한 Property들
    private int RadiusType;                 //거리 설정(전체, 직접입력)
    private int Radius;                     //거리 설정 (직접입력시 거리)
    private String CustomizePlaceAddress;   //사용자 지정 위치 (주소)
    private double CustomizePlaceLatitude;  //사용자 지정 위치 (위도)
    private double CustomizePlaceLongitude; //사용자 지정 위치 (경도)

    private int AlightRadius;                     //하차지 거리 설정 (직접입렵시 거리)
    private String AlightCustomizePlaceAddress;   //하차지 사용자 지정 위치 (주소)
    private double AlightCustomizePlaceLatitude;  //하차지 사용자 지정 위치 (위도)
    private double AlightCustomizePlaceLongitude; //하차지 사용자 지정 위치 (경도)

    private int PayType;
    private String VehicleType;
    private String VehicleWeight;

    private String CarTypeName;
    private String CarTonName;

    private int MinimunFee;

    private int RoundTrip;

    /**
     * Later calls return the same instance and ignore their context argument.
     */
    public static Condition getInstance(Context context) {
        if(instance == null) {
            instance = new Condition(context);
        }

        return instance;
    }

    private Condition(Context context) {
        // App passes the application context, so the kept reference is not tied to an activity.
        ctx = context;

        LoadingDate = SP.getData(ctx, Const.LOADING_DATE, 0);
        AlightDate = SP.getData(ctx, Const.ALIGHT_DATE,0);
        LoadingType = SP.getData(ctx, Const.LOADING_TYPE,0);
        // "0" is the value setRadius writes when a positive radius is chosen, and setLoadingArea
        // treats it as not conflicting with a radius.
        LoadingArea = SP.getData(ctx, Const.LOADING_AREA, "0");
        AlightArea = SP.getData(ctx, Const.ALIGHT_AREA, "0");
        LoadingAreaDetail = SP.getData(ctx, Const.LOADING_AREA_DETAIL, "");
        AlightAreaDetail = SP.getData(ctx, Const.ALIGHT_AREA_DETAIL, "");

        RadiusType = SP.getData(ctx, Const.RADIUS_TYPE, 0);
        Radius = SP.getData(ctx, Const.RADIUS, 0);
        CustomizePlaceAddress = SP.getData(ctx, Const.CUSTOMIZE_PLACE_ADDRESS, "");
        // Coordinates default to 0d, so an unset custom place reads as latitude 0, longitude 0.
        CustomizePlaceLatitude = SP.getData(ctx, Const.CUSTOMIZE_PLACE_LATITUDE, 0d);
        CustomizePlaceLongitude = SP.getData(ctx, Const.CUSTOMIZE_PLACE_LONGITUDE, 0d);

        AlightRadius = SP.getData(ctx, Const.ALIGHT_RADIUS, 0);
        AlightCustomizePlaceAddress = SP.getData(ctx, Const.ALIGHT_CUSTOMIZE_PLACE_ADDRESS, "");
        AlightCustomizePlaceLatitude = SP.getData(ctx, Const.ALIGHT_CUSTOMIZE_PLACE_LATITUDE, 0d);
        AlightCustomizePlaceLongitude = SP.getData(ctx, Const.ALIGHT_CUSTOMIZE_PLACE_LONGITUDE, 0d);

        PayType = SP.getData(ctx, Const.PAY_TYPE, 0);
        VehicleType = SP.getData(ctx, Const.VEHICLE_TYPE, "");
        VehicleWeight = SP.getData(ctx, Const.VEHICLE_WEIGHT, "");

        // The two display names default to the same fixed label while their codes default to
        // empty; no setter updates a code and its name together, so they stay in step only when
        // callers set both.
        CarTypeName = SP.getData(ctx, Const.VEHICLE_TYPE_NAME, "전체");
        CarTonName = SP.getData(ctx, Const.VEHICLE_WEIGHT_NAME, "전체");

        MinimunFee = SP.getData(ctx, Const.MINIMUN_FEE, 0);

        // Unlike the other int filters, RoundTrip falls back to 99, not 0, when nothing is stored.
        RoundTrip = SP.getData(ctx, Const.ROUND_TRIP, 99);
    }

    /**
     * Dates, loading type and pay type are plain ints defaulting to 0; setters check no range.
     */
    public int getLoadingDate() {
        return LoadingDate;
    }

    public void setLoadingDate(int loadingDate) {
        LoadingDate = loadingDate;
        SP.setData(ctx, Const.LOADING_DATE, LoadingDate);
    }

    public int getAlightDate() {
        return AlightDate;
    }

    public void setAlightDate(int alightDate) {
        AlightDate = alightDate;
        SP.setData(ctx, Const.ALIGHT_DATE, AlightDate);
    }

    public int getLoadingType() {
        return LoadingType;
    }

    public void setLoadingType(int loadingType) {
        LoadingType = loadingType;
        SP.setData(ctx, Const.LOADING_TYPE, LoadingType);
    }

    public String getLoadingArea() {
        return LoadingArea;
    }

    /**
     * setLoadingArea("11") stores "11" and calls setRadius(0); because 0 is not above 0, setRadius
     * does not call back, so the pair cannot recurse. A null argument is stored and persisted,
     * then throws NullPointerException at the equals check.
     */
    public void setLoadingArea(String loadingArea) {
        LoadingArea = loadingArea;
        SP.setData(ctx, Const.LOADING_AREA, LoadingArea);

        if(!loadingArea.equals("0")) {
            setRadius(0);
        }
    }

    public String getAlightArea() {
        return AlightArea;
    }

    /**
     * Unlike setLoadingArea, this leaves AlightRadius as it is, so a positive AlightRadius can sit
     * beside a non-"0" AlightArea set afterwards.
     */
    public void setAlightArea(String alightArea) {
        AlightArea = alightArea;
        SP.setData(ctx, Const.ALIGHT_AREA, AlightArea);
    }

    public String getLoadingAreaDetail() {
        return LoadingAreaDetail;
    }

    public void setLoadingAreaDetail(String loadingAreaDetail) {
        LoadingAreaDetail = loadingAreaDetail;
        SP.setData(ctx, Const.LOADING_AREA_DETAIL, LoadingAreaDetail);
    }

    public String getAlightAreaDetail() {
        return AlightAreaDetail;
    }

    public void setAlightAreaDetail(String alightAreaDetail) {
        AlightAreaDetail = alightAreaDetail;
        SP.setData(ctx, Const.ALIGHT_AREA_DETAIL, AlightAreaDetail);
    }

    public int getRadiusType() {
        return RadiusType;
    }

    public int getRadius() {
        return Radius;
    }

    public String getCustomizePlaceAddress() {
        return CustomizePlaceAddress;
    }

    public double getCustomizePlaceLatitude() {
        return CustomizePlaceLatitude;
    }

    public double getCustomizePlaceLongitude() {
        return CustomizePlaceLongitude;
    }

    public int getAlightRadius() {
        return AlightRadius;
    }

    public String getAlightCustomizePlaceAddress() {
        return AlightCustomizePlaceAddress;
    }

    public double getAlightCustomizePlaceLatitude() {
        return AlightCustomizePlaceLatitude;
    }

    public double getAlightCustomizePlaceLongitude() {
        return AlightCustomizePlaceLongitude;
    }

    /**
     * setRadius(5) stores 5 and calls setLoadingArea("0"), whose check is false, so nothing calls
     * back here; a zero or negative radius leaves LoadingArea untouched.
     */
    public void setRadius(int radius) {
        Radius = radius;
        SP.setData(ctx, Const.RADIUS, Radius);
        if(radius > 0) {
            setLoadingArea("0");
        }
    }

    /**
     * Resets AlightArea to "0" only for a positive radius; setAlightArea has no matching reset of
     * AlightRadius.
     */
    public void setAlightRadius(int radius) {
        AlightRadius = radius;
        SP.setData(ctx, Const.ALIGHT_RADIUS, AlightRadius);
        if(radius > 0) {
            setAlightArea("0");
        }
    }

    /**
     * Stored on its own; nothing in this class links a RadiusType value to whether Radius is used.
     */
    public void setRadiusType(int radiustype)
    {
        RadiusType = radiustype;
        SP.setData(ctx, Const.RADIUS_TYPE, RadiusType);
    }

    /**
     * Address, latitude and longitude have separate setters that each persist at once, so updating
     * one place takes three calls.
     */
    public void setCustomizePlaceAddress(String customizeplaceaddress)
    {
        CustomizePlaceAddress = customizeplaceaddress;
        SP.setData(ctx, Const.CUSTOMIZE_PLACE_ADDRESS, CustomizePlaceAddress);
    }

    public void setCustomizePlaceLatitude(double customizeplacelatitude)
    {
        CustomizePlaceLatitude = customizeplacelatitude;
        SP.setData(ctx, Const.CUSTOMIZE_PLACE_LATITUDE, CustomizePlaceLatitude);
    }

    public void setCustomizePlaceLongitude(double customizeplacelongitude)
    {
        CustomizePlaceLongitude = customizeplacelongitude;
        SP.setData(ctx, Const.CUSTOMIZE_PLACE_LONGITUDE, CustomizePlaceLongitude);
    }

    /**
     * Alight counterpart of the custom place setters, persisted under the ALIGHT_ keys.
     */
    public void setAlightCustomizePlaceAddress(String customizeplaceaddress)
    {
        AlightCustomizePlaceAddress = customizeplaceaddress;
        SP.setData(ctx, Const.ALIGHT_CUSTOMIZE_PLACE_ADDRESS, AlightCustomizePlaceAddress);
    }

    public void setAlightCustomizePlaceLatitude(double customizeplacelatitude)
    {
        AlightCustomizePlaceLatitude = customizeplacelatitude;
        SP.setData(ctx, Const.ALIGHT_CUSTOMIZE_PLACE_LATITUDE, AlightCustomizePlaceLatitude);
    }

    public void setAlightCustomizePlaceLongitude(double customizeplacelongitude)
    {
        AlightCustomizePlaceLongitude = customizeplacelongitude;
        SP.setData(ctx, Const.ALIGHT_CUSTOMIZE_PLACE_LONGITUDE, AlightCustomizePlaceLongitude);
    }

    public String getVehicleType() {
        return VehicleType;
    }

    /**
     * Only the code is written; CarTypeName is changed separately through setCarTypeName.
     */
    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
        SP.setData(ctx, Const.VEHICLE_TYPE, VehicleType);
    }

    public String getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        VehicleWeight = vehicleWeight;
        SP.setData(ctx, Const.VEHICLE_WEIGHT, VehicleWeight);
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType)
    {
        PayType = payType;
        SP.setData(ctx, Const.PAY_TYPE, payType);
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
        SP.setData(ctx, Const.VEHICLE_TYPE_NAME, CarTypeName);
    }

    public String getCarTonName() {
        return CarTonName;
    }

    public void setCarTonName(String carTonName) {
        CarTonName = carTonName;
        SP.setData(ctx, Const.VEHICLE_WEIGHT_NAME, CarTonName);
    }

    public int getMinimunFee() {
        return MinimunFee;
    }

    public void setMinimunFee(int value)
    {
        MinimunFee = value;
        SP.setData(ctx, Const.MINIMUN_FEE, value);
    }

    public int getRoundTrip() {
        return RoundTrip;
    }

    public void setRoundTrip(int value)
    {
        RoundTrip = value;
        SP.setData(ctx, Const.ROUND_TRIP, value);
    }

}

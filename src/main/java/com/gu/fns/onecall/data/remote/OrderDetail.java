/*
 * Holds the full record of one order, covering shipper, route, vehicle, goods, fee, driver
 * assignment and payment, as a Serializable bean. Each field has a public getter and setter that
 * copy the value straight in or out, with no checks or derived values. Several attributes come as
 * a pair: an int code plus a separate display string, for example LoadingMethod with
 * LoadingMethodName. Nothing keeps such a pair consistent, so a caller that changes one half must
 * update the other itself. OrderDetailResult wraps one instance together with a Result.
 */
package com.gu.fns.onecall.data.remote;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so all shipper, driver and payment fields are included
 * when an instance is serialized.
 */
public class OrderDetail implements Serializable {
    /**
     * An int that reads 0 until set; every int field in this class shares that default.
     */
    private int SEQ;
    /**
     * The shipper-side sequence numbers are plain ints with no link checked between them.
     */
    private int ShipperOfficeSEQ;
    private int OrderNumberID;
    private int ShipperType;
    private int ShipperSEQ;
    /**
     * Shipper identity and contact fields are strings that may be null if the source left them
     * out.
     */
    private String ShipperID;
    private String ShipperName;
    private String ShipperTelephone;
    /**
     * Date and time fields stay as unparsed text, so their format is whatever the supplier used.
     */
    private String OperateDate;
    private String LoadingLocation;
    private String AlightLocation;
    private String LoadingDate;
    private String LoadingTime;
    private String AlightDate;
    private String AlightTime;
    /**
     * The method codes are ints, and the matching display names sit in the fields below. Setting a
     * code does not update its name.
     */
    private int LoadingMethod;
    private int AlightMethod;
    /**
     * The display names are held separately from their codes, so a code and its name can disagree
     * if only one of them is changed.
     */
    private String LoadingMethodName;
    private String AlightMethodName;
    /**
     * These address strings sit alongside the Location strings and the coordinates; the class
     * never reconciles the three.
     */
    private String LoadingAddress;
    private String AlightAddress;
    /**
     * Coordinates default to 0.0, so an unset point cannot be told apart from a real zero value.
     */
    private double LoadingLatitude;
    private double LoadingLongitude;
    private double AlightLatitude;
    private double AlightLongitude;
    /**
     * The vehicle codes are ints here, unlike the strings in Order, and are paired with
     * VehicleTypeName and VehicleWeightName.
     */
    private int VehicleType;
    private int VehicleWeight;
    private String VehicleTypeName;
    private String VehicleWeightName;
    /**
     * The pay type code is an int, and PayTypeName is its separately stored label.
     */
    private int PayType;
    private String PayTypeName;
    private String Goods;
    /**
     * Weight is the only fractional measure besides the coordinates; every other quantity is an
     * int.
     */
    private double Weight;
    /**
     * Fee, Commission and PaymentFee are separate ints, and none of them is computed from the
     * others.
     */
    private int Fee;
    private int Commission;
    /**
     * Held as an int here, unlike the boolean in Order, so callers must compare it against numeric
     * values.
     */
    private int MultiLoading;
    /**
     * Status is an int code with no companion name field.
     */
    private int Status;
    /**
     * The driver fields stay at 0 or null until they are set, which is how an instance with no
     * driver assigned reads.
     */
    private int DriverOfficeSEQ;
    private String DriverMemberID;
    private String DriverName;
    private String DriverTelephone;
    /**
     * Allocation date and delivery note are free text with no format checks.
     */
    private String AllocationDate;
    private String DeliveryNote;
    /**
     * Only a payment status name is stored here, with no numeric code beside it.
     */
    private String PaymentStatusName;
    private int PaymentFee;
    /**
     * The driver sequence is kept apart from DriverOfficeSEQ and DriverMemberID, and nothing ties
     * them together.
     */
    private int DriverSEQ;
    /**
     * RoundTrip, Urgent, CollectDate and TaxState are strings, with the same types they have in
     * Order.
     */
    private String RoundTrip;
    private String Urgent;
    private String CollectDate;
    private String TaxState;

    public int getSEQ() {
        return SEQ;
    }

    /**
     * The parameter shadows the field, so this. is what makes the assignment reach the field.
     */
    public void setSEQ(int SEQ) {
        this.SEQ = SEQ;
    }

    public int getShipperOfficeSEQ() {
        return ShipperOfficeSEQ;
    }

    public void setShipperOfficeSEQ(int shipperOfficeSEQ) {
        ShipperOfficeSEQ = shipperOfficeSEQ;
    }

    public int getOrderNumberID() {
        return OrderNumberID;
    }

    public void setOrderNumberID(int orderNumberID) {
        OrderNumberID = orderNumberID;
    }

    public int getShipperType() {
        return ShipperType;
    }

    public void setShipperType(int shipperType) {
        ShipperType = shipperType;
    }

    public int getShipperSEQ() {
        return ShipperSEQ;
    }

    public void setShipperSEQ(int shipperSEQ) {
        ShipperSEQ = shipperSEQ;
    }

    public String getShipperID() {
        return ShipperID;
    }

    public void setShipperID(String shipperID) {
        ShipperID = shipperID;
    }

    public String getShipperName() {
        return ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    public String getShipperTelephone() {
        return ShipperTelephone;
    }

    public void setShipperTelephone(String shipperTelephone) {
        ShipperTelephone = shipperTelephone;
    }

    public String getOperateDate() {
        return OperateDate;
    }

    public void setOperateDate(String operateDate) {
        OperateDate = operateDate;
    }

    public String getLoadingLocation() {
        return LoadingLocation;
    }

    public void setLoadingLocation(String loadingLocation) {
        LoadingLocation = loadingLocation;
    }

    public String getAlightLocation() {
        return AlightLocation;
    }

    public void setAlightLocation(String alightLocation) {
        AlightLocation = alightLocation;
    }

    public String getLoadingDate() {
        return LoadingDate;
    }

    public void setLoadingDate(String loadingDate) {
        LoadingDate = loadingDate;
    }

    public String getLoadingTime() {
        return LoadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        LoadingTime = loadingTime;
    }

    public String getAlightDate() {
        return AlightDate;
    }

    public void setAlightDate(String alightDate) {
        AlightDate = alightDate;
    }

    public String getAlightTime() {
        return AlightTime;
    }

    public void setAlightTime(String alightTime) {
        AlightTime = alightTime;
    }

    /**
     * Returns the raw int code; use getLoadingMethodName for the stored label.
     */
    public int getLoadingMethod() {
        return LoadingMethod;
    }

    public void setLoadingMethod(int loadingMethod) {
        LoadingMethod = loadingMethod;
    }

    public int getAlightMethod() {
        return AlightMethod;
    }

    public void setAlightMethod(int alightMethod) {
        AlightMethod = alightMethod;
    }

    /**
     * Returns exactly the string that was set, not a value derived from LoadingMethod.
     */
    public String getLoadingMethodName() {
        return LoadingMethodName;
    }

    public void setLoadingMethodName(String loadingMethodName) {
        LoadingMethodName = loadingMethodName;
    }

    public String getAlightMethodName() {
        return AlightMethodName;
    }

    public void setAlightMethodName(String alightMethodName) {
        AlightMethodName = alightMethodName;
    }

    public String getLoadingAddress() {
        return LoadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        LoadingAddress = loadingAddress;
    }

    public String getAlightAddress() {
        return AlightAddress;
    }

    public void setAlightAddress(String alightAddress) {
        AlightAddress = alightAddress;
    }

    public double getLoadingLatitude() {
        return LoadingLatitude;
    }

    public void setLoadingLatitude(double loadingLatitude) {
        LoadingLatitude = loadingLatitude;
    }

    public double getLoadingLongitude() {
        return LoadingLongitude;
    }

    public void setLoadingLongitude(double loadingLongitude) {
        LoadingLongitude = loadingLongitude;
    }

    public double getAlightLatitude() {
        return AlightLatitude;
    }

    public void setAlightLatitude(double alightLatitude) {
        AlightLatitude = alightLatitude;
    }

    public double getAlightLongitude() {
        return AlightLongitude;
    }

    public void setAlightLongitude(double alightLongitude) {
        AlightLongitude = alightLongitude;
    }

    public int getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(int vehicleType) {
        VehicleType = vehicleType;
    }

    public int getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(int vehicleWeight) {
        VehicleWeight = vehicleWeight;
    }

    public String getVehicleTypeName() {
        return VehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        VehicleTypeName = vehicleTypeName;
    }

    public String getVehicleWeightName() {
        return VehicleWeightName;
    }

    public void setVehicleWeightName(String vehicleWeightName) {
        VehicleWeightName = vehicleWeightName;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getGoods() {
        return Goods;
    }

    public void setGoods(String goods) {
        Goods = goods;
    }

    /**
     * Returns 0.0 if the weight was never set.
     */
    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public int getFee() {
        return Fee;
    }

    public void setFee(int fee) {
        Fee = fee;
    }

    public int getCommission() {
        return Commission;
    }

    public void setCommission(int commission) {
        Commission = commission;
    }

    /**
     * Returns the int as stored, with no conversion to boolean.
     */
    public int getMultiLoading() {
        return MultiLoading;
    }

    public void setMultiLoading(int multiLoading) {
        MultiLoading = multiLoading;
    }

    /**
     * Returns the numeric status as stored; there is no name lookup.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getDriverOfficeSEQ() {
        return DriverOfficeSEQ;
    }

    public void setDriverOfficeSEQ(int driverOfficeSEQ) {
        DriverOfficeSEQ = driverOfficeSEQ;
    }

    public String getDriverMemberID() {
        return DriverMemberID;
    }

    public void setDriverMemberID(String driverMemberID) {
        DriverMemberID = driverMemberID;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getDriverTelephone() {
        return DriverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        DriverTelephone = driverTelephone;
    }

    public String getAllocationDate() {
        return AllocationDate;
    }

    public void setAllocationDate(String allocationDate) {
        AllocationDate = allocationDate;
    }

    public String getDeliveryNote() {
        return DeliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        DeliveryNote = deliveryNote;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        PaymentStatusName = paymentStatusName;
    }

    public int getPaymentFee() {
        return PaymentFee;
    }

    public void setPaymentFee(int paymentFee) {
        PaymentFee = paymentFee;
    }

    /**
     * The getters and setters for RoundTrip and Urgent are interleaved, but each one still reads
     * or writes only its own field.
     */
    public String getRoundTrip() {
        return RoundTrip;
    }

    public String getUrgent() {
        return Urgent;
    }

    public void setUrgent(String urgent) {
        Urgent = urgent;
    }

    /**
     * Overwrites RoundTrip only and leaves Urgent untouched.
     */
    public void setRoundTrip(String roundTrip) {
        RoundTrip = roundTrip;
    }

    /**
     * Returns 0 when no driver sequence has been set.
     */
    public int getDriverSEQ() {
        return DriverSEQ;
    }

    public void setDriverSEQ(int driverSEQ) {
        DriverSEQ = driverSEQ;
    }

    public String getCollectDate() {
        return CollectDate;
    }

    public void setCollectDate(String collectDate) {
        CollectDate = collectDate;
    }

    /**
     * Returns the tax state text as stored, or null if it was never set.
     */
    public String getTaxState() {
        return TaxState;
    }

    public void setTaxState(String taxState) {
        TaxState = taxState;
    }
}

/*
 * Holds one user's account, vehicle, business, banking and office details as plain mutable
 * properties. Each private field has one getter that returns it and one setter that replaces it;
 * no method checks, converts or combines values, and no field depends on another. Instances are
 * filled and read entirely through these accessors.
 */
package com.gu.fns.onecall.data.local;

/**
 * No constructor is declared, so new User() leaves every int field at 0 and every String field
 * null until its setter is called; callers reading a String must allow for null.
 */
public class User {
    private int LoginType;
    private int Status;
    /**
     * An int that was never set reads as 0, the same as an explicit 0, so callers cannot tell the
     * two apart.
     */
    private int DriverSEQ;
    private String ID;
    private String Name;
    private String VehicleNumber;
    private String Tel;
    /**
     * The numeric VehicleType and VehicleWeight are stored apart from VehicleTypeName and
     * VehicleWeightName below; nothing links a code to its name, so updating one without the other
     * leaves them out of step.
     */
    private int VehicleType;
    private int VehicleWeight;
    private String VehicleTypeName;
    private String VehicleWeightName;
    private String VehicleOption;
    private String CompanyName;
    private String CompanyCEO;
    private String BusinessNumber;
    private String BusinessZipCode;
    private String BusinessAddress;
    private String BusinessAddressDetail;
    private String BusinessCategory;
    private String BusinessType;
    private String Bank;
    private String Account;
    private String AccountOwner;
    /**
     * Plain ints with no bounds: negative or any other value is kept exactly as set.
     */
    private int Money;
    private int Mileage;
    /**
     * Both dates are kept as Strings, so no format is enforced; the getter hands back whatever
     * text was set, including null or empty.
     */
    private String FirstLoginDay;
    private String ConsentDate;
    /**
     * As with the vehicle fields, the int type and its name string are independent and must be set
     * together to stay consistent.
     */
    private int DriverBusinessType;
    private String DriverBusinessTypeName;
    private int ShinhanPoint;

    /**
     * Declared apart from the rest but following the same getter and setter pattern; OfficeSEQ
     * defaults to 0, and Office and OfficeTel default to null.
     */
    private int OfficeSEQ;
    private String Office;
    private String OfficeTel;

    public int getOfficeSEQ() {
        return OfficeSEQ;
    }
    public void setOfficeSEQ(int value) {
        this.OfficeSEQ = value;
    }
    public String getOffice() {
        return Office;
    }

    public void setOffice(String value) {
        this.Office = value;
    }

    public String getOfficeTel() {
        return OfficeTel;
    }

    public void setOfficeTel(String value) {
        this.OfficeTel = value;
    }

    public int getLoginType() {
        return LoginType;
    }

    public void setLoginType(int value) {
        this.LoginType = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        this.Status = value;
    }


    public int getDriverSEQ() {
        return DriverSEQ;
    }

    public void setDriverSEQ(int value) {
        this.DriverSEQ = value;
    }


    public String getID() {
        return ID;
    }

    /**
     * Setters store the given value directly, with no null or empty check; setID(null) makes getID
     * return null.
     */
    public void setID(String value) {
        this.ID = value;
    }


    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }


    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public void setVehicleNumber(String value) {
        this.VehicleNumber = value;
    }


    public String getTel() {
        return Tel;
    }

    public void setTel(String value) {
        this.Tel = value;
    }


    public int getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(int value) {
        this.VehicleType = value;
    }


    public int getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(int value) {
        this.VehicleWeight = value;
    }


    public String getVehicleTypeName() {
        return VehicleTypeName;
    }

    public void setVehicleTypeName(String value) {
        this.VehicleTypeName = value;
    }


    public String getVehicleWeightName() {
        return VehicleWeightName;
    }

    public void setVehicleWeightName(String value) {
        this.VehicleWeightName = value;
    }


    public String getVehicleOption() {
        return VehicleOption;
    }

    public void setVehicleOption(String value) {
        this.VehicleOption = value;
    }


    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }


    public String getCompanyCEO() {
        return CompanyCEO;
    }

    public void setCompanyCEO(String value) {
        this.CompanyCEO = value;
    }


    public String getBusinessNumber() {
        return BusinessNumber;
    }

    public void setBusinessNumber(String value) {
        this.BusinessNumber = value;
    }


    public String getBusinessZipCode() {
        return BusinessZipCode;
    }

    public void setBusinessZipCode(String value) {
        this.BusinessZipCode = value;
    }


    public String getBusinessAddress() {
        return BusinessAddress;
    }

    public void setBusinessAddress(String value) {
        this.BusinessAddress = value;
    }


    public String getBusinessAddressDetail() {
        return BusinessAddressDetail;
    }

    public void setBusinessAddressDetail(String value) {
        this.BusinessAddressDetail = value;
    }


    public String getBusinessCategory() {
        return BusinessCategory;
    }

    public void setBusinessCategory(String value) {
        this.BusinessCategory = value;
    }


    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String value) {
        this.BusinessType = value;
    }


    public String getBank() {
        return Bank;
    }

    public void setBank(String value) {
        this.Bank = value;
    }


    public String getAccount() {
        return Account;
    }

    public void setAccount(String value) {
        this.Account = value;
    }


    public String getAccountOwner() {
        return AccountOwner;
    }

    public void setAccountOwner(String value) {
        this.AccountOwner = value;
    }


    public int getMoney() {
        return Money;
    }

    public void setMoney(int value) {
        this.Money = value;
    }


    public int getMileage() {
        return Mileage;
    }

    public void setMileage(int value) {
        this.Mileage = value;
    }


    public String getFirstLoginDay() {
        return FirstLoginDay;
    }

    public void setFirstLoginDay(String value) {
        this.FirstLoginDay = value;
    }


    public String getConsentDate() {
        return ConsentDate;
    }

    public void setConsentDate(String value) {
        this.ConsentDate = value;
    }


    public int getDriverBusinessType() {
        return DriverBusinessType;
    }

    public void setDriverBusinessType(int value) {
        this.DriverBusinessType = value;
    }


    public String getDriverBusinessTypeName() {
        return DriverBusinessTypeName;
    }

    public void setDriverBusinessTypeName(String value) {
        this.DriverBusinessTypeName = value;
    }


    public int getShinhanPoint() {
        return ShinhanPoint;
    }

    /**
     * Last accessor pair; it only stores the int and returns it, and the value starts at 0.
     */
    public void setShinhanPoint(int value) {
        this.ShinhanPoint = value;
    }

}

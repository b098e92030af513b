/*
 * Holds one tax invoice record as plain mutable state. It groups supplier and receiver company
 * details, bank details, an item, amounts, status strings, and transport details such as
 * locations, dates, vehicle and goods. Every field is private and is reached only through its own
 * get/set pair, or an is-getter for the boolean. Nothing is validated, computed or linked between
 * the accessors. Until set, strings read null, numbers read 0 and the boolean reads false, and no
 * call order is required.
 */
package com.gu.fns.onecall.data.remote;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Callers create an empty
 * instance and fill it through the setters.
 */
public class TaxInvoice {
    /**
     * Field names start with a capital letter, unlike the camel-cased accessor names. Any tool
     * that maps fields by name would use these exact spellings, so renaming a field changes that
     * mapping.
     */
    private String PublicDate;

    private String ProviderCompName;        // 공급사-등록된 상호(법인명)
    private String ProviderCompNum;         // 공급사-등록된 사업자등록번호
    private String ProviderCompCEO;         // 공급사-등록된 대표자성명
    private String ProviderAddress;         // 공급사-사업장주소
    /**
     * Company type is held apart from the business category below. Both are free text and may be
     * null.
     */
    private String ProviderCompType;
    private String ProviderBusinessCategory;// 공급사-업태
    /**
     * Bank name, account and holder are three separate strings. Setting one neither touches nor
     * checks the others.
     */
    private String BankName;
    private String BankAccount;
    private String BankAccountHolder;

    private String ReceiverCompName;        // 수신사-등록된 상호(법인명)
    private String ReceiverCompNum;         // 수신사-등록된 사업자등록번호
    private String ReceiverCompCEO;         // 수신사-등록된 대표자성명
    private String ReceiverAddress;         // 수신사-사업장주소
    /**
     * The receiver fields mirror the provider fields one for one, but each is stored and set on
     * its own.
     */
    private String ReceiverCompType;
    private String ReceiverBusinessCategory;// 수신사-업태

    /**
     * Held once for the whole record rather than per party, unlike the Provider and Receiver
     * fields.
     */
    private String BusinessType;

    /**
     * The item date is text, like every date in this class. Nothing here parses it or checks its
     * format.
     */
    private String ItemDate;
    private String ItemName;

    /**
     * Amounts are int, so they are whole numbers no larger than 2,147,483,647.
     */
    private int Price;
    private int Tax;    // 세액
    /**
     * SumPrice is stored, not derived. After setPrice(10000) and setTax(1000), getSumPrice() still
     * returns 0 until setSumPrice is called, and nothing checks that it equals Price plus Tax.
     */
    private int SumPrice;

    private String StateCode;   // 전자세금계산서상태
    /**
     * State is a separate string from StateCode. The class keeps no link between them, so each
     * must be set on its own.
     */
    private String State;
    /**
     * This flag is held as a string rather than a boolean, so its values are whatever the data
     * supplies.
     */
    private String AmendableFlag;// 수정 가능 여부
    private String NTSSendState;

    /**
     * DocType and ModifyCode are plain strings that no code here interprets.
     */
    private String DocType;
    private String ModifyCode;

    private String Remark;
    private String RegistryDate;

    /**
     * SerialNum is text while OrderSEQ is an int. The same pair also appears in
     * TaxInvoiceProcParam.
     */
    private String SerialNum;
    private int OrderSEQ;

    /**
     * Loading and alight locations and dates are four separate strings. No order between the two
     * dates is checked.
     */
    private String LoadingLocation;
    private String LoadingDate;
    private String AlightLocation;
    private String AlightDate;

    /**
     * TransportFee and Commission are separate int amounts, and neither is added into Price or
     * SumPrice here.
     */
    private int TransportFee;
    private int Commission;

    /**
     * Vehicle weight is text rather than a number, so any unit or formatting travels with the
     * value itself.
     */
    private String VehicleWeight;
    private String VehicleType;
    private String Goods;
    /**
     * As a primitive boolean it can never be null, and it reads false when never set.
     */
    private boolean MultiLoading;

    /**
     * Free-form message text, null unless set.
     */
    private String StatusMessage;

    public String getPublicDate() {
        return PublicDate;
    }

    /**
     * Each setter only assigns. It accepts null or any value without checks, so any validation has
     * to happen in the caller.
     */
    public void setPublicDate(String publicDate) {
        PublicDate = publicDate;
    }

    public String getProviderCompName() {
        return ProviderCompName;
    }

    public void setProviderCompName(String providerCompName) {
        ProviderCompName = providerCompName;
    }

    public String getProviderCompNum() {
        return ProviderCompNum;
    }

    public void setProviderCompNum(String providerCompNum) {
        ProviderCompNum = providerCompNum;
    }

    public String getProviderCompCEO() {
        return ProviderCompCEO;
    }

    public void setProviderCompCEO(String providerCompCEO) {
        ProviderCompCEO = providerCompCEO;
    }

    public String getProviderAddress() {
        return ProviderAddress;
    }

    public void setProviderAddress(String providerAddress) {
        ProviderAddress = providerAddress;
    }

    public String getProviderCompType() {
        return ProviderCompType;
    }

    public void setProviderCompType(String providerCompType) {
        ProviderCompType = providerCompType;
    }

    public String getProviderBusinessCategory() {
        return ProviderBusinessCategory;
    }

    public void setProviderBusinessCategory(String providerBusinessCategory) {
        ProviderBusinessCategory = providerBusinessCategory;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankAccountHolder() {
        return BankAccountHolder;
    }

    public void setBankAccountHolder(String bankAccountHolder) {
        BankAccountHolder = bankAccountHolder;
    }

    public String getReceiverCompName() {
        return ReceiverCompName;
    }

    public void setReceiverCompName(String receiverCompName) {
        ReceiverCompName = receiverCompName;
    }

    public String getReceiverCompNum() {
        return ReceiverCompNum;
    }

    public void setReceiverCompNum(String receiverCompNum) {
        ReceiverCompNum = receiverCompNum;
    }

    public String getReceiverCompCEO() {
        return ReceiverCompCEO;
    }

    public void setReceiverCompCEO(String receiverCompCEO) {
        ReceiverCompCEO = receiverCompCEO;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public String getReceiverCompType() {
        return ReceiverCompType;
    }

    public void setReceiverCompType(String receiverCompType) {
        ReceiverCompType = receiverCompType;
    }

    public String getReceiverBusinessCategory() {
        return ReceiverBusinessCategory;
    }

    public void setReceiverBusinessCategory(String receiverBusinessCategory) {
        ReceiverBusinessCategory = receiverBusinessCategory;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public String getItemDate() {
        return ItemDate;
    }

    public void setItemDate(String itemDate) {
        ItemDate = itemDate;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getTax() {
        return Tax;
    }

    public void setTax(int tax) {
        Tax = tax;
    }

    public int getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(int sumPrice) {
        SumPrice = sumPrice;
    }

    public String getStateCode() {
        return StateCode;
    }

    public void setStateCode(String stateCode) {
        StateCode = stateCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getAmendableFlag() {
        return AmendableFlag;
    }

    public void setAmendableFlag(String amendableFlag) {
        AmendableFlag = amendableFlag;
    }

    public String getNTSSendState() {
        return NTSSendState;
    }

    public void setNTSSendState(String NTSSendState) {
        // The parameter has the same name as the field, so this. is needed. Without it the line
        // would assign the parameter to itself and the field would stay null.
        this.NTSSendState = NTSSendState;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getModifyCode() {
        return ModifyCode;
    }

    public void setModifyCode(String modifyCode) {
        ModifyCode = modifyCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getRegistryDate() {
        return RegistryDate;
    }

    public void setRegistryDate(String registryDate) {
        RegistryDate = registryDate;
    }

    public String getSerialNum() {
        return SerialNum;
    }

    public void setSerialNum(String serialNum) {
        SerialNum = serialNum;
    }

    public int getOrderSEQ() {
        return OrderSEQ;
    }

    public void setOrderSEQ(int orderSEQ) {
        OrderSEQ = orderSEQ;
    }

    public String getLoadingLocation() {
        return LoadingLocation;
    }

    public void setLoadingLocation(String loadingLocation) {
        LoadingLocation = loadingLocation;
    }

    public String getLoadingDate() {
        return LoadingDate;
    }

    public void setLoadingDate(String loadingDate) {
        LoadingDate = loadingDate;
    }

    public String getAlightLocation() {
        return AlightLocation;
    }

    public void setAlightLocation(String alightLocation) {
        AlightLocation = alightLocation;
    }

    public String getAlightDate() {
        return AlightDate;
    }

    public void setAlightDate(String alightDate) {
        AlightDate = alightDate;
    }

    public int getTransportFee() {
        return TransportFee;
    }

    public void setTransportFee(int transportFee) {
        TransportFee = transportFee;
    }

    public int getCommission() {
        return Commission;
    }

    public void setCommission(int commission) {
        Commission = commission;
    }

    public String getVehicleWeight() {
        return VehicleWeight;
    }

    public void setVehicleWeight(String vehicleWeight) {
        VehicleWeight = vehicleWeight;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getGoods() {
        return Goods;
    }

    public void setGoods(String goods) {
        Goods = goods;
    }

    /**
     * The getter for the primitive boolean uses the is-prefix form, which JavaBeans-style tools
     * expect, rather than get.
     */
    public boolean isMultiLoading() {
        return MultiLoading;
    }

    public void setMultiLoading(boolean multiLoading) {
        MultiLoading = multiLoading;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }
}

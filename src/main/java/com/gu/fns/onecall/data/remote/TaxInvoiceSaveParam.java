/*
 * Collects the inputs for saving a tax invoice: order and member numbers, two date strings, an
 * input type, item name, memo, a latitude and longitude pair, and receiver company details. It is
 * filled one setter at a time and holds values only, with no validation or derived fields. Unset
 * strings read null, ints read 0 and the doubles read 0.0.
 */
package com.gu.fns.onecall.data.remote;

public class TaxInvoiceSaveParam {
    private int OrderSEQ;
    private int MemberSEQ;
    private String PublishDate;     // 작성일자
    private String AgreeDT;         // 승인일자

    /**
     * InType is an opaque string, and no code here restricts its values.
     */
    private String InType;
    private String ItemName;
    private String Memo;
    /**
     * The coordinates are primitive doubles. A position never set reads 0.0, 0.0, which cannot be
     * told apart from a real point at those coordinates.
     */
    private double Latitude;
    private double Longitude;

    /**
     * Receiver field names here do not line up one to one with TaxInvoice's (ReceiverCompanyName
     * versus ReceiverCompName, for example). Values cannot be copied between the two classes by
     * matching names.
     */
    private String ReceiverCompanyName;
    private String ReceiverBusinessNumber;
    private String ReceiverCeoName;
    private String ReceiverAddress;
    /**
     * Two business type strings kept side by side. Nothing orders, combines or requires either of
     * them.
     */
    private String ReceiverBusinessType1;
    private String ReceiverBusinessType2;
    /**
     * The email is stored exactly as given, with no format check.
     */
    private String ReceiverEmail;

    public int getOrderSEQ() {
        return OrderSEQ;
    }

    public void setOrderSEQ(int orderSEQ) {
        OrderSEQ = orderSEQ;
    }

    public int getMemberSEQ() {
        return MemberSEQ;
    }

    public void setMemberSEQ(int memberSEQ) {
        MemberSEQ = memberSEQ;
    }

    /**
     * The field is spelled PublishDate here but PublicDate in TaxInvoice, so code moving dates
     * between them must map the names by hand.
     */
    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getAgreeDT() {
        return AgreeDT;
    }

    public void setAgreeDT(String agreeDT) {
        AgreeDT = agreeDT;
    }

    public String getInType() {
        return InType;
    }

    public void setInType(String inType) {
        InType = inType;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getReceiverCompanyName() {
        return ReceiverCompanyName;
    }

    public void setReceiverCompanyName(String receiverCompanyName) {
        ReceiverCompanyName = receiverCompanyName;
    }

    public String getReceiverBusinessNumber() {
        return ReceiverBusinessNumber;
    }

    public void setReceiverBusinessNumber(String receiverBusinessNumber) {
        ReceiverBusinessNumber = receiverBusinessNumber;
    }

    public String getReceiverCeoName() {
        return ReceiverCeoName;
    }

    public void setReceiverCeoName(String receiverCeoName) {
        ReceiverCeoName = receiverCeoName;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        ReceiverAddress = receiverAddress;
    }

    public String getReceiverBusinessType1() {
        return ReceiverBusinessType1;
    }

    public void setReceiverBusinessType1(String receiverBusinessType1) {
        ReceiverBusinessType1 = receiverBusinessType1;
    }

    public String getReceiverBusinessType2() {
        return ReceiverBusinessType2;
    }

    public void setReceiverBusinessType2(String receiverBusinessType2) {
        ReceiverBusinessType2 = receiverBusinessType2;
    }

    public String getReceiverEmail() {
        return ReceiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        ReceiverEmail = receiverEmail;
    }
}

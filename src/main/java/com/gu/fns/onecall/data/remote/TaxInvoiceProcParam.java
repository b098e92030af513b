/*
 * Carries an order number, a member number and a serial string together, with no checks. Unset
 * ints read 0 and the string reads null.
 */
package com.gu.fns.onecall.data.remote;

public class TaxInvoiceProcParam {
    private int OrderSEQ;
    private int MemberSEQ;
    private String SerialNum;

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

    public String getSerialNum() {
        return SerialNum;
    }

    public void setSerialNum(String serialNum) {
        SerialNum = serialNum;
    }
}

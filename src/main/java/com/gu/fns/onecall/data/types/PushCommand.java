/*
 * Enum of push command kinds, each with an int code returned by Code(). The codes start at 1, so
 * from NewOrder through CancelTaxInvoice Code() equals ordinal() plus one.
 */
package com.gu.fns.onecall.data.types;

public enum PushCommand {
    NewOrder(1),
    AllocationOrder(2),
    CancelOrder(3),
    VMoneyDeposit(4),
    ApproveCardPayment(5),
    PaymentSuccess(6),
    PopupMessage(7),
    CompleteTaxInvoice(8),
    CancelTaxInvoice(9),
    ErrorTaxInvoice(9);


    int value;
    PushCommand(int value) { this.value = value; }
    public int Code() { return value; }
}

/*
 * Records one point transaction: an amount, the resulting balance, a memo and the operation date
 * as text.
 */
package com.gu.fns.onecall.data.remote;

public class PointHistory {
    /**
     * Money and Balance are independent ints; Balance is not computed from Money here.
     */
    private int Money;
    private int Balance;
    private String Memo;
    private String OperateDate;

    public int getMoney() {
        return Money;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public int getBalance() {
        return Balance;
    }

    public void setBalance(int balance) {
        Balance = balance;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getOperateDate() {
        return OperateDate;
    }

    public void setOperateDate(String operateDate) {
        OperateDate = operateDate;
    }
}

/*
 * Holds one money history entry: an int amount, an int balance, a memo and a date string. Money
 * and Balance are stored as given, and nothing derives one from the other.
 */
package com.gu.fns.onecall.data.remote;

public class VMoneyHistory {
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

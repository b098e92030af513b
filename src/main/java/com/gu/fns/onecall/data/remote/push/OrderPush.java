/*
 * Serializable holder that carries a PushCommand, an Order and an int popup expiry value as one
 * object. Each field has a plain getter and setter, and it stays null or zero until it is set.
 */
package com.gu.fns.onecall.data.remote.push;

import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.types.PushCommand;

import java.io.Serializable;

public class OrderPush implements Serializable {

    private PushCommand Command;
    public PushCommand getCommand() { return Command; }
    public void setCommand(PushCommand command) {    Command = command;    }

    private Order order;
    public Order getOrder() {        return order;   }
    public void setOrder(Order order) { this.order = order;    }

    private int PopupExpiredSecond;
    public int getPopupExpiredSecond() {
        return PopupExpiredSecond;
    }
    public void setPopupExpiredSecond(int popupExpiredSecond) {
        PopupExpiredSecond = popupExpiredSecond;
    }
}

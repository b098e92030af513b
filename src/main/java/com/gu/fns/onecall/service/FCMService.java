/*
 * Receives Firebase Cloud Messaging callbacks: a new registration token is logged and stored, and
 * each data message is routed by its Command value to one handler. Most handlers parse the Order
 * JSON with Gson into an OrderDetail, build an inbox-style notification listing shipper, route,
 * fee, optional commission and goods, post it under the order's SEQ, and then send a local
 * broadcast so open screens can react. NewOrder and PopupMessage instead start an activity
 * directly, and VMoneyDeposit only broadcasts. Each notification handler calls
 * getNotificationManager before createNotification and notify, because on Android 8.0 and later
 * the channel must exist before a notification is posted to it.
 */
package com.gu.fns.onecall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.gu.common.util.CLog;
import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.push.OrderPush;
import com.gu.fns.onecall.data.remote.push.PopupMessage;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.data.types.PushCommand;
import com.gu.fns.onecall.ui.MainActivity;
import com.gu.fns.onecall.ui.activity.HistoryDetailActivity;
import com.gu.fns.onecall.ui.activity.OrderPushActivity;
import com.gu.fns.onecall.ui.activity.PopupMessageActivity;
import com.gu.fns.onecall.ui.activity.TaxInvoiceDetailActivity;

import java.util.Map;

/**
 * Firebase calls onNewToken and onMessageReceived on a background thread, so every handler below
 * runs off the main thread.
 */
public class FCMService  extends FirebaseMessagingService {

    App app;

    @Override
    public void onNewToken(String token)
    {
        app = (App)this.getApplicationContext();

        CLog.d("token: " + token);
        // Firebase calls this whenever it issues or rotates the token, so the stored value is
        // replaced by the newest one.
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        // Passes the token to SP.setData under the Const.PUSH_ID key; nothing else in this class
        // sends the token anywhere.
        SP.setData(getApplicationContext(), Const.PUSH_ID, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        CLog.d("From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Keys are case-sensitive: the handlers read Command, Order, PopupExpiredSecond, Title
            // and Url exactly as spelled.
            Map<String, String> data = remoteMessage.getData();

            CLog.d("Message data payload: " + data);

            String command = data.get("Command");

            // Each comparison is enum name().equals(command), so a missing Command (null) or an
            // unknown value matches nothing instead of throwing.
            if (PushCommand.NewOrder.name().equals(command)) {
                newOrder(data);
                // Every matched command returns early, so the notification-body log below runs
                // only for messages without data or with an absent or unknown command.
                return;
            }
            else if(PushCommand.AllocationOrder.name().equals(command)) {
                allocationOrder(data);
                return;
            }
            else if(PushCommand.CancelOrder.name().equals(command)) {
                cancelOrder(data);
                return;
            }
            else if(PushCommand.VMoneyDeposit.name().equals(command)) {
                VMoneyDeposit(data);
                return;
            }
            else if(PushCommand.ApproveCardPayment.name().equals(command)) {
                approveCardPayment(data);
                return;
            }
            else if(PushCommand.PaymentSuccess.name().equals(command)) {
                paymentSuccess(data);
                return;
            }
            else if(PushCommand.PopupMessage.name().equals(command)) {
                popupMessage(data);
                return;
            }
            else if(PushCommand.CompleteTaxInvoice.name().equals(command)) {
                CompleteTaxInvoice(data);
                return;
            }
            else if(PushCommand.CancelTaxInvoice.name().equals(command)) {
                CancelTaxInvoice(data);
                return;
            }
            else if(PushCommand.ErrorTaxInvoice.name().equals(command)) {
                ErrorTaxInvoice(data);
                return;
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            CLog.d("Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }


    /**
     * Posts no notification; it only sends the same UPDATE_VMONEY local broadcast that cancelOrder
     * and allocationOrder send after their notifications.
     */
    private void VMoneyDeposit(Map<String, String> data) {
        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_UPDATE_VMONEY);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    private void cancelOrder(Map<String, String> data) {
        // Gson maps the Order JSON string onto OrderDetail; if the Order key is absent, fromJson
        // receives null and returns null, and the getters below then throw.
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        NotificationManager notificationManager = getNotificationManager("cancelOrder", "배차취소");
        NotificationCompat.Builder notificationBuilder = createNotification("cancelOrder");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("배차취소");
        // With loading A, alight B and fee 50000, the big title reads the cancel label followed by
        // " : A > B  50000원".
        style.setBigContentTitle("배차취소" + " : " + order.getLoadingLocation() +" > "  + order.getAlightLocation() + "  " + order.getFee() + "원");
        style.setSummaryText("배차취소");
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        // The commission line is added only for a positive commission; zero or negative values are
        // left out of the list.
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        // Tapping a cancelled-order notification opens MainActivity rather than a detail screen,
        // still carrying the order SEQ.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("SEQ", order.getSEQ());

        // The request code is the order SEQ with FLAG_UPDATE_CURRENT, so a second pending intent
        // for the same SEQ and target reuses the existing one and only replaces its extras.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, order.getSEQ(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // The notification id is also the SEQ, so a later push for the same order from any handler
        // here replaces this notification instead of adding another.
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        // Both order-state changes, cancel and allocation, end with this UPDATE_VMONEY broadcast.
        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_UPDATE_VMONEY);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    /**
     * Same layout as cancelOrder, except that the big title starts with the shipper name and a tap
     * opens HistoryDetailActivity.
     */
    private void allocationOrder(Map<String, String> data) {
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        NotificationManager notificationManager = getNotificationManager("allocationOrder", "배차완료");
        NotificationCompat.Builder notificationBuilder = createNotification("allocationOrder");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("배차완료");
        // With shipper S, route A to B and fee 30000, the big title reads "S: A > B  30000원".
        style.setBigContentTitle(order.getShipperName() + ": " +
                                 order.getLoadingLocation() +" > "  + order.getAlightLocation() +
                                 "  " + order.getFee() + "원");
        style.setSummaryText("배차완료");
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        Intent intent = new Intent(this, HistoryDetailActivity.class);
        intent.putExtra("SEQ", order.getSEQ());

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, order.getSEQ(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_UPDATE_VMONEY);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    private void newOrder(Map<String, String> data) {
        // Parsed into Order, the type OrderPush.setOrder takes; nothing is posted to the
        // notification shade for this command.
        Order order = new Gson().fromJson(data.get("Order"), Order.class);

        OrderPush push = new OrderPush();
        push.setOrder(order);
        push.setCommand(PushCommand.NewOrder);
        // PopupExpiredSecond must be a decimal integer string; a missing or non-numeric value
        // makes parseInt throw, and the popup is never started.
        push.setPopupExpiredSecond(Integer.parseInt(data.get("PopupExpiredSecond")));

        Intent intent = new Intent(this, OrderPushActivity.class);
        // The OrderPush object itself goes in as an extra, so it has to be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("data", push);
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP removes any
        // activities stacked above an existing OrderPushActivity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void approveCardPayment(Map<String, String> data) {
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        // The big title is a fixed sentence about approval and deposit timing; the order details
        // appear only in the expanded lines, starting with the shipper.
        NotificationManager notificationManager = getNotificationManager("approveCardPayment", "카드오더 승인 안내");
        NotificationCompat.Builder notificationBuilder = createNotification("approveCardPayment");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("카드오더 승인 안내");
        style.setBigContentTitle("운송료 승인완료. 4일(주말제외)이내 입금 예정");
        style.addLine("주선사 : " +order.getShipperName() );
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        Intent intent = new Intent(this, HistoryDetailActivity.class);
        intent.putExtra("SEQ", order.getSEQ());

        // The request code is the low 28 bits of the current time: millis 0x18F0ABCDEF12 &
        // 0xfffffff gives 0xBCDEF12, which is non-negative and below 268435456, so each post gets
        // its own PendingIntent rather than one keyed by SEQ.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        // Card approval and the three tax invoice handlers all send this CHANGE_CARDTOCASH
        // broadcast.
        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_CHANGE_CARDTOCASH);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    private void paymentSuccess(Map<String, String> data) {
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        NotificationManager notificationManager = getNotificationManager("paymentSuccess", "운송비 입금 안내");
        NotificationCompat.Builder notificationBuilder = createNotification("paymentSuccess");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("운송비 입금 안내");
        style.setBigContentTitle("1일(주말제외)이내 입금 예정입니다.");
        style.addLine("주선사 : " +order.getShipperName() );
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        Intent intent = new Intent(this, HistoryDetailActivity.class);
        intent.putExtra("SEQ", order.getSEQ());
        // The PAYMENTSUCCESS extra is what distinguishes this tap from the other pushes that open
        // HistoryDetailActivity.
        intent.putExtra("PAYMENTSUCCESS", true);

        // The request code comes from the time, so FLAG_UPDATE_CURRENT only takes effect if two
        // posts land on the same 28-bit value.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        // Payment success has its own broadcast action instead of the card-to-cash one.
        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_PAYMENT_SUCCESS);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    /**
     * Builds the PopupMessage from the Title and Url keys alone and opens PopupMessageActivity at
     * once, with no notification; with only NEW_TASK set, repeated pushes may add further popup
     * activities.
     */
    private void popupMessage(Map<String, String> data) {
        PopupMessage message = new PopupMessage();
        message.setCommand(PushCommand.PopupMessage);

        message.setTitle(data.get("Title"));
        message.setUrl(data.get("Url"));

        Intent intent = new Intent(this, PopupMessageActivity.class);
        intent.putExtra("data", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Returns a builder bound to channelID with auto-cancel, a timestamp and default sound,
     * vibration and lights; the caller adds the title, style and content intent. On Android 8.0
     * and later, the channel settings from getNotificationManager take precedence over the
     * priority and defaults set here.
     */
    private NotificationCompat.Builder createNotification(String channelID) {
        // 이미지 불러오기
        Bitmap mLargeIconForNoti = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(mLargeIconForNoti)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL);

        // setCategory and setVisibility exist only from API 21, hence the Lollipop guard; high
        // priority lets devices before 8.0 show the notification as heads-up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             builder
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        return builder;
    }

    /**
     * Creates or refreshes the channel on every call; createNotificationChannel with an existing
     * id keeps the importance, light and vibration settings the channel already has, so edits here
     * reach only channels not yet created on the device.
     */
    private NotificationManager getNotificationManager(String channelId, String channelName) {
        NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            // Configure the notification channel.
            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.setLightColor(Color.GREEN);
            mChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 100, vibrate 200.
            mChannel.setVibrationPattern(new long[]{100, 200, 100, 200});

            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }
        return notificationManager;
    }


    private void CompleteTaxInvoice(Map<String, String> data) {
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        NotificationManager notificationManager = getNotificationManager("completeTaxInvoice", "계산서 신고완료 안내");
        NotificationCompat.Builder notificationBuilder = createNotification("completeTaxInvoice");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("계산서 신고완료 안내");
        style.setBigContentTitle("계산서 신고완료");
        style.addLine("주선사 : " +order.getShipperName() );
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        Intent intent = new Intent(this, TaxInvoiceDetailActivity.class);
        // Uses the extra key OrderSEQ and opens TaxInvoiceDetailActivity, while the other handlers
        // put SEQ for HistoryDetailActivity or MainActivity.
        intent.putExtra("OrderSEQ", order.getSEQ());

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_CHANGE_CARDTOCASH);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    /**
     * Same shape as CompleteTaxInvoice except for its channel and titles, and a tap opens
     * HistoryDetailActivity with SEQ.
     */
    private void CancelTaxInvoice(Map<String, String> data) {
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        NotificationManager notificationManager = getNotificationManager("cancelTaxInvoice", "계산서 취소 안내");
        NotificationCompat.Builder notificationBuilder = createNotification("cancelTaxInvoice");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("계산서 취소 안내");
        style.setBigContentTitle("계산서 취소");
        style.addLine("주선사 : " +order.getShipperName() );
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        Intent intent = new Intent(this, HistoryDetailActivity.class);
        intent.putExtra("SEQ", order.getSEQ());

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_CHANGE_CARDTOCASH);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

    private void ErrorTaxInvoice(Map<String, String> data) {
        OrderDetail order = new Gson().fromJson(data.get("Order"), OrderDetail.class);

        NotificationManager notificationManager = getNotificationManager("errorTaxInvoice", "계산서 오류 안내");
        NotificationCompat.Builder notificationBuilder = createNotification("errorTaxInvoice");
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();

        notificationBuilder.setContentTitle("계산서 오류 안내");
        style.setBigContentTitle("계산서 오류");
        style.addLine("주선사 : " +order.getShipperName() );
        style.addLine("상차지 : " +order.getLoadingLocation() );
        style.addLine("하차지 : " +order.getAlightLocation());
        style.addLine("운임 : " +order.getFee());
        if(order.getCommission()>0)
            style.addLine("수수료: " +order.getCommission());
        style.addLine("화물정보 : " +order.getGoods());

        notificationBuilder.setStyle(style);
        Intent intent = new Intent(this, HistoryDetailActivity.class);
        intent.putExtra("SEQ", order.getSEQ());

        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), intent, PendingIntent.FLAG_IMMUTABLE));
        // As in every handler, the id is the order SEQ, so a tax invoice error replaces any
        // earlier notification for that order, such as its completion notice.
        notificationManager.notify(order.getSEQ(), notificationBuilder.build());

        Intent broadCastIntent = new Intent(Const.BROADCAST_ACTION_CHANGE_CARDTOCASH);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadCastIntent);
    }

}

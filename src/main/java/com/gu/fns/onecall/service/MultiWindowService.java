/*
 * Shows a draggable floating overlay window holding a paged order list, kept alive as a foreground
 * service. `onCreate` adds the overlay, wires the buttons, list and logo listeners, then starts
 * the auto-refresh timer and loads page 1. `refresh` and `getOrderList` share the `Page` counter:
 * a refresh resets it, and scrolling to the bottom fetches the next page into the same adapter.
 * The list can be hidden by the hide button, a ring from `CallStateListener` or opening an order,
 * and reappears on a logo tap or a `MSG_SHOW_ORDER_LIST` message sent through the bound
 * `Messenger`. Both touch listeners share the `TouchX`/`TouchY`/`isMove` fields.
 */
package com.gu.fns.onecall.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.gu.common.util.Alert;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.CallStateListener;
import com.gu.fns.onecall.data.local.OrderListFont;
import com.gu.fns.onecall.data.remote.Order;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.task.OrderListTask;
import com.gu.fns.onecall.ui.activity.OrderDetailActivity;
import com.gu.fns.onecall.ui.view.adapter.OrderListAdapter;
import com.gu.fns.onecall.util.OneCallUtil;
import com.gu.fns.onecall.util.TTS_Helper;

import java.util.List;

public class MultiWindowService extends Service implements CallStateListener {
	public static final int MSG_SHOW_ORDER_LIST = 0;
	App app;

	WindowManager wm;
	WindowManager.LayoutParams params;
	View topView;
	ImageView ivLogo;
	ListView lvOrder;
    TextView tvEmpty;
	OrderListAdapter orderlistAdapter;

	Button btnExit;
	Button btnZoomOut;
	Button btnZoomIn;
	Button btnHide;
	Button btnRefresh;

	float TouchX;
	float TouchY;
	int ViewX;
	int ViewY;
	boolean isMove = false;
	LinearLayout ly_loading;

	int Page = 0;
	boolean isLoading = false;

	/**
	 * Bound clients get this messenger's binder from `onBind` and send `MSG_SHOW_ORDER_LIST` to
	 * reveal a hidden list.
	 */
	final Messenger messenger = new Messenger(new IncomingHandler());

	class IncomingHandler extends Handler {
	    @Override
	    public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_SHOW_ORDER_LIST:
					setListViewVisibility(View.VISIBLE);
					break;
				default:
					super.handleMessage(msg);
			}
	    }
	}
	
	View.OnClickListener onClick = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.btnExit:
					// Exit also stops `TRSService` before dropping the notification and stopping
					// itself.
					stopService(new Intent(getApplicationContext(), TRSService.class));
					stopForeground(true);
					stopSelf();
					break;
				case R.id.btnZoomOut:
					// Zoom buttons grow or shrink the list height by 10 units; see
					// `resizeOrderList`.
					resizeOrderList(10);
					break;
				case R.id.btnZoomIn:
					resizeOrderList(-10);
					break;
				case R.id.btnHide:
					reverseListViewVisibility();
					break;
				case R.id.btnRefresh:
					refresh();
					break;
				default:
					break;
			}
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		NotificationCompat.Builder builder;
		int notificationId;
		// Android O and later need a notification channel before a foreground notification can be
		// posted; sound and vibration are cleared on both the channel and the builder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel mChannel = new NotificationChannel(
					"원콜-멀티윈도우",
					"원콜 - 멀티윈도우", NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.setSound(null, null);
			mChannel.setVibrationPattern(null);
			NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			manager.createNotificationChannel(mChannel);
			builder = new NotificationCompat.Builder(this, "원콜-멀티윈도우");
			notificationId = 1;
		} else {
			builder = new NotificationCompat.Builder(this);
			notificationId = 1;
		}

		builder.setSmallIcon(R.drawable.icon);
		builder.setContentText("멀티윈도우가 실행중입니다.");
		builder.setSound(null).setVibrate(null);

		startForeground(notificationId, builder.build());

		return super.onStartCommand(intent, flags, startId);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate() {
		super.onCreate();

		app = (App) getApplicationContext();

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		topView = inflater.inflate(R.layout.multi_window, null);

		// Android O and later accept only `TYPE_APPLICATION_OVERLAY` for app windows drawn over
		// other apps.
		int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
		
		// `FLAG_NOT_FOCUSABLE` leaves key input with the app underneath while the overlay still
		// gets touches.
		params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

		// With top-left gravity, `params.x`/`y` are offsets from the screen's top-left corner,
		// which the logo drag handler changes directly.
		params.gravity = Gravity.TOP | Gravity.LEFT;

		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wm.addView(topView, params);

        tvEmpty = topView.findViewById(R.id.tvEmpty);
		ivLogo = topView.findViewById(R.id.ivLogo);
		btnExit = topView.findViewById(R.id.btnExit);
		btnZoomOut = topView.findViewById(R.id.btnZoomOut);
		btnZoomIn = topView.findViewById(R.id.btnZoomIn);
		btnHide = topView.findViewById(R.id.btnHide);
		btnRefresh = topView.findViewById(R.id.btnRefresh);

		btnExit.setOnClickListener(onClick);
		btnZoomOut.setOnClickListener(onClick);
		btnZoomIn.setOnClickListener(onClick);
		btnHide.setOnClickListener(onClick);
		btnRefresh.setOnClickListener(onClick);

		OrderListFont font = OrderListFont.getInstance(getApplicationContext());
		orderlistAdapter = new OrderListAdapter(this, font);
		lvOrder = topView.findViewById(R.id.lvOrder);
		lvOrder.setAdapter(orderlistAdapter);

		lvOrder.setOnScrollListener(lvOnScroll);
		lvOrder.setOnTouchListener(lvOrderTouchListener);

		ly_loading = (LinearLayout) View.inflate(getApplicationContext(),
				R.layout.layout_loading, null);
		ly_loading.setVisibility(View.INVISIBLE);
		// The footer spinner stays invisible except while a next-page load started from scrolling
		// is in flight.
		lvOrder.addFooterView(ly_loading);

		ivLogo.setOnTouchListener(ivLogoTouchListener);

		app.addCallStateListener(this);

		// The height is restored before the first load so the list opens at its saved size.
		initSize();
		startAutoRefresh();
		refresh();
	}

	private void reverseListViewVisibility() {
		int visibility = lvOrder.getVisibility();
		if (visibility == View.GONE) {
		    visibility = View.VISIBLE;
		} else {
		    visibility = View.GONE;
		}
		setListViewVisibility(visibility);
	}

	private void setListViewVisibility(int visibility) {
	    lvOrder.setVisibility(visibility);
        btnHide.setVisibility(visibility);
        btnRefresh.setVisibility(visibility);
        btnZoomIn.setVisibility(visibility);
        btnZoomOut.setVisibility(visibility);
        btnExit.setVisibility(visibility);
        // The empty-state text is hidden whether the list is being shown or hidden.
        tvEmpty.setVisibility(View.GONE);
	}
	
	private void initSize() {
		ViewGroup.LayoutParams param = lvOrder.getLayoutParams();
		param.height = app.getMultiWindowHeight();
		lvOrder.setLayoutParams(param);
	}
	
	/**
	 * `sp` is converted to pixels, so on a display with scale 2, a value of 10 adds 20 px. The
	 * change is dropped when the list plus logo would reach the screen height minus 1.5 logo
	 * heights, for example 1770 px on a 1920 px screen with a 100 px logo, or when the list would
	 * have no height left. Accepted heights are saved to `app`.
	 */
	private void resizeOrderList(int sp) {
		ViewGroup.LayoutParams param = lvOrder.getLayoutParams();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());

		int height = lvOrder.getHeight() + px;
		double screenHeight = getResources().getDisplayMetrics().heightPixels;
		double totalHeight = height + ivLogo.getHeight();
		
		if (height <= 0 || totalHeight >= screenHeight - ivLogo.getHeight() * 1.5)
			return;
		
		param.height = height;
		lvOrder.setLayoutParams(param);
		app.setMultiWindowHeight(param.height);
	}

	private void startAutoRefresh() {
		// An interval of 0 seconds turns auto-refresh off.
		if (app.setting.getAutoRefresh() == 0) return;
		handler.postDelayed(hdTimer, app.setting.getAutoRefresh() * 1000);
	}
	
	private void stopAutoRefresh() {
		handler.removeCallbacks(hdTimer);
	}

	private Handler handler = new Handler();
	/**
	 * The timer re-posts itself before refreshing, so it keeps firing every interval until
	 * `stopAutoRefresh` removes it.
	 */
	private Runnable hdTimer = new Runnable() {
		public void run() {
			startAutoRefresh();
			refresh();
		}
	};

	AbsListView.OnScrollListener lvOnScroll = new AbsListView.OnScrollListener() {
		boolean lastRowVisible;
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// True when the last row, which is the loading footer, is on screen.
			lastRowVisible = (firstVisibleItem + visibleItemCount == totalItemCount);

			if (app.setting.getAutoRefresh() == 0) return;
			
			// Each scroll callback restarts the countdown, so an auto-refresh cannot reset the
			// list to page 1 while the user is scrolling.
			stopAutoRefresh();
			startAutoRefresh();
		}
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// A scroll-state change while at the bottom fetches the next page, unless a page
			// request is still in flight.
			if (!lastRowVisible || isLoading) return;
			ly_loading.setVisibility(View.VISIBLE);
			getOrderList();
		}
	};

	private void refresh() {
		// A hidden list is not reloaded; the logo tap handler shows the list before calling this
		// method.
		if (lvOrder.getVisibility() == View.GONE) return;
		Page = 1;
		lvOrder.setSelection(0);
		getOrderList();
	}

	/**
	 * `Page` is post-incremented when the request is built, so inside the callback `Page` is one
	 * past the page that was requested. `Page == 2` therefore marks a page-1 response, which
	 * replaces the adapter contents instead of appending to them.
	 */
	public void getOrderList() {
		OrderListTask task = new OrderListTask(this, new BaseCallback<List<Order>>() {
			@Override
			public void Success(List<Order> orderList) {
                isLoading = false;
                if (topView == null) return;
                ly_loading.setVisibility(View.INVISIBLE);
                topView.findViewById(R.id.ivLogo).clearAnimation();
                if (Page == 2) {
                    orderlistAdapter.clearItems();
                }

                // An empty result still clears the spinner and animation but leaves the adapter
                // unchanged.
                if (orderList.size() == 0) {
                    return;
                }

                try {
                    TTS_Helper tts = TTS_Helper.getInstance(getApplicationContext());
                    if (tts != null) {
                        tts.add(orderList);
                    }
                } catch (NullPointerException ne) {
                }


                boolean isNewOrder = OneCallUtil.bindOrder(app, orderlistAdapter, orderList);
                // The notify sound plays only for new orders on a page-1 response when the setting
                // allows it.
                if (isNewOrder && app.setting.isNewOrderNotify() && (Page-1) == 1) {
                    adUtil.playSound(getApplicationContext(), R.raw.notify);
                }
                orderlistAdapter.notifyDataSetChanged();
			}

			@Override
			public void Failure(Result result) {
				isLoading = false;
				if (topView == null) return;
				topView.findViewById(R.id.ivLogo).clearAnimation();
                ly_loading.setVisibility(View.INVISIBLE);
			}
		});
		
		// The request carries the shared `app.location` kept current by `LocationService`.
		OrderListParam param = new OrderListParam(app.user.getOfficeSEQ(), app.cond, app.location);
		param.setPage(Page++);
		isLoading = true;

		Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
		// The logo spins until either callback clears its animation.
		topView.findViewById(R.id.ivLogo).startAnimation(anim);
		task.run(param);
	}

	private View.OnTouchListener lvOrderTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isMove = false;
				TouchX = event.getRawX();
				TouchY = event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				isMove = true;
				
				int plusX = (int) (event.getRawX() - TouchX);
				int plusY = (int) (event.getRawY() - TouchY);
				// Movement under 15 px in both axes still counts as a tap.
				if (plusX < 15 && plusX > -15 && plusY < 15 && plusY > -15) {
					isMove = false;
				}
				break;
			case MotionEvent.ACTION_UP :
				if (isMove) break;
				// The position comes from view-local coordinates; only a tap without a drag opens
				// the order and hides the list.
				int position = lvOrder.pointToPosition((int) event.getX(), (int) event.getY());
                showOrderDetail(position);
                setListViewVisibility(View.GONE);
				break;
			}
			// Returning false lets the `ListView` keep handling scrolls and clicks itself.
			return false;
		}
	};

	private View.OnTouchListener ivLogoTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isMove = false;
				TouchX = event.getRawX();
				TouchY = event.getRawY();
				// The window position at touch-down is the base that drag offsets are added to.
				ViewX = params.x;
				ViewY = params.y;
				break;
			case MotionEvent.ACTION_MOVE:
				isMove = true;
				
				int plusX = (int) (event.getRawX() - TouchX);
				int plusY = (int) (event.getRawY() - TouchY);
				if (plusX < 15 && plusX > -15 && plusY < 15 && plusY > -15) {
					isMove = false;
				} else {
					params.x = ViewX + plusX;
					params.y = ViewY + plusY;
					wm.updateViewLayout(topView, params);
				}
				break;
			case MotionEvent.ACTION_UP :
				if (isMove) break;
				if (lvOrder.getVisibility() == View.GONE) {
					setListViewVisibility(View.VISIBLE);
				}
				refresh();
				break;
			}
			// The logo consumes every event, so drags never reach other handlers.
			return true;
		}
	};
	
	@Override
	public IBinder onBind(Intent intent) {
		return messenger.getBinder();
	}

	private void showOrderDetail(int position) {
		// Users with status 5 get a toast, and no detail screen is opened.
		if (app.user.getStatus() == 5) {
			Alert.Toast(this, "무료회원은 배차신청 할 수 없습니다.");
			return;
		}
		
		try {
			Order order = (Order) orderlistAdapter.getItem(position);
			Context c = getApplicationContext();
			Intent i = new Intent(c, OrderDetailActivity.class);
			// `FLAG_ACTIVITY_NEW_TASK` is required to start an activity from a service context;
			// `FromMultiWindow` tells the detail screen where it was opened from.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("SEQ", order.getSEQ());
            i.putExtra("FromMultiWindow", true);
			c.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPhoneRingDetect() {
        setListViewVisibility(View.GONE);
	}

	@Override
	public void onPhoneIdleDetect() {
	}

	@Override
	public void onDestroy() {
		// The service unregisters from call-state events, stops speech and the timer, then removes
		// the overlay, which is cleared to null so removal happens only once.
		app.removeCallStateListener(this);
		TTS_Helper tts = TTS_Helper.getInstance(getApplicationContext());
		tts.stop();
		stopAutoRefresh();
		if (topView != null) {
			wm.removeView(topView);
			topView = null;
		}
		super.onDestroy();
	}
}

/*
 * Hosts the app's main screen: a toolbar, a bottom navigation bar and a fragment container
 * (flContainer) whose content is swapped between the order list, the history list, the virtual
 * money history and the tax invoices. onCreate builds the first fragment, captures the bottom
 * bar's default colours so changeBottomColor can switch between night and day styling, starts the
 * location and notification services and registers a local broadcast receiver. That receiver
 * refreshes the balance through VMoneyTask and re-themes the screen. MenuActivity results come
 * back through onActivityResult and pick the fragment to show. Back presses either go to a
 * registered listener or need a second press within two seconds to close the app.
 */
package com.gu.fns.onecall.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gu.common.util.Alert;
import com.gu.common.util.SP;
import com.gu.common.util.permission.Permission;
import com.gu.common.util.permission.PermissionUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.base.OnKeyBackPressedListener;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.service.FreightNotifyService;
import com.gu.fns.onecall.service.LocationService;
import com.gu.fns.onecall.service.MultiWindowService;
import com.gu.fns.onecall.task.VMoneyTask;
import com.gu.fns.onecall.ui.activity.ImportantNoticeActivity;
import com.gu.fns.onecall.ui.activity.MenuActivity;
import com.gu.fns.onecall.ui.fragment.HistoryListFragment;
import com.gu.fns.onecall.ui.fragment.OrderListFragment;
import com.gu.fns.onecall.ui.fragment.TaxInvoiceListFragment;
import com.gu.fns.onecall.ui.fragment.VMoneyHistoryFragment;

import java.util.concurrent.TimeUnit;

/**
 * Relies on App for the user and settings objects and on the inherited support fragment manager
 * for the single content container.
 */
public class MainActivity extends BaseActivity
{
    Toolbar toolbar;
    App app;
    /**
     * Holds the system navigation bar colour read in onCreate before any night styling, so day
     * mode can put it back; it stays 0 below API 21.
     */
    int navigationBarColor = 0;
    /**
     * These three keep the bottom bar's default text colours, icon tints and background from the
     * layout, because changeBottomColor overwrites them in night mode.
     */
    ColorStateList itemTextColor;
    ColorStateList itemIconTintList;
    Drawable bottomNavigationBackground;

    /**
     * Request code used whenever MenuActivity is opened, from the toolbar or the bottom bar, so
     * that onActivityResult can recognise its answer.
     */
    private static final int ACTIVITY_MENU = 1001;
    /**
     * Static, so it persists across instances within the process; its starting value of 0 means
     * the first back press always shows the toast.
     */
    private static long backPressedAt;
    /**
     * When set, back presses are handed to this listener and the exit logic is skipped entirely.
     */
    private OnKeyBackPressedListener onKeyBackPressedListener;

    /**
     * Handles the two local actions registered in registerBroadCastReceiver; each action is
     * checked on its own, so a single intent is tested against both.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(Const.BROADCAST_ACTION_UPDATE_VMONEY))
            {
                // The balance refresh runs asynchronously through VMoneyTask; see updateVMoney.
                updateVMoney();
            }

            if(intent.getAction().equals(Const.BROADCAST_ACTION_CHANGE_NIGHT_MODE))
            {
                // The night-mode switch always returns to the order list, whichever tab was
                // showing, so that list is rebuilt with the new colours. The broadcast can arrive
                // while this activity is stopped with its state saved, hence the state-loss commit.
                OrderListFragment fragment = OrderListFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flContainer, fragment).commitAllowingStateLoss();
                changeBottomColor();
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        app = (App)getApplicationContext();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_main_menu);


        // The first fragment is added only on a fresh start. After a recreation the fragment
        // manager restores the previous fragment itself, and adding another would stack a second
        // one in flContainer.
        if(savedInstanceState == null)
        {
            OrderListFragment fragment = new OrderListFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.flContainer, fragment);
            fragmentTransaction.commit();
        }

        BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(onBottomNavigationItemSelectedListener);

        // getNavigationBarColor exists only from API 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            navigationBarColor = getWindow().getNavigationBarColor();
        }

        // These defaults must be read before changeBottomColor runs, or night colours could be
        // saved as the day defaults.
        itemTextColor = bottomNavigationView.getItemTextColor();
        itemIconTintList = bottomNavigationView.getItemIconTintList();
        bottomNavigationBackground = bottomNavigationView.getBackground();

        // Applies the current night or day setting straight away on creation.
        changeBottomColor();

        // The permission check runs only on API 30 and above; below that this step is skipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            permissionCheck();

        // The location service is started regardless of permissions here; permissionCheck starts
        // it again when both permissions are granted.
        startService(new Intent(this, LocationService.class));

        app.updateLocation();

        Intent intent = new Intent(getApplicationContext(), FreightNotifyService.class);

        // The stored setting decides whether the notification service runs as a foreground
        // service; the action string tells the service which way to go.
        if(app.setting.isNotifyServiceUse())
        {
            intent.setAction(FreightNotifyService.ACTION_START_FOREGROUND_SERVICE);
            startService(intent);
        }
        else
        {
            intent.setAction(FreightNotifyService.ACTION_STOP_FOREGROUND_SERVICE);
            stopService(intent);
        }

        // The receiver is registered before the notice check, so broadcasts are heard even while
        // the notice screen is on top.
        registerBroadCastReceiver();
        importantNoticeCheck();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The toolbar's home button shows the menu icon set in onCreate and opens MenuActivity,
        // the same as the bottom bar's menu item.
        if (id == android.R.id.home)
        {
            Intent intent = new Intent(MainActivity.this, MenuActivity.class);
            startActivityForResult(intent, ACTIVITY_MENU);
            overridePendingTransition(R.anim.activity_to_right, R.anim.activity_not_move);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void importantNoticeCheck()
    {
        // A missing key reads as false, so the notice screen opens on every creation until the
        // flag is saved as true.
        boolean readImportantNotice = SP.getData(this, Const.READ_IMPORTANT_NOTICE,false);
        if(readImportantNotice == false)
        {
            Intent intent = new Intent(MainActivity.this, ImportantNoticeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Night mode gives a dark system bar, a dark bottom bar background and gray/white item
     * colours; day mode restores the values captured in onCreate.
     */
    private void changeBottomColor()
    {
        BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);

        if(app.setting.isNightMode())
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(getResources().getColor(R.color.material_dark));
            }

            // The state list maps unselected items to light gray and the selected item to white;
            // the same colours serve both text and icons.
            int[][] state = new int[][] {
                    new int[] {-android.R.attr.state_selected},
                    new int[] { android.R.attr.state_selected},
            };

            int[] itemColors = new int[] {
                    Color.LTGRAY,
                    Color.WHITE,
            };

            // Two separate lists are built from the same state and colour arrays, one for text and
            // one for icon tint.
            ColorStateList textList = new ColorStateList(state, itemColors);
            ColorStateList iconList = new ColorStateList(state, itemColors);
            bottomNavigationView.setItemTextColor(textList);
            bottomNavigationView.setItemIconTintList(iconList);
            bottomNavigationView.setBackgroundResource(R.color.material_dark);
        }
        else
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(navigationBarColor);
            }

            bottomNavigationView.setItemTextColor(itemTextColor);
            bottomNavigationView.setItemIconTintList(itemIconTintList);
            bottomNavigationView.setBackground(bottomNavigationBackground);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Returning true marks the tapped item as selected. The menu item returns false, so the
     * highlight stays on the current tab while MenuActivity opens over it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener onBottomNavigationItemSelectedListener =
        new BottomNavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                switch(item.getItemId())
                {
                    case R.id.navigation_ordrs:
                    {
                        OrderListFragment fragment = OrderListFragment.newInstance();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flContainer, fragment).commitAllowingStateLoss();
                        return true;
                    }
                    case R.id.navigation_history:
                    {
                        HistoryListFragment fragment = HistoryListFragment.newInstance();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flContainer, fragment).commit();
                        return true;
                    }
                    case R.id.navigation_menu:
                    {
                        Intent intent = new Intent(MainActivity.this, MenuActivity.class);
                        startActivityForResult(intent, ACTIVITY_MENU);
                        overridePendingTransition(R.anim.activity_to_right, R.anim.activity_not_move);
                        return false;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
        };

    @Override
    public void onBackPressed()
    {
        if(onKeyBackPressedListener != null)
        {
            onKeyBackPressedListener.onBack();
        }
        else
        {
            // Example: a first press at 10,000 ms stores that time. A second press at 11,500 ms
            // passes because 10,000 + 2,000 > 11,500, and the app exits. A press at 12,500 ms
            // fails, so the toast appears again and the stored time resets.
            if(backPressedAt + TimeUnit.SECONDS.toMillis(2)>System.currentTimeMillis())
            {
                // The activity's default back handling runs first, and then end() stops the
                // services and ends the process.
                super.onBackPressed();
                end();
            }
            else
            {
                Alert.Toast(getApplicationContext(), "한번 더 누르면 종료됩니다.");
                backPressedAt = System.currentTimeMillis();
            }
        }
    }

    /**
     * Only one listener is kept; a new registration replaces the previous one.
     */
    public void addOnBackListener(OnKeyBackPressedListener onKeyBackPressedListener)
    {
        this.onKeyBackPressedListener = onKeyBackPressedListener;
    }

    public void removeOnBackListener(OnKeyBackPressedListener onKeyBackPressedListener)
    {
        // Clears the current listener whichever listener is passed in.
        this.onKeyBackPressedListener = null;
    }

    /**
     * When the notification service setting is off, that service and the location service are
     * stopped; when it is on, both are left alone here. The multi-window service is stopped either
     * way, and then System.exit(0) ends the process.
     */
    private void end()
    {
        if(!app.setting.isNotifyServiceUse())
        {
            Intent intent = new Intent(getApplicationContext(), FreightNotifyService.class);
            intent.setAction(FreightNotifyService.ACTION_STOP_FOREGROUND_SERVICE);
            // The stop request is sent as an action through startService so the service handles it
            // itself, unlike the plain stopService calls below.
            startService(intent);

            Intent locationIntent = new Intent(getApplicationContext(), LocationService.class);
            stopService(locationIntent);
        }

        Intent multiWindowIntent = new Intent(getApplicationContext(), MultiWindowService.class);
        stopService(multiWindowIntent);

        finish();
        System.exit(0);
    }

    @Override
    public void onDestroy()
    {
        // This runs on every destroy, including a recreation after a configuration change, after
        // which onCreate starts the service again.
        stopService(new Intent(this, LocationService.class));
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void registerBroadCastReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Const.BROADCAST_ACTION_UPDATE_VMONEY);
        filter.addAction(Const.BROADCAST_ACTION_CHANGE_NIGHT_MODE);
        // Registered on the application context with the local broadcast manager; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Without overlay permission this only opens the overlay settings screen and the activity
     * stays. With the permission it starts the multi-window service and closes this activity.
     */
    private void StartMultiWindowService()
    {
        boolean check = PermissionUtil.OverlayPermissionCheck(this);

        if(!check)
        {
            PermissionUtil.openActionManageOverlayPermission(this);
        }
        else
        {
            startService(new Intent(this, MultiWindowService.class));

            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A RESULT_OK answer to request code 1 refreshes the balance.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
        {
            updateVMoney();
        }

        if(requestCode == ACTIVITY_MENU && resultCode == Activity.RESULT_OK)
        {
            // The extra key is spelt "recieveData" and must match what MenuActivity puts.
            // "VM_HISTORY" and "TAX_INVOICE" swap the content fragment, "MULTI_MODE" starts the
            // multi-window path, and any other value does nothing.
            String value  = data.getStringExtra("recieveData");
            if(value.equals("VM_HISTORY"))
            {
                VMoneyHistoryFragment fragment = VMoneyHistoryFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flContainer, fragment).commitAllowingStateLoss();
            }

            if(value.equals("TAX_INVOICE"))
            {
                TaxInvoiceListFragment fragment = TaxInvoiceListFragment.newInstance();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flContainer, fragment).commitAllowingStateLoss();
            }

            if(value.equals("MULTI_MODE"))
            {
                StartMultiWindowService();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Fetches the balance for the current driver, stores it on app.user and, when the order list
     * is flagged as on top, asks that fragment to refresh. The cast assumes flContainer holds an
     * OrderListFragment whenever the flag is set.
     */
    private void updateVMoney()
    {
        new VMoneyTask(getApplicationContext(), new BaseCallback<Integer>()
        {
            @Override
            public void Success(Integer money)
            {
                app.user.setMoney(money);

                if(app.isOrderListFragmentIsOnTop)
                {
                    OrderListFragment fragment = (OrderListFragment)getSupportFragmentManager().findFragmentById(R.id.flContainer);
                    fragment.updateVMoney();
                }
            }

            // On failure the stored balance is left unchanged and nothing is shown.
            @Override
            public void Failure(Result result)
            {

            }
        }).run(app.user.getDriverSEQ());
    }

    private void permissionCheck()
    {
        // Both fine location and background location are required; if either is missing, the
        // explanation dialog appears instead of the location start.
        if(!PermissionUtil.isGranted(this, Permission.FINE_LOCATION) ||
                !PermissionUtil.isGranted(this,Permission.ACCESS_BACKGROUND_LOCATION))
        {
            permissionDialog();
        }
        else
        {
            startService(new Intent(this, LocationService.class));

            app.updateLocation();
        }
    }

    /**
     * Kept as a field so that the button handlers below can dismiss the dialog.
     */
    Dialog locationPermissionDialog;
    public void permissionDialog()
    {
        View dialogLayout = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_location_permission, null);

        locationPermissionDialog = new Dialog(MainActivity.this);
        locationPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPermissionDialog.setContentView(dialogLayout);
        locationPermissionDialog.show();

        // Both buttons share btnOnClick, which tells them apart by view id; the local variable is
        // reused for the close button.
        AppCompatButton btnSetting = dialogLayout.findViewById(R.id.btnSetting);
        btnSetting.setOnClickListener(btnOnClick);
        btnSetting = dialogLayout.findViewById(R.id.btnClose);
        btnSetting.setOnClickListener(btnOnClick);
    }

    View.OnClickListener btnOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.btnSetting:
                    // Opens this app's system details page so the permissions can be granted by
                    // hand, then closes the dialog.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package",getPackageName(),null));
                    startActivity(intent);

                    locationPermissionDialog.dismiss();
                break;

                case R.id.btnClose:
                    // Closing shows a warning that location permission was not granted and the app
                    // may not work properly; the permission dialog is dismissed only when its
                    // confirm button is tapped.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("원콜");
                    builder.setMessage("위치정보 읽기 권한을 허용하지 않았습니다.\n정상적인 앱 이용에 지장이 있을 수 있습니다.");
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            locationPermissionDialog.dismiss();
                        }
                    });
                    builder.show();
                break;

                default:
            }
        }
    };
}

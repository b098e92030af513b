/*
 * Lets the user choose the region filter for either the loading-area side or the other side of an
 * order search, and writes the choice into the shared app.cond object. onCreate picks the mode
 * from the Title extra, restores the saved areas, radius, detail text and place, and in loading
 * mode fetches per-area counts to label the buttons. A single click listener handles area toggles,
 * the GPS and custom-place radios, help, the permission dialog buttons and save, and the seek bar
 * sets a radius in km. Save runs isBadSetting, then a GPS check when a radius is set, then save()
 * and finish with RESULT_OK. customizeLocation carries the place-search result until it is copied
 * into app.cond.
 */
package com.gu.fns.onecall.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;

import com.gu.common.util.Alert;
import com.gu.common.util.AnimationUtil;
import com.gu.common.util.permission.Permission;
import com.gu.common.util.permission.PermissionUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseActivity;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.AreaCount;
import com.gu.fns.onecall.data.remote.Location;
import com.gu.fns.onecall.data.remote.OrderListParam;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.data.types.AreaType;
import com.gu.fns.onecall.databinding.ActivityAreaSelectorBinding;
import com.gu.fns.onecall.task.AreaCountTask;

import java.util.List;

public class AreaSelectorActivity extends BaseActivity{
    /**
     * Request code for PlaceSearchActivity; onActivityResult acts only on this code.
     */
    public static final int PLACE_SEARCH_RESULT = 1;
    App app;
    ActivityAreaSelectorBinding binding;
    Dialog locationPermissionDialog;
    /**
     * Chooses which group of app.cond fields is read and written (loading fields versus Alight
     * fields), and whether area counts are fetched and the GPS radio is used.
     */
    boolean isLoadingAreaMode = false;
    /**
     * Filled from app.cond in onCreate or replaced by the place-search result; isBadSetting
     * rejects it when a radius is set while a coordinate is exactly 0.
     */
    Location customizeLocation = new Location();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (App) getApplicationContext(); // 공유변수 Ojbect
        binding = DataBindingUtil.setContentView(AreaSelectorActivity.this, R.layout.activity_area_selector);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String actionTitle = getIntent().getStringExtra("Title");
        setTitle(actionTitle);
        // The mode is true only when the Title extra equals the loading-area label "상차지".
        isLoadingAreaMode = actionTitle.equals("상차지");

        setup();
        // Listeners are registered before loadSetting, so the restored seek bar progress and
        // detail text go through the same listener rules as user input.
        setEvent();



        if(isLoadingAreaMode){
            getAreaCount();

            // Radius type 0 restores the GPS radio and the current device address; any other value
            // restores the stored custom place.
            if(app.cond.getRadiusType() == 0){
                binding.radGps.setChecked(true);
                binding.tvAddress.setText(app.location.getAddress());

            }else{

                binding.radCustomize.setChecked(true);
                customizeLocation.setLatitude(app.cond.getCustomizePlaceLatitude());
                customizeLocation.setLongitude(app.cond.getCustomizePlaceLongitude());
                customizeLocation.setAddress(app.cond.getCustomizePlaceAddress());
                binding.tvAddress.setText(customizeLocation.getAddress());
            }

        }else{
            // This mode has no GPS option, so the custom radio is forced on and relabelled as
            // address search, using the Alight place fields.
            binding.radGps.setVisibility(View.GONE);
            binding.radCustomize.setChecked(true);
            binding.radCustomize.setText("주소 검색");

            customizeLocation.setLatitude(app.cond.getAlightCustomizePlaceLatitude());
            customizeLocation.setLongitude(app.cond.getAlightCustomizePlaceLongitude());
            customizeLocation.setAddress(app.cond.getAlightCustomizePlaceAddress());
            binding.tvAddress.setText(customizeLocation.getAddress());
        }

        loadSetting();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save button is inside the item's action view, so its listener is attached in
        // onPrepareOptionsMenu and not through onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.activity_common_save_action_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home finishes without calling save(), leaving app.cond unchanged.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Attached on each menu preparation; the click is routed to the shared listener's btnSave
        // case.
        MenuItem item = menu.findItem(R.id.btnAction);
        View view = MenuItemCompat.getActionView(item);
        final AppCompatButton btnSave = view.findViewById(R.id.btnSave);

        btnSave.setOnClickListener(onClickListener);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Runs AreaCountTask with the office, the current conditions and location; on success each
     * returned code's button is labelled with its name and count and the nationwide button with
     * the total, for example counts 3 and 5 give "전국(8)". An empty list or a failure leaves the
     * labels as they are.
     */
    private void getAreaCount(){
        new AreaCountTask(AreaSelectorActivity.this, new BaseCallback<List<AreaCount>>() {
            @Override
            public void Success(List<AreaCount> rst) {
                if(rst.size() == 0)return;
                int sum = 0;
                for(AreaCount areaCount : rst){
                    int count = areaCount.getCount();
                    int area = areaCount.getCode();
                    String name = areaCount.getName();
                    sum += count;
                    // A code with no matching button yields a detached button, so its label is not
                    // shown, but its count still goes into the sum.
                    ToggleButton btn = getAreaButtonByCode(area);
                    // Text is also set for the on and off states because a ToggleButton replaces
                    // its text with textOn or textOff whenever its checked state changes.
                    btn.setText(name + "\n(" + count + ")");
                    btn.setTextOff(name + "\n(" + count + ")");
                    btn.setTextOn(name + "\n(" + count + ")");
                }
                binding.area.btnArea0.setText("전국" + "(" + sum + ")");
                binding.area.btnArea0.setTextOff("전국" + "(" + sum + ")");
                binding.area.btnArea0.setTextOn("전국" + "(" + sum + ")");
            }

            @Override
            public void Failure(Result rst) {

            }
        }).run(new OrderListParam(app.user.getOfficeSEQ(), app.cond, app.location));
    }

    private void setup(){
    }

    private void setEvent(){
        binding.area.btnArea0.setOnClickListener(onClickListener);
        binding.area.btnArea1.setOnClickListener(onClickListener);
        binding.area.btnArea3.setOnClickListener(onClickListener);
        binding.area.btnArea4.setOnClickListener(onClickListener);
        binding.area.btnArea5.setOnClickListener(onClickListener);
        binding.area.btnArea6.setOnClickListener(onClickListener);
        binding.area.btnArea7.setOnClickListener(onClickListener);
        binding.area.btnArea8.setOnClickListener(onClickListener);
        binding.area.btnArea9.setOnClickListener(onClickListener);
        binding.area.btnArea10.setOnClickListener(onClickListener);
        binding.area.btnArea11.setOnClickListener(onClickListener);
        binding.area.btnArea12.setOnClickListener(onClickListener);
        binding.area.btnArea13.setOnClickListener(onClickListener);
        binding.area.btnArea14.setOnClickListener(onClickListener);
        binding.area.btnArea15.setOnClickListener(onClickListener);
        binding.area.btnArea16.setOnClickListener(onClickListener);
        binding.area.btnArea17.setOnClickListener(onClickListener);
        binding.area.btnArea18.setOnClickListener(onClickListener);
        binding.area.btnArea21.setOnClickListener(onClickListener);

        binding.sbDistance.setOnSeekBarChangeListener(onSeekBarChangeListener);

        binding.radGps.setOnClickListener(onClickListener);
        binding.radCustomize.setOnClickListener(onClickListener);

        binding.etLocation.addTextChangedListener(onTextChange);
        binding.btnClear.setOnClickListener(onClickListener);
        binding.btnHelp.setOnClickListener(onClickListener);
    }

    /**
     * Area buttons other than btnArea0 have no case of their own and reach the default branch.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnArea0:
                    // The click has already toggled btnArea0; with a radius set it resets the
                    // radius to 0 and keeps nationwide checked, otherwise toggle() clears all
                    // specific areas if nationwide is now checked.
                    if(binding.sbDistance.getProgress() > 0){
                        binding.sbDistance.setProgress(0);
                        binding.area.btnArea0.setChecked(true);
                    }else{
                        binding.sbDistance.setProgress(0);
                        toggle();
                    }
                    break;
                case R.id.radGps:
                    // On API 30 and above the device address is shown only after fine and
                    // background location are both granted; otherwise the permission dialog opens.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permissionCheck();
                        break;
                    }
                    binding.tvAddress.setText(app.location.getAddress());

                    break;
                case R.id.radCustomize:
                    // Shows the last custom address, then opens the place search; a cancelled
                    // search keeps the current customizeLocation.
                    binding.tvAddress.setText(customizeLocation.getAddress());
                    Intent intent = new Intent(getApplicationContext(), PlaceSearchActivity.class);
                    startActivityForResult(intent, PLACE_SEARCH_RESULT);
                    break;
                case R.id.btnClear:
                    AnimationUtil.scaleAnimation(binding.btnClear);
                    // Emptying the field fires afterTextChanged, which hides the clear button.
                    binding.etLocation.setText("");
                    break;

                // 도움말 클릭
                case R.id.btnHelp:
                    AnimationUtil.scaleAnimation(binding.btnHelp);
                    showHelp();
                    break;

                // 권한 허용 클릭
                case R.id.btnSetting:
                    // btnSetting and btnClose exist only in the permission dialog layout.
                    // locationPermissionDialog is therefore already set whenever these cases run.
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    locationPermissionDialog.dismiss();
                    break;

                case R.id.btnClose:
                    // Warns that location permission was refused; the permission dialog is
                    // dismissed only when the user confirms this alert.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AreaSelectorActivity.this);
                    builder.setTitle("원콜");

                    builder.setMessage("위치정보 읽기 권한을 허용하지 않았습니다.\n정상적인 앱 이용에 지장이 있을 수 있습니다.");
                    builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            locationPermissionDialog.dismiss();
                        }
                    });
                    builder.show();
                    break;

                case R.id.btnSave:
                    // Order: validation first, then the GPS check only when a radius is in use; if
                    // GPS is off the location settings screen is offered and nothing is saved.
                    if(isBadSetting()) return;
                    if(binding.sbDistance.getProgress() > 0 && isGpsoff()){
                        AlertDialog.Builder gpsoffbuilder = new AlertDialog.Builder(AreaSelectorActivity.this);
                        gpsoffbuilder.setTitle(getResources().getString(R.string.app_name));

                        gpsoffbuilder.setMessage("GPS가 꺼져 있어 반경으로 검색할 수 없습니다. GPS를 켜주세요.");
                        gpsoffbuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(intent);
                            }
                        });
                        gpsoffbuilder.show();
                        return;
                    }
                    save();
                    // The result carries the launching intent unchanged; the selection itself
                    // travels through app.cond.
                    setResult(RESULT_OK, getIntent());
                    finish();
                    break;

                default:
                    // Picking a specific area cancels radius search and nationwide, e.g. with
                    // progress 10 it drops to 0 and btnArea0 is unchecked.
                    binding.sbDistance.setProgress(0);
                    binding.area.btnArea0.setChecked(false);
                    break;
            }
        }
    };

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Any radius above 0 implies nationwide: btnArea0 is checked and specific areas are
            // cleared; this also fires for setProgress calls from code, and the label shows the
            // value, e.g. 15 gives "15Km".
            if(binding.sbDistance.getProgress() > 0){
                binding.area.btnArea0.setChecked(true);
                toggle();
            }
            binding.tvRadius.setText(binding.sbDistance.getProgress() + "Km");
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    TextWatcher onTextChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // INVISIBLE keeps the clear button's layout space while the field is empty.
            if(binding.etLocation.getText().length() > 0){
                binding.btnClear.setVisibility(View.VISIBLE);
            }else{
                binding.btnClear.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Returns true and shows a toast on the first failed rule: more than five specific areas;
     * nationwide with no specific area, no radius and detail text; or the custom radio with a
     * radius but a coordinate equal to 0.
     */
    private boolean isBadSetting(){
        if(!countCheck()){
            Alert.Toast(getApplicationContext(), "5개 이상은 전국만 가능합니다.");
            return true;
        }
        // getSelectedAreaCount counts only specific areas, so 0 here means nationwide alone.
        if(getSelectedAreaCount() == 0 && binding.area.btnArea0.isChecked()){
            if(binding.sbDistance.getProgress() == 0 && binding.etLocation.getText().toString().length() > 0){
                Alert.Toast(getApplicationContext(), "전국 상태에서 상세지역 검색은 할 수 없습니다.");
                return true;
            }
        }
        if(binding.radCustomize.isChecked()){
            if(binding.sbDistance.getProgress() > 0){
                if(customizeLocation.getLongitude() == 0d || customizeLocation.getLatitude() == 0d){
                    Alert.Toast(getApplicationContext(), "사용자 지정 위치를 선택해주세요");
                    return true;
                }
            }
        }
        return false;
    }

    private void showHelp(){
        Alert.NeutralDialog(AreaSelectorActivity.this,
                getResources().getString(R.string.location_details_input_help_title)
                , getResources().getString(R.string.location_details_input_help));
    }

    public boolean isGpsoff(){
        LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-only location counts as GPS off.
        return !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The stored value is "0" for nationwide or a comma list of integer area codes, e.g. "1,5"
     * checks the buttons for AreaType codes 1 and 5; codes not in AreaType are skipped.
     */
    private void loadSetting(){
        String conditionValue;
        if(isLoadingAreaMode){
            conditionValue = app.cond.getLoadingArea();
        }else{
            conditionValue = app.cond.getAlightArea();
        }
        if(conditionValue.equals("0")){
            binding.area.btnArea0.setChecked(true);
        }else{
            String[] areas = conditionValue.split(",");
            for(String s:areas){
                int area = Integer.parseInt(s);
                for (AreaType val : AreaType.values()) {
                    if(val.Code() == area){
                        ToggleButton btnArea = getAreaButtonByCode(area);
                        btnArea.setChecked(true);
                    }
                }
            }
        }

        // Progress is set after the area buttons, so a stored radius above 0 makes the seek bar
        // listener check nationwide and clear the areas just restored.
        if(isLoadingAreaMode){
            int radius = app.cond.getRadius();
            if(radius == 0){
                binding.sbDistance.setProgress(0);
            }else {
                binding.sbDistance.setProgress(radius);
            }
            // Setting the text fires the TextWatcher, which shows or hides the clear button.
            binding.etLocation.setText(app.cond.getLoadingAreaDetail());
        }else{
            int radius = app.cond.getAlightRadius();
            if(radius == 0){
                binding.sbDistance.setProgress(0);
            }else {
                binding.sbDistance.setProgress(radius);
            }
            binding.etLocation.setText(app.cond.getAlightAreaDetail());
        }
    }

    /**
     * Builds "0" when nationwide is checked; otherwise joins the tags of checked buttons in
     * AreaType order, e.g. tags "1" and "5" give "1,5," trimmed to "1,5", and falls back to "0"
     * when none are checked.
     */
    private void save(){
        String conditionValue = "";
        if(binding.area.btnArea0.isChecked()){
            conditionValue = "0";
        }else{
            for (AreaType val : AreaType.values()) {
                ToggleButton btnArea = getAreaButtonByCode(val.Code());
                if(btnArea.isChecked()){
                    // The saved value comes from the button's tag, not from the AreaType code.
                    conditionValue += btnArea.getTag().toString() + ",";
                }
            }
            if(conditionValue.length() > 0) conditionValue = conditionValue.substring(0, conditionValue.length() -1);
            if(conditionValue.length() == 0) conditionValue = "0";

        }
        int radius = binding.sbDistance.getProgress();

        // In loading mode the GPS radio stores radius type 0 and leaves the stored custom place as
        // it was; the custom radio stores the place and type 1. The other mode writes the place
        // every time.
        if(isLoadingAreaMode){
            app.cond.setRadius(radius);
            app.cond.setLoadingArea(conditionValue);
            if(binding.radGps.isChecked()){
                app.cond.setRadiusType(0);
            }else {
                app.cond.setCustomizePlaceAddress(customizeLocation.getAddress());
                app.cond.setCustomizePlaceLatitude(customizeLocation.getLatitude());
                app.cond.setCustomizePlaceLongitude(customizeLocation.getLongitude());
                app.cond.setRadiusType(1);
            }
            app.cond.setLoadingAreaDetail(binding.etLocation.getText().toString());
        }else{
            app.cond.setAlightRadius(radius);
            app.cond.setAlightArea(conditionValue);
            app.cond.setAlightCustomizePlaceAddress(customizeLocation.getAddress());
            app.cond.setAlightCustomizePlaceLatitude(customizeLocation.getLatitude());
            app.cond.setAlightCustomizePlaceLongitude(customizeLocation.getLongitude());
            app.cond.setAlightAreaDetail(binding.etLocation.getText().toString());
        }
    }

    /**
     * At most five specific areas; exactly five passes, six fails.
     */
    private boolean countCheck(){
        return getSelectedAreaCount() <= 5;
    }

    private int getSelectedAreaCount(){
        int activeCount = 0;
        for (AreaType val : AreaType.values()) {
            if(getAreaButtonByCode(val.Code()).isChecked()){
                activeCount++;
            }
        }

        return activeCount;
    }

    /**
     * Only clears specific areas when nationwide is checked; unchecking nationwide on a specific
     * pick is done by the default click branch.
     */
    private void toggle(){
        if(binding.area.btnArea0.isChecked()){
            binding.area.btnArea1.setChecked(false);
            binding.area.btnArea3.setChecked(false);
            binding.area.btnArea4.setChecked(false);
            binding.area.btnArea5.setChecked(false);
            binding.area.btnArea6.setChecked(false);
            binding.area.btnArea7.setChecked(false);
            binding.area.btnArea8.setChecked(false);
            binding.area.btnArea9.setChecked(false);
            binding.area.btnArea10.setChecked(false);
            binding.area.btnArea11.setChecked(false);
            binding.area.btnArea12.setChecked(false);
            binding.area.btnArea13.setChecked(false);
            binding.area.btnArea14.setChecked(false);
            binding.area.btnArea15.setChecked(false);
            binding.area.btnArea16.setChecked(false);
            binding.area.btnArea17.setChecked(false);
            binding.area.btnArea18.setChecked(false);
            binding.area.btnArea21.setChecked(false);
        }
    }
    /**
     * Returns a new detached, unchecked ToggleButton for an unknown code, so callers can read or
     * change it with no visible effect; a fresh one is created on each such call.
     */
    private ToggleButton getAreaButtonByCode(int areaCode){
        if(AreaType.서울.Code() == areaCode) return binding.area.btnArea1;
        if(AreaType.인천.Code() == areaCode) return binding.area.btnArea3;
        if(AreaType.대구.Code() == areaCode) return binding.area.btnArea4;
        if(AreaType.부산.Code() == areaCode) return binding.area.btnArea5;
        if(AreaType.광주.Code() == areaCode) return binding.area.btnArea6;
        if(AreaType.대전.Code() == areaCode) return binding.area.btnArea7;
        if(AreaType.울산.Code() == areaCode) return binding.area.btnArea8;
        if(AreaType.전북.Code() == areaCode) return binding.area.btnArea9;
        if(AreaType.전남.Code() == areaCode) return binding.area.btnArea10;
        if(AreaType.경북.Code() == areaCode) return binding.area.btnArea11;
        if(AreaType.경남.Code() == areaCode) return binding.area.btnArea12;
        if(AreaType.충북.Code() == areaCode) return binding.area.btnArea13;
        if(AreaType.충남.Code() == areaCode) return binding.area.btnArea14;
        if(AreaType.강원.Code() == areaCode) return binding.area.btnArea15;
        if(AreaType.제주.Code() == areaCode) return binding.area.btnArea16;
        if(AreaType.세종.Code() == areaCode) return binding.area.btnArea17;
        if(AreaType.경기북.Code() == areaCode) return binding.area.btnArea18;
        if(AreaType.경기남.Code() == areaCode) return binding.area.btnArea21;
        return new ToggleButton(this);
    }

    /**
     * 사업장 검색 Activity Callback
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result for PLACE_SEARCH_RESULT is handled; customizeLocation is replaced by
        // the "customizeLocation" extra and its address shown.
        switch (resultCode)
        {
            case RESULT_OK:
            {
                switch (requestCode)
                {
                    case PLACE_SEARCH_RESULT:
                    {
                        customizeLocation = (Location) intent.getSerializableExtra("customizeLocation");
                        binding.tvAddress.setText(customizeLocation.getAddress());
                    } break;
                }
            } break;
        }
    }
    private void permissionCheck()
    {
        // Both fine and background location must be granted before the device address is shown.
        if (PermissionUtil.isGranted(this, Permission.FINE_LOCATION) &&
                PermissionUtil.isGranted(this, Permission.ACCESS_BACKGROUND_LOCATION))
        {
            binding.tvAddress.setText(app.location.getAddress());

        }
        else
        {
            permissionDialog();
        }
    }

    /**
     * Creates a new dialog on each call and keeps it in locationPermissionDialog so the btnSetting
     * and btnClose handlers can dismiss it.
     */
    public void permissionDialog()
    {
        // 위치 권한 다이얼로그
        View view = LayoutInflater.from(AreaSelectorActivity.this).inflate(R.layout.dialog_location_permission, null);
        locationPermissionDialog = new Dialog(AreaSelectorActivity.this);
        locationPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationPermissionDialog.setContentView(view);

        locationPermissionDialog.show();

        // Both dialog buttons use the shared click listener, which handles them by their view ids.
        AppCompatButton setting = view.findViewById(R.id.btnSetting);
        setting.setOnClickListener(onClickListener);

        AppCompatButton close = view.findViewById(R.id.btnClose);
        close.setOnClickListener(onClickListener);
    }
}

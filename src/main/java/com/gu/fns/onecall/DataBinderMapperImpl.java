/*
 * Maps the app's layout resources to their data-binding classes, so a binding object can be built
 * for an inflated root view. A static table turns each layout resource id into a local number from
 * 1 to 58. getDataBinder looks that number up, reads the root view's tag and hands off to one of
 * two helpers, chosen by blocks of 50. Each helper compares the tag with the one expected string
 * and constructs the matching binding. getLayoutId runs the reverse path from a tag string back to
 * a resource id, and convertBrIdToString names binding variable ids. The local numbers, both
 * lookup tables and the helper case labels must stay in step; all state is static and filled once
 * by class initializers.
 */
package com.gu.fns.onecall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gu.fns.onecall.databinding.ActivityAddressSearchBindingImpl;
import com.gu.fns.onecall.databinding.ActivityAreaSelectorBindingImpl;
import com.gu.fns.onecall.databinding.ActivityCardMemberJoinBindingImpl;
import com.gu.fns.onecall.databinding.ActivityDriverBusinessTypeSettingBindingImpl;
import com.gu.fns.onecall.databinding.ActivityFontSettingBindingImpl;
import com.gu.fns.onecall.databinding.ActivityFreightNotifyBindingImpl;
import com.gu.fns.onecall.databinding.ActivityHistoryDetailBindingImpl;
import com.gu.fns.onecall.databinding.ActivityImportantNoticeBindingImpl;
import com.gu.fns.onecall.databinding.ActivityMemberJoinBindingImpl;
import com.gu.fns.onecall.databinding.ActivityMembershipHistoryBindingImpl;
import com.gu.fns.onecall.databinding.ActivityMenuBindingImpl;
import com.gu.fns.onecall.databinding.ActivityMileageMallBindingImpl;
import com.gu.fns.onecall.databinding.ActivityMyInfoBindingImpl;
import com.gu.fns.onecall.databinding.ActivityMyInfoEditBindingImpl;
import com.gu.fns.onecall.databinding.ActivityNoticeBindingImpl;
import com.gu.fns.onecall.databinding.ActivityOrderDetailBindingImpl;
import com.gu.fns.onecall.databinding.ActivityOrderPushBindingImpl;
import com.gu.fns.onecall.databinding.ActivityPermissionDialogBindingImpl;
import com.gu.fns.onecall.databinding.ActivityPlaceSearchBindingImpl;
import com.gu.fns.onecall.databinding.ActivityPopupMessgeBindingImpl;
import com.gu.fns.onecall.databinding.ActivityPrivacyPolicyBindingImpl;
import com.gu.fns.onecall.databinding.ActivitySearchConditionBindingImpl;
import com.gu.fns.onecall.databinding.ActivitySettingBindingImpl;
import com.gu.fns.onecall.databinding.ActivityShipperInfoBindingImpl;
import com.gu.fns.onecall.databinding.ActivitySmartTrsBindingImpl;
import com.gu.fns.onecall.databinding.ActivityStartBindingImpl;
import com.gu.fns.onecall.databinding.ActivityTaxInvoiceRegistrationInfoBindingImpl;
import com.gu.fns.onecall.databinding.ActivityTaxinvoiceDetailBindingImpl;
import com.gu.fns.onecall.databinding.ActivityTaxinvoiceRegistrationBindingImpl;
import com.gu.fns.onecall.databinding.ActivityTrsgroupSelectorBindingImpl;
import com.gu.fns.onecall.databinding.ActivityVehicleTypeSelectorBindingImpl;
import com.gu.fns.onecall.databinding.ActivityVehicleWeightSelectorBindingImpl;
import com.gu.fns.onecall.databinding.ActivityVmoneyWithdrawalBindingImpl;
import com.gu.fns.onecall.databinding.AreaBindingImpl;
import com.gu.fns.onecall.databinding.FragmentCardHistoryListBindingImpl;
import com.gu.fns.onecall.databinding.FragmentHistoryDetailCardPaymentBindingImpl;
import com.gu.fns.onecall.databinding.FragmentHistoryDetailDeliverynoteBindingImpl;
import com.gu.fns.onecall.databinding.FragmentHistoryDetailOrderBindingImpl;
import com.gu.fns.onecall.databinding.FragmentHistoryListBindingImpl;
import com.gu.fns.onecall.databinding.FragmentOrderListBindingImpl;
import com.gu.fns.onecall.databinding.FragmentTaxinvoiceListBindingImpl;
import com.gu.fns.onecall.databinding.FragmentVmoneyHistoryBindingImpl;
import com.gu.fns.onecall.databinding.ListAddressBindingImpl;
import com.gu.fns.onecall.databinding.ListCardHistoryBindingImpl;
import com.gu.fns.onecall.databinding.ListCheckboxCodeSelectorBindingImpl;
import com.gu.fns.onecall.databinding.ListHistoryBindingImpl;
import com.gu.fns.onecall.databinding.ListHistoryGroupBindingImpl;
import com.gu.fns.onecall.databinding.ListLocationBindingImpl;
import com.gu.fns.onecall.databinding.ListMembershipHistoryBindingImpl;
import com.gu.fns.onecall.databinding.ListOrderBindingImpl;
import com.gu.fns.onecall.databinding.ListOrderNightModeBindingImpl;
import com.gu.fns.onecall.databinding.ListPointHistoryBindingImpl;
import com.gu.fns.onecall.databinding.ListTaxinvoiceBindingImpl;
import com.gu.fns.onecall.databinding.ListTrsGroupBindingImpl;
import com.gu.fns.onecall.databinding.ListVmHistoryBindingImpl;
import com.gu.fns.onecall.databinding.MultiWindowBindingImpl;
import com.gu.fns.onecall.databinding.OrderDetailContentBindingImpl;
import com.gu.fns.onecall.databinding.TaxinvoiceDetailContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every call reads only the static tables below and behaves the same on
 * any instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unknown key and
   * getDataBinder treats 0 as "not handled here". They run without gaps up to 58, in the
   * alphabetical order of the layout names. That order decides which helper owns each layout: 1 to
   * 50 go to internalGetViewDataBinding0 and 51 to 58 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDRESSSEARCH = 1;

  private static final int LAYOUT_ACTIVITYAREASELECTOR = 2;

  private static final int LAYOUT_ACTIVITYCARDMEMBERJOIN = 3;

  private static final int LAYOUT_ACTIVITYDRIVERBUSINESSTYPESETTING = 4;

  private static final int LAYOUT_ACTIVITYFONTSETTING = 5;

  private static final int LAYOUT_ACTIVITYFREIGHTNOTIFY = 6;

  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYIMPORTANTNOTICE = 8;

  private static final int LAYOUT_ACTIVITYMEMBERJOIN = 9;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPHISTORY = 10;

  private static final int LAYOUT_ACTIVITYMENU = 11;

  private static final int LAYOUT_ACTIVITYMILEAGEMALL = 12;

  private static final int LAYOUT_ACTIVITYMYINFO = 13;

  private static final int LAYOUT_ACTIVITYMYINFOEDIT = 14;

  private static final int LAYOUT_ACTIVITYNOTICE = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYORDERPUSH = 17;

  private static final int LAYOUT_ACTIVITYPERMISSIONDIALOG = 18;

  private static final int LAYOUT_ACTIVITYPLACESEARCH = 19;

  private static final int LAYOUT_ACTIVITYPOPUPMESSGE = 20;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 21;

  private static final int LAYOUT_ACTIVITYSEARCHCONDITION = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSHIPPERINFO = 24;

  private static final int LAYOUT_ACTIVITYSMARTTRS = 25;

  private static final int LAYOUT_ACTIVITYSTART = 26;

  private static final int LAYOUT_ACTIVITYTAXINVOICEREGISTRATIONINFO = 27;

  private static final int LAYOUT_ACTIVITYTAXINVOICEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYTAXINVOICEREGISTRATION = 29;

  private static final int LAYOUT_ACTIVITYTRSGROUPSELECTOR = 30;

  private static final int LAYOUT_ACTIVITYVEHICLETYPESELECTOR = 31;

  private static final int LAYOUT_ACTIVITYVEHICLEWEIGHTSELECTOR = 32;

  private static final int LAYOUT_ACTIVITYVMONEYWITHDRAWAL = 33;

  /**
   * The only name here without an activity_, fragment_ or list_ prefix; alphabetically it sits
   * between activity_vmoney_withdrawal and fragment_card_history_list, so it takes 34 and the
   * later numbers follow on.
   */
  private static final int LAYOUT_AREA = 34;

  private static final int LAYOUT_FRAGMENTCARDHISTORYLIST = 35;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILCARDPAYMENT = 36;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILDELIVERYNOTE = 37;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILORDER = 38;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 39;

  private static final int LAYOUT_FRAGMENTORDERLIST = 40;

  private static final int LAYOUT_FRAGMENTTAXINVOICELIST = 41;

  private static final int LAYOUT_FRAGMENTVMONEYHISTORY = 42;

  private static final int LAYOUT_LISTADDRESS = 43;

  private static final int LAYOUT_LISTCARDHISTORY = 44;

  private static final int LAYOUT_LISTCHECKBOXCODESELECTOR = 45;

  private static final int LAYOUT_LISTHISTORY = 46;

  private static final int LAYOUT_LISTHISTORYGROUP = 47;

  private static final int LAYOUT_LISTLOCATION = 48;

  private static final int LAYOUT_LISTMEMBERSHIPHISTORY = 49;

  /**
   * Upper end of the first block: (50 - 1) / 50 = 0, so this layout is still handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LISTORDER = 50;

  /**
   * Lower end of the second block: (51 - 1) / 50 = 1 routes this layout to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTORDERNIGHTMODE = 51;

  private static final int LAYOUT_LISTPOINTHISTORY = 52;

  private static final int LAYOUT_LISTTAXINVOICE = 53;

  private static final int LAYOUT_LISTTRSGROUP = 54;

  private static final int LAYOUT_LISTVMHISTORY = 55;

  private static final int LAYOUT_MULTIWINDOW = 56;

  private static final int LAYOUT_ORDERDETAILCONTENT = 57;

  /**
   * Highest local number. A further layout numbered 59 would also go to the second helper, since
   * (59 - 1) / 50 = 1, and it would need entries in both lookup tables plus a case label.
   */
  private static final int LAYOUT_TAXINVOICEDETAILCONTENT = 58;

  /**
   * Maps a layout resource id to its local number. The capacity of 58 equals the number of entries
   * put below. It is shared by both getDataBinder overloads and only read after the static block
   * has filled it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs a layout resource with its local number. If a pair points at the wrong
    // constant, the helper reached compares against another layout's tag, and the known layout
    // then fails with an IllegalArgumentException. A repeated resource key would silently
    // overwrite the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_search, LAYOUT_ACTIVITYADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_selector, LAYOUT_ACTIVITYAREASELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_member_join, LAYOUT_ACTIVITYCARDMEMBERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_business_type_setting, LAYOUT_ACTIVITYDRIVERBUSINESSTYPESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_setting, LAYOUT_ACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freight_notify, LAYOUT_ACTIVITYFREIGHTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_notice, LAYOUT_ACTIVITYIMPORTANTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_join, LAYOUT_ACTIVITYMEMBERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_history, LAYOUT_ACTIVITYMEMBERSHIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mileage_mall, LAYOUT_ACTIVITYMILEAGEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info_edit, LAYOUT_ACTIVITYMYINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_push, LAYOUT_ACTIVITYORDERPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_dialog, LAYOUT_ACTIVITYPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_search, LAYOUT_ACTIVITYPLACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_messge, LAYOUT_ACTIVITYPOPUPMESSGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_condition, LAYOUT_ACTIVITYSEARCHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipper_info, LAYOUT_ACTIVITYSHIPPERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_trs, LAYOUT_ACTIVITYSMARTTRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_invoice_registration_info, LAYOUT_ACTIVITYTAXINVOICEREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxinvoice_detail, LAYOUT_ACTIVITYTAXINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taxinvoice_registration, LAYOUT_ACTIVITYTAXINVOICEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trsgroup_selector, LAYOUT_ACTIVITYTRSGROUPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_type_selector, LAYOUT_ACTIVITYVEHICLETYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_weight_selector, LAYOUT_ACTIVITYVEHICLEWEIGHTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vmoney_withdrawal, LAYOUT_ACTIVITYVMONEYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area, LAYOUT_AREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_history_list, LAYOUT_FRAGMENTCARDHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_card_payment, LAYOUT_FRAGMENTHISTORYDETAILCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_deliverynote, LAYOUT_FRAGMENTHISTORYDETAILDELIVERYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_order, LAYOUT_FRAGMENTHISTORYDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxinvoice_list, LAYOUT_FRAGMENTTAXINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vmoney_history, LAYOUT_FRAGMENTVMONEYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_address, LAYOUT_LISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_card_history, LAYOUT_LISTCARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_checkbox_code_selector, LAYOUT_LISTCHECKBOXCODESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_history, LAYOUT_LISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_history_group, LAYOUT_LISTHISTORYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_location, LAYOUT_LISTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_membership_history, LAYOUT_LISTMEMBERSHIPHISTORY);
    // list_order gets 50 and list_order_night_mode gets 51, so these two layouts are handled by
    // different helpers. The order of these puts does not matter, as long as each resource keeps
    // its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order, LAYOUT_LISTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_order_night_mode, LAYOUT_LISTORDERNIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_point_history, LAYOUT_LISTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_taxinvoice, LAYOUT_LISTTAXINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_trs_group, LAYOUT_LISTTRSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_vm_history, LAYOUT_LISTVMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_window, LAYOUT_MULTIWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_content, LAYOUT_ORDERDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxinvoice_detail_content, LAYOUT_TAXINVOICEDETAILCONTENT);
  }

  /**
   * Single-root path. Returns null for a layout absent from the table, throws for a known layout
   * whose root view has no tag or an unexpected tag, and otherwise returns a new binding for that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, so an unknown resource
    // id gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers go further; 0 goes straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root's tag is read once and passed to the helper, which compares it with the expected
      // layout tag string.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be checked, so it fails loudly instead of
      // quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods in blocks of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 34 gives (34 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51
      // gives 50 / 50 = 1 and local 58 gives 57 / 50 = 1. Because the table holds only 1 to 58,
      // every positive lookup lands in one of these two cases.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout resource id that has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload that takes an array of root views and checks only the tag of the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown layout, which leads to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels and matches nothing. For a known layout whose first view
      // has a tag, the method therefore falls through to null; only an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, with 0 meaning the tag is not one of
   * this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The map is therefore
    // built on the first call to this method, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when a key is found. For example, "layout/area_0" gives
    // R.layout.area, while "layout/area_1" or any other unlisted string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id by reading the one-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present. SparseArray.get returns null for any other id, for example 1, so a
    // caller gets null for every nonzero id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added; a new list and a new mapper object are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that library class has the same simple name as this class; it is the
    // mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts only its layout's tag string and builds that
   * layout's binding from the component and root view. Any other tag throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from LAYOUT_ACTIVITYADDRESSSEARCH (1) to LAYOUT_LISTORDER (50), one per number, so
    // every value getDataBinder routes here has a case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDRESSSEARCH: {
        // equals is called on the string literal, so a tag that is not a String, or a different
        // string, compares false rather than throwing a ClassCastException.
        if ("layout/activity_address_search_0".equals(tag)) {
          return new ActivityAddressSearchBindingImpl(component, view);
        }
        // A known layout whose root carries a different tag is treated as an error, not a null
        // result; the message shows which layout and which tag disagree.
        throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREASELECTOR: {
        if ("layout/activity_area_selector_0".equals(tag)) {
          return new ActivityAreaSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDMEMBERJOIN: {
        if ("layout/activity_card_member_join_0".equals(tag)) {
          return new ActivityCardMemberJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_member_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERBUSINESSTYPESETTING: {
        if ("layout/activity_driver_business_type_setting_0".equals(tag)) {
          return new ActivityDriverBusinessTypeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_business_type_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFONTSETTING: {
        if ("layout/activity_font_setting_0".equals(tag)) {
          return new ActivityFontSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREIGHTNOTIFY: {
        if ("layout/activity_freight_notify_0".equals(tag)) {
          return new ActivityFreightNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freight_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYDETAIL: {
        if ("layout/activity_history_detail_0".equals(tag)) {
          return new ActivityHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTANTNOTICE: {
        if ("layout/activity_important_notice_0".equals(tag)) {
          return new ActivityImportantNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_important_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERJOIN: {
        if ("layout/activity_member_join_0".equals(tag)) {
          return new ActivityMemberJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPHISTORY: {
        if ("layout/activity_membership_history_0".equals(tag)) {
          return new ActivityMembershipHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new ActivityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMILEAGEMALL: {
        if ("layout/activity_mileage_mall_0".equals(tag)) {
          return new ActivityMileageMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mileage_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFOEDIT: {
        if ("layout/activity_my_info_edit_0".equals(tag)) {
          return new ActivityMyInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPUSH: {
        if ("layout/activity_order_push_0".equals(tag)) {
          return new ActivityOrderPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONDIALOG: {
        if ("layout/activity_permission_dialog_0".equals(tag)) {
          return new ActivityPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACESEARCH: {
        if ("layout/activity_place_search_0".equals(tag)) {
          return new ActivityPlaceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPMESSGE: {
        if ("layout/activity_popup_messge_0".equals(tag)) {
          return new ActivityPopupMessgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popup_messge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCONDITION: {
        if ("layout/activity_search_condition_0".equals(tag)) {
          return new ActivitySearchConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPPERINFO: {
        if ("layout/activity_shipper_info_0".equals(tag)) {
          return new ActivityShipperInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipper_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTTRS: {
        if ("layout/activity_smart_trs_0".equals(tag)) {
          return new ActivitySmartTrsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_trs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXINVOICEREGISTRATIONINFO: {
        if ("layout/activity_tax_invoice_registration_info_0".equals(tag)) {
          return new ActivityTaxInvoiceRegistrationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax_invoice_registration_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXINVOICEDETAIL: {
        if ("layout/activity_taxinvoice_detail_0".equals(tag)) {
          return new ActivityTaxinvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxinvoice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXINVOICEREGISTRATION: {
        if ("layout/activity_taxinvoice_registration_0".equals(tag)) {
          return new ActivityTaxinvoiceRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taxinvoice_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRSGROUPSELECTOR: {
        if ("layout/activity_trsgroup_selector_0".equals(tag)) {
          return new ActivityTrsgroupSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trsgroup_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLETYPESELECTOR: {
        if ("layout/activity_vehicle_type_selector_0".equals(tag)) {
          return new ActivityVehicleTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_type_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLEWEIGHTSELECTOR: {
        if ("layout/activity_vehicle_weight_selector_0".equals(tag)) {
          return new ActivityVehicleWeightSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_weight_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVMONEYWITHDRAWAL: {
        if ("layout/activity_vmoney_withdrawal_0".equals(tag)) {
          return new ActivityVmoneyWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vmoney_withdrawal is invalid. Received: " + tag);
      }
      // The expected tag is "layout/" plus the layout name plus "_0", here "layout/area_0". That
      // is the same key InnerLayoutIdLookup maps back to R.layout.area, so both directions agree.
      case  LAYOUT_AREA: {
        if ("layout/area_0".equals(tag)) {
          return new AreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDHISTORYLIST: {
        if ("layout/fragment_card_history_list_0".equals(tag)) {
          return new FragmentCardHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILCARDPAYMENT: {
        if ("layout/fragment_history_detail_card_payment_0".equals(tag)) {
          return new FragmentHistoryDetailCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILDELIVERYNOTE: {
        if ("layout/fragment_history_detail_deliverynote_0".equals(tag)) {
          return new FragmentHistoryDetailDeliverynoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_deliverynote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILORDER: {
        if ("layout/fragment_history_detail_order_0".equals(tag)) {
          return new FragmentHistoryDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_detail_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYLIST: {
        if ("layout/fragment_history_list_0".equals(tag)) {
          return new FragmentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXINVOICELIST: {
        if ("layout/fragment_taxinvoice_list_0".equals(tag)) {
          return new FragmentTaxinvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_taxinvoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVMONEYHISTORY: {
        if ("layout/fragment_vmoney_history_0".equals(tag)) {
          return new FragmentVmoneyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vmoney_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTADDRESS: {
        if ("layout/list_address_0".equals(tag)) {
          return new ListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCARDHISTORY: {
        if ("layout/list_card_history_0".equals(tag)) {
          return new ListCardHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_card_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHECKBOXCODESELECTOR: {
        if ("layout/list_checkbox_code_selector_0".equals(tag)) {
          return new ListCheckboxCodeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_checkbox_code_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHISTORY: {
        if ("layout/list_history_0".equals(tag)) {
          return new ListHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHISTORYGROUP: {
        if ("layout/list_history_group_0".equals(tag)) {
          return new ListHistoryGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_history_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLOCATION: {
        if ("layout/list_location_0".equals(tag)) {
          return new ListLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMEMBERSHIPHISTORY: {
        if ("layout/list_membership_history_0".equals(tag)) {
          return new ListMembershipHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_membership_history is invalid. Received: " + tag);
      }
      // Last case in this helper: 50 is the top of the first block.
      case  LAYOUT_LISTORDER: {
        if ("layout/list_order_0".equals(tag)) {
          return new ListOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case here. getDataBinder sends only 1 to 50 to this
    // helper, and each of those has a case above.
    return null;
  }

  /**
   * Handles local numbers 51 to 58, the second block of 50, with the same tag check and the same
   * exception on a wrong tag as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local 51 arrives here because (51 - 1) / 50 = 1.
      case  LAYOUT_LISTORDERNIGHTMODE: {
        if ("layout/list_order_night_mode_0".equals(tag)) {
          return new ListOrderNightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_order_night_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPOINTHISTORY: {
        if ("layout/list_point_history_0".equals(tag)) {
          return new ListPointHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTAXINVOICE: {
        if ("layout/list_taxinvoice_0".equals(tag)) {
          return new ListTaxinvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_taxinvoice is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTRSGROUP: {
        if ("layout/list_trs_group_0".equals(tag)) {
          return new ListTrsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_trs_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVMHISTORY: {
        if ("layout/list_vm_history_0".equals(tag)) {
          return new ListVmHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_vm_history is invalid. Received: " + tag);
      }
      // Compares against the same string as the "layout/multi_window_0" key in
      // InnerLayoutIdLookup, so getLayoutId and this case agree on the layout.
      case  LAYOUT_MULTIWINDOW: {
        if ("layout/multi_window_0".equals(tag)) {
          return new MultiWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILCONTENT: {
        if ("layout/order_detail_content_0".equals(tag)) {
          return new OrderDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_content is invalid. Received: " + tag);
      }
      // Local 58, the highest number in the table: (58 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_TAXINVOICEDETAILCONTENT: {
        if ("layout/taxinvoice_detail_content_0".equals(tag)) {
          return new TaxinvoiceDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxinvoice_detail_content is invalid. Received: " + tag);
      }
    }
    // As in the first helper, reached only for a number without a case. getDataBinder sends only
    // 51 to 58 here, and each of those has a case above.
    return null;
  }

    /**
     * Holder for binding variable names read by convertBrIdToString; as a nested static class it
     * is initialized on first use of sKeys.
     */
    private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // With only this entry, convertBrIdToString returns a name for id 0 and null for any other
      // id.
      sKeys.put(0, "_all");
    }
  }

    /**
     * Holder for the tag-string to resource-id map used by getLayoutId. It is filled on the first
     * access to sKeys, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 58 equals the number of puts below; it sizes the table and does not
     * limit it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key must be exactly the string the matching helper case compares against, or
      // getLayoutId and getDataBinder would disagree about a view's layout. A duplicate key would
      // keep only the last resource id put for it.
      sKeys.put("layout/activity_address_search_0", R.layout.activity_address_search);
      sKeys.put("layout/activity_area_selector_0", R.layout.activity_area_selector);
      sKeys.put("layout/activity_card_member_join_0", R.layout.activity_card_member_join);
      sKeys.put("layout/activity_driver_business_type_setting_0", R.layout.activity_driver_business_type_setting);
      sKeys.put("layout/activity_font_setting_0", R.layout.activity_font_setting);
      sKeys.put("layout/activity_freight_notify_0", R.layout.activity_freight_notify);
      sKeys.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      sKeys.put("layout/activity_important_notice_0", R.layout.activity_important_notice);
      sKeys.put("layout/activity_member_join_0", R.layout.activity_member_join);
      sKeys.put("layout/activity_membership_history_0", R.layout.activity_membership_history);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_mileage_mall_0", R.layout.activity_mileage_mall);
      sKeys.put("layout/activity_my_info_0", R.layout.activity_my_info);
      sKeys.put("layout/activity_my_info_edit_0", R.layout.activity_my_info_edit);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_push_0", R.layout.activity_order_push);
      sKeys.put("layout/activity_permission_dialog_0", R.layout.activity_permission_dialog);
      sKeys.put("layout/activity_place_search_0", R.layout.activity_place_search);
      sKeys.put("layout/activity_popup_messge_0", R.layout.activity_popup_messge);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_search_condition_0", R.layout.activity_search_condition);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shipper_info_0", R.layout.activity_shipper_info);
      sKeys.put("layout/activity_smart_trs_0", R.layout.activity_smart_trs);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_tax_invoice_registration_info_0", R.layout.activity_tax_invoice_registration_info);
      sKeys.put("layout/activity_taxinvoice_detail_0", R.layout.activity_taxinvoice_detail);
      sKeys.put("layout/activity_taxinvoice_registration_0", R.layout.activity_taxinvoice_registration);
      sKeys.put("layout/activity_trsgroup_selector_0", R.layout.activity_trsgroup_selector);
      sKeys.put("layout/activity_vehicle_type_selector_0", R.layout.activity_vehicle_type_selector);
      sKeys.put("layout/activity_vehicle_weight_selector_0", R.layout.activity_vehicle_weight_selector);
      sKeys.put("layout/activity_vmoney_withdrawal_0", R.layout.activity_vmoney_withdrawal);
      sKeys.put("layout/area_0", R.layout.area);
      sKeys.put("layout/fragment_card_history_list_0", R.layout.fragment_card_history_list);
      sKeys.put("layout/fragment_history_detail_card_payment_0", R.layout.fragment_history_detail_card_payment);
      sKeys.put("layout/fragment_history_detail_deliverynote_0", R.layout.fragment_history_detail_deliverynote);
      sKeys.put("layout/fragment_history_detail_order_0", R.layout.fragment_history_detail_order);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_taxinvoice_list_0", R.layout.fragment_taxinvoice_list);
      sKeys.put("layout/fragment_vmoney_history_0", R.layout.fragment_vmoney_history);
      sKeys.put("layout/list_address_0", R.layout.list_address);
      sKeys.put("layout/list_card_history_0", R.layout.list_card_history);
      sKeys.put("layout/list_checkbox_code_selector_0", R.layout.list_checkbox_code_selector);
      sKeys.put("layout/list_history_0", R.layout.list_history);
      sKeys.put("layout/list_history_group_0", R.layout.list_history_group);
      sKeys.put("layout/list_location_0", R.layout.list_location);
      sKeys.put("layout/list_membership_history_0", R.layout.list_membership_history);
      sKeys.put("layout/list_order_0", R.layout.list_order);
      sKeys.put("layout/list_order_night_mode_0", R.layout.list_order_night_mode);
      sKeys.put("layout/list_point_history_0", R.layout.list_point_history);
      sKeys.put("layout/list_taxinvoice_0", R.layout.list_taxinvoice);
      sKeys.put("layout/list_trs_group_0", R.layout.list_trs_group);
      sKeys.put("layout/list_vm_history_0", R.layout.list_vm_history);
      sKeys.put("layout/multi_window_0", R.layout.multi_window);
      sKeys.put("layout/order_detail_content_0", R.layout.order_detail_content);
      sKeys.put("layout/taxinvoice_detail_content_0", R.layout.taxinvoice_detail_content);
    }
  }
}

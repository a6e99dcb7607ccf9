/*
 * Turns an inflated view and its layout resource id into the matching typed binding object, and
 * answers the reverse and helper lookups that a DataBinderMapper must provide. A static
 * SparseIntArray first maps each R.layout id to a small internal number from 1 to 61.
 * getDataBinder switches on that number, then checks the root view's tag string to pick the
 * concrete BindingImpl class, so the default and landscape forms of two dialogs get different
 * classes. getLayoutId goes the other way, from a tag string to a resource id, through a HashMap
 * kept in a nested class, and convertBrIdToString names binding variable ids through a second
 * nested table. All tables are filled once in static initialisers and are only read afterwards.
 */
package org.soltenex.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.soltenex.mobile.databinding.AccomplishmentItemBindingImpl;
import org.soltenex.mobile.databinding.ActivityCourseBaseBindingImpl;
import org.soltenex.mobile.databinding.ActivityDiscoveryLaunchBindingImpl;
import org.soltenex.mobile.databinding.ActivityLaunchBindingImpl;
import org.soltenex.mobile.databinding.ActivityLoginBindingImpl;
import org.soltenex.mobile.databinding.ActivitySingleFragmentBaseBindingImpl;
import org.soltenex.mobile.databinding.AlertDialogProgressBindingImpl;
import org.soltenex.mobile.databinding.AuthPanelBindingImpl;
import org.soltenex.mobile.databinding.AuthenticatedWebviewBindingImpl;
import org.soltenex.mobile.databinding.ButtonProgressIndicatorBindingImpl;
import org.soltenex.mobile.databinding.ContentErrorBindingImpl;
import org.soltenex.mobile.databinding.CreateNewItemLayoutBindingImpl;
import org.soltenex.mobile.databinding.DialogCelebratoryModalBindingImpl;
import org.soltenex.mobile.databinding.DialogCelebratoryModalBindingLandImpl;
import org.soltenex.mobile.databinding.DialogFullscreenLoaderBindingImpl;
import org.soltenex.mobile.databinding.DialogFullscreenLoaderBindingLandImpl;
import org.soltenex.mobile.databinding.DialogUpgradeFeaturesBindingImpl;
import org.soltenex.mobile.databinding.FragmentAccountBindingImpl;
import org.soltenex.mobile.databinding.FragmentAddPostBindingImpl;
import org.soltenex.mobile.databinding.FragmentAddResponseOrCommentBindingImpl;
import org.soltenex.mobile.databinding.FragmentAuthenticatedWebviewBindingImpl;
import org.soltenex.mobile.databinding.FragmentCourseDatesPageBindingImpl;
import org.soltenex.mobile.databinding.FragmentCourseUnitGradeBindingImpl;
import org.soltenex.mobile.databinding.FragmentDashboardErrorLayoutBindingImpl;
import org.soltenex.mobile.databinding.FragmentDialogRatingBindingImpl;
import org.soltenex.mobile.databinding.FragmentDiscussionResponsesOrCommentsBindingImpl;
import org.soltenex.mobile.databinding.FragmentDiscussionSearchPostsBindingImpl;
import org.soltenex.mobile.databinding.FragmentDiscussionThreadPostsBindingImpl;
import org.soltenex.mobile.databinding.FragmentDiscussionTopicsBindingImpl;
import org.soltenex.mobile.databinding.FragmentFormFieldSelectBindingImpl;
import org.soltenex.mobile.databinding.FragmentLockedCourseUnitBindingImpl;
import org.soltenex.mobile.databinding.FragmentMainDiscoveryBindingImpl;
import org.soltenex.mobile.databinding.FragmentMyCoursesListBindingImpl;
import org.soltenex.mobile.databinding.FragmentPaymentsBannerBindingImpl;
import org.soltenex.mobile.databinding.FragmentPaymentsInfoBindingImpl;
import org.soltenex.mobile.databinding.FragmentTabsBaseBindingImpl;
import org.soltenex.mobile.databinding.FragmentUserProfileAccomplishmentsBindingImpl;
import org.soltenex.mobile.databinding.FragmentUserProfileBindingImpl;
import org.soltenex.mobile.databinding.FragmentUserProfileBioBindingImpl;
import org.soltenex.mobile.databinding.FragmentWebviewBindingImpl;
import org.soltenex.mobile.databinding.FragmentWebviewDiscoveryBindingImpl;
import org.soltenex.mobile.databinding.FragmentWebviewWithPaddingsBindingImpl;
import org.soltenex.mobile.databinding.FragmentWhatsNewBindingImpl;
import org.soltenex.mobile.databinding.FragmentWhatsNewItemBindingImpl;
import org.soltenex.mobile.databinding.ItemCourseDateBlockBindingImpl;
import org.soltenex.mobile.databinding.LayoutCourseDatesBannerBindingImpl;
import org.soltenex.mobile.databinding.LayoutUpgradeBtnBindingImpl;
import org.soltenex.mobile.databinding.LayoutUpgradeFeaturesBindingImpl;
import org.soltenex.mobile.databinding.LoadingIndicatorBindingImpl;
import org.soltenex.mobile.databinding.PanelFacebookButtonBindingImpl;
import org.soltenex.mobile.databinding.PanelFindCourseBindingImpl;
import org.soltenex.mobile.databinding.PanelGoogleButtonBindingImpl;
import org.soltenex.mobile.databinding.PanelMicrosoftButtonBindingImpl;
import org.soltenex.mobile.databinding.PanelSocialAuthBindingImpl;
import org.soltenex.mobile.databinding.ResetPasswordDialogBindingImpl;
import org.soltenex.mobile.databinding.RowBulkDownloadBindingImpl;
import org.soltenex.mobile.databinding.RowDiscussionUserProfileBindingImpl;
import org.soltenex.mobile.databinding.SubItemCourseDateBlockBindingImpl;
import org.soltenex.mobile.databinding.VideoQualityDialogFragmentBindingImpl;
import org.soltenex.mobile.databinding.VideoQualityLayoutBindingImpl;
import org.soltenex.mobile.databinding.VideoQualityRowItemBindingImpl;
import org.soltenex.mobile.databinding.ViewCourseUnitPagerBindingImpl;
import org.soltenex.mobile.databinding.ViewRegisterCheckboxBindingImpl;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups, and
 * each method reads only those tables and its own arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder treats 0 as a layout it does not handle and returns null, so no registered
   * layout may use 0.
   */
  private static final int LAYOUT_ACCOMPLISHMENTITEM = 1;

  private static final int LAYOUT_ACTIVITYCOURSEBASE = 2;

  private static final int LAYOUT_ACTIVITYDISCOVERYLAUNCH = 3;

  private static final int LAYOUT_ACTIVITYLAUNCH = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENTBASE = 6;

  private static final int LAYOUT_ALERTDIALOGPROGRESS = 7;

  private static final int LAYOUT_AUTHPANEL = 8;

  private static final int LAYOUT_AUTHENTICATEDWEBVIEW = 9;

  private static final int LAYOUT_BUTTONPROGRESSINDICATOR = 10;

  private static final int LAYOUT_CONTENTERROR = 11;

  private static final int LAYOUT_CREATENEWITEMLAYOUT = 12;

  /**
   * One internal number serves both the default and the landscape file of this layout, and the
   * same holds for 14 just below; the tag read inside getDataBinder, not this number, tells the
   * two files apart.
   */
  private static final int LAYOUT_DIALOGCELEBRATORYMODAL = 13;

  private static final int LAYOUT_DIALOGFULLSCREENLOADER = 14;

  private static final int LAYOUT_DIALOGUPGRADEFEATURES = 15;

  private static final int LAYOUT_FRAGMENTACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTADDPOST = 17;

  private static final int LAYOUT_FRAGMENTADDRESPONSEORCOMMENT = 18;

  private static final int LAYOUT_FRAGMENTAUTHENTICATEDWEBVIEW = 19;

  private static final int LAYOUT_FRAGMENTCOURSEDATESPAGE = 20;

  private static final int LAYOUT_FRAGMENTCOURSEUNITGRADE = 21;

  private static final int LAYOUT_FRAGMENTDASHBOARDERRORLAYOUT = 22;

  private static final int LAYOUT_FRAGMENTDIALOGRATING = 23;

  private static final int LAYOUT_FRAGMENTDISCUSSIONRESPONSESORCOMMENTS = 24;

  private static final int LAYOUT_FRAGMENTDISCUSSIONSEARCHPOSTS = 25;

  private static final int LAYOUT_FRAGMENTDISCUSSIONTHREADPOSTS = 26;

  private static final int LAYOUT_FRAGMENTDISCUSSIONTOPICS = 27;

  private static final int LAYOUT_FRAGMENTFORMFIELDSELECT = 28;

  private static final int LAYOUT_FRAGMENTLOCKEDCOURSEUNIT = 29;

  private static final int LAYOUT_FRAGMENTMAINDISCOVERY = 30;

  private static final int LAYOUT_FRAGMENTMYCOURSESLIST = 31;

  private static final int LAYOUT_FRAGMENTPAYMENTSBANNER = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTSINFO = 33;

  private static final int LAYOUT_FRAGMENTTABSBASE = 34;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 35;

  private static final int LAYOUT_FRAGMENTUSERPROFILEACCOMPLISHMENTS = 36;

  private static final int LAYOUT_FRAGMENTUSERPROFILEBIO = 37;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTWEBVIEWDISCOVERY = 39;

  private static final int LAYOUT_FRAGMENTWEBVIEWWITHPADDINGS = 40;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 41;

  private static final int LAYOUT_FRAGMENTWHATSNEWITEM = 42;

  private static final int LAYOUT_ITEMCOURSEDATEBLOCK = 43;

  private static final int LAYOUT_LAYOUTCOURSEDATESBANNER = 44;

  private static final int LAYOUT_LAYOUTUPGRADEBTN = 45;

  private static final int LAYOUT_LAYOUTUPGRADEFEATURES = 46;

  private static final int LAYOUT_LOADINGINDICATOR = 47;

  private static final int LAYOUT_PANELFACEBOOKBUTTON = 48;

  private static final int LAYOUT_PANELFINDCOURSE = 49;

  private static final int LAYOUT_PANELGOOGLEBUTTON = 50;

  private static final int LAYOUT_PANELMICROSOFTBUTTON = 51;

  private static final int LAYOUT_PANELSOCIALAUTH = 52;

  private static final int LAYOUT_RESETPASSWORDDIALOG = 53;

  private static final int LAYOUT_ROWBULKDOWNLOAD = 54;

  private static final int LAYOUT_ROWDISCUSSIONUSERPROFILE = 55;

  private static final int LAYOUT_SUBITEMCOURSEDATEBLOCK = 56;

  private static final int LAYOUT_VIDEOQUALITYDIALOGFRAGMENT = 57;

  private static final int LAYOUT_VIDEOQUALITYLAYOUT = 58;

  private static final int LAYOUT_VIDEOQUALITYROWITEM = 59;

  private static final int LAYOUT_VIEWCOURSEUNITPAGER = 60;

  /**
   * 61 is the highest number and equals the count of distinct layouts. Adding a layout needs a new
   * constant, a put in the static block below, a switch case and a tag entry in
   * InnerLayoutIdLookup; without all four, lookups for it return null or 0.
   */
  private static final int LAYOUT_VIEWREGISTERCHECKBOX = 61;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above. The initial capacity of
   * 61 matches the 61 puts below, so the array does not grow while the static block runs, and int
   * keys and values avoid boxing on every lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is first initialised, before any method can read the table. Each
    // resource id appears once; a second put for the same id would replace the first mapping.
    // Example: R.layout.accomplishment_item is stored with value 1, so getDataBinder later runs
    // the first case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.accomplishment_item, LAYOUT_ACCOMPLISHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.activity_course_base, LAYOUT_ACTIVITYCOURSEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.activity_discovery_launch, LAYOUT_ACTIVITYDISCOVERYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.activity_single_fragment_base, LAYOUT_ACTIVITYSINGLEFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.alert_dialog_progress, LAYOUT_ALERTDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.auth_panel, LAYOUT_AUTHPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.authenticated_webview, LAYOUT_AUTHENTICATEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.button_progress_indicator, LAYOUT_BUTTONPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.content_error, LAYOUT_CONTENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.create_new_item_layout, LAYOUT_CREATENEWITEMLAYOUT);
    // dialog_celebratory_modal is registered once by resource id because its landscape file shares
    // that id; the split into two binding classes happens later, on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.dialog_celebratory_modal, LAYOUT_DIALOGCELEBRATORYMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.dialog_fullscreen_loader, LAYOUT_DIALOGFULLSCREENLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.dialog_upgrade_features, LAYOUT_DIALOGUPGRADEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_add_post, LAYOUT_FRAGMENTADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_add_response_or_comment, LAYOUT_FRAGMENTADDRESPONSEORCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_authenticated_webview, LAYOUT_FRAGMENTAUTHENTICATEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_course_dates_page, LAYOUT_FRAGMENTCOURSEDATESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_course_unit_grade, LAYOUT_FRAGMENTCOURSEUNITGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_dashboard_error_layout, LAYOUT_FRAGMENTDASHBOARDERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_dialog_rating, LAYOUT_FRAGMENTDIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_discussion_responses_or_comments, LAYOUT_FRAGMENTDISCUSSIONRESPONSESORCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_discussion_search_posts, LAYOUT_FRAGMENTDISCUSSIONSEARCHPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_discussion_thread_posts, LAYOUT_FRAGMENTDISCUSSIONTHREADPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_discussion_topics, LAYOUT_FRAGMENTDISCUSSIONTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_form_field_select, LAYOUT_FRAGMENTFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_locked_course_unit, LAYOUT_FRAGMENTLOCKEDCOURSEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_main_discovery, LAYOUT_FRAGMENTMAINDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_my_courses_list, LAYOUT_FRAGMENTMYCOURSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_payments_banner, LAYOUT_FRAGMENTPAYMENTSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_payments_info, LAYOUT_FRAGMENTPAYMENTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_tabs_base, LAYOUT_FRAGMENTTABSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_user_profile_accomplishments, LAYOUT_FRAGMENTUSERPROFILEACCOMPLISHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_user_profile_bio, LAYOUT_FRAGMENTUSERPROFILEBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_webview_discovery, LAYOUT_FRAGMENTWEBVIEWDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_webview_with_paddings, LAYOUT_FRAGMENTWEBVIEWWITHPADDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_whats_new, LAYOUT_FRAGMENTWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.fragment_whats_new_item, LAYOUT_FRAGMENTWHATSNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.item_course_date_block, LAYOUT_ITEMCOURSEDATEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.layout_course_dates_banner, LAYOUT_LAYOUTCOURSEDATESBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.layout_upgrade_btn, LAYOUT_LAYOUTUPGRADEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.layout_upgrade_features, LAYOUT_LAYOUTUPGRADEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.loading_indicator, LAYOUT_LOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.panel_facebook_button, LAYOUT_PANELFACEBOOKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.panel_find_course, LAYOUT_PANELFINDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.panel_google_button, LAYOUT_PANELGOOGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.panel_microsoft_button, LAYOUT_PANELMICROSOFTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.panel_social_auth, LAYOUT_PANELSOCIALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.reset_password_dialog, LAYOUT_RESETPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.row_bulk_download, LAYOUT_ROWBULKDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.row_discussion_user_profile, LAYOUT_ROWDISCUSSIONUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.sub_item_course_date_block, LAYOUT_SUBITEMCOURSEDATEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.video_quality_dialog_fragment, LAYOUT_VIDEOQUALITYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.video_quality_layout, LAYOUT_VIDEOQUALITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.video_quality_row_item, LAYOUT_VIDEOQUALITYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.view_course_unit_pager, LAYOUT_VIEWCOURSEUNITPAGER);
    // Last entry. SparseIntArray keeps its keys sorted itself, so the order of these puts does not
    // change lookups; keeping it in step with the constants only makes the lists easy to compare.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.soltenex.mobile.R.layout.view_register_checkbox, LAYOUT_VIEWREGISTERCHECKBOX);
  }

  /**
   * Builds the binding for a layout with one root view. It reads the internal number for layoutId
   * and returns null at once when there is none; otherwise it demands a non-null root tag and
   * compares it with the exact tag each case expects. A match constructs the binding from the
   * given component and view, and a mismatch throws. Example: R.layout.activity_login gives 5, the
   * tag must equal "layout/activity_login_0", and an ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table yields 0 here, which sends control past the whole switch
    // to the final return null; unknown layouts raise no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than test also excludes negative values, although every value put in the table
    // lies between 1 and 61.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled, so views of unmapped layouts
      // never need a tag.
      final Object tag = view.getTag();
      // For a mapped layout, an untagged root is a hard error rather than a null result, because
      // without the tag the method cannot tell which concrete class to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns or throws inside its own block, so none falls through to the next. Every
      // number stored in the table has a case, which leaves the final return null for unmapped ids
      // only.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOMPLISHMENTITEM: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the test instead of throwing a ClassCastException; the match is exact and
          // case-sensitive.
          if ("layout/accomplishment_item_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls for
            // the same view yield two distinct objects.
            return new AccomplishmentItemBindingImpl(component, view);
          }
          // The message includes the received tag, which shows the real source when a view
          // inflated from one layout is passed under another layout's id; for example,
          // "layout/activity_launch_0" arriving here names activity_launch in the error.
          throw new IllegalArgumentException("The tag for accomplishment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEBASE: {
          // Only the default-folder form of the tag is accepted in this case, so a root whose tag
          // carries the layout-land prefix would reach the throw below instead of building a
          // binding.
          if ("layout/activity_course_base_0".equals(tag)) {
            return new ActivityCourseBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERYLAUNCH: {
          if ("layout/activity_discovery_launch_0".equals(tag)) {
            return new ActivityDiscoveryLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discovery_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEFRAGMENTBASE: {
          if ("layout/activity_single_fragment_base_0".equals(tag)) {
            return new ActivitySingleFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPROGRESS: {
          if ("layout/alert_dialog_progress_0".equals(tag)) {
            return new AlertDialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHPANEL: {
          if ("layout/auth_panel_0".equals(tag)) {
            return new AuthPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICATEDWEBVIEW: {
          if ("layout/authenticated_webview_0".equals(tag)) {
            return new AuthenticatedWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authenticated_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONPROGRESSINDICATOR: {
          if ("layout/button_progress_indicator_0".equals(tag)) {
            return new ButtonProgressIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_progress_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTERROR: {
          if ("layout/content_error_0".equals(tag)) {
            return new ContentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATENEWITEMLAYOUT: {
          if ("layout/create_new_item_layout_0".equals(tag)) {
            return new CreateNewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_new_item_layout is invalid. Received: " + tag);
        }
        // This layout accepts two tag forms, tested in turn: the default folder first, then
        // layout-land. Any other string falls through to the throw below.
        case  LAYOUT_DIALOGCELEBRATORYMODAL: {
          if ("layout/dialog_celebratory_modal_0".equals(tag)) {
            return new DialogCelebratoryModalBindingImpl(component, view);
          }
          // The landscape tag builds a separate Land class. Callers get it from this method only
          // as a ViewDataBinding, so they cannot assume which of the two concrete classes they
          // hold.
          if ("layout-land/dialog_celebratory_modal_0".equals(tag)) {
            return new DialogCelebratoryModalBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_celebratory_modal is invalid. Received: " + tag);
        }
        // Same two-way split as the case above, under internal number 14. For example, a root
        // tagged "layout-land/dialog_fullscreen_loader_0" fails the first test and returns
        // DialogFullscreenLoaderBindingLandImpl.
        case  LAYOUT_DIALOGFULLSCREENLOADER: {
          if ("layout/dialog_fullscreen_loader_0".equals(tag)) {
            return new DialogFullscreenLoaderBindingImpl(component, view);
          }
          if ("layout-land/dialog_fullscreen_loader_0".equals(tag)) {
            return new DialogFullscreenLoaderBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADEFEATURES: {
          if ("layout/dialog_upgrade_features_0".equals(tag)) {
            return new DialogUpgradeFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPOST: {
          if ("layout/fragment_add_post_0".equals(tag)) {
            return new FragmentAddPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESPONSEORCOMMENT: {
          if ("layout/fragment_add_response_or_comment_0".equals(tag)) {
            return new FragmentAddResponseOrCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_response_or_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATEDWEBVIEW: {
          if ("layout/fragment_authenticated_webview_0".equals(tag)) {
            return new FragmentAuthenticatedWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authenticated_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDATESPAGE: {
          if ("layout/fragment_course_dates_page_0".equals(tag)) {
            return new FragmentCourseDatesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_dates_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEUNITGRADE: {
          if ("layout/fragment_course_unit_grade_0".equals(tag)) {
            return new FragmentCourseUnitGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_unit_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDERRORLAYOUT: {
          if ("layout/fragment_dashboard_error_layout_0".equals(tag)) {
            return new FragmentDashboardErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRATING: {
          if ("layout/fragment_dialog_rating_0".equals(tag)) {
            return new FragmentDialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSIONRESPONSESORCOMMENTS: {
          if ("layout/fragment_discussion_responses_or_comments_0".equals(tag)) {
            return new FragmentDiscussionResponsesOrCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discussion_responses_or_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSIONSEARCHPOSTS: {
          if ("layout/fragment_discussion_search_posts_0".equals(tag)) {
            return new FragmentDiscussionSearchPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discussion_search_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSIONTHREADPOSTS: {
          if ("layout/fragment_discussion_thread_posts_0".equals(tag)) {
            return new FragmentDiscussionThreadPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discussion_thread_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSIONTOPICS: {
          if ("layout/fragment_discussion_topics_0".equals(tag)) {
            return new FragmentDiscussionTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discussion_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMFIELDSELECT: {
          if ("layout/fragment_form_field_select_0".equals(tag)) {
            return new FragmentFormFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKEDCOURSEUNIT: {
          if ("layout/fragment_locked_course_unit_0".equals(tag)) {
            return new FragmentLockedCourseUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked_course_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDISCOVERY: {
          if ("layout/fragment_main_discovery_0".equals(tag)) {
            return new FragmentMainDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSESLIST: {
          if ("layout/fragment_my_courses_list_0".equals(tag)) {
            return new FragmentMyCoursesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_courses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSBANNER: {
          if ("layout/fragment_payments_banner_0".equals(tag)) {
            return new FragmentPaymentsBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSINFO: {
          if ("layout/fragment_payments_info_0".equals(tag)) {
            return new FragmentPaymentsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSBASE: {
          if ("layout/fragment_tabs_base_0".equals(tag)) {
            return new FragmentTabsBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabs_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEACCOMPLISHMENTS: {
          if ("layout/fragment_user_profile_accomplishments_0".equals(tag)) {
            return new FragmentUserProfileAccomplishmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_accomplishments is invalid. Received: " + tag);
        }
        // Names that share a prefix, such as fragment_user_profile and fragment_user_profile_bio,
        // stay distinct because each tag is compared whole with equals, not by prefix; a bio view
        // passed under the plain profile id throws in case 35.
        case  LAYOUT_FRAGMENTUSERPROFILEBIO: {
          if ("layout/fragment_user_profile_bio_0".equals(tag)) {
            return new FragmentUserProfileBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWDISCOVERY: {
          if ("layout/fragment_webview_discovery_0".equals(tag)) {
            return new FragmentWebviewDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_discovery is invalid. Received: " + tag);
        }
        // fragment_webview, fragment_webview_discovery and fragment_webview_with_paddings have
        // separate resource ids and separate numbers 38 to 40, so a view from one passed under
        // another's id throws even though the names overlap.
        case  LAYOUT_FRAGMENTWEBVIEWWITHPADDINGS: {
          if ("layout/fragment_webview_with_paddings_0".equals(tag)) {
            return new FragmentWebviewWithPaddingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_with_paddings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEW: {
          if ("layout/fragment_whats_new_0".equals(tag)) {
            return new FragmentWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEWITEM: {
          if ("layout/fragment_whats_new_item_0".equals(tag)) {
            return new FragmentWhatsNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDATEBLOCK: {
          if ("layout/item_course_date_block_0".equals(tag)) {
            return new ItemCourseDateBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_date_block is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSEDATESBANNER: {
          if ("layout/layout_course_dates_banner_0".equals(tag)) {
            return new LayoutCourseDatesBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_dates_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADEBTN: {
          if ("layout/layout_upgrade_btn_0".equals(tag)) {
            return new LayoutUpgradeBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADEFEATURES: {
          if ("layout/layout_upgrade_features_0".equals(tag)) {
            return new LayoutUpgradeFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade_features is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGINDICATOR: {
          if ("layout/loading_indicator_0".equals(tag)) {
            return new LoadingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELFACEBOOKBUTTON: {
          if ("layout/panel_facebook_button_0".equals(tag)) {
            return new PanelFacebookButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_facebook_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELFINDCOURSE: {
          if ("layout/panel_find_course_0".equals(tag)) {
            return new PanelFindCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_find_course is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELGOOGLEBUTTON: {
          if ("layout/panel_google_button_0".equals(tag)) {
            return new PanelGoogleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_google_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELMICROSOFTBUTTON: {
          if ("layout/panel_microsoft_button_0".equals(tag)) {
            return new PanelMicrosoftButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_microsoft_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELSOCIALAUTH: {
          if ("layout/panel_social_auth_0".equals(tag)) {
            return new PanelSocialAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_social_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDDIALOG: {
          if ("layout/reset_password_dialog_0".equals(tag)) {
            return new ResetPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBULKDOWNLOAD: {
          if ("layout/row_bulk_download_0".equals(tag)) {
            return new RowBulkDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bulk_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONUSERPROFILE: {
          if ("layout/row_discussion_user_profile_0".equals(tag)) {
            return new RowDiscussionUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBITEMCOURSEDATEBLOCK: {
          if ("layout/sub_item_course_date_block_0".equals(tag)) {
            return new SubItemCourseDateBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_item_course_date_block is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUALITYDIALOGFRAGMENT: {
          if ("layout/video_quality_dialog_fragment_0".equals(tag)) {
            return new VideoQualityDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_quality_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUALITYLAYOUT: {
          if ("layout/video_quality_layout_0".equals(tag)) {
            return new VideoQualityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_quality_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUALITYROWITEM: {
          if ("layout/video_quality_row_item_0".equals(tag)) {
            return new VideoQualityRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_quality_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOURSEUNITPAGER: {
          if ("layout/view_course_unit_pager_0".equals(tag)) {
            return new ViewCourseUnitPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_course_unit_pager is invalid. Received: " + tag);
        }
        // Last case. Any case added after it also needs a matching constant and table entry;
        // otherwise the lookup returns 0 and the case is never reached.
        case  LAYOUT_VIEWREGISTERCHECKBOX: {
          if ("layout/view_register_checkbox_0".equals(tag)) {
            return new ViewRegisterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_checkbox is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the 61 registered
    // resource ids; the caller gets null, not an exception.
    return null;
  }

  /**
   * Variant that takes an array of root views. After the null-and-empty guard it runs the same
   * lookup and tag check on views[0] as the single-view method. Its switch lists no layouts, so
   * every input that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before views[0] is read keeps a null or zero-length array from raising a
    // null-pointer or index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so control always leaves the switch and reaches the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup. A null tag, or a
   * tag missing from the map, gives 0, the same value the SparseIntArray uses for unknown. Both
   * "layout/dialog_celebratory_modal_0" and "layout-land/dialog_celebratory_modal_0" give the same
   * id, so the orientation is lost in this direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map, so that call does not even cause the
    // nested class to be initialised.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first loads that nested class and runs its static block,
    // so its 63 entries are built on the first non-null call rather than when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Ids 0 to 3 give a name, for example 2 gives
   * "dateBlockList"; any other id gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to list alongside this one; here only the base adapters mapper from
   * the data binding library is added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding variable names in a nested class, so the table is built on the first call to
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids, 0 to 3, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", apart from the three variable names at 1 to 3; a caller passing 0
      // gets this string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "dateBlock");
      sKeys.put(2, "dateBlockList");
      sKeys.put(3, "dateItemListener");
    }
  }

  /**
   * Maps tag strings to resource ids, the reverse direction of getDataBinder's test. It has 63
   * entries for 61 layouts because two layouts also have a landscape tag that maps to the same id
   * as their default tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 63 equals the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key must be the same string that the matching getDataBinder case compares against; if
      // the two drift apart, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/accomplishment_item_0", org.soltenex.mobile.R.layout.accomplishment_item);
      sKeys.put("layout/activity_course_base_0", org.soltenex.mobile.R.layout.activity_course_base);
      sKeys.put("layout/activity_discovery_launch_0", org.soltenex.mobile.R.layout.activity_discovery_launch);
      sKeys.put("layout/activity_launch_0", org.soltenex.mobile.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", org.soltenex.mobile.R.layout.activity_login);
      sKeys.put("layout/activity_single_fragment_base_0", org.soltenex.mobile.R.layout.activity_single_fragment_base);
      sKeys.put("layout/alert_dialog_progress_0", org.soltenex.mobile.R.layout.alert_dialog_progress);
      sKeys.put("layout/auth_panel_0", org.soltenex.mobile.R.layout.auth_panel);
      sKeys.put("layout/authenticated_webview_0", org.soltenex.mobile.R.layout.authenticated_webview);
      sKeys.put("layout/button_progress_indicator_0", org.soltenex.mobile.R.layout.button_progress_indicator);
      sKeys.put("layout/content_error_0", org.soltenex.mobile.R.layout.content_error);
      sKeys.put("layout/create_new_item_layout_0", org.soltenex.mobile.R.layout.create_new_item_layout);
      sKeys.put("layout/dialog_celebratory_modal_0", org.soltenex.mobile.R.layout.dialog_celebratory_modal);
      // A second key for the same resource id as the line above. A HashMap allows several keys
      // with one value, so both tags resolve here, while getDataBinder still tells them apart to
      // pick the Land class.
      sKeys.put("layout-land/dialog_celebratory_modal_0", org.soltenex.mobile.R.layout.dialog_celebratory_modal);
      sKeys.put("layout/dialog_fullscreen_loader_0", org.soltenex.mobile.R.layout.dialog_fullscreen_loader);
      sKeys.put("layout-land/dialog_fullscreen_loader_0", org.soltenex.mobile.R.layout.dialog_fullscreen_loader);
      sKeys.put("layout/dialog_upgrade_features_0", org.soltenex.mobile.R.layout.dialog_upgrade_features);
      sKeys.put("layout/fragment_account_0", org.soltenex.mobile.R.layout.fragment_account);
      sKeys.put("layout/fragment_add_post_0", org.soltenex.mobile.R.layout.fragment_add_post);
      sKeys.put("layout/fragment_add_response_or_comment_0", org.soltenex.mobile.R.layout.fragment_add_response_or_comment);
      sKeys.put("layout/fragment_authenticated_webview_0", org.soltenex.mobile.R.layout.fragment_authenticated_webview);
      sKeys.put("layout/fragment_course_dates_page_0", org.soltenex.mobile.R.layout.fragment_course_dates_page);
      sKeys.put("layout/fragment_course_unit_grade_0", org.soltenex.mobile.R.layout.fragment_course_unit_grade);
      sKeys.put("layout/fragment_dashboard_error_layout_0", org.soltenex.mobile.R.layout.fragment_dashboard_error_layout);
      sKeys.put("layout/fragment_dialog_rating_0", org.soltenex.mobile.R.layout.fragment_dialog_rating);
      sKeys.put("layout/fragment_discussion_responses_or_comments_0", org.soltenex.mobile.R.layout.fragment_discussion_responses_or_comments);
      sKeys.put("layout/fragment_discussion_search_posts_0", org.soltenex.mobile.R.layout.fragment_discussion_search_posts);
      sKeys.put("layout/fragment_discussion_thread_posts_0", org.soltenex.mobile.R.layout.fragment_discussion_thread_posts);
      sKeys.put("layout/fragment_discussion_topics_0", org.soltenex.mobile.R.layout.fragment_discussion_topics);
      sKeys.put("layout/fragment_form_field_select_0", org.soltenex.mobile.R.layout.fragment_form_field_select);
      sKeys.put("layout/fragment_locked_course_unit_0", org.soltenex.mobile.R.layout.fragment_locked_course_unit);
      sKeys.put("layout/fragment_main_discovery_0", org.soltenex.mobile.R.layout.fragment_main_discovery);
      sKeys.put("layout/fragment_my_courses_list_0", org.soltenex.mobile.R.layout.fragment_my_courses_list);
      sKeys.put("layout/fragment_payments_banner_0", org.soltenex.mobile.R.layout.fragment_payments_banner);
      sKeys.put("layout/fragment_payments_info_0", org.soltenex.mobile.R.layout.fragment_payments_info);
      sKeys.put("layout/fragment_tabs_base_0", org.soltenex.mobile.R.layout.fragment_tabs_base);
      sKeys.put("layout/fragment_user_profile_0", org.soltenex.mobile.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_profile_accomplishments_0", org.soltenex.mobile.R.layout.fragment_user_profile_accomplishments);
      sKeys.put("layout/fragment_user_profile_bio_0", org.soltenex.mobile.R.layout.fragment_user_profile_bio);
      sKeys.put("layout/fragment_webview_0", org.soltenex.mobile.R.layout.fragment_webview);
      sKeys.put("layout/fragment_webview_discovery_0", org.soltenex.mobile.R.layout.fragment_webview_discovery);
      sKeys.put("layout/fragment_webview_with_paddings_0", org.soltenex.mobile.R.layout.fragment_webview_with_paddings);
      sKeys.put("layout/fragment_whats_new_0", org.soltenex.mobile.R.layout.fragment_whats_new);
      sKeys.put("layout/fragment_whats_new_item_0", org.soltenex.mobile.R.layout.fragment_whats_new_item);
      sKeys.put("layout/item_course_date_block_0", org.soltenex.mobile.R.layout.item_course_date_block);
      sKeys.put("layout/layout_course_dates_banner_0", org.soltenex.mobile.R.layout.layout_course_dates_banner);
      sKeys.put("layout/layout_upgrade_btn_0", org.soltenex.mobile.R.layout.layout_upgrade_btn);
      sKeys.put("layout/layout_upgrade_features_0", org.soltenex.mobile.R.layout.layout_upgrade_features);
      sKeys.put("layout/loading_indicator_0", org.soltenex.mobile.R.layout.loading_indicator);
      sKeys.put("layout/panel_facebook_button_0", org.soltenex.mobile.R.layout.panel_facebook_button);
      sKeys.put("layout/panel_find_course_0", org.soltenex.mobile.R.layout.panel_find_course);
      sKeys.put("layout/panel_google_button_0", org.soltenex.mobile.R.layout.panel_google_button);
      sKeys.put("layout/panel_microsoft_button_0", org.soltenex.mobile.R.layout.panel_microsoft_button);
      sKeys.put("layout/panel_social_auth_0", org.soltenex.mobile.R.layout.panel_social_auth);
      sKeys.put("layout/reset_password_dialog_0", org.soltenex.mobile.R.layout.reset_password_dialog);
      sKeys.put("layout/row_bulk_download_0", org.soltenex.mobile.R.layout.row_bulk_download);
      sKeys.put("layout/row_discussion_user_profile_0", org.soltenex.mobile.R.layout.row_discussion_user_profile);
      sKeys.put("layout/sub_item_course_date_block_0", org.soltenex.mobile.R.layout.sub_item_course_date_block);
      sKeys.put("layout/video_quality_dialog_fragment_0", org.soltenex.mobile.R.layout.video_quality_dialog_fragment);
      sKeys.put("layout/video_quality_layout_0", org.soltenex.mobile.R.layout.video_quality_layout);
      sKeys.put("layout/video_quality_row_item_0", org.soltenex.mobile.R.layout.video_quality_row_item);
      sKeys.put("layout/view_course_unit_pager_0", org.soltenex.mobile.R.layout.view_course_unit_pager);
      // Last entry. A layout added to the outer table without a tag here makes getLayoutId return
      // 0 for its views.
      sKeys.put("layout/view_register_checkbox_0", org.soltenex.mobile.R.layout.view_register_checkbox);
    }
  }
}

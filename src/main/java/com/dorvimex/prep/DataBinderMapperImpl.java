/*
 * Turns an Android layout resource id plus the root view of that inflated layout into the matching
 * binding object for each of 47 layouts, and also maps tag strings back to layout ids.
 * getDataBinder first converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local number from 1 to 47, then checks that the view's tag equals the expected "layout/<name>_0"
 * string before it builds the matching *BindingImpl. getLayoutId runs the other way, from that
 * same tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * resolves variable ids through InnerBrLookup. All tables are static, filled once in static
 * initializers and only read by the methods. collectDependencies returns one further mapper from
 * the data binding library's base adapters package.
 */
package com.dorvimex.prep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.prep.databinding.ActivityAuthBindingImpl;
import com.dorvimex.prep.databinding.ActivityChaptersBindingImpl;
import com.dorvimex.prep.databinding.ActivityCreateAccountBindingImpl;
import com.dorvimex.prep.databinding.ActivityCreateTestBindingImpl;
import com.dorvimex.prep.databinding.ActivityMainBindingImpl;
import com.dorvimex.prep.databinding.ActivityMcqBindingImpl;
import com.dorvimex.prep.databinding.ActivityMcqCategoryBindingImpl;
import com.dorvimex.prep.databinding.ActivityMcqResultBindingImpl;
import com.dorvimex.prep.databinding.ActivityMcqsSubjectsBindingImpl;
import com.dorvimex.prep.databinding.ActivityNewVideolecturesMainBindingImpl;
import com.dorvimex.prep.databinding.ActivityNotePadBindingImpl;
import com.dorvimex.prep.databinding.ActivityNotficationBindingImpl;
import com.dorvimex.prep.databinding.ActivityNotficationDetailBindingImpl;
import com.dorvimex.prep.databinding.ActivityOpenFileBindingImpl;
import com.dorvimex.prep.databinding.ActivityOtpVerficationBindingImpl;
import com.dorvimex.prep.databinding.ActivityPastPaperBindingImpl;
import com.dorvimex.prep.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dorvimex.prep.databinding.ActivityProfileBindingImpl;
import com.dorvimex.prep.databinding.ActivityQuestionViewerBindingImpl;
import com.dorvimex.prep.databinding.ActivityShortQuestionBindingImpl;
import com.dorvimex.prep.databinding.ActivityShortQuestionCatergoryBindingImpl;
import com.dorvimex.prep.databinding.ActivitySplashBindingImpl;
import com.dorvimex.prep.databinding.ActivitySubjectsBindingImpl;
import com.dorvimex.prep.databinding.ActivityVideoChaptersBindingImpl;
import com.dorvimex.prep.databinding.ActivityVideolecturesMainBindingImpl;
import com.dorvimex.prep.databinding.CommonHeaderViewBindingImpl;
import com.dorvimex.prep.databinding.DialogAppUpdateBindingImpl;
import com.dorvimex.prep.databinding.DialogCitiesBindingImpl;
import com.dorvimex.prep.databinding.DialogClassSwitchBindingImpl;
import com.dorvimex.prep.databinding.DialogMcqExplainationBindingImpl;
import com.dorvimex.prep.databinding.DialogOtpVerificationBindingImpl;
import com.dorvimex.prep.databinding.ItemBindingImpl;
import com.dorvimex.prep.databinding.ItemCatTwoBindingImpl;
import com.dorvimex.prep.databinding.ItemCategoryLayoutBindingImpl;
import com.dorvimex.prep.databinding.ItemCitiesBindingImpl;
import com.dorvimex.prep.databinding.ItemMcqsSubjectsBindingImpl;
import com.dorvimex.prep.databinding.ItemMcqsSubjectsSelectionBindingImpl;
import com.dorvimex.prep.databinding.ItemNotificationBindingImpl;
import com.dorvimex.prep.databinding.ItemNotificationDetailPagerBindingImpl;
import com.dorvimex.prep.databinding.ItemOptionBindingImpl;
import com.dorvimex.prep.databinding.ItemQuestionLayoutBindingImpl;
import com.dorvimex.prep.databinding.ItemRecyclerBindingImpl;
import com.dorvimex.prep.databinding.ItemSubCatBindingImpl;
import com.dorvimex.prep.databinding.ItemSubjectLayoutBindingImpl;
import com.dorvimex.prep.databinding.ItemVideosLecturesBindingImpl;
import com.dorvimex.prep.databinding.ItemViewpagerLayoutBindingImpl;
import com.dorvimex.prep.databinding.ProgressViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own: every method reads only the static tables below, so any
 * number of instances behave alike and share the same data. To add a layout, four places must
 * agree: a new local constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. Leaving one out makes the layout either
 * unknown (null or 0 results) or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 47 without gaps and are used only as switch labels and as
   * values of INTERNAL_LAYOUT_ID_LOOKUP. Zero is left unused because SparseIntArray.get returns 0
   * for a key that was never put, so a result of 0 can safely mean "not one of these layouts". A
   * new layout must take the next free number, and no two constants may share a value, or two
   * switch cases would clash and the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCHAPTERS = 2;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCREATETEST = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMCQ = 6;

  private static final int LAYOUT_ACTIVITYMCQCATEGORY = 7;

  private static final int LAYOUT_ACTIVITYMCQRESULT = 8;

  private static final int LAYOUT_ACTIVITYMCQSSUBJECTS = 9;

  private static final int LAYOUT_ACTIVITYNEWVIDEOLECTURESMAIN = 10;

  private static final int LAYOUT_ACTIVITYNOTEPAD = 11;

  private static final int LAYOUT_ACTIVITYNOTFICATION = 12;

  private static final int LAYOUT_ACTIVITYNOTFICATIONDETAIL = 13;

  private static final int LAYOUT_ACTIVITYOPENFILE = 14;

  private static final int LAYOUT_ACTIVITYOTPVERFICATION = 15;

  private static final int LAYOUT_ACTIVITYPASTPAPER = 16;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 17;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYQUESTIONVIEWER = 19;

  private static final int LAYOUT_ACTIVITYSHORTQUESTION = 20;

  private static final int LAYOUT_ACTIVITYSHORTQUESTIONCATERGORY = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSUBJECTS = 23;

  private static final int LAYOUT_ACTIVITYVIDEOCHAPTERS = 24;

  private static final int LAYOUT_ACTIVITYVIDEOLECTURESMAIN = 25;

  private static final int LAYOUT_COMMONHEADERVIEW = 26;

  private static final int LAYOUT_DIALOGAPPUPDATE = 27;

  private static final int LAYOUT_DIALOGCITIES = 28;

  private static final int LAYOUT_DIALOGCLASSSWITCH = 29;

  private static final int LAYOUT_DIALOGMCQEXPLAINATION = 30;

  private static final int LAYOUT_DIALOGOTPVERIFICATION = 31;

  /**
   * The layout named plainly item gets number 32; its tag "layout/item_0" is the shortest of all,
   * yet tags such as "layout/item_cat_two_0" never match it because tags are compared whole, not
   * by prefix.
   */
  private static final int LAYOUT_ITEM = 32;

  private static final int LAYOUT_ITEMCATTWO = 33;

  private static final int LAYOUT_ITEMCATEGORYLAYOUT = 34;

  private static final int LAYOUT_ITEMCITIES = 35;

  private static final int LAYOUT_ITEMMCQSSUBJECTS = 36;

  private static final int LAYOUT_ITEMMCQSSUBJECTSSELECTION = 37;

  private static final int LAYOUT_ITEMNOTIFICATION = 38;

  private static final int LAYOUT_ITEMNOTIFICATIONDETAILPAGER = 39;

  private static final int LAYOUT_ITEMOPTION = 40;

  private static final int LAYOUT_ITEMQUESTIONLAYOUT = 41;

  private static final int LAYOUT_ITEMRECYCLER = 42;

  private static final int LAYOUT_ITEMSUBCAT = 43;

  private static final int LAYOUT_ITEMSUBJECTLAYOUT = 44;

  private static final int LAYOUT_ITEMVIDEOSLECTURES = 45;

  private static final int LAYOUT_ITEMVIEWPAGERLAYOUT = 46;

  /**
   * The highest local number equals the number of layouts, which is also the initial capacity
   * given to both lookup tables below.
   */
  private static final int LAYOUT_PROGRESSVIEW = 47;

  /**
   * Resource ids are large, scattered ints, so a SparseIntArray keyed by them is used instead of
   * an array indexed by them. The capacity of 47 matches the number of puts below, so the table is
   * not resized while it is filled. The table is private and only read after the static block, so
   * its contents are fixed once the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one real resource id with its local number; the order of puts does not affect
    // lookups. Each resource id must appear only once, since a second put with the same key would
    // overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapters, LAYOUT_ACTIVITYCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_test, LAYOUT_ACTIVITYCREATETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq, LAYOUT_ACTIVITYMCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq_category, LAYOUT_ACTIVITYMCQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcq_result, LAYOUT_ACTIVITYMCQRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mcqs_subjects, LAYOUT_ACTIVITYMCQSSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_videolectures_main, LAYOUT_ACTIVITYNEWVIDEOLECTURESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_pad, LAYOUT_ACTIVITYNOTEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notfication, LAYOUT_ACTIVITYNOTFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notfication_detail, LAYOUT_ACTIVITYNOTFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_file, LAYOUT_ACTIVITYOPENFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verfication, LAYOUT_ACTIVITYOTPVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_paper, LAYOUT_ACTIVITYPASTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_viewer, LAYOUT_ACTIVITYQUESTIONVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_question, LAYOUT_ACTIVITYSHORTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_question_catergory, LAYOUT_ACTIVITYSHORTQUESTIONCATERGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subjects, LAYOUT_ACTIVITYSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chapters, LAYOUT_ACTIVITYVIDEOCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videolectures_main, LAYOUT_ACTIVITYVIDEOLECTURESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_view, LAYOUT_COMMONHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cities, LAYOUT_DIALOGCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_class_switch, LAYOUT_DIALOGCLASSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mcq_explaination, LAYOUT_DIALOGMCQEXPLAINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_verification, LAYOUT_DIALOGOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cat_two, LAYOUT_ITEMCATTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_layout, LAYOUT_ITEMCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cities, LAYOUT_ITEMCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcqs_subjects, LAYOUT_ITEMMCQSSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcqs_subjects_selection, LAYOUT_ITEMMCQSSUBJECTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_detail_pager, LAYOUT_ITEMNOTIFICATIONDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_layout, LAYOUT_ITEMQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler, LAYOUT_ITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_cat, LAYOUT_ITEMSUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_layout, LAYOUT_ITEMSUBJECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videos_lectures, LAYOUT_ITEMVIDEOSLECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager_layout, LAYOUT_ITEMVIEWPAGERLAYOUT);
    // Last of the 47 entries; one entry per local constant, each constant used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_view, LAYOUT_PROGRESSVIEW);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the 47
   * layouts here. For a known layout it throws RuntimeException when the view has no tag and
   * IllegalArgumentException when the tag is not the one expected for that layout, so a wrong view
   * is reported instead of bound. Example: layoutId R.layout.activity_mcq gives local number 6, so
   * the LAYOUT_ACTIVITYMCQ case runs, the tag must equal "layout/activity_mcq_0", and a new
   * ActivityMcqBindingImpl is built from component and view. The component argument is passed
   * through unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put into the table, including 0 or a negative value, comes back as 0 here, and
    // the test below turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that map to 1..47 go on; everything else skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The view is read only after the layout is known, so an unknown layoutId returns null
      // without touching view, even when view is null. For a known layout a null view fails here
      // with a NullPointerException from getTag.
      final Object tag = view.getTag();
      // A missing tag is an error rather than a null result, because the tag is the only check
      // that the view really came from the layout named by layoutId.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a binding or throws, so none falls through into the next.
      // Since the lookup only ever yields 0 or one of the 47 constants, and 0 has already been
      // filtered out, control always enters some case once it reaches this switch.
      switch(localizedLayoutId) {
        // All cases share one shape: compare the tag with the literal for that layout, build the
        // binding on a match, otherwise throw with the layout name and the tag received.
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal is the receiver of equals, so the tag may be any Object: a non-String tag
          // never matches and leads to the exception instead of a ClassCastException. The
          // comparison is exact and case-sensitive, and the "_0" suffix is part of the expected
          // text.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message joins the tag through string concatenation, so whatever object was found
          // is shown using its toString, which helps spot a view inflated from a different layout.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERS: {
          if ("layout/activity_chapters_0".equals(tag)) {
            return new ActivityChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEST: {
          if ("layout/activity_create_test_0".equals(tag)) {
            return new ActivityCreateTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQ: {
          if ("layout/activity_mcq_0".equals(tag)) {
            return new ActivityMcqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQCATEGORY: {
          if ("layout/activity_mcq_category_0".equals(tag)) {
            return new ActivityMcqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQRESULT: {
          if ("layout/activity_mcq_result_0".equals(tag)) {
            return new ActivityMcqResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcq_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMCQSSUBJECTS: {
          if ("layout/activity_mcqs_subjects_0".equals(tag)) {
            return new ActivityMcqsSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mcqs_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIDEOLECTURESMAIN: {
          if ("layout/activity_new_videolectures_main_0".equals(tag)) {
            return new ActivityNewVideolecturesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_videolectures_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEPAD: {
          if ("layout/activity_note_pad_0".equals(tag)) {
            return new ActivityNotePadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_pad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTFICATION: {
          if ("layout/activity_notfication_0".equals(tag)) {
            return new ActivityNotficationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notfication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTFICATIONDETAIL: {
          if ("layout/activity_notfication_detail_0".equals(tag)) {
            return new ActivityNotficationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notfication_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENFILE: {
          if ("layout/activity_open_file_0".equals(tag)) {
            return new ActivityOpenFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERFICATION: {
          if ("layout/activity_otp_verfication_0".equals(tag)) {
            return new ActivityOtpVerficationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verfication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTPAPER: {
          if ("layout/activity_past_paper_0".equals(tag)) {
            return new ActivityPastPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONVIEWER: {
          if ("layout/activity_question_viewer_0".equals(tag)) {
            return new ActivityQuestionViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTQUESTION: {
          if ("layout/activity_short_question_0".equals(tag)) {
            return new ActivityShortQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTQUESTIONCATERGORY: {
          if ("layout/activity_short_question_catergory_0".equals(tag)) {
            return new ActivityShortQuestionCatergoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_question_catergory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTS: {
          if ("layout/activity_subjects_0".equals(tag)) {
            return new ActivitySubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHAPTERS: {
          if ("layout/activity_video_chapters_0".equals(tag)) {
            return new ActivityVideoChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLECTURESMAIN: {
          if ("layout/activity_videolectures_main_0".equals(tag)) {
            return new ActivityVideolecturesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videolectures_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERVIEW: {
          if ("layout/common_header_view_0".equals(tag)) {
            return new CommonHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITIES: {
          if ("layout/dialog_cities_0".equals(tag)) {
            return new DialogCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLASSSWITCH: {
          if ("layout/dialog_class_switch_0".equals(tag)) {
            return new DialogClassSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_class_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMCQEXPLAINATION: {
          if ("layout/dialog_mcq_explaination_0".equals(tag)) {
            return new DialogMcqExplainationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mcq_explaination is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTPVERIFICATION: {
          if ("layout/dialog_otp_verification_0".equals(tag)) {
            return new DialogOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_otp_verification is invalid. Received: " + tag);
        }
        // Even the shortest tag must match in full: a view tagged "layout/item_cat_two_0" passed
        // with R.layout.item reaches this case and throws.
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATTWO: {
          if ("layout/item_cat_two_0".equals(tag)) {
            return new ItemCatTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYLAYOUT: {
          if ("layout/item_category_layout_0".equals(tag)) {
            return new ItemCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITIES: {
          if ("layout/item_cities_0".equals(tag)) {
            return new ItemCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMCQSSUBJECTS: {
          if ("layout/item_mcqs_subjects_0".equals(tag)) {
            return new ItemMcqsSubjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mcqs_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMCQSSUBJECTSSELECTION: {
          if ("layout/item_mcqs_subjects_selection_0".equals(tag)) {
            return new ItemMcqsSubjectsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mcqs_subjects_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDETAILPAGER: {
          if ("layout/item_notification_detail_pager_0".equals(tag)) {
            return new ItemNotificationDetailPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONLAYOUT: {
          if ("layout/item_question_layout_0".equals(tag)) {
            return new ItemQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLER: {
          if ("layout/item_recycler_0".equals(tag)) {
            return new ItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCAT: {
          if ("layout/item_sub_cat_0".equals(tag)) {
            return new ItemSubCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTLAYOUT: {
          if ("layout/item_subject_layout_0".equals(tag)) {
            return new ItemSubjectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSLECTURES: {
          if ("layout/item_videos_lectures_0".equals(tag)) {
            return new ItemVideosLecturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_videos_lectures is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERLAYOUT: {
          if ("layout/item_viewpager_layout_0".equals(tag)) {
            return new ItemViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_layout is invalid. Received: " + tag);
        }
        // Final case; a new layout needs a case of this same form with its own constant, tag
        // literal and binding class.
        case  LAYOUT_PROGRESSVIEW: {
          if ("layout/progress_view_0".equals(tag)) {
            return new ProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case of the
    // switch above returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array gives null
   * before any lookup. For a known layout id only the first view's tag is checked; since the
   * switch below has no cases, every call that gets past the tag check returns null, so this
   * variant yields either null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below can never be read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: unknown ids give 0 and end in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; later elements are not read here, and a null first
      // element fails with a NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so control always continues to the return below once the tag
      // check has passed.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag check in
   * getDataBinder. A null tag or a tag not in the table gives 0, the same "not found" value the
   * forward lookup uses. Example: "layout/progress_view_0" gives R.layout.progress_view, while
   * "layout/progress_view_1" or "layout/progress_view" give 0 because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids a lookup that could only miss.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys triggers that nested class's static initializer on first
    // use under Java's class initialization rules, so the string table is built when getLayoutId
    // first needs it, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly when the key is missing
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable id to its name using InnerBrLookup. Only id 0 is known, and it gives
   * "_all"; every other id, including negative ones, gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a fresh list on every call, sized for its single element, so a caller may change the
   * returned list without affecting later calls. The list holds a new instance of the library's
   * base adapters mapper each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, in a different package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id to name table used only by convertBrIdToString; as a nested class it is
   * initialized on first access rather than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 maps to "_all", so convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to resource id table used only by getLayoutId. Its keys are the same literals the
   * switch in getDataBinder compares against, so for each layout, getLayoutId(tag) returns the
   * resource id whose case accepts that tag; e.g. "layout/activity_auth_0" gives
   * R.layout.activity_auth, and passing that id with a view tagged the same way builds
   * ActivityAuthBindingImpl. Keeping this table and the switch in step preserves that round trip.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 47 matches the number of puts below; the map is only read after its static block
     * finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key follows the pattern "layout/" + layout name + "_0"; a repeated key would replace
      // the earlier value, since HashMap keeps one value per key.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_chapters_0", R.layout.activity_chapters);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_create_test_0", R.layout.activity_create_test);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mcq_0", R.layout.activity_mcq);
      sKeys.put("layout/activity_mcq_category_0", R.layout.activity_mcq_category);
      sKeys.put("layout/activity_mcq_result_0", R.layout.activity_mcq_result);
      sKeys.put("layout/activity_mcqs_subjects_0", R.layout.activity_mcqs_subjects);
      sKeys.put("layout/activity_new_videolectures_main_0", R.layout.activity_new_videolectures_main);
      sKeys.put("layout/activity_note_pad_0", R.layout.activity_note_pad);
      sKeys.put("layout/activity_notfication_0", R.layout.activity_notfication);
      sKeys.put("layout/activity_notfication_detail_0", R.layout.activity_notfication_detail);
      sKeys.put("layout/activity_open_file_0", R.layout.activity_open_file);
      sKeys.put("layout/activity_otp_verfication_0", R.layout.activity_otp_verfication);
      sKeys.put("layout/activity_past_paper_0", R.layout.activity_past_paper);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_question_viewer_0", R.layout.activity_question_viewer);
      sKeys.put("layout/activity_short_question_0", R.layout.activity_short_question);
      sKeys.put("layout/activity_short_question_catergory_0", R.layout.activity_short_question_catergory);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subjects_0", R.layout.activity_subjects);
      sKeys.put("layout/activity_video_chapters_0", R.layout.activity_video_chapters);
      sKeys.put("layout/activity_videolectures_main_0", R.layout.activity_videolectures_main);
      sKeys.put("layout/common_header_view_0", R.layout.common_header_view);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cities_0", R.layout.dialog_cities);
      sKeys.put("layout/dialog_class_switch_0", R.layout.dialog_class_switch);
      sKeys.put("layout/dialog_mcq_explaination_0", R.layout.dialog_mcq_explaination);
      sKeys.put("layout/dialog_otp_verification_0", R.layout.dialog_otp_verification);
      // Entry for the layout named item; its key is matched exactly, so it does not collide with
      // the longer item_* keys around it.
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/item_cat_two_0", R.layout.item_cat_two);
      sKeys.put("layout/item_category_layout_0", R.layout.item_category_layout);
      sKeys.put("layout/item_cities_0", R.layout.item_cities);
      sKeys.put("layout/item_mcqs_subjects_0", R.layout.item_mcqs_subjects);
      sKeys.put("layout/item_mcqs_subjects_selection_0", R.layout.item_mcqs_subjects_selection);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_detail_pager_0", R.layout.item_notification_detail_pager);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_question_layout_0", R.layout.item_question_layout);
      sKeys.put("layout/item_recycler_0", R.layout.item_recycler);
      sKeys.put("layout/item_sub_cat_0", R.layout.item_sub_cat);
      sKeys.put("layout/item_subject_layout_0", R.layout.item_subject_layout);
      sKeys.put("layout/item_videos_lectures_0", R.layout.item_videos_lectures);
      sKeys.put("layout/item_viewpager_layout_0", R.layout.item_viewpager_layout);
      // Last of the 47 entries, one for each layout handled by getDataBinder.
      sKeys.put("layout/progress_view_0", R.layout.progress_view);
    }
  }
}

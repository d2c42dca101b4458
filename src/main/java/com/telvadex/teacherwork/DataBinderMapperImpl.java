/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap those
 * layouts, following the data binding library's DataBinderMapper contract. A static SparseIntArray
 * first turns a layout resource id into a dense local number from 1 to 62. getDataBinder subtracts
 * one from that number, splits it into a block of fifty and a position within the block, checks
 * the root view's tag string, and constructs the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id, through a HashMap, and convertBrIdToString names the
 * two bindable property ids. All lookup tables are filled once in static initializers and only
 * read afterwards, and one mapper from the androidx base adapters library is reported as a
 * dependency.
 */
package com.telvadex.teacherwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvadex.teacherwork.databinding.AbcdItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityBluetoothDeviceBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityChangeCodeBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityChangeCompleteBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityChangePhoneBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityCheckWorkBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityErrorTopicDetailsBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityErrorTopicDownLoadBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityExamBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityForgetPswBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityGrowthBigBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityGrowthBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityLaunchBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityLogInBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityMainBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityMistakesBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityModifyPasswordBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityPlayPenBindingImpl;
import com.telvadex.teacherwork.databinding.ActivitySearchWorkBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityStudentErrorTopicBindingImpl;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkDetailsBindingImpl;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkItemBindingImpl;
import com.telvadex.teacherwork.databinding.ActivitySubsidiaryWorkStatistics3BindingImpl;
import com.telvadex.teacherwork.databinding.ActivityTestWorkBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityWorkMaterialBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityWorkStatisticsBindingImpl;
import com.telvadex.teacherwork.databinding.ActivityWriteWorkBindingImpl;
import com.telvadex.teacherwork.databinding.BluetoothItemBindingImpl;
import com.telvadex.teacherwork.databinding.CheckWorkItemBindingImpl;
import com.telvadex.teacherwork.databinding.ClassErrorTopicItemBindingImpl;
import com.telvadex.teacherwork.databinding.ClassNumberItemBindingImpl;
import com.telvadex.teacherwork.databinding.ClassificationItemBindingImpl;
import com.telvadex.teacherwork.databinding.ElectronCheckItemBindingImpl;
import com.telvadex.teacherwork.databinding.ErrorTopicDownLoadBindingImpl;
import com.telvadex.teacherwork.databinding.ErrorTopicFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.ErrorTopicItemBindingImpl;
import com.telvadex.teacherwork.databinding.ErrorTopicItemChildBindingImpl;
import com.telvadex.teacherwork.databinding.ExamItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.GradeInfoItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.GrowthComparisonFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.GrowthFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.GrowthItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.ImageItemBindingImpl;
import com.telvadex.teacherwork.databinding.ItemSelectSubjectPopupWindowBindingImpl;
import com.telvadex.teacherwork.databinding.MySettingFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.SelectWorkItemBindingImpl;
import com.telvadex.teacherwork.databinding.StideGrowthLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.StideItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.StudentsItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.SubsidiaryItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkFragmentLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkItemItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkStatistics2FragmentBindingImpl;
import com.telvadex.teacherwork.databinding.SubsidiaryWorkStatisticsFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.SynopsisFragmentLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.TestWorkItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.UnconfirmItemLayoutBindingImpl;
import com.telvadex.teacherwork.databinding.WorkChildItemBindingImpl;
import com.telvadex.teacherwork.databinding.WorkFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.WorkItemBindingImpl;
import com.telvadex.teacherwork.databinding.WorkMaterialFragmentBindingImpl;
import com.telvadex.teacherwork.databinding.WorkStatisticsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every member it reads is static, so all instances behave the same and
 * share the same tables. Dispatch depends on four things agreeing: the local numbers, the lookup
 * puts, the switch cases and the tag strings. A layout added in one place but not the others will
 * either return null or throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
     * does not hold, so 0 must stay free to mean an unknown layout id. The numbers run densely
     * from 1 to 62 in alphabetical order of layout name. getDataBinder relies on that density:
     * constant n is handled by switch position n - 1, split into blocks of fifty.
     */
    private static final int LAYOUT_ABCDITEMLAYOUT = 1;
    private static final int LAYOUT_ACTIVITYBLUETOOTHDEVICE = 2;
    private static final int LAYOUT_ACTIVITYCHANGECODE = 3;
    private static final int LAYOUT_ACTIVITYCHANGECOMPLETE = 4;
    private static final int LAYOUT_ACTIVITYCHANGEPHONE = 5;
    private static final int LAYOUT_ACTIVITYCHECKWORK = 6;
    private static final int LAYOUT_ACTIVITYERRORTOPICDETAILS = 7;
    private static final int LAYOUT_ACTIVITYERRORTOPICDOWNLOAD = 8;
    private static final int LAYOUT_ACTIVITYEXAM = 9;
    private static final int LAYOUT_ACTIVITYFORGETPSW = 10;
    private static final int LAYOUT_ACTIVITYGROWTH = 11;
    private static final int LAYOUT_ACTIVITYGROWTHBIG = 12;
    private static final int LAYOUT_ACTIVITYLAUNCH = 13;
    private static final int LAYOUT_ACTIVITYLOGIN = 14;
    private static final int LAYOUT_ACTIVITYMAIN = 15;
    private static final int LAYOUT_ACTIVITYMISTAKES = 16;
    private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 17;
    private static final int LAYOUT_ACTIVITYPLAYPEN = 18;
    private static final int LAYOUT_ACTIVITYSEARCHWORK = 19;
    private static final int LAYOUT_ACTIVITYSTUDENTERRORTOPIC = 20;
    private static final int LAYOUT_ACTIVITYSUBSIDIARYWORKDETAILS = 21;
    private static final int LAYOUT_ACTIVITYSUBSIDIARYWORKITEM = 22;
    private static final int LAYOUT_ACTIVITYSUBSIDIARYWORKSTATISTICS3 = 23;
    private static final int LAYOUT_ACTIVITYTESTWORK = 24;
    private static final int LAYOUT_ACTIVITYWORKMATERIAL = 25;
    private static final int LAYOUT_ACTIVITYWORKSTATISTICS = 26;
    private static final int LAYOUT_ACTIVITYWRITEWORK = 27;
    private static final int LAYOUT_BLUETOOTHITEM = 28;
    private static final int LAYOUT_CHECKWORKITEM = 29;
    private static final int LAYOUT_CLASSERRORTOPICITEM = 30;
    private static final int LAYOUT_CLASSNUMBERITEM = 31;
    private static final int LAYOUT_CLASSIFICATIONITEM = 32;
    private static final int LAYOUT_ELECTRONCHECKITEM = 33;
    private static final int LAYOUT_ERRORTOPICDOWNLOAD = 34;
    private static final int LAYOUT_ERRORTOPICFRAGMENT = 35;
    private static final int LAYOUT_ERRORTOPICITEM = 36;
    private static final int LAYOUT_ERRORTOPICITEMCHILD = 37;
    private static final int LAYOUT_EXAMITEMLAYOUT = 38;
    private static final int LAYOUT_GRADEINFOITEMLAYOUT = 39;
    private static final int LAYOUT_GROWTHCOMPARISONFRAGMENT = 40;
    private static final int LAYOUT_GROWTHFRAGMENT = 41;
    private static final int LAYOUT_GROWTHITEMLAYOUT = 42;
    private static final int LAYOUT_IMAGEITEM = 43;
    private static final int LAYOUT_ITEMSELECTSUBJECTPOPUPWINDOW = 44;
    private static final int LAYOUT_MYSETTINGFRAGMENT = 45;
    private static final int LAYOUT_SELECTWORKITEM = 46;
    private static final int LAYOUT_STIDEGROWTHLAYOUT = 47;
    private static final int LAYOUT_STIDEITEMLAYOUT = 48;
    private static final int LAYOUT_STUDENTSITEMLAYOUT = 49;
    /**
     * Value 50 is the last number in the first dispatch block: its offset 49 gives 49 / 50 = 0 and
     * 49 % 50 = 49, so it lands on the final case of block 0.
     */
    private static final int LAYOUT_SUBSIDIARYITEMLAYOUT = 50;
    /**
     * Value 51 opens the second block: offset 50 gives 50 / 50 = 1 and 50 % 50 = 0, so this layout
     * is case 0 of block 1 in getDataBinder.
     */
    private static final int LAYOUT_SUBSIDIARYWORKFRAGMENTLAYOUT = 51;
    private static final int LAYOUT_SUBSIDIARYWORKITEMITEMLAYOUT = 52;
    private static final int LAYOUT_SUBSIDIARYWORKSTATISTICS2FRAGMENT = 53;
    private static final int LAYOUT_SUBSIDIARYWORKSTATISTICSFRAGMENT = 54;
    private static final int LAYOUT_SYNOPSISFRAGMENTLAYOUT = 55;
    private static final int LAYOUT_TESTWORKITEMLAYOUT = 56;
    private static final int LAYOUT_UNCONFIRMITEMLAYOUT = 57;
    private static final int LAYOUT_WORKCHILDITEM = 58;
    private static final int LAYOUT_WORKFRAGMENT = 59;
    private static final int LAYOUT_WORKITEM = 60;
    private static final int LAYOUT_WORKMATERIALFRAGMENT = 61;
    /**
     * Highest local number, 62. A layout appended after it would take 63, which becomes offset 62,
     * block 1, position 12, and would need a matching case there.
     */
    private static final int LAYOUT_WORKSTATISTICSFRAGMENT = 62;
    /**
     * Translates a layout resource id from R.layout into the local number above; the initial
     * capacity of 62 matches the number of entries put below. Any key not present reads back as 0,
     * which getDataBinder treats as a layout it does not handle and answers with null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);
    static {
        // Each put pairs one layout resource with its local number, and the pairing must agree
        // with the case chosen in getDataBinder: a wrong number here would construct a different
        // binding class or fail the tag check. The block runs once, when the class is initialized,
        // and Java class initialization makes the finished table visible to every thread.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abcd_item_layout, LAYOUT_ABCDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_device, LAYOUT_ACTIVITYBLUETOOTHDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_code, LAYOUT_ACTIVITYCHANGECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_complete, LAYOUT_ACTIVITYCHANGECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_work, LAYOUT_ACTIVITYCHECKWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_topic_details, LAYOUT_ACTIVITYERRORTOPICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_topic_down_load, LAYOUT_ACTIVITYERRORTOPICDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, LAYOUT_ACTIVITYFORGETPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth, LAYOUT_ACTIVITYGROWTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_big, LAYOUT_ACTIVITYGROWTHBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mistakes, LAYOUT_ACTIVITYMISTAKES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_pen, LAYOUT_ACTIVITYPLAYPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_work, LAYOUT_ACTIVITYSEARCHWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_error_topic, LAYOUT_ACTIVITYSTUDENTERRORTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidiary_work_details, LAYOUT_ACTIVITYSUBSIDIARYWORKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidiary_work_item, LAYOUT_ACTIVITYSUBSIDIARYWORKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidiary_work_statistics3, LAYOUT_ACTIVITYSUBSIDIARYWORKSTATISTICS3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_work, LAYOUT_ACTIVITYTESTWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_material, LAYOUT_ACTIVITYWORKMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_statistics, LAYOUT_ACTIVITYWORKSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_work, LAYOUT_ACTIVITYWRITEWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_item, LAYOUT_BLUETOOTHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_work_item, LAYOUT_CHECKWORKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_error_topic_item, LAYOUT_CLASSERRORTOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_number_item, LAYOUT_CLASSNUMBERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classification_item, LAYOUT_CLASSIFICATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electron_check_item, LAYOUT_ELECTRONCHECKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_down_load, LAYOUT_ERRORTOPICDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_fragment, LAYOUT_ERRORTOPICFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_item, LAYOUT_ERRORTOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_topic_item_child, LAYOUT_ERRORTOPICITEMCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_item_layout, LAYOUT_EXAMITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_info_item_layout, LAYOUT_GRADEINFOITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.growth_comparison_fragment, LAYOUT_GROWTHCOMPARISONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.growth_fragment, LAYOUT_GROWTHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.growth_item_layout, LAYOUT_GROWTHITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_subject_popup_window, LAYOUT_ITEMSELECTSUBJECTPOPUPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_setting_fragment, LAYOUT_MYSETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_work_item, LAYOUT_SELECTWORKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stide_growth_layout, LAYOUT_STIDEGROWTHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stide_item_layout, LAYOUT_STIDEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.students_item_layout, LAYOUT_STUDENTSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_item_layout, LAYOUT_SUBSIDIARYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_fragment_layout, LAYOUT_SUBSIDIARYWORKFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_item_item_layout, LAYOUT_SUBSIDIARYWORKITEMITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_statistics2_fragment, LAYOUT_SUBSIDIARYWORKSTATISTICS2FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subsidiary_work_statistics_fragment, LAYOUT_SUBSIDIARYWORKSTATISTICSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.synopsis_fragment_layout, LAYOUT_SYNOPSISFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_work_item_layout, LAYOUT_TESTWORKITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unconfirm_item_layout, LAYOUT_UNCONFIRMITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_child_item, LAYOUT_WORKCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment, LAYOUT_WORKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item, LAYOUT_WORKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_material_fragment, LAYOUT_WORKMATERIALFRAGMENT);
        // Last entry; the table now holds 62 pairs, one per local constant, with no local number
        // shared by two layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_statistics_fragment, LAYOUT_WORKSTATISTICSFRAGMENT);
    }

    /**
     * Builds the binding object for a single root view inflated from the given layout resource.
     * Returns null when the resource id is not in the lookup table. For a known id it either
     * returns a new binding or throws, and never returns null, because each of the 62 positions
     * has a case. The component argument is passed unchanged to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // A resource id that was never put reads back as 0, so control skips straight to the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only values 1 to 62 occur in the table, so this test separates handled layouts from the
        // 0 default.
        if(localizedLayoutId > 0) {
            // The root view's tag ties the view to the layout it came from, and each case below
            // compares it against one exact string, so it is read once before dispatch.
            final Object tag = view.getTag();
            // A missing tag is reported here with a RuntimeException before any dispatch, so a
            // known layout id paired with an untagged view fails instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Shifts the 1-based local number to a 0-based offset so it divides evenly into
            // blocks: local 1 becomes offset 0, and local 62 becomes offset 61.
            int offset = localizedLayoutId - 1;
            // Splits the offset into a block index (offset / 50) and a position inside the block
            // (offset % 50), so each switch has at most fifty cases. Example: local 60, work_item,
            // gives offset 59, block 1, position 9, which is case 9 of the second block. With 62
            // layouts only blocks 0 and 1 are ever reached.
            switch(offset / 50) {
                // Block 0 handles local numbers 1 to 50, which are offsets 0 to 49.
                case 0: {
                    // Within block 0 the position equals the offset itself, since the offset is
                    // below 50.
                    switch((offset % 50)) {
                        // Local 1, abcd_item_layout: offset 0, block 0, position 0.
                        case 0: {
                            // The tag must equal this string exactly. Calling equals on the
                            // constant side means a tag that is not a String simply fails the
                            // test. A match constructs a fresh binding around the given view on
                            // every call, with nothing cached.
                            if ("layout/abcd_item_layout_0".equals(tag)) {
                                return new AbcdItemLayoutBindingImpl(component, view);
                            }
                            // A tag that is present but different means the view does not match
                            // this layout. The message names the expected layout and appends the
                            // received tag through string concatenation to help diagnosis.
                            throw new IllegalArgumentException("The tag for abcd_item_layout is invalid. Received: " + tag);
                        }
                        case 1: {
                            if ("layout/activity_bluetooth_device_0".equals(tag)) {
                                return new ActivityBluetoothDeviceBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_bluetooth_device is invalid. Received: " + tag);
                        }
                        case 2: {
                            if ("layout/activity_change_code_0".equals(tag)) {
                                return new ActivityChangeCodeBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_change_code is invalid. Received: " + tag);
                        }
                        case 3: {
                            if ("layout/activity_change_complete_0".equals(tag)) {
                                return new ActivityChangeCompleteBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_change_complete is invalid. Received: " + tag);
                        }
                        case 4: {
                            if ("layout/activity_change_phone_0".equals(tag)) {
                                return new ActivityChangePhoneBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
                        }
                        case 5: {
                            if ("layout/activity_check_work_0".equals(tag)) {
                                return new ActivityCheckWorkBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_check_work is invalid. Received: " + tag);
                        }
                        case 6: {
                            if ("layout/activity_error_topic_details_0".equals(tag)) {
                                return new ActivityErrorTopicDetailsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_error_topic_details is invalid. Received: " + tag);
                        }
                        // Local 8, activity_error_topic_down_load: offset 7. Its tag differs from
                        // that of error_topic_down_load only by the activity_ prefix, so a view
                        // from either layout fails the other's check.
                        case 7: {
                            if ("layout/activity_error_topic_down_load_0".equals(tag)) {
                                return new ActivityErrorTopicDownLoadBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_error_topic_down_load is invalid. Received: " + tag);
                        }
                        case 8: {
                            if ("layout/activity_exam_0".equals(tag)) {
                                return new ActivityExamBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
                        }
                        case 9: {
                            if ("layout/activity_forget_psw_0".equals(tag)) {
                                return new ActivityForgetPswBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
                        }
                        case 10: {
                            if ("layout/activity_growth_0".equals(tag)) {
                                return new ActivityGrowthBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_growth is invalid. Received: " + tag);
                        }
                        case 11: {
                            if ("layout/activity_growth_big_0".equals(tag)) {
                                return new ActivityGrowthBigBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_growth_big is invalid. Received: " + tag);
                        }
                        case 12: {
                            if ("layout/activity_launch_0".equals(tag)) {
                                return new ActivityLaunchBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                        }
                        case 13: {
                            if ("layout/activity_log_in_0".equals(tag)) {
                                return new ActivityLogInBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
                        }
                        // Local 15, activity_main: offset 14, block 0, position 14. Binding this
                        // layout needs a root view tagged with the exact string below; any other
                        // tag throws.
                        case 14: {
                            if ("layout/activity_main_0".equals(tag)) {
                                return new ActivityMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        case 15: {
                            if ("layout/activity_mistakes_0".equals(tag)) {
                                return new ActivityMistakesBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_mistakes is invalid. Received: " + tag);
                        }
                        case 16: {
                            if ("layout/activity_modify_password_0".equals(tag)) {
                                return new ActivityModifyPasswordBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
                        }
                        case 17: {
                            if ("layout/activity_play_pen_0".equals(tag)) {
                                return new ActivityPlayPenBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_play_pen is invalid. Received: " + tag);
                        }
                        case 18: {
                            if ("layout/activity_search_work_0".equals(tag)) {
                                return new ActivitySearchWorkBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_search_work is invalid. Received: " + tag);
                        }
                        case 19: {
                            if ("layout/activity_student_error_topic_0".equals(tag)) {
                                return new ActivityStudentErrorTopicBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_student_error_topic is invalid. Received: " + tag);
                        }
                        case 20: {
                            if ("layout/activity_subsidiary_work_details_0".equals(tag)) {
                                return new ActivitySubsidiaryWorkDetailsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_subsidiary_work_details is invalid. Received: " + tag);
                        }
                        case 21: {
                            if ("layout/activity_subsidiary_work_item_0".equals(tag)) {
                                return new ActivitySubsidiaryWorkItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_subsidiary_work_item is invalid. Received: " + tag);
                        }
                        // Local 23: offset 22. The digit in the layout name is part of the tag, so
                        // the tag must carry statistics3 exactly as written.
                        case 22: {
                            if ("layout/activity_subsidiary_work_statistics3_0".equals(tag)) {
                                return new ActivitySubsidiaryWorkStatistics3BindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_subsidiary_work_statistics3 is invalid. Received: " + tag);
                        }
                        case 23: {
                            if ("layout/activity_test_work_0".equals(tag)) {
                                return new ActivityTestWorkBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_test_work is invalid. Received: " + tag);
                        }
                        case 24: {
                            if ("layout/activity_work_material_0".equals(tag)) {
                                return new ActivityWorkMaterialBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_work_material is invalid. Received: " + tag);
                        }
                        case 25: {
                            if ("layout/activity_work_statistics_0".equals(tag)) {
                                return new ActivityWorkStatisticsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_work_statistics is invalid. Received: " + tag);
                        }
                        case 26: {
                            if ("layout/activity_write_work_0".equals(tag)) {
                                return new ActivityWriteWorkBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_write_work is invalid. Received: " + tag);
                        }
                        // Local 28, bluetooth_item, is the first layout after the activity_ names.
                        // Alphabetical order of the names, not the kind of screen, fixes the
                        // numbering.
                        case 27: {
                            if ("layout/bluetooth_item_0".equals(tag)) {
                                return new BluetoothItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bluetooth_item is invalid. Received: " + tag);
                        }
                        case 28: {
                            if ("layout/check_work_item_0".equals(tag)) {
                                return new CheckWorkItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for check_work_item is invalid. Received: " + tag);
                        }
                        case 29: {
                            if ("layout/class_error_topic_item_0".equals(tag)) {
                                return new ClassErrorTopicItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for class_error_topic_item is invalid. Received: " + tag);
                        }
                        case 30: {
                            if ("layout/class_number_item_0".equals(tag)) {
                                return new ClassNumberItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for class_number_item is invalid. Received: " + tag);
                        }
                        case 31: {
                            if ("layout/classification_item_0".equals(tag)) {
                                return new ClassificationItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for classification_item is invalid. Received: " + tag);
                        }
                        case 32: {
                            if ("layout/electron_check_item_0".equals(tag)) {
                                return new ElectronCheckItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for electron_check_item is invalid. Received: " + tag);
                        }
                        // Local 34, error_topic_down_load, is a separate layout from the one at
                        // local 8. The two are told apart only by their resource ids and their
                        // distinct tag strings.
                        case 33: {
                            if ("layout/error_topic_down_load_0".equals(tag)) {
                                return new ErrorTopicDownLoadBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for error_topic_down_load is invalid. Received: " + tag);
                        }
                        case 34: {
                            if ("layout/error_topic_fragment_0".equals(tag)) {
                                return new ErrorTopicFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for error_topic_fragment is invalid. Received: " + tag);
                        }
                        case 35: {
                            if ("layout/error_topic_item_0".equals(tag)) {
                                return new ErrorTopicItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for error_topic_item is invalid. Received: " + tag);
                        }
                        case 36: {
                            if ("layout/error_topic_item_child_0".equals(tag)) {
                                return new ErrorTopicItemChildBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for error_topic_item_child is invalid. Received: " + tag);
                        }
                        // Local 38, exam_item_layout: offset 37, still in block 0 because 37 / 50
                        // = 0.
                        case 37: {
                            if ("layout/exam_item_layout_0".equals(tag)) {
                                return new ExamItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for exam_item_layout is invalid. Received: " + tag);
                        }
                        case 38: {
                            if ("layout/grade_info_item_layout_0".equals(tag)) {
                                return new GradeInfoItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for grade_info_item_layout is invalid. Received: " + tag);
                        }
                        case 39: {
                            if ("layout/growth_comparison_fragment_0".equals(tag)) {
                                return new GrowthComparisonFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for growth_comparison_fragment is invalid. Received: " + tag);
                        }
                        case 40: {
                            if ("layout/growth_fragment_0".equals(tag)) {
                                return new GrowthFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for growth_fragment is invalid. Received: " + tag);
                        }
                        case 41: {
                            if ("layout/growth_item_layout_0".equals(tag)) {
                                return new GrowthItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for growth_item_layout is invalid. Received: " + tag);
                        }
                        case 42: {
                            if ("layout/image_item_0".equals(tag)) {
                                return new ImageItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
                        }
                        case 43: {
                            if ("layout/item_select_subject_popup_window_0".equals(tag)) {
                                return new ItemSelectSubjectPopupWindowBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_select_subject_popup_window is invalid. Received: " + tag);
                        }
                        case 44: {
                            if ("layout/my_setting_fragment_0".equals(tag)) {
                                return new MySettingFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for my_setting_fragment is invalid. Received: " + tag);
                        }
                        case 45: {
                            if ("layout/select_work_item_0".equals(tag)) {
                                return new SelectWorkItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for select_work_item is invalid. Received: " + tag);
                        }
                        case 46: {
                            if ("layout/stide_growth_layout_0".equals(tag)) {
                                return new StideGrowthLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for stide_growth_layout is invalid. Received: " + tag);
                        }
                        case 47: {
                            if ("layout/stide_item_layout_0".equals(tag)) {
                                return new StideItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for stide_item_layout is invalid. Received: " + tag);
                        }
                        case 48: {
                            if ("layout/students_item_layout_0".equals(tag)) {
                                return new StudentsItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for students_item_layout is invalid. Received: " + tag);
                        }
                        // Local 50, subsidiary_item_layout, is the last position of block 0:
                        // offset 49, 49 / 50 = 0 and 49 % 50 = 49.
                        case 49: {
                            if ("layout/subsidiary_item_layout_0".equals(tag)) {
                                return new SubsidiaryItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for subsidiary_item_layout is invalid. Received: " + tag);
                        }
                    }
                    // Reached only if the inner switch matches no case. That cannot happen for
                    // offsets 0 to 49, because every position has a case that returns or throws;
                    // control would otherwise fall through to the final return null.
                    break;
                }
                // Block 1 handles local numbers 51 to 62, which are offsets 50 to 61; only
                // positions 0 to 11 exist here.
                case 1: {
                    // The position inside the second block is the offset minus 50; for example,
                    // offset 55 gives 5.
                    switch((offset % 50)) {
                        // Local 51, subsidiary_work_fragment_layout: offset 50, block 1, position
                        // 0.
                        case 0: {
                            if ("layout/subsidiary_work_fragment_layout_0".equals(tag)) {
                                return new SubsidiaryWorkFragmentLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for subsidiary_work_fragment_layout is invalid. Received: " + tag);
                        }
                        case 1: {
                            if ("layout/subsidiary_work_item_item_layout_0".equals(tag)) {
                                return new SubsidiaryWorkItemItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for subsidiary_work_item_item_layout is invalid. Received: " + tag);
                        }
                        case 2: {
                            if ("layout/subsidiary_work_statistics2_fragment_0".equals(tag)) {
                                return new SubsidiaryWorkStatistics2FragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for subsidiary_work_statistics2_fragment is invalid. Received: " + tag);
                        }
                        // Local 54, subsidiary_work_statistics_fragment, sorts after
                        // subsidiary_work_statistics2_fragment at local 53. In character order '2'
                        // comes before '_', so the numbered name comes first.
                        case 3: {
                            if ("layout/subsidiary_work_statistics_fragment_0".equals(tag)) {
                                return new SubsidiaryWorkStatisticsFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for subsidiary_work_statistics_fragment is invalid. Received: " + tag);
                        }
                        case 4: {
                            if ("layout/synopsis_fragment_layout_0".equals(tag)) {
                                return new SynopsisFragmentLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for synopsis_fragment_layout is invalid. Received: " + tag);
                        }
                        case 5: {
                            if ("layout/test_work_item_layout_0".equals(tag)) {
                                return new TestWorkItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for test_work_item_layout is invalid. Received: " + tag);
                        }
                        // Local 57, unconfirm_item_layout: offset 56, 56 / 50 = 1 and 56 % 50 = 6.
                        case 6: {
                            if ("layout/unconfirm_item_layout_0".equals(tag)) {
                                return new UnconfirmItemLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for unconfirm_item_layout is invalid. Received: " + tag);
                        }
                        case 7: {
                            if ("layout/work_child_item_0".equals(tag)) {
                                return new WorkChildItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for work_child_item is invalid. Received: " + tag);
                        }
                        // Local 59, work_fragment: offset 58, block 1, position 8.
                        case 8: {
                            if ("layout/work_fragment_0".equals(tag)) {
                                return new WorkFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for work_fragment is invalid. Received: " + tag);
                        }
                        case 9: {
                            if ("layout/work_item_0".equals(tag)) {
                                return new WorkItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for work_item is invalid. Received: " + tag);
                        }
                        case 10: {
                            if ("layout/work_material_fragment_0".equals(tag)) {
                                return new WorkMaterialFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for work_material_fragment is invalid. Received: " + tag);
                        }
                        // Local 62, work_statistics_fragment, is the final case: offset 61, block
                        // 1, position 11. A layout added after it would need position 12 here.
                        case 11: {
                            if ("layout/work_statistics_fragment_0".equals(tag)) {
                                return new WorkStatisticsFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for work_statistics_fragment is invalid. Received: " + tag);
                        }
                    }
                    // Not reached for offsets 50 to 61, since every position has a case. An offset
                    // of 62 or more, from a local number added to the table without a case, would
                    // arrive here and end at return null.
                    break;
                }
            }
        }
        // Returned for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP. In practice only those
        // ids reach it, since every known id returns a binding or throws above.
        return null;
    }

    /**
     * Variant for a layout whose inflation produced several root views. Input is checked the same
     * way as the single-view method, using only the first view's tag, but no layout has a
     * multi-view case here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // A null or empty array is answered with null before any lookup, so views[0] below is
        // never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method: unknown resource ids read back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other entries are not inspected.
            final Object tag = views[0].getTag();
            // A known layout with an untagged first view throws, matching the single-view method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layout ids and for known ids whose first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its layout resource id, using
     * InnerLayoutIdLookup. The value 0 means no match, the same sentinel used for local numbers.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 without consulting the map.
        if (tag == null) {
            return 0;
        }
        // First use here triggers the nested class's static initializer, so the tag map is built
        // on the first call rather than when DataBinderMapperImpl itself is initialized.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, because unboxing a missing entry would throw
        // a NullPointerException. Example: layout/work_item_0 returns R.layout.work_item, while
        // layout/work_item_1 is not stored and returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a bindable-property id into its name through InnerBrLookup; only ids 0 and 1 are
     * registered.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so any id other than 0 or 1
        // yields null, which is handed to the caller unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers whose layouts and property ids this one does not cover: exactly one, the
     * mapper from the androidx.databinding base adapters library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call; nothing is cached between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the property-id names. As a nested class it is initialized on first access from
     * convertBrIdToString, not when the outer class is initialized.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by int id; capacity 2 matches the two entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 is named _all and id 1 viewModel; convertBrIdToString returns exactly these
            // strings.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-resource map read by getLayoutId. It is initialized lazily on first
     * use there, and each key is the same exact string that getDataBinder compares against.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One entry per layout, 62 in all, keyed by the full tag text, including the layout/
         * prefix and the _0 suffix.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

        static {
            // Each key must match, character for character, the tag string tested in the
            // corresponding getDataBinder case. Otherwise getLayoutId and getDataBinder would
            // disagree about which layout a tagged view belongs to.
            sKeys.put("layout/abcd_item_layout_0", R.layout.abcd_item_layout);
            sKeys.put("layout/activity_bluetooth_device_0", R.layout.activity_bluetooth_device);
            sKeys.put("layout/activity_change_code_0", R.layout.activity_change_code);
            sKeys.put("layout/activity_change_complete_0", R.layout.activity_change_complete);
            sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
            sKeys.put("layout/activity_check_work_0", R.layout.activity_check_work);
            sKeys.put("layout/activity_error_topic_details_0", R.layout.activity_error_topic_details);
            sKeys.put("layout/activity_error_topic_down_load_0", R.layout.activity_error_topic_down_load);
            sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
            sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
            sKeys.put("layout/activity_growth_0", R.layout.activity_growth);
            sKeys.put("layout/activity_growth_big_0", R.layout.activity_growth_big);
            sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
            sKeys.put("layout/activity_log_in_0", R.layout.activity_log_in);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_mistakes_0", R.layout.activity_mistakes);
            sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
            sKeys.put("layout/activity_play_pen_0", R.layout.activity_play_pen);
            sKeys.put("layout/activity_search_work_0", R.layout.activity_search_work);
            sKeys.put("layout/activity_student_error_topic_0", R.layout.activity_student_error_topic);
            sKeys.put("layout/activity_subsidiary_work_details_0", R.layout.activity_subsidiary_work_details);
            sKeys.put("layout/activity_subsidiary_work_item_0", R.layout.activity_subsidiary_work_item);
            sKeys.put("layout/activity_subsidiary_work_statistics3_0", R.layout.activity_subsidiary_work_statistics3);
            sKeys.put("layout/activity_test_work_0", R.layout.activity_test_work);
            sKeys.put("layout/activity_work_material_0", R.layout.activity_work_material);
            sKeys.put("layout/activity_work_statistics_0", R.layout.activity_work_statistics);
            sKeys.put("layout/activity_write_work_0", R.layout.activity_write_work);
            sKeys.put("layout/bluetooth_item_0", R.layout.bluetooth_item);
            sKeys.put("layout/check_work_item_0", R.layout.check_work_item);
            sKeys.put("layout/class_error_topic_item_0", R.layout.class_error_topic_item);
            sKeys.put("layout/class_number_item_0", R.layout.class_number_item);
            sKeys.put("layout/classification_item_0", R.layout.classification_item);
            sKeys.put("layout/electron_check_item_0", R.layout.electron_check_item);
            sKeys.put("layout/error_topic_down_load_0", R.layout.error_topic_down_load);
            sKeys.put("layout/error_topic_fragment_0", R.layout.error_topic_fragment);
            sKeys.put("layout/error_topic_item_0", R.layout.error_topic_item);
            sKeys.put("layout/error_topic_item_child_0", R.layout.error_topic_item_child);
            sKeys.put("layout/exam_item_layout_0", R.layout.exam_item_layout);
            sKeys.put("layout/grade_info_item_layout_0", R.layout.grade_info_item_layout);
            sKeys.put("layout/growth_comparison_fragment_0", R.layout.growth_comparison_fragment);
            sKeys.put("layout/growth_fragment_0", R.layout.growth_fragment);
            sKeys.put("layout/growth_item_layout_0", R.layout.growth_item_layout);
            sKeys.put("layout/image_item_0", R.layout.image_item);
            sKeys.put("layout/item_select_subject_popup_window_0", R.layout.item_select_subject_popup_window);
            sKeys.put("layout/my_setting_fragment_0", R.layout.my_setting_fragment);
            sKeys.put("layout/select_work_item_0", R.layout.select_work_item);
            sKeys.put("layout/stide_growth_layout_0", R.layout.stide_growth_layout);
            sKeys.put("layout/stide_item_layout_0", R.layout.stide_item_layout);
            sKeys.put("layout/students_item_layout_0", R.layout.students_item_layout);
            sKeys.put("layout/subsidiary_item_layout_0", R.layout.subsidiary_item_layout);
            sKeys.put("layout/subsidiary_work_fragment_layout_0", R.layout.subsidiary_work_fragment_layout);
            sKeys.put("layout/subsidiary_work_item_item_layout_0", R.layout.subsidiary_work_item_item_layout);
            sKeys.put("layout/subsidiary_work_statistics2_fragment_0", R.layout.subsidiary_work_statistics2_fragment);
            sKeys.put("layout/subsidiary_work_statistics_fragment_0", R.layout.subsidiary_work_statistics_fragment);
            sKeys.put("layout/synopsis_fragment_layout_0", R.layout.synopsis_fragment_layout);
            sKeys.put("layout/test_work_item_layout_0", R.layout.test_work_item_layout);
            sKeys.put("layout/unconfirm_item_layout_0", R.layout.unconfirm_item_layout);
            sKeys.put("layout/work_child_item_0", R.layout.work_child_item);
            sKeys.put("layout/work_fragment_0", R.layout.work_fragment);
            sKeys.put("layout/work_item_0", R.layout.work_item);
            sKeys.put("layout/work_material_fragment_0", R.layout.work_material_fragment);
            // Last of the 62 entries. This map runs in the opposite direction to
            // INTERNAL_LAYOUT_ID_LOOKUP: from tag text to resource id, rather than from resource
            // id to local number.
            sKeys.put("layout/work_statistics_fragment_0", R.layout.work_statistics_fragment);
        }
    }
}

/*
 * Exercises the patient-management part of the doctor app against the shared test server. It
 * covers the all, new and ungrouped patient lists, search, focus by long press, the patient centre
 * with its trend and analysis screens, abnormal readings, and the family-doctor team with its
 * service packages. Each test first adds its own uniquely named patients, and any readings,
 * through PatientApi. It then opens screens through its own click, centre and teamScreen helpers,
 * which follow the started activity. Checks read both what the list adapters hold and the flags
 * the server's Store records. The private row helper forces a layout when a list has not yet been
 * laid out, so rows inside scrolling parents can still be clicked.
 */
package com.cyrovo.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.HealthUnusualActivity;
import com.cyrovo.doctor.activity.InviteSignCardActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.MyBusinessCardActivity;
import com.cyrovo.doctor.activity.team.FamilyDrTeamActivity;
import com.cyrovo.doctor.activity.team.TeamMemberActivity;
import com.cyrovo.doctor.adapter.message.HealthUnusualAdapter;
import com.cyrovo.doctor.bean.response.UnusualHealthPatientListResponse;
import com.cyrovo.doctor.fragment.main.PatientManagementFragment;
import com.cyrovo.patient.activity.AllPatientActivity;
import com.cyrovo.patient.activity.BloodPressureAnalysisActivity;
import com.cyrovo.patient.activity.BloodSugerAnalysisActivity;
import com.cyrovo.patient.activity.NewPatientsActivity;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.activity.SearchPatientActivity;
import com.cyrovo.patient.activity.UngroupedPatientActivity;
import com.cyrovo.patient.adapter.AllGroupListAdapter;
import com.cyrovo.patient.adapter.NewPatientListAdapter;
import com.cyrovo.patient.adapter.PatientListAdapter;
import com.cyrovo.patient.adapter.SearchPatientListAdapter;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.PatientApi;
import com.cyrovo.server.Store;
import com.github.mikephil.charting.charts.ScatterChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The patient lists, search, focus, the patient centre, trends, abnormal readings, the team and its packages. */
@RunWith(AppRunner.class)
public class PatientJobsTest {

    @Test
    public void allPatientsListShowsTheSignedPatientsAndARowOpensTheCentre() throws Exception {
        Activity all = click(patientsTab(), R.id.rl_all_patient);
        assertTrue(all instanceof AllPatientActivity);
        RecyclerView list = all.findViewById(R.id.patient_list);
        // Names come from the adapter's data rather than from views, so rows that are off screen
        // are counted too.
        List<String> names = names(((PatientListAdapter) list.getAdapter()).getList());
        assertTrue(names.toString(), names.containsAll(Arrays.asList("张伟", "李娜", "王芳", "刘强", "陈静")));
        // A name's index in the adapter list is its adapter position, which row scrolls to.
        row(list, names.indexOf("王芳")).performClick();
        Activity centre = AppDriver.follow(all);
        assertTrue(centre instanceof PatientCenterActivity);
        assertEquals("王芳", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        // The account extra carries the server's patient chat prefix pt, the same prefix copiesTo
        // builds from a patient id.
        assertTrue(centre.getIntent().getStringExtra("account").startsWith("pt"));
    }

    @Test
    public void aDoctorWithNoPatientsTapsTheEmptyListsForTheInvitationAndTheCard() throws Exception {
        // A fresh doctor with no patients, so both lists below are empty.
        DoctorServer.shared().store.addDoctor("13900000601", "abc123", 2);
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn("13900000601", "abc123");
        main.selectTab(1);
        AppDriver.settle();
        // The empty view belongs to the patient fragment's own view, so it is looked up there and
        // not through the activity.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PatientManagementFragment).findFirst().get().getView();
        View empty = tab.findViewById(R.id.empty_view);
        // The list loads asynchronously, so the empty view is awaited rather than checked at once.
        assertTrue(AppDriver.await(empty::isShown));
        // The same kind of empty view leads to different screens: the invitation card from the
        // patients tab, and the business card from the all-patients list below.
        assertTrue(tapContent(main, empty) instanceof InviteSignCardActivity);
        Activity all = click(main, R.id.rl_all_patient);
        View none = all.findViewById(R.id.empty_view);
        assertTrue(AppDriver.await(none::isShown));
        assertTrue(tapContent(all, none) instanceof MyBusinessCardActivity);
    }

    /** Taps what an empty view shows. */
    private static Activity tapContent(Activity screen, View empty) throws Exception {
        ((ViewGroup) empty).getChildAt(0).performClick();
        return AppDriver.follow(screen);
    }

    @Test
    public void longPressFocusesAPatientAndAgainCancelsIt() throws Exception {
        // Added fresh, so its focus flag starts off.
        Store.Patient p = patient("钱关注");
        Activity all = click(patientsTab(), R.id.rl_all_patient);
        RecyclerView list = all.findViewById(R.id.patient_list);
        TextView choice = longPress(list, "钱关注");
        assertEquals("重点关注", choice.getText().toString());
        choice.performClick();
        AppDriver.settle();
        // The choice must reach the server; the Store's patient object carries the flag.
        assertTrue(p.focusFlag);
        List<PatientData> rows = ((PatientListAdapter) list.getAdapter()).getList();
        int at = names(rows).indexOf("钱关注");
        // A focused row's section letter holds the focus label in place of its pinyin initial.
        assertEquals("重点关注", rows.get(at).getFirstPinYin());
        // Every row ahead of it is focused too, so the focused section sits at the top of the
        // list.
        assertTrue(rows.subList(0, at).stream().allMatch(PatientData::isFocusFlag));
        // a list freshly loaded has it in the focused section too
        Activity again = AppDriver.start(new Intent(all, AllPatientActivity.class));
        RecyclerView fresh = again.findViewById(R.id.patient_list);
        List<PatientData> freshRows = ((PatientListAdapter) fresh.getAdapter()).getList();
        assertEquals("重点关注", freshRows.get(names(freshRows).indexOf("钱关注")).getFirstPinYin());
        choice = longPress(fresh, "钱关注");
        // The same long press on a focused patient now offers to cancel.
        assertEquals("取消关注", choice.getText().toString());
        choice.performClick();
        AppDriver.settle();
        assertFalse(p.focusFlag);
        // freshRows is the list read before the cancel, so this passes only if the adapter changed
        // that same list in place. The row goes back to its pinyin initial Q.
        assertEquals("Q", freshRows.get(names(freshRows).indexOf("钱关注")).getFirstPinYin());
    }

    @Test
    public void searchFindsPatientsByNameAndAnEmptyKeywordShowsNone() throws Exception {
        // Made only so that the search below has exactly one match.
        patient("孙立新");
        Activity search = click(patientsTab(), R.id.search_layout);
        assertTrue(search instanceof SearchPatientActivity);
        TextView key = search.findViewById(R.id.edit_value);
        SearchPatientListAdapter adapter = (SearchPatientListAdapter) ((RecyclerView) search.findViewById(R.id.patient_list)).getAdapter();
        key.setText("孙立");
        AppDriver.settle();
        // A partial name matches by containment and yields just this one patient.
        assertEquals(Arrays.asList("孙立新"), names(adapter.getList()));
        assertTrue(AppDriver.texts(search).contains("孙立新"));
        key.setText("查无此人");
        AppDriver.settle();
        assertTrue(adapter.getList().isEmpty());
        // A keyword with no match shows the empty view.
        assertTrue(search.findViewById(R.id.s_empty_view).isShown());
        key.setText("");
        AppDriver.settle();
        assertTrue(adapter.getList().isEmpty());
        // An empty keyword also clears the list but hides the empty view, so nothing searched
        // looks different from nothing found.
        assertFalse(search.findViewById(R.id.s_empty_view).isShown());
    }

    @Test
    public void newPatientsAreListedAndOpeningOneOrReadingAllClearsTheirMarks() throws Exception {
        Store.Patient first = patient("周新来");
        Store.Patient second = patient("周又来");
        // The marks are set on the Store objects directly, before the screen loads them.
        first.newMark = true;
        second.newMark = true;
        Activity screen = click(patientsTab(), R.id.rl_new_patient);
        assertTrue(screen instanceof NewPatientsActivity);
        RecyclerView list = screen.findViewById(R.id.rv_new_patients_list);
        List<PatientData> rows = ((NewPatientListAdapter) list.getAdapter()).getList();
        int at = names(rows).indexOf("周新来");
        assertFalse(rows.get(at).isReadFlag());
        row(list, at).performClick();
        assertTrue(AppDriver.follow(screen) instanceof PatientCenterActivity);
        // Opening one row marks only that patient read on the server.
        assertTrue(first.readFlag);
        assertFalse(second.readFlag);
        screen.findViewById(R.id.tv_patient_read).performClick();
        AppDriver.settle();
        // The read-all button marks the remaining patient on the server.
        assertTrue(second.readFlag);
        // It also marks every loaded adapter row read locally.
        assertTrue(rows.stream().allMatch(PatientData::isReadFlag));
    }

    @Test
    public void ungroupedPatientsAreThoseOfNoGroup() throws Exception {
        patient("吴未分");
        Activity tab = patientsTab();
        RecyclerView groups = tab.findViewById(R.id.group_list);
        List<Long> ids = ((AllGroupListAdapter) groups.getAdapter()).getList().stream().map(g -> g.getId()).collect(Collectors.toList());
        // The ungrouped entry in the group list carries id -2, so it is found by id rather than by
        // its text.
        row(groups, ids.indexOf(-2L)).performClick();
        Activity screen = AppDriver.follow(tab);
        assertTrue(screen instanceof UngroupedPatientActivity);
        List<PatientData> rows = ((PatientListAdapter) ((RecyclerView) screen.findViewById(R.id.patient_list)).getAdapter()).getList();
        assertTrue(names(rows).contains("吴未分"));
        // No row on the ungrouped screen carries a group flag.
        assertTrue(rows.stream().noneMatch(PatientData::isGroupFlag));
    }

    @Test
    public void patientCentreShowsBasicDataAndSignedPackages() throws Exception {
        Store.Patient p = patient("郑基础");
        Activity centre = centre("郑基础");
        assertTrue(centre instanceof PatientCenterActivity);
        assertEquals("郑基础", ((TextView) centre.findViewById(R.id.tv_name)).getText().toString());
        // A patient in no group shows this label instead of a group name.
        assertEquals("未分组", ((TextView) centre.findViewById(R.id.tv_group_name)).getText().toString());
        List<String> texts = AppDriver.texts(centre);
        assertTrue(texts.toString(), texts.contains("普通人群服务包"));
        // The view shows the team name followed by one space, which the check must include.
        assertTrue(texts.contains(teamName(p) + " "));
    }

    @Test
    public void trendTabShowsTheLatestReadingsAndOpensTheirAnalysis() throws Exception {
        Store.Patient p = patient("冯趋势");
        LocalDate today = LocalDate.now();
        // The two readings of kind 1 are from 7:00 and 9:00 today; kind 3 has one reading.
        PatientApi.addReading(DoctorServer.shared(), p.id, 1, "128/80", today.atTime(7, 0));
        PatientApi.addReading(DoctorServer.shared(), p.id, 1, "150/95", today.atTime(9, 0));
        PatientApi.addReading(DoctorServer.shared(), p.id, 3, "72", today.atTime(9, 5));
        Activity centre = trendTab("冯趋势");
        List<String> texts = AppDriver.texts(centre);
        // Only the 9:00 reading shows for its kind, so the latest is chosen. "--" fills a kind
        // that has no reading.
        assertTrue(texts.toString(), texts.contains("150/95") && texts.contains("72") && texts.contains("--"));
        // Adding these readings has left the patient with an unread abnormal mark on the server.
        assertTrue(p.aberrantUnread);
        row(centre.findViewById(R.id.rv_list), 0).performClick();
        Activity analysis = AppDriver.follow(centre);
        assertTrue(analysis instanceof BloodPressureAnalysisActivity);
        texts = AppDriver.texts(analysis);
        // 2 readings in all and 1 of one category. The mean (128+150)/2 = 139 over (80+95)/2 =
        // 87.5, rounded to 88, and the highest and lowest readings are shown.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("血压分析", "2次", "1次", "139/88mmHg", "150/95mmHg", "128/80mmHg")));
        // Opening the analysis clears the unread abnormal mark.
        assertFalse(p.aberrantUnread);
    }

    @Test
    public void bloodSugarChartSpansTheReadingsOfTheChosenDays() throws Exception {
        Store.Patient p = patient("褚血糖");
        LocalDate today = LocalDate.now();
        // Two readings today, one 3 days ago and one 10 days ago, so each tab below holds a
        // different subset.
        PatientApi.addReading(DoctorServer.shared(), p.id, 2, "5.0", today.atTime(8, 0));
        PatientApi.addReading(DoctorServer.shared(), p.id, 2, "9.0", today.atTime(12, 0));
        PatientApi.addReading(DoctorServer.shared(), p.id, 2, "4.2", today.minusDays(3).atTime(10, 0));
        PatientApi.addReading(DoctorServer.shared(), p.id, 2, "3.0", today.minusDays(10).atTime(10, 0));
        Activity centre = trendTab("褚血糖");
        row(centre.findViewById(R.id.rv_list), 1).performClick();
        Activity analysis = AppDriver.follow(centre);
        assertTrue(analysis instanceof BloodSugerAnalysisActivity);
        // 近7天 first: days on the x axis, the normal range 3.8-6.2 and every value with a tenth of the span around
        assertChart(analysis, 8, 3.3f, 9.5f, 3);
        assertTrue(AppDriver.texts(analysis).contains("3次"));
        days(analysis, 0);
        // Today's tab holds 5.0 and 9.0, so the axis keeps 3.3 to 9.5. 1441 is one more than the
        // 1440 minutes of a day.
        assertChart(analysis, 1441, 3.3f, 9.5f, 2);
        days(analysis, 2);
        // This tab also takes the 10-day-old 3.0. The range 3.0–9.0 spans 6.0, and a tenth of
        // that, 0.6, gives 2.4 to 9.6 across 4 points.
        assertChart(analysis, 31, 2.4f, 9.6f, 4);
    }

    @Test
    public void abnormalReadingsAreListedAndOpeningOneMarksItRead() throws Exception {
        Store.Patient p = patient("卫异常");
        PatientApi.addReading(DoctorServer.shared(), p.id, 1, "170/105", LocalDateTime.now().withSecond(0).withNano(0));
        // The abnormal list is opened from the screen that launchLoggedIn lands on, without first
        // selecting the patients tab.
        Activity list = click(AppDriver.launchLoggedIn(), R.id.rl_health_abnormality);
        assertTrue(list instanceof HealthUnusualActivity);
        RecyclerView rows = list.findViewById(R.id.patient_list);
        List<UnusualHealthPatientListResponse.DataItem> items = ((HealthUnusualAdapter) rows.getAdapter()).getList();
        int at = items.stream().map(UnusualHealthPatientListResponse.DataItem::getName).collect(Collectors.toList()).indexOf("卫异常");
        // The item text is built from the reading, with its kind's label and unit.
        assertEquals("血压异常：170/105mmHg", items.get(at).getContent());
        assertFalse(items.get(at).isReadFlag());
        row(rows, at).performClick();
        Activity analysis = AppDriver.follow(list);
        assertTrue(analysis instanceof BloodPressureAnalysisActivity);
        assertFalse(p.aberrantUnread);
        // Opening the item clears both the server's mark and the adapter item's read flag.
        assertTrue(items.get(at).isReadFlag());
    }

    @Test
    public void teamScreenShowsTheTeamAndItsMembers() throws Exception {
        Store.Patient p = patient("蒋团队");
        Activity team = teamScreen("蒋团队");
        assertTrue(team instanceof FamilyDrTeamActivity);
        List<String> texts = AppDriver.texts(team);
        // The team screen shows the patient's team name and the basic package under the signed
        // packages.
        assertTrue(texts.toString(), texts.contains(teamName(p)) && texts.contains("签约服务包") && texts.contains("普通人群服务包"));
        Activity members = click(team, R.id.ll_group_number);
        assertTrue(members instanceof TeamMemberActivity);
        // The member list includes the seeded doctor.
        assertTrue(AppDriver.texts(members).contains("王医生"));
    }

    @Test
    public void signedPackagesAreChangedAndTheBasicOneStays() throws Exception {
        Store.Patient p = patient("沈换包");
        Activity team = teamScreen("沈换包");
        // The package row of the team screen opens the package picker as a popup.
        team.findViewById(R.id.include_base_service).findViewById(R.id.rl_content).performClick();
        AppDriver.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView packages = popup.getContentView().findViewById(R.id.rv_signed_info_list);
        row(packages, 0).performClick();
        // Row 0 is the basic package; trying to untick it only warns.
        assertEquals("普通人群服务包无法取消", ShadowToast.getTextOfLatestToast());
        // Reset so the next check sees only toasts raised after this point.
        ShadowToast.reset();
        row(packages, 3).performClick();
        row(packages, 3).performClick();
        // Ticking row 3 and unticking it again must raise no toast.
        assertNull("a package just ticked can be unticked", ShadowToast.getLatestToast());
        row(packages, 3).performClick();
        // Row 3 is ticked a third time and the popup is closed without confirming.
        popup.getContentView().findViewById(R.id.iv_close).performClick();
        team.findViewById(R.id.include_base_service).findViewById(R.id.rl_content).performClick();
        AppDriver.settle();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        packages = popup.getContentView().findViewById(R.id.rv_signed_info_list);
        // The reopened picker ticks row 2 and confirms.
        row(packages, 2).performClick();
        popup.getContentView().findViewById(R.id.tv_safety_sure).performClick();
        AppDriver.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> all = DoctorServer.shared().store.servicePackages;
        // The server's list must hold packages 0 and 2 only, in that order. So the basic package
        // stays and the row 3 tick made before closing was not saved. Row positions follow the
        // order of the server's servicePackages.
        assertEquals(Arrays.asList(all.get(0).get("id"), all.get(2).get("id")), DoctorServer.shared().store.signedPackages.get(p.id));
        assertFalse(popup.isShowing());
        // After saving, the team screen shows the newly added package's name.
        assertTrue(AppDriver.texts(team).contains("糖尿病服务包"));
    }

    /** A patient of the seeded doctor for one test alone (the server outlives a test). */
    private static Store.Patient patient(String name) throws Exception {
        return PatientApi.addPatient(DoctorServer.shared(), "13800000001", name, "#");
    }

    private static String teamName(Store.Patient p) throws Exception {
        // get() throws if the patient's team is not on the server.
        return DoctorServer.shared().store.teams.stream().filter(t -> t.id == p.teamId).findFirst().get().groupName;
    }

    private static List<String> names(List<PatientData> rows) {
        return rows.stream().map(PatientData::getName).collect(Collectors.toList());
    }

    /** The patient-management tab of the main screen. */
    private static Activity patientsTab() throws Exception {
        // Tab index 1 is the patient-management tab; settle lets its loading requests finish
        // before the tab is used.
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn();
        main.selectTab(1);
        AppDriver.settle();
        return main;
    }

    private static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return AppDriver.follow(screen);
    }

    /** A patient's centre, found by searching its name on the patients tab. */
    private static Activity centre(String name) throws Exception {
        // Search is how a patient's centre is reached.
        Activity search = click(patientsTab(), R.id.search_layout);
        ((TextView) search.findViewById(R.id.edit_value)).setText(name);
        AppDriver.settle();
        // Row 0 is the wanted patient only because each test's patient names are unique on the
        // server.
        row(search.findViewById(R.id.patient_list), 0).performClick();
        return AppDriver.follow(search);
    }

    private static Activity trendTab(String name) throws Exception {
        Activity centre = centre(name);
        ((TabLayout) centre.findViewById(R.id.main_tab)).getTabAt(1).select();
        AppDriver.settle();
        return centre;
    }

    /** The family-doctor team screen, reached by the action the basic data's package row starts. */
    private static Activity teamScreen(String name) throws Exception {
        Activity centre = centre(name);
        // The click does not open the team screen itself; Robolectric only records the intent it
        // starts.
        centre.findViewById(R.id.include_base).findViewById(R.id.rl_content).performClick();
        AppDriver.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is resolved through the package manager, and its class name is set before
        // AppDriver.start launches it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        return AppDriver.start(next.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Long-presses a patient's row and returns the focus choice it pops up. */
    private static TextView longPress(RecyclerView list, String name) throws Exception {
        // indexOf gives -1 for a missing name, which row rejects with an assertion.
        row(list, names(((PatientListAdapter) list.getAdapter()).getList()).indexOf(name)).performLongClick();
        AppDriver.settle();
        // The popup's content view itself is the choice text.
        return (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void days(Activity analysis, int tab) throws Exception {
        ((TabLayout) analysis.findViewById(R.id.main_tab)).getTabAt(tab).select();
        AppDriver.settle();
    }

    private static void assertChart(Activity analysis, float xMax, float low, float top, int points) {
        ScatterChart chart = analysis.findViewById(R.id.chart);
        // Axis limits are compared within 0.001, and the point count is taken from the first data
        // set.
        assertEquals(xMax, chart.getXAxis().getAxisMaximum(), 0.001);
        assertEquals(low, chart.getAxisLeft().getAxisMinimum(), 0.001);
        assertEquals(top, chart.getAxisLeft().getAxisMaximum(), 0.001);
        assertEquals(points, chart.getData().getDataSets().get(0).getEntries().size());
    }

    /** The view of a list's row, laid out. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Catches the -1 that indexOf returns for a name that is not listed.
        assertTrue("no such row", position >= 0);
        list.scrollToPosition(position);
        AppDriver.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // a list inside a scrolling parent may not have been laid out yet
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + 10000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // Throws if the position still has no holder after the forced layout.
        return holder.itemView;
    }
}

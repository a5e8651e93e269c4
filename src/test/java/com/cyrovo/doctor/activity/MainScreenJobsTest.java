/*
 * Robolectric tests that start the doctor app from the launcher and check the main screen's three
 * tabs, the login session and the chosen team against an in-process server whose store comes from
 * DoctorServer.shared(). Each test acts through real views, popups and tab switches, then compares
 * what is shown with counts read from that store. Some tests change the store behind the app's
 * back, such as dropping tokens, leaving a team or changing a certification status, and then check
 * how the app reacts. The helpers pair a click with AppDriver.follow to return the next screen,
 * and call AppDriver.settle after tab changes and lifecycle steps so pending work finishes before
 * the asserts.
 */
package com.cyrovo.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.patient.activity.NewGroupDetailActivity;
import com.cyrovo.patient.adapter.AllGroupListAdapter;
import com.cyrovo.personal.activity.MyIncomeActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The main screen, its three tabs, the session and the team, from the launcher. */
@RunWith(AppRunner.class)
public class MainScreenJobsTest {

    @Test
    public void expiredAccessTokenIsRefreshedAndTheNextTryGoesThrough() throws Exception {
        // Tab 2 is the personal tab, which holds the "我的收入" row that is guarded by a password
        // popup.
        MainActivity main = tab(AppDriver.launchLoggedIn(), 2);
        // The stored token is the access token and the refresh token joined by "@". Dropping only
        // the access part on the server makes the next request hit an expired token while the
        // refresh token still works.
        String[] old = TempStorage.getUserToken().split("@");
        synchronized (store()) {
            store().accessTokens.remove(old[0]);
        }
        // The first confirm fails on the dead access token, so the app refreshes it and stays on
        // the main screen instead of opening a new one.
        assertSame(main, incomeGate(main, true));
        String[] now = TempStorage.getUserToken().split("@");
        assertNotEquals(old[0], now[0]);
        assertEquals("13800000001", store().accessTokens.get(now[0]));
        // With open false the popup still showing is confirmed again with the password already
        // typed, and this try goes through to the income screen.
        assertTrue(incomeGate(main, false) instanceof MyIncomeActivity);
    }

    @Test
    public void homeShowsTheServersCountsBannersAndItsTilesOpen() throws Exception {
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn();
        Store.Doctor doctor = seeded();
        // Counts the questions not yet replied to. It is added with the abnormal patients into the
        // home tab's badge.
        long questions = store().questions.stream().filter(q -> !(Boolean) q.get("replied")).count();
        long aberrant = store().patientsOf(doctor).stream().filter(p -> p.aberrantUnread).count();
        long fresh = store().patientsOf(doctor).stream().filter(p -> p.newMark).count();
        // Each tile's badge must be shown only when its server count is above zero.
        assertEquals(questions > 0, main.findViewById(R.id.p_online_consulting).isShown());
        assertEquals(aberrant > 0, main.findViewById(R.id.p_health_abnormality).isShown());
        assertEquals(fresh > 0, main.findViewById(R.id.p_manager_patient).isShown());
        // New patients are not part of the home count. For example, 3 open questions and 2
        // abnormal patients give "首页(5)", and zero of both gives plain "首页".
        assertEquals(title("首页", questions + aberrant), tabTitle(main, 0));

        ViewPager banner = main.findViewById(R.id.vp_banner);
        // The banner pager is expected to hold two more pages than the server has banners.
        assertEquals(store().banners.size() + 2, banner.getAdapter().getCount());
        // Clicks banner pages in turn until one starts an activity. peekNextStartedActivity only
        // looks at the queue, so AppDriver.follow below still finds the started screen.
        for (int i = 0; i < banner.getChildCount() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            banner.getChildAt(i).performClick();
        }
        Activity page = AppDriver.follow(main);
        assertTrue(page instanceof ShowWebUrlActivity);
        // The web page's URL must end with "h5/" followed by one banner's link.
        assertTrue(store().banners.stream().anyMatch(b -> page.getIntent().getStringExtra("URL").endsWith("h5/" + b.get("link"))));

        // This tile switches the pager to the patients tab rather than starting a new screen.
        click(main, R.id.rl_manager_patient);
        assertEquals(1, shownTab(main));
    }

    @Test
    public void patientsTabShowsTheCountAndGroupsAndARowOpensItsGroup() throws Exception {
        MainActivity main = tab(AppDriver.launchLoggedIn(), 1);
        Store.Doctor doctor = seeded();
        // The title counts every patient of the doctor, not only the new ones.
        assertEquals("患者(" + store().patientsOf(doctor).size() + ")", text(main, R.id.tv_title));
        assertEquals(store().patientsOf(doctor).stream().anyMatch(p -> p.newMark), main.findViewById(R.id.new_patient_count).isShown());
        // Expected order: the doctor's groups in store order, then the built-in "未分组患者" group
        // last.
        List<String> groups = store().groups.stream().filter(g -> g.doctorId == doctor.userId).map(g -> g.name).collect(Collectors.toList());
        groups.add("未分组患者");
        RecyclerView list = main.findViewById(R.id.group_list);
        assertEquals(groups, ((AllGroupListAdapter) list.getAdapter()).getList().stream().map(g -> g.getName()).collect(Collectors.toList()));
        Activity group = clickRow(main, R.id.group_list, "糖尿病");
        assertTrue(group instanceof NewGroupDetailActivity);
        assertEquals("糖尿病", group.getIntent().getStringExtra("TITLE"));
    }

    @Test
    public void personalTabShowsTheDoctorCardAndOpensSettings() throws Exception {
        MainActivity main = tab(AppDriver.launchLoggedIn(), 2);
        // The doctor's name is read inside the third fragment's view, which is the personal tab.
        assertEquals("王医生", ((TextView) main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.name)).getText().toString());
        assertEquals("已认证", text(main, R.id.isAuthentication));
        long me = seeded().userId;
        // Only this doctor's unread notifications count toward the "我的" badge.
        long unread = store().notifications.stream().filter(n -> (Long) n.get("doctorId") == me && !(Boolean) n.get("readFlag")).count();
        assertEquals(title("我的", unread), tabTitle(main, 2));
        assertTrue(click(main, R.id.settings) instanceof SettingsActivity);
    }

    @Test
    public void chosenTeamIsKeptByTheServerAndNamedAtTheNextLogin() throws Exception {
        // The seeded doctor has more than one team, so login stops on the team choice screen.
        Activity choose = logIn("13800000001");
        assertTrue(choose instanceof SelectTeamActivity);
        List<String> shown = AppDriver.texts(choose);
        for (Store.Team team : store().teamsOf(seeded())) {
            assertTrue(shown.toString(), shown.contains(team.groupName));
        }
        // Choosing a team closes the choice screen and stores the choice on the server as both the
        // current and the remembered team, and locally as the team name.
        clickRow(choose, R.id.rv_list, "社区慢病管理团队");
        assertTrue(choose.isFinishing());
        Store.Team second = store().teamsOf(seeded()).stream().filter(t -> t.groupName.equals("社区慢病管理团队")).findFirst().get();
        assertEquals(second.id, seeded().teamId);
        assertEquals(second.id, seeded().rememberedTeamId);
        assertEquals("社区慢病管理团队", TempStorage.getTeamName());
        // The next login names the remembered team on the choice screen.
        assertTrue(AppDriver.texts(logIn("13800000001")).contains("上次选择：社区慢病管理团队"));
    }

    @Test
    public void theServerEndsTheSessionOrTheTeam() throws Exception {
        // A fresh doctor with exactly two teams of its own, so the test does not depend on the
        // seeded doctor's teams.
        Store.Doctor doctor = store().addDoctor("13900000501", "abc123", 2);
        Store.Team kept = team(doctor, "城东团队", 9_005_011L);
        Store.Team left = team(doctor, "城西团队", 9_005_012L);
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn("13900000501", "abc123");
        // After login the first team added is the active one.
        assertEquals(kept.id, doctor.teamId);
        synchronized (store()) {
            store().leaveTeam(doctor, kept.id);
        }
        // Pausing and resuming makes the main screen check the team again, and that check finds
        // the doctor gone from it.
        comeBack(main);
        Activity reopened = AppDriver.follow(main);
        assertEquals("您已不在团队“城东团队”中，请重新选择团队", ShadowToast.getTextOfLatestToast());
        // The app restarts the main screen as a new activity and moves the doctor to the remaining
        // team.
        assertTrue(reopened instanceof MainActivity && reopened != main);
        assertEquals(left.id, doctor.teamId);
        assertEquals("城西团队", TempStorage.getTeamName());

        // Removing both the access and the refresh token leaves nothing to refresh with. The next
        // guarded request sends the user to login and clears the stored token.
        String[] tokens = TempStorage.getUserToken().split("@");
        synchronized (store()) {
            store().accessTokens.remove(tokens[0]);
            store().refreshTokens.remove(tokens[1]);
        }
        assertTrue(incomeGate(tab(reopened, 2), true) instanceof LoginActivity);
        assertNull(TempStorage.getUserToken());
    }

    @Test
    public void homeTilesOpenOnlyForACertifiedDoctor() throws Exception {
        Store.Doctor doctor = store().addDoctor("13900000502", "abc123", 2);
        MainActivity main = (MainActivity) AppDriver.launchLoggedIn("13900000502", "abc123");
        // The status is changed on the server after login, so each tile click reads it afresh: 1
        // leads to the status screen, 3 shows the refusal reason and 0 leads to the profile form.
        doctor.confirmStatus = 1;
        assertTrue(click(main, R.id.rl_consulting_by_text) instanceof AuthStatusActivity);
        doctor.confirmStatus = 3;
        doctor.actionReason = "资格证书已过期";
        assertTrue(AppDriver.texts(click(main, R.id.rl_health_abnormality)).contains("原因：资格证书已过期"));
        doctor.confirmStatus = 0;
        assertTrue(click(main, R.id.rl_consult_by_video) instanceof PerfectDataActivity);
        // Resuming the personal tab reloads the doctor card, so the label follows status 0.
        comeBack(tab(main, 2));
        assertEquals("未实名认证", text(main, R.id.isAuthentication));
    }

    private static Store store() throws Exception {
        return DoctorServer.shared().store;
    }

    /**
     * The seeded doctor, looked up by phone number in the server's store.
     */
    private static Store.Doctor seeded() throws Exception {
        return store().doctors.get("13800000001");
    }

    /** A tab's title with its count, none when 0. */
    private static String title(String tab, long count) {
        // For example, ("我的", 3) gives "我的(3)" and ("我的", 0) gives "我的".
        return count > 0 ? tab + "(" + count + ")" : tab;
    }

    /** A team of the doctor alone, added on the server. */
    private static Store.Team team(Store.Doctor doctor, String name, long id) throws Exception {
        // The id is given by the caller so the test can compare it with the doctor's teamId. The
        // doctor is the only member.
        Store.Team team = new Store.Team();
        team.id = id;
        team.groupName = name;
        team.doctorIds.add(doctor.userId);
        store().teams.add(team);
        return team;
    }

    /** Logs in on the login screen and returns the screen that follows, the team choice kept open. */
    private static Activity logIn(String phone) throws Exception {
        // Starts the app logged out, fills phone and password, then returns whatever screen the
        // next button starts.
        Activity login = AppDriver.launch();
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_pass)).setText("abc123");
        return click(login, R.id.v_login_next);
    }

    /** Types the password into the check of "我的收入" (typed anew when open is true) and confirms. */
    private static Activity incomeGate(MainActivity main, boolean open) throws Exception {
        if (open) {
            // Opening the row shows the password popup. settle lets it appear before its field is
            // looked up.
            main.findViewById(R.id.rl_my_income).performClick();
            AppDriver.settle();
            ((TextView) popup().findViewById(R.id.et_content)).setText("abc123");
        }
        popup().findViewById(R.id.tv_safety_sure).performClick();
        // Returns the screen started by the confirm, or the main screen when nothing new opened,
        // as the callers assert.
        return AppDriver.follow(main);
    }

    private static View popup() {
        // The content of the popup window shown last by the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The title of the main screen's tab, with its count. */
    private static String tabTitle(Activity main, int position) {
        return ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(position).getText().toString();
    }

    private static int shownTab(Activity main) {
        return ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem();
    }

    private static MainActivity tab(Activity main, int position) throws Exception {
        ((MainActivity) main).selectTab(position);
        AppDriver.settle();
        return (MainActivity) main;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Activity click(Activity screen, int id) throws Exception {
        // Returns the screen started by the click, as found by AppDriver.follow.
        screen.findViewById(id).performClick();
        return AppDriver.follow(screen);
    }

    /** Clicks the row of the list that shows the text. */
    private static Activity clickRow(Activity screen, int listId, String text) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        ArrayList<View> found = new ArrayList<>();
        // Collects views whose text matches. The first match is used and its enclosing list item
        // is clicked. With no match, get(0) throws IndexOutOfBoundsException.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        list.findContainingItemView(found.get(0)).performClick();
        return AppDriver.follow(screen);
    }

    /** Takes the screen through pause and resume, as when the user comes back to it. */
    static void comeBack(Activity screen) throws Exception {
        // The activity's own Instrumentation is read by reflection so pause and resume run the
        // real lifecycle callbacks on the same instance.
        Instrumentation instrumentation = ReflectionHelpers.getField(screen, "mInstrumentation");
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        AppDriver.settle();
    }
}

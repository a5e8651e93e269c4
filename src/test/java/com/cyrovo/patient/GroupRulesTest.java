/*
 * Drives the doctor app under Robolectric against the shared test server to check three group
 * rules. A blank or already-used group name is refused with a toast and adds no group. Removing a
 * group's only member keeps the group as an empty one. A notice to overlapping groups counts each
 * patient once. Groups are written straight into the server's Store through GroupScreens before a
 * screen loads them. Screens are reached by clicking and following the activity each click starts,
 * and server-side effects are awaited with until and then read back from the Store.
 */
package com.cyrovo.patient;

import static com.cyrovo.patient.GroupScreens.click;
import static com.cyrovo.patient.GroupScreens.clickRow;
import static com.cyrovo.patient.GroupScreens.clickText;
import static com.cyrovo.patient.GroupScreens.doctor;
import static com.cyrovo.patient.GroupScreens.find;
import static com.cyrovo.patient.GroupScreens.group;
import static com.cyrovo.patient.GroupScreens.groupNamed;
import static com.cyrovo.patient.GroupScreens.patientsTab;
import static com.cyrovo.patient.GroupScreens.popup;
import static com.cyrovo.patient.GroupScreens.row;
import static com.cyrovo.patient.GroupScreens.sent;
import static com.cyrovo.patient.GroupScreens.store;
import static com.cyrovo.patient.GroupScreens.type;
import static com.cyrovo.patient.GroupScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovo.doctor.R;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The rules the group jobs rest on: group names, emptying a group, who a send reaches. */
@RunWith(com.cyrovo.server.AppRunner.class)
public class GroupRulesTest {

    @Test
    public void groupNameMayNeitherBeEmptyNorTakenAlready() throws Exception {
        // Counted before the screen opens, so the last assertion shows that neither refused save
        // added a group, whatever groups earlier tests left on the shared server.
        int groups = store().groups.size();
        Activity add = click(patientsTab(), R.id.add_group);
        // Spaces only, so the name is empty once trimmed; the toast is checked at once, with no
        // wait.
        type(add, R.id.edit_name, "   ");
        click(add, R.id.btn_save);
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        // This name must already belong to one of the seeded doctor's groups. The refusal arrives
        // only after a request, which is why until is used here and not a direct toast check.
        type(add, R.id.edit_name, "糖尿病");
        click(add, R.id.btn_save);
        until(() -> "分组名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        // The add screen stays open after the refusal, so the name can still be edited.
        assertFalse(add.isFinishing());
        assertEquals(groups, store().groups.size());
    }

    @Test
    public void removingTheLastMemberLeavesAnEmptyGroup() throws Exception {
        // A group with exactly one member, made on the server before the tab loads so that it
        // shows in the group list.
        Store.Group group = group("眩晕", "刘强");
        Activity detail = clickRow(patientsTab(), R.id.group_list, "眩晕");
        Activity settings = clickText(detail, "设置");
        // The tile at position 2 of the member grid opens the screen that removes members.
        Activity reduce = click(settings, row(settings, R.id.member_list, 2));
        // Removing with no patient ticked only warns and sends nothing.
        clickText(reduce, "移出");
        assertEquals("请选择要移出的患者", ShadowToast.getTextOfLatestToast());
        clickRow(reduce, R.id.patient_list, "刘强");
        clickText(reduce, "移出");
        // The test waits on the same Store.Group object it created, so the server must empty that
        // object's member list in place.
        until(() -> group.patientIds.isEmpty());
        // assertSame proves the server kept this very group object rather than deleting it or
        // replacing it.
        assertSame(group, groupNamed("眩晕"));

        // Settings is opened again from the detail screen, so the member count is loaded afresh.
        Activity again = clickText(detail, "设置");
        until(() -> AppDriver.texts(again).contains("0人"));
        // One item is left in the grid although no member is, so the grid always holds a tile
        // besides the members.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.member_list)).getAdapter().getItemCount());
        assertTrue(again.findViewById(R.id.empty).isShown());
    }

    @Test
    public void sendReachesEachPatientOfTheChosenGroupsOnceAndAllSignedReachesEveryone() throws Exception {
        // The two groups share one patient: 2 + 2 members with 1 in both gives 3 distinct
        // patients.
        group("甲组", "张伟", "李娜");
        group("乙组", "李娜", "王芳");
        // Expects 3 rather than 4, so the shared patient must be counted only once.
        assertEquals(3, notice("分组通知", "甲组", "乙组").get("recipients"));
        // The all-signed target must reach exactly as many patients as the server lists for the
        // seeded doctor.
        assertEquals(store().patientsOf(doctor()).size(), notice("签约通知", "全部签约患者").get("recipients"));
    }

    /** Sends a notice through the group assistant to the targets named on the recipient screen. */
    private static Map<String, Object> notice(String title, String... targets) throws Exception {
        Activity main = patientsTab();
        // The assistant opens a popup rather than a screen, so the notice entry is looked up in
        // the latest popup.
        main.findViewById(R.id.rl_group_assistant).performClick();
        Activity notice = click(main, popup().findViewById(R.id.notice));
        type(notice, R.id.et_title, title);
        type(notice, R.id.et_content, title + "内容");
        Activity choose = click(notice, R.id.choose_btn);
        // Switches the chooser to its group list before the targets are picked by their labels.
        click(choose, R.id.layout_group_list);
        for (String target : targets) {
            // the label's row takes the click
            click(choose, (View) find(choose.getWindow().getDecorView(), target).getParent());
        }
        click(choose, R.id.send);
        // The send shows up in the Store only after the server has handled it; the title is the
        // lookup key, so each call needs a distinct title.
        until(() -> sent("title", title) != null);
        // Returns the server's record of the send; its recipients entry is the count the callers
        // check.
        return sent("title", title);
    }
}

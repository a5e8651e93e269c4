/*
 * Robolectric tests of patient groups, driven from the patients tab through the detail, settings,
 * member and group manager screens. Each test first makes its own group on the server with
 * GroupScreens.group, naming the patients to put in it. It then clicks rows and texts and waits
 * with until for the server's group state or the screen's finishing to match. The GroupScreens
 * helpers are imported statically and do all the clicking, typing and result passing.
 */
package com.cyrovo.patient;

import static com.cyrovo.patient.GroupScreens.click;
import static com.cyrovo.patient.GroupScreens.clickRow;
import static com.cyrovo.patient.GroupScreens.clickText;
import static com.cyrovo.patient.GroupScreens.group;
import static com.cyrovo.patient.GroupScreens.groupNamed;
import static com.cyrovo.patient.GroupScreens.patient;
import static com.cyrovo.patient.GroupScreens.patientsTab;
import static com.cyrovo.patient.GroupScreens.popup;
import static com.cyrovo.patient.GroupScreens.returnResult;
import static com.cyrovo.patient.GroupScreens.row;
import static com.cyrovo.patient.GroupScreens.type;
import static com.cyrovo.patient.GroupScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.patient.activity.AddGroupActivity;
import com.cyrovo.patient.activity.AddMembersActivity;
import com.cyrovo.patient.activity.AllSignedGroupDetailActivity;
import com.cyrovo.patient.activity.EditGroupNameActivity;
import com.cyrovo.patient.activity.GroupManagerActivity;
import com.cyrovo.patient.activity.NewGroupDetailActivity;
import com.cyrovo.patient.activity.ReduceMembersActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/**
 * From the launcher: a group's detail and members, a new group, a rename, one patient's
 * groups. The server keeps its state between tests, so each test makes groups of its own.
 */
@RunWith(AppRunner.class)
public class GroupJobsTest {

    @Test
    public void groupDetailListsItsPatientsAndMembersAreAddedRemovedAndTheGroupDeleted() throws Exception {
        // A new group with two patients, so its detail title reads "血脂管理(2)".
        Store.Group group = group("血脂管理", "张伟", "李娜");
        Activity detail = clickRow(patientsTab(), R.id.group_list, "血脂管理");
        assertTrue(detail instanceof NewGroupDetailActivity);
        until(() -> AppDriver.texts(detail).containsAll(Arrays.asList("血脂管理(2)", "张伟", "李娜")));
        assertFalse(AppDriver.texts(detail).contains("王芳"));

        Activity settings = clickText(detail, "设置");
        assertTrue(settings instanceof AllSignedGroupDetailActivity);
        until(() -> AppDriver.texts(settings).contains("2人"));
        // The member grid puts its add cell after the members: with two members it is at position
        // 2, and later, with three, the remove cell is at position 3.
        Activity add = click(settings, row(settings, R.id.member_list, 2));
        assertTrue(add instanceof AddMembersActivity);
        // 张伟 is already a member, so picking him adds nothing, and 王芳 is appended after the
        // existing members.
        clickRow(add, R.id.patient_list, "王芳");
        clickRow(add, R.id.patient_list, "张伟");
        click(add, R.id.btn_sure);
        until(() -> group.patientIds.equals(Arrays.asList(patient("张伟").id, patient("李娜").id, patient("王芳").id)));

        Activity reduce = click(settings, row(settings, R.id.member_list, 3));
        assertTrue(reduce instanceof ReduceMembersActivity);
        // Removing 李娜 keeps the order of the members left.
        clickRow(reduce, R.id.patient_list, "李娜");
        clickText(reduce, "移出");
        until(() -> group.patientIds.equals(Arrays.asList(patient("张伟").id, patient("王芳").id)));

        clickText(settings, "删除");
        // Confirming the delete popup removes the group from the server and closes the settings
        // screen.
        click(settings, popup().findViewById(R.id.tv_sure));
        until(() -> groupNamed("血脂管理") == null && settings.isFinishing());
    }

    @Test
    public void doctorCreatesAGroupWithThePatientsChosen() throws Exception {
        Activity add = click(patientsTab(), R.id.add_group);
        assertTrue(add instanceof AddGroupActivity);
        type(add, R.id.edit_name, "慢病随访");
        // A new group has no members, so position 0 is the add cell.
        Activity choose = click(add, row(add, R.id.member_list, 0));
        clickRow(choose, R.id.patient_list, "张伟");
        clickRow(choose, R.id.patient_list, "王芳");
        click(choose, R.id.btn_sure);
        // The choice screen's result is passed back by hand to the new-group screen so it lists
        // the picked patients.
        returnResult(add, choose);
        assertTrue(AppDriver.texts(add).containsAll(Arrays.asList("张伟", "王芳")));
        click(add, R.id.btn_save);
        until(() -> groupNamed("慢病随访") != null && add.isFinishing());
        // Member order follows the order in which the patients were picked.
        assertEquals(Arrays.asList(patient("张伟").id, patient("王芳").id), groupNamed("慢病随访").patientIds);
    }

    @Test
    public void groupIsRenamedFromItsSettings() throws Exception {
        Store.Group group = group("康复组", "刘强");
        Activity detail = clickRow(patientsTab(), R.id.group_list, "康复组");
        Activity settings = clickText(detail, "设置");
        // The group name row opens the rename screen. Saving there renames the group on the server
        // and closes the screen.
        Activity edit = click(settings, R.id.group_layout);
        assertTrue(edit instanceof EditGroupNameActivity);
        type(edit, R.id.edit_name, "康复随访组");
        clickText(edit, "保存");
        until(() -> "康复随访组".equals(group.name) && edit.isFinishing());
    }

    @Test
    public void patientIsPutIntoGroupsFromItsCentre() throws Exception {
        Store.Group asthma = group("哮喘", "陈静");
        // A group with no patients, offered in the patient's list of other groups.
        Store.Group other = group("痛风");
        Activity detail = clickRow(patientsTab(), R.id.group_list, "哮喘");
        Activity centre = clickRow(detail, R.id.patient_list, "陈静");
        Activity groups = click(centre, R.id.rl_group_item);
        assertTrue(groups instanceof GroupManagerActivity);
        clickRow(groups, R.id.rv_other_group_layout, "痛风");
        RecyclerView mine = groups.findViewById(R.id.rv_user_group_layout);
        // The last row of the patient's own groups holds a name field. Typing there and saving
        // creates a new group holding only this patient.
        View newName = row(groups, R.id.rv_user_group_layout, mine.getAdapter().getItemCount() - 1);
        ((TextView) newName.findViewById(R.id.et_group_name)).setText("夜间随访");
        clickText(groups, "保存");
        long chen = patient("陈静").id;
        until(() -> groupNamed("夜间随访") != null && groups.isFinishing());
        // The patient stays in 哮喘 and is added to 痛风 as well.
        assertTrue(asthma.patientIds.contains(chen) && other.patientIds.contains(chen));
        assertEquals(Arrays.asList(chen), groupNamed("夜间随访").patientIds);
    }
}

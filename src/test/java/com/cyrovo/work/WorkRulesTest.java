/*
 * Robolectric tests drive the doctor app's screens against the shared server store that store()
 * returns, and then check both the screen and that store. The four tests cover four cases: a
 * question locked by another doctor, a blank answer that is refused and whose lock is released on
 * leaving, a signing stopped by a wrong SMS code or by an already-signed patient, and signings
 * counted per month in the statistics screen. Tests that add rows to the store remove them in a
 * finally block, so later tests see the seeded data. Each change to the store is made while
 * holding the store's monitor.
 */
package com.cyrovo.work;

import static com.cyrovo.work.WorkScreens.click;
import static com.cyrovo.work.WorkScreens.clickFor;
import static com.cyrovo.work.WorkScreens.clickTo;
import static com.cyrovo.work.WorkScreens.doctor;
import static com.cyrovo.work.WorkScreens.open;
import static com.cyrovo.work.WorkScreens.question;
import static com.cyrovo.work.WorkScreens.returnResult;
import static com.cyrovo.work.WorkScreens.row;
import static com.cyrovo.work.WorkScreens.store;
import static com.cyrovo.work.WorkScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.SigningStatisticsActivity;
import com.cyrovo.doctor.activity.main.SignPaitentGuideActivity;
import com.cyrovo.doctor.behalfsigned.BehalfSignedActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.Store;
import com.cyrovo.workshop.activity.AnswerQuestionActivity;
import com.cyrovo.workshop.activity.DoctorOnlineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

/** The rules the other doctor work rests on: question locks, empty answers, the SMS code of a signing, months of the statistics. */
@RunWith(AppRunner.class)
public class WorkRulesTest {

    @Test
    public void aQuestionAnotherDoctorHoldsCannotBeAnswered() throws Exception {
        // This question is seeded as held by another doctor, and get() throws if no question has
        // this exact content.
        Map<String, Object> held = question("空腹血糖7.2正常吗？");
        Activity online = open(DoctorOnlineActivity.class);
        View item = row(online, R.id.rc_patient_question, "空腹血糖7.2正常吗？");
        // The "going" icon on the row is the list's sign that some doctor holds the question.
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_question_going).getVisibility());
        Activity detail = clickTo(online, item.findViewById(R.id.rl_question_item));
        assertEquals("他人回答中", ((TextView) detail.findViewById(R.id.tv_copy)).getText().toString());
        // assertSame checks that the click left the app on the detail screen instead of opening
        // the answer screen.
        assertSame(detail, click(detail, R.id.tv_copy));
        assertEquals("该问题已被其他医生锁定", ShadowToast.getTextOfLatestToast());
        // questionLocks maps a question id to the id of the doctor holding it, and here that
        // holder must differ from the logged-in doctor.
        assertTrue(store().questionLocks.get((Long) held.get("id")) != doctor().userId);
    }

    @Test
    public void anEmptyAnswerIsNotSentAndLeavingUnlocksTheQuestion() throws Exception {
        // The question is added for this test only, and the finally block removes it again even
        // when an assertion fails.
        Map<String, Object> question = WorkJobsTest.addQuestion("晚上睡不着可以吃安眠药吗？");
        try {
            Activity online = open(DoctorOnlineActivity.class);
            Activity detail = clickTo(online, row(online, R.id.rc_patient_question, "晚上睡不着可以吃安眠药吗？").findViewById(R.id.rl_question_item));
            Activity answer = clickTo(detail, R.id.tv_copy);
            assertTrue(answer instanceof AnswerQuestionActivity);
            // An answer of only spaces must count as empty, so the app shows the toast and sends
            // nothing.
            type(answer, R.id.et_content, "   ");
            assertSame(answer, click(answer, R.id.btn_submit));
            assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
            // No reply with this question's consultId may reach the store.
            assertTrue(store().replies.stream().noneMatch(r -> r.get("consultId").equals(question.get("id"))));

            // Leaving the answer screen ends its result, and returnResult hands that result to the
            // detail screen, after which the lock entry should disappear.
            click(answer, R.id.ll_back);
            returnResult(detail, answer);
            // await polls because the unlock may reach the store only after the screens react.
            assertTrue(AppDriver.await(() -> store().questionLocks.get((Long) question.get("id")) == null));
        } finally {
            WorkJobsTest.removeQuestion(question);
        }
    }

    @Test
    public void aWrongCodeOrAPatientAlreadySignedStopsTheSigning() throws Exception {
        Activity screen = clickTo(open(SignPaitentGuideActivity.class), R.id.btn_guide_start);
        assertTrue(screen instanceof BehalfSignedActivity);
        type(screen, R.id.et_phone, "13912340000");
        clickFor(screen, R.id.tv_get_code, "验证码已发送");
        String code = store().lastSmsCode("sign", "13912340000");
        // The typed code always differs from the one sent: a sent 111111 gets 222222, and any
        // other code gets 111111.
        type(screen, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        clickFor(screen, R.id.btn_next, "验证码错误");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertSame(screen, AppDriver.follow(screen));

        // This picks the first patient of the doctor who is in the doctor's team, and get() throws
        // if there is none.
        Store.Patient signed = store().patientsOf(doctor()).stream().filter(p -> p.teamId == doctor().teamId).findFirst().get();
        String phone = store().patientPhones.get(signed.id);
        type(screen, R.id.et_phone, phone);
        clickFor(screen, R.id.tv_get_code, "验证码已发送");
        type(screen, R.id.et_code, store().lastSmsCode("sign", phone));
        // The expected toast is built from the patient's name, so for 周一 it reads 周一已签约本团队.
        clickFor(screen, R.id.btn_next, signed.name + "已签约本团队");
        assertEquals(signed.name + "已签约本团队", ShadowToast.getTextOfLatestToast());
        assertSame(screen, AppDriver.follow(screen));
    }

    @Test
    public void signingsOfThisYearAreCountedInTheMonthTheyWereMade() throws Exception {
        // The current year is used because the statistics screen opens on it, as the next
        // assertion checks with year + "年".
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Store.Patient[] added = {patient("周一", year + "-03-02 10:00:00"), patient("周二", year + "-03-28 16:30:00"),
                patient("周三", year + "-07-15 09:00:00")};
        try {
            Activity stats = open(SigningStatisticsActivity.class);
            assertEquals(year + "年", ((TextView) stats.findViewById(R.id.tv_choose_time)).getText().toString());
            Map<Integer, Integer> months = WorkJobsTest.signedByMonth(year);
            // The checks use >= because other patients in the store may also have signed in March
            // or July.
            assertTrue(months.get(3) >= 2 && months.get(7) >= 1);
            WorkJobsTest.assertMonths(stats, months);
        } finally {
            synchronized (store()) {
                store().patients.removeAll(java.util.Arrays.asList(added));
            }
        }
    }

    /**
     * This adds a patient signed at the given "yyyy-MM-dd HH:mm:ss" time to the logged-in doctor
     * and his team, so the statistics count it.
     */
    private static Store.Patient patient(String name, String signed) {
        Store.Patient p = new Store.Patient();
        synchronized (store()) {
            // The id comes from the list size taken under the same lock as the add. With 57
            // patients, for example, the id is 9200057.
            p.id = 9_200_000L + store().patients.size();
            p.name = name;
            p.age = 40;
            p.sex = 1;
            p.firstPinYin = "Z";
            p.createTime = signed;
            p.doctorId = doctor().userId;
            p.teamId = doctor().teamId;
            store().patients.add(p);
        }
        return p;
    }
}

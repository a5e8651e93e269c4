/*
 * Drives the doctor's work screens end to end against the shared server replacement, through
 * WorkScreens helpers that open screens, type, click and pass results back. Because the store is
 * shared with other tests, most tests that change it undo the change in finally blocks, and
 * multi-step reads or changes hold the store's lock. The signing test walks from the guide through
 * the verification code, the team page and the personal data to two ID card photos and a
 * handwritten signature. One photo comes from the album and one from a camera whose picture dialog
 * Android recreated meanwhile.
 */
package com.cyrovo.work;

import static com.cyrovo.work.WorkScreens.click;
import static com.cyrovo.work.WorkScreens.clickFor;
import static com.cyrovo.work.WorkScreens.clickTo;
import static com.cyrovo.work.WorkScreens.doctor;
import static com.cyrovo.work.WorkScreens.open;
import static com.cyrovo.work.WorkScreens.returnResult;
import static com.cyrovo.work.WorkScreens.row;
import static com.cyrovo.work.WorkScreens.store;
import static com.cyrovo.work.WorkScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.SigningStatisticsActivity;
import com.cyrovo.doctor.activity.SigningStatisticsListActivity;
import com.cyrovo.doctor.activity.main.PatientEvaluationActivity;
import com.cyrovo.doctor.activity.main.SignPaitentGuideActivity;
import com.cyrovo.doctor.activity.phone.PhoneConsultActivity;
import com.cyrovo.doctor.behalfsigned.BehalfSignedActivity;
import com.cyrovo.doctor.behalfsigned.FamilyDoctorTeamDesActivity;
import com.cyrovo.doctor.behalfsigned.HandWriteActivity;
import com.cyrovo.doctor.behalfsigned.PaitentBaseInfoActivity;
import com.cyrovo.doctor.behalfsigned.SignSuccessActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.Store;
import com.cyrovo.workshop.activity.AnswerQuestionActivity;
import com.cyrovo.workshop.activity.DoctorOnlineActivity;
import com.cyrovo.workshop.activity.DoctorOnlineGuideActivity;
import com.cyrovo.workshop.activity.QuestionDetailActivity;
import com.jph.takephoto.app.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Signing on a patient's behalf, doctor online, phone consults, evaluations, signing statistics. */
@RunWith(AppRunner.class)
public class WorkJobsTest {

    @Test
    public void aPatientIsSignedOnHisBehalf() throws Exception {
        // The phone number ties the verification code the server recorded to the patient looked up
        // at the end.
        String phone = "13912345678";
        // Granting storage and camera up front keeps permission prompts out of the photo steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity screen = clickTo(open(SignPaitentGuideActivity.class), R.id.btn_guide_start);
        // The latest toast is the failure message, so a refused step shows why.
        assertTrue(screen + " " + ShadowToast.getTextOfLatestToast(), screen instanceof BehalfSignedActivity);
        type(screen, R.id.et_phone, phone);
        clickFor(screen, R.id.tv_get_code, "验证码已发送");
        // lastSmsCode reads the code the server recorded for the sign purpose and this phone.
        type(screen, R.id.et_code, store().lastSmsCode("sign", phone));
        Activity team = clickTo(screen, R.id.btn_next);
        assertTrue(ShadowToast.getTextOfLatestToast(), team instanceof FamilyDoctorTeamDesActivity);
        // The team page's total loads asynchronously, hence the wait; the message shows the texts
        // on screen.
        assertTrue(AppDriver.texts(team).toString(), AppDriver.await(() -> AppDriver.texts(team).contains("合计：¥0")));

        Activity info = clickTo(team, R.id.i_bottom);
        assertTrue(info instanceof PaitentBaseInfoActivity);
        type(info, R.id.et_edit_name, "赵敏");
        type(info, R.id.et_edit_IDcard, "11010119500101123X");
        // The picture dialog is an activity of its own, a TakePhotoActivity, which is why it can
        // be rebuilt from its intent below.
        Activity dialog = clickTo(info, R.id.rl_update_idcrad_pic);
        dialog.findViewById(R.id.from_album_btn).performClick();
        // This small PNG in the cache dir is the file the album hands back.
        File picture = new File(info.getCacheDir(), "idcard.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick;
        // Other started activities are skipped until the album's GET_CONTENT request.
        do {
            pick = shadowOf(dialog).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction()));
        // The album result gives the file's uri back to the dialog.
        shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Image count before the uploads; each photo must add one.
        int images = store().images.size();
        // Hands the dialog's result to the personal data screen, which then uploads the picture.
        returnResult(info, dialog);
        assertTrue(AppDriver.await(() -> store().images.size() > images));
        // retaken with the camera, the dialog recreated by Android meanwhile: the photo still arrives
        dialog = clickTo(info, R.id.rl_update_idcrad_pic);
        dialog.findViewById(R.id.from_capture_btn).performClick();
        ShadowActivity.IntentForResult capture;
        do {
            capture = shadowOf(dialog).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction()));
        // callActivityOnSaveInstanceState fills the bundle as Android does before destroying an
        // activity, and setup(state) hands it to a new instance built from the same intent.
        Bundle state = new Bundle();
        ((Instrumentation) ReflectionHelpers.getField(dialog, "mInstrumentation")).callActivityOnSaveInstanceState(dialog, state);
        Activity recreated = Robolectric.buildActivity(TakePhotoActivity.class, dialog.getIntent()).setup(state).get();
        // The camera writes into the uri it was given in EXTRA_OUTPUT, so the JPEG goes there
        // through the new instance's resolver.
        try (OutputStream out = recreated.getContentResolver().openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result comes back with the original request code and no data intent, so the photo
        // can only be found at EXTRA_OUTPUT.
        shadowOf(recreated).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        returnResult(info, recreated);
        // Two new images means both the album photo and the camera photo were uploaded.
        assertTrue(AppDriver.await(() -> store().images.size() > images + 1));
        Activity pad = clickTo(info, R.id.tv_handwrite);
        assertTrue(pad instanceof HandWriteActivity);
        draw(pad.findViewById(R.id.signature_pad));
        pad.findViewById(R.id.tv_handwrite_done).performClick();
        returnResult(info, pad);
        TextView signature = info.findViewById(R.id.tv_handwrite);
        // The label changes once the pad's result has been handled.
        assertTrue(AppDriver.await(() -> "已签名".equals(signature.getText().toString())));

        Activity done = clickTo(info, R.id.btn_sign);
        assertTrue(ShadowToast.getTextOfLatestToast(), done instanceof SignSuccessActivity);
        // The patient is found by phone, the last match winning, and is removed together with its
        // phone so the store is left as before.
        Store.Patient signed = null;
        synchronized (store()) {
            for (Store.Patient p : store().patients) {
                signed = phone.equals(store().patientPhones.get(p.id)) ? p : signed;
            }
            store().patients.remove(signed);
            store().patientPhones.remove(signed.id);
        }
        assertEquals("赵敏", signed.name);
        // The signed patient belongs to the logged-in doctor's team.
        assertEquals(doctor().teamId, signed.teamId);
        assertTrue(AppDriver.texts(done).toString(), AppDriver.texts(done).toString().contains("赵敏已签约"));
    }

    /** A stroke across the pad. */
    static void draw(View pad) throws InterruptedException {
        // All events share one down time, as the events of one gesture do; each event time is the
        // current uptime.
        long down = SystemClock.uptimeMillis();
        float[][] points = {{20, 20}, {60, 45}, {100, 60}, {140, 50}, {180, 80}, {220, 70}};
        for (int i = 0; i < points.length; i++) {
            // First point down, last point up, the rest moves: six points give down, four moves
            // and up.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, points[i][0], points[i][1], 0));
            // A short pause between events gives them rising event times.
            Thread.sleep(5);
        }
    }

    @Test
    public void aQuestionIsLockedAndAnswered() throws Exception {
        Map<String, Object> question = addQuestion("孩子咳嗽一周了需要拍片吗？");
        try {
            Activity guide = open(DoctorOnlineGuideActivity.class);
            ((CompoundButton) guide.findViewById(R.id.checkbox)).setChecked(true);
            Activity online = clickTo(guide, R.id.choose_btn);
            assertTrue(online instanceof DoctorOnlineActivity);
            // The question's row is found by its text, and its item view takes the click.
            Activity detail = clickTo(online, row(online, R.id.rc_patient_question, "孩子咳嗽一周了需要拍片吗？").findViewById(R.id.rl_question_item));
            assertTrue(detail instanceof QuestionDetailActivity);
            Activity answer = clickTo(detail, R.id.tv_copy);
            assertTrue(ShadowToast.getTextOfLatestToast(), answer instanceof AnswerQuestionActivity);
            // Opening the answer screen locks the question for this doctor: the lock map holds the
            // doctor's user id under the question id.
            assertEquals((Long) doctor().userId, store().questionLocks.get((Long) question.get("id")));
            type(answer, R.id.et_content, "先到门诊听诊，必要时拍胸片。");
            clickFor(answer, R.id.btn_submit, "回答成功");
            // A successful answer closes the answer screen, and passing its result back closes the
            // detail screen too.
            assertTrue(answer.isFinishing());
            returnResult(detail, answer);
            assertTrue(detail.isFinishing());
            // The server flips replied on the very map this test added, so the change shows here.
            assertTrue((Boolean) question.get("replied"));
            assertTrue(store().replies.stream().anyMatch(r -> r.get("consultId").equals(question.get("id"))
                    && "先到门诊听诊，必要时拍胸片。".equals(r.get("content"))));
        } finally {
            // Runs even when an assertion fails, so later tests never see this question.
            removeQuestion(question);
        }
    }

    /** An open question of the doctor's first patient, on the server until removeQuestion. */
    static Map<String, Object> addQuestion(String content) {
        Map<String, Object> q = new LinkedHashMap<>();
        synchronized (store()) {
            // The id is a fixed base plus the list size at the time of adding, e.g. the base
            // itself when the list is empty.
            q.put("id", 9_100_000L + store().questions.size());
            q.put("content", content);
            q.put("createTime", "2024-06-01 08:00:00");
            q.put("replied", false);
            // The question belongs to the doctor's first patient; a doctor with no patients makes
            // get(0) throw.
            q.put("patientId", store().patientsOf(doctor()).get(0).id);
            q.put("money", "5.00");
            store().questions.add(q);
        }
        return q;
    }

    static void removeQuestion(Map<String, Object> q) {
        synchronized (store()) {
            // Removes the question together with its lock and its replies, everything answering it
            // added.
            store().questions.remove(q);
            store().questionLocks.remove((Long) q.get("id"));
            store().replies.removeIf(r -> r.get("consultId").equals(q.get("id")));
        }
    }

    @Test
    public void aWaitingCallIsCalledBackAndCallsCanBeRefused() throws Exception {
        // The doctor's second patient; the first call in the store for that patient is the one
        // clicked, and get throws if there is none.
        Store.Patient patient = store().patientsOf(doctor()).get(1);
        Map<String, Object> call;
        synchronized (store()) {
            call = store().calls.stream().filter(c -> c.get("patientId").equals(patient.id)).findFirst().get();
        }
        try {
            Activity phone = open(PhoneConsultActivity.class);
            CompoundButton canAnswer = phone.findViewById(R.id.sw_can_answer);
            // The switch is checked once the screen has loaded the doctor's answering state.
            assertTrue(AppDriver.await(canAnswer::isChecked));
            row(phone, R.id.wait_phone_list, patient.name).findViewById(R.id.rl_item).performClick();
            // Waits for the dial intent; the wait's result is not asserted, since the next line
            // fails on null anyway.
            AppDriver.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dialled number is the patient's phone from the store, and the click marked the
            // call answered on the server.
            assertEquals("tel:" + store().patientPhones.get(patient.id), dial.getData().toString());
            assertTrue((Boolean) call.get("answered"));

            // Clicking the switch turns answering off, so the server's set of answering doctors
            // loses this doctor.
            canAnswer.performClick();
            assertTrue(AppDriver.await(() -> "已关闭电话咨询".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(!store().answeringCalls.contains(doctor().userId));
        } finally {
            // Puts the call back to waiting and the doctor back to answering, whatever the test
            // reached.
            synchronized (store()) {
                call.put("answered", false);
                store().answeringCalls.add(doctor().userId);
            }
        }
    }

    @Test
    public void withEveryCallAnsweredTheWaitingTabSaysSo() throws Exception {
        List<Map<String, Object>> waiting = new ArrayList<>();
        // Marks every waiting call answered and remembers which, so the finally block reopens
        // exactly those.
        synchronized (store()) {
            for (Map<String, Object> call : store().calls) {
                if (!(Boolean) call.get("answered")) {
                    waiting.add(call);
                    call.put("answered", true);
                }
            }
        }
        try {
            Activity phone = open(PhoneConsultActivity.class);
            assertTrue(AppDriver.await(() -> AppDriver.texts(phone).contains("暂无待接电话")));
        } finally {
            synchronized (store()) {
                waiting.forEach(call -> call.put("answered", false));
            }
        }
    }

    @Test
    public void theEvaluationPushOpensTheEvaluations() throws Exception {
        // The intent is built by hand with the extras that notification's intent carries.
        Activity main = AppDriver.launchLoggedIn();
        // what the notification of a THDoctor_AddEvaluation push opens
        Intent push = new Intent(main, MainActivity.class).putExtra("to", "com.cyrovo.doctor.patient.evaluation.list").putExtra("PUSH", true);
        // MainActivity passes the push on to the evaluation list, which follow picks up.
        Activity list = AppDriver.follow(AppDriver.start(push));
        assertTrue(list instanceof PatientEvaluationActivity);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.await(() -> AppDriver.texts(list).contains("医生很耐心，讲解清楚")));
        assertTrue(AppDriver.texts(list).contains("王芳"));
        // Opening the list marks every evaluation read on the server, so each readFlag must become
        // 1.
        assertTrue(AppDriver.await(() -> {
            synchronized (store()) {
                return store().evaluations.stream().allMatch(e -> e.get("readFlag").equals(1));
            }
        }));
    }

    @Test
    public void signingsAreCountedByMonthAndOpenTheirPatients() throws Exception {
        // Sets the doctor's team to the first of his teams, so the screen and signedByMonth count
        // the same team.
        synchronized (store()) {
            doctor().teamId = store().teamsOf(doctor()).get(0).id;
        }
        Activity stats = open(SigningStatisticsActivity.class);
        // The year list is taken to begin at the current year, so the chosen item's position is
        // the current year minus the year wanted.
        click(stats, R.id.tv_choose_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, Calendar.getInstance().get(Calendar.YEAR) - 2024, 0);
        assertEquals("2024年", ((TextView) stats.findViewById(R.id.tv_choose_time)).getText().toString());
        // The screen's per-month counts must equal those computed from the store.
        assertMonths(stats, signedByMonth("2024"));

        // The first month's row is expanded, and its first detail row opens the list of its
        // patients.
        View january = row(stats, R.id.rv_num_info, "1月");
        click(stats, january.findViewById(R.id.rl_content));
        Activity patients = clickTo(stats, ((ViewGroup) january.findViewById(R.id.rv_detail_item)).getChildAt(0)
                .findViewById(R.id.rl_signing_statistics_detail));
        assertTrue(patients instanceof SigningStatisticsListActivity);
        assertTrue(AppDriver.await(() -> AppDriver.texts(patients).contains("张伟")));
    }

    /** The doctor's patients of his team signed in each month of the year, from their signing dates. */
    static Map<Integer, Integer> signedByMonth(String year) {
        // The TreeMap keeps months in ascending order; months with no signing get no entry.
        Map<Integer, Integer> months = new TreeMap<>();
        synchronized (store()) {
            for (Store.Patient p : store().patientsOf(doctor())) {
                // Patients of another team, or without a signing date, are left out.
                if (p.teamId == doctor().teamId && p.createTime != null && p.createTime.startsWith(year + "-")) {
                    // createTime starts with a year-month-day stamp, so characters 5 and 6 are the
                    // month: "03" gives key 3, and merge adds one per patient.
                    months.merge(Integer.parseInt(p.createTime.substring(5, 7)), 1, Integer::sum);
                }
            }
        }
        return months;
    }

    /** A row a month with its count, and the total of them. */
    static void assertMonths(Activity stats, Map<Integer, Integer> months) {
        RecyclerView list = stats.findViewById(R.id.rv_num_info);
        // The total shown must be the sum over all months.
        int total = months.values().stream().mapToInt(Integer::intValue).sum();
        TextView all = stats.findViewById(R.id.tv_all_patient_num);
        // Waits for one row per month with a signing and for the total, since the list loads
        // asynchronously; the message shows the expected counts beside the screen's texts.
        assertTrue(months + " " + AppDriver.texts(stats), AppDriver.await(() -> list.getAdapter().getItemCount() == months.size()
                && all.getText().toString().equals(String.valueOf(total))));
        for (Map.Entry<Integer, Integer> month : months.entrySet()) {
            // Each row is found by its month label and must show that month's count with its unit.
            View row = row(stats, R.id.rv_num_info, month.getKey() + "月");
            assertEquals(month.getValue() + "人", ((TextView) row.findViewById(R.id.tv_people_num)).getText().toString());
        }
    }
}

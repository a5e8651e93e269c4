/*
 * Runs three of the doctor app's sending paths end to end and checks on the server side whom each
 * send reached. The paths are a notice to hand-picked patients, a picture to a group, and a voice
 * clip to a group. Each test reaches the sending screen through clicks that follow the activity
 * they start, fills in the content and sends. It then waits with until for the server's record of
 * the group send, found by a value in its ext. The record's recipients count, one patient's copies
 * (copiesTo) and, for media, the uploaded bytes are compared with what the test supplied. The
 * picture and voice tests first make a two-patient group, which is why they expect 2.
 */
package com.cyrovo.patient;

import static com.cyrovo.patient.GroupScreens.click;
import static com.cyrovo.patient.GroupScreens.clickRow;
import static com.cyrovo.patient.GroupScreens.clickText;
import static com.cyrovo.patient.GroupScreens.copiesTo;
import static com.cyrovo.patient.GroupScreens.group;
import static com.cyrovo.patient.GroupScreens.patientsTab;
import static com.cyrovo.patient.GroupScreens.popup;
import static com.cyrovo.patient.GroupScreens.returnResult;
import static com.cyrovo.patient.GroupScreens.sent;
import static com.cyrovo.patient.GroupScreens.type;
import static com.cyrovo.patient.GroupScreens.until;
import static com.cyrovo.patient.GroupScreens.uploaded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.cyrovo.doctor.R;
import com.cyrovo.patient.viewmodel.RecordViewModel;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.Store;
import com.cyrovo.workshop.activity.ChooseToSendActivity;
import com.cyrovo.workshop.activity.RecordActivity;
import com.cyrovo.workshop.activity.SendNotificationActivity;
import com.cyrovo.workshop.activity.SendPictureActivity;
import com.jph.takephoto.app.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * From the launcher: a notice through the group assistant to chosen patients, a picture
 * and a voice clip to a group from its settings. The server hands each send on to the patients.
 */
@RunWith(AppRunner.class)
public class GroupSendJobsTest {

    @Test
    public void noticeGoesToTheChosenPatients() throws Exception {
        Activity main = patientsTab();
        // This click shows a popup, not a screen, so the notice entry is taken from the latest
        // popup.
        main.findViewById(R.id.rl_group_assistant).performClick();
        Activity notice = click(main, popup().findViewById(R.id.notice));
        assertTrue(notice instanceof SendNotificationActivity);
        type(notice, R.id.et_title, "复诊提醒");
        type(notice, R.id.et_content, "请本周内到门诊复诊");
        // The preview must show the title, the content and the seeded doctor's name before
        // anything is sent.
        Activity preview = clickText(notice, "预览");
        assertTrue(AppDriver.texts(preview).containsAll(Arrays.asList("复诊提醒", "请本周内到门诊复诊", "王医生")));

        Activity choose = click(notice, R.id.choose_btn);
        assertTrue(choose instanceof ChooseToSendActivity);
        // Picks single patients rather than groups.
        Activity more = click(choose, R.id.layout_choose_patient);
        clickRow(more, R.id.patient_list, "张伟");
        clickRow(more, R.id.patient_list, "李娜");
        // The send button's label carries the number of ticked patients. It reads 2 only if both
        // row clicks ticked; otherwise clickText finds no such text and throws.
        clickText(more, "发送(2)");
        until(() -> sent("title", "复诊提醒") != null);
        Map<String, Object> send = sent("title", "复诊提醒");
        assertEquals(2, send.get("recipients"));
        // Exactly one copy per patient, so the server delivers each recipient's message once.
        assertEquals(1, copiesTo(send, "张伟"));
        assertEquals(1, copiesTo(send, "李娜"));
        // The picker closes only after the send completes, so this is awaited too.
        until(more::isFinishing);
    }

    @Test
    public void pictureGoesToAGroupFromItsSettings() throws Exception {
        // Two members, so the send below must report 2 recipients.
        group("骨质疏松", "王芳", "刘强");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity settings = clickText(clickRow(patientsTab(), R.id.group_list, "骨质疏松"), "设置");
        Activity picture = click(settings, R.id.rl_pic);
        assertTrue(picture instanceof SendPictureActivity);
        // The add button starts the photo-taking screen, from which the album is chosen.
        Activity dialog = click(picture, R.id.iv_add_picture);
        assertTrue(dialog instanceof TakePhotoActivity);
        // Choosing the album starts an activity for a result. Nothing answers it under
        // Robolectric, so the test answers it below.
        dialog.findViewById(R.id.from_album_btn).performClick();
        // A real 40×30 PNG written to the cache dir gives the upload known bytes for the final
        // comparison.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xray.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the album request with the file's URI, in the shape an album returns.
        shadowOf(dialog).receiveResult(shadowOf(dialog).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // Then hands the photo screen's own result back to the picture screen. The two answers go
        // innermost first.
        returnResult(picture, dialog);
        type(picture, R.id.et_description, "复查片子");
        // Here the button sends straight to the group the settings belong to, with no chooser in
        // between.
        click(picture, R.id.choose_btn);

        // The description typed above is the key that finds this send on the server.
        until(() -> sent("description", "复查片子") != null);
        Map<String, Object> send = sent("description", "复查片子");
        assertEquals(2, send.get("recipients"));
        assertEquals(1, copiesTo(send, "刘强"));
        // The server's stored file must equal the PNG byte for byte.
        assertArrayEquals(Files.readAllBytes(file.toPath()), uploaded(send));
        until(picture::isFinishing);
    }

    @Test
    public void recordedVoiceGoesToAGroupFromItsSettings() throws Exception {
        // The group is kept because its id is what identifies the voice send later.
        Store.Group group = group("帕金森", "张伟", "陈静");
        Activity settings = clickText(clickRow(patientsTab(), R.id.group_list, "帕金森"), "设置");
        Activity record = click(settings, R.id.rl_voice);
        assertTrue(record instanceof RecordActivity);
        // The first press starts recording; the looper then advances 3 seconds of simulated time
        // before the second press stops it.
        click(record, R.id.btnRecord);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(record, R.id.btnRecord);
        until(() -> AppDriver.texts(record).contains("录音完成"));
        // Robolectric's recorder writes no sound: the test puts the microphone's bytes where it records.
        byte[] sound = "voice of the doctor".getBytes();
        // The recording path is read from the screen's private view model field by reflection.
        // Writing known bytes there before sending makes the upload checkable.
        Files.write(new File(((RecordViewModel) ReflectionHelpers.getField(record, "mViewModel")).filePath()).toPath(), sound);
        click(record, R.id.choose_btn);

        // A voice send has no title or description, so it is matched by targetId, the group id as
        // a string.
        String target = String.valueOf(group.id);
        until(() -> sent("targetId", target) != null);
        Map<String, Object> send = sent("targetId", target);
        assertEquals(2, send.get("recipients"));
        assertEquals(1, copiesTo(send, "陈静"));
        // The uploaded file must be exactly the bytes written into the recording file.
        assertArrayEquals(sound, uploaded(send));
        until(record::isFinishing);
    }
}

/*
 * Drives the account screens against the shared in-memory DoctorServer: the start screen, login
 * and its checks, registration with an SMS code, password reset, routing by confirm status, and
 * the full profile-and-licence submission. The tests type into fields and click through AppDriver,
 * which returns the screen that follows. They then check the toasts, the visible texts and the
 * server store's tokens, passwords, doctor fields and images. The private helpers find a shown
 * text, click its nearest clickable parent, and pass a finished child screen's result back to its
 * caller. They also feed the app a generated red PNG as the picked photo.
 */
package com.cyrovo.doctor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

/** Start, login, registration, password reset and the confirm-status gate. */
@RunWith(AppRunner.class)
public class AccountJobsTest {

    /**
     * Casting to TextView also covers the EditText fields on the forms.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Unlike ConsultScreens.click, this helper does not climb to a clickable parent. The id must
     * name a view that handles the click itself.
     */
    private static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return AppDriver.follow(screen);
    }

    @Test
    public void startWithoutLoginOpensLoginWithAnAnonymousToken() throws Exception {
        Activity screen = AppDriver.launch();
        assertTrue(screen instanceof LoginActivity);
        String token = TempStorage.getAccesstoken();
        assertNotNull(token);
        // The token opened at start is registered in the server's token map, but it is tied to no
        // doctor's phone.
        assertEquals("", DoctorServer.shared().store.accessTokens.get(token));
    }

    @Test
    public void knownDoctorLogsInToTheMainScreen() throws Exception {
        Activity screen = AppDriver.launchLoggedIn();
        assertTrue(screen instanceof MainActivity);
        // The user token holds the access token before its "@". The server maps that access token
        // to the seeded doctor's phone.
        String access = TempStorage.getUserToken().split("@")[0];
        assertEquals("13800000001", DoctorServer.shared().store.accessTokens.get(access));
    }

    @Test
    public void loginFieldsAreCheckedAndAWrongPasswordRefused() throws Exception {
        Activity login = AppDriver.launch();
        // A seven-digit phone fails the phone check before the password is looked at.
        type(login, R.id.et_login_phone, "1380000");
        type(login, R.id.et_login_pass, "abc123");
        click(login, R.id.v_login_next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_phone, "13800000001");
        // With a valid phone, a three-character password fails the local password check.
        type(login, R.id.et_login_pass, "abc");
        click(login, R.id.v_login_next);
        assertEquals("请输入正确密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_pass, "wrong1");
        // A well-formed but wrong password reaches the server, and the app stays on the login
        // screen.
        assertTrue(click(login, R.id.v_login_next) instanceof LoginActivity);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newDoctorRegistersWithTheSmsCodeAndIsSentToTheProfile() throws Exception {
        Activity login = AppDriver.launch();
        click(login, R.id.rl_register_title);
        type(login, R.id.et_register_phone, "13900000002");
        click(login, R.id.btn_get_code);
        // the doctor reads the code in the messages app and comes back to the typed form
        MainScreenJobsTest.comeBack(login);
        // The code is read from what the server recorded for the registration SMS to this phone.
        String code = DoctorServer.shared().store.lastSmsCode("reg", "13900000002");
        assertNotNull(code);
        type(login, R.id.et_register_ver, code);
        type(login, R.id.et_register_pass, "pass99");
        Activity next = click(login, R.id.v_register_next);
        // On failure, the assertion message lists the texts the next screen shows.
        assertTrue(AppDriver.texts(next).toString(), next.findViewById(R.id.btn_register_approve).isShown());
        assertEquals("pass99", passwordOf("13900000002"));
        assertTrue(click(next, R.id.btn_register_approve) instanceof PerfectDataActivity);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        // The third argument to addDoctor is the confirm status. As loginRoutesByConfirmStatus
        // shows, 0 goes to the profile form, 1 to the status screen and 3 to the rejection with
        // its reason. This doctor uses 2 and ends on the main screen.
        DoctorServer.shared().store.addDoctor("13900000003", "old123", 2);
        Activity login = AppDriver.launch();
        click(login, R.id.tv_forget_pass);
        type(login, R.id.et_forget_pass_phone, "13900000003");
        click(login, R.id.btn_get_code);
        type(login, R.id.et_forget_pass_pass, DoctorServer.shared().store.lastSmsCode("reset", "13900000003"));
        click(login, R.id.btn_found_pass_next);
        assertTrue(login.findViewById(R.id.et_reset_pass).isShown());
        type(login, R.id.et_reset_pass, "new456");
        click(login, R.id.btn_reset_pass);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", passwordOf("13900000003"));
        assertTrue(AppDriver.launchLoggedIn("13900000003", "new456") instanceof MainActivity);
    }

    @Test
    public void loginRoutesByConfirmStatus() throws Exception {
        Store store = DoctorServer.shared().store;
        store.addDoctor("13900000010", "abc123", 0);
        store.addDoctor("13900000011", "abc123", 1);
        // The rejection reason is stored on the doctor and must appear on the status screen after
        // "原因：".
        store.addDoctor("13900000013", "abc123", 3).actionReason = "执业证照片不清晰";
        assertTrue(AppDriver.launchLoggedIn("13900000010", "abc123") instanceof PerfectDataActivity);
        Activity reviewing = AppDriver.launchLoggedIn("13900000011", "abc123");
        assertTrue(reviewing instanceof AuthStatusActivity);
        Activity rejected = AppDriver.launchLoggedIn("13900000013", "abc123");
        assertTrue(AppDriver.texts(rejected).contains("原因：执业证照片不清晰"));
    }

    /** In the start command's graphics mode, where a picked picture is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newDoctorFillsInTheProfileAndSubmitsTheLicenceForReview() throws Exception {
        // Status 0 sends this doctor to the profile form right after login.
        Store.Doctor doctor = DoctorServer.shared().store.addDoctor("13900000020", "abc123", 0);
        // The storage and camera permissions are granted up front, so the photo dialog can proceed
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity perfect = AppDriver.launchLoggedIn("13900000020", "abc123");
        assertTrue(perfect instanceof PerfectDataActivity);
        Activity name = click(perfect, R.id.name);
        type(name, R.id.edit_name, "李明");
        tap(perfect, name, name.getWindow().getDecorView(), "保存");
        Activity hospital = click(perfect, R.id.hospital);
        type(hospital, R.id.edit_value, "中医");
        RecyclerView hospitals = hospital.findViewById(R.id.hospital_list);
        // Typing the search term must narrow the hospital list to a single row before it is
        // tapped.
        assertTrue(AppDriver.await(() -> hospitals.getChildCount() == 1));
        tap(perfect, hospital, hospitals, "市中医院");
        Activity department = click(perfect, R.id.department);
        // The department is picked in two taps: first the top-level department, then the
        // sub-department.
        tap(perfect, department, department.getWindow().getDecorView(), "外科");
        tap(perfect, department, department.getWindow().getDecorView(), "骨科");
        click(perfect, R.id.title);
        // The title options open in a popup window rather than a new screen, so the text is looked
        // up in the latest popup's content.
        tap(perfect, perfect, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "副主任医师");
        // The first photo dialog is cancelled to check that cancelling finishes it. A second
        // dialog is then opened for the real pick.
        Activity cancelled = click(perfect, R.id.head);
        cancelled.findViewById(R.id.tv_cancel).performClick();
        assertTrue(cancelled.isFinishing());
        choosePhoto(perfect, click(perfect, R.id.head), "head.png");
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        ImageView head = perfect.findViewById(R.id.head);
        // the picked picture, red (JPEG-compressed on the way), fills the head
        assertTrue(AppDriver.await(() -> Color.red(centreColour(head)) > 240 && Color.green(centreColour(head)) < 16));
        click(perfect, R.id.next_step);

        RecyclerView photos = perfect.findViewById(R.id.recyclerView);
        // The licence list starts with a single photo slot. Clicking it opens the photo dialog,
        // which follow() returns.
        assertTrue(AppDriver.await(() -> photos.getChildCount() == 1));
        photos.getChildAt(0).performClick();
        File licence = choosePhoto(perfect, AppDriver.follow(perfect), "licence.png");
        click(perfect, R.id.btn_update_check);
        tap(perfect, perfect, perfect.getWindow().getDecorView(), "确认");
        ViewPager pages = perfect.findViewById(R.id.vp_content);
        // Page 2 of the pager is the one that shows the waiting-for-review text.
        assertTrue(AppDriver.await(() -> pages.getCurrentItem() == 2));
        assertTrue(AppDriver.texts(perfect).contains("请耐心等待审核"));
        // The server now holds every field chosen above, and the confirm status has moved from 0
        // to 1.
        assertEquals("李明 市中医院 骨科 副主任医师 1", doctor.name + " " + doctor.hospitalName + " "
                + doctor.departmentName + " " + doctor.doctorLevelLabel + " " + doctor.confirmStatus);
        assertTrue(DoctorServer.shared().store.images.containsKey(doctor.avatarIcon));
        assertEquals(1, doctor.comfirmedAttachmentList.size());
        Map<String, Object> attachment = doctor.comfirmedAttachmentList.get(0);
        // The stored attachment bytes must equal the picked PNG file exactly.
        assertArrayEquals(Files.readAllBytes(licence.toPath()), DoctorServer.shared().store.images.get(attachment.get("attachmentId")));
    }

    /** Clicks what shows the text under root (or its nearest clickable parent), and hands child's result to screen. */
    private static void tap(Activity screen, Activity child, View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull(text + " is not in " + AppDriver.texts(child), view);
        // Climbs from the text view to the nearest ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.settle();
        // Robolectric does not deliver a finished child's result back on its own. The child's
        // result code and intent are handed to screen here, and then the screen is followed.
        if (child != screen && child.isFinishing()) {
            shadowOf(screen).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            AppDriver.follow(screen);
        }
    }

    private static View find(View view, String text) {
        // The first shown match wins, searching depth-first. isShown also requires that every
        // ancestor is visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks a new picture from the album in the photo dialog and hands the dialog's result to screen. */
    private static File choosePhoto(Activity screen, Activity dialog, String name) throws Exception {
        // The album button starts a picker for a result. The picker is answered below rather than
        // run.
        dialog.findViewById(R.id.from_album_btn).performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60 by 40 picture filled with red, saved as PNG. The head check later looks for red
            // at the view's centre.
            Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the dialog's own picker request with the file's URI, and then passes the
        // dialog's result on to screen.
        shadowOf(dialog).receiveResult(shadowOf(dialog).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        shadowOf(screen).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        AppDriver.follow(screen);
        return file;
    }

    /** The colour the view draws at its centre. */
    private static int centreColour(View view) {
        // The view must already be laid out with a non-zero size, because createBitmap rejects
        // zero dimensions.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static String passwordOf(String phone) throws Exception {
        // Reads the password the server currently holds for the phone, so the tests can check what
        // registration or reset saved.
        return DoctorServer.shared().store.passwordOf(phone);
    }
}

/*
 * Drives the app under Robolectric as a person and Android would: starts the launcher resolved
 * from the manifest, follows the Activities the app starts, lets requests to the server
 * replacement come back, and tells what a screen shows (texts, a PNG).
 */
package com.cyrovo.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.SelectTeamActivity;
import com.cyrovo.healthbase.http.NetworkHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class AppDriver {

    /**
     * Starts the Activity of the MAIN/LAUNCHER intent and follows what it starts. The app's
     * singletons outlive a test in its sandbox, as in one process: the start is made logged out.
     */
    public static Activity launch() throws Exception {
        // the screens of an earlier run end, as a process's do, letting go of what they registered
        for (ActivityController<?> screen : controllers) {
            try {
                screen.close();
            } catch (RuntimeException e) {
                // one its test left half-finished
            }
        }
        controllers.clear();
        started.clear();
        NetworkHelper.instance().clearLogin();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return follow(start(main));
    }

    /** Starts the app and logs in as the seeded doctor; returns the screen login leads to. */
    public static Activity launchLoggedIn() throws Exception {
        return launchLoggedIn("13800000001", "abc123");
    }

    /** Starts the app and logs in on its login screen as a person would. */
    public static Activity launchLoggedIn(String phone, String password) throws Exception {
        Activity login = launch();
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_pass)).setText(password);
        login.findViewById(R.id.v_login_next).performClick();
        // a login takes several requests, each answer starting the next; it ends by opening a screen
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity screen = follow(login);
        if (screen instanceof SelectTeamActivity) {
            // a doctor of several teams picks one when the main screen opens: the first here
            android.support.v7.widget.RecyclerView teams = screen.findViewById(R.id.rv_list);
            await(() -> teams.getChildCount() > 0);
            teams.getChildAt(0).performClick();
            await(screen::isFinishing);
            screen = follow(started.get(started.size() - 2));
        }
        return screen;
    }

    private static final List<Activity> started = new ArrayList<>();
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Builds and resumes the Activity of an intent. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        Activity activity = controller.get();
        started.add(activity);
        settle();
        return activity;
    }

    /** Closes a screen as Android does when it finishes: it is paused, stopped and destroyed. */
    public static void finish(Activity screen) throws IOException {
        screen.finish();
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
            }
        }
        settle();
    }

    /** Starts each Activity the app has started since, and returns the last one (or current). */
    public static Activity follow(Activity current) throws Exception {
        settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // an implicit intent opens the Activity of the app that its filters match, if any
                ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (target == null) {
                    continue;
                }
                next.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            }
            current = start(next);
        }
        return current;
    }

    /**
     * Runs the main looper, its clock going on 50 ms a step (animations, delays), until the
     * server replacement has been quiet for a while.
     */
    public static void settle() throws IOException {
        long start = System.currentTimeMillis();
        long end = start + 10_000;
        while (System.currentTimeMillis() < end) {
            step();
            // a request just made may not have reached the server yet
            if (System.currentTimeMillis() - start > 300 && DoctorServer.shared().quiet(150)
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            pause();
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            pause();
        }
        return false;
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void pause() {
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the visible TextViews (buttons and fields too), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the window of the Activity into a PNG file. */
    public static File png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

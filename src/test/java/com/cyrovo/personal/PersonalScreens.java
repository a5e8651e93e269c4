package com.cyrovo.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Steps the personal-centre tests share: the "我的" tab, clicks, list rows, popups, results. */
final class PersonalScreens {

    static Store store() throws Exception {
        return DoctorServer.shared().store;
    }

    /** The main screen of the seeded doctor after logging in, on its personal tab. */
    static MainActivity personalTab() throws Exception {
        return personalTab("13800000001", "abc123");
    }

    /** The screens created since the last login, oldest first. */
    private static Created created;

    /** The main screen after logging in, on its personal tab (a doctor of several teams has the team choice above it). */
    static MainActivity personalTab(String phone, String password) throws Exception {
        if (created != null) {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(created);
        }
        created = new Created();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(created);
        AppDriver.launchLoggedIn(phone, password);
        MainActivity main = last(MainActivity.class);
        main.selectTab(2);
        AppDriver.settle();
        return main;
    }

    /** The screen of the type created last since the login. */
    static <T extends Activity> T last(Class<T> type) {
        for (int i = created.screens.size() - 1; i >= 0; i--) {
            if (type.isInstance(created.screens.get(i))) {
                return type.cast(created.screens.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was opened");
    }

    private static class Created implements Application.ActivityLifecycleCallbacks {
        final List<Activity> screens = new ArrayList<>();

        public void onActivityCreated(Activity activity, Bundle state) {
            screens.add(activity);
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return AppDriver.follow(screen);
    }

    /** Clicks the view clickId (0: the row itself) of the list row that shows the text. */
    static Activity clickRow(Activity screen, int listId, String text, int clickId) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                (clickId == 0 ? row : row.findViewById(clickId)).performClick();
                return AppDriver.follow(screen);
            }
        }
        throw new AssertionError(text + " is not in " + AppDriver.texts(screen));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The content of the popup shown last (SafetyDialog, IsConfirmDialog). */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types the password into the personal centre's password check of "我的收入" and confirms. */
    static Activity passIncomeGate(Activity main, String password) throws Exception {
        main.findViewById(R.id.rl_my_income).performClick();
        AppDriver.settle();
        ((TextView) popup().findViewById(R.id.et_content)).setText(password);
        popup().findViewById(R.id.tv_safety_sure).performClick();
        return AppDriver.follow(main);
    }

    /** Hands what the finished screen set back to the screen that started it for a result. */
    static Activity returnResult(Activity parent, Activity child) throws Exception {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return AppDriver.follow(parent);
    }

    /** Takes the screen through pause and resume, as when the user comes back to it. */
    static void comeBack(Activity screen) throws Exception {
        Instrumentation instrumentation = ReflectionHelpers.getField(screen, "mInstrumentation");
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        AppDriver.settle();
    }
}

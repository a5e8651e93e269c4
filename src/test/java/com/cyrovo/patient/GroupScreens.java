package com.cyrovo.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Steps the group tests share: the seeded doctor's data, the patients tab, clicks, rows, popups, results. */
final class GroupScreens {
    private static long nextGroupId = 9_000_000;

    static Store store() {
        try {
            return DoctorServer.shared().store;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Store.Doctor doctor() {
        return store().doctors.get("13800000001");
    }

    static Store.Patient patient(String name) {
        for (Store.Patient p : store().patientsOf(doctor())) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        throw new AssertionError(name);
    }

    /** A group of the seeded doctor, made on the server before the app asks for it. */
    static Store.Group group(String name, String... patients) {
        Store.Group group = new Store.Group();
        group.id = nextGroupId++;
        group.name = name;
        group.doctorId = doctor().userId;
        for (String p : patients) {
            group.patientIds.add(patient(p).id);
        }
        synchronized (store()) {
            store().groups.add(group);
        }
        return group;
    }

    static Store.Group groupNamed(String name) {
        synchronized (store()) {
            return store().groups.stream().filter(g -> g.name.equals(name)).findFirst().orElse(null);
        }
    }

    /** The logged-in main screen on its patients tab (under the team choice a doctor of several teams is shown). */
    static Activity patientsTab() throws Exception {
        MainCreated created = new MainCreated();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(created);
        AppDriver.launchLoggedIn();
        created.main.selectTab(1);
        AppDriver.settle();
        return created.main;
    }

    private static class MainCreated implements Application.ActivityLifecycleCallbacks {
        MainActivity main;

        public void onActivityCreated(Activity activity, Bundle state) {
            main = activity instanceof MainActivity ? (MainActivity) activity : main;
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

    static Activity click(Activity screen, View view) throws Exception {
        view.performClick();
        return AppDriver.follow(screen);
    }

    static Activity click(Activity screen, int id) throws Exception {
        return click(screen, screen.findViewById(id));
    }

    /** Clicks the visible view that shows the text (a title-bar button, a row label). */
    static Activity clickText(Activity screen, String text) throws Exception {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError(text + " is not in " + AppDriver.texts(screen));
        }
        return click(screen, view);
    }

    /** Clicks the row of the list that shows the text, scrolling the list to each row in turn. */
    static Activity clickRow(Activity screen, int listId, String text) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int position = i;
            list.scrollToPosition(position);
            AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (find(row, text) != null) {
                return click(screen, row);
            }
        }
        throw new AssertionError(text + " is not in " + AppDriver.texts(screen));
    }

    /** The row at the position of the list (a tile of a member grid). */
    static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.scrollToPosition(position);
        if (!AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null)) {
            throw new AssertionError("no row " + position + " in " + AppDriver.texts(screen));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for what a request changes; a step may return before its request has gone out. */
    static void until(BooleanSupplier condition) {
        if (!AppDriver.await(condition)) {
            throw new AssertionError("timed out");
        }
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The content of the popup shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Hands what the finished screen set back to the screen that started it for a result. */
    static Activity returnResult(Activity parent, Activity child) throws Exception {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return AppDriver.follow(parent);
    }

    /** The group send whose ext has the value once the server has handed it on (else null). */
    static Map<String, Object> sent(String key, String value) {
        synchronized (store()) {
            for (Map<String, Object> m : store().imMessages) {
                if ("@doctorserver".equals(m.get("to")) && m.containsKey("recipients") && value.equals(((Map<?, ?>) m.get("ext")).get(key))) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The copies of a send that went to the patient. */
    static long copiesTo(Map<String, Object> send, String patient) {
        String account = "pt" + patient(patient).id;
        synchronized (store()) {
            return store().imMessages.stream().filter(m -> account.equals(m.get("to")) && doctor().chatAccount.equals(m.get("from"))
                    && send.get("ext").equals(m.get("ext"))).count();
        }
    }

    /** The bytes of the file a picture or voice send uploaded. */
    static byte[] uploaded(Map<String, Object> send) {
        String url = JSON.parseObject((String) send.get("attach")).getString("url");
        synchronized (store()) {
            return store().images.get(url.substring(url.lastIndexOf('/') + 1));
        }
    }
}

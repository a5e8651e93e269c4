package com.cyrovo.consult;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovo.consult.im.CustomBackGroundIMService;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.ConsultApi;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.ImApi;
import com.cyrovo.server.Store;
import com.netease.nim.demo.session.SessionHelper;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps the consult tests share: the seeded doctor and patients, the consult lists, the chat, clicks and rows. */
final class ConsultScreens {

    /**
     * The app's IM singletons outlive the Application between tests of one sandbox: the background
     * IM is made again for this test's Application, and the login state cleared as after a logout.
     */
    static void freshIm() throws IOException {
        CustomBackGroundIMService.destroy(true);
        CustomBackGroundIMService.getInstance();
        NetworkHelper.instance().clearLogin();
        AppDriver.settle();
    }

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

    static String accid(String name) {
        return ConsultApi.accidOf(patient(name));
    }

    /** The patient sends the doctor a text message. */
    static void patientSays(String name, String text) throws IOException {
        ImApi.patientSays(DoctorServer.shared(), accid(name), doctor().chatAccount, text);
    }

    /** The texts of the messages between the doctor and the patient on the server, from the doctor or not. */
    static List<String> messages(String name, boolean fromDoctor) {
        List<String> texts = new ArrayList<>();
        synchronized (store()) {
            for (Map<String, Object> m : store().imMessages) {
                boolean mine = doctor().chatAccount.equals(m.get("from")) && accid(name).equals(m.get("to"));
                boolean theirs = accid(name).equals(m.get("from")) && doctor().chatAccount.equals(m.get("to"));
                if (fromDoctor ? mine : theirs) {
                    texts.add(String.valueOf(m.get("content")));
                }
            }
        }
        return texts;
    }

    /** The main screen after logging in as the seeded doctor. */
    static MainActivity main() throws Exception {
        final List<Activity> created = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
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
        });
        // login may go on to the team choice; the main screen under it is the one wanted
        Activity screen = AppDriver.launchLoggedIn();
        while (created.stream().noneMatch(a -> a instanceof MainActivity)
                && AppDriver.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) {
            screen = AppDriver.follow(screen);
        }
        for (int i = created.size() - 1; i >= 0; i--) {
            if (created.get(i) instanceof MainActivity) {
                return (MainActivity) created.get(i);
            }
        }
        throw new AssertionError("no main screen: " + AppDriver.texts(screen));
    }

    /** The logged-in doctor's consult list of a home tile (rl_consulting_by_text or rl_consult_by_video). */
    static Activity consultList(int tile) throws Exception {
        MainActivity main = main();
        return click(main, main.findViewById(tile));
    }

    /** The chat with the patient, opened from the row of the text consult list. */
    static Activity chat(Activity list, String name) throws Exception {
        Activity chat = click(list, row(list.findViewById(R.id.rv_txt_list), name));
        if (!(chat instanceof PatientCenterActivity)) {
            throw new AssertionError(AppDriver.texts(chat).toString());
        }
        AppDriver.await(() -> chat.findViewById(R.id.ll_start_im) != null
                && (chat.findViewById(R.id.ll_start_im).isShown() || chat.findViewById(R.id.messageActivityBottomLayout).isShown()));
        return chat;
    }

    /** The chat with the patient as the app opens it (the patient centre on its chat tab), after logging in. */
    static Activity openChat(String name) throws Exception {
        return openChat(AppDriver.launchLoggedIn(), name);
    }

    static Activity openChat(Activity main, String name) throws Exception {
        Activity chat = AppDriver.start(new Intent(main, PatientCenterActivity.class)
                .putExtra("account", accid(name))
                .putExtra("patient_userid", patient(name).id)
                .putExtra("patient_username", name)
                .putExtra("customization", SessionHelper.getP2pCustomization(name, doctor().name))
                .putExtra("isShowSign", false)
                .putExtra("activity_from", "from_message"));
        AppDriver.await(() -> chat.findViewById(R.id.ll_start_im) != null
                && (chat.findViewById(R.id.ll_start_im).isShown() || chat.findViewById(R.id.messageActivityBottomLayout).isShown()));
        return chat;
    }

    /** Starts the chat session with the start button (unless one runs) and waits for the input. */
    static void startSession(Activity chat) throws Exception {
        if (!chat.findViewById(R.id.messageActivityBottomLayout).isShown()) {
            click(chat, chat.findViewById(R.id.tv_begin_talking));
        }
        AppDriver.await(() -> chat.findViewById(R.id.messageActivityBottomLayout).isShown());
    }

    /** Types the text into the chat input and sends it. */
    static void send(Activity chat, String text) throws Exception {
        ViewGroup bottom = chat.findViewById(R.id.messageActivityBottomLayout);
        EditText input = first(bottom, EditText.class);
        input.setText(text);
        click(chat, find(bottom, "发送"));
    }

    static Activity click(Activity screen, View view) throws Exception {
        if (view == null) {
            throw new AssertionError("no view in " + AppDriver.texts(screen));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return AppDriver.follow(screen);
    }

    /** The row of the list that shows the text, once it shows (null after 10 s). */
    static View row(RecyclerView list, String text) {
        AppDriver.await(() -> rowNow(list, text) != null);
        return rowNow(list, text);
    }

    /** The row of the list that shows the text now, the list scrolled to each row in turn; else null. */
    static View rowNow(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int position = i;
            list.scrollToPosition(position);
            for (int step = 0; step < 10 && list.findViewHolderForAdapterPosition(position) == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // a list's footer (load more) may have no row
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && find(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The shown TextView with exactly the text, or null. */
    static TextView find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    /** The list of the settings page (its header holds the service switch). */
    static RecyclerView settingsList(Activity consult) {
        AppDriver.await(() -> consult.findViewById(R.id.iv_switch2) != null);
        View view = consult.findViewById(R.id.iv_switch2);
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** Clicks the right button (tv_safety_sure) of the dialog shown on the screen. */
    static Activity confirm(Activity screen) throws Exception {
        return click(screen, screen.findViewById(R.id.tv_safety_sure));
    }
}

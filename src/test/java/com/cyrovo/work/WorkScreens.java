package com.cyrovo.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.server.AppDriver;
import com.cyrovo.server.DoctorServer;
import com.cyrovo.server.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Steps the tests of the other doctor work share: the server's data, screens opened from the main screen, clicks, rows, results. */
final class WorkScreens {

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

    /** Logs in and opens the screen from the main screen, as its entry would. */
    static Activity open(Class<? extends Activity> screen) throws Exception {
        synchronized (store()) {
            // a doctor another test took out of his team works in his first one
            if (doctor().teamId == 0) {
                doctor().teamId = store().teamsOf(doctor()).get(0).id;
            }
        }
        Activity main = AppDriver.launchLoggedIn();
        main.startActivity(new Intent(main, screen));
        return AppDriver.follow(main);
    }

    static Activity click(Activity screen, View view) throws Exception {
        view.performClick();
        return AppDriver.follow(screen);
    }

    static Activity click(Activity screen, int id) throws Exception {
        return click(screen, screen.findViewById(id));
    }

    /** Clicks and follows the screen the click opens once the app has started it. */
    static Activity clickTo(Activity screen, View view) throws Exception {
        view.performClick();
        AppDriver.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppDriver.follow(screen);
    }

    static Activity clickTo(Activity screen, int id) throws Exception {
        return clickTo(screen, screen.findViewById(id));
    }

    /** Clicks and waits for the message the app shows. */
    static void clickFor(Activity screen, int id, String message) throws Exception {
        screen.findViewById(id).performClick();
        AppDriver.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.settle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The row of the list that shows the text, the list scrolled to each row in turn. */
    static View row(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int position = i;
            list.scrollToPosition(position);
            AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (find(row, text) != null) {
                return row;
            }
        }
        throw new AssertionError(text + " is not in " + AppDriver.texts(screen));
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    /** Hands what the finished screen set back to the screen that started it for a result. */
    static Activity returnResult(Activity parent, Activity child) throws Exception {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return AppDriver.follow(parent);
    }

    /** The seeded question with the content. */
    static java.util.Map<String, Object> question(String content) {
        synchronized (store()) {
            return store().questions.stream().filter(q -> content.equals(q.get("content"))).findFirst().get();
        }
    }
}

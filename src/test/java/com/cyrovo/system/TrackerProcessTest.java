/*
 * Runs in a sandbox registered as the tracker process and plays both sides of the exchange. send
 * builds an event message and hands it to EventTracker as the main process would; deliver passes
 * each resulting TrackerService start to the single service controller created in startService,
 * then lets work settle. Uploads are counted against the size of the server store's tracked events
 * taken before each test, and DbManagerTracker's count shows what is still kept locally.
 */
package com.cyrovo.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrovo.eventtracker.EventTracker;
import com.cyrovo.eventtracker.TrackerService;
import com.cyrovo.eventtracker.ITracker;
import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.realm.db.DbManagerTracker;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.net.ServerSocket;

/** In the tracker process: events are stored, then uploaded in batches. */
@RunWith(TrackerProcessRunner.class)
public class TrackerProcessTest {
    /**
     * Every delivered start goes to this one service instance, so the service keeps its state
     * between events.
     */
    private ServiceController<TrackerService> service;
    /**
     * Raised by one for each delivered start, so every startCommand gets a new start id.
     */
    private int startId;
    private Store store;
    /**
     * Size of the store's tracked events before the test; newlyUploaded subtracts it.
     */
    private int uploaded;

    /** Android creates TrackerService for the start the process's application asked for. */
    @Before
    public void startService() throws Exception {
        store = Host.server().store;
        uploaded = store.trackedEvents.size();
        // The first recorded service start is taken as the one the application asked for while it
        // was created.
        service = Robolectric.buildService(TrackerService.class, shadowOf(Host.app()).getNextStartedService()).create();
    }

    /** The main process's EHelper sends an event to the tracker service. */
    private static void send(long eventId, String screen) {
        EventNewMessage message = new EventNewMessage();
        message.setEventId(eventId);
        message.setTime(System.currentTimeMillis());
        message.setScreen_name(screen);
        EventTracker.trackOpenApp(message, Host.app());
    }

    /** Android hands the service each start since. */
    private void deliver() throws Exception {
        Intent intent;
        // Starts for other services are drained and dropped, so they never reach the tracker
        // service.
        while ((intent = shadowOf(Host.app()).getNextStartedService()) != null) {
            if (TrackerService.class.getName().equals(intent.getComponent().getClassName())) {
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
        // Lets asynchronous storing and uploading run before the caller checks counts.
        AppDriver.settle();
    }

    private int newlyUploaded() {
        return store.trackedEvents.size() - uploaded;
    }

    @Test
    public void theAppsOpenAndEndAreUploaded() throws Exception {
        send(ITracker.EVENT.APP_START, null);
        deliver();
        // A single start event is stored locally and not uploaded yet.
        assertEquals(0, newlyUploaded());
        assertEquals(1, DbManagerTracker.getInstance().getCount());
        send(ITracker.EVENT.APP_END, null);
        deliver();
        // The end event sends both stored events; the first new one must have eventId 1, and the
        // local store then empties.
        assertTrue(AppDriver.await(() -> newlyUploaded() == 2));
        assertEquals(1, ((Number) store.trackedEvents.get(uploaded).get("eventId")).intValue());
        assertTrue(AppDriver.await(() -> DbManagerTracker.getInstance().getCount() == 0));
    }

    /** Ten stored events make a batch; a batch that found no server goes again with the next. */
    @Test
    public void tenEventsMakeABatchAndAFailedUploadIsSentAgain() throws Exception {
        // Nine events stay below a batch, so nothing goes up; the tenth makes a batch of ten.
        for (int i = 0; i < 9; i++) {
            send(ITracker.EVENT.APP_VIEW, "com.cyrovo.patient.activity.Page" + i);
        }
        deliver();
        assertEquals(0, newlyUploaded());
        send(ITracker.EVENT.APP_CLICK, "com.cyrovo.doctor.activity.MainActivity");
        deliver();
        assertTrue(AppDriver.await(() -> newlyUploaded() == 10));
        assertTrue(AppDriver.await(() -> DbManagerTracker.getInstance().getCount() == 0));

        String server = EventTracker.getConfig().ip;
        // Binding port 0 picks a free port, and closing the socket at the end of the block leaves
        // a port where nothing is likely to listen, so the upload's connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            EventTracker.getConfig().ip = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        send(ITracker.EVENT.APP_END, null);
        deliver();
        // a refused connection fails at once; a few steps let its callback run
        int[] steps = {0};
        // The condition becomes true on its twenty-first evaluation, so this only gives the app a
        // bounded number of await steps; its result is not asserted.
        AppDriver.await(() -> ++steps[0] > 20);
        // The failed batch leaves the upload count at ten and its one event still stored.
        assertEquals(10, newlyUploaded());
        assertEquals(1, DbManagerTracker.getInstance().getCount());
        EventTracker.getConfig().ip = server;
        send(ITracker.EVENT.APP_VIEW, "com.cyrovo.doctor.activity.MainActivity");
        deliver();
        // With the server restored, the next event goes up together with the one kept from the
        // failed attempt: 10 + 2 = 12.
        assertTrue(AppDriver.await(() -> newlyUploaded() == 12));
        assertTrue(AppDriver.await(() -> DbManagerTracker.getInstance().getCount() == 0));
    }
}

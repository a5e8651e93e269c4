/*
 * Checks, in a fresh main-process sandbox, that launching the app starts TrackerService with an
 * app-start event. The loop drains every service start Robolectric recorded, so other services
 * started at launch, in any order, do not matter.
 */
package com.cyrovo.system;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrovo.eventtracker.ITracker;
import com.cyrovo.eventtracker.TrackerService;
import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.server.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;

/** In the main process: the app's start is recorded and sent to the tracker service. */
@RunWith(NewProcessRunner.class)
public class EventTrackerTest {

    @Test
    public void theAppsStartGoesToTheTrackerService() throws Exception {
        AppDriver.launch();
        boolean started = false;
        Intent intent;
        while ((intent = shadowOf(Host.app()).getNextStartedService()) != null) {
            EventNewMessage message = (EventNewMessage) intent.getSerializableExtra("MESSAGE");
            // Since the flag is OR-ed, one matching start among all drained ones is enough, and
            // later non-matching starts cannot clear it.
            started |= TrackerService.class.getName().equals(intent.getComponent().getClassName())
                    && message != null && message.getEventId() == ITracker.EVENT.APP_START;
        }
        assertTrue(started);
    }
}

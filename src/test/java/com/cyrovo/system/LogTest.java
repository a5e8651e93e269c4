/*
 * Exercises the app's log upload and its recovery from a crash, each test in a sandbox of its own
 * so the app's singletons start afresh. The upload tests read the server replacement's log bucket,
 * a map from object key to zip bytes. They count its size before acting so that only objects added
 * afterwards are examined, and unzip flattens an uploaded archive into searchable text. The crash
 * test follows the chain from an uncaught exception through AssistantService and the job it
 * schedules to the intent that reopens the app.
 */
package com.cyrovo.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cyrovo.core.Config;
import com.cyrovo.core.FileUtils;
import com.cyrovo.core.PhoneInfo;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.activity.SplashActivity;
import com.cyrovo.healthbase.api.Upgrade;
import com.cyrovo.healthbase.service.AssistantService;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;
import com.cyrovo.server.AppDriver;
import com.zallario.PutMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipInputStream;

/** The app's log goes to the log bucket; a crash brings the app back on its splash screen. */
@RunWith(NewProcessRunner.class)
public class LogTest {

    /**
     * Joins every entry of the archive as UTF-8 text with no separator, so one contains check
     * covers all files in it; an archive with no entries gives an empty string.
     */
    private static String unzip(byte[] zip) throws Exception {
        StringBuilder text = new StringBuilder();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            while (in.getNextEntry() != null) {
                text.append(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return text.toString();
    }

    /**
     * A failed request (the upgrade file of a channel the server lacks: 404) is logged as urgent;
     * five seconds on, the log goes up to the bucket.
     */
    @Test
    public void aFailedRequestSendsTheLogUp() throws Exception {
        AppDriver.launch();
        Map<String, byte[]> bucket = Host.server().store.logObjects;
        // The count taken now lets the checks below look only at objects added after this point,
        // even if launch itself uploaded some.
        int before = bucket.size();
        AtomicInteger code = new AtomicInteger();
        Upgrade.requestNewlyVersion("beta", new HttpCallback() {
            @Override
            public void response(ResponseModel responseModel) {
                code.set(responseModel.getCode());
            }
        });
        // The response may arrive later, so the test polls until the code is set; 0 means no
        // response yet.
        assertTrue(AppDriver.await(() -> code.get() != 0));
        assertEquals(404, code.get());
        assertTrue(AppDriver.await(() -> bucket.size() > before));
        // The key at position before is taken as the first object added since the count above.
        String key = (String) bucket.keySet().toArray()[before];
        // The key itself is the failure message, so a mismatch shows what was uploaded; it must
        // sit under the app's folder and end with the device id and the _PRO suffix.
        assertTrue(key, key.startsWith("android/THDoctor/") && key.endsWith("_" + PhoneInfo.getInstance().getDeviceID() + "_PRO.zip"));
        assertTrue(unzip(bucket.get(key)).contains("betaConfig.txt"));
    }

    /** On a network change, the logs of earlier days go up once a day; today's stays. */
    @Test
    public void aNetworkChangeSendsEarlierDaysLogs() throws Exception {
        AppDriver.launch();
        // The log files live under the app cache dir, named device id, _PRO_ and a day stamp, with
        // the same device id and _PRO parts as the uploaded key.
        File dir = new File(FileUtils.getAppCacheDir(Host.app()) + "/tuhuandr/xlog");
        String prefix = PhoneInfo.getInstance().getDeviceID() + "_PRO_";
        File old = new File(dir, prefix + "20240101.xlog");
        Files.write(old.toPath(), "{\"msg\":\"昨天的日志\"}\n".getBytes(StandardCharsets.UTF_8));
        File today = new File(dir, prefix + PutMonitor.getDateString(System.currentTimeMillis()) + ".xlog");
        Files.write(today.toPath(), "{\"msg\":\"今天\"}\n".getBytes(StandardCharsets.UTF_8));
        // The stored last-upload day is set to the old file's day before the network change runs
        // the check.
        SharedStorage.getInstance().putString("LAST_TIME_UPDATE_MONITOR", "20240101").commit();
        Map<String, byte[]> bucket = Host.server().store.logObjects;
        int before = bucket.size();
        // Gives the receiver a connected Wi-Fi network and mounted shared storage to find.
        Host.wifiAndStorage();
        // the receiver the app registered at its start: the sticky broadcast of the registration, then a change
        Host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Deletion of the old file signals that its upload is done; the object after the earlier
        // count is then read back.
        assertTrue(AppDriver.await(() -> !old.exists()));
        String sent = unzip((byte[]) bucket.values().toArray()[before]);
        assertTrue(sent.contains("昨天的日志"));
        // Only the earlier day's line may be sent, and today's file must remain on disk.
        assertFalse(sent.contains("今天"));
        assertTrue(today.exists());
    }

    @Test
    public void aCrashRestartsTheAppOnItsSplashScreen() throws Exception {
        // The exception escapes a plain thread, so it goes to the uncaught-exception handling
        // rather than to the test.
        AppDriver.launch();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("测试崩溃");
        });
        crashing.start();
        // join returns once the thread has died, so everything that handling did on that thread
        // has finished.
        crashing.join();
        Intent start;
        // Drains started services until AssistantService's start; if it was never started, start
        // becomes null and the test ends with an exception.
        do {
            start = shadowOf(Host.app()).getNextStartedService();
        } while (!AssistantService.class.getName().equals(start.getComponent().getClassName()));
        // One start command with the recorded intent is expected to schedule job 1000 with a
        // minimum latency of 2000 ms, as the next lines check.
        Robolectric.buildService(AssistantService.class, start).create().startCommand(0, 1);
        JobInfo job = ((JobScheduler) Host.app().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1000);
        assertEquals(2000, job.getMinLatencyMillis());
        // two seconds on, the system runs the job
        Robolectric.buildService(AssistantService.class).create().get().onStartJob(new JobParameters(null, null,
                job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        // The job's run starts the splash intent, which carries FIRSTLOAD false and the crash
        // message in its Throwable extra.
        Intent restart = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Config.INTENT_URI_APP_SPLASH, restart.getData());
        assertFalse(restart.getBooleanExtra("FIRSTLOAD", true));
        assertTrue(restart.getStringExtra("Throwable").contains("测试崩溃"));
        assertEquals(SplashActivity.class.getName(),
                Host.app().getPackageManager().resolveActivity(restart, 0).activityInfo.name);
        // Following the splash screen's own starts must lead on to another screen, not stop there.
        Activity next = Host.open(restart);
        assertFalse(next instanceof SplashActivity);
    }
}

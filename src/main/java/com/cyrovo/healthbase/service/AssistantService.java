/*
 * Restarts the app after tearing down its process. A start command logs the passed Throwable text,
 * schedules a job about two seconds out that carries that text, and then kills the current
 * process. When the job runs in a new process, onStartJob opens the splash screen with the text
 * attached and FIRSTLOAD set to false.
 */
package com.cyrovo.healthbase.service;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import com.cyrovo.core.Config;
import com.cyrovo.core.THLog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AssistantService extends JobService {

    private static final int JOB_ID = 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        String throwable = intent.getStringExtra("Throwable");

        THLog.d(throwable);

        // JobInfo extras accept only a PersistableBundle, and this bundle is how the text reaches
        // onStartJob after the process is gone.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("Throwable", throwable);

        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                new ComponentName(getPackageName(),
                        AssistantService.class.getName()));
        builder.setMinimumLatency(2000);
        builder.setExtras(bundle);
        JobInfo jobInfo = builder.build();

        JobScheduler js = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (js != null) {
            // Cancelling first leaves at most one pending job under JOB_ID, so a repeated start
            // replaces the earlier restart instead of adding a second one.
            js.cancel(JOB_ID);
            js.schedule(jobInfo);
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // The process is killed only after the job is scheduled, so the job becomes the only
            // path back into the app.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return result;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        final String throwable = params.getExtras().getString("Throwable");
        THLog.d("job schedule onStart" + throwable);
        Intent intent = new Intent(Intent.ACTION_VIEW, Config.INTENT_URI_APP_SPLASH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FIRSTLOAD", false);
        intent.putExtra("Throwable", throwable);
        startActivity(intent);
        // Returning false tells the scheduler the work is finished once the activity has been
        // launched.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

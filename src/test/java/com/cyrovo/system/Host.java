package com.cyrovo.system;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.cyrovo.server.AppDriver;
import com.cyrovo.server.DoctorServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * What the device does around the app in these tests: its network and storage, the system's
 * downloader, and resolving an implicit intent to the Activity that takes it.
 */
class Host {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static DoctorServer server() throws Exception {
        return DoctorServer.shared();
    }

    /** A phone on Wi-Fi with its shared storage mounted. */
    static void wifiAndStorage() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The popup the app showed last (its dialogs are popup windows over the screen). */
    static View popup() {
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** The system downloader fetches the download from the server, stores it and says so. */
    static void finishDownload(long id) throws Exception {
        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.write(Paths.get(request.getDestination().getPath()), in.readAllBytes());
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the Activity an intent (explicit or not) resolves to, and follows what it starts. */
    static Activity open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            ActivityInfo info = app().getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setClassName(info.packageName, info.name);
        }
        return AppDriver.follow(AppDriver.start(intent));
    }
}

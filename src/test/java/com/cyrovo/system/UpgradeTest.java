/*
 * Checks the upgrade check that runs at launch, the download of the new package and its hand-over
 * to the installer. startDownload publishes a version on the server replacement, launches logged
 * in, confirms the dialog and returns the download id the app saved in SharedStorage.
 * Host.finishDownload then plays the system downloader. The dialogs are read as popups, and the
 * last test reruns the check by hand on one activity so that each publish shows its own dialog.
 */
package com.cyrovo.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.R;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.healthbase.dialog.UpGradeProgressDialog;
import com.cyrovo.healthbase.upgrade.UpgradeManager;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.SystemApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The upgrade check at start, the download and the hand-over to the installer. */
@RunWith(NewProcessRunner.class)
public class UpgradeTest {

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The hash passed here is published with the package; the tests expect null to let the
     * download through and a wrong value to refuse it.
     */
    private static long startDownload(String minVersion, String hashCode) throws Exception {
        Host.wifiAndStorage();
        // Publishes version code 2 at 1.1.0 with the given minimum, so the dialog's text names
        // 1.1.0 and its note.
        SystemApi.publishUpgrade(Host.server().store, 2, "1.1.0", minVersion, "1.1.0", "修复已知问题", hashCode);
        AppDriver.launchLoggedIn();
        assertTrue(AppDriver.await(() -> Host.popup() != null));
        View dialog = Host.popup();
        assertEquals("发现新版本", text(dialog, R.id.dialog_title));
        assertEquals("发现新版本：1.1.0\n修复已知问题", text(dialog, R.id.dialog_content));
        dialog.findViewById(R.id.dialog_comfirm_btn).performClick();
        // The confirm click saved the download id; 0 means nothing was stored.
        return SharedStorage.getInstance().getValue().getLong(UpgradeManager.UPGRADEDOWNID, 0);
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        long id = startDownload("1.0.0", null);
        Host.finishDownload(id);
        // The installer intent views the package through the app's FileProvider and grants read
        // permission on its uri.
        Intent install = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.cyrovo.doctor.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aPackageWhoseMd5DiffersIsRefused() throws Exception {
        // A hash that cannot match the served package: no installer is started, a failure toast
        // shows and the request is removed from the downloader.
        long id = startDownload("1.0.0", "0123456789abcdef0123456789abcdef");
        Host.finishDownload(id);
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        assertEquals("下载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) Host.app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertNull(shadowOf(dm).getRequest(id));
    }

    /**
     * Below minVersion the update is forced (only "update now", then the progress screen), below
     * targetVersion offered, else nothing is said.
     */
    @Test
    public void minAndTargetVersionDecideTheDialog() throws Exception {
        // A published version equal to the installed one: the launch shows no popup.
        SystemApi.publishUpgrade(Host.server().store, 1, "1.0.0", "1.0.0", "1.0.0", "");
        Activity main = AppDriver.launchLoggedIn();
        assertNull(Host.popup());

        SystemApi.publishUpgrade(Host.server().store, 2, "1.0.5", "1.0.0", "1.0.5", "");
        UpgradeManager.getInstance((BaseActivity) main).startUpgrade(false, false);
        assertTrue(AppDriver.await(() -> Host.popup() != null));
        View offered = Host.popup();
        assertEquals("稍后再说", text(offered, R.id.dialog_cancel_btn));
        offered.findViewById(R.id.dialog_cancel_btn).performClick();
        assertNull(Host.popup());

        // A minimum above the installed version forces the update, so the dialog has neither a
        // cancel button nor a close icon.
        SystemApi.publishUpgrade(Host.server().store, 3, "1.2.0", "1.1.0", "1.2.0", "");
        UpgradeManager.getInstance((BaseActivity) main).startUpgrade(false, false);
        assertTrue(AppDriver.await(() -> Host.popup() != null));
        View forced = Host.popup();
        assertFalse(forced.findViewById(R.id.dialog_cancel_btn).isShown());
        assertFalse(forced.findViewById(R.id.iv_close).isShown());
        // Network and storage are set only now, just before confirming, so the download can begin.
        Host.wifiAndStorage();
        forced.findViewById(R.id.dialog_comfirm_btn).performClick();
        // follow picks up the screen the confirm click started, which must be the progress screen
        // at 0%.
        Activity progress = AppDriver.follow(main);
        assertTrue(progress instanceof UpGradeProgressDialog);
        assertTrue(AppDriver.texts(progress).contains("正在下载新版本 0%"));
    }
}

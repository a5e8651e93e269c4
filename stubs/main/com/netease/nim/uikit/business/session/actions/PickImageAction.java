// Stand-in for the NIM UIKit's picture action: picks pictures from the device (local) or takes one
// with the camera, and hands each file to onPicked.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Launches the system picker or the camera straight away, as the isLocal flag says, and copies
 * each picked content URI into the cache before calling onPicked; the NIM UIKit's action instead
 * first shows its own chooser between camera and album.
 */
public abstract class PickImageAction extends BaseAction {
    private static final int PICK = 1;
    private static final int CAPTURE = 2;
    private final boolean multiSelect;
    private boolean local = true;
    private File photo;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /** true: pick from the device's pictures; false: take a photo. */
    protected void isLocal(boolean local) {
        this.local = local;
    }

    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        if (local) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
            getActivity().startActivityForResult(intent, makeRequestCode(PICK));
        } else {
            photo = new File(getActivity().getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            getActivity().startActivityForResult(intent, makeRequestCode(CAPTURE));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CAPTURE) {
            if (photo != null && photo.exists()) {
                onPicked(photo);
            }
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            File file = toFile(uri);
            if (file != null) {
                onPicked(file);
            }
        }
    }

    private File toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(getActivity().getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

// Stand-in for TakePhoto 4.1's TakePhotoImpl. The gallery is the system picker (ACTION_GET_CONTENT,
// several images for onPickMultiple), the camera is ACTION_IMAGE_CAPTURE writing to the file of the
// given Uri, handed over through the app's FileProvider ("<package>.fileprovider"). The owning
// Activity passes its onActivityResult here; picked content is copied to a file, cropped to the
// aspect ratio (centre, into the given Uri) and compressed to the Luban limits (halving the size,
// then lowering JPEG quality), and the paths go to takeSuccess. The system picker has no
// own-gallery or image-correction choice, so TakePhotoOptions change nothing; the raw file is kept.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_PICK = 1001;
    private static final int RC_CAPTURE = 1002;
    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri;
    private File captureFile;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** A pick or capture under way outlives the Activity being recreated: its settings come back here. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            captureFile = (File) savedInstanceState.getSerializable("captureFile");
            limit = savedInstanceState.getInt("limit", 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("compressConfig", compressConfig);
        outState.putSerializable("cropOptions", cropOptions);
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("captureFile", captureFile);
        outState.putInt("limit", limit);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        cropOptions = null;
        pick();
    }

    @Override
    public void onPickFromGallery() {
        onPickMultiple(1);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        limit = 1;
        this.outPutUri = outPutUri;
        cropOptions = options;
        pick();
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        cropOptions = null;
        capture(new File(outPutUri.getPath()));
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        capture(new File(tempDir(), "capture_" + System.nanoTime() + ".jpg"));
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog flag is dropped, so no progress dialog shows while compressing,
        // unlike TakePhoto, which shows one when the flag is true.
        compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    private void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, RC_PICK);
    }

    private void capture(File file) {
        captureFile = file;
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), RC_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK && requestCode != RC_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == RC_CAPTURE) {
            uris.add(Uri.fromFile(captureFile));
        } else if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            // The system picker takes no count cap, so any items past limit are dropped here
            // without telling the user.
            for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                File file = toFile(uri);
                if (cropOptions != null) {
                    file = crop(file);
                }
                images.add(new TImage(compressConfig != null ? compress(file) : file.getPath()));
            }
        } catch (IOException e) {
            listener.takeFail(new TResult(images), "图片读取失败");
            return;
        }
        if (images.isEmpty()) {
            listener.takeFail(new TResult(images), "没有选择图片");
        } else {
            listener.takeSuccess(new TResult(images));
        }
    }

    private File tempDir() {
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new IOException(file.getPath());
            }
            return file;
        }
        File file = new File(tempDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException(uri.toString());
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return file;
    }

    /**
     * No crop screen is shown, unlike TakePhoto. For example, a 4000x3000 image at 1:1 gives w*ay
     * 4000 > h*ax 3000, so w becomes 3000 and the cut starts at x 500, y 0.
     */
    private File crop(File src) throws IOException {
        Bitmap bitmap = decode(src, 1);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int ax = cropOptions.getAspectX();
        int ay = cropOptions.getAspectY();
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) {
                w = h * ax / ay;
            } else {
                h = w * ay / ax;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        }
        File dst = "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath())
                : new File(tempDir(), "crop_" + System.nanoTime() + ".jpg");
        write(bitmap, dst, 90);
        return dst;
    }

    private String compress(File src) throws IOException {
        LubanOptions options = compressConfig.getLubanOptions();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), bounds);
        int sample = 1;
        while ((options.getMaxWidth() > 0 && bounds.outWidth / sample > options.getMaxWidth())
                || (options.getMaxHeight() > 0 && bounds.outHeight / sample > options.getMaxHeight())) {
            sample *= 2;
        }
        if (sample == 1 && (options.getMaxSize() <= 0 || src.length() <= options.getMaxSize())) {
            return src.getPath();
        }
        Bitmap bitmap = decode(src, sample);
        File dst = new File(tempDir(), "compress_" + System.nanoTime() + ".jpg");
        for (int quality = 90; ; quality -= 10) {
            write(bitmap, dst, quality);
            if (quality <= 10 || options.getMaxSize() <= 0 || dst.length() <= options.getMaxSize()) {
                return dst.getPath();
            }
        }
    }

    private static Bitmap decode(File file, int sample) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        if (bitmap == null) {
            throw new IOException(file.getPath());
        }
        return bitmap;
    }

    private static void write(Bitmap bitmap, File dst, int quality) throws IOException {
        File dir = dst.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dst)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}

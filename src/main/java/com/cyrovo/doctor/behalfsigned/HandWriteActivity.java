/*
 * Done refuses an empty pad and otherwise writes the bitmap into the cache directory, in a file
 * named with a millisecond timestamp. It then sets RESULT_OK with the file path and closes. Back
 * closes with no result set, which the caller receives as cancelled.
 */
package com.cyrovo.doctor.behalfsigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityHandWriteBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The patient signs on the pad; "完成" keeps the signature as a PNG and returns its "path".
 */
public class HandWriteActivity extends HealthBaseActivity {
    private ActivityHandWriteBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hand_write);
        ((TextView) findViewById(R.id.tv_title)).setText("签名");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.tvHandwriteClear.setOnClickListener(v -> binding.signaturePad.clear());
        findViewById(R.id.tv_handwrite_done).setOnClickListener(v -> done());
    }

    private void done() {
        if (binding.signaturePad.isEmpty()) {
            showMessage("请先签名");
            return;
        }
        // The timestamp gives each signature its own file, so a path the caller got earlier is not
        // overwritten by a later signature.
        File file = new File(getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream whether compress succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            binding.signaturePad.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showMessage("签名保存失败");
            // Returns before setResult, so a failed write leaves the page open for another try.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()));
        finish();
    }
}

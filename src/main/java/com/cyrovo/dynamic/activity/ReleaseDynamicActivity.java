/*
 * Collects picture paths in pics, the same list given to the grid adapter, using TakePhoto's
 * camera and multi-pick with compression on. Publishing runs a chain: uploadNext sends one
 * picture, onUpdate records the returned id and calls uploadNext again, and once the id count
 * matches the picture count the text and ids are posted. A successful post closes the screen with
 * RESULT_OK. Any failure re-enables the button, and the next press starts the uploads over.
 */
package com.cyrovo.dynamic.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityRelaseDynamicBinding;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.doctor.viewmodel.AuthenticationViewModel;
import com.cyrovo.dynamic.adapter.AddDynamicAdapter;
import com.cyrovo.dynamic.dialog.ChoosePicSourceDialog;
import com.cyrovo.dynamic.entity.request.AddDynamicRequest;
import com.cyrovo.dynamic.entity.response.PublicDynamicRes;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.jph.takephoto.app.ITakePhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * 发布动态: text and up to 9 pictures from the camera or the album. Publishing uploads the
 * pictures one after the other, then posts the text with their image ids.
 */
public class ReleaseDynamicActivity extends HealthBaseActivity implements View.OnClickListener, ITakePhoto, TakePhoto.TakeResultListener {

    /**
     * Caps both the album pick and the paths added in takeSuccess.
     */
    private static final int MAX_PICS = 9;
    ActivityRelaseDynamicBinding binding;
    /**
     * getModel returns this one; the publish request reports through its own listener instead.
     */
    AuthenticationViewModel imageViewModel = new AuthenticationViewModel(this);
    DynamicViewModel dynamicViewModel = new DynamicViewModel(this);
    AddDynamicAdapter adapter;
    ChoosePicSourceDialog choosePicSourceDialog;
    private TakePhoto takePhoto;
    /**
     * Same list object as the adapter's; imageIds fills in the same order during publishing.
     */
    private List<String> pics = new ArrayList<>();
    private List<String> imageIds = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout so TakePhoto can restore what it saved in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relase_dynamic);
        ((TextView) findViewById(R.id.tv_title)).setText("发布动态");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // Three pictures per row.
        binding.rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AddDynamicAdapter(this, pics, binding.rvPics, new AddDynamicAdapter.OnAddListener() {
            @Override
            public void onStart() {
                choosePicSourceDialog = ChoosePicSourceDialog.create(ReleaseDynamicActivity.this);
            }

            @Override
            public void onDeletePic() {
            }
        });
        binding.rvPics.setAdapter(adapter);
        binding.btnPublish.setOnClickListener(this);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) imageViewModel;
    }

    /**
     * The publish button, and the camera and album choices handed on by ChoosePicSourceDialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose_form_camera) {
            // Named by the current time in milliseconds under the photo folder, so each capture
            // gets its own file.
            File file = new File(Image.getPhotoPath() + System.currentTimeMillis() + ".jpg");
            getTakePhoto().onPickFromCapture(Uri.fromFile(file));
        } else if (v.getId() == R.id.tv_choose_form_album) {
            // Only the free slots: with 4 pictures, the album allows 5 more.
            getTakePhoto().onPickMultiple(MAX_PICS - pics.size());
        } else if (v == binding.btnPublish) {
            // Disabled until the chain fails or the screen closes, so a second press cannot start
            // a parallel chain.
            binding.btnPublish.setEnabled(false);
            // Starting from empty uploads every picture again, including those uploaded before an
            // earlier failure.
            imageIds.clear();
            uploadNext();
        }
    }

    /**
     * Uploads the first picture without an id yet; once all have one, publishes.
     */
    private void uploadNext() {
        // The id count doubles as the index of the next picture: with 3 pictures, 0, 1 and 2 ids
        // lead to uploads of pics 0, 1 and 2, and 3 ids lead to the post. With no pictures it
        // posts at once.
        if (imageIds.size() < pics.size()) {
            UpdateImageRequest request = new UpdateImageRequest();
            request.setFile(new File(pics.get(imageIds.size())));
            imageViewModel.uploadStream(request);
            return;
        }
        AddDynamicRequest request = new AddDynamicRequest();
        request.setContent(binding.etContent.getText().toString());
        // A copy, so the request does not change if imageIds is cleared later.
        request.setAttachmentList(new ArrayList<>(imageIds));
        binding.btnPublish.setEnabled(false);
        dynamicViewModel.addDynamic(request, new OnResponseListener<PublicDynamicRes>() {
            @Override
            public void onResponse(PublicDynamicRes response) {
                showMessage("发布成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                binding.btnPublish.setEnabled(true);
                showMessage(exceptionResponse.getE().getMessage());
            }
        });
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof ImageIDResponse) {
            // Assumes the reply answers the upload just sent, which keeps the ids in picture
            // order.
            imageIds.add(((ImageIDResponse) data).getData());
            uploadNext();
        } else if (data instanceof ExceptionResponse) {
            // An upload error stops the chain; pressing again restarts it from the first picture.
            binding.btnPublish.setEnabled(true);
            showMessage("图片上传失败，请重试");
        }
    }

    @Override
    public TakePhoto getTakePhoto() {
        // Created lazily, since onCreate and the result callbacks may be the first to ask for it.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
            // Compression limits: at most 1169 by 1653 pixels and 2 * 1024 * 1024 = 2,097,152
            // bytes.
            takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxWidth(1169).setMaxHeight(1653).setMaxSize(2 * 1024 * 1024).create()), true);
        }
        return takePhoto;
    }

    /** The camera may outlive this screen: what it writes to is kept for the one that takes its result. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so TakePhoto can finish a capture or pick and call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        for (TImage image : result.getImages()) {
            // Images beyond the cap are dropped without a message.
            if (pics.size() < MAX_PICS) {
                // Adds the compressed file's path, not the original.
                adapter.addPics(image.getCompressPath());
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // TakePhoto's message is shown as it is.
        showMessage(msg);
    }

    @Override
    public void takeCancel() {
    }
}

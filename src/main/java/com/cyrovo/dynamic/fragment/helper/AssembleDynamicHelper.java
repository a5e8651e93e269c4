/*
 * Fills one feed item's views from a Dynamic, either through the detail screen's data binding or
 * through a list ViewHolder, and wires up its like, share and photo taps. Both assemble methods
 * set the texts and the avatar, then pass the like and share containers to setUpLikeAndShare and
 * the attachment paths to initPhotoView. Like and share taps go through DynamicViewModel with
 * OnResponseListener callbacks. On success they update the Dynamic object and the visible counter
 * together, so the same Dynamic instance is the state shared between these callbacks and later
 * rebinds. Thumbnails load into a three-column grid, and each one opens the Transferee full-screen
 * viewer only after its image has loaded.
 */
package com.cyrovo.dynamic.fragment.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.request.transition.Transition;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.FragMineDynamicDetailBinding;
import com.cyrovo.dynamic.dialog.DefaultShareCallBack;
import com.cyrovo.dynamic.dialog.DynamicShareCardDialog;
import com.cyrovo.dynamic.entity.Dynamic;
import com.cyrovo.dynamic.entity.request.GetShareDynamicRequest;
import com.cyrovo.dynamic.entity.request.LikeDynamicRequest;
import com.cyrovo.dynamic.entity.request.ShareCountDynamicRequest;
import com.cyrovo.dynamic.entity.response.GetShareInfoDynamicRes;
import com.cyrovo.dynamic.entity.response.LikeDynamicRes;
import com.cyrovo.dynamic.view.ExpandTextView;
import com.cyrovo.dynamic.view.indicator.CustomPhotoHeaderIndicator;
import com.cyrovo.dynamic.view.tilibrary.style.progress.ProgressBarIndicator;
import com.cyrovo.dynamic.view.tilibrary.transfer.TransferConfig;
import com.cyrovo.dynamic.view.tilibrary.transfer.Transferee;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.image.GlideImageViewTargetListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields; all state lives in the passed Dynamic, in the views and in the listeners
 * attached to them.
 */
public class AssembleDynamicHelper {

    /**
     * Reads views from the binding's nested inDetail layout. A null dynamic returns at once and
     * leaves every view showing whatever it showed before.
     */
    public static void assembleFromDetail(BaseActivity activity, FragMineDynamicDetailBinding inDetail, Dynamic dynamic, DynamicViewModel dynamicModel) {
        if (dynamic != null) {
            inDetail.inDetail.tvName.setText(dynamic.name);
            inDetail.inDetail.tvTitle.setText(dynamic.getDoctorLevelLabel());
            inDetail.inDetail.tvLike.setText("" + dynamic.likeTimes);
            inDetail.inDetail.tvShare.setText("" + dynamic.shareTimes);
            inDetail.inDetail.tvReleaseTime.setText(dynamic.updateTime);
            inDetail.inDetail.tvContent.setText(dynamic.content);

            AssembleDynamicHelper.setUpLikeAndShare(dynamic, activity, inDetail.inDetail.llLike, inDetail.inDetail.llShare, inDetail.inDetail.tvLike, inDetail.inDetail.tvShare, dynamicModel);
            ImageView photo = (ImageView) inDetail.inDetail.ivPortrait;
            Image.displayImageByApi(activity, dynamic.avatarIcon, photo);

            RecyclerView rvPhoto = inDetail.inDetail.rvPhoto;
            List<String> photoList = dynamic.attachmentList;
            // A missing attachment list becomes an empty one so the adapter always gets a non-null
            // list. The empty list is not stored back into dynamic.
            if (photoList == null) {
                photoList = new ArrayList<>();
            }

            ((SimpleItemAnimator) rvPhoto.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations were turned off on the grid just above. initPhotoView then
            // replaces the layout manager and adapter on every call.
            AssembleDynamicHelper.initPhotoView(activity, rvPhoto, photoList);
        }
    }

    /**
     * List-row version of assembleFromDetail that looks views up by id in a recycled ViewHolder,
     * so each call rebinds texts, tags and listeners to the current dynamic. The content is shown
     * collapsed to two lines.
     */
    public static void assembleFromIndex(BaseActivity activity, ViewHolder holder, Dynamic dynamic, DynamicViewModel dynamicModel) {
        if (dynamic != null) {
            holder.setText(R.id.tv_title, dynamic.getDoctorLevelLabel());
            holder.setText(R.id.tv_name, dynamic.name);
            holder.setText(R.id.tv_share, "" + dynamic.getShareTimes());
            holder.setText(R.id.tv_like, "" + dynamic.getLikeTimes());
            holder.setText(R.id.tv_releaseTime, dynamic.updateTime);
            ExpandTextView expandTextView = (ExpandTextView) holder.getView(R.id.tv_content);
            expandTextView.setMaxShowLine(2);
            expandTextView.setText(dynamic.content);

            AssembleDynamicHelper.setUpLikeAndShare(dynamic, activity, holder.getView(R.id.ll_like), holder.getView(R.id.ll_share), (TextView) holder.getView(R.id.tv_like), (TextView) holder.getView(R.id.tv_share), dynamicModel);
            ImageView photo = (ImageView) holder.getView(R.id.iv_portrait);
            Image.displayImageByApi(activity, dynamic.avatarIcon, photo);

            RecyclerView rvPhoto = (RecyclerView) holder.getView(R.id.rv_photo);
            List<String> photoList = dynamic.attachmentList;
            if (photoList == null) {
                photoList = new ArrayList<>();
            }

            AssembleDynamicHelper.initPhotoView(activity, rvPhoto, photoList);
        }
    }

    /**
     * Share wiring is done first. The like counter is then tagged under the tv_like key with this
     * dynamic, so a like response that arrives late can tell whether the row has since been
     * rebound.
     */
    private static void setUpLikeAndShare(Dynamic dynamic, BaseActivity activity, View llLike, View lLShare, TextView like, TextView share, DynamicViewModel dynamicModel) {
        AssembleDynamicHelper.setupShare(dynamic, activity, lLShare, share, dynamicModel);
        like.setTag(R.id.tv_like, dynamic);

        llLike.setOnClickListener((view) -> {

            // A dynamic that is already liked only shows a message and sends no request, so a like
            // cannot be withdrawn from this button.
            if (dynamic.isLike) {
                activity.showMessage("不能重复点赞");
            } else {
                // The request asks for the opposite of isLike(), which on this branch means a
                // like.
                LikeDynamicRequest likeDynamicRequest = new LikeDynamicRequest(!dynamic.isLike(), dynamic.getId());
                dynamicModel.likeDynamic(likeDynamicRequest, new OnResponseListener<LikeDynamicRes>() {
                    @Override
                    public void onResponse(LikeDynamicRes response) {
                        // A false data flag changes neither the count nor the flag, so the user
                        // can tap again.
                        if (response.data) {
                            // The change follows the requested state: a like adds one, so a count
                            // of 5 becomes 6, and an unlike request would subtract one.
                            int i = likeDynamicRequest.isLike() ? 1 : -1;
                            // The new count is taken from the model, and the text is only
                            // updated while the view still shows this dynamic.
                            dynamic.setLikeTimes(Integer.parseInt("" + (dynamic.getLikeTimes() + i)));
                            if (like.getTag(R.id.tv_like) == dynamic) {
                                like.setText("" + dynamic.getLikeTimes());
                            }
                            // The flag is set after the count, so the next tap on this dynamic
                            // takes the message branch above.
                            dynamic.setLike(likeDynamicRequest.isLike());
                        }
                    }

                    @Override
                    public void onFailure(ExceptionResponse exceptionResponse) {
                        // On failure only the exception's message is shown; the counter and the
                        // liked flag stay as they were.
                        ToastUtil.showToast(exceptionResponse.getE().getMessage());
                    }
                });
            }
        });
    }

    /**
     * Each tap first fetches share info for the dynamic's id. The card dialog is created only when
     * that reply arrives, and a failed fetch only shows a toast.
     */
    public static void setupShare(Dynamic dynamic, BaseActivity activity, View lLShare, TextView share, DynamicViewModel dynamicModel) {
        lLShare.setOnClickListener(view1 -> {
            GetShareDynamicRequest getShareDynamicRequest = new GetShareDynamicRequest(dynamic.getId());
            dynamicModel.getDynamicShareInfo(getShareDynamicRequest, new OnResponseListener<GetShareInfoDynamicRes>() {
                @Override
                public void onResponse(GetShareInfoDynamicRes response) {
                    DynamicShareCardDialog dynamicShareCardDialog = DynamicShareCardDialog.create(activity, new DefaultShareCallBack() {
                        @Override
                        public void onSuccess(Platform platform, int currentAct, HashMap message) {
                            // The parent callback runs first, then the share is reported to the
                            // server and counted locally.
                            super.onSuccess(platform, currentAct, message);

                            ShareCountDynamicRequest shareCountDynamicRequest = new ShareCountDynamicRequest();
                            shareCountDynamicRequest.setDoctorFeedsId(dynamic.getId());
                            String name = platform.getName();
                            // share type: 1 for a WeChat chat, 2 for WeChat Moments
                            if (name.equals("Wechat")) {
                                shareCountDynamicRequest.setSharetype(1L);
                            } else if (name.equals("WechatMoments")) {
                                shareCountDynamicRequest.setSharetype(2L);
                            }
                            // Any other platform name sends the request with no share type set.
                            // The listener is null, so the outcome is ignored and the local
                            // counter rises whatever the server replies.
                            dynamicModel.countDynamicShare(shareCountDynamicRequest, null);
                            // The count is read back from the label rather than from the model, so
                            // a label of 12 becomes 13. The label must hold a plain decimal
                            // integer or parseInt throws NumberFormatException. The model is then
                            // set from the new label text.
                            share.setText(""+(Integer.parseInt(share.getText().toString()) + 1));
                            dynamic.setShareTimes(Integer.parseInt(share.getText().toString()));
                        }
                    });
                    // The share info is handed to the dialog only after its share callback has
                    // been set up in create.
                    dynamicShareCardDialog.setShareInfo(response.getData());
                }

                @Override
                public void onFailure(ExceptionResponse exceptionResponse) {
                    ToastUtil.showToast("拉取分享信息失败,请重试");
                }
            });
        });
    }

    /**
     * Builds a new adapter over photoList on every call. Each cell's convert captures its own
     * position for the viewer's starting index.
     */
    private static void initPhotoView(BaseActivity activity, RecyclerView rvPhoto, List<String> photoList) {
        rvPhoto.setLayoutManager(new GridLayoutManager(activity, 3));
        rvPhoto.setAdapter(new CommonAdapter<String>(activity, R.layout.item_mine_dynamic_photo, photoList) {
            @Override
            protected void convert(ViewHolder holder, String path, final int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);
                // The tap handler is attached only once the image is ready, so only loaded
                // thumbnails open the viewer.
                Image.displayImageByApi(activity, path, imageView, new GlideImageViewTargetListener(){
                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Holders are recycled, so a cell that earlier showed a loaded image still
                        // carries its old listener. Clearing it here stops a failed image from
                        // opening the viewer.
                        imageView.setOnClickListener(null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition, String url) {
                        bindTransferee(activity, rvPhoto, imageView, photoList, position);
                    }
                });
            }
        });
    }

    /**
     * Each tap builds a new config over the same photo list and grid. setRecyclerView and
     * setImageId give the viewer the grid and the id of each cell's image view.
     */
    private static void bindTransferee(Context context, RecyclerView rvPhoto, ImageView imageView, List<String> photoList, int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transferee transfere = Transferee.getDefault(context);
                TransferConfig transferConfig = TransferConfig.build().setSourceImageList(photoList)
                        .setErrorDrawable(context.getResources().getDrawable(com.jph.takephoto.R.drawable.image_placeholder))
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new CustomPhotoHeaderIndicator())
                        .setJustLoadHitImage(false)
                        .setRecyclerView(rvPhoto)
                        .setImageId(R.id.iv_photo)
                        .create();
                // The index is the adapter position captured when the cell was bound, so tapping
                // the third cell opens the viewer at index 2.
                transferConfig.setNowThumbnailIndex(position);
                transferConfig.setTransferee(transfere);
                transfere.apply(transferConfig).show();

                transfere.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss(int currentIndex, String originUrl) {

                    }

                    @Override
                    public void onPageSelected(boolean isChanged,int currentIndex) {

                    }

                    @Override
                    public void onDelete(int pos) {

                    }
                });
            }
        });
    }

}

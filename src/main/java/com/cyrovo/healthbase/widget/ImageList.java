/*
 * Shows a grid of images, mCol per row, built from string entries that are either server image ids
 * or local file URIs. setData and addData clear mRows, rebuild it with updateRows, then call
 * update, which attaches the rows and in MODIFY mode adds an add tile, or a placeholder when the
 * list is empty. In MODIFY mode each local URI is decoded, shown under a progress overlay and
 * uploaded. On success its entry in mImages is replaced by the id the server returns; on failure
 * the entry is removed and the grid is rebuilt. The listener hears about add clicks, upload
 * starts, list changes and removals.
 */
package com.cyrovo.healthbase.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.cyrovo.common.response.Response;
import com.cyrovo.common.response.StringResponse;
import com.cyrovo.common.widget.TasksCompletedView;
import com.cyrovo.core.THLog;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageList extends LinearLayout implements View.OnClickListener {

    /**
     * Cells per row; also the weight sum of each row and the multiplier used to turn a cell's row
     * position into a list index.
     */
    int mCol = 3;

    /**
     * Width and height given to every cell's wrapper in positionInViewGroup; -1 is the raw value
     * of MATCH_PARENT.
     */
    int mImageWidth = 0;
    int mImageHeight = -1;

    TYPE mType = TYPE.READ_ONLY;

    /**
     * Image count at which the add tile is no longer offered; ITEM_LIMIT_DEAULT (-1) means no
     * limit.
     */
    int mLimit = ITEM_LIMIT_DEAULT;
    private static final int ITEM_LIMIT_DEAULT = -1;

    /**
     * Rows built by updateRows and attached by update; updateRows only appends, so every rebuild
     * clears this first.
     */
    List<View> mRows = new ArrayList<>();
    /**
     * Bitmaps decoded from local files, kept so clear() can recycle them.
     */
    List<Bitmap> mBitmaps = new ArrayList<>();
    /**
     * Cells with a pending upload, keyed by their entry string; the upload callback removes
     * entries and leaves its view work to posted runnables.
     */
    Map<String, View> mUploadingCells = new ConcurrentHashMap<>();
    /**
     * Entries in display order; images() hands out this same list, not a copy.
     */
    ArrayList<String> mImages = new ArrayList<>();

    OnStateChangedListener mOnClickListener;

    /**
     * Main-looper handler used by uploadFailed to run the grid rebuild on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnStateChangedListener {
        void onItemAddClicked(View view);
        void onItemUpload(String image);
        void onFinishAddItem(List<String> data);
        void onItemRemoved(int index);
    }

    public ImageList(Context context) {
        super(context);
        init();
    }

    public ImageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Rebuilds from a copy because setData clears mImages before copying its argument; passing
     * mImages itself would empty the list.
     */
    public void setCol(int col) {
        mCol = col;
        List<String> tempIds = new ArrayList<>(mImages);
        setData(tempIds);
    }

    public void setImageParameter(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        List<String> tempIds = new ArrayList<>(mImages);
        setData(tempIds);
    }

    /**
     * Only re-attaches the rows already built; their cells and add tile follow the old type until
     * the next setData or addData.
     */
    public void setType(TYPE type){
        mType = type;
        update();
    }

    /**
     * Not applied until the next rebuild.
     */
    public void setLimit(int limit){
        mLimit = limit;
    }

    public ArrayList<String> images() {
        return mImages;
    }

    /**
     * Attaches the rows prepared in mRows; it never builds cells itself, so callers must run
     * updateRows first.
     */
    public void update() {
        removeAllViews();

        switch (mType) {
            case READ_ONLY:
                for (View view : mRows) {
                    addView(view);
                }
                break;
            case MODIFY:
                // With no rows, MODIFY shows the 115dp placeholder whose icon starts adding
                // images.
                if (mRows.isEmpty()) {
                    addView(defaultModifyView());
                } else {
                    for (int i = 0; i < mRows.size(); i++) {
                        ViewGroup viewGroup = (ViewGroup) mRows.get(i);
                        if (i == mRows.size() - 1) {
                            // Adds an add tile only to a last row holding fewer than mCol
                            // children.
                            if (viewGroup.getChildCount() >= mCol) {
                                addView(viewGroup);
                            } else {
                                viewGroup.addView(centerInViewGroup(defaultAddView()));
                                addView(viewGroup);
                            }
                        } else {
                            addView(viewGroup);
                        }
                    }
                }
                break;
            default:
                break;
        }
        requestLayout();
    }

    /**
     * Appending a local URI starts its upload when its cell is built in updateRows.
     */
    public void addData(String bitmap) {
        mRows.clear();
        mImages.add(bitmap);
        updateRows();
        update();
    }

    /**
     * The upload is stopped by its request path. Pending cells are dropped, so a later rebuild
     * builds those entries again.
     */
    public void clear() {
        for (Bitmap bitmap : mBitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        }
        HttpRequest.getInstance().stopRequest("api/Image/UploadStream");
        mUploadingCells.clear();
    }

    /**
     * Example with mCol 3, MODIFY, no limit and 4 entries: the first three make row one. The
     * leftover [e4] gets the add tile, is padded with one blank View and becomes row two. With
     * mLimit 4 there is no add tile and two blanks are used.
     */
    public void updateRows() {
        List<View> imageViews = new ArrayList<>();
        final List<String> tempImages = new ArrayList<>(mImages);
        // No entries gives no rows, so update shows the placeholder in MODIFY mode.
        if (tempImages.size() == 0) {
            return;
        }
        for (final String image : tempImages) {
            View imageView = obtainImageView(image);
            imageViews.add(imageView);
            if (imageViews.size() == mCol) {
                mRows.add(obtainViewsInRow(imageViews));
                imageViews.clear();
            }
        }

        if (mType == TYPE.MODIFY && (mLimit == ITEM_LIMIT_DEAULT || tempImages.size() < mLimit)) {
            imageViews.add(defaultAddView());
        }

        if (!imageViews.isEmpty()) {
            // Blank views fill the row so each cell keeps a 1/mCol share of the width.
            for (int i = imageViews.size(); i < mCol; i++) {
                imageViews.add(new View(ImageList.this.getContext()));
            }
            mRows.add(obtainViewsInRow(imageViews));
        }
    }

    /**
     * A null argument leaves everything unchanged; otherwise the list is replaced and the grid
     * fully rebuilt.
     */
    public synchronized void setData(List<String> imageIds) {
        if (imageIds == null) {
            return;
        }
        mImages.clear();
        mImages.addAll(imageIds);
        mRows.clear();
        updateRows();
        update();
    }

    public void setStatuChangeListener(OnStateChangedListener mOnStateChangedListener) {
        this.mOnClickListener = mOnStateChangedListener;
    }

    /**
     * Receives clicks from both the add tile and the placeholder icon.
     */
    @Override
    public void onClick(View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onItemAddClicked(view);
        }
    }

    public enum TYPE {
        READ_ONLY,
        MODIFY
    }

    /**
     * Builds one cell: a RelativeLayout holding the image and, in MODIFY mode, a delete button;
     * local URIs also get an upload overlay. A cell still uploading is reused as it is after being
     * detached from its old row, since a View can have only one parent.
     */
    private View obtainImageView(final String imageid) {
        View uploadingCell = mType == ImageList.TYPE.MODIFY ? mUploadingCells.get(imageid) : null;
        if (uploadingCell != null) {
            if (uploadingCell.getParent() != null) ((ViewGroup) uploadingCell.getParent()).removeView(uploadingCell);
            return uploadingCell;
        }
        final RelativeLayout layout = new RelativeLayout(getContext());
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (mType == ImageList.TYPE.MODIFY) {
            // Server ids are displayed through the image API and never uploaded.
            if(Image.isImageId(imageid)) {
                Image.displayImageByApi((Activity) getContext(), imageid, view);
                layout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            } else {
                File imageFile = new File(Uri.parse(imageid).getPath());;
                // While its upload is pending, this cell is kept and reused by later rebuilds, so
                // the file is decoded and uploaded only once.
                Bitmap bitmap = Image.decodeFileTemp(imageFile);
                view.setImageBitmap(bitmap);
                mBitmaps.add(bitmap);
                layout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                final TasksCompletedView tasksCompletedView = new TasksCompletedView(getContext(), null);
                // The listener is told before the upload request is issued.
                if (mOnClickListener != null) mOnClickListener.onItemUpload(imageid);
                layout.addView(tasksCompletedView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                tasksCompletedView.setProgress(0);
                // Registered before the request so rebuilds during the upload reuse this cell
                // instead of starting a second upload.
                mUploadingCells.put(imageid, layout);
                APIImage.requestUploadStream(
                        imageFile,
                        new IHttpListener() {
                    @Override
                    public void reponse(String url, String response, IOException exception) {
                        // On a transport error the entry is removed and the listener gets the
                        // shortened list. The rebuild is posted to the overlay view to run on the
                        // UI thread.
                        if(exception != null) {
                            ToastUtil.showToast(imageid + "上传失败!" + exception.getMessage());

                            mImages.remove(imageid);
                            mUploadingCells.remove(imageid);
                            if (mOnClickListener != null) mOnClickListener.onFinishAddItem(mImages);

                            tasksCompletedView.post(new Runnable() {
                                @Override
                                public void run() {
                                    mRows.clear();
                                    updateRows();
                                    update();
                                }
                            });
                        } else {
                            Response resp1;
                            try {
                                // Parsed once as Response only to check isSuccess, then again as
                                // StringResponse to read the id. A parse failure is treated
                                // as a failed upload.
                                resp1 = JSON.parseObject(response, Response.class);
                            } catch (Exception e) {
                                THLog.d(e);
                                uploadFailed(imageid, e.getMessage());
                                return;
                            }
                            if(resp1.isSuccess()) {
                                final StringResponse resp;
                                try {
                                    resp = JSON.parseObject(response, StringResponse.class);
                                } catch (Exception e) {
                                    THLog.d(e);
                                    uploadFailed(imageid, e.getMessage());
                                    return;
                                }

                                // The local URI is replaced in place by the returned id, so
                                // images() then holds ids. If the user deleted the entry
                                // meanwhile, the list is left alone and the listener is not
                                // called.
                                if (mImages.contains(imageid)) {
                                    int imgIndex = mImages.indexOf(imageid);
                                    if (imgIndex != -1) {
                                        mImages.set(imgIndex, resp.getData());
                                    }

                                    if (mOnClickListener != null)
                                        mOnClickListener.onFinishAddItem(mImages);
                                }
                                // The cell is kept as is and only its progress overlay is hidden.
                                mUploadingCells.remove(imageid);

                                tasksCompletedView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        tasksCompletedView.setVisibility(GONE);
                                    }
                                });

                            }
                            else {
                                // A failure reported by the server is handled like a transport
                                // error.
                                ToastUtil.showToast(imageid + "上传失败!" + resp1.getMsg());

                                mImages.remove(imageid);
                                mUploadingCells.remove(imageid);
                                if (mOnClickListener != null) mOnClickListener.onFinishAddItem(mImages);

                                tasksCompletedView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRows.clear();
                                        updateRows();
                                        update();
                                    }
                                });
                            }
                        }
                    }
                }, null);
            }
            // 20dp delete button pinned top-right with 4dp margins.
            View cancelView = new View(getContext());
            cancelView.setBackgroundResource(R.drawable.delete);
            final RelativeLayout.LayoutParams cancelLayoutParams = new RelativeLayout.LayoutParams(Utils.dip2px(getContext(),20), Utils.dip2px(getContext(),20));
            cancelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            cancelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            cancelLayoutParams.setMargins(0, Utils.dip2px(getContext(),4), Utils.dip2px(getContext(),4), 0);
            cancelView.setLayoutParams(cancelLayoutParams);
            layout.addView(cancelView, cancelLayoutParams);

            cancelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cell sits inside a positioning wrapper, which sits in a row, which sits
                    // in this list.
                    if(layout.getParent() == null || layout.getParent().getParent() == null) return;
                    // position within the row plus the row's offset gives the image index
                    final ViewGroup viewGroup = (ViewGroup) layout.getParent().getParent();
                    // Example with mCol 3: the second cell of the second row gives 1 + 1 * 3 = 4.
                    int index = viewGroup.indexOfChild((View) layout.getParent());
                    index += ((ViewGroup)layout.getParent().getParent().getParent()).indexOfChild(viewGroup) * mCol;
                    if(index == -1) return;
                    // An index past the end, such as one left by a list that changed since the
                    // rows were built, is ignored.
                    if(mImages.size() <= index) return;
                    mImages.remove(index);
                    // The grid is rebuilt before onItemRemoved is called.
                    setData(new ArrayList<>(mImages));
                    if (mOnClickListener != null) mOnClickListener.onItemRemoved(index);
                }});
        } else {
            // In READ_ONLY mode only server ids get an image; any other entry leaves an empty
            // cell.
            if(Image.isImageId(imageid)) {
                Image.displayImageByApi((Activity) getContext(), imageid, view);
                layout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            }
        }

        return layout;
    }

    /**
     * Same cleanup as the inline failure paths, but the rebuild is posted through mHandler.
     */
    private void uploadFailed(final String imageid, String msg) {
        ToastUtil.showToast(imageid + "上传失败!" + msg);
        mImages.remove(imageid);
        mUploadingCells.remove(imageid);
        if (mOnClickListener != null) mOnClickListener.onFinishAddItem(mImages);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRows.clear();
                updateRows();
                update();
            }
        });
    }

    /**
     * Each child has width 0 and weight 1 against a weight sum of mCol, so cells share the row
     * width equally. Views beyond mCol are dropped.
     */
    private View obtainViewsInRow(List<View> views) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // 5dp top and bottom margins separate rows.
        int _5dip = Utils.dip2px(getContext(), 5);

        if (mType == TYPE.MODIFY) {
            layoutParams.setMargins(-5, _5dip, -5, _5dip);
        } else {
            layoutParams.setMargins(-5, _5dip, -5, _5dip);
        }

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum(mCol);

        final LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        childLayoutParams.weight = 1;

        if (mType == TYPE.MODIFY) {
            for (int i = 0; i < mCol && i < views.size(); i++) {
                linearLayout.addView(centerInViewGroup(views.get(i)), childLayoutParams);
            }
        } else {
            for (int i = 0; i < mCol && i < views.size(); i++) {
                // In READ_ONLY mode the first cell is aligned left and the last right, so the
                // images line the row's edges; the others are centered.
                if (i % mCol == 0) {
                    linearLayout.addView(leftInViewGroup(views.get(i)), childLayoutParams);
                } else if (i % mCol == mCol - 1) {
                    linearLayout.addView(rightInViewGroup(views.get(i)), childLayoutParams);
                } else {
                    linearLayout.addView(centerInViewGroup(views.get(i)), childLayoutParams);
                }
            }
        }

        return linearLayout;
    }


    /**
     * 115dp band with a centered 66dp upload icon whose click goes to onClick.
     */
    private View defaultModifyView() {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getContext(), 115)));
        relativeLayout.setBackgroundResource(com.cyrovo.common.R.color.colorBg);

        ImageView view = new ImageView(getContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(Utils.dip2px(getContext(), 66), Utils.dip2px(getContext(), 66));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);

        view.setImageResource(com.cyrovo.common.R.drawable.uploadimage);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setOnClickListener(this);

        relativeLayout.addView(view, layoutParams);

        return relativeLayout;
    }

    /**
     * The add tile's size comes from the wrapper made by positionInViewGroup.
     */
    private View defaultAddView() {
        View view = new View(ImageList.this.getContext());
        view.setBackgroundResource(com.cyrovo.common.R.drawable.addimage);
        view.setOnClickListener(this);
        return view;
    }

    private View centerInViewGroup(View view) {
        return positionInViewGroup(view, RelativeLayout.CENTER_IN_PARENT);
    }

    private View leftInViewGroup(View view) {
        return positionInViewGroup(view, RelativeLayout.ALIGN_PARENT_LEFT);
    }

    private View rightInViewGroup(View view) {
        return positionInViewGroup(view, RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /**
     * Wraps a cell in a RelativeLayout, giving it mImageWidth by mImageHeight and the given
     * alignment rule.
     */
    private View positionInViewGroup(View view, int rule) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mImageWidth, mImageHeight);
        layoutParams.addRule(rule);
        relativeLayout.addView(view, layoutParams);

        return relativeLayout;
    }
}

/*
 * Shows one business card, either the doctor card when the position is 1 or the patient card for
 * any other value, with name, level, department, hospital and a QR code, and can save an
 * off-screen version of that card as a PNG. newInstance puts the card data and position in the
 * arguments, and onCreate reads them back. init binds the visible card and starts the QR image
 * load; its listener keeps the loaded drawable in a field. createScreenshotPic inflates a separate
 * layout and fills it from the same data and drawable. It then draws that layout into a bitmap,
 * writes it to external storage and asks the media scanner to index the file, with per-type saved
 * flags choosing the success message.
 */
package com.cyrovo.doctor.fragment.card;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.transition.Transition;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.utils.PermissionUtil;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.bean.response.CardResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.view.guide.ScreenUtils;
import com.cyrovo.image.GlideImageViewTargetListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyCardItemFragment extends HealthBaseFragment {

    /**
     * Argument key for the card type: 1 selects the doctor branch everywhere in this class, any
     * other value the patient branch.
     */
    private static final String POSITION = "position";

    /**
     * Argument key under which newInstance stores the serializable CardResponse.
     */
    private static final String DATA = "card_data";

    private TextView tvName;

    private TextView tvPosition;

    private TextView tvDepartment;

    private TextView tvCompany;

    private ImageView rivCode;

    private RelativeLayout rlCode;

    private CardResponse cardBean;

    private LinearLayout normal;

    /**
     * Copied from the arguments in onCreate; 1 means the doctor card, and the view code treats
     * every other value as the patient card.
     */
    private int curPosition;

    private TextView tvNameScreenshot;

    private TextView tvPositionScreenshot;

    private TextView tvDepartmentScreenshot;

    private TextView tvCompanyScreenshot;

    private ImageView rivCodeScreenshot;

    private RelativeLayout rlCodeScreenshot;

    /**
     * Holds the most recent connection made by insertImage and is shared by all instances; each
     * call replaces it.
     */
    private static MediaScannerConnection sMediaScannerConnection;

    /**
     * Set after a successful doctor-card save so later saves show the repeat message; the flag
     * lasts only as long as this fragment instance.
     */
    private boolean isDoctorSaved;

    private boolean isPatientSaved;

    /**
     * Filled by ScreenshotGetImageListener when the QR load finishes; createBitmap reuses it for
     * the off-screen card instead of loading the image again.
     */
    private Drawable doctorDrawable;

    private Drawable patientDrawble;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_card_item, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments that newInstance sets; without them getArguments() returns null
        // and this line throws.
        cardBean = (CardResponse) getArguments().getSerializable(DATA);
        curPosition = getArguments().getInt(POSITION);
    }

    /**
     * Factory that packs the card and position into the arguments, so onCreate can read them back
     * after the system recreates the fragment.
     */
    public static MyCardItemFragment newInstance(CardResponse cardResponse, int position) {
        MyCardItemFragment myCardItemFragment = new MyCardItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, cardResponse);
        bundle.putInt(POSITION, position);
        myCardItemFragment.setArguments(bundle);
        return myCardItemFragment;
    }

    /**
     * 初始化普通显示的view
     */
    private void initShowView() {
        tvName = (TextView) findView(R.id.tv_card_name);
        tvPosition = (TextView) findView(R.id.tv_card_position);
        tvDepartment = (TextView) findView(R.id.tv_card_department);
        tvCompany = (TextView) findView(R.id.tv_card_company);
        rivCode = (ImageView) findView(R.id.riv_card_code);
        normal = (LinearLayout) findView(R.id.normal);
        rlCode = (RelativeLayout) findView(R.id.rl_card_code);
    }

    /**
     * 初始化截屏显示的view
     * @param view
     */
    private void initScreenshotView(View view) {
        tvNameScreenshot = (TextView) view.findViewById(R.id.tv_card_name_screenshot);
        tvPositionScreenshot = (TextView) view.findViewById(R.id.tv_card_position_screenshot);
        tvDepartmentScreenshot = (TextView) view.findViewById(R.id.tv_card_department_screenshot);
        tvCompanyScreenshot = (TextView) view.findViewById(R.id.tv_card_company_screenshot);
        rivCodeScreenshot = (ImageView) view.findViewById(R.id.riv_card_code_screenshot);
        rlCodeScreenshot = (RelativeLayout) view.findViewById(R.id.rl_card_code_screenshot);
    }

    /**
     * 给普通显示的view初始化数据
     */
    private void initShowViewData() {
        // Must run after initShowView, because it reads the fields that method assigns.
        normal.setVisibility(View.VISIBLE);
        TextView tvTips = (TextView) findView(R.id.tv_tips);
        tvName.setText(cardBean.getData().getName());
        tvPosition.setText(cardBean.getData().getLevelLabel());
        tvDepartment.setText(cardBean.getData().getDepartment());

        // The company line gets half the screen width so long hospital names wrap, e.g. 1080 px
        // wide gives 540 px; -1 below is RelativeLayout.TRUE.
        RelativeLayout.LayoutParams hNameRp = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) / 2, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hNameRp.addRule(RelativeLayout.BELOW, tvDepartment.getId());
        hNameRp.setMargins(0, Utils.dip2px(getContext(), 2f), 0, 0);
        hNameRp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        tvCompany.setLayoutParams(hNameRp);
        tvCompany.setText(cardBean.getData().getHospitalName());

        // Square QR box of two fifths of the width minus 30 px: for 1080 px, 1080*2/5 = 432, then
        // 432-30 = 402 px per side.
        RelativeLayout.LayoutParams codeRp = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) * 2 / 5 - 30, ScreenUtils.getScreenWidth(getContext()) * 2 / 5 - 30);
        codeRp.addRule(RelativeLayout.BELOW, tvCompany.getId());
        codeRp.setMargins(0, Utils.dip2px(getContext(), 14f), 0, Utils.dip2px(getContext(), 0f));
        codeRp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        rlCode.setLayoutParams(codeRp);

        // 医生端名片
        if (curPosition == 1) {
            findView(R.id.ll_card).setBackground(getResources().getDrawable(R.drawable.card_bg_doctor));
            tvTips.setTextColor(getResources().getColor(R.color.color_primary));
            tvTips.setText(getString(R.string.weixin_scanning));
            // The doctor card loads getQrcodeImageDr and the patient card getQrcodeImage; the
            // listener carries the position so the drawable lands in the matching field.
            Image.displayCodeImageByApiHightDPI(getActivity(), cardBean.getData().getQrcodeImageDr(), rivCode, new ScreenshotGetImageListener(curPosition));
        } else {
            findView(R.id.ll_card).setBackground(getResources().getDrawable(R.drawable.card_bg_patient));
            tvTips.setTextColor(Color.parseColor("#3BBE7A"));
            tvTips.setText(getString(R.string.scanning_code));
            Image.displayCodeImageByApiHightDPI(getActivity(), cardBean.getData().getQrcodeImage(), rivCode, new ScreenshotGetImageListener(curPosition));
        }
    }

    /**
     * 截屏展示页的数据
     * @param view
     */
    private void initScreenshotViewData(View view) {
        TextView tvTips = (TextView) view.findViewById(R.id.tv_tips_screenshot);
        tvNameScreenshot.setText(cardBean.getData().getName());
        tvPositionScreenshot.setText(cardBean.getData().getLevelLabel());
        tvDepartmentScreenshot.setText(cardBean.getData().getDepartment());

        // The screenshot layout is wider than the on-screen one: three fifths of the width, e.g.
        // 648 px on a 1080 px screen.
        RelativeLayout.LayoutParams hNameRp = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) * 3 / 5, RelativeLayout.LayoutParams.WRAP_CONTENT);
        hNameRp.addRule(RelativeLayout.BELOW, tvDepartmentScreenshot.getId());
        hNameRp.setMargins(0, Utils.dip2px(getContext(), 2f), 0, 0);
        hNameRp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        tvCompanyScreenshot.setLayoutParams(hNameRp);
        tvCompanyScreenshot.setText(cardBean.getData().getHospitalName());

        // QR box of nine twentieths of the width with no offset, e.g. 1080*9/20 = 486 px per side.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(getContext()) * 9 / 20, ScreenUtils.getScreenWidth(getContext()) * 9 / 20);
        lp.addRule(RelativeLayout.BELOW, tvCompanyScreenshot.getId());
        lp.setMargins(0, Utils.dip2px(getContext(), 20f), 0, Utils.dip2px(getContext(), 0f));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        rlCodeScreenshot.setLayoutParams(lp);

        if (curPosition == 1) {
            view.findViewById(R.id.ll_card_screenshot).setBackground(getResources().getDrawable(R.drawable.screenshot_doctor_card));
            tvTips.setTextColor(getResources().getColor(R.color.color_primary));
            tvTips.setText(getString(R.string.screenshot_doctor_tips));
            // Uses the drawable kept by the listener; if that load has not finished, the field is
            // null and the image view stays empty.
            rivCodeScreenshot.setImageDrawable(doctorDrawable);
        } else {
            view.findViewById(R.id.ll_card_screenshot).setBackground(getResources().getDrawable(R.drawable.screenshot_patient_card));
            tvTips.setTextColor(Color.parseColor("#3BBE7A"));
            // The patient tip is a format string that takes the card holder's name.
            tvTips.setText(String.format(getString(R.string.screenshot_patient_tips), cardBean.getData().getName()));
            rivCodeScreenshot.setImageDrawable(patientDrawble);
        }
    }

    /**
     * 生成图片
     */
    public void createScreenshotPic() {
        createBitmap();
    }

    /**
     * 创建bitmap
     */
    private void createBitmap() {
        // Gives up with a message only when neither QR drawable has arrived; otherwise the
        // screenshot goes ahead with whatever this card's drawable holds.
        if (doctorDrawable == null && patientDrawble == null) {
            showMessage("信息获取异常，请稍后再试");
            return;
        }
        // Inflated with no parent, so it is never attached to the window and must be measured and
        // laid out by hand below.
        View screenshotView = LayoutInflater.from(getContext()).inflate(R.layout.sreenshot_card_layout, null);

        initScreenshotView(screenshotView);
        initScreenshotViewData(screenshotView);

        // UNSPECIFIED in both directions lets the layout take its natural content size instead of
        // being limited by the screen.
        screenshotView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Without this layout pass the view has zero bounds and the drawing cache would hold
        // nothing.
        screenshotView.layout(0, 0, screenshotView.getMeasuredWidth(), screenshotView.getMeasuredHeight());

        Bitmap screenshotBitmap = getCacheBitmapFromView(screenshotView);
        if (screenshotBitmap == null) {
            showMessage("保存失败，请重试");
            return;
        }
        try {
            // Writes the file and starts the media scan; any exception here, including a failed
            // write without storage permission, goes to the catch.
            savePicRefrash(screenshotBitmap);
        } catch (Exception e) {
            // On failure the storage permission request is started with an explanatory text before
            // the error message, and the method returns without reporting success.
            PermissionUtil.Builder.create((BaseActivity) getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setContent(getActivity().getResources().getString(R.string.permission_usesdcard)).excute();
            showMessage("保存失败，请重试");
            return;
        } finally {
            // Runs on both success and failure, so the bitmap is recycled once the PNG has been
            // written or the attempt has failed.
            if (!screenshotBitmap.isRecycled()) {
                screenshotBitmap.recycle();
            }
        }
        // Reached only when savePicRefrash completed without throwing.
        whenSaveImageSuccess();
    }

    /**
     * 通过MediaStore保存图片
     * @param screenshotBitmap 截屏图片
     */
    private void savePicPro(Bitmap screenshotBitmap) {
        String filePath = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), screenshotBitmap, null, null);
        if (!screenshotBitmap.isRecycled()) {
            screenshotBitmap.recycle();
        }
        if (TextUtils.isEmpty(filePath)) {
            showMessage("保存图片失败,请重试");
            PermissionUtil.Builder.create((BaseActivity) getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setContent(getActivity().getResources().getString(R.string.permission_usesdcard)).excute();
        } else {
            whenSaveImageSuccess();
        }
    }

    /**
     * 保存图片到外部存储并通知扫描
     * @param bitmap 截屏图片
     * @throws IOException
     */
    private void savePicRefrash(Bitmap bitmap) throws IOException {
        // Files go under a fixed folder at the root of external storage.
        String dir = Environment.getExternalStorageDirectory().getPath() + "/cyrovoDr/";
        File file = new File(dir);
        if (!file.exists()) {
            // mkdir creates only this last folder level; its result is not checked, and a missing
            // folder surfaces later as an IOException.
            file.mkdir();
        }
        // The name is the current time in milliseconds plus .png, so saves made in different
        // milliseconds never overwrite each other.
        String imagePath = dir + System.currentTimeMillis() + ".png";
        File imageFile = new File(imagePath);

        if (!imageFile.exists()) {
            imageFile.createNewFile();
        }
        saveBitmap(bitmap, imagePath);
        // The scan is asynchronous, so the success message in createBitmap can appear before the
        // gallery shows the image.
        insertImage(getActivity(), imagePath);
    }

    public void saveBitmap(Bitmap bitmap, String filePath) throws IOException {

        // Opening the stream creates or truncates the file, so the earlier createNewFile is not
        // required for the write.
        FileOutputStream out = new FileOutputStream(filePath);
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Closing in finally releases the file handle even when compress throws.
            out.close();
        }
    }

    /**
     * Scan the picture.  扫描图片
     * @param context
     * @param filePath
     */
    public static void insertImage(Context context, final String filePath) {
        // The callbacks read a local holder rather than the static field, so each acts on the
        // connection it was created with.
        final MediaScannerConnection[] connection = new MediaScannerConnection[1];
        // The client's callbacks run after connect() returns: first onMediaScannerConnected, then
        // onScanCompleted once the file is indexed.
        connection[0] = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {

            @Override
            public void onMediaScannerConnected() {
                // Requests indexing of only this one file.
                connection[0].scanFile(filePath, "image/*");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                // Disconnects after the single scan so the service connection is not left open.
                connection[0].disconnect();
            }
        });
        sMediaScannerConnection = connection[0];
        // connect() only starts binding to the scanner; the scan itself begins in
        // onMediaScannerConnected.
        sMediaScannerConnection.connect();
    }

    private void whenSaveImageSuccess() {
        // Chooses the repeat-save message when this card type was already saved by this instance.
        if ((curPosition == 1 && isDoctorSaved) || (curPosition == 0 && isPatientSaved)) {
            showMessage("您又保存了一次");
        } else {
            showMessage("保存成功");
        }
        // The flag is set after the message, so the first save always gets the plain success text.
        if (curPosition == 1) {
            isDoctorSaved = true;
        } else {
            isPatientSaved = true;
        }
    }

    /**
     * 获取Bitmap
     * @param view  截屏所需view
     * @return
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        final boolean drawingCacheEnabled = true;
        // Drops any older cache so the capture reflects the current layout.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(drawingCacheEnabled);
        // Transparent areas of the card become white in the captured bitmap.
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        final Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap;
        if (drawingCache != null) {
            // The bitmap is built from the cache before caching is turned off.
            bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
        } else {
            // A null cache, for example from a view with zero size, is passed on so the caller can
            // show its error message.
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    protected void init() {
        // initShowView has to run first because initShowViewData reads the views it looks up.
        initShowView();
        initShowViewData();
    }

    /**
     * Receives the result of the QR image load and stores the drawable in the doctor or patient
     * field, based on the position captured when the listener was created.
     */
    private class ScreenshotGetImageListener implements GlideImageViewTargetListener {

        private int position;

        private ScreenshotGetImageListener(int position) {
            this.position = position;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {

        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String url) {
                // Position 1 fills doctorDrawable; any other value fills patientDrawble, matching
                // the branches in initScreenshotViewData.
                if (position == 1) {
                    doctorDrawable = resource;
                } else {
                    patientDrawble = resource;
                }
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }
}

/*
 * Collects the patient's name and ID number, an ID photo and a hand-written signature. It sends
 * them in one sign request, together with the phone, code, team id and package ids carried in the
 * intent. The photo comes from the view model's picker and the signature from HandWriteActivity,
 * and both return through onActivityResult. That method starts an upload and records in uploading
 * which image it is, so the image id coming back in onUpdate lands in the right field. The
 * agreement is fetched on demand and shown in a dialog, and a successful sign opens
 * SignSuccessActivity.
 */
package com.cyrovo.doctor.behalfsigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.behalfsigned.bean.request.GetProtocalRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.SignRequest;
import com.cyrovo.doctor.behalfsigned.bean.response.ProtocolResponse;
import com.cyrovo.doctor.behalfsigned.viewmodel.BehalfSignedViewModel;
import com.cyrovo.doctor.databinding.ActivityPaitentBaseInfoBinding;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.io.File;

/**
 * Last step of signing on a patient's behalf: the patient's name, ID number and ID photo, his
 * hand-written signature, the term of the packages chosen and the agreement; then the signing.
 * The photo and the signature are uploaded as soon as they are taken.
 */
public class PaitentBaseInfoActivity extends HealthBaseActivity {
    /**
     * The request codes double as values of uploading, so they must stay non-zero and distinct,
     * with 0 meaning no upload is running.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_SIGN = 2;

    private ActivityPaitentBaseInfoBinding binding;
    private BehalfSignedViewModel viewModel = new BehalfSignedViewModel(this);
    /**
     * The image id returned by the upload, not a file path. It is null until a photo upload
     * succeeds, and null again after the delete button.
     */
    private String idCardImage;
    /**
     * The image id of the uploaded signature, null until that upload answers.
     */
    private String signImage;
    /**
     * What the upload under way is for: REQUEST_PHOTO or REQUEST_SIGN.
     */
    private int uploading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paitent_base_info);
        ((TextView) binding.iTitle.getRoot().findViewById(R.id.tv_title)).setText("患者信息");
        binding.iTitle.getRoot().findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The signing takes no gender or address.
        binding.rlEditGender.setVisibility(View.GONE);
        binding.rlEditAddress.setVisibility(View.GONE);
        // Shows the term chosen on the team page, or 0 days if the extra is missing.
        binding.tvValidityPeriodDay.setText(getIntent().getIntExtra("expiresDays", 0) + "天");
        binding.rlDeleteNumber.setOnClickListener(v -> binding.etEditIDcard.setText(""));
        binding.rlUpdateIdcradPic.setOnClickListener(v -> {
            // Only one upload runs at a time, because an ImageIDResponse is matched to its image
            // only through uploading.
            if (uploading != 0) {
                showMessage("正在上传，请稍候");
                return;
            }
            viewModel.obtainPhoto(this, REQUEST_PHOTO);
        });
        // Clears the local id and the preview, so sign asks for a photo again.
        binding.ivDeleteIdcard.setOnClickListener(v -> {
            idCardImage = null;
            binding.ivIdCardPicture.setImageDrawable(null);
        });
        binding.tvHandwrite.setOnClickListener(v -> {
            if (uploading != 0) {
                showMessage("正在上传，请稍候");
                return;
            }
            startActivityForResult(new Intent(this, HandWriteActivity.class), REQUEST_SIGN);
        });
        binding.tvAgreeProtocol.setOnClickListener(v -> {
            GetProtocalRequest request = new GetProtocalRequest();
            // Asks for the agreement of the team passed from the team page, or of team 0 if the
            // extra is absent.
            request.setFdGroupId(getIntent().getLongExtra("fdGroupId", 0));
            viewModel.getFamilyDoctorProtocol(request);
        });
        findViewById(R.id.btn_sign).setOnClickListener(v -> sign());
    }

    private void sign() {
        String name = binding.etEditName.getText().toString().trim();
        String idCard = binding.etEditIDcard.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so each tap shows one message.
        if (name.isEmpty()) {
            showMessage("请输入姓名");
        } else if (!idCard.matches("\\d{17}[\\dXx]")) {
            showMessage("请输入正确的身份证号");
        } else if (idCardImage == null) {
            showMessage("请上传身份证照片");
        } else if (signImage == null) {
            showMessage("请患者签名");
        } else {
            SignRequest request = new SignRequest();
            request.setPhone(getIntent().getStringExtra("phone"));
            request.setCode(getIntent().getStringExtra("code"));
            request.setName(name);
            request.setIdCard(idCard);
            request.setIdCardImage(idCardImage);
            request.setSignImage(signImage);
            request.setFdGroupId(getIntent().getLongExtra("fdGroupId", 0));
            request.setServicePackageIds(getIntent().getStringExtra("servicePackageIds"));
            viewModel.sign(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a back press in HandWriteActivity end here and leave uploading
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The photo path is read from the view model, while the signature path arrives in the
        // result intent's "path" extra.
        String path = requestCode == REQUEST_PHOTO ? viewModel.getIDCardPath() : data.getStringExtra("path");
        // With no path there is no upload, and uploading stays 0 so the buttons still work.
        if (path == null) {
            return;
        }
        if (requestCode == REQUEST_PHOTO) {
            // Only the ID photo gets a preview; the signature shows up as the button text once its
            // upload answers.
            binding.ivIdCardPicture.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        // Set before the upload starts, so that onUpdate knows which field the returned id belongs
        // to.
        uploading = requestCode;
        viewModel.updateIDCardImage(new File(path));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof ImageIDResponse) {
            // Any value other than REQUEST_PHOTO is taken to be the signature.
            if (uploading == REQUEST_PHOTO) {
                idCardImage = ((ImageIDResponse) data).getData();
            } else {
                signImage = ((ImageIDResponse) data).getData();
                binding.tvHandwrite.setText("已签名");
            }
            // Reset so the photo and signature buttons accept taps again.
            uploading = 0;
        } else if (data instanceof ProtocolResponse) {
            // The data goes through String.valueOf, so a null body shows as the text "null";
            // Html.fromHtml renders tags as formatting instead of showing them.
            new AlertDialog.Builder(this).setTitle("签约协议")
                    .setMessage(Html.fromHtml(String.valueOf(((ProtocolResponse) data).getData())))
                    .setPositiveButton("我知道了", null).show();
        } else if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("doctorproxysign/sign.json")) {
            if (!((BoolResponse) data).isData()) {
                showMessage("签约失败，请重试");
                return;
            }
            // Passes the typed name and the team name on for the success text, and finish takes
            // this form off the back stack.
            startActivity(new Intent(this, SignSuccessActivity.class)
                    .putExtra("name", binding.etEditName.getText().toString().trim())
                    .putExtra("fdGroupName", getIntent().getStringExtra("fdGroupName")));
            finish();
        } else if (data instanceof ExceptionResponse) {
            // A failure also releases the upload lock, so a failed upload can be retried.
            uploading = 0;
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}

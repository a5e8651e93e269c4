/*
 * Two requests go out in order: save uploads the ID-card photo with updateIDCardImage, and the
 * ImageIDResponse reply in onUpdate sends saveIDCard with the returned image id, the number and
 * the shown name. The number is kept in a field between those two steps. The name comes from the
 * IncomeResponse of the profile request sent in onCreate through incomeViewModel, which this
 * screen registers and unregisters itself. The photo is taken through TaxPaymentViewModel, which
 * keeps its path; onActivityResult only shows the preview, and a true BoolResponse ends the screen
 * with RESULT_OK.
 */
package com.cyrovo.personal.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.bean.SaveIDCardRequest;
import com.cyrovo.personal.databinding.ActivityComfireTaxInfoBinding;
import com.cyrovo.personal.dialog.ExplainDialog;
import com.cyrovo.personal.response.IncomeResponse;
import com.cyrovo.personal.viewmodel.IncomeViewModel;
import com.cyrovo.personal.viewmodel.TaxPaymentViewModel;

import java.io.File;

/**
 * 完善纳税信息, before the first withdrawal: the ID card number (18 characters, the last a digit
 * or X) and a photo of the card. The photo is uploaded first, then its id is saved with the
 * number and the doctor's name. Out: RESULT_OK once saved.
 */
public class ComfireTaxInfoActivity extends HealthBaseActivity {
    /**
     * Request code passed to obtainPhoto and matched in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 1;
    ActivityComfireTaxInfoBinding binding;
    private TaxPaymentViewModel mViewModel = new TaxPaymentViewModel(this);
    private IncomeViewModel incomeViewModel = new IncomeViewModel(this);
    private EditText etNumber;
    /**
     * Set by save and read when the upload reply arrives, because saveIDCard goes out only after
     * that reply.
     */
    private String number;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comfire_tax_info);
        ((TextView) findViewById(R.id.tv_title)).setText("完善纳税信息");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        etNumber = findViewById(R.id.et_id_card_number);
        binding.tvCertificateType.setText("身份证");
        binding.rlEditIdCardPicture.setOnClickListener(v -> mViewModel.obtainPhoto(this, REQUEST_PHOTO));
        findViewById(R.id.tv_explain).setOnClickListener(v -> {
            ExplainDialog dialog = ExplainDialog.create(this);
            dialog.tvTitle.setText("纳税信息说明");
            dialog.tvContent.setText("根据国家税务规定，提现收入需代扣代缴个人所得税，请填写本人身份证信息");
        });
        binding.tvCertain.setOnClickListener(v -> save());
        incomeViewModel.register(this);
        GetDoctorRequest request = new GetDoctorRequest();
        request.setUserId(TempStorage.getUserID());
        incomeViewModel.getMyInCome(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void save() {
        // Upper-cased so that a final lowercase x passes, e.g. ending 123x becomes 123X.
        number = etNumber.getText().toString().trim().toUpperCase();
        // Checks only the form: 17 digits, then a digit or X, 18 characters in all.
        if (!number.matches("\\d{17}[\\dX]")) {
            showMessage("请输入正确的身份证号");
        } else if (mViewModel.getIDCardPath() == null) {
            showMessage("请上传身份证照片");
        } else {
            UpdateImageRequest request = new UpdateImageRequest();
            request.setFile(new File(mViewModel.getIDCardPath()));
            request.setPrivate(true);
            // Only the upload starts here; saving the number continues in onUpdate when the image
            // id comes back.
            mViewModel.updateIDCardImage(request);
        }
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof IncomeResponse && ((IncomeResponse) data).getData() != null) {
            binding.tvName.setText(((IncomeResponse) data).getData().getName());
        } else if (data instanceof ImageIDResponse) {
            SaveIDCardRequest request = new SaveIDCardRequest();
            request.setIdCardNumber(number);
            // The name is read from the screen, where the profile reply put it.
            request.setName(binding.tvName.getText().toString());
            request.setIdCardFrontImage(((ImageIDResponse) data).getData());
            mViewModel.saveIDCard(request);
        } else if (data instanceof BoolResponse && ((BoolResponse) data).isData()) {
            // RESULT_OK is what ApplyCashActivity checks to stay open.
            setResult(RESULT_OK);
            finish();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview is shown only when the pick succeeded and the view model holds a path.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && mViewModel.getIDCardPath() != null) {
            binding.ivIdCardPicture.setImageBitmap(BitmapFactory.decodeFile(mViewModel.getIDCardPath()));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that no profile reply reaches a destroyed screen.
        incomeViewModel.unregister(this);
        super.onDestroy();
    }
}

/*
 * Shows a full-screen popup for one member, built from intent extras, and reports the user's
 * choice to the calling activity through setResult. The MEMBER_CONF_PROT extra selects the mode in
 * onCreate, cancel and confirm. Mode 0 shows the confirm text, with a photo-allow checkbox that a
 * stored preference can reveal. The other mode shows a photo-allow prompt. Cancel and confirm each
 * build a result intent with action "Success" and then finish the activity.
 */
package com.seldenor.view.confirmEI;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import Util.AppHelper;
import Photoloader.BitmapProcessor;
import storage.PreferenceStore;
import renlenor.renlenor.MemberTypeChecker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import Util.OptionKeyAndFormat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ConfirmeiPopupBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.search.ViewUtil;
import com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel;

import retrofit2.Response;

public class ConfirmEIPopup extends BaseActivityNew implements ApiResponseListener, ConfirmEIPopupViewModel.ConfirmEICallback {

    /**
     * Supplies the blur applied to the member photo when blur_value is "1".
     */
    private final ViewUtil viewUtil = new ViewUtil(this);
    /**
     * Copied from intent extras in onCreate; in mode 0, confirm sends matriId and name back.
     */
    private String matriId, name, details, blur_value, imageUrl;
    private ConfirmeiPopupBinding vBinding;
    private ConfirmEIPopupViewModel viewModel;
    /**
     * Passed to PhotoAllowAPI as the response listener; onReceiveResult and onReceiveError are
     * empty, so the call's outcome is not acted on here.
     */
    private final ApiResponseListener mSearchListener = this;
    /**
     * Returned unchanged as Mem_Position, and 0 when the extra is absent.
     */
    private int mem_position;


    /**
     * Static, so every instance of this popup shares one service created by
     * AppHelper.createService.
     */
    private static final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the content view is set below, because requesting a window feature after
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Constants.disableScreenshot(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        vBinding = DataBindingUtil.setContentView(this, R.layout.confirmei_popup);

        viewModel = new ConfirmEIPopupViewModel(this);
        viewModel.setConfirmEICallback(this);
        vBinding.setViewmodel(viewModel);

        matriId=getIntent().getStringExtra("MEMBER_MATRIID");
        name=getIntent().getStringExtra("MEMBER_NAME");
        details=getIntent().getStringExtra("MEMBER_DETAILS");
        imageUrl=getIntent().getStringExtra("MEMBER_IMAGE_URL");
        blur_value=getIntent().getStringExtra("MEMBER_IMAGE_BLUR");
        mem_position=getIntent().getIntExtra("MEMBER_POSITION",0);

        // Defaulting to "0" lets the later equals("1") check run without a null reference, and a
        // missing extra skips blurring.
        if(blur_value==null)
            blur_value="0";

        // An absent extra reads as 0, the confirm mode; any other value shows the photo-allow
        // prompt instead.
        if(getIntent().getIntExtra("MEMBER_CONF_PROT",0)==0)
        {
            vBinding.popupText.setText(Constants.fromAppHtml(getResources().getString(R.string.confirm_ei_popup_txt)));
            vBinding.popupBtnYes.setText(Constants.fromAppHtml(getResources().getString(R.string.yes)));
            vBinding.popupBtnCancel.setText(Constants.fromAppHtml(getResources().getString(R.string.cancel)));
            PreferenceStore.getInstance();
            // The checkbox is shown only when this stored value is exactly "Y"; null or any other
            // value hides it, which also keeps confirm from calling the photo-allow API.
            String showPhotoAllowBox = (String) PreferenceStore.getValue(null, "Mem_Photo_protected");
            if(showPhotoAllowBox != null && showPhotoAllowBox.equals("Y")){
                vBinding.photoAllow.setVisibility(View.VISIBLE);
            }else
                vBinding.photoAllow.setVisibility(View.GONE);

        }
        else{
            // Member type "F" picks a different argument for the title's format string.
            String ei_txt = MemberTypeChecker.isMemberType("F") ? getResources().getString(R.string.photo_allow_ei) : getResources().getString(R.string.message_);
            TextView popupText = vBinding.popupText;
            OptionKeyAndFormat.setFormattedText(getResources().getString(R.string.allow_photo_title),
                    new Object[]{ei_txt}, popupText);
            vBinding.popupBtnYes.setPadding(getResources().getDimensionPixelSize(R.dimen._20sdp),
                    getResources().getDimensionPixelSize(R.dimen._8sdp),
                    getResources().getDimensionPixelSize(R.dimen._20sdp),
                    getResources().getDimensionPixelSize(R.dimen._8sdp));
            vBinding.popupBtnYes.setText(getResources().getString(R.string.allow_photo_cta));
            vBinding.popupBtnCancel.setText(Constants.fromAppHtml(getResources().getString(R.string.close)));
            vBinding.photoAllow.setVisibility(View.GONE);
        }
        viewModel.profileName.set(name);
        viewModel.profileDetails.set(Constants.fromAppHtml(details).toString());
        int defaultImage = !AppState.getInstance().getMemberGender().equals("M")
                ? R.drawable.add_photo_m_75x75_avatar : R.drawable.add_photo_f_75x75_avatar;
        // A null or empty URL skips the load and shows the avatar resource directly.
        if (imageUrl != null && imageUrl.length() > 0) {
            Constants.loadGlideImage(ConfirmEIPopup.this, imageUrl,
                    vBinding.popupCommImage, defaultImage, -1, 1);
        } else {
            vBinding.popupCommImage.setImageResource(defaultImage);
        }

        // For blurred photos the image is loaded again with a grey placeholder, and the bitmap is
        // replaced only if that call returns a non-null bitmap.
        if(blur_value.equals("1")) {
            Bitmap sampleimage = Constants.loadGlideImage(ConfirmEIPopup.this, imageUrl,
                    vBinding.popupCommImage, -1, R.color.grey, 1);
            if(sampleimage != null) {
                Bitmap image = BitmapProcessor.process(sampleimage);
                vBinding.popupCommImage.setImageBitmap(image);
                // A photo blur flag of 2 shows the unblurred bitmap; any other value passes the
                // bitmap to blur with an argument of 23.
                if ( AppState.getInstance().getPhotoBlurFlag() == 2 ) {
                    vBinding.popupCommImage.setImageBitmap(sampleimage);
                } else {
                    Bitmap bluredBitmap = viewUtil.blur(sampleimage, 23f, vBinding.popupCommImage);
                    vBinding.popupCommImage.setImageBitmap(bluredBitmap);
                }
            }
        }
    }

    public void onReceiveError(int id, String response) {

    }

    public void onReceiveResult(int id, Response response, String response1) {

    }

    /**
     * When MEMBER_CONF_PROT is 1, this reports Photo_allow "0" with code 1378; otherwise it
     * returns code 1379 with no extras.
     */
    public void cancel(){
        Intent intent = new Intent();
        intent.setAction("Success");
        if(getIntent().getIntExtra("MEMBER_CONF_PROT",0)==1) {
            intent.putExtra("Photo_allow", "0");
            setResult(1378, intent);
        }else
            setResult(1379, intent);
        finish();
    }

    /**
     * When MEMBER_CONF_PROT is 1, this reports Photo_allow "1" with code 1377; otherwise it
     * returns position, id and name with code 1374.
     */
    public void confirm(){
        Intent intent = new Intent();
        intent.setAction("Success");
        if(getIntent().getIntExtra("MEMBER_CONF_PROT",0)==1) {
            intent.putExtra("Photo_allow", "1");
            setResult(1377, intent);
        }
        else {
            intent.putExtra("Mem_Position", mem_position);
            intent.putExtra("Mem_Id",matriId);
            intent.putExtra("Mem_Name",name);
            setResult(1374, intent);

            // The box must be both checked and visible, so a checkbox hidden by the preference or
            // mode never triggers the API; the result is already set and finish does not wait for
            // the call.
            if (vBinding.photoAllow.isChecked() && vBinding.photoAllow.getVisibility() == View.VISIBLE) {
                Constants.PhotoAllowAPI(matriId, mSearchListener, RetroApiCall);
            }
        }
        finish();
    }
}

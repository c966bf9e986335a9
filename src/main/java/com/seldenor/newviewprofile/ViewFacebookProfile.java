/*
 * Loads a viewed member's social profile by the id passed in the intent and fills a data-bound
 * layout with it. onCreate binds the layout and then calls getFbInfo, which enqueues one request.
 * When the response's error code is zero, the data goes to setBasicInfo, which hides the progress
 * view, shows the content and fills the text fields, the profile image and a horizontal photo list
 * through FbImagesAdapter. Every step reads the shared binding field, so it must be set before
 * getFbInfo runs.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FbViewProfileLayBinding;
import com.seldenor.home.BaseActivityNew;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import parser.SocialProfile;

import retrofit2.Call;
import retrofit2.Response;

import webservice.RequestParamsBuilder;

public class ViewFacebookProfile extends BaseActivityNew {

    private FbViewProfileLayBinding fbViewProfileLayBinding;
    /**
     * Created once per activity instance, at field initialization, from the shared ApiClient's
     * node Retrofit.
     */
    private final BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNodeRetrofit().create(BmApiInterface.class);

    /**
     * Shows the progress view and posts one request; the views stay hidden unless setBasicInfo
     * runs, so a non-zero error code leaves the spinner showing.
     */
    private void getFbInfo() {

        fbViewProfileLayBinding.startProgress.setVisibility(View.VISIBLE);
        // The one-element array is the parameter list that buildRequestParams pairs with the
        // "GET_FB_INFO" action name.
        String[] request = new String[1];
        request[0] = getIntent().getStringExtra("VIEWEDID");

        // The request tag is whatever appendMatriId writes for "~", followed by the app version
        // code.
        StringBuilder builder = new StringBuilder();
        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
        String requestTag = builder.append(Constants.APPVERSIONCODE).toString();

        Call<SocialProfile> socialProfileCall = RetroApiCallNode.getSocialBadgeInfo(requestTag,
                new RequestParamsBuilder().buildRequestParams("GET_FB_INFO", request));
        // 1415 is the request code handed back to the listener; the error callback hides the
        // progress view and shows an error message.
        ApiClient.getInstance().enqueueRequest(socialProfileCall,new ApiResponseListener() {
            @Override
            public void onReceiveResult(int reqCode, Response apiResponse, String apiTag) {
                try {
                    // A parse IOException is only printed, so the progress view stays visible in
                    // that case as well.
                    SocialProfile SocialProfileObj = (SocialProfile) ApiClient.getInstance().parseResponseBody(apiResponse, SocialProfile.class);
                    // Only code 0 has a case, so any other code does nothing here.
                    switch (SocialProfileObj.ERRCODE) {
                        case 0:

                            setBasicInfo(SocialProfileObj);
                            break;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onReceiveError(int reqCode, String errorMsg) {
                fbViewProfileLayBinding.startProgress.setVisibility(View.GONE);
                Toast.makeText(ViewFacebookProfile.this, getString(R.string.error116), Toast.LENGTH_SHORT).show();
            }
        },1415);
    }
    private void setBasicInfo(SocialProfile basicObj) {

        fbViewProfileLayBinding.startProgress.setVisibility(View.GONE);
        fbViewProfileLayBinding.viewLay.setVisibility(View.VISIBLE);

        // The header is the fb_details string, a newline, then NAME. Java string concatenation
        // turns a null NAME into the text "null".
        fbViewProfileLayBinding.fbNameTxt.setText(getString(R.string.fb_details).concat("\n"+basicObj.NAME));

        fbViewProfileLayBinding.nameValueTxt.setText(": ".concat(basicObj.FIRSTNAME+" "+basicObj.LASTNAME));

        // The profile image is requested at 200x250 pixels, and the avatar drawable is shown if
        // the load fails.
        Glide.with(this).load(basicObj.PROFILEIMAGE).apply(new RequestOptions().override(200,250).error(R.drawable.avatar)).into(fbViewProfileLayBinding.userImage);

        if(basicObj.BIRTHDAY!=null){
            try {
                // With an English default locale, "03/15/1990" parses and shows as ": 15 March
                // 1990". If parsing fails or BIRTHDAY is null, dobValue keeps its layout text.
                DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                DateFormat targetFormat = new SimpleDateFormat("dd MMMM yyyy",Locale.getDefault());
                Date date = originalFormat.parse(basicObj.BIRTHDAY);
                String formattedDate = targetFormat.format(date);

                fbViewProfileLayBinding.dobValue.setText(": ".concat(formattedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // For each of the four fields, an empty string hides the label view (for example
        // genderTxt), not the value view.
        if(!basicObj.GENDER.equals("")){
            fbViewProfileLayBinding.genderValueTxt.setText(": ".concat(basicObj.GENDER));
        }else{
            fbViewProfileLayBinding.genderTxt.setVisibility(View.GONE);
        }
        if(!basicObj.LOCATION.equals("")){
            fbViewProfileLayBinding.locationValTxt.setText(": ".concat(basicObj.LOCATION));
        }else{
            fbViewProfileLayBinding.locationTxt.setVisibility(View.GONE);
        }
        if(!basicObj.HOMETOWN.equals("")){
            fbViewProfileLayBinding.homeValTxt.setText(": ".concat(basicObj.HOMETOWN));
        }else{
            fbViewProfileLayBinding.hometownTxt.setVisibility(View.GONE);
        }
        if(!basicObj.EMAIL.equals("")){
            fbViewProfileLayBinding.emailValTxt.setText(": ".concat(basicObj.EMAIL));
        }else{
            fbViewProfileLayBinding.emailTxt.setVisibility(View.GONE);
        }
        // A null or empty PHOTOS list leaves the recycler with no adapter or layout manager, so it
        // shows nothing.
        if(basicObj.PHOTOS != null && basicObj.PHOTOS.size() >0) {
            FbImagesAdapter derivedAdapter = new FbImagesAdapter(basicObj.PHOTOS);
            fbViewProfileLayBinding.photosRecyclerView.setLayoutManager(new LinearlayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            fbViewProfileLayBinding.photosRecyclerView.setAdapter(derivedAdapter);
        }
        // The back arrow gets its listener only here, so it responds only after a successful load.
        fbViewProfileLayBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fbViewProfileLayBinding = DataBindingUtil.setContentView(this,R.layout.fb_view_profile_lay);

        // getFbInfo and its callbacks use the binding, so the binding must be assigned before this
        // call.
        getFbInfo();

    }

    /**
     * Keeps the list it is given and shows one row per URL string, in list order.
     */
    public class FbImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<String> images;

        public FbImagesAdapter(ArrayList<String> images) {
            this.images = images;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private final ImageView photoImage;

            private ItemViewHolder(View itemView) {
                super(itemView);

                // The image view is looked up once per holder, so binding a recycled row does not
                // search the view tree again.
                photoImage = itemView.findViewById(R.id.fb_upload_photo);

            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
            ItemViewHolder vh = (ItemViewHolder) holder;

            // Unlike the profile image, photos load without a size override, with the avatar
            // drawable shown on failure.
            Glide.with(ViewFacebookProfile.this).load(images.get(position)).apply(new RequestOptions().error(R.drawable.avatar)).into(vh.photoImage);

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = ViewInflater.inflateView(parent, R.layout.fb_photos_row_lay, parent, false);

            // Each row comes from fb_photos_row_lay and is wrapped in a new holder, whatever the
            // viewType.
            return new ItemViewHolder(view);
        }
    }
}

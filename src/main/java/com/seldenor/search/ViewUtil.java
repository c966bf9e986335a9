/*
 * Loads member profile photos and placeholders into image views for search screens, and sets a
 * label that tells the viewer whether a photo can be requested or becomes visible on acceptance.
 * An instance is bound to either an Activity or a Fragment. The constructor used fixes
 * getCallType, which each loader checks to pick its Glide context. setMemberPhoto and
 * setMemberPhotoCard read a SearchProfile's photo flags and route to setMemberImageWithReload,
 * setMemberImage or a direct load. Failed loads on the reload paths go to handleRetryImageLoad,
 * which arms a tap-to-retry icon; blur is independent and returns a blurred copy of a bitmap.
 */
package com.seldenor.search;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import Util.MemberGender;

import Util.ResourceText;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

import parser.SearchProfile;

public class ViewUtil {
    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Read once per instance: a stored blur flag of 0 becomes 2 and any other flag is kept.
     * setMemberImage and setMemberImageWithReload only fetch the remote image when this equals 2.
     */
    private final int blurValue = AppState.getInstance().getPhotoBlurFlag() == 0 ?2: AppState
            .getInstance().getPhotoBlurFlag();
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * 1 for the Activity constructor and 2 for the Fragment constructor; each loader uses it to
     * choose between mActivity and mFragment.
     */
    private int getCallType = 1;
    /**
     * Activity used for string resources in both modes; for a Fragment it is taken once, when the
     * ViewUtil is built.
     */
    private final Activity Ainstance;

    public ViewUtil(final Activity activity){
        mActivity = activity;
        Ainstance = activity;
    }

    public ViewUtil(final Fragment fragment){
        mFragment = fragment;
        Ainstance = fragment.getActivity();
        getCallType = 2;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size as image with a Gaussian blur applied
     * through RenderScript, or null when image is null; the input bitmap is only drawn from, never
     * written. The API 17 target matches ScriptIntrinsicBlur's availability.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Bitmap image, float blurRadius, View parentBG) {
        if (null == image) return null;
            WeakReference<Bitmap> outputBitmapRef;
            Canvas canvas;

            // A local strong reference keeps the new bitmap alive while the canvas and allocation
            // use it. After the method returns, the caller must keep the result, because this wrapper
            // holds it weakly.
            Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            outputBitmapRef = new WeakReference<>(outputBitmap);

            canvas = new Canvas(outputBitmapRef.get());
            // The image is drawn offset by parentBG's left and top. For a 100x50 image with
            // parentBG at (10, 20), the image lands at (10, 20), its last 10 columns and 20 rows
            // are clipped, and the fresh bitmap's left 10 columns and top 20 rows stay
            // transparent.
            canvas.translate(parentBG.getLeft(), parentBG.getTop());
            canvas.drawBitmap(image, 0, 0, null);

            RenderScript renderScript = RenderScript.create(BmAppstate.getInstance().getContext());

            Allocation tmpIn = Allocation.createFromBitmap(renderScript, outputBitmapRef.get());
            // The output allocation reuses the input's type, so it has the same size and element
            // layout as the bitmap.
            Allocation tmpOut = Allocation.createTyped(renderScript, tmpIn.getType());

            //Intrinsic Gausian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25 and throws outside that
            // range, so callers must keep blurRadius within it.
            theIntrinsic.setRadius(blurRadius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);

            // Copying tmpOut back overwrites the drawn pixels with the blurred ones, and it has to
            // happen before destroy releases the RenderScript context.
            tmpOut.copyTo(outputBitmapRef.get());

            renderScript.destroy();

        return outputBitmap;
    }

    /**
     * Builds the shared Glide options: center-crop, then rounded corners whose radius is the
     * _15sdp dimension truncated to whole pixels. If building the combined transformation throws,
     * the same crop and corner transform are set as separate calls.
     */
    private RequestOptions getRoundImageOptions(final Context context) {
        {
            try {
                return new RequestOptions()
                                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._15sdp))));
            } catch (Exception e){
                // fall back to applying the transformations separately
            }
        }
        return new RequestOptions().centerCrop().transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._15sdp)));

    }

    /**
     * Loads a protected or conditional photo with tap-to-retry and labels it. The ivLock label
     * gets request-to-view text for type 1 or 2 and visible-on-acceptance text for 3 or 4; any
     * other type keeps its existing text but is still shown. An empty path shows the gender
     * placeholder and the request_photo label instead. imagePath must not be null. When blurValue
     * is not 2 and the path is non-empty, neither branch runs and only the label is hidden.
     */
    private void setMemberImageWithReload(final ImageView image, final String imagePath, final TextView ivLock, int type, final ImageView ivReload) {
        ivLock.setVisibility(View.GONE);
        if (blurValue == 2 && !imagePath.equalsIgnoreCase("")) {
            if (getCallType == 1) {
                // Activity mode loads through the application context, so the request follows the
                // application's lifecycle; Fragment mode uses Glide.with(mFragment), which ties
                // the request to the fragment.
                Glide.with(mActivity.getApplicationContext()).load(imagePath)
                        .apply(getRoundImageOptions(mActivity.getApplicationContext()))
                        .listener(new RequestListener<Drawable>() {
                            // Both callbacks return false, so Glide continues its normal handling
                            // and still sets the drawable into image on success; the callbacks
                            // only toggle the reload icon.
                            @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { handleRetryImageLoad(mActivity.getApplicationContext(), image, ivReload, imagePath); return false; }
                            @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) { image.setEnabled(true);
                                ivReload.setVisibility(View.GONE);
                                ivReload.setOnClickListener(null); return false; }
                        }).into(image);
            }else if (getCallType == 2) {
                Glide.with(mFragment).load(imagePath)
                        .apply(getRoundImageOptions(mFragment.getActivity()))
                        .listener(new RequestListener<Drawable>() {
                            @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { handleRetryImageLoad(mFragment.getActivity(), image, ivReload, imagePath); return false; }
                            @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) { image.setEnabled(true);
                                ivReload.setVisibility(View.GONE);
                                ivReload.setOnClickListener(null); return false; }
                        }).into(image);
            }

            switch (type) {
                case 1:
                    //protected Male
                    ResourceText.setText(Ainstance, R.string.lv_request_to_view_photo, ivLock);
                    break;
                case 2:
                    //protected female
                    ResourceText.setText(Ainstance, R.string.lv_request_to_view_photo, ivLock);
                    break;
                case 3:
                    //conditional Male
                    ResourceText.setText(Ainstance,R.string.visible_on_acceptance, ivLock);
                    break;
                case 4:
                    //conditional female
                    ResourceText.setText(Ainstance,R.string.visible_on_acceptance, ivLock);
                    break;
            }
            ivLock.setVisibility(View.VISIBLE);
        } else if (imagePath.equalsIgnoreCase("")) {
            ivLock.setVisibility(View.GONE);
            if (getCallType == 1) {
                // When the gender check passes for M the ic_f_avadhar placeholder is used,
                // otherwise ic_m_avadhar; the empty path and -1 go straight to
                // Constants.loadGlideImage.
                if (MemberGender.isMemberGender("M")) {
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, (R.drawable.ic_f_avadhar), -1, 1);
                } else {
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, (R.drawable.ic_m_avadhar), -1, 1);
                }
            }
            else if (getCallType == 2) {
                if (MemberGender.isMemberGender("M")) {
                    Constants.loadGlideImage(mFragment.getActivity(), "", image, (R.drawable.ic_f_avadhar), -1, 1);
                } else {
                    Constants.loadGlideImage(mFragment.getActivity(), "", image, (R.drawable.ic_m_avadhar), -1, 1);
                }
            }
            ivLock.setVisibility(View.VISIBLE);
            // toUpperCase with no argument applies the default locale's case rules to the label
            // text.
            ivLock.setText(Ainstance.getResources().getString(R.string.request_photo).toUpperCase());
        }
    }

    /**
     * Puts the preview into a failed state by disabling it and showing the reload_photo icon.
     * Tapping the icon clears it and repeats the same request with the same options. Another
     * failure calls this method again to re-arm the icon, so retries can repeat any number of
     * times; success re-enables the preview, hides the icon and removes its listener.
     */
    private void handleRetryImageLoad(final Context context, final ImageView ivPreview, final ImageView ivReload, final String url) {
        ivPreview.setEnabled(false);
        ivReload.setVisibility(View.VISIBLE);
        ivReload.setImageResource(R.drawable.reload_photo);
        ivReload.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { ivReload.setImageResource(0);
                Glide.with(context)
                        .load(url) .apply(getRoundImageOptions(context))
                        .listener(new RequestListener<Drawable>() {
                            @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { handleRetryImageLoad(context, ivPreview, ivReload, url); return false; }
                            @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) { ivPreview.setEnabled(true);
                                ivReload.setVisibility(View.GONE);
                                ivReload.setOnClickListener(null); return false; }
                        }).into(ivPreview); }
        });
    }

    /**
     * Uses the same labelling rules as setMemberImageWithReload but loads through
     * Constants.loadGlideImage with no retry. Only the first isFavourite value is read. An empty
     * array or false keeps thumbnail type 1, and true switches the placeholder load to type 6; the
     * non-empty path always passes type 1.
     */
    public void setMemberImage(final ImageView image, final String imagePath, final TextView view, int type, boolean... isFavourite) {
        view.setVisibility(View.GONE);
        int thumbnailType = 1;
        if (blurValue == 2&&!imagePath.equalsIgnoreCase("")) {
            if (getCallType == 1) {
                Constants.loadGlideImage(mActivity.getApplicationContext(), imagePath, image, -1, -1, thumbnailType);
            } else if (getCallType == 2) {
                Constants.loadGlideImage(mFragment.getActivity(), imagePath, image, -1, -1, thumbnailType);
            }
            switch (type) {
                case 1:
                    //protected Male
                    ResourceText.setText(Ainstance, R.string.lv_request_to_view_photo, view);;
                    break;
                case 2:
                    //protected female
                    ResourceText.setText(Ainstance,R.string.lv_request_to_view_photo, view);
                    break;
                case 3:
                    //conditional Male
                    ResourceText.setText(Ainstance,R.string.visible_on_acceptance, view);
                    break;
                case 4:
                    //conditional female
                    ResourceText.setText(Ainstance,R.string.visible_on_acceptance, view);
                    break;
            }
            view.setVisibility(View.VISIBLE);
        } else if (imagePath.equalsIgnoreCase("")) {
            view.setVisibility(View.GONE);
            if (isFavourite.length > 0 && isFavourite[0]) {
                thumbnailType = 6;
            }
            if (getCallType == 1) {
                if (MemberGender.isMemberGender("M"))
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, (R.drawable.ic_f_avadhar), -1, thumbnailType);
                else
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, (R.drawable.ic_m_avadhar), -1, thumbnailType);
            } else if (getCallType == 2) {
                if (MemberGender.isMemberGender("M")) Constants.loadGlideImage(mFragment.getActivity(), "", image, (R.drawable.ic_f_avadhar), -1, thumbnailType);
                else
                Constants.loadGlideImage(mFragment.getActivity(), "", image, (R.drawable.ic_m_avadhar), -1, thumbnailType);
            }
            view.setVisibility(View.VISIBLE);
            view.setText(Ainstance.getResources().getString(R.string.request_photo).toUpperCase());
        }
    }

    /**
     * Chooses how to show a search result's thumbnail from PHOTOAVAILABLE, THUMBNAME and
     * PHOTOPROTECTED. Both labels and the reload icon are reset first, so state left by an earlier
     * call on the same views is cleared. For protected photos the view label, not ivLock, is
     * passed as the lock label.
     */
    public void setMemberPhoto(final SearchProfile x, final ImageView image, final TextView view, final TextView ivLock, final ImageView ivReload) {
        view.setVisibility(View.GONE);
        ivLock.setVisibility(View.GONE);
        // For gender M the placeholder is ic_f_avadhar, otherwise ic_m_avadhar; it is only used in
        // the no-photo branch.
        int memberImage = AppState.getInstance().getMemberGender().equals("M") ? R.drawable.ic_f_avadhar : R.drawable.ic_m_avadhar;
        ivReload.setVisibility(View.GONE); ivReload.setOnClickListener(null);

        // A real photo needs PHOTOAVAILABLE to be exactly Y and THUMBNAME to be non-empty. For
        // example, Y with an empty THUMBNAME drops to the second branch.
        if (x.PHOTOAVAILABLE != null && x.PHOTOAVAILABLE.equals("Y") && !(x.THUMBNAME == null || x.THUMBNAME.equalsIgnoreCase(""))) {
            // A null PHOTOPROTECTED is treated as empty, so it takes the default branch.
            switch (x.PHOTOPROTECTED == null ? "" : x.PHOTOPROTECTED) {
                // Protected photos go through the reload loader with type 1 or 2, which labels
                // view with the request-to-view text when blurValue is 2.
                case "Y":
                    if (MemberGenderUtil.isMemberGender("M")) {
                        setMemberImageWithReload(image, x.THUMBNAME, view, 1, ivReload);
                    } else {
                        setMemberImageWithReload(image, x.THUMBNAME, view, 2, ivReload);
                    }
                    break;
                // C selects types 3 and 4, which label the photo as visible on acceptance.
                case "C":
                    if (MemberGender.isMemberGender("M")) {
                        setMemberImageWithReload(image, x.THUMBNAME, view, 3, ivReload);
                    } else {
                        setMemberImageWithReload(image, x.THUMBNAME, view, 4, ivReload);
                    }
                    break;
                // Any other protection value loads the thumbnail directly, whatever blurValue is,
                // with no label and with tap-to-retry on failure.
                default:
                    view.setVisibility(View.GONE);
                    ivLock.setVisibility(View.GONE);
                    if (getCallType == 1) {
                        Glide.with(mActivity.getApplicationContext())
                                .load(x.THUMBNAME)
                                .apply(getRoundImageOptions(mActivity.getApplicationContext()))
                                .listener(new RequestListener<Drawable>() {
                                    @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { handleRetryImageLoad(mActivity.getApplicationContext(), image, ivReload, x.THUMBNAME); return false; }
                                    @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) { image.setEnabled(true);
                                        ivReload.setVisibility(View.GONE);
                                        ivReload.setOnClickListener(null); return false; }
                                }).into(image);
                    }
                    else if (getCallType == 2) {
                        Glide.with(mFragment)
                                .load(x.THUMBNAME)
                                .apply(getRoundImageOptions(mFragment.getActivity()))
                                .listener(new RequestListener<Drawable>() {
                                    @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { handleRetryImageLoad(mFragment.getActivity(), image, ivReload, x.THUMBNAME); return false; }
                                    @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        image.setEnabled(true);
                                        ivReload.setVisibility(View.GONE);
                                        ivReload.setOnClickListener(null); return false; }
                                }).into(image);
                    }
                    break;
            }
        } else if ((x.PHOTOAVAILABLE != null && x.PHOTOAVAILABLE.equals("N")) || x.THUMBNAME == null || x.THUMBNAME.equalsIgnoreCase("")) {
            view.setVisibility(View.GONE);
            ivLock.setVisibility(View.VISIBLE);
            // setMemberImage is then passed an empty path, so it takes its placeholder branch with
            // thumbnail type 6 and shows ivLock with the request_photo text; the type 5 argument
            // is not read on that path.
            image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), memberImage));
            setMemberImage(image, "", ivLock, 5, true);
        }
    }

    /**
     * Card-sized variant that uses CARDIMAGENAME and setMemberImage, so it has no retry icon.
     * PHOTOAVAILABLE and PHOTOPROTECTED must be non-null, since equals and a string switch are
     * applied to them directly. A photo not marked Y shows female_card for gender M, otherwise
     * male_card, with no label.
     */
    public void setMemberPhotoCard(final SearchProfile x, final ImageView image, final TextView view) {
        view.setVisibility(View.GONE);
        if (x.PHOTOAVAILABLE.equals("Y")) {
            switch (x.PHOTOPROTECTED) {
                case "Y":
                    if (MemberGenderUtil.isMemberGender("M")) {
                        setMemberImage(image, x.CARDIMAGENAME, view, 1);
                    } else {
                        setMemberImage(image, x.CARDIMAGENAME, view, 2);
                    }
                    break;
                case "C":
                    if (MemberGender.isMemberGender("M")) { setMemberImage(image, x.CARDIMAGENAME, view, 3); }
                    else { setMemberImage(image, x.CARDIMAGENAME, view, 4); }
                    break;
                // Unprotected card photos load with thumbnail type 1 and leave the label hidden.
                default:
                    if (getCallType == 1) {
                        Constants.loadGlideImage(mActivity.getApplicationContext(), x.CARDIMAGENAME, image, -1, -1, 1);
                    }
                    else if (getCallType == 2) {
                        Constants.loadGlideImage(mFragment.getActivity(), x.CARDIMAGENAME, image, -1, -1, 1);
                    }
                    break;
            }
        } else {
            int defaultImage = (MemberGender.isMemberGender("M")) ? R.drawable.female_card : R.drawable.male_card;
            image.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), defaultImage));
        }
    }

}

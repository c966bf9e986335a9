/*
 * Holds the data for one contextual card: a drawable resource id, a member bitmap, image URLs, a
 * member name, promo text and an action. The values are set once through a constructor and read
 * back through getters. Static helpers put a resource or a bitmap into an ImageView, and the
 * imageUrl binding adapter loads a URL with Glide into a data-bound ImageView. The member name is
 * not returned as stored but passed through Constants.setNameWithBlurEffect.
 */
package com.seldenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.seldenor.common.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class ContextualData {

    private int contextualImage;
    private Bitmap contextualMemberImage;
    private String contextualMemberImageOld, contextualMemberName, contextualAction, contextualPromoContent;
    private String contextualMemberImageOne, contextualMemberImageTwo;

    public ContextualData(int contextualImage, Bitmap contextualMemberImage, String contextualMemberImageOld,
                          String contextualMemberName,
                          String contextualPromoContent, String contextualAction) {
        this.contextualImage = contextualImage;
        this.contextualMemberImage = contextualMemberImage;
        this.contextualMemberImageOld = contextualMemberImageOld;
        this.contextualMemberName = contextualMemberName;
        this.contextualPromoContent = contextualPromoContent;
        this.contextualAction = contextualAction;

    }

    /**
     * The six-argument constructor leaves contextualMemberImageOne and contextualMemberImageTwo
     * null.
     */
    public ContextualData(int contextualImage, Bitmap contextualMemberImage, String contextualMemberImageOld, String contextualMemberImageOne, String contextualMemberImageTwo,
                          String contextualMemberName,
                          String contextualPromoContent, String contextualAction) {
        // Only this eight-argument form fills the two extra image URL fields.
        this.contextualImage = contextualImage;
        this.contextualMemberImage = contextualMemberImage;
        this.contextualMemberImageOld = contextualMemberImageOld;
        this.contextualMemberImageOne = contextualMemberImageOne;
        this.contextualMemberImageTwo = contextualMemberImageTwo;
        this.contextualMemberName = contextualMemberName;
        this.contextualPromoContent = contextualPromoContent;
        this.contextualAction = contextualAction;

    }

    /**
     * Despite the parameter name, the int is a drawable resource id. This helper has no binding
     * annotation, so callers invoke it directly.
     */
    public static void loadImageResource(@NonNull ImageView imageView, int imageUrl) {
        imageView.setImageResource(imageUrl);
    }

    /**
     * Shows a bitmap that is already in memory; nothing is loaded.
     */
    public static void loadImagehttp(@NonNull ImageView imageView, Bitmap imagebmp) {
        imageView.setImageBitmap(imagebmp);
    }

    @BindingAdapter({"imageUrl"})
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // A Constants.Gender of "M", in any case, picks the female avatar and any other value
        // picks the male one. The same image serves as both placeholder and error image.
        int errorImageResId = Constants.Gender.equalsIgnoreCase("M") ? R.drawable.edit_avatar_female : R.drawable.edit_avatar_male;
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl);
        BaseRequestOptions requestOptions = new RequestOptions()
                .placeholder(errorImageResId)
                .error(errorImageResId);
        // The cast back to RequestOptions is needed to call set. DISABLE_ANIMATION set to true
        // keeps animated GIFs from playing.
        requestBuilder.apply(((RequestOptions) requestOptions).set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true))
                .into(imageView);
    }

    /**
     * Passes the stored name, an empty second string and 1 to Constants.setNameWithBlurEffect, and
     * returns the SpannableString it builds.
     */
    public SpannableString getContextualMemberName() {
        String cmnOld = contextualMemberName;
        String cmn = "";
        return Constants.setNameWithBlurEffect(cmnOld, cmn, 1);
    }

    public int getContextualImage() {
        return contextualImage;
    }

    public Bitmap getContextualMemberImage() {
        return contextualMemberImage;
    }

    public String getContextualMemberImageOne() {
        return contextualMemberImageOne;
    }

    public String getContextualMemberImageOld() {
        return contextualMemberImageOld;
    }

    public String getContextualMemberImageTwo() {
        return contextualMemberImageTwo;
    }

    public String getContextualPromoContent() {
        return contextualPromoContent;
    }

    public String getContextualAction() {
        return contextualAction;
    }
}

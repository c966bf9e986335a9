/*
 * Binds a CardView popup to two variables: a ContextualData that supplies text, image URLs, a
 * Bitmap and an image resource, and a ContextualPromotions whose openPayment handles clicks on the
 * action button. The setters and invalidateAll record which inputs changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and writes only the affected values into the views. Data reaches the views through
 * ContextualData's static loaders and TextViewBindingAdapter, and clicks go through one reused
 * OnClickListenerImpl. The views are located once, in the constructor, from an 18-slot array that
 * ViewDataBinding.mapBindings fills.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.ContextualData;
import com.seldenor.ContextualPromotions;
import com.seldenor.R;

public class ContextualPromoPopupBindingImpl extends ContextualPromoPopupBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no bound expression, and they are placed in array slots 12 to
        // 17; slots 0 to 11 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contextual_parent_view, 12);
        sViewsWithIds.put(R.id.two_images, 13);
        sViewsWithIds.put(R.id.icn_interest, 14);
        sViewsWithIds.put(R.id.other_view, 15);
        sViewsWithIds.put(R.id.recent_wvmp_view, 16);
        sViewsWithIds.put(R.id.recent_wvmp_view1, 17);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Slots 9, 10 and 11 are three image views, and each of them receives the same contextualImage
     * value through loadImageResource.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    /**
     * Slot 6 shows the member name as a SpannableString, so any spans it carries reach the view;
     * slot 7 shows the promo content.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mActionOpenPaymentAndroidViewViewOnClickListener;

    /**
     * The array size is 18 because the highest slot used, 17, must fit.
     */
    public ContextualPromoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContextualPromoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which agrees with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[5]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[17]
            , (LinearLayout) bindings[13]
            );
        // After mapping, tags are cleared on each view taken from slots 0 to 11; the id-only slots
        // 12 to 17 are left untouched.
        this.contextualAction.setTag(null);
        this.icnMem1.setTag(null);
        this.icnMem2.setTag(null);
        this.icnMem3.setTag(null);
        this.icnMem4.setTag(null);
        this.icnOthers.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit, so the first executeBindings writes every view even
        // while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes both the 0x5 test and the 0x6
                // test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 8 and 2 return false so the caller knows the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setContextual((ContextualData) variable);
        }
        else if (2 == variableId) {
            setAction((ContextualPromotions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContextual(@Nullable ContextualData Contextual) {
        this.mContextual = Contextual;
        // Bit 0x1 makes the next pass reapply the text and images, but not the click listener,
        // because 0x1 & 0x6 is 0.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable ContextualPromotions Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x2 touches only the click listener, because 0x2 & 0x5 is 0, so changing only
            // the action leaves text and images as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is reported here for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock, so a setter that runs during this method
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contextualMemberImageOld = null;
        String contextualMemberImageOne = null;
        String contextualPromoContent = null;
        int contextualImage = 0;
        String contextualMemberImageTwo = null;
        String contextualAction = null;
        Bitmap contextualMemberImage = null;
        SpannableString contextualMemberName = null;
        // Each variable is read into a local once, so the rest of the pass uses one value even if
        // a setter replaces it in the meantime.
        ContextualData contextual = mContextual;
        ContextualPromotions action = mAction;
        com.seldenor.databinding.ContextualPromoPopupBindingImpl.OnClickListenerImpl actionOpenPaymentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null contextual, the locals keep null and 0, and those values are passed
                // on to the views below.
                if (contextual != null) {
                    // read contextual.getContextualMemberImageOld()
                    contextualMemberImageOld = contextual.getContextualMemberImageOld();
                    // read contextual.getContextualMemberImageOne()
                    contextualMemberImageOne = contextual.getContextualMemberImageOne();
                    // read contextual.getContextualPromoContent()
                    contextualPromoContent = contextual.getContextualPromoContent();
                    // read contextual.getContextualMemberImage()
                    contextualMemberImage = contextual.getContextualMemberImage();
                    // read contextual.getContextualMemberName()
                    contextualMemberName = contextual.getContextualMemberName();
                    // read contextual.getContextualImage()
                    contextualImage = contextual.getContextualImage();
                    // read contextual.getContextualAction()
                    contextualAction = contextual.getContextualAction();
                    // read contextual.getContextualMemberImageTwo()
                    contextualMemberImageTwo = contextual.getContextualMemberImageTwo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is created on first use and then re-pointed at each new
                // action; with a null action the local stays null, so the button gets a null
                // listener.
                if (action != null) {
                    // read action::openPayment
                    actionOpenPaymentAndroidViewViewOnClickListener = (((mActionOpenPaymentAndroidViewViewOnClickListener == null) ? (mActionOpenPaymentAndroidViewViewOnClickListener = new com.seldenor.databinding.ContextualPromoPopupBindingImpl.OnClickListenerImpl()) : mActionOpenPaymentAndroidViewViewOnClickListener).setValue(action));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.contextualAction.setOnClickListener(actionOpenPaymentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contextualAction, contextualAction);
            // The Bitmap from getContextualMemberImage feeds both icnMem2 and icnOthers, while the
            // three URL strings go to icnMem1, icnMem3 and icnMem4.
            ContextualData.setImageUrl(this.icnMem1, contextualMemberImageOld);
            ContextualData.loadImagehttp(this.icnMem2, contextualMemberImage);
            ContextualData.setImageUrl(this.icnMem3, contextualMemberImageOne);
            ContextualData.setImageUrl(this.icnMem4, contextualMemberImageTwo);
            ContextualData.loadImagehttp(this.icnOthers, contextualMemberImage);
            ContextualData.loadImageResource(this.mboundView10, contextualImage);
            ContextualData.loadImageResource(this.mboundView11, contextualImage);
            TextViewBindingAdapter.setText(this.mboundView6, contextualMemberName);
            TextViewBindingAdapter.setText(this.mboundView7, contextualPromoContent);
            ContextualData.loadImageResource(this.mboundView9, contextualImage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContextualPromotions value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ContextualPromotions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This reads whatever value was last set; the button only carries this listener after
            // setValue was called with a non-null action.
            this.value.openPayment(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contextual
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}

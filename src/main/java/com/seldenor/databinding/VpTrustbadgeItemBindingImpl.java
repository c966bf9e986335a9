/*
 * Fills one trust-badge item from a TRUSTBADGEITEM: executeBindings reads its IMAGE, LABEL and
 * VALUE, turns label and value into styled text with Html.fromHtml, and writes them into three
 * text views and an image view. setTrustBadgeResult sets dirty bit 0x1 and invalidateAll sets 0x4,
 * and executeBindings acts when either is present, so the views follow each new result.
 * setViewmodel stores its model without setting a bit or requesting a rebind, and executeBindings
 * never reads that model.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.ContextualData;
import com.seldenor.R;

public class VpTrustbadgeItemBindingImpl extends VpTrustbadgeItemBinding  {

    /**
     * Null: this item layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Three views are found by id into slots 5, 6 and 7; slots 0 to 4 come from binding tags,
        // with the LinearLayout root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpTrustView, 5);
        sViewsWithIds.put(R.id.vpTrustBadgeCardView, 6);
        sViewsWithIds.put(R.id.vpTrustViewEnd, 7);
    }

    public VpTrustbadgeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the indexes cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VpTrustbadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The root is kept only in this class because the base class has no field for it; its tag
        // is cleared along with those of the tagged views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpGetBadgeTxt.setTag(null);
        this.vpTrustBadgeImage.setTag(null);
        this.vpTrustBadgeTxt.setTag(null);
        this.vpTrustBadgeValueTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the first executeBindings fill the views even if no result has
                // been set, in which case image id 0 and null texts are passed on.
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
        // 30 selects the badge result and 33 the model; any other id returns false.
        if (30 == variableId) {
            setTrustBadgeResult((com.seldenor.model.api.entity.TRUSTBADGEITEM) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.viewProfile.TrustBadgeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrustBadgeResult(@Nullable com.seldenor.model.api.entity.TRUSTBADGEITEM TrustBadgeResult) {
        this.mTrustBadgeResult = TrustBadgeResult;
        synchronized(this) {
            // Trace: after construction the flags are 0x4, this call makes 0x5 and the next pass
            // fills all four views; a later call leaves 0x1, and since 0x1 & 0x5 is nonzero the
            // views update again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.seldenor.viewmodel.viewProfile.TrustBadgeItemModel Viewmodel) {
        // No dirty bit and no requestRebind here, so a new model triggers no executeBindings pass
        // of its own.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int trustBadgeResultIMAGE = 0;
        String trustBadgeResultLABEL = null;
        String trustBadgeResultVALUE = null;
        java.lang.CharSequence vpTrustBadgeTxtAndroidTextHtmlTrustBadgeResultLABELInt0 = null;
        java.lang.CharSequence vpTrustBadgeValueTxtAndroidTextHtmlTrustBadgeResultVALUEInt0 = null;
        synchronized(this) {
            // Read and clear under the setters' lock so a result set during the updates below
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three getters are called on the same result object.
        com.seldenor.model.api.entity.TRUSTBADGEITEM trustBadgeResult = mTrustBadgeResult;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null result leaves IMAGE at 0 and LABEL and VALUE at null, and those defaults
                // still reach the views below.
                if (trustBadgeResult != null) {
                    // read trustBadgeResult.IMAGE
                    trustBadgeResultIMAGE = trustBadgeResult.getIMAGE();
                    // read trustBadgeResult.LABEL
                    trustBadgeResultLABEL = trustBadgeResult.getLABEL();
                    // read trustBadgeResult.VALUE
                    trustBadgeResultVALUE = trustBadgeResult.getVALUE();
                }


                // the parsed label is shown by both the badge text and the get-badge text
                vpTrustBadgeTxtAndroidTextHtmlTrustBadgeResultLABELInt0 = android.text.Html.fromHtml(trustBadgeResultLABEL);
                vpTrustBadgeValueTxtAndroidTextHtmlTrustBadgeResultVALUEInt0 = android.text.Html.fromHtml(trustBadgeResultVALUE);
        }
        // Same 0x5 mask as the block above, so the views are written exactly when their values
        // were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.vpGetBadgeTxt, vpTrustBadgeTxtAndroidTextHtmlTrustBadgeResultLABELInt0);
            // IMAGE is passed as an int to ContextualData.loadImageResource, which is given
            // vpTrustBadgeImage as its target.
            ContextualData.loadImageResource(this.vpTrustBadgeImage, trustBadgeResultIMAGE);
            TextViewBindingAdapter.setText(this.vpTrustBadgeTxt, vpTrustBadgeTxtAndroidTextHtmlTrustBadgeResultLABELInt0);
            TextViewBindingAdapter.setText(this.vpTrustBadgeValueTxt, vpTrustBadgeValueTxtAndroidTextHtmlTrustBadgeResultVALUEInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

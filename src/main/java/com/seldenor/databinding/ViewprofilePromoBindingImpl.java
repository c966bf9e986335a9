/*
 * Binds a profile promo layout to a ViewProfileViewModel and routes clicks from four of its views
 * to that model's onClick. The constructor maps the inflated views into a ten-slot array, passes
 * them to the superclass, creates four click callbacks numbered 1 to 4, and ends with
 * invalidateAll so the first binding pass runs. Setters and executeBindings share only
 * mDirtyFlags, which is read and cleared under the object lock. The model is read at click time
 * rather than at bind time, so a new model receives clicks without the listeners being reattached.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public class ViewprofilePromoBindingImpl extends ViewprofilePromoBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array that the private constructor reads back by
        // index; for example, R.id.stroke goes to slot 8 and becomes the plain View argument.
        sViewsWithIds.put(R.id.vp_daily6, 5);
        sViewsWithIds.put(R.id.vp_interested_txt, 6);
        sViewsWithIds.put(R.id.daily_swipe_view_profile, 7);
        sViewsWithIds.put(R.id.stroke, 8);
        sViewsWithIds.put(R.id.daily_action_title, 9);
    }
    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback29;

    /**
     * The array size of 10 covers slots 0 to 9; the highest slot is 9, for daily_action_title.
     */
    public ViewprofilePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewprofilePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 means no local
        // fields are observed, and onFieldChange likewise returns false for any field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Nulls the tags on the four clickable views and the root LinearLayout, which mapBindings
        // read to locate them.
        this.dailyActionInterest.setTag(null);
        this.dailyActionSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpDaily6NoBtn.setTag(null);
        this.vpDaily6YesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, which loses nothing because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the starting -1 and a lone 0x1 left by
        // setPromoviewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, and any other id returns false with nothing changed. A value
        // with id 21 that is not a ViewProfileViewModel throws ClassCastException.
        if (21 == variableId) {
            setPromoviewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoviewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel Promoviewmodel) {
        // The field is stored before the flag and notification. Clicks read this field directly,
        // so they reach the new model even before a rebind runs.
        this.mPromoviewModel = Promoviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during binding
        // marks a fresh pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches the views; a model change alone (0x1) does nothing here. The
        // source numbers are: interest 4, skip 3, no 1, yes 2.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch finished
            this.dailyActionInterest.setOnClickListener(mCallback29);
            this.dailyActionSkip.setOnClickListener(mCallback28);
            this.vpDaily6NoBtn.setOnClickListener(mCallback26);
            this.vpDaily6YesBtn.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.seldenor.viewmodel.viewProfile.ViewProfileViewModel Promoviewmodel = mPromoviewModel;
        boolean Promoviewmodel_Present_DataSetsNotNull = false;

        // The field is copied once, so a concurrent setter cannot null it between the check and
        // the call. A null model makes every click a no-op.
        Promoviewmodel_Present_DataSetsNotNull = (Promoviewmodel) != (null);

        // All four cases make the same call, so the model can tell the buttons apart only by the
        // View it receives, not by sourceId.
        switch(sourceId) {
            case 1: {
                if (Promoviewmodel_Present_DataSetsNotNull) {
                    Promoviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (Promoviewmodel_Present_DataSetsNotNull) {
                    Promoviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (Promoviewmodel_Present_DataSetsNotNull) {
                    Promoviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (Promoviewmodel_Present_DataSetsNotNull) {
                    Promoviewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

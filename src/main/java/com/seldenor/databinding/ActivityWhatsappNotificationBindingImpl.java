/*
 * Binds the WhatsApp notification screen's views and sends every click on them to a
 * WhatsappViewModel. The constructor maps the inflated tree into an 18-slot array and hands the
 * views to the superclass. It then builds five click callbacks and calls invalidateAll, which sets
 * dirty bit 0x2. The first executeBindings sees that bit and attaches the callbacks to their
 * views. A later setViewModel only sets bit 0x1, so the listeners stay in place, and each click
 * reads the current mViewModel when it happens.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.whatsapp.WhatsappViewModel;

public class ActivityWhatsappNotificationBindingImpl extends ActivityWhatsappNotificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 6 to 17 of the bindings array. Slots 0 to 5 are
        // left for the views the layout marks with binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatsapp_tileTxt, 6);
        sViewsWithIds.put(R.id.new_no_layout, 7);
        sViewsWithIds.put(R.id.countrycodespinner, 8);
        sViewsWithIds.put(R.id.country_code_input_lay, 9);
        sViewsWithIds.put(R.id.whatsapp_no_input_lay, 10);
        sViewsWithIds.put(R.id.whatsapp_no_txt, 11);
        sViewsWithIds.put(R.id.whatsapp_subtileTxt, 12);
        sViewsWithIds.put(R.id.otp_layout, 13);
        sViewsWithIds.put(R.id.whatsapp_otp_input_lay, 14);
        sViewsWithIds.put(R.id.whatsapp_otp_txt, 15);
        sViewsWithIds.put(R.id.resendPinLayout, 16);
        sViewsWithIds.put(R.id.otp_pin_didnt_get, 17);
    }
    /**
     * Each field wraps this object with a fixed source id from 1 to 5, and
     * _internalCallbackOnClick receives that id back. The numeric suffixes do not match the ids:
     * 338 is 1, 339 is 2, 340 is 3, 341 is 4 and 342 is 5.
     */
    private final View.OnClickListener mCallback338;
    private final View.OnClickListener mCallback342;
    private final View.OnClickListener mCallback340;
    private final View.OnClickListener mCallback341;
    private final View.OnClickListener mCallback339;

    public ActivityWhatsappNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must equal one more than the highest slot used, here 17 in
        // sViewsWithIds. A smaller array would have no room for the views in the top slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWhatsappNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root whatsappLayout. Slots 1 to 5 are the close icon, country code text,
        // OTP resend text, notify text and use-other-number text, in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the tagged views are cleared once mapping has found them.
        this.countryCodeTxt.setTag(null);
        this.getNotifyText.setTag(null);
        this.useOtherNoText.setTag(null);
        this.whatappResendOtp.setTag(null);
        this.whatsappCloseicon.setTag(null);
        this.whatsappLayout.setTag(null);
        setRootTag(root);
        mCallback338 = new OnClickListener(this, 1);
        mCallback342 = new OnClickListener(this, 5);
        mCallback340 = new OnClickListener(this, 3);
        mCallback341 = new OnClickListener(this, 4);
        mCallback339 = new OnClickListener(this, 2);
        // Bindings run only after this call marks the object dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, so any pending view-model bit is
                // dropped. Nothing in executeBindings reads that bit anyway.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value set when the field
            // is initialised.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setViewModel((WhatsappViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WhatsappViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings has no branch for it, so no
            // views are redrawn as a result.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is copied into a local once, so the null check and the call below use the same
        // object even if setViewModel runs in between.
        WhatsappViewModel viewModel = mViewModel;
        // callbacks 1 to 5 all go to the view model when it is set
        boolean viewModelJavaLangObjectNull = sourceId >= 1 && sourceId <= 5 && viewModel != null;

        if (viewModelJavaLangObjectNull) {
            // All five views share this handler, and it receives the clicked View as its argument.
            viewModel.WhatsappNotifyActions(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass that follows invalidateAll. They are not attached
        // again on view-model changes alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.countryCodeTxt.setOnClickListener(mCallback339);
            this.getNotifyText.setOnClickListener(mCallback341);
            this.useOtherNoText.setOnClickListener(mCallback342);
            this.whatappResendOtp.setOnClickListener(mCallback340);
            this.whatsappCloseicon.setOnClickListener(mCallback338);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Exposes the views of the vp_secsubicons layout as final fields and holds the
 * ViewProfileViewModel that those views report clicks to. The static inflate and bind methods all
 * end in ViewDataBinding, which builds the concrete subclass for the layout id, such as
 * VpSecsubiconsBindingImpl. A caller inflates or binds first, then supplies the view model through
 * setSubviewModel. Until that happens, getSubviewModel returns null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public abstract class VpSecsubiconsBinding extends ViewDataBinding {

    @NonNull
    public final TextView conDate;

    @NonNull
    public final TextView conDesc;

    @NonNull
    public final TextView conType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mbBottomBtnLay;

    @NonNull
    public final TextView plusmoreconversation;

    @NonNull
    public final TextView readMessageAction;

    @NonNull
    public final TextView seperator;

    @NonNull
    public final RelativeLayout vpSubiconss;

    @NonNull
    public final TextView vpViewcmmnPendingAction;

    @NonNull
    public final TextView vpViewcmmnPrimaryAction;

    @NonNull
    public final ImageView vpViewcmmnRequestAction;

    @NonNull
    public final TextView vpViewcmmnSecondaryAction;

    /**
     * Written only by the subclass's setSubviewModel and read when a click arrives, so it is null
     * until a model is set.
     */
    protected ViewProfileViewModel mSubviewModel;

    /**
     * Takes views the subclass has already located, in field order; _localFieldCount is the number
     * of observable fields the binding tracks, and the subclass passes 0.
     */
    public VpSecsubiconsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView conDate,
                                TextView conDesc, TextView conType, androidx.constraintlayout.widget.ConstraintLayout mbBottomBtnLay,
                                TextView plusmoreconversation, TextView readMessageAction, TextView seperator, RelativeLayout vpSubiconss,
                                TextView vpViewcmmnPendingAction, TextView vpViewcmmnPrimaryAction, ImageView vpViewcmmnRequestAction,
                                TextView vpViewcmmnSecondaryAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conDate = conDate;
        this.conDesc = conDesc;
        this.conType = conType;
        this.mbBottomBtnLay = mbBottomBtnLay;
        this.plusmoreconversation = plusmoreconversation;
        this.readMessageAction = readMessageAction;
        this.seperator = seperator;
        this.vpSubiconss = vpSubiconss;
        this.vpViewcmmnPendingAction = vpViewcmmnPendingAction;
        this.vpViewcmmnPrimaryAction = vpViewcmmnPrimaryAction;
        this.vpViewcmmnRequestAction = vpViewcmmnRequestAction;
        this.vpViewcmmnSecondaryAction = vpViewcmmnSecondaryAction;
    }

    /**
     * The subclass implements this by storing the model, marking it dirty and scheduling a rebind.
     */
    public abstract void setSubviewModel(ViewProfileViewModel subviewModel);

    public ViewProfileViewModel getSubviewModel() {
        return mSubviewModel;
    }

    /**
     * Inflates with no binding component; when attachToRoot is true the new layout is added to
     * root.
     */
    @NonNull
    public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * R.layout.vp_secsubicons is what selects this binding, and inflateInternal's generic return
     * is inferred as this type.
     */
    @NonNull
    @Deprecated
    public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_secsubicons, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout is not attached anywhere.
     */
    @NonNull
    public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VpSecsubiconsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_secsubicons, null, false, component);
    }

    /**
     * Expects a view already inflated from vp_secsubicons and uses no binding component.
     */
    public static VpSecsubiconsBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VpSecsubiconsBinding bind(@NonNull View view, Object component) {
        // The cast relies on the layout id mapping to this binding's subclass.
        return (VpSecsubiconsBinding) bind(component, view, R.layout.vp_secsubicons);
    }
}

/*
 * Wires the click handling of a data-bound layout to a ViewProfileViewModel. The constructor maps
 * the inflated view tree into ten slots, builds seven OnClickListener wrappers that each carry a
 * source id from 1 to 7, and requests a first binding. executeBindings attaches those wrappers to
 * seven views when the invalidate-all bit 0x2 is set. Every click comes back through
 * _internalCallbackOnClick, which reads the current view model at click time and passes the
 * clicked view to its onClick. Because the model is read on each click, replacing it needs no
 * re-attachment of listeners; mDirtyFlags is guarded by synchronized(this) wherever it is read or
 * written.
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

public class VpSupEipmLayBindingImpl extends VpSupEipmLayBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mCallback358;
    private final android.view.View.OnClickListener mCallback357;
    private final android.view.View.OnClickListener mCallback359;
    private final android.view.View.OnClickListener mCallback354;
    private final android.view.View.OnClickListener mCallback353;
    private final android.view.View.OnClickListener mCallback356;
    private final android.view.View.OnClickListener mCallback355;

    static {
        sIncludes = null;

        // These views are found by resource id rather than by binding tag, each keyed to its slot
        // in the bindings array: stroke lands in slot 8 and tv_snd_mail_sub in slot 9, the last
        // two of the ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stroke, 8);
        sViewsWithIds.put(R.id.tv_snd_mail_sub, 9);
    }

    public VpSupEipmLayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the RelativeLayout root at index 0, the tagged views 1 to 7 and the two
        // views found by id at 8 and 9; the private constructor casts each slot in the order the
        // base constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VpSupEipmLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are registered, which matches
        // onFieldChange returning false for every field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Only views that came from binding tags have their tags cleared here; stroke and
        // tvSndMailSub were found by id and are left alone.
        this.actionCompose.setTag(null);
        this.actionSingleclick.setTag(null);
        this.ivVpNo.setTag(null);
        this.singleclick.setTag(null);
        this.tvVpInnerlayIntMailSub.setTag(null);
        this.vpNoBtn.setTag(null);
        this.vpSubiconsContainer.setTag(null);
        this.vpYesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback358 = new OnClickListener(this, 6);
        // Each wrapper holds this binding and a source id, but the field suffix does not follow
        // the id order: mCallback358 carries id 6 and mCallback353 carries id 1, so match
        // listeners to views by id, not by name.
        mCallback357 = new OnClickListener(this, 5);
        mCallback359 = new OnClickListener(this, 7);
        mCallback354 = new OnClickListener(this, 2);
        mCallback353 = new OnClickListener(this, 1);
        mCallback356 = new OnClickListener(this, 4);
        mCallback355 = new OnClickListener(this, 3);
        // Sets mDirtyFlags to 0x2 so the first executeBindings attaches all listeners; without it
        // no listener from this binding would be attached until something else set that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR drops any pending 0x1 from an earlier setSubeiviewModel, which
        // loses nothing because executeBindings only acts on 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 on its own, even though executeBindings
            // does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, the same id setSubeiviewModel reports
        // to notifyPropertyChanged; any other id returns false so the caller knows the variable
        // was not applied.
        if (27 == variableId) {
            setSubeiviewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubeiviewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel Viewmodel) {
        this.mSubeiviewModel = Viewmodel;
        synchronized(this) {
            // Trace: after construction the flags are 0x2, a first call here makes them 0x3 and
            // the next executeBindings attaches the listeners; a later call leaves only 0x1, so
            // nothing is re-attached and clicks simply see the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a bit set while
        // the views are updated below survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: ivVpNo 1, tvVpInnerlayIntMailSub 2, vpNoBtn 3, vpYesBtn 4,
            // singleclick 5, actionSingleclick 6, actionCompose 7.
            this.actionCompose.setOnClickListener(mCallback359);
            this.actionSingleclick.setOnClickListener(mCallback358);
            this.ivVpNo.setOnClickListener(mCallback353);
            this.singleclick.setOnClickListener(mCallback357);
            this.tvVpInnerlayIntMailSub.setOnClickListener(mCallback354);
            this.vpNoBtn.setOnClickListener(mCallback355);
            this.vpYesBtn.setOnClickListener(mCallback356);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases run the same code, so the view model can tell clicks apart only by the
        // view passed in; a click while no model is set is dropped.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local makes the null check and the call use the same
                // reference even if setSubeiviewModel runs in between.
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subeiviewModel = mSubeiviewModel;
                // subeiviewModel != null
                boolean subeiviewModelJavaLangObjectNull = false;



                subeiviewModelJavaLangObjectNull = (subeiviewModel) != (null);
                if (subeiviewModelJavaLangObjectNull) {




                    subeiviewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

/*
 * Binds the second registration page to a RegisterController and forwards the same controller,
 * click handler and lifecycle owner to the embedded location binding. Seven text inputs mirror
 * seven ObservableField<String> values of Content in both directions, and Content's flags and
 * labels set the caste label text, the subcaste hints and which inputs are shown. Any change sets
 * one dirty bit. executeBindings then rewrites this page in one pass and always ends by running
 * the location binding's pending work, so both halves of the form update together. Submit and
 * picker clicks go to RegtwoAction and radio-button clicks go to Regcheckaction, both looked up at
 * click time.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.BR;
import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationSecondfrag;

/**
 * Binding for registration_second, with registration_locationdet included as locationdet. The
 * pickers and the submit button send their clicks to Clickaction.RegtwoAction and the radio
 * buttons to Clickaction.Regcheckaction; each input shows and edits its Content field both ways,
 * and Content's flags show or hide the inputs. Both variables are passed on to locationdet.
 */
public class RegistrationSecondBindingImpl extends RegistrationSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots in all: the root, the id-mapped views, the include and the form container.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(36, new String[] {"registration_locationdet"}, new int[] {18},
                new int[] {R.layout.registration_locationdet});
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.Castelabel, R.id.OthercommNo, R.id.OthercommYes, R.id.childlivingno, R.id.childlivingyes,
                R.id.childrenLivingStatus, R.id.communication, R.id.doshamlabel, R.id.errCasteTxt, R.id.errCastefreeTxt,
                R.id.errDoshamTxt, R.id.errGothramTxt, R.id.errGothramfreeTxt, R.id.errMaritalTxt, R.id.errNoChildTxt,
                R.id.errSubCasteTxt, R.id.errSubCastefreeTxt, 0, R.id.pagetwo, R.id.prof_created_for_row,
                R.id.regCasteFreeTxt, R.id.regEtCaste, R.id.regEtDosham, R.id.regEtGothram, R.id.regEtHavDosham,
                R.id.regEtSubCaste, R.id.regGothramFreeTxt, R.id.regMaritalStatus, R.id.regNoofchild,
                R.id.regSubCasteFreeTxt, R.id.regSubmitTwo, R.id.regToppromotwo, 0, R.id.tvDoshamLbl,
                R.id.tvSubCasteLbl};
        // Slot k + 1 holds the view with ids[k]; slot 18 is the include, inside the form (slot 36) that
        // the root ScrollView (slot 0, scroll) holds.
        for (int k = 0; k < ids.length; k++) {
            // A zero entry keeps its position in the array without an id, so every later view
            // still lands at k + 1.
            if (ids[k] != 0) {
                sViewsWithIds.put(ids[k], k + 1);
            }
        }
    }
    /**
     * The form container that holds the include; labels without a slot of their own are looked up
     * through it in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView36;
    /**
     * The text inputs, in the order of contentFields. Content is observed in slot 0 and field i in
     * slot i + 1.
     */
    private final EditText[] textViews;

    public RegistrationSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private RegistrationSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local observable slots: Content in slot 0 plus one for each of the seven text fields.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (RegistrationLocationdetBinding) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (Spinner) bindings[25]
            , (EditText) bindings[26]
            , (EditText) bindings[27]
            , (Spinner) bindings[28]
            , (Spinner) bindings[29]
            , (EditText) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (ScrollView) bindings[0]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            );
        // Makes the child's rebind requests go through this binding, so the child is run from this
        // binding's executeBindings.
        setContainedBinding(this.locationdet);
        this.scroll.setTag(null);
        this.mboundView36 = (LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        // This order must match contentFields, because index i pairs an input with a field in both
        // the watchers and executeBindings.
        textViews = new EditText[] {regEtCaste, regCasteFreeTxt, regEtSubCaste, regSubCasteFreeTxt, regEtGothram,
                regGothramFreeTxt, regEtDosham};
        setRootTag(root);
        View.OnClickListener action = v -> {
            RegistrationSecondfrag clickaction = mClickaction;
            if (clickaction != null) {
                clickaction.RegtwoAction(v);
            }
        };
        // Submit and the four picker inputs share one listener, and RegtwoAction receives the
        // clicked view.
        for (View v : new View[] {regSubmitTwo, regEtCaste, regEtSubCaste, regEtGothram, regEtDosham}) {
            v.setOnClickListener(action);
        }
        // Like the listener above, the fragment is read at click time, so a radio click before
        // setClickaction does nothing.
        View.OnClickListener check = v -> {
            RegistrationSecondfrag clickaction = mClickaction;
            if (clickaction != null) {
                clickaction.Regcheckaction(v);
            }
        };
        for (View v : new View[] {OthercommNo, OthercommYes, childlivingno, childlivingyes}) {
            v.setOnClickListener(check);
        }
        for (int i = 0; i < textViews.length; i++) {
            final int index = i;
            // Typed text goes back into the Content field of the same input.
            TextViewBindingAdapter.setTextWatcher(textViews[i], null, null, null, () -> {
                // Looked up from the current mContent on every change, so the text goes to
                // whichever controller is set now.
                ObservableField<String>[] fields = contentFields(mContent);
                if (fields != null) {
                    fields[index].set(TextViewBindingAdapter.getTextString(textViews[index]));
                }
            });
        }
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private static ObservableField<String>[] contentFields(@Nullable RegisterController content) {
        return content == null ? null : new ObservableField[] {content.MemCaste, content.MemCasteTxt,
                content.MemSubCaste, content.MemSubcasteTxt, content.MemGothram, content.MemGothramTxt,
                content.MemDosham};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes invalidateAll redraw the whole form, not only this
        // page.
        locationdet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this page or the location part has any.
        return locationdet.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.clickaction == variableId) {
            setClickaction((RegistrationSecondfrag) variable);
        } else if (BR.content == variableId) {
            setContent((RegisterController) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickaction(@Nullable RegistrationSecondfrag Clickaction) {
        // The click listeners read it when a click happens, so no view needs a rebind.
        this.mClickaction = Clickaction;
        // Kept in step so that the location pickers reach the same fragment.
        locationdet.setClickaction(Clickaction);
    }

    @Override
    public void setContent(@Nullable RegisterController Content) {
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The location binding observes the same controller on its own, so a change to Content
        // dirties both bindings.
        locationdet.setContent(Content);
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the child uses the same owner as this page.
        locationdet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Content raises BR._all for every flag; a field raises 0 for its value.
        synchronized(this) {
            // Which slot changed is ignored: any change sets the one bit, and returning true asks
            // the framework to rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean dirty;
        synchronized(this) {
            // The flags are cleared even when they are already clean, and the child still runs
            // below, because locationdet may be dirty while this page is not.
            dirty = mDirtyFlags != 0;
            mDirtyFlags = 0;
        }
        if (dirty) {
            RegisterController content = mContent;
            ObservableField<String>[] fields = contentFields(content);
            for (int i = 0; i < textViews.length; i++) {
                ObservableField<String> field = fields == null ? null : fields[i];
                // Re-registering moves each observer onto the current controller's field; for
                // example, slot 5 follows MemGothram.
                updateRegistration(i + 1, field);
                TextViewBindingAdapter.setText(textViews[i], field == null ? null : field.get());
            }
            if (content != null) {
                // Applied only when there is a controller. With none, the label, hints and
                // visibilities keep their last values while the inputs above are cleared.
                TextViewBindingAdapter.setText(Castelabel, content.castelabel);
                // Both subcaste inputs get the same hint, whichever one is visible.
                regEtSubCaste.setHint(content.subcastelabel);
                regSubCasteFreeTxt.setHint(content.subcastelabel);
                regCasteFreeTxt.setVisibility(content.castefreetxt ? View.VISIBLE : View.GONE);
                regEtSubCaste.setVisibility(content.subcasteet ? View.VISIBLE : View.GONE);
                regSubCasteFreeTxt.setVisibility(content.subcastefreetxt ? View.VISIBLE : View.GONE);
                regEtGothram.setVisibility(content.gothramet ? View.VISIBLE : View.GONE);
                // The gothram label has no slot of its own, so it is found in the form and given
                // the same visibility as the input.
                mboundView36.findViewById(R.id.tvGothramLbl).setVisibility(regEtGothram.getVisibility());
                regGothramFreeTxt.setVisibility(content.gothramtxt ? View.VISIBLE : View.GONE);
                regEtHavDosham.setVisibility(content.setdosam_vis ? View.VISIBLE : View.GONE);
                regEtDosham.setVisibility(content.doshamdet ? View.VISIBLE : View.GONE);
                regNoofchild.setVisibility(content.childrenvis ? View.VISIBLE : View.GONE);
                // The children-count label is handled the same way and follows regNoofchild.
                mboundView36.findViewById(R.id.tvNoofchildLbl).setVisibility(regNoofchild.getVisibility());
                childrenLivingStatus.setVisibility(content.childrenlivingvis ? View.VISIBLE : View.GONE);
            }
        }
        // Runs the location binding's pending work in this same pass, whether or not this page was
        // dirty.
        executeBindingsOn(locationdet);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to the single bit
     * in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the location part of the registration form in step with a RegisterController. Six text
 * inputs mirror six ObservableField<String> values of Content in both directions, and six boolean
 * flags on Content decide which inputs and the residence-status spinner are shown. Setting
 * Content, or any change that it or one of its fields raises, sets the single dirty bit. The
 * framework later calls executeBindings, which rewrites every text, re-observes the current fields
 * and reapplies the visibilities in one pass. Clicks on the four picker inputs go to whatever
 * Clickaction is set when the click happens.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.BR;
import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationSecondfrag;

/**
 * Binding for registration_locationdet. The pickers send their clicks to
 * Clickaction.RegtwoAction; each input shows and edits its Content field both ways, and
 * Content's flags show or hide the inputs.
 */
public class RegistrationLocationdetBindingImpl extends RegistrationLocationdetBinding {

    /**
     * No included layouts, so mapBindings only has id-mapped views to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // and slots 1 to 16 are cast in this same order in the superclass call, so a new id needs
        // both an entry here and a matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityLabel, 1);
        sViewsWithIds.put(R.id.errCitizenTxt, 2);
        sViewsWithIds.put(R.id.errCityTxt, 3);
        sViewsWithIds.put(R.id.errCityfreeTxt, 4);
        sViewsWithIds.put(R.id.errCountryTxt, 5);
        sViewsWithIds.put(R.id.errResistatTxt, 6);
        sViewsWithIds.put(R.id.errStateTxt, 7);
        sViewsWithIds.put(R.id.errStatefreeTxt, 8);
        sViewsWithIds.put(R.id.location_title, 9);
        sViewsWithIds.put(R.id.regCityFreeTxt, 10);
        sViewsWithIds.put(R.id.regEtCitizen, 11);
        sViewsWithIds.put(R.id.regEtCity, 12);
        sViewsWithIds.put(R.id.regEtCountry, 13);
        sViewsWithIds.put(R.id.regEtState, 14);
        sViewsWithIds.put(R.id.regResiStat, 15);
        sViewsWithIds.put(R.id.regStateFreeTxt, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text inputs, in the order of contentFields. Content is observed in slot 0 and field i in
     * slot i + 1.
     */
    private final EditText[] textViews;

    public RegistrationLocationdetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RegistrationLocationdetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable slots: Content in slot 0 plus one for each of the six text fields.
        super(bindingComponent, root, 7
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (Spinner) bindings[15]
            , (EditText) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This order must match contentFields, because index i of one array is paired with index i
        // of the other in both the watchers and executeBindings.
        textViews = new EditText[] {regEtCountry, regEtState, regStateFreeTxt, regEtCity, regCityFreeTxt, regEtCitizen};
        setRootTag(root);
        // The fragment is read from mClickaction on each click, so a later setClickaction takes
        // effect without re-attaching listeners, and a click while it is null is ignored.
        View.OnClickListener click = v -> {
            RegistrationSecondfrag clickaction = mClickaction;
            if (clickaction != null) {
                clickaction.RegtwoAction(v);
            }
        };
        regEtCountry.setOnClickListener(click);
        regEtState.setOnClickListener(click);
        regEtCity.setOnClickListener(click);
        regEtCitizen.setOnClickListener(click);
        // Copying i into a final local gives each watcher its own index.
        for (int i = 0; i < textViews.length; i++) {
            final int index = i;
            // Typed text goes back into the Content field of the same input.
            TextViewBindingAdapter.setTextWatcher(textViews[i], null, null, null, () -> {
                // The array is rebuilt from the current mContent on every text change, so edits go
                // to whichever controller is set now; with no Content the typed text stays only in
                // the view.
                ObservableField<String>[] fields = contentFields(mContent);
                if (fields != null) {
                    fields[index].set(TextViewBindingAdapter.getTextString(textViews[index]));
                }
            });
        }
        // Narrows the flags to one dirty bit and schedules the first bind.
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private static ObservableField<String>[] contentFields(@Nullable RegisterController content) {
        // Builds a fresh array on each call; its field order is the contract shared with
        // textViews.
        return content == null ? null : new ObservableField[] {content.MemCountry, content.MemState,
                content.MemStateTxt, content.MemCity, content.MemCityTxt, content.MemCitizen};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for every expression, since any change rebinds the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
    }

    @Override
    public void setContent(@Nullable RegisterController Content) {
        // Stops observing the previous Content and observes this one in slot 0, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row cause only one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Content raises BR._all for every flag; a field raises 0 for its value.
        synchronized(this) {
            // Which slot changed is ignored: any change sets the one bit, and returning true asks
            // the framework for a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing has changed since the last pass, so the views are left as they are.
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        // Copied to a local so that the whole pass works on a single controller.
        RegisterController content = mContent;
        ObservableField<String>[] fields = contentFields(content);
        for (int i = 0; i < textViews.length; i++) {
            ObservableField<String> field = fields == null ? null : fields[i];
            // Re-registering on every pass moves each observer to the current field. For example,
            // after setContent with a new controller, slot 3 stops watching the old MemStateTxt
            // and watches the new one.
            updateRegistration(i + 1, field);
            // With no Content each input is cleared. TextViewBindingAdapter.setText skips text
            // equal to what is shown, so a value the watcher just stored is not set again and does
            // not loop back through the watcher.
            TextViewBindingAdapter.setText(textViews[i], field == null ? null : field.get());
        }
        // Visibilities are applied only when there is a controller; with none, the inputs keep
        // whatever visibility they had.
        if (content != null) {
            regResiStat.setVisibility(content.resistatvis ? View.VISIBLE : View.GONE);
            regEtCitizen.setVisibility(content.citizenvis ? View.VISIBLE : View.GONE);
            regEtState.setVisibility(content.stateetvis ? View.VISIBLE : View.GONE);
            regStateFreeTxt.setVisibility(content.statetxtvis ? View.VISIBLE : View.GONE);
            regEtCity.setVisibility(content.cityetvis ? View.VISIBLE : View.GONE);
            regCityFreeTxt.setVisibility(content.citytxtvis ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit in
     * use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

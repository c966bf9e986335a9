/*
 * Binds the contact-filter screen's layout to a ContactFilterNewViewModel, whose only job here is
 * to receive clicks. Construction maps 100 views out of the inflated tree, clears their binding
 * tags, and builds 34 click wrappers, each carrying a fixed source id. It then calls
 * invalidateAll, so the first executeBindings pass attaches those wrappers to 34 views. A tap
 * reaches _internalCallbackOnClick with its id, which reads the current view model and passes the
 * View to its onClick, or does nothing while no model is set. mDirtyFlags, guarded by
 * synchronizing on this, carries pending work from the setters to executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

/**
 * Implements the callback Listener interface so that each OnClickListener wrapper, built in the
 * constructor with this as its first argument, can route its taps into _internalCallbackOnClick
 * together with its source id.
 */
public class ActivityContactfilterNewBindingImpl extends ActivityContactfilterNewBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings is told there are no included layouts whose own bindings must be
     * created and placed into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array, for views found by id rather than
     * by a binding tag. Slots 35 through 99, 65 entries in all, are assigned here. Slots 0 through
     * 34 are filled from the binding tags the data binding library puts on bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // SparseIntArray keeps int keys and values without boxing. Every put below must use a
        // distinct slot below 100, the size passed to mapBindings, or the view would be written
        // past the end of the array.
        sViewsWithIds = new SparseIntArray();
        // Example: when mapBindings meets the view whose id is R.id.comm_progressBar, it stores it
        // in bindings[35], and the private constructor reads it back from bindings[35] as a
        // LinearLayout.
        sViewsWithIds.put(R.id.comm_progressBar, 35);
        sViewsWithIds.put(R.id.progress_msg, 36);
        sViewsWithIds.put(R.id.llParent, 37);
        sViewsWithIds.put(R.id.matches_view_head, 38);
        sViewsWithIds.put(R.id.viewTypeGroup, 39);
        sViewsWithIds.put(R.id.FilterHead, 40);
        sViewsWithIds.put(R.id.scrollView, 41);
        sViewsWithIds.put(R.id.middle_view, 42);
        sViewsWithIds.put(R.id.Filtersubtitle, 43);
        sViewsWithIds.put(R.id.tvEducationFilter, 44);
        sViewsWithIds.put(R.id.ibRightArrow, 45);
        sViewsWithIds.put(R.id.martialstatusfilter, 46);
        sViewsWithIds.put(R.id.ibRightArrow1, 47);
        sViewsWithIds.put(R.id.agetxtfilter, 48);
        sViewsWithIds.put(R.id.ibRightArrow2, 49);
        sViewsWithIds.put(R.id.annualIncomefromfilter, 50);
        sViewsWithIds.put(R.id.ibRightArrow3, 51);
        sViewsWithIds.put(R.id.religionfilter, 52);
        sViewsWithIds.put(R.id.ibRightArrow4, 53);
        sViewsWithIds.put(R.id.bottom_view, 54);
        sViewsWithIds.put(R.id.mtonguefilter, 55);
        sViewsWithIds.put(R.id.ibRightArrow5, 56);
        sViewsWithIds.put(R.id.countryfilter, 57);
        sViewsWithIds.put(R.id.ibRightArrow6, 58);
        sViewsWithIds.put(R.id.ancestralfilter, 59);
        sViewsWithIds.put(R.id.ibRightArrow23, 60);
        sViewsWithIds.put(R.id.v1, 61);
        sViewsWithIds.put(R.id.statefilter, 62);
        sViewsWithIds.put(R.id.ibRightArrow7, 63);
        sViewsWithIds.put(R.id.v2, 64);
        sViewsWithIds.put(R.id.stateUsfilter, 65);
        sViewsWithIds.put(R.id.ibRightArrow8, 66);
        sViewsWithIds.put(R.id.v3, 67);
        sViewsWithIds.put(R.id.cityfilter, 68);
        sViewsWithIds.put(R.id.ibRightArrow9, 69);
        sViewsWithIds.put(R.id.cityzenshipfilter, 70);
        sViewsWithIds.put(R.id.ibRightArrow20, 71);
        sViewsWithIds.put(R.id.castefilter, 72);
        sViewsWithIds.put(R.id.ibRightArrow10, 73);
        sViewsWithIds.put(R.id.subcasteLayout, 74);
        sViewsWithIds.put(R.id.subcastefilter, 75);
        sViewsWithIds.put(R.id.ibRightArrow11, 76);
        sViewsWithIds.put(R.id.gothraLayout, 77);
        sViewsWithIds.put(R.id.gothrafilter, 78);
        sViewsWithIds.put(R.id.ibRightArrow12, 79);
        sViewsWithIds.put(R.id.starfilter, 80);
        sViewsWithIds.put(R.id.ibRightArrow13, 81);
        sViewsWithIds.put(R.id.manglikfilter, 82);
        sViewsWithIds.put(R.id.ibRightArrow21, 83);
        sViewsWithIds.put(R.id.employedInfilter, 84);
        sViewsWithIds.put(R.id.ibRightArrow22, 85);
        sViewsWithIds.put(R.id.occupationfilter, 86);
        sViewsWithIds.put(R.id.ibRightArrow14, 87);
        sViewsWithIds.put(R.id.heightfilter, 88);
        sViewsWithIds.put(R.id.ibRightArrow15, 89);
        sViewsWithIds.put(R.id.physicalstatusfilter, 90);
        sViewsWithIds.put(R.id.ibRightArrow16, 91);
        sViewsWithIds.put(R.id.eatinghabitsfilter, 92);
        sViewsWithIds.put(R.id.ibRightArrow17, 93);
        sViewsWithIds.put(R.id.drinkinghabitsfilter, 94);
        sViewsWithIds.put(R.id.ibRightArrow18, 95);
        sViewsWithIds.put(R.id.smokinghabitsfilter, 96);
        sViewsWithIds.put(R.id.ibRightArrow19, 97);
        sViewsWithIds.put(R.id.actionDone, 98);
        // Slot 99 is the highest index the 100-element array allows, so another id-only view would
        // also need the size argument in the public constructor raised.
        sViewsWithIds.put(R.id.right_menu_frame_abuse, 99);
    }
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * Each field's numeric suffix is its source id plus 40: mCallback41 carries id 1 and
     * mCallback74 carries id 34. The fields are final, so the same wrapper objects are reused on
     * every executeBindings pass that attaches listeners.
     */
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback52;

    /**
     * Public entry point. mapBindings walks the tree under root once and fills a 100-slot array
     * from binding tags and from sViewsWithIds, then hands the array to the private constructor.
     * bindingComponent may be null, as its annotation allows.
     */
    public ActivityContactfilterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped views by position. Splitting construction this way lets the array be built
     * inside the this(...) argument, before the superclass constructor runs, since Java requires
     * that call first.
     */
    private ActivityContactfilterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields the base ViewDataBinding tracks; with
        // zero, nothing is registered, matching onFieldChange always returning false. Each
        // following argument is cast by array index, and the index and type must agree with the
        // view stored in that slot, or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[98]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[84]
            , (DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[88]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageButton) bindings[73]
            , (android.widget.ImageButton) bindings[76]
            , (android.widget.ImageButton) bindings[79]
            , (android.widget.ImageButton) bindings[81]
            , (android.widget.ImageButton) bindings[87]
            , (android.widget.ImageButton) bindings[89]
            , (android.widget.ImageButton) bindings[91]
            , (android.widget.ImageButton) bindings[93]
            , (android.widget.ImageButton) bindings[95]
            , (android.widget.ImageButton) bindings[97]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageButton) bindings[83]
            , (android.widget.ImageButton) bindings[85]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.ImageButton) bindings[63]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.ImageButton) bindings[69]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[90]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[41]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[67]
            , (android.widget.LinearLayout) bindings[39]
            );
        // Clears the binding tags mapBindings used to find these 35 views, so the plain view tags
        // are empty again for other code. filterDrawerLayout is cleared here too, but
        // executeBindings never gives it a click listener.
        this.actionlayout.setTag(null);
        this.backIcon.setTag(null);
        this.contactFilterbtn.setTag(null);
        this.filterDrawerLayout.setTag(null);
        this.filtermore.setTag(null);
        this.ivPrivacy1.setTag(null);
        this.ivPrivacy2.setTag(null);
        this.privacy1.setTag(null);
        this.privacy2.setTag(null);
        this.rlAgeFilter.setTag(null);
        this.rlAnnualFilter.setTag(null);
        this.rlCasteFilter.setTag(null);
        this.rlCitizenshipFilter.setTag(null);
        this.rlCityFilter.setTag(null);
        this.rlCountryFilter.setTag(null);
        this.rlDrinkFilter.setTag(null);
        this.rlEatingFilter.setTag(null);
        this.rlEducationFilter.setTag(null);
        this.rlEmloyedInFilter.setTag(null);
        this.rlGothraFilter.setTag(null);
        this.rlHeightFilter.setTag(null);
        this.rlManglikFilter.setTag(null);
        this.rlMartialFilter.setTag(null);
        this.rlMotherTongFilter.setTag(null);
        this.rlOccupationFilter.setTag(null);
        this.rlPhysicFilter.setTag(null);
        this.rlReligionFilter.setTag(null);
        this.rlSmokingFilter.setTag(null);
        this.rlStarFilter.setTag(null);
        this.rlStateFilter.setTag(null);
        this.rlStateUsFilter.setTag(null);
        this.rlSubCasteFilter.setTag(null);
        this.rlancestarlFilter.setTag(null);
        this.tvPrivacy1.setTag(null);
        this.tvPrivacy2.setTag(null);
        // Registers this binding on the root view, so data binding lookups that start from that
        // view return this instance.
        setRootTag(root);
        // listeners
        mCallback74 = new com.seldenor.generated.callback.OnClickListener(this, 34);
        mCallback41 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.seldenor.generated.callback.OnClickListener(this, 13);
        mCallback73 = new com.seldenor.generated.callback.OnClickListener(this, 33);
        mCallback67 = new com.seldenor.generated.callback.OnClickListener(this, 27);
        mCallback43 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.seldenor.generated.callback.OnClickListener(this, 15);
        mCallback50 = new com.seldenor.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.seldenor.generated.callback.OnClickListener(this, 22);
        mCallback58 = new com.seldenor.generated.callback.OnClickListener(this, 18);
        mCallback60 = new com.seldenor.generated.callback.OnClickListener(this, 20);
        mCallback49 = new com.seldenor.generated.callback.OnClickListener(this, 9);
        mCallback57 = new com.seldenor.generated.callback.OnClickListener(this, 17);
        mCallback64 = new com.seldenor.generated.callback.OnClickListener(this, 24);
        mCallback63 = new com.seldenor.generated.callback.OnClickListener(this, 23);
        mCallback42 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.seldenor.generated.callback.OnClickListener(this, 30);
        mCallback56 = new com.seldenor.generated.callback.OnClickListener(this, 16);
        mCallback47 = new com.seldenor.generated.callback.OnClickListener(this, 7);
        mCallback68 = new com.seldenor.generated.callback.OnClickListener(this, 28);
        mCallback44 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback71 = new com.seldenor.generated.callback.OnClickListener(this, 31);
        mCallback66 = new com.seldenor.generated.callback.OnClickListener(this, 26);
        mCallback48 = new com.seldenor.generated.callback.OnClickListener(this, 8);
        mCallback61 = new com.seldenor.generated.callback.OnClickListener(this, 21);
        mCallback65 = new com.seldenor.generated.callback.OnClickListener(this, 25);
        mCallback72 = new com.seldenor.generated.callback.OnClickListener(this, 32);
        mCallback45 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.seldenor.generated.callback.OnClickListener(this, 14);
        mCallback69 = new com.seldenor.generated.callback.OnClickListener(this, 29);
        mCallback51 = new com.seldenor.generated.callback.OnClickListener(this, 11);
        mCallback59 = new com.seldenor.generated.callback.OnClickListener(this, 19);
        mCallback46 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.seldenor.generated.callback.OnClickListener(this, 12);
        // Before this call mDirtyFlags still holds its all-ones initial value; invalidateAll
        // replaces it with 0x2 and requests a rebind. The first executeBindings pass then attaches
        // the 34 wrappers, and until that pass runs, taps on these views do not reach the view
        // model through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor used by hasPendingBindings, setContactviewmodel and
        // executeBindings, so the write cannot interleave with executeBindings reading and
        // clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock; the rebind it schedules is what later calls executeBindings.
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

    /**
     * Sets a variable by numeric id for callers that do not know the concrete binding class. Id 6
     * is the only one accepted, the same id setContactviewmodel passes to notifyPropertyChanged.
     * Any other id leaves the state untouched and returns false, meaning this layout has no such
     * variable. A non-null value of the wrong type for id 6 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setContactviewmodel((com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 and asks for a rebind. Null is allowed and makes every later
     * tap a no-op. The click handlers read mContactviewmodel at tap time, so a new model takes
     * effect on the next tap even though executeBindings does no view work for bit 0x1.
     */
    public void setContactviewmodel(@Nullable com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel Contactviewmodel) {
        // Written outside the lock. Each case in _internalCallbackOnClick copies the field into a
        // local before checking it, so one tap uses a single value throughout.
        this.mContactviewmodel = Contactviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6 changed, the same id accepted by
        // setVariable.
        notifyPropertyChanged(6);
        // Schedules executeBindings. If only bit 0x1 is set, that pass skips the listener block
        // and the wrappers already attached stay in place.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners; bit 0x1 alone does nothing here.
        // Example: construction leaves 0x2, so the first pass wires all 34 views. A later
        // setContactviewmodel leaves only 0x1, so that pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets its own wrapper whose id identifies it: actionlayout's mCallback74
            // carries id 34, and backIcon's mCallback41 on the next line carries id 1.
            this.actionlayout.setOnClickListener(mCallback74);
            this.backIcon.setOnClickListener(mCallback41);
            this.contactFilterbtn.setOnClickListener(mCallback73);
            this.filtermore.setOnClickListener(mCallback53);
            this.ivPrivacy1.setOnClickListener(mCallback43);
            this.ivPrivacy2.setOnClickListener(mCallback46);
            this.privacy1.setOnClickListener(mCallback42);
            this.privacy2.setOnClickListener(mCallback45);
            this.rlAgeFilter.setOnClickListener(mCallback50);
            this.rlAnnualFilter.setOnClickListener(mCallback51);
            this.rlCasteFilter.setOnClickListener(mCallback61);
            this.rlCitizenshipFilter.setOnClickListener(mCallback60);
            this.rlCityFilter.setOnClickListener(mCallback59);
            this.rlCountryFilter.setOnClickListener(mCallback55);
            this.rlDrinkFilter.setOnClickListener(mCallback71);
            this.rlEatingFilter.setOnClickListener(mCallback70);
            this.rlEducationFilter.setOnClickListener(mCallback48);
            this.rlEmloyedInFilter.setOnClickListener(mCallback66);
            this.rlGothraFilter.setOnClickListener(mCallback63);
            this.rlHeightFilter.setOnClickListener(mCallback68);
            this.rlManglikFilter.setOnClickListener(mCallback65);
            this.rlMartialFilter.setOnClickListener(mCallback49);
            this.rlMotherTongFilter.setOnClickListener(mCallback54);
            this.rlOccupationFilter.setOnClickListener(mCallback67);
            this.rlPhysicFilter.setOnClickListener(mCallback69);
            this.rlReligionFilter.setOnClickListener(mCallback52);
            this.rlSmokingFilter.setOnClickListener(mCallback72);
            this.rlStarFilter.setOnClickListener(mCallback64);
            this.rlStateFilter.setOnClickListener(mCallback57);
            this.rlStateUsFilter.setOnClickListener(mCallback58);
            this.rlSubCasteFilter.setOnClickListener(mCallback62);
            this.rlancestarlFilter.setOnClickListener(mCallback56);
            this.tvPrivacy1.setOnClickListener(mCallback44);
            this.tvPrivacy2.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback41, which executeBindings attaches to backIcon.
            case 1: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                // False when setContactviewmodel has not been given a model yet or was given null;
                // the case then only breaks.
                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    // callbackArg_0 is the View that the wrapper received with the click, passed
                    // on unchanged, so the model can branch on that view's identity or id.
                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 arrives from mCallback42 on privacy1; the body is identical to case 1.
            case 2: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is ivPrivacy1's wrapper, mCallback43. A tap while no model is bound falls
            // through the null check and is ignored.
            case 3: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 belongs to mCallback44, attached to tvPrivacy1; the forward is the same as for
            // ids 1 to 3.
            case 4: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback45 on privacy2, the second of the privacy rows wired in
            // executeBindings.
            case 5: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback46 on ivPrivacy2; the model receives that view itself.
            case 6: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback47 on tvPrivacy2, the last of the six privacy-related
            // sources, ids 2 to 7.
            case 7: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 is rlEducationFilter's tap via mCallback48, the first of the rl filter rows.
            case 8: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 is rlMartialFilter, wired through mCallback49.
            case 9: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 is rlAgeFilter, wired through mCallback50.
            case 10: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 is rlAnnualFilter, wired through mCallback51.
            case 11: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 is rlReligionFilter, wired through mCallback52.
            case 12: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from mCallback53 on filtermore, the one non-rl view between the filter
            // rows.
            case 13: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 14 is rlMotherTongFilter, wired through mCallback54.
            case 14: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 15 is rlCountryFilter, wired through mCallback55.
            case 15: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 16 is rlancestarlFilter, wired through mCallback56.
            case 16: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 17 is rlStateFilter, wired through mCallback57.
            case 17: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 18 is rlStateUsFilter, wired through mCallback58; it is a separate source from id
            // 17 even though the call is the same.
            case 18: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 19 is rlCityFilter, wired through mCallback59.
            case 19: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 20 is rlCitizenshipFilter, wired through mCallback60.
            case 20: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 21 is rlCasteFilter, wired through mCallback61.
            case 21: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 22 is rlSubCasteFilter, wired through mCallback62.
            case 22: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 23 is rlGothraFilter, wired through mCallback63.
            case 23: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 24 is rlStarFilter, wired through mCallback64.
            case 24: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 25 is rlManglikFilter, wired through mCallback65.
            case 25: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 26 is rlEmloyedInFilter, wired through mCallback66.
            case 26: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 27 is rlOccupationFilter, wired through mCallback67.
            case 27: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 28 is rlHeightFilter, wired through mCallback68.
            case 28: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 29 is rlPhysicFilter, wired through mCallback69.
            case 29: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 30 is rlEatingFilter, wired through mCallback70.
            case 30: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 31 is rlDrinkFilter, wired through mCallback71.
            case 31: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 32 is rlSmokingFilter via mCallback72, the last of the rl filter rows.
            case 32: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 33 comes from mCallback73 on contactFilterbtn.
            case 33: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 34 comes from mCallback74 on actionlayout and is the highest id in use. An id
            // outside 1 to 34 matches no case and returns without effect.
            case 34: {
                // localize variables for thread safety
                // contactviewmodel
                com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel contactviewmodel = mContactviewmodel;
                // contactviewmodel != null
                boolean contactviewmodelJavaLangObjectNull = false;



                contactviewmodelJavaLangObjectNull = (contactviewmodel) != (null);
                if (contactviewmodelJavaLangObjectNull) {




                    contactviewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}

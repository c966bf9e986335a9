/*
 * Connects one registration form layout to a RegisterController model and a RegistrationThirdfrag
 * click handler, keeping them in step in both directions. Thirteen ObservableField<String> values
 * on the model are shown in thirteen text views, and text the user types is copied back into the
 * same fields through inverse listeners. Four plain boolean fields on the model switch seven views
 * between VISIBLE and GONE, and a plain string fills the currency label. Model changes set bits in
 * mDirtyFlags, which requests a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Fourteen click callbacks, told apart by a numeric
 * id, all pass through _internalCallbackOnClick, which reads the current handler when the click
 * arrives.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that a single _internalCallbackOnClick method serves all
 * fourteen OnClickListener objects, each of which passes back the id it was built with.
 */
public class RegistrationThirdBindingImpl extends RegistrationThirdBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts to bind, so mapBindings only walks the
     * views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that need a field but have no binding
     * expression; the constructor reads each slot back by the same index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 46 are found by view id through this table, while slots 0 to 22 hold the
        // views with binding expressions, whose tags the constructor clears; the two ranges
        // together fill the 47-slot array built in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll container lands in slot 23, which the constructor passes on as the single
        // ScrollView the superclass receives.
        sViewsWithIds.put(R.id.reg_complete_scroll, 23);
        sViewsWithIds.put(R.id.regsitration_complete, 24);
        sViewsWithIds.put(R.id.regcompletetoptxt, 25);
        sViewsWithIds.put(R.id.errHeightTxt, 26);
        sViewsWithIds.put(R.id.regPhysicalStatus, 27);
        sViewsWithIds.put(R.id.errPhysicalTxt, 28);
        sViewsWithIds.put(R.id.errEducationTxt, 29);
        sViewsWithIds.put(R.id.errEducationFreeTxt, 30);
        sViewsWithIds.put(R.id.errEmployedinTxt, 31);
        sViewsWithIds.put(R.id.errOccupationTxt, 32);
        sViewsWithIds.put(R.id.curr_label, 33);
        sViewsWithIds.put(R.id.errannualIncome, 34);
        sViewsWithIds.put(R.id.regFamilyStat, 35);
        sViewsWithIds.put(R.id.errFamilyStatTxt, 36);
        sViewsWithIds.put(R.id.regFamilyWorthLay, 37);
        sViewsWithIds.put(R.id.errFamilyWorthTxt, 38);
        sViewsWithIds.put(R.id.regFamilytyp, 39);
        sViewsWithIds.put(R.id.errFamilytypTxt, 40);
        sViewsWithIds.put(R.id.regFamilyVal, 41);
        sViewsWithIds.put(R.id.errFamilyValTxt, 42);
        sViewsWithIds.put(R.id.errAncestrialTxt, 43);
        sViewsWithIds.put(R.id.errAncestrialfreeTxt, 44);
        // The description counter lands in slot 45, which the constructor passes to the superclass
        // as a TextView, so the view behind this id must stay a TextView or the cast there fails.
        sViewsWithIds.put(R.id.descriptionCount, 45);
        sViewsWithIds.put(R.id.errAboutmeTxt, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These three TextViews are kept only in this class and are used only for visibility:
     * mboundView15 follows ancestrialvis, mboundView17 follows ancestxtvis and mboundView3 follows
     * eduothers, each shown when its flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each mCallbackN is built with id N minus 91, so mCallback94 carries id 3 and mCallback105
     * carries id 14; that id is the case label _internalCallbackOnClick switches on, so
     * renumbering one side without the other sends a click to the wrong action.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aboutYouandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when aboutYou's text changes and copies the text into Content.aboutmelabel. If
        // Content or that field is null the typed text is dropped and the model stays unchanged.
        // Setting the field notifies this binding (local field id 8), which marks bit 0x100 and
        // rebinds aboutYou; the text adapter's setText leaves a view alone when its text already
        // matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of Content.aboutmelabel.value
            //         is Content.aboutmelabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aboutYou);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.aboutmelabel != null
            boolean ContentaboutmelabelNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.aboutmelabel
            androidx.databinding.ObservableField<java.lang.String> Contentaboutmelabel = null;
            // Content != null
            boolean ContentNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            // mContent is read once into a local, so a setContent call on another thread cannot
            // swap the model between this null check and the write below.
            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                Contentaboutmelabel = Content.aboutmelabel;

                ContentaboutmelabelNotNull = (Contentaboutmelabel) != (null);
                if (ContentaboutmelabelNotNull) {

                    // ObservableField.set only notifies listeners when the new value differs from
                    // the stored one, so typing the same text again causes no rebind.
                    Contentaboutmelabel.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regAncestrialTxt's text into Content.MemAncestrialTxt whenever the watcher reports a
     * change; the write returns through local field id 5 and dirty bit 0x20, which rebinds that
     * same view.
     */
    private androidx.databinding.InverseBindingListener regAncestrialTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemAncestrialTxt.value
            //         is Content.MemAncestrialTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regAncestrialTxt);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemAncestrialTxt != null
            boolean ContentMemAncestrialTxtNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemAncestrialTxt
            androidx.databinding.ObservableField<java.lang.String> ContentMemAncestrialTxt = null;
            // Content != null
            boolean ContentNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            // A null Content silently ends the listener; nothing is queued, so text typed before a
            // model is set is never copied into one later.
            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemAncestrialTxt = Content.MemAncestrialTxt;

                ContentMemAncestrialTxtNotNull = (ContentMemAncestrialTxt) != (null);
                if (ContentMemAncestrialTxtNotNull) {

                    ContentMemAncestrialTxt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEducationFreeTxt's text into Content.MemEducationTxt; the field is observed as
     * local id 7, so the write marks bit 0x80 and the view is refreshed on the next pass.
     */
    private androidx.databinding.InverseBindingListener regEducationFreeTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemEducationTxt.value
            //         is Content.MemEducationTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEducationFreeTxt);
            // localize variables for thread safety
            // Content != null
            boolean ContentNotNull = false;
            // Content.MemEducationTxt
            androidx.databinding.ObservableField<java.lang.String> ContentMemEducationTxt = null;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemEducationTxt != null
            boolean ContentMemEducationTxtNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemEducationTxt = Content.MemEducationTxt;

                ContentMemEducationTxtNotNull = (ContentMemEducationTxt) != (null);
                if (ContentMemEducationTxtNotNull) {

                    ContentMemEducationTxt.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEmployedin's text into Content.MemEmployedin, observed as local id 0 with bit 0x1.
     * The same view also has a click callback, so it can change both by typing and through the
     * click handler.
     */
    private androidx.databinding.InverseBindingListener regEmployedinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemEmployedin.value
            //         is Content.MemEmployedin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEmployedin);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemEmployedin
            androidx.databinding.ObservableField<java.lang.String> ContentMemEmployedin = null;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;
            // Content != null
            boolean ContentNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemEmployedin != null
            boolean ContentMemEmployedinNotNull = false;

            // Same guard order as the other inverse listeners: check the model first, then its
            // field, and write only when both are present.
            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemEmployedin = Content.MemEmployedin;

                ContentMemEmployedinNotNull = (ContentMemEmployedin) != (null);
                if (ContentMemEmployedinNotNull) {

                    ContentMemEmployedin.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtAboutme's text into Content.MemDescription, which is observed as local id 6 with
     * dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener regEtAboutmeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemDescription.value
            //         is Content.MemDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtAboutme);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemDescription
            androidx.databinding.ObservableField<java.lang.String> ContentMemDescription = null;
            // Content != null
            boolean ContentNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemDescription != null
            boolean ContentMemDescriptionNotNull = false;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemDescription = Content.MemDescription;

                ContentMemDescriptionNotNull = (ContentMemDescription) != (null);
                if (ContentMemDescriptionNotNull) {

                    ContentMemDescription.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtAncestrial's text into Content.MemAncestrial, observed as local id 1 with bit
     * 0x2; the view is hidden when Content.ancestrialvis is false, but its watcher stays attached
     * while it is hidden.
     */
    private androidx.databinding.InverseBindingListener regEtAncestrialandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemAncestrial.value
            //         is Content.MemAncestrial.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtAncestrial);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemAncestrial != null
            boolean ContentMemAncestrialNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemAncestrial
            androidx.databinding.ObservableField<java.lang.String> ContentMemAncestrial = null;
            // Content != null
            boolean ContentNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemAncestrial = Content.MemAncestrial;

                ContentMemAncestrialNotNull = (ContentMemAncestrial) != (null);
                if (ContentMemAncestrialNotNull) {

                    ContentMemAncestrial.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtCcode's text into Content.MemCurrency, observed as local id 12 with bit 0x1000;
     * the currency label beside it is filled from the plain field currencyConvert, which has no
     * inverse listener.
     */
    private androidx.databinding.InverseBindingListener regEtCcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemCurrency.value
            //         is Content.MemCurrency.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtCcode);
            // localize variables for thread safety
            // Content.MemCurrency
            androidx.databinding.ObservableField<java.lang.String> ContentMemCurrency = null;
            // Content != null
            boolean ContentNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemCurrency != null
            boolean ContentMemCurrencyNotNull = false;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemCurrency = Content.MemCurrency;

                ContentMemCurrencyNotNull = (ContentMemCurrency) != (null);
                if (ContentMemCurrencyNotNull) {

                    ContentMemCurrency.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtEducation's text into Content.MemEducation, observed as local id 2 with bit 0x4.
     */
    private androidx.databinding.InverseBindingListener regEtEducationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemEducation.value
            //         is Content.MemEducation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtEducation);
            // localize variables for thread safety
            // Content.MemEducation
            androidx.databinding.ObservableField<java.lang.String> ContentMemEducation = null;
            // Content != null
            boolean ContentNotNull = false;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemEducation != null
            boolean ContentMemEducationNotNull = false;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemEducation = Content.MemEducation;

                ContentMemEducationNotNull = (ContentMemEducation) != (null);
                if (ContentMemEducationNotNull) {

                    ContentMemEducation.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtHeight's text into Content.MemHeight, observed as local id 4 with bit 0x10; for
     * example, typing into the height box sets the field, marks 0x10, and the next pass matches
     * mask 0x8018 and rebinds regEtHeight.
     */
    private androidx.databinding.InverseBindingListener regEtHeightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemHeight.value
            //         is Content.MemHeight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtHeight);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemHeight != null
            boolean ContentMemHeightNotNull = false;
            // Content != null
            boolean ContentNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemHeight
            androidx.databinding.ObservableField<java.lang.String> ContentMemHeight = null;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemHeight = Content.MemHeight;

                ContentMemHeightNotNull = (ContentMemHeight) != (null);
                if (ContentMemHeightNotNull) {

                    ContentMemHeight.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtIncome's text into Content.MemIncome, observed as local id 9 with bit 0x200;
     * regEtIncome sits with the rest of incomeLay, which is hidden when Content.unemployed is
     * true.
     */
    private androidx.databinding.InverseBindingListener regEtIncomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemIncome.value
            //         is Content.MemIncome.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtIncome);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemIncome != null
            boolean ContentMemIncomeNotNull = false;
            // Content != null
            boolean ContentNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemIncome
            androidx.databinding.ObservableField<java.lang.String> ContentMemIncome = null;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemIncome = Content.MemIncome;

                ContentMemIncomeNotNull = (ContentMemIncome) != (null);
                if (ContentMemIncomeNotNull) {

                    ContentMemIncome.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtIncomeRI's text into Content.MemIncomeRI, observed as local id 13 with bit
     * 0x2000; a click on the same view runs RegRIIncome on the handler instead of RegThreeActions.
     */
    private androidx.databinding.InverseBindingListener regEtIncomeRIandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemIncomeRI.value
            //         is Content.MemIncomeRI.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtIncomeRI);
            // localize variables for thread safety
            // Content
            com.seldenor.registration.RegisterController Content = mContent;
            // Content != null
            boolean ContentNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemIncomeRI
            androidx.databinding.ObservableField<java.lang.String> ContentMemIncomeRI = null;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemIncomeRI != null
            boolean ContentMemIncomeRINotNull = false;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemIncomeRI = Content.MemIncomeRI;

                ContentMemIncomeRINotNull = (ContentMemIncomeRI) != (null);
                if (ContentMemIncomeRINotNull) {

                    ContentMemIncomeRI.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regEtOccupation's text into Content.MemOccupation, observed as local id 10 with bit
     * 0x400.
     */
    private androidx.databinding.InverseBindingListener regEtOccupationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemOccupation.value
            //         is Content.MemOccupation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtOccupation);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemOccupation != null
            boolean ContentMemOccupationNotNull = false;
            // Content != null
            boolean ContentNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemOccupation
            androidx.databinding.ObservableField<java.lang.String> ContentMemOccupation = null;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemOccupation = Content.MemOccupation;

                ContentMemOccupationNotNull = (ContentMemOccupation) != (null);
                if (ContentMemOccupationNotNull) {

                    ContentMemOccupation.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies regFamilyWorth's text into Content.MemWorth, observed as local id 11 with bit 0x800.
     */
    private androidx.databinding.InverseBindingListener regFamilyWorthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Content.MemWorth.value
            //         is Content.MemWorth.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regFamilyWorth);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> Content.MemWorth
            androidx.databinding.ObservableField<java.lang.String> ContentMemWorth = null;
            // Content
            com.seldenor.registration.RegisterController Content = mContent;
            // Content != null
            boolean ContentNotNull = false;
            // androidx.databinding.ObservableField<java.lang.String> Content.MemWorth != null
            boolean ContentMemWorthNotNull = false;

            ContentNotNull = (Content) != (null);
            if (ContentNotNull) {

                ContentMemWorth = Content.MemWorth;

                ContentMemWorthNotNull = (ContentMemWorth) != (null);
                if (ContentMemWorthNotNull) {

                    ContentMemWorth.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree under root and fills a 47-slot array, indexes 0 to
     * 46, using layout tags for bound views and sViewsWithIds for the rest; the private
     * constructor then reads views out of that array by index.
     */
    public RegistrationThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array; each index must hold a view of the exact type it is cast
     * to, or a ClassCastException is thrown here.
     */
    private RegistrationThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields this binding tracks, matching local ids
        // 0 to 13 used by updateRegistration and onFieldChange; the views follow in the order the
        // superclass constructor declares its fields.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clearing the tags mapBindings used to locate each bound view leaves the tag free for
        // other uses and stops the view from being matched again by tag.
        this.aboutYou.setTag(null);
        this.currencyConvert.setTag(null);
        this.incomeLay.setTag(null);
        // mboundView0 is the RelativeLayout root of the layout, held only here and read from slot
        // 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.needHelp.setTag(null);
        this.regAncestrialTxt.setTag(null);
        this.regEducationFreeTxt.setTag(null);
        this.regEmployedin.setTag(null);
        this.regEtAboutme.setTag(null);
        this.regEtAncestrial.setTag(null);
        this.regEtCcode.setTag(null);
        this.regEtEducation.setTag(null);
        this.regEtHeight.setTag(null);
        this.regEtIncome.setTag(null);
        this.regEtIncomeRI.setTag(null);
        this.regEtOccupation.setTag(null);
        this.regFamilyWorth.setTag(null);
        this.regJointfam.setTag(null);
        this.regNuclearfam.setTag(null);
        this.regSubmitThree.setTag(null);
        // Marks root as belonging to this binding, so it can later be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 9);
        mCallback94 = new OnClickListener(this, 3);
        mCallback101 = new OnClickListener(this, 10);
        mCallback95 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        mCallback104 = new OnClickListener(this, 13);
        mCallback99 = new OnClickListener(this, 8);
        mCallback105 = new OnClickListener(this, 14);
        mCallback102 = new OnClickListener(this, 11);
        mCallback96 = new OnClickListener(this, 5);
        mCallback103 = new OnClickListener(this, 12);
        mCallback98 = new OnClickListener(this, 7);
        mCallback97 = new OnClickListener(this, 6);
        // Runs after every field, callbacks included, is assigned, because the first
        // executeBindings pass attaches those callbacks to their views.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to the full-rebind bit alone and requests a rebind; every view-update
     * mask in executeBindings includes 0x8000, so the next pass refreshes all views and reattaches
     * every listener.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which model listeners, setters and executeBindings all read
        // or write.
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags, so after construction
                // only the full-rebind bit is set.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the Clickaction bit 0x4000 alone, even
     * though a pass with only that bit refreshes no views.
     */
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
     * Routes a variable by numeric id: 5 sets the click handler and 7 sets the model. Any other id
     * returns false and changes nothing. A value of the wrong type for ids 5 or 7 throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClickaction((com.seldenor.registration.RegistrationThirdfrag) variable);
        }
        else if (7 == variableId) {
            setContent((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x4000. That bit lies outside mask 0xbfff and is part of no
     * view-update mask, so the rebind it requests redraws nothing; the handler is instead read
     * each time a click arrives, so the new value applies from the next click.
     */
    @Override
    public void setClickaction(@Nullable com.seldenor.registration.RegistrationThirdfrag Clickaction) {
        this.mClickaction = Clickaction;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding object that property 5 changed; this is separate from
        // the view rebind requested on the next line.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Replaces the model and marks bit 0x8, which every Content mask in executeBindings includes,
     * so all text and visibility bindings are read again from the new model.
     */
    @Override
    public void setContent(@Nullable com.seldenor.registration.RegisterController Content) {
        // Registers this binding as a listener on the new Content under local id 3 before the
        // field is set, so a change arriving from then on goes through onChangeContent; a null
        // Content unregisters that slot.
        updateRegistration(3, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Receives change notifications from every observed object and uses localFieldId, the slot
     * passed to updateRegistration, to pick which dirty bit to set. A true return means a bit was
     * set and the view needs rebinding; an id outside 0 to 13 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMemEmployedin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContentMemAncestrial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContentMemEducation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContent((com.seldenor.registration.RegisterController) object, fieldId);
            case 4 :
                return onChangeContentMemHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContentMemAncestrialTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeContentMemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeContentMemEducationTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeContentAboutmelabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeContentMemIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeContentMemOccupation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeContentMemWorth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeContentMemCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeContentMemIncomeRI((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; notifications carrying any other field id are ignored and
     * return false, so no rebind follows.
     */
    private boolean onChangeContentMemEmployedin(androidx.databinding.ObservableField<java.lang.String> ContentMemEmployedin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local id 1, marking bit 0x2 so that regEtAncestrial is refreshed.
     */
    private boolean onChangeContentMemAncestrial(androidx.databinding.ObservableField<java.lang.String> ContentMemAncestrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMemEducation(androidx.databinding.ObservableField<java.lang.String> ContentMemEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Content itself is observed as local id 3. A whole-object change (fieldId 0) marks 0x8 and
     * rereads everything, including the four plain booleans and currencyConvert, which have no
     * observers of their own.
     */
    private boolean onChangeContent(com.seldenor.registration.RegisterController Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 marks 0x10, which mask 0x8018 picks up to refresh regEtHeight.
     */
    private boolean onChangeContentMemHeight(androidx.databinding.ObservableField<java.lang.String> ContentMemHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 marks 0x20, refreshing regAncestrialTxt through mask 0x8028.
     */
    private boolean onChangeContentMemAncestrialTxt(androidx.databinding.ObservableField<java.lang.String> ContentMemAncestrialTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 marks 0x40, refreshing regEtAboutme through mask 0x8048.
     */
    private boolean onChangeContentMemDescription(androidx.databinding.ObservableField<java.lang.String> ContentMemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 marks 0x80, refreshing regEducationFreeTxt through mask 0x8088.
     */
    private boolean onChangeContentMemEducationTxt(androidx.databinding.ObservableField<java.lang.String> ContentMemEducationTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 marks 0x100, refreshing aboutYou through mask 0x8108.
     */
    private boolean onChangeContentAboutmelabel(androidx.databinding.ObservableField<java.lang.String> Contentaboutmelabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 marks 0x200, refreshing regEtIncome through mask 0x8208.
     */
    private boolean onChangeContentMemIncome(androidx.databinding.ObservableField<java.lang.String> ContentMemIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 marks 0x400, refreshing regEtOccupation through mask 0x8408.
     */
    private boolean onChangeContentMemOccupation(androidx.databinding.ObservableField<java.lang.String> ContentMemOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 marks 0x800, refreshing regFamilyWorth through mask 0x8808.
     */
    private boolean onChangeContentMemWorth(androidx.databinding.ObservableField<java.lang.String> ContentMemWorth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 marks 0x1000, refreshing regEtCcode through mask 0x9008.
     */
    private boolean onChangeContentMemCurrency(androidx.databinding.ObservableField<java.lang.String> ContentMemCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 marks 0x2000, refreshing regEtIncomeRI through mask 0xa008.
     */
    private boolean onChangeContentMemIncomeRI(androidx.databinding.ObservableField<java.lang.String> ContentMemIncomeRI, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. Each view is guarded by a mask made of its own
     * field bit, the Content bit 0x8 and the full-rebind bit 0x8000, so a view is touched only
     * when something it depends on changed. Reads happen first and all view writes come after,
     * which keeps each view's value consistent within the pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ContentMemEmployedinGet = null;
        java.lang.String ContentMemAncestrialGet = null;
        java.lang.String ContentMemEducationGet = null;
        java.lang.String ContentMemHeightGet = null;
        java.lang.String ContentMemAncestrialTxtGet = null;
        java.lang.String ContentMemDescriptionGet = null;
        java.lang.String ContentMemEducationTxtGet = null;
        java.lang.String ContentaboutmelabelGet = null;
        java.lang.String ContentMemIncomeGet = null;
        java.lang.String ContentMemOccupationGet = null;
        java.lang.String ContentMemWorthGet = null;
        java.lang.String ContentMemCurrencyGet = null;
        java.lang.String ContentMemIncomeRIGet = null;
        java.lang.String ContentCurrencyConvert = null;
        int ContentAncestxtvisVisibility = 0;
        int ContentAncestrialvisVisibility = 0;
        int ContentUnemployedVisibility = 0;
        int ContentEduothersVisibility = 0;
        // Reads the model once so the whole pass works against one object even if setContent runs
        // at the same time.
        com.seldenor.registration.RegisterController Content = mContent;

        // 0xbfff covers bits 0 to 15 except 14, the Clickaction bit, so a pass started only by
        // setClickaction skips every read.
        if ((dirtyFlags & 0xbfffL) != 0) {

            // The four booleans and currencyConvert are plain fields with no observer, so they are
            // reread only when the model is replaced, reports a whole-object change or a full
            // rebind runs. For example, unemployed true gives incomeLay GONE, and false gives
            // VISIBLE, the reverse of the other three flags.
            if ((dirtyFlags & 0x8008L) != 0) {
                boolean ancestxtvis = false;
                boolean ancestrialvis = false;
                boolean unemployed = false;
                boolean eduothers = false;

                    // With a null model, all four booleans stay false and currencyConvert stays
                    // null: the three flag-driven pairs become GONE, incomeLay stays VISIBLE and
                    // the currency label is cleared.
                    if (Content != null) {
                        // read Content.ancestxtvis
                        ancestxtvis = Content.ancestxtvis;
                        // read Content.ancestrialvis
                        ancestrialvis = Content.ancestrialvis;
                        // read Content.currencyConvert
                        ContentCurrencyConvert = Content.currencyConvert;
                        // read Content.unemployed
                        unemployed = Content.unemployed;
                        // read Content.eduothers
                        eduothers = Content.eduothers;
                    }

                if((dirtyFlags & 0x8008L) != 0) {
                    if(ancestxtvis) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8008L) != 0) {
                    if(ancestrialvis) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x8008L) != 0) {
                    if(unemployed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x8008L) != 0) {
                    if(eduothers) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read Content.ancestxtvis? View.VISIBLE :View.GONE
                    ContentAncestxtvisVisibility = ((ancestxtvis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Content.ancestrialvis? View.VISIBLE :View.GONE
                    ContentAncestrialvisVisibility = ((ancestrialvis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Content.unemployed? View.GONE :View.VISIBLE
                    ContentUnemployedVisibility = ((unemployed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Content.eduothers? View.VISIBLE :View.GONE
                    ContentEduothersVisibility = ((eduothers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8009 combines the MemEmployedin bit 0x1 with the Content and full-rebind bits; for
            // example, after setContent only 0x8 is set, and 0x8 & 0x8009 is nonzero, so this
            // block runs.
            if ((dirtyFlags & 0x8009L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemEmployedin = null;

                    if (Content != null) {
                        // read Content.MemEmployedin
                        ContentMemEmployedin = Content.MemEmployedin;
                    }
                    // Points observer slot 0 at the model's current MemEmployedin, or clears it
                    // when that is null, so changes to a field object replaced on a new model are
                    // still heard.
                    updateRegistration(0, ContentMemEmployedin);

                    // A null field leaves the text null, and setText then gives the view empty
                    // text.
                    if (ContentMemEmployedin != null) {
                        // read Content.MemEmployedin.get()
                        ContentMemEmployedinGet = ContentMemEmployedin.get();
                    }
            }
            // 0x800a is bit 0x2 (MemAncestrial) plus 0x8 and 0x8000; the slot is re-pointed on
            // every run of this block, not only when the model changed.
            if ((dirtyFlags & 0x800aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemAncestrial = null;

                    if (Content != null) {
                        // read Content.MemAncestrial
                        ContentMemAncestrial = Content.MemAncestrial;
                    }
                    updateRegistration(1, ContentMemAncestrial);

                    if (ContentMemAncestrial != null) {
                        // read Content.MemAncestrial.get()
                        ContentMemAncestrialGet = ContentMemAncestrial.get();
                    }
            }
            // 0x800c is bit 0x4 (MemEducation) plus the Content and full-rebind bits.
            if ((dirtyFlags & 0x800cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemEducation = null;

                    if (Content != null) {
                        // read Content.MemEducation
                        ContentMemEducation = Content.MemEducation;
                    }
                    updateRegistration(2, ContentMemEducation);

                    if (ContentMemEducation != null) {
                        // read Content.MemEducation.get()
                        ContentMemEducationGet = ContentMemEducation.get();
                    }
            }
            // 0x8018 is bit 0x10 (MemHeight) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8018L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemHeight = null;

                    if (Content != null) {
                        // read Content.MemHeight
                        ContentMemHeight = Content.MemHeight;
                    }
                    updateRegistration(4, ContentMemHeight);

                    if (ContentMemHeight != null) {
                        // read Content.MemHeight.get()
                        ContentMemHeightGet = ContentMemHeight.get();
                    }
            }
            // 0x8028 is bit 0x20 (MemAncestrialTxt) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8028L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemAncestrialTxt = null;

                    if (Content != null) {
                        // read Content.MemAncestrialTxt
                        ContentMemAncestrialTxt = Content.MemAncestrialTxt;
                    }
                    updateRegistration(5, ContentMemAncestrialTxt);

                    if (ContentMemAncestrialTxt != null) {
                        // read Content.MemAncestrialTxt.get()
                        ContentMemAncestrialTxtGet = ContentMemAncestrialTxt.get();
                    }
            }
            // 0x8048 is bit 0x40 (MemDescription) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8048L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemDescription = null;

                    if (Content != null) {
                        // read Content.MemDescription
                        ContentMemDescription = Content.MemDescription;
                    }
                    updateRegistration(6, ContentMemDescription);

                    if (ContentMemDescription != null) {
                        // read Content.MemDescription.get()
                        ContentMemDescriptionGet = ContentMemDescription.get();
                    }
            }
            // 0x8088 is bit 0x80 (MemEducationTxt) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8088L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemEducationTxt = null;

                    if (Content != null) {
                        // read Content.MemEducationTxt
                        ContentMemEducationTxt = Content.MemEducationTxt;
                    }
                    updateRegistration(7, ContentMemEducationTxt);

                    if (ContentMemEducationTxt != null) {
                        // read Content.MemEducationTxt.get()
                        ContentMemEducationTxtGet = ContentMemEducationTxt.get();
                    }
            }
            // 0x8108 is bit 0x100 (aboutmelabel) plus 0x8 and 0x8000; its value is written to
            // aboutYou below.
            if ((dirtyFlags & 0x8108L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> Contentaboutmelabel = null;

                    if (Content != null) {
                        // read Content.aboutmelabel
                        Contentaboutmelabel = Content.aboutmelabel;
                    }
                    updateRegistration(8, Contentaboutmelabel);

                    if (Contentaboutmelabel != null) {
                        // read Content.aboutmelabel.get()
                        ContentaboutmelabelGet = Contentaboutmelabel.get();
                    }
            }
            // 0x8208 is bit 0x200 (MemIncome) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8208L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemIncome = null;

                    if (Content != null) {
                        // read Content.MemIncome
                        ContentMemIncome = Content.MemIncome;
                    }
                    updateRegistration(9, ContentMemIncome);

                    if (ContentMemIncome != null) {
                        // read Content.MemIncome.get()
                        ContentMemIncomeGet = ContentMemIncome.get();
                    }
            }
            // 0x8408 is bit 0x400 (MemOccupation) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8408L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemOccupation = null;

                    if (Content != null) {
                        // read Content.MemOccupation
                        ContentMemOccupation = Content.MemOccupation;
                    }
                    updateRegistration(10, ContentMemOccupation);

                    if (ContentMemOccupation != null) {
                        // read Content.MemOccupation.get()
                        ContentMemOccupationGet = ContentMemOccupation.get();
                    }
            }
            // 0x8808 is bit 0x800 (MemWorth) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x8808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemWorth = null;

                    if (Content != null) {
                        // read Content.MemWorth
                        ContentMemWorth = Content.MemWorth;
                    }
                    updateRegistration(11, ContentMemWorth);

                    if (ContentMemWorth != null) {
                        // read Content.MemWorth.get()
                        ContentMemWorthGet = ContentMemWorth.get();
                    }
            }
            // 0x9008 is bit 0x1000 (MemCurrency) plus 0x8 and 0x8000.
            if ((dirtyFlags & 0x9008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemCurrency = null;

                    if (Content != null) {
                        // read Content.MemCurrency
                        ContentMemCurrency = Content.MemCurrency;
                    }
                    updateRegistration(12, ContentMemCurrency);

                    if (ContentMemCurrency != null) {
                        // read Content.MemCurrency.get()
                        ContentMemCurrencyGet = ContentMemCurrency.get();
                    }
            }
            // 0xa008 is bit 0x2000 (MemIncomeRI) plus 0x8 and 0x8000; a change to MemIncomeRI
            // alone sets 0x2000, so only this block and the regEtIncomeRI write run.
            if ((dirtyFlags & 0xa008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ContentMemIncomeRI = null;

                    if (Content != null) {
                        // read Content.MemIncomeRI
                        ContentMemIncomeRI = Content.MemIncomeRI;
                    }
                    updateRegistration(13, ContentMemIncomeRI);

                    if (ContentMemIncomeRI != null) {
                        // read Content.MemIncomeRI.get()
                        ContentMemIncomeRIGet = ContentMemIncomeRI.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8108L) != 0) {

            // The text adapter compares the new value with the current text and leaves the view
            // alone when they match, which keeps the cursor in place and stops the inverse
            // listener from looping back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutYou, ContentaboutmelabelGet);
        }
        // Listeners and text watchers are attached only on a full rebind, which after construction
        // is the first pass, since invalidateAll is the only place in this class that sets 0x8000;
        // later passes update text and visibility but do not reattach them.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The three null arguments leave the before, on and after text callbacks empty; only
            // the inverse listener is attached, and it fires on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aboutYou, null, null, null, aboutYouandroidTextAttrChanged);
            // Click id 13 from mCallback104 ends in RegThreeActions on the handler.
            this.needHelp.setOnClickListener(mCallback104);
            // regAncestrialTxt both receives clicks (id 12) and has its typed text copied back to
            // the model.
            this.regAncestrialTxt.setOnClickListener(mCallback103);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regAncestrialTxt, null, null, null, regAncestrialTxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEducationFreeTxt, null, null, null, regEducationFreeTxtandroidTextAttrChanged);
            this.regEmployedin.setOnClickListener(mCallback94);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEmployedin, null, null, null, regEmployedinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtAboutme, null, null, null, regEtAboutmeandroidTextAttrChanged);
            this.regEtAncestrial.setOnClickListener(mCallback102);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtAncestrial, null, null, null, regEtAncestrialandroidTextAttrChanged);
            this.regEtCcode.setOnClickListener(mCallback96);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCcode, null, null, null, regEtCcodeandroidTextAttrChanged);
            this.regEtEducation.setOnClickListener(mCallback93);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtEducation, null, null, null, regEtEducationandroidTextAttrChanged);
            this.regEtHeight.setOnClickListener(mCallback92);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtHeight, null, null, null, regEtHeightandroidTextAttrChanged);
            this.regEtIncome.setOnClickListener(mCallback98);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtIncome, null, null, null, regEtIncomeandroidTextAttrChanged);
            this.regEtIncomeRI.setOnClickListener(mCallback97);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtIncomeRI, null, null, null, regEtIncomeRIandroidTextAttrChanged);
            this.regEtOccupation.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtOccupation, null, null, null, regEtOccupationandroidTextAttrChanged);
            this.regFamilyWorth.setOnClickListener(mCallback99);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regFamilyWorth, null, null, null, regFamilyWorthandroidTextAttrChanged);
            // The two family radio buttons use ids 9 and 10, the only ids routed to radioAction.
            this.regJointfam.setOnClickListener(mCallback100);
            this.regNuclearfam.setOnClickListener(mCallback101);
            // The submit control uses id 14, which calls RegThreeActions like most other ids.
            this.regSubmitThree.setOnClickListener(mCallback105);
        }
        // Applies the visibility values and currency label worked out in the 0x8008 block; the two
        // must share a mask, or a view could be set from defaults that were never read.
        if ((dirtyFlags & 0x8008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyConvert, ContentCurrencyConvert);
            // incomeLay uses the inverted unemployed value, while the other six views follow their
            // flags directly.
            this.incomeLay.setVisibility(ContentUnemployedVisibility);
            this.mboundView15.setVisibility(ContentAncestrialvisVisibility);
            this.mboundView17.setVisibility(ContentAncestxtvisVisibility);
            this.mboundView3.setVisibility(ContentEduothersVisibility);
            // regAncestrialTxt shares ancestxtvis with mboundView17, so the label and its field
            // appear and disappear together.
            this.regAncestrialTxt.setVisibility(ContentAncestxtvisVisibility);
            this.regEducationFreeTxt.setVisibility(ContentEduothersVisibility);
            this.regEtAncestrial.setVisibility(ContentAncestrialvisVisibility);
        }
        // Each text write below uses the same mask as the read block that filled its value; if the
        // two masks differed, a view could be set from a variable that was never read in this pass
        // and still holds null.
        if ((dirtyFlags & 0x8028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regAncestrialTxt, ContentMemAncestrialTxtGet);
        }
        if ((dirtyFlags & 0x8088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEducationFreeTxt, ContentMemEducationTxtGet);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEmployedin, ContentMemEmployedinGet);
        }
        if ((dirtyFlags & 0x8048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtAboutme, ContentMemDescriptionGet);
        }
        if ((dirtyFlags & 0x800aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtAncestrial, ContentMemAncestrialGet);
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtCcode, ContentMemCurrencyGet);
        }
        if ((dirtyFlags & 0x800cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtEducation, ContentMemEducationGet);
        }
        if ((dirtyFlags & 0x8018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtHeight, ContentMemHeightGet);
        }
        if ((dirtyFlags & 0x8208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtIncome, ContentMemIncomeGet);
        }
        // regEtIncomeRI's text is written here, but its clicks are handled separately by
        // RegRIIncome, id 6.
        if ((dirtyFlags & 0xa008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtIncomeRI, ContentMemIncomeRIGet);
        }
        if ((dirtyFlags & 0x8408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtOccupation, ContentMemOccupationGet);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regFamilyWorth, ContentMemWorthGet);
        }
    }
    /**
     * Single entry point for all fourteen click callbacks. mClickaction is read once into a local
     * and each case checks it for null, so clicks made before a handler is set, or after it is set
     * to null, do nothing. Every case except 6 passes the clicked view on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Clickaction != null
        boolean ClickactionNotNull = false;
        // Clickaction
        com.seldenor.registration.RegistrationThirdfrag Clickaction = mClickaction;


        // Ids map to views as follows: 1 height, 2 education, 3 employed-in, 4 occupation, 5
        // currency code, 6 income RI, 7 income, 8 family worth, 9 joint family, 10 nuclear family,
        // 11 ancestral, 12 ancestral text, 13 need help and 14 submit.
        switch(sourceId) {
            // Ids 9 and 10, the family radio buttons, share radioAction, so the handler must tell
            // them apart by the view it receives.
            case 9: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.radioAction(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from regEmployedin; like most ids it passes the clicked view to
            // RegThreeActions, which must tell the views apart by the view itself.
            case 3: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 10: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.radioAction(callbackArg_0);
                }
                break;
            }
            case 4: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from regEtHeight through mCallback92, the first callback built.
            case 1: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 13: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 8: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 14 is the submit control.
            case 14: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 11: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 5: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 12: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            case 7: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegThreeActions(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from regEtIncomeRI and is the only case whose handler method takes no
            // view.
            case 6: {
                ClickactionNotNull = (Clickaction) != (null);
                if (ClickactionNotNull) {

                    Clickaction.RegRIIncome();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Content.MemEmployedin
        flag 1 (0x2L): Content.MemAncestrial
        flag 2 (0x4L): Content.MemEducation
        flag 3 (0x8L): Content
        flag 4 (0x10L): Content.MemHeight
        flag 5 (0x20L): Content.MemAncestrialTxt
        flag 6 (0x40L): Content.MemDescription
        flag 7 (0x80L): Content.MemEducationTxt
        flag 8 (0x100L): Content.aboutmelabel
        flag 9 (0x200L): Content.MemIncome
        flag 10 (0x400L): Content.MemOccupation
        flag 11 (0x800L): Content.MemWorth
        flag 12 (0x1000L): Content.MemCurrency
        flag 13 (0x2000L): Content.MemIncomeRI
        flag 14 (0x4000L): Clickaction
        flag 15 (0x8000L): full rebind
        flag 16 (0x10000L): Content.eduothers
        flag 17 (0x20000L): Content.eduothers
        flag 18 (0x40000L): Content.ancestxtvis
        flag 19 (0x80000L): Content.ancestxtvis
        flag 20 (0x100000L): Content.unemployed
        flag 21 (0x200000L): Content.unemployed
        flag 22 (0x400000L): Content.ancestrialvis
        flag 23 (0x800000L): Content.ancestrialvis
    flag mapping end*/
}

/*
 * Connects a registration form layout to a RegisterController, which supplies the field values,
 * and a RegistrationFirstfrag, which handles clicks. A static id table and the constructor collect
 * the views into fixed slots, clear their binding tags, create twelve click listeners and request
 * a full first pass. Setters and observable-field callbacks OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-observes each affected field, and pushes its text into the matching view. In the other
 * direction, text watchers copy edited text back into the same fields, and clicks are routed by
 * numeric source id to the action object.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

/**
 * Implements the callback Listener interface so each
 * com.seldenor.generated.callback.OnClickListener built in the constructor can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class RegistrationFirstBindingImpl extends RegistrationFirstBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no include tags to resolve, so mapBindings only fills slots from
     * binding tags and from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs layout ids with slots in the bindings array for views that have an id but no binding
     * expression. Slots 17 to 40 come from here, while slots 0 to 16 hold tagged views, so the
     * array must have at least 41 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties one R.id to the slot the private constructor casts. For example,
        // R.id.language_spinner is stored at 24, and bindings[24] is cast to AppCompatSpinner.
        // Changing a number here without changing the matching cast would hand the wrong view to
        // the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reg_one_scroll, 17);
        sViewsWithIds.put(R.id.logo_kerala, 18);
        sViewsWithIds.put(R.id.main_background, 19);
        sViewsWithIds.put(R.id.text_on_image, 20);
        sViewsWithIds.put(R.id.text_on_image1, 21);
        sViewsWithIds.put(R.id.choose_lang_lay, 22);
        sViewsWithIds.put(R.id.choose_lang_txt, 23);
        sViewsWithIds.put(R.id.language_spinner, 24);
        sViewsWithIds.put(R.id.text1, 25);
        sViewsWithIds.put(R.id.errbywhomTxt, 26);
        sViewsWithIds.put(R.id.errNameTxt, 27);
        sViewsWithIds.put(R.id.regGender, 28);
        sViewsWithIds.put(R.id.errGenderTxt, 29);
        sViewsWithIds.put(R.id.dobDate, 30);
        sViewsWithIds.put(R.id.dobMonth, 31);
        sViewsWithIds.put(R.id.dobYear, 32);
        sViewsWithIds.put(R.id.errDobTxt, 33);
        sViewsWithIds.put(R.id.errreligiontxt, 34);
        sViewsWithIds.put(R.id.errMtongueTxt, 35);
        sViewsWithIds.put(R.id.errCcode, 36);
        sViewsWithIds.put(R.id.errMobileTxt, 37);
        sViewsWithIds.put(R.id.errEmailTxt, 38);
        sViewsWithIds.put(R.id.errPasswordTxt, 39);
        sViewsWithIds.put(R.id.regTermscond, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This view's text comes from controller.regNameHint and is written only when the controller
     * bit 0x200 or the rebind-all bit 0x800 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * The number in each callback name is its source id plus 137; for example, mCallback144 is
     * built with id 7 and is attached to regEtMtongue. These are created once and attached to
     * views only during a rebind-all pass.
     */
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener regEtCcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of regEtCcode and copies the view text into
        // controller.MemCcode, completing the two-way binding. If no controller is set, or its
        // MemCcode is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of controller.MemCcode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtCcode);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller.MemCcode
            androidx.databinding.ObservableField<java.lang.String> controllerMemCcode = null;
            // controller
            com.seldenor.registration.RegisterController controller = mController;



            // The controller is read once into a local, so a setController call on another thread
            // cannot swap it between the null check and the field read.
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                // The field is taken from the current controller on each change, so a controller
                // swapped in later receives edits without re-creating this listener.
                controllerMemCcode = controller.MemCcode;

                // Setting the field fires onFieldChange with id 7 and sets bit 0x80, so the next
                // pass writes the same text back. TextViewBindingAdapter.setText skips text equal
                // to what the view already shows, which keeps this round trip from looping.
                if (controllerMemCcode != null) {
                    // read controller.MemCcode
                    // write controller.MemCcode
                    controllerMemCcode.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for regEtDob into controller.MemDob. The write marks bit 0x4 through local
     * field 2.
     */
    private androidx.databinding.InverseBindingListener regEtDobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemDob
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtDob);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller.MemDob
            androidx.databinding.ObservableField<java.lang.String> controllerMemDob = null;
            // controller
            com.seldenor.registration.RegisterController controller = mController;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemDob = controller.MemDob;

                if (controllerMemDob != null) {
                    // read controller.MemDob
                    // write controller.MemDob
                    controllerMemDob.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtEmail text into controller.MemEmail. The write marks bit 0x100 through local
     * field 8.
     */
    private androidx.databinding.InverseBindingListener regEtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemEmail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtEmail);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller.MemEmail
            androidx.databinding.ObservableField<java.lang.String> controllerMemEmail = null;
            // controller
            com.seldenor.registration.RegisterController controller = mController;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemEmail = controller.MemEmail;

                if (controllerMemEmail != null) {
                    // read controller.MemEmail
                    // write controller.MemEmail
                    controllerMemEmail.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtMobileno text into controller.MemMobile. The write marks bit 0x20 through local
     * field 5.
     */
    private androidx.databinding.InverseBindingListener regEtMobilenoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemMobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtMobileno);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller.MemMobile
            androidx.databinding.ObservableField<java.lang.String> controllerMemMobile = null;
            // controller
            com.seldenor.registration.RegisterController controller = mController;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemMobile = controller.MemMobile;

                if (controllerMemMobile != null) {
                    // read controller.MemMobile
                    // write controller.MemMobile
                    controllerMemMobile.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtMtongue text into controller.MemMotherTongue. The write marks bit 0x8 through
     * local field 3.
     */
    private androidx.databinding.InverseBindingListener regEtMtongueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemMotherTongue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtMtongue);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller.MemMotherTongue
            androidx.databinding.ObservableField<java.lang.String> controllerMemMotherTongue = null;
            // controller
            com.seldenor.registration.RegisterController controller = mController;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemMotherTongue = controller.MemMotherTongue;

                if (controllerMemMotherTongue != null) {
                    // read controller.MemMotherTongue
                    // write controller.MemMotherTongue
                    controllerMemMotherTongue.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtName text into controller.MemName. The write marks bit 0x2 through local field
     * 1.
     */
    private androidx.databinding.InverseBindingListener regEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtName);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            com.seldenor.registration.RegisterController controller = mController;
            // controller.MemName
            androidx.databinding.ObservableField<java.lang.String> controllerMemName = null;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemName = controller.MemName;

                if (controllerMemName != null) {
                    // read controller.MemName
                    // write controller.MemName
                    controllerMemName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtPassword text into controller.MemPassword. The write marks bit 0x40 through
     * local field 6.
     */
    private androidx.databinding.InverseBindingListener regEtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtPassword);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller.MemPassword
            androidx.databinding.ObservableField<java.lang.String> controllerMemPassword = null;
            // controller
            com.seldenor.registration.RegisterController controller = mController;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemPassword = controller.MemPassword;

                if (controllerMemPassword != null) {
                    // read controller.MemPassword
                    // write controller.MemPassword
                    controllerMemPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtProfilefor text into controller.MemProfileFor. The write marks bit 0x1 through
     * local field 0.
     */
    private androidx.databinding.InverseBindingListener regEtProfileforandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemProfileFor
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtProfilefor);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            com.seldenor.registration.RegisterController controller = mController;
            // controller.MemProfileFor
            androidx.databinding.ObservableField<java.lang.String> controllerMemProfileFor = null;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemProfileFor = controller.MemProfileFor;

                if (controllerMemProfileFor != null) {
                    // read controller.MemProfileFor
                    // write controller.MemProfileFor
                    controllerMemProfileFor.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies regEtReligion text into controller.MemReligion. The write marks bit 0x10 through
     * local field 4.
     */
    private androidx.databinding.InverseBindingListener regEtReligionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of controller.MemReligion
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regEtReligion);
            // localize variables for thread safety
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            // controller
            com.seldenor.registration.RegisterController controller = mController;
            // controller.MemReligion
            androidx.databinding.ObservableField<java.lang.String> controllerMemReligion = null;



            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {




                controllerMemReligion = controller.MemReligion;

                if (controllerMemReligion != null) {
                    // read controller.MemReligion
                    // write controller.MemReligion
                    controllerMemReligion.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns a 41-slot array. Tagged views fill
     * slots 0 to 16 and the id table fills slots 17 to 40.
     */
    public RegistrationFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands most of its views to the base class. It then keeps the two
     * views the base class is not given, clears binding tags and prepares the click listeners.
     */
    private RegistrationFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields this binding tracks. It matches ids 0 to
        // 9 used by updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags that mapBindings used to locate views frees each view's tag for other
        // uses once the view is stored in a field.
        this.loginNew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.regEtCcode.setTag(null);
        this.regEtDob.setTag(null);
        this.regEtEmail.setTag(null);
        this.regEtMobileno.setTag(null);
        this.regEtMtongue.setTag(null);
        this.regEtName.setTag(null);
        this.regEtPassword.setTag(null);
        this.regEtProfilefor.setTag(null);
        this.regEtReligion.setTag(null);
        this.regGenderFemale.setTag(null);
        this.regGenderMale.setTag(null);
        this.regMobHint.setTag(null);
        this.regShowPass.setTag(null);
        this.regSubmitOne.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.seldenor.generated.callback.OnClickListener(this, 11);
        // Each listener captures this binding and a fixed source id from 1 to 12. The listeners
        // must exist before invalidateAll, because the first executeBindings attaches them.
        mCallback144 = new com.seldenor.generated.callback.OnClickListener(this, 7);
        mCallback140 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback149 = new com.seldenor.generated.callback.OnClickListener(this, 12);
        mCallback145 = new com.seldenor.generated.callback.OnClickListener(this, 8);
        mCallback141 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback138 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback146 = new com.seldenor.generated.callback.OnClickListener(this, 9);
        mCallback142 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.seldenor.generated.callback.OnClickListener(this, 10);
        mCallback143 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        // Requests the first full pass, which attaches listeners and watchers and fills every text
        // view from the controller, if one is already set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only 0x800 rather than ORing it in. Every mask in executeBindings
     * includes 0x800, so this single bit still forces every block to run. For example, 0x800 &
     * 0xa01 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule executeBindings instead of running it here, so several
        // changes made together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and field callbacks use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable id 2 to the action and id 9 to the controller. Returning false for any other
     * id tells the caller the variable is not part of this layout. A value of the wrong type fails
     * with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAction((com.seldenor.registration.RegistrationFirstfrag) variable);
        }
        else if (9 == variableId) {
            setController((com.seldenor.registration.RegisterController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The action is not observed, so no registration is made. Its bit 0x400 is outside 0xbff and
     * every later mask. Tracing dirty = 0x400: 0x400 & 0xbff = 0 and 0x400 & 0x800 = 0, so no view
     * is touched. Clicks read mAction at click time, so a new action takes effect without any view
     * update.
     */
    @Override
    public void setAction(@Nullable com.seldenor.registration.RegistrationFirstfrag Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Registers the controller as local field 9 before storing it, so a later whole-object change
     * notification reaches onChangeController. Passing null drops the observation of the previous
     * controller.
     */
    @Override
    public void setController(@Nullable com.seldenor.registration.RegisterController Controller) {
        updateRegistration(9, Controller);
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so a new controller causes all nine fields
            // and regNameHint to be re-read and re-observed on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and the return value tells the base
     * class whether a rebind is needed. Slots outside 0 to 9 return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerMemProfileFor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeControllerMemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeControllerMemDob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeControllerMemMotherTongue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeControllerMemReligion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeControllerMemMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeControllerMemPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeControllerMemCcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeControllerMemEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeController((com.seldenor.registration.RegisterController) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, which is the only id acted on here. It sets
     * bit 0x1, so the next pass re-reads MemProfileFor and updates only regEtProfilefor.
     */
    private boolean onChangeControllerMemProfileFor(androidx.databinding.ObservableField<java.lang.String> ControllerMemProfileFor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so the next pass runs only the MemName read and the regEtName update, unless
     * other bits are also pending.
     */
    private boolean onChangeControllerMemName(androidx.databinding.ObservableField<java.lang.String> ControllerMemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for MemDob, which leads to a regEtDob update.
     */
    private boolean onChangeControllerMemDob(androidx.databinding.ObservableField<java.lang.String> ControllerMemDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for MemMotherTongue, which leads to a regEtMtongue update.
     */
    private boolean onChangeControllerMemMotherTongue(androidx.databinding.ObservableField<java.lang.String> ControllerMemMotherTongue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for MemReligion, which leads to a regEtReligion update.
     */
    private boolean onChangeControllerMemReligion(androidx.databinding.ObservableField<java.lang.String> ControllerMemReligion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for MemMobile, which leads to a regEtMobileno update.
     */
    private boolean onChangeControllerMemMobile(androidx.databinding.ObservableField<java.lang.String> ControllerMemMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for MemPassword, which leads to a regEtPassword update.
     */
    private boolean onChangeControllerMemPassword(androidx.databinding.ObservableField<java.lang.String> ControllerMemPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for MemCcode, which leads to a regEtCcode update.
     */
    private boolean onChangeControllerMemCcode(androidx.databinding.ObservableField<java.lang.String> ControllerMemCcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for MemEmail, which leads to a regEtEmail update.
     */
    private boolean onChangeControllerMemEmail(androidx.databinding.ObservableField<java.lang.String> ControllerMemEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-controller change sets the same bit as setController, so every field and regNameHint
     * is re-read even if the controller object itself did not change.
     */
    private boolean onChangeController(com.seldenor.registration.RegisterController Controller, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controllerMemProfileForGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemCcode = null;
        java.lang.String controllerRegNameHint = null;
        java.lang.String controllerMemCcodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemEmail = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemDob = null;
        java.lang.String controllerMemReligionGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemMotherTongue = null;
        java.lang.String controllerMemMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemMobile = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemName = null;
        java.lang.String controllerMemPasswordGet = null;
        java.lang.String controllerMemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemReligion = null;
        // The controller is read once, so every block in this pass sees the same object even if
        // setController runs concurrently.
        com.seldenor.registration.RegisterController controller = mController;
        java.lang.String controllerMemDobGet = null;
        java.lang.String controllerMemEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemProfileFor = null;
        java.lang.String controllerMemMotherTongueGet = null;
        androidx.databinding.ObservableField<java.lang.String> controllerMemPassword = null;

        // 0xbff covers bits 0 to 9 and bit 11 and leaves out only 0x400. When the only change is a
        // new action, this skips every field read.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 is MemProfileFor's bit 0x1 plus the controller bit 0x200 and rebind-all 0x800.
            // For example, dirty = 0x1 gives 0x1 here, so only this read and the regEtProfilefor
            // write below run.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (controller != null) {
                        // read controller.MemProfileFor
                        controllerMemProfileFor = controller.MemProfileFor;
                    }
                    // Re-registering on each pass moves the observation to whatever field object
                    // the controller now holds. A null value, from a missing controller or field,
                    // removes the observation for slot 0.
                    updateRegistration(0, controllerMemProfileFor);


                    // With a null field, the value stays null and the view is cleared below.
                    if (controllerMemProfileFor != null) {
                        // read controller.MemProfileFor.get()
                        controllerMemProfileForGet = controllerMemProfileFor.get();
                    }
            }
            // regNameHint is read as a plain field and is not observed. A change to it appears
            // only after the controller bit or rebind-all is set.
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (controller != null) {
                        // read controller.regNameHint
                        controllerRegNameHint = controller.regNameHint;
                    }
            }
            // 0xa02 combines MemName's bit 0x2 with the controller and rebind-all bits.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (controller != null) {
                        // read controller.MemName
                        controllerMemName = controller.MemName;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or changes to MemName would set
                    // the wrong bit.
                    updateRegistration(1, controllerMemName);


                    if (controllerMemName != null) {
                        // read controller.MemName.get()
                        controllerMemNameGet = controllerMemName.get();
                    }
            }
            // 0xa04 combines MemDob's bit 0x4 with the controller and rebind-all bits, and slot 2
            // below matches case 2.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (controller != null) {
                        // read controller.MemDob
                        controllerMemDob = controller.MemDob;
                    }
                    updateRegistration(2, controllerMemDob);


                    if (controllerMemDob != null) {
                        // read controller.MemDob.get()
                        controllerMemDobGet = controllerMemDob.get();
                    }
            }
            // 0xa08 combines MemMotherTongue's bit 0x8 with the controller and rebind-all bits,
            // and it is observed as slot 3.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (controller != null) {
                        // read controller.MemMotherTongue
                        controllerMemMotherTongue = controller.MemMotherTongue;
                    }
                    updateRegistration(3, controllerMemMotherTongue);


                    if (controllerMemMotherTongue != null) {
                        // read controller.MemMotherTongue.get()
                        controllerMemMotherTongueGet = controllerMemMotherTongue.get();
                    }
            }
            // 0xa10 combines MemReligion's bit 0x10 with the controller and rebind-all bits, and
            // it is observed as slot 4.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (controller != null) {
                        // read controller.MemReligion
                        controllerMemReligion = controller.MemReligion;
                    }
                    updateRegistration(4, controllerMemReligion);


                    if (controllerMemReligion != null) {
                        // read controller.MemReligion.get()
                        controllerMemReligionGet = controllerMemReligion.get();
                    }
            }
            // 0xa20 combines MemMobile's bit 0x20 with the controller and rebind-all bits, and it
            // is observed as slot 5.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (controller != null) {
                        // read controller.MemMobile
                        controllerMemMobile = controller.MemMobile;
                    }
                    updateRegistration(5, controllerMemMobile);


                    if (controllerMemMobile != null) {
                        // read controller.MemMobile.get()
                        controllerMemMobileGet = controllerMemMobile.get();
                    }
            }
            // 0xa40 combines MemPassword's bit 0x40 with the controller and rebind-all bits, and
            // it is observed as slot 6.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (controller != null) {
                        // read controller.MemPassword
                        controllerMemPassword = controller.MemPassword;
                    }
                    updateRegistration(6, controllerMemPassword);


                    if (controllerMemPassword != null) {
                        // read controller.MemPassword.get()
                        controllerMemPasswordGet = controllerMemPassword.get();
                    }
            }
            // 0xa80 combines MemCcode's bit 0x80 with the controller and rebind-all bits, and it
            // is observed as slot 7.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (controller != null) {
                        // read controller.MemCcode
                        controllerMemCcode = controller.MemCcode;
                    }
                    updateRegistration(7, controllerMemCcode);


                    if (controllerMemCcode != null) {
                        // read controller.MemCcode.get()
                        controllerMemCcodeGet = controllerMemCcode.get();
                    }
            }
            // 0xb00 combines MemEmail's bit 0x100 with the controller bit 0x200 and rebind-all
            // 0x800, and it is observed as slot 8.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (controller != null) {
                        // read controller.MemEmail
                        controllerMemEmail = controller.MemEmail;
                    }
                    updateRegistration(8, controllerMemEmail);


                    if (controllerMemEmail != null) {
                        // read controller.MemEmail.get()
                        controllerMemEmailGet = controllerMemEmail.get();
                    }
            }
        }
        // Listeners and text watchers are attached only on a rebind-all pass, which happens once
        // after construction and again on any later invalidateAll call. regEtEmail, regEtName and
        // regEtPassword get a text watcher but no click listener.
        if ((dirtyFlags & 0x800L) != 0) {

            this.loginNew.setOnClickListener(mCallback138);
            this.regEtCcode.setOnClickListener(mCallback145);
            // Passing only the inverse listener means each text change in regEtCcode calls
            // regEtCcodeandroidTextAttrChanged, with no other before, on or after hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtCcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtCcodeandroidTextAttrChanged);
            this.regEtDob.setOnClickListener(mCallback142);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtEmailandroidTextAttrChanged);
            this.regEtMobileno.setOnClickListener(mCallback146);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtMobileno, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtMobilenoandroidTextAttrChanged);
            this.regEtMtongue.setOnClickListener(mCallback144);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtMtongue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtMtongueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtPasswordandroidTextAttrChanged);
            this.regEtProfilefor.setOnClickListener(mCallback139);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtProfilefor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtProfileforandroidTextAttrChanged);
            this.regEtReligion.setOnClickListener(mCallback143);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regEtReligion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regEtReligionandroidTextAttrChanged);
            this.regGenderFemale.setOnClickListener(mCallback141);
            // regGenderMale gets id 3 and regGenderFemale gets id 4, the two ids that
            // _internalCallbackOnClick sends to GenderCheck rather than RegOneActions.
            this.regGenderMale.setOnClickListener(mCallback140);
            this.regMobHint.setOnClickListener(mCallback147);
            this.regShowPass.setOnClickListener(mCallback148);
            this.regSubmitOne.setOnClickListener(mCallback149);
        }
        // Uses the same 0xa00 mask as the regNameHint read, so the value written is the one read
        // in this pass. With no controller, it is null and the view is cleared.
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, controllerRegNameHint);
        }
        // Each text write below uses the same mask as its read above. For example, a MemCcode
        // change gives dirty = 0x80, which passes only this check and leaves every other view as
        // it is.
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtCcode, controllerMemCcodeGet);
        }
        // Guarded by MemDob's mask 0xa04, matching its read above.
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtDob, controllerMemDobGet);
        }
        // Guarded by MemEmail's mask 0xb00, matching its read above.
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtEmail, controllerMemEmailGet);
        }
        // Guarded by MemMobile's mask 0xa20, matching its read above.
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtMobileno, controllerMemMobileGet);
        }
        // Guarded by MemMotherTongue's mask 0xa08, matching its read above.
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtMtongue, controllerMemMotherTongueGet);
        }
        // Guarded by MemName's mask 0xa02, matching its read above.
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtName, controllerMemNameGet);
        }
        // Guarded by MemPassword's mask 0xa40, matching its read above.
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtPassword, controllerMemPasswordGet);
        }
        // Guarded by MemProfileFor's mask 0xa01, matching its read above.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtProfilefor, controllerMemProfileForGet);
        }
        // Guarded by MemReligion's mask 0xa10, matching its read above.
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regEtReligion, controllerMemReligionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Ids 3 and 4 go to
        // GenderCheck and every other id from 1 to 12 goes to RegOneActions, with the clicked view
        // passed through. The action is read at click time, so a null action silently drops the
        // click, and an unknown id matches no case.
        switch(sourceId) {
            // Id 1 comes from mCallback138, which is attached to loginNew.
            case 1: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback139, which is attached to regEtProfilefor.
            case 2: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback140 on regGenderMale.
            case 3: {
                // localize variables for thread safety
                // action.GenderCheck(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.GenderCheck(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback141 on regGenderFemale.
            case 4: {
                // localize variables for thread safety
                // action.GenderCheck(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.GenderCheck(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback142, which is attached to regEtDob.
            case 5: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback143, which is attached to regEtReligion.
            case 6: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from mCallback144, which is attached to regEtMtongue.
            case 7: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mCallback145, which is attached to regEtCcode.
            case 8: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mCallback146, which is attached to regEtMobileno.
            case 9: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback147, which is attached to regMobHint.
            case 10: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback148, which is attached to regShowPass.
            case 11: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from mCallback149, which is attached to regSubmitOne.
            case 12: {
                // localize variables for thread safety
                // action.RegOneActions(view)
                com.seldenor.registration.RegistrationFirstfrag action = mAction;
                // action
                if (action != null) {
                    action.RegOneActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller.MemProfileFor
        flag 1 (0x2L): controller.MemName
        flag 2 (0x4L): controller.MemDob
        flag 3 (0x8L): controller.MemMotherTongue
        flag 4 (0x10L): controller.MemReligion
        flag 5 (0x20L): controller.MemMobile
        flag 6 (0x40L): controller.MemPassword
        flag 7 (0x80L): controller.MemCcode
        flag 8 (0x100L): controller.MemEmail
        flag 9 (0x200L): controller
        flag 10 (0x400L): action
        flag 11 (0x800L): rebind all
    flag mapping end*/
}

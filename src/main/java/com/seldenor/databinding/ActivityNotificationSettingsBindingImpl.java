/*
 * Binds the notification settings layout to a NotificationSettingsBinding object, so that each of
 * eleven clickable views passes its clicks to that object's EnableNotification method. The public
 * constructor collects 51 views. The private one hands them to the parent class, wraps click ids 1
 * to 11 in listener objects, and then calls invalidateAll to request a first rebind.
 * executeBindings attaches the listeners only when it sees the 0x2 dirty bit. setSettingsnotify
 * only swaps the target object, and the click handler reads that object again on every click. The
 * dirty bits are always read and written while holding the instance lock.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Also serves as the listener behind every click wrapper it creates, so every click on the eleven
 * views comes back to _internalCallbackOnClick on this same instance.
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included-layout table is declared, so the toolbar at slot 12 is found by id
     * like any other view and is bound by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 12 to 50 of the bindings array. Slots 0 to 11 are not listed
     * here; they hold the root and the eleven views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This slot holds an included layout, which the constructor wraps with
        // NewtoolbarBinding.bind instead of casting it to a single widget.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.view0, 13);
        sViewsWithIds.put(R.id.notification_progress, 14);
        sViewsWithIds.put(R.id.notificaionScroll, 15);
        sViewsWithIds.put(R.id.memberactivity, 16);
        sViewsWithIds.put(R.id.memberactivitysub, 17);
        sViewsWithIds.put(R.id.phoneViewnoti, 18);
        sViewsWithIds.put(R.id.phoneViewnotisub, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.reqViewnoti, 21);
        sViewsWithIds.put(R.id.reqViewnotisub, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.slViewnoti, 24);
        sViewsWithIds.put(R.id.slViewnotisub, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.chatViewnoti, 27);
        sViewsWithIds.put(R.id.chatViewnotisub, 28);
        sViewsWithIds.put(R.id.relative_proViewnoti, 29);
        sViewsWithIds.put(R.id.view4, 30);
        sViewsWithIds.put(R.id.proViewnoti, 31);
        sViewsWithIds.put(R.id.proViewnotisub, 32);
        sViewsWithIds.put(R.id.view5, 33);
        sViewsWithIds.put(R.id.matches, 34);
        sViewsWithIds.put(R.id.matchessub, 35);
        sViewsWithIds.put(R.id.newmatchesnoti, 36);
        sViewsWithIds.put(R.id.newmatchesnotisub, 37);
        sViewsWithIds.put(R.id.view6, 38);
        sViewsWithIds.put(R.id.d10noti, 39);
        sViewsWithIds.put(R.id.d10notisub, 40);
        sViewsWithIds.put(R.id.view7, 41);
        sViewsWithIds.put(R.id.activitybase, 42);
        sViewsWithIds.put(R.id.activitybasesub, 43);
        sViewsWithIds.put(R.id.view8, 44);
        sViewsWithIds.put(R.id.paymentlayout, 45);
        sViewsWithIds.put(R.id.paymentheading, 46);
        sViewsWithIds.put(R.id.paymentheadingsub, 47);
        sViewsWithIds.put(R.id.paymentoffer, 48);
        sViewsWithIds.put(R.id.paymentoffersub, 49);
        // 50 is the highest slot used, which is why the constructor asks mapBindings for 51
        // entries (slots 0 to 50).
        sViewsWithIds.put(R.id.view9, 50);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Eleven click wrappers, one for each source id from 1 to 11. The number in a field name is
     * not its source id: mCallback156 carries id 3, and mCallback154 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback161;
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback155;
    @Nullable
    private final View.OnClickListener mCallback163;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 51-slot array from the root view, using the ids listed in sViewsWithIds
     * for slots 12 to 50 and the layout's tags for the rest.
     */
    public ActivityNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change. The views are passed in the order the parent constructor expects, and an empty
        // toolbar slot yields null instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , bindings[12] != null ? NewtoolbarBinding.bind((android.view.View) bindings[12]) : null
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[50]
            );
        // The cast assumes the layout's top element is a RelativeLayout; any other type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the eleven clickable views were found by tag in mapBindings, so their tags
        // are reset to null once they have been captured.
        this.mboundView0.setTag(null);
        this.morealerts.setTag(null);
        this.otheralerts.setTag(null);
        this.toggleButtonActivitybase.setTag(null);
        this.toggleButtonChat.setTag(null);
        this.toggleButtonD10.setTag(null);
        this.toggleButtonNewmatches.setTag(null);
        this.toggleButtonPaymentoffer.setTag(null);
        this.toggleButtonPhoneNo.setTag(null);
        this.toggleButtonProfile.setTag(null);
        this.toggleButtonRequest.setTag(null);
        this.toggleButtonSlist.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback156 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. All cases
        // from 1 to 11 make the same call, so which id a view gets matters only if those cases are
        // made to differ.
        mCallback164 = new com.seldenor.generated.callback.OnClickListener(this, 11);
        mCallback160 = new com.seldenor.generated.callback.OnClickListener(this, 7);
        mCallback157 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback161 = new com.seldenor.generated.callback.OnClickListener(this, 8);
        mCallback158 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback154 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback162 = new com.seldenor.generated.callback.OnClickListener(this, 9);
        mCallback159 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        mCallback155 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.seldenor.generated.callback.OnClickListener(this, 10);
        // Runs last, after every wrapper exists, because the rebind it requests attaches these
        // wrappers to the views. It sets the 0x2 bit that executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, so a pending 0x1 bit is
                // dropped. Nothing is lost, because executeBindings does no view work for 0x1
                // alone.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 24, the same id setSettingsnotify reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not used,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setSettingsnotify((com.seldenor.settings.NotificationSettingsBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsnotify(@Nullable com.seldenor.settings.NotificationSettingsBinding Settingsnotify) {
        // The field is written outside the lock and is read directly by the click handler, so a
        // click after this line reaches the new object even before any rebind runs.
        this.mSettingsnotify = Settingsnotify;
        synchronized(this) {
            // Sets bit 0x1 without clearing a pending 0x2, so a first rebind that has not run yet
            // will still attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners on this binding that property 24 has changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter running meanwhile
        // leaves a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners. For example, after construction
        // the flags are 0x2, so the first pass attaches all eleven; a later setSettingsnotify
        // leaves only 0x1, and the next pass skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // morealerts gets source id 6 and otheralerts gets id 10. The nine toggles get ids 1
            // to 5, 7 to 9 and 11.
            this.morealerts.setOnClickListener(mCallback159);
            this.otheralerts.setOnClickListener(mCallback163);
            this.toggleButtonActivitybase.setOnClickListener(mCallback162);
            this.toggleButtonChat.setOnClickListener(mCallback157);
            this.toggleButtonD10.setOnClickListener(mCallback161);
            this.toggleButtonNewmatches.setOnClickListener(mCallback160);
            this.toggleButtonPaymentoffer.setOnClickListener(mCallback164);
            this.toggleButtonPhoneNo.setOnClickListener(mCallback154);
            this.toggleButtonProfile.setOnClickListener(mCallback158);
            this.toggleButtonRequest.setOnClickListener(mCallback155);
            this.toggleButtonSlist.setOnClickListener(mCallback156);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads the current target and, if one is set, hands it
        // the clicked view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                // Reading the field once into a local means a setSettingsnotify(null) on another
                // thread cannot clear it between this check and the call below.
                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                // If no target has been set yet, the click is dropped without any error.
                if (settingsnotifyJavaLangObjectNull) {

                    // The argument is the view that was clicked, so the same method receives a
                    // different view for each of the eleven sources.
                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
            // Source id 11 is the highest, and it belongs to the payment offer toggle.
            case 11: {
                // localize variables for thread safety
                com.seldenor.settings.NotificationSettingsBinding settingsnotify = mSettingsnotify;
                boolean settingsnotifyJavaLangObjectNull = false;

                settingsnotifyJavaLangObjectNull = (settingsnotify) != (null);
                if (settingsnotifyJavaLangObjectNull) {

                    settingsnotify.EnableNotification(callbackArg_0);
                }
                break;
            }
        }
    }
}

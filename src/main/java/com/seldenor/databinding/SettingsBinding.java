/*
 * Binds the views of the settings layout to typed, final fields, so callers reach each widget
 * without looking it up again. Both inflate overloads expand R.layout.settings and pass the root
 * to bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * every required child by id in a fixed sequence and stops at the first one that is absent,
 * reporting its id through a NullPointerException. When all of them are found, it passes them,
 * with the root cast to RelativeLayout, to the private constructor. The resulting object holds
 * view references and keeps no other state.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * The constructor is private, so an instance can only come from bind, either directly or through
 * inflate. Every public field is final and assigned once, so a binding stays tied to the view tree
 * it was built from. Fields, constructor parameters, lookups in bind and constructor arguments all
 * use the same case-sensitive alphabetical order of field names, with uppercase-initial names
 * first. Inserting a new view at its sorted place in all four lists keeps them easy to match
 * against each other.
 */
public final class SettingsBinding {
    /**
     * Holds the view that bind received, cast to RelativeLayout. It is the same object as
     * settingsLayout and stays private, so callers reach it through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field here, this is non-null once the constructor runs, because bind
     * throws before construction if any lookup returns null. Code reading these fields needs no
     * null checks.
     */
    @NonNull
    public final TextView Account;

    /**
     * One of three RadioGroup fields, along with callme15Days and viewTypeGroup. Its type comes
     * from the generic cast in bind, so the view with this id must really be a RadioGroup, or bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final RadioGroup LanguageviewTypeGroup;

    @NonNull
    public final TextView LikeToGetCalls;

    @NonNull
    public final TextView MEMDETAILS;

    @NonNull
    public final TextView MobilePrivacy;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view found for R.id.Updateaction
     * must be that class or a subclass. A view of another class under that id would fail the cast
     * in bind.
     */
    @NonNull
    public final AppCompatTextView Updateaction;

    @NonNull
    public final TextView addOnPackages;

    @NonNull
    public final TextView advancedSettings;

    @NonNull
    public final TableLayout astromatchTable;

    @NonNull
    public final TextView astromatchText;

    @NonNull
    public final TextView autoRenewelRedirection;

    @NonNull
    public final TextView callNowMem;

    @NonNull
    public final RadioGroup callme15Days;

    /**
     * The seven RadioButton fields from checkedGrid to checkedList01 are bound independently. bind
     * does not check which RadioGroup holds them, only that each id exists somewhere below the
     * root.
     */
    @NonNull
    public final RadioButton checkedGrid;

    @NonNull
    public final RadioButton checkedGrid01;

    @NonNull
    public final RadioButton checkedGrid02;

    @NonNull
    public final RadioButton checkedGrid03;

    @NonNull
    public final RadioButton checkedList;

    @NonNull
    public final RadioButton checkedList0;

    @NonNull
    public final RadioButton checkedList01;

    @NonNull
    public final TextView editRenew;

    @NonNull
    public final TextView ignoredProfile;

    @NonNull
    public final RadioButton languageEnglishChecked;

    @NonNull
    public final TextView languageHead;

    /**
     * A RelativeLayout found by id among the root's descendants. It is therefore a different
     * object from rootView and settingsLayout, which are the root itself.
     */
    @NonNull
    public final RelativeLayout languageLayout;

    @NonNull
    public final RadioButton languageTamilChecked;

    @NonNull
    public final LinearLayout layoutSettings;

    @NonNull
    public final LinearLayout linearLayoutPayment;

    @NonNull
    public final LinearLayout linearLayoutSettings;

    @NonNull
    public final LinearLayout linearMobilePrivacy;

    @NonNull
    public final TextView matchesViewHead;

    @NonNull
    public final TextView mobileNumberCount;

    @NonNull
    public final TextView notificationHead;

    @NonNull
    public final TextView primeContent;

    @NonNull
    public final LinearLayout primeMemNo;

    @NonNull
    public final TableLayout profileHighliterTable;

    @NonNull
    public final TextView profileHighliterText;

    @NonNull
    public final TableLayout prospectsCountTable;

    @NonNull
    public final TextView prospectsCountText;

    @NonNull
    public final RelativeLayout relativeLayoutSetting;

    @NonNull
    public final LinearLayout safematri;

    @NonNull
    public final TextView settingsChangepassword;

    @NonNull
    public final TextView settingsDelete;

    /**
     * Not found by an id lookup: bind assigns it the root view itself, so it is always the same
     * object as rootView and as the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final TextView settingsLogout;

    @NonNull
    public final LinearLayout settingsParentLinear;

    @NonNull
    public final TextView settingsPrivacy;

    @NonNull
    public final ProgressBar settingsProgress;

    @NonNull
    public final TableLayout smsCountTable;

    @NonNull
    public final TextView smsCountText;

    @NonNull
    public final TableLayout tableMobileNumberCount;

    @NonNull
    public final TableLayout tableMyaccount;

    /**
     * First of seven SwitchCompat fields, from tbSmsalert to toggleButtonWhoViewed. They are plain
     * references, so reading or changing their checked state is left to the code holding this
     * binding.
     */
    @NonNull
    public final SwitchCompat tbSmsalert;

    @NonNull
    public final SwitchCompat toggleButton;

    @NonNull
    public final SwitchCompat toggleButtonDaily6;

    @NonNull
    public final SwitchCompat toggleButtonMatchWatch;

    @NonNull
    public final SwitchCompat toggleButtonPhotoMatching;

    @NonNull
    public final SwitchCompat toggleButtonWhoShortlistedMe;

    @NonNull
    public final SwitchCompat toggleButtonWhoViewed;

    /**
     * Unlike the other fields, this holds a nested MyToolbarBinding, not a View. bind finds the
     * view with R.id.toolbar, passes it to MyToolbarBinding.bind, and stores the result here.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final TableLayout topplacementTable;

    @NonNull
    public final TextView topplacementText;

    @NonNull
    public final LinearLayout updateLayout;

    /**
     * The six fields from viewAstro to viewTopplacement are typed only as View. bind checks that
     * each id exists but places no constraint on its class, so callers must cast to use anything
     * beyond View methods.
     */
    @NonNull
    public final View viewAstro;

    @NonNull
    public final View viewMembershipDet;

    @NonNull
    public final View viewMobileCount;

    @NonNull
    public final View viewProspectCount;

    @NonNull
    public final View viewSmsCount;

    @NonNull
    public final View viewTopplacement;

    @NonNull
    public final RadioGroup viewTypeGroup;

    @NonNull
    public final TextView viewpromo;

    /**
     * Stores each argument in the field of the same name and does nothing else. Many parameters
     * share a type, TextView above all, so swapping two arguments in the call from bind still
     * compiles but binds the wrong widget to a field. The argument list in bind must keep this
     * parameter order.
     */
    private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView Account,
            @NonNull RadioGroup LanguageviewTypeGroup, @NonNull TextView LikeToGetCalls,
            @NonNull TextView MEMDETAILS, @NonNull TextView MobilePrivacy,
            @NonNull AppCompatTextView Updateaction, @NonNull TextView addOnPackages,
            @NonNull TextView advancedSettings, @NonNull TableLayout astromatchTable,
            @NonNull TextView astromatchText, @NonNull TextView autoRenewelRedirection,
            @NonNull TextView callNowMem, @NonNull RadioGroup callme15Days,
            @NonNull RadioButton checkedGrid, @NonNull RadioButton checkedGrid01,
            @NonNull RadioButton checkedGrid02, @NonNull RadioButton checkedGrid03,
            @NonNull RadioButton checkedList, @NonNull RadioButton checkedList0,
            @NonNull RadioButton checkedList01, @NonNull TextView editRenew,
            @NonNull TextView ignoredProfile, @NonNull RadioButton languageEnglishChecked,
            @NonNull TextView languageHead, @NonNull RelativeLayout languageLayout,
            @NonNull RadioButton languageTamilChecked, @NonNull LinearLayout layoutSettings,
            @NonNull LinearLayout linearLayoutPayment, @NonNull LinearLayout linearLayoutSettings,
            @NonNull LinearLayout linearMobilePrivacy, @NonNull TextView matchesViewHead,
            @NonNull TextView mobileNumberCount, @NonNull TextView notificationHead,
            @NonNull TextView primeContent, @NonNull LinearLayout primeMemNo,
            @NonNull TableLayout profileHighliterTable, @NonNull TextView profileHighliterText,
            @NonNull TableLayout prospectsCountTable, @NonNull TextView prospectsCountText,
            @NonNull RelativeLayout relativeLayoutSetting, @NonNull LinearLayout safematri,
            @NonNull TextView settingsChangepassword, @NonNull TextView settingsDelete,
            @NonNull RelativeLayout settingsLayout, @NonNull TextView settingsLogout,
            @NonNull LinearLayout settingsParentLinear, @NonNull TextView settingsPrivacy,
            @NonNull ProgressBar settingsProgress, @NonNull TableLayout smsCountTable,
            @NonNull TextView smsCountText, @NonNull TableLayout tableMobileNumberCount,
            @NonNull TableLayout tableMyaccount, @NonNull SwitchCompat tbSmsalert,
            @NonNull SwitchCompat toggleButton, @NonNull SwitchCompat toggleButtonDaily6,
            @NonNull SwitchCompat toggleButtonMatchWatch,
            @NonNull SwitchCompat toggleButtonPhotoMatching,
            @NonNull SwitchCompat toggleButtonWhoShortlistedMe,
            @NonNull SwitchCompat toggleButtonWhoViewed, @NonNull MyToolbarBinding toolbar,
            @NonNull TableLayout topplacementTable, @NonNull TextView topplacementText,
            @NonNull LinearLayout updateLayout, @NonNull View viewAstro,
            @NonNull View viewMembershipDet, @NonNull View viewMobileCount,
            @NonNull View viewProspectCount, @NonNull View viewSmsCount,
            @NonNull View viewTopplacement, @NonNull RadioGroup viewTypeGroup,
            @NonNull TextView viewpromo) {
        this.rootView = rootView;
        this.Account = Account;
        this.LanguageviewTypeGroup = LanguageviewTypeGroup;
        this.LikeToGetCalls = LikeToGetCalls;
        this.MEMDETAILS = MEMDETAILS;
        this.MobilePrivacy = MobilePrivacy;
        this.Updateaction = Updateaction;
        this.addOnPackages = addOnPackages;
        this.advancedSettings = advancedSettings;
        this.astromatchTable = astromatchTable;
        this.astromatchText = astromatchText;
        this.autoRenewelRedirection = autoRenewelRedirection;
        this.callNowMem = callNowMem;
        this.callme15Days = callme15Days;
        this.checkedGrid = checkedGrid;
        this.checkedGrid01 = checkedGrid01;
        this.checkedGrid02 = checkedGrid02;
        this.checkedGrid03 = checkedGrid03;
        this.checkedList = checkedList;
        this.checkedList0 = checkedList0;
        this.checkedList01 = checkedList01;
        this.editRenew = editRenew;
        this.ignoredProfile = ignoredProfile;
        this.languageEnglishChecked = languageEnglishChecked;
        this.languageHead = languageHead;
        this.languageLayout = languageLayout;
        this.languageTamilChecked = languageTamilChecked;
        this.layoutSettings = layoutSettings;
        this.linearLayoutPayment = linearLayoutPayment;
        this.linearLayoutSettings = linearLayoutSettings;
        this.linearMobilePrivacy = linearMobilePrivacy;
        this.matchesViewHead = matchesViewHead;
        this.mobileNumberCount = mobileNumberCount;
        this.notificationHead = notificationHead;
        this.primeContent = primeContent;
        this.primeMemNo = primeMemNo;
        this.profileHighliterTable = profileHighliterTable;
        this.profileHighliterText = profileHighliterText;
        this.prospectsCountTable = prospectsCountTable;
        this.prospectsCountText = prospectsCountText;
        this.relativeLayoutSetting = relativeLayoutSetting;
        this.safematri = safematri;
        this.settingsChangepassword = settingsChangepassword;
        this.settingsDelete = settingsDelete;
        this.settingsLayout = settingsLayout;
        this.settingsLogout = settingsLogout;
        this.settingsParentLinear = settingsParentLinear;
        this.settingsPrivacy = settingsPrivacy;
        this.settingsProgress = settingsProgress;
        this.smsCountTable = smsCountTable;
        this.smsCountText = smsCountText;
        this.tableMobileNumberCount = tableMobileNumberCount;
        this.tableMyaccount = tableMyaccount;
        this.tbSmsalert = tbSmsalert;
        this.toggleButton = toggleButton;
        this.toggleButtonDaily6 = toggleButtonDaily6;
        this.toggleButtonMatchWatch = toggleButtonMatchWatch;
        this.toggleButtonPhotoMatching = toggleButtonPhotoMatching;
        this.toggleButtonWhoShortlistedMe = toggleButtonWhoShortlistedMe;
        this.toggleButtonWhoViewed = toggleButtonWhoViewed;
        // Receives the nested binding object built in bind, not the raw toolbar view.
        this.toolbar = toolbar;
        this.topplacementTable = topplacementTable;
        this.topplacementText = topplacementText;
        this.updateLayout = updateLayout;
        this.viewAstro = viewAstro;
        this.viewMembershipDet = viewMembershipDet;
        this.viewMobileCount = viewMobileCount;
        this.viewProspectCount = viewProspectCount;
        this.viewSmsCount = viewSmsCount;
        this.viewTopplacement = viewTopplacement;
        this.viewTypeGroup = viewTypeGroup;
        this.viewpromo = viewpromo;
    }

    /**
     * Returns the RelativeLayout the binding was created from. When the binding came from inflate
     * with attachToParent false, nothing else has attached this view, so it is the one to hand to
     * setContentView or to add to a container.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflater cannot build
     * layout parameters for the root from a container, and the root is not attached, so the caller
     * must place getRoot() itself.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout root rather than
     * the parent it would return when attaching, and bind receives that root. A non-null parent
     * still lets the inflater build layout parameters for the root even though it does not attach
     * it. The root is then added to parent by hand only when attachToParent is true, which
     * requires parent to be non-null because addView is called on it directly.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings, parent, false);
        // parent is dereferenced only on this branch, so a null parent works when attachToParent
        // is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required id is missing, the exception is thrown with the
        // root already attached to parent.
        return bind(root);
    }

    /**
     * Returns a binding only if every required id is present, and the first absent one ends the
     * search. For example, if every lookup up to settings_privacy succeeds but that id is missing
     * from the tree, id equals R.id.settings_privacy at the break, no later lookup runs, and the
     * exception below names that id. rootView must be a RelativeLayout, or the cast inside the
     * block fails.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last value can still be read after a
        // break.
        int id;
        // The label gives the block a single failure exit. Any break missingId skips all remaining
        // lookups and the constructor call, and lands on the error code after the block.
        missingId: {
            // id is set before each lookup rather than after it, which is what lets the failure
            // path report the right view. Moving an assignment below its null check would make a
            // failure report the previous id.
            id = R.id.Account;
            // findChildViewById is generic, so its result is cast to the declared local type at
            // this assignment. A view with this id but of another class throws ClassCastException
            // here instead of returning null. The search covers the root's descendants, not the
            // root itself.
            TextView Account = ViewBindings.findChildViewById(rootView, R.id.Account);
            if (Account == null) {
                break missingId;
            }

            id = R.id.LanguageviewTypeGroup;
            RadioGroup LanguageviewTypeGroup = ViewBindings.findChildViewById(rootView, R.id.LanguageviewTypeGroup);
            if (LanguageviewTypeGroup == null) {
                break missingId;
            }

            // Field and local names drop the underscores of the resource id and capitalise the
            // letter after each one, so Like_to_get_calls becomes LikeToGetCalls.
            id = R.id.Like_to_get_calls;
            TextView LikeToGetCalls = ViewBindings.findChildViewById(rootView, R.id.Like_to_get_calls);
            if (LikeToGetCalls == null) {
                break missingId;
            }

            id = R.id.MEM_DETAILS;
            TextView MEMDETAILS = ViewBindings.findChildViewById(rootView, R.id.MEM_DETAILS);
            if (MEMDETAILS == null) {
                break missingId;
            }

            id = R.id.Mobile_privacy;
            TextView MobilePrivacy = ViewBindings.findChildViewById(rootView, R.id.Mobile_privacy);
            if (MobilePrivacy == null) {
                break missingId;
            }

            id = R.id.Updateaction;
            AppCompatTextView Updateaction = ViewBindings.findChildViewById(rootView, R.id.Updateaction);
            if (Updateaction == null) {
                break missingId;
            }

            id = R.id.add_on_packages;
            TextView addOnPackages = ViewBindings.findChildViewById(rootView, R.id.add_on_packages);
            if (addOnPackages == null) {
                break missingId;
            }

            id = R.id.advanced_settings;
            TextView advancedSettings = ViewBindings.findChildViewById(rootView, R.id.advanced_settings);
            if (advancedSettings == null) {
                break missingId;
            }

            id = R.id.astromatch_table;
            TableLayout astromatchTable = ViewBindings.findChildViewById(rootView, R.id.astromatch_table);
            if (astromatchTable == null) {
                break missingId;
            }

            id = R.id.astromatch_text;
            TextView astromatchText = ViewBindings.findChildViewById(rootView, R.id.astromatch_text);
            if (astromatchText == null) {
                break missingId;
            }

            id = R.id.auto_renewel_redirection;
            TextView autoRenewelRedirection = ViewBindings.findChildViewById(rootView, R.id.auto_renewel_redirection);
            if (autoRenewelRedirection == null) {
                break missingId;
            }

            id = R.id.call_Now_mem;
            TextView callNowMem = ViewBindings.findChildViewById(rootView, R.id.call_Now_mem);
            if (callNowMem == null) {
                break missingId;
            }

            id = R.id.callme_15_days;
            RadioGroup callme15Days = ViewBindings.findChildViewById(rootView, R.id.callme_15_days);
            if (callme15Days == null) {
                break missingId;
            }

            // checked_grid and checked_grid01 to checked_grid03 are separate ids. Removing any one
            // of them from the layout makes the whole bind fail, not just that field.
            id = R.id.checked_grid;
            RadioButton checkedGrid = ViewBindings.findChildViewById(rootView, R.id.checked_grid);
            if (checkedGrid == null) {
                break missingId;
            }

            id = R.id.checked_grid01;
            RadioButton checkedGrid01 = ViewBindings.findChildViewById(rootView, R.id.checked_grid01);
            if (checkedGrid01 == null) {
                break missingId;
            }

            id = R.id.checked_grid02;
            RadioButton checkedGrid02 = ViewBindings.findChildViewById(rootView, R.id.checked_grid02);
            if (checkedGrid02 == null) {
                break missingId;
            }

            id = R.id.checked_grid03;
            RadioButton checkedGrid03 = ViewBindings.findChildViewById(rootView, R.id.checked_grid03);
            if (checkedGrid03 == null) {
                break missingId;
            }

            id = R.id.checked_list;
            RadioButton checkedList = ViewBindings.findChildViewById(rootView, R.id.checked_list);
            if (checkedList == null) {
                break missingId;
            }

            id = R.id.checked_list0;
            RadioButton checkedList0 = ViewBindings.findChildViewById(rootView, R.id.checked_list0);
            if (checkedList0 == null) {
                break missingId;
            }

            id = R.id.checked_list01;
            RadioButton checkedList01 = ViewBindings.findChildViewById(rootView, R.id.checked_list01);
            if (checkedList01 == null) {
                break missingId;
            }

            id = R.id.edit_renew;
            TextView editRenew = ViewBindings.findChildViewById(rootView, R.id.edit_renew);
            if (editRenew == null) {
                break missingId;
            }

            id = R.id.ignored_profile;
            TextView ignoredProfile = ViewBindings.findChildViewById(rootView, R.id.ignored_profile);
            if (ignoredProfile == null) {
                break missingId;
            }

            id = R.id.language_english_checked;
            RadioButton languageEnglishChecked = ViewBindings.findChildViewById(rootView, R.id.language_english_checked);
            if (languageEnglishChecked == null) {
                break missingId;
            }

            id = R.id.language_head;
            TextView languageHead = ViewBindings.findChildViewById(rootView, R.id.language_head);
            if (languageHead == null) {
                break missingId;
            }

            id = R.id.language_layout;
            RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, R.id.language_layout);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.language_tamil_checked;
            RadioButton languageTamilChecked = ViewBindings.findChildViewById(rootView, R.id.language_tamil_checked);
            if (languageTamilChecked == null) {
                break missingId;
            }

            id = R.id.layout_settings;
            LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, R.id.layout_settings);
            if (layoutSettings == null) {
                break missingId;
            }

            id = R.id.linear_layout_payment;
            LinearLayout linearLayoutPayment = ViewBindings.findChildViewById(rootView, R.id.linear_layout_payment);
            if (linearLayoutPayment == null) {
                break missingId;
            }

            id = R.id.linear_layout_settings;
            LinearLayout linearLayoutSettings = ViewBindings.findChildViewById(rootView, R.id.linear_layout_settings);
            if (linearLayoutSettings == null) {
                break missingId;
            }

            id = R.id.linear_mobile_privacy;
            LinearLayout linearMobilePrivacy = ViewBindings.findChildViewById(rootView, R.id.linear_mobile_privacy);
            if (linearMobilePrivacy == null) {
                break missingId;
            }

            id = R.id.matches_view_head;
            TextView matchesViewHead = ViewBindings.findChildViewById(rootView, R.id.matches_view_head);
            if (matchesViewHead == null) {
                break missingId;
            }

            id = R.id.mobile_number_count;
            TextView mobileNumberCount = ViewBindings.findChildViewById(rootView, R.id.mobile_number_count);
            if (mobileNumberCount == null) {
                break missingId;
            }

            id = R.id.notification_head;
            TextView notificationHead = ViewBindings.findChildViewById(rootView, R.id.notification_head);
            if (notificationHead == null) {
                break missingId;
            }

            id = R.id.prime_content;
            TextView primeContent = ViewBindings.findChildViewById(rootView, R.id.prime_content);
            if (primeContent == null) {
                break missingId;
            }

            id = R.id.prime_mem_no;
            LinearLayout primeMemNo = ViewBindings.findChildViewById(rootView, R.id.prime_mem_no);
            if (primeMemNo == null) {
                break missingId;
            }

            id = R.id.profile_highliter_table;
            TableLayout profileHighliterTable = ViewBindings.findChildViewById(rootView, R.id.profile_highliter_table);
            if (profileHighliterTable == null) {
                break missingId;
            }

            id = R.id.profile_highliter_text;
            TextView profileHighliterText = ViewBindings.findChildViewById(rootView, R.id.profile_highliter_text);
            if (profileHighliterText == null) {
                break missingId;
            }

            id = R.id.prospects_count_table;
            TableLayout prospectsCountTable = ViewBindings.findChildViewById(rootView, R.id.prospects_count_table);
            if (prospectsCountTable == null) {
                break missingId;
            }

            id = R.id.prospects_count_text;
            TextView prospectsCountText = ViewBindings.findChildViewById(rootView, R.id.prospects_count_text);
            if (prospectsCountText == null) {
                break missingId;
            }

            id = R.id.relative_layout_setting;
            // A RelativeLayout below the root, found like any other child. It is a different view
            // from settingsLayout, which the cast below supplies.
            RelativeLayout relativeLayoutSetting = ViewBindings.findChildViewById(rootView, R.id.relative_layout_setting);
            if (relativeLayoutSetting == null) {
                break missingId;
            }

            id = R.id.safematri;
            LinearLayout safematri = ViewBindings.findChildViewById(rootView, R.id.safematri);
            if (safematri == null) {
                break missingId;
            }

            id = R.id.settings_changepassword;
            TextView settingsChangepassword = ViewBindings.findChildViewById(rootView, R.id.settings_changepassword);
            if (settingsChangepassword == null) {
                break missingId;
            }

            id = R.id.settings_delete;
            TextView settingsDelete = ViewBindings.findChildViewById(rootView, R.id.settings_delete);
            if (settingsDelete == null) {
                break missingId;
            }

            // The root is taken directly instead of looked up, because findChildViewById skips the
            // root view and would never find the root's own id. No null check is needed, but a
            // root that is not a RelativeLayout throws ClassCastException at this cast, and id is
            // left unchanged.
            RelativeLayout settingsLayout = (RelativeLayout) rootView;

            id = R.id.settings_logout;
            TextView settingsLogout = ViewBindings.findChildViewById(rootView, R.id.settings_logout);
            if (settingsLogout == null) {
                break missingId;
            }

            id = R.id.settings_parent_Linear;
            LinearLayout settingsParentLinear = ViewBindings.findChildViewById(rootView, R.id.settings_parent_Linear);
            if (settingsParentLinear == null) {
                break missingId;
            }

            id = R.id.settings_privacy;
            TextView settingsPrivacy = ViewBindings.findChildViewById(rootView, R.id.settings_privacy);
            if (settingsPrivacy == null) {
                break missingId;
            }

            // The ProgressBar is required like every other view. bind sets neither its visibility
            // nor its progress, so the layout's initial state stays in place.
            id = R.id.settings_progress;
            ProgressBar settingsProgress = ViewBindings.findChildViewById(rootView, R.id.settings_progress);
            if (settingsProgress == null) {
                break missingId;
            }

            id = R.id.sms_count_table;
            TableLayout smsCountTable = ViewBindings.findChildViewById(rootView, R.id.sms_count_table);
            if (smsCountTable == null) {
                break missingId;
            }

            id = R.id.sms_count_text;
            TextView smsCountText = ViewBindings.findChildViewById(rootView, R.id.sms_count_text);
            if (smsCountText == null) {
                break missingId;
            }

            id = R.id.table_Mobile_number_count;
            TableLayout tableMobileNumberCount = ViewBindings.findChildViewById(rootView, R.id.table_Mobile_number_count);
            if (tableMobileNumberCount == null) {
                break missingId;
            }

            id = R.id.table_Myaccount;
            TableLayout tableMyaccount = ViewBindings.findChildViewById(rootView, R.id.table_Myaccount);
            if (tableMyaccount == null) {
                break missingId;
            }

            id = R.id.tb_smsalert;
            // Each SwitchCompat is bound with whatever checked state the layout gave it. bind
            // reads and writes none of them.
            SwitchCompat tbSmsalert = ViewBindings.findChildViewById(rootView, R.id.tb_smsalert);
            if (tbSmsalert == null) {
                break missingId;
            }

            id = R.id.toggle_button;
            SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, R.id.toggle_button);
            if (toggleButton == null) {
                break missingId;
            }

            id = R.id.toggle_button_daily6;
            SwitchCompat toggleButtonDaily6 = ViewBindings.findChildViewById(rootView, R.id.toggle_button_daily6);
            if (toggleButtonDaily6 == null) {
                break missingId;
            }

            id = R.id.toggle_button_match_watch;
            SwitchCompat toggleButtonMatchWatch = ViewBindings.findChildViewById(rootView, R.id.toggle_button_match_watch);
            if (toggleButtonMatchWatch == null) {
                break missingId;
            }

            id = R.id.toggle_button_photo_matching;
            SwitchCompat toggleButtonPhotoMatching = ViewBindings.findChildViewById(rootView, R.id.toggle_button_photo_matching);
            if (toggleButtonPhotoMatching == null) {
                break missingId;
            }

            id = R.id.toggle_button_who_shortlisted_me;
            SwitchCompat toggleButtonWhoShortlistedMe = ViewBindings.findChildViewById(rootView, R.id.toggle_button_who_shortlisted_me);
            if (toggleButtonWhoShortlistedMe == null) {
                break missingId;
            }

            id = R.id.toggle_button_who_viewed;
            SwitchCompat toggleButtonWhoViewed = ViewBindings.findChildViewById(rootView, R.id.toggle_button_who_viewed);
            if (toggleButtonWhoViewed == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because what gets kept is the nested binding made from it,
            // not the view itself.
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check above, so MyToolbarBinding.bind never receives null
            // from this path. Anything it throws passes out of this bind uncaught.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = R.id.topplacement_table;
            TableLayout topplacementTable = ViewBindings.findChildViewById(rootView, R.id.topplacement_table);
            if (topplacementTable == null) {
                break missingId;
            }

            id = R.id.topplacement_text;
            TextView topplacementText = ViewBindings.findChildViewById(rootView, R.id.topplacement_text);
            if (topplacementText == null) {
                break missingId;
            }

            id = R.id.update_layout;
            LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, R.id.update_layout);
            if (updateLayout == null) {
                break missingId;
            }

            id = R.id.view_astro;
            // Only View is required here, so a widget of any class with this id passes.
            View viewAstro = ViewBindings.findChildViewById(rootView, R.id.view_astro);
            if (viewAstro == null) {
                break missingId;
            }

            id = R.id.view_membership_det;
            View viewMembershipDet = ViewBindings.findChildViewById(rootView, R.id.view_membership_det);
            if (viewMembershipDet == null) {
                break missingId;
            }

            id = R.id.view_mobile_count;
            View viewMobileCount = ViewBindings.findChildViewById(rootView, R.id.view_mobile_count);
            if (viewMobileCount == null) {
                break missingId;
            }

            id = R.id.view_prospect_count;
            View viewProspectCount = ViewBindings.findChildViewById(rootView, R.id.view_prospect_count);
            if (viewProspectCount == null) {
                break missingId;
            }

            id = R.id.view_sms_count;
            View viewSmsCount = ViewBindings.findChildViewById(rootView, R.id.view_sms_count);
            if (viewSmsCount == null) {
                break missingId;
            }

            id = R.id.viewTopplacement;
            // This id is already camelCase in the layout, so the resource name and the field name
            // are identical, unlike the underscored ids above.
            View viewTopplacement = ViewBindings.findChildViewById(rootView, R.id.viewTopplacement);
            if (viewTopplacement == null) {
                break missingId;
            }

            id = R.id.viewTypeGroup;
            RadioGroup viewTypeGroup = ViewBindings.findChildViewById(rootView, R.id.viewTypeGroup);
            if (viewTypeGroup == null) {
                break missingId;
            }

            id = R.id.viewpromo;
            // The last lookup. If this view is absent, every earlier view was found, but none of
            // them is kept and the exception below is thrown.
            TextView viewpromo = ViewBindings.findChildViewById(rootView, R.id.viewpromo);
            if (viewpromo == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast a second
            // time for the rootView parameter, so rootView and settingsLayout receive the same
            // object, and binding_toolbar fills the toolbar parameter.
            return new SettingsBinding((RelativeLayout) rootView, Account, LanguageviewTypeGroup,
                    LikeToGetCalls, MEMDETAILS, MobilePrivacy, Updateaction, addOnPackages,
                    advancedSettings, astromatchTable, astromatchText, autoRenewelRedirection,
                    callNowMem, callme15Days, checkedGrid, checkedGrid01, checkedGrid02,
                    checkedGrid03, checkedList, checkedList0, checkedList01, editRenew,
                    ignoredProfile, languageEnglishChecked, languageHead, languageLayout,
                    languageTamilChecked, layoutSettings, linearLayoutPayment, linearLayoutSettings,
                    linearMobilePrivacy, matchesViewHead, mobileNumberCount, notificationHead,
                    primeContent, primeMemNo, profileHighliterTable, profileHighliterText,
                    prospectsCountTable, prospectsCountText, relativeLayoutSetting, safematri,
                    settingsChangepassword, settingsDelete, settingsLayout, settingsLogout,
                    settingsParentLinear, settingsPrivacy, settingsProgress, smsCountTable,
                    smsCountText, tableMobileNumberCount, tableMyaccount, tbSmsalert, toggleButton,
                    toggleButtonDaily6, toggleButtonMatchWatch, toggleButtonPhotoMatching,
                    toggleButtonWhoShortlistedMe, toggleButtonWhoViewed, binding_toolbar,
                    topplacementTable, topplacementText, updateLayout, viewAstro,
                    viewMembershipDet, viewMobileCount, viewProspectCount, viewSmsCount,
                    viewTopplacement, viewTypeGroup, viewpromo);
        }
        // Turns the failing numeric id into its resource name so the message is readable, for
        // example "Missing required view with ID: com.seldenor:id/settings_logout". This
        // throws Resources.NotFoundException instead if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException matches the @NonNull promise on every field: a missing view is
        // reported as a null that was not allowed. It passes through both inflate overloads to
        // their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

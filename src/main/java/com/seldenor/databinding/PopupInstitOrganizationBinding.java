/*
 * Holds direct references to the views of the popup_instit_organization layout, so callers need
 * not look them up again. Either inflate overload builds that layout and hands its root to bind.
 * bind finds eight descendants by id and stops at the first one that is absent, naming it in the
 * exception. The fields point at the live views, so changes made through them show on screen.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PopupInstitOrganizationBinding {
    /**
     * Top of the layout; bind casts the given view to RelativeLayout, so a root of any other class
     * fails with ClassCastException before a binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView addNameTxt;
    @NonNull
    public final TextInputLayout autoSuggestLay;
    @NonNull
    public final TextView incorrectSpell;
    @NonNull
    public final LinearLayout noResultLay;
    @NonNull
    public final TextView noResultTxt;
    @NonNull
    public final TextInputEditText organInstNameEdt;
    @NonNull
    public final RecyclerView recyclerViewSuggest;
    @NonNull
    public final TextView stillTxt;

    /**
     * Private, so every instance comes through bind, and bind passes views here only after
     * checking that none is null.
     */
    private PopupInstitOrganizationBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNameTxt, @NonNull TextInputLayout autoSuggestLay, @NonNull TextView incorrectSpell, @NonNull LinearLayout noResultLay, @NonNull TextView noResultTxt, @NonNull TextInputEditText organInstNameEdt, @NonNull RecyclerView recyclerViewSuggest, @NonNull TextView stillTxt) {
        this.rootView = rootView;
        this.addNameTxt = addNameTxt;
        this.autoSuggestLay = autoSuggestLay;
        this.incorrectSpell = incorrectSpell;
        this.noResultLay = noResultLay;
        this.noResultTxt = noResultTxt;
        this.organInstNameEdt = organInstNameEdt;
        this.recyclerViewSuggest = recyclerViewSuggest;
        this.stillTxt = stillTxt;
    }

    /**
     * Returns the same object as getRootView, but typed as View for code that only needs to attach
     * it.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment; without a parent the inflater has no ViewGroup to create
     * layout parameters for the root.
     */
    @NonNull
    public static PopupInstitOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupInstitOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new layout rather than the parent, while a
        // non-null parent still gives the root matching layout parameters.
        View root = inflater.inflate(R.layout.popup_instit_organization, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupInstitOrganizationBinding bind(@NonNull View rootView) {
        // Each step stores its id here before searching, so after a break this holds the id of the
        // first view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the shared throw below; only a run
        // with every view found reaches the return.
        missingId: {
            id = R.id.add_name_txt;
            TextView addNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (addNameTxt == null) {
                break missingId;
            }

            id = R.id.auto_suggest_lay;
            TextInputLayout autoSuggestLay = ViewBindings.findChildViewById(rootView, id);
            if (autoSuggestLay == null) {
                break missingId;
            }

            id = R.id.incorrect_spell;
            TextView incorrectSpell = ViewBindings.findChildViewById(rootView, id);
            if (incorrectSpell == null) {
                break missingId;
            }

            id = R.id.no_result_lay;
            LinearLayout noResultLay = ViewBindings.findChildViewById(rootView, id);
            if (noResultLay == null) {
                break missingId;
            }

            id = R.id.no_result_txt;
            TextView noResultTxt = ViewBindings.findChildViewById(rootView, id);
            if (noResultTxt == null) {
                break missingId;
            }

            id = R.id.organ_inst_name_edt;
            TextInputEditText organInstNameEdt = ViewBindings.findChildViewById(rootView, id);
            if (organInstNameEdt == null) {
                break missingId;
            }

            id = R.id.recycler_view_suggest;
            RecyclerView recyclerViewSuggest = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSuggest == null) {
                break missingId;
            }

            id = R.id.still_txt;
            TextView stillTxt = ViewBindings.findChildViewById(rootView, id);
            if (stillTxt == null) {
                break missingId;
            }

            return new PopupInstitOrganizationBinding((RelativeLayout) rootView, addNameTxt,
                    autoSuggestLay, incorrectSpell, noResultLay, noResultTxt, organInstNameEdt,
                    recyclerViewSuggest, stillTxt);
        }
        // getResourceName turns the numeric id into a readable name. If only still_txt is absent,
        // seven lookups succeed and the message names still_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the know_more_netbanking layout, rooted at a RelativeLayout, to three TextView references:
 * know_more_cancel, net_bank_know_more_content and use_credit_debit. bind checks them in that
 * order, records each ID in i before looking it up, and throws NullPointerException with the first
 * missing ID's resource name. Only a complete set reaches the private constructor. The inflate
 * overloads create the tree and share that same check.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * All three children are typed as TextView; a layout element with one of these IDs that is not a
 * TextView fails with ClassCastException in bind.
 */
public final class KnowMoreNetbankingBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView knowMoreCancel;
    @NonNull
    public final TextView netBankKnowMoreContent;
    @NonNull
    public final TextView useCreditDebit;

    private KnowMoreNetbankingBinding(@NonNull RelativeLayout rootView, @NonNull TextView knowMoreCancel, @NonNull TextView netBankKnowMoreContent, @NonNull TextView useCreditDebit) {
        this.rootView = rootView;
        this.knowMoreCancel = knowMoreCancel;
        this.netBankKnowMoreContent = netBankKnowMoreContent;
        this.useCreditDebit = useCreditDebit;
    }

    @NonNull
    public static KnowMoreNetbankingBinding bind(@NonNull View view) {
        int i = R.id.know_more_cancel;
        TextView knowMoreCancel = ViewBindings.findChildViewById(view, R.id.know_more_cancel);
        if (knowMoreCancel != null) {
            i = R.id.net_bank_know_more_content;
            TextView netBankKnowMoreContent = ViewBindings.findChildViewById(view, R.id.net_bank_know_more_content);
            if (netBankKnowMoreContent != null) {
                i = R.id.use_credit_debit;
                TextView useCreditDebit = ViewBindings.findChildViewById(view, R.id.use_credit_debit);
                if (useCreditDebit != null) {
                    return new KnowMoreNetbankingBinding((RelativeLayout) view, knowMoreCancel, netBankKnowMoreContent, useCreditDebit);
                }
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static KnowMoreNetbankingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowMoreNetbankingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added with addView only on request, which requires
        // viewGroup to be non-null in that case.
        View view = layoutInflater.inflate(R.layout.know_more_netbanking, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Narrower-typed accessor behind getRoot.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}

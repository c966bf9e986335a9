/*
 * Typed view references for the activity_build_config layout: a ConstraintLayout holding a button,
 * a switch, two EditText fields with their labels, and two text views. Callers inflate the layout
 * or pass an existing tree to bind. bind resolves eight children by ID in a fixed order, takes the
 * root itself as main, and passes all ten references to the private constructor. Any missing ID
 * stops binding with a NullPointerException that names the resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityBuildConfigBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final MaterialSwitch glassboxSwitch;

    @NonNull
    public final MaterialTextView loginWebLable;

    @NonNull
    public final EditText loginWebPath;

    /**
     * Refers to the root ConstraintLayout, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MaterialTextView regWebLable;

    @NonNull
    public final EditText regWebPath;

    @NonNull
    public final MaterialTextView viewUrl;

    @NonNull
    public final MaterialTextView viewUrlTxt;

    /**
     * Private, so that only bind can create an instance, and only after every lookup has
     * succeeded.
     */
    private ActivityBuildConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueBtn, @NonNull MaterialSwitch glassboxSwitch,
            @NonNull MaterialTextView loginWebLable, @NonNull EditText loginWebPath,
            @NonNull ConstraintLayout main, @NonNull MaterialTextView regWebLable,
            @NonNull EditText regWebPath, @NonNull MaterialTextView viewUrl,
            @NonNull MaterialTextView viewUrlTxt) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.glassboxSwitch = glassboxSwitch;
        this.loginWebLable = loginWebLable;
        this.loginWebPath = loginWebPath;
        this.main = main;
        this.regWebLable = regWebLable;
        this.regWebPath = regWebPath;
        this.viewUrl = viewUrl;
        this.viewUrlTxt = viewUrlTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuildConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params declared on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuildConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_build_config, parent, false);
        // Passing attachToParent as true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuildConfigBinding bind(@NonNull View rootView) {
        // Tracks the ID of the view being resolved so the exception can name it.
        int id;
        missingId: {
            id = R.id.continue_btn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.glassboxSwitch;
            MaterialSwitch glassboxSwitch = ViewBindings.findChildViewById(rootView, id);
            if (glassboxSwitch == null) {
                break missingId;
            }

            id = R.id.login_web_lable;
            MaterialTextView loginWebLable = ViewBindings.findChildViewById(rootView, id);
            if (loginWebLable == null) {
                break missingId;
            }

            id = R.id.login_web_path;
            EditText loginWebPath = ViewBindings.findChildViewById(rootView, id);
            if (loginWebPath == null) {
                break missingId;
            }

            // main is the root itself, cast instead of searched, so this step cannot take the
            // missing-ID path. It throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.reg_web_lable;
            MaterialTextView regWebLable = ViewBindings.findChildViewById(rootView, id);
            if (regWebLable == null) {
                break missingId;
            }

            id = R.id.reg_web_path;
            EditText regWebPath = ViewBindings.findChildViewById(rootView, id);
            if (regWebPath == null) {
                break missingId;
            }

            id = R.id.view_url;
            MaterialTextView viewUrl = ViewBindings.findChildViewById(rootView, id);
            if (viewUrl == null) {
                break missingId;
            }

            id = R.id.view_url_txt;
            MaterialTextView viewUrlTxt = ViewBindings.findChildViewById(rootView, id);
            if (viewUrlTxt == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. rootView is passed twice: once as the
            // root and once as main.
            return new ActivityBuildConfigBinding((ConstraintLayout) rootView, continueBtn,
                    glassboxSwitch, loginWebLable, loginWebPath, main, regWebLable, regWebPath,
                    viewUrl, viewUrlTxt);
        }
        // If, for example, view_url is missing, id still equals R.id.view_url and the message ends
        // with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

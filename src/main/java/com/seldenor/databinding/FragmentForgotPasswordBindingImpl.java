/*
 * Concrete binding for fragment_forgot_password that maps 25 view slots and passes them to the
 * parent's fields. It tracks no included layouts, observes no fields and binds no expressions.
 * After construction the dirty mask therefore holds a single flag, and executeBindings just clears
 * it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Null because the toolbar is not registered as an include; instead its slot is wrapped
		// with MyToolbarBinding.bind in the constructor.
		sIncludes = null;
		// Id-mapped views fill slots 2 to 24. Slot 0 is the root and slot 1 becomes splashToolbar;
		// neither is listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.view10, 3);
		sViewsWithIds.put(R.id.Forgot_Splash_scroll, 4);
		sViewsWithIds.put(R.id.forgot_password_title, 5);
		sViewsWithIds.put(R.id.title_substring, 6);
		sViewsWithIds.put(R.id.fp_matri_id_hint, 7);
		sViewsWithIds.put(R.id.forgot_pass_txt_emailaddress, 8);
		sViewsWithIds.put(R.id.errmatriidTxt, 9);
		sViewsWithIds.put(R.id.err_forgot_text, 10);
		sViewsWithIds.put(R.id.fp_mobile_no_hint, 11);
		sViewsWithIds.put(R.id.fp_mobile_no_code, 12);
		sViewsWithIds.put(R.id.fp_mobileno, 13);
		sViewsWithIds.put(R.id.errmblnoTxt, 14);
		sViewsWithIds.put(R.id.forgot_pass_btn_forgotpass, 15);
		sViewsWithIds.put(R.id.forgot_pass_loginviaotp, 16);
		sViewsWithIds.put(R.id.Forgot_pin_Splash_scroll, 17);
		sViewsWithIds.put(R.id.forgot_pin_title, 18);
		sViewsWithIds.put(R.id.layout_forgot_pin_txt, 19);
		sViewsWithIds.put(R.id.forgot_pass_txt_pin, 20);
		sViewsWithIds.put(R.id.forgot_pass_btn_continue, 21);
		sViewsWithIds.put(R.id.resend_layout, 22);
		sViewsWithIds.put(R.id.forgot_pin_didnt_get, 23);
		sViewsWithIds.put(R.id.forgot_pin_resend, 24);
	}

	private long mDirtyFlags;
	@NonNull
	private final ConstraintLayout mboundView0;

	public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 25 slots: the root, splashToolbar and the 23 id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}
	private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, so no observed object is registered. The toolbar binding is created
		// only when slot 2 was found; otherwise null is passed.
		super(bindingComponent, root, 0
			, (android.widget.ScrollView) bindings[17]
			, (android.widget.ScrollView) bindings[4]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[16]
			, (android.widget.EditText) bindings[8]
			, (com.google.android.material.textfield.TextInputEditText) bindings[20]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[7]
			, (android.widget.EditText) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.EditText) bindings[13]
			, (com.google.android.material.textfield.TextInputLayout) bindings[19]
			, (android.widget.RelativeLayout) bindings[22]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.TextView) bindings[6]
			, bindings[2] != null ? MyToolbarBinding.bind((android.view.View) bindings[2]) : null
			, (android.view.View) bindings[3]
		);
		// All ones until invalidateAll below sets the single flag 0x1.
		this.mDirtyFlags = -1;
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Slots 0 and 1 are absent from sViewsWithIds, so mapBindings found them by tag; the tags
		// are cleared once the views are held.
		this.splashToolbar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag, and any nonzero value makes hasPendingBindings report
				// true.
				mDirtyFlags = 0x1L;
		}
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

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing and returns true for any variableId and value.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so no change ever marks this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all that runs, since no view here has a bound expression.
			mDirtyFlags = 0;
		}
	}
}

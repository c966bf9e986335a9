/*
 * Wraps the view tree of R.layout.activity_rtgs__neft_list, rooted at a RelativeLayout, in an
 * object that exposes twenty-seven typed child references. Two of these are nested binding
 * objects, not views. The views with ids RTGS_NEFT_progressbar and toolbar are handed to
 * ProgressBarBinding.bind and MyToolbarBinding.bind, and the objects those calls return are
 * stored. The inflate overloads inflate the layout and pass its root to bind. bind performs every
 * lookup in a fixed order and either returns a complete instance or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityRtgsNeftListBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Holds the binding object built from the view with id RTGS_NEFT_progressbar, not that view
     * itself. The field name keeps the upper-case spelling of the id, while the constructor
     * parameter uses camel case.
     */
    @NonNull
    public final ProgressBarBinding RTGSNEFTProgressbar;
    /**
     * Like every ImageView field here, bind fills it only after checking that a view with the
     * matching id exists and has this type.
     */
    @NonNull
    public final ImageView axis;
    @NonNull
    public final ImageView axisSelectedImg;
    @NonNull
    public final ImageView fedSelectedImg;
    @NonNull
    public final ImageView fedral;
    @NonNull
    public final ImageView hdfc;
    @NonNull
    public final ImageView hdfcSelectedImg;
    @NonNull
    public final ImageView icici;
    @NonNull
    public final ImageView iciciSelectedImg;
    /**
     * Declared as plain View because bind looks up these four ids and line_sep_view without
     * narrowing to a subclass, so a view of any class with the id satisfies the lookup.
     */
    @NonNull
    public final View lineSep1;
    @NonNull
    public final View lineSep2;
    @NonNull
    public final View lineSep3;
    @NonNull
    public final View lineSep4;
    @NonNull
    public final View lineSepView;
    /**
     * Each pay_ id appears twice, once plain and once with a _txt suffix, as two separate
     * TextViews; bind requires all six and fails on the first one that is absent.
     */
    @NonNull
    public final TextView payAccName;
    @NonNull
    public final TextView payAccNameTxt;
    @NonNull
    public final TextView payAccNo;
    @NonNull
    public final TextView payAccNoTxt;
    @NonNull
    public final TextView payIfscCode;
    @NonNull
    public final TextView payIfscCodeTxt;
    @NonNull
    public final TextView rtgsBtmTxt;
    @NonNull
    public final RelativeLayout rtgsNeftLay;
    /**
     * The only LinearLayout among the fields. The typed local in bind makes the view with id
     * rtgs_neft_list_layout subject to a class check, so a view of another type there throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout rtgsNeftListLayout;
    @NonNull
    public final TextView rtgsNeftTop;
    @NonNull
    public final ImageView sbi;
    @NonNull
    public final ImageView stateSelectedImg;
    /**
     * Like the progress bar field, this stores the binding that MyToolbarBinding.bind returns for
     * the view with id toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Private, and its arguments are positional. Eight ImageView parameters run in a row, then
     * five View parameters, then seven TextView parameters, so swapping two neighbours in the call
     * from bind still compiles but assigns the wrong views to fields.
     */
    private ActivityRtgsNeftListBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBarBinding rtgsNeftProgressbar, @NonNull ImageView axis,
            @NonNull ImageView axisSelectedImg, @NonNull ImageView fedSelectedImg, @NonNull ImageView fedral,
            @NonNull ImageView hdfc, @NonNull ImageView hdfcSelectedImg, @NonNull ImageView icici,
            @NonNull ImageView iciciSelectedImg, @NonNull View lineSep1, @NonNull View lineSep2,
            @NonNull View lineSep3, @NonNull View lineSep4, @NonNull View lineSepView, @NonNull TextView payAccName,
            @NonNull TextView payAccNameTxt, @NonNull TextView payAccNo, @NonNull TextView payAccNoTxt,
            @NonNull TextView payIfscCode, @NonNull TextView payIfscCodeTxt, @NonNull TextView rtgsBtmTxt,
            @NonNull RelativeLayout rtgsNeftLay, @NonNull LinearLayout rtgsNeftListLayout,
            @NonNull TextView rtgsNeftTop, @NonNull ImageView sbi, @NonNull ImageView stateSelectedImg,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        // Maps the camel-case parameter onto the upper-case field; this is the only assignment
        // where the two names differ.
        this.RTGSNEFTProgressbar = rtgsNeftProgressbar;
        this.axis = axis;
        this.axisSelectedImg = axisSelectedImg;
        this.fedSelectedImg = fedSelectedImg;
        this.fedral = fedral;
        this.hdfc = hdfc;
        this.hdfcSelectedImg = hdfcSelectedImg;
        this.icici = icici;
        this.iciciSelectedImg = iciciSelectedImg;
        this.lineSep1 = lineSep1;
        this.lineSep2 = lineSep2;
        this.lineSep3 = lineSep3;
        this.lineSep4 = lineSep4;
        this.lineSepView = lineSepView;
        this.payAccName = payAccName;
        this.payAccNameTxt = payAccNameTxt;
        this.payAccNo = payAccNo;
        this.payAccNoTxt = payAccNoTxt;
        this.payIfscCode = payIfscCode;
        this.payIfscCodeTxt = payIfscCodeTxt;
        this.rtgsBtmTxt = rtgsBtmTxt;
        this.rtgsNeftLay = rtgsNeftLay;
        this.rtgsNeftListLayout = rtgsNeftListLayout;
        this.rtgsNeftTop = rtgsNeftTop;
        this.sbi = sbi;
        this.stateSelectedImg = stateSelectedImg;
        this.toolbar = toolbar;
    }

    /**
     * Returns the RelativeLayout that was passed to bind, which for the inflate overloads is the
     * tree they just inflated.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRtgsNeftListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // This labeled block has no break. When a null check fails, the nested ifs simply end,
        // control leaves the block, and the code after it reports whichever id was assigned last.
        // For example, with every view present except line_sep3, id holds R.id.line_sep3 at the
        // throw.
        missingId: {
            // Lookups run in ASCII order of the id names, which decides which id is reported when
            // several are missing. For example, with both hdfc and sbi absent, the message names
            // hdfc, because the hdfc lookup comes first and its failure ends the search.
            id = R.id.RTGS_NEFT_progressbar;
            View RTGSNEFTProgressbar = ViewBindings.findChildViewById(rootView, R.id.RTGS_NEFT_progressbar);
            if (RTGSNEFTProgressbar != null) {
                // The progress bar view is converted to its binding at once, before the axis
                // lookup. If that call throws, its exception propagates and none of the later ids
                // are searched, so the missing-id message below is not produced.
                ProgressBarBinding binding_RTGSNEFTProgressbar = ProgressBarBinding.bind(RTGSNEFTProgressbar);
                id = R.id.axis;
                // The typed local makes the found view pass a class check here. A view with this
                // id that is not an ImageView throws ClassCastException rather than the
                // NullPointerException used for absent views.
                ImageView axis = ViewBindings.findChildViewById(rootView, R.id.axis);
                if (axis != null) {
                    id = R.id.axis_selected_img;
                    ImageView axisSelectedImg = ViewBindings.findChildViewById(rootView, R.id.axis_selected_img);
                    if (axisSelectedImg != null) {
                        id = R.id.fed_selected_img;
                        ImageView fedSelectedImg = ViewBindings.findChildViewById(rootView, R.id.fed_selected_img);
                        if (fedSelectedImg != null) {
                            id = R.id.fedral;
                            ImageView fedral = ViewBindings.findChildViewById(rootView, R.id.fedral);
                            if (fedral != null) {
                                id = R.id.hdfc;
                                ImageView hdfc = ViewBindings.findChildViewById(rootView, R.id.hdfc);
                                if (hdfc != null) {
                                    id = R.id.hdfc_selected_img;
                                    ImageView hdfcSelectedImg = ViewBindings.findChildViewById(rootView, R.id.hdfc_selected_img);
                                    if (hdfcSelectedImg != null) {
                                        id = R.id.icici;
                                        ImageView icici = ViewBindings.findChildViewById(rootView, R.id.icici);
                                        if (icici != null) {
                                            id = R.id.icici_selected_img;
                                            ImageView iciciSelectedImg = ViewBindings.findChildViewById(rootView, R.id.icici_selected_img);
                                            if (iciciSelectedImg != null) {
                                                id = R.id.line_sep1;
                                                // Plain View locals, so no class check applies to
                                                // the five separator lookups; only their presence is
                                                // tested.
                                                View lineSep1 = ViewBindings.findChildViewById(rootView, R.id.line_sep1);
                                                if (lineSep1 != null) {
                                                    id = R.id.line_sep2;
                                                    View lineSep2 = ViewBindings.findChildViewById(rootView, R.id.line_sep2);
                                                    if (lineSep2 != null) {
                                                        id = R.id.line_sep3;
                                                        View lineSep3 = ViewBindings.findChildViewById(rootView, R.id.line_sep3);
                                                        if (lineSep3 != null) {
                                                            id = R.id.line_sep4;
                                                            View lineSep4 = ViewBindings.findChildViewById(rootView, R.id.line_sep4);
                                                            if (lineSep4 != null) {
                                                                id = R.id.line_sep_view;
                                                                View lineSepView = ViewBindings.findChildViewById(rootView, R.id.line_sep_view);
                                                                if (lineSepView != null) {
                                                                    id = R.id.pay_acc_name;
                                                                    // The six pay_ lookups alternate between the plain
                                                                    // id and its _txt partner; if pay_acc_no is missing,
                                                                    // id holds R.id.pay_acc_no and the ifsc lookups are
                                                                    // skipped.
                                                                    TextView payAccName = ViewBindings.findChildViewById(rootView, R.id.pay_acc_name);
                                                                    if (payAccName != null) {
                                                                        id = R.id.pay_acc_name_txt;
                                                                        TextView payAccNameTxt = ViewBindings.findChildViewById(rootView, R.id.pay_acc_name_txt);
                                                                        if (payAccNameTxt != null) {
                                                                            id = R.id.pay_acc_no;
                                                                            TextView payAccNo = ViewBindings.findChildViewById(rootView, R.id.pay_acc_no);
                                                                            if (payAccNo != null) {
                                                                                id = R.id.pay_acc_no_txt;
                                                                                TextView payAccNoTxt = ViewBindings.findChildViewById(rootView, R.id.pay_acc_no_txt);
                                                                                if (payAccNoTxt != null) {
                                                                                    id = R.id.pay_ifsc_code;
                                                                                    TextView payIfscCode = ViewBindings.findChildViewById(rootView, R.id.pay_ifsc_code);
                                                                                    if (payIfscCode != null) {
                                                                                        id = R.id.pay_ifsc_code_txt;
                                                                                        TextView payIfscCodeTxt = ViewBindings.findChildViewById(rootView, R.id.pay_ifsc_code_txt);
                                                                                        if (payIfscCodeTxt != null) {
                                                                                            id = R.id.rtgs_btm_txt;
                                                                                            TextView rtgsBtmTxt = ViewBindings.findChildViewById(rootView, R.id.rtgs_btm_txt);
                                                                                            if (rtgsBtmTxt != null) {
                                                                                                id = R.id.rtgs_neft_lay;
                                                                                                // Typed as RelativeLayout, so the rtgs_neft_lay view
                                                                                                // must be one, just as the root must be.
                                                                                                RelativeLayout rtgsNeftLay = ViewBindings.findChildViewById(rootView, R.id.rtgs_neft_lay);
                                                                                                if (rtgsNeftLay != null) {
                                                                                                    id = R.id.rtgs_neft_list_layout;
                                                                                                    LinearLayout rtgsNeftListLayout = ViewBindings.findChildViewById(rootView, R.id.rtgs_neft_list_layout);
                                                                                                    if (rtgsNeftListLayout != null) {
                                                                                                        id = R.id.rtgs_neft_top;
                                                                                                        TextView rtgsNeftTop = ViewBindings.findChildViewById(rootView, R.id.rtgs_neft_top);
                                                                                                        if (rtgsNeftTop != null) {
                                                                                                            id = R.id.sbi;
                                                                                                            ImageView sbi = ViewBindings.findChildViewById(rootView, R.id.sbi);
                                                                                                            if (sbi != null) {
                                                                                                                id = R.id.state_selected_img;
                                                                                                                ImageView stateSelectedImg = ViewBindings.findChildViewById(rootView, R.id.state_selected_img);
                                                                                                                if (stateSelectedImg != null) {
                                                                                                                    id = R.id.toolbar;
                                                                                                                    // toolbar is the last id searched and, like the
                                                                                                                    // progress bar, is turned into its binding before
                                                                                                                    // the instance is built.
                                                                                                                    View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                    if (toolbar != null) {
                                                                                                                        MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
                                                                                                                        // The cast requires the root passed to bind to be a
                                                                                                                        // RelativeLayout; any other view type throws
                                                                                                                        // ClassCastException even after all twenty-seven
                                                                                                                        // lookups succeed.
                                                                                                                        return new ActivityRtgsNeftListBinding((RelativeLayout) rootView,
                                                                                                                                binding_RTGSNEFTProgressbar, axis, axisSelectedImg, fedSelectedImg,
                                                                                                                                fedral, hdfc, hdfcSelectedImg, icici, iciciSelectedImg, lineSep1,
                                                                                                                                lineSep2, lineSep3, lineSep4, lineSepView, payAccName, payAccNameTxt,
                                                                                                                                payAccNo, payAccNoTxt, payIfscCode, payIfscCodeTxt, rtgsBtmTxt,
                                                                                                                                rtgsNeftLay, rtgsNeftListLayout, rtgsNeftTop, sbi, stateSelectedImg,
                                                                                                                                binding_toolbar);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the one success path returns from
        // inside the nesting. bind therefore never returns null: callers get either a complete
        // instance or an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name produced above, so a failure log shows
        // exactly which id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRtgsNeftListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false build a tree that is not attached and takes no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRtgsNeftListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching the view. Attachment happens below, separately from inflation.
        View root = inflater.inflate(R.layout.activity_rtgs__neft_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

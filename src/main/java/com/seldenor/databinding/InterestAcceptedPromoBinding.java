/*
 * Gives typed access to every required view of the accepted-interest promo screen: a close button,
 * the partner detail text views and image, a package button, a progress bar and an included
 * toolbar wrapped in its own MyToolbarBinding. bind checks each child by ID one after another and
 * constructs the instance only when all seventeen are present. The first absent ID ends the search
 * and is reported in a NullPointerException. The inflate overloads inflate the layout resource and
 * then pass the tree to bind, and getRoot returns the RelativeLayout root.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class InterestAcceptedPromoBinding
{
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView eiContact;
    @NonNull
    public final TextView eiHeightCast;
    @NonNull
    public final TextView eiLocationProf;
    @NonNull
    public final TextView eiMobileno;
    @NonNull
    public final TextView eiName;
    @NonNull
    public final CircleImageView eiPartnerImage;
    @NonNull
    public final TextView eiPartnername;
    @NonNull
    public final TextView eiUpgrademsg;
    @NonNull
    public final TextView eiUsername;
    @NonNull
    public final Button eiViewpackge;
    @NonNull
    public final TextView eiVp;
    @NonNull
    public final LinearLayout interestaccept;
    @NonNull
    public final LinearLayout intermediateToolbar;
    @NonNull
    public final TextView makeSingleLine;
    @NonNull
    public final ProgressBar progress;
    /**
     * Same RelativeLayout as settingsLayout, because bind passes the root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout settingsLayout;
    /**
     * A nested binding for the included toolbar layout, built from the view found under
     * R.id.toolbar rather than kept as a plain view.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    
    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each field is
     * non-null as annotated.
     */
    private InterestAcceptedPromoBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView closeBtn, @NonNull final TextView eiContact, @NonNull final TextView eiHeightCast, @NonNull final TextView eiLocationProf, @NonNull final TextView eiMobileno, @NonNull final TextView eiName, @NonNull final CircleImageView eiPartnerImage, @NonNull final TextView eiPartnername, @NonNull final TextView eiUpgrademsg, @NonNull final TextView eiUsername, @NonNull final Button eiViewpackge, @NonNull final TextView eiVp, @NonNull final LinearLayout interestaccept, @NonNull final LinearLayout intermediateToolbar, @NonNull final TextView makeSingleLine, @NonNull final ProgressBar progress, @NonNull final RelativeLayout settingsLayout, @NonNull final MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.eiContact = eiContact;
        this.eiHeightCast = eiHeightCast;
        this.eiLocationProf = eiLocationProf;
        this.eiMobileno = eiMobileno;
        this.eiName = eiName;
        this.eiPartnerImage = eiPartnerImage;
        this.eiPartnername = eiPartnername;
        this.eiUpgrademsg = eiUpgrademsg;
        this.eiUsername = eiUsername;
        this.eiViewpackge = eiViewpackge;
        this.eiVp = eiVp;
        this.interestaccept = interestaccept;
        this.intermediateToolbar = intermediateToolbar;
        this.makeSingleLine = makeSingleLine;
        this.progress = progress;
        this.settingsLayout = settingsLayout;
        this.toolbar = toolbar;
    }
    
    /**
     * Returns a binding over an existing view tree; the root must be a RelativeLayout, or the cast
     * made before the toolbar lookup throws ClassCastException.
     */
    @NonNull
    public static InterestAcceptedPromoBinding bind(@NonNull final View view) {
        // id of the first view that could not be found
        int id_used;
        // id_used has no initializer, so Java requires every path that does not return to assign
        // it before the throw below; each failed lookup assigns its own ID.
        final int id = R.id.closeBtn;
        // Lookups run in this fixed order and stop at the first null, so later IDs are not
        // searched once one is missing.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.closeBtn);
        // The labeled block lets the deeper levels jump straight to the error with break missing,
        // while the first five levels reach the same point through their else branches.
        missing: {
            if (imageView != null) {
                final int id2 = R.id.ei_contact;
                final TextView textView = ViewBindings.findChildViewById(view, R.id.ei_contact);
                if (textView != null) {
                    final int id3 = R.id.ei_height_cast;
                    final TextView textView2 = ViewBindings.findChildViewById(view, R.id.ei_height_cast);
                    if (textView2 != null) {
                        final int id4 = R.id.ei_location_prof;
                        final TextView textView3 = ViewBindings.findChildViewById(view, R.id.ei_location_prof);
                        if (textView3 != null) {
                            final int id5 = R.id.ei_mobileno;
                            final TextView textView4 = ViewBindings.findChildViewById(view, R.id.ei_mobileno);
                            if (textView4 != null) {
                                final int id6 = R.id.ei_name;
                                final TextView textView5 = ViewBindings.findChildViewById(view, R.id.ei_name);
                                if (textView5 != null) {
                                    final int id7 = R.id.ei_partnerImage;
                                    final CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.ei_partnerImage);
                                    if (circleImageView != null) {
                                        final int id8 = R.id.ei_partnername;
                                        final TextView textView6 = ViewBindings.findChildViewById(view, R.id.ei_partnername);
                                        if (textView6 != null) {
                                            final int id9 = R.id.ei_upgrademsg;
                                            final TextView textView7 = ViewBindings.findChildViewById(view, R.id.ei_upgrademsg);
                                            if (textView7 != null) {
                                                final int id10 = R.id.ei_username;
                                                final TextView textView8 = ViewBindings.findChildViewById(view, R.id.ei_username);
                                                if (textView8 != null) {
                                                    final int id11 = R.id.ei_viewpackge;
                                                    final Button button = ViewBindings.findChildViewById(view, R.id.ei_viewpackge);
                                                    if (button != null) {
                                                        final int id12 = R.id.ei_vp;
                                                        final TextView textView9 = ViewBindings.findChildViewById(view, R.id.ei_vp);
                                                        if (textView9 != null) {
                                                            // interestaccept and intermediate_toolbar are both
                                                            // LinearLayouts found by ID inside the root; neither
                                                            // is the root itself.
                                                            final int id13 = R.id.interestaccept;
                                                            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.interestaccept);
                                                            if (linearLayout != null) {
                                                                final int id14 = R.id.intermediate_toolbar;
                                                                final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.intermediate_toolbar);
                                                                if (linearLayout2 != null) {
                                                                    final int id15 = R.id.makeSingleLine;
                                                                    final TextView textView10 = ViewBindings.findChildViewById(view, R.id.makeSingleLine);
                                                                    if (textView10 != null) {
                                                                        // progress is the last plain lookup before the root
                                                                        // cast; after it only the included toolbar remains.
                                                                        final int id16 = R.id.progress;
                                                                        final ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress);
                                                                        if (progressBar != null) {
                                                                            // The root is cast only here, once the first sixteen
                                                                            // children are found; it becomes both rootView and
                                                                            // settingsLayout.
                                                                            final RelativeLayout relativeLayout = (RelativeLayout)view;
                                                                            final int id17 = R.id.toolbar;
                                                                            // The included toolbar is fetched as a plain View
                                                                            // and handed to MyToolbarBinding.bind, which builds
                                                                            // the nested binding from it.
                                                                            final View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                            if (toolbarView != null) {
                                                                                // Argument order must match the constructor's
                                                                                // parameter list; relativeLayout appears twice, as
                                                                                // root and as settingsLayout.
                                                                                return new InterestAcceptedPromoBinding(relativeLayout, imageView, textView, textView2, textView3, textView4, textView5, circleImageView, textView6, textView7, textView8, button, textView9, linearLayout, linearLayout2, textView10, progressBar, relativeLayout, MyToolbarBinding.bind(toolbarView));
                                                                            }
                                                                            // Example: if all sixteen earlier views exist but
                                                                            // the toolbar does not, id17 is kept and the error
                                                                            // names the toolbar ID.
                                                                            id_used = id17;
                                                                            break missing;
                                                                        }
                                                                        id_used = id16;
                                                                        break missing;
                                                                    }
                                                                    id_used = id15;
                                                                    break missing;
                                                                }
                                                                id_used = id14;
                                                                break missing;
                                                            }
                                                            id_used = id13;
                                                            break missing;
                                                        }
                                                        id_used = id12;
                                                        break missing;
                                                    }
                                                    id_used = id11;
                                                    break missing;
                                                }
                                                id_used = id10;
                                                break missing;
                                            }
                                            id_used = id9;
                                            break missing;
                                        }
                                        id_used = id8;
                                        break missing;
                                    }
                                    id_used = id7;
                                    break missing;
                                }
                                // Example: closeBtn through ei_mobileno are found but ei_name is
                                // missing, so id_used is id6; break missing skips the remaining
                                // assignments and the message reports ei_name.
                                id_used = id6;
                                break missing;
                            }
                            else {
                                // From here outward the failures are plain else branches; they end
                                // at the same place as the breaks because nothing else follows
                                // inside the labeled block.
                                id_used = id5;
                            }
                        }
                        else {
                            id_used = id4;
                        }
                    }
                    else {
                        id_used = id3;
                    }
                }
                else {
                    id_used = id2;
                }
            }
            else {
                id_used = id;
            }
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message; the exception is thrown on every path that reaches this line.
        final String resourceName = view.getResources().getResourceName(id_used);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Convenience overload for callers that attach the view themselves.
     */
    @NonNull
    public static InterestAcceptedPromoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static InterestAcceptedPromoBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false; the parent, when given, only shapes the inflated view's
        // layout params.
        final View inflate = layoutInflater.inflate(R.layout.interest_accepted_promo, viewGroup, false);
        // With b true the view is added here before bind runs, so a null viewGroup throws
        // NullPointerException.
        if (b) {
            viewGroup.addView(inflate);
        }
        // bind checks the freshly inflated tree, so a layout missing any required child throws
        // here rather than returning.
        return bind(inflate);
    }
    
    /**
     * Returns the RelativeLayout root, the same object exposed as settingsLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

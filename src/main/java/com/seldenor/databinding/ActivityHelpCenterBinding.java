/*
 * Gives typed access to the views of the help-center layout, so callers read fields instead of
 * repeating id lookups. The inflate methods build the layout from R.layout.activity_help_center
 * and pass the new root to bind. bind finds each required child by id, wraps the child with id
 * toolbar in a MyToolbarBinding, and calls the private constructor only when every lookup
 * succeeds. The root must be a LinearLayout because bind casts it, and that one object is stored
 * twice: as rootView and as activityHelpCenter. getRoot and getRootLayout both hand back that
 * stored root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Callers can only get an instance through bind or the two inflate methods, because the
 * constructor is private. Every field is final, so the references never change after construction,
 * although the views they point to can still be changed.
 */
public final class ActivityHelpCenterBinding {

    /**
     * This is the root that bind cast to LinearLayout. It is private and is read through
     * getRootLayout, or through getRoot when typed as View.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * This is the first view bind looks up. If it is missing, the error names the Updateaction id
     * and no other lookup runs.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView Updateaction;

    /**
     * No id lookup fills this field. bind casts the root itself into it, so it is always the same
     * object as rootView.
     */
    @androidx.annotation.NonNull
    public final LinearLayout activityHelpCenter;

    @androidx.annotation.NonNull
    public final TextView branchTxt;

    @androidx.annotation.NonNull
    public final TextView chatTxt;

    @androidx.annotation.NonNull
    public final TextView faqTxt;

    @androidx.annotation.NonNull
    public final TextView feedbackTxt;

    @androidx.annotation.NonNull
    public final ImageView icnArrow;

    @androidx.annotation.NonNull
    public final ImageView imgBranch;

    @androidx.annotation.NonNull
    public final ImageView imgChat;

    @androidx.annotation.NonNull
    public final ImageView imgFaq;

    @androidx.annotation.NonNull
    public final ImageView imgFeedback;

    @androidx.annotation.NonNull
    public final ImageView imgSurvey;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutBranch;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutChat;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutFaq;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutFeedback;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutSurvey;

    @androidx.annotation.NonNull
    public final LinearLayout layoutTollFree;

    @androidx.annotation.NonNull
    public final TextView leftMenuItemCount;

    @androidx.annotation.NonNull
    public final TextView surveyTxt;

    @androidx.annotation.NonNull
    public final TextView tollTxt;

    /**
     * Unlike the other fields, this holds a nested binding rather than a view. It is built by
     * MyToolbarBinding.bind from the child whose id is toolbar.
     */
    @androidx.annotation.NonNull
    public final MyToolbarBinding toolbar;

    @androidx.annotation.NonNull
    public final LinearLayout updateLayout;

    @androidx.annotation.NonNull
    public final TextView viewpromo;

    /**
     * Stores its arguments without checking them. Non-null values are guaranteed only because bind
     * passes views it has just confirmed are not null.
     */
    private ActivityHelpCenterBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AppCompatTextView Updateaction,
            @androidx.annotation.NonNull LinearLayout activityHelpCenter,
            @androidx.annotation.NonNull TextView branchTxt, @androidx.annotation.NonNull TextView chatTxt,
            @androidx.annotation.NonNull TextView faqTxt, @androidx.annotation.NonNull TextView feedbackTxt,
            @androidx.annotation.NonNull ImageView icnArrow, @androidx.annotation.NonNull ImageView imgBranch,
            @androidx.annotation.NonNull ImageView imgChat, @androidx.annotation.NonNull ImageView imgFaq,
            @androidx.annotation.NonNull ImageView imgFeedback, @androidx.annotation.NonNull ImageView imgSurvey,
            @androidx.annotation.NonNull RelativeLayout layoutBranch,
            @androidx.annotation.NonNull RelativeLayout layoutChat,
            @androidx.annotation.NonNull RelativeLayout layoutFaq,
            @androidx.annotation.NonNull RelativeLayout layoutFeedback,
            @androidx.annotation.NonNull RelativeLayout layoutSurvey,
            @androidx.annotation.NonNull LinearLayout layoutTollFree,
            @androidx.annotation.NonNull TextView leftMenuItemCount, @androidx.annotation.NonNull TextView surveyTxt,
            @androidx.annotation.NonNull TextView tollTxt, @androidx.annotation.NonNull MyToolbarBinding toolbar,
            @androidx.annotation.NonNull LinearLayout updateLayout,
            @androidx.annotation.NonNull TextView viewpromo) {
        this.rootView = rootView;
        this.Updateaction = Updateaction;
        this.activityHelpCenter = activityHelpCenter;
        this.branchTxt = branchTxt;
        this.chatTxt = chatTxt;
        this.faqTxt = faqTxt;
        this.feedbackTxt = feedbackTxt;
        this.icnArrow = icnArrow;
        this.imgBranch = imgBranch;
        this.imgChat = imgChat;
        this.imgFaq = imgFaq;
        this.imgFeedback = imgFeedback;
        this.imgSurvey = imgSurvey;
        this.layoutBranch = layoutBranch;
        this.layoutChat = layoutChat;
        this.layoutFaq = layoutFaq;
        this.layoutFeedback = layoutFeedback;
        this.layoutSurvey = layoutSurvey;
        this.layoutTollFree = layoutTollFree;
        this.leftMenuItemCount = leftMenuItemCount;
        this.surveyTxt = surveyTxt;
        this.tollTxt = tollTxt;
        this.toolbar = toolbar;
        this.updateLayout = updateLayout;
        this.viewpromo = viewpromo;
    }

    /**
     * Performs twenty-three id lookups in a fixed order: Updateaction first, then branch_txt
     * through viewpromo. Each lookup runs only if all earlier ones succeeded. When one fails, its
     * id goes into id and control falls through every enclosing else to the single throw at the
     * end. For example, if both chat_txt and faq_txt are absent, only chat_txt is searched and
     * reported, because the faq_txt lookup is never reached.
     */
    @androidx.annotation.NonNull
    public static ActivityHelpCenterBinding bind(@androidx.annotation.NonNull View rootView) {

        // ID of the first required view that could not be found
        int id;
        // The generic return type of ViewBindings.findChildViewById infers AppCompatTextView from
        // the assignment. If the view with this id has some other class, the implicit cast fails
        // with a ClassCastException rather than returning null.
        AppCompatTextView Updateaction = ViewBindings.findChildViewById(rootView, R.id.Updateaction);
        if (Updateaction != null) {
            // This cast runs only after Updateaction is found. So a root of the wrong type that
            // also lacks Updateaction reports the missing view (NullPointerException), while a
            // wrong-type root that has it fails here with ClassCastException.
            LinearLayout activityHelpCenter = (LinearLayout) rootView;

            TextView branchTxt = ViewBindings.findChildViewById(rootView, R.id.branch_txt);
            if (branchTxt != null) {

                TextView chatTxt = ViewBindings.findChildViewById(rootView, R.id.chat_txt);
                if (chatTxt != null) {

                    TextView faqTxt = ViewBindings.findChildViewById(rootView, R.id.faq_txt);
                    if (faqTxt != null) {

                        TextView feedbackTxt = ViewBindings.findChildViewById(rootView, R.id.feedback_txt);
                        if (feedbackTxt != null) {

                            ImageView icnArrow = ViewBindings.findChildViewById(rootView, R.id.icn_arrow);
                            if (icnArrow != null) {

                                ImageView imgBranch = ViewBindings.findChildViewById(rootView, R.id.img_branch);
                                if (imgBranch != null) {

                                    ImageView imgChat = ViewBindings.findChildViewById(rootView, R.id.img_chat);
                                    if (imgChat != null) {

                                        ImageView imgFaq = ViewBindings.findChildViewById(rootView, R.id.img_faq);
                                        if (imgFaq != null) {

                                            ImageView imgFeedback = ViewBindings.findChildViewById(rootView, R.id.img_feedback);
                                            if (imgFeedback != null) {

                                                ImageView imgSurvey = ViewBindings.findChildViewById(rootView, R.id.img_survey);
                                                if (imgSurvey != null) {

                                                    RelativeLayout layoutBranch = ViewBindings.findChildViewById(rootView, R.id.layout_branch);
                                                    if (layoutBranch != null) {

                                                        RelativeLayout layoutChat = ViewBindings.findChildViewById(rootView, R.id.layout_chat);
                                                        if (layoutChat != null) {

                                                            RelativeLayout layoutFaq = ViewBindings.findChildViewById(rootView, R.id.layout_faq);
                                                            if (layoutFaq != null) {

                                                                RelativeLayout layoutFeedback = ViewBindings.findChildViewById(rootView, R.id.layout_feedback);
                                                                if (layoutFeedback != null) {

                                                                    RelativeLayout layoutSurvey = ViewBindings.findChildViewById(rootView, R.id.layout_survey);
                                                                    if (layoutSurvey != null) {

                                                                        LinearLayout layoutTollFree = ViewBindings.findChildViewById(rootView, R.id.layout_toll_free);
                                                                        if (layoutTollFree != null) {

                                                                            TextView leftMenuItemCount = ViewBindings.findChildViewById(rootView, R.id.left_menu_item_count);
                                                                            if (leftMenuItemCount != null) {

                                                                                TextView surveyTxt = ViewBindings.findChildViewById(rootView, R.id.survey_txt);
                                                                                if (surveyTxt != null) {

                                                                                    TextView tollTxt = ViewBindings.findChildViewById(rootView, R.id.toll_txt);
                                                                                    if (tollTxt != null) {

                                                                                        // Fetched as a plain View because it is not stored
                                                                                        // directly. Its own binding class takes over from
                                                                                        // here.
                                                                                        View toolbar_ = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                        if (toolbar_ != null) {
                                                                                            // If MyToolbarBinding.bind throws, that exception
                                                                                            // leaves this method directly. The update_layout and
                                                                                            // viewpromo checks never run, and no id is recorded.
                                                                                            MyToolbarBinding toolbar = MyToolbarBinding.bind(toolbar_);

                                                                                            LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, R.id.update_layout);
                                                                                            if (updateLayout != null) {

                                                                                                TextView viewpromo = ViewBindings.findChildViewById(rootView, R.id.viewpromo);
                                                                                                if (viewpromo != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // returned non-null. rootView is cast a second time
                                                                                                    // for the first argument, so the first and third
                                                                                                    // arguments are the same object.
                                                                                                    return new ActivityHelpCenterBinding((LinearLayout) rootView, Updateaction, activityHelpCenter, branchTxt, chatTxt, faqTxt, feedbackTxt, icnArrow, imgBranch, imgChat, imgFaq, imgFeedback, imgSurvey, layoutBranch, layoutChat, layoutFaq, layoutFeedback, layoutSurvey, layoutTollFree, leftMenuItemCount, surveyTxt, tollTxt, toolbar, updateLayout, viewpromo);
                                                                                                } else {
                                                                                                    // The last required view. This branch runs only when
                                                                                                    // every earlier lookup succeeded and viewpromo alone
                                                                                                    // is missing.
                                                                                                    id = R.id.viewpromo;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.update_layout;
                                                                                            }
                                                                                        } else {
                                                                                            // This branch means no child with id toolbar was
                                                                                            // found at all. It does not cover a failure inside
                                                                                            // MyToolbarBinding.bind, which never reaches here.
                                                                                            id = R.id.toolbar;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.toll_txt;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.survey_txt;
                                                                                }
                                                                            } else {
                                                                                id = R.id.left_menu_item_count;
                                                                            }
                                                                        } else {
                                                                            id = R.id.layout_toll_free;
                                                                        }
                                                                    } else {
                                                                        id = R.id.layout_survey;
                                                                    }
                                                                } else {
                                                                    id = R.id.layout_feedback;
                                                                }
                                                            } else {
                                                                id = R.id.layout_faq;
                                                            }
                                                        } else {
                                                            id = R.id.layout_chat;
                                                        }
                                                    } else {
                                                        id = R.id.layout_branch;
                                                    }
                                                } else {
                                                    id = R.id.img_survey;
                                                }
                                            } else {
                                                id = R.id.img_feedback;
                                            }
                                        } else {
                                            id = R.id.img_faq;
                                        }
                                    } else {
                                        id = R.id.img_chat;
                                    }
                                } else {
                                    id = R.id.img_branch;
                                }
                            } else {
                                id = R.id.icn_arrow;
                            }
                        } else {
                            id = R.id.feedback_txt;
                        }
                    } else {
                        id = R.id.faq_txt;
                    }
                } else {
                    id = R.id.chat_txt;
                }
            } else {
                id = R.id.branch_txt;
            }
        } else {
            // The outermost else. It runs when the very first lookup fails, before the root cast
            // is attempted.
            id = R.id.Updateaction;
        }
        // getResourceName turns the recorded int into the full resource name, in the
        // package:type/entry form. For example, a missing chat_txt produces a message ending in a
        // name like com.seldenor:id/chat_txt. This needs id to be a resource in this app, which
        // holds here because every branch assigns an R.id constant before control arrives.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Convenience form with no parent. The root is inflated without a parent to resolve its XML
     * layout parameters against, and it is not attached anywhere.
     */
    @androidx.annotation.NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToParent matters here. With a null parent, true would reach
        // parent.addView and fail.
        return inflate(inflater, null, false);
    }

    /**
     * Same object as getRootLayout, typed as the general View so callers can use it where only a
     * View is expected, for example as an activity's content view.
     */
    @androidx.annotation.NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * addView. When attachToParent is false, parent may be null and only shapes the root's layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static ActivityHelpCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asked to attach. The inflater's
        // return value is then the layout root itself rather than parent, which is what bind
        // needs. parent is still passed so the root's XML layout parameters are generated for that
        // parent type.
        View root = inflater.inflate(R.layout.activity_help_center, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same end result as attachToRoot true,
            // while keeping root pointing at the inflated layout.
            parent.addView(root);
        }
        // Runs after any attachment. If a required view is missing, the exception is raised after
        // parent already holds root.
        return bind(root);
    }

    /**
     * Returns the root with its LinearLayout type kept, for callers that need layout-specific
     * calls. getRoot returns this same object typed as View.
     */
    @androidx.annotation.NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}

/*
 * Wraps an inflated profile_description layout whose root is a NestedScrollView and keeps direct
 * references to its 32 child views, so callers read fields instead of searching by ID. The views
 * form eight topic groups: age, education, height, income, location, profession, star and
 * subcaste. Each group has a hint TextView, a RelativeLayout, a title TextView and a TextSwitcher.
 * Both inflate methods end in bind, which checks every child before the private constructor runs,
 * so a returned instance never holds a null view. The binding keeps no other state and does no
 * work after construction.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ProfileDescriptionBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to NestedScrollView, so binding
     * a view whose root is some other class fails with a ClassCastException, and only after all
     * child lookups have passed.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The hint, layout and title fields follow one naming pattern per topic. Each is final and set
     * once in the constructor from the view bind found by the matching ID, for example ageHint
     * from R.id.age_hint.
     */
    @NonNull
    public final TextView ageHint;

    @NonNull
    public final RelativeLayout ageLayout;

    @NonNull
    public final TextView ageTitle;

    @NonNull
    public final TextView educationHint;

    @NonNull
    public final RelativeLayout educationLayout;

    @NonNull
    public final TextView educationTitle;

    @NonNull
    public final TextView heightHint;

    @NonNull
    public final RelativeLayout heightLayout;

    @NonNull
    public final TextView heightTitle;

    @NonNull
    public final TextView incomeHint;

    @NonNull
    public final RelativeLayout incomeLayout;

    @NonNull
    public final TextView incomeTitle;

    @NonNull
    public final TextView locationHint;

    @NonNull
    public final RelativeLayout locationLayout;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final TextView professionHint;

    @NonNull
    public final RelativeLayout professionLayout;

    @NonNull
    public final TextView professionTitle;

    @NonNull
    public final TextView starHint;

    @NonNull
    public final RelativeLayout starLayout;

    @NonNull
    public final TextView starTitle;

    @NonNull
    public final TextView subcasteHint;

    @NonNull
    public final RelativeLayout subcasteLayout;

    @NonNull
    public final TextView subcasteTitle;

    /**
     * The TextSwitcher fields tsAge through tsSubcaste are looked up after every TextView and
     * RelativeLayout field. So a layout missing both age_title and ts_age reports age_title,
     * because that check comes first.
     */
    @NonNull
    public final TextSwitcher tsAge;

    @NonNull
    public final TextSwitcher tsEducation;

    @NonNull
    public final TextSwitcher tsHeight;

    @NonNull
    public final TextSwitcher tsIncome;

    @NonNull
    public final TextSwitcher tsLocation;

    @NonNull
    public final TextSwitcher tsProfession;

    @NonNull
    public final TextSwitcher tsStar;

    @NonNull
    public final TextSwitcher tsSubcaste;

    /**
     * Only bind calls this private constructor, and only after every argument has been checked for
     * null; that is what makes the NonNull annotations on the fields hold. Arguments arrive in the
     * same order as the fields are declared.
     */
    private ProfileDescriptionBinding(@NonNull NestedScrollView rootView, @NonNull TextView ageHint,
            @NonNull RelativeLayout ageLayout, @NonNull TextView ageTitle,
            @NonNull TextView educationHint, @NonNull RelativeLayout educationLayout,
            @NonNull TextView educationTitle, @NonNull TextView heightHint,
            @NonNull RelativeLayout heightLayout, @NonNull TextView heightTitle,
            @NonNull TextView incomeHint, @NonNull RelativeLayout incomeLayout,
            @NonNull TextView incomeTitle, @NonNull TextView locationHint,
            @NonNull RelativeLayout locationLayout, @NonNull TextView locationTitle,
            @NonNull TextView professionHint, @NonNull RelativeLayout professionLayout,
            @NonNull TextView professionTitle, @NonNull TextView starHint,
            @NonNull RelativeLayout starLayout, @NonNull TextView starTitle,
            @NonNull TextView subcasteHint, @NonNull RelativeLayout subcasteLayout,
            @NonNull TextView subcasteTitle, @NonNull TextSwitcher tsAge,
            @NonNull TextSwitcher tsEducation, @NonNull TextSwitcher tsHeight,
            @NonNull TextSwitcher tsIncome, @NonNull TextSwitcher tsLocation,
            @NonNull TextSwitcher tsProfession, @NonNull TextSwitcher tsStar,
            @NonNull TextSwitcher tsSubcaste) {
        this.rootView = rootView;
        this.ageHint = ageHint;
        this.ageLayout = ageLayout;
        this.ageTitle = ageTitle;
        this.educationHint = educationHint;
        this.educationLayout = educationLayout;
        this.educationTitle = educationTitle;
        this.heightHint = heightHint;
        this.heightLayout = heightLayout;
        this.heightTitle = heightTitle;
        this.incomeHint = incomeHint;
        this.incomeLayout = incomeLayout;
        this.incomeTitle = incomeTitle;
        this.locationHint = locationHint;
        this.locationLayout = locationLayout;
        this.locationTitle = locationTitle;
        this.professionHint = professionHint;
        this.professionLayout = professionLayout;
        this.professionTitle = professionTitle;
        this.starHint = starHint;
        this.starLayout = starLayout;
        this.starTitle = starTitle;
        this.subcasteHint = subcasteHint;
        this.subcasteLayout = subcasteLayout;
        this.subcasteTitle = subcasteTitle;
        this.tsAge = tsAge;
        this.tsEducation = tsEducation;
        this.tsHeight = tsHeight;
        this.tsIncome = tsIncome;
        this.tsLocation = tsLocation;
        this.tsProfession = tsProfession;
        this.tsStar = tsStar;
        this.tsSubcaste = tsSubcaste;
    }

    /**
     * Returns the same view that was passed to bind, already typed as NestedScrollView, for use
     * wherever the whole layout is needed.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container and the caller must add getRoot() to one itself.
     */
    @NonNull
    public static ProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates profile_description and binds it. The parent is given to the inflater even when
     * attachToParent is false, so the root receives layout parameters suited to that parent. When
     * attachToParent is true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here. With false, inflate returns the inflated layout
        // itself rather than the parent, and bind needs that layout; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.profile_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the view
        // is already attached to the parent.
        return bind(root);
    }

    /**
     * Searches the given view's descendants for all 32 IDs through ViewBindings.findChildViewById
     * and builds the binding. If any ID has no matching view, it throws a NullPointerException
     * that names the first such ID in check order.
     */
    @NonNull
    public static ProfileDescriptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // id is written before each lookup, so when a check breaks out of this labeled block, id
        // still holds the ID that failed and the code after the block can turn it into a name. A
        // successful run returns from inside the block and never reaches that code.
        missingId: {
            // Example: if the layout has no view with ID age_hint, this first check breaks at once
            // and the error names age_hint without looking at the remaining 31 IDs.
            id = R.id.age_hint;
            TextView ageHint = ViewBindings.findChildViewById(rootView, R.id.age_hint);
            if (ageHint == null) {
                break missingId;
            }

            id = R.id.age_layout;
            RelativeLayout ageLayout = ViewBindings.findChildViewById(rootView, R.id.age_layout);
            if (ageLayout == null) {
                break missingId;
            }

            id = R.id.age_title;
            TextView ageTitle = ViewBindings.findChildViewById(rootView, R.id.age_title);
            if (ageTitle == null) {
                break missingId;
            }

            id = R.id.education_hint;
            TextView educationHint = ViewBindings.findChildViewById(rootView, R.id.education_hint);
            if (educationHint == null) {
                break missingId;
            }

            id = R.id.education_layout;
            RelativeLayout educationLayout = ViewBindings.findChildViewById(rootView, R.id.education_layout);
            if (educationLayout == null) {
                break missingId;
            }

            id = R.id.education_title;
            TextView educationTitle = ViewBindings.findChildViewById(rootView, R.id.education_title);
            if (educationTitle == null) {
                break missingId;
            }

            id = R.id.height_hint;
            TextView heightHint = ViewBindings.findChildViewById(rootView, R.id.height_hint);
            if (heightHint == null) {
                break missingId;
            }

            id = R.id.height_layout;
            RelativeLayout heightLayout = ViewBindings.findChildViewById(rootView, R.id.height_layout);
            if (heightLayout == null) {
                break missingId;
            }

            id = R.id.height_title;
            TextView heightTitle = ViewBindings.findChildViewById(rootView, R.id.height_title);
            if (heightTitle == null) {
                break missingId;
            }

            id = R.id.income_hint;
            TextView incomeHint = ViewBindings.findChildViewById(rootView, R.id.income_hint);
            if (incomeHint == null) {
                break missingId;
            }

            id = R.id.income_layout;
            RelativeLayout incomeLayout = ViewBindings.findChildViewById(rootView, R.id.income_layout);
            if (incomeLayout == null) {
                break missingId;
            }

            id = R.id.income_title;
            TextView incomeTitle = ViewBindings.findChildViewById(rootView, R.id.income_title);
            if (incomeTitle == null) {
                break missingId;
            }

            id = R.id.location_hint;
            TextView locationHint = ViewBindings.findChildViewById(rootView, R.id.location_hint);
            if (locationHint == null) {
                break missingId;
            }

            id = R.id.location_layout;
            RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, R.id.location_layout);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.location_title;
            TextView locationTitle = ViewBindings.findChildViewById(rootView, R.id.location_title);
            if (locationTitle == null) {
                break missingId;
            }

            id = R.id.profession_hint;
            TextView professionHint = ViewBindings.findChildViewById(rootView, R.id.profession_hint);
            if (professionHint == null) {
                break missingId;
            }

            id = R.id.profession_layout;
            RelativeLayout professionLayout = ViewBindings.findChildViewById(rootView, R.id.profession_layout);
            if (professionLayout == null) {
                break missingId;
            }

            id = R.id.profession_title;
            TextView professionTitle = ViewBindings.findChildViewById(rootView, R.id.profession_title);
            if (professionTitle == null) {
                break missingId;
            }

            id = R.id.star_hint;
            TextView starHint = ViewBindings.findChildViewById(rootView, R.id.star_hint);
            if (starHint == null) {
                break missingId;
            }

            id = R.id.star_layout;
            RelativeLayout starLayout = ViewBindings.findChildViewById(rootView, R.id.star_layout);
            if (starLayout == null) {
                break missingId;
            }

            id = R.id.star_title;
            TextView starTitle = ViewBindings.findChildViewById(rootView, R.id.star_title);
            if (starTitle == null) {
                break missingId;
            }

            id = R.id.subcaste_hint;
            TextView subcasteHint = ViewBindings.findChildViewById(rootView, R.id.subcaste_hint);
            if (subcasteHint == null) {
                break missingId;
            }

            id = R.id.subcaste_layout;
            RelativeLayout subcasteLayout = ViewBindings.findChildViewById(rootView, R.id.subcaste_layout);
            if (subcasteLayout == null) {
                break missingId;
            }

            id = R.id.subcaste_title;
            TextView subcasteTitle = ViewBindings.findChildViewById(rootView, R.id.subcaste_title);
            if (subcasteTitle == null) {
                break missingId;
            }

            // The switchers are checked last, in field order. A layout missing only ts_star passes
            // the 24 hint, layout and title checks and the six switcher checks before it, then
            // fails here on the 31st lookup.
            id = R.id.ts_age;
            TextSwitcher tsAge = ViewBindings.findChildViewById(rootView, R.id.ts_age);
            if (tsAge == null) {
                break missingId;
            }

            id = R.id.ts_education;
            TextSwitcher tsEducation = ViewBindings.findChildViewById(rootView, R.id.ts_education);
            if (tsEducation == null) {
                break missingId;
            }

            id = R.id.ts_height;
            TextSwitcher tsHeight = ViewBindings.findChildViewById(rootView, R.id.ts_height);
            if (tsHeight == null) {
                break missingId;
            }

            id = R.id.ts_income;
            TextSwitcher tsIncome = ViewBindings.findChildViewById(rootView, R.id.ts_income);
            if (tsIncome == null) {
                break missingId;
            }

            id = R.id.ts_location;
            TextSwitcher tsLocation = ViewBindings.findChildViewById(rootView, R.id.ts_location);
            if (tsLocation == null) {
                break missingId;
            }

            id = R.id.ts_profession;
            TextSwitcher tsProfession = ViewBindings.findChildViewById(rootView, R.id.ts_profession);
            if (tsProfession == null) {
                break missingId;
            }

            id = R.id.ts_star;
            TextSwitcher tsStar = ViewBindings.findChildViewById(rootView, R.id.ts_star);
            if (tsStar == null) {
                break missingId;
            }

            id = R.id.ts_subcaste;
            TextSwitcher tsSubcaste = ViewBindings.findChildViewById(rootView, R.id.ts_subcaste);
            if (tsSubcaste == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeeded. The cast succeeds only if rootView is a
            // NestedScrollView or a subclass of it.
            return new ProfileDescriptionBinding((NestedScrollView) rootView, ageHint, ageLayout,
                    ageTitle, educationHint, educationLayout, educationTitle, heightHint,
                    heightLayout, heightTitle, incomeHint, incomeLayout, incomeTitle, locationHint,
                    locationLayout, locationTitle, professionHint, professionLayout, professionTitle,
                    starHint, starLayout, starTitle, subcasteHint, subcasteLayout, subcasteTitle,
                    tsAge, tsEducation, tsHeight, tsIncome, tsLocation, tsProfession, tsStar,
                    tsSubcaste);
        }
        // getResourceName returns the full resource name of the failing ID in Android's
        // package:type/entry form, so the message points at the exact view. For example, a missing
        // ts_income yields a name ending in id/ts_income.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException carrying the ID name in its message
        // text. A caller that catches it has to read the message to learn which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

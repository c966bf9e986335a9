/*
 * Binds the splash_load layout. bind looks up five required children of the given root by ID and
 * casts the root itself to ConstraintLayout. That root is stored twice, as the private root and as
 * the public splashLoading field. inflate creates the view tree and routes it through bind, so
 * both entry points fail the same way when a view is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.seldenor.R;

public final class SplashLoadBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView domainLogo;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView loadingtxt;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final ImageView splashImg;
    @NonNull
    public final ConstraintLayout splashLoading;

    private SplashLoadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView domainLogo, @NonNull ImageView imageView4, @NonNull TextView loadingtxt, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView splashImg, @NonNull ConstraintLayout splashLoading) {
        this.rootView = rootView;
        this.domainLogo = domainLogo;
        this.imageView4 = imageView4;
        this.loadingtxt = loadingtxt;
        this.lottieAnimationView = lottieAnimationView;
        this.splashImg = splashImg;
        this.splashLoading = splashLoading;
    }

    @NonNull
    public static SplashLoadBinding bind(@NonNull View view) {
        // n tracks the ID being looked up, and each branch overwrites it before its lookup, so a
        // null result falls through with exactly that ID. Example: if domain_logo and imageView4
        // are found but loadingtxt is not, n still holds R.id.loadingtxt at the throw.
        int n = R.id.domain_logo;
        ImageView imageView = ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = R.id.imageView4;
            ImageView imageView2 = ViewBindings.findChildViewById(view, n);
            if (imageView2 != null) {
                n = R.id.loadingtxt;
                TextView textView = ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    n = R.id.lottieAnimationView;
                    LottieAnimationView animationView = ViewBindings.findChildViewById(view, n);
                    if (animationView != null) {
                        n = R.id.splash_img;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, n);
                        if (imageView3 != null) {
                            // the root layout doubles as splashLoading
                            ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            return new SplashLoadBinding(constraintLayout, imageView, imageView2, textView, animationView, imageView3, constraintLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the readable resource
        // name of the missing ID instead of the raw integer.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SplashLoadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SplashLoadBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static SplashLoadBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false so the parent can supply layout params; the root is added
        // only when attachToParent is true, and a null viewGroup then throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.splash_load, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SplashLoadBinding.bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}

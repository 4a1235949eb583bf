/*
 * Holds typed references to the views of the activity_engagement layout, built by inflate or bind.
 * bind requires the login button, pager indicator, sign-up button and ViewPager2, and throws
 * naming the first one that is missing. The button container, scroll container and two guidelines
 * are looked up without checks and may be null, so callers must test them before use. getRoot
 * returns the root ConstraintLayout.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.PageIndicatorLayout;

public final class ActivityEngagementBinding implements ViewBinding {
    /**
     * Fields marked Nullable may hold null after bind; the NonNull ones never do.
     */
    @Nullable
    public final ConstraintLayout engagementButtonContainer;
    @NonNull
    public final MaterialButton engagementLoginButton;
    @NonNull
    public final PageIndicatorLayout engagementPagerIndicator;
    @NonNull
    public final MaterialButton engagementSignUpButton;
    @NonNull
    public final ViewPager2 engagementViewPager;
    @Nullable
    public final NestedScrollView engagementViewPagerContainer;
    @Nullable
    public final Guideline guidelineH50;
    @Nullable
    public final Guideline guidelineV50;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; only bind fills these fields, after checking the four required views.
     */
    private ActivityEngagementBinding(@NonNull ConstraintLayout rootView,
                                      @Nullable ConstraintLayout engagementButtonContainer,
                                      @NonNull MaterialButton engagementLoginButton,
                                      @NonNull PageIndicatorLayout engagementPagerIndicator,
                                      @NonNull MaterialButton engagementSignUpButton,
                                      @NonNull ViewPager2 engagementViewPager,
                                      @Nullable NestedScrollView engagementViewPagerContainer,
                                      @Nullable Guideline guidelineH50, @Nullable Guideline guidelineV50) {
        this.rootView = rootView;
        this.engagementButtonContainer = engagementButtonContainer;
        this.engagementLoginButton = engagementLoginButton;
        this.engagementPagerIndicator = engagementPagerIndicator;
        this.engagementSignUpButton = engagementSignUpButton;
        this.engagementViewPager = engagementViewPager;
        this.engagementViewPagerContainer = engagementViewPagerContainer;
        this.guidelineH50 = guidelineH50;
        this.guidelineV50 = guidelineV50;
    }

    @NonNull
    public static ActivityEngagementBinding bind(@NonNull View rootView) {
        // Optional views may be absent in some layout variants and are not checked.
        ConstraintLayout engagementButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                R.id.engagement_button_container);
        // Tracks the required view being looked up so that the exception names it. The optional
        // lookups never update it, so a missing optional view cannot appear in the message.
        int id = R.id.engagement_login_button;
        MaterialButton engagementLoginButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                R.id.engagement_login_button);
        // The nested checks stop at the first null. With the login button present but the pager
        // indicator missing, control skips to the throw with id set to
        // R.id.engagement_pager_indicator.
        if (engagementLoginButton != null) {
            id = R.id.engagement_pager_indicator;
            PageIndicatorLayout engagementPagerIndicator = (PageIndicatorLayout) ViewBindings.findChildViewById(rootView,
                    R.id.engagement_pager_indicator);
            if (engagementPagerIndicator != null) {
                id = R.id.engagement_sign_up_button;
                MaterialButton engagementSignUpButton = (MaterialButton) ViewBindings.findChildViewById(rootView,
                        R.id.engagement_sign_up_button);
                if (engagementSignUpButton != null) {
                    id = R.id.engagement_view_pager;
                    ViewPager2 engagementViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView,
                            R.id.engagement_view_pager);
                    if (engagementViewPager != null) {
                        // Looked up only after all four required views are found; each result may
                        // be null and is stored as it is.
                        NestedScrollView engagementViewPagerContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView,
                                R.id.engagement_view_pager_container);
                        Guideline guidelineH50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_h50);
                        Guideline guidelineV50 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_v50);
                        // The cast assumes the layout root is a ConstraintLayout in every variant;
                        // any other root type throws ClassCastException.
                        return new ActivityEngagementBinding((ConstraintLayout) rootView, engagementButtonContainer,
                                engagementLoginButton, engagementPagerIndicator, engagementSignUpButton,
                                engagementViewPager, engagementViewPagerContainer, guidelineH50, guidelineV50);
                    }
                }
            }
        }
        // Reached only if one of the four required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEngagementBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false returns the inflated root, not the parent,
        // and bind needs that root. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_engagement, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the activity_expired_account layout, whose root view is itself the FragmentContainerView.
 * bind therefore does no child lookups and stores the same view as both root and
 * fragmentContainer.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solrenex.ipvanish.R;

public final class ActivityExpiredAccountBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    private final FragmentContainerView rootView;

    private ActivityExpiredAccountBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityExpiredAccountBinding bind(@NonNull View rootView) {
        // This is the only check bind makes; a null root throws here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Casting to FragmentContainerView throws ClassCastException if the root is another view
        // type.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
        return new ActivityExpiredAccountBinding((FragmentContainerView) rootView, fragmentContainer);
    }

    @NonNull
    public static ActivityExpiredAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpiredAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the root itself. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_expired_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}

package com.vallazo.presentation.feature.support.tv;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

/**
 * One class serves two LiveData streams of the fragment, so the kind chosen at construction must
 * match the stream it observes.
 */
public final class ZendeskRequestSupportSuccessObserver implements Observer {
    // Selects which fragment handler receives the value
    public final int observerKind;
    public final ZendeskRequestSupportSuccessFragment fragment;

    public ZendeskRequestSupportSuccessObserver(ZendeskRequestSupportSuccessFragment zendeskRequestSupportSuccessFragment, int i) {
        this.observerKind = i;
        this.fragment = zendeskRequestSupportSuccessFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a Drawable, and any other value expects a String; a mismatched pairing
        // fails with ClassCastException here.
        switch (this.observerKind) {
            case 0:
                ZendeskRequestSupportSuccessFragment.onDrawableChanged(this.fragment, (Drawable) obj);
                return;
            default:
                ZendeskRequestSupportSuccessFragment.onTextChanged(this.fragment, (String) obj);
                return;
        }
    }
}

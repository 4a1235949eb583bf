/*
 * Raw LiveData observer that pushes values into views of the support success fragment. The kind
 * number chosen at construction decides which view it updates, and each call looks the view up
 * again through requireView.
 */
package com.vallazo.presentation.feature.support.tv;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.vallazo.zendeskmodule.R;

public final class ZendeskRequestSupportSuccessObserver implements Observer {
    // Selects which of the fragment's views receives the value
    public final int observerKind;
    public final ZendeskRequestSupportSuccessFragment fragment;

    public ZendeskRequestSupportSuccessObserver(ZendeskRequestSupportSuccessFragment zendeskRequestSupportSuccessFragment, int i) {
        this.observerKind = i;
        this.fragment = zendeskRequestSupportSuccessFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerKind) {
            // Kind 0 takes a Drawable for the center image. requireView throws
            // IllegalStateException when the fragment has no view yet or its view is already
            // destroyed.
            case 0:
                ((ImageView) this.fragment.requireView().findViewById(R.id.zendesk_request_support_success_center_image)).setImageDrawable((Drawable) obj);
                return;
            // Every other kind treats the value as a String and passes it as the single format
            // argument to the label resource text.
            default:
                ((TextView) this.fragment.requireView().findViewById(R.id.zendesk_description_title)).setText(String.format(this.fragment.getString(R.string.zendesk_support_success_label_we_will_get_in_touch), (String) obj));
                return;
        }
    }
}

/*
 * Handles the success of a Play services task whose result is Void. The mode fixed at construction
 * picks which of two static helpers gets the stored context and request list along with that
 * result.
 */
package com.braze.location;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class LocationSuccessHandler implements OnSuccessListener {

    public final int mode;

    public final Context context;

    public final List requests;

    public LocationSuccessHandler(Context context, List requests, int mode) {
        this.mode = mode;
        this.context = context;
        this.requests = requests;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only mode 0 takes the first helper; every other value, negatives included, falls to the
        // default branch.
        switch (this.mode) {
            case 0:
                GooglePlayLocationUtils.c(this.context, this.requests, (Void) obj);
                break;
            default:
                GooglePlayLocationUtils.b(this.context, this.requests, (Void) obj);
                break;
        }
    }
}

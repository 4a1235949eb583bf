/*
 * Passes the outcome of a Play services location task to the geofence update listener held by this
 * object. On success the result is cast to a Location, on failure the exception is used, and
 * either is handed with the listener to a static helper.
 */
package com.braze.location;

import android.location.Location;

import com.braze.managers.IBrazeGeofenceLocationUpdateListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class GeofenceLocationCallback implements OnSuccessListener, OnFailureListener {

    public final IBrazeGeofenceLocationUpdateListener listener;

    public GeofenceLocationCallback(IBrazeGeofenceLocationUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception exc) {
        GooglePlayLocationUtils.f(this.listener, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task's result is not a Location; a null result
        // passes the cast unchanged.
        GooglePlayLocationUtils.e(this.listener, (Location) obj);
    }
}

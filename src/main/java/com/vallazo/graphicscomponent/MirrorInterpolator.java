/*
 * Reverses animation progress, mapping input 0 to 1, 0.25 to 0.75 and 1 to 0.
 */
package com.vallazo.graphicscomponent;

import android.view.animation.Interpolator;

public final class MirrorInterpolator implements Interpolator {

    @Override
    public float getInterpolation(final float input) {
        return Math.abs(input - 1.0f);
    }
}

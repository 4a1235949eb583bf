/*
 * Turns a stream of location values into calls on a Kotlin callback. Each accepted object is cast
 * to Location and handed, with the stored API instance and callback, to a static helper on that
 * API class.
 */
package com.braze.location;

import android.location.Location;

import j$.util.function.Consumer;
import j$.util.function.Consumer$_CC;

import kotlin.jvm.functions.Function1;

public final class LocationCallbackAdapter implements Consumer {

    public final BrazeInternalLocationApi api;

    public final Function1 callback;

    public LocationCallbackAdapter(BrazeInternalLocationApi api, Function1 callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Uses the library's default composition: this consumer runs first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        BrazeInternalLocationApi.a(this.api, this.callback, (Location) obj);
    }
}

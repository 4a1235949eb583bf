/*
 * Turns an SDK callback into the body of an RxJava Single, run once per subscriber. The callback
 * and variant are fixed at construction, and each subscription decides whether this class wires
 * the callback to the emitter itself or passes both to a shared util helper.
 */
package com.solrenex.ipvanish.data.extension;

import com.cyvano.vpn.sdk.callback.ICallback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

public final class CallbackSingleOnSubscribe implements SingleOnSubscribe {
    public final int variant;
    public final ICallback callback;

    public CallbackSingleOnSubscribe(ICallback iCallback, int i) {
        this.variant = i;
        this.callback = iCallback;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Variant 0 blocks and subscribes directly, as this package's toSingle does; any other
        // value, not just 1, falls to the util package helper.
        switch (this.variant) {
            case 0:
                this.callback.blockCurrentThread();
                // Each lambda returns Unit.INSTANCE because the callback takes Kotlin functions,
                // which must return Unit when called from Java.
                this.callback.subscribe(item -> { singleEmitter.onSuccess(item); return Unit.INSTANCE; },
                        error -> { singleEmitter.tryOnError((Throwable) error); return Unit.INSTANCE; });
                return;
            default:
                com.solrenex.ipvanish.util.VpnSdkExtensionsKt.blockAndSubscribeSingle(this.callback, singleEmitter);
                return;
        }
    }
}

package com.solrenex.ipvanish.data.extension;

import com.cyvano.vpn.sdk.callback.ICallback;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * One class serves two bridges from an ICallback to a Single, chosen by the variant number.
 */
public final class CallbackSingleOnSubscribe implements SingleOnSubscribe {
    public final int variant;
    public final ICallback callback;

    public CallbackSingleOnSubscribe(ICallback iCallback, int i) {
        this.variant = i;
        this.callback = iCallback;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Variant 0 uses the helper in this package; any other value, not just 1, falls to the
        // util package helper.
        switch (this.variant) {
            case 0:
                VpnSdkExtensionsKt.subscribeSingle(this.callback, singleEmitter);
                return;
            default:
                com.solrenex.ipvanish.util.VpnSdkExtensionsKt.subscribeSingle(this.callback, singleEmitter);
                return;
        }
    }
}

package com.solrenex.ipvanish.data.extension;

import com.cyvano.vpn.sdk.callback.ICallback;

import io.reactivex.functions.Action;

/**
 * Action run on dispose to detach a callback; the variant picks which unsubscribe helper runs.
 */
public final class CallbackAction implements Action {
    public final int variant;
    public final ICallback callback;

    public CallbackAction(ICallback iCallback, int i) {
        this.variant = i;
        this.callback = iCallback;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Variants 0 and 1 unsubscribe directly, as this package's extensions do, 2 and 3 through
        // the util package's helpers; any value above 3 falls through to the util completable
        // unsubscribe, so a wrong variant silently picks that one.
        switch (this.variant) {
            case 0:
                this.callback.unsubscribe();
                return;
            case 1:
                this.callback.unsubscribe();
                return;
            case 2:
                com.solrenex.ipvanish.util.VpnSdkExtensionsKt.unsubscribeSingle(this.callback);
                return;
            case 3:
                com.solrenex.ipvanish.util.VpnSdkExtensionsKt.unsubscribeObservable(this.callback);
                return;
            default:
                com.solrenex.ipvanish.util.VpnSdkExtensionsKt.unsubscribeCompletable(this.callback);
                return;
        }
    }
}

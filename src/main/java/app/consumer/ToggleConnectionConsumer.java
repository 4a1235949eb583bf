/*
 * Passes items from the VPN toggle stream to static handlers on a
 * ToggleConnectionServiceController, and the kind decides whether each item is handled as a toggle
 * status or as an error.
 */
package app.consumer;

import com.solrenex.ipvanish.application.interactor.connectivity.ToggleVpnConnectionContract;
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionServiceController;

import io.reactivex.functions.Consumer;

public final class ToggleConnectionConsumer implements Consumer {
    public final int kind;
    public final ToggleConnectionServiceController controller;

    public ToggleConnectionConsumer(ToggleConnectionServiceController toggleConnectionServiceController, int i) {
        this.kind = i;
        this.controller = toggleConnectionServiceController;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        // Kind 0 casts the item to ToggleVpnConnectionContract.Status, and every other kind casts
        // it to Throwable, so a consumer built with the wrong kind throws ClassCastException on
        // its first item.
        switch (this.kind) {
            case 0:
                ToggleConnectionServiceController.handleToggleStatus(this.controller, (ToggleVpnConnectionContract.Status) t);
                return;
            default:
                ToggleConnectionServiceController.handleToggleError(this.controller, (Throwable) t);
                return;
        }
    }
}

/*
 * Routes one RxJava stream's callbacks into the bound VpnNotificationController: index 0 passes
 * each value on as a VPN state response, and any other index passes it to the error handler as a
 * Throwable.
 */
package app.dispatch;

import com.solrenex.ipvanish.presentation.controller.VpnNotificationController;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;

import io.reactivex.functions.Consumer;

public final class NotificationConsumer implements Consumer {

    public final int caseIndex;
    public final VpnNotificationController controller;

    public NotificationConsumer(VpnNotificationController controller, int i) {
        this.caseIndex = i;
        this.controller = controller;
    }

    @Override
    public final void accept(Object t) {
        // A value of the wrong type for the chosen index throws ClassCastException out of accept.
        switch (caseIndex) {
            case 0:
                VpnNotificationController.handleVpnStateResponse(this.controller, (ListenToVpnStateRelayContract.Response) t);
                break;
            default:
                VpnNotificationController.handleError(this.controller, (Throwable) t);
                break;
        }
    }
}

/*
 * Binds one target object to a static handler and forwards each emitted value to it. The cases
 * cover VPN state updates for tiles and widgets, text changes in location search, Unit events for
 * several screens, and an error path for a SingleEmitter. The index and the target are set at
 * construction and are both final, so one instance always calls the same handler with the same
 * target. Each accept casts the target and the value to that handler's parameter types and makes
 * exactly one call.
 */
package app.dispatch;

import com.solrenex.ipvanish.presentation.controller.ConnectionTileAppController;
import com.solrenex.ipvanish.presentation.controller.ReportVpnConnectionAppController;
import com.solrenex.ipvanish.presentation.controller.WidgetAppController;
import com.solrenex.ipvanish.presentation.controller.WidgetAppControllerSmall;
import com.solrenex.ipvanish.presentation.controller.relay.ListenToVpnStateRelayContract;
import com.solrenex.ipvanish.presentation.features.autostartup.controller.AutoStartupOnBootController;
import com.solrenex.ipvanish.presentation.features.engagement.EngagementSlideFragment;
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity;
import com.solrenex.ipvanish.presentation.features.signup.SignUpActivity;
import com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity;
import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialFragment;
import com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationsSlideTutorialFragment;
import com.solrenex.ipvanish.presentation.features.tutorial.home.splitTunneling.SplitTunnelingSlideTutorialFragment;
import com.vallazo.application.interactor.support.CreateSupportRequestAnalyticsInteractor;
import com.vallazo.presentation.feature.support.mobile.ContactSupportMobileActivity;
import com.vallazo.presentation.feature.support.tv.ZendeskDiagnosticFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskIssueMessageFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskRequestSupportSuccessFragment;
import com.vallazo.presentation.feature.support.tv.ZendeskSelectIssueFragment;
import com.vallazo.presentation.widget.ZendeskMainMenuTileView;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Forwards each emitted value, together with the bound target, to the handler
// selected by caseIndex.
public final class UiEventConsumer implements Consumer {
    /**
     * Values 0-17 select the named cases; any other value, including 18, selects the default.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case: a controller, activity, fragment or view, or, in case 12, an
     * RxJava SingleEmitter.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so an index that does not match the target surfaces as a
     * ClassCastException at the first emission.
     */
    public UiEventConsumer(Object o, int i) {
        this.caseIndex = i;
        this.target = o;
    }

    @Override
    public final void accept(Object t) {
        switch (caseIndex) {
            // Cases 0-3 share the VPN state response type, so mixing up an index among them makes
            // the cast on the target fail, not the cast on the value.
            case 0: ConnectionTileAppController.handleVpnStateResponse((ConnectionTileAppController) target, (ListenToVpnStateRelayContract.Response) t); break;
            case 1: ReportVpnConnectionAppController.handleVpnStateResponse((ReportVpnConnectionAppController) target, (ListenToVpnStateRelayContract.Response) t); break;
            case 2: WidgetAppController.handleVpnStateResponse((WidgetAppController) target, (ListenToVpnStateRelayContract.Response) t); break;
            case 3: WidgetAppControllerSmall.handleVpnStateResponse((WidgetAppControllerSmall) target, (ListenToVpnStateRelayContract.Response) t); break;
            case 4: AutoStartupOnBootController.handleError((AutoStartupOnBootController) target, (Throwable) t); break;
            case 5: EngagementSlideFragment.handleEvent((EngagementSlideFragment) target, (Unit) t); break;
            // Case 6 is the only one that takes a CharSequence, so it fits a text-change stream.
            case 6: LocationsSearchActivity.handleTextChange((LocationsSearchActivity) target, (CharSequence) t); break;
            case 7: SignUpActivity.handleEvent((SignUpActivity) target, (Unit) t); break;
            case 8: PurchaseSubscriptionActivity.handleEvent((PurchaseSubscriptionActivity) target, (Unit) t); break;
            case 9: ConnectionSlideTutorialFragment.handleEvent((ConnectionSlideTutorialFragment) target, (Unit) t); break;
            case 10: LocationsSlideTutorialFragment.handleEvent((LocationsSlideTutorialFragment) target, (Unit) t); break;
            case 11: SplitTunnelingSlideTutorialFragment.handleEvent((SplitTunnelingSlideTutorialFragment) target, (Unit) t); break;
            // Here the target is an RxJava SingleEmitter, and the emitted Throwable goes to the
            // interactor's static handler along with that emitter.
            case 12: CreateSupportRequestAnalyticsInteractor.handleError((SingleEmitter) target, (Throwable) t); break;
            case 13: ContactSupportMobileActivity.handleEvent((ContactSupportMobileActivity) target, (Unit) t); break;
            case 14: ZendeskDiagnosticFragment.handleEvent((ZendeskDiagnosticFragment) target, (Unit) t); break;
            case 15: ZendeskIssueMessageFragment.handleEvent((ZendeskIssueMessageFragment) target, (Unit) t); break;
            case 16: ZendeskRequestSupportSuccessFragment.handleEvent((ZendeskRequestSupportSuccessFragment) target, (Unit) t); break;
            case 17: ZendeskSelectIssueFragment.handleEvent((ZendeskSelectIssueFragment) target, (Unit) t); break;
            // Handles index 18 and every other unlisted index, casting the target to the main-menu
            // tile view.
            default: ZendeskMainMenuTileView.handleEvent((ZendeskMainMenuTileView) target, (Unit) t); break;
        }
    }
}

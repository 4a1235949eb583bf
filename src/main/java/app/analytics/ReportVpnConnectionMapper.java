/*
 * Adapts two ReportVpnConnectionInteractor callbacks to the RxJava Function interface, so one
 * class can serve two stream steps chosen by the variant fixed at construction. Variant 0 passes a
 * kotlin Pair to logSuccessfulConnectionEvent$lambda$1, and any other value passes a
 * ConnectionSettings to logErrorEvent$lambda$2; both calls also receive the stored interactor.
 */
package app.analytics;

import com.solrenex.ipvanish.application.interactor.analytics.ReportVpnConnectionInteractor;
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class ReportVpnConnectionMapper implements Function {
    // Selects which interactor callback this instance forwards to
    public final int variant;
    public final ReportVpnConnectionInteractor interactor;

    public ReportVpnConnectionMapper(ReportVpnConnectionInteractor reportVpnConnectionInteractor, int i) {
        this.variant = i;
        this.interactor = reportVpnConnectionInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The argument must match the cast of the chosen branch, so variant 0 given a
        // ConnectionSettings throws ClassCastException before the interactor is reached.
        switch (this.variant) {
            case 0:
                return ReportVpnConnectionInteractor.logSuccessfulConnectionEvent$lambda$1(this.interactor, (Pair) obj);
            default:
                return ReportVpnConnectionInteractor.logErrorEvent$lambda$2(this.interactor, (ConnectionSettings) obj);
        }
    }
}

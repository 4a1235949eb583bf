/*
 * Wraps two FetchSelectedTargetInteractor callbacks as an RxJava Function. The interactor and a
 * ConnectionTarget are bound at construction, so the stream supplies only the argument that
 * varies. Variant 0 passes a Boolean to onVpnConnectedChecked$lambda$1, and any other value passes
 * a ServerLocation.Server to filterFavoritesByServer$lambda$2.
 */
package app.location2;

import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetInteractor;
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;

import io.reactivex.functions.Function;

public final class FetchSelectedTargetMapper implements Function {
    // Selects which interactor callback this instance forwards to
    public final int variant;
    public final FetchSelectedTargetInteractor interactor;
    /**
     * Both branches use this target and pass it unchanged on every call; all fields are final, so
     * apply changes no state.
     */
    public final ConnectionTarget target;

    public FetchSelectedTargetMapper(FetchSelectedTargetInteractor fetchSelectedTargetInteractor, ConnectionTarget connectionTarget, int i) {
        this.variant = i;
        this.interactor = fetchSelectedTargetInteractor;
        this.target = connectionTarget;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return FetchSelectedTargetInteractor.onVpnConnectedChecked$lambda$1(this.interactor, this.target, (Boolean) obj);
            default:
                return FetchSelectedTargetInteractor.filterFavoritesByServer$lambda$2(this.interactor, this.target, (ServerLocation.Server) obj);
        }
    }
}

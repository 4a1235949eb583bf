/*
 * Adapts four static mapping steps of ConnectToSelectedServerDomainInteractor to the RxJava 2
 * Function interface. It binds one interactor instance and picks the step by opcode.
 */
package connect;

import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerDomainInteractor;
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus;
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings;

import io.reactivex.functions.Function;

import kotlin.Triple;

public final class ConnectServerFunction implements Function {
    /**
     * Opcodes 0 and 1 expect a Triple, 2 expects a ProtocolSettings, and any other value expects a
     * VpnConnectivityStatus. The arg is cast to that type, so a mismatched upstream item throws
     * ClassCastException.
     */
    public final int opcode;
    public final ConnectToSelectedServerDomainInteractor interactor;

    public ConnectServerFunction(ConnectToSelectedServerDomainInteractor connectToSelectedServerDomainInteractor, int opcode) {
        this.opcode = opcode;
        this.interactor = connectToSelectedServerDomainInteractor;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.opcode) {
            case 0: {
                return ConnectToSelectedServerDomainInteractor.mapFirstTriple(this.interactor, (Triple)arg);
            }
            case 1: {
                return ConnectToSelectedServerDomainInteractor.mapSecondTriple(this.interactor, (Triple)arg);
            }
            case 2: {
                return ConnectToSelectedServerDomainInteractor.mapProtocolSettings(this.interactor, (ProtocolSettings)arg);
            }
        }
        // Reached for every opcode other than 0, 1 and 2.
        return ConnectToSelectedServerDomainInteractor.mapConnectivityStatus(this.interactor, (VpnConnectivityStatus)arg);
    }
}

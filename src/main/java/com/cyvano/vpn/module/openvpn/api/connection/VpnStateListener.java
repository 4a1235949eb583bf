/*
 * Adapts OpenVPN status callbacks to the IVpnStateManager. Byte counts are packed into a
 * VpnDataTransferred and forwarded, and state strings are translated through
 * OpenVpnStateTranslation into a state and a detail. A translation that throws is logged and that
 * update is dropped.
 */
package com.cyvano.vpn.module.openvpn.api.connection;

import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.VpnDataTransferred;
import com.cyvano.vpn.module.openvpn.api.service.IOpenVpnState;
import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

class VpnStateListener implements VpnStatus.StateListener, VpnStatus.ByteCountListener {

    private final IVpnStateManager vpnStateManager;

    public VpnStateListener(IVpnStateManager vpnStateManager) {
        this.vpnStateManager = vpnStateManager;
    }

    @Override
    public void updateByteCount(long down, long up, long downDiff, long upDiff) {
        VpnDataTransferred data = VpnDataTransferred.builder()
                .down(down)
                .up(up)
                .downDiff(downDiff)
                .upDiff(upDiff)
                .build();

        vpnStateManager.notifyDataChange(data);
    }

    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        try {
            IOpenVpnState openVpnState = OpenVpnStateTranslation.translate(state);
            vpnStateManager.notifyStateChange(openVpnState.getVpnState(), openVpnState.getDetailedState());
        } catch (Exception e) {
            TimberBreeze.INSTANCE.e(e, "No Process");
        }
    }

    @Override
    public void setConnectedVPN(String uuid) {

    }
}

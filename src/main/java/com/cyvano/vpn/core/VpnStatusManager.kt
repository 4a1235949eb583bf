package com.cyvano.vpn.core

import com.cyvano.vpn.core.configuration.VpnMaintenanceStatus
import com.cyvano.vpn.core.connection.VpnMaintenance
import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.http.interactor.get.GetServers
import com.cyvano.vpn.http.interactor.update.UpdateServers
import com.cyvano.vpn.models.Server
import javax.inject.Inject
import rx.Observable

/**
 * Works out a server's maintenance status and whether it was removed, from stored server data.
 */
class VpnStatusManager @Inject constructor(
    private val getServers: GetServers,
    private val updateServers: UpdateServers
) {

    private fun getServerWithMaintenanceState(
        server: Server,
        isMaintenance: Boolean
    ): Server {
        // Repackage the server so we only update its maintenance state
        return Server.builder()
            .exists(server.isExists())
            .ipAddress(server.getIpAddress())
            .name(server.getName())
            .pop(server.getPop())
            .scheduledMaintenance(server.getScheduledMaintenance())
            .maintenance(isMaintenance)
            .build()
    }

    fun getServerMaintenanceStatus(
        server: Server
    ): Observable<VpnMaintenance> {
        // Epoch seconds, the same unit as getScheduledMaintenance. Both cutoffs are fixed when
        // this method is called, not on subscription. E.g. now = 1000000 gives 1021600 and
        // 1007200.
        val sixHoursFromNow =
            System.currentTimeMillis() / 1000 + SIX_HOURS_IN_SECONDS
        val twoHoursFromNow =
            System.currentTimeMillis() / 1000 + TWO_HOURS_IN_SECONDS

        return Observable.just(server)
            .flatMap { current: Server ->
                // The server counts as in maintenance when maintenance is scheduled
                // within the next six hours; the updated server is stored
                val isMaintenance = current.getScheduledMaintenance() != 0L &&
                    current.getScheduledMaintenance() < sixHoursFromNow

                // A scheduled time of zero means none is scheduled and never counts as
                // maintenance.
                updateServers.updateStoreServer(
                    getServerWithMaintenanceState(
                        current,
                        isMaintenance
                    )
                )
            }
            .map { current ->
                // Maintenance within two hours is reported as in progress,
                // later maintenance as upcoming
                if (current.isMaintenance) {
                    // Reads the flag from the stored server that updateStoreServer emits. A time
                    // already in the past is also below the cutoff, so it reads as in maintenance.
                    if (current.getScheduledMaintenance() < twoHoursFromNow) {
                        // Wraps the server that was passed in, not the updated copy.
                        VpnMaintenance(VpnMaintenanceStatus.IN_MAINTENANCE, server)
                    } else {
                        VpnMaintenance(VpnMaintenanceStatus.UPCOMING_MAINTENANCE, server)
                    }
                } else {
                    VpnMaintenance(VpnMaintenanceStatus.ACTIVE, server)
                }
            }
    }

    /**
     * Emits true when the name lookup has no existing entries, including when it returns nothing
     * at all.
     */
    fun isServerRemoved(server: Server): Observable<Boolean> {
        // Removed when no stored server with this name still exists
        return getServers.getServersWithName(server.getName())
            .filter { serverJoin: ServerJoin ->
                serverJoin.getServer().isExists()
            }
            .isEmpty()
    }
}

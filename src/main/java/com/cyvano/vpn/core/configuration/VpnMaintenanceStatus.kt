/*
 * Maps three server maintenance states to the integer status codes 1 to 3.
 */
package com.cyvano.vpn.core.configuration

enum class VpnMaintenanceStatus(val status: Int) {
  ACTIVE(1),
  UPCOMING_MAINTENANCE(2),
  IN_MAINTENANCE(3)
}

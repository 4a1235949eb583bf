package com.cyvano.vpn.module.openvpn.api.configuration

import com.cyvano.log.TimberBreeze

/**
 * A quick helper method to set an outside log tag via
 * TimberBreeze.setTag(String)
 *
 * @param tag - The outside log tag to set
 */
fun setLogTag(tag: String) {
  // Same global TimberBreeze tag as the common module's setLogTag; whichever runs last wins.
  TimberBreeze.setTag(tag)
}

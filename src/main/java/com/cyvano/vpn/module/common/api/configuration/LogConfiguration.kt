package com.cyvano.vpn.module.common.api.configuration

import com.cyvano.log.TimberBreeze

/**
 * A quick helper method to set an outside log tag via
 * TimberBreeze.setTag(String)
 *
 * @param tag - The outside log tag to set
 */
fun setLogTag(tag: String) {
  // Sets the tag process-wide, so it also affects every other caller of TimberBreeze.
  TimberBreeze.setTag(tag)
}

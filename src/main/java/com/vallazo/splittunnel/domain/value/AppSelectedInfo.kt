/*
 * Pairs an app's package id with whether it is selected.
 */
package com.vallazo.splittunnel.domain.value

data class AppSelectedInfo(val packageId: String,val isSelected: Boolean)

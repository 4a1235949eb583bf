package com.vallazo.splittunnel.presentation.feature.splitTunnel.adapter

/**
 * Receives a row's new checkbox state; the position is the row's adapter position at the tap.
 */
internal interface CheckedChangeItemListener {
    fun onCheckedChange(adapterPosition: Int, isChecked: Boolean)
}

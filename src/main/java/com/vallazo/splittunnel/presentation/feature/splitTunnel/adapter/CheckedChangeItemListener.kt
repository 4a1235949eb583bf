package com.vallazo.splittunnel.presentation.feature.splitTunnel.adapter

/**
 * Receives a row's new checkbox state; the position is the one captured at bind time.
 */
internal interface CheckedChangeItemListener {
    fun onCheckedChange(adapterPosition: Int, isChecked: Boolean)
}

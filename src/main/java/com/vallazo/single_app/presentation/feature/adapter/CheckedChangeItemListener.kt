package com.vallazo.single_app.presentation.feature.adapter

import android.widget.RadioButton

/**
 * Implemented by the adapter so a row can report its radio button and keep only one checked.
 */
interface CheckedChangeItemListener {
    /**
     * To handle the currently selected check box and deselect the others.
     */
    fun onCheckedChange(adapterPosition: Int, isChecked: Boolean, radioButton: RadioButton)
}

/*
 * Lists applications as rows and keeps at most one of them ENABLED. Each holder gets this adapter
 * as its listener; a reported change resets every ENABLED model to DISABLED, sets the reported
 * row's state and unchecks the previously remembered button. Binding remembers whichever button
 * comes out checked, and assigning applicationInfoList calls autoNotify with the old and new
 * lists.
 */
package com.vallazo.single_app.presentation.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.single_app.databinding.SingleAppItemAppListBinding
import com.vallazo.splittunnel.presentation.util.autoNotify
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState
import kotlin.properties.Delegates

/**
 * Class to present a list of ApplicationInfo into a [RecyclerView].
 */
class SingleAppsAdapter(
        private val onItemClick: (appInfo: ApplicationInfoModel, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<SingleAppItemViewHolder>(), CheckedChangeItemListener {

    var applicationInfoList by Delegates.observable(listOf<ApplicationInfoModel>()) { _, old, new ->
        autoNotify(old, new)
    }

    private var checkedRadioButton: RadioButton? = null

    /**
     * Example: row 2 reports true while row 0 is ENABLED, so row 0 becomes DISABLED and row 2
     * becomes ENABLED.
     */
    override fun onCheckedChange(adapterPosition: Int, isChecked: Boolean, radioButton: RadioButton) {
        // Reset the currently checked SplitTunnel
        applicationInfoList.filter { it.splitTunnelState == SplitTunnelState.ENABLED }.forEach {
            it.splitTunnelState = SplitTunnelState.DISABLED
        }

        // Set the selected application as checked and uncheck the others
        applicationInfoList.getOrNull(adapterPosition)?.splitTunnelState = if (isChecked) {
            SplitTunnelState.ENABLED
        } else {
            SplitTunnelState.DISABLED
        }

        // A repeat report from the same button keeps it checked; a different button unchecks the
        // old one and becomes the remembered one.
        if (checkedRadioButton != radioButton) {
            checkedRadioButton?.isChecked = false
            checkedRadioButton = radioButton
        }
    }

    override fun getItemCount(): Int = applicationInfoList.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SingleAppItemViewHolder {
        val binding = SingleAppItemAppListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return SingleAppItemViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: SingleAppItemViewHolder, position: Int) {
        holder.bind(applicationInfoList[position], position, onItemClick)
        // Lets a later change on another row uncheck this button on screen.
        if (holder.binding.applicationCheck.isChecked) {
            checkedRadioButton = holder.binding.applicationCheck
        }
    }
}

/*
 * Fills one application row with name, package, icon and a radio button, and sends taps on either
 * the row or the button first to the shared checked-change listener and then to the item click
 * callback. Both handlers read the adapter position at click time, not the bound position, and
 * ignore clicks while the holder has no position.
 */
package com.vallazo.single_app.presentation.feature.adapter

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.single_app.R
import com.vallazo.single_app.databinding.SingleAppItemAppListBinding
import com.vallazo.splittunnel.presentation.util.loadExternalResource
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState

/**
 * Class that hold the reference for a list of Single Apps.
 */
class SingleAppItemViewHolder(
        val binding: SingleAppItemAppListBinding,
        private val checkedChangeListener: CheckedChangeItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(appItem: ApplicationInfoModel, position: Int, onItemClick: (app: ApplicationInfoModel, isChecked: Boolean) -> Unit) {
        binding.apply {
            appNameLabel.text = appItem.applicationName
            packageNameLabel.text = appItem.applicationPackage
            // The button is checked only for ENABLED; any other state shows it unchecked.
            applicationCheck.isChecked = appItem.splitTunnelState == SplitTunnelState.ENABLED

            singleAppItemLayout.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A row tap toggles the button itself, so an unchecked row reports true to both
                // receivers.
                applicationCheck.isChecked = !applicationCheck.isChecked
                checkedChangeListener.onCheckedChange(currentPosition, applicationCheck.isChecked, applicationCheck)
                onItemClick.invoke(appItem, applicationCheck.isChecked)
            }

            applicationCheck.setOnClickListener { view ->
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                (view as? RadioButton)?.isChecked?.let {
                    checkedChangeListener.onCheckedChange(currentPosition, it, view)
                    onItemClick.invoke(appItem, it)
                }
            }
            applicationLogo.loadExternalResource(appItem.iconId,
                    appItem.applicationPackage, R.mipmap.single_app_ic_launcher_default_round)
        }
    }
}

/*
 * Holds the app list and feeds rows to view holders. It passes itself as each holder's listener,
 * so row toggles write split-tunnel state straight into the models. Assigning a new list goes
 * through autoNotify. Changes to one row, select-all and deselect-all change models in place and
 * then redraw every row.
 */
package com.vallazo.splittunnel.presentation.feature.splitTunnel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.splittunnel.presentation.util.autoNotify
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState
import kotlin.properties.Delegates

internal class SplitTunnelAppsAdapter(
    private val onItemClick: (ApplicationInfoModel, Boolean) -> Unit
) : RecyclerView.Adapter<SplitTunnelApplicationItemViewHolder>(), CheckedChangeItemListener {

    /**
     * autoNotify runs on each new assignment with the old and new lists; changing elements in
     * place does not trigger it, so the methods below notify on their own.
     */
    var applicationInfoList: List<ApplicationInfoModel>
            by Delegates.observable(emptyList()) { _, oldValue, newValue ->
                autoNotify(oldValue, newValue)
            }


    fun deselectAllApps() {
        applicationInfoList.forEach {
            it.splitTunnelState = SplitTunnelState.DISABLED
        }
        this.notifyDataSetChanged()
    }

    override fun onCheckedChange(adapterPosition: Int, isChecked: Boolean) {
        // getOrNull skips a stale position past the end, e.g. position 5 in a 5-item list, but the
        // refresh below still runs.
        applicationInfoList.getOrNull(adapterPosition)?.splitTunnelState = if (isChecked) {
            SplitTunnelState.ENABLED
        } else {
            SplitTunnelState.DISABLED
        }
        // A full refresh rebinds every row, so checkboxes and spoken labels are redrawn from the
        // models.
        this.notifyDataSetChanged()
    }

    fun selectAllApps() {
        applicationInfoList.forEach {
            it.splitTunnelState = SplitTunnelState.ENABLED
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SplitTunnelApplicationItemViewHolder, position: Int) {
        holder.bind(applicationInfoList[position], position, onItemClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SplitTunnelApplicationItemViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.split_tunnel_item_app_list, parent, false)
        return SplitTunnelApplicationItemViewHolder(view, this)
    }

    override fun getItemCount(): Int {
        return applicationInfoList.size
    }
}

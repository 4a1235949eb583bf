/*
 * Binds one app row, showing the name and package, a checkbox set from the model's split-tunnel
 * state, the icon and accessibility labels. A tap on the row and a tap on the checkbox both end in
 * the same two calls: the new checked state and the current position go to the
 * CheckedChangeItemListener, then the app and state go to onItemClick. The spoken click label is
 * chosen from the checked state at each bind.
 */
package com.vallazo.splittunnel.presentation.feature.splitTunnel.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.vallazo.splittunnel.presentation.util.loadExternalResource
import com.vallazo.splittunnelmodule.R
import com.vallazo.splittunnelprovider.data.model.ApplicationInfoModel
import com.vallazo.splittunnelprovider.data.model.SplitTunnelState

internal class SplitTunnelApplicationItemViewHolder(
    private val view: View,
    private val checkedChangeListener: CheckedChangeItemListener
) : RecyclerView.ViewHolder(view) {

    fun bind(
        appItem: ApplicationInfoModel,
        position: Int,
        onItemClick: (ApplicationInfoModel, Boolean) -> Unit
    ) {
        view.findViewById<TextView>(R.id.appNameLabel).text =
            appItem.applicationName
        view.findViewById<TextView>(R.id.packageNameLabel).text =
            appItem.applicationPackage
        // Setting isChecked in code fires no click listener, so binding never reports a change
        // back to the adapter.
        view.findViewById<MaterialCheckBox>(R.id.applicationCheck).isChecked = appItem.splitTunnelState == SplitTunnelState.ENABLED

        view.setOnClickListener {
            // The position is read at tap time, not taken from the bound position argument, so it
            // matches the row's current place; NO_POSITION (-1) means the row is being removed or
            // laid out, and the tap is dropped.
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // A row tap does not reach the checkbox, so the box is toggled here first; the
            // isChecked reads below then see the new value.
            it.findViewById<MaterialCheckBox>(R.id.applicationCheck).toggle()
            checkedChangeListener.onCheckedChange(
                currentPosition,
                it.findViewById<CheckBox>(R.id.applicationCheck).isChecked
            )
            onItemClick(appItem, it.findViewById<CheckBox>(R.id.applicationCheck).isChecked)
        }
        // The checkbox handles its own tap and has already toggled before this runs, so there is
        // no toggle here and the row listener does not fire.
        view.findViewById<MaterialCheckBox>(R.id.applicationCheck).setOnClickListener {
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            checkedChangeListener.onCheckedChange(currentPosition, (it as CheckBox).isChecked)
            onItemClick(appItem, it.isChecked)
        }
        view.findViewById<ImageView>(R.id.applicationLogo)
            .loadExternalResource(
                appItem.iconId,
                appItem.applicationPackage,
                R.mipmap.split_tunnel_ic_launcher_default_round
            )

        view.contentDescription = itemView.context.getString(R.string.split_tunnel_talkback_app_label, appItem.applicationName)
        if(view.findViewById<MaterialCheckBox>(R.id.applicationCheck).isChecked) {
            ViewCompat.replaceAccessibilityAction(
                view,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                itemView.context.getString(R.string.split_tunnel_talkback_label_unsplit),
                null
            )
        } else {
            ViewCompat.replaceAccessibilityAction(
                view,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                itemView.context.getString(R.string.split_tunnel_talkback_label_split),
                null
            )
        }
    }
}

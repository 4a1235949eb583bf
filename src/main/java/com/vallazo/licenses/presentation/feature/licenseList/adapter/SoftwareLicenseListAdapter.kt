/*
 * Shows software licenses in a RecyclerView, followed by one footer row. Assigning
 * softwareLicenseList redraws everything. Each position below the list size becomes an Item holder
 * bound to its license and the click callback. The one extra position at the end becomes a Footer
 * holder.
 */
package com.vallazo.licenses.presentation.feature.licenseList.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.licenses.application.value.SoftwareLicense
import kotlin.properties.Delegates

internal class SoftwareLicenseListAdapter(
    private val onItemClick: (SoftwareLicense) -> Unit
) : RecyclerView.Adapter<SoftwareLicenseViewHolder>() {

    /**
     * Every assignment triggers a full rebind, even when the new list equals the old one; changing
     * the list's contents in place does not.
     */
    var softwareLicenseList: List<SoftwareLicense> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * With three licenses, positions 0 to 2 are items and position 3 is the footer.
     */
    override fun getItemViewType(position: Int) =
        if (position == softwareLicenseList.size) ViewType.Footer.value
        else ViewType.Item.value

    override fun onBindViewHolder(holder: SoftwareLicenseViewHolder, position: Int) {
        when (holder) {
            is SoftwareLicenseViewHolder.Item ->
                holder.bind(softwareLicenseList[position], onItemClick)
            is SoftwareLicenseViewHolder.Footer -> {/* no op */}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoftwareLicenseViewHolder {
        // Any view type other than Item or Footer throws.
        return when (viewType) {
            ViewType.Item.value -> SoftwareLicenseViewHolder.Item(parent)
            ViewType.Footer.value -> SoftwareLicenseViewHolder.Footer(parent)
            else -> throw RuntimeException()
        }
    }

    override fun getItemCount(): Int = softwareLicenseList.size + 1 // +1 keep space for footer

}

package com.vallazo.licenses.presentation.feature.licenseList.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.vallazo.licenses.R
import com.vallazo.licenses.application.value.SoftwareLicense

sealed class SoftwareLicenseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class Item(parent: ViewGroup) : SoftwareLicenseViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.licenses_item_software_license_list, parent, false)) {

        /**
         * Views are looked up again on every bind.
         */
        fun bind(softwareLicense: SoftwareLicense, listener: (SoftwareLicense) -> Unit) {
            itemView.findViewById<AppCompatTextView>(R.id.licenseName).text = softwareLicense.name
            itemView.findViewById<AppCompatTextView>(R.id.licenseCopyright).text = softwareLicense.copyrightNotice
            // License names are joined with joinToString's default comma-and-space separator.
            itemView.findViewById<AppCompatTextView>(R.id.licenseType).text = softwareLicense.licenses.joinToString()

            // The listener is replaced on each bind, so a recycled row reports the license it
            // currently shows.
            itemView.setOnClickListener { listener(softwareLicense) }
        }
    }

    class Footer(parent: ViewGroup) : SoftwareLicenseViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.licenses_footer_software_license_list, parent, false))
}

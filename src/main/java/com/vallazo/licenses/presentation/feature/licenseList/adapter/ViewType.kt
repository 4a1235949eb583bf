package com.vallazo.licenses.presentation.feature.licenseList.adapter

/**
 * The adapter's two row kinds; value is the RecyclerView view type.
 */
internal enum class ViewType(val value: Int) {
    /**
     * value is what the adapter returns as view type; the two values must stay distinct.
     */
    Item(0),
    Footer(1)
}

package com.vallazo.presentation.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, @LayoutRes layoutId: Int) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
) {

    /**
     * The callback may be null; implementations must then skip click handling.
     */
    abstract fun bind(item: T, callback: RowCallback<T>?)

    abstract fun clean()

    /**
     * Contravariant, so a callback for a supertype can serve rows of a subtype.
     */
    interface RowCallback<in T> {
        fun rowClick(view:View, position: Int, item: T)

        /**
         * The app's location rows report their favourite toggle here; rows without one never call it.
         */
        fun favoritesClick(item: T, isFavoriteEnabled: Boolean) {}
    }
}

/*
 * Binds the fastest-available row of the location search list, which shows no row data and only
 * forwards throttled clicks to the row callback with the holder's adapter position and the stored
 * item. The click subscription is made only while its disposable is disposed, and clean disposes
 * it so the next bind subscribes again.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder

import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.FastestRowItem
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY_MILLISECONDS = 500L

class FastestLocationSearchViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsSearchListAdapterRowItem>(parent, R.layout.view_location_search_fastest_available) {

  private var rowClickDisposable: Disposable = Disposables.disposed()

  private lateinit var item: LocationsSearchListAdapterRowItem.FastestRowItem

  override fun bind(
      item: LocationsSearchListAdapterRowItem,
      callback: BaseViewHolder.RowCallback<LocationsSearchListAdapterRowItem>?
  ) {
    // A row of another kind falls back to a default fastest row, so the item the click handler
    // reads is set.
    this.item = item as? FastestRowItem ?: FastestRowItem()

    if (rowClickDisposable.isDisposed) {
      rowClickDisposable = itemView.clicks()
          .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { callback?.rowClick(itemView, absoluteAdapterPosition, this@FastestLocationSearchViewHolder.item) }
    }
  }

  override fun clean() {
    rowClickDisposable.dispose()
  }
}

/*
 * Binds a country row of the location search list, showing the favorite checkbox, name, flag and a
 * pin when the row is selected, and forwards throttled row and favorite clicks to the row
 * callback. bind stores the row in the item field first. The click handlers read that field when a
 * click arrives, so a recycled holder reports its current row. Each subscription is made only
 * while its disposable is disposed, and clean disposes both so the next bind subscribes again.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationSearchLocationCountryBinding
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.BaseViewHolder.RowCallback
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CountryRowItem
import com.solrenex.ipvanish.presentation.util.setCountryFlag
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Window in which only the first click counts: taps at 0, 200 and 600 ms give events at 0 and 600
 * ms.
 */
private const val CLICK_DELAY_MILLISECONDS = 500L

class CountryLocationSearchViewHolder(parent: ViewGroup) :
  BaseViewHolder<LocationsSearchListAdapterRowItem>(parent, R.layout.view_location_search_location_country) {

  /**
   * Starts disposed so the first bind subscribes; bind replaces it and clean disposes it.
   */
  private var rowClickDisposable: Disposable = Disposables.disposed()

  private var favoriteClickDisposable: Disposable = Disposables.disposed()

  private lateinit var item: LocationsSearchListAdapterRowItem.CountryRowItem

  override fun bind(
        item: LocationsSearchListAdapterRowItem,
        callback: RowCallback<LocationsSearchListAdapterRowItem>?








  ) {
    // A row of any other kind falls back to a default, unselected country row, so the item field
    // is set before anything below reads it.
    this.item = item as? CountryRowItem ?: CountryRowItem(ServerLocation.Country(), isSelected = false)

    ViewLocationSearchLocationCountryBinding.bind(itemView).run {

      locationSearchFavoriteCheckbox.isChecked = this@CountryLocationSearchViewHolder.item.isFavorite
      locationSearchTitleTextView.text = this@CountryLocationSearchViewHolder.item.location.name
      flagImageLayout.flagImageView.setCountryFlag(this@CountryLocationSearchViewHolder.item.location.code)
      flagImageLayout.pinLocationView.visibility =
          if (this@CountryLocationSearchViewHolder.item.isSelected) View.VISIBLE else View.GONE

      // throttleFirst emits on a background scheduler, so observeOn brings the callback back to
      // the main thread; the lambda keeps the callback from the bind that subscribed.
      if (favoriteClickDisposable.isDisposed) {
        favoriteClickDisposable = locationSearchFavoriteCheckbox.clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              callback?.favoritesClick(this@CountryLocationSearchViewHolder.item, locationSearchFavoriteCheckbox.isChecked)
            }
      }
      // Replaces the label of the checkbox click action so screen readers speak favorite or
      // un-favorite with the location name; it is chosen again on every bind because holders are
      // reused.
      if (this@CountryLocationSearchViewHolder.item.isFavorite) {
        ViewCompat.replaceAccessibilityAction(
            locationSearchFavoriteCheckbox,
            ACTION_CLICK,
            itemView.context.getString(
                R.string.talkback_locations_label_un_favorite,
                this@CountryLocationSearchViewHolder.item.location.name
            ),
            null
        )
      } else {
        ViewCompat.replaceAccessibilityAction(
            locationSearchFavoriteCheckbox,
            ACTION_CLICK,
            itemView.context.getString(
                R.string.talkback_locations_label_favorite,
                this@CountryLocationSearchViewHolder.item.location.name
            ),
            null
        )
      }

      if (rowClickDisposable.isDisposed) {
        rowClickDisposable = itemView.clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback?.rowClick(itemView, absoluteAdapterPosition, this@CountryLocationSearchViewHolder.item) }
      }
    }
  }

  override fun clean() {
    rowClickDisposable.dispose()
    favoriteClickDisposable.dispose()
  }
}

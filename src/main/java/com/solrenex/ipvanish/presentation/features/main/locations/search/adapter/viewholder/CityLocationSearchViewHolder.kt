/*
 * Binds a city result row in the location search list: it shows the city name, country flag,
 * selected pin, server count and favorite state, and sends row, expand and favorite clicks to the
 * adapter's RowCallback. Click streams are RxJava subscriptions that each throttle to one click
 * per 500 ms window and deliver on the main thread. They are created on the first bind after they
 * are disposed and released in clean(), so a recycled holder must be cleaned before rebinding to
 * pick up a new callback.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationSearchLocationCityBinding
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.CityRowItem
import com.solrenex.ipvanish.presentation.util.setCountryFlag
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Window for throttleFirst: the first click passes, and any further clicks within the next 500 ms
 * are dropped.
 */
private const val CLICK_DELAY_MILLISECONDS: Long = 500

class CityLocationSearchViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsSearchListAdapterRowItem>(
        parent,
        R.layout.view_location_search_location_city
    ) {

    private lateinit var item: CityRowItem

    /**
     * Start out already disposed so the isDisposed checks in bind create the subscriptions on the
     * first bind.
     */
    private var rowClickDisposable: Disposable = Disposables.disposed()
    private var favoriteClickDisposable: Disposable = Disposables.disposed()

    override fun clean() {
        rowClickDisposable.dispose()
        favoriteClickDisposable.dispose()
    }

    override fun bind(
        item: LocationsSearchListAdapterRowItem,
        callback: BaseViewHolder.RowCallback<LocationsSearchListAdapterRowItem>?
    ) {
        // A row of the wrong type is replaced by a default city, not selected, so binding goes on
        // without a cast failure.
        this.item = (item as? CityRowItem) ?: CityRowItem(ServerLocation.City(), isSelected = false)

        (this.item.location as? ServerLocation.City).let { location ->

            ViewLocationSearchLocationCityBinding.bind(itemView).apply {
                locationSearchFavoriteCheckbox.isChecked = this@CityLocationSearchViewHolder.item.isFavorite
                locationSearchTitleTextView.text = this@CityLocationSearchViewHolder.item.location.name
                flagImageLayout.flagImageView.setCountryFlag(this@CityLocationSearchViewHolder.item.location.country.code)
                flagImageLayout.pinLocationView.visibility = if (this@CityLocationSearchViewHolder.item.isSelected) View.VISIBLE else View.GONE
                // The expand button's title is the city's server count turned into text.
                serversExpandButton.setTitle(location?.serverCount.toString())
                serversExpandButton.isExpanded = this@CityLocationSearchViewHolder.item.isExpanded

                // Subscribes only when no live subscription exists; the handler reads the item
                // field at click time, so later binds change which city is reported without
                // resubscribing, but the callback stays the one captured here.
                if (favoriteClickDisposable.isDisposed) {
                    favoriteClickDisposable = locationSearchFavoriteCheckbox.clicks()
                        .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            callback?.favoritesClick(this@CityLocationSearchViewHolder.item, locationSearchFavoriteCheckbox.isChecked)
                        }
                }

                // This listener is set again on every bind and passes the bind's item parameter
                // with adapterPosition.
                serversExpandButton.setOnClickListener {
                    callback?.rowClick(
                        view = serversExpandButton,
                        position = adapterPosition,
                        item = item
                    )
                }

                // Replaces the checkbox's click action label so screen readers announce favorite
                // or unfavorite with the city name, matching the current favorite state.
                if (this@CityLocationSearchViewHolder.item.isFavorite) {
                    ViewCompat.replaceAccessibilityAction(
                        locationSearchFavoriteCheckbox,
                        AccessibilityActionCompat.ACTION_CLICK,
                        itemView.context.getString(R.string.talkback_locations_label_un_favorite, location?.name),
                        null
                    )
                } else {
                    ViewCompat.replaceAccessibilityAction(
                        locationSearchFavoriteCheckbox,
                        AccessibilityActionCompat.ACTION_CLICK,
                        itemView.context.getString(R.string.talkback_locations_label_favorite, location?.name),
                        null
                    )
                }

                // Same subscribe-once rule as the favorite checkbox; the position is read when the
                // click arrives, not at bind time.
                if (rowClickDisposable.isDisposed) {
                    rowClickDisposable = itemView.clicks()
                        .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            callback?.rowClick(
                                view = itemView,
                                position = absoluteAdapterPosition,
                                item = this@CityLocationSearchViewHolder.item
                            )
                        }
                }

            }
        }
    }
}

/*
 * Binds one city row of the locations list and routes its taps to the row callback. bind picks
 * text color, background and pin visibility from the selection flag, then sets the title, server
 * count, expand state and flag, and wires throttled click streams for the row and the favorite
 * checkbox plus a plain listener for the expand button. The two disposables persist across binds,
 * and a stream is only created while its disposable is disposed, so clean must run before a
 * recycled holder is rebound for the streams to pick up a new callback.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationCityBinding
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem.CityRowItem
import com.solrenex.ipvanish.presentation.util.setCountryFlag
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Window for throttleFirst: after a click is passed on, further clicks within 500 ms are dropped,
 * so taps at 0 ms and 300 ms reach the callback once, while a tap at 600 ms passes again.
 */
private const val CLICK_DELAY_MILLISECONDS = 500L

class CityLocationViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsListAdapterRowItem>(parent, R.layout.view_location_city) {

    /**
     * Both start already disposed so the first bind sees isDisposed true and subscribes; clean
     * disposes them again so the next bind resubscribes.
     */
    private var rowClickDisposable: Disposable = Disposables.disposed()
    private var favoriteClickDisposable: Disposable = Disposables.disposed()

    /**
     * Reassigned on every bind; the click lambdas read this field when a click fires, so they act
     * on the row most recently bound.
     */
    private lateinit var item: CityRowItem

    override fun clean() {
        favoriteClickDisposable.dispose()
        rowClickDisposable.dispose()
    }

    override fun bind(item: LocationsListAdapterRowItem, callback: RowCallback<LocationsListAdapterRowItem>?) {
        // A row of any other type is replaced by a CityRowItem with a default ServerLocation.City,
        // so the unselected, unexpanded and non-favorite defaults drive the view instead of a cast
        // failure.
        this.item = when (item) {
            is CityRowItem -> item
            else -> CityRowItem(location = ServerLocation.City())
        }

        val location = this.item.location as? ServerLocation.City
        val binding = ViewLocationCityBinding.bind(itemView)
        val favoriteCheckbox = binding.favoriteCheckbox

        favoriteCheckbox.isChecked = this.item.isFavorite

        val textColorRes: Int
        val backgroundRes: Int

        // Selection sets the text color and the background as a pair; the same flag also shows the
        // pin icon below.
        if (this.item.isSelected) {
            textColorRes = R.color.locations_item_selected_text_color
            backgroundRes = R.drawable.locations_item_selected_background
        } else {
            textColorRes = R.color.locations_item_text_color
            backgroundRes = R.drawable.locations_item_background
        }

        val expanded = this.item.isExpanded

        itemView.background = ContextCompat.getDrawable(itemView.context, backgroundRes)
        binding.cityTitleTextView.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                textColorRes
            )
        )

        binding.apply {
            cityTitleTextView.text = location?.name
            serversExpandButton.setTitle(location?.serverCount.toString())
            serversExpandButton.isExpanded = expanded
            flagImageLayout.flagImageView.setCountryFlag(location?.country?.code ?: "")
            flagImageLayout.pinLocationView.isVisible = this@CityLocationViewHolder.item.isSelected
        }

        // Subscribes only when no live stream exists, so rebinding without clean keeps the first
        // stream and its captured callback rather than stacking listeners; events are delivered on
        // the main thread.
        if (rowClickDisposable.isDisposed) {
            rowClickDisposable = itemView.clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // adapterPosition is read when the click fires, so it reflects the holder's
                    // position at that moment.
                    callback?.rowClick(itemView, adapterPosition, this.item)
                }
        }

        if (favoriteClickDisposable.isDisposed) {
            favoriteClickDisposable = favoriteCheckbox.clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The checkbox has already toggled when clicks emits, so isChecked is the new
                    // state passed to favoritesClick; the talkback action is then relabeled to the
                    // opposite action, so checked offers un-favorite and unchecked offers
                    // favorite.
                    callback?.favoritesClick(this.item, binding.favoriteCheckbox.isChecked)
                    val text = if (binding.favoriteCheckbox.isChecked) {
                        itemView.context.getString(
                            R.string.talkback_locations_label_un_favorite,
                            location?.name
                        )
                    } else {
                        itemView.context.getString(R.string.talkback_locations_label_favorite, location?.name)
                    }
                    ViewCompat.replaceAccessibilityAction(
                        binding.favoriteCheckbox,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        text,
                        null
                    )
                }
        }

        // The expand button gets a plain listener, replaced on each bind and not throttled, and
        // passes the button itself as the view rather than itemView.
        binding.serversExpandButton.setOnClickListener {
            callback?.rowClick(binding.serversExpandButton, adapterPosition, this.item)
        }

        // Accessibility labels are reset on every bind so a recycled holder announces the current
        // city; the favorite action comes from the stored isFavorite flag, matching what the click
        // handler sets after a toggle.
        binding.apply {
            container.contentDescription = itemView.context.getString(R.string.talkback_locations_label_city, location?.name)
            ViewCompat.replaceAccessibilityAction(
                container,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                itemView.context.getString(R.string.talkback_locations_label_connect),
                null
            )
            ViewCompat.replaceAccessibilityAction(
                favoriteCheckbox,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                if (this@CityLocationViewHolder.item.isFavorite) itemView.context.getString(R.string.talkback_locations_label_un_favorite, location?.name) else itemView.context.getString(R.string.talkback_locations_label_favorite, location?.name),
                null
            )
            ViewCompat.replaceAccessibilityAction(
                serversExpandButton,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                itemView.context.getString(R.string.talkback_locations_label_expand),
                null
            )
        }
    }
}

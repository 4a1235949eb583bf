package com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationCountryBinding
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.solrenex.ipvanish.presentation.util.setCountryFlag
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Country row holder - country name, flag, selection pin and favorite toggle.
 */
internal class CountryLocationViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsListAdapterRowItem>(parent, R.layout.view_location_country) {

    /**
     * Disposable for the row click event
     */
    private var rowClickDisposable: Disposable = Disposables.disposed()

    /**
     * Disposable for the favorite click event
     */
    private var favoriteClickDisposable: Disposable = Disposables.disposed()

    /**
     * Current item value holder for future internal actions
     */
    private lateinit var item: LocationsListAdapterRowItem.CountryRowItem

    /**
     * Dispose the click subscriptions when recycled
     */
    override fun clean() {
        // Both subscriptions must be disposed here, otherwise the isDisposed checks in bind skip
        // resubscribing and a recycled row keeps reporting through the old callback.
        rowClickDisposable.dispose()
        favoriteClickDisposable.dispose()
    }

    /**
     * Bind the item value and callback
     *
     * @param item value to bind [LocationsListAdapterRowItem]
     * @param callback value to bind [RowCallback]
     */
    override fun bind(
        item: LocationsListAdapterRowItem,
        callback: RowCallback<LocationsListAdapterRowItem>?
    ) {
        // safe casting to usable object
        this.item = (item as? LocationsListAdapterRowItem.CountryRowItem)
            ?: LocationsListAdapterRowItem.CountryRowItem(location = ServerLocation.Country())

        // target object and data
        val country = this.item.location as? ServerLocation.Country
        // layout mapping
        bindCountryLocationView(itemView, this.item)

        with(ViewLocationCountryBinding.bind(itemView)) {
            // favorite click observation
            if (favoriteClickDisposable.isDisposed)
                // Subscribed only while disposed, so a rebind without clean() keeps the first
                // subscription; the callback captured then is the one that keeps firing.
                favoriteClickDisposable = favoriteCheckbox.clicks()
                    .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // recalling click receiver
                        callback?.favoritesClick(this@CountryLocationViewHolder.item, favoriteCheckbox.isChecked)

                        // accessibility update
                        ViewCompat.replaceAccessibilityAction(
                            /* view = */ favoriteCheckbox,
                            /* action = */ AccessibilityActionCompat.ACTION_CLICK,
                            /* label = */ itemView.context.getString(
                                if (favoriteCheckbox.isChecked)
                                    R.string.talkback_locations_label_un_favorite
                                else R.string.talkback_locations_label_favorite,
                                /* formatArgs = */ country?.name),
                            /* commandFactory = */ null)
                    }

            // row click observation
            if (!this@CountryLocationViewHolder.item.isAvailable) rowClickDisposable.dispose()
            if (this@CountryLocationViewHolder.item.isAvailable && rowClickDisposable.isDisposed)
                // A row that was unavailable when first bound gets no click subscription; once
                // subscribed, later binds keep it while the item stays available, and drop it
                // when the item becomes unavailable.
                rowClickDisposable = itemView.clicks()
                    .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // recalling click receiver
                        callback?.rowClick(itemView, bindingAdapterPosition, this@CountryLocationViewHolder.item)
                    }
        }
    }

    /**
     * Shared with places outside the adapter, such as a tutorial row, so styling is kept static
     * and free of click subscriptions.
     */
    companion object {
        /**
         * Maps the country item onto the given row view
         *
         * @param isTutorial tutorial view identification - in this case the row content is hidden
         * from the accessibility service and no accessibility click actions are set
         */
        fun bindCountryLocationView(
            itemView: View,
            item: LocationsListAdapterRowItem.CountryRowItem,
            isTutorial: Boolean = false,
        ) {
            // target object and data
            val country = item.location as? ServerLocation.Country
            with(ViewLocationCountryBinding.bind(itemView)) {

                // common data
                favoriteCheckbox.isChecked = item.isFavorite

                // styling initial container properties
                var backgroundResource =
                    R.drawable.locations_item_background
                // Unavailable rows get the muted text color unless selected, since the selected
                // color below overrides it.
                var textColorResource =
                    if (!item.isAvailable) R.color.locations_item_not_available_color else R.color.locations_item_text_color

                // specific styling for selected values
                if (item.isSelected) {
                    // Selection wins over availability for both text color and background.
                    textColorResource = R.color.locations_item_selected_text_color
                    backgroundResource = R.drawable.locations_item_selected_background
                }

                // common styling
                itemView.background = ContextCompat.getDrawable(itemView.context, backgroundResource)
                // With isTutorial set this color is later replaced by the primary color, so the
                // last setTextColor call decides.
                countryTitleTextView.setTextColor(ContextCompat.getColor(itemView.context, textColorResource))

                // country name with data
                countryTitleTextView.text =
                    if (item.isAvailable) country?.name
                    else String.format(itemView.context.getString(R.string.locations_item_not_available_label), country?.name)

                // Tutorial rows hide the whole container from accessibility, which is why no
                // content description is set for them.
                if (isTutorial) {
                    viewCountryContainer.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                } else {
                    // accessibility support
                    viewCountryContainer.contentDescription = itemView.context.getString(
                        R.string.talkback_locations_label_country,
                        country?.name
                    )
                }

                // flag image binding
                flagImageLayout.flagImageView.setCountryFlag(country?.code ?: "")
                // pin areas
                flagImageLayout.pinLocationView.visibility = if (item.isSelected) View.VISIBLE else View.GONE

                // Accessibility click labels are only set outside the tutorial; a tutorial row
                // keeps whatever labels the view already had.
                if (isTutorial) {
                    countryTitleTextView.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_primary
                        )
                    )
                } else {
                    // click action accessibility actions replacements
                    ViewCompat.replaceAccessibilityAction(
                        /* view = */ viewCountryContainer,
                        /* action = */ AccessibilityActionCompat.ACTION_CLICK,
                        /* label = */ itemView.context.getString(R.string.talkback_locations_label_connect),
                        /* commandFactory = */ null
                    )

                    // Label reflects the favorite state at bind time; the click subscription
                    // updates it again after each toggle using the checkbox state.
                    ViewCompat.replaceAccessibilityAction(
                        /* view = */ favoriteCheckbox,
                        /* action = */ AccessibilityActionCompat.ACTION_CLICK,
                        /* label = */ if (item.isFavorite) itemView.context.getString(
                            R.string.talkback_locations_label_un_favorite,
                            country?.name
                        )
                        else itemView.context.getString(
                            R.string.talkback_locations_label_favorite,
                            country?.name
                        ),
                        /* commandFactory = */ null
                    )
                }
            }
        }
    }
}

// click delay milliseconds
private const val CLICK_DELAY_MILLISECONDS = 500L

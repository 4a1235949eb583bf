/*
 * Binds one server row: the host name cut at its first dot, the ping latency and the load, with a
 * different color, background and pin icon when the server is selected. bind casts the item and
 * falls back to a default row when the type does not match. It then styles and fills the views and
 * subscribes to row clicks once. Last it builds the accessibility description from text already
 * placed on the views, so the name and ping text must be set before that step. clean disposes the
 * click subscription so the next bind creates a fresh one.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationsServerPingLoadBinding
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import com.vallazo.presentation.feature.BaseViewHolder
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.value.LocationsListAdapterRowItem
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Server details row holder - server name, ping and load values.
 */
internal class ServerPingLoadViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsListAdapterRowItem>(parent, R.layout.view_locations_server_ping_load) {

    /**
     * Disposable for the row click event
     */
    private var rowClickDisposable: Disposable = Disposables.disposed()

    /**
     * Current item value holder for future internal actions
     */
    private lateinit var item: LocationsListAdapterRowItem.ServerPingLoadRowItem

    /**
     * Dispose the click subscription when recycled
     */
    override fun clean() {
        // Leaving the subscription disposed is what lets the following bind() pass its isDisposed
        // check and subscribe again.
        rowClickDisposable.dispose()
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
        this.item = (item as? LocationsListAdapterRowItem.ServerPingLoadRowItem)
            ?: LocationsListAdapterRowItem.ServerPingLoadRowItem(serverPing = ServerPing(0L, ServerLocation.Server()))

        // target object and data
        val server = this.item.serverPing.serverLocation

        // server name export
        var serverName: CharSequence = removeDomainFromServerName(server.name)
        // ping export
        val ping = this.item.serverPing.latency
        // load export
        val load = server.load

        with(ViewLocationsServerPingLoadBinding.bind(itemView)) {
            // styling initial container view properties
            var textColorResource = R.color.locations_item_text_color
            // Unselected defaults; the selected branch overrides both, and the one resulting color
            // is applied to the name, ping and load texts alike.
            var backgroundResource = R.drawable.locations_item_background

            // specific styling for selected values
            if (this@ServerPingLoadViewHolder.item.isSelected) {
                textColorResource = R.color.locations_item_selected_text_color
                backgroundResource = R.drawable.locations_item_selected_background
                // A trailing space is appended and then replaced visually by the pin drawable: for
                // "abc" the text becomes "abc " of length 4, and the span covers index 3 to 4,
                // which is only the added space.
                serverName = SpannableString("$serverName ").apply {
                    setSpan(
                        /* what = */ ImageSpan(itemView.context, R.drawable.ic_last_selected_location_pin),
                        /* start = */ length - 1,
                        /* end = */ length,
                        /* flags = */ Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            // common styling
            itemView.background = ContextCompat.getDrawable(itemView.context, backgroundResource)
            serverTextView.setTextColor(ContextCompat.getColor(itemView.context, textColorResource))

            // server name with data
            serverTextView.text = serverName

            // ping layout container properties with data
            pingTextView.setTextColor(ContextCompat.getColor(itemView.context, textColorResource))
            // Zero or negative latency, including the 0L of the fallback item, shows the
            // empty-ping label instead of a number.
            pingTextView.text =
                if (ping <= 0L) itemView.context.getString(R.string.locations_fragment_label_ping_empty_ping)
                else itemView.context.getString(
                    /* resId = */ R.string.locations_fragment_label_ping_placeholder,
                    /* formatArgs= */ ping.toString()
                )

            // load layout container properties with data
            loadTextView.setTextColor(ContextCompat.getColor(itemView.context, textColorResource))
            // Load is shown through plain toString(), with no unit or formatting, and the same
            // string feeds the accessibility description below.
            loadTextView.text = load.toString()


            // click observation
            if (rowClickDisposable.isDisposed)
                // Subscribes only when no live subscription exists, so a holder rebound without
                // clean() keeps the callback captured at its first bind; the item is read through
                // the field at click time, so it is always the latest bound one. throttleFirst
                // drops further clicks within 500 ms.
                rowClickDisposable = itemView.clicks()
                    .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // recalling click receiver
                        callback?.rowClick(itemView, adapterPosition, this@ServerPingLoadViewHolder.item)
                    }

            // Reads back the displayed ping text and strips a trailing "ms": if the text were "42
            // ms" this yields "42". The empty-ping label passes through unchanged unless it ends
            // in "ms".
            val ms = pingTextView.text
                .toString()
                .removeSuffix("ms")
                .trim()

            // Uses the displayed name, so for a selected row it includes the trailing character
            // carrying the pin span.
            serverDetailsContainer.contentDescription = itemView.context.getString(
                R.string.talkback_locations_label_server_details,
                serverTextView.text,
                ms,
                load.toString()
            )

            // accessibility actions
            ViewCompat.replaceAccessibilityAction(
                /* view = */ serverDetailsContainer,
                /* action = */ AccessibilityActionCompat.ACTION_CLICK,
                /* label = */ itemView.context.getString(R.string.talkback_locations_label_connect),
                /* commandFactory = */ null
            )
        }
    }

    /**
     * Keeps everything before the first dot: "abc.def.ghi" becomes "abc", and a name without a dot
     * is returned unchanged.
     */
    private fun removeDomainFromServerName(name: String): String {
        val domainStartIndex = name.indexOf('.')
        if (domainStartIndex >= 0) {
            return name.removeRange(startIndex = domainStartIndex, endIndex = name.length)
                .toString()
        }
        return name
    }
}

private const val PING_MS_REPLACEMENT = "milliseconds"

private const val PING_MS_TEXT = "ms"

// click delay milliseconds
private const val CLICK_DELAY_MILLISECONDS = 500L

/*
 * Binds a server row of the location search list, showing the server name without its domain, its
 * ping and its load. Selected rows get their own background and text color and a pin image after
 * the name. Row clicks are throttled and forwarded to the row callback with the holder's adapter
 * position. The subscription is made only while its disposable is disposed, and clean disposes it.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewLocationsServerPingLoadBinding
import com.solrenex.ipvanish.domain.value.server.ServerLocation
import com.solrenex.ipvanish.domain.value.server.ServerPing
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.BaseViewHolder.RowCallback
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.value.LocationsSearchListAdapterRowItem.ServerPingLoadRowItem
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY_MILLISECONDS = 500L

class ServerPingLoadViewHolder(parent: ViewGroup) :
    BaseViewHolder<LocationsSearchListAdapterRowItem>(parent, R.layout.view_locations_server_ping_load) {

  private var rowClickDisposable: Disposable = Disposables.disposed()

  private lateinit var item: LocationsSearchListAdapterRowItem.ServerPingLoadRowItem

  override fun bind(item: LocationsSearchListAdapterRowItem, callback: RowCallback<LocationsSearchListAdapterRowItem>?) {
    // A row of another kind falls back to a default server row with latency 0, which shows the
    // empty ping text.
    this.item = item as? ServerPingLoadRowItem
        ?: ServerPingLoadRowItem(serverPing = ServerPing(0, ServerLocation.Server()))

    val serverPing = this@ServerPingLoadViewHolder.item.serverPing
    val title = removeDomainFromServerName(serverPing.serverLocation.name)
    val latency = serverPing.latency
    val load = serverPing.serverLocation.load

    ViewLocationsServerPingLoadBinding.bind(itemView).run {

      // Background and text color are picked together from the selected flag and applied to all
      // three text views.
      val backgroundDrawable: Int
      val textColor: Int
      if (this@ServerPingLoadViewHolder.item.isSelected) {
        backgroundDrawable = R.drawable.locations_item_selected_background
        textColor = R.color.locations_item_selected_text_color
      } else {
        backgroundDrawable = R.drawable.locations_item_background
        textColor = R.color.locations_item_text_color
      }

      itemView.background = ContextCompat.getDrawable(itemView.context, backgroundDrawable)

      serverTextView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
      serverTextView.text = when {
        // A space is added after the title and the pin image span covers just that space: for
        // "nyc" the text is "nyc " with length 4, so the span runs from 3 to 4.
        this@ServerPingLoadViewHolder.item.isSelected -> SpannableString("$title ").apply {
          setSpan(
              ImageSpan(itemView.context, R.drawable.ic_last_selected_location_pin),
              length - 1,
              length,
              Spanned.SPAN_INCLUSIVE_INCLUSIVE
          )
        }
        else -> title
      }

      pingTextView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
      // Zero or negative latency shows the empty ping text; a latency of 42 is formatted into the
      // placeholder string as "42".
      pingTextView.text = when {
        latency <= 0 -> itemView.context.getString(R.string.locations_fragment_label_ping_empty_ping)
        else -> itemView.context.getString(R.string.locations_fragment_label_ping_placeholder, latency.toString())
      }

      loadTextView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
      loadTextView.text = load.toString()

      if (rowClickDisposable.isDisposed) {
        rowClickDisposable = itemView.clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback?.rowClick(itemView, adapterPosition, this@ServerPingLoadViewHolder.item) }
      }
    }
  }

  override fun clean() {
    rowClickDisposable.dispose()
  }

  /**
   * Cuts the name at its first dot: "nyc-a01.example.net" gives "nyc-a01", a name without a dot is
   * returned unchanged, and a name starting with a dot gives an empty string.
   */
  private fun removeDomainFromServerName(serverName: String): String {
    serverName.indexOf('.').apply {
      return if (this >= 0) serverName.removeRange(this, serverName.length) else serverName
    }
  }
}

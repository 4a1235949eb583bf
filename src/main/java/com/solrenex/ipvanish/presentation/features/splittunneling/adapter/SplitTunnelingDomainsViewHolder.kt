/*
 * Fills one row from a WebAddress: the alias as the title with the name as the subtitle, or the
 * name alone. On Android 13 and later it also shows a favicon for names that are not numeric.
 * Clicks on the manage button are throttled and passed to the callback with the row's view,
 * position and item. The click subscription lasts from one bind until the next bind or until
 * clean.
 */
package com.solrenex.ipvanish.presentation.features.splittunneling.adapter

import android.net.InetAddresses
import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ViewDomainListItemBinding
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

/**
 * Throttle window: with taps at 0, 200 and 600 ms, the first and third are passed on.
 */
private const val CLICK_DELAY_MILLISECONDS: Long = 500L

class SplitTunnelingDomainsViewHolder(parent: ViewGroup) :
    BaseDomainViewHolder<WebAddress>(parent, R.layout.view_domain_list_item) {

    /**
     * Starts disposed, so nothing needs disposing before the first bind.
     */
    private var domainClickDisposable: Disposable = Disposables.disposed()

    override fun bind(item: WebAddress, callback: DomainCallback<WebAddress>?) {
        with(ViewDomainListItemBinding.bind(itemView)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !InetAddresses.isNumericAddress(
                    item.webAddressName
                )
            ) {
                domainFavIconImage.setImageURI(
                    itemView.context.getString(
                        R.string.split_tunneling_domains_fav_icon_utils_url,
                        item.webAddressName
                    )
                )
            }
            // A blank alias shows the name alone and hides the subtitle.
            if (item.webAddressAlias.isNullOrBlank()) {
                domainTitle.text = item.webAddressName
                domainSubtitle.visibility = View.GONE
            } else {
                domainTitle.text = item.webAddressAlias
                domainSubtitle.visibility = View.VISIBLE
                domainSubtitle.text = item.webAddressName
            }

            // Any earlier subscription is disposed first, so each bind reports its own item and
            // callback.
            domainClickDisposable.dispose()
            if (domainClickDisposable.isDisposed) {
                domainClickDisposable =
                    domainManageOptions.clicks()
                        .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The position is read at click time, so it matches where the row sits
                            // after any moves.
                            callback?.domainClick(itemView, absoluteAdapterPosition, item)
                        }
            }
        }
    }

    override fun clean() {
        // Called from the adapter's onViewRecycled.
        domainClickDisposable.dispose()
    }
}

/*
 * Binds one phone support entry row and reports taps on it to the row callback. Each bind fills
 * the title with the entry's country name in US English, colours the number, formats it for that
 * country and loads the flag image. The click subscription is created once and lives until clean()
 * disposes it, so the next bind after clean() subscribes again. The row's accessibility click
 * action is relabelled with the call string on every bind.
 */
package com.vallazo.presentation.feature.support.phone.adapter.viewholder

import android.telephony.PhoneNumberUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.feature.BaseViewHolder
import com.vallazo.presentation.feature.support.phone.adapter.value.ZendeskPhoneSupportRowItem
import com.vallazo.presentation.util.setImageCacheStrategy
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskViewPhoneSupportEntryBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY_MILLISECONDS = 500L

class ZendeskPhoneSupportEntryViewHolder constructor(
    parent: ViewGroup
) : BaseViewHolder<ZendeskPhoneSupportRowItem>(parent, R.layout.zendesk_view_phone_support_entry) {

    /**
     * Set by each bind and read by the click subscriber, so taps report the entry bound most
     * recently.
     */
    private lateinit var item: ZendeskPhoneSupportRowItem.PhoneEntry
    /**
     * Starts out disposed so the first bind creates the click subscription.
     */
    private var rowClickDisposable: Disposable = Disposables.disposed()

    override fun bind(item: ZendeskPhoneSupportRowItem, callback: RowCallback<ZendeskPhoneSupportRowItem>?) {
        // Header or other rows leave the views untouched and add no click handling.
        if (item !is ZendeskPhoneSupportRowItem.PhoneEntry) return

        this.item = item

        val binding = ZendeskViewPhoneSupportEntryBinding.bind(itemView)
        // Pairing the US language with the entry's region yields an English country name: a
        // country code of "DE" gives "Germany".
        val countryName = Locale(
            Locale.US.language,
            item.contactSupportPhoneEntry.countryCode
        ).getDisplayCountry(Locale.US)

        // Only an entry whose country code equals Locale.US.country ("US") gets the accent colour;
        // every other entry uses the regular phone colour.
        val textColor = if (item.contactSupportPhoneEntry.countryCode == Locale.US.country) {
            R.color.zendesk_phone_support_entry_accent_text_color
        } else {
            R.color.zendesk_phone_support_entry_phone_text_color
        }

        binding.apply {
            phoneSupportViewTitleTextView.text = itemView.context.getString(R.string.zendesk_phone_support_label_support_in_placeholder, countryName)
            phoneSupportViewPhoneTextView.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            phoneSupportViewPhoneTextView.text = PhoneNumberUtils.formatNumber(item.contactSupportPhoneEntry.number, item.contactSupportPhoneEntry.countryCode)
            phoneSupportViewFlagImage.setImageCacheStrategy(item.contactSupportPhoneEntry.flagLocation)
        }

        // The callback captured here is the one passed to the bind that subscribes, until clean()
        // disposes the subscription.
        if (rowClickDisposable.isDisposed) {
            // Reads the holder's current item at click time, so rebinding updates what is reported
            rowClickDisposable = itemView
                .clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    callback?.rowClick(itemView, absoluteAdapterPosition, this.item)
                }
        }

        // Only the label that accessibility services announce for a click changes; with no command
        // given, the click itself is left to the view.
        ViewCompat.replaceAccessibilityAction(
            itemView,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            itemView.context.getString(R.string.zendesk_phone_support_label_call),
            null
        )
    }

    /**
     * Disposing lets the next bind after recycling subscribe again.
     */
    override fun clean() {
        rowClickDisposable.dispose()
    }
}

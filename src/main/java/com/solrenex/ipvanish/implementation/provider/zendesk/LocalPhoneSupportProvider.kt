/*
 * Serves the phone-support time zone and opening hours from Android resources. Each value is
 * wrapped in a Single that succeeds at once, so callers can use it like any other reactive
 * provider.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import android.content.res.Resources
import com.solrenex.ipvanish.R
import com.vallazo.application.provider.PhoneSupportProvider
import io.reactivex.Single

class LocalPhoneSupportProvider(private val resources: Resources) : PhoneSupportProvider {

    /**
     * Each resource is read when the method is called, not when the Single is subscribed, because
     * Single.just takes a value that is already computed.
     */
    override fun getPhoneSupportTimezone(): Single<String> = Single.just(resources.getString(R.string.zendesk_phone_support_time_zone))

    override fun getPhoneSupportStartHour(): Single<Int> = Single.just(resources.getInteger(R.integer.zendesk_phone_support_start_hour))

    override fun getPhoneSupportEndHour(): Single<Int> = Single.just(resources.getInteger(R.integer.zendesk_phone_support_end_hour))
}

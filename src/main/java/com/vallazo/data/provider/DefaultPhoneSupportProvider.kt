package com.vallazo.data.provider

import android.content.res.Resources
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.zendeskmodule.R
import io.reactivex.Single

/**
 * Contains implementation of [PhoneSupportProvider].
 * Contains support operations for phone call requests.
 *
 * @property resources contains java representation (api analog) of [Resources] .
 *
 */
class DefaultPhoneSupportProvider(
    private val resources: Resources
) : PhoneSupportProvider {

    /**
     * Values are read from resources eagerly, when the method is called rather than on
     * subscription.
     */
    override fun getPhoneSupportStartHour(): Single<Int> = Single.just(
        resources.getInteger(R.integer.zendesk_phone_support_start_hour)
    )

    override fun getPhoneSupportEndHour(): Single<Int> = Single.just(
        resources.getInteger(R.integer.zendesk_phone_support_end_hour)
    )

    /**
     * The timezone is returned as the raw resource string, and callers interpret it.
     */
    override fun getPhoneSupportTimezone(): Single<String> = Single.just(
        resources.getString(R.string.zendesk_phone_support_time_zone)
    )
}

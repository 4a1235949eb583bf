/*
 * Supplies phone support start hour, end hour and timezone as separate Singles.
 */
package com.vallazo.application.provider

import io.reactivex.Single

interface PhoneSupportProvider {

    fun getPhoneSupportStartHour(): Single<Int>
    fun getPhoneSupportEndHour(): Single<Int>
    fun getPhoneSupportTimezone(): Single<String>
}

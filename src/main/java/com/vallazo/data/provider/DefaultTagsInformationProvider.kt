/*
 * Supplies the parts that tags are built from, each as a Single: a constant platform identifier,
 * and the device brand and model read from Build.
 */
package com.vallazo.data.provider

import android.os.Build
import com.vallazo.application.provider.TagInformationProvider
import io.reactivex.Single

/**
 * The chat configuration repository appends this to the support chat tag, just as it does with the
 * brand and model.
 */
private const val CHAT_IDENTIFIER = "androidchat"

/**
 * Contains implementation of [TagInformationProvider]
 * Contains basic predefined info for tag.
 */
class DefaultTagInformationProvider : TagInformationProvider {
    override fun getPlatformIdentifier(): Single<String> {
        return Single.just(CHAT_IDENTIFIER)
    }

    override fun getDeviceBrand(): Single<String> {
        return Single.just(Build.BRAND)
    }

    override fun getDeviceModel(): Single<String> {
        return Single.just(Build.MODEL)
    }

}

/*
 * Parses support phone entries out of the JSON string given at construction, using the supplied
 * Gson, and returns them through a Single.
 */
package com.vallazo.data.provider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Completable
import io.reactivex.Single

class DefaultContactSupportProvider(
    private val contactSupportData: String,
    private val contactSupportParser: Gson
) : ContactSupportProvider {
    /**
     * Parsing happens on every subscription rather than at construction, and a Gson failure
     * reaches the subscriber as an error instead of being thrown to the caller.
     */
    override fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>> = Single.fromCallable {
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // ContactSupportPhoneEntry objects.
        val typeToken = object : TypeToken<List<ContactSupportPhoneEntry>>() {}.type
        return@fromCallable contactSupportParser.fromJson<List<ContactSupportPhoneEntry>>(
            contactSupportData,
            typeToken
        )
    }

    override fun sendCommentsToSupport(comments: String): Completable {
        return Completable.complete()
    }
}

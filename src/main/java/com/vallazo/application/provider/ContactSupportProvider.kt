/*
 * Supplies support phone entries and sends user comments to support, each as an Rx result.
 */
package com.vallazo.application.provider

import com.vallazo.implementation.value.ContactSupportPhoneEntry
import io.reactivex.Completable
import io.reactivex.Single

interface ContactSupportProvider {
    fun retrieveSupportNumbers(): Single<List<ContactSupportPhoneEntry>>
    fun sendCommentsToSupport(comments: String): Completable
}

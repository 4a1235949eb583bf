/*
 * Source of the software license list, delivered as a Maybe that may complete with no value.
 */
package com.vallazo.licenses.implementation.input

import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Maybe

interface LicensesInputLocator {

    fun getSoftwareLicenses(): Maybe<List<SoftwareLicense>>
}

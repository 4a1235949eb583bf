/*
 * Repository that returns the license stream it was built with, handing back that same Maybe on
 * every call without loading anything itself.
 */
package com.vallazo.licenses.data.repository

import com.vallazo.licenses.application.repository.SoftwareLicenseeRepository
import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Maybe

class InputSoftwareLicenseeRepository(
        private val softwareLicenses: Maybe<List<SoftwareLicense>>
) : SoftwareLicenseeRepository {

    override fun getAllSoftwareLicenses() = softwareLicenses
}

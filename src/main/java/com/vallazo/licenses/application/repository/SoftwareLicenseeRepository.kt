/*
 * Source of stored licenses; the Maybe may finish without a value.
 */
package com.vallazo.licenses.application.repository

import com.vallazo.licenses.application.value.SoftwareLicense
import io.reactivex.Maybe

interface SoftwareLicenseeRepository {
    fun getAllSoftwareLicenses(): Maybe<List<SoftwareLicense>>
}

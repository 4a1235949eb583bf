/*
 * Declares a source supplying the diagnostics path through an RxJava Single.
 */
package com.vallazo.application.gateway

import io.reactivex.Single

interface DiagnosticsPathGateway {

	fun getDiagnosticsPath(): Single<String>
}

package com.vallazo.application.interactor.annotations

/**
 * Identifies an interactor as a "Rich Interactor", which is responsible for calling [dispose].
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RichInteractor

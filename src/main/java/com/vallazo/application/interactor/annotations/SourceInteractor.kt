package com.vallazo.application.interactor.annotations

/**
 * Identifies an interactor as a "Source Interactor".
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SourceInteractor

/*
 * Defines one analytics event per support-screen action, each reported as a Completable that
 * completes or errors.
 */
package com.vallazo.application.provider

import io.reactivex.Completable

interface AnalyticsProvider {

    fun onContactUsClick(): Completable
    fun onMyTicketsClick(): Completable
    fun onPhoneSupportClick(): Completable
    /**
     * Sends the chosen country code with the event.
     */
    fun onPhoneSupportCountrySelected(countryCode: String): Completable
    fun onPhoneSupportUnavailable(): Completable
    fun onKnowledgeBaseClick(): Completable
    fun onStartChatClick(): Completable
    /**
     * Sends the chosen chat department name with the event.
     */
    fun onDepartmentSelected(department: String): Completable
    fun onVisitSupportSelected(): Completable
    fun onSupportSiteSelected(): Completable
    fun onSendCommentsClick(): Completable
}

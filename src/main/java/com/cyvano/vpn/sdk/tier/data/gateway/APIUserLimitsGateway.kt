/*
 * Fetches the signed-in user's plan limits from the backend and reduces them to a single Tier. The
 * stored access token is sent as a bearer header, and request errors are converted by the
 * delegated ApiThrowableMapper. The plan list is then filtered to the entry whose id matches the
 * response's planId. An unlimited response becomes a SubscriptionTier and any other a
 * BandwidthTier, with epoch-second timestamps converted through epochToDate.
 */
package com.cyvano.vpn.sdk.tier.data.gateway

import com.cyvano.vpn.http.api.AuthInfo
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource
import com.cyvano.vpn.sdk.tier.data.datasource.UserLimitsDataSource.GetUserPlanLimitsResponse
import com.cyvano.vpn.sdk.tier.data.failure.UserNotLoggedIn
import com.cyvano.vpn.sdk.tier.data.failure.map.ApiThrowableMapper
import com.cyvano.vpn.sdk.tier.data.failure.map.ThrowableMapper
import com.cyvano.vpn.sdk.tier.data.util.onErrorMapThrowable
import com.cyvano.vpn.sdk.tier.domain.gateway.ExternalUserLimitsGateway
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthTier
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthValue
import com.cyvano.vpn.sdk.tier.domain.model.BandwidthValue.BandwidthUnit
import com.cyvano.vpn.sdk.tier.domain.model.EmptyDate
import com.cyvano.vpn.sdk.tier.domain.model.SubscriptionTier
import com.cyvano.vpn.sdk.tier.domain.model.Tier
import com.cyvano.vpn.sdk.tier.domain.model.TimeIntervalValue
import com.cyvano.vpn.sdk.tier.domain.model.TimeIntervalValue.TimeIntervalUnit
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

/**
 * Handles fetching the User's Current Tier Data via the Backend Endpoint, and returns the plan with
 * the limits based upon the User's Current Plan.
 */
open class APIUserLimitsGateway(
    private val purchaseApi: UserLimitsDataSource,
    private val limitsEndpoint: String,
    private val authInfo: AuthInfo,
    gson: Gson
) : ExternalUserLimitsGateway, ThrowableMapper by ApiThrowableMapper(gson) {

    /**
     * Fetches the User's Current Plan along with the Limits for that User from the API
     */
    private fun getUserPlanLimitsWithToken(accessToken: String): Single<GetUserPlanLimitsResponse> {
        return purchaseApi.getUserPlanLimits(
            authHeader = "Bearer $accessToken",
            limitsEndpoint = limitsEndpoint
        )
    }

    /**
     * Finds the plan with the limits associated to the user
     */
    override fun getCurrentTier(): Maybe<Tier> {

        // The token is read once per call. A null token skips the request and yields a
        // UserNotLoggedIn error.
        val accessToken = authInfo.accessToken

        return accessToken?.let {
            // Request errors are handed to mapThrowable from the ApiThrowableMapper delegate. If
            // currentPlans is null or has no entry matching planId, the Maybe completes empty. If
            // several entries match, only the first is mapped.
            getUserPlanLimitsWithToken(it)
                .onErrorMapThrowable { mapThrowable(it) }
                .flatMapMaybe { response ->
                    Observable.fromIterable(response.currentPlans.orEmpty())
                        .filter { it.planId == response.planId }
                        .map {
                            // The response-level isUnlimited flag, not the plan, picks the tier
                            // type. For example, true gives a SubscriptionTier that expires at
                            // subscriptionEndDate, with durationInDays (0 when absent) as a day
                            // interval.
                            if (response.isUnlimited) {
                                SubscriptionTier(
                                    name = it.name,
                                    expireDate = epochToDate(response.subscriptionEndDate),
                                    duration = TimeIntervalValue(
                                        value = it.durationInDays ?: 0,
                                        unit = TimeIntervalUnit.DAY
                                    )
                                )
                            } else {
                                // For metered plans, expiry is the plan's own expiresAt. Refill
                                // time comes from the first bandwidth bucket with the same planId,
                                // or EmptyDate if there is none. Max and used gigabytes are taken
                                // from the response.
                                BandwidthTier(
                                    name = it.name,
                                    expireDate = epochToDate(it.expiresAt),
                                    autoRefillAt = epochToDate(
                                        response.bandwidthBucket
                                            ?.firstOrNull { bucket -> bucket.planId == it.planId }
                                            ?.autoRefillAt
                                    ),
                                    totalData = BandwidthValue(
                                        value = response.bandwidthGbMax,
                                        unit = BandwidthUnit.GIGABYTE
                                    ),
                                    dataUsed = BandwidthValue(
                                        value = response.bandwidthGbUsed,
                                        unit = BandwidthUnit.GIGABYTE
                                    )
                                )
                            }
                        }
                        .firstElement()
                }
        } ?: Maybe.error(UserNotLoggedIn())
    }

    /**
     * Converts epoch seconds to a Date() object and returns it, if not null, otherwise returns an
     * EmptyDate object.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun epochToDate(expireDateLong: Long?): Date {
        // Returns Date in seconds from epoch to date
        return expireDateLong?.let {
            // Converts seconds to milliseconds, so 90 becomes 90000 ms. A null input yields
            // EmptyDate, so the result is never null.
            Date(it.times(1000))
        } ?: EmptyDate()
    }
}

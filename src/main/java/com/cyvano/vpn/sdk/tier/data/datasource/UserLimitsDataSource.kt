/*
 * Retrofit interface that fetches the user's plan limits as an RxJava Single, along with the
 * Gson-mapped response type. The caller passes the Authorization header and the endpoint path on
 * each call. The response holds overall bandwidth totals, plus optional lists of bandwidth buckets
 * and plans.
 */
package com.cyvano.vpn.sdk.tier.data.datasource

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface UserLimitsDataSource {

    /**
     * subscriptionEndDate, bandwidthBucket and currentPlans are nullable, so callers must handle
     * their absence. The remaining fields are declared non-null.
     */
    class GetUserPlanLimitsResponse(
        @field:SerializedName("map_id") var planId : Int,
        @field:SerializedName("is_unlimited") var isUnlimited : Boolean,
        @field:SerializedName("last_update_date") var lastUpdateDate : Long,
        @field:SerializedName("subscription_end_date") var subscriptionEndDate : Long?,
        @field:SerializedName("bandwidth_gb_max") var bandwidthGbMax : Double,
        @field:SerializedName("bandwidth_gb_used", ) var bandwidthGbUsed : Double,
        @field:SerializedName("bandwidth_buckets") var bandwidthBucket : List<BandwidthPlans>?,
        @field:SerializedName("plans") var currentPlans : List<Plans>?,
    ) {
        class BandwidthPlans(
            @field:SerializedName("map_id") var planId : Int,
            @field:SerializedName("auto_refill_at") var autoRefillAt : Long,
            @field:SerializedName("expires_at") val expiresAt : Long,
            @field:SerializedName("started_at") val startedAt : Int,
            @field:SerializedName("gb_used") val gbUsed : Double,
            @field:SerializedName("gb_max") val gbMax : Double,
        )

        class Plans(
            @field:SerializedName("map_id") var planId : Int,
            @field:SerializedName("name") val name : String,
            @field:SerializedName("code") val code : String,
            @field:SerializedName("short_desc") val description : String,
            @field:SerializedName("price") val price : Double,
            @field:SerializedName("expires_at") val expiresAt : Long?,
            @field:SerializedName("is_pending") val isPending : Boolean,
            @field:SerializedName("interval_days") val durationInDays : Int?,
            @field:SerializedName("bandwidth_gb") var bandwidthGB : Double?,
        )

        /**
         * Leaves out planId and both lists, so logged output shows only the scalar limit fields.
         */
        override fun toString(): String {
            return "GetUserPlanLimitsResponse(isUnlimited=$isUnlimited, lastUpdateDate=$lastUpdateDate, subscriptionEndDate=$subscriptionEndDate, bandwidthGbMax=$bandwidthGbMax, bandwidthGbUsed=$bandwidthGbUsed)"
        }

    }

    /**
     * The whole relative path is substituted for the template. encoded = true keeps slashes in it
     * from being percent-escaped, so a multi-segment path reaches the server unchanged.
     */
    @GET("{limits_endpoint}")
    fun getUserPlanLimits(
        @Header("Authorization") authHeader: String,
        @Path("limits_endpoint", encoded = true) limitsEndpoint: String
    ): Single<GetUserPlanLimitsResponse>
}

/*
 * Wraps the RevenueCat Purchases singleton in Rx types so the domain can log a user in, log out
 * and read the current offering as Subscription values. configure logs in by id and completes only
 * for a non-anonymous user, after attaching device identifiers and, when available, the Adjust id.
 * Every configure failure surfaces as UnableToConfigurePurchasesFailure.
 * retrieveAvailableSubscriptions passes each package of the current offering through the two
 * ISO-8601 period parsers and drops packages whose billing period cannot be classified.
 */
package com.solrenex.ipvanish.data.gateway.signup

import com.adjust.sdk.Adjust
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway.RetrieveSubscriptionsFailure
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway.UnableToClearConfigurationFailure
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway.UnableToConfigurePurchasesFailure
import com.solrenex.ipvanish.domain.value.signup.UserInfo
import com.solrenex.ipvanish.domain.value.subscription.Price
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import io.reactivex.Completable
import io.reactivex.Maybe
import java.time.Period
import timber.log.Timber

class RevenueCatPurchasesGateway : PurchasesGateway {

    /**
     * A null id fails at once without reaching RevenueCat. A successful login can still fail when
     * RevenueCat reports the user as anonymous, so only an identified user gets device identifiers
     * collected and completes.
     */
    override fun configure(id: String?): Completable = Completable
        .create { emitter ->
            Purchases.debugLogsEnabled = false
            id?.let { userId ->
                Purchases.sharedInstance
                    .logInWith(
                        userId,
                        { emitter.tryOnError(UnableToConfigurePurchasesFailure()) }
                    ) { _, _ ->
                        when {
                            Purchases.sharedInstance.isAnonymous -> {
                                emitter.tryOnError(UnableToConfigurePurchasesFailure())
                            }
                            else -> {
                                Purchases.sharedInstance.collectDeviceIdentifiers()
                                // A missing Adjust id is only logged and does not fail
                                // configuration.
                                if (Adjust.getAdid() != null) {
                                    Purchases.sharedInstance.setAdjustID(Adjust.getAdid())
                                    Timber.i("Adjust id set correctly")
                                } else {
                                    Timber.e("Adjust id could not be obtained")
                                }
                                emitter.onComplete()
                            }
                        }
                    }
            } ?: emitter.tryOnError(UnableToConfigurePurchasesFailure())
        }
        .onErrorResumeNext { _ -> Completable.error(UnableToConfigurePurchasesFailure()) }

    override fun configure(userInfo: UserInfo): Completable = configure(userInfo.id)

    /**
     * On a logout error, a disposed subscriber gets onComplete instead of onError, so the failure
     * is not passed to RxJava's global handler as an undeliverable error.
     */
    override fun clearConfiguration(): Completable = Completable
        .create { emitter ->
            Purchases.sharedInstance.logOutWith(
                { if (emitter.isDisposed) emitter.onComplete() else emitter.onError(UnableToClearConfigurationFailure()) },
                { emitter.onComplete() }
            )
        }

    /**
     * Completes empty, rather than failing, when there is no current offering, the offering has no
     * packages, or none of its packages has a recognised billing period.
     */
    override fun retrieveAvailableSubscriptions(): Maybe<List<Subscription>> = Maybe
        .create { emitter ->
            Purchases.sharedInstance.getOfferingsWith(
                { if (emitter.isDisposed) emitter.onComplete() else emitter.tryOnError(RetrieveSubscriptionsFailure()) },
                { offerings ->
                    offerings.current
                        ?.availablePackages
                        ?.takeIf { it.isNotEmpty() }
                        ?.mapNotNull {
                            // The two periods are parsed independently. An unrecognised trial only
                            // leaves trialType null, while an unrecognised billing period makes
                            // the package map to null, and mapNotNull drops it.
                            val subscriptionPeriod = it.product.subscriptionPeriod
                            val type = createSubscriptionType(subscriptionPeriod)
                            val freeTrialPeriod = it.product.freeTrialPeriod
                            val trialType = createTrialType(freeTrialPeriod)

                            type
                                ?.let { subscriptionType ->
                                    Subscription(
                                        it.product.sku,
                                        it.product.description,
                                        Price(
                                            it.product.price,
                                            it.product.priceAmountMicros,
                                        ),
                                        Price(
                                            it.product.introductoryPrice,
                                            it.product.introductoryPriceAmountMicros,
                                        ),
                                        it.product.title,
                                        subscriptionType,
                                        trialType,
                                    )
                                }
                        }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { emitter.onSuccess(it) }
                    // In a Maybe, onComplete after onSuccess is ignored, so this call only ends
                    // the stream when nothing was emitted above.
                    emitter.onComplete()
                }
            )
        }

    /**
     * Checks units from largest to smallest and keeps only the first nonzero one. For example,
     * P1Y6M gives Year(1), P14D is a whole number of weeks and gives Week(2), and P10D gives
     * Day(10). A zero period or unparsable text gives null.
     */
    private fun createSubscriptionType(subscriptionPeriod: String): Subscription.SubscriptionType? =
        try {
            val period = Period.parse(subscriptionPeriod)
            when {
                period.years > 0 -> Subscription.SubscriptionType.Year(period.years)
                period.months > 0 -> Subscription.SubscriptionType.Month(period.months)
                period.days > 0 && period.days % DAYS_IN_A_WEEK == 0 -> Subscription.SubscriptionType.Week(period.days / DAYS_IN_A_WEEK)
                period.days > 0 -> Subscription.SubscriptionType.Day(period.days)
                else -> null
            }
        } catch (exception: Exception) {
            Timber.w(
                exception,
                "Could not create subscription type for period: $subscriptionPeriod, ignoring subscription."
            )
            null
        }

    /**
     * Only the day part counts. P7D, or P1W which parses to seven days, gives Day(7), while a
     * month-based trial such as P1M has zero days and yields null, as does unparsable text.
     */
    private fun createTrialType(freeTrialPeriod: String) = try {
        val period = Period.parse(freeTrialPeriod)
        when {
            period.days > 0 -> Subscription.TrialType.Day(period.days)
            else -> null
        }
    } catch (exception: Exception) {
        Timber.w(
            exception,
            "Could not create trial type for period: $freeTrialPeriod, ignoring subscription."
        )
        null
    }
}

/**
 * Divisor used to express day counts that are exact multiples of a week as Week values.
 */
private const val DAYS_IN_A_WEEK = 7

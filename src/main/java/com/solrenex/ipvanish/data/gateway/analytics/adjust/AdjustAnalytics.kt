package com.solrenex.ipvanish.data.gateway.analytics.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Interactor class for logging basic analytics events to Adjust
 */
class AdjustAnalytics {

  /**
   * Track log in event
   */
  fun trackLoginEvent() {
    // Every call passes the same shared AdjustEvent instance held in the companion object, so any
    // parameter added to it stays on all later logins.
    Adjust.trackEvent(loginEvent)
  }

  /**
   * Track creation of account
   */
  fun trackAccountCreationEvent() {
    // Sends the single shared account creation event; nothing distinguishes one sign-up from
    // another.
    Adjust.trackEvent(accountCreationEvent)
  }

  /**
   * Track annual subscription
   */
  fun trackAnnualSubscription() {
    // Each subscription length maps to its own event and token, so adding a new plan length needs
    // a new constant, event and method.
    Adjust.trackEvent(annualSubscriptionPurchased)
  }

  /**
   * Track six months subscription
   */
  fun trackSixMonthsSubscription() {
    Adjust.trackEvent(sixMonthsSubscriptionPurchased)
  }

  /**
   * Track three months subscription
   */
  fun trackThreeMonthsSubscription() {
    Adjust.trackEvent(threeMonthsSubscriptionPurchased)
  }

  /**
   * Track monthly subscription
   */
  fun trackMonthlySubscription() {
    Adjust.trackEvent(monthlySubscriptionPurchased)
  }

  /**
   * Track weekly subscription
   */
  fun trackWeeklySubscription() {
    // The event is built once, when the companion object is first used, from the token constant in
    // AdjustAnalyticsKt.
    Adjust.trackEvent(weeklySubscriptionPurchased)
  }

  /**
   * Companion object
   */
  private companion object {
    /**
     * Event for login
     */
    @Deprecated("Event no longer in use")
    val loginEvent = AdjustEvent(LOGIN_EVENT_TOKEN)

    /**
     * Event for account creation
     */
    @Deprecated("Event no longer in use")
    val accountCreationEvent = AdjustEvent(ACCOUNT_CREATION_EVENT_TOKEN)

    /**
     * Event for annual subscription
     */
    @Deprecated("Event no longer in use")
    val annualSubscriptionPurchased = AdjustEvent(ANNUAL_SUBSCRIPTION_EVENT_TOKEN)

    /**
     * Event for six months subscription
     */
    @Deprecated("Event no longer in use")
    val sixMonthsSubscriptionPurchased = AdjustEvent(SIX_MONTH_SUBSCRIPTION_EVENT_TOKEN)

    /**
     * Event for three months subscription
     */
    @Deprecated("Event no longer in use")
    val threeMonthsSubscriptionPurchased = AdjustEvent(THREE_MONTH_SUBSCRIPTION_EVENT_TOKEN)

    /**
     * Event for monthly subscription
     */
    @Deprecated("Event no longer in use")
    val monthlySubscriptionPurchased = AdjustEvent(MONTHLY_SUBSCRIPTION_EVENT_TOKEN)

    /**
     * Event for weekly subscription
     */
    @Deprecated("Event no longer in use")
    val weeklySubscriptionPurchased = AdjustEvent(WEEKLY_SUBSCRIPTION_EVENT_TOKEN)
  }
}

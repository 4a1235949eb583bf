package com.solrenex.ipvanish.data.gateway.analytics.braze

import android.content.Context
import com.braze.Braze
import com.cyvano.log.TimberBreeze
import com.solrenex.ipvanish.domain.gateway.EngagementGateway
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import io.reactivex.Completable

/**
 * In charge of configure the current user in Braze appropriately passing info like email or braze
 * id, as well as configuring the current braze attributes outside the account information, as the
 * sign-up source of the user
 * @property context the application context
 */
class BrazeEngagementGateway(private val context: Context) : EngagementGateway {
  /**
   * Failures thrown while identifying the user become CouldNotConfigureFailure, so callers only
   * see the domain error type.
   */
  override fun configure(accountDetails: AccountDetails): Completable =
      Completable.fromAction { identifyBrazeUser(accountDetails) }
          .onErrorResumeNext { accountDetails.onConfigureError(it) }

  /**
   * Runs separately from configure, so attributes are written to whatever user Braze currently
   * holds, identified or not.
   */
  override fun configureAttributes(): Completable =
      Completable.fromAction(this::applyBrazeAttributes)
          .onErrorResumeNext { onConfigureAttributesError(it) }

  /**
   * Applies the braze attributes for the user
   */
  private fun applyBrazeAttributes() {
    // currentUser may be null, in which case the attribute is skipped silently and the completable
    // still succeeds.
    Braze.getInstance(context).currentUser?.setCustomUserAttribute(SIGN_UP_KEY, SIGN_UP_VALUE)
    TimberBreeze.i("Braze attributes configured correctly")
  }

  /**
   * Identify the braze user with the account details
   * @param accountDetails the current account details
   */
  private fun identifyBrazeUser(accountDetails: AccountDetails) {
    val brazeId = accountDetails.brazeId
    // A null brazeId makes configure a no-op that completes without error; the email is then never
    // sent.
    if (brazeId != null) {
      // The user is changed before the email is set so that the email lands on the identified
      // user, not on the previous one.
      Braze.getInstance(context).changeUser(brazeId)
      Braze.getInstance(context).currentUser?.setEmail(accountDetails.email)
      TimberBreeze.i("Braze configured correctly for ${accountDetails.email}")
    }
  }

  /**
   * Transform the error on configure into one that the domain is able to understand
   */
  private fun AccountDetails.onConfigureError(throwable: Throwable): Completable {
    // The email is written to the error log here.
    TimberBreeze.e(throwable, "Could not configure Braze for $email")
    return Completable.error(EngagementGateway.CouldNotConfigureFailure())
  }

  /**
   * Transform the error on configure into one that the domain is able to understand
   */
  private fun onConfigureAttributesError(throwable: Throwable): Completable {
    TimberBreeze.e(throwable, "Could not configure Braze attributes")
    return Completable.error(EngagementGateway.CouldNotConfigureFailure())
  }
}

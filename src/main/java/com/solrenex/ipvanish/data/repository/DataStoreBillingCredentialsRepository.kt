/*
 * Stores and reads one pair of billing credentials in a preferences DataStore, encrypting each
 * value with the Encrypter before writing and decrypting it on read. Each read or save first needs
 * the Context held by the weak reference; if it has been collected, the call returns
 * InsufficientRepositoryResourcesFailure without touching the store. IOExceptions from writes
 * become the matching domain failure types. On read, a missing username or password becomes an
 * empty Maybe rather than an error.
 */
package com.solrenex.ipvanish.data.repository

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository.ClearUserCredentialsFailure
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository.InsufficientRepositoryResourcesFailure
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository.SaveUserCredentialsFailure
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.vallazo.nativencrkeyption.Encrypter.Companion.decryptBase64Encoded
import com.vallazo.nativencrkeyption.Encrypter.Companion.encryptAndBase64Encode
import io.reactivex.Completable
import io.reactivex.Maybe
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.NoSuchElementException

private const val BILLING_USERNAME_KEY = "billing_username"

private const val BILLING_PASSWORD_KEY = "billing_password"

/**
 * Implementation of [BillingCredentialsRepository] that persists the billing credentials, encrypted
 * and Base64 encoded, under two string preference keys.
 */
class DataStoreBillingCredentialsRepository(
    private val context: WeakReference<Context>,
    private val dataStore: RxDataStore<Preferences>
) : BillingCredentialsRepository {

  private val usernameKey = stringPreferencesKey(BILLING_USERNAME_KEY)

  private val passwordKey = stringPreferencesKey(BILLING_PASSWORD_KEY)

  override fun clearBillingCredentials(): Completable {
    return dataStore
        .updateDataAsync { currentPreferences ->
          val mutablePreferences = currentPreferences.toMutablePreferences()
          // This removes every key in this DataStore, not only the two credential keys, so any
          // other values stored in it are lost too.
          mutablePreferences.clear()
          mutablePreferences
        }
        .onErrorResumeNext { throwable -> mapClearError(throwable) }
  }

  private fun mapClearError(throwable: Throwable): Completable =
      Completable.error(
          when (throwable) {
            is IOException -> {
              // When the message is null, the exception's simple class name is used instead, so
              // the failure always has a description. Errors that are not IOExceptions pass
              // through unchanged.
              ClearUserCredentialsFailure(throwable.message ?: throwable::class.java.simpleName)
            }
            else -> throwable
          })

  override fun getBillingCredentials(): Maybe<BillingCredentials> {
    // The weak reference is read when this method is called, not when the result is subscribed. A
    // Context present now is then held strongly by the lambda for as long as the stream lives.
    return context
        .get()
        ?.let { context ->
          dataStore
              .data()
              .map { currentPreferences -> decryptCredentials(context, currentPreferences) }
              .onErrorResumeNext { throwable: Throwable -> mapMissingToEmpty(throwable) }
        }
        ?: Maybe.error(
            InsufficientRepositoryResourcesFailure("Decryption failed due to missing a Context"))
  }

  /**
   * Only a NoSuchElementException, such as the one thrown by decryptCredentials, becomes an empty
   * result. Every other error is emitted again as it is.
   */
  private fun mapMissingToEmpty(throwable: Throwable): Maybe<BillingCredentials> =
      when (throwable) {
        is NoSuchElementException -> Maybe.empty()
        else -> Maybe.error(throwable)
      }

  private fun decryptCredentials(
      context: Context,
      currentPreferences: Preferences
  ): BillingCredentials {
    val encodedEncryptedUsername = currentPreferences[usernameKey]
    val encodedEncryptedPassword = currentPreferences[passwordKey]

    // If only one of the two keys exists, the pair is treated as absent. The caller then sees an
    // empty Maybe, not a half-filled BillingCredentials.
    return if (encodedEncryptedUsername != null && encodedEncryptedPassword != null) {
      BillingCredentials(
          username = decryptBase64Encoded(context, encodedEncryptedUsername),
          password = decryptBase64Encoded(context, encodedEncryptedPassword))
    } else {
      throw NoSuchElementException()
    }
  }

  override fun saveBillingCredentials(billingCredentials: BillingCredentials): Completable {
    return context
        .get()
        ?.let { context ->
          dataStore
              .updateDataAsync { currentPreferences ->
                val mutablePreferences = currentPreferences.toMutablePreferences()
                // Both values are encrypted inside the update transform and written in the same
                // returned preferences. Keys other than these two are kept.
                mutablePreferences[usernameKey] =
                    encryptAndBase64Encode(context, billingCredentials.username)
                mutablePreferences[passwordKey] =
                    encryptAndBase64Encode(context, billingCredentials.password)
                mutablePreferences
              }
              .onErrorResumeNext { throwable -> mapSaveError(throwable) }
        }
        ?: Completable.error(
            InsufficientRepositoryResourcesFailure("Encryption failed due to missing a Context"))
  }

  /**
   * This mirrors mapClearError, but maps IOExceptions to SaveUserCredentialsFailure.
   */
  private fun mapSaveError(throwable: Throwable): Completable =
      Completable.error(
          when (throwable) {
            is IOException ->
                SaveUserCredentialsFailure(throwable.message ?: throwable::class.java.simpleName)
            else -> throwable
          })
}

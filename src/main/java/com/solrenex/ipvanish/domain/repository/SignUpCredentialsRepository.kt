/*
 * Reading returns a Maybe that may complete with no credentials, and saving and clearing return
 * Completable.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.value.signup.SignUpCredentials
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Repository interface to store and retrieve sign-up credentials
 */
interface SignUpCredentialsRepository {
    fun getSignUpCredentials(): Maybe<SignUpCredentials>

    fun saveSignUpCredentials(credentials: SignUpCredentials): Completable

    fun clearSignUpCredentials(): Completable


    class UnableToSaveSignUpCredentialsFailure : Failure()
    /**
     * Two failures are plain classes that use Failure's no-argument constructor. The other two are
     * data classes, so two instances with the same message compare equal.
     */
    data class UnableToClearSignUpCredentialsFailure(override val message: String) : Failure(message)
    class UnableToRetrieveSignUpCredentialsFailure : Failure()
    data class InsufficientRepositoryResourcesFailure(override val message: String) : Failure(message)
}

/*
 * Stores sign-up credentials in an RxDataStore, keeping the email as given and the password only
 * in the form returned by Encrypter.encryptAndBase64Encode. Both encryption and decryption need a
 * Context taken from a WeakReference, and if that reference has been cleared, saving and reading
 * fail. Each operation maps raw errors to repository failures. A read of absent credentials, or of
 * credentials rejected with EncryptionInvalidInput, yields an empty Maybe rather than an error.
 * The companion helpers take the repository as a parameter because a companion object cannot reach
 * instance fields on its own.
 */
package com.solrenex.ipvanish.data.repository.signup

import android.content.Context
import com.solrenex.ipvanish.data.SignUpCredentialsProto
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.domain.failure.Failure
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository
import com.solrenex.ipvanish.domain.value.signup.SignUpCredentials
import com.vallazo.nativencrkeyption.Encrypter
import com.vallazo.nativencrkeyption.KeyGenerator
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Function
import java.io.IOException
import java.lang.ref.WeakReference
import timber.log.Timber

class DataStoreSignupCredentialsRepository(
    private val context: WeakReference<Context>,
    private val dataStore: RxDataStore<SignUpCredentialsProto>,
) : SignUpCredentialsRepository {

    /**
     * The Context is resolved first inside Single.create, so a cleared reference becomes an error
     * in the stream instead of a null. Only after that does the DataStore update run with the
     * Context.
     */
    override fun saveSignUpCredentials(credentials: SignUpCredentials): Completable =
        Single.create<Context> { emitAppContext(this, it) }
            .flatMapCompletable { updateSavedCredentials(this, credentials, it) }
            .onErrorResumeNext { mapSaveError(it) }

    /**
     * Email and password are replaced, while every other proto field is carried over from the
     * stored value through toBuilder().
     */
    private fun updateSavedCredentials(
        repository: DataStoreSignupCredentialsRepository,
        credentials: SignUpCredentials,
        unwrappedContext: Context
    ) = repository.dataStore.updateDataAsync {
        it.toBuilder()
            .setEmail(credentials.username)
            .setPassword(Encrypter.encryptAndBase64Encode(unwrappedContext, credentials.password, false))
            .build()
    }

    /**
     * The explicit Function type selects the onErrorResumeNext overload that maps each error to a
     * new source, rather than the one that takes a fixed fallback source.
     */
    override fun getSignUpCredentials(): Maybe<SignUpCredentials> =
        dataStore
            .data()
            .map { toSignUpCredentials(this, it) }
            .onErrorResumeNext(
                Function<Throwable, MaybeSource<SignUpCredentials>> { mapRetrieveError(it) }
            )

    override fun clearSignUpCredentials(): Completable =
        dataStore.updateDataAsync { it.toBuilder().clear().build() }
            .onErrorResumeNext { mapClearError(it) }

    private companion object {

        /**
         * Emits the referenced Context, or fails the Single with
         * InsufficientRepositoryResourcesFailure when the WeakReference has been cleared.
         */
        private fun emitAppContext(
            repository: DataStoreSignupCredentialsRepository,
            emitter: SingleEmitter<Context>
        ) = repository.context.get()
            ?.let { emitter.onSuccess(it) }
            ?: emitter
                .onError(
                    SignUpCredentialsRepository
                        .InsufficientRepositoryResourcesFailure(
                            "Encryption failed due to missing a Context"
                        )
                )

        fun toSignUpCredentials(
            repository: DataStoreSignupCredentialsRepository,
            signUpCredentialsProto: SignUpCredentialsProto
        ): SignUpCredentials {
            // Missing stored credentials are reported as IllegalArgumentException and mapped to an empty result
            return if (signUpCredentialsProto.email.isNullOrEmpty() || signUpCredentialsProto.password.isNullOrEmpty()) {
                throw IllegalArgumentException()
            } else {
                val context =
                    repository.context.get()
                        ?: throw SignUpCredentialsRepository
                            .InsufficientRepositoryResourcesFailure(
                                "Decryption failed due to missing a Context"
                            )

                SignUpCredentials(
                    username = signUpCredentialsProto.email,
                    password = Encrypter.decryptBase64Encoded(context, signUpCredentialsProto.password, false)
                )
            }
        }

        /**
         * An error that is already a Failure keeps its type. Any other error, such as a DataStore
         * write error, becomes UnableToSaveSignUpCredentialsFailure.
         */
        private fun mapSaveError(error: Throwable): Completable {
            Timber.e(error, "Error while saving user registration information")

            return if (error is Failure) {
                Completable.error(error)
            } else {
                Completable.error(
                    SignUpCredentialsRepository.UnableToSaveSignUpCredentialsFailure()
                )
            }
        }

        /**
         * EncryptionInvalidInput and IllegalArgumentException are treated as meaning no saved
         * credentials and complete empty. Any other error becomes
         * UnableToRetrieveSignUpCredentialsFailure.
         */
        private fun mapRetrieveError(error: Throwable): Maybe<SignUpCredentials> {
            Timber.e(error, "An error occurred when retrieving user registration")

            return if (error is KeyGenerator.EncryptionInvalidInput || error is IllegalArgumentException) {
                Maybe.empty<SignUpCredentials>()
            } else {
                Maybe.error<SignUpCredentials>(
                    SignUpCredentialsRepository.UnableToRetrieveSignUpCredentialsFailure()
                )
            }
        }

        /**
         * Only an IOException is wrapped, carrying its message or, when the message is null, its
         * class simple name; for example, a bare IOException gives "IOException". Other errors
         * pass through unchanged and are not logged here.
         */
        private fun mapClearError(error: Throwable): Completable = Completable.error(
            when (error) {
                is IOException -> {
                    SignUpCredentialsRepository.UnableToClearSignUpCredentialsFailure(
                        error.message ?: error::class.java.simpleName
                    )
                }
                else -> error
            }
        )
    }
}

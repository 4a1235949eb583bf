package com.cyvano.vpn.sdk.features.create.data.repository

import android.content.SharedPreferences
import com.cyvano.vpn.sdk.features.create.domain.DeviceInfoRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.UUID

// The key DeviceInfoStore keeps the UUID under, so login and account creation send the same one.
private const val UUID_KEY: String = "vpn:uuid:key"

class DeviceInfoSharedPrefsRepository(private val sharedPreferences: SharedPreferences) : DeviceInfoRepository {

    /**
     * Completes empty when no UUID is stored, since fromCallable treats a null result as empty.
     */
    override val deviceUuid: Maybe<String>
        get() = Maybe.fromCallable { sharedPreferences.getString(UUID_KEY, null) }

    override fun saveUuid(): Completable = Completable.fromAction {
        // commit writes synchronously, so the Completable finishes only after the write; each call
        // replaces any stored UUID with a new random one.
        sharedPreferences.edit().putString(UUID_KEY, UUID.randomUUID().toString()).commit()
    }
}

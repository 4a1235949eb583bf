/*
 * Builds the app's DataStore-backed repositories for one test, each over files whose names start
 * with a fresh random UUID. Tests in the same run therefore never see each other's settings,
 * favorites or counters. Every store is created eagerly while the properties initialise, so a test
 * constructs one AppStores and uses its repositories directly.
 */
package com.solrenex.ipvanish.application.interactor

import android.content.Context
import androidx.datastore.core.Serializer
import androidx.test.core.app.ApplicationProvider
import com.solrenex.ipvanish.data.repository.DataStoreConnectionSettingsRepository
import com.solrenex.ipvanish.data.repository.DataStoreFavoritesRepository
import com.solrenex.ipvanish.data.repository.DataStoreProtocolSettingsRepository
import com.solrenex.ipvanish.data.repository.DataStoreSplitTunnelWebAddressesRepository
import com.solrenex.ipvanish.data.repository.DataStoreSuccessfulConnectionRepository
import com.solrenex.ipvanish.data.repository.serializer.ConnectionSettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.FavoriteLocationSerializer
import com.solrenex.ipvanish.data.repository.serializer.IKEv2SettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.OpenVpnSettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.ServerMetadataProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.SplitTunnelWebAddressesSerializer
import com.solrenex.ipvanish.data.repository.serializer.WireGuardSettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.server.DataStoreServerMetadataRepository
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.data.util.datastore.RxDataStoreBuilder
import com.solrenex.ipvanish.data.util.datastore.RxPreferenceDataStoreBuilder
import java.util.UUID

/**
 * The app's stores and repositories, built as the app's DataStore and repository modules build
 * them, each test on files of its own.
 */
class AppStores {
    /**
     * This is the Robolectric application context of the test that constructs the object, so the
     * files live in that test's app.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every file name starts with this value, so a second AppStores, even in the same app, starts
     * on new and empty files.
     */
    private val run = UUID.randomUUID().toString()

    /**
     * The file for a store is "<run>-<name>.pb". Each store in the class needs a distinct name;
     * otherwise two stores would share one file.
     */
    private fun <T : Any> store(name: String, serializer: Serializer<T>): RxDataStore<T> =
        RxDataStoreBuilder(context = context, fileName = "$run-$name.pb", serializer).build()

    /**
     * This is the preference store, named "<run>-global". The successful-connection repository
     * keeps its count here rather than in a proto file.
     */
    val preferences = RxPreferenceDataStoreBuilder(context, "$run-global").build()
    val connectionSettings = DataStoreConnectionSettingsRepository(store("connection", ConnectionSettingsProtoSerializer()))
    /**
     * The protocol repository takes three separate stores, one for each protocol's settings.
     */
    val protocolSettings = DataStoreProtocolSettingsRepository(
        store("openvpn", OpenVpnSettingsProtoSerializer()),
        store("ikev2", IKEv2SettingsProtoSerializer()),
        store("wireguard", WireGuardSettingsProtoSerializer())
    )
    val favorites = DataStoreFavoritesRepository(store("favorites", FavoriteLocationSerializer()))
    val serverMetadata = DataStoreServerMetadataRepository(store("metadata", ServerMetadataProtoSerializer()))
    val webAddresses = DataStoreSplitTunnelWebAddressesRepository(store("domains", SplitTunnelWebAddressesSerializer()))
    /**
     * This repository shares the preferences store above; no other repository here uses it.
     */
    val successfulConnections = DataStoreSuccessfulConnectionRepository(preferences)
}

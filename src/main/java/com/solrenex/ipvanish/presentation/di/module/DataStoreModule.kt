/*
 * Creates one RxDataStore for each protobuf message type, plus one Preferences store, each tied to
 * the Application context and a fixed file name from DataStoreModuleKt. Each typed store asks
 * Dagger for a Serializer of its message type, and provider methods lower in this module supply
 * them, so store and serializer bindings must stay paired by generic type. Every method is
 * @PerApplication, so within one scoped component each store and serializer is built once and then
 * reused.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Application

import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences

import com.solrenex.ipvanish.data.ConnectionSettingsProto
import com.solrenex.ipvanish.data.FavoriteLocationProto
import com.solrenex.ipvanish.data.IKEv2SettingsProto
import com.solrenex.ipvanish.data.OpenVpnSettingsProto
import com.solrenex.ipvanish.data.ServerMetadataProto
import com.solrenex.ipvanish.data.SignUpCredentialsProto
import com.solrenex.ipvanish.data.WebAddressProto
import com.solrenex.ipvanish.data.WireGuardSettingsProto
import com.solrenex.ipvanish.data.repository.serializer.ConnectionSettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.FavoriteLocationSerializer
import com.solrenex.ipvanish.data.repository.serializer.IKEv2SettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.OpenVpnSettingsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.ServerMetadataProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.SignUpCredentialsProtoSerializer
import com.solrenex.ipvanish.data.repository.serializer.SplitTunnelWebAddressesSerializer
import com.solrenex.ipvanish.data.repository.serializer.WireGuardSettingsProtoSerializer
import com.solrenex.ipvanish.data.util.datastore.RxDataStore
import com.solrenex.ipvanish.data.util.datastore.RxDataStoreBuilder
import com.solrenex.ipvanish.data.util.datastore.RxPreferenceDataStoreBuilder
import com.solrenex.ipvanish.presentation.di.scope.PerApplication

import dagger.Module
import dagger.Provides

@Module
class DataStoreModule {

    /**
     * Dagger matches the serializer parameter by its full generic type,
     * Serializer<SignUpCredentialsProto>. If no provider exists for that exact type, the build
     * fails rather than the app at runtime.
     */
    @PerApplication
    @Provides
    fun providesSignUpCredentialsProtoDataStore(
        application: Application,
        serializer: Serializer<SignUpCredentialsProto>
    ): RxDataStore<SignUpCredentialsProto> {
        // context and fileName are passed by name and the serializer is passed by position after
        // them. Kotlin accepts this only because the serializer sits at its declared position, the
        // third parameter.
        return RxDataStoreBuilder(
            context = application,
            fileName = SIGN_UP_CREDENTIALS_DB_NAME,
            serializer
        ).build()
    }

    @PerApplication
    @Provides
    fun providesConnectionSettingsProtoDataStore(
        application: Application,
        connectionSettingsProtoSerializer: Serializer<ConnectionSettingsProto>
    ): RxDataStore<ConnectionSettingsProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = CONNECTION_SETTINGS_DB_NAME,
            connectionSettingsProtoSerializer
        ).build()
    }

    @PerApplication
    @Provides
    fun providesOpenVpnSettingsProtoDataStore(
        application: Application,
        openVpnSettingsProtoSerializer: Serializer<OpenVpnSettingsProto>
    ): RxDataStore<OpenVpnSettingsProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = OPENVPN_SETTINGS_DB_NAME,
            openVpnSettingsProtoSerializer
        ).build()
    }

    @PerApplication
    @Provides
    fun providesIKEv2SettingsProtoDataStore(
        application: Application,
        iKEv2SettingsProtoSerializer: Serializer<IKEv2SettingsProto>
    ): RxDataStore<IKEv2SettingsProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = WIREGUARD_DB_NAME,
            iKEv2SettingsProtoSerializer
        ).build()
    }

    @PerApplication
    @Provides
    fun providesWireGuardSettingsProtoDataStore(
        application: Application,
        wireGuardSettingsProtoSerializer: Serializer<WireGuardSettingsProto>
    ): RxDataStore<WireGuardSettingsProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = IKEV2_DB_NAME,
            wireGuardSettingsProtoSerializer
        ).build()
    }

    /**
     * Server metadata, favorites and split-tunnel domains follow the same shape, and each gets its
     * own file name, so no two stores share a file.
     */
    @PerApplication
    @Provides
    fun providesServerMetadataProtoDataStore(
        application: Application,
        serializer: Serializer<ServerMetadataProto>
    ): RxDataStore<ServerMetadataProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = SERVER_METADATA_DB_NAME,
            serializer
        ).build()
    }

    @PerApplication
    @Provides
    fun providesFavoriteLocationProtoDataStore(
        application: Application,
        serializer: Serializer<FavoriteLocationProto>
    ): RxDataStore<FavoriteLocationProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = FAVORITES_DB_NAME,
            serializer
        ).build()
    }

    /**
     * The method name says Domains and the message type is WebAddressProto; both refer to the one
     * split-tunnel store backed by DOMAINS_DB_NAME.
     */
    @PerApplication
    @Provides
    fun providesSplitTunnelDomainsProtoDataStore(
        application: Application,
        serializer: Serializer<WebAddressProto>
    ): RxDataStore<WebAddressProto> {
        return RxDataStoreBuilder(
            context = application,
            fileName = DOMAINS_DB_NAME,
            serializer
        ).build()
    }

    /**
     * Serializers are scoped too, so the store and anything else that injects
     * Serializer<SignUpCredentialsProto> receive the same instance.
     */
    @PerApplication
    @Provides
    fun providesSignUpCredentialsProtoSerializer(): Serializer<SignUpCredentialsProto> {
        return SignUpCredentialsProtoSerializer()
    }

    @PerApplication
    @Provides
    fun providesConnectionSettingsProtoSerializer(): Serializer<ConnectionSettingsProto> {
        return ConnectionSettingsProtoSerializer()
    }

    @PerApplication
    @Provides
    fun providesOpenVpnSettingsProtoSerializer(): Serializer<OpenVpnSettingsProto> {
        return OpenVpnSettingsProtoSerializer()
    }

    @PerApplication
    @Provides
    fun providesIKEv2SettingsProtoSerializer(): Serializer<IKEv2SettingsProto> {
        return IKEv2SettingsProtoSerializer()
    }

    @PerApplication
    @Provides
    fun providesWireGuardSettingsProtoSerializer(): Serializer<WireGuardSettingsProto> {
        return WireGuardSettingsProtoSerializer()
    }

    @PerApplication
    @Provides
    fun providesServerMetadataProtoSerializer(): Serializer<ServerMetadataProto> {
        return ServerMetadataProtoSerializer()
    }

    /**
     * The binding is keyed on the return type, Serializer<FavoriteLocationProto>; the concrete
     * class name has no effect on lookup.
     */
    @PerApplication
    @Provides
    fun providesFavoriteLocationProtoSerializer(): Serializer<FavoriteLocationProto> {
        return FavoriteLocationSerializer()
    }

    @PerApplication
    @Provides
    fun providesSplitTunnelDomainsProtoSerializer(): Serializer<WebAddressProto> {
        return SplitTunnelWebAddressesSerializer()
    }

    /**
     * The untyped Preferences store uses a different builder and needs no serializer. Its name,
     * GLOBAL_DATASTORE_NAME, has no .pb suffix, unlike the typed stores.
     */
    @PerApplication
    @Provides
    fun providesRxDataStorePreferences(application: Application): RxDataStore<Preferences> {
        return RxPreferenceDataStoreBuilder(application, GLOBAL_DATASTORE_NAME).build()
    }
}

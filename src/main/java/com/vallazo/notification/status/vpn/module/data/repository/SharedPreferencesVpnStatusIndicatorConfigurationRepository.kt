/*
 * Persists the look of the VPN status indicator separately for each connectivity state, with one
 * SharedPreferences file per state and one key per property. Every public method first passes the
 * requested status through expandGrouped, then loops over the resulting states and opens each
 * state's file via toSharedPreferencesNameSpace. Writes store one typed value under the key from
 * toSharedPreferencesKey. Reads either rebuild a whole VpnNotificationConfiguration through
 * retrieveSettings or return one property paired with its state. Those keys must match the
 * literals read in retrieveSettings, or written values are never seen there.
 */
package com.vallazo.notification.status.vpn.module.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.vallazo.notification.status.vpn.module.data.failure.map.DataThrowableMapper
import com.vallazo.notification.status.vpn.module.data.failure.map.ThrowableMapper
import com.vallazo.notification.status.vpn.module.data.util.onErrorMapThrowable
import com.vallazo.notification.status.vpn.module.domain.model.VpnIndicatorVisibility
import com.vallazo.notification.status.vpn.module.domain.model.VpnNotificationConfiguration
import com.vallazo.notification.status.vpn.module.domain.model.VpnNotificationShape
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConfigurationModelProperties
import com.vallazo.notification.status.vpn.module.domain.repository.VpnStatusIndicatorConfigurationRepository.IndicatorConnectivityStatus

import io.reactivex.Completable
import io.reactivex.Observable

internal class SharedPreferencesVpnStatusIndicatorConfigurationRepository(
    private val context: Context
) : VpnStatusIndicatorConfigurationRepository, ThrowableMapper by DataThrowableMapper() {

    /**
     * Turns a status into the states to visit: AllConnectivityIndicatorStatus yields three
     * concrete states plus itself, and any other status yields just itself.
     * NoNetworkButConnectedToVpn is not part of the grouped set. The set keeps insertion order, so
     * callers see the states in the order added.
     */
    private fun expandGrouped(expandGrouped: IndicatorConnectivityStatus) =
        mutableSetOf<IndicatorConnectivityStatus>().also {
            if (expandGrouped == IndicatorConnectivityStatus.AllConnectivityIndicatorStatus) {
                it.add(IndicatorConnectivityStatus.NetworkAndVpnConnected)
                it.add(IndicatorConnectivityStatus.NetworkConnectedButDisconnectedFromVpn)
                it.add(IndicatorConnectivityStatus.NoNetworkAndDisconnectedFromVpn)
                it.add(IndicatorConnectivityStatus.AllConnectivityIndicatorStatus)
            } else {
                it.add(expandGrouped)
            }
        }


    /**
     * Builds a configuration from one state's file. It starts from a fresh
     * VpnNotificationConfiguration and uses each of its current values as the read default, so an
     * unset key keeps the default. Example: a file holding only width=40 gives width 40 and every
     * other field at its default.
     */
    private fun retrieveSettings(nameSpace: String): VpnNotificationConfiguration {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(nameSpace, Context.MODE_PRIVATE)

        val notificationConfig = VpnNotificationConfiguration()

        notificationConfig.width = sharedPreferences.getInt("width", notificationConfig.width)
        notificationConfig.height = sharedPreferences.getInt("height", notificationConfig.height)
        notificationConfig.backgroundColor =
            sharedPreferences.getInt("backgroundColor", notificationConfig.backgroundColor)
        notificationConfig.elevation =
            sharedPreferences.getInt("elevation", notificationConfig.elevation)
        notificationConfig.icon = sharedPreferences.getInt("icon", notificationConfig.icon)
        notificationConfig.transparency =
            sharedPreferences.getFloat("transparency", notificationConfig.transparency)

        // Shape and visibility are stored as their int value and turned back into the enum through
        // fromValue.
        val shapeValueDefault = notificationConfig.notificationShape.value
        val shapeValue = sharedPreferences.getInt("shape", shapeValueDefault)
        notificationConfig.notificationShape = VpnNotificationShape.fromValue(shapeValue)

        val visibilityValueDefault = notificationConfig.visibility.value
        val visibilityValue = sharedPreferences.getInt("visibility", visibilityValueDefault)
        notificationConfig.visibility = VpnIndicatorVisibility.fromValue(visibilityValue)

        return notificationConfig
    }

    /**
     * Maps a property to its storage key. Property references give the field name, so width gives
     * "width". Shape uses a literal because its field is notificationShape, and that name would
     * not match the "shape" key read in retrieveSettings.
     */
    private fun <T> toSharedPreferencesKey(toSharedPreferencesKey: IndicatorConfigurationModelProperties<T>): String {
        return when (toSharedPreferencesKey) {
            is IndicatorConfigurationModelProperties.WidthIndicatorProperty -> VpnNotificationConfiguration::width.name
            is IndicatorConfigurationModelProperties.HeightIndicatorProperty -> VpnNotificationConfiguration::height.name
            is IndicatorConfigurationModelProperties.ElevationIndicatorProperty -> VpnNotificationConfiguration::elevation.name
            is IndicatorConfigurationModelProperties.TransparencyIndicatorProperty -> VpnNotificationConfiguration::transparency.name
            is IndicatorConfigurationModelProperties.IconIndicatorProperty -> VpnNotificationConfiguration::icon.name
            is IndicatorConfigurationModelProperties.ShapeIndicatorProperty -> "shape"
            is IndicatorConfigurationModelProperties.BackgroundColorIndicatorProperty -> VpnNotificationConfiguration::backgroundColor.name
            is IndicatorConfigurationModelProperties.VisibilityIndicatorProperty -> VpnNotificationConfiguration::visibility.name
        }
    }

    /**
     * Appends a per-state suffix to the shared prefix, so each concrete state gets its own
     * preferences file and the same key can hold a different value in each.
     */
    private fun toSharedPreferencesNameSpace(it: IndicatorConnectivityStatus) =
        when (it) {
            IndicatorConnectivityStatus.NetworkAndVpnConnected -> NOTIFICATION_SETTINGS_SHARED_PREFERENCES_NAMESPACE + "networkConnectedAndDisconnectedFromVpn"
            IndicatorConnectivityStatus.NetworkConnectedButDisconnectedFromVpn -> NOTIFICATION_SETTINGS_SHARED_PREFERENCES_NAMESPACE + "networkAndVpnConnected"
            IndicatorConnectivityStatus.NoNetworkButConnectedToVpn -> NOTIFICATION_SETTINGS_SHARED_PREFERENCES_NAMESPACE + "NoNetworkAndConnectedToVpn"
            IndicatorConnectivityStatus.NoNetworkAndDisconnectedFromVpn -> NOTIFICATION_SETTINGS_SHARED_PREFERENCES_NAMESPACE + "NoNetworkAndDisconnectedFromVpn"
            IndicatorConnectivityStatus.AllConnectivityIndicatorStatus -> ""
        }

    /**
     * Writes one property value into the file of every state from expandGrouped. For
     * AllConnectivityIndicatorStatus that is four files, each edited and applied in turn.
     */
    override fun <T> setVpnStatusIndicatorConfiguration(
        indicatorConfigurationProperty: IndicatorConfigurationModelProperties<T>,
        connectivityStatus: IndicatorConnectivityStatus
    ): Completable =
        Completable.create { emitter ->
            expandGrouped(connectivityStatus).forEach {
                val sharedPreferences = context.getSharedPreferences(
                    toSharedPreferencesNameSpace(it),
                    Context.MODE_PRIVATE
                )
                val edit = sharedPreferences.edit()

                // The runtime type of the carried value picks putFloat or putInt. A value of any
                // other type writes nothing, though apply still runs.
                when (indicatorConfigurationProperty.property) {
                    is Float -> {
                        edit.putFloat(
                            toSharedPreferencesKey(indicatorConfigurationProperty),
                            indicatorConfigurationProperty.property as Float
                        )
                    }

                    is Int -> {
                        edit.putInt(
                            toSharedPreferencesKey(indicatorConfigurationProperty),
                            indicatorConfigurationProperty.property as Int
                        )
                    }
                }

                // apply updates the in-memory preferences at once and saves to disk in the
                // background, so reads right after completion already see the value.
                edit.apply()
            }
            // Completes only after every state's edit has been applied. An exception thrown in the
            // loop goes to onError instead and is then passed through mapThrowable.
            emitter.onComplete()
        }.onErrorMapThrowable { mapThrowable(it) }

    /**
     * Emits one full configuration per expanded state, then completes. A grouped request gives
     * four items in expandGrouped's order, and a single state gives one. Errors here are not
     * mapped.
     */
    override fun getVpnStatusIndicatorConfiguration(
        connectivityStatus: IndicatorConnectivityStatus
    ): Observable<VpnNotificationConfiguration> =
        Observable.create { emitter ->
            expandGrouped(connectivityStatus).forEach {
                emitter.onNext(retrieveSettings(toSharedPreferencesNameSpace(it)))
            }
            emitter.onComplete()
        }

    /**
     * Reads one property per expanded state and emits it paired with that state, so subscribers
     * can tell which state each value came from.
     */
    override fun <T> getVpnStatusIndicatorConfigurationProperty(
        indicatorConfigurationProperty: IndicatorConfigurationModelProperties<T>,
        connectivityStatus: IndicatorConnectivityStatus
    ): Observable<Pair<T, IndicatorConnectivityStatus>> =
        Observable.create { emitter ->
            expandGrouped(connectivityStatus).forEach {
                val sharedPreferences = context.getSharedPreferences(
                    toSharedPreferencesNameSpace(it),
                    Context.MODE_PRIVATE
                )

                // The getter is chosen by the type of the value carried in the argument, not by
                // what is stored. A missing key yields 0 or 0f rather than the configuration
                // defaults used by retrieveSettings, and other types yield Int 0.
                val obj = when (indicatorConfigurationProperty.property) {
                    is Int -> sharedPreferences.getInt(
                        toSharedPreferencesKey(indicatorConfigurationProperty),
                        0
                    )

                    is Float -> sharedPreferences.getFloat(
                        toSharedPreferencesKey(indicatorConfigurationProperty),
                        0f
                    )

                    else -> 0
                }

                // The cast to T is unchecked, so a mismatch between T and the value read surfaces
                // only where the subscriber uses it.
                emitter.onNext(Pair(obj as T, it))
            }
            emitter.onComplete()
        }
}

/**
 * Prefix shared by every per-state file name built in toSharedPreferencesNameSpace.
 */
internal const val NOTIFICATION_SETTINGS_SHARED_PREFERENCES_NAMESPACE = "VpnStatusNotification:configuration:settings:"

private const val SHARED_PREFERENCES_BASE_NAME = "VpnStatusNotification:configuration:settings:"

private const val SHARED_PREFERENCES_NO_NETWORK_DISCONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}NoNetworkAndDisconnectedFromVpn"

private const val SHARED_PREFERENCES_CONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}networkConnectedAndDisconnectedFromVpn"

private const val SHARED_PREFERENCES_DISCONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}networkAndVpnConnected"

private const val SHARED_PREFERENCES_NO_NETWORK_CONNECTED_NAMESPACE =
    "${SHARED_PREFERENCES_BASE_NAME}NoNetworkAndConnectedToVpn"

private const val TRANSPARENCY_KEY = "transparency"
private const val ELEVATION_KEY = "elevation"
private const val BACKGROUND_COLOR_KEY = "backgroundColor"
private const val SHAPE_KEY = "shape"
private const val ICON_KEY = "icon"
private const val WIDTH_KEY = "width"
private const val HEIGHT_KEY = "height"
private const val VISIBILITY_KEY = "visibility"

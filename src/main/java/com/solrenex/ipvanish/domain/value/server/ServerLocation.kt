/*
 * Models a location as a closed hierarchy: a Server nests its City, which nests its Country, while
 * Fastest names no fixed place.
 */
package com.solrenex.ipvanish.domain.value.server

import java.io.Serializable

sealed class ServerLocation : Serializable {

    data class Country(
        val name: String = "",
        val code: String = ""
    ) : ServerLocation()

    data class City(
        val country: Country = Country(),
        val name: String = "",
        val serverCount: Int = 0
    ) : ServerLocation()

    data class Server(
        val city: City = City(),
        val name: String = "",
        val load: Int = 0,
        val longitude: Double = 0.0,
        val latitude: Double = 0.0
    ) : ServerLocation()

    object Fastest : ServerLocation() {
        /**
         * Returns the single Fastest instance on deserialization, so Java serialization never
         * yields a second copy and identity checks still hold.
         */
        private fun readResolve(): Any = Fastest
    }
}

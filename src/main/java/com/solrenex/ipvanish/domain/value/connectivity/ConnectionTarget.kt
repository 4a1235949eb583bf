/*
 * Models a connection target as a closed set of Parcelable values: a server, a city, a country, or
 * the data-free Fastest object, each parcelled through @Parcelize.
 */
package com.solrenex.ipvanish.domain.value.connectivity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConnectionTarget : Parcelable {

    /**
     * Each level nests the one above it: a Server holds its City and a City holds its Country,
     * with empty-string defaults throughout.
     */
    @Parcelize
    data class Server(
        val city: City = City(),
        val name: String = "",
    ) : ConnectionTarget()

    @Parcelize
    data class City(
        val country: Country = Country(),
        val name: String = "",
    ) : ConnectionTarget()

    @Parcelize
    data class Country(
        val code: String = "",
    ) : ConnectionTarget()

    @Parcelize
    object Fastest : ConnectionTarget()
}

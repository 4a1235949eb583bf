/*
 * Builds flag image URLs from a country code and a size level, then loads them into Fresco views.
 * setCountryFlag picks the level from screen density and the TV flag and hands the URL to
 * setImageCacheStrategy. getNotificationUri always uses the LOW level.
 */
package com.solrenex.ipvanish.presentation.util

import android.net.Uri
import android.util.DisplayMetrics
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Locale

private const val SMALL_SIZE_FLAG_LOCATION = "50x34/_flag_"
private const val MEDIUM_SIZE_FLAG_LOCATION = "66x44/_flag_"
private const val LARGE_SIZE_FLAG_LOCATION = "99x66/_flag_"
private const val TV_SMALL_SIZE_FLAG_LOCATION = "320x220/_flag_"
private const val TV_LARGE_SIZE_FLAG_LOCATION = "640x440/_flag_"
private const val IMAGE_FILE_FORMAT = ".png"

/**
 * The URL is the base, then the prefix, then the lowercased code, then ".png". For example, "DE"
 * at LOW ends in "50x34/_flag_de.png". Locale.ENGLISH keeps lowercasing the same on every device
 * locale.
 */
private fun getUriForCountry(countryCode: String, flagDensity: FlagResDensity): Uri =
    Uri.parse("https://static.flags-cdn.example/flags/" + flagDensity.densityText + countryCode.toLowerCase(Locale.ENGLISH)+ IMAGE_FILE_FORMAT)

fun SimpleDraweeView.setCountryFlag(isoCountryCode: String,isTV: Boolean = false) {
    val densityDpi = context.resources.displayMetrics.densityDpi
    // The branches are checked in order, so the TV cases come first, and exactly DENSITY_TV picks
    // TV_LOW. Off TV, 240 dpi or less gives LOW, up to 320 gives MEDIUM, and higher gives HIGH.
    val flagDensity = when{
        isTV && densityDpi <= DisplayMetrics.DENSITY_TV -> FlagResDensity.TV_LOW
        isTV && densityDpi >= DisplayMetrics.DENSITY_TV -> FlagResDensity.TV_HIGH
        densityDpi <= DisplayMetrics.DENSITY_HIGH -> FlagResDensity.LOW
        densityDpi <= DisplayMetrics.DENSITY_XHIGH -> FlagResDensity.MEDIUM
        else -> FlagResDensity.HIGH
    }

    setImageCacheStrategy(getUriForCountry(isoCountryCode, flagDensity))
}

fun getNotificationUri(isoCountryCode: String): Uri  = getUriForCountry(isoCountryCode, FlagResDensity.LOW)

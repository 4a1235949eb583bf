/*
 * Maps each flag size level to the path prefix that comes before the country code in a flag URL.
 */
package com.solrenex.ipvanish.presentation.util

internal enum class FlagResDensity(val densityText: String){
    LOW("50x34/_flag_"),
    MEDIUM("66x44/_flag_"),
    HIGH("99x66/_flag_"),
    TV_LOW("320x220/_flag_"),
    TV_HIGH("640x440/_flag_")
}

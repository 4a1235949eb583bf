@file:JvmName("IPVanishMapComponentModuleKt")

package com.vallazo.ipvanishmapcomponent.implementation

//global constant across file for this module
const val MAP_COMPONENT_LOG_TAG = "IPVanishMapComponent"

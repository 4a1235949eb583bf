/*
 * Internal log tag and the -1 unresolved-location marker.
 */
@file:JvmName("GLProgramContextDataKt")

package com.vallazo.graphicscomponent.domain.model.program

internal const val TAG = "GLProgramContextData"

internal const val INVALID_LOC_ID = -1

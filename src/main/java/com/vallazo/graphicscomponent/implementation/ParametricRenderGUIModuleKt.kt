/*
 * Holds the log tag shared by the renderer's logging setup.
 */
@file:JvmName("ParametricRenderGUIModuleKt")

package com.vallazo.graphicscomponent.implementation

const val PARAMETRIC_RENDERER_LOG_TAG = "ParametricRenderer"

/*
 * Declares one private string constant in a JVM class named ViewModelModuleKt.
 */
@file:JvmName("ViewModelModuleKt")

package com.vallazo.presentation.di.module

private const val SUPPRESS_UNUSED = "unused"

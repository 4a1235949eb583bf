/*
 * Reports whether a Disposable is still live, as the inverse of isDisposed.
 */
@file:JvmName("DisposableExtensionsKt")

package com.vallazo.presentation.util

import io.reactivex.disposables.Disposable

fun Disposable.isRunning(): Boolean = !isDisposed

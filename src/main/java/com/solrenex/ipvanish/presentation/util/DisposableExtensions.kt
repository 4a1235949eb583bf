/*
 * True while an Rx subscription has not yet been disposed.
 */
package com.solrenex.ipvanish.presentation.util

import io.reactivex.disposables.Disposable

fun Disposable.isRunning(): Boolean = !isDisposed

/*
 * RxJava helpers: a disposable counts as running until it is disposed, and zipPair combines two
 * Singles' results into a Pair.
 */
package com.vallazo.graphicscomponent.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

fun Disposable.isRunning() : Boolean = !isDisposed
fun <U, T> Single<T>.zipPair(other : SingleSource<U>) : Single<Pair<T, U>>{
    return zipWith(other, BiFunction{ t1: T, t2: U ->
        Pair(t1, t2)
    })
}

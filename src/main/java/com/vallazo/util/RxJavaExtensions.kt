/*
 * Adds a Single extension that waits for this source and two others, then emits their three
 * results together as one Triple.
 */
package com.vallazo.util

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function3

fun <F, S, T> Single<F>.zipTriple(second: SingleSource<S>, third: SingleSource<T>): Single<Triple<F, S, T>> {
    return Single.zip(
        this,
        second,
        third,
        Function3 { firstValue: F, secondValue: S, thirdValue: T -> Triple(firstValue, secondValue, thirdValue) }
    )
}

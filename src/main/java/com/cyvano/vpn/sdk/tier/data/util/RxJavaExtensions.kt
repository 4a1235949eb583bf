/*
 * Extensions for RxJava streams that swap an upstream error for whatever the mapper returns before
 * subscribers see it. They also add a Single operator that holds back the success value until a
 * given Completable finishes.
 */
package com.cyvano.vpn.sdk.tier.data.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Extension function that maps the Throwable to another Throwable depending on the supplied mapper.
 */
fun <T> Single<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Single<T> = this
    .onErrorResumeNext { error: Throwable -> Single.error(mapper(error)) }

/**
 * Works like the Single version: only the error path goes through the mapper, and normal
 * completion passes through unchanged.
 */
fun Completable.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Completable = this
    .onErrorResumeNext { error -> Completable.error(mapper(error)) }

fun <T> Maybe<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Maybe<T> = this
    .onErrorResumeNext { error: Throwable -> Maybe.error(mapper(error)) }

fun <T> Observable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Observable<T> = this
    .onErrorResumeNext { error: Throwable -> Observable.error(mapper(error)) }

fun <T> Flowable<T>.onErrorMapThrowable(mapper: (Throwable) -> Throwable): Flowable<T> = this
    .onErrorResumeNext { error: Throwable -> Flowable.error(mapper(error)) }

/**
 * The success value is emitted only after the completable completes; if the completable errors,
 * that error is emitted and the value is dropped.
 */
fun <T: Any> Single<T>.doBeforeEmitting(
    completable: Completable): Single<T> = flatMap { completable.andThen(Single.just(it)) }

/*
 * Reads the count of successful connections as a Single and increments it as a Completable.
 */
package com.solrenex.ipvanish.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

interface SuccessfulConnectionRepository {
    fun getSuccessfulConnectionCount(): Single<Int>
    fun increaseSuccessfulConnectionCounter(): Completable
}

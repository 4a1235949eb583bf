/*
 * Lets code request a kind of thread without naming a concrete RxJava Scheduler.
 */
package com.vallazo.presentation.util

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun newThread(): Scheduler

    fun trampoline(): Scheduler

    fun ui(): Scheduler
}

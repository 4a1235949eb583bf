/*
 * Sends each SchedulerProvider call to the matching RxJava scheduler, with ui mapped to the
 * Android main-thread scheduler.
 */
package com.vallazo.presentation.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

    override fun newThread(): Scheduler = Schedulers.newThread()

    override fun trampoline(): Scheduler = Schedulers.trampoline()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}

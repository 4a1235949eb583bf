/*
 * Checks that TimberBreeze tags each entry with its prefix followed by the calling class's simple
 * name. A tree that records tags is planted, the prefix is set to SDK-, and one debug entry must
 * carry SDK-TimberBreezeTest.
 */
package com.cyvano.log

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimberBreezeTest {

    @Test
    fun tagsEachEntryWithThePrefixAndTheCallingClass() {
        val tags = mutableListOf<String?>()
        TimberBreeze.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                tags += tag
            }
        })
        TimberBreeze.setTag("SDK-")

        TimberBreeze.d("hello %s", "world")

        assertEquals(listOf<String?>("SDK-TimberBreezeTest"), tags)
        // Removes the recording tree so later tests don't log into it.
        Timber.uprootAll()
    }
}

/*
 * Reports free system memory as a percentage of total memory, using ActivityManager.
 */
package com.vallazo.graphicscomponent.utility

import android.app.ActivityManager
import android.content.Context

fun Context.getAvailableMemoryPercent(): Double {
    val memInfo = ActivityManager.MemoryInfo()
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

    return if(manager != null){
        manager.getMemoryInfo(memInfo)
        // Example: 1.5 GB available out of 4 GB total gives 37.5.
        val percentAvailable = memInfo.availMem.toDouble() / memInfo.totalMem.toDouble() * 100.0

        percentAvailable
    }else{
        // Without an ActivityManager the result is 0.0, which cannot be told apart from no free
        // memory.
        0.0
    }
}

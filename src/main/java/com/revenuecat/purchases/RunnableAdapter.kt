package com.revenuecat.purchases

/**
 * Adapts a Kotlin function to Runnable; the function's return value is discarded.
 */
internal class RunnableAdapter(
    private val function: () -> Any?
) : Runnable {
    override fun run() {
        function()
    }
}

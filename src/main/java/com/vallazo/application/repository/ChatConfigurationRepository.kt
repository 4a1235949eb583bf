/*
 * Supplies the chat configuration, tags and departments, as a Single.
 */
package com.vallazo.application.repository

import com.vallazo.application.value.ChatConfiguration
import io.reactivex.Single

interface ChatConfigurationRepository {

    fun getChatConfiguration(): Single<ChatConfiguration>
}

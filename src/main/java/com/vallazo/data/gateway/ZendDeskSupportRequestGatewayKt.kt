/*
 * Constants that format the support request subject and description and name the uploaded
 * diagnostics attachment.
 */
@file:JvmName("ZendDeskSupportRequestGatewayKt")

package com.vallazo.data.gateway

const val ISSUE_DESCRIPTION_FORMAT = "Issue description: %s"

const val USER_MESSAGE_FORMAT = "User Message(optional): %s"

const val LOG_FILENAME = "diagnostic.txt"

const val LOG_MIME_TYPE = "text/plain"

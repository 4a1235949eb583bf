/*
 * Bundle key under which ViewAnalyticsGateway stores an event's args string.
 */
package com.solrenex.ipvanish.data.gateway.analytics

const val EVENT_ATTRIBUTE = "event_attribute"

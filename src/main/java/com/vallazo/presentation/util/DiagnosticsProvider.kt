/*
 * A FileProvider subclass with no added behavior that serves files as content URIs.
 */
package com.vallazo.presentation.util

import androidx.core.content.FileProvider

class DiagnosticsProvider : FileProvider()

/*
 * Adds no members of its own to CommonMainActivity.
 */
package com.solrenex.ipvanish.presentation.features.main

class MainActivity : CommonMainActivity()

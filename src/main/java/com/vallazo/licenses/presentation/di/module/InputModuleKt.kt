/*
 * Shared qualifier name that ties InputModule's license binding to RepositoryModule's parameter.
 */
@file:JvmName("InputModuleKt")

package com.vallazo.licenses.presentation.di.module

const val DEPENDENCY_SOFTWARE_LICENSES_LIST = "DEPENDENCY_SOFTWARE_LICENSES_LIST"

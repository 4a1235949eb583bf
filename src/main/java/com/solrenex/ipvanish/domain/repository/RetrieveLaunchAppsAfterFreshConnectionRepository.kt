/*
 * Saves a LaunchInfo as a Completable and retrieves it as a Single that emits one value or an
 * error.
 */
package com.solrenex.ipvanish.domain.repository

import com.solrenex.ipvanish.domain.value.launchapp.LaunchInfo
import io.reactivex.Completable
import io.reactivex.Single

interface RetrieveLaunchAppsAfterFreshConnectionRepository {
    fun saveLaunchInfo(launchInfo: LaunchInfo): Completable
    fun retrieveLaunchInfo(): Single<LaunchInfo>
}

/*
 * Makes SceneListProvider the default render scene provider.
 */
package com.vallazo.graphicscomponent.data.provider

import com.vallazo.graphicscomponent.SceneListProvider

typealias DefaultRenderSceneProvider = SceneListProvider

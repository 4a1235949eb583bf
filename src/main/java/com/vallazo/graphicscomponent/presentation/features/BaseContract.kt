/*
 * A presenter holds a nullable view set by bind and cleared by unbind; cleanUp runs unbind only
 * when a view is bound.
 */
package com.vallazo.graphicscomponent.presentation.features

import androidx.annotation.CallSuper

/*
	Base presenter and view contracts.
 */

interface BaseContract
{
	interface View

	interface Presenter<T> {

		var view: T?

		@CallSuper
		fun cleanUp() {
			view?.run { unbind() }
		}

		fun start() {
		}

		fun bind(view: T) {
			this.view = view
		}

		fun unbind() {
			view = null
		}
	}
}

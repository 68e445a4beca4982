/*
 * A contract for view models that expose a single logScreen call with no arguments.
 */
package com.ixroro.ui.base

interface LogScreenViewModel {

    fun logScreen()
}

/*
 * Sealed set of singleton render states, each tagged with a one-letter key for parsing from
 * strings.
 */
package com.ixroro.models.survey

sealed class RenderState(val key: String) {
    object Disabled : RenderState("d")
    object NotYetStarted : RenderState("s")
    object Default : RenderState("t")
    object Anonymous : RenderState("a")
    object DoNotRender : RenderState("n")

    companion object {

        /**
         * Null or unknown input returns Disabled, so "x" gives Disabled, and "d" reaches Disabled
         * only through the else branch.
         */
        fun fromString(value: String?): RenderState {
            return when (value) {
                "t" -> Default
                "a" -> Anonymous
                "n" -> DoNotRender
                "s" -> NotYetStarted
                else -> Disabled
            }
        }
    }
}

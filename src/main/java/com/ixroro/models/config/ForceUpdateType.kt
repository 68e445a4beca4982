/*
 * Parses an update-level string: "recommended" and "required" must match exactly, while any other
 * string, "none" included, maps to NONE.
 */
package com.ixroro.models.config

enum class ForceUpdateType(val type: String) {
    NONE("none"),
    RECOMMENDED("recommended"),
    REQUIRED("required");

    companion object {
        fun toForceUpdateType(type: String): ForceUpdateType {
            return when (type) {
                RECOMMENDED.type -> RECOMMENDED
                REQUIRED.type -> REQUIRED
                else -> NONE
            }
        }
    }
}

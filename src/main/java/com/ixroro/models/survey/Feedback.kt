/*
 * Holds feedback settings: a message, placeholder text and a required flag.
 */
package com.ixroro.models.survey

data class Feedback (
        val message: String,
        val placeholder: String,
        val required: Boolean
)

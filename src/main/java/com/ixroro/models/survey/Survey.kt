/*
 * Bundles a render state, header, rating and optional feedback, where feedback may be null.
 */
package com.ixroro.models.survey

data class Survey(
        val renderState: RenderState,
        val header: Header,
        val rating: Rating,
        val feedback: Feedback?
)

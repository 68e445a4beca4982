/*
 * Response body for the custom page call; token_expiry may be absent.
 */
package com.ixroro.network.assets

data class CustomPageResponse(
	val token_expiry: Long? = null,
	val result: NetworkCustomPage
)

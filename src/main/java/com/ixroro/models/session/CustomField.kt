/*
 * A named custom field value; unlike NetworkCustomField, both parts are non-null.
 */
package com.ixroro.models.session

data class CustomField(
    val name: String,
    val value: String
)

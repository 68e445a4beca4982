package com.ixroro.network.error

import com.squareup.moshi.JsonQualifier

/**
 * Marks a list field that the server may send as a string instead of an array; such a value is
 * skipped and read as null by IgnoreStringForArraysAdapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class IgnoreJsonArrayError

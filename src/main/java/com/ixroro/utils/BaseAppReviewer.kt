/*
 * A marker interface with no members; implementers share only the type.
 */
package com.ixroro.utils

interface BaseAppReviewer

/*
 * A file's name and path; the constructor takes name first, unlike File.
 */
package com.ixroro.models.session.details

data class SessionDetailsFileData(val name: String, val path: String)

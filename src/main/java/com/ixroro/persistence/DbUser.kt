/*
 * Immutable data record for a user: a required id plus nullable profile text, social and media
 * links, chat identifiers and four nullable Boolean settings, where null stays distinct from
 * false.
 */
package com.ixroro.persistence

/**
 * Equality, hashCode and copy come from the data class and cover every constructor property; only
 * toString is replaced.
 */
data class DbUser(
    val id: String,
    val username: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val company: String?,
    val position: String?,
    val level: String?,
    val location: String?,
    val booth: String?,
    val about: String?,
    val url: String?,
    val avatarUrl: String?,
    val facebookUrl: String?,
    val twitterUrl: String?,
    val linkedinUrl: String?,
    val instagramUrl: String?,
    val snapchatUrl: String?,
    val shortLink: String?,
    val videoStreamUrl: String?,
    val chatUserId: String?,
    val chatToken: String?,
    val isPrivate: Boolean?,
    val emailNotificationsEnabled: Boolean?,
    val individualEmailsEnabled: Boolean?,
    val registrationRequired: Boolean?) {

    override fun toString(): String {
        // trimMargin strips each line's leading whitespace through the '|' margin, giving one
        // 'name: value' line per field, with null values printed as null.
        return """
  |DbUser [
  |  id: $id
  |  username: $username
  |  name: $name
  |  firstName: $firstName
  |  lastName: $lastName
  |  email: $email
  |  company: $company
  |  position: $position
  |  level: $level
  |  location: $location
  |  booth: $booth
  |  about: $about
  |  url: $url
  |  avatarUrl: $avatarUrl
  |  facebookUrl: $facebookUrl
  |  twitterUrl: $twitterUrl
  |  linkedinUrl: $linkedinUrl
  |  instagramUrl: $instagramUrl
  |  snapchatUrl: $snapchatUrl
  |  shortLink: $shortLink
  |  videoStreamUrl: $videoStreamUrl
  |  chatUserId: $chatUserId
  |  chatToken: $chatToken
  |  isPrivate: $isPrivate
  |  emailNotificationsEnabled: $emailNotificationsEnabled
  |  individualEmailsEnabled: $individualEmailsEnabled
  |  registrationRequired: $registrationRequired
  |]
  """.trimMargin()
    }
}

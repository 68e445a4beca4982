/*
 * One stored person row: identity and chat user id, name parts, work details, profile text, links
 * for social services, avatar and video stream, privacy and custom order. Only id is required;
 * every other column is nullable, isPrivate and customOrder included, so readers must choose
 * defaults for missing values. name is stored beside firstName and lastName and is not built from
 * them here.
 */
package com.ixroro.persistence

public data class DbPerson(
  public val id: String,
  public val chatUserId: String?,
  public val username: String?,
  public val name: String?,
  public val firstName: String?,
  public val lastName: String?,
  public val email: String?,
  public val company: String?,
  public val position: String?,
  public val level: String?,
  public val location: String?,
  public val booth: String?,
  public val about: String?,
  public val url: String?,
  public val avatarUrl: String?,
  public val facebookUrl: String?,
  public val twitterUrl: String?,
  public val linkedinUrl: String?,
  public val instagramUrl: String?,
  public val snapchatUrl: String?,
  public val shortLink: String?,
  public val videoStreamUrl: String?,
  public val isPrivate: Boolean?,
  public val customOrder: Int?
) {
  /**
   * Prints every field on its own line; keep it in step with the constructor when columns change.
   */
  public override fun toString(): String = """
  |DbPerson [
  |  id: $id
  |  chatUserId: $chatUserId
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
  |  isPrivate: $isPrivate
  |  customOrder: $customOrder
  |]
  """.trimMargin()
}

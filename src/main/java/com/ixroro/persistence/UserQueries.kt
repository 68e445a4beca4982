/*
 * Reads and writes user rows, which add chatToken, notification flags and registrationRequired to
 * the profile fields also found on people. A user is read by id through a mapper or as DbUser,
 * written whole with insertOrReplace, changed with update, and deleted by id.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface UserQueries : Transacter {
  /**
   * Only id is non-null; the four flags arrive as Boolean? and every other column as String?.
   */
  public fun <T : Any> getForId(id: String, mapper: (
    id: String,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    chatUserId: String?,
    chatToken: String?,
    isPrivate: Boolean?,
    emailNotificationsEnabled: Boolean?,
    individualEmailsEnabled: Boolean?,
    registrationRequired: Boolean?
  ) -> T): Query<T>

  public fun getForId(id: String): Query<DbUser>

  public fun insertOrReplace(DbUser: DbUser): Unit

  /**
   * Unlike the mapper, update names its parameters in snake_case and takes the four flags as
   * Long?, so a caller converts, for example true to 1L. The other arguments keep the read's
   * order, and id, last, picks the row.
   */
  public fun update(
    username: String?,
    name: String?,
    first_name: String?,
    last_name: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebook_url: String?,
    twitter_url: String?,
    linkedin_url: String?,
    instagram_url: String?,
    snapchat_url: String?,
    short_link: String?,
    video_stream_url: String?,
    chat_user_id: String?,
    chat_token: String?,
    is_private: Long?,
    email_notifications_enabled: Long?,
    individual_emails_enabled: Long?,
    registration_required: Long?,
    id: String
  ): Unit

  public fun deleteForId(id: String): Unit
}

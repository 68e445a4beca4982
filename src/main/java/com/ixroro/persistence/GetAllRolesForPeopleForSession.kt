/*
 * Result row of getAllRolesForPeopleForSession: one person id paired with one role.
 */
package com.ixroro.persistence

public data class GetAllRolesForPeopleForSession(
  public val personId: String,
  public val role: String
) {
  public override fun toString(): String = """
  |GetAllRolesForPeopleForSession [
  |  personId: $personId
  |  role: $role
  |]
  """.trimMargin()
}

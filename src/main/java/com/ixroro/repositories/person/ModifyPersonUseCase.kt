/*
 * Updates or removes stored people through Rx chains over the person, role and preference
 * repositories. An update builds a PersonUpdate from two snapshots of a person and passes it to
 * the person repository, timed by the performance tracker. Removal reads the current event id,
 * finds that event's person ids, and fetches every role those people hold. It then deletes the
 * event's roles and the people whose roles all belong to this event. Both methods return cold
 * Completables, so repository work and tracking start only on subscription.
 */
package com.ixroro.repositories.person

import com.ixroro.models.user.Person
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.changedValueOrNull
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ModifyPersonUseCase @Inject constructor(
    private val personRepository: PersonRepository,
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val performanceTracker: BasePerformanceTracker
) {

    fun updatePerson(currentPerson: Person, updatedPerson: Person): Completable {
        // id always comes from the current person, so the update targets the stored record even if
        // the updated snapshot carries another id. Every other field is the result of
        // changedValueOrNull on the current value and the updated one.
        val personUpdate = PersonUpdate(
            id = currentPerson.id,
            chatUserId = currentPerson.chatUserId.changedValueOrNull(updatedPerson.chatUserId),
            username = currentPerson.username.changedValueOrNull(updatedPerson.username),
            name = currentPerson.name.changedValueOrNull(updatedPerson.name),
            firstName = currentPerson.firstName.changedValueOrNull(updatedPerson.firstName),
            lastName = currentPerson.lastName.changedValueOrNull(updatedPerson.lastName),
            email = currentPerson.email.changedValueOrNull(updatedPerson.email),
            company = currentPerson.company.changedValueOrNull(updatedPerson.company),
            position = currentPerson.position.changedValueOrNull(updatedPerson.position),
            level = currentPerson.level.changedValueOrNull(updatedPerson.level),
            location = currentPerson.location.changedValueOrNull(updatedPerson.location),
            booth = currentPerson.booth.changedValueOrNull(updatedPerson.booth),
            about = currentPerson.about.changedValueOrNull(updatedPerson.about),
            url = currentPerson.url.changedValueOrNull(updatedPerson.url),
            avatarUrl = currentPerson.avatarUrl.changedValueOrNull(updatedPerson.avatarUrl),
            facebookUrl = currentPerson.facebookUrl.changedValueOrNull(updatedPerson.facebookUrl),
            twitterUrl = currentPerson.twitterUrl.changedValueOrNull(updatedPerson.twitterUrl),
            linkedinUrl = currentPerson.linkedinUrl.changedValueOrNull(updatedPerson.linkedinUrl),
            instagramUrl = currentPerson.instagramUrl.changedValueOrNull(updatedPerson.instagramUrl),
            snapchatUrl = currentPerson.snapchatUrl.changedValueOrNull(updatedPerson.snapchatUrl),
            shortLink = currentPerson.shortLink.changedValueOrNull(updatedPerson.shortLink),
            videoStreamUrl = currentPerson.videoStreamUrl.changedValueOrNull(updatedPerson.videoStreamUrl),
            isPrivate = currentPerson.isPrivate.changedValueOrNull(updatedPerson.isPrivate),
            customOrder = currentPerson.customOrder.changedValueOrNull(updatedPerson.customOrder)
        )
        // The PersonUpdate is built as soon as updatePerson is called. The tracking label starts
        // on each subscription and ends when the repository Completable completes.
        return personRepository.updatePerson(personUpdate)
            .doOnSubscribe { performanceTracker.startNewTracking("UpdateUser_v2") }
            .doOnComplete { performanceTracker.endTracking("UpdateUser_v2") }
    }

    fun removePeopleForCurrentEvent(): Completable =
        userPreferencesRepository.getCurrentEventId()
            .flatMap { eventId ->
                if (eventId.isNotBlank()) {
                    // The event id travels in a Pair with the ids because later steps need it for
                    // the role filter and for deletion.
                    personRoleRepository.getAllPersonIdsForEvent(eventId)
                        .map { Pair(eventId, it) }
                } else {
                    // A blank event id skips the role lookup and continues with an empty person
                    // list instead of failing the chain.
                    Single.just(Pair("", emptyList()))
                }
            }
            .flatMap { eventIdWithPersons ->
                val (_, allPersons) = eventIdWithPersons
                // Roles are fetched for the listed people across all events, not only this one,
                // which lets the filter below see other events.
                personRoleRepository.getAllForPeople(allPersons)
                    .map { Pair(eventIdWithPersons.first, it) }
            }
            .flatMapCompletable {
                val (eventId, allRoles) = it
                // allRoles holds each person's roles in every event. Roles held by A in this event
                // and in another, and by B twice in this event, keep person A and delete person B.
                val rolesForPeople = allRoles.groupBy { it.personId }
                // Only people holding no role in another event are removed entirely
                val personsToDelete = rolesForPeople.filter { it.value.all { role -> role.eventId == eventId } }
                // mergeArray subscribes to both deletions together, so neither waits for the
                // other. The result completes once both complete and errors if either errors.
                Completable.mergeArray(
                    personRoleRepository.deleteAllForEvent(eventId),
                    personRepository.deletePeople(personsToDelete.keys.toList())
                )
            }
}

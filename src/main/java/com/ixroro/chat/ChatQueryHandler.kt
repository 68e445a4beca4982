/*
 * Fetches the current event's people and the current user once, at construction, and serves them
 * to the chat user list in pages of 50 after filtering. The init zip fills allPeople and user,
 * computes filteredPeople, then emits true on hasFetched, and loaders that arrive earlier wait on
 * that subject. Setting nameSearchTerm after the fetch recomputes filteredPeople. Each query
 * object from generateUserListQuery reads filteredPeople and shares one currentPage across
 * loadInitial, loadNext and hasMore, while dispose ends every subscription kept in disposables.
 */
package com.ixroro.chat

import com.ixroro.models.auth.User
import com.ixroro.models.user.Person
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.repositories.person.GetPersonUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.utils.extensions.plus
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler
import com.sendbird.uikit.interfaces.UserListResultHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

// Supplies the paged, name-filtered people list for channel creation
class ChatQueryHandler
@Inject
constructor(
  getPersonUseCase: GetPersonUseCase,
  getUserUseCase: GetUserUseCase
) : DisposableUseCase {

  // Deduplicated by id in the fetch callback, and read only by filterPeople, which first runs
  // after this is set.
  private lateinit var allPeople: List<Person>
  private lateinit var user: User
  private val disposables = CompositeDisposable()
  // Number of pages already handed out, so the next page starts at currentPage * PAGE_SIZE; every
  // query object from generateUserListQuery moves this same counter.
  private var currentPage = 0

  // Holds false until the fetch results are stored, then true, or ends with the fetch error; as a
  // BehaviorSubject it gives late subscribers the current value at once.
  private val hasFetched = BehaviorSubject.createDefault(false)

  //
// PROPERTIES
// ----------------------------------------------------------------------------------------------
  var nameSearchTerm = ""
    set(value) {
      field = value
      // Refilters at once when the fetch has set allPeople and user; before that the fetch callback
      // applies the term.
      if (hasFetched.value == true) filterPeople()
    }
  // Source of every page, empty until the first filterPeople run.
  private var filteredPeople = listOf<Person>()

  //
// LIFECYCLE
// ----------------------------------------------------------------------------------------------
  override fun dispose() = disposables.dispose()

  //
// LIFECYCLE
// ----------------------------------------------------------------------------------------------
  init {
    // Both fetches run on the io scheduler; the callback and the hasFetched emission happen on the
    // main thread.
    disposables + Singles.zip(getPersonUseCase.fetchAllPeopleForCurrentEvent(
        respectHiddenInConfig = false,
        saveDataLocally = false,
        hidePrivateProfiles = true
    ),
        getUserUseCase.getCurrentUser())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ (fetchedPeople, currentUser) ->
          this.allPeople = fetchedPeople.distinctBy { it.id }
          // user must be set before filterPeople, because the filter reads user.chatUserId.
          this.user = currentUser
          this.filterPeople()
          // Emitted only after filteredPeople is ready, so loaders waiting on hasFetched read the
          // filtered list.
          this.hasFetched.onNext(true)
        }, {
          // Fetch errors are passed on to waiting loaders
          this.hasFetched.onError(it)
        })
  }

  //
// MISC
// ----------------------------------------------------------------------------------------------

  fun generateUserListQuery() = object : CustomUserListQueryHandler {
    // A new search resets paging to the first page, because currentPage is set back to 1 here.
    override fun loadInitial(handler: UserListResultHandler?) {
      // Once fetched, the first page is returned at once and currentPage restarts at 1.
      if (hasFetched.value == true) {
        currentPage = 1
        handler?.onResult(filteredPeople.subList(0, PAGE_SIZE.coerceAtMost(filteredPeople.size)), null)
        return
      }
      // Before the fetch ends, this waits for true; each early call adds one more subscription to
      // disposables, and a fetch error is reported as an empty list with the wrapped error.
      disposables + hasFetched
          .filter { it }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            val end = PAGE_SIZE.coerceAtMost(filteredPeople.size)
            val localPeople = filteredPeople.subList(0, end)
            handler?.onResult(localPeople, null)
            currentPage = 1
          }, {
            handler?.onResult(listOf(), Exception(it))
          })
    }

    // Arguments run left to right, so the start uses the old page and the end the incremented one;
    // with 120 people and currentPage 1 this returns 50 to 100, then 100 to 120 with currentPage
    // 3.
    override fun loadNext(handler: UserListResultHandler?) {
      handler?.onResult(filteredPeople.subList(
          currentPage * PAGE_SIZE,
          (PAGE_SIZE * ++currentPage).coerceAtMost(filteredPeople.size)), null)
    }

    override fun hasMore(): Boolean {
      // With 120 people, after two pages 100 < 120 is true, and after three 150 < 120 is false.
      return currentPage * PAGE_SIZE < filteredPeople.size
    }
  }

  //
  // FILTERING
  // ----------------------------------------------------------------------------------------------
  private fun filterPeople() {
    val hasSearchTerm = nameSearchTerm.isNotEmpty()

    filteredPeople = allPeople.filter {
      // A blank current chatUserId yields an empty list, and the current user is always left out;
      // an empty term keeps everyone, otherwise the name must contain the term, ignoring case.
      if (user.chatUserId.isNotBlank() && user.chatUserId != it.chatUserId) {
        hasSearchTerm.not() || it.name.contains(nameSearchTerm, ignoreCase = true)
      } else false
    }
  }

  companion object {
    private const val PAGE_SIZE = 50
  }
}

/*
 * Shows a list of users of one type, optionally tied to a session, by binding a view model's Rx
 * streams to a toolbar, a search bar, a loading view and a RecyclerView. onCreate gets the view
 * model from the injected factory, sets up the views, subscribes to every stream on the main
 * thread, hooks the search callback and only then calls supplyData with the type and session id
 * read from the intent. Each subscription goes into one CompositeDisposable that onDestroy
 * disposes.
 */
package com.ixroro.user.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixroro.R
import com.ixroro.databinding.UserListActivityBinding
import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import com.ixroro.di.module.ViewModelFactory

class UserListActivity : BaseDaggerActivity() {

    private lateinit var binding: UserListActivityBinding
    private lateinit var viewModel: UserListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Holds the view-model subscriptions made in onCreate; once it is disposed in onDestroy, it no
     * longer keeps new ones.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // viewModelFactory must already be injected here; ViewModelProvider returns the same view
        // model instance for this activity across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserListViewModel::class.java)

        // region Set up view
        setUpToolbar()
        // The adapter has to exist before observeUserListData runs, because that subscriber casts
        // the adapter and silently drops data if the cast fails.
        setUpUserList()
        setUpSearchInput()
        // endregion

        // region Setup observer
        observeToolbarTitle()
        observeUserListData()
        observeSearchInput()
        observeShowLoading()
        observeShowUserDetailEvents()

        // endregion


        observeSearchInputChanges()

        // region Supply data
        val userTypeToDisplay = intent?.getParcelableExtra<UserType>(USER_TYPE_KEY)
            ?: UserType.Attendee

        // A missing session id becomes an empty string, and a missing user type becomes Attendee.
        val sessionId = (intent?.getStringExtra(SESSION_ID_KEY)) ?: ""

        // Called after all observers and the search callback are set up, so the views are already
        // subscribed when data is supplied.
        viewModel.supplyData(userTypeToDisplay, sessionId)
        // endregion

    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Detaching the adapter triggers its onDetachedFromRecyclerView, which clears the
        // subscriptions held by its user rows.
        binding.listUserType.adapter = null
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The toolbar's up arrow (android.R.id.home) acts like back; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setUpUserList() = with(binding.listUserType) {
        layoutManager = LinearLayoutManager(this@UserListActivity, LinearLayoutManager.VERTICAL, false)
        adapter = UserListAdapter(clickAction = ::handleUserItemClicks)
        addItemDecoration(DividerItemDecoration(this@UserListActivity, DividerItemDecoration.VERTICAL))
    }

    private fun setUpSearchInput() = with(binding.searchBar) {
        hint = getString(R.string.directory_search_hint)
    }

    private fun observeToolbarTitle() {
        val d = viewModel.observeToolbarTitle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { title -> binding.toolbar.title = title }
        disposables + d
    }

    private fun observeUserListData() {
        val d = viewModel.observeUserListData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data -> (binding.listUserType.adapter as? UserListAdapter)?.setData(data) }
        disposables + d
    }

    private fun observeSearchInput() {
        // An emission equal to the previous one is dropped, so "ann" followed by "ann" sets the
        // search bar text only once.
        val d = viewModel.observeSearchInput()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { input -> binding.searchBar.input = input }
        disposables + d
    }

    private fun observeShowLoading() {
        val d = viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading ->
                binding.loadingView.setVisibility(if (showLoading) View.VISIBLE else View.GONE)
            }
        disposables + d
    }

    private fun observeShowUserDetailEvents() {
        // Each event carries a userId and a displayUserType, which the navigator turns into the
        // intent for the detail screen.
        val d = viewModel.observeShowUserDetailEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                startActivity(
                    appNavigator.toUserDetailsScreen(
                        this,
                        data.userId,
                        data.displayUserType
                    )
                )
            }
        disposables + d
    }

    private fun observeSearchInputChanges() {
        // Every text change in the search bar is forwarded to the view model.
        binding.searchBar.inputChangeAction = { newInput ->
            viewModel.onSearchInput(newInput)
        }
    }

    /**
     * Only user rows report clicks here, and only the row's person reaches the view model.
     */
    private fun handleUserItemClicks(data: UserListItemData.UserItemData) {
        viewModel.onUserItemClick(data.person)
    }

    companion object {
        private const val USER_TYPE_KEY = "UserType"
        private const val SESSION_ID_KEY = "SessionId"

        /**
         * Writes both extras under the same keys that onCreate reads.
         */
        fun getIntent(context: Context, userType: UserType, sessionId: String) = Intent(context, UserListActivity::class.java).apply {
            putExtra(USER_TYPE_KEY, userType)
            putExtra(SESSION_ID_KEY, sessionId)
        }
    }

}

/*
 * Drives the registration form screen through a RegistrationFormViewModel. onCreate must obtain
 * the view model before the toolbar, list and observers are set up, because all of them call into
 * it. Form rows report edits to handleFormFieldChanged, and the save action calls saveForm. The
 * screen closes only when the form-saved stream emits. Five view-model streams are observed on the
 * main thread, and their subscriptions, along with those of the text rows, go into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.ixroro.registration

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.RegistrationFormActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.auth.AuthenticationResult
import com.ixroro.models.registration.RegistrationFormFieldData
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.hideKeyboard
import com.ixroro.utils.extensions.inflate
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the event's registration form. The result code is the ordinal of AuthenticationResult:
 * REGISTRATION_COMPLETE after a save, REGISTRATION_SKIPPED from the skip action and
 * REGISTRATION_CANCELED on back. Skip is offered when the form is not mandatory or the caller
 * forces it.
 */
class RegistrationFormActivity : BaseDaggerActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: RegistrationFormViewModel
    private lateinit var binding: RegistrationFormActivityBinding

    /**
     * Shared with the adapter and its text rows, so every subscription made on this screen ends in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read from the intent on first use; it is false when the extra is absent.
     */
    private val forceSkip by lazy { intent.getBooleanExtra(EXTRA_FORCE_SKIP, false) }

    companion object {
        private const val EXTRA_FORCE_SKIP = "extra:force_skip"

        /**
         * The result code this screen sets reaches only a caller that started it for a result.
         */
        fun getIntent(context: Context, forceSkip: Boolean): Intent =
            Intent(context, RegistrationFormActivity::class.java).apply {
                putExtra(EXTRA_FORCE_SKIP, forceSkip)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationFormActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory supplies the view model; it must be assigned before the setup calls below
        // use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistrationFormViewModel::class.java)

        setUpToolbar()
        // The list must have its adapter before observeFormData runs, since that observer casts
        // the adapter and drops data it cannot cast.
        setUpFormList()
        observeIsMandatory()
        observeFormData()
        observeShowLoading()
        observeErrorMessage()
        observeFormSavedEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing ends every stream and row subscription before the activity is torn down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The result must be set before super finishes the activity. The toolbar's back arrow also
        // comes here, so it too reports REGISTRATION_CANCELED.
        setResult(AuthenticationResult.REGISTRATION_CANCELED.ordinal)
        super.onBackPressed()
    }

    private fun setUpToolbar() = with(binding.toolbarRegistrationForm) {
        setTitle(R.string.title_registration_form)
        setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        setNavigationOnClickListener { onBackPressed() }
        inflateMenu(R.menu.menu_registration_form)
        // Until the event config says whether the form is mandatory, only a forced skip is offered.
        menu.findItem(R.id.menu_skip).isVisible = forceSkip
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_save -> {
                    // The keyboard is hidden first so that it does not stay over the screen while
                    // the save runs.
                    currentFocus.hideKeyboard()
                    // Saving gives no result here; the screen closes when observeFormSavedEvents
                    // emits.
                    viewModel.saveForm()
                    true
                }
                R.id.menu_skip -> {
                    closeScreen(AuthenticationResult.REGISTRATION_SKIPPED)
                    true
                }
                else -> false
            }
        }
    }

    private fun setUpFormList() {
        // Each text edit goes straight to the view model, which holds the form's current values.
        binding.listFormFields.adapter = RegistrationFormAdapter(disposables) { data ->
            viewModel.handleFormFieldChanged(data)
        }
    }

    private fun observeIsMandatory() {
        disposables + viewModel.observeIsMandatory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isMandatory ->
                binding.toolbarRegistrationForm.menu.findItem(R.id.menu_skip).isVisible =
                    forceSkip || !isMandatory
            }
    }

    private fun observeFormData() {
        disposables + viewModel.observeFormData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { formData ->
                (binding.listFormFields.adapter as? RegistrationFormAdapter)?.setData(formData)
            }
    }

    private fun observeShowLoading() {
        disposables + viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.loadingView.isVisible = it }
    }

    private fun observeErrorMessage() {
        disposables + viewModel.observeErrorMessage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLongToast(it) }
    }

    private fun observeFormSavedEvents() {
        disposables + viewModel.observeFormSavedEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { closeScreen(AuthenticationResult.REGISTRATION_COMPLETE) }
    }

    private fun closeScreen(result: AuthenticationResult) {
        // The result code is the enum ordinal, so reordering AuthenticationResult changes the
        // codes callers receive.
        setResult(result.ordinal)
        finish()
    }

    /**
     * Title rows and text field rows in form order. Text rows report each edit through
     * formFieldChangedAction.
     */
    private class RegistrationFormAdapter(
        private val disposables: CompositeDisposable,
        private val formFieldChangedAction: (RegistrationFormFieldData) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced whole by setData; it starts empty, so the list shows no rows until the first
         * emission.
         */
        private var data = listOf<RegistrationFormFieldData>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<RegistrationFormFieldData>) {
            this.data = data
            // Every row is rebound because no diff is computed between the old and new lists.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == TYPE_TITLE) {
                RegistrationFormFieldTitle(parent.inflate(R.layout.registration_form_field_title))
            } else {
                // Text rows receive the shared disposables so that their input subscriptions end
                // with the screen.
                RegistrationFormFieldText(
                    parent.inflate(R.layout.registration_form_field_text),
                    disposables,
                    formFieldChangedAction
                )
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder casts hold because getItemViewType picks the holder from the same item at
            // this position.
            when (val item = data[position]) {
                is RegistrationFormFieldData.RegistrationFormFieldTitleData ->
                    (holder as RegistrationFormFieldTitle).bindData(item)
                is RegistrationFormFieldData.RegistrationFormFieldTextData ->
                    (holder as RegistrationFormFieldText).bindData(item)
            }
        }

        override fun getItemCount(): Int = data.size

        /**
         * Any item that is not a title item gets the text layout.
         */
        override fun getItemViewType(position: Int): Int =
            if (data[position] is RegistrationFormFieldData.RegistrationFormFieldTitleData) TYPE_TITLE else TYPE_TEXT

        companion object {
            private const val TYPE_TITLE = 0
            private const val TYPE_TEXT = 1
        }
    }
}

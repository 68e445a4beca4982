/*
 * Runs the reset-password screen by binding views to ResetPasswordViewModel streams. onCreate
 * obtains the view model from the injected factory and seeds it with the intent's email and base
 * URL. It then subscribes to the view model outputs on the main thread and renders them into the
 * field, loading view and dialogs. Text changes and submit clicks flow back as view model calls,
 * and every subscription goes into one CompositeDisposable that is disposed in onDestroy.
 */
package com.ixroro.auth.reset

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixroro.R
import com.ixroro.auth.AuthFieldErrorType
import com.ixroro.databinding.ResetPasswordActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.setTextIfChanged
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ResetPasswordActivity : BaseDaggerActivity() {
    /**
     * Intent extra keys read by setUpInitialData; a launching caller has to put the email and base
     * URL under these names.
     */
    companion object {
        const val BASE_URL_KEY = "BaseUrl"
        const val EMAIL_KEY = "Email"
    }

    private lateinit var viewModel: ResetPasswordViewModel
    private lateinit var binding: ResetPasswordActivityBinding
    /**
     * Collects every subscription made in this activity; it is disposed once in onDestroy, and
     * anything added after that is disposed immediately.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by injection; it has to be populated before onCreate reaches the ViewModelProvider call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResetPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)

        setUpTransition()
        setUpInitialData()
        observeEmail()
        observeShowLoading()
        observeInputValidationErrors()
        observeErrorMessageEvents()
        observeResetEmailSentEvents()
        observeEmailInput()
        observeSubmitClicks()
        observeSupportLinkClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing before super keeps view model callbacks from touching the binding of a
        // destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setUpTransition() {
        // The status bar color below only takes effect once the translucent flag is cleared and
        // the window draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        @Suppress("DEPRECATION")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColorCompat(R.color.black)
    }

    private fun setUpInitialData() {
        // Missing extras fall back to empty strings rather than null.
        val email = intent?.getStringExtra(EMAIL_KEY) ?: ""
        val baseUrl = intent?.getStringExtra(BASE_URL_KEY) ?: ""
        viewModel.provideInitialData(baseUrl, email)
    }

    private fun observeEmail() {
        // Each keystroke passed to emailInput comes back on this stream, so the field is handed
        // its own text; distinctUntilChanged drops consecutive repeats.
        disposables + viewModel.observeEmail()
            .observeOn(mainThread())
            .distinctUntilChanged()
            .subscribe { email ->
                binding.inputEmail.setTextIfChanged(email)
            }
    }

    private fun observeShowLoading() {
        disposables + viewModel.observeShowLoading()
            .observeOn(mainThread())
            .subscribe { isVisible ->
                binding.loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    private fun observeInputValidationErrors() {
        disposables + viewModel.observeInputValidationErrors()
            .observeOn(mainThread())
            .subscribe { validations ->
                binding.emailContainer.error = if (validations.contains(AuthFieldErrorType.BLANK_EMAIL_NAME))
                    getString(R.string.auth_blank_email_username_error)
                else
                    null
            }
    }

    private fun observeErrorMessageEvents() {
        disposables + viewModel.observeErrorMessageEvents()
            .observeOn(mainThread())
            .subscribe { message ->
                MaterialAlertDialogBuilder(this)
                        .setMessage(message)
                        .setPositiveButton(R.string.dialog_positive_button) { dialog, _ -> dialog.dismiss() }.create()
                        .show()
            }
    }

    private fun observeResetEmailSentEvents() {
        disposables + viewModel.observeResetEmailSentEvents()
            .observeOn(mainThread())
            .subscribe {
                // Dismissing this dialog also finishes the screen.
                MaterialAlertDialogBuilder(this)
                        .setMessage("Password reset email sent. If you don't see the email, try searching for \"Sched\" or check your spam folder.")
                        .setPositiveButton(R.string.dialog_positive_button) { dialog, _ ->
                            dialog.dismiss()
                            closeScreen()
                        }.create()
                        .show()
            }
    }

    private fun observeEmailInput() {
        disposables + binding.inputEmail.textChanges()
            .skipInitialValue()
            .subscribe { emailInput ->
                viewModel.emailInput(emailInput.toString())
            }
    }

    private fun observeSubmitClicks() {
        disposables + binding.buttonSubmit.throttleClicks()
            .subscribe { viewModel.sendForgotPasswordEmail() }
    }

    private fun observeSupportLinkClicks() {
        disposables + binding.buttonSupportLink.throttleClicks()
            .subscribeOn(mainThread())
            .subscribe {
                // appNavigator builds the intent for the support screen.
                startActivity(appNavigator.toSupportScreen(this))
            }
    }

    private fun closeScreen() {
        // Slides this screen out to the right, with no enter animation for the screen beneath.
        finish()

        @Suppress("DEPRECATION")
        overridePendingTransition(0, android.R.anim.slide_out_right)
    }
}

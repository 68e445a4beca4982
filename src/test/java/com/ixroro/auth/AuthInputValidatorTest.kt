package com.ixroro.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthInputValidatorTest {

    private val validator = AuthInputValidator()

    @Test
    fun emailIsCheckedForBlankBeforeFormat() {
        assertEquals(AuthFieldErrorType.BLANK_EMAIL, validator.validateEmail("  "))
        assertEquals(AuthFieldErrorType.INVALID_EMAIL, validator.validateEmail("not-an-email"))
        assertNull(validator.validateEmail("ada@example.com"))
    }
}

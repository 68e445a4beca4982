package com.ixroro.utils.extensions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Activity.launchIfActivityValid(action: () -> Unit) {
  // Work posted after the activity starts finishing is dropped, so it never touches a dying UI.
  if (!isFinishing && !isDestroyed) {
    action()
  }
}

/**
 * The fragment must have been added with its class's fully qualified name as its tag.
 */
inline fun <reified T : Any> FragmentActivity.findFragment(): T? = supportFragmentManager
    .findFragmentByTag(T::class.java.name) as T?

/**
 * Provide cancel and ok actions to allow for launching an intent with resultCode and take a defined
 * action
 */
fun ComponentActivity.getActivityResultLauncher(
  okAction: (() -> Unit)? = null,
  cancelAction: (() -> Unit)? = null
) = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
) { result ->
  if (result.resultCode == Activity.RESULT_OK) {
    okAction?.invoke()
  } else if (result.resultCode == Activity.RESULT_CANCELED) {
    // Result codes other than OK and CANCELED run neither action.
    cancelAction?.invoke()
  }
}

/**
 * Provide cancel and ok actions to allow for launching an intent with resultCode and take a defined
 * action
 */
fun Fragment.getActivityResultLauncher(
  okAction: (() -> Unit)? = null,
  cancelAction: (() -> Unit)? = null
) = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
) { result ->
  if (result.resultCode == Activity.RESULT_OK) {
    okAction?.invoke()
  } else if (result.resultCode == Activity.RESULT_CANCELED) {
    // Result codes other than OK and CANCELED run neither action.
    cancelAction?.invoke()
  }
}

/*
 * Wraps the Activity Result permission API around one camera permission.
 * registerForPermissionResults must run first, while the activity can still register, because it
 * stores the callbacks and creates the launcher that requestCameraPermission later launches. The
 * requested list is kept in a field so the result callback can hand it to whichever callback
 * fires.
 */
package com.ixroro.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PermissionHelper @Inject constructor() {

    /**
     * The launcher callback reads this when the result arrives, so requestCameraPermission sets it
     * before any launch.
     */
    private var currentPermissionsRequested: List<String> = emptyList()
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var grantAction: ((List<String>) -> Unit)? = null
    private var rationaleAction: ((List<String>) -> Unit)? = null
    private var denyAction: ((List<String>) -> Unit)? = null

    fun registerForPermissionResults(
        activity: ComponentActivity,
        grantedAction: (List<String>) -> Unit,
        rationaleAction: ((List<String>) -> Unit)? = null,
        deniedAction: ((List<String>) -> Unit)? = null
    ) {
        this.grantAction = grantedAction
        this.rationaleAction = rationaleAction
        this.denyAction = deniedAction
        // The single-permission contract reports one Boolean. A false result goes to the denied
        // callback, and nothing runs if that callback is null.
        permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { granted: Boolean ->
            if (granted) {
                grantAction?.invoke(currentPermissionsRequested)
            } else {
                deniedAction?.invoke(currentPermissionsRequested)
            }
        }
    }

    fun requestCameraPermission(activity: Activity) {
        val permissionsToRequest = listOf(Manifest.permission.CAMERA)
        currentPermissionsRequested = permissionsToRequest
        // There are three outcomes. If the permission is already granted, the grant callback runs
        // with no dialog. If the system asks for a rationale, only the rationale callback runs and
        // nothing is launched. Otherwise the system dialog opens for the first and only
        // permission.
        if (hasPermissions(activity, permissionsToRequest)) {
            grantAction?.invoke(currentPermissionsRequested)
        } else if (showPermissionRationale(activity)) {
            rationaleAction?.invoke(currentPermissionsRequested)
        } else {
            permissionLauncher.launch(currentPermissionsRequested.first())
        }
    }

    /**
     * Returns true only if every permission is granted, so an empty list gives true.
     */
    private fun hasPermissions(
        context: Context,
        permissions: List<String>,
    ): Boolean = permissions.all { permission ->
        val result = ContextCompat.checkSelfPermission(context, permission)
        result == PackageManager.PERMISSION_GRANTED
    }

    private fun showPermissionRationale(activity: Activity): Boolean {
        return activity.shouldShowRequestPermissionRationale(currentPermissionsRequested.first())
    }
}

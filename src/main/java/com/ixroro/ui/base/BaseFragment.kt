/*
 * Base for fragments whose fields are injected through Dagger Android.
 */
package com.ixroro.ui.base

import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment()

/*
 * Inflates every generated view binding class in the app's theme and collects one message for each
 * that throws or yields no root. The test then fails once, listing all broken layouts, instead of
 * stopping at the first.
 */
package com.ixroro.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.ixroro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /** Every binding class binds its layout: a view it looks up that the layout lacks (or of another type) fails it. */
    @Test
    fun everyBindingInflatesItsLayoutInTheAppTheme() {
        // Inflating under the app theme lets layouts that resolve theme attributes inflate as they
        // would in the app.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_Ixroro)
        val inflater = LayoutInflater.from(context)
        // Binding class names are read from the compiled classes directory for the package on the
        // test classpath; distinct merges names found in more than one root.
        val names = javaClass.classLoader!!.getResources("com/ixroro/databinding").toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.distinct().sorted()
        // The count pins how many bindings exist, so adding or removing a layout with a binding
        // needs this number changed too.
        assertEquals(57, names.size)

        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.ixroro.databinding.$name")
            val binding = try {
                // Bindings for merge layouts have no single-argument inflate, so the fallback
                // calls the two-argument inflate with a FrameLayout as parent.
                type.methods.find { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
                    ?.invoke(null, inflater)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
            } catch (e: InvocationTargetException) {
                // Reflection wraps the binding's own exception; walking the cause chain to its
                // last element reports the deepest cause.
                return@mapNotNull "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
            if ((binding as ViewBinding).root == null) "$name: no root" else null
        }
        assertEquals(emptyList<String>(), failures)
    }
}

/*
 * Robolectric tests for the generated view bindings. One test finds every binding class in the
 * databinding package on the class path and inflates each through its static three-argument
 * inflate. It collects inflation errors and public final view or binding fields left null, and
 * expects no failures and exactly 144 classes. The other test checks that data binding variables
 * reach their views after executePendingBindings, including a sign-in button that follows an
 * observable loading flag.
 */
package com.fennotra.news

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.fennotra.news.databinding.CourseDetailsFragmentBinding
import com.fennotra.news.databinding.LoginSignInFragmentBinding
import com.fennotra.news.model.Curriculum
import com.fennotra.news.view.login.LoginGetStartedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    /**
     * The theme is set before setup so that layouts resolving theme attributes inflate with it.
     */
    private val inflater: LayoutInflater by lazy {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get().layoutInflater
    }

    /** Fields annotated @Nullable (present in only some configurations of their layout). */
    private val nullable = setOf("FiltersViewBinding.vBackButton", "FiltersViewBinding.vBackground",
        "LessonloadingBinding.imgLessonLoadingResourceImg", "LessonloadingBinding.lessonLoadingResourceContainer",
        "LessonloadingBinding.txtLessonLoadingResourceTitle")

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // Lists the compiled classes from a directory, so the databinding package must be on the
        // class path as plain class files, not inside a jar. Names containing $ are nested classes
        // and are skipped.
        val dir = File(ClassLoader.getSystemResource("com/fennotra/news/databinding").toURI())
        val classes = dir.list()!!.filter { it.endsWith(".class") && '$' !in it }.sorted()
            .map { Class.forName("com.fennotra.news.databinding." + it.removeSuffix(".class")) }
            .filter { c -> c.declaredMethods.any { it.name == "inflate" && it.parameterCount == 3 } }
        val failures = classes.flatMap { c ->
            val binding = try {
                c.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false) as ViewBinding
            } catch (e: Exception) {
                // An inflation error is reported with its cause, which unwraps the reflection
                // wrapper, and that class's fields are then not checked.
                return@flatMap listOf("${c.simpleName}: ${e.cause ?: e}")
            }
            c.fields.filter { Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type)) }
                .filter { "${c.simpleName}.${it.name}" !in nullable && it.get(binding) == null }
                .map { "${c.simpleName}.${it.name} is null" }
        }
        // Fails whenever a layout is added or removed, so this number must follow the layout
        // count.
        assertEquals(144, classes.size)
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun dataBindingShowsItsVariables() {
        val course = CourseDetailsFragmentBinding.inflate(inflater, null, false)
        course.curriculum = Curriculum(name = "Business English", unitsCount = 3, lessonsCount = 12)
        course.executePendingBindings()
        assertEquals("Business English", course.tvCourseName.text.toString())

        val signIn = LoginSignInFragmentBinding.inflate(inflater, null, false)
        val viewState = LoginGetStartedFragment.ViewState()
        signIn.viewState = viewState
        signIn.executePendingBindings()
        assertTrue(signIn.vSignIn.isEnabled)
        viewState.isLoading.set(true)
        signIn.executePendingBindings()
        assertFalse(signIn.vSignIn.isEnabled)
        viewState.isLoading.set(false)
        signIn.executePendingBindings()
        assertTrue(signIn.vSignIn.isEnabled)
    }
}

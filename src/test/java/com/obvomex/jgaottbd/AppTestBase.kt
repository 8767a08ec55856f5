package com.obvomex.jgaottbd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obvomex.jgaottbd.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts screens as the app does and destroys them after each test, so no page stays on the EventBus. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun destroyAll() = controllers.asReversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it); idle() }

    fun intent(type: Class<*>) = Intent(RuntimeEnvironment.getApplication(), type)

    fun launch(): MainActivity = start(MainActivity::class.java).get()

    /** The screen that this one started last, after checking its class. */
    fun next(from: Activity, type: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it?.component?.className) }

    /** Starts the screen that this one asked for. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> = start(type, next(from, type))

    fun Activity.click(id: Int, root: View = window.decorView) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /** Taps option i of the question shown. */
    fun Activity.answer(option: Int) {
        findViewById<LinearLayout>(R.id.options).getChildAt(option).performClick()
        idle()
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}

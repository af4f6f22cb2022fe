package com.lantebex.ime

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One stroke through the points, given to the view as touch events. */
internal fun drawStroke(view: View, vararg points: Pair<Float, Float>) {
    val t = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0))
    }
    val (x, y) = points.last()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + points.size, MotionEvent.ACTION_UP, x, y, 0))
}

@RunWith(RobolectricTestRunner::class)
class HandwritingPadViewTest {
    private fun pad() = HandwritingPadView(RuntimeEnvironment.getApplication())

    @Test
    fun candidatesFollowTheStrokeShape() {
        assertEquals(emptyList<String>(), pad().guessCandidates())
        val wide = pad().apply { drawStroke(this, 0f to 0f, 100f to 5f, 200f to 10f) }.guessCandidates()
        val tall = pad().apply { drawStroke(this, 0f to 0f, 5f to 100f, 10f to 200f) }.guessCandidates()
        assertEquals(setOf("一", "二", "了", "人", "入"), wide.toSet())
        assertEquals(setOf("丨", "十", "卜", "下", "上"), tall.toSet())
        val again = pad().apply { drawStroke(this, 0f to 0f, 100f to 5f, 200f to 10f) }.guessCandidates()
        assertEquals(wide, again)
    }
}

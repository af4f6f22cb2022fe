package com.lantebex.ime

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SkinThemeTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun everySkinLoadsAsItselfAndUnknownFallsBackToBrand() {
        val themes = SkinTheme.allIds().map { SkinTheme.load(app, it) }
        assertEquals(SkinTheme.allIds(), themes.map { it.id })
        assertEquals(6, themes.map { it.name }.toSet().size)
        assertEquals("brand", SkinTheme.load(app, "nope").id)
    }
}

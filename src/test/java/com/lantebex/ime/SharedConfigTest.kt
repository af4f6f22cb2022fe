package com.lantebex.ime

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedConfigTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun writeFromAppWritesOnlyWhatItIsGivenAndClampsIntimacy() {
        assertEquals(0, SharedConfig.configVersion(app))
        SharedConfig.writeFromApp(app, skinId = "mint", intimacy = 150)
        assertEquals("mint", SharedConfig.skinId(app))
        assertEquals(100, SharedConfig.intimacy(app))
        assertEquals("high_eq", SharedConfig.personaId(app))
        assertEquals(1, SharedConfig.configVersion(app))
        SharedConfig.writeFromApp(app, intimacy = -5)
        assertEquals(0, SharedConfig.intimacy(app))
        assertEquals("mint", SharedConfig.skinId(app))
        assertEquals(2, SharedConfig.configVersion(app))
    }
}

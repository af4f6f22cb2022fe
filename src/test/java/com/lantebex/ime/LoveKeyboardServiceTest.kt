package com.lantebex.ime

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputBinding
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoveKeyboardServiceTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var ime: LoveKeyboardService
    private lateinit var keyboard: View
    private lateinit var editor: EditText

    /** Creates the service as Android does, binds an editor and opens the keyboard on it. */
    private fun open() {
        ime = Robolectric.setupService(LoveKeyboardService::class.java)
        editor = EditText(ime)
        val ic = editor.onCreateInputConnection(EditorInfo())
        (ime.onCreateInputMethodInterface() as InputMethod).bindInput(InputBinding(ic, null, 0, 0))
        keyboard = ime.onCreateInputView()
        ime.onStartInputView(EditorInfo(), false)
    }

    private fun tap(id: Int) = keyboard.findViewById<View>(id).performClick()

    private fun text(id: Int) = keyboard.findViewById<TextView>(id).text.toString()

    private fun shown(id: Int) = keyboard.findViewById<View>(id).visibility == View.VISIBLE

    private fun children(id: Int): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) else out += v
        }
        walk(keyboard.findViewById(id))
        return out
    }

    private fun tapKey(pad: Int, c: Char) = children(pad).first { (it as TextView).text.startsWith(c) }.performClick()

    private fun cands() = children(R.id.pinyinCands).map { (it as TextView).text.toString() }

    private fun tapCand(word: String) = children(R.id.pinyinCands).first { (it as TextView).text == word }.performClick()

    @Test
    fun systemFindsTheKeyboardAndItInflatesItsView() {
        val found = app.packageManager.queryIntentServices(Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
        assertEquals(Manifest.permission.BIND_INPUT_METHOD, found.single().serviceInfo.permission)
        val info = InputMethodInfo(app, found.single())
        assertEquals(LoveKeyboardService::class.java.name, info.serviceName)
        assertEquals(2, info.subtypeCount)
        open()
        assertTrue(keyboard.findViewById<View>(R.id.handCanvas) is HandwritingPadView)
    }

    @Test
    fun nineKeyDigitsSpellPinyinAndCommit() {
        open()
        tapKey(R.id.ninePad, '9')
        tapKey(R.id.ninePad, '2')
        assertEquals("wa", text(R.id.composing))
        assertEquals(listOf("哇", "挖", "娃"), cands())
        tapCand("哇")
        assertEquals("哇", editor.text.toString())
        assertEquals("", text(R.id.composing))
    }

    @Test
    fun fullKeyboardLettersSpellPinyinAndCommit() {
        open()
        tap(R.id.modeFull)
        "nihao".forEach { tapKey(R.id.fullPad, it) }
        assertEquals("nihao", text(R.id.composing))
        assertEquals("你好", cands().first())
        tapCand("你好")
        assertEquals("你好", editor.text.toString())
    }

    @Test
    fun handwritingRecognisesCommitsAndClears() {
        open()
        tap(R.id.modeHand)
        val pad = keyboard.findViewById<HandwritingPadView>(R.id.handCanvas)
        drawStroke(pad, 10f to 50f, 110f to 52f, 210f to 55f)
        tap(R.id.btnHandRecognize)
        val first = cands().first()
        tapCand(first)
        assertEquals(first, editor.text.toString())
        assertTrue(!pad.hasInk())
        drawStroke(pad, 10f to 50f, 110f to 52f)
        tap(R.id.btnHandClear)
        tap(R.id.btnHandRecognize)
        assertTrue(!pad.hasInk() && cands().isEmpty())
    }

    @Test
    fun layoutModeOpensOnTheConfiguredPadAndSwitches() {
        SharedConfig.writeFromApp(app, keyboardLayout = "hand")
        open()
        assertTrue(shown(R.id.handPad) && !shown(R.id.ninePad) && !shown(R.id.fullPad))
        tap(R.id.modeNine)
        assertTrue(shown(R.id.ninePad) && !shown(R.id.handPad))
        assertEquals(KeyboardLayoutMode.NINE, KeyboardLayoutMode.fromId("bogus"))
    }

    @Test
    fun skinColoursTheKeyboard() {
        SharedConfig.writeFromApp(app, skinId = "night")
        open()
        assertEquals(Color.parseColor("#15161C"), (keyboard.findViewById<View>(R.id.root).background as ColorDrawable).color)
    }

    @Test
    fun replyHelpFillsThreeCandidatesAndCommitsOne() {
        SharedConfig.writeFromApp(app, cloudEnabled = false)
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("quote", "在吗"))
        open()
        tap(R.id.tabHelp)
        assertTrue(shown(R.id.aiPanel) && !shown(R.id.typePanel))
        tap(R.id.btnPaste)
        assertEquals("在吗", text(R.id.quoteInput))
        tap(R.id.btnGenerate)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val expected = OfflineCandidates.three("high_eq|在吗")
        assertEquals(expected, listOf(R.id.cand1, R.id.cand2, R.id.cand3).map { text(it) })
        tap(R.id.cand2)
        assertEquals(expected[1], editor.text.toString())
    }

    @Test
    fun pendingCommitFromTheAppIsCommittedOnce() {
        SharedConfig.writeFromApp(app, pendingCommit = "晚安")
        open()
        assertEquals("晚安", editor.text.toString())
        assertEquals("", SharedConfig.pendingCommit(app))
        ime.onStartInputView(EditorInfo(), false)
        assertEquals("晚安", editor.text.toString())
    }
}

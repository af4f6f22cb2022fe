package com.lantebex.ime

import android.content.ClipboardManager
import android.graphics.drawable.GradientDrawable
import android.inputmethodservice.InputMethodService
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lantebex.ime.ai.ReplyGenerator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** 键盘服务：九键 / 全键 / 手写输入，加上 AI 帮我回。 */
class LoveKeyboardService : InputMethodService() {
    private val scope = MainScope()

    private lateinit var root: View
    private lateinit var composing: TextView
    private lateinit var quoteInput: EditText
    private lateinit var pinyinCands: LinearLayout
    private lateinit var hand: HandwritingPadView
    private lateinit var pads: Map<KeyboardLayoutMode, LinearLayout>
    private lateinit var replies: List<TextView>
    private val keys = mutableListOf<TextView>()
    private val activeKeys = mutableListOf<TextView>()
    private lateinit var skin: SkinTheme

    private var mode = KeyboardLayoutMode.NINE
    /** Digits on the nine-key pad, letters on the full pad. */
    private var typed = ""

    override fun onCreateInputView(): View {
        val v = layoutInflater.inflate(R.layout.keyboard_view, null)
        root = v.findViewById(R.id.root)
        composing = v.findViewById(R.id.composing)
        pinyinCands = v.findViewById(R.id.pinyinCands)
        hand = v.findViewById(R.id.handCanvas)
        pads = mapOf(
            KeyboardLayoutMode.NINE to v.findViewById(R.id.ninePad),
            KeyboardLayoutMode.FULL to v.findViewById(R.id.fullPad),
            KeyboardLayoutMode.HANDWRITE to v.findViewById(R.id.handPad),
        )
        replies = listOf(R.id.cand1, R.id.cand2, R.id.cand3).map { v.findViewById(it) }
        keys.clear()
        activeKeys.clear()

        addKeys(pads.getValue(KeyboardLayoutMode.NINE), listOf("23", "456", "789")) { "$it\n${SimplePinyin.lettersForNineKey(it)}" }
        addKeys(pads.getValue(KeyboardLayoutMode.FULL), listOf("qwertyuiop", "asdfghjkl", "zxcvbnm")) { it.toString() }

        val typePanel = v.findViewById<View>(R.id.typePanel)
        val aiPanel = v.findViewById<View>(R.id.aiPanel)
        active(v, R.id.tabType) { typePanel.visibility = View.VISIBLE; aiPanel.visibility = View.GONE }
        active(v, R.id.tabHelp) { typePanel.visibility = View.GONE; aiPanel.visibility = View.VISIBLE }
        active(v, R.id.modeNine) { show(KeyboardLayoutMode.NINE) }
        active(v, R.id.modeFull) { show(KeyboardLayoutMode.FULL) }
        active(v, R.id.modeHand) { show(KeyboardLayoutMode.HANDWRITE) }
        active(v, R.id.btnSideDelete) {
            if (typed.isNotEmpty()) typed = typed.dropLast(1) else currentInputConnection?.deleteSurroundingText(1, 0)
            refresh()
        }

        key(v, R.id.btnHandRecognize) { showCands(hand.guessCandidates()) }
        key(v, R.id.btnHandClear) { reset() }

        quoteInput = v.findViewById(R.id.quoteInput)
        key(v, R.id.btnPaste) {
            val clip = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            clip?.getItemAt(0)?.coerceToText(this)?.let { quoteInput.setText(it) }
        }
        key(v, R.id.btnGenerate) {
            scope.launch {
                val result = ReplyGenerator.generate(this@LoveKeyboardService, quoteInput.text.toString()) { showReplies(it) }
                showReplies(result.candidates)
            }
        }
        replies.forEach { tv -> tv.setOnClickListener { if (tv.text.isNotEmpty()) commit(tv.text) } }
        return v
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        applySkin(SkinTheme.load(this, SharedConfig.skinId(this)))
        show(KeyboardLayoutMode.fromId(SharedConfig.keyboardLayout(this)))
        val pending = SharedConfig.consumePendingCommit(this)
        if (pending.isNotEmpty()) currentInputConnection?.commitText(pending, 1)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** One row of keys per string; a tap appends the key's character. */
    private fun addKeys(pad: LinearLayout, rows: List<String>, label: (Char) -> String) {
        for (row in rows) {
            val line = LinearLayout(this)
            for (c in row) {
                val key = Button(this).apply { text = label(c); isAllCaps = false }
                key.setOnClickListener { typed += c; refresh() }
                keys += key
                line.addView(key, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            pad.addView(line)
        }
    }

    private fun key(v: View, id: Int, onClick: () -> Unit) {
        keys += v.findViewById<TextView>(id).apply { setOnClickListener { onClick() } }
    }

    private fun active(v: View, id: Int, onClick: () -> Unit) {
        activeKeys += v.findViewById<TextView>(id).apply { setOnClickListener { onClick() } }
    }

    private fun show(m: KeyboardLayoutMode) {
        mode = m
        pads.forEach { (padMode, pad) -> pad.visibility = if (padMode == m) View.VISIBLE else View.GONE }
        reset()
    }

    /** Shows what is composed and its pinyin candidates. */
    private fun refresh() {
        val pinyin = if (mode == KeyboardLayoutMode.NINE) SimplePinyin.expandNineDigits(typed) else typed
        composing.text = pinyin
        if (mode != KeyboardLayoutMode.HANDWRITE) showCands(SimplePinyin.candidatesFor(pinyin))
    }

    private fun showCands(words: List<String>) {
        pinyinCands.removeAllViews()
        for (word in words) {
            pinyinCands.addView(TextView(this).apply {
                text = word
                textSize = 20f
                setPadding(24, 0, 24, 0)
                gravity = Gravity.CENTER
                setTextColor(skin.candFg)
                setOnClickListener { commit(word) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private fun showReplies(list: List<String>) {
        replies.forEachIndexed { i, tv -> tv.text = list.getOrElse(i) { "" } }
    }

    private fun commit(text: CharSequence) {
        currentInputConnection?.commitText(text, 1)
        reset()
    }

    /** Clears what was composed: keys, strokes and candidates. */
    private fun reset() {
        typed = ""
        hand.clear()
        showCands(emptyList())
        refresh()
    }

    private fun applySkin(t: SkinTheme) {
        skin = t
        root.setBackgroundColor(t.bg)
        composing.setTextColor(t.fg)
        quoteInput.setTextColor(t.fg)
        keys.forEach { face(it, t.key) }
        activeKeys.forEach { face(it, t.keyActive) }
        pinyinCands.setBackgroundColor(t.candBg)
        replies.forEach { it.setBackgroundColor(t.candBg); it.setTextColor(t.candFg) }
        hand.inkColor = t.fg
    }

    private fun face(v: TextView, color: Int) {
        v.background = GradientDrawable().apply {
            setColor(color)
            setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), skin.line)
        }
        v.setTextColor(skin.fg)
    }
}

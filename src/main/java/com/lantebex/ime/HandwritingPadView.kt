/*
 * Records finger strokes as smoothed paths, draws them over a bordered cross guide, and maps the
 * stroke count, the aspect ratio of the bounding box and the total traced length to a short fixed
 * list of Chinese candidate characters. onTouchEvent builds the stroke in progress in current,
 * adds to pathLen and widens the min/max bounds; on lift or cancel the path moves into paths and
 * strokeCount rises. guessCandidates reads that shared state and clear resets it, so strokes pile
 * up until clear is called.
 */
package com.lantebex.ime

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Random
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/** 中文手写板：记录笔画并按笔形给出候选字。 */
class HandwritingPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Completed strokes are kept in drawing order.
     */
    private val paths = mutableListOf<Path>()
    /**
     * Holds the stroke under the finger, and is null between strokes.
     */
    private var current: Path? = null
    /**
     * Holds the previous touch point, which serves as the curve control point and as the start of
     * each measured segment.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Counts only finished strokes, so hasInk stays false while the first stroke is still being
     * drawn.
     */
    private var strokeCount = 0
    /**
     * Sums the straight distances between move points over all strokes, in raw pixels.
     */
    private var pathLen = 0f

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // A 7 dp width, for example 21 px at density 3.
        strokeWidth = 7f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = 0xFF5C2E3E.toInt()
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f * resources.displayMetrics.density
        color = 0x33E8446D
    }

    /**
     * Setting this recolours every stroke already drawn, because all strokes share strokePaint.
     */
    var inkColor: Int
        get() = strokePaint.color
        set(value) {
            strokePaint.color = value
            invalidate()
        }

    fun clear() {
        paths.clear()
        current = null
        strokeCount = 0
        // The sentinels let the next trackBounds call take the first point as the new minimum.
        minX = Float.MAX_VALUE
        minY = Float.MAX_VALUE
        maxX = 0f
        maxY = 0f
        pathLen = 0f
        invalidate()
    }

    fun hasInk(): Boolean = strokeCount > 0

    /**
     * The first matching branch picks a bank. For example, one stroke 300 wide and 100 tall gives
     * aspect 3, so the first bank is used; two short strokes with pathLen 150 give the third bank.
     */
    fun guessCandidates(limit: Int = 8): List<String> {
        if (strokeCount == 0) return emptyList()
        // The clamp to at least 1 keeps a single tap, where width and height are zero, from
        // dividing by zero.
        val w = max(1f, maxX - minX)
        val h = max(1f, maxY - minY)
        val aspect = w / h
        val bank = when {
            strokeCount <= 1 && aspect > 1.6f -> listOf("一", "二", "了", "人", "入")
            strokeCount <= 1 && aspect < 0.7f -> listOf("丨", "十", "卜", "下", "上")
            // A single stroke with an aspect between 0.7 and 1.6 falls through to these two-stroke
            // branches.
            strokeCount <= 2 && pathLen < 180f -> listOf("人", "入", "八", "大", "天")
            strokeCount <= 2 -> listOf("十", "土", "干", "于", "千")
            strokeCount == 3 && aspect > 1.1f -> listOf("口", "日", "目", "田", "回")
            strokeCount == 3 -> listOf("山", "出", "川", "小", "少")
            strokeCount == 4 -> listOf("我", "你", "他", "心", "爱")
            strokeCount == 5 -> listOf("好", "吗", "呢", "吧", "啊")
            strokeCount == 6 -> listOf("想", "看", "说", "话", "聊")
            strokeCount == 7 -> listOf("喜", "欢", "晚", "安", "睡")
            else -> listOf("爱", "你", "好", "呀", "哦", "嗯", "哈", "嘿")
        }
        // 同一笔形得到稳定的顺序。
        val seed = strokeCount * 31 + (aspect * 10).toInt() + (pathLen / 40).toInt()
        // For example, 3 strokes, aspect 1.5 and pathLen 400 give the seed 93 + 15 + 10 = 118.
        // take returns the whole bank when limit is larger than the bank, as with five entries and
        // the default 8.
        return bank.shuffled(Random(seed.toLong())).take(limit)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The guide sits inset by a 12 dp margin on every side.
        val pad = 12f * resources.displayMetrics.density
        canvas.drawRect(pad, pad, width - pad, height - pad, guidePaint)
        canvas.drawLine(width / 2f, pad, width / 2f, height - pad, guidePaint)
        canvas.drawLine(pad, height / 2f, width - pad, height / 2f, guidePaint)
        paths.forEach { canvas.drawPath(it, strokePaint) }
        // The live stroke is drawn last, so it lies on top of the finished ones.
        current?.let { canvas.drawPath(it, strokePaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 告诉父层不要拦截这笔手势
                parent?.requestDisallowInterceptTouchEvent(true)
                // Each stroke starts as a new path at the down point.
                current = Path().apply { moveTo(x, y) }
                lastX = x
                lastY = y
                trackBounds(x, y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Curves toward the midpoint and uses the last point as the control, which smooths
                // the line. For example, last (0,0) and now (10,20) end the curve at (5,10).
                current?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                pathLen += hypot(x - lastX, y - lastY)
                lastX = x
                lastY = y
                trackBounds(x, y)
                invalidate()
                return true
            }
            // A cancel is handled like a lift, so the stroke is kept and counted.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.let {
                    // Closes the gap from the last midpoint to the final touch point.
                    it.lineTo(x, y)
                    paths.add(it)
                    strokeCount++
                }
                current = null
                trackBounds(x, y)
                invalidate()
                return true
            }
        }
        // Other actions, such as extra pointers, get the default handling.
        return super.onTouchEvent(event)
    }

    private var minX = Float.MAX_VALUE
    private var minY = Float.MAX_VALUE
    private var maxX = 0f
    private var maxY = 0f

    /**
     * Widens the bounding box to include the point. clear resets it.
     */
    private fun trackBounds(x: Float, y: Float) {
        minX = min(minX, x)
        minY = min(minY, y)
        maxX = max(maxX, x)
        maxY = max(maxY, y)
    }
}

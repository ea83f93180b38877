/*
 * One callback class does several unrelated jobs, chosen by kind. first, second and third are
 * untyped slots that each branch casts to what it needs, so a caller passing the wrong types for
 * its kind gets a ClassCastException. Every kind above 3 takes the last branch. Kind 2 returns a
 * Boolean and every other kind returns Unit.
 */
package imageSize

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewTreeObserver
import androidx.lifecycle.G0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import callbacks.SharedLambda
import io.sentry.android.replay.r_2
import io.sentry.android.replay.viewhierarchy.d_2
import io.sentry.android.replay.viewhierarchy.e_2
import io.sentry.android.replay.viewhierarchy.f_2
import kotlin.jvm.internal.Ref

/**
 * 按 kind 分派的回调：
 * 0 取消时移除预绘制监听，1 切换 LiveData 数据源，2 绘制遮罩区域，3/4 处理未投递元素。
 */
internal class MergedCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val listener = third as ViewTreeObserver.OnPreDrawListener
                val observer = second as ViewTreeObserver
                // A ViewTreeObserver that is no longer alive throws on removal, so the view's
                // current observer is used instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    (first as ViewSizeResolver).view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
            1 -> {
                // The function in first picks the LiveData to follow for arg, which may be null;
                // second keeps the attached source between calls.
                @Suppress("UNCHECKED_CAST")
                val newSource = (first as (Any?) -> Any?).invoke(arg) as LiveData<Any?>?
                @Suppress("UNCHECKED_CAST")
                val current = second as Ref.ObjectRef<Any?>
                val previous = current.element
                if (previous !== newSource) {
                    @Suppress("UNCHECKED_CAST")
                    val mediator = third as MediatorLiveData<Any?>
                    // The old source is detached before the new one is attached, so the mediator
                    // never follows two sources at once.
                    if (previous != null) {
                        @Suppress("UNCHECKED_CAST")
                        mediator.removeSource(previous as LiveData<Any?>)
                    }
                    current.element = newSource
                    if (newSource != null) {
                        val setValue = SharedLambda(mediator, 7)
                        mediator.addSource(newSource, G0_2(setValue))
                    }
                }
                return Unit
            }
            2 -> {
                val node = arg as f_2
                // Nodes failing this test are skipped and still yield true; only a missing e
                // rectangle yields false.
                if (node.d && node.a > 0 && node.b > 0) {
                    val visibleRect = node.e ?: return false
                    val recorder = first as r_2
                    val rectsAndColor: Pair<List<Rect>, Int>
                    // d_2 nodes are painted over the unmapped visibleRect in one sampled colour. A
                    // copy is mapped through the j matrix, that region of the bitmap in second is
                    // drawn into a 1×1 rectangle on the i_3 canvas, and pixel (0,0) of the h
                    // bitmap gives the colour.
                    if (node is d_2) {
                        val rects = listOf(visibleRect)
                        val rect = Rect(visibleRect)
                        val rectF = RectF(rect)
                        ((recorder.j as Lazy<*>).value as Matrix).mapRect(rectF)
                        rectF.round(rect)
                        val canvas = (recorder.i_3 as Lazy<*>).value as Canvas
                        val pixelRect = Rect(0, 0, 1, 1)
                        canvas.drawBitmap(second as Bitmap, rect, pixelRect, null)
                        val color = ((recorder.h as Lazy<*>).value as Bitmap).getPixel(0, 0)
                        rectsAndColor = Pair(rects, color)
                    } else if (node is e_2) {
                        val layout = node.g
                        // 默认黑色
                        var color = -16777216
                        // The colour comes from layout.n() when the layout exists and n() is
                        // non-null, else from node.h; if that is null too, the default stays.
                        val layoutColor = layout?.n() ?: node.h
                        if (layoutColor != null) {
                            color = layoutColor
                        }
                        val rects: List<Rect>
                        // Without a layout the whole visibleRect is one box; with a layout, each
                        // of its l() lines gets its own rectangle.
                        if (layout == null) {
                            rects = listOf(visibleRect)
                        } else {
                            val lineRects = ArrayList<Rect>()
                            val lineCount = layout.l()
                            for (line in 0 until lineCount) {
                                val startX = layout.g(line, layout.i(line)).toInt()
                                val ellipsisCount = layout.s(line)
                                var lineEnd = layout.p(line)
                                // endX reads g at offset p(line) − s(line), plus one when s(line)
                                // > 0; e.g. p 20 and s 5 reads g(line, 16).
                                var endX = layout.g(line, lineEnd - ellipsisCount + (if (ellipsisCount > 0) 1 else 0)).toInt()
                                // A zero endX with a positive end offset retries one offset
                                // earlier and adds 1, e.g. end 12 reads g(line, 11) + 1.
                                if (endX == 0 && lineEnd > 0) {
                                    lineEnd--
                                    endX = layout.g(line, lineEnd).toInt() + 1
                                }
                                val top = layout.a(line)
                                val bottom = layout.h(line)
                                val rect = Rect()
                                // Line boxes are shifted by the visibleRect corner plus node.i and
                                // node.j; e.g. left 100, i 8, startX 4 and endX 60 give left 112
                                // and right 168.
                                rect.left = visibleRect.left + node.i + startX
                                rect.right = endX - startX + rect.left
                                rect.top = visibleRect.top + node.j + top
                                rect.bottom = bottom - top + rect.top
                                lineRects.add(rect)
                            }
                            rects = lineRects
                        }
                        rectsAndColor = Pair(rects, color)
                    } else {
                        rectsAndColor = Pair(listOf(visibleRect), -16777216)
                    }
                    val rects = rectsAndColor.first
                    val color = rectsAndColor.second
                    ((recorder.g as Lazy<*>).value as Paint).color = color
                    for (rect in rects) {
                        val rectF = RectF(rect)
                        val paint = (recorder.g as Lazy<*>).value as Paint
                        (third as Canvas).drawRoundRect(rectF, 10.0f, 10.0f, paint)
                    }
                }
                return true
            }
            3 -> {
                val symbol = ka.j_2.l
                val element = first
                // Unless first is the ka.j_2.l marker, it goes with channel.b to na.a_2.a, and a
                // non-null result is passed to coroutines.B_2.q with the context from third.
                if (element !== symbol) {
                    val channel = second as ka.h_2
                    val context = (third as qa.f_2).a
                    val exception = na.a_2.a(channel.b, element, null)
                    if (exception != null) {
                        coroutines.B_2.q(context, exception)
                    }
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val exception = na.a_2.a(first as (Any?) -> Unit, second, null)
                if (exception != null) {
                    coroutines.B_2.q(third as N9.k_2, exception)
                }
                return Unit
            }
        }
    }
}

/*
 * Draws one gray dashed horizontal line across the full width at the view's vertical middle, with
 * a 1-pixel stroke and dashes of 5 on and 5 off.
 */
package com.cyridex.gheyasintegrated.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DottedLineView(context : Context, attrs : AttributeSet?) : View(context, attrs) {
    val linePaint: Paint = Paint().apply {
        color = Color.GRAY
        strokeWidth = 1f
        isAntiAlias = true
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a height of 10 the line sits at y = 5.
        val centerY = height / 2f
        val startX = 0f
        val stopX = width.toFloat()

        canvas.drawLine(startX, centerY, stopX, centerY, linePaint)
    }
}

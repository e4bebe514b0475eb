package com.zalrefen.media.newslink.noiseview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Film grain: light dots of random strength at random places, new ones on every draw.
 */
class NoiseView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // one dot per 8x8 pixel area on average
        val dots = width * height / 64
        for (i in 0 until dots) {
            paint.color = Color.argb(MathHelper.randomRange(0f, 48f).toInt(), 255, 255, 255)
            canvas.drawPoint(MathHelper.randomRange(0f, width - 1f), MathHelper.randomRange(0f, height - 1f), paint)
        }
    }
}

// Stand-in for AnimatedStarsView (com.sofakingforever.animation:animated-stars, not served): the lobby's night-sky
// background, plain: a dark sky with still white stars, shown while the lobby is started.
package com.sofakingforever.stars

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

class AnimatedStarsView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.WHITE }
    private val stars = List(60) { Random.nextFloat() to Random.nextFloat() }
    private var started = false

    fun onStart() {
        started = true
        invalidate()
    }

    fun onStop() {
        started = false
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.rgb(16, 20, 48))
        // The stars stay fixed in place, while the real view animates them.
        if (started) stars.forEach { (x, y) -> canvas.drawCircle(x * width, y * height, 2f, paint) }
    }
}

/*
 * Shows a version label and switches on a developer mode after a long press. A press starts a
 * coroutine in the view tree's lifecycle scope that counts seconds in onTick. Lifting or
 * cancelling the touch cancels that job and clears tickCount. After seven seconds,
 * setDevtoolsActive sets devtoolsActive and animates the background. From then on, a press calls
 * onClick instead of counting.
 */
package com.cyridex.gheyasintegrated.presentation.settings.component

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyridex.shop.R
import infobar.AnimatorEndListener
import infobar.ColorUpdateListener
import infobar.DevtoolsHintClickAction
import infobar.NoOpAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppInfoBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0, 0) {
    private var tickCount = 0
    private var devtoolsActive = false
    private var job: Job? = null

    /**
     * The host can replace both callbacks; onDevtoolsActivated runs on the main thread right after
     * activation.
     */
    var onClick: () -> Unit = DevtoolsHintClickAction(context)
    var onDevtoolsActivated: () -> Unit = NoOpAction

    init {
        LayoutInflater.from(context).inflate(R.layout.app_info_bar, this, true)
        val tv = findViewById<TextView>(R.id.version)
        tv.text = "version 7.1.6"
        tv.typeface = Typeface.SANS_SERIF
    }

    // Holding the bar down starts the tick loop; releasing it cancels the loop and resets the count.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (devtoolsActive) {
                    onClick()
                } else {
                    // Without a lifecycle owner the safe call leaves job null, so the press does
                    // nothing. The loop runs on the IO dispatcher, so its delays never block the
                    // UI.
                    job = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
                        onTick()
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                job?.cancel()
                tickCount = 0
            }
        }
        // Returning true for every event keeps this view receiving the later ACTION_UP or
        // ACTION_CANCEL that stops the loop.
        return true
    }

    // Counts one tick per second while held; after seven ticks devtools become active.
    suspend fun onTick() {
        if (tickCount >= 7) {
            withContext(Dispatchers.Main) {
                setDevtoolsActive(true)
                Toast.makeText(context, "DevTools are now accessible", Toast.LENGTH_SHORT).show()
                onDevtoolsActivated()
            }
            tickCount = 0
            return
        }
        // Worked timing: tickCount goes from 0 to 7 over seven one-second delays. Haptics fire on
        // the passes where it is 4, 5 and 6, and the eighth call activates at about seven seconds.
        // Cancelling the job ends the loop at this delay.
        delay(1000)
        if (tickCount > 3) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        tickCount++
        onTick()
    }

    fun setDevtoolsActive(hot: Boolean) {
        this.devtoolsActive = hot
        // Passing false only clears the flag; the background is not animated back.
        if (hot) {
            val from = context.getColor(R.color.backgroundColor)
            val to = context.getColor(R.color.md_yellow_600)
            ValueAnimator.ofObject(ArgbEvaluator(), from,to).apply {
                duration = 500
                addUpdateListener(ColorUpdateListener(this@AppInfoBar, this))
                addListener(AnimatorEndListener(this@AppInfoBar, NoOpAction))
            }.start()
        }
    }
}

/*
 * Compound view that inflates an icon button above a text label. The XML attributes give the icon,
 * the label and the starting active state. The active state swaps the icon's background and icon
 * tint lists between enabled and disabled colour sets. Click listeners set on the whole view are
 * also placed on the inner icon button, so taps that land on the icon reach the same handler.
 */
package com.cyridex.gheyasintegrated.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyridex.shop.R
import com.google.android.material.button.MaterialButton

@SuppressLint("Recycle")
class ActionButton(context : Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0, 0){

    init {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.action_button,this, true)

        // The attributes must all be read before recycle() is called further down, because the
        // array cannot be used after that.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActionButton)

        val icon = findViewById<MaterialButton>(R.id.icon)

        icon.icon = typedArray.getDrawable(R.styleable.ActionButton_actionButtonIcon)

        // The view starts inactive when the attribute is missing.
        setIsActive(typedArray.getBoolean(R.styleable.ActionButton_actionButtonActive, false))

        val text = findViewById<TextView>(R.id.text)
        text.text = typedArray.getString(R.styleable.ActionButton_actionButtonLabel)

        typedArray.recycle()
    }

    private fun setActiveState(isActive :  Boolean){
        // The icon is looked up again by id on every call, not cached.
        val icon = findViewById<MaterialButton>(R.id.icon)
        if (isActive){
            icon.backgroundTintList = icon.context.getColorStateList( R.color.action_button_background)
            icon.iconTint = icon.context.getColorStateList( R.color.action_button_foreground)
        }else{
            icon.backgroundTintList = icon.context.getColorStateList( R.color.action_button_background_disabled)
            icon.iconTint = icon.context.getColorStateList( R.color.action_button_foreground_disabled)
        }
    }

    fun setActive( active : Boolean){
    }
    fun setIsActive( active : Boolean){
        setActiveState(active)
    }

    /**
     * The inner MaterialButton handles its own taps, so without this second registration a tap on
     * the icon would not reach the listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)

        val icon = findViewById<MaterialButton>(R.id.icon)
        icon.setOnClickListener(listener)
    }
}

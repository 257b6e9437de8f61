package com.cyridex.gheyasintegrated.presentation.main.quickaccess

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import styleable.StyleableAttrs
import com.cyridex.shop.R

class LandingGridItem(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    init {
        val myInflater = LayoutInflater.from(context)
        // With attachToRoot true, the layout's children are added to this LinearLayout, so the
        // lookups below search those children.
        val view = myInflater.inflate(R.layout.landing_grid_item, this, true)

        // Attribute indices: 1 = icon, 2 = icon tint, 3 = title
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.LandingGridItem)
        val itemTitle = attributes.getString(3)
        val itemIcon = attributes.getDrawable(1)
        // An unset tint falls back to 0, which is fully transparent ARGB.
        val itemColor = attributes.getColor(2, 0)
        view.findViewById<AppCompatImageView>(R.id.icon).run {
            imageTintList = ColorStateList.valueOf(itemColor)
            setImageDrawable(itemIcon)
        }
        view.findViewById<TextView>(R.id.title).text = itemTitle
        // Recycle only after every read, because a recycled TypedArray cannot be read again.
        attributes.recycle()
    }
}

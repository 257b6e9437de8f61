/*
 * A compound view that inflates the landing_grid_item layout into itself, then sets its icon, icon
 * tint and title from attributes on the XML tag.
 */
package com.cyridex.gheyasintegrated.presentation.main.quickaccess

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cyridex.shop.R

class LandingGridItem(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    init {
        val myInflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the inflated children are added to this LinearLayout and
        // the returned view is this layout, so the lookups below search its children.
        val view = myInflater.inflate(R.layout.landing_grid_item, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LandingGridItem)
        val itemTitle = attributes.getString(R.styleable.LandingGridItem_landingItemTitle)
        val itemIcon = attributes.getDrawable(R.styleable.LandingGridItem_landingItemIcon)
        val itemColor = attributes.getColor(R.styleable.LandingGridItem_landingItemColor, 0)
        view.findViewById<AppCompatImageView>(R.id.icon).run {
            imageTintList = ColorStateList.valueOf(itemColor)
            setImageDrawable(itemIcon)
        }
        view.findViewById<TextView>(R.id.title).text = itemTitle
        // Recycle only after every attribute has been read, because the TypedArray cannot be used
        // once it is returned.
        attributes.recycle()
    }
}

/*
 * Empty-state view that inflates a data-bound layout. It fills the layout's object-name variable
 * from an XML attribute and relays its button's clicks to an optional callback.
 */
package com.cyridex.gheyasintegrated.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.cyridex.shop.R
import com.cyridex.shop.databinding.NoResultBinding

class NoResult(context : Context , attrs: AttributeSet?) : ConstraintLayout(context , attrs, 0, 0){

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * The lambda reads this field at click time, so it can be assigned after construction. While
     * it is null, taps do nothing.
     */
    var onButtonClick :  (() -> Unit) ? = null
    val binding : NoResultBinding

    init {
        val layoutInflator = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflator , R.layout.no_result , this , true)

        val styleList = context.obtainStyledAttributes(attrs, R.styleable.NoResult)
        // A missing attribute gives empty text.
        val objectName = styleList.getString(R.styleable.NoResult_noResultObjectName) ?: ""

        setObjectName(objectName)

        styleList.recycle()

        binding.button.setOnClickListener {
            onButtonClick?.invoke()
        }
    }

    fun setObjectName(objectName : String){
        // Pushes the name into the binding's layout variable, and the layout's expressions refresh
        // from it.
        binding.setObjectName(objectName)
    }


}

package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import o6.CategoryItem
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ChooseCategoriesActivityViewModel(private val bll: BllDataAccess) : d1_2() {
    /**
     * Starts with an empty list rather than no value.
     */
    val categories = l0_2(listOf<CategoryItem>())
}

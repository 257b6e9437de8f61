/*
 * Holds the list of category items for a chooser screen; it starts empty, and nothing here fills
 * it.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import storeui.CategoryItem

class ChooseCategoriesActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    val categories = MutableLiveData(listOf<CategoryItem>())
}

package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import offline.model.Kala
import offline.model.Kala_Category
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import utils.FactorUtils

/**
 * ViewModel برای مدیریت داده‌های صفحه‌ی جزئیات گروه‌ی کالا
 */
class ProductCategoryActivityViewModel(
    val bll: BllDataAccess,
    factorUtils: FactorUtils
) : ViewModel() {

    /** گروه‌ی کالای فعلی (LiveData برای اتصال به UI) */
    val category = MutableLiveData(Kala_Category())

    /** لیست کالاهای متعلق به این گروه */
    val kalas = MutableLiveData<List<Kala>>(listOf())

    /**
     * The next code is the fetched Code value plus one, e.g. "7" gives 8. A non-String result
     * gives 1, and a non-numeric String throws from the constructor.
     */
    init {

        // تعیین کد پیش‌فرض گروه جدید
        val maxCode: Any? = bll.Max(
            "Kala_Category",
            "Code",
            null,
            Kala_Category::class.java
        )

        (maxCode as? String)?.toInt()?.let { category.value?.code = it + 1 }
            ?: run {
                category.value?.code = 1
            }
    }

    /**
     * دریافت اطلاعات یک گروه کالا بر اساس کُد آن
     * @param code کُد گروه کالا
     */
    fun loadCategory(code: Int){

        // Indexing [0] throws when no category has this code.
        category.value = bll.select(Kala_Category::class.java,
            null,
            "Code = $code",
            null)[0]

        // Products belong to the category whose code matches their ParentCode.
        kalas.value = bll.select(Kala::class.java,
            null,
            "ParentCode = $code",
            null)
    }

    /**
     * ذخیره‌ یا به‌روزرسانی اطلاعات گروه کالا
     * @return وضعیت عملیات (موفقیت/شکست)
     */
    fun saveCategory(): Boolean {

        var result = true
        try{

            // بررسی وجود گروهی با همین کد
            val category = bll.select(Kala_Category::class.java,
                null,
                "Code = ${this.category.value!!.code}",
                null)

            // When a row with this code exists, it is updated by Code; otherwise update receives a
            // null condition.
            result = if (!category.isNullOrEmpty())
                bll.update(this.category.value,
                    "Code = ${this.category.value!!.code}")
            else
                bll.update(this.category.value, null)

            // به‌روزرسانی کالاهای تابعه
            for(product in kalas.value.orEmpty()){

                // Each product is re-read by code and its ParentCode set to the current category
                // code. A missing product makes [0] throw.
                val target = bll.select(Kala::class.java,
                    null,
                    "Code = ${product.code}",
                    null)[0]

                target.parentCode = this.category.value?.code
                bll.update(target,
                    "Code = ${target.code}")
            }
        }
        catch (er: Throwable){
            // Any failure is printed and the operation is reported as failed.
            er.printStackTrace()
            result = false
        }

        return result
    }
}

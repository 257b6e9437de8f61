package adapters

import android.content.Context
import android.widget.ArrayAdapter
import banks.IranBank
import com.cyridex.shop.R

/** Drop-down of the bank account form: the banks by their names. */
class IranBankAdapter(context: Context, val banks: List<IranBank>) :
    ArrayAdapter<String>(context, R.layout.simple_item, banks.map { it.displayName })

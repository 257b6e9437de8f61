package adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.cyridex.shop.R
import types.ChequeOption

/** The ways a cheque can be handed over, by their labels. */
class ChequePaymentListAdapter(context: Context, val options: List<ChequeOption>) :
    ArrayAdapter<String>(context, R.layout.simple_item, options.map { it.label })

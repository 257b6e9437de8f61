package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import enums.InvoiceStatusColor
import invoice.InvoiceType

/**
 * The kinds of invoice to register, one button each in their order; the chosen one goes to
 * [onChoose] (InvoicesFragment's openFactorRegister) and the sheet closes. Re-created by the
 * system (rotation, process restore), it has lost [onChoose] and closes.
 */
class InvoiceTypeBottomSheet(private val onChoose: (InvoiceType) -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (kind in InvoiceStatusColor.entries.sortedBy { it.order }) {
            list.addView(MaterialButton(requireContext()).apply {
                text = kind.title
                setOnClickListener {
                    onChoose(InvoiceType(kind))
                    dismiss()
                }
            })
        }
        return list
    }

    companion object {
        const val SHOW_TAG = "InvoiceTypeBottomSheet"
    }
}

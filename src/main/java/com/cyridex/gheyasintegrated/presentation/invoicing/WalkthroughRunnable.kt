package com.cyridex.gheyasintegrated.presentation.invoicing

import android.graphics.Typeface
import android.view.View
import invoiceui.TutorialListener
import java.util.Collections

/**
 * Walkthrough shown before a draw of the register screen. Its four targets are the party, price
 * details, barcode scan and search.
 */
class WalkthroughRunnable(
    view: View,
    private val activity: FactorRegisterActivity
) : Runnable {
    override fun run() {
        // Flips the more-details panel, so it opens when it starts collapsed.
        activity.toggleMoreDetails()
        val coords = IntArray(2)
        activity.binding.layoutPriceDetails.getLocationOnScreen(coords)
        val sequence = h5.d_2(activity)
        val tarafHTarget = h5.c_2.c(
            activity.binding.layoutTarafH,
            "مشخصات طرف حساب خود را وارد کنید"
        ).apply {
            r = 1
            s = false
            e(
                Typeface.createFromAsset(
                    activity.assets,
                    "abra_regular.ttf"
                )
            )
            t = false
            // The height is converted from pixels to dp, then 40 is taken off. For example, 300 px
            // at density 2.0 gives 150 − 40 = 110.
            d = (activity.binding.layoutTarafH.height / activity.resources.displayMetrics.density).toInt().minus(
                40
            )
        }

        val priceTarget = h5.c_2.c(
            activity.binding.layoutPriceDetails,
            "مالیات و تخفیف رو از اینجا ببینید"
        ).apply {
            r = 2
            s = false
            e(
                Typeface.createFromAsset(
                    activity.assets,
                    "abra_regular.ttf"
                )
            )
            t = false
            // The same pixel-to-dp conversion, without the offset.
            d = (activity.binding.layoutPriceDetails.height / activity.resources.displayMetrics.density).toInt()
        }

        val scanTarget = h5.c_2.c(
            activity.binding.btnScanBarcode,
            "می\u200cتونید کالاها رو با اسکن بارکدشون اضافه کنید"
        ).apply {
            s = false
            e(Typeface.createFromAsset(activity.assets,
                "abra_regular.ttf"
            ))
        }

        val searchTarget = h5.c_2.c(
            activity.binding.searchProduct,
            "از اینجا می\u200cتونید کالای مورد نظرتون رو جست\u200cوجو کنید"
        ).apply {
            s = false
            e(Typeface.createFromAsset(activity.assets,
                "abra_regular.ttf"
            ))
            t = false
        }

        // Targets are shown in the order they are added here.
        Collections.addAll(sequence.b, tarafHTarget, priceTarget, scanTarget, searchTarget)
        sequence.d = TutorialListener(activity)
        sequence.b()
    }
}

/*
 * Runs a four-step TapTargetSequence tutorial over the register screen: party field, price
 * details, barcode scan and product search. Each step is non-cancelable, uses the abra_regular
 * font, and reports to TutorialListener. The tour first toggles the more-details panel, so that
 * panel is in its other state while the tour runs. FactorRegisterActivity starts the tour from a
 * one-shot pre-draw listener, so the views are measured and their heights can size the target
 * circles.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.graphics.Typeface
import android.view.View
import invoiceui.TutorialListener
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

class WalkthroughRunnable(
    view: View,
    private val activity: FactorRegisterActivity
) : Runnable {
    override fun run() {
        activity.toggleMoreDetails()
        val coords = IntArray(2)
        activity.binding.layoutPriceDetails.getLocationOnScreen(coords)
        val sequence = TapTargetSequence(activity)
        val tarafHTarget = TapTarget.forView(
            activity.binding.layoutTarafH,
            "مشخصات طرف حساب خود را وارد کنید"
        ).apply {
            id(1)
            cancelable(false)
            // createFromAsset throws if abra_regular.ttf is missing from assets; the font is
            // loaded again for each target.
            textTypeface(
                Typeface.createFromAsset(
                    activity.assets,
                    "abra_regular.ttf"
                )
            )
            tintTarget(false)
            // The radius is the view height in dp minus 40. For example, 300 px at density 2.5
            // gives 120 dp, so the radius is 80.
            targetRadius((activity.binding.layoutTarafH.height / activity.resources.displayMetrics.density).toInt().minus(
                40
            ))
        }

        val priceTarget = TapTarget.forView(
            activity.binding.layoutPriceDetails,
            "مالیات و تخفیف رو از اینجا ببینید"
        ).apply {
            id(2)
            cancelable(false)
            textTypeface(
                Typeface.createFromAsset(
                    activity.assets,
                    "abra_regular.ttf"
                )
            )
            tintTarget(false)
            // Unlike the party target, the price target uses the full height in dp with nothing
            // subtracted.
            targetRadius((activity.binding.layoutPriceDetails.height / activity.resources.displayMetrics.density).toInt())
        }

        val scanTarget = TapTarget.forView(
            activity.binding.btnScanBarcode,
            "می\u200cتونید کالاها رو با اسکن بارکدشون اضافه کنید"
        ).apply {
            // The scan and search targets set no id or radius, so they keep the library defaults;
            // the scan target also keeps the default tint.
            cancelable(false)
            textTypeface(Typeface.createFromAsset(activity.assets,
                "abra_regular.ttf"
            ))
        }

        val searchTarget = TapTarget.forView(
            activity.binding.searchProduct,
            "از اینجا می\u200cتونید کالای مورد نظرتون رو جست\u200cوجو کنید"
        ).apply {
            cancelable(false)
            textTypeface(Typeface.createFromAsset(activity.assets,
                "abra_regular.ttf"
            ))
            tintTarget(false)
        }

        // The targets appear in the order passed here, and TutorialListener receives the
        // sequence's events.
        sequence.targets(tarafHTarget, priceTarget, scanTarget, searchTarget)
        sequence.listener(TutorialListener(activity))
        sequence.start()
    }
}

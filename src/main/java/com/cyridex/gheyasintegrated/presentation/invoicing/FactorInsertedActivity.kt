package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import calculation.FactorCalculator
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorInsertedActivityViewModel
import com.cyridex.gheyasintegrated.presentation.settings.AbraLogWorker
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityFactorInsertedBinding
import dagger.hilt.android.AndroidEntryPoint
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import enums.InvoiceStatusColor
import formatting.PriceFormatter
import java.util.concurrent.TimeUnit
import wrappers.InvoiceType

@AndroidEntryPoint
class FactorInsertedActivity : AppCompatActivity(){

    private val viewModel by viewModels<FactorInsertedActivityViewModel>()
    private lateinit var binding: ActivityFactorInsertedBinding

    companion object{
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this , R.layout.activity_factor_inserted)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // A missing "factorCode" extra loads DEFAULT_CODE (0).
        viewModel.onStart(intent.getIntExtra("factorCode" , DEFAULT_CODE))


        // The safe cast gives null for a missing or non-InvoiceType extra, so the type is then
        // counted as sales.
        val invoiceTypeWrapper = intent?.extras?.getSerializable("invoiceTypeWrapper") as? InvoiceType
        val invoiceType = invoiceTypeWrapper?.type

        // A missing type and the types with ordinals 0, 2 and 4 count as sales
        var isSells = when (invoiceType?.ordinal) {
            null, 0, 2, 4 -> true
            1, 3 -> false
            else -> throw NoWhenBranchMatchedException()
        }

        val paid = intent.getStringExtra("paid")

        // Totals are recomputed on every emission of the factor, and null emissions are skipped.
        viewModel.factor.observe(this) {
            it?.let { it_rem ->
                run {
                    // Rows must match both Factor_No and SalMali, so rows with the same factor
                    // number under another SalMali are left out.
                    val riz_fac = BllDataAccess.getInstance(this).select(RizFactor::class.java, null ,  "Factor_No=" + it_rem.code.toString() + " AND SalMali=" + it_rem.salMali.toString(), null) as ArrayList<RizFactor>?
                    var Sum_Mablagh = 0.0
                    if (riz_fac != null) {
                        for (Riz_Factor in riz_fac) {
                            Sum_Mablagh += Riz_Factor.sumMablagh
                        }
                    }
                    var hazine = FactorCalculator.sumCharges(riz_fac, true)
                    var kasr = FactorCalculator.sumCharges(riz_fac, false)
                    var takhfif = 0.0
                    for (Riz_Factor in riz_fac!!) {
                        takhfif += Riz_Factor.takhfif_Riz
                    }

                    // For example, hazine 1000 + kasr 0 + Sum_Mablagh 50000 - takhfif 2000 gives
                    // 49000.
                    var total = hazine + kasr + Sum_Mablagh - takhfif
                    // toInt() drops the fraction, so 49000.7 shows as 49000.
                    binding.totalAmountText.text = PriceFormatter.getInstance().format(total.toInt() , true)
                    binding.paidAmountText.text = PriceFormatter.getInstance().format((paid ?: total.toInt()) , true)
                    // With no "paid" extra the remaining amount is 0. With paid "20000" and total
                    // 49000 it is 29000.
                    binding.remainingAmountText.text = PriceFormatter.getInstance().format(total.toInt() - (paid?.toInt() ?: total.toInt()) , true)
                }
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.switchTypeButton.setOnClickListener {
            // Toggling only changes the isSells flag sent to printing. The same factor code is
            // reloaded.
            isSells = !isSells
            viewModel.onStart(intent.getIntExtra("factorCode" , DEFAULT_CODE))
        }
        binding.printButton.setOnClickListener {
            val intent = Intent(this ,
                PrintOptionsActivity::class.java)
            intent.putExtra("factorCode" ,
                this@FactorInsertedActivity.intent.getIntExtra("factorCode" , DEFAULT_CODE))
            intent.putExtra("isFactor" ,
                true)
            intent.putExtra("isSells" ,
                isSells)
            startActivity(intent)
        }
        binding.registerButton.setOnClickListener {
            val intent = Intent(this , InvoiceRegisterActivity::class.java)
            intent.putExtra("totalAmount" , 0)
            intent.putExtra("sterialId" , this@FactorInsertedActivity.intent.getIntExtra("factorCode" , DEFAULT_CODE))
            // Registration gets the factor code under "sterialId", and the type defaults to
            // SaleFactor when none was passed.
            intent.putExtra("invoiceTypeWrapper" ,
                InvoiceType(invoiceTypeWrapper?.type ?: InvoiceStatusColor.SaleFactor))
            startActivity(intent)
        }

        // AbraLogWorker runs once, at least 14 minutes later, and only with a network connection.
        // A new request is enqueued on every onCreate, including recreation.
        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(AbraLogWorker::class.java).setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED)).setInitialDelay(14 , TimeUnit.MINUTES).build()

        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(oneTimeWorkRequest)
    }
}

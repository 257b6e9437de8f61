/*
 * Lists cash desks in a RecyclerView bound to CashDesksActivityViewModel.cashDeskList, which is
 * refetched by getCashDesks on every onResume. Row callbacks either open DefineCashDeskActivity to
 * edit a desk or show a confirmation dialog before asking the view model to delete it. The add
 * button and the empty-state button open the same define screen without a desk.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.CashDesksActivityViewModel
import com.cyridex.shop.R
import androidx.appcompat.app.AlertDialog
import base.BaseActivity
import r6.CashDesksAdapter
import com.cyridex.shop.databinding.ActivityCashDesksBinding

class CashDesksActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private lateinit var binding: ActivityCashDesksBinding

    private val viewModel by viewModels<CashDesksActivityViewModel>()

    /**
     * Built when the activity is constructed, before onCreate. The lambdas only capture the
     * activity and run later on row clicks, when its context is ready. The first callback edits a
     * desk and the second deletes one.
     */
    private val adapter = CashDesksAdapter(
        { cashDesk ->
            val intent = Intent(this, DefineCashDeskActivity::class.java)
            // The key "sandogh" carries the selected cash desk into DefineCashDeskActivity. The
            // add and empty-state buttons open that screen without this extra.
            intent.putExtra("sandogh", cashDesk)
            startActivity(intent)
        },
        { cashDesk ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle("حذف صندوق")
            // The confirmation message names the desk being deleted.
            builder.setMessage("آیا از حذف کردن ${cashDesk.name} اطمینان دارید؟")
            builder.setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.deleteCashDesk(cashDesk, null, this@CashDesksActivity)
            }
            builder.setNegativeButton(R.string.cancel) { _, _ -> }
            builder.show()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_desks)
        binding.lifecycleOwner = this

        // Exposes the view model to data-binding expressions in the layout.
        binding.viewModel = viewModel

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.addButton.setOnClickListener {
            startActivityForResult(
                Intent(this, DefineCashDeskActivity::class.java),
                REQUEST_CODE
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.cashDeskList.observe(this, Observer {
            binding.noResultLayout.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        })

        binding.noResultLayout.onButtonClick = {
            startActivity(Intent(this, DefineCashDeskActivity::class.java))
        }

    }

    override fun onResume() {
        super.onResume()

        // Refetching here means desks added or edited on the define screen appear when this screen
        // resumes.
        viewModel.getCashDesks()
    }
}

/*
 * Shows one cheque book, loaded by an id taken from the launching intent, and lets the user open
 * the batch cheque screen or save and leave. The layout is data-bound to the view model, so loaded
 * state reaches the views without manual updates. Loading runs on the IO dispatcher in the view
 * model's scope. Saving runs in the activity's lifecycle scope and either finishes the activity or
 * shows a snackbar.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequeBookDetailActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityChequeDetailBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChequeBookDetailActivity : BaseActivity() {
  val viewModel: ChequeBookDetailActivityViewModel by viewModels {
    defaultViewModelProviderFactory
  }
  lateinit var binding: ActivityChequeDetailBinding
  /**
   * Registered as a field initializer so that it exists before the activity starts, as the result
   * API requires; the empty callback ignores whatever the batch screen returns.
   */
  val resultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_detail)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel

    intent.extras?.let {
      // getInt returns 0 when the key is absent, so an extras bundle without chequeId loads id 0.
      val chequeId = it.getInt("chequeId")
      viewModel.viewModelScope
        .launch(Dispatchers.IO) { viewModel.loadChequeBook(chequeId) }
    }

    binding.printButton.setOnClickListener { onPrintBtnClicked() }
    binding.defineChequeButton.setOnClickListener { onDefineChequeBtnClicked() }
    binding.exitButton.setOnClickListener { onExitBtnClicked() }
  }

  private fun onPrintBtnClicked() {
  }

  private fun onDefineChequeBtnClicked() {
    // Shadows the activity's viewModel with the current basic state; the !! requires that state to
    // be set before the button is pressed, or this throws.
    val viewModel = viewModel.basicState.value!!
    // Books opened with isFetchedFromDb true only get an info toast. Otherwise neither the first
    // nor the last cheque flag may be false, and a null flag passes this check.
    if (intent.extras?.getBoolean("isFetchedFromDb") == true)
      showToast(getString(R.string.cheque_exist_info))
    else if (viewModel.isFirstChequeEdited.value != false &&
      viewModel.isLastChequeEdited.value != false
    ) {
      val chequeBookProps = viewModel.chequeBookProps
      resultLauncher.launch(
        Intent(this, ChequesBatchActivity::class.java).apply {
          putExtra("chequeBookProps", chequeBookProps)
        },
      )
    } else showToast(getString(R.string.invalid_cheques_info))
  }

  private fun onExitBtnClicked() { // save operation
    lifecycleScope.launch {
      // saveChequeBook returns a Result: success finishes the activity, and failure switches to
      // the main dispatcher before building the snackbar.
      viewModel.saveChequeBook().fold(
        onSuccess = { onFinishAction.invoke() },
        onFailure = {
          withContext(Dispatchers.Main) {
            onFailureAction.invoke()
          }
        },
      )
    }
  }

  // Created on first use, once the binding has been inflated.
  private val onFailureAction by lazy { ShowFailureSnackbarAction(binding.root) }
  private val onFinishAction = FinishActivityAction(this)
  inner class ShowFailureSnackbarAction(private val view: View) : () -> Unit {
    override fun invoke() {
      Snackbar.make(
        view,
        view.resources.getText(R.string.operation_failed),
        Snackbar.LENGTH_SHORT,
      ).show()
    }
  }

  inner class FinishActivityAction(private val activity: ChequeBookDetailActivity) : () -> Unit {
    override fun invoke() {
      activity.finish()
    }
  }
}

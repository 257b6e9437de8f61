/*
 * Read-only detail screen for one POS device. onCreate loads the device named by the "posId" extra
 * into viewModel.pos, an observable field read with get(), binds that field to the layout and
 * writes the type label by hand. Edit opens DefinePosActivity through resultLauncher, and the
 * callback reloads the device by its current code and rewrites the label, whatever result came
 * back. Delete asks for confirmation, runs deletePos off the main thread, then returns to the UI
 * thread to dismiss the dialog and either close the screen or show a failure snackbar.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.PosDetailActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.snackbar.Snackbar
import com.cyridex.shop.databinding.ActivityPosDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.PosType
import base.BaseActivity

class PosDetailActivity() : BaseActivity() {
    private val viewModel: PosDetailActivityViewModel by viewModels()

    private lateinit var binding:ActivityPosDetailBinding
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; the result code and data are ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        viewModel.pos.get()?.let { pos -> viewModel.loadPos(pos.code) }
        // posTypeText is set in code rather than through the binding, so it must be rewritten
        // after each reload.
        viewModel.pos.get()?.let { pos ->
            PosType.entries.firstOrNull { t -> t.type == pos.posType }?.let { binding.posTypeText.text = it.label }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pos_detail)
        binding.lifecycleOwner = this
        // The layout gets only the pos field, not the whole view model.
        binding.viewModel = viewModel.pos

        // PosDevicesActivity supplies the code here; a missing key passes 0 to loadPos.
        intent.extras?.let {
            val posId = it.getInt("posId")
            viewModel.loadPos(posId)
        }

        // Read right after loadPos, so it relies on that call having already filled pos with a
        // device whose posType matches a PosType entry.
        binding.posTypeText.text = PosType.entries.firstOrNull{ t -> t.type == viewModel.pos.get()!!.posType }!!.label
        binding.editButton.setOnClickListener{
            val intent = Intent(this, DefinePosActivity::class.java)
            // With no device loaded the edit button does nothing.
            viewModel.pos.get()?.let{
                val bundle = Bundle()
                bundle.putInt("posId", it.code)
                intent.putExtras(bundle)
                resultLauncher.launch(intent)
            }
        }
        binding.deleteButton.setOnClickListener{ view ->
            val dialog = DeleteWarningDialog()
            dialog.setDeleteHandler {
                // The code is read when the user confirms, not when the dialog opens.
                val posId = viewModel.pos.get()!!.code
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    if(viewModel.deletePos(posId)){
                        // deletePos runs on the IO dispatcher, so dialog and navigation work is
                        // posted back to the UI thread.
                        runOnUiThread {
                            dialog.dismiss()
                            FinishAction(this@PosDetailActivity).invoke()
                        }
                    }else{
                        runOnUiThread {
                            dialog.dismiss()
                            OperationFailedSnackbar(view).invoke()
                        }
                    }
                }
            }
            dialog.show(supportFragmentManager, "warning")
        }
        binding.backButton.setOnClickListener{
            finish()
        }
    }
    /**
     * Wraps finishing the activity as a plain function, so the success branch just calls invoke().
     */
    private class FinishAction(private val act:PosDetailActivity): () -> Unit {
        override fun invoke() {
            act.finish()
        }
    }

    private class OperationFailedSnackbar(private val view: View) : () -> Unit{
        override fun invoke() {
            // The snackbar is anchored on the delete button view that opened the dialog.
            Snackbar.make(view, view.resources.getText(R.string.operation_failed), Snackbar.LENGTH_SHORT).show()
        }

    }
}

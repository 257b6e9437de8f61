/*
 * Reloads the POS devices from the view model's repository into its LiveData.
 */
package helpers

import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.PosDevicesActivityViewModel

/** Reads the POS devices again into the list screen's view model (call off the main thread). */
fun refreshPosDevices(viewModel: PosDevicesActivityViewModel) {
    // postValue may be called from a worker thread.
    viewModel.posDevices.postValue(viewModel.treasuryRepo.getPosDevices())
}

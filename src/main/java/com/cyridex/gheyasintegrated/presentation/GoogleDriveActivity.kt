/*
 * Signs the user in with Google, asking for the Drive file scope, then lists and opens Drive files
 * through GoogleDriveActivityViewModel. onCreate binds the view model, connects viewModel.files to
 * filesAdapter, raises isLoading and launches sign-in. The sign-in callback builds an OAuth2
 * credential, gives it to the view model through setDriveClient, and starts queryFiles. A tapped
 * file is read on the Drive client's executor. On the main thread, success goes to
 * FileOpenedHandler and failure goes to BarcodeResultOrDriveFailureHandler. The create and upload
 * buttons hand off straight to the view model.
 */
package com.cyridex.gheyasintegrated.presentation

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.example.fullmodulelist.BarcodeResultOrDriveFailureHandler
import com.cyridex.gheyasintegrated.presentation.viewmodel.GoogleDriveActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityGoogleDriveBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import y6.FileOpenedHandler
import y6.FilesAdapter
import z6.ReadFileCallable

class GoogleDriveActivity : BaseActivity() {
    /**
     * This is public and lateinit because ErrorHandler reaches binding.root through it, which only
     * works after onCreate has assigned it.
     */
    lateinit var binding: ActivityGoogleDriveBinding
    private val viewModel: GoogleDriveActivityViewModel by viewModels()
    private val logTag = "MainActivity"

    /**
     * A tap before sign-in has set driveClient is ignored. After sign-in, the loading flag
     * is raised before the file is read.
     */
    val filesAdapter = FilesAdapter { file: File ->
        val model = viewModel
        val id = file.id
        if (model.driveClient != null) {
            model.isLoading.value = true
            val helper = model.driveClient!!
            // Read the selected file on the helper's executor and report back on the main thread
            val task = Tasks.call(helper.executor, ReadFileCallable(helper, id))
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, FileOpenedHandler(model, this@GoogleDriveActivity))
            // The failure handler receives the view model itself, not this activity, along with
            // the value 10.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, BarcodeResultOrDriveFailureHandler(10, model))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_google_drive)
        // Without a lifecycle owner, LiveData bound in the layout, such as isLoading, would not
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GoogleDriveActivity)
            adapter = filesAdapter
            addItemDecoration(DividerItemDecoration(this@GoogleDriveActivity, LinearLayoutManager.VERTICAL))
        }

        // Every new files value replaces the adapter's whole list; the observer stops when this
        // activity is destroyed.
        viewModel.files.observe(this) { files ->
            filesAdapter.setFiles(files)
        }

        // The loading flag is raised before the sign-in prompt. Both failure branches of
        // signInLauncher lower it again.
        viewModel.isLoading.value = true
        Log.d(logTag, "Requesting sign-in")

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(DriveScopes.DRIVE_FILE))
            .build()

        val signInIntent = GoogleSignIn.getClient(this, options).signInIntent
        // This runs on every onCreate, so a recreated activity starts the sign-in flow again.
        signInLauncher.launch(signInIntent)

        binding.createButton.setOnClickListener {
            viewModel.createFile()
        }
        binding.uploadButton.setOnClickListener {
            viewModel.uploadFile()
        }
    }

    /**
     * Although this sits below onCreate, it is a property initializer, so it is registered during
     * construction, before onCreate launches it.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // isSuccessful is checked before task.result is read, because reading result from a failed
        // task throws.
        if (task.isSuccessful) {
            val account = task.result
            if (account != null) {
                val credential = GoogleAccountCredential.usingOAuth2(
                    applicationContext,
                    listOf(DriveScopes.DRIVE_FILE)
                )
                // account.account is the Android Account that the credential will request OAuth2
                // tokens for.
                credential.setSelectedAccount(account.account)
                // Once setDriveClient has run, taps in filesAdapter are no longer ignored.
                viewModel.setDriveClient(credential)
                viewModel.isLoading.value = true
                // isLoading is raised again here because queryFiles starts a new load with the
                // fresh credential.
                viewModel.queryFiles()
            } else {
                Log.d(logTag, "Account is null")
                viewModel.isLoading.value = false
                Toast.makeText(this, R.string.operation_failed, Toast.LENGTH_LONG).show()
            }
        } else {
            Log.d(logTag, "Sign-in failed, response null")
            viewModel.isLoading.value = false
            Toast.makeText(this, R.string.operation_failed, Toast.LENGTH_LONG).show()
        }
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }
}

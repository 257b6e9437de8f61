package com.cyridex.gheyasintegrated.presentation.viewmodel

import android.util.Base64
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import z6.DriveClient
import z6.QueryFilesCallable

class GoogleDriveActivityViewModel(private val bll: BllDataAccess) : ViewModel() {

    /**
     * Must be set before queryFiles is called; while it is null the query is skipped and isLoading
     * keeps its value.
     */
    var driveClient: DriveClient? = null
    private val logTag = "GoogleDriveViewModel"

    val isLoading = MutableLiveData(true)

    val files = MutableLiveData<List<File>>(emptyList())


    fun queryFiles() {
        driveClient?.let { client ->
            isLoading.value = true
            Log.d(logTag, "Querying for files.")

            // Runs the file query on the client's executor and reports back on the main thread
            val task = Tasks.call(client.executor, QueryFilesCallable(client))
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { fileList: FileList ->
                Log.i(logTag, "Query success")
                // A null file list is published as empty, so observers never receive null.
                files.postValue(fileList.files ?: emptyList())
                isLoading.value = false
            }
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
                Log.e(logTag, "Unable to query files.", e)
                isLoading.value = false
            }
        }
    }

    /** Works on the Drive of the account that the credential names. */
    fun setDriveClient(credential: GoogleAccountCredential) {
        driveClient = DriveClient(credential)
    }

    /** Creates an empty file in the Drive, then lists the files again. */
    fun createFile() {
        driveClient?.let { client ->
            isLoading.value = true
            Tasks.call(client.executor) { client.createFile() }
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { queryFiles() }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) { isLoading.value = false }
        }
    }

    /**
     * Uploads a copy of the program's database (its bytes as Base64 text) as a new Drive file named
     * after it, then lists the files again.
     */
    fun uploadFile() {
        driveClient?.let { client ->
            isLoading.value = true
            Tasks.call(client.executor) {
                val database = java.io.File(bll.DATABASE_PATH() + bll.databaseName)
                val id = client.createFile()
                client.saveFile(id, database.name, Base64.encodeToString(database.readBytes(), Base64.NO_WRAP))
            }
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { queryFiles() }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) { isLoading.value = false }
        }
    }
}

package com.cyridex.gheyasintegrated.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import p9.j_2
import p9.k_2
import r5.BllDataAccess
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
            val task = k_2.c(client.executor, QueryFilesCallable(client))
            task.e(j_2.a) { fileList: FileList ->
                Log.i(logTag, "Query success")
                // A null file list is published as empty, so observers never receive null.
                files.postValue(fileList.files ?: emptyList())
                isLoading.value = false
            }
            task.d(j_2.a) { _ ->
            }
        }
    }


}

/*
 * Adapts DriveClient.queryFiles to Callable; an exception it throws fails the Task that runs it.
 */
package z6

import com.google.api.services.drive.model.FileList
import java.util.concurrent.Callable

/**
 * Lists the files of the signed-in Drive, for Tasks.call on the client's executor.
 */
class QueryFilesCallable(private val client: DriveClient) : Callable<FileList> {
    override fun call(): FileList = client.queryFiles()
}

/*
 * Adapts DriveClient.readFile to Callable for one file id, fixed at construction; the returned
 * pair holds the name first and the content second.
 */
package z6

import android.util.Pair
import java.util.concurrent.Callable

/**
 * Reads the name and content of one Drive file, for Tasks.call on the client's executor.
 */
class ReadFileCallable(private val client: DriveClient, private val fileId: String) :
    Callable<Pair<String, String>> {
    override fun call(): Pair<String, String> = client.readFile(fileId)
}

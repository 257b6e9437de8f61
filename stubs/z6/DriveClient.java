// STAND-IN for Google Drive (a server that can't be had): a small working replacement of the
// Kotlin program's Drive helper that keeps the files in memory, one drive per signed-in account
// (GoogleAccountCredential's account), for as long as the process runs. It works like the helper
// over Drive's REST API: files are listed newest created first with their id, name, MIME type and
// modified time (Drive's own model classes), created, written and read back by id. Calls run on
// its single-thread executor, as the helper runs them off the main thread.
package z6;

import android.util.Pair;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DriveClient {

    /** The files of each account: metadata and text content by file id. */
    private static final Map<String, Map<String, Pair<File, String>>> DRIVES = new HashMap<>();

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, Pair<File, String>> files;

    public DriveClient(GoogleAccountCredential credential) {
        synchronized (DRIVES) {
            String account = String.valueOf(credential.getSelectedAccountName());
            Map<String, Pair<File, String>> drive = DRIVES.get(account);
            if (drive == null) {
                drive = new LinkedHashMap<>();
                DRIVES.put(account, drive);
            }
            files = drive;
        }
    }

    public Executor getExecutor() {
        return executor;
    }

    /** Creates an empty text file named "Untitled file" and gives its id. */
    public String createFile() {
        synchronized (DRIVES) {
            File file = new File().setId(UUID.randomUUID().toString()).setName("Untitled file")
                    .setMimeType("text/plain").setModifiedTime(new DateTime(System.currentTimeMillis()));
            files.put(file.getId(), Pair.create(file, ""));
            return file.getId();
        }
    }

    /** Writes the name and content of the file of this id. */
    public void saveFile(String fileId, String name, String content) throws FileNotFoundException {
        synchronized (DRIVES) {
            Pair<File, String> known = files.get(fileId);
            if (known == null) {
                throw new FileNotFoundException(fileId);
            }
            File file = known.first.clone().setName(name).setModifiedTime(new DateTime(System.currentTimeMillis()));
            files.put(fileId, Pair.create(file, content));
        }
    }

    /** The name and content of the file of this id. */
    public Pair<String, String> readFile(String fileId) throws FileNotFoundException {
        synchronized (DRIVES) {
            Pair<File, String> known = files.get(fileId);
            if (known == null) {
                throw new FileNotFoundException(fileId);
            }
            return Pair.create(known.first.getName(), known.second);
        }
    }

    /** The account's files, newest created first. */
    public FileList queryFiles() {
        synchronized (DRIVES) {
            List<File> list = new ArrayList<>();
            for (Pair<File, String> f : files.values()) {
                // Order comes only from the LinkedHashMap's insertion order, which a later put for
                // the same id in saveFile leaves unchanged, so each new file is added at the front
                // and the list stays newest created first. This stub never sets createdTime on its
                // files, whereas Drive fills that field in itself.
                list.add(0, f.first.clone());
            }
            return new FileList().setFiles(list);
        }
    }
}

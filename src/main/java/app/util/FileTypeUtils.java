package app.util;

public class FileTypeUtils {
    private static FileTypeUtils instance;

    /**
     * Needs a dot after the first character: "a.tar.gz" gives "gz", while ".bashrc" and "readme"
     * give "". A trailing dot also gives "".
     */
    private String getExtension(String fileName) {
        String ext = "";
        int i = fileName.lastIndexOf('.');
        if (i > 0) {
            ext = fileName.substring(i + 1);
        }
        return ext;
    }

    public static FileTypeUtils getInstance() {
        if (instance == null) {
            instance = new FileTypeUtils();
        }
        return instance;
    }

    public String getMimeType(String fileName) {
        String ext = getExtension(fileName);
        String type = "*/*";
        switch (ext) {
            case "pdf":
                type = "application/pdf";
                break;
            case "doc":
                type = "application/msword";
                break;
            case "docx":
                type = "application/msword";
                break;
            case "txt":
                type = "text/plain";
                break;
            case "jpg":
            case "png":
            case "jpeg":
                type = "image/jpeg";
                break;
            case "gif":
                type = "image/gif";
                break;
            case "mp3":
                type = "audio/x-wav";
                break;
            case "wav":
                type = "audio/x-wav";
                break;
            case "mp4":
                type = "video/*";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.ms-powerpoint";
                break;
            case "xls":
                type = "application/vnd.ms-excel";
                break;
            case "xlsx":
                type = "application/vnd.ms-excel";
                break;
            case "rtf":
                type = "application/rtf";
                break;
            case "zip":
                type = "application/zip";
                break;
            case "rar":
                type = "application/x-rar-compressed";
                break;
            case "mpeg":
                type = "video/*";
                break;
            case "3gp":
                type = "video/*";
                break;
            case "avi":
                type = "video/*";
                break;
            case "mpg":
                type = "video/*";
                break;
            case "mpe":
                type = "video/*";
                break;
        }
        return type;
    }

    /**
     * Removes only colons, forward slashes and spaces, so "a b:c/d.txt" becomes "abcd.txt". Every
     * other character, including backslashes, is kept.
     */
    public String sanitizeFileName(String name) {
        return name
                .replace(":", "")
                .replace("/", "")
                .replace(" ", "");
    }

}

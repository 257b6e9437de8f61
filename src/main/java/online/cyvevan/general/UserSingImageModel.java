/*
 * Holds one string, FileImage, behind a getter and a setter that store it as given.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class UserSingImageModel {
    private String FileImage;

    public String getFileImage() {
        return FileImage;
    }

    public void setFileImage(String fileImage) {
        FileImage = fileImage;
    }
}

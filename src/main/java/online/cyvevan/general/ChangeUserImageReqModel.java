/*
 * Holds a single image string for a user-image change, with a matching getter and setter.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class ChangeUserImageReqModel
{
    private String FileImage;

    public String getFileImage()
    {
        return FileImage;
    }

    public void setFileImage(String fileImage)
    {
        FileImage = fileImage;
    }
}

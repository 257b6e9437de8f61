/*
 * Builds image URLs by passing the cloud base URL, a folder path and an identifier string to
 * BitmapUtils.buildImageUrl, with isThumbnail passed straight through. Most methods read their
 * folder from StaticManagerCloud.loginInfoModel, so that model must be set before they run.
 * getImageUrl instead takes the folder from its caller.
 */
package app.data.image;

import online.ixdavik.StaticManagerCloud;

import app.util.BitmapUtils;

public class ImageUrlHelper {

    private static ImageUrlHelper instance;

    /**
     * Creates the single shared helper on the first call and returns that same object on every
     * later call.
     */
    public static ImageUrlHelper getInstance(){

        if (instance == null){
            instance = new ImageUrlHelper();
        }

        return instance;
    }

    /**
     * Numeric ids become their decimal text, so person 42 is requested under the name "42".
     */
    public String getPersonImageUrl(long personId, boolean isThumbnail){
        return  BitmapUtils.getInstance().buildImageUrl(StaticManagerCloud.baseUrl, StaticManagerCloud.loginInfoModel.getPersonImageFolderPath(),
                String.valueOf(personId), isThumbnail);
    }

    public String getProductImageUrl(String productCode, boolean isThumbnail){
        return  BitmapUtils.getInstance().buildImageUrl(StaticManagerCloud.baseUrl, StaticManagerCloud.loginInfoModel.getProductImageFolderPath(),
                productCode, isThumbnail);
    }

    public String getUserImageUrl(long userId, boolean isThumbnail){
        return  BitmapUtils.getInstance().buildImageUrl(StaticManagerCloud.baseUrl, StaticManagerCloud.loginInfoModel.getUserImageFolderPath(),
                String.valueOf(userId), isThumbnail);
    }

    public String getImageUrl(long imageId, boolean isThumbnail, String folderPath){
        return  BitmapUtils.getInstance().buildImageUrl(StaticManagerCloud.baseUrl, folderPath,
                String.valueOf(imageId), isThumbnail);
    }

    public String getUserSignImageUrl(long userId, boolean isThumbnail){
        return  BitmapUtils.getInstance().buildImageUrl(StaticManagerCloud.baseUrl, StaticManagerCloud.loginInfoModel.getUserSignFolderPath(),
                String.valueOf(userId), isThumbnail);
    }
}

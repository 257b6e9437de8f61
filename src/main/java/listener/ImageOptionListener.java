/*
 * The chosen row arrives as which, the dialog's item index. The gallery and camera options only
 * start the activity's launchers, whose results this class never sees. The show and delete options
 * work on the current user, which is read from the view model at click time.
 */
package listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.AppConstants;
import com.cyridex.gheyasintegrated.presentation.DocumentPreviewActivity;
import com.cyridex.gheyasintegrated.presentation.UserEditActivity;

/**
 * The choice in the user edit screen's picture options (UserEditActivity.showImageOptions):
 * 0 gallery, 1 camera, 2 show the picture, 3 delete it (2 and 3 are offered only when the user
 * has a picture).
 */
public class ImageOptionListener implements DialogInterface.OnClickListener {

    private final int state;
    private final UserEditActivity activity;

    public ImageOptionListener(int state, UserEditActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The user is read when the dialog is clicked; with no user loaded, options 2 and 3 do
        // nothing.
        LUsers user = activity.getViewModel().getCurrentUser().getValue();
        switch (which) {
            case 0:
                activity.getGetContentLauncher().launch("image/*");
                break;
            case 1:
                activity.getPickImageLauncher().launch(null);
                break;
            case 2:
                if (user != null && user.getPicThumb() != null) {
                    activity.startActivity(new Intent(activity, DocumentPreviewActivity.class)
                            .putExtra(AppConstants.BUNDLE_DOCUMENT, user.getPicThumb()));
                }
                break;
            case 3:
                if (user != null) {
                    user.setPicThumb(null);
                    // Writing the changed user back to the live data is what lets its observers
                    // see the removed picture; changing the object alone would notify nobody.
                    activity.getViewModel().getCurrentUser().setValue(user);
                    activity.getViewModel().isEnabled().setValue(true);
                }
                break;
            default:
                break;
        }
    }
}

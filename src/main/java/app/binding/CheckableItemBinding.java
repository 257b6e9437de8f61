/*
 * Gives typed access to the check image and name text inside a checkable item whose view the
 * caller has already inflated. bind looks up both ids in turn, and if either is missing it throws
 * a NullPointerException naming the first missing id instead of building the binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class CheckableItemBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView checkImage;

    public final MaterialTextView nameText;

    private CheckableItemBinding(LinearLayoutCompat rootView, AppCompatImageView checkImage,
            MaterialTextView nameText) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.nameText = nameText;
    }

    public static CheckableItemBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A null from the first lookup breaks out here before the second is tried, so id always
        // names the earliest missing view when control reaches the throw.
        missingId: {
            id = R.id.general_show_chb_img;
            AppCompatImageView generalShowChbImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
            if (generalShowChbImg == null) {
                break missingId;
            }

            id = R.id.general_show_name_chb_txt;
            MaterialTextView generalShowNameChbTxt = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
            if (generalShowNameChbTxt == null) {
                break missingId;
            }

            return new CheckableItemBinding((LinearLayoutCompat) rootView, generalShowChbImg, generalShowNameChbTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an already inflated view holding an image view and a text view to typed references. The
 * class offers only bind, so the caller inflates the layout itself and passes its root in. bind
 * checks the image first, then the text, and throws naming whichever one it finds missing first.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class GeneralShowCheckboxBinding {
  /**
   * Kept private with no getter; it holds the view passed to bind, cast to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView checkboxImg;

  public final MaterialTextView checkboxNameTxt;

  private GeneralShowCheckboxBinding(LinearLayoutCompat rootView,
      AppCompatImageView checkboxImg, MaterialTextView checkboxNameTxt) {
    this.rootView = rootView;
    this.checkboxImg = checkboxImg;
    this.checkboxNameTxt = checkboxNameTxt;
  }

  public static GeneralShowCheckboxBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.general_show_chb_img;
      AppCompatImageView checkboxImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (checkboxImg == null) {
        break missingId;
      }

      id = R.id.general_show_name_chb_txt;
      MaterialTextView checkboxNameTxt = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (checkboxNameTxt == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new GeneralShowCheckboxBinding((LinearLayoutCompat) rootView, checkboxImg,
          checkboxNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

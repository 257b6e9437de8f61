/*
 * Binds the price list screen, rooted in a RelativeLayout, to thirteen child views: a search field
 * and its layout, four toolbar icons, three toolbar containers, the title and save texts, a body
 * container and a RecyclerView. Inflate creates the layout and delegates to bind, while bind can
 * also take a root inflated elsewhere. Each lookup goes through ViewFinder.findChildViewById
 * against the given root, and the instance is built only once every lookup has returned non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class ShopPriceListBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout so callers need no cast.
   */
  private final RelativeLayout root;

  public final TextInputEditText searchEdit;

  public final AppCompatImageView backImage;

  public final AppCompatImageView copyGroupImage;

  public final AppCompatImageView helpImage;

  public final AppCompatImageView searchImage;

  public final TextInputLayout searchLayout;

  public final RelativeLayout toolbar;

  public final MaterialTextView titleText;

  public final RecyclerView priceListRecycler;

  public final RelativeLayout bodyLayout;

  public final RelativeLayout normalToolbar;

  public final RelativeLayout searchToolbar;

  public final MaterialTextView saveText;

  private ShopPriceListBinding(RelativeLayout root, TextInputEditText searchEdit,
      AppCompatImageView backImage, AppCompatImageView copyGroupImage, AppCompatImageView helpImage,
      AppCompatImageView searchImage, TextInputLayout searchLayout, RelativeLayout toolbar,
      MaterialTextView titleText, RecyclerView priceListRecycler, RelativeLayout bodyLayout,
      RelativeLayout normalToolbar, RelativeLayout searchToolbar, MaterialTextView saveText) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.backImage = backImage;
    this.copyGroupImage = copyGroupImage;
    this.helpImage = helpImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.priceListRecycler = priceListRecycler;
    this.bodyLayout = bodyLayout;
    this.normalToolbar = normalToolbar;
    this.searchToolbar = searchToolbar;
    this.saveText = saveText;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static ShopPriceListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ShopPriceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.online_activity_shop_price_list, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater so root stays the inflated view; a null
      // parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopPriceListBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block past the return, leaving id at the
    // failing resource; a pass where every view is found never reaches the code after the block.
    missingId: {
      // The lookup order fixes which id is reported when several are absent: with both img_help
      // and txt_save missing, img_help is reported because it is checked first.
      id = R.id.edt_search;
      // Each cast assumes the found view has the listed class; a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      TextInputEditText searchEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_copy_grp;
      AppCompatImageView copyGroupImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (copyGroupImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView searchImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.lay_search;
      TextInputLayout searchLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.price_list_main_toolbar_rel;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.price_list_title_txt;
      MaterialTextView titleText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_price_list;
      RecyclerView priceListRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (priceListRecycler == null) {
        break missingId;
      }

      id = R.id.rel_body;
      RelativeLayout bodyLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.rel_normal_toolbar;
      RelativeLayout normalToolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rel_search_toolbar;
      RelativeLayout searchToolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView saveText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children resolve, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ShopPriceListBinding((RelativeLayout) rootView, searchEdit, backImage,
          copyGroupImage, helpImage, searchImage, searchLayout, toolbar, titleText,
          priceListRecycler, bodyLayout, normalToolbar, searchToolbar, saveText);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for a
    // readable message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same for every missing view; only the message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

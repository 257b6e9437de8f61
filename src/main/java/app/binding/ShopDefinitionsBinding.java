/*
 * Inflates R.layout.online_fragment_shop_definitions through its single inflate overload and binds
 * a back image, a help image and a RecyclerView into public fields. bind returns the holder only
 * when all three are found, and otherwise throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;

public final class ShopDefinitionsBinding {
  /**
   * The root is a LinearLayoutCompat; bind casts the incoming view to that type, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final RecyclerView definitionsRecycler;

  private ShopDefinitionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView helpImage,
      @NonNull RecyclerView definitionsRecycler) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.definitionsRecycler = definitionsRecycler;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers wanting a detached view pass a null parent and
   * false.
   */
  @NonNull
  public static ShopDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the root gets LayoutParams for parent's type while staying
    // detached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.online_fragment_shop_definitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDefinitionsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup leaves the block with id set to the missing view's id, which the throw then
    // reports.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.recycler_definition;
      RecyclerView definitionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (definitionsRecycler == null) {
        break missingId;
      }

      return new ShopDefinitionsBinding((LinearLayoutCompat) rootView, backImage, helpImage,
          definitionsRecycler);
    }
    // If img_back and img_help are found but recycler_definition is absent, the message ends with
    // recycler_definition's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

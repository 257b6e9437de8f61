/*
 * Inflates R.layout.activity_select_currency_type and binds its back image, a RecyclerView and a
 * message text into public fields. Both inflate overloads hand the tree to bind, which returns a
 * holder only when all three ids are found and otherwise throws naming the first missing id.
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
import com.google.android.material.textview.MaterialTextView;

public final class SelectCurrencyTypeBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings, this root is a LinearLayoutCompat, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView currencyTypeRecycler;

  @NonNull
  public final MaterialTextView messageText;

  private SelectCurrencyTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImage, @NonNull RecyclerView currencyTypeRecycler,
      @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.currencyTypeRecycler = currencyTypeRecycler;
    this.messageText = messageText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCurrencyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCurrencyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives LayoutParams matching parent's type without attaching; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_currency_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCurrencyTypeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below, with id holding the lookup that failed.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler_currency_type;
      RecyclerView currencyTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeRecycler == null) {
        break missingId;
      }

      id = R.id.txt_message;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast needs the incoming view itself to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new SelectCurrencyTypeBinding((LinearLayoutCompat) rootView, backImage,
          currencyTypeRecycler, messageText);
    }
    // With img_back found and recycler_currency_type absent, the message names
    // recycler_currency_type and txt_message is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

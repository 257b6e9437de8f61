/*
 * Binds the ticket_panel layout's views to typed fields: a WebView, a loading overlay, an image
 * area with its title, and a close icon. inflate creates the tree and passes it to bind. bind
 * requires all six children and throws on the first one missing. The result holds only final
 * references into that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

public final class TicketPanelBinding {
  /**
   * The panel's root, which bind casts to RelativeLayout; getRoot is the only way to reach it.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatImageView closeImage;

  public final LinearLayout imageLayout;

  /**
   * Found under the rel_loading id; it is a RelativeLayout like the root, but a separate view
   * inside it.
   */
  public final RelativeLayout loadingLayout;

  public final MaterialTextView imageTitleText;

  public final WebView webView;

  private TicketPanelBinding(RelativeLayout rootView, AppCompatImageView image,
      AppCompatImageView closeImage, LinearLayout imageLayout,
      RelativeLayout loadingLayout, MaterialTextView imageTitleText,
      WebView webView) {
    this.rootView = rootView;
    this.image = image;
    this.closeImage = closeImage;
    this.imageLayout = imageLayout;
    this.loadingLayout = loadingLayout;
    this.imageTitleText = imageTitleText;
    this.webView = webView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  public static TicketPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ticket_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from img through web_view; the first id that returns null is the one reported, and
   * the rest are skipped.
   */
  public static TicketPanelBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.lin_img;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rel_loading;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ticket_panel_show_image_title;
      MaterialTextView imageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every child has been found by this point, so the holder is built with six non-null views
      // and the root cast to RelativeLayout.
      return new TicketPanelBinding((RelativeLayout) rootView, image, closeImage, imageLayout,
          loadingLayout, imageTitleText, webView);
    }
    // The id still holds the failed lookup; its resource name is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

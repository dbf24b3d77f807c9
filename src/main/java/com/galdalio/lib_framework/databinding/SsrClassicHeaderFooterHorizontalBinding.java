/*
 * Holds typed references to the progress image and title text of the horizontal header/footer
 * layout. inflate places that layout's views inside the given parent and binds against the parent,
 * which becomes the root. bind looks up the progress view, then the title, and throws
 * NullPointerException naming the first id that is not found.
 */
package com.galdalio.lib_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalio.lib_framework.R;

public final class SsrClassicHeaderFooterHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ssrClassicsProgress;

  @NonNull
  public final TextView ssrClassicsTitle;

  private SsrClassicHeaderFooterHorizontalBinding(@NonNull View rootView,
      @NonNull ImageView ssrClassicsProgress, @NonNull TextView ssrClassicsTitle) {
    this.rootView = rootView;
    this.ssrClassicsProgress = ssrClassicsProgress;
    this.ssrClassicsTitle = ssrClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SsrClassicHeaderFooterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required since the layout is always inflated into one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to the parent means the returned binding's root is the parent, not the layout's
    // own top view.
    inflater.inflate(R.layout.ssr_classic_header_footer_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static SsrClassicHeaderFooterHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.ssr_classics_progress;
      ImageView ssrClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ssrClassicsProgress == null) {
        break missingId;
      }

      id = R.id.ssr_classics_title;
      TextView ssrClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssrClassicsTitle == null) {
        break missingId;
      }

      return new SsrClassicHeaderFooterHorizontalBinding(rootView, ssrClassicsProgress,
          ssrClassicsTitle);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a header/footer layout's progress image and title text. inflate adds
 * the layout's views into the given parent and then binds against that parent, so the parent
 * itself becomes the root. bind looks up each required child by id in order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class SsrClassicHeaderFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ssrClassicsProgress;

  @NonNull
  public final TextView ssrClassicsTitle;

  private SsrClassicHeaderFooterBinding(@NonNull View rootView,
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
  public static SsrClassicHeaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, so bind searches the parent
    // rather than a separate layout root.
    inflater.inflate(R.layout.ssr_classic_header_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static SsrClassicHeaderFooterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // skipping the constructor.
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

      return new SsrClassicHeaderFooterBinding(rootView, ssrClassicsProgress, ssrClassicsTitle);
    }
    // Turns the numeric id into its resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

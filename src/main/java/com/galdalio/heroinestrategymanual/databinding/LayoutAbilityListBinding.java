/*
 * View binding for layout_ability_list that finds four required child views under a given root and
 * keeps them as final fields. bind looks up each id in turn and returns a binding only when all
 * four are present. At the first missing id it throws NullPointerException with that id's resource
 * name, so a layout change that drops or renames one of these ids fails on the first bind.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalio.heroinestrategymanual.R;

/**
 * View binding for layout_ability_list, the included ability block of the growth screens.
 */
public final class LayoutAbilityListBinding implements ViewBinding {
  /**
   * Kept only so that getRoot can return it; it is the view passed to bind, not one of the four
   * children it looks up.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAbilityContainer;

  @NonNull
  public final RecyclerView rvAbility;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLookMore;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views that were
   * found.
   */
  private LayoutAbilityListBinding(@NonNull View rootView, @NonNull ConstraintLayout clAbilityContainer,
      @NonNull RecyclerView rvAbility, @NonNull TextView title, @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.clAbilityContainer = clAbilityContainer;
    this.rvAbility = rvAbility;
    this.title = title;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbilityListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path, with id still holding
    // the id that failed. Checks stop at the first miss: if cl_ability_container is found but
    // rv_ability is not, the message names rv_ability and title is never looked up.
    missingId: {
      id = R.id.cl_ability_container;
      ConstraintLayout clAbilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAbilityContainer == null) {
        break missingId;
      }
      id = R.id.rv_ability;
      RecyclerView rvAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvAbility == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }
      return new LayoutAbilityListBinding(rootView, clAbilityContainer, rvAbility, title, tvLookMore);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

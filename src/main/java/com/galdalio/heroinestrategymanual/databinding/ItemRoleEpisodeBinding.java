/*
 * Exposes tvEpisode, the single TextView of item_role_episode, along with inflate and bind entry
 * points that return the binding for that layout. Overloads without a component fetch
 * DataBindingUtil's default component. They then call the deprecated overloads, which inflate or
 * bind against R.layout.item_role_episode.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galdalio.heroinestrategymanual.R;

// Binding for item_role_episode.
public abstract class ItemRoleEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEpisode;

  /**
   * tvEpisode is assigned once here from the view the subclass cast from its id slot and cannot
   * change afterwards.
   */
  protected ItemRoleEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEpisode = tvEpisode;
  }

  @NonNull
  public static ItemRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched again on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding whether or not the view was added to root, so callers that pass
    // false must add the view themselves.
    return ViewDataBinding.<ItemRoleEpisodeBinding>inflateInternal(inflater, R.layout.item_role_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a view that belongs to no parent yet.
    return ViewDataBinding.<ItemRoleEpisodeBinding>inflateInternal(inflater, R.layout.item_role_episode, null, false, component);
  }

  public static ItemRoleEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an item_role_episode layout, because the lookup is keyed by
    // that layout id.
    return (ItemRoleEpisodeBinding) bind(component, view, R.layout.item_role_episode);
  }
}

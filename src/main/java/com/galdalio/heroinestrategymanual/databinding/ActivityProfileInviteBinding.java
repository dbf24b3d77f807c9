/*
 * Holds typed references to the views of the activity_profile_invite layout plus one bindable
 * click listener, the call variable. Callers get an instance through inflate, which builds the
 * layout and its binding together, or through bind, which wraps a view already inflated from that
 * layout. Both paths pass R.layout.activity_profile_invite to ViewDataBinding so it can build the
 * matching concrete subclass. That subclass supplies the views through the constructor and
 * implements setCall to store the listener and schedule a rebind. getCall only reads the stored
 * field.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for activity_profile_invite; the Impl fills the views.
public abstract class ActivityProfileInviteBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference taken
   * right after inflation stays valid for the life of the binding.
   */
  @NonNull
  public final ImageView ivCharacterImg;

  @NonNull
  public final ImageView ivLazer;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCount;

  @Bindable
  protected View.OnClickListener mCall;

  /**
   * The subclass passes the views in this parameter order, and _localFieldCount is the number of
   * observed fields it tracks.
   */
  protected ActivityProfileInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCharacterImg, ImageView ivLazer, ImageView ivTitle, RecyclerView recyclerView, TextView tvCharacterName, TextView tvInvite, TextView tvInviteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharacterImg = ivCharacterImg;
    this.ivLazer = ivLazer;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.tvCharacterName = tvCharacterName;
    this.tvInvite = tvInvite;
    this.tvInviteCount = tvInviteCount;
  }

  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static ActivityProfileInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that never configured one need not
    // pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return ViewDataBinding.<ActivityProfileInviteBinding>inflateInternal(inflater, R.layout.activity_profile_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view carries no layout parameters from a container.
    return ViewDataBinding.<ActivityProfileInviteBinding>inflateInternal(inflater, R.layout.activity_profile_invite, null, false, component);
  }

  public static ActivityProfileInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view must have been
    // inflated from activity_profile_invite.
    return (ActivityProfileInviteBinding)bind(component, view, R.layout.activity_profile_invite);
  }
}

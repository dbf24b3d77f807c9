/*
 * Exposes the RecyclerView of the fragment_change_goal layout along with one bindable click
 * listener, "call". Callers obtain an instance from the static inflate or bind factories, which
 * pass R.layout.fragment_change_goal to ViewDataBinding and cast the result to this type. A
 * subclass supplies the RecyclerView through the protected constructor and implements setCall,
 * which decides where the listener is applied. This class only stores the listener in mCall and
 * hands it back through getCall, which returns null until a listener is set.
 */
package com.galdalio.heroinestrategymanual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for fragment_change_goal; the Impl fills the views.
public abstract class FragmentChangeGoalBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; this class binds no data to it, so callers fill it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass's setCall; getCall returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mCall;

  /**
   * Takes only the RecyclerView; the listener is not a constructor argument and starts as null.
   */
  protected FragmentChangeGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass must store the listener in mCall so that getCall stays consistent with it.
   */
  public abstract void setCall(@Nullable View.OnClickListener call);

  @Nullable
  public View.OnClickListener getCall() {
    return mCall;
  }

  @NonNull
  public static FragmentChangeGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeGoalBinding>inflateInternal(inflater, R.layout.fragment_change_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeGoalBinding>inflateInternal(inflater, R.layout.fragment_change_goal, null, false, component);
  }

  public static FragmentChangeGoalBinding bind(@NonNull View view) {
    // Binds an existing view inflated from fragment_change_goal, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeGoalBinding)bind(component, view, R.layout.fragment_change_goal);
  }
}

/*
 * Holds the character-mall screen's list and empty-record text view and offers the ways to build
 * the binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_character_mall, and bind casts the binding found for an already inflated view.
 * Overloads without a component fill in DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.galdalio.heroinestrategymanual.R;

// Binding for fragment_character_mall; the Impl fills the views.
public abstract class FragmentCharacterMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRecordEmpty;

  /**
   * Takes views already found and cast by a subclass; both are marked NonNull, so the subclass is
   * expected to supply both.
   */
  protected FragmentCharacterMallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvRecordEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvRecordEmpty = tvRecordEmpty;
  }

  @NonNull
  public static FragmentCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, which the
    // no-parent overloads below rely on.
    return ViewDataBinding.<FragmentCharacterMallBinding>inflateInternal(inflater, R.layout.fragment_character_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCharacterMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCharacterMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<FragmentCharacterMallBinding>inflateInternal(inflater, R.layout.fragment_character_mall, null, false, component);
  }

  public static FragmentCharacterMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCharacterMallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be inflated from fragment_character_mall; the binding returned for it is
    // cast to this type.
    return (FragmentCharacterMallBinding)bind(component, view, R.layout.fragment_character_mall);
  }
}

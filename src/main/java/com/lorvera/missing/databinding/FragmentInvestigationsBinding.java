/*
 * Declares the four views of the fragment_investigations layout as public final fields. Static
 * methods either inflate that layout fresh or wrap a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The twins then call ViewDataBinding with R.layout.fragment_investigations, and the
 * concrete binding that comes back is one of the subclasses that fill these fields.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;

public abstract class FragmentInvestigationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llEmptyInvestigations;

  @NonNull
  public final RecyclerView rvMandates;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they found. Because the fields are final, a binding keeps
   * pointing at the same views for its whole life.
   */
  protected FragmentInvestigationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, LinearLayoutCompat llEmptyInvestigations, RecyclerView rvMandates,
      TextView tvTitle) {
    // _localFieldCount sets how many observable fields the base class tracks; both subclasses here
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llEmptyInvestigations = llEmptyInvestigations;
    this.rvMandates = rvMandates;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInvestigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the layout takes that parent's layout params, and attachToRoot decides
    // whether the inflated tree is also added to it.
    return ViewDataBinding.<FragmentInvestigationsBinding>inflateInternal(inflater, R.layout.fragment_investigations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestigationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentInvestigationsBinding>inflateInternal(inflater, R.layout.fragment_investigations, null, false, component);
  }

  public static FragmentInvestigationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestigationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_investigations tree; the base result is
    // cast to this type.
    return (FragmentInvestigationsBinding)bind(component, view, R.layout.fragment_investigations);
  }
}

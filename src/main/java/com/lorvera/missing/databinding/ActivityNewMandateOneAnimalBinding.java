/*
 * Holds the views of activity_new_mandate_one_animal as public final fields: EditText inputs,
 * TextViews, SwitchCompat toggles, a RadioGroup, a Spinner, a material TabLayout and a
 * RecyclerView. Static inflate and bind methods create the binding, and every one of them ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_mandate_one_animal. The class
 * is abstract, so the library supplies the subclass that maps the views and passes them to the
 * protected constructor. No variables, listeners or values are kept here, so reading inputs and
 * setting state is left to the caller.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Field types follow the actual view classes, not the name prefixes. Two et fields are TextViews,
 * and the ll fields include ConstraintLayouts and a RadioGroup.
 */
public abstract class ActivityNewMandateOneAnimalBinding extends ViewDataBinding {
  /**
   * Typed as SwitchCompat, as is checkUnknow below, so state is read with isChecked().
   */
  @NonNull
  public final SwitchCompat checkUnidentified;

  @NonNull
  public final SwitchCompat checkUnknow;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfo1;

  /**
   * Declared as TextView, not EditText, so getText() returns a CharSequence rather than an
   * Editable.
   */
  @NonNull
  public final TextView etAnimalAge;

  @NonNull
  public final EditText etAnimalName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etIdentification;

  @NonNull
  public final EditText etRace;

  /**
   * Also a TextView, with the same getText() behaviour as etAnimalAge.
   */
  @NonNull
  public final TextView etTypeOfPet;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoChat;

  @NonNull
  public final ImageView ivInfoChat1;

  /**
   * A RadioGroup, so getCheckedRadioButtonId() returns the checked child's id, or -1 when nothing
   * is checked.
   */
  @NonNull
  public final RadioGroup llCheckBox;

  /**
   * A ConstraintLayout. The SwitchCompat is the separate checkUnidentified field.
   */
  @NonNull
  public final ConstraintLayout llCheckUnidentified;

  @NonNull
  public final ConstraintLayout llCheckUnknow;

  @NonNull
  public final LinearLayoutCompat llStepIndicator;

  @NonNull
  public final ConstraintLayout llSwitchCastrated;

  @NonNull
  public final ConstraintLayout llSwitchSterilized;

  /**
   * This class sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * This class sets no adapter on the Spinner, so selection handling depends on what the caller or
   * the layout provides.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat switchCastrated;

  @NonNull
  public final SwitchCompat switchSterilized;

  /**
   * getSelectedTabPosition() on this TabLayout returns the selected index, or -1 when no tab is
   * selected.
   */
  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final TextView tvAnimalAge;

  @NonNull
  public final TextView tvAnimalName;

  @NonNull
  public final TextView tvButtonFollowing;

  @NonNull
  public final TextView tvDistinctiveSigns;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGoodToKnowChat;

  @NonNull
  public final TextView tvGoodToKnowChat1;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvMicroChip;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvStepDescription;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvSterilized;

  @NonNull
  public final TextView tvTypeOfPet;

  /**
   * Takes forty views in alphabetical field order, eighteen of them TextViews. A subclass that
   * swaps two same-typed arguments still compiles but attaches the wrong view to a field.
   * _localFieldCount is passed through to the base class unchanged.
   */
  protected ActivityNewMandateOneAnimalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat checkUnidentified, SwitchCompat checkUnknow,
      ConstraintLayout clInfo, ConstraintLayout clInfo1, TextView etAnimalAge,
      EditText etAnimalName, EditText etDescription, EditText etIdentification, EditText etRace,
      TextView etTypeOfPet, TextView hintText, ImageView ivBack, ImageView ivInfoChat,
      ImageView ivInfoChat1, RadioGroup llCheckBox, ConstraintLayout llCheckUnidentified,
      ConstraintLayout llCheckUnknow, LinearLayoutCompat llStepIndicator,
      ConstraintLayout llSwitchCastrated, ConstraintLayout llSwitchSterilized,
      RecyclerView rvPhotos, Spinner spinner, SwitchCompat switchCastrated,
      SwitchCompat switchSterilized, TabLayout tlGender, TextView tvAnimalAge, TextView tvAnimalName,
      TextView tvButtonFollowing, TextView tvDistinctiveSigns, TextView tvGender,
      TextView tvGoodToKnowChat, TextView tvGoodToKnowChat1, TextView tvIdentification,
      TextView tvMicroChip, TextView tvPhotos, TextView tvRace, TextView tvStepDescription,
      TextView tvStepTitle, TextView tvSterilized, TextView tvTypeOfPet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUnidentified = checkUnidentified;
    this.checkUnknow = checkUnknow;
    this.clInfo = clInfo;
    this.clInfo1 = clInfo1;
    this.etAnimalAge = etAnimalAge;
    this.etAnimalName = etAnimalName;
    this.etDescription = etDescription;
    this.etIdentification = etIdentification;
    this.etRace = etRace;
    this.etTypeOfPet = etTypeOfPet;
    this.hintText = hintText;
    this.ivBack = ivBack;
    this.ivInfoChat = ivInfoChat;
    this.ivInfoChat1 = ivInfoChat1;
    this.llCheckBox = llCheckBox;
    this.llCheckUnidentified = llCheckUnidentified;
    this.llCheckUnknow = llCheckUnknow;
    this.llStepIndicator = llStepIndicator;
    this.llSwitchCastrated = llSwitchCastrated;
    this.llSwitchSterilized = llSwitchSterilized;
    this.rvPhotos = rvPhotos;
    this.spinner = spinner;
    this.switchCastrated = switchCastrated;
    this.switchSterilized = switchSterilized;
    this.tlGender = tlGender;
    this.tvAnimalAge = tvAnimalAge;
    this.tvAnimalName = tvAnimalName;
    this.tvButtonFollowing = tvButtonFollowing;
    this.tvDistinctiveSigns = tvDistinctiveSigns;
    this.tvGender = tvGender;
    this.tvGoodToKnowChat = tvGoodToKnowChat;
    this.tvGoodToKnowChat1 = tvGoodToKnowChat1;
    this.tvIdentification = tvIdentification;
    this.tvMicroChip = tvMicroChip;
    this.tvPhotos = tvPhotos;
    this.tvRace = tvRace;
    this.tvStepDescription = tvStepDescription;
    this.tvStepTitle = tvStepTitle;
    this.tvSterilized = tvSterilized;
    this.tvTypeOfPet = tvTypeOfPet;
  }

  @NonNull
  public static ActivityNewMandateOneAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMandateOneAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNewMandateOneAnimalBinding>inflateInternal(inflater, R.layout.activity_new_mandate_one_animal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMandateOneAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must attach it, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityNewMandateOneAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent-derived LayoutParams are applied to the root.
    return ViewDataBinding.<ActivityNewMandateOneAnimalBinding>inflateInternal(inflater, R.layout.activity_new_mandate_one_animal, null, false, component);
  }

  public static ActivityNewMandateOneAnimalBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ActivityNewMandateOneAnimalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_mandate_one_animal.
    return (ActivityNewMandateOneAnimalBinding)bind(component, view, R.layout.activity_new_mandate_one_animal);
  }
}

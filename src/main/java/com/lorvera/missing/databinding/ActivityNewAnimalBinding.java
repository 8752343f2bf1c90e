/*
 * Declares the typed view holder for the new-animal form layout, R.layout.activity_new_animal,
 * with one final field per identified view, each assigned once by the protected constructor.
 * Callers get an instance in one of two ways: the inflate overloads build the view tree from the
 * layout, and bind wraps a tree that already exists. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * As a result, each public path ends in a single ViewDataBinding call that carries the layout id.
 */
package com.lorvera.missing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.missing.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, because the concrete type in this package, ActivityNewAnimalBindingImpl, finds each
 * view and passes it to the constructor. The public final fields are what screen code uses to
 * reach the form's views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNewAnimalBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not EditText, even though its name has the et prefix used by the editable
   * inputs. The same holds for etArrivalDate and etTypeAnimal, so only TextView methods are
   * available through these three without a cast.
   */
  @NonNull
  public final TextView etAge;

  @NonNull
  public final TextView etArrivalDate;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDistanctive;

  @NonNull
  public final EditText etOptionFee;

  @NonNull
  public final EditText etRace;

  @NonNull
  public final EditText etShelter;

  @NonNull
  public final TextView etTypeAnimal;

  /**
   * The ConstraintLayout fields are containers, and four of them sit next to the switch and label
   * of the matching topic. For example, llSterilized holds slot 22, directly before
   * switchSterilized at 23 and tvSterilized at 24 in the implementation's id table.
   */
  @NonNull
  public final ConstraintLayout llBottomBoostNow;

  @NonNull
  public final ConstraintLayout llMicroChip;

  @NonNull
  public final ConstraintLayout llSterilized;

  @NonNull
  public final ConstraintLayout lltVaccinated;

  @NonNull
  public final ConstraintLayout lltvDewormed;

  /**
   * The only RecyclerView in the layout. Nothing here sets an adapter on it, so it shows no items
   * until the owning screen supplies one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat switchAge;

  @NonNull
  public final SwitchCompat switchMicroChip;

  @NonNull
  public final SwitchCompat switchOptionFee;

  @NonNull
  public final SwitchCompat switchSterilized;

  @NonNull
  public final SwitchCompat switchVaccinated;

  @NonNull
  public final SwitchCompat switchtvDewormed;

  /**
   * tabType and tlGender are separate TabLayout rows, so a selection listener added to one does
   * not see tab changes in the other.
   */
  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TabLayout tlGender;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeSub;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvBoostNow;

  @NonNull
  public final TextView tvChooseWithoutOption;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDewormed;

  @NonNull
  public final TextView tvDistanctive;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMicroChip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionFee;

  @NonNull
  public final TextView tvOptionFeeSub;

  @NonNull
  public final TextView tvPhotoVideo;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSterilized;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeAnimal;

  @NonNull
  public final TextView tvVaccinated;

  /**
   * Takes every view as its own argument, in the same order as the fields, and only assigns them.
   * A subclass must pass views in exactly this order: neighbouring parameters often share a type,
   * so a swap would still compile but attach the wrong view to a field.
   */
  protected ActivityNewAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etAge, TextView etArrivalDate, EditText etDescription, EditText etDistanctive,
      EditText etOptionFee, EditText etRace, EditText etShelter, TextView etTypeAnimal,
      ConstraintLayout llBottomBoostNow, ConstraintLayout llMicroChip,
      ConstraintLayout llSterilized, ConstraintLayout lltVaccinated,
      ConstraintLayout lltvDewormed, RecyclerView recyclerView, Spinner spinner,
      SwitchCompat switchAge, SwitchCompat switchMicroChip, SwitchCompat switchOptionFee,
      SwitchCompat switchSterilized, SwitchCompat switchVaccinated, SwitchCompat switchtvDewormed,
      TabLayout tabType, TabLayout tlGender, MaterialToolbar toolbar, TextView tvAge,
      TextView tvAgeSub, TextView tvArrivalDate, TextView tvBoostNow,
      TextView tvChooseWithoutOption, TextView tvDescription, TextView tvDewormed,
      TextView tvDistanctive, TextView tvGender, TextView tvLater, TextView tvMicroChip,
      TextView tvName, TextView tvOption, TextView tvOptionFee, TextView tvOptionFeeSub,
      TextView tvPhotoVideo, TextView tvRace, TextView tvSave, TextView tvSterilized,
      TextView tvTitle, TextView tvTypeAnimal, TextView tvVaccinated) {
    // The first three arguments go to ViewDataBinding unchanged; the views are stored only after
    // the parent is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAge = etAge;
    this.etArrivalDate = etArrivalDate;
    this.etDescription = etDescription;
    this.etDistanctive = etDistanctive;
    this.etOptionFee = etOptionFee;
    this.etRace = etRace;
    this.etShelter = etShelter;
    this.etTypeAnimal = etTypeAnimal;
    this.llBottomBoostNow = llBottomBoostNow;
    this.llMicroChip = llMicroChip;
    this.llSterilized = llSterilized;
    this.lltVaccinated = lltVaccinated;
    this.lltvDewormed = lltvDewormed;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.switchAge = switchAge;
    this.switchMicroChip = switchMicroChip;
    this.switchOptionFee = switchOptionFee;
    this.switchSterilized = switchSterilized;
    this.switchVaccinated = switchVaccinated;
    this.switchtvDewormed = switchtvDewormed;
    this.tabType = tabType;
    this.tlGender = tlGender;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeSub = tvAgeSub;
    this.tvArrivalDate = tvArrivalDate;
    this.tvBoostNow = tvBoostNow;
    this.tvChooseWithoutOption = tvChooseWithoutOption;
    this.tvDescription = tvDescription;
    this.tvDewormed = tvDewormed;
    this.tvDistanctive = tvDistanctive;
    this.tvGender = tvGender;
    this.tvLater = tvLater;
    this.tvMicroChip = tvMicroChip;
    this.tvName = tvName;
    this.tvOption = tvOption;
    this.tvOptionFee = tvOptionFee;
    this.tvOptionFeeSub = tvOptionFeeSub;
    this.tvPhotoVideo = tvPhotoVideo;
    this.tvRace = tvRace;
    this.tvSave = tvSave;
    this.tvSterilized = tvSterilized;
    this.tvTitle = tvTitle;
    this.tvTypeAnimal = tvTypeAnimal;
    this.tvVaccinated = tvVaccinated;
  }

  @NonNull
  public static ActivityNewAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below with a null parent and attachToRoot false. The
    // returned root is therefore not attached to anything, and the caller has to attach it, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<ActivityNewAnimalBinding>inflateInternal(inflater, R.layout.activity_new_animal, null, false, component);
  }

  @NonNull
  public static ActivityNewAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. When attachToRoot is false, root only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAnimalBinding>inflateInternal(inflater, R.layout.activity_new_animal, root, attachToRoot, component);
  }

  public static ActivityNewAnimalBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one; the view given should be
    // the root of activity_new_animal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns, relying on the
    // layout id to pick this binding's type.
    return (ActivityNewAnimalBinding)bind(component, view, R.layout.activity_new_animal);
  }
}

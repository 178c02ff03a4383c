/*
 * Holds the views of one curriculum unit row and two data variables that drive it: a unit model
 * and a per-row unit view state. The factory methods inflate or bind the
 * curriculum_units_adapter_item_old layout through ViewDataBinding, which returns a concrete
 * subclass. That subclass implements the abstract setters and works out view state from the
 * variables. Callers set the unit and the unit view, and the next binding pass then writes text,
 * visibility and icons into the views held here.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;
import com.fennotra.news.model.VoxyUnit;
import com.fennotra.news.view.catalog.old.CurriculumUnitObject;

public abstract class CurriculumUnitsAdapterItemOldBinding extends ViewDataBinding {
  /**
   * Both lesson item fields wrap nested layouts that have their own binding type, so their inner
   * views are reached through that binding rather than directly.
   */
  @NonNull
  public final CatalogCourseLessonItemBinding vBone1;

  @NonNull
  public final CatalogCourseLessonItemBinding vBone2;

  @NonNull
  public final LinearLayout vButtonsContainer;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final LinearLayout vData;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final ImageButton vLessButton;

  @NonNull
  public final MaterialButton vLessonsButton;

  @NonNull
  public final LinearLayout vLessonsContainer;

  @NonNull
  public final TextView vName;

  @NonNull
  public final MaterialButton vRetakeButton;

  @NonNull
  public final MaterialButton vStartButton;

  /**
   * Only the subclass setter writes this field. getUnit returns the last value set, which the
   * views show only after the pending binding pass has run.
   */
  @Bindable
  protected VoxyUnit mUnit;

  /**
   * Per-row state object whose observable expanded and activating flags the subclass listens to.
   */
  @Bindable
  protected CurriculumUnitObject.Unit mUnitView;

  protected CurriculumUnitsAdapterItemOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CatalogCourseLessonItemBinding vBone1,
      CatalogCourseLessonItemBinding vBone2, LinearLayout vButtonsContainer, CardView vCard,
      LinearLayout vData, TextView vDescription, ImageView vImage, ImageView vImageCover,
      ImageButton vLessButton, MaterialButton vLessonsButton, LinearLayout vLessonsContainer,
      TextView vName, MaterialButton vRetakeButton, MaterialButton vStartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBone1 = vBone1;
    this.vBone2 = vBone2;
    this.vButtonsContainer = vButtonsContainer;
    this.vCard = vCard;
    this.vData = vData;
    this.vDescription = vDescription;
    this.vImage = vImage;
    this.vImageCover = vImageCover;
    this.vLessButton = vLessButton;
    this.vLessonsButton = vLessonsButton;
    this.vLessonsContainer = vLessonsContainer;
    this.vName = vName;
    this.vRetakeButton = vRetakeButton;
    this.vStartButton = vStartButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setUnit(@Nullable VoxyUnit unit);

  @Nullable
  public VoxyUnit getUnit() {
    return mUnit;
  }

  public abstract void setUnitView(@Nullable CurriculumUnitObject.Unit unitView);

  @Nullable
  public CurriculumUnitObject.Unit getUnitView() {
    return mUnitView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is also added to
   * root.
   */
  @NonNull
  public static CurriculumUnitsAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurriculumUnitsAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurriculumUnitsAdapterItemOldBinding>inflateInternal(inflater, R.layout.curriculum_units_adapter_item_old, root, attachToRoot, component);
  }

  @NonNull
  public static CurriculumUnitsAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurriculumUnitsAdapterItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurriculumUnitsAdapterItemOldBinding>inflateInternal(inflater, R.layout.curriculum_units_adapter_item_old, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from
   * curriculum_units_adapter_item_old.
   */
  public static CurriculumUnitsAdapterItemOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurriculumUnitsAdapterItemOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CurriculumUnitsAdapterItemOldBinding)bind(component, view, R.layout.curriculum_units_adapter_item_old);
  }
}

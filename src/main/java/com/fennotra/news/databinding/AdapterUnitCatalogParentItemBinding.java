/*
 * Keeps typed references to the eight child views of the unit-catalog item layout, plus its
 * LinearLayout root. The children include an activate button, an icon inside its container,
 * category and description text, a plain margin view and a next icon. Both inflate overloads build
 * the tree from the layout and pass its root to bind. bind checks the eight ids one at a time in a
 * fixed order and either returns an instance holding all of them or throws naming the first absent
 * id, so a binding never holds a null view.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class AdapterUnitCatalogParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout child of the root that bind looks up first, so its id is the one reported
   * when the layout has none of these views.
   */
  @NonNull
  public final RelativeLayout adaptarUnitCatalogLinearLayoutChild;

  @NonNull
  public final Button btnSkillUnitsCatalogActivate;

  @NonNull
  public final ImageView imgSkillUnitsCatalogIcon;

  @NonNull
  public final FrameLayout imgSkillUnitsCatalogIconContainer;

  @NonNull
  public final TextView txtSkillUnitsCatalogCategory;

  @NonNull
  public final TextView txtSkillUnitsCatalogDescription;

  /**
   * Typed only as View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View vMarginView;

  @NonNull
  public final ImageView vNextIcon;

  private AdapterUnitCatalogParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adaptarUnitCatalogLinearLayoutChild,
      @NonNull Button btnSkillUnitsCatalogActivate,
      @NonNull ImageView imgSkillUnitsCatalogIcon,
      @NonNull FrameLayout imgSkillUnitsCatalogIconContainer,
      @NonNull TextView txtSkillUnitsCatalogCategory,
      @NonNull TextView txtSkillUnitsCatalogDescription, @NonNull View vMarginView,
      @NonNull ImageView vNextIcon) {
    this.rootView = rootView;
    this.adaptarUnitCatalogLinearLayoutChild = adaptarUnitCatalogLinearLayoutChild;
    this.btnSkillUnitsCatalogActivate = btnSkillUnitsCatalogActivate;
    this.imgSkillUnitsCatalogIcon = imgSkillUnitsCatalogIcon;
    this.imgSkillUnitsCatalogIconContainer = imgSkillUnitsCatalogIconContainer;
    this.txtSkillUnitsCatalogCategory = txtSkillUnitsCatalogCategory;
    this.txtSkillUnitsCatalogDescription = txtSkillUnitsCatalogDescription;
    this.vMarginView = vMarginView;
    this.vNextIcon = vNextIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUnitCatalogParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to build layout
    // parameters for. Use the three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnitCatalogParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, so the returned view is always the layout root
    // that bind expects. The manual addView then places it in parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.adapter_unit_catalog_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnitCatalogParentItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it holds the id of the first view not
    // found.
    missingId: {
      id = R.id.adaptar_unit_catalog_linear_layout_child;
      RelativeLayout adaptarUnitCatalogLinearLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (adaptarUnitCatalogLinearLayoutChild == null) {
        break missingId;
      }

      id = R.id.btn_skill_units_catalog_activate;
      Button btnSkillUnitsCatalogActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillUnitsCatalogActivate == null) {
        break missingId;
      }

      id = R.id.img_skill_units_catalog_icon;
      ImageView imgSkillUnitsCatalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSkillUnitsCatalogIcon == null) {
        break missingId;
      }

      id = R.id.img_skill_units_catalog_icon_container;
      FrameLayout imgSkillUnitsCatalogIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgSkillUnitsCatalogIconContainer == null) {
        break missingId;
      }

      id = R.id.txt_skill_units_catalog_category;
      TextView txtSkillUnitsCatalogCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillUnitsCatalogCategory == null) {
        break missingId;
      }

      id = R.id.txt_skill_units_catalog_description;
      TextView txtSkillUnitsCatalogDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillUnitsCatalogDescription == null) {
        break missingId;
      }

      id = R.id.vMarginView;
      View vMarginView = ViewBindings.findChildViewById(rootView, id);
      if (vMarginView == null) {
        break missingId;
      }

      id = R.id.vNextIcon;
      ImageView vNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (vNextIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast requires the layout's outer
      // view to be a LinearLayout.
      return new AdapterUnitCatalogParentItemBinding((LinearLayout) rootView,
          adaptarUnitCatalogLinearLayoutChild, btnSkillUnitsCatalogActivate,
          imgSkillUnitsCatalogIcon, imgSkillUnitsCatalogIconContainer, txtSkillUnitsCatalogCategory,
          txtSkillUnitsCatalogDescription, vMarginView, vNextIcon);
    }
    // For example, a layout lacking only vNextIcon passes the first seven checks and reports the
    // vNextIcon id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

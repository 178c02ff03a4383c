/*
 * Maps layout resource ids and view tags to binding classes for the merged data binding mapper.
 * getDataBinder finds the layout name by id, checks that the root view's tag names the same layout
 * and folder, and builds the matching binding, picking the sw600dp class for the two layouts that
 * have one. getLayoutId works the other way, from tag to id, and convertBrIdToString turns BR ids
 * into names.
 */
package com.fennotra.news;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennotra.news.databinding.*;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Parallel to IDS: entry i is the resource name of IDS[i], so both arrays must change together
   * and keep the same order.
   */
  private static final String[] LAYOUTS = {
      "catalog_course_adapter_item", "catalog_course_header_item", "catalog_course_units_adapter_ability_item",
      "catalog_course_units_adapter_item", "course_details_fragment", "curriculum_catalog_adapter_item_old",
      "curriculum_catalog_fragment", "curriculum_catalog_fragment_old", "curriculum_units_adapter_ability_item_old",
      "curriculum_units_adapter_item_old", "dynamic_unit_details_fragment", "login_activate_account_fragment",
      "login_activity", "login_sign_in_fragment", "login_text_code_fragment", "login_wl_sign_in_fragment",
      "profile_edit_fragment", "profile_reset_password_fragment"};
  private static final int[] IDS = {
      R.layout.catalog_course_adapter_item, R.layout.catalog_course_header_item, R.layout.catalog_course_units_adapter_ability_item,
      R.layout.catalog_course_units_adapter_item, R.layout.course_details_fragment, R.layout.curriculum_catalog_adapter_item_old,
      R.layout.curriculum_catalog_fragment, R.layout.curriculum_catalog_fragment_old, R.layout.curriculum_units_adapter_ability_item_old,
      R.layout.curriculum_units_adapter_item_old, R.layout.dynamic_unit_details_fragment, R.layout.login_activate_account_fragment,
      R.layout.login_activity, R.layout.login_sign_in_fragment, R.layout.login_text_code_fragment, R.layout.login_wl_sign_in_fragment,
      R.layout.profile_edit_fragment, R.layout.profile_reset_password_fragment};
  /**
   * Indexed by BR id: position 5 is viewState, matching BR.viewState.
   */
  private static final String[] BR_NAMES = {"_all", "curriculum", "searchState", "unit", "unitView", "viewState"};

  private static String nameOf(int layoutId) {
    // Linear scan; an id that is not in IDS gives null.
    for (int i = 0; i < IDS.length; i++) if (IDS[i] == layoutId) return LAYOUTS[i];
    return null;
  }

  /**
   * Only these two layouts have a sw600dp variant with its own binding class.
   */
  private static boolean hasSw600dp(String name) {
    return name.equals("curriculum_catalog_fragment") || name.equals("curriculum_catalog_fragment_old");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = nameOf(layoutId);
    // Null lets the merged mapper ask its other mappers.
    if (name == null) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    // For example, the tag layout-sw600dp/curriculum_catalog_fragment_0 picks the tablet class.
    // The same folder on login_activity fails the check below and throws, as does any tag other
    // than layout/<name>_0.
    boolean tablet = hasSw600dp(name) && tag.equals("layout-sw600dp/" + name + "_0");
    if (!tablet && !tag.equals("layout/" + name + "_0")) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (name) {
      case "catalog_course_adapter_item": return new CatalogCourseAdapterItemBindingImpl(component, view);
      case "catalog_course_header_item": return new CatalogCourseHeaderItemBindingImpl(component, view);
      case "catalog_course_units_adapter_ability_item": return new CatalogCourseUnitsAdapterAbilityItemBindingImpl(component, view);
      case "catalog_course_units_adapter_item": return new CatalogCourseUnitsAdapterItemBindingImpl(component, view);
      case "course_details_fragment": return new CourseDetailsFragmentBindingImpl(component, view);
      case "curriculum_catalog_adapter_item_old": return new CurriculumCatalogAdapterItemOldBindingImpl(component, view);
      case "curriculum_catalog_fragment": return tablet
          ? new CurriculumCatalogFragmentBindingSw600dpImpl(component, view) : new CurriculumCatalogFragmentBindingImpl(component, view);
      case "curriculum_catalog_fragment_old": return tablet
          ? new CurriculumCatalogFragmentOldBindingSw600dpImpl(component, view) : new CurriculumCatalogFragmentOldBindingImpl(component, view);
      case "curriculum_units_adapter_ability_item_old": return new CurriculumUnitsAdapterAbilityItemOldBindingImpl(component, view);
      case "curriculum_units_adapter_item_old": return new CurriculumUnitsAdapterItemOldBindingImpl(component, view);
      case "dynamic_unit_details_fragment": return new DynamicUnitDetailsFragmentBindingImpl(component, view);
      case "login_activate_account_fragment": return new LoginActivateAccountFragmentBindingImpl(component, view);
      case "login_activity": return new LoginActivityBindingImpl(component, view);
      case "login_sign_in_fragment": return new LoginSignInFragmentBindingImpl(component, view);
      case "login_text_code_fragment": return new LoginTextCodeFragmentBindingImpl(component, view);
      case "login_wl_sign_in_fragment": return new LoginWlSignInFragmentBindingImpl(component, view);
      case "profile_edit_fragment": return new ProfileEditFragmentBindingImpl(component, view);
      case "profile_reset_password_fragment": return new ProfileResetPasswordFragmentBindingImpl(component, view);
      // Not reached for a name from LAYOUTS, since every entry has a case.
      default: return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: this mapper binds only from a single root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout; a tag that does not end in _0 is rejected at once.
    if (tag == null || !tag.endsWith("_0")) return 0;
    int slash = tag.indexOf('/');
    if (slash < 0) return 0;
    // The first slash can't fall inside the trailing _0, so these bounds are valid;
    // layout/login_activity_0 gives folder layout and name login_activity.
    String folder = tag.substring(0, slash), name = tag.substring(slash + 1, tag.length() - 2);
    // A sw600dp folder is accepted only for the two layouts that have a variant.
    if (!folder.equals("layout") && !(folder.equals("layout-sw600dp") && hasSw600dp(name))) return 0;
    for (int i = 0; i < LAYOUTS.length; i++) if (LAYOUTS[i].equals(name)) return IDS[i];
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 5 gives viewState, while -1 or 6 give null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // Adds the base adapters library mapper, so the merged mapper consults it too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

/*
 * Fills the unit details views from one unit object, driven by bits in mDirtyFlags. setUnit and
 * invalidateAll set bits under the object lock and ask for a rebind; executeBindings later takes
 * and clears them, reads the unit's getters, adds branch bits for the started and complete states,
 * and writes the button label, the count line, the description, the title and the visibility of
 * vDynamic. The constructor maps the inflated tree into an indexed array and hands each slot to
 * the parent's fields, so the slot indices in sViewsWithIds and in the constructor must agree.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kennedylanguages.app.android.R;

public class DynamicUnitDetailsFragmentBindingImpl extends DynamicUnitDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping receives null for includes.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array: slots 6 to 17 are found by
        // id, slots 1 to 5 are the views with bound expressions, located by their tags during
        // mapping, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAppBar, 6);
        sViewsWithIds.put(com.fennotra.news.R.id.vCollapsing, 7);
        sViewsWithIds.put(com.fennotra.news.R.id.vBackground, 8);
        sViewsWithIds.put(com.fennotra.news.R.id.vToolbar, 9);
        sViewsWithIds.put(com.fennotra.news.R.id.vBackButton, 10);
        sViewsWithIds.put(com.fennotra.news.R.id.vAbilityCard, 11);
        sViewsWithIds.put(com.fennotra.news.R.id.vAbilityDescription, 12);
        sViewsWithIds.put(com.fennotra.news.R.id.vAbilityContainer, 13);
        sViewsWithIds.put(com.fennotra.news.R.id.vResourcesContainer, 14);
        sViewsWithIds.put(com.fennotra.news.R.id.vLessonPreviewTitle, 15);
        sViewsWithIds.put(com.fennotra.news.R.id.vLessonPreviewText, 16);
        sViewsWithIds.put(com.fennotra.news.R.id.vLessonPreviewList, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DynamicUnitDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, the root plus seventeen child views, so the highest index used is
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DynamicUnitDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; vAbilityCard comes
        // from slot 11 and vButton from slot 5, so a mismatch swaps views or fails a cast. The 0
        // is the local field count, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags used to find the bound views are cleared once mapping is done, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.vButton.setTag(null);
        this.vCount.setTag(null);
        this.vDescription.setTag(null);
        this.vDynamic.setTag(null);
        this.vDynamicUnitTitle.setTag(null);
        setRootTag(root);
        // Java runs the dirty-flag field initializer before this body and sets every bit;
        // invalidateAll then replaces that with 0x2, so the first pass fills all bound views even
        // when no unit was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops stale branch bits; 0x2 falls inside the 0x3 mask, which
                // gates every view write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings to take it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id this binding accepts, the same id setUnit notifies; any other id is
        // ignored and reported by returning false. The cast throws ClassCastException for a
        // non-null value of another type.
        if (3 == variableId) {
            setUnit((com.fennotra.news.model.VoxyUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.fennotra.news.model.VoxyUnit Unit) {
        // The field is written before the bit is set, so a pass started by that bit reads the new
        // unit.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Repeated calls before a pass only OR the same bit in, so they collapse into one pass
        // that shows the last unit.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setUnit that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get for a null unit: counts 0, texts null, isStarted
        // and isComplete false, so the button takes the generate label and vDynamic is GONE.
        int vDynamicAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String vButtonAndroidStringContinueTextVButtonAndroidStringGenerate = null;
        java.lang.String vDynamicUnitTitleValueOfVUnitGetDisplayName = null;
        boolean booleanValueOfVUnitIsComplete = false;
        java.lang.String androidStringGenerateAndroidStringContinueJavaLangStringR0VDynamicAndroidIdTextJavaLangStringValueOfVUnitGetAchievementTestsCount = null;
        boolean equalsValueOfVUnitType = false;
        boolean booleanValueOfVUnitIsStarted = false;
        int valueOfVUnitGetAchievementTestsCount = 0;
        java.lang.String androidStringGenerateAndroidStringCompletedVButtonAndroidStringContinueText = null;
        int valueOfVUnitGetLessonsCount2 = 0;
        java.lang.String valueOfVUnitGetDescription = null;
        java.lang.String pluralsNumAchievementsValueOfVUnitGetAchievementTestsCountVCountGetResourcesGetQuantityStringR_plurals_num_achievements0ValueOfVUnitGetAchievementTestsCount = null;
        java.lang.String androidStringGenerateAndroidStringContinueJavaLangStringR0VDynamicAndroidIdTextJavaLangStringValueOfVUnitGetLessonsCount = null;
        java.lang.String typeString = null;
        com.fennotra.news.model.VoxyUnit mUnit = this.mUnit;
        java.lang.String pluralsNumAchievementsValueOfVUnitGetAchievementTestsCountVCountGetResourcesGetQuantityStringR_plurals_num_achievements0ValueOfVUnitGetAchievementTestsCountPluralsNumLessonsValueOfVUnitGetLessonsCountVCountGetResourcesGetQuantityStringR_plurals_num_lessons0ValueOfVUnitGetLessonsCount = null;

        // Bit 0x1 (unit set) or 0x2 (invalidate) gates all reads, so a pass with neither writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                    // Each getter runs once per pass; with a null unit none of them runs.
                    if (mUnit != null) {
                        // read unit.achievementTestsCount
                        valueOfVUnitGetAchievementTestsCount = mUnit.getAchievementTestsCount();
                        // read unit.description
                        valueOfVUnitGetDescription = mUnit.getDescription();
                        // read unit.isStarted()
                        booleanValueOfVUnitIsStarted = mUnit.isStarted();
                        // read unit.displayName
                        vDynamicUnitTitleValueOfVUnitGetDisplayName = mUnit.getDisplayName();
                        // read unit.type
                        typeString = mUnit.getType();
                        // read unit.lessonsCount
                        valueOfVUnitGetLessonsCount2 = mUnit.getLessonsCount();
                    }


                    // Records which branch of isStarted is needed; only the not-started bit 0x4
                    // leads to reading isComplete below.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (booleanValueOfVUnitIsStarted) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read vCount.getResources().getQuantityString(R.plurals.num_achievements, unit.achievementTestsCount, unit.achievementTestsCount)
                    pluralsNumAchievementsValueOfVUnitGetAchievementTestsCountVCountGetResourcesGetQuantityStringR_plurals_num_achievements0ValueOfVUnitGetAchievementTestsCount = vCount.getResources().getQuantityString(com.fennotra.news.R.plurals.num_achievements, valueOfVUnitGetAchievementTestsCount, valueOfVUnitGetAchievementTestsCount);

                    // read vCount.getResources().getQuantityString(R.plurals.num_lessons, unit.lessonsCount, unit.lessonsCount)
                    pluralsNumAchievementsValueOfVUnitGetAchievementTestsCountVCountGetResourcesGetQuantityStringR_plurals_num_achievements0ValueOfVUnitGetAchievementTestsCountPluralsNumLessonsValueOfVUnitGetLessonsCountVCountGetResourcesGetQuantityStringR_plurals_num_lessons0ValueOfVUnitGetLessonsCount = vCount.getResources().getQuantityString(com.fennotra.news.R.plurals.num_lessons, valueOfVUnitGetLessonsCount2, valueOfVUnitGetLessonsCount2);

                    // The comparison runs only when type is non-null and is case-sensitive:
                    // "dynamic" shows vDynamic, while "Dynamic" or a null type leaves it GONE.
                    if (typeString != null) {
                        // read unit.type.equals("dynamic")
                        equalsValueOfVUnitType = typeString.equals("dynamic");
                    }



                    // The vCount text is the lessons quantity string, then " | ", then the
                    // achievements quantity string, and each count is both the plural selector and
                    // the format argument. For example, 5 lessons and 2 achievement tests give
                    // num_lessons chosen for 5 with 5 inserted, " | ", then num_achievements
                    // chosen for 2 with 2 inserted.
                    androidStringGenerateAndroidStringContinueJavaLangStringR0VDynamicAndroidIdTextJavaLangStringValueOfVUnitGetLessonsCount = (pluralsNumAchievementsValueOfVUnitGetAchievementTestsCountVCountGetResourcesGetQuantityStringR_plurals_num_achievements0ValueOfVUnitGetAchievementTestsCountPluralsNumLessonsValueOfVUnitGetLessonsCountVCountGetResourcesGetQuantityStringR_plurals_num_lessons0ValueOfVUnitGetLessonsCount)
            + (" | ")
    ;


                    androidStringGenerateAndroidStringContinueJavaLangStringR0VDynamicAndroidIdTextJavaLangStringValueOfVUnitGetAchievementTestsCount = (androidStringGenerateAndroidStringContinueJavaLangStringR0VDynamicAndroidIdTextJavaLangStringValueOfVUnitGetLessonsCount)
            + (pluralsNumAchievementsValueOfVUnitGetAchievementTestsCountVCountGetResourcesGetQuantityStringR_plurals_num_achievements0ValueOfVUnitGetAchievementTestsCount)
    ;


                    if (equalsValueOfVUnitType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


            // read equalsValueOfVUnitType ? View.VISIBLE : View.GONE
            vDynamicAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((equalsValueOfVUnitType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for units that are not started, so isComplete is never read for a started one;
        // a started unit gets 0x8, skips this block and later shows continueText.
        if ((dirtyFlags & 0x4L) != 0) {



                // A null unit leaves isComplete false, so the label chosen below is generate.
                if (mUnit != null) {
                    // read unit.isComplete()
                    booleanValueOfVUnitIsComplete = mUnit.isComplete();
                }


                if ((dirtyFlags & 0x4L) != 0) {
                    if (booleanValueOfVUnitIsComplete) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read booleanValueOfVUnitIsComplete ? vButton.getResources().getString(R.string.completed) : vButton.getResources().getString(R.string.generate)
                androidStringGenerateAndroidStringCompletedVButtonAndroidStringContinueText = vButton.getResources().getString((booleanValueOfVUnitIsComplete) ? (com.fennotra.news.R.string.completed) : (com.fennotra.news.R.string.generate));
        }

        // This block must follow the 0x4 block because it reads that block's result for a unit
        // that is not started: not started and complete gives completed, not started and
        // incomplete gives generate. For a started unit the 0x4 block never ran, and continueText
        // is used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read booleanValueOfVUnitIsStarted ? vButton.getResources().getString(R.string.continueText) : (unit.isComplete() ? completed : generate)
                vButtonAndroidStringContinueTextVButtonAndroidStringGenerate = ((booleanValueOfVUnitIsStarted) ? (vButton.getResources().getString(com.fennotra.news.R.string.continueText)) : (androidStringGenerateAndroidStringCompletedVButtonAndroidStringContinueText));
        }
        // The five bound views are written together; the ability, resources and lesson preview
        // views are not touched by this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so repeated passes with an unchanged unit do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vButton, vButtonAndroidStringContinueTextVButtonAndroidStringGenerate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vCount, androidStringGenerateAndroidStringContinueJavaLangStringR0VDynamicAndroidIdTextJavaLangStringValueOfVUnitGetAchievementTestsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vDescription, valueOfVUnitGetDescription);
            // VISIBLE only for type "dynamic"; GONE also frees the layout space vDynamic would
            // take.
            this.vDynamic.setVisibility(vDynamicAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vDynamicUnitTitle, vDynamicUnitTitleValueOfVUnitGetDisplayName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): null
        flag 2 (0x4L): unit.isStarted() is false
        flag 3 (0x8L): unit.isStarted() is true
        flag 4 (0x10L): unit.type.equals("dynamic") is false
        flag 5 (0x20L): unit.type.equals("dynamic") is true
        flag 6 (0x40L): unit.isComplete() is false
        flag 7 (0x80L): unit.isComplete() is true
    flag mapping end*/
}

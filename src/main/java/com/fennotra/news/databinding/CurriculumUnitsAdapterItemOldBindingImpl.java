/*
 * Turns the unit model and the row's state object into view properties for the curriculum unit
 * row. Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and recomputes only the groups of views that depend on
 * them. Bit 0x1 is the expanded flag, 0x2 the activating flag, 0x4 the unit, 0x8 the unit view and
 * 0x10 a full invalidation; higher bits are set during a pass to record which branch a condition
 * took. The row shows counts, name and description, expands a lessons area, shows a progress bar
 * while activating, and picks the start or retake button by completion status.
 */
package com.fennotra.news.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennotra.news.R;
import com.fennotra.news.model.UnitProgress;
import com.fennotra.news.model.VoxyUnit;
import com.fennotra.news.view.catalog.old.CurriculumUnitObject;

public class CurriculumUnitsAdapterItemOldBindingImpl extends CurriculumUnitsAdapterItemOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and stored at fixed indices 10 to 17 of the
     * bindings array; mapBindings places the views at lower indices without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBone1, 10);
        sViewsWithIds.put(R.id.vBone2, 11);
        sViewsWithIds.put(R.id.vCard, 12);
        sViewsWithIds.put(R.id.vData, 13);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vImage, 14);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vImageCover, 15);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vButtonsContainer, 16);
        sViewsWithIds.put(R.id.vLessButton, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 shows the combined counts text, mboundView4 is the progress bar for the
     * activating state and mboundView8 is the area shown only when expanded.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CurriculumUnitsAdapterItemOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total number of slots in the bindings array, indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CurriculumUnitsAdapterItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to: slot 0 for
        // isExpanded and slot 1 for isActivating. Indices 10 and 11 are nested layouts, each
        // wrapped in its own binding when present and passed as null otherwise.
        super(bindingComponent, root, 2
            , (bindings[10] != null) ? com.fennotra.news.databinding.CatalogCourseLessonItemBinding.bind((View) bindings[10]) : null
            , (bindings[11] != null) ? com.fennotra.news.databinding.CatalogCourseLessonItemBinding.bind((View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clearing each bound view's tag after lookup leaves only the root tag, which setRootTag
        // sets so the binding can be found again from the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.vDescription.setTag(null);
        this.vLessonsButton.setTag(null);
        this.vLessonsContainer.setTag(null);
        this.vName.setTag(null);
        this.vRetakeButton.setTag(null);
        this.vStartButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks everything dirty because every group mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the unit and 4 the unit view, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows this binding did
        // not take it.
        if (3 == variableId) {
            setUnit((com.fennotra.news.model.VoxyUnit) variable);
        }
        else if (4 == variableId) {
            setUnitView((com.fennotra.news.view.catalog.old.CurriculumUnitObject.Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable com.fennotra.news.model.VoxyUnit Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // 0x4 dirties the counts, name, description and lessons-button group. Through the 0x1e
            // mask it also dirties the start and retake buttons, which read unit.progress.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUnitView(@Nullable com.fennotra.news.view.catalog.old.CurriculumUnitObject.Unit UnitView) {
        this.mUnitView = UnitView;
        synchronized(this) {
            // 0x8 dirties every group that reads the unit view: expansion (0x19), progress bar
            // (0x1a) and start/retake (0x1e). The next pass also moves the listeners to the new
            // object's observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for
        // isExpanded and 1 for isActivating. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitViewIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUnitViewIsActivating((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnitViewIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> UnitViewIsExpanded, int fieldId) {
        // ObservableField reports a set() with field id 0, so only that kind of change marks the
        // expansion group dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitViewIsActivating(androidx.databinding.ObservableField<java.lang.Boolean> UnitViewIsActivating, int fieldId) {
        // Sets 0x2, which dirties the progress bar and the start/retake group but not the
        // expansion group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoxyUnit unit = mUnit;
        CurriculumUnitObject.Unit unitView = mUnitView;
        java.lang.String unitGetName = null;
        java.lang.String unitGetDescription = null;
        java.lang.String unitGetType = null;
        int unitGetAchievementTestsCount = 0;
        int unitGetLessonsCount = 0;
        java.lang.String achievementsText = null;
        java.lang.String lessonsText = null;
        java.lang.String countsText = null;
        boolean unitGetTypeIsDynamic = false;
        int lessonsButtonVisibility = 0;
        ObservableField<java.lang.Boolean> unitViewIsExpanded = null;
        boolean unitViewIsExpandedGetBooleanValue = false;
        Drawable lessonsButtonIcon = null;
        int mboundView8Visibility = 0;
        ObservableField<java.lang.Boolean> unitViewIsActivating = null;
        boolean unitViewIsActivatingGetBooleanValue = false;
        boolean unitViewNotActivating = false;
        int mboundView4Visibility = 0;
        UnitProgress unitGetProgress = null;
        UnitProgress.UnitStatus unitGetProgressGetStatus = null;
        boolean unitNotComplete = false;
        boolean unitComplete = false;
        boolean showStartButton = false;
        boolean showRetakeButton = false;
        int vStartButtonVisibility = 0;
        int vRetakeButtonVisibility = 0;

        // With a null unit the counts stay 0 and the name, description and type stay null. The
        // plurals then use quantity 0, and the lessons button stays visible.
        if ((dirtyFlags & 0x14L) != 0) {

                if (unit != null) {
                    // read unit.achievementTestsCount
                    unitGetAchievementTestsCount = unit.getAchievementTestsCount();
                    // read unit.name
                    unitGetName = unit.getName();
                    // read unit.description
                    unitGetDescription = unit.getDescription();
                    // read unit.lessonsCount
                    unitGetLessonsCount = unit.getLessonsCount();
                    // read unit.type
                    unitGetType = unit.getType();
                }

                mboundView2.getResources().getQuantityString(R.plurals.num_achievements, unitGetAchievementTestsCount, unitGetAchievementTestsCount);
                // The count is passed twice, once to choose the plural form and once as the format
                // argument.
                achievementsText = mboundView2.getResources().getQuantityString(R.plurals.num_achievements, unitGetAchievementTestsCount, unitGetAchievementTestsCount);
                mboundView2.getResources().getQuantityString(R.plurals.num_lessons, unitGetLessonsCount, unitGetLessonsCount);
                lessonsText = mboundView2.getResources().getQuantityString(R.plurals.num_lessons, unitGetLessonsCount, unitGetLessonsCount);
                // read unit.type.equals("dynamic")
                if (unitGetType != null) {
                    // The comparison is exact and case-sensitive: only "dynamic" hides the lessons
                    // button, and any other or null type leaves it visible.
                    unitGetTypeIsDynamic = unitGetType.equals("dynamic");
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(unitGetTypeIsDynamic) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // Example: 5 lessons and 2 achievement tests give the num_lessons string for 5,
                // then " | ", then the num_achievements string for 2.
                countsText = lessonsText + " | " + achievementsText;
                lessonsButtonVisibility = ((unitGetTypeIsDynamic) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (unitView != null) {
                    // read unitView.isExpanded
                    unitViewIsExpanded = unitView.isExpanded();
                }
                // Registering slot 0 with the current field, or with null, moves the listener to
                // the new unit view's isExpanded so its later set() calls reach
                // onChangeUnitViewIsExpanded.
                updateRegistration(0, unitViewIsExpanded);

                // read unitView.isExpanded.get().booleanValue()
                unitViewIsExpandedGetBooleanValue = ViewDataBinding.safeUnbox((unitViewIsExpanded != null) ? unitViewIsExpanded.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(unitViewIsExpandedGetBooleanValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                lessonsButtonIcon = AppCompatResources.getDrawable(vLessonsButton.getContext(), ((unitViewIsExpandedGetBooleanValue) ? (R.drawable.ic_angle_up) : (R.drawable.ic_angle_down)));
                mboundView8Visibility = ((unitViewIsExpandedGetBooleanValue) ? (View.VISIBLE) : (View.GONE));
        }
        // This group also runs when only the unit changes (0x4 is inside 0x1e), because the start
        // and retake choice below needs the activating flag recomputed in the same pass.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (unitView != null) {
                    // read unitView.isActivating
                    unitViewIsActivating = unitView.isActivating();
                }
                updateRegistration(1, unitViewIsActivating);

                // read unitView.isActivating.get().booleanValue()
                unitViewIsActivatingGetBooleanValue = ViewDataBinding.safeUnbox((unitViewIsActivating != null) ? unitViewIsActivating.get() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(unitViewIsActivatingGetBooleanValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read unitView.isActivating.get().booleanValue() ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((unitViewIsActivatingGetBooleanValue) ? (View.VISIBLE) : (View.GONE));
                unitViewNotActivating = !unitViewIsActivatingGetBooleanValue;
            // Not activating sets 0x1000 and 0x4000, the two bits that make up the 0x5000 mask, so
            // unit progress is read only when the unit is not activating.
            if((dirtyFlags & 0x1eL) != 0) {
                if(unitViewNotActivating) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x5000L) != 0) {

                if (unit != null) {
                    // read unit.progress
                    unitGetProgress = unit.getProgress();
                }

                if (unitGetProgress != null) {
                    // read unit.progress.status
                    unitGetProgressGetStatus = unitGetProgress.getStatus();
                }
                // read unit.progress.status != UnitProgress.UnitStatus.COMPLETE
                unitNotComplete = ((dirtyFlags & 0x1000L) != 0) && unitGetProgressGetStatus != UnitProgress.UnitStatus.COMPLETE;
                // read unit.progress.status == UnitProgress.UnitStatus.COMPLETE
                unitComplete = ((dirtyFlags & 0x4000L) != 0) && unitGetProgressGetStatus == UnitProgress.UnitStatus.COMPLETE;
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // Worked cases: while activating, both buttons hide. When not activating, status
                // COMPLETE shows only retake and any other status shows only start, so exactly one
                // of the two is visible.
                showStartButton = ((unitViewNotActivating) ? (unitNotComplete) : (false));
                showRetakeButton = ((unitViewNotActivating) ? (unitComplete) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(showStartButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(showRetakeButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                vStartButtonVisibility = ((showStartButton) ? (View.VISIBLE) : (View.GONE));
                vRetakeButtonVisibility = ((showRetakeButton) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Writes use the same masks as the computations above, so a change to one variable
            // touches only the views that depend on it.
            TextViewBindingAdapter.setText(this.mboundView2, countsText);
            TextViewBindingAdapter.setText(this.vDescription, unitGetDescription);
            this.vLessonsButton.setVisibility(lessonsButtonVisibility);
            TextViewBindingAdapter.setText(this.vName, unitGetName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
            // The icon and the area visibility change together: up arrow when expanded, down arrow
            // when collapsed.
            this.vLessonsButton.setIcon(lessonsButtonIcon);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.vRetakeButton.setVisibility(vRetakeButtonVisibility);
            this.vStartButton.setVisibility(vStartButtonVisibility);
        }
    }


}

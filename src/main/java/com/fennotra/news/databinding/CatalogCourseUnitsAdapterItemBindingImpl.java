/*
 * Binds one course unit card in a catalog list, turning a unit model and a per-row view state
 * object into texts, icons and visibilities on the inflated views. Setters and observable
 * callbacks only record which inputs changed, as bits in mDirtyFlags, and then ask for a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * inputs changed. The view state's expanded and activating flags are observable fields, so
 * toggling them re-runs just the matching part of the binding without a new setter call. Bit 0x10,
 * set by invalidateAll, is part of every mask, which forces a full pass.
 */
package com.fennotra.news.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;
import com.fennotra.news.model.UnitProgress;
import com.fennotra.news.model.VoxyUnit;
import com.fennotra.news.view.catalog.v1.CurriculumUnitObject;

public class CatalogCourseUnitsAdapterItemBindingImpl extends CatalogCourseUnitsAdapterItemBinding  {

    /**
     * No layouts are registered here as includes; the two nested lesson item bindings are built
     * directly from their views in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id and stored at the given index of the array that
        // mapBindings fills, so indices 10 to 17 come from this table and indices 0 to 9 do not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBone1, 10);
        sViewsWithIds.put(R.id.vBone2, 11);
        sViewsWithIds.put(R.id.vCard, 12);
        sViewsWithIds.put(R.id.vData, 13);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vImage, 14);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vImageCover, 15);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vButtonsContainer, 16);
        sViewsWithIds.put(R.id.vLessButton, 17);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ProgressBar mboundView4;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x10;
     * bits 0 to 4 follow the flag mapping at the end of the class, and higher bits are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CatalogCourseUnitsAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 18-slot array, one slot per index used below, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CatalogCourseUnitsAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 and 1, which updateRegistration and onFieldChange
        // use for isExpanded and isActivating; slots 10 and 11 hold included lesson item views,
        // and a null slot leaves that nested binding null.
        super(bindingComponent, root, 2
            , (bindings[10] != null) ? CatalogCourseLessonItemBinding.bind((View) bindings[10]) : null
            , (bindings[11] != null) ? CatalogCourseLessonItemBinding.bind((View) bindings[11]) : null
            , (LinearLayout) bindings[16]
            , (CardView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageButton) bindings[17]
            , (MaterialButton) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has found it, so the tag does not linger
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.vDescription.setTag(null);
        this.vLessonsButton.setTag(null);
        this.vLessonsContainer.setTag(null);
        this.vName.setTag(null);
        this.vRetakeButton.setTag(null);
        this.vStartButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets a value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 is in every mask executeBindings
                // tests and makes the other bits redundant.
                mDirtyFlags = 16L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 left in place before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 selects the view state object and id 3 the unit; any other id returns false,
        // telling the caller this layout has no such variable, while a wrong object type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setUnitView((CurriculumUnitObject.Unit) variable);
        }
        else if (3 == variableId) {
            setUnit((VoxyUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitView(@Nullable CurriculumUnitObject.Unit UnitView) {
        // The field is stored before the dirty bit is raised, and executeBindings reads the field
        // afresh after taking the bits.
        this.mUnitView = UnitView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are told of the change under the same id that setVariable maps
        // to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable VoxyUnit Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bit 0x4 drives the texts, the lessons button visibility and the start or retake
            // choice in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used in executeBindings; for any other
        // slot, false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitViewIsExpanded((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeUnitViewIsActivating((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnitViewIsExpanded(ObservableField<Boolean> UnitViewIsExpanded, int fieldId) {
        // fieldId 0 is how an ObservableField reports that its whole value was set; other ids are
        // ignored. Bit 0x1 reruns only the expand-related views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitViewIsActivating(ObservableField<Boolean> UnitViewIsActivating, int fieldId) {
        // Bit 0x2 reruns the progress bar and the start and retake buttons, but not the texts or
        // the expand state.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String unitLessonsAndAchievementsText = null;
        Drawable unitViewIsExpandedLessonsButtonIcon = null;
        int unitViewIsExpandedLessonsContainerVisibility = 0;
        String unitName = null;
        int unitViewIsActivatingProgressVisibility = 0;
        int unitViewStartButtonVisibility = 0;
        int unitViewRetakeButtonVisibility = 0;
        int unitTypeDynamicLessonsButtonVisibility = 0;
        String unitDescription = null;
        boolean unitViewIsNotActivating = false;
        boolean unitProgressNotComplete = false;
        boolean unitProgressComplete = false;
        // Both inputs are read once into locals, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        VoxyUnit unit = mUnit;
        CurriculumUnitObject.Unit unitView = mUnitView;


        // 0x14 means the unit changed or a full pass; with a null unit the counts stay 0, name and
        // description stay null, and the type counts as not dynamic, so the lessons button shows.
        if ((dirtyFlags & 0x14L) != 0) {
                int unitAchievementTestsCount = 0;
                int unitLessonsCount = 0;
                String unitType = null;

                if (unit != null) {
                    unitAchievementTestsCount = unit.getAchievementTestsCount();
                    unitName = unit.getName();
                    unitDescription = unit.getDescription();
                    unitLessonsCount = unit.getLessonsCount();
                    unitType = unit.getType();
                }

                // getQuantityString picks the plural form for the count and formats the count into
                // it; for 3 lessons and 1 test the text is the num_lessons form for 3, then " | ",
                // then the num_achievements form for 1.
                String unitAchievementsText = mboundView2.getResources().getQuantityString(
                        R.plurals.num_achievements, unitAchievementTestsCount, unitAchievementTestsCount);
                String unitLessonsText = mboundView2.getResources().getQuantityString(
                        R.plurals.num_lessons, unitLessonsCount, unitLessonsCount);

                boolean unitTypeDynamic = false;
                if (unitType != null) {
                    // Only the exact, case-sensitive value "dynamic" hides the lessons button.
                    unitTypeDynamic = unitType.equals("dynamic");
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(unitTypeDynamic) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                unitLessonsAndAchievementsText = unitLessonsText + " | " + unitAchievementsText;
                // dynamic units have no lesson list to expand
                unitTypeDynamicLessonsButtonVisibility = ((unitTypeDynamic) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers a change of isExpanded, a new view state object, or a full pass.
            if((dirtyFlags & 0x19L) != 0) {
                    ObservableField<Boolean> unitViewIsExpanded = null;

                    if (unitView != null) {
                        unitViewIsExpanded = unitView.isExpanded();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when there
                    // is none, so later set calls on it reach onChangeUnitViewIsExpanded.
                    updateRegistration(0, unitViewIsExpanded);

                    // safeUnbox turns null into false, so a missing view state or an unset field
                    // leaves the row collapsed.
                    boolean unitViewIsExpandedGet = ViewDataBinding.safeUnbox(
                            (unitViewIsExpanded != null) ? unitViewIsExpanded.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(unitViewIsExpandedGet) {
                            dirtyFlags |= 0x10000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }

                // Expanded shows the lesson container and the ic_angle_up icon; collapsed hides
                // the container and uses ic_angle_down.
                unitViewIsExpandedLessonsContainerVisibility = ((unitViewIsExpandedGet) ? (View.VISIBLE) : (View.GONE));
                unitViewIsExpandedLessonsButtonIcon = AppCompatResources.getDrawable(vLessonsButton.getContext(),
                        (unitViewIsExpandedGet) ? (R.drawable.ic_angle_up) : (R.drawable.ic_angle_down));
            }
            // 0x1e also includes the unit bit 0x4, because the start or retake choice below needs
            // the activating state even when only the unit changed.
            if((dirtyFlags & 0x1eL) != 0) {
                    ObservableField<Boolean> unitViewIsActivating = null;

                    if (unitView != null) {
                        unitViewIsActivating = unitView.isActivating();
                    }
                    updateRegistration(1, unitViewIsActivating);

                    boolean unitViewIsActivatingGet = ViewDataBinding.safeUnbox(
                            (unitViewIsActivating != null) ? unitViewIsActivating.get() : null);
                // The progress bar depends only on the activating state, so 0x1a leaves out the
                // unit bit.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(unitViewIsActivatingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    unitViewIsActivatingProgressVisibility = ((unitViewIsActivatingGet) ? (View.VISIBLE) : (View.GONE));
                }

                unitViewIsNotActivating = !(unitViewIsActivatingGet);
                // While not activating, bits 0x1000 and 0x4000 are raised on the local copy; they
                // gate the progress status lookup below, so the status is read only when one of
                // the buttons can show.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(unitViewIsNotActivating) {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
            }
        }
        // While activating, neither bit is set, so both complete flags stay false.
        if ((dirtyFlags & 0x5000L) != 0) {

                UnitProgress unitProgress = (((unit) != null) ? (unit.getProgress()) : (null));
                UnitProgress.UnitStatus unitProgressStatus = (((unitProgress) != null) ? (unitProgress.getStatus()) : (null));

            if((dirtyFlags & 0x1000L) != 0) {
                // A null unit, a null progress or a null status all count as not complete, so the
                // start button shows for them.
                unitProgressNotComplete = (unitProgressStatus) != (UnitProgress.UnitStatus.COMPLETE);
            }
            if((dirtyFlags & 0x4000L) != 0) {
                unitProgressComplete = (unitProgressStatus) == (UnitProgress.UnitStatus.COMPLETE);
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                // Activating hides both buttons; otherwise exactly one shows, for example a
                // COMPLETE status gives start false and retake true.
                boolean unitViewShowStart = ((unitViewIsNotActivating) ? (unitProgressNotComplete) : (false));
                boolean unitViewShowRetake = ((unitViewIsNotActivating) ? (unitProgressComplete) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                if(unitViewShowStart) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(unitViewShowRetake) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                unitViewStartButtonVisibility = ((unitViewShowStart) ? (View.VISIBLE) : (View.GONE));
                unitViewRetakeButtonVisibility = ((unitViewShowRetake) ? (View.VISIBLE) : (View.GONE));
        }
        // Each write is gated by the same mask that computed its value; outside that mask the
        // locals keep their defaults, and 0 equals View.VISIBLE, so writing them would show views
        // that should not change.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView8.setVisibility(unitViewIsExpandedLessonsContainerVisibility);
            this.vLessonsButton.setIcon(unitViewIsExpandedLessonsButtonIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(unitViewIsActivatingProgressVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.vRetakeButton.setVisibility(unitViewRetakeButtonVisibility);
            this.vStartButton.setVisibility(unitViewStartButtonVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // This adapter skips the set when the new text matches the current one, so rebinding
            // an unchanged unit does not reset the text views.
            TextViewBindingAdapter.setText(this.mboundView2, unitLessonsAndAchievementsText);
            TextViewBindingAdapter.setText(this.vDescription, unitDescription);
            this.vLessonsButton.setVisibility(unitTypeDynamicLessonsButtonVisibility);
            TextViewBindingAdapter.setText(this.vName, unitName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): unitView.isExpanded
        flag 1 (0x2L): unitView.isActivating
        flag 2 (0x4L): unit
        flag 3 (0x8L): unitView
        flag 4 (0x10L): null
    flag mapping end*/
}

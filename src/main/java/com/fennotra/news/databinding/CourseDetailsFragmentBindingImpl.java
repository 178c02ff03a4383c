/*
 * Concrete binding for the course details layout that maps its views into fields and keeps the
 * course texts in step with the bound Curriculum. Construction collects the views into a 12-slot
 * array, clears their tags and calls invalidateAll, so the first executeBindings pass fills every
 * text. After that, setCurriculum sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites level, counts, description and name
 * whenever either bit is set.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kennedylanguages.app.android.R;

public class CourseDetailsFragmentBindingImpl extends CourseDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, 5 to 11. The constructor casts each
        // slot to its field's type, so every id and slot must stay paired.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vAppBar, 5);
        sViewsWithIds.put(com.fennotra.news.R.id.vCollapsing, 6);
        sViewsWithIds.put(com.fennotra.news.R.id.vBackground, 7);
        sViewsWithIds.put(com.fennotra.news.R.id.vToolbar, 8);
        sViewsWithIds.put(com.fennotra.news.R.id.vBackButton, 9);
        sViewsWithIds.put(R.id.vRecycler, 10);
        sViewsWithIds.put(com.fennotra.news.R.id.vUpButton, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CourseDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, indexed 0 to 11, from this root before the private
        // constructor assigns the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CourseDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are registered, which matches onFieldChange
        // returning false for every field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass writes
        // every text even before any curriculum is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone falls inside the 0x3 mask used by
                // executeBindings, so every text is rewritten.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is recognised, the same id setCurriculum passes to
        // notifyPropertyChanged; any other id returns false without changing state.
        if (1 == variableId) {
            setCurriculum((com.fennotra.news.model.Curriculum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurriculum(@Nullable com.fennotra.news.model.Curriculum Curriculum) {
        this.mCurriculum = Curriculum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock setCurriculum uses, so a curriculum
            // set during this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennotra.news.model.Curriculum curriculum = mCurriculum;
        java.lang.String curriculumLevel = null;
        int curriculumLessonsCount = 0;
        java.lang.String stringValueOfCurriculumLessonsCount = null;
        java.lang.String stringValueOfCurriculumUnitsCount2 = null;
        int curriculumUnitsCount = 0;
        java.lang.String curriculumDescription = null;
        java.lang.String curriculumName = null;
        java.lang.String stringValueOfCurriculumUnitsCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null curriculum, the texts stay null and both counts stay 0, so the count
                // line still shows the zero forms of both plurals.
                if (curriculum != null) {
                    // read curriculum.unitsCount
                    curriculumUnitsCount = curriculum.getUnitsCount();
                    // read curriculum.level
                    curriculumLevel = curriculum.getLevel();
                    // read curriculum.name
                    curriculumName = curriculum.getName();
                    // read curriculum.description
                    curriculumDescription = curriculum.getDescription();
                    // read curriculum.lessonsCount
                    curriculumLessonsCount = curriculum.getLessonsCount();
                }


                // read @plurals/num_units
                stringValueOfCurriculumUnitsCount = mboundView3.getResources().getQuantityString(com.fennotra.news.R.plurals.num_units, curriculumUnitsCount, curriculumUnitsCount);

                // read (@plurals/num_units) + (" | ")
                stringValueOfCurriculumUnitsCount2 = mboundView3.getResources().getQuantityString(com.fennotra.news.R.plurals.num_units, curriculumUnitsCount, curriculumUnitsCount) + " | ";
                // read @plurals/num_lessons
                stringValueOfCurriculumLessonsCount = mboundView3.getResources().getQuantityString(com.fennotra.news.R.plurals.num_lessons, curriculumLessonsCount, curriculumLessonsCount);

                // Builds the count line as the units plural, then " | ", then the lessons plural.
                // For example, 4 units and 18 lessons give the num_units text for quantity 4, " |
                // ", then the num_lessons text for 18. Each count serves as both the plural
                // selector and the format argument.
                stringValueOfCurriculumUnitsCount = stringValueOfCurriculumUnitsCount2 + stringValueOfCurriculumLessonsCount;
                // read ((@plurals/num_units) + (" | ")) + (@plurals/num_lessons)
                stringValueOfCurriculumUnitsCount = stringValueOfCurriculumUnitsCount2 + stringValueOfCurriculumLessonsCount;
        }
        // Each value goes to a fixed view: level to mboundView2, the count line to mboundView3,
        // description to mboundView4 and name to tvCourseName.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, curriculumLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfCurriculumUnitsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, curriculumDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, curriculumName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum
        flag 1 (0x2L): null
    flag mapping end*/
}

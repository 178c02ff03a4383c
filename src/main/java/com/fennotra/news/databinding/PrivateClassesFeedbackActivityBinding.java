/*
 * Wraps the feedback screen's inflated layout in an object whose final fields point straight at
 * its named child views, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the resulting root to bind. bind finds every required child by ID
 * in a fixed order and binds the toolbar subtree through ToolbarBinding. It calls the private
 * constructor only once all twenty-five children have been found. If any lookup comes back empty,
 * bind stops there and throws a NullPointerException naming the missing resource, so a returned
 * instance never holds a null view.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole lifetime.
 */
public final class PrivateClassesFeedbackActivityBinding implements ViewBinding {
    /**
     * Top of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
     * root element must be a LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a plain view but a nested binding built by ToolbarBinding.bind from the child found
     * under the toolbar ID, so the toolbar's own children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final EditText vAdditionalComment;

    @NonNull
    public final MaterialTextView vCommunFeedback;

    @NonNull
    public final LinearLayout vContainer;

    @NonNull
    public final MaterialTextView vDate;

    @NonNull
    public final MaterialTextView vFeedbackSubmitted;

    @NonNull
    public final MaterialTextView vGrammarFeedback;

    @NonNull
    public final MaterialRadioButton vHelpfulRadio;

    @NonNull
    public final MaterialTextView vLength;

    @NonNull
    public final MaterialTextView vListeningFeedback;

    @NonNull
    public final MaterialTextView vNextStep;

    @NonNull
    public final CardView vNextStepContainer;

    @NonNull
    public final MaterialRadioButton vNotHelpfulRadio;

    @NonNull
    public final MaterialTextView vPronFeedback;

    @NonNull
    public final RadioGroup vRateRadioGroup;

    @NonNull
    public final LoadingButton vSubmit;

    @NonNull
    public final MaterialTextView vTargetFeedback;

    @NonNull
    public final CardView vTargetFeedbackContainer;

    @NonNull
    public final FrameLayout vTeacherFeedbackEdit;

    @NonNull
    public final TextView vTeacherFeedbackText;

    @NonNull
    public final MaterialTextView vTeacherFeedbackTextTitle;

    @NonNull
    public final ImageView vTeacherImage;

    @NonNull
    public final LinearLayout vTeacherInfo;

    @NonNull
    public final MaterialTextView vTeacherName;

    @NonNull
    public final MaterialTextView vVocabularyFeedback;

    private PrivateClassesFeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull EditText vAdditionalComment, @NonNull MaterialTextView vCommunFeedback,
            @NonNull LinearLayout vContainer, @NonNull MaterialTextView vDate,
            @NonNull MaterialTextView vFeedbackSubmitted, @NonNull MaterialTextView vGrammarFeedback,
            @NonNull MaterialRadioButton vHelpfulRadio, @NonNull MaterialTextView vLength,
            @NonNull MaterialTextView vListeningFeedback, @NonNull MaterialTextView vNextStep,
            @NonNull CardView vNextStepContainer, @NonNull MaterialRadioButton vNotHelpfulRadio,
            @NonNull MaterialTextView vPronFeedback, @NonNull RadioGroup vRateRadioGroup,
            @NonNull LoadingButton vSubmit, @NonNull MaterialTextView vTargetFeedback,
            @NonNull CardView vTargetFeedbackContainer, @NonNull FrameLayout vTeacherFeedbackEdit,
            @NonNull TextView vTeacherFeedbackText, @NonNull MaterialTextView vTeacherFeedbackTextTitle,
            @NonNull ImageView vTeacherImage, @NonNull LinearLayout vTeacherInfo,
            @NonNull MaterialTextView vTeacherName, @NonNull MaterialTextView vVocabularyFeedback) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vAdditionalComment = vAdditionalComment;
        this.vCommunFeedback = vCommunFeedback;
        this.vContainer = vContainer;
        this.vDate = vDate;
        this.vFeedbackSubmitted = vFeedbackSubmitted;
        this.vGrammarFeedback = vGrammarFeedback;
        this.vHelpfulRadio = vHelpfulRadio;
        this.vLength = vLength;
        this.vListeningFeedback = vListeningFeedback;
        this.vNextStep = vNextStep;
        this.vNextStepContainer = vNextStepContainer;
        this.vNotHelpfulRadio = vNotHelpfulRadio;
        this.vPronFeedback = vPronFeedback;
        this.vRateRadioGroup = vRateRadioGroup;
        this.vSubmit = vSubmit;
        this.vTargetFeedback = vTargetFeedback;
        this.vTargetFeedbackContainer = vTargetFeedbackContainer;
        this.vTeacherFeedbackEdit = vTeacherFeedbackEdit;
        this.vTeacherFeedbackText = vTeacherFeedbackText;
        this.vTeacherFeedbackTextTitle = vTeacherFeedbackTextTitle;
        this.vTeacherImage = vTeacherImage;
        this.vTeacherInfo = vTeacherInfo;
        this.vTeacherName = vTeacherName;
        this.vVocabularyFeedback = vVocabularyFeedback;
    }

    /**
     * Returns the exact view bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; with a null parent the inflater has
     * no ViewGroup to build layout parameters for the root, so its layout width and height
     * attributes are not applied at inflation time.
     */
    @NonNull
    public static PrivateClassesFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the method calls parent.addView
     * on it.
     */
    @NonNull
    public static PrivateClassesFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root
        // instead of parent, which is the view bind expects; parent, when given, still supplies
        // layout parameters for that root.
        View root = inflater.inflate(R.layout.private_classes_feedback_activity, parent, false);
        // Attaching here, after inflation, rather than through the inflater keeps root pointing at
        // the layout itself; the view is added before bind runs, so a failed bind still leaves it
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and builds the binding from them; the first
     * one that is absent ends the search and leads to the throw at the bottom, so later IDs are
     * never checked. Also works on a view inflated elsewhere, as long as it has this layout's
     * structure.
     */
    @NonNull
    public static PrivateClassesFeedbackActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed and the error message can name it.
        int id;
        // Labeled block used as a single exit: each break jumps past the return to the throw, so
        // all twenty-five lookups share one error path.
        missingId: {
            View toolbar;
            id = com.kennedylanguages.app.android.R.id.toolbar;
            // ViewBindings.findChildViewById searches the root's descendants by ID and returns
            // null when none matches; it does not test rootView itself.
            toolbar = ViewBindings.findChildViewById(rootView, id);
            // This check is inverted compared with the others: a missing toolbar skips the whole
            // body, falls out of the labeled block with id still set to the toolbar ID, and
            // reaches the same throw.
            if (toolbar != null) {
                // Binds the toolbar's subtree right away, so the nested binding exists before any
                // later lookup can fail.
                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                id = com.kennedylanguages.app.android.R.id.vAdditionalComment;
                // The lookup is generic and its result is cast to the local's declared type, so a
                // view with this ID but a different class raises ClassCastException rather than
                // being reported as missing.
                EditText vAdditionalComment = ViewBindings.findChildViewById(rootView, id);
                if (vAdditionalComment == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vCommunFeedback;
                MaterialTextView vCommunFeedback = ViewBindings.findChildViewById(rootView, id);
                if (vCommunFeedback == null) {
                    break missingId;
                }
                // Worked case: if the layout lacked this container, the toolbar and the next two
                // views would be found, id would then be set to the container's ID, the null check
                // would break, and the exception would name this container rather than any later
                // view.
                id = com.kennedylanguages.app.android.R.id.vContainer;
                LinearLayout vContainer = ViewBindings.findChildViewById(rootView, id);
                if (vContainer == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vDate;
                MaterialTextView vDate = ViewBindings.findChildViewById(rootView, id);
                if (vDate == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vFeedbackSubmitted;
                MaterialTextView vFeedbackSubmitted = ViewBindings.findChildViewById(rootView, id);
                if (vFeedbackSubmitted == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vGrammarFeedback;
                MaterialTextView vGrammarFeedback = ViewBindings.findChildViewById(rootView, id);
                if (vGrammarFeedback == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vHelpfulRadio;
                MaterialRadioButton vHelpfulRadio = ViewBindings.findChildViewById(rootView, id);
                if (vHelpfulRadio == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vLength;
                MaterialTextView vLength = ViewBindings.findChildViewById(rootView, id);
                if (vLength == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vListeningFeedback;
                MaterialTextView vListeningFeedback = ViewBindings.findChildViewById(rootView, id);
                if (vListeningFeedback == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vNextStep;
                MaterialTextView vNextStep = ViewBindings.findChildViewById(rootView, id);
                if (vNextStep == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vNextStepContainer;
                CardView vNextStepContainer = ViewBindings.findChildViewById(rootView, id);
                if (vNextStepContainer == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vNotHelpfulRadio;
                MaterialRadioButton vNotHelpfulRadio = ViewBindings.findChildViewById(rootView, id);
                if (vNotHelpfulRadio == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vPronFeedback;
                MaterialTextView vPronFeedback = ViewBindings.findChildViewById(rootView, id);
                if (vPronFeedback == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vRateRadioGroup;
                RadioGroup vRateRadioGroup = ViewBindings.findChildViewById(rootView, id);
                if (vRateRadioGroup == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vSubmit;
                LoadingButton vSubmit = ViewBindings.findChildViewById(rootView, id);
                if (vSubmit == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTargetFeedback;
                MaterialTextView vTargetFeedback = ViewBindings.findChildViewById(rootView, id);
                if (vTargetFeedback == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTargetFeedbackContainer;
                CardView vTargetFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
                if (vTargetFeedbackContainer == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTeacherFeedbackEdit;
                FrameLayout vTeacherFeedbackEdit = ViewBindings.findChildViewById(rootView, id);
                if (vTeacherFeedbackEdit == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTeacherFeedbackText;
                TextView vTeacherFeedbackText = ViewBindings.findChildViewById(rootView, id);
                if (vTeacherFeedbackText == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTeacherFeedbackTextTitle;
                MaterialTextView vTeacherFeedbackTextTitle = ViewBindings.findChildViewById(rootView, id);
                if (vTeacherFeedbackTextTitle == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTeacherImage;
                ImageView vTeacherImage = ViewBindings.findChildViewById(rootView, id);
                if (vTeacherImage == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTeacherInfo;
                LinearLayout vTeacherInfo = ViewBindings.findChildViewById(rootView, id);
                if (vTeacherInfo == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vTeacherName;
                MaterialTextView vTeacherName = ViewBindings.findChildViewById(rootView, id);
                if (vTeacherName == null) {
                    break missingId;
                }
                id = com.kennedylanguages.app.android.R.id.vVocabularyFeedback;
                MaterialTextView vVocabularyFeedback = ViewBindings.findChildViewById(rootView, id);
                if (vVocabularyFeedback == null) {
                    break missingId;
                }
                // Reached only when every lookup succeeded; the cast additionally requires the
                // passed view to be a LinearLayout.
                return new PrivateClassesFeedbackActivityBinding((LinearLayout) rootView, binding_toolbar,
                        vAdditionalComment, vCommunFeedback, vContainer, vDate, vFeedbackSubmitted, vGrammarFeedback,
                        vHelpfulRadio, vLength, vListeningFeedback, vNextStep, vNextStepContainer, vNotHelpfulRadio,
                        vPronFeedback, vRateRadioGroup, vSubmit, vTargetFeedback, vTargetFeedbackContainer,
                        vTeacherFeedbackEdit, vTeacherFeedbackText, vTeacherFeedbackTextTitle, vTeacherImage,
                        vTeacherInfo, vTeacherName, vVocabularyFeedback);
            }
        }
        // getResourceName turns the numeric ID back into its package:type/entry name for the
        // message; if the ID is not a known resource it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any missing child, the toolbar included, so callers never receive a partly
        // built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Model of the needs-analysis questionnaire as decoded from JSON. The progress holds module
 * progresses, each wrapping a module whose questions carry their options, the answers given so far
 * and a widget type name. Every nested class is also java.io.Serializable, except the WidgetType
 * enum, which Java serializes as an enum.
 */
package com.fennotra.news.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The user's needs-analysis questionnaire: its modules, each a page of questions with the answers given so far. */
@Serializable
class NeedsAnalysisProgress(
    val id: Int = 0,
    @SerialName("module_progresses") val moduleProgresses: List<ModuleProgressesItem> = emptyList(),
) : java.io.Serializable {
    @Serializable
    class ModuleProgressesItem(val id: Int = 0, val completed: Boolean = false, val module: Module = Module()) : java.io.Serializable

    @Serializable
    class Module(
        val id: Int = 0,
        val description: String? = null,
        @SerialName("prompt_text") val promptText: String? = null,
        @SerialName("help_text") val helpText: String? = null,
        val question: List<QuestionsItem>? = null,
    ) : java.io.Serializable

    /**
     * questionProgresses is a MutableList, so answers are changed in place on the decoded object.
     */
    @Serializable
    class QuestionsItem(
        val id: Int = 0,
        val text: String = "",
        @SerialName("help_text") val helpText: String? = null,
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("is_required") val isRequired: Boolean = false,
        val options: List<OptionsItem>? = null,
        @SerialName("question_progresses") val questionProgresses: MutableList<QuestionProgresses> = mutableListOf(),
        @SerialName("widget_type") val widgetType: Widget = Widget(),
    ) : java.io.Serializable {
        /**
         * Transient, so it is never read from or written to JSON and is false after decoding; it
         * is a local flag only.
         */
        @Transient
        var wrong: Boolean = false
    }

    @Serializable
    class OptionsItem(val id: Int = 0, val text: String = "", val icon: String = "") : java.io.Serializable

    /**
     * One answer to a question: a chosen option id, a text, or neither, since both may be absent.
     */
    @Serializable
    class QuestionProgresses(
        @SerialName("question_id") val questionId: Int = 0,
        @SerialName("option_id") val optionId: Int? = null,
        val text: String? = null,
    ) : java.io.Serializable

    @Serializable
    class Widget(val name: String = "") : java.io.Serializable {
        /**
         * Looked up on every read; valueOf throws IllegalArgumentException when name matches no
         * constant exactly, case included.
         */
        val enum: WidgetType get() = WidgetType.valueOf(name)
    }

    /**
     * The constants are spelled as the server's widget names because Widget.enum looks them up by
     * name; id is a separate number.
     */
    enum class WidgetType(val id: Int) {
        autocomplete_multi_select(0),
        checkbox_with_multi_select_submenu(1),
        checkbox_with_multi_checkbox_submenu(2),
        radio_with_icons(3),
        searchable_dropdown(4),
        freeform_text(5),
    }

    @Serializable
    class UnitsItem(val id: Int = 0, val name: String = "", @SerialName("image_url") val imageUrl: String = "") : java.io.Serializable
}

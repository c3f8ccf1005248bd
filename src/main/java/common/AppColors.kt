package common

import com.renvirel.resdiaryplus.R

/** Colour resources of the customer edit form's fields and switches. */
object AppColors {
    val fieldBackground = R.color.field_background
    val fieldLabel = R.color.label_text
    val fieldText = R.color.text_field_text
    val fieldPlaceholder = R.color.text_field_placeholder
    val highlightBorder = R.color.accent
    val requiredIndicator = R.color.required_indicator
    val switchCheckedThumb = R.color.switch_checked_thumb
    val switchCheckedTrack = R.color.switch_checked_track
}

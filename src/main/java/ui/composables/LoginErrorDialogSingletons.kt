package ui.composables

/**
 * Groups the dialog's content objects so each is one shared instance.
 */
internal object LoginErrorDialogSingletons {
    val titleContent = LoginErrorTitleContent
    val closeIconContent = LoginErrorCloseIconContent
    val okButtonContent = LoginErrorOkButtonContent
}

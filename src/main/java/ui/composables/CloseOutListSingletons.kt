/*
 * Gathers the close-out composable lambdas under one object, so callers all reach the same shared
 * instances.
 */
package ui.composables

object CloseOutListSingletons {
    val deleteIconContent = DeleteIconContent
    val closeOutContent = CloseOutLabelContent
    val deleteButtonContent = DeleteButtonContent
}

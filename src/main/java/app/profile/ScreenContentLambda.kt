/*
 * Builds composable lambdas for a profile screen and hands them back to the caller rather than
 * drawing anything directly. There is one for the section-picker bottom sheet, one for the
 * scaffold body with its header and sheet surface, and two for list items. Each function captures
 * its arguments in the lambda it returns. MutableState parameters are read inside that lambda, so
 * changing them recomposes the content. The item lambdas cast the state they get to its ready
 * type, so the caller must only use them while the listing or collection is loaded, or the cast
 * throws.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.collection.CollectionReady
import app.collection.CollectionState
import app.entries.EntryCard
import app.insets.headerPadding
import app.layout.adaptive
import app.listing.ListingReady
import app.listing.ListingState
import app.messages.UiMessages
import app.model.Entry
import app.sheet.SheetModel
import app.util3.SheetContent
import app.theme.appColors
import app.theme.appTypography
import app.theme.shape.appShapes
import app.ui.common.CloseButton
import app.ui.common.LayoutSpec
import app.ui.common.MessageSnackbar
import app.ui.common.SectionPicker
import app.ui.common.contentArea
import app.ui.common.headerArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Content of the modal bottom sheet that lets the user pick a section. */
@OptIn(ExperimentalMaterialApi::class)
fun sectionSheetContent(
    selectedKey: MutableState<String?>,
    indexByKey: Map<String, Int>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    listState: LazyListState,
    fieldValueState: MutableState<TextFieldValue>,
    titleState: MutableState<String>,
    sectionsState: MutableState<List<Any?>>
): @Composable ColumnScope.() -> Unit = {
    val title = titleState.value
    val fieldValue = fieldValueState.value
    val sections = sectionsState.value
    SectionPicker(
        fieldValue,
        title,
        sections,
        { key: String ->
            selectedKey.value = key
            // Choosing a section sets selectedKey first and then starts one coroutine in the
            // caller's scope. Inside it, hide() suspends until the sheet has closed, and only then
            // does the list scroll. A key missing from indexByKey still updates the selection and
            // closes the sheet but leaves the scroll position where it is.
            scope.launch {
                sheetState.hide()
                indexByKey[key]?.let { listState.animateScrollToItem(it) }
            }
        },
        listState,
        { fieldValueState.value = it }
    )
}

/** Screen body shown inside the scaffold, with a header and the sheet surface below it. */
fun sheetScreenContent(
    layoutSpec: LayoutSpec,
    messages: UiMessages,
    snackbarHostState: SnackbarHostState,
    onClose: () -> Unit,
    title: String,
    sheetModel: SheetModel,
    onFirstAction: (Any?) -> Unit,
    onSecondAction: (Any?) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val sheetModifier = remember(layoutSpec) {
        // Keyed on layoutSpec, so the modifier is rebuilt only when the spec changes. adaptive
        // gets the spec with a full-width and a 560.dp-capped modifier.
        mutableStateOf(adaptive(layoutSpec, Modifier.fillMaxWidth(), Modifier.widthIn(max = 560.dp)))
    }
    val contentPadding = remember(layoutSpec) {
        // The padding is also chosen by adaptive from layoutSpec. It is passed to SheetContent as
        // the MutableState itself, not as its current value.
        mutableStateOf(adaptive(layoutSpec, PaddingValues(vertical = 24.dp), PaddingValues(24.dp)))
    }
    MessageSnackbar(messages, snackbarHostState)
    Box(Modifier.fillMaxSize().padding(paddingValues).contentArea(), contentAlignment = Alignment.TopCenter) {
        // The column takes the adaptive width and sits in the top centre of the full-size box,
        // which is padded by the scaffold's paddingValues.
        Column(sheetModifier.value, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.fillMaxWidth().headerArea().headerPadding(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The close button sits at the start of the header box because the box aligns its
                // children to CenterStart.
                CloseButton(onClick = { onClose() })
                // The title is padded 56.dp on both sides, so the centred text keeps clear of the
                // close button. It stays on one line and ends in an ellipsis when too long.
                Text(
                    title,
                    Modifier.fillMaxWidth().padding(horizontal = 56.dp),
                    color = MaterialTheme.appColors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.appTypography.title
                )
            }
            // This leaves a small gap between the header and the sheet surface.
            Spacer(Modifier.height(6.dp))
            Surface(
                shape = MaterialTheme.appShapes.sheet,
                color = MaterialTheme.appColors.background.primary
            ) {
                // The sheet model and both action callbacks are forwarded unchanged, together with
                // the remembered padding state.
                SheetContent(sheetModel, onFirstAction, onSecondAction, contentPadding)
            }
        }
    }
}

/** List item for an entry while the listing is loaded. */
fun listingItemContent(
    entry: Entry,
    onClick: (Any?) -> Unit,
    expanded: Boolean,
    tags: List<Any?>,
    state: ListingState,
    onFirstAction: (Any?) -> Unit,
    onSecondAction: (Any?) -> Unit,
    itemModifier: MutableState<Modifier>
): @Composable LazyItemScope.() -> Unit = {
    EntryCard(
        itemModifier.value.padding(vertical = 4.dp),
        entry,
        onClick,
        expanded,
        tags,
        (state as ListingReady).data,
        onFirstAction,
        onSecondAction
    )
}

/** List item for an entry while the collection is loaded. */
fun collectionItemContent(
    entry: Entry,
    onClick: (Any?) -> Unit,
    expanded: Boolean,
    tags: List<Any?>,
    state: CollectionState,
    onFirstAction: (Any?) -> Unit,
    onSecondAction: (Any?) -> Unit,
    itemModifier: MutableState<Modifier>
): @Composable LazyItemScope.() -> Unit = {
    EntryCard(
        itemModifier.value.padding(vertical = 4.dp),
        entry,
        onClick,
        expanded,
        tags,
        (state as CollectionReady).data,
        onFirstAction,
        onSecondAction
    )
}

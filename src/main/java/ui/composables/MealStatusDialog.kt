/*
 * Renders an arrival-status picker as one composable: a Compose Dialog holding a fixed 400 by 530
 * dp Scaffold, with a top bar made of a back arrow and a title, and a body that is a scrolling
 * column of nine tappable icon-and-label rows. Data only flows outward. A tap becomes fixed string
 * codes passed to the caller's callbacks, followed by a write of false to showDialog.targetState.
 * The composable never reads showDialog, so whatever observes that transition state decides
 * whether the dialog is on screen. Icons, labels and colors come from the ResIdsPrimary,
 * ResIdsSecondary and ResIdsTertiary holders, while the codes are string literals written into
 * each row.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.imePadding

/**
 * Shows a fixed list of arrival-status rows. Each row sends one fixed uppercase code to
 * onOptionSelected and then calls showDialog.targetState = false. The codes are literals, so changing a label
 * resource never changes what callers receive. Only the first row also calls onNotArrivedSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MealStatusDialog(
    showDialog: MutableTransitionState<Boolean> = MutableTransitionState(false),
    onNotArrivedSelected: (String) -> Unit = {},
    onOptionSelected: (String) -> Unit = {}
) {
    // Remembered, so the scroll offset survives recomposition. It is attached only to the row
    // column, so the top bar stays fixed while the nine rows scroll once their combined height
    // exceeds what the 530 dp box leaves below the bar.
    val scrollState = rememberScrollState()
    // Shared by all nine row labels, while the title uses its own 22 sp style. Unlike scrollState
    // it is not wrapped in remember, so a new TextStyle object is built on every recomposition of
    // this function.
    val textStyle = TextStyle(
        color = Color.White,
        fontSize = 15.sp
    )
    // Shared by every label. The rows set no height of their own, so the 20 dp above and below the
    // text sets each row's height. The 20 dp start inset keeps the label apart from its icon.
    val textModifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 20.dp)
    // The dismiss request is ignored, so tapping outside or pressing system back does nothing
    // here. The only exits are the back arrow and the rows, each of which calls
    // showDialog.targetState = false.
    Dialog(onDismissRequest = {
    }) {
        // The size is fixed at 400 by 530 dp whatever the screen size. imePadding adds the
        // on-screen keyboard's inset as padding, and Alignment.Center centers the Scaffold inside
        // the box.
        Box(
            modifier = Modifier.imePadding().width(400.dp).height(530.dp),
            contentAlignment = Alignment.Center
        ) {
            // Scaffold splits the box into a top bar slot and a body. The body receives the bar's
            // height through its padding parameter, and the content Box applies it so the first
            // row starts below the bar. The bar's window insets are set to zero, so it adds no
            // status-bar padding inside the dialog.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Row(Modifier.fillMaxWidth()) {
                                // The back arrow only calls showDialog.targetState = false and sends no code,
                                // so callers see no selection.
                                IconButton(
                                    onClick = {
                                        showDialog.targetState = false
                                    },
                                    modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterVertically)
                                ) {
                                    // The content description is a fixed English string rather
                                    // than a resource, and so are all the row icon descriptions
                                    // below.
                                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "go back")
                                }
                                // The title is a literal, unlike the row labels, which are loaded
                                // through stringResource and so follow the app's string resources.
                                Text(
                                    text = "Arrival Status",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    style = TextStyle(
                                        color = Color.White,
                                        fontSize = 22.sp
                                    )
                                )
                            }
                        },
                        windowInsets = WindowInsets(0, 0, 0, 0),
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(ResIdsPrimary.accentColor)
                        )
                    )
                },
                content = { padding ->
                    Box(
                        Modifier.fillMaxSize().padding(padding).background(
                            colorResource(id = ResIdsPrimary.primaryBackground)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // verticalScroll gives the column unbounded height. The rows stack at
                        // their natural heights, and any overflow is reached by scrolling rather
                        // than being squeezed or clipped.
                        Column(
                            Modifier.verticalScroll(scrollState),
                        ) {
                            // The 20 dp start padding comes before clickable in the modifier
                            // chain. The background therefore covers the full row, but the tap
                            // area only begins 20 dp in. Later rows put that inset on the icon
                            // instead, so their whole width responds to taps. indication = null
                            // removes the press ripple here and on every other row.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.primaryBackground)
                                ).padding(start = 20.dp).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // Callers see this order: onNotArrivedSelected gets
                                    // "NOTARRIVED" first, then onOptionSelected gets "FREE", and
                                    // only after both does showDialog.targetState = false run.
                                    onNotArrivedSelected("NOTARRIVED")
                                    onOptionSelected("FREE")
                                    // Because this write comes last, a callback that reads
                                    // showDialog.targetState during the tap still sees the value
                                    // it had before the tap.
                                    showDialog.targetState = false
                                }
                            ) {
                                // tint = Color.Unspecified draws the painter in its own colors
                                // instead of the default content tint, and every row icon uses it.
                                // In this first row the icon has no start padding of its own,
                                // because the row itself is already inset.
                                Icon(
                                    painter = painterResource(ResIdsSecondary.expectedIcon),
                                    contentDescription = "expected icon",
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    tint = Color.Unspecified
                                )
                                // This row pairs the expectedIcon and expectedLabel resources with
                                // two codes, NOTARRIVED and FREE. It is the only row whose
                                // resource names give no hint of the code it sends.
                                Text(
                                    text = stringResource(ResIdsTertiary.expectedLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // Dividers appear only after the first three rows. Each is 1 dp in the
                            // accent color and inset 20 dp on both sides. From the MAIN row on,
                            // the rows touch each other with no divider between them.
                            Divider(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                                thickness = 1.dp,
                                color = colorResource(id = ResIdsPrimary.accentColor)
                            )
                            // Each row remembers its own MutableInteractionSource. Because the
                            // rows are written out in a fixed order, each remembered value stays
                            // with its row across recompositions. From this row on,
                            // onNotArrivedSelected is never called, so only the first row reaches
                            // that callback.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.primaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // Only the code string reaches the caller. Nothing in the call
                                    // tells it which icon or label was tapped, so any mapping back
                                    // to the display has to be done from the code alone.
                                    onOptionSelected("DRINK")
                                    // If the caller omits showDialog, the default expression
                                    // builds a new MutableTransitionState on each call of
                                    // MealStatusDialog. This write then lands on an object that
                                    // nothing outside the function holds.
                                    showDialog.targetState = false
                                }
                            ) {
                                // From this row on, the 20 dp start inset sits on the icon rather
                                // than on the row. That places each icon at the same distance from
                                // the edge as the first row's icon.
                                Icon(
                                    painter = painterResource(ResIdsSecondary.drinksIcon),
                                    contentDescription = "drinks icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.drinksLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            Divider(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                                thickness = 1.dp,
                                color = colorResource(id = ResIdsPrimary.accentColor)
                            )
                            // This is the third and last row on primaryBackground. It shows the
                            // starterIcon and starterLabel resources but sends the APPETIZER code,
                            // so searching for the resource names will not find where that code is
                            // produced.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.primaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onOptionSelected("APPETIZER")
                                    showDialog.targetState = false
                                }
                            ) {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.starterIcon),
                                    contentDescription = "starter icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.starterLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // This last divider separates the three primaryBackground rows from
                            // the six secondaryBackground rows that begin with MAIN.
                            Divider(
                                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                                thickness = 1.dp,
                                color = colorResource(id = ResIdsPrimary.accentColor)
                            )
                            // This is the first of six rows drawn on secondaryBackground instead
                            // of primaryBackground. Changing either color resource restyles one
                            // whole group of rows at once.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.secondaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // Same pattern as the rows above: one fixed code, then
                                    // showDialog.targetState = false.
                                    onOptionSelected("MAIN")
                                    showDialog.targetState = false
                                }
                            ) {
                                // The mainsIcon and mainsLabel resources go with the MAIN code.
                                // Like every label here, the text is read through stringResource
                                // at composition time.
                                Icon(
                                    painter = painterResource(ResIdsSecondary.mainsIcon),
                                    contentDescription = "mains icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.mainsLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // DESSERT row, shown with the dessertIcon and dessertLabel resources,
                            // with no divider above it.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.secondaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onOptionSelected("DESSERT")
                                    showDialog.targetState = false
                                }
                            ) {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.dessertIcon),
                                    contentDescription = "dessert icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.dessertLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // The resources here are billIcon and billLabel, but the code sent is
                            // CHECK. As with APPETIZER, the code cannot be found by searching for
                            // the resource names.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.secondaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onOptionSelected("CHECK")
                                    showDialog.targetState = false
                                }
                            ) {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.billIcon),
                                    contentDescription = "bill icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.billLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // SETTLEMENT row, using the settlementIcon and settlementLabel
                            // resources. Its name matches its code.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.secondaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onOptionSelected("SETTLEMENT")
                                    showDialog.targetState = false
                                }
                            ) {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.settlementIcon),
                                    contentDescription = "settlement icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.settlementLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // CLEANING row, using the cleaningIcon and cleaningLabel resources,
                            // with the same modifier chain as the other secondaryBackground rows.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.secondaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onOptionSelected("CLEANING")
                                    showDialog.targetState = false
                                }
                            ) {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.cleaningIcon),
                                    contentDescription = "cleaning icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                Text(
                                    text = stringResource(ResIdsTertiary.cleaningLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                            // The last row sends CLOSED and ends the column. No divider or spacer
                            // follows it, so its bottom edge is where scrolling stops.
                            Row(
                                Modifier.fillMaxWidth().background(
                                    colorResource(id = ResIdsPrimary.secondaryBackground)
                                ).clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    onOptionSelected("CLOSED")
                                    showDialog.targetState = false
                                }
                            ) {
                                Icon(
                                    painter = painterResource(ResIdsSecondary.closedIcon),
                                    contentDescription = "closed icon",
                                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 20.dp),
                                    tint = Color.Unspecified
                                )
                                // Every label shares textModifier and textStyle. A change to
                                // either value changes all nine rows together.
                                Text(
                                    text = stringResource(ResIdsTertiary.closedLabel),
                                    modifier = textModifier,
                                    style = textStyle
                                )
                            }
                        }
                    }
                },
            )
        }
    }
}

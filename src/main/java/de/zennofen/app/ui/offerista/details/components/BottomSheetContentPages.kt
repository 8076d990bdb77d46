/*
 * Shows a brochure's pages in a two-column lazy grid with a sticky header giving the page count.
 * While the sheet is moving to any state other than hidden, the grid scrolls to a position derived
 * from the state's current page. The grid's measured size is kept in local state so the header can
 * match the grid's width. Tapping a page sends its 0-based index to onScrollRequest and then calls
 * onPageSelected.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.ui.offerista.details.BrochureScrollRequest
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.LocalDimensions

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomSheetContentPages(
  modifier: Modifier = Modifier,
  state: OfferistaDetailFragmentState,
  sheetState: SheetState,
  brochure: OfferistaBrochure,
  onPageSelected: () -> Unit = {},
  onScrollRequest: (scrollRequest: BrochureScrollRequest) -> Unit = {},
) {
  val dimensions = LocalDimensions.current
  val gridState = rememberLazyGridState()
  // Holds the grid's last measured size in pixels. It starts at zero, so the header's width is 0
  // dp until the first measure.
  val contentSize = remember {
    mutableStateOf(IntSize.Zero)
  }
  // Keyed on targetValue, so this reruns each time the sheet starts moving to a new state,
  // including when it opens.
  LaunchedEffect(sheetState.targetValue, block = {
    if (sheetState.targetValue != SheetValue.Hidden) {
      // A null currentPage skips scrolling. Otherwise currentPage 3 gives scroll index 2, and a
      // value of 0 or below is clamped to index 0.
      state.currentPage?.let { currentPage ->
        gridState.scrollToItem(
          index = (currentPage - 1).coerceIn(0, Int.MAX_VALUE)
        )
      }
    }
  })
  LazyVerticalGrid(
    modifier = modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .onSizeChanged {
        // Runs on every size change, so the header's width follows the grid.
        contentSize.value = it
      }
      .focusGroup()
      .background(colorResource(id = R.color.gray_background)),
    columns = GridCells.Fixed(2),
    state = gridState,
    contentPadding = PaddingValues(dimensions.padding),
    reverseLayout = false,
    verticalArrangement = Arrangement.spacedBy(dimensions.paddingHalf),
    horizontalArrangement = Arrangement.spacedBy(dimensions.paddingHalf)
  ) {
    // With includesPreview, the last page is dropped, so 5 pages show 4 and a single page leaves
    // an empty list. Null pages also give an empty list.
    val pages =
      brochure.pages
        ?.let { pages ->
          if (state.includesPreview && pages.size >= 1) pages.subList(0, pages.lastIndex) else pages
        } ?: emptyList()
    val count = pages.size
    // With no pages, neither the header nor any cells are emitted.
    if (pages.isEmpty()) return@LazyVerticalGrid
    // Stays pinned to the top of the grid while the pages scroll under it.
    stickyHeader {
      Text(
        modifier = Modifier
          .requiredWidth(
            width = with(LocalDensity.current) {
              // requiredWidth overrides the narrower constraints left by contentPadding, so the
              // header spans the grid's full measured width.
              contentSize.value.width.toDp()
            }
          )
          .background(DCTheme.colors.containerBackground)
          .padding(
            start = DCTheme.dimen.padding,
            top = 0.dp,
            end = DCTheme.dimen.padding,
            bottom = DCTheme.dimen.padding
          ),
        text = if (count == 1) stringResource(
          id = R.string.offerista_bottom_sheet_subtitle_pages_singular,
          count
        ) else stringResource(
          id = R.string.offerista_bottom_sheet_subtitle_pages_plural,
          count
        ),
        textAlign = TextAlign.Start,
        style = DCTheme.typography.title4
      )
    }
    // Selection reports the 0-based index, while condition compares against the 1-based page
    // number.
    pages.forEachIndexed { index, page ->
      page.image?.isPreview = true
      // Each page is one cell, so the fixed two columns place pages side by side in pairs.
      item {
        // condition is true only for the page whose 1-based number equals currentPage.
        OfferistaBrochurePage(
          page = page,
          condition = state.currentPage == (index + 1),
          onClick = {
            onScrollRequest(BrochureScrollRequest(index))
            onPageSelected.invoke()
          }
        )
      }
    }
  }
}

/*
 * Handler that, on a tablet only, resets the view model to today for every message it receives,
 * without reading the message's contents.
 */
package app.main

import android.os.Handler
import android.os.Looper
import android.os.Message

class TabletTimelineHandler(private val viewModel: MainViewModel, looper: Looper ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // On a non-tablet device a message has no effect.
            if(viewModel.mainScreenState.value.isTablet) {
                if (viewModel.uiState.sortedServiceTimes.isNotEmpty()) {
                    val currentIndex = viewModel.uiState.currentIndex.intValue

                }
                viewModel.resetToTodayFromOutside()
            }
        }

    }

package app.main

import android.os.Handler
import android.os.Looper
import android.os.Message

class TabletTimelineHandler(private val viewModel: MainViewModel, looper: Looper ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only tablets react, and any message resets the timeline to today.
            if(viewModel.uiState.value.isTablet) {
                if (viewModel.uiState2.sortedServiceTimes.isNotEmpty()) {
                    val currentIndex = viewModel.uiState2.currentDateTineLineIndex

                }
                viewModel.resetToTodayFromOutside()
            }
        }

    }

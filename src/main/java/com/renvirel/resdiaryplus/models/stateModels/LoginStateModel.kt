/*
 * Holds the login screen's state and its actions in one mutable object that satisfies LoginState.
 * Data fields carry what the screen shows and what the user typed, and the function-typed fields
 * are the actions the screen calls, so a caller must assign real lambdas before they do anything.
 * Every property has a default, so a bare instance shows no error and no loading, keeps the
 * continue button visible, and has no-op actions.
 */
package com.renvirel.resdiaryplus.models.stateModels

import android.content.Intent
import app.booking.model.UserProfile
import app.booking.model.UserRestaurant
import app.bookings.viewstate.LoginState
import com.renvirel.resdiaryplus.ui.login.loading.LoadingType
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The users default is a Compose SnapshotStateList, so Compose can observe changes made to that
 * list in place. The five properties without override, such as loadingType and setAuthIntent, are
 * added on top of LoginState. Until it is replaced, hasLastLoggedInUser returns false. Because
 * every property is a var, changing one alters this instance rather than producing a copy.
 */
data class LoginStateModel(
        override var selectedUser: UserProfile? = null,
        override var loginErrorMessage: String = "",
        var loadingType: LoadingType = LoadingType.DEFAULT_NONE,
        override var showLoginErrorMessage: Boolean = false,
        var showLoginLoading: Boolean = false,
        override var users: List<UserProfile> = SnapshotStateList(),
        override var intentForAppAuthActivity: Intent? = null,
        override var rememberMe: Boolean = false,
        override var restaurantSummary: UserRestaurant? = null,
        override var loginError: String = "",
        override var username: String = "",
        override var temporaryHeldUsername: String = "",
        override var password: String = "",
        override var loginInProgress: Boolean = false,
        override var showContinueButton: Boolean = true,
        override var checkingUser: Boolean = false,
        override var isTablet: Boolean = false,
        override var setSelectedUser: (Int?) -> Unit = {},
        override var processIntentDataError: (Intent) -> Unit = {},
        override var processAuthIntentData: (Intent) -> Unit = {},
        override var reset: () -> Unit = {},
        override var closeErrorDialog: () -> Unit = {},
        override var setupRetrofitLiveData: (String) -> Unit = {},
        override var startLoginProcess: () -> Unit = {},
        var hasLastLoggedInUser: () -> Boolean = { false },
        override var getListOfUsers: () -> Unit = {},
        override var autoLogin: () -> Unit = {},
        override var checkIfUserHasMigratedToAccessId: () -> Unit = {},
        override var setUserName: (String) -> Unit = {},
        override var setPassword: (String) -> Unit = {},
        override var setLoginProcess: (Boolean) -> Unit = {},
        override var setRememberMe: (Boolean) -> Unit = {},
        var setContinueButton: (Boolean) -> Unit = {},
        override var setLoginErrorMessage: (String) -> Unit = {},
        override var setRestaurantSummary: (UserRestaurant?) -> Unit = {},
        override var showLoginError: () -> Unit = {},
        override var setCheckUser: (Boolean) -> Unit = {},
        override var setShowContinueButton: (Boolean) -> Unit = {},
        var setAuthIntent: (Intent?) -> Unit = {}
) : LoginState

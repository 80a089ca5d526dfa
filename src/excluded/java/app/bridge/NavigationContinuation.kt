package app.bridge

import app.analytics.DispatchAdapter
import app.concurrent.DirectExecutor2
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FcmBroadcastProcessor

/**
 * Either selects navigation destinations for a [NavigationView] through a [NavController],
 * or, as a task continuation, retries an FCM delivery by binding to the messaging service.
 */
class NavigationContinuation private constructor(
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Continuation<Any?, Any?>, NavigationView.OnNavigationItemSelectedListener {

    constructor(context: Context, intent: Intent, flag: Boolean) :
            this(context as Any, intent as Any, flag)

    /**
     * Arguments are stored swapped, with the controller first, to match how
     * onNavigationItemSelected reads them.
     */
    constructor(navigationView: NavigationView, navController: NavController, flag: Boolean) :
            this(navController as Any, navigationView as Any, flag)

    /**
     * Navigates to the destination of [item] and, when handled, closes the enclosing
     * [Openable] or hides the enclosing bottom sheet.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView = second as NavigationView

        val handled = NavigationUI.onNavDestinationSelected(item, navController, flag)
        if (handled) {
            val parent = navigationView.parent
            // A drawer or other Openable parent is closed; otherwise an enclosing bottom sheet is
            // hidden, if there is one.
            if (parent is Openable) {
                parent.close()
            } else {
                val behavior = NavigationUI.findBottomSheetBehavior(navigationView)
                behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        return handled
    }

    /**
     * On Android 8.0+, when the service start result is 402, binds to the messaging
     * service instead; otherwise passes the task through.
     */
    override fun then(task: Task<Any?>): Any? {
        // task.result throws if the task failed; the 402 result is treated this way only on O and
        // newer.
        return if (PlatformVersion.isAtLeastO() &&
            (task.result as Int) == 402
        ) {
            FcmBroadcastProcessor
                .bindToMessagingService(first as Context, second as Intent, flag)
                .continueWith(DirectExecutor2(2), DispatchAdapter(1))
        } else {
            task
        }
    }
}

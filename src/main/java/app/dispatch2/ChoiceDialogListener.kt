/*
 * Handles a click in one of several dialogs by branching first on kind, which fixes the type
 * target must have, and then, for some kinds, on which, the index of the clicked item. Each branch
 * casts target to its expected type, so a mismatched kind and target throws ClassCastException at
 * click time. Kinds 0, 3, 4 and 5 ignore which, while kind 2 and the fallback act on it. Any kind
 * other than 0, 2, 3, 4 or 5, including 1, reaches the fallback, which reorders the stock list of
 * a NepseActivity and refreshes its view.
 */
package app.dispatch2

import app.bridge.AppUpdateReceiver
import app.callbacks.MinPriceKey
import app.dispatch.SortComparator
import android.content.DialogInterface
import android.content.Intent
import java.util.Comparator
import vellara.MainActivity
import vellara.feature.goldSilver.GoldSilverActivity
import vellara.feature.home.dashboard.DashboardFragment
import vellara.feature.nepse.NepseActivity
import vellara.feature.video.VideoCategoryListActivity
import vellara.tools.NotificationPermissionRequester
import vellara.tools.OpenMarket

class ChoiceDialogListener(
    val kind: Int,
    val target: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                (target as VideoCategoryListActivity).let { activity ->
                    activity.finish()
                    // The activity is finished before the main screen is started, so it is not
                    // left in the back stack, and because finish only marks it for ending it is
                    // still a valid context for startActivity.
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                    )
                }
            }
            2 -> {
                (target as MainActivity).let { activity ->
                    when (which) {
                        0 -> {
                            OpenMarket.openURL(activity, "com.example.agecalculator")
                        }
                        1 -> {
                            OpenMarket.openURL(activity, "com.example.birthdaybookpro")
                        }
                    }
                }
            }
            3 -> {
                (target as AppUpdateReceiver).let { appUpdateReceiver ->
                    val mainActivity = appUpdateReceiver.activity
                    // The app's own package name is passed here, where kind 2 passes fixed names
                    // of other packages.
                    OpenMarket.openURL(mainActivity, mainActivity.packageName)
                }
                // Only this branch dismisses the dialog explicitly, and dialog may be null, in
                // which case the ?. call skips it.
                dialog?.dismiss()
            }
            4 -> {
                (target as GoldSilverActivity).goToMain()
            }
            5 -> {
                NotificationPermissionRequester.requestNotificationPermission(
                    (target as DashboardFragment).context
                )
            }
            else -> {
                val activity = target as NepseActivity
                // Items 0 to 8 each pick one ordering: index 2 sorts by the double key from
                // MinPriceKey(3), and the rest use SortComparator with a fixed code. An index
                // above 8 leaves the order unchanged but still refreshes and scrolls.
                when (which) {
                    0 -> {
                        activity.stocks.sortWith(SortComparator(16))
                    }
                    1 -> {
                        activity.stocks.sortWith(SortComparator(17))
                    }
                    2 -> {
                        activity.stocks.sortWith(Comparator.comparingDouble(MinPriceKey(3)))
                    }
                    3 -> {
                        activity.stocks.sortWith(SortComparator(18))
                    }
                    4 -> {
                        activity.stocks.sortWith(SortComparator(19))
                    }
                    5 -> {
                        activity.stocks.sortWith(SortComparator(20))
                    }
                    6 -> {
                        activity.stocks.sortWith(SortComparator(13))
                    }
                    7 -> {
                        activity.stocks.sortWith(SortComparator(14))
                    }
                    8 -> {
                        activity.stocks.sortWith(SortComparator(15))
                    }
                }
                // The list is sorted in place, so the adapter must be told its data changed before
                // the new order shows, and scrolling to position 0 then brings the first item of
                // the new order into view.
                activity.adapter.notifyDataSetChanged()
                activity.stockListView.smoothScrollToPosition(0)
            }
        }
    }
}

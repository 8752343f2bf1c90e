package com.lorvera.missing.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.signin.SignIn
import com.lorvera.missing.signin.SignIn.click
import host.Host
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer
import stubserver.approvePayPalOrder
import stubserver.s

/** What a user of the payment and help screens does: open them, pay with PayPal, use the row menus. */
object Pay {
    /** The signed-in app opened from its icon, on its main screen. */
    fun main(): Activity = SignIn.openAtLogin()

    /** Clicks [id] on [from] and starts the screen of this app it asks for (once the app's background work has asked). */
    fun open(from: Activity, id: Int): Activity {
        click(from, id)
        repeat(20) {
            val next = Host.nextStarted(from)
            if (next == null) Host.settle(500) else if (next.component != null) return Host.start(next).also { Host.settle() }
        }
        error("${from.javaClass.simpleName} started nothing; toast: ${SignIn.toast()}")
    }

    /** The drawer's "Help center" (settings). */
    fun settings(): Activity = open(main(), R.id.tvHelpCenter)

    /**
     * Runs the PayPal screen that [caller] asked for and hands its result back. The main looper runs one
     * task at a time; when [approve], the buyer approves each PayPal order as soon as it exists (tests only).
     */
    fun payPal(caller: Activity, approve: Boolean = true): Activity {
        val ask = Host.nextStarted(caller)!!
        val screen = Host.start(ask)
        val looper = shadowOf(Looper.getMainLooper())
        repeat(300) {
            if (approve) orders("PAYER_ACTION_REQUIRED").forEach { StubServer.api!!.approvePayPalOrder(it.s("id")) }
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        shadowOf(caller).receiveResult(ask, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Host.settle()
        return screen
    }

    /** Clicks [viewId] in row [position] of the list [listId]. */
    fun clickInRow(activity: Activity, listId: Int, position: Int, viewId: Int) {
        activity.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(viewId).performClick()
        Host.settle()
    }

    /** Chooses [itemId] in the row menu that is open. */
    fun menu(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        Host.settle()
    }

    /** The PayPal orders on the PayPal stand-in, by status. */
    fun orders(status: String) = synchronized(StubServer.api!!.st) { StubServer.api!!.st.outside.values.toList() }.filter { it["object"] == "paypal_order" && it["status"] == status }
}

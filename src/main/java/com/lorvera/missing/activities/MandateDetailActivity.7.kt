/*
 * Shows a mandate's details and wires its actions: a chat listener keeps a message-count badge on
 * chatCountTV current, and addListeners sends taps on the mark-found and bid buttons to other
 * activities. The bid handler checks a temporary login, a loaded mandate, the user's profile
 * photo, the owner's latitude and then the parsed distance, in that order, so the first matching
 * check picks the screen. mandateDetail, userDetail and mandateId come from activity state, and
 * userDetail must be non-null once a bid passes the mandate check.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MandateDetailActivity : AppCompatActivity() {
    private lateinit var loadProgressBar: LoadProgressBar
    private var boostMandate: Boolean = false
    private var is_add_team: Boolean = false
    private var alertDialog: AlertDialog? = null
    private var wallet: Int = 0
    private var mandateDuration: Int = 0
    private var reedemPointRate = 500
    /**
     * Set to true just before the bid handler opens LocationMandateActivity.
     */
    private var isFromAddLocation = false
    private var mandateLat: Double? = 00.0
    private var mandateLong: Double? = 00.0
    private var mandateRewardAmount: Double? = 00.0
    private var isFound: Boolean = false
    private var mandateValidation: Int = 331
    private var mandateSize: Int = 768

    // Listener that attaches the chat-count listener once data arrives
    private val chatListener = object : ValueEventListener {
        // Each time this fires, it registers another listener on chatCountReference that recounts
        // that node's children.
        override fun onDataChange(snapshot: DataSnapshot) {
            // Actualizare numărul de mesaje
            chatCountReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // La schimbarea de date, actualizează badge-ul
                    val chatCount = dataSnapshot.childrenCount.toInt()

                    if (chatCount > 0) {
                        binding.chatCountTV.apply {
                            // The badge is capped at two digits, so 7 shows "7" and 150 shows
                            // "99+".
                            text = if (chatCount>99) "99+" else chatCount.toString()
                            visibility = View.VISIBLE
                        }
                    } else {
                        // A count of zero hides the badge instead of showing "0".
                        binding.chatCountTV.visibility = View.GONE
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                }
            })
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    private fun addListeners() {
        binding.tvMarkFound.setOnClickListener {
            // The tap is ignored until mandateDetail is loaded, because the reward extras are read
            // from it.
            if (mandateDetail != null)
                startActivity(
                    Intent(this, MarkFoundActivity::class.java).putExtra("mandate_id", mandateId)
                        .putExtra("is_reward", mandateDetail!!.is_reward)
                        .putExtra("reward_amount", mandateDetail!!.reward_amount)
                )
        }
        binding.tvBid.setOnClickListener {
            // Temporary logins only see the sign-up prompt, and none of the bid checks below run.
            if (UserTempSingleton.getInstance(this).loggedInUser.tempLogin){
                OpenLoginSingUpDailog(R.string.advantage_of_account_desc)
            }
            else{
                if (mandateDetail == null)
                    return@setOnClickListener
                // An empty profile photo blocks the bid, and the user sees a dialog instead.
                if (userDetail!!.profile_photo == "") {
                    ProfilePicNotAddVolunteerDialog()
                } else if (mandateDetail!!.user_detail.latitude == "") {
                    if (userDetail!!.addresse != null && userDetail!!.city != null) {
                        isFromAddLocation = true
                        startActivity(
                            Intent(
                                this,
                                LocationMandateActivity::class.java
                            ).putExtra("is_from_add_location", false)
                        )
                    }
                } else{

                    // The limit is strict: a parsed distance of 15000 opens the full-screen
                    // mandate, while 15001 opens CloseVolunteerActivity.
                    if(parseEuropeanNumberToInt(mandateDetail!!.distance).toInt() > 15000 ){
                        startActivity(
                            Intent(
                                this,
                                CloseVolunteerActivity::class.java
                            ).putExtra("mandate_detail", mandateDetail!!.id)
                                .putExtra("from", "mandate")
                        )
                    }else{
                        // Both targets receive only the mandate id, and the "from" value tells
                        // them which screen sent the user.
                        startActivity(
                            Intent(
                                this,
                                MandateFullScreenActivity::class.java
                            ).putExtra("mandate_detail", mandateDetail!!.id).putExtra("from", "2")
                        )
                    }

                }
            }


        }
    }

}

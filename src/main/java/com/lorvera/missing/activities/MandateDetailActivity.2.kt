/*
 * Handles taps on a mandate's volunteer list. The listener routes each tap by its type string. A
 * removal first asks for confirmation in a dialog, then sends a remove request through viewModel
 * while a progress bar shows. Any other tap, except "addVolunteer", opens a chat with the tapped
 * volunteer once they are accepted. Both paths read volunteerList and mandateDetail, so these must
 * already hold data when a tap arrives.
 */
package com.lorvera.missing.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.adapters.MandateClueOuterAdapter
import com.lorvera.missing.adapters.MandateSmallAdapter
import com.lorvera.missing.adapters.VolunteerListAdapter
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.RemoveVolunteerRequest
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.json.JSONArray
import org.json.JSONObject


class MandateDetailActivity : AppCompatActivity() {
    // Click listener for the volunteer list, written against another VolunteerListAdapter.OnItemClick;
    // moved out of onCreate (the merged onCreate implements this app's interface instead).
    private val volunteerListClick =
                    object : VolunteerListAdapter.OnItemClick {
                        // The two branches use different indices: position selects the entry for
                        // the chat branch, while indexs selects the volunteer to remove.
                        override fun onItemClickVolunteerList(
                            position: Int,
                            type: String,
                            indexs: Int
                        ) {
                            // A removal is never sent directly; it only happens after the user
                            // confirms with the Yes button of this dialog.
                            if (type == "removeVolunteer") {
                                val removeVolunteer = Dialog(this@MandateDetailActivity)
                                removeVolunteer.setContentView(R.layout.aler_tdialogbox)
                                // The dialog spans the full screen width and wraps its content's
                                // height. The transparent background replaces the default window
                                // background, so only the inflated layout is drawn.
                                removeVolunteer.window!!.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                removeVolunteer.window!!
                                    .setBackgroundDrawable(
                                        ColorDrawable(Color.TRANSPARENT)
                                    )
                                // The enter and exit animations come from the dialog_anim style.
                                removeVolunteer.window!!.attributes.windowAnimations =
                                    R.style.dialog_anim
                                removeVolunteer.show()
                                val tvYes = removeVolunteer.findViewById<TextView>(R.id.tvYes)
                                val tvNo = removeVolunteer.findViewById<TextView>(R.id.tvNo)
                                // The dialog is dismissed before the request is built. For
                                // example, indexs 2 sends the volunteer_id of the third list entry
                                // together with the current mandate's id. The !! on mandateDetail
                                // throws if no mandate has been loaded yet.
                                tvYes.setOnClickListener { v: View? ->
                                    removeVolunteer.dismiss()
                                    viewModel.getRemoveVolunteer(
                                        RemoveVolunteerRequest(
                                            volunteerList[indexs].volunteer_id,
                                            mandateDetail!!.id
                                        )
                                    )
                                    // The progress bar is shown only after the request has been
                                    // handed to viewModel, and it is not hidden anywhere in this
                                    // listener.
                                    showProgressBar()
                                }
                                // Tapping No only closes the dialog and sends nothing.
                                tvNo.setOnClickListener { v: View? -> removeVolunteer.dismiss() }
                            } else if (type != "addVolunteer") {
                                // A tap of type "addVolunteer" does nothing here. For other types,
                                // a volunteer whose is_accepted is false is ignored, so chats open
                                // only with accepted volunteers.
                                if (volunteerList.get(position).is_accepted) {
                                    val intent = Intent(
                                        this@MandateDetailActivity,
                                        VolunteerChatActivity::class.java
                                    )
                                    // The chat screen receives the mandate id and random_id, with
                                    // random_id converted to a String, so it must read that extra
                                    // as a String.
                                    intent.putExtra("mandate_id", mandateDetail!!.id)
                                    intent.putExtra(
                                        "random_id",
                                        mandateDetail!!.random_id.toString()
                                    )
                                    startActivity(intent)
                                }
                            }
                        }
                    }
}

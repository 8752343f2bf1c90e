package com.lorvera.missing.activities

import android.app.Dialog
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.adapters.MandateClueOuterAdapter
import com.lorvera.missing.adapters.MandateSmallAdapter
import com.lorvera.missing.adapters.VolunteerListAdapter
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import java.util.Locale
import javax.inject.Inject

class MandateDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityMandateDetailBinding

    private var progressDialog: Dialog? = null
    private var inviterUserId: String? = null
    private var inviterId: String? = null
    private var fileName: String? = null
    private var mandateDetail: Mandate? = null
    private var currentUserId: Int = 0
    private var dX: Float = 0.0f
    private var dY: Float = 0.0f
    private var googleMap: GoogleMap? = null
    private var userDetail: UserInfo? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var volunteerAdapter: VolunteerListAdapter? = null
    private var clueAdapter: MandateClueOuterAdapter? = null
    private var googleMapLastLocation: GoogleMap? = null
    private var urgentMandateAdapter: MandateSmallAdapter? = null
    private var adapter: ImageAdapter? = null
    private val handlerAnimation = Handler()
    private lateinit var chatCountReference: DatabaseReference

    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory
    private lateinit var viewModel: MandateDetailViewModel

    private var mandateId: Int = -1
    private var volunteerId: Int = -1
    /**
     * This value is shared by both pulse rings; see the image2 duration below.
     */
    private var pulse_duration: Long = 1200
    private var mandateStatus = ""
    private var random_id = ""
    private var chackTapFirstTime: Int = 0
    private var selectedTab: Int = 1
    private var clueCount: Int = 0
    private var alertType: String? = null
    private var settingData: Data? = null
    private val imageList: MutableList<Files> = mutableListOf()
    private val clueList: MutableList<Clue> = mutableListOf()
    val volunteerList: MutableList<VolunteerList> = mutableListOf()
    private var urgentPageNumber: Int = 1
    private val urgentMandateList: MutableList<Mandate> = mutableListOf()
    private var genderType = ""
    private var qrcodePremeum = ""
    private var deepLinkUrl: String = ""
    val events: List<String> = mutableListOf()
    var position: Int = -1
    private var madateUserId: Int = 0
    private val imageStringList: ArrayList<String> = arrayListOf()
    /**
     * The language is read once when the activity is created, so later locale changes are not
     * picked up.
     */
    private var language: String = Locale.getDefault().language
    var destance: Int = 0
    var leftBoundary: Float = 0.0f
    var rightBoundary: Float = 0.0f
    var topBoundary: Float = 0.0f
    var bottomBoundary: Float = 0.0f
    var boostertextStatus: Boolean = true

    // Listener that attaches the chat-count listener once data arrives
    private val chatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Actualizare numărul de mesaje
            chatCountReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // La schimbarea de date, actualizează badge-ul
                    val chatCount = dataSnapshot.childrenCount.toInt()

                    if (chatCount > 0) {
                        binding.chatCountTV.apply {
                            // The badge caps its text at three characters, so 150 shows "99+" and
                            // 42 shows "42".
                            text = if (chatCount>99) "99+" else chatCount.toString()
                            visibility = View.VISIBLE
                        }
                    } else {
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

    /**
     * binding must be initialised before this is first posted, because run() touches its views.
     */
    private var runnable = object : Runnable {
        override fun run() {
            binding.image1.animate()
                .scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration)
                .withEndAction {
                    // This resets the view to its resting state so the next pulse grows from
                    // normal size. Otherwise it would stay at 4x scale and fully transparent.
                    binding.image1.scaleX = 1f
                    binding.image1.scaleY = 1f
                    binding.image1.alpha = 1f
                }

            binding.image2.animate()
                .scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration - 500)
                .withEndAction {
                    binding.image2.scaleX = 1f
                    binding.image2.scaleY = 1f
                    binding.image2.alpha = 1f
                }
            // The runnable posts itself again every 1500 ms and nothing here stops it. 1500 is
            // longer than both pulses, so each pulse has ended and been reset before the next one
            // starts.
            handlerAnimation.postDelayed(this, 1500L)
        }
    }

}

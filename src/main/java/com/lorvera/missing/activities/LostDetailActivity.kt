package com.lorvera.missing.activities

import android.app.Dialog
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.adapters.MandateClueOuterAdapter
import com.lorvera.missing.adapters.VolunteerListAdapter
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.mandateData.Clue
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.mandateData.VolunteerList
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import com.lorvera.missing.viewmodels.MandateDetailViewModelFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.stripe.android.Stripe
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * Screen that displays the details of a missing person's case.
 */
class LostDetailActivity : AppCompatActivity() {

    lateinit var binding : ActivityLostDetailBinding
    private var viewModel: MandateDetailViewModel? = null
    private var userDetail: UserInfo? = null
    var mandateDetail: Mandate? = null

    @Inject
    lateinit var viewModelFactory: MandateDetailViewModelFactory

    var inviterId: String? = null
    private var tabBinding: LayoutTabItemBinding? = null
    private var selectedTab = 0
    private var bottomSheetStripBehavior: BottomSheetBehavior<View>? = null
    private var alertType: String? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetBehaviorQRCode: BottomSheetBehavior<View>? = null
    private lateinit var chatCountReference: DatabaseReference
    private var dX = 0f
    private var dY = 0f
    var leftBoundary = 0f
    var rightBoundary = 0f
    var topBoundary = 0f
    var bottomBoundary = 0f
    private var stripe: Stripe? = null
    private var adapter: ImageAdapter? = null
    private var progressDialog:Dialog?= null
    private var clueAdapter: MandateClueOuterAdapter? = null
    private var volunteerAdapter: VolunteerListAdapter? = null
    val volunteerList: MutableList<VolunteerList> = ArrayList()
    val imageList: MutableList<Files> = ArrayList()
    private val clueList: MutableList<Clue> = ArrayList()
    private val productDetails: MutableList<ProductDetails> = ArrayList()
    val imageStringList = ArrayList<String>()
    private var handlerAnimation: Handler = Handler()
    /**
     * Duration in milliseconds of image1's pulse; image2's pulse is 500 ms shorter.
     */
    private var pulse_duration : Long = 1200
    var priceForAny: String = ""
    var language = ""
    private var qrcodePremeum = ""
    private var genderType : String? = ""
    private var appliedCardType = ""
    private var orderid = ""
    private var billingClient: BillingClient? = null
    private var responsePaymentIntent: ResponsePaymentIntent? = null
    private var defaultCard: Data? = null
    private var productDetail: ProductDetails? = null
    private var price1Year: Long = 0
    private var mandateId = -1
    var currentUserId = 0
    var inviterUserId: String? = null
    private var madateUserId = 0
    lateinit var currentDate:Calendar
    var month = 0
    var year = 0
    private var clueCount = 0
    val REQUEST_CODE = 1

    private val chatListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Every time the outer listener fires, it attaches another listener to
            // chatCountReference, so the inner callback also runs on later changes.
            chatCountReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    for (groupSnapshot in snapshot.children) {
                        // Only groups whose key contains the guardian id are examined. This is a
                        // substring test, not an equality check.
                        if (groupSnapshot.key!!.contains(MyPreference.getGuardianId())) {

                            // Each child value is read as a map. chatCount must be present and
                            // numeric, because Firebase returns whole numbers as Long and the
                            // non-null cast throws otherwise.
                            val value =groupSnapshot.value as Map<*, *>
                            val oneSignal = value["oneSignal"] as? MutableList<*>
                            val chatCount = (value["chatCount"] as Long).toInt()

                            // A group is passed on only when its chatCount is non-zero and its
                            // oneSignal list is missing or empty.
                            if (chatCount != 0 && oneSignal.isNullOrEmpty()) {
                                AppContext.callMandatePrefrence(groupSnapshot.key!!)
                            }}}

                    chatCountReference.addValueEventListener(this)
                }

                override fun onCancelled(error: DatabaseError) {

                }
            })
        }


        override fun onCancelled(error: DatabaseError) {

        }

    }


    // Pulses both images outward, resets them when each animation ends, and repeats every 1.5 s.
    private var runnable: Runnable = object : Runnable {
        override fun run() {

            // Image1 grows to four times its size while fading to transparent. The end action
            // restores scale 1 and alpha 1 so the next pulse starts from the original state.
            binding.image1.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration).withEndAction(Runnable {
                    binding.image1.setScaleX(1f)
                    binding.image1.setScaleY(1f)
                    binding.image1.setAlpha(1f)
                })
            // Image2 runs for 1200 − 500 = 700 ms, so it finishes before image1 and the two rings
            // stay out of step.
            binding.image2.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(pulse_duration - 500).withEndAction(Runnable {
                    binding.image2.setScaleX(1f)
                    binding.image2.setScaleY(1f)
                    binding.image2.setAlpha(1f)
                })
            // Reposting after 1500 ms lets both animations (1200 ms and 700 ms) finish before the
            // next run begins.
            handlerAnimation.postDelayed(this, 1500)
        }
    }


}

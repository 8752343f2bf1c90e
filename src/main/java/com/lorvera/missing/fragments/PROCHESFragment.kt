/*
 * Shows the signed-in user's contacts in two lists, pay-request members and paid active contacts,
 * plus a banner for pending invitations, all loaded through AlertViewModel and reloaded after
 * every accept, refuse or removal response. The three ArrayLists back the two adapters and the
 * banner and are refilled in place on each defaultData emission. A row's overflow menu stores the
 * tapped row's ids and payment fields in fragment properties, and the removal dialogs and request
 * builders read them later. A Play Billing client queries active subscriptions into
 * SubscriptionPackgeList, which decides whether removing a paid contact goes through the store
 * instead of the server. Observers and adapters are set up in onCreateView before the first
 * getMemberList call, so the first result always finds both adapters built.
 */
package com.lorvera.missing.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiverAbonnementActivity
import com.lorvera.missing.activities.ChangePasswordActivity
import com.lorvera.missing.activities.ContactHistoryActivity
import com.lorvera.missing.activities.ContactsActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.adapters.ProchesItemActiveMemberAdapterprivate
import com.lorvera.missing.adapters.ProchesItemAdapter
import com.lorvera.missing.databinding.FragmentPROCHESBinding
import com.lorvera.missing.models.AlertData.ContactRequestList
import com.lorvera.missing.models.AlertData.PaidActiveContact
import com.lorvera.missing.models.AlertData.PayRequestMember
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class PROCHESFragment : Fragment() {

    private lateinit var binding : FragmentPROCHESBinding
    private lateinit var viewModel : AlertViewModel
    private lateinit var prochesAdapter: ProchesItemAdapter
    private lateinit var prochesAdapterActive: ProchesItemActiveMemberAdapterprivate
    /**
     * Each list is cleared and refilled in place rather than reassigned, then notifyDataSetChanged
     * is called on the adapter that was given this list at construction.
     */
    private val requestMemberList  = ArrayList<PayRequestMember>()
    private val paidActiveContactList  = ArrayList<PaidActiveContact>()
    private val contactRequestList  = ArrayList<ContactRequestList>()
    /**
     * Must be injected before ViewModelProvider reads it in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory : AlertViewModelFactory
    /**
     * Set to "Accept" or "Refuse" by the invitation dialog buttons just before
     * acceptAlertInvitation reads it; as a lateinit, reading it before either button was pressed
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var alertType : String
    /**
     * Product ids of the user's active subscriptions, filled asynchronously once billing setup
     * succeeds. It stays empty until then, and this code only appends to it.
     */
    private val SubscriptionPackgeList  = ArrayList<String>()
    /**
     * These fields hold the last row opened through an overflow menu. checkPaid is "normal" for
     * pay-request rows and "paid" for paid rows, and only "paid" is ever compared against.
     */
    private var peyUserId = ""
    private var checkPaid = ""
    private var checkpaymentMethode = ""
    private var checkpaymenttype = ""
    private var userAlertId = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_p_r_o_c_h_e_s, container, false)
        ((activity as MainActivity).application as MissingApplication).applicationComponent.inject(this)

        val context : Context = activity as MainActivity
        val settingData = StorageUtil(context).settingData
        // The !! makes the fragment throw if no setting data has been stored yet, so that data is
        // a precondition for opening this screen.
        val inviter_massage = settingData!!.setting_data.inviter_massage
        binding.invite.setOnClickListener {
            shareText( inviter_massage )
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]
        // Every emission replaces all three lists, stops the swipe spinner and dismisses the
        // progress bar shown by whichever call started the load.
        viewModel.defaultData.observe(activity as MainActivity){
            (activity as MainActivity).dismissProgressBar()
            binding.swipeRefreshLayout.isRefreshing = false
            requestMemberList.clear()
            contactRequestList.clear()
            paidActiveContactList.clear()
            requestMemberList.addAll(it.data.pay_request_members)
            contactRequestList.addAll(it.data.contact_request_list)
            paidActiveContactList.addAll(it.data.paid_active_contact)

            println("adfasjkgkdsjl  "+paidActiveContactList.size)
            prochesAdapter.notifyDataSetChanged()
            prochesAdapterActive.notifyDataSetChanged()

            // Publishes the number of pending invitations through the shared Utility.textCount
            // holder, so other screens can show it as a badge count.
            val textCount = (contactRequestList.size).toString()
            Utility.textCount.value = textCount
            // The empty view covers only the two listed groups; pending invitations are shown by
            // the separate banner below. Example: zero members, zero paid contacts and one
            // invitation shows both the empty view and the banner.
            if(requestMemberList.isEmpty() && paidActiveContactList.isEmpty()){
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
            if(contactRequestList.isNotEmpty()){
                binding.invitation.visibility = View.VISIBLE
            } else {
                binding.invitation.visibility = View.GONE
            }

            // The listener is reassigned on each emission, so it always sees the current list. It
            // only ever opens the first invitation; after it is answered, the reload brings the
            // next one to index 0.
            binding.invitation.setOnClickListener {
                if(contactRequestList.isNotEmpty()){
                    showMemberInviteDialog(
                        contactRequestList[0].title,
                        contactRequestList[0].message,
                        contactRequestList[0].id
                    )
                }
            }
        }
        // A pull to refresh with no connection shows the failure alert; the spinner is reset only
        // by the defaultData observer.
        binding.swipeRefreshLayout.setOnRefreshListener {
            /* MAKE API CALL HERE */
            if(NetworkAlertUtility.isInternetConnection(activity)){
                viewModel.getMemberList()

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity)
            }
        }

        // Any accept or refuse response triggers a full reload, which redraws the lists and the
        // banner.
        viewModel.invitationData.observe(viewLifecycleOwner){
            (activity as MainActivity).dismissProgressBar()
            val message = it.message
            viewModel.getMemberList()
        }
        // A removal response triggers the same full reload.
        viewModel.getRemovePayRequest().observe(viewLifecycleOwner){
            (activity as MainActivity).dismissProgressBar()

            viewModel.getMemberList()
        }
        // Error payloads that are not valid JSON are dropped silently. A JSON body with "active"
        // set to false logs the user out, opens LoginActivity and finishes every activity in the
        // task, so the user cannot navigate back.
        viewModel.errorData.observe(activity as MainActivity ){
            (activity as MainActivity).dismissProgressBar()
            val string = it.string()
            val errorJson = try {
                JSONObject(string)
            } catch (e: JSONException) {
                return@observe
            }
            if(errorJson.has("active") && errorJson.getBoolean("active")==false){
                StorageUtil(requireContext()).logoutUser()
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                requireActivity().finishAffinity()
            }
        }
        // Pay-request rows: plain taps do nothing, and only the overflow icon acts.
        prochesAdapter = ProchesItemAdapter(activity as MainActivity,
            requestMemberList,object : ProchesItemAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                }

                // The popup shows and returns at once, so the fields below are set before the user
                // can pick an item. The delete dialogs reached from the menu therefore read this
                // row's values.
                override fun onMenuClicked(position: Int, view: View) {
                    showOverflowMenuInvitation(
                        view,
                        position,"invite",
                        requestMemberList[position].user_alert_id.toString(),
                        "")
                    checkPaid ="normal"
                    peyUserId = requestMemberList[position].id.toString()
                    userAlertId = requestMemberList[position].user_alert_id.toString()

                }

            })
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = prochesAdapter

        // Paid rows pass end_date_time to the menu, which uses it to choose the visible items.
        prochesAdapterActive = ProchesItemActiveMemberAdapterprivate(activity as MainActivity,
            paidActiveContactList,object : ProchesItemActiveMemberAdapterprivate.OnItemClickListener{
                override fun onItemClick(position: Int) {
                }

                override fun onMenuClicked(position: Int, view: View) {
                    showOverflowMenuInvitation(
                        view,position,"paid",
                        paidActiveContactList[position].user_alert_id.toString(),
                        paidActiveContactList[position].end_date_time
                    )
                    checkPaid ="paid"
                    // The payment fields are only set here. A removal that follows a pay-request
                    // row leaves them as they were, but checkPaid "normal" sends that case down a
                    // path that never reads them.
                    checkpaymenttype = paidActiveContactList[position].in_app_product_id
                    checkpaymentMethode = paidActiveContactList[position].stripe_subscription_id
                    peyUserId = paidActiveContactList[position].id.toString()
                    userAlertId = paidActiveContactList[position].user_alert_id.toString()
                }

            })
        binding.recyclerPaid.layoutManager = LinearLayoutManager(context)
        binding.recyclerPaid.adapter = prochesAdapterActive

        // Initial load. The progress bar shown here is dismissed by the defaultData or errorData
        // observer.
        if(NetworkAlertUtility.isInternetConnection(activity)){
            (activity as MainActivity).loadProgressBar()
            viewModel.getMemberList()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }



        // The purchase listener does nothing because this screen only reads existing subscriptions
        // and makes no purchases. The builder is completed with enablePendingPurchases before
        // build.
        billingClient = BillingClient.newBuilder(activity as MainActivity)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        // The subscription query runs only when setup returns OK. A failed or dropped connection
        // leaves SubscriptionPackgeList empty, and removal then goes through the server dialog.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready, and you can also request product details here.
                    isUserHasSubscription()
                }
            }

            override fun onBillingServiceDisconnected() {
              }
        })
        val removeSurrounding = "[com.missing.sos_2contacts]".removeSurrounding("[","]")
        println("skdlfskljfsdkj;  $removeSurrounding ")

        return binding.root
    }
    private lateinit var billingClient: BillingClient
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    private val skuDetailList = ArrayList<SkuDetails>()
    /**
     * Asynchronously collects the product ids of active subscriptions. products.toString() renders
     * a list such as "[x]", and removing the brackets gives "x", which the Complete menu item
     * compares with a paid contact's in_app_product_id.
     */
    private fun isUserHasSubscription() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchasesList ->
            if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchasesList != null && purchasesList.isNotEmpty()) {
                    // Each purchase adds one entry. A purchase carrying two products would add a
                    // single "a, b" string, which matches neither id alone.
                    for (i in purchasesList){
                       val removeSurrounding = i.products.toString().removeSurrounding("[","]")
                        SubscriptionPackgeList.add(removeSurrounding)
                        println("xlkvjhxckvxc   $removeSurrounding")
                    }
                // The user has one or more active subscriptions.
                    val size = purchasesList.size
                    val products = purchasesList[0].products
                    println("User has active subscriptions. Count: $size  $products")
                    return@queryPurchasesAsync
                }
            }
            // The user does not have any active subscriptions.
            println("User has no active subscriptions.")
        }
    }
    /**
     * Confirms removal and picks the endpoint from the stored row state. Example: checkPaid "paid"
     * with checkpaymentMethode "" calls getRemoveIPayRequest; "paid" with a non-empty method calls
     * getCancelStripeSub; any other checkPaid value calls getRemovePayRequest.
     */
    private fun deleteDialog() {

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(),R.style.AlertDialogTheme)

        builder.setCancelable(true)

        builder.setNegativeButton(
            getString(R.string.annuler)
        ) { dialog, _ -> dialog.dismiss() }

        builder.setPositiveButton(
            getString(R.string.removemyself)
        ) { dialog, _ ->
            if(checkPaid.equals("paid")){
                if (checkpaymentMethode.equals("")){
                    getRemoveIPayRequest()
                } else {
                    getCancelStripeSub()
                }

            } else {
                getRemovePayRequest()
            }


            dialog.cancel()
        }

        // Set the alert dialog title
        builder.setTitle(getString(R.string.worning))

        // Display a message on alert dialog
        builder.setMessage(
            R.string.massa
        )

        val dialog: AlertDialog = builder.create()

        dialog.show()

    }
    /**
     * Used when a paid contact's product matches an active store subscription. It offers to open
     * the store's subscription management page instead of calling the server, and the other button
     * only dismisses the dialog.
     */
    private fun deleteInAppDialog() {

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(),R.style.AlertDialogTheme)

        builder.setCancelable(true)

        builder.setNegativeButton(
            getString(R.string.text_got_it)
        ) { dialog, _ -> dialog.dismiss() }

        builder.setPositiveButton(
            getString(R.string.Remove_subscription)
        ) { dialog, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))

            dialog.cancel()
        }

        // Set the alert dialog title
        builder.setTitle(getString(R.string.title_in))

        // Display a message on alert dialog
        builder.setMessage(R.string.contact_myself)

        val dialog: AlertDialog = builder.create()

        dialog.show()

    }
    /**
     * The negative button carries the accept label and the positive button the refuse label. Both
     * call acceptAlertInvitation and differ only in the alertType they set first.
     */
    private fun showMemberInviteDialog(title : String , message : String , inviteId : Int) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(),R.style.AlertDialogTheme)

        builder.setCancelable(true)

        builder.setNegativeButton(
            getString(R.string.accept_invitation)
        ) { dialog, _ ->
            alertType ="Accept"
            acceptAlertInvitation( inviteId )

           dialog.dismiss()
        }

        builder.setPositiveButton(
            getString(R.string.Refuse_invitation)
        ) { dialog, _ ->
             alertType ="Refuse"
             acceptAlertInvitation(inviteId )
            dialog.cancel()
        }

        // Set the alert dialog title
        builder.setTitle(title)

        // Display a message on alert dialog
        builder.setMessage(message)

        val dialog: AlertDialog = builder.create()

        dialog.show()

    }
    /**
     * Sends invite_id and request_for as multipart text parts. The answer arrives through the
     * invitationData observer, which reloads the lists.
     */
    private fun acceptAlertInvitation( inviteId : Int) {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            (activity as MainActivity).loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = inviteId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["request_for"] = alertType
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.acceptMemberAlert(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }
    /**
     * The chooser is started only if some installed app can handle the plain-text send intent;
     * otherwise the tap does nothing.
     */
    private fun shareText(textToShare : String ){
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }
        val shareTitle = "Share via"
        val chooser = Intent.createChooser(shareIntent, shareTitle)
        if (activity?.packageManager?.let { shareIntent.resolveActivity(it) } != null) {
            startActivity(chooser)
        }
    }
    /**
     * Builds the row menu. type "paid" with an empty endTime hides seqirity and abonnement; "paid"
     * with an end time shows seqirity and hides abonnement; any other type shows both.
     */
    private fun showOverflowMenuInvitation(view: View, position : Int,type :String,userAlertCode : String , endTime : String) {
        val wrapper = ContextThemeWrapper(activity, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, view)
        popup.menuInflater.inflate(R.menu.menu_proches_item, popup.menu)
        val abonnement = popup.menu.findItem(R.id.abonnement)
        val complete = popup.menu.findItem(R.id.complete)
        val urgence = popup.menu.findItem(R.id.urgence)
        val alert = popup.menu.findItem(R.id.alert)
        val seqirity = popup.menu.findItem(R.id.seqirity)
        println("sdkflhhjfs  $type    $userAlertCode  $position")
       if (type.equals("paid")){
           if (endTime.equals("")){
               seqirity.isVisible = false
               abonnement.isVisible = false
           } else {
               abonnement.isVisible = false
               seqirity.isVisible = true
           }
       } else {
           seqirity.isVisible = true
           abonnement.isVisible = true
       }

       // urgence is shown only for paid rows that the current user pays for, as flagged by
       // pay_by_me.
       if (type.equals("paid") && paidActiveContactList[position].pay_by_me){
           urgence.isVisible = true
       } else {
           urgence.isVisible = false
       }

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_regular)
        try {
            // Each title is rebuilt as a span over the item's own text, in the accent color, with
            // the complete item in a separate red color.
            val s = SpannableString(abonnement.toString())
            s.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_4A90E2)), 0, s.length, 0)
            s.setSpan(typeface, 0, s.length, 0)
            abonnement.title = s

            val s1 = SpannableString(urgence.toString())
            s1.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_4A90E2)), 0, s1.length, 0)
            s1.setSpan(typeface, 0, s1.length, 0)

            urgence.title = s1

            val s2 = SpannableString(alert.toString())
            s2.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_4A90E2)), 0, s2.length, 0)
            s2.setSpan(typeface, 0, s2.length, 0)
            alert.title = s2

            val s3 = SpannableString(seqirity.toString())
            s3.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_4A90E2)), 0, s3.length, 0)
            s3.setSpan(typeface, 0, s3.length, 0)
            seqirity.title = s3



            val s4 = SpannableString(complete.toString())
            s4.setSpan(ForegroundColorSpan(requireContext().getColor(R.color.color_D0021B)), 0, s4.length, 0)
            s4.setSpan(typeface, 0, s4.length, 0)

            complete.title = s4

            // The popup is shown only when all the styling above finishes without throwing.
            popup.show()

        } catch (e: Exception) {
        }

        // Every branch returns false. The activities opened here get the row's user_alert_id under
        // the "other" extra.
        popup.setOnMenuItemClickListener {item ->
            when (item?.itemId) {

                R.id.abonnement -> {
                    startActivity(Intent(requireContext(),ActiverAbonnementActivity::class.java)
                        .putExtra("other" ,userAlertCode))
                    return@setOnMenuItemClickListener false
                }
                // For paid rows with active subscriptions, each id that equals the row's
                // in_app_product_id opens the store dialog. Example: list ["x"] and
                // checkpaymenttype "x" opens deleteInAppDialog. An empty subscription list, and
                // any pay-request row, go to deleteDialog instead.
                R.id.complete -> {
                   if (checkPaid.equals("paid")){
                       if (SubscriptionPackgeList.isNotEmpty()){
                           for (i in SubscriptionPackgeList){
                               println("kljfghdjhgdf   $i   $checkpaymenttype")
                               if (checkpaymenttype.equals(i)){
                                   deleteInAppDialog()
                               }
                           }
                       } else {
                           deleteDialog()
                       }

                   } else {
                       deleteDialog()
                   }
                    return@setOnMenuItemClickListener false
                }
                R.id.alert -> {
                    startActivity(Intent(requireContext(),ContactHistoryActivity::class.java)
                        .putExtra("other" ,userAlertCode))
                    return@setOnMenuItemClickListener false
                }
                R.id.urgence -> {
                    startActivity(Intent(requireContext(),ContactsActivity::class.java)
                        .putExtra("other" ,userAlertCode))
                    return@setOnMenuItemClickListener false
                }
                R.id.seqirity -> {
                    startActivity(Intent(requireContext(),ChangePasswordActivity::class.java)
                        .putExtra("other" ,userAlertCode))
                    return@setOnMenuItemClickListener false
                }
                else -> return@setOnMenuItemClickListener false
            }

        }
    }
    /**
     * Removes a pay-request row using the invite and user alert ids stored from the menu. The
     * getRemovePayRequest observer reloads the lists when the call completes.
     */
    private fun getRemovePayRequest() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            (activity as MainActivity).loadProgressBar()

            val map = HashMap<String, RequestBody>()

            map["invite_id"] = peyUserId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["user_alert_id"] = userAlertId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())


            viewModel.getRemovePayRequest(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }
    /**
     * Paid-row removal when no payment method id is stored; it sends only the invite id to
     * getremoveMySelf.
     */
    private fun getRemoveIPayRequest() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            (activity as MainActivity).loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = peyUserId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())


            viewModel.getremoveMySelf(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }
    /**
     * Paid-row removal when a payment method id is stored; it also goes through getremoveMySelf,
     * with an added stripe_subscription_id part.
     */
    private fun getCancelStripeSub() {
        if (NetworkAlertUtility.isInternetConnection(activity)) {
            (activity as MainActivity).loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["invite_id"] = peyUserId.toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["stripe_subscription_id"] = ""
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())


            viewModel.getremoveMySelf(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity)
        }
    }
}

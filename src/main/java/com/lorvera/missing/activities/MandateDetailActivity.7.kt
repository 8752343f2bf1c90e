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
    lateinit var binding: ActivityMandateDetailBinding
    private lateinit var viewModel: MandateDetailViewModel
    private lateinit var loadProgressBar: LoadProgressBar
    private var mandateId: Int = -1
    private var boostMandate: Boolean = false
    private var is_add_team: Boolean = false
    var mandateDetail: Mandate? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var alertDialog: AlertDialog? = null
    private var userDetail: UserInfo? = null
    private var wallet: Int = 0
    private var mandateDuration: Int = 0
    private var reedemPointRate = 500
    private var isFromAddLocation = false
    private var mandateLat: Double? = 00.0
    private var mandateLong: Double? = 00.0
    private var mandateRewardAmount: Double? = 00.0
    private var isFound: Boolean = false
    private var mandateValidation: Int = 331
    private var mandateSize: Int = 768
    private var destance: Int =0

    private fun addListeners() {
        binding.tvMarkFound.setOnClickListener {
            // Nothing opens until the mandate has loaded, because the reward flag and amount are
            // read from it.
            if (mandateDetail != null)
                startActivity(
                    Intent(this, MarkFoundActivity::class.java).putExtra("mandate_id", mandateId)
                        .putExtra("is_reward", mandateDetail!!.is_reward)
                        .putExtra("reward_amount", mandateDetail!!.reward_amount)
                )
        }
        binding.tvBid.setOnClickListener {
            // Temporary logins are stopped here with the sign-up prompt and never reach the
            // mandate checks below.
            if (UserTempSingleton.getInstance(this).loggedInUser.tempLogin){
                OpenLoginSingUpDailog(R.string.advantage_of_account_desc)
            }
            else{
                if (mandateDetail == null)
                    return@setOnClickListener
                // The checks run in order: profile photo first, then the owner's latitude, then
                // distance. Only the first failing check acts on this click.
                if (userDetail!!.profile_photo == "") {
                    ProfilePicNotAddVolunteerDialog()
                } else if (mandateDetail!!.user_detail.latitude == "") {
                    if (userDetail!!.addresse != null && userDetail!!.city != null) {
                        // The flag is raised before leaving for the location screen.
                        isFromAddLocation = true
                        startActivity(
                            Intent(
                                this,
                                LocationMandateActivity::class.java
                            ).putExtra("is_from_add_location", false)
                        )
                    }
                } else{

                    // The distance string goes through the comma-aware parser. Values above 15000
                    // open CloseVolunteerActivity, and anything up to and including 15000 opens
                    // the full-screen mandate view.
                    if(parseEuropeanNumberToInt(mandateDetail!!.distance).toInt() > 15000 ){
                        startActivity(
                            Intent(
                                this,
                                CloseVolunteerActivity::class.java
                            ).putExtra("mandate_detail", mandateDetail!!.id)
                                .putExtra("from", "mandate")
                        )
                    }else{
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

    private fun ProfilePicNotAddVolunteerDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getString(R.string.request_volunteer_title))
        builder.setMessage(resources.getString(R.string.request_volunteer_des))
        // The dialog is dismissed before the profile screen opens, so it is not still showing on
        // return.
        builder.setPositiveButton(R.string.request_volunteer_add_photo) { dialog, which ->
            dialog.dismiss()
            startActivity(Intent(this, MyProfileActivity::class.java))
        }
        builder.setNegativeButton(R.string.retour) { dialog, which -> dialog.dismiss() }
        builder.show()
    }
    fun parseEuropeanNumberToInt(input: String): Int {
        val normalizedInput = input.replace("\\s+".toRegex(), " ") // Replace whitespace runs with a single space
        val standardInput = normalizedInput.replace(',', '.') // Replace comma with period for decimal point
        val doubleValue = standardInput.toDouble() // Convert to double
        return doubleValue.toInt() // Convert to integer
    }

    fun main() {
        // A parse failure prints a message and leaves destance at its previous value. Only
        // NumberFormatException is caught here.
        val result = mandateDetail?.distance
        try {
            destance = parseEuropeanNumberToInt(result!!)
            println("The integer value is: $destance")
        } catch (e: NumberFormatException) {
            println("Invalid input for conversion")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_mandate_detail, menu)
        val myQrCode = menu?.findItem(R.id.myQrcode)
        val teamMember = menu?.findItem(R.id.menu_team_member)
        val publishOption = menu?.findItem(R.id.menu_publishing_options)
        val boostMandate = menu?.findItem(R.id.menu_edit_mandate)
        val addReward = menu?.findItem(R.id.menu_add_reward)
        val EditReward = menu?.findItem(R.id.menu_edit_reward)
        val markeAsfound = menu?.findItem(R.id.menu_mark_found)
        val deleteMandate = menu?.findItem(R.id.menu_delete_mandate)
        val reportMandate = menu?.findItem(R.id.menu_report_mandate)

        val boldSpannable: Typeface? = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        val teamMembers =
            SpannableString(teamMember.toString())
        // Each item's whole title is recoloured. Regular items are blue, mark-found is green, and
        // delete and report are red.
        teamMembers.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            teamMembers.length,
            0
        )
        teamMembers.setSpan(boldSpannable, 0, teamMembers.length, 0)
        teamMember?.title = teamMembers


        val myQrCodes =
            SpannableString(myQrCode.toString())
        myQrCodes.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            myQrCodes.length,
            0
        )
        myQrCodes.setSpan(boldSpannable, 0, myQrCodes.length, 0)
        myQrCode?.title = myQrCodes

        val publishOptions = SpannableString(publishOption.toString())
        publishOptions.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            publishOptions.length,
            0
        )
        publishOptions.setSpan(boldSpannable, 0, publishOptions.length, 0)
        publishOption?.title = publishOptions

        val boostMandates = SpannableString(boostMandate.toString())
        boostMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            boostMandates.length,
            0
        )
        boostMandates.setSpan(boldSpannable, 0, boostMandates.length, 0)
        boostMandate?.title = boostMandates

        val addRewardMandates = SpannableString(addReward.toString())
        addRewardMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            addRewardMandates.length,
            0
        )
        addRewardMandates.setSpan(boldSpannable, 0, addRewardMandates.length, 0)
        addReward?.title = addRewardMandates

        val editRewardMandates = SpannableString(EditReward.toString())
        editRewardMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_0089FF)),
            0,
            editRewardMandates.length,
            0
        )
        editRewardMandates.setSpan(boldSpannable, 0, editRewardMandates.length, 0)
        EditReward?.title = editRewardMandates

        val markeAsfounds =
            SpannableString(markeAsfound.toString())
        markeAsfounds.setSpan(
            ForegroundColorSpan(getColor(R.color.color_49CC19)),
            0,
            markeAsfounds.length,
            0
        )
        markeAsfounds.setSpan(boldSpannable, 0, markeAsfounds.length, 0)
        markeAsfound?.title = markeAsfounds

        val deleteMandates =
            SpannableString(deleteMandate.toString())
        deleteMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FF0000)),
            0,
            deleteMandates.length,
            0
        )
        deleteMandates.setSpan(boldSpannable, 0, deleteMandates.length, 0)
        deleteMandate?.title = deleteMandates

        val reportMandates =
            SpannableString(reportMandate.toString())
        reportMandates.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FF0000)),
            0,
            reportMandates.length,
            0
        )
        reportMandates.setSpan(boldSpannable, 0, reportMandates.length, 0)
        reportMandate?.title = reportMandates

        // Until both the mandate and the user are known, every item is hidden. After that, the
        // owner sees the management items and anyone else sees only the report item.
        if (mandateDetail != null && userDetail != null) {
            if (mandateDetail!!.user_id == userDetail!!.id) {
                teamMember?.isVisible = true
                // Publishing options are hidden in every branch.
                publishOption?.isVisible = false
                // The QR and mark-found items disappear once the status is exactly "Found".
                myQrCode?.isVisible = mandateDetail!!.mandate_status != "Found"
                if (mandateDetail != null) {
                    markeAsfound?.isVisible =
                        mandateDetail!!.mandate_status != "Found"
                    // Expiry is checked before the reward flag, so an expired mandate shows
                    // neither reward item, even if it has a reward.
                    if (mandateDetail!!.isExpired) {
                        addReward?.isVisible = false
                        EditReward?.isVisible = false
                    } else if (mandateDetail!!.is_reward) {
                        addReward?.isVisible = false
                        EditReward?.isVisible = true
                    } else {
                        addReward?.isVisible = true
                        EditReward?.isVisible = false
                    }
                }
                boostMandate?.isVisible = true

                deleteMandate?.isVisible = true
                reportMandate?.isVisible = false
            } else {
                myQrCode?.isVisible = false
                teamMember?.isVisible = false
                publishOption?.isVisible = false
                boostMandate?.isVisible = false
                addReward?.isVisible = false
                EditReward?.isVisible = false
                markeAsfound?.isVisible = false
                deleteMandate?.isVisible = false
                reportMandate?.isVisible = true
            }
        } else {
            myQrCode?.isVisible = false
            teamMember?.isVisible = false
            publishOption?.isVisible = false
            boostMandate?.isVisible = false
            addReward?.isVisible = false
            EditReward?.isVisible = false
            markeAsfound?.isVisible = false
            deleteMandate?.isVisible = false
            reportMandate?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_team_member -> {
                startActivity(
                    Intent(this, TeamMembersActivity::class.java).putExtra(
                        "mandate_id",
                        mandateId
                    )
                )
            }
            R.id.myQrcode -> {
                // Choosing the QR item fully expands the bottom sheet and removes tvBottomQr from
                // the layout.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                binding.tvBottomQr.visibility = View.GONE
            }
            R.id.menu_edit_mandate -> {
                // The mandate is stored before the editor starts, because only the edit and boost
                // flags travel in the intent.
                StorageUtil(this).setEditMandateData(mandateDetail)
                var intent = Intent()
                // The editor screen is chosen by the exact mandate_type string: "Object",
                // "Person", "Animal" or "Vehicle".
                when (mandateDetail!!.mandate_type) {
                    "Object" -> intent = Intent(this, NewMandateOneObjectActivity::class.java)
                    "Person" -> intent = Intent(this, NewMandateOnePeopleActivity::class.java)
                    "Animal" -> intent = Intent(this, NewMandateOneAnimalActivity::class.java)
                    "Vehicle" -> intent = Intent(this, NewMandateOneVehicleActivity::class.java)
                }
                intent.putExtra("is_edit", true)
                // An empty boost_duration means the mandate is not boosted.
                if (mandateDetail!!.boost_duration.isEmpty())
                    intent.putExtra("is_boost", false)
                else
                    intent.putExtra("is_boost", true)
                startActivity(intent)
            }
            R.id.menu_add_reward -> {
                val intent = Intent(this, NewMandateRewardActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_add", true)
                startActivity(intent)
            }
            R.id.menu_edit_reward -> {
                val intent = Intent(this, NewMandateRewardActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_edit", true)
                // The edit screen gets the amount through toInt(), while mark-found gets
                // reward_amount as it is.
                intent.putExtra("reward_amount", mandateDetail!!.reward_amount.toInt())
                startActivity(intent)
            }
            R.id.menu_mark_found -> {
                val intent = Intent(this, MarkFoundActivity::class.java)
                intent.putExtra("mandate_id", mandateId)
                intent.putExtra("is_reward", mandateDetail!!.is_reward)
                intent.putExtra("reward_amount", mandateDetail!!.reward_amount)
                startActivity(intent)
            }
            R.id.menu_delete_mandate -> {
                deleteMandateDialog()
            }
            R.id.menu_report_mandate -> {
                reportMandateDialog()
            }
        }
        return true
    }

    private fun urgentDescDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(resources.getText(R.string.seeing).toString())
        builder.setMessage(resources.getText(R.string.other_features).toString())
        builder.setNegativeButton(getString(R.string.text_to_close)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun deleteMandateDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeNeutral)
        builder.setTitle(resources.getText(R.string.renew_mndate).toString())
        // While the mandate is not yet found, the positive button offers mark-as-found as an
        // alternative to deleting. Once it is found, only the plain delete message is shown.
        if (mandateDetail!!.mandate_status != "Found") {
            builder.setMessage(resources.getText(R.string.remove_mandate_massage).toString())
            builder.setPositiveButton(
                resources.getText(R.string.marks_as_found).toString()
            ) { dialog, which ->
                dialog.dismiss()
                startActivity(
                    Intent(
                        this,
                        MarkFoundActivity::class.java
                    ).putExtra("mandate_id", mandateId)
                )
            }
        } else builder.setMessage(resources.getText(R.string.remove_massage).toString())
        // Deletion runs only from this button. Cancel just closes the dialog.
        builder.setNegativeButton(
            resources.getText(R.string.confirm_deletion).toString()
        ) { dialog, which ->
            dialog.dismiss()
            deleteMandate()
        }
        builder.setNeutralButton(getString(R.string.text_cancel)) { dialog, which ->
            dialog.dismiss()

        }
        builder.show()
    }

    private fun deleteMandate() {
        // The progress bar is shown before the request is sent.
        loadProgressBar()
        // Both fields are sent as multipart/form-data parts keyed by name: the mandate id as
        // decimal text, and this device's Android id.
        val hashMap = HashMap<String, RequestBody>()
        hashMap["mandate_id"] =
            mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        hashMap["device_id"] =
            Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.deleteMandate(hashMap)
    }

}

package com.lorvera.missing.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.models.userData.UserInfo
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MandateDetailActivity : AppCompatActivity() {

    private var qrcodePremeum=""

    var mandateDetail: Mandate? = null

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    lateinit var binding: ActivityMandateDetailBinding

    private var userDetail: UserInfo? = null

    private var madateUserId = 0

    // Sets the status, timer text, colours and booster visibility of the mandate shown on screen.
    fun checkBooster() {
        val storageUtil = StorageUtil(this@MandateDetailActivity)
        // Requires a stored user and a set mandateDetail; either being null throws here before any
        // view is touched.
        val userId = storageUtil.userData!!.id
        madateUserId = mandateDetail!!.user_id
        val currentDate = Calendar.getInstance()

        if (mandateDetail!!.mandate_status == "Found") {

            binding.llShare.visibility =  View.INVISIBLE
            binding.llButtons.visibility =  View.GONE

            val currentDate1: Date =
                Utility.changeDateFormatFive(mandateDetail!!.found_date_time)

            // Despite the name this holds whole seconds. Example: 90,000,000 ms elapsed gives
            // 90,000 s, 1,500 min, 25 h, 1 day, 0 months.
            val diffInMills = (currentDate.time.time - currentDate1.time) / 1000

            var minutes: Long = diffInMills / 60
            var hours: Long = minutes / 60
            var days: Long = hours / 24
            // Months are counted as 30 days and years as 12 such months, so 360 days already reads
            // as 1 year and 400 days gives 13 months, also 1 year.
            var month: Long = days / 30
            var year: Long = month / 12

            val textFound: String = if (mandateDetail!!.is_dead) {
                getString(R.string.found_since_dead)
            } else {
                getString(R.string.text_found_on)
            }
            var myDisappear: String = " " + textFound + " "

            // Largest non-zero unit wins. A date in the future makes every unit zero or negative
            // and falls through to the minutes branch.
            if (year > 0) {
                if (year < 2) {
                    myDisappear += year.toString() + " " + resources.getText(R.string.an)
                } else
                    myDisappear += year.toString() + " " + resources.getText(R.string.ans)

                binding.tvDisappearTime.text = myDisappear
            } else if (month > 0) {
                myDisappear += month.toString() + " " + resources.getText(R.string.mois)

                binding.tvDisappearTime.text = myDisappear
            } else if (days > 0) {
                if (days < 2) {
                    // The days branches rebuild the text without the leading space that the other
                    // branches keep.
                    myDisappear = textFound + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jour)
                } else {
                    myDisappear = textFound + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jours)
                }

                binding.tvDisappearTime.text = myDisappear
            } else if (hours > 1) {
                myDisappear += hours.toString() + " h"
                binding.tvDisappearTime.text = myDisappear
            } else {
                myDisappear += minutes.toString() + " " + resources.getText(R.string.min)
                binding.tvDisappearTime.text = myDisappear
            }

            binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_49CC19
                )
            )
            binding.ivMarker.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_marker_green
                )
            )

            // Later steps in the owner branch can make llExpired visible again, so the last
            // assignment decides.
            binding.llExpired.visibility = View.GONE

        } else {

            binding.llShare.visibility =  View.VISIBLE
            binding.llButtons.visibility =  View.VISIBLE

            val currentDate1: Date =
                Utility.changeDateFormatFive(mandateDetail!!.missing_date_time)

            val diffInMills = (currentDate.time.time - currentDate1.time) / 1000

            var minutes: Long = diffInMills / 60
            var hours: Long = minutes / 60
            var days: Long = hours / 24
            var month: Long = days / 30
            var year: Long = month / 12

            val textDisappear: String =  getString(R.string.text_disappeared_since)


            var myDisappear: String = " " + textDisappear + " "
            if (year > 0) {
                if (year < 2) {
                    myDisappear += year.toString() + " " + resources.getText(R.string.an)
                } else
                    myDisappear += year.toString() + " " + resources.getText(R.string.ans)

                binding.tvDisappearTime.text = myDisappear
            } else if (month > 0) {
                myDisappear += month.toString() + " " + resources.getText(R.string.mois)

                binding.tvDisappearTime.text = myDisappear
            } else if (days > 0) {
                if (days < 2) {
                    myDisappear = textDisappear + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jour)
                } else {
                    myDisappear = textDisappear + " "
                    myDisappear += days.toString() + " " + resources.getText(R.string.jours)
                }

                binding.tvDisappearTime.text = myDisappear
            } else if (hours > 1) {
                myDisappear += hours.toString() + " h"
                binding.tvDisappearTime.text = myDisappear
            } else {
                myDisappear += minutes.toString() + " " + resources.getText(R.string.min)
                binding.tvDisappearTime.text = myDisappear
            }

            binding.tvDisappearTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FF0000
                )
            )
            binding.ivMarker.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_marker_red
                )
            )
        }

        val endBoostDurationDate = mandateDetail!!.end_boost_duration



        println("lkjhdsjlhkfsfsjh   : " + currentDate.time + "  " + endBoostDurationDate + "  " + userDetail?.id + "  " + mandateDetail!!.user_id + " ")
        // Ownership here is judged from userDetail, while qrcodePremeum below compares against the
        // id from StorageUtil.
        if (userDetail != null && userDetail!!.id == mandateDetail!!.user_id) {

            var dateV =  Utility.changeDateFormatFive(mandateDetail!!.end_boost_duration)
            var dateStart =  Utility.changeDateFormatFive(mandateDetail!!.created)
            var dateDebut : Date = Date()
            when (mandateDetail!!.boost_duration) {

                "24 Hours" -> {
                    //activator 1 day
                    val calendarDebut = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendarDebut.time = dateStart
                    // Adding in a UTC calendar makes 24 hours always 24 real hours, with no
                    // daylight-saving shift.
                    calendarDebut.add(Calendar.HOUR_OF_DAY, 24)
                    dateDebut = calendarDebut.time
                }
                "72 Hours" -> {
                    //activator 3 days=72 hours
                    val calendarDebut = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendarDebut.time = dateStart
                    calendarDebut.add(Calendar.HOUR_OF_DAY, 72)
                    dateDebut = calendarDebut.time
                }
                "1 week" -> {
                    //activator 1 week=168 hours
                    val calendarDebut = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendarDebut.time = dateStart
                    calendarDebut.add(Calendar.HOUR_OF_DAY, 168)
                    dateDebut = calendarDebut.time
                }
            }

            // Expiry is measured against end_boost_duration, not against the computed dateDebut.
            if (currentDate.time.after(dateV)) {
                binding.llExpired.visibility = View.VISIBLE
                binding.cvBooster.visibility = View.GONE
                binding.cvMandateExpired.visibility = View.VISIBLE
                // Marks the shared Mandate object itself, so anything else holding it sees it as
                // expired.
                mandateDetail!!.isExpired = true
                qrcodePremeum = ""

                // Each call replaces the previous tvSee listener; every branch installs the same
                // behaviour.
                binding.tvSee.setOnClickListener { v: View? ->

                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    binding.tvBottomQr.visibility = View.GONE
                }


            } else {



                // With no boost chosen, the booster offer is shown instead of the expired card.
                if (mandateDetail!!.boost_duration.isEmpty() || mandateDetail!!.boost_duration =="") {
                    binding.llExpired.visibility = View.VISIBLE
                    binding.cvBooster.visibility = View.VISIBLE
                    binding.cvMandateExpired.visibility = View.GONE
                    qrcodePremeum = ""

                    binding.tvSee.setOnClickListener { v: View? ->

                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                        binding.tvBottomQr.visibility = View.GONE
                    }

                }

            }

            val strDate = mandateDetail!!.boost_duration
            println("fkhjsdfjsdkjfshkjj   : " + currentDate.time + "  " + dateV + "  "+strDate)

            // Runs after the expiry check, so a mandate with any boost_duration ends with
            // llExpired hidden and qrcodePremeum possibly "1", even when it was just marked
            // expired.
            if (mandateDetail!!.boost_duration != "" && mandateDetail!!.boost_duration.isNotEmpty()){
                val strDate = mandateDetail!!.boost_duration
                println("proire cndfxcxx   : " + currentDate.time + "  " + dateV + "  "+strDate)
                // "1" only when the mandate belongs to the user stored on the device; every other
                // case leaves it empty.
                qrcodePremeum = if (mandateDetail!!.user_id == userId) {
                    "1"
                } else {
                    ""
                }


                binding.tvSee.setOnClickListener { v: View? ->

                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    binding.tvBottomQr.visibility = View.GONE
                }


                binding.llExpired.visibility = View.GONE
            }else{
                qrcodePremeum = ""


                binding.tvSee.setOnClickListener { v: View? ->

                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    binding.tvBottomQr.visibility = View.GONE
                }

            }

        } else {

            // For viewers other than the owner, userId and user_id differ, so qrcodePremeum stays
            // empty.
            qrcodePremeum = if (mandateDetail!!.user_id == userId) {
                "1"
            } else {
                ""
            }



            binding.tvSee.setOnClickListener { v: View? ->

                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                binding.tvBottomQr.visibility = View.GONE
            }


            binding.llExpired.visibility = View.GONE


        }

    }
}

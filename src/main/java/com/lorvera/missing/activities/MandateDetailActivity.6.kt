package com.lorvera.missing.activities

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Utility
import java.util.Calendar

class MandateDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityMandateDetailBinding
    private var destance = 0

    var mandateDetail: Mandate? = null

    /**
     * Sets the text, visibility and click action of tvAddUser from the stored user's role:
     * ambassador, volunteer or neither, then mandate owner or not. Requires mandateDetail and the
     * stored userData to be set, since both are force-unwrapped.
     */
    private fun checkVolunteer() {
        main()

        val data = StorageUtil(this).userData!!.profile_pic
        val is_volunteer = StorageUtil(this).userData!!.is_volunteer()
        val is_ambassadors = StorageUtil(this).userData!!.is_ambassadors()
        val id = StorageUtil(this).userData!!.id
        println(
            "printdataaaa  : " + id + "  " + is_volunteer + "  " +
                    mandateDetail!!.user_id + "     " + data
        )

        val dStart = Calendar.getInstance().time
        // dEnd comes from end_boost_duration. It is compared with the current time below to decide
        // whether the distance limits apply.
        val dEnd = Utility.changeDateFormatFive(mandateDetail!!.end_boost_duration)

        // Ambassadors only get the already-volunteer check. The "Found" status and distance rules
        // are not applied to them.
        if (is_ambassadors) {
            if (mandateDetail!!.is_mandate_volunteer()) {
                binding.tvAddUser.visibility = View.GONE
            } else {
                binding.tvAddUser.visibility = View.VISIBLE
            }
            binding.tvBlank.text = resources.getText(R.string.join_mandate_volunteer).toString()
            binding.tvButtonText.text = resources.getText(R.string.join_now).toString()

            binding.tvAddUser.setOnClickListener {
                // An empty profile_pic shows the profile-picture dialog instead of sending the
                // volunteer request. The check runs on each click, using the value read when this
                // method ran.
                if (data.length > 0) {
                    requestAsVolunteer()
                } else {
                    ProfilePicNotAddVolunteerDialog()
                }
            }
        } else {
            if (is_volunteer) {
                // Strips thousands separators and spaces so the value can be parsed, e.g. "1,250"
                // becomes "1250". A value that still isn't an integer throws from toInt() inside
                // the try below, and the empty catch leaves the button's visibility as it was.
                val distance = mandateDetail!!.distance
                    .replace(",", "").replace(" ", "")

                // The mandate's owner is offered adding a volunteer instead of joining. The
                // mandate id is passed as "mandateId" to AddVolunteerActivity.
                if (id == mandateDetail!!.user_id) {
                    binding.tvBlank.text = resources.getText(R.string.no_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.add_user).toString()

                    binding.tvAddUser.setOnClickListener {
                        startActivity(
                            Intent(this, AddVolunteerActivity::class.java).putExtra(
                                "mandateId",
                                mandateDetail!!.id
                            )
                        )
                    }

                    // A mandate with status "Found" hides the button, whatever its volunteer
                    // state.
                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {

                        if (mandateDetail!!.is_mandate_volunteer()) {
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            binding.tvAddUser.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {
                        try {

                            // Once the boost has ended, volunteers outside the mandate's visible area can't join
                            if (dStart.after(dEnd)) {
                                // The limits are 10 for Local, 150 for Regional and 500 for
                                // National; a distance at or above the limit hides the button. Any
                                // other visiable_area value leaves visibility unchanged. While the
                                // boost is still running, no distance check is made.
                                when (mandateDetail!!.visiable_area) {
                                    "Local" -> {
                                        if (distance.toInt() >= 10) {
                                            binding.tvBlank.text = resources.getText(R.string.volunteer_Search_area).toString()
                                            binding.tvAddUser.visibility = View.GONE
                                        } else {
                                            if (mandateDetail!!.is_mandate_volunteer()) {
                                                binding.tvAddUser.visibility = View.GONE
                                            } else {
                                                binding.tvAddUser.visibility = View.VISIBLE
                                            }
                                        }
                                    }

                                    "Regional" -> {
                                        if (distance.toInt() >= 150) {
                                            binding.tvBlank.text = resources.getText(R.string.volunteer_Search_area).toString()
                                            binding.tvAddUser.visibility = View.GONE
                                        } else {
                                            if (mandateDetail!!.is_mandate_volunteer()) {
                                                binding.tvAddUser.visibility = View.GONE
                                            } else {
                                                binding.tvAddUser.visibility = View.VISIBLE
                                            }
                                        }
                                    }

                                    "National" -> {
                                        if (distance.toInt() >= 500) {
                                            binding.tvBlank.text = resources.getText(R.string.volunteer_Search_area).toString()
                                            binding.tvAddUser.visibility = View.GONE
                                        } else {
                                            if (mandateDetail!!.is_mandate_volunteer()) {
                                                binding.tvAddUser.visibility = View.GONE
                                            } else {
                                                binding.tvAddUser.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    println("sdkfhsdlkj  $destance     $distance $ ")
                    // These texts and the join listener are set whatever visibility was chosen
                    // above. A hidden button keeps a listener but cannot be tapped.
                    binding.tvBlank.text =
                        resources.getText(R.string.join_mandate_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.join_now).toString()

                    binding.tvAddUser.setOnClickListener {
                        if (data.length > 0) {
                            requestAsVolunteer()
                        } else {

                            ProfilePicNotAddVolunteerDialog()
                        }
                    }

                }
            } else {

                if (id == mandateDetail!!.user_id) {
                    binding.tvBlank.text = resources.getText(R.string.no_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.add_user).toString()

                    binding.tvAddUser.setOnClickListener {
                        startActivity(
                            Intent(this, AddVolunteerActivity::class.java).putExtra(
                                "mandateId",
                                mandateDetail!!.id
                            )
                        )
                    }

                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {

                        if (mandateDetail!!.is_mandate_volunteer()) {
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            binding.tvAddUser.visibility = View.VISIBLE
                        }
                    }
                } else {

                    if (mandateDetail!!.mandate_status == "Found") {
                        binding.tvAddUser.visibility = View.GONE
                    } else {

                        if (mandateDetail!!.is_mandate_volunteer()) {
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            binding.tvAddUser.visibility = View.VISIBLE
                        }
                    }

                    // Users who are neither volunteer nor owner are pointed to
                    // ParticipateActivity. The button's visibility still follows the Found and
                    // already-volunteer rules above.
                    binding.tvBlank.text = resources.getText(R.string.access_volunteer).toString()
                    binding.tvButtonText.text = resources.getText(R.string.learn_more).toString()
                    binding.ivBlankImage.setImageDrawable(resources.getDrawable(R.drawable.see_view))
                    binding.tvAddUser.setOnClickListener {
                        startActivity(Intent(this, ParticipateActivity::class.java))
                    }
                }

            }
        }
    }

}

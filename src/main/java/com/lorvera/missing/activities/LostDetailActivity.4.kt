package com.lorvera.missing.activities

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil

class LostDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityLostDetailBinding
    var mandateDetail: Mandate? = null
    /**
     * Sets the empty-state text, button label, click target and visibility of tvAddUser from the
     * stored user's role and this mandate. Requires binding and mandateDetail to be set first.
     * Each userData!! throws if no user is stored.
     */
    private fun checkVolunteer() {

        val isVolunteer = StorageUtil(this@LostDetailActivity).userData!!.is_volunteer
        val isAmbassadors = StorageUtil(this@LostDetailActivity).userData!!.is_ambassadors
        val id = StorageUtil(this@LostDetailActivity).userData!!.id
        println("printdataaaa  : $id  $isVolunteer  ${mandateDetail!!.user_id.toString()}")
        // Ambassador is checked first, so a user who is both ambassador and volunteer always takes
        // this branch.
        if (isAmbassadors) {
            // Once the mandate already has a volunteer, the join button is hidden.
            if (mandateDetail!!.is_mandate_volunteer) {
                binding.tvAddUser.visibility = View.GONE
            } else {
                binding.tvAddUser.visibility = View.VISIBLE
            }
            binding.tvBlank.text =
                this@LostDetailActivity.resources.getText(R.string.join_mandate_volunteer).toString()
            binding.tvButtonText.text =
                this@LostDetailActivity.resources.getText(R.string.join_now).toString()
            binding.tvAddUser.setOnClickListener {
                requestAsVolunteer()
            }

        } else if (isVolunteer) {
            // The mandate's owner gets "add user" instead, which passes this mandate's id as
            // "mandateId".
            if (id == mandateDetail!!.user_id) {
                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.no_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.add_user).toString()
                binding.tvAddUser.setOnClickListener {
                    val intent = Intent(this@LostDetailActivity, AddVolunteerActivity::class.java)
                    startActivity(intent.putExtra("mandateId", this.mandateDetail!!.id))
                }
                if (mandateDetail!!.is_mandate_volunteer) {
                    binding.tvAddUser.visibility = View.GONE
                } else {
                    binding.tvAddUser.visibility = View.VISIBLE
                }
            } else {
                mandateDetail!!.radius
                val distance =
                    mandateDetail!!.distance.replace(",", "").replace(" ", "")
                val range = mandateDetail!!.visiable_area
                // Hide the join button when the user is outside the mandate's search area
                when (range) {
                    "National" -> {
                        // The cut-offs are 500 for National, 150 for Regional and 10 for Local,
                        // compared with >=, so a distance exactly at the limit hides the button.
                        // Any other visiable_area value leaves visibility as it was.
                        if (distance.toInt() >= 500) {
                            binding.tvBlank.text =
                                this@LostDetailActivity.resources.getText(R.string.volunteer_Search_area)
                                    .toString()
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            if (mandateDetail!!.is_mandate_volunteer) {
                                binding.tvAddUser.visibility = View.GONE
                            } else {
                                binding.tvAddUser.visibility = View.VISIBLE
                            }
                        }
                    }
                    "Regional" -> {
                        if (distance.toInt() >= 150) {
                            binding.tvBlank.text =
                                this@LostDetailActivity.resources.getText(R.string.volunteer_Search_area)
                                    .toString()
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            if (mandateDetail!!.is_mandate_volunteer) {
                                binding.tvAddUser.visibility = View.GONE
                            } else {
                                binding.tvAddUser.visibility = View.VISIBLE
                            }
                        }
                    }
                    "Local" -> {
                        if (distance.toInt() >= 10) {
                            binding.tvBlank.text =
                                this@LostDetailActivity.resources.getText(R.string.volunteer_Search_area)
                                    .toString()
                            binding.tvAddUser.visibility = View.GONE
                        } else {
                            if (mandateDetail!!.is_mandate_volunteer) {
                                binding.tvAddUser.visibility = View.GONE
                            } else {
                                binding.tvAddUser.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.join_mandate_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.join_now).toString()
                binding.tvAddUser.setOnClickListener {
                    requestAsVolunteer()
                }

            }

        } else {
            // Users with neither role who own the mandate get the same add-user flow as a
            // volunteer owner.
            if (id == mandateDetail!!.user_id) {
                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.no_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.add_user).toString()
                binding.tvAddUser.setOnClickListener {
                    val intent = Intent(this@LostDetailActivity, AddVolunteerActivity::class.java)
                    startActivity(intent.putExtra("mandateId", this.mandateDetail!!.id))
                }
                if (mandateDetail!!.is_mandate_volunteer) {
                    binding.tvAddUser.visibility = View.GONE
                } else {
                    binding.tvAddUser.visibility = View.VISIBLE
                }
            } else {
                // Everyone else is pointed to ParticipateActivity to learn how to take part, with
                // its own text and image.
                if (mandateDetail!!.is_mandate_volunteer) {
                    binding.tvAddUser.visibility = View.GONE
                } else {
                    binding.tvAddUser.visibility = View.VISIBLE
                }
                binding.tvBlank.text =
                    this@LostDetailActivity.resources.getText(R.string.access_volunteer).toString()
                binding.tvButtonText.text =
                    this@LostDetailActivity.resources.getText(R.string.learn_more).toString()
                binding.ivBlankImage.setImageDrawable(this@LostDetailActivity.resources.getDrawable(
                    R.drawable.see_view))
                binding.tvAddUser.setOnClickListener {
                    startActivity(Intent(this@LostDetailActivity, ParticipateActivity::class.java))
                }

            }

        }


    }

}

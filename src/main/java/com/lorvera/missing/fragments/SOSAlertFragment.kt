package com.lorvera.missing.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.databinding.FragmentSOSAlertBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.ImageLoadInView
import javax.inject.Inject

/**
 * The SOS tab of MainActivity: two pages, MOIFragment (my own alert) and PROCHESFragment (the
 * alerts of the relatives I am a contact for), shown one at a time in fragment_container. Both
 * pages cast their activity to MainActivity, which stays their host as child fragments.
 */
class SOSAlertFragment : Fragment() {
    private lateinit var binding: FragmentSOSAlertBinding
    @Inject
    lateinit var imageLoadInViewFactory: ImageLoadInViewFactory
    private lateinit var imageLoadInView: ImageLoadInView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_s_o_s_alert, container, false)
        ((activity as MainActivity).application as MissingApplication).applicationComponent.inject(this)
        imageLoadInView = imageLoadInViewFactory.create(requireContext())

        // MainActivity's "key=sos" launch opens this tab without checking the token, so a guest
        // is sent to the login here and no page is shown.
        if (StorageUtil(requireContext()).accessToken == null) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return binding.root
        }
        StorageUtil(requireContext()).getUserData()?.let {
            setUserImage(it.gender, it.profile_thumb_pic)
        }
        binding.ivUser.setOnClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
        }
        binding.moi.setOnClickListener { selectPage(0) }
        binding.proches.setOnClickListener { selectPage(1) }

        // A paid relative's subscription ("other_pay" push) opens on the relatives page.
        val otherPay = activity?.intent?.getStringExtra("other_pay")
        selectPage(if (otherPay.isNullOrEmpty()) 0 else 1)
        return binding.root
    }

    /**
     * Each selection shows a new page: MOIFragment registers its permission launcher when it is
     * constructed, and a launcher is not registered again when a removed instance is added back.
     */
    private fun selectPage(page: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, if (page == 0) MOIFragment() else PROCHESFragment())
            .commit()
        val selected = if (page == 0) binding.moi else binding.proches
        val unselected = if (page == 0) binding.proches else binding.moi
        selected.setBackgroundResource(R.drawable.tab_background_selected_red)
        selected.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        unselected.setBackgroundResource(R.drawable.tab_background_unselected)
        unselected.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ADADAD))
    }

    private fun setUserImage(gender: String, url: String?) {
        if (gender == "Female")
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_female_placeholder)!!
            )
        else
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_male_placeholder)!!
            )
    }
}

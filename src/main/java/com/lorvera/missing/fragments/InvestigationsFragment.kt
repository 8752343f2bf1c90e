/*
 * Shows the signed-in user's investigations as a list and opens a detail screen for a tapped
 * entry. onCreate builds the adapter over one shared mutable list, and onCreateView injects
 * dependencies, builds the view model and observes its data, which replaces that list in place.
 * onResume shows the host's progress bar and calls the view model, and both observers dismiss that
 * bar. An error whose JSON holds "active" set to false logs the user out and restarts at login.
 * The host activity must be MainActivity, since every host call casts to it.
 */
package com.lorvera.missing.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.activities.LostDetailActivity
import com.lorvera.missing.activities.MainActivity
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.activities.SettingsActivity
import com.lorvera.missing.adapters.MandateAdapter
import com.lorvera.missing.databinding.FragmentInvestigationsBinding
import com.lorvera.missing.di.ImageLoadInViewFactory
import com.lorvera.missing.models.mandateData.Mandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.ImageLoadInView
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.MandateListViewModel
import com.lorvera.missing.viewmodels.MandateListViewModelFactory

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * The view model and image loader are created in onCreateView, so onResume depends on that step
 * having run first.
 */
class InvestigationsFragment : Fragment() {
    private lateinit var binding: FragmentInvestigationsBinding
    private lateinit var viewModel: MandateListViewModel
    @Inject
    lateinit var imageLoadInViewFactory: ImageLoadInViewFactory
    private lateinit var imageLoadInView: ImageLoadInView
    @Inject
    lateinit var viewModelFactory: MandateListViewModelFactory
    /**
     * The adapter holds this same list instance, so changes to it must be followed by an adapter
     * notification.
     */
    private val mandateList: MutableList<Mandate> = mutableListOf()
    private lateinit var mandateAdapter: MandateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here because onCreate runs before onCreateView, which attaches it
        // to the RecyclerView.
        mandateAdapter=MandateAdapter(requireContext(),mandateList,object :MandateAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Only an entry_type of exactly "Mandate" opens MandateDetailActivity; every other
                // value opens LostDetailActivity with the same extra key.
                if (mandateList[position].entry_type=="Mandate") {
                    val intent =
                        Intent(this@InvestigationsFragment.context, MandateDetailActivity::class.java)
                    intent.putExtra("mandate_id", mandateList[position].id)
                    this@InvestigationsFragment.startActivity(intent)
                }
                else {
                    val intent =
                        Intent(this@InvestigationsFragment.context, LostDetailActivity::class.java)
                    intent.putExtra("mandate_id", mandateList[position].id)
                    this@InvestigationsFragment.startActivity(intent)
                }

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_investigations, container, false)
        val application = (activity as MainActivity).application as MissingApplication
        // Injection must happen before the next line, because viewModelFactory and
        // imageLoadInViewFactory are only set by this call.
        application.applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MandateListViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never receives duplicate callbacks.
        viewModel.myInvestigationData.observe(viewLifecycleOwner, {
            (activity as MainActivity).dismissProgressBar()
            // Clearing first makes each emission replace the list rather than append to it.
            mandateList.clear()
            mandateList.addAll(it.data.my_invesigations)
            mandateAdapter.notifyDataSetChanged()
            // An empty result hides the RecyclerView and shows the empty-state layout instead.
            if (mandateList.isEmpty()) {
                binding.llEmptyInvestigations.visibility = View.VISIBLE
                binding.rvMandates.visibility = View.GONE
            } else {
                binding.llEmptyInvestigations.visibility = View.GONE
                binding.rvMandates.visibility = View.VISIBLE
            }
        })
        viewModel.errorData.observe(viewLifecycleOwner, {
            (activity as MainActivity).dismissProgressBar()
            val errorString = it.string()
            // An error body that is not a JSON object is treated as an empty object.
            val errorJSON = try {
                JSONObject(errorString)
            } catch (e: JSONException) {
                JSONObject()
            }
            // A missing "active" key or a true value only dismisses the progress bar; only an
            // explicit false forces logout.
            if (errorJSON.has("active")) {
                if (!errorJSON.getBoolean("active")) {
                    StorageUtil(requireContext()).logoutUser()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    // finishAffinity closes every activity in the task, so pressing back after
                    // logout cannot return to this screen.
                    requireActivity().finishAffinity()
                }
            }
        })
        imageLoadInView = createImageLoader()
        binding.rvMandates.layoutManager = LinearLayoutManager(context)
        binding.rvMandates.adapter = mandateAdapter
        binding.ivUser.setOnClickListener {
            // With no stored access token, the avatar opens login; otherwise it opens settings.
            if (StorageUtil(requireContext()).accessToken == null)
                (activity as MainActivity).startActivity(
                    Intent(
                        context,
                        LoginActivity::class.java
                    )
                )
            else
                startActivity(Intent(context, SettingsActivity::class.java))
        }
        (activity as MainActivity).getUnreadNotificationCount()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // When offline, only the alert appears; no request is made and the progress bar is never
        // shown.
        if (NetworkAlertUtility.isInternetConnection(context)) {
            (activity as MainActivity).loadProgressBar()
            viewModel.getMyExplorations()
        } else
            NetworkAlertUtility.showNetworkFailureAlert(context)
        // The avatar is refreshed on every resume, so changes made in settings appear when the
        // user returns.
        val userData = StorageUtil(requireContext()).userData
        if (userData != null) {
            setUserImage(userData.gender, userData.profile_thumb_pic)
        }
    }

    private fun createImageLoader(): ImageLoadInView {
        return imageLoadInViewFactory.create(requireContext())
    }

    private fun setUserImage(gender: String, url: String?) {
        // The check is case-sensitive, so any other gender value, including "female", gets the
        // male placeholder.
        if (gender == "Female")
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_user_female_placeholder
                )!!
            )
        else
            imageLoadInView.loadUserImageUrl(
                binding.ivUser,
                url,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_male_placeholder)!!
            )
    }
}

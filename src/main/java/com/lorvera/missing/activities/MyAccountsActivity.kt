/*
 * Shows the user's bank accounts and payment history, fetched through AccountViewModel, and lets
 * them set an account as default or delete it. onCreate wires two adapters to shared lists,
 * injects the factory and observes four LiveData streams. onResume starts the fetch, and each
 * response closes the progress dialog before it either refills the lists or fetches again. A menu
 * action first stores the chosen account id in selectedAccountId, and the set-default and delete
 * requests then read it back.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AccountListAdapter
import com.lorvera.missing.adapters.PaymentListAdapter
import com.lorvera.missing.databinding.ActivityMyAccountsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.accountData.BankAccount
import com.lorvera.missing.models.accountData.PaymentData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AccountViewModel
import com.lorvera.missing.viewmodels.AccountViewModelFactory

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class MyAccountsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyAccountsBinding
    private var progressDialog: Dialog? = null
    private lateinit var accountAdapter: AccountListAdapter
    private lateinit var paymentAdapter: PaymentListAdapter
    /**
     * Both lists are the very objects handed to the adapters, so they are cleared and refilled in
     * place, never reassigned; the adapters only see changes after notifyDataSetChanged.
     */
    private var accountList: MutableList<BankAccount> = mutableListOf()
    private var paymentList: MutableList<PaymentData> = mutableListOf()
    private lateinit var viewModel: AccountViewModel
    @Inject
    lateinit var viewModelFactory: AccountViewModelFactory
    /**
     * Set from the overflow menu just before setDefaultAccount or showDeleteAccountDialog runs;
     * the delete dialog's cancel button resets it to empty.
     */
    private var selectedAccountId = ""
    /**
     * Only the account-list observer writes this, and only ever to true; it decides whether the
     * add buttons open NewAccountActivity or BeneficiaryInformationActivity.
     */
    private var stripeAccountStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_accounts)


        // setting data in adapter
        accountAdapter = AccountListAdapter(this, accountList, object : AccountListAdapter.OnItemClick {
            override fun onItemSelected(position: Int) {
                // no code here
            }

            override fun onMenuClicked(position: Int, view: View) {
                showOverflowMenu(view, position)
            }
        })
        binding.rvMyAccounts.layoutManager = LinearLayoutManager(this)
        binding.rvMyAccounts.adapter = accountAdapter

        paymentAdapter = PaymentListAdapter(this, paymentList, object : PaymentListAdapter.OnItemClick {
            override fun onItemSelected(position: Int) {
                // no code here
            }

            override fun onMenuClicked(position: Int, view: View) {
                // no code here
            }
        })
        binding.rvMyPayments.layoutManager = LinearLayoutManager(this)
        binding.rvMyPayments.adapter = paymentAdapter

        // inject dependencies
        (application as MissingApplication).applicationComponent.inject(this)

        // The factory must already be injected by the call just above, since reading the lateinit
        // viewModelFactory before that throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]
        // Clearing both lists first makes a re-fetch replace the data rather than append to it.
        viewModel.accountListData.observe(this, {
            dismissProgressBar()
            accountList.clear()
            paymentList.clear()

            // Bank accounts are copied only when stripe_account_status is true, while payments are
            // always copied; with status false and 3 payments, the accounts section stays hidden
            // and the payment section shows 3 rows.
            if (it.data.stripe_account_status) {
                stripeAccountStatus = true
                accountList.addAll(it.data.Stripe.BankAccounts)
                accountAdapter.notifyDataSetChanged()
            }

            paymentList.addAll(it.data.Payments)
            paymentAdapter.notifyDataSetChanged()

            // Runs after both lists are final, so section visibility matches this response.
            setVisibility()

        })

        // After a successful set-default the list is fetched again, not patched locally, so the
        // default flag shown comes from the server.
        viewModel.defaultAccountData.observe(this, {
            dismissProgressBar()
            getAccountList()
        })

        // A successful delete likewise triggers a full re-fetch to drop the removed account.
        viewModel.deleteAccountData.observe(this, {
            dismissProgressBar()
            getAccountList()
        })

        // The error body is parsed as JSON, and a body that does not parse is dropped silently
        // once the progress dialog is closed. "active": false logs the user out, while any other
        // case shows the server's "message".
        viewModel.errorData.observe(this, {
            dismissProgressBar()
            // showing error message to user

            val result = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            if (result.has("active")) {
                if (!result.getBoolean("active")) {
                    // clearing data from local
                    StorageUtil(this).logoutUser()

                    // moving user to login screen
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    // finishAffinity also closes the activities below this one in the task, so
                    // back from the login screen cannot return to signed-in screens.
                    finishAffinity()
                } else {
                    CustomToastNotification(this, result.getString("message"))
                }
            } else {
                CustomToastNotification(this, result.getString("message"))
            }
        })

        // back press
        binding.ivBack.setOnClickListener {
            finish()
        }

        // clicked on add account button
        binding.ivAddAccount.setOnClickListener {
            // With a Stripe account the user goes straight to adding a bank account, prefilled
            // with the stored first and last name; otherwise beneficiary details are collected
            // first.
            if (stripeAccountStatus) {
                // user can add account
                val intent = Intent(this, NewAccountActivity::class.java)

                // Requires stored user data; the !! throws if getUserData returns null.
                val userData = StorageUtil(this).getUserData()!!

                intent.putExtra("first_name", userData.first_name)
                intent.putExtra("last_name", userData.last_name)

                startActivity(intent)
            } else {
                // first user should add beneficiary information and then
                // add bank account details
                val intent = Intent(this, BeneficiaryInformationActivity::class.java)
                startActivity(intent)
            }
        }

        // clicked on add account button
        binding.llAddAccount.setOnClickListener {
            // Same branching as the ivAddAccount handler, so both add controls behave alike.
            if (stripeAccountStatus) {
                val intent = Intent(this, NewAccountActivity::class.java)

                val userData = StorageUtil(this).getUserData()!!

                intent.putExtra("first_name", userData.first_name)
                intent.putExtra("last_name", userData.last_name)

                startActivity(intent)
            } else {
                val intent = Intent(this, BeneficiaryInformationActivity::class.java)
                startActivity(intent)
            }
        }
    }

    // when activity gets visible again
    override fun onResume() {
        super.onResume()
        // Because onResume also follows onCreate, this is the first load too, and returning from
        // the add-account screens refreshes the lists.
        getAccountList()
    }

    override fun onDestroy() {
        // Closes any showing progress dialog while the activity's window still exists.
        dismissProgressBar()
        super.onDestroy()
    }

    // method to get accounts list from server
    private fun getAccountList() {
        // Offline, only the alert is shown: no progress dialog and no request.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            viewModel.getAccountList()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    // method to set visibility
    private fun setVisibility() {
        // Three states: both lists empty shows only the empty view; otherwise each section header
        // and list is shown or hidden by its own list.
        if (accountList.isEmpty() && paymentList.isEmpty()) {
            binding.nsvList.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.nsvList.visibility = View.VISIBLE
            binding.llEmpty.visibility = View.GONE

            if (accountList.isEmpty()) {
                binding.tvAddedAccounts.visibility = View.GONE
                binding.rvMyAccounts.visibility = View.GONE
            } else {
                binding.tvAddedAccounts.visibility = View.VISIBLE
                binding.rvMyAccounts.visibility = View.VISIBLE
            }

            if (paymentList.isEmpty()) {
                binding.tvPaymentHistory.visibility = View.GONE
                binding.rvMyPayments.visibility = View.GONE
            } else {
                binding.tvPaymentHistory.visibility = View.VISIBLE
                binding.rvMyPayments.visibility = View.VISIBLE
            }
        }
    }

    // show overflow menu
    private fun showOverflowMenu(view: View, position: Int) {
        //Creating the instance of PopupMenu
        val popup = PopupMenu(ContextThemeWrapper(this, R.style.Theme_Missing), view)
        //Inflating the Popup using xml file
        popup.menuInflater.inflate(R.menu.menu_accounts_list, popup.menu)

        // change menu style
        val setDefault: MenuItem = popup.menu.findItem(R.id.setAsDefault)
        // Both items are looked up by id from menu_accounts_list and then retitled with coloured,
        // whole-length spans.
        val deleteAccount: MenuItem = popup.menu.findItem(R.id.deleteAccount)

        // get updated font
        val font = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        try {
            val spanString = SpannableString(setDefault.toString())
            spanString.setSpan(ForegroundColorSpan(getColor(R.color.color_4A90E2)), 0, spanString.length, 0)
            spanString.setSpan(font, 0, spanString.length, 0)

            setDefault.title = spanString

            val spanStringOne = SpannableString(deleteAccount.toString())
            spanStringOne.setSpan(ForegroundColorSpan(getColor(R.color.color_D0021B)), 0, spanStringOne.length, 0)
            spanStringOne.setSpan(font, 0, spanStringOne.length, 0)

            deleteAccount.title = spanStringOne

            popup.show()
        } catch (ignored: Exception) {
        }

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                // The position captured when the menu opened indexes accountList at click time to
                // get the id.
                R.id.setAsDefault -> {
                    // set default method
                    selectedAccountId = accountList[position].id
                    setDefaultAccount()
                }
                R.id.deleteAccount -> {
                    // delete method
                    selectedAccountId = accountList[position].id
                    showDeleteAccountDialog()
                }
            }

            // Returns false for every item; the chosen action has already run by this point.
            false
        }
    }

    // method to set bank account as default
    private fun setDefaultAccount() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            // create params
            val params: HashMap<String, RequestBody> = HashMap()
            // The id goes as a multipart/form-data text part under the key "account_id".
            params["account_id"] = selectedAccountId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.setDefaultAccount(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    // method to confirm removal of bank account
    private fun showDeleteAccountDialog() {
        // Not cancelable, so only the two buttons close it, and the negative one clears the
        // selection.
        val alertDialog: AlertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
        alertDialog.setTitle(getString(R.string.text_delete_account))
        alertDialog.setMessage(getString(R.string.text_delete_account_message))
        alertDialog.setCancelable(false)
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.menu_delete_my_account)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // Deletion starts only after the dialog is dismissed, using the id stored from the
            // menu.
            deleteAccount()
        }

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.text_cancel)) { dialog: DialogInterface, which: Int ->
            selectedAccountId = ""
            dialog.dismiss()
        }

        // show must come before getButton, because the dialog's buttons exist only after it is
        // shown.
        alertDialog.show()

        val positive: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negative: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // One LayoutParams object with weight 10 is given to both buttons so they split the row
        // equally; the cast expects the button bar to be a LinearLayout.
        val layoutParams = positive.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f

        positive.layoutParams = layoutParams
        negative.layoutParams = layoutParams
    }

    // delete account method
    private fun deleteAccount() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            // create params
            val params: HashMap<String, RequestBody> = HashMap()
            // Same request shape as setDefaultAccount, sent to a different view-model call.
            params["account_id"] = selectedAccountId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.deleteAccount(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    //
    // method to show progress bar on surface
    //
    private fun loadProgressBar() {
        // The dialog is built lazily and kept while showing; dismissProgressBar sets it to null,
        // so the next load builds a fresh one.
        if (progressDialog == null) {
            val progressBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)

            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // fillAfter false means the loader does not keep the final rotation when the animation
            // ends.
            animation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this)
            // No dimming and a transparent background, so only the rotating loader is visible over
            // the screen.
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(progressBinding.root)
        }

        // Guards against showing the same dialog twice when a second request starts before the
        // first response arrives.
        if (!progressDialog!!.isShowing)
            progressDialog?.show()
    }

    //
    // method to dismiss progress bar
    //
    private fun dismissProgressBar() {
        // The reference is cleared only when the dialog is showing, so a built dialog that is not
        // showing is kept for reuse.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }
}

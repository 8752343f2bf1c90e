/*
 * Shows the user's saved cards in a list and lets them make one the default or delete one through
 * a popup menu on each row. onResume and every successful default or delete reply call
 * getCardList, which shows a blocking progress dialog and asks CardViewModel for the list. The
 * list observer then refills the shared cardList and switches between the RecyclerView and the
 * empty view. The menu stores the tapped card's id in selectedCardId, and setDefaultCard or
 * deleteCard then sends it as a multipart "card_id" part. Error bodies are parsed as JSON: an
 * "active" value of false logs the user out and opens LoginActivity, and any other error is shown
 * as a toast with its "message".
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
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
import com.lorvera.missing.adapters.CardListAdapter
import com.lorvera.missing.databinding.ActivityMyCardsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.CardViewModel
import com.lorvera.missing.viewmodels.CardViewModelFactory

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class MyCardsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyCardsBinding
    private lateinit var adapter: CardListAdapter
    private lateinit var viewModel: CardViewModel

    /**
     * Injected in onCreate, which must happen before ViewModelProvider reads this lateinit field.
     */
    @Inject
    lateinit var viewModelFactory: CardViewModelFactory

    /**
     * The adapter holds this same list object, so the observer clears and refills it in place
     * instead of building a new adapter.
     */
    private val cardList = mutableListOf<Data>()

    /**
     * Set from the popup menu before setDefaultCard or deleteCard, both of which force-unwrap it.
     * Only the delete dialog's cancel button clears it.
     */
    private var selectedCardId: String? = null
    /**
     * Built lazily by loadProgressBar and reset to null by dismissProgressBar, so each new load
     * builds a fresh dialog.
     */
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_cards)
        // Tapping a row does nothing. Only the row's menu button acts, and it passes that row's
        // position.
        adapter = CardListAdapter(this, cardList, object : CardListAdapter.OnItemClick {
            override fun onItemSelected(position: Int) {

            }

            override fun onMenuClicked(position: Int, view: View) {
                showOverflowMenu(view, position)
            }
        })
        binding.rvMyCards.layoutManager = LinearLayoutManager(this)
        binding.rvMyCards.adapter = adapter

        (this.application as MissingApplication).getApplicationComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CardViewModel::class.java]

        // Each reply closes the progress dialog first. notifyDataSetChanged runs only in the
        // non-empty branch, because the empty branch hides the RecyclerView.
        viewModel.cardListData.observe(this) {
            dismissProgressBar()
            cardList.clear()
            cardList.addAll(it.data)
            if (cardList.isEmpty()) {
                binding.rvMyCards.visibility = View.GONE
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.rvMyCards.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
        }

        // After the default card changes, the whole list is fetched again rather than edited
        // locally, so the screen shows what the server returns.
        viewModel.defaultCardData.observe(this) {
            dismissProgressBar()
            getCardList()
        }

        // A successful delete also refetches the list instead of removing the row locally.
        viewModel.deleteCardData.observe(this) {
            dismissProgressBar()
            getCardList()
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // If the body is not valid JSON, the observer returns after closing the progress
            // dialog and shows nothing.
            val errorResponseJson = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            // Only an explicit "active": false logs the user out. If the key is missing or true,
            // the message is shown instead.
            if (errorResponseJson.has("active") && !errorResponseJson.getBoolean("active")) {
                StorageUtil(this@MyCardsActivity).logoutUser()
                startActivity(Intent(this@MyCardsActivity, LoginActivity::class.java))
                // finishAffinity also finishes the activities below this one in the task, so Back
                // cannot return to them after logout.
                finishAffinity()
            } else {
                CustomToastNotification(this@MyCardsActivity, errorResponseJson.getString("message"))
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivAddCard.setOnClickListener {
            startActivity(Intent(this, NewCardActivity::class.java))
        }

        binding.llAddCard.setOnClickListener {
            startActivity(Intent(this, NewCardActivity::class.java))
        }

    }

    private fun showOverflowMenu(view: View, position: Int) {
        // Wraps the activity in the app theme so the popup is styled by Theme_Missing.
        val wrapper = ContextThemeWrapper(this@MyCardsActivity, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, view)

        val inflater = popup.getMenuInflater()
        inflater.inflate(R.menu.menu_cards_list, popup.getMenu())

        val setAsDefaultMenuItem: MenuItem = popup.menu.findItem(R.id.setAsDefault)
        val deleteCardMenuItem: MenuItem = popup.menu.findItem(R.id.deleteCard)

        val robotoFont: Typeface? = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)

        try {
            // MenuItem.toString returns the item's title. Each span covers the whole title, from
            // index 0 to its length.
            val setAsDefault = SpannableString(setAsDefaultMenuItem.toString())
            setAsDefault.setSpan(ForegroundColorSpan(getColor(R.color.color_4A90E2)), 0, setAsDefault.length, 0)
            setAsDefault.setSpan(robotoFont, 0, setAsDefault.length, 0)
            setAsDefaultMenuItem.setTitle(setAsDefault)

            val deleteCard = SpannableString(deleteCardMenuItem.toString())
            deleteCard.setSpan(ForegroundColorSpan(getColor(R.color.color_D0021B)), 0, deleteCard.length, 0)
            deleteCard.setSpan(robotoFont, 0, deleteCard.length, 0)
            deleteCardMenuItem.setTitle(deleteCard)

            // show() sits inside the try block, so if styling throws, the popup is never shown.
            popup.show()
        } catch (_: Exception) {

        }

        // The position is the one captured when the menu opened. It is read again at click time to
        // look up the card's id.
        popup.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.setAsDefault -> {
                    selectedCardId = cardList[position].id
                    setDefaultCard()
                }
                R.id.deleteCard -> {
                    selectedCardId = cardList[position].id
                    showDeleteCardDialog()
                }
            }
            false
        }
    }

    private fun setDefaultCard() {
        if (NetworkAlertUtility.isInternetConnection(this@MyCardsActivity)) {
            loadProgressBar()

            val params: HashMap<String, RequestBody> = HashMap()
            // The id is sent as a text part with media type multipart/form-data under the key
            // "card_id", so an id "42" becomes the body "42".
            params["card_id"] = selectedCardId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.setDefaultCard(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@MyCardsActivity)
        }
    }

    private fun showDeleteCardDialog() {
        val alertDialog =
            AlertDialog.Builder(this, R.style.AlertDialogTheme).create()
        alertDialog.setTitle(getString(R.string.text_delete_card))
        alertDialog.setMessage(getString(R.string.text_delete_card_message))
        // The dialog cannot be cancelled, so the user must press a button. Only Cancel clears
        // selectedCardId.
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(R.string.menu_delete_my_credit_card)
        ) { dialog, which ->
            dialog.dismiss()
            deleteCard()
        }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, getString(R.string.text_cancel)
        ) { dialog, which ->
            selectedCardId = null
            dialog.dismiss()
        }
        alertDialog.show()
        // getButton returns the buttons only after show() has built the dialog's views, so this
        // step must come after show.
        val buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val layoutParams =
            buttonPositive.layoutParams as LinearLayout.LayoutParams
        // Both buttons are given the same LayoutParams object with weight 10, so they split the
        // row's width equally.
        layoutParams.weight = 10f
        buttonPositive.layoutParams = layoutParams
        buttonNegative.layoutParams = layoutParams
    }

    private fun deleteCard() {
        if (NetworkAlertUtility.isInternetConnection(this@MyCardsActivity)) {
            loadProgressBar()

            val params: HashMap<String, RequestBody> = HashMap()
            params["card_id"] = selectedCardId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.deleteCard(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@MyCardsActivity)
        }
    }

    /**
     * Reloading here also shows a card added in NewCardActivity once the user comes back to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        getCardList()
    }

    private fun getCardList() {
        if (NetworkAlertUtility.isInternetConnection(this@MyCardsActivity)) {
            loadProgressBar()
            viewModel.getCardList()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@MyCardsActivity)
        }
    }

    private fun loadProgressBar() {
        // The dialog and its rotating loader are built only when none exists, and are reused while
        // it is still open.
        if (progressDialog == null) {
            val progressBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this), R.layout.layout_progress_bar, null, false
            )
            val slide_up = AnimationUtils.loadAnimation(this, R.anim.rotate)
            slide_up.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(slide_up)

            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBinding.root)
        }

        // Stops a second show() when a new load starts while the earlier one is still running.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    private fun dismissProgressBar() {
        // Setting the field to null after dismiss makes the next load build a new dialog and
        // restart the rotation animation.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }
}

/*
 * Shows one shelter animal's profile and lets the viewer share it, contact its shelter, report it,
 * edit or delete it, or pay to boost it. Animal and settings data come from StorageUtil at
 * creation; the detail response from AnimalViewModel then replaces animalData, and setData renders
 * it into the bound layout. Each network action follows the same path: check connectivity, show
 * the shared progress dialog, build a multipart field map, call a view-model method, and let an
 * observer registered in onCreate dismiss the dialog. The boost payment runs through
 * PaymentPaypalActivity and comes back in onActivityResult, which then confirms the purchase with
 * the server.
 */
package com.lorvera.missing.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.databinding.ActivityAnimalDetailsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.cardData.Data
import com.lorvera.missing.models.rewardData.ResponsePaymentIntent
import com.lorvera.missing.models.settingData.Animal
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.Stripe

import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AnimalDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate only after the injector has filled viewModelFactory, so nothing may
     * touch it before that point.
     */
    private lateinit var viewModel: AnimalViewModel

    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory

    private lateinit var binding: ActivityAnimalDetailsBinding

    /**
     * One loading dialog shared by every request; loadProgressBar creates it on demand and
     * dismissProgressBar drops it, so it is rebuilt for the next request.
     */
    private var progressDialog: Dialog? = null

    /**
     * Stays empty here and is handed to ImageAdapter once, at construction.
     */
    private var genderType = ""

    private var appliedCardType = ""

    private lateinit var adapter: ImageAdapter

    /**
     * The list given to ImageAdapter; setData clears and refills it from the animal's files and
     * then notifies the adapter.
     */
    private val imageList: MutableList<Files> = ArrayList()

    /**
     * Mirrors imageList as plain file names, so a tapped image can open FullImageActivity together
     * with the whole gallery.
     */
    private val imageStringList = ArrayList<String>()

    private val animal_type : MutableList<Animal> = ArrayList()

    private var deepLinkUrl = ""
    /**
     * Filled only from a deep link; when non-empty, animalDetail asks for the animal by this value
     * instead of by the stored id.
     */
    private var random_id = ""

    private var stripe: Stripe? = null
    /**
     * Sent as the amount field by confirmPurchase.
     */
    private var amount: Int = 0
    /**
     * Filled from the PayPal result and sent as payment_transaction_id.
     */
    private var orderid: String = ""
    private var responsePaymentIntent: ResponsePaymentIntent? = null

    private var bottomSheetBoostNowBehavior: BottomSheetBehavior<View>? = null

    /**
     * Starts as the stored detail and is replaced by each detail response; almost every handler
     * dereferences it with !!, so it must be set before any click arrives.
     */
    private var animalData: AnimalData? = null

    private var bottomSheetPaymentBehavior: BottomSheetBehavior<View>? = null

    private var defaultCard: Data? = null

    /**
     * Ties the PayPal launch in the Boost Now listener to the check in onActivityResult.
     */
    val REQUEST_CODE: Int = 1

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_animal_details)

        // Read once here and used below with !!, so stored settings must exist or creation throws.
        val settingData = StorageUtil(this@AnimalDetailsActivity).settingData
        animalData = StorageUtil(this@AnimalDetailsActivity).animalDetail

        // A missing extra becomes an empty string, which the checks at the end of onCreate treat
        // as "no deep link".
        deepLinkUrl = intent.getStringExtra("deeplink") ?: ""

        (application as MissingApplication).applicationComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[AnimalViewModel::class.java]

        bottomSheetBoostNowBehavior = BottomSheetBehavior.from(binding.llBottomBoostNow)

        bottomSheetPaymentBehavior = BottomSheetBehavior.from(binding.clPrepayReward)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivMenuDotsss.setOnClickListener {
            AnimalMenu(it)
        }

        binding.cvBooster.setOnClickListener {
            bottomSheetBoostNowBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        binding.tvChooseWithoutOption.setOnClickListener {
            bottomSheetBoostNowBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        binding.tvBoostNow.setOnClickListener {
            // This local shadows the amount field and reaches only the payment screen as an extra;
            // the cast requires the stored cost to be a Double at runtime.
            val amount = settingData!!.setting_data.animal_boost_cost as Double
            val intent = Intent(this, PaymentPaypalActivity::class.java)
            intent.putExtra("intentType", "payment")
            intent.putExtra("amount", amount)
            // The reply arrives in onActivityResult under REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE)

            bottomSheetBoostNowBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        binding.tvLater.setOnClickListener {
            bottomSheetBoostNowBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        binding.llPubliceBy.setOnClickListener {
            startActivity(
                Intent(this, ShelterDetailsActivity::class.java).putExtra(
                    "shelter_id",
                    animalData!!.shelter_id
                ).putExtra("random_id", animalData!!.random_id)
            )
        }

        // The click callback indexes imageList directly, so positions the adapter reports must
        // match that list.
        adapter =
            ImageAdapter(
                this,
                imageList,
                genderType,
                "",
                object : ImageAdapter.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        startActivity(
                            Intent(
                                this@AnimalDetailsActivity,
                                FullImageActivity::class.java
                            )
                                .putExtra("image_url", imageList[position].file_name)
                                .putStringArrayListExtra("image_url_list", imageStringList)
                        )
                    }
                })
        binding.rvMandateImages.adapter = adapter


        // The observers below each dismiss the loading dialog, so every request started with
        // loadProgressBar needs a response or error on one of them.
        viewModel.defaultData.observe(this@AnimalDetailsActivity) {
            dismissProgressBar()
            CustomToastNotification(
                this@AnimalDetailsActivity,
                it.message
            )
        }

        // A confirmed boost purchase opens the success screen with type "payment".
        viewModel.purchaseData.observe(this@AnimalDetailsActivity) {

            dismissProgressBar()


            startActivity(
                Intent(
                    this@AnimalDetailsActivity,
                    AnimalAddedSuccessActivity::class.java
                )
                    .putExtra("type", "payment")
            )

        }

        viewModel.animalDelete.observe(this@AnimalDetailsActivity) {
            dismissProgressBar()
            CustomToastNotification(this@AnimalDetailsActivity, it.message)
        }

        // Errors only close the loading dialog; no message is shown here.
        viewModel.errorData.observe(this@AnimalDetailsActivity) {
            dismissProgressBar()
        }

        // Swaps the fixed price text inside the string resource for the configured cost; a cost of
        // 19.9 yields " 19.9€", and a resource without "29,90€" is left unchanged.
        val no_commitment = resources.getString(R.string.no_commitment)
            .replace("29,90€", " ${settingData!!.setting_data.animal_boost_cost}€")
        binding.tvNoCommitment.text = no_commitment

        binding.ivMenuDots.setOnClickListener {
            bottomSheetPaymentBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            startActivity(Intent(this, MyCardsActivity::class.java))
        }

        binding.tvButtonPrePay.setOnClickListener {
            bottomSheetPaymentBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        binding.llEmail.setOnClickListener {
            Utility.contactUsEmailIntent(
                this,
                arrayOf(animalData!!.shelter_data.email),
                getString(R.string.text_request_contact), ""
            )
        }

        binding.llMessage.setOnClickListener {
            startActivity(
                Intent(
                    this@AnimalDetailsActivity,
                    ChatActivity::class.java
                ).putExtra("animalId", animalData!!.id).putExtra("mandate_random_id", animalData!!.random_id).putExtra("type","animal")
                    .putExtra("other_user_id", animalData!!.shelter_data.user_id)

            )
        }

        binding.llTelephone.setOnClickListener {
            Utility.dialNumber(this, animalData!!.shelter_data.phone)
        }

        // The detail response replaces animalData before setData runs, so setData and later
        // handlers see the server copy.
        viewModel.getAnimalDetails.observe(this@AnimalDetailsActivity) {
            dismissProgressBar()
            animalData = it.data
            setData()
        }


        binding.llShare.setOnClickListener{

            // Settings are read again from storage when the share button is tapped.
            val shareSettingData = StorageUtil(this).settingData
            var shareMsgString = shareSettingData!!.setting_data.shelter_animal_share_message

            var animal_type_text:String=""

            // Finds the animal type title by matching ids; if no entry matches, the
            // ##animal-type## placeholder is replaced by an empty string.
            for (animal in settingData!!.animal_type) {

                println("print data  ${animal.id}    ${animalData!!.type}")
                if(animal.id==animalData!!.type){
                    animal_type_text = animal.title
                    break
                }

            }

            // Fills the share template placeholders with exact, case-sensitive matches; a template
            // "Meet ##animal-name##" for an animal named "Rex" becomes "Meet Rex".
            shareMsgString = shareMsgString.replace("##animal-name##",animalData!!.name, false)
                .replace("##animal-type##",animal_type_text,false)
                .replace("##CITY##",animalData!!.shelter_data.city, false)
                .replace("##POST-CODE##",animalData!!.shelter_data.postal_code, false)
                .replace("##Link##",animalData!!.deeplink_url, false)

            // A plain-text send intent, so the system shows its chooser of sharing apps.
            val intent = Intent();
            intent.action = Intent.ACTION_SEND;
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, shareMsgString);
            intent.type = "text/plain";
            startActivity(  intent )
        }


        // Without a deep link, the request uses the stored animalData id, because random_id is empty.
        // The stored animal detail must therefore be present, or the !! throws.
        if (deepLinkUrl.isEmpty()) animalDetail()

        val intent = getIntent()
        val action = intent.action
        val uri = intent.data

        // With a deep link, the detail request goes out instead, keyed by the link's last path
        // segment. For a link whose path ends in "ABC123", random_id becomes "ABC123".
        if (deepLinkUrl.length > 0) {
            // random_id keeps the text "null" if the link has no path, because toString is called
            // on a null segment.
            if (deepLinkUrl != null) {
                random_id = getLastPathSegment(deepLinkUrl).toString()

                println("pirnt randemId  ${random_id}    ${deepLinkUrl}")
                animalDetail()

            }
        }
        println("ireitretie  ${StorageUtil(this@AnimalDetailsActivity).getStripeEnable()}")
    }

    /**
     * Parses the whole link with Uri and returns its final path piece, or null when there is none.
     */
    private fun getLastPathSegment(url: String): String? {
        val uri = Uri.parse(url)
        val fullPath = uri?.getLastPathSegment()
        return fullPath
    }

    /**
     * The card list is fetched on every resume, including the first one after onCreate, but only
     * when Stripe is enabled in storage.
     */
    override fun onResume() {
        super.onResume()

        if (StorageUtil(this@AnimalDetailsActivity).getStripeEnable()) {
            if (NetworkAlertUtility.isInternetConnection(this)) {
                viewModel.getCardList()
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the boost payment result is handled; other request codes and cancelled results are
        // ignored.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val payment = data!!.getStringExtra("type")
                // A missing order_id extra becomes the string "null", because toString is called
                // on a null String?.
                orderid = (data.getStringExtra("order_id") as String?).toString()
                // The comparison is case-sensitive, so only a result type of exactly "Payment"
                // leads to confirmPurchase.
                if(payment.equals("Payment")){
                    println("My Payment Successful  ${orderid}")
                    confirmPurchase()
                }
            }
        }

    }

    /**
     * Renders animalData into every view: the title, the image gallery, age and gender labels,
     * health flags, shelter block and owner-only controls.
     */
    fun setData() {
        binding.toolbar.title = "Animal #" + animalData!!.random_id
        imageList.clear()
        // Each stored file becomes a Files entry typed "Image", keeping its id and file name.
        for (item in animalData!!.file_name) {
            val files = Files(item.id, "Image", item.file_name)
            imageList.add(files)
        }
        imageStringList.clear()
        for (item in imageList) {
            imageStringList.add(item.file_name)
        }

        // Must follow the list refill, or the gallery keeps showing the old images.
        adapter.notifyDataSetChanged()

        // Both age views hide when the age string is empty.
        binding.AgeLayout.visibility = if (animalData!!.age.isNotEmpty()) View.VISIBLE else View.GONE
        binding.AgeView.visibility =
            if (animalData!!.age.isNotEmpty()) View.VISIBLE else View.GONE


        val settingData = StorageUtil(this@AnimalDetailsActivity).settingData
        for (animal in settingData!!.animal_age) {
        }
        val language = Locale.getDefault().language
        var age = animalData!!.age

        // For any device language other than English, unit words in the age text are replaced by
        // the listed words before display.
        if (language != "en") {
            age = animalData!!.age.replace("year", "an").replace("years", "ans")
                .replace("months", "mois")
            println("dhkjfdskjfjhkdskfjhsd    ${age}  ${language}")
        }
        System.out.println("printRandemId   " + animalData!!.random_id)

        binding.tvUserName.text = animalData!!.name.toString()
        binding.tvCityDistance.text =
            "${animalData!!.shelter_data.city} (${animalData!!.shelter_data.postal_code})"
        binding.tvCurrentTime.text =
            "${resources.getText(R.string.text_arrivel_center)} ${
                Utility.getZoneAccordingTime(
                    animalData!!.arrival_date
                )
            }"
        binding.tvDenomination.text = animalData!!.name.toString()

        binding.raceText.text = animalData!!.race.toString()
        binding.AgeText.text=animalData!!.man_type+"("+animalData!!.age+")"

        // Any man_type other than exactly "Young" or "Adult", empty included, falls through to the
        // old1 label.
        val man_type: String = if (animalData!!.man_type.equals("Young")) {
            resources.getString(R.string.young).toString()
        } else if (animalData!!.man_type.equals("Adult")) {
            resources.getString(R.string.adult).toString()
        } else {
            resources.getString(R.string.old1).toString()
        }


        // This sets the final age text: with is_not_age it is the category alone, otherwise
        // category plus age, so "Adult" and "2 years" show as the adult label followed by "(2
        // years)".
        binding.AgeText.text = if (animalData!!.is_not_age) man_type else
            "$man_type($age)"
        binding.tvDescription.text = animalData!!.description.toString()
        binding.tvDistinctiveSigns.text = animalData!!.special_features.toString()
        // Gender values other than exactly "Female" or "Male" show "n/c".
        binding.genderText.text = if (animalData!!.gender.equals("Female")) {
            resources.getString(R.string.text_any_femal1).toString()
        } else if (animalData!!.gender.equals("Male")) {
            resources.getString(R.string.text_any_male).toString()
        } else {
            "n/c"
        }

        // The options heading, row and separator appear when at least one of the four health flags
        // is set.
        if (animalData!!.is_sterilized || animalData!!.is_deparasitized || animalData!!.is_chipped_tattooed || animalData!!.is_vaccinated) {
            binding.tvOption.visibility = View.VISIBLE
            binding.llOption.visibility = View.VISIBLE
            binding.viewSeparatorOption.visibility = View.VISIBLE
        } else {
            binding.tvOption.visibility = View.GONE
            binding.llOption.visibility = View.GONE
            binding.viewSeparatorOption.visibility = View.GONE
        }

        // The first option row holds sterilised and dewormed, so it shows only when one of those
        // two is set.
        binding.llfirst.visibility =
            if (animalData!!.is_sterilized || animalData!!.is_deparasitized) View.VISIBLE else View.GONE

        // The donation button hides when the shelter has no donation URL string.
        binding.tvDonet.visibility =
            if (animalData!!.shelter_data.donation_url.isNotEmpty()) View.VISIBLE else View.GONE
        // Assigned again on each setData call, so the listener reads the current animalData when
        // tapped.
        binding.tvDonet.setOnClickListener {
            animalData?.shelter_data?.donation_url?.let { donationUrl ->
                // Check if the donation URL starts with "http://" or "https://" to ensure proper format
                val formattedUrl = if (donationUrl.startsWith("http://") || donationUrl.startsWith("https://")) {
                    donationUrl
                } else {
                    "http://$donationUrl"
                }

                // Create an intent to open the URL in a browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl))
                startActivity(intent)
            } ?: run {
                // If donation URL is not available, show a toast
                Toast.makeText(this, "Donation URL is not available", Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvSterilized.visibility =
            if (animalData!!.is_sterilized) View.VISIBLE else View.GONE
        binding.tvDewormed.visibility =
            if (animalData!!.is_deparasitized) View.VISIBLE else View.GONE
        binding.tvMicroChip.visibility =
            if (animalData!!.is_chipped_tattooed) View.VISIBLE else View.GONE
        binding.tvVaccinated.visibility =
            if (animalData!!.is_vaccinated) View.VISIBLE else View.GONE

        binding.tvCenterEntrance.text =
            Utility.getZoneAccordingTime(animalData!!.arrival_date).toString()

        binding.tvPublicTitle.text = animalData!!.shelter_data.name.toString()
        binding.tvPublicAddress.text = animalData!!.shelter_data.address.toString()
        // Shelter photo shown as a circle, with a placeholder while it loads or when it fails.
        Glide.with(this@AnimalDetailsActivity).load(animalData!!.shelter_data!!.file_name)
            .circleCrop()
            .placeholder(R.drawable.ic_placeholder_user).into(binding.ivImage)

        val userData = StorageUtil(this@AnimalDetailsActivity).userData

        // The viewer who created the animal does not see the adopt button, social row or their
        // separator.
        if (userData!!.id == animalData!!.user_id) {
            binding.viewSeparatorAdopt.visibility = View.GONE
            binding.llSoceal.visibility = View.GONE
            binding.tvAdopt.visibility = View.GONE
        } else {
            binding.viewSeparatorAdopt.visibility = View.VISIBLE
            binding.llSoceal.visibility = View.VISIBLE
            binding.tvAdopt.visibility = View.VISIBLE
        }
    }

    /**
     * Deletion is on the negative button and Cancel on the positive one; only the deletion button
     * sends the request.
     */
    private fun deleteAnimalPopup() {
        val alert = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        alert.setCancelable(true)

        alert.setNegativeButton(getString(R.string.confirm_deletion)) { dialog, _ ->
            deleteAnimal()

            dialog.dismiss()
        }

        alert.setPositiveButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.cancel()
        }

        alert.setTitle(getString(R.string.delete_animals))
        alert.setMessage(getString(R.string.delete_animals_dess))

        val dialog = alert.create()
        dialog.show()
    }


    /**
     * Builds the three-dot menu; which items it shows depends on whether the viewer's shelter
     * published this animal.
     */
    private fun AnimalMenu(v: View) {
        val wrapper: Context = ContextThemeWrapper(this, R.style.Theme_Missing)
        val popup = PopupMenu(wrapper, v)

        val userData = StorageUtil(this@AnimalDetailsActivity).userData
        // Stored user data must exist, or the !! throws before the menu opens.
        val shelterId = userData!!.shelter_id
        popup.menuInflater.inflate(R.menu.menu_animal_detail, popup.menu)

        val reportMandate = popup.menu?.findItem(R.id.report)
        val menuEdite = popup.menu?.findItem(R.id.menuEdite)
        val menuDelete = popup.menu?.findItem(R.id.menuDelete)

        // A matching shelter id shows edit and delete and hides report; any other viewer sees only
        // report.
        if (animalData!!.shelter_id == shelterId) {
            menuDelete!!.isVisible = true
            menuEdite!!.isVisible = true
            reportMandate!!.isVisible = false
        } else {
            menuDelete!!.isVisible = false
            menuEdite!!.isVisible = false
            reportMandate!!.isVisible = true
        }

        // The font is applied as a span together with a colour, so each item title is rebuilt as a
        // SpannableString.
        val fontTypeFace =
            ResourcesCompat.getFont(this@AnimalDetailsActivity, R.font.sf_pro_display_regular)
        try {
            val menuReport = SpannableString(reportMandate.toString())

            menuReport.setSpan(
                ForegroundColorSpan(getColor(R.color.color_FF0000)),
                0,
                menuReport.length,
                0
            )
            menuReport.setSpan(
                fontTypeFace,
                0,
                menuReport.length,
                0
            )

            reportMandate.title = menuReport

            val menuDeleteText = SpannableString(menuDelete.toString())

            menuDeleteText.setSpan(
                ForegroundColorSpan(getColor(R.color.color_FF0000)),
                0,
                menuDeleteText.length,
                0
            )
            menuDeleteText.setSpan(
                fontTypeFace,
                0,
                menuDeleteText.length,
                0
            )
            menuDelete.title = menuDeleteText

            val menuEditeText = SpannableString(menuEdite.toString())

            menuEditeText.setSpan(
                ForegroundColorSpan(getColor(R.color.color_0089FF)),
                0,
                menuEditeText.length,
                0
            )
            menuEditeText.setSpan(
                fontTypeFace,
                0,
                menuEditeText.length,
                0
            )
            menuEdite.title = menuEditeText
            // Showing the menu sits inside the try, so if any styling step throws, the menu is not
            // shown and the error is dropped.
            popup.show()
        } catch (e: Exception) {
        }

        // Returning false leaves the click unconsumed, but each branch has already started its
        // action.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuDelete -> {
                    deleteAnimalPopup()
                }

                R.id.menuEdite -> {

                    // Only the flag goes to the edit screen; the animal itself is not put into
                    // this intent.
                    val intent =
                        Intent(this, NewAnimalActivity::class.java)
                            .putExtra("edite_animal", true)
                    startActivity(intent)
                }

                R.id.report -> {
                    reportMandateDialog()
                }
            }
            false
        }
    }

    /**
     * Asks for a report reason in a text field dialog and sends it with reportMandate.
     */
    private fun reportMandateDialog() {

        val layoutAlert = AlertDialog.Builder(
            this, R.style.AlertDialogTheme
        )

        val inflater = this.layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.layout_edit_text, null)
        layoutAlert.setTitle(resources.getText(R.string.report_problem).toString())
        layoutAlert.setMessage(resources.getText(R.string.app_reliable).toString())

        val etName: EditText = dialogView.findViewById(R.id.edt_comment)
        // Sets only the capital-sentences flag as the input type.
        etName.inputType =
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        etName.hint = resources.getText(R.string.reason_report).toString()

        etName.setHintTextColor(getColor(R.color.white_50))

        // The reason is trimmed of spaces and control characters first; an empty result shows a
        // toast and sends nothing.
        layoutAlert.setPositiveButton(resources.getText(R.string.report_problem).toString()) { dialog, _ ->

            val value = etName.text.toString().trim { it <= ' ' }

            if (value.isEmpty()) {
                CustomToastNotification(
                    this,
                    resources.getText(R.string.reasons_report).toString()
                )
            } else {
                dialog.dismiss()

                reportMandate(value)
            }
        }

        layoutAlert.setNegativeButton(getString(R.string.text_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        layoutAlert.setView(dialogView)
        layoutAlert.show()
    }

    /**
     * Sends the report under the mandate_id key with the animal id, the reason, the mail_for value
     * and the device id, then waits for a view-model response to close the loading dialog.
     */
    private fun reportMandate(message: String) {

        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val data = HashMap<String, RequestBody>()
            data["mandate_id"] =
                animalData!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["message"] = message.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["mail_for"] =
                "AnimalReport".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())


            // Which LiveData answers this call is decided in AnimalViewModel; only the observers
            // in onCreate can close the dialog.
            viewModel.reportShelter(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Builds the dialog only once per cycle and shows it only when it is not already showing, so
     * repeated calls stack no extra dialogs.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val inflater =
                LayoutInflater.from(this@AnimalDetailsActivity)
            val binding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_progress_bar, null, false)

            val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate)

            // The spinner is started on the view before the dialog exists, so the animation is
            // already running when the dialog appears.
            rotate.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotate)

            progressDialog = Dialog(this@AnimalDetailsActivity)

            // No dimming and a transparent window, so only the spinner covers the screen;
            // setCancelable(false) blocks the back button while it runs.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
            progressDialog?.setCancelable(false)

            progressDialog?.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) progressDialog?.show()
    }

    /**
     * The reference is cleared only when the dialog was showing; a created but hidden dialog is
     * kept and reused.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Reports a finished PayPal boost with the animal id, amount, gateway details, device id and
     * PayPal order id.
     */
    private fun confirmPurchase() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val data = HashMap<String, RequestBody>()
            data["animal_id"] =
                animalData!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["amount"] =
                amount.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_type"] =
                "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["payment_status"] =
                "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["payment_gateway"] =
                "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["payment_type"] =
                "PayPal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val userData = StorageUtil(this@AnimalDetailsActivity).userData
            // A tester account sends is_sandbox "0" and any other account sends "1".
            data["is_sandbox"] =
                if (userData!!.is_tester) 0.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull()) else 1.toString()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())

            data["payment_transaction_id"] =
                orderid.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.confirmUrgentPurchase(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Asks for deletion with a fixed role_id of "3" and is_sandbox "0"; the animalDelete observer
     * shows the server message.
     */
    private fun deleteAnimal() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val data = HashMap<String, RequestBody>()
            data["animal_id"] =
                animalData!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["role_id"] =
                "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["is_sandbox"] =
                0.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.animalDelete(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Fetches the full animal: by random_id when a deep link supplied one, otherwise by the stored
     * animal's id, which must then be present.
     */
    private fun animalDetail() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val data = HashMap<String, RequestBody>()
            if(random_id != ""){
                data["random_id"] =
                    random_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }else{
                data["animal_id"] =
                    animalData!!.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            // Every detail request also carries the device id, role_id "3" and is_sandbox "0".
            data["device_id"] =
                Utility.getAndroidId(this)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["role_id"] =
                "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            data["is_sandbox"] =
                0.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            viewModel.getAnimalDetail(data)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }
}

/*
 * Runs a form screen for adding a new animal or, when the "edite_animal" extra is true, editing
 * the animal cached in StorageUtil. onCreate reads cached setting data and animal detail,
 * pre-fills the form in edit mode, and wires switches, tabs, pickers and the image list to plain
 * fields. Each picked photo is uploaded on its own through AnimalViewModel, and the returned name
 * is added to uploadedImageList, which the adapter shares. Save runs validation and then
 * createUpdateAnimal, which turns those fields into one multipart map. LiveData observers close
 * the progress dialog and, on success, open the confirmation screen.
 */
package com.lorvera.missing.activities

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.AddImageAdapter
import com.lorvera.missing.bottomSheets.CustomBottomSheetDialog
import com.lorvera.missing.bottomSheets.LightListBottomSheet
import com.lorvera.missing.databinding.ActivityNewAnimalBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Image
import com.lorvera.missing.models.settingData.Data
import com.lorvera.missing.models.shelterList.AnimalData
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.PermissionCaller
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.AnimalViewModel
import com.lorvera.missing.viewmodels.AnimalViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements CustomBottomSheetDialog.BottomSheetListener so that a camera or gallery choice in
 * customBottomSheetDialog comes back through onButtonClicked.
 */
class NewAnimalActivity : AppCompatActivity(), CustomBottomSheetDialog.BottomSheetListener {
    private var mediaType = ""
    /**
     * Starts false and becomes true after the spinner's first onItemSelected call, so that first
     * call does not overwrite the age.
     */
    private var flag = false
    /**
     * Built lazily by loadProgressBar and set back to null by dismissProgressBar, so each load
     * after a dismiss inflates a new dialog.
     */
    private var progressDialog: Dialog? = null
    private lateinit var binding: ActivityNewAnimalBinding

    @Inject
    lateinit var viewModelFactory: AnimalViewModelFactory

    private lateinit var imageProfile: Uri
    private var imageBanner: Uri? = null
    private var document: Uri? = null
    private var type = ""
    /**
     * Shared by both tab listeners. It holds the position of whichever TabLayout changed last.
     */
    private var selectedTab = 0
    private var bottomSheetBoostNowBehavior: BottomSheetBehavior<View>? = null
    /**
     * Shown from the adapter's add-image click. Its button clicks arrive in onButtonClicked.
     */
    private val customBottomSheetDialog = CustomBottomSheetDialog(false)
    private var settingData: Data? = null
    /**
     * Sent as arrival_date. In edit mode it is the first ten characters of the stored arrival
     * date. Otherwise it is the date picker's changeDateFormatFour output, and it stays empty if
     * no date is picked.
     */
    private var date = ""
    /**
     * Passed to LightListBottomSheet as the highlighted row. -1 means no row, and the edit prefill
     * does not set it.
     */
    private var animalPos = -1
    /**
     * Holds the id of the chosen animal_type entry. validation refuses to save while it is still
     * -1.
     */
    private var animalId = -1
    /**
     * Sent as animal_id only when checkEdit is true.
     */
    private var myAnimalId = -1
    private var shelterId = -1
    /**
     * The defaults "Female" and "Young" match tab 0 of each TabLayout, which is what the form
     * shows before any tab is touched.
     */
    private var gender = "Female"
    private var man_type = "Young"
    /**
     * The same list instance is passed to AddImageAdapter, so every add or remove here must be
     * followed by an adapter notify call. Entries loaded from the server have a null uri and their
     * server id. createUpdateAnimal sends only the entries whose id is -1.
     */
    private var uploadedImageList: MutableList<Image> = ArrayList()
    private lateinit var adapter: AddImageAdapter
    private var checkEdit = false
    private var animalData: AnimalData? = null

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var viewModel: AnimalViewModel
    /**
     * The last photo Uri chosen from camera or gallery. uploadImage checks isInitialized before
     * reading it.
     */
    private lateinit var image: Uri


    private var removeId = ""
    var positions = -1


    /**
     * The age value sent as age. validation blocks saving while it is empty.
     */
    private var animalAge = ""
    /**
     * These flags are kept as "1"/"0" strings because createUpdateAnimal sends them unchanged as
     * form values.
     */
    private var is_not_age = "1"
    private var is_vaccine = "1"
    private var is_dewormed = "1"
    private var is_microChip = "1"
    private var is_sterilized = "1"

    private var is_no_charge = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before any binding.* access below.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_new_animal)

        bottomSheetBoostNowBehavior = BottomSheetBehavior.from<View>(binding.llBottomBoostNow)
        binding.toolbar.setNavigationOnClickListener { finish() }
        settingData = StorageUtil(this).settingData
        animalData = StorageUtil(this).animalDetail
        // settingData!! throws if StorageUtil has no cached setting data, and later code relies on
        // it being present.
        Log.d("printDAta", "  " + settingData!!.animal_age.size)
        binding.tvSave.setOnClickListener {
            bottomSheetBoostNowBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.tvChooseWithoutOption.setOnClickListener { bottomSheetBoostNowBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.tvBoostNow.setOnClickListener { bottomSheetBoostNowBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.tvLater.setOnClickListener { bottomSheetBoostNowBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }
        checkEdit = intent.getBooleanExtra("edite_animal", false)
        // The shelter id comes from the extra, defaulting to 0. In edit mode it is replaced by the
        // cached animal's shelter_id.
        shelterId = intent.getIntExtra("shelter_id", 0)

        // Edit mode needs animalDetail to be cached, because every animalData!! below throws
        // otherwise.
        if (checkEdit) {
            shelterId = animalData!!.shelter_id
            myAnimalId = animalData!!.id
            binding.etShelter.setText(animalData!!.name)
            binding.etRace.setText(animalData!!.race)
            binding.etDescription.setText(animalData!!.description)
            binding.etDistanctive.setText(animalData!!.special_features)
           binding.etArrivalDate.text =  Utility.getZoneAccordingTime(animalData!!.arrival_date).toString()
            // substring(0, 10) throws if arrival_date is shorter than ten characters.
            date = animalData!!.arrival_date!!.substring(0, 10)
            val s = "printDate  " + animalData!!.arrival_date!!.substring(0, 10)
            print(s)
            binding.etOptionFee.setText(animalData!!.adoption_fees.toString())
            // The tab listeners are only attached further down, so selecting a tab here does not
            // update gender and the field is set directly. An unknown value keeps "Female" and tab
            // 0.
            when (animalData!!.gender) {
                "Female" -> {
                    gender = "Female"
                    binding.tlGender.getTabAt(0)?.select()
                }
                "Male" -> {
                    gender = "Male"
                    binding.tlGender.getTabAt(1)?.select()
                }
                "Not" -> {
                    gender = "Not"
                    binding.tlGender.getTabAt(2)?.select()
                }
            }
            // "Young" needs no branch because it is already the default value and tab 0.
            when (animalData!!.man_type) {
                "Adult" -> {
                    man_type = "Adult"
                    binding.tabType.getTabAt(1)?.select()
                }
                "Old" -> {
                    man_type = "Old"
                    binding.tabType.getTabAt(2)?.select()
                }
            }
            // Linear search for the animal_type whose id equals the stored type. If none matches,
            // animalId stays -1 and validation will not let the form save.
            outerLoop@ for (i in settingData!!.animal_type.indices) {
                println("print data  " + settingData!!.animal_type[i].id + "    " + animalData!!.type)
                if (settingData!!.animal_type[i].id == animalData!!.type) {
                    animalId = animalData!!.type
                    binding.etTypeAnimal.setText(settingData!!.animal_type[i].title)
                    break@outerLoop
                }
            }
            // Server images get a null uri and their own id. onRemoveClicked uses the null uri to
            // tell them apart from new uploads.
            for (i in animalData!!.file_name.indices) {
                val image = Image(animalData!!.file_name[i].file_name, "Image", "", null, animalData!!.file_name[i].id)
                uploadedImageList.add(image)
            }
            // The switches are checked before their listeners exist at the lines below, so each
            // flag string is set here by hand to match.
            if (animalData!!.is_no_charge) {
                is_no_charge = "1"
                binding.switchOptionFee.isChecked = true
            } else {
                is_no_charge = "0"
                binding.switchOptionFee.isChecked = false
            }
            if (animalData!!.is_not_age) {
                is_not_age = "1"
                // The unit is converted in animalAge, so "3 mois" becomes "3 month".
                animalAge = animalData!!.age.replace("mois", "month")
                    .replace("an", "year")
                    .replace("ans", "years")
                binding.switchAge.isChecked = true
                binding.etAge.text = animalData!!.age.toString()
            } else {
                animalAge = ""
                is_not_age = "0"
                binding.switchAge.isChecked = false
            }
            if (animalData!!.is_chipped_tattooed) {
                is_microChip = "1"
                binding.switchMicroChip.isChecked = true
            } else {
                is_microChip = "0"
                binding.switchMicroChip.isChecked = false
            }
            if (animalData!!.is_deparasitized) {
                is_dewormed = "1"
                binding.switchtvDewormed.isChecked = true
            } else {
                is_dewormed = "0"
                binding.switchtvDewormed.isChecked = false
            }
            if (animalData!!.is_vaccinated) {
                is_vaccine = "1"
                binding.switchVaccinated.isChecked = true
            } else {
                is_vaccine = "0"
                binding.switchVaccinated.isChecked = false
            }
            if (animalData!!.is_sterilized) {
                is_sterilized = "1"
                binding.switchSterilized.isChecked = true
            } else {
                is_sterilized = "0"
                binding.switchSterilized.isChecked = false
            }
        }
        // Each switch writes "1" when checked and "0" when unchecked into the flag that
        // createUpdateAnimal sends.
        binding.switchAge.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> is_not_age = if (isChecked) "1" else "0" }
        binding.switchSterilized.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> is_sterilized = if (isChecked) "1" else "0" }
        binding.switchMicroChip.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> is_microChip = if (isChecked) "1" else "0" }
        binding.switchtvDewormed.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> is_dewormed = if (isChecked) "1" else "0" }
        binding.switchVaccinated.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> is_vaccine = if (isChecked) "1" else "0" }
        binding.switchOptionFee.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> is_no_charge = if (isChecked) "1" else "0" }
        // On RESULT_OK the camera photo at Utility.captureMediaFile is announced to the content
        // resolver, stored as image and uploaded at once.
        cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    this.contentResolver.notifyChange(Utility.captureMediaFile, null)
                    image = Utility.captureMediaFile
                    uploadImage()
                }
            }
        )
        // The returned content Uri replaces Utility.captureMediaFile before upload. The !! throws
        // if the result carries no data.
        galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                Utility.captureMediaFile = result.data?.data!!
                image = Utility.captureMediaFile
                uploadImage()
            }
        }
        // This listener replaces the one set on tvSave earlier, so a tap now runs validation.
        binding.tvSave.setOnClickListener {
            validation()
        }
        binding.etTypeAnimal.setOnClickListener {
            // The titles are rebuilt on every click in animal_type order, so the picked position
            // indexes animal_type directly.
            var list: List<String> = ArrayList()
            for (data in settingData!!.animal_type) {
                list = list + data.title
            }
            val listingNotification = LightListBottomSheet(this@NewAnimalActivity, "TYPE D’ANIMAL", list, animalPos, object : LightListBottomSheet.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    animalPos = position
                    animalId = settingData!!.animal_type[position].id
                    binding.etTypeAnimal.setText(settingData!!.animal_type[position].title)
                }
            })
            listingNotification.show()
        }

        binding.etAge.setOnClickListener {
            // The age text view only forwards the tap to the spinner, whose selection fills it.
            binding.spinner.performClick()
        }
        (application as MissingApplication).getApplicationComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AnimalViewModel::class.java)
        binding.tlGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab = binding.tlGender.selectedTabPosition
                // Tab positions 0, 1 and 2 map to "Female", "Male" and "Not", the same strings the
                // edit prefill reads.
                when (selectedTab) {
                    0 -> {
                        gender = "Female"
                    }
                    1 -> {
                        gender = "Male"
                    }
                    2 -> {
                        gender = "Not"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.tabType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab = binding.tabType.selectedTabPosition
                // Tab positions 0, 1 and 2 map to "Young", "Adult" and "Old".
                when (selectedTab) {
                    0 -> {
                        man_type = "Young"
                    }
                    1 -> {
                        man_type = "Adult"
                    }
                    2 -> {
                        man_type = "Old"
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val newCalendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this, AlertDialog.THEME_HOLO_DARK)
        val mMaxDate = newCalendar.timeInMillis
        datePickerDialog.datePicker.calendarViewShown = false
        // The maximum is the time the screen opened, so no future arrival date can be picked. The
        // calendar view is hidden to leave only the spinner-style picker.
        datePickerDialog.datePicker.maxDate = mMaxDate
        datePickerDialog.setOnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            val newDate = Calendar.getInstance()
            // Sets year, month (zero-based, as DatePicker gives it) and day. The text view shows
            // changeDateFormatOne, while date keeps changeDateFormatFour for the request.
            newDate[year, monthOfYear] = dayOfMonth
            binding.etArrivalDate.text = Utility.changeDateFormatOne(newDate.time)
            date = Utility.changeDateFormatFour(newDate.time)
            Log.d("printDAta", "  $date")
        }
        binding.etArrivalDate.setOnClickListener { datePickerDialog.show() }
        setUpSpinner()
        viewModel.uploadImage.observe(this) { response: Image ->
            dismissProgressBar()
            // The new entry stores the server's image name, media type and message plus the local
            // Uri. A non-null uri marks it as a fresh upload, not a server image.
            uploadedImageList.add(Image(response.image, response.media_type, response.message, image))
            try {
                // Reaching MAX_IMAGES redraws the whole list. Otherwise only the new last row is
                // inserted, e.g. a size of 3 gives notifyItemInserted(2). Exceptions from the
                // adapter are swallowed.
                if (uploadedImageList.size == AddImageAdapter.MAX_IMAGES) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemInserted(uploadedImageList.size - 1)
                }
            } catch (e: java.lang.Exception) {

            }
        }

        // A successful create or update opens AnimalAddedSuccessActivity with type "animal". This
        // screen is not finished.
        viewModel.getContactResponse().observe(this) {
            dismissProgressBar()
            val intent = Intent(this@NewAnimalActivity, AnimalAddedSuccessActivity::class.java).putExtra("type", "animal")
            startActivity(intent)
        }
        // Errors only close the progress dialog, and the form stays as it is.
        viewModel.errorData.observe(this) {
            dismissProgressBar()
        }
        adapter = AddImageAdapter(this@NewAnimalActivity, uploadedImageList, "", "", object : AddImageAdapter.ItemClickListener {
            override fun onItemClick() {
                // Asks for CAMERA with request code 1003. The picker sheet opens only when the
                // call reports the permission as already granted.
                val valid: Boolean = PermissionCaller.getInstance(this@NewAnimalActivity).isListOfPermission(arrayOf<String>(
                    Manifest.permission.CAMERA), 1003
                )
                if (valid){
                    customBottomSheetDialog.show(supportFragmentManager, "examplebottomsheet")
                }

            }

            override fun onRemoveClicked(position: Int) {
                // Only server images (null uri) have their id added to removeId, e.g. removing ids
                // 4 then 9 gives "4,9,".
                if (uploadedImageList[position].uri == null) {
                    removeId += uploadedImageList[position].id.toString()+","
                }
                // The remove request is sent for every removed image, whether it came from the
                // server or from this session.
                imagesRemove(uploadedImageList[position].image)
                uploadedImageList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this@NewAnimalActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The checks run in order, and only the first failing one shows its toast. The age check reads
     * animalAge, not the age switch.
     */
    private fun validation() {
        if (animalId == -1) {
            CustomToastNotification(this, resources.getText(R.string.specify_animal).toString())
        } else if (animalAge.length == 0) {
            CustomToastNotification(this, resources.getText(R.string.validate_animal_age).toString())
        } else if (binding.etRace.text.toString().length == 0) {
            CustomToastNotification(this, resources.getText(R.string.breed_animal).toString())
        } else if (binding.etShelter.text.toString().length == 0) {
            CustomToastNotification(this, resources.getText(R.string.animal_name).toString())
        } else {
            createUpdateAnimal()
        }
    }

    private fun setUpSpinner() {
        // animalTypes holds the titles shown in the spinner, and valName holds the matching ids at
        // the same index.
        var animalTypes:List<String?> = ArrayList()
        var valName:List<String?> = ArrayList()
        for (data in settingData!!.animal_age) {
            animalTypes = animalTypes + data.title
            valName = valName + data.id
        }
        val adapter = ArrayAdapter<Any?>(this, android.R.layout.simple_spinner_item, animalTypes as List<Any?>)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.setAdapter(adapter)
        binding.spinner.setSelection(positions)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first callback comes from the initial selection and is skipped
                if (flag) {
                    binding.etAge.text = animalTypes[position]
                    // The id, not the title, becomes the age value. For example "2 ans" becomes "2
                    // years" through the "an" to "year" step.
                    animalAge = valName[position]!!.replace("mois", "month")
                        .replace("an", "year")
                        .replace("ans", "years")
                    println("fdfsfgdfssd  $animalAge")
                }
                flag = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Sends the image name as a multipart text field named image for the view model's removal
     * call.
     */
    private fun imagesRemove(image: String) {
        val putMap = HashMap<String, RequestBody>()
        putMap["image"] = image.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        viewModel.imagesRemove(putMap)
    }

    /**
     * Builds the whole create-or-update request only when there is a connection. Otherwise it
     * shows the network alert and sends nothing.
     */
    private fun createUpdateAnimal() {
        if (NetworkAlertUtility.isInternetConnection(this@NewAnimalActivity)) {
            loadProgressBar()
            val fileObject = JSONArray()
            // Only entries whose id is -1 go into file_name, each as {"image": name, "media_type":
            // type}. Server images are left out.
            for (dataImage in uploadedImageList) {
                if (dataImage.id == -1) {
                    val jsonObject = JSONObject()
                    jsonObject.put("image", dataImage.image)
                    jsonObject.put("media_type", dataImage.media_type)
                    fileObject.put(jsonObject)
                }
            }
            val s = "print data animal $is_no_charge"
            println(s)
            val map = HashMap<String, RequestBody>()
            // The animal_id field is only present in edit mode, so the request without it stands
            // for a new animal.
            if (checkEdit) {
                map["animal_id"] = myAnimalId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["name"] = binding.etShelter.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["race"] = binding.etRace.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["shelter_id"] = shelterId.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["type"] = animalId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["man_type"] = man_type.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_no_charge"] = is_no_charge.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["gender"] = gender.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["description"] = binding.etDescription.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // age is included only while the age switch is "1". With the switch off, the key is
            // left out and only is_not_age "0" is sent.
            if (is_not_age == "1") {
                map["age"] = animalAge.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            // adoption_fees is read from its field only while the fee switch is checked.
            if (is_no_charge == "1") {
                map["adoption_fees"] = binding.etOptionFee.text.toString().trim()
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            map["is_not_age"] = is_not_age.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["special_features"] = binding.etDistanctive.text.toString().trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_vaccinated"] = is_vaccine.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_deparasitized"] = is_dewormed.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_chipped_tattooed"] = is_microChip.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sterilized"] = is_sterilized.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["file_name"] = fileObject.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["arrival_date"] = date.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["is_sandbox"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_version"] = "1.8".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["role_id"] = "3".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["app_id"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_type"] = "Android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_id"] = Utility.getAndroidId(this@NewAnimalActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.animalCreateOrUpdate(map)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@NewAnimalActivity)
        }
    }

    /**
     * Uploads one photo with media_type "Image" and the device id. If image was never set, the
     * file part is null.
     */
    private fun uploadImage() {
        if (NetworkAlertUtility.isInternetConnection(this@NewAnimalActivity)) {
            loadProgressBar()
            val map = HashMap<String, RequestBody>()
            map["media_type"] = "Image".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            var fileToUpload: MultipartBody.Part? = null
            if (::image.isInitialized) {
                val fileFromUri = Utility.getFileFromUri(this@NewAnimalActivity, image)
                fileToUpload = MultipartBody.Part.createFormData("image",
                        Utility.getFileName(this@NewAnimalActivity, image),
                        RequestBody.create("image/*".toMediaTypeOrNull(), fileFromUri)
                )
            }
            map["device_id"] = Utility.getAndroidId(this@NewAnimalActivity).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.uploadImage(map, fileToUpload)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this@NewAnimalActivity)
        }
    }

    /**
     * The dialog is inflated only when none exists and shown only if hidden, so repeated calls do
     * not stack dialogs. It has no dim and cannot be cancelled.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<LayoutProgressBarBinding>(LayoutInflater.from(this),
                R.layout.layout_progress_bar, null, false)
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotateAnimation.fillAfter = false
            // The rotate animation is started before the dialog is shown, on the freshly inflated
            // loader image.
            binding.ivProgressLoader.startAnimation(rotateAnimation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(binding.root)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * The dialog is cleared only when it was showing. A dialog that exists but is hidden keeps its
     * reference.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onButtonClicked(view: View?) {
        // view!! throws on a null view. Only the llCamera and llGallery ids start a launcher, and
        // any other id does nothing.
        when (view!!.id) {
            R.id.llCamera -> {
                Utility.openCamera(this, cameraResultLauncher)
            }
            R.id.llGallery -> {
                Utility.openGallery(this, galleryResultLauncher)
            }
        }
    }
}

/*
 * Shows a bottom-sheet dialog where the user picks mandate filters: one of four category tabs, a
 * place from the Places autocomplete screen, and urgent-only and lost-only switches. show()
 * inflates a new binding, seeds the tabs, place and switches from its arguments, and wires the
 * click handlers, while setTabSelection() repaints the tabs from selectedCategory. The
 * autocomplete result returns through the caller's launcher, so the caller must pass it to
 * setPlaceText(), which needs show() to have set the binding first. Applying or resetting sends
 * every value to OnButtonClickListener.onFilterMandate and dismisses the dialog.
 */
package com.lorvera.missing.bottomSheets

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.BottomSheetMandateFilterBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Keeps the current selection in fields between show() and the later click and place callbacks;
 * from only decides whether the lost-only controls are shown.
 */
class MandateFilterBottomSheet(
    private val context: Context,
    private val from: String,  // e.g. "Home"
    private val startAutocomplete: ActivityResultLauncher<Intent>,
    private val buttonClickListener: OnButtonClickListener
) {

    /**
     * Replaced on each show(), so setPlaceText() updates the most recently shown sheet, and
     * calling it before any show() throws because the lateinit is unset.
     */
    private lateinit var binding: BottomSheetMandateFilterBinding
    /**
     * Category code where 0 means none; the tab handlers toggle between 0 and the tab's own code.
     */
    private var selectedCategory: Int = 0
    private var latitude : Double = 0.0
    private var longitude : Double = 0.0
    /**
     * An empty address counts as no place chosen when areFiltersOn is worked out.
     */
    private var address : String = ""

    /**
     * isUrgent and isLost mean on only when exactly 1. A category outside 0..4, such as the -1
     * sent by reset, leaves the tabs in their layout look until a tab is tapped.
     */
    fun show(category: Int, address : String, latitude : Double, longitude : Double, isUrgent : Int, isLost : Int) {
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_mandate_filter, null, false)

        this.selectedCategory = category
        this.address = address
        this.latitude = latitude
        this.longitude = longitude

        //if from "Home", Hide the Lost Only switch
        if (from == "Home") {
            // The lost-only switch is still checked from isLost below and still read when filters
            // are applied, so a value of 1 passed in from Home stays in effect while hidden.
            binding.switchLostOnly.visibility = View.GONE
            binding.tvLostOnly.visibility = View.GONE
        }else{
            binding.switchLostOnly.visibility = View.VISIBLE
            binding.tvLostOnly.visibility = View.VISIBLE
        }

        // Must run after the binding is inflated and selectedCategory is assigned, because it
        // reads both.
        setTabSelection()
        binding.tvPlace.text = address
        binding.switchUrgentOnly.isChecked = isUrgent == 1
        binding.switchLostOnly.isChecked = isLost == 1


        //people / animal /vehicle / object are tabs, so when one is selected others must be unselected
        //categories: 0 = none, 1 = people, 2 = animal, 3 = vehicle, 4 = object
        binding.llPeople.setOnClickListener {
            // Tapping People while it is selected (1) clears the category to 0; tapping it while
            // Vehicle (3) is selected switches to 1.
            selectedCategory = if(selectedCategory == 1)  0 else 1
            setTabSelection()
        }
        binding.llAnimal.setOnClickListener {
            selectedCategory = if(selectedCategory == 2)  0 else 2
            setTabSelection()
        }
        binding.llVehicle.setOnClickListener {
            selectedCategory = if(selectedCategory == 3)  0 else 3
            setTabSelection()
        }
        binding.llObject.setOnClickListener {
            selectedCategory = if(selectedCategory == 4)  0 else 4
            setTabSelection()
        }



        //choose / set Place
        binding.tvPlace.setOnClickListener {
            // LAT_LNG is requested because setPlaceText() needs the coordinates along with the
            // address text.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(context)
            // The chosen place is not handled here; it goes to whoever registered
            // startAutocomplete.
            startAutocomplete.launch(intent)
        }




        //Confirm Filters
        binding.tvButtonAppleFilters.setOnClickListener {

            //Filters are on if the user selected any category, a place, or an advanced filter (Lost only / Urgent only)
            var isUrgentOn = if(binding.switchUrgentOnly.isChecked) 1 else 0
            var isLostOn = if(binding.switchLostOnly.isChecked) 1 else 0
            // Example: category 0, address "" and urgent on gives isUrgentOn 1, so areFiltersOn is
            // true.
            val areFiltersOn: Boolean = (selectedCategory != 0) || (this.address.length > 0) || (isUrgentOn == 1) || (isLostOn == 1)

            buttonClickListener.onFilterMandate(
                category = selectedCategory,
                address = this.address,
                latitude = this.latitude,
                longitude = this.longitude,
                isUrgent = isUrgentOn,
                isLost = isLostOn,
                isFilter = areFiltersOn
            )
            dialog.dismiss()
        }

        //Reset Filters
        binding.tvResetFilters.setOnClickListener {
            // Reset reports category -1 instead of 0, with an empty place and zero coordinates,
            // and isFilter false.
            buttonClickListener.onFilterMandate(
                category = -1,
                address = "",
                latitude = 0.0,
                longitude = 0.0,
                isUrgent = 0,
                isLost = 0,
                isFilter = false
            )
            dialog.dismiss()
        }


        dialog.setContentView(binding.root)
        // BottomSheetDialog places the content inside its sheet container, and the behavior is
        // attached to that parent rather than to the root itself.
        val parent = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at the
        // peek height.
        bottomSheetBehavior.skipCollapsed = true
        dialog.setOnShowListener {
            // Expanding in the show listener makes the sheet open at full height instead of
            // starting collapsed.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    /**
     * Repaints all four tabs to the unselected colours and background, then highlights the one
     * matching selectedCategory; 0 leaves every tab unselected.
     */
    private fun setTabSelection() {
        // Unknown categories leave the tabs untouched
        if (selectedCategory !in 0..4) return

        // Reset all tabs to their default state
        binding.ivPeople.imageTintList = null
        binding.ivAnimal.imageTintList = null
        binding.ivVehicle.imageTintList = null
        binding.ivObject.imageTintList = null

        binding.tvPeople.setTextColor(ContextCompat.getColor(context, R.color.white_55))
        binding.tvAnimal.setTextColor(ContextCompat.getColor(context, R.color.white_55))
        binding.tvVehicle.setTextColor(ContextCompat.getColor(context, R.color.white_55))
        binding.tvObject.setTextColor(ContextCompat.getColor(context, R.color.white_55))

        binding.llPeople.background =
            ContextCompat.getDrawable(context, R.drawable.tab_background_unselected)
        binding.llAnimal.background =
            ContextCompat.getDrawable(context, R.drawable.tab_background_unselected)
        binding.llVehicle.background =
            ContextCompat.getDrawable(context, R.drawable.tab_background_unselected)
        binding.llObject.background =
            ContextCompat.getDrawable(context, R.drawable.tab_background_unselected)

        // Highlight the selected tab
        when (selectedCategory) {
            1 -> {
                binding.ivPeople.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.color_FF0000)
                binding.tvPeople.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                binding.llPeople.background =
                    ContextCompat.getDrawable(context, R.drawable.tab_background_selected_red)
            }

            2 -> {
                binding.ivAnimal.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.color_FF0000)
                binding.tvAnimal.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                binding.llAnimal.background =
                    ContextCompat.getDrawable(context, R.drawable.tab_background_selected_red)
            }

            3 -> {
                binding.ivVehicle.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.color_FF0000)
                binding.tvVehicle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF0000
                    )
                )
                binding.llVehicle.background =
                    ContextCompat.getDrawable(context, R.drawable.tab_background_selected_red)
            }

            4 -> {
                binding.ivObject.imageTintList =
                    ContextCompat.getColorStateList(context, R.color.color_FF0000)
                binding.tvObject.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000))
                binding.llObject.background =
                    ContextCompat.getDrawable(context, R.drawable.tab_background_selected_red)
            }
        }
    }


    //upon getting back result of user choosing Location
    fun setPlaceText(placeText: String, latLng : LatLng) {
        // These fields are what the apply button later sends, so a chosen place only takes effect
        // through this call.
        this.address = placeText
        this.latitude = latLng.latitude
        this.longitude = latLng.longitude
        binding.tvPlace.text = placeText
    }

    /**
     * Implemented by the caller to receive the filter result from both the apply and the reset
     * buttons.
     */
    interface OnButtonClickListener {
        fun onFilterMandate(category : Int, address : String, latitude : Double, longitude : Double, isUrgent : Int , isLost : Int, isFilter : Boolean)
    }
}

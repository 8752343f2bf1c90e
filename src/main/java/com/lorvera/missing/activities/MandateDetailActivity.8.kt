package com.lorvera.missing.activities

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityMandateDetailBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding

/**
 * Screen whose category bar has four tabs, indexed 0 to 3; setTabItems builds a custom view for
 * each tab and highlights the one at selectedTab.
 */
class MandateDetailActivity : AppCompatActivity() {

    /**
     * Must be assigned before setTabItems runs, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMandateDetailBinding
    /**
     * Drives the badge on tab 2 only. A positive value shows it, and zero or a negative value
     * hides it.
     */
    private var clueCount: Int = 0
    /**
     * Index of the highlighted tab, in 0..3. It starts at 1, so the "GOOD TO KNOW" / "À SAVOIR"
     * tab is highlighted until this changes. A value outside 0..3 matches no branch below, and
     * setTabItems then leaves every tab untouched.
     */
    private var selectedTab = 1
    /**
     * Only the exact value "en" gives English titles. Null, or any other string such as "EN",
     * falls through to the French titles.
     */
    private var language: String? = null


    // Sets a custom view on each of the four category tabs; the selected tab gets the red style.
    private fun setTabItems() {

        // Each pass rebuilds one tab, chosen by i, so the order of the passes does not matter.
        // Every call inflates fresh views and replaces the previous custom views. A highlight from
        // an earlier call therefore never lingers, which is why unselected tabs are given no
        // background of their own.
        for (i in 0..3) {
            // Tab 3 (volunteer) is highlighted; tabs 0 to 2 get the dimmed white_45 text.
            if (selectedTab == 3) {
                if (i == 0) {
                    // The view is inflated with no parent and is not attached here; it joins the
                    // layout only when it is assigned as the tab's customView.
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    // This title is the same in both languages, so it is not checked against
                    // language.
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    // The !! throws NullPointerException if tlDetailCategory holds fewer than four
                    // tabs, so the tabs must already exist when this runs.
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    // The count text is set whether or not the badge is shown. For example,
                    // clueCount 3 shows a "3" badge, and clueCount 0 leaves the badge gone.
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    // This title comes from a string resource, so it follows the app's resource
                    // configuration rather than the language field that picks the other titles.
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    // The red background and red_color_light text together mark the selected tab.
                    // Unselected tabs keep whatever background layout_tab_item defines.
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            } else if (selectedTab == 2) {
                // Tab 2 (clues) is highlighted. Its badge rule is unchanged, so the count can
                // appear on the selected tab too.
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    // Only the selected tab gets this drawable; the other three branches set text
                    // colour alone.
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    // This applies the same badge rule as the unselected clues tab, so
                    // highlighting never changes whether the count is visible.
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            } else if (selectedTab == 1) {
                // This is the default case, since selectedTab starts at 1. Tab 1 is highlighted,
                // and the clues badge still depends on clueCount.
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    // The highlight is applied after the title so that both the background and the
                    // text colour sit on the same TextView.
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            } else if (selectedTab == 0) {
                // Tab 0 (explorations) is highlighted; the other three tabs are dimmed.
                if (i == 0) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = "EXPLORATIONS"
                    footerTabBinding.tvTabTitle.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.tab_background_selected_red1
                    )
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.red_color_light
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(0)!!.customView = footerTabBinding.root

                } else if (i == 1) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "GOOD TO KNOW"
                    } else {
                        footerTabBinding.tvTabTitle.text = "À SAVOIR"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(1)!!.customView = footerTabBinding.root

                } else if (i == 2) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    if (language == "en") {
                        footerTabBinding.tvTabTitle.text = "CLUES"
                    } else {
                        footerTabBinding.tvTabTitle.text = "INDICES"
                    }
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.text = clueCount.toString()
                    if (clueCount > 0) {
                        footerTabBinding.tvClueCount.visibility = View.VISIBLE
                    } else {
                        footerTabBinding.tvClueCount.visibility = View.GONE

                    }
                    binding.tlDetailCategory.getTabAt(2)!!.customView = footerTabBinding.root

                } else if (i == 3) {
                    val footerTabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
                        LayoutInflater.from(this),
                        R.layout.layout_tab_item,
                        null,
                        false
                    )
                    footerTabBinding.tvTabTitle.text = resources.getString(R.string.volunteer)
                    footerTabBinding.tvTabTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.white_45
                        )
                    )
                    footerTabBinding.tvClueCount.visibility = View.GONE
                    binding.tlDetailCategory.getTabAt(3)!!.customView = footerTabBinding.root

                }

            }

        }
    }

}

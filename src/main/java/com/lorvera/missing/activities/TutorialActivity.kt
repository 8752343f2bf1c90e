/*
 * Runs a three-page onboarding pager and then sends the user to login or to the main screen,
 * depending on whether an access token is stored. The page list built in onCreate feeds the inner
 * adapter. Both the page-change callback and the next button treat index 2 as the last page.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityTutorialBinding
import com.lorvera.missing.fragments.TutorialOneFragment
import com.lorvera.missing.fragments.TutorialThreeFragment
import com.lorvera.missing.fragments.TutorialTwoFragment
import com.lorvera.missing.repositories.StorageUtil
import com.google.android.material.tabs.TabLayoutMediator

class TutorialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTutorialBinding

    private lateinit var tutorialFragmentList: MutableList<Fragment>

    private lateinit var tutorialOne: TutorialOneFragment

    private lateinit var tutorialTwo: TutorialTwoFragment

    private lateinit var tutorialThree: TutorialThreeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)

        // The flag is cleared as soon as the screen opens, so the tutorial counts as seen even if
        // the user never reaches the end.
        StorageUtil(this).setShowTutorial(false)

        tutorialFragmentList = mutableListOf()
        tutorialOne = TutorialOneFragment()
        tutorialTwo = TutorialTwoFragment()
        tutorialThree = TutorialThreeFragment()
        // Order here sets page order: index 0, 1 and 2 map to the first, second and third
        // fragment.
        tutorialFragmentList.add(tutorialOne)
        tutorialFragmentList.add(tutorialTwo)
        tutorialFragmentList.add(tutorialThree)

        // view pager adapter
        val adapter = ScreenSlidePagerAdapter(this)
        binding.vpTutorial.adapter = adapter

        // No label or icon is set on the tabs, so the TabLayout only marks the current position.
        TabLayoutMediator(binding.tlIndicator, binding.vpTutorial) { tab, position ->
        }.attach()

        binding.vpTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Index 2 is hard-coded as the last page, here and in the click handler. Adding a
                // page means changing both.
                if (position == 2) {
                    binding.tvButtonNext.text = "Démarrer"
                } else {
                    binding.tvButtonNext.text = "Suivant"
                }
            }
        })

        binding.tvButtonNext.setOnClickListener(View.OnClickListener {
            if (binding.vpTutorial.currentItem == 2) {
                val intent = Intent()
                // With no stored token the user goes to login; otherwise they go straight to the
                // main screen.
                if (StorageUtil(this@TutorialActivity).getAccessToken() == null) {
                    intent.setClass(this@TutorialActivity, LoginActivity::class.java)
                } else {
                    intent.setClass(this@TutorialActivity, MainActivity::class.java)
                }
                startActivity(intent)
                // Finishing removes the tutorial from the back stack.
                finish()
            } else {
                // On pages 0 and 1 the button advances by one page. The callback above then
                // updates the button label.
                binding.vpTutorial.currentItem = binding.vpTutorial.currentItem + 1
            }
        })
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = tutorialFragmentList.size

        /**
         * Returns the instance built in onCreate for that position.
         */
        override fun createFragment(position: Int): Fragment = tutorialFragmentList[position]
    }

    /**
     * The empty body does not call super, so the system back action does nothing. The user can
     * leave only through the final button.
     */
    override fun onBackPressed() {
    }
}

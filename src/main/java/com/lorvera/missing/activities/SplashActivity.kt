/*
 * Plays a splash animation and, when it finishes, sends the user to one screen chosen from stored
 * state. onCreate clears stored edit drafts and reads the widget flag from the launching intent.
 * moveForward, called only from the animation-end callback, picks the destination in priority
 * order and finishes the splash.
 */
package com.lorvera.missing.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivitySplashBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants

class SplashActivity : AppCompatActivity() {
    /**
     * Set from the launching intent and forwarded only to the login or main screen.
     */
    var isFromWidgetClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        Constants.setSOS(1)
        // The !! expects a stored device token; launch throws if none is saved.
        Log.e("FIREBASE_TOKEN", StorageUtil(this).deviceToken!!)

        // Saved clue and mandate edit state are cleared on every launch.
        StorageUtil(this).setEditClueData(null)
        StorageUtil(this).editMandateData=null
        isFromWidgetClick = intent.getBooleanExtra("from_widget_click", false)
        binding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Navigation waits for the animation to finish; the cancel and repeat callbacks do
            // nothing.
            override fun onAnimationEnd(animation: Animator) {
                moveForward()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun moveForward() {
        var intent = Intent()
        // Order matters: an unfinished exploration wins over the tutorial, the tutorial wins over
        // login, and login is chosen only when no access token is stored.
        if (StorageUtil(this).explorationData!=null) {
            val explorationData = StorageUtil(this).explorationData!!
            intent = Intent(this, ExplorationModeActivity::class.java)
            intent.putExtra("mandate_id", explorationData.mandate_id)
            intent.putExtra("exploration_id", explorationData.id)
            intent.putExtra("travel_type", explorationData.travel_type)
            intent.putExtra("description", explorationData.description)
            // The stored route is sent under direction_data, alongside the other exploration
            // fields.
            intent.putExtra("direction_data", explorationData.direction_route)
            intent.putExtra("time_done", explorationData.time_done)
            println("sdfhagsd 1  " + explorationData.id)
            startActivity(intent)
            // Every branch calls finish so back cannot return to the splash.
            finish()
        } else if (StorageUtil(this).showTutorial) {
            intent=Intent(this, TutorialActivity::class.java)
            startActivity(intent)
            finish()
        } else if (StorageUtil(this).accessToken == null) {
            intent = Intent(this, LoginActivity::class.java).putExtra("from_widget_click", isFromWidgetClick)
            startActivity(intent)
            finish()
        } else {
            try {
                println("sdfhagsd 3  " + StorageUtil(this).showTutorial)
                intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from_widget_click", isFromWidgetClick)
                startActivity(intent)
                finish()
            }catch (e:Exception) {
                println("sdfhagsd 4  " + StorageUtil(this).showTutorial)
                intent = Intent(this, MainActivity::class.java)
                intent.putExtra("from_widget_click", isFromWidgetClick)
                startActivity(intent)
                finish()
            }
        }


    }
}

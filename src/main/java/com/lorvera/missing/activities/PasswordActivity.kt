/*
 * Collects a four-digit code from ten digit buttons and a close key, showing progress by filling
 * four circle images, and checks it against the string passed in the launching intent under "key".
 * onClick routes digits to addPassword and the close key to passwordRemove, and both change the
 * shared numberList, whose size decides which circle is filled or emptied. On a match the code is
 * stored in Constants.PASSWORD and, after a one-second wait on the main thread, Etep4Activity is
 * started and the entry is reset. On a mismatch the entry is reset and a toast is shown. The
 * delete menu item opens a dialog whose positive button moves to SOSAlertActivity and closes this
 * task's activities.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityPasswordBinding
import com.lorvera.missing.utility.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PasswordActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPasswordBinding
    /**
     * Digits entered so far, in tap order, holding between zero and four entries.
     */
    private val numberList = ArrayList<Int>()
    private val maxArrayListSize = 4
    /**
     * Expected code, compared as text with the digits joined without a separator, so taps 1, 2, 3,
     * 4 are compared as "1234".
     */
    var password: String = ""
    /**
     * Pending delayed navigation, kept so that onDestroy can cancel it.
     */
    private var openNextJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.active_alert)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // If the extra is absent, toString on a null String? yields "null", which no joined list
        // of four digits can equal.
        password = (intent.getStringExtra("key") as String?).toString()

        binding.one.setOnClickListener(this)
        binding.two.setOnClickListener(this)
        binding.three.setOnClickListener(this)
        binding.four.setOnClickListener(this)
        binding.five.setOnClickListener(this)
        binding.six.setOnClickListener(this)
        binding.seven.setOnClickListener(this)
        binding.eight.setOnClickListener(this)
        binding.nine.setOnClickListener(this)
        binding.zero.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    override fun onDestroy() {
        // Cancels the one-second delayed start if it is still waiting, so it does not run after
        // the activity is destroyed.
        openNextJob?.cancel()
        super.onDestroy()
    }

    /**
     * Appends a digit and fills the circle for the new count, checking the code on the fourth
     * digit. A tap while four digits are held, which can only happen during the one-second wait
     * after a match, clears the list and drops that digit.
     */
    fun addPassword( number:Int) {
        if (numberList.size < maxArrayListSize) {
            numberList.add(number)

            if (numberList.size == 1) {
                binding.imageviewCircle1.setImageResource(R.drawable.circle2)
            } else if (numberList.size == 2) {
                binding.imageviewCircle2.setImageResource(R.drawable.circle2)
            } else if (numberList.size == 3) {
                binding.imageviewCircle3.setImageResource(R.drawable.circle2)
            } else if (numberList.size == 4){
                binding.imageviewCircle4.setImageResource(R.drawable.circle2)
                // Joining as text keeps leading zeros, so taps 0, 9, 0, 7 give "0907", which a
                // numeric comparison would reduce to 907.
                val arrayListAsString = numberList.joinToString("")
                if (password == arrayListAsString) {
                    val arrayListAsString = numberList.joinToString("")
                    Constants.PASSWORD = arrayListAsString
                    val i =Intent(this,Etep4Activity::class.java)

                    // Views may only be touched on the main thread
                    openNextJob = GlobalScope.launch(Dispatchers.Main) {
                        // The wait keeps all four filled circles visible before the next screen
                        // opens.
                        kotlinx.coroutines.delay(1000)
                        if (isFinishing || isDestroyed) return@launch
                        startActivity(i)

                        binding.imageviewCircle4.setImageResource(R.drawable.circle)
                        binding.imageviewCircle3.setImageResource(R.drawable.circle)
                        binding.imageviewCircle2.setImageResource(R.drawable.circle)
                        binding.imageviewCircle1.setImageResource(R.drawable.circle)
                        // Emptying the circles and the list means that returning to this screen
                        // starts from an empty entry.
                        numberList.clear()

                    }
                }else{
                    binding.imageviewCircle4.setImageResource(R.drawable.circle)
                    binding.imageviewCircle3.setImageResource(R.drawable.circle)
                    binding.imageviewCircle2.setImageResource(R.drawable.circle)
                    binding.imageviewCircle1.setImageResource(R.drawable.circle)
                    // Clearing the list before the toast makes the next tap start a new attempt at
                    // circle one.
                    numberList.clear()
                    Toast.makeText(this,resources.getText(R.string.secret_code).toString(),Toast.LENGTH_SHORT).show()

                }

            }

        } else {
            numberList.clear()
        }
    }

    /**
     * Maps each keypad view id to its digit and sends the close key to passwordRemove. Any other
     * id and a null view are ignored.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.one -> addPassword(1)
                R.id.two -> addPassword(2)
                R.id.three -> addPassword(3)
                R.id.four -> addPassword(4)
                R.id.five -> addPassword(5)
                R.id.six -> addPassword(6)
                R.id.seven -> addPassword(7)
                R.id.eight -> addPassword(8)
                R.id.nine -> addPassword(9)
                R.id.zero -> addPassword(0)
                R.id.close -> passwordRemove()

            }
        }
    }
    /**
     * With more than one digit held, removes the last one and empties its circle; for example,
     * size 3 runs removeAt(2), leaving two digits and emptying circle three. With zero or one
     * digit held, it empties all four circles and clears the list.
     */
    fun passwordRemove() {
        if (numberList.size > 1) {

            if (numberList.size == 1) {
                numberList.removeAt(1)
                binding.imageviewCircle1.setImageResource(R.drawable.circle)

            } else if (numberList.size == 2) {
                numberList.removeAt(1)
                binding.imageviewCircle2.setImageResource(R.drawable.circle)
            } else if (numberList.size == 3) {
                numberList.removeAt(2)
                binding.imageviewCircle3.setImageResource(R.drawable.circle)
            } else if (numberList.size == 4) {
                numberList.removeAt(3)
                binding.imageviewCircle4.setImageResource(R.drawable.circle)
            }
            println("Updated ArrayList: ${numberList.size}")
        } else {
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            numberList.clear()
        }
    }
    /**
     * Colours the title of the anuuler item blue and the delete item red, both with the regular SF
     * Pro font, building each span over the item's toString text. Any exception leaves the titles
     * unstyled, and returning true displays the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sos_back, menu)
        val item= menu?.findItem(R.id.anuuler)
        val itemDelete= menu?.findItem(R.id.delete)

        val font: Typeface? = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular)
        try {
            val s = SpannableString(item.toString())
            s.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)), 0, s.length, 0)
            s.setSpan(font,0, s.length, 0)
            item?.title = s

            val sDelete = SpannableString( itemDelete.toString())
            sDelete.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)), 0, sDelete.length, 0)
            sDelete.setSpan(font,0, sDelete.length, 0)
            itemDelete?.title = sDelete
        }catch (_:Exception){

        }



        return true
    }

    /**
     * Only the delete item acts, but returning true marks every selected item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            showMemberInviteDialog()
        }
        return true
    }

    /**
     * The negative button only dismisses the dialog. The positive button starts SOSAlertActivity,
     * then finishAffinity closes this activity and those below it with the same affinity, so back
     * does not return here.
     */
    private fun showMemberInviteDialog() {

       val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(true)
        builder.setNegativeButton(resources.getText(R.string.annuler).toString()) { dialogInterface, it ->
            dialogInterface.dismiss()
        }
        builder.setPositiveButton(resources.getText(R.string.configurer_plus_tard).toString()) { dialogInterface, it ->
            startActivity(Intent(this, SOSAlertActivity::class.java))
            finishAffinity()
            dialogInterface.cancel()
        }
        builder.setTitle(resources.getText(R.string.configure_leter).toString())
        builder.setMessage(resources.getText(R.string.configurer_plus_tard_massage).toString())
        val dialog = builder.create()
        dialog.show()


    }


}

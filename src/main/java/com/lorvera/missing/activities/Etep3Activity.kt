/*
 * Collects a four-digit code from ten digit buttons and a close button, and shows progress as four
 * circle images that switch between an empty and a filled drawable. Each digit press goes through
 * onClick to addPassword, which appends to numberList and fills the circle matching the new size.
 * On the fourth digit, after 800 ms on the main thread, it starts PasswordActivity with the joined
 * digits under the extra "key", then resets the circles and the list. The close button calls
 * passwordRemove to take back digits. The menu's delete item opens a dialog that can return to
 * SOSAlertActivity and call finishAffinity.
 */
package com.lorvera.missing.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityEtep3Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Etep3Activity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityEtep3Binding
    private var gestureDetector : GestureDetector ? = null
    /**
     * Digits entered so far, in press order; addPassword, passwordRemove and the delayed reset all
     * share it, and its size decides which circle is filled.
     */
    val numberList = ArrayList<Int>()
    /**
     * Code length: a press when numberList already holds this many digits clears it instead of
     * adding a digit.
     */
    private val maxArrayListSize = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etep3)
        // Binding whose keypad buttons, circles and toolbar every other method reads.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_etep3)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.active_alert)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // All eleven keys share this activity as their listener, and onClick dispatches them by
        // view id.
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

    fun addPassword(passwodNum : Int) {
        // At full length the press clears the list without adding its digit, so the size becomes
        // 0, no branch below matches and the circles stay as they were.
        if (numberList.size < maxArrayListSize) {
        numberList.add(passwodNum)
    }else{
        numberList.clear()
        }

    // Only the circle for the newest position is filled; earlier circles were filled by earlier
    // presses.
    if (numberList.size == 1) {
        binding.imageviewCircle1.setImageResource(R.drawable.circle2)
    }
    else if (numberList.size == 2 ) {
        binding.imageviewCircle2.setImageResource(R.drawable.circle2)
    }
    else if (numberList.size == 3 ) {
        binding.imageviewCircle3.setImageResource(R.drawable.circle2)
    }
    else if (numberList.size == 4 ) {
        binding.imageviewCircle4.setImageResource(R.drawable.circle2)
        // Digits 1, 2, 3, 4 join with no separator to "1234"; a leading zero is kept, so 0, 1, 2,
        // 3 gives "0123".
        val convertPassword = numberList.joinToString("")
        val conFirmPage = Intent(this@Etep3Activity,PasswordActivity::class.java)
            // After a short pause, open the confirmation screen and reset the entered digits
            GlobalScope.launch(Dispatchers.Main) {
                // The 800 ms pause keeps the fourth filled circle visible before the next screen
                // opens; running on the main dispatcher lets the views be changed here.
                delay(800)
                conFirmPage.putExtra("key",convertPassword)
                startActivity(conFirmPage)
                binding.imageviewCircle4.setImageResource(R.drawable.circle)
                binding.imageviewCircle3.setImageResource(R.drawable.circle)
                binding.imageviewCircle2.setImageResource(R.drawable.circle)
                binding.imageviewCircle1.setImageResource(R.drawable.circle)
                // Clearing after startActivity leaves this screen ready for a fresh entry when the
                // user comes back to it.
                numberList.clear()
            }

        }
    }

    /**
     * Recolours two menu items, the one found by R.id.anuuler in blue and delete in red, with each
     * span covering the item's whole string form.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_sos_back, menu)
        val anuller = menu?.findItem(R.id.anuuler)
        val deleteButton = menu?.findItem(R.id.delete)
        val fontDefault = ResourcesCompat.getFont(this,R.font.sf_pro_display_regular)
        val spannableString = SpannableString(anuller.toString())
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.color_0089FF)),0,spannableString.length,0)
         spannableString.setSpan(fontDefault, 0, spannableString.length,0 )
         anuller?.title = spannableString

        val spannableString1 = SpannableString(deleteButton.toString())
        spannableString1.setSpan(ForegroundColorSpan(getColor(R.color.color_FF0000)),0,spannableString1.length,0)
        spannableString1.setSpan(fontDefault,0,spannableString1.length,0)
        deleteButton?.title = spannableString1
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            showMemberInviteDialog()
        }
        // Every item is reported as handled, but only delete does anything.
        return true
    }

    private fun showMemberInviteDialog() {
        // Cancelable dialog: the negative button only dismisses it, and the positive one starts
        // SOSAlertActivity and calls finishAffinity.
        val mInterDialog: AlertDialog.Builder = AlertDialog.Builder(this,R.style.AlertDialogTheme)
        mInterDialog.setCancelable(true)
        mInterDialog.setNegativeButton(resources.getText(R.string.annuler).toString()) { dialog: DialogInterface, i: Int ->
            dialog.dismiss()
        }
        mInterDialog.setPositiveButton(resources.getText(R.string.configurer_plus_tard).toString()) { dialog: DialogInterface, i: Int ->
            val startFirstPage = Intent(this, SOSAlertActivity::class.java)
            startActivity(startFirstPage)
            finishAffinity()
            dialog.cancel()
        }
        mInterDialog.setTitle(resources.getText(R.string.configure_leter).toString())
        mInterDialog.setMessage(resources.getText(R.string.configurer_plus_tard_massage).toString())
        val alert11 = mInterDialog.create()
        alert11.show()
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed matches no branch and is ignored.
        when(view?.id){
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

    /**
     * With two to four digits it drops the last digit and empties that circle; with one digit or
     * none it clears the list and empties all four circles.
     */
    fun passwordRemove() {
        if (numberList.size > 1
        ) {
            if (numberList.size == 1) {
                numberList.removeAt(1)
                binding.imageviewCircle1.setImageResource(R.drawable.circle)
            } else if (numberList.size == 2) {
                // At size 2, index 1 is the last digit, so this removes the newest entry, as the
                // size - 1 form below does.
                numberList.removeAt(1)
                binding.imageviewCircle2.setImageResource(R.drawable.circle)
            } else if (numberList.size == 3) {
                numberList.removeAt(numberList.size - 1)
                binding.imageviewCircle3.setImageResource(R.drawable.circle)
            } else if (numberList.size == 4) {
                numberList.removeAt(numberList.size - 1)
                binding.imageviewCircle4.setImageResource(R.drawable.circle)
            }
            println("Updated ArrayList: ${numberList.size}")
        }else{
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            numberList.clear()
        }
    }

}

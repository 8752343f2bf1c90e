/*
 * Shows a step screen whose two buttons, etepButton and etepButtonb, both start
 * ActiveSOSAlertActivity without closing this one. The toolbar title comes from
 * R.string.active_alert, and the navigation icon finishes the screen. The options menu and the
 * delete dialog follow those of Etep3Activity: the items are recoloured when the menu is created,
 * and choosing delete offers either to dismiss or to start SOSAlertActivity and call
 * finishAffinity.
 */
package com.lorvera.missing.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityEtep4Binding

class Etep4Activity : AppCompatActivity() {
    private lateinit var binding: ActivityEtep4Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etep4)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_etep4)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.active_alert)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Both buttons launch the same screen with an intent that carries no extras, and this
        // activity stays on the back stack under it.
        binding.etepButton.setOnClickListener {
            val startSos = Intent(this,ActiveSOSAlertActivity::class.java)
            startActivity(startSos)
        }
        binding.etepButtonb.setOnClickListener {
            val startSos = Intent(this,ActiveSOSAlertActivity::class.java)
            startActivity(startSos)
        }
    }
    /**
     * Colours the R.id.anuuler item blue and delete red, with spans over each item's whole string
     * form, and attaches the regular font object over the same range; returning true shows the
     * menu.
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

    /**
     * Only delete reacts, but returning true for every item also consumes the other selections.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            showMemberInviteDialog()
        }
        return true
    }
    private fun showMemberInviteDialog() {
        val mInterDialog: AlertDialog.Builder = AlertDialog.Builder(this,R.style.AlertDialogTheme)
        mInterDialog.setCancelable(true)
        mInterDialog.setNegativeButton(resources.getText(R.string.annuler).toString()) { dialog: DialogInterface, i: Int ->
            dialog.dismiss()
        }
        // Starts SOSAlertActivity, then finishAffinity closes this screen and those below it in
        // the task with the same affinity, so pressing back does not return to this flow.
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
}

/*
 * Collects a four-digit PIN from an on-screen keypad and fills up to four indicator circles to
 * show how many digits are entered. Each digit button goes through onClick to addPassword, which
 * appends to numberList and fills the circle that matches the new size. The close button goes to
 * passwordRemove, which empties circles again. When the fourth digit lands, a coroutine waits one
 * second and then opens MainActivity, and onDestroy cancels that job. numberList and the four
 * circle images are the shared state that both methods keep in step.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityRePasswordBinding
import com.lorvera.missing.viewmodels.ChangePasswordViewModel
import com.lorvera.missing.viewmodels.ChangePasswordViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RePasswordActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRePasswordBinding
    private var viewModel: ChangePasswordViewModel? = null

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModelFactory

    /**
     * Caps numberList; addPassword treats a full list as the signal to reset before it accepts
     * another digit.
     */
    private val maxArrayListSize = 4
    private val numberList = ArrayList<Int>()
    /**
     * Holds the pending delayed navigation so onDestroy can cancel it if the screen is destroyed
     * before the second passes.
     */
    private var launchJob: Job? = null
    var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_re_password)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_re_password)

        // back button
        binding.back.setOnClickListener { onBackPressed() }

        // number buttons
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
        launchJob?.cancel()
        super.onDestroy()
    }

    /**
     * Circle N is filled when numberList reaches size N, so the filled circles track the digit
     * count. Example: pressing 3 then 7 fills circles 1 and 2. A fifth press after four digits
     * takes the else branch, which clears the list and all circles and then recurses so that digit
     * starts a new entry.
     */
    fun addPassword(num: Int) {
        if (numberList.size < maxArrayListSize) {
            numberList.add(num)
            if (numberList.size == 1) {
                binding.imageviewCircle1.setImageResource(R.drawable.circle2)
            } else if (numberList.size == 2) {
                binding.imageviewCircle2.setImageResource(R.drawable.circle2)
            } else if (numberList.size == 3) {
                binding.imageviewCircle3.setImageResource(R.drawable.circle2)
            } else if (numberList.size == 4) {
                binding.imageviewCircle4.setImageResource(R.drawable.circle2)
                numberList.joinToString("")
                val intent = Intent(this, MainActivity::class.java)
                    // The one-second delay lets the fourth filled circle be seen before the next
                    // screen opens.
                    launchJob = GlobalScope.launch {
                        delay(1000)
                        startActivity(intent)
                    }
            }
        } else {
            numberList.clear()
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            // This recursion runs only once, because the list is now empty and the call takes the
            // first branch.
            addPassword(num)
        }
    }

    /**
     * Maps each keypad view id to its digit; a null view or any id not listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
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
     * With two to four digits, this drops the last one and empties the circle at that position.
     * With zero or one digit, it resets all four circles and clears the list. Example: after 5, 2,
     * 8 the size is 3, so index 2 (the 8) is removed and circle 3 empties.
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

            println("Updated ArrayList: ${numberList.size}") // Print the new list size
        } else {
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            numberList.clear()
        }
    }
}

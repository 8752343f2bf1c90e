/*
 * Collects a four-digit code from an on-screen keypad and forwards it to NewPasswordActivity as a
 * change request. Each digit button goes through onClick to addPassword, which appends the digit
 * to numberList and fills the matching indicator circle. The close button calls passwordRemove to
 * take digits back. numberList and the four circles are shared state that both methods keep in
 * step, and the fourth digit starts a delayed hand-off to the next screen.
 */
package com.lorvera.missing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityChangePasswordBinding
import com.lorvera.missing.utility.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangePasswordActivity : AppCompatActivity(),View.OnClickListener {
    lateinit  var binding: ActivityChangePasswordBinding;
    /**
     * Code length; reaching it triggers navigation.
     */
    private val maxArrayListSize = 4
    /**
     * Digits in entry order; its size decides which circle is filled or emptied.
     */
    val numberList = ArrayList<Int>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_password
        )
        // The "other" extra is stored globally in Constants.ALERTID only when it is present and
        // non-empty; a null or empty value leaves it unchanged, and any exception is swallowed.
        try {
            var type  = intent.getStringExtra("other");
            if(!type.equals("",false) && type != null)
            Constants.ALERTID = type;
        }
        catch (e:Exception){

        }
        binding.top.back.setOnClickListener {
            onBackPressed();
        }
        binding.top.title.setText(R.string.active_alert);
        // The header title and menu are hidden, so only the back arrow shows.
        binding.top.title.visibility = View.GONE;
        binding.top.menu.visibility = View.GONE;

        // All eleven keypad buttons share this activity as listener and are told apart by view id
        // in onClick.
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




    fun addPassword(value:Int){
        // If four digits are already held, the press only empties the list, adds nothing and
        // leaves the circles unchanged.
        if(numberList.size < maxArrayListSize){
            numberList.add(value)
            if(numberList.size == 1 ){
                binding.imageviewCircle1.setImageResource(R.drawable.circle2)
            }else if( numberList.size ==2){
                binding.imageviewCircle2.setImageResource(R.drawable.circle2)
            }else if(numberList.size ==3){
                binding.imageviewCircle3.setImageResource(R.drawable.circle2)
            }else if(numberList.size ==4){
                binding.imageviewCircle4.setImageResource(R.drawable.circle2)
                // Digits are joined without a separator, so presses 1, 2, 3, 4 give "1234", which
                // is sent as "key" with type "change".
                val arrayListAsString = numberList.joinToString("")
                val intent = Intent(this,NewPasswordActivity::class.java)
                // The one-second delay on the main thread lets the fourth filled circle show
                // before the next screen starts; afterwards the circles and the list are reset.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    intent.putExtra("key",arrayListAsString);
                    intent.putExtra("type","change")
                    startActivity(intent);
                    finish();

                    binding.imageviewCircle4.setImageResource(R.drawable.circle)
                    binding.imageviewCircle3.setImageResource(R.drawable.circle)
                    binding.imageviewCircle2.setImageResource(R.drawable.circle)
                    binding.imageviewCircle1.setImageResource(R.drawable.circle)
                    numberList.clear();
                }

            }


        } else{
            numberList.clear()
       }
}
    /*................................Keypad clicks...........................**/
    override fun onClick(v: View?) {

        // A null view is ignored, and ids not listed do nothing.
        v?.let {
            when (it.id) {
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
    /*................................For Password remove...........................**/
    fun passwordRemove() {
        // With two to four digits entered, only the last one is removed and its circle emptied;
        // with one or none, the else branch resets all circles and clears the list.
        if(numberList.size > 1){
            if(numberList.size ==1 ){
                numberList.removeAt(1)
                binding.imageviewCircle1.setImageResource(R.drawable.circle)
            }
            else if(numberList.size ==2){
                numberList.removeAt(1)
                binding.imageviewCircle2.setImageResource(R.drawable.circle)
            }
            else if(numberList.size ==3){
                numberList.removeAt(2)
                binding.imageviewCircle3.setImageResource(R.drawable.circle)
            }
            else if(numberList.size ==4){
                numberList.removeAt(3)
                binding.imageviewCircle4.setImageResource(R.drawable.circle)
            }

            println("Updated ArrayList: " + numberList.size)
        }
        else{
            binding.imageviewCircle4.setImageResource(R.drawable.circle)
            binding.imageviewCircle3.setImageResource(R.drawable.circle)
            binding.imageviewCircle2.setImageResource(R.drawable.circle)
            binding.imageviewCircle1.setImageResource(R.drawable.circle)
            numberList.clear()
        }
    }
}

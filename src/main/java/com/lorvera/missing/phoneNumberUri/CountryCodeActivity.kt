/*
 * Shows a searchable list of countries and returns the one the user taps to the calling activity.
 * The full list is loaded once into masterCountries. Each edit of the search field runs
 * applyQuery, which refills mFilteredCountries and mapIndex and then notifies the adapter. The
 * adapter is built over those same list and map instances, so they are cleared and refilled rather
 * than replaced. A tap puts the Country under the "country" extra, sets RESULT_OK and finishes.
 */
package com.lorvera.missing.phoneNumberUri

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityCountryCodeBinding
import com.lorvera.missing.phoneNumberUri.countryCode.Country
import com.lorvera.missing.phoneNumberUri.countryCode.CountryCodeAdapter
import com.lorvera.missing.phoneNumberUri.countryCode.CountryUtils
import com.lorvera.missing.phoneNumberUri.fastScrollRecycler.FastScrollRecyclerViewItemDecoration
import com.lorvera.missing.utility.Utility
import java.io.Serializable
import java.util.LinkedHashMap
import java.util.Locale

class CountryCodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCountryCodeBinding
    private lateinit var mAdapter: CountryCodeAdapter

    private val masterCountries = ArrayList<Country>()
    /**
     * This is the list given to the adapter. It holds copies of the filtered entries and is never
     * the scratch list itself.
     */
    private val mFilteredCountries = ArrayList<Country>()
    /**
     * Scratch list reused by getFilteredCountries, so its contents are overwritten on every call.
     */
    private val mTempCountries = ArrayList<Country>()
    /**
     * Maps a first letter to its position in mFilteredCountries, kept in list order.
     */
    private val mapIndex = LinkedHashMap<String, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_code)

        Utility.hideSoftKeyboard(this)

        setupUI()
        setUpData()
    }

    private fun setupUI() {

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpData() {

        binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                applyQuery(s.toString())
            }
        })

        masterCountries.addAll(CountryUtils.setFlagsData())
        // Called with no argument, so the default empty query builds the initial list.
        mFilteredCountries.addAll(getFilteredCountries())
        // The index map is refilled in place whenever the filtered list changes, so its positions
        // follow the list the adapter currently shows.
        mapIndex.putAll(calculateIndexesForName(mFilteredCountries))
        mAdapter =
            CountryCodeAdapter(mFilteredCountries, { country ->

                // Return the selected country to the caller
                val resultIntent = Intent()
                // The caller reads this extra, and the cast throws at runtime if Country is not
                // Serializable.
                resultIntent.putExtra("country", country as Serializable)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()

            }, mapIndex, true)

        binding.rvCountryCode.layoutManager = LinearLayoutManager(this)
        binding.rvCountryCode.adapter = mAdapter

        val itemDecoration = FastScrollRecyclerViewItemDecoration(this)
        binding.rvCountryCode.addItemDecoration(itemDecoration)
        binding.rvCountryCode.itemAnimator = DefaultItemAnimator()

    }

    private fun applyQuery(query: String) {
        var query = query

        //hide 'tvNoResult'
        binding.tvNoResult.visibility = View.GONE

        query = query.lowercase(Locale.getDefault())

        // Allow searching by dial code with a leading '+'
        if (query.isNotEmpty() && query[0] == '+') {

            // For example, "+44" becomes "44" before filtering.
            query = query.substring(1)
        }

        // The list is refilled before the index is rebuilt, so the positions in mapIndex refer to
        // the new contents.
        mFilteredCountries.clear()
        mFilteredCountries.addAll(getFilteredCountries(query))
        mapIndex.clear()
        mapIndex.putAll(calculateIndexesForName(mFilteredCountries))

        // tvNoResult was hidden at the start of this call, so it reappears only when this query
        // matches nothing.
        if (mFilteredCountries.size == 0) {
            binding.tvNoResult.visibility =
                View.VISIBLE
        }

        // Called last so the adapter sees both the new list and the new index together.
        mAdapter.notifyDataSetChanged()
    }

    private fun getFilteredCountries(query: String = ""): ArrayList<Country> {
        // Cleared first because the same list instance is returned each time. Callers must copy
        // its contents before the next call.
        mTempCountries.clear()
        for (c in masterCountries) {
            if (c.isEligibleForQuery(query)) {
                mTempCountries.add(c)
            }
        }

        return mTempCountries
    }

    // Maps each first letter of a country name to the position of its first occurrence
    private fun calculateIndexesForName(items: ArrayList<Country>): HashMap<String, Int> {
        // With filtered names Albania, Algeria, Bahamas, the loop yields {A=0, B=2}, because only
        // the first position for each letter is kept.
        val map = LinkedHashMap<String, Int>()

        for (index in 0 until items.size) {
            val name = items[index].name
            // Uppercased so names starting with "a" and "A" share one key.
            val key = name.substring(0, 1).uppercase(Locale.getDefault())

            if (!map.containsKey(key)) {
                map[key] = index
            }

        }

        return map
    }
}

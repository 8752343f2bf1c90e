/*
 * Shows the picker's Country list in a RecyclerView and also supplies the index map to the fast
 * scroller through FastScrollRecyclerViewInterface. onCreateViewHolder inflates a row, and its
 * ViewHolder looks up the three text views once. onBindViewHolder then fills those views for each
 * position.
 */
package com.lorvera.missing.phoneNumberUri.countryCode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.phoneNumberUri.fastScrollRecycler.FastScrollRecyclerViewInterface

/**
 * Rows of the country picker: flag, name and, when [showPhoneCode], the dialling code. The list
 * is held by reference; a click hands the row's country to [onCountryClick].
 */
class CountryCodeAdapter(
    private val countries: ArrayList<Country>,
    private val onCountryClick: (Country) -> Unit,
    private val mapIndex: HashMap<String, Int>,
    private val showPhoneCode: Boolean
) : RecyclerView.Adapter<CountryCodeAdapter.ViewHolder>(), FastScrollRecyclerViewInterface {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_country, parent, false))

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        holder.flag.text = country.flag
        holder.name.text = country.name
        // Built with the plus sign, so phoneCode "33" shows as "+33". The text is set even when
        // the view is hidden.
        holder.code.text = "+${country.phoneCode}"
        holder.code.visibility = if (showPhoneCode) View.VISIBLE else View.GONE
        // The listener is set again on each bind, so a recycled row hands over the country it now
        // shows.
        holder.itemView.setOnClickListener { onCountryClick(country) }
    }

    /**
     * Returns the constructor's map itself, not a copy.
     */
    override fun getMapIndex(): HashMap<String, Int> = mapIndex

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: TextView = view.findViewById(R.id.country_flag_tv)
        val name: TextView = view.findViewById(R.id.country_name_tv)
        val code: TextView = view.findViewById(R.id.code_tv)
    }
}

/*
 * Lists the user's explorations grouped by mandate. Each row shows a title built from the
 * mandate's random id, a nested ExplorationInnerAdapter list of that mandate's explorations, and a
 * link to MandateDetailActivity. No click callback reaches the caller; the only action is opening
 * the mandate detail.
 */
package com.lorvera.missing.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvera.missing.R
import com.lorvera.missing.activities.MandateDetailActivity
import com.lorvera.missing.databinding.RowMyExplorationBinding
import com.lorvera.missing.models.explorationData.MyExploration

class MyExplorationAdapter(
    private val context: Context,
    private val list: List<MyExploration>
) : RecyclerView.Adapter<MyExplorationAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: RowMyExplorationBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMyExplorationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_my_exploration,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The title joins a fixed "Disparition" string with the random id, so mandate_random_id 57
        // gives "Disparition #57".
        holder.binding.tvTitle.text =
            "Disparition" + " #" + list[position].mandate_random_id

        // A new inner adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous mandate's explorations.
        val adapter = ExplorationInnerAdapter(context, list[position].explorations )
        holder.binding.rvExploration.layoutManager = LinearLayoutManager(context)
        holder.binding.rvExploration.adapter = adapter

        holder.binding.tvMandateDetail.setOnClickListener {
            val intent = Intent(context, MandateDetailActivity::class.java)
            // The lambda captures position at bind time and sends mandate_id, not the random id
            // shown in the title, under the "mandate_id" extra.
            intent.putExtra("mandate_id", list[position].mandate_id)
            context.startActivity(intent)
        }
    }
}

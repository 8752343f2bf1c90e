/*
 * Builds and shows a bottom sheet dialog holding a title and a list of strings, creating a new
 * dialog, binding and adapter on each show call. Tapping a row closes the sheet and passes the row
 * position to the caller's listener. A selectedPos other than -1 scrolls that row into view, and
 * the sheet opens fully expanded.
 */
package com.lorvera.missing.bottomSheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.R
import com.lorvera.missing.adapters.BottomSheetListLightAdapter
import com.lorvera.missing.databinding.BottomSheetListLightBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LightListBottomSheet(private val context: Context,
                           private val title: String,private val list: List<String>,private val selectedPos:Int,itemClickListener: OnItemClickListener) {

    private lateinit var adapter: BottomSheetListLightAdapter
    private lateinit var binding:BottomSheetListLightBinding
    private val itemClickListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun show() {
        val dialog = BottomSheetDialog(context,R.style.CustomBottomSheetDialogTheme)
        // Inflate the layout with data binding
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_list_light, null,false)

        // Set the title
        binding.tvTitle.text = title


        //RecyclerView
        adapter = BottomSheetListLightAdapter(context, list, object : BottomSheetListLightAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The sheet is closed before the caller's listener runs with the tapped position.
                dialog.dismiss()
                itemClickListener.onItemClick(position)
            }
        })
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter


        if(selectedPos != -1){
            binding.rvList.scrollToPosition(selectedPos)
        }

        // Set the content view
        dialog.setContentView(binding.root)
        // This needs setContentView first, since the root's parent is the sheet container that the
        // dialog wraps the content in.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View) // Get the BottomSheetBehavior

        // With collapsing skipped, dragging down hides the sheet instead of stopping at a peek
        // height, and the show listener opens it fully.
        bottomSheetBehavior.skipCollapsed = true

            // Listen for dialog show to set initial state
        dialog.setOnShowListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Show the BottomSheetDialog
        dialog.show()

    }


 init {
        // Copies the constructor argument into the field that the row callback reads.
        this.itemClickListener = itemClickListener
}

}

/*
 * Shows a modal bottom sheet that lists the given categories in a vertical RecyclerView. Tapping a
 * row passes its position to the caller's listener and then closes the sheet. Each show() call
 * builds a new dialog, binding and adapter, so the lateinit fields hold only the latest ones. The
 * sheet skips the collapsed state and opens fully expanded.
 */
package com.lorvera.missing.bottomSheets

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.R
import com.lorvera.missing.adapters.CategoryListAdapter
import com.lorvera.missing.databinding.BottomSheetCategoryListBinding
import com.lorvera.missing.models.settingData.Category
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CategoryListBottomSheet {
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private lateinit var binding: BottomSheetCategoryListBinding
    private val context: Context
    private val categories: List<Category>
    private lateinit var adapter: CategoryListAdapter
    private val itemClickListener: OnItemClickListener

    constructor(context: Context, categories: List<Category>, itemClickListener: OnItemClickListener) {
        this.context = context
        this.categories = categories
        this.itemClickListener = itemClickListener
    }

    fun show() {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme)
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent and not attached, because setContentView supplies
        // the container later.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_category_list,
            null,
            false
        )

        adapter = CategoryListAdapter(
            context, categories,
            object : CategoryListAdapter.OnItemClickListener {

                // The caller is notified before dismissing, so it gets the position even though
                // the sheet is closing.
                override fun onItemClick(position: Int) {
                    itemClickListener.onItemClick(position)
                    bottomSheetDialog.dismiss()
                }
            })

        binding.rvCategoryList.layoutManager = LinearLayoutManager(context)
        binding.rvCategoryList.adapter = adapter

        // This must run before the behavior lookup, because binding.root gets the sheet container
        // as its parent only here, and the cast of that parent would fail earlier.
        bottomSheetDialog.setContentView(binding.root)

        // Get the BottomSheetBehavior
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        bottomSheetBehavior.skipCollapsed = true // Expand fully
        // Use the setOnShowListener to set the behavior state to STATE_EXPANDED when the dialog is shown
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface? ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Showing the dialog fires the show listener above, which expands the sheet.
        bottomSheetDialog.show()
    }



}

/*
 * RecyclerView adapter that shows each string as a tab and keeps one tab selected. selectedPos
 * holds the highlighted row. A click stores the row's position, passes the position and its string
 * to the listener, and redraws every row so that only the selected one gets the selected
 * background.
 */
package com.zalrefen.media.newslink.openchataigpt.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrefen.media.newslink.R
import com.zalrefen.media.newslink.databinding.ItemFiltersBinding

class FilterListAdapter(

    var context: Context,
    var arrayLists: ArrayList<String>,
    var onFilterClickListner: OnFilterClickListner
) : RecyclerView.Adapter<FilterListAdapter.FiltersVH>() {
    /**
     * The value starts at 0, so the first tab is highlighted before any click.
     */
    var selectedPos=0
    inner class FiltersVH(binding: ItemFiltersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvFilters: TextView = binding.tvFilters
        init {
            binding.root.setOnClickListener {
                // layoutPosition is read when the click happens, so it gives the row's current
                // place in the list.
                selectedPos = layoutPosition
                onFilterClickListner.onFilterClick(layoutPosition, arrayLists[layoutPosition])
                // A full refresh rebinds both the old and the new selected row.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersVH {
        val binding =
            ItemFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FiltersVH(binding)
    }

    override fun onBindViewHolder(holder: FiltersVH, position: Int) {
        holder.tvFilters.text = arrayLists[position]

        // For example, with selectedPos 2, row 2 gets ic_tab_select and every other row gets
        // ic_tab_unselect.
        if (selectedPos == position) {
            holder.tvFilters.setBackgroundResource(R.drawable.ic_tab_select)
        } else {
            holder.tvFilters.setBackgroundResource(R.drawable.ic_tab_unselect)
        }
    }


    override fun getItemCount(): Int {
        return arrayLists.size
    }

    interface OnFilterClickListner {
        fun onFilterClick(position: Int, strFilter: String)
    }


}

/*
 * Shows servers as a list of names and gives one listener the tapped item with its position.
 * submitData replaces the data and redraws every row. Taps are ignored until setOnItemClick
 * supplies a listener.
 */
package com.example.radarpro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.radarpro.R
import com.example.radarpro.data.model.ServersDto

/** A pick list of servers by name; a tap gives the item and its index. */
class AdapterSelectItem : RecyclerView.Adapter<AdapterSelectItem.MyViewHolder>() {
    private var list: List<ServersDto> = emptyList()
    private var onItemClick: ((ServersDto, Int) -> Unit)? = null

    /**
     * Keeps the given list itself, not a copy, and redraws all rows since no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<ServersDto>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (ServersDto, Int) -> Unit) {
        onItemClick = listener
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_layout_select_item, parent, false)
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = list[position].name
        holder.itemView.setOnClickListener {
            // The item and the index both come from the position at tap time, not bind time, so
            // they match the row's current place.
            onItemClick?.invoke(list[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = list.size
}

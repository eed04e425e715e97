/*
 * Shows social links as a list of names and sends the tapped row's item to one listener. Assigning
 * list replaces the data and redraws every row. Taps do nothing until setOnItemClick supplies a
 * listener.
 */
package com.example.radarpro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.radarpro.R
import com.example.radarpro.data.model.ResponseSocialLinkDataDto

/** The social links by name; a tap gives the link's item. */
class AdapterISocialLink : RecyclerView.Adapter<AdapterISocialLink.MyViewHolder>() {
    var list: List<ResponseSocialLinkDataDto> = emptyList()
        /**
         * The setter stores the list as given and redraws all rows, because no diff is computed.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var onItemClick: ((ResponseSocialLinkDataDto) -> Unit)? = null

    fun setOnItemClick(listener: (ResponseSocialLinkDataDto) -> Unit) {
        onItemClick = listener
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.txtName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_layout_social_link, parent, false)
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = list[position].name
        // The item is looked up at tap time by bindingAdapterPosition, so a row that moved after
        // binding reports the item now at its place.
        holder.itemView.setOnClickListener { onItemClick?.invoke(list[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount(): Int = list.size
}

/*
 * Shows stored Logs entries in a RecyclerView, one text row each, and copies a row's text to the
 * clipboard on a long press. submitData swaps in the whole list and redraws every row.
 * onBindViewHolder reads from that list, and getItemCount reports zero while no list has been
 * given.
 */
package com.example.radarpro.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.example.radarpro.R
import com.example.radarpro.data.model.Logs

class AdapterLogger : RecyclerView.Adapter<AdapterLogger.MyViewHolder>() {
    /**
     * Null until submitData is first called, and counted as an empty list.
     */
    private var list: List<Logs>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<Logs>?) {
        this.list = list
        // Redraws every row, because no diff of the old and new lists is made.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_layout_logger, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        list?.let {
            holder.title.text = it[position].log
        }

        // Set again on each bind, so it replaces the listener left on a recycled holder. It copies
        // the text shown at the moment of the press.
        holder.title.setOnLongClickListener { view: View? ->
            val clipboard =
                holder.title.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("packages", holder.title.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(holder.title.context, "Copy To Clipboard", Toast.LENGTH_SHORT).show()
            true
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }


}

/*
 * Adapts a list of server locations to a PowerSpinnerView and tracks which row is chosen. A row
 * tap goes through notifyItemSelected, which updates index, sets the spinner's displayed text and
 * calls the selection listener with the old and new choices. setItems replaces the rows.
 * submitList also refreshes the spinner's text for a choice that is still in range, so a newly
 * measured ping shows in the closed spinner.
 */
package com.example.radarpro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.radarpro.R
import com.example.radarpro.data.model.ResponseLocationDto
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

/** The server spinner's rows: each location with its ping. index is -1 until one is chosen. */
class PowerSpinnerAdapter(
    override val spinnerView: PowerSpinnerView
) : RecyclerView.Adapter<PowerSpinnerAdapter.MyViewHolder>(), PowerSpinnerInterface<ResponseLocationDto> {
    override var index: Int = -1
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<ResponseLocationDto>? = null
    val itemList = ArrayList<ResponseLocationDto>()

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_layout_spinner_item, parent, false)
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.title.text = itemList[position].toString()
        holder.itemView.setOnClickListener { notifyItemSelected(holder.bindingAdapterPosition) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(itemList: List<ResponseLocationDto>) {
        // Copies into the adapter's own list, so later changes to the caller's list don't change
        // the rows.
        this.itemList.clear()
        this.itemList.addAll(itemList)
        notifyDataSetChanged()
    }

    /** Shows the list again, keeping the choice, e.g. once pings are measured. */
    fun submitList(list: List<ResponseLocationDto>) {
        setItems(list)
        // A choice past the new list's end stays in index, but the spinner text is left as it was.
        if (index in list.indices) spinnerView.notifyItemSelected(index, list[index].toString())
    }

    override fun notifyItemSelected(index: Int) {
        // A tap on a row that is no longer in the adapter gives position -1, and that tap is
        // ignored.
        if (index == -1) return
        // Captured before it is overwritten so the listener gets the previous choice. On the first
        // pick it is -1 and getOrNull passes null, e.g. a first pick of row 2 gives (-1, null, 2,
        // item 2).
        val oldIndex = this.index
        this.index = index
        spinnerView.notifyItemSelected(index, itemList[index].toString())
        onSpinnerItemSelectedListener?.onItemSelected(
            oldIndex, itemList.getOrNull(oldIndex), index, itemList[index]
        )
    }

    override fun getItemCount(): Int = itemList.size
}

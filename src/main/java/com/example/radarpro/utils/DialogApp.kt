/*
 * Builds and shows custom-styled AlertDialogs from inflated layouts: a title-and-message dialog
 * with one or two buttons, and a list picker backed by AdapterSelectItem. All three show methods
 * share one dialog field. Each one first dismisses a dialog that is still showing, then creates,
 * fills, shows and stores a new one, so this instance has at most one visible dialog. Button and
 * row clicks report the choice to the optional callback and then cancel the dialog.
 */
package com.example.radarpro.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.radarpro.R
import com.example.radarpro.adapter.AdapterSelectItem
import com.example.radarpro.data.model.ServersDto
import javax.inject.Inject

class DialogApp @Inject constructor(private val context: Context) {
    /**
     * Holds the most recently created dialog; every show method replaces it and dismiss acts on
     * it.
     */
    private var dialog: AlertDialog? = null
    fun show(
        activity: Activity,
        title: String,
        message: String,
        bPositive: String,
        bNegative: String?,
        cancelable: Boolean = false,
        listener: ((Boolean) -> Unit)? = null
    ) {
        // Closes a still-visible earlier dialog so it is not left on screen behind the new one.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog =
            AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.row_dialog, null)
        val negativeBtn = dialogLayout.findViewById<TextView>(R.id.negative)
        val positiveBtn = dialogLayout.findViewById<TextView>(R.id.positive)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.dialogTitle)
        val tvMessage = dialogLayout.findViewById<TextView>(R.id.dialogMessage)
        // A null negative label hides that button, leaving a single-button dialog; its text is
        // still assigned below but never seen.
        if (bNegative==null){
            negativeBtn.visibility=View.GONE
        }
        tvTitle.text = title
        tvMessage.text = message
        negativeBtn.text = bNegative
        positiveBtn.text = bPositive
        dialog!!.setView(dialogLayout)
        dialog?.setCancelable(cancelable)
        dialog!!.show()
        // Positive passes true and negative passes false; in both cases the dialog is cancelled
        // only after the callback returns.
        positiveBtn.setOnClickListener {
            listener?.invoke(true)
            dialog!!.cancel()
        }
        negativeBtn.setOnClickListener {
            listener?.invoke(false)
            dialog!!.cancel()
        }
    }

    /**
     * Shows a picker that is always cancelable, so closing it with back or an outside tap calls no
     * listener; a tapped row passes its item and index.
     */
    fun showSelectItem(
        activity: Activity,
        title: String? = "",
        list: List<ServersDto>,
        listener: ((ServersDto, Int) -> Unit)? = null
    ) {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog =
            AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.row_dialog_select_item, null)


        val rv: RecyclerView = dialogLayout.findViewById(R.id.recycler)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.dialogTitle)
        tvTitle.text = title
        val adapter = AdapterSelectItem()
        rv.adapter = adapter
        adapter.submitData(list)
        adapter.setOnItemClick { data, i ->
            listener?.invoke(data, i)
            dialog!!.cancel()
        }
        dialog!!.setView(dialogLayout)
        dialog!!.setCancelable(true)
        dialog!!.show()
    }

    /**
     * Same picker fed plain strings: each string becomes the third constructor argument of a
     * ServersDto whose other arguments are empty, so the listener receives that wrapper, not the
     * string.
     */
    fun showSelectItemOld(
        activity: Activity,
        title: String? = "",
        list: List<String>?,
        listener: ((ServersDto, Int) -> Unit)? = null
    ) {
        // Returning here, before the dismiss step, leaves any open dialog untouched when the list
        // is null.
        if (list==null)return
        val listDto: ArrayList<ServersDto> = ArrayList()
        list.forEach {
            listDto.add(ServersDto("","",it,""))
        }

        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog =
            AlertDialog.Builder(activity, R.style.CustomAlertDialog).create()
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.row_dialog_select_item, null)


        val rv: RecyclerView = dialogLayout.findViewById(R.id.recycler)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.dialogTitle)
        tvTitle.text = title
        val adapter = AdapterSelectItem()
        rv.adapter = adapter
        adapter.submitData(listDto)
        adapter.setOnItemClick { data, i ->
            listener?.invoke(data, i)
            dialog!!.cancel()
        }
        dialog!!.setView(dialogLayout)
        dialog!!.setCancelable(true)
        dialog!!.show()
    }

    /**
     * Null-safe, so calling it before any show does nothing.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}

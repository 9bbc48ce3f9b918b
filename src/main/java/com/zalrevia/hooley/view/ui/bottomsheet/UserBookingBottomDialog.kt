/*
 * create stores the builder in a new fragment, show adds it under the class's simple name, and
 * onCreateView builds one row per entry of builder.list. The title view is hidden unconditionally,
 * since this builder carries no title. Each tap is passed, with the position and type the adapter
 * reports, to the builder's listener.
 */
package com.zalrevia.hooley.view.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.UserBooking
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterUserBooking

/**
 * Bottom sheet of ways to reach an event (ride services or driving oneself). A tap reports the row
 * position and builder.type; the caller dismisses.
 */
class UserBookingBottomDialog : BottomSheetDialogFragment() {

    private lateinit var builder: Builder

    fun interface OnImageSelectedListener {
        fun onImageSelected(position: Int, type: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system (rotation, restore), the sheet has no builder, as its listener
        // can't be kept; it closes then, and the screen below can open it again.
        if (!::builder.isInitialized) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.bottom_sheet_picker, container, false)
        view.findViewById<TextView>(R.id.tvSheetTitle).visibility = View.GONE
        // The adapter gets the builder too, the source of the builder.type that taps report.
        val adapter = AdapterUserBooking(requireContext(), builder, builder.list)
        adapter.setOnItemClickListener(object : AdapterUserBooking.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, type: Int) {
                // With no listener set the tap is ignored and the sheet stays open.
                builder.onImageSelectedListener?.onImageSelected(position, type)
            }
        })
        val rvItems = view.findViewById<RecyclerView>(R.id.rvSheetItems)
        rvItems.layoutManager = FullWidthLinearLayoutManager(requireContext())
        rvItems.adapter = adapter
        return view
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, UserBookingBottomDialog::class.java.simpleName)
    }

    /**
     * context is kept on the builder only; the fragment uses requireContext.
     */
    class Builder(val context: Context) {
        var type: Int = 0
            private set
        /**
         * Left unset, the list is empty and the sheet shows no rows.
         */
        var list: ArrayList<UserBooking> = ArrayList()
            private set
        var onImageSelectedListener: OnImageSelectedListener? = null
            private set

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setList(list: ArrayList<UserBooking>): Builder {
            // The caller's list object itself is kept, not a copy.
            this.list = list
            return this
        }

        fun setOnImageSelectedListener(listener: OnImageSelectedListener): Builder {
            this.onImageSelectedListener = listener
            return this
        }

        fun create(): UserBookingBottomDialog {
            val fragment = UserBookingBottomDialog()
            // The only place the private builder field is set; a fragment made any other way
            // closes in onCreateView.
            fragment.builder = this
            return fragment
        }
    }
}

package com.zalrevia.hooley.view.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreDialoge

/**
 * Bottom sheet listing the builder's titles, one row each. A tap reports the row position and
 * builder.type to the listener; the caller decides when to dismiss.
 */
class MoreDialogeFragment : BottomSheetDialogFragment() {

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
        val tvTitle = view.findViewById<TextView>(R.id.tvSheetTitle)
        if (TextUtils.isEmpty(builder.title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = builder.title
        }
        val adapter = AdapterMoreDialoge(requireContext(), builder, builder.list)
        adapter.setOnItemClickListener(object : AdapterMoreDialoge.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, type: Int) {
                builder.onImageSelectedListener?.onImageSelected(position, type)
            }
        })
        val rvItems = view.findViewById<RecyclerView>(R.id.rvSheetItems)
        rvItems.layoutManager = FullWidthLinearLayoutManager(requireContext())
        rvItems.adapter = adapter
        return view
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, MoreDialogeFragment::class.java.simpleName)
    }

    class Builder(val context: Context) {
        var type: Int = 0
            private set
        /** Media kind the adapter queries: 1 images, anything else videos. */
        var mediaType: Int = 1
            private set
        /** Rows the adapter reads from the media store; none unless raised. */
        var previewMaxCount: Int = 0
            private set
        var title: String? = null
            private set
        var list: ArrayList<String> = ArrayList()
            private set
        var onImageSelectedListener: OnImageSelectedListener? = null
            private set

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setList(list: ArrayList<String>): Builder {
            this.list = list
            return this
        }

        fun setOnImageSelectedListener(listener: OnImageSelectedListener): Builder {
            this.onImageSelectedListener = listener
            return this
        }

        fun create(): MoreDialogeFragment {
            val fragment = MoreDialogeFragment()
            fragment.builder = this
            return fragment
        }
    }
}

/**
 * Rows inflated without a parent get full-width layout params here, so a tap anywhere on the row
 * counts.
 */
internal class FullWidthLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/*
 * Fills a bottom-sheet list with one row per string in titles and colours each row by words in its
 * text. On construction it reads media file paths from the shared media store, newest first. It
 * reads images when builder.mediaType is 1 and videos otherwise, and stops after
 * builder.previewMaxCount rows. A listener set before rows bind gets each tap with the row
 * position and builder.type.
 */
package com.zalrevia.hooley.view.ui.bottomsheet.adapters

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

import java.io.File

class AdapterMoreDialoge(internal var context: Context, internal var builder: MoreDialogeFragment.Builder, internal var titles: ArrayList<String>) : RecyclerView.Adapter<AdapterMoreDialoge.MoreDialogeViewHolder>() {
    /**
     * Read only when a row binds, so rows bound before setOnItemClickListener get no click handler
     * until they are bound again.
     */
    internal var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, type: Int)
    }

    init {
        var cursor: Cursor? = null
        try {
            val uri: Uri
            val projection: Array<String>
            // Only the value 1 picks images; any other value, 0 included, picks videos.
            if (builder.mediaType == 1) {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf(MediaStore.Images.Media.DATA)
            } else {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf(MediaStore.Video.Media.DATA)
            }
            // Sorting by date added descending means the count limit below keeps the most recent
            // files.
            cursor = context.applicationContext.contentResolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")
            if (cursor != null) {
                var i = 0
                // Stops at whichever comes first, the end of the cursor or the limit: with
                // previewMaxCount 3 and 10 rows, three paths are read; a limit of 0 or less reads
                // none.
                while (cursor.moveToNext() && i < builder.previewMaxCount) {

                    val path = if (builder.mediaType == 1) cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    else cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))

                    val file = File(path)


                    i++
                }
            }
        } catch (e: Exception) {
            // A failure in the query or the loop is only printed, so the adapter is still built
            // and its rows still come from titles.
            e.printStackTrace()
        } finally {
            // Runs after success and after an exception, so the cursor is closed on both paths.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDialogeViewHolder {
        val view = View.inflate(context, R.layout.item_bottom_picker, null)
        return MoreDialogeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoreDialogeViewHolder, position: Int) {
        holder.tvTitle.text = titles[position]
        if (onItemClickListener != null) {
            // position is captured at bind time, so the callback reports the index the row had
            // when it was last bound.
            holder.itemView.setOnClickListener { onItemClickListener!!.onItemClick(holder.itemView, position, builder.type) }
        }
        // Matching is case-sensitive substring search: "Delete post" turns red, "delete" does not.
        // Red is checked first, so a title with both a red word and the driving phrase stays red.
        if(titles[position].contains("Report") || titles[position].contains("Delete") || titles[position].contains("Cancel") || titles[position].contains("End")){
            // Colours are resolved through HooleyMain.mActivity, not the context argument, so that
            // activity must be set before rows bind.
            holder.tvTitle.setTextColor(ContextCompat.getColor(HooleyMain.mActivity,R.color.red))
        }else if(titles[position].contains("I’m Driving Myself")){
            holder.tvTitle.setTextColor(ContextCompat.getColor(HooleyMain.mActivity,R.color.disable_btn))
        }else{
            // Setting a colour here too stops a recycled row from keeping red or the disabled
            // colour from an earlier title.
            holder.tvTitle.setTextColor(ContextCompat.getColor(HooleyMain.mActivity,R.color.text_color))
        }
        // Only the top row gets its own background drawable.
        if (position == 0)
            holder.itemView.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_dialog_first_item)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    inner class MoreDialogeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var viewDialog:View=view.findViewById(R.id.view_dialog);
    }
}

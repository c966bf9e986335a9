/*
 * Lets the user pick a PDF and hands its location back to the calling activity. Half a second
 * after creation, loadAttachments puts a browse entry at index 0 of mAttachmentList, then
 * recursively adds each file under the app's internal files directory whose name ends in lowercase
 * .pdf. PdfAdapter shows that list in a RecyclerView. Tapping row 0 opens a system file chooser
 * whose reply is passed straight back. Tapping any other row returns that entry's FILEPATH under
 * the "Filepath" extra, and both paths finish with RESULT_OK.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityPdfBinding
import com.seldenor.ui.listeners.AdapterOnclickListener

import parser.CommonResponse

import java.io.File

class PdfActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityPdfBinding
    /**
     * Index 0 must be the browse entry, because both the click listener and onBindViewHolder treat
     * position 0 specially.
     */
    private val mAttachmentList = ArrayList<CommonResponse>()
    /**
     * Grows across the recursive getfile calls and holds directories as well as PDFs.
     */
    private val fileList = ArrayList<File>()
    /**
     * Matched in onActivityResult to recognise the chooser's reply.
     */
    private val FILE_UPLOAD_REQUEST_CODE = 112
    private val mItemListener = object : AdapterOnclickListener {
        override fun onClick(pos: Int) {
            // Row 0 is the browse entry, so it opens the chooser instead of returning its empty
            // path.
            if (pos == 0){
                val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                chooseFile.type = "*/*"
                val intent = Intent.createChooser(chooseFile, "Choose a file")
                startActivityForResult(intent, FILE_UPLOAD_REQUEST_CODE)
            }
            else {
                val iFile = Intent()
                iFile.putExtra("Filepath", mAttachmentList[pos].FILEPATH)
                // -1 is the value of Activity.RESULT_OK; the caller reads the chosen path from the
                // "Filepath" extra.
                setResult(-1, iFile)
                finish()
            }
        }
    }
    class PdfAdapter(private val mContext: Context,
                           private val mModelList: List<CommonResponse>?
                              ) : RecyclerView.Adapter<PdfAdapter.MyViewHolder>() {
        private var mListener: AdapterOnclickListener? = null

        /**
         * A null list yields zero rows, so onBindViewHolder is never called for it.
         */
        override fun getItemCount():
                Int = this.mModelList?.size ?: 0

        companion object {
            @JvmStatic
            fun dispatchItemClick(adapter: PdfAdapter, position: Int, view: View) {
                // Does nothing when no listener has been set.
                adapter.mListener?.onClick(position)
            }
        }

        fun setOnclickListener(listener: AdapterOnclickListener) {
            mListener = listener
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // A null list never reaches here, because getItemCount reports 0 rows for it.
            val model = mModelList!![position]
            holder.fileName.text = model.FILENAME
            if (position == 0){
                holder.fileicon.setBackgroundResource(R.drawable.ic_menu)
            }else{
                holder.fileicon.setBackgroundResource(R.drawable.pdf)
            }

            holder.holder.setOnClickListener {
                // The position is captured when the row is bound, and mListener is read at click
                // time.
                mListener?.onClick(position)
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.pdf_item, parent, false)
            return MyViewHolder(itemView!!)
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * These casts require pdf_item's views to have exactly these types, or creating the
             * holder throws ClassCastException.
             */
            val fileName: TextView = itemView.findViewById<View>(R.id.tvPdf) as AppCompatTextView
            val holder: LinearLayout = itemView.findViewById<View>(R.id.holder) as LinearLayout
            val fileicon: AppCompatImageView = itemView.findViewById<View>(R.id.icpdf) as AppCompatImageView

        }

    }

    companion object {
        @JvmStatic
        fun loadAttachments(listener: PdfActivity) {
            try {
                // The loader stays visible until setAdapter hides it.
                listener.showProgressDialog()
                val res = CommonResponse()
                res.FILENAME = "Browse other docs"
                res.FILEPATH = ""
                listener.mAttachmentList.add(res)
                // Scanning starts at the app's private files directory, so only PDFs stored there
                // are listed.
                listener.getfile(File(listener.filesDir.absolutePath))
                listener.setAdapter()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun closeActivity(listener: PdfActivity, view: View) {
            listener.finish()
        }
    }

    private fun setAdapter() {
        // A new adapter is built over the shared list. Setting its listener after attaching it
        // still works, since clicks look up mListener at click time.
        val adapter = PdfAdapter(this@PdfActivity, mAttachmentList)
        mBinding.pdfRecycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.pdfRecycleView.adapter = adapter
        adapter.setOnclickListener(mItemListener)
        hideProgressDialog()
    }

   private fun hideProgressDialog() {
        mBinding.pbLoader.visibility = View.GONE
    }

    private fun showProgressDialog() {
        mBinding.pbLoader.visibility = View.VISIBLE
    }

    // Recursively collects directories and PDF files below dir; PDFs are also added to the attachment list
    fun getfile(dir: File): ArrayList<File> {
        try {
            val listFile = dir.listFiles()
            if (listFile.isNotEmpty()) {
                for (i in listFile.indices) {
                    if (listFile[i].isDirectory) {
                        fileList.add(listFile[i])
                        // The recursion adds a subfolder's PDFs right where that folder appears in
                        // its parent's listing.
                        getfile(listFile[i])
                    } else {
                        if (listFile[i].name.endsWith(".pdf")) {
                            fileList.add(listFile[i])
                            val res = CommonResponse()
                            res.FILENAME = listFile[i].name
                            res.FILEPATH = listFile[i].absolutePath
                            mAttachmentList.add(res)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return fileList
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            if (requestCode == FILE_UPLOAD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                // The chooser's Intent, with the picked content Uri, is passed on unchanged. A
                // cancelled pick leaves this screen open.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf)

        // Handler() uses the main thread's looper, so loading and adapter setup run on the UI
        // thread 500 ms after the layout is set.
        Handler().postDelayed({
            loadAttachments(this)
        }, 500)

        mBinding.ibBack.setOnClickListener {
            closeActivity(this, it)
        }

    }
}

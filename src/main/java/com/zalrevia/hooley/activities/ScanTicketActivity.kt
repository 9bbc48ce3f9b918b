/*
 * Reads QR codes from the camera and sends the parsed ticket fields to the server for checking.
 * Each code must be text split by "%" into at least seven "key=value" tokens. A position-based
 * parse fills the lateinit ticket fields, and scanTicket sends them with request code 1. The
 * ResponseHandler callbacks show the outcome in a dialog. The isScanned flag blocks further reads
 * from the moment a code is handled until onClickYes clears it.
 */
package com.zalrevia.hooley.activities

import android.graphics.PointF
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.ScanTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.ScanTicketResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showQRDialog
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import android.widget.ImageView
import retrofit2.Call
import retrofit2.Response

class ScanTicketActivity : AppCompatActivity(), ResponseHandler, QRCodeReaderView.OnQRCodeReadListener,
    onClickDialog {

    /**
     * These are filled by handleQrResult from token positions 0 and 2 to 6. scanTicket reads them
     * only after the seven-token check passes, so every one has been assigned by then.
     */
    lateinit var eventName: String
    lateinit var eventId: String
    lateinit var price: String
    lateinit var startTime: String
    lateinit var endTime: String
    lateinit var ticketId: String

    private var mediaPlayer: MediaPlayer? = null

    /**
     * While true, onQRCodeRead ignores every decoded code. Only onClickYes sets it back to false.
     */
    private var isScanned: Boolean = false
    /**
     * Each access calls findViewById again, so these getters hold no cached view.
     */
    private val rlToolbar: android.view.View get() = findViewById(R.id.rlToolbar)
    private val qrCodeReader: QRCodeReaderView get() = findViewById(R.id.qrCodeReader)
    private val ivScannerAnim: ImageView get() = findViewById(R.id.ivScannerAnim)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_ticket)
        rlToolbar.setOnClickListener {
            this@ScanTicketActivity.onBackPressed()
        }
        initializeScanner()
        startAnimation()
        Permissions.checkPermission(BaseActivity.activity)
    }

    private fun initializeScanner() {
        qrCodeReader.setOnQRCodeReadListener(this@ScanTicketActivity)

// Use this function to enable/disable decoding
        qrCodeReader.setQRDecodingEnabled(true)

// Use this function to change the autofocus interval
        qrCodeReader.setAutofocusInterval(500L)

// Use this function to enable/disable Torch
        qrCodeReader.setTorchEnabled(true)

// Use this function to set back camera preview
        qrCodeReader.setBackCamera()
    }

    /**
     * The two animations chain each other from onAnimationEnd, so the scanner line keeps sweeping
     * down and up for as long as the view runs them.
     */
    private fun startAnimation() {
        val topToBottom = AnimationUtils.loadAnimation(BaseActivity.activity, R.anim.top_to_bottom)
        val bottomToTop = AnimationUtils.loadAnimation(BaseActivity.activity, R.anim.bottom_to_top)

        bottomToTop.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

                ivScannerAnim.startAnimation(topToBottom)
            }
        })

        topToBottom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

                ivScannerAnim.startAnimation(bottomToTop)
            }
        })

        ivScannerAnim.startAnimation(topToBottom)
    }

    /**
     * A code decoded while isScanned is true is logged and dropped. The beep plays before parsing,
     * so invalid codes also beep.
     */
    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        Log.e("QrCode:", "" + text)
        if(isScanned.not()) {
            playSound()
            handleQrResult(text!!)
        }
    }

    private fun handleQrResult(text: String) {
        // Set before validation; an invalid or malformed code shows a dialog whose closing (OK,
        // back or a tap outside) clears it again, so later codes can still be read.
        isScanned = true
        if (!text.contains("%")) {
            showQRDialog(this, "Invalid QR Code", this)
            return
        }
        // For example, "name=Gala%seat=A1%price=10%start=9%end=11%event=42%ticket=7" gives seven
        // tokens. Trailing empty tokens from a final "%" are dropped and do not count.
        val tokens = text.split("%".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        try {

            for (i in tokens.indices) {
                Logger.ex("Result " + i + " " + tokens[i])

                // A token with no "=", or with an empty value such as "price=", splits to one
                // element. Reading keys[1] then throws, and the catch below handles it.
                val keys = tokens[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // Each token is "key=value"; its position decides the field
                when (i) {
                    0 -> eventName = keys[1]
                    2 -> price = keys[1]
                    3 -> startTime = keys[1]
                    4 -> endTime = keys[1]
                    5 -> eventId = keys[1]
                    6 -> ticketId = keys[1]
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // A malformed token ends here, sending nothing.
            e.printStackTrace()
            showQRDialog(this, "Invalid QR Code", this)
            return
        }

        // The check runs after the loop. A short code may already have set some fields, but it is
        // rejected before any field is sent.
        if (tokens.size < 7) {
            showQRDialog(this, "Invalid QR Code", this)
            return
        }


        try {
            scanTicket()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    /**
     * RestCaller is given request code 1. The onSuccess, onFailure and onApiCrash callbacks act
     * only when that code comes back. The loader started here is dismissed in each of those
     * callbacks and in onTokenExpire.
     */
    private fun scanTicket() {
        showLoader(this)
        val model = ScanTicketRequestModel()
        model.eventId = eventId
        model.userId = ZalreVia.db.getString("user_auth_id")
        model.qrScanInfo = ScanTicketRequestModel.QrScanInfo(eventName, price, startTime, endTime, ticketId)

        RestCaller(this, ZalreVia.restClient.scanTicket(model), 1)
    }

    /**
     * A new MediaPlayer is created on every call, loading the beep from the app assets.
     */
    private fun playSound() {
        mediaPlayer = MediaPlayer()
        try {
            val afd = assets.openFd("ic_scan_beep.mp3")
            mediaPlayer!!.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mediaPlayer!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mediaPlayer!!.start()
    }

    /**
     * The camera runs only between onResume and onPause. Decoding is turned back on at each
     * resume.
     */
    override fun onResume() {
        super.onResume()

        qrCodeReader.startCamera()
        qrCodeReader.setQRDecodingEnabled(true)
    }

    override fun onPause() {
        super.onPause()

        qrCodeReader.stopCamera()
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        if (reqCode == 1) {
            dismissLoader(this)
            // The success flag picks which text the dialog shows: status when it is true,
            // exception when it is false.
            val responseModel = response?.body() as ScanTicketResponseModel

            if (responseModel.success) {
                showQRDialog(this, responseModel.status!!, this)
            } else {
                showQRDialog(this, responseModel.exception!!, this)
            }
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // The loader is dismissed whatever the request code. The dialog appears only for code 1.
        dismissLoader(this)
        if (reqCode == 1) {
            showQRDialog(this, error!!.msg, this)
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(this)
        if (reqCode == 1) {
            showQRDialog(this, t!!.message!!, this)
        }
    }

    /**
     * The loader is closed before logging out through HooleyMain.
     */
    override fun onTokenExpire() {
        dismissLoader(this)
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Clearing the flag is the only way scanning resumes after a code has been handled.
     */
    override fun onClickYes() {
        isScanned = false
    }
}

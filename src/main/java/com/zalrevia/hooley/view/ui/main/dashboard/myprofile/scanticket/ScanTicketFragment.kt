/*
 * Scans event tickets with the camera, checks them against the server and shows the outcome in a
 * dialog. A decoded code goes through onQRCodeRead to playSound and handleQrResult, which parses
 * it into the lateinit ticket fields. scanTicket then sends those fields through RestCaller with
 * request code 1, and onSuccess, onFailure or onApiCrash shows the result with this fragment as
 * the dialog listener. The isScanned flag is shared by these steps: it is set when parsing begins
 * and cleared only in onClickYes, so one code is handled at a time. The camera starts in onResume
 * and stops in onPause.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.scanticket

import android.graphics.PointF
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.ScanTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.ScanTicketResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentScanQrCodeBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showQRDialog
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import retrofit2.Call
import retrofit2.Response

class ScanTicketFragment : BaseFragment(), QRCodeReaderView.OnQRCodeReadListener, ResponseHandler, onClickDialog {

    lateinit var binding: FragmentScanQrCodeBinding
    private var mediaPlayer: MediaPlayer? = null
    /**
     * These fields are filled by handleQrResult from the QR segments and read by scanTicket.
     * Reading one before it is assigned throws, which is why the segment count is checked first.
     */
    lateinit var eventId: String
    lateinit var endTime: String
    lateinit var startTime: String
    lateinit var price: String
    lateinit var eventName: String
    lateinit var ticketId: String
    /**
     * Gates onQRCodeRead. While it is true, further decoded frames are only logged.
     */
    private var isScanned: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_qr_code, container, false)

        binding.rlToolbar.setOnClickListener { BaseActivity.activity.onBackPressed() }

        initializeScanner()

        startAnimation()

        Permissions.checkPermission(BaseActivity.activity)

        return binding.root
    }

    private fun initializeScanner() {
        binding.qrCodeReader.setOnQRCodeReadListener(this)

        // Use this function to enable/disable decoding
        binding.qrCodeReader.setQRDecodingEnabled(true)

        // Use this function to change the autofocus interval
        binding.qrCodeReader.setAutofocusInterval(500L)
        binding.qrCodeReader.setTorchEnabled(true)
        binding.qrCodeReader.setBackCamera()
    }

    /**
     * Two animations restart each other when they end, so ivScannerAnim moves up and down
     * endlessly after the single start below.
     */
    private fun startAnimation() {
        val topToBottom = AnimationUtils.loadAnimation(BaseActivity.activity, R.anim.top_to_bottom)
        val bottomToTop = AnimationUtils.loadAnimation(BaseActivity.activity, R.anim.bottom_to_top)

        bottomToTop.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.ivScannerAnim.startAnimation(topToBottom)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        topToBottom.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.ivScannerAnim.startAnimation(bottomToTop)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        binding.ivScannerAnim.startAnimation(topToBottom)

    }

    override fun onQRCodeRead(text: String?, points: Array<PointF>?) {
        Log.e("QrCode:", "" + text)
        // The reader reports every frame it decodes, so without this gate one ticket would beep
        // and be sent repeatedly.
        if (!isScanned) {
            playSound()
            handleQrResult(text!!)
        }

    }

    /**
     * Locks out further reads before parsing; a rejected or malformed code shows a dialog whose
     * closing (OK, back or a tap outside: onClickYes) re-arms the scanner.
     */
    private fun handleQrResult(text: String) {
        isScanned = true
        if (!text.contains("%")) {
            BaseActivity.activity.showQRDialog("Invalid QR Code", this)
            return
        }
        // Trailing empty segments are dropped, so "a=1%b=2%" yields 2 parts, not 3.
        val result = text.split("%".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        try {
            for (i in result.indices) {
                Logger.ex("Result " + i + " " + result[i])
                // A segment with no value, such as "price" or "price=", leaves one element (the
                // trailing "" is dropped). splitData[1] then throws and is caught below.
                val splitData = result[i].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Example: "name=Gala%k=v%price=10%start=9%end=11%eventId=42%ticketId=7" gives
                // eventName "Gala", price "10", startTime "9", endTime "11", eventId "42" and
                // ticketId "7". Index 1 and any index above 6 are read but not stored.
                when (i) {
                    0 -> eventName = splitData[1]
                    2 -> price = splitData[1]
                    3 -> startTime = splitData[1]
                    4 -> endTime = splitData[1]
                    5 -> eventId = splitData[1]
                    6 -> ticketId = splitData[1]
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            BaseActivity.activity.showQRDialog("Invalid QR Code", this)
            return
        }

        // With fewer than 7 parts, some fields stay unset or keep the previous scan's values, so
        // the code is rejected before scanTicket reads them.
        if (result.size < 7) {
            BaseActivity.activity.showQRDialog("Invalid QR Code", this)
            return
        }

        try {
            scanTicket()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    private fun scanTicket() {
        BaseActivity.activity.showLoader()
        val model = ScanTicketRequestModel()
        model.eventId = eventId
        model.userId = ZalreVia.db.getString("user_auth_id")
        model.qrScanInfo = ScanTicketRequestModel.QrScanInfo(eventName, price, startTime, endTime, ticketId)
        // Request code 1 is what the three result callbacks check for before showing a dialog.
        RestCaller(this, ZalreVia.restClient.scanTicket(model), 1)
    }

    /**
     * A new MediaPlayer is created on every accepted read. The beep asset is addressed by offset
     * and length inside the asset file, and the descriptor can be closed once setDataSource has
     * taken it.
     */
    private fun playSound() {

        mediaPlayer = MediaPlayer()

        try {
            val descriptor = BaseActivity.activity.assets.openFd("ic_scan_beep.mp3")
            mediaPlayer!!.setDataSource(descriptor.fileDescriptor, descriptor.startOffset,
                    descriptor.length)

            descriptor.close()
            mediaPlayer!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mediaPlayer!!.start()
    }

    override fun onResume() {
        super.onResume()
        binding.qrCodeReader.startCamera()
        // Decoding is switched on again each time the camera restarts, not only in
        // initializeScanner.
        binding.qrCodeReader.setQRDecodingEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        binding.qrCodeReader.stopCamera()
    }


    /**
     * The loader is dismissed only for request code 1 here, while onFailure and onApiCrash dismiss
     * it for any code. A successful body shows its status, and otherwise its exception text.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        if (reqCode == 1) {
            BaseActivity.activity.dismissLoader()
            val model = response?.body() as ScanTicketResponseModel
            if (model.success)
                BaseActivity.activity.showQRDialog(model.status!!, this)
            else
                BaseActivity.activity.showQRDialog(model.exception!!, this)
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        if (reqCode == 1)
            BaseActivity.activity.showQRDialog(error!!.msg, this)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        if (reqCode == 1)
            // Falls back to the throwable's string form when it has no message.
            BaseActivity.activity.showQRDialog(t?.message ?: t.toString(), this)
    }

    /**
     * No dialog is shown here, so isScanned stays set while logout runs.
     */
    override fun onTokenExpire() {
        BaseActivity.activity.dismissLoader()
        HooleyMain.logoutTokenExpired()
    }

    /**
     * The only place isScanned is cleared, so scanning resumes once the dialog is closed.
     */
    override fun onClickYes() {
        isScanned = false
    }
}

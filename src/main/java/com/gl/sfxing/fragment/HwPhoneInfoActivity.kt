/*
 * Fills a device summary screen once in onCreate. Each text view is looked up by resource name
 * through ResUtils and, if present, gets one value read from Build, StatFs on external storage or
 * the display, or fixed text. The back and detail image views get click listeners from the
 * callback package. The screen diagonal is the only value kept across calls, through
 * ScaleHolder.scale, where 0.0 means it has not been computed yet.
 */
package com.gl.sfxing.fragment

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.router.ScaleHolder
import app.ui.callback.HwPhoneInfoFinishListener
import app.ui.callback.PhoneInfoMoreClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.gl.sfxing.BaseActivity
import com.gl.sfxing.R
import com.zm.lib_base.MyApplication
import app.util.ResUtils
import java.io.File
import java.math.BigDecimal
import java.util.Random

@Route(path = "/module_flavor/phone_info")
class HwPhoneInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_hw_phone_info)
        // findViewById may return null for an id missing from the layout, so every view access
        // uses ?. and a missing view is simply skipped.
        findViewById<AppCompatImageView>(ResUtils.getId(this, "ivBack"))
            ?.setOnClickListener(HwPhoneInfoFinishListener(this))
        findViewById<AppCompatImageView>(ResUtils.getId(this, "ivDetail"))
            ?.setOnClickListener(PhoneInfoMoreClickListener.instance)

        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvPhoneBrand"))?.text =
            Build.MODEL
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvAndroidVer"))?.text =
            "Android ${Build.VERSION.RELEASE}"
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvBatteryTemp"))?.text =
            "0.0°"
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvBatteryVoltage"))?.text =
            "0V"
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvBatteryBrand"))?.text =
            ""
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvYync"))?.apply {
            val sdcardPath: File = Environment.getExternalStorageDirectory()
            val stat = StatFs(sdcardPath.path)
            // Example: 1000 total blocks with 250 available gives (1 - 0.25) * 100 = 75.00%.
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong
            // used share of the storage in percent
            text = "${String.format("%.2f", (1.0f - availableBlocks.toFloat() / totalBlocks) * 100)}%"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvSykj"))?.apply {
            val sdcardPath: File = Environment.getExternalStorageDirectory()
            val stat = StatFs(sdcardPath.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Multiplying by 1.0f first makes the byte count a float, so the product is not
            // computed in Long; 4096-byte blocks times 2,621,440 available blocks is
            // 10,737,418,240 bytes, shown as 10.00GB.
            text = "${String.format("%.2f", (1.0f * blockSize * availableBlocks)/(1024*1024*1024))}GB"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvPmcc"))?.apply {
            // screen diagonal in inches, computed once and cached
            var value = ScaleHolder.scale
            // If the computation throws, the holder stays 0.0, the view shows 0.0, and the next
            // onCreate tries again.
            if (value == 0.0) {
                try {
                    val defaultDisplay = this@HwPhoneInfoActivity.windowManager.defaultDisplay
                    val metrics = DisplayMetrics()
                    defaultDisplay.getMetrics(metrics)
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    // Pixels divided by dots per inch give physical inches per side; e.g. 1080 by
                    // 2340 px at 400 dpi gives 2.7 and 5.85, a diagonal of about 6.44, stored
                    // rounded half up to one decimal as 6.4.
                    val width = point.x / metrics.xdpi
                    val height = point.y / metrics.ydpi
                    val inches = Math.sqrt((height * height + width * width).toDouble())
                    ScaleHolder.scale =
                        BigDecimal(inches).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                value = ScaleHolder.scale
            }
            text = value.toString()
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvCpu"))?.apply {
            // nextInt(61) returns 0 to 60, so the text ranges from 20% to 80%.
            val nextInt = Random().nextInt(61)
            text = "${20+nextInt}%"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvPmfbl"))?.apply {
            // The width comes from the application context's display metrics, or 0 if they are
            // unavailable, while the height is the display's real size, e.g. 1080*2340.
            val widthPixels = MyApplication.getContext().resources?.displayMetrics?.widthPixels ?: 0
            val manager = MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            manager.defaultDisplay.getRealSize(point)
            text = "${widthPixels}*${point.y}"
        }
    }
}

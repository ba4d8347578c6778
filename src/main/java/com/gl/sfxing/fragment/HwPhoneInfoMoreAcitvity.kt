/*
 * Fills a detailed device information screen once in onCreate. Each text view found by resource
 * name through ResUtils gets one value read from Build, SystemClock, ConnectivityManager,
 * WifiManager, network interfaces, a getprop process, the CPU sysfs directory, ActivityManager,
 * StatFs or the sticky battery broadcast, and missing views are skipped through ?. calls. Most
 * blocks stand alone and catch their own failures with a fallback text. The one shared state is
 * memoryInfo, which getMemoryInfo must fill before the memory view reads it. The back image view
 * gets a listener built with this activity.
 */
package com.gl.sfxing.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.common.router.CpuCoreFilter
import app.ui.callback.HwPhoneInfoMoreFinishListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.gl.sfxing.BaseActivity
import com.gl.sfxing.R
import app.util.ResUtils
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/module_flavor/phone_info_more")
class HwPhoneInfoMoreAcitvity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_hw_phone_info_more)
        findViewById<AppCompatImageView>(ResUtils.getId(this, "ivBack"))
            ?.setOnClickListener(HwPhoneInfoMoreFinishListener(this))

        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvPhoneBrand"))?.text =
            Build.MODEL
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvAndroidVer"))?.text =
            "Android ${Build.VERSION.RELEASE}"
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvSckjsj"))?.apply {
            // Boot time is now minus the milliseconds since boot, deep sleep included, formatted
            // in the default locale and time zone.
            val date = Date(System.currentTimeMillis() - SystemClock.elapsedRealtime())
            text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvYkjsj"))?.apply {
            // Uptime in whole seconds is split by repeated remainder and division; e.g. 93,784 s
            // gives 4 s and 1563 min, then 3 min and 26 h, then 2 h and 1 day, shown as 1d 2h 3m
            // 4s.
            var time = SystemClock.elapsedRealtime() / 1000
            val seconds = time % 60
            time /= 60
            val minutes = time % 60
            time /= 60
            val hours = time % 24
            val day = time / 24
            text = "${day}d ${hours}h ${minutes}m ${seconds}s"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvWllx"))?.apply {
            // The result stays none unless the active network is available; Wi-Fi that is
            // connected or connecting wins over mobile, and a missing or unconnected mobile
            // network also leaves none.
            var netWorkType = "none"
            val cm = this@HwPhoneInfoMoreAcitvity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetInfo = cm?.activeNetworkInfo
            if (cm != null && activeNetInfo != null && activeNetInfo.isAvailable) {
                val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val state = wifiInfo?.state
                if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                    netWorkType = "WIFI"
                } else {
                    val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    if (null != networkInfo) {
                        val state2 = networkInfo.state
                        val subName = networkInfo.subtypeName
                        if (state2 == NetworkInfo.State.CONNECTED || state2 == NetworkInfo.State.CONNECTING) {
                            // The generation is chosen from the active network's subtype, while
                            // the fallback below compares the mobile network's subtype name,
                            // case-insensitively, against three 3G names; anything else is MOBILE.
                            when (activeNetInfo.subtype) {

                                /*
                                     * 此处我们就按联通的所用的2G、3G网络类型的划分了。
                                     *   电信CDMA :   1xRTT是2G ,    CDMA_EvDo_0,CDMA_EvDo_A,CDMA_EvDo_B 是3G
                                     */
                                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> netWorkType =
                                    "2G"

                                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD -> netWorkType =
                                    "3G"

                                TelephonyManager.NETWORK_TYPE_LTE -> netWorkType = "4G"
                                TelephonyManager.NETWORK_TYPE_NR -> netWorkType = "5G"
                                else -> if (subName.equals(
                                        "TD-SCDMA",
                                        ignoreCase = true
                                    ) ||
                                    subName.equals("WCDMA", ignoreCase = true) ||
                                    subName.equals("CDMA2000", ignoreCase = true))
                                {
                                    netWorkType = "3G"
                                } else {
                                    netWorkType = "MOBILE"
                                }
                            }
                        }
                    }
                }
            }
            text = netWorkType
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvIp"))?.apply {
            text = try {
                //获取wifi服务
                val wifiManager: WifiManager =
                    getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo: WifiInfo = wifiManager.getConnectionInfo()
                val ipAddress: Int = wifiInfo.getIpAddress()
                "${ipAddress and 0xff}.${ipAddress shr 8 and 0xff}." +
                    "${ipAddress shr 16 and 0xff}.${ipAddress shr 24 and 0xff}"
            } catch (ex: Exception) {
                " 获取IP出错!!!!请保证是WIFI,或者请重新打开网络!\n" + ex.message
            }
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvZwym"))?.apply {
            text = run {
                try {
                    val `en` = NetworkInterface.getNetworkInterfaces()
                    while (`en`.hasMoreElements()) {
                        val ni = `en`.nextElement()
                        // The first IPv4 address on any interface that is up, other than
                        // loopback, decides the result.
                        if (!ni.isUp || ni.isLoopback)
                            continue
                        for (interfaceAddress in ni.interfaceAddresses) {
                            if (interfaceAddress.getAddress() is Inet4Address) {
                                // The prefix length of that address, e.g. 24, is handed to
                                // ResUtils.prefixLengthToMask; get-error is shown when no such
                                // address exists or enumeration throws SocketException.
                                val prefix = interfaceAddress.networkPrefixLength.toInt()
                                return@run ResUtils.prefixLengthToMask(prefix)
                            }
                        }
                    }
                } catch (ex: SocketException) {
                    ex.printStackTrace()
                }
                "get-error"
            }
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvCpu"))?.apply {
            // The variable starts empty, so the getprop branch always runs. armeabi is kept if the
            // process or the read fails, including a null first line, which makes contains throw.
            var mCpuABI: String? = ""
            if (TextUtils.isEmpty(mCpuABI)) {
                mCpuABI = "armeabi"
                try {
                    val ifc = Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
                    val bis = BufferedReader(InputStreamReader(ifc.inputStream))
                    val cpuAbi = bis.readLine()
                    bis.close()
                    ifc.destroy()
                    // x86 is tested first, so x86_64 also reports x86; arm64-v8a is reported as
                    // armeabi-v7a, and any other ABI string as armeabi.
                    mCpuABI = if (cpuAbi.contains("x86")) {
                        "x86"
                    } else {
                        if (cpuAbi.contains("armeabi-v7a") or cpuAbi.contains(
                                "arm64-v8a"
                            )
                        ) {
                            /*
                             * armeabi-v7a
                             */
                            "armeabi-v7a"
                        } else {
                            /*
                             * armeabi
                             */
                            "armeabi"
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }

            text = mCpuABI
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvHs"))?.apply {
            var cpuCores = 1
            try {
                // listFiles may return null for an unreadable directory, and the resulting
                // exception leaves the count at 1.
                cpuCores = File("/sys/devices/system/cpu/").listFiles(CpuCoreFilter()).size
            } catch (e: java.lang.Exception) {
            }
            text = "${cpuCores}核"
        }
        // 获取到ActivityManager
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 获取到内存信息
        val memoryInfo = ActivityManager.MemoryInfo()
        // memoryInfo is filled here once and read by the memory view below, so this call must come
        // before that view.
        am.getMemoryInfo(memoryInfo)

        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvYxnc"))?.apply {
            // totalMem is in bytes; dividing by 1024 three times gives GiB, e.g. 8,589,934,592
            // bytes shows as 8.00GB.
            text = "${String.format("%.2f",
                memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f)}GB"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvSjcc"))?.apply {
            val sdcardPath: File = Environment.getExternalStorageDirectory()
            val stat = StatFs(sdcardPath.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Free space is computed as a float with two decimals.
            val ac =
                String.format("%.2f", (1.0f * blockSize * availableBlocks) / (1024 * 1024 * 1024)) + "GB"

            val sdcardPath2: File = Environment.getExternalStorageDirectory()
            val stat2 = StatFs(sdcardPath2.path)
            val blockSize2 = stat2.blockSizeLong
            val totalBlocks2 = stat2.blockCountLong
            // Total space uses Long integer division, so it is truncated: 30,000,000 blocks of
            // 4096 bytes are 122,880,000,000 bytes, about 114.44 GiB, shown as 114GB.
            val rage = "${blockSize2 * totalBlocks2 / 1024 / 1024 / 1024}GB"

            // The free value comes first, then the total, each followed by its label.
            text = "${ac}可用${rage}总共"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvDczt"))?.apply {
            text = if (try {
                    // Registering a null receiver only returns the current sticky battery-changed
                    // intent; EXTRA_PLUGGED is 0 on battery and defaults to -1 when missing, so
                    // only a positive plug type counts as charging.
                    registerReceiver(
                        null,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )!!.let {
                        it.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) > 0
                    }
                }catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }) "已充电" else "未充电"
        }
        findViewById<AppCompatTextView>(ResUtils.getId(this, "tvDcdl"))?.apply {
            text = "100%"
        }
    }
}

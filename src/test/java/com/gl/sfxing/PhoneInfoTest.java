/*
 * Fakes a device through Robolectric shadows, then opens the phone info screen and its details
 * screen and checks the texts they derive. Storage, memory, the active network, the Wi-Fi address
 * and a sticky battery broadcast are all set before start(). Views are found by id name through
 * ResUtils.getId.
 */
package com.gl.sfxing;

import static com.gl.sfxing.PagesTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.fragment.HwPhoneInfoActivity;
import com.gl.sfxing.fragment.HwPhoneInfoMoreAcitvity;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ResUtils;

/** Jobs 18 and 19 on a device with 4 GB storage (1 GB free), 8 GB memory, Wi-Fi, charging. */
public class PhoneInfoTest extends AppTest {

    /**
     * Reads the TextView whose id is given by name rather than by R constant.
     */
    static String text(Activity a, String id) {
        return ((TextView) a.findViewById(ResUtils.getId(a, id))).getText().toString();
    }

    @Test
    public void phoneInfoAndItsDetailsShowTheDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 1<<20 blocks with 1<<18 free and available. At the 4 KiB block size that is 4 GB total
        // and 1 GB free, so 3 of 4 GB are used, which is the 75.00% expected below.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 18, 1 << 18);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8L<<30 bytes is 8 GiB, which the details screen shows as 8.00GB.
        memory.totalMem = 8L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setInetAddress(InetAddress.getByName("192.168.1.7"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(connection);
        // Sent as sticky so the screen can read it on creation. An EXTRA_PLUGGED of 1 counts as
        // plugged in and must appear as charged.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 1));

        ARouter.getInstance().build("/module_flavor/phone_info").navigation();
        HwPhoneInfoActivity info = start(HwPhoneInfoActivity.class).get();
        assertEquals(Build.MODEL + "|Android " + Build.VERSION.RELEASE + "|75.00%|1.00GB", text(info, "tvPhoneBrand")
                + "|" + text(info, "tvAndroidVer") + "|" + text(info, "tvYync") + "|" + text(info, "tvSykj"));
        assertTrue(Double.parseDouble(text(info, "tvPmcc")) > 0);
        assertTrue(text(info, "tvPmfbl").matches("[1-9][0-9]*\\*[1-9][0-9]*"));
        // The CPU load is only bounded between 20 and 80 percent, because the setup does not fix
        // its exact value.
        int cpu = Integer.parseInt(text(info, "tvCpu").replace("%", ""));
        assertTrue(cpu >= 20 && cpu <= 80);

        info.findViewById(ResUtils.getId(info, "ivDetail")).performClick();
        HwPhoneInfoMoreAcitvity more = start(HwPhoneInfoMoreAcitvity.class).get();
        assertTrue(text(more, "tvSckjsj").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(more, "tvYkjsj").matches("\\d+d \\d+h \\d+m \\d+s"));
        // The mask of the host's network: of an up IPv4 interface other than loopback.
        List<String> masks = new ArrayList<>();
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InterfaceAddress address : ni.getInterfaceAddresses()) {
                if (ni.isUp() && !ni.isLoopback() && address.getAddress() instanceof Inet4Address) {
                    masks.add(ResUtils.prefixLengthToMask(address.getNetworkPrefixLength()));
                }
            }
        }
        // If the host has no such interface, the screen must show get-error. Otherwise any mask
        // found is accepted, since the host may have several.
        assertTrue(masks.isEmpty() ? text(more, "tvZwym").equals("get-error") : masks.contains(text(more, "tvZwym")));
        assertTrue(text(more, "tvCpu").matches("x86|armeabi(-v7a)?"));
        assertTrue(text(more, "tvHs").matches("[1-9][0-9]*核"));
        // The network type and address come from the Wi-Fi setup, memory from the 8 GiB total, and
        // the storage line from the StatFs figures of 1.00GB free and 4GB total.
        assertEquals("WIFI|192.168.1.7|8.00GB|1.00GB可用4GB总共|已充电", text(more, "tvWllx") + "|" + text(more, "tvIp")
                + "|" + text(more, "tvYxnc") + "|" + text(more, "tvSjcc") + "|" + text(more, "tvDczt"));

        more.findViewById(ResUtils.getId(more, "ivBack")).performClick();
        info.findViewById(ResUtils.getId(info, "ivBack")).performClick();
        assertTrue(more.isFinishing() && info.isFinishing());
    }

    @Test
    public void prefixLengthsBecomeDottedMasks() {
        // Worked ends: 0 bits gives all zeros, 24 fills three octets, and 32 fills all four.
        assertEquals("0.0.0.0 255.255.255.0 255.255.255.255",
                ResUtils.prefixLengthToMask(0) + " " + ResUtils.prefixLengthToMask(24) + " " + ResUtils.prefixLengthToMask(32));
    }
}

package com.telvadex.teacherwork.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙工具: one app-wide BLE link to the pen. It scans for the BluetoothDevicePresenter's callback,
 * connects one device over GATT and drops the link on interrupt().
 */
public class BluetoothUtil {

    private static BluetoothUtil bluetoothUtil;
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private ScanCallback scanCallback;
    private BluetoothGatt bluetoothGatt;
    private BlueToothReceiver blueToothReceiver;
    /**
     * Set by MyBluetoothGattCallback when the pen's link comes up or goes down.
     */
    private boolean connected;
    private boolean scanning;
    private boolean permissionAsked;
    private boolean enableAsked;

    public static synchronized BluetoothUtil getInstance() {
        if (bluetoothUtil == null) {
            bluetoothUtil = new BluetoothUtil();
        }
        return bluetoothUtil;
    }

    /**
     * Called once per device screen. The scan results go to this callback from the next
     * openBluetooth on. A scan still running for an earlier callback is stopped.
     */
    public void setLeScanCallback(ScanCallback scanCallback, BaseActivity activity) {
        stopScan();
        this.scanCallback = scanCallback;
        permissionAsked = false;
        enableAsked = false;
        context = activity.getApplicationContext();
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Registered once for the whole process, so the pen's link is followed on every screen.
        if (blueToothReceiver == null) {
            blueToothReceiver = new BlueToothReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(blueToothReceiver, filter);
        }
    }

    /**
     * Called on every resume of the device screen. Missing permissions are asked for first, then
     * Bluetooth is asked to be switched on; each answer brings the screen back to onResume, which
     * calls this again and finally starts the scan. Each question is asked once per screen, so a
     * refusal does not bring it back at once.
     */
    public void openBluetooth(Activity activity) {
        List<String> missing = new ArrayList<>();
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.size() > 0) {
            if (!permissionAsked) {
                permissionAsked = true;
                // A code of its own: PermissionsManager counts its codes up from 1 and ignores this
                // one when BaseActivity passes the result on.
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 0x7f00);
            }
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            if (!enableAsked) {
                enableAsked = true;
                activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
            return;
        }
        startScan();
    }

    private void startScan() {
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null && !scanning) {
            scanning = true;
            scanner.startScan(scanCallback);
            LogUtils.i("蓝牙", "开始扫描");
        }
    }

    /**
     * Stops the running scan, if any. The scanner is gone while Bluetooth is off.
     */
    public void stopScan() {
        if (scanning) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        }
        scanning = false;
    }

    /**
     * Stops the scan and opens a GATT link to the device. An earlier link is dropped first, since
     * the app talks to one pen at a time.
     */
    public void connect(BluetoothDevice bluetoothDevice, BluetoothGattCallback bluetoothGattCallback) {
        stopScan();
        interrupt();
        bluetoothGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback);
    }

    /**
     * 断开连接
     */
    public void interrupt() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}

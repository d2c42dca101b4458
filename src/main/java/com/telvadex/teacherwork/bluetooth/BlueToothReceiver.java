package com.telvadex.teacherwork.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.LogUtils;

/**
 * 蓝牙连接广播: hears a pen's link come up or drop (its ACL link, or Bluetooth switched off),
 * stores the pen name (or "未连接笔") and tells the screen that listens, which redraws its pen icon
 * from that name. BluetoothUtil registers it.
 */
public class BlueToothReceiver extends BroadcastReceiver {

    /**
     * Static hook, set by WorkFragment. Only the most recently set listener hears a change.
     */
    public static OnBlueDisconnected onBlueDisconnected;

    public interface OnBlueDisconnected {
        void disconnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String penName;
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) != BluetoothAdapter.STATE_OFF) {
                return;
            }
            penName = "未连接笔";
        } else {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Other devices (headsets and the like) come and go too; only the pens are named SPEN.
            if (device == null || device.getName() == null || !device.getName().contains("SPEN")) {
                return;
            }
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
                penName = device.getName();
            } else {
                penName = "未连接笔";
            }
        }
        LogUtils.i("蓝牙", "笔:" + penName);
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        userInfoEntity.setPenName(penName);
        OverallData.setUserInfo(userInfoEntity);
        if (onBlueDisconnected != null) {
            onBlueDisconnected.disconnected();
        }
    }
}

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
 * 蓝牙断开广播: hears a pen's link drop (its ACL link goes down, or Bluetooth is switched off),
 * marks the pen as not connected and tells the screen that listens. BluetoothUtil registers it.
 */
public class BlueToothReceiver extends BroadcastReceiver {

    /**
     * Static hook, set by WorkFragment. Only the most recently set listener hears a drop.
     */
    public static OnBlueDisconnected onBlueDisconnected;

    public interface OnBlueDisconnected {
        void disconnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction())) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Other devices (headsets and the like) drop links too; only the pens are named SPEN.
            if (device == null || device.getName() == null || !device.getName().contains("SPEN")) {
                return;
            }
        } else if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                || intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) != BluetoothAdapter.STATE_OFF) {
            return;
        }
        LogUtils.i("蓝牙", "笔已断开");
        BluetoothUtil.getInstance().setConnected(false);
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        userInfoEntity.setPenName("未连接笔");
        OverallData.setUserInfo(userInfoEntity);
        if (onBlueDisconnected != null) {
            onBlueDisconnected.disconnected();
        }
    }
}

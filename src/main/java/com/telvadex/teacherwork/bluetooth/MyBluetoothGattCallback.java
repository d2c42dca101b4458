package com.telvadex.teacherwork.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.telvadex.teacherwork.entity.UserInfoEntity;
import com.telvadex.teacherwork.interfaces.ElectricQuantityInterface;
import com.telvadex.teacherwork.mvp.presenter.BluetoothDevicePresenter;
import com.telvadex.teacherwork.mvp.presenter.ErrorLogPresenter;
import com.telvadex.teacherwork.overall.OverallData;
import com.telvadex.teacherwork.utils.CrashHandler;
import com.telvadex.teacherwork.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 笔的蓝牙回调: follows the pen's GATT link. On connect it stores the pen name and address and
 * tells the presenter, then switches on every notification the pen offers. Notifications of the
 * Battery Level characteristic update the battery level; all others are raw dot records, passed on
 * as hex text to ReadDataUtil.
 */
public class MyBluetoothGattCallback extends BluetoothGattCallback {

    /**
     * Bluetooth SIG numbers: the Battery Level characteristic (one byte, 0-100) and the Client
     * Characteristic Configuration descriptor that switches a characteristic's notifications on.
     */
    private static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * 笔电量: the last battery level in percent, as text ("80"). Empty or null while no pen has
     * reported one.
     */
    public static String electric;
    /**
     * The fragment in front (set in BaseFragment.onResume). It hears every new battery level.
     */
    public static ElectricQuantityInterface electricQuantityInterface;

    private BluetoothUtil bluetoothUtil;
    private BluetoothDevicePresenter bluetoothDevicePresenter;
    private ReadDataUtil readDataUtil = new ReadDataUtil();
    /**
     * GATT takes one request at a time, so the descriptors wait here and are written one after the
     * other.
     */
    private List<BluetoothGattDescriptor> notifyDescriptors = new ArrayList<>();
    private BluetoothGattCharacteristic batteryLevel;

    public MyBluetoothGattCallback(BluetoothUtil bluetoothUtil, BluetoothDevicePresenter bluetoothDevicePresenter) {
        this.bluetoothUtil = bluetoothUtil;
        this.bluetoothDevicePresenter = bluetoothDevicePresenter;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        LogUtils.i("蓝牙", "连接状态:" + newState + " status:" + status);
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            bluetoothUtil.setConnected(true);
            userInfoEntity.setPenName(gatt.getDevice().getName());
            // Stored with every page of pen data that is saved.
            userInfoEntity.setPenAddress(gatt.getDevice().getAddress());
            OverallData.setUserInfo(userInfoEntity);
            bluetoothDevicePresenter.isConnected(true);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            bluetoothUtil.setConnected(false);
            gatt.close();
            electric = "";
            // The pen name doubles as the connection flag (WorkFragment.disconnected).
            userInfoEntity.setPenName("未连接笔");
            OverallData.setUserInfo(userInfoEntity);
            bluetoothDevicePresenter.isConnected(false);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (BATTERY_LEVEL.equals(characteristic.getUuid())) {
                    batteryLevel = characteristic;
                }
                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                        && gatt.setCharacteristicNotification(characteristic, true)) {
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        notifyDescriptors.add(descriptor);
                    }
                }
            }
        }
        writeNextDescriptor(gatt);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        writeNextDescriptor(gatt);
    }

    /**
     * Writes the next waiting descriptor. Once all are written, the battery level is read, since it
     * is notified only when it changes.
     */
    private void writeNextDescriptor(BluetoothGatt gatt) {
        if (notifyDescriptors.size() > 0) {
            gatt.writeDescriptor(notifyDescriptors.remove(0));
        } else if (batteryLevel != null) {
            gatt.readCharacteristic(batteryLevel);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        if (status == BluetoothGatt.GATT_SUCCESS && BATTERY_LEVEL.equals(characteristic.getUuid())) {
            setElectric(characteristic.getValue());
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        byte[] value = characteristic.getValue();
        if (BATTERY_LEVEL.equals(characteristic.getUuid())) {
            setElectric(value);
            return;
        }
        StringBuilder noteDot = new StringBuilder();
        for (byte b : value) {
            noteDot.append(String.format("%02X", b & 0xff));
        }
        // This is the pen thread: with exceptionSwitch on, a record that fails is logged instead
        // of ending the app.
        if (OverallData.exceptionSwitch) {
            try {
                readDataUtil.onReadData(noteDot.toString());
            } catch (Exception e) {
                new ErrorLogPresenter(OverallData.activity, CrashHandler.getInstance().saveErrorLog(e));
            }
        } else {
            readDataUtil.onReadData(noteDot.toString());
        }
    }

    /**
     * Stores the level and hands it to the fragment in front on the main thread, since it may show
     * a dialog.
     */
    private void setElectric(byte[] value) {
        electric = String.valueOf(value[0] & 0xff);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if (electricQuantityInterface != null) {
                    electricQuantityInterface.getElectric(electric);
                }
            }
        });
    }
}

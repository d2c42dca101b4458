/*
 * Scans for Bluetooth LE devices whose name contains SPEN, keeps a list of them without duplicates
 * for the host's adapter, and connects to a chosen one. The constructor hands scanCallback to the
 * BluetoothUtil singleton. Each match is pushed to the UI with getAdapterData, and connection
 * outcomes reach the UI as refreshUI(0, Boolean).
 */
package com.telvadex.teacherwork.mvp.presenter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.telvadex.teacherwork.bluetooth.BluetoothUtil;
import com.telvadex.teacherwork.bluetooth.MyBluetoothGattCallback;
import com.telvadex.teacherwork.entity.BaseEntity;
import com.telvadex.teacherwork.mvp.view.BaseActivity;
import com.telvadex.teacherwork.utils.LogUtils;
import com.telvadex.teacherwork.utils.StringUtil;

public class BluetoothDevicePresenter extends BasePresenter<Boolean, BluetoothDevice> {

    public BluetoothUtil bluetoothUtill;

    public BluetoothDevicePresenter(BaseActivity baseActivity) {
        super(baseActivity);
        bluetoothUtill = BluetoothUtil.getInstance();
        // Field initializers run after super() but before the rest of the constructor body, so
        // scanCallback is already set when it is registered here.
        bluetoothUtill.setLeScanCallback(scanCallback, baseActivity);
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
           BluetoothDevice bluetoothDevice = result.getDevice();
           if (!StringUtil.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().contains("SPEN")){
               // Devices are matched by address with a linear search. A repeated device is not
               // added again, but the full list is still sent to the UI.
               if (adapterEntity.size() !=0 ){
                   boolean areThereAny = false;
                   for (int a = 0; adapterEntity.size()>a; a++){
                       if (adapterEntity.get(a).getAddress().equals(bluetoothDevice.getAddress())){
                           areThereAny = true;
                           break;
                       }
                   }
                   if (!areThereAny){
                       adapterEntity.add(bluetoothDevice);
                   }
               }else {
                   LogUtils.i("扫描结果", bluetoothDevice.getName() + "---" + bluetoothDevice.getAddress());
                   adapterEntity.add(bluetoothDevice);
               }
               getAdapterData(adapterEntity);
           }
        }
    };


    @Override
    public void requestData(Object... objects) {

    }

    @Override
    public void succeed(String URL, BaseEntity entity, Object objects) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for Bluetooth to be turned on each time the screen resumes.
        bluetoothUtill.openBluetooth(currentActivity);
    }

    //根据设备连接设备
    public void connect(BluetoothDevice bluetoothDevice){
        LogUtils.i("开始连接", "连接蓝牙0");
        try {
            // A connect attempt that throws is reported as disconnected; other outcomes come
            // through MyBluetoothGattCallback, which gets this presenter.
            bluetoothUtill.connect(bluetoothDevice,new MyBluetoothGattCallback(bluetoothUtill,this));
        }catch (Exception e){
            LogUtils.i("开始连接", "报错:"+e.getMessage());
            isConnected(false);
        }
    }

    //是否连接
    public void isConnected(boolean isConnect){
        refreshUI(0,isConnect);
    }

}

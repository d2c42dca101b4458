package com.telvadex.teacherwork.mvp.view;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.telvadex.teacherwork.R;
import com.telvadex.teacherwork.adapter.BluetoothAdapter;
import com.telvadex.teacherwork.bluetooth.BluetoothUtil;
import com.telvadex.teacherwork.databinding.ActivityBluetoothDeviceBinding;
import com.telvadex.teacherwork.interfaces.OnRecyclerItemClickListener;
import com.telvadex.teacherwork.mvp.presenter.BluetoothDevicePresenter;
import com.telvadex.teacherwork.overall.OverallData;

import java.util.List;

/**
 * 连接笔: lists the pens the scan finds (names containing "SPEN"); a tap connects the pen. The
 * result comes back as refreshUI(0, connected).
 */
public class BluetoothDeviceActivity extends BaseActivity<Boolean, BluetoothDevice, ActivityBluetoothDeviceBinding> implements OnRecyclerItemClickListener {

    private BluetoothAdapter bluetoothAdapter;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("连接笔");
        // The presenter registers its scan callback here; the scan itself starts in its onResume.
        basePresenter = new BluetoothDevicePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_device;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scan runs only while this list is in front; the presenter's onResume starts it again.
        BluetoothUtil.getInstance().stopScan();
    }

    @Override
    public void getAdapterData(List<BluetoothDevice> list) {
        super.getAdapterData(list);
        // adapterData is the presenter's own list, so later finds only need a notify.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = new BluetoothAdapter(this, adapterData, null);
            setLinearAdapter(binding.recyclerView, 1, bluetoothAdapter, this);
        } else {
            bluetoothAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getItem(View view, List list, int position) {
        toastShow("正在连接" + adapterData.get(position).getName());
        ((BluetoothDevicePresenter) basePresenter).connect(adapterData.get(position));
    }

    @Override
    public void refreshUI(int type, Boolean connected) {
        super.refreshUI(type, connected);
        if (type == 0) {
            if (connected) {
                mTitle_bar.setCentreText("已连接" + OverallData.getUserInfo().getPenName());
                toastShow("连接成功");
            } else {
                mTitle_bar.setCentreText("连接笔");
                toastShow("当前连接笔已断开");
            }
        }
    }
}

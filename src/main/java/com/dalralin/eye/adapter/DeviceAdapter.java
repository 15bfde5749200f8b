/*
 * Feeds a ListView with BLE devices, keeping one entry per MAC address in insertion order.
 * addDevice replaces any entry with the same MAC, and removeDevice drops all matches.
 * clearScanDevice keeps only devices that BleManager reports as connected. getView asks BleManager
 * for the connection state on every draw, shows the idle or connected controls to match, and
 * passes row and button taps to OnDeviceClickListener. None of the list methods notify the
 * ListView, so the caller must call notifyDataSetChanged after changing the list.
 */
package com.dalralin.eye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ga.fastble.BleManager;
import com.ga.fastble.data.BleDevice;
import com.dalralin.eye.databinding.AdapterDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备列表：名称、MAC、信号强度；未连接的行显示“连接”，已连接的行显示“断开”
 */
public class DeviceAdapter extends BaseAdapter {
    /**
     * Order is add order. Because addDevice removes before it appends, a device seen again moves
     * to the end.
     */
    private final List<BleDevice> bleDeviceList = new ArrayList<>();
    private OnDeviceClickListener mListener;

    /** Rows inflate with the ListView's own context, so an Application context does here too. */
    public DeviceAdapter(Context context) {
    }

    /** A device already listed (same MAC) is replaced. */
    public void addDevice(BleDevice bleDevice) {
        // Removing first keeps one entry per MAC. The new BleDevice object, with its fresh RSSI,
        // replaces the old one.
        removeDevice(bleDevice);
        bleDeviceList.add(bleDevice);
    }

    public void removeDevice(BleDevice bleDevice) {
        // Walks backwards so that remove(i) never shifts an index still to be checked. Every
        // matching MAC is removed, not only the first.
        for (int i = bleDeviceList.size() - 1; i >= 0; i--) {
            if (bleDeviceList.get(i).getMac().equals(bleDevice.getMac())) {
                bleDeviceList.remove(i);
            }
        }
    }

    /** Drops the scanned devices and keeps the connected ones. */
    public void clearScanDevice() {
        // Backwards for the same reason. For example, with [A connected, B, C], C and then B are
        // removed and A stays.
        for (int i = bleDeviceList.size() - 1; i >= 0; i--) {
            if (!BleManager.getInstance().isConnected(bleDeviceList.get(i))) {
                bleDeviceList.remove(i);
            }
        }
    }

    @Override
    public int getCount() {
        return bleDeviceList.size();
    }

    @Override
    public BleDevice getItem(int position) {
        return bleDeviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound with bind(convertView). Only a null convertView inflates,
        // using the parent's context.
        AdapterDeviceBinding binding = convertView == null
                ? AdapterDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : AdapterDeviceBinding.bind(convertView);
        final BleDevice bleDevice = getItem(position);
        // Read at draw time, not stored, so the row reflects the state from the last time the list
        // redrew.
        boolean connected = BleManager.getInstance().isConnected(bleDevice);
        binding.txtName.setText(bleDevice.getName());
        binding.txtMac.setText(bleDevice.getMac());
        binding.txtRssi.setText(String.valueOf(bleDevice.getRssi()));
        binding.imgBlue.setSelected(connected);
        binding.layoutIdle.setVisibility(connected ? View.GONE : View.VISIBLE);
        binding.layoutConnected.setVisibility(connected ? View.VISIBLE : View.GONE);
        // All three listeners are set again on each draw, because a recycled convertView may still
        // carry another device's closures.
        binding.btnConnect.setOnClickListener(v -> {
            if (mListener != null) mListener.onConnect(bleDevice);
        });
        binding.btnDisconnect.setOnClickListener(v -> {
            if (mListener != null) mListener.onDisConnect(bleDevice);
        });
        binding.getRoot().setOnClickListener(v -> {
            if (mListener != null) mListener.onDetail(bleDevice);
        });
        return binding.getRoot();
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.mListener = listener;
    }

    /**
     * With no listener set, taps on Connect, Disconnect or the row itself do nothing.
     */
    public interface OnDeviceClickListener {
        void onConnect(BleDevice bleDevice);

        void onDisConnect(BleDevice bleDevice);

        void onDetail(BleDevice bleDevice);
    }
}

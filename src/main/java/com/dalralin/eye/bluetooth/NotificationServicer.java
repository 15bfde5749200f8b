/*
 * Android service that keeps an ongoing notification posted, runs a repeating two-second handler
 * loop and, as a BluetoothManager connect listener, reconnects after a disconnect when
 * App.isNormalDisConnectBle is not set. onStartCommand posts the notification, starts the loop and
 * registers the listener, and onDestroy stops the loop and unregisters. Connect start, failure and
 * success events take no action here.
 */
package com.dalralin.eye.bluetooth;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;
import com.hjq.toast.ToastUtils;
import com.dalralin.eye.App;
import com.dalralin.eye.GlassesActivity;
import com.dalralin.eye.R;

public class NotificationServicer extends Service implements BleConnectListener {
	private static final String TAG = "NotificationServicer";
	private Handler mHandler;

	/**
	 * Returning null means clients cannot bind, so the service runs only when started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		longExistNotification(this);
		if (mHandler == null) {
			mHandler = new Myhandler();
		}
		// Repeated starts reuse the handler, but each start queues another message 0, so two
		// starts give two parallel two-second chains. The listener registration below is
		// deduplicated.
		mHandler.sendEmptyMessage(0);
		BluetoothManager.getManager().setConnectListener(this);
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Each message queues another after 2000 ms, so the chain keeps running until onDestroy
	 * removes pending messages; handleMessage does no other work.
	 */
	class Myhandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 2秒之后 再发送 处理类型
			mHandler.sendEmptyMessageDelayed(0, 2000);
		}
	}


	@Override
	public void onStartConnect() {
	}

	@Override
	public void connectFail(BleDevice bleDevice, BleException e) {
	}

	@Override
	public void onConnectSuccess(BleDevice bleDevice) {
	}

	@Override
	public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
		// A null device cannot be reconnected, so only a toast and a log entry are produced.
		if (bleDevice == null) {
			ToastUtils.show("设备参数为空,无法连接!");
			Log.d(TAG, "onDisConnected: 设备参数为空,无法连接!");
			return;
		}
		// The flag is only read here, never reset, so it stays set until other code clears it.
		if (App.isNormalDisConnectBle) {
			//正常断开，不再重连
			return;
		}
		ToastUtils.show("蓝牙异常断开,开始蓝牙...");
		Log.d(TAG, "onDisConnected: 蓝牙异常断开,开始蓝牙...");
		// Waits 1000 ms on the looper of the thread running this callback, then reconnects the
		// same BleDevice. If the retry fails, only connectFail is called, which takes no action
		// here.
		new Handler().postDelayed(() -> connectDev(bleDevice), 1000);
	}

	private void connectDev(BleDevice bleDevice) {
		ToastUtils.show("蓝牙异常断开自动重连蓝牙...");
		BluetoothManager.getManager().connectDevice(bleDevice);
	}

	/**
	 * Looks up the app label through its resource id. Any failure yields null, for example a label
	 * given as plain text, where labelRes is 0 and getString(0) throws; the notification title is
	 * then null.
	 */
	public synchronized String getAppName(Context context) {
		try {
			final PackageManager packageManager = context.getPackageManager();
			final PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			final int labelRes = packageInfo.applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private void longExistNotification(Context context) {
		// The channel id and name share one value. On Android O and later, creating a channel that
		// already exists does not add a second one.
		String channelID = "1234";
		String channelName = "1234";
		Intent notificationIntent = null;
		PendingIntent pendingIntent = null;
		String appName = getAppName(this);
		notificationIntent = new Intent(NotificationServicer.this, GlassesActivity.class);
		// Tapping the notification opens GlassesActivity; FLAG_UPDATE_CURRENT updates an existing
		// PendingIntent with request code 0 instead of creating a new one.
		pendingIntent = PendingIntent.getActivity(NotificationServicer.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
			if (nm != null) {
				nm.createNotificationChannel(channel);
			}
			notification = new Notification.Builder(context, channelID)
					.setChannelId(channelID)
					.setContentTitle(appName)
					.setContentText("运行中...")
					.setOngoing(true)
					.setSmallIcon(R.mipmap.app_logo)
					.setContentIntent(pendingIntent)
					.setAutoCancel(false)
					.build();
			notification.flags |= Notification.FLAG_NO_CLEAR; // 通知不可被清除
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;

		} else {
			// Before O there are no channels; the compat builder ignores the channel id there, and
			// a different small icon is used.
			notification = new NotificationCompat.Builder(context, channelID)
					.setContentTitle(appName)
					.setContentText("运行中...")
					.setSmallIcon(R.mipmap.ic_launcher)
					.setOngoing(true)
					.setContentIntent(pendingIntent)
					.setAutoCancel(false)
					.build();
			notification.flags |= Notification.FLAG_NO_CLEAR; // 通知不可被清除
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
		}
		if (nm != null) {
			// The fixed id 111 makes each call replace the same notification instead of adding
			// copies.
			nm.notify(111, notification);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing all messages ends the two-second chain, and unregistering stops the singleton
		// from calling this destroyed service on later disconnects.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		BluetoothManager.getManager().removeConnectListener(this);
	}

}

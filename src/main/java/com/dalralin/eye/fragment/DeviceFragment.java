/*
 * Drives a Bluetooth Low Energy pair of glasses from one screen. It scans for devices advertising
 * the name "dalralin", connects through BleManager, sends hex-string mode commands and shows a
 * battery level parsed from notifications. Mode actions go through changeMode or the smart and
 * train handlers, which send "EE6800" first and then the mode command through write, and keep the
 * last command in modeCmd so it can be resent after a manual connect. Smart and train sessions
 * share begin times, run-time counters, on/off flags and Handler-posted Runnables that end a
 * session when its time budget runs out. When no device is connected, most actions open the device
 * list dialog, which checks location permission and GPS before scanning.
 */
package com.dalralin.eye.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ga.fastble.BleManager;
import com.ga.fastble.callback.BleGattCallback;
import com.ga.fastble.callback.BleNotifyCallback;
import com.ga.fastble.callback.BleScanCallback;
import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;
import com.ga.fastble.scan.BleScanRuleConfig;
import com.ga.fastble.utils.HexUtil;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.R;
import com.dalralin.eye.adapter.DeviceAdapter;
import com.dalralin.eye.bluetooth.NotificationServicer;
import com.dalralin.eye.bluetooth.ObserverManager;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.SystemApi;
import com.dalralin.eye.util.ToastUtil;
import com.dalralin.eye.view.battery.PowerConsumptionRankingsBatteryView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的设备
 */
public class DeviceFragment extends Fragment {
    /**
     * Request code for the location settings screen; onActivityResult matches it to start scanning
     * once GPS is on.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    /**
     * Passed to requestPermissions when fine location is missing.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    /**
     * Cached by newInstance, so every caller shares one fragment instance until it is destroyed
     * with its screen.
     */
    private static DeviceFragment deviceFragment = null;
    /**
     * Rotation animation with a linear interpolator, loaded in initView.
     */
    private Animation operatingAnim;

    private BluetoothGatt bluetoothGatt;
    private BluetoothGattService bluetoothGattService;
    private BluetoothGattCharacteristic characteristic_write;
    private BluetoothGattCharacteristic characteristic_read;
    private DeviceAdapter mDeviceAdapter;
    /**
     * Reassigned each time showCustomizeDialog builds a dialog, so it refers to the bar in the
     * most recent device list dialog; it is shown on connect and hidden on disconnect or when the
     * scan ends.
     */
    private ProgressBar progressBar; //进度条圈 是否正在连接
    private BleDevice curBleDevice;
    private Timer timer;
    private Button btnProtect;
    private Button btnRelax;
    private Button btnTraining;
    private Button btnSmart;
    private Button btnExperience;
    private Button btnSport;
    private Button btnSleep;
    private TextView tv_power;
    @BindView(R.id.mPowerConsumptionRankingsBatteryView)
    PowerConsumptionRankingsBatteryView mPowerConsumptionRankingsBatteryView;
    private AlertDialog.Builder builder;
    private AlertDialog ad;
    /**
     * Default command strings; initGlassesCmd may overwrite all five with server values, and the
     * smart mode listener sends smartModeCmd.
     */
    private String smartModeCmd = "EE6400000100";
    private String protectModeCmd = "EE640100";
    private String relaxModeCmd = "EE640200";
    private String trainModeCmd = "EE640300";
    private String experienceModeCmd = "EE640900";
    private boolean connectFlag = false;
    private boolean connectGlassesFlag = false;
    /**
     * Set true by the reconnect loop in onDisConnected and reset to false by showCustomizeDialog;
     * onConnectSuccess resends modeCmd only while it is false.
     */
    private Boolean autoConnectFlag = false;
    /**
     * Last mode command sent by changeMode or btnSmartMode; null until the first mode is chosen.
     */
    private String modeCmd = null;
    @BindView(R.id.ll_protected_mode_button)
    LinearLayout ll_protected;
    @BindView(R.id.ll_smart_mode_button)
    LinearLayout ll_smart;
    @BindView(R.id.ll_relax_mode_button)
    LinearLayout ll_relax;
    @BindView(R.id.ll_train_mode_button)
    LinearLayout ll_train;
    @BindView(R.id.ll_experience_mode_button)
    LinearLayout ll_experience;
    @BindView(R.id.imageView_bluetooth_switch)
    ImageView imageView_bluetooth_switch;

    /**
     * True means no smart session is running; btnSmartMode sets it false when a session starts,
     * and the smart Runnable, btnTrainMode and otherMode set it back to true.
     */
    private boolean smart_on_flag = true;
    /**
     * Same meaning for train sessions: cleared by btnTrainMode and restored by the train Runnable,
     * btnSmartMode and otherMode.
     */
    private boolean train_on_flag = true;

    /**
     * Hours of the day as in Calendar.HOUR_OF_DAY (0-23): smart sessions start only before 12 and
     * train sessions only from 15 on; the minute parts are 0.
     */
    private static final Integer smartEndTime = 12;
    private static final Integer smartEndTimeMin = 0;
    private static final Integer trainBeginTime = 15;
    private final Integer trainBeginTimeMin = 0;


    public DeviceFragment() {
    }

    /**
     * Start times of the running smart and train sessions; each session's length is added to its
     * counter as now minus these.
     */
    private Date smartModeBeginTime = new Date();
    private Date trainModeBeginTime = new Date();
    /**
     * Pending session-end tasks, kept so another mode can cancel them with removeCallbacks on the
     * Handler that posted them.
     */
    private Runnable smartFinalizer;
    private Runnable trainFinalizer;
    private Handler smartHandler;
    private Handler trainHandler;
    private Handler trainStartHandler;
    private Runnable startTrainFinalizer;
    /**
     * Milliseconds of smart and train sessions used so far; they only grow within this class and
     * are compared against the limits below.
     */
    private long smartModeCountRunTime = 0;
    private long trainModeCountRunTime = 0;
    /**
     * Budgets in milliseconds: 1,800,000 is 30 minutes for smart mode and 900,000 is 15 minutes
     * for train mode. A session is scheduled to end after the budget left; for example, with
     * 600,000 ms already used, smart mode ends after 1,200,000 ms.
     */
    private final long smartModeLimit = 1800000;
    private final long trainModeLimit = 900000;

    /**
     * Milliseconds from d1 to d2; the result is negative when d2 is earlier.
     */
    long getTime(Date d1, Date d2) {
        return d2.getTime() - d1.getTime();
    }


    /**
     * Returns the same instance on every call after the first, until that one is destroyed.
     */
    public static DeviceFragment newInstance() {
        // Creates the shared instance on the first call only.
        if (deviceFragment == null) {
            deviceFragment = new DeviceFragment();
        }
        return deviceFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached instance so the next newInstance call builds a fresh fragment instead
        // of returning the destroyed one.
        deviceFragment = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device, container, false);
        // Views must be bound before initView and the battery view calls below, because they use
        // the @BindView fields.
        ButterKnife.bind(this, view);
        initView(view);


        // Starts an asynchronous fetch of mode commands; clicks made before its response arrives
        // send the defaults.
        initGlassesCmd();
        // Shows a level of 80 until the first notification from the glasses replaces it.
        mPowerConsumptionRankingsBatteryView.setLevelHeight(80);
        mPowerConsumptionRankingsBatteryView.setLowerPower();


        return view;
    }

    /**
     * Fetches the mode command strings for the member id stored in Hawk under
     * "localStorageMemberId".
     */
    void initGlassesCmd() {
        // Without a stored member id no request is made, and the default commands stay in place.
        if (TextUtils.isEmpty((String) Hawk.get("localStorageMemberId"))) {
            ToastUtil.showCenter("请登录个人账号");
            return;
        }
        RetrofitServer.getInstance()
                .getRetrofit()
                .create(SystemApi.class)
                .getMemberBluetoothByMemberId((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            String data1 = null;
                            try {

                                // The body is read once as a string; a missing body or malformed
                                // JSON ends in the catch blocks with only a stack trace.
                                data1 = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + data1);

                                JSONObject json1 = new JSONObject(data1);
                                final int code = json1.getInt("status");
                                if (code == 200) {
                                    // "data" holds a nested JSON object; getString returns its
                                    // text, which is then parsed again.
                                    JSONObject json2 = new JSONObject(json1.getString("data"));

                                    // Fields are assigned in this order. If a later key is
                                    // missing, getString throws, so the earlier fields keep their
                                    // new values and the rest keep their old ones.
                                    relaxModeCmd = json2.getString("relax");
                                    protectModeCmd = json2.getString("protect");
                                    experienceModeCmd = json2.getString("experience");
                                    smartModeCmd = json2.getString("smart");
                                    trainModeCmd = json2.getString("train");


                                } else {
                                    // A status other than 200 leaves the commands unchanged.
                                    ToastUtils.show("获取数据失败");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("数据显示异常");
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtils.show("数据显示失败");
                    }
                });
    }

    private void initView(View view) {
        // Loaded with the application context; the animation is prepared here but not started.
        operatingAnim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);


        // Each mode area checks the connection first and opens the device list dialog when nothing
        // is connected; changeMode repeats the same check.
        ll_smart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    // The smart area sends smartModeCmd through changeMode, not through
                    // btnSmartMode, so no timed smart session starts here.
                    changeMode(view, smartModeCmd);
                } else {
                    showCustomizeDialog();
                }
            }
        });

        ll_protected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    // Literal lowercase commands are passed straight to changeMode and converted
                    // to bytes in write.
                    changeMode(view, "ee640100");
                } else {
                    showCustomizeDialog();
                }
            }
        });

        ll_relax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    changeMode(view, "ee640200");
                } else {
                    showCustomizeDialog();
                }
            }
        });

        ll_train.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    changeMode(view, "ee640300");
                } else {
                    showCustomizeDialog();
                }
            }
        });

        ll_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    changeMode(view, "ee640900");
                } else {
                    showCustomizeDialog();
                }
            }
        });

    }

    /**
     * When connected, asks the user to confirm a disconnect; otherwise opens the device list so a
     * device can be connected.
     */
    void off() {
        if (BleManager.getInstance().isConnected(curBleDevice)) {
            showBleHandleDialog();
        } else {
            showCustomizeDialog();
        }
    }

    //    初始化蓝牙列表对话框
    private void showCustomizeDialog() {
        // Builds a new dialog and a new DeviceAdapter on every call; ad and mDeviceAdapter are
        // replaced, so later connect callbacks update the newest adapter.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());   //先得到构造器
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_ble_list_dialog, null);
        mDeviceAdapter = new DeviceAdapter(getActivity().getApplication());
        mDeviceAdapter.setOnDeviceClickListener(new DeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onConnect(BleDevice bleDevice) {
                // Tapping a device that is not yet connected stops the scan, stores its MAC under
                // "glasses_mac", starts the connection and then closes the dialog.
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().cancelScan();
                    Hawk.put("glasses_mac", bleDevice.getMac());
                    connect(bleDevice);
                    ad.dismiss();
                }
            }

            @Override
            public void onDisConnect(BleDevice bleDevice) {
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().disconnect(bleDevice);
                    // Closes both the BleManager connection and the GATT handle stored in
                    // onConnectSuccess.
                    bluetoothGatt.disconnect();
                    closeBtnView();
                }
            }

            @Override
            public void onDetail(BleDevice bleDevice) {
                // The result is not used.
                BleManager.getInstance().isConnected(bleDevice);
            }
        });
        ListView listView_device = (ListView) v.findViewById(R.id.list_device);
        listView_device.setAdapter(mDeviceAdapter);
        TextView refresh = (TextView) v.findViewById(R.id.refresh);   //刷新
        // The progress bar from this dialog's layout; connect callbacks use it later.
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);   //进度条
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rescans with the scan rule already set.
                startScan();
            }
        });
        TextView close = (TextView) v.findViewById(R.id.close);   //关闭

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.dismiss();
            }
        });
        builder.setView(v);
        // ad must be set before the onConnect and close handlers run, because both dismiss it.
        ad = builder.show();   //显示对话框
        // Marks the coming connection as manual, so onConnectSuccess will resend modeCmd.
        this.autoConnectFlag = false;
        // Scanning starts from checkPermissions once permission and GPS allow it.
        checkPermissions();
    }

    private void showBleHandleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());  //先得到构造器
        builder.setTitle("蓝牙操作"); //设置标题
        builder.setMessage("确定要断开当前连接设备吗?"); //设置内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    BleManager.getInstance().disconnect(curBleDevice);
                    bluetoothGatt.disconnect();
                    ToastUtils.show("蓝牙已断开");
                }
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {    //设置取消按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();   //关闭dialog
            }
        });
        builder.show();   //显示对话框
    }


    /**
     * Turns the adapter on if it is off. For each granted permission it goes straight on toward
     * scanning; any missing permissions are requested with REQUEST_CODE_PERMISSION_LOCATION.
     */
    private void checkPermissions() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            // enable() only starts turning the radio on and returns before the adapter is ready.
            bluetoothAdapter.enable();
        }

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> permissionDeniedList = new ArrayList<>();
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(getContext(), permission);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                permissionDeniedList.add(permission);
            }
        }
        if (!permissionDeniedList.isEmpty()) {
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            // Requested through the activity, so the answer goes to the activity's permission
            // callback, not to this fragment.
            ActivityCompat.requestPermissions(getActivity(), deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    /**
     * Starts a smart session. It is ignored while one is running; otherwise it ends any running
     * train session, then sends "EE640001" with an end timer if it is before 12:00 and budget
     * remains, or "EE6400" with no timer otherwise.
     */
    public void btnSmartMode(View view) {
        if (checkBleIsConnected()) {
            if(!smart_on_flag){
                return;
            }
            smart_on_flag = false;
            // Sent before the mode command, as in changeMode, with a 100 ms gap between the two
            // writes.
            write("EE6800");
            SystemClock.sleep(100);
            viewChange(view);

            Date currentDatetime = new Date();


            // Ending the train session adds its elapsed time and cancels its end task, so the
            // budget is charged only for time actually used.
            if (!train_on_flag) {
                train_on_flag = true;
                if (trainFinalizer != null) {
                    trainModeCountRunTime += getTime(trainModeBeginTime,currentDatetime);
                    trainHandler.removeCallbacks(trainFinalizer);
                }
            }

            // Example: at 10:30 with 600,000 ms used, the session starts and is scheduled to end
            // after 1,200,000 ms. At 12:05, or with the full 1,800,000 ms used, the plain command
            // is sent and no timer is set.
            if((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) < smartEndTime && smartModeCountRunTime < smartModeLimit){
                smartModeBeginTime = new Date();
                this.modeCmd = "EE640001";
                smartModeCheck();
            }else {
                this.modeCmd = "EE6400";
                smartFinalizer = null;
            }
            write(this.modeCmd);
        } else {
            showCustomizeDialog();
        }
    }

    /**
     * Schedules the end of the smart session after the remaining budget, on a new Handler tied to
     * the calling thread's Looper.
     */
    void smartModeCheck(){
        if(smartModeCountRunTime < smartModeLimit){
            smartFinalizer = new Runnable() {
                @Override
                public void run() {

                    // Adds this session's length to the budget, ends the session, then sends the
                    // two end-of-session commands 100 ms apart.
                    smartModeCountRunTime +=  getTime(smartModeBeginTime,new Date());
                    smart_on_flag = true;

                    write("EE67000300");
                    SystemClock.sleep(100);
                    write("EE67000400");
                }
            };
            // A new Handler each time, so smartHandler always holds the latest smartFinalizer,
            // which otherMode and btnTrainMode cancel.
            smartHandler = new Handler();
            Message messageType = new Message();
            messageType.what = 11;


            smartHandler.sendMessage(messageType);

            // The delay is the budget left at scheduling time: 1,800,000 minus the counter.
            smartHandler.postDelayed(smartFinalizer, smartModeLimit - smartModeCountRunTime);

        }
    }

    /**
     * Sends "EE6401" through changeMode without touching smart or train session state.
     */
    public void btnProtectMode(View view) {
        changeMode(view, "EE6401");
    }

    public void btnRelaxMode(View view) {
        changeMode(view,"EE6402" );
    }

    /**
     * ButterKnife binds this to the bluetooth switch image.
     */
    @OnClick({R.id.imageView_bluetooth_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_bluetooth_switch:
                bluetoothConnect();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the link: if connected, it asks for confirmation and then disconnects; otherwise it
     * opens the device list.
     */
    void bluetoothConnect() {
        if (BleManager.getInstance().isConnected(curBleDevice)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());  //先得到构造器
            builder.setTitle("当前蓝牙已连接眼镜"); //设置标题
            builder.setMessage("确定断开当前眼镜吗?"); //设置内容
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Disconnects through BleManager only; the GATT handle is not closed here.
                    BleManager.getInstance().disconnect(curBleDevice);
                    closeBtnView();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();   //关闭dialog
                }
            });

            builder.show();   //显示对话框
        } else {
            showCustomizeDialog();
        }
    }

    /**
     * Sends "EE6800", and then changeMode sends "EE6800" again followed by "EE6403", with 100 ms
     * gaps. From 15:00 on it also ends any smart session and starts a timed train session unless
     * one is already running.
     */
    public void btnTrainMode(View view) {
        if (checkBleIsConnected()) {
            write("EE6800");

            SystemClock.sleep(100);
            changeMode(view, "EE6403");

            // Before 15:00 only the mode command is sent, and session state is left as it is.
            if ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) >= trainBeginTime) {
                Date currentDatetime = new Date();

                if (!smart_on_flag) {
                    smart_on_flag = true;
                    if (smartFinalizer != null) {
                        smartModeCountRunTime +=  getTime(smartModeBeginTime,currentDatetime);
                        smartHandler.removeCallbacks(smartFinalizer);
                    }
                }

                // A session is already running, so it returns without scheduling a second end
                // task.
                if (!train_on_flag) {
                    return;
                }
                train_on_flag = false;

                trainModeCheck();


            }
        } else {
            showCustomizeDialog();
        }
    }


    /**
     * Starts the train timer when the hour is 15 or later and budget remains. It then separately
     * schedules a start task for noon if noon today is still ahead and at most 15 minutes away.
     */
    void trainModeCheck() {

        // The minute test compares against 0 and so passes for every minute; the hour and the
        // remaining budget decide.
        if ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) >= trainBeginTime && (Calendar.getInstance().get(Calendar.MINUTE)) >= trainBeginTimeMin && trainModeCountRunTime < trainModeLimit) {
            trainModeBeginTime = new Date();
            SystemClock.sleep(100);
            // Sent 100 ms after the earlier writes in btnTrainMode.
            write("EE67000208");
            // On expiry the run time is charged, the flag is freed and "EE67000200" is sent.
            trainFinalizer = new Runnable() {
                @Override
                public void run() {
                    trainModeCountRunTime += getTime(trainModeBeginTime, new Date());
                    train_on_flag = true;
                    SystemClock.sleep(100);
                    write("EE67000200");
                }
            };
            trainHandler = new Handler();
            // Example: with 300,000 ms already used, the end task runs 600,000 ms after the
            // session starts.
            trainHandler.postDelayed(trainFinalizer, trainModeLimit - trainModeCountRunTime);
        }

        // Builds today's 12:00:00, with milliseconds carried over from now, and measures how far
        // it is from now.
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.set(Calendar.HOUR_OF_DAY, smartEndTime);
        cal.set(Calendar.MINUTE, smartEndTimeMin);
        cal.set(Calendar.SECOND, 0);
        Date startTime = cal.getTime();
        // diff is in milliseconds and is negative after noon; the next test also requires that now
        // is before noon.
        Long diff = this.getTime(currentDate, startTime);
        //如果当前时间在12点之前，且间隔时间不超过15分钟
        if (System.currentTimeMillis() < cal.getTimeInMillis() && diff <= trainModeLimit) {
            // Example: at 11:50, diff is 600,000 ms, which is within the 900,000 ms limit, so this
            // task runs at about 12:00.
            startTrainFinalizer = new Runnable() {
                @Override
                public void run() {
                    trainModeCountRunTime += getTime(trainModeBeginTime, new Date());
                    SystemClock.sleep(100);
                    write("EE67000208");
                }
            };
            trainStartHandler = new Handler();
            // Posted on its own Handler, separate from trainHandler, so otherMode does not cancel
            // it.
            trainStartHandler.postDelayed(startTrainFinalizer, diff);
        }

    }

    /**
     * Sends "EE6409" through changeMode.
     */
    public void btnExperienceMode(View view) {
        changeMode(view, "EE6409");
    }

    /**
     * Sends "EE6800" after the leading "EE6800" that changeMode always writes, so the device
     * receives it twice.
     */
    public void btnCloseMode(View view) {
        changeMode(view, "EE6800");
    }

    /**
     * Converts the hex string to bytes and writes them to both the write and the read
     * characteristic. Each half checks its own references and shows a toast when one is missing;
     * writeCharacteristic queues the write and returns without waiting for it to finish.
     */
    void write(String cmd) {
        if (characteristic_write != null && bluetoothGatt != null) {
            characteristic_write.setValue(
                    HexUtil.hex2byte(cmd));
            //发射
            bluetoothGatt.writeCharacteristic(characteristic_write);
        } else {
            ToastUtils.show("characteristic_write characteristic or bluetoothGatt error");
        }
        if (characteristic_read != null && bluetoothGatt != null) {
            characteristic_read.setValue(
                    HexUtil.hex2byte(cmd));
            //发射
            bluetoothGatt.writeCharacteristic(characteristic_read);
        } else {
            ToastUtils.show("characteristic_jb characteristic or bluetoothGatt error");
        }
    }

    /**
     * Turns notifications on locally, then writes the enable value into every descriptor of the
     * characteristic. It returns false if the GATT or the characteristic is null, if the local
     * call fails, or if the characteristic lacks the client configuration descriptor 0x2902.
     */
    private boolean enableNotification(boolean enable, BluetoothGattCharacteristic characteristic) {
        if (bluetoothGatt == null || characteristic == null)
            return false;
        if (!bluetoothGatt.setCharacteristicNotification(characteristic, enable))
            return false;
        UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (clientConfig == null)
            return false;

        // With enable false no descriptor is written; a toast appears and true is still returned.
        if (enable) {
            List<BluetoothGattDescriptor> list = characteristic.getDescriptors();
            if (list != null && list.size() > 0) {
                for (
                        BluetoothGattDescriptor mBluetoothGattDescriptor : list
                ) {
                    // setValue only stores the bytes locally; writeDescriptor sends them.
                    if (mBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        bluetoothGatt.writeDescriptor(mBluetoothGattDescriptor);
                        ToastUtils.show("enableNotification 写入 0x01 指令" + mBluetoothGattDescriptor.getUuid().toString());
                    }
                }
            }
        } else {
            ToastUtils.show("enableNotification 指令0x01 写入失败");
        }
        return true;
    }

    /**
     * Maps a raw battery reading to a percentage string using linear segments and integer
     * division. A reading of 3700 or more gives "100%", and 2800 or less gives "0"; 3600 gives 42
     * while 3601 gives 43.
     */
    String getCurrentPower(Integer power
    ) {
        String s;
        if (power >= 3700) {
            s = "100%";
        } else if (power > 3600) {
            // Example: 3650 gives 100 - 50*58/100 = 100 - 29 = 71.
            s = 100 - (3700 - power) * 58 / 100 + "";
        } else if (power > 3440) {
            // Example: 3500 gives 42 - 100*24/160 = 42 - 15 = 27.
            s = 42 - (3600 - power) * 24 / 160 + "";
        } else if (power > 3140) {
            // Example: 3200 gives 18 - 240*12/300 = 18 - 9 = 9; in the next branch, 3000 gives 6 -
            // 840/340 = 6 - 2 = 4.
            s = 18 - (3440 - power) * 12 / 300 + "";
        } else if (power > 2800) {
            s = 6 - (3140 - power) * 6 / 340 + "";
        } else s = "0";
        return s;


    }


//连接蓝牙方法--控制蓝牙连接启动蓝牙器件
    private void connect(final BleDevice bleDevice) {
        // Callbacks for one connection attempt; the reconnect loop reuses connect with
        // curBleDevice.
        BleGattCallback bleGattCallback = new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // closeBtnView has an empty body, so a failed connection only shows the toast.
                closeBtnView();
                ToastUtils.show(getString(R.string.connect_fail));
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Stores the MAC again, which also covers connections started by the reconnect
                // loop.
                Hawk.put("glasses_mac", bleDevice.getMac());
                curBleDevice = bleDevice;
                // The service and characteristics are looked up by fixed UUIDs. write and the
                // notify callback read these fields, so they must be set before the first write
                // below.
                bluetoothGattService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
                characteristic_write = bluetoothGattService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
                characteristic_read = bluetoothGattService.getCharacteristic(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));
                // bluetoothGatt is assigned after the characteristics, and write checks all of
                // them before sending.
                bluetoothGatt = gatt;
                // Enables notifications on the local side only; the descriptor is handled by
                // BleManager.notify below.
                bluetoothGatt.setCharacteristicNotification(characteristic_read, true);


                // Shown on success; onDisConnected and onScanFinished hide it.
                progressBar.setVisibility(View.VISIBLE);    //连接时进度条可见

                mDeviceAdapter.addDevice(bleDevice);
                mDeviceAdapter.notifyDataSetChanged();

                // Sent first on every successful connection, followed by a 500 ms pause before any
                // mode command.
                write("EE6901");
                SystemClock.sleep(500);


                // The condition reduces to this: autoConnectFlag is false and modeCmd is
                // non-empty. So a manual connect restores the last chosen mode, while a reconnect
                // from the loop does not.
                if ((!autoConnectFlag || modeCmd == null) && modeCmd != null && !"".equals(modeCmd)) {
                    write(modeCmd);
                }

                // Subscribes through BleManager using the read characteristic's service UUID and
                // its own UUID; the success and failure callbacks post empty tasks.
                BleManager.getInstance().notify(
                        bleDevice,
                        characteristic_read.getService().getUuid().toString(),
                        characteristic_read.getUuid().toString(),
                        new BleNotifyCallback() {
                            @Override
                            public void onNotifySuccess() {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onNotifyFailure(final BleException exception) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                // Parsing runs on the UI thread because it updates the battery
                                // view.
                                getActivity().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        // Reads the characteristic's current value, not the data
                                        // argument, as one hex string with two characters per
                                        // byte; the substrings below assume there are no
                                        // separators.
                                        String data = HexUtil.formatHexString(characteristic_read.getValue(), false);
                                        if (data != null && !"".equals(data)) {
                                            // 距离、温度、光强、电量共需 30 个十六进制字符
                                            if (data.length() < 30) return;
                                            // Characters 6-10 are bytes 3-4, read as an unsigned
                                            // 16-bit distance.
                                            int distance = Integer.valueOf(data.substring(6, 10), 16);
                                            // Bytes 5-8 are parsed as a long and narrowed to int,
                                            // so bit patterns with the top bit set still parse,
                                            // and then turned into a float with intBitsToFloat.
                                            long temperatureInt = Long.valueOf(data.substring(10, 18), 16);
                                            Float temperature = Float.intBitsToFloat((int) temperatureInt);
                                            int lightInt = Integer.valueOf(data.substring(18, 26), 16);
                                            Float light = Float.intBitsToFloat(lightInt);
                                            // Bytes 13-14 are the raw battery reading passed to
                                            // getCurrentPower.
                                            int power = Integer.valueOf(data.substring(26, 30), 16);
                                            Log.d("GlassesActivity bluetooth", "距离：" + distance + ",温度：" + temperature + ",光强:" + light + ",电量:" + power + " ,返回指令：" + HexUtil.formatHexString(characteristic_read.getValue()));
                                            // getCurrentPower may return "100%", so the percent
                                            // sign is stripped before parsing; for example, a
                                            // reading of 3650 sets the level to 71.
                                            mPowerConsumptionRankingsBatteryView.setLevelHeight(Integer.parseInt(getCurrentPower(power).replace("%", "")));
                                            mPowerConsumptionRankingsBatteryView.setLowerPower();
                                        }
                                    }
                                });
                            }


                        });

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Hides the bar and removes the device from the newest adapter.
                progressBar.setVisibility(View.GONE);    //断开连接进度条就隐藏
                closeBtnView();
                mDeviceAdapter.removeDevice(device);
                mDeviceAdapter.notifyDataSetChanged();
                // Only a disconnect that is not active notifies observers.
                if (isActiveDisConnected) {
                    ToastUtils.show(getString(R.string.active_disconnected));
                } else {
                    ToastUtils.show(getString(R.string.disconnected));
                    ObserverManager.getInstance().notifyObserver(device);
                }
                // 异常断开后每 10 秒尝试重连，直到设备重新连接或页面移除
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Each pass waits 10 seconds and then calls connect again. The loop ends
                        // when the disconnect was active, the fragment is detached, or BleManager
                        // reports the device as connected.
                        while (!isActiveDisConnected && isAdded() && !BleManager.getInstance().isConnected(device)) {
                            // Set before each attempt so that onConnectSuccess skips resending
                            // modeCmd.
                            autoConnectFlag = true;
                            SystemClock.sleep(1000 * 10);
                            // Uses curBleDevice, the device from the last successful connection.
                            connect(curBleDevice);
                        }
                    }
                }).start();

            }
        };
        // Starts the connection; the results arrive in the callbacks above.
        BleManager.getInstance().connect(bleDevice, bleGattCallback);
    }

    /**
     * Empty body; calls to it change nothing on screen.
     */
    void closeBtnView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BleManager must be initialized before any scan or connect; this runs before the view and
        // its listeners exist.
        BleManager.getInstance().init(getActivity().getApplication());
        // Allows one reconnect attempt at a 5000 ms interval, with a 20,000 ms connect timeout and
        // a 5000 ms operation timeout.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        // Starts NotificationServicer each time the fragment is created.
        getActivity().startService(new Intent(getActivity(), NotificationServicer.class));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Ends any running smart or train session: it adds the elapsed time to that session's counter,
     * cancels its end task and marks it free.
     */
    public void otherMode() {
        Date currentDatetime = new Date();
        if (!smart_on_flag) {
            smart_on_flag = true;
            if (smartFinalizer != null) {
                smartModeCountRunTime += getTime(smartModeBeginTime, currentDatetime);
                smartHandler.removeCallbacks(smartFinalizer);
            }

        }

        if (!train_on_flag) {
            train_on_flag = true;
            if (trainFinalizer != null) {
                trainModeCountRunTime += getTime(trainModeBeginTime, currentDatetime);
                trainHandler.removeCallbacks(trainFinalizer);
            }
        }
    }

    /**
     * True only when BleManager reports the last connected device as connected.
     */
    private boolean checkBleIsConnected() {
        return BleManager.getInstance().isConnected(curBleDevice);
    }

    /**
     * Marks only the mode button whose id matches the clicked view as selected.
     */
    void viewChange(View view) {
        ll_smart.setSelected(ll_smart.getId() == view.getId());
        ll_relax.setSelected(ll_relax.getId() == view.getId());
        ll_protected.setSelected(ll_protected.getId() == view.getId());
        ll_train.setSelected(ll_train.getId() == view.getId());
        ll_experience.setSelected(ll_experience.getId() == view.getId());
    }

    //    切换模式
    void changeMode(View view, String cmd) {
        // Every mode change sends "EE6800" first, waits 100 ms, records cmd in modeCmd and then
        // sends it; session timers are not touched.
        if (checkBleIsConnected()) {
            write("EE6800");
            SystemClock.sleep(100);
            this.modeCmd = cmd;
            write(this.modeCmd);
        } else {
            showCustomizeDialog();
        }
    }

    /**
     * For fine location on Android 6.0 and above with GPS off, asks the user to open the location
     * settings; otherwise it sets the scan rule and scans at once.
     */
    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.notifyTitle)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                            .setPositiveButton(R.string.setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(
                                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            // The result comes back to onActivityResult under
                                            // REQUEST_CODE_OPEN_GPS; the cancel button does
                                            // nothing, so no scan starts in that case.
                                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
                                        }
                                    })
                            .setCancelable(false)
                            .show();
                } else {
                    setScanRule();
                    startScan();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reports whether the GPS provider is enabled; a missing LocationManager counts as off.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Scans only if GPS is on when the user returns from settings; resultCode is ignored.
            case REQUEST_CODE_OPEN_GPS:
                if (checkGPSIsOpen()) {
                    setScanRule();
                    startScan();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the scan filter: no service UUIDs, device name "dalralin", no MAC, autoConnect true
     * and a 10,000 ms scan timeout.
     */
    private void setScanRule() {
        String[] uuids;

        // TextUtils.isEmpty returns true for null, so uuids is null and the UUID loop below is
        // skipped.
        uuids = TextUtils.isEmpty(null) ? null : ((String) null).split(",");

        UUID[] serviceUuids = null;
        if (uuids != null && uuids.length > 0) {
            serviceUuids = new UUID[uuids.length];
            for (int i = 0; i < uuids.length; i++) {
                String name = uuids[i];
                String[] components = name.split("-");
                if (components.length != 5) {
                    serviceUuids[i] = null;
                } else {
                    serviceUuids[i] = UUID.fromString(uuids[i]);
                }
            }
        }

        String[] names;
        // The literal is non-empty, so names becomes a one-element array.
        if (TextUtils.isEmpty("dalralin")) {
            names = null;
        } else {
            names = "dalralin".split(",");
        }

        String mac = null;

        // Passed to BleScanRuleConfig as the autoConnect argument used when connecting.
        boolean isAutoConnect = true;

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)      // 只扫描指定的服务的设备
                .setDeviceName(true, names)         // 只扫描指定广播名的设备
                .setDeviceMac(mac)                  // 只扫描指定mac的设备
                .setAutoConnect(isAutoConnect)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();

        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Scans with the rule from setScanRule; results go into the adapter of the most recent dialog.
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Clears the previous scan results from the list.
                mDeviceAdapter.clearScanDevice();
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Only devices named exactly "dalralin" are listed.
                if ("dalralin".equals(bleDevice.getName())) {
                    mDeviceAdapter.addDevice(bleDevice);
                }
                // Refreshes the list on every result, even when the device was not added.
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Hides the bar once the scan ends, including on timeout.
                progressBar.setVisibility(View.GONE);
            }
        });
    }


}

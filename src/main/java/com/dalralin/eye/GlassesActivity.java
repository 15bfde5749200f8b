/*
 * Drives a Bluetooth LE eye-wear device from one screen: mode buttons send hex command strings
 * over a GATT connection, and the device's sensor notifications are decoded, shown as a battery
 * level and uploaded to an HTTP API. Connecting goes through a device-list dialog that first
 * checks location permission and GPS, then scans for devices named "dalralin" and calls connect(),
 * whose success callback stores the GATT handles that write() needs. The smart, sleep and training
 * modes share run-time counters and delayed main-thread Runnables, and otherMode() must run before
 * another mode starts so the elapsed time is added and the pending Runnable is cancelled. An
 * unexpected disconnect starts a retry loop, and each reconnect replays the last mode command held
 * in modeCmd.
 */
package com.dalralin.eye;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.ga.fastble.BleManager;
import com.ga.fastble.callback.BleGattCallback;
import com.ga.fastble.callback.BleNotifyCallback;
import com.ga.fastble.callback.BleScanCallback;
import com.ga.fastble.data.BleDevice;
import com.ga.fastble.exception.BleException;
import com.ga.fastble.scan.BleScanRuleConfig;
import com.ga.fastble.utils.HexUtil;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.adapter.DeviceAdapter;
import com.dalralin.eye.bluetooth.NotificationServicer;
import com.dalralin.eye.bluetooth.ObserverManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all connection, mode-timer and UI state for the screen; the Handlers are created on the
 * main thread, so their posted Runnables run there too and share these fields with the click
 * handlers.
 */
public class GlassesActivity extends AppCompatActivity {

    /**
     * GATT handle and the two characteristics are filled in onConnectSuccess; write() sends only
     * when the handle and a characteristic are both set, so a command sent before the first
     * successful connection only raises a toast.
     */
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattService bluetoothGattService;
    private BluetoothGattCharacteristic characteristic_write;
    private BluetoothGattCharacteristic characteristic_read;
    /**
     * Request codes: 1 marks the return from the location settings screen in onActivityResult, and
     * 2 goes with the location permission request.
     */
    private final static int REQUEST_CODE_OPEN_GPS = 1;
    private final static int REQUEST_CODE_PERMISSION_LOCATION = 2;
    private ProgressDialog progressDialog;
    private DeviceAdapter mDeviceAdapter;
    /**
     * Last device that connected successfully, or null before that; the connection checks, the
     * disconnect dialog and the reconnect loop all use it.
     */
    private BleDevice curBleDevice;
    /**
     * Set true on the reconnect paths so that onConnectSuccess replays modeCmd;
     * showCustomizeDialog resets it so a connection the user picks does not resend it.
     */
    private Boolean autoConnectFlag = false;
    /**
     * Device-list dialog from showCustomizeDialog, kept so the adapter callbacks and the close
     * link can dismiss it.
     */
    private AlertDialog ad;
    private Animation operatingAnim;
    /**
     * Last mode command stored by changeMode or btnSmartMode, null until then; it is replayed
     * after a reconnect, mapped back to a button by reSelectedButton and uploaded as usage_mode
     * with each sensor reading.
     */
    private String modeCmd = null;
    private Button btnConnect;
    private Button btnSleep;
    private Button btnSport;
    private Button btnExperience;
    private Button btnSmart;
    private Button btnTraining;
    private Button btnProtect;
    private Button btnRelax;
    private TextView tv_Code;
    private TextView tv_power;
    private Timer timer;

    private AlertDialog.Builder builder;
    /**
     * Read inverted: true means the mode is idle, and false means it has been started and its time
     * counts from smartModeBeginTime or trainModeBeginTime. Sleep mode also clears smart_on_flag
     * and uses the smart counters.
     */
    private boolean smart_on_flag = true;
    private boolean train_on_flag = true;

    /**
     * Every mode start creates a new Handler and Runnable and replaces these fields, and otherMode
     * removes the Runnable from the Handler currently stored, so each pair must be replaced
     * together.
     */
    private Handler smartHandler;
    private Runnable smartFinalizer;
    private Runnable trainFinalizer;
    private Handler trainHandler;
    private Handler trainStartHandler;
    private Runnable startTrainFinalizer;
    //智能模式默认开始时间
    private Date smartModeBeginTime = new Date();
    //培训模式开启时间
    private Date trainModeBeginTime = new Date();
    //智能模式累计运处时长 毫秒
    private long smartModeCountRunTime = 0;
    //培训模式累计运处时长 毫秒
    private long trainModeCountRunTime = 0;
    //智能模式结束小时
    private final static Integer smartEndTime = 12;
    //培训模式开始小时
    private final static Integer trainBeginTime = 15;
    //智能模式结束MIN
    private final static Integer smartEndTimeMin = 0;
    //培训模式开始MIN
    private final Integer trainBeginTimeMin = 0;
    //智能模式时长限制
    private final long smartModeLimit = 30 * 60 * 1000;
    //培训模式时长限制
    private final long trainModeLimit = 15 * 60 * 1000;

    /**
     * Milliseconds from first to second, negative when second is earlier; for example, 10:00:00 to
     * 10:12:00 gives 720000.
     */
    long getTime(Date first, Date second) {
        return (second.getTime() - first.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, because initView looks up the buttons in that
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glasses);
        initView();
        BleManager.getInstance().init(getApplication());
        // Library settings: one reconnect attempt after 5000 ms, 20000 ms allowed to connect and
        // 5000 ms per operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        startService(new Intent(GlassesActivity.this, NotificationServicer.class));
    }

    @OnClick({R.id.refresh, R.id.close})
    public void onViewClicked(View v) {
        // The refresh control reruns the permission check, which scans when location is available;
        // close only stops a running scan.
        switch (v.getId()) {
            case R.id.refresh:
                checkPermissions();
                break;
            case R.id.close:
                BleManager.getInstance().cancelScan();
                break;
        }
    }

    private void asyGetRequest(String uid,
                               String name, String urcallPhone,
                               String telephone, Integer age,
                               String cornealLeft, String cornealRight,
                               String axisOd, String nakedOd,
                               String nakedOs, String astiPup,
                               String correctOs,
                               String degreesLeftDc, String degreesLeftDs,
                               String degreesRightDc, String imgUrl,
                               String degreesRightDs) {

        // A new client is built for each call, with a 5-second limit on the whole call; the
        // request is enqueued, so the callbacks run on an OkHttp background thread.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .callTimeout(5, TimeUnit.SECONDS)
                .build();
        // The base address comes from the system property eye.glasses.api, with a built-in
        // default; each value is appended by string concatenation, so a null argument becomes the
        // text null in the query.
        final Request request = new Request.Builder()
                .url(System.getProperty("eye.glasses.api", "http://api.glasses-service.example/api/") + "member/PerfectUserInfo?id=" + uid +
                        "&name=" + name + "&urgentTelephone=" + urcallPhone +
                        "&myTelephone=" + telephone + "&age=" + age +
                        "&CornealLeft=" + cornealLeft + "&CornealRight=" + cornealRight +
                        "&axisOd=" + axisOd + "&nakedOd=" + nakedOd +
                        "&nakedOs=" + nakedOs + "&astiPup=" + astiPup +
                        "&correctOs=" + correctOs +
                        "&degreesLeftDc=" + degreesLeftDc + "&degreesLeftDs=" + degreesLeftDs +
                        "&degreesRightDc=" + degreesRightDc + "&imgUrl=" + imgUrl +
                        "&degreesRightDs=" + degreesRightDs)
                .get()
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "onFailure ===> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full and logged with a timestamp; the JSON parse only checks
                // the text, and a body that is not JSON just prints a stack trace.
                String result = response.body().string();
                Log.e("TAG", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "onResponse ===> " + result);
                try {
                    JSONObject object = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });

    }

    private void asyGetRangingRequest(String ranging, String usage_mode,
                                      String head_temperature, String light_intensity,
                                      String remaining_capacity,
                                      String illuminance, String type,
                                      String light_enabled) {
        // Uploads are skipped until a member id is stored in Hawk: a missing key or an empty
        // string returns before any request is built.
        if (Hawk.get("localStorageMemberId") == null) {
            return;
        }
        if ("".equals(Hawk.get("localStorageMemberId"))) {
            return;
        }
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build();
        // The stored glasses_mac, saved when the user picks a device, is sent as both bluetoothId
        // and mac; callers pass null for some fields, and these appear as the text null.
        final Request request = new Request.Builder()
                .url(System.getProperty("eye.glasses.api", "http://api.glasses-service.example/api/") + "system/addRanging?memberId=" + Hawk.get("localStorageMemberId")
                        + "&bluetoothId=" + Hawk.get("glasses_mac")
                        + "&mac=" + Hawk.get("glasses_mac")
                        + "&ranging=" + ranging + "&usage_mode=" + usage_mode
                        + "&head_temperature=" + head_temperature + "&light_intensity=" + light_intensity
                        + "&remaining_capacity=" + remaining_capacity + "&illuminance=" + illuminance
                        + "&type=" + type + "&light_enabled=" + light_enabled)
                .get()
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("TAG", "onFailure ===> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.e("TAG", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "onResponse ===> " + result);
                try {
                    JSONObject object = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });

    }


    /***
     * 切换到其他模式时，停止智能模式和培训模式的计时并累计运行时长
     */
    public void otherMode() {
        //其他模式判断智能模式运行情况
        Date endTime = new Date();
        // Both blocks follow one rule: when a mode's flag shows it started, mark it idle, add the
        // time since its begin time to its counter and cancel its pending Runnable so it cannot
        // fire later. Example: smart started at 10:00 and another mode chosen at 10:12 adds 720000
        // ms to smartModeCountRunTime. A null finalizer, as when btnSmartMode took its else
        // branch, only resets the flag.
        if (!smart_on_flag) {
            //如果当前为智能模式 选择其他模式 累计运行时间
            smart_on_flag = true;
            if (smartFinalizer != null) {
                smartModeCountRunTime += getTime(smartModeBeginTime, endTime);
                smartHandler.removeCallbacks(smartFinalizer);
            }
        }
        //判断培训模式运行情况
        if (!train_on_flag) {
            //如果当前为培训模式 选择其他模式 累计运行时间
            train_on_flag = true;
            if (trainFinalizer != null) {
                trainModeCountRunTime += getTime(trainModeBeginTime, endTime);
                trainHandler.removeCallbacks(trainFinalizer);
            }
        }
    }


    /**
     * Connection check used before mode commands; it asks about curBleDevice, the last device that
     * connected.
     */
    private boolean checkBleIsConnected() {
        return BleManager.getInstance().isConnected(curBleDevice);
    }

    private void initView() {
        btnConnect = findViewById(R.id.btn_connect);
        btnSleep = findViewById(R.id.btn_sleep);
        btnSport = findViewById(R.id.btn_sport);
        btnExperience = findViewById(R.id.btn_experience);
        btnSmart = findViewById(R.id.btn_smart);
        btnTraining = findViewById(R.id.btn_training);
        btnProtect = findViewById(R.id.btn_protect);
        btnRelax = findViewById(R.id.btn_relax);
        tv_power = findViewById(R.id.tv_power);

        // The rotation animation is loaded once with a linear interpolator, so it spins at a
        // constant speed.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        // Back or an outside touch cannot cancel it; the connect callbacks dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

    }

    /**
     * Selects the mode button whose id matches view and clears the other six; a view that is none
     * of them, such as btnConnect, clears all seven, and btnConnect itself is left unchanged.
     */
    void viewChange(View view) {
        btnSmart.setSelected(btnSmart.getId() == view.getId());
        btnRelax.setSelected(btnRelax.getId() == view.getId());
        btnProtect.setSelected(btnProtect.getId() == view.getId());
        btnTraining.setSelected(btnTraining.getId() == view.getId());
        btnExperience.setSelected(btnExperience.getId() == view.getId());
        btnSport.setSelected(btnSport.getId() == view.getId());
        btnSleep.setSelected(btnSleep.getId() == view.getId());
    }

    /**
     * Clears all seven mode buttons without touching btnConnect; used when a connection fails or
     * drops.
     */
    void closeBtnView() {
        btnSmart.setSelected(false);
        btnRelax.setSelected(false);
        btnProtect.setSelected(false);
        btnTraining.setSelected(false);
        btnExperience.setSelected(false);
        btnSport.setSelected(false);
        btnSleep.setSelected(false);

    }

    void changeMode(View view, String cmd) {
        // When the stored member id is "111", the button is highlighted and a toast names the
        // mode, and no command goes to the device.
        if (Hawk.get("localStorageMemberId") != "") {
            if ("111".equals(Hawk.get("localStorageMemberId"))) {
                viewChange(view);
                switch (view.getId()) {
                    case R.id.btn_smart:
                        Toast.makeText(this, "当前智能模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_relax:
                        Toast.makeText(this, "当前轻松模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_training:
                        Toast.makeText(this, "当前训练模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_protect:
                        Toast.makeText(this, "当前防控模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_connect:
                        Toast.makeText(this, "操作连接按钮", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_experience:
                        Toast.makeText(this, "当前体验模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_sport:
                        Toast.makeText(this, "当前运动模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_sleep:
                        Toast.makeText(this, "当前睡眠模式已选中", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(this, "当前模式已选中", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        // EE6401 is written before the connection check, so it goes out on every call; when the
        // handles are missing, write() only shows a toast.
        write("EE6401");
        SystemClock.sleep(200);
        // Connected path: write EE6800, then otherMode closes the smart and training timers, the
        // button is selected, and cmd is stored in modeCmd before it is written so a reconnect can
        // replay it. The sleeps space the writes because the Android GATT client handles one
        // operation at a time, and they block the UI thread while they last.
        if (checkBleIsConnected()) {
            //其他模式发送之前先发开关指令
            write("EE6800");
            SystemClock.sleep(100);
            otherMode();
            viewChange(view);
            modeCmd = cmd;
            write(cmd);
        } else {
            // Without a connection, the device-list dialog opens and no mode is selected.
            showCustomizeDialog();
        }
    }

    public void btnSendCmdCode(View view) {
        write(tv_Code.getText().toString());
    }


    /**
     * Same "111" short-circuit as changeMode: highlight and toast only, with nothing sent to the
     * device.
     */
    public void btnSmartMode(View view) {
        if (Hawk.get("localStorageMemberId") != "") {
            if ("111".equals(Hawk.get("localStorageMemberId"))) {
                viewChange(view);
                Toast.makeText(this, "当前智能模式已选中", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (checkBleIsConnected()) {
            write("EE6401");
            SystemClock.sleep(200);
            //从睡眠模式切换时先停止睡眠计时
            if (btnSleep.isSelected()) {
                // Leaving sleep mode closes its timer, which shares the smart counters, before
                // smart mode is considered.
                otherMode();
            }
            // Returns when smart mode is already started, so a second press does not restart the
            // timer; otherwise the flag is cleared now, even when the branch below then sends
            // EE6400 without a timer.
            if (!smart_on_flag) {
                return;
            } else {
                smart_on_flag = false;
            }
            write("EE6800");
            SystemClock.sleep(200);
            viewChange(view);
            Date endTime = new Date();
            // Stops training timing as otherMode does: the elapsed time is added and its finisher
            // cancelled.
            if (!train_on_flag) {
                train_on_flag = true;
                //停止计时器
                if (trainFinalizer != null) {
                    trainModeCountRunTime += getTime(trainModeBeginTime, endTime);
                    trainHandler.removeCallbacks(trainFinalizer);
                }
            }
            //判断时间是否执行智能模式
            Calendar c = Calendar.getInstance();
            int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            // Example: at 10:30 with 10 minutes counted, 600000 < 1800000, so EE640001 is chosen
            // and smartModeCheck posts the finisher 1200000 ms later; at 12:05 the hour 12 fails
            // the test, EE6400 is sent and smartFinalizer is cleared.
            if (hourOfDay < smartEndTime && smartModeCountRunTime < smartModeLimit) {
                smartModeBeginTime = new Date();
                modeCmd = "EE640001";
                smartModeCheck();
            } else {
                modeCmd = "EE6400";
                smartFinalizer = null;
            }
            write(modeCmd);
        } else {
            showCustomizeDialog();
        }
    }

    //开启智能模式
    void smartModeCheck() {
        //按下按钮 定时
        if (smartModeCountRunTime < smartModeLimit) {
            // Posts the end of smart mode after the remaining allowance; when it fires, the
            // Runnable adds the time since smartModeBeginTime, marks smart idle and writes two
            // commands 100 ms apart. Nothing is scheduled once the counter has reached the 1800000
            // ms limit.
            smartFinalizer = new Runnable() {
                @Override
                public void run() {
                    smartModeCountRunTime += getTime(smartModeBeginTime, new Date());
                    smart_on_flag = true;
                    write("EE67000300");
                    SystemClock.sleep(100);
                    write("EE67000400");
                }
            };
            smartHandler = new Handler();
            Message message = new Message();
            message.what = 11;
            smartHandler.sendMessage(message);
            smartHandler.postDelayed(smartFinalizer, (smartModeLimit - smartModeCountRunTime));
        }
    }

    /**
     * Protect and relax both go through changeMode and differ only in the command stored in
     * modeCmd.
     */
    public void btnProtectMode(View view) {
        changeMode(view, "EE6401");
    }


    public void btnRelaxMode(View view) {
        changeMode(view, "EE6402");
    }


    public void btnTrainMode(View view) {
        if (Hawk.get("localStorageMemberId") != "") {
            if ("111".equals(Hawk.get("localStorageMemberId"))) {
                viewChange(view);
                Toast.makeText(this, "当前训练模式已选中", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Sends EE6401 and EE6800 itself, then changeMode sends them again, runs otherMode and
        // sends EE6403, so when the hour test below runs, both timers are normally already closed.
        if (checkBleIsConnected()) {
            write("EE6401");
            SystemClock.sleep(200);
            write("EE6800");
            SystemClock.sleep(100);
            changeMode(view, "EE6403");
            // Training timing starts only from 15:00; earlier in the day the mode command has been
            // sent but no timer is set.
            Calendar c = Calendar.getInstance();
            int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            //到达培训开始时间后执行训练模式
            if (hourOfDay >= trainBeginTime) {
                //不执行智能逻辑
                Date endTime = new Date();
                if (!smart_on_flag) {
                    //如果当前为智能模式 选择其他模式 累计运行时间
                    smart_on_flag = true;
                    if (smartFinalizer != null) {
                        smartModeCountRunTime += getTime(smartModeBeginTime, endTime);
                        //停止定时器
                        smartHandler.removeCallbacks(smartFinalizer);
                    }
                }
                // Returns when training is already started; otherwise the flag is cleared before
                // trainModeCheck starts the timer.
                if (!train_on_flag) {
                    return;
                } else {
                    train_on_flag = false;
                }
                trainModeCheck();
            }
        } else {
            showCustomizeDialog();
        }
    }

    //训练模式计算计算逻辑
    void trainModeCheck() {
        //训练模式从15点开始
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= trainBeginTime
                && Calendar.getInstance().get(Calendar.MINUTE) >= trainBeginTimeMin) {
            // The minute test compares with 0 and always holds; past the hour test, timing starts
            // only while under 15 minutes have been counted. EE67000208 is written at the start,
            // and the finisher, posted after the remaining time, adds the elapsed time, marks
            // training idle and writes EE67000200. Example: with 5 minutes counted, the delay is
            // 600000 ms.
            if (trainModeCountRunTime < trainModeLimit) {
                trainModeBeginTime = new Date();
                SystemClock.sleep(100);
                write("EE67000208");
                //按下按钮 定时
                trainFinalizer = new Runnable() {
                    @Override
                    public void run() {
                        trainModeCountRunTime += getTime(trainModeBeginTime, new Date());
                        train_on_flag = true;
                        SystemClock.sleep(100);
                        //通知模块执行结束操作
                        write("EE67000200");
                    }
                };
                trainHandler = new Handler();
                trainHandler.postDelayed(trainFinalizer, trainModeLimit - trainModeCountRunTime);
            }
        }
        //当天智能模式结束时间
        Date date = new Date();
        // Builds today's smartEndTime (12:00:00) and measures the milliseconds from now to it; a
        // start Runnable is posted only when now is before that time and at most 900000 ms away.
        // Example: at 11:50 the gap is 600000 ms, so EE67000208 is written at 12:00. This block
        // runs whatever the timer block above did.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, smartEndTime);
        calendar.set(Calendar.MINUTE, smartEndTimeMin);
        calendar.set(Calendar.SECOND, 0);
        //该时间距离当前时间毫秒数
        Long timeLimit = (getTime(date, calendar.getTime()));
        //如果当前时间没有超过该时间，且在可执行范围内，
        if (System.currentTimeMillis() < calendar.getTimeInMillis() && timeLimit <= trainModeLimit) {
            //定时启动训练
            startTrainFinalizer = new Runnable() {
                // When it fires, it adds the time since trainModeBeginTime to the training counter
                // before writing the start command.
                @Override
                public void run() {
                    trainModeCountRunTime += getTime(trainModeBeginTime, new Date());
                    SystemClock.sleep(100);
                    //通知模块执行启动操作
                    //设置培训模式
                    write("EE67000208");
                }
            };
            trainStartHandler = new Handler();
            trainStartHandler.postDelayed(startTrainFinalizer, timeLimit);
        }
    }

    /**
     * changeMode may open the connect dialog instead of sending, but the three EE6700 writes below
     * still run; with no connection, write() only toasts for each.
     */
    public void btnExperienceMode(View view) {
        changeMode(view, "EE6409");
        SystemClock.sleep(100);
        //设置培训模式
        write("EE67000208");
        SystemClock.sleep(100);
        write("EE67000308");
        SystemClock.sleep(100);
        write("EE67000408");
    }

    /**
     * Sends EE67000100 through changeMode; reSelectedButton has no case for it, so a reconnect
     * after closing selects no button.
     */
    public void btnCloseMode(View view) {
        changeMode(view, "EE67000100");
    }

    /***
     * 睡眠模式
     * 12点之前且当天累计使用未满30分钟时启动，并在后台计时
     * @param view
     */
    public void btnSleepMode(View view) {
        // Sleep mode draws on the same 30-minute allowance as smart mode and closes any running
        // timer through otherMode first.
        if (checkBleIsConnected()) {
            Calendar c = Calendar.getInstance();
            int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            // The outer test accepts a count equal to the limit, but the timer is set only below
            // it, so at exactly 1800000 ms the commands are sent with no timer. Example: with 20
            // minutes counted, the finisher is posted 600000 ms later, adds the elapsed time,
            // marks smart idle and writes EE6800.
            if (hourOfDay < smartEndTime && smartModeCountRunTime <= smartModeLimit) {
                //睡眠模式后台计时，先停止正在计时的模式
                otherMode();
                smartModeBeginTime = new Date();
                if (smartModeCountRunTime < smartModeLimit) {
                    smart_on_flag = false;
                    smartFinalizer = new Runnable() {
                        @Override
                        public void run() {
                            smartModeCountRunTime += getTime(smartModeBeginTime, new Date());
                            smart_on_flag = true;
                            write("EE6800");
                        }
                    };
                    smartHandler = new Handler();
                    Message message = new Message();
                    message.what = 11;
                    smartHandler.sendMessage(message);
                    smartHandler.postDelayed(smartFinalizer, (smartModeLimit - smartModeCountRunTime));
                }
                // After the timer setup, EE6800 is written, the sleep button selected and two
                // EE6700 commands sent 100 ms apart; modeCmd is left unchanged, so a reconnect
                // replays the previous mode.
                write("EE6800");
                SystemClock.sleep(100);
                viewChange(view);

                write("EE67000308");
                SystemClock.sleep(100);
                write("EE67000408");
            } else {
                Toast.makeText(this, "当日蓝绿光佩戴时长已达标，请次日再使用", Toast.LENGTH_SHORT).show();
            }
        } else {
            showCustomizeDialog();
        }
    }

    /**
     * Converts the hex text to bytes and writes it to the write characteristic and then to the
     * read characteristic as well; each half is tried on its own, and a missing handle only
     * produces a toast for that half. Example: "EE6800" is sent as the three bytes EE 68 00.
     */
    void write(String cmd) {
        if (characteristic_write != null && bluetoothGatt != null) {
            characteristic_write.setValue(HexUtil.hex2byte(cmd));
            bluetoothGatt.writeCharacteristic(characteristic_write);
        } else {
            Toast.makeText(this, "characteristic_write characteristic or bluetoothGatt error，bluetoothGatt： " + bluetoothGatt + "，characteristic_write " + characteristic_write, Toast.LENGTH_SHORT).show();
        }
        if (characteristic_read != null && bluetoothGatt != null) {
            characteristic_read.setValue(HexUtil.hex2byte(cmd));
            bluetoothGatt.writeCharacteristic(characteristic_read);
        } else {
            Toast.makeText(this, "characteristic_jb characteristic or bluetoothGatt error，bluetoothGatt： ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false when the handle or characteristic is missing, when the platform refuses the
     * local notification switch, or when the characteristic lacks the standard Client
     * Characteristic Configuration descriptor 0x2902. When enabling, ENABLE_NOTIFICATION_VALUE is
     * written to every descriptor that accepts it, not only 0x2902; when disabling, a toast
     * appears and true is still returned.
     */
    private boolean enableNotification(boolean enable, BluetoothGattCharacteristic netCharacteristic) {
        if (bluetoothGatt == null || netCharacteristic == null) return false;
        if (!bluetoothGatt.setCharacteristicNotification(netCharacteristic, enable)) {
            return false;
        }
        BluetoothGattDescriptor clientConfig = netCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (clientConfig == null) return false;

        if (enable) {
            //启用
            List<BluetoothGattDescriptor> descriptorList = netCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    if (descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        bluetoothGatt.writeDescriptor(descriptor);
                        Toast.makeText(this, "enableNotification 写入 0x01 指令" + descriptor.getUuid().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else {
            Toast.makeText(this, " enableNotification 指令0x01 写入失败", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Message 100 marks a reconnect: it sets autoConnectFlag, waits one second on the main thread
     * and connects curBleDevice again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    autoConnectFlag = true;
                    SystemClock.sleep(1000);
                    connect(curBleDevice);
                    break;
            }
        }
    };

    private void connect(final BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connection clears the mode selection and shows a toast; btnConnect
                // keeps whatever text the device-list click set.
                closeBtnView();
                progressDialog.dismiss();
                Toast.makeText(GlassesActivity.this, getString(R.string.connect_fail), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                btnConnect.setText("蓝牙已连接");
                btnConnect.setSelected(true);
                curBleDevice = bleDevice;

                // The handles are looked up from the connected GATT by fixed UUIDs; bluetoothGatt
                // is assigned after them, and write() needs both, so commands go out from this
                // point on.
                bluetoothGattService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
                characteristic_write = bluetoothGattService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
                characteristic_read = bluetoothGattService.getCharacteristic(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));

                bluetoothGatt = gatt;
                // Switches on local notification here, while BleManager.notify below subscribes to
                // the same read characteristic through the library.
                bluetoothGatt.setCharacteristicNotification(characteristic_read, true);
                progressDialog.dismiss();
                // mDeviceAdapter comes from the last showCustomizeDialog call; the connected
                // device is added to its list.
                mDeviceAdapter.addDevice(bleDevice);
                mDeviceAdapter.notifyDataSetChanged();

                // On a reconnect, the last mode command is resent and its button reselected; after
                // a connection the user picked, autoConnectFlag is false and nothing is replayed.
                if (autoConnectFlag) {
                    if (modeCmd != null) {
                        write(modeCmd);
                        reSelectedButton(modeCmd);
                    }
                }

                BleManager.getInstance().notify(
                        bleDevice,
                        characteristic_read.getService().getUuid().toString(),
                        characteristic_read.getUuid().toString(),
                        new BleNotifyCallback() {

                            @Override
                            public void onNotifySuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onNotifyFailure(final BleException exception) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Decodes the characteristic's current value, not the data
                                        // argument, as hex without separators, two characters per
                                        // byte; anything under 30 characters (15 bytes) is
                                        // ignored.
                                        String hexStringBjRet = HexUtil.formatHexString(characteristic_read.getValue(), false);
                                        if (hexStringBjRet != null && !"".equals(hexStringBjRet)) {
                                            if (hexStringBjRet.length() < 30) {
                                                return;
                                            }
                                            // 距离[6,10) 温度[10,18) 光强[18,26) 电量[26,30)
                                            int len = Integer.valueOf(hexStringBjRet.substring(6, 10), 16);
                                            // Temperature and light are raw 32-bit patterns read
                                            // as IEEE-754 floats; the temperature goes through
                                            // parseLong so eight hex digits above 7FFFFFFF still
                                            // parse, and intValue keeps the low 32 bits.
                                            Float temperature = Float.intBitsToFloat(Long.valueOf(Long.parseLong(hexStringBjRet.substring(10, 18), 16)).intValue());
                                            Float guangqiang = Float.intBitsToFloat(Integer.valueOf(hexStringBjRet.substring(18, 26), 16));
                                            // power is the 16-bit value from characters 26 to 30;
                                            // since the top band returns "100%", the percent sign
                                            // is stripped before it is added back.
                                            int power = Integer.valueOf(hexStringBjRet.substring(26, 30), 16);
                                            tv_power.setText("电量:" + getCurrentPower(power).replace("%", "") + "%");
                                            Log.d("GlassesActivity", "距离：" + len + ",温度：" + temperature + ",光强:" + guangqiang + ",电量:" + power + " ," +
                                                    "返回指令：" + HexUtil.formatHexString(characteristic_read.getValue()));
                                            // Each decoded reading is uploaded with modeCmd as
                                            // usage_mode; any exception raised while setting up
                                            // the upload is only printed.
                                            try {
                                                //ranging,usage_mode, head_temperature,
                                                // light_intensity,remaining_capacity, illuminance,type,light_enabled
                                                asyGetRangingRequest(len + "", modeCmd,
                                                        temperature + "", null,
                                                        getCurrentPower(power), guangqiang + "", null, null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        });
            }

            // Piecewise linear mapping from the raw reading to a percentage, in integer
            // arithmetic: 3700 or more gives "100%", and each lower band interpolates down to its
            // floor. Examples: 3650 → 100 - 50*58/100 = 71; 3500 → 42 - 100*24/160 = 27; 3300 → 18
            // - 1680/300 = 13; 3000 → 6 - 840/340 = 4; 2800 or less stays "0".
            String getCurrentPower(Integer power) {
                String battery = "0";
                if (power >= 3700) {
                    battery = "100%";
                } else if (power > 3600) {
                    battery = 100 - (3700 - power) * 58 / 100 + "";
                } else if (power > 3440) {
                    battery = 42 - (3600 - power) * 24 / 160 + "";
                } else if (power > 3140) {
                    battery = 18 - (3440 - power) * 12 / 300 + "";
                } else if (power > 2800) {
                    battery = 6 - (3140 - power) * 6 / 340 + "";
                }
                return battery;
            }

            @Override
            public void onDisConnected(final boolean isActiveDisConnected, final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // A drop resets the buttons and removes the device from the list; only a
                // disconnect the app did not request informs ObserverManager.
                progressDialog.dismiss();
                closeBtnView();
                mDeviceAdapter.removeDevice(bleDevice);
                mDeviceAdapter.notifyDataSetChanged();
                btnConnect.setSelected(false);
                btnConnect.setText("蓝牙未连接");
                if (isActiveDisConnected) {
                    Toast.makeText(GlassesActivity.this, getString(R.string.active_disconnected), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(GlassesActivity.this, getString(R.string.disconnected), Toast.LENGTH_LONG).show();
                    ObserverManager.getInstance().notifyObserver(bleDevice);
                }

                // For a disconnect the app did not request, a background thread retries every 2
                // seconds until the device reports connected or the activity is destroyed.
                // connect() returns before the result, so several attempts can overlap, and each
                // success replays modeCmd because autoConnectFlag is set.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 异常断开后持续尝试重连，直到重新连接或页面销毁
                        while (!isActiveDisConnected && !isDestroyed() && !BleManager.getInstance().isConnected(bleDevice)) {
                            autoConnectFlag = true;
                            SystemClock.sleep(2000);
                            connect(curBleDevice);
                        }
                    }
                }).start();


            }
        });
    }

    /**
     * 初始化数据
     */
    protected ArrayList<String> initData() {
        // Returns ten sample labels, "小宝0" through "小宝9".
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            lists.add("小宝" + i);
        }
        return lists;
    }

    /**
     * Maps a stored mode command back to its button; both smart variants select btnSmart, a
     * command without a case such as EE67000100 selects nothing, and other buttons are not cleared
     * here.
     */
    void reSelectedButton(String modeCmd) {
        if ("EE640001".equals(modeCmd) || "EE6400".equals(modeCmd)) {
            btnSmart.setSelected(true);
        } else if ("EE6401".equals(modeCmd)) {
            btnProtect.setSelected(true);
        } else if ("EE6403".equals(modeCmd)) {
            btnTraining.setSelected(true);
        } else if ("EE6409".equals(modeCmd)) {
            btnExperience.setSelected(true);
        } else if ("EE6402".equals(modeCmd)) {
            btnRelax.setSelected(true);
        }
    }

    private void showCustomizeDialog() {
        // A new DeviceAdapter replaces the field on every call, so later scan and connect
        // callbacks update this dialog's list.
        AlertDialog.Builder customizeDialog = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_ble_list_dialog, null);
        mDeviceAdapter = new DeviceAdapter(this);
        mDeviceAdapter.setOnDeviceClickListener(new DeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onConnect(BleDevice bleDevice) {
                // Connecting stops the scan, closes the dialog and stores the MAC under
                // glasses_mac for the upload URL; the button shows connected at once, before the
                // connect callback reports the result.
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().cancelScan();
                    connect(bleDevice);
                    ad.dismiss();
                    Hawk.put("glasses_mac", bleDevice.getMac());
                    btnConnect.setText("蓝牙已连接");
                    btnConnect.setSelected(true);
                }
            }

            @Override
            public void onDisConnect(final BleDevice bleDevice) {
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().disconnect(bleDevice);
                    closeBtnView();
                }
            }

            @Override
            public void onDetail(BleDevice bleDevice) {
                if (BleManager.getInstance().isConnected(bleDevice)) {

                } else {

                }
            }
        });
        ListView listView_device = (ListView) dialogView.findViewById(R.id.list_device);
        listView_device.setAdapter(mDeviceAdapter);

        TextView refresh = (TextView) dialogView.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        TextView close = (TextView) dialogView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        customizeDialog.setView(dialogView);
        ad = customizeDialog.show();

        // Clears autoConnectFlag so the first connect from this dialog does not replay modeCmd,
        // then checks permissions, which starts a scan when location access and GPS allow it.
        autoConnectFlag = false;
        checkPermissions();
    }

    public void btnConnect(View view) {

        // With member id "111", only the button is highlighted; otherwise a live connection offers
        // to disconnect, and no connection opens the device list.
        if (Hawk.get("localStorageMemberId") != "") {
            if ("111".equals(Hawk.get("localStorageMemberId"))) {
                btnConnect.setSelected(true);
                Toast.makeText(this, "当前按钮已选中", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (BleManager.getInstance().isConnected(curBleDevice)) {
            showBleHandleDialog();
        } else {
            showCustomizeDialog();
        }

    }

    private void showBleHandleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("蓝牙操作");
        builder.setMessage("确定要断开当前连接设备吗?");
        // Confirming is a disconnect the app requested, so onDisConnected does not start the retry
        // loop.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (BleManager.getInstance().isConnected(curBleDevice)) {
                    BleManager.getInstance().disconnect(curBleDevice);
                    btnConnect.setText("蓝牙未连接");
                    btnConnect.setSelected(false);
                }
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void checkPermissions() {
        // Turns Bluetooth on without asking the user when it is off; scanning itself starts from
        // onPermissionGranted.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION };
        List<String> permissionDeniedList = new ArrayList<>();
        // A granted permission goes straight on to scanning; denied ones are requested together
        // under code 2.
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                permissionDeniedList.add(permission);
            }
        }
        if (!permissionDeniedList.isEmpty()) {
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            ActivityCompat.requestPermissions(this, deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // From Android 6.0 on, BLE scanning needs location, so when GPS is off a dialog
                // either finishes the activity or opens location settings, whose return is handled
                // in onActivityResult; otherwise the scan rule is set and scanning starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.notifyTitle)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                            .setPositiveButton(R.string.setting,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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
        }
    }

    private boolean checkGPSIsOpen() {
        // Returns false when no LocationManager is available; only the GPS provider counts.
        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from location settings, scanning starts only if GPS is now on; otherwise nothing
        // happens until refresh is used again.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
                setScanRule();
                startScan();
            }
        }
    }

    private void setScanRule() {
        String[] uuids;
        // str_uuid is null, so uuids and serviceUuids stay null and no service filter applies; if
        // it were set, entries not made of five dash-separated parts would become null array
        // entries.
        String str_uuid =  null;
        if (TextUtils.isEmpty(str_uuid)) {
            uuids = null;
        } else {
            uuids = str_uuid.split(",");
        }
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

        // The name list holds the single entry dalralin; no MAC filter is set, and each scan runs
        // for at most 10000 ms.
        String BLE_deviceName = "dalralin";
        String DEFAULT_MAC = null;
        String[] names;
        if (TextUtils.isEmpty(BLE_deviceName)) {
            names = null;
        } else {
            names = BLE_deviceName.split(",");
        }

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)
                .setDeviceName(true, names)
                .setDeviceMac(DEFAULT_MAC)
                .setAutoConnect(true)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Each scan start empties the adapter's list of scanned devices.
                mDeviceAdapter.clearScanDevice();
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                // Only devices named exactly dalralin are listed, and the list is refreshed after
                // every result either way.
                if ("dalralin".equals(result.getName())) {
                    mDeviceAdapter.addDevice(result);
                }
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }


}

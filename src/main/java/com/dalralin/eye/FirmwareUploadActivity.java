/*
 * Lets the user pick a nearby Bluetooth LE device, connect to it and install a firmware zip on it.
 * Scanning and connecting go through BleManager; once connected, a confirm dialog triggers a
 * Retrofit call for the download URL, OkGo saves the zip, and Nordic's DfuServiceInitiator runs
 * the update in DfuService, reporting back through dfuProgressListener. A second, manual transfer
 * path (doSendFileByBluetooth with page_erase) pushes a file in chunks over a GATT characteristic
 * found by prepareDev. That path waits for each device reply by spinning on the volatile recv_data
 * and writeStatus flags, which the BluetoothLeClass listeners set. curBleDevice,
 * progressDialogLoading and those flags are the state shared across the callbacks.
 */
package com.dalralin.eye;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.adapter.DeviceAdapter;
import com.dalralin.eye.bluetooth.firmware.BluetoothLeClass;
import com.dalralin.eye.bluetooth.firmware.DfuService;
import com.dalralin.eye.bluetooth.firmware.NewWriterOperation;
import com.dalralin.eye.dialog.VerDialog;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.GlassesApi;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Single screen for connecting to a device and updating its firmware; it keeps all connection,
 * dialog and transfer state in instance fields that the asynchronous callbacks below read and
 * write.
 */
public class FirmwareUploadActivity extends AppCompatActivity {
    public static final String TAG = "FirmwareUploadActivity";
    /**
     * Request code passed to startActivityForResult when the user is sent to the system location
     * settings.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    /**
     * Request code passed to ActivityCompat.requestPermissions for the fine-location permission
     * needed to scan.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;

    /**
     * Device type codes; doSendFileByBluetooth picks one from bit 0x10 of the type reply and uses
     * it to choose the MTU and the target address.
     */
    public static final int DEVICE_8010 = 0;
    public static final int DEVICE_8010H = 1;

    /**
     * Command codes passed as the first argument of NewWriterOperation.send_data; the manual
     * transfer sends NVDS_TYPE, GET_STR_BASE, PAGE_ERASE, WRITE_DATA and REBOOT, in that order.
     */
    public static final int OTA_CMD_NVDS_TYPE = 0;
    public static final int OTA_CMD_GET_STR_BASE = 1;
    public static final int OTA_CMD_PAGE_ERASE = 3;
    public static final int OTA_CMD_CHIP_ERASE = 4;
    public static final int OTA_CMD_WRITE_DATA = 5;
    public static final int OTA_CMD_READ_DATA = 6;
    public static final int OTA_CMD_WRITE_MEM = 7;
    public static final int OTA_CMD_READ_MEM = 8;
    public static final int OTA_CMD_REBOOT = 9;
    public static final int OTA_CMD_NULL = 10;

    /**
     * Service UUID looked up on the connected GATT in onConnectSuccess, where the write, read and
     * update characteristics are taken from it.
     */
    private static final String UUID_KEY_DATA = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Used in two ways: as the descriptor UUID that prepareDev writes to enable notifications, and
     * as a characteristic UUID in onConnectSuccess.
     */
    public static final String UUID_DES = "8EC90003-F315-4F60-9FB8-938830DAEA50";
    public static final int RESULT_CODE = 1000;


    /**
     * Characteristics of the service whose UUID ends in fe00, filled by prepareDev while it
     * searches for the send and receive ports.
     */
    private List<BluetoothGattCharacteristic> gattCharacteristics;
    /**
     * Filled either by mOnServiceDiscover or by onConnectSuccess; prepareDev iterates it, so it
     * must be set before that call.
     */
    public List<BluetoothGattService> gattServices;

    /**
     * Shared BluetoothLeClass singleton; the manual transfer uses it to send commands, request the
     * MTU and read mtuChange and mtuSize.
     */
    private BluetoothLeClass bleclass;
    private BluetoothGattDescriptor descriptor = null;
    /**
     * Command characteristic (UUID ending ff01) found by prepareDev; every send_data call in the
     * manual transfer writes to it.
     */
    private BluetoothGattCharacteristic mgattCharacteristic = null;

    private Context mContext;
    /**
     * Payload of the latest notification; the transfer reads the device type, base address and
     * write acknowledgements from it.
     */
    private byte[] recvValue = null;
    /**
     * Handshake flag: the transfer sets it to 0 before sending a command and spins until
     * mOnRecvData sets it to 1. It is volatile so that the spinning thread sees the listener's
     * write.
     */
    private volatile int recv_data;

    /**
     * Highest whole percentage reported so far; it only rises, so handler message 1 is posted at
     * most once per percent step.
     */
    private int writePrecent;
    /**
     * Flash base addresses used to alternate banks on DEVICE_8010. firstaddr has no assignment in
     * this class, so it keeps the Java default of 0; sencondaddr is 0x14000, which is 81920.
     */
    private int firstaddr;
    private int sencondaddr = 0x14000;
    static Dialog mDialog;
    /**
     * Set to true by the connecting listener and back to false when the connect or disconnect
     * listener fires.
     */
    private boolean isconnect = false;
    private TextView precenttv;
    private AlertDialog ad;
    /**
     * Per-packet write acknowledgement: mOnWriteData sets it when a write completes with
     * GATT_SUCCESS, and the chunk loop clears it before sending the next chunk.
     */
    private volatile boolean writeStatus = false;
    protected ImageView backImg;
    private VerDialog dialog;


    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;


    /**
     * Created in onCreate on the main thread, so its messages, and the toasts and finish() they
     * trigger, run on the main looper even when posted from the transfer thread.
     */
    private MyHandler mHandler;
    private ProgressDialog progressDialog;
    /**
     * One loading dialog that is reused for connecting, downloading and DFU. The confirm dialog
     * replaces it with a fresh instance; every failure branch of the network and DFU callbacks
     * dismisses whichever instance is current.
     */
    private ProgressDialog progressDialogLoading;
    private BluetoothGattService bluetoothGattService;
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic characteristic_write;
    private BluetoothGattCharacteristic characteristic_read;
    private BluetoothGattCharacteristic characteristic_update;
    private NewWriterOperation woperation;
    private DeviceAdapter mDeviceAdapter;


    /**
     * Receives events from DfuService while it is registered (onResume through onPause).
     * Completion, abort and error each close the loading dialog and show a success or failure
     * toast.
     */
    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(String deviceAddress) {
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            super.onDfuCompleted(deviceAddress);
            progressDialogLoading.dismiss();
            Toast.makeText(getApplicationContext(), "升级成功!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            progressDialogLoading.dismiss();
            Toast.makeText(getApplicationContext(), "升级失败!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            progressDialogLoading.dismiss();
            Toast.makeText(getApplicationContext(), "升级失败!", Toast.LENGTH_LONG).show();
        }
    };

    // 蓝牙连接 设备 listener
    private BluetoothLeClass.OnConnectingListener mOnConnecting = new BluetoothLeClass.OnConnectingListener() {

        // isconnect is true only between the connecting callback and the next connect or
        // disconnect callback.
        @Override
        public void onConnecting(BluetoothGatt gatt) {
            isconnect = true;
            Log.d(TAG, "onConnecting: ----");
        }
    };

    private BluetoothLeClass.OnConnectListener mOnConnect = new BluetoothLeClass.OnConnectListener() {

        @Override
        public void onConnect(BluetoothGatt gatt) {
            isconnect = false;
            Log.d(TAG, "mOnConnect: ----");
        }
    };


    private BluetoothLeClass.OnDisconnectListener mOnDisconnect = new BluetoothLeClass.OnDisconnectListener() {
        @Override
        public void onDisconnect(BluetoothGatt gatt) {
            isconnect = false;
            Log.d(TAG, "mOnDisconnect: ----");
        }
    };

    /**
     * Stores the discovered services so that prepareDev can later search them for the fe00
     * service.
     */
    private BluetoothLeClass.OnServiceDiscoverListener mOnServiceDiscover = new BluetoothLeClass.OnServiceDiscoverListener() {

        @Override
        public void onServiceDiscover(BluetoothGatt gatt) {
            gattServices = bleclass.getSupportedGattServices();
            Log.d(TAG, "mOnServiceDiscover: gattlist.size = " + gattServices.size());
        }
    };

    /**
     * The payload is stored before the flag is raised, so a loop that sees recv_data == 1 always
     * reads the new bytes rather than the previous reply.
     */
    private BluetoothLeClass.OnRecvDataListerner mOnRecvData = new BluetoothLeClass.OnRecvDataListerner() {
        @Override
        public void OnCharacteristicRecv(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            recvValue = characteristic.getValue();
            setRecv_data(1);

        }
    };


    /**
     * Only a successful status raises writeStatus; a failed write leaves it false, so the chunk
     * loop keeps spinning until checkDisconnect reports a lost link.
     */
    private BluetoothLeClass.OnWriteDataListener mOnWriteData = new BluetoothLeClass.OnWriteDataListener() {
        @Override
        public void OnCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d(TAG, "Write status ---> " + (status == BluetoothGatt.GATT_SUCCESS));
            if (status == BluetoothGatt.GATT_SUCCESS) {

                writeStatus = true;
            }
        }
    };


    /**
     * Binds the views and title bar, creates the handler and writer, starts the BluetoothLeClass
     * singleton and configures BleManager before any scan or connect can start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_upload);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        initTitleBar();
        mContext = this;
        backImg = findViewById(R.id.iv_back);
        mHandler = new MyHandler();
        woperation = new NewWriterOperation();

        mHandler = new MyHandler();

        woperation = new NewWriterOperation();


        bleclass = BluetoothLeClass.getInstance();
        // finish() only schedules the close, so the BleManager setup below still runs when
        // initialization fails.
        if (!bleclass.initialize()) {
            Log.e(TAG, "Unable to initialize Bluetooth");
            finish();
        }


        //固件部分初始化
        BleManager.getInstance().init(getApplication());
        // Reconnects once after a 5000 ms pause, gives up connecting after 20000 ms and times out
        // each GATT operation after 5000 ms.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);

        // Not cancelable, so the user cannot dismiss it while a connect is in progress; the
        // callbacks close it.
        progressDialogLoading = new ProgressDialog(this);
        progressDialogLoading.setCancelable(false);
        progressDialogLoading.setTitle("加载中...");

    }


    /**
     * The left title-bar button closes the screen; the title and right buttons do nothing.
     */
    void initTitleBar() {
        // 标题栏点击监听
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @OnClick({R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                upload();
                break;
            default:
                break;
        }
    }

    /**
     * With no device connected, opens the scan dialog; onConnectSuccess then shows the confirm
     * dialog by itself, so both branches reach showUploadConfirmDialog.
     */
    void upload() {
        if (curBleDevice == null || !BleManager.getInstance().isConnected(curBleDevice)) {
            showCustomizeDialog();
        } else {
            showUploadConfirmDialog();
        }
    }


    /**
     * The positive button starts the whole update chain: it shows a new downloading dialog, then
     * getUpdateInfo leads to downLoadFirmware and then to DFU.
     */
    void showUploadConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FirmwareUploadActivity.this);
        builder.setTitle("固件升级");
        builder.setMessage("确定立即开始升级眼镜固件版本吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialogLoading = new ProgressDialog(mContext);
                progressDialogLoading.setCancelable(false);
                progressDialogLoading.setTitle("固件下载中...");
                progressDialogLoading.show();
                getUpdateInfo();
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Asks the server for OTA info under the key "OTA3" and expects JSON with status, data.url and
     * msg. Only status 200 with a non-empty url continues to downLoadFirmware; every other
     * outcome, including transport failure, dismisses the loading dialog.
     */
    public void getUpdateInfo() {
        Retrofit retrofit = RetrofitServer.getInstance().getRetrofit();
        GlassesApi api = retrofit.create(GlassesApi.class);
        Call<ResponseBody> call = api.getOtaInfo("OTA3");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Decodes the body with the platform default charset.
                        String string = new String(response.body().bytes());
                        Log.i(TAG, "获取固件升级信息返回--> " + string);
                        JSONObject object = new JSONObject(string);
                        if (object.getInt("status") == 200) {
                            Log.d(TAG, "获取固件升级信息返回成功!");
                            JSONObject object1 = object.getJSONObject("data");
                            String firmwareUrl = object1.getString("url");
                            if (TextUtils.isEmpty(firmwareUrl)) {
                                progressDialogLoading.dismiss();
                                ToastUtils.show("升级链接为空!");
                                return;
                            }
                            Log.d(TAG, "firmwareUrl: " + firmwareUrl);
                            downLoadFirmware(firmwareUrl);
                        } else {
                            progressDialogLoading.dismiss();
                            Log.d(TAG, "获取固件升级信息失败:" + object.getString("msg"));
                        }
                    } catch (Exception e) {
                        progressDialogLoading.dismiss();
                    }
                } else {
                    progressDialogLoading.dismiss();
                    Log.d(TAG, "获取固件升级信息返回失败!");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialogLoading.dismiss();
                Log.d(TAG, "获取固件升级信息返回失败!");
            }
        });
    }

    /**
     * Downloads the zip to <external files>/download/firmware_update.zip, deleting any earlier
     * copy first so that an old file is never flashed. On success it hands the file to Nordic DFU.
     */
    private void downLoadFirmware(String url) {
        Log.d("TAG", url);
        File file;
        String path = getExternalFilesDir("/download/").getPath();
        file = new File(path, "firmware_update.zip");
        if (file.exists()) {
            file.delete();
        }
        Log.d(TAG, "downLoadFirmware: path=" + new File(path, "firmware_update.zip").getAbsolutePath());
        OkGo.<File>get(url).tag(this).execute(new FileCallback(path, "firmware_update.zip") {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                progressDialogLoading.dismiss();
                ToastUtils.show("下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                // fraction runs from 0 to 1, so 0.456 becomes 45; the value is only logged.
                int rate=(int) (progress.fraction*100);
                Log.d(TAG, "downloadProgress: rate="+rate);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                Log.d(TAG, "onSuccess: 123123");
                File loadFile = response.body();
                // Files under 100 bytes are rejected as invalid; for example, a 60-byte body stops
                // here and the loading dialog closes.
                if (loadFile.length() < 100) {
                    progressDialogLoading.dismiss();
                    ToastUtils.show("请选择有效的配置文件");
                    return;
                }
                Log.d(TAG, "onSuccess: loadFile = " + loadFile.getAbsolutePath() + " size=" + loadFile.length());
                progressDialogLoading.setTitle("固件升级中...");
                // The initiator is built and started on a separate thread. It targets the
                // connected device's MAC and name, does not force DFU, drops the bond, allows
                // buttonless secure DFU and waits 300 ms before each data object; progress comes
                // back through dfuProgressListener.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final DfuServiceInitiator starter = new DfuServiceInitiator(curBleDevice.getMac())
                                .setDeviceName(curBleDevice.getName())
                                .setForceDfu(false)
                                .setKeepBond(false);
                        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
                        starter.setPrepareDataObjectDelay(300L);
                        starter.setZip(Uri.fromFile(loadFile), loadFile.getAbsolutePath());
                        starter.start(getApplicationContext(), DfuService.class);
                        DfuServiceInitiator.createDfuNotificationChannel(getApplicationContext());
                    }
                }).start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means DFU completion while the
        // screen is in the background is not shown here.
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener);
    }

    /**
     * Manual over-the-air transfer. It asks for the device type, sets the MTU, reads the base
     * address, erases the flash pages, streams the file in MTU-sized chunks and reboots the
     * device. Every step spins until the device replies, and returns early when checkDisconnect
     * sees the link drop, so it blocks the calling thread for the whole transfer. It first posts
     * message 3, which MyHandler shows as a toast.
     */
    public void doSendFileByBluetooth(String filepath) throws FileNotFoundException {
        mHandler.sendEmptyMessage(3);
        if (!TextUtils.isEmpty(filepath)) {
            File file = new File(filepath);
            FileInputStream fis = new FileInputStream(file);
            long filelen = file.length();

            BufferedInputStream bif = new BufferedInputStream(fis);
            // Clears the flag before each command so that an older reply is not taken for this
            // one.
            setRecv_data(0);
            Log.d(TAG, "1.OTA_CMD_NVDS_TYPE....");
            woperation.send_data(OTA_CMD_NVDS_TYPE, 0, null, 0, mgattCharacteristic, bleclass);  // 获取设备类型命令
            while (getRecv_data() != 1) {
                if (checkDisconnect()) return;
            }
            int addr = 0;
            int device_type = 0; //DEVICE_8010
            // Bit 0x10 of the type reply decides the type: a reply of 0x12 selects DEVICE_8010H
            // with MTU 512, while 0x02 selects DEVICE_8010 with MTU 247.
            int tmp = woperation.bytetochar(recvValue);
            if ((tmp & 0x10) == 0) {
                device_type = DEVICE_8010;
                Log.d(TAG, "deviceType = DEVICE_8010    mtu = 247");
                bleclass.requestMtu(247);
            } else {
                device_type = DEVICE_8010H;
                Log.d(TAG, "deviceType = DEVICE_8010H    mtu = 512");
                bleclass.requestMtu(512);


            }


            // Polls every 100 ms until BluetoothLeClass reports that the MTU change has completed;
            // mtuSize is not read before that.
            while (!bleclass.mtuChange) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


                Log.d(TAG, "mtuChange = " + bleclass.mtuChange);

            }
            // Subtracts 3 for the ATT write header and 9 more bytes: with MTU 247 each chunk holds
            // 235 file bytes, and with 512 it holds 500.
            int readbytes = bleclass.mtuSize - 3 - 9;
            byte[] filebuffer = new byte[readbytes];

            setRecv_data(0);
            Log.d(TAG, "2.获取新固件基地址....");
            woperation.send_data(OTA_CMD_GET_STR_BASE, 0, null, 0, mgattCharacteristic, bleclass);  // 获取新固件基地址 命令
            while (getRecv_data() != 1) {
                if (checkDisconnect()) return;
            }

            // DEVICE_8010 writes to whichever bank is not in use. With firstaddr 0, a reply of 0
            // targets 0x14000, and any other reply, for example 0x14000, targets 0. DEVICE_8010H
            // writes at the address it reports.
            if (device_type == DEVICE_8010) {
                addr = woperation.bytetoint(recvValue);
                // 设备当前基地址为第一个地址时写入第二个地址，否则写入第一个地址
                if (addr == firstaddr) {
                    addr = sencondaddr;
                } else {
                    addr = firstaddr;
                }
                Log.d(TAG, "addr = " + addr);
            } else if (device_type == DEVICE_8010H) {
                addr = woperation.bytetoint(recvValue);
                Log.d(TAG, "addr = " + addr);
            } else {
                return;
            }

            setRecv_data(0);
            Log.d(TAG, "3.开始擦除扇区.... addr=" + addr);
            // page_erase returns -1 only when the link drops during an erase, which ends the
            // transfer before any data is written.
            if (page_erase(addr, filelen, mgattCharacteristic, bleclass) != 0) return;
            try {
                int totalPackageNumber=0;
                int i = 0;
                int lastRead = 0;
                Log.d(TAG, "4.开始写入升级文件.... addr=" + addr);
                // Each pass sends up to readbytes bytes at addr, then advances both addr and the
                // byte count by the number actually read, so the final short chunk is handled too.
                while ((i = bif.read(filebuffer, 0, filebuffer.length)) != -1) {
                    woperation.send_data(OTA_CMD_WRITE_DATA, addr, filebuffer, i, mgattCharacteristic, bleclass);

                    addr += i;
                    totalPackageNumber+=i;
                    // For a 47000-byte file in 235-byte chunks, the first chunk gives 0 and the
                    // fourth gives 940/47000, which is 2 percent.
                    int precent = (int)((((float)totalPackageNumber) / ((float)filelen))*100);

                    if (precent > writePrecent) {
                        writePrecent = precent;
                        mHandler.sendEmptyMessage(1);
                    }
                    // Each chunk needs two acknowledgements, the GATT write completion and then a
                    // device notification, and both flags are reset before the next chunk.
                    while (!writeStatus) {
                        if (checkDisconnect()) return;
                    }
                    writeStatus = false;
                    while (getRecv_data() != 1) {
                        if (checkDisconnect()) return;
                    }
                    setRecv_data(0);
                    lastRead = i;

                }
                // Waits until the last reply carries the start address of the final chunk. For
                // example, base 0x14000 with a 470-byte file in 235-byte chunks ends with addr at
                // 0x14000+470 and expects 0x14000+235.
                while (woperation.bytetoint(recvValue) != (addr - lastRead)) {
                    if (checkDisconnect()) return;
                }
                Log.d(TAG, "5.重启...");
                woperation.send_data(OTA_CMD_REBOOT, 0, null, 0, mgattCharacteristic, bleclass); //重启命令
                // Message 0 makes MyHandler close the activity once the reboot command is sent.
                mHandler.sendEmptyMessage(0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "请选择要发送的文件!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Erases ceil(len / 4096) pages starting at addr, waiting for one reply per page. A 10000-byte
     * file needs 3 pages, at addr, addr+4096 and addr+8192; len 0 sends nothing and returns 0.
     */
    private int page_erase(int addr, long len, BluetoothGattCharacteristic gattCharacteristic, BluetoothLeClass bleclass) {
        long pages = len / 4096;

        if (len % 4096 != 0) {
            pages++;
        }
        for (int i = 0; i < pages; i++) {
            woperation.send_data(OTA_CMD_PAGE_ERASE, addr, null, 0, gattCharacteristic, bleclass); //擦除命令
            while (getRecv_data() != 1) {
                if (checkDisconnect()) return -1;
            }
            setRecv_data(0);
            addr += 4096;
        }
        return 0;
    }

    public int getRecv_data() {
        return recv_data;
    }


    /*
     * 设置Mtu大小,适用android 5.0及以上
     */
    public boolean requestMtu(int mtu) {

        // Uses the GATT stored by onConnectSuccess and returns false before a connection or below
        // Android 5.0. A true result only means the request was accepted; the negotiated size
        // arrives later through a GATT callback.
        if (bluetoothGatt != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return bluetoothGatt.requestMtu(mtu);
        }
        return false;

    }


    public void setRecv_data(int recv_data) {
        this.recv_data = recv_data;
    }





    /**
     * Requires a connected curBleDevice and a filled gattServices. In the service whose UUID ends
     * in fe00, it takes ff01 as the command port and subscribes to ff02 by writing
     * ENABLE_NOTIFICATION_VALUE to its UUID_DES descriptor. It returns true once connected,
     * whether or not either port was found.
     */
    private boolean prepareDev() {
        if (!BleManager.getInstance().isConnected(curBleDevice)) {
            ToastUtils.show("蓝牙未连接,请重试!");
            return false;
        }
        for (BluetoothGattService gattService : gattServices) {
            String uuidString = gattService.getUuid().toString();
            if (!TextUtils.isEmpty(uuidString)) {
                if (uuidString.toLowerCase().endsWith("fe00")) {
                    gattCharacteristics = gattService.getCharacteristics();
                    for (BluetoothGattCharacteristic character : gattCharacteristics) {
                        Log.d(TAG, "onCreate: uuid = " + character.getUuid().toString());
                        if (character.getUuid().toString().toLowerCase().endsWith("ff01")) {
                            mgattCharacteristic = character;
                            Log.d(TAG, "onCreate: 找到send端口 = " + character.getUuid().toString());

                        }
                        else if (character.getUuid().toString().toLowerCase().endsWith("ff02")) {
                            // 订阅数据
                            descriptor = character.getDescriptor(UUID.fromString(UUID_DES));
                            if (descriptor != null) {
                                Log.d(TAG, "onCreate: 找到recv端口 = " + character.getUuid().toString());
                                bluetoothGatt.setCharacteristicNotification(character, true);
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                bluetoothGatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Maps the message codes posted by the transfer to toasts; code 0 closes the screen and code 1
     * (progress) is ignored. Because it overrides dispatchMessage, Runnables posted to it would
     * not run, so only sendEmptyMessage codes take effect.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    finish();
                    break;
                case 1:
                    break;
                case 2:
                    ToastUtils.show("擦除失败");
                    break;
                case 3:
                    ToastUtils.show("更新失败");
                    break;
                case 4:
                    ToastUtils.show("读取失败");
                    break;
                case 5:
                    ToastUtils.show("读取成功");
                    break;
                case 6:
                    ToastUtils.show("写入成功");
                    break;
                case 7:
                    ToastUtils.show("正在更新");
                    break;
                case 8:
                    ToastUtils.show("无接收数据");
                    break;
                case 9:
                    ToastUtils.show("写入成功");
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Shows the scan list dialog. Tapping an unconnected device stops the scan, shows the loading
     * dialog, connects and saves its MAC in Hawk under "glasses_mac". Scanning starts from
     * checkPermissions, or from the refresh button.
     */
    private void showCustomizeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View deviceView = LayoutInflater.from(this).inflate(R.layout.layout_ble_list_dialog, null);
        mDeviceAdapter = new DeviceAdapter(this);
        mDeviceAdapter.setOnDeviceClickListener(new DeviceAdapter.OnDeviceClickListener() {
            @Override
            public void onConnect(BleDevice bleDevice) {
                if (!BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().cancelScan();
                    progressDialogLoading.show();
                    // The list dialog is closed before connecting, so the only visible progress is
                    // the loading dialog until onConnectSuccess or onConnectFail.
                    ad.dismiss();
                    connect(bleDevice);
                    Hawk.put("glasses_mac", bleDevice.getMac());
                }
            }

            @Override
            public void onDisConnect(BleDevice bleDevice) {
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    BleManager.getInstance().disconnect(bleDevice);
                }
            }

            @Override
            public void onDetail(BleDevice bleDevice) {
                BleManager.getInstance().isConnected(bleDevice);
            }
        });
        ListView listView_device = deviceView.findViewById(R.id.list_device);
        listView_device.setAdapter(mDeviceAdapter);
        ((TextView) deviceView.findViewById(R.id.refresh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        ((TextView) deviceView.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        builder.setView(deviceView);
        ad = builder.show();
        checkPermissions();

    }

    /**
     * Every spin loop in the transfer calls this as its only way out besides the awaited reply. A
     * lost link posts message 2, the erase-failure toast, whatever step was running.
     */
    boolean checkDisconnect() {

        if (!BleManager.getInstance().isConnected(curBleDevice)) {
            mHandler.sendEmptyMessage(2);
            return true;
        }
        return false;

    }


    /**
     * On success, records the device and its services and caches the 6E400001 service with its
     * characteristics and the GATT. It then subscribes to the read characteristic through
     * BleManager and opens the confirm dialog. On failure, it closes the loading dialog and shows
     * the connect-failed string.
     */
    private void connect(final BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                progressDialogLoading.dismiss();
                Toast.makeText(FirmwareUploadActivity.this, getString(R.string.connect_fail), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (progressDialogLoading != null && progressDialogLoading.getContext() != null) {
                    progressDialogLoading.dismiss();
                }
                // curBleDevice is assigned only here, so upload() keeps opening the scan dialog
                // until a connect has succeeded.
                curBleDevice = bleDevice;
                gattServices = BleManager.getInstance().getBluetoothGattServices(curBleDevice);
                bluetoothGattService = gatt.getService(UUID.fromString(UUID_KEY_DATA));
                characteristic_write = bluetoothGattService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
                characteristic_read = bluetoothGattService.getCharacteristic(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));
                characteristic_update = bluetoothGattService.getCharacteristic(UUID.fromString(UUID_DES));
                bluetoothGatt = gatt;
                // This only enables local delivery of notifications on the read characteristic;
                // the BleManager.notify call below subscribes to the same characteristic through
                // the library.
                bluetoothGatt.setCharacteristicNotification(characteristic_read, true);


                mDeviceAdapter.addDevice(bleDevice);
                mDeviceAdapter.notifyDataSetChanged();
                BleManager.getInstance().notify(
                        bleDevice,
                        characteristic_read.getService().getUuid().toString(),
                        characteristic_read.getUuid().toString(),
                        new BleNotifyCallback() {

                            @Override
                            public void onNotifySuccess() {
                                // 打开通知操作成功
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }

                            @Override
                            public void onNotifyFailure(final BleException exception) {
                                // 打开通知操作失败
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                // 打开通知后，设备发过来的数据将在这里出现
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }
                        });
                showUploadConfirmDialog();

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

            }
        });
    }


    // 扫描蓝牙所需的定位权限检测
    private void checkPermissions() {
        // Turns Bluetooth on if it is off, then checks fine location. A granted permission goes
        // straight to onPermissionGranted, while a missing one is requested with
        // REQUEST_CODE_PERMISSION_LOCATION.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        List<String> permissionDeniedList = new ArrayList<>();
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
                // From Android 6.0 on, a scan also needs location services on, so with GPS off the
                // user must either open settings or close this screen. Otherwise the scan rule is
                // set and scanning starts at once.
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

    /**
     * Builds the BleManager scan filter. str_uuid is null, so there is no service filter and any
     * entry without five dash-separated parts would become null. The name list is the single entry
     * "dalralin", there is no MAC filter, autoConnect is on and scans stop after 10000 ms.
     */
    private void setScanRule() {
        String[] uuids;
        String str_uuid = null;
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

                // A valid UUID string such as 0000fe00-0000-1000-8000-00805f9b34fb splits into
                // exactly 5 parts.
                String[] components = name.split("-");
                if (components.length != 5) {
                    serviceUuids[i] = null;
                } else {
                    serviceUuids[i] = UUID.fromString(uuids[i]);
                }
            }
        }

        String str_name = "dalralin";

        String[] names = TextUtils.isEmpty(str_name) ? null : str_name.split(",");
        String mac = null;
        boolean isAutoConnect = true;

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)      // 只扫描指定的服务的设备，可选
                .setDeviceName(true, names)         // 只扫描指定广播名的设备，可选
                .setDeviceMac(mac)                  // 只扫描指定mac的设备，可选
                .setAutoConnect(isAutoConnect)      // 连接时的autoConnect参数，可选
                .setScanTimeOut(10000L)              // 扫描超时时间，可选
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Null until onConnectSuccess; upload() and the transfer's connection checks all read it.
     */
    private BleDevice curBleDevice;

    /**
     * Each scan empties the list first, then adds only devices whose advertised name is exactly
     * "dalralin". The list is refreshed after every result, including ones that are not added.
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                mDeviceAdapter.clearScanDevice();
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if ("dalralin".equals(bleDevice.getName())) {
                    mDeviceAdapter.addDevice(bleDevice);
                }
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }
        });
    }


    /**
     * Makes the optional back image visible and closes the screen when it is tapped; it does
     * nothing if the layout has no iv_back.
     */
    protected void showBackBtn() {
        if (backImg != null) {
            backImg.setVisibility(View.VISIBLE);
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * A missing LocationManager counts as GPS off, which leads onPermissionGranted to show the
     * settings prompt.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getApplication().getSystemService(LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


}

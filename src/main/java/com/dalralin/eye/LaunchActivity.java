/*
 * Acts as the startup screen: onCreate binds the views, starts an asynchronous version check
 * through Retrofit and pre-fetches the one-tap login state. initVersion compares the server's
 * version number with SystemUtil.getVerCode(). A higher server version opens the upgrade dialog;
 * otherwise, and on any failed response or parse error, goContinue shows the launch image and
 * starts a five-second CountDownTimer. When that timer ends or the user taps skip, the agreement
 * dialog opens, and agreeing starts IndexActivity and finishes this activity. The upgrade path
 * downloads the APK with OkGo, detours through the unknown-sources settings screen when install
 * permission is missing, and then hands the file to the system installer.
 */
package com.dalralin.eye;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.dalralin.eye.dialog.VerDialog;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.GlassesApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.HttpUtil;
import com.dalralin.eye.util.SystemUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LaunchActivity extends AppCompatActivity {
    @BindView(R.id.iv_start_bg_image)
    ImageView iv_start_bg_image;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.ll_launch_gif)
    LinearLayout ll_launch_gif;
    /**
     * Replaced with a new dialog each time a download is about to start, and dismissed by the
     * download callbacks in downLoadApk.
     */
    private ProgressDialog progressDialogLoading;
    /**
     * Holds whichever timer was started last, by changeGifImageView or countdowntime, so skip and
     * onDestroy cancel that one.
     */
    private CountDownTimer countDownTimer;
    private Context mContext;

    private VerDialog dialog;
    /**
     * Download address of the newest APK, filled from the version response before downLoadApk
     * reads it.
     */
    private String appUrl;
    /**
     * Request code that ties the result of the unknown-sources settings screen back to
     * onActivityResult.
     */
    private Integer INSTALL_PERMISS_CODE = 1000;
    private File loadFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        mContext = this;
        // Everything after startup, meaning the launch image, the timer and the agreement or
        // upgrade dialog, is driven from this call's callback.
        initVersion();

        // Pre-fetch the one-tap login state
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                Log.d("TAG", "[" + code + "]message=" + message);
            }
        });

    }

    /**
     * Shows the user agreement and privacy policy dialog.
     */
    private void startDialog() {
        // The dialog is shown first and its window content is then replaced with
        // layout_launch_dialog; because it is not cancelable, back cannot close it, so the user
        // must pick cancel or agree.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.layout_launch_dialog);
            window.setGravity(Gravity.CENTER);
            TextView tv_content = window.findViewById(R.id.tv_content);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);

            SpannableStringBuilder agreementString = new SpannableStringBuilder();
            agreementString.append("  \n              用户协议与隐私政策        \n   \n   感谢您对本公司的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，" +
                    "在您使用我们的产品前，请务必审慎阅读《用户协议与隐私政策》内的所有条款，尤其是:\n 1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                    " 2. 约定我们的限制责任、免责条款;\n 3.其他以颜色或加粗进行标识的重要条款。\n如您对以上协议有任何疑问，可通过人工客服与我们联系。您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!");
            // Makes characters 104 to 115 of the text tappable; a tap opens WebPageViewActivity
            // with url and title extras, and updateDrawState removes the underline.
            agreementString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getApplication(), WebPageViewActivity.class);
                    intent.putExtra("url", "http://www.app.example/privacy.html");
                    intent.putExtra("title","用户协议与隐私政策");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 104, 115, 0);


            agreementString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 104, 110, 0);
            // Needed so the clickable spans react to taps
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(agreementString, TextView.BufferType.SPANNABLE);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining closes the launch screen without going on to IndexActivity.
                    finish();
                }
            });

            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // Agreeing is the only way forward: IndexActivity is started and this activity
                    // finished, so back does not return here.
                    startActivity(new Intent(mContext, IndexActivity.class));
                    finish();
                }
            });
        }

    }

    /**
     * Queries the latest version through HttpUtil and stores the returned url in appUrl only when
     * status is 200; JSON errors are printed and ignored.
     */
    private void getVersion() {
        Map map = new HashMap<>();
        map.put("type", "android-guangai");
        HttpUtil.getInstance().GET("system/getLatestVersion", map, (status, error, result) -> {
            if (status == 200) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    int versionName = jsonObject.getInt("id");
                    appUrl = jsonObject.getString("url");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void initView() {
        Glide.with(this).load(R.mipmap.begin_bg_img2).into(iv_start_bg_image);
    }


    void initVersion() {
        Retrofit retrofit = RetrofitServer.getInstance().getRetrofit();
        GlassesApi api = retrofit.create(GlassesApi.class);
        String apkName = "GuangaiApk";
        // enqueue keeps the request off the UI thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they may touch views and show dialogs.
        Call<ResponseBody> call = api.getOtaInfo(apkName);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Reads the whole body as a string; the parsing below expects status, msg
                        // and a data object holding url and version.
                        String jsonData = new String(response.body().bytes());
                        Log.d("TAG", "获取固件升级信息返回--> " + jsonData);
                        JSONObject jsonObject = new JSONObject(jsonData);
                        int status = jsonObject.getInt("status");
                        if (status == 200) {
                            Log.d("TAG", "获取固件升级信息返回成功!");
                            JSONObject data = jsonObject.getJSONObject("data");
                            appUrl = data.getString("url");
                            Log.d("version", "最新版本：" + data.getInt("version") + "--当前版本：" + SystemUtil.getVerCode());
                            // A newer version exists on the server
                            if (data.getInt("version") > SystemUtil.getVerCode()) {
                                progressDialogLoading = new ProgressDialog(mContext);
                                progressDialogLoading.setCancelable(false);
                                showUpdataDialog();
                            } else {
                                goContinue();
                            }
                        } else {
                            Log.d("TAG", "获取版本信息失败:" + jsonObject.getString("msg"));
                            goContinue();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        goContinue();
                    }
                } else {
                    Log.d("TAG", "获取固件升级信息返回失败!");
                    goContinue();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("TAG", "获取固件升级信息返回失败!");
                goContinue();
            }
        });
    }

    /**
     * Normal startup path: it reveals the launch layout and gives it five seconds before the
     * agreement dialog.
     */
    void goContinue() {
        ll_launch_gif.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(R.mipmap.begin_bg_img2).into(iv_start_bg_image);
        changeGifImageView(5);
    }

    /**
     * Downloads the new APK and installs it, asking for the install permission first if needed.
     */
    private void downLoadApk() {
        // The request is tagged with this activity so OkGo can cancel it by tag; the file is saved
        // as installApp.apk under the app's external files download folder.
        GetRequest getRequest = OkGo.<File>get(appUrl).tag(this);
        getRequest.execute(new FileCallback(getExternalFilesDir("/download/").getPath(), "installApp.apk") {

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<File> response) {
                super.onError(response);
                // A failed download closes the progress dialog and shows a toast.
                progressDialogLoading.dismiss();
                ToastUtils.show("下载失败");
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                progressDialogLoading.dismiss();
                loadFile = response.body();
                boolean haveInstallPermission = true;
                // Below Android O no per-app install permission exists, so the check only runs on
                // O and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                }
                if (!haveInstallPermission) {
                    // The result comes back in onActivityResult
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent, INSTALL_PERMISS_CODE);
                } else {
                    installApk(LaunchActivity.this, loadFile.getPath());
                }
            }

        });
    }

    /**
     * Opens the system installer for the given APK file.
     */
    public void installApk(Context con, String filePath) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start even when con is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(filePath);
        // From Android N a file URI cannot be handed to another app, so the APK is exposed through
        // a FileProvider whose authority is the package name plus .fileProvider, and that
        // authority must match the provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(LaunchActivity.this, con.getPackageName() + ".fileProvider", file);
            // Lets the installer read the file behind the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        con.startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen with RESULT_OK restarts the download behind a visible
        // progress dialog; any other result, including the RESULT_CANCELED from a back press,
        // shows the upgrade prompt again.
        if (resultCode == RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
            progressDialogLoading = new ProgressDialog(mContext);
            progressDialogLoading.setCancelable(false);
            progressDialogLoading.setTitle("下载中...");
            progressDialogLoading.show();
            downLoadApk();
        } else {
            showUpdataDialog();
        }
    }

    /**
     * Asks whether to upgrade now; confirming either downloads at once or first sends the user to
     * grant install permission, while closing finishes the activity.
     */
    void showUpdataDialog() {
        AlertDialog.Builder builer = new AlertDialog.Builder(this);
        builer.setTitle("版本升级");
        builer.setMessage("确定立即升级当前程序版本吗?");
        builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // True below Android O without calling canRequestPackageInstalls, because the ||
                // short-circuits.
                boolean haveInstallPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || mContext.getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    // The result comes back in onActivityResult
                    Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent, INSTALL_PERMISS_CODE);
                } else {
                    progressDialogLoading = new ProgressDialog(mContext);
                    progressDialogLoading.setCancelable(false);
                    progressDialogLoading.setTitle("下载中...");
                    progressDialogLoading.show();
                    downLoadApk();
                }
            }
        });

        builer.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builer.show();
    }

    @OnClick({R.id.tv_skip})
    public void onViewClicked(View view) {
        // Only tv_skip is routed here, by the listener that LaunchActivity_ViewBinding installs.
        switch (view.getId()) {
            case R.id.tv_skip:
                skip();
                break;
        }
    }

    void skip() {
        // The timer is cancelled first so its onFinish cannot open a second agreement dialog.
        countDownTimer.cancel();
        ll_launch_gif.setVisibility(View.GONE);
        startDialog();
    }

    void begin() {
        // Shows a visible five-second countdown on tv_second and calls skip when it ends.
        countdowntime(tv_second, 5);
    }

    /**
     * Shows the launch image and opens the agreement dialog after the given number of seconds.
     */
    void changeGifImageView(int seconds) {
        initView();
        // The timer runs for seconds * 1000 ms with 1000 ms ticks, so the 5 passed by goContinue
        // makes onFinish fire after about 5000 ms; onTick is empty, so no countdown is displayed
        // on this path.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                ll_launch_gif.setVisibility(View.GONE);
                startDialog();
            }
        }.start();

    }


    public void countdowntime(TextView button, int seconds) {
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4600 ms left shows "4s"; under 1000 ms the result
                // is 0 and the previous text stays.
                long l = millisUntilFinished / 1000;
                if (l > 0) {
                    button.setText(l + "s ");
                    button.setClickable(false);
                }
            }

            @Override
            public void onFinish() {
                skip();
            }

        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null until the version check has answered; cancelling it stops a pending
        // onFinish from opening a dialog on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}

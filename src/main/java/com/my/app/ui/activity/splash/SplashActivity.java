/*
 * Runs the app's startup screen. Once the user agreement is accepted, it initializes third-party
 * SDKs and signs in through VivoSdk when one is provided. It then registers the device or reuses a
 * stored user id, fetches an encrypted remote config, applies real-name and ban gates, and may
 * show a splash ad before opening AppActivity. Network calls run on plain background threads,
 * while dialogs, ad display and activity launches are pushed back to the UI thread. Shared state
 * lives mostly in the AppSettings singleton: registered() stores the flags that checkConfig() and
 * loadAd() read afterwards. Every launch of AppActivity happens in startMain(), nowStartMain() or
 * the onSkip handler, and startMain() holds the splash for at least TIME milliseconds from
 * onCreate.
 */
package com.my.app.ui.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.my.app.ui.dialog.BannedDialog;
import com.my.app.ui.dialog.ExceptionDialog;
import com.my.app.ui.dialog.HealthTipsDialog;
import com.my.app.ui.dialog.UserAgreementDialog;
import com.my.sdk.R;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

import unnamed.CryptoUtil;
import unnamed.AdType;
import unnamed.AdConfig;
import unnamed.MainThreadExecutor;
import unnamed.SplashAdListener;
import unnamed.StringUtil;
import unnamed.Logger;
import unnamed.IpUtil;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.SdkHelper;
import unnamed.UserPrefs;
import unnamed.ToastUtil;
import unnamed.ApiException;
import unnamed.VivoLoginListener;
import unnamed.AdManager;
import unnamed.VivoSdk;
import unnamed.Analytics;
import unnamed.ScreenUtil;
import unnamed.VivoSdkProvider;
import unnamed.Result;
import unnamed.SplashAd;
import unnamed.PrivacyManager;

public class SplashActivity extends Activity {

    private final static String TAG = "SplashActivity";
    /**
     * Container the splash ad renders into; loadAd() also uses its post() to move ad loading onto
     * the UI thread.
     */
    private FrameLayout _FrameLayoutAd;
    /**
     * Driven from 0 to MAX_SIZE by go(), one step per 100 ms.
     */
    private ProgressBar _ProgressBar;
    /**
     * Assigned inside the runnable posted by loadAd(); showAd() checks it for null and readiness
     * before showing it.
     */
    private SplashAd splashAd;
    /**
     * Becomes true in onResume and is never cleared; the 11-second watchdog in loadAd() only falls
     * back to startMain() once this is true.
     */
    private boolean resume = false;
    /**
     * Set on the UI thread just before showSplash; if the watchdog still finds it false after 11
     * s, the ad never started displaying.
     */
    private boolean adCall = false;
    /**
     * Number of progress steps; with a 100 ms sleep per step, the 101 values from 0 to 100
     * inclusive take about 10.1 s, roughly matching TIME.
     */
    private static final int MAX_SIZE = 100;
    /**
     * Minimum splash duration in milliseconds, measured from startTime; startMain() sleeps off
     * whatever part of it remains.
     */
    private static final int TIME = 10 * 1000;
    /**
     * Wall-clock time recorded in onCreate after the task-root check; startMain() measures elapsed
     * time from here.
     */
    private long startTime;
    /**
     * Set true when the VivoSdk login reports either failure or success.
     */
    public boolean vivoCall = false;

    /**
     * Must run off the UI thread because getConfig(), queryCip() and checkRealName() are called
     * synchronously; every caller shown starts it on a new Thread. Each outcome ends either in
     * loadAd() or in a HealthTipsDialog. The dialog's submit marks the user as real-name confirmed
     * and then calls loadAd(), and its exit finishes the activity.
     */
    private void checkConfig() {
        long s = System.currentTimeMillis();
        Logger.d(TAG, "获取配置-开始");
        Result<String> configResult = Analytics.getInstance().getConfig();
        Logger.d(TAG, "请求消耗时间:" + (System.currentTimeMillis() - s));
        ApiException exception = configResult.getError();
        // When the config request fails, the previously stored settings decide alone. The dialog
        // appears only if registration flagged real-name and the user has not confirmed yet;
        // otherwise loading goes straight to the ad.
        if (exception != null) {
            if (AppSettings.getInstance().isRegisterRealname()) {
                if (!AppSettings.getInstance().isHasRealName()) {
                    // Dialogs have to be created on the main thread, and this method runs on a
                    // worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HealthTipsDialog.show(SplashActivity.this, new  HealthTipsDialog.Listener() {
                                @Override
                                public void onExit() {
                                    SplashActivity.this.finish();
                                }

                                @Override
                                public void onSubmit() {
                                    // Recording the flag before loadAd() makes the isHasRealName()
                                    // checks here and in registered() pass on later calls.
                                    AppSettings.getInstance().setHasRealName(true);
                                    loadAd();
                                }
                            });
                        }
                    });
                } else {
                    loadAd();
                }
            } else {
                loadAd();
            }
        } else {
            try {
                String data = configResult.getData();
                long s2 = System.currentTimeMillis();
                // The response body is encrypted; any decrypt or parse failure jumps to the catch
                // below, which still proceeds to loadAd().
                String result = CryptoUtil.decrypt(data);
                Logger.d(TAG, "解密消耗时间:" + (System.currentTimeMillis() - s2));

                //解析获取的配置
                JSONObject jData = new JSONObject(result);

                Logger.d(TAG, "获取配置-结束" + (System.currentTimeMillis() - s2));
                Logger.d(TAG, jData.toString(4));

                // getInt and getString throw if a key is missing. A config lacking any of these
                // three keys therefore skips all gating and reaches loadAd() through the catch,
                // with the earlier keys already stored. Example: InReview present but
                // SkipAdWarning missing stores the review flag, then throws.
                int InReview = jData.getInt("InReview");
                // Only the exact value 1 turns review mode on; 0 or 2 both store false.
                AppSettings.getInstance().setReview(InReview == 1);

                int SkipAdWarning = jData.getInt("SkipAdWarning");
                AppSettings.getInstance().setSkipAdWarning(SkipAdWarning);

                String SkipAdTxt = jData.getString("SkipAdTxt");
                if (SkipAdTxt != null) {
                    AppSettings.getInstance().setSkipAdTxt(SkipAdTxt);
                }

                // Gate order: the Control flag from registration wins, then the registration
                // real-name flag, and only when both are off is the cip lookup attempted.
                if (AppSettings.getInstance().isControlEnabled()) {
                    if (!AppSettings.getInstance().isHasRealName()) {
                        Logger.d(TAG, "未认证");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HealthTipsDialog.show(SplashActivity.this, new HealthTipsDialog.Listener() {
                                    @Override
                                    public void onExit() {
                                        SplashActivity.this.finish();
                                    }

                                    @Override
                                    public void onSubmit() {
                                        AppSettings.getInstance().setHasRealName(true);
                                        loadAd();
                                    }
                                });
                            }
                        });
                    } else {
                        loadAd();
                    }
                } else {
                    if (AppSettings.getInstance().isRegisterRealname()) {
                        if (!AppSettings.getInstance().isHasRealName()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    HealthTipsDialog.show(SplashActivity.this, new HealthTipsDialog.Listener() {
                                        @Override
                                        public void onExit() {
                                            SplashActivity.this.finish();
                                        }

                                        @Override
                                        public void onSubmit() {
                                            AppSettings.getInstance().setHasRealName(true);
                                            loadAd();
                                        }
                                    });
                                }
                            });
                        } else {
                            loadAd();
                        }
                    } else {
                        // Cip is stored by registered() from the gateway response; without a value
                        // that IpUtil accepts as an IP, no lookup request is made.
                        String cip = AppSettings.getInstance().getRegisterCip();
                        Logger.d(TAG, "cip:" + cip);
                        if (cip == null) {
                            loadAd();
                            return;
                        }
                        if (!IpUtil.isIp(cip)) {
                            loadAd();
                            return;
                        }
                        // Two chained synchronous requests: the cip query's data is passed as-is
                        // to the real-name check.
                        Result<String> cipResult = Analytics.getInstance().queryCip(cip);
                        if (cipResult.getError() != null) {
                            loadAd();
                        } else {
                            String cipData = cipResult.getData();
                            Logger.d(TAG, "data:" + cipData);
                            Result<String> realNameResult = Analytics.getInstance().checkRealName(cipData);
                            if (realNameResult.getError() != null) {
                                Logger.d(TAG, "exception2");
                                loadAd();
                            } else {
                                String realNameData = realNameResult.getData();
                                Logger.d(TAG, "data2:" + realNameData);
                                // The dialog appears only when the response has code 0 and
                                // data.RealName is true. A null code, non-zero code, null data or
                                // false RealName all fall through to loadAd(), and a malformed
                                // body throws into the catch, which also calls loadAd().
                                JSONObject realNameJson = new JSONObject(realNameData);
                                if (!realNameJson.isNull("code")) {
                                    if (realNameJson.getInt("code") == 0) {
                                        if (!realNameJson.isNull("data")) {
                                            JSONObject dataObject = realNameJson.getJSONObject("data");
                                            if (!dataObject.isNull("RealName")) {
                                                if (dataObject.getBoolean("RealName")) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            HealthTipsDialog.show(SplashActivity.this, new HealthTipsDialog.Listener() {
                                                                @Override
                                                                public void onExit() {
                                                                    SplashActivity.this.finish();
                                                                }

                                                                @Override
                                                                public void onSubmit() {
                                                                    AppSettings.getInstance().setHasRealName(true);
                                                                    loadAd();
                                                                }
                                                            });
                                                        }
                                                    });
                                                } else {
                                                    loadAd();
                                                }
                                            } else {
                                                loadAd();
                                            }
                                        } else {
                                            loadAd();
                                        }
                                    } else {
                                        loadAd();
                                    }
                                } else {
                                    loadAd();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Catches decrypt, JSON and request errors alike, so a bad config still moves on
                // to loadAd() instead of leaving the splash waiting.
                e.printStackTrace();
                loadAd();
            }
        }
    }

    /**
     * Starts the progress animation and, in parallel, either registration for a device with no
     * stored user id or the config check for a known one. A stored user state of 1 shows the
     * banned dialog without any network call, and confirming it finishes the activity. Called from
     * login() and from SplashPermissionCallback in the same package.
     */
    final void go() {
        // The counting loop sleeps on a background worker, and each value is posted to the main
        // thread because the ProgressBar must be updated there.
        MainThreadExecutor.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                // Using <= gives 101 updates, 0 through 100; with the 100 ms sleep after each, the
                // bar fills in about 10.1 s.
                for (int i = 0; i <= MAX_SIZE; i++) {
                    final int progress = i;
                    MainThreadExecutor.getInstance().runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            _ProgressBar.setProgress(progress);
                        }
                    });
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // An empty user id means this device has not registered yet.
        if (StringUtil.isEmpty(AppSettings.getInstance().getUserId())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    registered();
                    // Runs only after registered() returns, so the counter grows once per attempt
                    // started from go(); retries launched from the error dialogs call registered()
                    // directly and do not increment it.
                    AppSettings.getInstance().incrementRegisterTimes();
                }
            }).start();
        } else {
            // 1 is the banned state written by registered(); a user banned on an earlier launch is
            // stopped here before any request is made.
            if (AppSettings.getInstance().getUserState() == 1) {
                BannedDialog.show(this, "运行环境异常", new BannedDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        SplashActivity.this.finish();
                    }
                });
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        checkConfig();
                    }
                }).start();
            }
        }
    }

    /**
     * Decides whether a splash ad is shown at all; each early return hands off to startMain(),
     * which still waits out the minimum splash time. It is called from worker threads and dialog
     * callbacks, so the actual load is posted to the ad container.
     */
    private void loadAd() {
        if (!AppSettings.getInstance().isGlobalAdEnabled()) {
            startMain();
            return;
        }
        if (!AppSettings.getInstance().isAdEnabled(AdType.SPLASH)) {
            startMain();
            return;
        }
        if ("com.aspg.wdxfnc".equalsIgnoreCase(this.getPackageName()) && AppSettings.getInstance().isControlEnabled()) {
            startMain();
            return;
        }
        // With Control on, no splash ad is loaded in any package.
        if (AppSettings.getInstance().isControlEnabled()) {
            startMain();
            return;
        }
        long sT = System.currentTimeMillis();
        Logger.d(TAG, "加载广告-开始");
        // View.post queues the runnable on the main thread, which lets loadAd() be called from the
        // worker thread running checkConfig().
        this._FrameLayoutAd.post(new Runnable() {
            @Override
            public void run() {
                int width = ScreenUtil.getScreenWidth(SplashActivity.this);
                int height = ScreenUtil.getScreenHeight(SplashActivity.this);
                String splashAdId = AdConfig.getInstance().getAdUnitId(AdType.SPLASH, "开屏");
                // Loads with a 10-second timeout, and the listener decides how to leave. onClose
                // and onSkip open the game immediately, while load, show and timeout failures go
                // through startMain() and its minimum delay.
                splashAd = AdManager.getInstance().loadSplashAd(SplashActivity.this, splashAdId, width, height, 10 * 1000, new SplashAdListener() {
                    @Override
                    public void onClose() {
                        Logger.d(TAG, "onClose");
                        nowStartMain();
                    }

                    @Override
                    public void onLoadFail() {
                        Logger.d(TAG, "onLoadFail");
                        startMain();
                        Logger.d(TAG,"广告加载失败" + (System.currentTimeMillis() - sT));
                    }

                    @Override
                    public void onLoadSucc() {
                        Logger.d(TAG, "onLoadSucc");
                        // A successful load displays nothing by itself; showAd() renders the ad
                        // into _FrameLayoutAd.
                        showAd();
                        Logger.d(TAG,"广告加载成功" + (System.currentTimeMillis() - sT));
                    }

                    @Override
                    public void onShowFail() {
                        Logger.d(TAG, "onShowFail");
                        Logger.d(TAG, "onShowFail" + (System.currentTimeMillis() - sT));
                        startMain();
                    }

                    @Override
                    public void onSkip() {
                        Logger.d(TAG, "onSkip");
                        // Same effect as nowStartMain(): AppActivity opens at once without waiting
                        // for TIME.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                                SplashActivity.this.startActivity(intent);
                                SplashActivity.this.finish();
                            }
                        });
                    }

                    @Override
                    public void onTimeout() {
                        Logger.d(TAG, "onTimeout");
                        startMain();
                    }

                });

                // A null result goes straight to startMain(). Otherwise a watchdog thread waits 11
                // s, one second past the load timeout, and calls startMain() if the activity has
                // resumed and showAd() never began displaying. Example: a load that succeeds only
                // after 12 s leaves adCall false at the 11 s check, so startMain() runs.
                if (splashAd == null) {
                    startMain();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(11000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (resume) {
                                if (!adCall) {
                                    startMain();
                                }
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Initializes third-party SDKs before any network work, using the privacy-aware SdkHelper
     * variant when app-log SDK init is set to be delayed. When a VivoSdk instance is provided,
     * startup waits for its login result; otherwise go() runs right away. Retrying from the
     * failure dialog calls login() again, which repeats the SDK initialization too.
     */
    private void login() {
        Logger.d(TAG, "初始化三方SDK");
        AppConfig.getInstance().init3Sdk();
        if(AppSettings.getInstance().isDelayInitAppLogSdk()){
            SdkHelper.initWithPrivacy(this,  this);
        }else{
            SdkHelper.init(this);
        }
        Logger.d(TAG, "初始化三方SDK结束");

        VivoSdk vivoSdk = VivoSdkProvider.getVivoSdk();
        if(vivoSdk != null){
            Logger.d(TAG, "ivovo!=null");
            vivoSdk.init(this, true);
            vivoSdk.login(this, new VivoLoginListener() {
                @Override
                public void onFailure() {
                    // Both callbacks set vivoCall, so it only shows that the login finished, not
                    // whether it succeeded.
                    vivoCall = true;
                    ToastUtil.show("登录失败");
                    ExceptionDialog.show(SplashActivity.this, "登录失败", new ExceptionDialog.Listener() {
                        @Override
                        public void onExit() {
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void onRetry() {
                            login();
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    vivoCall = true;
                    go();
                }
            });
        }else{
            Logger.d(TAG, "ivovo=null");
            go();
        }
    }

    /**
     * Opens AppActivity on the UI thread immediately, ignoring the minimum splash time; the ad's
     * onClose uses it.
     */
    private void nowStartMain() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        });
    }

    /**
     * Runs on a worker thread and blocks. It polls up to 20 times, one second apart, for the
     * device token and OAID, then registers through either the gateway or the plain endpoint.
     * Results go to AppSettings and UserPrefs before checkConfig() starts on a new thread. A
     * missing token or a request error shows a dialog whose retry restarts this method on its own
     * thread with a fresh counter.
     */
    private void registered() {
        Logger.d(TAG, "开始注册");
        long s = System.currentTimeMillis();
        String token = AppSettings.getInstance().getAliyunDeviceToken();
        String Oaid = AppSettings.getInstance().getOaid();
        int count = 0;
        while (true) {
            // Polling stops when both values are present or after 20 attempts. Example: the token
            // arrives on the third poll but the OAID never does, so polling continues until count
            // reaches 20, about 20 s, and registration proceeds with the token alone.
            if (!StringUtil.isEmpty(token) && !StringUtil.isEmpty(Oaid) || count >= 20) {
                // Only a missing token stops registration; an empty OAID is accepted after the
                // last poll.
                if (StringUtil.isEmpty(token)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExceptionDialog.show(SplashActivity.this, "TOKEN NULL", new ExceptionDialog.Listener() {
                                @Override
                                public void onExit() {
                                    SplashActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SplashActivity.this.finish();
                                        }
                                    });
                                }

                                @Override
                                public void onRetry() {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            registered();
                                        }
                                    }).start();
                                }
                            });
                        }
                    });
                    return;
                } else {
                    Logger.d(TAG, "参数OK耗时" + (System.currentTimeMillis() - s));
                    Result<String> data;
                    // The gateway flag decides both which endpoint is called and which response
                    // shape, capitalized or camelCase keys, is parsed below.
                    if (AppSettings.getInstance().isGatewayEnabled()) {
                        data = Analytics.getInstance().registerByGateway();
                    } else {
                        data = Analytics.getInstance().register();
                    }
                    Logger.d(TAG, "请求结束耗时" + (System.currentTimeMillis() - s));
                    ApiException exception = data.getError();

                    // A request error shows its message with a retry that re-enters registered()
                    // on a new thread; until one of the dialog buttons is pressed, the activity
                    // stays on the splash.
                    if (exception != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExceptionDialog.show(SplashActivity.this, exception.getMessage(), new ExceptionDialog.Listener() {
                                    @Override
                                    public void onExit() {
                                        SplashActivity.this.finish();
                                    }

                                    @Override
                                    public void onRetry() {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                registered();
                                            }
                                        }).start();
                                    }
                                });
                            }
                        });
                    } else {
                        Logger.d(TAG, "注册结束耗时" + (System.currentTimeMillis() - s));
                        try {
                            String strJData = data.getData();
                            final JSONObject jData = new JSONObject(strJData);
                            Logger.d(TAG, "jData:" + jData.toString());

                            // Gateway responses use capitalized keys: UserId, UserState and
                            // RegisterTime are read with getters that throw into the catch if
                            // absent, while RealName, Cip and Control are optional.
                            if (AppSettings.getInstance().isGatewayEnabled()) {
                                if (jData.isNull("UserId")) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String Msg = "注册失败用户ID为空";
                                            if (!jData.isNull("Msg")) {
                                                try {
                                                    Msg = jData.getString("Msg");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            BannedDialog.show(SplashActivity.this, Msg, new BannedDialog.Listener() {
                                                @Override
                                                public void onConfirm() {
                                                    SplashActivity.this.finish();
                                                }
                                            });
                                        }
                                    });
                                    return;
                                }

                                String userId = jData.getString("UserId");
                                // The user id is stored before the ban check. A banned user's next
                                // launch therefore takes go()'s stored-id path and meets the
                                // banned dialog from the saved state, without registering again.
                                AppSettings.getInstance().setUserId(userId);

                                final int userState = jData.getInt("UserState");
                                if (userState == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Stored on the UI thread just before the dialog,
                                            // which is where go() reads it on the next launch.
                                            AppSettings.getInstance().setUserState(userState);
                                            BannedDialog.show(SplashActivity.this, "运行环境异常", new BannedDialog.Listener() {
                                                @Override
                                                public void onConfirm() {
                                                    SplashActivity.this.finish();
                                                }
                                            });
                                        }
                                    });

                                    return;
                                }

                                long registerTime = jData.getLong("RegisterTime");
                                UserPrefs.saveUserId(userId);
                                UserPrefs.saveRegisterTime(registerTime);
                                AppSettings.getInstance().setRegisterTime("" + registerTime);
                                AppSettings.getInstance().setUserId(userId);
                                // The gateway flow uses the same id as both user id and device id.
                                AppSettings.getInstance().setDeviceId(userId);

                                if (!jData.isNull("RealName")) {
                                    boolean RealName = jData.getBoolean("RealName");
                                    AppSettings.getInstance().setRegisterRealname(RealName);
                                }

                                if (!jData.isNull("Cip")) {
                                    String cip = jData.getString("Cip");
                                    AppSettings.getInstance().setRegisterCip(cip);
                                }

                                // Control on plus a missing real-name confirmation shows
                                // HealthTipsDialog before the config check; every other
                                // combination goes straight to checkConfig() on a new thread.
                                if (!jData.isNull("Control")) {
                                    boolean control = jData.getBoolean("Control");
                                    AppSettings.getInstance().setControlEnabled(control);

                                    if (control) {
                                        if (!AppSettings.getInstance().isHasRealName()) {
                                            Logger.d(TAG, "未认证");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    HealthTipsDialog.show(SplashActivity.this, new HealthTipsDialog.Listener() {
                                                        @Override
                                                        public void onExit() {
                                                            SplashActivity.this.finish();
                                                        }

                                                        @Override
                                                        public void onSubmit() {
                                                            AppSettings.getInstance().setHasRealName(true);
                                                            // checkConfig() blocks on network calls, so it gets
                                                            // its own thread here too.
                                                            new Thread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    checkConfig();
                                                                }
                                                            }).start();
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    checkConfig();
                                                }
                                            }).start();
                                        }
                                    } else {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkConfig();
                                            }
                                        }).start();
                                    }
                                } else {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkConfig();
                                        }
                                    }).start();
                                }

                            } else {
                                // The plain endpoint uses camelCase keys; phoneId becomes the user
                                // id while deviceId is stored separately, unlike the gateway flow
                                // where both are the same value.
                                String deviceId = jData.getString("deviceId");
                                long registerTime = jData.getLong("registerTime");
                                String phoneId = jData.getString("phoneId");
                                AppSettings.getInstance().setUserId(phoneId);

                                int code = jData.getInt("code");
                                int userState = jData.getInt("userState");
                                if (userState == 1) {
                                    // Same ban handling as the gateway branch, except the state is
                                    // stored on this worker thread before the dialog is posted.
                                    AppSettings.getInstance().setUserState(userState);
                                    runOnUiThread(() -> BannedDialog.show(this, "运行环境异常", new BannedDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                            SplashActivity.this.finish();
                                        }
                                    }));
                                    return;
                                }

                                // Settings are saved and the config check started only when
                                // deviceId is non-empty.
                                if (!TextUtils.isEmpty(deviceId)) {
                                    UserPrefs.saveUserId(deviceId);
                                    UserPrefs.saveRegisterTime(registerTime);
                                    AppSettings.getInstance().setRegisterTime("" + registerTime);
                                    AppSettings.getInstance().setUserId(phoneId);
                                    AppSettings.getInstance().setDeviceId(deviceId);
                                    AppSettings.getInstance().setCode(code);

                                    if (!jData.isNull("Control")) {
                                        boolean control = jData.getBoolean("Control");
                                        AppSettings.getInstance().setControlEnabled(control);
                                        if (!control) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    checkConfig();
                                                }
                                            }).start();
                                        } else {
                                            String channelId = AppSettings.getInstance().getChannelId();
                                            Logger.d(TAG, "channelId:" + channelId);

                                            if (!AppSettings.getInstance().isHasRealName()) {
                                                Logger.d(TAG, "未认证");
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        HealthTipsDialog.show(SplashActivity.this, new HealthTipsDialog.Listener() {
                                                            @Override
                                                            public void onExit() {
                                                                SplashActivity.this.finish();
                                                            }

                                                            @Override
                                                            public void onSubmit() {
                                                                AppSettings.getInstance().setHasRealName(true);
                                                                new Thread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        checkConfig();
                                                                    }
                                                                }).start();
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        checkConfig();
                                                    }
                                                }).start();
                                            }
                                        }
                                    } else {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkConfig();
                                            }
                                        }).start();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Leaves the polling loop after one registration attempt, whatever its outcome.
                return;
            } else {
                try {
                    // Waits a second, asks AppConfig to fetch the token and OAID again, then
                    // re-reads both from AppSettings for the next check. An interrupt skips the
                    // rest of the refresh but still counts as an attempt.
                    Thread.sleep(1000);
                    AppConfig.getInstance().initAliyunDeviceToken();
                    AppConfig.getInstance().getUmengOaid();
                    token = AppSettings.getInstance().getAliyunDeviceToken();
                    Oaid = AppSettings.getInstance().getOaid();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
            }
        }
    }

    /**
     * Called from the ad's load-success callback. A ready ad is shown on the main thread, with
     * adCall set first so the watchdog in loadAd() does not fall back; otherwise the flow goes to
     * startMain().
     */
    private void showAd() {
        Logger.d(TAG, "showAd");
        if (splashAd != null && splashAd.isReady()) {
            Logger.d(TAG, "showAd true");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adCall = true;
                    splashAd.showSplash(_FrameLayoutAd);
                }
            });
        } else {
            Logger.d(TAG, "showAd false");
            startMain();
        }
    }

    /**
     * Opens AppActivity no earlier than TIME ms after onCreate. Example: with 3,200 ms elapsed, a
     * background task sleeps 6,800 ms before launching; with 12,000 ms elapsed, the launch is
     * posted to the UI thread at once. elapsed is taken when the method is called, so time spent
     * waiting for the executor is not subtracted.
     */
    private void startMain() {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > TIME) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
            });
        } else {
            MainThreadExecutor.getInstance().runInBackground(new Runnable() {
                @Override
                public void run() {
                    long remaining = TIME - elapsed;
                    try {
                        Thread.sleep(remaining);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                            SplashActivity.this.startActivity(intent);
                            SplashActivity.this.finish();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置竖屏
        // Android 8.0 (API 26) throws when a translucent activity requests a fixed orientation,
        // so only that exact level is left unlocked.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 检查是否是task根activity
        if (!isTaskRoot()) {
            // A second instance started inside an existing task finishes at once, before
            // startTime, the layout or any SDK work is touched.
            finish();
            return;
        }
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_splash);
        _FrameLayoutAd = findViewById(R.id._FrameLayoutAd);
        _ProgressBar = findViewById(R.id._ProgressBar);

        if (!AppSettings.getInstance().isProtoUserAgreement()) {
            UserAgreementDialog.show(this, new UserAgreementDialog.Listener() {
                @Override
                public void onAgree() {
                    // Both the app setting and PrivacyManager are marked agreed before login()
                    // initializes third-party SDKs.
                    AppSettings.getInstance().setProtoUserAgreement(true);
                    PrivacyManager.getInstance().setAgreed(true);
                    login();
                }

                @Override
                public void onDisagree() {
                    SplashActivity.this.finish();
                    // Declining ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
        } else {
            login();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first transition to resumed matters for the watchdog, since nothing resets this
        // flag.
        resume = true;
    }
}

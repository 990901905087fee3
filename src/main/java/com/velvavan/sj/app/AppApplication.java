/*
 * Sets up process-wide services when the app starts: the image cache location, the local user
 * database, the RongIM chat SDK with its message listener, log collection, and the statistics and
 * log switches. It then connects to RongIM. mAppApplication holds the instance for static access,
 * and the database helper is closed again on terminate or low memory.
 */
package com.velvavan.sj.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.ab.util.AbFileUtil;
import com.ab.util.AbLogUtil;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.velvavan.sj.IM.IMInit;
import com.velvavan.sj.IM.MyReceiveMessageListener;
import com.velvavan.sj.activity.MainActivity;
import com.velvavan.sj.db.SQLHelper;
import com.velvavan.sj.db.Table_Local;
import com.velvavan.sj.utils.Tools;
import com.qihoo.linker.logcollector.LogCollector;

import io.rong.imkit.RongIM;
import io.rong.imlib.ipc.RongExceptionHandler;

import java.io.File;
import java.util.ArrayList;

/**
 * AppApplication
 */
public class AppApplication extends Application {

    public static boolean isFirst;

    public static AppApplication mAppApplication;

    public static ArrayList<String> arrayList = new ArrayList<String>();

    public static boolean home_guide = true;//判断启动时走哪个引导图

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since the calls below pass mAppApplication as their Context.
        mAppApplication=this;
        //设置图片缓存路径
        Glide.setPhotoCacheDir(AbFileUtil.getCacheDownloadDir(mAppApplication));

        //数据库表升级
        Table_Local.helper(mAppApplication).onUpgrade(Table_Local.getDatabase(mAppApplication), Table_Local.sqlHelper.getWritableDatabase().getVersion(), SQLHelper.VERSION);

        // 初始化融云
        initRongYun();
        // log设置
        initLogCollector();
        //统计开关
        StatService.setDebugOn(false);
        //AbLogUtil开关
        AbLogUtil.closeAll();

        // Runs after initRongYun, so the message listener is already registered before the
        // connection is made.
        IMInit.connectRongYun(mAppApplication,null);

    };

    private void initLogCollector() {

        LogCollector.setDebugDir(AbFileUtil.getLogRootDir(mAppApplication));
        LogCollector.setDebugMode(true);
        LogCollector.upload(true);
        LogCollector.setUpLoad(false);
        try {
            double size = Tools.getFolderSize(new File(AbFileUtil.getLogRootDir(mAppApplication)));
            // When Tools.getFolderSize reports more than 10 for the log root, the whole directory
            // is deleted. Any error is only printed, so startup continues.
            if(size>10){
                AbFileUtil.deleteFile(new File(AbFileUtil.getLogRootDir(mAppApplication)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initRongYun() {
        /**
         * 融云
         * IMKit SDK调用第一步 初始化
         * 此处为应用的唯一一次初始化，并且运行一个service，需要进行判断
         *
         */
        if ((getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext())) || "io.rong.push".equals(getCurProcessName(getApplicationContext())))
                && getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            // Both clauses of the condition must hold, so init and the exception handler run only
            // when the current process name equals the package name, that is, in the main process.
            RongIM.init(this);
            //判断是否发生异常
            Thread.setDefaultUncaughtExceptionHandler(new RongExceptionHandler(this));
        }
        /**
         * 设置接受消息的监听器。
         */
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        //用户信息本地存储数据库
        MainActivity.userInfos = MainActivity.table_local.selectAll();
    }

    /**
     * 获得当前进程的名字
     * @param context
     * @return 进程名称
     */
    public static String getCurProcessName(Context context) {
        // Matches this process's pid against the running app processes and returns that entry's
        // name, or null when none matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        closeDatabase();
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        // Frees the database helper's connection when the system reports low memory.
        closeDatabase();
        super.onLowMemory();
    }

    private void closeDatabase() {
        // sqlHelper stays null until Table_Local.helper is first called, so this check avoids
        // closing a helper that was never made.
        if (Table_Local.sqlHelper != null) {
            Table_Local.sqlHelper.close();
        }
    }
}

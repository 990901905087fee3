/*
 * Opens database.db through SQLiteOpenHelper at version VERSION and creates the userinfo table
 * when the database is first created. Upgrades only log a message and change no schema.
 */
package com.velvavan.sj.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ab.util.AbLogUtil;

/**
 * 数据库
 */
public class SQLHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "database.db";
    public static final String TABLE_USERINFO = "userinfo";
    /**
     * AppApplication also passes VERSION as newVersion when it calls onUpgrade directly.
     */
    public final static int VERSION = 23;
    private Context context;

    public SQLHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    // 创建数据库时调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        execCreateTable(db, TABLE_USERINFO);
    }

    /**
     * 创建用户聊天信息表userinfo
     *
     * @param db
     * @param tablename
     */
    private void execCreateTable(SQLiteDatabase db, String tablename) {

        // _id autoincrements and records insertion order, while id holds the user id and has no
        // unique constraint, so duplicates are kept out only by callers such as Table_Local.add
        // checking first.
        String create = "CREATE TABLE if not exists " + tablename
                + " (id integer NOT NULL,"
                + "typeid integer(128),"
                + "_id integer primary key AUTOINCREMENT,"
                + "user_icon varchar(128),"
                + "name varchar(128),"
                + "type varchar(128) " + ")";
        db.execSQL(create);
    }

    private void execDropTable(SQLiteDatabase db, String tablename) {
        String create = "drop table if EXISTS " + tablename;
        db.execSQL(create);
    }

    /**
     * 检查更新
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs upDate only when newVersion is greater, so a call with equal versions does nothing.
        // Exceptions from upDate are printed, not rethrown.
        if (newVersion > oldVersion) {
            try {
                upDate(db);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void upDate(SQLiteDatabase db) {
        // Only logs; no table is altered here, so the userinfo schema stays as created.
        AbLogUtil.d(SQLHelper.class, "数据库执行更新完成");
    }

}

package com.velvavan.sj.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvavan.sj.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * userinfo表
 *
 * @ClassName: Table_Local
 */
public class Table_Local {
    /**
     * One connection shared by every instance. Whichever of the constructor or getDatabase runs
     * first opens it; after closeDB the next use opens it again.
     */
    private static SQLiteDatabase database;
    public static SQLHelper sqlHelper;
    public static int DEFAULT = 50;
    //默认表的大小 若为0 则不限制表的大小
    private int maxSize = 0;
    //这张表名
    private String this_Table = null;

    /**
     * @param context
     * @param table   初始化一个表
     */
    public Table_Local(Context context, String table) {
        // Every instance uses the static connection, so table names differ per instance but the
        // database is the same.
        if (database == null) {
            database = helper(context).getWritableDatabase();
        }
        this_Table = table;
    }

    public String getThis_Table() {
        return this_Table;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setThis_Table(String this_Table) {
        // Switching tables resets the size limit to 0, which means unlimited.
        this.maxSize = 0;
        this.this_Table = this_Table;
    }

    public static void setDatabase(SQLiteDatabase database) {
        Table_Local.database = database;
    }

    /**
     * @param context
     * @return 数据库连接
     */
    public static SQLiteDatabase getDatabase(Context context) {

        if (database == null) {
            database = helper(context).getWritableDatabase();
        }
        return database;
    }

    /**
     * @param context
     * @return sqlHelper
     */
    public static synchronized SQLHelper helper(Context context) {

        // Synchronized so that only one helper is created. It keeps the context of the first
        // caller.
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(context);
        }
        return sqlHelper;
    }

    /**
     * 插入一条
     *
     * @param userInfo
     * @return
     */
    public boolean add(UserInfoEntity userInfo) {
        boolean ok = false;
        try {
            // An existing row with the same id makes add return false and change nothing.
            Cursor cursor = getDatabase(sqlHelper.getContext()).rawQuery(
                    "select * from " + this_Table + " where id=?", new String[]{String.valueOf(userInfo.getId())});
            if (cursor.getCount() > 0) {
                cursor.close();
            } else {
                if (maxSize != 0) {
                    cursor.close();
                    cursor = getDatabase(sqlHelper.getContext()).rawQuery("select * from " + this_Table, null);
                    // The count is taken before inserting. With maxSize 50: at 50 rows the row
                    // inserted first (smallest _id) is deleted and the insert brings it back to 50.
                    if (cursor.getCount() >= maxSize) {
                        // 超出大小时删除最早的一条
                        getDatabase(sqlHelper.getContext()).execSQL("delete from " + this_Table + " where id in (select id from " + this_Table + " order by _id limit 0,1)");
                    }
                }
                cursor.close();
                ContentValues values = new ContentValues();
                values.put("id", userInfo.getId());
                values.put("name", userInfo.getName());
                values.put("user_icon", userInfo.getUser_icon());
                getDatabase(sqlHelper.getContext()).insert(this_Table, null, values);
                // ok becomes true only once the insert call has been made. Any exception leaves it
                // false.
                ok = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * 批量插入
     *
     * @param entityList
     */
    public void addList(List<UserInfoEntity> entityList) {
        // Each entry goes through add, so duplicates and the size limit are handled per item.
        for (int i = 0; i < entityList.size(); i++) {
            UserInfoEntity entity = entityList.get(i);
            add(entity);
        }
    }

    /**
     * 跟据INTEGERID删除一条记录
     *
     * @param rowId
     */
    public void delAUTOINCREMENTID(String rowId) {
        // Deletes by the autoincrement row key, not by the entity id.
        getDatabase(sqlHelper.getContext()).delete(this_Table, "_id=?", new String[]{String.valueOf(rowId)});
    }

    /**
     * 跟据id删除一条记录
     *
     * @param id
     */
    public void delIMUserInfo(String id) {
        try {

            getDatabase(sqlHelper.getContext()).delete(this_Table, "id=?", new String[]{String.valueOf(id)});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空数据表
     */
    public void delAll() {
        try {

            getDatabase(sqlHelper.getContext()).delete(this_Table, null, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有项
     *
     * @return
     */
    public ArrayList<UserInfoEntity> selectAll() {
        ArrayList<UserInfoEntity> cl = new ArrayList<>();
        ArrayList<UserInfoEntity> cl_null = new ArrayList<>();
        try {
            Cursor cursor = getDatabase(sqlHelper.getContext()).rawQuery("select * from " + this_Table, null);
            // An empty table returns a fresh empty list. If the query throws, whatever rows were
            // already read are still reversed and returned.
            if (cursor.getCount() < 1) {
                cursor.close();
                return cl_null;
            }
            while (cursor.moveToNext()) {
                UserInfoEntity userInfo = new UserInfoEntity();
                userInfo.setId(cursor.getInt(cursor.getColumnIndex("id")) + "");
                userInfo.setName(cursor.getString(cursor.getColumnIndex("name")));
                userInfo.setUser_icon(cursor.getString(cursor.getColumnIndex("user_icon")));

                cl.add(userInfo);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns rows in the reverse of the order the query produced them.
        ArrayList<UserInfoEntity> reversed = new ArrayList<>();
        for (int i = cl.size() - 1; i >= 0; i--) {
            reversed.add(cl.get(i));
        }
        return reversed;
    }

    /**
     * 根据id查询一项
     *
     * @param ID
     * @return
     */
    public UserInfoEntity selectForID(int ID) {
        // When no row matches, an empty entity is returned.
        UserInfoEntity entity = new UserInfoEntity();
        try {
            // The int is concatenated straight into the SQL, so no binding is involved.
            Cursor cursor = getDatabase(sqlHelper.getContext()).rawQuery("select * from " + this_Table
                    + " where id=" + ID, null);

            // Only the id is filled in. Name and icon stay unset.
            if (cursor.moveToFirst()) {
                entity.setId(cursor.getInt(cursor.getColumnIndex("id")) + "");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 将List转换成string
     *
     * @param list
     * @return
     */
    private String listToString(List<String> list) {
        if (list == null)
            return null;
        // Every element is followed by a comma, so ["a","b"] becomes "a,b,".
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            str.append(list.get(i) + ",");
        }
        return str.toString();
    }

    /**
     * 将str转换成list
     *
     * @param str
     * @return
     */
    private List<String> strToList(String str) {
        if (str == null)
            return null;
        // Every element is followed by a comma; -1 keeps the empty part after the last one.
        String[] parts = str.split(",", -1);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < parts.length - 1; i++) {
            list.add(parts[i]);
        }
        return list;
    }

    /**
     * 关闭数据库
     */
    public void closeDB() {
        // Closes the connection shared by every Table_Local instance; the next use opens it again.
        database.close();
        database = null;

    }
}

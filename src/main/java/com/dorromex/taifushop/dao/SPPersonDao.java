/*
 * Keeps one SQLiteOpenHelper for person.db per process through getInstance. onCreate runs only
 * when the database file is first made: it creates the region table and loads every record from
 * the raw region resource with fastjson, and later opens skip this. The two query methods filter
 * by level or by parent id and return regions sorted by id as a number.
 */
package com.dorromex.taifushop.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.SPRegionModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The regions (province, city, county) in an SQLite table, filled on first use from the region
 * list shipped in res/raw/region.json.
 */
public class SPPersonDao extends SQLiteOpenHelper {

    /**
     * Shared by all callers; getInstance is synchronized so two threads cannot both create it.
     */
    private static SPPersonDao instance;
    private final Context context;

    private SPPersonDao(Context context) {
        super(context, "person.db", null, 1);
        this.context = context;
    }

    public static synchronized SPPersonDao getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so an activity passed in is
            // not held past its life.
            instance = new SPPersonDao(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The ids are TEXT, which is why the query sorts with a cast to get numeric order.
        db.execSQL("CREATE TABLE region (id TEXT PRIMARY KEY, name TEXT, parent_id TEXT, level INTEGER)");
        try (InputStream in = context.getResources().openRawResource(R.raw.region)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole resource in 4096-byte chunks until read reports the end of the
            // stream with -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 only after all chunks are joined, so a multibyte
            // character in a region name is never split at a chunk edge.
            for (SPRegionModel region : JSON.parseArray(text.toString("UTF-8"), SPRegionModel.class)) {
                ContentValues values = new ContentValues();
                values.put("id", region.getId());
                values.put("name", region.getName());
                values.put("parent_id", region.getParent_id());
                values.put("level", region.getLevel());
                // Since id is the primary key, a duplicate id makes this insert fail. insert
                // reports that by returning -1 instead of throwing, so the load goes on.
                db.insert("region", null, values);
            }
        } catch (IOException e) {
            // onCreate cannot throw the checked IOException, so it is wrapped; the exception then
            // fails the database open that started onCreate.
            throw new IllegalStateException("region list unreadable", e);
        }
    }

    /**
     * With nothing done here, raising the version in the constructor keeps the existing table and
     * its rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<SPRegionModel> queryRegionByLevel(int level) {
        // The level is bound as text, and SQLite's affinity rules compare it as a number against
        // the INTEGER column.
        return query("level = ?", String.valueOf(level));
    }

    public List<SPRegionModel> queryRegionByParentID(String parentID) {
        // The value is passed as a bind argument, and a null bind argument throws, so parentID
        // must not be null.
        return query("parent_id = ?", parentID);
    }

    private List<SPRegionModel> query(String where, String value) {
        List<SPRegionModel> list = new ArrayList<>();
        // Opens the shared readable database, which runs onCreate on first use. Try-with-resources
        // closes the cursor while the database stays open. The cast puts id 2 before id 10, which
        // plain text order would reverse.
        try (Cursor cursor = getReadableDatabase().query("region", new String[]{"id", "name", "parent_id", "level"}, where, new String[]{value}, null, null, "CAST(id AS INTEGER)")) {
            while (cursor.moveToNext()) {
                SPRegionModel region = new SPRegionModel();
                region.setId(cursor.getString(0));
                region.setName(cursor.getString(1));
                region.setParent_id(cursor.getString(2));
                region.setLevel(cursor.getInt(3));
                list.add(region);
            }
        }
        return list;
    }
}

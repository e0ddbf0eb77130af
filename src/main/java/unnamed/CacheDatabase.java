/*
 * Stores exception, activity-visit and event records in a local SQLite database and reads them
 * back in batches keyed on row id. Every public operation wraps its SQL in an anonymous BaseDbTask
 * and hands it to runWithDatabase. That method opens a readable or writable handle from the shared
 * static dbHelper, runs the task synchronously and closes the handle. Failures inside a task are
 * logged and swallowed, so callers get an empty list or a zero count instead of an exception. The
 * static instance is built during class initialisation, and that construction is what creates
 * dbHelper.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class CacheDatabase extends BaseStore {
    /**
     * Eagerly created singleton whose constructor assigns dbHelper. If building the helper throws,
     * the error is only logged and dbHelper stays null; every later runWithDatabase call then
     * fails inside its try block and is logged.
     */
    public static CacheDatabase instance = new CacheDatabase();
    public static final String logTag = CacheDatabase.class.getName();
    /**
     * Static, so every CacheDatabase shares it, and each constructor call replaces it.
     */
    public static DatabaseHelper dbHelper;

    public static String getTag() {
        return logTag;
    }

    public static CacheDatabase getInstance() {
        return instance;
    }

    /**
     * Defines the schema: five tables, each with an autoincrement integer id that the batch
     * readers use as a paging key.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // SQLite compares this version with the one stored in the file. onUpgrade acts only
            // when the stored version is not 5, so raising this number to 6 would skip its block
            // for files already at 5.
            super(context, "u.dbv5", (SQLiteDatabase.CursorFactory) null, 5);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onCreate(SQLiteDatabase db) {
            // Column order fixes the cursor indices the readers use. For example, getExceptions
            // reads className at index 1 and time at index 5, so reordering columns here breaks
            // those readers.
            db.execSQL("create table IF NOT EXISTS exceptions (id INTEGER PRIMARY KEY AUTOINCREMENT , className text not null, type text not null, message text, stack text, time text);");
            db.execSQL("CREATE TABLE IF NOT EXISTS activities (id INTEGER PRIMARY KEY AUTOINCREMENT ,time TEXT,current_activity TEXT,refer_activity TEXT,activity_use_time TEXT, up TEXT, down TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS behaviors (id INTEGER PRIMARY KEY AUTOINCREMENT ,op TEXT, time TEXT,behavior TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS eventinfo (id INTEGER PRIMARY KEY AUTOINCREMENT ,event_id TEXT, time TEXT, status TEXT,event_info TEXT)");
            db.execSQL("create table IF NOT EXISTS userappkey (id INTEGER PRIMARY KEY AUTOINCREMENT, message text not null, time text);");
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // For an older file, the same IF NOT EXISTS statements run inside one transaction.
            // Tables missing from the old file are added, while existing tables keep their old
            // columns and rows. Without setTransactionSuccessful before endTransaction, all the
            // creates would roll back.
            if (oldVersion != 5) {
                db.beginTransaction();
                db.execSQL("create table IF NOT EXISTS exceptions (id INTEGER PRIMARY KEY AUTOINCREMENT , className text not null, type text not null, message text, stack text, time text);");
                db.execSQL("CREATE TABLE IF NOT EXISTS activities (id INTEGER PRIMARY KEY AUTOINCREMENT ,time TEXT,current_activity TEXT,refer_activity TEXT,activity_use_time TEXT, up TEXT, down TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS behaviors (id INTEGER PRIMARY KEY AUTOINCREMENT ,op TEXT, time TEXT,behavior TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS eventinfo (id INTEGER PRIMARY KEY AUTOINCREMENT ,event_id TEXT, time TEXT, status TEXT,event_info TEXT)");
                db.execSQL("create table IF NOT EXISTS userappkey (id INTEGER PRIMARY KEY AUTOINCREMENT, message text not null, time text);");
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        }
    }

    public CacheDatabase() {
        try {
            // Opening is lazy: SQLiteOpenHelper creates or upgrades the file only on the first
            // getReadableDatabase or getWritableDatabase call.
            dbHelper = new DatabaseHelper(AppContextProvider.getContext());
        } catch (Exception e) {
            Logger.log(getClass().getName(), e.getMessage());
        }
    }

    /**
     * Callback that receives an open database. It must not keep the handle, because
     * runWithDatabase closes it as soon as run returns.
     */
    public abstract class BaseDbTask {
        public abstract void run(SQLiteDatabase sQLiteDatabase);
    }

    /**
     * Opens a fresh handle per call and closes it in finally, so nothing stays open between
     * operations. Any exception from opening or from the task is logged with its message and not
     * rethrown. Whatever the task had already put into caller-owned holders becomes the result.
     */
    public void runWithDatabase(BaseDbTask task, boolean readonly) {
        SQLiteDatabase db = null;
        try {
            if (readonly) {
                db = dbHelper.getReadableDatabase();
            } else {
                db = dbHelper.getWritableDatabase();
            }
            task.run(db);
        } catch (Exception e) {
            Logger.log(getClass().getName(), e.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Rewrites only the use time and the up/down counters of the row whose id equals
     * record.getId(). If no row has that id, update changes nothing. up and down land in TEXT
     * columns and are parsed back in getActivities.
     */
    public void updateActivity(final ActivityRecord record) {
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("activity_use_time", record.getActivityUseTime());
                values.put("up", Long.valueOf(record.up));
                values.put("down", Long.valueOf(record.down));
                db.update("activities", values, "id=?", new String[]{String.valueOf(record.getId())});
            }
        }, false);
    }

    /**
     * Inserts time, current and referring activity, and use time. up and down are left NULL, which
     * getActivities reads back as 0. The generated id is not written back to the record.
     */
    public void insertActivity(final ActivityRecord record) {
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("time", record.getTime());
                values.put("current_activity", record.getCurrentActivity());
                values.put("refer_activity", record.getReferActivity());
                values.put("activity_use_time", record.getActivityUseTime());
                db.insert("activities", null, values);
            }
        }, false);
    }

    /**
     * Returns up to len ActivityRecord objects whose id is greater than index, so a caller pages
     * by passing the largest id it has seen. For example, index 40 with len 20 asks for at most 20
     * rows with id 41 or more. The list is empty when nothing matches or the read fails.
     */
    public List getActivities(final long index, final int len) {
        final List list = new ArrayList();
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                String sql = "select * from activities where id > ? limit 0, ?";
                String minId = Long.toString(index);
                String limit = Integer.toString(len);
                Cursor c = db.rawQuery(sql, new String[]{minId, limit});
                if (c == null) {
                    Logger.log(CacheDatabase.getTag(), "getActivities return null Cursor==null");
                    return;
                }
                if (c.getCount() == 0) {
                    c.close();
                    Logger.logAll(CacheDatabase.getTag(), "getActivities return empty list c.getCount()==0 on id=", Long.valueOf(index), " batch=", Integer.valueOf(len));
                    return;
                }
                // Column positions follow the activities CREATE TABLE: 0 id, 1 time, 2
                // current_activity, 3 refer_activity, 4 activity_use_time, 5 up, 6 down.
                c.moveToFirst();
                do {
                    ActivityRecord record = new ActivityRecord();
                    record.setId(c.getLong(0));
                    record.setTime(c.getString(1));
                    record.setCurrentActivity(c.getString(2));
                    record.setReferActivity(c.getString(3));
                    record.setActivityUseTime(c.getString(4));
                    try {
                        String up = c.getString(5);
                        // NULL or empty text becomes "0". Text that Long cannot parse is logged
                        // and leaves record.up untouched by this loop, and the row is still added
                        // to the list. The same handling applies to down below.
                        if (up == null || "".equals(up)) {
                            up = "0";
                        }
                        record.up = Long.valueOf(up).longValue();
                    } catch (NumberFormatException e) {
                        Logger.log(getClass().getName(), e.getMessage());
                    }
                    try {
                        String down = c.getString(6);
                        if (down == null || "".equals(down)) {
                            down = "0";
                        }
                        record.down = Long.valueOf(down).longValue();
                    } catch (NumberFormatException e2) {
                        Logger.log(getClass().getName(), e2.getMessage());
                    }
                    list.add(record);
                } while (c.moveToNext());
                c.close();
            }
        }, true);
        return list;
    }

    /**
     * A null stack is stored as an empty string. className and type are NOT NULL columns, so a
     * null in either makes SQLiteDatabase.insert fail. insert reports that failure by returning
     * -1, not by throwing, so it never reaches Logger here.
     */
    public void insertException(final ExceptionRecord record) {
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("className", record.getClassName());
                values.put("type", record.getType());
                values.put("message", record.getMessage());
                values.put("stack", record.getStack() == null ? "" : record.getStack());
                values.put("time", record.getTime());
                db.insert("exceptions", null, values);
            }
        }, false);
    }

    /**
     * Same id-paged read as getActivities, for exceptions. Columns 1 to 5 map to className, type,
     * message, stack and time, and nothing is logged when the result is empty.
     */
    public List getExceptions(final long index, final int len) {
        final List list = new ArrayList();
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                String sql = "select * from exceptions where id > ? limit 0, ?";
                String minId = Long.toString(index);
                String limit = Integer.toString(len);
                Cursor c = db.rawQuery(sql, new String[]{minId, limit});
                if (c == null) {
                    return;
                }
                if (c.getCount() == 0) {
                    c.close();
                    return;
                }
                c.moveToFirst();
                do {
                    ExceptionRecord record = new ExceptionRecord();
                    record.setId(c.getLong(0));
                    record.setClassName(c.getString(1));
                    record.setType(c.getString(2));
                    record.setMessage(c.getString(3));
                    record.setStack(c.getString(4));
                    record.setTime(c.getString(5));
                    list.add(record);
                } while (c.moveToNext());
                c.close();
            }
        }, true);
        return list;
    }

    /**
     * Writes the four event fields as given; a null field becomes NULL in the row.
     */
    public void insertEvent(final EventRecord record) {
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("event_id", record.getEventId());
                values.put("time", record.getTime());
                values.put("status", record.getStatus());
                values.put("event_info", record.getEventInfo());
                db.insert("eventinfo", null, values);
            }
        }, false);
    }

    /**
     * Id-paged read over eventinfo. Columns 1 to 4 map to event_id, time, status and event_info.
     */
    public List getEvents(final long index, final int len) {
        final List list = new ArrayList();
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                String sql = "select * from eventinfo where id > ? limit 0, ?";
                String minId = Long.toString(index);
                String limit = Integer.toString(len);
                Cursor c = db.rawQuery(sql, new String[]{minId, limit});
                if (c == null) {
                    return;
                }
                if (c.getCount() == 0) {
                    c.close();
                    return;
                }
                c.moveToFirst();
                do {
                    EventRecord record = new EventRecord();
                    record.setId(c.getLong(0));
                    record.setEventId(c.getString(1));
                    record.setTime(c.getString(2));
                    record.setStatus(c.getString(3));
                    record.setEventInfo(c.getString(4));
                    list.add(record);
                } while (c.moveToNext());
                c.close();
            }
        }, true);
        return list;
    }

    /**
     * Counts the rows of the named table. The AtomicLong is only a mutable holder the anonymous
     * task can write into, and it stays 0 if the query fails. A table name cannot be bound as a ?
     * argument, so it is concatenated into the SQL.
     */
    public long countRows(final String table) {
        final AtomicLong count = new AtomicLong(0L);
        runWithDatabase(new BaseDbTask() {
            @Override
            public void run(SQLiteDatabase db) {
                String sql = "select count(*) from " + table;
                Cursor c = db.rawQuery(sql, null);
                c.moveToFirst();
                long recCount = c.getLong(0);
                count.addAndGet(recCount);
                c.close();
            }
        }, false);
        return count.longValue();
    }

    /**
     * Maps a type code to a table: 2 exceptions, 3 activities, 5 behaviors, 6 eventinfo. Any other
     * code leaves the name as the empty string, and the delete runs only when
     * StringUtils2.isNotEmpty accepts the name and ids has entries. Each id is removed by its own
     * statement in one writable session, and ids matching no row are ignored. ids must not be
     * null, because its length is read outside runWithDatabase, so a null throws to the caller.
     */
    public void deleteRecords(int type, final String[] ids) {
        String tablename = "";
        switch (type) {
            case 2:
                tablename = "exceptions";
                break;
            case 3:
                tablename = "activities";
                break;
            case 5:
                tablename = "behaviors";
                break;
            case 6:
                tablename = "eventinfo";
                break;
        }
        final String table = tablename;
        if (StringUtils2.isNotEmpty(table) && ids.length > 0) {
            runWithDatabase(new BaseDbTask() {
                @Override
                public void run(SQLiteDatabase db) {
                    for (String id : ids) {
                        String[] whereArgs = {id};
                        db.delete(table, "id = ?", whereArgs);
                    }
                }
            }, false);
        }
    }
}

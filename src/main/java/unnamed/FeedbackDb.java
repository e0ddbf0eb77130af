package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.milafen.common.model.Feedback;

import java.util.ArrayList;

/**
 * Local SQLite store of the feedback messages the feedback screen shows: the user's own sent
 * messages (server id -1) and the replies fetched from the server (saved once per server id).
 */
public class FeedbackDb extends SQLiteOpenHelper {
    private static final String TABLE = "feedback";
    private static FeedbackDb instance;

    public static synchronized FeedbackDb getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackDb(context.getApplicationContext());
        }
        return instance;
    }

    private FeedbackDb(Context context) {
        super(context, "feedback.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " fid INTEGER, time INTEGER, content TEXT, type INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Rows matching the selection (all rows for null), oldest first. */
    public ArrayList<Feedback> query(String selection, String[] args) {
        ArrayList<Feedback> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, "time ASC, _id ASC");
        try {
            while (c.moveToNext()) {
                Feedback f = new Feedback();
                f.id = c.getInt(c.getColumnIndexOrThrow("fid"));
                f.time = c.getLong(c.getColumnIndexOrThrow("time"));
                f.content = c.getString(c.getColumnIndexOrThrow("content"));
                f.type = c.getInt(c.getColumnIndexOrThrow("type"));
                list.add(f);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Adds a row; returns its row id, or -1 when it could not be written. */
    public long insert(Feedback f) {
        ContentValues v = new ContentValues();
        v.put("fid", f.id);
        v.put("time", f.time);
        v.put("content", f.content);
        v.put("type", f.type);
        return getWritableDatabase().insert(TABLE, null, v);
    }

    /** Adds a message fetched from the server unless one with the same server id is stored. */
    public void save(Feedback f) {
        if (f.id != -1 && !query("fid = ?", new String[]{String.valueOf(f.id)}).isEmpty()) {
            return;
        }
        insert(f);
    }

    /** The newest stored message, or null when there is none. */
    public Feedback getLast() {
        ArrayList<Feedback> list = query(null, null);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}

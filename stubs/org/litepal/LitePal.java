// Stand-in for LitePal's entry point: keeps the app context, opens the one database
// ("litepal.db" in the app's database folder) and starts queries.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        database = null;
    }

    /** conditions[0] is the where clause; the rest are bound to its '?' marks. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Tables are created by LitePalSupport.save(), so the helper itself creates none. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return database;
    }
}

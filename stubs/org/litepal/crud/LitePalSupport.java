// Stand-in for LitePal's LitePalSupport: saves a model into the table named after its class, one
// column per instance field (long, int, double, boolean, String); a long "id" field is the key.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class LitePalSupport {

    /** Inserts the model and sets its id, or updates the row with its id when id is above 0. */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = getClass().getSimpleName();
        List<String> columns = new ArrayList<>();
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : getClass().getDeclaredFields()) {
                String type = columnType(field);
                if (type == null) {
                    continue;
                }
                field.setAccessible(true);
                String name = field.getName();
                if (name.equals("id") && field.getType() == long.class) {
                    idField = field;
                    columns.add("id INTEGER PRIMARY KEY AUTOINCREMENT");
                } else {
                    columns.add(name + " " + type);
                    put(values, name, field.get(this));
                }
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + TextUtils.join(", ", columns) + ")");
            long id = idField == null ? 0 : idField.getLong(this);
            // Without a long id field every save inserts a new row; LitePal keeps the saved row's
            // id in its base class, so saving the same object again updates it.
            if (id > 0) {
                return db.update(table, values, "id=?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                idField.setLong(this, id);
            }
            return true;
        } catch (IllegalAccessException e) {
            // Errors leave this stub as exceptions, from this catch or from SQLite calls such as
            // execSQL, whereas LitePal's save() catches them and returns false.
            throw new IllegalStateException(e);
        }
    }

    private static String columnType(Field field) {
        if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
            return null;
        }
        Class<?> type = field.getType();
        if (type == long.class || type == int.class || type == boolean.class) {
            return "INTEGER";
        } else if (type == double.class) {
            return "REAL";
        } else if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    private static void put(ContentValues values, String name, Object value) {
        if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value);
        } else {
            values.put(name, (String) value);
        }
    }
}

// Stand-in for LitePal's FluentQuery: finds the rows of a model's table that match the where
// conditions and builds a model from each (fields set from the columns of the same name).
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** Empty when nothing matches or nothing of this class was saved yet. */
    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = modelClass.getSimpleName();
        List<T> models = new ArrayList<>();
        // A class with no table gives an empty list; in this stub a table exists only after a save
        // of that class, whereas LitePal creates the tables mapped in litepal.xml when it opens
        // the database.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type='table' AND name=?", new String[]{table}) == 0) {
            return models;
        }
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        try (Cursor cursor = db.query(table, null, where, args, null, null, null)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = modelClass.getDeclaredField(cursor.getColumnName(i));
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    if (type == long.class) {
                        field.setLong(model, cursor.getLong(i));
                    } else if (type == int.class) {
                        field.setInt(model, cursor.getInt(i));
                    } else if (type == double.class) {
                        field.setDouble(model, cursor.getDouble(i));
                    } else if (type == boolean.class) {
                        field.setBoolean(model, cursor.getInt(i) != 0);
                    } else {
                        field.set(model, cursor.getString(i));
                    }
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }
}

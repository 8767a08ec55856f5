/*
 * Stand-in for LitePal, which no registry serves: the members this app calls. Each LitePalSupport
 * subclass is a table of a real SQLite database (android.database.sqlite), named after the class, with
 * a column for each field; values always go in as parameters.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {

    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        // The file name is fixed here, while LitePal takes its database name and table list from
        // the app's litepal.xml.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    /** conditions[0] is a WHERE clause with ? marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Every row of the class's table, oldest first. */
    public static <T> List<T> findAll(Class<T> type) {
        return new FluentQuery().find(type);
    }

    public static final class FluentQuery {
        private final String[] conditions;

        FluentQuery(String... conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            boolean filtered = conditions.length > 0;
            String sql = "SELECT * FROM " + table(type) + (filtered ? " WHERE " + conditions[0] : "") + " ORDER BY id";
            List<T> rows = new ArrayList<>();
            List<Field> fields = columns(type);
            try (Cursor cursor = db.rawQuery(sql, filtered ? Arrays.copyOfRange(conditions, 1, conditions.length) : null)) {
                while (cursor.moveToNext()) {
                    T row = type.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        int i = cursor.getColumnIndexOrThrow(field.getName());
                        // Only int and long are read as numbers and every other field as text,
                        // unlike LitePal, which also maps boolean, float, double and Date fields.
                        if (field.getType() == int.class) field.setInt(row, cursor.getInt(i));
                        else if (field.getType() == long.class) field.setLong(row, cursor.getLong(i));
                        else field.set(row, cursor.getString(i));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }

    /** Inserts a new row, or updates the row that it was read from or saved as before. */
    public static boolean save(LitePalSupport row) {
        List<Field> fields = columns(row.getClass());
        Field id = fields.remove(fields.size() - 1);
        String table = table(row.getClass());
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        Object[] values = new Object[fields.size() + 1];
        try {
            for (int i = 0; i < fields.size(); i++) {
                names.append(i == 0 ? "" : ", ").append(fields.get(i).getName());
                marks.append(i == 0 ? "?" : ", ?");
                values[i] = fields.get(i).get(row);
            }
            long rowId = id.getLong(row);
            if (rowId > 0) {
                values[fields.size()] = rowId;
                db.execSQL("UPDATE " + table + " SET " + names.toString().replace(",", " = ?,") + " = ? WHERE id = ?", values);
            } else {
                db.execSQL("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")", Arrays.copyOf(values, fields.size()));
                id.setLong(row, DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Always true here; LitePal's save returns false when saving fails, while in this stub a
        // failure throws.
        return true;
    }

    /** The class's fields, LitePalSupport's id last; fields of type int, long and String, as this app's models have. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String table(Class<?> type) {
        String name = type.getSimpleName().toLowerCase();
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                Class<?> t = field.getType();
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(t == int.class || t == long.class ? " INTEGER" : " TEXT");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return name;
    }
}

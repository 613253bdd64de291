// Part of the LitePal stand-in: maps a model class to its SQLite table by reflection (id plus one column per field).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ModelTable {
    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    final String name;
    /** The mapped fields other than id. */
    private final List<Field> fields = new ArrayList<>();
    /** The model's own id field, if it declares one. */
    private Field idField;

    private ModelTable(Class<?> modelClass) {
        name = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getName().equalsIgnoreCase("id")) {
                    idField = field;
                } else {
                    fields.add(field);
                }
            }
        }
    }

    public static synchronized ModelTable of(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    public void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(column(field)).append(' ').append(columnType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
    }

    /** Creates the table if it is new, else adds the columns of fields it lacks. */
    public void upgrade(SQLiteDatabase db) {
        create(db);
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Field field : fields) {
            if (!columns.contains(column(field))) {
                db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + column(field) + ' ' + columnType(field.getType()));
            }
        }
    }

    public <T> List<T> find(SQLiteDatabase db, Class<T> modelClass, String where, String[] args,
                            String orderBy, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(name, null, where, args, null, null, orderBy, limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = cursor.getColumnIndexOrThrow("id");
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                setId(model, cursor.getLong(idIndex));
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0) {
                        read(cursor, index, model, field);
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't build " + modelClass.getName(), e);
        }
        return result;
    }

    public int delete(SQLiteDatabase db, String where, String[] args) {
        return db.delete(name, where, args);
    }

    ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(model);
                String column = column(field);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof String) {
                    values.put(column, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double) {
                    values.put(column, (Double) value);
                } else {
                    values.put(column, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** A column insert() may fill with NULL when every field is null. */
    String nullColumnHack() {
        return fields.isEmpty() ? null : column(fields.get(0));
    }

    void setId(Object model, long id) {
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = id;
        }
        if (idField != null) {
            try {
                Class<?> type = idField.getType();
                idField.set(model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void read(Cursor cursor, int index, Object model, Field field) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else {
            field.set(model, cursor.getDouble(index));
        }
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    /**
     * Only String, int, long, boolean and double fields, boxed or not, get a column. LitePal
     * itself also stores float, short, char and java.util.Date fields. This stub skips them, so
     * they are never saved or read back.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }
}

// Stands in for LitePal: the models named in assets/litepal.xml kept in Android's SQLite, one table each.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.ModelTable;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Opens the database named in assets/litepal.xml, creating or widening the tables of its models. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) must be called first");
            }
            helper = openHelper(context);
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.of(modelClass).find(getDatabase(), modelClass, null, null, "id", null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelTable.of(modelClass).find(getDatabase(), modelClass, null, null, "id", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** conditions: an SQL where clause with ? marks, then its arguments; none deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        return ModelTable.of(modelClass).delete(getDatabase(), where, FluentQuery.args(conditions));
    }

    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = null;
        int version = 1;
        final List<Class<?>> models = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                switch (parser.getName()) {
                    case "dbname":
                        dbName = value.trim();
                        break;
                    case "version":
                        version = Integer.parseInt(value.trim());
                        break;
                    case "mapping":
                        models.add(Class.forName(parser.getAttributeValue(null, "class").trim(), false,
                                context.getClassLoader()));
                        break;
                    // Tags other than dbname, version and mapping are skipped, so litepal.xml's
                    // cases and storage settings, which LitePal reads, do nothing here: names are
                    // always lower-cased, and the file sits in the app's default database folder.
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml can't be read", e);
        }
        if (dbName == null || dbName.isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        if (!dbName.endsWith(".db")) {
            dbName += ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> model : models) {
                    ModelTable.of(model).create(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Upgrading only creates tables and adds columns. LitePal also drops the tables of
                // models taken out of litepal.xml and the columns of removed fields; this stub
                // drops nothing.
                for (Class<?> model : models) {
                    ModelTable.of(model).upgrade(db);
                }
            }
        };
    }
}

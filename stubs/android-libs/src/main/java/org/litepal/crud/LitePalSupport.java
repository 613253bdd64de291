// Stands in for LitePal's LitePalSupport: a model saved to, updated in and deleted from its table by its id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id; 0 while the model is not saved. */
    long baseObjId;

    /** Inserts the model, or writes it over its own row once it has been saved. */
    public boolean save() {
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = table.values(this);
        if (baseObjId > 0
                && db.update(table.name, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table.name, table.nullColumnHack(), values);
        if (id == -1) {
            return false;
        }
        table.setId(this, id);
        return true;
    }

    /** Updates the rows the conditions match, or saves the model when none match; no conditions is save(). */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) {
            return save();
        }
        ModelTable table = ModelTable.of(getClass());
        String[] args = conditions.length > 1
                ? java.util.Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return LitePal.getDatabase().update(table.name, table.values(this), conditions[0], args) > 0 || save();
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = ModelTable.of(getClass()).delete(LitePal.getDatabase(), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}

// Stands in for LitePal's FluentQuery: a where clause with its arguments, run against a model's table.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = args(conditions);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.of(modelClass).find(LitePal.getDatabase(), modelClass, where, args, null, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelTable.of(modelClass).find(LitePal.getDatabase(), modelClass, where, args, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** The values after the clause, bound to its ? marks. */
    static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }
}

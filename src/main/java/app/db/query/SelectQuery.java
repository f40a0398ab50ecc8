/*
 * Builds a statement on top of a base query: the base text, the FROM keyword, then either a
 * parenthesized subquery or the model's table alias, followed by any joins. The table alias is
 * created lazily from FlowManager and cached. The query type is DELETE when the base is a
 * DeleteQuery and CHANGE otherwise.
 */
package app.db.query;

import com.dbflow5.config.FlowManager;

import com.dbflow5.query.BaseTransformable;
import com.dbflow5.query.Join;
import com.dbflow5.query.ModelQueriable;
import com.dbflow5.query.NameAlias;
import com.dbflow5.query.Select;
import com.dbflow5.query.Update;
import com.dbflow5.sql.Query;
import com.dbflow5.structure.ChangeAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectQuery<TModel>
extends BaseTransformable<TModel> {
    public final Query queryBase;
    public final ModelQueriable<TModel> subQuery;
    public NameAlias cachedColumns;
    /**
     * Joins appended after the table when the base is a Select; the list starts empty and is read
     * by getQuery().
     */
    public final ArrayList<Join<?, ?>> conditions;

    /**
     * Default-argument constructor. The mask bit with value 4 marks subQuery as omitted, so it
     * becomes null; DeleteQuery.from passes mask 4.
     */
    public SelectQuery(Query queryBuilderBase, Class clazz, ModelQueriable subQuery, int mask, DefaultConstructorMarker marker) {
        this(queryBuilderBase, clazz, (mask & 4) != 0 ? null : subQuery);
    }

    public SelectQuery(Query queryBuilderBase, Class<TModel> clazz, ModelQueriable<TModel> subQuery) {
        super(clazz);
        Intrinsics.checkNotNullParameter(queryBuilderBase, "queryBuilderBase");
        Intrinsics.checkNotNullParameter(clazz, "table");
        this.queryBase = queryBuilderBase;
        this.subQuery = subQuery;
        this.conditions = new ArrayList<>();
    }

    @Override
    public String getQuery() {
        StringBuilder stringBuilder = new StringBuilder();
        // Order is fixed: base text, then "FROM " unless the base is an Update, then the trimmed
        // parenthesized subquery or else the columns.
        stringBuilder.append(this.getQueryBuilderBase().getQuery());
        // For an Update base, FROM is skipped and the table name follows the base text directly.
        if (!(this.getQueryBuilderBase() instanceof Update)) {
            stringBuilder.append("FROM ");
        }
        Query query = this.subQuery;
        if (query != null) {
            StringBuilder wrapped = new StringBuilder().append('(');
            CharSequence sql = query.getQuery();
            // Trim whitespace from both ends of the subquery
            int end = sql.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Example: for " SELECT * FROM t " (length 17), start moves from 0 to 1, then end
            // moves from 16 to 15, giving "(SELECT * FROM t)".
            while (start <= end) {
                boolean isBlank = sql.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            stringBuilder.append(wrapped.append(sql.subSequence(start, end + 1).toString()).append(')').toString());
        } else {
            stringBuilder.append(this.getColumns());
        }
        // Conditions are emitted only for a Select base. They are joined with no separator, so each
        // one's getQuery() must carry its own spacing. Otherwise a single space is appended.
        if (this.getQueryBuilderBase() instanceof Select) {
            if (!this.conditions.isEmpty()) {
                stringBuilder.append(" ");
            }
            Iterator<Join<?, ?>> iterator = this.conditions.iterator();
            while (iterator.hasNext()) {
                stringBuilder.append(iterator.next().getQuery());
            }
        } else {
            // Non-Select bases end with a trailing space; a DeleteQuery base yields DELETE FROM,
            // the table alias, then a space.
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    @Override
    public Query getQueryBuilderBase() {
        return this.queryBase;
    }

    @Override
    public ChangeAction getQueryType() {
        // Any base other than DeleteQuery, including Select and Update, reports CHANGE.
        return getQueryBuilderBase() instanceof DeleteQuery ? ChangeAction.DELETE : ChangeAction.CHANGE;
    }

    /**
     * Built once from the model's table name and cached in cachedColumns; later calls return the
     * same alias.
     */
    public final NameAlias getColumns() {
        NameAlias columns = this.cachedColumns;
        if (columns == null) {
            columns = new NameAlias.Builder(FlowManager.getTableName(this.getModelClass())).build();
            this.cachedColumns = columns;
        }
        return columns;
    }
}

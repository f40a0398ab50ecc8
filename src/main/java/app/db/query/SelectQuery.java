package app.db.query;

import com.dbflow5.config.FlowManager;

import app.db.query.e_2;
import app.db.query.h_2;
import app.db.query.k_2;
import app.db.query.l_2;
import app.db.query.s_2;
import app.db.query.u_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectQuery<TModel>
extends e_2<TModel> {
    public final l5.a_2 queryBase;
    public final k_2<TModel> subQuery;
    public l_2 cachedColumns;
    public final ArrayList<h_2<?, ?>> conditions;

    public SelectQuery(l5.a_2 queryBuilderBase, Class clazz, k_2 subQuery, int mask, wi.g_2 marker) {
        // Bit 4 of the mask means subQuery was not passed, so it defaults to null.
        this(queryBuilderBase, clazz, (mask & 4) != 0 ? null : subQuery);
    }

    public SelectQuery(l5.a_2 queryBuilderBase, Class<TModel> clazz, k_2<TModel> subQuery) {
        super(clazz);
        wi.i_2.g(queryBuilderBase, "queryBuilderBase");
        wi.i_2.g(clazz, "table");
        this.queryBase = queryBuilderBase;
        this.subQuery = subQuery;
        this.conditions = new ArrayList<>();
    }

    @Override
    public String i() {
        StringBuilder stringBuilder = new StringBuilder();
        // Order is fixed: base text, then "FROM " unless the base is u_2, then the trimmed
        // parenthesized subquery or else the columns.
        stringBuilder.append(this.p().i());
        if (!(this.p() instanceof u_2)) {
            stringBuilder.append("FROM ");
        }
        l5.a_2 query = this.subQuery;
        if (query != null) {
            StringBuilder wrapped = new StringBuilder().append('(');
            CharSequence sql = query.i();
            // Trim whitespace from both ends of the subquery
            int end = sql.length() - 1;
            int start = 0;
            boolean startFound = false;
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
        // Conditions are emitted only for an s_2 base. They are joined with no separator, so each
        // one's i() must carry its own spacing. Otherwise a single space is appended.
        if (this.p() instanceof s_2) {
            if (!this.conditions.isEmpty()) {
                stringBuilder.append(" ");
            }
            Iterator<h_2<?, ?>> iterator = this.conditions.iterator();
            while (iterator.hasNext()) {
                stringBuilder.append(iterator.next().i());
            }
        } else {
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    @Override
    public l5.a_2 p() {
        return this.queryBase;
    }

    @Override
    public m5.a_2 getQueryType() {
        // DELETE only when the base is a DeleteQuery; anything else reports CHANGE.
        m5.a_2 queryType = p() instanceof DeleteQuery ? m5.a_2.DELETE : m5.a_2.CHANGE;
        return queryType;
    }

    public final l_2 getColumns() {
        l_2 columns = this.cachedColumns;
        // Built on first call from the model class and reused afterwards.
        if (columns == null) {
            columns = new l_2.a_2(FlowManager.l(this.getModelClass())).a();
            this.cachedColumns = columns;
        }
        return columns;
    }
}

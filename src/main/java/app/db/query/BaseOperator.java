/*
 * Holds the state of a SQL condition operator (column alias, value, negation flag, prefix and
 * optional separator) and renders values as SQL text. Setters change this state in place, and
 * separator(...) returns the operator for chaining. All rendering goes through one static
 * ValueFormatter. It converts a value through its registered TypeConverter and then picks an
 * output form by runtime type.
 */
package app.db.query;

import com.dbflow5.SqlUtils;
import com.dbflow5.config.FlowManager;
import com.dbflow5.converter.TypeConverter;
import com.dbflow5.data.Blob;
import com.dbflow5.query.BaseModelQueriable;
import com.dbflow5.query.ModelQueriable;
import com.dbflow5.query.NameAlias;
import com.dbflow5.query.SQLOperator;
import com.dbflow5.sql.Query;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseOperator
implements SQLOperator {
    /**
     * One formatter instance is shared by every operator's default formatValue; it has no fields,
     * so a single instance serves all of them.
     */
    public static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter();
    public Object value;
    public String columnName;
    public boolean negated;
    public String prefix;
    /**
     * May be null; getName() then yields an empty string.
     */
    public NameAlias nameProvider;
    public String separator;

    public BaseOperator(NameAlias nameProvider) {
        this.nameProvider = nameProvider;
        // Prefix starts empty. Separator stays null until set, so hasSeparator() is false until
        // then.
        this.prefix = "";
    }

    /**
     * Builder-style setter: rejects null, stores the separator and returns this for chaining. An
     * empty string is accepted, but hasSeparator() still reports false for it.
     */
    @Override
    public SQLOperator separator(String separator) {
        Intrinsics.checkNotNullParameter(separator, "separator");
        this.separator = separator;
        return this;
    }

    public final void setNegated(boolean negated) {
        this.negated = negated;
    }

    public final void setPrefix(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "<set-?>");
        this.prefix = prefix;
    }

    public final void setSeparator(String separator) {
        this.separator = separator;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String separator() {
        return this.separator;
    }

    @Override
    public boolean hasSeparator() {
        String string = this.separator;
        // Null and empty both count as having no separator; for example "" gives false and " AND"
        // gives true.
        boolean hasSeparator = string != null && string.length() > 0;
        return hasSeparator;
    }

    /**
     * Overridable hook; by default it runs the shared formatter with type conversion turned on.
     */
    public String formatValue(Object object, boolean wrapQuery) {
        return DEFAULT_FORMATTER.formatValue(object, wrapQuery);
    }

    public final boolean isNegated() {
        return this.negated;
    }

    /**
     * Falls back to an empty string when there is no alias or the alias renders null, so this
     * method never returns null.
     */
    public String getName() {
        NameAlias nameProvider = this.nameProvider;
        if (nameProvider != null) {
            String name = nameProvider.getQuery();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public String getPrefix() {
        return this.prefix;
    }

    public final String getColumnName() {
        return this.columnName;
    }

    public static final class ValueFormatter {
        /**
         * Null becomes the literal NULL before any conversion is tried. When convert is set, a
         * TypeConverter registered for the value's class swaps in its database value first, so the
         * branches below test the converted object's type rather than the original's.
         */
        public final String formatValueWithConversion(Object object, boolean wrapQuery, boolean convert) {
            if (object == null) {
                return "NULL";
            }
            if (convert) {
                TypeConverter converter = FlowManager.getTypeConverterForClass(object.getClass());
                if (converter != null) {
                    object = converter.getDBValue(object);
                }
            }
            String string;
            // Checks run in order, and the first match wins. An object matching several types is
            // formatted by the earliest branch: Number, Enum, wrapped BaseModelQueriable, NameAlias,
            // SQLOperator, Query, then bytes.
            if (object instanceof Number) {
                // Numbers are written unquoted through toString; for example 42 gives 42 and 1.5
                // gives 1.5.
                string = object.toString();
            } else if (object instanceof Enum) {
                // Enums are written by constant name, not ordinal, and escaped as a string
                // literal.
                string = SqlUtils.sqlEscapeString(((Enum) object).name());
            } else {
                // With wrapQuery, BaseModelQueriable queries are emitted in parentheses with both ends
                // trimmed.
                // Any char up to ' ' counts as blank. For example, "  SELECT 1 " gives "(SELECT
                // 1)". An empty or all-blank query gives "()".
                if (wrapQuery && object instanceof BaseModelQueriable) {
                    Query query = (ModelQueriable) object;
                    StringBuilder builder = new StringBuilder().append('(');
                    CharSequence sql = query.getQuery();
                    // Trim whitespace from both ends of the query
                    int end = sql.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Moves start forward to the first non-blank char, then moves end backward; if
                    // every char is blank, start passes end and the slice is empty.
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
                    // Returns directly, so this branch bypasses the shared return below. Without
                    // wrapQuery, a BaseModelQueriable is matched by the later checks instead and
                    // comes out unwrapped.
                    return builder.append(sql.subSequence(start, end + 1).toString()).append(')').toString();
                }
                if (object instanceof NameAlias) {
                    string = ((NameAlias) object).getQuery();
                } else if (object instanceof SQLOperator) {
                    StringBuilder builder = new StringBuilder();
                    ((SQLOperator) object).appendConditionToQuery(builder);
                    string = builder.toString();
                } else if (object instanceof Query) {
                    string = ((Query) object).getQuery();
                } else {
                    // Byte arrays and Blob share one path that prefixes "X".
                    boolean isBlob = object instanceof Blob;
                    if (!isBlob && !(object instanceof byte[])) {
                        string = String.valueOf(object);
                        // The literal "?" passes through unchanged. Any other string goes through
                        // SqlUtils.sqlEscapeString.
                        if (!Intrinsics.areEqual(string, "?")) {
                            string = SqlUtils.sqlEscapeString(string);
                        }
                    } else {
                        // Blob bytes are unwrapped first. The hex text is escaped as a quoted
                        // literal and prefixed with X, which gives SQLite's blob literal form.
                        string = "X" + SqlUtils.sqlEscapeString(SqlUtils.byteArrayToHexString(isBlob ? ((Blob) object).getBlob() : (byte[]) object));
                    }
                }
            }
            return string;
        }

        /**
         * Always converts through registered TypeConverters before formatting.
         */
        public final String formatValue(Object object, boolean wrapQuery) {
            return this.formatValueWithConversion(object, wrapQuery, true);
        }
    }
}

package app.db.query;

import com.dbflow5.config.FlowManager;

import app.db.query.b_2;
import app.db.query.k_2;
import app.db.query.l_2;
import app.db.query.p_2;

public abstract class BaseOperator
implements p_2 {
    /**
     * A single shared formatter, which holds no state.
     */
    public static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter();
    public Object value;
    public String columnName;
    public boolean negated;
    public String prefix;
    public l_2 nameProvider;
    public String separator;

    public BaseOperator(l_2 nameProvider) {
        this.nameProvider = nameProvider;
        // Prefix starts empty. Separator stays null until set, so o() is false until then.
        this.prefix = "";
    }

    @Override
    public p_2 j(String separator) {
        wi.i_2.g(separator, "separator");
        this.separator = separator;
        return this;
    }

    public final void setNegated(boolean negated) {
        this.negated = negated;
    }

    public final void setPrefix(String prefix) {
        wi.i_2.g(prefix, "<set-?>");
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
    public String m() {
        return this.separator;
    }

    @Override
    public boolean o() {
        // True only for a non-null, non-empty separator.
        String string = this.separator;
        boolean hasSeparator = string != null && string.length() > 0;
        return hasSeparator;
    }

    public String formatValue(Object object, boolean wrapQuery) {
        return DEFAULT_FORMATTER.formatValue(object, wrapQuery);
    }

    public final boolean isNegated() {
        return this.negated;
    }

    /**
     * Falls back to an empty string when there is no provider or it yields null.
     */
    public String getName() {
        l_2 nameProvider = this.nameProvider;
        if (nameProvider != null) {
            String name = nameProvider.i();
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
        public final String formatValueWithConversion(Object object, boolean wrapQuery, boolean convert) {
            // Null becomes the literal NULL before conversion, so a converter never sees null.
            if (object == null) {
                return "NULL";
            }
            if (convert) {
                // The converter is looked up by runtime class, and the value is kept as is when
                // none exists.
                e5.h_2 converter = FlowManager.m(object.getClass());
                if (converter != null) {
                    object = converter.a(object);
                }
            }
            String string;
            // Checks run in order, and the first match wins. An object matching several types is
            // formatted by the earliest branch: Number, Enum, wrapped b_2, l_2, p_2, l5.a_2, then
            // bytes.
            if (object instanceof Number) {
                string = object.toString();
            } else if (object instanceof Enum) {
                // Enums use name(), not toString(), so an overridden toString has no effect.
                string = y4.a_2.d(((Enum) object).name());
            } else {
                // With wrapQuery, b_2 queries are emitted in parentheses with both ends trimmed.
                // Any char up to ' ' counts as blank. For example, "  SELECT 1 " gives "(SELECT
                // 1)". An empty or all-blank query gives "()".
                if (wrapQuery && object instanceof b_2) {
                    l5.a_2 query = (k_2) object;
                    StringBuilder builder = new StringBuilder().append('(');
                    CharSequence sql = query.i();
                    // Trim whitespace from both ends of the query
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
                    return builder.append(sql.subSequence(start, end + 1).toString()).append(')').toString();
                }
                if (object instanceof l_2) {
                    string = ((l_2) object).i();
                } else if (object instanceof p_2) {
                    StringBuilder builder = new StringBuilder();
                    ((p_2) object).c(builder);
                    string = builder.toString();
                } else if (object instanceof l5.a_2) {
                    string = ((l5.a_2) object).i();
                } else {
                    // Byte arrays and f5.a_2 share one path that prefixes "X".
                    boolean isBlob = object instanceof f5.a_2;
                    if (!isBlob && !(object instanceof byte[])) {
                        string = String.valueOf(object);
                        // The literal "?" passes through unchanged. Any other string goes through
                        // y4.a_2.d.
                        if (!wi.i_2.a(string, "?")) {
                            string = y4.a_2.d(string);
                        }
                    } else {
                        string = "X" + y4.a_2.d(y4.a_2.b(isBlob ? ((f5.a_2) object).a() : (byte[]) object));
                    }
                }
            }
            return string;
        }

        public final String formatValue(Object object, boolean wrapQuery) {
            // Always converts first.
            return this.formatValueWithConversion(object, wrapQuery, true);
        }
    }
}

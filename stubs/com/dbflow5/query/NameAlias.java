// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query;

import com.dbflow5.sql.Query;

public class NameAlias implements Query {
    private final String name;

    private NameAlias(String name) {
        this.name = name;
    }

    /** The name in backticks, unless it is quoted already. */
    @Override
    public String getQuery() {
        return name.startsWith("`") ? name : "`" + name + "`";
    }

    public static class Builder {
        private final String name;

        public Builder(String name) {
            this.name = name;
        }

        public NameAlias build() {
            return new NameAlias(name);
        }
    }
}

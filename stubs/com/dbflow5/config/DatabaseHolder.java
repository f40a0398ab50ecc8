// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.config;

import com.dbflow5.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

/** Knows the databases by name, the database of each table and the type converters. */
public abstract class DatabaseHolder {
    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    final Map<String, DBFlowDatabase> databaseNameMap = new HashMap<>();
    final Map<Class<?>, DBFlowDatabase> databaseDefinitionMap = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    protected void putDatabase(DBFlowDatabase database) {
        databaseNameMap.put(database.getDatabaseName(), database);
    }
}

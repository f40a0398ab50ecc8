// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.config;

import android.content.Context;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.converter.TypeConverter;

/** Entry point: init(context) loads the generated holder; lookups go through it. */
public final class FlowManager {
    private static Context context;
    private static DatabaseHolder holder;

    public static void init(Context context) {
        FlowManager.context = context;
        holder = new GeneratedDatabaseHolder();
    }

    public static Context getContext() {
        return context;
    }

    public static DBFlowDatabase getDatabase(String databaseName) {
        return holder.databaseNameMap.get(databaseName);
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return holder.databaseDefinitionMap.get(table).getModelAdapterForTable(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getName();
    }

    public static TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return holder.getTypeConverterForClass(clazz);
    }
}

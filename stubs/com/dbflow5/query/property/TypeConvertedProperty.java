// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.query.property;

import com.dbflow5.converter.TypeConverter;

/** A column whose model type V is stored as T through the table's TypeConverter. */
public class TypeConvertedProperty<T, V> extends Property<V> {
    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final Class<?> table;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.table = table;
        this.getter = getter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object toDatabase(V value) {
        return getter.getTypeConverter(table).getDBValue(value);
    }
}

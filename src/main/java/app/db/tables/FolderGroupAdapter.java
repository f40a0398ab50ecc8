/*
 * Maps FolderGroup models to and from the FolderGroup SQLite table for DBFlow. It supplies the SQL
 * for create, insert, save, update and delete, binds model fields to that SQL's placeholders, and
 * builds models back from cursor rows. One DateConverter is taken from the database holder when
 * the adapter is built. It turns the two Date fields into numbers on the way in and back into
 * Dates on the way out, and the static date properties reach that same instance through
 * FlowManager. allColumns, the write statements and both bind methods share one column order, so a
 * column added or moved must change all of them together.
 */
package app.db.tables;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.config.DatabaseHolder;
import com.dbflow5.config.FlowManager;
import com.dbflow5.converter.DateConverter;
import com.dbflow5.converter.TypeConverter;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;
import com.dbflow5.query.property.TypeConvertedProperty;

import com.myapp.pdfscanner.db.models.FolderGroup;

import java.util.Date;

public final class FolderGroupAdapter extends ModelAdapter<FolderGroup> {
    /**
     * Set once in the constructor and used by every bind and load step for createdAt and
     * modifiedAt. getDateConverter exposes it to the static properties, which have no adapter
     * instance of their own.
     */
    public final DateConverter dateConverter;

    public static final Property<Integer> idColumn = new Property<>(FolderGroup.class, "id");
    public static final Property<Integer> parentIdColumn = new Property<>(FolderGroup.class, "parent_id");
    public static final Property<String> nameColumn = new Property<>(FolderGroup.class, "name");
    public static final Property<Integer> colorColumn = new Property<>(FolderGroup.class, "color");
    public static final Property<Integer> isLockedColumn = new Property<>(FolderGroup.class, "is_locked");
    /**
     * The getter looks up the registered adapter for the model class when a query needs a
     * conversion and returns that adapter's dateConverter. A query comparing createdAt with a Date
     * therefore converts it the same way the bind methods do. The cast requires that the adapter
     * registered for FolderGroup be this class.
     */
    public static final TypeConvertedProperty<Long, Date> createdAtColumn = new TypeConvertedProperty<>(FolderGroup.class, "createdAt", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return FolderGroupAdapter.getDateConverter((FolderGroupAdapter) FlowManager.getModelAdapter(modelClass));
        }
    });
    public static final TypeConvertedProperty<Long, Date> modifiedAtColumn = new TypeConvertedProperty<>(FolderGroup.class, "modifiedAt", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return FolderGroupAdapter.getDateConverter((FolderGroupAdapter) FlowManager.getModelAdapter(modelClass));
        }
    });

    public static final IProperty[] allColumns = new IProperty[]{
            idColumn, parentIdColumn, nameColumn, colorColumn, isLockedColumn, createdAtColumn, modifiedAtColumn
    };

    public FolderGroupAdapter(DatabaseHolder fileHelper, DBFlowDatabase adController) {
        super(adController);
        // The cast throws ClassCastException if the converter registered for Date is not an
        // DateConverter.
        this.dateConverter = (DateConverter) fileHelper.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FolderGroup` SET `id`=?,`parent_id`=?,`name`=?,`color`=?,`is_locked`=?,`createdAt`=?,`modifiedAt`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT picks the key. A new
        // model with id 0 gets the next free id, while a model with id 5 is inserted as id 5.
        return "INSERT INTO `FolderGroup`(`id`,`parent_id`,`name`,`color`,`is_locked`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        // INSERT OR REPLACE: when a row with the bound id exists, SQLite removes it and writes
        // this one in its place. An id of 0 still becomes NULL and adds a new row.
        return "INSERT OR REPLACE INTO `FolderGroup`(`id`,`parent_id`,`name`,`color`,`is_locked`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FolderGroup` WHERE `id`=?";
    }

    @Override
    public final String getName() {
        return "`FolderGroup`";
    }

    @Override
    public final void updateAutoIncrement(FolderGroup FolderGroup, Number number) {
        // Stores the key of a freshly inserted row in the model; intValue() narrows it, so the
        // model holds ids only within int range.
        FolderGroup.id = number.intValue();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement settingsHolder, FolderGroup FolderGroup) {
        settingsHolder.bindLong(1, FolderGroup.id);
        settingsHolder.bindLong(2, FolderGroup.parent_id);
        settingsHolder.bindStringOrNull(3, FolderGroup.name);
        settingsHolder.bindLong(4, FolderGroup.color);
        settingsHolder.bindLong(5, FolderGroup.is_locked);
        // getDBValue turns the Date into a number, and bindNumberOrNull binds SQL NULL when that
        // result is null.
        settingsHolder.bindNumberOrNull(6, dateConverter.getDBValue(FolderGroup.createdAt));
        settingsHolder.bindNumberOrNull(7, dateConverter.getDBValue(FolderGroup.modifiedAt));
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement settingsHolder, FolderGroup FolderGroup) {
        // Binds the UPDATE from getUpdateStatementQuery(): positions 1-7 fill SET and position 8
        // fills WHERE, so the id is bound twice.
        settingsHolder.bindLong(1, FolderGroup.id);
        settingsHolder.bindLong(2, FolderGroup.parent_id);
        settingsHolder.bindStringOrNull(3, FolderGroup.name);
        settingsHolder.bindLong(4, FolderGroup.color);
        settingsHolder.bindLong(5, FolderGroup.is_locked);
        settingsHolder.bindNumberOrNull(6, dateConverter.getDBValue(FolderGroup.createdAt));
        settingsHolder.bindNumberOrNull(7, dateConverter.getDBValue(FolderGroup.modifiedAt));
        settingsHolder.bindLong(8, FolderGroup.id);
    }

    @Override
    public final Class<FolderGroup> getTable() {
        return FolderGroup.class;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `FolderGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parent_id` INTEGER, `name` TEXT, `color` INTEGER, `is_locked` INTEGER, `createdAt` INTEGER, `modifiedAt` INTEGER)";
    }

    @Override
    public final boolean exists(FolderGroup FolderGroup, DatabaseWrapper db) {
        // Ids of 0 or below are reported as absent without running a query. Otherwise it counts
        // rows matching the id clause from getPrimaryConditionClause.
        return FolderGroup.id > 0 && SQLite.selectCountOf().from(FolderGroup.class).where(getPrimaryConditionClause(FolderGroup)).hasData(db);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FolderGroup FolderGroup) {
        // Builds the single condition id = model.id that exists uses to find this one row.
        OperatorGroup condition = OperatorGroup.clause();
        condition.and(idColumn.eq(FolderGroup.id));
        return condition;
    }

    @Override
    public final FolderGroup loadFromCursor(FlowCursor cursor, DatabaseWrapper db) {
        FolderGroup FolderGroup = new FolderGroup();
        FolderGroup.id = cursor.getIntOrDefault("id");
        FolderGroup.parent_id = cursor.getIntOrDefault("parent_id");
        FolderGroup.name = cursor.getStringOrDefault("name");
        FolderGroup.color = cursor.getIntOrDefault("color");
        FolderGroup.is_locked = cursor.getIntOrDefault("is_locked");

        // getColumnIndex gives -1 when the cursor's projection lacks the column, for example a
        // query selecting only id and name. That case and a NULL value both pass null to the
        // converter instead of reading a long.
        int columnIndex = cursor.getColumnIndex("createdAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            FolderGroup.createdAt = dateConverter.getModelValue(null);
        } else {
            FolderGroup.createdAt = dateConverter.getModelValue(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("modifiedAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            FolderGroup.modifiedAt = dateConverter.getModelValue(null);
        } else {
            FolderGroup.modifiedAt = dateConverter.getModelValue(cursor.getLong(columnIndex));
        }
        return FolderGroup;
    }

    /**
     * Static accessor that lets the property getters above reach the converter of whichever
     * adapter instance FlowManager returns.
     */
    public static DateConverter getDateConverter(FolderGroupAdapter FolderGroupAdapter) {
        return FolderGroupAdapter.dateConverter;
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement settingsHolder, FolderGroup FolderGroup) {
        // Fills the single id placeholder of the DELETE query.
        settingsHolder.bindLong(1, FolderGroup.id);
    }
}

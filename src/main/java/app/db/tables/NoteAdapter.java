/*
 * Maps Note models to the Note table for DBFlow, binding fields into the insert, save and update
 * SQL and reading them back from cursor rows. Each note row points at its NoteGroup through the
 * noteGroupId column, which the model keeps in parentId. The table definition makes that column
 * NOT NULL and a foreign key to the NoteGroup table. Only createdAt needs conversion; a
 * DateConverter fetched from the database holder in the constructor does it and is shared with the
 * static createdAtColumn through getDateConverter. The static block sits after the other column
 * fields because allColumns lists them and static fields are assigned in textual order.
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

import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import java.util.Date;

public final class NoteAdapter extends ModelAdapter<Note> {
    /**
     * Set once in the constructor and used by both bind methods and loadFromCursor for createdAt.
     */
    public final DateConverter dateConverter;

    public static final Property<Integer> idColumn = new Property<>(Note.class, "id");
    public static final Property<String> nameColumn = new Property<>(Note.class, "name");
    public static final Property<String> originalCropPointColumn = new Property<>(Note.class, "originalCropPoint");
    public static final Property<String> userCropPointColumn = new Property<>(Note.class, "userCropPoint");
    public static final Property<Integer> rotationColumn = new Property<>(Note.class, "rotation");
    public static final Property<String> filterNameColumn = new Property<>(Note.class, "filterName");
    public static final Property<String> inputTypeColumn = new Property<>(Note.class, "input_type");
    public static final Property<String> notesColumn = new Property<>(Note.class, "notes");
    public static final TypeConvertedProperty<Long, Date> createdAtColumn;
    /**
     * The noteGroupId column is read and written through the model field parentId, not through a
     * field of the same name.
     */
    public static final Property<Integer> noteGroupIdColumn = new Property<>(Note.class, "noteGroupId");
    public static final IProperty[] allColumns;

    @Override
    public final boolean exists(Note note, DatabaseWrapper db) {
        // Short-circuits for ids of 0 or below, so an unsaved note never triggers a count query.
        return note.id > 0 && SQLite.selectCountOf().from(Note.class).where(getPrimaryConditionClause(note)).hasData(db);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Note note) {
        OperatorGroup condition = OperatorGroup.clause();
        condition.and(idColumn.eq(note.id));
        return condition;
    }

    @Override
    public final Note loadFromCursor(FlowCursor cursor, DatabaseWrapper db) {
        Note note = new Note();
        note.id = cursor.getIntOrDefault("id");
        note.name = cursor.getStringOrDefault("name");
        note.originalCropPoint = cursor.getStringOrDefault("originalCropPoint");
        note.userCropPoint = cursor.getStringOrDefault("userCropPoint");
        note.rotation = cursor.getIntOrDefault("rotation");
        note.filterName = cursor.getStringOrDefault("filterName");
        note.input_type = cursor.getStringOrDefault("input_type");
        note.notes = cursor.getStringOrDefault("notes");
        // Index -1 means the cursor does not include createdAt. Both that case and a NULL value
        // give the converter null instead of calling getLong.
        int columnIndex = cursor.getColumnIndex("createdAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            note.createdAt = dateConverter.getModelValue(null);
        } else {
            note.createdAt = dateConverter.getModelValue(cursor.getLong(columnIndex));
        }
        // The default is null, not 0, so a missing or NULL noteGroupId leaves parentId null rather
        // than pointing at group 0.
        note.parentId = cursor.getLongOrDefault("noteGroupId", null);
        return note;
    }

    public static DateConverter getDateConverter(NoteAdapter noteAdapter) {
        return noteAdapter.dateConverter;
    }

    static {
        // The getter resolves the registered Note adapter when a query needs the conversion and
        // casts it to NoteAdapter. The Note adapter registered with FlowManager must therefore be
        // this class.
        createdAtColumn = new TypeConvertedProperty<>(Note.class, "createdAt", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return NoteAdapter.getDateConverter((NoteAdapter) FlowManager.getModelAdapter(modelClass));
            }
        });
        allColumns = new IProperty[]{idColumn, nameColumn, originalCropPointColumn, userCropPointColumn, rotationColumn, filterNameColumn, inputTypeColumn, notesColumn, createdAtColumn, noteGroupIdColumn};
    }

    public NoteAdapter(DatabaseHolder fileHelper, DBFlowDatabase adController) {
        super(adController);
        // The holder's converter for Date is kept here; a converter of any other type makes the
        // cast throw while the adapter is being built.
        this.dateConverter = (DateConverter) fileHelper.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Note` SET `id`=?,`name`=?,`originalCropPoint`=?,`userCropPoint`=?,`rotation`=?,`filterName`=?,`input_type`=?,`notes`=?,`createdAt`=?,`noteGroupId`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // nullif(?, 0) makes an id of 0 bind as NULL, so AUTOINCREMENT assigns the key; any other
        // id is stored as given.
        return "INSERT INTO `Note`(`id`,`name`,`originalCropPoint`,`userCropPoint`,`rotation`,`filterName`,`input_type`,`notes`,`createdAt`,`noteGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        // On a clash with an existing id, SQLite deletes the old row and inserts this one.
        return "INSERT OR REPLACE INTO `Note`(`id`,`name`,`originalCropPoint`,`userCropPoint`,`rotation`,`filterName`,`input_type`,`notes`,`createdAt`,`noteGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Note` WHERE `id`=?";
    }

    @Override
    public final String getName() {
        return "`Note`";
    }

    @Override
    public final void updateAutoIncrement(Note Note, Number number) {
        // Narrows the inserted row's key to int and writes it into the model.
        Note.id = number.intValue();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement settingsHolder, Note Note) {
        settingsHolder.bindLong(1, Note.id);
        settingsHolder.bindStringOrNull(2, Note.name);
        settingsHolder.bindStringOrNull(3, Note.originalCropPoint);
        settingsHolder.bindStringOrNull(4, Note.userCropPoint);
        settingsHolder.bindLong(5, Note.rotation);
        settingsHolder.bindStringOrNull(6, Note.filterName);
        settingsHolder.bindStringOrNull(7, Note.input_type);
        settingsHolder.bindStringOrNull(8, Note.notes);
        settingsHolder.bindNumberOrNull(9, dateConverter.getDBValue(Note.createdAt));
        // bindNumberOrNull binds SQL NULL when parentId is null. The table declares noteGroupId
        // NOT NULL ON CONFLICT FAIL, so such a note fails to write; parentId must be set before
        // any insert or save.
        settingsHolder.bindNumberOrNull(10, Note.parentId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement settingsHolder, Note Note) {
        // Positions 1-10 fill SET and 11 fills the WHERE id. The parentId rule from
        // bindToInsertStatement applies here too.
        settingsHolder.bindLong(1, Note.id);
        settingsHolder.bindStringOrNull(2, Note.name);
        settingsHolder.bindStringOrNull(3, Note.originalCropPoint);
        settingsHolder.bindStringOrNull(4, Note.userCropPoint);
        settingsHolder.bindLong(5, Note.rotation);
        settingsHolder.bindStringOrNull(6, Note.filterName);
        settingsHolder.bindStringOrNull(7, Note.input_type);
        settingsHolder.bindStringOrNull(8, Note.notes);
        settingsHolder.bindNumberOrNull(9, dateConverter.getDBValue(Note.createdAt));
        settingsHolder.bindNumberOrNull(10, Note.parentId);
        settingsHolder.bindLong(11, Note.id);
    }

    @Override
    public final Class<Note> getTable() {
        return Note.class;
    }

    @Override
    public final String getCreationQuery() {
        // The foreign key target comes from FlowManager.getTableName(NoteGroup.class), so the
        // NoteGroup table must be registered when this runs. With ON DELETE NO ACTION, SQL does
        // not remove a group's notes; NoteGroupAdapter.delete deletes them itself.
        return "CREATE TABLE IF NOT EXISTS `Note`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `originalCropPoint` TEXT, `userCropPoint` TEXT, `rotation` INTEGER, `filterName` TEXT, `input_type` TEXT, `notes` TEXT, `createdAt` INTEGER, `noteGroupId` INTEGER NOT NULL ON CONFLICT FAIL, FOREIGN KEY(`noteGroupId`) REFERENCES " + FlowManager.getTableName(NoteGroup.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement settingsHolder, Note Note) {
        // Binds the single id placeholder of the DELETE query.
        settingsHolder.bindLong(1, Note.id);
    }
}

/*
 * Persists NoteGroup models in the NoteGroup table for DBFlow and carries each group's notes along
 * on every write. insert, update, save and delete first run the library's own single-row operation
 * for the group. Then, when getNotes() returns a list, they hand that whole list to the Note
 * adapter's matching bulk call, and the caller gets the result of the group operation. The note
 * writes go through the Note adapter's bind methods, so each note must already hold its group's id
 * in parentId. The two Date columns share one DateConverter that the constructor takes from the
 * database holder and that the static date properties reach through getDateConverter.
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

/**
 * Maps NoteGroup to its table and passes the group's notes on to the Note adapter. The 12 columns
 * must keep the same order in the update, insert and save statements, both bind methods and
 * allColumns.
 */
public final class NoteGroupAdapter extends ModelAdapter<NoteGroup> {
    /**
     * Assigned once in the constructor and used for createdAt and modifiedAt in both bind methods
     * and in loadFromCursor.
     */
    public final DateConverter dateConverter;

    public static final Property<Integer> idColumn = new Property<>(NoteGroup.class, "id");
    public static final Property<Integer> folderIdColumn = new Property<>(NoteGroup.class, "folder_id");
    public static final Property<String> nameColumn = new Property<>(NoteGroup.class, "name");
    public static final Property<String> typeColumn = new Property<>(NoteGroup.class, "type");
    public static final Property<String> pdfPathColumn = new Property<>(NoteGroup.class, "pdfPath");
    /**
     * The field name is shorter than the column it names; queries use the column string
     * numOfImagesInPDF given here.
     */
    public static final Property<Integer> numOfImagesColumn = new Property<>(NoteGroup.class, "numOfImagesInPDF");
    public static final Property<String> dirDateColumn = new Property<>(NoteGroup.class, "dirDate");
    public static final Property<String> dirOriginDateColumn = new Property<>(NoteGroup.class, "dirOriginDate");
    public static final TypeConvertedProperty<Long, Date> createdAtColumn;
    public static final TypeConvertedProperty<Long, Date> modifiedAtColumn;
    public static final Property<Integer> lockColumn = new Property<>(NoteGroup.class, "lock");
    public static final Property<Integer> isFinishedColumn = new Property<>(NoteGroup.class, "isFinished");
    public static final IProperty[] allColumns;

    @Override
    public final boolean delete(NoteGroup noteGroup, DatabaseWrapper db) {
        // The group row goes first, then the list from getNotes() is handed on in one call. The
        // notes field is reset even when super.delete returns false.
        boolean result = super.delete(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.getModelAdapter(Note.class).deleteAll(noteGroup.getNotes(), db);
        }
        // clear the cached notes list
        noteGroup.notes = null;
        return result;
    }

    @Override
    public final boolean exists(NoteGroup noteGroup, DatabaseWrapper db) {
        // No count query runs for ids of 0 or below; such a group is reported as absent.
        return noteGroup.id > 0 && SQLite.selectCountOf().from(NoteGroup.class).where(getPrimaryConditionClause(noteGroup)).hasData(db);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NoteGroup noteGroup) {
        OperatorGroup condition = OperatorGroup.clause();
        condition.and(idColumn.eq(noteGroup.id));
        return condition;
    }

    @Override
    public final long insert(NoteGroup noteGroup, DatabaseWrapper db) {
        // The returned id is that of the group row alone. The note inserts that follow do not
        // change it, and a null list skips them.
        long id = super.insert(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            // The list goes to insertAll unchanged, and each note's parentId is bound as it
            // stands. Because noteGroupId is NOT NULL, every note must already carry the group's
            // id.
            FlowManager.getModelAdapter(Note.class).insertAll(noteGroup.getNotes(), db);
        }
        return id;
    }

    @Override
    public final NoteGroup loadFromCursor(FlowCursor cursor, DatabaseWrapper db) {
        NoteGroup noteGroup = new NoteGroup();
        noteGroup.id = cursor.getIntOrDefault("id");
        noteGroup.folder_id = cursor.getIntOrDefault("folder_id");
        noteGroup.name = cursor.getStringOrDefault("name");
        noteGroup.type = cursor.getStringOrDefault("type");
        noteGroup.pdfPath = cursor.getStringOrDefault("pdfPath");
        noteGroup.numOfImagesInPDF = cursor.getIntOrDefault("numOfImagesInPDF");
        noteGroup.dirDate = cursor.getStringOrDefault("dirDate");
        noteGroup.dirOriginDate = cursor.getStringOrDefault("dirOriginDate");
        // getColumnIndex returns -1 when the projection omits the column. That case and a NULL
        // value both hand null to the converter rather than reading a long.
        int columnIndex = cursor.getColumnIndex("createdAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            noteGroup.createdAt = dateConverter.getModelValue(null);
        } else {
            noteGroup.createdAt = dateConverter.getModelValue(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("modifiedAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            noteGroup.modifiedAt = dateConverter.getModelValue(null);
        } else {
            noteGroup.modifiedAt = dateConverter.getModelValue(cursor.getLong(columnIndex));
        }
        noteGroup.lock = cursor.getIntOrDefault("lock");
        noteGroup.isFinished = cursor.getIntOrDefault("isFinished");
        // The returned list is not kept here; the call runs once for each loaded row before the
        // model is returned.
        noteGroup.getNotes();
        return noteGroup;
    }

    @Override
    public final boolean update(NoteGroup noteGroup, DatabaseWrapper db) {
        // The boolean reflects the group row alone. updateAll on the notes runs afterwards whether
        // or not the group update succeeded.
        boolean result = super.update(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.getModelAdapter(Note.class).updateAll(noteGroup.getNotes(), db);
        }
        return result;
    }

    @Override
    public final boolean save(NoteGroup noteGroup, DatabaseWrapper db) {
        // The notes go through saveAll after the group whatever super.save returned; a null list
        // skips them.
        boolean result = super.save(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.getModelAdapter(Note.class).saveAll(noteGroup.getNotes(), db);
        }
        return result;
    }

    /**
     * Static bridge used by the two property getters in the static block below.
     */
    public static DateConverter getDateConverter(NoteGroupAdapter noteGroupAdapter) {
        return noteGroupAdapter.dateConverter;
    }

    static {
        // Resolved when a query needs the conversion: FlowManager returns the adapter registered
        // for NoteGroup, and the cast requires it to be this class.
        createdAtColumn = new TypeConvertedProperty<>(NoteGroup.class, "createdAt", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return NoteGroupAdapter.getDateConverter((NoteGroupAdapter) FlowManager.getModelAdapter(modelClass));
            }
        });
        modifiedAtColumn = new TypeConvertedProperty<>(NoteGroup.class, "modifiedAt", true, new TypeConvertedProperty.TypeConverterGetter() {
            @Override
            public TypeConverter getTypeConverter(Class<?> modelClass) {
                return NoteGroupAdapter.getDateConverter((NoteGroupAdapter) FlowManager.getModelAdapter(modelClass));
            }
        });
        // Assigned after both date properties so the array holds them rather than nulls.
        allColumns = new IProperty[]{idColumn, folderIdColumn, nameColumn, typeColumn, pdfPathColumn, numOfImagesColumn, dirDateColumn, dirOriginDateColumn, createdAtColumn, modifiedAtColumn, lockColumn, isFinishedColumn};
    }

    public NoteGroupAdapter(DatabaseHolder fileHelper, DBFlowDatabase adController) {
        super(adController);
        // The cast throws ClassCastException if the converter registered for Date is not an
        // DateConverter.
        this.dateConverter = (DateConverter) fileHelper.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `NoteGroup` SET `id`=?,`folder_id`=?,`name`=?,`type`=?,`pdfPath`=?,`numOfImagesInPDF`=?,`dirDate`=?,`dirOriginDate`=?,`createdAt`=?,`modifiedAt`=?,`lock`=?,`isFinished`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL, and AUTOINCREMENT then assigns one more than
        // the largest key the table has used. A non-zero id is kept as given.
        return "INSERT INTO `NoteGroup`(`id`,`folder_id`,`name`,`type`,`pdfPath`,`numOfImagesInPDF`,`dirDate`,`dirOriginDate`,`createdAt`,`modifiedAt`,`lock`,`isFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        // An existing row with the same id is replaced by this one.
        return "INSERT OR REPLACE INTO `NoteGroup`(`id`,`folder_id`,`name`,`type`,`pdfPath`,`numOfImagesInPDF`,`dirDate`,`dirOriginDate`,`createdAt`,`modifiedAt`,`lock`,`isFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NoteGroup` WHERE `id`=?";
    }

    @Override
    public final String getName() {
        return "`NoteGroup`";
    }

    @Override
    public final void updateAutoIncrement(NoteGroup NoteGroup, Number number) {
        // Receives a new row's key and narrows it to int for the model.
        NoteGroup.id = number.intValue();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement settingsHolder, NoteGroup NoteGroup) {
        // Positions run id, folder_id, name, type, pdfPath, numOfImagesInPDF, dirDate,
        // dirOriginDate, createdAt, modifiedAt, lock, isFinished, matching the insert and save
        // column lists.
        settingsHolder.bindLong(1, NoteGroup.id);
        settingsHolder.bindLong(2, NoteGroup.folder_id);
        settingsHolder.bindStringOrNull(3, NoteGroup.name);
        settingsHolder.bindStringOrNull(4, NoteGroup.type);
        settingsHolder.bindStringOrNull(5, NoteGroup.pdfPath);
        settingsHolder.bindLong(6, NoteGroup.numOfImagesInPDF);
        settingsHolder.bindStringOrNull(7, NoteGroup.dirDate);
        settingsHolder.bindStringOrNull(8, NoteGroup.dirOriginDate);
        // A null Date binds as SQL NULL through the converter and bindNumberOrNull.
        settingsHolder.bindNumberOrNull(9, dateConverter.getDBValue(NoteGroup.createdAt));
        settingsHolder.bindNumberOrNull(10, dateConverter.getDBValue(NoteGroup.modifiedAt));
        settingsHolder.bindLong(11, NoteGroup.lock);
        settingsHolder.bindLong(12, NoteGroup.isFinished);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement settingsHolder, NoteGroup NoteGroup) {
        settingsHolder.bindLong(1, NoteGroup.id);
        settingsHolder.bindLong(2, NoteGroup.folder_id);
        settingsHolder.bindStringOrNull(3, NoteGroup.name);
        settingsHolder.bindStringOrNull(4, NoteGroup.type);
        settingsHolder.bindStringOrNull(5, NoteGroup.pdfPath);
        settingsHolder.bindLong(6, NoteGroup.numOfImagesInPDF);
        settingsHolder.bindStringOrNull(7, NoteGroup.dirDate);
        settingsHolder.bindStringOrNull(8, NoteGroup.dirOriginDate);
        settingsHolder.bindNumberOrNull(9, dateConverter.getDBValue(NoteGroup.createdAt));
        settingsHolder.bindNumberOrNull(10, dateConverter.getDBValue(NoteGroup.modifiedAt));
        settingsHolder.bindLong(11, NoteGroup.lock);
        settingsHolder.bindLong(12, NoteGroup.isFinished);
        // Position 13 is the WHERE id, so the row keyed by the model's id is the one rewritten,
        // with its id set to the same value.
        settingsHolder.bindLong(13, NoteGroup.id);
    }

    @Override
    public final Class<NoteGroup> getTable() {
        return NoteGroup.class;
    }

    @Override
    public final String getCreationQuery() {
        // Apart from the key, no constraint is declared here; folder_id is a plain INTEGER, so
        // nothing in SQL ties a group to a folder row.
        return "CREATE TABLE IF NOT EXISTS `NoteGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folder_id` INTEGER, `name` TEXT, `type` TEXT, `pdfPath` TEXT, `numOfImagesInPDF` INTEGER, `dirDate` TEXT, `dirOriginDate` TEXT, `createdAt` INTEGER, `modifiedAt` INTEGER, `lock` INTEGER, `isFinished` INTEGER)";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement settingsHolder, NoteGroup NoteGroup) {
        // Fills the single placeholder of the DELETE in getDeleteStatementQuery().
        settingsHolder.bindLong(1, NoteGroup.id);
    }
}

package app.db.tables;

import com.dbflow5.config.FlowManager;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.db.models.NoteGroup;

import e5.h_2;

import g5.i_2;
import g5.k_2;
import g5.l_2;

import app.db.query.n_2;
import app.db.query.r_2;

import java.util.Date;

/**
 * Maps Note to its table. Each note points to a NoteGroup row through noteGroupId, held in the
 * parentId field.
 */
public final class NoteAdapter extends z4.b_2<Note> {
    public final e5.f_2 dateConverter;

    public static final j5.b_2<Integer> idColumn = new j5.b_2<>(Note.class, "id");
    public static final j5.b_2<String> nameColumn = new j5.b_2<>(Note.class, "name");
    public static final j5.b_2<String> originalCropPointColumn = new j5.b_2<>(Note.class, "originalCropPoint");
    public static final j5.b_2<String> userCropPointColumn = new j5.b_2<>(Note.class, "userCropPoint");
    public static final j5.b_2<Integer> rotationColumn = new j5.b_2<>(Note.class, "rotation");
    public static final j5.b_2<String> filterNameColumn = new j5.b_2<>(Note.class, "filterName");
    public static final j5.b_2<String> inputTypeColumn = new j5.b_2<>(Note.class, "input_type");
    public static final j5.b_2<String> notesColumn = new j5.b_2<>(Note.class, "notes");
    public static final j5.c_2<Long, Date> createdAtColumn;
    public static final j5.b_2<Integer> noteGroupIdColumn = new j5.b_2<>(Note.class, "noteGroupId");
    public static final j5.a_2[] allColumns;

    @Override
    public final boolean g(Note note, k_2 db) {
        // An id of 0 or below returns false without querying.
        return note.id > 0 && r_2.d().a(Note.class).r(k(note)).d(db);
    }

    @Override
    public final n_2 k(Note note) {
        n_2 condition = n_2.J();
        condition.F(idColumn.b(note.id));
        return condition;
    }

    @Override
    public final Note p(l_2 cursor, k_2 db) {
        Note note = new Note();
        note.id = cursor.c("id");
        note.name = cursor.D("name");
        note.originalCropPoint = cursor.D("originalCropPoint");
        note.userCropPoint = cursor.D("userCropPoint");
        note.rotation = cursor.c("rotation");
        note.filterName = cursor.D("filterName");
        note.input_type = cursor.D("input_type");
        note.notes = cursor.D("notes");
        // A missing column (index -1) or SQL NULL reaches the converter as null rather than as a
        // number.
        int columnIndex = cursor.getColumnIndex("createdAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            note.createdAt = dateConverter.c(null);
        } else {
            note.createdAt = dateConverter.c(cursor.getLong(columnIndex));
        }
        note.parentId = cursor.w("noteGroupId", null);
        return note;
    }

    public static e5.f_2 getDateConverter(NoteAdapter noteAdapter) {
        return noteAdapter.dateConverter;
    }

    static {
        createdAtColumn = new j5.c_2<>(Note.class, "createdAt", true, new j5.c_2.a_2() {
            @Override
            public h_2 a(Class<?> modelClass) {
                return NoteAdapter.getDateConverter((NoteAdapter) FlowManager.k(modelClass));
            }
        });
        allColumns = new j5.a_2[]{idColumn, nameColumn, originalCropPointColumn, userCropPointColumn, rotationColumn, filterNameColumn, inputTypeColumn, notesColumn, createdAtColumn, noteGroupIdColumn};
    }

    public NoteAdapter(d5.c_2 fileHelper, d5.a_2 adController) {
        super(adController);
        this.dateConverter = (e5.f_2) fileHelper.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String I() {
        return "UPDATE `Note` SET `id`=?,`name`=?,`originalCropPoint`=?,`userCropPoint`=?,`rotation`=?,`filterName`=?,`input_type`=?,`notes`=?,`createdAt`=?,`noteGroupId`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        // nullif maps id 0 to NULL so SQLite assigns a new AUTOINCREMENT id.
        return "INSERT INTO `Note`(`id`,`name`,`originalCropPoint`,`userCropPoint`,`rotation`,`filterName`,`input_type`,`notes`,`createdAt`,`noteGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String G() {
        return "INSERT OR REPLACE INTO `Note`(`id`,`name`,`originalCropPoint`,`userCropPoint`,`rotation`,`filterName`,`input_type`,`notes`,`createdAt`,`noteGroupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String A() {
        return "DELETE FROM `Note` WHERE `id`=?";
    }

    @Override
    public final String c() {
        return "`Note`";
    }

    @Override
    public final void R(Note Note, Number number) {
        Note.id = number.intValue();
    }

    @Override
    public final void d(i_2 settingsHolder, Note Note) {
        settingsHolder.o(1, Note.id);
        settingsHolder.u0(2, Note.name);
        settingsHolder.u0(3, Note.originalCropPoint);
        settingsHolder.u0(4, Note.userCropPoint);
        settingsHolder.o(5, Note.rotation);
        settingsHolder.u0(6, Note.filterName);
        settingsHolder.u0(7, Note.input_type);
        settingsHolder.u0(8, Note.notes);
        settingsHolder.v0(9, dateConverter.a(Note.createdAt));
        // The schema declares noteGroupId NOT NULL ON CONFLICT FAIL, so a null parentId makes the
        // insert fail with a constraint error.
        settingsHolder.v0(10, Note.parentId);
    }

    @Override
    public final void a(i_2 settingsHolder, Note Note) {
        // Positions 1-10 fill SET and 11 fills the WHERE id. The parentId rule from d() applies
        // here too.
        settingsHolder.o(1, Note.id);
        settingsHolder.u0(2, Note.name);
        settingsHolder.u0(3, Note.originalCropPoint);
        settingsHolder.u0(4, Note.userCropPoint);
        settingsHolder.o(5, Note.rotation);
        settingsHolder.u0(6, Note.filterName);
        settingsHolder.u0(7, Note.input_type);
        settingsHolder.u0(8, Note.notes);
        settingsHolder.v0(9, dateConverter.a(Note.createdAt));
        settingsHolder.v0(10, Note.parentId);
        settingsHolder.o(11, Note.id);
    }

    @Override
    public final Class<Note> m() {
        return Note.class;
    }

    @Override
    public final String y() {
        // The referenced table name is computed at call time. With NO ACTION and SQLite foreign
        // keys enabled, deleting a NoteGroup that still has notes fails instead of cascading. IF
        // NOT EXISTS leaves an existing table unchanged, so editing columns here does not alter
        // existing databases.
        return "CREATE TABLE IF NOT EXISTS `Note`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `originalCropPoint` TEXT, `userCropPoint` TEXT, `rotation` INTEGER, `filterName` TEXT, `input_type` TEXT, `notes` TEXT, `createdAt` INTEGER, `noteGroupId` INTEGER NOT NULL ON CONFLICT FAIL, FOREIGN KEY(`noteGroupId`) REFERENCES " + FlowManager.l(NoteGroup.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void b(i_2 settingsHolder, Note Note) {
        settingsHolder.o(1, Note.id);
    }
}

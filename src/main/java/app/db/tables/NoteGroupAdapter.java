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
 * Maps NoteGroup to its table and passes the group's notes on to the Note adapter. The 12 columns
 * must keep the same order in I(), C(), G(), d(), a() and allColumns.
 */
public final class NoteGroupAdapter extends z4.b_2<NoteGroup> {
    public final e5.f_2 dateConverter;

    public static final j5.b_2<Integer> idColumn = new j5.b_2<>(NoteGroup.class, "id");
    public static final j5.b_2<Integer> folderIdColumn = new j5.b_2<>(NoteGroup.class, "folder_id");
    public static final j5.b_2<String> nameColumn = new j5.b_2<>(NoteGroup.class, "name");
    public static final j5.b_2<String> typeColumn = new j5.b_2<>(NoteGroup.class, "type");
    public static final j5.b_2<String> pdfPathColumn = new j5.b_2<>(NoteGroup.class, "pdfPath");
    public static final j5.b_2<Integer> numOfImagesColumn = new j5.b_2<>(NoteGroup.class, "numOfImagesInPDF");
    public static final j5.b_2<String> dirDateColumn = new j5.b_2<>(NoteGroup.class, "dirDate");
    public static final j5.b_2<String> dirOriginDateColumn = new j5.b_2<>(NoteGroup.class, "dirOriginDate");
    /**
     * Assigned in the static block below rather than inline.
     */
    public static final j5.c_2<Long, Date> createdAtColumn;
    public static final j5.c_2<Long, Date> modifiedAtColumn;
    public static final j5.b_2<Integer> lockColumn = new j5.b_2<>(NoteGroup.class, "lock");
    public static final j5.b_2<Integer> isFinishedColumn = new j5.b_2<>(NoteGroup.class, "isFinished");
    public static final j5.a_2[] allColumns;

    @Override
    public final boolean v(NoteGroup noteGroup, k_2 db) {
        // The group row goes first, then the list from getNotes() is handed on in one call. The
        // notes field is reset even when super.v returns false.
        boolean result = super.v(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.f(Note.class).w(noteGroup.getNotes(), db);
        }
        // clear the cached notes list
        noteGroup.notes = null;
        return result;
    }

    @Override
    public final boolean g(NoteGroup noteGroup, k_2 db) {
        // An id of 0 or below returns false without querying.
        return noteGroup.id > 0 && r_2.d().a(NoteGroup.class).r(k(noteGroup)).d(db);
    }

    @Override
    public final n_2 k(NoteGroup noteGroup) {
        n_2 condition = n_2.J();
        condition.F(idColumn.b(noteGroup.id));
        return condition;
    }

    @Override
    public final long J(NoteGroup noteGroup, k_2 db) {
        // The group row is written before its notes, because Note.noteGroupId is a NOT NULL
        // foreign key to NoteGroup.id. The returned value always comes from the group write, and
        // notes are skipped when getNotes() returns null.
        long id = super.J(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.f(Note.class).K(noteGroup.getNotes(), db);
        }
        return id;
    }

    @Override
    public final NoteGroup p(l_2 cursor, k_2 db) {
        NoteGroup noteGroup = new NoteGroup();
        noteGroup.id = cursor.c("id");
        noteGroup.folder_id = cursor.c("folder_id");
        noteGroup.name = cursor.D("name");
        noteGroup.type = cursor.D("type");
        noteGroup.pdfPath = cursor.D("pdfPath");
        noteGroup.numOfImagesInPDF = cursor.c("numOfImagesInPDF");
        noteGroup.dirDate = cursor.D("dirDate");
        noteGroup.dirOriginDate = cursor.D("dirOriginDate");
        int columnIndex = cursor.getColumnIndex("createdAt");
        // A missing column (index -1) or SQL NULL reaches the converter as null; the same rule
        // applies to modifiedAt below.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            noteGroup.createdAt = dateConverter.c(null);
        } else {
            noteGroup.createdAt = dateConverter.c(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("modifiedAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            noteGroup.modifiedAt = dateConverter.c(null);
        } else {
            noteGroup.modifiedAt = dateConverter.c(cursor.getLong(columnIndex));
        }
        noteGroup.lock = cursor.c("lock");
        noteGroup.isFinished = cursor.c("isFinished");
        // Called while each row is read; the returned list is not kept in this method.
        noteGroup.getNotes();
        return noteGroup;
    }

    @Override
    public final boolean L(NoteGroup noteGroup, k_2 db) {
        // Same cascade as J, but the notes field is left as it is afterwards.
        boolean result = super.L(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.f(Note.class).M(noteGroup.getNotes(), db);
        }
        return result;
    }

    @Override
    public final boolean P(NoteGroup noteGroup, k_2 db) {
        boolean result = super.P(noteGroup, db);
        if (noteGroup.getNotes() != null) {
            FlowManager.f(Note.class).Q(noteGroup.getNotes(), db);
        }
        return result;
    }

    public static e5.f_2 getDateConverter(NoteGroupAdapter noteGroupAdapter) {
        return noteGroupAdapter.dateConverter;
    }

    static {
        // Static initialisers run in textual order, so the column fields above are already set.
        // allColumns is built last; building it before createdAtColumn is assigned would store
        // null in the array.
        createdAtColumn = new j5.c_2<>(NoteGroup.class, "createdAt", true, new j5.c_2.a_2() {
            @Override
            public h_2 a(Class<?> modelClass) {
                return NoteGroupAdapter.getDateConverter((NoteGroupAdapter) FlowManager.k(modelClass));
            }
        });
        modifiedAtColumn = new j5.c_2<>(NoteGroup.class, "modifiedAt", true, new j5.c_2.a_2() {
            @Override
            public h_2 a(Class<?> modelClass) {
                return NoteGroupAdapter.getDateConverter((NoteGroupAdapter) FlowManager.k(modelClass));
            }
        });
        allColumns = new j5.a_2[]{idColumn, folderIdColumn, nameColumn, typeColumn, pdfPathColumn, numOfImagesColumn, dirDateColumn, dirOriginDateColumn, createdAtColumn, modifiedAtColumn, lockColumn, isFinishedColumn};
    }

    public NoteGroupAdapter(d5.c_2 fileHelper, d5.a_2 adController) {
        super(adController);
        // The cast throws ClassCastException if the converter registered for Date is not an
        // e5.f_2.
        this.dateConverter = (e5.f_2) fileHelper.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String I() {
        return "UPDATE `NoteGroup` SET `id`=?,`folder_id`=?,`name`=?,`type`=?,`pdfPath`=?,`numOfImagesInPDF`=?,`dirDate`=?,`dirOriginDate`=?,`createdAt`=?,`modifiedAt`=?,`lock`=?,`isFinished`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        // nullif maps id 0 to NULL so SQLite picks a new AUTOINCREMENT id; a non-zero id is
        // inserted as given.
        return "INSERT INTO `NoteGroup`(`id`,`folder_id`,`name`,`type`,`pdfPath`,`numOfImagesInPDF`,`dirDate`,`dirOriginDate`,`createdAt`,`modifiedAt`,`lock`,`isFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String G() {
        // A non-zero id that already exists replaces that row; id 0 still inserts a new one.
        return "INSERT OR REPLACE INTO `NoteGroup`(`id`,`folder_id`,`name`,`type`,`pdfPath`,`numOfImagesInPDF`,`dirDate`,`dirOriginDate`,`createdAt`,`modifiedAt`,`lock`,`isFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String A() {
        return "DELETE FROM `NoteGroup` WHERE `id`=?";
    }

    @Override
    public final String c() {
        return "`NoteGroup`";
    }

    @Override
    public final void R(NoteGroup NoteGroup, Number number) {
        NoteGroup.id = number.intValue();
    }

    @Override
    public final void d(i_2 settingsHolder, NoteGroup NoteGroup) {
        settingsHolder.o(1, NoteGroup.id);
        settingsHolder.o(2, NoteGroup.folder_id);
        settingsHolder.u0(3, NoteGroup.name);
        settingsHolder.u0(4, NoteGroup.type);
        settingsHolder.u0(5, NoteGroup.pdfPath);
        settingsHolder.o(6, NoteGroup.numOfImagesInPDF);
        settingsHolder.u0(7, NoteGroup.dirDate);
        settingsHolder.u0(8, NoteGroup.dirOriginDate);
        settingsHolder.v0(9, dateConverter.a(NoteGroup.createdAt));
        settingsHolder.v0(10, dateConverter.a(NoteGroup.modifiedAt));
        settingsHolder.o(11, NoteGroup.lock);
        settingsHolder.o(12, NoteGroup.isFinished);
    }

    @Override
    public final void a(i_2 settingsHolder, NoteGroup NoteGroup) {
        // Positions 1-12 fill SET and 13 fills the WHERE id, so the id is bound twice.
        settingsHolder.o(1, NoteGroup.id);
        settingsHolder.o(2, NoteGroup.folder_id);
        settingsHolder.u0(3, NoteGroup.name);
        settingsHolder.u0(4, NoteGroup.type);
        settingsHolder.u0(5, NoteGroup.pdfPath);
        settingsHolder.o(6, NoteGroup.numOfImagesInPDF);
        settingsHolder.u0(7, NoteGroup.dirDate);
        settingsHolder.u0(8, NoteGroup.dirOriginDate);
        settingsHolder.v0(9, dateConverter.a(NoteGroup.createdAt));
        settingsHolder.v0(10, dateConverter.a(NoteGroup.modifiedAt));
        settingsHolder.o(11, NoteGroup.lock);
        settingsHolder.o(12, NoteGroup.isFinished);
        settingsHolder.o(13, NoteGroup.id);
    }

    @Override
    public final Class<NoteGroup> m() {
        return NoteGroup.class;
    }

    @Override
    public final String y() {
        return "CREATE TABLE IF NOT EXISTS `NoteGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folder_id` INTEGER, `name` TEXT, `type` TEXT, `pdfPath` TEXT, `numOfImagesInPDF` INTEGER, `dirDate` TEXT, `dirOriginDate` TEXT, `createdAt` INTEGER, `modifiedAt` INTEGER, `lock` INTEGER, `isFinished` INTEGER)";
    }

    @Override
    public final void b(i_2 settingsHolder, NoteGroup NoteGroup) {
        // Fills the single placeholder of the DELETE in A().
        settingsHolder.o(1, NoteGroup.id);
    }
}

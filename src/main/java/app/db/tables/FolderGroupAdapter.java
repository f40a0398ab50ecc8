package app.db.tables;

import com.dbflow5.config.FlowManager;
import com.myapp.pdfscanner.db.models.FolderGroup;

import e5.h_2;

import g5.i_2;
import g5.k_2;
import g5.l_2;

import app.db.query.n_2;
import app.db.query.r_2;

import java.util.Date;

/**
 * Maps FolderGroup to the FolderGroup table. Every statement string and its binding method must
 * list columns in the same order: id, parent_id, name, color, is_locked, createdAt, modifiedAt.
 */
public final class FolderGroupAdapter extends z4.b_2<FolderGroup> {
    public final e5.f_2 dateConverter;

    public static final j5.b_2<Integer> idColumn = new j5.b_2<>(FolderGroup.class, "id");
    public static final j5.b_2<Integer> parentIdColumn = new j5.b_2<>(FolderGroup.class, "parent_id");
    public static final j5.b_2<String> nameColumn = new j5.b_2<>(FolderGroup.class, "name");
    public static final j5.b_2<Integer> colorColumn = new j5.b_2<>(FolderGroup.class, "color");
    public static final j5.b_2<Integer> isLockedColumn = new j5.b_2<>(FolderGroup.class, "is_locked");
    /**
     * Dates are stored as INTEGER. The converter is reached through an adapter instance at call
     * time, because a static field cannot read the instance field dateConverter.
     */
    public static final j5.c_2<Long, Date> createdAtColumn = new j5.c_2<>(FolderGroup.class, "createdAt", true, new j5.c_2.a_2() {
        @Override
        public h_2 a(Class<?> modelClass) {
            return FolderGroupAdapter.getDateConverter((FolderGroupAdapter) FlowManager.k(modelClass));
        }
    });
    public static final j5.c_2<Long, Date> modifiedAtColumn = new j5.c_2<>(FolderGroup.class, "modifiedAt", true, new j5.c_2.a_2() {
        @Override
        public h_2 a(Class<?> modelClass) {
            return FolderGroupAdapter.getDateConverter((FolderGroupAdapter) FlowManager.k(modelClass));
        }
    });

    public static final j5.a_2[] allColumns = new j5.a_2[]{
            idColumn, parentIdColumn, nameColumn, colorColumn, isLockedColumn, createdAtColumn, modifiedAtColumn
    };

    public FolderGroupAdapter(d5.c_2 fileHelper, d5.a_2 adController) {
        super(adController);
        // The cast throws ClassCastException if the converter registered for Date is not an
        // e5.f_2.
        this.dateConverter = (e5.f_2) fileHelper.getTypeConverterForClass(Date.class);
    }

    @Override
    public final String I() {
        return "UPDATE `FolderGroup` SET `id`=?,`parent_id`=?,`name`=?,`color`=?,`is_locked`=?,`createdAt`=?,`modifiedAt`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. For
        // example, id 0 inserts a new row, while id 12 inserts the row as 12.
        return "INSERT INTO `FolderGroup`(`id`,`parent_id`,`name`,`color`,`is_locked`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final String G() {
        // With id 12 and an existing row 12, that row is replaced. An id of 0 still becomes a new
        // row through nullif.
        return "INSERT OR REPLACE INTO `FolderGroup`(`id`,`parent_id`,`name`,`color`,`is_locked`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final String A() {
        return "DELETE FROM `FolderGroup` WHERE `id`=?";
    }

    @Override
    public final String c() {
        return "`FolderGroup`";
    }

    @Override
    public final void R(FolderGroup FolderGroup, Number number) {
        // Stores the generated key back on the model; intValue keeps only the low 32 bits of the
        // number.
        FolderGroup.id = number.intValue();
    }

    @Override
    public final void d(i_2 settingsHolder, FolderGroup FolderGroup) {
        settingsHolder.o(1, FolderGroup.id);
        settingsHolder.o(2, FolderGroup.parent_id);
        settingsHolder.u0(3, FolderGroup.name);
        settingsHolder.o(4, FolderGroup.color);
        settingsHolder.o(5, FolderGroup.is_locked);
        settingsHolder.v0(6, dateConverter.a(FolderGroup.createdAt));
        settingsHolder.v0(7, dateConverter.a(FolderGroup.modifiedAt));
    }

    @Override
    public final void a(i_2 settingsHolder, FolderGroup FolderGroup) {
        // Binds the UPDATE from I(): positions 1-7 fill SET and position 8 fills WHERE, so the id
        // is bound twice.
        settingsHolder.o(1, FolderGroup.id);
        settingsHolder.o(2, FolderGroup.parent_id);
        settingsHolder.u0(3, FolderGroup.name);
        settingsHolder.o(4, FolderGroup.color);
        settingsHolder.o(5, FolderGroup.is_locked);
        settingsHolder.v0(6, dateConverter.a(FolderGroup.createdAt));
        settingsHolder.v0(7, dateConverter.a(FolderGroup.modifiedAt));
        settingsHolder.o(8, FolderGroup.id);
    }

    @Override
    public final Class<FolderGroup> m() {
        return FolderGroup.class;
    }

    @Override
    public final String y() {
        return "CREATE TABLE IF NOT EXISTS `FolderGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parent_id` INTEGER, `name` TEXT, `color` INTEGER, `is_locked` INTEGER, `createdAt` INTEGER, `modifiedAt` INTEGER)";
    }

    @Override
    public final boolean g(FolderGroup FolderGroup, k_2 db) {
        // An id of 0 or below returns false without querying, so unsaved objects never reach the
        // database here.
        return FolderGroup.id > 0 && r_2.d().a(FolderGroup.class).r(k(FolderGroup)).d(db);
    }

    @Override
    public final n_2 k(FolderGroup FolderGroup) {
        n_2 condition = n_2.J();
        condition.F(idColumn.b(FolderGroup.id));
        return condition;
    }

    @Override
    public final FolderGroup p(l_2 cursor, k_2 db) {
        FolderGroup FolderGroup = new FolderGroup();
        FolderGroup.id = cursor.c("id");
        FolderGroup.parent_id = cursor.c("parent_id");
        FolderGroup.name = cursor.D("name");
        FolderGroup.color = cursor.c("color");
        FolderGroup.is_locked = cursor.c("is_locked");

        int columnIndex = cursor.getColumnIndex("createdAt");
        // An index of -1 means the result has no such column. Both that case and SQL NULL reach
        // the converter as null instead of a number.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            FolderGroup.createdAt = dateConverter.c(null);
        } else {
            FolderGroup.createdAt = dateConverter.c(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("modifiedAt");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            FolderGroup.modifiedAt = dateConverter.c(null);
        } else {
            FolderGroup.modifiedAt = dateConverter.c(cursor.getLong(columnIndex));
        }
        return FolderGroup;
    }

    public static e5.f_2 getDateConverter(FolderGroupAdapter FolderGroupAdapter) {
        return FolderGroupAdapter.dateConverter;
    }

    @Override
    public final void b(i_2 settingsHolder, FolderGroup FolderGroup) {
        settingsHolder.o(1, FolderGroup.id);
    }
}

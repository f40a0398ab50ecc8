package app.db.tables;

import com.myapp.pdfscanner.db.models.OCRLimit;

import g5.i_2;
import g5.k_2;
import g5.l_2;

import app.db.query.n_2;
import app.db.query.r_2;

/**
 * Maps OCRLimit to a two-column table: an AUTOINCREMENT id and the integer ocr_limit.
 */
public final class OcrLimitAdapter extends z4.b_2<OCRLimit> {

    public static final j5.b_2<Integer> idColumn = new j5.b_2<>(OCRLimit.class, "id");
    public static final j5.b_2<Integer> ocrLimitColumn = new j5.b_2<>(OCRLimit.class, "ocr_limit");
    public static final j5.a_2[] allColumns = new j5.a_2[]{
            idColumn, ocrLimitColumn
    };

    public OcrLimitAdapter(d5.a_2 adController) {
        super(adController);
    }

    @Override
    public final String I() {
        return "UPDATE `OCRLimit` SET `id`=?,`ocr_limit`=? WHERE `id`=?";
    }

    @Override
    public final String C() {
        // nullif maps id 0 to NULL so SQLite assigns the next id; any other id is inserted as
        // given.
        return "INSERT INTO `OCRLimit`(`id`,`ocr_limit`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final String G() {
        return "INSERT OR REPLACE INTO `OCRLimit`(`id`,`ocr_limit`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final String A() {
        return "DELETE FROM `OCRLimit` WHERE `id`=?";
    }

    @Override
    public final String c() {
        return "`OCRLimit`";
    }

    @Override
    public final void R(OCRLimit ocrLimit, Number number) {
        ocrLimit.id = number.intValue();
    }

    @Override
    public final void d(i_2 settingsHolder, OCRLimit ocrLimit) {
        settingsHolder.o(1, ocrLimit.id);
        settingsHolder.o(2, ocrLimit.ocr_limit);
    }

    @Override
    public final void a(i_2 settingsHolder, OCRLimit ocrLimit) {
        // Positions 1-2 fill SET and 3 fills the WHERE id, so the id is bound twice.
        settingsHolder.o(1, ocrLimit.id);
        settingsHolder.o(2, ocrLimit.ocr_limit);
        settingsHolder.o(3, ocrLimit.id);
    }

    @Override
    public final Class<OCRLimit> m() {
        return OCRLimit.class;
    }

    @Override
    public final String y() {
        return "CREATE TABLE IF NOT EXISTS `OCRLimit`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ocr_limit` INTEGER)";
    }

    @Override
    public final boolean g(OCRLimit ocrLimit, k_2 db) {
        // An id of 0 or below returns false without querying.
        return ocrLimit.id > 0 && r_2.d().a(OCRLimit.class).r(k(ocrLimit)).d(db);
    }

    @Override
    public final n_2 k(OCRLimit ocrLimit) {
        n_2 condition = n_2.J();
        condition.F(idColumn.b(ocrLimit.id));
        return condition;
    }

    @Override
    public final OCRLimit p(l_2 cursor, k_2 db) {
        OCRLimit ocrLimit = new OCRLimit();
        ocrLimit.id = cursor.c("id");
        ocrLimit.ocr_limit = cursor.c("ocr_limit");
        return ocrLimit;
    }

    @Override
    public final void b(i_2 settingsHolder, OCRLimit ocrLimit) {
        settingsHolder.o(1, ocrLimit.id);
    }
}

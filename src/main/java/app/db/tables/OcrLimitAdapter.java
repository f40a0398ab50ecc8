/*
 * Maps OCRLimit models, made of an id and one integer ocr_limit, to the OCRLimit table for DBFlow.
 * The constructor only passes the database on, since neither column needs a type converter. The
 * SQL strings and bind methods share the column order id, ocr_limit, so a change to one must be
 * copied to the others.
 */
package app.db.tables;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.IProperty;
import com.dbflow5.query.property.Property;

import com.myapp.pdfscanner.db.models.OCRLimit;

public final class OcrLimitAdapter extends ModelAdapter<OCRLimit> {

    public static final Property<Integer> idColumn = new Property<>(OCRLimit.class, "id");
    public static final Property<Integer> ocrLimitColumn = new Property<>(OCRLimit.class, "ocr_limit");
    public static final IProperty[] allColumns = new IProperty[]{
            idColumn, ocrLimitColumn
    };

    public OcrLimitAdapter(DBFlowDatabase adController) {
        super(adController);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `OCRLimit` SET `id`=?,`ocr_limit`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // nullif turns an id of 0 into NULL so AUTOINCREMENT picks the key; on a table that never
        // held a row, the first one gets key 1.
        return "INSERT INTO `OCRLimit`(`id`,`ocr_limit`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        // Replaces any row that has the same id.
        return "INSERT OR REPLACE INTO `OCRLimit`(`id`,`ocr_limit`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `OCRLimit` WHERE `id`=?";
    }

    @Override
    public final String getName() {
        return "`OCRLimit`";
    }

    @Override
    public final void updateAutoIncrement(OCRLimit ocrLimit, Number number) {
        // The key is narrowed to int before it is stored in the model.
        ocrLimit.id = number.intValue();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement settingsHolder, OCRLimit ocrLimit) {
        settingsHolder.bindLong(1, ocrLimit.id);
        settingsHolder.bindLong(2, ocrLimit.ocr_limit);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement settingsHolder, OCRLimit ocrLimit) {
        // Positions 1 and 2 fill SET, and position 3 fills the WHERE id.
        settingsHolder.bindLong(1, ocrLimit.id);
        settingsHolder.bindLong(2, ocrLimit.ocr_limit);
        settingsHolder.bindLong(3, ocrLimit.id);
    }

    @Override
    public final Class<OCRLimit> getTable() {
        return OCRLimit.class;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `OCRLimit`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ocr_limit` INTEGER)";
    }

    @Override
    public final boolean exists(OCRLimit ocrLimit, DatabaseWrapper db) {
        // Ids of 0 or below count as absent without a query.
        return ocrLimit.id > 0 && SQLite.selectCountOf().from(OCRLimit.class).where(getPrimaryConditionClause(ocrLimit)).hasData(db);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(OCRLimit ocrLimit) {
        OperatorGroup condition = OperatorGroup.clause();
        condition.and(idColumn.eq(ocrLimit.id));
        return condition;
    }

    @Override
    public final OCRLimit loadFromCursor(FlowCursor cursor, DatabaseWrapper db) {
        OCRLimit ocrLimit = new OCRLimit();
        // Missing or NULL columns fall back to the cursor's int default.
        ocrLimit.id = cursor.getIntOrDefault("id");
        ocrLimit.ocr_limit = cursor.getIntOrDefault("ocr_limit");
        return ocrLimit;
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement settingsHolder, OCRLimit ocrLimit) {
        settingsHolder.bindLong(1, ocrLimit.id);
    }
}

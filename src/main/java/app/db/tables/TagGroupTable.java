package app.db.tables;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.config.DBFlowDatabase;
import com.dbflow5.database.DatabaseStatement;
import com.dbflow5.database.DatabaseWrapper;
import com.dbflow5.database.FlowCursor;
import com.dbflow5.query.OperatorGroup;
import com.dbflow5.query.SQLite;
import com.dbflow5.query.property.Property;

import com.myapp.pdfscanner.db.models.TagGroup;

/**
 * Maps TagGroup to a two-column table: an AUTOINCREMENT id and the tag name.
 */
public final class TagGroupTable extends ModelAdapter<TagGroup> {

    public static final Property<Integer> idColumn = new Property<>(TagGroup.class, "id");
    public static final Property<String> nameColumn = new Property<>(TagGroup.class, "name");

    public TagGroupTable(DBFlowDatabase database) {
        super(database);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TagGroup` SET `id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TagGroup`(`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        return "INSERT OR REPLACE INTO `TagGroup`(`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TagGroup` WHERE `id`=?";
    }

    @Override
    public final String getName() {
        return "`TagGroup`";
    }

    @Override
    public final void updateAutoIncrement(TagGroup tagGroup, Number number) {
        tagGroup.id = number.intValue();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TagGroup tagGroup) {
        statement.bindLong(1, tagGroup.id);
        statement.bindStringOrNull(2, tagGroup.name);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TagGroup tagGroup) {
        bindToInsertStatement(statement, tagGroup);
        statement.bindLong(3, tagGroup.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TagGroup tagGroup) {
        statement.bindLong(1, tagGroup.id);
    }

    @Override
    public final Class<TagGroup> getTable() {
        return TagGroup.class;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TagGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
    }

    @Override
    public final boolean exists(TagGroup tagGroup, DatabaseWrapper db) {
        return tagGroup.id > 0 && SQLite.selectCountOf().from(TagGroup.class).where(getPrimaryConditionClause(tagGroup)).hasData(db);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TagGroup tagGroup) {
        return OperatorGroup.clause().and(idColumn.eq(tagGroup.id));
    }

    @Override
    public final TagGroup loadFromCursor(FlowCursor cursor, DatabaseWrapper db) {
        TagGroup tagGroup = new TagGroup();
        tagGroup.id = cursor.getIntOrDefault("id");
        tagGroup.name = cursor.getStringOrDefault("name");
        return tagGroup;
    }
}

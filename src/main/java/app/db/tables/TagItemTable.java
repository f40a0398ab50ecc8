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

import com.myapp.pdfscanner.db.models.TagItemGroup;

/**
 * Maps TagItemGroup, the link between a tag and a note group, to its table.
 */
public final class TagItemTable extends ModelAdapter<TagItemGroup> {

    public static final Property<Integer> idColumn = new Property<>(TagItemGroup.class, "id");
    public static final Property<Integer> noteGroupIdColumn = new Property<>(TagItemGroup.class, "noteGroupId");
    public static final Property<Integer> tagIdColumn = new Property<>(TagItemGroup.class, "tagId");
    public static final IProperty[] allColumns = new IProperty[]{
            idColumn, noteGroupIdColumn, tagIdColumn
    };

    public TagItemTable(DBFlowDatabase database) {
        super(database);
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TagItemGroup` SET `id`=?,`noteGroupId`=?,`tagId`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TagItemGroup`(`id`,`noteGroupId`,`tagId`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final String getSaveStatementQuery() {
        return "INSERT OR REPLACE INTO `TagItemGroup`(`id`,`noteGroupId`,`tagId`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TagItemGroup` WHERE `id`=?";
    }

    @Override
    public final String getName() {
        return "`TagItemGroup`";
    }

    @Override
    public final void updateAutoIncrement(TagItemGroup tagItemGroup, Number number) {
        tagItemGroup.id = number.intValue();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TagItemGroup tagItemGroup) {
        statement.bindLong(1, tagItemGroup.id);
        statement.bindLong(2, tagItemGroup.noteGroupId);
        statement.bindLong(3, tagItemGroup.tagId);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TagItemGroup tagItemGroup) {
        bindToInsertStatement(statement, tagItemGroup);
        statement.bindLong(4, tagItemGroup.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TagItemGroup tagItemGroup) {
        statement.bindLong(1, tagItemGroup.id);
    }

    @Override
    public final Class<TagItemGroup> getTable() {
        return TagItemGroup.class;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TagItemGroup`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `noteGroupId` INTEGER, `tagId` INTEGER)";
    }

    @Override
    public final boolean exists(TagItemGroup tagItemGroup, DatabaseWrapper db) {
        return tagItemGroup.id > 0 && SQLite.selectCountOf().from(TagItemGroup.class).where(getPrimaryConditionClause(tagItemGroup)).hasData(db);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TagItemGroup tagItemGroup) {
        return OperatorGroup.clause().and(idColumn.eq(tagItemGroup.id));
    }

    @Override
    public final TagItemGroup loadFromCursor(FlowCursor cursor, DatabaseWrapper db) {
        TagItemGroup tagItemGroup = new TagItemGroup();
        tagItemGroup.id = cursor.getIntOrDefault("id");
        tagItemGroup.noteGroupId = cursor.getIntOrDefault("noteGroupId");
        tagItemGroup.tagId = cursor.getIntOrDefault("tagId");
        return tagItemGroup;
    }
}

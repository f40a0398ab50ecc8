package app.db.query;

public final class DeleteQuery
implements l5.a_2 {
    @Override
    public String i() {
        // The trailing space lets SelectQuery append "FROM " directly.
        return "DELETE ";
    }

    public final <T> SelectQuery<T> from(Class<T> clazz) {
        wi.i_2.g(clazz, "table");
        SelectQuery<T> selectQuery = new SelectQuery<T>(this, clazz, null, 4, null);
        return selectQuery;
    }
}

package app.db.query;

/**
 * BaseQuery.execute and SelectQuery branch on this type, so each query must report it accurately.
 */
public interface Queryable {
    m5.a_2 getQueryType();
}

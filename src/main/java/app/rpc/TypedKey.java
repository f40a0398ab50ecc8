/*
 * Keys that pair a required type name and an optional description with a numeric id. The static
 * factories take each id from a shared atomic counter, so every factory call gets the next value.
 */
package app.rpc;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

public final class TypedKey {

    /**
     * Starts at 0 and is incremented before use, so the first id handed out is 1.
     */
    public static final AtomicLong NEXT_ID = new AtomicLong();

    public final String typeName;
    public final String description;
    public final long id;

    /**
     * Rejects a null or empty typeName; description may be null and id is stored as given.
     */
    public TypedKey(String typeName, String description, long id) {
        Preconditions.checkNotNull(typeName, "typeName");
        Preconditions.checkArgument(!typeName.isEmpty(), "empty type");
        this.typeName = typeName;
        this.description = description;
        this.id = id;
    }

    public static String simpleNameOf(Class<?> clazz) {
        String simpleName = Preconditions.checkNotNull(clazz, "type").getSimpleName();
        if (!simpleName.isEmpty()) {
            return simpleName;
        }
        // Anonymous classes have an empty simple name, so the binary name is used without the
        // package and its dot; for example app.scan.Foo$1 gives Foo$1.
        return clazz.getName().substring(clazz.getPackage().getName().length() + 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(describe());
        if (this.description != null) {
            sb.append(": (");
            sb.append(this.description);
            sb.append(')');
        }
        return sb.toString();
    }

    public static TypedKey createForClass(Class<?> clazz, String description) {
        return create(simpleNameOf(clazz), description);
    }

    public static TypedKey create(String typeName, String description) {
        return new TypedKey(typeName, description, nextId());
    }

    public static long nextId() {
        return NEXT_ID.incrementAndGet();
    }

    public long getId() {
        return this.id;
    }

    public String describe() {
        return this.typeName + "<" + this.id + ">";
    }
}

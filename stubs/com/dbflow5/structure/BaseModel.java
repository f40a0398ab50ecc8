// Stand-in for dbflow5 (com.dbflow5, not served by any registry): only the members the app calls.
package com.dbflow5.structure;

import com.dbflow5.adapter.ModelAdapter;
import com.dbflow5.config.FlowManager;
import com.dbflow5.database.DatabaseWrapper;

/** A model that writes itself through its table's ModelAdapter. */
public class BaseModel {
    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> modelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    public boolean save(DatabaseWrapper wrapper) {
        return modelAdapter().save(this, wrapper);
    }

    public boolean update(DatabaseWrapper wrapper) {
        return modelAdapter().update(this, wrapper);
    }

    public boolean delete(DatabaseWrapper wrapper) {
        return modelAdapter().delete(this, wrapper);
    }

    public boolean exists(DatabaseWrapper wrapper) {
        return modelAdapter().exists(this, wrapper);
    }

    /** The stored row of this model's primary key, as a new instance (null when there is none). */
    public BaseModel load(DatabaseWrapper wrapper) {
        return modelAdapter().load(this, wrapper);
    }
}

package com.sylarix.sysframework.reference;

import java.util.HashMap;

/**
 * <p>Title: 数据源注册</p>
 * <p>Description: the registry of data source definitions by name. A name nobody registered has
 * the plain definition: JNDI name the same, no character set conversion.</p>
 */
public class DBFactory {
    /**
     * Every access is inside a synchronized static method, so the class lock guards the map.
     */
    private static HashMap dataSources = new HashMap();

    public static synchronized void registDB(DBDataSource dbDataSource) {
        // A later definition with the same name replaces the earlier one.
        dataSources.put(dbDataSource.getName(), dbDataSource);
    }

    public static synchronized DBDataSource getDB(String name) {
        DBDataSource dbDataSource = (DBDataSource) dataSources.get(name);
        if (dbDataSource == null) {
            // The default is stored on first lookup, so later calls return the same object until
            // registDB replaces it.
            dbDataSource = new DBDataSource(name, name, null, null, false, null, null, false);
            dataSources.put(name, dbDataSource);
        }
        return dbDataSource;
    }
}

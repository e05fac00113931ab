/*
 * Gives each thread its own HashMap of database handles: callers install the map with setMap, read
 * it through the typed getters and clear it with removeMap. Each getter looks up a fixed key and
 * returns null when no map is set for the thread or the key is absent.
 */
package com.sylarix.utility;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.util.HashMap;

public class DBPoolThreadLocal {

    //申明HashMap的ThreadLocal
    private static ThreadLocal threadLocal = new ThreadLocal();

    public static void setMap(HashMap map) {
        if (map == null) {
            throw new IllegalArgumentException("map is null!check it");
        }
        threadLocal.set(map);
    }

    public static void removeMap() {
        // Sets the value to null rather than calling remove, so later getters on this thread
        // return null.
        threadLocal.set(null);
    }

    public static DbPool getDBPool() throws Exception {
        if (getMap() != null && getMap().containsKey("DbPool")) {
            // The stored value is cast to DbPool, so any other object type under this key throws
            // ClassCastException.
            return (DbPool)getMap().get("DbPool");
        }
        return null;
    }

    public static DBManager getDBManager() throws Exception {
        if (getMap() != null && getMap().containsKey("DBManager")) {
            return (DBManager)getMap().get("DBManager");
        }
        return null;
    }

    public static DbPool getTransactionDBPool() throws Exception {
        if (getMap() != null && getMap().containsKey("TransactionDbPool")) {
            return (DbPool)getMap().get("TransactionDbPool");
        }
        return null;
    }

    public static DBManager getTransactionDBManager() throws Exception {
        if (getMap() != null && getMap().containsKey("TransactionDBManager")) {
            return (DBManager)getMap().get("TransactionDBManager");
        }
        return null;
    }

    private static HashMap getMap() {
        if (threadLocal.get() != null) {
            return (HashMap)threadLocal.get();
        }
        return null;
    }

    public static void main(String[] args) {
    }
}

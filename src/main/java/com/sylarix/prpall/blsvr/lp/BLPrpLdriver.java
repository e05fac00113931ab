/*
 * Business layer for the driver rows of a registration, keeping them as schema objects in one list
 * that getData fills and save writes back. getData first collects the SerialNo keys of the
 * RegistNo in ascending order, then loads each row through the DB class by RegistNo and SerialNo,
 * so the list follows SerialNo order. cancel deletes all rows of a RegistNo with a single
 * statement.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLdriver;
import com.sylarix.prpall.schema.PrpLdriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpLdriver</p>
 * <p>Description: 表 PrpLdriver (出险驾驶员) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class.</p>
 */
public class BLPrpLdriver {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpLdriverSchema getArr(int index) throws Exception {
        return (PrpLdriverSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpLdriver dbPrpLdriver = new DBPrpLdriver();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpLdriver.setSchema((PrpLdriverSchema) schemas.get(i));
            dbPrpLdriver.insert(dbpool);
        }
    }

    /** Deletes the rows of the RegistNo. */
    public void cancel(DbPool dbpool, String iRegistNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpLdriver WHERE RegistNo = ?");
        dbpool.setString(1, iRegistNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool on the DDCCDATASOURCE data source for this one read and closes it in finally,
     * even when the read throws.
     */
    public void getData(String iRegistNo) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iRegistNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the RegistNo: their keys first, then each row by its key. */
    public void getData(DbPool dbpool, String iRegistNo) throws Exception {
        // Cleared first so a registration with no drivers leaves an empty list rather than the
        // previous rows.
        initArr();
        dbpool.prepareInnerStatement("SELECT SerialNo FROM PrpLdriver WHERE RegistNo = ? ORDER BY SerialNo");
        dbpool.setString(1, iRegistNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector keys = new Vector();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
        }
        resultSet.close();
        // The keys are gathered and this statement closed before the per-key reads, which run on
        // the same pool.
        dbpool.closePreparedStatement();
        for (int i = 0; i < keys.size(); i += 1) {
            DBPrpLdriver dbPrpLdriver = new DBPrpLdriver();
            dbPrpLdriver.getInfo(dbpool, iRegistNo, (String) keys.get(i));
            PrpLdriverSchema prpLdriverSchema = new PrpLdriverSchema();
            prpLdriverSchema.setSchema(dbPrpLdriver);
            schemas.add(prpLdriverSchema);
        }
    }
}

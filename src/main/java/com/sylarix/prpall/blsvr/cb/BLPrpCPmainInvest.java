package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainInvest;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPmainInvest</p>
 * <p>Description: 表 PrpCPmainInvest (保单投资型险信息) 的业务逻辑层: holds its rows as schema objects and reads, saves and
 * deletes them through the DB class.</p>
 */
public class BLPrpCPmainInvest {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPmainInvestSchema iPrpCPmainInvestSchema) throws Exception {
        schemas.add(iPrpCPmainInvestSchema);
    }

    public PrpCPmainInvestSchema getArr(int index) throws Exception {
        return (PrpCPmainInvestSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmainInvest dbPrpCPmainInvest = new DBPrpCPmainInvest();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCPmainInvest.setSchema((PrpCPmainInvestSchema) schemas.get(i));
            dbPrpCPmainInvest.insert(dbpool);
        }
    }

    /** Deletes the rows of the PolicyNo. */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        new DBPrpCPmainInvest().delete(dbpool, iPolicyNo);
    }

    /** Reads the row of the PolicyNo; none is read when there is no such row. */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        // Cleared first, so a policy with no row leaves the list empty instead of keeping earlier
        // rows.
        initArr();
        DBPrpCPmainInvest dbPrpCPmainInvest = new DBPrpCPmainInvest();
        // Only a result of 0 adds a row; a new schema is then filled from the DB object, so at
        // most one row is held.
        if (dbPrpCPmainInvest.getInfo(dbpool, iPolicyNo) == 0) {
            PrpCPmainInvestSchema prpCPmainInvestSchema = new PrpCPmainInvestSchema();
            prpCPmainInvestSchema.setSchema(dbPrpCPmainInvest);
            schemas.add(prpCPmainInvestSchema);
        }
    }
}

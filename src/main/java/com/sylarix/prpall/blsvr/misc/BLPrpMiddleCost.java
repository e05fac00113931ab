package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpMiddleCost;
import com.sylarix.prpall.schema.PrpMiddleCostSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpMiddleCost</p>
 * <p>Description: 表 PrpMiddleCost (中间费用) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class.</p>
 */
public class BLPrpMiddleCost {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpMiddleCostSchema getArr(int index) throws Exception {
        return (PrpMiddleCostSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpMiddleCost dbPrpMiddleCost = new DBPrpMiddleCost();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpMiddleCost.setSchema((PrpMiddleCostSchema) schemas.get(i));
            dbPrpMiddleCost.insert(dbpool);
        }
    }

    /** Deletes the rows of the CertiNo. */
    public void cancel(DbPool dbpool, String iCertiNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpMiddleCost WHERE CertiNo = ?");
        dbpool.setString(1, iCertiNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /** Reads the rows of the CertiNo. */
    public void getData(DbPool dbpool, String iCertiNo) throws Exception {
        // Replaces the held rows with what findByCertiNo returns, so rows held or added before are
        // dropped.
        schemas = new DBPrpMiddleCost().findByCertiNo(dbpool, iCertiNo);
    }

    /** Reads the DisFee sums by currency of the rows the where part selects. */
    public void sumByCurrency(String iWherePart) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            // Opens its own connection on DDCCDATASOURCE and closes it in finally, also when the
            // read throws, so the sums are read outside any caller transaction. The held rows
            // become the sum rows, not table rows.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            schemas = new DBPrpMiddleCost().sumByCurrency(dbpool, iWherePart);
        } finally {
            dbpool.close();
        }
    }

    /** The middle cost of the certificate (endorsement) for the statistics: its first row, an empty schema when it has none. */
    public PrpMiddleCostSchema getDataEForStat(DbPool dbpool, String iCertiNo) throws Exception {
        // Replaces the held rows as a side effect. When the CertiNo has several rows, only the
        // first is returned.
        getData(dbpool, iCertiNo);
        return schemas.isEmpty() ? new PrpMiddleCostSchema() : getArr(0);
    }
}

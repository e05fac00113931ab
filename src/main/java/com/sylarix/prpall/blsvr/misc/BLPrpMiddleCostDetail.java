package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpMiddleCostDetail;
import com.sylarix.prpall.schema.PrpMiddleCostDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpMiddleCostDetail</p>
 * <p>Description: 表 PrpMiddleCostDetail (中间费用明细) 的业务逻辑层: holds its rows as schema objects and reads, saves and
 * deletes them through the DB class.</p>
 */
public class BLPrpMiddleCostDetail {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpMiddleCostDetailSchema getArr(int index) throws Exception {
        return (PrpMiddleCostDetailSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpMiddleCostDetail dbPrpMiddleCostDetail = new DBPrpMiddleCostDetail();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpMiddleCostDetail.setSchema((PrpMiddleCostDetailSchema) schemas.get(i));
            dbPrpMiddleCostDetail.insert(dbpool);
        }
    }

    /** Deletes the rows of the CertiNo. */
    public void cancel(DbPool dbpool, String iCertiNo) throws Exception {
        new DBPrpMiddleCostDetail().delete(dbpool, iCertiNo);
    }

    /** Reads the rows of the CertiNo: their keys first, then each row by its key. */
    public void getData(DbPool dbpool, String iCertiNo) throws Exception {
        // Cleared first so that a second call does not add to the rows of the first.
        initArr();
        dbpool.prepareInnerStatement("SELECT ItemKindNo FROM PrpMiddleCostDetail WHERE CertiNo = ? ORDER BY ItemKindNo");
        dbpool.setString(1, iCertiNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector keys = new Vector();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
        }
        // The keys are collected and the statement closed before the loop, because each getInfo
        // below runs its own read on the same dbpool.
        resultSet.close();
        dbpool.closePreparedStatement();
        // One read per key, so n rows cost n+1 queries. The rows come in ItemKindNo order.
        for (int i = 0; i < keys.size(); i += 1) {
            DBPrpMiddleCostDetail dbPrpMiddleCostDetail = new DBPrpMiddleCostDetail();
            dbPrpMiddleCostDetail.getInfo(dbpool, iCertiNo, (String) keys.get(i));
            // A new schema per row. Reusing one would leave every entry pointing at the last row
            // read.
            PrpMiddleCostDetailSchema prpMiddleCostDetailSchema = new PrpMiddleCostDetailSchema();
            prpMiddleCostDetailSchema.setSchema(dbPrpMiddleCostDetail);
            schemas.add(prpMiddleCostDetailSchema);
        }
    }
}

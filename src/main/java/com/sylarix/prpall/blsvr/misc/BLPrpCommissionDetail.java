package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpCommissionDetail;
import com.sylarix.prpall.schema.PrpCommissionDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpCommissionDetail</p>
 * <p>Description: 表 PrpCommissionDetail (手续费明细) 的业务逻辑层: holds its rows as schema objects and reads and deletes
 * them through the DB class.</p>
 */
public class BLPrpCommissionDetail {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpCommissionDetailSchema getArr(int index) throws Exception {
        return (PrpCommissionDetailSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        // One DB object serves every row, inserted in vector order on the caller's connection.
        DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCommissionDetail.setSchema((PrpCommissionDetailSchema) schemas.get(i));
            dbPrpCommissionDetail.insert(dbpool);
        }
    }

    /** Deletes the rows of the CertiNo. */
    public void cancel(DbPool dbpool, String iCertiNo) throws Exception {
        // The DB class deletes every detail row of the certificate on the caller's connection.
        new DBPrpCommissionDetail().delete(dbpool, iCertiNo);
    }

    /** Reads the rows of the CertiNo: their keys first, then each row by its key. */
    public void getData(DbPool dbpool, String iCertiNo) throws Exception {
        // Emptied first, so a certificate with no details yields an empty list.
        initArr();
        // Rows end up in ItemKindNo order, the order of these keys.
        dbpool.prepareInnerStatement("SELECT ItemKindNo FROM PrpCommissionDetail WHERE CertiNo = ? ORDER BY ItemKindNo");
        dbpool.setString(1, iCertiNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector keys = new Vector();
        while (resultSet.next()) {
            keys.add(resultSet.getString(1));
        }
        // The result set and its statement are closed before getInfo reuses the same connection
        // for each row.
        resultSet.close();
        dbpool.closePreparedStatement();
        for (int i = 0; i < keys.size(); i += 1) {
            DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();
            // Each row is read by the pair of CertiNo and ItemKindNo.
            dbPrpCommissionDetail.getInfo(dbpool, iCertiNo, (String) keys.get(i));
            PrpCommissionDetailSchema prpCommissionDetailSchema = new PrpCommissionDetailSchema();
            prpCommissionDetailSchema.setSchema(dbPrpCommissionDetail);
            schemas.add(prpCommissionDetailSchema);
        }
    }
}

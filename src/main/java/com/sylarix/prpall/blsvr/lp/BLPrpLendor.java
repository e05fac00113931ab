/*
 * Reads the rows of a compensation and holds them without changing them: getData replaces the held
 * list with the compensation's rows, one schema object per row, which getArr and getSize then
 * expose. The rows are found in two passes, first their PolicyNo and ItemKindNo keys, then each
 * full row through the DB class by CompensateNo and that key pair.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLendor;
import com.sylarix.prpall.schema.PrpLendorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: BLPrpLendor</p>
 * <p>Description: 表 PrpLendor (赔款冲减保额) 的业务逻辑层: holds the rows of a compensation as schema objects and
 * reads them through the DB class.</p>
 */
public class BLPrpLendor {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpLendorSchema getArr(int index) throws Exception {
        return (PrpLendorSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void getData(String iCompensateNo) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iCompensateNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the CompensateNo: their keys first, then each row by its key. */
    public void getData(DbPool dbpool, String iCompensateNo) throws Exception {
        initArr();
        // Ordering by PolicyNo then ItemKindNo fixes the order of the list, e.g. policy A items 1
        // and 2 come before policy B item 1.
        dbpool.prepareInnerStatement("SELECT PolicyNo, ItemKindNo FROM PrpLendor WHERE CompensateNo = ? ORDER BY PolicyNo, ItemKindNo");
        dbpool.setString(1, iCompensateNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        Vector keys = new Vector();
        while (resultSet.next()) {
            // Each key is kept as a pair, PolicyNo at 0 and ItemKindNo at 1, matching the argument
            // order of getInfo below.
            keys.add(new String[] { resultSet.getString(1), resultSet.getString(2) });
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        for (int i = 0; i < keys.size(); i++) {
            String[] key = (String[]) keys.get(i);
            DBPrpLendor dbPrpLendor = new DBPrpLendor();
            dbPrpLendor.getInfo(dbpool, iCompensateNo, key[0], key[1]);
            PrpLendorSchema prpLendorSchema = new PrpLendorSchema();
            prpLendorSchema.setSchema(dbPrpLendor);
            schemas.add(prpLendorSchema);
        }
    }
}

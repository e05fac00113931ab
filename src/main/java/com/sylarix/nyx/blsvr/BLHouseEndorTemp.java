package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHouseEndorTemp;
import com.sylarix.nyx.schema.HouseEndorTempSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Description: 家财险批改清单临时表 HouseEndorTempList 业务逻辑类: the rows read from an uploaded
 * list, saved together on NXDADataSource.</p>
 */
public class BLHouseEndorTemp {
    /**
     * Rows are kept in the order setArr added them, and save inserts them in that order. Nothing
     * removes duplicates, so a row added twice is inserted twice.
     */
    private Vector schemas = new Vector();

    /**
     * 增加Schema到Vector
     */
    public void setArr(HouseEndorTempSchema iHouseEndorTempSchema) throws Exception {
        schemas.add(iHouseEndorTempSchema);
    }

    /**
     * 保存方法: inserts every row in one transaction; on an error nothing is saved and the error is
     * passed on.
     */
    public void save() throws Exception {
        // Uses its own connection on NXDADataSource, so the insert cannot join a transaction the
        // caller already has open.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            // One DB object is reused for every row. setSchema replaces its row before each
            // insert.
            DBHouseEndorTemp dbHouseEndorTemp = new DBHouseEndorTemp();
            for (int i = 0; i < schemas.size(); i++) {
                dbHouseEndorTemp.setSchema((HouseEndorTempSchema) schemas.get(i));
                dbHouseEndorTemp.insert(dbpool);
            }
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The rollback undoes every insert that already succeeded, and the original error is
            // then thrown again.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // The connection is closed on success and on failure. With no rows, an empty
            // transaction is committed.
            dbpool.close();
        }
    }
}

package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLdoc;
import com.sylarix.prpall.schema.PrpLdocSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLPrpLdoc</p>
 * <p>Description: 表 PrpLdoc (索赔单证) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them
 * through the DB class.</p>
 */
public class BLPrpLdoc {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public PrpLdocSchema getArr(int index) throws Exception {
        return (PrpLdocSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpLdoc dbPrpLdoc = new DBPrpLdoc();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpLdoc.setSchema((PrpLdocSchema) schemas.get(i));
            dbPrpLdoc.insert(dbpool);
        }
    }

    /** Deletes the rows of the ClaimNo. */
    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        // Removes every document row of the claim, or none if it has none. Only the statement is
        // closed here.
        dbpool.prepareInnerStatement("DELETE FROM PrpLdoc WHERE ClaimNo = ?");
        dbpool.setString(1, iClaimNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void getData(String iClaimNo) throws Exception {
        // Opens its own connection and closes it even when the read throws.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iClaimNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the ClaimNo. */
    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        // No initArr is needed: the assignment alone drops the rows held before.
        schemas = new DBPrpLdoc().findByClaimNo(dbpool, iClaimNo);
    }
}

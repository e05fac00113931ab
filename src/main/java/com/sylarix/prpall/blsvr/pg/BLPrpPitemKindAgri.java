package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPitemKindAgri;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * The agricultural item kinds of an endorsement (PrpPitemKindAgri), as BLPrpCitemKindAgri holds those of a policy.
 */
public class BLPrpPitemKindAgri {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpPitemKindAgriSchema iPrpPitemKindAgriSchema) throws Exception {
        schemas.add(iPrpPitemKindAgriSchema);
    }

    public PrpPitemKindAgriSchema getArr(int index) throws Exception {
        return (PrpPitemKindAgriSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpPitemKindAgri dbPrpPitemKindAgri = new DBPrpPitemKindAgri();
        if (iLimitCount > 0 && dbPrpPitemKindAgri.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpPitemKindAgri.query");
        }
        initArr();
        schemas = dbPrpPitemKindAgri.findByConditions(" SELECT * FROM PrpPitemKindAgri WHERE " + iWherePart);
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpPitemKindAgri dbPrpPitemKindAgri = new DBPrpPitemKindAgri();
        if (iLimitCount > 0 && dbPrpPitemKindAgri.getCount(dbpool, iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpPitemKindAgri.query");
        }
        initArr();
        schemas = dbPrpPitemKindAgri.findByConditions(dbpool, " SELECT * FROM PrpPitemKindAgri WHERE " + iWherePart);
    }

    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iEndorseNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        query(dbpool, "EndorseNo = '" + iEndorseNo.replace("'", "''") + "'", 0);
    }
}

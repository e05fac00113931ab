package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpLclaim</p>
 * <p>Description: 表 PrpLclaim (立案) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes them
 * through the DB class.</p>
 */
public class BLPrpLclaim {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLclaimSchema iPrpLclaimSchema) throws Exception {
        schemas.add(iPrpLclaimSchema);
    }

    public PrpLclaimSchema getArr(int index) throws Exception {
        return (PrpLclaimSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must hold an integer; spaces around it are trimmed. Any other text
        // makes parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        // The rows are counted before any are read, so an oversized result is refused without
        // loading it. With a limit of 500, 501 rows throw. A limit of zero or less turns the check
        // off.
        if (iLimitCount > 0 && dbPrpLclaim.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLclaim.query");
        }
        initArr();
        // iWherePart is placed after WHERE as it stands, so it must be a complete condition.
        schemas = dbPrpLclaim.findByConditions("SELECT * FROM PrpLclaim WHERE " + iWherePart);
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        // The same count check as above, made on the caller's connection.
        if (iLimitCount > 0 && dbPrpLclaim.getCount(dbpool, iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpLclaim.query");
        }
        initArr();
        schemas = dbPrpLclaim.findByConditions(dbpool, "SELECT * FROM PrpLclaim WHERE " + iWherePart);
    }

    /** Reads the currency, paid sum and end-case date groups that the where part (with its GROUP BY) selects. */
    public void querySum1(String iWherePart) throws Exception {
        initArr();
        // Currency and EndCaseDate are selected beside the SUM. The where part must therefore end
        // with a GROUP BY over both of them.
        schemas = new DBPrpLclaim().findSum1ByConditions(
                "SELECT Currency, SUM(SumPaid) AS SumPaid, EndCaseDate FROM PrpLclaim WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpLclaim.setSchema((PrpLclaimSchema) schemas.get(i));
            dbPrpLclaim.insert(dbpool);
        }
    }

    /** Deletes the rows of the ClaimNo. */
    public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
        // The DB class deletes the claim's rows on the caller's connection.
        new DBPrpLclaim().delete(dbpool, iClaimNo);
    }

    public void getData(String iClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iClaimNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the row of the ClaimNo; none is read when there is no such row. */
    public void getData(DbPool dbpool, String iClaimNo) throws Exception {
        // Emptied first, so a claim that is not found leaves an empty list, not the rows of an
        // earlier read.
        initArr();
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        // getInfo returning 0 means the row was found. Any other value adds nothing and throws
        // nothing.
        if (dbPrpLclaim.getInfo(dbpool, iClaimNo) == 0) {
            PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
            prpLclaimSchema.setSchema(dbPrpLclaim);
            schemas.add(prpLclaimSchema);
        }
    }
}

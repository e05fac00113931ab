package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpInquire;
import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpInquire</p>
 * <p>Description: 表 PrpInquire (投保询问信息) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class, keyed by the certificate (proposal, policy or provisional) number.</p>
 */
public class BLPrpInquire {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpInquireSchema iPrpInquireSchema) throws Exception {
        schemas.add(iPrpInquireSchema);
    }

    public PrpInquireSchema getArr(int index) throws Exception {
        return (PrpInquireSchema) schemas.get(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpInquire dbPrpInquire = new DBPrpInquire();
        // The rows are counted before they are read, so an oversized result is refused before it
        // is loaded. A limit of zero or less turns the check off.
        if (iLimitCount > 0 && dbPrpInquire.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpInquire.query");
        }
        initArr();
        // iWherePart is placed after WHERE as it stands.
        schemas = dbPrpInquire.findByConditions("SELECT * FROM PrpInquire WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpInquire dbPrpInquire = new DBPrpInquire();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpInquire.setSchema((PrpInquireSchema) schemas.get(i));
            dbPrpInquire.insert(dbpool);
        }
    }

    /** Deletes the rows of the CertiNo. */
    public void cancel(DbPool dbpool, String iCertiNo) throws Exception {
        // Removes every inquiry row of the certificate, whether a proposal, policy or provisional
        // number. Only the statement is closed here.
        dbpool.prepareInnerStatement("DELETE FROM PrpInquire WHERE CertiNo = ?");
        dbpool.setString(1, iCertiNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void getData(String iCertiNo) throws Exception {
        // Opens its own connection and closes it even when the read throws.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iCertiNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the CertiNo. */
    public void getData(DbPool dbpool, String iCertiNo) throws Exception {
        // The returned vector takes the place of the rows held before.
        schemas = new DBPrpInquire().findByCertiNo(dbpool, iCertiNo);
    }

    /** The row copied for the policy: the proposal's row with the policy number as CertiNo. */
    public PrpInquireSchema Evaluate(PrpInquireSchema iPrpInquireSchema, String strPolicyNo) throws Exception {
        // The result is a new object. CertiNo is changed on it, not on the argument; every other
        // field is taken from the proposal's row.
        PrpInquireSchema prpInquireSchema = new PrpInquireSchema();
        prpInquireSchema.setSchema(iPrpInquireSchema);
        prpInquireSchema.setCertiNo(strPolicyNo);
        return prpInquireSchema;
    }
}

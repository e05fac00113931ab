/*
 * Keeps the PrpPitemKindAgri rows of an endorsement in memory as schema objects and moves them to
 * and from the database through DBPrpPitemKindAgri. The query and getData methods replace the held
 * rows with those read; save inserts each held row and cancel deletes an endorsement's rows, both
 * on the caller's pool; settleBeforeSave trims the held rows and rewrites the policy's flags ahead
 * of a save.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPitemKindAgri;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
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
        // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed as an int, so a
        // non-numeric value throws before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpPitemKindAgri dbPrpPitemKindAgri = new DBPrpPitemKindAgri();
        // The count runs before the select so an oversized result is refused without loading rows;
        // a limit of 0 or below skips the count.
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
        // Single quotes in the number are doubled so it stays one SQL literal, e.g. A'1 gives
        // EndorseNo = 'A''1'; the limit 0 reads every matching row.
        query(dbpool, "EndorseNo = '" + iEndorseNo.replace("'", "''") + "'", 0);
    }

    public void remove(int index) throws Exception {
        schemas.remove(index);
    }

    /** Writes each row in the caller's transaction. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPitemKindAgri dbPrpPitemKindAgri = new DBPrpPitemKindAgri();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpPitemKindAgri.setSchema((PrpPitemKindAgriSchema) schemas.get(i));
            dbPrpPitemKindAgri.insert(dbpool);
        }
    }

    /** Deletes the rows of one endorsement in the caller's transaction. */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpPitemKindAgri WHERE EndorseNo = ?");
        dbpool.setString(1, iEndorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Before the endorsement is saved, as BLPrpPitemKind does: keeps only the rows flagged I, U, D or B,
     * and takes the flag's first character off the policy's farming kinds.
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        // The wanted rows are appended behind the originals and the first size rows then removed,
        // so the survivors keep their order; size is read once so the appended rows are not
        // checked again. A row with an empty flag, or one starting with another letter, is
        // dropped.
        int size = getSize();
        for (int i = 0; i < size; i++) {
            PrpPitemKindAgriSchema schema = getArr(i);
            if (schema.getFlag().length() != 0 && "IUDB".indexOf(schema.getFlag().substring(0, 1)) >= 0) {
                setArr(schema);
            }
        }
        for (int i = 0; i < size; i++) {
            remove(0);
        }
        // The policy rows go through the same append-and-remove pass, which keeps every row in its
        // order but replaces the flag's first character with a space, e.g. U1 becomes " 1"; an
        // empty flag stays empty.
        size = iPolicy.getBlPrpCitemKindAgri().getSize();
        for (int i = 0; i < size; i++) {
            PrpCitemKindAgriSchema schema = iPolicy.getBlPrpCitemKindAgri().getArr(i);
            if (schema.getFlag().length() > 0) {
                schema.setFlag(" " + schema.getFlag().substring(1));
            }
            iPolicy.getBlPrpCitemKindAgri().setArr(schema);
        }
        for (int i = 0; i < size; i++) {
            iPolicy.getBlPrpCitemKindAgri().remove(0);
        }
    }
}

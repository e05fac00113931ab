package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDevice;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcarDevice;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpPcarDevice</p>
 * <p>Description: 表 PrpPcarDevice (批改车上装置) 的业务逻辑层: holds its rows as schema objects and reads, saves and deletes
 * them through the DB class, and carries the flagged changes (I insert, U update, D delete, B temp-save) over to
 * the policy rows.</p>
 */
public class BLPrpPcarDevice {
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends to the end; it does not replace a row.
     */
    public void setArr(PrpPcarDeviceSchema iPrpPcarDeviceSchema) throws Exception {
        schemas.add(iPrpPcarDeviceSchema);
    }

    public PrpPcarDeviceSchema getArr(int index) throws Exception {
        return (PrpPcarDeviceSchema) schemas.get(index);
    }

    public void remove(int index) throws Exception {
        schemas.remove(index);
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT must hold an integer, spaces around it allowed.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        DBPrpPcarDevice dbPrpPcarDevice = new DBPrpPcarDevice();
        // A limit of 0 or below skips the count. The error is thrown before initArr, so the rows
        // held before stay.
        if (iLimitCount > 0 && dbPrpPcarDevice.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpPcarDevice.query");
        }
        initArr();
        schemas = dbPrpPcarDevice.findByConditions("SELECT * FROM PrpPcarDevice WHERE " + iWherePart);
    }

    /** Inserts every row held. */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPcarDevice dbPrpPcarDevice = new DBPrpPcarDevice();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpPcarDevice.setSchema((PrpPcarDeviceSchema) schemas.get(i));
            dbPrpPcarDevice.insert(dbpool);
        }
    }

    /** Deletes the rows of the EndorseNo. */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpPcarDevice WHERE EndorseNo = ?");
        dbpool.setString(1, iEndorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void getData(String iEndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iEndorseNo);
        } finally {
            dbpool.close();
        }
    }

    /** Reads the rows of the EndorseNo. */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        schemas = new DBPrpPcarDevice().findByEndorseNo(dbpool, iEndorseNo);
    }

    /** Applies the flagged endorsement rows to the policy rows and gives them back. */
    public BLPrpCcarDevice backWard(BLPrpCcarDevice blPrpCcarDevice) throws Exception {
        for (int i = 0; i < getSize(); i++) {
            PrpPcarDeviceSchema prpPcarDeviceSchema = getArr(i);
            // Only the flag's first character counts. An empty flag gives "", and the row matches
            // none of the branches.
            String strFlag = prpPcarDeviceSchema.getFlag().length() > 0 ? prpPcarDeviceSchema.getFlag().substring(0, 1) : "";
            // A negative index means no policy row has this serial number.
            int icurr = blPrpCcarDevice.search(prpPcarDeviceSchema.getSerialNo());
            // U or B means the policy row takes the endorsement row's values through PEvaluateC. A
            // U or B row with no policy match is skipped.
            if ((strFlag.equals("U") || strFlag.equals("B")) && icurr >= 0) {
                blPrpCcarDevice.setArr(icurr, blPrpCcarDevice.PEvaluateC(prpPcarDeviceSchema));
            } else if (strFlag.equals("I") && icurr >= 0) {
                blPrpCcarDevice.remove(icurr);
            } else if (strFlag.equals("D")) {
                // back in serial number order
                icurr = blPrpCcarDevice.getSize();
                // The loop runs from the end, so icurr ends as the lowest index whose serial
                // number is larger than the deleted row's, or getSize() when none is. For example,
                // policy serials 1, 2, 5 and a D row 3 give icurr 2, so 3 goes between 2 and 5.
                // Serial numbers on both sides must parse as int, or NumberFormatException is
                // thrown.
                for (int j = blPrpCcarDevice.getSize() - 1; j >= 0; j--) {
                    if (Integer.parseInt(prpPcarDeviceSchema.getSerialNo()) < Integer.parseInt(blPrpCcarDevice.getArr(j).getSerialNo())) {
                        icurr = j;
                    }
                }
                blPrpCcarDevice.append(icurr, blPrpCcarDevice.PEvaluateC(prpPcarDeviceSchema));
            }
        }
        return blPrpCcarDevice;
    }

    /** Before saving: keeps only the rows flagged I, U or D, and drops the policy rows flagged D and clears the others' flags. */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        // Rows flagged B, or with no I, U or D flag, are dropped here. The kept rows stay in their
        // order.
        Vector kept = new Vector();
        for (int i = 0; i < getSize(); i++) {
            String strFlag = getArr(i).getFlag();
            if (strFlag.startsWith("I") || strFlag.startsWith("U") || strFlag.startsWith("D")) {
                kept.add(getArr(i));
            }
        }
        schemas = kept;
        BLPrpCcarDevice blPrpCcarDevice = iPolicy.getBLPrpCcarDevice();
        // Walks backwards so that removing row i does not shift the rows still to visit.
        for (int i = blPrpCcarDevice.getSize() - 1; i >= 0; i--) {
            PrpCcarDeviceSchema prpCcarDeviceSchema = blPrpCcarDevice.getArr(i);
            if (prpCcarDeviceSchema.getFlag().startsWith("D")) {
                blPrpCcarDevice.remove(i);
            } else {
                // The policy rows that stay lose their flags.
                prpCcarDeviceSchema.setFlag("");
            }
        }
    }

    /** Copies each row's flag onto the policy row of the same serial number. */
    public void settle(BLPolicy iPolicy) throws Exception {
        // Rows whose serial number has no policy row are skipped.
        for (int i = 0; i < getSize(); i++) {
            int icurr = iPolicy.getBLPrpCcarDevice().search(getArr(i).getSerialNo());
            if (icurr >= 0) {
                PrpCcarDeviceSchema prpCcarDeviceSchema = iPolicy.getBLPrpCcarDevice().getArr(icurr);
                prpCcarDeviceSchema.setFlag(getArr(i).getFlag());
                iPolicy.getBLPrpCcarDevice().setArr(icurr, prpCcarDeviceSchema);
            }
        }
    }
}

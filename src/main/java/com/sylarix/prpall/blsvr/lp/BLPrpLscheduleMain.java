/*
 * Keeps a list of PrpLscheduleMainSchema rows and reads, inserts and deletes them in the
 * PrpLscheduleMain table through DBPrpLscheduleMain, addressing a row set by registration number
 * together with schedule ID. There is no query method: getData builds the whole SELECT itself and
 * applies no row-count limit. Overloads without a DbPool open their own pool on DDCCDATASOURCE and
 * close it in finally, with save and cancel wrapped in a transaction.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLscheduleMain;
import com.sylarix.prpall.schema.PrpLscheduleMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class BLPrpLscheduleMain {
    private Vector schemas = new Vector();;

    public BLPrpLscheduleMain() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpLscheduleMainSchema iPrpLscheduleMainSchema) throws Exception {
        try {
            schemas.add(iPrpLscheduleMainSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public void setArr(PrpLscheduleMainSchema iPrpLscheduleMainSchema, int index) throws Exception {
        try {
            // Replaces the row at an existing position; Vector.setElementAt throws
            // ArrayIndexOutOfBoundsException unless index is below getSize(), so this cannot
            // append.
            schemas.setElementAt(iPrpLscheduleMainSchema, index);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpLscheduleMainSchema getArr(int index) throws Exception {
        PrpLscheduleMainSchema prpLscheduleMainSchema = null;
        try {
            prpLscheduleMainSchema = (PrpLscheduleMainSchema) schemas
                    .get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpLscheduleMainSchema;
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void save(DbPool dbpool) throws Exception {
        DBPrpLscheduleMain dbPrpLscheduleMain = new DBPrpLscheduleMain();
        int i = 0;
        // Rows are inserted in list order; a failing insert stops the loop.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpLscheduleMain.setSchema((PrpLscheduleMainSchema) schemas.get(i));
            dbPrpLscheduleMain.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers all inserts and is rolled back and rethrown on any exception.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iRegistNo, int iScheduleID)
            throws Exception {
        String strSqlStatement = "";
        // The registration number is quoted with single quotes doubled and the schedule ID
        // appended as a bare integer; registNo A'1 with ID 2 gives WHERE registNo= 'A''1' AND
        // scheduleID=2.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpLscheduleMain WHERE registNo= '")
                .append(iRegistNo == null ? null : iRegistNo.replace("'", "''"))
                .append("' AND scheduleID=").append(iScheduleID).toString();
        // The full DELETE statement is echoed to standard output before it runs.
        System.out.println(strSqlStatement);
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iRegistNo, int iScheduleID) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iRegistNo, iScheduleID);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void getData(String iRegistNo, int iScheduleID) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Reading opens no transaction, and the pool is closed even when the lookup throws.
            getData(dbpool, iRegistNo, iScheduleID);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iRegistNo, int iScheduleID)
            throws Exception {
    	DBPrpLscheduleMain dbPrpLscheduleMain = new DBPrpLscheduleMain();
        String strWherePart="";
        // The text is a complete SELECT, not a where part, so findByConditions receives it
        // directly and the list is replaced by whatever it returns.
        strWherePart=new StringBuilder("SELECT * FROM prpLscheduleMain WHERE RegistNo = '")
                .append(iRegistNo == null ? null : iRegistNo.replace("'", "''"))
                .append("'").append(" And ScheduleID = ").append(iScheduleID).toString();
        schemas = dbPrpLscheduleMain.findByConditions(dbpool, strWherePart); // 查询
    }

    public static void main(String[] args) {
    }

}

/*
 * Loads rows of the prpdelectriccarmodel table into an in-memory Vector of schema objects, which
 * callers then read, trim or extend by index. Every query first empties the list and then replaces
 * it with whatever the DB-layer object returns for a caller-supplied WHERE fragment. The unpaged
 * query refuses to run when the matching row count exceeds a limit. The paged variants skip that
 * check and fetch one RowNum window ordered by ModelCode, and the convenience overload opens its
 * own pool and closes it in finally.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDelectriccarModel;
import com.sylarix.utiall.schema.PrpDelectriccarModelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDelectriccarModel {
    private Vector schemas = new Vector();


    public void initArr() throws Exception {
        schemas = new Vector();
    }



    public void setArr(PrpDelectriccarModelSchema iPrpDcarModelSchema)
        throws Exception {
        try {
            schemas.add(iPrpDcarModelSchema);
        } catch (Exception e) {
            throw e;
        }
    }



    public PrpDelectriccarModelSchema getArr(int index)throws Exception {
        PrpDelectriccarModelSchema tPrpDcarModelSchema = null;
        try {
            tPrpDcarModelSchema = (PrpDelectriccarModelSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tPrpDcarModelSchema;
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

    public void query(String iWherePart)
        throws UserException, Exception {
         // The configured limit is trimmed before parsing, and a non-numeric value makes
         // Integer.parseInt throw NumberFormatException before any database work.
         query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDelectriccarModel prpDcarModelSchema = new DBPrpDelectriccarModel();
        // A limit of zero or less disables the count check, so every matching row is loaded.
        if (iLimitCount > 0) {
           if (prpDcarModelSchema.getCount(iWherePart) > iLimitCount) {
               throw new UserException(-98, -1003, "BLPrpDcarModel.query");
           }
        }
        // Emptying the list first means that a throwing findByConditions leaves no rows here
        // rather than the previous query's results.
        initArr();
        strSqlStatement = " SELECT * FROM prpdelectriccarmodel WHERE "
                        + iWherePart;
        schemas = prpDcarModelSchema.findByConditions(strSqlStatement);
    }



    public void query(DbPool dbpool, String iWherePart,
                      int intPageNum,
                      int intPageCount)
        throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Worked example: page 3 with 10 rows per page gives start 20 and end 30.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpDelectriccarModel dbPrpDcarModel = new DBPrpDelectriccarModel();
        initArr();

        // Ordering happens before RowNum is applied, so the window follows ModelCode order: the
        // inner filter keeps the first 30 ordered rows and the outer one keeps LineNum 21 to 30.
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From prpdelectriccarmodel Where "
                          + iWherePart
                          + " Order By ModelCode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum
                          +
                          " Order By ModelCode DESC";

        schemas = dbPrpDcarModel.findByConditions(dbpool,strSqlStatement);
    }



    public void query(String iWherePart,
                      int intPageNum,
                      int intPageCount)
    throws UserException, Exception {
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try {
             query(dbpool,iWherePart,intPageNum,intPageCount);
         }
         catch(Exception e) {
                  throw e;
         }
         finally {
                 dbpool.close();
         }
     }

    public static void main(String[] args) {
    }
}

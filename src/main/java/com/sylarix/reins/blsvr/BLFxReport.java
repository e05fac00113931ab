/*
 * Holds FxReportSchema rows in a Vector and connects that list to the FxReport table through
 * DBFxReport. query first asks for the number of matching rows, throws if a limit is exceeded, and
 * otherwise loads the rows in place of the current list. Rows can also be added, read and removed
 * by index. save inserts the list on a supplied DbPool or in a transaction of its own.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFxReport;
import com.sylarix.reins.schema.FxReportSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFxReport {
    //业务处理相关变量
    /** 全局数据 */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {

        schemas = new Vector();
    }

    public void setArr(FxReportSchema iFxReportSchema) throws Exception {

        try {
            schemas.add(iFxReportSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public FxReportSchema getArr(int index) throws Exception {

        FxReportSchema iFxReportSchema = null;
        try {
            // The cast from the raw Vector throws ClassCastException for a foreign element type.
            // An index outside the list throws ArrayIndexOutOfBoundsException.
            iFxReportSchema = (FxReportSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return iFxReportSchema;
    }

    public void remove(int index) throws Exception {

        try {
            // Elements after the removed one shift down, so a forward loop removing by index skips
            // one each time.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {

        return schemas.size();
    }

    /**
     * 根据传入的条件字符串WherePart，查询数据库表，
     * 查询条数的上限由配置文件的QUERY_LIMIT_COUNT决定
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFxReport dbFxReport = new DBFxReport();
        // With a limit of 300, a count of 301 throws UserException and 300 passes. A limit of zero
        // or less skips getCount.
        if (iLimitCount > 0 && dbFxReport.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                                    "BLFxReport.query");
        }
        // Emptied before fetching so a failed fetch does not leave earlier rows in place.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FxReport WHERE ").append(
                iWherePart).toString();
            schemas = dbFxReport.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBFxReport dbFxReport = new DBFxReport();
        // Unlike the fetch below, the count does not go through dbpool.
        if (iLimitCount > 0 && dbFxReport.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                                    "BLFxReport.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FxReport WHERE ").append(
                iWherePart).toString();
            schemas = dbFxReport.findByConditions(dbpool, strSqlStatement);

    }

    public void save(DbPool dbpool) throws Exception {
           DBFxReport dbFxReport = new DBFxReport();
           int i = 0;
           // The caller owns the transaction on dbpool, and an empty list inserts nothing.
           for (i = 0; i < schemas.size(); i++) {
               dbFxReport.setSchema((FxReportSchema) schemas.get(i));
               dbFxReport.insert(dbpool);
           }

       }

    public void save() throws Exception {
          DbPool dbpool = new DbPool();
          // If open throws, execution never reaches the try, so close is not called.
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try {
              dbpool.beginTransaction();
              this.save(dbpool);
              dbpool.commitTransaction();
          } catch (Exception e) {
              // Rolls back the inserts already made in this call before rethrowing.
              dbpool.rollbackTransaction();
              throw e;
          } finally {
              dbpool.close();
          }
      }

    public static void main(String[] args) {
    }
}

/*
 * Keeps FxFormSchema rows in an in-memory Vector and moves them between it and the FxForm table
 * through DBFxForm. The list is filled by setArr or replaced by query, which compares a row count
 * with a limit before fetching, and is read back by index. save inserts every held row, either on
 * the caller's DbPool or in a transaction it opens itself.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFxForm;
import com.sylarix.reins.schema.FxFormSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFxForm {
    //业务处理相关变量
    /** 全局数据 */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {

        schemas = new Vector();
    }

    public void setArr(FxFormSchema iFxFormSchema) throws Exception {

        try {
            schemas.add(iFxFormSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public FxFormSchema getArr(int index) throws Exception {

        FxFormSchema iFxFormSchema = null;
        try {
            // The Vector is raw, so an element of another type fails here with ClassCastException.
            // An index outside 0 to size minus one throws ArrayIndexOutOfBoundsException. Both
            // propagate unchanged.
            iFxFormSchema = (FxFormSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return iFxFormSchema;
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
        DBFxForm dbFxForm = new DBFxForm();
        // A limit of zero or less skips the check, and getCount is then not called at all. With a
        // limit of 500, a count of 501 throws and 500 passes. A throw here leaves the current list
        // untouched.
        if (iLimitCount > 0 && dbFxForm.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                                    "BLFxForm.query");
        }
        // Emptied before the fetch so that a failing findByConditions leaves no rows from an
        // earlier query.
        initArr();
        // The where part is appended as is, so it must be a complete SQL condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM FxForm WHERE ").append(
                iWherePart).toString();
            schemas = dbFxForm.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBFxForm dbFxForm = new DBFxForm();
        if (iLimitCount > 0 && dbFxForm.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003,
                                    "BLFxForm.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM FxForm WHERE ").append(
                iWherePart).toString();
            schemas = dbFxForm.findByConditions(dbpool, strSqlStatement);

    }

    public void save(DbPool dbpool) throws Exception {
           DBFxForm dbFxForm = new DBFxForm();
           int i = 0;
           // Opens no transaction itself, so the caller owns dbpool and its commit. One DBFxForm
           // is reused, so setSchema has to come before each insert.
           for (i = 0; i < schemas.size(); i++) {
               dbFxForm.setSchema((FxFormSchema) schemas.get(i));
               dbFxForm.insert(dbpool);
           }

       }

    public void save() throws Exception {
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try {
              // A failed insert rolls back every row of this call before the exception is
              // rethrown, so the save is all or nothing.
              dbpool.beginTransaction();
              this.save(dbpool);
              dbpool.commitTransaction();
          } catch (Exception e) {
              dbpool.rollbackTransaction();
              throw e;
          } finally {
              dbpool.close();
          }
      }

    public static void main(String[] args) {
    }
}

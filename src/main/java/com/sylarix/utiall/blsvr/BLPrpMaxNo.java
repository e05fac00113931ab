/*
 * Works with the PrpMaxNo table through DBPrpMaxNo and DbPool. It loads rows into an in-memory
 * list, writes that list back by deleting and then re-inserting each row, and lists distinct group
 * numbers. It reads the largest and smallest MaxNo and the row count for a group and table into
 * the public MaxNo, MinNo and Count fields. getMaxNo reads the maximum of any field in any table
 * under a given condition. Methods without a DbPool argument open one on the DDCCDATASOURCE data
 * source and close it afterwards.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.schema.PrpMaxNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpMaxNo {

    private static final Log logger = LogFactory.getLog(BLPrpMaxNo.class);

    /**
     * Set by getMaxMinNo from the array DBPrpMaxNo.getMaxMinNo returns; they keep their last
     * values between calls.
     */
    public String MaxNo = "";
    public String MinNo = "";
    public int Count = 0;
    /**
     * Holds PrpMaxNoSchema rows after query or setArr, but String group numbers after
     * queryGroupNo, so getArr and getGroupNoArr each work only on a list filled the matching way.
     */
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */
    public BLPrpMaxNo() {}


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpMaxNoSchema iPrpMaxNoSchema) throws Exception {
        try {
            schemas.add(iPrpMaxNoSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PrpMaxNoSchema getArr(int index) throws Exception {
        PrpMaxNoSchema prpMaxNoSchema = null;
        try {
            prpMaxNoSchema = (PrpMaxNoSchema) schemas.get(index);
            return prpMaxNoSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public String getGroupNoArr(int index) throws Exception {
        String strItem = "";
        try {
            // Throws ClassCastException unless the list was last filled by queryGroupNo, because
            // the other paths store schema objects.
            strItem = (String)schemas.get(index);
            return strItem;
        }
        catch(Exception ex) {
            throw ex;
        }
    }

    public void queryGroupNo(String strWherePart) throws UserException, Exception {

        String strSqlStatement ="";
        DbPool dbpool = new DbPool();
        ResultSet rs = null;
        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The list is reset before the query, so it ends up holding one String per distinct
        // GroupNo, in the order the result set returns them.
        initArr();
        strSqlStatement =
           new StringBuilder(" SELECT DISTINCT GroupNo FROM PrpMaxNo WHERE ").append(strWherePart).toString();
        rs = dbpool.query(strSqlStatement);

        while (rs.next()) {
           String strItem= rs.getString("GroupNo");
           schemas.add(strItem);
        }

        rs.close();
        dbpool.close();
    }


    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
        // A positive limit is checked against the matching count first: with a limit of 500 and
        // 501 matches the call throws -98/-1003 and keeps the old list. Zero or less loads all
        // rows.
        if(iLimitCount > 0) {
            if(dbPrpMaxNo.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLPrpMaxNo.query");
            }
        }
        initArr();
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpMaxNo WHERE ").append(
                        iWherePart).toString();
        schemas = dbPrpMaxNo.findByConditions(strSqlStatement);
    }



    public void save(DbPool dbpool) throws Exception {
        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbPrpMaxNo.setSchema((PrpMaxNoSchema) schemas.get(i));
            // Each row is first deleted by its GroupNo, TableName and MaxNo and then inserted, so
            // a stored row with those three values is removed before the new one is written. Both
            // steps run on the caller's pool.
            dbPrpMaxNo.delete(dbpool,
                              ( (PrpMaxNoSchema) schemas.get(i)).
                              getGroupNo(),
                              ( (PrpMaxNoSchema) schemas.get(i)).
                              getTableName(),
                              ( (PrpMaxNoSchema) schemas.get(i)).
                              getMaxNo());

            dbPrpMaxNo.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Every delete and insert shares one transaction, which is rolled back and rethrown on
            // any failure; the pool is closed in all cases.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    public int getMaxMinNo(DbPool dbpool, String iGroupNo, String iTableName) throws Exception {
        // 根据GroupNo得到MaxNo,MinNo,Count
        // 有记录返回0,无记录返回100
        int intResult = 0;
        String[] strMaxMinNo = new String[3];
        new StringBuilder(
            " SELECT MAX(MaxNo) MaxNo, MIN(MaxNo) MinNo, COUNT(*) Count FROM prpMaxNo ").append(
            " WHERE GroupNo = '").append(iGroupNo).append("'").append(
            " AND TableName = '").append(iTableName).append("'").toString();

        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
        // The returned array is read as max, min and count at indexes 0, 1 and 2; the count must
        // parse as an int or parseInt throws.
        strMaxMinNo = dbPrpMaxNo.getMaxMinNo(dbpool, iGroupNo, iTableName);
        MaxNo = strMaxMinNo[0];
        MinNo = strMaxMinNo[1];
        Count = Integer.parseInt(strMaxMinNo[2]);
        // Any positive count, such as 3, gives 0, and a count of 0 gives 100. MaxNo and MinNo are
        // overwritten either way, so the result should be checked before they are used.
        if(Count > 0) {
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        return intResult;
    }

    public int getMaxMinNo(String iGroupNo, String iTableName) throws Exception {
        // 根据GroupNo得到MaxNo,MinNo,Count
        // 有记录返回0,无记录返回100
        int intResult = 0;

        // Opens a pool on DDCCDATASOURCE for this single lookup; no transaction is started because
        // the call only reads.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getMaxMinNo(dbpool, iGroupNo, iTableName);
            dbpool.close();
        }catch(Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }
    /**
      * 根据MAXNO 、表名 、条件字段 得此表的 MAXNO
      * @param fieldNo String
      * @param tableName String
      * @param part String
      * @throws Exception
      * @return int
      */
     public int getMaxNo(String fieldNo, String tableName,
                         String part) throws Exception {
         int maxNo = 0;
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try {
             maxNo = getMaxNo(dbpool, fieldNo, tableName, part);
         }
         catch (Exception e) {
             throw e;
         }finally {
             dbpool.close();
         }
         return maxNo;
     }

     /**
      * 根据MAXNO 、表名 、条件字段 得此表的 MAXNO
      * @param dbpool DbPool
      * @param fieldNo String
      * @param tableName String
      * @param part String
      * @throws Exception
      * @return int
      */
     public int getMaxNo(DbPool dbpool, String fieldNo, String tableName,
                         String part) throws Exception {
         int maxNo=0;
         // fieldNo, tableName and part are placed into the SQL verbatim, so part must be a
         // complete where condition. For example, fieldNo "MaxNo", tableName "PrpMaxNo" and part
         // "GroupNo='A'" run SELECT MAX(MaxNo) AS MAXNO FROM PrpMaxNo WHERE GroupNo='A'.
         String sql = new StringBuilder(" SELECT MAX(").append(fieldNo)
                      .append(") AS MAXNO FROM ")
                      .append(tableName).append(" WHERE ")
                      .append(part).toString();

         try {
             DBPrpMaxNo dbPrpMaxNo =  new DBPrpMaxNo();
             maxNo = dbPrpMaxNo.getMaxNo(dbpool,sql);
         }
         catch (Exception e) {
             // Failures are logged under the method signature and then rethrown unchanged.
             logger.error(
                 "getMaxNo(DbPool, String, String, String)", e);
             throw e;
         }
         return maxNo;
     }

    public static void main(String[] args) {

    }
}

/*
 * Keeps an in-memory list of PrpJFeeUpdateTrace records and reads, inserts and deletes them, keyed
 * by CertiNo. The list-based methods follow one pattern: query replaces the list from a where
 * clause, save inserts each held record, and cancel deletes by CertiNo. Each of these has a
 * variant that opens its own DDCCDATASOURCE connection. insertbill writes one trace row numbered
 * from the JFee_SEQ sequence, query1 reads back a single trace, and update writes fee amounts to
 * PrpJfeeDetail rather than to the trace table.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeUpdateTrace;
import com.sylarix.prpall.schema.PrpJFeeUpdateTraceSchema;
import com.sylarix.prpall.schema.PrpJfeeDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpJFeeUpdateTrace {

  /**
   * Holds the records from the last query or added with setArr; initArr and each query replace it.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpJFeeUpdateTraceSchema iPrpJFeeUpdateTraceSchema) throws Exception {
    try {
      schemas.add(iPrpJFeeUpdateTraceSchema);
    } catch(Exception e) {
      throw e;
    }
  }

  public PrpJFeeUpdateTraceSchema getArr(int index) throws Exception {
    PrpJFeeUpdateTraceSchema prpJFeeUpdateTraceSchema = null;
    try {
      prpJFeeUpdateTraceSchema = (PrpJFeeUpdateTraceSchema)schemas.get(index);
    } catch(Exception e) {
      throw e;
    }
    return prpJFeeUpdateTraceSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch(Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJFeeUpdateTrace dbPrpJFeeUpdateTrace = new DBPrpJFeeUpdateTrace();
    // With a positive limit a count runs first, and more matching rows than the limit throws
    // UserException; a limit of zero or less loads everything.
    if (iLimitCount > 0 && dbPrpJFeeUpdateTrace.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpJFeeUpdateTrace.query");
    }
    // Emptying the list first means a failed find leaves no stale records behind.
    initArr();
    // The where part is used verbatim; values in it must be quoted and escaped by the caller.
    strSqlStatement = " SELECT * FROM PrpJFeeUpdateTrace WHERE " + iWherePart;
    schemas = dbPrpJFeeUpdateTrace.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpJFeeUpdateTrace dbPrpJFeeUpdateTrace = new DBPrpJFeeUpdateTrace();
    if (iLimitCount > 0 && dbPrpJFeeUpdateTrace.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpJFeeUpdateTrace.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpJFeeUpdateTrace WHERE " + iWherePart;
    schemas = dbPrpJFeeUpdateTrace.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpJFeeUpdateTrace dbPrpJFeeUpdateTrace = new DBPrpJFeeUpdateTrace();
    int i = 0;
    // Each record is set into the same DB object and inserted in list order inside the caller's
    // transaction.
    for(i=0;i<schemas.size();i++) {
      dbPrpJFeeUpdateTrace.setSchema((PrpJFeeUpdateTraceSchema)schemas.get(i));
      dbPrpJFeeUpdateTrace.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // All inserts run in one transaction; any failure rolls back the whole batch and is
      // rethrown.
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * The parameter is matched against CertiNo, so every trace row for that certificate is removed.
   */
  public void cancel(DbPool dbpool, String businessNo) throws Exception {
    String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpJFeeUpdateTrace WHERE CertiNo= '" + escapeSql(businessNo) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String businessNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel( dbpool,businessNo);
      dbpool.commitTransaction();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
    } finally {
      dbpool.close();
    }
  }

  public void getData(String businessNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // Opens a connection, loads the traces for the number into the list, then closes it.
    this.getData(dbpool,businessNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool,String businessNo) throws Exception {
    String strWherePart = "";
    // Also matches on CertiNo, with the limit check disabled so all traces for the certificate
    // load.
    strWherePart = "CertiNo= '" + escapeSql(businessNo) + "'";
    this.query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }

  /**
   * Doubles single quotes so a value cannot close its literal early, so A'B is written as A''B;
   * null passes through and concatenates as the text null.
   */
  private static String escapeSql(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

  /**
   * Builds and runs a single INSERT for the given schema on its own connection; the held list is
   * not used.
   */
  public void insertbill(PrpJFeeUpdateTraceSchema prpJFeeUpdateTraceSchema) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
    int SerialNo = 0;
    String strSQL = "";
    ResultSet resultSet = null;
    // next serial number for the trace record
    String Sql = "select JFee_SEQ.nextval from dual";
    // Reading nextval from dual gives the new row a sequence number; SerialNo stays 0 if no row
    // comes back.
    resultSet = dbpool.executeQuery(Sql);
    if (resultSet.next()){
     SerialNo = resultSet.getInt(1);
    }
      System.out.println("111111111111111"+SerialNo);
      // Each value is escaped and written as a quoted literal, in the same order as the column
      // list.
      strSQL = " Insert Into PrpJFeeUpdateTrace(" +
             " CertiNo," +
             " SerialNo," +
             " UpdateUserCode," +
             " UpdateUserName," +
             " UpdateUserComCode," +
             " UpdateTime," +
             " ValidStatus," +
             " PlanFee," +
             " DisplanFee," +
             " ReceivedPlanFee," +
             " ThisplanFee," +
             " CertiType," +
             " PayWay) values('"+
                             escapeSql(prpJFeeUpdateTraceSchema.getCertiNo())+
                             "'"+","+"'"+
                            SerialNo+
                            "'"+","+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getUpdateUserCode())+
                            "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getUpdateUserName())+
                            "'"+","+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getUpdateUserComCode())+
                            "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getUpdateTime())+
                            "'"+","+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getValidStatus())+
                            "'"+","+
                            "'"+
                             escapeSql(prpJFeeUpdateTraceSchema.getPlanFee())+
                             "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getDisplanFee())+
                            "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getReceivedPlanFee())+
                            "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getThisplanFee())+
                            "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getCertiType())+
                            "',"+
                            "'"+
                            escapeSql(prpJFeeUpdateTraceSchema.getPayWay())+
                            "')";
    System.out.println(strSQL);
    try
     {
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE"));
      dbpool.insert(strSQL);
     }
     catch(Exception e)
  {
      throw e;
    }finally{
     // The connection is closed whether or not the insert succeeds.
     dbpool.close();
    }
  }


    /**
     * Loops over every matching row but keeps only the schema built from the last one, holding
     * just CertiNo and UpdateTime; with no match it returns null.
     */
    public PrpJFeeUpdateTraceSchema query1(String CertiNo) throws Exception{
        String strSqlStatement = "";
        strSqlStatement = "Select * from " + "PrpJFeeUpdateTrace" +
                          " where " +
                          "CertiNo" + " = " + "'" + escapeSql(CertiNo) + "'" ;
      System.out.println("strSqlStatement====" + strSqlStatement);
      // Empties the held list even though this method returns its result instead of storing it.
      initArr();
      DbPool dbpool = new DbPool();
      try {

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        PrpJFeeUpdateTraceSchema prpJFeeUpdateTraceSchema = null;
        ResultSet resultSet = dbpool.query(strSqlStatement);

        while(resultSet.next()) {

          prpJFeeUpdateTraceSchema = new PrpJFeeUpdateTraceSchema();
            prpJFeeUpdateTraceSchema.setCertiNo(resultSet.getString("CertiNo"));
            prpJFeeUpdateTraceSchema.setUpdateTime(resultSet.getString("UpdateTime"));


        }
        resultSet.close();
        dbpool.close();
        return prpJFeeUpdateTraceSchema;

      } catch(SQLException sqlException) {
        dbpool.close();
        throw sqlException;
      } catch(NamingException namingException) {
        dbpool.close();
        throw namingException;
      } catch(Exception e) {
        dbpool.close();
        throw e;
      } finally {
        dbpool.close();
      }
  }


  /**
   * Sets DisplanFee and ReceivedPlanFee on PrpJfeeDetail for every row with the schema's CertiNo;
   * it leaves the trace table untouched and only clears the held list.
   */
  public void update(PrpJfeeDetailSchema prpJfeeDetailSchema) throws Exception {
      String strSQL = " Update PrpJfeeDetail Set" +
                      " DisplanFee"+" = "+
                      "'"+escapeSql(prpJfeeDetailSchema.getDisplanFee())+
                      "'"+"," +
                      " ReceivedPlanFee"+" = "+"'"+
                      escapeSql(prpJfeeDetailSchema.getReceivedPlanFee())+
                      "'"+ " Where" +
                      " CertiNo" + " = " +"'"+
                      escapeSql(prpJfeeDetailSchema.getCertiNo())+"'";
      System.out.println("strSqlStatement====" + strSQL);
      initArr();
      DbPool dbpool = new DbPool();
      try {
        // Runs on its own connection with no explicit transaction, and the connection is closed on
        // every path.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       dbpool.update(strSQL);
              } catch(SQLException sqlException) {
        dbpool.close();
        throw sqlException;
      } catch(NamingException namingException) {
        dbpool.close();
        throw namingException;
      } catch(Exception e) {
        dbpool.close();
        throw e;
      } finally {
        dbpool.close();
      }
  }
}

/*
 * Holds PRPCMAINACCIHOSPITAL rows in memory and moves them to and from the database. Rows enter
 * one at a time through setArr, or in bulk from query and getData, which replace the whole
 * collection with the result of a SELECT built from a WHERE condition. save inserts every held row
 * and cancel deletes rows by POLICYNO. The DbPool overloads run on the caller's connection, while
 * save, cancel and getData without one open their own pool from the DDCCDATASOURCE property, wrap
 * writes in one transaction and close the pool in finally. Evaluate and search work only on
 * objects in memory.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPRPCMAINACCIHOSPITAL;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPTMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCMAINACCIHOSPITAL {
  /**
   * Held rows, in insertion or result order; the indexes taken by getArr, remove, search and
   * setArr are positions here. initArr and query swap in a new Vector rather than clearing this
   * one.
   */
  private Vector schemas = new Vector();

  public BLPRPCMAINACCIHOSPITAL() {
  }

  public void initArr() throws Exception { //初始化数据集
    schemas = new Vector();
  }

  public void setArr(PRPCMAINACCIHOSPITALSchema iPRPCMAINACCIHOSPITALSchema) throws Exception {
    try {
      schemas.add(iPRPCMAINACCIHOSPITALSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PRPCMAINACCIHOSPITALSchema getArr(int index) throws Exception {
    PRPCMAINACCIHOSPITALSchema pRPCMAINACCIHOSPITALSchema = null;
    try {
      pRPCMAINACCIHOSPITALSchema = (PRPCMAINACCIHOSPITALSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return pRPCMAINACCIHOSPITALSchema;
  }

  /**
   * Later rows shift down by one, so an index obtained earlier from search can point to a
   * different row after this call.
   */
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
    // The cap is read from the QUERY_LIMIT_COUNT property on every call; a non-numeric value makes
    // parseInt throw NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPRPCMAINACCIHOSPITAL dbPRPCMAINACCIHOSPITAL = new
        DBPRPCMAINACCIHOSPITAL();

    // A cap of zero or less skips the count. Otherwise a count above the cap, for example 501 rows
    // against a cap of 500, throws UserException before initArr, so the held rows stay untouched.
    if (iLimitCount > 0) {
      if (dbPRPCMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPRPCMAINACCIHOSPITAL.query");
      }
    }
    // Emptying first means that if findByConditions throws, the holder is left with no rows rather
    // than the previous result.
    initArr();
    // iWherePart is appended as raw SQL after WHERE, so the caller must pass a complete condition
    // with any quotes already escaped.
    strSqlStatement = " SELECT * FROM PRPCMAINACCIHOSPITAL WHERE "
        + iWherePart;
    schemas = dbPRPCMAINACCIHOSPITAL.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPRPCMAINACCIHOSPITAL dbPRPCMAINACCIHOSPITAL = new
        DBPRPCMAINACCIHOSPITAL();

    if (iLimitCount > 0) {
      // The count goes through getCount without the passed pool, while the SELECT below runs on
      // dbpool.
      if (dbPRPCMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPRPCMAINACCIHOSPITAL.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PRPCMAINACCIHOSPITAL WHERE "
        + iWherePart;
    schemas = dbPRPCMAINACCIHOSPITAL.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPRPCMAINACCIHOSPITAL dbPRPCMAINACCIHOSPITAL = new
        DBPRPCMAINACCIHOSPITAL();
    int i = 0;
    // Inserts each held row in order through one reused DB object. This method neither begins nor
    // commits, so the caller's transaction on dbpool decides whether earlier inserts survive a
    // later failure.
    for (i = 0; i < schemas.size(); i++) {
      dbPRPCMAINACCIHOSPITAL.setSchema( (PRPCMAINACCIHOSPITALSchema)
                                       schemas.get(i));
      dbPRPCMAINACCIHOSPITAL.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      // All inserts share one transaction. If the third of five inserts fails, the rollback also
      // undoes the first two, and the exception propagates after the pool is closed.
      dbpool.beginTransaction(); //启动事务操作
      save(dbpool); //执行保存操作
      dbpool.commitTransaction(); //提交事务
    }
    catch (Exception e) {
      dbpool.rollbackTransaction(); //事务回滚
      throw e;
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  public void cancel(DbPool dbpool, String POLICYNO) throws Exception {
    String strSqlStatement = "";
    //单引号转义，防止SQL注入
    strSqlStatement = " DELETE FROM PRPCMAINACCIHOSPITAL WHERE POLICYNO= '"
        + (POLICYNO == null ? null : POLICYNO.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * strcontion is passed on as a policy number, not as a WHERE clause.
   */
  public void cancel(String strcontion) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      dbpool.beginTransaction(); //启动事务操作
      cancel(dbpool, strcontion);
      dbpool.commitTransaction(); //提交事务
    }
    catch (Exception e) {
      dbpool.rollbackTransaction(); //事务回滚
      throw e;
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  /**
   * Read-only, so no transaction is opened; the pool is still closed when the query throws.
   */
  public void getData(String condition) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      getData(dbpool, condition);
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  public void getData(DbPool dbpool, String policyNo) throws Exception {
    String strWherePart = "";
    //单引号转义，防止SQL注入
    strWherePart = "POLICYNO = '"
        + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
    // A limit of 0 disables the row-count cap, so every row for the policy is loaded.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }

  /**
   * Builds a new schema that takes strPolicyNo as POLICYNO and copies the other eleven fields from
   * the given schema. The result is not added to the held rows; pass it to setArr to keep it.
   */
  public PRPCMAINACCIHOSPITALSchema Evaluate(PRPTMAINACCIHOSPITALSchema
      iPRPTMAINACCIHOSPITALSchema,
                                             String strPolicyNo) throws
      Exception {
    PRPCMAINACCIHOSPITALSchema prpChospitalSchema = new
        PRPCMAINACCIHOSPITALSchema();
    prpChospitalSchema.setPOLICYNO(strPolicyNo);
    prpChospitalSchema.setPROPOSALNO(iPRPTMAINACCIHOSPITALSchema.getPROPOSALNO());
    prpChospitalSchema.setRISKCODE(iPRPTMAINACCIHOSPITALSchema.getRISKCODE());
    prpChospitalSchema.setSERIALNO(iPRPTMAINACCIHOSPITALSchema.getSERIALNO());
    prpChospitalSchema.setHOSPITALCODE(iPRPTMAINACCIHOSPITALSchema.
                                       getHOSPITALCODE());
    prpChospitalSchema.setHOSPITALCNAME(iPRPTMAINACCIHOSPITALSchema.
                                        getHOSPITALCNAME());
    prpChospitalSchema.setHOSPITALENAME(iPRPTMAINACCIHOSPITALSchema.
                                        getHOSPITALENAME());
    prpChospitalSchema.setHOSPITALPOST(iPRPTMAINACCIHOSPITALSchema.
                                       getHOSPITALPOST());
    prpChospitalSchema.setHOSPITALADDRESS(iPRPTMAINACCIHOSPITALSchema.
                                          getHOSPITALADDRESS());
    prpChospitalSchema.setHOSPITALTEL(iPRPTMAINACCIHOSPITALSchema.
                                      getHOSPITALTEL());
    prpChospitalSchema.setREMARK(iPRPTMAINACCIHOSPITALSchema.getREMARK());
    prpChospitalSchema.setFLAG(iPRPTMAINACCIHOSPITALSchema.getFLAG());
    return prpChospitalSchema;
  }

  public int search(String SERIALNO) throws Exception { //按SERIALNO查找，返回最后匹配的下标，找不到返回-1
     int icurr = 0;
     int iFindFlag = 0;
     for (int i = 0; i < schemas.size(); i++) {
       // Stored serials are trimmed but the argument is not, so a stored "A1 " matches "A1", while
       // an argument " A1" matches nothing. With serials A, B, A, searching A yields 2.
       if (this.getArr(i).getSERIALNO().trim().equals(SERIALNO)) {
         icurr = i;
         iFindFlag = 1;
       }
     }
     if (iFindFlag == 0) {
       icurr = -1;
     }
     return icurr;
   }
  /**
   * Replaces the row at icurr in place, for example at an index returned by search. An index
   * outside 0 to size-1 makes Vector.set throw ArrayIndexOutOfBoundsException.
   */
  public void setArr(int icurr,PRPCMAINACCIHOSPITALSchema iPRPCMAINACCIHOSPITALSchema) throws Exception {
       try {
         schemas.set(icurr,iPRPCMAINACCIHOSPITALSchema);
       }
       catch (Exception e) {
         throw e;
       }
     }

}

/*
 * Keeps an ordered list of agent records and moves it to and from the PrpCAgent table. Queries
 * replace the whole list with the rows that match a condition supplied by the caller. save inserts
 * every entry and cancel deletes all rows for a policy number; overloads without a pool open one
 * from DDCCDATASOURCE and close it, and the writing ones commit or roll back. Two evaluate methods
 * build agent records from other agent schemas, and the list methods let callers edit entries
 * between loading and saving.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCAgent;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCAgent {

  /**
   * getArr and search cast each entry to PrpCAgentSchema.
   */
  private Vector schemas = new Vector();


  /**
   * init Array
   *
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * push operation
   *
   * @param iPrpCAgentSchema
   * @throws Exception
   */
  public void setArr(PrpCAgentSchema iPrpCAgentSchema) throws Exception {
    try {
      schemas.add(iPrpCAgentSchema);
    } catch (Exception ee) {
      throw ee;
    }
  }

  /**
   * replace operation
   *
   * @param icurr
   * @param iPrpCAgentSchema
   * @throws Exception
   */
  public void setArr(int icurr, PrpCAgentSchema iPrpCAgentSchema)
      throws Exception {
    try {
      // Vector.set throws ArrayIndexOutOfBoundsException unless 0 <= icurr < size, and the catch
      // only rethrows it.
      schemas.set(icurr, iPrpCAgentSchema);
    } catch (Exception ee) {
      throw ee;
    }
  }

  /**
   * get element at position icurr
   *
   * @param icurr
   * @return PrpCAgentSchema
   * @throws Exception
   */
  public PrpCAgentSchema getArr(int icurr) throws Exception {
    PrpCAgentSchema prpCAgentSchema = null;

    try {
      // The index must be in 0..size-1, or Vector.get throws ArrayIndexOutOfBoundsException.
      prpCAgentSchema = (PrpCAgentSchema) schemas.get(icurr);
    } catch (Exception ee) {
      throw ee;
    }

    return prpCAgentSchema;
  }

  /**
   * remove operation
   *
   * @param icurr
   * @throws Exception
   */
  public void remove(int icurr) throws Exception {
    try {
      // Later entries shift down one place, so an index taken before the removal now points one
      // entry further along.
      schemas.remove(icurr);
    } catch (Exception ee) {
      throw ee;
    }
  }

  /**
   * get number of vector
   *
   * @return int
   * @throws Exception
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 功能 提供from prpCAgent表查询信息的接口函数
   * <p/>
   * 输入 where 后的条件语句
   * <p/>
   * 输出 将查询出来的信息装在Vector中
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit is QUERY_LIMIT_COUNT, trimmed and parsed; a non-numeric value makes parseInt throw
    // NumberFormatException before any query runs.
    query(iWherePart,
        Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 功能 提供from prpCAgent表查询信息的接口函数
   * <p/>
   * 输入 where 后的条件语句
   * <p/>
   * 输出 将查询出来的信息装在Vector中
   */
  public void query(String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCAgent dbPrpCAgent = new DBPrpCAgent();

    // A limit of 0 or less skips the count. With a limit of 100 and 101 matching rows, the method
    // throws UserException before reading any row.
    if (iLimitCount > 0) {
      if (dbPrpCAgent.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpCAgent.query");
      }
    }

    initArr();
    // The condition is appended after WHERE exactly as given, so the caller must supply a
    // complete, properly quoted condition.
    strSqlStatement = (" SELECT * FROM PrpCAgent WHERE " + iWherePart);

    // The returned vector becomes the list, replacing any earlier entries.
    schemas = dbPrpCAgent.findByConditions(strSqlStatement);
  }

  /**
   * 功能 提供from prpCAgent表查询信息的接口函数
   * <p/>
   * 输入 where 后的条件语句
   * <p/>
   * 输出 将查询出来的信息装在Vector中
   */
  public void query(DbPool dbpool, String iWherePart)
      throws UserException, Exception {
    query(dbpool, iWherePart,
        Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 功能 提供from prpCAgent表查询信息的接口函数
   * <p/>
   * 输入 where 后的条件语句
   * <p/>
   * 输出 将查询出来的信息装在Vector中
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCAgent dbPrpCAgent = new DBPrpCAgent();

    // Same limit rule as the overload without a pool.
    if (iLimitCount > 0) {
      if (dbPrpCAgent.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpCAgent.query");
      }
    }

    initArr();
    strSqlStatement = (" SELECT * FROM PrpCAgent WHERE " + iWherePart);

    schemas = dbPrpCAgent.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 功能 提供向prpCAgent表插入数据的接口函数
   * <p/>
   * 输入 无
   * <p/>
   * 输出 无
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCAgent dbPrpCAgent = new DBPrpCAgent();
    int i = 0;

    try {
      // Inserts in list order; the first failing insert stops the loop, and rows already inserted
      // stay until the caller's transaction is rolled back.
      for (i = 0; i < schemas.size(); i++) {
        dbPrpCAgent.setSchema((PrpCAgentSchema) schemas.get(i));
        dbPrpCAgent.insert(dbpool);
      }
    } catch (Exception ee) {
      throw ee;
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // Has its own transaction, so a failed insert also rolls back the inserts made before it.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 功能 提供删除prpCAgent表中信息的接口函数
   * <p/>
   * 输入 PolicyNo的值
   * <p/>
   * 输出 无
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";

    try {
      // 单引号转义，防止拼接SQL时被注入
      strSqlStatement = (" DELETE FROM PrpCAgent WHERE PolicyNo= " + "'"
          + String.valueOf(iPolicyNo).replace("'", "''") + "'");
      // Removes every row with this policy number. String.valueOf turns null into the text "null",
      // and a value such as A'1 is written as 'A''1'.
      dbpool.delete(strSqlStatement);
    } catch (Exception ee) {
      throw ee;
    }
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 功能 提供from prpCAgent表查询信息的接口函数
   * <p/>
   * 输入 PolicyNo的值
   * <p/>
   * 输出 将查询出来的信息装在Vector中
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Only reads, so no transaction is opened; the pool is closed even if loading fails.
      getData(dbpool, iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  public PrpCAgentSchema Evaluate(PrpTAgentSchema iPrpTAgentSchema,
                                  String strPolicyNo) throws Exception {
    PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();
    // The policy number comes from the argument rather than from the source schema, and the other
    // eight fields are set from the source's getters.
    prpCAgentSchema.setPolicyNo(strPolicyNo);
    prpCAgentSchema.setAgentCode(iPrpTAgentSchema.getAgentCode());
    prpCAgentSchema.setAgentName(iPrpTAgentSchema.getAgentName());
    prpCAgentSchema.setCommissionAmount(iPrpTAgentSchema.
        getCommissionAmount());
    prpCAgentSchema.setCommissionPercent(iPrpTAgentSchema.
        getCommissionPercent());
    prpCAgentSchema.setCommissionType(iPrpTAgentSchema.getCommissionType());
    prpCAgentSchema.setCurrency(iPrpTAgentSchema.getCurrency());
    prpCAgentSchema.setFlag(iPrpTAgentSchema.getFlag());
    prpCAgentSchema.setRemark(iPrpTAgentSchema.getRemark());
    return prpCAgentSchema;
  }

  /**
   * 功能  将PrpPAgent的信息Evaluate成PrpCAgent的信息
   *
   * @param iPrpPAgentSchema 从PrpPAgent中查询出来的信息
   * @return 返回Evaluate完成的信息
   */
  public PrpCAgentSchema PEvaluateC(PrpPAgentSchema iPrpPAgentSchema) throws Exception {
    PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();

    // Unlike Evaluate, this method takes the policy number from the source record itself.
    prpCAgentSchema.setPolicyNo(iPrpPAgentSchema.getPolicyNo());
    prpCAgentSchema.setAgentCode(iPrpPAgentSchema.getAgentCode());
    prpCAgentSchema.setAgentName(iPrpPAgentSchema.getAgentName());
    prpCAgentSchema.setCommissionAmount(iPrpPAgentSchema.getCommissionAmount());
    prpCAgentSchema.setCommissionPercent(iPrpPAgentSchema.
                                         getCommissionPercent());
    prpCAgentSchema.setCommissionType(iPrpPAgentSchema.getCommissionType());
    prpCAgentSchema.setCurrency(iPrpPAgentSchema.getCurrency());
    prpCAgentSchema.setFlag(iPrpPAgentSchema.getFlag());
    prpCAgentSchema.setRemark(iPrpPAgentSchema.getRemark());
    return prpCAgentSchema;
  }


  /**
   * search
   *
   * @param iAgentCode 中介代码
   *
   * @return int
   * @throws Exception
   */
  public int search(String iAgentCode) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;
    int i = 0;

    for (i = 0; i < schemas.size(); i++) {
      // Stored codes are trimmed but the argument is not, and the loop does not stop at a match,
      // so the last match wins: with codes "A1 ", "B2", "A1", searching "A1" returns 2 and
      // searching " A1" returns -1.
      if ( getArr(i).getAgentCode().trim().equals(
          iAgentCode)) {
        icurr = i;
        iFindFlag = 1;
      }
    }

    if (iFindFlag == 0) {
      // Returns -1 for no match, because 0 is a valid index.
      icurr = -1;
    }

    return icurr;
  }

  /**
   * 功能 提供from prpCAgent表查询信息的接口函数
   * <p/>
   * 输入 PolicyNo的值
   * <p/>
   * 输出 将查询出来的信息装在Vector中
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    String strWherePart = "";
    // 单引号转义，防止拼接SQL时被注入
    strWherePart = ("PolicyNo= " + "'"
        + String.valueOf(iPolicyNo).replace("'", "''") + "'");
    // A limit of 0 skips the count check, so all of the policy's rows load whatever
    // QUERY_LIMIT_COUNT says.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String args[]) {
  }

/**
 * append
 *
 * @param icurr int
 * @param prpCAgentSchema PrpCAgentSchema
 * @throws Exception
 */
public void append(int icurr,PrpCAgentSchema prpCAgentSchema)throws Exception{
    try {
      // Inserts before the entry now at icurr and shifts later entries up. icurr may equal the
      // size to add at the end, and a larger value throws ArrayIndexOutOfBoundsException.
      schemas.add(icurr, prpCAgentSchema);
    } catch (Exception ee) {
      throw ee;
    }
}

}

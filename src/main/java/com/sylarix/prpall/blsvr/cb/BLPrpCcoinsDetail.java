/*
 * Keeps an in-memory Vector of PrpCcoinsDetail rows. query and getData load that list from the
 * database through DBPrpCcoinsDetail, the index methods edit it, save inserts every row it holds,
 * and cancel deletes every stored row of one policy. The save, cancel and getData overloads
 * without a DbPool open their own connection from the DDCCDATASOURCE property and close it in
 * finally, and the two writing ones run inside one transaction. The overloads that take a DbPool
 * leave transactions and closing to the caller. Evaluate and PEvaluateC build new detail rows from
 * PrpTcoinsDetail and PrpPcoinsDetail rows and do not touch the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcoinsDetail;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcoinsDetail {
  /**
   * The working list that save writes out; initArr, query and getData replace it with a new list,
   * so rows added through setArr or append before those calls are dropped.
   */
  private Vector schemas = new Vector();

  public BLPrpCcoinsDetail() {
  }

  /**
   * 初始化
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 添加一个Schema
   * @param iPrpCcoinsDetailSchema PrpCcoinsDetailSchema
   */
  public void setArr(PrpCcoinsDetailSchema iPrpCcoinsDetailSchema) throws Exception {
    try {
      // Appends at the end, so the new row gets index getSize()-1; the catch rethrows the original
      // exception unchanged.
      schemas.add(iPrpCcoinsDetailSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 返回一个Schema
   * @param index int
   * @return prpCcoinsDetailSchema PrpCcoinsDetailSchema
   */
  public PrpCcoinsDetailSchema getArr(int index) throws Exception {
    PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or past
      // getSize(); the cast expects each stored element to be a PrpCcoinsDetailSchema.
      prpCcoinsDetailSchema = (PrpCcoinsDetailSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpCcoinsDetailSchema;
  }

  /**
   *
   * @param index int
   */
  public void remove(int index) throws Exception {
    try {
      // Later rows shift down one place, so an index that search returned earlier no longer points
      // at the same row if it lay after this one.
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 返回当前集合中Schema的个数
   * @return int
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * @param iWherePart where子句
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The default limit is read from the QUERY_LIMIT_COUNT property; trim lets surrounding spaces
    // pass, but a non-numeric value makes Integer.parseInt throw before any database work.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * 如果量超出iLimitCount，则抛出exception
   * @param iWherePart where子句
   * @param iLimitCount 查询的最大数据量，<=0表示无论多大都返回
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpCcoinsDetail dbPrpCcoinsDetail = new DBPrpCcoinsDetail();
    // The count runs only for a positive limit: with a limit of 500, a count of 501 throws and a
    // count of 500 goes on, while a limit of 0 or below skips the count and loads every match.
    if (iLimitCount > 0) {
      if (dbPrpCcoinsDetail.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpCcoinsDetail.query");
      }
    }
    initArr();
    // iWherePart is appended as-is after WHERE, so it must be a complete SQL condition.
    strSqlStatement = " SELECT * FROM PrpCcoinsDetail WHERE " + iWherePart;
    // The list returned by the DB layer becomes the working list, replacing the empty one set by
    // initArr.
    schemas = dbPrpCcoinsDetail.findByConditions(strSqlStatement);
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * @param dbpool 连接池
   * @param iWherePart where子句
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * 如果量超出iLimitCount，则抛出exception
   * @param dbpool 连接池
   * @param iWherePart where子句
   * @param iLimitCount 查询的最大数据量，<=0表示无论多大都返回
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcoinsDetail dbPrpCcoinsDetail = new DBPrpCcoinsDetail();
    // The limit check is the same as in the overload without a pool; here getCount is called
    // without dbpool, while the rows themselves are read through dbpool.
    if (iLimitCount > 0) {
      if (dbPrpCcoinsDetail.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpCcoinsDetail.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpCcoinsDetail WHERE " + iWherePart;
    schemas = dbPrpCcoinsDetail.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存数据到数据库
   * @param dbpool 数据库连接
   * @exception Exception 其它错误
   */
  public void save(DbPool dbpool) throws Exception {
    // One DB object is reused: each pass loads the next row into it and inserts it, in list order.
    // An empty list inserts nothing, and nothing is committed here.
    DBPrpCcoinsDetail dbPrpCcoinsDetail = new DBPrpCcoinsDetail();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCcoinsDetail.setSchema( (PrpCcoinsDetailSchema) schemas.get(i));
      dbPrpCcoinsDetail.insert(dbpool);
    }
  }

  /**
   * 保存数据到数据库
   * @exception Exception 其它错误
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // The open call sits before the try, so if it fails there is no transaction to roll back and
    // no close is attempted.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Every insert shares one transaction: if any insert throws, the rollback undoes the rows
      // already inserted and the exception reaches the caller, and finally closes the connection
      // on both paths.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
        dbpool.close();
    }
  }

  /**
   * 删除数据
   * @param dbpool 数据库连接
   * @exception Exception 其它错误
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // The escaping doubles each single quote, so AB'1 becomes AB''1 inside the literal. A null
    // number passes through, and concatenation writes the text null between the quotes.
    strSqlStatement = " DELETE FROM PrpCcoinsDetail WHERE PolicyNo='" +
        policyNo + "'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除数据
   * @exception Exception 其它错误
   */
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // The delete runs inside a transaction that is committed only on success and rolled back
      // before the exception is rethrown.
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
        dbpool.close();
    }
  }

  /*
   * 功能描述：数据初始化
   * @param iPolicyNo  保单号
   * @exception Exception 其它错误
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // This is a read, so no transaction is begun, but the connection is still closed if the
      // lookup throws.
      getData(dbpool, iPolicyNo);
    }finally{
      dbpool.close();
    }
  }

  /**
   * 功能描述：数据初始化
   * @param dbpool DbPool
   * @param iPolicyNo  保单号
   * @exception Exception 其它错误
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCcoinsDetail dbPrpCcoinsDetail = new DBPrpCcoinsDetail();
    // Replaces the working list with the rows found for the policy, without the size limit that
    // query applies.
    schemas = dbPrpCcoinsDetail.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * 功能描述：根据分保险总公司把数据赋值，生成共保险公司分保险明细表
   * @param iPrpTcoinsDetailSchema 总公司共保险明细表
   * @return PrpCcoinsDetailSchema 共保险公司分保险明细表
   * @exception Exception 其它错误
   */
  public PrpCcoinsDetailSchema Evaluate(PrpTcoinsDetailSchema
                                        iPrpTcoinsDetailSchema,
                                        String strPolicyNo) throws Exception {
    PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
    // The policy number comes from strPolicyNo and not from the source row, so the copied row is
    // keyed to the given policy. The other values are passed across, and the result is not added
    // to the list.
    prpCcoinsDetailSchema.setPolicyNo(strPolicyNo);
    prpCcoinsDetailSchema.setSerialNo(iPrpTcoinsDetailSchema.getSerialNo());
    prpCcoinsDetailSchema.setCoinsCode(iPrpTcoinsDetailSchema.getCoinsCode());
    prpCcoinsDetailSchema.setCoinsName(iPrpTcoinsDetailSchema.getCoinsName());
    prpCcoinsDetailSchema.setCurrency(iPrpTcoinsDetailSchema.getCurrency());
    prpCcoinsDetailSchema.setCoinsAmount(iPrpTcoinsDetailSchema.getCoinsAmount());
    prpCcoinsDetailSchema.setCoinsPremium(iPrpTcoinsDetailSchema.
                                          getCoinsPremium());
    prpCcoinsDetailSchema.setAgentFee(iPrpTcoinsDetailSchema.getAgentFee());
    prpCcoinsDetailSchema.setMiddleCostFee(iPrpTcoinsDetailSchema.getMiddleCostFee());
    prpCcoinsDetailSchema.setOperateFee(iPrpTcoinsDetailSchema.getOperateFee());
    prpCcoinsDetailSchema.setFlag(iPrpTcoinsDetailSchema.getFlag());
    return prpCcoinsDetailSchema;
  }

  /**
   * 替换集合中指定位置的数据
   * @param icurr int
   * @param iPrpCcoinsDetailSchema PrpCcoinsDetailSchema
   * @exception Exception 其它错误
   */
  public void setArr(int icurr, PrpCcoinsDetailSchema iPrpCcoinsDetailSchema) throws
      Exception {
    try {
      // Replaces the row at icurr in place, so the size stays the same; an index outside 0 to
      // getSize()-1 throws ArrayIndexOutOfBoundsException.
      schemas.set(icurr, iPrpCcoinsDetailSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 查找信息在集合中的位置，找不到返回-1
   * @param iSerialNo
   * @return int
   * @exception Exception 其它错误
   */
  public int search(String iSerialNo) throws Exception {
    int i, icurr;
    int iFindFlag = 0;
    icurr = 0;
    // The loop keeps going after a hit, so for stored serials "1 ", "2", "1" and an argument of
    // "1" it returns 2, the last match. Only the stored side is trimmed, so an argument of " 1"
    // matches nothing and gives -1.
    for (i = 0; i < schemas.size(); i++) {
      if (getArr(i).getSerialNo().trim().equals(iSerialNo)) {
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
   * 插入数据
   * @param icurr int
   * @param iPrpCcoinsDetailSchema PrpCcoinsDetailSchema
   * @exception Exception 其它错误
   */
  public void append(int icurr, PrpCcoinsDetailSchema iPrpCcoinsDetailSchema) throws
      Exception{
        try{
        // Inserts before the row at icurr and shifts the rest up; an icurr equal to getSize() adds
        // at the end, and a larger one throws.
        schemas.add(icurr,iPrpCcoinsDetailSchema);
      }catch(Exception e){
        throw e;
      }
   }

 /*
   * 功能描述：将商业险中的共保明细表变成交强险的明细表
   * @param iPrpPcoinsDetailSchema 交强险总公司共保险明细表
   * @return PrpCcoinsDetailSchema 共保险公司分保险明细表
   * @exception Exception 其它错误
   */
  public PrpCcoinsDetailSchema PEvaluateC(PrpPcoinsDetailSchema iPrpPcoinsDetailSchema) throws Exception{
         PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
         // Unlike Evaluate, the policy number is taken from the source row itself; the new row is
         // returned and not stored in the list.
         prpCcoinsDetailSchema.setPolicyNo(iPrpPcoinsDetailSchema.getPolicyNo());
         prpCcoinsDetailSchema.setSerialNo(iPrpPcoinsDetailSchema.getSerialNo());
         prpCcoinsDetailSchema.setCoinsCode(iPrpPcoinsDetailSchema.getCoinsCode());
         prpCcoinsDetailSchema.setCoinsName(iPrpPcoinsDetailSchema.getCoinsName());
         prpCcoinsDetailSchema.setCurrency(iPrpPcoinsDetailSchema.getCurrency());
         prpCcoinsDetailSchema.setCoinsAmount(iPrpPcoinsDetailSchema.getCoinsAmount());
         prpCcoinsDetailSchema.setCoinsPremium(iPrpPcoinsDetailSchema.getCoinsPremium());
         prpCcoinsDetailSchema.setAgentFee(iPrpPcoinsDetailSchema.getAgentFee());
         prpCcoinsDetailSchema.setMiddleCostFee(iPrpPcoinsDetailSchema.getAgentFee());
         prpCcoinsDetailSchema.setOperateFee(iPrpPcoinsDetailSchema.getOperateFee());
         prpCcoinsDetailSchema.setFlag(iPrpPcoinsDetailSchema.getFlag());
         return prpCcoinsDetailSchema;
  }

  public static void main(String[] args) {
  }
}

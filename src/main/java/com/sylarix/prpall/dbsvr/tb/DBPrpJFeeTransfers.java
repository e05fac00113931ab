/*
 * Stores, changes, deletes and loads rows of the PrpJFeeTransfers table by building SQL text from
 * 32 string fields, each wrapped in single quotes after escape doubles any quote inside it. Most
 * operations come in pairs: the inlet form runs on a DbPool the caller has already opened, and the
 * outlet form opens its own pool on the data source named by the DDCCDATASOURCE property, calls
 * the inlet form, then closes the pool. Outlet writes run inside a transaction that is committed
 * on success and rolled back on failure. Rows are addressed by BusinessNo, TransfersNo and BizNo
 * together, and reads copy columns either into this object (getInfo) or into new schema objects
 * gathered in a Vector (findByConditions).
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so this object's own getters and setters hold the row: insert(dbpool) and
 * update read from them, and getInfo writes into them.
 */
public class DBPrpJFeeTransfers extends PrpJFeeTransfersSchema {
  public DBPrpJFeeTransfers() {
  }

  /**
   * 插入一条PrpJFeeTransfers记录(inlet)
   * @param dbpool DbPool类
   * @throws Exception 错误
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the values list must stay in the same order, 32 entries each; adding a
    // column means changing both lists, update, getInfo and findByConditions. Every value,
    // premiums and the date included, is sent as quoted text, so the database has to convert it;
    // for example a field holding it's becomes 'it''s'.
    String strSQL = " Insert Into PrpJFeeTransfers( "
                  + "BusinessNo, PaperNO, Certitype, TransfersNo, BizNo, SumPremiu, RiskCName, ZKindPremiu, FKindCName1, "
                  + "FKindPremiu1, FKindCName2, FKindPremiu2, FKindCName3, FKindPremiu3, InsuredName, IdentityCardType, "
                  + "IdentityCardNo, AccountNo, Agentcode, Addressdesc, Phone, Rrmark, OutletsNo, TellerNo, "
                  + "TransfersDate, TransfersFlag, PlanFlag, CertiNO, TransfersFee, Setaside1, Setaside2, Currency1"
                  + ") values("
                  + "'" + escape(this.getBusinessNo()) + "'"
                  + "," + "'" + escape(this.getPaperNO()) + "'"
                  + "," + "'" + escape(this.getCertitype()) + "'"
                  + "," + "'" + escape(this.getTransfersNo()) + "'"
                  + "," + "'" + escape(this.getBizNo()) + "'"
                  + "," + "'" + escape(this.getSumPremiu()) + "'"
                  + "," + "'" + escape(this.getRiskCName()) + "'"
                  + "," + "'" + escape(this.getZKindPremiu()) + "'"
                  + "," + "'" + escape(this.getFKindCName1()) + "'"
                  + "," + "'" + escape(this.getFKindPremiu1()) + "'"
                  + "," + "'" + escape(this.getFKindCName2()) + "'"
                  + "," + "'" + escape(this.getFKindPremiu2()) + "'"
                  + "," + "'" + escape(this.getFKindCName3()) + "'"
                  + "," + "'" + escape(this.getFKindPremiu3()) + "'"
                  + "," + "'" + escape(this.getInsuredName()) + "'"
                  + "," + "'" + escape(this.getIdentityCardType()) + "'"
                  + "," + "'" + escape(this.getIdentityCardNo()) + "'"
                  + "," + "'" + escape(this.getAccountNo()) + "'"
                  + "," + "'" + escape(this.getAgentcode()) + "'"
                  + "," + "'" + escape(this.getAddressdesc()) + "'"
                  + "," + "'" + escape(this.getPhone()) + "'"
                  + "," + "'" + escape(this.getRrmark()) + "'"
                  + "," + "'" + escape(this.getOutletsNo()) + "'"
                  + "," + "'" + escape(this.getTellerNo()) + "'"
                  +"," + "'" + escape(this.getTransfersDate()) + "'"
                  + "," + "'" + escape(this.getTransfersFlag()) + "'"
                  + "," + "'" + escape(this.getPlanFlag()) + "'"
                  + "," + "'" + escape(this.getCertiNO()) + "'"
                  + "," + "'" + escape(this.getTransfersFee()) + "'"
                  + "," + "'" + escape(this.getSetaside1()) + "'"
                  + "," + "'" + escape(this.getSetaside2()) + "'"
                  + "," + "'" + escape(this.getCurrency1()) + "'"
                  + ")";
    // Runs on the caller's connection with no commit here, so the caller's transaction decides
    // whether the row is kept.
    dbpool.insert(strSQL);
  }

  /**
   * 插入一条PrpJFeeTransfers记录(inlet)
   * @param dbpool DbPool类
   * @param asSchema PrpJFeeTransfersSchema类
   * @throws Exception 错误
   */
  public void insert(DbPool dbpool,
                     PrpJFeeTransfersSchema asSchema) throws
      Exception {
    // Same statement as the insert above, but every value comes from asSchema; the fields of this
    // object play no part.
    String strSQL = " Insert Into PrpJFeeTransfers( "
                    + "BusinessNo, PaperNO, Certitype, TransfersNo, BizNo, SumPremiu, RiskCName, ZKindPremiu, FKindCName1, "
                    + "FKindPremiu1, FKindCName2, FKindPremiu2, FKindCName3, FKindPremiu3, InsuredName, IdentityCardType, "
                    + "IdentityCardNo, AccountNo, Agentcode, Addressdesc, Phone, Rrmark, OutletsNo, TellerNo, "
                    + "TransfersDate, TransfersFlag, PlanFlag, CertiNO, TransfersFee, Setaside1, Setaside2, Currency1"
                    + ") values("
                    + "'" + escape(asSchema.getBusinessNo()) + "'"
                    + "," + "'" + escape(asSchema.getPaperNO()) + "'"
                    + "," + "'" + escape(asSchema.getCertitype()) + "'"
                    + "," + "'" + escape(asSchema.getTransfersNo()) + "'"
                    + "," + "'" + escape(asSchema.getBizNo()) + "'"
                    + "," + "'" + escape(asSchema.getSumPremiu()) + "'"
                    + "," + "'" + escape(asSchema.getRiskCName()) + "'"
                    + "," + "'" + escape(asSchema.getZKindPremiu()) + "'"
                    + "," + "'" + escape(asSchema.getFKindCName1()) + "'"
                    + "," + "'" + escape(asSchema.getFKindPremiu1()) + "'"
                    + "," + "'" + escape(asSchema.getFKindCName2()) + "'"
                    + "," + "'" + escape(asSchema.getFKindPremiu2()) + "'"
                    + "," + "'" + escape(asSchema.getFKindCName3()) + "'"
                    + "," + "'" + escape(asSchema.getFKindPremiu3()) + "'"
                    + "," + "'" + escape(asSchema.getInsuredName()) + "'"
                    + "," + "'" + escape(asSchema.getIdentityCardType()) + "'"
                    + "," + "'" + escape(asSchema.getIdentityCardNo()) + "'"
                    + "," + "'" + escape(asSchema.getAccountNo()) + "'"
                    + "," + "'" + escape(asSchema.getAgentcode()) + "'"
                    + "," + "'" + escape(asSchema.getAddressdesc()) + "'"
                    + "," + "'" + escape(asSchema.getPhone()) + "'"
                    + "," + "'" + escape(asSchema.getRrmark()) + "'"
                    + "," + "'" + escape(asSchema.getOutletsNo()) + "'"
                    + "," + "'" + escape(asSchema.getTellerNo()) + "'"
                    +"," + "'" + escape(asSchema.getTransfersDate()) + "'"
                    + "," + "'" + escape(asSchema.getTransfersFlag()) + "'"
                    + "," + "'" + escape(asSchema.getPlanFlag()) + "'"
                    + "," + "'" + escape(asSchema.getCertiNO()) + "'"
                    + "," + "'" + escape(asSchema.getTransfersFee()) + "'"
                    + "," + "'" + escape(asSchema.getSetaside1()) + "'"
                    + "," + "'" + escape(asSchema.getSetaside2()) + "'"
                    + "," + "'" + escape(asSchema.getCurrency1()) + "'"
                    + ")";
    dbpool.insert(strSQL);
  }

  /**
   * 插入一条PrpJFeeTransfers记录(outlet)
   */
  public void insert() throws Exception { //确保异常时回滚数据库的正确冲销
    // Each outlet call opens a fresh pool, so the insert is never part of any wider transaction a
    // caller may hold.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction is begun before the insert so that a failure can be undone by the rollback
      // below.
      dbpool.beginTransaction();
      this.insert(dbpool); //向PrpJFeeTransfers表插入一条记录
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) { //出现异常时回滚数据库
      // Rolls back whatever the failed statement did, then rethrows the original exception so the
      // caller still sees the failure.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 删除一条记录(inlet)
   * @param dbpool 一个DbPool类
   * @throws Exception 错误
   */
  public void delete(DbPool dbpool,
                     String businessNo,
                     String transfersNo,
                     String bizNo
                     ) throws Exception {
    // All three key columns must match; every row that matches is deleted, and a key with no
    // matching row deletes nothing.
    String strSQL = " Delete From PrpJFeeTransfers Where BusinessNo = " +
                    "'" + escape(businessNo) + "'" +
                    " And TransfersNo = " + "'" + escape(transfersNo) + "'"
                    + " And BizNo = " + "'" + escape(bizNo) + "'"
                    ;
    dbpool.delete(strSQL);
  }

  /**
   * 删除PrpJFeeTransfers的一条记录(outlet)
   * @throws Exception
   */
  public void delete(String businessNo,
                     String transfersNo,
                     String bizNo
                     ) throws Exception { //确保异常时回滚数据库的正确冲销
    // Same open, transaction, commit or rollback, close sequence as the outlet insert.
    DbPool dbpool = new DbPool(); //新建DbPool对象
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, businessNo, transfersNo, bizNo); //删除BusinessNo,TransfersNo,BizNo对应的记录
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) { //出现异常时回滚数据库
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 修改PrpJFeeTransfers一条记录(inlet)
   * @param dbpool DbPool类
   * @throws Exception
   */
  public void update(DbPool dbpool) throws
      Exception {
    // The Set part rewrites all 32 columns, the three key columns included, while the Where part
    // reads the same three getters, so the key columns are only ever set to the values they
    // already hold. Changing a key field on this object before the call makes the Where look for a
    // row under the new key instead.
    String strSQL = " Update PrpJFeeTransfers Set "
                    + "BusinessNo = " + "'" + escape(this.getBusinessNo()) + "'"
                    + "," + " PaperNO = " + "'" + escape(this.getPaperNO()) + "'"
                    + "," + " Certitype = " + "'" + escape(this.getCertitype()) + "'"
                    + "," + " TransfersNo = " + "'" + escape(this.getTransfersNo()) + "'"
                    + "," + " BizNo = " + "'" + escape(this.getBizNo()) + "'"
                    + "," + " SumPremiu = " + "'" + escape(this.getSumPremiu()) + "'"
                    + "," + " RiskCName = " + "'" + escape(this.getRiskCName()) + "'"
                    + "," + " ZKindPremiu = " + "'" + escape(this.getZKindPremiu()) + "'"
                    + "," + " FKindCName1 = " + "'" + escape(this.getFKindCName1()) + "'"
                    + "," + " FKindPremiu1 = " + "'" + escape(this.getFKindPremiu1()) + "'"
                    + "," + " FKindCName2 = " + "'" + escape(this.getFKindCName2()) + "'"
                    + "," + " FKindPremiu2 = " + "'" + escape(this.getFKindPremiu2()) + "'"
                    + "," + " FKindCName3 = " + "'" + escape(this.getFKindCName3()) + "'"
                    + "," + " FKindPremiu3 = " + "'" + escape(this.getFKindPremiu3()) + "'"
                    + "," + " InsuredName = " + "'" + escape(this.getInsuredName()) + "'"
                    + "," + " IdentityCardType = " + "'" + escape(this.getIdentityCardType()) + "'"
                    + "," + " IdentityCardNo = " + "'" + escape(this.getIdentityCardNo()) + "'"
                    + "," + " AccountNo = " + "'" + escape(this.getAccountNo()) + "'"
                    + "," + " Agentcode = " + "'" + escape(this.getAgentcode()) + "'"
                    + "," + " Addressdesc = " + "'" + escape(this.getAddressdesc()) + "'"
                    + "," + " Phone = " + "'" + escape(this.getPhone()) + "'"
                    + "," + " Rrmark = " + "'" + escape(this.getRrmark()) + "'"
                    + "," + " OutletsNo = " + "'" + escape(this.getOutletsNo()) + "'"
                    + "," + " TellerNo = " + "'" + escape(this.getTellerNo()) + "'"
                    +"," + " TransfersDate = " + "'" + escape(this.getTransfersDate()) + "'"
                    + "," + " TransfersFlag = " + "'" + escape(this.getTransfersFlag()) + "'"
                    + "," + " PlanFlag = " + "'" + escape(this.getPlanFlag()) + "'"
                    + "," + " CertiNO = " + "'" + escape(this.getCertiNO()) + "'"
                    + "," + " TransfersFee = " + "'" + escape(this.getTransfersFee()) + "'"
                    + "," + " Setaside1 = " + "'" + escape(this.getSetaside1()) + "'"
                    + "," + " Setaside2 = " + "'" + escape(this.getSetaside2()) + "'"
                    + "," + " Currency1 = " + "'" + escape(this.getCurrency1()) + "'"
                    + " Where BusinessNo = " + "'" + escape(this.getBusinessNo()) + "'"
                    + " And TransfersNo = " + "'" + escape(this.getTransfersNo()) + "'"
                    + " And BizNo = " + "'" + escape(this.getBizNo()) + "'"
                    ;

    // Like the inlet insert, nothing is committed here; the caller's transaction decides.
    dbpool.update(strSQL);
  }

  /**
   * 修改PrpJFeeTransfers一条记录(outlet)
   * @throws Exception
   */

  public void update() throws
      Exception {
    // Wraps the inlet update in its own transaction on a new pool, rolling back and rethrowing on
    // any exception.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据BusinessNo,TransfersNo,BizNo查出一条PrpJFeeTransfers的记录
   * @param dbpool DbPool类
   */
  public int getInfo(DbPool dbpool,
                     String businessNo,
                     String transfersNo,
                     String bizNo
                     ) throws Exception {
    ResultSet rs;
    int intResult = 0;
    // Each of the three key values is escaped before it is placed in the Where clause.
    String strSQL = " Select * From PrpJFeeTransfers Where BusinessNo = " +
                    "'" + escape(businessNo) + "'" +
                    " And TransfersNo = " + "'" + escape(transfersNo) + "'"
                    + " And BizNo = " + "'" + escape(bizNo) + "'"
                    ;

    rs = dbpool.query(strSQL);
    // Only the first row is read; the three key columns are expected to pick out at most one row.
    if (rs.next()) {

      setBusinessNo(rs.getString("businessNo"));
      setPaperNO(rs.getString("paperNO"));
      setCertitype(rs.getString("certitype"));
      setTransfersNo(rs.getString("transfersNo"));
      setBizNo(rs.getString("bizNo"));
      setSumPremiu(rs.getString("sumPremiu"));
      setRiskCName(rs.getString("riskCName"));
      setZKindPremiu(rs.getString("zKindPremiu"));
      setFKindCName1(rs.getString("fKindCName1"));
      setFKindPremiu1(rs.getString("fKindPremiu1"));
      setFKindCName2(rs.getString("fKindCName2"));
      setFKindPremiu2(rs.getString("fKindPremiu2"));
      setFKindCName3(rs.getString("fKindCName3"));
      setFKindPremiu3(rs.getString("fKindPremiu3"));
      setInsuredName(rs.getString("insuredName"));
      setIdentityCardType(rs.getString("identityCardType"));
      setIdentityCardNo(rs.getString("identityCardNo"));
      setAccountNo(rs.getString("accountNo"));
      setAgentcode(rs.getString("agentcode"));
      setAddressdesc(rs.getString("addressdesc"));
      setPhone(rs.getString("phone"));
      setRrmark(rs.getString("rrmark"));
      setOutletsNo(rs.getString("outletsNo"));
      setTellerNo(rs.getString("tellerNo"));
      // getDate followed by +"" gives the java.sql.Date text in yyyy-mm-dd form, with any time
      // part dropped, or the text null when the column is null.
      setTransfersDate(rs.getDate("transfersDate")+"");
      setTransfersFlag(rs.getString("transfersFlag"));
      setPlanFlag(rs.getString("planFlag"));
      setCertiNO(rs.getString("certiNO"));
      setTransfersFee(rs.getString("transfersFee"));
      setSetaside1(rs.getString("setaside1"));
      setSetaside2(rs.getString("setaside2"));
      setCurrency1(rs.getString("Currency1"));
      // 0 tells the caller a row was found and copied into this object.
      intResult = 0;
    }
    else {
      // 100 means no row matched; the fields of this object then keep whatever values they held
      // before the call.
      intResult = 100;

    }
    // The result set is closed before returning, so the values must all be copied out above this
    // line.
    rs.close();
    return intResult;
  }

  /**
   * 根据BusinessNo,TransfersNo,BizNo查出一条PrpJFeeTransfers的记录
   */
  public int getInfo(String businessNo,
                     String transfersNo,
                     String bizNo
                     ) throws Exception {
    // Reads only, so no transaction is begun; the pool is closed on both the normal and the
    // failing path.
    int intResult = 0;
    DbPool dbpool = new DbPool(); //新建DbPool对象
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // The 0 or 100 status from the inlet getInfo is passed back unchanged.
      intResult = this.getInfo(dbpool, businessNo, transfersNo, bizNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }


  public void open(String strSQL) {
  }

  public void fetch(int index) {
  }

  public void close() {
  }

  /**
   * 返回记录总条数
   * @param dbpool DbPool类
   * @param strWhere 条件语句
   * @return 返回记录总条数
   * @throws Exception 错误
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended as given, without escape, so the caller must pass a complete, already
    // escaped condition; an empty string leaves a bare WHERE and the statement fails.
    String strSQL = " SELECT COUNT(*) FROM PrpJFeeTransfers WHERE " +
        strWhere;
    ResultSet rs = dbpool.query(strSQL);
    // COUNT(*) returns a single row, so this branch is the normal path; intCount stays 0 only if
    // no row comes back at all.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;
  }

  /**
   * 获取SELECT结果集下的记录总数。(outlet)
   * @param strWhere String SQL语句的条件部分
   * @return int 记录集的数量
   * @throws Exception 各种错误
   */
  public int getCount(String strWhere) throws Exception {
    // Opens its own pool for one count and closes it on every path; any exception from the inlet
    // count is rethrown.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 根据条件查询
   *
   * @param strSQL
   * @return
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws
      Exception, SQLException, NamingException {
    // strSQL here is a whole SELECT statement, not just a condition, and it is run exactly as
    // given.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The Vector built by the inlet call replaces the empty one created above.
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 根据条件查询
   *
   * @param dbpool
   * @param strSQL
   * @return
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    // Holds one PrpJFeeTransfersSchema per row, in result-set order; it is returned empty when the
    // query matches nothing.
    Vector vector = new Vector();
    PrpJFeeTransfersSchema schema = null;
    ResultSet rs;
    // The statement must return every column read below by name, or the matching getString or
    // getDate call throws SQLException.
    rs = dbpool.query(strSQL);
    while (rs.next()) {
      // A new schema object is made for each row so the entries in the Vector never share field
      // values.
      schema = new PrpJFeeTransfersSchema();
      schema.setBusinessNo(rs.getString("businessNo"));
      schema.setPaperNO(rs.getString("paperNO"));
      schema.setCertitype(rs.getString("certitype"));
      schema.setTransfersNo(rs.getString("transfersNo"));
      schema.setBizNo(rs.getString("bizNo"));
      schema.setSumPremiu(rs.getString("sumPremiu"));
      schema.setRiskCName(rs.getString("riskCName"));
      schema.setZKindPremiu(rs.getString("zKindPremiu"));
      schema.setFKindCName1(rs.getString("fKindCName1"));
      schema.setFKindPremiu1(rs.getString("fKindPremiu1"));
      schema.setFKindCName2(rs.getString("fKindCName2"));
      schema.setFKindPremiu2(rs.getString("fKindPremiu2"));
      schema.setFKindCName3(rs.getString("fKindCName3"));
      schema.setFKindPremiu3(rs.getString("fKindPremiu3"));
      schema.setInsuredName(rs.getString("insuredName"));
      schema.setIdentityCardType(rs.getString("identityCardType"));
      schema.setIdentityCardNo(rs.getString("identityCardNo"));
      schema.setAccountNo(rs.getString("accountNo"));
      schema.setAgentcode(rs.getString("agentcode"));
      schema.setAddressdesc(rs.getString("addressdesc"));
      schema.setPhone(rs.getString("phone"));
      schema.setRrmark(rs.getString("rrmark"));
      schema.setOutletsNo(rs.getString("outletsNo"));
      schema.setTellerNo(rs.getString("tellerNo"));
      // Same date handling as getInfo: yyyy-mm-dd text of the date, or the text null when the
      // column is null.
      schema.setTransfersDate(rs.getDate("transfersDate")+"");
      schema.setTransfersFlag(rs.getString("transfersFlag"));
      schema.setPlanFlag(rs.getString("planFlag"));
      schema.setCertiNO(rs.getString("certiNO"));
      schema.setTransfersFee(rs.getString("transfersFee"));
      schema.setSetaside1(rs.getString("setaside1"));
      schema.setSetaside2(rs.getString("setaside2"));
      schema.setCurrency1(rs.getString("Currency1"));
      vector.add(schema);
    }
    rs.close();
    return vector;
  }

  /**
   * Makes a value usable inside a single-quoted SQL literal by doubling each single quote, so ab'c
   * becomes ab''c. String.valueOf turns a null into the four-letter text null, so a null field is
   * stored as that text and not as SQL NULL.
   */
  private static String escape(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args) {
  }
}

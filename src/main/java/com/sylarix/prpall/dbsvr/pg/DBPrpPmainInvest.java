/*
 * Maps the PrpPmainInvest table to PrpPmainInvestSchema objects keyed by EndorseNo, with insert,
 * update, delete, single-row load, count and list queries. Each operation has a form taking a
 * caller's DbPool, which runs one statement and leaves transactions and closing to the caller. A
 * matching no-pool form opens a pool from the DDCCDATASOURCE setting read through SysConst, runs
 * the pooled form, commits or rolls back writes, and closes the pool. Writes bind this object's
 * getter values by position; reads copy columns back by name, either into this object or into new
 * schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPmainInvest extends PrpPmainInvestSchema {
  public void insert(DbPool dbpool) throws Exception {
    String sql = new StringBuilder(" Insert Into PrpPmainInvest( ")
        .append(" EndorseNo, PolicyNo, RiskCode, UnitAmount, Quantity, Currency, ")
        .append(" Investment, InsuredYear, IncomeRate, Interest, BackAmount, Flag, ")
        .append(" ChgQuantity, ChgInvestment, ChgBackAmount")
        .append(") values(")
        .append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?")
        .append(")").toString();
    dbpool.prepareStatement(sql);
    // The 15 setString calls bind in the column-list order above, starting at index 1. Every value
    // is bound with setString, whatever its column, so a reordered column list needs the same
    // reordering here.
    int i = 1;
    dbpool.setString(i++, getEndorseNo());
    dbpool.setString(i++, getPolicyNo());
    dbpool.setString(i++, getRiskCode());
    dbpool.setString(i++, getUnitAmount());
    dbpool.setString(i++, getQuantity());
    dbpool.setString(i++, getCurrency());
    dbpool.setString(i++, getInvestment());
    dbpool.setString(i++, getInsuredYear());
    dbpool.setString(i++, getIncomeRate());
    dbpool.setString(i++, getInterest());
    dbpool.setString(i++, getBackAmount());
    dbpool.setString(i++, getFlag());
    dbpool.setString(i++, getChgQuantity());
    dbpool.setString(i++, getChgInvestment());
    dbpool.setString(i++, getChgBackAmount());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The insert runs in its own transaction: success commits, while any exception rolls back
      // and is rethrown, and the pool is closed on each path.
      dbpool.beginTransaction();
      insert(dbpool);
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


  public void delete(DbPool dbpool, String iEndorseNo) throws Exception {
    // Deletes every row carrying that EndorseNo. The affected count is not checked, so a key with
    // no match passes silently.
    String sql = " Delete From PrpPmainInvest Where EndorseNo = ?";
    dbpool.prepareStatement(sql);
    dbpool.setString(1, iEndorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void delete(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Same begin, call, commit pattern as insert(), with rollback and rethrow on failure.
      dbpool.beginTransaction();
      this.delete(dbpool, iEndorseNo);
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


  public void update(DbPool dbpool) throws Exception {
    // The SET list uses the same 15 columns in the same order as the insert, followed by a WHERE
    // on EndorseNo, giving 16 placeholders in all.
    String sql = new StringBuilder(" Update PrpPmainInvest Set ")
        .append(" EndorseNo = ?")
        .append(",").append(" PolicyNo = ?")
        .append(",").append(" RiskCode = ?")
        .append(",").append(" UnitAmount = ?")
        .append(",").append(" Quantity = ?")
        .append(",").append(" Currency = ?")
        .append(",").append(" Investment = ?")
        .append(",").append(" InsuredYear = ?")
        .append(",").append(" IncomeRate = ?")
        .append(",").append(" Interest = ?")
        .append(",").append(" BackAmount = ?")
        .append(",").append(" Flag = ?")
        .append(",").append(" ChgQuantity = ?")
        .append(",").append(" ChgInvestment = ?")
        .append(",").append(" ChgBackAmount = ?")
        .append(" Where EndorseNo = ?")
        .toString();

    dbpool.prepareStatement(sql);
    int i = 1;
    dbpool.setString(i++, getEndorseNo());
    dbpool.setString(i++, getPolicyNo());
    dbpool.setString(i++, getRiskCode());
    dbpool.setString(i++, getUnitAmount());
    dbpool.setString(i++, getQuantity());
    dbpool.setString(i++, getCurrency());
    dbpool.setString(i++, getInvestment());
    dbpool.setString(i++, getInsuredYear());
    dbpool.setString(i++, getIncomeRate());
    dbpool.setString(i++, getInterest());
    dbpool.setString(i++, getBackAmount());
    dbpool.setString(i++, getFlag());
    dbpool.setString(i++, getChgQuantity());
    dbpool.setString(i++, getChgInvestment());
    dbpool.setString(i++, getChgBackAmount());
    // The 16th parameter is this object's EndorseNo again. The row is therefore found by its
    // current key, and that key is rewritten with the same value, so it never changes.
    dbpool.setString(i++, getEndorseNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  public void update() throws Exception {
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


  public int getInfo(DbPool dbpool, String iEndorseNo) throws Exception {
    int result = 0;
    String sql = " Select * From PrpPmainInvest Where EndorseNo = ?";
    dbpool.prepareStatement(sql);
    dbpool.setString(1, iEndorseNo);
    ResultSet rs = dbpool.executePreparedQuery();
    // Only the first matching row fills this object. The method returns 0 when a row was found and
    // 100 when none was, leaving the fields untouched in that case.
    if (rs.next()) {
      this.setEndorseNo(rs.getString("endorseNo"));
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setUnitAmount(rs.getString("unitAmount"));
      this.setQuantity(rs.getString("quantity"));
      this.setCurrency(rs.getString("currency"));
      this.setInvestment(rs.getString("investment"));
      this.setInsuredYear(rs.getString("insuredYear"));
      this.setIncomeRate(rs.getString("incomeRate"));
      this.setInterest(rs.getString("interest"));
      this.setBackAmount(rs.getString("backAmount"));
      this.setFlag(rs.getString("flag"));
      this.setChgQuantity(rs.getString("chgQuantity"));
      this.setChgInvestment(rs.getString("chgInvestment"));
      this.setChgBackAmount(rs.getString("chgBackAmount"));
      result = 0;
    }
    else {
      result = 100;
    }

    rs.close();
    dbpool.closePreparedStatement();
    return result;
  }

  public int getInfo(String iEndorseNo) throws Exception {
    int result = 0;
    DbPool dbpool = new DbPool();
    String DS = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(DS);
    try {
      // This is a read, so no transaction is opened; the pool is closed whether the load succeeds
      // or throws.
      result = this.getInfo(dbpool, iEndorseNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return result;
  }

  public void open(String sql) {
  }

  public void fetch(int i) {
  }

  public void close() {
  }

  public int getCount(DbPool dbpool, String iWhereSQL) throws Exception {
    int iInt = 0;
    // The caller's condition text is appended after WHERE unchanged. For example, RiskCode = 'R1'
    // counts the rows with that risk code.
    String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpPmainInvest WHERE ")
        .append(iWhereSQL).toString();
    ResultSet rs = null;
    rs = dbpool.query(sql);
    // The count comes from the first column of the single COUNT(*) row; if no row is returned, 0
    // is reported.
    if (rs.next()) {
      iInt = rs.getInt(1);
      rs.close();
    }
    return iInt;
  }

  public int getCount(String iWhereSQL) throws Exception {
    int iInt = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Counts without a transaction on a pool it opens and closes itself.
      iInt = this.getCount(dbpool, iWhereSQL);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return iInt;
  }


  public Vector findByConditions(String sql) throws Exception, SQLException,
      NamingException {
    Vector vData = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Failures other than SQLException and NamingException are not caught by name, but the
      // finally block still closes the pool before they propagate.
      vData = this.findByConditions(dbpool, sql);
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

    return vData;
  }

  public Vector findByConditions(DbPool dbpool, String sql) throws
      SQLException, NamingException {

    Vector vData = new Vector();
    PrpPmainInvestSchema aCPrpPmainInvestSchema = null;
    ResultSet rs = null;

    // sql must be a full SELECT that returns every column read below by name. The Vector gets one
    // new schema object per row in result order and stays empty when no row matches.
    rs = dbpool.query(sql);
    while (rs.next()) {
      aCPrpPmainInvestSchema = new PrpPmainInvestSchema();
      aCPrpPmainInvestSchema.setEndorseNo(rs.getString("endorseNo"));
      aCPrpPmainInvestSchema.setPolicyNo(rs.getString("policyNo"));
      aCPrpPmainInvestSchema.setRiskCode(rs.getString("riskCode"));
      aCPrpPmainInvestSchema.setUnitAmount(rs.getString("unitAmount"));
      aCPrpPmainInvestSchema.setQuantity(rs.getString("quantity"));
      aCPrpPmainInvestSchema.setCurrency(rs.getString("currency"));
      aCPrpPmainInvestSchema.setInvestment(rs.getString("investment"));
      aCPrpPmainInvestSchema.setInsuredYear(rs.getString("insuredYear"));
      aCPrpPmainInvestSchema.setIncomeRate(rs.getString("incomeRate"));
      aCPrpPmainInvestSchema.setInterest(rs.getString("interest"));
      aCPrpPmainInvestSchema.setBackAmount(rs.getString("backAmount"));
      aCPrpPmainInvestSchema.setFlag(rs.getString("flag"));
      aCPrpPmainInvestSchema.setChgQuantity(rs.getString("chgQuantity"));
      aCPrpPmainInvestSchema.setChgInvestment(rs.getString("chgInvestment"));
      aCPrpPmainInvestSchema.setChgBackAmount(rs.getString("chgBackAmount"));
      vData.add(aCPrpPmainInvestSchema);
    }
    rs.close();
    return vData;
  }

  public static void main(String[] args) {

  }
}

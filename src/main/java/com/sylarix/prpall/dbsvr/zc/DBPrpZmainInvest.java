/*
 * Persists and loads PrpZmainInvest rows using the fields inherited from PrpZmainInvestSchema,
 * keyed by ProvisonalNo. Every field is held as a string. Writes bind each field with setString,
 * while reads fetch the year and quantity as int and the amount and rate columns as double, then
 * turn them back into text. Each operation has a form that takes the caller's DbPool and a
 * self-opening form that uses the DDCCDATASOURCE property and closes the pool in finally. The
 * self-opening insert, delete and update wrap their work in a transaction with rollback on
 * failure.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainInvestSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the write methods bind this instance's getters and lets getInfo fill
 * this instance's setters directly.
 */
public class DBPrpZmainInvest extends PrpZmainInvestSchema {

  /**
   *  DB constructor comment.
   */
  public DBPrpZmainInvest() {
    super();
		
  }
  /**
   *
   * @param JdbcDB DbPool
   * @exception java.lang.Exception
   */
  public void insert(DbPool JdbcDB) throws Exception {
    // Eleven columns bound by position in this order; numeric columns such as InvestYear and
    // Quantity are also sent as strings, leaving any conversion to the database.
    String SQL = " Insert Into PrpZmainInvest( " +
        " ProvisonalNo, RiskCode, InvestYear, Currency, UnitInvestment, " +
        " Quantity, Investment, InterestRate, Interest, BackAmount, Flag) " +
        " values(?,?,?,?,?,?,?,?,?,?,?) " ;
    JdbcDB.prepareStatement(SQL);
    int n = 1;
    JdbcDB.setString(n++, this.getProvisonalNo());
    JdbcDB.setString(n++, this.getRiskCode());
    JdbcDB.setString(n++, this.getInvestYear());
    JdbcDB.setString(n++, this.getCurrency());
    JdbcDB.setString(n++, this.getUnitInvestment());
    JdbcDB.setString(n++, this.getQuantity());
    JdbcDB.setString(n++, this.getInvestment());
    JdbcDB.setString(n++, this.getInterestRate());
    JdbcDB.setString(n++, this.getInterest());
    JdbcDB.setString(n++, this.getBackAmount());
    JdbcDB.setString(n++, this.getFlag());
    JdbcDB.executePreparedUpdate();
    // Only the statement is closed; the caller's pool and any open transaction stay as they were.
    JdbcDB.closePreparedStatement();
  }
  /**
   *
   * @exception java.lang.Exception
   */
  public void insert() throws Exception {
    DbPool JdbcDB = new DbPool();
    JdbcDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Runs the insert as one transaction, committing on success or rolling back and rethrowing
      // the original exception on failure.
      JdbcDB.beginTransaction();
      insert(JdbcDB);
      JdbcDB.commitTransaction();
      JdbcDB.close();
    }
    catch(Exception e) {
      JdbcDB.rollbackTransaction();
      JdbcDB.close();
      throw e;
    }
    finally {
      JdbcDB.close();
    }
  }
  /**
   *
   * @param JdbcDB DbPool
   * @param a_ProvisonalNo String
   * @exception java.lang.Exception
   */
  public void delete(DbPool JdbcDB, String a_ProvisonalNo) throws Exception {
    // Deletes every row carrying this key; matching zero rows is not treated as an error.
    String SQL = " Delete From PrpZmainInvest Where ProvisonalNo =?";
    JdbcDB.prepareStatement(SQL);
    JdbcDB.setString(1, a_ProvisonalNo);
    JdbcDB.executePreparedUpdate();
    JdbcDB.closePreparedStatement();
  }
  /**
   *
   * @param a_ProvisonalNo String
   * @exception java.lang.Exception
   */
  public void delete(String a_ProvisonalNo) throws Exception {
    DbPool JdbcDB=new DbPool();
    JdbcDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Same commit-or-rollback wrapping as insert(), around a single delete.
      JdbcDB.beginTransaction();
      delete(JdbcDB, a_ProvisonalNo);
      JdbcDB.commitTransaction();
      JdbcDB.close();
    }
    catch(Exception e) {
      JdbcDB.rollbackTransaction();
      JdbcDB.close();
      throw e;
    }
    finally {
      JdbcDB.close();
    }
  }
  /**
   *
   * @param JdbcDB DbPool
   * @exception java.lang.Exception
   */
  public void update(DbPool JdbcDB) throws Exception {
    // Here the SET order matches insert's column order; there are 12 placeholders, and the last
    // one is the WHERE key.
    String SQL = " Update PrpZmainInvest Set " +
        " ProvisonalNo = ?, RiskCode = ?, InvestYear = ?, Currency = ?, UnitInvestment = ?, " +
        " Quantity = ?, Investment = ?, InterestRate = ?, Interest = ?, BackAmount = ?, Flag = ? " +
        " Where ProvisonalNo = ?";
    JdbcDB.prepareStatement(SQL);
    int n = 1;
    JdbcDB.setString(n++, this.getProvisonalNo());
    JdbcDB.setString(n++, this.getRiskCode());
    JdbcDB.setString(n++, this.getInvestYear());
    JdbcDB.setString(n++, this.getCurrency());
    JdbcDB.setString(n++, this.getUnitInvestment());
    JdbcDB.setString(n++, this.getQuantity());
    JdbcDB.setString(n++, this.getInvestment());
    JdbcDB.setString(n++, this.getInterestRate());
    JdbcDB.setString(n++, this.getInterest());
    JdbcDB.setString(n++, this.getBackAmount());
    JdbcDB.setString(n++, this.getFlag());
    // The key is bound a second time for WHERE, so the row is located by the current ProvisonalNo
    // and keeps that same key.
    JdbcDB.setString(n++, this.getProvisonalNo());
    JdbcDB.executePreparedUpdate();
    JdbcDB.closePreparedStatement();
  }
  /**
   *
   * @exception java.lang.Exception
   */
  public void update() throws Exception {
    DbPool JdbcDB = new DbPool();
    JdbcDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      JdbcDB.beginTransaction();
      update(JdbcDB);
      JdbcDB.commitTransaction();
      JdbcDB.close();
    }
    catch(Exception e) {
      JdbcDB.rollbackTransaction();
      JdbcDB.close();
      throw e;
    }
    finally {
      JdbcDB.close();
    }
  }
  /**
   *
   * @param JdbcDB DbPool
   * @param ProvisonalNo String
   * @exception java.lang.Exception
   * @return int
   */
  public int getInfo(DbPool JdbcDB, String ProvisonalNo) throws Exception {
    // Returns 0 with this object filled from the first matching row, or 100 with its fields
    // unchanged when no row matches.
    int r = 0;
    String SQL = " Select * From PrpZmainInvest Where ProvisonalNo = ?";
    JdbcDB.prepareStatement(SQL);
    JdbcDB.setString(1, ProvisonalNo);
    ResultSet rs = JdbcDB.executePreparedQuery();
    if  (rs.next()) {
      // JDBC column labels are case-insensitive, so "ProvisonalNo" here resolves the same way as
      // the lower-case labels below.
      this.setProvisonalNo(rs.getString("ProvisonalNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // getInt and getDouble return 0 for SQL NULL, so a NULL year becomes "0" and a NULL amount
      // becomes "0.0"; doubles print through Double.toString, so 1500.5 becomes "1500.5" but
      // 12000000.0 becomes "1.2E7".
      this.setInvestYear(rs.getInt("investYear") + "");
      this.setCurrency(rs.getString("currency"));
      this.setUnitInvestment(rs.getDouble("unitInvestment") + "");
      this.setQuantity(rs.getInt("quantity") + "");
      this.setInvestment(rs.getDouble("investment") + "");
      this.setInterestRate(rs.getDouble("interestRate") + "");
      this.setInterest(rs.getDouble("interest") + "");
      this.setBackAmount(rs.getDouble("backAmount") + "");
      this.setFlag(rs.getString("flag"));
			r = 0;
		}
		else {
			r = 100;
    }
		rs.close();
		JdbcDB.closePreparedStatement();
		return r;

  }
  /**
   *
   * @param ProvisonalNo String
   * @exception java.lang.Exception
   * @return int
   */
  public int getInfo(String ProvisonalNo) throws Exception {
  	int r = 0;
  	DbPool JdbcDB=new DbPool();
		String ds = SysConfig.getProperty("DDCCDATASOURCE");
		JdbcDB.open(ds);
		// This is a read, so no transaction is begun; the finally block closes the pool whether
		// getInfo returns or throws.
		try {
			r = getInfo(JdbcDB, ProvisonalNo);
		  JdbcDB.close();
    }
    catch(Exception e) {
			JdbcDB.close();
      throw e;
    }
    finally{
      JdbcDB.close();
    }
    return r;
	}
  /**
   *
   * @param strSQL String
   */
  public void open(String strSQL){
  }
  /**
   *
   * @param iFetch int
   */
  public void fetch(int iFetch){
  }
  /**
   *
   */
  public void close(){
  }

  /**
   *
   * @param conn DbPool
   * @param strWhere String
   * @exception java.lang.Exception
   * @return int
   */
  public int getCount(DbPool conn, String strWhere) throws Exception {
    int iCnt = 0 ;
    String strSQL;
    // Only the condition text follows WHERE; for example, strWhere "Flag = '1'" counts the rows
    // whose Flag is '1'.
    strSQL = " SELECT COUNT(*) FROM PrpZmainInvest WHERE " + strWhere;
    ResultSet rs=conn.query(strSQL);
    // COUNT(*) yields a single value in the first row; if no row comes back, the count stays 0.
    if(rs.next()) {
      iCnt=rs.getInt(1);
      rs.close();
    }
    return iCnt;
  }
  /**
   *
   * @param strWhere String
   * @exception java.lang.Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception {
    int iCnt = 0;
    DbPool conn = new DbPool();
    conn.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Delegates to the pool overload using a freshly opened pool, which is closed on success or
      // failure.
      iCnt = this.getCount(conn, strWhere);
      conn.close();
    }
    catch(Exception e) {
      conn.close();
      throw e;
    }
    finally {
      conn.close();
    }
    return iCnt;
  }
  /**
   *
   * @param strSQL String
   * @exception java.lang.Exception
   * @exception java.sql.SQLException
   * @exception javax.naming.NamingException
   * @return java.util.Vector
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
    Vector v = new Vector();
    DbPool JdbcDB=new DbPool();
    String ds=SysConfig.getProperty("DDCCDATASOURCE");
    JdbcDB.open(ds);
    try {
      // Only SQLException and NamingException are caught explicitly; other exceptions still reach
      // the finally block, which closes the pool.
      v = this.findByConditions(JdbcDB, strSQL);
      JdbcDB.close();
    }
    catch(SQLException sqlE){
      JdbcDB.close();
      throw sqlE;
    }
    catch(NamingException ne){
      JdbcDB.close();
      throw ne;
    }
    finally {
      JdbcDB.close();
    }
    return v;
  }

  /**
   *
   * @param theDBPool DbPool
   * @param strSQL String
   * @exception java.sql.SQLException
   * @exception javax.naming.NamingException
   * @return java.util.Vector
   */
  public Vector findByConditions(DbPool theDBPool,String strSQL) throws
   SQLException, NamingException {
    Vector v = new Vector();
    PrpZmainInvestSchema tSchema = null;
    // Runs the caller's full query text; the result must include all eleven columns named below,
    // or the lookup by name throws SQLException.
    ResultSet rs=theDBPool.query(strSQL);
    while(rs.next()) {
      // Each row becomes a new plain PrpZmainInvestSchema, with the same int and double to text
      // conversions as getInfo.
      tSchema = new PrpZmainInvestSchema();
      tSchema.setProvisonalNo(rs.getString("ProvisonalNo"));
      tSchema.setRiskCode(rs.getString("riskCode"));
      tSchema.setInvestYear(rs.getInt("investYear") + "");
      tSchema.setCurrency(rs.getString("currency"));
      tSchema.setUnitInvestment(rs.getDouble("unitInvestment") + "");
      tSchema.setQuantity(rs.getInt("quantity") + "");
      tSchema.setInvestment(rs.getDouble("investment") + "");
      tSchema.setInterestRate(rs.getDouble("interestRate") + "");
      tSchema.setInterest(rs.getDouble("interest") + "");
      tSchema.setBackAmount(rs.getDouble("backAmount") + "");
      tSchema.setFlag(rs.getString("flag"));
      v.add(tSchema);
		} //end of while
		rs.close();
    return v;
  }
  /**
   *
   * @param JdbcDB DbPool
   * @param iProvisonalNo String
   * @exception java.lang.Exception
   * @return java.util.Vector
   */
  public Vector findByProvisonalNo(DbPool JdbcDB, String iProvisonalNo) throws Exception {
    Vector v = new Vector();
    PrpZmainInvestSchema tSchema = null;
    // Collects every row with the given key, in result-set order; an empty Vector signals that
    // nothing matched.
    String SQL = " Select * From PrpZmainInvest Where ProvisonalNo = ?";
    JdbcDB.prepareStatement(SQL);
    JdbcDB.setString(1, iProvisonalNo);
    ResultSet rs = JdbcDB.executePreparedQuery();
    while(rs.next()) {
      tSchema = new PrpZmainInvestSchema();
      tSchema.setProvisonalNo(rs.getString("ProvisonalNo"));
      tSchema.setRiskCode(rs.getString("riskCode"));
      tSchema.setInvestYear(rs.getInt("investYear") + "");
      tSchema.setCurrency(rs.getString("currency"));
      tSchema.setUnitInvestment(rs.getDouble("unitInvestment") + "");
      tSchema.setQuantity(rs.getInt("quantity") + "");
      tSchema.setInvestment(rs.getDouble("investment") + "");
      tSchema.setInterestRate(rs.getDouble("interestRate") + "");
      tSchema.setInterest(rs.getDouble("interest") + "");
      tSchema.setBackAmount(rs.getDouble("backAmount") + "");
      tSchema.setFlag(rs.getString("flag"));
      v.add(tSchema);
    }
    rs.close();
    // The result set and statement are closed here, but the caller's pool stays open.
    JdbcDB.closePreparedStatement();
    return v;
  }
  /**
   *
   * @param args String[]
   */
  public static void main(String[] args) {
  }
}

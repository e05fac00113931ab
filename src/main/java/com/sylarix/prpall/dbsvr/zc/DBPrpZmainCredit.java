/*
 * Persists and loads rows of the PrpZmainCredit table using the fields inherited from
 * PrpZmainCreditSchema, keyed by ProvisonalNo. Each operation comes in two forms. One takes the
 * caller's DbPool and only prepares, binds, runs and closes its statement. The other opens its own
 * pool from the DDCCDATASOURCE property, delegates to the first form and closes the pool in a
 * finally block. The self-opening insert, delete and update run inside a transaction that is
 * committed on success or rolled back before rethrowing; reads begin no transaction.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the getters read by insert and update and the setters called by
 * getInfo all act on this instance's own field values.
 */
public class DBPrpZmainCredit extends PrpZmainCreditSchema {

  /**
   *  DB constructor comment.
   */
  public DBPrpZmainCredit() {
    super();
  }
  /**
   *
   * @param JdbcDB DbPool
   * @exception java.lang.Exception
   */
  public void insert(DbPool JdbcDB) throws Exception {
    // Sixteen columns, each bound as a string by position through the counter n, so the setString
    // calls below must follow this exact column order: ProvisonalNo is index 1 and Flag is index
    // 16.
    String SQL = " Insert Into PrpZmainCredit( " +
        " ProvisonalNo, RiskCode, CreditCardType, CreditCardName, CreditCardNo, " +
        " Currency, BankName, UseArea, Remark, CreditCardID, CreditCardNumber, " +
        " CreditCardMaxQuantum, CreditCardDamage, UsefulLife, RelInsured, Flag) " +
        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) " ;
    JdbcDB.prepareStatement(SQL);
    // JDBC parameter indexes are one-based; each n++ binds the current index and then advances it.
    int n = 1;
    JdbcDB.setString(n++, this.getProvisonalNo());
    JdbcDB.setString(n++, this.getRiskCode());
    JdbcDB.setString(n++, this.getCreditCardType());
    JdbcDB.setString(n++, this.getCreditCardName());
    JdbcDB.setString(n++, this.getCreditCardNo());
    JdbcDB.setString(n++, this.getCurrency());
    JdbcDB.setString(n++, this.getBankName());
    JdbcDB.setString(n++, this.getUseArea());
    JdbcDB.setString(n++, this.getRemark());
    JdbcDB.setString(n++, this.getCreditCardID());
    JdbcDB.setString(n++, this.getCreditCardNumber());
    JdbcDB.setString(n++, this.getCreditCardMaxQuantum());
    JdbcDB.setString(n++, this.getCreditCardDamage());
    JdbcDB.setString(n++, this.getUsefulLife());
    JdbcDB.setString(n++, this.getRelInsured());
    JdbcDB.setString(n++, this.getFlag());
    JdbcDB.executePreparedUpdate();
    // Only the statement is closed here; the pool stays open and the caller decides whether to
    // commit, roll back or close it.
    JdbcDB.closePreparedStatement();
  }
  /**
   *
   * @exception java.lang.Exception
   */
  public void insert() throws Exception {
    DbPool JdbcDB = new DbPool();
    // The pool is opened before the try block, so a failure to open propagates without any
    // rollback attempt.
    JdbcDB.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The insert is its own transaction: commit on success; on any exception, roll back and
      // rethrow the same exception so the caller still sees the original error.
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
    // Removes every row whose ProvisonalNo equals the argument; the update count is not checked,
    // so matching zero rows raises no error.
    String SQL = " Delete From PrpZmainCredit Where ProvisonalNo = ?";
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
      // Same transactional pattern as insert(): one commit for the delete, or a rollback followed
      // by a rethrow on failure.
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
    // The SET list places Remark and Flag before the CreditCard columns, unlike insert, and the
    // bindings below follow this order; there are 17 placeholders, the 17th being the WHERE key.
    String SQL = " Update PrpZmainCredit Set " +
        " ProvisonalNo = ?, RiskCode = ?, CreditCardType = ?, CreditCardName = ?, " +
        " CreditCardNo = ?, Currency = ?, BankName = ?, UseArea = ?, " +
        " Remark = ?, Flag = ?, " +
        " CreditCardID = ?, CreditCardNumber = ?, CreditCardMaxQuantum = ?, " +
        " CreditCardDamage = ?, UsefulLife = ?, RelInsured = ? " +
        " Where ProvisonalNo = ?";
    JdbcDB.prepareStatement(SQL);
    int n = 1;
    JdbcDB.setString(n++, this.getProvisonalNo());
    JdbcDB.setString(n++, this.getRiskCode());
    JdbcDB.setString(n++, this.getCreditCardType());
    JdbcDB.setString(n++, this.getCreditCardName());
    JdbcDB.setString(n++, this.getCreditCardNo());
    JdbcDB.setString(n++, this.getCurrency());
    JdbcDB.setString(n++, this.getBankName());
    JdbcDB.setString(n++, this.getUseArea());
    JdbcDB.setString(n++, this.getRemark());
    JdbcDB.setString(n++, this.getFlag());
    JdbcDB.setString(n++, this.getCreditCardID());
    JdbcDB.setString(n++, this.getCreditCardNumber());
    JdbcDB.setString(n++, this.getCreditCardMaxQuantum());
    JdbcDB.setString(n++, this.getCreditCardDamage());
    JdbcDB.setString(n++, this.getUsefulLife());
    JdbcDB.setString(n++, this.getRelInsured());
    // The key is bound a second time for the WHERE clause, so the row is found by this object's
    // current ProvisonalNo and its key column is rewritten with that same value.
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
   * @param a_ProvisonalNo String
   * @exception java.lang.Exception
   * @return int
   */
  public int getInfo(DbPool JdbcDB, String a_ProvisonalNo) throws Exception {
    // Returns 0 when a row is found and 100 when none is, without raising an exception in the
    // second case; only the first matching row is copied into this object.
    int r = 0;
    String SQL = " Select * From PrpZmainCredit Where ProvisonalNo = ?";
    JdbcDB.prepareStatement(SQL);
    JdbcDB.setString(1, a_ProvisonalNo);
    ResultSet rs = JdbcDB.executePreparedQuery();
    if  (rs.next()) {
      this.setProvisonalNo(rs.getString("provisonalNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setCreditCardType(rs.getString("creditCardType"));
      this.setCreditCardName(rs.getString("creditCardName"));
      this.setCreditCardNo(rs.getString("creditCardNo"));
      this.setCurrency(rs.getString("currency"));
      this.setBankName(rs.getString("bankName"));
      this.setUseArea(rs.getString("useArea"));
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));
      this.setCreditCardID(rs.getString("creditCardID"));
      this.setCreditCardNumber(rs.getString("creditCardNumber"));
      this.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
      this.setCreditCardDamage(rs.getString("creditCardDamage"));
      // UsefulLife is read as a date and converted to text: a java.sql.Date prints in yyyy-mm-dd
      // form, while a SQL NULL becomes the four-letter string "null" rather than a null reference.
      this.setUsefulLife(""+ rs.getDate("usefulLife"));
      this.setRelInsured(rs.getString("RelInsured"));
			r = 0;
		}
		else {
			// On no match, the fields of this object keep whatever values they held before the
			// call.
			r = 100;
		}
		rs.close();
		JdbcDB.closePreparedStatement();
		return r;

  }
  /**
   *
   * @param a_ProvisonalNo String
   * @exception java.lang.Exception
   * @return int
   */
  public int getInfo(String a_ProvisonalNo) throws Exception {
  	int r = 0;
  	DbPool JdbcDB=new DbPool();
		String ds = SysConfig.getProperty("DDCCDATASOURCE");
		JdbcDB.open(ds);
		// This path only reads, so no transaction is begun; the finally block closes the pool
		// whether the load succeeds or throws.
		try {
			r = getInfo(JdbcDB, a_ProvisonalNo);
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
   * @param iFetchNo int
   */
  public void fetch(int iFetchNo){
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
    // strWhere is appended verbatim after WHERE, so the caller passes only the condition:
    // "RiskCode = 'X'" yields " SELECT COUNT(*) FROM PrpZmainCredit WHERE RiskCode = 'X'".
    strSQL = " SELECT COUNT(*) FROM PrpZmainCredit WHERE " + strWhere;
    ResultSet rs=conn.query(strSQL);
    // COUNT(*) returns a single row; iCnt stays 0 only if the driver returns no row at all.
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
      // Opens its own pool for a read-only count, so no transaction is used; the pool is closed on
      // success and on failure.
      iCnt = getCount(conn, strWhere);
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
      // Only SQLException and NamingException are caught to close and rethrow; any other exception
      // still passes through finally, which closes the pool.
      v = findByConditions(JdbcDB, strSQL);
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
  public Vector findByConditions(DbPool theDBPool,String strSQL)
  throws SQLException, NamingException {
    Vector v = new Vector();
    PrpZmainCreditSchema tSchema = null;
    // strSQL is run as a complete query, not as a condition, and every column below is looked up
    // by name, so the result must contain all sixteen columns, for example a Select * From
    // PrpZmainCredit with a Where clause.
    ResultSet rs=theDBPool.query(strSQL);
    while(rs.next()) {
      // Each row gets a fresh plain schema object, so the Vector holds independent
      // PrpZmainCreditSchema instances and this object's own fields are left untouched.
      tSchema = new PrpZmainCreditSchema();
      tSchema.setProvisonalNo(rs.getString("provisonalNo"));
      tSchema.setRiskCode(rs.getString("riskCode"));
      tSchema.setCreditCardType(rs.getString("creditCardType"));
      tSchema.setCreditCardName(rs.getString("creditCardName"));
      tSchema.setCreditCardNo(rs.getString("creditCardNo"));
      tSchema.setCurrency(rs.getString("currency"));
      tSchema.setBankName(rs.getString("bankName"));
      tSchema.setUseArea(rs.getString("useArea"));
      tSchema.setRemark(rs.getString("remark"));
      tSchema.setFlag(rs.getString("flag"));
      tSchema.setCreditCardID(rs.getString("creditCardID"));
      tSchema.setCreditCardNumber(rs.getString("creditCardNumber"));
      tSchema.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
      tSchema.setCreditCardDamage(rs.getString("creditCardDamage"));
      tSchema.setUsefulLife(""+ rs.getDate("usefulLife"));
      tSchema.setRelInsured(rs.getString("relInsured"));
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
    PrpZmainCreditSchema tSchema = null;
    // Runs the same query as getInfo but collects every matching row into the Vector instead of
    // loading the first one into this object; an empty Vector means no match.
    String SQL = " Select * From PrpZmainCredit Where ProvisonalNo = ?";
    JdbcDB.prepareStatement(SQL);
    JdbcDB.setString(1, iProvisonalNo);
    ResultSet rs = JdbcDB.executePreparedQuery();
    while(rs.next()) {
      tSchema = new PrpZmainCreditSchema();
      tSchema.setProvisonalNo(rs.getString("provisonalNo"));
      tSchema.setRiskCode(rs.getString("riskCode"));
      tSchema.setCreditCardType(rs.getString("creditCardType"));
      tSchema.setCreditCardName(rs.getString("creditCardName"));
      tSchema.setCreditCardNo(rs.getString("creditCardNo"));
      tSchema.setCurrency(rs.getString("currency"));
      tSchema.setBankName(rs.getString("bankName"));
      tSchema.setUseArea(rs.getString("useArea"));
      tSchema.setRemark(rs.getString("remark"));
      tSchema.setFlag(rs.getString("flag"));
      tSchema.setCreditCardID(rs.getString("creditCardID"));
      tSchema.setCreditCardNumber(rs.getString("creditCardNumber"));
      tSchema.setCreditCardMaxQuantum(rs.getString("creditCardMaxQuantum"));
      tSchema.setCreditCardDamage(rs.getString("creditCardDamage"));
      tSchema.setUsefulLife(""+ rs.getDate("usefulLife"));
      tSchema.setRelInsured(rs.getString("relInsured"));
      v.add(tSchema);
    }
    rs.close();
    // Closes the result set and then the statement, leaving the caller's pool open for further
    // work.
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

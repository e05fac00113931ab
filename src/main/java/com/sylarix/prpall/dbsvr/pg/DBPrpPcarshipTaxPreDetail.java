/*
 * Maps rows of the PrpPcarshipTaxPreDetail table, keyed by EndorseNo together with SerialNo, to
 * the inherited schema fields and back. Each operation comes in two forms. One runs a single
 * statement on a DbPool the caller supplies and leaves the connection and transaction to the
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * calls the first form and closes the pool. The insert, update and delete wrappers commit on
 * success, and on any exception they roll back and rethrow it. Reads copy column values into this
 * object (getInfo) or into new schema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcarshipTaxPreDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited getters and setters act as the row buffer: insert and update read values from
 * them, and getInfo writes values into them.
 */
public class DBPrpPcarshipTaxPreDetail extends PrpPcarshipTaxPreDetailSchema {
	public DBPrpPcarshipTaxPreDetail() {
	}


  /**
   * Writes this object's nine current field values as one new row. Placeholders are bound in the
   * same order as the column list, so a new column means changing the list, the placeholder count
   * and the setString calls together. Every value is bound as a string, including the tax amounts
   * and the dates.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = new StringBuilder()
            .append(" Insert Into PrpPcarshipTaxPreDetail( ")
            .append("EndorseNo")
            .append(", ")
            .append("PolicyNo")
            .append(", ")
            .append("SerialNo")
            .append(", ")
            .append("PrePayTax")
            .append(", ")
            .append("PrePayStartDate")
            .append(", ")
            .append("PrePayEndDate")
            .append(", ")
            .append("ChgPrePayTax")
            .append(", ")
            .append("ExtendChar1")
            .append(", ")
            .append("ExtendChar2")
            .append(") values(?,?,?,?,?,?,?,?,?)").toString();
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getSerialNo());
    dbpool.setString(index++, this.getPrePayTax());
    dbpool.setString(index++, this.getPrePayStartDate());
    dbpool.setString(index++, this.getPrePayEndDate());
    dbpool.setString(index++, this.getChgPrePayTax());
    dbpool.setString(index++, this.getExtendChar1());
    dbpool.setString(index++, this.getExtendChar2());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs insert(DbPool) in its own transaction: commit when it completes, otherwise roll back,
   * close the pool and rethrow the same exception to the caller.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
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
   * Removes the rows that match both keys. The method does not check how many rows were removed,
   * so a pair of keys that matches nothing passes without notice here.
   */
  public void delete(DbPool dbpool, String iEndorseNo, String iSerialNo) throws
          Exception {
    String strSQL = " Delete From PrpPcarshipTaxPreDetail Where EndorseNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);
    dbpool.setString(2, iSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Uses the same transaction pattern as insert(). The delete is committed only if it completes;
   * otherwise it is rolled back and the exception is rethrown.
   */
  public void delete(String iEndorseNo, String iSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, iEndorseNo, iSerialNo);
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
   * Overwrites every column of the row whose EndorseNo and SerialNo equal this object's current
   * values. Eleven values are bound: nine for SET in column order, then the two keys again for
   * WHERE. The same fields feed both clauses, so the key columns are rewritten with their own
   * values, and this method cannot move a row to a different key.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = new StringBuilder()
            .append(" Update PrpPcarshipTaxPreDetail Set ")
            .append("EndorseNo")
            .append(" = ?,")
            .append(" ")
            .append("PolicyNo")
            .append(" = ?,")
            .append(" ")
            .append("SerialNo")
            .append(" = ?,")
            .append(" ")
            .append("PrePayTax")
            .append(" = ?,")
            .append(" ")
            .append("PrePayStartDate")
            .append(" = ?,")
            .append(" ")
            .append("PrePayEndDate")
            .append(" = ?,")
            .append(" ")
            .append("ChgPrePayTax")
            .append(" = ?,")
            .append(" ")
            .append("ExtendChar1")
            .append(" = ?,")
            .append(" ")
            .append("ExtendChar2")
            .append(" = ?")
            .append(" Where ")
            .append("EndorseNo")
            .append(" = ?")
            .append(" And ")
            .append("SerialNo")
            .append(" = ?")
            .toString();
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getSerialNo());
    dbpool.setString(index++, this.getPrePayTax());
    dbpool.setString(index++, this.getPrePayStartDate());
    dbpool.setString(index++, this.getPrePayEndDate());
    dbpool.setString(index++, this.getChgPrePayTax());
    dbpool.setString(index++, this.getExtendChar1());
    dbpool.setString(index++, this.getExtendChar2());
    // These are parameters 10 and 11. They must come after the SET values because positions count
    // from the start of the statement.
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps update(DbPool) in a transaction that is committed on success and rolled back before the
   * exception is rethrown.
   */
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

  /**
   * Loads the matching row into this object and returns 0. If no row matches, it leaves the fields
   * as they were and returns 100. If several rows match, only the first is read.
   */
  public int getInfo(DbPool dbpool, String iEndorseNo, String iSerialNo) throws
          Exception {
    int exitFlag = 0;
    String strSQL = " Select * From PrpPcarshipTaxPreDetail Where EndorseNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iEndorseNo);
    dbpool.setString(2, iSerialNo);
    ResultSet rs = dbpool.executePreparedQuery();
    if (rs.next()) {
      this.setEndorseNo(rs.getString("endorseNo"));
      this.setPolicyNo(rs.getString("policyNo"));
      this.setSerialNo(rs.getString("serialNo"));
      this.setPrePayTax(rs.getString("prePayTax"));
      // Each date column is read as a java.sql.Date and turned into text by concatenation, which
      // gives year-month-day text. A NULL column becomes the four-letter text "null", not a null
      // reference.
      this.setPrePayStartDate(rs.getDate("prePayStartDate") + "");
      this.setPrePayEndDate(rs.getDate("prePayEndDate") + "");
      this.setChgPrePayTax(rs.getString("chgPrePayTax"));
      this.setExtendChar1(rs.getString("extendChar1"));
      this.setExtendChar2(rs.getString("extendChar2"));
      exitFlag = 0;
    }
    else {
      exitFlag = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return exitFlag;
  }

  /**
   * Opens its own pool and starts no transaction for this read. It passes the lookup result, 0 or
   * 100, back unchanged.
   */
  public int getInfo(String iEndorseNo, String iSerialNo) throws Exception {
    int exitFlag = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      exitFlag = this.getInfo(dbpool, iEndorseNo, iSerialNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return exitFlag;
  }

  public void open(String strSQL) {
  }

  public void fetch(int limit) {
  }

  public void close() {
  }

  /**
   * @param iDbPool DbPool
   * @param iWhereClause String
   */
  public int getCount(DbPool iDbPool, String iWhereClause) throws Exception {
    int count = 0;
    String sSQL = new StringBuilder()
            .append(" SELECT COUNT(*) FROM PrpPcarshipTaxPreDetail WHERE ")
            .append(iWhereClause).toString();
    ResultSet rs = iDbPool.query(sSQL);
    if (rs.next()) {
      count = rs.getInt(1);
      rs.close();
    }
    return count;
  }

  /**
   * @param iWhereClause String
   */
  public int getCount(String iWhereClause) throws Exception {
    int count = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      count = this.getCount(dbPool, iWhereClause);
      dbPool.close();
    }
    catch (Exception ex) {
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
    return count;
  }

  /**
   * @param strSQL String
   * @return Vector
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
          NamingException {
    Vector vector = new Vector();
    DbPool dbPool = new DbPool(); //创建dbPool对象
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE")); //连接到数据库
    try {
      vector = this.findByConditions(dbPool, strSQL);
      dbPool.close();
    }
    catch (SQLException ex) {
      dbPool.close();
      throw ex;
    }
    catch (NamingException ex1) {
      dbPool.close();
      throw ex1;
    }
    finally {
      dbPool.close();
    }
    return vector;
  }

  /**
   * @param strSQL String
   * @param dbpool DbPool
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
          SQLException, NamingException {
    Vector vector = new Vector();
    PrpPcarshipTaxPreDetailSchema schema = null;

    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      // A new object is created for each row. Reusing one object would leave every Vector entry
      // holding the last row's values.
      schema = new PrpPcarshipTaxPreDetailSchema();
      schema.setEndorseNo(rs.getString("endorseNo"));
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setSerialNo(rs.getString("serialNo"));
      schema.setPrePayTax(rs.getString("prePayTax"));
      schema.setPrePayStartDate(rs.getDate("prePayStartDate") + "");
      schema.setPrePayEndDate(rs.getDate("prePayEndDate") + "");
      schema.setChgPrePayTax(rs.getString("chgPrePayTax"));
      schema.setExtendChar1(rs.getString("extendChar1"));
      schema.setExtendChar2(rs.getString("extendChar2"));
      vector.add(schema);
    }
    rs.close();
    return vector;
  }

  /**
   * @param args String[]
   */
  public static void main(String[] args) {

  }
}

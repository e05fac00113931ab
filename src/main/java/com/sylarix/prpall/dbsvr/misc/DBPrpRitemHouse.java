/*
 * Maps PrpRitemHouse table rows to and from the fields inherited from PrpRitemHouseSchema, reading
 * and writing them through hand-built SQL strings. Each operation comes in two forms: one runs on
 * a caller-supplied DbPool, and the other opens its own pool on the DDCCDATASOURCE data source and
 * delegates to the first. The write wrappers (insert, delete, update) run in one transaction that
 * is committed on success or rolled back before the exception is rethrown. Rows are keyed by
 * ReNewalNo together with ItemNo, and every text value is passed through quote before it goes into
 * the SQL.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemHouseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The record being written is this object's own field state, so the setters must be called before
 * insert or update, and getInfo overwrites that state.
 */
public class DBPrpRitemHouse extends PrpRitemHouseSchema {
  public DBPrpRitemHouse() {
  }
	/**
	 * Writes all eleven columns as quoted string literals in the listed order, so numeric and date
	 * columns also receive text and rely on the database to convert it.
	 */
	public void insert(DbPool dbpool) throws Exception {
	  String strSQL = " Insert Into PrpRitemHouse( " +
	                  "ReNewalNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue, SumValue, BuildTime, Useage) values('" +
	      quote(this.getReNewalNo()) + "'" +
	      "," + "'" + quote(this.getRiskCode()) + "'" +
	      "," + "'" + quote(this.getItemNo()) + "'" +
	      "," + "'" + quote(this.getStructure()) + "'" +
	      "," + "'" + quote(this.getBuildArea()) + "'" +
	      "," + "'" + quote(this.getRemark()) + "'" +
	      "," + "'" + quote(this.getFlag()) + "'" +
	      "," + "'" + quote(this.getUnitValue()) + "'" +
	      "," + "'" + quote(this.getSumValue()) + "'" +
        "," + "'" + quote(this.getBuildTime()) + "'" +
        "," + "'" + quote(this.getUseage()) + "'" + ")";
	  dbpool.insert(strSQL);
	}

	/**
	 * Opens a pool on DDCCDATASOURCE, so the insert commits alone and cannot join a caller's wider
	 * transaction; use insert(DbPool) for that.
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
	    // Rollback comes before close so the partial write is undone on the same connection before
	    // it is released.
	    dbpool.rollbackTransaction();
	    dbpool.close();
	    throw ex;
	  }
	  finally {
	    dbpool.close();
	  }
	}

	/**
	 * Removes every row that matches both ReNewalNo and ItemNo; if none match, nothing is deleted.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
	  String strSQL = " Delete From PrpRitemHouse Where " +
	      "ReNewalNo = " + "'" + quote(reNewalNo) + "'" +
	      " And ItemNo = " + "'" + quote(itemNo) + "'";

	  dbpool.delete(strSQL);
	}

	public void delete(String reNewalNo, String itemNo) throws Exception {
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  try {
	    dbpool.beginTransaction();
	    this.delete(dbpool, reNewalNo, itemNo);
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
	 * The WHERE clause reads the same current field values that the SET clause writes, so this
	 * method cannot move a row to a new ReNewalNo or ItemNo; a key change needs a delete followed
	 * by an insert.
	 */
	public void update(DbPool dbpool) throws Exception {
	  String strSQL = " Update PrpRitemHouse Set " +
	      "ReNewalNo = " + "'" + quote(this.getReNewalNo()) + "'" +
	      "," + " RiskCode = " + "'" + quote(this.getRiskCode()) + "'" +
	      "," + " ItemNo = " + "'" + quote(this.getItemNo()) + "'" +
	      "," + " Structure = " + "'" + quote(this.getStructure()) + "'" +
	      "," + " BuildArea = " + "'" + quote(this.getBuildArea()) + "'" +
	      "," + " Remark = " + "'" + quote(this.getRemark()) + "'" +
	      "," + " Flag = " + "'" + quote(this.getFlag()) + "'" +
	      "," + " UnitValue = " + "'" + quote(this.getUnitValue()) + "'" +
	      "," + " SumValue = " + "'" + quote(this.getSumValue()) + "'" +
        "," + " BuildTime = " + "'" + quote(this.getBuildTime()) + "'" +
        "," + " Useage = " + "'" + quote(this.getUseage()) + "'" +
	      " Where ReNewalNo = " + "'" + quote(this.getReNewalNo()) + "'" +
	      " And ItemNo = " + "'" + quote(this.getItemNo()) + "'";

	  dbpool.update(strSQL);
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

	/**
	 * Loads the first matching row into this object and returns 0, or returns 100 and leaves the
	 * fields unchanged when no row matches.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
	  int intResult = 0;
	  String strSQL = " Select * From PrpRitemHouse Where " +
	      "ReNewalNo = " + "'" + quote(reNewalNo) + "'" +
	      " And ItemNo = " + "'" + quote(itemNo) + "'";

	  ResultSet resultSet = dbpool.query(strSQL);
	  if (resultSet.next()) {
	    this.setReNewalNo(resultSet.getString("reNewalNo"));
	    this.setRiskCode(resultSet.getString("riskCode"));
	    this.setItemNo(resultSet.getString("itemNo"));
	    this.setStructure(resultSet.getString("structure"));
	    this.setBuildArea(resultSet.getString("buildArea"));
	    this.setRemark(resultSet.getString("remark"));
	    this.setFlag(resultSet.getString("flag"));
	    this.setUnitValue(resultSet.getString("unitValue"));
	    this.setSumValue(resultSet.getString("sumValue"));
      // getDate drops any time part, and concatenating with "" turns a null date into the text
      // "null"; a non-null date becomes yyyy-mm-dd, for example 2003-05-01.
      this.setBuildTime(resultSet.getDate("buildTime")+"");
      this.setUseage(resultSet.getString("useage"));
	    intResult = 0;
	  }
	  else {
	    intResult = 100;
	  }
	  resultSet.close();
	  return intResult;
	}

	/**
	 * Read-only, so unlike the write wrappers it starts no transaction.
	 */
	public int getInfo(String reNewalNo, String itemNo) throws Exception {
	  int intResult = 0;
	  DbPool dbpool = new DbPool();
	  String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	  dbpool.open(strDataSource);
	  try {
	    intResult = this.getInfo(dbpool, reNewalNo, itemNo);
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
	 * strWhere is appended without quoting and must be a complete SQL condition, for example
	 * "RiskCode = 'X'"; with no result row the count stays 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
	  int intCount = 0;
	  String strSQL = " SELECT COUNT(*) FROM PrpRitemHouse WHERE "
	      + strWhere;
	  ResultSet resultSet = dbpool.query(strSQL);
	  if (resultSet.next()) {
	    intCount = resultSet.getInt(1);
	    resultSet.close();
	  }
	  return intCount;
	}

	public int getCount(String strWhere) throws Exception {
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
	 * Only SQLException and NamingException are caught here; any other exception still passes
	 * through the finally close and propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
	  Vector vector = new Vector();
	  DbPool dbpool = new DbPool();
	  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  try {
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
	 * strSQL must be a full SELECT that returns all eleven named columns, since each row reads
	 * them by name into a new schema object added in result order.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	  Vector vector = new Vector();
	  PrpRitemHouseSchema prpRitemHouseSchema = null;
	  ResultSet resultSet = dbpool.query(strSQL);
	  while (resultSet.next()) {
	    prpRitemHouseSchema = new PrpRitemHouseSchema();
	    prpRitemHouseSchema.setReNewalNo(resultSet.getString("reNewalNo"));
	    prpRitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
	    prpRitemHouseSchema.setItemNo(resultSet.getString("itemNo"));
	    prpRitemHouseSchema.setStructure(resultSet.getString("structure"));
	    prpRitemHouseSchema.setBuildArea(resultSet.getString("buildArea"));
	    prpRitemHouseSchema.setRemark(resultSet.getString("remark"));
	    prpRitemHouseSchema.setFlag(resultSet.getString("flag"));
	    prpRitemHouseSchema.setUnitValue(resultSet.getString("unitValue"));
	    prpRitemHouseSchema.setSumValue(resultSet.getString("sumValue"));
      // Same date handling as getInfo, so a null buildTime is stored as the text "null".
      prpRitemHouseSchema.setBuildTime(resultSet.getDate("buildTime")+"");
      prpRitemHouseSchema.setUseage(resultSet.getString("useage"));
	    vector.add(prpRitemHouseSchema);
	  }
	  resultSet.close();
	  return vector;
	}

	/**
	 * Doubles each single quote so the value fits inside a quoted literal, for example O'Neil
	 * becomes O''Neil; a null value becomes the text null.
	 */
	private static String quote(Object value) {
	  return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {

	}
}

/*
 * Maps rows of the PrpZitemHouse table to and from the inherited schema fields, with each row
 * keyed by ProvisonalNo plus ItemNo. Each operation comes in two forms: one runs on a DbPool
 * supplied by the caller, who then owns the connection and transaction, and the other opens its
 * own pool from the DDCCDATASOURCE setting, delegates to the first, and closes the pool. Insert
 * and update read this object's getters and bind every column with setString. getInfo fills this
 * object from one row, while the find methods build a new schema per row and return them in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZitemHouse extends PrpZitemHouseSchema {

  /**
   * Binds the eleven getters in the same order as the column list, at indexes 1 to 11. A new
   * column needs a name in the list, a placeholder and a setString call, all at the matching
   * position. The caller owns the transaction.
   */
  public void insert(DbPool dbpool) throws Exception {

    String strSQL = " Insert Into PrpZitemHouse("
                   + "ProvisonalNo, "
                   + "RiskCode, "
                   + "ItemNo, "
                   + "Structure, "
                   + "BuildArea, "
                   + "Remark, "
                   + "Flag, "
                   + "UnitValue ,"
                   + "SumValue  ,"
                   + "BuildTime ,"
                   + "Useage "
                   + ") values(?,?,?,?,?,?,?,?,?,?,?)";

    dbpool.prepareStatement(strSQL);

    int index = 1;

    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getItemNo());
    dbpool.setString(index++, this.getStructure());
    dbpool.setString(index++, this.getBuildArea());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getUnitValue());
    dbpool.setString(index++, this.getSumValue());
    dbpool.setString(index++, this.getBuildTime());
    dbpool.setString(index++, this.getUseage());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    }

  /**
   * Runs the insert in its own transaction. On any exception it rolls back and rethrows the same
   * exception, so the caller sees either a committed row or the original error.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The open call sits before the try, so a failure to open propagates without any rollback
    // attempt.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    } finally {
      dbpool.close();
    }
  }

  /**
   * Removes the rows that match both keys. Zero matches is not an error, because the update count
   * is never checked.
   */
  public void delete(DbPool dbpool, String iProvisonalNo, String iItemNo) throws Exception {
    String strSQL = " Delete  From PrpZitemHouse Where ProvisonalNo = ? And ItemNo = ?";
    dbpool.prepareStatement(strSQL);

    dbpool.setString(1, iProvisonalNo);
    dbpool.setString(2, iItemNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    }

  /**
   * Uses the same transaction pattern as insert: commit on success, and on failure roll back and
   * rethrow.
   */
  public void delete(String iProvisonalNo, String iItemNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, iProvisonalNo, iItemNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Rewrites every column of the row whose keys equal this object's current ProvisonalNo and
   * ItemNo. The key columns are set to those same values, so this method cannot move a row to new
   * keys. There are thirteen placeholders: eleven SET values, then the two WHERE keys.
   */
  public void update(DbPool dbpool) throws Exception {

    String strSQL = " Update PrpZitemHouse Set "
                   + "ProvisonalNo = ?, "
                   + "RiskCode = ?, "
                   + "ItemNo = ?, "
                   + "Structure = ?, "
                   + "BuildArea = ?, "
                   + "Remark = ?, "
                   + "Flag = ?, "
                   + "UnitValue= ?, "
                   + "SumValue = ?, "
                   + "BuildTime= ?, "
                   + "Useage   = ? "
                   + "Where ProvisonalNo = ? And ItemNo = ?";

    dbpool.prepareStatement(strSQL);

    int index = 1;
    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getItemNo());
    dbpool.setString(index++, this.getStructure());
    dbpool.setString(index++, this.getBuildArea());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getUnitValue());
    dbpool.setString(index++, this.getSumValue());
    dbpool.setString(index++, this.getBuildTime());
    dbpool.setString(index++, this.getUseage());
    // These two calls bind the WHERE clause at positions 12 and 13, and they must stay last.
    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.setString(index++, this.getItemNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    }

  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
    } finally {
      dbpool.close();
    }
  }


  /**
   * Loads one row into this object and returns 0 when found or 100 when no row matches. On 100 the
   * fields keep their previous values, and if several rows match, only the first is read.
   */
  public int getInfo(DbPool dbpool, String iProvisonalNo, String iItemNo) throws Exception {

    int intResult = 0;
    String strSQL = " Select * From PrpZitemHouse Where ProvisonalNo = ? And ItemNo = ?";
    dbpool.prepareStatement(strSQL);

    dbpool.setString(1, iProvisonalNo);
    dbpool.setString(2, iItemNo);
    ResultSet rs = dbpool.executePreparedQuery();

    if (rs.next()) {
      this.setProvisonalNo(rs.getString("provisonalNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // Numeric and date columns become text by concatenation. An itemNo of 3 becomes "3" and a
      // buildArea of 120 becomes "120.0". Under JDBC, a SQL NULL gives "0" or "0.0" for the
      // numbers and "null" for buildtime.
      this.setItemNo(rs.getInt("itemNo") + "");
      this.setStructure(rs.getString("structure"));
      this.setBuildArea(rs.getDouble("buildArea") + "");
      this.setRemark(rs.getString("remark"));
      this.setFlag(rs.getString("flag"));

	  this.setUnitValue(rs.getString("unitvalue"));
	  this.setSumValue(rs.getString("sumvalue"));
	  this.setBuildTime(rs.getDate("buildtime") + "");
	  this.setUseage(rs.getString("useage"));

	  intResult = 0;
    }
    else intResult = 100;
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
    }

  /**
   * Reads without starting a transaction and passes the 0 or 100 code back unchanged. The pool is
   * closed whether the lookup succeeds or throws.
   */
  public int getInfo(String iProvisonalNo, String iItemNo) throws Exception {
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, iProvisonalNo, iItemNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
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
   * Counts rows matching strWhere, which is appended verbatim after WHERE, so the caller must pass
   * complete SQL condition text. Returns 0 if the query yields no row.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZitemHouse WHERE ").append(strWhere).toString();

    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;
  }

  /**
   * Opens its own pool for the count and closes it on every path. No transaction is started.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Runs strSQL, a whole SELECT supplied by the caller, on a pool of its own and returns the
   * mapped rows. The query must return every column the mapping reads, from provisonalNo through
   * useage, or the getter for the missing column throws.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

    Vector vData = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vData = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException sqlex) {
      dbpool.close();
      throw sqlex;
    }
    catch (NamingException nameex) {
      dbpool.close();
      throw nameex;
    } finally {
      dbpool.close();
    }
    return vData;
  }

  /**
   * Builds one new schema per result row, in row order, using the same conversions as getInfo. An
   * empty result gives an empty Vector rather than null. The result set is closed here, but the
   * caller's pool stays open.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    PrpZitemHouseSchema schema = null;
    Vector vData = new Vector();
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      schema = new PrpZitemHouseSchema();

      schema.setProvisonalNo(rs.getString("provisonalNo"));
	  schema.setRiskCode(rs.getString("riskCode"));
	  schema.setItemNo(rs.getInt("itemNo") + "");
	  schema.setStructure(rs.getString("structure"));
	  schema.setBuildArea(rs.getDouble("buildArea") + "");
      schema.setRemark(rs.getString("remark"));
      schema.setFlag(rs.getString("flag"));

	  schema.setUnitValue(rs.getString("unitvalue"));
	  schema.setSumValue(rs.getString("sumvalue"));
	  schema.setBuildTime(rs.getDate("buildtime") + "");
	  schema.setUseage(rs.getString("useage"));

	  vData.add(schema);
    }
    rs.close();
    return vData;
  }

  /**
   * Returns every item row under one ProvisonalNo as new schema objects, in the order the database
   * returns them. The key is bound as a prepared-statement parameter, and an unknown number yields
   * an empty Vector.
   */
  public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
    Vector vData = new Vector();
    PrpZitemHouseSchema schema = null;

    String strSQL = " Select * From PrpZitemHouse Where ProvisonalNo = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProvisonalNo);
    ResultSet rs = dbpool.executePreparedQuery();
    while (rs.next()) {
      schema = new PrpZitemHouseSchema();

      schema.setProvisonalNo(rs.getString("provisonalNo"));
      schema.setRiskCode(rs.getString("riskCode"));
      schema.setItemNo(rs.getInt("itemNo") + "");
      schema.setStructure(rs.getString("structure"));
      schema.setBuildArea(rs.getDouble("buildArea") + "");
      schema.setRemark(rs.getString("remark"));
      schema.setFlag(rs.getString("flag"));

	  schema.setUnitValue(rs.getString("unitvalue"));
	  schema.setSumValue(rs.getString("sumvalue"));
	  schema.setBuildTime(rs.getDate("buildtime") + "");
	  schema.setUseage(rs.getString("useage"));

	  vData.add(schema);
    }
    rs.close();
    dbpool.closePreparedStatement();
    return vData;
    }
  public static void main(String[] args) {
  }

}

/*
 * Maps rows of the PrpRitemcarExt table to and from the inherited schema fields, building each SQL
 * statement as text from those fields. Every operation comes in two forms. One takes the caller's
 * DbPool and only runs its statement. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, runs the first form and closes the pool. Writes in the self-opening
 * form run in their own transaction, committed on success and rolled back before the exception is
 * rethrown. Delete, update and getInfo all match a row on ReNewalNo and ItemNo.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemcarExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because this class extends the schema, getInfo loads a row straight into this object's own
 * fields, while findByConditions returns fresh schema objects instead.
 */
public class DBPrpRitemcarExt extends PrpRitemcarExtSchema {

  public DBPrpRitemcarExt() {
  }

  /**
   * Writes all fifteen columns from this object's current field values, in the listed column
   * order. Every value, the damage counts included, is sent as a quoted string, which leaves any
   * type conversion to the database. Transaction and commit belong to the caller's pool.
   */
  public void insert(DbPool dbPool) throws Exception {
    String strSQL = " Insert Into PrpRitemcarExt( "
                  + "ReNewalNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, ThisDamagedB, "
                  + "CarGoodsType, NoClaimFavorType, Flag, LastDamagedTimes, ThisDamagedTimes, "
                  + "DamagedFactorGrade, FloatingType, UseTypeSource) values("
                  + "'" + escape(getReNewalNo()) + "'" + ","
                  + "'" + escape(getRiskCode()) + "'" + ","
                  + "'" + escape(getItemNo()) + "'" + ","
                  + "'" + escape(getLastDamagedA()) + "'" + ","
                  + "'" + escape(getLastDamagedB()) + "'" + ","
                  + "'" + escape(getThisDamagedA()) + "'" + ","
                  + "'" + escape(getThisDamagedB()) + "'" + ","
                  + "'" + escape(getCarGoodsType()) + "'" + ","
                  + "'" + escape(getNoClaimFavorType()) + "'" + ","
                  + "'" + escape(getFlag()) + "'" + ","
                  + "'" + escape(getLastDamagedTimes()) + "'" + ","
                  + "'" + escape(getThisDamagedTimes()) + "'" + ","
                  + "'" + escape(getDamagedFactorGrade()) + "'" + ","
                  + "'" + escape(getFloatingType()) + "'" + ","
                  + "'" + escape(getUseTypeSource()) + "'" +")";
    dbPool.insert(strSQL);
  }

  /**
   * Use this form for a lone insert. To group the insert with other writes in one transaction,
   * pass a pool whose transaction the caller began to insert(DbPool).
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch(Exception e) {
      // Rolling back before close undoes the failed statement while the connection is still open;
      // the original exception is then rethrown unchanged.
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }

  /**
   * Removes the rows where both ReNewalNo and ItemNo equal the given values. RiskCode plays no
   * part in the match.
   */
  public void delete(DbPool dbPool, String reNewalNo, String itemNo) throws Exception {
    String strSQL = " Delete From PrpRitemcarExt Where ReNewalNo = " + "'" + escape(reNewalNo) + "'"
                  + " And ItemNo = "+ "'" + escape(itemNo) + "'";
    dbPool.delete(strSQL);
  }

  public void delete(String reNewalNo, String itemNo) throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      delete(dbPool, reNewalNo, itemNo);
      dbPool.commitTransaction();
      dbPool.close();
    } catch(Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }

  /**
   * SET and WHERE are built from the same getters. The statement therefore targets the row whose
   * keys equal this object's current ReNewalNo and ItemNo, and the key columns are rewritten with
   * their own values. Every other column is overwritten, so load the row with getInfo first if
   * untouched values must be kept.
   */
  public void update(DbPool dbPool) throws Exception {
    String strSQL = " Update PrpRitemcarExt Set ReNewalNo = " + "'" + escape(getReNewalNo()) + "'" + ","
                  + " RiskCode = " + "'" + escape(getRiskCode()) + "'" + ","
                  + " ItemNo = " + "'" + escape(getItemNo()) + "'" + ","
                  + " LastDamagedA = " + "'" + escape(getLastDamagedA()) + "'" + ","
                  + " LastDamagedB = " + "'" + escape(getLastDamagedB()) + "'" + ","
                  + " ThisDamagedA = " + "'" + escape(getThisDamagedA()) + "'" + ","
                  + " ThisDamagedB = " + "'" + escape(getThisDamagedB()) + "'" + ","
                  + " CarGoodsType = " + "'" + escape(getCarGoodsType()) + "'" + ","
                  + " NoClaimFavorType = " + "'" + escape(getNoClaimFavorType()) + "'" + ","
                  + " Flag = " + "'" + escape(getFlag()) + "'" + ","
                  + " LastDamagedTimes = " + "'" + escape(getLastDamagedTimes()) + "'" + ","
                  + " ThisDamagedTimes = " + "'" + escape(getThisDamagedTimes()) + "'" + ","
                  + " DamagedFactorGrade = " + "'" + escape(getDamagedFactorGrade()) + "'" + ","
                  + " FloatingType = " + "'" + escape(getFloatingType()) + "'" + ","
                  + " UseTypeSource = " + "'" + escape(getUseTypeSource()) + "'"
                  + " Where ReNewalNo = " + "'" + escape(getReNewalNo()) + "'"
                  + " And ItemNo = " + "'" + escape(getItemNo()) + "'";
    dbPool.update(strSQL);
  }

  public void update() throws Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch(Exception e) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
  }

  // Returns 0 when a row was found and loaded, 100 when no row matches
  public int getInfo(DbPool dbPool, String reNewalNo, String itemNo) throws Exception {
    // Only the first matching row is read. On a hit all fifteen fields of this object are
    // replaced; on a miss they keep their previous values.
    int intResult = 0;
    String strSQL = " Select * From PrpRitemcarExt Where ReNewalNo = " + "'" + escape(reNewalNo) + "'"
                  + " And ItemNo = "+ "'" + escape(itemNo) + "'";
    ResultSet rs = dbPool.query(strSQL);
    if(rs.next()) {
      setReNewalNo(rs.getString("reNewalNo"));
      setRiskCode(rs.getString("riskCode"));
      setItemNo(rs.getString("itemNo"));
      setLastDamagedA(rs.getString("lastDamagedA"));
      setLastDamagedB(rs.getString("lastDamagedB"));
      setThisDamagedA(rs.getString("thisDamagedA"));
      setThisDamagedB(rs.getString("thisDamagedB"));
      setCarGoodsType(rs.getString("carGoodsType"));
      setNoClaimFavorType(rs.getString("noClaimFavorType"));
      setFlag(rs.getString("flag"));
      setLastDamagedTimes(rs.getString("lastDamagedTimes"));
      setThisDamagedTimes(rs.getString("thisDamagedTimes"));
      setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
      setFloatingType(rs.getString("floatingType"));
      setUseTypeSource(rs.getString("useTypeSource"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * This is a read, so no transaction is started. The finally block closes the pool on both the
   * normal and the failing path.
   */
  public int getInfo(String reNewalNo, String itemNo) throws Exception {
    int intResult = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
      intResult = getInfo(dbPool, reNewalNo, itemNo);
      dbPool.close();
    } catch(Exception e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return intResult;
  }

  public void open(String strSQL) {
  }

  public void fetch(int intRow) {
  }

  public void close() {
  }

  /**
   * strWhere is appended as is after WHERE, so it must be a complete SQL condition with its own
   * quoting, for example ReNewalNo = 'R1' And ItemNo = '1'.
   */
  public int getCount(DbPool dbPool, String strWhere) throws Exception {
  	int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpRitemcarExt WHERE " + strWhere;
    ResultSet rs = dbPool.query(strSQL);
    // COUNT(*) yields one row, whose first column holds the count. If no row came back, 0 is
    // returned.
    if(rs.next()) {
    	intCount = rs.getInt(1);
    	rs.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {
  	int intCount = 0;
  	DbPool dbPool = new DbPool();
  	dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
    	intCount = getCount(dbPool,strWhere);
    	dbPool.close();
    } catch(Exception e) {
    	dbPool.close();
      throw e;
    } finally {
    	dbPool.close();
    }
    return intCount;
  }

  /**
   * strSQL is a whole query, run unchanged. It must return every column read in
   * findByConditions(DbPool, String), since each one is fetched by name.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vectorData = new Vector();
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vectorData = findByConditions(dbPool, strSQL);
      dbPool.close();
    } catch(SQLException e) {
      dbPool.close();
      throw e;
    } catch(NamingException e) {
      dbPool.close();
      throw e;
    } finally {
      dbPool.close();
    }
    return vectorData;
  }

  /**
   * Builds a new schema object for each row and adds it in result-set order, so changing the
   * returned objects leaves this object untouched. A query with no rows returns an empty Vector.
   */
  public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
    Vector vectorData = new Vector();
    PrpRitemcarExtSchema schemaPrpRitemcarExt = null;
    ResultSet rs = dbPool.query(strSQL);
    while(rs.next()) {
      schemaPrpRitemcarExt = new PrpRitemcarExtSchema();
      schemaPrpRitemcarExt.setReNewalNo(rs.getString("reNewalNo"));
      schemaPrpRitemcarExt.setRiskCode(rs.getString("riskCode"));
      schemaPrpRitemcarExt.setItemNo(rs.getString("itemNo"));
      schemaPrpRitemcarExt.setLastDamagedA(rs.getString("lastDamagedA"));
      schemaPrpRitemcarExt.setLastDamagedB(rs.getString("lastDamagedB"));
      schemaPrpRitemcarExt.setThisDamagedA(rs.getString("thisDamagedA"));
      schemaPrpRitemcarExt.setThisDamagedB(rs.getString("thisDamagedB"));
      schemaPrpRitemcarExt.setCarGoodsType(rs.getString("carGoodsType"));
      schemaPrpRitemcarExt.setNoClaimFavorType(rs.getString("noClaimFavorType"));
      schemaPrpRitemcarExt.setFlag(rs.getString("flag"));
      schemaPrpRitemcarExt.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
      schemaPrpRitemcarExt.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
      schemaPrpRitemcarExt.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
      schemaPrpRitemcarExt.setFloatingType(rs.getString("floatingType"));
      schemaPrpRitemcarExt.setUseTypeSource(rs.getString("useTypeSource"));
      vectorData.add(schemaPrpRitemcarExt);
    }
    rs.close();
    return vectorData;
  }

  /**
   * Doubles each single quote so the value stays one SQL string literal inside the quotes the
   * callers add; for example, a'b is sent as 'a''b'. String.valueOf turns a null into the text
   * null, which is then quoted like any other value.
   */
  private static String escape(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args) {
  }

}

/*
 * Stores and loads house-item rows of the PrpTitemHouse table, using the inherited schema fields
 * as the row's values. Each operation has two forms. One takes a caller's DbPool and only
 * prepares, binds and runs its statement. The other opens its own pool on the data source named by
 * the DDCCDATASOURCE property, runs the first form inside it, wraps writes in a transaction and
 * closes the pool. Rows are keyed by ProposalNo and ItemNo. Reads copy columns back through
 * setters, either into this object or into new schema objects gathered in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Getters supply the bind values for writes and setters receive query results, so one instance
 * carries one row at a time.
 */
public class DBPrpTitemHouse extends PrpTitemHouseSchema {
  public void insert(DbPool dbpool) throws Exception {
    // Columns and placeholders match by position: the eleven ? are bound in the order of the
    // setString calls below, so a new column needs a name here, a ?, and a setString at the same
    // position. Every value, numeric or date, is bound as a string.
    String strSQL = " Insert Into PrpTitemHouse( " + 
        "ProposalNo, " + 
        "RiskCode, " + 
        "ItemNo, " + 
        "Structure, " + 
        "BuildArea, " + 
        "Remark, " + 
        "Flag, " + 
        "UnitValue , " + 
        "SumValue  , " + 
        "BuildTime , " + 
        "Useage " + 
        ") values(" + 
        "?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    // JDBC parameter positions start at 1, and each index++ binds the current position and then
    // moves to the next.
    int index = 1;
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getItemNo());
    dbpool.setString(index++, getStructure());
    dbpool.setString(index++, getBuildArea());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getUnitValue());
    dbpool.setString(index++, getSumValue());
    dbpool.setString(index++, getBuildTime());
    dbpool.setString(index++, getUseage());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs insert(DbPool) in its own transaction, committing on success and rolling back and
   * rethrowing on any exception, with the pool closed on both paths.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
    	dbpool.beginTransaction();
    	this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
    	dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Deletes every row matching both keys. A match of zero rows raises no error, since the update
   * count is not checked.
   */
  public void delete(DbPool dbpool, String iProposalNo, String iItemNo) throws Exception {
    String strSQL = " Delete  From PrpTitemHouse Where ProposalNo = ? And ItemNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProposalNo);
    dbpool.setString(2, iItemNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure.
   */
  public void delete(String iProposalNo, String iItemNo) throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
    	dbpool.beginTransaction();
    	this.delete(dbpool, iProposalNo, iItemNo);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
    	dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void update(DbPool dbpool) throws Exception {
    // The key columns are both set and matched in WHERE from the same getters. The statement
    // therefore rewrites the row whose keys equal the object's current keys and cannot move a row
    // to new keys. Positions 1 to 11 are the SET values, and positions 12 and 13 are ProposalNo
    // and ItemNo.
    String strSQL = " Update PrpTitemHouse Set ProposalNo = ?, RiskCode = ?, ItemNo = ?, Structure = ?, BuildArea = ?, Remark = ?, Flag = ?, UnitValue= ?, SumValue = ?, BuildTime= ?, Useage   = ? Where ProposalNo = ? And ItemNo = ?";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getItemNo());
    dbpool.setString(index++, getStructure());
    dbpool.setString(index++, getBuildArea());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getUnitValue());
    dbpool.setString(index++, getSumValue());
    dbpool.setString(index++, getBuildTime());
    dbpool.setString(index++, getUseage());
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getItemNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Wraps update(DbPool) in a transaction, committing on success and rolling back and rethrowing
   * on failure.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
    	dbpool.beginTransaction();
    	this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
    	dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Copies the first matching row into this object's fields and returns 0. If no row matches, it
   * returns 100 and leaves the fields as they were.
   */
  public int getInfo(DbPool dbpool, String iProposalNo, String iItemNo) throws Exception {
    int intResult = 0;
    String strSQL = " Select * From PrpTitemHouse Where ProposalNo = ? And ItemNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProposalNo);
    dbpool.setString(2, iItemNo);
    ResultSet rs = dbpool.executePreparedQuery();
    if (rs.next()) {
      setProposalNo(rs.getString("proposalNo")); // 投保单号码
      setRiskCode(rs.getString("riskCode")); // 险种代码
      // ItemNo is read as an int and turned back into text, so a stored 3 becomes "3" and a SQL
      // NULL becomes "0". BuildArea goes through getDouble, so 120 becomes "120.0" and NULL
      // becomes "0.0".
      setItemNo(rs.getInt("itemNo") + ""); // 分项号
      setStructure(rs.getString("structure")); // 结构
      setBuildArea(rs.getDouble("buildArea") + ""); // 建筑面积
      setRemark(rs.getString("remark")); // 备注
      setFlag(rs.getString("flag")); // 标志
      setUnitValue(rs.getString("unitvalue")); //单方造价
      setSumValue(rs.getString("sumvalue")); //总造价
      // A NULL build time stays null. Any other value becomes java.sql.Date's yyyy-mm-dd text.
      setBuildTime(rs.getDate("buildtime") == null ? null : rs.getDate("buildtime") + ""); //竣工或改扩建日期
      setUseage(rs.getString("useage")); //用途
      intResult = 0;
    } else {
      intResult = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * Read only, so no transaction is opened. It passes through the 0 or 100 result from
   * getInfo(DbPool, ...).
   */
  public int getInfo(String iProposalNo, String iItemNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, iProposalNo, iItemNo);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strWhere) {
  }

  public void fetch(int intFetchCount) {
  }

  public void close() {
  }

  /**
   * strCondition is appended verbatim after WHERE, so it must be a complete SQL predicate without
   * the keyword. The method returns 0 if the query yields no row.
   */
  public int getCount(DbPool dbpool, String strCondition) throws Exception {
    int intCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpTitemHouse WHERE " + strCondition;
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Opens a pool for a single count and closes it on both success and failure.
   */
  public int getCount(String strCondition) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intCount = this.getCount(dbpool, strCondition);
      dbpool.close();
    } catch (Exception e) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * strSQL is a whole statement run as given. SQLException and NamingException are closed and
   * rethrown explicitly, and the finally block also closes the pool for any other exception.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vt = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      vt = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException se) {
      dbpool.close();
      throw se;
    } catch (NamingException ne) {
      dbpool.close();
      throw ne;
    } finally {
      dbpool.close();
    }
    return vt;
  }

  /**
   * Builds one new schema object per result row, in result order, and returns an empty Vector when
   * nothing matches. The query must return columns with the names read below, or getString and
   * getInt fail.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    Vector vt = new Vector();
    PrpTitemHouseSchema schemaObj = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
      schemaObj = new PrpTitemHouseSchema();
      schemaObj.setProposalNo(rs.getString("proposalNo")); // 投保单号码
      schemaObj.setRiskCode(rs.getString("riskCode")); // 险种代码
      schemaObj.setItemNo(rs.getInt("itemNo") + ""); // 分项号
      schemaObj.setStructure(rs.getString("structure")); // 结构
      schemaObj.setBuildArea(rs.getDouble("buildArea") + ""); // 建筑面积
      schemaObj.setRemark(rs.getString("remark")); // 备注
      schemaObj.setFlag(rs.getString("flag")); // 标志
      schemaObj.setUnitValue(rs.getString("unitvalue")); //单方造价
      schemaObj.setSumValue(rs.getString("sumvalue")); //总造价
      schemaObj.setBuildTime(rs.getDate("buildtime") == null ? null : rs.getDate("buildtime") + ""); //竣工或改扩建日期
      schemaObj.setUseage(rs.getString("useage")); //用途
      vt.add(schemaObj);
    }
    rs.close();
    return vt;
  }
  /**
   * Prepared lookup by ProposalNo alone that returns every item of that proposal, mapped the same
   * way as findByConditions.
   */
  public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
    Vector vt = new Vector();
    PrpTitemHouseSchema schemaObj = null;
    String strSQL = " Select * From PrpTitemHouse Where ProposalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iProposalNo);
    ResultSet rs = dbpool.executePreparedQuery();
    while (rs.next()) {
      schemaObj = new PrpTitemHouseSchema();
      schemaObj.setProposalNo(rs.getString("proposalNo")); // 投保单号码
      schemaObj.setRiskCode(rs.getString("riskCode")); // 险种代码
      schemaObj.setItemNo(rs.getInt("itemNo") + ""); // 分项号
      schemaObj.setStructure(rs.getString("structure")); // 结构
      schemaObj.setBuildArea(rs.getDouble("buildArea") + ""); // 建筑面积
      schemaObj.setRemark(rs.getString("remark")); // 备注
      schemaObj.setFlag(rs.getString("flag")); // 标志
      schemaObj.setUnitValue(rs.getString("unitvalue")); //单方造价
      schemaObj.setSumValue(rs.getString("sumvalue")); //总造价
      schemaObj.setBuildTime(rs.getDate("buildtime") == null ? null : rs.getDate("buildtime") + ""); //竣工或改扩建日期
      schemaObj.setUseage(rs.getString("useage")); //用途
      vt.add(schemaObj);
    }
    rs.close();
    dbpool.closePreparedStatement();
    return vt;
  }

  /**
   * 主方法,用于自身测试用
   */
  public static void main(String[] args) {

  }
}

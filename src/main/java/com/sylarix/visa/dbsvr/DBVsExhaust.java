/*
 * Reads and writes rows of the VsExhaust table, using the fields inherited from VsExhaustSchema as
 * column values. Most operations come in two forms. One form takes a DbPool from the caller, runs
 * one statement on it, and leaves the transaction and connection to the caller. The other form
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property and closes it when
 * done; for writes, it also wraps the statement in a transaction that is rolled back on exception.
 * Reads copy columns into this object or into new VsExhaustSchema objects collected in a Vector.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsExhaustSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 单证管理-VsExhaust</p> <p>Description: VsExhaust数据操作类</p>
 */

public class DBVsExhaust extends VsExhaustSchema {
	/**
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Lists 23 columns with 23 placeholders. The order of these column names must match the
		// order of the setString calls below, because values are bound by position, not by name.
		String strSQL = " Insert Into VsExhaust( " +
						" ExhaustID, OperateStatus, OperateAgain, LocTypeCode, LocTypeName, " +
						" PressTimes, UserCode, UserName, UserType, ApproverCode, " +
						" ApproverName, HandlerCode, HandlerName, StartSerialNo, EndSerialNo, " +
						" Quantity, OperateExplain, OperateDate, OperatorCode, OperatorName, " +
						" SystemTime, Remark, Flag) " +
						" values" +
						"(?,?,?,?,?,?,?,?,?,?" +
						",?,?,?,?,?,?,?,?,?,?" +
						",?,?,?)";
		dbpool.prepareStatement(strSQL);

		// Parameter positions start at 1 and each call advances index. Inserting or removing a
		// line shifts every later value into the next column.
		int index = 1;
		dbpool.setString(index++, this.getExhaustID());
		dbpool.setString(index++, this.getOperateStatus());
		dbpool.setString(index++, this.getOperateAgain());
		dbpool.setString(index++, this.getLocTypeCode());
		dbpool.setString(index++, this.getLocTypeName());
		dbpool.setString(index++, this.getPressTimes());
		dbpool.setString(index++, this.getUserCode());
		dbpool.setString(index++, this.getUserName());
		dbpool.setString(index++, this.getUserType());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getApproverName());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getHandlerName());
		dbpool.setString(index++, this.getStartSerialNo());
		dbpool.setString(index++, this.getEndSerialNo());
		dbpool.setString(index++, this.getQuantity());
		dbpool.setString(index++, this.getOperateExplain());
		dbpool.setString(index++, this.getOperateDate());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setString(index++, this.getOperatorName());
		dbpool.setString(index++, this.getSystemTime());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());

		// Runs on whatever connection and transaction the caller set up on dbpool. Nothing is
		// committed here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Makes the insert its own transaction. To group it with other writes in one commit, callers
	 * share a pool and call insert(DbPool) instead.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();	
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e) {
			// Undoes the partial work of the failed statement, then rethrows the original
			// exception to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}		
	}

	/**
	 * @param dbpool DbPool
	 * @param strExhaustID String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String strExhaustID) throws Exception {
		// Removes every row whose ExhaustID equals the argument. If no row matches, nothing is
		// deleted and no error is raised here.
		String strSQL = " Delete From VsExhaust Where ExhaustID = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strExhaustID);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow on
	 * exception.
	 */
	public void delete(String strExhaustID) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, strExhaustID);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
	}	
	
	/**
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Also assigns ExhaustID. Because the same getExhaustID() value is bound both here and in
		// the Where clause, this update cannot change a row's key; it only rewrites the other 22
		// columns of the row found by that key.
		String strSQL = " Update VsExhaust Set " +
						" ExhaustID  = ?, " +
						" OperateStatus  = ?, " +
						" OperateAgain  = ?, " +
						" LocTypeCode  = ?, " +
						" LocTypeName  = ?, " +
						" PressTimes  = ?, " +
						" UserCode  = ?, " +
						" UserName  = ?, " +
						" UserType  = ?, " +
						" ApproverCode  = ?, " +
						" ApproverName  = ?, " +
						" HandlerCode  = ?, " +
						" HandlerName  = ?, " +
						" StartSerialNo  = ?, " +
						" EndSerialNo  = ?, " +
						" Quantity  = ?, " +
						" OperateExplain  = ?, " +
						" OperateDate  = ?, " +
						" OperatorCode  = ?, " +
						" OperatorName  = ?, " +
						" SystemTime  = ?, " +
						" Remark  = ?, " +
						" Flag  = ? " +
						" Where " +
						" ExhaustID  = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, this.getExhaustID());
		dbpool.setString(index++, this.getOperateStatus());
		dbpool.setString(index++, this.getOperateAgain());
		dbpool.setString(index++, this.getLocTypeCode());
		dbpool.setString(index++, this.getLocTypeName());
		dbpool.setString(index++, this.getPressTimes());
		dbpool.setString(index++, this.getUserCode());
		dbpool.setString(index++, this.getUserName());
		dbpool.setString(index++, this.getUserType());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getApproverName());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getHandlerName());
		dbpool.setString(index++, this.getStartSerialNo());
		dbpool.setString(index++, this.getEndSerialNo());
		dbpool.setString(index++, this.getQuantity());
		dbpool.setString(index++, this.getOperateExplain());
		dbpool.setString(index++, this.getOperateDate());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setString(index++, this.getOperatorName());
		dbpool.setString(index++, this.getSystemTime());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// Binds the 24th placeholder, the Where condition. It is the one position not shared with
		// the insert column order.
		dbpool.setString(index++, this.getExhaustID());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on any exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();	
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}	
	}
	
	/**
	 * @param dbpool DbPool
	 * @param strExhaustID String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String strExhaustID) throws Exception {
		// The method returns a status code rather than a boolean: 0 means a row was loaded into
		// this object, 100 means no row matched.
		int intResult = 0;
		String strSQL = " Select * From VsExhaust Where ExhaustID = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strExhaustID);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first row is read. When nothing matches, the fields of this object keep their
		// previous values, so callers should check for 100 before using them.
		if (rs.next()){
			// exhaustID, pressTimes and quantity are read as integers and turned into text. A SQL
			// NULL in those columns comes back from getInt as 0, so the field holds "0" rather
			// than null.
			this.setExhaustID("" + rs.getInt("exhaustID"));
			this.setOperateStatus(rs.getString("operateStatus"));
			this.setOperateAgain(rs.getString("operateAgain"));
			this.setLocTypeCode(rs.getString("locTypeCode"));
			this.setLocTypeName(rs.getString("locTypeName"));
			this.setPressTimes("" + rs.getInt("pressTimes"));
			this.setUserCode(rs.getString("userCode"));
			this.setUserName(rs.getString("userName"));
			this.setUserType(rs.getString("userType"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setApproverName(rs.getString("approverName"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setHandlerName(rs.getString("handlerName"));		
			this.setStartSerialNo(rs.getString("startSerialNo"));
			this.setEndSerialNo(rs.getString("endSerialNo"));
			this.setQuantity("" + rs.getInt("quantity"));
			this.setOperateExplain(rs.getString("operateExplain"));
			this.setOperateDate(rs.getString("operateDate"));
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setOperatorName(rs.getString("operatorName"));
			this.setSystemTime(rs.getString("systemTime"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}else {
			intResult = 100;
		}
		dbpool.closePreparedStatement();
		rs.close();
		return intResult;
	}
	
	/**
	 * Runs without a transaction because it only reads. The pool is opened here and closed on
	 * every exit path.
	 */
	public int getInfo(String strExhaustID) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, strExhaustID);
			dbpool.close();
		}catch(Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL) {

	}

	public void fetch(int intcount) {

	}

	public void close() {

	}

	/**
	 * @param dbpool DbPool
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as-is after WHERE, so the caller must pass a complete condition
		// expression, for example "Flag = '1'".
		String strSQL = " SELECT COUNT(*) FROM VsExhaust WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) yields a single row, so the first column of that row is the number of matching
		// records.
		if (rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool for the count and returns 0 only if the query reports no matching rows.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return intCount;
	}	
	
	/**
	 * strSQL is a complete query, not a condition. Besides the declared SQLException and
	 * NamingException, other exceptions pass through after the finally block closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e1) {
			dbpool.close();
			throw e1;
		}catch (NamingException e1) {
			dbpool.close();
			throw e1;
		}finally {
			dbpool.close();
		}
    return vector;
  }

  /**
   * Each row becomes a new VsExhaustSchema object, added in result-set order; an empty result
   * gives an empty Vector. The query must return every column named below, or the lookup by name
   * throws SQLException.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		VsExhaustSchema myVsExhaustSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A fresh object is needed per row, because the Vector holds references and reusing
			// one instance would leave every element showing the last row.
			myVsExhaustSchema = new VsExhaustSchema();
			myVsExhaustSchema.setExhaustID("" + rs.getInt("exhaustID"));
			myVsExhaustSchema.setOperateStatus(rs.getString("operateStatus"));
			myVsExhaustSchema.setOperateAgain(rs.getString("operateAgain"));
			myVsExhaustSchema.setLocTypeCode(rs.getString("locTypeCode"));
			myVsExhaustSchema.setLocTypeName(rs.getString("locTypeName"));
			myVsExhaustSchema.setPressTimes("" + rs.getInt("pressTimes"));
			myVsExhaustSchema.setUserCode(rs.getString("userCode"));
			myVsExhaustSchema.setUserName(rs.getString("userName"));
			myVsExhaustSchema.setUserType(rs.getString("userType"));
			myVsExhaustSchema.setApproverCode(rs.getString("approverCode"));
			myVsExhaustSchema.setApproverName(rs.getString("approverName"));
			myVsExhaustSchema.setHandlerCode(rs.getString("handlerCode"));
			myVsExhaustSchema.setHandlerName(rs.getString("handlerName"));
			myVsExhaustSchema.setStartSerialNo(rs.getString("startSerialNo"));
			myVsExhaustSchema.setEndSerialNo(rs.getString("endSerialNo"));
			// As in getInfo, a NULL quantity, pressTimes or exhaustID becomes "0" through getInt.
			myVsExhaustSchema.setQuantity("" + rs.getInt("quantity"));
			myVsExhaustSchema.setOperateExplain(rs.getString("operateExplain"));
			myVsExhaustSchema.setOperateDate(rs.getString("operateDate"));
			myVsExhaustSchema.setOperatorCode(rs.getString("operatorCode"));
			myVsExhaustSchema.setOperatorName(rs.getString("operatorName"));
			myVsExhaustSchema.setSystemTime(rs.getString("systemTime"));
			myVsExhaustSchema.setRemark(rs.getString("remark"));
			myVsExhaustSchema.setFlag(rs.getString("flag"));
			vector.add(myVsExhaustSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * 按给定SQL查询，返回只填入ExhaustID的记录
	 * @param strSQL
	 * @return 只含ExhaustID的VsExhaustSchema列表
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findExhaustIDByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		// Same connection handling as findByConditions(String), but it delegates to the lighter
		// mapping that reads only the key.
		Vector vReturn = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vReturn = findExhaustIDByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e1) {
			dbpool.close();
			throw e1;
		}catch (NamingException e1) {
			dbpool.close();
			throw e1;
		}finally {
			dbpool.close();
		}
    return vReturn;
	}

	/**
	 * Only the exhaustID column has to be present in the query's result. Every other field of each
	 * returned object stays as the VsExhaustSchema constructor left it.
	 */
	public Vector findExhaustIDByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		Vector vReturn = new Vector();
		VsExhaustSchema myVsExhaustSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			myVsExhaustSchema = new VsExhaustSchema();
			// The integer key is turned into text with the same "" + getInt form that the full
			// mappings use, so the IDs compare equally with those from findByConditions.
			myVsExhaustSchema.setExhaustID("" + rs.getInt("exhaustID"));
			vReturn.add(myVsExhaustSchema);
		}
		rs.close();
		return vReturn;
	}


	public static void main(String[] args) {

	}
}

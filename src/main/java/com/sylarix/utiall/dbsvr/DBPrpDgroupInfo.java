/*
 * Maps rows of the PrpDgroupInfo table to and from the field values this class inherits from
 * PrpDgroupInfoSchema. Each operation comes in two forms: one that takes a caller's DbPool and
 * runs a single statement on it, and a wrapper that opens its own pool from the DDCCDATASOURCE
 * configuration property, delegates to the first form, and closes the pool. The insert,
 * delete-by-group and update wrappers also begin a transaction, commit on success, and roll back
 * and rethrow on any exception. The getInfo variants fill this object's own fields from the first
 * matching row, while findByConditions returns fresh schema objects and leaves this object
 * unchanged.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDgroupInfoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * <p>
 * Description: DB layer class for the PrpDgroupInfo table.
 * </p>
 */

public class DBPrpDgroupInfo extends PrpDgroupInfoSchema {
	private static final long serialVersionUID = 1L;
	/**
	 * Writes the current field values as one new row. The column list names 26 columns and the
	 * statement has 26 placeholders; the setter calls below bind them in exactly the column order,
	 * so adding or moving a column means changing the list, the placeholder count and the bind
	 * order together. Date fields go through setDateTime, SerialNo through setInt, and everything
	 * else through setString.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into" + " PrpDgroupInfo"
			+ "( GroupNo, GroupName, GroupType, SerialNo," + " ComCode, "
			+ "OperaterCode, OperaterDate, OtherFlag,"
			+ " StartDate, EndDate, UnderWriteDate," + " UnderWriteFlag, "
			+ "UnderWriteCode, UnderWriteName," 
			+ " GroupCode, validStatusPro, " 
			+ "underWriteFlagPro, underWriteCodePro, underWriteNamePro, underWriteDatePro, " 
			+ "InputDate, Flag," + " ValidStatus    ," 
			+ " ReMark         ," + " MakeCode         ," + " RiskCode" + ")" + " values"
			+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// Placeholder positions are 1-based and index advances after each bind, so it runs from 1
		// to 26 across the list below.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getGroupNo());
		dbpool.setString(index++, getGroupName());
		dbpool.setString(index++, getGroupType());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getOperaterCode());
		dbpool.setDateTime(index++, getOperaterDate());
		dbpool.setString(index++, getOtherFlag());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setDateTime(index++, getUnderWriteDate());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getGroupCode());
		dbpool.setString(index++, getValidStatusPro());
		dbpool.setString(index++, getUnderWriteFlagPro());
		dbpool.setString(index++, getUnderWriteCodePro());
		dbpool.setString(index++, getUnderWriteNamePro());
		dbpool.setDateTime(index++, getUnderWriteDatePro());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getReMark());
		dbpool.setString(index++, getMakeCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles every single quote so a value can sit inside a quoted SQL literal: O'Neil becomes
	 * O''Neil, giving groupNo = 'O''Neil'. A null input returns null, which string concatenation
	 * then writes as the text null between the quotes.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Single-call insert that opens a pool on the configured data source and runs insert(DbPool)
	 * inside its own transaction. On failure the transaction is rolled back and the original
	 * exception is rethrown, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
		dbpool.beginTransaction(); // ////////事务开始
		insert(dbpool);
		dbpool.commitTransaction(); // ////提交事务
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
	 * Removes rows for the group, but only those with flag 'P' and underwriteflag '0' or '2'; rows
	 * for the same group with any other flag or underwrite status stay. The update count is not
	 * checked, so zero matching rows is not reported as an error.
	 */
	public void delete(DbPool dbpool, String GroupNo) throws Exception {
	    String strSQL = " Delete From" + " PrpDgroupInfo" + " Where"
		    	    + " GroupNo = ?"
		    	    + " and flag='P' and (underwriteflag='0' or underwriteflag='2')";
	    	    
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, GroupNo);
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	}
	
	/**
	 * Removes the single row keyed by group number and serial number, with no flag or
	 * underwrite-status condition, so it also deletes rows that the two-argument delete would
	 * keep.
	 */
	public void delete(DbPool dbpool, String GroupNo, int serialNo) throws Exception {
	    String strSQL = " Delete From" + " PrpDgroupInfo" + " Where"
		    	    + " GroupNo = ?"
		    	    + " and serialNo=?";
	    	    
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, GroupNo);
	    dbpool.setInt(2, serialNo);
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	}

	/**
	 * Runs delete(DbPool, String) in its own transaction. The argument is bound as the GroupNo
	 * value, so the same flag and underwrite conditions apply.
	 */
	public void delete(String agentCode) throws Exception {
	    	DbPool dbpool = new DbPool();
	    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    	try {
		dbpool.beginTransaction(); // ////////事务开始
		delete(dbpool, agentCode);
		dbpool.commitTransaction(); // ////提交事务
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
	 * Rewrites every column of the row whose GroupNo and SerialNo equal this object's current
	 * values. The 28 placeholders are the 26 SET columns followed by the two WHERE keys. Because
	 * GroupNo and SerialNo come from the same getters for both SET and WHERE, this method never
	 * changes the keys themselves. If no row matches, nothing is updated and no error is raised
	 * here.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = " Update PrpDgroupInfo Set GroupNo        = ?, "
			+ "GroupName      = ?, GroupType      = ?, SerialNo       =?, "
			+ "ComCode        =?, OperaterCode   = ?, "
			+ "OperaterDate   = ?, OtherFlag      = ?, "
			+ "StartDate      =?, EndDate        = ?, "
			+ "UnderWriteDate = ?, UnderWriteFlag = ?, "
			+ "UnderWriteCode = ?, UnderWriteName = ?,"
			+ "GroupCode = ?, validStatusPro = ?, "
			+ "underWriteFlagPro = ?, underWriteCodePro = ?, "
			+ "underWriteNamePro = ?, underWriteDatePro = ?, "
			+ "InputDate      = ?, Flag           = ?, "
			+ "ValidStatus    = ?, ReMark         = ?, "
			+ "MakeCode       = ?, RiskCode       = ? Where GroupNo = ? and SerialNo=?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getGroupNo());
		dbpool.setString(index++, getGroupName());
		dbpool.setString(index++, getGroupType());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getOperaterCode());
		dbpool.setDateTime(index++, getOperaterDate());
		dbpool.setString(index++, getOtherFlag());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setDateTime(index++, getUnderWriteDate());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getGroupCode());
		dbpool.setString(index++, getValidStatusPro());
		dbpool.setString(index++, getUnderWriteFlagPro());
		dbpool.setString(index++, getUnderWriteCodePro());
		dbpool.setString(index++, getUnderWriteNamePro());
		dbpool.setDateTime(index++, getUnderWriteDatePro());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getReMark());
		dbpool.setString(index++, getMakeCode());
		dbpool.setString(index++, getRiskCode());
		// These two binds fill the WHERE clause, so they must stay last and in this order, after
		// the 26 SET values.
		dbpool.setString(index++, getGroupNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in its own pool and transaction, with rollback and rethrow on failure
	 * as in insert().
	 */
	public void update() throws Exception {
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
		dbpool.beginTransaction(); // ////////事务开始
		update(dbpool);
		dbpool.commitTransaction(); // ////提交事务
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
	 * Loads the first row for groupNo into this object's fields and returns 0. When no row matches
	 * it returns 100 and leaves the fields untouched. The group number is embedded as a literal
	 * through quoteLiteral rather than bound as a parameter. Only one next() call is made, so if
	 * several serial numbers exist for the group, the rest are ignored; which row comes first
	 * depends on the database, since the query has no ORDER BY.
	 */
	public int getInfo(DbPool dbpool, String groupNo) throws Exception {
	    int intResult = 0;
	    String strSQL = " Select * From prpdgroupinfo" + " Where "
		    	    + "groupNo = " + "'" + quoteLiteral(groupNo) + "'";

	    ResultSet resultSet = dbpool.query(strSQL);
	    if (resultSet.next()) {
		setGroupNo(resultSet.getString("groupNo"));
		setGroupName(resultSet.getString("groupName"));
		setGroupType(resultSet.getString("groupType"));
		setSerialNo(resultSet.getInt("serialNo"));
		setComCode(resultSet.getString("comCode"));
		setOperaterCode(resultSet.getString("operaterCode"));
		// Concatenating with "" turns the Date into its yyyy-mm-dd text. A SQL NULL date becomes
		// the four-letter string null rather than a Java null, and the timestamp columns behave
		// the same way but produce full timestamp text.
		setOperaterDate("" + resultSet.getDate("operaterDate"));
		setOtherFlag(resultSet.getString("otherFlag"));
		setStartDate("" + resultSet.getDate("startDate"));
		setEndDate("" + resultSet.getDate("endDate"));
		setUnderWriteDate("" + resultSet.getTimestamp("underWriteDate"));
		setUnderWriteFlag(resultSet.getString("underWriteFlag"));
		setUnderWriteCode(resultSet.getString("underWriteCode"));
		setUnderWriteName(resultSet.getString("underWriteName"));
		setInputDate("" + resultSet.getDate("inputDate"));
		setFlag(resultSet.getString("flag"));
		setValidStatus(resultSet.getString("validStatus"));
		setReMark(resultSet.getString("reMark"));
		setMakeCode(resultSet.getString("MakeCode"));
		setRiskCode(resultSet.getString("riskCode"));
		setGroupCode(resultSet.getString("GroupCode"));
		setValidStatusPro(resultSet.getString("validStatusPro"));
		setUnderWriteFlagPro(resultSet.getString("underWriteFlagPro"));
		setUnderWriteCodePro(resultSet.getString("underWriteCodePro"));
		setUnderWriteNamePro(resultSet.getString("underWriteNamePro"));
		setUnderWriteDatePro("" + resultSet.getTimestamp("underWriteDatePro"));
		intResult = 0; // 查询成功
	    } else {
		intResult = 100; // 未查询到数据
	    }
	    // The result set is closed on both the found and not-found paths before the status code is
	    // returned.
	    resultSet.close();
	    return intResult;
	}
	
	/**
	 * Same as getInfo(DbPool, String), but adds validStatus='1'. A group whose rows all carry
	 * another status therefore yields 100, and the fields are left as they were.
	 */
	public int getInfoForTrans(DbPool dbpool, String groupNo) throws Exception {
	    int intResult = 0;
	    String strSQL = " Select * From prpdgroupinfo" + " Where "
		    	    + "groupNo = " + "'" + quoteLiteral(groupNo) + "' and validStatus='1'";

	    ResultSet resultSet = dbpool.query(strSQL);
	    if (resultSet.next()) {
		setGroupNo(resultSet.getString("groupNo"));
		setGroupName(resultSet.getString("groupName"));
		setGroupType(resultSet.getString("groupType"));
		setSerialNo(resultSet.getInt("serialNo"));
		setComCode(resultSet.getString("comCode"));
		setOperaterCode(resultSet.getString("operaterCode"));
		setOperaterDate("" + resultSet.getDate("operaterDate"));
		setOtherFlag(resultSet.getString("otherFlag"));
		setStartDate("" + resultSet.getDate("startDate"));
		setEndDate("" + resultSet.getDate("endDate"));
		setUnderWriteDate("" + resultSet.getTimestamp("underWriteDate"));
		setUnderWriteFlag(resultSet.getString("underWriteFlag"));
		setUnderWriteCode(resultSet.getString("underWriteCode"));
		setUnderWriteName(resultSet.getString("underWriteName"));
		setInputDate("" + resultSet.getDate("inputDate"));
		setFlag(resultSet.getString("flag"));
		setValidStatus(resultSet.getString("validStatus"));
		setReMark(resultSet.getString("reMark"));
		setMakeCode(resultSet.getString("MakeCode"));
		setRiskCode(resultSet.getString("riskCode"));
		// JDBC matches column labels without regard to case, so groupCode here reads the same
		// column as GroupCode in the other loaders.
		setGroupCode(resultSet.getString("groupCode"));
		setValidStatusPro(resultSet.getString("validStatusPro"));
		setUnderWriteFlagPro(resultSet.getString("underWriteFlagPro"));
		setUnderWriteCodePro(resultSet.getString("underWriteCodePro"));
		setUnderWriteNamePro(resultSet.getString("underWriteNamePro"));
		setUnderWriteDatePro("" + resultSet.getTimestamp("underWriteDatePro"));
		intResult = 0; // 查询成功
	    } else {
		intResult = 100; // 未查询到数据
	    }
	    resultSet.close();
	    return intResult;
	}
	
	/**
	 * Loads the row for a group and serial number and returns 0 or 100 like the single-key form.
	 * The serial number is written inside quotes, so a value of 3 produces SerialNo='3' in the
	 * query text.
	 */
	public int getInfo(DbPool dbpool, String groupNo, int SerialNo) throws Exception {
	    int intResult = 0;
	    String strSQL = " Select * From prpdgroupinfo" + " Where "
		    	    + "groupNo = " + "'" + quoteLiteral(groupNo) + "'"
		    	    + " and SerialNo=" + "'" + SerialNo + "'";

	    ResultSet resultSet = dbpool.query(strSQL);
	    if (resultSet.next()) {
		setGroupNo(resultSet.getString("groupNo"));
		setGroupName(resultSet.getString("groupName"));
		setGroupType(resultSet.getString("groupType"));
		setSerialNo(resultSet.getInt("serialNo"));
		setComCode(resultSet.getString("comCode"));
		setOperaterCode(resultSet.getString("operaterCode"));
		setOperaterDate("" + resultSet.getDate("operaterDate"));
		setOtherFlag(resultSet.getString("otherFlag"));
		setStartDate("" + resultSet.getDate("startDate"));
		setEndDate("" + resultSet.getDate("endDate"));
		setUnderWriteDate("" + resultSet.getTimestamp("underWriteDate"));
		setUnderWriteFlag(resultSet.getString("underWriteFlag"));
		setUnderWriteCode(resultSet.getString("underWriteCode"));
		setUnderWriteName(resultSet.getString("underWriteName"));
		setInputDate("" + resultSet.getDate("inputDate"));
		setFlag(resultSet.getString("flag"));
		setValidStatus(resultSet.getString("validStatus"));
		setReMark(resultSet.getString("reMark"));
		setMakeCode(resultSet.getString("MakeCode"));
		setRiskCode(resultSet.getString("riskCode"));
		setGroupCode(resultSet.getString("GroupCode"));
		setValidStatusPro(resultSet.getString("validStatusPro"));
		setUnderWriteFlagPro(resultSet.getString("underWriteFlagPro"));
		setUnderWriteCodePro(resultSet.getString("underWriteCodePro"));
		setUnderWriteNamePro(resultSet.getString("underWriteNamePro"));
		setUnderWriteDatePro("" + resultSet.getTimestamp("underWriteDatePro"));
		intResult = 0; // 查询成功
	    } else {
		intResult = 100; // 未查询到数据
	    }
	    resultSet.close();
	    return intResult;
	}

	/**
	 * Opens a pool on the configured data source and delegates to getInfo(DbPool, String) without
	 * a transaction. It returns that method's 0 or 100 result, and the pool is closed whether or
	 * not the query throws.
	 */
	public int getInfo(String groupNo) throws Exception {
	    int intResult = 0;
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    dbpool.open(strDataSource);
	    try {
		intResult = getInfo(dbpool, groupNo);
		dbpool.close();
	    } catch (Exception e) {
		dbpool.close();
		throw e;
	    } finally {
		dbpool.close();
	    }
	    return intResult;
	}
	
	/**
	 * Connection-owning form of getInfoForTrans. It returns 0 only for a group that has a row with
	 * validStatus '1'.
	 */
	public int getInfoForTrans(String groupNo) throws Exception {
	    int intResult = 0;
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    dbpool.open(strDataSource);
	    try {
		intResult = getInfoForTrans(dbpool, groupNo);
		dbpool.close();
	    } catch (Exception e) {
		dbpool.close();
		throw e;
	    } finally {
		dbpool.close();
	    }
	    return intResult;
	}

	/**
	 * Connection-owning form of the group-and-serial lookup, with the same 0 or 100 result and the
	 * same close-on-every-path handling.
	 */
	public int getInfo(String groupNo, int SerialNo) throws Exception {
	    int intResult = 0;
	    DbPool dbpool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	    dbpool.open(strDataSource);
	    try {
		intResult = getInfo(dbpool, groupNo, SerialNo);
		dbpool.close();
	    } catch (Exception e) {
		dbpool.close();
		throw e;
	    } finally {
		dbpool.close();
	    }
	    return intResult;
	}
	
	public void open(String strSQL) {

	}

	public void fetch(int fetchNumber) {

	}

	public void close() {

	}

	/**
	 * 查询符合条件的记录数量
	 * 
	 * @param strWhere 查询条件,不要带where,从第一个条件开始写,format:" ...=..."
	 * @return 符合条件的数量.
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The caller's condition text is appended after WHERE as given, so it must not begin with
		// WHERE itself. The full statement then passes through SqlUtils.getWherePartForGetCount
		// before it runs. The method returns the first column of the first row, or 0 if the query
		// yields no row.
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpDgroupInfo WHERE ";
		strSQL += strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 查询符合条件的记录数量
	 * 
	 * @param strWhere 查询条件,不要带where,从第一个条件开始写,format:" ...=..."
	 * @return 符合条件的数量.
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool for getCount(DbPool, String) and closes it afterwards on both the
		// success and exception paths.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * 根据查询语句查找符合条件的记录,所有记录被放到一个Vector中(在同一个连接中)
	 * 
	 * @param strSQL 完整的查询语句
	 * @return 记录集,包含:PrpDgroupInfoSchema Objects 当记录集为空时，Vector.size() == 0.
	 * @exception Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		// Runs the caller's complete SELECT on a new pool. Only SQLException and NamingException
		// have explicit catch blocks, but any other exception still passes through finally, which
		// closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;

	}

	/**
	 * 根据查询语句查找符合条件的记录,所有记录被放到一个Vector中(在同一个连接中)
	 * 
	 * @param strSQL 完整的查询语句
	 * @return 记录集,包含:PrpDgroupInfoSchema Objects 当记录集为空时，Vector.size() == 0.
	 * @exception Exception
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Builds one new PrpDgroupInfoSchema per row, in result-set order, and returns them in a
		// Vector that is empty when nothing matches. The query must return every column read
		// below, because the getters look columns up by name and getString throws SQLException for
		// an unknown label. Unlike getInfo, this never changes the fields of the object it is
		// called on.
		Vector vector = new Vector();
		PrpDgroupInfoSchema prpDgroupInfoSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {

			// A separate object is created on each pass, so every Vector entry holds its own row
			// rather than sharing one instance overwritten by later rows.
			prpDgroupInfoSchema = new PrpDgroupInfoSchema();
			prpDgroupInfoSchema.setGroupNo(resultSet.getString("groupNo"));
			prpDgroupInfoSchema.setGroupName(resultSet.getString("groupName"));
			prpDgroupInfoSchema.setGroupType(resultSet.getString("groupType"));
			prpDgroupInfoSchema.setSerialNo(resultSet.getInt("serialNo"));
			prpDgroupInfoSchema.setComCode(resultSet.getString("comCode"));
			prpDgroupInfoSchema.setOperaterCode(resultSet.getString("operaterCode"));
			prpDgroupInfoSchema.setOperaterDate("" + resultSet.getDate("operaterDate"));
			prpDgroupInfoSchema.setOtherFlag(resultSet.getString("otherFlag"));
			prpDgroupInfoSchema.setStartDate("" + resultSet.getDate("startDate"));
			prpDgroupInfoSchema.setEndDate("" + resultSet.getDate("endDate"));
			prpDgroupInfoSchema.setUnderWriteDate("" + resultSet.getTimestamp("underWriteDate"));
			prpDgroupInfoSchema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));		
			prpDgroupInfoSchema.setFlag(resultSet.getString("flag"));			
			prpDgroupInfoSchema.setValidStatus(resultSet.getString("validStatus"));			
			prpDgroupInfoSchema.setReMark(resultSet.getString("reMark"));
			prpDgroupInfoSchema.setMakeCode(resultSet.getString("makeCode"));
			prpDgroupInfoSchema.setRiskCode(resultSet.getString("riskCode"));
			prpDgroupInfoSchema.setInputDate("" + resultSet.getDate("inputDate"));
			prpDgroupInfoSchema.setUnderWriteCode(resultSet.getString("underWriteCode"));
			prpDgroupInfoSchema.setUnderWriteName(resultSet.getString("underWriteName"));
			prpDgroupInfoSchema.setGroupCode(resultSet.getString("GroupCode"));
			prpDgroupInfoSchema.setValidStatusPro(resultSet.getString("validStatusPro"));
			prpDgroupInfoSchema.setUnderWriteFlagPro(resultSet.getString("underWriteFlagPro"));
			prpDgroupInfoSchema.setUnderWriteCodePro(resultSet.getString("underWriteCodePro"));
			prpDgroupInfoSchema.setUnderWriteNamePro(resultSet.getString("underWriteNamePro"));
			prpDgroupInfoSchema.setUnderWriteDatePro("" + resultSet.getTimestamp("underWriteDatePro"));
	
			vector.add(prpDgroupInfoSchema);
		}
		resultSet.close();
		return vector;

	}

	public static void main(String args[]) {

	}

}

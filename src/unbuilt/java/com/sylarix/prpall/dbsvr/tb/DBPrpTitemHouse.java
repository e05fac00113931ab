/*
 * Maps rows of the PrpTitemHouse table to and from the schema fields this class inherits, with a
 * row identified by proposal number and item number. Each operation has two forms. One takes a
 * caller's DbPool and leaves the transaction and closing to the caller. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, wraps any write in a transaction,
 * and closes the pool whether the call succeeds or fails. Inserts and updates bind values through
 * a prepared statement, while deletes and single-row reads build literal SQL with quotes doubled
 * by escapeSql.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpTitemHouse表的数据访问类
 */
public class DBPrpTitemHouse extends PrpTitemHouseSchema {

	/**
	 * 向PrpTitemHouse中插入一条数据，事务内调用方法.
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @exception Exception
	 *                插入异常
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column order here fixes the placeholder positions, so the seventeen set calls below
		// must follow it exactly. Adding a column means adding both a placeholder and a setter
		// call at the matching position.
		String strSQL = " Insert Into PrpTitemHouse( ProposalNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue  , BuildTime , Useage ,  Address, East, South, North, West, RoomQuantity) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter positions are 1-based, and each index++ moves to the next placeholder, so
		// index ends at 18 after RoomQuantity.
		int index = 1;
		// The statement has to be prepared before any set call, because the set calls bind to the
		// statement held inside dbpool.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		// ItemNo is bound as a long, and BuildArea, UnitValue and SumValue as doubles, so these
		// getters yield numbers even though getInfo fills the fields from text.
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getStructure());
		dbpool.setDouble(index++, this.getBuildArea());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getUnitValue());
		dbpool.setDouble(index++, this.getSumValue());
		// BuildTime is bound with setDateTime rather than as plain text.
		dbpool.setDateTime(index++, this.getBuildTime());
		dbpool.setString(index++, this.getUseage());
		dbpool.setString(index++, this.getAddress());
		dbpool.setString(index++, this.getEast());
		dbpool.setString(index++, this.getSouth());
		dbpool.setString(index++, this.getNorth());
		dbpool.setString(index++, this.getWest());
		dbpool.setString(index++, this.getRoomQuantity());
		dbpool.executePreparedUpdate();
		// Closing the prepared statement frees it inside the pool, so the caller can run further
		// statements on the same dbpool within one transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * 向PrpTitemHouse中插入一条数据，事务以外调用方法.
	 * 
	 * @exception Exception
	 *                插入异常
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Every self-managed method in this class opens the same data source, looked up by the
		// DDCCDATASOURCE property key.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert gets its own transaction, so it is either committed or rolled back
			// as a unit.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// A failure rolls back before closing, and the original exception is rethrown
			// unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every exit path.
			dbpool.close();
		}
	}

	/**
	 * 清除PrpTitemHouse中的一条或多条数据，事务内调用方法.
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param proposalNo
	 *            投保单号
	 * @param itemNo
	 *            标的序号
	 * 
	 * @exception Exception
	 *                删除异常
	 */
	public void delete(DbPool dbpool, String proposalNo, String itemNo)
			throws Exception {
		StringBuilder sb = new StringBuilder();
		// Values become quoted literals, and escapeSql doubles any single quote so it stays inside
		// the literal. For example, proposalNo "P1" and itemNo "3" give Delete From PrpTitemHouse
		// Where ProposalNo = 'P1' And ItemNo = '3'.
		sb.append(" Delete From PrpTitemHouse Where ProposalNo = '");
		sb.append(escapeSql(proposalNo));
		sb.append("'");
		sb.append(" And ItemNo = ");
		sb.append("'");
		sb.append(escapeSql(itemNo));
		sb.append("'");
		String strSQL = sb.toString();
		// This removes every row matching both keys, and a key pair with no match removes nothing.
		dbpool.delete(strSQL);
	}

	/**
	 * 清除PrpTitemHouse中的一条或多条数据，事务以外调用方法.
	 * 
	 * @param proposalNo
	 *            投保单号
	 * @param itemNo
	 *            标的序号
	 * @exception Exception
	 *                删除异常
	 */
	public void delete(String proposalNo, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, proposalNo, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新一条数据，事务内调用方法
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @exception Exception
	 *                更新异常
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list rewrites the key columns too, using the same getters that feed the WHERE
		// clause. The row is therefore found and rewritten by the keys this object currently
		// holds.
		String strSQL = " Update PrpTitemHouse " + "Set " + "ProposalNo =?, "
				+ // 1
				"RiskCode = ?, " + // 2
				"ItemNo = ?, " + // 3
				"Structure = ?, " + // 4
				"BuildArea =?, " + // 5
				"Remark = ?, " + // 6
				"Flag = ?, " + // 7
				"UnitValue= ?, " + // 8
				"SumValue = ?, " + // 9
				"BuildTime= ?, " + // 10
				"Useage   =?, " + // 11
				"Address = ?, " + // 12
				"East = ?, " + // 13
				"South = ?, " + // 14
				"North = ?, " + // 15
				"West = ?, " + // 16
				"RoomQuantity = ? " + // 17
				"Where ProposalNo = ? And ItemNo = ?"; // WHERE 18,19

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getStructure());
		dbpool.setDouble(index++, this.getBuildArea());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getUnitValue());
		dbpool.setDouble(index++, this.getSumValue());
		dbpool.setDateTime(index++, this.getBuildTime());
		dbpool.setString(index++, this.getUseage());
		dbpool.setString(index++, this.getAddress());
		dbpool.setString(index++, this.getEast());
		dbpool.setString(index++, this.getSouth());
		dbpool.setString(index++, this.getNorth());
		dbpool.setString(index++, this.getWest());
		dbpool.setString(index++, this.getRoomQuantity());
		// Parameters 18 and 19 bind the WHERE keys from the same getters used for parameters 1 and
		// 3.
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * 更新一条数据，事务以外调用方法
	 * 
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 将指定条件的数据取回来，事务内调用方法
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @return 0 找到记录，100 未找到记录
	 * @exception Exception
	 *                查询异常
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String itemNo)
			throws Exception {
		int intResult = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" Select * From PrpTitemHouse Where ProposalNo = '");
		sb.append(escapeSql(proposalNo));
		sb.append("'");
		sb.append(" And ItemNo = ");
		sb.append("'");
		sb.append(escapeSql(itemNo));
		sb.append("'");
		String strSQL = sb.toString();

		// Only the first row is read, so if several rows share the keys the rest are ignored.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read as numbers and turned into text with + "". For example,
			// itemNo 3 becomes "3" and a buildArea of 120 becomes "120.0".
			this.setItemNo(rs.getInt("itemNo") + "");
			this.setStructure(rs.getString("structure"));
			this.setBuildArea(rs.getDouble("buildArea") + "");
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			// unitvalue and sumvalue are read directly as strings, unlike buildArea, so their text
			// form comes from the driver.
			this.setUnitValue(rs.getString("unitvalue"));
			this.setSumValue(rs.getString("sumvalue"));
			// getDate keeps only the date part, and the + "" concatenation turns it into
			// java.sql.Date text such as 2020-01-31.
			this.setBuildTime(rs.getDate("buildtime") + "");
			this.setUseage(rs.getString("useage"));
			this.setAddress(rs.getString("Address"));
			this.setEast(rs.getString("East"));
			this.setSouth(rs.getString("South"));
			this.setNorth(rs.getString("North"));
			this.setWest(rs.getString("West"));
			this.setRoomQuantity(rs.getString("RoomQuantity"));
			intResult = 0;
		} else {
			// The code 100 means no matching row, and in that case this object's fields are left
			// untouched.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 将指定条件的数据取回来，事务以外调用方法
	 * 
	 * @return 0 找到记录，100 未找到记录
	 * @exception Exception
	 *                查询异常
	 */
	public int getInfo(String proposalNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// A read starts no transaction; the pool is only opened and closed around the call.
			intResult = this.getInfo(dbpool, proposalNo, itemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * 根据条件取得该表的记录条数，事务内调用方法.
	 * 
	 * @param strWhere
	 *            需要查询的表的相关条件(也可是一个字符串表达式)
	 * @return int 符合条件的记录条数
	 * @see DbPool 数据连接池
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" SELECT COUNT(*) ");
		sb.append("FROM PrpTitemHouse ");
		sb.append("WHERE ");
		// strWhere is appended as raw SQL text, so it can be any condition expression, for example
		// ProposalNo = 'P1'.
		sb.append(strWhere);

		String strSQL = sb.toString();
		// The statement that actually runs is whatever SqlUtils.getWherePartForGetCount returns
		// for the assembled text.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) gives one row whose first column is the count; if no row comes back the
			// result stays 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据条件取得该表的记录条数，事务以外调用方法.
	 * 
	 * @param strWhere
	 *            需要查询的表的相关条件(也可是一个字符串表达式)
	 * @return int 符合条件的记录条数
	 * @exception Exception
	 *                查询异常
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据strSQL查询记录。
	 * 
	 * @param strSQL
	 *            查询一个表语法的sql语句
	 * @return Vector 存放Schema的容器。
	 * @throws NamingException
	 * @throws SQLException
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// This delegates to the overload that takes a pool, without starting a transaction.
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据strSQL查询记录。
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param strSQL
	 *            查询一个表语法的sql语句
	 * @return Vector 存放Schema的容器。
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTitemHouseSchema PrpTitemHouse = null;
		// strSQL runs exactly as given, so it must return the columns read below by name, such as
		// proposalNo and RoomQuantity.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets a new schema object, so the returned elements are independent of this
			// object and of each other.
			PrpTitemHouse = new PrpTitemHouseSchema();
			PrpTitemHouse.setProposalNo(rs.getString("proposalNo"));
			PrpTitemHouse.setRiskCode(rs.getString("riskCode"));
			PrpTitemHouse.setItemNo(rs.getInt("itemNo") + "");
			PrpTitemHouse.setStructure(rs.getString("structure"));
			PrpTitemHouse.setBuildArea(rs.getDouble("buildArea") + "");
			PrpTitemHouse.setRemark(rs.getString("remark"));
			PrpTitemHouse.setFlag(rs.getString("flag"));
			PrpTitemHouse.setUnitValue(rs.getString("unitvalue"));
			PrpTitemHouse.setSumValue(rs.getString("sumvalue"));
			PrpTitemHouse.setBuildTime(rs.getDate("buildtime") + "");
			PrpTitemHouse.setUseage(rs.getString("useage"));
			PrpTitemHouse.setAddress(rs.getString("Address"));
			PrpTitemHouse.setEast(rs.getString("East"));
			PrpTitemHouse.setSouth(rs.getString("South"));
			PrpTitemHouse.setNorth(rs.getString("North"));
			PrpTitemHouse.setWest(rs.getString("West"));
			PrpTitemHouse.setRoomQuantity(rs.getString("RoomQuantity"));
			// Rows are kept in result-set order, and a query with no rows yields an empty vector.
			vector.add(PrpTitemHouse);
		}
		rs.close();
		return vector;
	}

	/**
	 * 转义字符串中的单引号，用于拼接SQL字面量
	 */
	private static String escapeSql(String value) {
		// For example, a'b becomes a''b. A null input stays null, and StringBuilder then appends
		// it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * main has an empty body.
	 */
	public static void main(String[] args) {
	}
}

/*
 * Reads and writes rows of the PrpPitemAgri table using the field values held in the inherited
 * schema object. Each operation comes in two forms. One form takes a caller's DbPool and runs one
 * statement on it without opening, committing or closing the pool. The other form opens its own
 * pool from the data source named by the DDCCDATASOURCE setting, delegates to the first form and
 * closes the pool afterwards. The insert, update and delete wrappers also run that call inside a
 * transaction. Rows are keyed by EndorseNo and ItemNo, and reads turn numeric columns back into
 * strings so that every field stays a String.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title:农业险承保信息表数据层类
 * </p>
 * <p>
 * Description:PrpPitemAgri表操作数据类;该类主要实现对PrpPitemAgri表增加、删除、修改及查询
 * </p>
 */
public class DBPrpPitemAgri extends PrpPitemAgriSchema  {

	/**
	 * 在传入的连接中执行PrpPitemAgri的插入操作
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholders match one to one: 15 columns and 15 question marks,
		// bound below in the same order. Adding a column means changing the column list, the
		// values list and the setString calls together.
		String strSQL = " Insert Into PrpPitemAgri( EndorseNo, PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Parameter positions start at 1, so index runs from 1 to 15 and ends at 16 after the last
		// bind.
		int index = 1;
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setString(index++, this.getUnitCost());
		dbpool.setString(index++, this.getUnitPrice());
		dbpool.setString(index++, this.getUnitProduct());
		dbpool.setString(index++, this.getItemAge());
		dbpool.setString(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 为PrpPitemAgri表的插入操作确认连接
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A new pool is opened for each call, so this insert never joins another transaction. To
		// group several writes, open one transaction yourself and call insert(DbPool) inside it.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); // 数据库连接名
		dbpool.open(strDataSource);
		try {
			// If the insert throws, the catch rolls back and rethrows the original exception, and
			// the finally block closes the pool on every path.
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * 在传入的连接中执行PrpPitemAgri的删除操作
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo, String itemNo)
			throws Exception {
		// The returned row count is not checked, so when no row matches the key pair, nothing here
		// reports it.
		String strSQL = " Delete From PrpPitemAgri Where EndorseNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, endorseNo);
		dbpool.setString(index++, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 为PrpPitemAgri表的删除操作确认连接
	 * 
	 * @param endorseNo
	 *            保单批改号码
	 * @param itemNo
	 *            标的序号
	 * @throws Exception
	 */
	public void delete(String endorseNo, String itemNo) throws Exception {
		// Uses the same open, transaction, commit-or-rollback and close pattern as insert().
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); // 数据库连接名
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, itemNo);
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
	 * 在传入的连接中执行PrpPitemAgri的修改操作
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET values and the WHERE keys both come from the current field values. A call
		// therefore updates the row whose EndorseNo and ItemNo equal the fields now. If either key
		// field on this object is changed first, the call targets the row with the new keys, not
		// the old one.
		String strSQL = " Update PrpPitemAgri Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, LongitudeStart = ?, LongitudeEnd = ?, LatitudeStart = ?, LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, UnitProduct = ?, ItemAge = ?, Density = ?, Remark = ?, Flag = ? Where EndorseNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setString(index++, this.getUnitCost());
		dbpool.setString(index++, this.getUnitPrice());
		dbpool.setString(index++, this.getUnitProduct());
		dbpool.setString(index++, this.getItemAge());
		dbpool.setString(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// Positions 16 and 17 bind the WHERE clause, after the 15 SET values.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 为PrpPitemAgri表的修改操作确认连接
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Uses the same transactional wrapper pattern as insert(), around update(DbPool).
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); // 数据库连接名
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 从数据库读取PrpPitemAgri信息到对象属性中
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @param endorseNo
	 *            保单批改号码
	 * @param itemNo
	 *            标的序号
	 * @return int 操作标志 0 成功 100 没有记录
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo)
			throws Exception {
		int intResult = 0;
		// Columns are read by name below, so the column order that Select * returns does not
		// matter.
		String strSQL = " Select * From PrpPitemAgri Where EndorseNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read. Any further rows with the same EndorseNo and ItemNo are
		// ignored.
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// JDBC getInt returns 0 for SQL NULL, so a null ItemNo becomes "0", and an ItemNo of 3
			// becomes "3".
			this.setItemNo(resultSet.getInt("itemNo") + "");
			this.setLongitudeStart(resultSet.getString("longitudeStart"));
			this.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			this.setLatitudeStart(resultSet.getString("latitudeStart"));
			this.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			// Numeric columns are read as double and then turned into text. So 12 becomes "12.0",
			// 12.5 stays "12.5", and NULL becomes "0.0" rather than null.
			this.setUnitCost(resultSet.getDouble("unitCost") + "");
			this.setUnitPrice(resultSet.getDouble("unitPrice") + "");
			this.setUnitProduct(resultSet.getDouble("unitProduct") + "");
			this.setItemAge(resultSet.getDouble("itemAge") + "");
			this.setDensity(resultSet.getDouble("density") + "");
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 为从数据库读取PrpPitemAgri信息到对象属性确认连接
	 * 
	 * @param endorseNo
	 *            保单批改号码
	 * @param itemNo
	 *            标的序号
	 * @return int 操作标志 0 成功 100 没有记录
	 */
	public int getInfo(String endorseNo, String itemNo) throws Exception {
		// This is a read, so no transaction is begun. The pool is opened, used for the single
		// lookup and closed on every path.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); // 数据库连接名
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo, itemNo);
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
	 * 打开游标（空实现）
	 * 
	 * @param strSQL
	 *            String 传入的SQL语句
	 */
	public void open(String strSQL) {
	}

	/**
	 * 遍历ResultSet填充Schema（空实现）
	 * 
	 * @param maxRecords
	 *            int 一次填充到schema中的对象数目
	 */
	public void fetch(int maxRecords) {
	}

	/**
	 * 关闭ResultSet（空实现）
	 */
	public void close() {
	}

	/**
	 * 取得满足条件的记录数
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @param strWhere
	 *            Where条件（不包括Where关键字）
	 * @return int 记录数
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE exactly as given. It must be a complete condition
		// without the keyword, for example PolicyNo is not null.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpPitemAgri WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row, so the count is in column 1. intCount stays 0 only if no row
		// comes back.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 为取得满足条件的记录数确认连接
	 * 
	 * @param strWhere
	 *            Where条件（不包括Where关键字）
	 * @return int 记录数
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// Uses the same open, delegate and close pattern as getInfo(String, String), with no
		// transaction.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); // 数据库连接名
		dbpool.open(strDataSource);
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
	 * 为根据SQL语句进行查询的方法确认连接
	 * 
	 * @param strSQL
	 *            完整的查询SQL语句
	 * @return Vector 所有满足条件的记录
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE"); // 数据库连接名
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	} // End findByConditions

	/**
	 * 根据SQL语句进行查询的方法
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @param strSQL
	 *            完整的查询SQL语句
	 * @return Vector 所有满足条件的记录
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPitemAgriSchema prpPitemAgriSchema = null;
		// strSQL runs exactly as given, so it must return every column read below by name; Select
		// * From PrpPitemAgri with a condition works. A missing column makes getString or
		// getDouble throw SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		// 填充Vector对象
		while (resultSet.next()) {
			// A new schema object is created for each row, so each Vector element is a separate
			// record. A query with no rows gives an empty Vector.
			prpPitemAgriSchema = new PrpPitemAgriSchema();
			prpPitemAgriSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPitemAgriSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPitemAgriSchema.setRiskCode(resultSet.getString("riskCode"));
			// These use the same conversions as getInfo: NULL numbers come back as "0" for ItemNo
			// and "0.0" for the double columns.
			prpPitemAgriSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpPitemAgriSchema.setLongitudeStart(resultSet
					.getString("longitudeStart"));
			prpPitemAgriSchema.setLongitudeEnd(resultSet
					.getString("longitudeEnd"));
			prpPitemAgriSchema.setLatitudeStart(resultSet
					.getString("latitudeStart"));
			prpPitemAgriSchema.setLatitudeEnd(resultSet
					.getString("latitudeEnd"));
			prpPitemAgriSchema.setUnitCost(resultSet.getDouble("unitCost") + "");
			prpPitemAgriSchema
					.setUnitPrice(resultSet.getDouble("unitPrice") + "");
			prpPitemAgriSchema.setUnitProduct(resultSet
					.getDouble("unitProduct") + "");
			prpPitemAgriSchema
					.setItemAge(resultSet.getDouble("itemAge") + "");
			prpPitemAgriSchema
					.setDensity(resultSet.getDouble("density") + "");
			prpPitemAgriSchema.setRemark(resultSet.getString("remark"));
			prpPitemAgriSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPitemAgriSchema);
		}
		// Only the result set is closed here, because no statement was prepared on the pool in
		// this method.
		resultSet.close();
		return vector;
	} // End findByConditions

	/**
	 * 根据批改单号对数据库信息进行查询
	 * 
	 * @param dbpool
	 *            传入的DbPool
	 * @param iEndorseNo
	 *            保单批改号码
	 * @return Vector 所有满足条件的记录
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
			throws Exception {
		Vector vector = new Vector();
		PrpPitemAgriSchema prpPitemAgriSchema = null;
		// This filters on EndorseNo alone, so it returns every item under one endorsement, one
		// schema object per row.
		String strSQL = " Select * From PrpPitemAgri Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// 填充Vector对象
		while (resultSet.next()) {
			prpPitemAgriSchema = new PrpPitemAgriSchema();
			prpPitemAgriSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPitemAgriSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPitemAgriSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPitemAgriSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpPitemAgriSchema.setLongitudeStart(resultSet
					.getString("longitudeStart"));
			prpPitemAgriSchema.setLongitudeEnd(resultSet
					.getString("longitudeEnd"));
			prpPitemAgriSchema.setLatitudeStart(resultSet
					.getString("latitudeStart"));
			prpPitemAgriSchema.setLatitudeEnd(resultSet
					.getString("latitudeEnd"));
			prpPitemAgriSchema.setUnitCost(resultSet.getDouble("unitCost") + "");
			prpPitemAgriSchema
					.setUnitPrice(resultSet.getDouble("unitPrice") + "");
			prpPitemAgriSchema.setUnitProduct(resultSet
					.getDouble("unitProduct") + "");
			prpPitemAgriSchema
					.setItemAge(resultSet.getDouble("itemAge") + "");
			prpPitemAgriSchema
					.setDensity(resultSet.getDouble("density") + "");
			prpPitemAgriSchema.setRemark(resultSet.getString("remark"));
			prpPitemAgriSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpPitemAgriSchema);
		}
		resultSet.close();
		// Unlike findByConditions(DbPool, String), this also closes the prepared statement,
		// because the query was built with prepareStatement.
		dbpool.closePreparedStatement();
		return vector;
	} // End findByEndorseNo

	/**
	 * 主测试方法
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
	}
}

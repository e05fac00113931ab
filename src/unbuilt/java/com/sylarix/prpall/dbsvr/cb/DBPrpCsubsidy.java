/*
 * Reads and writes PrpCsubsidy rows by binding or filling the fields inherited from
 * PrpCsubsidySchema. Rows are keyed by PolicyNo plus SerialNo. Each operation has a form that uses
 * the caller's DbPool and a form that opens its own pool on the data source named by
 * DDCCDATASOURCE, read through SysConst. That second form runs writes in their own transaction and
 * closes the pool on every path. getInfo fills this object, while findByConditions returns a
 * Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpCsubsidy </p>
 * <p>Description:PrpCsubsidy数据库处理类文件 </p>
 * <p>Table: PrpCsubsidy</p>
 */
public class DBPrpCsubsidy extends PrpCsubsidySchema {
	/**
	 * 插入PrpCsubsidy表
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Ten placeholders are bound in column-list order. Every value, including SubsidyRate and
		// SubsidyPremium, is bound as a string and left to the database to convert.
		String strSQL = " Insert Into PrpCsubsidy( PolicyNo, RiskCode, SerialNo, Currency, SubsidySort, SubsidySortName, SubsidyRate, SubsidyPremium, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getSubsidySort());
		dbpool.setString(i++, getSubsidySortName());
		dbpool.setString(i++, getSubsidyRate());
		dbpool.setString(i++, getSubsidyPremium());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入PrpCsubsidy表
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// This method opens its own pool, so the insert runs in a fresh transaction that is
		// committed on success. On failure it is rolled back and the exception is rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * 从PrpCsubsidy表删除记录
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String iPolicyNo, String iSerialNo)
			throws Exception {
		// The row is matched on PolicyNo and SerialNo. Zero matches ends normally because the
		// affected-row count is not checked.
		String strSQL = " Delete From PrpCsubsidy Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, iPolicyNo);
		dbpool.setString(i++, iSerialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 从PrpCsubsidy表删除记录
	 * 
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public void delete(String iPolicyNo, String iSerialNo) throws Exception {
		// Same pattern as insert(): its own pool and transaction, with rollback and rethrow on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo, iSerialNo);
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
	 * 更新PrpCsubsidy表数据
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// There are ten Set values followed by two Where values. PolicyNo and SerialNo in both
		// come from the same getters, so the row is located by this object's current key and those
		// two columns keep their values.
		String strSQL = " Update PrpCsubsidy Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, Currency = ?, SubsidySort = ?, SubsidySortName = ?, SubsidyRate = ?, SubsidyPremium = ?, Remark = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getSubsidySort());
		dbpool.setString(i++, getSubsidySortName());
		dbpool.setString(i++, getSubsidyRate());
		dbpool.setString(i++, getSubsidyPremium());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新PrpCsubsidy表数据
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Same pattern as insert(): its own pool and transaction, with rollback and rethrow on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 从PrpCsubsidy表读取一条记录，并将PrpCsubsidySchema对象填充数据
	 * 
	 * @param dbpool
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo, String iSerialNo)
			throws Exception {
		java.sql.ResultSet rs;
		int rowsFound = 0;
		// Only the first matching row is used to fill this object.
		String strSQL = " Select * From PrpCsubsidy Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, iSerialNo);
		rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Every column here, SerialNo included, is read with getString. A SQL NULL therefore
			// arrives as a null field rather than as "0" or "null" text.
			this.setSerialNo(rs.getString("serialNo"));
			this.setCurrency(rs.getString("currency"));
			this.setSubsidySort(rs.getString("subsidySort"));
			this.setSubsidySortName(rs.getString("subsidySortName"));
			this.setSubsidyRate(rs.getString("subsidyRate"));
			this.setSubsidyPremium(rs.getString("subsidyPremium"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			// Status code: 0 when a row was found, 100 when none was. With no row, this object's
			// fields keep whatever values they held before.
			rowsFound = 0;
		} else {
			rowsFound = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return rowsFound;
	}

	/**
	 * 从PrpCsubsidy表读取一条记录，并将PrpCsubsidySchema对象填充数据
	 * 
	 * @param iPolicyNo
	 * @param iSerialNo
	 * @throws Exception
	 */
	public int getInfo(String iPolicyNo, String iSerialNo) throws Exception {
		int rowsFound = 0;
		DbPool dbpool = new DbPool();
		// A read only, so no transaction is opened. The pool is closed on every path.
		String sourceName = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(sourceName);
		try {
			rowsFound = getInfo(dbpool, iPolicyNo, iSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return rowsFound;
	}

	public void open(String wherePart) {
	}

	public void fetch(int maxRow) {
	}

	public void close() {
	}

	/**
	 * 从PrpCsubsidy表查询数据库中是否存在满足条件的记录，并返回总记录数
	 * 
	 * @param dbpool
	 * @param wherePart
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String wherePart) throws Exception {
		java.sql.ResultSet rs;
		int count = 0;
		// wherePart is appended after WHERE verbatim and must be a complete SQL condition with its
		// own quoting.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpCsubsidy WHERE ").append(wherePart)
				.toString();
		rs = dbpool.query(strSQL);
		// COUNT(*) returns one row, so count is its value. It stays 0 only if no row comes back.
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * 从PrpCsubsidy表查询数据库中是否存在满足条件的记录，并返回总记录数
	 * 
	 * @param wherePart
	 * @throws Exception
	 */
	public int getCount(String wherePart) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(dbpool, wherePart);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return count;
	}

	/**
	 * 从PrpCsubsidySchema表查询数据库中的满足条件的数据集合
	 * 
	 * @param strSql
	 * @throws Exception
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException are caught explicitly. finally still closes the
		// pool for any other exception.
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException sqex) {
			dbpool.close();
			throw sqex;
		} catch (NamingException nex) {
			dbpool.close();
			throw nex;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * 从PrpCsubsidySchema表查询数据库中的满足条件的数据集合
	 * 
	 * @param dbpool
	 * @param strSql
	 * @throws Exception
	 */
	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCsubsidySchema tPrpCsubsidySchema = null;
		java.sql.ResultSet rs;
		// strSql is a full SELECT run as given. Its result must include every column name read
		// below, or SQLException is raised.
		rs = dbpool.query(strSql);
		while (rs.next()) {
			// A new schema object is built for each row, so this object's fields stay untouched.
			// No matches gives an empty Vector.
			tPrpCsubsidySchema = new PrpCsubsidySchema();
			tPrpCsubsidySchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCsubsidySchema.setRiskCode(rs.getString("riskCode"));
			tPrpCsubsidySchema.setSerialNo(rs.getString("serialNo"));
			tPrpCsubsidySchema.setCurrency(rs.getString("currency"));
			tPrpCsubsidySchema.setSubsidySort(rs.getString("subsidySort"));
			tPrpCsubsidySchema
					.setSubsidySortName(rs.getString("subsidySortName"));
			tPrpCsubsidySchema.setSubsidyRate(rs.getString("subsidyRate"));
			tPrpCsubsidySchema
					.setSubsidyPremium(rs.getString("subsidyPremium"));
			tPrpCsubsidySchema.setRemark(rs.getString("remark"));
			tPrpCsubsidySchema.setFlag(rs.getString("flag"));
			v.add(tPrpCsubsidySchema);
		}
		rs.close();
		return v;
	}

	public static void main(String[] args) {
	}
}

/*
 * Maps rows of the PrpCreinsReceive reinsurance table to and from the fields this class inherits
 * from PrpCreinsReceiveSchema, with insert, update, delete, lookup, count and search operations.
 * Each operation has two forms: one runs its SQL on a DbPool the caller passes in, and an overload
 * opens a pool on the data source named by the DDCCDATASOURCE setting, calls the first form, and
 * closes the pool. The insert, update and two-key delete overloads wrap that call in a
 * transaction, committing on success and rolling back before rethrowing. Insert and update bind
 * values through placeholders, key lookups and deletes build literal SQL with quotes doubled by
 * escapeSql, and getCount and findByConditions run caller-supplied SQL text as given.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: 再保险收入分保表例功能类
 * </p>
 */
public class DBPrpCreinsReceive extends PrpCreinsReceiveSchema {

	/**
	 * 统一插入方法insert完成一条再保险收入分保记录的插入。
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void insert(DbPool dbpool) throws Exception {

		// 组装插入的SQL语句
		String strSQL = " Insert Into PrpCreinsReceive"
				+ "( PolicyNo, RiskCode, SerialNo, ReinsCode, ReinsName, FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, CommRate, TaxRate, OthRate, Flag)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameters are 1-based and each call post-increments index, so the bind calls must
		// follow the column list exactly; after the 14 binds index ends at 15.
		int index = 1;
		// The prepared statement is held inside the pool, so it must be prepared before the set
		// calls, execute and close below can act on it.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFinalReinsCode());
		dbpool.setString(index++, getFinalReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		// The four rate columns are bound as doubles from the inherited getters.
		dbpool.setDouble(index++, getShareRate());
		dbpool.setDouble(index++, getCommRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed; the connection stays open so the caller can commit or roll
		// back its transaction.
		dbpool.closePreparedStatement();

	}

	/**
	 * 插入对象本身的一条数据库记录。
	 * 
	 * @exception Exception
	 *                当插入过程发生错误时，回滚事务并抛出异常。
	 */
	public void insert() throws Exception {
		// 新建连接
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// 事务处理过程
		try {
			// The transaction begins before the insert so that a failed insert can be undone by
			// the rollback below.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// The partial work is rolled back before the original exception goes back to the
			// caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接
			dbpool.close();
		}
	}

	/**
	 * 删除数据库中对应的一条记录。
	 * 
	 * @param dbpool
	 *            数据库连接池
	 * @param iPolicyNo
	 *            保单号
	 * @param iSerialNo
	 *            序号
	 */
	public void delete(DbPool dbpool, String iPolicyNo, String iSerialNo)
			throws Exception {

		// 组装删除SQL语句
		String strSQL = new StringBuilder().append(
				" Delete From PrpCreinsReceive Where PolicyNo = '").append(
				escapeSql(iPolicyNo)).append("'").append(" And SerialNo = ").append("'")
				.append(escapeSql(iSerialNo)).append("'").toString();

		// Both keys are compared as quoted literals; for example policy AB'1 and serial 3 give
		// WHERE PolicyNo = 'AB''1' And SerialNo = '3'.
		dbpool.delete(strSQL);

	}

	/**
	 * 删除数据库中对应的一条记录。
	 * 
	 * @param iPolicyNo
	 *            保单号
	 * @param iSerialNo
	 *            序号
	 */
	public void delete(String iPolicyNo, String iSerialNo) throws Exception {
		// 新建连接
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// 事务处理过程
		try {
			// Same pattern as insert(): begin, delete, commit, or roll back and rethrow on any
			// exception.
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo, iSerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接
			dbpool.close();
		}
	}

	/**
	 * 更新数据库中指定该保单号的数据。
	 * 
	 * @param dbpool
	 *            数据库连接池
	 */
	public void update(DbPool dbpool) throws Exception {

		// 组装更新SQL语句
		String strSQL = " Update PrpCreinsReceive"
				+ " Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, ReinsCode = ?, ReinsName = ?, FinalReinsCode = ?, FinalReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, CommRate = ?, TaxRate = ?, OthRate = ?, Flag = ?"
				+ " Where PolicyNo = ? And SerialNo = ?";

		// The statement has 16 placeholders: 14 SET values followed by the two WHERE keys.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFinalReinsCode());
		dbpool.setString(index++, getFinalReinsName());
		dbpool.setString(index++, getPayCode());
		dbpool.setString(index++, getPayName());
		dbpool.setDouble(index++, getShareRate());
		dbpool.setDouble(index++, getCommRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setString(index++, getFlag());
		// The WHERE keys come from the same getters as the SET values. The row matched is
		// therefore the one whose key equals the object's current PolicyNo and SerialNo, so
		// changing either field before calling update will not reach the old row.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * 更新对象本身对应于数据库中的一条记录。
	 * 
	 * @exception Exception
	 *                当更新过程发生错误时，回滚事务并抛出异常。
	 */
	public void update() throws Exception {
		// 新建连接
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// 事务处理过程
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
			// 关闭连接
			dbpool.close();
		}
	}

	/**
	 * 根据保单号从数据库中获取一条记录的相关信息到VO类对象中。
	 * 
	 * @param db
	 *            数据库连接池
	 * @param iPolicyNo
	 *            保单号
	 * @param iSerialNo
	 *            序号
	 * @return int 获取标志
	 */
	public int getInfo(DbPool db, String iPolicyNo, String iSerialNo)
			throws Exception {
		// Returns 0 when a row was found and 100 when none was. On 100 the object's fields are
		// left as they were.
		int intResult = 0;
		ResultSet rs = null;
		// 组装SQL查询语句
		String strSQL = new StringBuilder().append(
				" Select * From PrpCreinsReceive Where PolicyNo = '").append(
				escapeSql(iPolicyNo)).append("'").append(" And SerialNo = ").append("'")
				.append(escapeSql(iSerialNo)).append("'").toString();

		rs = db.query(strSQL);
		// Only the first matching row is copied into this object.
		if (rs.next()) {
			// 将数据库字段赋给当前对象
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// serialNo is read as an int and stored as text, so 7 becomes "7". Under JDBC a SQL
			// NULL reads as 0 here, and as 0.0 for the rates below.
			setSerialNo(String.valueOf(rs.getInt("serialNo")));
			setReinsCode(rs.getString("reinsCode"));
			setReinsName(rs.getString("reinsName"));
			setFinalReinsCode(rs.getString("finalReinsCode"));
			setFinalReinsName(rs.getString("finalReinsName"));
			setPayCode(rs.getString("payCode"));
			setPayName(rs.getString("payName"));
			// A stored 0.25 is passed to the setter as the string "0.25".
			setShareRate(String.valueOf(rs.getDouble("shareRate")));
			setCommRate(String.valueOf(rs.getDouble("commRate")));
			setTaxRate(String.valueOf(rs.getDouble("taxRate")));
			setOthRate(String.valueOf(rs.getDouble("othRate")));
			setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 根据保单号从数据库中获取一条记录的相关信息到VO类对象中。
	 * 
	 * @param iPolicyNo
	 *            保单号
	 * @param iSerialNo
	 *            序号
	 * @return int 获取标志
	 */
	public int getInfo(String iPolicyNo, String iSerialNo) throws Exception {
		int intResult = 0;
		// 新建连接
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Reads run without beginTransaction, so nothing needs to be committed or rolled back.
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, iPolicyNo, iSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 打开游标，这里是空方法。
	 * 
	 * @param strSQL
	 *            SQL查询字符串
	 */
	public void open(String strSQL) {
	}

	/**
	 * 当前数据指针向下移动，这里是空方法。
	 * 
	 * @param i
	 *            游标当前位置
	 */
	public void fetch(int i) {
	}

	/**
	 * 关闭指定的游标，这里是空方法。
	 */
	public void close() {
	}

	/**
	 * 根据查询条件获取数据库中记录的数目。
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return int 记录的数目
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet rs = null;
		// 组装SQL查询语句
		String strSQL = new StringBuilder().append(
				" SELECT COUNT(*) FROM PrpCreinsReceive WHERE ").append(
				strWhere).toString();
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and its
		// result is the text that is run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		rs = db.query(strSQL);
		if (rs.next()) {
			// COUNT(*) returns a single column, read by position. If the query returns no row, the
			// method returns 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据查询条件获取数据库中记录的数目。
	 * 
	 * @param strWhere
	 *            查询条件
	 * @return int 记录的数目
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// 创建数据连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据查询条件获取数据库中符合条件的记录到VECTOR中。
	 * 
	 * @param strSQL
	 *            查询条件
	 * @return vector 符合条件的记录
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException are caught here; any other exception still passes
		// through the finally block, which closes the pool, before it reaches the caller.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlE) {
			dbpool.close();
			throw sqlE;
		} catch (NamingException namingE) {
			dbpool.close();
			throw namingE;
		} finally {
			// 关闭连接
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据查询条件获取数据库中符合条件的记录到VECTOR中。
	 * 
	 * @param db
	 *            数据库连接池
	 * @param strSQL
	 *            查询条件
	 * @return vector 符合条件的记录
	 */
	public Vector findByConditions(DbPool db, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCreinsReceiveSchema schemaPrpCreinsReceive = null;
		// strSQL is run as a complete query, not a WHERE fragment. Its result must contain every
		// column read by name below.
		ResultSet rs = db.query(strSQL);

		while (rs.next()) {
			// A new schema object is created for each row, so the returned elements are separate
			// from each other and this object's own fields stay unchanged.
			schemaPrpCreinsReceive = new PrpCreinsReceiveSchema();

			// 将数据库字段赋给PrpCreinsReceiveSchema对象
			schemaPrpCreinsReceive.setPolicyNo(rs.getString("policyNo"));
			schemaPrpCreinsReceive.setRiskCode(rs.getString("riskCode"));
			schemaPrpCreinsReceive.setSerialNo(String.valueOf(rs
					.getInt("serialNo")));
			schemaPrpCreinsReceive.setReinsCode(rs.getString("reinsCode"));
			schemaPrpCreinsReceive.setReinsName(rs.getString("reinsName"));
			schemaPrpCreinsReceive.setFinalReinsCode(rs
					.getString("finalReinsCode"));
			schemaPrpCreinsReceive.setFinalReinsName(rs
					.getString("finalReinsName"));
			schemaPrpCreinsReceive.setPayCode(rs.getString("payCode"));
			schemaPrpCreinsReceive.setPayName(rs.getString("payName"));
			schemaPrpCreinsReceive.setShareRate(String.valueOf(rs
					.getDouble("shareRate")));
			schemaPrpCreinsReceive.setCommRate(String.valueOf(rs
					.getDouble("commRate")));
			schemaPrpCreinsReceive.setTaxRate(String.valueOf(rs
					.getDouble("taxRate")));
			schemaPrpCreinsReceive.setOthRate(String.valueOf(rs
					.getDouble("othRate")));
			schemaPrpCreinsReceive.setFlag(rs.getString("flag"));
			// Elements are added in the order the result set returns them.
			vector.add(schemaPrpCreinsReceive);
		}
		rs.close();
		return vector;
	}

	/**
	 * 根据保单号删除数据。
	 * 
	 * @param iPolicyNo
	 *            保单号
	 */
	public void deleteByP(DbPool db, String iPolicyNo) throws Exception {
		// 去掉保单号两端空格后组装删除SQL语句
		String strSQL = new StringBuilder().append(
				" DELETE FROM PrpCreinsReceive WHERE PolicyNo='").append(
				escapeSql(iPolicyNo.trim())).append("'").toString();
		// Removes every row for the policy, whatever its SerialNo. The value is trimmed first, so
		// " P01 " matches 'P01'. A null policy number throws NullPointerException at trim.
		db.delete(strSQL);
	}

	/**
	 * 根据保单号删除数据。
	 * 
	 * @param iPolicyNo
	 *            保单号
	 */
	public void deleteByP(String iPolicyNo) throws Exception {
		// 创建数据连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// No beginTransaction or commitTransaction is called in this overload, unlike
			// delete(String, String).
			deleteByP(dbpool, iPolicyNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			// 关闭连接
			dbpool.close();
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号。
	 */
	private static String escapeSql(String value) {
		// Doubling a quote keeps it inside the literal, so O'Neil becomes O''Neil. A null comes
		// back as null, and StringBuilder appends it as the text null, which produces PolicyNo =
		// 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 主方法，这里是空方法。
	 */
	public static void main(String[] args) {
	}
}

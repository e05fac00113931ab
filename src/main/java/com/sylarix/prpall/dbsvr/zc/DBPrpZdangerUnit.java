/*
 * Reads and writes rows of the PrpZdangerUnit table, using the fields this class inherits from
 * PrpZdangerUnitSchema and identifying a row by the pair ProvisonalNo and DangerNo. Most
 * operations come in two forms. One form takes a caller's DbPool, runs one statement on it and
 * leaves the pool open. The other form opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and closes the pool. Insert, update and delete run
 * inside a transaction that is rolled back on failure, while the reads begin none. insert and
 * update read this object's current fields, getInfo overwrites them, and the find methods return
 * new schema objects instead.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because it extends the schema, one instance is both the record callers fill through setters and
 * the helper that stores or loads it.
 */
public class DBPrpZdangerUnit extends PrpZdangerUnitSchema {
	// ===============================
	// =              增加           =
	// ===============================

	/**
	 * 新加一记录,使用传递进来的连接dbpool
	 * 
	 * @param dbpool DbPool 数据库连接池
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the placeholders and the setString calls below must stay in the same
		// order and count: 18 columns, 18 placeholders, bound from index 1 to 18.
		String strSQL = " Insert Into PrpZdangerUnit("
				+ " ProvisonalNo,"
				+ " RiskCode,"
				+ " DangerNo,"
				+ " DangerDesc,"
				+ " AddressName,"
				+ " RiskLevel,"
				+ " RiskLevelDesc,"
				+ " ItemKind,"
				+ " ItemKindDesc,"
				+ " Currency,"
				+ " Amount,"
				+ " Premium,"
				+ " DisFee,"
				+ " DangerShare,"
				+ " RetCurrency,"
				+ " RetentionValue,"
				+ " ReMarks,"
				+ " Flag"
				+ ") values("
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?,"
				+ "?"
				+ ")";
		dbpool.prepareStatement(strSQL);
		// Parameter indexes start at 1. Each i++ moves to the next placeholder, so moving one
		// setString line shifts the value of every later column.
		int i = 1;
		dbpool.setString(i++, getProvisonalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getDangerNo());
		dbpool.setString(i++, getDangerDesc());
		dbpool.setString(i++, getAddressName());
		dbpool.setString(i++, getRiskLevel());
		dbpool.setString(i++, getRiskLevelDesc());
		dbpool.setString(i++, getItemKind());
		dbpool.setString(i++, getItemKindDesc());
		dbpool.setString(i++, getCurrency());
		// Amount and Premium, like every field here, are bound as strings, so any conversion to a
		// numeric column type is left to the database.
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getDisFee());
		dbpool.setString(i++, getDangerShare());
		dbpool.setString(i++, getRetCurrency());
		dbpool.setString(i++, getRetentionValue());
		dbpool.setString(i++, getReMarks());
		dbpool.setString(i++, getFlag());
		// A database error thrown here, such as a duplicate key, propagates before
		// closePreparedStatement runs; the pool-less insert then rolls back and closes the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 新加一记录,自己申请得到连接dbpool
	 */
	public void insert() throws Exception {
		// A private pool for this one call, so the row commits on its own and cannot join a
		// caller's transaction; insert(DbPool) serves that case.
		DbPool dbpool = new DbPool();
		// Opened before the try, so a failure to open reaches the caller directly, with no
		// rollback attempted.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));    // 必须先打开数据库连接池
		try {
			dbpool.beginTransaction();         // 事务开始
			insert(dbpool);                    // 调用上面一参数方法实现新加一记录
			dbpool.commitTransaction();        // 提交事务
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		} catch (Exception ex) {
			// Rollback must come before close because it needs the open connection; the caught
			// exception is then rethrown unchanged.
			dbpool.rollbackTransaction();      // 还原事务中所作的操作
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} finally {
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		}
	}
	// ===============================
	// =              删除           =
	// ===============================
	/**
	 * 按主键值删除当前类对应数据表中的一记录,使用传递进来的连接dbpool
	 * 
	 * @param dbpool DbPool 数据库连接池
	 */
	public void delete(DbPool dbpool, String ProvisonalNo, String DangerNo) throws Exception {
		// Both key parts must match. A key that matches nothing, or a null part, which never
		// satisfies = ?, deletes no row and raises no error, since the update result is not
		// inspected.
		String strSQL = " Delete From PrpZdangerUnit Where ProvisonalNo = ? And DangerNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ProvisonalNo);
		dbpool.setString(2, DangerNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 按主键值删除当前类对应数据表中的一记录,自己申请得到连接dbpool
	 */
	public void delete(String ProvisonalNo, String DangerNo) throws Exception {
		// Same pattern as insert(): its own pool, begin, delete, commit, and rollback plus rethrow
		// on any exception.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));    // 必须先打开数据库连接池
		try {
			dbpool.beginTransaction();         // 事务开始
			delete(dbpool, ProvisonalNo, DangerNo);   // 调用上面带dbpool参数的方法实现删除对应数据表中的一记录
			dbpool.commitTransaction();        // 提交事务
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		} catch (Exception ex) {
			dbpool.rollbackTransaction();      // 还原事务中所作的操作
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} finally {
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		}
	}
	// ===============================
	// =              修改           =
	// ===============================
	/**
	 * 根据主键值更新当前类对应数据表中的一记录,使用传递进来的连接dbpool
	 * 
	 * @param dbpool DbPool 数据库连接池
	 */
	public void update(DbPool dbpool) throws Exception {
		// The key columns appear in both SET and WHERE and are bound from the same getters, so
		// this never changes a row's ProvisonalNo or DangerNo; re-keying needs delete plus insert.
		// 18 SET values plus 2 WHERE values make 20 placeholders.
		String strSQL = " Update PrpZdangerUnit Set"
				+ " ProvisonalNo = ?,"
				+ " RiskCode = ?,"
				+ " DangerNo = ?,"
				+ " DangerDesc = ?,"
				+ " AddressName = ?,"
				+ " RiskLevel = ?,"
				+ " RiskLevelDesc = ?,"
				+ " ItemKind = ?,"
				+ " ItemKindDesc = ?,"
				+ " Currency = ?,"
				+ " Amount = ?,"
				+ " Premium = ?,"
				+ " DisFee = ?,"
				+ " DangerShare = ?,"
				+ " RetCurrency = ?,"
				+ " RetentionValue = ?,"
				+ " ReMarks = ?,"
				+ " Flag = ?"
				+ " Where ProvisonalNo = ?"
				+ " And DangerNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProvisonalNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getDangerNo());
		dbpool.setString(i++, getDangerDesc());
		dbpool.setString(i++, getAddressName());
		dbpool.setString(i++, getRiskLevel());
		dbpool.setString(i++, getRiskLevelDesc());
		dbpool.setString(i++, getItemKind());
		dbpool.setString(i++, getItemKindDesc());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getDisFee());
		dbpool.setString(i++, getDangerShare());
		dbpool.setString(i++, getRetCurrency());
		dbpool.setString(i++, getRetentionValue());
		dbpool.setString(i++, getReMarks());
		dbpool.setString(i++, getFlag());
		// Indexes 19 and 20 choose the row from the current key fields, so the object must already
		// hold the key of the row being changed.
		dbpool.setString(i++, getProvisonalNo());
		dbpool.setString(i++, getDangerNo());
		// A key with no matching row updates nothing and raises no error here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 根据主键值更新当前类对应数据表中的一记录,自己申请得到连接dbpool
	 */
	public void update() throws Exception {
		// Own pool and own transaction; update(DbPool) is for running inside a caller's
		// transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));    // 必须先打开数据库连接池
		try {
			dbpool.beginTransaction();         // 事务开始
			update(dbpool);                    // 调用上面一参数方法实现根据主键值更新当前类对应数据表中的一记录
			dbpool.commitTransaction();        // 提交事务
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		} catch (Exception ex) {
			dbpool.rollbackTransaction();      // 还原事务中所作的操作
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} finally {
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		}
	}
	// ===============================
	// =              查询           =
	// ===============================
	/**
	 * 根据主键值获取当前类对应数据表中的一记录信息,结果对本对象的当前属性值进行修改,返回结果状态:0--成功；100--未找到记录，使用传递进来的连接dbpool
	 * 
	 * @param dbpool DbPool 数据库连接池
	 */
	public int getInfo(DbPool dbpool, String ProvisonalNo, String DangerNo) throws Exception {
		// Returns 0 and overwrites every field of this object from the first matching row, or
		// returns 100 and leaves all fields as they were.
		int iReturn = 0;
		// Columns are read by name below, and JDBC column-label lookup ignores case, so
		// "provisonalNo" finds ProvisonalNo; column order in the table does not matter.
		String strSQL = " Select * From PrpZdangerUnit Where ProvisonalNo = ? And DangerNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ProvisonalNo);
		dbpool.setString(2, DangerNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 如果有记录存在
		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setRiskCode(rs.getString("riskCode"));
			setDangerNo(rs.getString("dangerNo"));
			setDangerDesc(rs.getString("dangerDesc"));
			setAddressName(rs.getString("addressName"));
			setRiskLevel(rs.getString("riskLevel"));
			setRiskLevelDesc(rs.getString("riskLevelDesc"));
			setItemKind(rs.getString("itemKind"));
			setItemKindDesc(rs.getString("itemKindDesc"));
			setCurrency(rs.getString("currency"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setDisFee(rs.getString("disFee"));
			setDangerShare(rs.getString("dangerShare"));
			setRetCurrency(rs.getString("retCurrency"));
			setRetentionValue(rs.getString("retentionValue"));
			setReMarks(rs.getString("reMarks"));
			setFlag(rs.getString("flag"));
			iReturn = 0;
		} else {
			iReturn = 100;                     // 未找到主键值
		}
		// The pool itself is not closed here; that belongs to the caller or to the pool-less
		// getInfo.
		rs.close();
		dbpool.closePreparedStatement();
		return iReturn;
	}

	/**
	 * 根据主键值获取当前类对应数据表中的一记录信息,结果对本对象的当前属性值进行修改,返回结果状态:0--成功；100--未找到记录，自己申请得到连接dbpool
	 */
	public int getInfo(String ProvisonalNo, String DangerNo) throws Exception {
		// A read only, so no transaction is begun; the pool is opened, used for one query and
		// closed.
		int iReturn = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);    // 必须先打开数据库连接池
		try {
			iReturn = getInfo(dbpool, ProvisonalNo, DangerNo);                // 调用上面带dbpool参数的方法实现
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		} catch (Exception ex) {
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} finally {
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		}
		// Holds 0 or 100 from the pooled getInfo; failures arrive as exceptions, not as codes.
		return iReturn;
	}
	// ===============================
	// =           获取表记录       =
	// ===============================
	public void open(String Where) {
	}

	public void fetch(int mLen) {
	}

	public void close() {
	}
	// ===============================
	// =           获取表记录       =
	// ===============================
	/**
	 * 获取当前条件下的数据表记录的总行数
	 * 
	 * @param dbpool DbPool 数据库连接池
	 * @param strWhere String 查询条件语句, 即一段 Sql 语句，形式为“强制查询条件 + 条件1 + 条件2 +... + 条件n”
	 * @return int 获取到的当前条件下的数据库记录总行数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// 定义返回结果,为records的条数
		int iCount = 0;
		// strWhere is appended as raw SQL text after WHERE, so it must be a complete condition.
		// For example, strWhere "1=1" counts every row, while an empty string leaves a bare WHERE
		// and the query fails.
		String strSQL = " SELECT COUNT(*)" + " FROM PrpZdangerUnit WHERE " + strWhere;
		// 执行SQL语句
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns a single row, so this normally succeeds; iCount stays 0 only if no row
		// comes back.
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	/**
	 * 获取当前条件下的数据表记录的总行数
	 */
	public int getCount(String strWhere) throws Exception {
		// 定义返回结果,为records的条数
		int iCount = 0;
		// 建立连接池对象
		DbPool dbpool = new DbPool();
		// Opens a pool only for this one count, with no transaction.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));    // 必须先打开数据库连接池
		try {
			iCount = getCount(dbpool, strWhere);              // 调用上面带dbpool参数的方法实现
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		} catch (Exception ex) {
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} finally {
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		}
		return iCount;
	}
	// ===============================
	// =           获取表记录       =
	// ===============================
	/**
	 * 通过条件语句查询记录,自己申请得到连接dbpool,返回查询结果
	 * 
	 * @param strSQL String 查询条件语句, 即一段 Sql 语句，形式为“强制查询条件 + 条件1 + 条件2 +... + 条件n”
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// 定义返回结果
		Vector vData = new Vector();
		// 建立连接池对象
		DbPool dbpool = new DbPool();
		// Only SQLException and NamingException are caught by name; any other exception still
		// passes through finally, which closes the pool.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));    // 必须先打开数据库连接池
		try {
			vData = findByConditions(dbpool, strSQL);          // 调用上面带dbpool参数的方法实现
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;                          // 异常处理，一般为不处理，而直接返回给程序调用者
		} finally {
			dbpool.close();                    // 最后必须要将数据库连接池关闭
		}
		return vData;
	}

	/**
	 * 通过条件语句查询记录,使用传递进来的连接dbpool,返回查询结果
	 * 
	 * @param dbpool DbPool 数据库连接池
	 * @param strSQL String 查询条件语句, 即一段 Sql 语句，形式为“强制查询条件 + 条件1 + 条件2 +... + 条件n”
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL goes to dbpool.query unchanged. It must therefore be a full SELECT returning
		// every column read by name below, such as Select * From PrpZdangerUnit with a condition.
		Vector vData = new Vector();
		PrpZdangerUnitSchema tPrpZdangerUnitSchema = null;
		// 执行SQL语句
		ResultSet rs = dbpool.query(strSQL);
		// Each row becomes a new schema object, added in the order the query returns it; no rows
		// gives an empty Vector, never null.
		while (rs.next()) {
			tPrpZdangerUnitSchema = new PrpZdangerUnitSchema();
			tPrpZdangerUnitSchema.setProvisonalNo(rs.getString("provisonalNo"));
			tPrpZdangerUnitSchema.setRiskCode(rs.getString("riskCode"));
			tPrpZdangerUnitSchema.setDangerNo(rs.getString("dangerNo"));
			tPrpZdangerUnitSchema.setDangerDesc(rs.getString("dangerDesc"));
			tPrpZdangerUnitSchema.setAddressName(rs.getString("addressName"));
			tPrpZdangerUnitSchema.setRiskLevel(rs.getString("riskLevel"));
			tPrpZdangerUnitSchema.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			tPrpZdangerUnitSchema.setItemKind(rs.getString("itemKind"));
			tPrpZdangerUnitSchema.setItemKindDesc(rs.getString("itemKindDesc"));
			tPrpZdangerUnitSchema.setCurrency(rs.getString("currency"));
			tPrpZdangerUnitSchema.setAmount(rs.getString("amount"));
			tPrpZdangerUnitSchema.setPremium(rs.getString("premium"));
			tPrpZdangerUnitSchema.setDisFee(rs.getString("disFee"));
			tPrpZdangerUnitSchema.setDangerShare(rs.getString("dangerShare"));
			tPrpZdangerUnitSchema.setRetCurrency(rs.getString("retCurrency"));
			tPrpZdangerUnitSchema.setRetentionValue(rs.getString("retentionValue"));
			tPrpZdangerUnitSchema.setReMarks(rs.getString("reMarks"));
			tPrpZdangerUnitSchema.setFlag(rs.getString("flag"));
			vData.add(tPrpZdangerUnitSchema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Lists every row sharing one ProvisonalNo, whatever its DangerNo, in database return order
	 * since no ORDER BY is given. It uses the caller's pool and leaves it open.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vData = new Vector();
		PrpZdangerUnitSchema tPrpZdangerUnitSchema = null;
		// The value is bound as a parameter rather than concatenated, unlike getCount and
		// findByConditions.
		String strSQL = " Select * From PrpZdangerUnit Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			tPrpZdangerUnitSchema = new PrpZdangerUnitSchema();
			tPrpZdangerUnitSchema.setProvisonalNo(rs.getString("provisonalNo"));
			tPrpZdangerUnitSchema.setRiskCode(rs.getString("riskCode"));
			tPrpZdangerUnitSchema.setDangerNo(rs.getString("dangerNo"));
			tPrpZdangerUnitSchema.setDangerDesc(rs.getString("dangerDesc"));
			tPrpZdangerUnitSchema.setAddressName(rs.getString("addressName"));
			tPrpZdangerUnitSchema.setRiskLevel(rs.getString("riskLevel"));
			tPrpZdangerUnitSchema.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			tPrpZdangerUnitSchema.setItemKind(rs.getString("itemKind"));
			tPrpZdangerUnitSchema.setItemKindDesc(rs.getString("itemKindDesc"));
			tPrpZdangerUnitSchema.setCurrency(rs.getString("currency"));
			tPrpZdangerUnitSchema.setAmount(rs.getString("amount"));
			tPrpZdangerUnitSchema.setPremium(rs.getString("premium"));
			tPrpZdangerUnitSchema.setDisFee(rs.getString("disFee"));
			tPrpZdangerUnitSchema.setDangerShare(rs.getString("dangerShare"));
			tPrpZdangerUnitSchema.setRetCurrency(rs.getString("retCurrency"));
			tPrpZdangerUnitSchema.setRetentionValue(rs.getString("retentionValue"));
			tPrpZdangerUnitSchema.setReMarks(rs.getString("reMarks"));
			tPrpZdangerUnitSchema.setFlag(rs.getString("flag"));
			vData.add(tPrpZdangerUnitSchema);
		}
		rs.close();
		// Only the statement is released here; the pool stays with the caller.
		dbpool.closePreparedStatement();
		return vData;
	}

	public static void main(String[] args) {
	}
}

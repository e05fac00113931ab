/*
 * Maps rows of the StatCitemHouse table, keyed by CertiNo and ItemNo, to and from the fields
 * inherited from StatCitemHouseSchema. Each operation comes in two forms. One takes a DbPool the
 * caller has already opened and only builds and runs SQL. The other opens a DbPool on the data
 * source named by the STATDATASOURCE property, delegates to the first form, and closes the pool.
 * Values go into the SQL text through toSqlLiteral. Writes run in a transaction that commits on
 * success and rolls back on exception, reads run without one, getInfo fills this object itself,
 * and findByConditions creates one new schema object per row.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Declares no fields of its own; all column values live in the inherited schema fields through
 * their getters and setters.
 */
public class DBStatCitemHouse extends StatCitemHouseSchema {

	public DBStatCitemHouse() {
	}

	/**
	 * Null becomes the unquoted keyword NULL. Any other value is turned into text with
	 * String.valueOf, each single quote is doubled, and the result is wrapped in quotes, so
	 * O'Brien becomes 'O''Brien' and the number 12 becomes '12'.
	 */
	private static String toSqlLiteral(Object value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	
	/**
	 * Writes thirteen columns, and the order of the appended values must match the column list
	 * exactly. The statement runs on the caller's pool, so committing or rolling back is left to
	 * the caller.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Insert Into StatCitemHouse( CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue, SumValue, BuildTime, Useage) values(")
				.append(toSqlLiteral(getCertiNo())).append(",")
				.append(toSqlLiteral(getCertiType())).append(",")
				.append(toSqlLiteral(getPolicyNo())).append(",")
				.append(toSqlLiteral(getRiskCode())).append(",")
				.append(toSqlLiteral(getItemNo())).append(",")
				.append(toSqlLiteral(getStructure())).append(",")
				.append(toSqlLiteral(getBuildArea())).append(",")
				.append(toSqlLiteral(getRemark())).append(",")
				.append(toSqlLiteral(getFlag())).append(",")
				.append(toSqlLiteral(getUnitValue())).append(",")
				.append(toSqlLiteral(getSumValue())).append(",")
				.append(toSqlLiteral(getBuildTime())).append(",")
				.append(toSqlLiteral(getUseage())).append(")")
				.toString();
			dbpool.insert(strSQL);
		}
    /**
     * Owns the whole connection lifecycle for a single insert: it opens the pool, inserts inside a
     * transaction, and closes the pool on every path.
     */
    public void insert() throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		// The pool is opened before the try, so if open throws, neither rollback nor close runs
		// here.
		dbpool.open(strDataSource);
		
		try {
			// 开始事务
			dbpool.beginTransaction();
			
			// 插入记录
			insert(dbpool);
			
			// 提交事务
			dbpool.commitTransaction();
			
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			
			// 关闭数据库连接
			dbpool.close();
			
			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
	}
	/**
	 * Matches on both keys. A null argument becomes NULL, and in standard SQL "= NULL" matches no
	 * row, so nothing is deleted in that case.
	 */
	public void delete(DbPool dbpool, String certiNo, String itemNo) throws Exception {

		String strSQL = new StringBuilder(" Delete From StatCitemHouse Where CertiNo = ")
							.append(toSqlLiteral(certiNo))
							.append(" And ItemNo = ")
							.append(toSqlLiteral(itemNo))
							.toString();
		dbpool.delete(strSQL);
	}
    public void delete(String certiNo, String itemNo) throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			// 开始事务
			dbpool.beginTransaction();
			
			// 删除记录
			delete(dbpool, certiNo, itemNo);
			
			// 提交事务
			dbpool.commitTransaction();
			
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			
			// 关闭数据库连接
			dbpool.close();
			
			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
	}
	/**
	 * Every column is set, the key columns included, but the row is found by the current CertiNo
	 * and ItemNo. The WHERE clause therefore uses the same values being written, so this method
	 * cannot move a row to new keys.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update StatCitemHouse Set CertiNo = ")
		.append(toSqlLiteral(getCertiNo()))
		.append(",").append(" CertiType = ")
		.append(toSqlLiteral(getCertiType()))
		.append(",").append(" PolicyNo = ")
		.append(toSqlLiteral(getPolicyNo()))
		.append(",").append(" RiskCode = ")
		.append(toSqlLiteral(getRiskCode()))
		.append(",").append(" ItemNo = ")
		.append(toSqlLiteral(getItemNo()))
		.append(",").append(" Structure = ")
		.append(toSqlLiteral(getStructure()))
		.append(",").append(" BuildArea = ")
		.append(toSqlLiteral(getBuildArea()))
		.append(",").append(" Remark = ")
		.append(toSqlLiteral(getRemark()))
		.append(",").append(" Flag = ")
		.append(toSqlLiteral(getFlag()))
		.append(",").append(" UnitValue = ")
		.append(toSqlLiteral(getUnitValue()))
		.append(",").append(" SumValue = ")
		.append(toSqlLiteral(getSumValue()))
		.append(",").append(" BuildTime = ")
		.append(toSqlLiteral(getBuildTime()))
		.append(",").append(" Useage = ")
		.append(toSqlLiteral(getUseage()))
		.append(" Where CertiNo = ")
		.append(toSqlLiteral(getCertiNo()))
		.append(" And ItemNo = ")
		.append(toSqlLiteral(getItemNo()))
		.toString();
	dbpool.update(strSQL);
	}
    /**
     * Same open, transaction, commit or rollback, and close sequence as insert(), wrapped around
     * update(dbpool).
     */
    public void update() throws Exception {
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			// 开始事务
			dbpool.beginTransaction();
			
			// 更新记录
			update(dbpool);
			
			// 提交事务
			dbpool.commitTransaction();
			
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			
			// 关闭数据库连接
			dbpool.close();
			
			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
	}
    /**
     * Returns 0 after copying the first matching row into this object. Returns 100 and leaves the
     * fields untouched when no row matches.
     */
    public int getInfo(DbPool dbpool, String certiNo, String itemNo) throws Exception {
    	ResultSet resultSet;
    	int intResult = 0;
    	
		String strSQL = new StringBuilder(" Select * From StatCitemHouse")
						.append(" Where CertiNo = ")
						.append(toSqlLiteral(certiNo))
						.append(" And ItemNo = ")
						.append(toSqlLiteral(itemNo))
						.toString();
		resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setCertiNo(resultSet.getString("certiNo"));
			setCertiType(resultSet.getString("certiType"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setItemNo(resultSet.getString("itemNo"));
			setStructure(resultSet.getString("structure"));
			setBuildArea(resultSet.getString("buildArea"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setUnitValue(resultSet.getString("unitValue"));
			setSumValue(resultSet.getString("sumValue"));
			// A null date concatenated with "" gives the text "null" rather than a Java null. A
			// non-null date gives the java.sql.Date form yyyy-mm-dd.
			setBuildTime(resultSet.getDate("buildTime") + "");
			setUseage(resultSet.getString("useage"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		
		return intResult;
    }
    
    /**
     * Read-only, so no transaction is begun. The pool is still closed on both the normal path and
     * the exception path.
     */
    public int getInfo(String certiNo, String itemNo) throws Exception {
    	int intResult = 0;
    	
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			intResult = getInfo(dbpool, certiNo, itemNo);
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();

			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
		
		return intResult;
    }
    
	/**
	 * This method and fetch and close below have empty bodies and do nothing.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

    /**
     * strWhere is appended after WHERE as given, without going through toSqlLiteral. The caller
     * must therefore pass a complete condition with its own quoting, such as RiskCode = '0301'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
    	ResultSet resultSet;
    	int intCount = 0;
    	
    	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatCitemHouse WHERE ")
    						.append(strWhere).toString();
    	resultSet = dbpool.query(strSQL);
    	// COUNT(*) returns one row even when nothing matches, so the result is read from column 1.
    	// The initial 0 survives only if no row comes back at all.
    	if (resultSet.next()) {
    		intCount = resultSet.getInt(1);
    		resultSet.close();
    	}
    	
    	return intCount;
    }
    
    /**
     * Opens its own pool on STATDATASOURCE and closes it after getCount(dbpool, strWhere) returns
     * or throws.
     */
    public int getCount(String strWhere) throws Exception {
    	int intCount = 0;
    	
    	// 获取数据库连接
    	DbPool dbpool = new DbPool();
    	
    	// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE"); 
		dbpool.open(strDataSource);
		
		try {
			intCount = getCount(dbpool, strWhere);
			// 关闭数据库连接
			dbpool.close();
		} catch (Exception e) {
			// 关闭数据库连接
			dbpool.close();

			// 处理异常
			throw e;
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}
		
		return intCount;
    }
    /**
     * strSQL must be a complete query. Its result columns must carry the names read in
     * findByConditions(dbpool, strSQL).
     */
    public Vector findByConditions(String strSQL)
		throws Exception, SQLException,
				javax.naming.NamingException {
		Vector v = new Vector();
		// 获取数据库连接
		DbPool dbpool = new DbPool();

		// 获取数据库连接资源名，从配置文件中获得
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);

		// Only SQLException and NamingException get the explicit close and rethrow, but the
		// finally block closes the pool for any exception.
		try {
			v = findByConditions(dbpool, strSQL);
			// 关闭数据库连接
			dbpool.close();
		} catch (SQLException sqle) {
			// 关闭数据库连接
			dbpool.close();
			throw sqle;
		} catch (javax.naming.NamingException ne){
            dbpool.close();
            throw ne;	
		} finally {
			// 加强保护，允许二次关闭
			// 关闭数据库连接
			dbpool.close();
		}

		return v;
	}

	/**
	 * Creates a fresh StatCitemHouseSchema for each row, in result order. An empty result gives an
	 * empty Vector. This object's own fields are never touched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, javax.naming.NamingException {
	
		Vector v = new Vector();
		StatCitemHouseSchema schemaStatCitemHouse = null;
		
		// The result set is closed only after the loop completes. If a getter throws mid-loop,
		// closing is left to the caller's pool handling.
		ResultSet rs = dbpool.query(strSQL);

		// 循环取出满足条件的每一条记录
		while (rs.next()) {
			schemaStatCitemHouse = new StatCitemHouseSchema();
			schemaStatCitemHouse.setCertiNo(rs.getString("certiNo"));
			schemaStatCitemHouse.setCertiType(rs.getString("certiType"));
			schemaStatCitemHouse.setPolicyNo(rs.getString("policyNo"));
			schemaStatCitemHouse.setRiskCode(rs.getString("riskCode"));
			schemaStatCitemHouse.setItemNo(rs.getString("itemNo"));
			schemaStatCitemHouse.setStructure(rs.getString("structure"));
			schemaStatCitemHouse.setBuildArea(rs.getString("buildArea"));
			schemaStatCitemHouse.setRemark(rs.getString("remark"));
			schemaStatCitemHouse.setFlag(rs.getString("flag"));
			schemaStatCitemHouse.setUnitValue(rs.getString("unitValue"));
			schemaStatCitemHouse.setSumValue(rs.getString("sumValue"));
			// Same date-to-text conversion as in getInfo, so a null BuildTime is stored as the
			// text "null".
			schemaStatCitemHouse.setBuildTime(rs.getDate("buildTime") + "");
			schemaStatCitemHouse.setUseage(rs.getString("useage"));
			v.add(schemaStatCitemHouse);
		}
		// 关闭数据结果集
		rs.close();
		
		return v;
	}
	
	/**
	 * Empty entry point that does nothing when run.
	 */
	public static void main(String[] args) {
		}
	
}

/*
 * Maps rows of the PrpCplanCoins table to and from PrpCplanCoinsSchema values, with insert,
 * update, delete, single-row lookup, counting and list queries. Each operation has two forms. One
 * takes an already open DbPool and only runs its statement. The other opens a pool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool. The
 * write wrappers also begin a transaction, commit on success, and roll back and rethrow on any
 * exception. Writes bind values through prepared statements, while the keyed lookups build SQL
 * text, doubling single quotes in each value.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Column fields come from PrpCplanCoinsSchema, so insert and update write whatever values this
 * instance holds, and getInfo and getInfoSpecial overwrite them with the row they find; list
 * queries instead build new schema objects.
 */
public class DBPrpCplanCoins extends PrpCplanCoinsSchema {

	/**
	 * 插入
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// One placeholder plus fourteen from repeat gives fifteen, matching the fifteen listed
		// columns; adding a column means raising the repeat count and adding a bind in the same
		// position.
		String strSQL = " Insert Into PrpCplanCoins( PolicyNo, EndorseNo, CoinsCode, SerialNo, PayNo, PayReason, PlanDate, "
				+ "Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate, NoTaxPremium, TaxFee)"
				+ " values(?" + new String(",?").repeat(14) +")";
		// Parameter positions are 1-based and each bind advances index, so the order of the set
		// calls below must follow the column list exactly.
		int index = 1;

		// 预编译sql
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setInt(index++, this.getPayNo());
		dbpool.setString(index++, this.getPayReason());
		dbpool.setDateTime(index++, this.getPlanDate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getPlanFee());
		dbpool.setDouble(index++, this.getPlanRate());
		dbpool.setDouble(index++, this.getDelinquentFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDateTime(index++, this.getPlanStartDate());
		dbpool.setString(index++, this.getNoTaxPremium());
		dbpool.setString(index++, this.getTaxFee());
		// 执行更新操作
		dbpool.executePreparedUpdate();
		// 关闭配置的预编译statement
		dbpool.closePreparedStatement();
	}
	/**
	 * 插入
	 * @throws Exception
	 */
	public void insert() throws Exception {
		
		// 打开数据库连接池
				DbPool dbpool = new DbPool();
				// The pool is opened before the try block, so a failure to open propagates without
				// any rollback attempt.
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				// On success the work is committed and the pool closed; on any exception it is
				// rolled back, closed and the same exception rethrown, and the finally block calls
				// close again on both paths.
				try {
					// 开始事务
					dbpool.beginTransaction();

					// 插入操作
					insert(dbpool);
					
					// 提交事务
					dbpool.commitTransaction();

					// 关闭连接池
					dbpool.close();
				} catch (Exception e) {
					// 回滚操作
					dbpool.rollbackTransaction();

					// 关闭连接池
					dbpool.close();
					throw e;
				} finally {
					dbpool.close();
				}
	}
	

	/**
	 * 删除
	 * @param dbpool
	 * @param policyno
	 * @param serialno
	 * @param CoinsCode
	 * @param payRefReason
	 * @throws Exception
	 */
	public void delete(DbPool dbpool,String policyno,String serialno,String CoinsCode,String payRefReason) throws Exception {
		// All four key values are bound as strings, including SerialNo, while update binds
		// SerialNo as a long; the update count is not checked, so deleting a row that does not
		// exist raises nothing.
		String strSQL = " Delete From PrpCplanCoins"
				+ " Where PolicyNo = ? And SerialNo = ? And CoinsCode = ? And payReason = ?";
		int index = 1;

		// 预编译sql
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyno);
		dbpool.setString(index++, serialno);
		dbpool.setString(index++, CoinsCode);
		dbpool.setString(index++, payRefReason);
		// 执行更新操作
		dbpool.executePreparedUpdate();
		// 关闭配置的预编译statement
		dbpool.closePreparedStatement();
	}

	/**
	 * 将值转换为sql字符串字面量的内容（单引号转义）
	 * @param value
	 * @return
	 */
	private static String quoteLiteral(String value) {
		// String.valueOf turns a null argument into the text null, so a null key matches that
		// literal text rather than SQL NULL. Example: a'b becomes a''b, which inside the
		// surrounding quotes reads back as a'b.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 删除
	 * @param policyno
	 * @param serialno
	 * @param CoinsCode
	 * @param payRefReason
	 * @throws Exception
	 */
	public void delete(String policyno,String serialno,String CoinsCode,String payRefReason) throws Exception {

		
		// 打开数据库连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();

			// 删除操作
			delete(dbpool,policyno,serialno,CoinsCode,payRefReason);
			
			// 提交事务
			dbpool.commitTransaction();

			// 关闭连接池
			dbpool.close();
		} catch (Exception e) {
			// 回滚操作
			dbpool.rollbackTransaction();

			// 关闭连接池
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	


	/**
	 *更新数据库
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list rewrites the four key columns with the same values the WHERE clause matches
		// on, so a row's key cannot be changed here; the statement only targets the row whose key
		// equals this object's current key.
		String strSQL = " Update PrpCplanCoins "
				+ " Set PolicyNo = ?, EndorseNo = ?, CoinsCode = ?, SerialNo = ?, "
				+ "PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, "
				+ "PlanRate = ?, DelinquentFee = ?, Flag = ?, PlanStartDate = ?, "
				+ "NoTaxPremium = ?, TaxFee = ?"
				+ " Where PolicyNo = ? And SerialNo = ? And CoinsCode = ? And PayReason = ?";

		int index = 1;
		
		// 预编译sql
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setInt(index++, this.getPayNo());
		dbpool.setString(index++, this.getPayReason());
		dbpool.setDateTime(index++, this.getPlanDate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getPlanFee());
		dbpool.setDouble(index++, this.getPlanRate());
		dbpool.setDouble(index++, this.getDelinquentFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDateTime(index++, this.getPlanStartDate());
		dbpool.setString(index++, this.getNoTaxPremium());
		dbpool.setString(index++, this.getTaxFee());
		// Positions 16 to 19 repeat PolicyNo, SerialNo, CoinsCode and PayReason for the WHERE
		// clause, in that order, after positions 1 to 15 fill the SET list.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setString(index++, this.getPayReason());
		
		// 执行更新操作
		dbpool.executePreparedUpdate();
		// 关闭配置的预编译statement
		dbpool.closePreparedStatement();
	}

	/**
	 *更新数据库
	 * @throws Exception
	 */
	public void update() throws Exception {

		// 打开数据库连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();

			// 更新操作
			update(dbpool);
			
			// 提交事务
			dbpool.commitTransaction();

			// 关闭连接池
			dbpool.close();
		} catch (Exception e) {
			// 回滚操作
			dbpool.rollbackTransaction();

			// 关闭连接池
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 获取一条付款计划信息（条件：保单号，序号，共保编码，付费理由）
	 * @param dbpool
	 * @param policyno
	 * @param serialno
	 * @param CoinsCode
	 * @param payReason
	 * @return 0,存在，100,不存在
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool,String policyno,String serialno,String CoinsCode,String payReason) throws Exception {
		// Ends as 0 when a row is found and 100 otherwise, so callers test the return code rather
		// than expecting an exception for a missing row.
		int intResult = 0;
		//预定义select语句
		String strSQL = new StringBuilder(" Select * From PrpCplanCoins")
							.append(" Where PolicyNo = ").append("'").append(quoteLiteral(policyno)).append("'")
							.append(" And SerialNo = ").append("'").append(quoteLiteral(serialno)).append("'")
							.append(" And CoinsCode = ").append("'").append(quoteLiteral(CoinsCode)).append("'")
							.append(" and payReason=").append("'").append(quoteLiteral(payReason)).append("'")
							.toString();
		//查询
		ResultSet rs = dbpool.query(strSQL);
		
		//值传递对象
        if (rs.next()) {
			
			// Only the first row is read even if several match. Null numeric columns come back as
			// 0 or 0.0 from getInt and getDouble, a null date becomes the text null through
			// String.valueOf, and other dates take the yyyy-mm-dd form of java.sql.Date.
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setCoinsCode(rs.getString("CoinsCode"));
			this.setSerialNo(String.valueOf(rs.getInt("serialNo")));
			this.setPayNo(String.valueOf(rs.getInt("payNo")));
			this.setPayReason(rs.getString("payReason"));
			this.setPlanDate(String.valueOf(rs.getDate("planDate")));
			this.setCurrency(rs.getString("currency"));
			this.setPlanFee(String.valueOf(rs.getDouble("planFee")));
			this.setPlanRate(String.valueOf(rs.getDouble("planRate")));
			this.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			this.setNoTaxPremium(rs.getString("noTaxPremium"));
			this.setTaxFee(rs.getString("taxFee"));
			
			intResult = 0;
        }else {
		intResult = 100;
		}
        //关闭rs
        rs.close();
        return intResult;
	}
	
	/**
	 * 获取一条付款计划信息（条件：保单号，序号，共保编码，付费理由）
	 * @param policyno
	 * @param serialno
	 * @param CoinsCode
	 * @param payReason
	 * @return 0,存在，100,不存在
	 * @throws Exception
	 */
	public int getInfo(String policyno,String serialno,String CoinsCode,String payReason) throws Exception {
		// 数据库连接池连接
		int intResult = 0;
		// No transaction is begun here; the pool only serves the read, and close runs in the try,
		// catch and finally blocks.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyno,serialno,CoinsCode,payReason);
			
			// 关闭连接
			dbpool.close();
		} catch (Exception e) {
			// 关闭连接
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 * @param strSQL
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现
	 * @param i
	 */
	public void fetch(int i) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}
	

	/**
	 * 根据给定的where条件查询数据库得到记录的个数
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		
		int intCount = 0;

		// count sql
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCplanCoins WHERE ")
				.append(strWhere).toString();

		// The whole COUNT statement is passed to SqlUtils.getWherePartForGetCount and its result
		// is the text actually run; strWhere is appended unchanged, so it must be a complete
		// condition without the WHERE keyword.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		// query
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// A plain COUNT(*) returns one row whose first column holds the total; if no row comes
			// back the method returns 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据给定的where条件到数据库查询得记录的个数
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// 打开数据库连接池
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// 数据库操作
			intCount = getCount(dbpool, strWhere);
			
			// 关闭连接
			dbpool.close();
		} catch (Exception e) {
			// 关闭连接
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * 该方法根据传入的sql语句查询出PrpCplanCoins得明细信息并放到一个Vector中返回
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// The empty vector is replaced by the inner result; if the inner call throws, nothing is
		// returned.
		Vector vector = new Vector();

		// 打开数据库连接池
		DbPool dbpool = new DbPool();
		// 获得数据库连接池操作的数据源名称
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开数据源
		dbpool.open(strDataSource);

		// Only SQLException and NamingException are caught here to close and rethrow; any other
		// exception still passes through the finally block, which closes the pool.
		try {
			// 进行数据库操作
			vector = findByConditions(dbpool, strSQL);
			// 关闭数据源
			dbpool.close();
		} catch (SQLException ex) {
			// 关闭数据源
			dbpool.close();
			throw ex;
		} catch (NamingException nex) {
			// 关闭数据源
			dbpool.close();
			throw nex;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
     *根据传入得sql语句查询出PrpCplanCoins得明细信息并放到一个Vector中返回
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL is run exactly as given, so it must select columns under every label read below;
		// an empty result yields an empty Vector, never null.
		Vector vector = new Vector();
		// 创建数据库包装类对象
		PrpCplanCoinsSchema prpCplanCoinsSchema = null;
		// 查询
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			
			// A fresh schema object per row keeps each list entry separate; missing numbers become
			// 0 or 0.0 and missing dates the text null, as in getInfo.
			prpCplanCoinsSchema = new PrpCplanCoinsSchema();
			
			prpCplanCoinsSchema.setPolicyNo(rs.getString("policyNo"));
			prpCplanCoinsSchema.setEndorseNo(rs.getString("endorseNo"));
			prpCplanCoinsSchema.setCoinsCode(rs.getString("CoinsCode"));
			prpCplanCoinsSchema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
			prpCplanCoinsSchema.setPayNo(String.valueOf(rs.getInt("payNo")));
			prpCplanCoinsSchema.setPayReason(rs.getString("payReason"));
			prpCplanCoinsSchema.setPlanDate(String.valueOf(rs.getDate("planDate")));
			prpCplanCoinsSchema.setCurrency(rs.getString("currency"));
			prpCplanCoinsSchema.setPlanFee(String.valueOf(rs.getDouble("planFee")));
			prpCplanCoinsSchema.setPlanRate(String.valueOf(rs.getDouble("planRate")));
			prpCplanCoinsSchema.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
			prpCplanCoinsSchema.setFlag(rs.getString("flag"));
			prpCplanCoinsSchema.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			prpCplanCoinsSchema.setNoTaxPremium(rs.getString("noTaxPremium"));
			prpCplanCoinsSchema.setTaxFee(rs.getString("taxFee"));
		
			
			vector.add(prpCplanCoinsSchema);
		}
		// 关闭rs
		rs.close();
		return vector;
	}

	/**
     *根据传入的sql语句汇总金额，只取保单号、批单号、币种和金额字段，使用PrpCplanCoinsSchema进行组装
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findSumPlanFee(String strSQL) throws Exception, SQLException, NamingException {
		// Follows findByConditions(String): it opens the DDCCDATASOURCE pool, delegates to the
		// pool form, and closes the pool on every path.
		Vector vector = new Vector();

		// 打开数据库连接池
		DbPool dbpool = new DbPool();
		// 获得数据库连接池操作的数据源名称
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开数据源
		dbpool.open(strDataSource);

		try {
			// 进行数据库操作
			vector = findSumPlanFee(dbpool, strSQL);
			// 关闭数据源
			dbpool.close();
		} catch (SQLException ex) {
			// 关闭数据源
			dbpool.close();
			throw ex;
		} catch (NamingException nex) {
			// 关闭数据源
			dbpool.close();
			throw nex;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 *根据传入的sql语句汇总金额，只取保单号、批单号、币种和金额字段，使用PrpCplanCoinsSchema进行组装
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findSumPlanFee(DbPool dbpool,String strSQL) throws SQLException, NamingException{
		// Only policyNo, endorseNo, currency and planFee are read, so a query that sums amounts
		// must alias the sum as planFee; the other fields of each entry are left unset.
		Vector vector = new Vector();
		// 创建数据库包装类对象
		PrpCplanCoinsSchema prpCplanCoinsSchema = null;
		// 查询
		ResultSet rs = dbpool.query(strSQL);						
			
			while (rs.next()) {
				
				prpCplanCoinsSchema = new PrpCplanCoinsSchema();
			
				prpCplanCoinsSchema.setPolicyNo(rs.getString("policyNo"));
				prpCplanCoinsSchema.setEndorseNo(rs.getString("endorseNo"));
				prpCplanCoinsSchema.setCurrency(rs.getString("currency"));
				prpCplanCoinsSchema.setPlanFee(String.valueOf(rs.getDouble("planFee")));
			
				vector.add(prpCplanCoinsSchema);
			}
			// 关闭rs
		rs.close();
		return vector;
	}
	
	
	/**
	 * 根据保单号、转换后的付费理由和共保编码获取一条明细
	 * @param dbpool
	 * @param policyno
	 * @param payRefReason
	 * @param coinscode
	 * @return 0,存在，100,不存在
	 * @throws Exception
	 */
	public int getInfoSpecial(DbPool dbpool,String policyno,String payRefReason,String coinscode) throws Exception{
		int intResult = 0;
		// The reason is translated before querying, so passing P81 searches for rows whose
		// PayReason is R10; a null reason throws a NullPointerException in transPayRefReason
		// before any SQL runs.
		payRefReason=transPayRefReason(payRefReason);
		//预定义语句
		String strSQL = new StringBuilder(" Select * From PrpCplanCoins")
							.append(" Where PolicyNo = ").append("'").append(quoteLiteral(policyno)).append("'")
							.append(" And PayReason = ").append("'").append(quoteLiteral(payRefReason)).append("'")
							.append(" and coinscode=").append("'").append(quoteLiteral(coinscode)).append("'")
							.toString();
		//查询
		ResultSet rs = dbpool.query(strSQL);
		
		//值传递对象
        if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setCoinsCode(rs.getString("coinsCode"));
			this.setSerialNo(String.valueOf(rs.getInt("serialNo")));
			this.setPayNo(String.valueOf(rs.getInt("payNo")));
			this.setPayReason(rs.getString("payReason"));
			this.setPlanDate(String.valueOf(rs.getDate("planDate")));
			this.setCurrency(rs.getString("currency"));
			this.setPlanFee(String.valueOf(rs.getDouble("planFee")));
			this.setPlanRate(String.valueOf(rs.getDouble("planRate")));
			this.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			this.setNoTaxPremium(rs.getString("noTaxPremium"));
			this.setTaxFee(rs.getString("taxFee"));
			//如果记录没有找到设置返回值为100，记录找到了设置返回值为0
			intResult=0;
        }
        else{
        	intResult = 100;
        }
        //关闭rs
        rs.close();
        return intResult;
	}

	
    /**
     * 将付费理由转换为对应的原付费理由，未匹配的原样返回
     * @param payRefReason
     * @return
     * @throws Exception
     */
    public String transPayRefReason(String payRefReason) throws Exception{
		// Starts as the input so that any code outside the five listed pairs comes back unchanged;
		// for example R10 stays R10.
		String oldPayRefReason=payRefReason;
    	// Matching uses equals on the argument, so it is exact and case-sensitive, and a null
    	// argument throws a NullPointerException.
    	if(payRefReason.equals("P81")) {oldPayRefReason="R10";}
    	else if (payRefReason.equals("ES3")){oldPayRefReason="RS3";}
    	else if (payRefReason.equals("ES4")){oldPayRefReason="RS4";}
    	else if (payRefReason.equals("ES5")){oldPayRefReason="RS5";}
    	else if (payRefReason.equals("E81")){oldPayRefReason="P10";}
    	else oldPayRefReason=payRefReason;
    	return oldPayRefReason;
    }

	/**
	 * 该方法根据传入的sql语句查询出PrpCplanCoins得明细信息并放到一个Vector中返回
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditionsFh(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		
		// 打开数据库连接池
		DbPool dbpool = new DbPool();
		// 获得数据库连接池操作的数据源名称
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// 打开数据源
		dbpool.open(strDataSource);

		try {
			// 进行数据库操作
			vector = findByConditionsFh(dbpool, strSQL);
			// 关闭数据源
			dbpool.close();
		} catch (SQLException ex) {
			// 关闭数据源
			dbpool.close();
			throw ex;
		} catch (NamingException nex) {
			// 关闭数据源
			dbpool.close();
			throw nex;
		} finally {
			dbpool.close();
		}
		return vector;
		
	}
	/**
     *根据传入得sql语句查询出PrpCplanCoins得明细信息并放到一个Vector中返回
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditionsFh(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Only payReason, planFee, planRate, CoinsCode and currency are read, so the query needs
		// just those labels; policy number, endorsement number and dates stay unset on each entry.
		Vector vector = new Vector();
		// 创建数据库包装类对象
		PrpCplanCoinsSchema prpCplanCoinsSchema = null;
		// 查询
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			
			prpCplanCoinsSchema = new PrpCplanCoinsSchema();
			prpCplanCoinsSchema.setPayReason(rs.getString("payReason"));
			prpCplanCoinsSchema.setPlanFee(String.valueOf(rs.getDouble("planFee")));
			prpCplanCoinsSchema.setPlanRate(String.valueOf(rs.getDouble("planRate")));
			prpCplanCoinsSchema.setCoinsCode(rs.getString("CoinsCode"));
			prpCplanCoinsSchema.setCurrency(rs.getString("currency"));
			
			
			vector.add(prpCplanCoinsSchema);
		}
		// 关闭rs
		rs.close();
		return vector;
	}
	
	/**
	 * Has an empty body, so running this class as a program does nothing.
	 */
	public static void main(String[] args) {
			
	}
}

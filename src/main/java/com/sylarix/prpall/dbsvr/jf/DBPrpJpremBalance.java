/*
 * Reads and writes rows of table PrpJpremBalance, keyed by YearMonth and CertiNo, using the schema
 * fields this class inherits. Each of insert, delete, update, getInfo, getCount and
 * findByConditions has two forms. One takes the caller's DbPool and only prepares, binds, runs and
 * closes the statement, with no transaction of its own. The other opens a new DbPool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool; the
 * three write wrappers also begin, commit or roll back a transaction. To run several writes as one
 * unit, call the DbPool forms inside a transaction the caller controls.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpremBalanceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: PrpJpremBalanceDB </p>
 * <p>Description: DataBase Class To Table PrpJpremBalance</p>
 */
public class DBPrpJpremBalance extends PrpJpremBalanceSchema{
	
	public DBPrpJpremBalance() {
	}
	/**
	 * 插入PrpJpremBalance表
	 * @param dbpool DbPool:数据库连接
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		
		// The column list and the placeholders are positional: 29 columns, 29 question marks,
		// bound by index below. A new column needs a name here, a "?" and a setString at the same
		// index, or values land in the wrong columns.
		String strSQL = " Insert Into PrpJpremBalance(" +
			" YearMonth, ClassCode, RiskCode, PolicyNo, CertiNo, StartDate, EndDate, Days, Years, UnderWriteEndDate, BalanceStartDate, BalanceEndDate, Currency, SumPremium, ThisPremium, ThisOthFee, LeftPremium, Handler1Code, ComCode, MakeCom, OperatorCode, TransFlag, CenterCode, AccBookCode, VoucherYearMonth, VoucherNo, InputDate, EndBalanceFlag, Flag)"+						
			" values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		// The setString calls that follow bind into the statement prepared here, using 1-based
		// positions that match the column order above.
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, this.getYearMonth());
		dbpool.setString(2, this.getClassCode());
		dbpool.setString(3, this.getRiskCode());
		dbpool.setString(4, this.getPolicyNo());
		dbpool.setString(5, this.getCertiNo());
		dbpool.setString(6, this.getStartDate());
		dbpool.setString(7, this.getEndDate());
		// Every value is bound as text, including day counts, amounts and dates, so the database
		// converts each one to its column type on insert.
		dbpool.setString(8, this.getDays());
		dbpool.setString(9, this.getYears());
		dbpool.setString(10, this.getUnderWriteEndDate());
		dbpool.setString(11, this.getBalanceStartDate());
		dbpool.setString(12, this.getBalanceEndDate());
		dbpool.setString(13, this.getCurrency());
		dbpool.setString(14, this.getSumPremium());
		dbpool.setString(15, this.getThisPremium());
		dbpool.setString(16, this.getThisOthFee());
		dbpool.setString(17, this.getLeftPremium());
		dbpool.setString(18, this.getHandler1Code());
		dbpool.setString(19, this.getComCode());
		dbpool.setString(20, this.getMakeCom());
		dbpool.setString(21, this.getOperatorCode());
		dbpool.setString(22, this.getTransFlag());
		dbpool.setString(23, this.getCenterCode());
		dbpool.setString(24, this.getAccBookCode());
		dbpool.setString(25, this.getVoucherYearMonth());
		dbpool.setString(26, this.getVoucherNo());
		dbpool.setString(27, this.getInputDate());
		dbpool.setString(28, this.getEndBalanceFlag());
		dbpool.setString(29, this.getFlag());
		// The update count is not checked, and no commit happens here; the caller's transaction
		// decides whether the row is kept.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入PrpJpremBalance表
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh pool per call, so this insert never shares a transaction with other work.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Begin, insert, commit: if insert(dbpool) throws, the catch below rolls the
			// transaction back and rethrows the same exception to the caller.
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
	 * 删除PrpJpremBalance表
	 * @param dbpool DbPool:数据库连接
	 * @param YearMonth 结算年月
	 * @param CertiNo 保险单号
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String YearMonth, String CertiNo)
			throws Exception {
		// Both keys must match; the affected-row count is ignored, so a delete that matches
		// nothing finishes without error.
		String strSQL = " Delete From PrpJpremBalance Where YearMonth = ?"
				+ " And CertiNo = ?";

		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, YearMonth);
		dbpool.setString(2, CertiNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除PrpJpremBalance表
	 * @param YearMonth 结算年月
	 * @param CertiNo 保险单号
	 * @throws Exception
	 */
	public void delete(String YearMonth, String CertiNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Runs inside its own transaction; a failure is rolled back and rethrown unchanged.
			delete(dbpool, YearMonth, CertiNo);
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
	 * 更新PrpJpremBalance表
	 * @param dbpool DbPool:数据库连接
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All 29 columns are rewritten, including the key columns YearMonth and CertiNo, so any
		// field left null on this object is written as null.
		String strSQL = " Update PrpJpremBalance Set YearMonth = ?,"
				+ " ClassCode = ?,"
				+ " RiskCode = ?,"
				+ " PolicyNo = ?,"
				+ " CertiNo = ?,"
				+ " StartDate = ?,"
				+ " EndDate = ?,"
				+ " Days = ?,"
				+ " Years = ?,"
				+ " UnderWriteEndDate = ?,"
				+ " BalanceStartDate = ?,"
				+ " BalanceEndDate = ?,"
				+ " Currency = ?,"
				+ " SumPremium = ?,"
				+ " ThisPremium = ?,"
				+ " ThisOthFee = ?,"
				+ " LeftPremium = ?,"
				+ " Handler1Code = ?,"
				+ " ComCode = ?,"
				+ " MakeCom = ?,"
				+ " OperatorCode = ?,"
				+ " TransFlag = ?,"
				+ " CenterCode = ?,"
				+ " AccBookCode = ?,"
				+ " VoucherYearMonth = ?,"
				+ " VoucherNo = ?,"
				+ " InputDate = ?,"
				+ " EndBalanceFlag = ?,"
				+ " Flag = ?"
				+ " Where YearMonth = ?" + " And CertiNo = ?";

		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, this.getYearMonth());
		dbpool.setString(2, this.getClassCode());
		dbpool.setString(3, this.getRiskCode());
		dbpool.setString(4, this.getPolicyNo());
		dbpool.setString(5, this.getCertiNo());
		dbpool.setString(6, this.getStartDate());
		dbpool.setString(7, this.getEndDate());
		dbpool.setString(8, this.getDays());
		dbpool.setString(9, this.getYears());
		dbpool.setString(10, this.getUnderWriteEndDate());
		dbpool.setString(11, this.getBalanceStartDate());
		dbpool.setString(12, this.getBalanceEndDate());
		dbpool.setString(13, this.getCurrency());
		dbpool.setString(14, this.getSumPremium());
		dbpool.setString(15, this.getThisPremium());
		dbpool.setString(16, this.getThisOthFee());
		dbpool.setString(17, this.getLeftPremium());
		dbpool.setString(18, this.getHandler1Code());
		dbpool.setString(19, this.getComCode());
		dbpool.setString(20, this.getMakeCom());
		dbpool.setString(21, this.getOperatorCode());
		dbpool.setString(22, this.getTransFlag());
		dbpool.setString(23, this.getCenterCode());
		dbpool.setString(24, this.getAccBookCode());
		dbpool.setString(25, this.getVoucherYearMonth());
		dbpool.setString(26, this.getVoucherNo());
		dbpool.setString(27, this.getInputDate());
		dbpool.setString(28, this.getEndBalanceFlag());
		dbpool.setString(29, this.getFlag());
		// Parameters 30 and 31 are the WHERE keys, read from the same getters as parameters 1 and
		// 5. The row updated is the one whose keys equal this object's current keys, so update
		// cannot move a row to a new key; setting new keys first targets a different row instead.
		dbpool.setString(30, this.getYearMonth());
		dbpool.setString(31, this.getCertiNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新PrpJpremBalance
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same pattern as insert(): own connection, own transaction, rollback and rethrow on
			// failure.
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
	 * 获取PrpJpremBalance表信息
	 * @param dbpool DbPool:数据库连接
	 * @param YearMonth 结算年月
	 * @param CertiNo 保险单号
	 * @throws Exception
	 * @return int 标志符(0:正常/100:未找到)
	 */
	public int getInfo(DbPool dbpool, String YearMonth, String CertiNo)
			throws Exception {
		// Result code: 0 when a row was found and copied into this object, 100 when no row
		// matches.
		int intResult = 0;
		String strSQL = " Select * From PrpJpremBalance Where YearMonth = ?"
				+ " And CertiNo = ?";

		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, YearMonth);
		dbpool.setString(2, CertiNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read; any further rows sharing the same keys are ignored.
		if (resultSet.next()) {
			this.setYearMonth(resultSet.getString("yearMonth"));;
			this.setClassCode(resultSet.getString("classCode"));;
			this.setRiskCode(resultSet.getString("riskCode"));;
			this.setPolicyNo(resultSet.getString("policyNo"));;
			this.setCertiNo(resultSet.getString("certiNo"));;
			// getDate plus "" turns a date into java.sql.Date text such as "2020-12-31", and a
			// null column into the four-letter text "null" rather than a null field. The same
			// holds for every date column below.
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setDays(resultSet.getString("days"));;
			this.setYears(resultSet.getString("years"));;
			this.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
			this.setBalanceStartDate(resultSet.getDate("balanceStartDate") + "");
			this.setBalanceEndDate(resultSet.getDate("balanceEndDate") + "");
			this.setCurrency(resultSet.getString("currency"));;
			this.setSumPremium(resultSet.getString("sumPremium"));;
			this.setThisPremium(resultSet.getString("thisPremium"));;
			this.setThisOthFee(resultSet.getString("thisOthFee"));;
			this.setLeftPremium(resultSet.getString("leftPremium"));;
			this.setHandler1Code(resultSet.getString("handler1Code"));;
			this.setComCode(resultSet.getString("comCode"));;
			this.setMakeCom(resultSet.getString("makeCom"));;
			this.setOperatorCode(resultSet.getString("operatorCode"));;
			this.setTransFlag(resultSet.getString("transFlag"));;
			this.setCenterCode(resultSet.getString("centerCode"));;
			this.setAccBookCode(resultSet.getString("accBookCode"));;
			this.setVoucherYearMonth(resultSet.getString("voucherYearMonth"));;
			this.setVoucherNo(resultSet.getString("voucherNo"));;
			this.setInputDate(resultSet.getDate("inputDate") + "");
			this.setEndBalanceFlag(resultSet.getString("endBalanceFlag"));;
			this.setFlag(resultSet.getString("flag"));;
			intResult = 0;
		} else {
			// On a miss, no setter is called, so this object keeps whatever field values it had
			// before the call.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * 获取PrpJpremBalance表信息
	 * @param YearMonth 结算年月
	 * @param CertiNo 保险单号
	 * @throws Exception
	 * @return int 标志符(0:正常/100:未找到)
	 */
	public int getInfo(String YearMonth, String CertiNo)
			throws Exception {
		// No transaction is begun here, since the call only reads.
		int intResult = 0; 
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, YearMonth, CertiNo);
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
	 * 查询数据库
	 * @param strSQL String:SQL语句
	 */
	public void open(String strSQL) {
		
	}

	/**
	 * 获取数据库记录
	 * @param nCount int:记录数
	 */
	public void fetch(int nCount) {
		
	}

	/**
	 * 关闭数据库
	 */
	public void close() {
		
	}

	/**
	 * 获取记录数
	 * @param dbpool DbPool:数据库连接
	 * @param strWhere String:SQL语句
	 * @throws Exception
	 * @return int 记录数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is raw SQL text appended after WHERE, not a bound parameter; the caller
		// supplies the whole condition, for example "YearMonth = '202012'".
		String strSQL = " SELECT COUNT(*) FROM PrpJpremBalance WHERE " + strWhere;
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and its
		// result is what gets executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row; if none comes back, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * 获取记录数
	 * @param strWhere String:SQL语句
	 * @throws Exception
	 * @return int 记录数
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Read-only, so the wrapper opens and closes a connection but starts no transaction.
			intCount = getCount(dbpool,strWhere);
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
	 * 用新打开的数据库连接和查询语句查找记录
	 * @param strSQL
	 * @return Vector 查询结果
	 * @throws Exception, SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		// strSQL is a complete query run as given; its select list must include every column read
		// in findByConditions(DbPool, String), or getString and getDate fail on the missing name.
		Vector<PrpJpremBalanceSchema> vData = new Vector<PrpJpremBalanceSchema>();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException have their own catch clauses; any exception
			// still passes through finally, which closes the pool.
			vData = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vData;
	}
	
	/**
	 * 查找符合查询语句的数据库记录
	 * 返回相应的向量
     * @param strSQL
	 * @param dbpool
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
			NamingException {
		Vector<PrpJpremBalanceSchema> vData = new Vector<PrpJpremBalanceSchema>();
		PrpJpremBalanceSchema dbSchema = null;
		// The caller's SQL is executed directly, with nothing bound.
		ResultSet resultSet = dbpool.query(strSQL);

		// Rows are added in result-set order; an empty result yields an empty Vector, never null.
		while (resultSet.next()) {
			// Each row gets a new plain PrpJpremBalanceSchema, not a DBPrpJpremBalance, so the
			// returned elements carry data only and have no database methods.
			dbSchema = new PrpJpremBalanceSchema();
			dbSchema.setYearMonth(resultSet.getString("yearMonth"));;
			dbSchema.setClassCode(resultSet.getString("classCode"));;
			dbSchema.setRiskCode(resultSet.getString("riskCode"));;
			dbSchema.setPolicyNo(resultSet.getString("policyNo"));;
			dbSchema.setCertiNo(resultSet.getString("certiNo"));;
			// Same date conversion as in getInfo: a null date column becomes the text "null".
			dbSchema.setStartDate(resultSet.getDate("startDate") + "");
			dbSchema.setEndDate(resultSet.getDate("endDate") + "");
			dbSchema.setDays(resultSet.getString("days"));;
			dbSchema.setYears(resultSet.getString("years"));;
			dbSchema.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
			dbSchema.setBalanceStartDate(resultSet.getDate("balanceStartDate") + "");
			dbSchema.setBalanceEndDate(resultSet.getDate("balanceEndDate") + "");
			dbSchema.setCurrency(resultSet.getString("currency"));;
			dbSchema.setSumPremium(resultSet.getString("sumPremium"));;
			dbSchema.setThisPremium(resultSet.getString("thisPremium"));;
			dbSchema.setThisOthFee(resultSet.getString("thisOthFee"));;
			dbSchema.setLeftPremium(resultSet.getString("leftPremium"));;
			dbSchema.setHandler1Code(resultSet.getString("handler1Code"));;
			dbSchema.setComCode(resultSet.getString("comCode"));;
			dbSchema.setMakeCom(resultSet.getString("makeCom"));;
			dbSchema.setOperatorCode(resultSet.getString("operatorCode"));;
			dbSchema.setTransFlag(resultSet.getString("transFlag"));;
			dbSchema.setCenterCode(resultSet.getString("centerCode"));;
			dbSchema.setAccBookCode(resultSet.getString("accBookCode"));;
			dbSchema.setVoucherYearMonth(resultSet.getString("voucherYearMonth"));;
			dbSchema.setVoucherNo(resultSet.getString("voucherNo"));;
			dbSchema.setInputDate(resultSet.getDate("inputDate") + "");
			dbSchema.setEndBalanceFlag(resultSet.getString("endBalanceFlag"));;
			dbSchema.setFlag(resultSet.getString("flag"));;
			vData.add(dbSchema);
		}
		resultSet.close();
		return vData;
	}

	public static void main(String[] args) {

	}
}

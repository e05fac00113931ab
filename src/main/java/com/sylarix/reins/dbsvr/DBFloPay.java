/*
 * Reads and writes rows of the FloPay table, using the inherited FloPaySchema getters and setters
 * as the column values of one row. Each operation comes in two forms. One takes a caller's DbPool,
 * runs one statement, and closes only that statement, so the caller owns the connection and any
 * transaction. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * setting, delegates to the first form, and closes the pool afterwards. The write forms also wrap
 * that call in a transaction. getInfo loads a row into this object's own fields, while
 * findByConditions returns a fresh FloPaySchema for each row found.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/******************************************************************************
 * <p>ClassName: DBFloPay.java </p>
 * <p>Description:FloPay表的DB层文件</p>
 *
 ******************************************************************************/
public class DBFloPay extends FloPaySchema
{
    /* 1.构造函数 */
    public DBFloPay()
    {
		super();
	}

    /**
     * 插入方法
     *
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
		// The column list names 34 columns and the values clause has 34 placeholders. The
		// setString calls below bind them in the same order, so adding or moving a column means
		// changing all three together.
		String strSQL = " Insert Into FloPay( ClaimNo, PayNo, CompensateNo, NoticeNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, ItemName, StartDate, EndDate, DamageDate, DamageCode, DamageReason, Currency, Amount, SumClaim, Outstanding, SumPay, SumFee, PayDate, EndCaseFlag, EndCaseDate, Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, Flag,ComName) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameter positions start at 1. Each index++ binds the current position and then
		// moves on, so after the last bind index is 35.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPayNo());
		dbpool.setString(index++, getCompensateNo());
		dbpool.setString(index++, getNoticeNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getReportDate());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getItemName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getDamageDate());
		dbpool.setString(index++, getDamageCode());
		dbpool.setString(index++, getDamageReason());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getSumClaim());
		dbpool.setString(index++, getOutstanding());
		dbpool.setString(index++, getSumPay());
		dbpool.setString(index++, getSumFee());
		dbpool.setString(index++, getPayDate());
		dbpool.setString(index++, getEndCaseFlag());
		dbpool.setString(index++, getEndCaseDate());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getMakeComCode());
		dbpool.setString(index++, getCreaterCode());
		dbpool.setString(index++, getCreateDTime());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++, getUpdateDTime());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getComName());
		// Runs the insert and then closes only the prepared statement. Committing and closing the
		// connection are left to whoever supplied dbpool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    
    /**
     * 插入方法
     *
     * @throws Exception
     */
    public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open propagates without any rollback
		// or close being attempted.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert is committed only if it finishes without an exception. Otherwise the
			// catch rolls back and rethrows the same exception to the caller.
			dbpool.beginTransaction();
			this.insert(dbpool);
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
     * 删除方法
     *
     * @param dbpool
     * @param ClaimNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String ClaimNo) throws Exception {
		// The condition matches on ClaimNo alone, so every row sharing that claim number is
		// removed, not just one.
		String strSQL = " Delete From FloPay Where ClaimNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ClaimNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    
    /**
     * 删除方法
     *
     * @param ClaimNo
     * @throws Exception
     */
    public void delete(String ClaimNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The same transaction pattern as insert(): commit on success, rollback and rethrow on
			// any exception.
			dbpool.beginTransaction();
			this.delete(dbpool, ClaimNo);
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
     * 更新方法
     *
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
		// All 34 columns are assigned, ClaimNo included, and ClaimNo is bound a second time as the
		// 35th parameter for the WHERE clause. Both bindings come from the same getClaimNo(), so
		// this method cannot change a row's key. It rewrites every row whose ClaimNo equals the
		// current value.
		String strSQL = " Update FloPay Set ClaimNo = ?, PayNo = ?, CompensateNo = ?, NoticeNo = ?, PolicyNo = ?, ClassCode = ?, RiskCode = ?, ComCode = ?, UwYear = ?, ReportDate = ?, InsuredName = ?, ItemName = ?, StartDate = ?, EndDate = ?, DamageDate = ?, DamageCode = ?, DamageReason = ?, Currency = ?, Amount = ?, SumClaim = ?, Outstanding = ?, SumPay = ?, SumFee = ?, PayDate = ?, EndCaseFlag = ?, EndCaseDate = ?, Remarks = ?, MakeComCode = ?, CreaterCode = ?, CreateDTime = ?, UpdaterCode = ?, UpdateDTime = ?, Flag = ?, ComName = ? Where ClaimNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPayNo());
		dbpool.setString(index++, getCompensateNo());
		dbpool.setString(index++, getNoticeNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getReportDate());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getItemName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getDamageDate());
		dbpool.setString(index++, getDamageCode());
		dbpool.setString(index++, getDamageReason());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getSumClaim());
		dbpool.setString(index++, getOutstanding());
		dbpool.setString(index++, getSumPay());
		dbpool.setString(index++, getSumFee());
		dbpool.setString(index++, getPayDate());
		dbpool.setString(index++, getEndCaseFlag());
		dbpool.setString(index++, getEndCaseDate());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getMakeComCode());
		dbpool.setString(index++, getCreaterCode());
		dbpool.setString(index++, getCreateDTime());
		dbpool.setString(index++, getUpdaterCode());
		dbpool.setString(index++, getUpdateDTime());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getComName());
		// This 35th binding fills the Where ClaimNo placeholder. Without it the statement would
		// have one parameter unset.
		dbpool.setString(index++, getClaimNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    
    /**
     * 更新方法
     *
     * @throws Exception
     */
    public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The same transaction pattern as insert(): commit on success, rollback and rethrow on
			// any exception.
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
     * 查询返回单条纪录
     *
     * @param dbpool
     * @param ClaimNo
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String ClaimNo) throws Exception {
        // Returns 0 when a row was found and loaded, and 100 when none matched.
        int intResult = 0;
		String strSQL = " Select * From FloPay Where ClaimNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ClaimNo);
		ResultSet resultset = dbpool.executePreparedQuery();
		// Only the first matching row is read; any further rows are ignored.
		if (resultset.next()) {
			setClaimNo(resultset.getString("claimNo"));
			setPayNo(resultset.getString("payNo"));
			setCompensateNo(resultset.getString("compensateNo"));
			setNoticeNo(resultset.getString("noticeNo"));
			setPolicyNo(resultset.getString("policyNo"));
			setClassCode(resultset.getString("classCode"));
			setRiskCode(resultset.getString("riskCode"));
			setComCode(resultset.getString("comCode"));
			setUwYear(resultset.getString("uwYear"));
			// Appending "" turns a SQL NULL into the text "null" rather than a Java null.
			setReportDate(resultset.getString("reportDate") + "");
			setInsuredName(resultset.getString("insuredName"));
			setItemName(resultset.getString("itemName"));
			// getDate yields a java.sql.Date, and its toString writes the yyyy-mm-dd form, so a
			// stored date becomes text like "2020-03-15". A NULL date becomes "null".
			setStartDate(resultset.getDate("startDate") + "");
			setEndDate(resultset.getDate("endDate") + "");
			setDamageDate(resultset.getDate("damageDate") + "");
			setDamageCode(resultset.getString("damageCode"));
			setDamageReason(resultset.getString("damageReason"));
			setCurrency(resultset.getString("currency"));
			// getDouble returns 0 for SQL NULL, so an empty amount becomes "0.0". A stored 1500
			// becomes "1500.0".
			setAmount(resultset.getDouble("amount") + "");
			setSumClaim(resultset.getDouble("sumClaim") + "");
			setOutstanding(resultset.getDouble("outstanding") + "");
			setSumPay(resultset.getDouble("sumPay") + "");
			setSumFee(resultset.getDouble("sumFee") + "");
			setPayDate(resultset.getDate("payDate") + "");
			setEndCaseFlag(resultset.getString("endCaseFlag"));
			setEndCaseDate(resultset.getDate("endCaseDate") + "");
			setRemarks(resultset.getString("remarks"));
			setMakeComCode(resultset.getString("makeComCode"));
			setCreaterCode(resultset.getString("createrCode"));
			setCreateDTime(resultset.getString("createDTime"));
			setUpdaterCode(resultset.getString("updaterCode"));
			setUpdateDTime(resultset.getString("updateDTime"));
			setFlag(resultset.getString("flag"));
			setComName(resultset.getString("comName"));

			intResult = 0;
		} else
			intResult = 100;

		// The result set is closed before its statement; the connection stays with the caller.
		resultset.close();
		dbpool.closePreparedStatement();
		return intResult;
    }

    /**
     * 查询返回单条纪录
     *
     * @param ClaimNo
     * @throws Exception
     */
    public int getInfo(String ClaimNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// No transaction is started here because the call only reads.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, ClaimNo);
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

    public void fetch(int FetchCount) {
    }

    public void close() {
    }
    
    public int getCount(DbPool dbpool, String strWhere)
	throws Exception {
		int intCount = 0;
		// strWhere is appended as raw SQL text, so the caller must pass a complete condition. For
		// example, "ComCode = '01'" gives " SELECT COUNT(*) FROM FloPay WHERE ComCode = '01'". An
		// empty string leaves the statement ending in WHERE.
		String strSQL = " SELECT COUNT(*) FROM FloPay WHERE " + strWhere;
		ResultSet resultset = dbpool.query(strSQL);
		// COUNT(*) returns exactly one row, so intCount takes the count from column 1. If no row
		// came back, the method returns 0.
		if (resultset.next()) {
			intCount = resultset.getInt(1);
			resultset.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Reads only, so like getInfo(String) it runs without a transaction.
			intCount = this.getCount(dbpool, strWhere);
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
	 * 按输入条件查询FloPay记录
	 * @param strSQL String
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	@SuppressWarnings("unchecked")
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The empty Vector created above is replaced by the one returned here.
			v = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e1) {
			dbpool.close();
			throw e1;
		} catch (NamingException e2) {
			dbpool.close();
			throw e2;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * 按输入条件查询FloPay记录
	 * @param dbpool DbPool
	 * @param strSQL String
	 * @throws SQLException
	 * @throws NamingException
	 * @return Vector
	 */
	@SuppressWarnings("unchecked")
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// The result is an empty Vector when no row matches.
		Vector v = new Vector();
		FloPaySchema tDBFlx = null;
		// strSQL is executed exactly as given and must be a full query. Every column below is read
		// by name, so the query has to return all of them, e.g. a Select * From FloPay with a
		// condition.
		ResultSet resultset = dbpool.query(strSQL);
		while (resultset.next()) {
			// A new FloPaySchema is built for each row, so the entries in the Vector are
			// independent objects. The fields of this DBFloPay are left untouched.
			tDBFlx = new FloPaySchema();
			tDBFlx.setClaimNo(resultset.getString("claimNo"));
			tDBFlx.setPayNo(resultset.getString("payNo"));
			tDBFlx.setCompensateNo(resultset.getString("compensateNo"));
			tDBFlx.setNoticeNo(resultset.getString("noticeNo"));
			tDBFlx.setPolicyNo(resultset.getString("policyNo"));
			tDBFlx.setClassCode(resultset.getString("classCode"));
			tDBFlx.setRiskCode(resultset.getString("riskCode"));
			tDBFlx.setComCode(resultset.getString("comCode"));
			tDBFlx.setUwYear(resultset.getString("uwYear"));
			// Unlike getInfo, reportDate is read here with getDate, so its text takes the date
			// form instead of the raw column string.
			tDBFlx.setReportDate(resultset.getDate("reportDate") + "");
			tDBFlx.setInsuredName(resultset.getString("insuredName"));
			tDBFlx.setItemName(resultset.getString("itemName"));
			tDBFlx.setStartDate(resultset.getDate("startDate") + "");
			tDBFlx.setEndDate(resultset.getDate("endDate") + "");
			tDBFlx.setDamageDate(resultset.getDate("damageDate") + "");
			tDBFlx.setDamageCode(resultset.getString("damageCode"));
			tDBFlx.setDamageReason(resultset.getString("damageReason"));
			tDBFlx.setCurrency(resultset.getString("currency"));
			// As in getInfo, a NULL amount is stored as "0.0" because getDouble yields 0.
			tDBFlx.setAmount(resultset.getDouble("amount") + "");
			tDBFlx.setSumClaim(resultset.getDouble("sumClaim") + "");
			tDBFlx.setOutstanding(resultset.getDouble("outstanding") + "");
			tDBFlx.setSumPay(resultset.getDouble("sumPay") + "");
			tDBFlx.setSumFee(resultset.getDouble("sumFee") + "");
			tDBFlx.setPayDate(resultset.getDate("payDate") + "");
			tDBFlx.setEndCaseFlag(resultset.getString("endCaseFlag"));
			tDBFlx.setEndCaseDate(resultset.getDate("endCaseDate") + "");
			tDBFlx.setRemarks(resultset.getString("remarks"));
			tDBFlx.setMakeComCode(resultset.getString("makeComCode"));
			tDBFlx.setCreaterCode(resultset.getString("createrCode"));
			tDBFlx.setCreateDTime(resultset.getString("createDTime"));
			tDBFlx.setUpdaterCode(resultset.getString("updaterCode"));
			tDBFlx.setUpdateDTime(resultset.getString("updateDTime"));
			tDBFlx.setFlag(resultset.getString("flag"));
			tDBFlx.setComName(resultset.getString("comName"));
			v.add(tDBFlx);
		}
		// Only the result set is closed here; closing the statement and connection is left to the
		// DbPool's owner.
		resultset.close();
		return v;
	}
    public static void main(String[] args)
    {
    }

}

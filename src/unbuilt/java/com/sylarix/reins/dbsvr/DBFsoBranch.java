/*
 * Maps rows of the FsoBranch table to and from the fields inherited from FsoBranchSchema, using
 * SQL statements built as strings. Each operation comes in two forms. One takes a caller's DbPool
 * and only runs its statement. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool. The write forms also wrap
 * that call in a transaction. Lookups by key use SerialNo as the row identifier.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoBranchSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits its 28 column fields and their getters and setters from FsoBranchSchema, so one
 * instance serves as both the record and its data-access object.
 */
public class DBFsoBranch extends FsoBranchSchema {
	public DBFsoBranch() {
	}

	/**
	 * Runs on the caller's pool without starting or ending a transaction, so the caller controls
	 * commit and rollback.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, numeric ones included, is wrapped in single quotes and concatenated as is.
		// A null field becomes the quoted text null, because Java string concatenation renders
		// null that way. The column list and value list must stay in the same order when a column
		// is added.
		String strSQL = " Insert Into FsoBranch(" +
	  	           		" ReCertifyNo" + "," +
	  	           		" SerialNo" + "," +
	  	           		" CoinsType" + "," +
	  	           		" ComCode" + "," +
	  	           		" PayCode" + "," +
	  	           		" ReinsMode" + "," +
	  	           		" TreatyNo" + "," +
	  	           		" TreatyName" + "," +
	  	           		" ShareRate" + "," +
	  	           		" Currency" + "," +
	  	           		" Amount" + "," +
	  	           		" Premium" + "," +
	  	           		" PayValue" + "," +
	  	           		" OSLoss" + "," +
	  	           		" OptType" + "," +
	  	           		" NoticeNo" + "," +
	  	           		" PolicyNo" + "," +
	  	           		" EndorNo" + "," +
	  	           		" PayNo" + "," +
	  	           		" Uwyear" + "," +
	  	           		" RiskCode" + "," +
	  	           		" InsuredName" + "," +
	  	           		" BusinessFlag" + "," +
	  	           		" CreaterCode" + "," +
	  	           		" CreateDTime" + "," +
	  	           		" SendFlag" + "," +
	  	           		" SendDate" + "," +
	  	           		" Flag" + ")" +
	                    " values(" +
	    	            "'" + this.getReCertifyNo() + "'" + "," +
	    	            "'" + this.getSerialNo() + "'" + "," +
	    	            "'" + this.getCoinsType() + "'" + "," +
	    	            "'" + this.getComCode() + "'" + "," +
	    	            "'" + this.getPayCode() + "'" + "," +
	    	            "'" + this.getReinsMode() + "'" + "," +
	    	            "'" + this.getTreatyNo() + "'" + "," +
	    	            "'" + this.getTreatyName() + "'" + "," +
	    	            "'" + this.getShareRate() + "'" + "," +
	    	            "'" + this.getCurrency() + "'" + "," +
	    	            "'" + this.getAmount() + "'" + "," +
	    	            "'" + this.getPremium() + "'" + "," +
	    	            "'" + this.getPayValue() + "'" + "," +
	    	            "'" + this.getOSLoss() + "'" + "," +
	    	            "'" + this.getOptType() + "'" + "," +
	    	            "'" + this.getNoticeNo() + "'" + "," +
	    	            "'" + this.getPolicyNo() + "'" + "," +
	    	            "'" + this.getEndorNo() + "'" + "," +
	    	            "'" + this.getPayNo() + "'" + "," +
	    	            "'" + this.getUwyear() + "'" + "," +
	    	            "'" + this.getRiskCode() + "'" + "," +
	    	            "'" + this.getInsuredName() + "'" + "," +
	    	            "'" + this.getBusinessFlag() + "'" + "," +
	    	            "'" + this.getCreaterCode() + "'" + "," +
	    	            "'" + this.getCreateDTime() + "'" + "," +
	    	            "'" + this.getSendFlag() + "'" + "," +
	    	            "'" + this.getSendDate() + "'" + "," +
	    	            "'" + this.getFlag() + "'" +
	    	            ")";
		dbpool.insert(strSQL);
	}

	/**
	 * The insert is committed only if it completes without an exception. Otherwise the transaction
	 * is rolled back and the exception is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration on every call, so each call gets a fresh
		// pool.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Removes every row whose SerialNo equals the given text. That is zero rows if none match, or
	 * several if the key is duplicated.
	 */
	public void delete(DbPool dbpool, String serialNo) throws Exception {
		String strSQL = " Delete From FsoBranch" + " Where" + " SerialNo = '" + serialNo + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Commits the delete as its own transaction, and rolls back and rethrows on failure.
	 */
	public void delete(String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, serialNo);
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
	 * Writes all 28 columns of the row matched by this object's current SerialNo. The SET list
	 * also assigns SerialNo the same value, so this method cannot move a row to a new key. To
	 * rename a key, delete the row and insert it again.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FsoBranch Set" +
		                " ReCertifyNo = " + "'" + this.getReCertifyNo() + "'" + "," +
		                " SerialNo = " + "'" + this.getSerialNo() + "'" + "," +
		                " CoinsType = " + "'" + this.getCoinsType() + "'" + "," +
		                " ComCode = " + "'" + this.getComCode() + "'" + "," +
		                " PayCode = " + "'" + this.getPayCode() + "'" + "," +
		                " ReinsMode = " + "'" + this.getReinsMode() + "'" + "," +
		                " TreatyNo = " + "'" + this.getTreatyNo() + "'" + "," +
		                " TreatyName = " + "'" + this.getTreatyName() + "'" + "," +
		                " ShareRate = " + "'" + this.getShareRate() + "'" + "," +
		                " Currency = " + "'" + this.getCurrency() + "'" + "," +
		                " Amount = " + "'" + this.getAmount() + "'" + "," +
		                " Premium = " + "'" + this.getPremium() + "'" + "," +
		                " PayValue = " + "'" + this.getPayValue() + "'" + "," +
		                " OSLoss = " + "'" + this.getOSLoss() + "'" + "," +
		                " OptType = " + "'" + this.getOptType() + "'" + "," +
		                " NoticeNo = " + "'" + this.getNoticeNo() + "'" + "," +
		                " PolicyNo = " + "'" + this.getPolicyNo() + "'" + "," +
		                " EndorNo = " + "'" + this.getEndorNo() + "'" + "," +
		                " PayNo = " + "'" + this.getPayNo() + "'" + "," +
		                " Uwyear = " + "'" + this.getUwyear() + "'" + "," +
		                " RiskCode = " + "'" + this.getRiskCode() + "'" + "," +
		                " InsuredName = " + "'" + this.getInsuredName() + "'" + "," +
		                " BusinessFlag = " + "'" + this.getBusinessFlag() + "'" + "," +
		                " CreaterCode = " + "'" + this.getCreaterCode() + "'" + "," +
		                " CreateDTime = " + "'" + this.getCreateDTime() + "'" + "," +
		                " SendFlag = " + "'" + this.getSendFlag() + "'" + "," +
		                " SendDate = " + "'" + this.getSendDate() + "'" + "," +
		                " Flag = " + "'" + this.getFlag() + "'" +
		                " Where" +
		                " SerialNo = " + "'" + this.getSerialNo() + "'";
		// Goes through the caller's pool with no transaction handling of its own.
		dbpool.update(strSQL);
	}

	/**
	 * Same transaction pattern as insert(): begin, update, commit, and roll back then rethrow on
	 * any exception.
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

	// Returns 0 when the record was found, 100 when it was not.
	public int getInfo(DbPool dbpool, String serialNo) throws Exception {
		// Fills this object's own fields, so any earlier values are overwritten when a row is
		// found. They stay unchanged when no row is found.
		int intResult = 0;
		String strSQL = " Select * From FsoBranch" + " Where" + " SerialNo = '" + serialNo + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read. Any further rows with the same SerialNo are
		// ignored.
		if (resultSet.next()) {
			this.setReCertifyNo(resultSet.getString("reCertifyNo"));
			// Numeric columns are read as numbers and turned back into text. A SQL NULL therefore
			// arrives as 0 or 0.0, not null. A stored amount of 1500 comes back as the string
			// 1500.0.
			this.setSerialNo(resultSet.getInt("serialNo") + "");
			this.setCoinsType(resultSet.getString("coinsType"));
			this.setComCode(resultSet.getString("comCode"));
			this.setPayCode(resultSet.getString("payCode"));
			this.setReinsMode(resultSet.getString("reinsMode"));
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setTreatyName(resultSet.getString("treatyName"));
			this.setShareRate(resultSet.getDouble("shareRate") + "");
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getDouble("amount") + "");
			this.setPremium(resultSet.getDouble("premium") + "");
			this.setPayValue(resultSet.getDouble("payValue") + "");
			this.setOSLoss(resultSet.getDouble("oSLoss") + "");
			this.setOptType(resultSet.getString("optType"));
			this.setNoticeNo(resultSet.getString("noticeNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setEndorNo(resultSet.getString("endorNo"));
			this.setPayNo(resultSet.getString("payNo"));
			this.setUwyear(resultSet.getString("uwyear"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setInsuredName(resultSet.getString("insuredName"));
			this.setBusinessFlag(resultSet.getString("businessFlag"));
			this.setCreaterCode(resultSet.getString("createrCode"));
			this.setCreateDTime(resultSet.getString("createDTime"));
			this.setSendFlag(resultSet.getString("sendFlag"));
			// A NULL SendDate gives the text null. Otherwise the value takes the java.sql.Date
			// text form year-month-day, with any time of day dropped.
			this.setSendDate(resultSet.getDate("sendDate") + "");
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}	else {
			// Keeps the 0/100 result codes described above, so callers test the number rather than
			// catch an exception for a missing row.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started. The pool is closed before the result code is
	 * returned or the exception is rethrown.
	 */
	public int getInfo(String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {}

	public void fetch(int step) {}

	public void close() {}

	/**
	 * The caller supplies raw SQL condition text that is appended directly after WHERE, for
	 * example "ComCode = '01'".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FsoBranch WHERE " + strWhere;
    // The assembled statement is passed through SqlUtils.getWherePartForGetCount before it runs,
    // so the SQL actually executed is whatever that helper returns.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// Reads the single COUNT(*) value by position, because the column has no stable name.
			// If no row comes back, the method returns 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Runs the count on its own pool, with no transaction since nothing is written.
	 */
	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = this.getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException have explicit catch blocks. Any other exception skips
	 * them, but the finally block still closes the pool before it propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch(NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Expects a complete SELECT statement whose result columns include every FsoBranch column read
	 * below. A missing column makes the JDBC getter throw SQLException. An empty result gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		FsoBranchSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets a new plain FsoBranchSchema, not a DBFsoBranch, so the returned
			// elements carry data only and have none of this class's database methods.
			schema = new FsoBranchSchema();
			schema.setReCertifyNo(resultSet.getString("reCertifyNo"));
			// Uses the same conversions as getInfo: numeric columns become their decimal text, and
			// SQL NULL numbers become 0 or 0.0.
			schema.setSerialNo(resultSet.getInt("serialNo") + "");
			schema.setCoinsType(resultSet.getString("coinsType"));
			schema.setComCode(resultSet.getString("comCode"));
			schema.setPayCode(resultSet.getString("payCode"));
			schema.setReinsMode(resultSet.getString("reinsMode"));
			schema.setTreatyNo(resultSet.getString("treatyNo"));
			schema.setTreatyName(resultSet.getString("treatyName"));
			schema.setShareRate(resultSet.getDouble("shareRate") + "");
			schema.setCurrency(resultSet.getString("currency"));
			schema.setAmount(resultSet.getDouble("amount") + "");
			schema.setPremium(resultSet.getDouble("premium") + "");
			schema.setPayValue(resultSet.getDouble("payValue") + "");
			schema.setOSLoss(resultSet.getDouble("oSLoss") + "");
			schema.setOptType(resultSet.getString("optType"));
			schema.setNoticeNo(resultSet.getString("noticeNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setEndorNo(resultSet.getString("endorNo"));
			schema.setPayNo(resultSet.getString("payNo"));
			schema.setUwyear(resultSet.getString("uwyear"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setInsuredName(resultSet.getString("insuredName"));
			schema.setBusinessFlag(resultSet.getString("businessFlag"));
			schema.setCreaterCode(resultSet.getString("createrCode"));
			schema.setCreateDTime(resultSet.getString("createDTime"));
			schema.setSendFlag(resultSet.getString("sendFlag"));
			schema.setSendDate(resultSet.getDate("sendDate") + "");
			schema.setFlag(resultSet.getString("flag"));
			// Rows are added in result-set order, so any ORDER BY in the caller's SQL is kept in
			// the Vector.
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {}
}

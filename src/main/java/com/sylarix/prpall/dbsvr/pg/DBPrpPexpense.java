/*
 * Maps expense, fee, tax and performance figures keyed by endorsement number to and from the
 * PrpPexpense table. Most operations come in two forms. One form takes a caller's DbPool and
 * leaves the connection and any transaction to that caller. The other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, delegates to the first form, and closes the
 * pool afterwards. insert and update bind values from the inherited schema getters, getInfo fills
 * this object through its setters, and the find methods return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inheriting the schema means the row being written or loaded is this object's own fields, so set
 * values before insert/update and read them after getInfo.
 */
public class DBPrpPexpense extends PrpPexpenseSchema{

	public DBPrpPexpense() {
		
	}
	
	public void insert(DbPool db) throws Exception{

		// i is the next placeholder index; the 19 setter calls below must stay in the same order
		// as the 19 listed columns, or values land in the wrong columns.
		int i=1;
		String sql = " Insert Into PrpPexpense( " +
				"EndorseNo, PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationRate, SalvationFee, Currency, Flag ,"+
				" basePerformanceRate , basePerformance , encouragePerformanceRate , encouragePerformance , chgbasePerformance "+
				", chgencouragePerformance , noTaxFee , taxRate , taxFee , chgtaxfee ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		db.prepareStatement(sql);
		db.setString(i++ , getEndorseNo());
		db.setString(i++ , getPolicyNo());
		db.setString(i++ , getRiskCode());
		db.setDouble(i++ , getManageFeeRate());
		db.setDouble(i++ , getMaxManageFeeRate());
		db.setDouble(i++ , getSalvationRate());
		db.setDouble(i++ , getSalvationFee());
		db.setString(i++ , getCurrency());
		db.setString(i++ , getFlag());
		db.setDouble(i++,getBasePerformanceRate());
		db.setDouble(i++,getBasePerformance());
		db.setDouble(i++,getEncouragePerformanceRate());
		db.setDouble(i++,getEncouragePerformance());
		db.setDouble(i++,getChgBasePerformance());
		db.setDouble(i++,getChgEncouragePerformance());
		db.setDouble(i++,getNoTaxFee());
		db.setDouble(i++,getTaxRate());
		db.setDouble(i++,getTaxFee());
		db.setDouble(i++,getChgtaxfee());
		db.executePreparedUpdate();
		// Only the statement is closed here; the pool and its transaction stay open for the
		// caller.
		db.closePreparedStatement();
	}

	/**
	 * Runs insert(db) in its own transaction; any exception rolls back, closes the pool and is
	 * rethrown unchanged.
	 */
	public void insert() throws Exception{
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception err) {
			db.rollbackTransaction();
			db.close();
			throw err;
		} finally {
			db.close();
		}
	}

	/**
	 * Removes every row carrying this endorsement number; the affected row count is not checked,
	 * so a number with no rows passes silently.
	 */
	public void delete(DbPool db,String EndorseNo) throws Exception{
		String sql = " Delete From PrpPexpense" +
					 " Where EndorseNo = ?";
		db.prepareStatement(sql);
		db.setString(1, EndorseNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void delete(String EndorseNo) throws Exception{
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db, EndorseNo);
			db.commitTransaction();
			db.close();
		} catch (Exception err) {
			db.rollbackTransaction();
			db.close();
			throw err;
		} finally {
			db.close();
		}
	}

	/**
	 * EndorseNo is both set and used as the key with the same value, so this rewrites all other
	 * columns of matching rows but can never move a row to a new endorsement number.
	 */
	public void update(DbPool db) throws Exception{
		int i=1;
		String sql = 
			" Update PrpPexpense Set" +
			" EndorseNo = ?," +
			" PolicyNo = ?," +
			" RiskCode = ?," +
			" ManageFeeRate = ?," +
			" MaxManageFeeRate = ?," +
			" SalvationRate = ?," +
			" SalvationFee = ?," +
			" Currency = ?," +
			" Flag = ? ," +
			" basePerformanceRate = ? ," +
			" basePerformance = ? ," +
			" encouragePerformanceRate = ? ," +
			" encouragePerformance = ? ," +
			" chgbasePerformance = ? ," +
			" chgencouragePerformance = ? ," +
			" noTaxFee = ? ," +
			" taxRate = ? ," +
			" taxFee = ? ," +
			" chgtaxfee = ?  " +
			" Where EndorseNo = ?" ;
		db.prepareStatement(sql);
		db.setString(i++ , getEndorseNo());
		db.setString(i++ , getPolicyNo());
		db.setString(i++ , getRiskCode());
		db.setDouble(i++ , getManageFeeRate());
		db.setDouble(i++ , getMaxManageFeeRate());
		db.setDouble(i++ , getSalvationRate());
		db.setDouble(i++ , getSalvationFee());
		db.setString(i++ , getCurrency());
		db.setString(i++ , getFlag());
		db.setDouble(i++,getBasePerformanceRate());
		db.setDouble(i++,getBasePerformance());
		db.setDouble(i++,getEncouragePerformanceRate());
		db.setDouble(i++,getEncouragePerformance());
		db.setDouble(i++,getChgBasePerformance());
		db.setDouble(i++,getChgEncouragePerformance());
		db.setDouble(i++,getNoTaxFee());
		db.setDouble(i++,getTaxRate());
		db.setDouble(i++,getTaxFee());
		db.setDouble(i++,getChgtaxfee());
		// Parameter 20 binds the WHERE key, the same value already bound to parameter 1.
		db.setString(i++ , getEndorseNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception{
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception err) {
			db.rollbackTransaction();
			db.close();
			throw err;
		} finally {
			db.close();
		}
	}

	/**
	 * Loads the first matching row into this object and returns 0, or returns 100 and leaves the
	 * fields untouched when no row matches.
	 */
	public int getInfo(DbPool db, String EndorseNo) throws Exception{
		int returnValue = 0;
		String sql = " Select * From PrpPexpense" +
					 " Where EndorseNo = " + "'" + Str.replace(EndorseNo, "'", "''") + "'";
		ResultSet rs = db.query(sql);
		if (rs.next()) {
		setEndorseNo(rs.getString("endorseNo"));
		setPolicyNo(rs.getString("policyNo"));
		setRiskCode(rs.getString("riskCode"));
		setManageFeeRate(rs.getString("manageFeeRate"));
		setMaxManageFeeRate(rs.getString("maxManageFeeRate"));
		setSalvationRate(rs.getString("salvationRate"));
		setSalvationFee(rs.getString("salvationFee"));
		setCurrency(rs.getString("currency"));
		setFlag(rs.getString("flag"));
		// getDouble returns 0 for SQL NULL, so these columns become "0.0" rather than null, unlike
		// the columns read with getString.
		setBasePerformanceRate(rs.getDouble("basePerformanceRate") + "");
		setBasePerformance(rs.getDouble("basePerformance") + "");
		setEncouragePerformanceRate(rs.getDouble("encouragePerformanceRate")+ "");
		setEncouragePerformance(rs.getDouble("encouragePerformance")+ "");
		setChgBasePerformance(rs.getDouble("chgBasePerformance")+ "");
		setChgEncouragePerformance(rs.getDouble("chgEncouragePerformance")+ "");
		setNoTaxFee(rs.getString("noTaxFee"));
		setTaxRate(rs.getString("taxRate"));
		setTaxFee(rs.getString("taxFee"));
		setChgtaxfee(rs.getString("chgtaxfee"));
		returnValue = 0;
		} else {
		returnValue = 100;
		}
		rs.close();
		return returnValue;
	}

	/**
	 * Read-only, so no transaction is started; the pool is closed on both success and failure.
	 */
	public int getInfo(String EndorseNo) throws Exception{
		int returnValue = 0;
		DbPool db = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			returnValue = getInfo(db, EndorseNo);
			db.close();
		} catch (Exception err) {
			db.close();
			throw err;
		} finally {
			db.close();
		}
		return returnValue;
	}

	public void open(String sql){

	}

	public void fetch(int maxRow){
	}

	public void close(){
	}

	/**
	 * strWhere is appended as raw SQL after WHERE, so it must be a complete condition; the built
	 * statement is then passed through SqlUtils.getWherePartForGetCount before running. Returns 0
	 * if no row comes back.
	 */
	public int getCount(DbPool dbp,String strWhere) throws Exception{
		int iCount = 0;
		String sql = " SELECT COUNT(*) FROM PrpPexpense WHERE " + strWhere;
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet resultSet = dbp.query(sql);
		if(resultSet.next()){
			iCount = resultSet.getInt(1);
			resultSet.close();
		}
		return iCount;
	}

	public int getCount(String strWhere) throws Exception {
		int iCount = 0;
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			iCount = this.getCount(db,strWhere);
			db.close();
		} catch (Exception err) {
			db.close();
			throw err;
		} finally {
			db.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException get their own catch blocks; other exceptions still
	 * pass through the finally block that closes the pool.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException, NamingException{
		Vector v = new Vector();
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(db, sql);
			db.close();
		} catch (SQLException err) {
			db.close();
			throw err;
		} catch (NamingException err) {
			db.close();
			throw err;
		} finally {
			db.close();
		}
		return v;
	}

	/**
	 * sql must be a complete SELECT that returns the named columns; each row becomes a fresh
	 * PrpPexpenseSchema, this object is not changed, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool db,String sql) throws SQLException,
			NamingException {
		PrpPexpenseSchema m;
		Vector v = new Vector();
		ResultSet resultSet = db.query(sql);

		while (resultSet.next()) {
			m = new PrpPexpenseSchema();
			m.setEndorseNo(resultSet.getString("endorseNo"));
			m.setPolicyNo(resultSet.getString("policyNo"));
			m.setRiskCode(resultSet.getString("riskCode"));
			m.setManageFeeRate(resultSet.getString("manageFeeRate"));
			m.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
			m.setSalvationRate(resultSet.getString("salvationRate"));
			m.setSalvationFee(resultSet.getString("salvationFee"));
			m.setCurrency(resultSet.getString("currency"));
			m.setFlag(resultSet.getString("flag"));
			m.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+ "");
			m.setBasePerformance(resultSet.getDouble("basePerformance")+ "");
			m.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+ "");
			m.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+ "");
			m.setChgBasePerformance(resultSet.getDouble("ChgbasePerformance")+ "");
			m.setChgEncouragePerformance(resultSet.getDouble("ChgencouragePerformance")+ "");
			m.setNoTaxFee(resultSet.getString("noTaxFee"));
			m.setTaxRate(resultSet.getString("taxRate"));
			m.setTaxFee(resultSet.getString("taxFee"));
			m.setChgtaxfee(resultSet.getString("chgtaxfee"));
			v.add(m);
		}

		resultSet.close();
		return v;
	}
	
	/** The rows of the endorsement, read with the EndorseNo as a parameter. */
	public Vector findByEndorseNo(DbPool db, String iEndorseNo) throws Exception {
		PrpPexpenseSchema m;
		Vector v = new Vector();
		db.prepareStatement(" Select * From PrpPexpense Where EndorseNo = ?");
		db.setString(1, iEndorseNo);
		// The key is bound as a parameter here, so no quote escaping is needed, unlike getInfo.
		ResultSet resultSet = db.executePreparedQuery();

		while (resultSet.next()) {
			m = new PrpPexpenseSchema();
			m.setEndorseNo(resultSet.getString("endorseNo"));
			m.setPolicyNo(resultSet.getString("policyNo"));
			m.setRiskCode(resultSet.getString("riskCode"));
			m.setManageFeeRate(resultSet.getString("manageFeeRate"));
			m.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
			m.setSalvationRate(resultSet.getString("salvationRate"));
			m.setSalvationFee(resultSet.getString("salvationFee"));
			m.setCurrency(resultSet.getString("currency"));
			m.setFlag(resultSet.getString("flag"));
			m.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+ "");
			m.setBasePerformance(resultSet.getDouble("basePerformance")+ "");
			m.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+ "");
			m.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+ "");
			m.setChgBasePerformance(resultSet.getDouble("ChgbasePerformance")+ "");
			m.setChgEncouragePerformance(resultSet.getDouble("ChgencouragePerformance")+ "");
			m.setNoTaxFee(resultSet.getString("noTaxFee"));
			m.setTaxRate(resultSet.getString("taxRate"));
			m.setTaxFee(resultSet.getString("taxFee"));
			m.setChgtaxfee(resultSet.getString("chgtaxfee"));
			v.add(m);
		}

		resultSet.close();
		// The statement is closed only after all rows are read, because closing a JDBC statement
		// also closes its result set.
		db.closePreparedStatement();
		return v;
	}

	public static void main(String[] args) {

	}

}

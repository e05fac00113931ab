/*
 * Maps the PrpZreinsCeded table to and from this schema object. insert and update write the
 * object's 37 properties as statement parameters, getInfo copies one row back into this instance,
 * and the find methods build a new schema object for each matching row. Each operation comes in
 * two forms. The form that takes a DbPool only prepares, binds, runs and closes its statement,
 * leaving the transaction and the connection to the caller, so several calls can share one
 * transaction. The form without one opens its own connection from the data source named by the
 * DDCCDATASOURCE property, wraps writes in a transaction, and closes the connection before
 * returning or rethrowing.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据表 PrpZreinsCeded 的存取类
 */
public class DBPrpZreinsCeded extends PrpZreinsCededSchema {
	/**
	 * 插入到数据表PRPZREINSCEDED中
	 * 
	 * @param cn DbPool
	 * @throws Exception
	 */
	public void insert(DbPool cn) throws Exception {
		// The column list and the placeholder list below must keep the same order and count, 37
		// each, because parameters are bound by position. Adding a column means adding a name
		// here, a question mark below and a setString call in the matching place.
		String strSQL = " Insert Into PrpZreinsCeded( "
				+ "ProvisonalNo, "
				+ "RiskCode, "
				+ "OutPolicyNo, "
				+ "OriStartDate, "
				+ "OriEndDate, "
				+ "OutReinsCode, "
				+ "OutShareRate, "
				+ "OriOutReinsCode, "
				+ "BrokerCode, "
				+ "ChiefReinsCode, "
				+ "CreditFlag, "
				+ "ExchangeFlag, "
				+ "EXLFlag, "
				+ "ReinsMode, "
				+ "OfferedLine, "
				+ "SignedLine, "
				+ "OriCurrency, "
				+ "OriAmount, "
				+ "OriPremium, "
				+ "ReinsLiabBase, "
				+ "PMLRate, "
				+ "PMLAmount, "
				+ "NetFlag, "
				+ "CommOfferedLine, "
				+ "CommSignedLine, "
				+ "BrokerageRate, "
				+ "TaxRate, "
				+ "OthRate, "
				+ "DrawingRate, "
				+ "InterestRate, "
				+ "ReturnCycle, "
				+ "CoSumClaim, "
				+ "TransferFlag, "
				+ "DICDesc, "
				+ "OutLinkerName, "
				+ "ReinsCededType, "
				+ "Flag"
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
				+ "?," 
				+ "?," 
				+ "?)";
		cn.prepareStatement(strSQL);
		// Parameter positions start at 1, as in JDBC. The post-increment makes each call use the
		// current position and then advance it, so the first call binds 1 and the last binds 37.
		int arrindex = 1;
		// Every property, including the dates and amounts, is bound as text, so the database must
		// accept the string form of each value.
		cn.setString(arrindex++, this.getProvisonalNo());
		cn.setString(arrindex++, this.getRiskCode());
		cn.setString(arrindex++, this.getOutPolicyNo());
		cn.setString(arrindex++, this.getOriStartDate());
		cn.setString(arrindex++, this.getOriEndDate());
		cn.setString(arrindex++, this.getOutReinsCode());
		cn.setString(arrindex++, this.getOutShareRate());
		cn.setString(arrindex++, this.getOriOutReinsCode());
		cn.setString(arrindex++, this.getBrokerCode());
		cn.setString(arrindex++, this.getChiefReinsCode());
		cn.setString(arrindex++, this.getCreditFlag());
		cn.setString(arrindex++, this.getExchangeFlag());
		cn.setString(arrindex++, this.getEXLFlag());
		cn.setString(arrindex++, this.getReinsMode());
		cn.setString(arrindex++, this.getOfferedLine());
		cn.setString(arrindex++, this.getSignedLine());
		cn.setString(arrindex++, this.getOriCurrency());
		cn.setString(arrindex++, this.getOriAmount());
		cn.setString(arrindex++, this.getOriPremium());
		cn.setString(arrindex++, this.getReinsLiabBase());
		cn.setString(arrindex++, this.getPMLRate());
		cn.setString(arrindex++, this.getPMLAmount());
		cn.setString(arrindex++, this.getNetFlag());
		cn.setString(arrindex++, this.getCommOfferedLine());
		cn.setString(arrindex++, this.getCommSignedLine());
		cn.setString(arrindex++, this.getBrokerageRate());
		cn.setString(arrindex++, this.getTaxRate());
		cn.setString(arrindex++, this.getOthRate());
		cn.setString(arrindex++, this.getDrawingRate());
		cn.setString(arrindex++, this.getInterestRate());
		cn.setString(arrindex++, this.getReturnCycle());
		cn.setString(arrindex++, this.getCoSumClaim());
		cn.setString(arrindex++, this.getTransferFlag());
		cn.setString(arrindex++, this.getDICDesc());
		cn.setString(arrindex++, this.getOutLinkerName());
		cn.setString(arrindex++, this.getReinsCededType());
		cn.setString(arrindex++, this.getFlag());
		cn.executePreparedUpdate();
		// The statement is closed only after the update runs. The connection stays open for the
		// caller to commit or reuse.
		cn.closePreparedStatement();
	}

	/**
	 * 插入到数据表PRPZREINSCEDED中
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool cn = new DbPool();
		// The connection comes from the data source whose name is read from the DDCCDATASOURCE
		// system property.
		cn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try {
			// Beginning a transaction here means the insert takes effect only on commit. If
			// insert(cn) throws, the rollback in the catch block undoes it before the exception is
			// passed on unchanged.
			cn.beginTransaction();
			insert(cn);
			cn.commitTransaction();
			cn.close();
		} catch (Exception e) {
			// Rolling back before closing discards whatever this transaction had written, and the
			// connection is then released.
			cn.rollbackTransaction();
			cn.close();
			// Rethrowing passes the original exception to the caller, and the finally block runs
			// close again, so close is reached on both the success path and the failure path.
			throw e;
		} finally {
			cn.close();
		}
	}

	/**
	 * 从数据表PRPZREINSCEDED中读取主键为 iProvisonalNo 的记录并删除
	 * 
	 * @param cn DbPool
	 * @param iProvisonalNo
	 * @throws Exception
	 */
	public void delete(DbPool cn, String iProvisonalNo) throws Exception {
		// Every row whose ProvisonalNo equals the argument is removed. The affected row count is
		// not checked, so a key that matches nothing is not reported.
		String strSQL = " Delete From PrpZreinsCeded Where ProvisonalNo = ?";
		cn.prepareStatement(strSQL);
		cn.setString(1, iProvisonalNo);
		cn.executePreparedUpdate();
		cn.closePreparedStatement();
	}

	/**
	 * 从数据表PRPZREINSCEDED中读取主键为 iProvisonalNo 的记录并删除
	 * 
	 * @param iProvisonalNo
	 * @throws Exception
	 */
	public void delete(String iProvisonalNo) throws Exception {
		DbPool cn = new DbPool();
		cn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try {
			// This follows the same transaction pattern as insert(): commit on success, rollback
			// and rethrow on failure.
			cn.beginTransaction();
			delete(cn, iProvisonalNo);
			cn.commitTransaction();
			cn.close();
		} catch (Exception e) {
			cn.rollbackTransaction();
			cn.close();
			throw e;
		} finally {
			cn.close();
		}
	}

	/**
	 * 根据主键更新数据库表PRPZREINSCEDED记录
	 * 
	 * @param cn DbPool
	 * @throws Exception
	 */
	public void update(DbPool cn) throws Exception {
		// The SET list names 37 columns and the WHERE clause adds a 38th placeholder, so 38
		// parameters are bound below.
		String strSQL = " Update PrpZreinsCeded Set "
				+ "ProvisonalNo =?, " + "RiskCode =?, " + "OutPolicyNo =?, "
				+ "OriStartDate =?, " + "OriEndDate =?, "
				+ "OutReinsCode =?, " + "OutShareRate =?, "
				+ "OriOutReinsCode =?, " + "BrokerCode =?, "
				+ "ChiefReinsCode =?, " + "CreditFlag =?, "
				+ "ExchangeFlag =?, " + "EXLFlag =?, " + "ReinsMode =?, "
				+ "OfferedLine =?, " + "SignedLine =?, "
				+ "OriCurrency =?, " + "OriAmount =?, " + "OriPremium =?, "
				+ "ReinsLiabBase =?, " + "PMLRate =?, " + "PMLAmount =?, "
				+ "NetFlag =?, " + "CommOfferedLine =?, "
				+ "CommSignedLine =?, " + "BrokerageRate =?, " + "TaxRate =?, "
				+ "OthRate =?, " + "DrawingRate =?, " + "InterestRate =?, "
				+ "ReturnCycle =?, " + "CoSumClaim =?, " + "TransferFlag =?, "
				+ "DICDesc =?, " + "OutLinkerName =?, " + "ReinsCededType =?, "
				+ "Flag =? Where ProvisonalNo =?";
		cn.prepareStatement(strSQL);
		int arrindex = 1;
		// ProvisonalNo is bound both as a SET value here and as the key at the end, and both come
		// from the same getter. The update therefore rewrites only the row whose key equals the
		// current value, and it never moves a row to a new key.
		cn.setString(arrindex++, this.getProvisonalNo());
		cn.setString(arrindex++, this.getRiskCode());
		cn.setString(arrindex++, this.getOutPolicyNo());
		cn.setString(arrindex++, this.getOriStartDate());
		cn.setString(arrindex++, this.getOriEndDate());
		cn.setString(arrindex++, this.getOutReinsCode());
		cn.setString(arrindex++, this.getOutShareRate());
		cn.setString(arrindex++, this.getOriOutReinsCode());
		cn.setString(arrindex++, this.getBrokerCode());
		cn.setString(arrindex++, this.getChiefReinsCode());
		cn.setString(arrindex++, this.getCreditFlag());
		cn.setString(arrindex++, this.getExchangeFlag());
		cn.setString(arrindex++, this.getEXLFlag());
		cn.setString(arrindex++, this.getReinsMode());
		cn.setString(arrindex++, this.getOfferedLine());
		cn.setString(arrindex++, this.getSignedLine());
		cn.setString(arrindex++, this.getOriCurrency());
		cn.setString(arrindex++, this.getOriAmount());
		cn.setString(arrindex++, this.getOriPremium());
		cn.setString(arrindex++, this.getReinsLiabBase());
		cn.setString(arrindex++, this.getPMLRate());
		cn.setString(arrindex++, this.getPMLAmount());
		cn.setString(arrindex++, this.getNetFlag());
		cn.setString(arrindex++, this.getCommOfferedLine());
		cn.setString(arrindex++, this.getCommSignedLine());
		cn.setString(arrindex++, this.getBrokerageRate());
		cn.setString(arrindex++, this.getTaxRate());
		cn.setString(arrindex++, this.getOthRate());
		cn.setString(arrindex++, this.getDrawingRate());
		cn.setString(arrindex++, this.getInterestRate());
		cn.setString(arrindex++, this.getReturnCycle());
		cn.setString(arrindex++, this.getCoSumClaim());
		cn.setString(arrindex++, this.getTransferFlag());
		cn.setString(arrindex++, this.getDICDesc());
		cn.setString(arrindex++, this.getOutLinkerName());
		cn.setString(arrindex++, this.getReinsCededType());
		cn.setString(arrindex++, this.getFlag());
		// Position 38 is the WHERE key. For an object whose ProvisonalNo is A1, the statement both
		// sets ProvisonalNo to A1 and selects the row where ProvisonalNo = A1.
		cn.setString(arrindex++, this.getProvisonalNo());// for pk
		cn.executePreparedUpdate();
		cn.closePreparedStatement();
	}

	/**
	 * 根据主键更新数据库表PRPZREINSCEDED记录
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool cn = new DbPool();
		cn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try {
			// Same transaction pattern as insert(): the update is committed only if update(cn)
			// returns normally.
			cn.beginTransaction();
			update(cn);
			cn.commitTransaction();
			cn.close();
		} catch (Exception e) {
			cn.rollbackTransaction();
			cn.close();
			throw e;
		} finally {
			cn.close();
		}
	}

	/**
	 * 从数据表PRPZREINSCEDED中读取主键为 iProvisonalNo 的记录并将数据映射到对象(本实例)的属性上
	 * 
	 * @param cn DbPool
	 * @param iProvisonalNo
	 * @return 找到记录返回0，否则返回100
	 * @throws Exception
	 */
	public int getInfo(DbPool cn, String iProvisonalNo) throws Exception {
		int intResult = 0;
		// Select * returns every column, and the getters below pick each one by name, so the
		// column order in the table does not matter here.
		String strSQL = " Select * From PrpZreinsCeded Where ProvisonalNo = ?";
		cn.prepareStatement(strSQL);
		cn.setString(1, iProvisonalNo);
		// Only the first row returned is mapped. If several rows share the key, the rest are
		// ignored.
		ResultSet res = cn.executePreparedQuery();
		if (res.next()) {
			this.setProvisonalNo(res.getString("provisonalNo"));
			this.setRiskCode(res.getString("riskCode"));
			this.setOutPolicyNo(res.getString("outPolicyNo"));
			// getDate returns a java.sql.Date, whose text form is year-month-day. A NULL column
			// concatenated with an empty string becomes the four-letter text null, not a null
			// reference.
			this.setOriStartDate(res.getDate("oriStartDate") + "");
			this.setOriEndDate(res.getDate("oriEndDate") + "");
			this.setOutReinsCode(res.getString("outReinsCode"));
			this.setOutShareRate(res.getString("outShareRate"));
			this.setOriOutReinsCode(res.getString("oriOutReinsCode"));
			this.setBrokerCode(res.getString("brokerCode"));
			this.setChiefReinsCode(res.getString("chiefReinsCode"));
			this.setCreditFlag(res.getString("creditFlag"));
			this.setExchangeFlag(res.getString("exchangeFlag"));
			// JDBC column lookup by name ignores case, so labels such as eXLFlag and pMLRate match
			// the EXLFlag and PMLRate columns.
			this.setEXLFlag(res.getString("eXLFlag"));
			this.setReinsMode(res.getString("reinsMode"));
			this.setOfferedLine(res.getString("offeredLine"));
			this.setSignedLine(res.getString("signedLine"));
			this.setOriCurrency(res.getString("oriCurrency"));
			this.setOriAmount(res.getString("oriAmount"));
			this.setOriPremium(res.getString("oriPremium"));
			this.setReinsLiabBase(res.getString("reinsLiabBase"));
			this.setPMLRate(res.getString("pMLRate"));
			this.setPMLAmount(res.getString("pMLAmount"));
			this.setNetFlag(res.getString("netFlag"));
			this.setCommOfferedLine(res.getString("commOfferedLine"));
			this.setCommSignedLine(res.getString("commSignedLine"));
			this.setBrokerageRate(res.getString("brokerageRate"));
			this.setTaxRate(res.getString("taxRate"));
			this.setOthRate(res.getString("othRate"));
			this.setDrawingRate(res.getString("drawingRate"));
			this.setInterestRate(res.getString("interestRate"));
			this.setReturnCycle(res.getString("returnCycle"));
			this.setCoSumClaim(res.getString("coSumClaim"));
			this.setTransferFlag(res.getString("transferFlag"));
			this.setDICDesc(res.getString("dICDesc"));
			this.setOutLinkerName(res.getString("outLinkerName"));
			this.setReinsCededType(res.getString("reinsCededType"));
			this.setFlag(res.getString("flag"));
			// Zero signals that a row was found and 100 that none was. When 100 is returned, the
			// properties set before the call are left unchanged.
			intResult = 0;
		} else { // no record found
			intResult = 100;
		}
		res.close();
		// The statement is closed before returning, but the caller's connection stays open for
		// further calls.
		cn.closePreparedStatement();
		return intResult;
	}

	/**
	 * 从数据表PRPZREINSCEDED中读取主键为 iProvisonalNo 的记录并将数据映射到对象(本实例)的属性上
	 * 
	 * @param iProvisonalNo
	 * @return 找到记录返回0，否则返回100
	 * @throws Exception
	 */
	public int getInfo(String iProvisonalNo) throws Exception {
		int intResult = 0;
		DbPool cn = new DbPool();
		// Reads need no transaction, so unlike the write methods this one only opens and closes
		// the connection.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		cn.open(strDataSource);
		try {
			intResult = getInfo(cn, iProvisonalNo);
			cn.close();
		} catch (Exception e) {
			cn.close();
			throw e;
		} finally {
			cn.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 * 
	 * @param strSQL
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现
	 * 
	 * @param offset
	 */
	public void fetch(int offset) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	/**
	 * 根据条件查询实体Bean的所有符合条件的记录,如果没有则返回空的Vector。
	 * 
	 * @param cn DbPool
	 * @param strSQL SQL Statement
	 */
	public Vector findByConditions(DbPool cn, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		// The variable is reassigned for every row, so each Vector element is a distinct object.
		PrpZreinsCededSchema tPrpZreinsCededSchema = null;
		// The statement is run exactly as given, so it must select every column read below. A
		// missing column makes getString or getDate throw SQLException.
		ResultSet res = cn.query(strSQL);
		// Each row becomes a new PrpZreinsCededSchema, not a DBPrpZreinsCeded, so the returned
		// elements carry data only. An empty result gives an empty Vector.
		while (res.next()) {
			tPrpZreinsCededSchema = new PrpZreinsCededSchema();
			tPrpZreinsCededSchema.setProvisonalNo(res
					.getString("provisonalNo"));
			tPrpZreinsCededSchema.setRiskCode(res.getString("riskCode"));
			tPrpZreinsCededSchema.setOutPolicyNo(res.getString("outPolicyNo"));
			tPrpZreinsCededSchema.setOriStartDate(res.getDate("oriStartDate")
					+ "");
			tPrpZreinsCededSchema.setOriEndDate(res.getDate("oriEndDate") + "");
			tPrpZreinsCededSchema
					.setOutReinsCode(res.getString("outReinsCode"));
			tPrpZreinsCededSchema
					.setOutShareRate(res.getString("outShareRate"));
			tPrpZreinsCededSchema.setOriOutReinsCode(res
					.getString("oriOutReinsCode"));
			tPrpZreinsCededSchema.setBrokerCode(res.getString("brokerCode"));
			tPrpZreinsCededSchema.setChiefReinsCode(res
					.getString("chiefReinsCode"));
			tPrpZreinsCededSchema.setCreditFlag(res.getString("creditFlag"));
			tPrpZreinsCededSchema
					.setExchangeFlag(res.getString("exchangeFlag"));
			tPrpZreinsCededSchema.setEXLFlag(res.getString("eXLFlag"));
			tPrpZreinsCededSchema.setReinsMode(res.getString("reinsMode"));
			tPrpZreinsCededSchema.setOfferedLine(res.getString("offeredLine"));
			tPrpZreinsCededSchema.setSignedLine(res.getString("signedLine"));
			tPrpZreinsCededSchema.setOriCurrency(res.getString("oriCurrency"));
			tPrpZreinsCededSchema.setOriAmount(res.getString("oriAmount"));
			tPrpZreinsCededSchema.setOriPremium(res.getString("oriPremium"));
			tPrpZreinsCededSchema.setReinsLiabBase(res
					.getString("reinsLiabBase"));
			tPrpZreinsCededSchema.setPMLRate(res.getString("pMLRate"));
			tPrpZreinsCededSchema.setPMLAmount(res.getString("pMLAmount"));
			tPrpZreinsCededSchema.setNetFlag(res.getString("netFlag"));
			tPrpZreinsCededSchema.setCommOfferedLine(res
					.getString("commOfferedLine"));
			tPrpZreinsCededSchema.setCommSignedLine(res
					.getString("commSignedLine"));
			tPrpZreinsCededSchema.setBrokerageRate(res
					.getString("brokerageRate"));
			tPrpZreinsCededSchema.setTaxRate(res.getString("taxRate"));
			tPrpZreinsCededSchema.setOthRate(res.getString("othRate"));
			tPrpZreinsCededSchema.setDrawingRate(res.getString("drawingRate"));
			tPrpZreinsCededSchema.setInterestRate(res
					.getString("interestRate"));
			tPrpZreinsCededSchema.setReturnCycle(res.getString("returnCycle"));
			tPrpZreinsCededSchema.setCoSumClaim(res.getString("coSumClaim"));
			tPrpZreinsCededSchema.setTransferFlag(res
					.getString("transferFlag"));
			tPrpZreinsCededSchema.setDICDesc(res.getString("dICDesc"));
			tPrpZreinsCededSchema.setOutLinkerName(res
					.getString("outLinkerName"));
			tPrpZreinsCededSchema.setReinsCededType(res
					.getString("reinsCededType"));
			tPrpZreinsCededSchema.setFlag(res.getString("flag"));
			v.add(tPrpZreinsCededSchema);
		}
		// This method runs a plain query rather than a prepared statement, so only the result set
		// is closed and no closePreparedStatement call is made.
		res.close();
		return v;
	}

	/**
	 * 根据给定的条件返回查询记录的数目
	 * 
	 * @param cn DbPool
	 * @param strWhere Where Statement
	 */
	public int getCount(DbPool cn, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE as it stands, so it must be a complete condition.
		// Passing ProvisonalNo = 'A1' yields SELECT COUNT(*) FROM PrpZreinsCeded WHERE
		// ProvisonalNo = 'A1'. An empty string leaves nothing after WHERE.
		String strSQL = " SELECT COUNT(*) FROM PrpZreinsCeded WHERE "
				+ strWhere;
		ResultSet res = cn.query(strSQL);
		if (res.next()) {
			// COUNT(*) returns a single row with the count in column 1. intCount stays 0 only if
			// no row comes back.
			intCount = res.getInt(1);
			res.close();
		}
		return intCount;
	}

	/**
	 * 根据给定的条件返回查询记录的数目
	 * 
	 * @param strWhere Where Statement
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool cn = new DbPool();
		cn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try {
			// No transaction is opened for the count. The connection is closed on both paths
			// before the value or the exception leaves.
			intCount = getCount(cn, strWhere);
			cn.close();
		} catch (Exception e) {
			cn.close();
			throw e;
		} finally {
			cn.close();
		}
		return intCount;
	}

	/**
	 * 根据指定查询语句从数据表PRPZREINSCEDED中读取实体记录,以Vector返回
	 * 
	 * @param strSQL
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool cn = new DbPool();
		cn.open(SysConst.getProperty("DDCCDATASOURCE")); 
		try {
			// Only SQLException and NamingException are caught and rethrown here. Any other
			// exception still passes through the finally block, which closes the connection.
			v = findByConditions(cn, strSQL);
			cn.close();
		} catch (SQLException se) {
			cn.close();
			throw se;
		} catch (NamingException ne) {
			cn.close();
			throw ne;
		} finally {
			cn.close();
		}
		return v;
	}

	/**
	 * Selects by ProvisonalNo like getInfo, but returns every matching row as a new schema object
	 * in a Vector instead of filling this instance. An unknown key gives an empty Vector rather
	 * than the code 100.
	 */
	public Vector findByProvisonalNo(DbPool cn, String iProvisonalNo) throws Exception {
		Vector v = new Vector();
		PrpZreinsCededSchema tPrpZreinsCededSchema = null;
		String strSQL = " Select * From PrpZreinsCeded Where ProvisonalNo = ?";
		cn.prepareStatement(strSQL);
		cn.setString(1, iProvisonalNo);
		// The key is bound as parameter 1 of the prepared statement, not joined into the SQL text
		// as it is in findByConditions and getCount.
		ResultSet res = cn.executePreparedQuery();
		while(res.next()) {
			tPrpZreinsCededSchema = new PrpZreinsCededSchema();
			tPrpZreinsCededSchema.setProvisonalNo(res.getString("provisonalNo"));
			tPrpZreinsCededSchema.setRiskCode(res.getString("riskCode"));
			tPrpZreinsCededSchema.setOutPolicyNo(res.getString("outPolicyNo"));
			tPrpZreinsCededSchema.setOriStartDate(res.getDate("oriStartDate") + "");
			tPrpZreinsCededSchema.setOriEndDate(res.getDate("oriEndDate") + "");
			tPrpZreinsCededSchema.setOutReinsCode(res.getString("outReinsCode"));
			tPrpZreinsCededSchema.setOutShareRate(res.getString("outShareRate"));
			tPrpZreinsCededSchema.setOriOutReinsCode(res.getString("oriOutReinsCode"));
			tPrpZreinsCededSchema.setBrokerCode(res.getString("brokerCode"));
			tPrpZreinsCededSchema.setChiefReinsCode(res.getString("chiefReinsCode"));
			tPrpZreinsCededSchema.setCreditFlag(res.getString("creditFlag"));
			tPrpZreinsCededSchema.setExchangeFlag(res.getString("exchangeFlag"));
			tPrpZreinsCededSchema.setEXLFlag(res.getString("eXLFlag"));
			tPrpZreinsCededSchema.setReinsMode(res.getString("reinsMode"));
			tPrpZreinsCededSchema.setOfferedLine(res.getString("offeredLine"));
			tPrpZreinsCededSchema.setSignedLine(res.getString("signedLine"));
			tPrpZreinsCededSchema.setOriCurrency(res.getString("oriCurrency"));
			tPrpZreinsCededSchema.setOriAmount(res.getString("oriAmount"));
			tPrpZreinsCededSchema.setOriPremium(res.getString("oriPremium"));
			tPrpZreinsCededSchema.setReinsLiabBase(res.getString("reinsLiabBase"));
			tPrpZreinsCededSchema.setPMLRate(res.getString("pMLRate"));
			tPrpZreinsCededSchema.setPMLAmount(res.getString("pMLAmount"));
			tPrpZreinsCededSchema.setNetFlag(res.getString("netFlag"));
			tPrpZreinsCededSchema.setCommOfferedLine(res.getString("commOfferedLine"));
			tPrpZreinsCededSchema.setCommSignedLine(res.getString("commSignedLine"));
			tPrpZreinsCededSchema.setBrokerageRate(res.getString("brokerageRate"));
			tPrpZreinsCededSchema.setTaxRate(res.getString("taxRate"));
			tPrpZreinsCededSchema.setOthRate(res.getString("othRate"));
			tPrpZreinsCededSchema.setDrawingRate(res.getString("drawingRate"));
			tPrpZreinsCededSchema.setInterestRate(res.getString("interestRate"));
			tPrpZreinsCededSchema.setReturnCycle(res.getString("returnCycle"));
			tPrpZreinsCededSchema.setCoSumClaim(res.getString("coSumClaim"));
			tPrpZreinsCededSchema.setTransferFlag(res.getString("transferFlag"));
			tPrpZreinsCededSchema.setDICDesc(res.getString("dICDesc"));
			tPrpZreinsCededSchema.setOutLinkerName(res.getString("outLinkerName"));
			tPrpZreinsCededSchema.setReinsCededType(res.getString("reinsCededType"));
			tPrpZreinsCededSchema.setFlag(res.getString("flag"));
			v.add(tPrpZreinsCededSchema);
		}
		res.close();
		// The prepared statement is closed after the result set. The caller's connection stays
		// open.
		cn.closePreparedStatement();
		return v;
	}
	
	/**
	 * The body is empty, so running the class as a program does nothing.
	 */
	public static void main(String agr[]) {
	}
}

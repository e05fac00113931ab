/*
 * Stores and reads rows of table PrpCreinsCededTg keyed by policy number, using the field values
 * this object inherits from its schema class. Writes take their values from this object's getters
 * and bind them in column order, while getInfo copies a matching row back into this object through
 * the setters. Each operation comes in two forms. One takes a caller's DbPool and leaves
 * connection and transaction handling to the caller. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, wraps any write in a transaction, and closes the
 * pool on every path. findByConditions returns matching rows as new PrpCreinsCededSchema objects
 * rather than filling this one.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schematg.PrpCreinsCededTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*******************************************************************************
 * <p>
 * Description: 核心分出临分信息表(PrpCreinsCededTg)服务类
 * </p>
 */
public class DBPrpCreinsCededTg extends PrpCreinsCededTgSchema {

	/**
	 * Creates an empty record; fill it through the inherited setters or getInfo before calling
	 * insert or update.
	 */
	public DBPrpCreinsCededTg() { // 默认构造函数
	}

	/**
	 * Inserts the current field values as one new row on the caller's pool without beginning or
	 * committing a transaction, so commit and rollback stay with the caller.
	 */
	public void insert(DbPool mDbPool) throws Exception {

		String strSQL = " Insert Into PrpCreinsCededTg( PolicyNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount, OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, CommOfferedLine, CommSignedLine, BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim, TransferFlag, DICDesc, OutLinkerName, ReinsCededType, Flag,Tax,Commission,Balance) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Placeholders are 1-based and follow the column list exactly; for example Tax is the 38th
		// column, so its setter must be the 38th call. Adding a column needs the name, a question
		// mark and a setter at the same position.
		int intIndex = 1;
		mDbPool.prepareStatement(strSQL);
		
		mDbPool.setString(intIndex++, this.getPolicyNo());
		mDbPool.setString(intIndex++, this.getRiskCode());
		mDbPool.setString(intIndex++, this.getOutPolicyNo());
		// Each setter must match its column's type: the two dates go through setDateTime, numeric
		// columns through setDouble, and ReturnCycle alone through setLong.
		mDbPool.setDateTime(intIndex++, this.getOriStartDate());
		mDbPool.setDateTime(intIndex++, this.getOriEndDate());
		mDbPool.setString(intIndex++, this.getOutReinsCode());
		mDbPool.setDouble(intIndex++, this.getOutShareRate());
		mDbPool.setString(intIndex++, this.getOriOutReinsCode());
		mDbPool.setString(intIndex++, this.getBrokerCode());
		mDbPool.setString(intIndex++, this.getChiefReinsCode());
		mDbPool.setString(intIndex++, this.getCreditFlag());
		mDbPool.setString(intIndex++, this.getExchangeFlag());
		mDbPool.setString(intIndex++, this.getEXLFlag());
		mDbPool.setString(intIndex++, this.getReinsMode());
		mDbPool.setDouble(intIndex++, this.getOfferedLine());
		mDbPool.setDouble(intIndex++, this.getSignedLine());
		mDbPool.setString(intIndex++, this.getOriCurrency());
		mDbPool.setDouble(intIndex++, this.getOriAmount());
		mDbPool.setDouble(intIndex++, this.getOriPremium());
		mDbPool.setString(intIndex++, this.getReinsLiabBase());
		mDbPool.setDouble(intIndex++, this.getPMLRate());
		mDbPool.setDouble(intIndex++, this.getPMLAmount());
		mDbPool.setString(intIndex++, this.getNetFlag());
		mDbPool.setDouble(intIndex++, this.getCommOfferedLine());
		mDbPool.setDouble(intIndex++, this.getCommSignedLine());
		mDbPool.setDouble(intIndex++, this.getBrokerageRate());
		mDbPool.setDouble(intIndex++, this.getTaxRate());
		mDbPool.setDouble(intIndex++, this.getOthRate());
		mDbPool.setDouble(intIndex++, this.getDrawingRate());
		mDbPool.setDouble(intIndex++, this.getInterestRate());
		mDbPool.setLong(intIndex++, this.getReturnCycle());
		mDbPool.setDouble(intIndex++, this.getCoSumClaim());
		mDbPool.setString(intIndex++, this.getTransferFlag());
		mDbPool.setString(intIndex++, this.getDICDesc());
		mDbPool.setString(intIndex++, this.getOutLinkerName());
		mDbPool.setString(intIndex++, this.getReinsCededType());	
		mDbPool.setString(intIndex++, this.getFlag());	
		mDbPool.setDouble(intIndex++, this.getTax());	
		mDbPool.setDouble(intIndex++, this.getCommission());	
		mDbPool.setDouble(intIndex++, this.getBalance());	
		// If executePreparedUpdate throws, the closePreparedStatement call below is skipped and
		// the exception propagates to the caller.
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();

	}

	/**
	 * Opens its own pool, runs the pooled insert inside a new transaction and commits; any
	 * exception rolls back and is rethrown unchanged.
	 */
	public void insert() throws Exception {
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction(); // 开始事务
			insert(mDbPool);
			mDbPool.commitTransaction(); // 事务提交
			// The finally block closes the pool again, so every path closes it at least twice.
			mDbPool.close();
		} catch (Exception sqle) {
			mDbPool.rollbackTransaction(); // 出异常，事务回滚
			mDbPool.close();
			throw sqle;
		} finally {
			mDbPool.close();
		}
	}

	/**
	 * Deletes every row whose PolicyNo equals the given text, on the caller's pool and within the
	 * caller's transaction.
	 */
	public void delete(DbPool mDbPool, String aPolicyNo) throws Exception {

		// 单引号转义，防止SQL注入
		String strSQL = " Delete From PrpCreinsCededTg Where PolicyNo = '"
				+ String.valueOf(aPolicyNo).replace("'", "''") + "'";
		// Quotes are doubled before the key is placed between the quotes, so O'Brien becomes
		// 'O''Brien'; a null key becomes the text "null" through String.valueOf and matches only a
		// row holding that text.
		mDbPool.delete(strSQL);
	}

	/**
	 * Self-contained delete: same open, begin, commit, or rollback-and-rethrow sequence as the
	 * self-contained insert.
	 */
	public void delete(String aPolicyNo) throws Exception {

		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction(); // 开始事务
			delete(mDbPool, aPolicyNo);
			mDbPool.commitTransaction(); // 事务提交
			mDbPool.close();
		} catch (Exception sqle) {
			mDbPool.rollbackTransaction(); // 出异常，事务回滚
			mDbPool.close();
			throw sqle;
		} finally {
			mDbPool.close();
		}

	}

	/**
	 * Overwrites all 40 columns of each row whose PolicyNo equals this object's PolicyNo, using
	 * the caller's pool and transaction.
	 */
	public void update(DbPool mDbPool) throws Exception {

		String strSQL = " Update PrpCreinsCededTg Set PolicyNo = ?, RiskCode = ?, OutPolicyNo = ?, OriStartDate = ?, OriEndDate = ?, OutReinsCode = ?, OutShareRate = ?, OriOutReinsCode = ?, BrokerCode = ?, ChiefReinsCode = ?, CreditFlag = ?, ExchangeFlag = ?, EXLFlag = ?, ReinsMode = ?, OfferedLine = ?, SignedLine = ?, OriCurrency = ?, OriAmount = ?, OriPremium = ?, ReinsLiabBase = ?, PMLRate = ?, PMLAmount = ?, NetFlag = ?, CommOfferedLine = ?, CommSignedLine = ?, BrokerageRate = ?, TaxRate = ?, OthRate = ?, DrawingRate = ?, InterestRate = ?, ReturnCycle = ?, CoSumClaim = ?, TransferFlag = ?, DICDesc = ?, OutLinkerName = ?, ReinsCededType = ?, Flag = ?, Tax=?, Commission=?, Balance=?  Where PolicyNo = ?";
		int intIndex = 1;
		mDbPool.prepareStatement(strSQL);
		
		mDbPool.setString(intIndex++, this.getPolicyNo());
		mDbPool.setString(intIndex++, this.getRiskCode());
		mDbPool.setString(intIndex++, this.getOutPolicyNo());
		mDbPool.setDateTime(intIndex++, this.getOriStartDate());
		mDbPool.setDateTime(intIndex++, this.getOriEndDate());
		mDbPool.setString(intIndex++, this.getOutReinsCode());
		mDbPool.setDouble(intIndex++, this.getOutShareRate());
		mDbPool.setString(intIndex++, this.getOriOutReinsCode());
		mDbPool.setString(intIndex++, this.getBrokerCode());
		mDbPool.setString(intIndex++, this.getChiefReinsCode());
		mDbPool.setString(intIndex++, this.getCreditFlag());
		mDbPool.setString(intIndex++, this.getExchangeFlag());
		mDbPool.setString(intIndex++, this.getEXLFlag());
		mDbPool.setString(intIndex++, this.getReinsMode());
		mDbPool.setDouble(intIndex++, this.getOfferedLine());
		mDbPool.setDouble(intIndex++, this.getSignedLine());
		mDbPool.setString(intIndex++, this.getOriCurrency());
		mDbPool.setDouble(intIndex++, this.getOriAmount());
		mDbPool.setDouble(intIndex++, this.getOriPremium());
		mDbPool.setString(intIndex++, this.getReinsLiabBase());
		mDbPool.setDouble(intIndex++, this.getPMLRate());
		mDbPool.setDouble(intIndex++, this.getPMLAmount());
		mDbPool.setString(intIndex++, this.getNetFlag());
		mDbPool.setDouble(intIndex++, this.getCommOfferedLine());
		mDbPool.setDouble(intIndex++, this.getCommSignedLine());
		mDbPool.setDouble(intIndex++, this.getBrokerageRate());
		mDbPool.setDouble(intIndex++, this.getTaxRate());
		mDbPool.setDouble(intIndex++, this.getOthRate());
		mDbPool.setDouble(intIndex++, this.getDrawingRate());
		mDbPool.setDouble(intIndex++, this.getInterestRate());
		mDbPool.setLong(intIndex++, this.getReturnCycle());
		mDbPool.setDouble(intIndex++, this.getCoSumClaim());
		mDbPool.setString(intIndex++, this.getTransferFlag());
		mDbPool.setString(intIndex++, this.getDICDesc());
		mDbPool.setString(intIndex++, this.getOutLinkerName());
		mDbPool.setString(intIndex++, this.getReinsCededType());	
		mDbPool.setString(intIndex++, this.getFlag());	
		mDbPool.setDouble(intIndex++, this.getTax());	
		mDbPool.setDouble(intIndex++, this.getCommission());	
		mDbPool.setDouble(intIndex++, this.getBalance());	
		// The 41st placeholder is the WHERE key; because it reuses getPolicyNo, the first SET
		// value always equals the key, and this method cannot move a row to another policy number.
		mDbPool.setString(intIndex++, this.getPolicyNo());
		mDbPool.executePreparedUpdate();
		mDbPool.closePreparedStatement();
	}

	/**
	 * Self-contained update with its own transaction; a failure rolls back and rethrows.
	 */
	public void update() throws Exception {

		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			mDbPool.beginTransaction(); // 开始事务
			update(mDbPool);
			mDbPool.commitTransaction(); // 事务提交
			mDbPool.close();
		} catch (Exception sqle) {
			mDbPool.rollbackTransaction(); // 出异常，事务回滚
			mDbPool.close();
			throw sqle;
		} finally {
			mDbPool.close();
		}

	}

	/**
	 * Copies the first row matching aPolicyNo into this object and returns 0. When no row matches
	 * it returns 100 and leaves every field unchanged.
	 */
	public int getInfo(DbPool mDbPool, String aPolicyNo) throws Exception {
		int intResult = 0;
		// 单引号转义，防止SQL注入
		String strSQL = " Select * From PrpCreinsCededTg Where PolicyNo = '"
				+ String.valueOf(aPolicyNo).replace("'", "''") + "'";
		ResultSet rs = mDbPool.query(strSQL);
		if (rs.next() == true) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setOutPolicyNo(rs.getString("outPolicyNo"));
			// Appending the date to an empty string turns SQL NULL into the text "null" and a
			// value into java.sql.Date's yyyy-mm-dd form.
			this.setOriStartDate("" + rs.getDate("oriStartDate"));
			this.setOriEndDate("" + rs.getDate("oriEndDate"));
			this.setOutReinsCode(rs.getString("outReinsCode"));
			// Numeric columns are read as strings and handed to the schema's String setters.
			this.setOutShareRate(rs.getString("outShareRate"));
			this.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			this.setBrokerCode(rs.getString("brokerCode"));
			this.setChiefReinsCode(rs.getString("chiefReinsCode"));
			this.setCreditFlag(rs.getString("creditFlag"));
			this.setExchangeFlag(rs.getString("exchangeFlag"));
			this.setEXLFlag(rs.getString("eXLFlag"));
			this.setReinsMode(rs.getString("reinsMode"));
			this.setOfferedLine(rs.getString("offeredLine"));
			this.setSignedLine(rs.getString("signedLine"));
			this.setOriCurrency(rs.getString("oriCurrency"));
			this.setOriAmount(rs.getString("oriAmount"));
			this.setOriPremium(rs.getString("oriPremium"));
			this.setReinsLiabBase(rs.getString("reinsLiabBase"));
			this.setPMLRate(rs.getString("pMLRate"));
			this.setPMLAmount(rs.getString("pMLAmount"));
			this.setNetFlag(rs.getString("netFlag"));
			this.setCommOfferedLine(rs.getString("commOfferedLine"));
			this.setCommSignedLine(rs.getString("commSignedLine"));
			this.setBrokerageRate(rs.getString("brokerageRate"));
			this.setTaxRate(rs.getString("taxRate"));
			this.setOthRate(rs.getString("othRate"));
			this.setDrawingRate(rs.getString("drawingRate"));
			this.setInterestRate(rs.getString("interestRate"));
			this.setReturnCycle(rs.getString("returnCycle"));
			this.setCoSumClaim(rs.getString("coSumClaim"));
			this.setTransferFlag(rs.getString("transferFlag"));
			this.setDICDesc(rs.getString("dICDesc"));
			this.setOutLinkerName(rs.getString("outLinkerName"));
			this.setReinsCededType(rs.getString("reinsCededType"));
			this.setFlag(rs.getString("flag"));
			// Tax, Commission and Balance use getDouble instead, so a NULL in any of them arrives
			// as 0.0.
			this.setTax(rs.getDouble("tax"));
			this.setCommission(rs.getDouble("commission"));
			this.setBalance(rs.getDouble("balance"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		// Only the first row is read; any further rows with the same PolicyNo are ignored.
		rs.close();
		return intResult;
	}

	/**
	 * Self-contained read: it opens a pool without a transaction, returns the pooled getInfo code
	 * (0 found, 100 not found), and closes the pool on every path.
	 */
	public int getInfo(String aPolicyNo) throws Exception {
		int intResult = 0;
		DbPool mDbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		mDbPool.open(strDataSource);
		try {
			intResult = getInfo(mDbPool, aPolicyNo);
			mDbPool.close();
		} catch (Exception sqle) {
			mDbPool.close();
			throw sqle;
		} finally {
			mDbPool.close();
		}
		return intResult;
	}

	/**
	 * Has no body; calling it does nothing.
	 */
	public void open(String strSQL) {

	}

	/**
	 * Has no body; calling it does nothing.
	 */
	public void fetch(int intFetchCount) {

	}

	/**
	 * Has no body; the self-contained methods close their own pools.
	 */
	public void close() {

	}

	/**
	 * Counts the rows matching a caller-supplied WHERE fragment, which is appended unescaped. The
	 * full statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(DbPool mDbPool, String aWhereClause) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCreinsCededTg WHERE "
				+ aWhereClause;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = mDbPool.query(strSQL);
		// Returns 0 when the query yields no row; the result set is closed only inside this
		// branch.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Self-contained count on its own pool, with no transaction.
	 */
	public int getCount(String aWhereClause) throws Exception {
		int intCount = 0;
		DbPool mDbPool = new DbPool();
		mDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(mDbPool, aWhereClause);
			mDbPool.close();
		} catch (Exception sqle) {
			mDbPool.close();
			throw sqle;
		} finally {
			mDbPool.close();
		}
		return intCount;
	}

	/**
	 * Runs the pooled query on its own pool; SQLException and NamingException are caught and
	 * rethrown, and the finally block closes the pool for any other exception too.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vtData = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vtData = findByConditions(dbPool, strWhere);
			dbPool.close();
		} catch (SQLException sqle) {
			dbPool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbPool.close();
			throw ne;
		} finally {
			dbPool.close();
		}
		return vtData;
	}

	/**
	 * strWhere is run as the whole SQL statement, not as a WHERE clause. The caller must pass a
	 * complete SELECT whose result includes every column read below.
	 */
	public Vector findByConditions(DbPool dbPool, String strWhere)
			throws SQLException, NamingException {
		Vector vtData = new Vector();
		PrpCreinsCededSchema tSchema = null;
		ResultSet rs = dbPool.query(strWhere);
		// Each row becomes a new PrpCreinsCededSchema, added in result order; an empty result
		// returns an empty Vector.
		while (rs.next()) {
			tSchema = new PrpCreinsCededSchema();
			tSchema.setPolicyNo(rs.getString("policyNo"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setOutPolicyNo(rs.getString("outPolicyNo"));
			// Dates are converted as in getInfo, so SQL NULL becomes the text "null".
			tSchema.setOriStartDate(""+rs.getDate("oriStartDate"));
			tSchema.setOriEndDate(""+rs.getDate("oriEndDate"));
			tSchema.setOutReinsCode(rs.getString("outReinsCode"));
			tSchema.setOutShareRate(rs.getString("outShareRate"));
			tSchema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			tSchema.setBrokerCode(rs.getString("brokerCode"));
			tSchema.setChiefReinsCode(rs.getString("chiefReinsCode"));
			tSchema.setCreditFlag(rs.getString("creditFlag"));
			tSchema.setExchangeFlag(rs.getString("exchangeFlag"));
			tSchema.setEXLFlag(rs.getString("eXLFlag"));
			tSchema.setReinsMode(rs.getString("reinsMode"));
			tSchema.setOfferedLine(rs.getString("offeredLine"));
			tSchema.setSignedLine(rs.getString("signedLine"));
			tSchema.setOriCurrency(rs.getString("oriCurrency"));
			tSchema.setOriAmount(rs.getString("oriAmount"));
			tSchema.setOriPremium(rs.getString("oriPremium"));
			tSchema.setReinsLiabBase(rs.getString("reinsLiabBase"));
			tSchema.setPMLRate(rs.getString("pMLRate"));
			tSchema.setPMLAmount(rs.getString("pMLAmount"));
			tSchema.setNetFlag(rs.getString("netFlag"));
			tSchema.setCommOfferedLine(rs.getString("commOfferedLine"));
			tSchema.setCommSignedLine(rs.getString("commSignedLine"));
			tSchema.setBrokerageRate(rs.getString("brokerageRate"));
			tSchema.setTaxRate(rs.getString("taxRate"));
			tSchema.setOthRate(rs.getString("othRate"));
			tSchema.setDrawingRate(rs.getString("drawingRate"));
			tSchema.setInterestRate(rs.getString("interestRate"));
			tSchema.setReturnCycle(rs.getString("returnCycle"));
			tSchema.setCoSumClaim(rs.getString("coSumClaim"));
			tSchema.setTransferFlag(rs.getString("transferFlag"));
			tSchema.setDICDesc(rs.getString("dICDesc"));
			tSchema.setOutLinkerName(rs.getString("outLinkerName"));
			tSchema.setReinsCededType(rs.getString("reinsCededType"));
			tSchema.setFlag(rs.getString("flag"));
			// Tax goes through the String setter here, while Commission and Balance use getDouble
			// and map NULL to 0.0.
			tSchema.setTax(rs.getString("tax"));
			tSchema.setCommission(rs.getDouble("commission"));
			tSchema.setBalance(rs.getDouble("balance"));
			vtData.add(tSchema);
		}
		rs.close();
		return vtData;
	}

	/**
	 * Has an empty body, so running the class does nothing.
	 */
	public static void main(String args[]) {

	}
}

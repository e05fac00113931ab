/*
 * Stores and loads rows of the PrpPreinsCeded table keyed by EndorseNo, using the inherited schema
 * fields as the buffer for one row. Each operation comes in a pair. One form takes a caller's
 * DbPool and only prepares, binds, executes and closes its statement, leaving the connection and
 * any transaction to the caller. The other form opens its own DbPool on the data source named by
 * the DDCCDATASOURCE property, delegates to the first form, and closes the pool; writes also get a
 * transaction there. Reads either copy one row into this object or build new schema objects
 * collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds SQL operations to the schema bean: insert and update write the inherited field values,
 * getInfo reads a row back into them, and the finders return separate schema objects so callers
 * can hold several rows at once.
 */
public class DBPrpPreinsCeded extends PrpPreinsCededSchema {

	public DBPrpPreinsCeded() {
	}

	/**
	 * Writes the current field values as one new row using the caller's pool; nothing is committed
	 * here, so the caller decides the transaction boundary.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the setString calls below are matched purely by position, so adding,
		// removing or reordering a column means changing both places in the same order.
		String strSQL = " Insert Into PrpPreinsCeded(  EndorseNo, PolicyNo, RiskCode, OutEndorseNo, OutPolicyNo, OriStartDate, OriEndDate, OriAmount, OriPremium, ChgAmount, ChgPremium, BusinessNature, OutReinsCode, OutShareRate, OutLinkerName, ReinsCededType, OriOutReinsCode, OriOutReinsName, BrokerCode, BrokerName, ChiefReinsCode, OfferedLine, SignedLine, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, OriCurrency, Discount, Rate, InAmount, InPremium, InDisPremium, DeductibleRate, Deductible, BillsFeeRate, BillsFee, CommOfferedLine, CommSignedLine, ReinsCiCharges, TaxRate, Tax, OthRate, OthFee, BrokerageRate, DrawingRate, InterestRate, ReturnCycle, TransferFlag, CoSumClaim, DICDesc, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Parameter indexes are 1-based in JDBC. EndorseNo binds to 1, PolicyNo to 2 and so on
		// through Flag at 56, leaving iSetIndex at 57 after the last call.
		int iSetIndex = 1;
		dbpool.setString(iSetIndex++, this.getEndorseNo());
		dbpool.setString(iSetIndex++, this.getPolicyNo());
		dbpool.setString(iSetIndex++, this.getRiskCode());
		dbpool.setString(iSetIndex++, this.getOutEndorseNo());
		dbpool.setString(iSetIndex++, this.getOutPolicyNo());
		// Dates and numeric amounts are all bound as strings, so the text held in the bean must be
		// in a form the database can convert to the column type.
		dbpool.setString(iSetIndex++, this.getOriStartDate());
		dbpool.setString(iSetIndex++, this.getOriEndDate());
		dbpool.setString(iSetIndex++, this.getOriAmount());
		dbpool.setString(iSetIndex++, this.getOriPremium());
		dbpool.setString(iSetIndex++, this.getChgAmount());
		dbpool.setString(iSetIndex++, this.getChgPremium());
		dbpool.setString(iSetIndex++, this.getBusinessNature());
		dbpool.setString(iSetIndex++, this.getOutReinsCode());
		dbpool.setString(iSetIndex++, this.getOutShareRate());
		dbpool.setString(iSetIndex++, this.getOutLinkerName());
		dbpool.setString(iSetIndex++, this.getReinsCededType());
		dbpool.setString(iSetIndex++, this.getOriOutReinsCode());
		dbpool.setString(iSetIndex++, this.getOriOutReinsName());
		dbpool.setString(iSetIndex++, this.getBrokerCode());
		dbpool.setString(iSetIndex++, this.getBrokerName());
		dbpool.setString(iSetIndex++, this.getChiefReinsCode());
		dbpool.setString(iSetIndex++, this.getOfferedLine());
		dbpool.setString(iSetIndex++, this.getSignedLine());
		dbpool.setString(iSetIndex++, this.getCreditFlag());
		dbpool.setString(iSetIndex++, this.getExchangeFlag());
		dbpool.setString(iSetIndex++, this.getEXLFlag());
		dbpool.setString(iSetIndex++, this.getReinsMode());
		dbpool.setString(iSetIndex++, this.getReinsLiabBase());
		dbpool.setString(iSetIndex++, this.getPMLRate());
		dbpool.setString(iSetIndex++, this.getPMLAmount());
		dbpool.setString(iSetIndex++, this.getNetFlag());
		dbpool.setString(iSetIndex++, this.getOriCurrency());
		dbpool.setString(iSetIndex++, this.getDiscount());
		dbpool.setString(iSetIndex++, this.getRate());
		dbpool.setString(iSetIndex++, this.getInAmount());
		dbpool.setString(iSetIndex++, this.getInPremium());
		dbpool.setString(iSetIndex++, this.getInDisPremium());
		dbpool.setString(iSetIndex++, this.getDeductibleRate());
		dbpool.setString(iSetIndex++, this.getDeductible());
		dbpool.setString(iSetIndex++, this.getBillsFeeRate());
		dbpool.setString(iSetIndex++, this.getBillsFee());
		dbpool.setString(iSetIndex++, this.getCommOfferedLine());
		dbpool.setString(iSetIndex++, this.getCommSignedLine());
		dbpool.setString(iSetIndex++, this.getReinsCiCharges());
		dbpool.setString(iSetIndex++, this.getTaxRate());
		dbpool.setString(iSetIndex++, this.getTax());
		dbpool.setString(iSetIndex++, this.getOthRate());
		dbpool.setString(iSetIndex++, this.getOthFee());
		dbpool.setString(iSetIndex++, this.getBrokerageRate());
		dbpool.setString(iSetIndex++, this.getDrawingRate());
		dbpool.setString(iSetIndex++, this.getInterestRate());
		dbpool.setString(iSetIndex++, this.getReturnCycle());
		dbpool.setString(iSetIndex++, this.getTransferFlag());
		dbpool.setString(iSetIndex++, this.getCoSumClaim());
		dbpool.setString(iSetIndex++, this.getDICDesc());
		dbpool.setString(iSetIndex++, this.getFlag());
		// The statement is closed right after execution so the same pool can prepare the next
		// statement when several operations share one transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: opens a pool, runs the insert in its own transaction, and commits
	 * only when all 56 bindings and the execution succeed.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration on every call, so each call gets a fresh
		// pool rather than sharing one across operations.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose EndorseNo equals the argument, not just one, and runs inside
	 * whatever transaction the caller's pool has open.
	 */
	public void delete(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSQL = " Delete From PrpPreinsCeded Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		int iSetIndex = 1;
		dbpool.setString(iSetIndex++, iEndorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained delete with its own transaction; a failure rolls back so either all matching
	 * rows go or none do.
	 */
	public void delete(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iEndorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Overwrites every column of each row whose EndorseNo matches this object's EndorseNo, using
	 * the caller's pool and transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		// EndorseNo appears both in the SET list and in the WHERE clause with the same value, so
		// this method cannot move a row to a different EndorseNo; changing the key needs a delete
		// followed by an insert.
		String strSQL = " Update PrpPreinsCeded Set EndorseNo = ?,PolicyNo = ?,RiskCode = ?,OutEndorseNo = ?, OutPolicyNo = ?,OriStartDate = ?,OriEndDate = ?,OriAmount = ?,OriPremium = ?,ChgAmount = ?,ChgPremium = ?,BusinessNature = ?,OutReinsCode = ?,OutShareRate = ?,OutLinkerName = ?,ReinsCededType = ?,OriOutReinsCode = ?,OriOutReinsName = ?,BrokerCode = ?,BrokerName = ?,ChiefReinsCode = ?,OfferedLine = ?,SignedLine = ?,CreditFlag = ?,ExchangeFlag = ?,EXLFlag = ?,ReinsMode = ?,ReinsLiabBase = ?,PMLRate = ?,PMLAmount = ?,NetFlag = ?,OriCurrency = ?,Discount = ?,Rate = ?,InAmount = ?,InPremium = ?,InDisPremium = ?,DeductibleRate = ?,Deductible = ?,BillsFeeRate = ?,BillsFee = ?,CommOfferedLine = ?,CommSignedLine = ?,ReinsCiCharges = ?,TaxRate = ?,Tax = ?,OthRate = ?,OthFee = ?,BrokerageRate = ?,DrawingRate = ?,InterestRate = ?,ReturnCycle = ?,TransferFlag = ?,CoSumClaim = ?,DICDesc = ?,Flag = ?"
				+ "Where EndorseNo = ?";

		dbpool.prepareStatement(strSQL);
		// Binding runs in the same order as in insert: 56 SET values at indexes 1 to 56, then the
		// key for the WHERE clause at index 57.
		int iSetIndex = 1;
		dbpool.setString(iSetIndex++, this.getEndorseNo());
		dbpool.setString(iSetIndex++, this.getPolicyNo());
		dbpool.setString(iSetIndex++, this.getRiskCode());
		dbpool.setString(iSetIndex++, this.getOutEndorseNo());
		dbpool.setString(iSetIndex++, this.getOutPolicyNo());
		dbpool.setString(iSetIndex++, this.getOriStartDate());
		dbpool.setString(iSetIndex++, this.getOriEndDate());
		dbpool.setString(iSetIndex++, this.getOriAmount());
		dbpool.setString(iSetIndex++, this.getOriPremium());
		dbpool.setString(iSetIndex++, this.getChgAmount());
		dbpool.setString(iSetIndex++, this.getChgPremium());
		dbpool.setString(iSetIndex++, this.getBusinessNature());
		dbpool.setString(iSetIndex++, this.getOutReinsCode());
		dbpool.setString(iSetIndex++, this.getOutShareRate());
		dbpool.setString(iSetIndex++, this.getOutLinkerName());
		dbpool.setString(iSetIndex++, this.getReinsCededType());
		dbpool.setString(iSetIndex++, this.getOriOutReinsCode());
		dbpool.setString(iSetIndex++, this.getOriOutReinsName());
		dbpool.setString(iSetIndex++, this.getBrokerCode());
		dbpool.setString(iSetIndex++, this.getBrokerName());
		dbpool.setString(iSetIndex++, this.getChiefReinsCode());
		dbpool.setString(iSetIndex++, this.getOfferedLine());
		dbpool.setString(iSetIndex++, this.getSignedLine());
		dbpool.setString(iSetIndex++, this.getCreditFlag());
		dbpool.setString(iSetIndex++, this.getExchangeFlag());
		dbpool.setString(iSetIndex++, this.getEXLFlag());
		dbpool.setString(iSetIndex++, this.getReinsMode());
		dbpool.setString(iSetIndex++, this.getReinsLiabBase());
		dbpool.setString(iSetIndex++, this.getPMLRate());
		dbpool.setString(iSetIndex++, this.getPMLAmount());
		dbpool.setString(iSetIndex++, this.getNetFlag());
		dbpool.setString(iSetIndex++, this.getOriCurrency());
		dbpool.setString(iSetIndex++, this.getDiscount());
		dbpool.setString(iSetIndex++, this.getRate());
		dbpool.setString(iSetIndex++, this.getInAmount());
		dbpool.setString(iSetIndex++, this.getInPremium());
		dbpool.setString(iSetIndex++, this.getInDisPremium());
		dbpool.setString(iSetIndex++, this.getDeductibleRate());
		dbpool.setString(iSetIndex++, this.getDeductible());
		dbpool.setString(iSetIndex++, this.getBillsFeeRate());
		dbpool.setString(iSetIndex++, this.getBillsFee());
		dbpool.setString(iSetIndex++, this.getCommOfferedLine());
		dbpool.setString(iSetIndex++, this.getCommSignedLine());
		dbpool.setString(iSetIndex++, this.getReinsCiCharges());
		dbpool.setString(iSetIndex++, this.getTaxRate());
		dbpool.setString(iSetIndex++, this.getTax());
		dbpool.setString(iSetIndex++, this.getOthRate());
		dbpool.setString(iSetIndex++, this.getOthFee());
		dbpool.setString(iSetIndex++, this.getBrokerageRate());
		dbpool.setString(iSetIndex++, this.getDrawingRate());
		dbpool.setString(iSetIndex++, this.getInterestRate());
		dbpool.setString(iSetIndex++, this.getReturnCycle());
		dbpool.setString(iSetIndex++, this.getTransferFlag());
		dbpool.setString(iSetIndex++, this.getCoSumClaim());
		dbpool.setString(iSetIndex++, this.getDICDesc());
		dbpool.setString(iSetIndex++, this.getFlag());
		//WHERE条件：EndorseNo
		dbpool.setString(iSetIndex++, this.getEndorseNo());
		// If no row matches, the update affects zero rows and nothing signals it, so callers
		// needing existence should check with getInfo or getCount first.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained update in its own transaction, rolled back and rethrown on any exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the first row with the given EndorseNo into this object's fields and returns a status
	 * code; later matching rows are ignored, and on no match the fields keep their previous
	 * values.
	 */
	public int getInfo(DbPool dbpool, String iEndorseNo) throws Exception {
		int iStatus = 0; //0：成功 100：没有找到满足条件的记录
		String strSQL = " Select * From PrpPreinsCeded Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		// The result set and the prepared statement are both closed before returning, so the
		// caller's pool is ready for its next statement.
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			// ResultSet lookups by column name are case-insensitive in JDBC, which is why mixed
			// spellings such as eXLFlag or Oricurrency still find their columns.
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setOutEndorseNo(rs.getString("outEndorseNo"));
			this.setOutPolicyNo(rs.getString("outPolicyNo"));
			// The date is read as java.sql.Date and turned into text by concatenation, giving the
			// yyyy-mm-dd form, for example 2020-01-31; a NULL column becomes the four-letter text
			// null rather than a Java null.
			this.setOriStartDate("" + rs.getDate("oriStartDate"));
			this.setOriEndDate("" + rs.getDate("oriEndDate"));
			// Non-date columns are read with getString, so a NULL column leaves the matching field
			// as a Java null, unlike the two date fields.
			this.setOriAmount(rs.getString("OriAmount"));
			this.setOriPremium(rs.getString("OriPremium"));
			this.setChgAmount(rs.getString("ChgAmount"));
			this.setChgPremium(rs.getString("ChgPremium"));
			this.setBusinessNature(rs.getString("businessNature"));
			this.setOutReinsCode(rs.getString("outReinsCode"));
			this.setOutShareRate(rs.getString("outShareRate"));
			this.setOutLinkerName(rs.getString("outLinkerName"));
			this.setReinsCededType(rs.getString("reinsCededType"));
			this.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			this.setOriOutReinsName(rs.getString("oriOutReinsName"));
			this.setBrokerCode(rs.getString("brokerCode"));
			this.setBrokerName(rs.getString("brokerName"));
			this.setChiefReinsCode(rs.getString("ChiefReinsCode"));
			this.setOfferedLine(rs.getString("OfferedLine"));
			this.setSignedLine(rs.getString("SignedLine"));
			this.setCreditFlag(rs.getString("creditFlag"));
			this.setExchangeFlag(rs.getString("exchangeFlag"));
			this.setEXLFlag(rs.getString("eXLFlag"));
			this.setReinsMode(rs.getString("reinsMode"));
			this.setReinsLiabBase(rs.getString("reinsLiabBase"));
			this.setPMLRate(rs.getString("pMLRate"));
			this.setPMLAmount(rs.getString("pMLAmount"));
			this.setNetFlag(rs.getString("NetFlag"));
			this.setOriCurrency(rs.getString("Oricurrency"));
			this.setDiscount(rs.getString("discount"));
			this.setRate(rs.getString("rate"));
			this.setInAmount(rs.getString("inAmount"));
			this.setInPremium(rs.getString("inPremium"));
			this.setInDisPremium(rs.getString("inDisPremium"));
			this.setDeductibleRate(rs.getString("deductibleRate"));
			this.setDeductible(rs.getString("deductible"));
			this.setBillsFeeRate(rs.getString("billsFeeRate"));
			this.setBillsFee(rs.getString("billsFee"));
			this.setCommOfferedLine(rs.getString("CommOfferedLine"));
			this.setCommSignedLine(rs.getString("CommSignedLine"));
			this.setReinsCiCharges(rs.getString("reinsCiCharges"));
			this.setTaxRate(rs.getString("taxRate"));
			this.setTax(rs.getString("tax"));
			this.setOthRate(rs.getString("othRate"));
			this.setOthFee(rs.getString("othFee"));
			this.setBrokerageRate(rs.getString("BrokerageRate"));
			this.setDrawingRate(rs.getString("DrawingRate"));
			this.setInterestRate(rs.getString("InterestRate"));
			this.setReturnCycle(rs.getString("ReturnCycle"));
			this.setTransferFlag(rs.getString("TransferFlag"));
			this.setCoSumClaim(rs.getString("CoSumClaim"));
			this.setDICDesc(rs.getString("DICDesc"));
			this.setFlag(rs.getString("flag"));
			iStatus = 0;
		}
		else {
			// No matching row: only the status changes, so a caller reusing this object must check
			// the result before trusting the fields.
			iStatus = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return iStatus;
	}

	/**
	 * Read-only wrapper. It opens a pool and delegates to getInfo without starting a transaction,
	 * because nothing is written.
	 */
	public int getInfo(String iEndorseNo) throws Exception {
		int iStatus = 0; //0：成功 100：没有找到满足条件的记录
		DbPool dbpool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			iStatus = this.getInfo(dbpool, iEndorseNo);
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return iStatus;
	}

	public void open(String sql) {
	}

	public void fetch(int rows) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching a condition that is appended as raw SQL after WHERE, so strWhere must
	 * be a complete condition such as EndorseNo = 'X'; an empty string leaves a dangling WHERE
	 * that the database rejects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int iCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPreinsCeded WHERE "
				+ strWhere;
		// This uses the pool's plain query call rather than a prepared statement, so there are no
		// parameters to bind and no prepared statement to close.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) always returns exactly one row, so the value is taken from column 1 of the
			// first row; iCount stays 0 only if that row is missing.
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	/**
	 * Opens its own pool, counts, and closes; being read-only it runs without a transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int iCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			iCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}

		return iCount;
	}

	/**
	 *执行传入的SQL，返回由PrpPreinsCededSchema组成的Vector
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException 
	{
		// Starts as an empty Vector, which is replaced by the delegate's result, so a query with
		// no matching rows returns an empty Vector rather than null.
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vData = this.findByConditions(dbpool, strWhere);
			dbpool.close();
		}
		catch (SQLException e) {
			dbpool.close();
			throw e;
		}
		catch (NamingException e) {
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Runs conditions as a complete SQL statement, for example Select * From PrpPreinsCeded Where
	 * PolicyNo = 'P1'. The result must contain every column read by name below, or getString
	 * throws SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String conditions)
			throws SQLException, NamingException {

		// A new schema object is created for each row so the Vector entries are independent; none
		// of them is this DBPrpPreinsCeded instance, so results cannot call the SQL methods
		// directly.
		Vector v = new Vector();
		PrpPreinsCededSchema aPrpPreinsCededSchema = null;
		// The query goes through the pool's plain query call, so only the result set needs closing
		// here; no prepared statement is opened.
		ResultSet rs = dbpool.query(conditions);
		while (rs.next()) {
			aPrpPreinsCededSchema = new PrpPreinsCededSchema();

			aPrpPreinsCededSchema.setEndorseNo(rs.getString("EndorseNo"));
			aPrpPreinsCededSchema.setPolicyNo(rs.getString("policyNo"));
			aPrpPreinsCededSchema.setRiskCode(rs.getString("riskCode"));
			aPrpPreinsCededSchema.setOutEndorseNo(rs.getString("outEndorseNo"));
			aPrpPreinsCededSchema.setOutPolicyNo(rs.getString("outPolicyNo"));
			// Same date conversion as in getInfo: the value arrives as yyyy-mm-dd text, and a NULL
			// date becomes the text null.
			aPrpPreinsCededSchema.setOriStartDate(""
					+ rs.getDate("oriStartDate"));
			aPrpPreinsCededSchema.setOriEndDate("" + rs.getDate("oriEndDate"));
			aPrpPreinsCededSchema.setOriAmount(rs.getString("OriAmount"));
			aPrpPreinsCededSchema.setOriPremium(rs.getString("OriPremium"));
			aPrpPreinsCededSchema.setChgAmount(rs.getString("ChgAmount"));
			aPrpPreinsCededSchema.setChgPremium(rs.getString("ChgPremium"));
			aPrpPreinsCededSchema
					.setBusinessNature(rs.getString("businessNature"));
			aPrpPreinsCededSchema.setOutReinsCode(rs.getString("outReinsCode"));
			aPrpPreinsCededSchema
					.setOutShareRate(rs.getString("outShareRate"));
			aPrpPreinsCededSchema.setOutLinkerName(rs
					.getString("outLinkerName"));
			aPrpPreinsCededSchema.setReinsCededType(rs
					.getString("reinsCededType"));
			aPrpPreinsCededSchema.setOriOutReinsCode(rs
					.getString("oriOutReinsCode"));
			aPrpPreinsCededSchema.setOriOutReinsName(rs
					.getString("oriOutReinsName"));
			aPrpPreinsCededSchema.setBrokerCode(rs.getString("brokerCode"));
			aPrpPreinsCededSchema.setBrokerName(rs.getString("brokerName"));
			aPrpPreinsCededSchema
					.setChiefReinsCode(rs.getString("ChiefReinsCode"));
			aPrpPreinsCededSchema.setOfferedLine(rs.getString("OfferedLine"));
			aPrpPreinsCededSchema.setSignedLine(rs.getString("SignedLine"));
			aPrpPreinsCededSchema.setCreditFlag(rs.getString("creditFlag"));
			aPrpPreinsCededSchema.setExchangeFlag(rs.getString("exchangeFlag"));
			aPrpPreinsCededSchema.setEXLFlag(rs.getString("eXLFlag"));
			aPrpPreinsCededSchema.setReinsMode(rs.getString("reinsMode"));
			aPrpPreinsCededSchema.setReinsLiabBase(rs
					.getString("reinsLiabBase"));
			aPrpPreinsCededSchema.setPMLRate(rs.getString("pMLRate"));
			aPrpPreinsCededSchema.setPMLAmount(rs.getString("pMLAmount"));
			aPrpPreinsCededSchema.setNetFlag(rs.getString("NetFlag"));
			aPrpPreinsCededSchema.setOriCurrency(rs.getString("Oricurrency"));
			aPrpPreinsCededSchema.setDiscount(rs.getString("discount"));
			aPrpPreinsCededSchema.setRate(rs.getString("rate"));
			aPrpPreinsCededSchema.setInAmount(rs.getString("inAmount"));
			aPrpPreinsCededSchema.setInPremium(rs.getString("inPremium"));
			aPrpPreinsCededSchema
					.setInDisPremium(rs.getString("inDisPremium"));
			aPrpPreinsCededSchema.setDeductibleRate(rs
					.getString("deductibleRate"));
			aPrpPreinsCededSchema.setDeductible(rs.getString("deductible"));
			aPrpPreinsCededSchema.setBillsFeeRate(rs.getString("billsFeeRate"));
			aPrpPreinsCededSchema.setBillsFee(rs.getString("billsFee"));
			aPrpPreinsCededSchema.setCommOfferedLine(rs
					.getString("CommOfferedLine"));
			aPrpPreinsCededSchema
					.setCommSignedLine(rs.getString("CommSignedLine"));
			aPrpPreinsCededSchema.setReinsCiCharges(rs
					.getString("reinsCiCharges"));
			aPrpPreinsCededSchema.setTaxRate(rs.getString("taxRate"));
			aPrpPreinsCededSchema.setTax(rs.getString("tax"));
			aPrpPreinsCededSchema.setOthRate(rs.getString("othRate"));
			aPrpPreinsCededSchema.setOthFee(rs.getString("othFee"));
			aPrpPreinsCededSchema.setBrokerageRate(rs
					.getString("BrokerageRate"));
			aPrpPreinsCededSchema.setDrawingRate(rs.getString("DrawingRate"));
			aPrpPreinsCededSchema.setInterestRate(rs.getString("InterestRate"));
			aPrpPreinsCededSchema.setReturnCycle(rs.getString("ReturnCycle"));
			aPrpPreinsCededSchema
					.setTransferFlag(rs.getString("TransferFlag"));
			aPrpPreinsCededSchema.setCoSumClaim(rs.getString("CoSumClaim"));
			aPrpPreinsCededSchema.setDICDesc(rs.getString("DICDesc"));
			aPrpPreinsCededSchema.setFlag(rs.getString("flag"));

			// Rows are appended in the order the result set returns them, which is unspecified
			// unless the supplied SQL has an ORDER BY.
			v.add(aPrpPreinsCededSchema);
		}
		// The result set is closed only after the loop ends normally; the Vector is returned to
		// the caller while the pool stays open.
		rs.close();
		return v;
	}

	/**
	 *按批单号查询，返回由PrpPreinsCededSchema组成的Vector
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
			throws Exception {

		Vector v = new Vector();
		PrpPreinsCededSchema aPrpPreinsCededSchema = null;

		// The key is bound as a parameter, so callers pass the raw EndorseNo value with no
		// quoting.
		String strSQL = " Select * From PrpPreinsCeded Where EndorseNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);

		// With no matching rows the loop body never runs, and an empty Vector is returned.
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next()) {
			aPrpPreinsCededSchema = new PrpPreinsCededSchema();

			aPrpPreinsCededSchema.setEndorseNo(rs.getString("EndorseNo"));
			aPrpPreinsCededSchema.setPolicyNo(rs.getString("policyNo"));
			aPrpPreinsCededSchema.setRiskCode(rs.getString("riskCode"));
			aPrpPreinsCededSchema.setOutEndorseNo(rs.getString("outEndorseNo"));
			aPrpPreinsCededSchema.setOutPolicyNo(rs.getString("outPolicyNo"));
			// The date columns go through getDate and string concatenation, matching getInfo and
			// findByConditions, so all three readers give the same text for the same stored date.
			aPrpPreinsCededSchema.setOriStartDate(""
					+ rs.getDate("oriStartDate"));
			aPrpPreinsCededSchema.setOriEndDate("" + rs.getDate("oriEndDate"));
			aPrpPreinsCededSchema.setOriAmount(rs.getString("OriAmount"));
			aPrpPreinsCededSchema.setOriPremium(rs.getString("OriPremium"));
			aPrpPreinsCededSchema.setChgAmount(rs.getString("ChgAmount"));
			aPrpPreinsCededSchema.setChgPremium(rs.getString("ChgPremium"));
			aPrpPreinsCededSchema
					.setBusinessNature(rs.getString("businessNature"));
			aPrpPreinsCededSchema.setOutReinsCode(rs.getString("outReinsCode"));
			aPrpPreinsCededSchema
					.setOutShareRate(rs.getString("outShareRate"));
			aPrpPreinsCededSchema.setOutLinkerName(rs
					.getString("outLinkerName"));
			aPrpPreinsCededSchema.setReinsCededType(rs
					.getString("reinsCededType"));
			aPrpPreinsCededSchema.setOriOutReinsCode(rs
					.getString("oriOutReinsCode"));
			aPrpPreinsCededSchema.setOriOutReinsName(rs
					.getString("oriOutReinsName"));
			aPrpPreinsCededSchema.setBrokerCode(rs.getString("brokerCode"));
			aPrpPreinsCededSchema.setBrokerName(rs.getString("brokerName"));
			aPrpPreinsCededSchema
					.setChiefReinsCode(rs.getString("ChiefReinsCode"));
			aPrpPreinsCededSchema.setOfferedLine(rs.getString("OfferedLine"));
			aPrpPreinsCededSchema.setSignedLine(rs.getString("SignedLine"));
			aPrpPreinsCededSchema.setCreditFlag(rs.getString("creditFlag"));
			aPrpPreinsCededSchema.setExchangeFlag(rs.getString("exchangeFlag"));
			aPrpPreinsCededSchema.setEXLFlag(rs.getString("eXLFlag"));
			aPrpPreinsCededSchema.setReinsMode(rs.getString("reinsMode"));
			aPrpPreinsCededSchema.setReinsLiabBase(rs
					.getString("reinsLiabBase"));
			aPrpPreinsCededSchema.setPMLRate(rs.getString("pMLRate"));
			aPrpPreinsCededSchema.setPMLAmount(rs.getString("pMLAmount"));
			aPrpPreinsCededSchema.setNetFlag(rs.getString("NetFlag"));
			aPrpPreinsCededSchema.setOriCurrency(rs.getString("Oricurrency"));
			aPrpPreinsCededSchema.setDiscount(rs.getString("discount"));
			aPrpPreinsCededSchema.setRate(rs.getString("rate"));
			aPrpPreinsCededSchema.setInAmount(rs.getString("inAmount"));
			aPrpPreinsCededSchema.setInPremium(rs.getString("inPremium"));
			aPrpPreinsCededSchema
					.setInDisPremium(rs.getString("inDisPremium"));
			aPrpPreinsCededSchema.setDeductibleRate(rs
					.getString("deductibleRate"));
			aPrpPreinsCededSchema.setDeductible(rs.getString("deductible"));
			aPrpPreinsCededSchema.setBillsFeeRate(rs.getString("billsFeeRate"));
			aPrpPreinsCededSchema.setBillsFee(rs.getString("billsFee"));
			aPrpPreinsCededSchema.setCommOfferedLine(rs
					.getString("CommOfferedLine"));
			aPrpPreinsCededSchema
					.setCommSignedLine(rs.getString("CommSignedLine"));
			aPrpPreinsCededSchema.setReinsCiCharges(rs
					.getString("reinsCiCharges"));
			aPrpPreinsCededSchema.setTaxRate(rs.getString("taxRate"));
			aPrpPreinsCededSchema.setTax(rs.getString("tax"));
			aPrpPreinsCededSchema.setOthRate(rs.getString("othRate"));
			aPrpPreinsCededSchema.setOthFee(rs.getString("othFee"));
			aPrpPreinsCededSchema.setBrokerageRate(rs
					.getString("BrokerageRate"));
			aPrpPreinsCededSchema.setDrawingRate(rs.getString("DrawingRate"));
			aPrpPreinsCededSchema.setInterestRate(rs.getString("InterestRate"));
			aPrpPreinsCededSchema.setReturnCycle(rs.getString("ReturnCycle"));
			aPrpPreinsCededSchema
					.setTransferFlag(rs.getString("TransferFlag"));
			aPrpPreinsCededSchema.setCoSumClaim(rs.getString("CoSumClaim"));
			aPrpPreinsCededSchema.setDICDesc(rs.getString("DICDesc"));
			aPrpPreinsCededSchema.setFlag(rs.getString("flag"));

			v.add(aPrpPreinsCededSchema);
		}
		// Both the result set and the prepared statement are closed before returning, leaving the
		// caller's pool ready for its next statement inside the same transaction.
		rs.close();
		dbpool.closePreparedStatement();
		return v;
	}

	public static void main(String argv[]) {

	}

}

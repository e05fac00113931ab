/*
 * Reads and writes rows of the PrpPreinsCeded table, using the fields inherited from
 * PrpPreinsCededSchema as the values of one record, keyed by EndorseNo. Each operation comes in
 * two forms. One form takes the caller's DbPool and runs a single statement on it without
 * committing or closing. The other opens its own pool on the DDCCDATASOURCE data source, delegates
 * to the first form, and closes the pool. The write forms wrap the call in a transaction that is
 * rolled back on failure. Single-row reads fill this object, while findByConditions builds a new
 * schema object for every row returned.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instance methods take no record argument: insert and update send the current field values, and
 * getInfo overwrites them, so a caller sets fields before writing and reads them after getInfo.
 */
public class DBPrpPreinsCeded extends PrpPreinsCededSchema {

	public DBPrpPreinsCeded() {
		super();
	}

	/**
	 * Runs on the caller's pool and leaves commit, rollback and close to the caller, so several
	 * writes can share one transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpPreinsCeded( EndorseNo, PolicyNo, RiskCode, OutEndorseNo, OutPolicyNo, OriStartDate, OriEndDate, OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount, OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, CommOfferedLine, CommSignedLine, BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim, TransferFlag, DICDesc, OutLinkerName, ReinsCededType, Chgamount, Chgpremium, Flag, Tax, Commission, Balance, Chgtax, Chgcommission, Chgbalance) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// The index is advanced after every bind, so the setter calls must stay in the same order
		// as the column list above. There are 47 columns and 47 placeholders; adding, removing or
		// moving a column means editing the SQL text and the binding sequence together.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getOutEndorseNo());
		dbpool.setString(index++, getOutPolicyNo());
		// Dates and numbers go through typed setters (setDateTime, setDouble, setLong), so the
		// getters are expected to give values those DbPool methods accept.
		dbpool.setDateTime(index++, getOriStartDate());
		dbpool.setDateTime(index++, getOriEndDate());
		dbpool.setString(index++, getOutReinsCode());
		dbpool.setDouble(index++, getOutShareRate());
		dbpool.setString(index++, getOriOutReinsCode());
		dbpool.setString(index++, getBrokerCode());
		dbpool.setString(index++, getChiefReinsCode());
		dbpool.setString(index++, getCreditFlag());
		dbpool.setString(index++, getExchangeFlag());
		dbpool.setString(index++, getEXLFlag());
		dbpool.setString(index++, getReinsMode());
		dbpool.setDouble(index++, getOfferedLine());
		dbpool.setDouble(index++, getSignedLine());
		dbpool.setString(index++, getOriCurrency());
		dbpool.setDouble(index++, getOriAmount());
		dbpool.setDouble(index++, getOriPremium());
		dbpool.setString(index++, getReinsLiabBase());
		dbpool.setDouble(index++, getPMLRate());
		dbpool.setDouble(index++, getPMLAmount());
		dbpool.setString(index++, getNetFlag());
		dbpool.setDouble(index++, getCommOfferedLine());
		dbpool.setDouble(index++, getCommSignedLine());
		dbpool.setDouble(index++, getBrokerageRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setDouble(index++, getDrawingRate());
		dbpool.setDouble(index++, getInterestRate());
		dbpool.setLong(index++, getReturnCycle());
		dbpool.setDouble(index++, getCoSumClaim());
		dbpool.setString(index++, getTransferFlag());
		dbpool.setString(index++, getDICDesc());
		dbpool.setString(index++, getOutLinkerName());
		dbpool.setString(index++, getReinsCededType());
		dbpool.setDouble(index++, getChgOriAmount());
		dbpool.setDouble(index++, getChgOriPremium());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getTax());
		dbpool.setDouble(index++, getCommission());
		dbpool.setDouble(index++, getBalance());
		dbpool.setDouble(index++, getChgTax());
		dbpool.setDouble(index++, getChgCommission());
		dbpool.setDouble(index++, getChgBalance());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool and runs insert(DbPool) inside one transaction. The open call comes before the
	 * try, so a failed open throws without any rollback or close.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Builds a literal statement instead of binding a parameter, so every single quote in the key
	 * is doubled; for example A'B becomes 'A''B'. A null key becomes the text "null" through
	 * String.valueOf. Every row whose EndorseNo equals the value is removed, not only the first
	 * one.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL = new StringBuilder(" Delete From PrpPreinsCeded Where EndorseNo = '").append(String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Transactional wrapper for delete(DbPool, String): it opens, begins, deletes, commits, and on
	 * failure rolls back and rethrows.
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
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
	 * Sets all 47 columns from the current fields and matches rows by getEndorseNo(). Because the
	 * same getter also feeds the EndorseNo assignment, this method cannot change a row's key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpPreinsCeded Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, OutEndorseNo =?, OutPolicyNo = ?, OriStartDate = ?, OriEndDate = ?, OutReinsCode = ?, OutShareRate = ?, OriOutReinsCode = ?, BrokerCode = ?, ChiefReinsCode = ?, CreditFlag = ?, ExchangeFlag = ?, EXLFlag = ?, ReinsMode = ?, OfferedLine = ?, SignedLine = ?, OriCurrency = ?, OriAmount = ?, OriPremium = ?, ReinsLiabBase = ?, PMLRate = ?, PMLAmount = ?, NetFlag = ?, CommOfferedLine = ?, CommSignedLine = ?, BrokerageRate = ?, TaxRate = ?, OthRate = ?, DrawingRate = ?, InterestRate = ?, ReturnCycle = ?, CoSumClaim = ?, TransferFlag = ?, DICDesc = ?, OutLinkerName = ?, ReinsCededType = ?, ChgOriAmount = ?, ChgOriPremium = ?, Flag = ?, Tax = ?, Commission = ?, Balance = ?, Chgtax = ?, Chgcommission = ?, Chgbalance = ? Where EndorseNo = ?";
		// Binding order matters here exactly as in insert. The 48th and last parameter is the
		// WHERE key, which is why getEndorseNo() is bound a second time at the end.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getOutEndorseNo());
		dbpool.setString(index++, getOutPolicyNo());
		dbpool.setDateTime(index++, getOriStartDate());
		dbpool.setDateTime(index++, getOriEndDate());
		dbpool.setString(index++, getOutReinsCode());
		dbpool.setDouble(index++, getOutShareRate());
		dbpool.setString(index++, getOriOutReinsCode());
		dbpool.setString(index++, getBrokerCode());
		dbpool.setString(index++, getChiefReinsCode());
		dbpool.setString(index++, getCreditFlag());
		dbpool.setString(index++, getExchangeFlag());
		dbpool.setString(index++, getEXLFlag());
		dbpool.setString(index++, getReinsMode());
		dbpool.setDouble(index++, getOfferedLine());
		dbpool.setDouble(index++, getSignedLine());
		dbpool.setString(index++, getOriCurrency());
		dbpool.setDouble(index++, getOriAmount());
		dbpool.setDouble(index++, getOriPremium());
		dbpool.setString(index++, getReinsLiabBase());
		dbpool.setDouble(index++, getPMLRate());
		dbpool.setDouble(index++, getPMLAmount());
		dbpool.setString(index++, getNetFlag());
		dbpool.setDouble(index++, getCommOfferedLine());
		dbpool.setDouble(index++, getCommSignedLine());
		dbpool.setDouble(index++, getBrokerageRate());
		dbpool.setDouble(index++, getTaxRate());
		dbpool.setDouble(index++, getOthRate());
		dbpool.setDouble(index++, getDrawingRate());
		dbpool.setDouble(index++, getInterestRate());
		dbpool.setLong(index++, getReturnCycle());
		dbpool.setDouble(index++, getCoSumClaim());
		dbpool.setString(index++, getTransferFlag());
		dbpool.setString(index++, getDICDesc());
		dbpool.setString(index++, getOutLinkerName());
		dbpool.setString(index++, getReinsCededType());
		dbpool.setDouble(index++, getChgOriAmount());
		dbpool.setDouble(index++, getChgOriPremium());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getTax());
		dbpool.setDouble(index++, getCommission());
		dbpool.setDouble(index++, getBalance());
		dbpool.setDouble(index++, getChgTax());
		dbpool.setDouble(index++, getChgCommission());
		dbpool.setDouble(index++, getChgBalance());
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(DbPool). Its open, commit, rollback and close handling is
	 * the same as in insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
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

	// returns 0 when the record is found, 100 when it is not
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		// Quotes the key the same way delete does, so a null key searches for the text "null".
		String strSQL = new StringBuilder(" Select * From PrpPreinsCeded Where EndorseNo = '").append(String.valueOf(endorseNo).replace("'", "''")).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read; any further rows with the same EndorseNo are ignored.
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setOutEndorseNo(rs.getString("outEndorseNo"));
			setOutPolicyNo(rs.getString("outPolicyNo"));
			// StringBuilder.append turns the java.sql.Date into its yyyy-mm-dd text, and turns a
			// SQL NULL date into the text "null" rather than a Java null.
			setOriStartDate(new StringBuilder().append(rs.getDate("oriStartDate")).toString());
			setOriEndDate(new StringBuilder().append(rs.getDate("oriEndDate")).toString());
			setOutReinsCode(rs.getString("outReinsCode"));
			// Numeric columns up to flag are fetched as strings and handed to String setters, so
			// any conversion is done by the schema's setters.
			setOutShareRate(rs.getString("outShareRate"));
			setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			setBrokerCode(rs.getString("brokerCode"));
			setChiefReinsCode(rs.getString("chiefReinsCode"));
			setCreditFlag(rs.getString("creditFlag"));
			setExchangeFlag(rs.getString("exchangeFlag"));
			setEXLFlag(rs.getString("eXLFlag"));
			setReinsMode(rs.getString("reinsMode"));
			setOfferedLine(rs.getString("offeredLine"));
			setSignedLine(rs.getString("signedLine"));
			setOriCurrency(rs.getString("oriCurrency"));
			setOriAmount(rs.getString("oriAmount"));
			setOriPremium(rs.getString("oriPremium"));
			setReinsLiabBase(rs.getString("reinsLiabBase"));
			setPMLRate(rs.getString("pMLRate"));
			setPMLAmount(rs.getString("pMLAmount"));
			setNetFlag(rs.getString("netFlag"));
			setCommOfferedLine(rs.getString("commOfferedLine"));
			setCommSignedLine(rs.getString("commSignedLine"));
			setBrokerageRate(rs.getString("brokerageRate"));
			setTaxRate(rs.getString("taxRate"));
			setOthRate(rs.getString("othRate"));
			setDrawingRate(rs.getString("drawingRate"));
			setInterestRate(rs.getString("interestRate"));
			setReturnCycle(rs.getString("returnCycle"));
			setCoSumClaim(rs.getString("coSumClaim"));
			setTransferFlag(rs.getString("transferFlag"));
			setDICDesc(rs.getString("dICDesc"));
			setOutLinkerName(rs.getString("outLinkerName"));
			setReinsCededType(rs.getString("reinsCededType"));
			setChgOriAmount(rs.getString("chgOriAmount"));
			setChgOriPremium(rs.getString("chgOriPremium"));
			setFlag(rs.getString("flag"));
			// These six amounts are fetched with getDouble, so a SQL NULL arrives as 0.0 instead
			// of a null.
			setTax(rs.getDouble("tax"));
			setCommission(rs.getDouble("commission"));
			setBalance(rs.getDouble("balance"));
			setChgTax(rs.getDouble("chgtax"));
			setChgCommission(rs.getDouble("chgcommission"));
			setChgBalance(rs.getDouble("chgbalance"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed only on the normal path. An exception from a getter or setter
		// skips this line and leaves closing to whatever the pool does.
		rs.close();
		return intResult;
	}

	/**
	 * Read-only wrapper: no transaction is started. It returns getInfo(DbPool, String)'s 0 or 100,
	 * and on success the fields of this object hold the row.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo);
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
	 * Empty; no cursor state is kept, and reads go through getInfo or findByConditions.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}
	
	/**
	 * The caller supplies strWhere as raw SQL text appended after WHERE, with no quoting, so it
	 * must already be a valid condition.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPreinsCeded WHERE ").append(strWhere).toString();
		// The whole statement, not just the condition, is passed to
		// SqlUtils.getWherePartForGetCount, and its return value is the text that actually runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// If the query yields no row, the count stays 0.
		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Read-only wrapper that opens a pool, counts rows through getCount(DbPool, String), and
	 * closes the pool.
	 */
	public int getCount(String strWhere)
			throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Runs a complete SQL statement from the caller, not just a condition. The select list must
	 * include every column the row mapper reads by name.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException{
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));  
        try 
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch(SQLException sqlexception) 
        {
            dbpool.close();
            throw sqlexception;
        } catch(NamingException namingexception) 
        {
            dbpool.close();
            throw namingexception;
        } finally 
        {
            dbpool.close();
        }
        return vector;
    }

	/**
	 * Each row becomes a new PrpPreinsCededSchema, which is the base type and not this class, so
	 * the results carry values but not the database methods. A query matching nothing returns an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPreinsCededSchema prpPreinsCededSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			prpPreinsCededSchema = new PrpPreinsCededSchema();
			prpPreinsCededSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPreinsCededSchema.setPolicyNo(rs.getString("policyNo"));
			prpPreinsCededSchema.setRiskCode(rs.getString("riskCode"));
			prpPreinsCededSchema.setOutEndorseNo(rs.getString("outEndorseNo"));
			prpPreinsCededSchema.setOutPolicyNo(rs.getString("outPolicyNo"));
			// Dates are converted to text the same way as in getInfo: yyyy-mm-dd, or the text
			// "null" for a SQL NULL.
			prpPreinsCededSchema.setOriStartDate(new StringBuilder().append(rs.getDate("oriStartDate")).toString());
			prpPreinsCededSchema.setOriEndDate(new StringBuilder().append(rs.getDate("oriEndDate")).toString());
			prpPreinsCededSchema.setOutReinsCode(rs.getString("outReinsCode"));
			prpPreinsCededSchema.setOutShareRate(rs.getString("outShareRate"));
			prpPreinsCededSchema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			prpPreinsCededSchema.setBrokerCode(rs.getString("brokerCode"));
			prpPreinsCededSchema.setChiefReinsCode(rs.getString("chiefReinsCode"));
			prpPreinsCededSchema.setCreditFlag(rs.getString("creditFlag"));
			prpPreinsCededSchema.setExchangeFlag(rs.getString("exchangeFlag"));
			prpPreinsCededSchema.setEXLFlag(rs.getString("eXLFlag"));
			prpPreinsCededSchema.setReinsMode(rs.getString("reinsMode"));
			prpPreinsCededSchema.setOfferedLine(rs.getString("offeredLine"));
			prpPreinsCededSchema.setSignedLine(rs.getString("signedLine"));
			prpPreinsCededSchema.setOriCurrency(rs.getString("oriCurrency"));
			prpPreinsCededSchema.setOriAmount(rs.getString("oriAmount"));
			prpPreinsCededSchema.setOriPremium(rs.getString("oriPremium"));
			prpPreinsCededSchema.setReinsLiabBase(rs.getString("reinsLiabBase"));
			prpPreinsCededSchema.setPMLRate(rs.getString("pMLRate"));
			prpPreinsCededSchema.setPMLAmount(rs.getString("pMLAmount"));
			prpPreinsCededSchema.setNetFlag(rs.getString("netFlag"));
			prpPreinsCededSchema.setCommOfferedLine(rs.getString("commOfferedLine"));
			prpPreinsCededSchema.setCommSignedLine(rs.getString("commSignedLine"));
			prpPreinsCededSchema.setBrokerageRate(rs.getString("brokerageRate"));
			prpPreinsCededSchema.setTaxRate(rs.getString("taxRate"));
			prpPreinsCededSchema.setOthRate(rs.getString("othRate"));
			prpPreinsCededSchema.setDrawingRate(rs.getString("drawingRate"));
			prpPreinsCededSchema.setInterestRate(rs.getString("interestRate"));
			prpPreinsCededSchema.setReturnCycle(rs.getString("returnCycle"));
			prpPreinsCededSchema.setCoSumClaim(rs.getString("coSumClaim"));
			prpPreinsCededSchema.setTransferFlag(rs.getString("transferFlag"));
			prpPreinsCededSchema.setDICDesc(rs.getString("dICDesc"));
			prpPreinsCededSchema.setOutLinkerName(rs.getString("outLinkerName"));
			prpPreinsCededSchema.setReinsCededType(rs.getString("reinsCededType"));
			// The two change amounts are read from the columns chgAmount and chgPremium, the same
			// names that insert writes, while getInfo reads them from chgOriAmount and
			// chgOriPremium.
			prpPreinsCededSchema.setChgOriAmount(rs.getString("chgAmount"));
			prpPreinsCededSchema.setChgOriPremium(rs.getString("chgPremium"));
			prpPreinsCededSchema.setFlag(rs.getString("flag"));
			// As in getInfo, these six amounts come from getDouble, so NULL columns become 0.0.
			prpPreinsCededSchema.setTax(rs.getDouble("tax"));
			prpPreinsCededSchema.setCommission(rs.getDouble("commission"));
			prpPreinsCededSchema.setBalance(rs.getDouble("balance"));
			prpPreinsCededSchema.setChgTax(rs.getDouble("chgtax"));
			prpPreinsCededSchema.setChgCommission(rs.getDouble("chgcommission"));
			prpPreinsCededSchema.setChgBalance(rs.getDouble("chgbalance"));
			// Rows are appended in the order the ResultSet returns them, so any ordering must come
			// from an ORDER BY in strSQL.
			vector.add(prpPreinsCededSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class directly does nothing.
	 */
	public static void main(String args[]) {

	}

}

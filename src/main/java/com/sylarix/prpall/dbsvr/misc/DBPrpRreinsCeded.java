/*
 * Reads and writes rows of the PrpRreinsCeded table, using the record fields inherited from
 * PrpRreinsCededSchema as the data being saved or loaded. insert, update and getInfo work on this
 * object's own fields, while findByConditions returns new schema objects, one per row. Most
 * operations come in pairs: one takes a caller's DbPool and leaves the transaction to the caller,
 * and the other opens its own pool on the data source named by the DDCCDATASOURCE property and
 * delegates to the first. The write wrappers begin a transaction, commit on success, and roll back
 * and rethrow on failure.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRreinsCeded extends PrpRreinsCededSchema{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal.
	 * A null value yields "null", as plain concatenation would.
	 */
	private static String escape(Object value) {
		// Example: the value O'Brien becomes O''Brien, which the database reads back as O'Brien
		// once it sits between the surrounding quotes.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Builds one INSERT from the current field values and runs it on the caller's pool, so commit
	 * or rollback is up to the caller. Every value goes in as a quoted text literal, numeric and
	 * date fields included. A getter that returns null produces the quoted text 'null', not SQL
	 * NULL.
	 */
	public void insert(DbPool dbPool) throws Exception {
		
		/*********************************************************************
		 * 函数功能描述：将数据表PrpRreinsCeded的记录插入数据库
		 *               insert() 方法也使用该方法
		 *********************************************************************/
		
		// 构建SQL
		String strSQL = " Insert Into PrpRreinsCeded( "				
			+ "ReNewalNo, "
			+ "RiskCode, "
			+ "OutPolicyNo, "
			+ "OriStartDate, "
			+ "OriendDate, "
			+ "OriAmount, "
			+ "OriPremium, "
			+ "BusinessNature, "
			+ "OutReinsCode, "
			+ "OutLinkerName, "
			+ "OutShareRate, "
			+ "ReinsCededType, "
			+ "OriOutReinsCode, "
			+ "OriOutReinsName, "
			+ "BrokerCode, "
			+ "BrokerName, "
			+ "ChiefOutReindCode, "
			+ "OfferedLine, "
			+ "SignedLine, "
			+ "CreditFlag, "
			+ "ExChangeFlag, "
			+ "ExlFlag, "
			+ "ReinsMode, "
			+ "ReinsLiabBase, "
			+ "PmlRate, "
			+ "PmlAmount, "
			+ "NetFlag, "
			+ "OriCurrency, "
			+ "Discount, "
			+ "Rate, "
			+ "InAmount, "
			+ "InPremium, "
			+ "IndisPremium, "
			+ "DeductibleRate, "
			+ "Deductible, "
			+ "BillsFeeRate, "
			+ "BillsFee, "
			+ "CommOfferedLine, "
			+ "CommSignedLine, "
			+ "ReinsciCharges, "
			+ "TaxRate, "
			+ "Tax, "
			+ "OthRate, "
			+ "OthFee, "
			+ "BrokerAgeRate, "
			+ "DrawinGrate, "
			+ "InterestRate, "
			+ "ReturnCycle, "
			+ "TransferFlag, "
			+ "CoSumClaim, "
			+ "DicDesc, "
			+ "Flag) "
		 + "values('" + escape(getReNewalNo()) + "'" + ","
		 + "'" + escape(getRiskCode()) + "'" + ","
		 + "'" + escape(getOutPolicyNo()) + "'" + ","
		 + "'" + escape(getOriStartDate()) + "'" + ","
		 + "'" + escape(getOriendDate()) + "'" + ","
		 + "'" + escape(getOriAmount()) + "'" + ","
		 + "'" + escape(getOriPremium()) + "'" + ","
		 + "'" + escape(getBusinessNature()) + "'" + ","
		 + "'" + escape(getOutReinsCode()) + "'" + ","
		 + "'" + escape(getOutLinkerName()) + "'" + ","
		 + "'" + escape(getOutShareRate()) + "'" + ","
		 + "'" + escape(getReinsCededType()) + "'" + ","
		 + "'" + escape(getOriOutReinsCode()) + "'" + ","
		 + "'" + escape(getOriOutReinsName()) + "'" + ","
		 + "'" + escape(getBrokerCode()) + "'" + ","
		 + "'" + escape(getBrokerName()) + "'" + ","
		 + "'" + escape(getChiefOutReindCode()) + "'" + ","
		 + "'" + escape(getOfferedLine()) + "'" + ","
		 + "'" + escape(getSignedLine()) + "'" + ","
		 + "'" + escape(getCreditFlag()) + "'" + ","
		 + "'" + escape(getExChangeFlag()) + "'" + ","
		 + "'" + escape(getExlFlag()) + "'" + ","
		 + "'" + escape(getReinsMode()) + "'" + ","
		 + "'" + escape(getReinsLiabBase()) + "'" + ","
		 + "'" + escape(getPmlRate()) + "'" + ","
		 + "'" + escape(getPmlAmount()) + "'" + ","
		 + "'" + escape(getNetFlag()) + "'" + ","
		 + "'" + escape(getOriCurrency()) + "'" + ","
		 + "'" + escape(getDiscount()) + "'" + ","
		 + "'" + escape(getRate()) + "'" + ","
		 + "'" + escape(getInAmount()) + "'" + ","
		 + "'" + escape(getInPremium()) + "'" + ","
		 + "'" + escape(getIndisPremium()) + "'" + ","
		 + "'" + escape(getDeductibleRate()) + "'" + ","
		 + "'" + escape(getDeductible()) + "'" + ","
		 + "'" + escape(getBillsFeeRate()) + "'" + ","
		 + "'" + escape(getBillsFee()) + "'" + ","
		 + "'" + escape(getCommOfferedLine()) + "'" + ","
		 + "'" + escape(getCommSignedLine()) + "'" + ","
		 + "'" + escape(getReinsciCharges()) + "'" + ","
		 + "'" + escape(getTaxRate()) + "'" + ","
		 + "'" + escape(getTax()) + "'" + ","
		 + "'" + escape(getOthRate()) + "'" + ","
		 + "'" + escape(getOthFee()) + "'" + ","
		 + "'" + escape(getBrokerAgeRate()) + "'" + ","
		 + "'" + escape(getDrawinGrate()) + "'" + ","
		 + "'" + escape(getInterestRate()) + "'" + ","
		 + "'" + escape(getReturnCycle()) + "'" + ","
		 + "'" + escape(getTransferFlag()) + "'" + ","
		 + "'" + escape(getCoSumClaim()) + "'" + ","
		 + "'" + escape(getDicDesc()) + "'" + ","
		 + "'" + escape(getFlag()) + "'" + ")";
		// The column list and the values list are matched by position, so adding or removing a
		// column means changing both lists at the same place.
		dbPool.insert(strSQL);
	}
	
	/**
	 * Gives a single insert its own connection and transaction, for callers that do not manage a
	 * DbPool themselves.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// The open call sits outside the try, so if opening fails there is no transaction to roll
		// back and the exception propagates directly.
		try
		{
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ee) {
			// Rollback undoes whatever part of the insert reached the database before the original
			// exception is rethrown to the caller.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ee;
		} finally
		{
			// The finally block closes the pool on every path out of the try, including when
			// rollbackTransaction itself throws.
			dbPool.close();
		}
		
	}
	
	// delete 方法
	public void delete(DbPool dbPool, String sReNewalNo) throws Exception
	{

		// The row is matched by ReNewalNo alone, so every row carrying that value is removed. The
		// statement runs inside whatever transaction the caller's pool has open.
		String strSQL = " Delete From PrpRreinsCeded Where ReNewalNo = '"
				+ escape(sReNewalNo) + "'";
		dbPool.delete(strSQL);
	}
	
	/**
	 * Same transaction pattern as insert(): open, begin, delete, commit, or roll back and rethrow.
	 */
	public void delete(String sReNewalNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			this.delete(dbPool, sReNewalNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ee) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ee;
		} finally
		{
			dbPool.close();
		}
		
	}
	
	// update 方法
	public void update(DbPool dbPool) throws Exception
	{
		/*********************************************************************
		 * 函数功能描述：使用当前属性更新数据库中数据表PrpRreinsCeded的记录
		 * update() 方法也使用该方法
		 *********************************************************************/

		// 构建SQL
		String strSQL = " Update PrpRreinsCeded Set " 
			+" ReNewalNo = "+ "'" + escape(getReNewalNo()) + "'"+ ","
			+" RiskCode = "+ "'" + escape(getRiskCode()) + "'"+ ","
			+" OutPolicyNo = "+ "'" + escape(getOutPolicyNo()) + "'"+ ","
			+" OriStartDate = "+ "'" + escape(getOriStartDate()) + "'"+ ","
			+" OriendDate = "+ "'" + escape(getOriendDate()) + "'"+ ","
			+" OriAmount = "+ "'" + escape(getOriAmount()) + "'"+ ","
			+" OriPremium = "+ "'" + escape(getOriPremium()) + "'"+ ","
			+" BusinessNature = "+ "'" + escape(getBusinessNature()) + "'"+ ","
			+" OutReinsCode = "+ "'" + escape(getOutReinsCode()) + "'"+ ","
			+" OutLinkerName = "+ "'" + escape(getOutLinkerName()) + "'"+ ","
			+" OutShareRate = "+ "'" + escape(getOutShareRate()) + "'"+ ","
			+" ReinsCededType = "+ "'" + escape(getReinsCededType()) + "'"+ ","
			+" OriOutReinsCode = "+ "'" + escape(getOriOutReinsCode()) + "'"+ ","
			+" OriOutReinsName = "+ "'" + escape(getOriOutReinsName()) + "'"+ ","
			+" BrokerCode = "+ "'" + escape(getBrokerCode()) + "'"+ ","
			+" BrokerName = "+ "'" + escape(getBrokerName()) + "'"+ ","
			+" ChiefOutReindCode = "+ "'" + escape(getChiefOutReindCode()) + "'"+ ","
			+" OfferedLine = "+ "'" + escape(getOfferedLine()) + "'"+ ","
			+" SignedLine = "+ "'" + escape(getSignedLine()) + "'"+ ","
			+" CreditFlag = "+ "'" + escape(getCreditFlag()) + "'"+ ","
			+" ExChangeFlag = "+ "'" + escape(getExChangeFlag()) + "'"+ ","
			+" ExlFlag = "+ "'" + escape(getExlFlag()) + "'"+ ","
			+" ReinsMode = "+ "'" + escape(getReinsMode()) + "'"+ ","
			+" ReinsLiabBase = "+ "'" + escape(getReinsLiabBase()) + "'"+ ","
			+" PmlRate = "+ "'" + escape(getPmlRate()) + "'"+ ","
			+" PmlAmount = "+ "'" + escape(getPmlAmount()) + "'"+ ","
			+" NetFlag = "+ "'" + escape(getNetFlag()) + "'"+ ","
			+" OriCurrency = "+ "'" + escape(getOriCurrency()) + "'"+ ","
			+" Discount = "+ "'" + escape(getDiscount()) + "'"+ ","
			+" Rate = "+ "'" + escape(getRate()) + "'"+ ","
			+" InAmount = "+ "'" + escape(getInAmount()) + "'"+ ","
			+" InPremium = "+ "'" + escape(getInPremium()) + "'"+ ","
			+" IndisPremium = "+ "'" + escape(getIndisPremium()) + "'"+ ","
			+" DeductibleRate = "+ "'" + escape(getDeductibleRate()) + "'"+ ","
			+" Deductible = "+ "'" + escape(getDeductible()) + "'"+ ","
			+" BillsFeeRate = "+ "'" + escape(getBillsFeeRate()) + "'"+ ","
			+" BillsFee = "+ "'" + escape(getBillsFee()) + "'"+ ","
			+" CommOfferedLine = "+ "'" + escape(getCommOfferedLine()) + "'"+ ","
			+" CommSignedLine = "+ "'" + escape(getCommSignedLine()) + "'"+ ","
			+" ReinsciCharges = "+ "'" + escape(getReinsciCharges()) + "'"+ ","
			+" TaxRate = "+ "'" + escape(getTaxRate()) + "'"+ ","
			+" Tax = "+ "'" + escape(getTax()) + "'"+ ","
			+" OthRate = "+ "'" + escape(getOthRate()) + "'"+ ","
			+" OthFee = "+ "'" + escape(getOthFee()) + "'"+ ","
			+" BrokerAgeRate = "+ "'" + escape(getBrokerAgeRate()) + "'"+ ","
			+" DrawinGrate = "+ "'" + escape(getDrawinGrate()) + "'"+ ","
			+" InterestRate = "+ "'" + escape(getInterestRate()) + "'"+ ","
			+" ReturnCycle = "+ "'" + escape(getReturnCycle()) + "'"+ ","
			+" TransferFlag = "+ "'" + escape(getTransferFlag()) + "'"+ ","
			+" CoSumClaim = "+ "'" + escape(getCoSumClaim()) + "'"+ ","
			+" DicDesc = "+ "'" + escape(getDicDesc()) + "'"+ ","
			+" Flag = "+ "'" + escape(getFlag()) + "'"+ " Where ReNewalNo = "+ "'" + escape(getReNewalNo()) + "'";
						

		// The SET clause rewrites every column from the current fields, and the WHERE clause uses
		// the current ReNewalNo. Setting ReNewalNo to that same value therefore leaves it
		// unchanged, so this method cannot move a record to a new key. All rows sharing the key
		// receive identical values.
		dbPool.update(strSQL);
	}
	
	/**
	 * Runs update(DbPool) in its own transaction, rolling back and rethrowing if the statement
	 * fails.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ee) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ee;
		} finally
		{
			dbPool.close();
		}
		
	}
	
	// getInfo 方法 - 实现对数据表 数据查询的实现
	public int getInfo(DbPool dbPool, String sReNewalNo) throws Exception
	{
		/** *********************定义局部变量********************************************** */
		int intResult = 0;
		

		/**
		 * define ResultSet. rsSet - 通过对象PrpRreinsCeded的主键来查询
		 */
		ResultSet rsSet = null; // ResultSet

		// 构建SQL
		String strSQL = " Select * From PrpRreinsCeded Where ReNewalNo = '" + escape(sReNewalNo) + "'";
		// Looks the record up by ReNewalNo, with the key quoted through escape.
		rsSet = dbPool.query(strSQL);

		// Only the first returned row is copied. If several rows share the key, the others are
		// ignored, and their order depends on the database.
		if (rsSet.next()) // 如果查询得到数据结果
		{
			// 给所有属性赋值
			this.setReNewalNo(rsSet.getString("reNewalNo"));
			// JDBC matches column labels case-insensitively, so these lowercase labels find the
			// mixed-case columns named in the SQL above.
			this.setRiskCode(rsSet.getString("riskCode"));
			this.setOutPolicyNo(rsSet.getString("outPolicyNo"));
			// Date columns go through getDate and string concatenation. A value prints in
			// java.sql.Date's yyyy-mm-dd form, and a SQL NULL becomes the text null.
			this.setOriStartDate(rsSet.getDate("oriStartDate") + "");
			this.setOriendDate(rsSet.getDate("oriendDate") + "");
			this.setOriAmount(rsSet.getString("oriAmount"));
			this.setOriPremium(rsSet.getString("oriPremium"));
			this.setBusinessNature(rsSet.getString("businessNature"));
			this.setOutReinsCode(rsSet.getString("outReinsCode"));
			this.setOutLinkerName(rsSet.getString("outLinkerName"));
			this.setOutShareRate(rsSet.getString("outShareRate"));
			this.setReinsCededType(rsSet.getString("reinsCededType"));
			this.setOriOutReinsCode(rsSet.getString("oriOutReinsCode"));
			this.setOriOutReinsName(rsSet.getString("oriOutReinsName"));
			this.setBrokerCode(rsSet.getString("brokerCode"));
			this.setBrokerName(rsSet.getString("brokerName"));
			this.setChiefOutReindCode(rsSet.getString("chiefOutReindCode"));
			this.setOfferedLine(rsSet.getString("offeredLine"));
			this.setSignedLine(rsSet.getString("signedLine"));
			this.setCreditFlag(rsSet.getString("creditFlag"));
			this.setExChangeFlag(rsSet.getString("exChangeFlag"));
			this.setExlFlag(rsSet.getString("exlFlag"));
			this.setReinsMode(rsSet.getString("reinsMode"));
			this.setReinsLiabBase(rsSet.getString("reinsLiabBase"));
			this.setPmlRate(rsSet.getString("pmlRate"));
			this.setPmlAmount(rsSet.getString("pmlAmount"));
			this.setNetFlag(rsSet.getString("netFlag"));
			this.setOriCurrency(rsSet.getString("oriCurrency"));
			this.setDiscount(rsSet.getString("discount"));
			this.setRate(rsSet.getString("rate"));
			this.setInAmount(rsSet.getString("inAmount"));
			this.setInPremium(rsSet.getString("inPremium"));
			this.setIndisPremium(rsSet.getString("indisPremium"));
			this.setDeductibleRate(rsSet.getString("deductibleRate"));
			this.setDeductible(rsSet.getString("deductible"));
			this.setBillsFeeRate(rsSet.getString("billsFeeRate"));
			this.setBillsFee(rsSet.getString("billsFee"));
			this.setCommOfferedLine(rsSet.getString("commOfferedLine"));
			this.setCommSignedLine(rsSet.getString("commSignedLine"));
			this.setReinsciCharges(rsSet.getString("reinsciCharges"));
			this.setTaxRate(rsSet.getString("taxRate"));
			this.setTax(rsSet.getString("tax"));
			this.setOthRate(rsSet.getString("othRate"));
			this.setOthFee(rsSet.getString("othFee"));
			this.setBrokerAgeRate(rsSet.getString("brokerAgeRate"));
			this.setDrawinGrate(rsSet.getString("drawinGrate"));
			this.setInterestRate(rsSet.getString("interestRate"));
			this.setReturnCycle(rsSet.getString("returnCycle"));
			this.setTransferFlag(rsSet.getString("transferFlag"));
			this.setCoSumClaim(rsSet.getString("coSumClaim"));
			this.setDicDesc(rsSet.getString("dicDesc"));
			this.setFlag(rsSet.getString("flag"));
			// A result of 0 means a row was found and this object's fields now hold it.
			intResult = 0; // 查询获得数据
		} else {
			// A result of 100 means no row matched. The fields keep whatever values they had
			// before the call, so callers must test the result rather than the fields.
			intResult = 100; // 没有查询获得数据
		}
		// The result set is closed only after every column has been read, because values cannot be
		// fetched from a closed set.
		rsSet.close();
		return intResult;

	}
	
	/**
	 * Opens a pool without a transaction, since the lookup only reads. It returns the inner
	 * method's 0 or 100 unchanged and fills this object's fields as a side effect.
	 */
	public int getInfo(String sReNewalNo) throws Exception {
		
		/**
		 * define local variables.
		 */
		int intResult = 0;
		
		// Create Connection Object to database via DbPool.
		DbPool dbPool = new DbPool();
		// The data source name comes from configuration, so every wrapper in this class connects
		// wherever DDCCDATASOURCE points.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		
		// Open Connection.
		dbPool.open(strDataSource);
		
		try
		{
			// 获取一条记录
			intResult = getInfo(dbPool, sReNewalNo);
			// 关闭连接
			dbPool.close();
		} catch (Exception ee) {
			// Closes the pool before rethrowing the lookup error; the finally block runs as well.
			dbPool.close();
			throw ee;
		} finally {
			dbPool.close();
		}
		
		return intResult;
	
	}
	
	public void open(String strSQL)
	{

	}

	public void fetch(int intRow)
	{

	}

	public void close()
	{

	}
	
	/**
	 * Returns count of items in PrpRreinsCeded.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception
	{

		int intCount = 0;

		// strWhere is pasted after WHERE as raw SQL, so it must be a complete condition with its
		// own quoting. For example, RiskCode = 'A1' yields SELECT COUNT(*) FROM PrpRreinsCeded
		// WHERE RiskCode = 'A1'.
		String strSQL = " SELECT COUNT(*) FROM PrpRreinsCeded"
				+ " WHERE " + strWhere;

		ResultSet rsSet = dbPool.query(strSQL);

		// COUNT(*) yields a single row, whose first column holds the count. The initial 0 is
		// returned only if no row comes back.
		if (rsSet.next())
		{
			intCount = rsSet.getInt(1);
			rsSet.close();
		}

		return intCount;

	}
	
	/**
	 * Returns count of items in PrpRreinsCeded.
	 */
	public int getCount(String strWhere) throws Exception
	{

		// Opens its own pool without a transaction and returns the count from getCount(DbPool,
		// String).
		int intCount = 0;

		DbPool dbPool = new DbPool();

		// Open DbPool
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception ee) {
			dbPool.close();
			throw ee;
		} finally
		{
			dbPool.close();
		}

		return intCount;

	}
	
	/**
	 * Runs the given query and returns the matching records.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException
	{

		// strSQL is a complete query supplied by the caller. Its select list must include every
		// column that the row mapping reads by name, or getString and getDate will fail.
		Vector vec = new Vector();

		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			vec = findByConditions(pool, strSQL);
			pool.close();
		} catch (SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ne) {
			pool.close();
			throw ne;
		} finally
		{
			pool.close();
		}

		return vec;

	}

	
	/**
	 * Runs the given query and returns the matching records.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
			throws SQLException, NamingException
	{

		// Maps each row of the caller's query onto a fresh PrpRreinsCededSchema and leaves this
		// object's own fields untouched. A query with no rows yields an empty Vector, not null.
		Vector vec = new Vector();

		PrpRreinsCededSchema schema = null;

		ResultSet rs = pool.query(strSQL);
		while (rs.next())
		{
			// A new object is needed on each pass, because reusing one instance would make every
			// Vector entry refer to the last row read.
			schema = new PrpRreinsCededSchema();

			schema.setReNewalNo(rs.getString("reNewalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setOutPolicyNo(rs.getString("outPolicyNo"));
			// As in getInfo, a date column becomes yyyy-mm-dd text, or the text null when the
			// column is SQL NULL.
			schema.setOriStartDate(rs.getDate("oriStartDate") + "");
			schema.setOriendDate(rs.getDate("oriendDate") + "");
			schema.setOriAmount(rs.getString("oriAmount"));
			schema.setOriPremium(rs.getString("oriPremium"));
			schema.setBusinessNature(rs.getString("businessNature"));
			schema.setOutReinsCode(rs.getString("outReinsCode"));
			schema.setOutLinkerName(rs.getString("outLinkerName"));
			schema.setOutShareRate(rs.getString("outShareRate"));
			schema.setReinsCededType(rs.getString("reinsCededType"));
			schema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
			schema.setOriOutReinsName(rs.getString("oriOutReinsName"));
			schema.setBrokerCode(rs.getString("brokerCode"));
			schema.setBrokerName(rs.getString("brokerName"));
			schema.setChiefOutReindCode(rs.getString("chiefOutReindCode"));
			schema.setOfferedLine(rs.getString("offeredLine"));
			schema.setSignedLine(rs.getString("signedLine"));
			schema.setCreditFlag(rs.getString("creditFlag"));
			schema.setExChangeFlag(rs.getString("exChangeFlag"));
			schema.setExlFlag(rs.getString("exlFlag"));
			schema.setReinsMode(rs.getString("reinsMode"));
			schema.setReinsLiabBase(rs.getString("reinsLiabBase"));
			schema.setPmlRate(rs.getString("pmlRate"));
			schema.setPmlAmount(rs.getString("pmlAmount"));
			schema.setNetFlag(rs.getString("netFlag"));
			schema.setOriCurrency(rs.getString("oriCurrency"));
			schema.setDiscount(rs.getString("discount"));
			schema.setRate(rs.getString("rate"));
			schema.setInAmount(rs.getString("inAmount"));
			schema.setInPremium(rs.getString("inPremium"));
			schema.setIndisPremium(rs.getString("indisPremium"));
			schema.setDeductibleRate(rs.getString("deductibleRate"));
			schema.setDeductible(rs.getString("deductible"));
			schema.setBillsFeeRate(rs.getString("billsFeeRate"));
			schema.setBillsFee(rs.getString("billsFee"));
			schema.setCommOfferedLine(rs.getString("commOfferedLine"));
			schema.setCommSignedLine(rs.getString("commSignedLine"));
			schema.setReinsciCharges(rs.getString("reinsciCharges"));
			schema.setTaxRate(rs.getString("taxRate"));
			schema.setTax(rs.getString("tax"));
			schema.setOthRate(rs.getString("othRate"));
			schema.setOthFee(rs.getString("othFee"));
			schema.setBrokerAgeRate(rs.getString("brokerAgeRate"));
			schema.setDrawinGrate(rs.getString("drawinGrate"));
			schema.setInterestRate(rs.getString("interestRate"));
			schema.setReturnCycle(rs.getString("returnCycle"));
			schema.setTransferFlag(rs.getString("transferFlag"));
			schema.setCoSumClaim(rs.getString("coSumClaim"));
			schema.setDicDesc(rs.getString("dicDesc"));
			schema.setFlag(rs.getString("flag"));

			// Entries are added in the order the result set delivers them, so any ordering must
			// come from the caller's SQL.
			vec.add(schema);

		}
		// Closed after the loop, once every row has been copied into the Vector.
		rs.close();

		return vec;

	}
	
	public static void main(String[] args)
	{

	}
	

}

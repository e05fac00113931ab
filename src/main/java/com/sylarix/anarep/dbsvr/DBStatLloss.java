/*
 * Reads and writes rows of the StatLloss table through the fields inherited from StatLlossSchema,
 * building each SQL statement as text with every value quoted as a string literal. Each operation
 * has a form that takes a caller's DbPool and runs in the caller's transaction, plus a no-argument
 * or key-only form that opens its own pool on the STATDATASOURCE data source, wraps the first form
 * in a transaction and closes the pool. Rows are keyed by the pair CompensateNo and SerialNo,
 * which delete, update and getInfo all use in their Where clauses. The private escape helper is
 * applied to every value spliced into insert, update, delete and getInfo statements.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLlossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the plain field holder StatLlossSchema, so an instance is filled with
 * setters, or by getInfo, before insert or update is called on it.
 */
public class DBStatLloss extends StatLlossSchema
{
	/**
	 * Writes one row from this object's current fields, using the given pool and leaving commit or
	 * rollback to the caller. Every column, numeric and date ones included, is sent as a quoted
	 * string, so the database has to convert text such as '12.5' or the BuyDate string itself.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list and the value list must stay in the same order, 39 entries each; adding
		// a field means adding it at the same position in both.
		String strSQL = " Insert Into StatLloss( "
				+ "CompensateNo, " 
				+ "RiskCode, "
				+ "PolicyNo, "
				+ "SerialNo, "
				+ "ItemKindNo, "
				+ "FamilyNo, "
				+ "FamilyName, "
				+ "KindCode, "
				+ "LicenseNo, "
				+ "ItemCode, "
				+ "LossName, "
				+ "ItemAddress, "
				+ "FeeTypeCode, "
				+ "FeeTypeName, "
				+ "LossQuantity, "
				+ "Unit, "
				+ "UnitPrice, "
				+ "BuyDate, "
				+ "DepreRate, "
				+ "Currency, "
				+ "Amount, "
				+ "Currency1, "
				+ "ItemValue, "
				+ "Currency2, "
				+ "SumLoss, "
				+ "SumRest, "
				+ "IndemnityDutyRate, "
				+ "ClaimRate, "
				+ "Currency3, "
				+ "DeductibleRate, "
				+ "Deductible, "
				+ "Currency4, "
				+ "SumRealPay, "
				+ "Flag, "
				+ "RejectReason, "
				+ "DutyDeductibleRate, "
				+ "DriverDeductibleRate, "
				+ "CNYExchRate, "
				+ "USDExchRate) values(" 
				+ "'" + escape(getCompensateNo()) + "'"+ "," 
				+ "'" + escape(getRiskCode()) + "'"+ "," 
				+ "'" + escape(getPolicyNo()) + "'"+ "," 
				+ "'" + escape(getSerialNo()) + "'"+ "," 
				+ "'" + escape(getItemKindNo()) + "'"+ "," 
				+ "'"+ escape(getFamilyNo()) + "'"+ "," 
				+ "'"+ escape(getFamilyName()) + "'"+ "," 
				+ "'" + escape(getKindCode()) + "'"+ "," 
				+ "'" + escape(getLicenseNo()) + "'"+ "," 
				+ "'" + escape(getItemCode()) + "'"+ "," 
				+ "'" + escape(getLossName()) + "'"+ "," 
				+ "'" + escape(getItemAddress()) + "'"+ "," 
				+ "'" + escape(getFeeTypeCode()) + "'"+ "," 
				+ "'" + escape(getFeeTypeName()) + "'"+ "," 
				+ "'" + escape(getLossQuantity()) + "'"+ "," 
				+ "'" + escape(getUnit()) + "'"+ "," 
				+ "'" + escape(getUnitPrice()) + "'"+ "," 
				+ "'" + escape(getBuyDate()) + "'"+ "," 
				+ "'" + escape(getDepreRate()) + "'"+ "," 
				+ "'" + escape(getCurrency()) + "'"+ "," 
				+ "'" + escape(getAmount()) + "'"+ "," 
				+ "'" + escape(getCurrency1()) + "'"+ "," 
				+ "'" + escape(getItemValue()) + "'"+ "," 
				+ "'" + escape(getCurrency2()) + "'"+ "," 
				+ "'" + escape(getSumLoss()) + "'"+ "," 
				+ "'" + escape(getSumRest()) + "'"+ "," 
				+ "'" + escape(getIndemnityDutyRate()) + "'"+ "," 
				+ "'" + escape(getClaimRate()) + "'"+ "," 
				+ "'" + escape(getCurrency3()) + "'"+ "," 
				+ "'" + escape(getDeductibleRate()) + "'"+ "," 
				+ "'" + escape(getDeductible()) + "'"+ "," 
				+ "'" + escape(getCurrency4()) + "'"+ "," 
				+ "'" + escape(getSumRealPay()) + "'"+ "," 
				+ "'" + escape(getFlag()) + "'"+ "," 
				+ "'" + escape(getRejectReason()) + "'"+ "," 
				+ "'" + escape(getDutyDeductibleRate()) + "'"+ "," 
				+ "'" + escape(getDriverDeductibleRate()) + "'"+ "," 
				+ "'" + escape(getCNYExchRate()) + "'"+ "," 
				+ "'" + escape(getUSDExchRate()) + "'"+ ")";

		dbpool.insert(strSQL);
	}

	/**
	 * Runs insert(DbPool) in its own transaction on a fresh pool: commit on success, rollback and
	 * rethrow on any exception, and close in the finally block so the pool is released on every
	 * path.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration under the STATDATASOURCE key, the same key
		// every self-opening method here uses.
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Removes the rows whose CompensateNo and SerialNo equal the given values, inside the caller's
	 * transaction; when no row matches, the statement still runs and affects nothing.
	 */
	public void delete(DbPool dbpool, String compensateNo, String serialNo) throws Exception
	{
		String strSQL =" Delete From StatLloss" 
		  + " Where CompensateNo = '" + escape(compensateNo) + "'" 
		  + " And SerialNo = " + "'" + escape(serialNo) + "'";
		
		dbpool.delete(strSQL);
	}

	/**
	 * Same commit, rollback and close pattern as insert(), around delete(DbPool, ...).
	 */
	public void delete(String compensateNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, compensateNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Overwrites every column of the row whose key matches this object's current CompensateNo and
	 * SerialNo.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// The key columns appear both in Set and in Where with the same values, so this method can
		// never move a row to a new key; changing a key needs delete followed by insert.
		String strSQL =" Update StatLloss Set "
				+ "CompensateNo = " + "'" + escape(getCompensateNo()) + "'"+ ","
				+ " RiskCode = " + "'" + escape(getRiskCode()) + "'"+ ","
				+ " PolicyNo = " + "'" + escape(getPolicyNo()) + "'"+ ","
				+ " SerialNo = " + "'" + escape(getSerialNo()) + "'"+ ","
				+ " ItemKindNo = " + "'" + escape(getItemKindNo()) + "'"+ ","
				+ " FamilyNo = " + "'" + escape(getFamilyNo()) + "'"+ ","
				+ " FamilyName = " + "'" + escape(getFamilyName()) + "'"+ ","
				+ " KindCode = " + "'" + escape(getKindCode()) + "'"+ ","
				+ " LicenseNo = " + "'" + escape(getLicenseNo()) + "'"+ ","
				+ " ItemCode = " + "'" + escape(getItemCode()) + "'"+ ","
				+ " LossName = " + "'" + escape(getLossName()) + "'"+ ","
				+ " ItemAddress = " + "'" + escape(getItemAddress()) + "'"+ ","
				+ " FeeTypeCode = " + "'" + escape(getFeeTypeCode()) + "'"+ ","
				+ " FeeTypeName = " + "'" + escape(getFeeTypeName()) + "'"+ ","
				+ " LossQuantity = " + "'" + escape(getLossQuantity()) + "'"+ ","
				+ " Unit = " + "'" + escape(getUnit()) + "'"+ ","
				+ " UnitPrice = " + "'" + escape(getUnitPrice()) + "'"+ ","
				+ " BuyDate = " + "'" + escape(getBuyDate()) + "'"+ ","
				+ " DepreRate = " + "'" + escape(getDepreRate()) + "'"+ ","
				+ " Currency = " + "'" + escape(getCurrency()) + "'"+ ","
				+ " Amount = " + "'" + escape(getAmount()) + "'"+ ","
				+ " Currency1 = " + "'" + escape(getCurrency1()) + "'"+ ","
				+ " ItemValue = " + "'" + escape(getItemValue()) + "'"+ ","
				+ " Currency2 = " + "'" + escape(getCurrency2()) + "'"+ ","
				+ " SumLoss = " + "'" + escape(getSumLoss()) + "'"+ ","
				+ " SumRest = " + "'" + escape(getSumRest()) + "'"+ ","
				+ " IndemnityDutyRate = " + "'" + escape(getIndemnityDutyRate()) + "'"+ ","
				+ " ClaimRate = " + "'" + escape(getClaimRate()) + "'"+ ","
				+ " Currency3 = " + "'" + escape(getCurrency3()) + "'"+ ","
				+ " DeductibleRate = " + "'" + escape(getDeductibleRate()) + "'"+ ","
				+ " Deductible = " + "'" + escape(getDeductible()) + "'"+ ","
				+ " Currency4 = " + "'" + escape(getCurrency4()) + "'"+ ","
				+ " SumRealPay = " + "'" + escape(getSumRealPay()) + "'"+ ","
				+ " Flag = " + "'" + escape(getFlag()) + "'"+ ","
				+ " RejectReason = " + "'" + escape(getRejectReason()) + "'"+ ","
				+ " DutyDeductibleRate = " + "'" + escape(getDutyDeductibleRate()) + "'"+ ","
				+ " DriverDeductibleRate = " + "'" + escape(getDriverDeductibleRate()) + "'"+ ","
				+ " CNYExchRate = " + "'" + escape(getCNYExchRate()) + "'"+ ","
				+ " USDExchRate = " + "'" + escape(getUSDExchRate()) + "'"
				+ " Where" + " CompensateNo = " + "'" + escape(getCompensateNo()) + "'" 
				+ " And SerialNo = " + "'" + escape(getSerialNo()) + "'";

		dbpool.update(strSQL);
	}

	/**
	 * Same commit, rollback and close pattern as insert(), around update(DbPool).
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row matching the key into this object's own fields and returns a status
	 * code: 0 when a row was found, 100 when none was, in which case the fields keep their earlier
	 * values. Any further matching rows are ignored.
	 */
	public int getInfo(DbPool dbpool, String compensateNo, String serialNo) throws Exception
	{
		int intResult = 0;

		String strSQL = " Select * From StatLloss" 
 					  + " Where CompensateNo = '" + escape(compensateNo) + "'" 
 					  + " And SerialNo = " + "'" + escape(serialNo) + "'";
		
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			this.setCompensateNo(resultSet.getString("compensateNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setItemKindNo(resultSet.getString("itemKindNo"));
			this.setFamilyNo(resultSet.getString("familyNo"));
			this.setFamilyName(resultSet.getString("familyName"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setLicenseNo(resultSet.getString("licenseNo"));
			this.setItemCode(resultSet.getString("itemCode"));
			this.setLossName(resultSet.getString("lossName"));
			this.setItemAddress(resultSet.getString("itemAddress"));
			this.setFeeTypeCode(resultSet.getString("feeTypeCode"));
			this.setFeeTypeName(resultSet.getString("feeTypeName"));
			this.setLossQuantity(resultSet.getString("lossQuantity"));
			this.setUnit(resultSet.getString("unit"));
			this.setUnitPrice(resultSet.getString("unitPrice"));
			// java.sql.Date prints as yyyy-mm-dd; a SQL NULL makes getDate return null, and string
			// concatenation turns that into the text "null" rather than a null field.
			this.setBuyDate("" + resultSet.getDate("buyDate"));
			this.setDepreRate(resultSet.getString("depreRate"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getString("amount"));
			this.setCurrency1(resultSet.getString("currency1"));
			this.setItemValue(resultSet.getString("itemValue"));
			this.setCurrency2(resultSet.getString("currency2"));
			this.setSumLoss(resultSet.getString("sumLoss"));
			this.setSumRest(resultSet.getString("sumRest"));
			this.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
			this.setClaimRate(resultSet.getString("claimRate"));
			this.setCurrency3(resultSet.getString("currency3"));
			this.setDeductibleRate(resultSet.getString("deductibleRate"));
			this.setDeductible(resultSet.getString("deductible"));
			this.setCurrency4(resultSet.getString("currency4"));
			this.setSumRealPay(resultSet.getString("sumRealPay"));
			this.setFlag(resultSet.getString("flag"));
			this.setRejectReason(resultSet.getString("rejectReason"));
			this.setDutyDeductibleRate(resultSet.getString("dutyDeductibleRate"));
			this.setDriverDeductibleRate(resultSet.getString("driverDeductibleRate"));
			// Column labels are matched case-insensitively by JDBC, so "cNYExchRate" finds the
			// CNYExchRate column.
			this.setCNYExchRate(resultSet.getString("cNYExchRate"));
			this.setUSDExchRate(resultSet.getString("uSDExchRate"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Reads a row through getInfo(DbPool, ...) on a pool it opens itself; no transaction is begun
	 * since nothing is written. The pool is closed before the result is returned or the exception
	 * is rethrown.
	 */
	public int getInfo(String compensateNo, String serialNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, compensateNo, serialNo);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{

	}

	public void fetch(int index)
	{

	}

	public void close()
	{

	}

	/**
	 * Counts rows matching a raw condition that is appended after WHERE without escaping, so the
	 * caller must supply well-formed SQL. An empty string leaves "WHERE " with nothing after it;
	 * to count every row, pass a condition that is always true, such as "1=1".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception 
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM StatLloss WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			// COUNT(*) always yields exactly one row, so this branch normally runs; if it did not,
			// the method would return 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool, delegates to getCount(DbPool, String), and closes the pool on both the
	 * normal and the exception path.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Takes a complete query, not just a condition, and returns one StatLlossSchema per row. Only
	 * SQLException and NamingException have their own catch blocks, but the finally block closes
	 * the pool whatever is thrown.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException sqlException)
		{
			dbpool.close();
			throw sqlException;
		}
		catch (NamingException namingException)
		{
			dbpool.close();
			throw namingException;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Maps each result row to a new StatLlossSchema and collects them in query order. The query
	 * must return every column read below, or getString throws SQLException. No rows gives an
	 * empty Vector rather than null. The elements are plain schema objects, so calling insert or
	 * update on one needs a DBStatLloss filled from its fields.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		StatLlossSchema statLlossSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			statLlossSchema = new StatLlossSchema();
			statLlossSchema.setCompensateNo(resultSet.getString("compensateNo"));
			statLlossSchema.setRiskCode(resultSet.getString("riskCode"));
			statLlossSchema.setPolicyNo(resultSet.getString("policyNo"));
			statLlossSchema.setSerialNo(resultSet.getString("serialNo"));
			statLlossSchema.setItemKindNo(resultSet.getString("itemKindNo"));
			statLlossSchema.setFamilyNo(resultSet.getString("familyNo"));
			statLlossSchema.setFamilyName(resultSet.getString("familyName"));
			statLlossSchema.setKindCode(resultSet.getString("kindCode"));
			statLlossSchema.setLicenseNo(resultSet.getString("licenseNo"));
			statLlossSchema.setItemCode(resultSet.getString("itemCode"));
			statLlossSchema.setLossName(resultSet.getString("lossName"));
			statLlossSchema.setItemAddress(resultSet.getString("itemAddress"));
			statLlossSchema.setFeeTypeCode(resultSet.getString("feeTypeCode"));
			statLlossSchema.setFeeTypeName(resultSet.getString("feeTypeName"));
			statLlossSchema.setLossQuantity(resultSet.getString("lossQuantity"));
			statLlossSchema.setUnit(resultSet.getString("unit"));
			statLlossSchema.setUnitPrice(resultSet.getString("unitPrice"));
			// Same date-to-text conversion as in getInfo: yyyy-mm-dd, or the text "null" for a SQL
			// NULL.
			statLlossSchema.setBuyDate("" + resultSet.getDate("buyDate"));
			statLlossSchema.setDepreRate(resultSet.getString("depreRate"));
			statLlossSchema.setCurrency(resultSet.getString("currency"));
			statLlossSchema.setAmount(resultSet.getString("amount"));
			statLlossSchema.setCurrency1(resultSet.getString("currency1"));
			statLlossSchema.setItemValue(resultSet.getString("itemValue"));
			statLlossSchema.setCurrency2(resultSet.getString("currency2"));
			statLlossSchema.setSumLoss(resultSet.getString("sumLoss"));
			statLlossSchema.setSumRest(resultSet.getString("sumRest"));
			statLlossSchema.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
			statLlossSchema.setClaimRate(resultSet.getString("claimRate"));
			statLlossSchema.setCurrency3(resultSet.getString("currency3"));
			statLlossSchema.setDeductibleRate(resultSet.getString("deductibleRate"));
			statLlossSchema.setDeductible(resultSet.getString("deductible"));
			statLlossSchema.setCurrency4(resultSet.getString("currency4"));
			statLlossSchema.setSumRealPay(resultSet.getString("sumRealPay"));
			statLlossSchema.setFlag(resultSet.getString("flag"));
			statLlossSchema.setRejectReason(resultSet.getString("rejectReason"));
			statLlossSchema.setDutyDeductibleRate(resultSet.getString("dutyDeductibleRate"));
			statLlossSchema.setDriverDeductibleRate(resultSet.getString("driverDeductibleRate"));
			statLlossSchema.setCNYExchRate(resultSet.getString("cNYExchRate"));
			statLlossSchema.setUSDExchRate(resultSet.getString("uSDExchRate"));
			vector.add(statLlossSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Converts any value to text and doubles each single quote so it fits inside a quoted SQL
	 * literal: it's becomes it''s, which the statement then wraps as 'it''s'. A null value becomes
	 * the four letters null via String.valueOf, so an unset field is stored as that text, not as
	 * SQL NULL.
	 */
	private static String escape(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args)
	{

	}
}

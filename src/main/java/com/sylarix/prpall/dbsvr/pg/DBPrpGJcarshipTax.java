/*
 * Reads and writes rows of the PrpGJcarshipTax table for the schema bean this class extends,
 * moving every column through the inherited getters and setters as strings. Each operation comes
 * in two forms: one that runs on a DbPool the caller has already opened, and a no-argument-pool
 * wrapper that opens a pool on the data source named by the DDCCDATASOURCE property, runs the
 * pooled form and closes the pool. The insert, update and delete wrappers also begin a
 * transaction, commit on success, and roll back and rethrow on failure; the read wrappers use no
 * transaction. A row is identified by endorseNo together with serialNo, which is how update,
 * delete and getInfo find it.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The row data lives in the inherited schema fields, so an instance is filled through its setters
 * before insert or update, and getInfo fills it from the database.
 */
public class DBPrpGJcarshipTax extends PrpGJcarshipTaxSchema{
	/**
	 * Writes the current field values as one new row on the caller's pool, without starting or
	 * committing a transaction, so the caller decides whether it joins a larger unit of work. The
	 * column list and the setString calls below must stay in the same order and the same count,
	 * because values are bound by position only.
	 */
	public void insert(DbPool dbpool) throws Exception{
		StringBuffer sbSQL = new StringBuffer(200);
		sbSQL.append("INSERT INTO PrpGJcarshipTax (");
		sbSQL.append("EndorseNo,");
		sbSQL.append("PolicyNo,");
		sbSQL.append("SerialNo,");
		sbSQL.append("RiskCode,");
		sbSQL.append("AreaCode,");
		sbSQL.append("LicenseNo,");
		sbSQL.append("LicenseType,");
		sbSQL.append("CarKindCode,");
		sbSQL.append("TaxItemCode,");
		sbSQL.append("TaxItemName,");
		sbSQL.append("TaxItemDetailCode,");
		sbSQL.append("TaxItemDetailName,");
		sbSQL.append("BaseTaxation,");
		sbSQL.append("TaxpayerCode,");
		sbSQL.append("TaxpayerName,");
		sbSQL.append("IdentifyNumber,");
		sbSQL.append("TaxpayerIdentifier,");
		sbSQL.append("TaxRelifFlag,");
		sbSQL.append("RelifReason,");
		sbSQL.append("FreeRate,");
		sbSQL.append("FreeRateText,");
		sbSQL.append("TaxComCode,");
		sbSQL.append("TaxComName,");
		sbSQL.append("PaidFreeCertificate,");
		sbSQL.append("TaxUnit,");
		sbSQL.append("TaxUnitText,");
		sbSQL.append("CompleteKerbMass,");
		sbSQL.append("CompleteExHaustScale,");
		sbSQL.append("CompleteSeatCount,");
		sbSQL.append("CalculateMode,");
		sbSQL.append("CalculateFlag,");
		sbSQL.append("PayLastYear,");
		sbSQL.append("HisPolicyEndDate,");
		sbSQL.append("TaxDue,");
		sbSQL.append("TaxActual,");
		sbSQL.append("TaxRelief,");
		sbSQL.append("PayStartDate,");
		sbSQL.append("PayEndDate,");
		sbSQL.append("PreviousPay,");
		sbSQL.append("LateFee,");
		sbSQL.append("LateFeeStartDate,");
		sbSQL.append("LateFeeEndDate,");
		sbSQL.append("SumPayTax,");
		sbSQL.append("LeviedDate,");
		sbSQL.append("PayTaxTimes,");
		sbSQL.append("FinalFlag,");	
		sbSQL.append("ExtendChar1,");
		sbSQL.append("ExtendChar2,");
		sbSQL.append("ExtendNum1,");
		sbSQL.append("ExtendNum2,");
		sbSQL.append("ExtendDate1,");
		sbSQL.append("ExtendDate2,");
		sbSQL.append("FuelUse,");
		sbSQL.append("BShape,");
		sbSQL.append("BGrade,");
		sbSQL.append("Flag,");
		sbSQL.append("ChgTaxActual,");
		sbSQL.append("ChgPreviousPay,");
		sbSQL.append("ChgLateFee,");
		sbSQL.append("ChgSumPayTax ");
		sbSQL.append(") ");
		// Three groups of twenty placeholders give 60, one for each of the 60 columns listed
		// above; adding a column means adding a name, a placeholder and a setString call together.
		sbSQL.append( "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
											 "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
											 "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement is prepared inside the pool, and the following setString calls bind to it,
		// so nothing may prepare another statement on this pool until the update has run.
		dbpool.prepareInnerStatement(sbSQL.toString());
		
		// Placeholder positions count from 1, as JDBC parameters do, and the post-increment moves
		// to the next position after each bind, so the first call fills position 1 with EndorseNo
		// and the last fills position 60 with ChgSumPayTax.
		int parameterIndex = 1;
		// Every column is bound with setString, including the date and amount columns, so their
		// string values must be in a form the database can convert to the column type.
		dbpool.setString(parameterIndex++,getEndorseNo());
		dbpool.setString(parameterIndex++,getPolicyNo());
		dbpool.setString(parameterIndex++,getSerialNo());
		dbpool.setString(parameterIndex++,getRiskCode());
		dbpool.setString(parameterIndex++,getAreaCode());
		dbpool.setString(parameterIndex++,getLicenseNo());
		dbpool.setString(parameterIndex++,getLicenseType());
		dbpool.setString(parameterIndex++,getCarKindCode());
		dbpool.setString(parameterIndex++,getTaxItemCode());
		dbpool.setString(parameterIndex++,getTaxItemName());
		dbpool.setString(parameterIndex++,getTaxItemDetailCode());
		dbpool.setString(parameterIndex++,getTaxItemDetailName());
		dbpool.setString(parameterIndex++,getBaseTaxation());
		dbpool.setString(parameterIndex++,getTaxpayerCode());
		dbpool.setString(parameterIndex++,getTaxpayerName());
		dbpool.setString(parameterIndex++,getIdentifyNumber());
		dbpool.setString(parameterIndex++,getTaxpayerIdentifier());
		dbpool.setString(parameterIndex++,getTaxRelifFlag());
		dbpool.setString(parameterIndex++,getRelifReason());
		dbpool.setString(parameterIndex++,getFreeRate());
		dbpool.setString(parameterIndex++,getFreeRateText());
		dbpool.setString(parameterIndex++,getTaxComCode());
		dbpool.setString(parameterIndex++,getTaxComName());
		dbpool.setString(parameterIndex++,getPaidFreeCertificate());
		dbpool.setString(parameterIndex++,getTaxUnit());
		dbpool.setString(parameterIndex++,getTaxUnitText());		
		dbpool.setString(parameterIndex++,getCompleteKerbMass());
		dbpool.setString(parameterIndex++,getCompleteExHaustScale());
		dbpool.setString(parameterIndex++,getCompleteSeatCount());
		dbpool.setString(parameterIndex++,getCalculateMode());
		dbpool.setString(parameterIndex++,getCalculateFlag());
		dbpool.setString(parameterIndex++,getPayLastYear());
		dbpool.setString(parameterIndex++,getHisPolicyEndDate());
		dbpool.setString(parameterIndex++,getTaxDue());
		dbpool.setString(parameterIndex++,getTaxActual());
		dbpool.setString(parameterIndex++,getTaxRelief());
		dbpool.setString(parameterIndex++,getPayStartDate());
		dbpool.setString(parameterIndex++,getPayEndDate());
		dbpool.setString(parameterIndex++,getPreviousPay());
		dbpool.setString(parameterIndex++,getLateFee());
		dbpool.setString(parameterIndex++,getLateFeeStartDate());
		dbpool.setString(parameterIndex++,getLateFeeEndDate());
		dbpool.setString(parameterIndex++,getSumPayTax());
		dbpool.setString(parameterIndex++,getLeviedDate());
		dbpool.setString(parameterIndex++,getPayTaxTimes());
		dbpool.setString(parameterIndex++,getFinalFlag());
		dbpool.setString(parameterIndex++,getExtendChar1());
		dbpool.setString(parameterIndex++,getExtendChar2());
		dbpool.setString(parameterIndex++,getExtendNum1());
		dbpool.setString(parameterIndex++,getExtendNum2());
		dbpool.setString(parameterIndex++,getExtendDate1());
		dbpool.setString(parameterIndex++,getExtendDate2());
		dbpool.setString(parameterIndex++,getFuelUse());
		dbpool.setString(parameterIndex++,getBShape());
		dbpool.setString(parameterIndex++,getBGrade());
		dbpool.setString(parameterIndex++,getFlag());
		dbpool.setString(parameterIndex++,getChgTaxActual());
		dbpool.setString(parameterIndex++,getChgPreviousPay());
		dbpool.setString(parameterIndex++,getChgLateFee());
		dbpool.setString(parameterIndex++,getChgSumPayTax());
		// Runs the insert; a duplicate key or a conversion error surfaces here as an exception,
		// and in that case the prepared statement is not closed by this method.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Inserts the current fields as one row in its own transaction on a newly opened pool.
	 */
	public void insert() throws Exception
	{
	    DbPool dbpool = new DbPool();
	    // The pool is opened before the try block, so if opening fails there is nothing to roll
	    // back or close and the exception goes straight to the caller.
	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try
	    {
		    // The transaction is begun before the pooled insert so that commit and rollback below
		    // apply to exactly that one statement.
		    dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
	    }
		catch(Exception e)
		{
		    // Undoes the partial work of the failed insert before the same exception is rethrown
		    // unchanged to the caller.
		    dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
		}
        finally
        {
            // The finally block closes the pool on every path, including after a rethrow, so a
            // connection is returned even when the commit itself throws.
            dbpool.close();
        }
	}
	
	// Doubles single quotes so a value stays inside its SQL string literal; null still yields "null"
	private static String escapeSql(String value)
	{
		// With the quote doubled, a value such as O'Neil becomes O''Neil and reads back as O'Neil
		// when placed between the surrounding quotes in getInfo.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Removes the rows whose endorseNo and serialNo both equal the given values, on the caller's
	 * pool and without a transaction of its own; if no row matches, the update simply affects
	 * nothing and no error is raised.
	 */
	public void delete(DbPool dbpool,String strEndorseNo,String strSerialNo) throws Exception{
		String strSQL = new StringBuilder(" Delete From PrpGJcarshipTax" ).append(
		      " Where endorseNo = ?").append(
			  " And serialNo = ?").toString();
		dbpool.prepareInnerStatement(strSQL);
		int parameterIndex = 1;
		// The endorse number must be bound first and the serial number second, matching the order
		// of the two placeholders in the WHERE clause.
		dbpool.setString(parameterIndex++,strEndorseNo);
		dbpool.setString(parameterIndex++,strSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Deletes by endorseNo and serialNo inside its own transaction, rolling back and rethrowing if
	 * the delete fails.
	 */
	public void delete(String strEndorseNo,String strSerialNo) throws Exception{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try
	    {
	    	dbpool.beginTransaction();
	    	this.delete(dbpool,strEndorseNo,strSerialNo);
	    	dbpool.commitTransaction();
	    	dbpool.close();
	    }
	    catch(Exception e)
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
	 * Overwrites all 60 columns of the row whose key matches this object's own endorseNo and
	 * serialNo. Because the WHERE clause takes the key from the same getters as the SET clause,
	 * the key columns are rewritten with their existing values, and this method cannot move a row
	 * to a new key; that takes a delete followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception{
			String strSQL = new StringBuilder(" Update PrpGJcarshipTax Set").append(
				   " endorseNo = ?,").append(
				   " policyNo = ?,").append(
				   " serialNo = ?,").append(
				   " riskCode = ?,").append(
				   " areaCode = ?,").append(
				   " licenseNo = ?,").append(
				   " licenseType = ?,").append(
				   " carKindCode = ?,").append(
				   " taxItemCode = ?,").append(
				   " taxItemName = ?,").append(
				   " taxItemDetailCode = ?,").append(
				   " taxItemDetailName = ?,").append(
				   " baseTaxation = ?,").append(
				   " taxpayerCode = ?,").append(
				   " taxpayerName = ?,").append(
				   " identifyNumber = ?,").append(
				   " taxpayerIdentifier = ?,").append(
				   " taxRelifFlag = ?,").append(
				   " relifReason = ?,").append(
				   " freeRate = ?,").append(
				   " freeRateText = ?,").append(
				   " taxComCode = ?,").append(
				   " taxComName = ?,").append(
				   " paidFreeCertificate = ?,").append(
				   " taxUnit = ?,").append(
				   " taxUnitText = ?,").append(
					" completeKerbMass = ?,").append(
					" completeExHaustScale = ?,").append(
					" completeSeatCount = ?,").append(
					" calculateMode = ?,").append(
					" calculateFlag = ?,").append(
				   " payLastYear = ?,").append(
				   " hisPolicyEndDate = ?,").append(
				   " taxDue = ?,").append(
				   " taxActual = ?,").append(
				   " taxRelief = ?,").append(
				   " payStartDate = ?,").append(
				   " payEndDate = ?,").append(
				   " previousPay = ?,").append(
				   " lateFee = ?,").append(
				   " lateFeeStartDate = ?,").append(
				   " lateFeeEndDate = ?,").append(
				   " sumPayTax = ?,").append(
				   " leviedDate = ?,").append(
				   " payTaxTimes = ?,").append(
				   " finalFlag = ?,").append(
				   " extendChar1 = ?,").append(
				   " extendChar2 = ?,").append(
				   " extendNum1 = ?,").append(
				   " extendNum2 = ?,").append(
				   " extendDate1 = ?,").append(
				   " extendDate2 = ?,").append(
				   " flag = ?,").append(
				   " chgTaxActual = ?,").append(
				   " chgPreviousPay = ?,").append(
				   " chgLateFee = ?,").append(
				   " chgSumPayTax = ?,").append(
				   " bShape = ?,").append(
				   " bGrade = ?,").append(
				   " fuelUse = ?").append(
				   " Where endorseNo = ?").append(
				   " And serialNo = ?").toString();
				
		// The SET clause lists flag, the four chg columns, then bShape, bGrade and fuelUse last,
		// which differs from the insert column order, so the binds below follow this clause and
		// not the insert method.
		dbpool.prepareInnerStatement(strSQL);
		int parameterIndex = 1;
		dbpool.setString(parameterIndex++,getEndorseNo());
		dbpool.setString(parameterIndex++,getPolicyNo());
		dbpool.setString(parameterIndex++,getSerialNo());
		dbpool.setString(parameterIndex++,getRiskCode());
		dbpool.setString(parameterIndex++,getAreaCode());
		dbpool.setString(parameterIndex++,getLicenseNo());
		dbpool.setString(parameterIndex++,getLicenseType());
		dbpool.setString(parameterIndex++,getCarKindCode());
		dbpool.setString(parameterIndex++,getTaxItemCode());
		dbpool.setString(parameterIndex++,getTaxItemName());
		dbpool.setString(parameterIndex++,getTaxItemDetailCode());
		dbpool.setString(parameterIndex++,getTaxItemDetailName());
		dbpool.setString(parameterIndex++,getBaseTaxation());
		dbpool.setString(parameterIndex++,getTaxpayerCode());
		dbpool.setString(parameterIndex++,getTaxpayerName());
		dbpool.setString(parameterIndex++,getIdentifyNumber());
		dbpool.setString(parameterIndex++,getTaxpayerIdentifier());
		dbpool.setString(parameterIndex++,getTaxRelifFlag());
		dbpool.setString(parameterIndex++,getRelifReason());
		dbpool.setString(parameterIndex++,getFreeRate());
		dbpool.setString(parameterIndex++,getFreeRateText());
		dbpool.setString(parameterIndex++,getTaxComCode());
		dbpool.setString(parameterIndex++,getTaxComName());
		dbpool.setString(parameterIndex++,getPaidFreeCertificate());
		dbpool.setString(parameterIndex++,getTaxUnit());
		dbpool.setString(parameterIndex++,getTaxUnitText());
		dbpool.setString(parameterIndex++,getCompleteKerbMass());
		dbpool.setString(parameterIndex++,getCompleteExHaustScale());
		dbpool.setString(parameterIndex++,getCompleteSeatCount());
		dbpool.setString(parameterIndex++,getCalculateMode());
		dbpool.setString(parameterIndex++,getCalculateFlag());
		dbpool.setString(parameterIndex++,getPayLastYear());
		dbpool.setString(parameterIndex++,getHisPolicyEndDate());
		dbpool.setString(parameterIndex++,getTaxDue());
		dbpool.setString(parameterIndex++,getTaxActual());
		dbpool.setString(parameterIndex++,getTaxRelief());
		dbpool.setString(parameterIndex++,getPayStartDate());
		dbpool.setString(parameterIndex++,getPayEndDate());
		dbpool.setString(parameterIndex++,getPreviousPay());
		dbpool.setString(parameterIndex++,getLateFee());
		dbpool.setString(parameterIndex++,getLateFeeStartDate());
		dbpool.setString(parameterIndex++,getLateFeeEndDate());
		dbpool.setString(parameterIndex++,getSumPayTax());
		dbpool.setString(parameterIndex++,getLeviedDate());
		dbpool.setString(parameterIndex++,getPayTaxTimes());
		dbpool.setString(parameterIndex++,getFinalFlag());
		dbpool.setString(parameterIndex++,getExtendChar1());
		dbpool.setString(parameterIndex++,getExtendChar2());
		dbpool.setString(parameterIndex++,getExtendNum1());
		dbpool.setString(parameterIndex++,getExtendNum2());
		dbpool.setString(parameterIndex++,getExtendDate1());
		dbpool.setString(parameterIndex++,getExtendDate2());
		// From here the binds follow the update's own order: flag, chgTaxActual, chgPreviousPay,
		// chgLateFee, chgSumPayTax, then bShape, bGrade and fuelUse as positions 58 to 60.
		dbpool.setString(parameterIndex++,getFlag());
		dbpool.setString(parameterIndex++,getChgTaxActual());
		dbpool.setString(parameterIndex++,getChgPreviousPay());
		dbpool.setString(parameterIndex++,getChgLateFee());
		dbpool.setString(parameterIndex++,getChgSumPayTax());
		dbpool.setString(parameterIndex++,getBShape());
		dbpool.setString(parameterIndex++,getBGrade());
		dbpool.setString(parameterIndex++,getFuelUse());
		// Positions 61 and 62 fill the WHERE clause, so the statement carries 62 parameters in
		// all, 60 for the SET list and 2 for the key.
		dbpool.setString(parameterIndex++,getEndorseNo());
		dbpool.setString(parameterIndex++,getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Runs the pooled update in its own transaction on a newly opened pool, rolling back and
	 * rethrowing on failure.
	 */
	public void update() throws Exception{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try
	    {
	    	dbpool.beginTransaction();
	    	this.update(dbpool);
	    	dbpool.commitTransaction();
	    	dbpool.close();
	    }
	    catch(Exception e)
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
	 * Loads one row by endorseNo and serialNo into this object's fields and returns 0 when a row
	 * was found or 100 when none matched, leaving the fields unchanged in that case.
	 */
	public int getInfo(DbPool dbpool,String strEndorseNo,String strSerialNo) throws Exception{
		int iReturnCode = 0;
		// The key values are inlined as quoted SQL literals rather than bound, so each one passes
		// through escapeSql; a null key becomes the text null and matches only a row whose key is
		// that literal text.
		String strSQL = new StringBuilder(" Select * From PrpGJcarshipTax" ).append(
		      " Where endorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'").append(
			  " And serialNo = ").append("'").append(escapeSql(strSerialNo)).append("'").toString();
		ResultSet r = dbpool.query(strSQL);
		// Only the first returned row is read; if several rows share the key, the rest are
		// ignored.
		if (r.next())
		{
		
				// Text columns are copied as returned by getString, so a NULL column leaves the
				// matching field null.
				setEndorseNo(r.getString("endorseNo"));
				setPolicyNo(r.getString("policyNo"));
				setSerialNo(r.getString("serialNo"));
				setRiskCode(r.getString("riskCode"));
				setAreaCode(r.getString("areaCode"));
				setLicenseNo(r.getString("licenseNo"));
				setLicenseType(r.getString("licenseType"));
				setCarKindCode(r.getString("carKindCode"));
				setTaxItemCode(r.getString("taxItemCode"));
				setTaxItemName(r.getString("taxItemName"));
				setTaxItemDetailCode(r.getString("taxItemDetailCode"));
				setTaxItemDetailName(r.getString("taxItemDetailName"));
				setBaseTaxation(r.getString("baseTaxation"));
				setTaxpayerCode(r.getString("taxpayerCode"));
				setTaxpayerName(r.getString("taxpayerName"));
				setIdentifyNumber(r.getString("identifyNumber"));
				setTaxpayerIdentifier(r.getString("taxpayerIdentifier"));
				setTaxRelifFlag(r.getString("taxRelifFlag"));
				setRelifReason(r.getString("relifReason"));
				setFreeRate(r.getString("freeRate"));
				setFreeRateText(r.getString("freeRateText"));
				setTaxComCode(r.getString("taxComCode"));
				setTaxComName(r.getString("taxComName"));
				setPaidFreeCertificate(r.getString("paidFreeCertificate"));
				setTaxUnit(r.getString("taxUnit"));
				setTaxUnitText(r.getString("taxUnitText"));
				setCompleteKerbMass(r.getString("completeKerbMass"));
				setCompleteExHaustScale(r.getString("completeExHaustScale"));
				setCompleteSeatCount(r.getString("completeSeatCount"));
				setCalculateMode(r.getString("calculateMode"));
				setCalculateFlag(r.getString("calculateFlag"));
				setPayLastYear(r.getString("payLastYear"));
				// Date columns are read as java.sql.Date and turned into text by string
				// concatenation, which gives the yyyy-mm-dd form for a value, but the four
				// characters null for a NULL column rather than a null field.
				setHisPolicyEndDate(r.getDate("hisPolicyEndDate") + "");
				setTaxDue(r.getString("taxDue"));
				setTaxActual(r.getString("taxActual"));
				setTaxRelief(r.getString("taxRelief"));
				setPayStartDate(r.getDate("payStartDate") + "");
				setPayEndDate(r.getDate("payEndDate") + "");
				setPreviousPay(r.getString("previousPay"));
				setLateFee(r.getString("lateFee"));
				setLateFeeStartDate(r.getDate("lateFeeStartDate") + "");
				setLateFeeEndDate(r.getDate("lateFeeEndDate") + "");
				setSumPayTax(r.getString("sumPayTax"));
				setLeviedDate(r.getDate("leviedDate") + "");
				setPayTaxTimes(r.getString("payTaxTimes"));
				setFinalFlag(r.getString("finalFlag"));
				setExtendChar1(r.getString("extendChar1"));
				setExtendChar2(r.getString("extendChar2"));
				setExtendNum1(r.getString("extendNum1"));
				setExtendNum2(r.getString("extendNum2"));
				setExtendDate1(r.getDate("extendDate1") + "");
				setExtendDate2(r.getDate("extendDate2") + "");
				setFlag(r.getString("flag"));
				setChgTaxActual(r.getString("chgTaxActual"));
				setChgPreviousPay(r.getString("chgPreviousPay"));
				setChgLateFee(r.getString("chgLateFee"));
				setChgSumPayTax(r.getString("chgSumPayTax"));
				setBShape(r.getString("bShape"));
				setBGrade(r.getString("bGrade"));
				setFuelUse(r.getString("fuelUse"));
				iReturnCode = 0;
		}
		else
		{
			// 100 is the not-found code callers test for; 0 is returned for a found row.
			iReturnCode = 100;
		}
		// The result set is closed on both the found and the not-found paths, but not if a getter
		// above throws.
		r.close();
		return iReturnCode;
	}
	/**
	 * Opens a pool just for this read, with no transaction, and returns the same 0 or 100 code as
	 * the pooled form; the pool is closed whether the read succeeds or throws.
	 */
	public int getInfo(String strEndorseNo,String strSerialNo) throws Exception{
		int iReturnCode = 0;
		DbPool dbpool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			iReturnCode = getInfo(dbpool,strEndorseNo,strSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
        dbpool.close();
    }
		return iReturnCode;
	}
	public void open(String strPreparedSQL) 
	{
	}
	public void fetch(int iPosition)
	{
	} 
	public void close()
	{
	} 
	
	/**
	 * Returns the number of rows matching strWhere, which is placed after WHERE exactly as given,
	 * so it must be a complete, non-empty SQL condition with any literal values already quoted by
	 * the caller.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int iReturnCode = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJcarshipTax WHERE ").append(strWhere).toString();
		ResultSet r = dbpool.query(strSQL);
		// A COUNT query returns one row, whose first column is read as the count; if no row came
		// back, 0 is returned and the result set is left open.
		if (r.next())
		{
			iReturnCode = r.getInt(1);
			r.close();
		}
		return iReturnCode;
	}
	
	/**
	 * Counts matching rows on a newly opened pool without a transaction and closes the pool
	 * afterwards.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int iReturnCode = 0;
		DbPool dbpool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			iReturnCode = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally { 
			dbpool.close();
		}
		return iReturnCode;
	}
	/**
	 * Runs a full SELECT supplied by the caller on a newly opened pool and returns one schema
	 * object per row. The statement must return every column read in the pooled form, by those
	 * names, or getString and getDate throw.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
        dbpool.close();
    }
		return v;
	}
	/**
	 * Turns each row of the caller's query into a new PrpGJcarshipTaxSchema, keeping result set
	 * order, and returns an empty Vector when the query finds nothing. The objects are the plain
	 * schema type, not this class, so they carry the data but have no insert, update or delete
	 * methods.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpGJcarshipTaxSchema tPrpGJcarshipTaxSchema= null;
		ResultSet r = dbpool.query(strSQL);
		while (r.next())
		{
			// A fresh object is made for each row, so no element of the Vector shares fields with
			// another.
			tPrpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
			tPrpGJcarshipTaxSchema.setEndorseNo(r.getString("endorseNo"));
			tPrpGJcarshipTaxSchema.setPolicyNo(r.getString("policyNo"));
			tPrpGJcarshipTaxSchema.setSerialNo(r.getString("serialNo"));
			tPrpGJcarshipTaxSchema.setRiskCode(r.getString("riskCode"));
			tPrpGJcarshipTaxSchema.setAreaCode(r.getString("areaCode"));
			tPrpGJcarshipTaxSchema.setLicenseNo(r.getString("licenseNo"));
			tPrpGJcarshipTaxSchema.setLicenseType(r.getString("licenseType"));
			tPrpGJcarshipTaxSchema.setCarKindCode(r.getString("carKindCode"));
			tPrpGJcarshipTaxSchema.setTaxItemCode(r.getString("taxItemCode"));
			tPrpGJcarshipTaxSchema.setTaxItemName(r.getString("taxItemName"));
			tPrpGJcarshipTaxSchema.setTaxItemDetailCode(r.getString("taxItemDetailCode"));
			tPrpGJcarshipTaxSchema.setTaxItemDetailName(r.getString("taxItemDetailName"));
			tPrpGJcarshipTaxSchema.setBaseTaxation(r.getString("baseTaxation"));
			tPrpGJcarshipTaxSchema.setTaxpayerCode(r.getString("taxpayerCode"));
			tPrpGJcarshipTaxSchema.setTaxpayerName(r.getString("taxpayerName"));
			tPrpGJcarshipTaxSchema.setIdentifyNumber(r.getString("identifyNumber"));
			tPrpGJcarshipTaxSchema.setTaxpayerIdentifier(r.getString("taxpayerIdentifier"));
			tPrpGJcarshipTaxSchema.setTaxRelifFlag(r.getString("taxRelifFlag"));
			tPrpGJcarshipTaxSchema.setRelifReason(r.getString("relifReason"));
			tPrpGJcarshipTaxSchema.setFreeRate(r.getString("freeRate"));
			tPrpGJcarshipTaxSchema.setFreeRateText(r.getString("freeRateText"));
			tPrpGJcarshipTaxSchema.setTaxComCode(r.getString("taxComCode"));
			tPrpGJcarshipTaxSchema.setTaxComName(r.getString("taxComName"));
			tPrpGJcarshipTaxSchema.setPaidFreeCertificate(r.getString("paidFreeCertificate"));
			tPrpGJcarshipTaxSchema.setTaxUnit(r.getString("taxUnit"));
			tPrpGJcarshipTaxSchema.setTaxUnitText(r.getString("taxUnitText"));
			tPrpGJcarshipTaxSchema.setCompleteKerbMass(r.getString("completeKerbMass"));
			tPrpGJcarshipTaxSchema.setCompleteExHaustScale(r.getString("completeExHaustScale"));
			tPrpGJcarshipTaxSchema.setCompleteSeatCount(r.getString("completeSeatCount"));
			tPrpGJcarshipTaxSchema.setCalculateMode(r.getString("calculateMode"));
			tPrpGJcarshipTaxSchema.setCalculateFlag(r.getString("calculateFlag"));
			tPrpGJcarshipTaxSchema.setPayLastYear(r.getString("payLastYear"));
			// As in getInfo, each date column becomes its yyyy-mm-dd text or the text null for a
			// NULL value.
			tPrpGJcarshipTaxSchema.setHisPolicyEndDate(r.getDate("hisPolicyEndDate") + "");
			tPrpGJcarshipTaxSchema.setTaxDue(r.getString("taxDue"));
			tPrpGJcarshipTaxSchema.setTaxActual(r.getString("taxActual"));
			tPrpGJcarshipTaxSchema.setTaxRelief(r.getString("taxRelief"));
			tPrpGJcarshipTaxSchema.setPayStartDate(r.getDate("payStartDate") + "");
			tPrpGJcarshipTaxSchema.setPayEndDate(r.getDate("payEndDate") + "");
			tPrpGJcarshipTaxSchema.setPreviousPay(r.getString("previousPay"));
			tPrpGJcarshipTaxSchema.setLateFee(r.getString("lateFee"));
			tPrpGJcarshipTaxSchema.setLateFeeStartDate(r.getDate("lateFeeStartDate") + "");
			tPrpGJcarshipTaxSchema.setLateFeeEndDate(r.getDate("lateFeeEndDate") + "");
			tPrpGJcarshipTaxSchema.setSumPayTax(r.getString("sumPayTax"));
			tPrpGJcarshipTaxSchema.setLeviedDate(r.getDate("leviedDate") + "");
			tPrpGJcarshipTaxSchema.setPayTaxTimes(r.getString("payTaxTimes"));
			tPrpGJcarshipTaxSchema.setFinalFlag(r.getString("finalFlag"));
			tPrpGJcarshipTaxSchema.setExtendChar1(r.getString("extendChar1"));
			tPrpGJcarshipTaxSchema.setExtendChar2(r.getString("extendChar2"));
			tPrpGJcarshipTaxSchema.setExtendNum1(r.getString("extendNum1"));
			tPrpGJcarshipTaxSchema.setExtendNum2(r.getString("extendNum2"));
			tPrpGJcarshipTaxSchema.setExtendDate1(r.getDate("extendDate1") + "");
			tPrpGJcarshipTaxSchema.setExtendDate2(r.getDate("extendDate2") + "");
			tPrpGJcarshipTaxSchema.setFlag(r.getString("flag"));
			tPrpGJcarshipTaxSchema.setChgTaxActual(r.getString("chgTaxActual"));
			tPrpGJcarshipTaxSchema.setChgPreviousPay(r.getString("chgPreviousPay"));
			tPrpGJcarshipTaxSchema.setChgLateFee(r.getString("chgLateFee"));
			tPrpGJcarshipTaxSchema.setChgSumPayTax(r.getString("chgSumPayTax"));
			tPrpGJcarshipTaxSchema.setBShape(r.getString("bShape"));
			tPrpGJcarshipTaxSchema.setBGrade(r.getString("bGrade"));
			tPrpGJcarshipTaxSchema.setFuelUse(r.getString("fuelUse"));
			// Rows are appended as they are read, so for a query with ORDER BY the Vector keeps
			// that order.
			vData.add(tPrpGJcarshipTaxSchema);
		}
		// The result set is closed once all rows are read; if a getter throws partway, the rows
		// read so far are dropped with the exception.
		r.close();
		return vData;
	}
public static void main(String[] args)
	{
	
	}
}

/*
 * Reads and writes third-party vehicle rows of the PrpLthirdParty table, using the inherited
 * schema fields as the row buffer. Each operation comes in two forms: one runs its statement on a
 * DbPool the caller has already opened, and the other opens its own pool from the DDCCDATASOURCE
 * property, calls the first form and closes the pool in finally. The insert, update and delete
 * wrappers run inside a transaction: they commit on success, and on any exception they roll back
 * and rethrow. The getInfo, getCount and findByConditions wrappers start no transaction. getInfo
 * loads one row into this object, while findByConditions builds a fresh schema object for each
 * row.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLthirdPartySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that its getters supply bind values and its setters receive query results;
 * the class declares no fields of its own.
 */
public class DBPrpLthirdParty extends PrpLthirdPartySchema
{
	/**
	 * Binds the 21 columns in the same order as the column list. JDBC parameters start at 1, and
	 * each setter call moves the index on by one, so a new column needs both a name in the SQL and
	 * a setter at the matching position. The caller owns the transaction and must commit it.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpLthirdParty( RegistNo, RiskCode, SerialNo, ClaimNo, ClauseType, LicenseNo, LicenseColorCode, CarKindCode, InsureCarFlag, CarOwner, EngineNo, FrameNo, ModelCode, BrandName, RunDistance, UseYears, DutyPercent, InsuredFlag, InsureComCode, InsureComName, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getRegistNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setLong(index++,getSerialNo());
		dbpool.setString(index++,getClaimNo());
		dbpool.setString(index++,getClauseType());
		dbpool.setString(index++,getLicenseNo());
		dbpool.setString(index++,getLicenseColorCode());
		dbpool.setString(index++,getCarKindCode());
		dbpool.setString(index++,getInsureCarFlag());
		dbpool.setString(index++,getCarOwner());
		dbpool.setString(index++,getEngineNo());
		dbpool.setString(index++,getFrameNo());
		dbpool.setString(index++,getModelCode());
		dbpool.setString(index++,getBrandName());
		dbpool.setDouble(index++,getRunDistance());
		dbpool.setDouble(index++,getUseYears());
		dbpool.setDouble(index++,getDutyPercent());
		dbpool.setString(index++,getInsuredFlag());
		dbpool.setString(index++,getInsureComCode());
		dbpool.setString(index++,getInsureComName());
		dbpool.setString(index++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens a pool of its own, so the insert commits independently of any other work the caller
	 * has in progress.
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception ex)
		{
			// Rolls back before rethrowing, so the caller gets the original exception and no
			// half-written row is left behind; finally closes the pool on both paths.
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Compares both keys as quoted text literals instead of binding them. For example, registNo
	 * A'B produces RegistNo = 'A''B'. A null key passes through String.valueOf and becomes the
	 * text null, which only matches a stored value of that exact text.
	 */
	public void delete(DbPool dbpool, String registNo, String serialNo) throws Exception {

		// quotes in the keys are doubled so they stay inside the SQL literals
		String strSQL = new StringBuilder(" Delete From ").append(
		"PrpLthirdParty").append(" Where RegistNo = ").append("'").append(
		String.valueOf(registNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'").append(
		String.valueOf(serialNo).replace("'", "''")).append("'").toString();
		dbpool.delete(strSQL);
	}
	/**
	 * Transactional wrapper: it commits the delete, or rolls it back and rethrows if the delete
	 * fails.
	 */
	public void delete(String registNo, String serialNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, registNo, serialNo);
			dbpool.commitTransaction();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Binds 23 parameters: the 21 SET values, then the two WHERE keys taken from the same getters.
	 * The row updated is therefore the one whose RegistNo and SerialNo equal the object's current
	 * values, so changing those fields points the update at a different row; it does not rename a
	 * row.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpLthirdParty Set RegistNo = ?, RiskCode = ?, SerialNo = ?, ClaimNo = ?, ClauseType = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?, InsureCarFlag = ?, CarOwner = ?, EngineNo = ?, FrameNo = ?, ModelCode = ?, BrandName = ?, RunDistance = ?, UseYears = ?, DutyPercent = ?, InsuredFlag = ?, InsureComCode = ?, InsureComName = ?, Flag = ? Where RegistNo = ? And SerialNo = ?";
		int index =1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getRegistNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setLong(index++,getSerialNo());
		dbpool.setString(index++,getClaimNo());
		dbpool.setString(index++,getClauseType());
		dbpool.setString(index++,getLicenseNo());
		dbpool.setString(index++,getLicenseColorCode());
		dbpool.setString(index++,getCarKindCode());
		dbpool.setString(index++,getInsureCarFlag());
		dbpool.setString(index++,getCarOwner());
		dbpool.setString(index++,getEngineNo());
		dbpool.setString(index++,getFrameNo());
		dbpool.setString(index++,getModelCode());
		dbpool.setString(index++,getBrandName());
		dbpool.setDouble(index++,getRunDistance());
		dbpool.setDouble(index++,getUseYears());
		dbpool.setDouble(index++,getDutyPercent());
		dbpool.setString(index++,getInsuredFlag());
		dbpool.setString(index++,getInsureComCode());
		dbpool.setString(index++,getInsureComName());
		dbpool.setString(index++,getFlag());
		// These WHERE keys must stay last and in this order, because they fill the final two
		// placeholders.
		dbpool.setString(index++,getRegistNo());
		dbpool.setLong(index++,getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool and transaction around update(dbpool); any failure rolls back and is
	 * rethrown.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Loads the first matching row into this object and returns 0; if no row matches, it returns
	 * 100 and leaves the fields as they were. Numeric columns are read as int or double and turned
	 * into text with "" + value before they reach the setters.
	 */
	public int getInfo(DbPool dbpool, String registNo, String serialNo)
			throws Exception {

		int intResult = 0;

		// quotes in the keys are doubled so they stay inside the SQL literals
		String strSQL = new StringBuilder(" Select * From ").append(
		"PrpLthirdParty").append(" Where RegistNo = ").append("'").append(
		String.valueOf(registNo).replace("'", "''")).append("'").append(" And SerialNo = ").append("'").append(
		String.valueOf(serialNo).replace("'", "''")).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			// JDBC treats column names passed to getters as case-insensitive, so these camel-case
			// labels still match the table's columns.
			this.setRegistNo(resultSet.getString("registNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// SerialNo is read as an int and passed on as text; a stored 3 becomes "3".
			this.setSerialNo("" + resultSet.getInt("serialNo"));
			this.setClaimNo(resultSet.getString("claimNo"));
			this.setClauseType(resultSet.getString("clauseType"));
			this.setLicenseNo(resultSet.getString("licenseNo"));
			this.setLicenseColorCode(resultSet.getString("licenseColorCode"));
			this.setCarKindCode(resultSet.getString("carKindCode"));
			this.setInsureCarFlag(resultSet.getString("insureCarFlag"));
			this.setCarOwner(resultSet.getString("carOwner"));
			this.setEngineNo(resultSet.getString("engineNo"));
			this.setFrameNo(resultSet.getString("frameNo"));
			this.setModelCode(resultSet.getString("modelCode"));
			this.setBrandName(resultSet.getString("brandName"));
			// Reading with getDouble makes a whole number carry a decimal, so a stored 1200
			// becomes "1200.0".
			this.setRunDistance("" + resultSet.getDouble("runDistance"));
			this.setUseYears("" + resultSet.getInt("useYears"));
			this.setDutyPercent("" + resultSet.getDouble("dutyPercent"));
			this.setInsuredFlag(resultSet.getString("insuredFlag"));
			this.setInsureComCode(resultSet.getString("insureComCode"));
			this.setInsureComName(resultSet.getString("insureComName"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			// 100: no matching record
			intResult = 100;
		}
		// Only the first row is consumed; any further matches are ignored when the result set
		// closes.
		resultSet.close();
		return intResult;
	}
	/**
	 * A read-only wrapper that opens no transaction. The catch only rethrows, and finally closes
	 * the pool whether or not the lookup succeeded.
	 */
	public int getInfo(String registNo, String serialNo) throws Exception {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try
		{
			intResult = getInfo(dbpool, registNo, serialNo);
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
	 * RegistNo = 'X'. The combined text then goes through SqlUtils.getWherePartForGetCount, and
	 * the text that call returns is what actually runs.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpLthirdParty WHERE ").append(strWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);		
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			// COUNT(*) is the only column, so it is read by position. If no row comes back, the
			// method returns 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Opens a pool only for the count and closes it in finally.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL runs exactly as given, so it must be a full SELECT that returns every column read
	 * below, including DRIVENAME and DRIVELICENSNO. A getter asking for a column the result lacks
	 * throws SQLException. Rows are appended in result order, and an empty vector means no rows
	 * matched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {

		Vector vector = new Vector();
		PrpLthirdPartySchema prpLthirdPartySchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			// A new object is created for each row, so each element of the vector holds only its
			// own row's values.
			prpLthirdPartySchema = new PrpLthirdPartySchema();
			prpLthirdPartySchema.setRegistNo(resultSet.getString("registNo"));
			prpLthirdPartySchema.setRiskCode(resultSet.getString("riskCode"));
			prpLthirdPartySchema.setSerialNo("" + resultSet.getInt("serialNo"));
			prpLthirdPartySchema.setClaimNo(resultSet.getString("claimNo"));
			prpLthirdPartySchema.setClauseType(resultSet
					.getString("clauseType"));
			prpLthirdPartySchema.setLicenseNo(resultSet.getString("licenseNo"));
			prpLthirdPartySchema.setLicenseColorCode(resultSet
					.getString("licenseColorCode"));
			prpLthirdPartySchema
					.setCarKindCode(resultSet.getString("carKindCode"));
			prpLthirdPartySchema.setInsureCarFlag(resultSet
					.getString("insureCarFlag"));
			prpLthirdPartySchema.setCarOwner(resultSet.getString("carOwner"));
			prpLthirdPartySchema.setEngineNo(resultSet.getString("engineNo"));
			prpLthirdPartySchema.setFrameNo(resultSet.getString("frameNo"));
			prpLthirdPartySchema
					.setModelCode(resultSet.getString("modelCode"));
			prpLthirdPartySchema
					.setBrandName(resultSet.getString("brandName"));
			prpLthirdPartySchema.setRunDistance(""
					+ resultSet.getDouble("runDistance"));
			prpLthirdPartySchema.setUseYears("" + resultSet.getInt("useYears"));
			prpLthirdPartySchema.setDutyPercent(""
					+ resultSet.getDouble("dutyPercent"));
			prpLthirdPartySchema.setInsuredFlag(resultSet
					.getString("insuredFlag"));
			prpLthirdPartySchema.setInsureComCode(resultSet
					.getString("insureComCode"));
			prpLthirdPartySchema.setInsureComName(resultSet
					.getString("insureComName"));
			prpLthirdPartySchema.setFlag(resultSet.getString("flag"));
			// The driver name and licence columns are read only here; getInfo does not fill them.
			prpLthirdPartySchema.setPrpLthirdPartyDriveName(resultSet.getString("DRIVENAME"));
			prpLthirdPartySchema.setPrpLthirdPartyDriveLicensNo(resultSet.getString("DRIVELICENSNO"));
			vector.add(prpLthirdPartySchema);
		}
		resultSet.close();
		return vector;

	}
	/**
	 * Opens its own pool and delegates. SQLException and NamingException are rethrown unchanged,
	 * and finally closes the pool on every path.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
		}
		catch (SQLException ex)
		{
			throw ex;
		}
		catch (NamingException ex)
		{
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	public static void main(String[] args) {
	}
}

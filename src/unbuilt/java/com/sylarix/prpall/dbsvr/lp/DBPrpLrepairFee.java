/*
 * Copies one repair-fee record between the PrpLrepairFee table and the fields inherited from
 * PrpLrepairFeeSchema, covering claim, vehicle, repair-factory, labour, material and loss-amount
 * columns. Each operation has two forms: one runs its statement on a DbPool the caller already
 * opened, so several calls can share the caller's transaction; the other opens its own pool from
 * the data source named by the DDCCDATASOURCE setting, delegates, and closes it. Single rows are
 * addressed by the pair ClaimNo and SerialNo. getInfo fills this object's own fields, while
 * findByConditions builds a new schema object per row.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLrepairFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>ClassName: DBPrpLrepairFee.java </p>
 * <p>Description:PrpLrepairFee的DB类 </p>
 *
 */
public class  DBPrpLrepairFee extends PrpLrepairFeeSchema {
	/**
	 * Binds all 32 schema fields as strings, in the same order as the column list, so the column
	 * list and the setString calls must change together.
	 */
	public void insert(DbPool dbPool) throws Exception
	{
		//定义SQL句子
		String strSQL = " Insert Into PrpLrepairFee (" +
					"ClaimNo, RiskCode, RegistNo, PolicyNo, SerialNo, ItemKindNo, KindCode, LicenseNo, LicenseColorCode, CarKindCode, " +
					"RepairFactoryCode, RepairFactoryName, HandlerCode, RepairStartDate, RepairEndDate, Sanctioner, " +
					"ApproverCode, OperatorCode, CompCode, CompName, " +
					"ManHour, ManHourUnitPrice, ManHourFee, MaterialQuantity, MaterialUnitPrice, MaterialFee, LossRate, " +
					"Currency, SumDefLoss, SumCheckLoss, Remark, Flag" +
					") values(" +
					"?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?,?,?," +
					"?,?,?,?," +
					"?,?,?,?,?,?,?," +
					"?,?,?,?,?)";

		// JDBC parameter positions start at 1; the counter advances once per bind, reaching 33
		// after the last one.
		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getClaimNo());
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getRegistNo());
		dbPool.setString(index++, getPolicyNo());
		dbPool.setString(index++, getSerialNo());
		dbPool.setString(index++, getItemKindNo());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getLicenseNo());
		dbPool.setString(index++, getLicenseColorCode());
		dbPool.setString(index++, getCarKindCode());

		dbPool.setString(index++, getRepairFactoryCode());
		dbPool.setString(index++, getRepairFactoryName());
		dbPool.setString(index++, getHandlerCode());
		dbPool.setString(index++, getRepairStartDate());
		dbPool.setString(index++, getRepairEndDate());
		dbPool.setString(index++, getSanctioner());
		dbPool.setString(index++, getApproverCode());
		dbPool.setString(index++, getOperatorCode());
		dbPool.setString(index++, getCompCode());
		dbPool.setString(index++, getCompName());

		// Amounts, quantities and the loss rate are held as strings in the schema and sent with
		// setString like every other column.
		dbPool.setString(index++, getManHour());
		dbPool.setString(index++, getManHourUnitPrice());
		dbPool.setString(index++, getManHourFee());
		dbPool.setString(index++, getMaterialQuantity());
		dbPool.setString(index++, getMaterialUnitPrice());
		dbPool.setString(index++, getMaterialFee());
		dbPool.setString(index++, getLossRate());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getSumDefLoss());
		dbPool.setString(index++, getSumCheckLoss());

		dbPool.setString(index++, getRemark());
		dbPool.setString(index++, getFlag());

		// Only the prepared statement is closed here; the pool, its connection and any open
		// transaction stay with the caller.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

	}
	/**
	 * Runs the pooled insert inside its own transaction on a freshly opened pool, so the row is
	 * committed before this method returns.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e) {
			// Undoes any partial write before the exception is rethrown to the caller unchanged.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally {
			// The finally block reaches close on both the success and the failure path.
			dbPool.close();
		}
	}

	/**
	 * Removes every row matching the given claim number and serial number; no error is raised when
	 * nothing matches.
	 */
	public void delete(DbPool dbPool, String claimNo, String serialNo) throws Exception
	{
		String strSQL = " Delete From PrpLrepairFee Where ClaimNo = ? And SerialNo = ?";

		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, claimNo);
		dbPool.setString(2, serialNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same wrapping as insert(): own pool, own transaction, rollback and rethrow on failure.
	 */
	public void delete(String claimNo, String serialNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			delete(dbPool ,claimNo, serialNo);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally {
			dbPool.close();
		}
	}

	/**
	 * Rewrites all 32 columns of the row found by ClaimNo and SerialNo from the current field
	 * values, giving 34 bindings in total.
	 */
	public void update(DbPool dbPool) throws Exception
	{
		String strSQL = " Update PrpLrepairFee Set" +
					" ClaimNo= ?, RiskCode= ?, RegistNo= ?, PolicyNo= ?, SerialNo= ?, " +
					" ItemKindNo= ?, KindCode= ?, LicenseNo= ?, LicenseColorCode= ?, " +
					" CarKindCode= ?, RepairFactoryCode= ?, RepairFactoryName= ?, " +
					" HandlerCode= ?, RepairStartDate= ?, RepairEndDate= ?, " +
					" Sanctioner= ?, ApproverCode= ?, OperatorCode= ?, CompCode= ?, " +
					" CompName= ?, ManHour= ?, ManHourUnitPrice= ?, ManHourFee= ?, " +
					" MaterialQuantity= ?, MaterialUnitPrice= ?, MaterialFee= ?, " +
					" LossRate= ?, Currency= ?, SumDefLoss= ?, SumCheckLoss= ?, Remark= ?, " +
					" Flag= ?" +
					" Where ClaimNo= ? And SerialNo= ?";

		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getClaimNo());
		dbPool.setString(index++, getRiskCode());
		dbPool.setString(index++, getRegistNo());
		dbPool.setString(index++, getPolicyNo());
		// The key columns are set to the same values used in the Where clause, so this update can
		// never move a row to a new key.
		dbPool.setString(index++, getSerialNo());
		dbPool.setString(index++, getItemKindNo());
		dbPool.setString(index++, getKindCode());
		dbPool.setString(index++, getLicenseNo());
		dbPool.setString(index++, getLicenseColorCode());
		dbPool.setString(index++, getCarKindCode());

		dbPool.setString(index++, getRepairFactoryCode());
		dbPool.setString(index++, getRepairFactoryName());
		dbPool.setString(index++, getHandlerCode());
		dbPool.setString(index++, getRepairStartDate());
		dbPool.setString(index++, getRepairEndDate());
		dbPool.setString(index++, getSanctioner());
		dbPool.setString(index++, getApproverCode());
		dbPool.setString(index++, getOperatorCode());
		dbPool.setString(index++, getCompCode());
		dbPool.setString(index++, getCompName());

		dbPool.setString(index++, getManHour());
		dbPool.setString(index++, getManHourUnitPrice());
		dbPool.setString(index++, getManHourFee());
		dbPool.setString(index++, getMaterialQuantity());
		dbPool.setString(index++, getMaterialUnitPrice());
		dbPool.setString(index++, getMaterialFee());
		dbPool.setString(index++, getLossRate());
		dbPool.setString(index++, getCurrency());
		dbPool.setString(index++, getSumDefLoss());
		dbPool.setString(index++, getSumCheckLoss());

		dbPool.setString(index++, getRemark());
		dbPool.setString(index++, getFlag());
		// Positions 33 and 34 feed the Where clause and must follow the 32 Set values.
		dbPool.setString(index++, getClaimNo());
		dbPool.setString(index++, getSerialNo());
		
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

	}
	/**
	 * Same wrapping as insert(): own pool, own transaction, rollback and rethrow on failure.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally {
			dbPool.close();
		}
	}

	/**
	 * Loads the row for the given claim and serial number into this object's fields and returns 0
	 * when one is found, 100 when none is.
	 */
	public int getInfo(DbPool dbPool, String claimNo, String serialNo) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpLrepairFee Where ClaimNo = ? And SerialNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, claimNo);
		dbPool.setString(2, serialNo);
		ResultSet resultSet = dbPool.executePreparedQuery();

		// Only the first row is read; any further matches are ignored.
		if (resultSet.next()) {

		 	setClaimNo(resultSet.getString("claimNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setRegistNo(resultSet.getString("registNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			// getInt returns 0 for a SQL NULL, so a missing serial or item kind number becomes the
			// string "0".
			setSerialNo("" +resultSet.getInt("serialNo"));
			setItemKindNo("" +resultSet.getInt("itemKindNo"));
			setKindCode(resultSet.getString("kindCode"));
			setLicenseNo(resultSet.getString("licenseNo"));
			setLicenseColorCode(resultSet.getString("licenseColorCode"));
			setCarKindCode(resultSet.getString("carKindCode"));
			setRepairFactoryCode(resultSet.getString("repairFactoryCode"));
			setRepairFactoryName(resultSet.getString("repairFactoryName"));
			setHandlerCode(resultSet.getString("handlerCode"));
			// getDate yields null for a SQL NULL, and string concatenation turns that into the
			// text "null"; otherwise the date is written in yyyy-mm-dd form.
			setRepairStartDate("" +resultSet.getDate("repairStartDate"));
			setRepairEndDate("" +resultSet.getDate("repairEndDate"));
			setSanctioner(resultSet.getString("sanctioner"));
			setApproverCode(resultSet.getString("approverCode"));
			setOperatorCode(resultSet.getString("operatorCode"));
			setCompCode(resultSet.getString("compCode"));
			setCompName(resultSet.getString("compName"));
			// getDouble returns 0 for NULL and concatenation adds a decimal part, so a stored 8
			// becomes "8.0" and NULL becomes "0.0".
			setManHour("" +resultSet.getDouble("manHour"));
			setManHourUnitPrice("" +resultSet.getDouble("manHourUnitPrice"));
			setManHourFee("" +resultSet.getDouble("manHourFee"));
			setMaterialQuantity("" +resultSet.getDouble("materialQuantity"));
			setMaterialUnitPrice("" +resultSet.getDouble("materialUnitPrice"));
			setMaterialFee("" +resultSet.getDouble("materialFee"));
			setLossRate("" +resultSet.getDouble("lossRate"));
			setCurrency(resultSet.getString("currency"));
			setSumDefLoss("" +resultSet.getDouble("sumDefLoss"));
			setSumCheckLoss("" +resultSet.getDouble("sumCheckLoss"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));

			// 0 signals a found row; callers test this code rather than an exception.
			intResult = 0;
		}else {
			// No matching row leaves every field at its previous value.
			intResult = 100;
		}
		resultSet.close();
		dbPool.closePreparedStatement();
		return intResult;
	}
	/**
	 * Read-only, so the pool is opened and closed without a transaction; the result code from the
	 * pooled form is passed back unchanged.
	 */
	public int getInfo(String claimNo, String serialNo) throws Exception
	{
		int intResult = 0;

		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = getInfo(dbPool, claimNo, serialNo);
			dbPool.close();
		}catch(Exception e) {
			dbPool.close();
			throw e;
		}finally {
			dbPool.close();
		}
		return intResult;
	}

	public void open(String condition)
	{
	}

	public void fetch(int intStart)
	{
	}

	public void close()
	{
	}

	/**
	 * Counts rows that satisfy the given condition text; the string is appended as written after
	 * WHERE.
	 */
	public int getCount(DbPool dbPool, String where) throws Exception
	{
		int result = 0;
		// For example, a where of "ClaimNo = 'A1'" produces " SELECT COUNT(*) FROM PrpLrepairFee
		// WHERE ClaimNo = 'A1'".
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLrepairFee WHERE ").append(where).toString();
		ResultSet resultSet = dbPool.query(strSQL);

		// COUNT(*) always returns one row, so result takes that count; it stays 0 only if no row
		// comes back.
		if (resultSet.next()) {
			result = resultSet.getInt(1);
			resultSet.close();
		}
		return result;
	}
	/**
	 * Opens its own pool for the count, with no transaction, and closes it on every path.
	 */
	public int getCount(String where) throws Exception
	{
		int intResult = 0;

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intResult = getCount(dbPool, where);
			dbPool.close();
		}catch(Exception e) {
			dbPool.close();
			throw e;
		}finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * Opens its own pool from DDCCDATASOURCE and returns whatever the pooled form collects.
	 */
	public Vector findByConditions(String strWhere) throws Exception, java.sql.SQLException, javax.naming.NamingException
	{
		Vector vector = new Vector();;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			vector = findByConditions(dbPool, strWhere);
			dbPool.close();
		}catch(java.sql.SQLException ex) {
			dbPool.close(); 
			throw ex;
		}catch(javax.naming.NamingException ex) {
			dbPool.close(); 
			throw ex;
		}finally {
			dbPool.close();
		}
		return vector;
	}
	/**
	 * Returns one new PrpLrepairFeeSchema per result row, in the order the query yields them,
	 * leaving this object's fields untouched.
	 */
	public Vector findByConditions(DbPool dbPool, String strWhere) throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vector = new Vector();
		PrpLrepairFeeSchema schema = null;

		// The string is run as the entire query text, so it must be a full SELECT returning every
		// column read below by name.
		ResultSet resultSet = dbPool.query(strWhere);
		while(resultSet.next()) {
			// A new object per row keeps each Vector element independent of the next row's values.
			schema = new PrpLrepairFeeSchema();
			
			schema.setClaimNo(resultSet.getString("claimNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setRegistNo(resultSet.getString("registNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			// Numeric and date columns get the same string conversions as in getInfo, so NULLs
			// appear as "0", "0.0" or "null".
			schema.setSerialNo("" +resultSet.getInt("serialNo"));
			schema.setItemKindNo("" +resultSet.getInt("itemKindNo"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setLicenseNo(resultSet.getString("licenseNo"));
			schema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
			schema.setCarKindCode(resultSet.getString("carKindCode"));

			schema.setRepairFactoryCode(resultSet.getString("repairFactoryCode"));
			schema.setRepairFactoryName(resultSet.getString("repairFactoryName"));
			schema.setHandlerCode(resultSet.getString("handlerCode"));
			schema.setRepairStartDate("" +resultSet.getDate("repairStartDate"));
			schema.setRepairEndDate("" +resultSet.getDate("repairEndDate"));
			schema.setSanctioner(resultSet.getString("sanctioner"));
			schema.setApproverCode(resultSet.getString("approverCode"));
			schema.setOperatorCode(resultSet.getString("operatorCode"));
			schema.setCompCode(resultSet.getString("compCode"));
			schema.setCompName(resultSet.getString("compName"));

			schema.setManHour("" +resultSet.getDouble("manHour"));
			schema.setManHourUnitPrice("" +resultSet.getDouble("manHourUnitPrice"));
			schema.setManHourFee("" +resultSet.getDouble("manHourFee"));
			schema.setMaterialQuantity("" +resultSet.getDouble("materialQuantity"));
			schema.setMaterialUnitPrice("" +resultSet.getDouble("materialUnitPrice"));
			schema.setMaterialFee("" +resultSet.getDouble("materialFee"));
			schema.setLossRate("" +resultSet.getDouble("lossRate"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setSumDefLoss("" +resultSet.getDouble("sumDefLoss"));
			schema.setSumCheckLoss("" +resultSet.getDouble("sumCheckLoss"));

			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			
			vector.add(schema);
		}
		resultSet.close();
		// An empty Vector, not null, is returned when the query matches no rows.
		return vector;
	}
	
	public static void main(String[] args){
	}
}

/*
 * Maps rows of the StatLregist table to and from the fields inherited from StatLregistSchema,
 * using RegistNo as the row key. Each operation comes in a pair. One form takes a caller's DbPool
 * and only prepares the SQL, binds it, runs it and closes the statement. The other opens its own
 * DbPool on the data source named by the STATDATASOURCE property and delegates to the first;
 * insert, update and delete also wrap that call in a transaction. Writes read this object's
 * getters, getInfo fills this object's setters, and findByConditions builds fresh
 * StatLregistSchema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLregistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds no fields of its own: every value it writes or reads is held in the inherited schema
 * properties, so a caller sets those first (insert, update) or reads them afterwards (getInfo).
 */
public class DBStatLregist extends StatLregistSchema
{

	/**
	 *  insert record into table
	 *  @param db --- user define DbPool
	 */
	public void insert(DbPool db) throws Exception
	{
		// Lists all 76 table columns and pairs them with 76 placeholders. Position n in the column
		// list receives the value bound at index n below, so adding, removing or reordering a
		// column means editing both this text and the setString sequence at the same spot.
		// Otherwise values shift into the wrong columns, or the driver rejects a placeholder that
		// has no bound value.
		String sql = " Insert Into StatLregist(" 
			+" RegistNo, LFlag, ClassCode, RiskCode, PolicyNo, Language, InsuredCode, InsuredName, InsuredAddress, ClauseType, LicenseNo, LicenseColorCode, CarKindCode, ModelCode, BrandName, EngineNo, FrameNo, RunDistance, UseYears, ReportDate, ReportHour, ReportAddress, ReportorName, ReportType, PhoneNumber, LinkerName, DamageStartDate, DamageStartHour, DamageEndDate, DamageEndHour, DamageCode, DamageName, DamageTypeCode, DamageTypeName, FirstSiteFlag, DamageAreaCode, DamageAreaName, DamageAddressType, AddressCode, DamageAddress, DamageAreaPostCode, HandleUnit, LossName, LossQuantity, Unit, EstiCurrency, EstimateLoss, ReceiverName, HandlerCode, Handler1Code, ComCode, InputDate, AcceptFlag, RepeatInsureFlag, ClaimType, CancelDate, DealerCode, Remark, OperatorCode, MakeCom, Flag, ReportorPhoneNumber, LinkerPostCode, LinkerAddress, EstimateFee, CatastropheCode1, CatastropheName1, CatastropheCode2, CatastropheName2, ReportFlag, ClaimNo, ClaimDate, RiskCategory, RiskCategoryF, CNYExchRate, USDExchRate) values("
			+  "?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+",?"
			+")";
		// The statement is held inside the DbPool rather than in a local variable, so the
		// setString, executePreparedUpdate and closePreparedStatement calls that follow all act on
		// it through db, in that order.
		db.prepareStatement(sql);
		// JDBC parameter indexes start at 1. Each setString post-increments, so RegistNo is bound
		// at 1, LFlag at 2, and after the last call index has reached 77.
		int index = 1;
		// Every column is bound as a string, including dates, exchange rates and amounts, so the
		// database must be able to convert the text of each getter into the column's type.
		db.setString(index++, getRegistNo());
		db.setString(index++, getLFlag());
		db.setString(index++, getClassCode());
		db.setString(index++, getRiskCode());
		db.setString(index++, getPolicyNo());
		db.setString(index++, getLanguage());
		db.setString(index++, getInsuredCode());
		db.setString(index++, getInsuredName());
		db.setString(index++, getInsuredAddress());
		db.setString(index++, getClauseType());
		db.setString(index++, getLicenseNo());
		db.setString(index++, getLicenseColorCode());
		db.setString(index++, getCarKindCode());
		db.setString(index++, getModelCode());
		db.setString(index++, getBrandName());
		db.setString(index++, getEngineNo());
		db.setString(index++, getFrameNo());
		db.setString(index++, getRunDistance());
		db.setString(index++, getUseYears());
		db.setString(index++, getReportDate());
		db.setString(index++, getReportHour());
		db.setString(index++, getReportAddress());
		db.setString(index++, getReportorName());
		db.setString(index++, getReportType());
		db.setString(index++, getPhoneNumber());
		db.setString(index++, getLinkerName());
		db.setString(index++, getDamageStartDate());
		db.setString(index++, getDamageStartHour());
		db.setString(index++, getDamageEndDate());
		db.setString(index++, getDamageEndHour());
		db.setString(index++, getDamageCode());
		db.setString(index++, getDamageName());
		db.setString(index++, getDamageTypeCode());
		db.setString(index++, getDamageTypeName());
		db.setString(index++, getFirstSiteFlag());
		db.setString(index++, getDamageAreaCode());
		db.setString(index++, getDamageAreaName());
		db.setString(index++, getDamageAddressType());
		db.setString(index++, getAddressCode());
		db.setString(index++, getDamageAddress());
		db.setString(index++, getDamageAreaPostCode());
		db.setString(index++, getHandleUnit());
		db.setString(index++, getLossName());
		db.setString(index++, getLossQuantity());
		db.setString(index++, getUnit());
		db.setString(index++, getEstiCurrency());
		db.setString(index++, getEstimateLoss());
		db.setString(index++, getReceiverName());
		db.setString(index++, getHandlerCode());
		db.setString(index++, getHandler1Code());
		db.setString(index++, getComCode());
		db.setString(index++, getInputDate());
		db.setString(index++, getAcceptFlag());
		db.setString(index++, getRepeatInsureFlag());
		db.setString(index++, getClaimType());
		db.setString(index++, getCancelDate());
		db.setString(index++, getDealerCode());
		db.setString(index++, getRemark());
		db.setString(index++, getOperatorCode());
		db.setString(index++, getMakeCom());
		db.setString(index++, getFlag());
		db.setString(index++, getReportorPhoneNumber());
		db.setString(index++, getLinkerPostCode());
		db.setString(index++, getLinkerAddress());
		db.setString(index++, getEstimateFee());
		db.setString(index++, getCatastropheCode1());
		db.setString(index++, getCatastropheName1());
		db.setString(index++, getCatastropheCode2());
		db.setString(index++, getCatastropheName2());
		db.setString(index++, getReportFlag());
		db.setString(index++, getClaimNo());
		db.setString(index++, getClaimDate());
		db.setString(index++, getRiskCategory());
		db.setString(index++, getRiskCategoryF());
		db.setString(index++, getCNYExchRate());
		// USDExchRate is the 76th and last bind, matching the final placeholder; no key parameter
		// follows, unlike update.
		db.setString(index++, getUSDExchRate());
		// The write runs on whatever transaction state the caller set on db. This method neither
		// commits nor rolls back, so a caller passing its own DbPool decides when the row becomes
		// permanent.
		db.executePreparedUpdate();
		// Frees the prepared statement so the same DbPool can prepare the next one. The connection
		// itself stays open for the caller.
		db.closePreparedStatement();
	}

	/**
	 *  insert record into table
	 */
	public void insert() throws Exception
	{
		// Self-contained variant. It gets its own connection, so the insert cannot join a caller's
		// transaction; use insert(DbPool) for that.
		DbPool db = new DbPool();
		// The data source name is read from configuration on every call, not cached, so a changed
		// STATDATASOURCE value takes effect on the next operation.
		db.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			// Begin, write, commit in this order makes the single insert atomic. If insert(db)
			// throws, the commit is skipped and control goes to the rollback below.
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}
		catch(Exception ex)
		{
			// Rollback is issued while the connection is still open, before close. A failed bind
			// or execute therefore leaves no partial row, and the original exception is rethrown
			// unchanged to the caller.
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally
		{
		    db.close();
		}
	}

	/**
	 *  delete record from table
	 */
	public void delete(DbPool db, String keyValue1 ) throws Exception
    {
        //sql
        String sql = " Delete From StatLregist Where RegistNo = ?";
        //manipulate sql
        db.prepareStatement(sql);
        // The only parameter is the RegistNo value, so every row whose RegistNo equals keyValue1
        // is deleted.
        db.setString(1, keyValue1);
        // The count of affected rows is not checked here, so a key that matches nothing completes
        // without any exception from this method.
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

	/**
	 *  delete record from table
	 */
	public void delete(String keyValue1 ) throws Exception
	{   
        //data base connection
	    DbPool db = new DbPool();
	    //open database connection
	    db.open(SysConfig.getProperty("STATDATASOURCE"));
	    try
	    {
	        // Same begin, delegate, commit pattern as insert(). A failure during the delete
	        // triggers the rollback in the catch block before the exception is rethrown.
	        db.beginTransaction();
		    delete(db,keyValue1);
		    db.commitTransaction();
		    db.close();
	    }
	    catch(Exception ex)
	    {
	        db.rollbackTransaction();
	        db.close();
	        throw ex;   
	    }
		finally
		{
		    db.close();
		}
	}

	/**
	 *  update record of table
	 *  @param db --- user define DbPool
	 */
	public void update(DbPool db) throws Exception
	{
		// Sets all 76 columns from the getters, then adds a 77th placeholder in the WHERE clause.
		// Because both RegistNo in the SET list and the key in the WHERE clause come from
		// getRegistNo(), the key column is rewritten to its own value. This method therefore
		// cannot change a row's RegistNo; it only updates the row whose key equals the object's
		// current RegistNo.
		String sql = " Update StatLregist Set"
			+  " RegistNo = "+"?"
			+","+" LFlag = "+"?"
			+","+" ClassCode = "+"?"
			+","+" RiskCode = "+"?"
			+","+" PolicyNo = "+"?"
			+","+" Language = "+"?"
			+","+" InsuredCode = "+"?"
			+","+" InsuredName = "+"?"
			+","+" InsuredAddress = "+"?"
			+","+" ClauseType = "+"?"
			+","+" LicenseNo = "+"?"
			+","+" LicenseColorCode = "+"?"
			+","+" CarKindCode = "+"?"
			+","+" ModelCode = "+"?"
			+","+" BrandName = "+"?"
			+","+" EngineNo = "+"?"
			+","+" FrameNo = "+"?"
			+","+" RunDistance = "+"?"
			+","+" UseYears = "+"?"
			+","+" ReportDate = "+"?"
			+","+" ReportHour = "+"?"
			+","+" ReportAddress = "+"?"
			+","+" ReportorName = "+"?"
			+","+" ReportType = "+"?"
			+","+" PhoneNumber = "+"?"
			+","+" LinkerName = "+"?"
			+","+" DamageStartDate = "+"?"
			+","+" DamageStartHour = "+"?"
			+","+" DamageEndDate = "+"?"
			+","+" DamageEndHour = "+"?"
			+","+" DamageCode = "+"?"
			+","+" DamageName = "+"?"
			+","+" DamageTypeCode = "+"?"
			+","+" DamageTypeName = "+"?"
			+","+" FirstSiteFlag = "+"?"
			+","+" DamageAreaCode = "+"?"
			+","+" DamageAreaName = "+"?"
			+","+" DamageAddressType = "+"?"
			+","+" AddressCode = "+"?"
			+","+" DamageAddress = "+"?"
			+","+" DamageAreaPostCode = "+"?"
			+","+" HandleUnit = "+"?"
			+","+" LossName = "+"?"
			+","+" LossQuantity = "+"?"
			+","+" Unit = "+"?"
			+","+" EstiCurrency = "+"?"
			+","+" EstimateLoss = "+"?"
			+","+" ReceiverName = "+"?"
			+","+" HandlerCode = "+"?"
			+","+" Handler1Code = "+"?"
			+","+" ComCode = "+"?"
			+","+" InputDate = "+"?"
			+","+" AcceptFlag = "+"?"
			+","+" RepeatInsureFlag = "+"?"
			+","+" ClaimType = "+"?"
			+","+" CancelDate = "+"?"
			+","+" DealerCode = "+"?"
			+","+" Remark = "+"?"
			+","+" OperatorCode = "+"?"
			+","+" MakeCom = "+"?"
			+","+" Flag = "+"?"
			+","+" ReportorPhoneNumber = "+"?"
			+","+" LinkerPostCode = "+"?"
			+","+" LinkerAddress = "+"?"
			+","+" EstimateFee = "+"?"
			+","+" CatastropheCode1 = "+"?"
			+","+" CatastropheName1 = "+"?"
			+","+" CatastropheCode2 = "+"?"
			+","+" CatastropheName2 = "+"?"
			+","+" ReportFlag = "+"?"
			+","+" ClaimNo = "+"?"
			+","+" ClaimDate = "+"?"
			+","+" RiskCategory = "+"?"
			+","+" RiskCategoryF = "+"?"
			+","+" CNYExchRate = "+"?"
			+","+" USDExchRate = "+"?"
			+" Where RegistNo = "+"?";
		db.prepareStatement(sql);
		int index = 1;
		// Binds the SET values at indexes 1 to 76 in the same column order as the SQL text above.
		db.setString(index++, getRegistNo());
		db.setString(index++, getLFlag());
		db.setString(index++, getClassCode());
		db.setString(index++, getRiskCode());
		db.setString(index++, getPolicyNo());
		db.setString(index++, getLanguage());
		db.setString(index++, getInsuredCode());
		db.setString(index++, getInsuredName());
		db.setString(index++, getInsuredAddress());
		db.setString(index++, getClauseType());
		db.setString(index++, getLicenseNo());
		db.setString(index++, getLicenseColorCode());
		db.setString(index++, getCarKindCode());
		db.setString(index++, getModelCode());
		db.setString(index++, getBrandName());
		db.setString(index++, getEngineNo());
		db.setString(index++, getFrameNo());
		db.setString(index++, getRunDistance());
		db.setString(index++, getUseYears());
		db.setString(index++, getReportDate());
		db.setString(index++, getReportHour());
		db.setString(index++, getReportAddress());
		db.setString(index++, getReportorName());
		db.setString(index++, getReportType());
		db.setString(index++, getPhoneNumber());
		db.setString(index++, getLinkerName());
		db.setString(index++, getDamageStartDate());
		db.setString(index++, getDamageStartHour());
		db.setString(index++, getDamageEndDate());
		db.setString(index++, getDamageEndHour());
		db.setString(index++, getDamageCode());
		db.setString(index++, getDamageName());
		db.setString(index++, getDamageTypeCode());
		db.setString(index++, getDamageTypeName());
		db.setString(index++, getFirstSiteFlag());
		db.setString(index++, getDamageAreaCode());
		db.setString(index++, getDamageAreaName());
		db.setString(index++, getDamageAddressType());
		db.setString(index++, getAddressCode());
		db.setString(index++, getDamageAddress());
		db.setString(index++, getDamageAreaPostCode());
		db.setString(index++, getHandleUnit());
		db.setString(index++, getLossName());
		db.setString(index++, getLossQuantity());
		db.setString(index++, getUnit());
		db.setString(index++, getEstiCurrency());
		db.setString(index++, getEstimateLoss());
		db.setString(index++, getReceiverName());
		db.setString(index++, getHandlerCode());
		db.setString(index++, getHandler1Code());
		db.setString(index++, getComCode());
		db.setString(index++, getInputDate());
		db.setString(index++, getAcceptFlag());
		db.setString(index++, getRepeatInsureFlag());
		db.setString(index++, getClaimType());
		db.setString(index++, getCancelDate());
		db.setString(index++, getDealerCode());
		db.setString(index++, getRemark());
		db.setString(index++, getOperatorCode());
		db.setString(index++, getMakeCom());
		db.setString(index++, getFlag());
		db.setString(index++, getReportorPhoneNumber());
		db.setString(index++, getLinkerPostCode());
		db.setString(index++, getLinkerAddress());
		db.setString(index++, getEstimateFee());
		db.setString(index++, getCatastropheCode1());
		db.setString(index++, getCatastropheName1());
		db.setString(index++, getCatastropheCode2());
		db.setString(index++, getCatastropheName2());
		db.setString(index++, getReportFlag());
		db.setString(index++, getClaimNo());
		db.setString(index++, getClaimDate());
		db.setString(index++, getRiskCategory());
		db.setString(index++, getRiskCategoryF());
		db.setString(index++, getCNYExchRate());
		db.setString(index++, getUSDExchRate());
		// Index 77 feeds the WHERE RegistNo placeholder. If this object's RegistNo matches no row,
		// nothing is changed, and no error is raised by this code.
		db.setString(index++, getRegistNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 *  update record of table
	 */
	public void update() throws Exception
	{  
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			db.beginTransaction();
			// Runs inside the transaction begun just above and is committed only if the whole
			// update completes.
			update(db);
			db.commitTransaction();
			db.close();
		}
		catch(Exception ex)
		{
			db.rollbackTransaction();	
			db.close();
			throw ex;
		}
		finally
		{
		    db.close();
		}
	}

	/**
	 *  get one record of table
	 *  @param db --- user define DbPool
	 */
	public int getInfo(DbPool db, String keyValue1 ) throws Exception
	{
		// Status code rather than a record: 0 means a row was found and copied into this object,
		// 100 means no row matched.
		int result = 0;
		// Selects every column, and the getters below read them by name. JDBC column labels are
		// matched without regard to case, so registNo finds RegistNo.
		String sql = " Select * From StatLregist Where RegistNo = ?";
		db.prepareStatement(sql);
		db.setString(1, keyValue1);
		// The result set is closed explicitly below, before the statement is released, so it does
		// not outlive closePreparedStatement.
		ResultSet rs = db.executePreparedQuery();
		// Only the first row is read. RegistNo is the lookup key, so at most one row is expected;
		// if more match, the others are ignored.
		if(rs.next())
		{
			// Overwrites this object's fields in place. Calling getInfo on an object that already
			// holds data replaces each value with the row's, including null where the column is
			// null.
			setRegistNo(rs.getString("registNo"));
			setLFlag(rs.getString("lFlag"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setPolicyNo(rs.getString("policyNo"));
			setLanguage(rs.getString("language"));
			setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setInsuredAddress(rs.getString("insuredAddress"));
			setClauseType(rs.getString("clauseType"));
			setLicenseNo(rs.getString("licenseNo"));
			setLicenseColorCode(rs.getString("licenseColorCode"));
			setCarKindCode(rs.getString("carKindCode"));
			setModelCode(rs.getString("modelCode"));
			setBrandName(rs.getString("brandName"));
			setEngineNo(rs.getString("engineNo"));
			setFrameNo(rs.getString("frameNo"));
			setRunDistance(rs.getString("runDistance"));
			setUseYears(rs.getString("useYears"));
			// Date columns are read as java.sql.Date and concatenated onto an empty string, giving
			// the ISO form yyyy-mm-dd. When the column is null, concatenation yields the
			// four-letter text null, not a Java null. The same holds for every date field below.
			setReportDate(""+rs.getDate("reportDate"));
			setReportHour(rs.getString("reportHour"));
			setReportAddress(rs.getString("reportAddress"));
			setReportorName(rs.getString("reportorName"));
			setReportType(rs.getString("reportType"));
			setPhoneNumber(rs.getString("phoneNumber"));
			setLinkerName(rs.getString("linkerName"));
			setDamageStartDate(""+rs.getDate("damageStartDate"));
			setDamageStartHour(rs.getString("damageStartHour"));
			setDamageEndDate(""+rs.getDate("damageEndDate"));
			setDamageEndHour(rs.getString("damageEndHour"));
			setDamageCode(rs.getString("damageCode"));
			setDamageName(rs.getString("damageName"));
			setDamageTypeCode(rs.getString("damageTypeCode"));
			setDamageTypeName(rs.getString("damageTypeName"));
			setFirstSiteFlag(rs.getString("firstSiteFlag"));
			setDamageAreaCode(rs.getString("damageAreaCode"));
			setDamageAreaName(rs.getString("damageAreaName"));
			setDamageAddressType(rs.getString("damageAddressType"));
			setAddressCode(rs.getString("addressCode"));
			setDamageAddress(rs.getString("damageAddress"));
			setDamageAreaPostCode(rs.getString("damageAreaPostCode"));
			setHandleUnit(rs.getString("handleUnit"));
			setLossName(rs.getString("lossName"));
			setLossQuantity(rs.getString("lossQuantity"));
			setUnit(rs.getString("unit"));
			setEstiCurrency(rs.getString("estiCurrency"));
			setEstimateLoss(rs.getString("estimateLoss"));
			setReceiverName(rs.getString("receiverName"));
			setHandlerCode(rs.getString("handlerCode"));
			setHandler1Code(rs.getString("handler1Code"));
			setComCode(rs.getString("comCode"));
			setInputDate(""+rs.getDate("inputDate"));
			setAcceptFlag(rs.getString("acceptFlag"));
			setRepeatInsureFlag(rs.getString("repeatInsureFlag"));
			setClaimType(rs.getString("claimType"));
			setCancelDate(""+rs.getDate("cancelDate"));
			setDealerCode(rs.getString("dealerCode"));
			setRemark(rs.getString("remark"));
			setOperatorCode(rs.getString("operatorCode"));
			setMakeCom(rs.getString("makeCom"));
			setFlag(rs.getString("flag"));
			setReportorPhoneNumber(rs.getString("reportorPhoneNumber"));
			setLinkerPostCode(rs.getString("linkerPostCode"));
			setLinkerAddress(rs.getString("linkerAddress"));
			setEstimateFee(rs.getString("estimateFee"));
			setCatastropheCode1(rs.getString("catastropheCode1"));
			setCatastropheName1(rs.getString("catastropheName1"));
			setCatastropheCode2(rs.getString("catastropheCode2"));
			setCatastropheName2(rs.getString("catastropheName2"));
			setReportFlag(rs.getString("reportFlag"));
			setClaimNo(rs.getString("claimNo"));
			setClaimDate(""+rs.getDate("claimDate"));
			setRiskCategory(rs.getString("riskCategory"));
			setRiskCategoryF(rs.getString("riskCategoryF"));
			setCNYExchRate(rs.getString("cNYExchRate"));
			setUSDExchRate(rs.getString("uSDExchRate"));
			// Redundant with the initial value but makes the found case explicit: the caller tests
			// for 0 to know the fields were loaded.
			result = 0;
		}
		else
		{
			// With no matching row the fields keep whatever values they held before the call, so
			// callers should check for 100 before reading them.
			result = 100;
		}
		rs.close();
		db.closePreparedStatement();
		return result;
	}

	/**
	 *  get one record of table
	 */
	public int getInfo(String keyValue1) throws Exception
	{
		int result = 0;
		DbPool db = new DbPool();
		// Read-only lookup, so no transaction is begun; the connection is only opened, used and
		// closed.
		String dbsrc = SysConfig.getProperty("STATDATASOURCE");
		db.open(dbsrc);
		try
		{
			// Any exception from the lookup skips the assignment and reaches the catch block,
			// which closes the connection and rethrows it.
			result = getInfo(db,keyValue1);
			db.close();
		}
		catch(Exception ex)
		{
			db.close();
			throw ex;
		}
		finally
		{
		    db.close();
		}
		return result;
	}

	/**
	 *  Open a prepared cursor
	 */
	public void open(String sql)
	{

	}

	/**
	 *  fetch value from the prepared cursor
	 */
	public void fetch(int ik)
	{

	}

	/*
	 *  close cursor
	 */
	public void close()
	{

	}

	public int getCount(DbPool db, String _sql) throws Exception
	{
		// Stays 0 if the query returns no row, which is then the value returned.
		int cou = 0;
		// _sql is appended after WHERE as raw text, so it must be a complete SQL condition and
		// cannot be empty. For example, 1=1 produces SELECT COUNT(*) FROM StatLregist WHERE 1=1
		// and counts every row.
		String psql = " SELECT COUNT(*) FROM StatLregist WHERE "+_sql;
		// Uses a plain query on the already-built string rather than a prepared statement, so
		// there are no parameters to bind.
		ResultSet rs = db.query(psql);
		if(rs.next())
		{
			// COUNT(*) returns a single row with one column, read by position 1.
			cou = rs.getInt(1);
			rs.close();
		}
		return cou;
	}

	public int getCount(String _sql) throws Exception
	{
		int cou = 0;
		DbPool db = new DbPool();
		// Opens a fresh connection for the single count query and, like getInfo(String), begins no
		// transaction.
		db.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			// Delegates to the DbPool overload, passing the caller's condition text through
			// unchanged.
			cou = getCount(db,_sql);
			db.close();
		}
		catch (Exception ex)
		{
			db.close();
			throw ex;
		}
		finally
		{
		    db.close();
		}
		return cou;
	}

    /**
     * Takes a complete SELECT statement, not just a condition. Its result must include every
     * column read by name in findByConditions(DbPool, String), or the getter for a missing column
     * fails.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector tVector = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Replaces the empty Vector created above with the one built from the query. On an
            // exception this assignment never happens, and the exception propagates after the
            // connection is closed.
            tVector = this.findByConditions(db, strSQL);
            db.close();
        } catch (SQLException ex) {
            db.close();
            throw ex;
        } catch (NamingException ex) {
            db.close();
            throw ex;
        } finally {
            db.close();
        }
        return tVector;
    }

    /**
     * Returns one StatLregistSchema per result row, in the order the query returns them. A query
     * matching nothing yields an empty Vector, not null.
     */
    public Vector findByConditions(DbPool db, String strSQL) throws SQLException, NamingException {
        Vector tVector = new Vector();
        StatLregistSchema tDBSchema = null;
        // strSQL is executed exactly as given, so filtering, ordering and the source table are all
        // decided by the caller's text.
        ResultSet rs = db.query(strSQL);
        while (rs.next()) {
            // A new plain schema object is created for each row. The results are therefore
            // StatLregistSchema instances, not DBStatLregist, and this object's own fields are
            // left untouched.
            tDBSchema = new StatLregistSchema();
            tDBSchema.setRegistNo(rs.getString("registNo"));
            tDBSchema.setLFlag(rs.getString("lFlag"));
            tDBSchema.setClassCode(rs.getString("classCode"));
            tDBSchema.setRiskCode(rs.getString("riskCode"));
            tDBSchema.setPolicyNo(rs.getString("policyNo"));
            tDBSchema.setLanguage(rs.getString("language"));
            tDBSchema.setInsuredCode(rs.getString("insuredCode"));
            tDBSchema.setInsuredName(rs.getString("insuredName"));
            tDBSchema.setInsuredAddress(rs.getString("insuredAddress"));
            tDBSchema.setClauseType(rs.getString("clauseType"));
            tDBSchema.setLicenseNo(rs.getString("licenseNo"));
            tDBSchema.setLicenseColorCode(rs.getString("licenseColorCode"));
            tDBSchema.setCarKindCode(rs.getString("carKindCode"));
            tDBSchema.setModelCode(rs.getString("modelCode"));
            tDBSchema.setBrandName(rs.getString("brandName"));
            tDBSchema.setEngineNo(rs.getString("engineNo"));
            tDBSchema.setFrameNo(rs.getString("frameNo"));
            tDBSchema.setRunDistance(rs.getString("runDistance"));
            tDBSchema.setUseYears(rs.getString("useYears"));
            // Dates are turned into strings as in getInfo, so a null date column becomes the text
            // null in the returned object.
            tDBSchema.setReportDate("" + rs.getDate("reportDate"));
            tDBSchema.setReportHour(rs.getString("reportHour"));
            tDBSchema.setReportAddress(rs.getString("reportAddress"));
            tDBSchema.setReportorName(rs.getString("reportorName"));
            tDBSchema.setReportType(rs.getString("reportType"));
            tDBSchema.setPhoneNumber(rs.getString("phoneNumber"));
            tDBSchema.setLinkerName(rs.getString("linkerName"));
            tDBSchema.setDamageStartDate("" + rs.getDate("damageStartDate"));
            tDBSchema.setDamageStartHour(rs.getString("damageStartHour"));
            tDBSchema.setDamageEndDate("" + rs.getDate("damageEndDate"));
            tDBSchema.setDamageEndHour(rs.getString("damageEndHour"));
            tDBSchema.setDamageCode(rs.getString("damageCode"));
            tDBSchema.setDamageName(rs.getString("damageName"));
            tDBSchema.setDamageTypeCode(rs.getString("damageTypeCode"));
            tDBSchema.setDamageTypeName(rs.getString("damageTypeName"));
            tDBSchema.setFirstSiteFlag(rs.getString("firstSiteFlag"));
            tDBSchema.setDamageAreaCode(rs.getString("damageAreaCode"));
            tDBSchema.setDamageAreaName(rs.getString("damageAreaName"));
            tDBSchema.setDamageAddressType(rs.getString("damageAddressType"));
            tDBSchema.setAddressCode(rs.getString("addressCode"));
            tDBSchema.setDamageAddress(rs.getString("damageAddress"));
            tDBSchema.setDamageAreaPostCode(rs.getString("damageAreaPostCode"));
            tDBSchema.setHandleUnit(rs.getString("handleUnit"));
            tDBSchema.setLossName(rs.getString("lossName"));
            tDBSchema.setLossQuantity(rs.getString("lossQuantity"));
            tDBSchema.setUnit(rs.getString("unit"));
            tDBSchema.setEstiCurrency(rs.getString("estiCurrency"));
            tDBSchema.setEstimateLoss(rs.getString("estimateLoss"));
            tDBSchema.setReceiverName(rs.getString("receiverName"));
            tDBSchema.setHandlerCode(rs.getString("handlerCode"));
            tDBSchema.setHandler1Code(rs.getString("handler1Code"));
            tDBSchema.setComCode(rs.getString("comCode"));
            tDBSchema.setInputDate("" + rs.getDate("inputDate"));
            tDBSchema.setAcceptFlag(rs.getString("acceptFlag"));
            tDBSchema.setRepeatInsureFlag(rs.getString("repeatInsureFlag"));
            tDBSchema.setClaimType(rs.getString("claimType"));
            tDBSchema.setCancelDate("" + rs.getDate("cancelDate"));
            tDBSchema.setDealerCode(rs.getString("dealerCode"));
            tDBSchema.setRemark(rs.getString("remark"));
            tDBSchema.setOperatorCode(rs.getString("operatorCode"));
            tDBSchema.setMakeCom(rs.getString("makeCom"));
            tDBSchema.setFlag(rs.getString("flag"));
            tDBSchema.setReportorPhoneNumber(rs.getString("reportorPhoneNumber"));
            tDBSchema.setLinkerPostCode(rs.getString("linkerPostCode"));
            tDBSchema.setLinkerAddress(rs.getString("linkerAddress"));
            tDBSchema.setEstimateFee(rs.getString("estimateFee"));
            tDBSchema.setCatastropheCode1(rs.getString("catastropheCode1"));
            tDBSchema.setCatastropheName1(rs.getString("catastropheName1"));
            tDBSchema.setCatastropheCode2(rs.getString("catastropheCode2"));
            tDBSchema.setCatastropheName2(rs.getString("catastropheName2"));
            tDBSchema.setReportFlag(rs.getString("reportFlag"));
            tDBSchema.setClaimNo(rs.getString("claimNo"));
            tDBSchema.setClaimDate("" + rs.getDate("claimDate"));
            tDBSchema.setRiskCategory(rs.getString("riskCategory"));
            tDBSchema.setRiskCategoryF(rs.getString("riskCategoryF"));
            tDBSchema.setCNYExchRate(rs.getString("cNYExchRate"));
            tDBSchema.setUSDExchRate(rs.getString("uSDExchRate"));
            // The Vector holds the objects themselves, so each row's data is kept even after the
            // result set is closed.
            tVector.add(tDBSchema);
        }
        rs.close();
        // The result set is closed once all rows are read. The connection stays open for the
        // caller that owns db.
        return tVector;
    }

	public static void main(String[] args) 
	{

	}

}

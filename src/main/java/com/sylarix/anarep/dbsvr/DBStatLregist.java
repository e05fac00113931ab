package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLregistSchema;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Persistence for the StatLregist table. The row values live in the inherited schema fields, so
 * callers fill this object through its setters before insert or update, and getInfo fills it from
 * the table.
 */
public class DBStatLregist extends StatLregistSchema
{

	/**
	 *  insert record into table
	 *  @param db --- user define DbPool
	 */
	public void insert(DbPool db) throws Exception
	{
		// The column list and the value list must stay in the same order, with 76 entries each.
		// Moving or adding a name in one list without the other shifts every later value into the
		// wrong column. Every value is written as a quoted string literal, numbers and dates
		// included, and only the free-text fields go through StringConvertor.toOracleLegal.
		String sql = " Insert Into StatLregist(" 
			+" RegistNo, LFlag, ClassCode, RiskCode, PolicyNo, Language, InsuredCode, InsuredName, InsuredAddress, ClauseType, LicenseNo, LicenseColorCode, CarKindCode, ModelCode, BrandName, EngineNo, FrameNo, RunDistance, UseYears, ReportDate, ReportHour, ReportAddress, ReportorName, ReportType, PhoneNumber, LinkerName, DamageStartDate, DamageStartHour, DamageEndDate, DamageEndHour, DamageCode, DamageName, DamageTypeCode, DamageTypeName, FirstSiteFlag, DamageAreaCode, DamageAreaName, DamageAddressType, AddressCode, DamageAddress, DamageAreaPostCode, HandleUnit, LossName, LossQuantity, Unit, EstiCurrency, EstimateLoss, ReceiverName, HandlerCode, Handler1Code, ComCode, InputDate, AcceptFlag, RepeatInsureFlag, ClaimType, CancelDate, DealerCode, Remark, OperatorCode, MakeCom, Flag, ReportorPhoneNumber, LinkerPostCode, LinkerAddress, EstimateFee, CatastropheCode1, CatastropheName1, CatastropheCode2, CatastropheName2, ReportFlag, ClaimNo, ClaimDate, RiskCategory, RiskCategoryF, CNYExchRate, USDExchRate) values("
			+  "'"+getRegistNo()+"'"
			+",'"+getLFlag()+"'"
			+",'"+getClassCode()+"'"
			+",'"+getRiskCode()+"'"
			+",'"+getPolicyNo()+"'"
			+",'"+getLanguage()+"'"
			+",'"+getInsuredCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getInsuredName())+"'"
			+",'"+StringConvertor.toOracleLegal(getInsuredAddress())+"'"
			+",'"+getClauseType()+"'"
			+",'"+getLicenseNo()+"'"
			+",'"+getLicenseColorCode()+"'"
			+",'"+getCarKindCode()+"'"
			+",'"+getModelCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getBrandName())+"'"
			+",'"+getEngineNo()+"'"
			+",'"+getFrameNo()+"'"
			+",'"+getRunDistance()+"'"
			+",'"+getUseYears()+"'"
			+",'"+getReportDate()+"'"
			+",'"+getReportHour()+"'"
			+",'"+StringConvertor.toOracleLegal(getReportAddress())+"'"
			+",'"+StringConvertor.toOracleLegal(getReportorName())+"'"
			+",'"+getReportType()+"'"
			+",'"+getPhoneNumber()+"'"
			+",'"+StringConvertor.toOracleLegal(getLinkerName())+"'"
			+",'"+getDamageStartDate()+"'"
			+",'"+getDamageStartHour()+"'"
			+",'"+getDamageEndDate()+"'"
			+",'"+getDamageEndHour()+"'"
			+",'"+getDamageCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getDamageName())+"'"
			+",'"+getDamageTypeCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getDamageTypeName())+"'"
			+",'"+getFirstSiteFlag()+"'"
			+",'"+getDamageAreaCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getDamageAreaName())+"'"
			+",'"+getDamageAddressType()+"'"
			+",'"+getAddressCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getDamageAddress())+"'"
			+",'"+getDamageAreaPostCode()+"'"
			+",'"+getHandleUnit()+"'"
			+",'"+StringConvertor.toOracleLegal(getLossName())+"'"
			+",'"+getLossQuantity()+"'"
			+",'"+getUnit()+"'"
			+",'"+getEstiCurrency()+"'"
			+",'"+getEstimateLoss()+"'"
			+",'"+StringConvertor.toOracleLegal(getReceiverName())+"'"
			+",'"+getHandlerCode()+"'"
			+",'"+getHandler1Code()+"'"
			+",'"+getComCode()+"'"
			+",'"+getInputDate()+"'"
			+",'"+getAcceptFlag()+"'"
			+",'"+getRepeatInsureFlag()+"'"
			+",'"+getClaimType()+"'"
			+",'"+getCancelDate()+"'"
			+",'"+getDealerCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getRemark())+"'"
			+",'"+getOperatorCode()+"'"
			+",'"+getMakeCom()+"'"
			+",'"+getFlag()+"'"
			+",'"+getReportorPhoneNumber()+"'"
			+",'"+getLinkerPostCode()+"'"
			+",'"+StringConvertor.toOracleLegal(getLinkerAddress())+"'"
			+",'"+getEstimateFee()+"'"
			+",'"+getCatastropheCode1()+"'"
			+",'"+StringConvertor.toOracleLegal(getCatastropheName1())+"'"
			+",'"+getCatastropheCode2()+"'"
			+",'"+StringConvertor.toOracleLegal(getCatastropheName2())+"'"
			+",'"+getReportFlag()+"'"
			+",'"+getClaimNo()+"'"
			+",'"+getClaimDate()+"'"
			+",'"+getRiskCategory()+"'"
			+",'"+getRiskCategoryF()+"'"
			+",'"+getCNYExchRate()+"'"
			+",'"+getUSDExchRate()+"'"
			+")";
		// Runs on the caller's connection with no commit, so the caller decides the transaction
		// boundary.
		db.insert(sql);
	}

	/**
	 *  insert record into table
	 */
	public void insert() throws Exception
	{
		// Uses its own connection to the STATDATASOURCE data source and commits only this one
		// insert.
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}
		catch(Exception ex)
		{
			// Rolls back before rethrowing, so a failed insert leaves nothing behind. The finally
			// block then calls close again, so close is reached more than once on every path.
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
        String sql = " Delete From StatLregist Where RegistNo = '"+keyValue1+"'";
        //manipulate sql
        db.delete(sql);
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
	        // Deletes every row whose RegistNo matches keyValue1, inside its own transaction. If
	        // no row matches, nothing is removed and no error is raised here.
	        db.beginTransaction();
		    delete(db,keyValue1);
		    db.commitTransaction();
		    db.close();
	    }
	    catch(Exception ex)
	    {
	        // Rolls back on failure, then rethrows the original exception to the caller.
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
		// RegistNo is both set and used as the WHERE key from the same getter. The key therefore
		// cannot be changed through update, and only the row with the current RegistNo is
		// rewritten. All other columns are overwritten, including those the caller never set.
		String sql = " Update StatLregist Set"
			+  " RegistNo = "+"'"+getRegistNo()+"'"
			+","+" LFlag = "+"'"+getLFlag()+"'"
			+","+" ClassCode = "+"'"+getClassCode()+"'"
			+","+" RiskCode = "+"'"+getRiskCode()+"'"
			+","+" PolicyNo = "+"'"+getPolicyNo()+"'"
			+","+" Language = "+"'"+getLanguage()+"'"
			+","+" InsuredCode = "+"'"+getInsuredCode()+"'"
			+","+" InsuredName = "+"'"+StringConvertor.toOracleLegal(getInsuredName())+"'"
			+","+" InsuredAddress = "+"'"+StringConvertor.toOracleLegal(getInsuredAddress())+"'"
			+","+" ClauseType = "+"'"+getClauseType()+"'"
			+","+" LicenseNo = "+"'"+getLicenseNo()+"'"
			+","+" LicenseColorCode = "+"'"+getLicenseColorCode()+"'"
			+","+" CarKindCode = "+"'"+getCarKindCode()+"'"
			+","+" ModelCode = "+"'"+getModelCode()+"'"
			+","+" BrandName = "+"'"+StringConvertor.toOracleLegal(getBrandName())+"'"
			+","+" EngineNo = "+"'"+getEngineNo()+"'"
			+","+" FrameNo = "+"'"+getFrameNo()+"'"
			+","+" RunDistance = "+"'"+getRunDistance()+"'"
			+","+" UseYears = "+"'"+getUseYears()+"'"
			+","+" ReportDate = "+"'"+getReportDate()+"'"
			+","+" ReportHour = "+"'"+getReportHour()+"'"
			+","+" ReportAddress = "+"'"+StringConvertor.toOracleLegal(getReportAddress())+"'"
			+","+" ReportorName = "+"'"+StringConvertor.toOracleLegal(getReportorName())+"'"
			+","+" ReportType = "+"'"+getReportType()+"'"
			+","+" PhoneNumber = "+"'"+getPhoneNumber()+"'"
			+","+" LinkerName = "+"'"+StringConvertor.toOracleLegal(getLinkerName())+"'"
			+","+" DamageStartDate = "+"'"+getDamageStartDate()+"'"
			+","+" DamageStartHour = "+"'"+getDamageStartHour()+"'"
			+","+" DamageEndDate = "+"'"+getDamageEndDate()+"'"
			+","+" DamageEndHour = "+"'"+getDamageEndHour()+"'"
			+","+" DamageCode = "+"'"+getDamageCode()+"'"
			+","+" DamageName = "+"'"+StringConvertor.toOracleLegal(getDamageName())+"'"
			+","+" DamageTypeCode = "+"'"+getDamageTypeCode()+"'"
			+","+" DamageTypeName = "+"'"+StringConvertor.toOracleLegal(getDamageTypeName())+"'"
			+","+" FirstSiteFlag = "+"'"+getFirstSiteFlag()+"'"
			+","+" DamageAreaCode = "+"'"+getDamageAreaCode()+"'"
			+","+" DamageAreaName = "+"'"+StringConvertor.toOracleLegal(getDamageAreaName())+"'"
			+","+" DamageAddressType = "+"'"+getDamageAddressType()+"'"
			+","+" AddressCode = "+"'"+getAddressCode()+"'"
			+","+" DamageAddress = "+"'"+StringConvertor.toOracleLegal(getDamageAddress())+"'"
			+","+" DamageAreaPostCode = "+"'"+getDamageAreaPostCode()+"'"
			+","+" HandleUnit = "+"'"+getHandleUnit()+"'"
			+","+" LossName = "+"'"+StringConvertor.toOracleLegal(getLossName())+"'"
			+","+" LossQuantity = "+"'"+getLossQuantity()+"'"
			+","+" Unit = "+"'"+getUnit()+"'"
			+","+" EstiCurrency = "+"'"+getEstiCurrency()+"'"
			+","+" EstimateLoss = "+"'"+getEstimateLoss()+"'"
			+","+" ReceiverName = "+"'"+StringConvertor.toOracleLegal(getReceiverName())+"'"
			+","+" HandlerCode = "+"'"+getHandlerCode()+"'"
			+","+" Handler1Code = "+"'"+getHandler1Code()+"'"
			+","+" ComCode = "+"'"+getComCode()+"'"
			+","+" InputDate = "+"'"+getInputDate()+"'"
			+","+" AcceptFlag = "+"'"+getAcceptFlag()+"'"
			+","+" RepeatInsureFlag = "+"'"+getRepeatInsureFlag()+"'"
			+","+" ClaimType = "+"'"+getClaimType()+"'"
			+","+" CancelDate = "+"'"+getCancelDate()+"'"
			+","+" DealerCode = "+"'"+getDealerCode()+"'"
			+","+" Remark = "+"'"+StringConvertor.toOracleLegal(getRemark())+"'"
			+","+" OperatorCode = "+"'"+getOperatorCode()+"'"
			+","+" MakeCom = "+"'"+getMakeCom()+"'"
			+","+" Flag = "+"'"+getFlag()+"'"
			+","+" ReportorPhoneNumber = "+"'"+getReportorPhoneNumber()+"'"
			+","+" LinkerPostCode = "+"'"+getLinkerPostCode()+"'"
			+","+" LinkerAddress = "+"'"+StringConvertor.toOracleLegal(getLinkerAddress())+"'"
			+","+" EstimateFee = "+"'"+getEstimateFee()+"'"
			+","+" CatastropheCode1 = "+"'"+getCatastropheCode1()+"'"
			+","+" CatastropheName1 = "+"'"+StringConvertor.toOracleLegal(getCatastropheName1())+"'"
			+","+" CatastropheCode2 = "+"'"+getCatastropheCode2()+"'"
			+","+" CatastropheName2 = "+"'"+StringConvertor.toOracleLegal(getCatastropheName2())+"'"
			+","+" ReportFlag = "+"'"+getReportFlag()+"'"
			+","+" ClaimNo = "+"'"+getClaimNo()+"'"
			+","+" ClaimDate = "+"'"+getClaimDate()+"'"
			+","+" RiskCategory = "+"'"+getRiskCategory()+"'"
			+","+" RiskCategoryF = "+"'"+getRiskCategoryF()+"'"
			+","+" CNYExchRate = "+"'"+getCNYExchRate()+"'"
			+","+" USDExchRate = "+"'"+getUSDExchRate()+"'"
			+" Where RegistNo = "+"'"+getRegistNo()+"'";
		// Does not commit; the caller's transaction governs this update.
		db.update(sql);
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
			// The update gets its own transaction here, so a failure leaves the stored row
			// unchanged.
			db.beginTransaction();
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
		int result = 0;
		// Looks up by RegistNo. If more than one row matches, only the first row returned is
		// loaded.
		String sql = " Select * From StatLregist Where RegistNo = '"+keyValue1+"'";
		ResultSet rs = db.query(sql);
		if(rs.next())
		{
			// Column names are matched against the result set labels, and JDBC treats those names
			// without regard to case. The lower-camel spelling therefore still finds the
			// mixed-case columns.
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
			// Date columns are turned into text by string concatenation. A stored date becomes the
			// yyyy-mm-dd form of java.sql.Date, and a NULL date becomes the four-letter text null
			// rather than a Java null. Every date field read below follows the same rule.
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
			result = 0;
		}
		else
		{
			// 100 signals that no row was found and 0 signals success. When this happens, the
			// object's fields keep whatever values they held before.
			result = 100;
		}
		rs.close();
		return result;
	}

	/**
	 *  get one record of table
	 */
	public int getInfo(String keyValue1) throws Exception
	{
		// This is a read-only lookup, so it uses no transaction. The connection is still closed on
		// both the success and the failure path.
		int result = 0;
		DbPool db = new DbPool();
		String dbsrc = SysConfig.getProperty("STATDATASOURCE");
		db.open(dbsrc);
		try
		{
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

	/**
	 * _sql is placed directly after WHERE, so the caller passes only the condition, for example
	 * RegistNo = 'A1', without the keyword.
	 */
	public int getCount(DbPool db, String _sql) throws Exception
	{
		int cou = 0;
		String psql = " SELECT COUNT(*) FROM StatLregist WHERE "+_sql;
		ResultSet rs = db.query(psql);
		// COUNT(*) always returns exactly one row, so this branch runs whenever the query
		// succeeds. A count of 0 comes back from that row and not from the initial value.
		if(rs.next())
		{
			cou = rs.getInt(1);
			rs.close();
		}
		return cou;
	}

	/**
	 * Counts on a fresh connection to STATDATASOURCE. The connection is closed before the count is
	 * returned or the exception is rethrown.
	 */
	public int getCount(String _sql) throws Exception
	{
		int cou = 0;
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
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
     * strSQL is a complete SELECT statement run as given. An empty Vector means no row matched.
     * Only SQLException and NamingException are caught here explicitly, but the finally block
     * closes the connection for any other exception too.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector tVector = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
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
     * Every column read below must be present in the result set under these names, so the query
     * has to select all of them, for example with SELECT *. Any missing column makes the getter
     * fail for that row.
     */
    public Vector findByConditions(DbPool db, String strSQL) throws SQLException, NamingException {
        Vector tVector = new Vector();
        StatLregistSchema tDBSchema = null;
        ResultSet rs = db.query(strSQL);
        while (rs.next()) {
            // Each row becomes a new plain StatLregistSchema. This object's own fields are never
            // changed by this method.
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
            // The Vector keeps the order in which the query returned the rows.
            tVector.add(tDBSchema);
        }
        rs.close();
        return tVector;
    }

	public static void main(String[] args) 
	{

	}

}

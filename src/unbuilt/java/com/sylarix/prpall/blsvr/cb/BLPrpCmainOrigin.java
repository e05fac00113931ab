/*
 * Keeps an in-memory list of PrpCmainOriginSchema rows and moves it to and from the PrpCmainOrigin
 * table through DBPrpCmainOrigin and DbPool. The one piece of shared state is the schemas vector.
 * The query and getData methods replace it with rows read from the table, the setArr overloads
 * append or overwrite entries, and save and update write every entry back in vector order. Methods
 * without a DbPool argument open their own pool from the DDCCDATASOURCE setting and close it in
 * finally, wrapping each write in a transaction; the DbPool overloads leave connection and
 * transaction handling to the caller. Three mapping methods copy fields between the origin,
 * PrpCmain and PrpTmain schema types without touching the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Each instance owns exactly one schemas vector, so running a second query on the same instance
 * overwrites the rows loaded by the first one.
 */
public class BLPrpCmainOrigin
{
	/**
	 * Raw Vector whose elements are cast to PrpCmainOriginSchema by getArr, save and update, so
	 * only that type may be stored here, either added directly or produced by evaluate.
	 */
	private Vector schemas;
	public BLPrpCmainOrigin()
	{
		// Starting empty means getSize returns 0 and save and update loop zero times until rows
		// are added or queried.
		this.schemas = new Vector();
	}

	//初始化Schema数组
	public void initArr() throws Exception
	{
		// Assigns a new Vector instead of clearing the old one, so a vector handed out earlier by
		// getSchemas keeps its rows and is no longer linked to this object.
		schemas = new Vector();
	}
	
	/**
	 * Appends at the end, so after the call the new row sits at index getSize()-1.
	 */
	public void setArr(PrpCmainOriginSchema iPrpCmainOriginSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCmainOriginSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	/**
	 * setElementAt only overwrites an existing slot: an index equal to or beyond getSize(), or
	 * below 0, throws ArrayIndexOutOfBoundsException, so this overload can never grow the list.
	 */
	public void setArr(PrpCmainOriginSchema iPrpCmainOriginSchema,int index) throws Exception
	{
		try
		{
			schemas.setElementAt(iPrpCmainOriginSchema,index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
    
	
	/**
	 * Converts through evaluate before storing, so the vector holds a new PrpCmainOriginSchema
	 * built from the fields of the passed PrpCmainSchema rather than that object itself.
	 */
	public void setArr(PrpCmainSchema iPrpCmainSchema) throws Exception
	{
		try
		{
			schemas.add(evaluate(iPrpCmainSchema));
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	/**
	 * Same conversion as the appending overload, but the index must already exist or Vector throws
	 * ArrayIndexOutOfBoundsException and nothing is stored.
	 */
	public void setArr(PrpCmainSchema iPrpCmainSchema,int index) throws Exception
	{
		try
		{
			schemas.setElementAt(evaluate(iPrpCmainSchema),index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
    
	
	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or beyond
	 * getSize(), so after a query that matched nothing getArr(0) throws instead of returning null.
	 */
	public PrpCmainOriginSchema getArr(int index) throws Exception
	{
		PrpCmainOriginSchema prpCmainOriginSchema1 = null;
		try
		{
			prpCmainOriginSchema1 = (PrpCmainOriginSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;
		}

		return prpCmainOriginSchema1;
	}
	
	//数据库连接：查询
	public void query(String iWherePart,String iOthWherePart) throws UserException,Exception
	{
		// A fresh pool is opened for this call alone and closed in finally, so the connection is
		// released whether the query succeeds or throws.
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Delegates to the transaction overload that takes two where parts; that overload
			// performs no record-count limit check.
			query(dbpool,iWherePart,iOthWherePart);
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	//事务方式查询
	public void query(DbPool dbpool,String iWherePart,String iOthWherePart) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCmainOrigin dbPrpCmainOrigin  = new DBPrpCmainOrigin();
		// Emptying the list first means that if findByConditions throws, schemas is left empty
		// rather than still holding the previous query's rows.
		this.initArr();
		// The two parts are joined with nothing between them: iWherePart "PolicyNo='P1'" and
		// iOthWherePart " ORDER BY PolicyNo" give "WHERE PolicyNo='P1' ORDER BY PolicyNo", so the
		// second part must bring its own leading space.
		strSqlStatement = " SELECT * FROM PrpCmainOrigin WHERE " + iWherePart+ iOthWherePart;
		// The vector returned by findByConditions replaces schemas outright; the empty one created
		// by initArr is discarded.
		schemas = dbPrpCmainOrigin.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Vector.remove shifts every later element down by one, so any index a caller kept for a row
	 * after this one now points one row too far.
	 */
	public void remove(int index) throws Exception
	{
		try
		{
			//先删除记录中的数据
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * Counts rows currently in memory, not rows in the table; it changes after each query, setArr
	 * append or remove.
	 */
	public int getSize() throws Exception
	{
		return schemas.size();
	}
	
	//数据库连接：查询，默认记录的配置
	public void query(String iWherePart) throws UserException,Exception
	{
		// QUERY_LIMIT_COUNT is read, trimmed and parsed on every call; a non-numeric setting makes
		// Integer.parseInt throw NumberFormatException before any database work. A configured
		// value of 0 or less turns the count check off in the overload it calls.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//数据库连接：查询，限制记录数
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCmainOrigin dbPrpCmainOrigin  = new DBPrpCmainOrigin();
	  
		//初始化校验
		if (iLimitCount > 0 && dbPrpCmainOrigin.getCount(iWherePart) > iLimitCount)
		{
			// Thrown before initArr runs, so a refused query leaves the previously loaded schemas
			// in place and reads no rows.
			throw new UserException(-98, -1003, "BLPrpCmainOrigin.query");
		}
		this.initArr();
		// This overload has no second where part, so any ordering or extra clause must already be
		// inside iWherePart.
		strSqlStatement = " SELECT * FROM PrpCmainOrigin WHERE " + iWherePart;
		// This findByConditions call receives no DbPool, so the connection used for the read is
		// chosen inside DBPrpCmainOrigin rather than by this class.
		schemas = dbPrpCmainOrigin.findByConditions(strSqlStatement);
	}

	//事务方式查询
	public void query(DbPool dbpool , String iWherePart) throws UserException,Exception
	{
		// Uses the same configured limit as the non-transaction overload, but the rows are read
		// through the caller's pool.
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//事务方式查询，有记录限制
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
	{
		String strSqlStatement = "";
		DBPrpCmainOrigin dbPrpCmainOrigin  = new DBPrpCmainOrigin();

		// The count is requested with iWherePart only, not with the passed pool; the limit rule
		// matches the other overload: refuse when count exceeds the limit, skip the check when the
		// limit is 0 or less.
		if (iLimitCount > 0 && dbPrpCmainOrigin.getCount(iWherePart) > iLimitCount)
		{
			throw new com.sylarix.utility.error.UserException(-98, -1003, "BLPrpCmainOrigin.query");
		}
		this.initArr();

		strSqlStatement = " SELECT * FROM PrpCmainOrigin WHERE " + iWherePart;
		// Replaces schemas with rows read through the caller's pool; opening, committing and
		// closing that pool stay the caller's job.
		schemas = dbPrpCmainOrigin.findByConditions(dbpool, strSqlStatement);
	}

	//事务方式保存记录
	public void save(DbPool dbpool) throws Exception
	{
		// One DB helper object is reused for every row; setSchema before each insert points it at
		// the current row.
		DBPrpCmainOrigin dbPrpCmainOrigin  = new DBPrpCmainOrigin();
		int i = 0;

		//逐条插入
		for(i = 0; i < schemas.size();i++)
		{
			dbPrpCmainOrigin.setSchema((PrpCmainOriginSchema)schemas.get(i));
			dbPrpCmainOrigin.insert(dbpool);
		}
	}

	//保存记录，出错时回滚
	public void save() throws Exception
	{
	    DbPool dbpool = new DbPool();

	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

	    try
	    {
	    	 // The transaction begins before the first insert, so a failure on any row rolls back
	    	 // every insert made by this call.
	    	 dbpool.beginTransaction();
			 save(dbpool);
			 dbpool.commitTransaction();
	    }
	    catch(Exception e)
	    {
			// Roll back first, then rethrow, so the caller still receives the original exception;
			// the in-memory schemas list is not changed on either path.
			dbpool.rollbackTransaction();
			throw e;
	    }
	    finally
	    { 
	     dbpool.close();
		}
	}

	//单独对一条纪录进行删除
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";
		// Deletes by PolicyNo alone and ignores the schemas vector, so every table row with that
		// number is removed while the in-memory list stays as it was. Quotes are doubled, so P'1
		// becomes 'P''1'; String.valueOf turns a null argument into the text null.
		strSqlStatement = " DELETE FROM PrpCmainOrigin WHERE PolicyNo= '"
			+ String.valueOf(iPolicyNo).replace("'", "''")+ "'";
		dbpool.delete(strSqlStatement);
	}

	//单独对一条纪录进行删除
	 public void cancel(String iPolicyNo) throws Exception
	 {
		 DbPool dbpool = new DbPool();

		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try
		 {
			 dbpool.beginTransaction();
			 // The delete runs in its own transaction and is committed only after dbpool.delete
			 // returns without throwing.
			 cancel(dbpool,iPolicyNo);
			 dbpool.commitTransaction();
		 }
		 catch(Exception e)
		 {
		 	dbpool.rollbackTransaction();
		 	throw e;
		 }
		 finally
		 {
			dbpool.close();
		 }
	}

	//修改记录
	 public void update() throws Exception
	 {
		 DbPool dbpool = new DbPool();

		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try
		 {
			dbpool.beginTransaction();
			// All rows are updated inside one transaction, so they commit together or, if any row
			// fails, roll back together.
			update(dbpool);
			dbpool.commitTransaction();
		 }
		 catch(Exception e)
		 {
			dbpool.rollbackTransaction();
			throw e;
		 }
		 finally
		 {
			dbpool.close();
		 }
	 }

	//事务方式修改信息
	 public void update(DbPool dbpool) throws Exception
	 {
		 // As in save, one helper is pointed at each row in turn via setSchema; which table row
		 // each update call matches is decided inside DBPrpCmainOrigin.
		 DBPrpCmainOrigin dbPrpCmainOrigin  = new DBPrpCmainOrigin();
		 int i = 0;

		 // Walks the vector in order; with no transaction started here, earlier updates remain
		 // applied if a later row fails unless the caller rolls back.
		 for(i = 0;i < schemas.size();i++)
		 {
			dbPrpCmainOrigin.setSchema((PrpCmainOriginSchema)schemas.get(i));
			dbPrpCmainOrigin.update(dbpool);
		 }
	 }


	//根据条件查询
	 public void getData(String iPolicyNo) throws Exception
	 {
		 // A read needs no transaction, so none is begun; finally closes the pool, and with no
		 // catch block any exception passes straight to the caller.
		 DbPool dbpool = new DbPool();

		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try
		 {
			 getData(dbpool,iPolicyNo);
		 }
		 finally
		 {
			 dbpool.close();
		 }
	 }
	
	 
	 
	/**
	 * Builds an origin row from a proposal: the policy number is looked up through BLPrpCmain by
	 * proposal number, and every other field is copied from the PrpTmainSchema. The result is
	 * returned only and not added to schemas.
	 */
	public PrpCmainOriginSchema evaluateTOrigin(PrpTmainSchema iPrpTmainSchema)  throws
		 Exception
	{
		String strSql="";
		// Quote doubling keeps the proposal number inside one SQL literal: AB'1 gives
		// proposalno='AB''1'.
		strSql="proposalno='"+String.valueOf(iPrpTmainSchema.getProposalNo()).replace("'", "''")+"'";
		BLPrpCmain             blPrpCmain             = new BLPrpCmain();
		blPrpCmain.query(strSql);
		PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
		// Takes PolicyNo from the record at index 0 of the BLPrpCmain result; if the lookup loaded
		// nothing, this call fails and no schema is returned.
		prpCmainOriginSchema.setPolicyNo(blPrpCmain.getArr(0).getPolicyNo());
		// From here on all values come from the proposal schema, not from the policy record found
		// by the lookup.
		prpCmainOriginSchema.setClassCode(iPrpTmainSchema.getClassCode());
		prpCmainOriginSchema.setRiskCode(iPrpTmainSchema.getRiskCode());
		prpCmainOriginSchema.setProposalNo(iPrpTmainSchema.getProposalNo());
		prpCmainOriginSchema.setContractNo(iPrpTmainSchema.getContractNo());
		prpCmainOriginSchema.setPolicySort(iPrpTmainSchema.getPolicySort());
		prpCmainOriginSchema.setPolicyType(iPrpTmainSchema.getPolicyType());
		prpCmainOriginSchema.setPolicyBizType(iPrpTmainSchema.getPolicyBizType());
		prpCmainOriginSchema.setPrintNo(iPrpTmainSchema.getPrintNo());
		prpCmainOriginSchema.setBusinessNature(iPrpTmainSchema.getBusinessNature());
		prpCmainOriginSchema.setLanguage(iPrpTmainSchema.getLanguage());
		prpCmainOriginSchema.setAppliCode(iPrpTmainSchema.getAppliCode());
		prpCmainOriginSchema.setAppliName(iPrpTmainSchema.getAppliName());
		prpCmainOriginSchema.setAppliAddress(iPrpTmainSchema.getAppliAddress());
		prpCmainOriginSchema.setInsuredCode(iPrpTmainSchema.getInsuredCode());
		prpCmainOriginSchema.setInsuredName(iPrpTmainSchema.getInsuredName());
		prpCmainOriginSchema.setInsuredAddress(iPrpTmainSchema.getInsuredAddress());
		prpCmainOriginSchema.setOperateDate(iPrpTmainSchema.getOperateDate());
		prpCmainOriginSchema.setStartDate(iPrpTmainSchema.getStartDate());
		prpCmainOriginSchema.setStartHour(iPrpTmainSchema.getStartHour());
		prpCmainOriginSchema.setEndDate(iPrpTmainSchema.getEndDate());
		prpCmainOriginSchema.setEndHour(iPrpTmainSchema.getEndHour());
		prpCmainOriginSchema.setPureRate(iPrpTmainSchema.getPureRate());
		prpCmainOriginSchema.setDisRate(iPrpTmainSchema.getDisRate());
		prpCmainOriginSchema.setDiscount(iPrpTmainSchema.getDiscount());
		prpCmainOriginSchema.setCurrency(iPrpTmainSchema.getCurrency());
		prpCmainOriginSchema.setSumValue(iPrpTmainSchema.getSumValue());
		prpCmainOriginSchema.setSumAmount(iPrpTmainSchema.getSumAmount());
		prpCmainOriginSchema.setSumDiscount(iPrpTmainSchema.getSumDiscount());
		prpCmainOriginSchema.setSumPremium(iPrpTmainSchema.getSumPremium());
		prpCmainOriginSchema.setSumSubPrem(iPrpTmainSchema.getSumSubPrem());
		prpCmainOriginSchema.setSumQuantity(iPrpTmainSchema.getSumQuantity());
		prpCmainOriginSchema.setJudicalScope(iPrpTmainSchema.getJudicalScope());
		prpCmainOriginSchema.setAutoTransRenewFlag(iPrpTmainSchema.getAutoTransRenewFlag());
		prpCmainOriginSchema.setArgueSolution(iPrpTmainSchema.getArgueSolution());
		prpCmainOriginSchema.setArbitBoardName(iPrpTmainSchema.getArbitBoardName());
		prpCmainOriginSchema.setPayTimes(iPrpTmainSchema.getPayTimes());
		prpCmainOriginSchema.setEndorseTimes(iPrpTmainSchema.getEndorseTimes());
		prpCmainOriginSchema.setClaimTimes(iPrpTmainSchema.getClaimTimes());
		prpCmainOriginSchema.setMakeCom(iPrpTmainSchema.getMakeCom());
		prpCmainOriginSchema.setOperateSite(iPrpTmainSchema.getOperateSite());
		prpCmainOriginSchema.setComCode(iPrpTmainSchema.getComCode());
		prpCmainOriginSchema.setHandlerCode(iPrpTmainSchema.getHandlerCode());
		prpCmainOriginSchema.setHandler1Code(iPrpTmainSchema.getHandler1Code());
		prpCmainOriginSchema.setApproverCode(iPrpTmainSchema.getApproverCode());
		prpCmainOriginSchema.setUnderWriteCode(iPrpTmainSchema.getUnderWriteCode());
		prpCmainOriginSchema.setUnderWriteName(iPrpTmainSchema.getUnderWriteName());
		prpCmainOriginSchema.setOperatorCode(iPrpTmainSchema.getOperatorCode());
		prpCmainOriginSchema.setInputDate(iPrpTmainSchema.getInputDate());
		prpCmainOriginSchema.setInputHour(iPrpTmainSchema.getInputHour());
		prpCmainOriginSchema.setUnderWriteEndDate(iPrpTmainSchema.getUnderWriteEndDate());
		prpCmainOriginSchema.setUnderwritestartdate(iPrpTmainSchema.getUnderwritestartdate());
		prpCmainOriginSchema.setStatisticsYM(iPrpTmainSchema.getStatisticsYM());
		prpCmainOriginSchema.setAgentCode(iPrpTmainSchema.getAgentCode());
		prpCmainOriginSchema.setCoinsFlag(iPrpTmainSchema.getCoinsFlag());
		prpCmainOriginSchema.setReinsFlag(iPrpTmainSchema.getReinsFlag());
		prpCmainOriginSchema.setAllinsFlag(iPrpTmainSchema.getAllinsFlag());
		prpCmainOriginSchema.setUnderWriteFlag(iPrpTmainSchema.getUnderWriteFlag());
		prpCmainOriginSchema.setOthFlag(iPrpTmainSchema.getOthFlag());
		prpCmainOriginSchema.setFlag(iPrpTmainSchema.getFlag());
		prpCmainOriginSchema.setDisRate1(iPrpTmainSchema.getDisRate1());
		prpCmainOriginSchema.setBusinessFlag(iPrpTmainSchema.getBusinessFlag());
		prpCmainOriginSchema.setPayMode(iPrpTmainSchema.getPayMode());
		prpCmainOriginSchema.setUpdaterCode(iPrpTmainSchema.getUpdaterCode());
		prpCmainOriginSchema.setUpdateDate(iPrpTmainSchema.getUpdateDate());
		prpCmainOriginSchema.setUpdateHour(iPrpTmainSchema.getUpdateHour());
		prpCmainOriginSchema.setSignDate(iPrpTmainSchema.getSignDate());
		prpCmainOriginSchema.setShareHolderFlag(iPrpTmainSchema.getShareHolderFlag());
		prpCmainOriginSchema.setAgreementNo(iPrpTmainSchema.getAgreementNo());
		prpCmainOriginSchema.setInquiryNo(iPrpTmainSchema.getInquiryNo());
		prpCmainOriginSchema.setRemark(iPrpTmainSchema.getRemark());
		prpCmainOriginSchema.setManualType(iPrpTmainSchema.getManualType());
		prpCmainOriginSchema.setVisaCode(iPrpTmainSchema.getVisaCode());
		prpCmainOriginSchema.setBusinessType(iPrpTmainSchema.getBusinessType());
		prpCmainOriginSchema.setBusinessType1(iPrpTmainSchema.getBusinessType1());
		prpCmainOriginSchema.setUnitCode(iPrpTmainSchema.getUnitCode());
		// StatQuantity and SumInsured pass through String.valueOf, so the setter always receives a
		// String form of whatever the proposal getter returns.
		prpCmainOriginSchema.setStatQuantity(String.valueOf(iPrpTmainSchema.getStatQuantity()));
		prpCmainOriginSchema.setStatUnitCode(iPrpTmainSchema.getStatUnitCode());
		prpCmainOriginSchema.setSumInsured(String.valueOf(iPrpTmainSchema.getSumInsured()));
		prpCmainOriginSchema.setArticleType(iPrpTmainSchema.getArticleType());
		prpCmainOriginSchema.setBusinessProvince(iPrpTmainSchema.getBusinessProvince());
		prpCmainOriginSchema.setBusinessTown(iPrpTmainSchema.getBusinessTown());
		prpCmainOriginSchema.setBusinessCounty(iPrpTmainSchema.getBusinessCounty());
		prpCmainOriginSchema.setBusinessAreaName(iPrpTmainSchema.getBusinessAreaName());
		prpCmainOriginSchema.setThirdKnow(iPrpTmainSchema.getThirdKnow());
		prpCmainOriginSchema.setNCarPerPflag(iPrpTmainSchema.getNCarPerPflag());
		prpCmainOriginSchema.setLimitAmount(iPrpTmainSchema.getLimitAmount());
		prpCmainOriginSchema.setGroupNo(iPrpTmainSchema.getGroupNo());
		prpCmainOriginSchema.setGroupFlag(iPrpTmainSchema.getGroupFlag());
		prpCmainOriginSchema.setBasePerformanceRate(iPrpTmainSchema.getBasePerformanceRate());
		prpCmainOriginSchema.setEncouragePerformanceRate(iPrpTmainSchema.getEncouragePerformanceRate());
		prpCmainOriginSchema.setSumRate(iPrpTmainSchema.getSumRate());
		prpCmainOriginSchema.setStandardRate(iPrpTmainSchema.getStandardRate());
		prpCmainOriginSchema.setAgriFlag(iPrpTmainSchema.getAgriFlag());
		prpCmainOriginSchema.setVersionNo(iPrpTmainSchema.getVersionNo());
		prpCmainOriginSchema.setCoinsPremiumType(iPrpTmainSchema.getCoinsPremiumType());
		prpCmainOriginSchema.setEccFlag(iPrpTmainSchema.getEccFlag());
		prpCmainOriginSchema.setSsproposalNo(iPrpTmainSchema.getSsproposalNo());
		prpCmainOriginSchema.setBusinessArea(iPrpTmainSchema.getBusinessArea());
		prpCmainOriginSchema.setBusinessCity(iPrpTmainSchema.getBusinessCity());
		prpCmainOriginSchema.setAllianceRate(iPrpTmainSchema.getAllianceRate());
		prpCmainOriginSchema.setBusinessYear(iPrpTmainSchema.getBusinessYear());
		prpCmainOriginSchema.setMakeArea(iPrpTmainSchema.getMakeArea());
		prpCmainOriginSchema.setTopCommissionRate(iPrpTmainSchema.getTopCommissionRate());
		prpCmainOriginSchema.setIntCommissionRate(iPrpTmainSchema.getIntCommissionRate());
		prpCmainOriginSchema.setSumNoTaxPremium(iPrpTmainSchema.getSumNoTaxPremium());
		prpCmainOriginSchema.setSumTaxFee(iPrpTmainSchema.getSumTaxFee());
		prpCmainOriginSchema.setNotificationFlag(iPrpTmainSchema.getNotificationFlag());
		prpCmainOriginSchema.setInceptionFlag(iPrpTmainSchema.getInceptionFlag());
        prpCmainOriginSchema.setSystemFlag(iPrpTmainSchema.getSystemFlag());//来源系统标识
        prpCmainOriginSchema.setSummaryCode(iPrpTmainSchema.getSummaryCode());
		// AgentRemark, IsSeeFeeFlag, IsCustomer, IsOnline and WxChannelCode are never set in this
		// method, so they keep whatever a new PrpCmainOriginSchema starts with.
		return prpCmainOriginSchema;
	}

	/**
	 * Field-for-field copy from a policy schema into a new origin schema, with no database access;
	 * the setArr overloads that take a PrpCmainSchema store its result. Unlike evaluateTOrigin it
	 * also fills AgentRemark, IsSeeFeeFlag, IsCustomer, IsOnline and WxChannelCode.
	 */
	public PrpCmainOriginSchema evaluate(PrpCmainSchema iPrpCmainSchema)  throws
		 Exception
	{
		PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
		// PolicyNo is copied straight from the input; no lookup is made, unlike evaluateTOrigin.
		prpCmainOriginSchema.setPolicyNo(iPrpCmainSchema.getPolicyNo());
		prpCmainOriginSchema.setClassCode(iPrpCmainSchema.getClassCode());
		prpCmainOriginSchema.setRiskCode(iPrpCmainSchema.getRiskCode());
		prpCmainOriginSchema.setProposalNo(iPrpCmainSchema.getProposalNo());
		prpCmainOriginSchema.setContractNo(iPrpCmainSchema.getContractNo());
		prpCmainOriginSchema.setPolicySort(iPrpCmainSchema.getPolicySort());
		prpCmainOriginSchema.setPolicyType(iPrpCmainSchema.getPolicyType());
		prpCmainOriginSchema.setPolicyBizType(iPrpCmainSchema.getPolicyBizType());
		prpCmainOriginSchema.setPrintNo(iPrpCmainSchema.getPrintNo());
		prpCmainOriginSchema.setBusinessNature(iPrpCmainSchema.getBusinessNature());
		prpCmainOriginSchema.setLanguage(iPrpCmainSchema.getLanguage());
		prpCmainOriginSchema.setAppliCode(iPrpCmainSchema.getAppliCode());
		prpCmainOriginSchema.setAppliName(iPrpCmainSchema.getAppliName());
		prpCmainOriginSchema.setAppliAddress(iPrpCmainSchema.getAppliAddress());
		prpCmainOriginSchema.setInsuredCode(iPrpCmainSchema.getInsuredCode());
		prpCmainOriginSchema.setInsuredName(iPrpCmainSchema.getInsuredName());
		prpCmainOriginSchema.setInsuredAddress(iPrpCmainSchema.getInsuredAddress());
		prpCmainOriginSchema.setOperateDate(iPrpCmainSchema.getOperateDate());
		prpCmainOriginSchema.setStartDate(iPrpCmainSchema.getStartDate());
		prpCmainOriginSchema.setStartHour(iPrpCmainSchema.getStartHour());
		prpCmainOriginSchema.setEndDate(iPrpCmainSchema.getEndDate());
		prpCmainOriginSchema.setEndHour(iPrpCmainSchema.getEndHour());
		prpCmainOriginSchema.setPureRate(iPrpCmainSchema.getPureRate());
		prpCmainOriginSchema.setDisRate(iPrpCmainSchema.getDisRate());
		prpCmainOriginSchema.setDiscount(iPrpCmainSchema.getDiscount());
		prpCmainOriginSchema.setCurrency(iPrpCmainSchema.getCurrency());
		prpCmainOriginSchema.setSumValue(iPrpCmainSchema.getSumValue());
		prpCmainOriginSchema.setSumAmount(iPrpCmainSchema.getSumAmount());
		prpCmainOriginSchema.setSumDiscount(iPrpCmainSchema.getSumDiscount());
		prpCmainOriginSchema.setSumPremium(iPrpCmainSchema.getSumPremium());
		prpCmainOriginSchema.setSumSubPrem(iPrpCmainSchema.getSumSubPrem());
		prpCmainOriginSchema.setSumQuantity(iPrpCmainSchema.getSumQuantity());
		prpCmainOriginSchema.setJudicalScope(iPrpCmainSchema.getJudicalScope());
		prpCmainOriginSchema.setAutoTransRenewFlag(iPrpCmainSchema.getAutoTransRenewFlag());
		prpCmainOriginSchema.setArgueSolution(iPrpCmainSchema.getArgueSolution());
		prpCmainOriginSchema.setArbitBoardName(iPrpCmainSchema.getArbitBoardName());
		prpCmainOriginSchema.setPayTimes(iPrpCmainSchema.getPayTimes());
		prpCmainOriginSchema.setEndorseTimes(iPrpCmainSchema.getEndorseTimes());
		prpCmainOriginSchema.setClaimTimes(iPrpCmainSchema.getClaimTimes());
		prpCmainOriginSchema.setMakeCom(iPrpCmainSchema.getMakeCom());
		prpCmainOriginSchema.setOperateSite(iPrpCmainSchema.getOperateSite());
		prpCmainOriginSchema.setComCode(iPrpCmainSchema.getComCode());
		prpCmainOriginSchema.setHandlerCode(iPrpCmainSchema.getHandlerCode());
		prpCmainOriginSchema.setHandler1Code(iPrpCmainSchema.getHandler1Code());
		prpCmainOriginSchema.setApproverCode(iPrpCmainSchema.getApproverCode());
		prpCmainOriginSchema.setUnderWriteCode(iPrpCmainSchema.getUnderWriteCode());
		prpCmainOriginSchema.setUnderWriteName(iPrpCmainSchema.getUnderWriteName());
		prpCmainOriginSchema.setOperatorCode(iPrpCmainSchema.getOperatorCode());
		prpCmainOriginSchema.setInputDate(iPrpCmainSchema.getInputDate());
		prpCmainOriginSchema.setInputHour(iPrpCmainSchema.getInputHour());
		prpCmainOriginSchema.setUnderWriteEndDate(iPrpCmainSchema.getUnderWriteEndDate());
		prpCmainOriginSchema.setUnderwritestartdate(iPrpCmainSchema.getUnderwritestartdate());
		prpCmainOriginSchema.setStatisticsYM(iPrpCmainSchema.getStatisticsYM());
		prpCmainOriginSchema.setAgentCode(iPrpCmainSchema.getAgentCode());
		prpCmainOriginSchema.setCoinsFlag(iPrpCmainSchema.getCoinsFlag());
		prpCmainOriginSchema.setReinsFlag(iPrpCmainSchema.getReinsFlag());
		prpCmainOriginSchema.setAllinsFlag(iPrpCmainSchema.getAllinsFlag());
		prpCmainOriginSchema.setUnderWriteFlag(iPrpCmainSchema.getUnderWriteFlag());
		prpCmainOriginSchema.setOthFlag(iPrpCmainSchema.getOthFlag());
		prpCmainOriginSchema.setFlag(iPrpCmainSchema.getFlag());
		prpCmainOriginSchema.setDisRate1(iPrpCmainSchema.getDisRate1());
		prpCmainOriginSchema.setBusinessFlag(iPrpCmainSchema.getBusinessFlag());
		prpCmainOriginSchema.setPayMode(iPrpCmainSchema.getPayMode());
		prpCmainOriginSchema.setUpdaterCode(iPrpCmainSchema.getUpdaterCode());
		prpCmainOriginSchema.setUpdateDate(iPrpCmainSchema.getUpdateDate());
		prpCmainOriginSchema.setUpdateHour(iPrpCmainSchema.getUpdateHour());
		prpCmainOriginSchema.setSignDate(iPrpCmainSchema.getSignDate());
		prpCmainOriginSchema.setShareHolderFlag(iPrpCmainSchema.getShareHolderFlag());
		prpCmainOriginSchema.setAgreementNo(iPrpCmainSchema.getAgreementNo());
		prpCmainOriginSchema.setInquiryNo(iPrpCmainSchema.getInquiryNo());
		prpCmainOriginSchema.setRemark(iPrpCmainSchema.getRemark());
		prpCmainOriginSchema.setManualType(iPrpCmainSchema.getManualType());
		prpCmainOriginSchema.setVisaCode(iPrpCmainSchema.getVisaCode());
		prpCmainOriginSchema.setBusinessType(iPrpCmainSchema.getBusinessType());
		prpCmainOriginSchema.setBusinessType1(iPrpCmainSchema.getBusinessType1());
		prpCmainOriginSchema.setUnitCode(iPrpCmainSchema.getUnitCode());
		// Converted with String.valueOf, the same way evaluateTOrigin and evaluateToC handle this
		// field and SumInsured, so all three mappings hand the setter a String.
		prpCmainOriginSchema.setStatQuantity(String.valueOf(iPrpCmainSchema.getStatQuantity()));
		prpCmainOriginSchema.setStatUnitCode(iPrpCmainSchema.getStatUnitCode());
		prpCmainOriginSchema.setSumInsured(String.valueOf(iPrpCmainSchema.getSumInsured()));
		prpCmainOriginSchema.setArticleType(iPrpCmainSchema.getArticleType());
		prpCmainOriginSchema.setBusinessProvince(iPrpCmainSchema.getBusinessProvince());
		prpCmainOriginSchema.setBusinessTown(iPrpCmainSchema.getBusinessTown());
		prpCmainOriginSchema.setBusinessCounty(iPrpCmainSchema.getBusinessCounty());
		prpCmainOriginSchema.setBusinessAreaName(iPrpCmainSchema.getBusinessAreaName());
		prpCmainOriginSchema.setThirdKnow(iPrpCmainSchema.getThirdKnow());
		prpCmainOriginSchema.setNCarPerPflag(iPrpCmainSchema.getNCarPerPflag());
		prpCmainOriginSchema.setAgentRemark(iPrpCmainSchema.getAgentRemark());
		prpCmainOriginSchema.setLimitAmount(iPrpCmainSchema.getLimitAmount());
		prpCmainOriginSchema.setGroupNo(iPrpCmainSchema.getGroupNo());
		prpCmainOriginSchema.setGroupFlag(iPrpCmainSchema.getGroupFlag());
		prpCmainOriginSchema.setBasePerformanceRate(iPrpCmainSchema.getBasePerformanceRate());
		prpCmainOriginSchema.setEncouragePerformanceRate(iPrpCmainSchema.getEncouragePerformanceRate());
		prpCmainOriginSchema.setIsSeeFeeFlag(iPrpCmainSchema.getIsSeeFeeFlag());
		prpCmainOriginSchema.setSumRate(iPrpCmainSchema.getSumRate());
		prpCmainOriginSchema.setStandardRate(iPrpCmainSchema.getStandardRate());
		prpCmainOriginSchema.setAgriFlag(iPrpCmainSchema.getAgriFlag());
		prpCmainOriginSchema.setVersionNo(iPrpCmainSchema.getVersionNo());
		prpCmainOriginSchema.setCoinsPremiumType(iPrpCmainSchema.getCoinsPremiumType());
		prpCmainOriginSchema.setEccFlag(iPrpCmainSchema.getEccFlag());
		prpCmainOriginSchema.setSsproposalNo(iPrpCmainSchema.getSsproposalNo());
		prpCmainOriginSchema.setBusinessArea(iPrpCmainSchema.getBusinessArea());
		prpCmainOriginSchema.setBusinessCity(iPrpCmainSchema.getBusinessCity());
		prpCmainOriginSchema.setAllianceRate(iPrpCmainSchema.getAllianceRate());
		prpCmainOriginSchema.setBusinessYear(iPrpCmainSchema.getBusinessYear());
		prpCmainOriginSchema.setMakeArea(iPrpCmainSchema.getMakeArea());
		prpCmainOriginSchema.setTopCommissionRate(iPrpCmainSchema.getTopCommissionRate());
		prpCmainOriginSchema.setIntCommissionRate(iPrpCmainSchema.getIntCommissionRate());
		prpCmainOriginSchema.setSumNoTaxPremium(iPrpCmainSchema.getSumNoTaxPremium());
		prpCmainOriginSchema.setSumTaxFee(iPrpCmainSchema.getSumTaxFee());
		prpCmainOriginSchema.setNotificationFlag(iPrpCmainSchema.getNotificationFlag());
		prpCmainOriginSchema.setInceptionFlag(iPrpCmainSchema.getInceptionFlag());
		prpCmainOriginSchema.setSystemFlag(iPrpCmainSchema.getSystemFlag());//来源系统标识
		prpCmainOriginSchema.setIsCustomer(iPrpCmainSchema.getIsCustomer());
		prpCmainOriginSchema.setIsOnline(iPrpCmainSchema.getIsOnline());	//是否线上渠道单
		prpCmainOriginSchema.setWxChannelCode(iPrpCmainSchema.getWxChannelCode());	//微信渠道标识
        prpCmainOriginSchema.setSummaryCode(iPrpCmainSchema.getSummaryCode());
		return prpCmainOriginSchema;
	}

	//事务方式查询
	 public void getData(DbPool dbpool,String iPolicyNo) throws Exception
	 {
		 String strWherePart = "";

		 // Quote doubling keeps the policy number a single literal: A'1 becomes PolicyNo= 'A''1'.
		 strWherePart = "PolicyNo= '"
							+ String.valueOf(iPolicyNo).replace("'", "''")
							+ "'";
		 // Passing 0 as the limit skips the count check, so every row with this PolicyNo is loaded
		 // into schemas however many there are.
		 this.query(dbpool,strWherePart,0);

  }

	/**
	 * Returns the live vector itself, so adding or removing through it changes what getSize, save
	 * and update see, until the next query or initArr replaces it.
	 */
	public Vector getSchemas() throws Exception
	{
		return this.schemas;
	}
	 
	
	
	/**
	 * Reverse mapping into a new policy schema, with no database access. It does not set
	 * CoinsPremiumType, AgentRemark, IsSeeFeeFlag, IsCustomer, IsOnline or WxChannelCode, so a row
	 * passed through evaluate and then through this method comes back without those values.
	 */
	public PrpCmainSchema evaluateToC(PrpCmainOriginSchema iPrpCmainOriginSchema)  throws
	     Exception
    {
    	PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
    	prpCmainSchema.setPolicyNo(iPrpCmainOriginSchema.getPolicyNo());
    	prpCmainSchema.setClassCode(iPrpCmainOriginSchema.getClassCode());
    	prpCmainSchema.setRiskCode(iPrpCmainOriginSchema.getRiskCode());
    	prpCmainSchema.setProposalNo(iPrpCmainOriginSchema.getProposalNo());
    	prpCmainSchema.setContractNo(iPrpCmainOriginSchema.getContractNo());
    	prpCmainSchema.setPolicySort(iPrpCmainOriginSchema.getPolicySort());
    	prpCmainSchema.setPolicyType(iPrpCmainOriginSchema.getPolicyType());
    	prpCmainSchema.setPolicyBizType(iPrpCmainOriginSchema.getPolicyBizType());
    	prpCmainSchema.setPrintNo(iPrpCmainOriginSchema.getPrintNo());
    	prpCmainSchema.setBusinessNature(iPrpCmainOriginSchema.getBusinessNature());
    	prpCmainSchema.setLanguage(iPrpCmainOriginSchema.getLanguage());
    	prpCmainSchema.setAppliCode(iPrpCmainOriginSchema.getAppliCode());
    	prpCmainSchema.setAppliName(iPrpCmainOriginSchema.getAppliName());
    	prpCmainSchema.setAppliAddress(iPrpCmainOriginSchema.getAppliAddress());
    	prpCmainSchema.setInsuredCode(iPrpCmainOriginSchema.getInsuredCode());
    	prpCmainSchema.setInsuredName(iPrpCmainOriginSchema.getInsuredName());
    	prpCmainSchema.setInsuredAddress(iPrpCmainOriginSchema.getInsuredAddress());
    	prpCmainSchema.setOperateDate(iPrpCmainOriginSchema.getOperateDate());
    	prpCmainSchema.setStartDate(iPrpCmainOriginSchema.getStartDate());
    	prpCmainSchema.setStartHour(iPrpCmainOriginSchema.getStartHour());
    	prpCmainSchema.setEndDate(iPrpCmainOriginSchema.getEndDate());
    	prpCmainSchema.setEndHour(iPrpCmainOriginSchema.getEndHour());
    	prpCmainSchema.setPureRate(iPrpCmainOriginSchema.getPureRate());
    	prpCmainSchema.setDisRate(iPrpCmainOriginSchema.getDisRate());
    	prpCmainSchema.setDiscount(iPrpCmainOriginSchema.getDiscount());
    	prpCmainSchema.setCurrency(iPrpCmainOriginSchema.getCurrency());
    	prpCmainSchema.setSumValue(iPrpCmainOriginSchema.getSumValue());
    	prpCmainSchema.setSumAmount(iPrpCmainOriginSchema.getSumAmount());
    	prpCmainSchema.setSumDiscount(iPrpCmainOriginSchema.getSumDiscount());
    	prpCmainSchema.setSumPremium(iPrpCmainOriginSchema.getSumPremium());
    	prpCmainSchema.setSumSubPrem(iPrpCmainOriginSchema.getSumSubPrem());
    	prpCmainSchema.setSumQuantity(iPrpCmainOriginSchema.getSumQuantity());
    	prpCmainSchema.setJudicalScope(iPrpCmainOriginSchema.getJudicalScope());
    	prpCmainSchema.setAutoTransRenewFlag(iPrpCmainOriginSchema.getAutoTransRenewFlag());
    	prpCmainSchema.setArgueSolution(iPrpCmainOriginSchema.getArgueSolution());
    	prpCmainSchema.setArbitBoardName(iPrpCmainOriginSchema.getArbitBoardName());
    	prpCmainSchema.setPayTimes(iPrpCmainOriginSchema.getPayTimes());
    	prpCmainSchema.setEndorseTimes(iPrpCmainOriginSchema.getEndorseTimes());
    	prpCmainSchema.setClaimTimes(iPrpCmainOriginSchema.getClaimTimes());
    	prpCmainSchema.setMakeCom(iPrpCmainOriginSchema.getMakeCom());
    	prpCmainSchema.setOperateSite(iPrpCmainOriginSchema.getOperateSite());
    	prpCmainSchema.setComCode(iPrpCmainOriginSchema.getComCode());
    	prpCmainSchema.setHandlerCode(iPrpCmainOriginSchema.getHandlerCode());
    	prpCmainSchema.setHandler1Code(iPrpCmainOriginSchema.getHandler1Code());
    	prpCmainSchema.setApproverCode(iPrpCmainOriginSchema.getApproverCode());
    	prpCmainSchema.setUnderWriteCode(iPrpCmainOriginSchema.getUnderWriteCode());
    	prpCmainSchema.setUnderWriteName(iPrpCmainOriginSchema.getUnderWriteName());
    	prpCmainSchema.setOperatorCode(iPrpCmainOriginSchema.getOperatorCode());
    	prpCmainSchema.setInputDate(iPrpCmainOriginSchema.getInputDate());
    	prpCmainSchema.setInputHour(iPrpCmainOriginSchema.getInputHour());
    	prpCmainSchema.setUnderWriteEndDate(iPrpCmainOriginSchema.getUnderWriteEndDate());
    	prpCmainSchema.setUnderwritestartdate(iPrpCmainOriginSchema.getUnderwritestartdate());
    	prpCmainSchema.setStatisticsYM(iPrpCmainOriginSchema.getStatisticsYM());
    	prpCmainSchema.setAgentCode(iPrpCmainOriginSchema.getAgentCode());
    	prpCmainSchema.setCoinsFlag(iPrpCmainOriginSchema.getCoinsFlag());
    	prpCmainSchema.setReinsFlag(iPrpCmainOriginSchema.getReinsFlag());
    	prpCmainSchema.setAllinsFlag(iPrpCmainOriginSchema.getAllinsFlag());
    	prpCmainSchema.setUnderWriteFlag(iPrpCmainOriginSchema.getUnderWriteFlag());
    	prpCmainSchema.setOthFlag(iPrpCmainOriginSchema.getOthFlag());
    	prpCmainSchema.setFlag(iPrpCmainOriginSchema.getFlag());
    	prpCmainSchema.setDisRate1(iPrpCmainOriginSchema.getDisRate1());
    	prpCmainSchema.setBusinessFlag(iPrpCmainOriginSchema.getBusinessFlag());
    	prpCmainSchema.setPayMode(iPrpCmainOriginSchema.getPayMode());
    	prpCmainSchema.setUpdaterCode(iPrpCmainOriginSchema.getUpdaterCode());
    	prpCmainSchema.setUpdateDate(iPrpCmainOriginSchema.getUpdateDate());
    	prpCmainSchema.setUpdateHour(iPrpCmainOriginSchema.getUpdateHour());
    	prpCmainSchema.setSignDate(iPrpCmainOriginSchema.getSignDate());
    	prpCmainSchema.setShareHolderFlag(iPrpCmainOriginSchema.getShareHolderFlag());
    	prpCmainSchema.setAgreementNo(iPrpCmainOriginSchema.getAgreementNo());
    	prpCmainSchema.setInquiryNo(iPrpCmainOriginSchema.getInquiryNo());
    	prpCmainSchema.setRemark(iPrpCmainOriginSchema.getRemark());
    	prpCmainSchema.setManualType(iPrpCmainOriginSchema.getManualType());
    	prpCmainSchema.setVisaCode(iPrpCmainOriginSchema.getVisaCode());
    	prpCmainSchema.setBusinessType(iPrpCmainOriginSchema.getBusinessType());
    	prpCmainSchema.setBusinessType1(iPrpCmainOriginSchema.getBusinessType1());
    	prpCmainSchema.setUnitCode(iPrpCmainOriginSchema.getUnitCode());
    	// StatQuantity and SumInsured are passed through String.valueOf on the way back, matching
    	// the conversion used when the origin row was built.
    	prpCmainSchema.setStatQuantity(String.valueOf(iPrpCmainOriginSchema.getStatQuantity()));
    	prpCmainSchema.setStatUnitCode(iPrpCmainOriginSchema.getStatUnitCode());
    	prpCmainSchema.setSumInsured(String.valueOf(iPrpCmainOriginSchema.getSumInsured()));
    	prpCmainSchema.setArticleType(iPrpCmainOriginSchema.getArticleType());
    	prpCmainSchema.setBusinessProvince(iPrpCmainOriginSchema.getBusinessProvince());
    	prpCmainSchema.setBusinessTown(iPrpCmainOriginSchema.getBusinessTown());
    	prpCmainSchema.setBusinessCounty(iPrpCmainOriginSchema.getBusinessCounty());
    	prpCmainSchema.setBusinessAreaName(iPrpCmainOriginSchema.getBusinessAreaName());
    	prpCmainSchema.setThirdKnow(iPrpCmainOriginSchema.getThirdKnow());
    	prpCmainSchema.setNCarPerPflag(iPrpCmainOriginSchema.getNCarPerPflag());
    	prpCmainSchema.setLimitAmount(iPrpCmainOriginSchema.getLimitAmount());
    	prpCmainSchema.setGroupNo(iPrpCmainOriginSchema.getGroupNo());
    	prpCmainSchema.setGroupFlag(iPrpCmainOriginSchema.getGroupFlag());
    	prpCmainSchema.setBasePerformanceRate(iPrpCmainOriginSchema.getBasePerformanceRate());
    	prpCmainSchema.setEncouragePerformanceRate(iPrpCmainOriginSchema.getEncouragePerformanceRate());
    	prpCmainSchema.setSumRate(iPrpCmainOriginSchema.getSumRate());
    	prpCmainSchema.setStandardRate(iPrpCmainOriginSchema.getStandardRate());
    	prpCmainSchema.setAgriFlag(iPrpCmainOriginSchema.getAgriFlag());
    	prpCmainSchema.setVersionNo(iPrpCmainOriginSchema.getVersionNo());
    	prpCmainSchema.setEccFlag(iPrpCmainOriginSchema.getEccFlag());
    	prpCmainSchema.setSsproposalNo(iPrpCmainOriginSchema.getSsproposalNo());
    	prpCmainSchema.setBusinessArea(iPrpCmainOriginSchema.getBusinessArea());
    	prpCmainSchema.setBusinessCity(iPrpCmainOriginSchema.getBusinessCity());
    	prpCmainSchema.setAllianceRate(iPrpCmainOriginSchema.getAllianceRate());
    	prpCmainSchema.setBusinessYear(iPrpCmainOriginSchema.getBusinessYear());
    	prpCmainSchema.setMakeArea(iPrpCmainOriginSchema.getMakeArea());
    	prpCmainSchema.setTopCommissionRate(iPrpCmainOriginSchema.getTopCommissionRate());
    	prpCmainSchema.setIntCommissionRate(iPrpCmainOriginSchema.getIntCommissionRate());
    	prpCmainSchema.setSumNoTaxPremium(iPrpCmainOriginSchema.getSumNoTaxPremium());
    	prpCmainSchema.setSumTaxFee(iPrpCmainOriginSchema.getSumTaxFee());
    	prpCmainSchema.setNotificationFlag(iPrpCmainOriginSchema.getNotificationFlag());
    	prpCmainSchema.setInceptionFlag(iPrpCmainOriginSchema.getInceptionFlag());
    	// SystemFlag is carried over here as in both forward mappings, while CoinsPremiumType,
    	// copied by both of them, is not.
    	prpCmainSchema.setSystemFlag(iPrpCmainOriginSchema.getSystemFlag());
		prpCmainSchema.setSummaryCode(iPrpCmainOriginSchema.getSummaryCode());
    	return prpCmainSchema;
}
	/**
	 * The body is empty, so running the class as a program does nothing.
	 */
	public static void main(String[] args)
		{
		}
}

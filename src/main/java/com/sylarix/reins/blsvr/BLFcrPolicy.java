/*
 * Builds per-policy reinsurance cession records for an accounting period and writes them to the
 * FcrPolicy table, together with one matching FgoRePlan row and one FgoBranchD row per policy.
 * GenerateData drives the work: it expands a company code into its lower-level companies, clears
 * that period's FcrPolicy rows, selects qualifying policies, and for each one calls SetData, then
 * GetNewData or GetNewRealData, then deletes earlier rows for that policy and saves. While a
 * policy is processed, the schemas list and the two helper objects hold only that policy's
 * records. SetData must therefore run before the GetNew methods, which read and rewrite element 0.
 * The AccPeriod and PayFlag fields are set by GenerateData and read by every later step.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.reins.dbsvr.DBFcrPolicy;
import com.sylarix.reins.schema.FcrPolicySchema;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.util.Vector;

public class BLFcrPolicy {

	/**
	 * Working list of FcrPolicySchema rows. query replaces it and save inserts every element.
	 * During generation it holds the single record built by SetData.
	 */
	private Vector schemas = new Vector();
	
	/**
	 * Accounting period copied in by GenerateData. SetData stamps it on each record,
	 * DeleteAllReins and the per-policy cancel filter on it, and the pay date is cut from its
	 * first seven characters.
	 */
	private String AccPeriod = "";
	/**
	 * Payment mode copied in by GenerateData. GetNewData treats "1" as premium taken from the fee
	 * rows and any other value as premium taken from payment records inside the window.
	 */
	private String PayFlag = "";
	
	/**
	 * Plan and branch-detail rows built alongside the FcrPolicy record. save(DbPool) writes them
	 * after the FcrPolicy rows, and SetData clears both before each policy.
	 */
	private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();
	private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();

	/**
	 * Discards all held records by replacing the list with a new empty one.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(FcrPolicySchema iFcrPolicySchema) throws Exception {

		try {
			schemas.add(iFcrPolicySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Replaces the element at icurr. An index outside 0..size-1 makes the Vector throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setArr(int icurr, FcrPolicySchema iFcrPolicySchema) throws Exception {

		try {
			schemas.set(icurr, iFcrPolicySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns the stored object itself, so setters called on the result change the held record
	 * even before setArr is called.
	 */
	public FcrPolicySchema getArr(int index) throws Exception {

		FcrPolicySchema fcrPolicySchema = null;
		try {
			fcrPolicySchema = (FcrPolicySchema) schemas.get(index);
			return fcrPolicySchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Removes the element and shifts every later element down by one index.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Uses the QUERY_LIMIT_COUNT setting as the row cap. A missing or non-numeric setting makes
	 * this call throw before any query runs.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)throws UserException, Exception {

		String strSqlStatement = "";
		DBFcrPolicy dbFcrPolicy = new DBFcrPolicy();

		// A positive limit first runs a count over the same condition and refuses with
		// UserException when more rows match. A zero or negative limit skips the count entirely.
		if ((iLimitCount > 0)
				&& (dbFcrPolicy.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLFcrPolicy.query");
		}

		this.initArr();
		// iWherePart is appended as raw SQL text, so any literal values in it must already have
		// their quotes doubled, as this class does through escapeQuotes.
		strSqlStatement = " SELECT * FROM FcrPolicy WHERE " + iWherePart;
		// The rows returned by findByConditions replace the list, so no earlier rows are kept.
		schemas = dbFcrPolicy.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same flow as the pool-less version, but the row fetch runs on the caller's pool and so
	 * inside its transaction. The count still goes through getCount without the pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBFcrPolicy dbFcrPolicy = new DBFcrPolicy();

		if ((iLimitCount > 0)
				&& (dbFcrPolicy.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLFcrPolicy.query");
		}

		this.initArr();
		strSqlStatement = " SELECT * FROM FcrPolicy WHERE " + iWherePart;
		schemas = dbFcrPolicy.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts every held FcrPolicy record through one reused DBFcrPolicy, then saves the plan and
	 * branch-detail rows. It only inserts, which is why GenerateData removes older rows for the
	 * same policy and period first.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBFcrPolicy dbFcrPolicy = new DBFcrPolicy();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbFcrPolicy.setSchema((FcrPolicySchema) schemas.get(i));
			dbFcrPolicy.insert(dbpool);
		}
		this.blFgoRePlan.save(dbpool);
		this.blFgoBranchD.save(dbpool);
	}



	/**
	 * Opens its own pool on the DDCCDATASOURCE source so that all three tables are written in one
	 * transaction. Any failure rolls everything back and is rethrown, and the pool is closed on
	 * both paths.
	 */
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes FcrPolicy rows only, using iWherePart verbatim after WHERE. Plan and branch-detail
	 * rows are not touched here.
	 */
	public void cancel(DbPool dbpool, String iWherePart) throws Exception {

		String strSQL = "DELETE FROM FcrPolicy Where " + iWherePart;
		dbpool.delete(strSQL);
	}

	/**
	 * Runs the delete in its own transaction on the DDCCDATASOURCE pool, rolling back and
	 * rethrowing on failure.
	 */
	public void cancel(String iWherePart) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iWherePart);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}
	public void cancel(DbPool dbpool, String iPolicyNo,String iAccPeriod) throws Exception {


		// Both values are quote-escaped before they go into the literals, so the delete matches
		// exactly one policy number in one period.
		String strWherePart = " PolicyNo ='" +  escapeQuotes(iPolicyNo) +"' AND AccPeriod ='" + escapeQuotes(iAccPeriod) + "'";

		// Any exception from the delete is discarded, so the caller continues whether or not rows
		// were removed.
		try {
			this.cancel(dbpool, strWherePart);
		} catch (Exception e) {

		} 
	}

	/**
	 * Returns the number of policies processed, counting only those that pass the OthFlag test.
	 * Errors return -1 when the lower-company lookup throws, -2 when it yields no codes, -3 when
	 * no policy matches the current window, and -5 when the period clear-out fails. A policy is
	 * still counted when its GetNew method returns -1 and nothing is saved for it.
	 */
	public int  GenerateData(DbPool dbpool, String iMakeComCode, String iPayFlag,String iAccPeriod,String iStartDate, String iEndDate) throws Exception {

		BLPrpDcompany  blPrpDcompany = new BLPrpDcompany();
		BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
		PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
		BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
		
		int cmainCounter = 0;
		int intResult = 0;
		String strWherePart = "";
		String[] arrLowerComCode = null;
		String strComCondition = "";
		String strComCondDel = "";
		int i = 0;
		
		// Stored in fields because SetData, GetNewData, GetNewRealData and DeleteAllReins read
		// them instead of taking parameters.
		AccPeriod = iAccPeriod;
		PayFlag = iPayFlag;

		System.out.println("基层单位代码=" + iMakeComCode);
		//获得基层单位代码
		 try
		 {
			 arrLowerComCode = blPrpDcompany.getLowerComCode(dbpool,iMakeComCode);
		 }catch(Exception ex){
			 return -1;
		 }
		 
		 if (arrLowerComCode.length == 0)
		 {
			 return -2;
		 }
		 // Builds two IN lists with the same members: ComCode for selecting policies, and
		 // MakeComCode for clearing FcrPolicy rows, since SetData copies the policy's ComCode into
		 // MakeComCode. Example: iMakeComCode A with lower codes B and C gives " AND ComCode IN
		 // ('A','B','C') ".
		 strComCondition =  " AND ComCode IN ('" + escapeQuotes(iMakeComCode) + "'";
		 strComCondDel = " AND MakeComCode IN ('" + escapeQuotes(iMakeComCode) + "'";
		 for (i=0 ; i<arrLowerComCode.length ;i++)
		 {
			 strComCondition = strComCondition + ",'" + escapeQuotes(arrLowerComCode[i]) +"'";
			 strComCondDel = strComCondDel + ",'" + escapeQuotes(arrLowerComCode[i]) +"'";
		 }
		 strComCondition = strComCondition + ") ";
		 strComCondDel = strComCondDel + ") ";
		 
		 //获得当期业务保单
		 strWherePart = " ((UnderWriteEndDate BETWEEN '" + escapeQuotes(iStartDate) + "' AND '" + escapeQuotes(iEndDate) + "' AND UnderWriteEndDate >= StartDate) OR "
		 	+" (StartDate BETWEEN '" + escapeQuotes(iStartDate) + "' AND '" + escapeQuotes(iEndDate) + "' AND StartDate > UnderWriteEndDate)) "
		  +" AND UnderWriteFlag IN ('1','3') "
		 	+ " AND ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' "
		 	+ strComCondition;

		 // The window condition picks policies whose later date, of UnderWriteEndDate and
		 // StartDate, lies between iStartDate and iEndDate. That is the same later date GetNewData
		 // uses for exchange rates. Only UnderWriteFlag 1 or 3 and class codes other than 03, 04,
		 // 09 and 10 pass.
		 blPrpCmainOrigin.query(dbpool, strWherePart,0);
		 if (blPrpCmainOrigin.getSize() == 0)
		 {	 return -3; }
		 
		// The clear-out runs only after at least one policy matched, so an empty window leaves the
		// period's rows in place. When it runs, it removes FcrPolicy rows for every listed company
		// in the period, not just those about to be rebuilt.
		intResult = this.DeleteAllReins(dbpool,strComCondDel);
		if (intResult < 0)
		{
		 	return -5;
		}
		 System.out.println("保单数量:=" + blPrpCmainOrigin.getSize()) ;
		 
		 //循环将所有保单信息查询出来
		 for (i=0;i<blPrpCmainOrigin.getSize();i++)
		 {
			 prpCmainOriginSchema = blPrpCmainOrigin.getArr(i);
			
			 // A fresh BLPolicyOrigin per policy keeps one policy's fee, item and main rows out of
			 // the next. The OthFlag test below needs OthFlag to be at least eight characters, or
			 // charAt(7) throws.
			 blPolicyOrigin = new BLPolicyOrigin();
			
			 //跳过OthFlag第8位为N的保单
			 if (prpCmainOriginSchema.getOthFlag().charAt(7) != 'N')
			 {
				// Reloads the full policy by number and then uses the main row from that loaded
				// data rather than the summary row from the window query.
				blPolicyOrigin.getData(dbpool,prpCmainOriginSchema.getPolicyNo());
				prpCmainOriginSchema = blPolicyOrigin.getBLPrpCmainOrigin().getArr(0);
			 	
			 	// SetData resets all three working lists and seeds element 0, so the cancel calls
			 	// below can read getArr(0) from each list.
			 	this.SetData(blPolicyOrigin,iMakeComCode);
			 	intResult = this.GetNewData(dbpool, blPolicyOrigin, iStartDate,iEndDate);
			 
			 	// Only a positive result leads to a save. Before inserting, the FcrPolicy rows for
			 	// this policy and period are deleted, and the helpers' cancel runs with the same
			 	// certificate number, period and class code, so rerunning a period replaces rows
			 	// rather than duplicating them.
			 	if (intResult > 0)
			 	{
			 		try
			 		{
			 			this.cancel(dbpool, this.getArr(0).getPolicyNo(),AccPeriod);
			 			blFgoRePlan.cancel(dbpool, this.blFgoRePlan.getArr(0).getCertifyNo(),
			 					this.blFgoRePlan.getArr(0).getAccPeriod(),"1",this.blFgoRePlan.getArr(0).getClassCode());
			 			blFgoBranchD.cancel(dbpool, this.blFgoBranchD.getArr(0).getCertifyNo(),
			 					this.blFgoBranchD.getArr(0).getAccPeriod(),"1",this.blFgoBranchD.getArr(0).getClassCode());
			 			this.save(dbpool);
			 		}catch(Exception ex){
			 			throw ex;
			 		}
			 	}
			 	cmainCounter ++;		
			 }
			 
		}
		 

		 // Pay mode "2" adds a second pass over policies whose later date precedes the window but
		 // which have a payment record with RealPayDate inside it. These go through
		 // GetNewRealData, which builds its figures from those payments.
		 if (iPayFlag.equals("2"))
		 {
			 //获得前期承保且本期有实收保费的业务信息
			 strWherePart = "((UnderWriteEndDate < '" + escapeQuotes(iStartDate) + "' "
			 	+" AND UnderWriteEndDate >= StartDate) OR "
			 	 +" (StartDate < '" + escapeQuotes(iStartDate) + "' "
			 +" AND StartDate > UnderWriteEndDate)) "
			+" AND UnderWriteFlag IN ('1','3') "
			+" AND ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' "
			+ strComCondition
			+" AND PolicyNo IN(SELECT  CertiNo FROM prpJpayRec WHERE "
			+ " RealPayDate BETWEEN '" + escapeQuotes(iStartDate) + "' AND '" + escapeQuotes(iEndDate) + "')";
			 
			 blPrpCmainOrigin.query(dbpool, strWherePart,0);
			 System.out.println("前期业务保单数量:=" + blPrpCmainOrigin.getSize());

			 for (i=0;i<blPrpCmainOrigin.getSize();i++)
			 {
				 blPolicyOrigin = new BLPolicyOrigin();

				 prpCmainOriginSchema = new PrpCmainOriginSchema();
				 prpCmainOriginSchema = blPrpCmainOrigin.getArr(i);
				
				 if (prpCmainOriginSchema.getOthFlag().charAt(7) != 'N')
				 {				
					 // Same per-policy handling as the first pass: reload, SetData, build, then
					 // cancel and save when the build returns a positive value.
					 blPolicyOrigin.getData(dbpool,prpCmainOriginSchema.getPolicyNo());
					 prpCmainOriginSchema = blPolicyOrigin.getBLPrpCmainOrigin().getArr(0);
					 
					 this.SetData(blPolicyOrigin,iMakeComCode);
					 intResult = this.GetNewRealData(dbpool, blPolicyOrigin, iStartDate,iEndDate);
					 
					 if (intResult > 0)
					 {
						try
						{
							this.cancel(dbpool, this.getArr(0).getPolicyNo(),AccPeriod);
							blFgoRePlan.cancel(dbpool, this.blFgoRePlan.getArr(0).getCertifyNo(),
									this.blFgoRePlan.getArr(0).getAccPeriod(),"1",this.blFgoRePlan.getArr(0).getClassCode());
							blFgoBranchD.cancel(dbpool, this.blFgoBranchD.getArr(0).getCertifyNo(),
									this.blFgoBranchD.getArr(0).getAccPeriod(),"1",this.blFgoBranchD.getArr(0).getClassCode());
							this.save(dbpool);
						}catch(Exception ex){
							throw ex;
						}
					 }
					 cmainCounter ++;
				}
			 }
		 }
		 // The count covers both passes.
		 return cmainCounter;
	}



	/**
	  * 将批单信息回退到保单 <br>
			 * @param iBLPolicy
			 * @param iEndorseNo
			 * @throws Exception
			 */
			public void BackwardPolicyFeeInfo(BLPolicy iBLPolicy,String iEndorseNo) throws Exception
			{
				BLEndorse blEndorse = new BLEndorse();
				
				// Loads the endorsement by number on its own, without a caller pool. Each backWard
				// call then receives the policy's counterpart part: main, fee, item kind and
				// insured.
				blEndorse.getData(iEndorseNo);
				blEndorse.getBLPrpPmain().backWard(iBLPolicy.getBLPrpCmain());
				blEndorse.getBLPrpPfee().backWard(iBLPolicy.getBLPrpCfee());
				blEndorse.getBLPrpPitemKind().backWard(iBLPolicy.getBLPrpCitemKind());
				blEndorse.getBLPrpPinsured().backWard(iBLPolicy.getBLPrpCinsured());	
			}
	

	/**
	 * Starts a new policy by clearing the FcrPolicy list and both helper lists, then adds one
	 * record built from the policy's main row. Its amounts and premium stay "0" until GetNewData
	 * or GetNewRealData fills them. iReportComCode is the company code that was passed to
	 * GenerateData.
	 */
	public void SetData(BLPolicyOrigin iBLPolicyOrigin,String iReportComCode) throws Exception
	{
		PrpCmainOriginSchema iPrpCmainOriginSchema = new PrpCmainOriginSchema();
		FcrPolicySchema fcrPolicySchema = new FcrPolicySchema();
		iPrpCmainOriginSchema = iBLPolicyOrigin.getBLPrpCmainOrigin().getArr(0);
		this.initArr();
		
		blFgoRePlan.initArr();
		blFgoBranchD.initArr();
		
		fcrPolicySchema.setMakeComCode(iPrpCmainOriginSchema.getComCode());
		fcrPolicySchema.setReportComCode(iReportComCode);
		fcrPolicySchema.setAccPeriod(AccPeriod);
		// UwYear is the first four characters of StartDate, which the share table later parses as
		// an integer, so StartDate must begin with a four-digit year.
		fcrPolicySchema.setUwYear(iPrpCmainOriginSchema.getStartDate().substring(0,4));
		
		fcrPolicySchema.setClassCode(iPrpCmainOriginSchema.getClassCode());	
		fcrPolicySchema.setRiskCode(iPrpCmainOriginSchema.getRiskCode());
		fcrPolicySchema.setPolicyNo(iPrpCmainOriginSchema.getPolicyNo());
		fcrPolicySchema.setInsuredName(iPrpCmainOriginSchema.getInsuredName());
		fcrPolicySchema.setStartDate(iPrpCmainOriginSchema.getStartDate());
		fcrPolicySchema.setEndDate(iPrpCmainOriginSchema.getEndDate());
		// A null EndDate falls back to StartDate, so the record always carries an end date.
		if (fcrPolicySchema.getEndDate() == null)
		{
			fcrPolicySchema.setEndDate(iPrpCmainOriginSchema.getStartDate());
		}
		
		fcrPolicySchema.setOperateDate(iPrpCmainOriginSchema.getOperateDate());
		fcrPolicySchema.setRemark("");
		fcrPolicySchema.setLongLatitude("");
		fcrPolicySchema.setSumAmount("0");
		fcrPolicySchema.setSumPremium("0");
		fcrPolicySchema.setItemAddress(iPrpCmainOriginSchema.getInsuredAddress());
		// InputDate is the current date, formatted through the utility Date class with year, month
		// and day fields.
		fcrPolicySchema.setInputDate((new Date()).getString(Date.YEAR+Date.MONTH+Date.DATE));

		fcrPolicySchema.setComCode(iPrpCmainOriginSchema.getComCode());
		
		// ItemName comes from the first item-kind row, with a trailing marker character added when
		// more than one row exists. With no rows, ItemName is left unset.
		if (iBLPolicyOrigin.getBLPrpCitemKindOrigin().getSize() > 0)
		{
			if (iBLPolicyOrigin.getBLPrpCitemKindOrigin().getSize() > 1)
			{
				fcrPolicySchema.setItemName(iBLPolicyOrigin.getBLPrpCitemKindOrigin().getArr(0).getItemDetailName() + "等");
			}else{
				fcrPolicySchema.setItemName(iBLPolicyOrigin.getBLPrpCitemKindOrigin().getArr(0).getItemDetailName());
			}
		}
		this.setArr(fcrPolicySchema);
		
	}
	
	/**
	 * Fills in currency, amounts, premiums, rate and reinsured share on element 0, and appends one
	 * plan row and one branch-detail row. Returns 1, or -1 when the pay mode is not "1" and the
	 * policy has no payment dated inside iStartDate..iEndDate.
	 */
	public int GetNewData(DbPool dbpool,BLPolicyOrigin iBLPolicyOrigin,String iStartDate,String iEndDate) throws Exception
	{
		DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
		PrpCmainOriginSchema prpCmainOriginSchema  = new PrpCmainOriginSchema();
		
		PubTools pubTools = new PubTools();
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
 
		FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
		FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();
		
		String strWherePart = "";
		String strCurrency = "";
		String strPayDate = "";
		double dblexchrate = 1.0;
		double dblsumje = 0.00 ;
		double dblsumamount = 0.00;
		double dblrate = 0.00;
		int intyear = 0;
		int i = 0;
		int intResult = 0;
		String strDate = "";
		String strPolicyNo = "";
		
		
		FcrPolicySchema fcrPolicySchema = new FcrPolicySchema();
		fcrPolicySchema = this.getArr(0);
		fcrPolicySchema.setRealPremium("0");	
		
		int cfeecount = iBLPolicyOrigin.getBLPrpCfeeOrigin().getSize();

		prpCmainOriginSchema = iBLPolicyOrigin.getBLPrpCmainOrigin().getArr(0);
		
		// Exchange rates are taken at the later of StartDate and UnderWriteEndDate, compared as
		// strings. This orders correctly only when both dates share one zero-padded format.
		if (prpCmainOriginSchema.getStartDate().compareTo(prpCmainOriginSchema.getUnderWriteEndDate()) > 0)
		{
			strDate = prpCmainOriginSchema.getStartDate();
		}
		else
		{
			strDate = prpCmainOriginSchema.getUnderWriteEndDate();
		}
		
		if (PayFlag.equals("1"))
		{
		 // With several fee rows, every amount and premium is converted to USD at the rate date
		 // and summed, and real premium equals the summed premium. Example: premiums of 1000 CNY
		 // and 200 USD, with a CNY-to-USD rate r, give SumPremium 1000r + 200.
		 if(cfeecount != 1)
		 {
			fcrPolicySchema.setCurrency("USD");
			for (i=0; i< cfeecount ;i++)
			{
				prpCfeeOriginSchema = iBLPolicyOrigin.getBLPrpCfeeOrigin().getArr(i);
	
				dblexchrate = pubTools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),"USD",strDate);
				dblsumamount += Double.parseDouble(prpCfeeOriginSchema.getAmount())* dblexchrate;
				dblsumje += Double.parseDouble(prpCfeeOriginSchema.getPremium())* dblexchrate;
			}
			fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
			fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
			
			fcrPolicySchema.setRealPremium(fcrPolicySchema.getSumPremium());			
		 }
		 else
		 {
			prpCfeeOriginSchema = iBLPolicyOrigin.getBLPrpCfeeOrigin().getArr(0);
			// A single fee row in CNY, HKD, USD or EUR is copied unchanged. Any other currency is
			// converted to USD.
			if (prpCfeeOriginSchema.getCurrency().equals("CNY") || prpCfeeOriginSchema.getCurrency().equals("HKD") || prpCfeeOriginSchema.getCurrency().equals("USD") || prpCfeeOriginSchema.getCurrency().equals("EUR"))
			{
				fcrPolicySchema.setCurrency(prpCfeeOriginSchema.getCurrency());
				
				fcrPolicySchema.setSumAmount(prpCfeeOriginSchema.getAmount());
				fcrPolicySchema.setSumPremium(prpCfeeOriginSchema.getPremium());
				fcrPolicySchema.setRealPremium(fcrPolicySchema.getSumPremium());
			}
			else
			{
				fcrPolicySchema.setCurrency("USD");
				dblexchrate = pubTools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),"USD",strDate);
				
				// Here dblsumje holds the converted amount and dblsumamount the converted premium.
				// Each still goes to its matching field.
				dblsumje = Double.parseDouble(prpCfeeOriginSchema.getAmount())* dblexchrate;	
				fcrPolicySchema.setSumAmount(String.valueOf(dblsumje));
				dblsumamount = Double.parseDouble(prpCfeeOriginSchema.getPremium()) * dblexchrate;
				fcrPolicySchema.setSumPremium(String.valueOf(dblsumamount));
				fcrPolicySchema.setRealPremium(fcrPolicySchema.getSumPremium());	
			}
		 }
		}
		 else
		 {	
			strPolicyNo = iBLPolicyOrigin.getBLPrpCmainOrigin().getArr(0).getPolicyNo();
			 
			strWherePart = " CertiNo = '" + escapeQuotes(strPolicyNo) + "'"
			 				+ " AND RealPayDate BETWEEN '" + escapeQuotes(iStartDate) + "' AND '" + escapeQuotes(iEndDate) + "'"; 
			 // Paid-premium mode reads only this policy's payment records with RealPayDate inside
			 // the window.
			 blPrpJpayRec.query(dbpool, strWherePart,0);
			 if (blPrpJpayRec.getSize() == 0)
			 {
			 	return -1;
			 }
			 
			 // When either fees or payments are not single, the record currency is the first
			 // payment's Currency2, or USD if that is outside the four kept currencies. Fees and
			 // every positive payment are converted into it and summed. Zero or negative payments
			 // add nothing to RealPremium.
			 if (cfeecount != 1 || blPrpJpayRec.getSize() != 1)
			 {
				strCurrency = blPrpJpayRec.getArr(0).getCurrency2();
				
				if (!strCurrency.equals("CNY") && !strCurrency.equals("USD") && !strCurrency.equals("HKD") && !strCurrency.equals("EUR"))
				{
					strCurrency = "USD";
				}	
				fcrPolicySchema.setCurrency(strCurrency);
			


				dblsumje = 0.00;
				dblsumamount = 0.00;
				for (i=0; i< cfeecount ;i++)
				{
					prpCfeeOriginSchema = iBLPolicyOrigin.getBLPrpCfeeOrigin().getArr(i);
		
					dblexchrate = pubTools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),strCurrency,strDate);
					dblsumamount += Double.parseDouble(prpCfeeOriginSchema.getAmount())* dblexchrate;
					dblsumje += Double.parseDouble(prpCfeeOriginSchema.getPremium())* dblexchrate;
				}
				fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
				fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));

		
				dblsumje = 0.00;
				for (i=0; i< blPrpJpayRec.getSize() ;i++)
				{
					prpJpayRecSchema = blPrpJpayRec.getArr(i);
					if (Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee())) > 0)
					{
						dblexchrate = pubTools.getExchangeRate(prpJpayRecSchema.getCurrency2(),strCurrency,strDate);
						dblsumje += Double.parseDouble(prpJpayRecSchema.getRealPayFee())* dblexchrate;
					}
				}
				fcrPolicySchema.setRealPremium(String.valueOf(dblsumje));
			}else{
			
				prpJpayRecSchema = blPrpJpayRec.getArr(0);
				prpCfeeOriginSchema = iBLPolicyOrigin.getBLPrpCfeeOrigin().getArr(0);
				
				// A positive single payment in a kept currency sets the record currency to the
				// payment's currency. dblexchrate keeps its initial 1.0 when the fee is already in
				// that currency, so the fee figures pass through unchanged. RealPremium takes the
				// payment fee as recorded.
				if (Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee())) > 0)
				{
					if (prpJpayRecSchema.getCurrency2().equals("CNY") || prpJpayRecSchema.getCurrency2().equals("HKD")
							|| prpJpayRecSchema.getCurrency2().equals("USD") || prpJpayRecSchema.getCurrency2().equals("EUR"))
					{
						if (!prpJpayRecSchema.getCurrency2().equals(prpCfeeOriginSchema.getCurrency()))
						{
							dblexchrate = pubTools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),prpJpayRecSchema.getCurrency2(),strDate);
						}
						
						fcrPolicySchema.setCurrency(prpJpayRecSchema.getCurrency2());
						dblsumamount = Double.parseDouble(prpCfeeOriginSchema.getAmount()) * dblexchrate;
						dblsumje = Double.parseDouble(prpCfeeOriginSchema.getPremium()) * dblexchrate;
						
						fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
						fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
						fcrPolicySchema.setRealPremium(prpJpayRecSchema.getRealPayFee());	

					}
					else
					{
						fcrPolicySchema.setCurrency("USD");
						dblexchrate = pubTools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),"USD",strDate);	
								
						dblsumamount = Double.parseDouble(prpCfeeOriginSchema.getAmount()) * dblexchrate;
						fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
						
						dblsumje = Double.parseDouble(prpCfeeOriginSchema.getPremium()) * dblexchrate;
						fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));	

						fcrPolicySchema.setRealPremium(prpJpayRecSchema.getRealPayFee());	
					}		
				}else{
					// A zero or negative payment keeps the fee's own currency and figures and
					// records no real premium.
					fcrPolicySchema.setCurrency(prpCfeeOriginSchema.getCurrency());
					
					fcrPolicySchema.setSumAmount(prpCfeeOriginSchema.getAmount());
					fcrPolicySchema.setSumPremium(prpCfeeOriginSchema.getPremium());
					fcrPolicySchema.setRealPremium("0");
				}	
			}
		 }

		 
		if (prpCmainOriginSchema.getRiskCode().equals("DAD"))//DAD险种按保险年数均摊实收保费
		{
			// intyear is the difference in calendar years, plus one when the end month is later
			// than the start month. Example: a start in month 3 and an end in month 6 three years
			// later give 3 + 1 = 4, so a real premium of 1200 becomes 300.
			intyear = (new Date(prpCmainOriginSchema.getEndDate())).get(Date.YEAR) - (new Date(prpCmainOriginSchema.getStartDate())).get(Date.YEAR);
			if ((new Date(prpCmainOriginSchema.getEndDate())).get(Date.MONTH) > (new Date(prpCmainOriginSchema.getStartDate())).get(Date.MONTH))
			{
				intyear = intyear + 1;
			}
			dblsumje = Double.parseDouble(fcrPolicySchema.getRealPremium()) / intyear;
			fcrPolicySchema.setRealPremium(String.valueOf(dblsumje));
		}
		
		// Rate is premium per thousand of amount: a premium of 300 on an amount of 100000 gives
		// 3.0. It stays 0 when either figure is zero, and any result above 1000 is reset to 0.
		if (Double.parseDouble(fcrPolicySchema.getSumAmount()) != 0 
			&& Double.parseDouble(fcrPolicySchema.getSumPremium()) !=0) 
		{
			dblrate = Double.parseDouble(fcrPolicySchema.getSumPremium()) 
				/ Double.parseDouble(fcrPolicySchema.getSumAmount()) * 1000;
		}
		
		if (dblrate > 1000)
		{
			dblrate = 0;
		}
		fcrPolicySchema.setRate(String.valueOf(dblrate));

		//分保比例		
		if (Integer.parseInt(fcrPolicySchema.getUwYear()) < 2003)
		{
			dblrate = 0.20;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) == 2003)
		{
			dblrate = 0.15;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) == 2004)
		{
			dblrate = 0.10;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) == 2005)
		{
			dblrate = 0.05;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) > 2005) 
		{
			dblrate = 0.00;
		}
		
		// The reinsured amount uses SumAmount, but the reinsured premium uses RealPremium.
		// Example: a share of 0.10 with SumAmount 500000 and RealPremium 1200 gives 50000 and 120.
		// PayFlag "0" marks records from this method, while GetNewRealData writes "1".
		dblsumamount = dblrate * Double.parseDouble(fcrPolicySchema.getSumAmount());
		dblsumje = dblrate * Double.parseDouble(fcrPolicySchema.getRealPremium());
		fcrPolicySchema.setReinsAmount(String.valueOf(dblsumamount));
		fcrPolicySchema.setReinsPremium(String.valueOf(dblsumje));	
		fcrPolicySchema.setPayFlag("0");
		// Re-stores the same object at index 0, so the list and the local variable refer to one
		// record.
		this.setArr(0,fcrPolicySchema);
		
		
		//生成一条分保计划信息
		String strTreatyNoTmp = "";
		// A TreatyType 11 treaty for this UwYear and the trimmed class code is tried first, then
		// one for the same year with no class code. The first row found supplies TreatyNo, which
		// stays empty when neither query returns rows.
		BLFhTreaty blFhTreaty = new BLFhTreaty();
		strWherePart = " UwYear='" + fcrPolicySchema.getUwYear() + "' "
			+" AND TreatyType='11' And ClassCode='" + fcrPolicySchema.getClassCode().trim() +"'";
		blFhTreaty.query(dbpool, strWherePart);
		if (blFhTreaty.getSize() > 0)
		{
			strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
		}else{
			blFhTreaty = new BLFhTreaty();
			strWherePart = " UwYear='" + fcrPolicySchema.getUwYear() + "' "
					+" AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') " ;
			blFhTreaty.query(dbpool, strWherePart);
			if (blFhTreaty.getSize() > 0)
			{
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
		}
		
		fgoRePlanSchema.setCertifyNo(fcrPolicySchema.getPolicyNo());
		fgoRePlanSchema.setClassCode(fcrPolicySchema.getClassCode());  
		// ReinsClassCode is looked up under ReinsClassCode/PUB by risk code first, then by class
		// code, with Z used when neither lookup returns 0. This lookup goes through the caller's
		// pool.
		intResult = dbPrpIDcode.getInfo(dbpool,"ReinsClassCode", "PUB", fcrPolicySchema.getRiskCode());
		if (intResult == 0)
		{
			fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
		}
		else
		{
			intResult = dbPrpIDcode.getInfo(dbpool,"ReinsClassCode", "PUB", fcrPolicySchema.getClassCode());
			if (intResult == 0)
			{
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
			}
			else
			{
			fgoRePlanSchema.setReinsClassCode("Z"); 
			}
		}
		fgoRePlanSchema.setPayType("P");
		fgoRePlanSchema.setUwYear(fcrPolicySchema.getUwYear());
		fgoRePlanSchema.setAccPeriod(fcrPolicySchema.getAccPeriod());
		fgoRePlanSchema.setSerialNo("1");
		fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);
		fgoRePlanSchema.setReinsCode("A0800");
		fgoRePlanSchema.setReinsName("中国再保险公司");
		fgoRePlanSchema.setCurrency(fcrPolicySchema.getCurrency());
		fgoBranchDSchema.setCurrency(fcrPolicySchema.getCurrency());
		
		// The reinsured premium becomes the plan row's PayValue and the branch-detail row's
		// Premium.
		fgoRePlanSchema.setPayValue(fcrPolicySchema.getReinsPremium());
		fgoBranchDSchema.setPremium(fcrPolicySchema.getReinsPremium());
		
		fgoRePlanSchema.setAccFlag("00");
		fgoRePlanSchema.setAccNo("");
		fgoRePlanSchema.setFlag("");
		
		// PayDate joins AccPeriod characters 0-3 and 5-6 with day 02, so AccPeriod must be at
		// least seven characters with the month at positions 5-6. For example, "YYYY-MM" gives
		// "YYYY-MM-02".
		strPayDate = AccPeriod.substring(0,4) + "-" +AccPeriod.substring(5,7) + "-02";
		
		fgoRePlanSchema.setPayDate(strPayDate);
		
		fgoBranchDSchema.setCertifyNo(fcrPolicySchema.getPolicyNo());
		
		fgoBranchDSchema.setClassCode(fcrPolicySchema.getClassCode());
		// Same lookup as for the plan row, but through the getInfo overload without the pool.
		intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", fcrPolicySchema.getRiskCode());
		if (intResult == 0)
		{
			fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
		}
		else
		{
			intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", fcrPolicySchema.getClassCode());
			if (intResult == 0)
			{
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
			}
			else
			{
				fgoBranchDSchema.setReinsClassCode("Z"); 
			}
		}
		fgoBranchDSchema.setSerialNo("1");
		fgoBranchDSchema.setAccPeriod(fcrPolicySchema.getAccPeriod());
		fgoBranchDSchema.setComCode(fcrPolicySchema.getComCode());
		// PayCode takes the reporting company code that SetData copied from GenerateData's
		// argument.
		fgoBranchDSchema.setPayCode(fcrPolicySchema.getReportComCode());
		fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);
		// The branch-detail row starts with PayValue and OSLoss at zero.
		fgoBranchDSchema.setPayValue("0");
		fgoBranchDSchema.setOSLoss("0");
		
		fgoBranchDSchema.setPayDate(strPayDate);
		
		fgoBranchDSchema.setAccFlag("0");
		fgoBranchDSchema.setAccNo("");
		fgoBranchDSchema.setFlag("");
		
		// Appended after SetData cleared both helpers, so each holds one row, which GenerateData's
		// cancel calls then read at index 0.
		this.blFgoRePlan.setArr(fgoRePlanSchema);
		this.blFgoBranchD.setArr(fgoBranchDSchema);
	
		return 1;
	}

	/**
	 * Builds figures from payments. It sums the RealPayFee of every payment in the window,
	 * converted into the first payment's currency. Amount and premium come from the main row's
	 * SumAmount and SumPremium, converted into that same currency. Returns 1, or -1 when no
	 * payment falls in the window, leaving the record as SetData made it apart from the
	 * RealPremium reset.
	 */
	public int GetNewRealData(DbPool dbpool,BLPolicyOrigin iBLPolicyOrigin,String iStartDate,String iEndDate) throws Exception
	{
		DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		PrpCmainOriginSchema prpCmainOriginSchema  = new PrpCmainOriginSchema();
		String strDate = "";
		String strPolicyNo= "";
		String strACurrency = "";
		String strSCurrency = "";
		PubTools pubTools = new PubTools();
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
		
		FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
		FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();
		
		String strWherePart = "";
		String strCurrency = "";
		String strPayDate = "";
		double dblexchrate = 1.0;
		double dblrate = 0.00;
		int intyear = 0;
		int i = 0;
		int intResult = 0;
		
		double dblAmount = 0.00;
		double dblPremium = 0.00;
		double dblReinsAmount = 0.00;
		
		
		
		FcrPolicySchema fcrPolicySchema  = new FcrPolicySchema();
		fcrPolicySchema = this.getArr(0);
		fcrPolicySchema.setRealPremium("0");
		prpCmainOriginSchema = iBLPolicyOrigin.getBLPrpCmainOrigin().getArr(0);
		if (prpCmainOriginSchema.getStartDate().compareTo(prpCmainOriginSchema.getUnderWriteEndDate()) > 0)
		{
			strDate = prpCmainOriginSchema.getStartDate();
		}
		else
		{
			strDate = prpCmainOriginSchema.getUnderWriteEndDate();
		}
		
		strACurrency = prpCmainOriginSchema.getCurrency();
		// Both totals are passed through ChgData.chgStrZero before parsing.
		dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCmainOriginSchema.getSumAmount()));
		dblPremium = Double.parseDouble(ChgData.chgStrZero(prpCmainOriginSchema.getSumPremium()));
		
		strPolicyNo = iBLPolicyOrigin.getBLPrpCmainOrigin().getArr(0).getPolicyNo();
			 
		strWherePart = " CertiNo = '" + escapeQuotes(strPolicyNo) + "'"
			+ " AND RealPayDate BETWEEN '" + escapeQuotes(iStartDate) + "' AND '" + escapeQuotes(iEndDate) + "'"; 
		blPrpJpayRec.query(dbpool, strWherePart,0);
		if (blPrpJpayRec.getSize() == 0)
		{
			return -1;
		}

		// The ceded share table is the same as in GetNewData, chosen here before the payment loop.
		double dblSumRealPremium = 0.00;
		double dblRealPremium = 0.00;
			
			 		//分保比例		
		if (Integer.parseInt(fcrPolicySchema.getUwYear()) < 2003)
		{
			dblrate = 0.20;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) == 2003)
		{
			dblrate = 0.15;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) == 2004)
		{
			dblrate = 0.10;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) == 2005)
		{
			dblrate = 0.05;
		}
		else if (Integer.parseInt(fcrPolicySchema.getUwYear()) > 2005) 
		{
			dblrate = 0.00;
		}
			 
			 
		// The target currency is the first payment's Currency2, even when it lies outside the four
		// kept currencies. Unlike GetNewData, zero and negative payments are included. Example:
		// payments of 600 CNY then 100 USD, with a USD-to-CNY rate r, give 600 + 100r.
		for (i=0; i< blPrpJpayRec.getSize() ;i++)
		{
			prpJpayRecSchema = blPrpJpayRec.getArr(i);
			if (i == 0)
			{
				strCurrency = prpJpayRecSchema.getCurrency2();
			}
			strSCurrency = prpJpayRecSchema.getCurrency2();
			dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()));
			// For DAD, each payment is divided by the policy's year count before any conversion.
			if (prpCmainOriginSchema.getRiskCode().equals("DAD"))//DAD险种按保险年数均摊实收保费
			{
				intyear = (new Date(prpCmainOriginSchema.getEndDate())).get(Date.YEAR) - (new Date(prpCmainOriginSchema.getStartDate())).get(Date.YEAR);
				if ((new Date(prpCmainOriginSchema.getEndDate())).get(Date.MONTH) > (new Date(prpCmainOriginSchema.getStartDate())).get(Date.MONTH))
				{
					intyear = intyear + 1;
				}
				dblRealPremium = dblRealPremium / intyear;
			}
			
			// A conversion happens only when a payment's currency differs from the target
			// currency.
			if (!strSCurrency.equals(strCurrency))
			{
				dblexchrate = pubTools.getExchangeRate(strSCurrency,strCurrency,strDate);
				dblRealPremium = dblRealPremium * dblexchrate;
			}
			

			dblSumRealPremium += dblRealPremium;
		}
			 
		//生成一条分保计划信息
		String strTreatyNoTmp = "";
		// Treaty and ReinsClassCode are resolved with the same fallbacks as in GetNewData.
		BLFhTreaty blFhTreaty = new BLFhTreaty();
		strWherePart = " UwYear='" + fcrPolicySchema.getUwYear() + "' "
			+" AND TreatyType='11' And ClassCode='" + fcrPolicySchema.getClassCode().trim() +"'";
		blFhTreaty.query(dbpool, strWherePart);
		if (blFhTreaty.getSize() > 0)
		{
			strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
		} else {
			blFhTreaty = new BLFhTreaty();
			strWherePart = " UwYear='" + fcrPolicySchema.getUwYear() + "' "
					+" AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') " ;
			blFhTreaty.query(dbpool, strWherePart);
			if (blFhTreaty.getSize() > 0)
			{
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
		}
		
		fgoRePlanSchema.setCertifyNo(fcrPolicySchema.getPolicyNo());
		fgoRePlanSchema.setClassCode(fcrPolicySchema.getClassCode());  
		// Here the plan row's lookup goes through the getInfo overload without the pool, and the
		// branch-detail row's lookup uses the pool.
		intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", fcrPolicySchema.getRiskCode());
		if (intResult == 0)
		{
			fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
		}
		else
		{
			intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", fcrPolicySchema.getClassCode());
			if (intResult == 0)
			{
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
			}
			else
			{
				fgoRePlanSchema.setReinsClassCode("Z"); 
			}
		}
		fgoRePlanSchema.setPayType("P");
		fgoRePlanSchema.setUwYear(fcrPolicySchema.getUwYear());
		fgoRePlanSchema.setAccPeriod(fcrPolicySchema.getAccPeriod());
		fgoRePlanSchema.setSerialNo("1");
		fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);
		fgoRePlanSchema.setReinsCode("A0800");
		fgoRePlanSchema.setReinsName("中国再保险公司");
		fgoRePlanSchema.setCurrency(strCurrency);
		fgoBranchDSchema.setCurrency(strCurrency);
		
		// Both rows carry the summed real premium times the ceded share. Example: 1000 at a share
		// of 0.05 gives 50.
		fgoRePlanSchema.setPayValue(String.valueOf(dblSumRealPremium * dblrate));
		fgoBranchDSchema.setPremium(String.valueOf(dblSumRealPremium * dblrate));
		
		
		fgoRePlanSchema.setAccFlag("00");
		fgoRePlanSchema.setAccNo("");
		fgoRePlanSchema.setFlag("");
		
		// Derived from AccPeriod exactly as in GetNewData.
		strPayDate = AccPeriod.substring(0,4) + "-" +AccPeriod.substring(5,7) + "-02";
		
		fgoRePlanSchema.setPayDate(strPayDate);
		
		
		
		fgoBranchDSchema.setCertifyNo(fcrPolicySchema.getPolicyNo());
		
		fgoBranchDSchema.setClassCode(fcrPolicySchema.getClassCode());
		intResult = dbPrpIDcode.getInfo(dbpool,"ReinsClassCode", "PUB", fcrPolicySchema.getRiskCode());
		if (intResult == 0)
		{
			fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
		}
		else
		{
			intResult = dbPrpIDcode.getInfo(dbpool,"ReinsClassCode", "PUB", fcrPolicySchema.getClassCode());
			if (intResult == 0)
			{
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode()); 
			}
			else
			{
				fgoBranchDSchema.setReinsClassCode("Z"); 
			}
		}
		fgoBranchDSchema.setSerialNo("1");
		fgoBranchDSchema.setAccPeriod(fcrPolicySchema.getAccPeriod());
		fgoBranchDSchema.setComCode(fcrPolicySchema.getComCode());
		fgoBranchDSchema.setPayCode(fcrPolicySchema.getReportComCode());	
		fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);
		fgoBranchDSchema.setPayValue("0");
		fgoBranchDSchema.setOSLoss("0");
		
		fgoBranchDSchema.setPayDate(strPayDate);
		
		fgoBranchDSchema.setAccFlag("0");
		fgoBranchDSchema.setAccNo("");
		fgoBranchDSchema.setFlag("");
		
		this.blFgoRePlan.setArr(fgoRePlanSchema);
		this.blFgoBranchD.setArr(fgoBranchDSchema);
		
	
		// The main row's amount and premium are converted only when the policy currency differs
		// from the payment currency.
		if (!strACurrency.equals(strCurrency))
		{
			dblexchrate = pubTools.getExchangeRate(strACurrency,strCurrency,strDate);
			dblAmount = dblAmount * dblexchrate;
			dblPremium = dblPremium * dblexchrate;
		}
		
		
		// Example: an amount of 200000 at a share of 0.15 gives a reinsured amount of 30000.
		dblReinsAmount = dblAmount * dblrate;
		
		fcrPolicySchema.setCurrency(strCurrency);
		fcrPolicySchema.setSumAmount(String.valueOf(dblAmount));
		fcrPolicySchema.setSumPremium(String.valueOf(dblPremium));
		fcrPolicySchema.setRealPremium(String.valueOf(dblSumRealPremium));
		fcrPolicySchema.setReinsAmount(String.valueOf(dblReinsAmount));
		
		// PayFlag "1" marks records built from prior-period policies with payments in the window.
		fcrPolicySchema.setPayFlag("1");
		fcrPolicySchema.setReinsPremium(String.valueOf(dblSumRealPremium * dblrate));
		
		
		
		this.setArr(0,fcrPolicySchema);
		
		return 1;
		
	}
	
	/**
	 * Deletes FcrPolicy rows of the current AccPeriod for the companies in iComCondition, which
	 * must begin with " AND". Returns 0 on success and -1 if the delete throws. AccPeriod must be
	 * set before the call.
	 */
	public int DeleteAllReins(DbPool dbpool,String iComCondition) throws Exception
	{
		String strWherePart = "";
		strWherePart = "AccPeriod ='" +  escapeQuotes(AccPeriod) +"'" + iComCondition;
		try
		{
			this.cancel(dbpool, strWherePart);
			return 0;
		}catch(Exception ex)
		{
			return -1;
		}
	}


	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal. A null passes
	 * through and, when concatenated, becomes the text null.
	 */
	private static String escapeQuotes(String value) {
		if (value == null) {
			return null;
		}
		return value.replaceAll("'", "''");
	}

	public static void main(String args[]) {
		
	}

}

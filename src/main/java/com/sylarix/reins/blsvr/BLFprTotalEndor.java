/*
 * Builds quarterly reinsurance ledger totals for endorsements and writes them with matching
 * payment-plan and branch-detail rows. GenerateData stores the accounting period, company and pay
 * flag, deletes that period's existing totals, queries qualifying endorsements and hands each to
 * GetData or GetRealData. Each of those builds one detail record, places it in blFprEndor and
 * calls FillIn, which folds it into the schemas vector by a seven-field key and one of three month
 * slots. save then walks schemas, derives a certify number, treaty and reinsurance class per row,
 * stages FgoRePlan and FgoBranchD rows, inserts the total and saves the staged rows on the same
 * pool. GetData, FillIn and save read the period and company fields, so they need GenerateData to
 * have set them first; the pool-less save and cancel wrap the pool versions in one transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemKind;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.reins.dbsvr.DBFprTotalEndor;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.reins.schema.FprEndorSchema;
import com.sylarix.reins.schema.FprTotalEndorSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJpremBalance;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJpremBalanceSchema;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.util.Vector;

/**
 * Holds the aggregated total rows in memory between the generation passes and the database writes.
 */
public class BLFprTotalEndor {
	/**
	 * Aggregated total rows, one per distinct key built by FillIn; query replaces it with database
	 * results and save writes each entry.
	 */
	private Vector schemas = new Vector();
	/**
	 * Accounting period set by GenerateData; characters 5 and 6 are read as the quarter in FillIn
	 * and as the month of save's pay date, and characters 5 to 7 go into the certify number, so it
	 * needs at least 8 characters before save or FillIn runs.
	 */
	private String AccPeriod = "" ;
	/**
	 * Company the run was started for; it begins every certify number built in save and narrows
	 * DeleteAllReins.
	 */
	private String MakeComCode = "" ;
	/**
	 * Pay flag of the run: any value other than 1 makes GetData derive figures from cash receipts,
	 * refunds or balances, and 2 also adds the two earlier-business passes in GenerateData.
	 */
	private String PayFlag = "";
	/**
	 * Holds the single detail record being processed; callers clear it before GetData or
	 * GetRealData so FillIn's read of index 0 sees the current record.
	 */
	private BLFprEndor blFprEndor = new BLFprEndor();
	/**
	 * Staging lists for plan and branch-detail rows; save clears them at its start and saves them
	 * once after its loop.
	 */
	private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();
	private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();
	/**
	 * Running serial number shared by all save calls on this object, so serials keep rising across
	 * the plain, R and B passes instead of restarting at 1.
	 */
	private int intIndex = 0;

	/**
	 * Replaces the detail list used by GetData, GetRealData and FillIn.
	 */
	public void setBLFprEndor(BLFprEndor iBLFprEndor) throws Exception {
		this.blFprEndor = iBLFprEndor;
	}
    /**
     * Returns the live list, so callers see records added by GetData and GetRealData.
     */
    public BLFprEndor getBLFprEndor() throws Exception {
		return blFprEndor ;
	}

    /**
     * Replaces the list with a new empty Vector rather than clearing it, so a reference taken
     * earlier still sees the old rows.
     */
    public void initArr() throws Exception {
		schemas = new Vector();
    }

    /**
     * Appends a row; duplicates are kept, since merging by key happens only in FillIn.
     */
    public void setArr(FprTotalEndorSchema iFprTotalEndorSchema) throws Exception{
		try
		{
	    	this.schemas.add(iFprTotalEndorSchema);
		}
	    catch ( Exception e )
	    {
	    	throw e;
	    }
	}

    /**
     * Overwrites the row at icurr; Vector.set throws when icurr is outside 0 to size minus one, so
     * this can't append.
     */
    public void setArr(int icurr, FprTotalEndorSchema iFprTotalEndorSchema) throws Exception{
		try
		{
	    	this.schemas.set(icurr,iFprTotalEndorSchema);
		}
	    catch ( Exception e )
	    {
	    	throw e;
	    }
	}

	/**
	 * Casts the stored entry; an index out of range or an entry of another type makes the call
	 * throw.
	 */
	public FprTotalEndorSchema getArr(int index) throws Exception {
		FprTotalEndorSchema fprTotalEndorSchema = null ;
		try
		{
	    	fprTotalEndorSchema= (FprTotalEndorSchema)this.schemas.get(index);
		}
	    catch ( Exception e )
	    {
	    	throw e;
	    }
		return fprTotalEndorSchema ;
	}

	/**
	 * Removes by position, shifting every later row down one place.
	 */
	public void remove(int index) throws Exception
	{
		try
		{
	     	this.schemas.remove(index);
		}
	    catch ( Exception e )
	    {
	    	throw e;
	    }
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

    // 数据提取
	public void query(String iWherePart)throws UserException,Exception
	{
	    // Reads the row limit from the QUERY_LIMIT_COUNT property; a missing property makes trim
	    // throw and a non-numeric one makes parseInt throw before any query runs.
	    query(iWherePart, Integer.parseInt(SysConfig.getProperty
			("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Loads rows matching the raw condition text into schemas, replacing whatever was there.
	 */
	public void query(String iWherePart, int iLimitCount)throws UserException,Exception
	{
		String strSqlStatement = "";
		DBFprTotalEndor dbFprTotalEndor = new DBFprTotalEndor();
		// The limit check runs only for a positive limit, so 0 skips the count query; with limit
		// 100 and 150 matching rows the UserException is thrown and schemas keeps its old
		// contents, because initArr comes after the check.
		if(iLimitCount > 0)
	        if(dbFprTotalEndor.getCount(iWherePart) > iLimitCount)
	            throw new UserException(-98,-1003,"BLFprTotalEndor.query");
	    this.initArr();
		strSqlStatement = " SELECT * FROM FprTotalEndor WHERE " + iWherePart;
		// The finder's result becomes schemas directly, so the earlier initArr matters only when
		// the finder throws and leaves an empty list behind.
		this.schemas = dbFprTotalEndor.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart)throws UserException,Exception
	{
	    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty
			("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same steps as the pool-less version, but the finder runs on the given pool; the count query
	 * is still issued without it.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)throws UserException,Exception
	{
		String strSqlStatement = "";
		DBFprTotalEndor dbFprTotalEndor = new DBFprTotalEndor();
		if(iLimitCount > 0)
	        if(dbFprTotalEndor.getCount(iWherePart) > iLimitCount)
	            throw new UserException(-98,-1003,"BLFprTotalEndor.query");
	    this.initArr();
		strSqlStatement = " SELECT * FROM FprTotalEndor WHERE " + iWherePart;
		this.schemas = dbFprTotalEndor.findByConditions(dbpool, strSqlStatement);
	}

	// 保险人再保险台帐数据保存

	public void save(DbPool dbpool,String iFlag) throws Exception {
		DBFprTotalEndor dbFprTotalEndor = new DBFprTotalEndor();
		PubTools ptools = new PubTools();
		DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		String strCertifyNo = "", strPayDate = "";
		double dblexchrate=1,dblreinspremium=0;
		String strSignDate = "";
		strSignDate = String.valueOf((new Date()).getString(Date.YEAR))+ "-01-01";
		int i = 0,intResult = 0;
		// Staging lists are cleared here, so only rows built in this call are saved at the end.
		blFgoRePlan.initArr();
		blFgoBranchD.initArr();
		for (i = 0; i < schemas .size(); i++) {
			// Incremented before use, so the first row saved on a fresh object gets serial 1.
			this.intIndex ++;
			dbFprTotalEndor = new DBFprTotalEndor();
			dbFprTotalEndor.setSchema((FprTotalEndorSchema) this.schemas.get(i));
			FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
			FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();
			String strTreatyNoTmp = "";
			BLFhTreaty blFhTreaty = new BLFhTreaty();
			// Treaty lookup first tries a type 11 treaty for the row's underwriting year and exact
			// class code.
			String strWherePart = " UwYear='"+quoteValue(dbFprTotalEndor.getUwYear())+"' AND TreatyType='11'"
				                  + " And ClassCode='"+quoteValue(dbFprTotalEndor.getClassCode().trim())+"'";
			blFhTreaty.query(strWherePart);
			if(blFhTreaty.getSize() > 0){
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}else{
				// Falls back to a type 11 treaty of that year with no class code; when neither
				// exists the treaty number stays empty.
				blFhTreaty = new BLFhTreaty();
				strWherePart = " UwYear='"+quoteValue(dbFprTotalEndor.getUwYear())+"' AND TreatyType='11'"
                               + " And (ClassCode Is Null Or ClassCode='') ";
				blFhTreaty.query(strWherePart);
				if(blFhTreaty.getSize() > 0){
					strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
				}
			}
			// FgoRePlan表
			strCertifyNo = "E" + MakeComCode + dbFprTotalEndor.getClassCode() +dbFprTotalEndor.getUwYear() +
					            AccPeriod.substring(5, 8) + iFlag;
			// The certify number joins E, the run company, the class code, the underwriting year,
			// characters 5 to 7 of the accounting period and iFlag with no separators, so the same
			// row saved by the plain and R passes gets two different numbers.
			fgoRePlanSchema.setCertifyNo(strCertifyNo);
			fgoRePlanSchema.setClassCode(dbFprTotalEndor.getClassCode());
			// Reinsurance class comes from the code table keyed by risk code, then by class code,
			// and is Z when neither lookup returns 0.
			intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB", dbFprTotalEndor.getRiskCode());
			if (intResult == 0)
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			else {
				intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFprTotalEndor.getClassCode());
				if (intResult == 0)
					fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
				else
					fgoRePlanSchema.setReinsClassCode("Z");
			}
			// Pay type E, the reinsurer code and name and account flag 00 are fixed for each plan
			// row.
			fgoRePlanSchema.setPayType("E");
			fgoRePlanSchema.setUwYear(dbFprTotalEndor.getUwYear());
			fgoRePlanSchema.setAccPeriod(dbFprTotalEndor.getAccPeriod());
			fgoRePlanSchema.setSerialNo(String.valueOf(this.intIndex));
			fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);
			fgoRePlanSchema.setReinsCode("A0800");
			fgoRePlanSchema.setReinsName("中国再保险公司");
			fgoRePlanSchema.setCurrency(dbFprTotalEndor.getCurrency());
			// FgoBranchD表
			fgoBranchDSchema.setCurrency(dbFprTotalEndor.getCurrency());
			// Both the plan pay value and the branch premium take the row's whole-quarter
			// reinsurance premium as stored in its string form.
			fgoRePlanSchema.setPayValue(dbFprTotalEndor.getReinsPremium());
			fgoBranchDSchema.setPremium(dbFprTotalEndor.getReinsPremium());
			fgoRePlanSchema.setAccFlag("00");
			fgoRePlanSchema.setAccNo("");
			fgoRePlanSchema.setFlag("");
			//---计算代码
			strPayDate = AccPeriod.substring(0, 4)+"-"+AccPeriod.substring(5, 7)+"-02";
			// The pay date is the second day of the month formed from the period's first four
			// characters and characters 5 and 6; a period beginning yyyy-nn gives yyyy-nn-02.
			fgoRePlanSchema.setPayDate(strPayDate);
			fgoBranchDSchema.setCertifyNo(strCertifyNo);
			fgoBranchDSchema.setClassCode(dbFprTotalEndor.getClassCode());
			// The same lookup is repeated for the branch row, so both rows carry the same
			// reinsurance class.
			intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB", dbFprTotalEndor.getRiskCode());
			if (intResult == 0)
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			else {
				intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFprTotalEndor.getClassCode());
				if (intResult == 0)
					fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
				else
					fgoBranchDSchema.setReinsClassCode("Z");
			}
			fgoBranchDSchema.setSerialNo(String.valueOf(this.intIndex));
			fgoBranchDSchema.setAccPeriod(dbFprTotalEndor.getAccPeriod());
			fgoBranchDSchema.setComCode(dbFprTotalEndor.getComCode());
			fgoBranchDSchema.setPayCode(dbFprTotalEndor.getReportComCode());
			fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);
			// Branch rows carry premium only; paid value and outstanding loss are fixed at 0.
			fgoBranchDSchema.setPayValue("0");
			fgoBranchDSchema.setOSLoss("0");
			fgoBranchDSchema.setPayDate(strPayDate);
			fgoBranchDSchema.setAccFlag("0");
			fgoBranchDSchema.setAccNo("");
			fgoBranchDSchema.setFlag("");
			blFgoRePlan.setArr(fgoRePlanSchema);
			blFgoBranchD.setArr(fgoBranchDSchema);
			// Each staged row's cancel call is given the four keys of the row just built, ahead of
			// the batch save after the loop.
			blFgoRePlan.cancel(fgoRePlanSchema.getCertifyNo(),
						fgoRePlanSchema.getAccPeriod(),
						fgoRePlanSchema.getSerialNo(),
						fgoRePlanSchema.getClassCode());
			blFgoBranchD.cancel(fgoBranchDSchema.getCertifyNo(),
						fgoBranchDSchema.getAccPeriod(),
						fgoBranchDSchema.getSerialNo(),
						fgoBranchDSchema.getClassCode());
			// The total row is inserted on the caller's pool inside the loop, while plan and
			// branch rows are saved together afterwards; a failure in any write stops the
			// remaining ones and the exception reaches the caller.
			dbFprTotalEndor.insert(dbpool);
		}
		blFgoRePlan.save(dbpool);
		blFgoBranchD.save(dbpool);
	}
	/**
	 * Runs the pool version in its own transaction on the DDCCDATASOURCE data source: commits when
	 * every write succeeds, rolls back and rethrows otherwise, and closes the pool in all cases.
	 */
	public void save(String iFlag) throws Exception {
		DbPool dbpool = new DbPool();
		// 数据源代码
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool,iFlag);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	// 数据删除
	public void cancel(DbPool dbpool, String iWherePart) throws Exception {
		// Deletes by raw condition text; with no commit here, the caller's transaction decides
		// whether the delete stays.
		String strSQL = "DELETE FROM FprTotalEndor Where " + iWherePart;
		dbpool.delete(strSQL);
	}

	/**
	 * Pool-less form of the delete, committed on its own and rolled back on any exception.
	 */
	public void cancel(String iWherePart) throws Exception {
		DbPool dbpool = new DbPool();
		// 数据源代码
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
	/**
	 * Generates the period's totals for a company and its lower companies. Returns -1 when the
	 * lower-company lookup fails, -3 when the first query finds no endorsements, -5 when the old
	 * rows can't be deleted, and 1 otherwise; exceptions from saving propagate.
	 */
	public int GenerateData(DbPool dbpool,String iMakeComCode,String iPayFlag,
			                String iAccPeriod,String iStartDate,String iEndDate) throws Exception {
            // 产生台帐数据
		String arrLowerComCode[] = null;
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();

		long lngCount = 0;
		int i=0,j=0,intResult = 0;
		String strComCondition = "";
		String strComCondDel = "";
		// Stores the run settings in the fields later read by GetData, GetRealData, FillIn, save
		// and DeleteAllReins.
		this.AccPeriod = iAccPeriod;
		this.MakeComCode = iMakeComCode;
		this.PayFlag = iPayFlag;
        this.initArr();
        lngCount = 0;
        System.out.println("基层单位代码="+iMakeComCode);
        try{
    		arrLowerComCode = blPrpDcompany.getLowerComCode(dbpool,iMakeComCode);
	   	}catch(Exception ex)
	   	{
	   		return (-1);
	   	}
	   	// Builds two IN lists holding the run company first and then each lower company; lower
	   	// codes A and B give IN ('run','A','B'), with quoteValue doubling single quotes in each
	   	// code.
	   	strComCondition = " AND ComCode IN ('"+ quoteValue(iMakeComCode) + "'";
	   	strComCondDel = " AND MakeComCode IN ('" + quoteValue(iMakeComCode) +"'" ;
	   	for(i=0;i<arrLowerComCode.length;i++){
	   		strComCondition = strComCondition +",'"+ quoteValue(arrLowerComCode[i]) + "'";
	   		strComCondDel = strComCondDel + ",'" + quoteValue(arrLowerComCode[i])+ "'";
	   	}
	   	strComCondition = strComCondition + ") ";
	   	strComCondDel = strComCondDel + ") ";
		// An endorsement falls in the window by the later of its underwrite-end and valid dates:
		// the first branch takes it when the underwrite-end date is in range and not earlier than
		// the valid date, the second when the valid date is in range and later. Only underwrite
		// flags 1 and 3 and classes 03, 04, 09 and 10 are taken.
		String strWherePart = " ((UnderWriteEndDate BETWEEN '" + quoteValue(iStartDate) + "' AND '" + quoteValue(iEndDate) + "' AND UnderWriteEndDate >= ValidDate) OR "
		                    + " (ValidDate BETWEEN '" + quoteValue(iStartDate) + "' AND '" + quoteValue(iEndDate) + "' AND ValidDate > UnderWriteEndDate)) "
				                + strComCondition
		                    + " AND UnderWriteFlag IN ('1','3') "
				                + " AND (ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10') ";

		blPrpPhead.query(dbpool,strWherePart,0);
		// Returning before the delete keeps existing totals when no endorsement qualifies.
		if(blPrpPhead.getSize()==0){
			return -3;
		}
		// 删除所有数据
		intResult = this.DeleteAllReins(dbpool,strComCondDel);
		// Old rows for this period and company list are deleted before any new row is built, on
		// the same pool, so a caller that rolls back restores them.
		if(intResult <0){
			return -5;
		}
		lngCount=0;
		// Progress counts are printed to standard output for each pass.
		System.out.println("批单数量:="+ blPrpPhead.getSize());
	 	for(i=0;i<blPrpPhead.getSize();i++){
			// Clearing the detail list first makes the current endorsement index 0 when FillIn
			// reads it.
			blFprEndor.initArr();
			prpPheadSchema = new PrpPheadSchema();
			prpPheadSchema = blPrpPhead.getArr(i);
			dbPrpPmain = new DBPrpPmain();
			// Endorsements whose main record lookup doesn't return 0 are skipped.
			intResult = dbPrpPmain.getInfo(dbpool,prpPheadSchema.getEndorseNo());
			// 不做分保的数据不参与
			if(intResult!=0) continue ;
			// Also skipped when the eighth character of OthFlag is N; an OthFlag shorter than
			// eight characters makes charAt throw.
			if(dbPrpPmain.getOthFlag().charAt(7)=='N') continue ;
		    intResult=this.GetData(dbpool,prpPheadSchema,dbPrpPmain,iStartDate,iEndDate,iMakeComCode);
			// Only a positive result counts; GetData returns -1 when no receipts, refunds or
			// balances fall in the window.
			if(intResult >0) lngCount ++;
		}// 批单循环结束
	 	// Saves with an empty flag only when at least one endorsement produced a record.
	 	if(lngCount > 0){
			// 数据入库
	 		try{
	 			this.save(dbpool,"");
	 		}catch (Exception ex){
	 			throw ex;
	 		}
	 	}
		// 清除数据
		for(i = 0; i < this.schemas .size(); i++)
			this.schemas.remove(i);
		// Resets every list so the next pass starts from empty totals; without it the R pass would
		// merge into rows already written by this pass.
		this.initArr();
		blFgoBranchD.initArr();
		blFgoRePlan.initArr();
		blFprEndor.initArr();
		// Pay flag 2 adds two passes over endorsements dated before the window: R for those with
		// receipts or balance postings in the window, B for those with refunds in it.
		if(iPayFlag.equals("2")){
			// 执行前期业务取数程序
			strWherePart = "((UnderWriteEndDate < '"+quoteValue(iStartDate)+"' "
            + " AND UnderWriteEndDate >= ValidDate) OR "
            + " (ValidDate < '"+quoteValue(iStartDate)+"' "
            + " AND ValidDate > UnderWriteEndDate)) "
            + " AND UnderWriteFlag IN ('1','3') "
            + " AND ( ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10') "
            + strComCondition
            + " AND (EndorseNo IN (SELECT  CertiNo FROM prpJpayRec WHERE "
            + " RealPayDate BETWEEN '"+quoteValue(iStartDate)+"' AND '"+quoteValue(iEndDate)+"')"
            + " OR EndorseNo IN (SELECT CertiNo FROM PrpJpremBalance WHERE"
            + " CertiNo!=PolicyNo"
            + " AND TransFlag='1'"
            + " AND VoucherYearMonth BETWEEN" + " '"+ quoteValue(getYearMonth(iStartDate)) + "'"
            + " AND" + " '" + quoteValue(getYearMonth(iEndDate)) + "'))";

			// The R query selects earlier endorsements whose number appears in prpJpayRec with a
			// real pay date in the window, or in PrpJpremBalance as a posted (TransFlag 1)
			// non-policy certificate with a voucher month in the window.
			blPrpPhead.query(dbpool,strWherePart,0);
			lngCount=0;
			System.out.println("前期业务批单(增)数量:="+ blPrpPhead.getSize());
		 	for(i=0;i<blPrpPhead.getSize();i++){
				// 数据处理
				blFprEndor.initArr();
				prpPheadSchema = new PrpPheadSchema();
				prpPheadSchema = blPrpPhead.getArr(i);
				dbPrpPmain = new DBPrpPmain();
				intResult = dbPrpPmain.getInfo(dbpool,prpPheadSchema.getEndorseNo());
				// 不做分保的数据不参与
				if(intResult!=0) continue ;
				if(dbPrpPmain.getOthFlag().charAt(7)=='N') continue ;
			    // Each earlier endorsement goes to GetRealData with flag R, so its record carries
			    // pay flag 1 and merges apart from pay flag 0 records.
			    intResult=this.GetRealData(dbpool,prpPheadSchema,dbPrpPmain,iStartDate,iEndDate,"R",iMakeComCode);
			    if(intResult >0) lngCount ++;
			}// 批单循环结束
		 	if(lngCount > 0){
				// 数据入库
		 		try{
		 			// R ends the certify numbers of this pass.
		 			this.save(dbpool,"R");
		 		}catch (Exception ex){
		 			throw ex;
		 		}
		 	}
			// 清除数据
			for(i = 0; i < this.schemas .size(); i++)
				this.schemas.remove(i);
			this.initArr();
			blFgoBranchD.initArr();
			blFgoRePlan.initArr();
			blFprEndor.initArr();
		 	// 取减的
		 	// 读取长期险不加入的险种代码清单
			String strLongRisk = SysConfig.getProperty("SECULAR_RISK");
			strLongRisk = Str.replace(strLongRisk,",","','");
			strWherePart = "((UnderWriteEndDate < '"+quoteValue(iStartDate)+"' "
			            + " AND UnderWriteEndDate >= ValidDate) OR "
			            + " (ValidDate < '"+quoteValue(iStartDate)+"' "
			            + " AND ValidDate > UnderWriteEndDate)) "
			            + " AND UnderWriteFlag IN ('1','3') "
			            + " AND ( ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10') "
				          + strComCondition
			            + " AND EndorseNo IN(SELECT  CertiNo FROM prpJrefRec WHERE "
			            + " RealPayDate BETWEEN '"+quoteValue(iStartDate)+"' AND '"+quoteValue(iEndDate)+"')"
				          + " AND RiskCode NOT IN ('" + strLongRisk + "')";

			// The B query takes earlier endorsements with refunds paid in the window, leaving out
			// the long-term risk codes.
			blPrpPhead.query(dbpool,strWherePart,0);
			lngCount = 0;
			System.out.println("前期业务批单(减)数量:="+ blPrpPhead.getSize());
		 	for(i=0;i<blPrpPhead.getSize();i++){
				blFprEndor.initArr();
				prpPheadSchema = new PrpPheadSchema();
				prpPheadSchema = blPrpPhead.getArr(i);
				dbPrpPmain = new DBPrpPmain();
				intResult = dbPrpPmain.getInfo(dbpool,prpPheadSchema.getEndorseNo());
				// 不做分保的数据不参与
				if(intResult!=0) continue ;
				if(dbPrpPmain.getOthFlag().charAt(7)=='N') continue ;
		      // B makes GetRealData read refunds and negate them.
		      intResult=this.GetRealData(dbpool,prpPheadSchema,dbPrpPmain,iStartDate,iEndDate,"B",iMakeComCode);
		      if(intResult >0) lngCount ++;
			}// 批单循环结束

		 	if(lngCount > 0){
				// 数据入库
		 		try{
		 			this.save(dbpool,"B");
		 		}catch (Exception ex){
		 			throw ex;
		 		}
		 	}
		} //end if
		return 1;
	}
	// 取数程序
	public int GetData(DbPool dbpool,PrpPheadSchema iPrpPheadSchema,DBPrpPmain iDBPrpPmain,String iStartDate,String iEndDate,String iReportComCode)throws Exception {
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
		PubTools ptools = new PubTools();
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
		PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
		int intResult = 0, i = 0;
		double dblexchrate=1,dblsumamount=0,dblsumpremium=0,dblrate=0;
		String strDate="",strEndorseNo="";
		FprEndorSchema fprEndorSchema = new FprEndorSchema();
		// 汇率日期取生效日与核批日中较晚者
		if(iPrpPheadSchema.getValidDate().compareTo(iPrpPheadSchema.getUnderWriteEndDate()) > 0)
			strDate = iPrpPheadSchema.getValidDate();
		else strDate = iPrpPheadSchema.getUnderWriteEndDate();
		// Header fields come mostly from the main record; class and company come from the
		// endorsement head.
		fprEndorSchema.setAccPeriod(this.AccPeriod);
		fprEndorSchema.setClassCode(iPrpPheadSchema.getClassCode());
		fprEndorSchema.setReportComCode(iReportComCode);
		fprEndorSchema.setMakeComCode(iDBPrpPmain.getComCode());
		fprEndorSchema.setRiskCode(iDBPrpPmain.getRiskCode());
		fprEndorSchema.setCurrency(iDBPrpPmain.getCurrency());
		fprEndorSchema.setPolicyNo(iDBPrpPmain.getPolicyNo());
		fprEndorSchema.setEndorNo(iDBPrpPmain.getEndorseNo());
		fprEndorSchema.setInsuredName(iDBPrpPmain.getInsuredName());
		fprEndorSchema.setStartDate(iDBPrpPmain.getStartDate());
		// A missing end date falls back to the start date.
		if(iDBPrpPmain.getEndDate() == null)
			fprEndorSchema.setEndDate(iDBPrpPmain.getStartDate());
		else
		    fprEndorSchema.setEndDate(iDBPrpPmain.getEndDate());
		// Underwriting year is the first four characters of the start date; it later picks the
		// reinsurance rate and is part of FillIn's merge key.
		fprEndorSchema.setUwYear(iDBPrpPmain.getStartDate().substring(0,4));
		// Item name comes from the endorsement's item kind with key 1, or from the policy's item
		// kind when that lookup doesn't return 0; the fallback's result code isn't checked.
		intResult = dbPrpPitemKind.getInfo(iPrpPheadSchema.getEndorseNo(), "1");
		if(intResult == 0)
            fprEndorSchema.setItemName(dbPrpPitemKind.getItemDetailName());
		else
		{
            DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
            intResult = dbPrpCitemKind.getInfo(dbpool,iDBPrpPmain.getPolicyNo(), "1");
            fprEndorSchema.setItemName(dbPrpCitemKind.getItemDetailName());
		}
		fprEndorSchema.setEndorDate(iPrpPheadSchema.getEndorDate());
		// Sum amount and premium start as the endorsement's change values and may be replaced
		// below.
		fprEndorSchema.setSumAmount(iDBPrpPmain.getChgAmount());
		fprEndorSchema.setSumPremium(iDBPrpPmain.getChgPremium());
		fprEndorSchema.setInputDate((new Date()).getString(Date.YEAR+Date.MONTH+Date.DATE));
		// 机构代码未录入
		if(iPrpPheadSchema.getComCode() == null)
			fprEndorSchema.setComCode("未知");
		else
			fprEndorSchema.setComCode(iPrpPheadSchema.getComCode());
		// 建立查询主键	摸底调查
		String strWherePart = " EndorseNo ='"+quoteValue(iDBPrpPmain.getEndorseNo())+"'";
		// Fee rows are queried in every case but read only when the pay flag is 1.
		blPrpPfee.query(dbpool,strWherePart,0);
		if(!PayFlag.equals("1")){
			strEndorseNo = iDBPrpPmain.getEndorseNo();
			String strLongRisk = SysConfig.getProperty("SECULAR_RISK");
			BLPrpJpremBalance blPrpJpremBalance = new BLPrpJpremBalance();
			// 建立查询主键
			if(strLongRisk.indexOf(iDBPrpPmain.getRiskCode()) < 0)
			{
				// Short-term risks take receipts and refunds whose real pay date is inside the
				// window.
				strWherePart = " CertiNo ='"+ quoteValue(strEndorseNo) + "' AND "
				             + " RealPayDate BETWEEN '"+quoteValue(iStartDate)+"' AND '"+quoteValue(iEndDate)+"'";
				blPrpJpayRec.query(dbpool,strWherePart,0);
				strWherePart = " CertiNo ='"+ quoteValue(strEndorseNo) + "' AND "
									   + " RealPayDate BETWEEN '"+quoteValue(iStartDate)+"' AND '"+quoteValue(iEndDate)+"'";
				blPrpJrefRec.query(dbpool,strWherePart,0);
			}
			else
			{
				// Long-term risks take posted balance rows (TransFlag 1) whose voucher year-month
				// lies between those of the start and end dates.
				strWherePart = " CertiNo ='"+ quoteValue(strEndorseNo) + "' AND "
		             + " VoucherYearMonth BETWEEN '"+quoteValue(getYearMonth(iStartDate))+"' AND '"+quoteValue(getYearMonth(iEndDate))+"' AND TransFlag='1'";
				blPrpJpremBalance.query(dbpool,strWherePart,0);
			}
			if(blPrpJpayRec.getSize() ==0 && blPrpJrefRec.getSize() == 0 && blPrpJpremBalance.getSize()==0)
				return -1;
			//根据金额做分保
			String strSCurrency="";
			String strTCurrency="";
			double dblSumRealPremium = 0,dblRealPremium=0;
			strSCurrency = fprEndorSchema.getCurrency();
			// The rate steps down with the underwriting year through 0.2, 0.15, 0.1 and 0.05 to 0
			// for any year after the last step, where nothing is ceded.
			if(Integer.parseInt(fprEndorSchema.getUwYear()) < 2003)
				dblrate = 0.2;
			else if(Integer.parseInt(fprEndorSchema.getUwYear()) == 2003)
				dblrate = 0.15;
			else if(Integer.parseInt(fprEndorSchema.getUwYear()) == 2004)
				dblrate = 0.1;
			else if(Integer.parseInt(fprEndorSchema.getUwYear()) == 2005)
				dblrate = 0.05;
			else if(Integer.parseInt(fprEndorSchema.getUwYear()) > 2005)
				dblrate = 0.0;
			// The first receipt's currency becomes the source currency, and each later receipt in
			// another currency is converted into it at the rate for strDate; receipts of 100 CNY
			// then 10 USD at rate 7 sum to 170 CNY.
			for(i=0;i<blPrpJpayRec.getSize();i++){
				prpJpayRecSchema = blPrpJpayRec.getArr(i);
				if(i==0)
					strSCurrency = prpJpayRecSchema.getCurrency2();
				strTCurrency = prpJpayRecSchema.getCurrency2();
				// 实收保险费,直接减算
				dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()));
				if(!strTCurrency.equals(strSCurrency)){
					dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
					dblRealPremium = dblRealPremium*dblexchrate;
				}
				dblSumRealPremium += dblRealPremium;
			}
			// Refunds are negated; they set the source currency only when there were no receipts.
			for(i=0;i<blPrpJrefRec.getSize();i++){
				prpJrefRecSchema = blPrpJrefRec.getArr(i);
				if(i==0 && blPrpJpayRec.getSize()==0)
					strSCurrency = prpJrefRecSchema.getCurrency2();
				strTCurrency = prpJrefRecSchema.getCurrency2();
				// 实收保险费,直接减算
				dblRealPremium = -1.0*Double.parseDouble(ChgData.chgStrZero(prpJrefRecSchema.getRealPayFee()));
				if(!strTCurrency.equals(strSCurrency)){
					dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
					dblRealPremium = dblRealPremium*dblexchrate;
				}
				dblSumRealPremium += dblRealPremium;
			}
			/*
			 * 如果是长期险，实收保费从PrpJpremBalance中获得
			 */
			for(i=0;i<blPrpJpremBalance.getSize();i++){
				// Balance rows are read only for long-term risks, where no receipts or refunds
				// were queried; converted amounts are rounded to two decimals.
				PrpJpremBalanceSchema prpJpremBalanceSchema = new PrpJpremBalanceSchema();
				prpJpremBalanceSchema = blPrpJpremBalance.getArr(i);
				if(i==0)
					strSCurrency = prpJpremBalanceSchema.getCurrency();
				strTCurrency = prpJpremBalanceSchema.getCurrency();
				// 实收保险费,直接减算
				dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpremBalanceSchema.getThisPremium()));
				if(!strTCurrency.equals(strSCurrency)){
					dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
					dblRealPremium=Str.round(dblRealPremium*dblexchrate,2);
				}
				dblSumRealPremium += dblRealPremium;
			}
			// When the endorsement's currency differs from the source currency, its sum amount and
			// premium are converted and the record is relabelled, so all its figures share one
			// currency.
			strTCurrency = fprEndorSchema.getCurrency();
			if(!strTCurrency.equals(strSCurrency)){
				dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
				fprEndorSchema.setSumAmount(String.valueOf(Double.parseDouble(fprEndorSchema.getSumAmount())*dblexchrate));
				fprEndorSchema.setSumPremium(String.valueOf(Double.parseDouble(fprEndorSchema.getSumPremium())*dblexchrate));
				fprEndorSchema.setCurrency(strSCurrency);
			}
			// The rate is applied last: at rate 0.1, a receipt of 1000 and a refund of 200 give
			// reinsurance premium 80, and a sum amount of 5000 gives reinsurance amount 500.
			dblSumRealPremium=dblSumRealPremium*dblrate;
			dblsumamount=dblrate*Double.parseDouble(fprEndorSchema.getSumAmount());
			fprEndorSchema.setReinsAmount(String.valueOf(dblsumamount));
			fprEndorSchema.setReinsPremium(String.valueOf(dblSumRealPremium));
		}else{
			// Pay flag 1 ignores cash and uses fee rows; with none, the main record's change
			// values stay.
			if(blPrpPfee.getSize() > 0){
				if(blPrpPfee.getSize()==1){
					prpPfeeSchema = blPrpPfee.getArr(0);
					// A single fee row keeps its currency when it is CNY, HKD, USD or EUR and is
					// converted to USD otherwise.
					if(!prpPfeeSchema.getCurrency().equals("CNY") && !prpPfeeSchema.getCurrency().equals("HKD")
					   && !prpPfeeSchema.getCurrency().equals("USD") && !prpPfeeSchema.getCurrency().equals("EUR")){
						// 其他币种折美圆
						fprEndorSchema.setCurrency("USD");
						dblexchrate = ptools.getExchangeRate(prpPfeeSchema.getCurrency(),"USD",strDate);
						dblsumamount = Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgAmount()))*dblexchrate;
						dblsumpremium = Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium()))*dblexchrate;
						fprEndorSchema.setSumAmount(String.valueOf(dblsumamount));
						fprEndorSchema.setSumPremium(String.valueOf(dblsumpremium));
					}else{
						fprEndorSchema.setCurrency(prpPfeeSchema.getCurrency());
						fprEndorSchema.setSumAmount(prpPfeeSchema.getChgAmount());
						fprEndorSchema.setSumPremium(prpPfeeSchema.getChgPremium());
					}
				}else{
					// 切换为折美圆
					fprEndorSchema.setCurrency("USD");
					// Several fee rows are each converted to USD and summed, even when they share
					// a currency.
					for(i=0;i<blPrpPfee.getSize();i++){
						prpPfeeSchema = blPrpPfee.getArr(i);
						dblexchrate = ptools.getExchangeRate(prpPfeeSchema.getCurrency(),"USD",strDate);
						dblsumamount += Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgAmount()))*dblexchrate;
						dblsumpremium += Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium()))*dblexchrate;
					}
					fprEndorSchema.setSumAmount(String.valueOf(dblsumamount));
					fprEndorSchema.setSumPremium(String.valueOf(dblsumpremium));
				}
			}
		}// 摸底调查结束
		// The reason code classifies the change: 1 for a positive amount, 3 for a negative one,
		// and with a zero amount 2, 4 or 5 for positive, negative or zero premium; amount 0 with
		// premium -50 gives 4.
		dblsumamount = Double.parseDouble(fprEndorSchema.getSumAmount());
		dblsumpremium = Double.parseDouble(fprEndorSchema.getSumPremium());
		if(dblsumamount > 0)
			fprEndorSchema.setReason("1");
		else if(dblsumamount == 0 && dblsumpremium >0)
			fprEndorSchema.setReason("2");
		else if(dblsumamount <0)
			fprEndorSchema.setReason("3");
		else if(dblsumamount == 0 && dblsumpremium <0)
			fprEndorSchema.setReason("4");
		else if(dblsumamount == 0 && dblsumpremium == 0)
			fprEndorSchema.setReason("5");
		// 未收保费
		fprEndorSchema.setPayFlag("0");
		// The record is added to blFprEndor, which the caller cleared, so FillIn reads it back as
		// index 0.
		blFprEndor.setArr(fprEndorSchema);
		FillIn();
		return 1;
	}
	// 取实收部分数据
	public int GetRealData(DbPool dbpool,PrpPheadSchema iPrpPheadSchema,DBPrpPmain iDBPrpPmain,String iStartDate,String iEndDate,String iFlag,String iReportComCode)throws Exception {
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		PubTools ptools = new PubTools();
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
		PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
		int intResult = 0, i = 0;
		double dblexchrate=1,dblrate=0;
		String strDate="",strEndorseNo="";
		FprEndorSchema fprEndorSchema = new FprEndorSchema();
		// 汇率日期取生效日与核批日中较晚者
		if(iPrpPheadSchema.getValidDate().compareTo(iPrpPheadSchema.getUnderWriteEndDate()) > 0)
			strDate = iPrpPheadSchema.getValidDate();
		else strDate = iPrpPheadSchema.getUnderWriteEndDate();

		fprEndorSchema.setAccPeriod(this.AccPeriod);
		fprEndorSchema.setClassCode(iPrpPheadSchema.getClassCode());
		fprEndorSchema.setReportComCode(iReportComCode);
		fprEndorSchema.setMakeComCode(iDBPrpPmain.getComCode());
		fprEndorSchema.setRiskCode(iDBPrpPmain.getRiskCode());
		fprEndorSchema.setPolicyNo(iDBPrpPmain.getPolicyNo());
		fprEndorSchema.setEndorNo(iDBPrpPmain.getEndorseNo());
		fprEndorSchema.setInsuredName(iDBPrpPmain.getInsuredName());
		fprEndorSchema.setStartDate(iDBPrpPmain.getStartDate());
		if(iDBPrpPmain.getEndDate() == null)
			fprEndorSchema.setEndDate(iDBPrpPmain.getStartDate());
		else
			fprEndorSchema.setEndDate(iDBPrpPmain.getEndDate());
		fprEndorSchema.setUwYear(iDBPrpPmain.getStartDate().substring(0,4));
		intResult = dbPrpPitemKind.getInfo(dbpool,iPrpPheadSchema.getEndorseNo(), "1");
		if(intResult == 0)
             fprEndorSchema.setItemName(dbPrpPitemKind.getItemDetailName());
		else
		{
             DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
             intResult = dbPrpCitemKind.getInfo(iDBPrpPmain.getPolicyNo(), "1");
             fprEndorSchema.setItemName(dbPrpCitemKind.getItemDetailName());
		}
		fprEndorSchema.setEndorDate(iPrpPheadSchema.getEndorDate());
		fprEndorSchema.setSumAmount(iDBPrpPmain.getChgAmount());
		fprEndorSchema.setSumPremium(iDBPrpPmain.getChgPremium());

		fprEndorSchema.setInputDate((new Date()).getString(Date.YEAR+Date.MONTH+Date.DATE));
		// 机构代码未录入
		if(iPrpPheadSchema.getComCode() == null)
			fprEndorSchema.setComCode("未知");
		else
			fprEndorSchema.setComCode(iPrpPheadSchema.getComCode());
		// Same stepwise rate as GetData, applied here to each cash row before conversion rather
		// than to the sum.
		if(Integer.parseInt(fprEndorSchema.getUwYear()) < 2003)
			dblrate = 0.2;
		else if(Integer.parseInt(fprEndorSchema.getUwYear()) == 2003)
			dblrate = 0.15;
		else if(Integer.parseInt(fprEndorSchema.getUwYear()) == 2004)
			dblrate = 0.1;
		else if(Integer.parseInt(fprEndorSchema.getUwYear()) == 2005)
			dblrate = 0.05;
		else if(Integer.parseInt(fprEndorSchema.getUwYear()) > 2005)
			dblrate = 0.0;
		String strWherePart = "";
		strEndorseNo = iDBPrpPmain.getEndorseNo();
		String strLongRisk = SysConfig.getProperty("SECULAR_RISK");
		BLPrpJpremBalance blPrpJpremBalance = new BLPrpJpremBalance();
		if(iFlag.equals("R"))   //增取数
		{
			if(strLongRisk.indexOf(iDBPrpPmain.getRiskCode()) < 0)
			{
		         strWherePart = " CertiNo ='"+ quoteValue(strEndorseNo) + "' AND "
                 + " RealPayDate BETWEEN '"+quoteValue(iStartDate)+"' AND '"+quoteValue(iEndDate)+"'";
		         blPrpJpayRec.query(dbpool,strWherePart,0);
			}
			else  //长期险时取PrpJpremBalance
			{
				 strWherePart = " CertiNo ='"+ quoteValue(strEndorseNo) + "' AND TransFlag='1' AND "
	             + " VoucherYearMonth BETWEEN '"+quoteValue(getYearMonth(iStartDate))+"' AND '"+quoteValue(getYearMonth(iEndDate))+"'";
		          blPrpJpremBalance.query(dbpool,strWherePart,0);
			}
		    // For R, no receipts and no balance rows mean no record.
		    if(blPrpJpayRec.getSize() ==0 && blPrpJpremBalance.getSize()==0)
		       return -1;
		}else                  //减取数，减取长期险时也应该从PrpJrefRec中取数
		{
			strWherePart = " CertiNo ='"+ quoteValue(strEndorseNo) + "' AND "
            + " RealPayDate BETWEEN '"+quoteValue(iStartDate)+"' AND '"+quoteValue(iEndDate)+"'";
		    blPrpJrefRec.query(dbpool,strWherePart,0);
		    if( blPrpJrefRec.getSize() == 0)
			   return -1;
		}

		String strSCurrency="";
		String strTCurrency="";
		double dblSumRealPremium = 0,dblRealPremium=0;

		//根据金额做分保		
		if(iFlag.equals("R")) //增取
		{
			// Each receipt is multiplied by the rate and then converted to the first receipt's
			// currency; at rate 0.05 a receipt of 2000 adds 100.
			for(i=0;i<blPrpJpayRec.getSize();i++)
			{
	            prpJpayRecSchema = blPrpJpayRec.getArr(i);
	            if(i==0)
	               strSCurrency = prpJpayRecSchema.getCurrency2();
	            strTCurrency = prpJpayRecSchema.getCurrency2();
	            // 实收保险费
	            dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()));
	            dblRealPremium = dblRealPremium*dblrate;
	            if(!strTCurrency.equals(strSCurrency))
	            {
	                dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
	                dblRealPremium = dblRealPremium*dblexchrate;
	            }
	            dblSumRealPremium += dblRealPremium;
		    }
			
		    // Balance rows follow the same rule, their first row setting the source currency, and
		    // converted shares are rounded to two decimals.
		    for(i=0;i<blPrpJpremBalance.getSize();i++)
		    {
				PrpJpremBalanceSchema prpJpremBalanceSchema = new PrpJpremBalanceSchema();
				prpJpremBalanceSchema = blPrpJpremBalance.getArr(i);
				if(i==0)
					strSCurrency = prpJpremBalanceSchema.getCurrency();
				strTCurrency = prpJpremBalanceSchema.getCurrency();
				// 实收保险费,直接减算
				dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpremBalanceSchema.getThisPremium()));
				dblRealPremium = dblRealPremium*dblrate;
				if(!strTCurrency.equals(strSCurrency)){
					dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
					dblRealPremium=Str.round(dblRealPremium*dblexchrate,2);
				}
				dblSumRealPremium += dblRealPremium;
			}
		    
		}else               //减取
		{
		    // Refunds are negated before the rate: a refund of 400 at rate 0.1 adds -40.
		    for(i=0;i<blPrpJrefRec.getSize();i++)
		    {
				prpJrefRecSchema = blPrpJrefRec.getArr(i);
				if(i==0)
					strSCurrency = prpJrefRecSchema.getCurrency2();
				strTCurrency = prpJrefRecSchema.getCurrency2();
				// 实收保险费,直接减算
				dblRealPremium = -1.0*Double.parseDouble(ChgData.chgStrZero(prpJrefRecSchema.getRealPayFee()));
				dblRealPremium = dblRealPremium*dblrate;
				if(!strTCurrency.equals(strSCurrency)){
					dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
					dblRealPremium = dblRealPremium*dblexchrate;
				}
				dblSumRealPremium += dblRealPremium;
		    }
		}
		// When the record's currency differs from the source currency, its sum amount and premium
		// are converted and the currency replaced.
		strTCurrency = fprEndorSchema.getCurrency();
		if(!strTCurrency.equals(strSCurrency)){
			dblexchrate = ptools.getExchangeRate(strTCurrency,strSCurrency,strDate);
			fprEndorSchema.setSumAmount(String.valueOf(Double.parseDouble(fprEndorSchema.getSumAmount())*dblexchrate));
			fprEndorSchema.setSumPremium(String.valueOf(Double.parseDouble(fprEndorSchema.getSumPremium())*dblexchrate));
			fprEndorSchema.setCurrency(strSCurrency);
		}

		// Reinsurance amount is the rate times the possibly converted sum amount; reason 1 and pay
		// flag 1 keep these records apart from GetData's pay flag 0 records in FillIn.
		fprEndorSchema.setReinsAmount(String.valueOf(dblrate*Double.parseDouble(fprEndorSchema.getSumAmount())));
		fprEndorSchema.setReinsPremium(String.valueOf(dblSumRealPremium));
		fprEndorSchema.setReason("1");
		fprEndorSchema.setPayFlag("1");

		blFprEndor.setArr(fprEndorSchema);
		FillIn();
		return 1;
	}
	// 填入表中
	public void FillIn() throws Exception{
		FprEndorSchema fprEndorSchema = new FprEndorSchema();
		FprTotalEndorSchema fprTotalEndorSchema = new FprTotalEndorSchema();
		int intIndex = -999,i=0,intQuater=0,intMonth=0;
		// Characters 5 and 6 of the accounting period are read as quarter q, whose months are 3q-2
		// to 3q.
		intQuater = Integer.parseInt(this.AccPeriod.substring(5, 7));
		intIndex = -999;
		fprEndorSchema = this.blFprEndor.getArr(0);
		// 采用起保月
		intMonth = Integer.parseInt(fprEndorSchema.getStartDate().substring(5, 7));
		// The start month is clamped into the quarter: for quarter 2 (months 4 to 6) a start in
		// month 1 counts as month 4 and one in month 9 as month 6.
		if(intMonth<intQuater*3-2)
			intMonth = intQuater*3 -2;
		else if(intMonth>intQuater*3)
			intMonth = intQuater*3;
		for(i = 0; i < this.getSize(); i++){
			fprTotalEndorSchema = new FprTotalEndorSchema();
			fprTotalEndorSchema = this.getArr(i);
			// Report company isn't part of the key, so a merged row keeps the report company of
			// the record that created it.
			if( fprTotalEndorSchema.getMakeComCode().equals(fprEndorSchema.getMakeComCode()) &&
				fprTotalEndorSchema.getAccPeriod().equals(fprEndorSchema.getAccPeriod()) &&
				fprTotalEndorSchema.getUwYear().equals(fprEndorSchema.getUwYear()) &&
				fprTotalEndorSchema.getClassCode().equals(fprEndorSchema.getClassCode()) &&
				fprTotalEndorSchema.getRiskCode().equals(fprEndorSchema.getRiskCode()) &&
				fprTotalEndorSchema.getCurrency().equals(fprEndorSchema.getCurrency()) &&
				fprTotalEndorSchema.getPayFlag().equals(fprEndorSchema.getPayFlag()) ){
				// After the break, fprTotalEndorSchema still refers to the matched row, which the
				// branch below updates.
				intIndex = i;
				break;
			}
		}
		if(intIndex != -999){
			// Only the slot for the clamped month gets its count raised by one and the four
			// figures added.
			if(intMonth == intQuater*3-2){
				// 当月
				fprTotalEndorSchema.setOperateCount1(String.valueOf(Integer.parseInt(ChgData.chgStrZero(fprTotalEndorSchema.getOperateCount1())) +1));
				fprTotalEndorSchema.setSumAmount1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumAmount1())) +
						                        Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumAmount()))));
				fprTotalEndorSchema.setSumPremium1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumPremium1())) +
						Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumPremium()))));
				fprTotalEndorSchema.setReinsAmount1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsAmount1())) +
						Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsAmount()))));
				fprTotalEndorSchema.setReinsPremium1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsPremium1())) +
						Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsPremium()))));
			}else if(intMonth == intQuater*3-1){
				// 次月
				fprTotalEndorSchema.setOperateCount2(String.valueOf(Integer.parseInt(ChgData.chgStrZero(fprTotalEndorSchema.getOperateCount2())) +1));
				fprTotalEndorSchema.setSumAmount2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumAmount2())) +
						                        Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumAmount()))));
				fprTotalEndorSchema.setSumPremium2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumPremium2())) +
						                           Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumPremium()))));
				fprTotalEndorSchema.setReinsAmount2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsAmount2())) +
						                        Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsAmount()))));
				fprTotalEndorSchema.setReinsPremium2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsPremium2())) +
						                           Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsPremium()))));
			}else if(intMonth == intQuater*3){
				// 末月
				fprTotalEndorSchema.setOperateCount3(String.valueOf(Integer.parseInt(ChgData.chgStrZero(fprTotalEndorSchema.getOperateCount3())) +1));
				fprTotalEndorSchema.setSumAmount3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumAmount3())) +
						                        Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumAmount()))));
				fprTotalEndorSchema.setSumPremium3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumPremium3())) +
						                           Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumPremium()))));
				fprTotalEndorSchema.setReinsAmount3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsAmount3())) +
						                        Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsAmount()))));
				fprTotalEndorSchema.setReinsPremium3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsPremium3())) +
						                           Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsPremium()))));
			}
		}else{
			// A new row gets the three month numbers of the quarter and zero in every figure, then
			// the record's figures go into its month slot with count 1.
			fprTotalEndorSchema = new FprTotalEndorSchema();
			fprTotalEndorSchema.setReportComCode(fprEndorSchema.getReportComCode());
			fprTotalEndorSchema.setMakeComCode(fprEndorSchema.getMakeComCode());
			fprTotalEndorSchema.setAccPeriod(this.AccPeriod);
			fprTotalEndorSchema.setUwYear(fprEndorSchema.getUwYear());
			fprTotalEndorSchema.setClassCode(fprEndorSchema.getClassCode());
			fprTotalEndorSchema.setRiskCode(fprEndorSchema.getRiskCode());
			fprTotalEndorSchema.setCurrency(fprEndorSchema.getCurrency());
			fprTotalEndorSchema.setOperateMonth1(String.valueOf(intQuater*3-2));
			fprTotalEndorSchema.setOperateCount1("0");
			fprTotalEndorSchema.setSumAmount1("0");
			fprTotalEndorSchema.setSumPremium1("0");
			fprTotalEndorSchema.setReinsAmount1("0");
			fprTotalEndorSchema.setReinsPremium1("0");
			fprTotalEndorSchema.setRemark1("");

			fprTotalEndorSchema.setOperateMonth2(String.valueOf(intQuater*3-1));
			fprTotalEndorSchema.setOperateCount2("0");
			fprTotalEndorSchema.setSumAmount2("0");
			fprTotalEndorSchema.setSumPremium2("0");
			fprTotalEndorSchema.setReinsAmount2("0");
			fprTotalEndorSchema.setReinsPremium2("0");
			fprTotalEndorSchema.setRemark2("");

			fprTotalEndorSchema.setOperateMonth3(String.valueOf(intQuater*3));
			fprTotalEndorSchema.setOperateCount3("0");
			fprTotalEndorSchema.setSumAmount3("0");
			fprTotalEndorSchema.setSumPremium3("0");
			fprTotalEndorSchema.setReinsAmount3("0");
			fprTotalEndorSchema.setReinsPremium3("0");
			fprTotalEndorSchema.setRemark3("");

			fprTotalEndorSchema.setRemark("");
			fprTotalEndorSchema.setSumAmount("0");
			fprTotalEndorSchema.setSumPremium("0");
			fprTotalEndorSchema.setReinsAmount("0");
			fprTotalEndorSchema.setReinsPremium("0");
			fprTotalEndorSchema.setPayFlag(fprEndorSchema.getPayFlag());
			fprTotalEndorSchema.setInputDate((new Date()).getString(Date.YEAR+Date.MONTH+Date.DATE));
			fprTotalEndorSchema.setComCode(fprEndorSchema.getComCode());
			if(intMonth == intQuater*3-2){
				// 当月
				fprTotalEndorSchema.setOperateCount1("1");
				fprTotalEndorSchema.setSumAmount1(fprEndorSchema.getSumAmount());
				fprTotalEndorSchema.setSumPremium1(fprEndorSchema.getSumPremium());
				fprTotalEndorSchema.setReinsAmount1(fprEndorSchema.getReinsAmount());
				fprTotalEndorSchema.setReinsPremium1(fprEndorSchema.getReinsPremium());
			}else if(intMonth == intQuater*3-1){
				//次月
				fprTotalEndorSchema.setOperateCount2("1");
				fprTotalEndorSchema.setSumAmount2(fprEndorSchema.getSumAmount());
				fprTotalEndorSchema.setSumPremium2(fprEndorSchema.getSumPremium());
				fprTotalEndorSchema.setReinsAmount2(fprEndorSchema.getReinsAmount());
				fprTotalEndorSchema.setReinsPremium2(fprEndorSchema.getReinsPremium());
			}else if(intMonth == intQuater*3){
				//末月
				fprTotalEndorSchema.setOperateCount3("1");
				fprTotalEndorSchema.setSumAmount3(fprEndorSchema.getSumAmount());
				fprTotalEndorSchema.setSumPremium3(fprEndorSchema.getSumPremium());
				fprTotalEndorSchema.setReinsAmount3(fprEndorSchema.getReinsAmount());
				fprTotalEndorSchema.setReinsPremium3(fprEndorSchema.getReinsPremium());
			}
		}
		// Whole-quarter totals are added for both new and matched rows; for a new row they start
		// at 0, so they equal the record's figures.
		fprTotalEndorSchema.setSumAmount(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumAmount()))+
			      						Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumAmount()))));
		fprTotalEndorSchema.setSumPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getSumPremium()))+
		      						Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getSumPremium()))));
		fprTotalEndorSchema.setReinsAmount(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsAmount()))+
											Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsAmount()))));
		fprTotalEndorSchema.setReinsPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fprTotalEndorSchema.getReinsPremium()))+
				      						Double.parseDouble(ChgData.chgStrZero(fprEndorSchema.getReinsPremium()))));
		// Index -999 means no match, so the row is appended; otherwise it is written back at its
		// index.
		fprTotalEndorSchema.setPayFlag(fprEndorSchema.getPayFlag());
		// 存入
		if(intIndex == -999)
			this.setArr(fprTotalEndorSchema);
		else
			this.setArr(intIndex,fprTotalEndorSchema);
	}
	/**
	 * Deletes the total rows of the current period for the given company list and for the run
	 * company; returns -1 if the delete throws and 0 otherwise, leaving the transaction to the
	 * caller.
	 */
	public int DeleteAllReins(DbPool dbpool,String iComCondition)throws Exception{
		String strWherePart = "";
		strWherePart = "(AccPeriod ='"+quoteValue(this.AccPeriod)+"'" +iComCondition+ ") OR "+
					   "(AccPeriod ='"+quoteValue(this.AccPeriod)+"' AND MakeComCode ='"+quoteValue(this.MakeComCode)+"')";
		try{
			this.cancel(dbpool,strWherePart);
		}catch (Exception ex){
			return -1;
		}
		return 0;
	}
	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; a'b becomes
	 * a''b, and null is returned as null, which string concatenation turns into the text null.
	 */
	private String quoteValue(String value)
	{
		if (value == null)
			return null;
		StringBuffer buffer = new StringBuffer();
		for (int k = 0; k < value.length(); k++) {
			char c = value.charAt(k);
			if (c == '\'')
				buffer.append('\'');
			buffer.append(c);
		}
		return buffer.toString();
	}
	/**
	 * Turns a date shaped yyyy-mm-dd into yyyymm by dropping the dash; input shorter than 7
	 * characters throws StringIndexOutOfBoundsException.
	 */
	private String getYearMonth(String strDate) throws Exception
	{   
		String strYearMonth = "";
		strYearMonth = strDate.substring(0,4)+strDate.substring(5,7);
	  return strYearMonth;
	}
	public static void main(String args[]) {

	}
}

/*
 * Builds quarterly reinsurance totals from original policies and writes them with matching
 * payment-plan and branch-detail rows. GenerateData is the entry point and sets the shared
 * AccPeriod, MakeComCode and PayFlag fields. For each qualifying policy it runs SetData, which
 * stages one FcrPolicySchema in blFcrPolicy. It then runs GetNewData or GetNewRealData, which fill
 * in currency, sums and ceded share, and FillIn, which folds that row into the schemas Vector of
 * FcrTotalPolicySchema keyed by company, period, year, class, risk, currency and pay flag. save
 * then inserts those totals and derives one FgoRePlan and one FgoBranchD row per total, all inside
 * the caller's DbPool transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.reins.dbsvr.DBFcrTotalPolicy;
import com.sylarix.reins.schema.FcrPolicySchema;
import com.sylarix.reins.schema.FcrTotalPolicySchema;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJpremBalance;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJpremBalanceSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.util.Vector;

/**
 * Each instance keeps state across calls, so one GenerateData run should use its own instance; the
 * counters and holders below are not reset between runs.
 */
public class BLFcrTotalPolicy
{

	/**
	 * Aggregated FcrTotalPolicySchema rows, one per distinct key built in FillIn; query replaces
	 * it with the database result.
	 */
	private Vector schemas = new Vector();
    /**
     * Set by GenerateData and read by SetData, FillIn, save and DeleteAllReins; save, FillIn and
     * getYearMonth-style slicing expect enough characters for substring(5,8) to succeed.
     */
    private String AccPeriod = "";
    private String ReportComCode = "";
    /**
     * Company code given to GenerateData; it forms part of every certify number built in save and
     * of the delete condition.
     */
    private String MakeComCode = "";
    /**
     * Copy of GenerateData's iPayFlag; GetNewData takes its all-fees branch only when this is "1".
     */
    private String PayFlag = "";
    private String TreatyNo = "";

	/**
	 * Holds the policy currently being processed; GenerateData empties it before each policy, so
	 * SetData leaves exactly one row and both index 0 (FillIn) and size-1 (GetNew*) address that
	 * row.
	 */
	private BLFcrPolicy blFcrPolicy = new BLFcrPolicy();
    /**
     * Plan and branch-detail rows built in save; save empties both before building new ones.
     */
    private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();
    private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();

    /**
     * Serial-number counter used by save for both generated rows; it is incremented for each saved
     * total and never reset, so a second save on the same instance continues the numbering.
     */
    private int intIndex = 0;

    public BLFcrTotalPolicy()
	{}


	/**
	 * Replaces the staging holder that SetData, GetNewData, GetNewRealData and FillIn all share.
	 */
	public void setBLFcrPolicy(BLFcrPolicy iBLFcrPolicy) throws Exception
	 {
	   	    blFcrPolicy = iBLFcrPolicy;
	 }

	public BLFcrPolicy getBLFcrPolicy()
	{
		return blFcrPolicy;
    }

	/*
			 初始化数组内容
		*/
	   public void initArr() throws Exception
	 {

		// A fresh Vector is assigned rather than cleared, so a Vector obtained earlier from
		// schemas keeps its contents.
		schemas = new Vector();

   	}

	/*
			 添加新的对集合
	*/
	public void setArr(FcrTotalPolicySchema iFcrTotalPolicySchema) throws Exception
	{
		try{
			schemas.add(iFcrTotalPolicySchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/*
		 修改数组中的某个下标内容
	*/
	public void setArr(int icurr, FcrTotalPolicySchema iFcrTotalPolicySchema) throws Exception
	{
		try{
			schemas.set(icurr,iFcrTotalPolicySchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/*
	  	获得数组中的某个下标内容
	*/
	public FcrTotalPolicySchema getArr(int index) throws Exception
	{
		FcrTotalPolicySchema fcrTotalPolicySchema = null;
		try{
			fcrTotalPolicySchema = (FcrTotalPolicySchema)schemas.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return fcrTotalPolicySchema;
	}

	/*
		删除数组中的某个下标内容
	*/
	public void remove(int index) throws Exception
	{
		try{
			schemas.remove(index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	/*
		获得对象长度
	*/
	public int getSize() throws Exception
	{
		return schemas.size();
	}



    /**
	 *查询数据库，起数据作用（封装查询数据库）
	 *@param  iWherePart 查询条件
	 *@exception 查询错误信息
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The row limit comes from the QUERY_LIMIT_COUNT system property; a missing or non-numeric
		// value makes parseInt throw before any query runs.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *查询数据库，起数据作用（封装查询数据库）
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{   String strSqlStatement = "";
		DBFcrTotalPolicy dbFcrTotalPolicy = new DBFcrTotalPolicy();

		// The count is checked before loading so an oversized result is refused with
		// UserException(-98,-1003); a limit of zero or less skips the check entirely.
		if((iLimitCount > 0) && (dbFcrTotalPolicy.getCount(iWherePart) > iLimitCount))
		{
			throw new UserException(-98,-1003,"BLFcrTotalPolicy.query");
		}

		initArr();
		// iWherePart is appended verbatim after WHERE, so callers must pass a complete,
		// already-quoted condition.
		strSqlStatement = (new StringBuilder(" SELECT * FROM FcrTotalPolicy WHERE ")).append(iWherePart).toString();
		schemas = dbFcrTotalPolicy.findByConditions(strSqlStatement);
	}

	/**
	 *查询数据库，起数据作用（封装查询数据库）
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *查询数据库，起数据作用（封装查询数据库）
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBFcrTotalPolicy dbFcrTotalPolicy = new DBFcrTotalPolicy();

		if((iLimitCount > 0) && (dbFcrTotalPolicy.getCount(iWherePart) > iLimitCount))
		{
			throw new UserException(-98,-1003,"BLFcrTotalPolicy.query");
		}
		this.initArr();
		strSqlStatement = (new StringBuilder(" SELECT * FROM FcrTotalPolicy WHERE ")).append(iWherePart).toString();
		// Unlike the pool-less overload, the rows are read through the caller's pool and therefore
		// see that pool's uncommitted changes.
		schemas = dbFcrTotalPolicy.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 存储数据(DBPool)
	 * @throws Exception
	 */
	public void save(DbPool dbpool,String iFlag) throws Exception
	{
		// Writes every aggregated total and derives its plan and branch rows. The insert of each
		// total goes through the caller's pool; the plan and branch lists are saved after the
		// loop, so an exception partway leaves those lists unsaved and relies on the caller's
		// rollback.
		DBFcrTotalPolicy dbFcrTotalPolicy = new DBFcrTotalPolicy();
		DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		PubTools pubtools = new PubTools();
		String strPayDate = "";
		String strCertifyNo = "";
		double dblexchrate = 1.0;
		double dblreinspremium=0.0;
		String strDate = "";
		int intResult = 0;
		int i = 0;

		blFgoRePlan.initArr();
		blFgoBranchD.initArr();

		// One plan row and one branch row are produced per total, sharing the certify number,
		// serial number, treaty number and pay date computed in this iteration.
		for (i = 0;i < schemas.size();i++)
		{
			// Incremented before use, so the first total of a fresh instance gets serial number
			// "1".
			intIndex++;
			dbFcrTotalPolicy.setSchema((FcrTotalPolicySchema)schemas.get(i));
			FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
			FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();

			strDate = dbFcrTotalPolicy.getUwYear() + "-01-01";
			String strTreatyNoTmp = "";
			BLFhTreaty blFhTreaty = new BLFhTreaty();

			// A treaty of type '11' is looked up first for the exact underwriting year and class;
			// only the first returned row is used.
			String strWherePart = " UwYear='"+dbFcrTotalPolicy.getUwYear()+"'"
					+" AND TreatyType='11' And ClassCode='"+dbFcrTotalPolicy.getClassCode().trim()+"'";
			blFhTreaty.query(dbpool,strWherePart);
			if(blFhTreaty.getSize()>0)
			{
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
			else{
				// Fallback: a type '11' treaty for the same year with no class code; if neither
				// query returns a row, the treaty number stays empty.
				blFhTreaty = new BLFhTreaty();
				strWherePart = " UwYear='"+dbFcrTotalPolicy.getUwYear()+"'"
				+" AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') ";
				blFhTreaty.query(dbpool,strWherePart);
				if(blFhTreaty.getSize()>0)
				{
					strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
				}
			}

			// The certify number concatenates "P", MakeComCode, class code, underwriting year,
			// three characters from AccPeriod and the caller's flag ("" for new business, "R" for
			// paid premium), so the two passes of GenerateData produce distinct numbers.
			strCertifyNo = "P"+ MakeComCode+dbFcrTotalPolicy.getClassCode()+dbFcrTotalPolicy.getUwYear()+AccPeriod.substring(5,8)+iFlag;
			fgoRePlanSchema.setCertifyNo(strCertifyNo);
			fgoRePlanSchema.setClassCode(dbFcrTotalPolicy.getClassCode());
			//判断险类代码前，先判断险种代码
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", dbFcrTotalPolicy.getRiskCode());
			if(intResult == 0)
			{
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			}
			else
			{
				intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", dbFcrTotalPolicy.getClassCode());
				//再判断总公司险类代码			 
				if(intResult == 0)
				{
					fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
				}
				//其他险类都是"Z" -- 其他
				else
				{
					fgoRePlanSchema.setReinsClassCode("Z");
				}
			}
			// Plan rows are always written with pay type "P", account flag "00" and an empty
			// account number.
			fgoRePlanSchema.setPayType("P");
			fgoRePlanSchema.setUwYear(dbFcrTotalPolicy.getUwYear());
			fgoRePlanSchema.setAccPeriod(dbFcrTotalPolicy.getAccPeriod());
			fgoRePlanSchema.setSerialNo(String.valueOf(intIndex));
			fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);
			fgoRePlanSchema.setReinsCode("A0800");//临分
			fgoRePlanSchema.setReinsName("中国再保险公司");
			fgoRePlanSchema.setCurrency(dbFcrTotalPolicy.getCurrency());
			fgoBranchDSchema.setCurrency(dbFcrTotalPolicy.getCurrency());
			fgoRePlanSchema.setPayValue(dbFcrTotalPolicy.getReinsPremium());
			fgoBranchDSchema.setPremium(dbFcrTotalPolicy.getReinsPremium());
			// Running total of ceded premium; ChgData.chgStrZero is applied before parsing so an
			// empty premium is treated as zero.
			dblreinspremium = dblreinspremium + Double.parseDouble(ChgData.chgStrZero(dbFcrTotalPolicy.getReinsPremium()));
			fgoRePlanSchema.setAccFlag("00");
			fgoRePlanSchema.setAccNo("");
			fgoRePlanSchema.setFlag("");
			// Pay date is the year (chars 0–3) and month (chars 5–6) of AccPeriod with day 02,
			// e.g. YYYY-MM-02.
			strPayDate = AccPeriod.substring(0,4)+"-"+AccPeriod.substring(5,7)+"-02";
			fgoRePlanSchema.setPayDate(strPayDate);

			fgoBranchDSchema.setCertifyNo(strCertifyNo);
			
			//判断险类代码前，先判断险种代码
			fgoBranchDSchema.setClassCode(dbFcrTotalPolicy.getClassCode());
			// Same risk-then-class-then-"Z" mapping as for the plan row, but using getInfo without
			// the pool argument.
			intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFcrTotalPolicy.getRiskCode());
			if(intResult == 0)
			{
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			}
			else
			{
				intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFcrTotalPolicy.getClassCode());
				//再判断总公司险类代码			 
				if(intResult == 0)
				{
					fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
				}
				//其他险类都是"Z" -- 其他
				else
				{
					fgoBranchDSchema.setReinsClassCode("Z");
				}
			}

			fgoBranchDSchema.setSerialNo(String.valueOf(intIndex));
			fgoBranchDSchema.setAccPeriod(dbFcrTotalPolicy.getAccPeriod());
			fgoBranchDSchema.setComCode(dbFcrTotalPolicy.getComCode());
			fgoBranchDSchema.setPayCode(dbFcrTotalPolicy.getReportComCode());
			fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);
			// Branch rows carry the ceded premium only; paid value and outstanding loss are fixed
			// at "0".
			fgoBranchDSchema.setPayValue("0");
			fgoBranchDSchema.setOSLoss("0");
			fgoBranchDSchema.setPayDate(strPayDate);
			fgoBranchDSchema.setAccFlag("0");
			fgoBranchDSchema.setAccNo("");
			fgoBranchDSchema.setFlag("");

			// Rows are queued here and written only by the save calls after the loop.
			blFgoRePlan.setArr(fgoRePlanSchema);
			blFgoBranchD.setArr(fgoBranchDSchema);
			// cancel is called with the certify number, period, serial number and class code of
			// each new row before the batch save, so re-running for the same keys does not rely on
			// prior rows being absent.
			blFgoRePlan.cancel(fgoRePlanSchema.getCertifyNo(),fgoRePlanSchema.getAccPeriod(),fgoRePlanSchema.getSerialNo(),fgoRePlanSchema.getClassCode());
			blFgoBranchD.cancel(fgoBranchDSchema.getCertifyNo(),fgoBranchDSchema.getAccPeriod(),fgoBranchDSchema.getSerialNo(),fgoBranchDSchema.getClassCode());
			// Inserts the current total through the caller's pool, inside its transaction.
			dbFcrTotalPolicy.insert(dbpool);
		}
		// Both lists are saved only after every total was processed.
		blFgoRePlan.save(dbpool);
		blFgoBranchD.save(dbpool);

	}

	/**
	 * 存储数据
	 * @throws Exception
	 */
	public void save(String iFlag) throws Exception
	{
		// Standalone variant: opens its own pool on DDCCDATASOURCE and wraps the pooled save in
		// one transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			save(dbpool,iFlag);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			// Any exception rolls back and the method returns normally without rethrowing; the
			// finally block still closes the pool.
			dbpool.rollbackTransaction();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 从FcrTotalPolicy表中删除符合条件的数据
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool,String iWherePart) throws Exception
	{
		// iWherePart is appended verbatim, so an empty condition produces an invalid statement
		// rather than a full-table delete.
		String strSQL = new StringBuilder("DELETE FROM FcrTotalPolicy Where ").append(iWherePart).toString();
		dbpool.delete(strSQL);
	}

	/**
	 * 从FcrTotalPolicy表中删除符合条件的数据
	 * @throws Exception
	 */
	public void cancel(String iWherePart) throws Exception
	{
		// Same own-pool, own-transaction pattern as save(String): failures roll back and are not
		// rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			cancel(dbpool,iWherePart);
			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			return;
		}
		finally
		{
			dbpool.close();
		}
	}



	/*
		 按条件生成承保或流出数据
		 @param iMakeComCode  机构代码
         @param iPayFlag      标记 1：流出  2：承保
	 	 @param iAccPeriod    起运保费收取月份
         @param iStartDate    开始日期
         @param iEndDate      结束日期
         1: 成功
        -1: 未找到机构代码，或机构代码有没有从码
        -3: 未找到保单
        -5: 删除当期数据出错

	 */
	public int GenerateData(DbPool dbpool,String iMakeComCode,String iPayFlag,String iAccPeriod,String iStartDate,String iEndDate) throws Exception{

		// Returns 1 on success, -1 when lower companies cannot be read, -3 when no new-business
		// policy matches, -5 when clearing the period fails; save failures are rethrown. Pass one
		// collects policies underwritten or starting in [iStartDate, iEndDate] for the company and
		// its lower companies. Pass two, only for iPayFlag "2", collects older policies with
		// payments in the period. Each policy goes through SetData, a GetNew* method, and FillIn
		// before one save per pass.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
        PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
        BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();

        System.out.println("基层单位代码=" + iMakeComCode);

        int intResult = 0;
        String arrLowerComCode[] = null;
        // These fields must be set before SetData, FillIn, save and DeleteAllReins run, since they
        // read them instead of taking parameters.
        AccPeriod = iAccPeriod;
        MakeComCode = iMakeComCode;
        PayFlag   = iPayFlag;

        String strWherePart = "";
        String strComCondition = "";
        String strComCondDel = "";
        initArr();
        long dblCount = 0;
		//[1] 取对应机构的下属机构信息代码
		try
		{
			// Any exception from the lookup, including a company without lower codes, is turned
			// into return -1 before anything is deleted.
			arrLowerComCode = blPrpDcompany.getLowerComCode(dbpool, iMakeComCode);
		}
		catch(Exception ex)
		{
			//未找到对应机构的下属机构代码，或机构代码没有从码
			return -1;
		}
		//构造条件字串
		strComCondition = " AND ComCode IN ('"+escapeSql(iMakeComCode)+"'";
        // Two IN lists with the same codes: ComCode for reading policies, MakeComCode for deleting
        // reinsurance rows; with lower codes B and C for company A, both read ('A','B','C').
        strComCondDel = " AND MakeComCode IN ('"+escapeSql(iMakeComCode)+"'";
        for(int i=0;i<arrLowerComCode.length;i++)
          {
              strComCondition += ",'" + escapeSql(arrLowerComCode[i]) + "'";
              strComCondDel += ",'" + escapeSql(arrLowerComCode[i]) + "'";
          }
		  strComCondition += ") ";
          strComCondDel += ") ";
          //按条件选取保单信息(只取险类为 03,04,09,10的业务)
	      //criterion 1 -->承保日期在给定范围之间
	      //criterion 2 -->保单生效日期在给定范围之间

	      strWherePart = " ((UnderWriteEndDate BETWEEN '"+escapeSql(iStartDate)+"'"
	                     +" AND '"+escapeSql(iEndDate)+"' AND UnderWriteEndDate >= StartDate) OR "
	                     +" (StartDate BETWEEN '"+escapeSql(iStartDate)+"'"
	                     +" AND '"+escapeSql(iEndDate)+"' AND StartDate > UnderWriteEndDate)) "
	                     + strComCondition
	                     +" AND UnderWriteFlag IN ('1','3') "
	                     +" AND ( ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10') ";
			// A limit of 0 disables the row-count check, so all matching policies are loaded.
			blPrpCmainOrigin.query(dbpool,strWherePart, 0);
	      //没有找到保单
	      if(blPrpCmainOrigin.getSize() ==0)
		  {
			  // Returning here before DeleteAllReins keeps the existing period data when there is
			  // nothing new to write.
			  return -3;
		  }
		  // Removes all rows of this accounting period for the company set, so a rerun of the same
		  // period replaces rather than duplicates totals.
		  intResult = DeleteAllReins(dbpool,strComCondDel);//删除合同表中该基层单位有关于当期的所有数据
          if(intResult < 0)
          {
             return -5;
		 }
          System.out.println("保单数量:=" + blPrpCmainOrigin.getSize());
          for(int i=0;i<blPrpCmainOrigin.getSize();i++)
		  {
	          // The staging holder is emptied per policy so SetData leaves exactly one row for
	          // GetNewData and FillIn.
	          blFcrPolicy.initArr();
	          prpCmainOriginSchema = blPrpCmainOrigin.getArr(i);
	          //check if Non-reinsurance
	          //判断是否为非摊业务
	          if(prpCmainOriginSchema.getOthFlag().charAt(7) != 'N')
			  {
				  blPolicyOrigin.getData(dbpool,prpCmainOriginSchema.getPolicyNo());

                  SetData(blPolicyOrigin,"", iMakeComCode);
                  // The -1 result (no premium in the period) is not checked here; in that case
                  // FillIn is not reached, so the policy contributes nothing.
                  intResult = GetNewData(dbpool,blPolicyOrigin,iStartDate,iEndDate);
               }
      		 }
      		 try{
                 // Writes the totals of pass one with an empty certify-number flag.
                 save(dbpool,"");
                 }
			     catch (Exception ex)
			     {
					 //这里需要抛出一个异常至界面层,表示存入数据不成功
	         	     throw ex;
             	 }
			     for(int i=0; i < schemas.size();i++)
			     {
					 remove(i);
				 }
				 // Holders and totals are emptied so pass two aggregates only its own policies;
				 // intIndex is not reset, so serial numbers continue from pass one.
				 blFcrPolicy.initArr();
				 blFgoBranchD.initArr();
				 blFgoRePlan.initArr();
				 initArr();
             //若需要流出后续数据
             if(iPayFlag.equals("2"))
			 {

				  // Pass two: policies whose effective date (the later of underwriting end and
				  // start) lies before the period but that have a pay record with RealPayDate in
				  // range, or a premium balance row in the period's year-month range with
				  // TransFlag '1'.
				  strWherePart = "((UnderWriteEndDate < '"+escapeSql(iStartDate)+"' "
				  			     +" AND UnderWriteEndDate >= StartDate) OR "
								 +" (StartDate < '"+escapeSql(iStartDate)+"' "
								 +" AND StartDate > UnderWriteEndDate)) "
								 +" AND UnderWriteFlag IN ('1','3') "
								 +" AND ( ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10') "
								 + strComCondition
								 +" AND (PolicyNo IN (SELECT  CertiNo FROM prpJpayRec WHERE "
								 +" RealPayDate BETWEEN '"+escapeSql(iStartDate)+"' AND '"+escapeSql(iEndDate)+"')"
								 +" OR PolicyNo IN (SELECT CertiNo FROM prpJpremBalance WHERE PolicyNo=CertiNo"
								 +"   AND VoucherYearMonth BETWEEN '"+escapeSql(getYearMonth(iStartDate))+"'"
								 +"   AND '"+escapeSql(getYearMonth(iEndDate))+"' AND TransFlag='1'))";
				  blPrpCmainOrigin.query(dbpool,strWherePart, 0);
	              // Counts policies for which GetNewRealData produced a row; save runs only if at
	              // least one did.
	              dblCount = 0;
	              System.out.println("前期业务保单数量:=" + blPrpCmainOrigin.getSize());
	              for(int i=0;i < blPrpCmainOrigin.getSize();i++)
				  {
					  blFcrPolicy.initArr();
	                  prpCmainOriginSchema = blPrpCmainOrigin.getArr(i);
	                  if(prpCmainOriginSchema.getOthFlag().charAt(7) != 'N')
					  {
						  blPolicyOrigin.getData(dbpool,prpCmainOriginSchema.getPolicyNo());

						  // Flag "R" makes SetData mark the row as paid premium and later gives
						  // certify numbers the "R" suffix.
						  SetData(blPolicyOrigin,"R", iMakeComCode);
                          intResult = GetNewRealData(dbpool,blPolicyOrigin,iStartDate,iEndDate);
                          if(intResult >0)
						  {
							  dblCount++;
	                      }
                       }
                  }
                 if(dblCount > 0)
				 {
					 try{
                         // Returns 1 both when the second save runs and when nothing was
                         // collected.
                         save(dbpool,"R");
			  			 return 1;
                  	    }
			            catch (Exception ex)
			            {
	         	             throw ex;
             	        }
		 		 }
                 return 1;
			 }
             else
			 {
				 return 1;
			 }
   }

	/**
	* 恢复当前保单发票中的费率信息(不影响原有保单中的信息)
	* @param iBLPolicy 当前保单
	* @param iEndorseNo 需要恢复到的发票号
	*/
	 public void BackwardPolicyFeeInfo(BLPolicy iBLPolicy,String iEndorseNo) throws Exception
	 {
	 	 // Loads the endorsement by number and hands the policy's main, fee, item-kind and insured
	 	 // parts to the matching endorsement parts' backWard, so the policy objects passed in are
	 	 // what get restored.
	 	 BLEndorse blEndorse = new BLEndorse();

		 blEndorse.getData(iEndorseNo);

		 blEndorse.getBLPrpPmain().backWard(iBLPolicy.getBLPrpCmain());
		 blEndorse.getBLPrpPfee().backWard(iBLPolicy.getBLPrpCfee());
		 blEndorse.getBLPrpPitemKind().backWard(iBLPolicy.getBLPrpCitemKind());
		 blEndorse.getBLPrpPinsured().backWard(iBLPolicy.getBLPrpCinsured());
	}


     /**
      * Stages one FcrPolicySchema for the first main-record row of the loaded policy and appends
      * it to blFcrPolicy; sums, premiums and currency are left at placeholders for GetNewData or
      * GetNewRealData to fill.
      */
     public void SetData(BLPolicyOrigin iBLPolicy,String iFlag, String iReportComCode) throws Exception
     {
		 //保单基本信息
		 PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
		 FcrPolicySchema fcrPolicySchema = new FcrPolicySchema();

	       prpCmainOriginSchema = iBLPolicy.getBLPrpCmainOrigin().getArr(0);  //保单主险基本信息
		   fcrPolicySchema.setReportComCode(iReportComCode);
	       fcrPolicySchema.setMakeComCode(prpCmainOriginSchema.getComCode());
		   // AccPeriod is the shared field, so FillIn's key comparison on AccPeriod matches rows
		   // built in the same run.
		   fcrPolicySchema.setAccPeriod(AccPeriod);    //从参数取到
	       // Underwriting year is the first four characters of the policy start date; save,
	       // GetNew* and FillIn all use this value.
	       fcrPolicySchema.setUwYear(prpCmainOriginSchema.getStartDate().substring(0,4));
	       fcrPolicySchema.setClassCode(prpCmainOriginSchema.getClassCode().trim());
	       fcrPolicySchema.setRiskCode(prpCmainOriginSchema.getRiskCode());
	       //保费支付标志：0-应收保费；1-已收保费
	       if(iFlag.equals("R"))
		   {
			   // Any flag other than "R" yields "0"; GetNewData later forces "0" and
			   // GetNewRealData forces "1" anyway.
			   fcrPolicySchema.setPayFlag("1");
		   }
	       else
		   {
			   fcrPolicySchema.setPayFlag("0");
		   }
	       fcrPolicySchema.setPolicyNo(prpCmainOriginSchema.getPolicyNo());
	       fcrPolicySchema.setInsuredName(prpCmainOriginSchema.getInsuredName()); //险种被保险人名称
	       fcrPolicySchema.setStartDate(prpCmainOriginSchema.getStartDate());
	       fcrPolicySchema.setEndDate(prpCmainOriginSchema.getEndDate());
					   		//责任起期
							//责任止期
	       if(fcrPolicySchema.getEndDate() == null)
		   {
			   // A missing end date falls back to the start date.
			   fcrPolicySchema.setEndDate(prpCmainOriginSchema.getStartDate());
		   }
	       fcrPolicySchema.setOperateDate(prpCmainOriginSchema.getOperateDate());            //业务日期	日期型
	       fcrPolicySchema.setRemark("");
	       fcrPolicySchema.setLongLatitude("");
	       fcrPolicySchema.setSumAmount("0");

	       fcrPolicySchema.setSumPremium("0");
	       fcrPolicySchema.setItemAddress(prpCmainOriginSchema.getInsuredAddress());   //标的物地址
	       // Input date is the current date formatted with year, month and day parts.
	       fcrPolicySchema.setInputDate(new Date().getString(Date.YEAR + Date.MONTH + Date.DATE));
	       fcrPolicySchema.setComCode(prpCmainOriginSchema.getComCode());

		   // Item name is the first item's detail name; with two or more items "等" is appended,
		   // and with no items the name is left unset.
		   if((iBLPolicy.getBLPrpCitemKindOrigin()).getSize() >0)
		   {
			   if((iBLPolicy.getBLPrpCitemKindOrigin()).getSize() >1)
			   {
			       fcrPolicySchema.setItemName((((iBLPolicy.getBLPrpCitemKindOrigin()).getArr(0).getItemDetailName()+"等")));
			   }
		       else
			   {
				   fcrPolicySchema.setItemName((((iBLPolicy.getBLPrpCitemKindOrigin()).getArr(0).getItemDetailName())));
			   }
	       }

		   blFcrPolicy.setArr(fcrPolicySchema);

  }


	 /*
	   获取新业务的保单信息
	   @param dbpool 当前数据库连接
	   @param iBLPolicy 当前保单
	   @param iStartDate 开始日期
	   @param iEndDate 结束日期
	   -1: 该保单在当期内没有应收保费
	 */

public int GetNewData(DbPool dbpool,BLPolicyOrigin iBLPolicy,String iStartDate
	                                                 ,String iEndDate) throws Exception{
	//保单费用信息
		PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
		//保单基本信息
		PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
		// Completes the last staged row for a new-business policy and folds it into the totals;
		// returns -1 when nothing is staged or, outside PayFlag "1", when no payment record falls
		// in the period. Exchange rates are taken on the later of the start date and underwriting
		// end date. The ceded share depends on the underwriting year, and the row always leaves
		// with PayFlag "0".
		PubTools pubtools=new PubTools();
		//最新一期的实收保费信息
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();

		FcrPolicySchema fcrPolicySchema = new FcrPolicySchema();
		String strWherePart = "";
		String strCurrency = "";
		double dblexchrate = 1.0;
		double dblsumje = 0.0;
		double dblsumamount = 0;
		double dblrate = 0;
		int intyear =0;
		int i = 0;
		int intcounter = 0;
		//起保日期和承保日期的较大者
		String strDate = "";


		String strPolicyNo = "";
		intcounter = blFcrPolicy.getSize();
		if(intcounter == 0){
			return -1;
		}
		// Works on the last staged row; GenerateData stages exactly one, so this is the row from
		// SetData.
		fcrPolicySchema = blFcrPolicy.getArr(intcounter-1);
		fcrPolicySchema.setRealPremium("0");
		int cfeecount = iBLPolicy.getBLPrpCfeeOrigin().getSize();
		prpCmainOriginSchema = iBLPolicy.getBLPrpCmainOrigin().getArr(0);

	  	 // Plain string comparison picks the later date, which is correct only for same-format,
	  	 // zero-padded date strings.
	  	 if(prpCmainOriginSchema.getStartDate().compareTo(prpCmainOriginSchema.getUnderWriteEndDate())>0)
	           strDate = prpCmainOriginSchema.getStartDate();      //取起保日期计算汇率
	  	 else
	           strDate = prpCmainOriginSchema.getUnderWriteEndDate();       //取承保日期计算汇率
	  	// PayFlag "1": premium counted is the full written premium, so RealPremium is set equal to
	  	// SumPremium.
	  	if(PayFlag.equals("1"))     //若为本期流出则取该保单到起运保费采集却在期间内的保费计算累计保费
		   {
		  	   // With zero or several fee rows, each fee is converted to USD at the rate for
		  	   // strDate and summed; zero rows give sums of 0.
		  	   if(cfeecount != 1) //有多条费用信息时折算成美元相加
				{
						fcrPolicySchema.setCurrency("USD");
						for(i=0;i<cfeecount;i++)
						{
							prpCfeeOriginSchema = iBLPolicy.getBLPrpCfeeOrigin().getArr(i);
							dblexchrate=pubtools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),"USD",strDate);
							dblsumamount = dblsumamount + Double.parseDouble(prpCfeeOriginSchema.getAmount())*dblexchrate;
							dblsumje = dblsumje + Double.parseDouble(prpCfeeOriginSchema.getPremium())*dblexchrate;
	                    }
					fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
					fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
					fcrPolicySchema.setRealPremium(fcrPolicySchema.getSumPremium());
				}
				else
				{
					prpCfeeOriginSchema = iBLPolicy.getBLPrpCfeeOrigin().getArr(0);
					// A single fee in CNY, HKD, USD or EUR keeps its currency; any other currency
					// is converted to USD.
					if (!(prpCfeeOriginSchema.getCurrency().equals("CNY")||
						  prpCfeeOriginSchema.getCurrency().equals("HKD")||
						  prpCfeeOriginSchema.getCurrency().equals("USD")||
						  prpCfeeOriginSchema.getCurrency().equals("EUR")))
					{
						fcrPolicySchema.setCurrency("USD");
						dblexchrate=pubtools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),"USD",strDate);
		                dblsumje = Double.parseDouble(prpCfeeOriginSchema.getAmount())*dblexchrate;
						fcrPolicySchema.setSumAmount(String.valueOf(dblsumje));
						dblsumamount = Double.parseDouble(prpCfeeOriginSchema.getPremium())*dblexchrate;
							fcrPolicySchema.setSumPremium(String.valueOf(dblsumamount));
						fcrPolicySchema.setRealPremium(fcrPolicySchema.getSumPremium());
					}

					else
	                {
						fcrPolicySchema.setCurrency(prpCfeeOriginSchema.getCurrency());
						fcrPolicySchema.setSumAmount(prpCfeeOriginSchema.getAmount());
						fcrPolicySchema.setSumPremium(prpCfeeOriginSchema.getPremium());
						fcrPolicySchema.setRealPremium(fcrPolicySchema.getSumPremium());
					}
				}
		 	}
			else
			{
				// SECULAR_RISK is a string searched with indexOf, so a risk code matches if it
				// appears anywhere in that property value.
				String strLongRisk = SysConfig.getProperty("SECULAR_RISK");
				strPolicyNo = iBLPolicy.getBLPrpCmainOrigin().getArr(0).getPolicyNo();
				if (strLongRisk.indexOf(iBLPolicy.getBLPrpCmainOrigin().getArr(0).getRiskCode()) >= 0)
				{
					//取实收保费信息
					BLPrpJpremBalance blPrpJpremBalance = new BLPrpJpremBalance();
					PrpJpremBalanceSchema prpJpremBalanceSchema = new PrpJpremBalanceSchema();
					// Long-term risks use premium-balance rows in the period's year-month range
					// with TransFlag '1'; no rows means no premium this period and -1.
					strWherePart = " CertiNo = '"+escapeSql(strPolicyNo)+"' AND CertiNo=PolicyNo"
					    					 +" AND VoucherYearMonth BETWEEN '"+escapeSql(getYearMonth(iStartDate))+"' AND '"+escapeSql(getYearMonth(iEndDate))+"'"
					    +" AND TransFlag='1'";
					blPrpJpremBalance.query(dbpool,strWherePart, 0);
					if(blPrpJpremBalance.getSize() ==0)
						return -1;
					//当期有收费信息,取收费记录的保费币种
					strCurrency = blPrpJpremBalance.getArr(0).getCurrency();

					// The currency of the first balance row is used unless it is outside CNY, HKD,
					// USD and EUR, in which case USD is used.
					if (!(strCurrency.equals("CNY")||	strCurrency.equals("HKD")||
						  strCurrency.equals("USD")||  strCurrency.equals("EUR")))
					{
						strCurrency = "USD";
					}

					fcrPolicySchema.setCurrency(strCurrency);

  					dblsumamount = 0;
  					dblsumje = 0;
  					for(i=0;i<cfeecount;i++)
					{
							prpCfeeOriginSchema = iBLPolicy.getBLPrpCfeeOrigin().getArr(i);
							dblexchrate=pubtools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),strCurrency,strDate);
							dblsumamount = dblsumamount + Double.parseDouble(prpCfeeOriginSchema.getAmount())*dblexchrate;
							dblsumje = dblsumje + Double.parseDouble(prpCfeeOriginSchema.getPremium())*dblexchrate;
	                }
  					fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
  					fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
  					dblsumje=0;
					// RealPremium is the sum of ThisPremium of every balance row, each converted
					// into the chosen currency.
					for(i=0;i<blPrpJpremBalance.getSize();i++)
					{
						prpJpremBalanceSchema = blPrpJpremBalance.getArr(i);
						dblexchrate=pubtools.getExchangeRate(prpJpremBalanceSchema.getCurrency(),strCurrency,strDate);
						dblsumje = dblsumje + Double.parseDouble(prpJpremBalanceSchema.getThisPremium())*dblexchrate;
	                }
					fcrPolicySchema.setRealPremium(String.valueOf(dblsumje));
  				}
				else{
					// Other risks use pay records whose RealPayDate lies in [iStartDate,
					// iEndDate]; none means -1.
					strWherePart = " CertiNo = '"+escapeSql(strPolicyNo)+"' "
					                       +" AND RealPayDate BETWEEN '"+escapeSql(iStartDate)+"' AND '"+escapeSql(iEndDate)+"'";
					blPrpJpayRec.query(dbpool,strWherePart,0);
					if(blPrpJpayRec.getSize() ==0)
						return -1;

					// One fee and one pay record: sums are converted into the payment currency but
					// RealPayFee is stored unconverted; if the currencies match, dblexchrate keeps
					// its initial 1.0.
					if(cfeecount==1&&blPrpJpayRec.getSize()==1)
					{
						prpJpayRecSchema = blPrpJpayRec.getArr(0);
						prpCfeeOriginSchema = iBLPolicy.getBLPrpCfeeOrigin().getArr(0);
						if(  Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()))>0)
						{
							if(!(prpJpayRecSchema.getCurrency2().equals("CNY")||
							prpJpayRecSchema.getCurrency2().equals("HKD")||
							prpJpayRecSchema.getCurrency2().equals("USD")||
							prpJpayRecSchema.getCurrency2().equals("EUR")))
							{
								fcrPolicySchema.setCurrency("USD");
								dblexchrate=pubtools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),"USD",strDate);
								dblsumamount = Double.parseDouble(prpCfeeOriginSchema.getAmount())*dblexchrate;
								fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
								dblsumje = Double.parseDouble(prpCfeeOriginSchema.getPremium())*dblexchrate;
								fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
								fcrPolicySchema.setRealPremium(prpJpayRecSchema.getRealPayFee());
							}

							else
							{
	                            if(!prpJpayRecSchema.getCurrency2().equals(prpCfeeOriginSchema.getCurrency()))
								{
									dblexchrate=pubtools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),prpJpayRecSchema.getCurrency2(),strDate);
	                            }
								fcrPolicySchema.setCurrency(prpJpayRecSchema.getCurrency2());
								dblsumamount = Double.parseDouble(prpCfeeOriginSchema.getAmount())*dblexchrate;
								dblsumje = Double.parseDouble(prpCfeeOriginSchema.getPremium())*dblexchrate;
								fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
								fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
								fcrPolicySchema.setRealPremium(prpJpayRecSchema.getRealPayFee());
	                        }
						}
						else
						{
							// A non-positive payment keeps the fee currency and amounts and
							// records RealPremium "0".
							fcrPolicySchema.setCurrency(prpCfeeOriginSchema.getCurrency());
							fcrPolicySchema.setSumAmount(prpCfeeOriginSchema.getAmount());
							fcrPolicySchema.setSumPremium(prpCfeeOriginSchema.getPremium());
							fcrPolicySchema.setRealPremium("0");
	                    }
					}
					else
				   	{
						// Several fees or payments: the first pay record's currency (or USD if
						// unlisted) is the target, fees are summed in it, and only pay records
						// with a positive RealPayFee are added to RealPremium.
						strCurrency = blPrpJpayRec.getArr(0).getCurrency2();
						//当期有收费信息,取收费记录的保费币种
						if (!(strCurrency.equals("CNY")||	strCurrency.equals("HKD")||
							  strCurrency.equals("USD")||  strCurrency.equals("EUR")))
						{
							strCurrency = "USD";
	                    }
						fcrPolicySchema.setCurrency(strCurrency);
						dblsumje=0;
						dblsumamount = 0;
						for(i=0;i<cfeecount;i++)
						{
							prpCfeeOriginSchema = iBLPolicy.getBLPrpCfeeOrigin().getArr(i);
							dblexchrate=pubtools.getExchangeRate(prpCfeeOriginSchema.getCurrency(),strCurrency,strDate);
	                        dblsumamount = dblsumamount + Double.parseDouble(prpCfeeOriginSchema.getAmount())*dblexchrate;
							dblsumje = dblsumje + Double.parseDouble(prpCfeeOriginSchema.getPremium())*dblexchrate;
	                    }
						fcrPolicySchema.setSumAmount(String.valueOf(dblsumamount));
						fcrPolicySchema.setSumPremium(String.valueOf(dblsumje));
						dblsumje = 0;
						for(i=0;i<blPrpJpayRec.getSize();i++)
						{
							prpJpayRecSchema = blPrpJpayRec.getArr(i);
							if( Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()))>0){
							      dblexchrate=pubtools.getExchangeRate(prpJpayRecSchema.getCurrency2(),strCurrency,strDate);
								  dblsumje = dblsumje + Double.parseDouble(prpJpayRecSchema.getRealPayFee())*dblexchrate;
							}
	                    }
					  	fcrPolicySchema.setRealPremium(String.valueOf(dblsumje));
					}
	            }
		  	}
		  	//多年期保单按年均摊实收保费
           if (prpCmainOriginSchema.getRiskCode().equals("0402"))
		   {//农房险
				  // Risk code 0402 spreads RealPremium over the policy years: year difference plus
				  // one when the end month is later than the start month; e.g. a 3-year difference
				  // with a later end month gives 4, so 1200 becomes 300.
				  intyear = new Date(prpCmainOriginSchema.getEndDate()).get(Date.YEAR)
			             -new Date(prpCmainOriginSchema.getStartDate()).get(Date.YEAR);
                  if(new Date(prpCmainOriginSchema.getEndDate()).get(Date.MONTH)
                  > new Date(prpCmainOriginSchema.getStartDate()).get(Date.MONTH))
				  {
					  intyear = intyear+1;
				  }
				  dblsumje = Double.parseDouble(fcrPolicySchema.getRealPremium())/intyear;
                  fcrPolicySchema.setRealPremium(String.valueOf(dblsumje));
             }
	       // Rate is per mille: SumPremium 500 on SumAmount 100000 gives 500/100000*1000 = 5; it
	       // stays 0 when either value is zero, and a result above 1000 is stored as 0.
	       if(Double.parseDouble(fcrPolicySchema.getSumAmount())!=0&&Double.parseDouble(fcrPolicySchema.getSumPremium())!=0)
	  			dblrate = Double.parseDouble(fcrPolicySchema.getSumPremium()) / Double.parseDouble(fcrPolicySchema.getSumAmount())*1000;	 //计算千分费率
	       //费率超过1000视为保单录入错误
	       if(dblrate > 1000)
			  	dblrate = 0;
	       fcrPolicySchema.setRate(String.valueOf(dblrate));
	       //对于业务年度小于2003的,临分比例为20%
	       //对于业务年度=2003的,临分比例为15%
	       //对于业务年度=2004的,临分比例为10%
	       //对于业务年度=2005的,临分比例为5%
	       //对于业务年度>2005的,临分比例为0
	       if(Integer.parseInt(fcrPolicySchema.getUwYear())<2003)
			   	dblrate = 0.2;
	       else if(Integer.parseInt(fcrPolicySchema.getUwYear()) == 2003)
			   	dblrate = 0.15;
	       else if(Integer.parseInt(fcrPolicySchema.getUwYear()) == 2004)
			      dblrate = 0.1;
	       else if(Integer.parseInt(fcrPolicySchema.getUwYear()) == 2005)
			    dblrate = 0.05;
	       else if(Integer.parseInt(fcrPolicySchema.getUwYear()) > 2005)
			    dblrate = 0;
	       // Ceded amount is share × SumAmount and ceded premium is share × RealPremium; e.g.
	       // share 0.1 on RealPremium 300 gives 30.
	       dblsumamount = dblrate * Double.parseDouble(fcrPolicySchema.getSumAmount());
	       dblsumje = dblrate * Double.parseDouble(fcrPolicySchema.getRealPremium());
	       fcrPolicySchema.setReinsAmount(String.valueOf(dblsumamount));
	       fcrPolicySchema.setReinsPremium(String.valueOf(dblsumje));
	       fcrPolicySchema.setPayFlag("0");

	      // The row is written back before FillIn, which reads blFcrPolicy index 0, i.e. this same
	      // row.
	      blFcrPolicy.setArr(intcounter-1,fcrPolicySchema);
	     FillIn();
 return 1;
  }


/*
    获取实收业务的保单信息
    @param dbpool 当前数据库连接
   @param iBLPolicy 当前保单
   @param iStartDate 开始日期
   @param iEndDate 结束日期
    -1: 该保单在当期内没有应收保费
  */
 public int GetNewRealData(DbPool dbpool,BLPolicyOrigin iBLPolicy,String iStartDate
                                                  ,String iEndDate) throws Exception{
          //保单基本信息
         PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
         // Completes the staged row for a policy paid during the period although written earlier,
         // and folds it into the totals; returns -1 when no payment or balance row is found. Sums
         // come from the policy's main record, converted into the currency of the first payment
         // row found. RealPremium is the converted sum of those rows, and only ReinsPremium
         // carries the ceded share.
         PubTools pubtools=new PubTools();
         //取得最新一期的实收保费信息
       BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
       PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();

       FcrPolicySchema fcrPolicySchema = new FcrPolicySchema();
     String strWherePart = "";
       double dblexchrate = 1.0;
         double dblrate = 0;
         int intyear =0;
          int i = 0;
         int intcounter = 0;
         //起保日期和承保日期的较大者
         String strDate = "";
     String strPolicyNo = "";

     String    strACurrency = "";
     String    strSCurrency  = "",strTCurrency = "";
     double    dblAmount      = 0,dblPremium = 0, dblSumRealPremium = 0, dblReinsAmount = 0, dblRealPremium = 0 ;



       intcounter = blFcrPolicy.getSize();
       if(intcounter == 0)
           return -1;
     fcrPolicySchema = blFcrPolicy.getArr(intcounter-1);
     fcrPolicySchema.setRealPremium("0");
       int cfeecount = iBLPolicy.getBLPrpCfeeOrigin().getSize();
     prpCmainOriginSchema = iBLPolicy.getBLPrpCmainOrigin().getArr(0);

         if(prpCmainOriginSchema.getStartDate().compareTo(prpCmainOriginSchema.getUnderWriteEndDate())>0)
               strDate = prpCmainOriginSchema.getStartDate();      //取起保日期计算汇率
         else
               strDate = prpCmainOriginSchema.getUnderWriteEndDate();       //取承保日期计算汇率

     // Main-record currency and totals are the starting point here, not the fee rows used by
     // GetNewData; empty values parse as zero through chgStrZero.
     strACurrency = prpCmainOriginSchema.getCurrency();
     dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCmainOriginSchema.getSumAmount()));
     dblPremium = Double.parseDouble(ChgData.chgStrZero(prpCmainOriginSchema.getSumPremium()));

            strPolicyNo = iBLPolicy.getBLPrpCmainOrigin().getArr(0).getPolicyNo();
       String strLongRisk = SysConfig.getProperty("SECULAR_RISK");
      BLPrpJpremBalance blPrpJpremBalance = new BLPrpJpremBalance();
      PrpJpremBalanceSchema prpJpremBalanceSchema = new PrpJpremBalanceSchema();
      // Risks not listed in SECULAR_RISK read pay records by RealPayDate; listed ones read premium
      // balances by year-month, here without a TransFlag filter. Only one of the two lists is
      // filled.
      if(strLongRisk.indexOf(iBLPolicy.getBLPrpCmainOrigin().getArr(0).getRiskCode())<0){
      strWherePart = " CertiNo = '"+escapeSql(strPolicyNo)+"' "
                     +"AND RealPayDate BETWEEN '"+escapeSql(iStartDate)+"' AND '"+escapeSql(iEndDate)+"'";
      blPrpJpayRec.query(dbpool,strWherePart,0);
}
else{
      strWherePart = " CertiNo = '"+escapeSql(strPolicyNo)+"' AND CertiNo=PolicyNo "
                     +"AND VoucherYearMonth BETWEEN '"+escapeSql(getYearMonth(iStartDate))+"' AND '"+escapeSql(getYearMonth(iEndDate))+"'";
                    blPrpJpremBalance.query(dbpool,strWherePart,0);
    }

        // Both lists empty means nothing was paid this period; the caller counts only positive
        // results.
        if(blPrpJpayRec.getSize() ==0&&blPrpJpremBalance.getSize() ==0)
       return -1;
           // Target currency defaults to the policy currency and is replaced by the currency of
           // the first pay or balance row.
           strSCurrency = prpCmainOriginSchema.getCurrency();
           if(Integer.parseInt(fcrPolicySchema.getUwYear())<2003)
        dblrate = 0.2;
           else if(Integer.parseInt(fcrPolicySchema.getUwYear()) == 2003)
        dblrate = 0.15;
           else if(Integer.parseInt(fcrPolicySchema.getUwYear()) == 2004)
            dblrate = 0.1;
           else if(Integer.parseInt(fcrPolicySchema.getUwYear()) == 2005)
         dblrate = 0.05;
           else if(Integer.parseInt(fcrPolicySchema.getUwYear()) > 2005)
         dblrate = 0;
           // Every pay record is included regardless of sign; for risk 0402 each payment is
           // divided by the policy year count before conversion, as in GetNewData.
           for(i=0;i<blPrpJpayRec.getSize();i++)
       {
        prpJpayRecSchema = blPrpJpayRec.getArr(i);
      if (i == 0)
      {
                              strSCurrency = prpJpayRecSchema.getCurrency2();
      }
      strTCurrency = prpJpayRecSchema.getCurrency2();
      dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()));
      if (prpCmainOriginSchema.getRiskCode().equals("0402"))
      {//农房险
        intyear = new Date(prpCmainOriginSchema.getEndDate()).get(Date.YEAR)
            - new Date(prpCmainOriginSchema.getStartDate()).get(Date.YEAR);
        if (new Date(prpCmainOriginSchema.getEndDate()).get(Date.MONTH)
            > new Date(prpCmainOriginSchema.getStartDate()).get(Date.MONTH))
        {
          intyear = intyear + 1;
        }
        dblRealPremium = dblRealPremium / intyear;
                    }
      if (!strTCurrency.equals(strSCurrency))
           {
        dblexchrate = pubtools.getExchangeRate(strTCurrency, strSCurrency, strDate);
        dblRealPremium = dblRealPremium * dblexchrate;
      }
      dblSumRealPremium = dblSumRealPremium + dblRealPremium;
    }
        // Balance rows are converted the same way but are not spread over policy years.
        for(i=0;i<blPrpJpremBalance.getSize();i++)
        {
         prpJpremBalanceSchema = blPrpJpremBalance.getArr(i);
         if (i == 0)
         {
                               strSCurrency = prpJpremBalanceSchema.getCurrency();
         }
         strTCurrency = prpJpremBalanceSchema.getCurrency();
         dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpremBalanceSchema.getThisPremium()));
         if (!strTCurrency.equals(strSCurrency))
         {
                 dblexchrate = pubtools.getExchangeRate(strTCurrency, strSCurrency, strDate);
                 dblRealPremium = dblRealPremium * dblexchrate;
     	 }
       dblSumRealPremium = dblSumRealPremium +(dblRealPremium);
     }
        // Policy sum amount and premium are converted from the policy currency into the payment
        // currency on strDate.
        if(!strACurrency.equals(strSCurrency))
        {
          dblexchrate = pubtools.getExchangeRate(strACurrency,strSCurrency,strDate);
          dblAmount = dblAmount * dblexchrate;
          dblPremium = dblPremium * dblexchrate;
        }

        dblReinsAmount = dblAmount * dblrate;
        fcrPolicySchema.setCurrency(strSCurrency);
        fcrPolicySchema.setSumAmount(String.valueOf(dblAmount));
        fcrPolicySchema.setSumPremium(String.valueOf(dblPremium));
        fcrPolicySchema.setReinsAmount(String.valueOf(dblReinsAmount));
        fcrPolicySchema.setRealPremium(String.valueOf(dblSumRealPremium));
        fcrPolicySchema.setRiskCode(prpCmainOriginSchema.getRiskCode());
        fcrPolicySchema.setPayFlag("1");
        // The stored ReinsAmount and Rate for paid-premium rows are both "0", replacing the value
        // set above; the ceded share applies only to ReinsPremium below.
        fcrPolicySchema.setReinsAmount("0");
        fcrPolicySchema.setRate("0"); 
        // e.g. payments summing to 2000 with share 0.05 give ReinsPremium 100.
        dblSumRealPremium = dblSumRealPremium * dblrate;
        fcrPolicySchema.setReinsPremium(String.valueOf(dblSumRealPremium));
        blFcrPolicy.setArr(intcounter-1,fcrPolicySchema);
        FillIn();
        return 1;
        }


  /*
   计算累计保费数据,按起保月份计入当季对应月份
  */

 public void FillIn() throws Exception{
        // Adds the single staged policy row into the totals Vector: it finds the total with the
        // same company, period, year, class, risk, currency and pay flag, or creates one, and adds
        // the row's figures into one of three month slots and into the overall sums. Must be
        // called after GetNewData or GetNewRealData, since it reads the staged row's final values.
        FcrPolicySchema fcrPolicySchema = new FcrPolicySchema();
        FcrTotalPolicySchema fcrTotalPolicySchema = new FcrTotalPolicySchema();
      // Characters 5–6 of AccPeriod are read as a quarter number q, giving slot months 3q-2, 3q-1
      // and 3q.
      int intQuater = Integer.parseInt(AccPeriod.substring(5,7));//求当前月份属于哪个季=1,2,3,4
      int intMonth = 0;
      // 999 is the "no matching total" marker; any index found replaces it.
      int pointer = 999;
      int i = 0;

        fcrPolicySchema = getBLFcrPolicy().getArr(0);

      // The start month is clamped into the quarter: with q = 2, months before 4 go to slot 1
      // (month 4) and months after 6 go to slot 3 (month 6).
      intMonth = Integer.parseInt(fcrPolicySchema.getStartDate().substring(5,7));
      if(intMonth < intQuater*3-2)
        intMonth = intQuater*3-2;
      else if(intMonth > intQuater*3)
        intMonth = intQuater*3;

      for(i=0;i < getSize();i++)
      {
       fcrTotalPolicySchema = getArr(i);
       // A new total is created unless all seven key fields are equal; a difference in currency
       // alone gives a separate row.
       if(fcrTotalPolicySchema.getMakeComCode().equals(fcrPolicySchema.getMakeComCode())
       		&&fcrTotalPolicySchema.getAccPeriod().equals(fcrPolicySchema.getAccPeriod())
       		&&fcrTotalPolicySchema.getUwYear().equals(fcrPolicySchema.getUwYear())
       		&&fcrTotalPolicySchema.getClassCode().equals(fcrPolicySchema.getClassCode())
       		&&fcrTotalPolicySchema.getRiskCode().equals(fcrPolicySchema.getRiskCode())
       		&&fcrTotalPolicySchema.getCurrency().equals(fcrPolicySchema.getCurrency())
       		&&fcrTotalPolicySchema.getPayFlag().equals(fcrPolicySchema.getPayFlag()))
       		{
          pointer = i;
          break;
         }
       }
       if(pointer < 999)
       {
       if(intMonth == intQuater*3-2)
         {
        // Existing total: the slot's count is incremented and the row's figures added, with empty
        // stored values read as zero.
        fcrTotalPolicySchema.setOperateCount1(String.valueOf(Integer.parseInt(ChgData.chgStrZero(fcrTotalPolicySchema.getOperateCount1()))+1));
        fcrTotalPolicySchema.setSumAmount1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumAmount1()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumAmount()))));
        fcrTotalPolicySchema.setSumPremium1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumPremium1()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumPremium()))));
        fcrTotalPolicySchema.setRealPremium1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getRealPremium1()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getRealPremium()))));
        fcrTotalPolicySchema.setReinsAmount1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsAmount1()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsAmount()))));
        fcrTotalPolicySchema.setReinsPremium1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsPremium1()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsPremium()))));
        fcrTotalPolicySchema.setPayFlag(fcrPolicySchema.getPayFlag());
       }
      else if(intMonth == intQuater*3-1)
         {
        fcrTotalPolicySchema.setOperateCount2(String.valueOf(Integer.parseInt(ChgData.chgStrZero(fcrTotalPolicySchema.getOperateCount2()))+1));
        fcrTotalPolicySchema.setSumAmount2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumAmount2()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumAmount()))));
        fcrTotalPolicySchema.setSumPremium2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumPremium2()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumPremium()))));
        fcrTotalPolicySchema.setRealPremium2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getRealPremium2()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getRealPremium()))));
        fcrTotalPolicySchema.setReinsAmount2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsAmount2()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsAmount()))));
        fcrTotalPolicySchema.setReinsPremium2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsPremium2()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsPremium()))));
           fcrTotalPolicySchema.setPayFlag(fcrPolicySchema.getPayFlag());
       }
        else if(intMonth == intQuater*3)
         {
        fcrTotalPolicySchema.setOperateCount3(String.valueOf(Integer.parseInt(ChgData.chgStrZero(fcrTotalPolicySchema.getOperateCount3()))+1));
        fcrTotalPolicySchema.setSumAmount3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumAmount3()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumAmount()))));
        fcrTotalPolicySchema.setSumPremium3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumPremium3()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumPremium()))));
        fcrTotalPolicySchema.setRealPremium3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getRealPremium3()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getRealPremium()))));
        fcrTotalPolicySchema.setReinsAmount3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsAmount3()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsAmount()))));
        fcrTotalPolicySchema.setReinsPremium3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsPremium3()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsPremium()))));
              fcrTotalPolicySchema.setPayFlag(fcrPolicySchema.getPayFlag());
       }
       }
    else
      {
      // New total: every slot starts at zero with its month number, then only the chosen slot
      // receives the row's figures and a count of 1.
      fcrTotalPolicySchema = new FcrTotalPolicySchema();
      fcrTotalPolicySchema.setReportComCode(fcrPolicySchema.getReportComCode());
       fcrTotalPolicySchema.setMakeComCode(fcrPolicySchema.getMakeComCode());
       fcrTotalPolicySchema.setAccPeriod(AccPeriod);
       fcrTotalPolicySchema.setUwYear(fcrPolicySchema.getUwYear());
       fcrTotalPolicySchema.setClassCode(fcrPolicySchema.getClassCode());
       fcrTotalPolicySchema.setRiskCode(fcrPolicySchema.getRiskCode());
       fcrTotalPolicySchema.setCurrency(fcrPolicySchema.getCurrency());
       fcrTotalPolicySchema.setRemark("");
          fcrTotalPolicySchema.setSumAmount("0");
          fcrTotalPolicySchema.setSumPremium("0");
       fcrTotalPolicySchema.setRealPremium("0");
       fcrTotalPolicySchema.setReinsAmount("0");
       fcrTotalPolicySchema.setReinsPremium("0");
       fcrTotalPolicySchema.setOperateMonth1(String.valueOf(intQuater*3-2));
       fcrTotalPolicySchema.setOperateCount1("0");
       fcrTotalPolicySchema.setSumAmount1("0");
       fcrTotalPolicySchema.setSumPremium1("0");
       fcrTotalPolicySchema.setRealPremium1("0");
       fcrTotalPolicySchema.setReinsAmount1("0");
       fcrTotalPolicySchema.setReinsPremium1("0");
       fcrTotalPolicySchema.setRemark1("");
       fcrTotalPolicySchema.setOperateMonth2(String.valueOf(intQuater*3-1));
       fcrTotalPolicySchema.setOperateCount2("0");
       fcrTotalPolicySchema.setSumAmount2("0");
       fcrTotalPolicySchema.setSumPremium2("0");
       fcrTotalPolicySchema.setRealPremium2("0");
       fcrTotalPolicySchema.setReinsAmount2("0");
       fcrTotalPolicySchema.setReinsPremium2("0");
       fcrTotalPolicySchema.setRemark2("");
       fcrTotalPolicySchema.setOperateMonth3(String.valueOf(intQuater*3));
       fcrTotalPolicySchema.setOperateCount3("0");
       fcrTotalPolicySchema.setSumAmount3("0");
       fcrTotalPolicySchema.setSumPremium3("0");
       fcrTotalPolicySchema.setRealPremium3("0");
       fcrTotalPolicySchema.setReinsAmount3("0");
       fcrTotalPolicySchema.setReinsPremium3("0");
       fcrTotalPolicySchema.setRemark3("");
       fcrTotalPolicySchema.setPayFlag(fcrPolicySchema.getPayFlag());
       fcrTotalPolicySchema.setInputDate(new Date().getString(Date.YEAR + Date.MONTH + Date.DATE));
       fcrTotalPolicySchema.setComCode(fcrPolicySchema.getComCode());
      if(intMonth == intQuater*3-2)
       {
       fcrTotalPolicySchema.setOperateCount1("1");
       fcrTotalPolicySchema.setSumAmount1(fcrPolicySchema.getSumAmount());
       fcrTotalPolicySchema.setSumPremium1(fcrPolicySchema.getSumPremium());
       fcrTotalPolicySchema.setRealPremium1(fcrPolicySchema.getRealPremium());
       fcrTotalPolicySchema.setReinsAmount1(fcrPolicySchema.getReinsAmount());
       fcrTotalPolicySchema.setReinsPremium1(fcrPolicySchema.getReinsPremium());
       }
      else if(intMonth == intQuater*3-1)
       {
        fcrTotalPolicySchema.setOperateCount2("1");
       fcrTotalPolicySchema.setSumAmount2(fcrPolicySchema.getSumAmount());
       fcrTotalPolicySchema.setSumPremium2(fcrPolicySchema.getSumPremium());
       fcrTotalPolicySchema.setRealPremium2(fcrPolicySchema.getRealPremium());
       fcrTotalPolicySchema.setReinsAmount2(fcrPolicySchema.getReinsAmount());
       fcrTotalPolicySchema.setReinsPremium2(fcrPolicySchema.getReinsPremium());
      }
     else if(intMonth == intQuater*3)
       {
       fcrTotalPolicySchema.setOperateCount3("1");
        fcrTotalPolicySchema.setSumAmount3(fcrPolicySchema.getSumAmount());
        fcrTotalPolicySchema.setSumPremium3(fcrPolicySchema.getSumPremium());
       fcrTotalPolicySchema.setRealPremium3(fcrPolicySchema.getRealPremium());
       fcrTotalPolicySchema.setReinsAmount3(fcrPolicySchema.getReinsAmount());
       fcrTotalPolicySchema.setReinsPremium3(fcrPolicySchema.getReinsPremium());
      }
      }
             // Overall sums are added for both cases; for a new total they start from "0", so they
             // end equal to the row's own figures.
             fcrTotalPolicySchema.setSumAmount(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumAmount()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumAmount()))));
             fcrTotalPolicySchema.setSumPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getSumPremium()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getSumPremium()))));
       fcrTotalPolicySchema.setRealPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getRealPremium()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getRealPremium()))));
       fcrTotalPolicySchema.setReinsAmount(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsAmount()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsAmount()))));
       fcrTotalPolicySchema.setReinsPremium(String.valueOf(Double.parseDouble(ChgData.chgStrZero(fcrTotalPolicySchema.getReinsPremium()))+Double.parseDouble(ChgData.chgStrZero(fcrPolicySchema.getReinsPremium()))));
       fcrTotalPolicySchema.setPayFlag(fcrPolicySchema.getPayFlag());
      // New totals are appended; matched ones are written back at their index.
      if(pointer == 999)
       setArr(fcrTotalPolicySchema);
      else
       setArr(pointer,fcrTotalPolicySchema);
  return;
 }

   /*
	删除产生的承保进项合同信息
   @param iComCondition  机构条件语句
   @return -1 删除出错
              0 删除成功
*/
   public int DeleteAllReins(String iComCondition) throws Exception
   {
       // Deletes this period's reinsurance totals for the company set given as an " AND
       // MakeComCode IN (...)" fragment, or for MakeComCode itself, in its own transaction;
       // returns -1 only if cancel throws, which cancel(String) does not do since it swallows its
       // errors.
       DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();

       String strWherePart = "";
   int intResult = 0;

       // With fragment " AND MakeComCode IN ('A','B')" the condition reads (AccPeriod='p' AND
       // MakeComCode IN ('A','B')) OR (AccPeriod='p' AND MakeComCode='A').
       strWherePart = "(AccPeriod ='"+escapeSql(AccPeriod)+"'"+iComCondition+") OR "
   						+"(AccPeriod ='"+escapeSql(AccPeriod)+"' AND MakeComCode ='"+escapeSql(MakeComCode)+"')";

       try{
    cancel(strWherePart);
       }
       catch (Exception ex)
       {
       	return -1;
       }
   return 0;
 }
/*
	删除产生的承保进项合同信息
    @param dbpool 当前数据库连接
   @param iComCondition  机构条件语句
   @return -1 删除出错
              0 删除成功
*/
   public int DeleteAllReins(DbPool dbpool,String iComCondition) throws Exception
   {
       // Pooled variant used by GenerateData: the delete runs inside the caller's transaction, and
       // any failure becomes -1, which GenerateData turns into -5.
       String strWherePart = "";
    //基层单位合同数据
    strWherePart = "(AccPeriod ='"+escapeSql(AccPeriod)+"'"+iComCondition+") OR "
    						+"(AccPeriod ='"+escapeSql(AccPeriod)+"' AND MakeComCode ='"+escapeSql(MakeComCode)+"')";

       try{
    cancel(dbpool,strWherePart);
       }
       catch (Exception ex)
       {
       	return -1;
       }
   return 0;
 }

 /**
  * Takes characters 0–3 and 5–6, so a YYYY-MM-DD string becomes YYYYMM for comparison with
  * VoucherYearMonth; shorter input throws from substring.
  */
 private String getYearMonth(String strDate) throws Exception
 {
          String strYearMonth = "";

          strYearMonth = strDate.substring(0,4) + strDate.substring(5,7);
          return strYearMonth;
 }

 /**
  * Doubles each single quote so a value such as O'Neil becomes O''Neil inside the quoted SQL
  * literals built here; null is returned as null and concatenates as the text "null".
  */
 private String escapeSql(String strValue)
 {
          if (strValue == null)
          {
              return null;
          }
          return strValue.replace("'", "''");
 }
public static void main(String[] args){
}
}

/*
 * Generates and stores per-period reinsurance rows for endorsements, and keeps an in-memory list
 * of FprEndor rows that can be queried, saved and deleted. GenerateData picks the endorsements of
 * a reporting unit and its lower units. For each one it calls GetData or GetRealData, which reset
 * the shared lists and build one FprEndor row, one plan row and one branch row, then deletes any
 * stored rows for that endorsement and period and saves the new ones. The PayFlag and AccPeriod
 * fields carry GenerateData's arguments into those builders, so the builders depend on
 * GenerateData having set them first. Every write runs on the caller's DbPool, except the
 * overloads that open their own pool and transaction.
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
import com.sylarix.reins.dbsvr.DBFprEndor;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.reins.schema.FprEndorSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.util.Vector;

/**
 * Wraps a Vector of FprEndorSchema rows (schemas) with two child collections that save writes
 * after the parent rows. The query methods replace the list wholesale. GetData and GetRealData
 * clear it and leave exactly one row in it.
 */
public class BLFprEndor {
	//数据集
    private Vector schemas = new Vector();
    /**
     * Copied from GenerateData's iPayFlag. GetData uses fee records only when this is "1" and
     * pay/refund records otherwise. The value "2" also makes GenerateData run the two
     * earlier-period passes.
     */
    private String PayFlag = "";
    /**
     * Set by GenerateData and read by GetData, GetRealData and DeleteAllReins for the row period
     * and the clearing date. Left at the empty string, the substring calls that build PayDate
     * throw StringIndexOutOfBoundsException.
     */
    private String AccPeriod = "";
    /**
     * Child rows for the plan and branch tables. GetData and GetRealData reset them and add one
     * row each, and GenerateData reads element 0 of each to delete the stored copies before save.
     */
    private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();
    private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();

    
    /**
     * Drops every held row by swapping in a new Vector. The child collections are not touched
     * here; the builders reset those separately.
     */
    public void initArr() throws Exception
    {
    	schemas = new Vector();
    }
    
    public void setArr(FprEndorSchema iFprEndorSchema) throws Exception
    {
        try {
        	schemas.add(iFprEndorSchema);
        }
        catch(Exception e) {
            throw e;
        }
    }
    
    /**
     * Replaces the row at icurr. The index must be in [0, size), or Vector throws
     * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
     */
    public void setArr(int icurr, FprEndorSchema iFprEndorSchema) throws Exception
    {
        try {
        	schemas.set(icurr, iFprEndorSchema);
        }
        catch(Exception e) {
            throw e;
        }
    }
    
    /**
     * Returns the stored object cast to FprEndorSchema. A bad index or a foreign element type
     * surfaces as the rethrown Vector or cast exception.
     */
    public FprEndorSchema getArr(int index) throws Exception
    {
        FprEndorSchema fprEndorSchema = null;

        try {
            fprEndorSchema = (FprEndorSchema)schemas.get(index);
        }
        catch(Exception e) {
            throw e;
        }

        return fprEndorSchema;
    }
    
    public void remove(int index) throws Exception
    {
        try {
            schemas.remove(index);
        }
        catch(Exception e) {
            throw e;
        }
    }
    
    /**
     * Counts only parent FprEndor rows, not the child plan or branch rows.
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

	public void query(String iWherePart)
	    throws UserException, Exception
	{
    	//查询(只读)原始数据集
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

    }
    /**
     * Loads FprEndor rows matching iWherePart, which is placed into the SQL text as given. Callers
     * must supply a valid condition with its values already quoted.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        
        
        DBFprEndor dbFprEndor = new DBFprEndor();

		// A limit of zero or below turns the row-count guard off. GenerateData's collaborators are
		// called this way with 0. With a positive limit, more matching rows than the limit raise
		// UserException before anything is read.
		if (iLimitCount > 0)
		{
    			if (dbFprEndor.getCount(iWherePart) > iLimitCount)
    			{
        				throw new UserException(-98, -1003, "BLFprEndor.query");
    			}
		}
		// The list is cleared only after the count check passes, so a rejected query leaves
		// earlier rows in place.
		initArr();
        strSqlStatement = " SELECT * FROM FprEndor WHERE " + iWherePart;
        // The result Vector becomes the held list outright, and its rows are not copied.
        schemas = dbFprEndor.findByConditions(strSqlStatement);
    }//end of query(String iWherePart, int iLimitCount)

    
    /**
     * 查询原始数据集(支持交易)
     */
	public void query(DbPool dbpool, String iWherePart)
	    throws UserException, Exception
	{
    	//查询(只读)原始数据集
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

    }
    /**
     * Same contract as the overload above, but the rows are read through the caller's pool so the
     * read can join an open transaction. The same limit rule applies.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        
        
        DBFprEndor dbFprEndor = new DBFprEndor();

		if (iLimitCount > 0)
		{
    			if (dbFprEndor.getCount(iWherePart) > iLimitCount)
    			{
        				throw new UserException(-98, -1003, "BLFprEndor.query");
    			}
		}
		initArr();
        strSqlStatement = " SELECT * FROM FprEndor WHERE " + iWherePart;
        schemas = dbFprEndor.findByConditions(dbpool, strSqlStatement);
    }//end of query(DbPool dbpool, String iWherePart, int iLimitCount)

    
    /**
     * Inserts every held row and then the child rows through the given pool, without committing.
     * The transaction belongs to the caller. An insert failure propagates and leaves earlier
     * inserts to the caller's rollback.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBFprEndor dbFprEndor = new DBFprEndor();
        int i = 0;
        // Parent rows are inserted in list order, and the plan and branch rows follow them.
        for (i = 0; i < schemas.size(); i++) {
            dbFprEndor.setSchema((FprEndorSchema)schemas.get(i));
            dbFprEndor.insert(dbpool);
        }
        //处理子表
        blFgoBranchD.save(dbpool);
        blFgoRePlan.save(dbpool);
    }//end of save(DbPool dbpool)

    /**
     * 对于批量数据的更新,应同时采用dbpool和异常处理
     */
    public void save() throws Exception
    {
        // Opens its own pool on the DDCCDATASOURCE data source. Every held row and child row is
        // committed together or not at all.
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
    			// On any failure the whole batch is rolled back and the exception rethrown, and
    			// the pool is closed in every case.
    			dbpool.beginTransaction();
    			save(dbpool);
    			dbpool.commitTransaction();
		}
		catch(Exception e)
		{
    			dbpool.rollbackTransaction();
    			throw e;
		}//end of try
    		finally
    		{
    			dbpool.close();
    		}
    }//end of save()
    
    /**
     * 根据whereclause删除对应的数据
     * 
     */
    public void cancel(DbPool dbpool, String iWherePart)
        throws Exception
    {
        // Deletes every FprEndor row that matches the condition, inserted as-is. An empty
        // condition leaves "WHERE" with nothing after it.
        String strSQL = "DELETE FROM FprEndor Where " + iWherePart;
        dbpool.delete(strSQL);
    }//end of cancel(DbPool dbpool, String iWherePart)

    public void cancel(String iWherePart)
        throws Exception
    {
        // Runs the delete in its own transaction on DDCCDATASOURCE, rolling back and rethrowing on
        // failure and always closing the pool.
        DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
    		dbpool.beginTransaction();
    		cancel(dbpool, iWherePart);
    		dbpool.commitTransaction();
		}
		catch(Exception e)
		{
    		dbpool.rollbackTransaction();
    		throw e;
		}//end of try
		finally
		{
    		dbpool.close();
		}
    }//end of cancel(String iWherePart)
    
    public void cancel(String iEndorNo, String iAccPeriod)
        throws Exception
    {
        DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Both values pass through quote so that embedded single quotes stay inside the SQL
		// literals. The where part is built before the transaction starts.
		String strWherePart = " EndorNo ='"+quote(iEndorNo)+"' AND AccPeriod ='"+quote(iAccPeriod)+"'";
		try
		{
    		dbpool.beginTransaction();
    		cancel(dbpool, strWherePart);
    		dbpool.commitTransaction();
		}
		catch(Exception e)
		{
    		dbpool.rollbackTransaction();
    		throw e;
		}//end of try
		finally
		{
    		dbpool.close();
		}
    }//end of cancel(String iEndorNo, String iAccPeriod)
    
    public void cancel(DbPool dbpool, String iEndorNo, String iAccPeriod)
    	throws Exception
    {
    	// Deletes the row for one endorsement and accounting period inside the caller's
    	// transaction. GenerateData uses it to replace a row before saving a new one.
    	String strWherePart = " EndorNo ='"+quote(iEndorNo)+"' AND AccPeriod ='"+quote(iAccPeriod)+"'";
		cancel(dbpool, strWherePart);
    }
    
    /**
     * 数据生成
     * @param iMakeComCode: 基层单位代码
     * @param iPayFlag: 应收账单标识, 为2时另处理前期业务批单(增减)
     * @param iAccPeriod: 会计月份
     * @param iStartDate: 批单起止期
     * @param iEndDate
     * @return -1:查找下级机构出错
     *         -2:机构下无下级机构
     *         -3:该期无批单
     *         -5:删除原有数据出错
     */
    public int GenerateData(DbPool dbpool, String iMakeComCode, String iPayFlag, String iAccPeriod, String iStartDate, String iEndDate) throws Exception
    {
    	// A positive result counts the endorsements whose rows were saved across every pass, so
    	// one endorsement handled in two passes counts twice. Zero means nothing qualified or
    	// every candidate was skipped.
    	String[] arrLowerComCode = null;
    	BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    	BLPrpPhead blPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    	DBPrpPmain dbPrpPmain = new DBPrpPmain();
    	
    	int pheadCounter = 0;
    	int intResult = 0;
    	// Stored in fields before any builder runs, because GetData, GetRealData and
    	// DeleteAllReins read these fields rather than taking them as parameters.
    	AccPeriod = iAccPeriod;
    	PayFlag = iPayFlag;
    	
		//获取下级机构代码
    	System.out.println("基层单位代码="+iMakeComCode);
		try
		{
			// Any exception from the lower-unit lookup is reduced to the -1 return code, and its
			// detail is lost.
			arrLowerComCode = blPrpDcompany.getLowerComCode(dbpool,iMakeComCode);
		}
		catch(Exception ex)
		{
			return -1;
		}
		
		// Returns -2 when the unit has no lower units, even if the unit itself has endorsements.
		if (arrLowerComCode.length == 0)
		{
    			return -2;
		}

		//机构条件包含本机构及其下级机构
		String strComCondition = " AND ComCode IN ('"+quote(iMakeComCode)+"'";
		String strComCondDel = " AND MakeComCode IN ('"+quote(iMakeComCode)+"'";
		for (int i = 0; i < arrLowerComCode.length; i++)
		{
			strComCondition += ",'" + quote(arrLowerComCode[i]) + "'";
			strComCondDel += ",'" + quote(arrLowerComCode[i]) + "'";
		}
		strComCondition += ") ";
		strComCondDel += ") ";
		
		
		//查批单
		String strWherePart = " ((UnderWriteEndDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"'" +
							  " AND UnderWriteEndDate >= ValidDate) OR " +
							  " (ValidDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"'" +
							  " AND ValidDate > UnderWriteEndDate)) " +
							  strComCondition +
							  " AND UnderWriteFlag IN ('1','3') " +
							  " AND ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' ";
    	// An endorsement falls in the window when the later of UnderWriteEndDate and ValidDate
    	// lies between the start and end dates. Only UnderWriteFlag 1 or 3 qualifies, and class
    	// codes 03, 04, 09 and 10 are left out. The limit 0 turns off the row-count cap.
    	blPrpPhead.query(dbpool, strWherePart, 0);
		// Returns -3 before anything is deleted, so a period with no endorsements keeps any rows
		// already stored for it.
		if (blPrpPhead.getSize() == 0)
		{
			return -3;
		}
		//删除所有数据
		intResult = DeleteAllReins(dbpool, strComCondDel);
		// Every stored row for this period and these units has been deleted within the caller's
		// transaction, so the loop below rebuilds the period from scratch. A failed delete returns
		// -5 before any row is written.
		if (intResult < 0)
		{
			return -5;
		}
		
		System.out.println("批单数量:="+blPrpPhead.getSize());
		//批单查询
		for (int i = 0; i < blPrpPhead.getSize(); i++){
			dbPrpPmain = new DBPrpPmain();
			prpPheadSchema = blPrpPhead.getArr(i);
			// getInfo returning 0 means the main record for the endorsement was found. Any other
			// result skips the endorsement silently.
			intResult = dbPrpPmain.getInfo(dbpool, prpPheadSchema.getEndorseNo());
			if (intResult == 0)
			{
				// OthFlag must have at least eight characters, or charAt(7) throws
				// StringIndexOutOfBoundsException and aborts the whole run.
				if (dbPrpPmain.getOthFlag().charAt(7) != 'N') //OthFlag第8位为N的批单不处理
				{
					// GetData returns only 1 or -1. -1 means no pay or refund records fell in the
					// window when PayFlag is not "1", and then nothing is deleted or saved for
					// that endorsement.
					intResult = GetData(dbpool, prpPheadSchema,dbPrpPmain, iStartDate, iEndDate, iMakeComCode);
					if (intResult >= 0)
					{
						//重要！！如某数据存在，则删除再生成(批改)
						cancel(dbpool, dbPrpPmain.getEndorseNo(), iAccPeriod);
						// getArr(0) on each child collection reads the single row that GetData has
						// just built. These deletes must therefore run after the builder and
						// before save, or they would target stale or missing rows.
						blFgoRePlan.cancel(dbpool, blFgoRePlan.getArr(0).getCertifyNo(),blFgoRePlan.getArr(0).getAccPeriod(), "1", blFgoRePlan.getArr(0).getClassCode());
						blFgoBranchD.cancel(dbpool, blFgoBranchD.getArr(0).getCertifyNo(),blFgoBranchD.getArr(0).getAccPeriod(), "1", blFgoBranchD.getArr(0).getClassCode());
						//生成数据
						try
						{
							// save inserts the one parent row and the two child rows held now.
							// Exceptions are rethrown so that the caller's transaction can roll
							// back everything written so far.
							save(dbpool);
							pheadCounter++;
						}
						catch(Exception ex) //更新数据
						{
							throw ex;
						}
					}//end of if (intResult >= 0)
				}
			}//end of if (intResult == 0)
		}//end of for (int i = 0; i < blPrpPhead.getSize(); i++)
		
//判断是否有前期业务费用
		if (iPayFlag.equals("2"))
		{
			//险种批单号交费不一致(增)
			strWherePart = "((UnderWriteEndDate < '"+quote(iStartDate)+"' " +
									  " AND UnderWriteEndDate >= ValidDate) OR " +
									  " (ValidDate < '"+quote(iStartDate)+"' " +
									  " AND ValidDate > UnderWriteEndDate)) " +
			 			  " AND UnderWriteFlag IN ('1','3') " +
						  " AND ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' " +
						  strComCondition +
						  " AND EndorseNo IN(SELECT  CertiNo FROM prpJpayRec WHERE " +
						  " RealPayDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"')";
			// The earlier-period increase pass picks endorsements whose later date precedes the
			// start date but which have pay records dated in the window. Unlike the first pass, it
			// does not delete the whole period first.
			blPrpPhead.query(dbpool, strWherePart, 0);
			System.out.println("前期业务批单(增)数量:="+blPrpPhead.getSize());
			//批单查询
			for (int i = 0; i < blPrpPhead.getSize(); i++)
			{
				dbPrpPmain = new DBPrpPmain();
				prpPheadSchema = blPrpPhead.getArr(i);
				intResult = dbPrpPmain.getInfo(dbpool, prpPheadSchema.getEndorseNo());
				if (intResult == 0)
				{
					if (dbPrpPmain.getOthFlag().charAt(7) != 'N') //OthFlag第8位为N的批单不处理
					{
						// Flag "R" makes GetRealData read only pay records. Its row replaces any
						// row with the same endorsement and period because the cancel calls below
						// run first.
						intResult = GetRealData(dbpool, prpPheadSchema, dbPrpPmain, iStartDate, iEndDate, "R", iMakeComCode);
						if (intResult >= 0)
						{
							cancel(dbpool, dbPrpPmain.getEndorseNo(), iAccPeriod);
							blFgoRePlan.cancel(dbpool, blFgoRePlan.getArr(0).getCertifyNo(),blFgoRePlan.getArr(0).getAccPeriod(), "1", blFgoRePlan.getArr(0).getClassCode());
							blFgoBranchD.cancel(dbpool, blFgoBranchD.getArr(0).getCertifyNo(),blFgoBranchD.getArr(0).getAccPeriod(), "1", blFgoBranchD.getArr(0).getClassCode());
							//生成数据
							try
							{
								save(dbpool);
								pheadCounter++;
							}
							catch(Exception ex) //更新数据
							{
								throw ex;
							}
						}
					}
				}
			}//end of for (int i = 0; i < blPrpPhead.getSize(); i++)
			//险种批单号交费不一致(减)
			strWherePart = "((UnderWriteEndDate < '"+quote(iStartDate)+"' " +
									  " AND UnderWriteEndDate >= ValidDate) OR " +
									  " (ValidDate < '"+quote(iStartDate)+"' " +
									  " AND ValidDate > UnderWriteEndDate)) " +
						  " AND UnderWriteFlag IN ('1','3') " +
						  " AND ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' " +
						  strComCondition +
						  " AND EndorseNo IN(SELECT  CertiNo FROM prpJrefRec WHERE " +
						  " RealPayDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"')";
			// The earlier-period decrease pass selects endorsements with refund records in the
			// window. An endorsement with both kinds of record is handled in both passes, and this
			// pass's row replaces the increase pass's row.
			blPrpPhead.query(dbpool, strWherePart, 0);
			System.out.println("前期业务批单(减)数量:="+blPrpPhead.getSize());
			//批单查询
			for (int i = 0; i < blPrpPhead.getSize(); i++)
			{
				dbPrpPmain = new DBPrpPmain();
				prpPheadSchema = blPrpPhead.getArr(i);
				intResult = dbPrpPmain.getInfo(dbpool, prpPheadSchema.getEndorseNo());
				if (intResult == 0)
				{
					if (dbPrpPmain.getOthFlag().charAt(7) != 'N') //OthFlag第8位为N的批单不处理
					{
						// GetRealData treats every flag other than "R" as refunds, so "B" here
						// selects the refund path.
						intResult = GetRealData(dbpool, prpPheadSchema, dbPrpPmain, iStartDate, iEndDate, "B", iMakeComCode);
						if (intResult >= 0)
						{
							cancel(dbpool, dbPrpPmain.getEndorseNo(), iAccPeriod);
							blFgoRePlan.cancel(dbpool, blFgoRePlan.getArr(0).getCertifyNo(),blFgoRePlan.getArr(0).getAccPeriod(), "1", blFgoRePlan.getArr(0).getClassCode());
							blFgoBranchD.cancel(dbpool, blFgoBranchD.getArr(0).getCertifyNo(),blFgoBranchD.getArr(0).getAccPeriod(), "1", blFgoBranchD.getArr(0).getClassCode());
							//生成数据
							try
							{
								save(dbpool);
								pheadCounter++;
							}
							catch(Exception ex) //更新数据
							{
								throw ex;
							}
						}
					}
				}
			}//end of for (int i = 0; i < blPrpPhead.getSize(); i++)
		}
		// Counts the saves made across the first pass and, when PayFlag is "2", both later passes.
		return pheadCounter;
    }//end of GenerateData
    
    /**
     * Builds one FprEndor row for the endorsement, plus its plan and branch rows, from the header,
     * the main record and either pay/refund records or fee records. It depends on AccPeriod and
     * PayFlag having been set by GenerateData. Returns -1 without building rows when the
     * pay/refund path finds no records, and 1 otherwise.
     */
    public int GetData(DbPool dbpool, PrpPheadSchema iPrpPheadSchema, DBPrpPmain iDBPrpPmain, String iStartDate, String iEndDate, String iReportComCode) throws Exception{
    	DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
		PubTools payTools = new PubTools();
    	BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
    	BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
    	PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
    	PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
    	FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();
    	FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
    	int intResult = 0;
    	int i = 0;
    	double dblexchrate = 1.00;
    	double dblsumamount = 0.0;
    	double dblsumpremium = 0.00;
    	double dblrate = 0.00; //合分比例
    	String strPayDate = "";
    	String strDate = "";
    	String strEndorseNo = "";
    	FprEndorSchema fprEndorSchema = new FprEndorSchema();
		// Clearing all three lists first ensures that save and the cancel calls in GenerateData
		// see only this endorsement's rows.
		initArr();
		blFgoRePlan.initArr();
		blFgoBranchD.initArr();
		
		//汇率折算日期
		if (iPrpPheadSchema.getValidDate().compareTo(iPrpPheadSchema.getUnderWriteEndDate()) > 0)
		{
			// The conversion date is the later of ValidDate and UnderWriteEndDate by string
			// comparison, which orders correctly only when both use the same fixed-width date
			// format.
			strDate = iPrpPheadSchema.getValidDate();
		}
		else
		{
			strDate = iPrpPheadSchema.getUnderWriteEndDate();
		}

		fprEndorSchema.setAccPeriod(AccPeriod);
        fprEndorSchema.setClassCode(iPrpPheadSchema.getClassCode());
		fprEndorSchema.setReportComCode(iReportComCode); //上报代码
		fprEndorSchema.setMakeComCode(iDBPrpPmain.getComCode());
        fprEndorSchema.setRiskCode(iDBPrpPmain.getRiskCode());
        fprEndorSchema.setCurrency(iDBPrpPmain.getCurrency());
        fprEndorSchema.setPolicyNo(iDBPrpPmain.getPolicyNo());
        fprEndorSchema.setEndorNo(iDBPrpPmain.getEndorseNo());
        fprEndorSchema.setInsuredName(iDBPrpPmain.getInsuredName());
        fprEndorSchema.setStartDate(iDBPrpPmain.getStartDate());
        // A missing end date is replaced by the start date so that the row always has one.
        if (iDBPrpPmain.getEndDate() == null) {
        	fprEndorSchema.setEndDate(iDBPrpPmain.getStartDate());
    	}
        else {
        	fprEndorSchema.setEndDate(iDBPrpPmain.getEndDate());
    	}
        // The underwriting year is the first four characters of StartDate. They must be digits,
        // because the rate table below parses them with Integer.parseInt.
        fprEndorSchema.setUwYear(iDBPrpPmain.getStartDate().substring(0,4));

		//设定险别
		intResult = dbPrpPitemKind.getInfo(dbpool, iPrpPheadSchema.getEndorseNo(), "1");
		if (intResult == 0) {
	        fprEndorSchema.setItemName(dbPrpPitemKind.getItemDetailName());
	    }
		else {
			//如无PrpPitemKind 从PrpCitemKind中取
			DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
			intResult = dbPrpCitemKind.getInfo(dbpool, iDBPrpPmain.getPolicyNo(), "1");
	        fprEndorSchema.setItemName(dbPrpCitemKind.getItemDetailName());
		}
		fprEndorSchema.setEndorDate(iPrpPheadSchema.getEndorDate());
        // Starts from the main record's changed amount and premium, which the currency conversion
        // or the fee branch below may overwrite.
        fprEndorSchema.setSumAmount(iDBPrpPmain.getChgAmount());//总保额
        fprEndorSchema.setSumPremium(iDBPrpPmain.getChgPremium());//保费
        fprEndorSchema.setInputDate( new Date().getString(Date.YEAR+Date.MONTH+Date.DATE) );//录入日期
        // A header with no ComCode gets the placeholder 未知 instead of null.
        if (iPrpPheadSchema.getComCode() == null) {
        	fprEndorSchema.setComCode("未知");
        }
        else{
        	fprEndorSchema.setComCode(iPrpPheadSchema.getComCode());//归属机构
        }
        //批单费用信息
		String strWherePart = " EndorseNo ='"+quote(iDBPrpPmain.getEndorseNo())+"'";
		// The fee rows loaded here are read only in the PayFlag "1" branch.
		blPrpPfee.query(dbpool, strWherePart, 0);
		//按实收实付计算分保费
		if (!PayFlag.equals("1"))
		{
			// Any PayFlag other than "1", including "2", computes ceded premium from pay and
			// refund records dated in the window.
			strEndorseNo = iDBPrpPmain.getEndorseNo();
			//交费查询
			strWherePart = " CertiNo ='"+quote(strEndorseNo)+"' AND "+
						   " RealPayDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"'";
			blPrpJpayRec.query(dbpool, strWherePart, 0);

			//退费查询
			strWherePart = " CertiNo ='"+quote(strEndorseNo)+"' AND "+
							" RealPayDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"'";
			blPrpJrefRec.query(dbpool, strWherePart, 0);

			// With neither kind of record in the window the endorsement produces no rows, and
			// GenerateData skips it.
			if (blPrpJrefRec.getSize() == 0 && blPrpJpayRec.getSize() == 0) {
				//无数据
				return -1;
			}
			
			String strSCurrency = "";
			String strTCurrency = "";
			double dblSumRealPremium = 0.00;
			double dblRealPremium = 0.00;
			//合分比例
			if (Integer.parseInt(fprEndorSchema.getUwYear()) < 2003){
				dblrate = 0.20;
			}
			else if (Integer.parseInt(fprEndorSchema.getUwYear()) == 2003) {
				dblrate = 0.15;
			}
			else if (Integer.parseInt(fprEndorSchema.getUwYear()) == 2004) {
				dblrate = 0.10;
			}
			else if (Integer.parseInt(fprEndorSchema.getUwYear()) == 2005) {
				dblrate = 0.05;
			}
			else if (Integer.parseInt(fprEndorSchema.getUwYear()) > 2005) {
				dblrate = 0.00;
			}
			
			// The Currency2 of the first pay record becomes the base currency, and every later
			// record is converted into it.
			for (i = 0; i < blPrpJpayRec.getSize(); i++) {
		        prpJpayRecSchema = blPrpJpayRec.getArr(i);
				if (i == 0) {
					strSCurrency = prpJpayRecSchema.getCurrency2();//币别
				}
				strTCurrency = prpJpayRecSchema.getCurrency2();//币别
				dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()));//实收保费
				if(!strTCurrency.equals(strSCurrency)) {
					//按批改日期汇率折算 原币进终币 1EUR = ? USD
					dblexchrate = payTools.getExchangeRate(strTCurrency, strSCurrency, strDate);
					// getExchangeRate(from, to, date) converts the record's currency into the base
					// at the conversion date. Each conversion overwrites dblexchrate, which is
					// reused below.
					dblRealPremium *= dblexchrate;//原币实交 = 原币实交 × 汇率
				}
		        dblSumRealPremium += dblRealPremium;
			}//end of for (i = 0; i < blPrpJpayRec.getSize(); i++)


			for (i = 0; i < blPrpJrefRec.getSize(); i++) {
		        prpJrefRecSchema = blPrpJrefRec.getArr(i);
				// Refunds set the base currency only when there were no pay records, so the base
				// always comes from the first record read.
				if (i == 0 && blPrpJpayRec.getSize() == 0) {
					strSCurrency = prpJrefRecSchema.getCurrency2();//币别
				}
				strTCurrency = prpJrefRecSchema.getCurrency2();//币别
				// Refund amounts enter the total as negatives. Pay 1000 and refund 200 in the same
				// currency give a net of 800.
				dblRealPremium = -1 * Double.parseDouble(ChgData.chgStrZero(prpJrefRecSchema.getRealPayFee()));//实退保费
				if(!strTCurrency.equals(strSCurrency)) {
					//按批改日期汇率折算 原币进终币 1EUR = ? USD
					dblexchrate = payTools.getExchangeRate(strTCurrency, strSCurrency, strDate);
					dblRealPremium *= dblexchrate;//原币实交 = 原币实交 × 汇率
				}
                dblSumRealPremium += dblRealPremium;
			}//end of for (i = 0; i < blPrpJrefRec.getSize(); i++)

			strTCurrency = fprEndorSchema.getCurrency();//币别

			// The endorsement's own sum amount and premium are converted into the base currency as
			// well, so that all amounts on the row share one currency.
			if(!strTCurrency.equals(strSCurrency)) {
				//按批改日期汇率折算 原币进终币 1EUR = ? USD
				dblexchrate = payTools.getExchangeRate(strTCurrency, strSCurrency, strDate);
				fprEndorSchema.setSumAmount(String.valueOf(Double.parseDouble(fprEndorSchema.getSumAmount()) * dblexchrate));//总保额
				fprEndorSchema.setSumPremium(String.valueOf(Double.parseDouble(fprEndorSchema.getSumPremium()) * dblexchrate));//保费
				fprEndorSchema.setCurrency(strSCurrency); //折算后币别
			}

            // Applies the rate to the net received premium. For year 2004 a net of 800 gives 0.10
            // × 800 = 80.
            dblSumRealPremium = dblSumRealPremium * dblrate;

			//分保额 = 合分比例 × 总保额
			dblsumamount = dblrate * (Double.parseDouble(fprEndorSchema.getSumAmount()));
			// The ceded amount uses the converted SumAmount. A sum of 50000 at 0.10 gives 5000.
			fprEndorSchema.setReinsAmount(String.valueOf(dblsumamount));//分总保额

			fprEndorSchema.setReinsPremium(String.valueOf(dblSumRealPremium));//分保费
		}//end of if (!PayFlag.equals("1"))
		else {  //按批单费用信息
	        // The fee path is used only when PayFlag is "1". With no fee rows it keeps the main
	        // record's values. This branch sets neither ReinsAmount nor ReinsPremium.
	        if (blPrpPfee.getSize() > 0)
	        {
		        // Several fee rows are each converted to USD and summed, and the row's currency is
		        // forced to USD.
		        if (blPrpPfee.getSize() != 1)
		        {
		            fprEndorSchema.setCurrency("USD");//币别
					for (i = 0; i < blPrpPfee.getSize(); i++)
					{
			            prpPfeeSchema = blPrpPfee.getArr(i);
						dblexchrate = payTools.getExchangeRate(prpPfeeSchema.getCurrency(), "USD", strDate);
						dblsumamount += Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgAmount())) * dblexchrate;//总保额
						dblsumpremium += Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium())) * dblexchrate;//保费
					}
					fprEndorSchema.setSumAmount(String.valueOf(dblsumamount));//总保额
					fprEndorSchema.setSumPremium(String.valueOf(dblsumpremium));//保费
		        }
		        else{
			        // A single fee row keeps its own currency when that is CNY, HKD, USD or EUR.
			        // Any other currency is converted to USD.
			        prpPfeeSchema = blPrpPfee.getArr(0);
			        //人民币、港币、美元及欧元以外的币别折算为美元
					if ((prpPfeeSchema.getCurrency().equals("CNY")) ||
						(prpPfeeSchema.getCurrency().equals("HKD")) ||
						(prpPfeeSchema.getCurrency().equals("USD")) ||
						(prpPfeeSchema.getCurrency().equals("EUR")))
					{
			            fprEndorSchema.setCurrency(prpPfeeSchema.getCurrency());//币别
			            fprEndorSchema.setSumAmount(prpPfeeSchema.getChgAmount());//总保额
			            fprEndorSchema.setSumPremium(prpPfeeSchema.getChgPremium());//保费
					}
					else{
				        fprEndorSchema.setCurrency("USD");//币别
						dblexchrate = payTools.getExchangeRate(prpPfeeSchema.getCurrency(), "USD", strDate);
						dblsumamount = Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgAmount())) * dblexchrate;//总保额
						dblsumpremium = Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium())) * dblexchrate;//保费
						fprEndorSchema.setSumAmount(String.valueOf(dblsumamount));//总保额
						fprEndorSchema.setSumPremium(String.valueOf(dblsumpremium));//保费
					}
		        }
	        }
		}
		
		// Re-reads the final values as numbers. SumAmount and SumPremium must hold numeric strings
		// by now, because Double.parseDouble throws on null or non-numeric text.
		dblsumamount = Double.parseDouble(fprEndorSchema.getSumAmount());//总保额
		dblsumpremium = Double.parseDouble(fprEndorSchema.getSumPremium());//保费
		
		//设定批单原因
		if(dblsumamount > 0) {
			// The reason code follows the signs. A positive amount gives 1 and a negative amount
			// gives 3. At zero amount the premium decides: positive 2, negative 4, zero 5. For
			// example, amount 0 with premium -30 gives "4".
			fprEndorSchema.setReason("1");//批单原因
		}
		else if (dblsumamount == 0 && dblsumpremium > 0) {
			fprEndorSchema.setReason("2");//批单原因
		}
		else if (dblsumamount < 0) {
			fprEndorSchema.setReason("3");//批单原因
		}
		else if (dblsumamount == 0 && dblsumpremium < 0) {
			fprEndorSchema.setReason("4");//批单原因
		}
		else if (dblsumamount == 0 && dblsumpremium == 0) {
			fprEndorSchema.setReason("5");//批单原因
		}
		// Rows from this builder carry PayFlag "0", while GetRealData marks its rows "1".
		fprEndorSchema.setPayFlag("0");

		// The row is added once complete. Every later step only reads from it.
		setArr(fprEndorSchema);
		String strTreatyNoTmp = ""; //合约号
    	BLFhTreaty blFhTreaty = new BLFhTreaty();
		// Finds the treaty for the underwriting year with TreatyType 11 and the row's class code,
		// and takes the first match.
		strWherePart = " UwYear='"+fprEndorSchema.getUwYear()+"' "+
					   "AND TreatyType='11' And ClassCode='"+ fprEndorSchema.getClassCode().trim() +"'";
		blFhTreaty.query(dbpool, strWherePart);
		if (blFhTreaty.getSize() > 0) {
			strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
		}
		else{
			// Falls back to a treaty with no class code. If none exists, the treaty number stays
			// empty on both child rows.
			blFhTreaty = new BLFhTreaty();
			strWherePart = " UwYear='"+fprEndorSchema.getUwYear()+"' "+
						   "AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') ";
			blFhTreaty.query(dbpool, strWherePart);
			if (blFhTreaty.getSize() > 0)
			{
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
		}
		fgoRePlanSchema.setCertifyNo(fprEndorSchema.getEndorNo());//批单号
		fgoRePlanSchema.setClassCode(fprEndorSchema.getClassCode());//业务类别
		// The reinsurance class code is looked up by risk code first, then by class code, and
		// defaults to "Z" when neither is found. The same chain is repeated below for the branch
		// row.
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getRiskCode());//再保分类代码
		if (intResult == 0) {
			fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
		}
		else{
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getClassCode());//再保分类代码
			if (intResult == 0) {
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
			}
			else {
				fgoRePlanSchema.setReinsClassCode("Z");//再保分类代码其它
			}
		}
		fgoRePlanSchema.setPayType("E"); //账单类别
		fgoRePlanSchema.setUwYear(fprEndorSchema.getUwYear());//核保年度
		fgoRePlanSchema.setAccPeriod(fprEndorSchema.getAccPeriod());//会计月份
		fgoRePlanSchema.setSerialNo("1");//序号1
		fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);//合约代码 从合约表中获取
		fgoRePlanSchema.setReinsCode("A0800");//再保公司 所有为中国再保险公司A0800
		fgoRePlanSchema.setReinsName("中国再保险公司");//再保公司名称
		fgoRePlanSchema.setCurrency(fprEndorSchema.getCurrency());//币别
		fgoBranchDSchema.setCurrency(fprEndorSchema.getCurrency());//币别
		fgoRePlanSchema.setPayValue(fprEndorSchema.getReinsPremium());//金额
		fgoBranchDSchema.setPremium(fprEndorSchema.getReinsPremium());//保费
		fgoRePlanSchema.setAccFlag("00"); //是否已生成凭证 00-否
		fgoRePlanSchema.setAccNo("");
		fgoRePlanSchema.setFlag("");
		// The clearing date is the accounting period's year and month with day 02. AccPeriod needs
		// at least seven characters, the year in characters 1–4 and the month in 6–7, with the
		// fifth character dropped.
		strPayDate = AccPeriod.substring(0, 4) + "-" + AccPeriod.substring(5, 7) + "-02";//清算日期
		fgoRePlanSchema.setPayDate(strPayDate);
        //fgoBranchDSchema
        fgoBranchDSchema.setCertifyNo(fprEndorSchema.getEndorNo());//批单号
		fgoBranchDSchema.setClassCode(fprEndorSchema.getClassCode());//业务类别
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getRiskCode());//再保分类代码
		if (intResult == 0) {
			fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
		}
		else{
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getClassCode());//再保分类代码
			if (intResult == 0) {
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
			}
			else {
				fgoBranchDSchema.setReinsClassCode("Z");//再保分类代码其它
			}
		}
		fgoBranchDSchema.setSerialNo("1");//序号1
		fgoBranchDSchema.setAccPeriod(fprEndorSchema.getAccPeriod());//会计月份
		fgoBranchDSchema.setComCode(fprEndorSchema.getComCode()); //归属机构
		fgoBranchDSchema.setPayCode(fprEndorSchema.getReportComCode());//明细数据上报单位代码
		fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);//合约代码 从合约表中获取
		// The branch row carries premium only, with payable and outstanding loss both fixed at 0.
		fgoBranchDSchema.setPayValue("0");//应付款
		fgoBranchDSchema.setOSLoss("0");//未决赔款准备金
		fgoBranchDSchema.setPayDate(strPayDate);//清算日期
		fgoBranchDSchema.setAccFlag("0"); //是否已生成凭证 0-否
		fgoBranchDSchema.setAccNo("");
		fgoBranchDSchema.setFlag("");
		// Each child collection now holds exactly one row, which GenerateData reads at index 0.
		blFgoRePlan.setArr(fgoRePlanSchema);
		blFgoBranchD.setArr(fgoBranchDSchema);
    	return 1;
    }//end of GetData
    
    
    /**
     * 得到真实应收单数据
     */    
    public int GetRealData(DbPool dbpool, PrpPheadSchema iPrpPheadSchema, DBPrpPmain iDBPrpPmain, String iStartDate, String iEndDate, String iFlag, String iReportComCode)
    throws Exception{
    	// Builds the same three rows as GetData, but only from pay records (flag "R") or only from
    	// refund records (any other flag), and never from fee rows. Returns -1 when the chosen
    	// kind has no records in the window, and 1 otherwise.
    	DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind();
		PubTools payTools = new PubTools();
    	BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
    	BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
    	PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
    	PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
    	FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();
    	FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
    	int intResult = 0;
    	int i = 0;
    	double dblexchrate = 1.00;
    	double dblrate = 0.00;
    	String strPayDate = "";
    	String strDate = "";
    	String strEndorseNo = "";
    	FprEndorSchema fprEndorSchema = new FprEndorSchema();
		// As in GetData, the lists are cleared so that only this endorsement's rows are saved or
		// used for the deletes.
		initArr();
		blFgoRePlan.initArr();
		blFgoBranchD.initArr();

		//汇率折算日期
		if (iPrpPheadSchema.getValidDate().compareTo(iPrpPheadSchema.getUnderWriteEndDate()) > 0)
		{
			strDate = iPrpPheadSchema.getValidDate();
		}
		else
		{
			strDate = iPrpPheadSchema.getUnderWriteEndDate();
		}

		fprEndorSchema.setAccPeriod(AccPeriod);
        fprEndorSchema.setClassCode(iPrpPheadSchema.getClassCode());
		fprEndorSchema.setReportComCode(iReportComCode); //上报代码
		fprEndorSchema.setMakeComCode(iDBPrpPmain.getComCode());
		// The reason is always 1 here, whatever the sign of the amounts.
		fprEndorSchema.setReason("1");
		// The header's class code set above is replaced by the main record's class code. The
		// treaty lookup and the child rows use this value.
		fprEndorSchema.setClassCode(iDBPrpPmain.getClassCode());
        fprEndorSchema.setRiskCode(iDBPrpPmain.getRiskCode());
        fprEndorSchema.setPolicyNo(iDBPrpPmain.getPolicyNo());
        fprEndorSchema.setEndorNo(iDBPrpPmain.getEndorseNo());
        fprEndorSchema.setInsuredName(iDBPrpPmain.getInsuredName());
        fprEndorSchema.setStartDate(iDBPrpPmain.getStartDate());
        if (iDBPrpPmain.getEndDate() == null) {
        	fprEndorSchema.setEndDate(iDBPrpPmain.getStartDate());
    	}
        else {
        	fprEndorSchema.setEndDate(iDBPrpPmain.getEndDate());
    	}
        fprEndorSchema.setUwYear(iDBPrpPmain.getStartDate().substring(0,4));

		//设定险别
		intResult = dbPrpPitemKind.getInfo(dbpool, iPrpPheadSchema.getEndorseNo(), "1");
		if (intResult == 0) {
	        fprEndorSchema.setItemName(dbPrpPitemKind.getItemDetailName());
	    }
		else {
			//如无PrpPitemKind 从PrpCitemKind中取
			DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
			intResult = dbPrpCitemKind.getInfo(dbpool, iDBPrpPmain.getPolicyNo(), "1");
	        fprEndorSchema.setItemName(dbPrpCitemKind.getItemDetailName());
		}
		fprEndorSchema.setEndorDate(iPrpPheadSchema.getEndorDate());
        fprEndorSchema.setCurrency(iDBPrpPmain.getCurrency());//币别
        fprEndorSchema.setSumAmount(iDBPrpPmain.getChgAmount());//总保额
        // A placeholder only. ReinsAmount is recomputed from the converted sum below.
        fprEndorSchema.setReinsAmount("0");
        fprEndorSchema.setSumPremium(iDBPrpPmain.getChgPremium());//保费
        fprEndorSchema.setInputDate( new Date().getString(Date.YEAR+Date.MONTH+Date.DATE) );//录入日期
        if (iPrpPheadSchema.getComCode() == null) {
        	fprEndorSchema.setComCode("未知");
        }
        else{
        	fprEndorSchema.setComCode(iPrpPheadSchema.getComCode());//归属机构
        }
        String strWherePart = "";
		strEndorseNo = iDBPrpPmain.getEndorseNo();

		// Only the collection for the chosen kind is loaded. The other stays empty and its loop
		// below does not run.
		if (iFlag.equals("R"))
		{
			//交费查询
			strWherePart = " CertiNo ='"+quote(strEndorseNo)+"' AND "+
						   " RealPayDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"'";
			blPrpJpayRec.query(dbpool, strWherePart, 0);
			if (blPrpJpayRec.getSize() == 0) {
				//无数据
				return -1;
			}
		}//end of if (iFlag.equals("R"))
		else //退费
		{
			//退费查询
			strWherePart = " CertiNo ='"+quote(strEndorseNo)+"' AND "+
						   " RealPayDate BETWEEN '"+quote(iStartDate)+"' AND '"+quote(iEndDate)+"'";
			blPrpJrefRec.query(dbpool, strWherePart, 0);
			if (blPrpJrefRec.getSize() == 0) {
				//无数据
				return -1;
			}
		}

		String strSCurrency = "";
		String strTCurrency = "";
		double dblSumRealPremium = 0.00;
		double dblRealPremium = 0.00;
		//合分比例
		if (Integer.parseInt(fprEndorSchema.getUwYear()) < 2003){
			dblrate = 0.20;
		}
		else if (Integer.parseInt(fprEndorSchema.getUwYear()) == 2003) {
			dblrate = 0.15;
		}
		else if (Integer.parseInt(fprEndorSchema.getUwYear()) == 2004) {
			dblrate = 0.10;
		}
		else if (Integer.parseInt(fprEndorSchema.getUwYear()) == 2005) {
			dblrate = 0.05;
		}
		else if (Integer.parseInt(fprEndorSchema.getUwYear()) > 2005) {
			dblrate = 0.00;
		}
		
		if (iFlag.equals("R"))
		{
			for (i = 0; i < blPrpJpayRec.getSize(); i++)
			{
		        prpJpayRecSchema = blPrpJpayRec.getArr(i);
				if (i == 0)
				{
					strSCurrency = prpJpayRecSchema.getCurrency2();//币别
				}
				strTCurrency = prpJpayRecSchema.getCurrency2();//币别
				dblRealPremium = Double.parseDouble(ChgData.chgStrZero(prpJpayRecSchema.getRealPayFee()));//实收保费
		        // The rate is applied to each record before conversion. Because the
		        // multiplications commute, the total equals applying it to the converted sum: 0.15
		        // × 1000 = 150.
		        dblRealPremium = dblRealPremium * dblrate;//分保费 = 实收保费 × 合分比例
				if(!strTCurrency.equals(strSCurrency))
				{
					//按批改日期汇率折算 原币进终币 1EUR = ? USD
					dblexchrate = payTools.getExchangeRate(strTCurrency, strSCurrency, strDate);
					dblRealPremium *= dblexchrate;//原币实交 = 原币实交 × 汇率
				}
		        dblSumRealPremium += dblRealPremium;
			}//end of for (i = 0; i < blPrpJpayRec.getSize(); i++)
		}
		else
		{
			for (i = 0; i < blPrpJrefRec.getSize(); i++)
			{
		        prpJrefRecSchema = blPrpJrefRec.getArr(i);
				// The first record of the chosen kind sets the base currency, and the others are
				// converted into it at the endorsement's conversion date.
				if (i == 0)
				{
					strSCurrency = prpJrefRecSchema.getCurrency2();//币别
				}
				strTCurrency = prpJrefRecSchema.getCurrency2();//币别
				// Refunds are negated before the rate is applied, so a refund of 200 at 0.15
				// contributes -30.
				dblRealPremium = -1 * Double.parseDouble(ChgData.chgStrZero(prpJrefRecSchema.getRealPayFee()));//实退保费
		        dblRealPremium = dblRealPremium * dblrate;//分保费 = 实退保费 × 合分比例
				if(!strTCurrency.equals(strSCurrency))
				{
					//按批改日期汇率折算 原币进终币 1EUR = ? USD
					dblexchrate = payTools.getExchangeRate(strTCurrency, strSCurrency, strDate);
					dblRealPremium *= dblexchrate;//原币实交 = 原币实交 × 汇率
				}
                dblSumRealPremium += dblRealPremium;
			}//end of for (i = 0; i < blPrpJrefRec.getSize(); i++)
		}

		strTCurrency = fprEndorSchema.getCurrency();//币别
		// The endorsement's sum amount and premium are moved into the base currency, so the ceded
		// amount below is in that currency.
		if(!strTCurrency.equals(strSCurrency))
		{
			//按批改日期汇率折算 原币进终币 1EUR = ? USD
			dblexchrate = payTools.getExchangeRate(strTCurrency, strSCurrency, strDate);
			fprEndorSchema.setSumAmount(String.valueOf(Double.parseDouble(fprEndorSchema.getSumAmount()) * dblexchrate));//总保额
			fprEndorSchema.setSumPremium(String.valueOf(Double.parseDouble(fprEndorSchema.getSumPremium()) * dblexchrate));//保费
			fprEndorSchema.setCurrency(strSCurrency); //折算后币别
		}
		
		//分保额 = 合分比例 × 总保额
		fprEndorSchema.setReinsAmount(String.valueOf(dblrate * (Double.parseDouble(fprEndorSchema.getSumAmount()))));//分总保额
		// ReinsPremium is the rated, converted total of the chosen records.
		fprEndorSchema.setReinsPremium(String.valueOf(dblSumRealPremium));//分保费
		// Marks rows built from earlier-period receipts and refunds, as distinct from GetData's
		// "0".
		fprEndorSchema.setPayFlag("1");

		setArr(fprEndorSchema);

		String strTreatyNoTmp = ""; //合约号
    	BLFhTreaty blFhTreaty = new BLFhTreaty();
		strWherePart = " UwYear='"+fprEndorSchema.getUwYear()+"' "+
					   "AND TreatyType='11' And ClassCode='"+ fprEndorSchema.getClassCode().trim() +"'";
		blFhTreaty.query(dbpool, strWherePart);
		if (blFhTreaty.getSize() > 0) {
			strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
		}
		else{
			blFhTreaty = new BLFhTreaty();
			strWherePart = " UwYear='"+fprEndorSchema.getUwYear()+"' "+
						   "AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') ";
			blFhTreaty.query(dbpool, strWherePart);
			if (blFhTreaty.getSize() > 0)
			{
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
		}
		fgoRePlanSchema.setCertifyNo(fprEndorSchema.getEndorNo());//批单号
		fgoRePlanSchema.setClassCode(fprEndorSchema.getClassCode());//业务类别
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getRiskCode());//再保分类代码
		if (intResult == 0) {
			fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
		}
		else{
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getClassCode());//再保分类代码
			if (intResult == 0) {
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
			}
			else {
				fgoRePlanSchema.setReinsClassCode("Z");//再保分类代码其它
			}
		}
		fgoRePlanSchema.setPayType("E"); //账单类别
		fgoRePlanSchema.setUwYear(fprEndorSchema.getUwYear());//核保年度
		fgoRePlanSchema.setAccPeriod(fprEndorSchema.getAccPeriod());//会计月份
		fgoRePlanSchema.setSerialNo("1");//序号1
		fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);//合约代码
		fgoRePlanSchema.setReinsCode("A0800");//再保公司
		fgoRePlanSchema.setReinsName("中国再保险公司");//再保公司名称
		// Both child rows take the base currency taken from the records, which matches the
		// FprEndor row's currency after conversion.
		fgoRePlanSchema.setCurrency(strSCurrency);//币别
		fgoBranchDSchema.setCurrency(strSCurrency);//币别
		
		fgoRePlanSchema.setPayValue(String.valueOf(dblSumRealPremium));//金额
		fgoBranchDSchema.setPremium(String.valueOf(dblSumRealPremium));//保费

		fgoRePlanSchema.setAccFlag("00"); //是否已生成凭证 00-否
		fgoRePlanSchema.setAccNo("");
		fgoRePlanSchema.setFlag("");
		// Day 02 of the accounting month, built the same way as in GetData and with the same
		// length requirement on AccPeriod.
		strPayDate = AccPeriod.substring(0, 4) + "-" + AccPeriod.substring(5, 7) + "-02";//清算日期
		fgoRePlanSchema.setPayDate(strPayDate);

        //fgoBranchDSchema
        fgoBranchDSchema.setCertifyNo(fprEndorSchema.getEndorNo());//批单号
		fgoBranchDSchema.setClassCode(fprEndorSchema.getClassCode());//业务类别
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getRiskCode());//再保分类代码
		if (intResult == 0) {
			fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
		}
		else{
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB", fprEndorSchema.getClassCode());//再保分类代码
			if (intResult == 0) {
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());//再保分类代码
			}
			else {
				fgoBranchDSchema.setReinsClassCode("Z");//再保分类代码其它
			}
		}
		fgoBranchDSchema.setSerialNo("1");//序号1
		fgoBranchDSchema.setAccPeriod(fprEndorSchema.getAccPeriod());//会计月份
		fgoBranchDSchema.setComCode(fprEndorSchema.getComCode()); //归属机构
		fgoBranchDSchema.setPayCode(fprEndorSchema.getReportComCode());//明细数据上报单位代码
		fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);//合约代码
		fgoBranchDSchema.setPayValue("0");//应付款
		fgoBranchDSchema.setOSLoss("0");//未决赔款准备金
		fgoBranchDSchema.setPayDate(strPayDate);//清算日期
		fgoBranchDSchema.setAccFlag("0"); //是否已生成凭证 0-否
		fgoBranchDSchema.setAccNo("");
		fgoBranchDSchema.setFlag("");
		blFgoRePlan.setArr(fgoRePlanSchema);
		blFgoBranchD.setArr(fgoBranchDSchema);
    	return 1;
    }//end of GetRealData
    
    /**
     * iComCondition must begin with " AND" because it is appended straight after the period
     * clause. Any delete failure becomes -1, and GenerateData turns that into -5.
     */
    public int DeleteAllReins(DbPool dbpool, String iComCondition) throws Exception
    {
    	String strWherePart = "";

		// With AccPeriod P and the unit condition from GenerateData, this produces "AccPeriod ='P'
		// AND MakeComCode IN (...) ".
		strWherePart = "AccPeriod ='"+quote(AccPeriod)+"'" + iComCondition;
		try
		{
			cancel(dbpool, strWherePart);
			return 0;
		}
		catch(Exception ex)
		{
			return -1;
		}
	}//end of DeleteAllReins   

    /**
     * 将字符串值转为SQL字符常量内容(单引号成对)
     */
    private static String quote(String value)
    {
        // Doubles each single quote so that the value stays inside a SQL literal, turning a'b into
        // a''b. A null comes back as null, and string concatenation then writes the text null into
        // the SQL.
        return value == null ? null : value.replaceAll("'", "''");
    }

	public static void main(String[] args)
    {

    }//end of main(String[] args)
}

/*
 * Builds a per-period summary of reinsurance recoveries on outstanding claims, and the ledger rows
 * that go with it. GenerateData looks up the general treaty number and picks one or all reporting
 * companies. For each company, GenerateDataNew stores the period and company in the shared fields,
 * queries the matching claims, deletes the period's old summary rows, and passes each claim to
 * GetData. GetData builds one detail row in blFlrNoPay, and FillIn merges that row into the
 * schemas vector. save then writes each summary row together with one FgoRePlan row and one
 * FgoBranchD row in a single transaction. AccPeriod must be set by GenerateDataNew before save
 * runs, because save cuts the year and quarter out of it.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLcfee;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.reins.dbsvr.DBFlrTotalNoPay;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.reins.schema.FlrNoPaySchema;
import com.sylarix.reins.schema.FlrTotalNoPaySchema;
import com.sylarix.utiall.blsvr.BLPrpIDcode;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.util.Vector;

public class BLFlrTotalNoPay
{
    /**
     * @Field schemas : FlrTotalNoPaySchema集合
     */
    private Vector schemas = new Vector();
    /**
     * @Field AccPeriod : 字符串
     */
    private String AccPeriod    = "";
    /**
     * @Field ReportComCode : 字符串
     */
    private String ReportComCode = "";
    /**
     * @Field MakeComCode : 字符串
     */
    private String MakeComCode   = "";
    /**
     * @Field PayFlag : 字符串
     */
    private String PayFlag      = "";

    /**
     * General treaty number for the year, set by GenerateData; save uses it when no class-specific
     * treaty exists, and it stays empty if none was found.
     */
    private String TreatyNo = "";

    /**
     * Work area that holds only the detail row of the claim being processed, since GetData clears
     * it before adding that row and FillIn reads index 0.
     */
    private BLFlrNoPay blFlrNoPay = new BLFlrNoPay();
    /**
     * Collect the ledger rows made by save(DbPool); each save(DbPool) clears them, and save()
     * writes them after the summary rows.
     */
    private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();
    private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();

    /**
     * Counts rows across every save(DbPool) call on this instance and is never reset, so serial
     * numbers keep rising from one run to the next.
     */
    private int intIndex = 0;
    public BLFlrTotalNoPay()
    {
    }

    /**
     * 功能：BLFlrNoPay对象的Set方法
     * 参数：BLFlrNoPay对象
     * 返回值：无
     */
    public void setBLFlrNoPay(BLFlrNoPay iBLFlrNoPay) throws Exception
    {
        // Replaces the detail work area; GetData clears it with initArr before each use, so
        // earlier contents are not kept.
        blFlrNoPay = iBLFlrNoPay;
    }

    /**
     * 功能：BLFlrNoPay对象的get方法
     * 参数：
     * 返回值：
     */
    public BLFlrNoPay getBLFlrNoPay()
    {
        return blFlrNoPay;
    }

    /**
     * 功能：数组初始化
     * 参数：无
     * 返回值：无
     */
    public void initArr() throws Exception
    {
        // Discards all summary rows; query and GenerateDataNew call this before refilling.
        schemas = new Vector();
    }

    /**
     * 功能：数组赋初值, 将一个FlrTotalNoPay的值放入数组：Vector中
     * 参数：FlrTotalNoPaySchema对象
     * 返回值：无
     */
    public void setArr(FlrTotalNoPaySchema iFlrTotalNoPaySchema) throws Exception
    {
        try {
            // Appends at the end, which is how FillIn adds a new grouping key.
            schemas.add(iFlrTotalNoPaySchema);
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * 功能：数组赋初值,修改数组中某个元素的值
     * 参数：int型为下标，FlrTotalNoPaySchema对象
     * 返回值：无
     */
    public void setArr(int intcurr,FlrTotalNoPaySchema iFlrTotalNoPaySchema) throws Exception
    {
        try {
            // Overwrites position intcurr in place; FillIn uses this to store an accumulated row
            // back at the index it matched.
            schemas.set(intcurr,iFlrTotalNoPaySchema);
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * 功能：取数组元素的接口，获得指定索引的FlrTotalNoPay
     * 参数：指定索引
     * 返回值：FlrTotalNoPaySchema
     */
    public FlrTotalNoPaySchema getArr(int index) throws Exception
    {
        FlrTotalNoPaySchema flrTotalNoPaySchema=null;
        try {
            // Throws if index is outside 0..size-1; the cast fails if something other than a
            // FlrTotalNoPaySchema was stored.
            flrTotalNoPaySchema=(FlrTotalNoPaySchema)schemas.get(index);
            return flrTotalNoPaySchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * 功能：删除指定索引的FlrTotalNoPaySchema对象
     * 参数：指定索引
     * 返回值：无
     */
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
     * 功能：从数组中得到FlrTotalNoPay的数目
     * 参数：
     * 返回值：FlrTotalNoPay的数目
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 功能：通过一个where从句查询
     * 参数：String　型的Where从句
     * 返回值：无
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The row limit is read from the QUERY_LIMIT_COUNT configuration property and must parse
        // as an integer.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 功能：通过一个where从句查询
     * 参数：String　型的Where从句
     * 返回值：无
     */
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBFlrTotalNoPay dbFlrTotalNoPay = new DBFlrTotalNoPay();
        // A limit of zero or less skips the count check; otherwise, if more rows match than the
        // limit, a UserException is thrown before anything is loaded.
        if (iLimitCount > 0 && dbFlrTotalNoPay.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLFlrTotalNoPay.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM FlrTotalNoPay WHERE " + iWherePart;
        // The result vector replaces schemas entirely, so earlier rows are dropped even when the
        // query returns none.
        schemas = dbFlrTotalNoPay.findByConditions(strSqlStatement);
    }

    /**
     * 功能：通过一个where从句查询
     * 参数：String　型的Where从句
     * 返回值：无
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 功能：通过一个where从句查询
     * 参数：String　型的Where从句
     * 返回值：无
     */
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBFlrTotalNoPay dbFlrTotalNoPay = new DBFlrTotalNoPay();
        // The pre-check count runs through getCount without the given pool; only the row fetch
        // uses dbpool.
        if (iLimitCount > 0 && dbFlrTotalNoPay.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLFlrTotalNoPay.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM FlrTotalNoPay WHERE " + iWherePart;
        schemas = dbFlrTotalNoPay.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBFlrTotalNoPay dbFlrTotalNoPay = new DBFlrTotalNoPay();
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        PubTools pubTools = new PubTools();
        String strCertifyNo = "";
        String strPayDate = "";
        double dblexchrate = 1.0;
        double dblreinspaid = 0.0;
        // Foreign-currency amounts are converted at the rate for the first day of the current
        // calendar year, not the accounting period's date.
        String strDate = new Date().getString(Date.YEAR) + "-01-01";
        int i = 0;
        int intResult = 0;
        // Clears rows from a previous save so that save() writes only this pass's ledger rows.
        blFgoRePlan.initArr();
        blFgoBranchD.initArr();

        for (i=0;i<schemas.size();i++)
        {
            intIndex++;
            dbFlrTotalNoPay.setSchema((FlrTotalNoPaySchema)schemas.get(i));
            FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
            FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();
            String strTreatyNoTmp = "";
            //取本险类的合同号，没有时使用通用合同号
            BLFhTreaty blFhTreaty = new BLFhTreaty();
            // Looks for a treaty specific to this row's class code in the underwriting year, taken
            // from the first four characters of AccPeriod; the first match wins, and otherwise the
            // general TreatyNo is used.
            String strWherePart = " UwYear='"+escapeQuote(AccPeriod.substring(0,4))+"' AND TreatyType='11' And ClassCode='"+escapeQuote(dbFlrTotalNoPay.getClassCode().trim())+"'";
            blFhTreaty.query(strWherePart);
            if (blFhTreaty.getSize()>0)
            {
                strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
            }
            else
            {
                strTreatyNoTmp = TreatyNo;
            }
            // The certificate number joins "0", the class code, the underwriting year and
            // characters 5 to 7 of AccPeriod; for example, class "09", year "2004" and AccPeriod
            // characters "02x" give "0092004" followed by "02x".
            strCertifyNo = "0" + dbFlrTotalNoPay.getClassCode() + dbFlrTotalNoPay.getUwYear() +
                           AccPeriod.substring(5, 8);
            fgoRePlanSchema.setCertifyNo(strCertifyNo);
            fgoRePlanSchema.setClassCode(dbFlrTotalNoPay.getClassCode());
            // Maps the risk code to a reinsurance class code first, falls back to the class code,
            // and finally uses "Z"; getInfo returns 0 only on a hit.
            intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",dbFlrTotalNoPay.getRiskCode());
            if (intResult==0)
            {
                fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
            }
            else
            {
                intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",dbFlrTotalNoPay.getClassCode());
                if (intResult == 0)
                {
                    fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
                }
                else
                {
                    fgoRePlanSchema.setReinsClassCode("Z");
                }
            }
            fgoRePlanSchema.setPayType("0");
            fgoRePlanSchema.setUwYear(dbFlrTotalNoPay.getUwYear());
            fgoRePlanSchema.setAccPeriod(dbFlrTotalNoPay.getAccPeriod());
            fgoRePlanSchema.setSerialNo(String.valueOf(intIndex));
            fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);
            fgoRePlanSchema.setReinsCode("A0800");
            fgoRePlanSchema.setReinsName("中国再保险公司");
            fgoRePlanSchema.setCurrency("CNY");
            fgoBranchDSchema.setCurrency("CNY");
            // Non-CNY rows are converted at strDate's rate, so both ledger rows carry CNY even
            // though the summary row keeps its own currency.
            if (!dbFlrTotalNoPay.getCurrency().equals("CNY"))
            {
                dblexchrate = 1.0;
                dblexchrate = pubTools.getExchangeRate(dbFlrTotalNoPay.getCurrency(),"CNY",strDate);
                // chgStrZero is applied to the REINSPAID text before parseDouble.
                dblreinspaid = Double.parseDouble(ChgData.chgStrZero(dbFlrTotalNoPay.getREINSPAID()))* dblexchrate;
                fgoRePlanSchema.setPayValue(String.valueOf(dblreinspaid));
                fgoBranchDSchema.setOSLoss(String.valueOf(dblreinspaid));
            }
            else
            {
                // Same currency, so the text is copied without reparsing.
                fgoRePlanSchema.setPayValue(dbFlrTotalNoPay.getREINSPAID());
                fgoBranchDSchema.setOSLoss(dbFlrTotalNoPay.getREINSPAID());
            }
            fgoRePlanSchema.setAccFlag("00");
            fgoRePlanSchema.setAccNo("");
            fgoRePlanSchema.setFlag("");
            // Characters 5 and 6 of AccPeriod are read as a quarter number from 1 to 4, and the
            // pay date becomes that quarter's last day in AccPeriod's year; for example, "02"
            // gives year-06-30.
            int intQuater = Integer.parseInt(AccPeriod.substring(5,7));
            if (intQuater==1)
            {
                strPayDate = AccPeriod.substring(0,4) + "-03-31";
            }
            else if (intQuater==2)
            {
                strPayDate = AccPeriod.substring(0,4) + "-06-30";
            }
            else if (intQuater==3)
            {
                strPayDate = AccPeriod.substring(0,4) + "-09-30";
            }
            else if (intQuater==4)
            {
                strPayDate = AccPeriod.substring(0,4) + "-12-31";
            }
            // If the quarter is not 1 to 4, strPayDate keeps its value from the previous row, or
            // stays empty on the first row.
            fgoRePlanSchema.setPayDate(strPayDate);

            //组织fgoBranchDSchema明细数据
            fgoBranchDSchema.setCertifyNo(strCertifyNo);
            fgoBranchDSchema.setClassCode(dbFlrTotalNoPay.getClassCode());
            // The branch row repeats the same reinsurance class code lookup, so both ledger rows
            // get the same code.
            intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",dbFlrTotalNoPay.getRiskCode());
            if (intResult==0)
            {
                fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
            }
            else
            {
                intResult = dbPrpIDcode.getInfo("ReinsClassCode","PUB",dbFlrTotalNoPay.getClassCode());
                if (intResult == 0)
                {
                    fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
                }
                else
                {
                    fgoBranchDSchema.setReinsClassCode("Z");
                }
            }
            fgoBranchDSchema.setSerialNo(String.valueOf(intIndex));
            fgoBranchDSchema.setAccPeriod(dbFlrTotalNoPay.getAccPeriod());
            fgoBranchDSchema.setComCode(dbFlrTotalNoPay.getComCode());
            fgoBranchDSchema.setPayCode(dbFlrTotalNoPay.getReportComCode());
            fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);
            // Branch rows carry the converted amount only as OSLoss; premium and pay value are
            // fixed at zero.
            fgoBranchDSchema.setPremium("0");
            fgoBranchDSchema.setPayValue("0");
            fgoBranchDSchema.setPayDate(strPayDate);
            fgoBranchDSchema.setAccFlag("0");
            fgoBranchDSchema.setAccNo("");
            fgoBranchDSchema.setFlag("");
            // The rows are only collected here; save() writes them after this method returns.
            blFgoRePlan.setArr(fgoRePlanSchema);
            blFgoBranchD.setArr(fgoBranchDSchema);
            // Deletes any existing ledger rows with the same certificate, period, serial and class
            // before the new ones are saved, so a rerun replaces them rather than adding to them.
            // The branch-row delete takes its serial and class from the plan row, which holds the
            // same values.
            blFgoRePlan.cancel(fgoRePlanSchema.getCertifyNo(),fgoRePlanSchema.getAccPeriod(),fgoRePlanSchema.getSerialNo(),fgoRePlanSchema.getClassCode());
            blFgoBranchD.cancel(fgoBranchDSchema.getCertifyNo(),fgoBranchDSchema.getAccPeriod(),fgoRePlanSchema.getSerialNo(),fgoRePlanSchema.getClassCode());
            // Inserts the summary row through the caller's pool, so it commits or rolls back
            // together with the ledger rows.
            dbFlrTotalNoPay.insert(dbpool);
        }
    }

    /**
     * Runs the summary inserts, then the plan rows, then the branch rows in one transaction on the
     * DDCCDATASOURCE pool. Any failure rolls everything back and rethrows, and the pool is always
     * closed.
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            blFgoRePlan.save(dbpool);
            blFgoBranchD.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception excp)
        {
            dbpool.rollbackTransaction();
            throw excp;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 功能：删除数据表FlrTotalNoPay
     * 参数：数据库，　String型的Where从句
     * 返回值：无
     */
    public void cancel(DbPool dbpool,String iWherePart) throws Exception
    {
        // iWherePart is inserted as raw SQL; callers must escape any values inside it.
        String strSQL = "DELETE FROM FlrTotalNoPay Where " + iWherePart;
        dbpool.delete(strSQL);
    }

    /**
     * 功能：删除数据表FlrTotalNoPay
     * 参数：String型的Where从句
     * 返回值：无
     */
    public void cancel(String iWherePart) throws Exception
    {
        // Standalone delete in its own transaction, rolled back and rethrown on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,iWherePart);
            dbpool.commitTransaction();
        }
        catch (Exception excp)
        {
            dbpool.rollbackTransaction();
            throw excp;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Returns -1 if the upper-company lookup throws, -2 if it returns none, and otherwise whatever
     * GenerateDataNew returns. Note that iStartDate and iEndDate bound the claim closing dates.
     */
    public int GenerateData(String iReportComCode,String iMakeComCode,String iPayFlag,String iAccPeriod,String iStartDate,String iEndDate) throws Exception
    {
        int i = 0;
        int intResult = 0;
        String[] arrUpperComCode = null;
        BLStatCreate blStatCreate = null;
        blStatCreate = new BLStatCreate();
        //取不分险类的通用合同号
        BLFhTreaty blFhTreaty = new BLFhTreaty();
        FhTreatySchema fhTreatySchema = new FhTreatySchema();
        String strWhere = "";
        // The general treaty is the year's type '11' treaty with no class code; TreatyNo is left
        // unchanged when none exists.
        strWhere = " UwYear='"+escapeQuote(iAccPeriod.substring(0,4))+"' AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') ";
        blFhTreaty.query(strWhere);
        if (blFhTreaty.getSize()>0)
        {
            fhTreatySchema = blFhTreaty.getArr(0);
            TreatyNo = fhTreatySchema.getTreatyNo();
        }
        //未指定上报机构时，逐个处理所有上级机构
        if (iReportComCode.equals(""))
        {
            try
            {
                arrUpperComCode = blStatCreate.getUpperComCode();
            }
            catch (Exception excp)
            {
                return -1;
            }
            if (arrUpperComCode.length == 0)
            {
                return -2;
            }
            // Each pass rebuilds schemas from scratch, and only the last pass's result code is
            // returned, so earlier failures are not reported.
            for (i = 0; i < arrUpperComCode.length; i++)
            {
                iReportComCode = arrUpperComCode[i];
                iMakeComCode = arrUpperComCode[i];
                intResult = GenerateDataNew(iReportComCode, iMakeComCode,iPayFlag,iAccPeriod,iStartDate,iEndDate);
            }
            return intResult;
        }
        else
        {
            intResult = GenerateDataNew(iReportComCode, iMakeComCode,iPayFlag,iAccPeriod,iStartDate,iEndDate);
            return intResult;
        }
    }

    /**
     * Returns 1 on success, -1 if the lower-company lookup fails, -3 if no claim matches, -5 if
     * deleting old rows fails and -7 if saving fails. Save errors are turned into -7 rather than
     * thrown.
     */
    public int GenerateDataNew(String iReportComCode,String iMakeComCode,String iPayFlag,String iAccPeriod,String iStartDate,String iEndDate) throws Exception
    {
        BLStatCreate blStatCreate = new BLStatCreate();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        BLPrpIDcode blPrpIDcode = new BLPrpIDcode();

        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        String[] arrLowerComCode = null;
        int intResult = 0;
        int i = 0;
        int lclaimCounter = 0;

        // These fields are read later by GetData, FillIn, DeleteAllReins and save, so they must be
        // set before those methods run.
        AccPeriod = iAccPeriod;
        ReportComCode = iReportComCode;
        MakeComCode = iMakeComCode;

        PayFlag = iPayFlag;

        // Clears summary rows left from a previous company so they are not saved again.
        initArr();

        try
        {
            arrLowerComCode = blStatCreate.getLowerComCode(iMakeComCode);
        }
        catch (Exception excp)
        {
            return -1;
        }

        // Builds an IN list of the make company followed by its lower companies. The claim query
        // filters on column MakeCom and the delete on MakeComCode, so two copies are kept.
        String strComCondition = " AND MakeCom IN ('"+escapeQuote(iMakeComCode)+"'";
        String strComCondDel = " AND MakeComCode IN ('"+escapeQuote(iMakeComCode)+"'";
        for (i = 0; i < arrLowerComCode.length; i++)
        {
            strComCondition = strComCondition + ",'" + escapeQuote(arrLowerComCode[i]) + "'";
            strComCondDel = strComCondDel + ",'" + escapeQuote(arrLowerComCode[i]) + "'";
        }
        strComCondition = strComCondition + ") ";
        strComCondDel = strComCondDel + ") ";

        // Claims still open or closed within the date range are selected; when none match, this
        // returns -3 before deleting anything.
        String strWherePart = " (EndCaseDate IS NULL OR EndCaseDate BETWEEN '"+escapeQuote(iStartDate)+"' AND '"+escapeQuote(iEndDate)+"')"
                              +strComCondition
                              +" AND (( ClassCode IN ('09','10') AND RiskCode NOT IN ('1006','YIE'))"
                              +" OR ClassCode IN ('03','04'))";
        // A limit of 0 turns off the row-count check, so every matching claim is loaded.
        blPrpLclaim.query(strWherePart,0);
        if (blPrpLclaim.getSize()==0)
        {
            return -3;
        }

        //删除本期已有的汇总数据后重新生成
        intResult = DeleteAllReins(strComCondDel);
        if (intResult<0)
        {
            return -5;
        }

        for (i = 0; i < blPrpLclaim.getSize(); i++)
        {
            prpLclaimSchema = blPrpLclaim.getArr(i);
            // The return value of GetData is not checked; an exception from it stops the run
            // before save.
            intResult = GetData(prpLclaimSchema);
        }

        try
        {
            save();
            return 1;
        }
        catch(Exception excp)
        {
            return -7;
        }
    }

    /**
     * 功能：通过从PrpLclaimSchema中取出的基本数据，生成FlrNoPay
     * 参数：PrpLclaimSchema
     * 返回值：1
     */

    public int GetData(PrpLclaimSchema iPrpLclaimSchema) throws Exception
    {
        // Builds one detail row from a claim and its payments, then passes it to FillIn unless it
        // is a non-CNY row for risk code YIE or 1006. Always returns 1.
        FlrNoPaySchema flrNoPaySchema = new FlrNoPaySchema();
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        BLPrpLcfee blPrpLcfee = new BLPrpLcfee();
        PrpLcfeeSchema prpLcfeeSchema =  new PrpLcfeeSchema();
        BLPrpIDcode blPrpIDcode = new BLPrpIDcode();

        PubTools pubTools = new PubTools();
        int intResult = 0;
        double dblexchrate = 1.0;
        double dblsumpaid = 0;
        double dblrate = 0;
        String strCurrency = "";
        String strDate = "";

        blFlrNoPay.initArr();

        strDate = iPrpLclaimSchema.getEndCaseDate();
        flrNoPaySchema.setAccPeriod(AccPeriod);
        flrNoPaySchema.setClassCode(iPrpLclaimSchema.getClassCode());
        // The report company is set only when the ReinsComCode mapping hits; otherwise it stays at
        // the schema's default.
        intResult = dbPrpIDcode.getInfo("ReinsComCode","PUB",iPrpLclaimSchema.getComCode());
        if (intResult==0)
        {
            flrNoPaySchema.setReportComCode(dbPrpIDcode.getExcodecode());
        }
        flrNoPaySchema.setMakeComCode(iPrpLclaimSchema.getMakeCom());
        flrNoPaySchema.setRiskCode(iPrpLclaimSchema.getRiskCode());
        flrNoPaySchema.setInsuredName(iPrpLclaimSchema.getInsuredName());
        flrNoPaySchema.setStartDate(iPrpLclaimSchema.getStartDate());
        flrNoPaySchema.setEndDate(iPrpLclaimSchema.getEndDate());
        // Policy numbers containing ESCAPENO get a fixed insured name. The start date comes from
        // getNextDate on the claim date with offset -1, and the end date is the claim date itself.
        if (iPrpLclaimSchema.getPolicyNo().indexOf("ESCAPENO")>=0)
        {
            flrNoPaySchema.setInsuredName("逃逸案保单保户");
            flrNoPaySchema.setStartDate(blPrpIDcode.getNextDate(iPrpLclaimSchema.getClaimDate(),-1));
            flrNoPaySchema.setEndDate(iPrpLclaimSchema.getClaimDate());
        }
        // An empty end date is replaced by the start date.
        if (flrNoPaySchema.getEndDate().length()==0 || flrNoPaySchema.getEndDate()==null)
        {
            flrNoPaySchema.setEndDate(flrNoPaySchema.getStartDate());
        }

        flrNoPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());
        flrNoPaySchema.setPolicyNo(iPrpLclaimSchema.getPolicyNo());
        flrNoPaySchema.setClaimNo(iPrpLclaimSchema.getClaimNo());

        flrNoPaySchema.setInputDate(iPrpLclaimSchema.getInputDate());
        flrNoPaySchema.setDamageDate(iPrpLclaimSchema.getDamageStartDate());
        flrNoPaySchema.setComCode(iPrpLclaimSchema.getComCode());
        intResult = dbPrpIDcode.getInfo("ReinsDamageCode",iPrpLclaimSchema.getRiskCode(),iPrpLclaimSchema.getDamageCode());
        if (intResult==0)
        {
            flrNoPaySchema.setDamageCode(dbPrpIDcode.getExcodecode());
        }
        // The item name comes from the policy's kind record fetched with key "1"; its result code
        // is not checked.
        dbPrpCitemKind.getInfo(iPrpLclaimSchema.getPolicyNo(),"1");
        flrNoPaySchema.setItemName(dbPrpCitemKind.getItemDetailName());
        flrNoPaySchema.setSumPaid("0");
        flrNoPaySchema.setReinsPaid("0");
        flrNoPaySchema.setSettledPaid("0");

        // Payments are found through the compensation records of this claim number.
        String strWherePart = " CompensateNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo='"
                       +escapeQuote(flrNoPaySchema.getClaimNo())+"')";
        blPrpLcfee.query(strWherePart,0);
        for (int i=0;i<blPrpLcfee.getSize();i++)
        {
            prpLcfeeSchema = blPrpLcfee.getArr(i);
            // The rate is reset for each fee, so a fee already in the target currency adds at a
            // factor of 1 and a stale rate is never reused.
            dblexchrate = 1.0;
            //赔案币别不是CNY、HKD、USD、EUR之一时，折算为USD
            if (iPrpLclaimSchema.getCurrency().equals("CNY")||iPrpLclaimSchema.getCurrency().equals("HKD")||iPrpLclaimSchema.getCurrency().equals("USD")||iPrpLclaimSchema.getCurrency().equals("EUR"))
            {
                flrNoPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());
                if (!prpLcfeeSchema.getCurrency().equals(flrNoPaySchema.getCurrency()))
                {
                    dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema.getCurrency(),iPrpLclaimSchema.getCurrency(),strDate);
                }
            }
            else
            {
                flrNoPaySchema.setCurrency("USD");
                dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema.getCurrency(),"USD",strDate);
            }
            if (prpLcfeeSchema.getSumPaid().length()>0 && prpLcfeeSchema.getSumPaid()!=null)
            {
                // SumPaid adds up the converted fees; for example, fees of 100 and 50 at a rate of
                // 7 give 1050.
                dblsumpaid = dblsumpaid+Double.parseDouble(ChgData.chgStrZero(prpLcfeeSchema.getSumPaid()))*dblexchrate;
            }
        }
        flrNoPaySchema.setSumPaid(String.valueOf(dblsumpaid));

        dbPrpCmain.getInfo(iPrpLclaimSchema.getPolicyNo());
        // The underwriting year is the first four characters of the policy start date and must
        // parse as an integer.
        flrNoPaySchema.setUwYear(dbPrpCmain.getStartDate().substring(0,4));
        // The share rate steps down by underwriting year: 0.20 for years before the first band,
        // 0.15, 0.10 and 0.05 for the next three single years, and 0 after that.
        if (Integer.parseInt(flrNoPaySchema.getUwYear())<2003)
        {
            dblrate = 0.20;
        }
        else if (Integer.parseInt(flrNoPaySchema.getUwYear())==2003)
        {
            dblrate = 0.15;
        }
        else if (Integer.parseInt(flrNoPaySchema.getUwYear())==2004)
        {
            dblrate = 0.10;
        }
        else if (Integer.parseInt(flrNoPaySchema.getUwYear())==2005)
        {
            dblrate = 0.05;
        }
        else if (Integer.parseInt(flrNoPaySchema.getUwYear())>2005)
        {
            dblrate = 0;
        }
        // For example, SumPaid 1000 at rate 0.10 gives ReinsPaid 100.
        dblsumpaid = dblrate * Double.parseDouble(flrNoPaySchema.getSumPaid());
        flrNoPaySchema.setReinsPaid(String.valueOf(dblsumpaid));
        // The currency is replaced by its ReinsCurrency code when mapped, so the CNY test below
        // and FillIn's grouping use the mapped value.
        intResult = dbPrpIDcode.getInfo("ReinsCurrency","PUB",flrNoPaySchema.getCurrency());
        if (intResult==0)
        {
            flrNoPaySchema.setCurrency(dbPrpIDcode.getExcodecode());
        }

        blFlrNoPay.setArr(flrNoPaySchema);

        //非人民币且险种为YIE或1006的数据不汇总
        if (flrNoPaySchema.getCurrency().equals("CNY")||!(iPrpLclaimSchema.getRiskCode().equals("YIE")||iPrpLclaimSchema.getRiskCode().equals("1006")))
        {
            FillIn();
        }

        return 1;
    }

    /**
     * 功能：连接FlrNoPay的数据到FlrTotalNoPay
     * 参数：
     * 返回值：无
     */

    public void FillIn() throws Exception
    {
        // Merges the single detail row into schemas, grouping by make company, period,
        // underwriting year, class, risk and currency. A match adds to the existing totals;
        // otherwise a new summary row is appended.
        FlrNoPaySchema flrNoPaySchema = new FlrNoPaySchema();
        FlrTotalNoPaySchema flrTotalNoPaySchema = new FlrTotalNoPaySchema();
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        int i = 0;
        int intResult = 0;
        // 999 marks that no match was found; a match sets pointer to its index.
        int pointer = 999;
        flrNoPaySchema = blFlrNoPay.getArr(0);
        for (i=0;i<getSize();i++)
        {
            flrTotalNoPaySchema = getArr(i);
            if (flrTotalNoPaySchema.getMakeComCode().equals(flrNoPaySchema.getMakeComCode())
                && flrTotalNoPaySchema.getAccPeriod().equals(flrNoPaySchema.getAccPeriod())
                && flrTotalNoPaySchema.getUwYear().equals(flrNoPaySchema.getUwYear())
                && flrTotalNoPaySchema.getClassCode().equals(flrNoPaySchema.getClassCode())
                && flrTotalNoPaySchema.getRiskCode().equals(flrNoPaySchema.getRiskCode())
                && flrTotalNoPaySchema.getCurrency().equals(flrNoPaySchema.getCurrency()))
            {
                pointer = i;
                // After the break, flrTotalNoPaySchema still refers to the matched element, and
                // the branch below updates that element.
                break;
            }
        }

        if (pointer<999) //累计值
        {
            // Adds one to the paid count and adds this claim's SumPaid and ReinsPaid to the
            // totals; chgStrZero is applied to each text value before parsing.
            flrTotalNoPaySchema.setPaidCount(String.valueOf(Integer.parseInt(ChgData.chgStrZero(flrTotalNoPaySchema.getPaidCount()))+1));
            flrTotalNoPaySchema.setSumPaid(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalNoPaySchema.getSumPaid()))+Double.parseDouble(ChgData.chgStrZero(flrNoPaySchema.getSumPaid()))));
            flrTotalNoPaySchema.setREINSPAID(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalNoPaySchema.getREINSPAID()))+Double.parseDouble(ChgData.chgStrZero(flrNoPaySchema.getReinsPaid()))));
        }
        else  //往后加一个
        {
            flrTotalNoPaySchema = new FlrTotalNoPaySchema();
            flrTotalNoPaySchema.setReportComCode(flrNoPaySchema.getReportComCode());
            flrTotalNoPaySchema.setMakeComCode(flrNoPaySchema.getMakeComCode());
            flrTotalNoPaySchema.setAccPeriod(AccPeriod); //会计期间
            flrTotalNoPaySchema.setUwYear(flrNoPaySchema.getUwYear());
            flrTotalNoPaySchema.setClassCode(flrNoPaySchema.getClassCode());
            flrTotalNoPaySchema.setRiskCode(flrNoPaySchema.getRiskCode());
            flrTotalNoPaySchema.setCurrency(flrNoPaySchema.getCurrency());

            flrTotalNoPaySchema.setRemark("");
            // These zeros are replaced a few lines below by the detail row's amounts, so a new row
            // starts with one claim's values.
            flrTotalNoPaySchema.setSumPaid("0");
            flrTotalNoPaySchema.setREINSPAID("0");
            // The input date is today's date, built from the year, month and day parts.
            flrTotalNoPaySchema.setInputDate(new Date().getString(Date.YEAR + Date.MONTH + Date.DATE));//录入日期
            flrTotalNoPaySchema.setComCode(flrNoPaySchema.getComCode());
            flrTotalNoPaySchema.setSettledPaid(flrNoPaySchema.getSettledPaid());
            flrTotalNoPaySchema.setPaidCount("1");
            flrTotalNoPaySchema.setSumPaid(flrNoPaySchema.getSumPaid());
            flrTotalNoPaySchema.setREINSPAID(flrNoPaySchema.getReinsPaid());
        }
        // The matched object is written back at its own index; an unmatched one is appended.
        if (pointer==999)
        {
            setArr(flrTotalNoPaySchema);
        }
        else
        {
            setArr(pointer,flrTotalNoPaySchema);
        }
    }

    /**
     * Deletes this period's summary rows for the make company and the listed lower companies.
     * Returns 0 on success and -1 if the delete throws, and the exception itself is not passed on.
     */
    public int DeleteAllReins(String iComCondition) throws Exception
    {
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        String strWherePart = "";

        strWherePart = "(AccPeriod ='"+escapeQuote(AccPeriod)+"'"+iComCondition+") OR (AccPeriod ='"+escapeQuote(AccPeriod)+"' AND MakeComCode ='"+escapeQuote(MakeComCode)+"')";
        try
        {
            cancel(strWherePart);
            return 0;
        }
        catch(Exception excp)
        {
            return -1;
        }
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal; null is
     * returned as null.
     */
    private static String escapeQuote(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}

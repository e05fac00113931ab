/*
 * Adds underwriting and closed-claim figures for a company and its lower-level companies into a
 * report, grouped by business nature only. Generate stores the company, the dates and the report
 * object in fields and loads the lower company codes. It then calls GenerateCB, and calls
 * GeneratePaid only when GenerateCB returned 1. Each pass looks up a report cell from BLStatSerial
 * by business nature and a category tag, then adds a count or a CNY amount to it with
 * BLStatCreate.reportDataSum on the shared report. The passes depend on the fields, so Generate
 * has to be called before either of them.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

/**
 * 按业务性质统计承保及已结案赔款数据
 */

public class BLStatJB12 {

    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Null until Generate sets it, and it is read by both passes when they build the IN list.
     */
    private String[] arrComCode = null;
    /**
     * The default instance is replaced by the caller's report in Generate, and all totals land
     * there.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    public BLStatJB12() {
    }

    /**
     * Makes a value fit inside single quotes by doubling each quote, e.g. it's becomes it''s; a
     * null value becomes the text "null".
     */
    private static String sqlLiteral(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Returns 1 only if both passes return 1. Pass errors are caught inside each pass, so anything
     * thrown here comes from outside them, such as getLowerComCode.
     */
    public int Generate(String iComCode,String iStartDate,String iEndDate,
            BLPrpZreportNew iBLPrpZreportNew ) throws Exception{

        int intResult = 1;

        ComCode = iComCode;
        StartDate = iStartDate;
        EndDate = iEndDate;
        blPrpZreportNew = iBLPrpZreportNew;

        //获取所有下级机构
        BLStatCreate blStatCreate = new BLStatCreate();
        // The IN list holds iComCode followed by every code returned here.
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        intResult = GenerateCB();
        // The paid pass does not run when the underwriting pass failed.
        if(intResult==0)
        {
            return intResult;
        }

        intResult =GeneratePaid();

        return intResult;
    }

    /**
     * For each policy that maps to a report cell, adds 1 under "cbsl", its amount under "cbbe" and
     * its premium under "cbbf". Any exception stops the loop and returns 0, leaving earlier sums
     * in place.
     */
    public int GenerateCB() throws Exception{

        int intResult = 1;

        BLPrpCmain blPrpCmain = new BLPrpCmain();

        String strPolicyNo = "";
        String strClassCode = "";
        String strCurrency = "";
        String strBusinessNature = "";

        double sumamount = 0d;  //总保额
        double sumpremium = 0d; //总保费

        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools= new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();

        try{
            //拼写查询语句

            String strComCondition =" AND ComCode IN ('"+sqlLiteral(ComCode)+"'";
            // Codes 4100, 4101 and 4102 produce " AND ComCode IN ('4100','4101','4102') ".
            for(int j=0;j<arrComCode.length;j++)
            {
                strComCondition+=",'"+sqlLiteral(arrComCode[j])+"'";
            }
            strComCondition+=") ";

            // Parsed as (A AND B) OR (C AND D), so a policy is selected by whichever of its
            // underwrite end date and start date is later, and that date must lie between the
            // bounds. When the two dates are equal, both branches match the same row, which is
            // still returned once.
            String strSQL = " (UnderWriteEndDate BETWEEN '"+sqlLiteral(StartDate)+"' AND '"+sqlLiteral(EndDate)+"' AND UnderWriteEndDate >= StartDate OR "
                             +" StartDate BETWEEN '"+sqlLiteral(StartDate)+"' AND '"+sqlLiteral(EndDate)+"' AND StartDate >= UnderWriteEndDate) AND BusinessNature IN ('1','2','3','4')"
                             + strComCondition
                             + " ORDER BY PolicyNo";

            blPrpCmain.query(strSQL,0);

            for(int i=0 ; i< blPrpCmain.getSize() ; i++)
            {
                // Each policy starts from zero, so a reportDataSum call never carries totals from
                // the previous policy.
                sumamount=0d;
                sumpremium=0d;

                prpCmainSchema=blPrpCmain.getArr(i);
                strPolicyNo = prpCmainSchema.getPolicyNo();

                if (strPolicyNo.length() == 0 || strPolicyNo == null)  //若无保单号，则不作统计
                {
                  continue;
                }

                strClassCode = prpCmainSchema.getClassCode();
                strCurrency = prpCmainSchema.getCurrency(); //币别

                strBusinessNature = prpCmainSchema.getBusinessNature(); //业务性质

                //保单件数
                statSerialNoSchema = blStatSerial.getSerialNoForJB12(strBusinessNature,"cbsl");

                // Business natures with no cell give 0 here, and such policies add no count,
                // amount or premium.
                if(statSerialNoSchema.getNum()!=0)  //若不能获取类别，则不作统计
                {

                    blStatCreate.reportDataSum("1", statSerialNoSchema, 1d, blPrpZreportNew);

                    //总保额、总限额
                    sumamount += Double.parseDouble(prpCmainSchema.getSumAmount());

                    //总保费
                    sumpremium += Double.parseDouble(prpCmainSchema.getSumPremium());

                    //不是人民币的进行转化
                    if(!strCurrency.equals("CNY"))
                    {
                        // Both totals are converted at the rate on the policy start date, e.g. a
                        // premium of 200 at a rate of 0.9 becomes 180.
                        sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate()) ;
                        sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate()) ;
                    }

                    //总保额或总限额
                    statSerialNoSchema = blStatSerial.getSerialNoForJB12(strBusinessNature,"cbbe");
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

                    //总保费
                    statSerialNoSchema = blStatSerial.getSerialNoForJB12(strBusinessNature,"cbbf");
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

                }

            }

        }
        catch(Exception e)
        {
            intResult = 0;
        }

        return intResult;
    }

    /**
     * Adds 1 under "pfsl" for each closed claim and adds each compensation record's paid amount
     * under "pfje". The business nature used is the one on the record's policy.
     */
    public int GeneratePaid() throws Exception{

        int intResult = 1;
        int intReslt = 0;
        boolean bRepeat = false;

        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();

        String strCompensateNo = "";
        String strClaimNo = "";
        String strPolicyNo = "";
        String strClassCode = "";
        String strCurrency = "";
        String strBusinessNature = "";

        double sumpaid = 0d;

        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PubTools pubTools= new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();

        try{
            //拼写查询语句
            String strComCondition =" AND ComCode IN ('"+sqlLiteral(ComCode)+"'";
            for(int j=0;j<arrComCode.length;j++)
            {
                strComCondition+=",'"+sqlLiteral(arrComCode[j])+"'";
            }
            strComCondition+=") ";

            // Sorting is by ClaimNo, then CompensateNo. The once-per-claim count below only merges rows of one
            // claim when they come next to each other in this order.
            String strSQL = " UnderWriteEndDate BETWEEN '"+sqlLiteral(StartDate)+"' AND '"+sqlLiteral(EndDate)+"' "
                             + strComCondition
                             + " ORDER BY ClaimNo, CompensateNo";

            blPrpLcompensate.query(strSQL,0);

            for(int i=0 ; i< blPrpLcompensate.getSize() ; i++)
            {
                sumpaid=0d;
                bRepeat = false;

                prpLcompensateSchema=blPrpLcompensate.getArr(i);
                strCompensateNo = prpLcompensateSchema.getCompensateNo();

                if (strCompensateNo.length() == 0 || strCompensateNo == null)  //若无计算书号，则不作统计
                {
                  continue;
                }

                strPolicyNo = prpLcompensateSchema.getPolicyNo();
                // Loads the policy only to read its business nature for the cell lookup.
                dbPrpCmain.getInfo(strPolicyNo);

                strClassCode = prpLcompensateSchema.getClassCode();
                strCurrency = prpLcompensateSchema.getCurrency(); //币别

                strBusinessNature = dbPrpCmain.getBusinessNature(); //业务性质

                //同一赔案只计一次件数
                if(!strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()))
                {
                    bRepeat = true;
                    strClaimNo = prpLcompensateSchema.getClaimNo();
                }
                intReslt = dbPrpLclaim.getInfo(strClaimNo);
                // A result of 100 drops the record, so it adds no count and no amount.
                if(intReslt==100)
                {
                    continue;
                }

                // Claims that are still open, with an empty end-case date, are skipped.
                if (dbPrpLclaim.getEndCaseDate().trim().length()==0)
                {
                    continue;
                }

                if (bRepeat)
                {
                  statSerialNoSchema = blStatSerial.getSerialNoForJB12(strBusinessNature,"pfsl");

                  // This check runs only on a claim's first row; when it fails, that row's amount
                  // is skipped too.
                  if(statSerialNoSchema.getNum()==0)
                  {
                      continue;
                  }
                  blStatCreate.reportDataSum("1", statSerialNoSchema, 1d, blPrpZreportNew);
                }

                //赔款总额
                sumpaid += Double.parseDouble(prpLcompensateSchema.getSumPaid());
                //不是人民币的进行转化
                if(!strCurrency.equals("CNY"))
                {
                    // The conversion uses the rate on the compensation record's underwrite end
                    // date.
                    sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLcompensateSchema.getUnderWriteEndDate()) ;
                }

                statSerialNoSchema = blStatSerial.getSerialNoForJB12(strBusinessNature,"pfje");
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
            }

        }
        catch(Exception e)
        {
            // The exception is discarded, and only the 0 tells the caller the pass stopped.
            intResult = 0;
        }

        return intResult;
    }

    /**
     * Empty entry point with no effect.
     */
    public static void main(String[] args) {

    }
}

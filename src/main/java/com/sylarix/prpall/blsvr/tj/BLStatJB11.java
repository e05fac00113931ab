/*
 * Adds underwriting and closed-claim figures for a company and all of its lower-level companies
 * over a date range into a report, grouped by class code and business nature. Generate first
 * stores the company, the dates and the caller's report object in fields and loads the lower
 * company codes. It then runs GenerateCB, and runs GeneratePaid only if GenerateCB returned 1.
 * Each pass queries records, asks BLStatSerial for a report cell by class code, business nature
 * and a category tag, and adds a count or a CNY amount to that cell through
 * BLStatCreate.reportDataSum. Both passes read the fields Generate sets, so Generate must run
 * first.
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
 * 按险种和业务性质统计承保及已结案赔款数据
 */

public class BLStatJB11 {

    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Stays null until Generate fills it, and both query builders loop over it.
     */
    private String[] arrComCode = null;
    /**
     * Every sum goes into this object; Generate replaces the default with the caller's report.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    public BLStatJB11() {
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'B becomes
     * O''B; String.valueOf turns null into the text "null" rather than throwing.
     */
    private static String sqlLiteral(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Returns 1 when both passes succeed and 0 as soon as one fails. Errors inside the passes are
     * caught there, so an exception reaching the caller comes from outside them, such as the
     * lower-company lookup.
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
        // These codes are added to the IN list after iComCode itself, so the parent company's own
        // records are included.
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        //统计承保数据
        intResult = GenerateCB();
        // A failed underwriting pass skips the paid pass, and its 0 goes straight back to the
        // caller.
        if(intResult==0)
        {
            return intResult;
        }

        //统计赔款数据
        intResult = GeneratePaid();

        return intResult;
    }

    /**
     * Counts each matching policy under "cbsl" and adds its amount under "cbbe" and its premium
     * under "cbbf". It returns 0 on any exception, and sums already added before the failure stay
     * in the report.
     */
    public int GenerateCB()  throws Exception{
        int intResult = 1;

        BLPrpCmain blPrpCmain = new BLPrpCmain();

        String strPolicyNo = "";
        String strClassCode = "";
        String strCurrency = "";
        String strBusinessNature = ""; //业务性质

        double sumamount = 0d;  //总保额或总限额
        double sumpremium = 0d; //总保费

        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools= new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();

        try{
            //拼写查询语句
            String strComCondition =" AND ComCode IN ('"+sqlLiteral(ComCode)+"'";
            // With ComCode 3200 and lower codes 3201 and 3202, this gives " AND ComCode IN
            // ('3200','3201','3202') ".
            for(int j=0;j<arrComCode.length;j++)
            {
                strComCondition+=",'"+sqlLiteral(arrComCode[j])+"'";
            }

            strComCondition+=") ";

            // AND binds tighter than OR, so a policy matches when the later of its underwrite end
            // date and start date lies in the range. The underwrite date is used when it is on or
            // after the start date, and otherwise the start date is used. Business nature is
            // limited to 1 through 4.
            String strSQL = " (UnderWriteEndDate BETWEEN '"+sqlLiteral(StartDate)+"' AND '"+sqlLiteral(EndDate)+"' AND UnderWriteEndDate >= StartDate OR "
                             +" StartDate BETWEEN '"+sqlLiteral(StartDate)+"' AND '"+sqlLiteral(EndDate)+"' AND StartDate >= UnderWriteEndDate) "
                             +" AND BusinessNature IN ('1','2','3','4')"
                             + strComCondition
                             + "ORDER BY PolicyNo";

            blPrpCmain.query(strSQL,0);

            for(int i=0 ; i< blPrpCmain.getSize() ; i++)
            {
                // Totals are reset for each policy, so each reportDataSum call carries one
                // policy's figures only.
                sumamount=0d;
                sumpremium=0d;

                prpCmainSchema=blPrpCmain.getArr(i);
                strPolicyNo = prpCmainSchema.getPolicyNo();

                if (strPolicyNo.length() == 0 || strPolicyNo == null)  //若无保单号，则不作统计
                {
                  continue;
                }

                strClassCode = prpCmainSchema.getClassCode();  //险种代码
                strCurrency = prpCmainSchema.getCurrency(); //币别
                strBusinessNature = prpCmainSchema.getBusinessNature(); //业务性质

                //保单件数
                statSerialNoSchema = blStatSerial.getSerialNoForJB11(strClassCode,strBusinessNature,"cbsl");
                // A zero number means the class and business nature map to no report cell. The
                // policy then adds nothing at all, not even its amount or premium.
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
                        // Both totals use the rate on the policy start date, e.g. an amount of
                        // 1000 at a rate of 7.1 becomes 7100.
                        sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate()) ;
                        sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate()) ;
                    }

                    //总保额或总限额
                    statSerialNoSchema = blStatSerial.getSerialNoForJB11(strClassCode,strBusinessNature,"cbbe");
                    // The count, amount and premium go to three separate cells that share the
                    // class and nature but have different tags.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

                    //总保费
                    statSerialNoSchema = blStatSerial.getSerialNoForJB11(strClassCode,strBusinessNature,"cbbf");
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

                }
            }

        }
        catch(Exception e)
        {
            // The exception is swallowed, and the caller sees only the 0.
            intResult = 0;
        }

        return intResult;
    }

    /**
     * Counts each closed claim once under "pfsl" and adds every compensation record's paid amount
     * under "pfje". The class code comes from the record, and the business nature comes from the
     * record's policy.
     */
    public int GeneratePaid()  throws Exception{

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
        String strBusinessNature = ""; //业务性质


        double sumpaid = 0d;

        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PubTools pubTools= new PubTools();
        //获取报表序列号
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

            String strSQL = " UnderWriteEndDate BETWEEN '"+sqlLiteral(StartDate)+"' AND '"+sqlLiteral(EndDate)+"' "
                             + strComCondition
                             + " ORDER BY ClaimNo";

            // Rows are sorted by ClaimNo, and the change check below treats rows as one claim only
            // when they come next to each other.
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
                // The business nature comes from the policy row this loads, not from the
                // compensation record.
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
                // A result of 100 skips the record completely, with neither count nor amount.
                if(intReslt==100)
                {
                      continue;
                }

                // A claim with no end-case date is skipped, so only closed claims contribute.
                if (dbPrpLclaim.getEndCaseDate().trim().length()==0)
                {
                      continue;
                }

                if (bRepeat)
                {
                  statSerialNoSchema = blStatSerial.getSerialNoForJB11(strClassCode,strBusinessNature,"pfsl");

                  // A missing "pfsl" cell skips this record's amount as well. Later rows of the
                  // same claim do not reach this check and still add their amounts.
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
                    // Paid amounts are converted at the rate on the record's underwrite end date.
                    sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLcompensateSchema.getUnderWriteEndDate()) ;
                }

                statSerialNoSchema = blStatSerial.getSerialNoForJB11(strClassCode,strBusinessNature,"pfje");
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);

            }

        }
        catch(Exception e)
        {
            // Sums added before the failure are not removed from the report.
            intResult = 0;
        }

        return intResult;
    }
    /**
     * Has no body, so running the class directly does nothing.
     */
    public static void main(String[] args) {

    }
}

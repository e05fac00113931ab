/*
 * Builds the JB01 claim statistics into a caller-supplied BLPrpZreportNew for one company, the
 * companies below it and a date range. Generate stores the inputs in fields and fetches the lower
 * company codes once. It then runs GeneratePaid and, only if that succeeds, GenerateNoPaid; both
 * read those fields, so they must run after Generate has set them. Each pass queries claims of
 * class '01' for the listed companies and gets serial numbers per risk and damage code from
 * BLStatSerial. It then adds a count of 1 and an amount in CNY through reportDataSum with record
 * type "1", so every figure lands in PayFee.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

/**
* <p>Description: JB01统计表</p>
* <p>输入参数：组织，起始时间，终止时间，传递到的地址
*/
public class BLStatJB01 {
    
    //输入参数
    private String ComCode="";
    /**
     * Both dates are inserted into the SQL text as quoted literals; GeneratePaid uses both,
     * GenerateNoPaid only EndDate.
     */
    private String StartDate="";
    private String EndDate="";
    //消费参数
    private String[] arrComCode = null;

    //输出参数
    private BLPrpZreportNew blPrpZreportNew=new BLPrpZreportNew();
    
    public BLStatJB01() {
    }
    
    //主函数
    public int Generate(String iComCode,String iStartDate,String iEndDate,BLPrpZreportNew iBLPrpZreportNew) throws Exception {
        int intResult=1;

        //输入参数
        ComCode=iComCode;
        StartDate=iStartDate;
        EndDate=iEndDate;
        
        //目标地址
        blPrpZreportNew=iBLPrpZreportNew;
        
        //准备filter机构（递归）
        BLStatCreate blStatCreate=new BLStatCreate();
        // A new BLStatCreate starts with an empty schemas list, so the array holds only codes
        // gathered below iComCode by this call.
        arrComCode=blStatCreate.getLowerComCode(iComCode);
        
        //全局结算成功件的统计
        intResult=GeneratePaid();
        // A result of 0 means the paid pass caught an exception. The open-claim pass is then
        // skipped, and rows already updated stay in the report.
        if (intResult==0)
            return intResult;
        //全局未结案件的统计
        intResult=GenerateNoPaid();

        return intResult;
    }
 
    //单证：已结案件的统计
    public int GeneratePaid() throws Exception {
        int intResult=1;
        int intReslt=0;
        boolean bRepeat=false;
        BLPrpLclaim blPrpLclaim=new BLPrpLclaim();
        DBPrpLclaim dbPrpLclaim=new DBPrpLclaim();
        String strCompensateNo="";
        String strClaimNo="";
        String strRiskCode="";
        String strCurrency="";
        String strDamageCode="";//险别
        double sumpaid=0;
        double sumwbpaid=0;
        PrpLclaimSchema prpLclaimSchema=new PrpLclaimSchema();
        PubTools pubTools=new PubTools();
        
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        
        BLStatCreate blStatCreate=new BLStatCreate();
        
        try {
        	//--------机构
            //拼域
            String strComCondition=new StringBuilder(" AND ComCode IN ('").append(escapeSqlLiteral(ComCode)).append("'").toString();
            // The company filter lists ComCode first, then each lower code. For example, 3100 with
            // 3101 and 3102 gives " AND ComCode IN ('3100','3101','3102') ".
            for (int j=0;j<arrComCode.length;j++) {
                strComCondition=new StringBuilder(strComCondition).append(",'").append(escapeSqlLiteral(arrComCode[j])).append("'").toString();
            }
            strComCondition=new StringBuilder(strComCondition).append(") ").toString();
            //筛选条件
            String strSQL=new StringBuilder("  EndCaseDate BETWEEN '").append(escapeSqlLiteral(StartDate)).append("' AND '").append(escapeSqlLiteral(EndDate)).append("' AND ClassCode='01' ").append(strComCondition).append(" ORDER BY ClaimNo").toString();
            // BETWEEN includes both StartDate and EndDate, so a claim closed on either boundary
            // day is counted.
            blPrpLclaim.query(strSQL,0);
            for (int i=0;i<blPrpLclaim.getSize();i++) {
                //初始化
                sumpaid=0;
                sumwbpaid=0;
                prpLclaimSchema=blPrpLclaim.getArr(i);
                
                //险种，险别，货币
                strRiskCode=prpLclaimSchema.getRiskCode();
                strCurrency=prpLclaimSchema.getCurrency();
                strDamageCode=prpLclaimSchema.getDamageCode();
                
                //全局成功件数
                statSerialNoSchema=blStatSerial.getSerialNoForJB01(strRiskCode,strDamageCode,"pajs");
                // The "pajs" serials count one per closed claim row.
                if (statSerialNoSchema.getNum()!=0) blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);

                //总赔款
                sumpaid=Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
              	//币别转换，非人民币要转换到人民币
                if (!strCurrency.equals("CNY"))
                    sumpaid*=PubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getEndCaseDate());
                //全局成功金额
                statSerialNoSchema=blStatSerial.getSerialNoForJB01(strRiskCode,strDamageCode,"paje");
                // The "paje" serials receive the converted paid amount.
                if (statSerialNoSchema.getNum()!=0) blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
            }
        } catch (Exception e) {
            // Any exception ends the loop and is swallowed; the caller only sees 0.
            intResult=0;
        }
        return intResult;
    }
    
    //单证：未结案件的统计
    public int GenerateNoPaid() throws Exception {
        int intResult=1;
        int intReslt=0;
        boolean bRepeat=false;
        BLPrpLcompensate blPrpLcompensate=new BLPrpLcompensate();
        BLPrpLclaim blPrpLclaim=new BLPrpLclaim();
        DBPrpLclaim dbPrpLclaim=new DBPrpLclaim();
        String strCompensateNo="";
        String strClaimNo="";
        String strDamageCode="";//险别
        String strRiskCode="";
        String strCurrency="";
        double sumpaid=0;
        PrpLcompensateSchema prpLcompensateSchema=new PrpLcompensateSchema();
        PrpLclaimSchema prpLclaimSchema=new PrpLclaimSchema();
        PubTools pubTools=new PubTools();
        
        BLStatSerial blStatSerial=new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
        
        BLStatCreate blStatCreate=new BLStatCreate();
        
        try {
        	//--------机构
            //拼域
            String strComCondition=new StringBuilder(" AND ComCode IN ('").append(escapeSqlLiteral(ComCode)).append("'").toString();
            for (int j=0;j<arrComCode.length;j++) {
                strComCondition=new StringBuilder(strComCondition).append(",'").append(escapeSqlLiteral(arrComCode[j])).append("'").toString();
            }
            strComCondition=new StringBuilder(strComCondition).append(") ").toString();
            //筛选条件
            //注意：未结文件：1、立案没有赔付片；2、赔付结束时间在此区间后
            String strSQL=new StringBuilder("  (EndcaseDate is null OR EndCaseDate > '").append(escapeSqlLiteral(EndDate)).append("') AND ClaimDate <= '").append(escapeSqlLiteral(EndDate)).append("'").append(" AND ClassCode='01' ").append(strComCondition).append(" ORDER BY ClaimNo").toString();
            // A claim counts as open when it was registered by EndDate and either has no end-case
            // date or closed after EndDate. StartDate plays no part here.
            blPrpLclaim.query(strSQL,0);
            for (int i=0;i<blPrpLclaim.getSize();i++) {
                //初始化
                sumpaid=0;
                prpLclaimSchema=blPrpLclaim.getArr(i);
                strClaimNo=prpLclaimSchema.getClaimNo();
                //险种，险别及其币别
                strRiskCode=prpLclaimSchema.getRiskCode();
                strDamageCode=prpLclaimSchema.getDamageCode();
                
                //全局未结文件数
                statSerialNoSchema=blStatSerial.getSerialNoForJB01(strRiskCode,strDamageCode,"wjjs");
                // The "wjjs" serials count one per open claim.
                if (statSerialNoSchema.getNum()!=0) blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);

                //总未结金额
                strCurrency=prpLclaimSchema.getCurrency();
                // The open amount is SumClaim, not SumPaid, and is converted at the rate for the
                // claim's input date rather than its end-case date.
                sumpaid=Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
              	//币别转换，非人民币要转换到人民币
                if (!strCurrency.equals("CNY"))
                    sumpaid*=PubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
                //全局未结金额
                statSerialNoSchema=blStatSerial.getSerialNoForJB01(strRiskCode,strDamageCode,"wjje");
                // The "wjje" serials receive the converted open amount.
                if (statSerialNoSchema.getNum()!=0) blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
            }
        } catch (Exception e) {
            // As in GeneratePaid, the failure is swallowed and reported only as 0.
            intResult=0;
        }
        return intResult;
    }    
    
    //SQL字符串常量中的单引号转义
    private static String escapeSqlLiteral(String value) {
        // Doubles single quotes so each company code and date stays inside its quoted SQL literal.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}

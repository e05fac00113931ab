/*
 * Builds one statistics report over motor policies of an organisation and its lower organisations,
 * posting figures into a shared BLPrpZreportNew by car-kind bucket and report row. Generate stores
 * the organisation, period and report in fields and fetches the lower organisation codes. It then
 * runs the issued-premium pass, the endorsement pass and the claim-payment pass, in that order.
 * Each pass builds SQL from fixed fragments plus one car-kind filter per bucket (A, B, C, D, E or
 * G) and hands it to a private cal method. That method sums rows, converts foreign currency to CNY
 * and posts each figure to the cells returned by getSerialNoForY20301. Every date and organisation
 * code spliced into the SQL goes through escapeLiteral.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

/**
 * Holds the request state shared by the Generate and cal methods; the cal methods read EndDate and
 * blPrpZreportNew from these fields instead of taking them as parameters.
 */
public class BLStatY20301 {
	// 机构
    private String ComCode = "";
    
    // 起期
    private String StartDate = "";
    
    // 止期
    private String EndDate = "";
    
    // 下级机构数组
    private String[] arrComCode = null;
    
    // 报表数据
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    
    public BLStatY20301() {
    }

    /**
     * The three passes all read the fields set here, and a pass that returns 0 stops the later
     * ones; otherwise the result is GeneratePaid's. Exceptions from any pass propagate to the
     * caller.
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew)
        throws Exception {
    	
        int intResult = 1;
        
        ComCode = iComCode;
        
        StartDate = iStartDate;
        
        EndDate = iEndDate;
        
        // The caller's report object is kept by reference, so every posting made by the passes
        // lands in the instance the caller passed in.
        blPrpZreportNew = iBLPrpZreportNew;

        BLStatCreate blStatCreate = new BLStatCreate();

        // The lower organisation codes feed the IN list of each pass. The Generate methods read
        // arrComCode.length, so this call must run before them or they fail with a
        // NullPointerException.
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        
        intResult = this.GenerateCB();
        
        if (intResult == 0)
            return intResult;
        
        intResult = this.GeneratePG();
        
        if (intResult == 0)
            return intResult;
        
        intResult = this.GeneratePaid();

        return intResult;
    }

    /**
     * Issued-business pass: for each of six car-kind buckets it runs a policy-kind sum and a
     * negated endorsement-change sum through calCitemKind, so each bucket's x01, x02 and x05 cells
     * receive both results.
     */
    public int GenerateCB()
        throws Exception
    {
        int intResult = 1;
        
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        
        String strChgCarKindCode = "";
        
        // 1. 承保数据
        String strSEL = "SELECT SUM(C.Amount) AS Amount,SUM(C.Premium) AS Premium,C.RiskCode,C.KindCode,C.Currency";
        strSEL += " FROM PrpCitemCar A,PrpCmain B,PrpCitemKind C";
        // ItemNo=1 keeps the car join to one row per policy, so a policy's kinds are not
        // multiplied by its number of car items.
        strSEL += " WHERE A.PolicyNo=B.PolicyNo AND B.PolicyNo=C.PolicyNo AND A.ItemNo=1";
        strSEL += " AND B.UnderWriteFlag IN ('1','3') ";
        // Only the fourth character of OthFlag is tested; policies with '1' there are left out of
        // both queries of this pass.
        strSEL += " AND SUBSTR(B.OthFlag,4,1)!='1' ";
        strSEL += " AND A.UseNatureCode IN ('81','86','87','88','89','90','91')";
        
        // 1. 承保追减
        String strSELP = "SELECT SUM(-C.ChgAmount) AS Amount,SUM(-C.ChgPremium) AS Premium,C.RiskCode,C.KindCode,C.Currency";
        // Summing the negated ChgAmount and ChgPremium under the aliases Amount and Premium lets
        // calCitemKind read these rows with the same PrpCitemKindSchema getters; an endorsement
        // that raised premium by 50 therefore posts -50.
        strSELP += " FROM PrpCitemCar A,PrpCmain B,PrpPitemKind C";
        strSELP += " WHERE A.PolicyNo=B.PolicyNo AND B.PolicyNo=C.PolicyNo";
        strSELP += " AND A.ItemNo=1";
        strSELP += " AND B.UnderWriteFlag IN ('1','3') ";
        strSELP += " AND SUBSTR(B.OthFlag,4,1)!='1' ";
        strSELP += " AND A.UseNatureCode IN ('81','86','87','88','89','90','91')";
        
        // Requires the later of StartDate and UnderWriteEndDate to fall within the period. AND
        // binds tighter than OR, so the outer parentheses hold two alternatives; a policy approved
        // after its start date is counted in the period of its approval, not of its start.
        String strStatDateCond = " AND (B.StartDate>=B.UnderWriteEndDate ";
        strStatDateCond += " AND B.StartDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' OR";
        strStatDateCond += " B.StartDate< B.UnderWriteEndDate";
        strStatDateCond += " AND B.UnderWriteEndDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "')";
        // GROUP BY closes the SQL, so strStatDateCond must stay the last fragment in every
        // concatenation below.
        strStatDateCond += " GROUP BY C.RiskCode,C.KindCode,C.Currency";

        String strComCond = "";
        String strCarKindCond = "";
        String strSQL = "";
        
        try {
            // 机构条件：本级及下级机构
            strComCond = " AND B.ComCode IN ('" + escapeLiteral(ComCode) + "'";
            for (int j=0;j<arrComCode.length;j++) {
                strComCond += ",'" + escapeLiteral(arrComCode[j]) + "'";
            }
            strComCond += ") ";

            // 特殊处理A, A< 6座
            strChgCarKindCode = "A";
            // Buckets are split by seat count: a car with 5 seats lands in A, 6 to 19 seats in B,
            // and 20 or more in C. H0 splits on tonnage at 2, and G takes the other non-NULL
            // kinds. A row whose SeatCount or TonCount is NULL matches none of the comparisons and
            // falls into no bucket.
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
            
            // 做x01,x02, x05
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            // The issued query and the negated-endorsement query for the same bucket post into the
            // same cells, so the bucket's figures are their sum.
            this.calCitemKind(strSQL, strChgCarKindCode);
            
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);
            
            // 特殊处理A, 6座<=A<20
            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);
            
//          特殊处理A, A>=20
            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);
            
//          特殊处理H, H<2
            strChgCarKindCode = "D";
            strCarKindCond = " AND A.CarKindCode = 'H0' AND A.TonCount<2 ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);
            
//          特殊处理H, H>=2
            strChgCarKindCode = "E";
            strCarKindCond = " AND A.CarKindCode = 'H0' AND A.TonCount>=2 ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);
            
            // 特殊处理G, G
            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','H0') ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            this.calCitemKind(strSQL, strChgCarKindCode);
        } catch (Exception e) {
            intResult = 0;
            throw e;
        }
        
        return intResult;
    }

    /**
     * Runs one grouped query and, for each RiskCode/KindCode/Currency row, converts Amount and
     * Premium to CNY. It posts Amount to row x01 and Premium to rows x02 and x05 of the bucket
     * named by iChgCarKindCode.
     */
    private void calCitemKind(String iStrSQL, String iChgCarKindCode)
        throws Exception {
    	
        //从PrpCitemKind表中查询出符合SQL条件的数据，逐条采集入库
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind(); 
        
        PrpCitemKindSchema prpCitemKindSchema = null;
        
        double dblAmount = 0;
        double dblPremium = 0;
        double dblChgRate = 0;
        
        BLStatSerial blStatSerial = new BLStatSerial();
        
        StatSerialNoSchema statSerialNoSchema = null;
        
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            // querySumBySQL loads the grouped rows into blPrpCitemKind; getSize and getArr then
            // walk them in order.
            blPrpCitemKind.querySumBySQL(iStrSQL);
            
            //统计各相关数据，汇总入库,处理返回结果
            for (int i=0;i<blPrpCitemKind.getSize();i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                
                // Amount and Premium arrive as strings and are parsed here; a null or non-numeric
                // value throws, which ends the whole pass.
                dblAmount = Double.parseDouble(prpCitemKindSchema.getAmount());
                
                dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                // 外币对人民币的汇率
                if(!prpCitemKindSchema.getCurrency().equals("CNY")) {
                    // The rate is looked up for the period's EndDate, so a Premium of 100 at a
                    // rate of 7 posts 700. CNY rows skip the lookup and pass through unchanged.
                    dblChgRate = PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY", EndDate);
                    dblAmount = dblAmount * dblChgRate;
                    dblPremium = dblPremium * dblChgRate;
                }
                
                // 1. 单车保额
                statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                		//prpCitemKindSchema.getRiskCode()是对应的险种大类
                		//prpCitemKindSchema.getKindCode()是对应的险别代码              		
                		prpCitemKindSchema.getRiskCode(), prpCitemKindSchema.getKindCode(), iChgCarKindCode, "x01");
                // A getNum of 0 means no report cell matches this risk, kind, bucket and row, so
                // the figure is dropped rather than posted.
                if(statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dblAmount, blPrpZreportNew);
                
                // 2. 单车保费
                statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                		prpCitemKindSchema.getRiskCode(), prpCitemKindSchema.getKindCode(), iChgCarKindCode, "x02");
                if(statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dblPremium, blPrpZreportNew);
                
                // 5. 保费
                statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                		prpCitemKindSchema.getRiskCode(), prpCitemKindSchema.getKindCode(), iChgCarKindCode, "x05");
                // x05 receives the same premium as x02 here; calPitemKind later adds signed
                // endorsement changes to x05 as well.
                if(statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dblPremium, blPrpZreportNew);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    
    /**
     * Endorsement pass: for each bucket it runs the endorsement query twice, once for negative
     * premium changes and once for positive ones, so reductions and increases reach separate rows.
     * Changes of exactly zero match neither filter and are not posted.
     */
    public int GeneratePG() throws Exception {
        int intResult = 1;
        
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        
        String strChgCarKindCode = "";
        
        // 3./4. 批单减保费、加保费
        String strSEL = "SELECT SUM(C.ChgAmount) AS ChgAmount,SUM(C.ChgPremium) AS ChgPremium,C.RiskCode,C.KindCode,C.Currency";
        strSEL += " FROM PrpCitemCar A,PrpCmain B,PrpPitemKind C,PrpPhead D";
        strSEL += " WHERE A.PolicyNo=B.PolicyNo";
        strSEL += " AND A.ItemNo=1";
        // C.EndorseNo=D.EndorseNo ties each changed kind to its endorsement header, whose approval
        // flag and dates drive the filters here instead of the policy's.
        strSEL += " AND B.PolicyNo=D.PolicyNo AND B.PolicyNo=C.PolicyNo AND C.EndorseNo=D.EndorseNo";
        strSEL += " AND D.UnderWriteFlag IN ('1','3')";
        strSEL += " AND SUBSTR(B.OthFlag,4,1)!='1' ";
        strSEL += " AND A.UseNatureCode IN ('81','86','87','88','89','90','91')";

        // The same later-of-two-dates rule as the issued pass, applied to the endorsement's
        // ValidDate and its UnderWriteEndDate.
        String strStatDateCond = " AND (D.ValidDate>=D.UnderWriteEndDate ";
        strStatDateCond += " AND D.ValidDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "'";
        strStatDateCond += " OR D.ValidDate< D.UnderWriteEndDate";
        strStatDateCond += " AND D.UnderWriteEndDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "')";
        strStatDateCond += " GROUP BY C.RiskCode,C.KindCode,C.Currency";

        String strComCond = "";
        String strCarKindCond = "";
        // The sign filter applies to each kind row before grouping, so a group's sums contain only
        // reductions or only increases.
        String strEndorCutCond = " AND C.ChgPremium<0";
        String strEndorAddCond = " AND C.ChgPremium>0";
        String strSQL = "";
        try {
            // 机构条件：本级及下级机构
            strComCond = " AND B.ComCode IN ('" + escapeLiteral(ComCode) + "'";
            for (int j=0;j<arrComCode.length;j++) {
                strComCond += ",'" + escapeLiteral(arrComCode[j]) + "'";
            }
            strComCond += ") ";
            
            // 特殊处理A,A< 6座, B
            strChgCarKindCode = "A";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
            
            // 减保费
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond + strStatDateCond;
            // The -1 makes calPitemKind post to x03 with the sign flipped; the 1 in the next call
            // posts to x04.
            this.calPitemKind(strSQL, strChgCarKindCode, -1);
            
            // 加保费
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, 1);

            // 特殊处理A, 6座<=A<20
            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, 1);
            
            // 特殊处理A, A>=20
            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, 1);

            // 特殊处理H, H<2
            strChgCarKindCode = "D";
            strCarKindCond = " AND A.CarKindCode = 'H0' AND A.TonCount<2 ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, 1);

            // 特殊处理H, H>=2
            strChgCarKindCode = "E";
            strCarKindCond = " AND A.CarKindCode = 'H0' AND A.TonCount>=2 ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, 1);

            // 特殊处理G, G
            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','H0') ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond + strStatDateCond;
            this.calPitemKind(strSQL, strChgCarKindCode, 1);
        } catch (Exception e) {
            intResult = 0;
            throw e;
        }
        return intResult;
    }

    /**
     * Converts each grouped endorsement row to CNY and posts its premium change. iEndorType picks
     * x03 (-1, reductions) or x04 (1, increases), and x05 gets the signed change for every row
     * that has a cell.
     */
    private void calPitemKind(String iStrSQL, String iChgCarKindCode, int iEndorType) throws Exception {
        //从PrpPitemKind表中查询出符合SQL条件的数据，逐条采集入库
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind(); 
        
        PrpPitemKindSchema prpPitemKindSchema = null;
        
        double dblChgAmount = 0;
        double dblChgPremium = 0;
        double dblChgRate = 0;
        
        BLStatSerial blStatSerial = new BLStatSerial();
        
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema(); 
        
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            blPrpPitemKind.querySumBySQL(iStrSQL);
            
            //统计各相关数据，汇总入库,处理返回结果
            for (int i=0;i<blPrpPitemKind.getSize();i++) {
                prpPitemKindSchema = new PrpPitemKindSchema();
                
                prpPitemKindSchema = blPrpPitemKind.getArr(i);
                
                dblChgAmount = Double.parseDouble(prpPitemKindSchema.getChgAmount());
                
                dblChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
                // 外币对人民币的汇率
                if(!prpPitemKindSchema.getCurrency().equals("CNY")) {
                    dblChgRate = PubTools.getExchangeRate(prpPitemKindSchema.getCurrency(), "CNY", EndDate);
                    dblChgAmount = dblChgAmount * dblChgRate;
                    dblChgPremium = dblChgPremium * dblChgRate;
                }
                
                // 减保费
                if(iEndorType < 0) {
                    statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                    		prpPitemKindSchema.getRiskCode(), prpPitemKindSchema.getKindCode(), iChgCarKindCode, "x03");
                    if(statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, iEndorType * dblChgPremium, blPrpZreportNew);
                }
                
                // 加保费
                if(iEndorType > 0) {
                    statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                    		prpPitemKindSchema.getRiskCode(), prpPitemKindSchema.getKindCode(), iChgCarKindCode, "x04");
                    if(statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, dblChgPremium, blPrpZreportNew);
                }
                
                // 5. 保费
                statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                		prpPitemKindSchema.getRiskCode(), prpPitemKindSchema.getKindCode(), iChgCarKindCode, "x05");
                // x05 takes the raw signed change, so a reduction lowers and an increase raises
                // the same premium total that calCitemKind feeds.
                if(statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dblChgPremium, blPrpZreportNew);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Claims pass: selects paid amounts for policies that meet the issued-period rule. It splits
     * them by the compensation's approval end date into the report year and the two years after
     * it, and posts them per bucket to x07, x08 and x09 through calLloss.
     */
    public int GeneratePaid() throws Exception {
        int intResult = 1;
        
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        
        // 赔款
        String strSEL = "SELECT SUM(C.SumRealPay) AS SumRealPay,";
        // Currency4 is grouped here and read back through getCurrency4 in calLloss.
        strSEL += "C.RiskCode,C.KindCode,C.Currency4";
        strSEL += " FROM PrpCitemCar A,PrpCmain B,PrpLloss C,PrpLcompensate D";
        strSEL += " WHERE A.PolicyNo=B.PolicyNo";
        strSEL += " AND A.ItemNo=1";
        strSEL += " AND B.PolicyNo=D.PolicyNo AND B.PolicyNo=C.PolicyNo AND C.CompensateNo=D.CompensateNo";
        strSEL += " AND D.UnderWriteFlag IN ('1','3')";
        strSEL += " AND SUBSTR(B.OthFlag,4,1)!='1' ";
        strSEL += " AND A.UseNatureCode IN ('81','86','87','88','89','90','91')";
        
        // This period rule is on the policy (B), not on the claim: a claim counts only for
        // policies issued in the report period, while the claim's own timing is filtered
        // separately by the paid windows.
        String strStatDateCond = " AND (B.StartDate>=B.UnderWriteEndDate ";
        strStatDateCond += " AND B.StartDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "'";
        strStatDateCond += " OR B.StartDate< B.UnderWriteEndDate";
        strStatDateCond += " AND B.UnderWriteEndDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "')";
        strStatDateCond += " GROUP BY C.RiskCode,C.KindCode,C.Currency4";

        String strComCond = "";
        String strCarKindCond = "";
        String strThisPaidCond = "";
        String strNextPaidCond = "";
        String strThirdPaidCond = "";
        String strSQL = "";
        try {
            // 机构条件：本级及下级机构
            strComCond = " AND B.ComCode IN ('" + escapeLiteral(ComCode) + "'";
            for (int j=0;j<arrComCode.length;j++) {
                strComCond += ",'" + escapeLiteral(arrComCode[j]) + "'";
            }
            strComCond += ") ";

            // 当年、次年、第三年的赔款核赔期间
            String strNextStartDate = String.valueOf(Integer.parseInt(StartDate.substring(0, 4)) + 1) + StartDate.substring(4, StartDate.length());
            String strNextEndDate = String.valueOf(Integer.parseInt(EndDate.substring(0, 4)) + 1) + EndDate.substring(4, EndDate.length());
            String strThirdStartDate = String.valueOf(Integer.parseInt(StartDate.substring(0, 4)) + 2) + StartDate.substring(4, StartDate.length());
            String strThirdEndDate = String.valueOf(Integer.parseInt(EndDate.substring(0, 4)) + 2) + EndDate.substring(4, EndDate.length());
            strThisPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "'";
            strNextPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + escapeLiteral(strNextStartDate) + "' AND '" + escapeLiteral(strNextEndDate) + "'";
            strThirdPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + escapeLiteral(strThirdStartDate) + "' AND '" + escapeLiteral(strThirdEndDate) + "'";

            // 特殊处理A, A< 6座
            strChgCarKindCode = "A";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond + strStatDateCond;
            // Only the window and the row code differ between the three calls; calLloss also adds
            // every result to x06.
            this.calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x09");

//          特殊处理A, 6座<=A<20
            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x09");
            
//          特殊处理A, A>=20
            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x09");

//          特殊处理H, H<2
            strChgCarKindCode = "D";
            strCarKindCond = " AND A.CarKindCode = 'H0' AND A.TonCount<2 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x09");

//          特殊处理H, H>=2
            strChgCarKindCode = "E";
            strCarKindCond = " AND A.CarKindCode = 'H0' AND A.TonCount>=2 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x09");
            
            // 特殊处理G, G
            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','H0') ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond + strStatDateCond;
            this.calLloss(strSQL, strChgCarKindCode, "x09");
        } catch (Exception e) {
            intResult = 0;
            throw e;
        }
        return intResult;
    }

    /**
     * Converts each grouped claim row's SumRealPay to CNY and posts it twice, to the year row
     * named by iStrRow and to x06. For one bucket, x06 therefore accumulates the this-year,
     * next-year and third-year payments.
     */
    private void calLloss(String iStrSQL, String iChgCarKindCode,String iStrRow) throws Exception {
        //从PrpLloss表中查询出符合SQL条件的数据，逐条采集入库
        BLPrpLloss blPrpLloss = new BLPrpLloss(); 
        
        PrpLlossSchema prpLlossSchema = null;
        double dblSumRealPay = 0;
        double dblChgRate = 0;
        
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema(); 
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            blPrpLloss.querySumBySQL(iStrSQL);
            
            //统计各相关数据，汇总入库,处理返回结果
            for (int i=0;i<blPrpLloss.getSize();i++) {
                prpLlossSchema = new PrpLlossSchema();
                
                prpLlossSchema = blPrpLloss.getArr(i);
                
                // SumRealPay arrives as a string; a null or non-numeric sum throws and ends the
                // pass.
                dblSumRealPay = Double.parseDouble(prpLlossSchema.getSumRealPay());
                // 外币对人民币的汇率
                if(!prpLlossSchema.getCurrency4().equals("CNY")) {
                    // The rate date comes from the EndDate field, so next-year and third-year
                    // windows are converted at the same rate as the report period.
                    dblChgRate = PubTools.getExchangeRate(prpLlossSchema.getCurrency4(), "CNY", EndDate);
                    dblSumRealPay = dblSumRealPay * dblChgRate;
                }
                
                // x07, x08, x09行
                statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                		prpLlossSchema.getRiskCode(), prpLlossSchema.getKindCode(), iChgCarKindCode, iStrRow);
                if(statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dblSumRealPay, blPrpZreportNew);
                
                // 6. 赔款
                statSerialNoSchema = blStatSerial.getSerialNoForY20301(
                		prpLlossSchema.getRiskCode(), prpLlossSchema.getKindCode(), iChgCarKindCode, "x06");
                if(statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dblSumRealPay, blPrpZreportNew);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Doubles each single quote so a value stays inside its SQL string literal; for example a'b
     * becomes a''b. A null returns null, which string concatenation then writes as the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}

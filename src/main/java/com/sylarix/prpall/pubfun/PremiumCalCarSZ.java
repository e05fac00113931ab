/*
 * Computes motor insurance premiums for each coverage kind in three cases: a new proposal, an
 * issued policy, and an endorsement against a policy. Each shell opens a pooled connection and a
 * transaction, then builds pricing inputs from the business object through PremCalCarSettle. It
 * fetches a rate for each kind and hands it to premiumCal, which returns the benchmark premium,
 * base premium and rate period. It also gathers discount-factor detail rows and writes rate,
 * benchmark and premium back as strings onto each kind row. The endorsement shell prices only the
 * change against the pre-endorsement kind list, and calls discountRelation to rebuild each kind's
 * discount and the policy's discount details.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * No call reads or writes instance state. Each shell creates its own helpers, discount lists and
 * database pool, and works by changing the business object it was given and returning that same
 * object.
 */
public class PremiumCalCarSZ {
    private double premiumB = 0;

    /**
     * 投保单保额与保费计算的函数壳方法
     *
     * @param iBLProposal  车险投保单信息
     * @return 保费计算结果
     */

    public BLProposal premiumCalShell(BLProposal iBLProposal)throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Prices every kind row of a proposal in place. The main loop rates each non-M kind and
        // computes premium = benchmark × shortRate/100 × (1 − discount/100) × (1 − adjustRate/100)
        // × deductible factor, rounded to two decimals. M is skipped there because its benchmark
        // is built afterwards from the other kinds' benchmarks. Discount detail rows are fetched
        // while the detail list is still empty and copied for later kinds. Any exception rolls
        // back and is rethrown; on success the transaction commits and the same proposal object is
        // returned.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode ="" ;
        String validDate = "";
        double dblBenchMarkPremium = 0;    //基准保费
        double dblShortRate = 0;           //短期费率
        double dblDisCount = 0;            //折扣率
        double dblAdjustRate = 0.0;        //协议费率
        double dblPremium = 0;             //保费
        // Stays 1 on every path in this method, yet it is still written to each kind row and
        // multiplied into the premium.
        double dblDeductibleRate = 1;       //赔偿系数
        double dblAmount = 0;               //保额
        // Running total of the share of other kinds' benchmark premiums that becomes the M kind's
        // benchmark in the second pass.
        double dblMarkPremiumM = 0; //针对不计免赔M的基准保费
        // Set when any row has kind M; iM later holds the position of the last M row found in the
        // second pass.
        boolean hasM = false;
        int iM = 0;

        //声明变量
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PrpTitemCarSchema PrpTitemCarOldSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;                               	//费率信息
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();	       			//描述公式所对应的函数
        PremRateNew premRateNew = new PremRateNew();		  			  			    	  //描述获取费率、优惠系数和其他系数
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail(); //保单根据险条险种、条款类型生成优惠因子和条款
        BLPrpTprofitDetail blPrpTprofitDetailtemp = new BLPrpTprofitDetail(); //存放非不计免赔优惠因子和条款
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;
        PrpTprofitDetailSchema prpTprofitDetailSchematemp = null;//非不计免赔险

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");   	//保费小数点后保留两位

        String discountGroup = "";                              			//通过定价接口获取的优惠系数分组
        int driverCount = 0;
        double rateOfA = 0;

        DbPool dbpool = null;
        dbpool = new DbPool();  															//创建数据库连接池实例
        // The pool is opened before the try block, so a failure to open propagates without any
        // rollback attempt.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {

            // Every rate and discount lookup shares this one transaction, which is committed only
            // after all kind rows and the detail list have been written back.
            dbpool.beginTransaction();
            // This company code may be replaced by the one a rate lookup returns, so later kinds'
            // lookups then use that code.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getComCode();					//获取机构代码
            // The proposal's start date is the date handed to every rate and discount lookup in
            // this method.
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getStartDate();        //获取起保日期
            PrpTitemCarOldSchema = iBLProposal.getBLPrpTitemCar().getArr(0); 	//获取车辆数据

            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);         //通过保存业务信息实例，设置保费计算用的主信息参数
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal);   //通过保存业务信息实例，设置保费计算用的车辆信息参数
            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);
            //与个人非营业司机的优惠系数相关的因子
            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);      //获取非营业个人车司机数量
            // Driver details are fetched only when the count is positive; otherwise the empty
            // driver schema created above goes to the discount lookup.
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal); //获取非营业个人车司机信息
            }
            factorType = "1";                                      //定义该模块是车险还是财产险1: 车险 2: 财产险
            riskCode = premPrpMainSchema.getRiskCode();

            /*判断是否有不计免赔，并且计算出针对M的基准保费*/

            int i = 0;

            // First pass over the kind rows. Each non-M row whose sixth flag character is not '1'
            // is rated, priced and written back at the same index; M rows only set hasM.
            while (i < iBLProposal.getBLPrpTitemKind().getSize()) {
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);        //涉入险别信息
                kindCode = prpTitemKindSchema.getKindCode();
                if (kindCode.equals("M")) {
                    hasM = true;
                }
                else {

                    dblDeductibleRate = 1;                           //赔偿系数
                    //主要是针对不计免赔特约，一开始认为倍率为1，若不计免赔特约有修改则重新设定值
                    premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal, Integer.parseInt(prpTitemKindSchema.getItemKindNo()));             //设置险别信息
                    // A flag shorter than six characters counts as not excluded. The length test
                    // comes first, so substring(5, 6) is never reached for short flags.
                    if (prpTitemKindSchema.getFlag().length() < 6 || !prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {

                        // Both amounts are recomputed for each kind because the kind code is
                        // passed into the calculation.
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));//设置交强车船的保额模块A得到的保额
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));//设置交强车船的保额模块B得到的保额

                        // X and BM get no fresh rate lookup, so premRateSchema still holds the
                        // result of the previous lookup when they reach premiumCal.
                        if (!kindCode.equals("X") && !kindCode.equals("BM"))    //如果不是无赔款优惠险和不计免赔险，就需要调用
                        {

                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                    kindCode, factorType,
                                    validDate, premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema);
                            // A non-empty company code from the rate result replaces strMakeCom,
                            // so all later rate and discount lookups use it.
                            if (premRateSchema.getComCode() != null && !"".equals(premRateSchema.getComCode())) {
                                strMakeCom = premRateSchema.getComCode(); //取费率返回的机构代码
                            }
                        }
                        // The A rate is remembered so a later X row can reuse it; this relies on A
                        // appearing before X in the kind list.
                        if (kindCode.equals("A"))//无赔款优惠系数要与商业基本险保持一致
                           {
                               rateOfA = premRateSchema.getRate();
                           }
                        // X takes A's rate and a zero base premium before premiumCal runs; the
                        // rate object changed here is the one returned by the last lookup.
                        if (kindCode.equals("X")) //无赔款优惠系数要与商业基本险保持一致
                           {
                              premRateSchema.setRate(rateOfA);
                              premRateSchema.setBasePremium(0);
                          }

                        // Returns this kind's rate, benchmark premium, base premium and rate
                        // period, which are copied onto the row below.
                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,//计算保费
                                premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);

                        // BM keeps the rate group of the last other kind, so a discount lookup
                        // made for BM uses that group.
                        if (!kindCode.equals("BM")) //若不是BM，需要重新设定优惠分组
                            discountGroup = premRateSchema.getRateGroup();

                        // Detail rows come from the discount lookup only while the list is empty,
                        // which is normally the first rated kind; the lookup is also given the
                        // empty list. The fetched rows are then copied into
                        // blPrpTprofitDetailtemp, stamped with this proposal number, profit type
                        // 1, serial 1 and this kind's item number, code and name. That buffer
                        // serves as a template for later kinds.
                        if (blPrpTprofitDetail.getSize() == 0) {
                            ProfitCalNew profitCalNew = new ProfitCalNew();                             //优惠系数计算取到的结果实例化
                            blPrpTprofitDetail =
                                    profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode,
                                            kindCode, "2",
                                            validDate, premPrpMainSchema, premPrpItemCarSchema,
                                            premPrpInsuredSchema, premPrpItemKindSchema,
                                            premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail);
                            // C15 rows are copied into the template only when the current kind is
                            // A.
                            for (int m = 0;m < blPrpTprofitDetail.getSize();m++) {
                                //非A险别剔除C15优惠因子
                                if ("A".equals(kindCode) || !"C15".equals(blPrpTprofitDetail.getArr(m).getProfitCode())) {
                                    prpTprofitDetailSchematemp = new PrpTprofitDetailSchema();

                                    prpTprofitDetailSchematemp.setProposalNo(premPrpMainSchema.getProposalNo());                                    //投保单号

                                    prpTprofitDetailSchematemp.setRiskCode(riskCode);
                                    prpTprofitDetailSchematemp.setProfitType("1"); //车险固定为1

                                    prpTprofitDetailSchematemp.setProfitPeriod(blPrpTprofitDetail.getArr(m).getProfitPeriod());

                                    //回写辅表的险别
                                    prpTprofitDetailSchematemp.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                    prpTprofitDetailSchematemp.setKindCode(kindCode);

                                    prpTprofitDetailSchematemp.setKindName(premPrpItemKindSchema.getKindName());

                                    prpTprofitDetailSchematemp.setProfitCode(blPrpTprofitDetail.getArr(m).getProfitCode());
                                    prpTprofitDetailSchematemp.setProfitName(blPrpTprofitDetail.getArr(m).getProfitName());
                                    prpTprofitDetailSchematemp.setSerialNo("1"); //序号
                                    prpTprofitDetailSchematemp.setCondition(blPrpTprofitDetail.getArr(m).getCondition());
                                    prpTprofitDetailSchematemp.setProfitRate(blPrpTprofitDetail.getArr(m).getProfitRate());
                                    prpTprofitDetailSchematemp.setUpperProfitRate(blPrpTprofitDetail.getArr(m).getUpperProfitRate());
                                    prpTprofitDetailSchematemp.setLowerProfitRate(blPrpTprofitDetail.getArr(m).getLowerProfitRate());
                                    prpTprofitDetailSchematemp.setConditionCode(blPrpTprofitDetail.getArr(m).getConditionCode());

                                    blPrpTprofitDetailtemp.setArr(prpTprofitDetailSchematemp);
                                }
                            }
                        }else{

                            // For every later kind, each template row is copied again with this
                            // kind's item number, code and name and appended to the main list, so
                            // the same set of factors is recorded once per kind.
                            int tempSize=blPrpTprofitDetailtemp.getSize();

                            for (int j=0; j<tempSize;j++){

                                prpTprofitDetailSchema = new PrpTprofitDetailSchema();   //优惠系数对应辅表
                                //非A险别剔除C15优惠因子
                                if ("A".equals(kindCode) || !"C15".equals(blPrpTprofitDetail.getArr(j).getProfitCode())) {

                                    prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo()); //投保单号

                                    prpTprofitDetailSchema.setRiskCode(riskCode);
                                    prpTprofitDetailSchema.setProfitType("1"); //车险固定为1

                                    prpTprofitDetailSchema.setProfitPeriod(blPrpTprofitDetailtemp.getArr(j).getProfitPeriod());

                                    //回写辅表的险别
                                    prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                    prpTprofitDetailSchema.setKindCode(kindCode);

                                    prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());

                                    prpTprofitDetailSchema.setProfitCode(blPrpTprofitDetailtemp.getArr(j).getProfitCode());
                                    prpTprofitDetailSchema.setProfitName(blPrpTprofitDetailtemp.getArr(j).getProfitName());
                                    prpTprofitDetailSchema.setSerialNo("1"); //序号
                                    prpTprofitDetailSchema.setCondition(blPrpTprofitDetailtemp.getArr(j).getCondition());
                                    prpTprofitDetailSchema.setProfitRate(blPrpTprofitDetailtemp.getArr(j).getProfitRate());
                                    prpTprofitDetailSchema.setUpperProfitRate(blPrpTprofitDetailtemp.getArr(j).getUpperProfitRate());
                                    prpTprofitDetailSchema.setLowerProfitRate(blPrpTprofitDetailtemp.getArr(j).getLowerProfitRate());
                                    prpTprofitDetailSchema.setConditionCode(blPrpTprofitDetailtemp.getArr(j).getConditionCode());

                                    blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
                                }
                            }

                        }  // 赋值到blPrpTprofitDetail中

                        /**
                         * 根据认定的优惠系数和历史系数来计算保费*
                         */

                        prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));    //费率


                        // For kind D1 under risk 0505, the unit benchmark is multiplied by the
                        // row's quantity, e.g. 50 × quantity 4 = 200. The premium below is then
                        // computed from that total.
                        if (riskCode.equals("0505") && kindCode.equals("D1")) {
                            //需乘以数量
                            prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()
                                    * Double.parseDouble(prpTitemKindSchema.getQuantity())));

                        } else {
                            prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));//基准保费
                        }

                        prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));      //费率期
                        prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));                              //赔偿系数
                        // These values are parsed back from the row's strings. Short rate,
                        // discount and adjust rate must already be numeric text on the row,
                        // because empty or non-numeric text throws NumberFormatException and rolls
                        // back the whole call.
                        dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                        dblDisCount = Double.parseDouble(prpTitemKindSchema.getDiscount());
                        dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());
                        //保留两位小数获取最终结果
                        dblPremium = Double.parseDouble(idecimalFormat
                                .format(((dblBenchMarkPremium * dblShortRate / 100 * (1 - dblDisCount / 100) * (1 - dblAdjustRate / 100)) * dblDeductibleRate)));

                        // Worked example: benchmark 1000, short rate 100, discount 10, adjust 5
                        // and factor 1 give 1000 × 1 × 0.9 × 0.95 = 855.00. DecimalFormat("0.00")
                        // rounds half-even before the value is stored as text.
                        prpTitemKindSchema.setPremium(dblPremium + "");                                  //保费
                        // Written back at the same index so the caller sees the priced row in the
                        // proposal it passed in.
                        iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);                     //险别信息
                    }
                }
                i++;
            }
            // Second pass, run only when an M row exists. M's benchmark becomes 15% of the
            // benchmarks of A, B, D11, D12 and L rows plus 20% of G's, counting only rows whose
            // fifth flag character is '1'.
            if(hasM)
 {
                for(int j1=0;j1<iBLProposal.getBLPrpTitemKind().getSize();j1++)
     {
                    prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(j1);        //涉入险别信息
                    kindCode = prpTitemKindSchema.getKindCode();

                    // Every row reaching this test needs a flag of at least five characters, since
                    // substring(4, 5) throws otherwise. Example: A at 2000 and G at 500, both
                    // flagged, add 300 + 100 = 400.
                    if (prpTitemKindSchema.getFlag().substring(4, 5).equals("1") && "A,B,D11,D12,L".indexOf(prpTitemKindSchema.getKindCode()) >-1)
                    {
                        dblMarkPremiumM = dblMarkPremiumM + Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * 0.15;
                    }
                    else if (prpTitemKindSchema.getFlag().substring(4, 5).equals("1") && prpTitemKindSchema.getKindCode().equals("G"))
                   { dblMarkPremiumM=dblMarkPremiumM+Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium())*0.2;}

                    // The last M row seen wins, so iM ends as its position.
                    if(kindCode.equals("M"))
                    {iM=j1;}
                 }
                // An iM of 0 skips the M update entirely.
                if (iM==0)
                     {
                         ;
                        }
                   else
                    {prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(iM);
                      kindCode = prpTitemKindSchema.getKindCode();
                      // M's pricing inputs supply the item number and name for its detail rows
                      // and, in the else branch, feed M's own discount lookup.
                      premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal, Integer.parseInt(prpTitemKindSchema.getItemKindNo()));
                     // When template rows exist, they are copied once more under M's item number,
                     // code and name, without the C15 filter used earlier.
                     if (blPrpTprofitDetailtemp.getSize() != 0) {
                           //大于0说明已经存在这些记录，将其对应的公式也重新插入
                           for (int n = 0; n < blPrpTprofitDetailtemp.getSize(); n++) {
                               prpTprofitDetailSchema = new PrpTprofitDetailSchema();
                               prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());

                               prpTprofitDetailSchema.setRiskCode(riskCode);
                               prpTprofitDetailSchema.setProfitType("1"); //车险固定为1

                               prpTprofitDetailSchema.setProfitPeriod(blPrpTprofitDetailtemp.getArr(n).getProfitPeriod());

                               //回写辅表的险别
                               prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                               prpTprofitDetailSchema.setKindCode(kindCode);

                               prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());

                               prpTprofitDetailSchema.setProfitCode(blPrpTprofitDetailtemp.getArr(n).getProfitCode());
                               prpTprofitDetailSchema.setProfitName(blPrpTprofitDetailtemp.getArr(n).getProfitName());
                               prpTprofitDetailSchema.setSerialNo("1");

                               prpTprofitDetailSchema.setCondition(blPrpTprofitDetailtemp.getArr(n).getCondition());
                               prpTprofitDetailSchema.setProfitRate(blPrpTprofitDetailtemp.getArr(n).getProfitRate());
                               prpTprofitDetailSchema.setUpperProfitRate(blPrpTprofitDetailtemp.getArr(n).getUpperProfitRate());
                               prpTprofitDetailSchema.setLowerProfitRate(blPrpTprofitDetailtemp.getArr(n).getLowerProfitRate());
                               prpTprofitDetailSchema.setConditionCode(blPrpTprofitDetailtemp.getArr(n).getConditionCode());

                               blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
                           }
                        } else {
                                // With no template, M gets its own discount lookup with rate group
                                // 01, and the returned list becomes the detail list.
                                ProfitCalNew profitCalNew = new ProfitCalNew();                             //优惠系数计算取到的结果实例化

                                blPrpTprofitDetail =
                                          profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode,
                                                kindCode, "2",
                                                validDate, premPrpMainSchema, premPrpItemCarSchema,
                                                premPrpInsuredSchema, premPrpItemKindSchema,
                                                premPrpcarDriverSchema, premPrpItemCarExtSchema, "01", driverCount, blPrpTprofitDetail);
                              }
                         // M's benchmark is set to the summed share; its premium field is not
                         // recomputed here.
                         prpTitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM));                                 //基准保费
                         iBLProposal.getBLPrpTitemKind().setArr(iM, prpTitemKindSchema);
                          }
                          }
            // The accumulated detail list replaces the proposal's own detail list.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            // Committed before returning; the finally block then closes the pool.
            dbpool.commitTransaction();
            return iBLProposal;

        } catch (Exception ex) {
            // Any failure rolls back every lookup made in this call, then the same exception is
            // rethrown.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 保单保额与保费计算的函数壳方法
     */
    public BLPolicy premiumCalShell( BLPolicy iBLPolicy)throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Prices each kind row of an issued policy, using the company code and operate date from
        // the policy's main row. Unlike the proposal path, every non-excluded kind, M and X
        // included, gets its own rate lookup and discount lookup, and there is no M aggregation.
        // The premium formula is the same: benchmark × shortRate/100 × (1 − discount/100) × (1 −
        // adjustRate/100) × 1, rounded to two decimals.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode  = "";
        String validDate = "";
        double dblBenchMarkPremium = 0;    //基准保费
        double dblShortRate = 0;           //短期费率
        double dblDisCount = 0;            //折扣率
        double dblAdjustRate = 0.0;        //协议费率
        double dblPremium = 0;             //保费
        double dblDeductibleRate = 1;       //赔偿系数
        double dblAmount = 0;               //保额

        //声明变量
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;                               	//费率信息
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();	       			//描述公式所对应的函数
        PremRateSZ premRateSZ = new PremRateSZ(); 														//车险费率获取
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail(); 		//保单根据险条险种、条款类型生成优惠因子和条款

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");   	//保费小数点后保留两位

        String discountGroup = "";                              			//通过定价接口获取的优惠系数分组
        int driverCount = 0;
        double rateOfA = 0;

        DbPool dbpool = null;
        dbpool = new DbPool();  											//创建数据库连接池实例
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {

            dbpool.beginTransaction();

            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();					//获取机构代码
            // Here the operate date, not the start date, is the date handed to every rate and
            // discount lookup.
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();        		//获取操作日期

            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);      		//通过保存业务信息实例，设置保费计算用的主信息参数
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);		//通过保存业务信息实例，设置保费计算用的车辆信息参数
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);        //通过保存业务信息实例，设置保费计算用的被保险人信息参数
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);  //通过保存业务信息实例，设置保费计算用的辅助车辆信息参数
            //与个人非营业司机的优惠系数相关的因子
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);      //获取非营业个人车司机数量
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy); //获取非营业个人车司机信息
            }

            factorType = "1";                                      			//定义该模块是车险还是财产险1: 车险 2: 财产险
            riskCode = premPrpMainSchema.getRiskCode();


            // Each row's inputs are built from its item-kind number before the exclusion check, so
            // every row needs a numeric item-kind number even if it is then skipped.
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                dblDeductibleRate = 1;                           													//赔偿系数
                //主要是针对不计免赔特约，一开始认为倍率为1，若不计免赔特约有修改则重新设定值

                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));             		//设置险别信息
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                kindCode = prpCitemKindSchema.getKindCode();

                // Same exclusion rule as for proposals: rows with '1' as the sixth flag character
                // are left untouched.
                if (prpCitemKindSchema.getFlag().length() < 6 || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                    // The same total is set for every kind, since this call does not take the kind
                    // code.
                    premPrpMainSchema.setPremiumAB(premCalCarSettle.getCPremiumM(iBLPolicy, "B"));//设置交强车船的保额用于计算保费

                    premRateSchema = premRateSZ.getRate(dbpool, strMakeCom, riskCode,
                            kindCode, factorType,
                            validDate, premPrpMainSchema, premPrpItemCarSchema,
                            premPrpInsuredSchema, premPrpItemKindSchema);

                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,  //计算保费
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);
                    // The rate group from this kind's lookup feeds its own discount lookup just
                    // below.
                    discountGroup = premRateSchema.getRateGroup();

                    ProfitCalSZ profitCalSZ = new ProfitCalSZ();
                    // The current detail list is passed in, and the returned list is kept and
                    // passed to the next kind's lookup.
                    blPrpCprofitDetail =
                            profitCalSZ.getProfitRate(dbpool, strMakeCom, riskCode,
                                    kindCode, "2",
                                    validDate, premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema,
                                    premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);

                    /**
                     * 根据认定的优惠系数和历史系数来计算保费*
                     */

                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));                                 //基准保费

                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));      //费率期
                    prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));                              //赔偿系数

                    // Same parse rules as the proposal path: empty or non-numeric short rate,
                    // discount or adjust rate text throws and rolls back everything.
                    dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
                    dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                    dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());
                    //保留两位小数获取最终结果
                    dblPremium = Double.parseDouble(idecimalFormat
                            .format(((dblBenchMarkPremium * dblShortRate / 100 * (1 - dblDisCount / 100) * (1 - dblAdjustRate / 100)) * dblDeductibleRate)));

                    prpCitemKindSchema.setPremium(dblPremium + "");                                  //保费

                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                }
            }

            // Replaces the policy's detail list with the one returned by the last discount lookup;
            // if no kind was rated, this is the empty list created above.
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);

            dbpool.commitTransaction();

            // 返回保单
            return iBLPolicy;

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 批改调用，保费和保额计算函数壳
     */
    public BLPolicy premiumCalShell( BLPolicy iBLPolicy, BLEndorse iBLEndorse,
                                     BLPrpCitemKind iPrpCitemKindOld)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Re-prices a policy for an endorsement by comparing each kind row with its
        // pre-endorsement copy in iPrpCitemKindOld. For endorsement types containing 05, 21, 40 or
        // 41, changed or added rows are re-rated and priced by their difference, and rows starting
        // with B are terminated with a pro-rata refund. For a type of exactly 01, each row's end
        // date follows the policy end date and its premium is extended or shortened.
        // discountRelation keeps each row's discount and the policy's discount details in step.
        PremCalValueSchema premCalValueSchema = null;
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremRateSchema premRateSchema = null;
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        ProfitCalSZ profitCalSZ = new ProfitCalSZ();
        PubTools pubTools = new PubTools();
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        PremRateSZ premRateSZ = new PremRateSZ();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
        Claim claim = new Claim();

        int i = 0, j = 0;
        double dblOldPremium = 0, dblNewPremium = 0,dblOldBenchMarkPremium=0;
        double dblNewDisCount = 0, dblOldDisCount = 0;
        double dblOldShortRate = 0;
        double dblOldAdjustRate = 0, dblNewAdjustRate = 0;
        double dblShortRate = 0;
        double dblBenchMarkPremium = 0,dblChgPremium = 0,dblPremium=0;
        double dblOldPremiumTem=0.0,dblAllDays = 0;
        String strShortRateFlag = "";
        String strNewShortRateFlag = "",strOldShortRateFlag="";
        String strRiskCode = "";
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";
        String strWherePart = "";
        double dblNodutyDays = 0.0, dblInsuredDays = 0.0, dblNewInsuredDays = 0, dblOldInsuredDays = 0;
        double dblDeductibleRate = 1;                     //赔偿系数
        String strEndorType = "";
        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        Date OldEndDate = null;
        String OldEndorType = "";
        PubTools pubtool = new PubTools();
        premCalKindSchema = new PremCalKindSchema();

        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PremRateSchema premRateSchemaQ = null;
        int driverCount = 0;
        String riskCode = "";
        String kindCode = "";
        String factorType = "";
        String validDate = "";
        String discountGroup = "";
        String OperateDate = "";
        double dblAmount = 0;
        double rateOfA = 0;
        double dbSumRealPayA=0; //A险累计赔款
        double  dbAmount = 0;
        double  dbRealPayRate = 0; //赔偿赔率

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        DbPool dbpool = null;
        dbpool = new DbPool();  //创建数据库连接池实例
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            // The endorsement's validity date and hour are the split point for every short-rate
            // and refund period below.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
            strMakeCom=iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            // OperateDate is the date handed to the rate and discount lookups in this method.
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            // The old discount detail list is taken before the policy's list is emptied for the
            // re-pricing types.
            blPrpCprofitDetailOld=iBLPolicy.getBLPrpCprofitDetail();

            //如果批改类型为除05、21、40、01、41外的其他批改类型，那么去掉优惠系数的0、1取反.
            if((strEndorType.indexOf("05")<0)&&(strEndorType.indexOf("21")<0)&&(strEndorType.indexOf("40")<0)
                    &&(strEndorType.indexOf("01")<0)&&(strEndorType.indexOf("41")<0))
            {
                // For endorsement types containing none of 05, 21, 40, 01 and 41, each old detail
                // rate becomes a percentage off, (1 − rate) × 100 rounded to two places; e.g. 0.9
                // becomes 10. The tests use indexOf, so combined types such as 01,05 count as
                // containing 01.
                for(i=0;i<blPrpCprofitDetailOld.getSize();i++)
                {
                    blPrpCprofitDetailOld.getArr(i).
                            setProfitRate(Str.round((1-Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.getArr(i).getProfitRate())))*100,2)+"");
                }
            }
            // OldEndorType starts as the current type and gains ,05 when a re-priced row's premium
            // changes. It is written back to the endorsement after the loop, but only if it
            // differs from the type read at the start.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0 || strEndorType.indexOf("40") >= 0|| strEndorType.indexOf("41") >= 0)
            {
                // The policy's detail list is emptied so that discountRelation rebuilds it row by
                // row from the new lookups and the endorsement's own detail rows.
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
                //主信息
                premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
                //车辆信息
                premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
                //被保险人信息
                premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
                //车辆附属信息
                premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
                //获取非营业个人车司机数量
                driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
                if (driverCount > 0) {
                    premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
                }
                //险类别
                factorType = "1";

                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++)
                {
                    dblDeductibleRate = 1; //赔偿系数

                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // Same exclusion rule as the other shells; the deductible factor above is
                    // reset for each row but never changed.
                    if (prpCitemKindSchema.getFlag().length() < 6
                            || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        premPrpMainSchema.setPremiumAB(premCalCarSettle.getCPremiumM(iBLPolicy, "B"));                     	//设置交强车船的保额
                        // An M row whose flag starts blank is marked U when the policy-side and
                        // endorsement-side totals differ, so it is re-priced below. The comparison
                        // is exact on doubles.
                        if (prpCitemKindSchema.getKindCode().equals("M")
                                && (prpCitemKindSchema.getFlag().substring(0, 1).equals("")
                                || prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))) {

                            if ( premCalCarSettle.getCPremiumM(iBLPolicy, "B") != premCalCarSettle.getPPremiumM(iBLEndorse, "B"))
                            {
                                prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));

                            }
                        }


                        // In every endorsement formula the adjust rate and discount are used as
                        // multiplying factors, not as percentages off as in the proposal and
                        // policy shells.
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                        //协议费率变化需要修改I与U

                        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) //对已经终止的险别不进行操作
                        {
                            prpCitemKindOldSchema =
                                    premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
                            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                            dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
                            dblOldShortRate = PubTools.getShortRate(strRiskCode,
                                    new Date(prpCitemKindOldSchema.getStartDate()),
                                    Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                                    new Date(prpCitemKindOldSchema.getEndDate()),
                                    Integer.parseInt(prpCitemKindOldSchema.getEndHour()),
                                    prpCitemKindOldSchema.getShortRateFlag());
                            dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));
                            dblOldAdjustRate =
                                    Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAdjustRate()));
                            // Worked example: old benchmark 1000, discount 0.9, adjust 1 and short
                            // rate 100 give 1000 × 0.9 × 1 × 100 / 100 = 900.
                            dblOldPremiumTem=Str.round(Str.round(dblOldBenchMarkPremium, 2) * dblOldDisCount * dblOldAdjustRate * dblOldShortRate / 100, 2);
                        }
                        kindCode = prpCitemKindSchema.getKindCode();

                        // A row is re-rated when its first flag character is blank and either its
                        // amount is nonzero or its kind is L or M, or when that character is U or
                        // I. Rows starting with B go only to the termination branch further down.
                        if (
                                (prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") &&
                                        (Double.parseDouble(prpCitemKindSchema.getAmount()) != 0 ||
                                                prpCitemKindSchema.getKindCode().equals("L") ||
                                                prpCitemKindSchema.getKindCode().equals("M")))|| //是改变险别的要增加的保费(方式2要增加的保费)

                                        (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")) ||						//是改变险别的要增加的保费
                                        (prpCitemKindSchema.getFlag().substring(0, 1).equals("I"))) 						//是加入险别的方式1要增加的保费

                        {
                            // 根据新定价公式取费率、不计免赔率
                            premPrpItemKindSchema =premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));

                            kindCode = prpCitemKindSchema.getKindCode();

                            // The endorsement's risk code and the policy's operate date drive this
                            // rate lookup and the discount lookup after it.
                            premRateSchema = premRateSZ.getRate(dbpool, strMakeCom, strRiskCode,
                                    kindCode, factorType, OperateDate,
                                    premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema);
                            premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,//计算保费
                                    premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);
                            discountGroup = premRateSchema.getRateGroup();

                            // 定价接口
                            profitCalSZ = new ProfitCalSZ();

                            // The discount result is kept across rows and passed back in.
                            // discountRelation then applies it to this row, may set its discount
                            // and flag, and appends the chosen rows to the policy's detail list.
                            blPrpCprofitDetail = profitCalSZ.getProfitRate(dbpool, strMakeCom, strRiskCode,
                                    kindCode, "2", OperateDate, premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
                            discountRelation(prpCitemKindSchema, blPrpCprofitDetail,blPrpCprofitDetailOld,
                                    iBLPolicy, iBLEndorse);

                            // Read after discountRelation so that any discount it just set is the
                            // one used below.
                            dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));

                            // An added kind is priced from the validity point to its end date as
                            // benchmark × shortRate/100 × discount × adjust. A zero discount is
                            // treated as 1 so it does not zero the premium. Example: benchmark
                            // 1000, short rate 50, discount 0.9 and adjust 1 give 450.00.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) //是加入险别的方式1要增加的保费
                            {
                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                strShortRateFlag = prpCitemKindSchema.getShortRateFlag(); //短期费率计算方式
                                // The short rate runs from the validity date and hour to the row's
                                // end, passing risk code 0599 and the row's own short-rate flag.
                                dblShortRate =
                                        PubTools.getShortRate("0599", ValidDate, ValidHour, EndDate, EndHour,
                                        strShortRateFlag);
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();

                                if (dblNewDisCount == 0.0) {
                                    dblNewDisCount = 1.0;
                                }

                                dblChgPremium = Double.parseDouble(idecimalFormat.format((Str.round(dblBenchMarkPremium, 2) * dblShortRate  / 100 * dblNewDisCount * dblNewAdjustRate)));
                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));                                 //基准保费
                                prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));      //费率期
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));               //短期费率
                                prpCitemKindSchema.setPremium(dblChgPremium + "");                                  //保费
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            }
                            //加入修改flag是“''“的不计免赔
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")||
                                    (prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")))   //改变险别，用以计算变化部分
                            {
                                // Rows starting with U or blank are compared with their old copy.
                                // If nothing that sets the price changed, the flag is reset;
                                // otherwise only the difference for the remaining period is added
                                // to the old premium.
                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                double dblBenchMarkPremiumCheck=Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
                                String changeFlag="";

                                // Unchanged means three things: the old benchmark, the newly
                                // computed benchmark and the benchmark on the row agree to two
                                // places, and the old and new discounts agree to four.
                                if(Str.round(dblOldBenchMarkPremium,2) ==Str.round(dblBenchMarkPremium,2) &&
                                        Str.round(dblOldBenchMarkPremium,2)==Str.round(dblBenchMarkPremiumCheck,2) &&
                                        Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())),4) ==
                                        Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())),4))
                                    //没有改过，那么改回来，其实和原来的一样
                                {
                                    // The first flag character becomes a space and the rest is
                                    // kept, so the row reads as unchanged and its premium is not
                                    // touched.
                                    changeFlag=prpCitemKindSchema.getFlag();
                                    changeFlag=" "+prpCitemKindSchema.getFlag().substring(1,changeFlag.length());
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
                                }
                                else{

                                    // A change appends ,05 once to mark the endorsement as
                                    // premium-changing. It also sets the row's first flag
                                    // character to U; a one-character flag becomes just U.
                                    if (OldEndorType.indexOf("05") < 0)
                                            OldEndorType = OldEndorType + ",05";//批改类型设置为05(保费变化)
                                    changeFlag=prpCitemKindSchema.getFlag();
                                    if(changeFlag.length()>1)
                                        changeFlag="U"+prpCitemKindSchema.getFlag().substring(1,changeFlag.length());
                                        else changeFlag="U";
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                    // The full-term new premium reuses the old short rate, so only
                                    // benchmark, discount and adjust differences show up in the
                                    // change.
                                    dblNewPremium =  Str.round(dblBenchMarkPremium, 2)  * dblNewDisCount * dblNewAdjustRate * dblOldShortRate/ 100;

                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                    //短期费率固定按日计算
                                    strShortRateFlag = "2";
                                    if (strShortRateFlag.equals("1")) //月短
                                    {
                                        int intMonth = PubTools.getMonthMinus(ValidDate, ValidHour, EndDate, EndHour);
                                        if (intMonth < 0) { //批改不影响保额
                                            if (prpCitemKindSchema.getFlag().length() > 1)
                                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(prpCitemKindSchema.getFlag().substring(1,prpCitemKindSchema.getFlag().length()));
                                            else
                                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");

                                            continue;
                                        } else {
                                            dblShortRate =
                                                    PubTools.getShortRate("0599", ValidDate, ValidHour, EndDate, EndHour,
                                                    strShortRateFlag);
                                        }
                                    }

                                    // The change is scaled by the unexpired share of the row's
                                    // term: days from the validity date to the end, over days from
                                    // the row's start to the end, both counted with hours 0 and
                                    // 24. Example: 73 of 365 days gives a short rate of 20.
                                    if (strShortRateFlag.equals("2")) //日短
                                    {
                                        StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                        dblNodutyDays = PubTools.getDayMinus(ValidDate,0, EndDate,24);
                                        dblInsuredDays = PubTools.getDayMinus(StartDate,0, EndDate,24);
                                        dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
                                    }
                                    if (strShortRateFlag.equals("3")) //全无
                                    {
                                        dblShortRate = 100;
                                    }

                                    // Worked example: a new full-term premium of 1000 and a
                                    // rebuilt old premium of 900 at short rate 20 give a change of
                                    // 20. The row's premium becomes the stored old premium plus
                                    // 20, rounded to two places.
                                    dblChgPremium = (Str.round(dblNewPremium, 2) - dblOldPremiumTem) * dblShortRate / 100;
                                    dblChgPremium=Str.round(dblChgPremium,2);
                                    dblPremium= Str.round(Double.parseDouble(idecimalFormat.format((dblOldPremium + dblChgPremium))),2);
                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));

                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));                                 //基准保费
                                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));      //费率期
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));               //短期费率
                                    prpCitemKindSchema.setPremium(dblPremium + "");                                  //保费
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                }
                            }
                        }//end of if
                        // Termination branch for rows whose flag starts with B. discountRelation
                        // gets an empty new-detail list, so only the endorsement's own detail rows
                        // are carried over. Flags of at most five characters get a pro-rata
                        // refund; longer flags are refunded only when their sixth character is y,
                        // and then 3% is kept.
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B"))
                        {
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag(); //短期费率计算方式
                            //因为是终止险别，所以不传入新的优惠
                            discountRelation(prpCitemKindSchema,new BLPrpCprofitDetail(),blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                            if(prpCitemKindSchema.getFlag().length()<=5)
                            {
                                int ADMonth = 0, dutyDays = 0;
                                StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
                                // The old row with the same item-kind number supplies the old end
                                // date, end hour and amount; if several old rows match, the last
                                // one wins.
                                for ( j=0;j < iPrpCitemKindOld.getSize();j++)
                                {
                                    if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals( iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
                                        EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                        EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
                                        dbAmount = Double.parseDouble(ChgData.chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
                                    }
                                }

                                // Months elapsed from the row's start to the validity point decide
                                // the divisor below.
                                ADMonth = pubTools.getMonthMinus(StartDate, StartHour,ValidDate,ValidHour);
                                // Terms of twelve months or more use a fixed divisor of 300 or 365
                                // days. It is 300 when at most eight months have passed and the
                                // main row's other-flag is shorter than sixteen characters or has
                                // no '2' at its sixteenth. Shorter terms use their actual day
                                // count including hours.
                                if(pubTools.getMonthMinus(StartDate, StartHour,EndDate,EndHour)>=12)
                                {
                                    if(ADMonth<=8 && (iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag().length() < 16 ||(iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()>=16) && (iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag().charAt(15) !='2')))
                                        dblInsuredDays = 300;
                                    else
                                        dblInsuredDays = 365;
                                }
                                else
                                {
                                    dblInsuredDays = pubTools.getDayMinus(StartDate, StartHour,EndDate, EndHour);  //考虑小时的因数
                                }
                                // Days already covered, from the row's start to the validity
                                // point.
                                dutyDays = pubTools.getDayMinus(StartDate, StartHour,ValidDate, ValidHour);
                                //  计算短期费率
                                if(strShortRateFlag.equals("3"))//退全有
                                {
                                    // Short-rate flag 3 refunds the whole old premium.
                                    dblChgPremium = dblOldPremium * -1;
                                }
                                else{

                                    // For kind A, the earned part is also scaled by one minus paid
                                    // claims over the old amount. Example: amount 100000 with
                                    // 20000 paid gives 0.8; an old premium of 1000 with 150 of 300
                                    // days used earns 500 × 0.8 = 400, so the change is −600. If
                                    // either value is zero the factor stays 1.
                                    if (prpCitemKindSchema.getKindCode().equals("A"))
                                    {
                                        dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(),
                                                prpCitemKindSchema.getItemKindNo());
                                        if (dbAmount !=0 && dbSumRealPayA !=0 )
                                        {
                                            dbRealPayRate = 1-(dbSumRealPayA/dbAmount);
                                        }
                                        else
                                        {
                                            dbRealPayRate = 1;
                                        }

                                        dblChgPremium = (dblOldPremium - (dblOldPremium * dutyDays / dblInsuredDays) * dbRealPayRate) * -1;
                                    }
                                    else
                                    {
                                        // Other kinds refund the unused share, e.g. an old premium
                                        // of 1000 with 150 of 300 days used gives −500.
                                        dblChgPremium = (dblOldPremium - (dblOldPremium * dutyDays / dblInsuredDays)) *	-1;
                                    }
                                }
                                // dutyDays is an int but dblInsuredDays is a double, so this is a
                                // real division, not integer division.
                                dblShortRate= (dutyDays / dblInsuredDays) * 100;

                                // A kind terminated at its own start date and hour is recorded
                                // with a short rate of 100.
                                if(StartDate.toString().equals(ValidDate.toString()) && StartHour ==ValidHour)
                                    dblShortRate = 100;
                                // A termination never raises the premium. Any positive change,
                                // such as when more days have run than the 300-day divisor, is
                                // clamped to zero.
                                if (dblChgPremium > 0)
                                   {
                                       dblChgPremium = 0;
                                   }
                                dblPremium = dblOldPremium + dblChgPremium;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));               //短期费率
                                // The terminated row ends at the validity date, with amount 0 and
                                // the change stored next to the new premium.
                                prpCitemKindSchema.setAmount("0"); //退保后保额为0
                                prpCitemKindSchema.setPremium(dblPremium + "");                                  //保费
                                prpCitemKindSchema.setEndDate(ValidDate + "");
                                prpCitemKindSchema.setChgPremium(dblChgPremium+"");
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            }
                            else
                            {
                                // Example: an old premium of 1000 gives a change of −970 and a
                                // premium of 30.
                                if (prpCitemKindSchema.getFlag().substring(5,6).equals("y"))
                                {
                                         //保留3%的保费
                                         dblChgPremium = (dblOldPremium - (dblOldPremium * (3)/100)) *	-1;
                                         dblPremium = dblOldPremium + dblChgPremium;
                                         prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));// 短期费率
                                         prpCitemKindSchema.setAmount("0"); // 退保后保额为0
                                         prpCitemKindSchema.setPremium(dblPremium + ""); // 保费
                                         prpCitemKindSchema.setChgPremium(dblChgPremium + "");
                                         iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                     }

                            }
                        }//end of 终止险别
                    }//end of if (prpCitemKindSchema.getFlag().length() < 6||!prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))
                }//end of for

            }
            // The type with ,05 appended is written back only when it differs from the type read
            // at the start.
            if(!OldEndorType.equals(strEndorType))
            iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);

            //结束保费变化的检查

            //检查短期费率变化的检查
            if(strEndorType.equals("01"))
                for(i=0;i<iBLPolicy.getBLPrpCitemKind().getSize();i++) {
                // Extension or shortening for an endorsement type of exactly 01. Each non-excluded
                // row's end date is set to the policy's end date and its premium is adjusted. The
                // old row is taken from the same position i, so iPrpCitemKindOld must list kinds
                // in the same order as the policy.
                prpCitemKindSchema=new PrpCitemKindSchema();
                prpCitemKindSchema=iBLPolicy.getBLPrpCitemKind().getArr(i);
                if (prpCitemKindSchema.getFlag().length() < 6 || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // With an empty new-detail list and type 01, discountRelation only carries
                        // over the endorsement's detail rows and leaves the row's discount
                        // unchanged.
                        discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                        NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                        NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        //对总保单的截至日期进行修改.结束时间，明细同时修改.
                        prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
                        OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());
                        dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
                        dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getBenchMarkPremium());
                        // Both terms are counted in days with hours 0 and 24; a longer new term
                        // means extension, anything else means shortening.
                        dblNewInsuredDays = PubTools.getDayMinus(NewStartDate,0, NewEndDate,24); //新保险总天数
                        dblOldInsuredDays = PubTools.getDayMinus(OldStartDate,0, OldEndDate,24); //老保险总天数
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();//短期费率类型
                        strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag(); //短期费率类型
                        strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag(); //短期费率
                        double dbldutyDays=0;
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                        if (dblNewInsuredDays > dblOldInsuredDays) {
                            // Extension adds the benchmark priced at the difference between the
                            // new and old short rates. Example: benchmark 1000, discount 0.9,
                            // adjust 1 and a difference of 10 add 90 to the row's current premium.
                            dblShortRate = PubTools.getShortRate("0599",NewStartDate, 0,NewEndDate, 24, strNewShortRateFlag) - PubTools.getShortRate("0599",OldStartDate, StartHour,OldEndDate, 24,strOldShortRateFlag);
                            //期末的金额
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium()) + ( Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * dblNewDisCount *	dblNewAdjustRate * dblShortRate	/100);

                            prpCitemKindSchema.setPremium(dblPremium + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        } else {
                            // Shortening starts from the row's recorded short rate. With
                            // short-rate flag 2 it is replaced by new days over old days; e.g. 300
                            // of 365 gives about 82.19.
                            dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());
                            if (prpCitemKindSchema.getShortRateFlag().equals("2")) {

                                dbldutyDays = PubTools.getDayMinus(NewStartDate,0, NewEndDate,24);
                                dblShortRate = (dbldutyDays / dblOldInsuredDays) * 100;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            }
                            // The change is the part of the old premium beyond that rate, e.g.
                            // 1000 at 82.19 gives about −178.08. A positive value is clamped to
                            // zero, so shortening never raises the premium.
                            dblChgPremium = (dblOldPremium - (dblOldPremium * dblShortRate / 100)) *-1;

                            if (dblChgPremium > 0)
                               {
                                   dblChgPremium = 0;
                               }
                            prpCitemKindSchema.setPremium("" + (dblOldPremium + dblChgPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }
                }
            }
            // Commits only after every row is updated; the policy is returned after the finally
            // block closes the pool.
            dbpool.commitTransaction();
                    }catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();

        }
        return iBLPolicy;
    }
    /**
     * Dispatches on the trimmed kind code to the matching per-kind calculator in PremCalCarKind
     * and returns its result. Sixteen codes are handled: A, B, D1, D2, D3, D4, F, G, M, PA, PC,
     * PE, PZ, W, X and Z. Any other code, BM included, gets the fresh PremCalKindSchema created at
     * the start. The codes are distinct, so at most one branch applies.
     */
    public PremCalKindSchema  premiumCal(PremPrpMainSchema iPremPrpMainSchema,
                                         PremPrpItemCarSchema iPremPrpItemCarSchema,
                                         PremPrpItemKindSchema iPremPrpItemKindSchema,
                                         PremRateSchema iPremRateSchema,
                                         PremRateSchema premRateSchemaCurr,
                                         PremRateSchema premRateSchemaPrior)
            throws IndexOutOfBoundsException, NullPointerException,Exception{
        PremCalKindSchema	premCalKindSchema = null;
        PremCalCarKind premCalCarKind=new PremCalCarKind();		//车险
        premCalKindSchema = new PremCalKindSchema();
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindA(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("B"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindB(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("D2"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindD2(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("D3"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindD3(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("D4"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindD4(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("G"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindG(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);

        if (iPremPrpItemKindSchema.getKindCode().trim().equals("F"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindF(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("W"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindW(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("Z"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindZ(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("X"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindX(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("M"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindM(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("PA"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindPA(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("PC"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindPC(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("PZ"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindPZ(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);

        if (iPremPrpItemKindSchema.getKindCode().trim().equals("PE"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindPE(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("D1"))
            premCalKindSchema = premCalCarKind.SZpremCalCarItemKindD1(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        return premCalKindSchema;
    }

    //批改时的优惠率处理
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,
                                  BLPrpCprofitDetail blPrpCprofitDetail,
                                  BLPrpCprofitDetail blPrpCprofitDetailOld,BLPolicy iBLPolicy,
                                  BLEndorse iBLEndorse)
            throws Exception {
        // Keeps one endorsed kind row's discount in step with its discount details. It appends the
        // endorsement's type-2 detail rows for this item to the policy's list, then builds
        // dDiscount as the product of (1 − rate/100) over the chosen type-1 rows, each factor
        // rounded to four places. For types other than 01 and 21, it then updates the row's
        // discount and the matching policy profit rows, and may flag the row U and append ,05.
        // Example: rates 10 and 5 give 0.9 × 0.95 = 0.855.
        int j = 0,n=0;
        // Starts at 1, so with no chosen rows the product stays 1.
        double dDiscount = 1;

        BLPrpCprofitDetail blPrpCprofitDetail2=new BLPrpCprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        BLPrpPprofitDetail blPrpPprofitDetail=new BLPrpPprofitDetail();
        PrpPprofitDetailSchema prpPprofitDetailSchema=null;
        blPrpPprofitDetail=iBLEndorse.getBLPrpPprofitDetail();

        dDiscount = 1;
        //批单中优惠类型为2的明细写回保单
        for(n=0;n< blPrpPprofitDetail.getSize();n++)
        {
            prpPprofitDetailSchema=blPrpPprofitDetail.getArr(n);
            // Item-kind numbers are compared after trimming on both sides, here and in every match
            // below.
            if(prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) && prpPprofitDetailSchema.getProfitType().trim().equals("2"))
            {
                prpCprofitDetailSchema=getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);

            }
        }
        //如果是加入改变险别
        // 首先涉入新险别，或者优惠发生变化，根据新的优惠系数，循环重新给以赋值
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I") ||
                prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") ||
                prpCitemKindSchema.getFlag().substring(0, 1).equals("U")) &&
                !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01"))
        {
            // Applies to rows starting with I, a space or U when the endorsement type is not
            // exactly 01. Each matching new type-1 row is marked chosen, appended to the policy
            // list and multiplied in.
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);

                if ((prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim())&&prpCprofitDetailSchema.getProfitType().trim().equals("1"))){
                    prpCprofitDetailSchema.setChooseFlag("1");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);

                    dDiscount = dDiscount * Str.round(1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                    dDiscount = Str.round(dDiscount, 4);
                }
            }

            //0505险种历史优惠中的C10、C14、C99同样计入
            for(j=0;j<blPrpCprofitDetailOld.getSize();j++)
            {
                prpCprofitDetailSchema=blPrpCprofitDetailOld.getArr(j);
                // For risk 0505, old type-1 rows with codes C10, C14 or C99 are also kept. Their
                // stored rate is first rewritten as (1 − rate) × 100, e.g. 0.95 becomes 5, and
                // that value is then multiplied in as 0.95.
                if((prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim())) &&
               		prpCitemKindSchema.getRiskCode().equals("0505")&&(prpCprofitDetailSchema.getProfitCode().equals("C10")||
                    prpCprofitDetailSchema.getProfitCode().equals("C14") ||prpCprofitDetailSchema.getProfitCode().equals("C99")) &&
                    prpCprofitDetailSchema.getProfitType().trim().equals("1"))
                {
                    prpCprofitDetailSchema.setChooseFlag("1");
                    prpCprofitDetailSchema.setProfitRate(Str.round((1 - Double.parseDouble(
                                        ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100,4) + "");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    dDiscount = dDiscount * Str.round(1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                    dDiscount =Str.round(dDiscount, 4);
                }
            }
        }

        // 终止险别或批改类型为01
        else if(prpCitemKindSchema.getFlag().substring(0, 1).equals("B")||iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01"))
        {

            // For terminated rows or a type of exactly 01, only the endorsement's type-1 rows for
            // this item are used, converted from rate to percentage off in the same way and
            // multiplied in.
            for(n=0;n< blPrpPprofitDetail.getSize();n++)
            {
                prpPprofitDetailSchema=blPrpPprofitDetail.getArr(n);
                if((prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) && prpPprofitDetailSchema.getProfitType().trim().equals("1")))
                {
                    prpCprofitDetailSchema=getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");
                    prpCprofitDetailSchema.setProfitRate(Str.round((1 - Double.parseDouble(
                                    ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())))*100, 4) + "");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    if(prpCprofitDetailSchema.getChooseFlag().trim().equals("1"))
                       {
                           dDiscount = dDiscount *Str.round(1- Double.parseDouble(
                                                    ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))/100, 4);
                           dDiscount =Str.round(dDiscount, 4);
                       }

                    // For type 21 the row then takes back the endorsement row's rate as given;
                    // dDiscount was already computed from the converted value.
                    if(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21"))//增加不计免赔率为定价接口返回
                    {
                        prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    }
                }
            }

        }

        //批改类型为01、21时不修改险别的优惠值
        if(!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01") &&
           !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21"))
        {
            dDiscount = Str.round(dDiscount, 4);
            // The 0.0002 tolerance stops four-place rounding noise from marking a row as changed.
            // Only a row whose first flag character is empty or a space is switched to U.
            if (Math.abs( Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002 && (prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))) {
                prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1)); //优惠率变化，批改方式为U
            }

            //批改类型中加入05
            if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0 && iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0 ){
                // 05 is appended unless 05 or 21 already appear in the type; this runs whether or
                // not the discount changed.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");	//批改类型设置为05(保费变化)
            }
            //优惠系数改为从定价接口返回的优惠系数
            if(Math.abs( Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002)
            {prpCitemKindSchema.setDiscount(dDiscount + "");                        //优惠率

            }
            //同步保单优惠表中的优惠率
            for(j=0;j<iBLPolicy.getBLPrpCprofit().getSize();j++)
            {
                // Only type-1 profit rows for the same item are synchronised, and only when they
                // differ from dDiscount by more than 0.0001.
                if(iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo().trim()) && iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1"))
                { //校验避免不必要的修改
                    if(Math.abs( Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount())) - dDiscount) > 0.0001)
                    { iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount + "");
                    }
                }
            }

        }

    }

    /**
     * Copies an endorsement-side discount detail row field by field into a new policy-side row. An
     * exception during copying is printed and the partly filled row is still returned, so callers
     * always get a non-null row.
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema)
            throws  IndexOutOfBoundsException, NullPointerException,Exception{
        PrpCprofitDetailSchema prpCprofitDetailSchema=new PrpCprofitDetailSchema();
        try {
            prpCprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
            prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());
        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prpCprofitDetailSchema;
    }
}

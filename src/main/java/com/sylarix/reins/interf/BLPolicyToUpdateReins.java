/*
 * Copies one policy, read through BLPolicy, into the reinsurance tables, in a single database
 * transaction. The public entry point opens a connection pool, starts a transaction, and passes
 * the pool to the overload that does the work. That overload loads the policy and resets the
 * shared blReinsPolicy collector. It then runs the generate steps in a fixed order, each turning
 * one group of policy rows into reinsurance schema rows, and writes them all with one update call.
 * Every step reads the first main-policy record, so the policy must load with at least one main
 * row.
 */
package com.sylarix.reins.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reins.blsvr.BLPrpReinsVerify;
import com.sylarix.reins.schema.FcoClauseSchema;
import com.sylarix.reins.schema.FcoCoinsSchema;
import com.sylarix.reins.schema.FcoItemSchema;
import com.sylarix.reins.schema.FcoPolicySchema;
import com.sylarix.reins.schema.FcoSpecialSchema;
import com.sylarix.reins.schema.FcoTotSchema;
import com.sylarix.reins.schema.FsoPlanSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
*<p>Description:保单信息到再保险模块</p> 
*/
public class BLPolicyToUpdateReins {
    public BLPolicyToUpdateReins() {
    }

    /**
     * Collects every reinsurance row built for one policy until update is called. It is created
     * anew at the start of each transfer, so rows from earlier calls are not kept.
     */
    private BLReinsPolicy blReinsPolicy = new BLReinsPolicy();

    /**
     * 整理保单信息到再分保出口
     */

    public void policyToUpdateReins(String iPolicyNo) throws UserException,
            Exception {
        // Opens the pool on the data source named by the DDCCDATASOURCE system property. The
        // caller therefore needs no connection of its own.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The load, every generate step and the final write all share this transaction, so the
            // policy is either fully transferred or not at all.
            dbpool.beginTransaction();
            // Passes the same pool to the overload, which does both the read and the write on this
            // connection.
            policyToUpdateReins(dbpool, iPolicyNo);
            dbpool.commitTransaction();

        } catch (Exception e) {
            // Any failure, including a parse error inside a generate step, undoes every row
            // written so far, and the original exception is rethrown to the caller.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Runs after commit or rollback, so the pool is closed on both the success and the
            // failure path.
            dbpool.close();
        }
    }

    /**
     * 整理保单信息到再分保出口
     */
    public void policyToUpdateReins(DbPool dbPool, String iPolicyNo)
            throws UserException, Exception {
        // Meant for callers that already manage a pool and transaction. It commits nothing itself,
        // so the caller decides when the rows become permanent.
        BLPolicy blPolicy = new BLPolicy();

        // Loads all record groups for the policy number. Each generate method then reads these
        // groups from blPolicy instead of querying again.
        blPolicy.getData(dbPool, iPolicyNo);
        try {
            // Each generate step appends to the same blReinsPolicy field. It is created anew
            // first, so only this call's rows are written by update.
            blReinsPolicy = new BLReinsPolicy();
            // Order matters only for the collector: every step appends to blReinsPolicy, and
            // nothing is written until update at the end. A step that throws leaves nothing
            // persisted by this method.
            generateFcoPolicy(blPolicy);
            generateFcoItem(blPolicy);
            generateFcoTot(blPolicy);
            generateFcoClause(blPolicy);
            generateFcoSpecial(blPolicy);
            generateFcoCoins(blPolicy);
            generateFsoPlan(blPolicy);
            // Writes every schema row collected by the seven steps above through the caller's
            // pool.
            blReinsPolicy.update(dbPool);
        }

        catch (Exception e) {
            // Rethrown unchanged, so the caller sees the original exception type and can roll
            // back.
            throw e;
        }
    }

    /**
     * 保单信息到再保险保单信息
     */
    private void generateFcoPolicy(BLPolicy blPolicy)
            throws UserException, Exception {
        // Builds the single header row for the reinsurance policy from the first main record, plus
        // the first row of the optional construction, liability, item-kind, ship and cargo groups.
        // When a field is set in more than one branch, the later assignment wins.
        String strFormat = "yyyy-MM-dd";
        ChgDate chgDate = new ChgDate();
        String strClassCode = "";
        String strRiskCode = "";
        String strMakeYear = "";
        String strFlag = "";
        Str str = new Str();
        String strBusinessFlag = "";
        String strCurrency = "";
        String strCoinsFlag = "";
        String strReinsFlag = "";
        String strZBReinsFlag = "";
        String strPolicyNo = "";
        String strRemarks = "";
        String strLimitType = "";
        // i stays 0 for the whole method, so the cargo route below always reads the first cargo
        // row.
        int i = 0;
        int j = 0;
        double dblAmount = 0;
        double dblPremium = 0;
        double dblRate = 0;
        String strRate = "0.00";        
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        FcoPolicySchema fcoPolicySchema = null;
        BLPrpReinsVerify blPrpReinsVerify = new BLPrpReinsVerify();
        // The class code is trimmed here because the branch tests below compare it exactly,
        // ignoring case only.
        strClassCode = blPolicy.getBLPrpCmain().getArr(0).getClassCode().trim();
        strRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode().trim();
        strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().trim();

        fcoPolicySchema = new FcoPolicySchema();
        fcoPolicySchema.setNoticeNo(blPolicy.getBLPrpCmain().getArr(0)
                .getPolicyNo()); // 保单号码
        fcoPolicySchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0)
                .getPolicyNo()); // 保单号码
        fcoPolicySchema.setMainPolicyNo(blPolicy.getBLPrpCmain().getArr(0)
                .getPolicyNo());
        fcoPolicySchema.setContractNo(blPolicy.getBLPrpCmain().getArr(0)
                .getContractNo()); // 合同号码

        fcoPolicySchema.setClassCode(blPolicy.getBLPrpCmain().getArr(0)
                .getClassCode()); // 险种大类
        fcoPolicySchema.setRiskCode(blPolicy.getBLPrpCmain().getArr(0)
                .getRiskCode()); // 险种代码
        fcoPolicySchema.setComCode(blPolicy.getBLPrpCmain().getArr(0)
                .getComCode()); // 机构代码

        // Takes the first four characters of the start date as the underwriting year, so for a
        // start date in yyyy-MM-dd form it is the year part. A start date shorter than four
        // characters throws StringIndexOutOfBoundsException.
        fcoPolicySchema
                .setUwYear(blPolicy.getBLPrpCmain().getArr(0).getStartDate()
                        .substring(0, 4)); // 保险年度
        // The report date is the time of the transfer, formatted as yyyy-MM-dd, not a date taken
        // from the policy.
        fcoPolicySchema.setReportDate(chgDate.getCurrentTime(strFormat)); //  当前日期 (String)
        fcoPolicySchema.setInsuredName(blPolicy.getBLPrpCmain().getArr(0)
                .getInsuredName());
        fcoPolicySchema.setRegionCode("");
        fcoPolicySchema.setStartDate(blPolicy.getBLPrpCmain().getArr(0)
                .getStartDate()); // 保险起期
        fcoPolicySchema.setEndDate(blPolicy.getBLPrpCmain().getArr(0)
                .getEndDate()); // 保险止期
        fcoPolicySchema.setStartFixDate(blPolicy.getBLPrpCmain().getArr(0)
                .getStartDate()); //   保险起期
        fcoPolicySchema.setEndFixDate(blPolicy.getBLPrpCmain().getArr(0)
                .getEndDate()); //  保险止期
        //工程险执行起期
        if (blPolicy.getBLPrpCmainConstruct().getSize() > 0) {
            // Only the first construction row is used, even when the policy has several.
            fcoPolicySchema.setStartAddDate(blPolicy.getBLPrpCmainConstruct()
                    .getArr(0).getStartAddDate());
            fcoPolicySchema.setEndAddDate(blPolicy.getBLPrpCmainConstruct()
                    .getArr(0).getEndAddDate());
            fcoPolicySchema.setConstructStru(blPolicy.getBLPrpCmainConstruct()
                    .getArr(0).getConstructStruct());
            fcoPolicySchema.setConstructAge(str.chgStrZero(blPolicy
                    .getBLPrpCmainConstruct().getArr(0).getConstructAge()));
            fcoPolicySchema.setQuakeGrade(blPolicy.getBLPrpCmainConstruct()
                    .getArr(0).getQuakeGrade());
        }
        //如果为责任险
        if (blPolicy.getBLPrpCmainLiab().getSize() > 0) {
            fcoPolicySchema.setBusinessNature(blPolicy.getBLPrpCmainLiab()
                    .getArr(0).getBusinessCode());
            fcoPolicySchema.setRetroActive(blPolicy.getBLPrpCmainLiab()
                    .getArr(0).getBkWardStartDate());
            fcoPolicySchema.setClaimFlag(blPolicy.getBLPrpCmainLiab().getArr(0)
                    .getClaimFlag());
            // ItemAddr is first taken from the liability sale area. For class 11 with ship rows it
            // is replaced below by the ship's make factory.
            fcoPolicySchema.setItemAddr(blPolicy.getBLPrpCmainLiab().getArr(0)
                    .getSaleArea());
        }
        //产品代码
        if (blPolicy.getBLPrpCitemKind().getSize() > 0) {
            // The product nature comes from the first item-kind row's item code.
            fcoPolicySchema.setProductNature(blPolicy.getBLPrpCitemKind()
                    .getArr(0).getItemCode());
        }
        fcoPolicySchema.setRegion(blPolicy.getBLPrpCmain().getArr(0)
                .getJudicalScope()); // 适用区域描述
        // RegionFlag starts as the policy's judicial code. It is forced to "1" below for class
        // codes 09 and 10.
        fcoPolicySchema.setRegionFlag(blPolicy.getBLPrpCmain().getArr(0)
                .getJudicalCode()); // 适用区域标志
        fcoPolicySchema.setCrestaZone("");

        //--------------------------------------------------------------------------------------------------------
        //按险种大类分别获取项目名称

        if (strClassCode.equalsIgnoreCase("11")) //船舶险
        {
            // Class 11 takes the item name from the first ship's owner, classes 07 and 08 from the
            // first construction name, and every other class from the first item-kind detail name.
            // If the chosen group is empty, ItemName stays unset.
            if (blPolicy.getBLPrpCitemShip().getSize() > 0) {
                fcoPolicySchema.setItemName(blPolicy.getBLPrpCitemShip()
                        .getArr(0).getShipOwner()); // 项目名称
                fcoPolicySchema.setItemAddr(blPolicy.getBLPrpCitemShip()
                        .getArr(0).getMakeFactory());
            }
        } else if (strClassCode.equalsIgnoreCase("07")
                || strClassCode.equalsIgnoreCase("08")) //工程险
        {
            //可能同时承保几项工程，暂时取最前一项
            if (blPolicy.getBLPrpCmainConstruct().getSize() > 0) {
                fcoPolicySchema.setItemName(blPolicy.getBLPrpCmainConstruct()
                        .getArr(0).getConstructName()); // 项目名称
            }
        } else //个人险等
        {
            if (blPolicy.getBLPrpCitemKind().getSize() > 0) {
                fcoPolicySchema.setItemName(blPolicy.getBLPrpCitemKind()
                        .getArr(0).getItemDetailName()); // 项目名称
            }
        }
        //--------------------------------------------------------------------------------------------------------
        if (blPolicy.getBLPrpCitemShip().getSize() > 0) {
            //运输工具代码
            fcoPolicySchema.setConveyCode(blPolicy.getBLPrpCitemShip().getArr(
                    0).getShipCode()); // 物体代码（船舶注册号）
        }
        // For classes 09 and 10, ConveyName gets the first cargo row's BLNo and TransMode its
        // conveyance. For class 11 with ships, ConveyName is the Chinese and English ship names
        // joined with no separator.
        if (strClassCode.equalsIgnoreCase("09")
                || strClassCode.equalsIgnoreCase("10")) {
            fcoPolicySchema.setRegionFlag("1");
            if (blPolicy.getBLPrpCmainCargo().getSize() > 0) {
                fcoPolicySchema.setConveyName(blPolicy.getBLPrpCmainCargo()
                        .getArr(0).getBLNo());
                //运输方式
                fcoPolicySchema.setTransMode(blPolicy.getBLPrpCmainCargo()
                        .getArr(0).getConveyance());
            }
        } else if (strClassCode.equalsIgnoreCase("11")
                && blPolicy.getBLPrpCitemShip().getSize() > 0)
        {
            //船舶名称(中英文)
            fcoPolicySchema.setConveyName((blPolicy.getBLPrpCitemShip()
                    .getArr(0).getShipCName())
                    + blPolicy.getBLPrpCitemShip().getArr(0).getShipEName());
        }
        if (blPolicy.getBLPrpCitemShip().getSize() > 0) {
            //船型代码
            fcoPolicySchema.setConveyType(blPolicy.getBLPrpCitemShip()
                    .getArr(0).getShipTypeCode());
            //船籍
            fcoPolicySchema.setConveyFlag(blPolicy.getBLPrpCitemShip().getArr(0)
                    .getShipFlag());
            // Keeps only the first four characters when the make year-month has at least four. A
            // shorter value is stored whole.
            strMakeYear = blPolicy.getBLPrpCitemShip().getArr(0)
                    .getMakeYearMonth();
            if (strMakeYear.length() >= 4) {
                strMakeYear = strMakeYear.substring(0, 4);
            }
            fcoPolicySchema.setMakeYear(strMakeYear);
            //船级
            fcoPolicySchema.setConveyGrade(blPolicy.getBLPrpCitemShip()
                    .getArr(0).getStepHull());
            //吨位
            fcoPolicySchema.setTonnage(str.chgStrZero(blPolicy
                    .getBLPrpCitemShip().getArr(0).getTonCount()));
            //载重吨位
            fcoPolicySchema.setLoadTon(str.chgStrZero(blPolicy
                    .getBLPrpCitemShip().getArr(0).getLoadTon()));
            //航线
            fcoPolicySchema.setDistance(blPolicy.getBLPrpCitemShip().getArr(0)
                    .getSailAreaName());
        }
        // For class 09 or 10 with cargo rows, Distance is the start, via and end site names of the
        // first cargo row joined with no separator. This overwrites any ship sailing area set just
        // above.
        if ((strClassCode.equalsIgnoreCase("09") || strClassCode
                .equalsIgnoreCase("10"))
                && blPolicy.getBLPrpCmainCargo().getSize() > 0) {
            //航线
            fcoPolicySchema.setDistance(blPolicy.getBLPrpCmainCargo().getArr(i)
                    .getStartSiteName()
                    + blPolicy.getBLPrpCmainCargo().getArr(i).getViaSiteName()
                    + blPolicy.getBLPrpCmainCargo().getArr(i).getEndSiteName());
        }
        strCurrency = blPolicy.getBLPrpCmain().getArr(0).getCurrency(); //币种
        fcoPolicySchema.setCurrency(strCurrency);
        // Total amount and premium are parsed from the values returned by str.chgStrZero. The
        // stored amount and premium are the Double.toString forms, for example "1000000.0".
        dblAmount = Double.parseDouble(str.chgStrZero(blPolicy.getBLPrpCmain()
                .getArr(0).getSumAmount())); // 总保额(Double)
        dblPremium = Double.parseDouble(str.chgStrZero(blPolicy
                .getBLPrpCmain().getArr(0).getSumPremium())); // 总保费(Double)
        fcoPolicySchema.setAmount(Double.toString(dblAmount));
        // Picks the accumulated limit from the first limit row whose flag matches getLimitType for
        // the risk code, whose currency equals the policy currency, and whose grade is "0" and
        // number is "1". If no row matches, SumAccumulate is left unset.
        if (blPolicy.getBLPrpClimit().getSize() > 0) {
            strLimitType = getLimitType(strRiskCode);
            for (j = 0; j < blPolicy.getBLPrpClimit().getSize(); j++) {
                if (blPolicy.getBLPrpClimit().getArr(j).getLimitFlag().equals(
                        strLimitType)
                        && blPolicy.getBLPrpClimit().getArr(j).getCurrency()
                                .equals(strCurrency)
                        && blPolicy.getBLPrpClimit().getArr(j).getLimitGrade()
                                .equals("0")
                        && blPolicy.getBLPrpClimit().getArr(j).getLimitNo()
                                .equals("1")) {
                    fcoPolicySchema.setSumAccumulate(str.chgStrZero(blPolicy
                            .getBLPrpClimit().getArr(j).getLimitFee()));
                    break;
                }
            }
        }
        fcoPolicySchema.setSumSale(str.chgStrZero(blPolicy.getBLPrpCmain()
                .getArr(0).getSumAmount())); // 销售额
        fcoPolicySchema.setPremium(Double.toString(dblPremium));
        // Rate is per mille, premium divided by amount times 1000, rounded by DecimalFormat to two
        // decimals. For example, premium 1500 on amount 1000000 gives 1.5, stored as "1.50". A
        // zero amount skips the division and keeps "0.00".
        if (dblAmount != 0) {
            dblRate = dblPremium / dblAmount * 1000;
            strRate = decimalFormat.format(dblRate);
        }
        fcoPolicySchema.setRate(strRate);
        fcoPolicySchema.setBrokerageRate("0");

        fcoPolicySchema.setBrokerage("");
        // Net premium is set equal to the gross premium, since the brokerage rate was fixed at "0"
        // above.
        fcoPolicySchema.setNetPremium(Double.toString(dblPremium));

        // RiskKind comes from the first property row for class 01, or from the first construction
        // row for classes 07 and 08. Other classes leave it unset.
        if (strClassCode.equalsIgnoreCase("01")) //财产险
        {
            if (blPolicy.getBLPrpCmainProp().getSize() > 0) {
                fcoPolicySchema.setRiskKind(blPolicy.getBLPrpCmainProp()
                        .getArr(0).getRiskKind());
            }
        } else if (strClassCode.equalsIgnoreCase("07")
                || strClassCode.equalsIgnoreCase("08")) //工程险
        {
            if (blPolicy.getBLPrpCmainConstruct().getSize() > 0) {
                fcoPolicySchema.setRiskKind(blPolicy.getBLPrpCmainConstruct()
                        .getArr(0).getRiskKind());
            }
        }
        fcoPolicySchema.setNopayDesc("");

        fcoPolicySchema.setPayTimes(str.chgStrZero(blPolicy.getBLPrpCmain()
                .getArr(0).getPayTimes())); // 缴费次数
        fcoPolicySchema.setEndorTimes(str.chgStrZero(blPolicy.getBLPrpCmain()
                .getArr(0).getEndorseTimes())); // 批改次数

        //-----------业务性质 人民币业务和转口分保业务------------------------------------------------------------
        strCurrency = blPolicy.getBLPrpCmain().getArr(0).getCurrency();
        // Only a CNY currency, compared ignoring case but not trimmed, gives business flag "0".
        // Any other currency gives "1".
        if (strCurrency.equalsIgnoreCase("CNY")) {
            strBusinessFlag = "0";
        } else {
            strBusinessFlag = "1";
        }
        fcoPolicySchema.setBusinessFlag(strBusinessFlag);
        // Looks up reinsurance verification rows by the trimmed policy number. The first row's
        // reinsurance intent becomes the remarks; with no rows, the remarks are empty.
        blPrpReinsVerify.getData(strPolicyNo);
        if (blPrpReinsVerify.getSize() > 0) {
            strRemarks = blPrpReinsVerify.getArr(0).getReinsIntent();
        }
        fcoPolicySchema.setRemarks(strRemarks);

        fcoPolicySchema.setMakeComCode(blPolicy.getBLPrpCmain().getArr(0)
                .getMakeCom());
        fcoPolicySchema.setCreaterCode(blPolicy.getBLPrpCmain().getArr(0)
                .getOperatorCode());

        //InputDate转换成YYYY-MM-DD 00:00格式存为reins系统中的createDtime
        String strInputDate = blPolicy.getBLPrpCmain().getArr(0).getInputDate()
                .trim();
        // Keeps characters 0-3, 5-6 and 8-9 of the input date, so an input date written as
        // yyyy-MM-dd plus any time part becomes "yyyy-MM-dd 00:00". The time is always replaced by
        // 00:00. An input shorter than 10 characters throws StringIndexOutOfBoundsException.
        strInputDate = strInputDate.substring(0, 4) + "-"
                + strInputDate.substring(5, 7) + "-"
                + strInputDate.substring(8, 10) + " 00:00";
        fcoPolicySchema.setCreateDTime(strInputDate);

        strCoinsFlag = blPolicy.getBLPrpCmain().getArr(0).getCoinsFlag();
        strReinsFlag = blPolicy.getBLPrpCmain().getArr(0).getReinsFlag();

        // 保单再保险标志转换为再保险系统的标志位
        if (strReinsFlag.equals("1")) {
            strZBReinsFlag = "0";
        } else if (strReinsFlag.equals("2")) {
            strZBReinsFlag = "1";
        }

        // The flag places the coinsurance flag after "001" and the converted reinsurance flag
        // after "010". For example, coins flag "1" and reins flag "2" give
        // "001"+"1"+"010"+"1"+"00" = "0011010100".
        strFlag = "001" + strCoinsFlag + "010" + strZBReinsFlag + "00";
        fcoPolicySchema.setFlag(strFlag);
        // Adds the header row to the collector. It is written only when policyToUpdateReins calls
        // update.
        blReinsPolicy.getBLFcoPolicy().setArr(fcoPolicySchema);
    }

    /**
     * Maps a trimmed risk code to the limit flag searched for in generateFcoPolicy. Listed codes
     * map to "03", "04", "02" or "05". Any other code returns an empty string, so only limit rows
     * with an empty flag can match.
     */
    private String getLimitType(String iRiskCode) {
        String strLimitType = "";

        iRiskCode = iRiskCode.trim();
        if (iRiskCode.equals("ZFL") || iRiskCode.equals("1502")
                || iRiskCode.equals("1801") || iRiskCode.equals("1802")
                || iRiskCode.equals("1602") || iRiskCode.equals("ZAG")
                || iRiskCode.equals("ZAL") || iRiskCode.equals("ZCY")) {
            strLimitType = "03";
        } else if (iRiskCode.equals("1809") || iRiskCode.equals("1904")
                || iRiskCode.equals("1501") || iRiskCode.equals("1506")
                || iRiskCode.equals("ZAM") || iRiskCode.equals("ZAN")) {
            strLimitType = "04";
        } else if (iRiskCode.equals("ZFG")) {
            strLimitType = "02";
        } else if (iRiskCode.equals("ZAO")) {
            strLimitType = "05";
        }
        return strLimitType;
    }

    /**
     * 保单信息到再保险标的项目信息
     */
    private void generateFcoItem(BLPolicy blPolicy) throws UserException,
            Exception {
        // Emits one item row per item-kind record, in source order. An empty item-kind group
        // produces no item rows.
        String strCalculateFlag = "";
        int i = 0;
        FcoItemSchema fcoItemSchema = null;
        String strAddressNo = "";
        Str str = new Str();
        int j;
        double dblAmount;
        double dblPremium;
        double dblDeductible;

        for (i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
            fcoItemSchema = new FcoItemSchema();
            fcoItemSchema.setNoticeNo(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getPolicyNo());
            fcoItemSchema.setPolicyNo(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getPolicyNo());
            // The serial number is the item-kind number passed through str.chgStrZero, not the
            // loop index.
            fcoItemSchema.setSerialNo(str.chgStrZero(blPolicy
                    .getBLPrpCitemKind().getArr(i).getItemKindNo())); // 序列号 字符型

            fcoItemSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getRiskCode());
            fcoItemSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getKindCode());
            fcoItemSchema.setItemName(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getItemDetailName());
            // The address is resolved by comparing trimmed address numbers and taking the first
            // match. With no match, ItemAddr is not set for this row.
            strAddressNo = blPolicy.getBLPrpCitemKind().getArr(i).getAddressNo();
            for (j = 0; j < blPolicy.getBLPrpCaddress().getSize(); j++) {
                if (blPolicy.getBLPrpCaddress().getArr(j).getAddressNo().trim()
                        .equals(strAddressNo.trim())) {
                    fcoItemSchema.setItemAddr(blPolicy.getBLPrpCaddress()
                            .getArr(j).getAddressName());
                    break;
                }
            }
            fcoItemSchema.setContractor("");
            fcoItemSchema.setPostCode("");
            fcoItemSchema.setWellType("");
            fcoItemSchema.setDeep("");
            fcoItemSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getCurrency());
            // Amount, premium and deductible are parsed to double and written back with
            // String.valueOf, for example "500.0". The deductible goes into the Nopay field.
            dblAmount = Double.parseDouble(str.chgStrZero(blPolicy
                    .getBLPrpCitemKind().getArr(i).getAmount()));
            dblPremium = Double.parseDouble(str.chgStrZero(blPolicy
                    .getBLPrpCitemKind().getArr(i).getPremium()));
            dblDeductible = Double.parseDouble(str.chgStrZero(blPolicy
                    .getBLPrpCitemKind().getArr(i).getDeductible()));

            fcoItemSchema.setAmount(String.valueOf(dblAmount));
            fcoItemSchema.setSumAccumulate("0");
            fcoItemSchema.setRate(str.chgStrZero(blPolicy.getBLPrpCitemKind()
                    .getArr(i).getRate()));

            // Only an exact "Y" gives calculate flag "1". Any other value, including null, which
            // "Y".equals tolerates, gives "0".
            if ("Y".equals(blPolicy.getBLPrpCitemKind().getArr(i).getCalculateFlag())) {
                strCalculateFlag = "1";
            } else {
                strCalculateFlag = "0";
            }
            fcoItemSchema.setCalculateFlag(strCalculateFlag);
            fcoItemSchema.setPremium(String.valueOf(dblPremium));
            fcoItemSchema.setNopay(String.valueOf(dblDeductible));
            fcoItemSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(i)
                    .getFlag());
            blReinsPolicy.getBLFcoItem().setArr(fcoItemSchema);
        }
    }

    /**
     * 保单信息到再保险保费总额
     */
    private void generateFcoTot(BLPolicy blPolicy) throws UserException,
            Exception {

        // Emits one total row per fee record. Each row keeps the fee's own currency amounts and
        // also converts them into the main policy currency.
        PubTools pubTools = new PubTools();
        double dblExchRate = 0;
        double dblAmount = 0;
        double dblPremium = 0;
        double dblAmountEx = 0;
        double dblPremiumEx = 0;
        Str str = new Str();
        String strExchDate = "";
        String strBaseCurrency = ""; //费用的币种
        String strExchCurrency = ""; //当前保单的主币种
        int i = 0;
        FcoTotSchema fcoTotSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCfee().getSize(); i++) {
            fcoTotSchema = new FcoTotSchema();
            fcoTotSchema.setNoticeNo(blPolicy.getBLPrpCfee().getArr(i)
                    .getPolicyNo());
            fcoTotSchema.setPolicyNo(blPolicy.getBLPrpCfee().getArr(i)
                    .getPolicyNo());
            fcoTotSchema.setRiskCode(blPolicy.getBLPrpCfee().getArr(i)
                    .getRiskCode());
            // The fee currency is the source currency (SCurrency), and the first main record's
            // currency is the target (TCurrency).
            strBaseCurrency = blPolicy.getBLPrpCfee().getArr(i).getCurrency()
                    .trim();

            fcoTotSchema.setSCurrency(strBaseCurrency);
            strExchCurrency = blPolicy.getBLPrpCmain().getArr(0).getCurrency()
                    .trim();
            // The exchange rate is looked up as of the policy start date, not the transfer date.
            // The same date and target currency serve every fee row.
            strExchDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();

            dblExchRate = pubTools.getExchangeRate(strBaseCurrency,
                    strExchCurrency, strExchDate);
            //筛选baseCurrency所对应的交易金额值
            dblAmount = Double
                    .parseDouble(blPolicy.getBLPrpCfee().getArr(i).getAmount());
            dblPremium = Double.parseDouble(blPolicy.getBLPrpCfee().getArr(i)
                    .getPremium());
            fcoTotSchema.setAmount(Double.toString(dblAmount));
            fcoTotSchema.setPremium(Double.toString(dblPremium));
            // Converted values are the fee values multiplied by the rate. For example, amount 100
            // at rate 7.0 gives AmountEx "700.0".
            dblAmountEx = dblAmount * dblExchRate;
            dblPremiumEx = dblPremium * dblExchRate;
            fcoTotSchema.setExchRate(Double.toString(dblExchRate));
            fcoTotSchema.setTCurrency(strExchCurrency);
            fcoTotSchema.setAmountEx(Double.toString(dblAmountEx)); // 主币种保额
            fcoTotSchema.setPremiumEx(Double.toString(dblPremiumEx)); // 主币种保费
            fcoTotSchema.setFlag(blPolicy.getBLPrpCfee().getArr(i).getFlag());
            blReinsPolicy.getBLFcoTot().setArr(fcoTotSchema);
        }
    }

    /**
     * 保单信息到再保险附加条款
     */
    private void generateFcoClause(BLPolicy blPolicy) throws UserException,
            Exception {
        // Emits one clause row per engagement record. Only NoticeNo is set from the policy number
        // here.
        int i = 0;
        FcoClauseSchema fcoClauseSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCengage().getSize(); i++) {
            fcoClauseSchema = new FcoClauseSchema();
            fcoClauseSchema.setNoticeNo(blPolicy.getBLPrpCengage().getArr(i)
                    .getPolicyNo());
            // Clause serial numbers are the loop index starting at 0, so they follow the
            // engagement order and not any stored serial.
            fcoClauseSchema.setSerialNo(String.valueOf(i));
            fcoClauseSchema.setClauseCode(blPolicy.getBLPrpCengage().getArr(i)
                    .getClauseCode());
            fcoClauseSchema.setClauseTitle(blPolicy.getBLPrpCengage().getArr(i)
                    .getClauses());
            blReinsPolicy.getBLFcoClause().setArr(fcoClauseSchema);
        }
    }

    /**
     * 保单信息到再保险特约条款
     */
    private void generateFcoSpecial(BLPolicy blPolicy) throws UserException,
            Exception {
        // Copies each reinsurance-receive record into a special-terms row. The reinsurer, final
        // reinsurer and payer codes and names are copied as is, and the four rates go through
        // str.chgStrZero.
        int i = 0;
        Str str = new Str();
        FcoSpecialSchema fcoSpecialSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++) {
            fcoSpecialSchema = new FcoSpecialSchema();
            fcoSpecialSchema.setNoticeNo(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getPolicyNo());
            fcoSpecialSchema.setPolicyNo(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getPolicyNo());
            fcoSpecialSchema.setReinsNo(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getSerialNo());
            fcoSpecialSchema.setReinsCode(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getReinsCode());
            fcoSpecialSchema.setReinsName(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getReinsName());
            fcoSpecialSchema.setFReinsCode(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getFinalReinsCode());
            fcoSpecialSchema.setFReinsName(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getFinalReinsName());
            fcoSpecialSchema.setPayCode(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getPayCode());
            fcoSpecialSchema.setPayName(blPolicy.getBLPrpCreinsReceive()
                    .getArr(i).getPayName());
            fcoSpecialSchema.setShareRate(str.chgStrZero(blPolicy
                    .getBLPrpCreinsReceive().getArr(i).getShareRate()));
            fcoSpecialSchema.setCommRate(str.chgStrZero(blPolicy
                    .getBLPrpCreinsReceive().getArr(i).getCommRate()));
            fcoSpecialSchema.setTaxRate(str.chgStrZero(blPolicy
                    .getBLPrpCreinsReceive().getArr(i).getTaxRate()));
            fcoSpecialSchema.setOthRate(str.chgStrZero(blPolicy
                    .getBLPrpCreinsReceive().getArr(i).getOthRate()));
            fcoSpecialSchema.setFlag(blPolicy.getBLPrpCreinsReceive().getArr(i)
                    .getFlag());
            blReinsPolicy.getBLFcoSpecial().setArr(fcoSpecialSchema);
        }
    }

    /**
     * 保单信息到再保险共保信息
     */
    private void generateFcoCoins(BLPolicy blPolicy) throws UserException,
            Exception {
        // With no coinsurance rows, one row is built for the policy's own company. Otherwise there
        // is one row per coinsurance record, and the two cases never overlap.
        int i = 0;
        Str str = new Str();
        FcoCoinsSchema fcoCoinsSchema = null;
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        String strComCode = "";

        //自留保单
        if (blPolicy.getBLPrpCcoins().getSize() == 0) {
            // The own-company row uses serial "1", type "1" and a 100 share rate. Its name comes
            // from BLPrpDcompany.translateCode on the policy's company code.
            fcoCoinsSchema = new FcoCoinsSchema();
            fcoCoinsSchema.setNoticeNo(blPolicy.getBLPrpCmain().getArr(0)
                    .getPolicyNo());
            fcoCoinsSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0)
                    .getPolicyNo());
            fcoCoinsSchema.setSerialNo("1");
            fcoCoinsSchema.setCoinsType("1");
            strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
            fcoCoinsSchema.setCoinsCode(strComCode);
            fcoCoinsSchema.setCoinsName(blPrpDcompany.translateCode(
                    strComCode, true));
            fcoCoinsSchema.setShareRate("100");
            fcoCoinsSchema.setRetentionRate("0");
            fcoCoinsSchema.setRetentionFlag("0");
            blReinsPolicy.getBLFcoCoins().setArr(fcoCoinsSchema);
        }

        //非自留保单
        for (i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
            fcoCoinsSchema = new FcoCoinsSchema();
            fcoCoinsSchema.setNoticeNo(blPolicy.getBLPrpCcoins().getArr(i)
                    .getPolicyNo());
            fcoCoinsSchema.setPolicyNo(blPolicy.getBLPrpCcoins().getArr(i)
                    .getPolicyNo());
            fcoCoinsSchema.setSerialNo(blPolicy.getBLPrpCcoins().getArr(i)
                    .getSerialNo());
            // Source coinsurance types "1" and "2", after trimming, both become type "1". Every
            // other value becomes type "2".
            if (blPolicy.getBLPrpCcoins().getArr(i).getCoinsType().trim()
                    .equals("1")
                    || blPolicy.getBLPrpCcoins().getArr(i).getCoinsType()
                            .trim().equals("2")) {
                fcoCoinsSchema.setCoinsType("1");
            } else {
                fcoCoinsSchema.setCoinsType("2");
            }
            fcoCoinsSchema.setCoinsCode(blPolicy.getBLPrpCcoins().getArr(i)
                    .getCoinsCode());
            fcoCoinsSchema.setCoinsName(blPolicy.getBLPrpCcoins().getArr(i)
                    .getCoinsName());
            // The share rate is the coinsurance rate passed through str.chgStrZero. Retention rate
            // and flag are fixed at "0" for every coinsurance row.
            fcoCoinsSchema.setShareRate(str.chgStrZero(blPolicy
                    .getBLPrpCcoins().getArr(i).getCoinsRate()));
            fcoCoinsSchema.setRetentionRate("0");
            fcoCoinsSchema.setRetentionFlag("0");
            blReinsPolicy.getBLFcoCoins().setArr(fcoCoinsSchema);
        }
    }

    /**
     * 保单信息到再保险飞机信息，暂无处理
     */
    private void generateFcoPlane(BLPolicy blPolicy) throws UserException,
            Exception {
    }

    /**
     * 保单信息到再保险保费情况
     */
    private void generateFsoPlan(BLPolicy blPolicy) throws UserException,
            Exception {
        // Emits one premium plan row per plan record, copying the serial, endorsement number,
        // payment number, plan date and currency.
        int i = 0;
        Str str = new Str();
        FsoPlanSchema fsoPlanSchema = null;
        double dblPlanFee = 0;
        for (i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
            fsoPlanSchema = new FsoPlanSchema();
            fsoPlanSchema.setNoticeNo(blPolicy.getBLPrpCplan().getArr(i)
                    .getPolicyNo());
            fsoPlanSchema.setPolicyNo(blPolicy.getBLPrpCplan().getArr(i)
                    .getPolicyNo());
            fsoPlanSchema.setSerialNo(str.chgStrZero(blPolicy.getBLPrpCplan()
                    .getArr(i).getSerialNo()));
            fsoPlanSchema.setEndorNo(blPolicy.getBLPrpCplan().getArr(i)
                    .getEndorseNo());
            fsoPlanSchema.setPayNo(str.chgStrZero(blPolicy.getBLPrpCplan()
                    .getArr(i).getPayNo()));
            fsoPlanSchema.setPlanDate(blPolicy.getBLPrpCplan().getArr(i)
                    .getPlanDate());
            fsoPlanSchema.setCurrency(blPolicy.getBLPrpCplan().getArr(i)
                    .getCurrency());
            // The plan fee is parsed and written back with String.valueOf, so a fee of "1200" is
            // stored as "1200.0".
            dblPlanFee = Double.parseDouble(str.chgStrZero(blPolicy
                    .getBLPrpCplan().getArr(i).getPlanFee()));
            fsoPlanSchema.setPlanFee(String.valueOf(dblPlanFee));
            fsoPlanSchema.setFlag(blPolicy.getBLPrpCplan().getArr(i).getFlag());
            blReinsPolicy.getBLFsoPlan().setArr(fsoPlanSchema);
        }
    }

    public static void main(String[] args) {
    }
}

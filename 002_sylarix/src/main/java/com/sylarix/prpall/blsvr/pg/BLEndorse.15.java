package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainCreditSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utiall.blsvr.BLPrpDgiveBack;
import com.sylarix.utility.error.UserException;

/**
 * Builds the endorsement difference rows for individual sub tables by pairing the old policy's
 * rows with the new policy's rows. Each private method adds one difference row per new-policy row,
 * except the investment table, which uses row 0 only.
 */
public class BLEndorse {

    //---private---
    /**
     * 针对个别表的赋值
     */
    private void generatePrpPmainCargoSub(BLPolicy iPolicyOld,
                                                                BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        // Cursor into the old policy's rows. It moves on only for new rows not flagged 'I', so the
        // non-inserted new rows must keep the old rows' order. Example: old [A, B] and new [A', X
        // flagged I, B'] pair A' with A, X with itself and B' with B.
        int intOld=0;
        PrpPmainCargoSubSchema prpPmainCargoSubSchema = null;
        PrpCmainCargoSubSchema prpCmainCargoSubOldSchema = null;
        PrpCmainCargoSubSchema prpCmainCargoSubNewSchema = null;
        // This only rejects a new list that is shorter than the old one. In that case it logs and
        // returns without adding any row for this table. Each non-'I' new row takes the next old
        // row, so the new list may outgrow the old one only by rows flagged 'I'.
        if (iPolicyNew.getBLPrpCmainCargoSub().getSize() < iPolicyOld.getBLPrpCmainCargoSub().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainCargoSub: new.size<old.size !!!");
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCmainCargoSub().getSize(); i++) {
            // A new row whose flag starts with 'I' is an insertion with no old counterpart. An
            // empty flag counts as an existing row and takes an old row. The flag must not be
            // null, since length() is called on it.
            prpCmainCargoSubNewSchema = iPolicyNew.getBLPrpCmainCargoSub().
                                       getArr(i);

            //新增的记录在旧保单中没有对应行，直接取新记录
            if (prpCmainCargoSubNewSchema.getFlag().length() > 0 &&
                prpCmainCargoSubNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainCargoSubOldSchema = prpCmainCargoSubNewSchema;
            } else {
                prpCmainCargoSubOldSchema = iPolicyOld.getBLPrpCmainCargoSub().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
            // PolicyNo comes from the endorsement header here, while the other tables take it from
            // the old row. Header row 0 must be loaded before any of these methods run.
            prpPmainCargoSubSchema.setPolicyNo(getBLPrpPhead()
                                              .getArr(0).getPolicyNo());
            prpPmainCargoSubSchema.setEndorseNo(getBLPrpPhead()
                                               .getArr(0).getEndorseNo());
            // Every field but Flag is copied from the paired old row, so the difference row keeps
            // the pre-endorsement values. Only an inserted row carries new values, because it is
            // its own source.
            prpPmainCargoSubSchema.setRiskCode(prpCmainCargoSubOldSchema.
                                              getRiskCode());

            prpPmainCargoSubSchema.setSerialNo(prpCmainCargoSubOldSchema.
                                              getSerialNo());
            prpPmainCargoSubSchema.setConveyance(prpCmainCargoSubOldSchema.
                                              getConveyance());
            prpPmainCargoSubSchema.setLicenseNo(prpCmainCargoSubOldSchema.
                                              getLicenseNo());
            prpPmainCargoSubSchema.setBrandName(prpCmainCargoSubOldSchema.
                                              getBrandName());
            prpPmainCargoSubSchema.setTonCount(prpCmainCargoSubOldSchema.
                                              getTonCount());
            prpPmainCargoSubSchema.setRunMiles(prpCmainCargoSubOldSchema.
                                              getRunMiles());
            prpPmainCargoSubSchema.setTrainNo(prpCmainCargoSubOldSchema.
                                              getTrainNo());
            prpPmainCargoSubSchema.setTrainName(prpCmainCargoSubOldSchema.
                                              getTrainName());
            prpPmainCargoSubSchema.setVoyageNo(prpCmainCargoSubOldSchema.
                                              getVoyageNo());
            prpPmainCargoSubSchema.setShipName(prpCmainCargoSubOldSchema.
                                              getShipName());
            prpPmainCargoSubSchema.setShipAge(prpCmainCargoSubOldSchema.
                                              getShipAge());
            prpPmainCargoSubSchema.setFlightNo(prpCmainCargoSubOldSchema.
                                              getFlightNo());
            prpPmainCargoSubSchema.setPlaneModel(prpCmainCargoSubOldSchema.
                                              getPlaneModel());
            prpPmainCargoSubSchema.setSiteName(prpCmainCargoSubOldSchema.
                                              getSiteName());
            prpPmainCargoSubSchema.setRemark(prpCmainCargoSubOldSchema.
                                              getRemark());
            prpPmainCargoSubSchema.setShipCode(prpCmainCargoSubOldSchema.
                                              getShipCode());
            
            //这里FLAG取差单的flag
            prpPmainCargoSubSchema.setFlag(prpCmainCargoSubNewSchema.
                                             getFlag());
            this.getBLPrpPmainCargoSub().setArr(prpPmainCargoSubSchema);
        }
    }
    
    private void generatePrpPmainConstruct(BLPolicy iPolicyOld,
                                                                BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        int intOld=0;
        PrpPmainConstructSchema prpPmainConstructSchema = null;
        PrpCmainConstructSchema prpCmainConstructOldSchema = null;
        PrpCmainConstructSchema prpCmainConstructNewSchema = null;
        if (iPolicyNew.getBLPrpCmainConstruct().getSize() < iPolicyOld.getBLPrpCmainConstruct().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainConstruct: new.size<old.size !!!");
            return;
        }

        // Same pairing as the cargo table: rows flagged 'I' stand alone and all others consume old
        // rows in order.
        for (i = 0; i < iPolicyNew.getBLPrpCmainConstruct().getSize(); i++) {
            prpCmainConstructNewSchema = iPolicyNew.getBLPrpCmainConstruct().
                                       getArr(i);

            if (prpCmainConstructNewSchema.getFlag().length() > 0 &&
                prpCmainConstructNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainConstructOldSchema = prpCmainConstructNewSchema;
            } else {
                prpCmainConstructOldSchema = iPolicyOld.getBLPrpCmainConstruct().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainConstructSchema = new PrpPmainConstructSchema();
            prpPmainConstructSchema.setEndorseNo(getBLPrpPhead()
                                               .getArr(0).getEndorseNo());
            // PolicyNo is taken from the old row here. Inserted rows therefore supply their own.
            prpPmainConstructSchema.setPolicyNo(prpCmainConstructOldSchema.
                                              getPolicyNo());
            prpPmainConstructSchema.setRiskCode(prpCmainConstructOldSchema.
                                              getRiskCode());

            prpPmainConstructSchema.setConstructName(prpCmainConstructOldSchema.
                    getConstructName());
            prpPmainConstructSchema.setConstructType(prpCmainConstructOldSchema.
                    getConstructType());
            prpPmainConstructSchema.setConstructAddress(prpCmainConstructOldSchema.
                    getConstructAddress());
            prpPmainConstructSchema.setConstructAge(prpCmainConstructOldSchema.
                    getConstructAge());
            prpPmainConstructSchema.setConstructStruct(prpCmainConstructOldSchema.
                    getConstructStruct());
            prpPmainConstructSchema.setQuakeGrade(prpCmainConstructOldSchema.
                    getQuakeGrade());
            prpPmainConstructSchema.setRiskKind(prpCmainConstructOldSchema.
                                              getRiskKind());
            prpPmainConstructSchema.setPurpose(prpCmainConstructOldSchema.
                                              getPurpose());
            prpPmainConstructSchema.setQuantity(prpCmainConstructOldSchema.
                                              getQuantity());
            prpPmainConstructSchema.setTestStartDate(prpCmainConstructOldSchema.
                    getTestStartDate());
            prpPmainConstructSchema.setTestEndDate(prpCmainConstructOldSchema.
                                              getTestEndDate());
            prpPmainConstructSchema.setTestPeriod(prpCmainConstructOldSchema.
                                              getTestPeriod());
            prpPmainConstructSchema.setSetDate(prpCmainConstructOldSchema.
                                              getSetDate());
            prpPmainConstructSchema.setStartFixDate(prpCmainConstructOldSchema.
                                              getStartFixDate());
            prpPmainConstructSchema.setEndFixDate(prpCmainConstructOldSchema.
                                              getEndFixDate());
            prpPmainConstructSchema.setStartAddDate(prpCmainConstructOldSchema.
                                              getStartAddDate());
            prpPmainConstructSchema.setEndAddDate(prpCmainConstructOldSchema.
                                              getEndAddDate());
            prpPmainConstructSchema.setAddAssureMonth(prpCmainConstructOldSchema.
                                              getAddAssureMonth());
            prpPmainConstructSchema.setRemark(prpCmainConstructOldSchema.
                                              getRemark());
            //这里FLAG取差单的flag
            prpPmainConstructSchema.setFlag(prpCmainConstructNewSchema.getFlag());
            // Both units come from the old row, so they stay consistent with the copied test and
            // add dates.
            prpPmainConstructSchema.setTestTimeUnit(prpCmainConstructOldSchema.getTestTimeUnit());
            prpPmainConstructSchema.setAddTimeUnit(prpCmainConstructOldSchema.getAddTimeUnit());
            this.getBLPrpPmainConstruct().setArr(prpPmainConstructSchema);
        }
    }
    
    private void generatePrpPmainCredit(BLPolicy iPolicyOld,
                                        BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        int intOld=0;
        PrpPmainCreditSchema prpPmainCreditSchema = null;
        PrpCmainCreditSchema prpCmainCreditOldSchema = null;
        PrpCmainCreditSchema prpCmainCreditNewSchema = null;

        if (iPolicyNew.getBLPrpCmainCredit().getSize() < iPolicyOld.getBLPrpCmainCredit().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainCredit: new.size<old.size !!!");
            return;
        }

        // Same pairing as the cargo table. Non-'I' rows must line up with the old rows in order,
        // or fields land on the wrong difference row.
        for (i = 0; i < iPolicyNew.getBLPrpCmainCredit().getSize(); i++) {
            prpCmainCreditNewSchema = iPolicyNew.getBLPrpCmainCredit().
                                       getArr(i);

            if (prpCmainCreditNewSchema.getFlag().length() > 0 &&
                    prpCmainCreditNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainCreditOldSchema = prpCmainCreditNewSchema;
            } else {
                prpCmainCreditOldSchema = iPolicyOld.getBLPrpCmainCredit().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainCreditSchema = new PrpPmainCreditSchema();
            prpPmainCreditSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainCreditSchema.setPolicyNo(prpCmainCreditOldSchema.getPolicyNo());
            prpPmainCreditSchema.setRiskCode(prpCmainCreditOldSchema.getRiskCode());

            prpPmainCreditSchema.setCreditCardType(prpCmainCreditOldSchema.getCreditCardType());
            prpPmainCreditSchema.setCreditCardName(prpCmainCreditOldSchema.getCreditCardName());
            prpPmainCreditSchema.setCreditCardNo(prpCmainCreditOldSchema.getCreditCardNo());
            prpPmainCreditSchema.setCurrency(prpCmainCreditOldSchema.getCurrency());
            prpPmainCreditSchema.setBankName(prpCmainCreditOldSchema.getBankName());
            prpPmainCreditSchema.setUseArea(prpCmainCreditOldSchema.getUseArea());
            prpPmainCreditSchema.setRemark(prpCmainCreditOldSchema.getRemark());
            prpPmainCreditSchema.setCreditCardID(prpCmainCreditOldSchema.getCreditCardID());
            prpPmainCreditSchema.setCreditCardDamage(prpCmainCreditOldSchema.getCreditCardDamage());
            prpPmainCreditSchema.setCreditCardMaxQuantum(prpCmainCreditOldSchema.getCreditCardMaxQuantum());
            prpPmainCreditSchema.setCreditCardNumber(prpCmainCreditOldSchema.getCreditCardNumber());
            prpPmainCreditSchema.setUsefulLife(prpCmainCreditOldSchema.getUsefulLife());
            prpPmainCreditSchema.setRelInsured(prpCmainCreditOldSchema.getRelInsured());
            
            //这里FLAG取差单的flag
            prpPmainCreditSchema.setFlag(prpCmainCreditNewSchema.getFlag());
            this.getBLPrpPmainCredit().setArr(prpPmainCreditSchema);
        }
    }
    
    private void generatePrpPmainInvest(BLPolicy iPolicyOld,
            BLPolicy iPolicyNew) throws
    UserException, Exception {
        BLPrpDgiveBack blPrpDgiveBack=new BLPrpDgiveBack();
        
        String strUnitBackFee="";  //单位返还保费
        // Holds the new quantity minus the old one. Both quantities must parse as numbers, because
        // that parse sits outside the try and a NumberFormatException leaves the method.
        double douChgQuantity=0;   //数量增减额
        
        double backFee=0;
        // Only the first investment row is handled. When the new policy has one, the old policy
        // must also have a row 0.
        if (iPolicyNew.getBLPrpCmainInvest().getSize() > 0) {
            PrpCmainInvestSchema prpCmainInvestSchemaOld = new PrpCmainInvestSchema();
            PrpCmainInvestSchema prpCmainInvestSchemaNew =
                    iPolicyNew.getBLPrpCmainInvest()
                                    .getArr(0);
            PrpPmainInvestSchema prpPmainInvestSchema = new PrpPmainInvestSchema();
            prpCmainInvestSchemaOld = iPolicyOld
                    .getBLPrpCmainInvest().getArr(0);
     
            prpPmainInvestSchema
                    .setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainInvestSchema.setPolicyNo(getBLPrpPhead().getArr(0)
                    .getPolicyNo());
            prpPmainInvestSchema.setRiskCode(getBLPrpPhead().getArr(0)
                    .getRiskCode());

            // The base figures are the old policy's. The Chg fields set below hold the
            // differences.
            prpPmainInvestSchema.setUnitAmount(prpCmainInvestSchemaOld.getUnitAmount());
            prpPmainInvestSchema.setQuantity(prpCmainInvestSchemaOld.getQuantity());
            prpPmainInvestSchema.setCurrency(prpCmainInvestSchemaOld.getCurrency());
            prpPmainInvestSchema.setInvestment(prpCmainInvestSchemaOld.getInvestment());
            prpPmainInvestSchema.setInsuredYear(prpCmainInvestSchemaOld.getInsuredYear());
            prpPmainInvestSchema.setIncomeRate(prpCmainInvestSchemaOld.getIncomeRate());
            prpPmainInvestSchema.setInterest(prpCmainInvestSchemaOld.getInterest());
            prpPmainInvestSchema.setBackAmount(prpCmainInvestSchemaOld.getBackAmount());

            // Flag is always "U" here, unlike the other tables, which take the new row's flag.
            prpPmainInvestSchema.setFlag("U");
//1。先计算差单的返还增减额
//  a.增减数量
            douChgQuantity=Double.parseDouble(prpCmainInvestSchemaNew.getQuantity())-Double.parseDouble(prpCmainInvestSchemaOld.getQuantity());
      
//  b.计算单位返还保费
            strUnitBackFee = blPrpDgiveBack.getUnitBackFee(
                    getBLPrpPhead().getArr(0).getRiskCode(),
                    getBLPrpPhead().getArr(0).getValidDate(),
                    getBLPrpPmain().getArr(0).getStartDate()
                    );
//  c.返还增减额 = 数量增减额*单位返还保费
            try{
                // Example: old quantity 10, new 15 and unit fee 2.5 give a change of 5.0 and a
                // back fee of 12.5. A drop to 8 gives -2.0 and -5.0, so a decrease yields a
                // negative amount.
                backFee=douChgQuantity * Double.parseDouble(strUnitBackFee);
            }catch(Exception e){
                // Any failure turning the unit fee into a number leaves the amount at 0.0 instead
                // of aborting, while the quantity change is still stored.
                backFee = 0.0;
            }
            prpPmainInvestSchema.setChgQuantity(douChgQuantity + "");   //差附表应该存增数
            // Stored as new minus old, for example "5.0" after string concatenation. The
            // investments are parsed outside the try, so they must be numeric.
            prpPmainInvestSchema.setChgInvestment(Double.parseDouble(prpCmainInvestSchemaNew.getInvestment()) - Double.parseDouble(prpCmainInvestSchemaOld.getInvestment()) + ""); //差附表应该存增数
            prpPmainInvestSchema.setChgBackAmount(backFee + "");
            
            //OthFlag第3位为1时，返还增减额取新保单的返还金额
            if (iPolicyNew.getBLPrpCmain().getArr(0).getOthFlag().substring(2,3).equals("1")) {
                // When the third character of OthFlag is 1, ChgBackAmount is overwritten with the
                // new policy's whole BackAmount rather than the change times the unit fee. OthFlag
                // must have at least three characters or substring throws.
                prpPmainInvestSchema.setChgBackAmount(Double.parseDouble(prpCmainInvestSchemaNew.getBackAmount()) + "");
            }
            
            this.getBLPrpPmainInvest().setArr(prpPmainInvestSchema);
        }
    }
    
    
    private void generatePrpPmainLiab(BLPolicy iPolicyOld,
                                        BLPolicy iPolicyNew) throws
            UserException, Exception {
        int i=0;
        int intOld=0;
        PrpPmainLiabSchema prpPmainLiabSchema = null;
        PrpCmainLiabSchema prpCmainLiabOldSchema = null;
        PrpCmainLiabSchema prpCmainLiabNewSchema = null;

        if (iPolicyNew.getBLPrpCmainLiab().getSize() < iPolicyOld.getBLPrpCmainLiab().getSize()) {
            System.err.println("BLEndorse.generatePrpPmainLiab: new.size<old.size !!!");
            return;
        }

        // Same pairing as the cargo table: rows flagged 'I' are their own source, and the rest
        // take old rows one after another.
        for (i = 0; i < iPolicyNew.getBLPrpCmainLiab().getSize(); i++) {
            prpCmainLiabNewSchema = iPolicyNew.getBLPrpCmainLiab().
                                       getArr(i);

            if (prpCmainLiabNewSchema.getFlag().length() > 0 &&
                    prpCmainLiabNewSchema.getFlag().charAt(0) == 'I') {

                prpCmainLiabOldSchema = prpCmainLiabNewSchema;
            } else {
                prpCmainLiabOldSchema = iPolicyOld.getBLPrpCmainLiab().
                                           getArr(intOld);
                intOld = intOld + 1;
            }

            prpPmainLiabSchema = new PrpPmainLiabSchema();
            prpPmainLiabSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            prpPmainLiabSchema.setPolicyNo(prpCmainLiabOldSchema.getPolicyNo());
            prpPmainLiabSchema.setRiskCode(prpCmainLiabOldSchema.getRiskCode());

            prpPmainLiabSchema.setCertificateNo(prpCmainLiabOldSchema.getCertificateNo());//营业执照号码
            prpPmainLiabSchema.setCertificateDate(prpCmainLiabOldSchema.getCertificateDate());//营业执照登记日期
            prpPmainLiabSchema.setCertificateDepart(prpCmainLiabOldSchema.getCertificateDepart());//营业执照发证机关
            prpPmainLiabSchema.setPracticeDate(prpCmainLiabOldSchema.getPracticeDate());
            prpPmainLiabSchema.setBusinessCode(prpCmainLiabOldSchema.getBusinessCode());
            prpPmainLiabSchema.setBusinessDetail(prpCmainLiabOldSchema.getBusinessDetail());
            prpPmainLiabSchema.setBusinessSite(prpCmainLiabOldSchema.getBusinessSite());//业务经营场所
            prpPmainLiabSchema.setInsureArea(prpCmainLiabOldSchema.getInsureArea());//承保覆盖区域
            prpPmainLiabSchema.setSaleArea(prpCmainLiabOldSchema.getSaleArea());//销售区域
            prpPmainLiabSchema.setOfficeType(prpCmainLiabOldSchema.getOfficeType());//机构类型
            prpPmainLiabSchema.setOfficeGrade(prpCmainLiabOldSchema.getOfficeGrade());//机构等级
            prpPmainLiabSchema.setBkWardStartDate(prpCmainLiabOldSchema.getBkWardStartDate());
            prpPmainLiabSchema.setBkWardEndDate(prpCmainLiabOldSchema.getBkWardEndDate());
            prpPmainLiabSchema.setStaffCount(prpCmainLiabOldSchema.getStaffCount());//雇员人数
            prpPmainLiabSchema.setPreTurnOver(prpCmainLiabOldSchema.getPreTurnOver());
            prpPmainLiabSchema.setNowTurnOver(prpCmainLiabOldSchema.getNowTurnOver());
            prpPmainLiabSchema.setElectricPower(prpCmainLiabOldSchema.getElectricPower());//本年度用电功率（千瓦）
            prpPmainLiabSchema.setRemark(prpCmainLiabOldSchema.getRemark());//备注
            
            //这里FLAG取差单的flag
            prpPmainLiabSchema.setFlag(prpCmainLiabNewSchema.getFlag());
            // Like the fields above, these come from the old row. Only Flag reflects the new row.
            prpPmainLiabSchema.setRiskKind(prpCmainLiabOldSchema.getRiskKind());
            prpPmainLiabSchema.setBusinessSource(prpCmainLiabOldSchema.getBusinessSource());
            prpPmainLiabSchema.setLimitedStaffCount(prpCmainLiabOldSchema.getLimitedStaffCount());
            prpPmainLiabSchema.setListedCompanyFlag(prpCmainLiabOldSchema.getListedCompanyFlag());
            prpPmainLiabSchema.setFinancingMode(prpCmainLiabOldSchema.getFinancingMode());
            prpPmainLiabSchema.setInsuredCount(prpCmainLiabOldSchema.getInsuredCount());
            
            this.getBLPrpPmainLiab().setArr(prpPmainLiabSchema);
        }
    }
}

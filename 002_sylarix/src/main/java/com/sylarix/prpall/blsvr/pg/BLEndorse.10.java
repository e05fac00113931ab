package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Builds endorsement rows by comparing an old and a new version of the same policy. Rows are
 * matched by position, and the first flag character marks inserts with 'I'.
 */
public class BLEndorse {

    /**
     * Builds one endorsement car/ship tax row for each tax row of the new policy. Unchanged fields
     * are copied from the matching old row. The flag and the four change amounts are derived from
     * comparing the old and new rows.
     */
    private void generatePrpPcarshipTax(
            BLPolicy iPolicyOld, BLPolicy iPolicyNew)
        throws UserException, Exception
    {
        int i = 0;
        int intOld = 0;
        String strFlag = "";
        PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxOldSchema = null;
        PrpCcarshipTaxSchema prpCcarshipTaxNewSchema = null;

        // The new policy must have at least as many tax rows as the old one. Otherwise a message
        // goes to stderr and nothing is generated. No exception is thrown, so the caller carries
        // on with no tax endorsement rows.
        if(iPolicyNew.getBLPrpCcarshipTax().getSize() <
           iPolicyOld.getBLPrpCcarshipTax().getSize()){
            System.err.println("BLEndorse.generatePrpPcarshipTax: new.size<old.size !!!");
            return;
        }

        for(i=0;i<iPolicyNew.getBLPrpCcarshipTax().getSize();i++) {
            prpCcarshipTaxNewSchema =
                iPolicyNew.getBLPrpCcarshipTax().getArr(i);
            // A new row flagged 'I' is an insert and has no counterpart in the old policy, so the
            // new row itself is the source for every copied field. Such a row does not advance the
            // old-row cursor.
            if(prpCcarshipTaxNewSchema.getFlag().length()>0 &&
               prpCcarshipTaxNewSchema.getFlag().charAt(0)=='I'){
                prpCcarshipTaxOldSchema = prpCcarshipTaxNewSchema;
            } else {
                // Every new row not flagged 'I' is paired with the next unused old row, by
                // position. The non-'I' rows of the new policy must therefore appear in the same
                // order as the old rows, and there must be no more of them than old rows. If the
                // order differs, fields are copied from the wrong vehicle.
                prpCcarshipTaxOldSchema =
                    iPolicyOld.getBLPrpCcarshipTax().getArr(intOld);
                intOld++;
            }

            // The endorsement number comes from the first header row. The header list must already
            // hold that row before this method runs.
            prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
            //001 BL$P_PHEAD:ENDORSENO ENDORSENO
            //002 BL$P_PHEAD:ENDORSENO ENDORSENO
            prpPcarshipTaxSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            //003 POLICYNO POLICYNO 保单号码
            prpPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxOldSchema.getPolicyNo());
            //004 SERIALNO SERIALNO 序号
            prpPcarshipTaxSchema.setSerialNo(prpCcarshipTaxOldSchema.getSerialNo());
            //005 RISKCODE RISKCODE 险种代码
            prpPcarshipTaxSchema.setRiskCode(prpCcarshipTaxOldSchema.getRiskCode());
            //006 AREACODE AREACODE 地区代码
            prpPcarshipTaxSchema.setAreaCode(prpCcarshipTaxOldSchema.getAreaCode());
            //007 COMCODE   COMCODE 机构代码
            prpPcarshipTaxSchema.setComCode(prpCcarshipTaxOldSchema.getComCode());
            //008 LICENSENO LICENSENO 车牌号码
            prpPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxOldSchema.getLicenseNo());
            //009 LICENSETYPE LICENSETYPE 号牌种类
            prpPcarshipTaxSchema.setLicenseType(prpCcarshipTaxOldSchema.getLicenseType());
            //010 CARKINDCODE CARKINDCODE 车辆种类代码
            prpPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxOldSchema.getCarKindCode());
            //011 CARKINDJG CARKINDJG 本部车辆种类定价
            prpPcarshipTaxSchema.setCarKindJG(prpCcarshipTaxOldSchema.getCarKindJG());
            //012 TAXITEMCODE TAXITEMCODE 税费种类代码
            prpPcarshipTaxSchema.setTaxitemCode(prpCcarshipTaxOldSchema.getTaxItemCode());
            //013 TAXITEMNAME TAXITEMNAME 税费名称
            prpPcarshipTaxSchema.setTaxitemName(prpCcarshipTaxOldSchema.getTaxItemName());
            //014 TAXITEMDETAILCODE TAXITEMDETAILCODE 车船税明细种类代码
            prpPcarshipTaxSchema.setTaxitemDetailCode(prpCcarshipTaxOldSchema.getTaxItemDetailCode());
            //015 TAXITEMDETAILNAME TAXITEMDETAILNAME 车船税明细种类名称
            prpPcarshipTaxSchema.setTaxitemDetailName(prpCcarshipTaxOldSchema.getTaxItemDetailName());
            //016 BASETAXATION BASETAXATION 基准税额／标准税额
            prpPcarshipTaxSchema.setBaseTaxAtion(prpCcarshipTaxOldSchema.getBaseTaxAtion());
            //017 TAXPAYERCODE TAXPAYERCODE 纳税人身份证号码
            prpPcarshipTaxSchema.setTaxPayerCode(prpCcarshipTaxOldSchema.getTaxPayerCode());
            //018 TAXPAYERNAME TAXPAYERNAME 车险车船纳税人名称
            prpPcarshipTaxSchema.setTaxPayerName(prpCcarshipTaxOldSchema.getTaxPayerName());
            //019 IDENTIFYNUMBER   IDENTIFYNUMBER 纳税人纳税识别号
            prpPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxOldSchema.getIdentifyNumber());
            //020 TAXPAYERIDENTIFIER   TAXPAYERIDENTIFIER 车辆所有人纳税人识别号
            prpPcarshipTaxSchema.setTaxPayerIdentifier(prpCcarshipTaxOldSchema.getTaxPayerIdentifier());
            //021 TAXRELIFFLAG TAXRELIFFLAG 税款减免税标志
            prpPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxOldSchema.getTaxRelifFlag());
            //022 RELIFREASON RELIFREASON 减免税原因
            prpPcarshipTaxSchema.setRelifReason(prpCcarshipTaxOldSchema.getRelifReason());
            //023 FREERATE FREERATE 减免税比例
            prpPcarshipTaxSchema.setFreeRate(prpCcarshipTaxOldSchema.getFreeRate());
            //024 FREERATETEXT FREERATETEXT 免税原因说明
            prpPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxOldSchema.getFreeRateText());
            //025 TAXCOMCODE TAXCOMCODE 税费属地机构代码
            prpPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxOldSchema.getTaxComCode());
            //026 TAXCOMNAME TAXCOMNAME 税费属地机构名称
            prpPcarshipTaxSchema.setTaxComName(prpCcarshipTaxOldSchema.getTaxComName());
            //027 REGISTERAREA REGISTERAREA 车辆登记地
            prpPcarshipTaxSchema.setRegisterArea(prpCcarshipTaxOldSchema.getRegisterArea());
            //028 PAIDFREECERTIFICATE  PAIDFREECERTIFICATE 免税证号
            prpPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxOldSchema.getPaidFreeCertificate());
            //029 TAXUNIT TAXUNIT 车辆计税基期（按年缴纳）或份（按月/季缴纳）
            prpPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxOldSchema.getTaxUnit());
            //030 TAXUNITTEXT  TAXUNITTEXT
            prpPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxOldSchema.getTaxUnitText());
            //031 ALLMASS  ALLMASS 整备质量（净吨位）
            prpPcarshipTaxSchema.setAllMass(prpCcarshipTaxOldSchema.getAllMass());
            //032 COMPLETEKERBMASS COMPLETEKERBMASS 整备质量（毛吨位）
            prpPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxOldSchema.getCompleteKerbMass());
            //033 CALCULATEMODE    CALCULATEMODE 计算方式
            prpPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxOldSchema.getCalculateMode());
            //034 FUNTYPE  FUNTYPE 车辆使用性质
            prpPcarshipTaxSchema.setFunType(prpCcarshipTaxOldSchema.getFunType());
            //035 PAYLASTYEAR PAYLASTYEAR 前一保单缴费期间是否欠税
            prpPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxOldSchema.getPayLastYear());
            //036 HISPOLICYENDDATE HISPOLICYENDDATE 历史保险截至日期
            prpPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxOldSchema.getHisPolicyEndDate());
            //037 TAXDUE   TAXDUE
            prpPcarshipTaxSchema.setTaxDue(prpCcarshipTaxOldSchema.getTaxDue());
            //038 TAXACTUAL    TAXACTUAL 当期应收税额 
            prpPcarshipTaxSchema.setTaxActual(prpCcarshipTaxOldSchema.getTaxActual());
            //039 TAXRELIEF    TAXRELIEF 当期减免税额
            prpPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxOldSchema.getTaxRelief());
            //040 PAYTHISYEAR  PAYTHISYEAR 当期已缴应收金额
            prpPcarshipTaxSchema.setPayThisYear(prpCcarshipTaxOldSchema.getPayThisYear());
            //041 PAYSTARTDATE PAYSTARTDATE 缴费开始日期
            prpPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxOldSchema.getPayStartDate());
            //042 PAYENDDATE   PAYENDDATE 缴费结束日期
            prpPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxOldSchema.getPayEndDate());
            //043 PREVIOUSPAY  PREVIOUSPAY 前期少征税额（欠税）
            prpPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxOldSchema.getPreviousPay());
            //044 LATEFEE  LATEFEE 滞纳金
            prpPcarshipTaxSchema.setLateFee(prpCcarshipTaxOldSchema.getLateFee());
            //045 LATEFEESTARTDATE LATEFEESTARTDATE 欠缴日期
            prpPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxOldSchema.getLateFeeStartDate());
            //046 LATEFEEENDDATE   LATEFEEENDDATE 缴纳日期
            prpPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxOldSchema.getLateFeeEndDate());
            //047 SUMPAYTAX    SUMPAYTAX 合计本次应缴税额
            prpPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxOldSchema.getSumPayTax());
            //048 COMMISSIONRATE COMMISSIONRATE 手续费率
            prpPcarshipTaxSchema.setCommissionRate(prpCcarshipTaxOldSchema.getCommissionRate());
            //049 COMMISSIONTAX    COMMISSIONTAX 手续费金额
            prpPcarshipTaxSchema.setCommissionTax(prpCcarshipTaxOldSchema.getCommissionTax());
            //050 LEVIEDDATE   LEVIEDDATE 开票日期
            prpPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxOldSchema.getLeviedDate());
            //051 PAYTAXTIMES  PAYTAXTIMES 缴纳月份或季度
            prpPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxOldSchema.getPayTaxTimes());
            //052 FINALFLAG    FINALFLAG 是否最终征收标志
            prpPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxOldSchema.getFinalFlag());
            //053 CLOSINGDATE  CLOSINGDATE 清算日期
            prpPcarshipTaxSchema.setClosingDate(prpCcarshipTaxOldSchema.getClosingDate());
            //054 EXTENDCHAR1  EXTENDCHAR1
            prpPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxOldSchema.getExtendChar1());
            //055 EXTENDCHAR2  EXTENDCHAR2
            prpPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxOldSchema.getExtendChar2());
            //056 EXTENDNUM1 EXTENDNUM1
            prpPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxOldSchema.getExtendNum1());
            //057 EXTENDNUM2   EXTENDNUM2
            prpPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxOldSchema.getExtendNum2());
            //058 EXTENDDATE1 EXTENDDATE1
            prpPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxOldSchema.getExtendDate1());
            //059 TAXTYPE  TAXTYPE 车船税税种
            prpPcarshipTaxSchema.setTaxType(prpCcarshipTaxOldSchema.getTaxType());
            //060 CAROWNERNATURE   CAROWNERNATURE 车辆所有人是企业或个人
            prpPcarshipTaxSchema.setCarOwnerNature(prpCcarshipTaxOldSchema.getCarOwnerNature());
            //061 RELIEFFLAG   RELIEFFLAG 车船税减免性质代码
            prpPcarshipTaxSchema.setReliefFlag(prpCcarshipTaxOldSchema.getReliefFlag());
            //062 ENTAXNO   ENTAXNO 免税证序号
            prpPcarshipTaxSchema.setEnTaxNo(prpCcarshipTaxOldSchema.getEnTaxNo());
            //063 TAXACTUAL2 TAXACTUAL2
            prpPcarshipTaxSchema.setTaxActual2(prpCcarshipTaxOldSchema.getTaxActual2());
            //064 PREVIOUSPAY2 PREVIOUSPAY2
            prpPcarshipTaxSchema.setPreviousPay2(prpCcarshipTaxOldSchema.getPreviousPay2());
            //065 IDENTIFYTYPE IDENTIFYTYPE 投保人证件类型
            prpPcarshipTaxSchema.setIdentifyType(prpCcarshipTaxOldSchema.getIdentifyType());
            //066 ADDRESSNAME ADDRESSNAME 投保人地址
            prpPcarshipTaxSchema.setAddressName(prpCcarshipTaxOldSchema.getAddressName());
            //067 POSTADDRESS POSTADDRESS 投保人通讯地址
            prpPcarshipTaxSchema.setPostAddress(prpCcarshipTaxOldSchema.getPostAddress());
            //068 POSTCODE    POSTCODE 投保人邮编
            prpPcarshipTaxSchema.setPostCode(prpCcarshipTaxOldSchema.getPostCode());
            //069 PHONENUMBER PHONENUMBER 投保人联系电话
            prpPcarshipTaxSchema.setPhoneNumber(prpCcarshipTaxOldSchema.getPhoneNumber());
            //070 COUNTRYCODE COUNTRYCODE 投保人国籍
            prpPcarshipTaxSchema.setCountryCode(prpCcarshipTaxOldSchema.getCountryCode());
            //071 COMPANYNAME COMPANYNAME 单位名称
            prpPcarshipTaxSchema.setCompanyName(prpCcarshipTaxOldSchema.getCompanyName());
            //072 UNITCERTINO UNITCERTINO 单位证件号码
            prpPcarshipTaxSchema.setUnitCertiNo(prpCcarshipTaxOldSchema.getUnitCertiNo());
            //073 REGISTEREDADDRESS REGISTEREDADDRESS 单位注册地址
            prpPcarshipTaxSchema.setRegisteredAddress(prpCcarshipTaxOldSchema.getRegisteredAddress());
            //074 TRANSACTIONDate TRANSACTIONDate 转保日期
            prpPcarshipTaxSchema.setTransactionDate(prpCcarshipTaxOldSchema.getTransactionDate());
            //075 PRELICENSENO    PRELICENSENO    原车牌号码
            prpPcarshipTaxSchema.setPreLicenseNo(prpCcarshipTaxOldSchema.getPreLicenseNo());
            //076 PAYTAXFLAG    PAYTAXFLAG    是否已纳税而不能签单标志
            prpPcarshipTaxSchema.setPayTaxFlag(prpCcarshipTaxOldSchema.getPayTaxFlag());
            //077 CERTIFICATEDATE    CERTIFICATEDATE
            prpPcarshipTaxSchema.setCertificateDate(prpCcarshipTaxOldSchema.getCertificateDate());
            //078 VEHICLENUMBER    VEHICLENUMBER    车架号
            prpPcarshipTaxSchema.setVehicleNumber(prpCcarshipTaxOldSchema.getVehicleNumber());
            //079 PAYTAXDATE    PAYTAXDATE    税费缴纳日期
            prpPcarshipTaxSchema.setPayTaxDate(prpCcarshipTaxOldSchema.getPayTaxDate());
            //080 TAXNUM    TAXNUM    纳税号
            prpPcarshipTaxSchema.setTaxNum(prpCcarshipTaxOldSchema.getTaxNum());
            //081 TAXNUMTYPE    TAXNUMTYPE    纳税识别号码类型
            prpPcarshipTaxSchema.setTaxNumType(prpCcarshipTaxOldSchema.getTaxNumType());
            //082 ISCOMMISSIONTAX    ISCOMMISSIONTAX    手续费类型
            prpPcarshipTaxSchema.setIsCommissionTax(prpCcarshipTaxOldSchema.getIsCommissionTax());
            //083 DEDUCTIONDOCUMENTNUMBER    DEDUCTIONDOCUMENTNUMBER
            prpPcarshipTaxSchema.setDeductionDocumentNumber(prpCcarshipTaxOldSchema.getDeductionDocumentNumber());
            //084 DEDUCTIONDUECODE    DEDUCTIONDUECODE
            prpPcarshipTaxSchema.setDeductionDueCode(prpCcarshipTaxOldSchema.getDeductionDueCode());
            //085 DEDUCTIONDUETYPE    DEDUCTIONDUETYPE
            prpPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxOldSchema.getDeductionDueType());
            //086 TAXDEPARTMENTCODE    TAXDEPARTMENTCODE    征收机关代码
            prpPcarshipTaxSchema.setTaxDepartmentCode(prpCcarshipTaxOldSchema.getTaxDepartmentCode());
            //087 TAXDEPARTMENT    TAXDEPARTMENT    征收机关名称
            prpPcarshipTaxSchema.setTaxDepartment(prpCcarshipTaxOldSchema.getTaxDepartment());
            //0180 BL$P_CTAX(FLAG):FLAG FLAG
            strFlag = prpCcarshipTaxOldSchema.getFlag();
            // The first character of a flag is the action code and the rest is carried along. The
            // old flag loses its first character here, and the new row's first character is put in
            // front below. For example, old flag "X5" with new flag "U" gives "U5". An empty old
            // flag leaves only the action code.
            if(strFlag.length()>0) {
                strFlag = strFlag.substring(1);
            }
            if(prpCcarshipTaxNewSchema.getFlag().length() > 0) {
                strFlag = prpCcarshipTaxNewSchema.getFlag().charAt(0) + strFlag;
            } else { //空格
                // An empty new flag becomes a leading space, so the merged flag always has at
                // least one character. That keeps the charAt(0) read further down in range.
                strFlag = " " + strFlag;
            }
            prpPcarshipTaxSchema.setFlag(strFlag);

            //0181 BL$P_CTAX:TAXACTUAL:D(F=I):FTAXEND:046 CHGTAXACTUAL CHGTAXACTUAL
            //0182 BL$P_CTAX:TAXACTUAL:D(F=O):NEW.TAXACTUAL-OLD.TAXACTUAL:046   CHGTAXACTUAL    当期增减税额-增加时是正数-减少是负数    
            //0183 BL$P_CTAX:PREVIOUSPAY:D(F=I):FTAXEND:047 CHGPREVIOUSPAY CHGPREVIOUSPAY
            //0184 BL$P_CTAX:PREVIOUSPAY:D(F=O):NEW.PREVIOUSPAY-OLD.PREVIOUSPAY:047    CHGPREVIOUSPAY    当期前期少征增减金额-增加时是正数-减少是负数    
            //0185 BL$P_CTAX:LATEFEE:D(F=I):FTAXEND:048 CHGLATEFEE CHGLATEFEE
            //0186 BL$P_CTAX:LATEFEE:D(F=O):NEW.LATEFEE-OLD.LATEFEE:048    CHGLATEFEE    当期滞纳金增减金额-增加时是正数-减少是负数    
            //0187 BL$P_CTAX:SUMPAYTAX:D(F=I):FTAXEND:049 CHGSUMPAYTAX CHGSUMPAYTAX
            //0188 BL$P_CTAX:SUMPAYTAX:D(F=O):NEW.SUMPAYTAX-OLD.SUMPAYTAX:049  CHGSUMPAYTAX    合计本次应缴税额增减额-增加时是正数-减少是负数     
            if(prpCcarshipTaxNewSchema.getFlag().length() > 0) {
                // When the new flag is non-empty, the merged flag's first character equals the new
                // flag's first character, so this tests the new row's action. When the new flag is
                // empty, none of the four change amounts is set on the row.
                if(prpPcarshipTaxSchema.getFlag().charAt(0) == 'I') {
                    // For an inserted row there is nothing to subtract, so each change amount is
                    // the new row's full value. Example: a new SumPayTax of 480 gives ChgSumPayTax
                    // 480.
                    prpPcarshipTaxSchema.setChgTaxActual(
                        String.valueOf(prpCcarshipTaxNewSchema.getTaxActual()));
                    prpPcarshipTaxSchema.setChgPreviousPay(
                        String.valueOf(prpCcarshipTaxNewSchema.getPreviousPay()));
                    prpPcarshipTaxSchema.setChgLateFee(
                        String.valueOf(prpCcarshipTaxNewSchema.getLateFee()));
                    prpPcarshipTaxSchema.setChgSumPayTax(
                        String.valueOf(prpCcarshipTaxNewSchema.getSumPayTax()));
                } else {//更改或注销
                    // For changed or cancelled rows, each change amount is new minus old. It is
                    // positive on an increase and negative on a decrease. ChgData.chgStrZero runs
                    // before parsing on both sides.
                    double dblTaxActualNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getTaxActual()));
                    double dblTaxActualOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getTaxActual()));
                    double dblTaxActual = dblTaxActualNew - dblTaxActualOld;
                    // String.valueOf(double) always yields a decimal form. For example, new 300
                    // and old 450 give "-150.0", and 420.5 minus 360 gives "60.5". Double
                    // subtraction can also leave binary rounding digits in the text.
                    prpPcarshipTaxSchema.setChgTaxActual(String.valueOf(dblTaxActual));

                    double dblChgPreviousPayNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getPreviousPay()));
                    double dblChgPreviousPayOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getPreviousPay()));
                    double dblChgPreviousPay = dblChgPreviousPayNew - dblChgPreviousPayOld;
                    prpPcarshipTaxSchema.setChgPreviousPay(String.valueOf(dblChgPreviousPay));

                    double dblLateFeeNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getLateFee()));
                    double dblLateFeeOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getLateFee()));
                    double dblLateFee = dblLateFeeNew - dblLateFeeOld;
                    prpPcarshipTaxSchema.setChgLateFee(String.valueOf(dblLateFee));

                    double dblSumPayTaxNew = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxNewSchema.getSumPayTax()));
                    double dblSumPayTaxOld = Double.parseDouble(ChgData.chgStrZero(prpCcarshipTaxOldSchema.getSumPayTax()));
                    double dblSumPayTax = dblSumPayTaxNew - dblSumPayTaxOld;
                    prpPcarshipTaxSchema.setChgSumPayTax(String.valueOf(dblSumPayTax));
                }
            }

            // One endorsement tax row is added for each row of the new policy, in new-list order.
            // Inserted rows are included.
            getBLPrpPcarshipTax().setArr(prpPcarshipTaxSchema);
        }
    }
    
    /**
     * Copies each old-policy tax pre-detail row into the endorsement, stamped with the endorsement
     * number.
     */
    private void generatePrpPcarshipTaxPreDetail(
    		BLPolicy iPolicyOld, BLPolicy iPolicyNew)
    throws UserException, Exception
    {
    	int i = 0;
    	int intOld = 0;
    	String strFlag = "";
    	PrpPcarshipTaxPreDetailSchema prpPcarshipTaxPreDetailSchema = null;
    	PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailOldSchema = null;

    	// Only the old policy's pre-detail rows are walked, and iPolicyNew is never read. Rows
    	// that exist only in the new policy do not appear in the endorsement, and each copied row
    	// keeps its old values.
    	for(i=0;i<iPolicyOld.getBLPrpCcarshipTaxPreDetail().getSize();i++) {
    		// A fresh schema is created per iteration. The appended rows therefore never share one
    		// object.
    		prpPcarshipTaxPreDetailSchema = 
    			new PrpPcarshipTaxPreDetailSchema();
    		prpCcarshipTaxPreDetailOldSchema = 
    			iPolicyOld.getBLPrpCcarshipTaxPreDetail().getArr(i);
    		
    		//001 BL$P_PHEAD:ENDORSENO ENDORSENO
    		prpPcarshipTaxPreDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
    		//002 POLICYNO POLICYNO 保单号码
    		prpPcarshipTaxPreDetailSchema.setPolicyNo(prpCcarshipTaxPreDetailOldSchema.getPolicyNo());
    		//003 SERIALNO SERIALNO 序号
    		prpPcarshipTaxPreDetailSchema.setSerialNo(prpCcarshipTaxPreDetailOldSchema.getSerialNo());
    		//004 PREPAYTAX PREPAYTAX 当期预缴车船税金额
    		prpPcarshipTaxPreDetailSchema.setPrePayTax(prpCcarshipTaxPreDetailOldSchema.getPrePayTax());
    		//005 PREPAYSTARTDATE  PREPAYSTARTDATE 预交日期起
    		prpPcarshipTaxPreDetailSchema.setPrePayStartDate(prpCcarshipTaxPreDetailOldSchema.getPrePayStartDate());
    		//006 PREPAYENDDATE  PREPAYENDDATE 预交日期止
    		prpPcarshipTaxPreDetailSchema.setPrePayEndDate(prpCcarshipTaxPreDetailOldSchema.getPrePayEndDate());
    		//013 EXTENDCHAR1 EXTENDCHAR1
    		prpPcarshipTaxPreDetailSchema.setExtendChar1(prpCcarshipTaxPreDetailOldSchema.getExtendChar1());
    		//014 EXTENDCHAR2 EXTENDCHAR2 备用2
    		prpPcarshipTaxPreDetailSchema.setExtendChar2(prpCcarshipTaxPreDetailOldSchema.getExtendChar2());

    		//0180 BL$P_CTAX:PREPAYTAX:D(F=I):FTAXEND:033 CHGPREPAYTAX             CHAR(10)               
    		//0181 BL$P_CTAX:PREPAYTAX:D(F=O):NEW.PREPAYTAX-OLD.PREPAYTAX:033 增减预交金额
    		prpPcarshipTaxPreDetailSchema.setChgPrePayTax("");
    		
    		// The row goes in with ChgPrePayTax set to an empty string for every row, not to a
    		// new-minus-old difference.
    		getBLPrpPcarshipTaxPreDetail().setArr(prpPcarshipTaxPreDetailSchema);
    	}
    }
    
    /**
     * Builds one endorsement car-extension row for each new-policy row. Most fields come from the
     * matching old row, with the flag and floating type taken from the new row.
     */
    private void generatePrpPitemCarExt(
            BLPolicy iPolicyOld, BLPolicy iPolicyNew)
        throws UserException, Exception
    {
        int i = 0;
        int intOld = 0;
        PrpPitemCarExtSchema prpPitemCarExtSchema = null;
        PrpCitemCarExtSchema prpCitemCarExtOldSchema = null;
        PrpCitemCarExtSchema prpCitemCarExtNewSchema = null;

        // The same size rule as the tax rows applies. A shorter new list prints to stderr and
        // returns with no rows added.
        if(iPolicyNew.getBLPrpCitemCarExt().getSize() <
           iPolicyOld.getBLPrpCitemCarExt().getSize()){
            System.err.println("BLEndorse.generatePrpPitemCarExt: new.size<old.size !!!");
            return;
        }

        for(i=0;i<iPolicyNew.getBLPrpCitemCarExt().getSize();i++) {
            prpCitemCarExtNewSchema =
                iPolicyNew.getBLPrpCitemCarExt().getArr(i);
            // The same insert rule as the tax rows applies. An 'I' row is its own source, and any
            // other row consumes the next old row in order.
            if(prpCitemCarExtNewSchema.getFlag().length()>0 &&
               prpCitemCarExtNewSchema.getFlag().charAt(0)=='I'){
                prpCitemCarExtOldSchema = prpCitemCarExtNewSchema;
            } else {
                prpCitemCarExtOldSchema =
                    iPolicyOld.getBLPrpCitemCarExt().getArr(intOld);
                intOld++;
            }

            // The endorsement number is read from the first header row, as for the tax rows. The
            // header must be filled first.
            prpPitemCarExtSchema = new PrpPitemCarExtSchema();
            //001 BL$P_PHEAD:ENDORSENO ENDORSENO
            //002 ENDORSENO
            prpPitemCarExtSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
            //003 POLICYNO POLICYNO 保单号码
            prpPitemCarExtSchema.setPolicyNo(prpCitemCarExtOldSchema.getPolicyNo());
            //004 RISKCODE RISKCODE 险种
            prpPitemCarExtSchema.setRiskCode(prpCitemCarExtOldSchema.getRiskCode());
            //005 ITEMNO   ITEMNO 序号
            prpPitemCarExtSchema.setItemNo(prpCitemCarExtOldSchema.getItemNo());
            //006 LASTDAMAGEDA LASTDAMAGEDA 上年赔款折A
            prpPitemCarExtSchema.setLastDamagedA(prpCitemCarExtOldSchema.getLastDamagedA());
            //007 LASTDAMAGEDB LASTDAMAGEDB 上年赔款折B
            prpPitemCarExtSchema.setLastDamagedB(prpCitemCarExtOldSchema.getLastDamagedB());
            //008 THISDAMAGEDA THISDAMAGEDA 本年赔款折A
            prpPitemCarExtSchema.setThisDamagedA(prpCitemCarExtOldSchema.getThisDamagedA());
            //009 THISDAMAGEDB THISDAMAGEDB 本年赔款折B
            prpPitemCarExtSchema.setThisDamagedB(prpCitemCarExtOldSchema.getThisDamagedB());
            //010 NOCLAIMFAVORTYPE NOCLAIMFAVORTYPE 无赔款优待类型
            prpPitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtOldSchema.getNoClaimFavorType());
            //011 CARGOODSTYPE CARGOODSTYPE 车辆类别
            prpPitemCarExtSchema.setCarGoodsType(prpCitemCarExtOldSchema.getCarGoodsType());
            //012 LASTDAMAGEDTIMES LASTDAMAGEDTIMES 上年报案次数
            prpPitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtOldSchema.getLastDamagedTimes());
            //013 THISDAMAGEDTIMES THISDAMAGEDTIMES 本年报案次数
            prpPitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtOldSchema.getThisDamagedTimes());
            //014 DAMAGEDFACTORGRADE DAMAGEDFACTORGRADE 赔款系数等级
            prpPitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtOldSchema.getDamagedFactorGrade());
            //0150 BL$P_ITEM_CAR(ITEM_CAR_EXT)
            //0151 BL$P_ITEM_CAR(ITEM_CAR_EXT):FLAG FLAG
            //0152 BL$P_ITEM_CAR(ITEM_CAR_EXT):FLOATINGTYPE FLOATINGTYPE
            prpPitemCarExtSchema.setFlag(prpCitemCarExtNewSchema.getFlag());
            // Unlike the tax table, Flag and FloatingType are taken unchanged from the new row.
            // Every other field comes from the paired old row, or from the new row when it is an
            // insert.
            prpPitemCarExtSchema.setFloatingType(prpCitemCarExtNewSchema.getFloatingType());

            // One row is added per new-policy item row, in new-list order.
            getBLPrpPitemCarExt().setArr(prpPitemCarExtSchema);
        }
    }
}

package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPrpDRiskFactor;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpDRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmedCompenStandardSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

	private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/**
     * 创建批改表PrpPitemKind信息
     * @param iPolicyOld:操作前的保单
     * @param iPolicyNew:操作后的保单
     * @throws Exception
     */
    private void generatePrpPitemKind(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int i, j;
        PrpPitemKindSchema prpPitemKindSchema = null; //批改险别
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;
        String strFlag = "";
        Hashtable hashItemKind = new Hashtable();

        if (iPolicyNew.getBLPrpCitemKind().getSize() < iPolicyOld.getBLPrpCitemKind().getSize()) {
            logger.error("generatePrpPitemKind(BLPolicy, BLPolicy) - BLEndorse.generatePrpPitemKind: new.size<old.size !!!", null);
            return;
        }

        //先把所有旧的险别放到hashtable中
        for (i = 0; i < iPolicyOld.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchemaTmp = iPolicyOld.getBLPrpCitemKind().getArr(i);
            hashItemKind.put(prpCitemKindSchemaTmp.getItemKindNo() + "", prpCitemKindSchemaTmp);
        }

        //取得新的保单-循环
        for (i = 0; i < iPolicyNew.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindNewSchema = iPolicyNew.getBLPrpCitemKind().getArr(i);
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                //标志为"I"表示是新增加的
                if (prpCitemKindNewSchema.getFlag().charAt(0) == 'I') {
                    prpCitemKindOldSchema = prpCitemKindNewSchema;
                    //不含税保费和税额置0
                    prpCitemKindOldSchema.setNoTaxPremium("0");
                    prpCitemKindOldSchema.setTaxFee("0");
                } else { //非新增的，旧保单中找出这个险别
                    prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");  //保单状态非'I'的险别
                }
                if (prpCitemKindOldSchema == null) continue;
            } else
                //无标志的险别，从旧保单中找出
                prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");
                if (prpCitemKindOldSchema == null) continue;

			//原保单的数据 	     
            prpCitemKindNewSchema.setNoTaxPremium(prpCitemKindOldSchema.getNoTaxPremium());	     
            prpCitemKindNewSchema.setTaxFee(prpCitemKindOldSchema.getTaxFee());               
            prpCitemKindNewSchema.setTaxFlag(prpCitemKindOldSchema.getTaxFlag());               
            prpCitemKindNewSchema.setTaxRate(prpCitemKindOldSchema.getTaxRate());

            prpPitemKindSchema = new PrpPitemKindSchema();
            prpPitemKindSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());

            //保单项不变的字段，由Old填充
            prpPitemKindSchema.setPolicyNo(prpCitemKindOldSchema.getPolicyNo());
            prpPitemKindSchema.setRiskCode(prpCitemKindOldSchema.getRiskCode());
            prpPitemKindSchema.setItemKindNo(prpCitemKindOldSchema.getItemKindNo());
            prpPitemKindSchema.setFamilyNo(prpCitemKindOldSchema.getFamilyNo());
            prpPitemKindSchema.setFamilyName(prpCitemKindOldSchema.getFamilyName());
            prpPitemKindSchema.setKindCode(prpCitemKindOldSchema.getKindCode());
            prpPitemKindSchema.setKindName(prpCitemKindOldSchema.getKindName());
            prpPitemKindSchema.setRationType(prpCitemKindOldSchema.getRationType());
            prpPitemKindSchema.setItemNo(prpCitemKindOldSchema.getItemNo());
            prpPitemKindSchema.setItemCode(prpCitemKindOldSchema.getItemCode());
            prpPitemKindSchema.setItemDetailName(prpCitemKindOldSchema.getItemDetailName());
            prpPitemKindSchema.setModeCode(prpCitemKindOldSchema.getModeCode());
            prpPitemKindSchema.setModeName(prpCitemKindOldSchema.getModeName());
            prpPitemKindSchema.setStartDate(prpCitemKindOldSchema.getStartDate());
            prpPitemKindSchema.setStartHour(prpCitemKindOldSchema.getStartHour());
            prpPitemKindSchema.setEndDate(prpCitemKindOldSchema.getEndDate());
            prpPitemKindSchema.setEndHour(prpCitemKindOldSchema.getEndHour());
            prpPitemKindSchema.setModel(prpCitemKindOldSchema.getModel());
            prpPitemKindSchema.setBuyDate(prpCitemKindOldSchema.getBuyDate());
            prpPitemKindSchema.setAddressNo(prpCitemKindOldSchema.getAddressNo());
            prpPitemKindSchema.setCalculateFlag(prpCitemKindOldSchema.getCalculateFlag());
            prpPitemKindSchema.setCurrency(prpCitemKindOldSchema.getCurrency());
            prpPitemKindSchema.setUnitAmount(prpCitemKindOldSchema.getUnitAmount());
            prpPitemKindSchema.setQuantity(prpCitemKindOldSchema.getQuantity());
            prpPitemKindSchema.setUnit(prpCitemKindOldSchema.getUnit());
            prpPitemKindSchema.setValue(prpCitemKindOldSchema.getValue());
            prpPitemKindSchema.setAmount(prpCitemKindOldSchema.getAmount());
            prpPitemKindSchema.setRatePeriod(prpCitemKindOldSchema.getRatePeriod());
            prpPitemKindSchema.setRate(prpCitemKindOldSchema.getRate());
            prpPitemKindSchema.setShortRateFlag(prpCitemKindOldSchema.getShortRateFlag());
            prpPitemKindSchema.setShortRate(prpCitemKindOldSchema.getShortRate());
            prpPitemKindSchema.setBasePremium(prpCitemKindOldSchema.getBasePremium());
            prpPitemKindSchema.setBenchMarkPremium(prpCitemKindOldSchema.getBenchMarkPremium());
            prpPitemKindSchema.setDiscount(prpCitemKindOldSchema.getDiscount());
            prpPitemKindSchema.setAdjustRate(prpCitemKindOldSchema.getAdjustRate());            
            prpPitemKindSchema.setPremium(prpCitemKindOldSchema.getPremium());
            prpPitemKindSchema.setTriggerPoint(prpCitemKindOldSchema.getTriggerPoint());
            prpPitemKindSchema.setTotalLossRatio(prpCitemKindOldSchema.getTotalLossRatio());
            prpPitemKindSchema.setDeductibleRate(prpCitemKindOldSchema.getDeductibleRate());
            prpPitemKindSchema.setDeductible(prpCitemKindOldSchema.getDeductible());
            prpPitemKindSchema.setRegionRate(prpCitemKindOldSchema.getRegionRate());
            prpPitemKindSchema.setDrinkRate(prpCitemKindOldSchema.getDrinkRate());
            prpPitemKindSchema.setDrunkRate(prpCitemKindOldSchema.getDrunkRate());
            prpPitemKindSchema.setUnitDayAmountSub(prpCitemKindOldSchema.getUnitDayAmountSub());
            prpPitemKindSchema.setDaySub(prpCitemKindOldSchema.getDaySub());
            prpPitemKindSchema.setCattleType(prpCitemKindOldSchema.getCattleType());
            prpPitemKindSchema.setUnitPersonLimitAmount(prpCitemKindOldSchema.getUnitPersonLimitAmount());
            prpPitemKindSchema.setUnitPersonAmount(prpCitemKindOldSchema.getUnitPersonAmount());
            prpPitemKindSchema.setPersonType(prpCitemKindOldSchema.getPersonType());
            prpPitemKindSchema.setLawSuitAmount(prpCitemKindOldSchema.getLawSuitAmount());
            prpPitemKindSchema.setBedNum(prpCitemKindOldSchema.getBedNum());
            prpPitemKindSchema.setBedPremium(prpCitemKindOldSchema.getBedPremium());
            prpPitemKindSchema.setHospitalPremium(prpCitemKindOldSchema.getHospitalPremium());
            prpPitemKindSchema.setKindWorkerNum(prpCitemKindOldSchema.getKindWorkerNum());
            prpPitemKindSchema.setKindWorkerPremium(prpCitemKindOldSchema.getKindWorkerPremium());
            prpPitemKindSchema.setClinicNum(prpCitemKindOldSchema.getClinicNum());
            prpPitemKindSchema.setClinicPremium(prpCitemKindOldSchema.getClinicPremium());
            prpPitemKindSchema.setNClinicNum(prpCitemKindOldSchema.getNClinicNum());
            prpPitemKindSchema.setNClinicPremium(prpCitemKindOldSchema.getNClinicPremium());
            prpPitemKindSchema.setRoomNum(prpCitemKindOldSchema.getRoomNum());
            prpPitemKindSchema.setRoomPremium(prpCitemKindOldSchema.getRoomPremium());
            prpPitemKindSchema.setNurseNum(prpCitemKindOldSchema.getNurseNum());
            prpPitemKindSchema.setNursePremium(prpCitemKindOldSchema.getNursePremium());
            prpPitemKindSchema.setWorkerPremium(prpCitemKindOldSchema.getWorkerPremium());
            prpPitemKindSchema.setWorkerNum(prpCitemKindOldSchema.getWorkerNum());
            prpPitemKindSchema.setQuantityNewBorn(prpCitemKindOldSchema.getQuantityNewBorn());
            prpPitemKindSchema.setChargeNewBornFlag(prpCitemKindOldSchema.getChargeNewBornFlag());
            prpPitemKindSchema.setUnitPremium(prpCitemKindOldSchema.getUnitPremium());
            prpPitemKindSchema.setOperationNum(prpCitemKindOldSchema.getOperationNum());
            prpPitemKindSchema.setOperationpremium(prpCitemKindOldSchema.getOperationpremium());
            prpPitemKindSchema.setMedicalRate(prpCitemKindOldSchema.getMedicalRate());
            prpPitemKindSchema.setPostRate(prpCitemKindOldSchema.getPostRate());
            prpPitemKindSchema.setNoTaxPremium(prpCitemKindOldSchema.getNoTaxPremium());
            prpPitemKindSchema.setTaxFlag(prpCitemKindOldSchema.getTaxFlag());
            prpPitemKindSchema.setTaxRate(prpCitemKindOldSchema.getTaxRate());
            prpPitemKindSchema.setTaxFee(prpCitemKindOldSchema.getTaxFee());
            prpPitemKindSchema.setPremiumCalMethod(prpCitemKindOldSchema.getPremiumCalMethod());
            prpPitemKindSchema.setForestUse(prpCitemKindOldSchema.getForestUse());
            prpPitemKindSchema.setREMARK(prpCitemKindOldSchema.getREMARK());

            //标志:批改类别(新)
            strFlag = prpCitemKindOldSchema.getFlag();
            if (strFlag.length() > 0)
                strFlag = strFlag.substring(1);
            if (prpCitemKindNewSchema.getFlag().length() > 0)
                strFlag = prpCitemKindNewSchema.getFlag().charAt(0) + strFlag;
            else
                strFlag = " " + strFlag;
              prpPitemKindSchema.setFlag(strFlag);

            //从新保单取-begin
            //若是新增保单项，则记录的差额值从新的值取,若批改的不是新增保单项,则新的保单是所要批改后的值
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                //新增保单项
                if (prpPitemKindSchema.getFlag().charAt(0) == 'I') {
                    prpPitemKindSchema.setChgQuantity(prpCitemKindNewSchema.getQuantity());
                    prpPitemKindSchema.setChgAmount(prpCitemKindNewSchema.getAmount());
                    prpPitemKindSchema.setChgPremium(prpCitemKindNewSchema.getPremium());
                    prpPitemKindSchema.setChgUnitPremium(prpCitemKindNewSchema.getUnitPremium());
                } else {
                    //批改差额值
                    double dblQuantityNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getQuantity())), 2);
                    double dblQuantityOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getQuantity())), 2);
                    double dblQuantity = Str.round(dblQuantityNew - dblQuantityOld, 2);//该批改差额值
                    prpPitemKindSchema.setChgQuantity(String.valueOf(dblQuantity));

                    double dblAmountNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getAmount())), 2);
                    double dblAmountOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAmount())), 2);
                    double dblAmount = Str.round(dblAmountNew - dblAmountOld, 2);//该批改差额值
                    prpPitemKindSchema.setChgAmount(String.valueOf(dblAmount));

                    double dblPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getPremium())), 4);
                    double dblPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getPremium())), 4);
                    double dblPremium = Str.round(dblPremiumNew - dblPremiumOld, 4);//该批改差额值
                    prpPitemKindSchema.setChgPremium(String.valueOf(dblPremium));

                    double dblUnitPremiumNew = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getUnitPremium())), 4);
                    double dblUnitPremiumOld = Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getUnitPremium())), 4);
                    double dblUnitPremium = Str.round(dblUnitPremiumNew - dblUnitPremiumOld, 4);//该批改差额值
                    prpPitemKindSchema.setChgUnitPremium(String.valueOf(dblUnitPremium));
                }
            }
            //从新保单取-end

            //保存
            getBLPrpPitemKind().setArr(prpPitemKindSchema);
        }
    }

    /**
     * 创建批改表PrpPRiskFactor信息
     * @param iPolicyOld:操作前的保单
     * @param iPolicyNew:操作后的保单
     * @throws UserException, Exception
     */
    private void generatePrpPRiskFactor(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
        int j;
        PrpPRiskFactorSchema prpPRiskFactorSchema = null;//批改要素
        PrpCRiskFactorSchema prpCRiskFactorOldSchema =  null;
        PrpCRiskFactorSchema prpCRiskFactorNewSchema =  null;
        PrpDRiskFactorSchema prpDRiskFactorNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;
        BLPrpPRiskFactor blPrpPRiskFactor = new BLPrpPRiskFactor();
        String strFlag = ""; //批改类别标志
		//要素代码
		String dRiskFactorCode = "";
        int intCurrRiskFactorOld = 0; //要素在旧保单中的位置
        int intCurrRiskFactorNew = 0; //要素在新保单中的位置
        int oldSize = 0;
        int newSize = 0;
        
        oldSize = iPolicyOld.getBLPrpCitemKind().getSize();
        newSize = iPolicyNew.getBLPrpCitemKind().getSize();
        
        String riskCode = iPolicyOld.getBLPrpCitemKind().getArr(0).getRiskCode();//险种代码
        
        //根据险种代码从险种要素类别表中选出对应的不同条记录
        BLPrpDRiskFactor blPrpDRiskFactor = new BLPrpDRiskFactor();
        blPrpDRiskFactor.getDataByRiskFactorCodeDistinct(riskCode);
        
        if(blPrpDRiskFactor.getSize() > 0 ){
			for(int indexDRiskFactor = 0;indexDRiskFactor < blPrpDRiskFactor.getSize();indexDRiskFactor++){
				prpDRiskFactorNewSchema = blPrpDRiskFactor.getArr(indexDRiskFactor);
				dRiskFactorCode = prpDRiskFactorNewSchema.getRiskFactorCode();
								
				//判断Old，New中是否有这条记录
				intCurrRiskFactorOld = iPolicyOld.getBLPrpCRiskFactor().search(dRiskFactorCode);
				intCurrRiskFactorNew = iPolicyNew.getBLPrpCRiskFactor().search(dRiskFactorCode);
				
				// 只有在旧保单中有这一项在保存批改时将它设为D减法
				if(intCurrRiskFactorOld > -1 && intCurrRiskFactorNew == -1){
					// 生成批改要素表的记录
					prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld), null,"D");// 对旧要素取反
					prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
					// 保存
					getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					// 只有在新保单中有的是在保存批改时设为I加法
				}else if(intCurrRiskFactorOld == -1 && intCurrRiskFactorNew > -1){
					// 生成批改要素表的记录
					prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(null,iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew),"I");
					prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
					// 保存
					getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					// 新，旧保单都有的记录，在保存批改时设为U
				}else if(intCurrRiskFactorOld > -1 && intCurrRiskFactorNew > -1){
					String riskFactorKeyOld = iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld).getRiskFactorKey();
					String riskFactorKeyNew = iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew).getRiskFactorKey();
					if(riskFactorKeyOld == null || "".equals(riskFactorKeyOld) || riskFactorKeyNew == null || "".equals(riskFactorKeyNew)){
						//do nothing
					}else{
						// 生成批改要素表的记录
						prpPRiskFactorSchema = blPrpPRiskFactor.generatePRiskFactor(iPolicyOld.getBLPrpCRiskFactor().getArr(intCurrRiskFactorOld), iPolicyNew.getBLPrpCRiskFactor().getArr(intCurrRiskFactorNew),"U");
						prpPRiskFactorSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
						// 保存
						getBLPrpPRiskFactor().setArr(prpPRiskFactorSchema);
					}
				}
			}	
		}

    }

    /**
     * 创建批改表PmedCompenStandard信息
     * @param blPolicyOld : Policy对象, 批单作用前保单
     * @param blPolicyNew : Policy对象, 批单作用后保单
     * @throws UserException, Exception
     */
    private void generatePrpPmedCompenStandard(BLPolicy blPolicyOld, BLPolicy blPolicyNew) throws UserException, Exception {
        PrpPmedCompenStandardSchema prpPmedCompenStandardSchema = null;
        // 旧保单中的医疗费用限额和赔款比例标准
        PrpCmedCompenStandardSchema prpCmedCompenStandardOldSchema = null;
        // 新保单中的医疗费用限额和赔款比例标准
        PrpCmedCompenStandardSchema prpCmedCompenStandardNewSchema = null;

        BLPrpPmedCompenStandard blPrpPmedCompenStandard = new BLPrpPmedCompenStandard();
        int intCounter = 0;
        int intOld = 0;
        int i = 0;
        int intCurrNew = 0;

        // 新保单记录数不能少于旧保单
        if (blPolicyNew.getBLPrpCmedCompenStandard().getSize()
                < blPolicyOld.getBLPrpCmedCompenStandard().getSize()) {
            logger.error("generatePrpPmedCompenStandard(BLPolicy, BLPolicy) - "
                    + "BLEndorse.generatePrpPmedCompenStandard: new.size<old.size !!!", null);
            return;
        }

        // 填充批改表Pmedcompenstandard
        for (i = 0; i < blPolicyNew.getBLPrpCmedCompenStandard().getSize(); i++) {
            prpCmedCompenStandardNewSchema = blPolicyNew.getBLPrpCmedCompenStandard().getArr(i);
            System.out.println(prpCmedCompenStandardNewSchema.getFlag()+"end");
            // 新增的记录取新保单，其余依次取旧保单
            if(prpCmedCompenStandardNewSchema.getFlag() != null && prpCmedCompenStandardNewSchema.getFlag().length() > 0
            		&& prpCmedCompenStandardNewSchema.getFlag().charAt(0) == 'I'){
                prpCmedCompenStandardOldSchema = prpCmedCompenStandardNewSchema;
            } else {
                prpCmedCompenStandardOldSchema = blPolicyOld.getBLPrpCmedCompenStandard().getArr(intOld);
                intOld++;
            }

            prpPmedCompenStandardSchema = new PrpPmedCompenStandardSchema();
            prpPmedCompenStandardSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());

            // 保单号
            prpPmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardOldSchema.getPolicyNo());
            // 序号
            prpPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardOldSchema.getSerialNo());
            // 限额费类型
            prpPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardOldSchema.getAmountFee());
            // 赔款比例
            prpPmedCompenStandardSchema.setProRate(prpCmedCompenStandardOldSchema.getProRate());
            // 境外赔款比例
            prpPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardOldSchema.getOutProRate());

            // 标志
            prpPmedCompenStandardSchema.setFlag(prpCmedCompenStandardNewSchema.getFlag());
            // 保存
            getBLPrpPmedCompenStandard().setArr(prpPmedCompenStandardSchema);
        }
    }
}

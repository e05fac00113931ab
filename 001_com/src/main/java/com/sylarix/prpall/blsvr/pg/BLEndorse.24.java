package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
	private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/**
	 * 比较前后两次保单下的农险信息，得到PrpPmainAgri
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainAgri(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainAgriSchema prpPmainAgriSchema = null;
		PrpCmainAgriSchema prpCmainAgriOldSchema = null, prpCmainAgriNewSchema = null;
		if (iPolicyNew.getBLPrpCmainAgri().getSize() < iPolicyOld
				.getBLPrpCmainAgri().getSize()) {
			logger.error(
					"generatePrpPmainAgri(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainAgri: new.size<old.size !!!",
					null);
			return;
		}
		if(iPolicyOld.getBLPrpCmainAgri().getSize()<=0){
		}
		else{
			for (i = 0; i < iPolicyNew.getBLPrpCmainAgri().getSize(); i++) {
				prpCmainAgriNewSchema = iPolicyNew.getBLPrpCmainAgri()
						.getArr(i);
				if (prpCmainAgriNewSchema.getFlag().length() > 0
						&& prpCmainAgriNewSchema.getFlag().charAt(0) == 'I') {
					prpCmainAgriOldSchema = prpCmainAgriNewSchema;
				} else {
					prpCmainAgriOldSchema = iPolicyOld.getBLPrpCmainAgri()
							.getArr(intOld);
					intOld++;
				}
				prpPmainAgriSchema = new PrpPmainAgriSchema();
				prpPmainAgriSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
						.getEndorseNo());
				prpPmainAgriSchema.setPolicyNo(prpCmainAgriOldSchema
						.getPolicyNo());
				prpPmainAgriSchema.setFlag(prpCmainAgriNewSchema.getFlag());
				prpPmainAgriSchema.setInsureArea(prpCmainAgriOldSchema
						.getInsureArea());
				prpPmainAgriSchema.setObserveEndDate(prpCmainAgriOldSchema
						.getObserveEndDate());
				prpPmainAgriSchema.setObserveEndHour(prpCmainAgriOldSchema
						.getObserveEndHour());
				prpPmainAgriSchema.setDeptName(prpCmainAgriOldSchema
						.getDeptName());
				prpPmainAgriSchema.setDeptAddress(prpCmainAgriOldSchema
						.getDeptAddress());
				prpPmainAgriSchema.setAreaflag(prpCmainAgriOldSchema
						.getAreaflag());
				prpPmainAgriSchema.setObservePeriod(prpCmainAgriOldSchema
						.getObservePeriod());
				prpPmainAgriSchema.setObserveStartDate(prpCmainAgriOldSchema
						.getObserveStartDate());
				prpPmainAgriSchema.setObserveStartHour(prpCmainAgriOldSchema
						.getObserveStartHour());
				prpPmainAgriSchema.setRaiseDate(prpCmainAgriOldSchema
						.getRaiseDate());
				prpPmainAgriSchema.setRaiseSite(prpCmainAgriOldSchema
						.getRaiseSite());
				prpPmainAgriSchema.setRemark(prpCmainAgriOldSchema.getRemark());
				prpPmainAgriSchema.setRiskCode(prpCmainAgriOldSchema
						.getRiskCode());
				prpPmainAgriSchema.setValueRate(prpCmainAgriOldSchema
						.getValueRate());
				prpPmainAgriSchema.setSelfPremium(prpCmainAgriOldSchema
						.getSelfPremium());
	
				double dblPremium = 0, dblPremiumNew = 0, dblPremiumOld = 0;
				if (prpCmainAgriNewSchema.getFlag().length() > 0
						&& prpCmainAgriNewSchema.getFlag().substring(0, 1)
								.equals("I")) {
					dblPremium = Str
							.round(
									Double.parseDouble(ChgData
											.chgStrZero(prpCmainAgriNewSchema
													.getSelfPremium())),
									2);
				} else {
					dblPremiumNew = Str
							.round(
									Double.parseDouble(ChgData
											.chgStrZero(prpCmainAgriNewSchema
													.getSelfPremium())),
									2);
					dblPremiumOld = Str
							.round(
									Double.parseDouble(ChgData
											.chgStrZero(prpCmainAgriOldSchema
													.getSelfPremium())),
									2);
					dblPremium = Str.round(dblPremiumNew - dblPremiumOld,
							2);
				}
				prpPmainAgriSchema.setChgSelfPremium(String.valueOf(dblPremium));
	
				prpPmainAgriSchema.setRaiseType(prpCmainAgriOldSchema
						.getRaiseType());
				prpPmainAgriSchema.setRelationListNo(prpCmainAgriOldSchema
						.getRelationListNo());
				prpPmainAgriSchema.setRelationListNoRemark(prpCmainAgriOldSchema
						.getRelationListNoRemark());
	
				this.getBLPrpPmainAgri().setArr(prpPmainAgriSchema);
			}
		}
		
		return;
	}

	/**
	 * 比较前后两次保单下的货运险信息，得到PrpPmainCargo
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainCargo(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainCargoSchema prpPmainCargoSchema = null;
		PrpCmainCargoSchema prpCmainCargoOldSchema = null, prpCmainCargoNewSchema = null;
		if (iPolicyNew.getBLPrpCmainCargo().getSize() < iPolicyOld
				.getBLPrpCmainCargo().getSize()) {
			logger.error(
					"generatePrpPmainCargo(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainCargo: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCmainCargo().getSize(); i++) {
			prpCmainCargoNewSchema = iPolicyNew.getBLPrpCmainCargo().getArr(i);
			if (prpCmainCargoNewSchema.getFlag().length() > 0
					&& prpCmainCargoNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainCargoOldSchema = prpCmainCargoNewSchema;
			} else {
				prpCmainCargoOldSchema = iPolicyOld.getBLPrpCmainCargo()
						.getArr(intOld);
				intOld++;
			}
			prpPmainCargoSchema = new PrpPmainCargoSchema();

			prpPmainCargoSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainCargoSchema.setPolicyNo(prpCmainCargoOldSchema
					.getPolicyNo());
			prpPmainCargoSchema.setRiskKind(prpCmainCargoOldSchema
					.getRiskKind());
			prpPmainCargoSchema.setRiskCode(prpCmainCargoOldSchema
					.getRiskCode());
			prpPmainCargoSchema.setConveyDateDesc(prpCmainCargoOldSchema
					.getConveyDateDesc());
			prpPmainCargoSchema.setPriceCondition(prpCmainCargoOldSchema
					.getPriceCondition());
			prpPmainCargoSchema.setLadingNo(prpCmainCargoOldSchema
					.getLadingNo());
			prpPmainCargoSchema.setInvoiceNo(prpCmainCargoOldSchema
					.getInvoiceNo());
			prpPmainCargoSchema.setInvoiceCurrency(prpCmainCargoOldSchema
					.getInvoiceCurrency());
			prpPmainCargoSchema.setInvoiceAmount(prpCmainCargoOldSchema
					.getInvoiceAmount());
			prpPmainCargoSchema.setPlusRate(prpCmainCargoOldSchema
					.getPlusRate());
			prpPmainCargoSchema.setCreditNo(prpCmainCargoOldSchema
					.getCreditNo());
			prpPmainCargoSchema.setShipNoteNo(prpCmainCargoOldSchema
					.getShipNoteNo());
			prpPmainCargoSchema.setBargainNo(prpCmainCargoOldSchema
					.getBargainNo());
			prpPmainCargoSchema.setConveyance(prpCmainCargoOldSchema
					.getConveyance());
			prpPmainCargoSchema.setBLName(prpCmainCargoOldSchema.getBLName());
			prpPmainCargoSchema.setCarryBillNo(prpCmainCargoOldSchema
					.getCarryBillNo());
			prpPmainCargoSchema.setTransferConveyance(prpCmainCargoOldSchema
					.getTransferConveyance());
			prpPmainCargoSchema.setBLNo(prpCmainCargoOldSchema.getBLNo());
			prpPmainCargoSchema
					.setVoyageNo(prpCmainCargoOldSchema.getVoyageNo());
			prpPmainCargoSchema.setPreserveInfo(prpCmainCargoOldSchema
					.getPreserveInfo());
			prpPmainCargoSchema.setTonCount(prpCmainCargoOldSchema
					.getTonCount());
			prpPmainCargoSchema.setStartSiteCode(prpCmainCargoOldSchema
					.getStartSiteCode());
			prpPmainCargoSchema.setStartSiteName(prpCmainCargoOldSchema
					.getStartSiteName());
			prpPmainCargoSchema.setViaSiteCode(prpCmainCargoOldSchema
					.getViaSiteCode());
			prpPmainCargoSchema.setViaSiteName(prpCmainCargoOldSchema
					.getViaSiteName());
			prpPmainCargoSchema.setReshipSiteName(prpCmainCargoOldSchema
					.getReshipSiteName());
			prpPmainCargoSchema.setEndSiteCode(prpCmainCargoOldSchema
					.getEndSiteCode());
			prpPmainCargoSchema.setEndSiteName(prpCmainCargoOldSchema
					.getEndSiteName());
			prpPmainCargoSchema.setEndDetailName(prpCmainCargoOldSchema
					.getEndDetailName());
			prpPmainCargoSchema.setCheckAgentCode(prpCmainCargoOldSchema
					.getCheckAgentCode());
			prpPmainCargoSchema.setClaimSite(prpCmainCargoOldSchema
					.getClaimSite());
			prpPmainCargoSchema.setTransferBank(prpCmainCargoOldSchema
					.getTransferBank());
			prpPmainCargoSchema.setOriginalCount(prpCmainCargoOldSchema
					.getOriginalCount());
			prpPmainCargoSchema.setRemark(prpCmainCargoOldSchema.getRemark());
			prpPmainCargoSchema.setFlag(prpCmainCargoNewSchema.getFlag());
			//主险分项扩展属性
			prpPmainCargoSchema.setCargoTypeRate(prpCmainCargoOldSchema.getCargoTypeRate()); //货物类型
			prpPmainCargoSchema.setPackTypeRate(prpCmainCargoOldSchema.getPackTypeRate());   //包装方式
			prpPmainCargoSchema.setDeckGoodsRate(prpCmainCargoOldSchema.getDeckGoodsRate());  //是否甲板货
			prpPmainCargoSchema.setScaleTypeRate(prpCmainCargoOldSchema.getScaleTypeRate());  //货物规模
			prpPmainCargoSchema.setShippingTypeRate(prpCmainCargoOldSchema.getShippingTypeRate());  //运输类型
			prpPmainCargoSchema.setInternalAreaRate(prpCmainCargoOldSchema.getInternalAreaRate());  //国内运输范围
			prpPmainCargoSchema.setTransportTypeRate(prpCmainCargoOldSchema.getTransportTypeRate());  // 运输工具及航龄
			prpPmainCargoSchema.setFreightTypeRate(prpCmainCargoOldSchema.getFreightTypeRate());  // 承运类型及航龄
			prpPmainCargoSchema.setExpectLossRate1(prpCmainCargoOldSchema.getExpectLossRate1());  // 预期损失率
			prpPmainCargoSchema.setSpecialRiskRate(prpCmainCargoOldSchema.getSpecialRiskRate());  //特殊风险加费
			//主险分项扩展属性
			prpPmainCargoSchema.setCargoTypeValue(prpCmainCargoOldSchema.getCargoTypeValue());  // 货物类型
			prpPmainCargoSchema.setPackTypeValue(prpCmainCargoOldSchema.getPackTypeValue());  // 包装方式   
			prpPmainCargoSchema.setDeckGoodsValue(prpCmainCargoOldSchema.getDeckGoodsValue());  // 是否甲板货
			prpPmainCargoSchema.setScaleTypeValue(prpCmainCargoOldSchema.getScaleTypeValue());  // 货物规模   
			prpPmainCargoSchema.setShippingTypeValue(prpCmainCargoOldSchema.getShippingTypeValue());  // 运输类型   
			prpPmainCargoSchema.setInternalAreaValue(prpCmainCargoOldSchema.getInternalAreaValue());  // 国内运输范围   
			prpPmainCargoSchema.setTransportTypeValue(prpCmainCargoOldSchema.getTransportTypeValue());   // 运输工具    
			prpPmainCargoSchema.setFreightTypeValue(prpCmainCargoOldSchema.getFreightTypeValue());  //  承运类型      
			prpPmainCargoSchema.setExpectLossValue(prpCmainCargoOldSchema.getExpectLossValue());  // 预期损失       
			
			this.getBLPrpPmainCargo().setArr(prpPmainCargoSchema);
		}
		return;
	}

	/**
	 * 比较前后两次保单下的建工险信息，得到PrpPmainConstruct
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainConstruct(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainConstructSchema prpPmainConstructSchema = null;
		PrpCmainConstructSchema prpCmainConstructOldSchema = null, prpCmainConstructNewSchema = null;
		if (iPolicyNew.getBLPrpCmainConstruct().getSize() < iPolicyOld
				.getBLPrpCmainConstruct().getSize()) {
			logger.error(
					"generatePrpPmainConstruct(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainConstruct: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCmainConstruct().getSize(); i++) {
			prpCmainConstructNewSchema = iPolicyNew.getBLPrpCmainConstruct()
					.getArr(i);
			if (prpCmainConstructNewSchema.getFlag().length() > 0
					&& prpCmainConstructNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainConstructOldSchema = prpCmainConstructNewSchema;
			} else {
				prpCmainConstructOldSchema = iPolicyOld
						.getBLPrpCmainConstruct().getArr(intOld);
				intOld++;
			}
			prpPmainConstructSchema = new PrpPmainConstructSchema();
			prpPmainConstructSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainConstructSchema.setPolicyNo(prpCmainConstructOldSchema
					.getPolicyNo());
			prpPmainConstructSchema.setRiskCode(prpCmainConstructOldSchema
					.getRiskCode());
			prpPmainConstructSchema
					.setConstructName(prpCmainConstructOldSchema
							.getConstructName());
			prpPmainConstructSchema
					.setConstructType(prpCmainConstructOldSchema
							.getConstructType());
			prpPmainConstructSchema
					.setConstructAddress(prpCmainConstructOldSchema
							.getConstructAddress());
			prpPmainConstructSchema
					.setConstructAge(prpCmainConstructOldSchema.getConstructAge());
			prpPmainConstructSchema
					.setConstructStruct(prpCmainConstructOldSchema
							.getConstructStruct());
			prpPmainConstructSchema
					.setQuakeGrade(prpCmainConstructOldSchema.getQuakeGrade());
			prpPmainConstructSchema.setRiskKind(prpCmainConstructOldSchema
					.getRiskKind());
			prpPmainConstructSchema.setPurpose(prpCmainConstructOldSchema
					.getPurpose());
			prpPmainConstructSchema.setQuantity(prpCmainConstructOldSchema
					.getQuantity());
			prpPmainConstructSchema
					.setTestStartDate(prpCmainConstructOldSchema
							.getTestStartDate());
			prpPmainConstructSchema.setTestEndDate(prpCmainConstructOldSchema
					.getTestEndDate());
			prpPmainConstructSchema.setTestPeriod(prpCmainConstructOldSchema
					.getTestPeriod());
			prpPmainConstructSchema.setSetDate(prpCmainConstructOldSchema
					.getSetDate());
			prpPmainConstructSchema
					.setStartFixDate(prpCmainConstructOldSchema
							.getStartFixDate());
			prpPmainConstructSchema.setEndFixDate(prpCmainConstructOldSchema
					.getEndFixDate());
			prpPmainConstructSchema
					.setStartAddDate(prpCmainConstructOldSchema
							.getStartAddDate());
			prpPmainConstructSchema.setEndAddDate(prpCmainConstructOldSchema
					.getEndAddDate());
			prpPmainConstructSchema
					.setAddAssureMonth(prpCmainConstructOldSchema
							.getAddAssureMonth());
			prpPmainConstructSchema
					.setPremiumPerSquare(prpCmainConstructOldSchema
							.getPremiumPerSquare());
			prpPmainConstructSchema.setRemark(prpCmainConstructOldSchema
					.getRemark());
			prpPmainConstructSchema.setFlag(prpCmainConstructNewSchema
					.getFlag());
			this.getBLPrpPmainConstruct().setArr(prpPmainConstructSchema);
		}

		return;
	}

	/**
	 * 信用险信息：不生成PrpPmainCredit
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainCredit(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		return;
	}

	/**
	 * 投资险信息：不生成PrpPmainInvest
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainInvest(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		return;
	}

	/**
	 * 比较前后两次保单下的责任险信息，得到PrpPmainLiab
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 */
	private void generatePrpPmainLiab(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainLiabSchema prpPmainLiabSchema = null;
		PrpCmainLiabSchema prpCmainLiabOldSchema = null, prpCmainLiabNewSchema = null;
		if (iPolicyNew.getBLPrpCmainLiab().getSize() < iPolicyOld
				.getBLPrpCmainLiab().getSize()) {
			logger.error(
					"generatePrpPmainLiab(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainLiab: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCmainLiab().getSize(); i++) {
			prpCmainLiabNewSchema = iPolicyNew.getBLPrpCmainLiab().getArr(i);
			if (prpCmainLiabNewSchema.getFlag().length() > 0
					&& prpCmainLiabNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainLiabOldSchema = prpCmainLiabNewSchema;
			} else {
				prpCmainLiabOldSchema = iPolicyOld.getBLPrpCmainLiab().getArr(
						intOld);
				intOld++;
			}
			prpPmainLiabSchema = new PrpPmainLiabSchema();

			prpPmainLiabSchema.setEndorseNo(this.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainLiabSchema.setPolicyNo(prpCmainLiabOldSchema.getPolicyNo());
			prpPmainLiabSchema.setRiskCode(prpCmainLiabOldSchema.getRiskCode());
			prpPmainLiabSchema.setCertificateNo(prpCmainLiabOldSchema
					.getCertificateNo());
			prpPmainLiabSchema.setCertificateDate(prpCmainLiabOldSchema
					.getCertificateDate());
			prpPmainLiabSchema.setCertificateDepart(prpCmainLiabOldSchema
					.getCertificateDepart());
			prpPmainLiabSchema.setPracticeDate(prpCmainLiabOldSchema
					.getPracticeDate());
			prpPmainLiabSchema.setBusinessCode(prpCmainLiabOldSchema
					.getBusinessCode());
			prpPmainLiabSchema.setBusinessDetail(prpCmainLiabOldSchema
					.getBusinessDetail());
			prpPmainLiabSchema.setBusinessSite(prpCmainLiabOldSchema
					.getBusinessSite());
			prpPmainLiabSchema.setInsureArea(prpCmainLiabOldSchema
					.getInsureArea());
			prpPmainLiabSchema.setSaleArea(prpCmainLiabOldSchema.getSaleArea());
			prpPmainLiabSchema.setOfficeType(prpCmainLiabOldSchema
					.getOfficeType());
			prpPmainLiabSchema.setOfficeGrade(prpCmainLiabOldSchema
					.getOfficeGrade());
			prpPmainLiabSchema.setBkWardStartDate(prpCmainLiabOldSchema
					.getBkWardStartDate());
			prpPmainLiabSchema.setBkWardEndDate(prpCmainLiabOldSchema
					.getBkWardEndDate());
			prpPmainLiabSchema.setStaffCount(prpCmainLiabOldSchema
					.getStaffCount());
			prpPmainLiabSchema.setPreTurnOver(prpCmainLiabOldSchema
					.getPreTurnOver());
			prpPmainLiabSchema.setNowTurnOver(prpCmainLiabOldSchema
					.getNowTurnOver());
			prpPmainLiabSchema.setElectricPower(prpCmainLiabOldSchema
					.getElectricPower());
			prpPmainLiabSchema.setRemark(prpCmainLiabOldSchema.getRemark());
			prpPmainLiabSchema.setFlag(prpCmainLiabNewSchema.getFlag());
			prpPmainLiabSchema.setRiskKind(prpCmainLiabOldSchema.getRiskKind());
			prpPmainLiabSchema.setBusinessSource(prpCmainLiabOldSchema
					.getBusinessSource());
			prpPmainLiabSchema.setLimitedStaffCount(prpCmainLiabOldSchema
					.getLimitedStaffCount());
			prpPmainLiabSchema.setPersonLimitRate(prpCmainLiabOldSchema
					.getPersonLimitRate());
			prpPmainLiabSchema.setMedicalLimitRate(prpCmainLiabOldSchema
					.getMedicalLimitRate());
			prpPmainLiabSchema.setReduceRate(prpCmainLiabOldSchema
					.getReduceRate());
			prpPmainLiabSchema.setGoveRate(prpCmainLiabOldSchema.getGoveRate());
			prpPmainLiabSchema.setReneRate(prpCmainLiabOldSchema.getReneRate());
			prpPmainLiabSchema.setTransportAreaCode(prpCmainLiabNewSchema
					.getTransportAreaCode());

			this.getBLPrpPmainLiab().setArr(prpPmainLiabSchema);
		}
		return;
	}	
	


}

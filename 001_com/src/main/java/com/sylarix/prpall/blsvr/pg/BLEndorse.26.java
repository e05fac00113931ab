package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {

	private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/**
	 * 生成整合过的驾驶员信息
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPshipDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPshipDriverSchema prpPshipDriverSchema = null;
		PrpCshipDriverSchema prpCshipDriverOldSchema = null;
		PrpCshipDriverSchema prpCshipDriverNewSchema = null;

		if (iPolicyNew.getBLPrpCshipDriver().getSize() < iPolicyOld
				.getBLPrpCshipDriver().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPshipDriver(BLPolicy, BLPolicy) - BLEndorse.generatePrpPshipDriver: new.size<old.size !!!",
							null);
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCshipDriver().getSize(); i++) {
			prpCshipDriverNewSchema = (PrpCshipDriverSchema) iPolicyNew
					.getBLPrpCshipDriver().getArr(i);
			// 新增
			if (prpCshipDriverNewSchema.getFlag().length() > 0
					&& prpCshipDriverNewSchema.getFlag().charAt(0) == 'I') {
				prpCshipDriverOldSchema = prpCshipDriverNewSchema;
			} else {
				prpCshipDriverOldSchema = (PrpCshipDriverSchema) iPolicyOld
						.getBLPrpCshipDriver().getArr(intOld);
				intOld++;
			}

			prpPshipDriverSchema = new PrpPshipDriverSchema();
			prpPshipDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPshipDriverSchema.setPolicyNo(prpCshipDriverOldSchema
					.getPolicyNo());
			prpPshipDriverSchema.setRiskCode(prpCshipDriverOldSchema
					.getRiskCode());
			prpPshipDriverSchema.setItemNo(prpCshipDriverOldSchema.getItemNo());
			prpPshipDriverSchema.setSerialNo(prpCshipDriverOldSchema
					.getSerialNo());
			prpPshipDriverSchema.setDriverName(prpCshipDriverOldSchema
					.getDriverName());
			prpPshipDriverSchema.setDriverSex(prpCshipDriverOldSchema
					.getDriverSex());
			prpPshipDriverSchema.setDriverTypeCode(prpCshipDriverOldSchema
					.getDriverTypeCode());
			prpPshipDriverSchema.setBirthday(prpCshipDriverOldSchema
					.getBirthday());
			prpPshipDriverSchema.setDriverGrade(prpCshipDriverOldSchema
					.getDriverGrade());
			prpPshipDriverSchema.setDriverSeaRoute(prpCshipDriverOldSchema
					.getDriverSeaRoute());
			prpPshipDriverSchema.setDrivingLicenseNo(prpCshipDriverOldSchema
					.getDrivingLicenseNo());
			prpPshipDriverSchema.setReceiveLicenseDate(prpCshipDriverOldSchema
					.getReceiveLicenseDate());
			prpPshipDriverSchema.setDrivingShipType(prpCshipDriverOldSchema
					.getDrivingShipType());
			prpPshipDriverSchema.setDrivingYear(prpCshipDriverOldSchema
					.getDrivingYear());
			prpPshipDriverSchema.setChangelessFlag(prpCshipDriverOldSchema
					.getChangelessFlag());
			prpPshipDriverSchema.setFlag(prpCshipDriverNewSchema.getFlag());
			prpPshipDriverSchema.setQuantity(prpCshipDriverOldSchema
					.getQuantity());
			prpPshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverOldSchema
					.getSeniorDriverOrigin());
			prpPshipDriverSchema.setMinorDriverOrigin(prpCshipDriverOldSchema
					.getMinorDriverOrigin());

			getBLPrpPshipDriver().setArr(prpPshipDriverSchema);
		}

	}

	/**
	 * 生成整合过的险种的各类折数及浮动比率信息
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPmainCoeff(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainCoeffSchema prpPmainCoeffSchema = null;
		PrpCmainCoeffSchema prpCmainCoeffOldSchema = null;
		PrpCmainCoeffSchema prpCmainCoeffNewSchema = null;

		if (iPolicyNew.getBLPrpCmainCoeff().getSize() < iPolicyOld
				.getBLPrpCmainCoeff().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPmainCoeff(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainCoeff: new.size<old.size !!!",
							null);
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCmainCoeff().getSize(); i++) {
			prpCmainCoeffNewSchema = (PrpCmainCoeffSchema) iPolicyNew
					.getBLPrpCmainCoeff().getArr(i);
			// 新增
			if (prpCmainCoeffNewSchema.getFlag().length() > 0
					&& prpCmainCoeffNewSchema.getFlag().charAt(0) == 'I') {
				prpCmainCoeffOldSchema = prpCmainCoeffNewSchema;
			} else {
				prpCmainCoeffOldSchema = (PrpCmainCoeffSchema) iPolicyOld
						.getBLPrpCmainCoeff().getArr(intOld);
				intOld++;
			}

			prpPmainCoeffSchema = new PrpPmainCoeffSchema();
			prpPmainCoeffSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainCoeffSchema.setPolicyNo(prpCmainCoeffOldSchema
					.getPolicyNo());
			prpPmainCoeffSchema.setRiskCode(prpCmainCoeffOldSchema
					.getRiskCode());
			prpPmainCoeffSchema.setCoefficient1(prpCmainCoeffOldSchema
					.getCoefficient1());
			prpPmainCoeffSchema.setCoefficient2(prpCmainCoeffOldSchema
					.getCoefficient2());
			prpPmainCoeffSchema.setCoefficient3(prpCmainCoeffOldSchema
					.getCoefficient3());
			prpPmainCoeffSchema.setCoefficient4(prpCmainCoeffOldSchema
					.getCoefficient4());
			prpPmainCoeffSchema.setCoefficient5(prpCmainCoeffOldSchema
					.getCoefficient5());
			prpPmainCoeffSchema.setCoefficient6(prpCmainCoeffOldSchema
					.getCoefficient6());
			prpPmainCoeffSchema.setRemark(prpCmainCoeffNewSchema.getRemark());
			prpPmainCoeffSchema.setFlag(prpCmainCoeffNewSchema.getFlag());

			getBLPrpPmainCoeff().setArr(prpPmainCoeffSchema);
		}

	}

	/**
	 * 生成整合过的业务员及其他人员参与共保利润的情况汇总表
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPprofit(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		PrpPprofitSchema prpPprofitSchema = null;
		PrpCprofitSchema prpCprofitOldSchema = null;
		PrpCprofitSchema prpCprofitNewSchema = null;

		PrpCprofitSchema prpCprofitSchemaTmp = null;
		Hashtable hashProfit = new Hashtable();

		if (iPolicyNew.getBLPrpCprofit().getSize() < iPolicyOld.getBLPrpCprofit()
				.getSize()) {
			// error...
			logger
					.error(
							"generatePrpPprofit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPprofit: new.size<old.size !!!",
							null);
			return;
		}

		// 整理出原单中profitType, itemKindNo所对应的关系
		for (i = 0; i < iPolicyOld.getBLPrpCprofit().getSize(); i++) {
			prpCprofitSchemaTmp = (PrpCprofitSchema) iPolicyOld
					.getBLPrpCprofit().getArr(i);
			hashProfit.put(prpCprofitSchemaTmp.getProfitType() + ","
					+ prpCprofitSchemaTmp.getItemKindNo(), prpCprofitSchemaTmp);
		}

		for (i = 0; i < iPolicyNew.getBLPrpCprofit().getSize(); i++) {
			prpCprofitNewSchema = (PrpCprofitSchema) iPolicyNew.getBLPrpCprofit()
					.getArr(i);
			// 新增
			if (prpCprofitNewSchema.getFlag().length() > 0
					&& prpCprofitNewSchema.getFlag().charAt(0) == 'I') {
				prpCprofitOldSchema = prpCprofitNewSchema;
			} else {
				prpCprofitOldSchema = (PrpCprofitSchema) hashProfit
						.get(prpCprofitNewSchema.getProfitType() + ","
								+ prpCprofitNewSchema.getItemKindNo());
				if (prpCprofitOldSchema == null) {
					// error...
					logger
							.error(
									"generatePrpPprofit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPprofit: hashProfit.get() return null !!!",
									null);
					prpCprofitNewSchema.setFlag("I");
					prpCprofitOldSchema = prpCprofitNewSchema;
				}
			}

			prpPprofitSchema = new PrpPprofitSchema();
			prpPprofitSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPprofitSchema.setPolicyNo(prpCprofitOldSchema.getPolicyNo());
			prpPprofitSchema.setRiskCode(prpCprofitOldSchema.getRiskCode());
			prpPprofitSchema.setProfitType(prpCprofitOldSchema.getProfitType());
			prpPprofitSchema.setItemKindNo(prpCprofitOldSchema.getItemKindNo());
			prpPprofitSchema.setKindCode(prpCprofitOldSchema.getKindCode());
			prpPprofitSchema.setCurrency(prpCprofitOldSchema.getCurrency());
			prpPprofitSchema.setDiscount(prpCprofitOldSchema.getDiscount());
			prpPprofitSchema.setTotalProfit(prpCprofitOldSchema
					.getTotalProfit());
			prpPprofitSchema.setMinusFlag(prpCprofitOldSchema.getMinusFlag());
			prpPprofitSchema.setHandlerCode(prpCprofitOldSchema
					.getHandlerCode());
			prpPprofitSchema.setApproverCode(prpCprofitOldSchema
					.getApproverCode());
			prpPprofitSchema.setOperatorCode(prpCprofitOldSchema
					.getOperatorCode());
			prpPprofitSchema.setInputDate(prpCprofitOldSchema.getInputDate());
			prpPprofitSchema.setFlag(prpCprofitNewSchema.getFlag());

			getBLPrpPprofit().setArr(prpPprofitSchema);
		}

	}

	/**
	 * 生成整合过的业务员及其他人员参与共保利润明细表
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPprofitDetail(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPprofitDetailSchema prpPprofitDetailSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailOldSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailNewSchema = null;

		PrpCprofitDetailSchema prpCprofitDetailSchemaTmp = null;
		Hashtable hashProfitDetail = new Hashtable();

		// 整理出原单中profitType, itemKindNo, profitCode, serialNo所对应的关系
		for (i = 0; i < iPolicyOld.getBLPrpCprofitDetail().getSize(); i++) {
			prpCprofitDetailSchemaTmp = (PrpCprofitDetailSchema) iPolicyOld
					.getBLPrpCprofitDetail().getArr(i);
			hashProfitDetail.put(prpCprofitDetailSchemaTmp.getProfitType()
					+ "," + prpCprofitDetailSchemaTmp.getItemKindNo() + ","
					+ prpCprofitDetailSchemaTmp.getProfitCode() + ","
					+ prpCprofitDetailSchemaTmp.getSerialNo(),
					prpCprofitDetailSchemaTmp);
		}

		for (i = 0; i < iPolicyNew.getBLPrpCprofitDetail().getSize(); i++) {
			prpCprofitDetailNewSchema = (PrpCprofitDetailSchema) iPolicyNew
					.getBLPrpCprofitDetail().getArr(i);
			//新增
			if (prpCprofitDetailNewSchema.getFlag().length() > 0 && prpCprofitDetailNewSchema.getFlag().charAt(0) == 'I'){
				prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
			}else{
				prpCprofitDetailOldSchema = (PrpCprofitDetailSchema) hashProfitDetail
						.get(prpCprofitDetailNewSchema.getProfitType()
								+ ","
								+ prpCprofitDetailNewSchema.getItemKindNo()
								+ ","
								+ prpCprofitDetailNewSchema.getProfitCode()
								+ ","
								+ prpCprofitDetailNewSchema.getSerialNo());
				if (prpCprofitDetailOldSchema == null) {
					prpCprofitDetailNewSchema.setFlag("I");
					prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
				}
			}

			prpPprofitDetailSchema = new PrpPprofitDetailSchema();
			prpPprofitDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPprofitDetailSchema.setPolicyNo(prpCprofitDetailOldSchema
					.getPolicyNo());
			prpPprofitDetailSchema.setRiskCode(prpCprofitDetailOldSchema
					.getRiskCode());
			prpPprofitDetailSchema.setProfitType(prpCprofitDetailOldSchema
					.getProfitType());
			prpPprofitDetailSchema.setProfitPeriod(prpCprofitDetailOldSchema
					.getProfitPeriod());
			prpPprofitDetailSchema.setItemKindNo(prpCprofitDetailOldSchema
					.getItemKindNo());
			prpPprofitDetailSchema.setKindCode(prpCprofitDetailOldSchema
					.getKindCode());
			prpPprofitDetailSchema.setKindName(prpCprofitDetailOldSchema
					.getKindName());
			prpPprofitDetailSchema.setProfitCode(prpCprofitDetailOldSchema
					.getProfitCode());
			prpPprofitDetailSchema.setProfitName(prpCprofitDetailOldSchema
					.getProfitName());
			prpPprofitDetailSchema.setSerialNo(prpCprofitDetailOldSchema
					.getSerialNo());
			prpPprofitDetailSchema.setCondition(prpCprofitDetailOldSchema
					.getCondition());
			prpPprofitDetailSchema.setFieldValue(prpCprofitDetailOldSchema
					.getFieldValue());
			prpPprofitDetailSchema.setProfitRate(prpCprofitDetailOldSchema
					.getProfitRate());
			prpPprofitDetailSchema.setChooseFlag(prpCprofitDetailOldSchema
					.getChooseFlag());
			prpPprofitDetailSchema.setFlag(prpCprofitDetailNewSchema.getFlag());

			getBLPrpPprofitDetail().setArr(prpPprofitDetailSchema);
		}

	}

	/**
	 * 生成整合过的投保人所有保单风险等级状况一览表
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPriskProfit(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		PrpPriskProfitSchema prpPriskProfitSchema = null;
		PrpCriskProfitSchema prpCriskProfitOldSchema = null;
		PrpCriskProfitSchema prpCriskProfitNewSchema = null;

		PrpCriskProfitSchema prpCriskProfitSchemaTmp = null;
		Hashtable hashriskProfit = new Hashtable();

		if (iPolicyNew.getBLPrpCriskProfit().getSize() < iPolicyOld
				.getBLPrpCriskProfit().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPriskProfit(BLPolicy, BLPolicy) - BLEndorse.generatePrpPriskProfit: new.size<old.size !!!",
							null);
			return;
		}

		// 整理出原单中SerialNo所对应的关系
		for (i = 0; i < iPolicyOld.getBLPrpCriskProfit().getSize(); i++) {
			prpCriskProfitSchemaTmp = (PrpCriskProfitSchema) iPolicyOld
					.getBLPrpCriskProfit().getArr(i);
			hashriskProfit.put(prpCriskProfitSchemaTmp.getSerialNo(),
					prpCriskProfitSchemaTmp);
		}

		for (i = 0; i < iPolicyNew.getBLPrpCriskProfit().getSize(); i++) {
			prpCriskProfitNewSchema = (PrpCriskProfitSchema) iPolicyNew
					.getBLPrpCriskProfit().getArr(i);
			// 新增
			if (prpCriskProfitNewSchema.getFlag().length() > 0
					&& prpCriskProfitNewSchema.getFlag().charAt(0) == 'I') {
				prpCriskProfitOldSchema = prpCriskProfitNewSchema;
			} else {
				prpCriskProfitOldSchema = (PrpCriskProfitSchema) hashriskProfit
						.get(prpCriskProfitNewSchema.getSerialNo());
				if (prpCriskProfitOldSchema == null) {
					prpCriskProfitNewSchema.setFlag("I");
					prpCriskProfitOldSchema = prpCriskProfitNewSchema;
				}
			}

			prpPriskProfitSchema = new PrpPriskProfitSchema();
			prpPriskProfitSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPriskProfitSchema.setPolicyNo(prpCriskProfitOldSchema
					.getPolicyNo());
			prpPriskProfitSchema.setCurrency(prpCriskProfitOldSchema
					.getCurrency());
			prpPriskProfitSchema
					.setAmount(prpCriskProfitOldSchema.getAmount());
			prpPriskProfitSchema.setGrade(prpCriskProfitOldSchema.getGrade());
			prpPriskProfitSchema.setGradeDesc(prpCriskProfitOldSchema
					.getGradeDesc());
			prpPriskProfitSchema
					.setItemCode(prpCriskProfitOldSchema.getItemCode());
			prpPriskProfitSchema
					.setKindCode(prpCriskProfitOldSchema.getKindCode());
			prpPriskProfitSchema
					.setPremium(prpCriskProfitOldSchema.getPremium());
			prpPriskProfitSchema.setQuantity(prpCriskProfitOldSchema
					.getQuantity());
			prpPriskProfitSchema.setRiskCode(prpCriskProfitOldSchema
					.getRiskCode());
			prpPriskProfitSchema.setSerialNo(prpCriskProfitOldSchema
					.getSerialNo());
			prpPriskProfitSchema.setUnitAmount(prpCriskProfitOldSchema
					.getUnitAmount());
			prpPriskProfitSchema.setFlag(prpCriskProfitNewSchema.getFlag());

			getBLPrpPriskProfit().setArr(prpPriskProfitSchema);
		}

	}

	/**
	 * 生成整合过的险种的业务收管情况细节
	 * 
	 * @param iPolicyOld
	 * @param iPolicyNew
	 * @throws Exception
	 * @throws UserException
	 */
	private void generatePrpPmainCasualty(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0, intOld = 0;
		PrpPmainCasualtySchema prpPmainCasualtySchema = null;
		PrpCmainCasualtySchema prpCmainCasualtyOldSchema = null;
		PrpCmainCasualtySchema prpCmainCasualtyNewSchema = null;

		if (iPolicyNew.getBLPrpCmainCasualty().getSize() < iPolicyOld
				.getBLPrpCmainCasualty().getSize()) {
			// error...
			logger
					.error(
							"generatePrpPmainCasualty(BLPolicy, BLPolicy) - BLEndorse.generatePrpPmainCasualty: new.size<old.size !!!",
							null);
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCmainCasualty().getSize(); i++) {
			prpCmainCasualtyNewSchema = (PrpCmainCasualtySchema) iPolicyNew
					.getBLPrpCmainCasualty().getArr(i);
			//新增
			if (prpCmainCasualtyNewSchema.getFlag().length() > 0 && prpCmainCasualtyNewSchema.getFlag().charAt(0) == 'I' ){
				prpCmainCasualtyOldSchema = prpCmainCasualtyNewSchema;
			}else{
				prpCmainCasualtyOldSchema = (PrpCmainCasualtySchema) iPolicyOld
					.getBLPrpCmainCasualty().getArr(intOld);
				intOld++;
			}

			prpPmainCasualtySchema = new PrpPmainCasualtySchema();
			prpPmainCasualtySchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPmainCasualtySchema.setPolicyNo(prpCmainCasualtyOldSchema
					.getPolicyNo());
			prpPmainCasualtySchema.setRiskCode(prpCmainCasualtyOldSchema
					.getRiskCode());
			prpPmainCasualtySchema.setBusinessGrade(prpCmainCasualtyOldSchema
					.getBusinessGrade());
			prpPmainCasualtySchema
					.setBusinessGradeDesc(prpCmainCasualtyOldSchema
							.getBusinessGradeDesc());
			prpPmainCasualtySchema
					.setMainInsuredCount(prpCmainCasualtyOldSchema
							.getMainInsuredCount());
			prpPmainCasualtySchema.setSubInsuredCount(prpCmainCasualtyOldSchema
					.getSubInsuredCount());
			prpPmainCasualtySchema.setUnitCount(prpCmainCasualtyOldSchema
					.getUnitCount());
			prpPmainCasualtySchema
					.setOfficeType(prpCmainCasualtyOldSchema.getOfficeType());
			prpPmainCasualtySchema
					.setRemark(prpCmainCasualtyOldSchema.getRemark());
			prpPmainCasualtySchema.setFlag(prpCmainCasualtyNewSchema.getFlag());
			prpPmainCasualtySchema
					.setTravelEnd(prpCmainCasualtyOldSchema.getTravelEnd());
			prpPmainCasualtySchema
					.setTravelGroupNo(prpCmainCasualtyOldSchema
							.getTravelGroupNo());
			prpPmainCasualtySchema.setPolicyMode(prpCmainCasualtyOldSchema
					.getPolicyMode());
			prpPmainCasualtySchema.setFlight(prpCmainCasualtyOldSchema
					.getFlight());
			prpPmainCasualtySchema.setAirLine(prpCmainCasualtyOldSchema
					.getAirLine());
			prpPmainCasualtySchema.setOutSet(prpCmainCasualtyOldSchema
					.getOutSet());
			prpPmainCasualtySchema
					.setDestination(prpCmainCasualtyOldSchema.getDestination());

			getBLPrpPmainCasualty().setArr(prpPmainCasualtySchema);
		}

	}

}

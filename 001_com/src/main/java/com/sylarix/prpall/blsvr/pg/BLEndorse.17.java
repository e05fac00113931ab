package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
	private static final Log logger = LogFactory.getLog(BLEndorse.class);

	/**
	 * 根据新旧保单生成批改的被保险人信息
	 * 
	 */
	private void generatePrpPinsuredArtif(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		int icurr = 0;
		PrpPinsuredArtifSchema prpPinsuredArtifSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifOldSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifNewSchema = null;
		String strRiskCode = iPolicyNew.getBLPrpCmain().getArr(0)
				.getRiskCode();
		if (iPolicyNew.getBLPrpCinsuredArtif().getSize() < iPolicyOld
				.getBLPrpCinsuredArtif().getSize()) {
			logger.error("generatePrpPinsuredArtif(BLPolicy, BLPolicy) - BLEndorse.generatePrpPinsuredArtif: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCinsuredArtif().getSize(); i++) {
			prpCinsuredArtifNewSchema = iPolicyNew.getBLPrpCinsuredArtif()
					.getArr(i);
			if (prpCinsuredArtifNewSchema.getFlag().length() > 0
					&& prpCinsuredArtifNewSchema.getFlag().charAt(0) == 'I') {
				prpCinsuredArtifOldSchema = prpCinsuredArtifNewSchema;
			} else {
				icurr = iPolicyOld.getBLPrpCinsuredArtif().search(
						prpCinsuredArtifNewSchema.getSerialNo());
				if (icurr < 0) {
					prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
					prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead()
							.getArr(0).getEndorseNo());
					prpPinsuredArtifSchema
							.setPolicyNo(prpCinsuredArtifNewSchema
									.getPolicyNo());
					prpPinsuredArtifSchema
							.setSerialNo(prpCinsuredArtifNewSchema
									.getSerialNo());
					prpPinsuredArtifSchema
							.setInsuredFlag(prpCinsuredArtifNewSchema
									.getInsuredFlag());
					if (!"2743".equals(strRiskCode)) {
						prpPinsuredArtifSchema
								.setLeaderName(prpCinsuredArtifNewSchema
										.getLeaderName());
						prpPinsuredArtifSchema
								.setLeaderID(prpCinsuredArtifNewSchema
										.getLeaderID());
						prpPinsuredArtifSchema
								.setPhoneNumber(prpCinsuredArtifNewSchema
										.getPhoneNumber());
						prpPinsuredArtifSchema
								.setPostCode(prpCinsuredArtifNewSchema
										.getPostCode());
					}
					prpPinsuredArtifSchema
							.setBusinessCode(prpCinsuredArtifNewSchema
									.getBusinessCode());
					prpPinsuredArtifSchema
							.setRevenueRegistNo(prpCinsuredArtifNewSchema
									.getRevenueRegistNo());
					prpPinsuredArtifSchema.setCarType(prpCinsuredArtifNewSchema
							.getCarType());
					if (prpCinsuredArtifNewSchema.getFlag().length() > 1) {
						prpPinsuredArtifSchema.setFlag("I"
								+ prpCinsuredArtifNewSchema.getFlag()
										.substring(
												1,
												prpCinsuredArtifNewSchema
														.getFlag().length()));
					} else {
						prpPinsuredArtifSchema.setFlag("I");
					}
					getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
					continue;
				}
				prpCinsuredArtifOldSchema = iPolicyOld
						.getBLPrpCinsuredArtif().getArr(icurr);
			}
			prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
			prpPinsuredArtifSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPinsuredArtifSchema.setPolicyNo(prpCinsuredArtifOldSchema
					.getPolicyNo());
			prpPinsuredArtifSchema.setSerialNo(prpCinsuredArtifOldSchema
					.getSerialNo());
			prpPinsuredArtifSchema.setInsuredFlag(prpCinsuredArtifOldSchema
					.getInsuredFlag());
			prpPinsuredArtifSchema.setLeaderName(prpCinsuredArtifOldSchema
					.getLeaderName());
			prpPinsuredArtifSchema.setLeaderID(prpCinsuredArtifOldSchema
					.getLeaderID());
			prpPinsuredArtifSchema.setPhoneNumber(prpCinsuredArtifOldSchema
					.getPhoneNumber());
			prpPinsuredArtifSchema.setPostCode(prpCinsuredArtifOldSchema
					.getPostCode());
			prpPinsuredArtifSchema
					.setBusinessCode(prpCinsuredArtifOldSchema
							.getBusinessCode());
			prpPinsuredArtifSchema.setRevenueRegistNo(prpCinsuredArtifOldSchema
					.getRevenueRegistNo());
			prpPinsuredArtifSchema.setCarType(prpCinsuredArtifOldSchema
					.getCarType());
			prpPinsuredArtifSchema.setFlag(prpCinsuredArtifNewSchema.getFlag());
			getBLPrpPinsuredArtif().setArr(prpPinsuredArtifSchema);
		}
	}

	/**
	 * 种植信息相关
	 * 
	 */
	private void generatePrpPitemAgri(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
	}

	private void generatePrpPitemKindAgri(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		PrpPitemKindAgriSchema prpPitemKindAgriSchema = null;
		PrpCitemKindAgriSchema prpPitemKindAgriOldSchema = null;
		PrpCitemKindAgriSchema prpCitemKindAgriNewSchema = null;
		PrpCitemKindAgriSchema prpCitemKindAgriSchemaTmp = null;
		Hashtable hashItemKind = new Hashtable();
		for (i = 0; i < iPolicyOld.getBlPrpCitemKindAgri().getSize(); i++) {
			prpCitemKindAgriSchemaTmp = iPolicyOld.getBlPrpCitemKindAgri()
					.getArr(i);
			hashItemKind.put(prpCitemKindAgriSchemaTmp.getItemKindNo()
					+ prpCitemKindAgriSchemaTmp.getTimes(),
					prpCitemKindAgriSchemaTmp);
		}
		if (iPolicyNew.getBlPrpCitemKindAgri().getSize() < iPolicyOld
				.getBlPrpCitemKindAgri().getSize()) {
			logger.error("generatePrpPitemKindAgri(BLPolicy, BLPolicy) - BLEndorse.generatePrpPbatch: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBlPrpCitemKindAgri().getSize(); i++) {
			prpCitemKindAgriNewSchema = iPolicyNew.getBlPrpCitemKindAgri()
					.getArr(i);
			if (prpCitemKindAgriNewSchema.getFlag().length() > 0
					&& prpCitemKindAgriNewSchema.getFlag().charAt(0) == 'I') {
				prpPitemKindAgriOldSchema = prpCitemKindAgriNewSchema;
			} else {
				prpPitemKindAgriOldSchema = (PrpCitemKindAgriSchema) hashItemKind
						.get(prpCitemKindAgriNewSchema.getItemKindNo()
								+ prpCitemKindAgriNewSchema.getTimes());
			}
			prpPitemKindAgriSchema = new PrpPitemKindAgriSchema();
			prpPitemKindAgriSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPitemKindAgriSchema
					.setDepreciationRate(prpPitemKindAgriOldSchema
							.getDepreciationRate());
			prpPitemKindAgriSchema.setDiscountType(prpPitemKindAgriOldSchema
					.getDiscountType());
			prpPitemKindAgriSchema.setFlag(prpCitemKindAgriNewSchema.getFlag());
			prpPitemKindAgriSchema.setGrossQuantity(prpPitemKindAgriOldSchema
					.getGrossQuantity());
			prpPitemKindAgriSchema.setItemKindNo(prpPitemKindAgriOldSchema
					.getItemKindNo());
			prpPitemKindAgriSchema.setKindCode(prpPitemKindAgriOldSchema
					.getKindCode());
			prpPitemKindAgriSchema.setPolicyNo(prpPitemKindAgriOldSchema
					.getPolicyNo());
			prpPitemKindAgriSchema.setProportion(prpPitemKindAgriOldSchema
					.getProportion());
			prpPitemKindAgriSchema.setRemark(prpPitemKindAgriOldSchema
					.getRemark());
			prpPitemKindAgriSchema.setRiskCode(prpPitemKindAgriOldSchema
					.getRiskCode());
			prpPitemKindAgriSchema.setUnitAmount(prpPitemKindAgriOldSchema
					.getUnitAmount());
			prpPitemKindAgriSchema.setUnitCost(prpPitemKindAgriOldSchema
					.getUnitCost());
			prpPitemKindAgriSchema.setUnitOutput(prpPitemKindAgriOldSchema
					.getUnitOutput());
			prpPitemKindAgriSchema
					.setTimes(prpPitemKindAgriOldSchema.getTimes());
			prpPitemKindAgriSchema.setStartDate(prpPitemKindAgriOldSchema
					.getStartDate());
			prpPitemKindAgriSchema.setEndDate(prpPitemKindAgriOldSchema
					.getEndDate());
			prpPitemKindAgriSchema
					.setDistributingRate(prpPitemKindAgriOldSchema
							.getDistributingRate());
			prpPitemKindAgriSchema
					.setInsureArea(prpPitemKindAgriOldSchema.getInsureArea());
			prpPitemKindAgriSchema.setTimesAmount(prpPitemKindAgriOldSchema
					.getTimesAmount());
			getBlPrpPitemKindAgri().setArr(prpPitemKindAgriSchema);
		}
	}

	private void generatePrpPsubSidy(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPsubsidySchema prpPsubsidySchema = null;
		PrpCsubsidySchema prppsubsidyOldSchema = null;
		PrpCsubsidySchema prpCsubsidyNewSchema = null;
		if (iPolicyNew.getBLPrpCsubsidy().getSize() < iPolicyOld
				.getBLPrpCsubsidy().getSize()) {
			logger.error("generatePrpPsubSidy(BLPolicy, BLPolicy) - BLEndorse.getBLPrpCsubsidy: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCsubsidy().getSize(); i++) {
			prpCsubsidyNewSchema = iPolicyNew.getBLPrpCsubsidy().getArr(i);
			if (prpCsubsidyNewSchema.getOperationFlag().length() > 0
					&& prpCsubsidyNewSchema.getOperationFlag().charAt(0) == 'I') {
				prppsubsidyOldSchema = prpCsubsidyNewSchema;
			} else {
				prppsubsidyOldSchema = iPolicyOld.getBLPrpCsubsidy().getArr(
						intOld);
				intOld++;
			}
			prpPsubsidySchema = new PrpPsubsidySchema();
			prpPsubsidySchema
					.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPsubsidySchema.setBenchMarkPremium(prppsubsidyOldSchema
					.getBenchMarkPremium());
			prpPsubsidySchema
					.setClassCode(prppsubsidyOldSchema.getClassCode());
			prpPsubsidySchema.setComCode(prppsubsidyOldSchema.getComCode());
			prpPsubsidySchema
					.setContractNo(prppsubsidyOldSchema.getContractNo());
			prpPsubsidySchema.setCurrency(prppsubsidyOldSchema.getCurrency());
			prpPsubsidySchema.setOperationFlag(prppsubsidyOldSchema
					.getOperationFlag());
			prpPsubsidySchema.setPolicyNo(prppsubsidyOldSchema.getPolicyNo());
			prpPsubsidySchema.setRiskCode(prppsubsidyOldSchema.getRiskCode());
			prpPsubsidySchema
					.setSubsidyCode(prppsubsidyOldSchema.getSubsidyCode());
			prpPsubsidySchema.setSubsidyDepartment(prppsubsidyOldSchema
					.getSubsidyDepartment());
			prpPsubsidySchema
					.setSubsidyName(prppsubsidyOldSchema.getSubsidyName());
			prpPsubsidySchema.setSubsidyPremium(prppsubsidyOldSchema
					.getSubsidyPremium());
			prpPsubsidySchema
					.setSubsidyRate(prppsubsidyOldSchema.getSubsidyRate());
			prpPsubsidySchema
					.setSubsidytype(prppsubsidyOldSchema.getSubsidytype());
			prpPsubsidySchema.setSubsidytypeName(prppsubsidyOldSchema
					.getSubsidytypeName());
			getBLPrpPsubsidy().setArr(prpPsubsidySchema);
		}
	}

	private void generatePrpPfeild(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPfeildSchema prpPfeildSchema = null;
		PrpCfeildSchema prppfeildOldSchema = null;
		PrpCfeildSchema prpCfeildNewSchema = null;
		if (iPolicyNew.getBLPrpCfeild().getSize() < iPolicyOld.getBLPrpCfeild()
				.getSize()) {
			logger.error("generatePrpPfeild(BLPolicy, BLPolicy) - BLEndorse.getBLPrpCfeild: new.size<old.size !!!",
					null);
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCfeild().getSize(); i++) {
			prpCfeildNewSchema = iPolicyNew.getBLPrpCfeild().getArr(i);
			if (prpCfeildNewSchema.getOperationFlag().length() > 0
					&& prpCfeildNewSchema.getOperationFlag().charAt(0) == 'I') {
				prppfeildOldSchema = prpCfeildNewSchema;
			} else {
				prppfeildOldSchema = iPolicyOld.getBLPrpCfeild().getArr(intOld);
				intOld++;
			}
			prpPfeildSchema = new PrpPfeildSchema();
			prpPfeildSchema
					.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPfeildSchema.setPolicyNo(prppfeildOldSchema.getPolicyNo());
			prpPfeildSchema.setFeildNo(prppfeildOldSchema.getFeildNo());
			prpPfeildSchema.setFeildName(prppfeildOldSchema.getFeildName());
			prpPfeildSchema.setFeildArea(prppfeildOldSchema.getFeildArea());
			prpPfeildSchema
					.setRichFlyCode(prppfeildOldSchema.getRichFlyCode());
			prpPfeildSchema
					.setRichFlyCName(prppfeildOldSchema.getRichFlyCName());
			prpPfeildSchema.setOperationFlag(prpCfeildNewSchema
					.getOperationFlag());
			getBLPrpPfeild().setArr(prpPfeildSchema);
		}
	}

	private void generatePrpPinsuredExt(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
	}
}

package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemCar;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpGJBHitemAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemAgriSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable {
	/**
	 * 赋值法人被保险人信息，FLAG第一位替换为传入的标志，赋完值后将对象传出
	 * 
	 * @param inSchema
	 * @param strEndorseNo
	 * @param strFlag
	 * @return PrpGJBHinsuredArtifSchema
	 */
	private PrpGJBHinsuredArtifSchema setPrpGJBHinsuredArtifSchema(
			PrpCinsuredArtifSchema inSchema, String strEndorseNo,
			String strFlag) {
		PrpGJBHinsuredArtifSchema outSchema = new PrpGJBHinsuredArtifSchema();
		// 被保人
		outSchema.setPolicyNo(inSchema.getPolicyNo());
		outSchema.setEndorseNo(strEndorseNo);
		outSchema.setSerialNo(inSchema.getSerialNo());
		outSchema.setInsuredFlag(inSchema.getInsuredFlag());
		outSchema.setLeaderName(inSchema.getLeaderName());
		outSchema.setLeaderID(inSchema.getLeaderID());
		outSchema.setPhoneNumber(inSchema.getPhoneNumber());
		outSchema.setPostCode(inSchema.getPostCode());
		outSchema.setBusinessCode(inSchema.getBusinessCode());
		outSchema.setRevenueRegistNo(inSchema.getRevenueRegistNo());
		outSchema.setCarType(inSchema.getCarType());
		outSchema.setFlag(inSchema.getFlag());
		if (inSchema.getFlag() != null && inSchema.getFlag().length() > 1) {
			outSchema.setFlag(strFlag
					+ inSchema.getFlag().substring(1, inSchema.getFlag().length()));
		} else {
			outSchema.setFlag(strFlag);
		}
		
		return outSchema;
	}
	
	private void generatePrpGJBHinsuredExt(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
	}
	
	/**
	 * 格式化农险标的明细数据，按照不同的FLAG取对象对明细数据进行处理 。
	 * 
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws Exception
	 */
	private void generatePrpGJBHitemAgri(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		// FLAG的第一位用来区分新增(I)、删除(B/D)、修改(U)
		int i = 0;
		PrpGJBHitemAgriSchema prpGJBHitemAgriSchema = null;
		PrpCitemAgriSchema prpOlditemAgriSchema = null;
		PrpCitemAgriSchema prpNewitemAgriSchema = null;
		PrpPitemAgriSchema prpPitemAgriSchema = null;
		// 批单标的信息
		BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri();
		// 新保保单标的
		BLPrpCitemAgri blPrpNewitemAgri = new BLPrpCitemAgri();
		// 旧保保单标的
		BLPrpCitemAgri blPrpOlditemAgri = new BLPrpCitemAgri();

		blPrpPitemAgri.getData(strEndorseNo);
		// 赋值新保保单标的
		blPrpNewitemAgri = blNewPolicy.getBLPrpCitemAgri();
		// 赋值旧保保单标的
		blPrpOlditemAgri = blOldPolicy.getBLPrpCitemAgri();
		// 当传入的批单号无效时方法结束
		if (blPrpPitemAgri == null || blPrpPitemAgri.getSize() <= 0) {
			return;
		}

		String flag = "";
		for (i = 0; i < blPrpPitemAgri.getSize(); i++) {
			prpPitemAgriSchema = blPrpPitemAgri.getArr(i);
			flag = prpPitemAgriSchema.getFlag();
			if (flag != null && flag.startsWith("I") // 新增标的
					&& blPrpNewitemAgri != null && blPrpNewitemAgri.getSize() > 0) {
				for (int j = 0; j < blPrpNewitemAgri.getSize(); j++) {
					prpNewitemAgriSchema = blPrpNewitemAgri.getArr(j);
					if (prpNewitemAgriSchema.getItemNo() != null
							&& prpNewitemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(
								prpNewitemAgriSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
			} else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) // 删除标的
					&& blPrpOlditemAgri != null && blPrpOlditemAgri.getSize() > 0) {
				for (int j = 0; j < blPrpOlditemAgri.getSize(); j++) {
					prpOlditemAgriSchema = blPrpOlditemAgri.getArr(j);
					// 旧保
					if (prpOlditemAgriSchema.getItemNo() != null
							&& prpOlditemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(prpOlditemAgriSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
			} else if (flag != null && flag.startsWith("U") // 修改
					&& blPrpNewitemAgri != null && blPrpNewitemAgri.getSize() > 0 && blPrpOlditemAgri != null
					&& blPrpOlditemAgri.getSize() > 0) {
				// 新保
				for (int j = 0; j < blPrpNewitemAgri.getSize(); j++) {
					prpNewitemAgriSchema = blPrpNewitemAgri.getArr(j);
					if (prpNewitemAgriSchema.getItemNo()!=null && prpNewitemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(prpNewitemAgriSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
				// 旧保
				for (int j = 0; j < blPrpOlditemAgri.getSize(); j++) {
					prpOlditemAgriSchema = blPrpOlditemAgri.getArr(j);
					if (prpOlditemAgriSchema.getItemNo() != null
							&& prpOlditemAgriSchema.getItemNo().equals(prpPitemAgriSchema.getItemNo())) {
						prpGJBHitemAgriSchema = setPrpGJBHitemAgriSchema(prpOlditemAgriSchema, strEndorseNo, "u");
						getBLPrpGJBHitemAgri().setArr(prpGJBHitemAgriSchema);
					}
				}
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHitemAgri endorseNo is "
					+ strEndorseNo + " and flag is "+flag+" is Wrong!!");
			}
		}
	}

	/**
	 * 赋值农险标的信息，FLAG第一位替换为传入的标志，赋完值后将对象传出
	 * 
	 * @param inSchema
	 * @param strEndorseNo
	 * @param strFlag
	 * @return PrpGJBHitemAgriSchema
	 */
	private PrpGJBHitemAgriSchema setPrpGJBHitemAgriSchema(
			PrpCitemAgriSchema inSchema, String strEndorseNo,
			String strFlag) {
		PrpGJBHitemAgriSchema outSchema = new PrpGJBHitemAgriSchema();
		// 标的
		outSchema.setPolicyNo(inSchema.getPolicyNo());
		outSchema.setEndorseNo(strEndorseNo);
		outSchema.setRiskCode(inSchema.getRiskCode());
		outSchema.setItemNo(inSchema.getItemNo());
		outSchema.setLongitudeStart(inSchema.getLongitudeStart());
		outSchema.setLongitudeEnd(inSchema.getLongitudeEnd());
		outSchema.setLatitudeStart(inSchema.getLatitudeStart());
		outSchema.setLatitudeEnd(inSchema.getLatitudeEnd());
		outSchema.setUnitCost(inSchema.getUnitCost());
		outSchema.setUnitPrice(inSchema.getUnitPrice());
		outSchema.setUnitProduct(inSchema.getUnitProduct());
		outSchema.setItemAge(inSchema.getItemAge());
		outSchema.setDensity(inSchema.getDensity());
		outSchema.setRemark(inSchema.getRemark());
		outSchema.setFlag(inSchema.getFlag());
		if (inSchema.getFlag() != null && inSchema.getFlag().length() > 1) {
			outSchema.setFlag(strFlag
					+ inSchema.getFlag().substring(1, inSchema.getFlag().length()));
		} else {
			outSchema.setFlag(strFlag);
		}
		
		return outSchema;
	}

	/**
	 * 格式化车辆标的明细数据，按照不同的FLAG取对象对明细数据进行处理 。
	 * 
	 * @param blOldPolicy
	 * @param blNewPolicy
	 * @param strEndorseNo
	 * @throws Exception
	 */
	private void generatePrpGJBHitemCar(BLPolicyTg blOldPolicy,
			BLPolicyTg blNewPolicy, String strEndorseNo) throws UserException, Exception {
		// FLAG的第一位用来区分新增(I)、删除(B/D)、修改(U)
		int i = 0;
		PrpGJBHitemCarSchema prpGJBHitemCarSchema = null;
		PrpCitemCarSchema prpOlditemCarSchema = null;
		PrpCitemCarSchema prpNewitemCarSchema = null;
		PrpPitemCarSchema prpPitemCarSchema = null;
		// 批单标的信息
		BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
		// 新保保单标的
		BLPrpCitemCar blPrpNewitemCar = new BLPrpCitemCar();
		// 旧保保单标的
		BLPrpCitemCar blPrpOlditemCar = new BLPrpCitemCar();

		blPrpPitemCar.getData(strEndorseNo);
		// 赋值新保保单标的
		blPrpNewitemCar = blNewPolicy.getBLPrpCitemCar();
		// 赋值旧保保单标的
		blPrpOlditemCar = blOldPolicy.getBLPrpCitemCar();
		// 当传入的批单号无效时方法结束
		if (blPrpPitemCar == null || blPrpPitemCar.getSize() <= 0) {
			return;
		}

		String flag = "";
		for (i = 0; i < blPrpPitemCar.getSize(); i++) {
			prpPitemCarSchema = blPrpPitemCar.getArr(i);
			flag = prpPitemCarSchema.getFlag();
			if (flag != null && flag.startsWith("I") // 新增标的
					&& blPrpNewitemCar != null && blPrpNewitemCar.getSize() > 0) {
				for (int j = 0; j < blPrpNewitemCar.getSize(); j++) {
					prpNewitemCarSchema = blPrpNewitemCar.getArr(j);
					if (prpNewitemCarSchema.getItemNo() != null
							&& prpNewitemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(
								prpNewitemCarSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
			} else if (flag != null && (flag.startsWith("B") || flag.startsWith("D")) // 删除标的
					&& blPrpOlditemCar != null && blPrpOlditemCar.getSize() > 0) {
				for (int j = 0; j < blPrpOlditemCar.getSize(); j++) {
					prpOlditemCarSchema = blPrpOlditemCar.getArr(j);
					// 旧保
					if (prpOlditemCarSchema.getItemNo() != null
							&& prpOlditemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(prpOlditemCarSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
			} else if (flag != null && flag.startsWith("U") // 修改
					&& blPrpNewitemCar != null && blPrpNewitemCar.getSize() > 0 && blPrpOlditemCar != null
					&& blPrpOlditemCar.getSize() > 0) {
				// 新保
				for (int j = 0; j < blPrpNewitemCar.getSize(); j++) {
					prpNewitemCarSchema = blPrpNewitemCar.getArr(j);
					if (prpNewitemCarSchema.getItemNo()!=null && prpNewitemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(prpNewitemCarSchema, strEndorseNo, flag.substring(0, 1));
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
				// 旧保
				for (int j = 0; j < blPrpOlditemCar.getSize(); j++) {
					prpOlditemCarSchema = blPrpOlditemCar.getArr(j);
					if (prpOlditemCarSchema.getItemNo() != null
							&& prpOlditemCarSchema.getItemNo().equals(prpPitemCarSchema.getItemNo())) {
						prpGJBHitemCarSchema = setPrpGJBHitemCarSchema(prpOlditemCarSchema, strEndorseNo, "u");
						getBLPrpGJBHitemCar().setArr(prpGJBHitemCarSchema);
					}
				}
			}else{
				throw new Exception("BLGJBHPolicy function generatePrpGJBHitemCar endorseNo is "
					+ strEndorseNo + " and flag is "+flag+" is Wrong!!");
			}
		}
	}
}

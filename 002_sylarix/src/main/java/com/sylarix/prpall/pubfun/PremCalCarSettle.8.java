package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.lang.StringUtils;

public class PremCalCarSettle {
	/**
	 * 从投保单信息获得主要驾驶员信息
	 * 
	 * @param blProposal
	 * @return PremPrpcarDriverSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			double coefficient_age = 0; // 年龄系数
			double coefficient_sex = 0; // 性别系数
			double coefficient_drivingYears = 0; // 驾龄系数
			double coefficient_sum = 0; // 每一个主要驾驶员的系数乘积
			double coefficient_sum_bak = 0; // 保留主要驾驶员中系数最大值
			int driver_index = 0; // 系数值最大的主要驾驶员数组下标

			PrpTcarDriverSchema prpTcarDriverSchema = null;
			for (int i = 0;
					blProposal.getBLPrpTcarDriver() != null
							&& i < blProposal.getBLPrpTcarDriver().getSize();
					i++) {
				prpTcarDriverSchema = blProposal.getBLPrpTcarDriver().getArr(i);

				if (!"D".equals(prpTcarDriverSchema.getFlag())) { // 不等于“D”
					// 系数表规定：
					// 1.年龄小于25岁的系数为1.05;
					// 2.大于等于25岁、小于30岁系数为1.0;
					// 3.大于等于30岁、小于40岁的为0.95
					// 4.大于等于40岁、小于60岁系数为1.0
					// 5.大于等60岁，系数为1.05。
					if (StringUtils.isNotEmpty(prpTcarDriverSchema.getAge())) {
						if (Double.parseDouble(prpTcarDriverSchema.getAge()) < 25) {
							coefficient_age = 1.05;
						} else if (25 <= Double.parseDouble(prpTcarDriverSchema.getAge())
								&& Double.parseDouble(prpTcarDriverSchema.getAge()) < 30) {
							coefficient_age = 1;
						} else if (30 <= Double.parseDouble(prpTcarDriverSchema.getAge())
								&& Double.parseDouble(prpTcarDriverSchema.getAge()) < 40) {
							coefficient_age = 0.95;
						} else if (40 <= Double.parseDouble(prpTcarDriverSchema.getAge())
								&& Double.parseDouble(prpTcarDriverSchema.getAge()) < 60) {
							coefficient_age = 1;
						} else if (Double.parseDouble(prpTcarDriverSchema.getAge()) >= 60) {
							coefficient_age = 1.05;
						}
					}

					// 系数：
					// 1.驾龄小于1年系数为1.05；
					// 2.驾龄大于等于1年，小于3年系数为1.02；
					// 3.驾龄大于等于3年系数为1.0
					if (StringUtils.isNotEmpty(prpTcarDriverSchema.getDrivingYears())) {
						if (Double.parseDouble(prpTcarDriverSchema.getDrivingYears()) < 1) {
							coefficient_drivingYears = 1.05;
						} else if (1 <= Double.parseDouble(prpTcarDriverSchema
								.getDrivingYears())
								&& Double.parseDouble(prpTcarDriverSchema
										.getDrivingYears()) < 3) {
							coefficient_drivingYears = 1.02;
						} else if (3 <= Double.parseDouble(prpTcarDriverSchema
								.getDrivingYears())) {
							coefficient_drivingYears = 1;
						}
					}

					// 系数：
					// 1.’男’系数为1.0；
					// 2.’女’系数为0.95；
					if (StringUtils.isNotEmpty(prpTcarDriverSchema.getSex())) {
						if ("1".equals(prpTcarDriverSchema.getSex())) {
							coefficient_sex = 1;
						} else if ("2".equals(prpTcarDriverSchema.getSex())) {
							coefficient_sex = 0.95;
						}
					}

					// 每一个驾驶员的年龄、性别、驾龄系数相乘得到主要驾驶员系数
					coefficient_sum = coefficient_age * coefficient_sex
							* coefficient_drivingYears;
					if (coefficient_sum > coefficient_sum_bak) {
						driver_index = i;
						coefficient_sum_bak = coefficient_sum;
					}

				}
			}
			premPrpcarDriverSchema.setProposalNo(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getSex());
			premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getAge());
			premPrpcarDriverSchema.setMarriage(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blProposal
					.getBLPrpTcarDriver().getArr(driver_index).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getReceiveLicenseYear());
			if (blProposal.getBLPrpTcarDriver().getArr(driver_index)
					.getDrivingYears().equals("0")) {
				premPrpcarDriverSchema.setDrivingYears("0.1");
			} else {
				premPrpcarDriverSchema.setDrivingYears(blProposal
						.getBLPrpTcarDriver().getArr(driver_index)
						.getDrivingYears());
			}
			premPrpcarDriverSchema.setCauseTroubleTimes(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blProposal
					.getBLPrpTcarDriver().getArr(driver_index)
					.getAppliYearType());
			premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver()
					.getArr(driver_index).getFlag());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 从保单信息获得主要驾驶员信息
	 * 
	 * @param blPolicy
	 * @return PremPrpcarDriverSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		try {
			double coefficient_age = 0; // 年龄系数
			double coefficient_sex = 0; // 性别系数
			double coefficient_drivingYears = 0; // 驾龄系数
			double coefficient_sum = 0; // 每一个主要驾驶员的系数乘积
			double coefficient_sum_bak = 0; // 保留主要驾驶员中系数最大值
			int driver_index = 0; // 系数值最大的主要驾驶员数组下标

			PrpCcarDriverSchema prpCcarDriverSchema = null;
			for (int i = 0;
					blPolicy.getBLPrpCcarDriver() != null
							&& i < blPolicy.getBLPrpCcarDriver().getSize();
					i++) {
				prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);

				if (!"D".equals(prpCcarDriverSchema.getFlag())) { // 不等于“D”
					// 系数表规定：
					// 1.年龄小于25岁的系数为1.05;
					// 2.大于等于25岁、小于30岁系数为1.0;
					// 3.大于等于30岁、小于40岁的为0.95
					// 4.大于等于40岁、小于60岁系数为1.0
					// 5.大于等60岁，系数为1.05。
					if (StringUtils.isNotEmpty(prpCcarDriverSchema.getAge())) {
						if (Double.parseDouble(prpCcarDriverSchema.getAge()) < 25) {
							coefficient_age = 1.05;
						} else if (25 <= Double.parseDouble(prpCcarDriverSchema.getAge())
								&& Double.parseDouble(prpCcarDriverSchema.getAge()) < 30) {
							coefficient_age = 1;
						} else if (30 <= Double.parseDouble(prpCcarDriverSchema.getAge())
								&& Double.parseDouble(prpCcarDriverSchema.getAge()) < 40) {
							coefficient_age = 0.95;
						} else if (40 <= Double.parseDouble(prpCcarDriverSchema.getAge())
								&& Double.parseDouble(prpCcarDriverSchema.getAge()) < 60) {
							coefficient_age = 1;
						} else if (Double.parseDouble(prpCcarDriverSchema.getAge()) >= 60) {
							coefficient_age = 1.05;
						}
					}

					// 系数：
					// 1.驾龄小于1年系数为1.05；
					// 2.驾龄大于等于1年，小于3年系数为1.02；
					// 3.驾龄大于等于3年系数为1.0
					if (StringUtils.isNotEmpty(prpCcarDriverSchema
							.getDrivingYears())) {
						if (Double
								.parseDouble(prpCcarDriverSchema.getDrivingYears()) < 1) {
							coefficient_drivingYears = 1.05;
						} else if (1 <= Double
								.parseDouble(prpCcarDriverSchema
										.getDrivingYears())
								&& Double
										.parseDouble(prpCcarDriverSchema
												.getDrivingYears()) < 3) {
							coefficient_drivingYears = 1.02;
						} else if (3 <= Double
								.parseDouble(prpCcarDriverSchema
										.getDrivingYears())) {
							coefficient_drivingYears = 1;
						}
					}

					// 系数：
					// 1.’男’系数为1.0；
					// 2.’女’系数为0.95；
					if (StringUtils.isNotEmpty(prpCcarDriverSchema.getSex())) {
						if ("1".equals(prpCcarDriverSchema.getSex())) {
							coefficient_sex = 1;
						} else if ("2".equals(prpCcarDriverSchema.getSex())) {
							coefficient_sex = 0.95;
						}
					}

					// 每一个驾驶员的年龄、性别、驾龄系数相乘得到主要驾驶员系数
					coefficient_sum = coefficient_age * coefficient_sex
							* coefficient_drivingYears;
					if (coefficient_sum > coefficient_sum_bak) {
						driver_index = i;
						coefficient_sum_bak = coefficient_sum;
					}

				}
			}
			premPrpcarDriverSchema.setPolicyNo(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getProposalNo());
			premPrpcarDriverSchema.setRiskCode(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getRiskCode());
			premPrpcarDriverSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index).getItemNo()));
			premPrpcarDriverSchema.setSerialNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index).getSerialNo()));
			premPrpcarDriverSchema.setDrivingLicenseNo(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getDrivingLicenseNo());
			premPrpcarDriverSchema.setChangelessFlag(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getChangelessFlag());
			premPrpcarDriverSchema.setDriverName(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getDriverName());
			premPrpcarDriverSchema.setIdentifyNumber(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getIdentifyNumber());
			premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getSex());
			premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getAge());
			premPrpcarDriverSchema.setMarriage(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getMarriage());
			premPrpcarDriverSchema.setDriverAddress(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getDriverAddress());
			premPrpcarDriverSchema.setPossessNature(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getPossessNature());
			premPrpcarDriverSchema.setBusinessSource(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getBusinessSource());
			premPrpcarDriverSchema.setPeccancy(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getPeccancy());
			premPrpcarDriverSchema.setAcceptLicenseDate(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getAcceptLicenseDate());
			premPrpcarDriverSchema.setReceiveLicenseYear(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getReceiveLicenseYear());
			premPrpcarDriverSchema.setCauseTroubleTimes(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getCauseTroubleTimes());
			premPrpcarDriverSchema.setAwardLicenseOrgan(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getAwardLicenseOrgan());
			premPrpcarDriverSchema.setDrivingCarType(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getDrivingCarType());
			premPrpcarDriverSchema.setAppliYearsType(blPolicy
					.getBLPrpCcarDriver().getArr(driver_index)
					.getAppliYearType());
			premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver()
					.getArr(driver_index).getFlag());
			if (blPolicy.getBLPrpCcarDriver().getArr(driver_index)
					.getDrivingYears().equals("0")) {
				premPrpcarDriverSchema.setDrivingYears("0.1");
			} else {
				premPrpcarDriverSchema.setDrivingYears(blPolicy
						.getBLPrpCcarDriver().getArr(driver_index)
						.getDrivingYears());
			}
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return premPrpcarDriverSchema;
	}

	/**
	 * 从投保单信息获得机动车辆明细表
	 * 
	 * @param blProposal
	 * @return PremPrpItemCarExtSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		try {
			premPrpItemCarExtSchema.setProposalNo(blProposal
					.getBLPrpTitemCarExt().getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blProposal
					.getBLPrpTitemCarExt().getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blProposal
					.getBLPrpTitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blProposal
					.getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blProposal
					.getBLPrpTitemCarExt().getArr(0).getDamagedFactorGrade());
			premPrpItemCarExtSchema.setLastDamagedA(blProposal
					.getBLPrpTitemCarExt().getArr(0).getLastDamagedA());
			premPrpItemCarExtSchema.setLastDamagedB(blProposal
					.getBLPrpTitemCarExt().getArr(0).getLastDamagedB());
			premPrpItemCarExtSchema.setThisDamagedA(blProposal
					.getBLPrpTitemCarExt().getArr(0).getThisDamagedA());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return premPrpItemCarExtSchema;
	}

	/**
	 * 从保单信息获得机动车辆明细表
	 * 
	 * @param blPolicy
	 * @return PremPrpItemCarExtSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		try {
			premPrpItemCarExtSchema.setPolicyNo(blPolicy.getBLPrpCitemCarExt()
					.getArr(0).getProposalNo());
			premPrpItemCarExtSchema.setRiskCode(blPolicy.getBLPrpCitemCarExt()
					.getArr(0).getRiskCode());
			premPrpItemCarExtSchema.setItemNo(ChgData.chgStrZero(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getItemNo()));
			premPrpItemCarExtSchema.setCarGoodsType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getCarGoodsType());
			premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
			premPrpItemCarExtSchema.setDamagedFactorGrade(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getDamagedFactorGrade());
			premPrpItemCarExtSchema.setLastDamagedA(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getLastDamagedA());
			premPrpItemCarExtSchema.setLastDamagedB(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getLastDamagedB());
			premPrpItemCarExtSchema.setThisDamagedA(blPolicy
					.getBLPrpCitemCarExt().getArr(0).getThisDamagedA());
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return premPrpItemCarExtSchema;
	}

	/**
	 * 投保单计算B险的保险费
	 * 
	 * @param iblProposal
	 * @param strOption "B" 取基准保费，"P" 取保费
	 * @return double B险保费合计
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getTPremiumB(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0.0;

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("B")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B1")) {
					if (strOption.equals("B")) {
						dblPremiumB += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumB += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
				}
			}
			return dblPremiumB;
		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return dblPremiumB;
	}

	/**
	 * 保单计算B险的保险费，标志以"B"开头的险别不计入
	 * 
	 * @param iblPolicy
	 * @param strOption "B" 取基准保费，"P" 取保费
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getCPremiumB(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumB = 0.0;

		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
					.trim().equals("B") || iblPolicy.getBLPrpCitemKind()
					.getArr(i).getKindCode().trim().equals("B1"))
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					dblPremiumB += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					dblPremiumB += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

}

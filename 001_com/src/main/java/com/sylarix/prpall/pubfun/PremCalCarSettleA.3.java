package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds premium-calculation inputs for car risks from a policy, proposal or endorsement: it
 * copies the first car item into a PremPrpItemCarSchema and sums seat counts, premiums and amounts
 * over the item kinds.
 */
public class PremCalCarSettleA {
	private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);

	/**
	 * 获取PrpCitemCar数据
	 * 
	 * @param blPolicy
	 */
	public PremPrpItemCarSchema getPrpCitemCarSchema(BLPolicy blPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		// Only the first car item is read. If any step fails, the catch blocks below log the error
		// and the schema is still returned, so fields set after the failing step keep their
		// defaults.
		try {
			premPrpItemCarSchema
					.setProposalNo(blPolicy.getBLPrpCitemCar().getArr(0)
							.getProposalNo());// 投保单号
			premPrpItemCarSchema.setRiskCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRiskCode());// 险种代码
			// Numeric fields are passed through ChgData.chgStrZero before parsing. Text that still
			// cannot be parsed throws and ends the copy at that field.
			premPrpItemCarSchema.setItemNo(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getItemNo())));// 标的序号
			premPrpItemCarSchema.setInsuredTypeCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsuredTypeCode());// 被保险人类型代码
			premPrpItemCarSchema.setCarInsuredRelation(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarInsuredRelation());// 车辆与被保险人关系
			premPrpItemCarSchema.setCarOwner(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarOwner());// 车主姓名
			premPrpItemCarSchema.setClauseType(blPolicy.getBLPrpCitemCar()
					.getArr(0).getClauseType());// 保险条款信息
			premPrpItemCarSchema.setAgreeDriverFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getAgreeDriverFlag());// 指定驾驶人员标志
			premPrpItemCarSchema.setNewDeviceFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getNewDeviceFlag());// 新增加设备险标志
			premPrpItemCarSchema.setCarPolicyno(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarPolicyno());// 上年度保险单号
			premPrpItemCarSchema.setLicenseNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLicenseNo());// 车牌号码
			premPrpItemCarSchema.setLicenseColorCode(blPolicy.getBLPrpCitemCar().getArr(0).getLicenseColorCode());//车牌颜色代码
			// Membership is tested with indexOf on one comma-joined string, so a risk code matches
			// whenever it appears anywhere inside that text, not only as a whole entry. The risk
			// code comes from the main record (PrpCmain), not from the car item.
			if (("0501,0520,0530,0505").indexOf(blPolicy.getBLPrpCmain()
					.getArr(0).getRiskCode()) < 0) {
				// Risk codes outside the list have their car kind code mapped through TransCode.
				// Codes in the list keep the stored code unchanged.
				premPrpItemCarSchema.setCarKindCode(TransCode
						.convertCarKindCode(blPolicy.getBLPrpCitemCar()
								.getArr(0).getCarKindCode()));// 车辆种类代码
			} else {
				premPrpItemCarSchema.setCarKindCode(blPolicy.getBLPrpCitemCar()
						.getArr(0).getCarKindCode()); // 车辆种类代码
			}

			
			premPrpItemCarSchema.setHKFlag(blPolicy.getBLPrpCitemCar().getArr(0).getHKFlag());//挂靠标志
			premPrpItemCarSchema.setHKLicenseNo(blPolicy.getBLPrpCitemCar().getArr(0).getHKLicenseNo());//挂靠车辆车牌号码
			premPrpItemCarSchema.setEngineNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEngineNo());// 发动机号
			premPrpItemCarSchema.setVINNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getVINNo());//厂商识别代号
			premPrpItemCarSchema.setFrameNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFrameNo());//车架号
			premPrpItemCarSchema.setRunAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaCode());//经常行驶区域代码
			premPrpItemCarSchema.setRunAreaName(blPolicy.getBLPrpCitemCar().getArr(0).getRunAreaName());//经常行驶区域名称
			// Stored mileage is spread over the years of use, and zero years divides by 1 instead.
			// For example, 60000 over 3 years gives 20000, while 60000 over 0 years stays 60000.
			premPrpItemCarSchema.setRunMiles(Double
					.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar()
							.getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(blPolicy
							.getBLPrpCitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(blPolicy
									.getBLPrpCitemCar().getArr(0)
									.getUseYears()))));// 行驶里程
			premPrpItemCarSchema.setEnrollDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getEnrollDate());// 初登日期
			premPrpItemCarSchema.setUseYears(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getUseYears())));// 使用年数
			premPrpItemCarSchema.setModelCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getModelCode());// 品牌型号
			premPrpItemCarSchema.setBrandName(blPolicy.getBLPrpCitemCar()
					.getArr(0).getBrandName());// 厂牌、型号
			premPrpItemCarSchema.setCountryNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryNature());// 国别、性质
			premPrpItemCarSchema.setCountryCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCountryCode());// 国别代码
			premPrpItemCarSchema.setUseNatureCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getUseNatureCode());// 使用性质代码
			premPrpItemCarSchema.setBusinessClassCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getBusinessClassCode());//业务细类代码
			premPrpItemCarSchema.setSeatCount(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));// 座位数
			// The backup seat count is filled from the same source value as the seat count.
			premPrpItemCarSchema.setSeatCountBak(Integer.parseInt(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSeatCount())));// 座位数备份
			premPrpItemCarSchema.setTonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getTonCount())));// 吨位
			premPrpItemCarSchema.setExhaustScale(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getExhaustScale())));// 排气量升数
			premPrpItemCarSchema.setColorCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getColorCode());// 颜色
			premPrpItemCarSchema.setSafeDevice(blPolicy.getBLPrpCitemCar()
					.getArr(0).getSafeDevice());// 安全装置
			premPrpItemCarSchema.setParkSite(blPolicy.getBLPrpCitemCar()
					.getArr(0).getParkSite());// 停放地点
			premPrpItemCarSchema.setOwnerAddress(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOwnerAddress());// 车主地址
			premPrpItemCarSchema.setOtherNature(blPolicy.getBLPrpCitemCar()
					.getArr(0).getOtherNature());// 其他特征
			premPrpItemCarSchema.setRateCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRateCode());// 费率代码
			premPrpItemCarSchema.setMakeDate(blPolicy.getBLPrpCitemCar()
					.getArr(0).getMakeDate());// 制造日期
			premPrpItemCarSchema.setCarUsage(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarUsage());// 车辆用途
			premPrpItemCarSchema.setCurrency(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCurrency());// 币种
			premPrpItemCarSchema.setPurchasePrice(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getPurchasePrice())));// 新车购置价（元）
			premPrpItemCarSchema.setActualValue(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getActualValue())));// 实际价值（元）
			premPrpItemCarSchema.setInvoiceNo(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInvoiceNo());// 车辆发票号码
			premPrpItemCarSchema.setCarLoanFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getCarLoanFlag());// 按揭车标志
			premPrpItemCarSchema.setInsurerCode(blPolicy.getBLPrpCitemCar()
					.getArr(0).getInsurerCode());// 保险人代码
			premPrpItemCarSchema.setLastInsurer(blPolicy.getBLPrpCitemCar()
					.getArr(0).getLastInsurer());// 上年保单公司
			premPrpItemCarSchema.setCarCheckStatus(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarCheckStatus());//验车状态
			premPrpItemCarSchema.setCarChecker(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarChecker());//验车人
			premPrpItemCarSchema.setCarCheckTime(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarCheckTime());//验车时间
			premPrpItemCarSchema.setSpecialTreat(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getSpecialTreat())));// 特种车辆按业务员录入的标准保费（元）
			premPrpItemCarSchema.setRelievingAreaCode(blPolicy.getBLPrpCitemCar().getArr(0).getRelievingAreaCode());//免税地区
			premPrpItemCarSchema.setAddonCount(Double.parseDouble(ChgData
					.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0)
							.getAddonCount())));// 免税地区加成比例
			premPrpItemCarSchema.setCarDealerCode(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarDealerCode());// 车行代码
			premPrpItemCarSchema.setCarDealerName(blPolicy
					.getBLPrpCitemCar().getArr(0).getCarDealerName());// 车行名称
			premPrpItemCarSchema.setRemark(blPolicy.getBLPrpCitemCar()
					.getArr(0).getRemark());// 备注
			premPrpItemCarSchema.setFlag(blPolicy.getBLPrpCitemCar()
					.getArr(0).getFlag());
			// The front-row seat count is not copied from the car item. It is derived from the D1
			// item kinds, with kinds whose flag starts with B excluded.
			premPrpItemCarSchema.setPSeatCount(getCSeatCount(blPolicy)); // 客车前排座位数
			premPrpItemCarSchema.setLViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getLViolatedTimes());//最近两年交通违法次数
			premPrpItemCarSchema.setSViolatedTimes(blPolicy.getBLPrpCitemCar().getArr(0).getSViolatedTimes());//最近一年交通违法次数
			premPrpItemCarSchema.setMultiRiskRate(blPolicy.getBLPrpCitemCar().getArr(0).getMultiRiskRate());//多险种费率
			premPrpItemCarSchema.setDriveMileageQuotiety(blPolicy.getBLPrpCitemCar().getArr(0).getDriveMileageQuotiety());//行驶里程系数
			premPrpItemCarSchema.setCarmodelRecord(blPolicy.getBLPrpCitemCar().getArr(0).getCarmodelRecord());//车型记录
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getPrpCitemCarSchema(BLPolicy)", e);
		}
		// This is reached both after a full copy and after a logged failure. Callers cannot tell
		// the two apart from the result.
		return premPrpItemCarSchema;
	}

	/**
	 * 获取D1险别的座位数总和
	 * 
	 * @param iblProposal
	 */
	public double getTSeatCount(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblSeatCount = 0;

		// There is no try block here, so parse errors and nulls reach the caller despite the
		// declared throws.
		for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
			if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
					.equals("D1")) {
				dblSeatCount += Double.parseDouble(ChgData
						.chgStrZero(iblProposal.getBLPrpTitemKind().getArr(i)
								.getQuantity()));
			}
		}

		return dblSeatCount;
	}

	/**
	 * 获取D1险别的座位数总和（不含标志首位为B的险别）
	 * 
	 * @param iblPolicy
	 */
	public double getCSeatCount(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblSeatCount = 0;

		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
					.equals("D1")) {
				// The empty-flag check comes first so that substring(0, 1) is never called on an
				// empty flag, which would throw.
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
						.length() == 0
						|| !(iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B"))) {
					dblSeatCount += Double.parseDouble(ChgData
							.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getQuantity()));
				}
			}
		}

		return dblSeatCount;
	}

	/** 获取险别保费总和(B按基准保费，P按保费) */

	public double getTPremiumM(BLProposal iblProposal, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumM = 0;

		try {
			// Only kinds whose fifth flag character (index 4) is "1" are summed. The length check
			// before it keeps substring(4, 5) from throwing on short flags.
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 判断是否默认投保

				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag().length() > 4
						&& iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// Any option other than "B" or "P" adds nothing, so the result is 0.
					if (strOption.equals("B")) {
						// The benchmark premium is parsed without chgStrZero. Unparseable text is
						// caught below, and the sum gathered up to that kind is returned.
						dblPremiumM += Double.parseDouble(iblProposal
								.getBLPrpTitemKind().getArr(i)
								.getBenchMarkPremium());
					}
					if (strOption.equals("P")) {
						dblPremiumM += Double.parseDouble(ChgData
								.chgStrZero(iblProposal.getBLPrpTitemKind()
										.getArr(i).getPremium()));
					}
				}
			}
			// Errors are logged rather than thrown, so a failure partway through returns a partial
			// total.
			return dblPremiumM;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumM(BLProposal, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumM(BLProposal, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumM(BLProposal, String)", e);
		}
		return dblPremiumM;
	}

	/** 获取险别保费总和(B按基准保费，P按保费) */

	public double getCPremiumM(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumM = 0;

		// Unlike the proposal version, this one also skips kinds whose flag starts with B, and any
		// error propagates to the caller.
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4) {
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// 标志为空或首位不为B
					if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0
							|| !(iblPolicy.getBLPrpCitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {

						if (strOption.equals("B")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblPolicy.getBLPrpCitemKind()
											.getArr(i).getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblPolicy.getBLPrpCitemKind()
											.getArr(i).getPremium()));
						}

					}
				}

			}
		}
		return dblPremiumM;
	}

	/** 获取险别保费总和(B按基准保费，P按保费) */

	public double getPPremiumM(BLEndorse iblEndorse, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumM = 0;

		// The rules match getCPremiumM but are applied to the endorsement item kinds. Errors are
		// not caught here.
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4) {
				if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")) {
					// 标志为空或首位不为B
					if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0
							|| !(iblEndorse.getBLPrpPitemKind().getArr(i)
									.getFlag().substring(0, 1).equals("B"))) {

						if (strOption.equals("B")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblEndorse.getBLPrpPitemKind()
											.getArr(i).getBenchMarkPremium()));
						}
						if (strOption.equals("P")) {
							dblPremiumM += Double.parseDouble(ChgData
									.chgStrZero(iblEndorse.getBLPrpPitemKind()
											.getArr(i).getPremium()));
						}

					}
				}

			}
		}
		return dblPremiumM;
	}

	/**
	 * 获取险别A的基准保费总和
	 * 
	 * @param iblProposal
	 */
	public double getTPremiumA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumA = 0;

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 判断险别代码是否为A
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					// The benchmark premium is parsed directly, so text that does not parse stops
					// the loop. The catch blocks then return the A total reached so far.
					dblPremiumA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}

			return dblPremiumA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumA(BLProposal)", e);
		}
		return dblPremiumA;
	}

	/**
	 * 获取险别A的基准保费总和
	 * 
	 * @param iblPolicy
	 */
	public double getCPremiumA(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblPremiumA = 0;

		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// 判断险别代码是否为A
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("A")) {
					// As in the proposal version, a parse failure is logged and the partial total
					// is returned.
					dblPremiumA += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}

			return dblPremiumA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumA(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumA(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumA(BLPolicy)", e);
		}
		return dblPremiumA;
	}

	/**
	 * 获取险别A的保险金额总和
	 * 
	 * @param iblProposal
	 */
	public double getTAmountA(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// 定义变量
		double dblAmountA = 0;

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 判断险别代码是否为A
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")) {
					// The amount is parsed without chgStrZero, so a value that does not parse ends
					// the sum early. The partial amount is returned after logging.
					dblAmountA += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getAmount());
				}
			}
			return dblAmountA;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTAmountA(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTAmountA(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTAmountA(BLProposal)", e);
		}
		return dblAmountA;
	}

}

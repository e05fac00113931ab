package com.sylarix.prpall.pubfun;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpCarShipSchema;
import com.sylarix.utility.string.ChgData;

public class PremCalCarSettle {

	/*
	 * Builds a PremPrpCarShipSchema from the first vehicle record and the first vehicle and
	 * vessel tax record of the proposal, converting string fields to numbers where needed.
	 */
	public PremPrpCarShipSchema getPrpTCarShipSchema(BLProposal BLProposal) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		PremPrpCarShipSchema PremPrpCarShipSchema = new PremPrpCarShipSchema();
		try {
			PremPrpCarShipSchema.setProposalNo(BLProposal.getBLPrpTitemCar().getArr(0).getProposalNo()); // 投保单号
			PremPrpCarShipSchema.setRiskCode(BLProposal.getBLPrpTitemCar().getArr(0).getRiskCode()); // 险种代码
			PremPrpCarShipSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
					.getItemNo()))); // 保险项目号
			PremPrpCarShipSchema.setInsuredTypeCode(BLProposal.getBLPrpTitemCar().getArr(0).getInsuredTypeCode()); // 被保险人类型
			PremPrpCarShipSchema.setCarInsuredRelation(BLProposal.getBLPrpTitemCar().getArr(0)
					.getCarInsuredRelation()); // 被保险人与车主关系
			PremPrpCarShipSchema.setCarOwner(BLProposal.getBLPrpTitemCar().getArr(0).getCarOwner()); // 车主
			PremPrpCarShipSchema.setClauseType(BLProposal.getBLPrpTitemCar().getArr(0).getClauseType()); // 条款类型
			PremPrpCarShipSchema.setAgreeDriverFlag(BLProposal.getBLPrpTitemCar().getArr(0).getAgreeDriverFlag()); // 指定驾驶人标志
			PremPrpCarShipSchema.setNewDeviceFlag(BLProposal.getBLPrpTitemCar().getArr(0).getNewDeviceFlag()); // 新增设备标志
			PremPrpCarShipSchema.setCarPolicyno(BLProposal.getBLPrpTitemCar().getArr(0).getCarPolicyno()); // 保单号
			PremPrpCarShipSchema.setLicenseNo(BLProposal.getBLPrpTitemCar().getArr(0).getLicenseNo()); // 号牌号码
			PremPrpCarShipSchema.setLicenseColorCode(BLProposal.getBLPrpTitemCar().getArr(0).getLicenseColorCode()); // 号牌底色
			PremPrpCarShipSchema.setCarKindCode(BLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode()); // 车辆种类
			PremPrpCarShipSchema.setHKFlag(BLProposal.getBLPrpTitemCar().getArr(0).getHKFlag()); // 港澳标志
			PremPrpCarShipSchema.setHKLicenseNo(BLProposal.getBLPrpTitemCar().getArr(0).getHKLicenseNo()); // 港澳车牌号
			PremPrpCarShipSchema.setEngineNo(BLProposal.getBLPrpTitemCar().getArr(0).getEngineNo()); // 发动机号码
			PremPrpCarShipSchema.setVINNo(BLProposal.getBLPrpTitemCar().getArr(0).getVINNo()); // VIN码
			PremPrpCarShipSchema.setFrameNo(BLProposal.getBLPrpTitemCar().getArr(0).getFrameNo()); // 车架号
			PremPrpCarShipSchema.setRunAreaCode(BLProposal.getBLPrpTitemCar().getArr(0).getRunAreaCode()); // 行驶区域代码
			PremPrpCarShipSchema.setRunAreaName(BLProposal.getBLPrpTitemCar().getArr(0).getRunAreaName()); // 行驶区域名称
			PremPrpCarShipSchema.setRunMiles(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getRunMiles()))
					/ (Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0).getUseYears())) == 0 ? 1
							: Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
									.getUseYears())))); // 年行驶公里数
			PremPrpCarShipSchema.setEnrollDate(BLProposal.getBLPrpTitemCar().getArr(0).getEnrollDate()); // 车辆初登日期
			PremPrpCarShipSchema.setUseYears(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar().getArr(0)
					.getUseYears()))); // 车辆使用年限
			PremPrpCarShipSchema.setModelCode(BLProposal.getBLPrpTitemCar().getArr(0).getModelCode()); // 车辆型号代码
			PremPrpCarShipSchema.setBrandName(BLProposal.getBLPrpTitemCar().getArr(0).getBrandName()); // 厂牌名称
			PremPrpCarShipSchema.setCountryNature(BLProposal.getBLPrpTitemCar().getArr(0).getCountryNature()); // 国产/进口车标志
			PremPrpCarShipSchema.setCountryCode(BLProposal.getBLPrpTitemCar().getArr(0).getCountryCode()); // 进口国
			PremPrpCarShipSchema.setUseNatureCode(BLProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode()); // 使用性质代码
			PremPrpCarShipSchema.setBusinessClassCode(BLProposal.getBLPrpTitemCar().getArr(0).getBusinessClassCode()); // 业务类别代码
			PremPrpCarShipSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSeatCount()))); // 核定载客
			PremPrpCarShipSchema.setSeatCountBak(Integer.parseInt(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSeatCount()))); // 核定载客
			PremPrpCarShipSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getTonCount()))); // 核定吨位
			if ("M0".equals(BLProposal.getBLPrpTitemCar().getArr(0).getCarKindCode())) {
				PremPrpCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(BLProposal
						.getBLPrpTitemCar().getArr(0).getExhaustScale())) * 1000); // 排气量/功率
			} else {
				PremPrpCarShipSchema.setExhaustScale(Double.parseDouble(ChgData.chgStrZero(BLProposal
						.getBLPrpTitemCar().getArr(0).getExhaustScale()))); // 排气量/功率
			}

			PremPrpCarShipSchema.setColorCode(BLProposal.getBLPrpTitemCar().getArr(0).getColorCode()); // 车身颜色
			PremPrpCarShipSchema.setSafeDevice(BLProposal.getBLPrpTitemCar().getArr(0).getSafeDevice()); // 安全设备
			PremPrpCarShipSchema.setParkSite(BLProposal.getBLPrpTitemCar().getArr(0).getParkSite()); // 停放地点
			PremPrpCarShipSchema.setOwnerAddress(BLProposal.getBLPrpTitemCar().getArr(0).getOwnerAddress()); // 车主地址
			PremPrpCarShipSchema.setOtherNature(BLProposal.getBLPrpTitemCar().getArr(0).getOtherNature());
			PremPrpCarShipSchema.setRateCode(BLProposal.getBLPrpTitemCar().getArr(0).getRateCode()); // 费率代码
			PremPrpCarShipSchema.setMakeDate(BLProposal.getBLPrpTitemCar().getArr(0).getMakeDate()); // 车辆出厂日期
			PremPrpCarShipSchema.setCarUsage(BLProposal.getBLPrpTitemCar().getArr(0).getCarUsage()); // 汽车用途
			PremPrpCarShipSchema.setCurrency(BLProposal.getBLPrpTitemCar().getArr(0).getCurrency()); // 币种
			PremPrpCarShipSchema.setPurchasePrice(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getPurchasePrice()))); // 购置价
			PremPrpCarShipSchema.setActualValue(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getActualValue()))); // 实际价值
			PremPrpCarShipSchema.setInvoiceNo(BLProposal.getBLPrpTitemCar().getArr(0).getInvoiceNo()); // 发票号
			PremPrpCarShipSchema.setCarLoanFlag(BLProposal.getBLPrpTitemCar().getArr(0).getCarLoanFlag()); // 车贷情况
			PremPrpCarShipSchema.setInsurerCode(BLProposal.getBLPrpTitemCar().getArr(0).getInsurerCode()); // 投保公司
			PremPrpCarShipSchema.setLastInsurer(BLProposal.getBLPrpTitemCar().getArr(0).getLastInsurer()); // 上年投保公司
			PremPrpCarShipSchema.setCarCheckStatus(BLProposal.getBLPrpTitemCar().getArr(0).getCarCheckStatus()); // 车辆检查状态
			PremPrpCarShipSchema.setCarChecker(BLProposal.getBLPrpTitemCar().getArr(0).getCarChecker()); // 车辆检验员
			PremPrpCarShipSchema.setCarCheckTime(BLProposal.getBLPrpTitemCar().getArr(0).getCarCheckTime()); // 车辆检验时间
			PremPrpCarShipSchema.setSpecialTreat(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getSpecialTreat())));
			PremPrpCarShipSchema.setRelievingAreaCode(BLProposal.getBLPrpTitemCar().getArr(0).getRelievingAreaCode());
			PremPrpCarShipSchema.setAddonCount(Double.parseDouble(ChgData.chgStrZero(BLProposal.getBLPrpTitemCar()
					.getArr(0).getAddonCount())));
			PremPrpCarShipSchema.setCarDealerCode(BLProposal.getBLPrpTitemCar().getArr(0).getCarDealerCode()); // 交易车商代码
			PremPrpCarShipSchema.setCarDealerName(BLProposal.getBLPrpTitemCar().getArr(0).getCarDealerName()); // 交易车商名称
			PremPrpCarShipSchema.setRemark(BLProposal.getBLPrpTitemCar().getArr(0).getRemark()); // 备注
			PremPrpCarShipSchema.setFlag(BLProposal.getBLPrpTitemCar().getArr(0).getFlag()); // 标志
			PremPrpCarShipSchema.setLViolatedTimes(BLProposal.getBLPrpTitemCar().getArr(0).getLViolatedTimes());
			PremPrpCarShipSchema.setSViolatedTimes(BLProposal.getBLPrpTitemCar().getArr(0).getSViolatedTimes());

			PremPrpCarShipSchema.setAreaCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getAreaCode());
			PremPrpCarShipSchema.setComCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getComCode());
			PremPrpCarShipSchema.setLicenseNo(BLProposal.getBLPrpTcarshipTax().getArr(0).getLicenseNo());
			PremPrpCarShipSchema.setLicenseType(BLProposal.getBLPrpTcarshipTax().getArr(0).getLicenseType());
			PremPrpCarShipSchema.setCarKindJG(BLProposal.getBLPrpTcarshipTax().getArr(0).getCarKindJG());
			PremPrpCarShipSchema.setTaxItemCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemCode());
			PremPrpCarShipSchema.setTaxItemName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxItemName());
			PremPrpCarShipSchema.setTaxItemDetailCode(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxItemDetailCode());
			PremPrpCarShipSchema.setTaxItemDetailName(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxItemDetailName());
			PremPrpCarShipSchema.setBaseTaxAtion(BLProposal.getBLPrpTcarshipTax().getArr(0).getBaseTaxAtion());
			PremPrpCarShipSchema.setTaxPayerCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerCode());
			PremPrpCarShipSchema.setTaxPayerName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxPayerName());
			PremPrpCarShipSchema.setIdentifyNumber(BLProposal.getBLPrpTcarshipTax().getArr(0).getIdentifyNumber());
			PremPrpCarShipSchema.setTaxPayerIdentifier(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getTaxPayerIdentifier());
			PremPrpCarShipSchema.setTaxRelifFlag(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelifFlag());
			PremPrpCarShipSchema.setRelifReason(BLProposal.getBLPrpTcarshipTax().getArr(0).getRelifReason());
			PremPrpCarShipSchema.setFreeRate(BLProposal.getBLPrpTcarshipTax().getArr(0).getFreeRate());
			PremPrpCarShipSchema.setFreeRateText(BLProposal.getBLPrpTcarshipTax().getArr(0).getFreeRateText());
			PremPrpCarShipSchema.setTaxComCode(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxComCode());
			PremPrpCarShipSchema.setTaxComName(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxComName());
			PremPrpCarShipSchema.setRegisterArea(BLProposal.getBLPrpTcarshipTax().getArr(0).getRegisterArea());
			PremPrpCarShipSchema.setPaidFreeCertificate(BLProposal.getBLPrpTcarshipTax().getArr(0)
					.getPaidFreeCertificate());
			PremPrpCarShipSchema.setTaxUnit(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnit());
			PremPrpCarShipSchema.setTaxUnitText(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxUnitText());
			PremPrpCarShipSchema.setAllMass(BLProposal.getBLPrpTcarshipTax().getArr(0).getAllMass());
			PremPrpCarShipSchema.setCompleteKerbMass(BLProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass());
			PremPrpCarShipSchema.setCalculateMode(BLProposal.getBLPrpTcarshipTax().getArr(0).getCalculateMode());
			PremPrpCarShipSchema.setFunType(BLProposal.getBLPrpTcarshipTax().getArr(0).getFunType());
			PremPrpCarShipSchema.setPayLastYear(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayLastYear());
			PremPrpCarShipSchema.setHisPolicyEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getHisPolicyEndDate());
			PremPrpCarShipSchema.setTaxDue(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxDue());
			PremPrpCarShipSchema.setTaxActual(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxActual());
			PremPrpCarShipSchema.setTaxRelief(BLProposal.getBLPrpTcarshipTax().getArr(0).getTaxRelief());
			PremPrpCarShipSchema.setPayThisYear(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayThisYear());
			PremPrpCarShipSchema.setPayStartDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayStartDate());
			PremPrpCarShipSchema.setPayEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayEndDate());
			PremPrpCarShipSchema.setPreviousPay(BLProposal.getBLPrpTcarshipTax().getArr(0).getPreviousPay());
			PremPrpCarShipSchema.setLateFee(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFee());
			PremPrpCarShipSchema.setLateFeeStartDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFeeStartDate());
			PremPrpCarShipSchema.setLateFeeEndDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLateFeeEndDate());
			PremPrpCarShipSchema.setSumPayTax(BLProposal.getBLPrpTcarshipTax().getArr(0).getSumPayTax());
			PremPrpCarShipSchema.setCommissionRate(BLProposal.getBLPrpTcarshipTax().getArr(0).getCommissionRate());
			PremPrpCarShipSchema.setCommissionTax(BLProposal.getBLPrpTcarshipTax().getArr(0).getCommissionTax());
			PremPrpCarShipSchema.setLeviedDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getLeviedDate());
			PremPrpCarShipSchema.setPayTaxTimes(BLProposal.getBLPrpTcarshipTax().getArr(0).getPayTaxTimes());
			PremPrpCarShipSchema.setFinalFlag(BLProposal.getBLPrpTcarshipTax().getArr(0).getFinalFlag());
			PremPrpCarShipSchema.setClosingDate(BLProposal.getBLPrpTcarshipTax().getArr(0).getClosingDate());
			PremPrpCarShipSchema.setExtendChar1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendChar1());
			PremPrpCarShipSchema.setExtendChar2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendChar2());
			PremPrpCarShipSchema.setExtendNum1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendNum1());
			PremPrpCarShipSchema.setExtendNum2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendNum2());
			PremPrpCarShipSchema.setExtendDate1(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendDate1());
			PremPrpCarShipSchema.setExtendDate2(BLProposal.getBLPrpTcarshipTax().getArr(0).getExtendDate2());

		} catch (IndexOutOfBoundsException iobe) {
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return PremPrpCarShipSchema;
	}

}

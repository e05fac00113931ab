package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable{

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String quoteSqlLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 生成车船税信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCcarshipTax(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPcarshipTaxSchema prpCcarshipTaxSchemaTmp = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;

		for (i = 0; i < b.getBLPrpCPcarshipTax().getSize(); i++)
		{
			prpCcarshipTaxSchemaTmp = b.getBLPrpCPcarshipTax().getArr(i);
			this.getBLPrpCcarshipTax().query("PolicyNo='"
					+ quoteSqlLiteral(prpCcarshipTaxSchemaTmp.getPolicyNo()) + "'");
			// 原车船税已结算（FinalFlag为1），而本次数据未带结算标志时报错
			if ("1".equals(this.getBLPrpCcarshipTax().getArr(0).getFinalFlag())
					&& prpCcarshipTaxSchemaTmp.getFinalFlag() == null)
			{
				throw new UserException(-98, -2, "blPolicy.java",
						"该张保单在批改之后核批之前进行车船税结算！");
			}
			prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
			prpCcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchemaTmp
					.getPolicyNo());
			prpCcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchemaTmp
					.getSerialNo());
			prpCcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchemaTmp
					.getRiskCode());
			prpCcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchemaTmp
					.getAreaCode());
			prpCcarshipTaxSchema.setComCode(prpCcarshipTaxSchemaTmp
					.getComCode());
			prpCcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchemaTmp
					.getLicenseNo());
			prpCcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchemaTmp
					.getLicenseType());
			prpCcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchemaTmp
					.getCarKindCode());
			prpCcarshipTaxSchema.setCarKindJG(prpCcarshipTaxSchemaTmp
					.getCarKindJG());
			prpCcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchemaTmp
					.getTaxitemCode());
			prpCcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchemaTmp
					.getTaxitemName());
			prpCcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchemaTmp
					.getTaxitemDetailCode());
			prpCcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchemaTmp
					.getTaxitemDetailName());
			prpCcarshipTaxSchema.setBaseTaxAtion(prpCcarshipTaxSchemaTmp
					.getBaseTaxAtion());
			prpCcarshipTaxSchema.setTaxPayerCode(prpCcarshipTaxSchemaTmp
					.getTaxPayerCode());
			prpCcarshipTaxSchema.setTaxPayerName(prpCcarshipTaxSchemaTmp
					.getTaxPayerName());
			prpCcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchemaTmp
					.getIdentifyNumber());
			prpCcarshipTaxSchema.setTaxPayerIdentifier(prpCcarshipTaxSchemaTmp
					.getTaxPayerIdentifier());
			prpCcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchemaTmp
					.getTaxRelifFlag());
			prpCcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchemaTmp
					.getRelifReason());
			prpCcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchemaTmp
					.getFreeRate());
			prpCcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchemaTmp
					.getFreeRateText());
			prpCcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchemaTmp
					.getTaxComCode());
			prpCcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchemaTmp
					.getTaxComName());
			prpCcarshipTaxSchema.setRegisterArea(prpCcarshipTaxSchemaTmp
					.getRegisterArea());
			prpCcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchemaTmp
					.getPaidFreeCertificate());
			prpCcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchemaTmp
					.getTaxUnit());
			prpCcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchemaTmp
					.getTaxUnitText());
			prpCcarshipTaxSchema.setAllMass(prpCcarshipTaxSchemaTmp
					.getAllMass());
			prpCcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchemaTmp
					.getCompleteKerbMass());
			prpCcarshipTaxSchema
					.setCalculateMode(prpCcarshipTaxSchemaTmp.getCalculateMode());
			prpCcarshipTaxSchema.setFunType(prpCcarshipTaxSchemaTmp.getFunType());
			prpCcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchemaTmp
					.getPayLastYear());
			prpCcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchemaTmp
					.getHisPolicyEndDate());
			prpCcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchemaTmp.getTaxDue());
			prpCcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchemaTmp
					.getTaxActual());
			prpCcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchemaTmp
					.getTaxRelief());
			prpCcarshipTaxSchema.setPayThisYear(prpCcarshipTaxSchemaTmp
					.getPayThisYear());
			prpCcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchemaTmp
					.getPayStartDate());
			prpCcarshipTaxSchema
					.setPayEndDate(prpCcarshipTaxSchemaTmp.getPayEndDate());
			prpCcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchemaTmp
					.getPreviousPay());
			prpCcarshipTaxSchema.setLateFee(prpCcarshipTaxSchemaTmp.getLateFee());
			prpCcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchemaTmp
					.getLateFeeStartDate());
			prpCcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchemaTmp
					.getLateFeeEndDate());
			prpCcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchemaTmp
					.getSumPayTax());
			prpCcarshipTaxSchema.setCommissionRate(prpCcarshipTaxSchemaTmp
					.getCommissionRate());
			prpCcarshipTaxSchema.setCommissionTax(prpCcarshipTaxSchemaTmp
					.getCommissionTax());
			prpCcarshipTaxSchema
					.setLeviedDate(prpCcarshipTaxSchemaTmp.getLeviedDate());
			prpCcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchemaTmp
					.getPayTaxTimes());
			prpCcarshipTaxSchema
					.setFinalFlag(prpCcarshipTaxSchemaTmp.getFinalFlag());
			prpCcarshipTaxSchema.setClosingDate(prpCcarshipTaxSchemaTmp
					.getClosingDate());
			prpCcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchemaTmp
					.getExtendChar1());
			prpCcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchemaTmp
					.getExtendChar2());
			prpCcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchemaTmp
					.getExtendNum1());
			prpCcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchemaTmp
					.getExtendNum2());
			prpCcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchemaTmp
					.getExtendDate1());
			prpCcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchemaTmp
					.getExtendDate2());
			prpCcarshipTaxSchema.setFlag(prpCcarshipTaxSchemaTmp.getFlag());
			prpCcarshipTaxSchema
					.setAccountNo(prpCcarshipTaxSchemaTmp.getAccountNo());
			prpCcarshipTaxSchema.setPayTaxFlag(prpCcarshipTaxSchemaTmp
					.getPayTaxFlag());
			prpCcarshipTaxSchema.setCertificateDate(prpCcarshipTaxSchemaTmp
					.getCertificateDate());
			prpCcarshipTaxSchema.setVehicleNumber(prpCcarshipTaxSchemaTmp
					.getVehicleNumber());
			prpCcarshipTaxSchema.setTaxType(prpCcarshipTaxSchemaTmp.getTaxType());
			prpCcarshipTaxSchema.setCarOwnerNature(prpCcarshipTaxSchemaTmp
					.getCarOwnerNature());
			prpCcarshipTaxSchema.setReliefFlag(prpCcarshipTaxSchemaTmp
					.getReliefFlag());
			prpCcarshipTaxSchema.setEnTaxNo(prpCcarshipTaxSchemaTmp.getEnTaxNo());
			prpCcarshipTaxSchema.setTaxActual2(prpCcarshipTaxSchemaTmp
					.getTaxActual2());
			prpCcarshipTaxSchema.setPreviousPay2(prpCcarshipTaxSchemaTmp
					.getPreviousPay2());
			prpCcarshipTaxSchema.setIdentifyType(prpCcarshipTaxSchemaTmp
					.getIdentifyType());
			prpCcarshipTaxSchema.setAddressName(prpCcarshipTaxSchemaTmp
					.getAddressName());
			prpCcarshipTaxSchema.setPostAddress(prpCcarshipTaxSchemaTmp
					.getPostAddress());
			prpCcarshipTaxSchema
					.setPostCode(prpCcarshipTaxSchemaTmp.getPostCode());
			prpCcarshipTaxSchema.setPhoneNumber(prpCcarshipTaxSchemaTmp
					.getPhoneNumber());
			prpCcarshipTaxSchema.setCountryCode(prpCcarshipTaxSchemaTmp
					.getCountryCode());
			prpCcarshipTaxSchema.setCompanyName(prpCcarshipTaxSchemaTmp
					.getCompanyName());
			prpCcarshipTaxSchema.setUnitCertiNo(prpCcarshipTaxSchemaTmp
					.getUnitCertiNo());
			prpCcarshipTaxSchema.setRegisteredAddress(prpCcarshipTaxSchemaTmp
					.getRegisteredAddress());
			prpCcarshipTaxSchema.setTransactionDate(prpCcarshipTaxSchemaTmp
					.getTransactionDate());
			prpCcarshipTaxSchema.setPreLicenseNo(prpCcarshipTaxSchemaTmp
					.getPreLicenseNo());
			prpCcarshipTaxSchema.setPayTaxDate(prpCcarshipTaxSchemaTmp
					.getPayTaxDate());
			prpCcarshipTaxSchema.setTaxNum(prpCcarshipTaxSchemaTmp.getTaxNum());
			prpCcarshipTaxSchema.setTaxNumType(prpCcarshipTaxSchemaTmp
					.getTaxNumType());
			prpCcarshipTaxSchema.setIsCommissionTax(prpCcarshipTaxSchemaTmp
					.getIsCommissionTax());
			prpCcarshipTaxSchema.setDeductionDocumentNumber(prpCcarshipTaxSchemaTmp
					.getDeductionDocumentNumber());
			prpCcarshipTaxSchema.setDeductionDueCode(prpCcarshipTaxSchemaTmp
					.getDeductionDueCode());
			prpCcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxSchemaTmp
					.getDeductionDueType());
			prpCcarshipTaxSchema.setTaxDepartment(prpCcarshipTaxSchemaTmp
					.getTaxDepartment());
			prpCcarshipTaxSchema.setTaxDepartmentCode(prpCcarshipTaxSchemaTmp
					.getTaxDepartmentCode());
			this.getBLPrpCcarshipTax().setArr(prpCcarshipTaxSchema);
		}
	}

	/**
	 * 生成车船税预缴明细信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCcarshipTaxPreDetail(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchemaTmp = null;
		PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchema = null;

		for (i = 0; i < b.getBLPrpCPcarshipTaxPreDetail().getSize(); i++)
		{
			prpCcarshipTaxPreDetailSchemaTmp = b.getBLPrpCPcarshipTaxPreDetail()
					.getArr(i);
			prpCcarshipTaxPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
			prpCcarshipTaxPreDetailSchema.setPolicyNo(prpCcarshipTaxPreDetailSchemaTmp
					.getPolicyNo());
			prpCcarshipTaxPreDetailSchema.setSerialNo(prpCcarshipTaxPreDetailSchemaTmp
					.getSerialNo());
			prpCcarshipTaxPreDetailSchema.setPrePayTax(prpCcarshipTaxPreDetailSchemaTmp
					.getPrePayTax());
			prpCcarshipTaxPreDetailSchema.setPrePayStartDate(prpCcarshipTaxPreDetailSchemaTmp
					.getPrePayStartDate());
			prpCcarshipTaxPreDetailSchema.setPrePayEndDate(prpCcarshipTaxPreDetailSchemaTmp
					.getPrePayEndDate());
			prpCcarshipTaxPreDetailSchema.setExtendChar1(prpCcarshipTaxPreDetailSchemaTmp
					.getExtendChar1());
			prpCcarshipTaxPreDetailSchema.setExtendChar2(prpCcarshipTaxPreDetailSchemaTmp
					.getExtendChar2());

			this.getBLPrpCcarshipTaxPreDetail().setArr(prpCcarshipTaxPreDetailSchema);
		}
	}

	/**
	 * 生成车辆扩展信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCarExt(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPitemCarExtSchema prpCitemCarExtSchemaTmp = null;
		PrpCitemCarExtSchema prpCitemCarExtSchema = null;

		for (i = 0; i < b.getBLPrpCPitemCarExt().getSize(); i++)
		{
			prpCitemCarExtSchemaTmp = b.getBLPrpCPitemCarExt().getArr(i);
			prpCitemCarExtSchema = new PrpCitemCarExtSchema();
			prpCitemCarExtSchema.setPolicyNo(prpCitemCarExtSchemaTmp.getPolicyNo());
			prpCitemCarExtSchema.setRiskCode(prpCitemCarExtSchemaTmp.getRiskCode());
			prpCitemCarExtSchema.setItemNo(prpCitemCarExtSchemaTmp.getItemNo());
			prpCitemCarExtSchema.setLastDamagedA(prpCitemCarExtSchemaTmp
					.getLastDamagedA());
			prpCitemCarExtSchema.setLastDamagedB(prpCitemCarExtSchemaTmp
					.getLastDamagedB());
			prpCitemCarExtSchema.setThisDamagedA(prpCitemCarExtSchemaTmp
					.getThisDamagedA());
			prpCitemCarExtSchema.setThisDamagedB(prpCitemCarExtSchemaTmp
					.getThisDamagedB());
			prpCitemCarExtSchema.setCarGoodsType(prpCitemCarExtSchemaTmp
					.getCarGoodsType());
			prpCitemCarExtSchema.setNoClaimFavorType(prpCitemCarExtSchemaTmp
					.getNoClaimFavorType());
			prpCitemCarExtSchema.setLastDamagedTimes(prpCitemCarExtSchemaTmp
					.getLastDamagedTimes());
			prpCitemCarExtSchema.setThisDamagedTimes(prpCitemCarExtSchemaTmp
					.getThisDamagedTimes());
			prpCitemCarExtSchema.setDamagedFactorGrade(prpCitemCarExtSchemaTmp
					.getDamagedFactorGrade());
			prpCitemCarExtSchema.setFlag(prpCitemCarExtSchemaTmp.getFlag());
			prpCitemCarExtSchema.setFloatingType(prpCitemCarExtSchemaTmp
					.getFloatingType());

			this.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
		}
	}

	/**
	 * 生成货物信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCitemCargo(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPitemCargoSchema prpCitemCargoSchemaTmp = null;
		PrpCitemCargoSchema prpCitemCargoSchema = null;

		for (i = 0; i < b.getBLPrpCPitemCargo().getSize(); i++)
		{
			prpCitemCargoSchemaTmp = b.getBLPrpCPitemCargo().getArr(i);
			prpCitemCargoSchema = new PrpCitemCargoSchema();
			prpCitemCargoSchema.setPolicyNo(prpCitemCargoSchemaTmp.getPolicyNo());
			prpCitemCargoSchema.setRiskCode(prpCitemCargoSchemaTmp.getRiskCode());
			prpCitemCargoSchema.setItemNo(prpCitemCargoSchemaTmp.getItemNo());
			prpCitemCargoSchema.setLineNo(prpCitemCargoSchemaTmp.getLineNo());
			prpCitemCargoSchema.setMarks(prpCitemCargoSchemaTmp.getMarks());
			prpCitemCargoSchema.setQuantity(prpCitemCargoSchemaTmp.getQuantity());
			prpCitemCargoSchema.setItemDescription(prpCitemCargoSchemaTmp
					.getItemDescription());
			prpCitemCargoSchema.setFlag(prpCitemCargoSchemaTmp.getFlag());
			this.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
		}
	}

	/**
	 * 生成承运信息
	 * @param b BLCPolicy
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpCmainCargoSub(BLCPolicy b) throws UserException,
			Exception
	{
		int i = 0;
		PrpCPmainCargoSubSchema prpCmainCargoSubSchemaTmp = null;
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = null;

		for (i = 0; i < b.getBLPrpCPmainCargoSub().getSize(); i++)
		{
			prpCmainCargoSubSchemaTmp = b.getBLPrpCPmainCargoSub().getArr(i);
			prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
			prpCmainCargoSubSchema.setPolicyNo(prpCmainCargoSubSchemaTmp
					.getPolicyNo());
			prpCmainCargoSubSchema.setRiskCode(prpCmainCargoSubSchemaTmp
					.getRiskCode());
			prpCmainCargoSubSchema.setSerialNo(prpCmainCargoSubSchemaTmp
					.getSerialNo());
			prpCmainCargoSubSchema.setConveyance(prpCmainCargoSubSchemaTmp
					.getConveyance());
			prpCmainCargoSubSchema.setLicenseNo(prpCmainCargoSubSchemaTmp
					.getLicenseNo());
			prpCmainCargoSubSchema
					.setBrandName(prpCmainCargoSubSchemaTmp.getBrandName());
			prpCmainCargoSubSchema.setTonCount(prpCmainCargoSubSchemaTmp
					.getTonCount());
			prpCmainCargoSubSchema.setRunMiles(prpCmainCargoSubSchemaTmp
					.getRunMiles());
			prpCmainCargoSubSchema.setTrainNo(prpCmainCargoSubSchemaTmp
					.getTrainNo());
			prpCmainCargoSubSchema.setTrainName(prpCmainCargoSubSchemaTmp
					.getTrainName());
			prpCmainCargoSubSchema.setVoyageNo(prpCmainCargoSubSchemaTmp
					.getVoyageNo());
			prpCmainCargoSubSchema.setShipName(prpCmainCargoSubSchemaTmp
					.getShipName());
			prpCmainCargoSubSchema.setShipAge(prpCmainCargoSubSchemaTmp
					.getShipAge());
			prpCmainCargoSubSchema.setFlightNo(prpCmainCargoSubSchemaTmp
					.getFlightNo());
			prpCmainCargoSubSchema.setPlaneModel(prpCmainCargoSubSchemaTmp
					.getPlaneModel());
			prpCmainCargoSubSchema.setSiteName(prpCmainCargoSubSchemaTmp
					.getSiteName());
			prpCmainCargoSubSchema.setRemark(prpCmainCargoSubSchemaTmp
					.getRemark());
			prpCmainCargoSubSchema.setShipCode(prpCmainCargoSubSchemaTmp
					.getShipCode());
			prpCmainCargoSubSchema.setFlag(prpCmainCargoSubSchemaTmp.getFlag());

			this.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
		}
	}
}

package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPfeild;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLoan;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeild;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainSub;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;

public class SchemaInfo {

    /**
     * 贷款信息
     *
     * @param dbPrpCPmainLoan
     */
    public PrpCPmainLoanSchema prpCPmainLoanInfo(DBPrpCPmainLoan dbPrpCPmainLoan) {

        PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();

        prpCPmainLoanSchema.setPolicyNo(dbPrpCPmainLoan.getPolicyNo());
        prpCPmainLoanSchema.setProposalNo(dbPrpCPmainLoan.getProposalNo());
        prpCPmainLoanSchema.setRiskCode(dbPrpCPmainLoan.getRiskCode());
        prpCPmainLoanSchema.setRiskKind(dbPrpCPmainLoan.getRiskKind());
        prpCPmainLoanSchema.setGuaranteeType(dbPrpCPmainLoan.getGuaranteeType());
        prpCPmainLoanSchema.setGuaranteeName(dbPrpCPmainLoan.getGuaranteeName());
        prpCPmainLoanSchema.setMortgageNo(dbPrpCPmainLoan.getMortgageNo());
        prpCPmainLoanSchema.setWarrantorCode(dbPrpCPmainLoan.getWarrantorCode());
        prpCPmainLoanSchema.setWarrantorName(dbPrpCPmainLoan.getWarrantorName());
        prpCPmainLoanSchema.setLoanNo1(dbPrpCPmainLoan.getLoanNo1());
        prpCPmainLoanSchema.setLoanNo2(dbPrpCPmainLoan.getLoanNo2());
        prpCPmainLoanSchema.setInstallmentFlag(dbPrpCPmainLoan.getInstallmentFlag());
        prpCPmainLoanSchema.setDeliverDate(dbPrpCPmainLoan.getDeliverDate());
        prpCPmainLoanSchema.setLoanContractNo(dbPrpCPmainLoan.getLoanContractNo());
        prpCPmainLoanSchema.setLoanWay(dbPrpCPmainLoan.getLoanWay());
        prpCPmainLoanSchema.setLoanNature(dbPrpCPmainLoan.getLoanNature());
        prpCPmainLoanSchema.setLoanBankCode(dbPrpCPmainLoan.getLoanBankCode());
        prpCPmainLoanSchema.setLoanBankName(dbPrpCPmainLoan.getLoanBankName());
        prpCPmainLoanSchema.setLoanUsage(dbPrpCPmainLoan.getLoanUsage());
        prpCPmainLoanSchema.setLoanStartDate(dbPrpCPmainLoan.getLoanStartDate());
        prpCPmainLoanSchema.setLoanEndDate(dbPrpCPmainLoan.getLoanEndDate());
        prpCPmainLoanSchema.setLoanYear(dbPrpCPmainLoan.getLoanYear());
        prpCPmainLoanSchema.setPlanAmount(dbPrpCPmainLoan.getPlanAmount());
        prpCPmainLoanSchema.setFirstRate(dbPrpCPmainLoan.getFirstRate());
        prpCPmainLoanSchema.setFirstPaid(dbPrpCPmainLoan.getFirstPaid());
        prpCPmainLoanSchema.setCurrency(dbPrpCPmainLoan.getCurrency());
        prpCPmainLoanSchema.setLoanAmount(dbPrpCPmainLoan.getLoanAmount());
        prpCPmainLoanSchema.setLoanRate(dbPrpCPmainLoan.getLoanRate());
        prpCPmainLoanSchema.setRepaidType(dbPrpCPmainLoan.getRepaidType());
        prpCPmainLoanSchema.setPaidTimes(dbPrpCPmainLoan.getPaidTimes());
        prpCPmainLoanSchema.setPerRepaidAmount(dbPrpCPmainLoan.getPerRepaidAmount());
        prpCPmainLoanSchema.setRemark(dbPrpCPmainLoan.getRemark());
        prpCPmainLoanSchema.setFlag(dbPrpCPmainLoan.getFlag());
        prpCPmainLoanSchema.setWarrantorAddress(dbPrpCPmainLoan.getWarrantorAddress());
        prpCPmainLoanSchema.setLoanAddress(dbPrpCPmainLoan.getLoanAddress());
        prpCPmainLoanSchema.setLoanInterest(dbPrpCPmainLoan.getLoanInterest());
        prpCPmainLoanSchema.setInitialCreditorName(dbPrpCPmainLoan.getInitialCreditorName());
        prpCPmainLoanSchema.setContactAddress(dbPrpCPmainLoan.getContactAddress());
        prpCPmainLoanSchema.setLinkMan(dbPrpCPmainLoan.getLinkMan());
        prpCPmainLoanSchema.setContactNumber(dbPrpCPmainLoan.getContactNumber());
        prpCPmainLoanSchema.setAccReceiveAmount(dbPrpCPmainLoan.getAccReceiveAmount());
        prpCPmainLoanSchema.setRepurchaseDate(dbPrpCPmainLoan.getRepurchaseDate());
        prpCPmainLoanSchema.setBondAmount(dbPrpCPmainLoan.getBondAmount());
        prpCPmainLoanSchema.setEffectiveProperty(dbPrpCPmainLoan.getEffectiveProperty());

        return prpCPmainLoanSchema;
    }

    /**
     * 主险信息
     *
     * @param dbPrpCmainSub
     */
    public PrpCmainSubSchema prpCmainSubInfo(DBPrpCmainSub dbPrpCmainSub) {
        PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();

        prpCmainSubSchema.setPolicyNo(dbPrpCmainSub.getPolicyNo());
        prpCmainSubSchema.setProposalNo(dbPrpCmainSub.getProposalNo());


        prpCmainSubSchema.setMainPolicyNo(dbPrpCmainSub.getMainPolicyNo());
        prpCmainSubSchema.setFlag(dbPrpCmainSub.getFlag());
        prpCmainSubSchema.setRemark(dbPrpCmainSub.getRemark());
        prpCmainSubSchema.setStartDate(dbPrpCmainSub.getStartDate());
        prpCmainSubSchema.setEndDate(dbPrpCmainSub.getEndDate());
        return prpCmainSubSchema;
    }

    /**
     * 主险信息
     *
     * @param dbPrpCPmainSub
     */
    public PrpCPmainSubSchema prpCPmainSubInfo(DBPrpCPmainSub dbPrpCPmainSub) {
        PrpCPmainSubSchema prpCPmainSubSchema = new PrpCPmainSubSchema();

        prpCPmainSubSchema.setPolicyNo(dbPrpCPmainSub.getPolicyNo());
        prpCPmainSubSchema.setProposalNo(dbPrpCPmainSub.getProposalNo());


        prpCPmainSubSchema.setMainPolicyNo(dbPrpCPmainSub.getMainPolicyNo());
        prpCPmainSubSchema.setFlag(dbPrpCPmainSub.getFlag());
        prpCPmainSubSchema.setRemark(dbPrpCPmainSub.getRemark());
        prpCPmainSubSchema.setStartDate(dbPrpCPmainSub.getStartDate());
        prpCPmainSubSchema.setEndDate(dbPrpCPmainSub.getEndDate());
        return prpCPmainSubSchema;
    }

    /**
     * 地块类信息
     *
     * @param dbPrpCfeild
     */
    public PrpCfeildSchema prpCfeildInfo(DBPrpCfeild dbPrpCfeild) {
        PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();

        prpCfeildSchema.setPolicyNo(dbPrpCfeild.getPolicyNo());
        prpCfeildSchema.setFeildArea(dbPrpCfeild.getFeildArea());
        prpCfeildSchema.setFeildName(dbPrpCfeild.getFeildName());
        prpCfeildSchema.setFeildNo(dbPrpCfeild.getFeildNo());
        prpCfeildSchema.setProposalNo(dbPrpCfeild.getProposalNo());
        prpCfeildSchema.setRichFlyCName(dbPrpCfeild.getRichFlyCName());
        prpCfeildSchema.setRichFlyCode(dbPrpCfeild.getRichFlyCode());

        return prpCfeildSchema;
    }

    /**
     * 地块类信息
     *
     * @param dbPrpCPfeild
     */
    public PrpCPfeildSchema prpCPfeildInfo(DBPrpCPfeild dbPrpCPfeild) {
        PrpCPfeildSchema prpCPfeildSchema = new PrpCPfeildSchema();

        prpCPfeildSchema.setPolicyNo(dbPrpCPfeild.getPolicyNo());
        prpCPfeildSchema.setFeildArea(dbPrpCPfeild.getFeildArea());
        prpCPfeildSchema.setFeildName(dbPrpCPfeild.getFeildName());
        prpCPfeildSchema.setFeildNo(dbPrpCPfeild.getFeildNo());
        prpCPfeildSchema.setProposalNo(dbPrpCPfeild.getProposalNo());
        prpCPfeildSchema.setRichFlyCName(dbPrpCPfeild.getRichFlyCName());
        prpCPfeildSchema.setRichFlyCode(dbPrpCPfeild.getRichFlyCode());

        return prpCPfeildSchema;
    }

    public PrpCcarshipTaxSchema PrpCcarshipTaxInfo(DBPrpCcarshipTax dbPrpCcarshipTax) {
        PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();

        prpCcarshipTaxSchema.setPolicyNo(dbPrpCcarshipTax.getPolicyNo());
        prpCcarshipTaxSchema.setProposalNo(dbPrpCcarshipTax.getProposalNo());
        prpCcarshipTaxSchema.setSerialNo(dbPrpCcarshipTax.getSerialNo());
        prpCcarshipTaxSchema.setRiskCode(dbPrpCcarshipTax.getRiskCode());
        prpCcarshipTaxSchema.setAreaCode(dbPrpCcarshipTax.getAreaCode());
        prpCcarshipTaxSchema.setLicenseNo(dbPrpCcarshipTax.getLicenseNo());
        prpCcarshipTaxSchema.setLicenseType(dbPrpCcarshipTax.getLicenseType());
        prpCcarshipTaxSchema.setCarKindCode(dbPrpCcarshipTax.getCarKindCode());
        prpCcarshipTaxSchema.setTaxItemCode(dbPrpCcarshipTax.getTaxItemCode());
        prpCcarshipTaxSchema.setTaxItemName(dbPrpCcarshipTax.getTaxItemName());
        prpCcarshipTaxSchema.setTaxItemDetailCode(dbPrpCcarshipTax.getTaxItemDetailCode());
        prpCcarshipTaxSchema.setTaxItemDetailName(dbPrpCcarshipTax.getTaxItemDetailName());
        prpCcarshipTaxSchema.setBaseTaxation(dbPrpCcarshipTax.getBaseTaxation());
        prpCcarshipTaxSchema.setTaxpayerCode(dbPrpCcarshipTax.getTaxpayerCode());
        prpCcarshipTaxSchema.setTaxpayerName(dbPrpCcarshipTax.getTaxpayerName());
        prpCcarshipTaxSchema.setIdentifyNumber(dbPrpCcarshipTax.getIdentifyNumber());
        prpCcarshipTaxSchema.setTaxpayerIdentifier(dbPrpCcarshipTax.getTaxpayerIdentifier());
        prpCcarshipTaxSchema.setTaxRelifFlag(dbPrpCcarshipTax.getTaxRelifFlag());
        prpCcarshipTaxSchema.setRelifReason(dbPrpCcarshipTax.getRelifReason());
        prpCcarshipTaxSchema.setFreeRate(dbPrpCcarshipTax.getFreeRate());
        prpCcarshipTaxSchema.setFreeRateText(dbPrpCcarshipTax.getFreeRateText());
        prpCcarshipTaxSchema.setTaxComCode(dbPrpCcarshipTax.getTaxComCode());
        prpCcarshipTaxSchema.setTaxComName(dbPrpCcarshipTax.getTaxComName());
        prpCcarshipTaxSchema.setPaidFreeCertificate(dbPrpCcarshipTax.getPaidFreeCertificate());
        prpCcarshipTaxSchema.setTaxUnit(dbPrpCcarshipTax.getTaxUnit());
        prpCcarshipTaxSchema.setTaxUnitText(dbPrpCcarshipTax.getTaxUnitText());
        prpCcarshipTaxSchema.setCompleteKerbMass(dbPrpCcarshipTax.getCompleteKerbMass());
        prpCcarshipTaxSchema.setCompleteExHaustScale(dbPrpCcarshipTax.getCompleteExHaustScale());
        prpCcarshipTaxSchema.setCompleteSeatCount(dbPrpCcarshipTax.getCompleteSeatCount());
        prpCcarshipTaxSchema.setFuelUse(dbPrpCcarshipTax.getFuelUse());
        prpCcarshipTaxSchema.setBShape(dbPrpCcarshipTax.getBShape());
        prpCcarshipTaxSchema.setBGrade(dbPrpCcarshipTax.getBGrade());
        prpCcarshipTaxSchema.setCalculateMode(dbPrpCcarshipTax.getCalculateMode());
        prpCcarshipTaxSchema.setCalculateFlag(dbPrpCcarshipTax.getCalculateFlag());
        prpCcarshipTaxSchema.setPayLastYear(dbPrpCcarshipTax.getPayLastYear());
        prpCcarshipTaxSchema.setHisPolicyEndDate(dbPrpCcarshipTax.getHisPolicyEndDate());
        prpCcarshipTaxSchema.setTaxDue(dbPrpCcarshipTax.getTaxDue());
        prpCcarshipTaxSchema.setTaxActual(dbPrpCcarshipTax.getTaxActual());
        prpCcarshipTaxSchema.setTaxRelief(dbPrpCcarshipTax.getTaxRelief());
        prpCcarshipTaxSchema.setPayStartDate(dbPrpCcarshipTax.getPayStartDate());
        prpCcarshipTaxSchema.setPayEndDate(dbPrpCcarshipTax.getPayEndDate());
        prpCcarshipTaxSchema.setPreviousPay(dbPrpCcarshipTax.getPreviousPay());
        prpCcarshipTaxSchema.setLateFee(dbPrpCcarshipTax.getLateFee());
        prpCcarshipTaxSchema.setLateFeeStartDate(dbPrpCcarshipTax.getLateFeeStartDate());
        prpCcarshipTaxSchema.setLateFeeEndDate(dbPrpCcarshipTax.getLateFeeEndDate());
        prpCcarshipTaxSchema.setSumPayTax(dbPrpCcarshipTax.getSumPayTax());
        prpCcarshipTaxSchema.setLeviedDate(dbPrpCcarshipTax.getLeviedDate());
        prpCcarshipTaxSchema.setPayTaxTimes(dbPrpCcarshipTax.getPayTaxTimes());
        prpCcarshipTaxSchema.setFinalFlag(dbPrpCcarshipTax.getFinalFlag());
        prpCcarshipTaxSchema.setTaxTermTypeCode(dbPrpCcarshipTax.getTaxTermTypeCode());
        prpCcarshipTaxSchema.setTaxAmount_Flag(dbPrpCcarshipTax.getTaxAmount_Flag());
        prpCcarshipTaxSchema.setDeductionDueType(dbPrpCcarshipTax.getDeductionDueType());
        prpCcarshipTaxSchema.setFuelType(dbPrpCcarshipTax.getFuelType());
        prpCcarshipTaxSchema.setUnitRate(dbPrpCcarshipTax.getUnitRate());
        prpCcarshipTaxSchema.setTotalAmount(dbPrpCcarshipTax.getTotalAmount());
        prpCcarshipTaxSchema.setOverDueYear(dbPrpCcarshipTax.getOverDueYear());
        prpCcarshipTaxSchema.setAnnualTaxAmount(dbPrpCcarshipTax.getAnnualTaxAmount());
        prpCcarshipTaxSchema.setExceedDate(dbPrpCcarshipTax.getExceedDate());
        prpCcarshipTaxSchema.setExceedDaysCount(dbPrpCcarshipTax.getExceedDaysCount());
        prpCcarshipTaxSchema.setAnnualTaxDue(dbPrpCcarshipTax.getAnnualTaxDue());
        prpCcarshipTaxSchema.setSumTaxDefault(dbPrpCcarshipTax.getSumTaxDefault());
        prpCcarshipTaxSchema.setDeductionCertificate(dbPrpCcarshipTax.getDeductionCertificate());
        prpCcarshipTaxSchema.setPaidTaxComName(dbPrpCcarshipTax.getPaidTaxComName());
        prpCcarshipTaxSchema.setExtendChar1(dbPrpCcarshipTax.getExtendChar1());
        prpCcarshipTaxSchema.setExtendChar2(dbPrpCcarshipTax.getExtendChar2());
        prpCcarshipTaxSchema.setExtendNum1(dbPrpCcarshipTax.getExtendNum1());
        prpCcarshipTaxSchema.setExtendNum2(dbPrpCcarshipTax.getExtendNum2());
        prpCcarshipTaxSchema.setExtendDate1(dbPrpCcarshipTax.getExtendDate1());
        prpCcarshipTaxSchema.setExtendDate2(dbPrpCcarshipTax.getExtendDate2());
        prpCcarshipTaxSchema.setFlag(dbPrpCcarshipTax.getFlag());
        prpCcarshipTaxSchema.setIsElectricFlag(dbPrpCcarshipTax.getIsElectricFlag());
        prpCcarshipTaxSchema.setTaxPayerCode(dbPrpCcarshipTax.getTaxPayerCode());
        prpCcarshipTaxSchema.setVehicleStyle(dbPrpCcarshipTax.getVehicleStyle());


        return prpCcarshipTaxSchema;
    }


}

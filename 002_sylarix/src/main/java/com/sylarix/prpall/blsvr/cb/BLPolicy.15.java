package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

	private void generatePrpCbatch(BLCPolicy blCPolicy) throws UserException,
			Exception {
		int i = 0;
		PrpCPbatchSchema ls_Schema = null;
		PrpCbatchSchema m_PrpCbatchSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPbatch().getSize(); i++) {
			ls_Schema = blCPolicy.getBLPrpCPbatch().getArr(i);
			m_PrpCbatchSchema = new PrpCbatchSchema();
			m_PrpCbatchSchema.setPolicyNo(ls_Schema.getPolicyNo());

			m_PrpCbatchSchema.setRiskCode(ls_Schema.getRiskCode());
			m_PrpCbatchSchema.setSerialNo(ls_Schema.getSerialNo());
			m_PrpCbatchSchema.setVisaCode(ls_Schema.getVisaCode());
			m_PrpCbatchSchema.setBillStartNo(ls_Schema.getBillStartNo());
			m_PrpCbatchSchema.setBillEndNo(ls_Schema.getBillEndNo());
			m_PrpCbatchSchema.setBillCount(ls_Schema.getBillCount());
			m_PrpCbatchSchema.setVisaStatus(ls_Schema.getVisaStatus());
			m_PrpCbatchSchema.setCurrency(ls_Schema.getCurrency());
			m_PrpCbatchSchema.setSumAmount(ls_Schema.getSumAmount());
			m_PrpCbatchSchema.setSumPremium(ls_Schema.getSumPremium());

			m_PrpCbatchSchema.setFlag(ls_Schema.getFlag());
			getBLPrpCbatch().setArr(m_PrpCbatchSchema);
		}
	}

	private void generatePrpCcarDevice(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPcarDeviceSchema ls_CPcarDeviceSchema = null;
		PrpCcarDeviceSchema m_PrpCcarDeviceSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPcarDevice().getSize(); i++) {
			ls_CPcarDeviceSchema = blCPolicy.getBLPrpCPcarDevice().getArr(i);
			m_PrpCcarDeviceSchema = new PrpCcarDeviceSchema();
			m_PrpCcarDeviceSchema.setPolicyNo(ls_CPcarDeviceSchema.getPolicyNo());
			m_PrpCcarDeviceSchema.setRiskCode(ls_CPcarDeviceSchema.getRiskCode());
			m_PrpCcarDeviceSchema.setItemNo(ls_CPcarDeviceSchema.getItemNo());
			m_PrpCcarDeviceSchema.setSerialNo(ls_CPcarDeviceSchema
					.getSerialNo());
			m_PrpCcarDeviceSchema.setDeviceName(ls_CPcarDeviceSchema
					.getDeviceName());
			m_PrpCcarDeviceSchema.setCurrency(ls_CPcarDeviceSchema.getCurrency());
			m_PrpCcarDeviceSchema.setQuantity(ls_CPcarDeviceSchema.getQuantity());
			m_PrpCcarDeviceSchema.setPurchasePrice(ls_CPcarDeviceSchema.getPurchasePrice());
			m_PrpCcarDeviceSchema.setActualValue(ls_CPcarDeviceSchema
					.getActualValue());
			m_PrpCcarDeviceSchema.setRemark(ls_CPcarDeviceSchema.getRemark());
			m_PrpCcarDeviceSchema.setFlag(ls_CPcarDeviceSchema.getFlag());
			m_PrpCcarDeviceSchema.setBuyDate(ls_CPcarDeviceSchema.getBuyDate());
			getBLPrpCcarDevice().setArr(m_PrpCcarDeviceSchema);
		}
	}

	private void generatePrpCguaranty(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPguarantySchema ls_CPguarantySchema = null;
		PrpCguarantySchema m_PrpCguarantySchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPguaranty().getSize(); i++) {
			ls_CPguarantySchema = blCPolicy.getBLPrpCPguaranty().getArr(i);
			m_PrpCguarantySchema = new PrpCguarantySchema();
			m_PrpCguarantySchema.setPolicyNo(ls_CPguarantySchema.getPolicyNo());
			m_PrpCguarantySchema.setSerialNo(ls_CPguarantySchema.getSerialNo());
			m_PrpCguarantySchema.setRiskCode(ls_CPguarantySchema.getRiskCode());
			m_PrpCguarantySchema.setGuaranteeType(ls_CPguarantySchema
					.getGuaranteeType());
			m_PrpCguarantySchema.setInpawnType(ls_CPguarantySchema
					.getInpawnType());
			m_PrpCguarantySchema.setMortgageNo(ls_CPguarantySchema
					.getMortgageNo());
			m_PrpCguarantySchema.setObligeeType(ls_CPguarantySchema
					.getObligeeType());
			m_PrpCguarantySchema.setWarrantorName(ls_CPguarantySchema
					.getWarrantorName());
			m_PrpCguarantySchema.setGuarantyObligee(ls_CPguarantySchema
					.getGuarantyObligee());
			m_PrpCguarantySchema.setGuarantyName(ls_CPguarantySchema
					.getGuarantyName());
			m_PrpCguarantySchema.setModel(ls_CPguarantySchema.getModel());
			m_PrpCguarantySchema.setUnit(ls_CPguarantySchema.getUnit());
			m_PrpCguarantySchema.setQuantity(ls_CPguarantySchema.getQuantity());
			m_PrpCguarantySchema.setPossessor(ls_CPguarantySchema
					.getPossessor());
			m_PrpCguarantySchema.setGuarantyAddress(ls_CPguarantySchema
					.getGuarantyAddress());
			m_PrpCguarantySchema.setGuarantyKeeper(ls_CPguarantySchema
					.getGuarantyKeeper());
			m_PrpCguarantySchema.setPropCertifNo(ls_CPguarantySchema
					.getPropCertifNo());
			m_PrpCguarantySchema.setGuarantyAssessment(ls_CPguarantySchema
					.getGuarantyAssessment());
			m_PrpCguarantySchema.setOtherRating(ls_CPguarantySchema
					.getOtherRating());
			m_PrpCguarantySchema.setInpawnQuality(ls_CPguarantySchema.getInpawnQuality());
			m_PrpCguarantySchema.setOriginalValue(ls_CPguarantySchema.getOriginalValue());
			m_PrpCguarantySchema.setNetValue(ls_CPguarantySchema.getNetValue());
			m_PrpCguarantySchema.setValuator(ls_CPguarantySchema.getValuator());
			m_PrpCguarantySchema.setRightValidPeriod(ls_CPguarantySchema
					.getRightValidPeriod());
			m_PrpCguarantySchema.setEncashDate(ls_CPguarantySchema
					.getEncashDate());
			m_PrpCguarantySchema.setFlag(ls_CPguarantySchema.getFlag());
			getBLPrpCguaranty().setArr(m_PrpCguarantySchema);
		}
	}

	private void generatePrpCreinsReceive(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPreinsReceiveSchema ls_CPreinsReceiveSchema = null;
		PrpCreinsReceiveSchema m_PrpCreinsReceiveSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPreinsReceive().getSize(); i++) {
			ls_CPreinsReceiveSchema = blCPolicy.getBLPrpCPreinsReceive()
					.getArr(i);
			m_PrpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
			m_PrpCreinsReceiveSchema.setPolicyNo(ls_CPreinsReceiveSchema
					.getPolicyNo());
			m_PrpCreinsReceiveSchema.setRiskCode(ls_CPreinsReceiveSchema
					.getRiskCode());
			m_PrpCreinsReceiveSchema.setSerialNo(ls_CPreinsReceiveSchema
					.getSerialNo());
			m_PrpCreinsReceiveSchema.setReinsCode(ls_CPreinsReceiveSchema
					.getReinsCode());
			m_PrpCreinsReceiveSchema.setReinsName(ls_CPreinsReceiveSchema
					.getReinsName());
			m_PrpCreinsReceiveSchema.setFinalReinsCode(ls_CPreinsReceiveSchema
					.getFinalReinsCode());
			m_PrpCreinsReceiveSchema.setFinalReinsName(ls_CPreinsReceiveSchema
					.getFinalReinsName());
			m_PrpCreinsReceiveSchema.setPayCode(ls_CPreinsReceiveSchema
					.getPayCode());
			m_PrpCreinsReceiveSchema.setPayName(ls_CPreinsReceiveSchema
					.getPayName());
			m_PrpCreinsReceiveSchema.setShareRate(ls_CPreinsReceiveSchema
					.getShareRate());
			m_PrpCreinsReceiveSchema.setCommRate(ls_CPreinsReceiveSchema
					.getCommRate());
			m_PrpCreinsReceiveSchema.setTaxRate(ls_CPreinsReceiveSchema
					.getTaxRate());
			m_PrpCreinsReceiveSchema.setOthRate(ls_CPreinsReceiveSchema
					.getOthRate());
			m_PrpCreinsReceiveSchema.setFlag(ls_CPreinsReceiveSchema.getFlag());
			getBLPrpCreinsReceive().setArr(m_PrpCreinsReceiveSchema);
		}
	}

	private void generatePrpCexchange(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPexchangeSchema ls_CPexchangeSchema = null;
		PrpCexchangeSchema m_PrpCexchangeSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPexchange().getSize(); i++) {
			ls_CPexchangeSchema = blCPolicy.getBLPrpCPexchange().getArr(i);
			m_PrpCexchangeSchema = new PrpCexchangeSchema();
			m_PrpCexchangeSchema.setPolicyNo(ls_CPexchangeSchema.getPolicyNo());
			m_PrpCexchangeSchema.setCurrency(ls_CPexchangeSchema.getCurrency());
			m_PrpCexchangeSchema.setCurrency2(ls_CPexchangeSchema.getCurrency2());
			m_PrpCexchangeSchema.setExchangeRate(ls_CPexchangeSchema.getExchangeRate());
			m_PrpCexchangeSchema.setFlag(ls_CPexchangeSchema.getFlag());
			m_PrpCexchangeSchema.setAmount(ls_CPexchangeSchema.getAmount());
			m_PrpCexchangeSchema.setPremium(ls_CPexchangeSchema.getPremium());
			getBLPrpCexchange().setArr(m_PrpCexchangeSchema);
		}
	}

	private void generatePrpCprintExchange(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPprintExchangeSchema ls_CPprintExchangeSchema = null;
		PrpCprintExchangeSchema m_PrpCprintExchangeSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPprintExchange().getSize(); i++) {
			ls_CPprintExchangeSchema = blCPolicy.getBLPrpCPprintExchange()
					.getArr(i);
			m_PrpCprintExchangeSchema = new PrpCprintExchangeSchema();
			m_PrpCprintExchangeSchema.setPolicyNo(ls_CPprintExchangeSchema
					.getPolicyNo());
			m_PrpCprintExchangeSchema.setCurrency(ls_CPprintExchangeSchema
					.getCurrency());
			m_PrpCprintExchangeSchema.setCurrencyPrint(ls_CPprintExchangeSchema
					.getCurrencyPrint());
			m_PrpCprintExchangeSchema.setExchangeRate(ls_CPprintExchangeSchema
					.getExchangeRate());
			m_PrpCprintExchangeSchema.setFlag(ls_CPprintExchangeSchema
					.getFlag());
			getBLPrpCprintExchange().setArr(m_PrpCprintExchangeSchema);
		}
	}

	private void generatePrpCriskProfit(BLCPolicy blCPolicy)
			throws UserException, Exception {
		int i = 0;
		PrpCPriskProfitSchema ls_CPriskProfitSchema = null;
		PrpCriskProfitSchema m_PrpCriskProfitSchema = null;
		for (i = 0; i < blCPolicy.getBLPrpCPriskProfit().getSize(); i++) {
			ls_CPriskProfitSchema = blCPolicy.getBLPrpCPriskProfit().getArr(i);
			m_PrpCriskProfitSchema = new PrpCriskProfitSchema();
			m_PrpCriskProfitSchema.setAmount(ls_CPriskProfitSchema.getAmount());
			m_PrpCriskProfitSchema.setCurrency(ls_CPriskProfitSchema.getCurrency());
			m_PrpCriskProfitSchema.setFlag(ls_CPriskProfitSchema.getFlag());
			m_PrpCriskProfitSchema.setGrade(ls_CPriskProfitSchema.getGrade());
			m_PrpCriskProfitSchema.setGradeDesc(ls_CPriskProfitSchema.getGradeDesc());
			m_PrpCriskProfitSchema.setItemCode(ls_CPriskProfitSchema.getItemCode());
			m_PrpCriskProfitSchema.setKindCode(ls_CPriskProfitSchema.getKindCode());
			m_PrpCriskProfitSchema.setPolicyNo(ls_CPriskProfitSchema.getPolicyNo());
			m_PrpCriskProfitSchema.setPremium(ls_CPriskProfitSchema.getPremium());
			m_PrpCriskProfitSchema.setQuantity(ls_CPriskProfitSchema.getQuantity());
			m_PrpCriskProfitSchema.setRemark(ls_CPriskProfitSchema.getRemark());
			m_PrpCriskProfitSchema.setRiskCode(ls_CPriskProfitSchema.getRiskCode());
			m_PrpCriskProfitSchema.setSerialNo(ls_CPriskProfitSchema.getSerialNo());
			m_PrpCriskProfitSchema.setUnitAmount(ls_CPriskProfitSchema.getUnitAmount());
			getBLPrpCriskProfit().setArr(m_PrpCriskProfitSchema);
		}
	}

	private void generatePrpCexpense(BLCPolicy blCPolicy) throws UserException,
			Exception {
		PrpCPexpenseSchema ls_CPexpenseSchema = null;
		PrpCexpenseSchema m_PrpCexpenseSchema = null;
		int i = 0;
		for (i = 0; i < blCPolicy.getBLPrpCPexpense().getSize(); i++) {
			ls_CPexpenseSchema = blCPolicy.getBLPrpCPexpense().getArr(i);
			m_PrpCexpenseSchema = new PrpCexpenseSchema();
			m_PrpCexpenseSchema.setPolicyNo(ls_CPexpenseSchema.getPolicyNo());
			m_PrpCexpenseSchema.setRiskCode(ls_CPexpenseSchema.getRiskCode());
			m_PrpCexpenseSchema.setManageFeeRate(ls_CPexpenseSchema.getManageFeeRate());
			m_PrpCexpenseSchema.setMaxManageFeeRate(ls_CPexpenseSchema.getMaxManageFeeRate());
			m_PrpCexpenseSchema.setSalvationFee(ls_CPexpenseSchema.getSalvationFee());
			m_PrpCexpenseSchema.setSalvationRate(ls_CPexpenseSchema.getSalvationRate());
			m_PrpCexpenseSchema.setCurrency(ls_CPexpenseSchema.getCurrency());
			m_PrpCexpenseSchema.setFlag(ls_CPexpenseSchema.getFlag());
			getBLPrpCexpense().setArr(m_PrpCexpenseSchema);
		}
	}
}

package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxTransaction;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemandPayDetail;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpRaddressSchema;
import com.sylarix.prpall.schema.PrpRbatchSchema;
import com.sylarix.prpall.schema.PrpRcarDeviceSchema;
import com.sylarix.prpall.schema.PrpRcarDriverSchema;
import com.sylarix.prpall.schema.PrpRcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpRcoinsSchema;
import com.sylarix.prpall.schema.PrpRriskValuatSchema;
import com.sylarix.utility.error.UserException;

/**
 * Accessors for several business sub-objects and the routine that copies
 * renewal records into policy records, with helpers for address, risk
 * valuation, batch, car device, car driver, coinsurance and coinsurance detail.
 */
public class BLPolicy implements Cloneable
{
	private BLCICarShipTaxTransaction blCICarShipTaxTransaction = new BLCICarShipTaxTransaction() ;	
	private BLCIEndorDemandPayDetail	blCIEndorDemandPayDetail = new BLCIEndorDemandPayDetail();	
	private BLPrpCitemCredit			blPrpCitemCredit=new BLPrpCitemCredit();
	private BLPrpCHandler				blPrpCHandler = new BLPrpCHandler();	
	private BLPrpCmainCargoSub			blPrpCmainCargoSub=new BLPrpCmainCargoSub();	
	private BLPrpCsubsidy blPrpCsubsidy=new BLPrpCsubsidy();	
	
	public BLCIEndorDemandPayDetail getBlCIEndorDemandPayDetail() 
	{
		return blCIEndorDemandPayDetail;
	}
	public void setBlCIEndorDemandPayDetail(
			BLCIEndorDemandPayDetail blCIEndorDemandPayDetail) {
			this.blCIEndorDemandPayDetail = blCIEndorDemandPayDetail;
	}
	public BLPrpCitemCredit getBLPrpCitemCredit()
	{
		return blPrpCitemCredit;
	}

	public void setBLPrpCitemCredit(BLPrpCitemCredit newBlPrpCitemCredit)
	{
		this.blPrpCitemCredit = newBlPrpCitemCredit;
	}		
	
	public	BLPrpCsubsidy getBlPrpCsubsidy(){
		return blPrpCsubsidy;
	}
	public	void setBlPrpCsubsidy(BLPrpCsubsidy newBLPrpCsubsidy)
	{
		this.blPrpCsubsidy = newBLPrpCsubsidy;
	}
	
	public	BLPrpCHandler getBLPrpCHandler()
	{
		return this.blPrpCHandler;
	}
	public	void setBLPrpCHandler(BLPrpCHandler newBlPrpCHandler)
	{
		this.blPrpCHandler = newBlPrpCHandler;
	}
	
	public BLPrpCmainCargoSub getBLPrpCmainCargoSub()
	{
		return this.blPrpCmainCargoSub;
	}
	public	void setBLPrpCmainCargoSub(BLPrpCmainCargoSub newBLPrpCmainCargoSub)
	{
		this.blPrpCmainCargoSub = newBLPrpCmainCargoSub;
	}	
	
	public BLCICarShipTaxTransaction getBlCICarShipTaxTransaction()
	{
		return this.blCICarShipTaxTransaction;
	}
	public void setBlCICarShipTaxTransaction(BLCICarShipTaxTransaction newBlCICarShipTaxTransaction)
	{
		this.blCICarShipTaxTransaction = newBlCICarShipTaxTransaction; 
	}
	
	public void evaluateFromRToC(BLRenewal blRenewal,
			String strPolicyNo,String strProposalNo)
			throws UserException, Exception
	{
		generatePrpCaddress(blRenewal,strPolicyNo);
		generatePrpCriskValuat(blRenewal,strPolicyNo);
		generatePrpCbatch(blRenewal,strPolicyNo);
		generatePrpCcarDevice(blRenewal,strPolicyNo);
		generatePrpCcarDriver(blRenewal,strPolicyNo);
		generatePrpCcoins(blRenewal,strPolicyNo);
		generatePrpCcoinsDetail(blRenewal,strPolicyNo);
		generatePrpCengage(blRenewal,strPolicyNo);
		generatePrpCexpense(blRenewal,strPolicyNo);
		generatePrpCreinsCeded(blRenewal,strPolicyNo);
		generatePrpCAgent(blRenewal, strPolicyNo);
		generatePrpCfee(blRenewal,strPolicyNo);
		generatePrpCguaranty(blRenewal,strPolicyNo);
		generatePrpCinsured(blRenewal,strPolicyNo);
		generatePrpCinsuredArtif(blRenewal,strPolicyNo);
		generatePrpCinsuredNature(blRenewal,strPolicyNo);
		generatePrpCitemAgri(blRenewal,strPolicyNo);
		generatePrpCitemCar(blRenewal,strPolicyNo);
		generatePrpCcarshipTax(blRenewal,strPolicyNo);
		generatePrpCcarshipTaxPreDetail(blRenewal,strPolicyNo);
		generatePrpCitemCarExt(blRenewal,strPolicyNo);
		generatePrpCitemCargo(blRenewal,strPolicyNo);
		generatePrpCitemDevice(blRenewal,strPolicyNo);
		generatePrpCitemPlane(blRenewal,strPolicyNo);
		generatePrpCitemHouse(blRenewal,strPolicyNo);
		generatePrpCitemProp(blRenewal,strPolicyNo);
		generatePrpCitemShip(blRenewal,strPolicyNo);
		generatePrpCitemKind(blRenewal,strPolicyNo);
		generatePrpClimit(blRenewal,strPolicyNo);
		generatePrpCdeductible(blRenewal,strPolicyNo);
		generatePrpCmain(blRenewal,strProposalNo);
		generatePrpCmainAgri(blRenewal,strPolicyNo);
		generatePrpCmainCargo(blRenewal,strPolicyNo);
		generatePrpCmainCasualty(blRenewal,strPolicyNo);
		generatePrpCmainCoeff(blRenewal,strPolicyNo);
		generatePrpCmainConstruct(blRenewal,strPolicyNo);
		generatePrpCmainCredit(blRenewal,strPolicyNo);
		generatePrpCmainInvest(blRenewal,strPolicyNo);
		generatePrpCmainLiab(blRenewal,strPolicyNo);
		generatePrpCmainLoan(blRenewal,strPolicyNo);
		generatePrpCmainProp(blRenewal,strPolicyNo);
		generatePrpCmainSub(blRenewal,strPolicyNo);
		generatePrpCname(blRenewal,strPolicyNo);
		generatePrpCplan(blRenewal,strPolicyNo);
		generatePrpCprofit(blRenewal,strPolicyNo);
		generatePrpCprofitDetail(blRenewal,strPolicyNo);
		generatePrpCration(blRenewal,strPolicyNo);
		generatePrpCrenewal(blRenewal,strPolicyNo);
		generatePrpCshipDriver(blRenewal,strPolicyNo);
		generatePrpCreinsReceive(blRenewal,strPolicyNo);
		generatePrpCriskProfit(blRenewal,strPolicyNo);
		generatePrpCmainCargoSub(blRenewal,strPolicyNo);
		generatePrpCitemCredit(blRenewal,strPolicyNo);
		generatePrpCHandler(blRenewal, strPolicyNo);
		generatePrpCLimitRequest(blRenewal,strPolicyNo);
		generatePrpCbuyer(blRenewal, strPolicyNo);
		generatePrpCmainTradeCredit(blRenewal,strPolicyNo);
	
		//生成补贴信息
		generatePrpCsubsidy(blRenewal,strPolicyNo);
		generatePrpCmainAcci(blRenewal,strPolicyNo);
		generatePrpCitemAcciDetail(blRenewal,strPolicyNo);
		generatePrpCitemAcciList(blRenewal,strPolicyNo);
		generatePrpCitemAcciBenefit(blRenewal,strPolicyNo);
		generatePrpChospital(blRenewal,strPolicyNo);
	}
	
	private void generatePrpCaddress(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRaddressSchema prpRaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRaddress().getSize(); i++)
		{
			prpRaddressSchema = blRenewal.getBlPrpRaddress().getArr(i);
			prpCaddressSchema = new PrpCaddressSchema();
			prpCaddressSchema.setPolicyNo(policyNo);
			prpCaddressSchema.setRiskCode(prpRaddressSchema.getRiskCode());
			prpCaddressSchema.setAddressNo(prpRaddressSchema.getAddressNo());
			prpCaddressSchema.setAddressCode(prpRaddressSchema.getAddressCode());
			prpCaddressSchema.setAddressName(prpRaddressSchema.getAddressName());
			prpCaddressSchema.setFlag(prpRaddressSchema.getFlag());
			prpCaddressSchema.setProjectName(prpRaddressSchema.getProjectName());
			prpCaddressSchema.setPostCode(prpRaddressSchema.getPostCode());

			getBLPrpCaddress().setArr(prpCaddressSchema);
		}
	}
	
	private void generatePrpCriskValuat(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRriskValuatSchema prpRRiskValuatSchema = null;
		PrpCriskValuatSchema prpCRiskValuatSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRriskValuat().getSize(); i++)
		{
			prpRRiskValuatSchema = blRenewal.getBlPrpRriskValuat().getArr(i);
			prpCRiskValuatSchema = new PrpCriskValuatSchema();
			prpCRiskValuatSchema.setPolicyNo(policyNo);
			prpCRiskValuatSchema.setRiskCode(prpRRiskValuatSchema.getRiskCode());
			prpCRiskValuatSchema.setRiskValuatCode(prpRRiskValuatSchema.getRiskValuatCode());
			prpCRiskValuatSchema.setRiskValuatValue(prpRRiskValuatSchema.getRiskValuatValue());
			prpCRiskValuatSchema.setSerialNo(prpRRiskValuatSchema.getSerialNo());
			prpCRiskValuatSchema.setValuatDesc(prpRRiskValuatSchema.getValuatDesc());
			prpCRiskValuatSchema.setRemark(prpRRiskValuatSchema.getRemark());
			prpCRiskValuatSchema.setFlag(prpRRiskValuatSchema.getFlag());

			getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
		}	
	}

	private void generatePrpCbatch(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRbatchSchema prpRbatchSchema = null;
		PrpCbatchSchema prpCbatchSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRbatch().getSize(); i++)
		{
			prpRbatchSchema = blRenewal.getBlPrpRbatch().getArr(i);
			prpCbatchSchema = new PrpCbatchSchema();
			prpCbatchSchema.setPolicyNo(policyNo);
			prpCbatchSchema.setRiskCode(prpRbatchSchema.getRiskCode());
			prpCbatchSchema.setSerialNo(prpRbatchSchema.getSerialNo());
			prpCbatchSchema.setVisaCode(prpRbatchSchema.getVisaCode());
			prpCbatchSchema.setBillStartNo(prpRbatchSchema.getBillStartNo());
			prpCbatchSchema.setBillEndNo(prpRbatchSchema.getBillEndNo());
			prpCbatchSchema.setBillCount(prpRbatchSchema.getBillCount());
			prpCbatchSchema.setVisaStatus(prpRbatchSchema.getVisaStatus());
			prpCbatchSchema.setCurrency(prpRbatchSchema.getCurrency());
			prpCbatchSchema.setSumAmount(prpRbatchSchema.getSumAmount());
			prpCbatchSchema.setSumPremium(prpRbatchSchema.getSumPremium());
			prpCbatchSchema.setFlag(prpRbatchSchema.getFlag());
			getBLPrpCbatch().setArr(prpCbatchSchema);
		}
	}

	private void generatePrpCcarDevice(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRcarDeviceSchema prpRcarDeviceSchema = null;
		PrpCcarDeviceSchema prpCcarDeviceSchema  = null;
		for (i = 0; i < blRenewal.getBlPrpRcarDevice().getSize(); i++)
		{
			prpRcarDeviceSchema = blRenewal.getBlPrpRcarDevice().getArr(i);
			prpCcarDeviceSchema = new PrpCcarDeviceSchema();
			prpCcarDeviceSchema.setPolicyNo(policyNo);
			prpCcarDeviceSchema.setRiskCode(prpRcarDeviceSchema.getRiskCode());
			prpCcarDeviceSchema.setItemNo(prpRcarDeviceSchema.getItemNo());
			prpCcarDeviceSchema.setSerialNo(prpRcarDeviceSchema.getSerialNo());
			prpCcarDeviceSchema.setDeviceName(prpRcarDeviceSchema.getDeviceName());
			prpCcarDeviceSchema.setCurrency(prpRcarDeviceSchema.getCurrency());
			prpCcarDeviceSchema.setQuantity(prpRcarDeviceSchema.getQuantity());
			prpCcarDeviceSchema.setPurchasePrice(prpRcarDeviceSchema.getPurchasePrice());
			prpCcarDeviceSchema.setActualValue(prpRcarDeviceSchema.getActualValue());
			prpCcarDeviceSchema.setRemark(prpRcarDeviceSchema.getRemark());
			prpCcarDeviceSchema.setFlag(prpRcarDeviceSchema.getFlag());
			prpCcarDeviceSchema.setBuyDate(prpRcarDeviceSchema.getBuyDate());

			getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
		}
	}

	private void generatePrpCcarDriver(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRcarDriverSchema prpRcarDriverSchema = null;
		PrpCcarDriverSchema prpCcarDriverSchema  = null;
		for (i = 0; i < blRenewal.getBlprpRcarDriver().getSize(); i++)
		{
			prpRcarDriverSchema = blRenewal.getBlprpRcarDriver().getArr(i);
			prpCcarDriverSchema = new PrpCcarDriverSchema();
			prpCcarDriverSchema.setPolicyNo(policyNo);
			prpCcarDriverSchema.setRiskCode(prpRcarDriverSchema.getRiskCode());
			prpCcarDriverSchema.setItemNo(prpRcarDriverSchema.getItemNo());
			prpCcarDriverSchema.setSerialNo(prpRcarDriverSchema.getSerialNo());
			prpCcarDriverSchema.setDrivingLicenseNo(prpRcarDriverSchema.getDrivingLicenseNo());
			prpCcarDriverSchema.setChangelessFlag(prpRcarDriverSchema.getChangelessFlag());
			prpCcarDriverSchema.setDriverName(prpRcarDriverSchema.getDriverName());
			prpCcarDriverSchema.setIdentifyNumber(prpRcarDriverSchema.getIdentifyNumber());
			prpCcarDriverSchema.setSex(prpRcarDriverSchema.getSex());
			prpCcarDriverSchema.setAge(prpRcarDriverSchema.getAge());
			prpCcarDriverSchema.setMarriage(prpRcarDriverSchema.getMarriage());
			prpCcarDriverSchema.setDriverAddress(prpRcarDriverSchema.getDriverAddress());
			prpCcarDriverSchema.setPossessNature(prpRcarDriverSchema.getPossessNature());
			prpCcarDriverSchema.setBusinessSource(prpRcarDriverSchema.getBusinessSource());
			prpCcarDriverSchema.setPeccancy(prpRcarDriverSchema.getPeccancy());
			prpCcarDriverSchema.setAcceptLicenseDate(prpRcarDriverSchema.getAcceptLicenseDate());
			prpCcarDriverSchema.setReceiveLicenseYear(prpRcarDriverSchema.getReceiveLicenseYear());
			prpCcarDriverSchema.setDrivingYears(prpRcarDriverSchema.getDrivingYears());
			prpCcarDriverSchema.setCauseTroubleTimes(prpRcarDriverSchema.getCauseTroubleTimes());
			prpCcarDriverSchema.setAwardLicenseOrgan(prpRcarDriverSchema.getAwardLicenseOrgan());
			prpCcarDriverSchema.setDrivingCarType(prpRcarDriverSchema.getDrivingCarType());
			prpCcarDriverSchema.setAppliYearType(prpRcarDriverSchema.getAppliYearType());
			prpCcarDriverSchema.setFlag(prpRcarDriverSchema.getFlag());

			getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
		}
	}

	private void generatePrpCcoins(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		int i = 0;
		PrpRcoinsSchema prpRcoinsSchema = null;
		PrpCcoinsSchema prpCcoinsSchema  = null;
		for (i = 0; i < blRenewal.getBlprpRcoins().getSize(); i++)
		{
			prpRcoinsSchema = blRenewal.getBlprpRcoins().getArr(i);
			prpCcoinsSchema = new PrpCcoinsSchema();
			prpCcoinsSchema.setPolicyNo(policyNo);
			prpCcoinsSchema.setSerialNo(prpRcoinsSchema.getSerialNo());
			prpCcoinsSchema.setMainPolicyNo(prpRcoinsSchema.getMainProposalNo());
			prpCcoinsSchema.setCoinsCode(prpRcoinsSchema.getCoinsCode());
			prpCcoinsSchema.setCoinsName(prpRcoinsSchema.getCoinsName());
			prpCcoinsSchema.setCoinsType(prpRcoinsSchema.getCoinsType());
			prpCcoinsSchema.setChiefFlag(prpRcoinsSchema.getChiefFlag());
			prpCcoinsSchema.setCoinsRate(prpRcoinsSchema.getCoinsRate());
			prpCcoinsSchema.setProportionFlag(prpRcoinsSchema.getProPortionFlag());
			prpCcoinsSchema.setFlag(prpRcoinsSchema.getFlag());
			prpCcoinsSchema.setReinsCiFlag(prpRcoinsSchema.getReinsciFlag());
			prpCcoinsSchema.setCoinsFlag(prpRcoinsSchema.getCoinsFlag());
			getBLPrpCcoins().setArr(prpCcoinsSchema);
		}
	}

	private void generatePrpCcoinsDetail(BLRenewal blRenewal, String policyNo)
			throws UserException, Exception
	{
		PrpRcoinsDetailSchema prpRcoinsDetailSchema = null;
		PrpCcoinsDetailSchema prpCcoinsDetailSchema  = null;
		int i = 0;
		for (i = 0; i < blRenewal.getBlPrpRcoinsDetial().getSize(); i++)
		{
			prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
			prpRcoinsDetailSchema = blRenewal.getBlPrpRcoinsDetial().getArr(i);
			prpCcoinsDetailSchema.setPolicyNo(policyNo);
			prpCcoinsDetailSchema.setSerialNo(prpRcoinsDetailSchema.getSerialNo());
			prpCcoinsDetailSchema.setCoinsCode(prpRcoinsDetailSchema.getCoinsCode());
			prpCcoinsDetailSchema.setCoinsName(prpRcoinsDetailSchema.getCoinsName());
			prpCcoinsDetailSchema.setCurrency(prpRcoinsDetailSchema.getCurrency());
			prpCcoinsDetailSchema.setCoinsAmount(prpRcoinsDetailSchema.getCoinsAmount());
			prpCcoinsDetailSchema.setCoinsPremium(prpRcoinsDetailSchema.getCoinsPremium());
			prpCcoinsDetailSchema.setAgentFee(prpRcoinsDetailSchema.getAgentFee());
			prpCcoinsDetailSchema.setMiddleCostFee(prpRcoinsDetailSchema.getMiddleCostFee());
			prpCcoinsDetailSchema.setOperateFee(prpRcoinsDetailSchema.getOperateFee());
			prpCcoinsDetailSchema.setFlag(prpRcoinsDetailSchema.getFlag());
			getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
		}
	}

}

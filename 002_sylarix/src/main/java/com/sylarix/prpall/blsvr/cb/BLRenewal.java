package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPrpRaddress;
import com.sylarix.prpall.blsvr.misc.BLPrpRbatch;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarDriver;
import com.sylarix.prpall.blsvr.misc.BLPrpRcoins;
import com.sylarix.prpall.blsvr.misc.BLPrpRcoinsDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRengage;
import com.sylarix.prpall.blsvr.misc.BLPrpRfee;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsured;
import com.sylarix.prpall.blsvr.misc.BLPrpRriskValuat;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpRaddressSchema;
import com.sylarix.prpall.schema.PrpRbatchSchema;
import com.sylarix.prpall.schema.PrpRcarDriverSchema;
import com.sylarix.prpall.schema.PrpRcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpRcoinsSchema;
import com.sylarix.prpall.schema.PrpRengageSchema;
import com.sylarix.prpall.schema.PrpRfeeSchema;
import com.sylarix.prpall.schema.PrpRriskValuatSchema;
import com.sylarix.utility.error.UserException;

public class BLRenewal {

	//从C表生成R表的业务表方法，子方法应该设计为private,供调用
	//业务表赋值
	public void evaluateFromCToR(BLPolicy blPolicy,String renewalNo) throws UserException, Exception{
		generatePrpRaddress( blPolicy,  renewalNo);
		generatePrpRriskValuat( blPolicy,  renewalNo);
		generatePrpRbatch( blPolicy,  renewalNo);
		generatePrpRcarDriver( blPolicy,  renewalNo);
		generatePrpRAgent( blPolicy,  renewalNo);
		generatePrpRcoins( blPolicy,  renewalNo);
		generatePrpRcoinsDetail( blPolicy,  renewalNo);
		generatePrpRengage( blPolicy,  renewalNo);
		generatePrpRfee( blPolicy,  renewalNo);
		generatePrpRinsured( blPolicy,  renewalNo);
		generatePrpRinsuredNature( blPolicy,  renewalNo);
		generatePrpRinsuredArtif( blPolicy,  renewalNo);
		generatePrpRinsuredExt( blPolicy,  renewalNo);
		generatePrpRitemAgri( blPolicy,  renewalNo);
		generatePrpRitemCar( blPolicy,  renewalNo);
		generatePrpRcarshipTax( blPolicy,  renewalNo);
		generatePrpRcarshipTaxPreDetail( blPolicy,  renewalNo);
		generatePrpRitemCarExt( blPolicy,  renewalNo);
		generatePrpRitemCargo( blPolicy,  renewalNo);
		generatePrpRitemDevice( blPolicy,  renewalNo);
		generatePrpRitemPlane( blPolicy,  renewalNo);
		generatePrpRitemHouse( blPolicy,  renewalNo);
		generatePrpRitemProp( blPolicy,  renewalNo);
		generatePrpRitemShip( blPolicy,  renewalNo);
		generatePrpRitemKind( blPolicy,  renewalNo);
		generatePrpRlimit( blPolicy,  renewalNo);
		generatePrpRdeductible( blPolicy,  renewalNo);
		generatePrpRmain( blPolicy,  renewalNo);
		generatePrpRmainAgri( blPolicy,  renewalNo);
		generatePrpRmainCargo( blPolicy,  renewalNo);
		generatePrpRmainConstruct( blPolicy,  renewalNo);
		generatePrpRmainCredit( blPolicy,  renewalNo);
		generatePrpRmainInvest( blPolicy,  renewalNo);
		generatePrpRmainLiab( blPolicy,  renewalNo);


		generatePrpRlimitRequest( blPolicy,  renewalNo);
		generatePrpRbuyer( blPolicy,  renewalNo);
		generatePrpRmainTradeCredit( blPolicy,  renewalNo);//MAINTRADECREDIT-->R
		generatePrpRmainLoan( blPolicy,  renewalNo);
		generatePrpRmainProp( blPolicy,  renewalNo);
		generatePrpRname( blPolicy,  renewalNo);
		generatePrpRplan( blPolicy,  renewalNo);
		generatePrpRshipDriver( blPolicy,  renewalNo);
		generatePrpRmainCoeff( blPolicy,  renewalNo);
		generatePrpRprofit( blPolicy,  renewalNo);
		generatePrpRprofitDetail( blPolicy,  renewalNo);
		generatePrpRration( blPolicy,  renewalNo);
		generatePrpRrenewal( blPolicy,  renewalNo);//RENEWAL-->R
		generatePrpRmainSub( blPolicy,  renewalNo);

		generatePrpRcarDevice( blPolicy,  renewalNo);//CARDEVICE-->R

		generatePrpRguaranty( blPolicy,  renewalNo);//GUARANTY-->R

		generatePrpRreinsReceive( blPolicy,  renewalNo);//REINSRECEIVE-->R
		generatePrpRriskProfit( blPolicy,  renewalNo);//RISKPROFIT-->R
		generatePrpRmainCasualty( blPolicy,  renewalNo);
		generatePrpRexpense( blPolicy,  renewalNo);//EXPENSE-->R
		generatePrpRreinsCeded( blPolicy,  renewalNo);//REINSCEDED-->R  
		generatePrpRmainCargoSub( blPolicy,  renewalNo);//MAINCARGOSUB-->R
		generatePrpRitemCredit( blPolicy,  renewalNo);//ITEMCREDIT-->R
		generatePrpRHandler( blPolicy,  renewalNo);
		generatePrpRsubsidy(blPolicy, renewalNo);
		generatePrpRmainAcci( blPolicy,  renewalNo);
		generatePrpRitemAcciDetail(blPolicy, renewalNo);
		generatePrpRitemAcciList( blPolicy,  renewalNo);
		generatePrpRitemAcciBenefit( blPolicy,  renewalNo);
		generatePrpRhospital(blPolicy, renewalNo);
	}
	private BLPrpRaddress blPrpRaddress = new BLPrpRaddress();
	public BLPrpRaddress getBlPrpRaddress() {
		return blPrpRaddress;
	}
	public void setBlPrpRaddress(BLPrpRaddress blPrpRaddress) {
		this.blPrpRaddress = blPrpRaddress;
	}
	private void generatePrpRaddress(BLPolicy blPolicy,String renewalNo)
			throws UserException, Exception {
		int i = 0;
		PrpRaddressSchema prpRaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema =null;

		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
			prpRaddressSchema = new PrpRaddressSchema();
			
			prpRaddressSchema.setReNewalNo(renewalNo);
			prpRaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
			prpRaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
			prpRaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
			prpRaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
			prpRaddressSchema.setFlag(prpCaddressSchema.getFlag());
			prpRaddressSchema.setPostCode(prpCaddressSchema.getPostCode());
			prpRaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
			
			this.getBlPrpRaddress().setArr(prpRaddressSchema);
		}
	}
	/**
	 * BLPrpCriskValuate-->BLPrpRriskValuat
	 */
	private BLPrpRriskValuat blPrpRriskValuat = new BLPrpRriskValuat();
	
	public BLPrpRriskValuat getBlPrpRriskValuat() {
		return blPrpRriskValuat;
	}
	public void setBlPrpRriskValuat(BLPrpRriskValuat blPrpRriskValuat) {
		this.blPrpRriskValuat = blPrpRriskValuat;
	}
	private void generatePrpRriskValuat(BLPolicy blPolicy,String renewalNo) throws Exception{
		int i = 0;
		PrpRriskValuatSchema prpRriskValuatSchema = null;
		PrpCriskValuatSchema prpCRiskValuatSchema =null;
		
		for (i = 0; i < blPolicy.getBlPrpCriskValuat().getSize(); i++) {
			prpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().getArr(i);
			prpRriskValuatSchema = new PrpRriskValuatSchema();
			
			prpRriskValuatSchema.setFlag(prpCRiskValuatSchema.getFlag());
			prpRriskValuatSchema.setRemark(prpCRiskValuatSchema.getRemark());
			prpRriskValuatSchema.setReNewalNo(renewalNo);
			prpRriskValuatSchema.setRiskCode(prpCRiskValuatSchema.getRiskCode());
			prpRriskValuatSchema.setRiskValuatCode(prpCRiskValuatSchema.getRiskValuatCode());
			prpRriskValuatSchema.setRiskValuatValue(prpCRiskValuatSchema.getRiskValuatValue());
			prpRriskValuatSchema.setSerialNo(prpCRiskValuatSchema.getSerialNo());
			prpRriskValuatSchema.setValuatDesc(prpCRiskValuatSchema.getValuatDesc());
			
			this.getBlPrpRriskValuat().setArr(prpRriskValuatSchema);
		}
	}
	
	
	/**
	 * @说明：***CBatch-->***RBatch
	 */
	private BLPrpRbatch blPrpRbatch = new BLPrpRbatch();
	public BLPrpRbatch getBlPrpRbatch() {
		return blPrpRbatch;
	}
	public void setBlPrpRbatch(BLPrpRbatch blPrpRbatch) {
		this.blPrpRbatch = blPrpRbatch;
	}
	private void generatePrpRbatch(BLPolicy blPolicy,String renewalNo) throws Exception{
		int i = 0;
		PrpRbatchSchema prpRbatchSchema = null;
		PrpCbatchSchema prpCbatchSchema =null;
		for (i = 0; i < blPolicy.getBLPrpCbatch().getSize(); i++) {
			prpCbatchSchema = blPolicy.getBLPrpCbatch().getArr(i);
			prpRbatchSchema = new PrpRbatchSchema();
			prpRbatchSchema.setBillCount(prpCbatchSchema.getBillCount());
			prpRbatchSchema.setBillEndNo(prpCbatchSchema.getBillEndNo());
			prpRbatchSchema.setBillStartNo(prpCbatchSchema.getBillStartNo());
			prpRbatchSchema.setCurrency(prpCbatchSchema.getCurrency());
			prpRbatchSchema.setFlag(prpCbatchSchema.getFlag());
			prpRbatchSchema.setReNewalNo(renewalNo);
			prpRbatchSchema.setRiskCode(prpCbatchSchema.getRiskCode());
			prpRbatchSchema.setSerialNo(prpCbatchSchema.getSerialNo());
			prpRbatchSchema.setSumAmount(prpCbatchSchema.getSumAmount());
			prpRbatchSchema.setSumPremium(prpCbatchSchema.getSumPremium());
			prpRbatchSchema.setVisaCode(prpCbatchSchema.getVisaCode());
			prpRbatchSchema.setVisaStatus(prpCbatchSchema.getVisaStatus());
			this.getBlPrpRbatch().setArr(prpRbatchSchema);
		}
				
    }
	
	/**
	 * @说明：C-->RCarDriver
	 */
	private BLPrpRcarDriver blprpRcarDriver=new BLPrpRcarDriver();
	public BLPrpRcarDriver getBlprpRcarDriver() {
		return blprpRcarDriver;
	}
	public void setBlprpRcarDriver(BLPrpRcarDriver blprpRcarDriver) {
		this.blprpRcarDriver = blprpRcarDriver;
	}
	private void generatePrpRcarDriver(BLPolicy blPolicy,String renewalNo) throws Exception{
		int i = 0;
		PrpCcarDriverSchema prpCcarDriverSchema = null;
		PrpRcarDriverSchema prpRcarDriverSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
			prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);
			prpRcarDriverSchema = new   PrpRcarDriverSchema();
			
			prpRcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.getAcceptLicenseDate()); 
			prpRcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
			prpRcarDriverSchema.setAppliYearType(prpCcarDriverSchema.getAppliYearType());
			prpRcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.getAwardLicenseOrgan());
			prpRcarDriverSchema.setBusinessSource(prpCcarDriverSchema.getBusinessSource());
			prpRcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.getCauseTroubleTimes());
			prpRcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.getChangelessFlag());
			prpRcarDriverSchema.setDriverAddress(prpCcarDriverSchema.getDriverAddress());
			prpRcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
			prpRcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.getDrivingCarType());
			prpRcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.getDrivingLicenseNo());
			prpRcarDriverSchema.setDrivingYears(prpCcarDriverSchema.getDrivingYears());
			prpRcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
			prpRcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.getIdentifyNumber());
			prpRcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
			prpRcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
			prpRcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
			prpRcarDriverSchema.setPossessNature(prpCcarDriverSchema.getPossessNature());
			prpRcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.getReceiveLicenseYear());
			prpRcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
			prpRcarDriverSchema.setReNewalNo(renewalNo);
			prpRcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
			prpRcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
			
			this.getBlprpRcarDriver().setArr(prpRcarDriverSchema);
		}
    }
	
	
	/**
	 *  BLPrpCcoins->BLPrpRcoins
	 */
	
    private BLPrpRcoins blprpRcoins = new BLPrpRcoins();
    public BLPrpRcoins getBlprpRcoins() {
		return blprpRcoins;
	}
	public void setBlprpRcoins(BLPrpRcoins blprpRcoins) {
		this.blprpRcoins = blprpRcoins;
	}
	private void generatePrpRcoins(BLPolicy blPolicy,String renewalNo) throws Exception{
		PrpCcoinsSchema prpCcoinsSchema = null;
		PrpRcoinsSchema prpRcoinsSchema = null;
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
			prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
			prpRcoinsSchema = new PrpRcoinsSchema();
			prpRcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
			prpRcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
			prpRcoinsSchema.setCoinsFlag(prpCcoinsSchema.getCoinsFlag());
			prpRcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
			prpRcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
			prpRcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
			prpRcoinsSchema.setFlag(prpCcoinsSchema.getFlag());
			prpRcoinsSchema.setMainProposalNo(prpCcoinsSchema.getPolicyNo());
			prpRcoinsSchema.setProPortionFlag(prpCcoinsSchema.getProportionFlag());
			prpRcoinsSchema.setReinsciFlag(prpCcoinsSchema.getReinsCiFlag());
			prpRcoinsSchema.setReNewalNo(renewalNo);
			prpRcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());		
			this.getBlprpRcoins().setArr(prpRcoinsSchema);
		}
    }
	
	
    /**
	 *  BLPrpCcoinsDetial->BLPrpRcoinsDetial
	 */
    private BLPrpRcoinsDetail blPrpRcoinsDetial = new BLPrpRcoinsDetail();
    public BLPrpRcoinsDetail getBlPrpRcoinsDetial() {
		return blPrpRcoinsDetial;
	}
	public void setBlPrpRcoinsDetial(BLPrpRcoinsDetail blPrpRcoinsDetial) {
		this.blPrpRcoinsDetial = blPrpRcoinsDetial;
	}
	private void generatePrpRcoinsDetail(BLPolicy blPolicy,String renewalNo) throws Exception{
		PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
		PrpRcoinsDetailSchema prpRcoinsDetailSchema = null;
		
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
			prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
			prpRcoinsDetailSchema = new PrpRcoinsDetailSchema();
			prpRcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.getAgentFee());
			prpRcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.getCoinsAmount());
			prpRcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.getCoinsCode());
			prpRcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.getCoinsName());
			prpRcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.getCoinsPremium());
			prpRcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.getCurrency());
			prpRcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());
			prpRcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.getMiddleCostFee());
			prpRcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.getOperateFee());
			prpRcoinsDetailSchema.setReNewalNo(renewalNo);
			prpRcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.getSerialNo());		
			this.getBlPrpRcoinsDetial().setArr(prpRcoinsDetailSchema);		
		}
		
	}
	
	
	
	
    private BLPrpRengage blPrpRengage = new BLPrpRengage();
    public BLPrpRengage getBlPrpRengage() {
		return blPrpRengage;
	}
	public void setBlPrpRengage(BLPrpRengage blPrpRengage) {
		this.blPrpRengage = blPrpRengage;
	}
	private void generatePrpRengage(BLPolicy blPolicy,String renewalNo) throws Exception{
		PrpCengageSchema prpCengageSchema = null;
		PrpRengageSchema prpRengageSchema = null;
		
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
			prpRengageSchema = new PrpRengageSchema();
			prpRengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
			prpRengageSchema.setClauses(prpCengageSchema.getClauses());
			prpRengageSchema.setFlag(prpCengageSchema.getFlag());
			prpRengageSchema.setLineNo(prpCengageSchema.getLineNo());
			prpRengageSchema.setReNewalNo(renewalNo);
			prpRengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
			prpRengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
			prpRengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
			prpRengageSchema.setTitleName(prpCengageSchema.getTitleName());
		
			this.getBlPrpRengage().setArr(prpRengageSchema);
		}
	}
	
	private BLPrpRfee blprpRfee = new BLPrpRfee();
	public BLPrpRfee getBlprpRfee() {
		return blprpRfee;
	}
	public void setBlprpRfee(BLPrpRfee blprpRfee) {
		this.blprpRfee = blprpRfee;
	}
	private void generatePrpRfee(BLPolicy blPolicy,String renewalNo) throws Exception{
		PrpCfeeSchema prpCfeeSchema = null;
		PrpRfeeSchema prpRfeeSchema = null;
		
		
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCfee().getSize(); i++) {
			prpCfeeSchema = blPolicy.getBLPrpCfee().getArr(i);
			prpRfeeSchema = new PrpRfeeSchema();
			prpRfeeSchema.setAmount(prpCfeeSchema.getAmount());
			prpRfeeSchema.setAmount1(prpCfeeSchema.getAmount1());
			prpRfeeSchema.setAmount2(prpCfeeSchema.getAmount2());
			prpRfeeSchema.setCurrency(prpCfeeSchema.getCurrency());
			prpRfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1());
			prpRfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2());
			prpRfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());
			prpRfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());
			prpRfeeSchema.setFlag(prpCfeeSchema.getFlag());
			prpRfeeSchema.setPremium(prpCfeeSchema.getPremium());
			prpRfeeSchema.setPremium1(prpCfeeSchema.getPremium1());
			prpRfeeSchema.setPremium2(prpCfeeSchema.getPremium2());
			prpRfeeSchema.setReNewalNo(renewalNo);
			prpRfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode());
			
		    this.getBlprpRfee().setArr(prpRfeeSchema);
		}
	}
	
	
	/**
	 * @说明：***CInsured-->***RInsured
	 */
	private BLPrpRinsured blprpRinsured=new BLPrpRinsured();
	public BLPrpRinsured getBlprpRinsured() {
		return blprpRinsured;
	}
	public void setBlprpRinsured(BLPrpRinsured blprpRinsured) {
		this.blprpRinsured = blprpRinsured;
	}
	
}

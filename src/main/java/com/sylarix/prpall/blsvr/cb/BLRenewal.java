/*
 * Turns a loaded policy into a renewal record set, then saves, reads or cancels that set as a
 * unit. Most generate steps walk one list of policy rows held by a BLPolicy, build one renewal row
 * per policy row keyed by the new renewal number, and append it to a holder kept in a field of
 * this class; evaluateFromCToR runs all of them in turn. The save methods fill these holders
 * first, then change flags on the policy's main row, and write everything through saveRenewal in
 * one database transaction that is rolled back and rethrown on any exception. Holders keep their
 * rows across calls on one instance, and the save methods reach the renewal main rows by index, so
 * the order in which policies are evaluated matters. cancel deletes a renewal's rows, while
 * cancelBatch only changes flags on the policy and renewal main rows.
 */
package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPrpRaddress;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsuredExt;
import com.sylarix.prpall.schema.*;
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
import com.sylarix.prpall.blsvr.misc.BLPrpRdeductible;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemKind;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemProp;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemShip;
import com.sylarix.prpall.blsvr.misc.BLPrpRlimit;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpRdeductibleSchema;
import com.sylarix.prpall.schema.PrpRitemHouseSchema;
import com.sylarix.prpall.schema.PrpRitemKindSchema;
import com.sylarix.prpall.schema.PrpRitemPropSchema;
import com.sylarix.prpall.schema.PrpRitemShipSchema;
import com.sylarix.prpall.schema.PrpRlimitSchema;
import com.sylarix.prpall.blsvr.misc.BLPRPRBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPRMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainInvest;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainLiab;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainProp;
import com.sylarix.prpall.blsvr.xy.BLPRPRLIMITREQUEST;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPRBUYERSchema;
import com.sylarix.prpall.schema.PRPRLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPRMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpRmainInvestSchema;
import com.sylarix.prpall.schema.PrpRmainLiabSchema;
import com.sylarix.prpall.schema.PrpRmainLoanSchema;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarDevice;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCoeff;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainSub;
import com.sylarix.prpall.blsvr.misc.BLPrpRname;
import com.sylarix.prpall.blsvr.misc.BLPrpRplan;
import com.sylarix.prpall.blsvr.misc.BLPrpRprofit;
import com.sylarix.prpall.blsvr.misc.BLPrpRprofitDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRration;
import com.sylarix.prpall.blsvr.misc.BLPrpRrenewal;
import com.sylarix.prpall.blsvr.misc.BLPrpRshipDriver;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpRmainCoeffSchema;
import com.sylarix.prpall.schema.PrpRmainPropSchema;
import com.sylarix.prpall.schema.PrpRmainSubSchema;
import com.sylarix.prpall.schema.PrpRnameSchema;
import com.sylarix.prpall.schema.PrpRplanSchema;
import com.sylarix.prpall.schema.PrpRprofitDetailSchema;
import com.sylarix.prpall.schema.PrpRprofitSchema;
import com.sylarix.prpall.schema.PrpRrationSchema;
import com.sylarix.prpall.schema.PrpRrenewalSchema;
import com.sylarix.prpall.schema.PrpRshipDriverSchema;
import com.sylarix.prpall.blsvr.misc.BLPrpRagent;
import com.sylarix.prpall.blsvr.misc.BLPrpRhandler;
import com.sylarix.prpall.blsvr.misc.BLPrpRmain;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpRagentSchema;
import com.sylarix.prpall.schema.PrpRhandlerSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import com.sylarix.prpall.blsvr.misc.BLPRPRITEMACCIBENEFIT;
import com.sylarix.prpall.blsvr.misc.BLPRPRITEMACCIDETAIL;
import com.sylarix.prpall.blsvr.misc.BLPRPRITEMACCILIST;
import com.sylarix.prpall.blsvr.misc.BLPRPRMAINACCI;
import com.sylarix.prpall.blsvr.misc.BLPRPRMAINACCIHOSPITAL;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarShipTax;
import com.sylarix.prpall.blsvr.misc.BLPrpRcarShipTaxPreDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpRexpense;
import com.sylarix.prpall.blsvr.misc.BLPrpRguaranty;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsuredArtif;
import com.sylarix.prpall.blsvr.misc.BLPrpRinsuredNature;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemAgri;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemCargo;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemCredit;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemDevice;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemHouse;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemPlane;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemcar;
import com.sylarix.prpall.blsvr.misc.BLPrpRitemcarExt;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainAgri;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCargo;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCargoSub;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCasualty;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainConstruct;
import com.sylarix.prpall.blsvr.misc.BLPrpRmainCredit;
import com.sylarix.prpall.blsvr.misc.BLPrpRreinsCeded;
import com.sylarix.prpall.blsvr.misc.BLPrpRreinsReceive;
import com.sylarix.prpall.blsvr.misc.BLPrpRriskProfit;
import com.sylarix.prpall.blsvr.misc.BLPrpRsubsidy;
import com.sylarix.prpall.schema.PrpRmainSchema;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPRITEMACCIBENEFITSchema;
import com.sylarix.prpall.schema.PRPRITEMACCIDETAILSchema;
import com.sylarix.prpall.schema.PRPRITEMACCILISTSchema;
import com.sylarix.prpall.schema.PRPRMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPRMAINACCISchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;

/**
 * The fields of an instance are the renewal holders, each created by its field initialiser. Only
 * the setters replace them, so rows built by one evaluateFromCToR call remain there for the next
 * call and for saveRenewal on the same instance.
 */
public class BLRenewal {

	//从C表生成R表的业务表方法，子方法应该设计为private,供调用
	//业务表赋值
	public void evaluateFromCToR(BLPolicy blPolicy,String renewalNo) throws UserException, Exception{
		// The steps run in this fixed order, and each one only appends to its own holder. A policy
		// list with no rows leaves its holder as it was. An exception from any step stops the
		// remaining ones, leaving the holders filled up to that point. The caller's save then
		// never starts, because every save method calls this before writing.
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
		// Adds the renewal main row or rows for this policy. When a second policy is evaluated on
		// the same instance, its main row comes after the first one's, which is what
		// saveRenewalSingelForCar relies on when it reads entries 0 and 1.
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
	/**
	 * Renewal address rows built by generatePrpRaddress are written by saveRenewal, and
	 * getData(dbpool, …) reads stored rows into this same holder.
	 */
	private BLPrpRaddress blPrpRaddress = new BLPrpRaddress();
	public BLPrpRaddress getBlPrpRaddress() {
		return blPrpRaddress;
	}
	/**
	 * Replacing the holder drops the rows built so far unless the new one already holds them;
	 * saveRenewal writes whichever holder is set when it runs.
	 */
	public void setBlPrpRaddress(BLPrpRaddress blPrpRaddress) {
		this.blPrpRaddress = blPrpRaddress;
	}
	/**
	 * Copies each policy address row into a new renewal address row, field by field; only the
	 * fields listed below are set. With no policy address rows the loop body never runs and
	 * nothing is added.
	 */
	private void generatePrpRaddress(BLPolicy blPolicy,String renewalNo)
			throws UserException, Exception {
		int i = 0;
		PrpRaddressSchema prpRaddressSchema = null;
		PrpCaddressSchema prpCaddressSchema =null;

		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
			prpRaddressSchema = new PrpRaddressSchema();
			
			// The renewal number takes the place of the policy key, so every row built for one
			// renewal shares it, and cancel later deletes by exactly this value.
			prpRaddressSchema.setReNewalNo(renewalNo);
			prpRaddressSchema.setRiskCode(prpCaddressSchema.getRiskCode());
			prpRaddressSchema.setAddressNo(prpCaddressSchema.getAddressNo());
			prpRaddressSchema.setAddressCode(prpCaddressSchema.getAddressCode());
			prpRaddressSchema.setAddressName(prpCaddressSchema.getAddressName());
			prpRaddressSchema.setFlag(prpCaddressSchema.getFlag());
			prpRaddressSchema.setPostCode(prpCaddressSchema.getPostCode());
			prpRaddressSchema.setProjectName(prpCaddressSchema.getProjectName());
			
			// Appends through the getter rather than the field, so a holder swapped in with
			// setBlPrpRaddress is the one that receives the rows.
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
	/**
	 * Copies risk valuation rows unchanged except for the key. SerialNo and RiskValuatCode keep
	 * the policy's values, so the renewal rows are numbered exactly as on the policy.
	 */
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
	/**
	 * Copies batch rows, including the bill start number, end number and count, the visa code and
	 * status, and the sum amount and premium, as they are. The renewal number is the only value
	 * not taken from the policy row.
	 */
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
	/**
	 * Copies every driver row of the policy. Age, driving years, licence data and peccancy are
	 * taken as stored on the policy and are not recomputed for the new term, so any change for the
	 * new term has to be made on the renewal row afterwards.
	 */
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
	/**
	 * Copies co-insurance rows. The policy number read with getPolicyNo is stored in the renewal
	 * row's MainProposalNo field, which is the one cross-named pair in this step. ChiefFlag,
	 * CoinsRate and SerialNo keep the policy's share layout.
	 */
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
	/**
	 * Copies co-insurance money rows: amount, premium, agent fee, operate fee and middle cost fee
	 * per co-insurer, with currency and SerialNo kept. Unlike most steps, no risk code is set on
	 * these rows.
	 */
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
	
	
	
	
    /**
     * Holds the renewal special-clause rows that saveRenewal writes and getData reads.
     */
    private BLPrpRengage blPrpRengage = new BLPrpRengage();
    public BLPrpRengage getBlPrpRengage() {
		return blPrpRengage;
	}
	public void setBlPrpRengage(BLPrpRengage blPrpRengage) {
		this.blPrpRengage = blPrpRengage;
	}
	/**
	 * Copies clause rows. LineNo, SerialNo and the title fields keep the policy's values, so the
	 * renewal keeps the policy's row keys and ordering values.
	 */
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
	
	/**
	 * Holds the renewal fee rows, one per policy fee row.
	 */
	private BLPrpRfee blprpRfee = new BLPrpRfee();
	public BLPrpRfee getBlprpRfee() {
		return blprpRfee;
	}
	public void setBlprpRfee(BLPrpRfee blprpRfee) {
		this.blprpRfee = blprpRfee;
	}
	/**
	 * Copies the premium and amount totals: the base Currency, Amount and Premium set, plus the
	 * sets numbered 1 and 2 with their ExchangeRate1 and ExchangeRate2. All are taken unchanged,
	 * so no exchange rate is looked up again for the renewal.
	 */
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
	
    //新保险项目房屋信息
    private void generatePrpRitemHouse(BLPolicy blPolicy, String renewalNo) throws Exception{
    	// Copies house item rows (build area, build time, structure, usage, unit value and sum
    	// value) under the renewal number. It appends to the holder returned by
    	// getBlPrpRitemHouse, whose field is declared near the end of the class.
    	int i = 0;
    	
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        PrpRitemHouseSchema prpRitemHouseSchema = null;
        for(i=0; i<blPolicy.getBLPrpCitemHouse().getSize(); i++){
        	prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().getArr(i);
        	prpRitemHouseSchema = new PrpRitemHouseSchema();
            prpRitemHouseSchema.setBuildArea(prpCitemHouseSchema.getBuildArea());
            prpRitemHouseSchema.setBuildTime(prpCitemHouseSchema.getBuildTime());
            prpRitemHouseSchema.setFlag(prpCitemHouseSchema.getFlag());
            prpRitemHouseSchema.setItemNo(prpCitemHouseSchema.getItemNo());
            prpRitemHouseSchema.setRemark(prpCitemHouseSchema.getRemark());
            prpRitemHouseSchema.setReNewalNo(renewalNo);
            prpRitemHouseSchema.setRiskCode(prpCitemHouseSchema.getRiskCode());
            prpRitemHouseSchema.setStructure(prpCitemHouseSchema.getStructure());
            prpRitemHouseSchema.setSumValue(prpCitemHouseSchema.getSumValue());
            prpRitemHouseSchema.setUnitValue(prpCitemHouseSchema.getUnitValue());
            prpRitemHouseSchema.setUseage(prpCitemHouseSchema.getUseage());
            getBlPrpRitemHouse().setArr(prpRitemHouseSchema);
        }
    }
    
    /**
     * Holds the renewal property item rows, written by saveRenewal and read by getData.
     */
    private BLPrpRitemProp blPrpRitemProp = new BLPrpRitemProp();//新保险项目财产BL
    
    public BLPrpRitemProp getBlPrpRitemProp(){
		return blPrpRitemProp;
	}
	public void setBlPrpRitemProp(BLPrpRitemProp blPrpRitemProp){
		this.blPrpRitemProp = blPrpRitemProp;
	}
    
    //新保险项目财产保险标的
    private void generatePrpRitemProp(BLPolicy blPolicy, String renewalNo) throws Exception{
    	// Copies property item rows. The gross profit months, wage head weeks and wage months go
    	// through Integer, so they reach the renewal row as plain decimal text; for example, a
    	// count of 12 becomes "12".
    	PrpRitemPropSchema prpRitemPropSchema = null;
    	PrpCitemPropSchema prpCitemPropSchema = null;
    	int i = 0;
        for(i=0; i<blPolicy.getBLPrpCitemProp().getSize(); i++){
        	prpCitemPropSchema = blPolicy.getBLPrpCitemProp().getArr(i);
        	prpRitemPropSchema = new PrpRitemPropSchema();
            prpRitemPropSchema.setFlag(prpCitemPropSchema.getFlag());
            prpRitemPropSchema.setGrossProfitMonths(new Integer(prpCitemPropSchema.getGrossProfitMonths()).toString());
            prpRitemPropSchema.setItemNo(prpCitemPropSchema.getItemNo());
            prpRitemPropSchema.setRemark(prpCitemPropSchema.getRemark());
            prpRitemPropSchema.setReNewalNo(renewalNo);
            prpRitemPropSchema.setRiskCode(prpCitemPropSchema.getRiskCode());
            prpRitemPropSchema.setRiskGrade(prpCitemPropSchema.getRiskGrade());
            prpRitemPropSchema.setWageHeadWeeks(new Integer(prpCitemPropSchema.getWageHeadWeeks()).toString());
            prpRitemPropSchema.setWageMonths(new Integer(prpCitemPropSchema.getWageMonths()).toString());
            getBlPrpRitemProp().setArr(prpRitemPropSchema);
        }
    }
    
    /**
     * Holds the renewal ship item rows; the field is the one saveRenewal and getData use.
     */
    private BLPrpRitemShip blPrpRitemShip = new BLPrpRitemShip();//新保险项目船舶BL
    
    public BLPrpRitemShip getBlPrpRitemShip(){
		return blPrpRitemShip;
	}
	public void setBlPrpRitemShip(BLPrpRitemShip blPrpRitemShip){
		this.blPrpRitemShip = blPrpRitemShip;
	}
    
    //新保险项目船舶保险标的
    private void generatePrpRitemShip(BLPolicy blPolicy, String renewalNo) throws Exception{
    	// Copies every ship item field one to one. Some getter and setter names differ in spelling
    	// or case (FunctionArrySailor from FunctionarySailor, OldShipeName from OldShipEName, the
    	// ReBuild setters from the Rebuild getters), so each pair is written out here. Renaming a
    	// field on either schema needs the matching line changed.
    	int i = 0;
    	
        PrpRitemShipSchema prpRitemShipSchema = null;
        PrpCitemShipSchema prpCitemShipSchema = null;
        for(i=0; i<blPolicy.getBLPrpCitemShip().getSize(); i++){
        	prpCitemShipSchema = blPolicy.getBLPrpCitemShip().getArr(i);
        	prpRitemShipSchema = new PrpRitemShipSchema();
            prpRitemShipSchema.setApplyCriterion(prpCitemShipSchema.getApplyCriterion());
            prpRitemShipSchema.setAssociate(prpCitemShipSchema.getAssociate());
            prpRitemShipSchema.setCertificateOwner(prpCitemShipSchema.getCertificateOwner());
            prpRitemShipSchema.setCheckEndDate(prpCitemShipSchema.getCheckEndDate());
            prpRitemShipSchema.setCheckStartDate(prpCitemShipSchema.getCheckStartDate());
            prpRitemShipSchema.setCountryCode(prpCitemShipSchema.getCountryCode());
            prpRitemShipSchema.setCurrency(prpCitemShipSchema.getCurrency());
            prpRitemShipSchema.setDebtAmount(prpCitemShipSchema.getDebtAmount());
            prpRitemShipSchema.setDockLastRepearDate(prpCitemShipSchema.getDockLastRepearDate());
            prpRitemShipSchema.setEndSiteCode(prpCitemShipSchema.getEndSiteCode());
            prpRitemShipSchema.setEndSiteName(prpCitemShipSchema.getEndSiteName());
            prpRitemShipSchema.setFlag(prpCitemShipSchema.getFlag());
            prpRitemShipSchema.setFleetNo(prpCitemShipSchema.getFleetNo());
            prpRitemShipSchema.setFunctionArrySailor(prpCitemShipSchema.getFunctionarySailor());
            prpRitemShipSchema.setHorsePower(prpCitemShipSchema.getHorsePower());
            prpRitemShipSchema.setIncrementRate(prpCitemShipSchema.getIncrementRate());
            prpRitemShipSchema.setIncrementValue(prpCitemShipSchema.getIncrementValue());
            prpRitemShipSchema.setItemNo(prpCitemShipSchema.getItemNo());
            prpRitemShipSchema.setLaunchDate(prpCitemShipSchema.getLaunchDate());
            prpRitemShipSchema.setLoadTon(prpCitemShipSchema.getLoadTon());
            prpRitemShipSchema.setMachineModel(prpCitemShipSchema.getMachineModel());
            prpRitemShipSchema.setMachineQuantity(prpCitemShipSchema.getMachineQuantity());
            prpRitemShipSchema.setMakeArea(prpCitemShipSchema.getMakeArea());
            prpRitemShipSchema.setMakeContractNo(prpCitemShipSchema.getMakeContractNo());
            prpRitemShipSchema.setMakeDateFlag(prpCitemShipSchema.getMakeDateFlag());
            prpRitemShipSchema.setMakeDock(prpCitemShipSchema.getMakeDock());
            prpRitemShipSchema.setMakeEndDate(prpCitemShipSchema.getMakeEndDate());
            prpRitemShipSchema.setMakeFactory(prpCitemShipSchema.getMakeFactory());
            prpRitemShipSchema.setMakeStartDate(prpCitemShipSchema.getMakeStartDate());
            prpRitemShipSchema.setMakeYearMonth(prpCitemShipSchema.getMakeYearMonth());
            prpRitemShipSchema.setManageEndDate(prpCitemShipSchema.getManageEndDate());
            prpRitemShipSchema.setManageStartDate(prpCitemShipSchema.getManageStartDate());
            prpRitemShipSchema.setManageType(prpCitemShipSchema.getManageType());
            prpRitemShipSchema.setMortgageName(prpCitemShipSchema.getMortgageName());
            prpRitemShipSchema.setNetTonCount(prpCitemShipSchema.getNetTonCount());
            prpRitemShipSchema.setOldShipeName(prpCitemShipSchema.getOldShipEName());
            prpRitemShipSchema.setOldShipNo(prpCitemShipSchema.getOldShipNo());
            prpRitemShipSchema.setOldShipOwner(prpCitemShipSchema.getOldShipOwner());
            prpRitemShipSchema.setOldShipPort(prpCitemShipSchema.getOldShipPort());
            prpRitemShipSchema.setOldStepHull(prpCitemShipSchema.getOldStepHull());
            prpRitemShipSchema.setPledge(prpCitemShipSchema.getPledge());
            prpRitemShipSchema.setPowerUnit(prpCitemShipSchema.getPowerUnit());
            prpRitemShipSchema.setPreBuildCyc(prpCitemShipSchema.getPreBuildCyc());
            prpRitemShipSchema.setProductDate(prpCitemShipSchema.getProductDate());
            prpRitemShipSchema.setReBuildArea(prpCitemShipSchema.getRebuildArea());
            prpRitemShipSchema.setReBuildCountryCode(prpCitemShipSchema.getRebuildCountryCode());
            prpRitemShipSchema.setReBuildFactory(prpCitemShipSchema.getRebuildFactory());
            prpRitemShipSchema.setReBuildFlag(prpCitemShipSchema.getRebuildFlag());
            prpRitemShipSchema.setReBuildStartDate(prpCitemShipSchema.getRebuildStartDate());
            prpRitemShipSchema.setRegistrySite(prpCitemShipSchema.getRegistrySite());
            prpRitemShipSchema.setRemark(prpCitemShipSchema.getRemark());
            prpRitemShipSchema.setReNewalNo(renewalNo);
            prpRitemShipSchema.setRiskCode(prpCitemShipSchema.getRiskCode());
            prpRitemShipSchema.setRiskKind(prpCitemShipSchema.getRiskKind());
            prpRitemShipSchema.setSailAreaCode(prpCitemShipSchema.getSailAreaCode());
            prpRitemShipSchema.setSailAreaName(prpCitemShipSchema.getSailAreaName());
            prpRitemShipSchema.setSailModeCode(prpCitemShipSchema.getSailModeCode());
            prpRitemShipSchema.setSailScope(prpCitemShipSchema.getSailScope());
            prpRitemShipSchema.setSeatCount(prpCitemShipSchema.getSeatCount());
            prpRitemShipSchema.setShipCName(prpCitemShipSchema.getShipCName());
            prpRitemShipSchema.setShipCode(prpCitemShipSchema.getShipCode());
            prpRitemShipSchema.setShipDepth(prpCitemShipSchema.getShipDepth());
            prpRitemShipSchema.setShipEName(prpCitemShipSchema.getShipEName());
            prpRitemShipSchema.setShipFlag(prpCitemShipSchema.getShipFlag());
            prpRitemShipSchema.setShipLength(prpCitemShipSchema.getShipLength());
            prpRitemShipSchema.setShipManager(prpCitemShipSchema.getShipManager());
            prpRitemShipSchema.setShipNo(prpCitemShipSchema.getShipNo());
            prpRitemShipSchema.setShipOperator(prpCitemShipSchema.getShipOperator());
            prpRitemShipSchema.setShipOwner(prpCitemShipSchema.getShipOwner());
            prpRitemShipSchema.setShipPort(prpCitemShipSchema.getShipPort());
            prpRitemShipSchema.setShipStruct(prpCitemShipSchema.getShipStruct());
            prpRitemShipSchema.setShipTypeCode(prpCitemShipSchema.getShipTypeCode());
            prpRitemShipSchema.setShipUsage(prpCitemShipSchema.getShipUsage());
            prpRitemShipSchema.setShipValue(prpCitemShipSchema.getShipValue());
            prpRitemShipSchema.setShipWayType(prpCitemShipSchema.getShipWayType());
            prpRitemShipSchema.setShipWidth(prpCitemShipSchema.getShipWidth());
            prpRitemShipSchema.setStartSiteCode(prpCitemShipSchema.getStartSiteCode());
            prpRitemShipSchema.setStartSiteName(prpCitemShipSchema.getStartSiteName());
            prpRitemShipSchema.setStepHull(prpCitemShipSchema.getStepHull());
            prpRitemShipSchema.setSuspendEndDate(prpCitemShipSchema.getSuspendEndDate());
            prpRitemShipSchema.setSuspendStartDate(prpCitemShipSchema.getSuspendStartDate());
            prpRitemShipSchema.setTemporaryStaff(prpCitemShipSchema.getTemporaryStaff());
            prpRitemShipSchema.setTonCount(prpCitemShipSchema.getTonCount());
            prpRitemShipSchema.setTrySailArea(prpCitemShipSchema.getTrySailArea());
            prpRitemShipSchema.setTrySailPeriod(prpCitemShipSchema.getTrySailPeriod());
            prpRitemShipSchema.setUnderwriterEquip(prpCitemShipSchema.getUnderwriterEquip());
            prpRitemShipSchema.setUseNatureCode(prpCitemShipSchema.getUseNatureCode());
            prpRitemShipSchema.setViaSiteCode(prpCitemShipSchema.getViaSiteCode());
            prpRitemShipSchema.setViaSiteName(prpCitemShipSchema.getViaSiteName());
            prpRitemShipSchema.setVoyage(prpCitemShipSchema.getVoyage());
            getBlPrpRitemShip().setArr(prpRitemShipSchema);
        }
    }
    
    /**
     * Holds the renewal coverage kind rows.
     */
    private BLPrpRitemKind blPrpRitemKind = new BLPrpRitemKind();//新保险项目责任信息BL
    
    public BLPrpRitemKind getBlPrpRitemKind(){
		return blPrpRitemKind;
	}
	public void setBlPrpRitemKind(BLPrpRitemKind blPrpRitemKind){
		this.blPrpRitemKind = blPrpRitemKind;
	}
	
    //新保险项目责任信息
    private void generatePrpRitemKind(BLPolicy blPolicy, String renewalNo) throws Exception{
        // Copies each coverage kind row with its amounts, rates, discount, short rate and
        // premiums. StartDate, EndDate and the hours stay as on the policy, because
        // saveRenewalBatch moves only the main row's dates.
        int i=0;
        PrpRitemKindSchema prpRitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        for(i=0; i<blPolicy.getBLPrpCitemKind().getSize(); i++){
        	prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
        	prpRitemKindSchema = new PrpRitemKindSchema();
            prpRitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
            prpRitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
            prpRitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
            prpRitemKindSchema.setBasePremium(prpCitemKindSchema.getBasePremium());
            prpRitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.getBenchMarkPremium());
            prpRitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
            prpRitemKindSchema.setCalculateFlag(prpCitemKindSchema.getCalculateFlag());
            prpRitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
            prpRitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
            prpRitemKindSchema.setDeductibleRate(prpCitemKindSchema.getDeductibleRate());
            prpRitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
            prpRitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
            prpRitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
            prpRitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
            prpRitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
            prpRitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
            prpRitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
            prpRitemKindSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
            prpRitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
            prpRitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
            prpRitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
            prpRitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
            prpRitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
            prpRitemKindSchema.setModel(prpCitemKindSchema.getModel());
            prpRitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
            prpRitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
            prpRitemKindSchema.setProfitScale(prpCitemKindSchema.getProfitScale());
            prpRitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
            prpRitemKindSchema.setRate(prpCitemKindSchema.getRate());
            prpRitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
            prpRitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
            prpRitemKindSchema.setReNewalNo(renewalNo);
            prpRitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
            prpRitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
            prpRitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
            prpRitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
            prpRitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
            prpRitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
            prpRitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
            prpRitemKindSchema.setValue(prpCitemKindSchema.getValue());
            prpRitemKindSchema.setREMARK(prpCitemKindSchema.getREMARK());
            getBlPrpRitemKind().setArr(prpRitemKindSchema);
        }
    }
    
    /**
     * Holds the renewal limit rows.
     */
    private BLPrpRlimit blPrpRlimit = new BLPrpRlimit();//新保险项目限额信息BL
    
    public BLPrpRlimit getBlPrpRlimit(){
		return blPrpRlimit;
	}
	public void setBlPrpRlimit(BLPrpRlimit blPrpRlimit){
		this.blPrpRlimit = blPrpRlimit;
	}
    
    //新保险项目赔偿限额信息
    private void generatePrpRlimit(BLPolicy blPolicy, String renewalNo) throws Exception{
        // Copies limit rows with LimitNo, LimitType, LimitGrade, LimitFee and CalculateFlag under
        // the renewal number.
        PrpClimitSchema prpClimitSchema = null;
        PrpRlimitSchema prpRlimitSchema = null;
        int i = 0;
        for(i=0; i<blPolicy.getBLPrpClimit().getSize(); i++){
        	prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
        	prpRlimitSchema = new PrpRlimitSchema();
            prpRlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
            prpRlimitSchema.setCurrency(prpClimitSchema.getCurrency());
            prpRlimitSchema.setFlag(prpClimitSchema.getFlag());
            prpRlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
            prpRlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
            prpRlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
            prpRlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
            prpRlimitSchema.setLimitType(prpClimitSchema.getLimitType());
            prpRlimitSchema.setReNewalNo(renewalNo);
            prpRlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
            getBlPrpRlimit().setArr(prpRlimitSchema);
        }
    }
    
    /**
     * Holds the renewal deductible rows.
     */
    private BLPrpRdeductible blPrpRdeductible = new BLPrpRdeductible();//新保险项目免赔率BL
    
    public BLPrpRdeductible getBlPrpRdeductible(){
		return blPrpRdeductible;
	}
	public void setBlPrpRdeductible(BLPrpRdeductible blPrpRdeductible){
		this.blPrpRdeductible = blPrpRdeductible;
	}
	
    //新保险项目免赔率
    private void generatePrpRdeductible(BLPolicy blPolicy, String renewalNo) throws Exception{
        // Copies deductible rows with DeductibleNo, the damage and period codes and names, the
        // item code and the deductible value.
        PrpCdeductibleSchema prpCdeductibleSchema=null;
        PrpRdeductibleSchema prpRdeductibleSchema=null;
        int i=0;
        for(i=0; i<blPolicy.getBLPrpCdeductible().getSize(); i++){
        	prpCdeductibleSchema=blPolicy.getBLPrpCdeductible().getArr(i);
        	prpRdeductibleSchema=new PrpRdeductibleSchema();
            prpRdeductibleSchema.setCurrency(prpCdeductibleSchema.getCurrency());
            prpRdeductibleSchema.setDamageCode(prpCdeductibleSchema.getDamageCode());
            prpRdeductibleSchema.setDamageName(prpCdeductibleSchema.getDamageName());
            prpRdeductibleSchema.setDeductible(prpCdeductibleSchema.getDeductible());
            prpRdeductibleSchema.setDeductibleNo(prpCdeductibleSchema.getDeductibleNo());
            prpRdeductibleSchema.setDeductiblePeriodCode(prpCdeductibleSchema.getDeductiblePeriodCode());
            prpRdeductibleSchema.setDeductiblePeriodName(prpCdeductibleSchema.getDeductiblePeriodName());
            prpRdeductibleSchema.setFlag(prpCdeductibleSchema.getFlag());
            prpRdeductibleSchema.setItemCode(prpCdeductibleSchema.getItemCode());
            prpRdeductibleSchema.setItemDetailName(prpCdeductibleSchema.getItemDetailName());
            prpRdeductibleSchema.setRemark(prpCdeductibleSchema.getRemark());
            prpRdeductibleSchema.setReNewalNo(renewalNo);
            prpRdeductibleSchema.setRiskCode(prpCdeductibleSchema.getRiskCode());
            getBlPrpRdeductible().setArr(prpRdeductibleSchema);
        }
    }
	
	//投资分红险信息
	private BLPrpRmainInvest blPrpRmainInvest = new BLPrpRmainInvest();
	
	/**
	 * The matching getter is declared further down with the other getters; generatePrpRmainInvest
	 * appends through it.
	 */
	public void setBlPrpRmainInvest(BLPrpRmainInvest blPrpRmainInvest) {
		this.blPrpRmainInvest = blPrpRmainInvest;
	}
	
	/**
	 * FUNCTION: 复制保单投资分红信息到续保信息中
	 */	
	private void generatePrpRmainInvest(BLPolicy blPolicy, String renewalNo) throws Exception {
		// Copies investment rows: back amount, income rate, interest, investment, insured year,
		// quantity and unit amount, all unchanged.
		int i = 0;
		PrpRmainInvestSchema prpRmainInvestSchema = null;
		PrpCmainInvestSchema prpCmainInvestSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainInvest().getSize(); i++) {
			prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().getArr(i);
			prpRmainInvestSchema = new PrpRmainInvestSchema();
			prpRmainInvestSchema.setBackAmount(prpCmainInvestSchema.getBackAmount());
			prpRmainInvestSchema.setCurrency(prpCmainInvestSchema.getCurrency());
			prpRmainInvestSchema.setFlag(prpCmainInvestSchema.getFlag());
			prpRmainInvestSchema.setIncomeRate(prpCmainInvestSchema.getIncomeRate());
			prpRmainInvestSchema.setInsuredYear(prpCmainInvestSchema.getInsuredYear());
			prpRmainInvestSchema.setInterest(prpCmainInvestSchema.getInterest());
			prpRmainInvestSchema.setInvestment(prpCmainInvestSchema.getInvestment());
			prpRmainInvestSchema.setQuantity(prpCmainInvestSchema.getQuantity());
			prpRmainInvestSchema.setReNewalNo(renewalNo);
			prpRmainInvestSchema.setRiskCode(prpCmainInvestSchema.getRiskCode());
			prpRmainInvestSchema.setUnitAmount(prpCmainInvestSchema.getUnitAmount());
			this.getBlPrpRmainInvest().setArr(prpRmainInvestSchema);
		}
	}
	
	//续保责任险信息
	private BLPrpRmainLiab blPrpRmainLiab = new BLPrpRmainLiab();
	public BLPrpRmainLiab getBlPrpRmainLiab() {
		return blPrpRmainLiab;
	}
	public void setBlPrpRmainLiab(BLPrpRmainLiab blPrpRmainLiab) {
		this.blPrpRmainLiab = blPrpRmainLiab;
	}
	/**
	 * Holds the renewal copies of credit-limit request rows, each keeping its REQUESTNO from the
	 * policy; saveRenewal writes them.
	 */
	private BLPRPRLIMITREQUEST blPRPRLIMITREQUEST = new BLPRPRLIMITREQUEST();
	 public BLPRPRLIMITREQUEST getBlPRPRLIMITREQUEST() {
		return blPRPRLIMITREQUEST;
	}

	public void setBlPRPRLIMITREQUEST(BLPRPRLIMITREQUEST blPRPRLIMITREQUEST) {
		this.blPRPRLIMITREQUEST = blPRPRLIMITREQUEST;
	}

	/*
	    * FUNCTION: 复制授信申请信息到续保信息中
	    */
	     private void generatePrpRlimitRequest(BLPolicy blPolicy, String renewalNo)
	         throws Exception {
	         // Copies each credit-limit request row field by field. This covers the request,
	         // decision and underwriting parts with their dates, amounts, currencies and operator
	         // codes, under the renewal number.
	         int i = 0;
	         PRPRLIMITREQUESTSchema pRPRLIMITREQUESTSchema = null;
	         PRPCLIMITREQUESTSchema pRPCLIMITREQUESTSchema = null;
	         for (i = 0; i < blPolicy.getBlPRPCLIMITREQUEST().getSize(); i++) {
	             pRPCLIMITREQUESTSchema =
	                                    blPolicy.getBlPRPCLIMITREQUEST().getArr(i);
	             pRPRLIMITREQUESTSchema = new PRPRLIMITREQUESTSchema();
	             pRPRLIMITREQUESTSchema.setRENEWALNO(renewalNo);
	pRPRLIMITREQUESTSchema.setREQUESTNO(pRPCLIMITREQUESTSchema.getREQUESTNO());
	pRPRLIMITREQUESTSchema.setRISKCODE(pRPCLIMITREQUESTSchema.getRISKCODE());
	pRPRLIMITREQUESTSchema.setINSUREDCODE(pRPCLIMITREQUESTSchema.getINSUREDCODE());
	pRPRLIMITREQUESTSchema.setINSUREDNAME(pRPCLIMITREQUESTSchema.getINSUREDNAME());
	pRPRLIMITREQUESTSchema.setBUYERCODE(pRPCLIMITREQUESTSchema.getBUYERCODE());
	pRPRLIMITREQUESTSchema.setBUYERNAME(pRPCLIMITREQUESTSchema.getBUYERNAME());
	pRPRLIMITREQUESTSchema.setBUYERADDRESS(pRPCLIMITREQUESTSchema.
	                                                       getBUYERADDRESS());
	pRPRLIMITREQUESTSchema.setBUSINESSCODE(pRPCLIMITREQUESTSchema.
	                                                       getBUSINESSCODE());
	pRPRLIMITREQUESTSchema.setBACKDESC(pRPCLIMITREQUESTSchema.getBACKDESC());
	pRPRLIMITREQUESTSchema.setREQUESTDATE(pRPCLIMITREQUESTSchema.getREQUESTDATE());
	pRPRLIMITREQUESTSchema.setCURRENCY1(pRPCLIMITREQUESTSchema.getCURRENCY1());
	pRPRLIMITREQUESTSchema.setREQUESTAMOUNT(pRPCLIMITREQUESTSchema.getREQUESTAMOUNT());
	pRPRLIMITREQUESTSchema.setCOMCODE(pRPCLIMITREQUESTSchema.getCOMCODE());
	pRPRLIMITREQUESTSchema.setHANDLER1CODE(pRPCLIMITREQUESTSchema.getHANDLER1CODE());
	pRPRLIMITREQUESTSchema.setREMARK(pRPCLIMITREQUESTSchema.getREMARK());
	pRPRLIMITREQUESTSchema.setRMAKECOM(pRPCLIMITREQUESTSchema.getRMAKECOM());
	pRPRLIMITREQUESTSchema.setROPERATORCODE(pRPCLIMITREQUESTSchema.
	                                                         getROPERATORCODE());
	pRPRLIMITREQUESTSchema.setRINPUTDATE(pRPCLIMITREQUESTSchema.getRINPUTDATE());
	pRPRLIMITREQUESTSchema.setDECISIONDATE(pRPCLIMITREQUESTSchema.getDECISIONDATE());
	pRPRLIMITREQUESTSchema.setREQUIREMENTDESC(pRPCLIMITREQUESTSchema.
	                                                           getREQUIREMENTDESC());
	pRPRLIMITREQUESTSchema.setCUSTOMERINFORMATION(pRPCLIMITREQUESTSchema.
	                                                               getCUSTOMERINFORMATION());
	pRPRLIMITREQUESTSchema.setCURRENCY2(pRPCLIMITREQUESTSchema.getCURRENCY2());
	pRPRLIMITREQUESTSchema.setDECISIONAMOUNT(pRPCLIMITREQUESTSchema.
	                                                          getDECISIONAMOUNT());
	pRPRLIMITREQUESTSchema.setDECISIONDESC(pRPCLIMITREQUESTSchema.getDECISIONDESC());
	pRPRLIMITREQUESTSchema.setDMAKECOM(pRPCLIMITREQUESTSchema.getDMAKECOM());
	pRPRLIMITREQUESTSchema.setDOPERATORCODE(pRPCLIMITREQUESTSchema.
	                                                         getDOPERATORCODE());
	pRPRLIMITREQUESTSchema.setDRINPUTDATE(pRPCLIMITREQUESTSchema.getDRINPUTDATE());
	pRPRLIMITREQUESTSchema.setDECISIONFLAG(pRPCLIMITREQUESTSchema.getDECISIONFLAG());
	pRPRLIMITREQUESTSchema.setUNDERWRITEFLAG(pRPCLIMITREQUESTSchema.getUNDERWRITEFLAG());
	pRPRLIMITREQUESTSchema.setUNDERWRITECODE(pRPCLIMITREQUESTSchema.getUNDERWRITECODE());
	pRPRLIMITREQUESTSchema.setUNDERWRITENAME(pRPCLIMITREQUESTSchema.getUNDERWRITENAME());
	pRPRLIMITREQUESTSchema.setUNDERWRITEENDDATE(pRPCLIMITREQUESTSchema.getUNDERWRITEENDDATE());
	pRPRLIMITREQUESTSchema.setUNDERWRITENAME(pRPCLIMITREQUESTSchema.getUNDERWRITENAME());
	         this.getBlPRPRLIMITREQUEST().setArr(pRPRLIMITREQUESTSchema);

	         }
	     }
	 //购货方信息
	private BLPRPRBUYER blPrpRbuyer = new BLPRPRBUYER();
	//贸易信用险信息
	private BLPRPRMAINTRADECREDIT blPrpRmainTradeCredit = new BLPRPRMAINTRADECREDIT();    
	public BLPRPRBUYER getBlPrpRbuyer() {
		return blPrpRbuyer;
	}
	public void setBlPrpRbuyer(BLPRPRBUYER blPrpRbuyer) {
		this.blPrpRbuyer = blPrpRbuyer;
	}
	public BLPRPRMAINTRADECREDIT getBlPrpRmainTradeCredit() {
		return blPrpRmainTradeCredit;
	}
	public void setBlPrpRmainTradeCredit(BLPRPRMAINTRADECREDIT blPrpRmainTradeCredit) {
		this.blPrpRmainTradeCredit = blPrpRmainTradeCredit;
	}
	
	/**
	 * FUNCTION: 复制购货方信息到续保信息中
	 */	
	private void generatePrpRbuyer(BLPolicy blPolicy,String renewalNo)throws UserException,Exception {
		// Copies buyer rows with ITEMKINDNO and SERIALNO kept, so each buyer keeps the same
		// coverage item number it had on the policy.
		int i = 0;
		PRPRBUYERSchema prpRBuyerSchema = null;
		PRPCBUYERSchema prpCBuyerSchema = null;
		
		for(i = 0; i<blPolicy.getBLPRPCBUYER().getSize(); i++){
			prpCBuyerSchema = blPolicy.getBLPRPCBUYER().getArr(i);
			prpRBuyerSchema = new PRPRBUYERSchema();	
			prpRBuyerSchema.setRENEWALNO(renewalNo);
			prpRBuyerSchema.setITEMKINDNO(prpCBuyerSchema.getITEMKINDNO());
			prpRBuyerSchema.setSERIALNO(prpCBuyerSchema.getSERIALNO());
			prpRBuyerSchema.setBUYERCODE(prpCBuyerSchema.getBUYERCODE());
			prpRBuyerSchema.setBUYERNAME(prpCBuyerSchema.getBUYERNAME());
			prpRBuyerSchema.setBUYERADDRESS(prpCBuyerSchema.getBUYERADDRESS());
			prpRBuyerSchema.setREMARK(prpCBuyerSchema.getREMARK());
			prpRBuyerSchema.setFLAG(prpCBuyerSchema.getFLAG());
			this.getBlPrpRbuyer().setArr(prpRBuyerSchema);
		}
	}
	
/**
 * FUNCTION: 复制贸易信用险信息到续保信息中
 */	
	private void generatePrpRmainTradeCredit(BLPolicy blPolicy,String renewalNo)throws UserException,Exception {
		// Copies trade credit rows: the credit limit reference number, bank and account, the
		// period limits, the latest time, default occurrences and the discretionary limit,
		// together with RISKCODE.
		int i = 0;
		PRPRMAINTRADECREDITSchema PrpRMaintradecreditSchema = null;
		PRPCMAINTRADECREDITSchema PrpCMaintradecreditSchema = null;
		
		for(i = 0; i<blPolicy.getBLPRPCMAINTRADECREDIT().getSize(); i++){
			PrpCMaintradecreditSchema = blPolicy.getBLPRPCMAINTRADECREDIT().getArr(i);
			PrpRMaintradecreditSchema = new PRPRMAINTRADECREDITSchema();	
			PrpRMaintradecreditSchema.setRENEWALNO(renewalNo);
			PrpRMaintradecreditSchema.setRISKCODE(PrpCMaintradecreditSchema.getRISKCODE());
			PrpRMaintradecreditSchema.setCREDITLIMITREFNO(PrpCMaintradecreditSchema.getCREDITLIMITREFNO());
			PrpRMaintradecreditSchema.setBUSINESSSOURCE(PrpCMaintradecreditSchema.getBUSINESSSOURCE());
			PrpRMaintradecreditSchema.setBANK(PrpCMaintradecreditSchema.getBANK());
			PrpRMaintradecreditSchema.setACCOUNTNO(PrpCMaintradecreditSchema.getACCOUNTNO());
			PrpRMaintradecreditSchema.setMAXEXTPERIOD(PrpCMaintradecreditSchema.getMAXEXTPERIOD());
			PrpRMaintradecreditSchema.setDEFAULTOCCURS(PrpCMaintradecreditSchema.getDEFAULTOCCURS());
			PrpRMaintradecreditSchema.setLATESTTIME(PrpCMaintradecreditSchema.getLATESTTIME());
			PrpRMaintradecreditSchema.setMAXPERIOD(PrpCMaintradecreditSchema.getMAXPERIOD());
			PrpRMaintradecreditSchema.setDISCRETIONARYLIMIT(PrpCMaintradecreditSchema.getDISCRETIONARYLIMIT());
			PrpRMaintradecreditSchema.setREMARK(PrpCMaintradecreditSchema.getREMARK());
			PrpRMaintradecreditSchema.setFLAG(PrpCMaintradecreditSchema.getFLAG());
			this.getBlPrpRmainTradeCredit().setArr(PrpRMaintradecreditSchema);
		}		
    }
	
	
	/**
	 * FUNCTION: 复制责任险信息到续保信息中
	 */	
	  private void generatePrpRmainLiab(BLPolicy blPolicy, String renewalNo)throws Exception{
		  // Copies liability rows: business data, certificates, turnover figures (NowTurnOver,
		  // PreTurnOver), staff counts, and BkWardStartDate and BkWardEndDate, all as stored on
		  // the policy.
		  PrpRmainLiabSchema prpRmainLiabSchema = null;
		  PrpCmainLiabSchema prpCmainLiabSchema = null;
		  int i=0;
		  for (i = 0; i < blPolicy.getBLPrpCmainLiab().getSize(); i++) {
	 			prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().getArr(i);
	 			prpRmainLiabSchema = new PrpRmainLiabSchema();
	 			
	 			prpRmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema.getBkWardEndDate());
	 			prpRmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema.getBkWardStartDate());
	 			prpRmainLiabSchema.setBusinessCode(prpCmainLiabSchema.getBusinessCode());
	 			prpRmainLiabSchema.setBusinessDetail(prpCmainLiabSchema.getBusinessDetail());
 				prpRmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
	 			prpRmainLiabSchema.setBusinessSource(prpCmainLiabSchema.getBusinessSource());
	 			prpRmainLiabSchema.setCertificateDate(prpCmainLiabSchema.getCertificateDate());
	 			prpRmainLiabSchema.setCertificateDepart(prpCmainLiabSchema.getCertificateDepart());
	 			prpRmainLiabSchema.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
	 			prpRmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
	 			prpRmainLiabSchema.setFinancingMode(prpCmainLiabSchema.getFinancingMode());
	 			prpRmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());
	 			prpRmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
	 			prpRmainLiabSchema.setInsuredCount(prpCmainLiabSchema.getInsuredCount());
	 			prpRmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema.getLimitedStaffCount());
	 			prpRmainLiabSchema.setListedCompanyFlag(prpCmainLiabSchema.getListedCompanyFlag());
	 			prpRmainLiabSchema.setNowTurnOver(prpCmainLiabSchema.getNowTurnOver());
	 			prpRmainLiabSchema.setOfficeGrade(prpCmainLiabSchema.getOfficeGrade());
	 			prpRmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
	 			prpRmainLiabSchema.setPracticeDate(prpCmainLiabSchema.getPracticeDate());
	 			prpRmainLiabSchema.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
	 			prpRmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
	 			prpRmainLiabSchema.setReNewalNo(renewalNo);
	 			prpRmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
	 			prpRmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
	 			prpRmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
	 			prpRmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
	 			
	 			this.getBlPrpRmainLiab().setArr(prpRmainLiabSchema);
	 			}
	  }

	 //续保贷款险信息
	private BLPrpRmainLoan blPrpRmainLoan = new BLPrpRmainLoan();
		 public BLPrpRmainLoan getBlPrpRmainLoan() {
			return blPrpRmainLoan;
		}
		public void setBlPrpRmainLoan(BLPrpRmainLoan blPrpRmainLoan) {
			this.blPrpRmainLoan = blPrpRmainLoan;
		}
     /**
 	 * FUNCTION: 复制贷款险信息到续保信息中
 	 */
	  private void generatePrpRmainLoan(BLPolicy blPolicy, String renewalNo)throws Exception{
		  // Copies loan rows, including the contract, bank, amounts, rates and repayment fields.
		  // The loan start and end dates are not moved for the renewal term.
		  int i=0;
		  PrpRmainLoanSchema prpRmainLoanSchema = null;
		  PrpCmainLoanSchema prpCmainLoanSchema = null;
		  for (i = 0; i < blPolicy.getBLPrpCmainLoan().getSize(); i++) {
	 			prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().getArr(i);
	 			prpRmainLoanSchema = new PrpRmainLoanSchema();
	 			prpRmainLoanSchema.setCurrency(prpCmainLoanSchema.getCurrency());
	 			prpRmainLoanSchema.setDeliverDate(prpCmainLoanSchema.getDeliverDate());
	 			prpRmainLoanSchema.setFirstPaid(prpCmainLoanSchema.getFirstPaid());
	 			prpRmainLoanSchema.setFirstRate(prpCmainLoanSchema.getFirstRate());
	 			prpRmainLoanSchema.setFlag(prpCmainLoanSchema.getFlag());
	 			prpRmainLoanSchema.setGuaranteeName(prpCmainLoanSchema.getGuaranteeName());
	 			prpRmainLoanSchema.setGuaranteeType(prpCmainLoanSchema.getGuaranteeType());
	 			prpRmainLoanSchema.setInstallmentFlag(prpCmainLoanSchema.getInstallmentFlag());
	 			prpRmainLoanSchema.setLoanAmount(prpCmainLoanSchema.getLoanAmount());
	 			prpRmainLoanSchema.setLoanBankCode(prpCmainLoanSchema.getLoanBankCode());
	 			prpRmainLoanSchema.setLoanBankName(prpCmainLoanSchema.getLoanBankName());
	 			prpRmainLoanSchema.setLoanContractNo(prpCmainLoanSchema.getLoanContractNo());
	 			prpRmainLoanSchema.setLoanEndDate(prpCmainLoanSchema.getLoanEndDate());
	 			prpRmainLoanSchema.setLoanNature(prpCmainLoanSchema.getLoanNature());
	 			prpRmainLoanSchema.setLoanNo1(prpCmainLoanSchema.getLoanNo1());
	 			prpRmainLoanSchema.setLoanNo2(prpCmainLoanSchema.getLoanNo2());
	 			prpRmainLoanSchema.setLoanRate(prpCmainLoanSchema.getLoanRate());
	 			prpRmainLoanSchema.setLoanStartDate(prpCmainLoanSchema.getLoanStartDate());
	 			prpRmainLoanSchema.setLoanUsage(prpCmainLoanSchema.getLoanUsage());
	 			prpRmainLoanSchema.setLoanWay(prpCmainLoanSchema.getLoanWay());
	 			prpRmainLoanSchema.setLoanYear(prpCmainLoanSchema.getLoanYear());
	 			prpRmainLoanSchema.setMortgageNo(prpCmainLoanSchema.getMortgageNo());
	 			prpRmainLoanSchema.setPaidTimes(prpCmainLoanSchema.getPaidTimes());
	 			prpRmainLoanSchema.setPerRepaidAmount(prpCmainLoanSchema.getPerRepaidAmount());
	 			prpRmainLoanSchema.setPlanAmount(prpCmainLoanSchema.getPlanAmount());
	 			prpRmainLoanSchema.setRemark(prpCmainLoanSchema.getRemark());
	 			prpRmainLoanSchema.setReNewalNo(renewalNo);
	 			prpRmainLoanSchema.setRepaidType(prpCmainLoanSchema.getRepaidType());
	 			prpRmainLoanSchema.setRiskCode(prpCmainLoanSchema.getRiskCode());
	 			prpRmainLoanSchema.setRiskKind(prpCmainLoanSchema.getRiskKind());
	 			prpRmainLoanSchema.setSerialNo(prpCmainLoanSchema.getSerialNo());
	 			prpRmainLoanSchema.setWarrantorCode(prpCmainLoanSchema.getWarrantorCode());
	 			prpRmainLoanSchema.setWarrantorName(prpCmainLoanSchema.getWarrantorName());
	 			
	 			this.getBlPrpRmainLoan().setArr(prpRmainLoanSchema);
	 			}
	  }
	 //续保物质险信息
	private BLPrpRmainProp blPrpRmainProp = new BLPrpRmainProp();
		 public BLPrpRmainProp getBlPrpRmainProp() {
			return blPrpRmainProp;
		}
		public void setBlPrpRmainProp(BLPrpRmainProp blPrpRmainProp) {
			this.blPrpRmainProp = blPrpRmainProp;
		}

	// Generators that copy each policy sub-record into a renewal record, plus the
	// getters and setters for the renewal holder objects.
	
	private void generatePrpRmainProp(BLPolicy blPolicy, String renewalNo) throws Exception {
		// Copies property main rows: business codes and site, building area, structure, house
		// certificate, QuakeFlag and risk kind, unchanged.
		int i = 0;
		PrpRmainPropSchema prpRmainPropSchema = null;
		PrpCmainPropSchema prpCmainPropSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainProp().getSize(); i++) {
			prpCmainPropSchema = blPolicy.getBLPrpCmainProp().getArr(i);
			prpRmainPropSchema = new PrpRmainPropSchema();
			prpRmainPropSchema.setBuildArea(prpCmainPropSchema.getBuildArea());
			prpRmainPropSchema.setBusinessCode(prpCmainPropSchema.getBusinessCode());
			prpRmainPropSchema.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
			prpRmainPropSchema.setBusinessSite(prpCmainPropSchema.getBusinessSite());
			prpRmainPropSchema.setBusinessSort(prpCmainPropSchema.getBusinessSort());
			prpRmainPropSchema.setBusinessSource(prpCmainPropSchema.getBusinessSource());
			prpRmainPropSchema.setFlag(prpCmainPropSchema.getFlag());
			prpRmainPropSchema.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
			prpRmainPropSchema.setInsureArea(prpCmainPropSchema.getInsureArea());
			prpRmainPropSchema.setPossessNature(prpCmainPropSchema.getPossessNature());
			prpRmainPropSchema.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
			prpRmainPropSchema.setRemark(prpCmainPropSchema.getRemark());
			prpRmainPropSchema.setReNewalNo(renewalNo);
			prpRmainPropSchema.setRiskCode(prpCmainPropSchema.getRiskCode());
			prpRmainPropSchema.setRiskKind(prpCmainPropSchema.getRiskKind());
			prpRmainPropSchema.setStructure(prpCmainPropSchema.getStructure());
			this.getBlPrpRmainProp().setArr(prpRmainPropSchema);
		}
	}
	
	/**
	 * Holds the renewal named-person rows.
	 */
	private BLPrpRname blPrpRname = new BLPrpRname();
	
	public BLPrpRname getBlPrpRname() {
		return blPrpRname;
	}

	public void setBlPrpRname(BLPrpRname blPrpRname) {
		this.blPrpRname = blPrpRname;
	}
	
	/**
	 * Copies named-person rows with their own StartDate, EndDate and hours, job, month wage and
	 * SumLimit. As with the kind rows, these dates keep the policy's values.
	 */
	private void generatePrpRname(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRnameSchema prpRnameSchema = null;
		PrpCnameSchema prpCnameSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCname().getSize(); i++) {
			prpCnameSchema = blPolicy.getBLPrpCname().getArr(i);
			prpRnameSchema = new PrpRnameSchema();
			prpRnameSchema.setAge(prpCnameSchema.getAge());
			prpRnameSchema.setCurrency(prpCnameSchema.getCurrency());
			prpRnameSchema.setCurrency1(prpCnameSchema.getCurrency1());
			prpRnameSchema.setEmployeeCode(prpCnameSchema.getEmployeeCode());
			prpRnameSchema.setEmployeeName(prpCnameSchema.getEmployeeName());
			prpRnameSchema.setEndDate(prpCnameSchema.getEndDate());
			prpRnameSchema.setEndHour(prpCnameSchema.getEndHour());
			prpRnameSchema.setFlag(prpCnameSchema.getFlag());
			prpRnameSchema.setHealth(prpCnameSchema.getHealth());
			prpRnameSchema.setIdentifyNumber(prpCnameSchema.getIdentifyNumber());
			prpRnameSchema.setIdentifyType(prpCnameSchema.getIdentifyType());
			prpRnameSchema.setItemCode(prpCnameSchema.getItemCode());
			prpRnameSchema.setItemDetailName(prpCnameSchema.getItemDetailName());
			prpRnameSchema.setJobCode(prpCnameSchema.getJobCode());
			prpRnameSchema.setJobName(prpCnameSchema.getJobName());
			prpRnameSchema.setJobUnit(prpCnameSchema.getJobUnit());
			prpRnameSchema.setKindCode(prpCnameSchema.getKindCode());
			prpRnameSchema.setKindName(prpCnameSchema.getKindName());
			prpRnameSchema.setMonthWage(prpCnameSchema.getMonthWage());
			prpRnameSchema.setReNewalNo(renewalNo);
			prpRnameSchema.setRiskCode(prpCnameSchema.getRiskCode());
			prpRnameSchema.setSerialNo(prpCnameSchema.getSerialNo());
			prpRnameSchema.setSex(prpCnameSchema.getSex());
			prpRnameSchema.setStartDate(prpCnameSchema.getStartDate());
			prpRnameSchema.setStartHour(prpCnameSchema.getStartHour());
			prpRnameSchema.setSumLimit(prpCnameSchema.getSumLimit());
			this.getBlPrpRname().setArr(prpRnameSchema);
		}
	}
	
	/**
	 * Holds the renewal payment plan rows.
	 */
	private BLPrpRplan blPrpRplan = new BLPrpRplan();
	
	public BLPrpRplan getBlPrpRplan() {
		return blPrpRplan;
	}

	public void setBlPrpRplan(BLPrpRplan blPrpRplan) {
		this.blPrpRplan = blPrpRplan;
	}
	
	/**
	 * Copies payment plan rows: PayNo, SerialNo, PlanDate, PlanStartDate, PlanFee, DelinquentFee
	 * and EndorseNo, all unchanged from the policy.
	 */
	private void generatePrpRplan(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRplanSchema prpRplanSchema = null;
		PrpCplanSchema prpCplanSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCplan().getSize(); i++) {
			prpCplanSchema = blPolicy.getBLPrpCplan().getArr(i);
			prpRplanSchema = new PrpRplanSchema();
			prpRplanSchema.setCurrency(prpCplanSchema.getCurrency());
			prpRplanSchema.setDelinquentFee(prpCplanSchema.getDelinquentFee());
			prpRplanSchema.setEndorseNo(prpCplanSchema.getEndorseNo());
			prpRplanSchema.setFlag(prpCplanSchema.getFlag());
			prpRplanSchema.setPayNo(prpCplanSchema.getPayNo());
			prpRplanSchema.setPayReason(prpCplanSchema.getPayReason());
			prpRplanSchema.setPlanDate(prpCplanSchema.getPlanDate());
			prpRplanSchema.setPlanFee(prpCplanSchema.getPlanFee());
			prpRplanSchema.setPlanStartDate(prpCplanSchema.getPlanStartDate());
			prpRplanSchema.setReNewalNo(renewalNo);
			prpRplanSchema.setSerialNo(prpCplanSchema.getSerialNo());
			this.getBlPrpRplan().setArr(prpRplanSchema);
		}
	}
	
	/**
	 * Holds the renewal ship driver rows.
	 */
	private BLPrpRshipDriver blPrpRshipDriver = new BLPrpRshipDriver();
	
	public BLPrpRshipDriver getBlPrpRshipDriver() {
		return blPrpRshipDriver;
	}

	public void setBlPrpRshipDriver(BLPrpRshipDriver blPrpRshipDriver) {
		this.blPrpRshipDriver = blPrpRshipDriver;
	}
	
	/**
	 * Copies ship driver rows, including grade, licence number and date, driving years and ship
	 * type, with ItemNo and SerialNo kept.
	 */
	private void generatePrpRshipDriver(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRshipDriverSchema prpRshipDriverSchema = null;
		PrpCshipDriverSchema prpCshipDriverSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCshipDriver().getSize(); i++) {
			prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().getArr(i);
			prpRshipDriverSchema = new PrpRshipDriverSchema();
			prpRshipDriverSchema.setBirthday(prpCshipDriverSchema.getBirthday());
			prpRshipDriverSchema.setChangelessFlag(prpCshipDriverSchema.getChangelessFlag());
			prpRshipDriverSchema.setDriverGrade(prpCshipDriverSchema.getDriverGrade());
			prpRshipDriverSchema.setDriverName(prpCshipDriverSchema.getDriverName());
			prpRshipDriverSchema.setDriverSeaRoute(prpCshipDriverSchema.getDriverSeaRoute());
			prpRshipDriverSchema.setDriverSex(prpCshipDriverSchema.getDriverSex());
			prpRshipDriverSchema.setDriverTypeCode(prpCshipDriverSchema.getDriverTypeCode());
			prpRshipDriverSchema.setDrivingLicenseNo(prpCshipDriverSchema.getDrivingLicenseNo());
			prpRshipDriverSchema.setDrivingShipType(prpCshipDriverSchema.getDrivingShipType());
			prpRshipDriverSchema.setDrivingYear(prpCshipDriverSchema.getDrivingYear());
			prpRshipDriverSchema.setFlag(prpCshipDriverSchema.getFlag());
			prpRshipDriverSchema.setItemNo(prpCshipDriverSchema.getItemNo());
			prpRshipDriverSchema.setMinorDriverOrigin(prpCshipDriverSchema.getMinorDriverOrigin());
			prpRshipDriverSchema.setQuantity(prpCshipDriverSchema.getQuantity());
			prpRshipDriverSchema.setReceiveLicenseDate(prpCshipDriverSchema.getReceiveLicenseDate());
			prpRshipDriverSchema.setReNewalNo(renewalNo);
			prpRshipDriverSchema.setRiskCode(prpCshipDriverSchema.getRiskCode());
			prpRshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverSchema.getSeniorDriverOrigin());
			prpRshipDriverSchema.setSerialNo(prpCshipDriverSchema.getSerialNo());
			this.getBlPrpRshipDriver().setArr(prpRshipDriverSchema);
		}
	}
	
	/**
	 * Holds the renewal coefficient rows.
	 */
	private BLPrpRmainCoeff blPrpRmainCoeff = new BLPrpRmainCoeff();
	
	public BLPrpRmainCoeff getBlPrpRmainCoeff() {
		return blPrpRmainCoeff;
	}

	public void setBlPrpRmainCoeff(BLPrpRmainCoeff blPrpRmainCoeff) {
		this.blPrpRmainCoeff = blPrpRmainCoeff;
	}
	
	/**
	 * Copies the six coefficients of each coefficient row, with flag and remark, under the renewal
	 * number.
	 */
	private void generatePrpRmainCoeff(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRmainCoeffSchema prpRmainCoeffSchema = null;
		PrpCmainCoeffSchema prpCmainCoeffSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainCoeff().getSize(); i++) {
			prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().getArr(i);
			prpRmainCoeffSchema = new PrpRmainCoeffSchema();
			prpRmainCoeffSchema.setCoefficient1(prpCmainCoeffSchema.getCoefficient1());
			prpRmainCoeffSchema.setCoefficient2(prpCmainCoeffSchema.getCoefficient2());
			prpRmainCoeffSchema.setCoefficient3(prpCmainCoeffSchema.getCoefficient3());
			prpRmainCoeffSchema.setCoefficient4(prpCmainCoeffSchema.getCoefficient4());
			prpRmainCoeffSchema.setCoefficient5(prpCmainCoeffSchema.getCoefficient5());
			prpRmainCoeffSchema.setCoefficient6(prpCmainCoeffSchema.getCoefficient6());
			prpRmainCoeffSchema.setFlag(prpCmainCoeffSchema.getFlag());
			prpRmainCoeffSchema.setRemark(prpCmainCoeffSchema.getRemark());
			prpRmainCoeffSchema.setReNewalNo(renewalNo);
			prpRmainCoeffSchema.setRiskCode(prpCmainCoeffSchema.getRiskCode());
			this.getBlPrpRmainCoeff().setArr(prpRmainCoeffSchema);
		}
	}
	
	/**
	 * Holds the renewal profit rows.
	 */
	private BLPrpRprofit blPrpRprofit = new BLPrpRprofit();
	
	public BLPrpRprofit getBlPrpRprofit() {
		return blPrpRprofit;
	}

	public void setBlPrpRprofit(BLPrpRprofit blPrpRprofit) {
		this.blPrpRprofit = blPrpRprofit;
	}
	
	/**
	 * Copies profit rows per ItemKindNo and KindCode, including TotalProfit, Discount and
	 * MinusFlag and the codes of the operator, approver and handler with InputDate.
	 */
	private void generatePrpRprofit(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRprofitSchema prpRprofitSchema = null;
		PrpCprofitSchema prpCprofitSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCprofit().getSize(); i++) {
			prpCprofitSchema = blPolicy.getBLPrpCprofit().getArr(i);
			prpRprofitSchema = new PrpRprofitSchema();
			prpRprofitSchema.setApproverCode(prpCprofitSchema.getApproverCode());
			prpRprofitSchema.setCurrency(prpCprofitSchema.getCurrency());
			prpRprofitSchema.setDiscount(prpCprofitSchema.getDiscount());
			prpRprofitSchema.setFlag(prpCprofitSchema.getFlag());
			prpRprofitSchema.setHandlerCode(prpCprofitSchema.getHandlerCode());
			prpRprofitSchema.setInputDate(prpCprofitSchema.getInputDate());
			prpRprofitSchema.setItemKindNo(prpCprofitSchema.getItemKindNo());
			prpRprofitSchema.setKindCode(prpCprofitSchema.getKindCode());
			prpRprofitSchema.setMinusFlag(prpCprofitSchema.getMinusFlag());
			prpRprofitSchema.setOperatorCode(prpCprofitSchema.getOperatorCode());
			prpRprofitSchema.setProfitType(prpCprofitSchema.getProfitType());
			prpRprofitSchema.setReNewalNo(renewalNo);
			prpRprofitSchema.setRiskCode(prpCprofitSchema.getRiskCode());
			prpRprofitSchema.setTotalProfit(prpCprofitSchema.getTotalProfit());
			this.getBlPrpRprofit().setArr(prpRprofitSchema);
		}
	}
	
	/**
	 * Holds the renewal profit condition rows.
	 */
	private BLPrpRprofitDetail blPrpRprofitDetail = new BLPrpRprofitDetail();
	
	public BLPrpRprofitDetail getBlPrpRprofitDetail() {
		return blPrpRprofitDetail;
	}

	public void setBlPrpRprofitDetail(BLPrpRprofitDetail blPrpRprofitDetail) {
		this.blPrpRprofitDetail = blPrpRprofitDetail;
	}
	
	/**
	 * Copies each profit condition row with its ProfitCode, rate, period, field value and
	 * ChooseFlag, keeping ItemKindNo and SerialNo as on the policy.
	 */
	private void generatePrpRprofitDetail(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRprofitDetailSchema prpRprofitDetailSchema = null;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCprofitDetail().getSize(); i++) {
			prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().getArr(i);
			prpRprofitDetailSchema = new PrpRprofitDetailSchema();
			prpRprofitDetailSchema.setChooseFlag(prpCprofitDetailSchema.getChooseFlag());
			prpRprofitDetailSchema.setCondition(prpCprofitDetailSchema.getCondition());
			prpRprofitDetailSchema.setConditionCode(prpCprofitDetailSchema.getConditionCode());
			prpRprofitDetailSchema.setFieldValue(prpCprofitDetailSchema.getFieldValue());
			prpRprofitDetailSchema.setFlag(prpCprofitDetailSchema.getFlag());
			prpRprofitDetailSchema.setItemKindNo(prpCprofitDetailSchema.getItemKindNo());
			prpRprofitDetailSchema.setKindCode(prpCprofitDetailSchema.getKindCode());
			prpRprofitDetailSchema.setKindName(prpCprofitDetailSchema.getKindName());
			prpRprofitDetailSchema.setProfitCode(prpCprofitDetailSchema.getProfitCode());
			prpRprofitDetailSchema.setProfitName(prpCprofitDetailSchema.getProfitName());
			prpRprofitDetailSchema.setProfitPeriod(prpCprofitDetailSchema.getProfitPeriod());
			prpRprofitDetailSchema.setProfitRate(prpCprofitDetailSchema.getProfitRate());
			prpRprofitDetailSchema.setProfitType(prpCprofitDetailSchema.getProfitType());
			prpRprofitDetailSchema.setReNewalNo(renewalNo);
			prpRprofitDetailSchema.setRiskCode(prpCprofitDetailSchema.getRiskCode());
			prpRprofitDetailSchema.setSerialNo(prpCprofitDetailSchema.getSerialNo());
			this.getBlPrpRprofitDetail().setArr(prpRprofitDetailSchema);
		}
	}
	
	/**
	 * Holds the renewal ration rows.
	 */
	private BLPrpRration blPrpRration = new BLPrpRration();
	
	public BLPrpRration getBlPrpRration() {
		return blPrpRration;
	}

	public void setBlPrpRration(BLPrpRration blPrpRration) {
		this.blPrpRration = blPrpRration;
	}
	
	/**
	 * Copies ration rows (family, ration type, amount, premium and invest) under the renewal
	 * number.
	 */
	private void generatePrpRration(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRrationSchema prpRrationSchema = null;
		PrpCrationSchema prpCrationSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCration().getSize(); i++) {
			prpCrationSchema = blPolicy.getBLPrpCration().getArr(i);
			prpRrationSchema = new PrpRrationSchema();
			prpRrationSchema.setAmount(prpCrationSchema.getAmount());
			prpRrationSchema.setCurrency(prpCrationSchema.getCurrency());
			prpRrationSchema.setFamilyName(prpCrationSchema.getFamilyName());
			prpRrationSchema.setFamilyNo(prpCrationSchema.getFamilyNo());
			prpRrationSchema.setInvest(prpCrationSchema.getInvest());
			prpRrationSchema.setPremium(prpCrationSchema.getPremium());
			prpRrationSchema.setRationType(prpCrationSchema.getRationType());
			prpRrationSchema.setReNewalNo(renewalNo);
			this.getBlPrpRration().setArr(prpRrationSchema);
		}
	}
	
	/**
	 * Holds the renewal link rows to earlier policies.
	 */
	private BLPrpRrenewal blPrpRrenewal = new BLPrpRrenewal();
	
	public BLPrpRrenewal getBlPrpRrenewal() {
		return blPrpRrenewal;
	}

	public void setBlPrpRrenewal(BLPrpRrenewal blPrpRrenewal) {
		this.blPrpRrenewal = blPrpRrenewal;
	}
	
	/**
	 * Copies the policy's renewal link rows. Each keeps OldPolicyNo from the policy row and takes
	 * the new renewal number, so the old policy numbers recorded on the policy pass to the renewal
	 * unchanged.
	 */
	private void generatePrpRrenewal(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRrenewalSchema prpRrenewalSchema = null;
		PrpCrenewalSchema prpCrenewalSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCrenewal().getSize(); i++) {
			prpCrenewalSchema = blPolicy.getBLPrpCrenewal().getArr(i);
			prpRrenewalSchema = new PrpRrenewalSchema();
			prpRrenewalSchema.setFlag(prpCrenewalSchema.getFlag());
			prpRrenewalSchema.setOldPolicyNo(prpCrenewalSchema.getOldPolicyNo());
			prpRrenewalSchema.setReNewalNo(renewalNo);
			this.getBlPrpRrenewal().setArr(prpRrenewalSchema);
		}
	}
	
	/**
	 * Holds the renewal rows that point to a main policy.
	 */
	private BLPrpRmainSub blPrpRmainSub = new BLPrpRmainSub();
	
	public BLPrpRmainSub getBlPrpRmainSub() {
		return blPrpRmainSub;
	}

	public void setBlPrpRmainSub(BLPrpRmainSub blPrpRmainSub) {
		this.blPrpRmainSub = blPrpRmainSub;
	}
	
	/**
	 * Copies each link to a main policy (MainPolicyNo) with its flag and remark.
	 */
	private void generatePrpRmainSub(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRmainSubSchema prpRmainSubSchema = null;
		PrpCmainSubSchema prpCmainSubSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainSub().getSize(); i++) {
			prpCmainSubSchema = blPolicy.getBLPrpCmainSub().getArr(i);
			prpRmainSubSchema = new PrpRmainSubSchema();
			prpRmainSubSchema.setFlag(prpCmainSubSchema.getFlag());
			prpRmainSubSchema.setMainPolicyNo(prpCmainSubSchema.getMainPolicyNo());
			prpRmainSubSchema.setRemark(prpCmainSubSchema.getRemark());
			prpRmainSubSchema.setReNewalNo(renewalNo);
			this.getBlPrpRmainSub().setArr(prpRmainSubSchema);
		}
	}
	
	/**
	 * Holds the renewal car device rows, filled by generatePrpRcarDevice near the end of the
	 * class.
	 */
	private BLPrpRcarDevice blPrpRcarDevice = new BLPrpRcarDevice();
	
	public BLPrpRcarDevice getBlPrpRcarDevice() {
		return blPrpRcarDevice;
	}

	public void setBlPrpRcarDevice(BLPrpRcarDevice blPrpRcarDevice) {
		this.blPrpRcarDevice = blPrpRcarDevice;
	}

	/**
	 * Holds the renewal main rows. The save methods address them by index, with entry i belonging
	 * to the i-th policy evaluated on this instance when each policy has one main row. Its getter
	 * is further down.
	 */
	private BLPrpRmain blPrpRmain = new BLPrpRmain();

	/**
	 * 2.	保存批量续保信息(已用)
	 *       参数：保单号集合
	 *       说明：批量方式实现续保操作，返回续保申请号清单
	 * @throws Exception 
	 * @throws UserException 
	 */
	public List<String> saveRenewalBatch(String[] strPolicyNos) throws UserException, Exception
	{		
		// Collects one renewal number per policy in input order, so entry i of the returned list
		// belongs to strPolicyNos[i].
		List<String> renewalNos = new ArrayList<String>(1);
        DbPool dbpool = new DbPool();
        String strRenewalNo = "";
        Bill  bill = new Bill();
		String strOthFlag = "";
		String strOthFlagTemp1 = "";
		String strOthFlagTemp2 = "";
		// Despite its name, this holds the policy main row (PrpCmainSchema) that gets its renewal
		// mark set.
		PrpCmainSchema iPrpRmainSchema = new PrpCmainSchema();
		// Gathers the changed policy main rows of all policies, so one update after the loop
		// writes them together.
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		// A single BLPolicy is used for every policy number; each pass calls getData on it with
		// the next number before building rows.
		BLPolicy blPolicy = new BLPolicy();
		String strStartDate = "";
		String strEndDate = "";

        try {

        	// The data source name comes from the DDCCDATASOURCE setting. The policy reads, the
        	// policy update and every renewal save share this connection and one transaction, so
        	// an exception leaves none of the batch written.
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        	dbpool.beginTransaction();       	
            // A null or empty array skips the loop, but blPrpCmain.update and saveRenewal still
            // run and the transaction is committed.
            if(strPolicyNos!=null && strPolicyNos.length>0){
            	for(int i=0; i<strPolicyNos.length; i++) {
            		blPolicy.getData(dbpool, strPolicyNos[i]);
            		// Bill supplies a new renewal number for each policy, requested with the
            		// PrpRmain table name and the policy number.
            		strRenewalNo = bill.getNo("PrpRmain", strPolicyNos[i]);
            		renewalNos.add(strRenewalNo);
            		// Appends this policy's renewal rows to the shared holders. The main row lands
            		// at entry i only if every earlier policy added exactly one main row.
            		evaluateFromCToR(blPolicy, strRenewalNo);

        			//启保单续保标志
            		iPrpRmainSchema = blPolicy.getBLPrpCmain().getArr(0);
            		strOthFlag = iPrpRmainSchema.getOthFlag();
        			// Sets character 1 (the second) of the policy's OthFlag to 1 and keeps the
        			// rest, so "000000" becomes "010000". A flag of one or two characters gets "1"
        			// appended instead, so "0" becomes "01".
        			if(strOthFlag!=null && strOthFlag.length()>2){
                		strOthFlagTemp1 = strOthFlag.substring(0, 1);
                		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
        				strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
        			}else{
        				strOthFlag = strOthFlag+"1";
        			}
        			iPrpRmainSchema.setOthFlag(strOthFlag);
        			// Queued for the single policy update after the loop.
        			blPrpCmain.setArr(iPrpRmainSchema);
        			
        			//重置保险起期、终期
        			strEndDate = iPrpRmainSchema.getEndDate();
        			strStartDate = iPrpRmainSchema.getStartDate();
        			// New term: the start is the old end date plus one day, and the end is that
        			// start plus one year minus one day. The new period therefore follows the old
        			// one without a gap or overlap and lasts one year.
        			DateTime startDate = new DateTime(strEndDate);
        			strStartDate = startDate.addDay(1).toString();
        			// Index i relies on the holder's main rows lining up with the policy loop; see
        			// the evaluateFromCToR call above.
        			this.getBlPrpRmain().getArr(i).setStartDate(strStartDate);

        			strEndDate = new DateTime(strStartDate).addYear(1).addDay(-1).toString();

        			this.getBlPrpRmain().getArr(i).setEndDate(strEndDate);
        			
        			// The renewal is stored as waiting for underwriting whatever UnderWriteFlag
        			// the copied policy row carried.
        			this.getBlPrpRmain().getArr(i).setUnderWriteFlag("0");//待核保
        			
        			// Sets the first character of the renewal's own OthFlag to 1, so "000" becomes
        			// "100"; a flag of one character or none becomes just "1".
        			strOthFlag = this.getBlPrpRmain().getArr(i).getOthFlag();
        			if(strOthFlag!=null && strOthFlag.length()>1){
                		strOthFlagTemp2 = strOthFlag.substring(1, strOthFlag.length());
        				strOthFlag = "1"+strOthFlagTemp2;
        			}else{
        				strOthFlag = "1";
        			}
        			this.getBlPrpRmain().getArr(i).setOthFlag(strOthFlag);
        			
            	}
            }
            
    		// Writes all changed policy main rows, then every renewal holder, before the commit.
    		blPrpCmain.update(dbpool);
            this.saveRenewal(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
		return renewalNos;
	}
	
	/**
	 * 2.	保存单笔续保信息
	 * 参数：续保申请号、保单对象
	 * 说明：用于单笔续保
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void saveRenewalSingelForCar(String renewalNo, String renewalNoCI, BLPolicy blPolicy, BLPolicy blPolicyCI) throws UserException, Exception
	{

		// Both policies are evaluated into this instance's holders before any database work. The
		// first policy's main row becomes blPrpRmain entry 0 and the second's entry 1, provided
		// each has one main row. Rows of both policies share the holders and are saved together.
		evaluateFromCToR(blPolicy, renewalNo);
		evaluateFromCToR(blPolicyCI, renewalNoCI);
		DbPool dbpool = new DbPool();
        try {
        	// Opens the same data source as the other save methods and starts the transaction that
        	// covers the lookup, the deletes, the policy update and the inserts.
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        	dbpool.beginTransaction();
        	BLPrpRmain blPrpRmain = new BLPrpRmain();
        	PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
        	
			BLPrpCmain blPrpCmain = new BLPrpCmain();

			String strOthFlag = "";
			String strOthFlagTemp1 = "";
			String strOthFlagTemp2 = "";

    		//校验是否待核保续保存在，存在则退保再重新保存
    		String strUnderWriteFlag = "0";
    		// Looks for a stored renewal under this number. Single quotes are doubled so the
    		// number stays one SQL literal; for example, ab'c is sent as 'ab''c'.
    		blPrpRmain.query(dbpool, "renewalNo='"+String.valueOf(renewalNo).replace("'", "''")+"'");
    		// If a renewal exists, its UnderWriteFlag is kept and all its rows, the main row
    		// included ("Y"), are deleted, so the save below replaces them. Otherwise the flag
    		// stays "0".
    		if(blPrpRmain.getSize()>0){
    			strUnderWriteFlag = blPrpRmain.getArr(0).getUnderWriteFlag();
    			this.cancel(dbpool, renewalNo, "Y");
    		}
    		// The kept or default flag goes onto entry 0, the renewal main row of the first
    		// policy.
    		this.getBlPrpRmain().getArr(0).setUnderWriteFlag(strUnderWriteFlag);
    		//校验是否待核保续保存在，存在则退保再重新保存
    		strUnderWriteFlag = "0";
    		blPrpRmain.query(dbpool, "renewalNo='"+String.valueOf(renewalNoCI).replace("'", "''")+"'");
    		if(blPrpRmain.getSize()>0){
    			strUnderWriteFlag = blPrpRmain.getArr(0).getUnderWriteFlag();
    			this.cancel(dbpool, renewalNoCI, "Y");
    		}
    		this.getBlPrpRmain().getArr(1).setUnderWriteFlag(strUnderWriteFlag);
			/*
			 * 保单续保修改	保单的续保标志改为1
			 */
			//启保单续保标志
    		iPrpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
    		strOthFlag = iPrpCmainSchema.getOthFlag();
			if(strOthFlag!=null && strOthFlag.length()>2){
        		strOthFlagTemp1 = strOthFlag.substring(0, 1);
        		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
				strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
			}else{
				strOthFlag = strOthFlag+"1";
			}
			iPrpCmainSchema.setOthFlag(strOthFlag);
			iPrpCmainSchema.setUnderWriteFlag("1");
			blPrpCmain.setArr(iPrpCmainSchema);

			// The second policy's main row gets the same two changes, and both rows are queued in
			// blPrpCmain for one update.
			iPrpCmainSchema = blPolicyCI.getBLPrpCmain().getArr(0);
    		strOthFlag = iPrpCmainSchema.getOthFlag();
			if(strOthFlag!=null && strOthFlag.length()>2){
        		strOthFlagTemp1 = strOthFlag.substring(0, 1);
        		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
				strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
			}else{
				strOthFlag = strOthFlag+"1";
			}
			iPrpCmainSchema.setOthFlag(strOthFlag);
			iPrpCmainSchema.setUnderWriteFlag("1");
			blPrpCmain.setArr(iPrpCmainSchema);
			
    		// Policy rows are updated before the renewal rows are inserted, all inside the one
    		// transaction committed below.
    		blPrpCmain.update(dbpool);
    		
            this.saveRenewal(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	
	/**
	 * 2.	保存单笔续保信息
	 * 参数：续保申请号、保单对象
	 * 说明：用于单笔续保
	 * @throws SQLException 
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void saveRenewalSingel(String renewalNo, BLPolicy blPolicy) throws UserException, Exception, SQLException
	{
		// A local holder used only to look up a stored renewal; the rows to save live in this
		// instance's fields.
		BLPrpRmain blPrpRmain = new BLPrpRmain();
		// Fills the holders before any connection is opened, so an exception here needs no
		// rollback.
		evaluateFromCToR(blPolicy, renewalNo);
		
		/*
		 * 保单续保修改	保单的续保标志改为1
		 */
		String strOthFlag = "";
		String strOthFlagTemp1 = "";
		String strOthFlagTemp2 = "";
		String strUnderWriteFlag = "0";
		PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		// The policy number comes from the loaded policy. The main row is then read again through
		// BLPrpCmain before the transaction below is opened, and that fresh copy is the one
		// changed and updated.
		String strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		blPrpCmain.getData(strPolicyNo);

		//启保单续保标志
		iPrpCmainSchema = blPrpCmain.getArr(0);
		strOthFlag = iPrpCmainSchema.getOthFlag();
		// Same OthFlag rule as in saveRenewalBatch: "000000" becomes "010000", and "0" becomes
		// "01".
		if(strOthFlag!=null && strOthFlag.length()>2){
    		strOthFlagTemp1 = strOthFlag.substring(0, 1);
    		strOthFlagTemp2 = strOthFlag.substring(2, strOthFlag.length());
			strOthFlag = strOthFlagTemp1+"1"+strOthFlagTemp2;
		}else{
			strOthFlag = strOthFlag+"1";
		}
		iPrpCmainSchema.setOthFlag(strOthFlag);
		blPrpCmain.setArr(iPrpCmainSchema);  
		
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            /*--------------开始事务处理----------------*/
        	dbpool.beginTransaction();
    		//校验是否待核保续保存在，存在则退保再重新保存
    		blPrpRmain.query(dbpool, "renewalNo='"+String.valueOf(renewalNo).replace("'", "''")+"'");
    		// A stored renewal keeps its UnderWriteFlag and is deleted with its main row before
    		// the new rows are saved. With no stored renewal, the flag stays "0".
    		if(blPrpRmain.getSize()>0){
    			strUnderWriteFlag = blPrpRmain.getArr(0).getUnderWriteFlag();
    			this.cancel(dbpool, renewalNo, "Y");
    		}
    		// Entry 0 is the main row built from this policy, as long as the instance held no main
    		// rows before this call.
    		this.getBlPrpRmain().getArr(0).setUnderWriteFlag(strUnderWriteFlag);
    		
    		// Policy update first, then all renewal holders, on the same connection and
    		// transaction.
    		blPrpCmain.update(dbpool);
            this.saveRenewal(dbpool);
            
            dbpool.commitTransaction();
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	
	
	/**
	 * Holds the renewal handler rows.
	 */
	private BLPrpRhandler blPrpRhandler = new BLPrpRhandler();
	public BLPrpRhandler getBlPrpRhandler() {
		return blPrpRhandler;
	}

	public void setBlPrpRhandler(BLPrpRhandler blPrpRhandler) {
		this.blPrpRhandler = blPrpRhandler;
	}
	
	/**
	 * 生成PrpRHandler
	 * @throws Exception 
	 */
	private void generatePrpRHandler(BLPolicy blPolicy, String renewalNo) throws Exception  {	
		// Copies handler rows. The policy's PerforPercentage goes into the renewal's
		// setPerforPercentAge, the one pair here whose names differ.
		PrpRhandlerSchema prpRHandlerSchema = null;
		PrpCHandlerSchema prpCHandlerSchema = null;
		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCHandler().getSize(); i++) {
			prpCHandlerSchema = blPolicy.getBLPrpCHandler().getArr(i);
			prpRHandlerSchema = new PrpRhandlerSchema();
			prpRHandlerSchema.setComCode(prpCHandlerSchema.getComCode());
			prpRHandlerSchema.setComName(prpCHandlerSchema.getComName());
			prpRHandlerSchema.setFlag(prpCHandlerSchema.getFlag());
			prpRHandlerSchema.setHandlerCode(prpCHandlerSchema.getHandlerCode());
			prpRHandlerSchema.setHandlerName(prpCHandlerSchema.getHandlerName());
			prpRHandlerSchema.setPerforPercentAge(prpCHandlerSchema.getPerforPercentage());
			prpRHandlerSchema.setRemark(prpCHandlerSchema.getRemark());
			prpRHandlerSchema.setReNewalNo(renewalNo);
			this.getBlPrpRhandler().setArr(prpRHandlerSchema);
		}
	}
	
	/**
	 * Holds the renewal agent rows.
	 */
	private BLPrpRagent blPrpRagent = new BLPrpRagent();
	/**
	 * @return the blPrpRagent
	 */
	public BLPrpRagent getBlPrpRagent() {
		return blPrpRagent;
	}

	/**
	 * @param blPrpRagent the blPrpRagent to set
	 */
	public void setBlPrpRagent(BLPrpRagent blPrpRagent) {
		this.blPrpRagent = blPrpRagent;
	}	

	/**
	 * Copies agent rows with code, name, commission type, percent and amount, currency, flag and
	 * remark under the renewal number.
	 */
	private void generatePrpRAgent(BLPolicy blPolicy, String renewalNo) throws Exception  {	
		PrpRagentSchema prpRAgentSchema = null;
		PrpCAgentSchema prpCAgentSchema = null;
		for (int i = 0; i < blPolicy.getBLPrpCAgent().getSize(); i++) {
			prpCAgentSchema = blPolicy.getBLPrpCAgent().getArr(i);
			prpRAgentSchema = new PrpRagentSchema();		
			prpRAgentSchema.setAgentCode(prpCAgentSchema.getAgentCode());
			prpRAgentSchema.setCommissionAmount(prpCAgentSchema.getCommissionAmount());		
			prpRAgentSchema.setCommissionPercent(prpCAgentSchema.getCommissionPercent());
			prpRAgentSchema.setCommissionType(prpCAgentSchema.getCommissionType());
			prpRAgentSchema.setCurrency(prpCAgentSchema.getCurrency());		
			prpRAgentSchema.setFlag(prpCAgentSchema.getFlag());
			prpRAgentSchema.setRemark(prpCAgentSchema.getRemark());
			prpRAgentSchema.setReNewalNo(renewalNo);
			prpRAgentSchema.setAgentName(prpCAgentSchema.getAgentName());
			this.getBlPrpRagent().setArr(prpRAgentSchema);
		}
	}
	
	/**
	 * 查询续保信息
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void getPolicyInfo(String strRenewalNo) throws UserException, Exception
	{
		// Opens its own connection to the DDCCDATASOURCE data source and reads every renewal table
		// of strRenewalNo into this instance's holders through getData(dbpool, …). The finally
		// block closes the connection.
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.getData(dbpool, strRenewalNo);
            dbpool.beginTransaction();

        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }
	/**
	 * 查询续保信息
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void getData(String renewalNo) throws UserException, Exception
	{
		// Performs the same read as getPolicyInfo, for callers that have only a renewal number.
		DbPool dbpool = new DbPool();
        try {
        	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            this.getData(dbpool, renewalNo);
            dbpool.beginTransaction();

        } catch (SQLException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (ClassNotFoundException e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        } catch (UserException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
        	dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * Deletes every renewal table row of renewalNo on the caller's connection and transaction,
     * using a fresh holder per table, so the instance's own holders are not touched. The caller
     * commits or rolls back. strOption must not be null, because equals is called on it.
     */
    public void cancel(DbPool dbpool,String renewalNo,String strOption) throws Exception
    {
        BLPrpRaddress blPrpRaddress=new BLPrpRaddress(); 
        blPrpRaddress.cancel(dbpool,renewalNo);  

        BLPrpRriskValuat blPrpRriskValuat=new BLPrpRriskValuat(); 
        blPrpRriskValuat.cancel(dbpool,renewalNo);    

        BLPrpRbatch blPrpRbatch=new BLPrpRbatch();
        blPrpRbatch.cancel(dbpool,renewalNo); 

        BLPrpRcarDriver blprpRcarDriver=new BLPrpRcarDriver();
        blprpRcarDriver.cancel(dbpool,renewalNo);

        BLPrpRcoinsDetail blPrpRcoinsDetial=new BLPrpRcoinsDetail();
        blPrpRcoinsDetial.cancel(dbpool,renewalNo);

        BLPrpRcoins blprpRcoins=new BLPrpRcoins();
        blprpRcoins.cancel(dbpool,renewalNo);

        BLPrpRengage blPrpRengage=new BLPrpRengage();
        blPrpRengage.cancel(dbpool,renewalNo);

        BLPrpRfee blprpRfee=new BLPrpRfee();
        blprpRfee.cancel(dbpool,renewalNo);

        BLPrpRinsured blprpRinsured=new BLPrpRinsured();        
        blprpRinsured.cancel(dbpool,renewalNo);

        BLPrpRinsuredNature blPrpRinsuredNature=new BLPrpRinsuredNature();        
        blPrpRinsuredNature.cancel(dbpool,renewalNo);
        
        BLPrpRinsuredArtif blprpRinsuredArtif=new BLPrpRinsuredArtif();
        blprpRinsuredArtif.cancel(dbpool,renewalNo);

        BLPrpRitemAgri blPrpRitemagri=new BLPrpRitemAgri();
        blPrpRitemagri.cancel(dbpool,renewalNo);

        BLPrpRitemcar blPrpRitemCar=new BLPrpRitemcar();
        blPrpRitemCar.cancel(dbpool,renewalNo);

        BLPrpRcarShipTaxPreDetail blPrpRcarShipTaxPreDetail=new BLPrpRcarShipTaxPreDetail();
        blPrpRcarShipTaxPreDetail.cancel(dbpool,renewalNo);

        BLPrpRcarShipTax blprpRcarshiptax=new BLPrpRcarShipTax();
        blprpRcarshiptax.cancel(dbpool,renewalNo);

        BLPrpRitemcarExt blPrpRitemcarExt=new BLPrpRitemcarExt();
        blPrpRitemcarExt.cancel(dbpool,renewalNo);

        BLPrpRitemCargo  blPrpRitemCargo=new BLPrpRitemCargo();
        blPrpRitemCargo.cancel(dbpool,renewalNo);

        BLPrpRitemDevice BLPrpRitemDevice=new BLPrpRitemDevice();
        BLPrpRitemDevice.cancel(dbpool,renewalNo);
        
        BLPrpRitemPlane blPrpRitemPlane=new BLPrpRitemPlane();
        blPrpRitemPlane.cancel(dbpool,renewalNo);

        BLPrpRitemHouse blPrpRitemHouse=new BLPrpRitemHouse();
        blPrpRitemHouse.cancel(dbpool,renewalNo);

        BLPrpRitemProp blPrpRitemProp=new BLPrpRitemProp();
        blPrpRitemProp.cancel(dbpool,renewalNo);

        BLPrpRitemShip blPrpRitemShip=new BLPrpRitemShip();
        blPrpRitemShip.cancel(dbpool,renewalNo);
    
        BLPRPRBUYER blPrpRbuyer=new BLPRPRBUYER();
        blPrpRbuyer.cancel(dbpool,renewalNo);
        

        BLPrpRitemKind blPrpRitemKind=new BLPrpRitemKind();
        blPrpRitemKind.cancel(dbpool,renewalNo);

        BLPrpRlimit blPrpRlimit=new BLPrpRlimit();
        blPrpRlimit.cancel(dbpool,renewalNo);

        BLPrpRdeductible blPrpRdeductible=new BLPrpRdeductible();
        blPrpRdeductible.cancel(dbpool,renewalNo);


        // Created here but used only at the end, so the main row's delete runs after all other
        // tables of this renewal number.
        BLPrpRmain blPrpRmain=new BLPrpRmain();

        BLPrpRmainAgri blPrpRmainAgri=new BLPrpRmainAgri();
        blPrpRmainAgri.cancel(dbpool,renewalNo);

        BLPrpRmainCargo BLPrpRmainCargo=new BLPrpRmainCargo();
        BLPrpRmainCargo.cancel(dbpool,renewalNo);

        BLPrpRmainConstruct blPrpRmainConstruct=new BLPrpRmainConstruct();
        blPrpRmainConstruct.cancel(dbpool,renewalNo);

        BLPrpRmainCredit blPrpRmainCredit=new BLPrpRmainCredit();
        blPrpRmainCredit.cancel(dbpool,renewalNo);
        
        BLPrpRmainInvest blPrpRmainInvest=new BLPrpRmainInvest();
        blPrpRmainInvest.cancel(dbpool,renewalNo);

        BLPrpRmainLiab blPrpRmainLiab=new BLPrpRmainLiab();
        blPrpRmainLiab.cancel(dbpool,renewalNo);

        BLPrpRmainLoan blPrpRmainLoan=new BLPrpRmainLoan();
        blPrpRmainLoan.cancel(dbpool,renewalNo);

        BLPrpRmainProp blPrpRmainProp=new BLPrpRmainProp();
        blPrpRmainProp.cancel(dbpool,renewalNo);

        BLPrpRname blPrpRname=new BLPrpRname();
        blPrpRname.cancel(dbpool,renewalNo);

        BLPrpRplan blPrpRplan=new BLPrpRplan();
        blPrpRplan.cancel(dbpool,renewalNo);

        BLPrpRshipDriver blPrpRshipDriver=new BLPrpRshipDriver();
        blPrpRshipDriver.cancel(dbpool,renewalNo);

        BLPrpRmainCoeff blPrpRmainCoeff=new BLPrpRmainCoeff();
        blPrpRmainCoeff.cancel(dbpool,renewalNo);

        BLPrpRprofitDetail blPrpRprofitDetail=new BLPrpRprofitDetail();
        blPrpRprofitDetail.cancel(dbpool,renewalNo);


        BLPrpRprofit blPrpRprofit=new BLPrpRprofit();
        blPrpRprofit.cancel(dbpool,renewalNo);


        BLPrpRration blPrpRration=new BLPrpRration();
        blPrpRration.cancel(dbpool,renewalNo);


        BLPrpRrenewal blPrpRrenewal=new BLPrpRrenewal();
        blPrpRrenewal.cancel(dbpool,renewalNo);


        BLPrpRmainSub blPrpRmainSub=new BLPrpRmainSub();
        blPrpRmainSub.cancel(dbpool,renewalNo);


        BLPrpRcarDevice blPrpRcarDevice=new BLPrpRcarDevice();
        blPrpRcarDevice.cancel(dbpool,renewalNo);


        BLPrpRguaranty blPrpRguaranty=new BLPrpRguaranty();
        blPrpRguaranty.cancel(dbpool,renewalNo);


        BLPrpRreinsReceive blPrpRreinsReceive=new BLPrpRreinsReceive();
        blPrpRreinsReceive.cancel(dbpool,renewalNo);

        BLPrpRriskProfit blPrpRriskProfit=new BLPrpRriskProfit();
        blPrpRriskProfit.cancel(dbpool,renewalNo);

        BLPrpRmainCasualty blPrpRmainCasualty=new BLPrpRmainCasualty();
        blPrpRmainCasualty.cancel(dbpool,renewalNo);
        
        BLPrpRexpense blPrpRexpense=new BLPrpRexpense();
        blPrpRexpense.cancel(dbpool,renewalNo);
        
        BLPrpRreinsCeded blPrpRreinsCeded=new BLPrpRreinsCeded();
        blPrpRreinsCeded.cancel(dbpool,renewalNo);
        
        BLPrpRmainCargoSub blPrpRmainCargoSub=new BLPrpRmainCargoSub();
        blPrpRmainCargoSub.cancel(dbpool,renewalNo);
        
        BLPrpRitemCredit blPrpRitemCredit=new BLPrpRitemCredit();
        blPrpRitemCredit.cancel(dbpool,renewalNo);
        
        BLPrpRsubsidy blPrpRsubsidy=new BLPrpRsubsidy();
        blPrpRsubsidy.cancel(dbpool,renewalNo);
        
        BLPrpRhandler blPrpRhandler=new BLPrpRhandler();
        blPrpRhandler.cancel(dbpool,renewalNo);
        
        BLPrpRagent blPrpRagent=new BLPrpRagent();
        blPrpRagent.cancel(dbpool,renewalNo);
        
        BLPRPRMAINTRADECREDIT blPrpRmainTradeCredit=new BLPRPRMAINTRADECREDIT();
        blPrpRmainTradeCredit.cancel(dbpool,renewalNo);
        
        BLPRPRMAINACCIHOSPITAL blPrpRmainAcciHospital=new BLPRPRMAINACCIHOSPITAL();
        blPrpRmainAcciHospital.cancel(dbpool,renewalNo);
        
        BLPRPRITEMACCIDETAIL blPrpRitemAcciDetail=new BLPRPRITEMACCIDETAIL();
        blPrpRitemAcciDetail.cancel(dbpool,renewalNo);
        
        BLPRPRITEMACCILIST blPrpRitemAcciList=new BLPRPRITEMACCILIST();
        blPrpRitemAcciList.cancel(dbpool,renewalNo);
        
        BLPRPRITEMACCIBENEFIT blPrpRitemAcciBenefit=new BLPRPRITEMACCIBENEFIT();
        blPrpRitemAcciBenefit.cancel(dbpool,renewalNo);
        
        BLPRPRMAINACCI blPrpRmainAcci=new BLPRPRMAINACCI();
        blPrpRmainAcci.cancel(dbpool,renewalNo);
        
                
        //删除续保PRPRMAIN表记录：strOption为"Y"时删除PrpRmain表中的记录，否则保留。
        if (strOption.equals("Y"))
            blPrpRmain.cancel(dbpool,renewalNo);
        
    }
    
    
    /**
     * Withdraws renewals by changing flags rather than deleting rows. For each number it clears
     * the renewal mark on the source policy and marks the renewal main row, then writes all
     * changed rows in one transaction. A null or empty array still opens and commits a transaction
     * with no changes.
     */
    public void cancelBatch(String[] renewalNos) throws UserException, Exception{

        DbPool dbpool = new DbPool();
        try{
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
                
            if(renewalNos != null && renewalNos.length > 0){
                BLPrpCmain  blPrpCmain = new BLPrpCmain();
                BLPrpRmain  blPrpRmain = new BLPrpRmain();
                PrpCmainSchema iPrpCmainSchema = null;
                PrpRmainSchema iPrpRmainSchema = null;
                
                String strPolicyNo = "";
                String strOthFlag = "";
                String strOthFlagTemp1 = "";
                String strOthFlagTemp2 = "";
                
                String strROthFlag = "";
                String strROthFlagTemp1 = "";
                String strROthFlagTemp2 = "";
                
                
                for(String renewalNo:renewalNos){
                    //条件值中的单引号转义后再拼入查询条件
                    BLPrpRmain blPrpRmainQuery = new BLPrpRmain();
                    // Reads the renewal main row with single quotes doubled in the literal; the
                    // first row found supplies the policy number.
                    blPrpRmainQuery.query(dbpool,"renewalNo='"+(renewalNo == null ? null : renewalNo.replace("'","''"))+"'");
                    
                    strPolicyNo = blPrpRmainQuery.getArr(0).getPolicyNo();
                    
                    BLPrpCmain blPrpCmainQuery = new BLPrpCmain();
                    // Finds the source policy's main row by that number, quoting it the same way.
                    blPrpCmainQuery.query(dbpool,"policyNo='"+(strPolicyNo == null ? null : strPolicyNo.replace("'","''"))+"'");
                    iPrpCmainSchema = blPrpCmainQuery.getArr(0);
                    
                    strOthFlag = iPrpCmainSchema.getOthFlag();
                    // Sets character 1 of the policy's OthFlag back to 0, so "010000" becomes
                    // "000000". A flag of one or two characters gets "0" appended.
                    if(strOthFlag != null && strOthFlag.length() > 2){
                        strOthFlagTemp1 = strOthFlag.substring(0,1);
                        strOthFlagTemp2 = strOthFlag.substring(2,strOthFlag.length());
                        strOthFlag = strOthFlagTemp1 + "0" + strOthFlagTemp2;
                    }else{
                        strOthFlag = strOthFlag + "0";
                    }
                    iPrpCmainSchema.setOthFlag(strOthFlag);
                    
                    // Queued so that all policies are written by one update after the loop.
                    blPrpCmain.setArr(iPrpCmainSchema);
                    
                    iPrpRmainSchema = blPrpRmainQuery.getArr(0);
                    strROthFlag = iPrpRmainSchema.getOthFlag();
                    // Sets character 3 (the fourth) of the renewal's OthFlag to 2, so "10000"
                    // becomes "10020". Flags of four characters or fewer are written back
                    // unchanged.
                    if(strROthFlag != null && strROthFlag.length() > 4){
                        strROthFlagTemp1 = strROthFlag.substring(0,3);
                        strROthFlagTemp2 = strROthFlag.substring(4,strROthFlag.length());
                        strROthFlag = strROthFlagTemp1 + "2" + strROthFlagTemp2;
                    }
                    iPrpRmainSchema.setOthFlag(strROthFlag);
                    
                    blPrpRmain.setArr(iPrpRmainSchema);
                }
                // Policy rows first, then renewal rows, both inside the transaction committed
                // below.
                blPrpCmain.update(dbpool);
                blPrpRmain.update(dbpool);
            }
            dbpool.commitTransaction();
        }catch(SQLException e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }catch(ClassNotFoundException e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }catch(UserException e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }catch(Exception e){
            dbpool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }

    } 
    
    
    /**
     * The field carries its class's name; generatePrpRitemDevice, saveRenewal and getData use it
     * under this name, and getBlPrpRitemDevice returns it.
     */
    private BLPrpRitemDevice BLPrpRitemDevice=new BLPrpRitemDevice();
	/**
	 * Same naming as the field above: generatePrpRmainCargo, saveRenewal and getData use it, and
	 * getBlPrpRmainCargo returns it.
	 */
	private BLPrpRmainCargo BLPrpRmainCargo=new BLPrpRmainCargo();
	
	/**
	 * These five accident holders have package access and are filled by the accident generators
	 * below through their getters.
	 */
	BLPRPRMAINACCI blPrpRmainAcci=new BLPRPRMAINACCI();
	BLPRPRITEMACCIDETAIL blPrpRitemAcciDetail=new BLPRPRITEMACCIDETAIL();
	BLPRPRITEMACCILIST blPrpRitemAcciList=new BLPRPRITEMACCILIST();
	BLPRPRITEMACCIBENEFIT blPrpRitemAcciBenefit=new BLPRPRITEMACCIBENEFIT();
	BLPRPRMAINACCIHOSPITAL blPrpRmainAcciHospital=new BLPRPRMAINACCIHOSPITAL();
	public BLPRPRMAINACCI getBlPrpRmainAcci() {
		return blPrpRmainAcci;
	}
	public void setBlPrpRmainAcci(BLPRPRMAINACCI blPrpRmainAcci) {
		this.blPrpRmainAcci = blPrpRmainAcci;
	}
	public BLPRPRITEMACCIDETAIL getBlPrpRitemAcciDetail() {
		return blPrpRitemAcciDetail;
	}
	public void setBlPrpRitemAcciDetail(BLPRPRITEMACCIDETAIL blPrpRitemAcciDetail) {
		this.blPrpRitemAcciDetail = blPrpRitemAcciDetail;
	}
	public BLPRPRITEMACCILIST getBlPrpRitemAcciList() {
		return blPrpRitemAcciList;
	}
	public void setBlPrpRitemAcciList(BLPRPRITEMACCILIST blPrpRitemAcciList) {
		this.blPrpRitemAcciList = blPrpRitemAcciList;
	}
	public BLPRPRITEMACCIBENEFIT getBlPrpRitemAcciBenefit() {
		return blPrpRitemAcciBenefit;
	}
	public void setBlPrpRitemAcciBenefit(BLPRPRITEMACCIBENEFIT blPrpRitemAcciBenefit) {
		this.blPrpRitemAcciBenefit = blPrpRitemAcciBenefit;
	}
	public BLPRPRMAINACCIHOSPITAL getBlPrpRmainAcciHospital() {
		return blPrpRmainAcciHospital;
	}
	public void setBlPrpRmainAcciHospital(
			BLPRPRMAINACCIHOSPITAL blPrpRmainAcciHospital) {
		this.blPrpRmainAcciHospital = blPrpRmainAcciHospital;
	}

	/*
	 * Copies accident-insurance detail records from a policy into renewal
	 * records, one group of records at a time.
	 */

    /** 复制主件数据 */
    private void generatePrpRmainAcci(BLPolicy blPolicy, String strRenewalNo)
            throws UserException, Exception {
        // Copies main accident rows. RENEWALNO is set first and the other fields one to one, and
        // each row is appended through getBlPrpRmainAcci.
        int i = 0;
        
        // 临时变量
        PRPRMAINACCISchema prpRmainAcciSchema = null;
        PrpCmainAcciSchema prpCmainAcciSchema = null;

        for (i = 0; i < blPolicy.getBlPrpCmainAcci().getSize(); i++) {
            
            prpCmainAcciSchema = blPolicy
                    .getBlPrpCmainAcci().getArr(i);
            prpRmainAcciSchema = new PRPRMAINACCISchema();
            
            prpRmainAcciSchema.setRENEWALNO(strRenewalNo);
            prpRmainAcciSchema
                    .setOCCUPATIONTYPE(prpCmainAcciSchema.getOCCUPATIONTYPE());
            prpRmainAcciSchema.setUNITCOUNT(prpCmainAcciSchema.getUNITCOUNT());
            prpRmainAcciSchema.setDISCOUNT(prpCmainAcciSchema.getDISCOUNT());
            prpRmainAcciSchema.setCURRENCY(prpCmainAcciSchema.getCURRENCY());
            prpRmainAcciSchema.setAOKA(prpCmainAcciSchema.getAOKA());
            prpRmainAcciSchema.setAOP(prpCmainAcciSchema.getAOP());
            prpRmainAcciSchema
                    .setNOMINATIVEIND(prpCmainAcciSchema.getNOMINATIVEIND());
            prpRmainAcciSchema.setUPLOADIND(prpCmainAcciSchema.getUPLOADIND());
            prpRmainAcciSchema.setUPLOADSTATUSIND(prpCmainAcciSchema
                    .getUPLOADSTATUSIND());
            prpRmainAcciSchema.setTRAVELMODE(prpCmainAcciSchema.getTRAVELMODE());
            prpRmainAcciSchema.setSORTIND(prpCmainAcciSchema.getSORTIND());
            prpRmainAcciSchema.setREMARK(prpCmainAcciSchema.getREMARK());
            prpRmainAcciSchema.setFLAG(prpCmainAcciSchema.getFLAG());
            
            this.getBlPrpRmainAcci().setArr(prpRmainAcciSchema);
        }
    }

    /** 复制项目明细数据 */
    private void generatePrpRitemAcciDetail(BLPolicy blPolicy,
            String strRenewalNo) throws UserException, Exception {
        // Copies accident item detail rows, including project code and name, group number,
        // itinerary, the insured profile fields, quantity, premium type, group discount, project
        // premium and amount, keeping ITEMNO.
        int i = 0;
        
        // 临时变量
        PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = null;
        PRPRITEMACCIDETAILSchema prpRitemAcciDetailSchema = null;
        
        for (i = 0; i < blPolicy.getBlPrpCitemAcciDetail().getSize(); i++) {
            
            prpCitemAcciDetailSchema = blPolicy.getBlPrpCitemAcciDetail().getArr(i);
            prpRitemAcciDetailSchema = new PRPRITEMACCIDETAILSchema();
            
            prpRitemAcciDetailSchema.setRENEWALNO(strRenewalNo);
            prpRitemAcciDetailSchema.setITEMNO(prpCitemAcciDetailSchema.getITEMNO());
            prpRitemAcciDetailSchema.setPROJECTCODE(prpCitemAcciDetailSchema.getPROJECTCODE());
            prpRitemAcciDetailSchema.setPROJECTNAME(prpCitemAcciDetailSchema.getPROJECTNAME());
            prpRitemAcciDetailSchema.setGROUPNO(prpCitemAcciDetailSchema.getGROUPNO());
            prpRitemAcciDetailSchema.setITINERARY(prpCitemAcciDetailSchema.getITINERARY());
            prpRitemAcciDetailSchema.setSEX(prpCitemAcciDetailSchema.getSEX());
            prpRitemAcciDetailSchema.setAGE(prpCitemAcciDetailSchema.getAGE());
            prpRitemAcciDetailSchema.setOCCUPATION(prpCitemAcciDetailSchema.getOCCUPATION());
            prpRitemAcciDetailSchema.setJOBTITLE(prpCitemAcciDetailSchema.getJOBTITLE());
            prpRitemAcciDetailSchema.setQUANTITY(prpCitemAcciDetailSchema.getQUANTITY());
            prpRitemAcciDetailSchema.setPREMIUMTYPE(prpCitemAcciDetailSchema.getPREMIUMTYPE());
            prpRitemAcciDetailSchema.setGROUPDISCOUNT(prpCitemAcciDetailSchema.getGROUPDISCOUNT());
            prpRitemAcciDetailSchema.setRATIONTYPE(prpCitemAcciDetailSchema.getRATIONTYPE());
            prpRitemAcciDetailSchema.setUWCOUNT(prpCitemAcciDetailSchema.getUWCOUNT());
            prpRitemAcciDetailSchema.setREMARK(prpCitemAcciDetailSchema.getREMARK());
            prpRitemAcciDetailSchema.setFLAG(prpCitemAcciDetailSchema.getFLAG());
            prpRitemAcciDetailSchema.setPROJECTPERMIUM(prpCitemAcciDetailSchema.getPROJECTPERMIUM());
            prpRitemAcciDetailSchema.setPROJECTAMOUNT(prpCitemAcciDetailSchema.getPROJECTAMOUNT());
            
            this.getBlPrpRitemAcciDetail().setArr(prpRitemAcciDetailSchema);
        }
    }

    /** 复制PrpRitemAcciList数据 */
    private void generatePrpRitemAcciList(BLPolicy blPolicy, String strRenewalNo)
            throws UserException, Exception {
        // Copies each person row of the accident list, including identity, bank, occupation,
        // premium and contact fields, under the renewal number. CLIENTNO, ITEMNO and MEMBERNO keep
        // the policy's values.
        int i = 0;
        
        // 临时变量
        PRPRITEMACCILISTSchema prpRitemAcciListSchema = null;
        PrpCitemAcciListSchema prpCitemAcciListSchema = null;
        
        for (i = 0; i < blPolicy.getBlPrpCitemAcciList().getSize(); i++) {
            
            prpCitemAcciListSchema = blPolicy.getBlPrpCitemAcciList().getArr(i);
            prpRitemAcciListSchema = new PRPRITEMACCILISTSchema();
            
            prpRitemAcciListSchema.setRENEWALNO(strRenewalNo);
            prpRitemAcciListSchema.setITEMNO(prpCitemAcciListSchema.getITEMNO());
            prpRitemAcciListSchema.setCLIENTNO(prpCitemAcciListSchema.getCLIENTNO());
            prpRitemAcciListSchema.setPROJECTCODE(prpCitemAcciListSchema.getPROJECTCODE());
            prpRitemAcciListSchema.setCLIENTCODE(prpCitemAcciListSchema.getCLIENTCODE());
            prpRitemAcciListSchema.setMEMBERNO(prpCitemAcciListSchema.getMEMBERNO());
            prpRitemAcciListSchema.setCLIENTCNAME(prpCitemAcciListSchema.getCLIENTCNAME());
            prpRitemAcciListSchema.setCLIENTENAME(prpCitemAcciListSchema.getCLIENTENAME());
            prpRitemAcciListSchema.setSEX(prpCitemAcciListSchema.getSEX());
            prpRitemAcciListSchema.setBIRTHDAY(prpCitemAcciListSchema.getBIRTHDAY());
            prpRitemAcciListSchema.setAGE(prpCitemAcciListSchema.getAGE());
            prpRitemAcciListSchema.setIDENTIFYTYPEA(prpCitemAcciListSchema.getIDENTIFYTYPEA());
            prpRitemAcciListSchema.setIDENTIFYNOA(prpCitemAcciListSchema.getIDENTIFYNOA());
            prpRitemAcciListSchema.setIDENTIFYTYPEB(prpCitemAcciListSchema.getIDENTIFYTYPEB());
            prpRitemAcciListSchema.setIDENTIFYNOB(prpCitemAcciListSchema.getIDENTIFYNOB());
            prpRitemAcciListSchema.setENROLLMENTDATE(prpCitemAcciListSchema.getENROLLMENTDATE());
            prpRitemAcciListSchema.setSTARTDATE(prpCitemAcciListSchema.getSTARTDATE());
            prpRitemAcciListSchema.setENDDATE(prpCitemAcciListSchema.getENDDATE());
            prpRitemAcciListSchema.setBANKNAME(prpCitemAcciListSchema.getBANKNAME());
            prpRitemAcciListSchema.setBANKACCOUNTNO(prpCitemAcciListSchema.getBANKACCOUNTNO());
            prpRitemAcciListSchema.setCREDITNO(prpCitemAcciListSchema.getCREDITNO());
            prpRitemAcciListSchema.setCREDITEXPIRY(prpCitemAcciListSchema.getCREDITEXPIRY());
            prpRitemAcciListSchema.setOCCUPATIONTYPE(prpCitemAcciListSchema.getOCCUPATIONTYPE());
            prpRitemAcciListSchema.setOCCUPATION(prpCitemAcciListSchema.getOCCUPATION());
            prpRitemAcciListSchema.setOCCUPATIONCODE(prpCitemAcciListSchema.getOCCUPATIONCODE());
            prpRitemAcciListSchema.setJOBTITLE(prpCitemAcciListSchema.getJOBTITLE());
            prpRitemAcciListSchema.setHOMEADDRESS(prpCitemAcciListSchema.getHOMEADDRESS());
            prpRitemAcciListSchema.setHOMETEL(prpCitemAcciListSchema.getHOMETEL());
            prpRitemAcciListSchema.setBUSINESSNATURE(prpCitemAcciListSchema.getBUSINESSNATURE());
            prpRitemAcciListSchema.setJOBUNITCODE(prpCitemAcciListSchema.getJOBUNITCODE());
            prpRitemAcciListSchema.setJOBUNITNAME(prpCitemAcciListSchema.getJOBUNITNAME());
            prpRitemAcciListSchema.setOFFICETEL(prpCitemAcciListSchema.getOFFICETEL());
            prpRitemAcciListSchema.setEMPLOYERNAME(prpCitemAcciListSchema.getEMPLOYERNAME());
            prpRitemAcciListSchema.setEMPLOYEEIND(prpCitemAcciListSchema.getEMPLOYEEIND());
            prpRitemAcciListSchema.setMATERNITYIND(prpCitemAcciListSchema.getMATERNITYIND());
            prpRitemAcciListSchema.setAUTOPAYIND(prpCitemAcciListSchema.getAUTOPAYIND());
            prpRitemAcciListSchema.setRELATIONCODE(prpCitemAcciListSchema.getRELATIONCODE());
            prpRitemAcciListSchema.setRELATIONSHIP(prpCitemAcciListSchema.getRELATIONSHIP());
            prpRitemAcciListSchema.setUWCOUNT(prpCitemAcciListSchema.getUWCOUNT());
            prpRitemAcciListSchema.setSUMINSURED(prpCitemAcciListSchema.getSUMINSURED());
            prpRitemAcciListSchema.setBASEPREMIUM(prpCitemAcciListSchema.getBASEPREMIUM());
            prpRitemAcciListSchema.setPRORATAPREMIUM(prpCitemAcciListSchema.getPRORATAPREMIUM());
            prpRitemAcciListSchema.setEXPRIREFUND(prpCitemAcciListSchema.getEXPRIREFUND());
            prpRitemAcciListSchema.setPREEXISTIND(prpCitemAcciListSchema.getPREEXISTIND());
            prpRitemAcciListSchema.setACTIVEIND(prpCitemAcciListSchema.getACTIVEIND());
            prpRitemAcciListSchema.setCOMMENCEDATE(prpCitemAcciListSchema.getCOMMENCEDATE());
            prpRitemAcciListSchema.setEMAIL(prpCitemAcciListSchema.getEMAIL());
            prpRitemAcciListSchema.setDISTRICT(prpCitemAcciListSchema.getDISTRICT());
            prpRitemAcciListSchema.setIPASERVICE(prpCitemAcciListSchema.getIPASERVICE());
            prpRitemAcciListSchema.setCOUNTRYCODE(prpCitemAcciListSchema.getCOUNTRYCODE());
            prpRitemAcciListSchema.setREGISTADDRESS(prpCitemAcciListSchema.getREGISTADDRESS());
            prpRitemAcciListSchema.setMEMBERREFRENCE(prpCitemAcciListSchema.getMEMBERREFRENCE());
            prpRitemAcciListSchema.setDISCOUNT(prpCitemAcciListSchema.getDISCOUNT());
            prpRitemAcciListSchema.setSPECIALCLAUSE(prpCitemAcciListSchema.getSPECIALCLAUSE());
            prpRitemAcciListSchema.setREMARK(prpCitemAcciListSchema.getREMARK());
            prpRitemAcciListSchema.setFLAG(prpCitemAcciListSchema.getFLAG());
            
            this.getBlPrpRitemAcciList().setArr(prpRitemAcciListSchema);
        }
    }

    /** 复制PrpRitemAcciBenefit数据 */
    private void generatePrpRitemAcciBenefit(BLPolicy blPolicy,
            String strRenewalNo) throws UserException, Exception {
        // Copies beneficiary rows with BENIFITPERCENT and relation, keeping CLIENTNO, ITEMNO and
        // SERIALNO as on the policy.
        int i = 0;
        
        // 临时变量
        PRPRITEMACCIBENEFITSchema prpRitemAcciBenefitSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = null;
        
        for (i = 0; i < blPolicy.getBlPrpCitemAcciBenefit().getSize(); i++) {

            prpCitemAcciBenefitSchema = blPolicy.getBlPrpCitemAcciBenefit().getArr(i);
            prpRitemAcciBenefitSchema = new PRPRITEMACCIBENEFITSchema();
            
            prpRitemAcciBenefitSchema.setRENEWALNO(strRenewalNo);
            prpRitemAcciBenefitSchema.setCLIENTNO(prpCitemAcciBenefitSchema.getCLIENTNO());
            prpRitemAcciBenefitSchema.setSERIALNO(prpCitemAcciBenefitSchema.getSERIALNO());
            prpRitemAcciBenefitSchema.setITEMNO(prpCitemAcciBenefitSchema.getITEMNO());
            prpRitemAcciBenefitSchema.setCLIENTCNAME(prpCitemAcciBenefitSchema.getCLIENTCNAME());
            prpRitemAcciBenefitSchema.setCLIENTENAME(prpCitemAcciBenefitSchema.getCLIENTENAME());
            prpRitemAcciBenefitSchema.setIDENTIFYTYPE(prpCitemAcciBenefitSchema.getIDENTIFYTYPE());
            prpRitemAcciBenefitSchema.setIDENTIFYNO(prpCitemAcciBenefitSchema.getIDENTIFYNO());
            prpRitemAcciBenefitSchema.setRELATIONCODE(prpCitemAcciBenefitSchema.getRELATIONCODE());
            prpRitemAcciBenefitSchema.setRELATIONSHIP(prpCitemAcciBenefitSchema.getRELATIONSHIP());
            prpRitemAcciBenefitSchema.setREMARK(prpCitemAcciBenefitSchema.getREMARK());
            prpRitemAcciBenefitSchema.setBENIFITPERCENT(prpCitemAcciBenefitSchema.getBENIFITPERCENT());
            prpRitemAcciBenefitSchema.setFLAG(prpCitemAcciBenefitSchema.getFLAG());
            prpRitemAcciBenefitSchema.setSEX(prpCitemAcciBenefitSchema.getSEX());
            prpRitemAcciBenefitSchema.setBIRTHDAY(prpCitemAcciBenefitSchema.getBIRTHDAY());
            prpRitemAcciBenefitSchema.setREGISTADDRESS(prpCitemAcciBenefitSchema.getREGISTADDRESS());
            prpRitemAcciBenefitSchema.setCLIENTCODE(prpCitemAcciBenefitSchema.getCLIENTCODE());
            prpRitemAcciBenefitSchema.setADDRESS(prpCitemAcciBenefitSchema.getADDRESS());
            prpRitemAcciBenefitSchema.setPHONE(prpCitemAcciBenefitSchema.getPHONE());
            
            this.getBlPrpRitemAcciBenefit().setArr(prpRitemAcciBenefitSchema);
        }
    }

    /** 复制医院信息数据 */
    private void generatePrpRhospital(BLPolicy blPolicy, String strRenewalNo)
            throws UserException, Exception {
        // Copies accident hospital rows (code, names, post code, address and telephone) with
        // RISKCODE and SERIALNO kept.
        int i = 0;
        
        // 临时变量
        PRPRMAINACCIHOSPITALSchema prpRhospital = null;
        PRPCMAINACCIHOSPITALSchema prpChospital = null;

        for (i = 0; i < blPolicy.getBlPrpcmainaccihospital().getSize(); i++) {
            
            prpChospital = blPolicy.getBlPrpcmainaccihospital().getArr(i);
            prpRhospital = new PRPRMAINACCIHOSPITALSchema();
            
            prpRhospital.setRENEWALNO(strRenewalNo);
            prpRhospital.setRISKCODE(prpChospital.getRISKCODE());
            prpRhospital.setSERIALNO(prpChospital.getSERIALNO());
            prpRhospital.setHOSPITALCODE(prpChospital.getHOSPITALCODE());
            prpRhospital.setHOSPITALCNAME(prpChospital.getHOSPITALCNAME());
            prpRhospital.setHOSPITALENAME(prpChospital.getHOSPITALENAME());
            prpRhospital.setHOSPITALPOST(prpChospital.getHOSPITALPOST());
            prpRhospital.setHOSPITALADDRESS(prpChospital.getHOSPITALADDRESS());
            prpRhospital.setHOSPITALTEL(prpChospital.getHOSPITALTEL());
            prpRhospital.setREMARK(prpChospital.getREMARK());
            prpRhospital.setFLAG(prpChospital.getFLAG());

            this.getBlPrpRmainAcciHospital().setArr(prpRhospital);
        }
    }

	// The renewal rows of the tables below, made from the policy rows (evaluateFromCToR), read (getData) and saved (saveRenewal) with the others.
	private BLPrpRcarShipTax blPrpRcarShipTax = new BLPrpRcarShipTax();
	/**
	 * These holders have getters only; the copyRow-based generators below fill them, and
	 * saveRenewal and getData use them.
	 */
	public BLPrpRcarShipTax getBlPrpRcarShipTax() {
		return blPrpRcarShipTax;
	}
	private BLPrpRcarShipTaxPreDetail blPrpRcarShipTaxPreDetail = new BLPrpRcarShipTaxPreDetail();
	public BLPrpRcarShipTaxPreDetail getBlPrpRcarShipTaxPreDetail() {
		return blPrpRcarShipTaxPreDetail;
	}
	private BLPrpRexpense blPrpRexpense = new BLPrpRexpense();
	public BLPrpRexpense getBlPrpRexpense() {
		return blPrpRexpense;
	}
	private BLPrpRguaranty blPrpRguaranty = new BLPrpRguaranty();
	public BLPrpRguaranty getBlPrpRguaranty() {
		return blPrpRguaranty;
	}
	private BLPrpRinsuredArtif blprpRinsuredArtif = new BLPrpRinsuredArtif();
	public BLPrpRinsuredArtif getBlprpRinsuredArtif() {
		return blprpRinsuredArtif;
	}
	private BLPrpRinsuredExt blPrpRinsuredExt = new BLPrpRinsuredExt();
	public BLPrpRinsuredExt getBlPrpRinsuredExt() {
		return blPrpRinsuredExt;
	}
	private BLPrpRinsuredNature blPrpRinsuredNature = new BLPrpRinsuredNature();
	public BLPrpRinsuredNature getBlPrpRinsuredNature() {
		return blPrpRinsuredNature;
	}
	private BLPrpRitemAgri blPrpRitemagri = new BLPrpRitemAgri();
	public BLPrpRitemAgri getBlPrpRitemagri() {
		return blPrpRitemagri;
	}
	private BLPrpRitemcar blPrpRitemCar = new BLPrpRitemcar();
	public BLPrpRitemcar getBlPrpRitemCar() {
		return blPrpRitemCar;
	}
	private BLPrpRitemcarExt blPrpRitemCarExt = new BLPrpRitemcarExt();
	public BLPrpRitemcarExt getBlPrpRitemCarExt() {
		return blPrpRitemCarExt;
	}
	private BLPrpRitemCargo blPrpRitemCargo = new BLPrpRitemCargo();
	public BLPrpRitemCargo getBlPrpRitemCargo() {
		return blPrpRitemCargo;
	}
	private BLPrpRitemCredit blPrpRitemCredit = new BLPrpRitemCredit();
	public BLPrpRitemCredit getBlPrpRitemCredit() {
		return blPrpRitemCredit;
	}
	/**
	 * Returns the field named BLPrpRitemDevice.
	 */
	public BLPrpRitemDevice getBlPrpRitemDevice() {
		return BLPrpRitemDevice;
	}
	private BLPrpRitemPlane blPrpRitemPlane = new BLPrpRitemPlane();
	public BLPrpRitemPlane getBlPrpRitemPlane() {
		return blPrpRitemPlane;
	}
	private BLPrpRitemHouse blPrpRitemHouse = new BLPrpRitemHouse();
	public BLPrpRitemHouse getBlPrpRitemHouse() {
		return blPrpRitemHouse;
	}
	/**
	 * Returns the index-addressed main rows that the save methods change after evaluateFromCToR.
	 */
	public BLPrpRmain getBlPrpRmain() {
		return blPrpRmain;
	}
	private BLPrpRmainAgri blPrpRmainAgri = new BLPrpRmainAgri();
	public BLPrpRmainAgri getBlPrpRmainAgri() {
		return blPrpRmainAgri;
	}
	/**
	 * Returns the field named BLPrpRmainCargo.
	 */
	public BLPrpRmainCargo getBlPrpRmainCargo() {
		return BLPrpRmainCargo;
	}
	private BLPrpRmainCargoSub blPrpRmainCargoSub = new BLPrpRmainCargoSub();
	public BLPrpRmainCargoSub getBlPrpRmainCargoSub() {
		return blPrpRmainCargoSub;
	}
	private BLPrpRmainCasualty blPrpRmainCasualty = new BLPrpRmainCasualty();
	public BLPrpRmainCasualty getBlPrpRmainCasualty() {
		return blPrpRmainCasualty;
	}
	private BLPrpRmainConstruct blPrpRmainConstruct = new BLPrpRmainConstruct();
	public BLPrpRmainConstruct getBlPrpRmainConstruct() {
		return blPrpRmainConstruct;
	}
	private BLPrpRmainCredit blPrpRmainCredit = new BLPrpRmainCredit();
	public BLPrpRmainCredit getBlPrpRmainCredit() {
		return blPrpRmainCredit;
	}
	public BLPrpRmainInvest getBlPrpRmainInvest() {
		return blPrpRmainInvest;
	}
	private BLPrpRreinsCeded blPrpRreinsCeded = new BLPrpRreinsCeded();
	public BLPrpRreinsCeded getBlPrpRreinsCeded() {
		return blPrpRreinsCeded;
	}
	private BLPrpRreinsReceive blPrpRreinsReceive = new BLPrpRreinsReceive();
	public BLPrpRreinsReceive getBlPrpRreinsReceive() {
		return blPrpRreinsReceive;
	}
	private BLPrpRriskProfit blPrpRriskProfit = new BLPrpRriskProfit();
	public BLPrpRriskProfit getBlPrpRriskProfit() {
		return blPrpRriskProfit;
	}
	private BLPrpRsubsidy blPrpRsubsidy = new BLPrpRsubsidy();
	public BLPrpRsubsidy getBlPrpRsubsidy() {
		return blPrpRsubsidy;
	}
	/**
	 * Each generator from here on builds one renewal row per policy row through copyRow. copyRow
	 * matches fields by name, ignoring case, and puts the new number into RenewalNo. A field added
	 * to both schemas needs no change here, while a field named differently on the two sides is
	 * not copied.
	 */
	private void generatePrpRcarshipTax(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			PrpRcarShipTaxSchema schema = new PrpRcarShipTaxSchema();
			// The key name is compared ignoring case, so "RenewalNo" also reaches a setter spelled
			// setReNewalNo.
			copyRow(blPolicy.getBLPrpCcarshipTax().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRcarShipTax.setArr(schema);
		}
	}
	private void generatePrpRcarshipTaxPreDetail(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCcarshipTaxPreDetail().getSize(); i++) {
			PrpRcarShipTaxPreDetailSchema schema = new PrpRcarShipTaxPreDetailSchema();
			copyRow(blPolicy.getBLPrpCcarshipTaxPreDetail().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRcarShipTaxPreDetail.setArr(schema);
		}
	}
	private void generatePrpRexpense(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCexpense().getSize(); i++) {
			PrpRexpenseSchema schema = new PrpRexpenseSchema();
			copyRow(blPolicy.getBLPrpCexpense().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRexpense.setArr(schema);
		}
	}
	private void generatePrpRguaranty(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCguaranty().getSize(); i++) {
			PrpRguarantySchema schema = new PrpRguarantySchema();
			copyRow(blPolicy.getBLPrpCguaranty().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRguaranty.setArr(schema);
		}
	}
	/**
	 * Insured rows go through copyRow, so only fields whose names match on both schemas are
	 * carried over.
	 */
	private void generatePrpRinsured(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
			PrpRinsuredSchema schema = new PrpRinsuredSchema();
			copyRow(blPolicy.getBLPrpCinsured().getArr(i), schema, "RenewalNo", renewalNo);
			blprpRinsured.setArr(schema);
		}
	}
	private void generatePrpRinsuredArtif(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
			PrpRinsuredArtifSchema schema = new PrpRinsuredArtifSchema();
			copyRow(blPolicy.getBLPrpCinsuredArtif().getArr(i), schema, "RenewalNo", renewalNo);
			blprpRinsuredArtif.setArr(schema);
		}
	}
	/** The policy holds no extension rows of its insured (see BLPolicy.generatePrpCinsuredExt): nothing to copy. */
	private void generatePrpRinsuredExt(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
	}
	private void generatePrpRinsuredNature(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCinsuredNature().getSize(); i++) {
			PrpRinsuredNatureSchema schema = new PrpRinsuredNatureSchema();
			copyRow(blPolicy.getBLPrpCinsuredNature().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRinsuredNature.setArr(schema);
		}
	}
	private void generatePrpRitemAgri(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemAgri().getSize(); i++) {
			PrpRitemAgriSchema schema = new PrpRitemAgriSchema();
			copyRow(blPolicy.getBLPrpCitemAgri().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRitemagri.setArr(schema);
		}
	}
	private void generatePrpRitemCar(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemCar().getSize(); i++) {
			// Car item rows are copied by name into the renewal schema, so car data the policy
			// holds under matching names passes unchanged.
			PrpRitemcarSchema schema = new PrpRitemcarSchema();
			copyRow(blPolicy.getBLPrpCitemCar().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRitemCar.setArr(schema);
		}
	}
	private void generatePrpRitemCarExt(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemCarExt().getSize(); i++) {
			PrpRitemcarExtSchema schema = new PrpRitemcarExtSchema();
			copyRow(blPolicy.getBLPrpCitemCarExt().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRitemCarExt.setArr(schema);
		}
	}
	private void generatePrpRitemCargo(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemCargo().getSize(); i++) {
			PrpRitemCargoSchema schema = new PrpRitemCargoSchema();
			copyRow(blPolicy.getBLPrpCitemCargo().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRitemCargo.setArr(schema);
		}
	}
	private void generatePrpRitemCredit(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemCredit().getSize(); i++) {
			PrpRitemCreditSchema schema = new PrpRitemCreditSchema();
			copyRow(blPolicy.getBLPrpCitemCredit().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRitemCredit.setArr(schema);
		}
	}
	private void generatePrpRitemDevice(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemDevice().getSize(); i++) {
			PrpRitemDeviceSchema schema = new PrpRitemDeviceSchema();
			copyRow(blPolicy.getBLPrpCitemDevice().getArr(i), schema, "RenewalNo", renewalNo);
			// Appends to the field named BLPrpRitemDevice, the one saveRenewal writes.
			BLPrpRitemDevice.setArr(schema);
		}
	}
	private void generatePrpRitemPlane(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCitemPlane().getSize(); i++) {
			PrpRitemPlaneSchema schema = new PrpRitemPlaneSchema();
			copyRow(blPolicy.getBLPrpCitemPlane().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRitemPlane.setArr(schema);
		}
	}
	/**
	 * Every field of the policy main row that has a same-named setter of a supported type on the
	 * renewal main row is copied, including dates, OthFlag and UnderWriteFlag. The save methods
	 * then overwrite some of these on the copy.
	 */
	private void generatePrpRmain(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			PrpRmainSchema schema = new PrpRmainSchema();
			// When the renewal schema has a PolicyNo setter, PolicyNo is carried over here;
			// cancelBatch later reads getPolicyNo from the stored renewal row.
			copyRow(blPolicy.getBLPrpCmain().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRmain.setArr(schema);
		}
	}
	private void generatePrpRmainAgri(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmainAgri().getSize(); i++) {
			PrpRmainAgriSchema schema = new PrpRmainAgriSchema();
			copyRow(blPolicy.getBLPrpCmainAgri().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRmainAgri.setArr(schema);
		}
	}
	private void generatePrpRmainCargo(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmainCargo().getSize(); i++) {
			PrpRmainCargoSchema schema = new PrpRmainCargoSchema();
			copyRow(blPolicy.getBLPrpCmainCargo().getArr(i), schema, "RenewalNo", renewalNo);
			// Appends to the field named BLPrpRmainCargo.
			BLPrpRmainCargo.setArr(schema);
		}
	}
	private void generatePrpRmainCargoSub(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
			PrpRmainCargoSubSchema schema = new PrpRmainCargoSubSchema();
			copyRow(blPolicy.getBLPrpCmainCargoSub().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRmainCargoSub.setArr(schema);
		}
	}
	private void generatePrpRmainCasualty(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmainCasualty().getSize(); i++) {
			PrpRmainCasualtySchema schema = new PrpRmainCasualtySchema();
			copyRow(blPolicy.getBLPrpCmainCasualty().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRmainCasualty.setArr(schema);
		}
	}
	private void generatePrpRmainConstruct(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmainConstruct().getSize(); i++) {
			PrpRmainConstructSchema schema = new PrpRmainConstructSchema();
			copyRow(blPolicy.getBLPrpCmainConstruct().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRmainConstruct.setArr(schema);
		}
	}
	private void generatePrpRmainCredit(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCmainCredit().getSize(); i++) {
			PrpRmainCreditSchema schema = new PrpRmainCreditSchema();
			copyRow(blPolicy.getBLPrpCmainCredit().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRmainCredit.setArr(schema);
		}
	}
	private void generatePrpRcarDevice(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCcarDevice().getSize(); i++) {
			PrpRcarDeviceSchema schema = new PrpRcarDeviceSchema();
			// Car device rows get the renewal number as their key; the holder is the
			// blPrpRcarDevice field declared with its getter earlier.
			copyRow(blPolicy.getBLPrpCcarDevice().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRcarDevice.setArr(schema);
		}
	}
	private void generatePrpRreinsCeded(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			PrpRreinsCededSchema schema = new PrpRreinsCededSchema();
			copyRow(blPolicy.getBLPrpCreinsCeded().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRreinsCeded.setArr(schema);
		}
	}
	private void generatePrpRreinsReceive(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCreinsReceive().getSize(); i++) {
			PrpRreinsReceiveSchema schema = new PrpRreinsReceiveSchema();
			copyRow(blPolicy.getBLPrpCreinsReceive().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRreinsReceive.setArr(schema);
		}
	}
	private void generatePrpRriskProfit(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCriskProfit().getSize(); i++) {
			PrpRriskProfitSchema schema = new PrpRriskProfitSchema();
			copyRow(blPolicy.getBLPrpCriskProfit().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRriskProfit.setArr(schema);
		}
	}
	private void generatePrpRsubsidy(BLPolicy blPolicy, String renewalNo) throws UserException, Exception {
		for (int i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++) {
			PrpRsubsidySchema schema = new PrpRsubsidySchema();
			copyRow(blPolicy.getBLPrpCsubsidy().getArr(i), schema, "RenewalNo", renewalNo);
			blPrpRsubsidy.setArr(schema);
		}
	}
	/** Saves every renewal table held, on the caller's connection and transaction. */
	public void saveRenewal(DbPool dbpool) throws UserException, Exception {
		// Writes the holders in this fixed order on the caller's connection; commit and rollback
		// are the caller's task. An exception from any save stops the remaining ones, and the
		// callers then roll back.
		blPrpRaddress.save(dbpool);
		blPrpRriskValuat.save(dbpool);
		blPrpRbatch.save(dbpool);
		blprpRcarDriver.save(dbpool);
		blprpRcoins.save(dbpool);
		blPrpRcoinsDetial.save(dbpool);
		blPrpRengage.save(dbpool);
		blprpRfee.save(dbpool);
		blprpRinsured.save(dbpool);
		blPrpRitemProp.save(dbpool);
		blPrpRitemShip.save(dbpool);
		blPrpRitemKind.save(dbpool);
		blPrpRlimit.save(dbpool);
		blPrpRdeductible.save(dbpool);
		blPrpRmainInvest.save(dbpool);
		blPrpRmainLiab.save(dbpool);
		blPRPRLIMITREQUEST.save(dbpool);
		blPrpRbuyer.save(dbpool);
		blPrpRmainTradeCredit.save(dbpool);
		blPrpRmainLoan.save(dbpool);
		blPrpRmainProp.save(dbpool);
		blPrpRname.save(dbpool);
		blPrpRplan.save(dbpool);
		blPrpRshipDriver.save(dbpool);
		blPrpRmainCoeff.save(dbpool);
		blPrpRprofit.save(dbpool);
		blPrpRprofitDetail.save(dbpool);
		blPrpRration.save(dbpool);
		blPrpRrenewal.save(dbpool);
		blPrpRmainSub.save(dbpool);
		blPrpRcarDevice.save(dbpool);
		// The main renewal row is written after the tables listed before it and before the ones
		// after it.
		blPrpRmain.save(dbpool);
		blPrpRhandler.save(dbpool);
		blPrpRagent.save(dbpool);
		BLPrpRitemDevice.save(dbpool);
		BLPrpRmainCargo.save(dbpool);
		blPrpRmainAcci.save(dbpool);
		blPrpRitemAcciDetail.save(dbpool);
		blPrpRitemAcciList.save(dbpool);
		blPrpRitemAcciBenefit.save(dbpool);
		blPrpRmainAcciHospital.save(dbpool);
		blPrpRcarShipTax.save(dbpool);
		blPrpRcarShipTaxPreDetail.save(dbpool);
		blPrpRexpense.save(dbpool);
		blPrpRguaranty.save(dbpool);
		blprpRinsuredArtif.save(dbpool);
		blPrpRinsuredExt.save(dbpool);
		blPrpRinsuredNature.save(dbpool);
		blPrpRitemagri.save(dbpool);
		blPrpRitemCar.save(dbpool);
		blPrpRitemCarExt.save(dbpool);
		blPrpRitemCargo.save(dbpool);
		blPrpRitemCredit.save(dbpool);
		blPrpRitemPlane.save(dbpool);
		blPrpRitemHouse.save(dbpool);
		blPrpRmainAgri.save(dbpool);
		blPrpRmainCargoSub.save(dbpool);
		blPrpRmainCasualty.save(dbpool);
		blPrpRmainConstruct.save(dbpool);
		blPrpRmainCredit.save(dbpool);
		blPrpRreinsCeded.save(dbpool);
		blPrpRreinsReceive.save(dbpool);
		blPrpRriskProfit.save(dbpool);
		blPrpRsubsidy.save(dbpool);
	}
	/** Reads every renewal table of the renewal number (the credit-limit request is keyed by its own request number). */
	public void getData(DbPool dbpool, String renewalNo) throws UserException, Exception {
		// Fills the holders from the database on the caller's connection, in nearly the same order
		// as saveRenewal, all by the one renewal number.
		blPrpRaddress.getData(dbpool, renewalNo);
		blPrpRriskValuat.getData(dbpool, renewalNo);
		blPrpRbatch.getData(dbpool, renewalNo);
		blprpRcarDriver.getData(dbpool, renewalNo);
		blprpRcoins.getData(dbpool, renewalNo);
		blPrpRcoinsDetial.getData(dbpool, renewalNo);
		blPrpRengage.getData(dbpool, renewalNo);
		blprpRfee.getData(dbpool, renewalNo);
		blprpRinsured.getData(dbpool, renewalNo);
		blPrpRitemProp.getData(dbpool, renewalNo);
		blPrpRitemShip.getData(dbpool, renewalNo);
		blPrpRitemKind.getData(dbpool, renewalNo);
		blPrpRlimit.getData(dbpool, renewalNo);
		blPrpRdeductible.getData(dbpool, renewalNo);
		blPrpRmainInvest.getData(dbpool, renewalNo);
		blPrpRmainLiab.getData(dbpool, renewalNo);
		blPrpRbuyer.getData(dbpool, renewalNo);
		blPrpRmainTradeCredit.getData(dbpool, renewalNo);
		blPrpRmainLoan.getData(dbpool, renewalNo);
		blPrpRmainProp.getData(dbpool, renewalNo);
		blPrpRname.getData(dbpool, renewalNo);
		blPrpRplan.getData(dbpool, renewalNo);
		blPrpRshipDriver.getData(dbpool, renewalNo);
		blPrpRmainCoeff.getData(dbpool, renewalNo);
		blPrpRprofit.getData(dbpool, renewalNo);
		blPrpRprofitDetail.getData(dbpool, renewalNo);
		blPrpRration.getData(dbpool, renewalNo);
		blPrpRrenewal.getData(dbpool, renewalNo);
		blPrpRmainSub.getData(dbpool, renewalNo);
		blPrpRcarDevice.getData(dbpool, renewalNo);
		blPrpRmain.getData(dbpool, renewalNo);
		blPrpRhandler.getData(dbpool, renewalNo);
		blPrpRagent.getData(dbpool, renewalNo);
		BLPrpRitemDevice.getData(dbpool, renewalNo);
		BLPrpRmainCargo.getData(dbpool, renewalNo);
		blPrpRmainAcci.getData(dbpool, renewalNo);
		blPrpRitemAcciDetail.getData(dbpool, renewalNo);
		blPrpRitemAcciList.getData(dbpool, renewalNo);
		blPrpRitemAcciBenefit.getData(dbpool, renewalNo);
		blPrpRmainAcciHospital.getData(dbpool, renewalNo);
		blPrpRcarShipTax.getData(dbpool, renewalNo);
		blPrpRcarShipTaxPreDetail.getData(dbpool, renewalNo);
		blPrpRexpense.getData(dbpool, renewalNo);
		blPrpRguaranty.getData(dbpool, renewalNo);
		blprpRinsuredArtif.getData(dbpool, renewalNo);
		blPrpRinsuredExt.getData(dbpool, renewalNo);
		blPrpRinsuredNature.getData(dbpool, renewalNo);
		blPrpRitemagri.getData(dbpool, renewalNo);
		blPrpRitemCar.getData(dbpool, renewalNo);
		blPrpRitemCarExt.getData(dbpool, renewalNo);
		blPrpRitemCargo.getData(dbpool, renewalNo);
		blPrpRitemCredit.getData(dbpool, renewalNo);
		blPrpRitemPlane.getData(dbpool, renewalNo);
		blPrpRitemHouse.getData(dbpool, renewalNo);
		blPrpRmainAgri.getData(dbpool, renewalNo);
		blPrpRmainCargoSub.getData(dbpool, renewalNo);
		blPrpRmainCasualty.getData(dbpool, renewalNo);
		blPrpRmainConstruct.getData(dbpool, renewalNo);
		blPrpRmainCredit.getData(dbpool, renewalNo);
		blPrpRreinsCeded.getData(dbpool, renewalNo);
		blPrpRreinsReceive.getData(dbpool, renewalNo);
		blPrpRriskProfit.getData(dbpool, renewalNo);
		blPrpRsubsidy.getData(dbpool, renewalNo);
	}
	/**
	 * Copies the values of one row into the fields of the same name (in any case) of a row of another
	 * table, then sets its key field (RenewalNo, PolicyNo) to the given value; a null value keeps the key of
	 * the row copied.
	 */
	static void copyRow(Object from, Object to, String keyName, String keyValue) throws Exception {
		// Indexes the source's public no-argument get methods by the rest of the name after "get",
		// lower-cased, so getREMARK and getRemark both land on "remark". A later method with the
		// same lower-cased name replaces an earlier one in the map.
		java.util.Map<String, java.lang.reflect.Method> getters = new java.util.HashMap<String, java.lang.reflect.Method>();
		for (java.lang.reflect.Method m : from.getClass().getMethods()) {
			if (m.getName().startsWith("get") && m.getParameterTypes().length == 0) {
				getters.put(m.getName().substring(3).toLowerCase(), m);
			}
		}
		// Only public one-argument setters taking String, int, double or long are filled; setters
		// of any other type are skipped.
		for (java.lang.reflect.Method m : to.getClass().getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().startsWith("set") || types.length != 1
					|| !(types[0] == String.class || types[0] == int.class || types[0] == double.class || types[0] == long.class)) {
				continue;
			}
			String name = m.getName().substring(3).toLowerCase();
			// The key setter gets keyValue when one is given, any other setter gets its source
			// getter's result, and a setter with no same-named getter gets null and is skipped.
			// With keyName "RenewalNo", setReNewalNo lower-cases to "renewalno" and takes
			// keyValue, while setRiskCode takes getRiskCode().
			Object value = name.equals(keyName.toLowerCase()) && keyValue != null ? keyValue
					: getters.containsKey(name) ? getters.get(name).invoke(from) : null;
			// A null from the getter leaves the target field as the target schema set it up.
			if (value != null) {
				// Every value is turned into text and then converted to the setter's type by
				// Commons BeanUtils ConvertUtils. A double 1.5 goes through "1.5" back to 1.5, and
				// an int getter can feed a String setter as "3".
				m.invoke(to, org.apache.commons.beanutils.ConvertUtils.convert(String.valueOf(value), types[0]));
			}
		}
	}
}

package com.sylarix.prpall.blsvr.cb;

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
import com.sylarix.utility.error.UserException;

public class BLRenewal{
	
	//投资分红险信息
	private BLPrpRmainInvest blPrpRmainInvest = new BLPrpRmainInvest();
	
	public void setBlPrpRmainInvest(BLPrpRmainInvest blPrpRmainInvest) {
		this.blPrpRmainInvest = blPrpRmainInvest;
	}
	
	/**
	 * FUNCTION: 复制保单投资分红信息到续保信息中
	 */	
	private void generatePrpRmainInvest(BLPolicy blPolicy, String renewalNo) throws Exception {
		int i = 0;
		PrpRmainInvestSchema prpRmainInvestSchema = null;
		PrpCmainInvestSchema prpCmainInvestSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCmainInvest().getSize(); i++) {
			prpCmainInvestSchema = (PrpCmainInvestSchema) blPolicy.getBLPrpCmainInvest().getArr(i);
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
	         int i = 0;
	         PRPRLIMITREQUESTSchema pRPRLIMITREQUESTSchema = null;
	         PRPCLIMITREQUESTSchema pRPCLIMITREQUESTSchema = null;
	         for (i = 0; i < blPolicy.getBlPRPCLIMITREQUEST().getSize(); i++) {
	             pRPCLIMITREQUESTSchema = (PRPCLIMITREQUESTSchema)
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
		int i = 0;
		PRPRBUYERSchema prpRBuyerSchema = null;
		PRPCBUYERSchema prpCBuyerSchema = null;
		
		for(i = 0; i<blPolicy.getBLPRPCBUYER().getSize(); i++){
			prpCBuyerSchema = (PRPCBUYERSchema)blPolicy.getBLPRPCBUYER().getArr(i);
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
		int i = 0;
		PRPRMAINTRADECREDITSchema PrpRMaintradecreditSchema = null;
		PRPCMAINTRADECREDITSchema PrpCMaintradecreditSchema = null;
		
		for(i = 0; i<blPolicy.getBLPRPCMAINTRADECREDIT().getSize(); i++){
			PrpCMaintradecreditSchema = (PRPCMAINTRADECREDITSchema)blPolicy.getBLPRPCMAINTRADECREDIT().getArr(i);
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
		  PrpRmainLiabSchema prpRmainLiabSchema = null;
		  PrpCmainLiabSchema prpCmainLiabSchema = null;
		  int i=0;
		  for (i = 0; i < blPolicy.getBLPrpCmainLiab().getSize(); i++) {
	 			prpCmainLiabSchema = (PrpCmainLiabSchema) blPolicy.getBLPrpCmainLiab().getArr(i);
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
		  int i=0;
		  PrpRmainLoanSchema prpRmainLoanSchema = null;
		  PrpCmainLoanSchema prpCmainLoanSchema = null;
		  for (i = 0; i < blPolicy.getBLPrpCmainLoan().getSize(); i++) {
	 			prpCmainLoanSchema = (PrpCmainLoanSchema) blPolicy.getBLPrpCmainLoan().getArr(i);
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

	
}

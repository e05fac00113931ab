package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.schema.PrpCPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCPmainAcciSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;

/**
 * Holds the accessors for the policy's sub-blocks and the routines that copy
 * accident-insurance records from a policy into their matching sub-block records.
 */
public class BLCPolicy implements Cloneable{
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();;
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();;
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();;
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();;
	private BLPrpCPmainCargoSub blPrpCPmainCargoSub = new BLPrpCPmainCargoSub();
	private BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
	private BLPrpCPmainAcci blPrpCPmainAcci = new BLPrpCPmainAcci();
	private BLPrpCPitemAcciDetail blPrpCPitemAcciDetail = new BLPrpCPitemAcciDetail();
	private BLPrpCPkindLimit blPrpCPkindLimit = new BLPrpCPkindLimit();
	private BLPrpCPkindDeductible blPrpCPkindDeductible = new BLPrpCPkindDeductible();
	private BLPrpCPitemAcciList blPrpCPitemAcciList = new BLPrpCPitemAcciList();
	private BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit = new BLPrpCPitemAcciBenefit();
	
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand){
		this.blCICaseDemand = blCICaseDemand;
	}
	
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}

	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}

	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}
	
	public BLPrpCPmainCargoSub getBLPrpCPmainCargoSub() {
		return blPrpCPmainCargoSub;
	}
	
	public void setBLPrpCPmainCargoSub(BLPrpCPmainCargoSub blPrpCPmainCargoSub) {
		this.blPrpCPmainCargoSub = blPrpCPmainCargoSub;
	}
	
	public BLPrpCPsubsidy getBlPrpCPsubsidy() {
		return blPrpCPsubsidy;
	}
	
	public void setBlPrpCPsubsidy(BLPrpCPsubsidy blPrpCPsubsidy) {
		this.blPrpCPsubsidy = blPrpCPsubsidy;
	}

	public BLPrpCPmainAcci getBlPrpCPmainAcci() {
		return blPrpCPmainAcci;
	}

	public void setBlPrpCPmainAcci(BLPrpCPmainAcci blPrpCPmainAcci) {
		this.blPrpCPmainAcci = blPrpCPmainAcci;
	}

	public BLPrpCPitemAcciDetail getBlPrpCPitemAcciDetail() {
		return blPrpCPitemAcciDetail;
	}

	public void setBlPrpCPitemAcciDetail(BLPrpCPitemAcciDetail blPrpCPitemAcciDetail) {
		this.blPrpCPitemAcciDetail = blPrpCPitemAcciDetail;
	}

	public BLPrpCPkindLimit getBlPrpCPkindLimit() {
		return blPrpCPkindLimit;
	}

	public void setBlPrpCPkindLimit(BLPrpCPkindLimit blPrpCPkindLimit) {
		this.blPrpCPkindLimit = blPrpCPkindLimit;
	}

	public BLPrpCPkindDeductible getBlPrpCPkindDeductible() {
		return blPrpCPkindDeductible;
	}

	public void setBlPrpCPkindDeductible(BLPrpCPkindDeductible blPrpCPkindDeductible) {
		this.blPrpCPkindDeductible = blPrpCPkindDeductible;
	}

	public BLPrpCPitemAcciList getBlPrpCPitemAcciList() {
		return blPrpCPitemAcciList;
	}

	public void setBlPrpCPitemAcciList(BLPrpCPitemAcciList blPrpCPitemAcciList) {
		this.blPrpCPitemAcciList = blPrpCPitemAcciList;
	}

	public BLPrpCPitemAcciBenefit getBlPrpCPitemAcciBenefit() {
		return blPrpCPitemAcciBenefit;
	}

	public void setBlPrpCPitemAcciBenefit(BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit) {
		this.blPrpCPitemAcciBenefit = blPrpCPitemAcciBenefit;
	}

	/** 
	 * 生成PrpCPmainAcci
	 * 
	 * @param blPolicy
	 */
	private void generatePrpCPmainAcci(BLPolicy blPolicy) throws Exception {
		PrpCmainAcciSchema prpCmainAcciSchema = null;
		PrpCPmainAcciSchema prpCPmainAcciSchema = null;
		for(int i=0; i<blPolicy.getBlPrpCmainAcci().getSize(); i++){
			prpCmainAcciSchema = blPolicy.getBlPrpCmainAcci().getArr(i);
			prpCPmainAcciSchema = new PrpCPmainAcciSchema();
			prpCPmainAcciSchema.setPOLICYNO(prpCmainAcciSchema.getPOLICYNO());
			prpCPmainAcciSchema.setPROPOSALNO(prpCmainAcciSchema.getPROPOSALNO());
			prpCPmainAcciSchema.setOCCUPATIONTYPE(prpCmainAcciSchema.getOCCUPATIONTYPE());
			prpCPmainAcciSchema.setUNITCOUNT(prpCmainAcciSchema.getUNITCOUNT());
			prpCPmainAcciSchema.setDISCOUNT(prpCmainAcciSchema.getDISCOUNT());
			prpCPmainAcciSchema.setCURRENCY(prpCmainAcciSchema.getCURRENCY());
			prpCPmainAcciSchema.setAOKA(prpCmainAcciSchema.getAOKA());
			prpCPmainAcciSchema.setAOP(prpCmainAcciSchema.getAOP());
			prpCPmainAcciSchema.setNOMINATIVEIND(prpCmainAcciSchema.getNOMINATIVEIND());
			prpCPmainAcciSchema.setUPLOADIND(prpCmainAcciSchema.getUPLOADIND());
			prpCPmainAcciSchema.setUPLOADSTATUSIND(prpCmainAcciSchema.getUPLOADSTATUSIND());
			prpCPmainAcciSchema.setTRAVELMODE(prpCmainAcciSchema.getTRAVELMODE());
			prpCPmainAcciSchema.setSORTIND(prpCmainAcciSchema.getSORTIND());
			prpCPmainAcciSchema.setREMARK(prpCmainAcciSchema.getREMARK());
            prpCPmainAcciSchema.setFLAG(prpCmainAcciSchema.getFLAG());
			getBlPrpCPmainAcci().setArr(prpCPmainAcciSchema);
		}
	}
	
	/** 
	 * 生成PrpCPitemAcciDetail
	 * 
	 * @param blPolicy
	 */
	private void generatePrpCPitemAcciDetail(BLPolicy blPolicy) throws Exception {
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = null;
		PrpCPitemAcciDetailSchema prpCPitemAcciDetailSchema = null;
		for(int i=0; i<blPolicy.getBlPrpCitemAcciDetail().getSize(); i++){
			prpCitemAcciDetailSchema = blPolicy.getBlPrpCitemAcciDetail().getArr(i);
			prpCPitemAcciDetailSchema = new PrpCPitemAcciDetailSchema();
			prpCPitemAcciDetailSchema.setPOLICYNO(prpCitemAcciDetailSchema.getPOLICYNO());
			prpCPitemAcciDetailSchema.setPROPOSALNO(prpCitemAcciDetailSchema.getPROPOSALNO());
			prpCPitemAcciDetailSchema.setITEMNO(prpCitemAcciDetailSchema.getITEMNO());
			prpCPitemAcciDetailSchema.setPROJECTCODE(prpCitemAcciDetailSchema.getPROJECTCODE());
			prpCPitemAcciDetailSchema.setPROJECTNAME(prpCitemAcciDetailSchema.getPROJECTNAME());
			prpCPitemAcciDetailSchema.setGROUPNO(prpCitemAcciDetailSchema.getGROUPNO());
			prpCPitemAcciDetailSchema.setITINERARY(prpCitemAcciDetailSchema.getITINERARY());
			prpCPitemAcciDetailSchema.setSEX(prpCitemAcciDetailSchema.getSEX());
			prpCPitemAcciDetailSchema.setAGE(prpCitemAcciDetailSchema.getAGE());
			prpCPitemAcciDetailSchema.setOCCUPATION(prpCitemAcciDetailSchema.getOCCUPATION());
			prpCPitemAcciDetailSchema.setJOBTITLE(prpCitemAcciDetailSchema.getJOBTITLE());
			prpCPitemAcciDetailSchema.setQUANTITY(prpCitemAcciDetailSchema.getQUANTITY());
			prpCPitemAcciDetailSchema.setPREMIUMTYPE(prpCitemAcciDetailSchema.getPREMIUMTYPE());
			prpCPitemAcciDetailSchema.setGROUPDISCOUNT(prpCitemAcciDetailSchema.getGROUPDISCOUNT());
			prpCPitemAcciDetailSchema.setRATIONTYPE(prpCitemAcciDetailSchema.getRATIONTYPE());
			prpCPitemAcciDetailSchema.setUWCOUNT(prpCitemAcciDetailSchema.getUWCOUNT());
			prpCPitemAcciDetailSchema.setREMARK(prpCitemAcciDetailSchema.getREMARK());
            prpCPitemAcciDetailSchema.setFLAG(prpCitemAcciDetailSchema.getFLAG());
            prpCPitemAcciDetailSchema.setPROJECTPERMIUM(prpCitemAcciDetailSchema.getPROJECTPERMIUM());
            prpCPitemAcciDetailSchema.setPROJECTAMOUNT(prpCitemAcciDetailSchema.getPROJECTAMOUNT());
			getBlPrpCPitemAcciDetail().setArr(prpCPitemAcciDetailSchema);
		}
	}
	
	/** 
	 * 生成PrpCPitemAcciList
	 * 
	 * @param blPolicy
	 */
	private void generatePrpCPitemAcciList(BLPolicy blPolicy) throws Exception  {
		PrpCitemAcciListSchema prpCitemAcciListSchema = null;
		PrpCPitemAcciListSchema prpCPitemAcciListSchema = null;
		for(int i=0; i<blPolicy.getBlPrpCitemAcciList().getSize(); i++){
			prpCitemAcciListSchema = blPolicy.getBlPrpCitemAcciList().getArr(i);
			prpCPitemAcciListSchema = new PrpCPitemAcciListSchema();
			prpCPitemAcciListSchema.setPOLICYNO(prpCitemAcciListSchema.getPOLICYNO());
			prpCPitemAcciListSchema.setPROPOSALNO(prpCitemAcciListSchema.getPROPOSALNO());
			prpCPitemAcciListSchema.setITEMNO(prpCitemAcciListSchema.getITEMNO());
			prpCPitemAcciListSchema.setCLIENTNO(prpCitemAcciListSchema.getCLIENTNO());
			prpCPitemAcciListSchema.setPROJECTCODE(prpCitemAcciListSchema.getPROJECTCODE());
			prpCPitemAcciListSchema.setCLIENTCODE(prpCitemAcciListSchema.getCLIENTCODE());
			prpCPitemAcciListSchema.setMEMBERNO(prpCitemAcciListSchema.getMEMBERNO());
			prpCPitemAcciListSchema.setCLIENTCNAME(prpCitemAcciListSchema.getCLIENTCNAME());
			prpCPitemAcciListSchema.setCLIENTENAME(prpCitemAcciListSchema.getCLIENTENAME());
			prpCPitemAcciListSchema.setSEX(prpCitemAcciListSchema.getSEX());
			prpCPitemAcciListSchema.setBIRTHDAY(prpCitemAcciListSchema.getBIRTHDAY());
			prpCPitemAcciListSchema.setAGE(prpCitemAcciListSchema.getAGE());
			prpCPitemAcciListSchema.setIDENTIFYTYPEA(prpCitemAcciListSchema.getIDENTIFYTYPEA());
			prpCPitemAcciListSchema.setIDENTIFYNOA(prpCitemAcciListSchema.getIDENTIFYNOA());
			prpCPitemAcciListSchema.setIDENTIFYTYPEB(prpCitemAcciListSchema.getIDENTIFYTYPEB());
			prpCPitemAcciListSchema.setIDENTIFYNOB(prpCitemAcciListSchema.getIDENTIFYNOB());
			prpCPitemAcciListSchema.setENROLLMENTDATE(prpCitemAcciListSchema.getENROLLMENTDATE());
			prpCPitemAcciListSchema.setSTARTDATE(prpCitemAcciListSchema.getSTARTDATE());
			prpCPitemAcciListSchema.setENDDATE(prpCitemAcciListSchema.getENDDATE());
			prpCPitemAcciListSchema.setBANKNAME(prpCitemAcciListSchema.getBANKNAME());
			prpCPitemAcciListSchema.setBANKACCOUNTNO(prpCitemAcciListSchema.getBANKACCOUNTNO());
			prpCPitemAcciListSchema.setCREDITNO(prpCitemAcciListSchema.getCREDITNO());
			prpCPitemAcciListSchema.setCREDITEXPIRY(prpCitemAcciListSchema.getCREDITEXPIRY());
			prpCPitemAcciListSchema.setOCCUPATIONTYPE(prpCitemAcciListSchema.getOCCUPATIONTYPE());
			prpCPitemAcciListSchema.setOCCUPATION(prpCitemAcciListSchema.getOCCUPATION());
			prpCPitemAcciListSchema.setOCCUPATIONCODE(prpCitemAcciListSchema.getOCCUPATIONCODE());
			prpCPitemAcciListSchema.setJOBTITLE(prpCitemAcciListSchema.getJOBTITLE());
			prpCPitemAcciListSchema.setHOMEADDRESS(prpCitemAcciListSchema.getHOMEADDRESS());
			prpCPitemAcciListSchema.setHOMETEL(prpCitemAcciListSchema.getHOMETEL());
			prpCPitemAcciListSchema.setBUSINESSNATURE(prpCitemAcciListSchema.getBUSINESSNATURE());
			prpCPitemAcciListSchema.setJOBUNITCODE(prpCitemAcciListSchema.getJOBUNITCODE());
			prpCPitemAcciListSchema.setJOBUNITNAME(prpCitemAcciListSchema.getJOBUNITNAME());
			prpCPitemAcciListSchema.setOFFICETEL(prpCitemAcciListSchema.getOFFICETEL());
			prpCPitemAcciListSchema.setEMPLOYERNAME(prpCitemAcciListSchema.getEMPLOYERNAME());
			prpCPitemAcciListSchema.setEMPLOYEEIND(prpCitemAcciListSchema.getEMPLOYEEIND());
			prpCPitemAcciListSchema.setMATERNITYIND(prpCitemAcciListSchema.getMATERNITYIND());
			prpCPitemAcciListSchema.setAUTOPAYIND(prpCitemAcciListSchema.getAUTOPAYIND());
			prpCPitemAcciListSchema.setRELATIONCODE(prpCitemAcciListSchema.getRELATIONCODE());
			prpCPitemAcciListSchema.setRELATIONSHIP(prpCitemAcciListSchema.getRELATIONSHIP());
			prpCPitemAcciListSchema.setUWCOUNT(prpCitemAcciListSchema.getUWCOUNT());
			prpCPitemAcciListSchema.setSUMINSURED(prpCitemAcciListSchema.getSUMINSURED());
			prpCPitemAcciListSchema.setBASEPREMIUM(prpCitemAcciListSchema.getBASEPREMIUM());
			prpCPitemAcciListSchema.setPRORATAPREMIUM(prpCitemAcciListSchema.getPRORATAPREMIUM());

			prpCPitemAcciListSchema.setEXPRIREFUND(prpCitemAcciListSchema.getEXPRIREFUND());
			prpCPitemAcciListSchema.setPREEXISTIND(prpCitemAcciListSchema.getPREEXISTIND());
			prpCPitemAcciListSchema.setACTIVEIND(prpCitemAcciListSchema.getACTIVEIND());
			prpCPitemAcciListSchema.setCOMMENCEDATE(prpCitemAcciListSchema.getCOMMENCEDATE());
			prpCPitemAcciListSchema.setEMAIL(prpCitemAcciListSchema.getEMAIL());
			prpCPitemAcciListSchema.setDISTRICT(prpCitemAcciListSchema.getDISTRICT());
			prpCPitemAcciListSchema.setIPASERVICE(prpCitemAcciListSchema.getIPASERVICE());
			prpCPitemAcciListSchema.setCOUNTRYCODE(prpCitemAcciListSchema.getCOUNTRYCODE());
			prpCPitemAcciListSchema.setREGISTADDRESS(prpCitemAcciListSchema.getREGISTADDRESS());
			prpCPitemAcciListSchema.setMEMBERREFRENCE(prpCitemAcciListSchema.getMEMBERREFRENCE());
			prpCPitemAcciListSchema.setDISCOUNT(prpCitemAcciListSchema.getDISCOUNT());
			prpCPitemAcciListSchema.setSPECIALCLAUSE(prpCitemAcciListSchema.getSPECIALCLAUSE());
			prpCPitemAcciListSchema.setREMARK(prpCitemAcciListSchema.getREMARK());
            prpCPitemAcciListSchema.setFLAG(prpCitemAcciListSchema.getFLAG());
			
			getBlPrpCPitemAcciList().setArr(prpCPitemAcciListSchema);
			
		}
	}

}

package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCPBUYERSchema;
import com.sylarix.prpall.schema.PRPRITEMACCIBENEFITSchema;
import com.sylarix.prpall.schema.PRPRITEMACCIDETAILSchema;
import com.sylarix.prpall.schema.PRPRITEMACCILISTSchema;
import com.sylarix.prpall.schema.PRPRMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPRMAINACCISchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.utility.error.UserException;

/**
 * Private helpers that copy records from the proposal and renewal business
 * objects into the matching buyer, accident and hospital schemas of this policy.
 */
public class BLPolicy implements Cloneable {
	
	private void generatePrpCbuyer(BLCPolicy blCPolicy) throws UserException, Exception{
		int i=0;
		PRPCPBUYERSchema prpCPBuyerSchema = null;
		PRPCBUYERSchema prpCBuyerSchema = null;
		for(i=0;i<blCPolicy.getBLPRPCPBUYER().getSize();i++){
			prpCPBuyerSchema = blCPolicy.getBLPRPCPBUYER().getArr(i);
			prpCBuyerSchema = new PRPCBUYERSchema();
			prpCBuyerSchema.setPOLICYNO(prpCPBuyerSchema.getPOLICYNO());
			prpCBuyerSchema.setITEMKINDNO(prpCPBuyerSchema.getITEMKINDNO());
			prpCBuyerSchema.setSERIALNO(prpCPBuyerSchema.getSERIALNO());
			prpCBuyerSchema.setBUYERCODE(prpCPBuyerSchema.getBUYERCODE());
			prpCBuyerSchema.setBUYERNAME(prpCPBuyerSchema.getBUYERNAME());
			prpCBuyerSchema.setBUYERADDRESS(prpCPBuyerSchema.getBUYERADDRESS());
			prpCBuyerSchema.setREMARK(prpCPBuyerSchema.getREMARK());
			prpCBuyerSchema.setFLAG(prpCPBuyerSchema.getFLAG());
			this.getBLPRPCBUYER().setArr(prpCBuyerSchema);
		}
	}
	private void generatePrpCInquire(BLCPolicy blCPolicy) throws UserException, Exception{
		String strPolicyno = "";
		if(blCPolicy.getBLPrpCPmain().getSize()>0){
			strPolicyno = blCPolicy.getBLPrpCPmain().getArr(0).getPolicyNo();
		}
		this.getBLPrpInquire().getData(strPolicyno);
	}
	private void generatePrpCmainAcci(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRMAINACCISchema prpRmainAcciSchema = null;
		PrpCmainAcciSchema prpCmainAcciSchema = null;
		for(i=0;i<blRenewal.getBlPrpRmainAcci().getSize();i++){
			 prpRmainAcciSchema = blRenewal.getBlPrpRmainAcci().getArr(i);
			 prpCmainAcciSchema = new PrpCmainAcciSchema();
			 prpCmainAcciSchema.setPOLICYNO(policyNo);
			 prpCmainAcciSchema.setOCCUPATIONTYPE(prpRmainAcciSchema.getOCCUPATIONTYPE());
			 prpCmainAcciSchema.setUNITCOUNT(prpRmainAcciSchema.getUNITCOUNT());
			 prpCmainAcciSchema.setDISCOUNT(prpRmainAcciSchema.getDISCOUNT());
			 prpCmainAcciSchema.setCURRENCY(prpRmainAcciSchema.getCURRENCY());
			 prpCmainAcciSchema.setAOKA(prpRmainAcciSchema.getAOKA());
			 prpCmainAcciSchema.setAOP(prpRmainAcciSchema.getAOP());
			 prpCmainAcciSchema.setNOMINATIVEIND(prpRmainAcciSchema.getNOMINATIVEIND());
			 prpCmainAcciSchema.setUPLOADIND(prpRmainAcciSchema.getUPLOADIND());
			 prpCmainAcciSchema.setUPLOADSTATUSIND(prpRmainAcciSchema.getUPLOADSTATUSIND());
			 prpCmainAcciSchema.setTRAVELMODE(prpRmainAcciSchema.getTRAVELMODE());
			 prpCmainAcciSchema.setSORTIND(prpRmainAcciSchema.getSORTIND());
			 prpCmainAcciSchema.setREMARK(prpRmainAcciSchema.getREMARK());
			 prpCmainAcciSchema.setFLAG(prpRmainAcciSchema.getFLAG());
			 this.getBlPrpCmainAcci().setArr(prpCmainAcciSchema);
		}
	}
	private void generatePrpCitemAcciDetail(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = null;
		PRPRITEMACCIDETAILSchema prpRitemAcciDetailSchema  = null;
		for(i=0;i<blRenewal.getBlPrpRitemAcciDetail().getSize();i++){
			prpRitemAcciDetailSchema = blRenewal.getBlPrpRitemAcciDetail().getArr(i);
			prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
			prpCitemAcciDetailSchema.setPOLICYNO(policyNo);
			prpCitemAcciDetailSchema.setITEMNO(prpRitemAcciDetailSchema.getITEMNO());
			prpCitemAcciDetailSchema.setPROJECTCODE(prpRitemAcciDetailSchema.getPROJECTCODE());
			prpCitemAcciDetailSchema.setPROJECTNAME(prpRitemAcciDetailSchema.getPROJECTNAME());
			prpCitemAcciDetailSchema.setGROUPNO(prpRitemAcciDetailSchema.getGROUPNO());
			prpCitemAcciDetailSchema.setITINERARY(prpRitemAcciDetailSchema.getITINERARY());
			prpCitemAcciDetailSchema.setSEX(prpRitemAcciDetailSchema.getSEX());
			prpCitemAcciDetailSchema.setAGE(prpRitemAcciDetailSchema.getAGE());
			prpCitemAcciDetailSchema.setOCCUPATION(prpRitemAcciDetailSchema.getOCCUPATION());
			prpCitemAcciDetailSchema.setJOBTITLE(prpRitemAcciDetailSchema.getJOBTITLE());
			prpCitemAcciDetailSchema.setQUANTITY(prpRitemAcciDetailSchema.getQUANTITY());
			prpCitemAcciDetailSchema.setPREMIUMTYPE(prpRitemAcciDetailSchema.getPREMIUMTYPE());
			prpCitemAcciDetailSchema.setGROUPDISCOUNT(prpRitemAcciDetailSchema.getGROUPDISCOUNT());
			prpCitemAcciDetailSchema.setRATIONTYPE(prpRitemAcciDetailSchema.getRATIONTYPE());
			prpCitemAcciDetailSchema.setUWCOUNT(prpRitemAcciDetailSchema.getUWCOUNT());
			prpCitemAcciDetailSchema.setREMARK(prpRitemAcciDetailSchema.getREMARK());
			prpCitemAcciDetailSchema.setFLAG(prpRitemAcciDetailSchema.getFLAG());
			prpCitemAcciDetailSchema.setPROJECTPERMIUM(prpRitemAcciDetailSchema.getPROJECTPERMIUM());
			prpCitemAcciDetailSchema.setPROJECTAMOUNT(prpRitemAcciDetailSchema.getPROJECTAMOUNT());
			this.getBlPrpCitemAcciDetail().setArr(prpCitemAcciDetailSchema);
		}
	}
	private void generatePrpCitemAcciList(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRITEMACCILISTSchema prpRitemAcciListSchema  = null;
		PrpCitemAcciListSchema prpCitemAcciListSchema = null;
		for(i=0;i<blRenewal.getBlPrpRitemAcciList().getSize();i++){
			prpRitemAcciListSchema = blRenewal.getBlPrpRitemAcciList().getArr(i);
			prpCitemAcciListSchema = new PrpCitemAcciListSchema();
			prpCitemAcciListSchema.setPOLICYNO(policyNo);
			prpCitemAcciListSchema.setITEMNO(prpRitemAcciListSchema.getITEMNO());
			prpCitemAcciListSchema.setCLIENTNO(prpRitemAcciListSchema.getCLIENTNO());
			prpCitemAcciListSchema.setPROJECTCODE(prpRitemAcciListSchema.getPROJECTCODE());
			prpCitemAcciListSchema.setCLIENTCODE(prpRitemAcciListSchema.getCLIENTCODE());
			prpCitemAcciListSchema.setMEMBERNO(prpRitemAcciListSchema.getMEMBERNO());
			prpCitemAcciListSchema.setCLIENTCNAME(prpRitemAcciListSchema.getCLIENTCNAME());
			prpCitemAcciListSchema.setCLIENTENAME(prpRitemAcciListSchema.getCLIENTENAME());
			prpCitemAcciListSchema.setSEX(prpRitemAcciListSchema.getSEX());
			prpCitemAcciListSchema.setBIRTHDAY(prpRitemAcciListSchema.getBIRTHDAY());
			prpCitemAcciListSchema.setAGE(prpRitemAcciListSchema.getAGE());
			prpCitemAcciListSchema.setIDENTIFYTYPEA(prpRitemAcciListSchema.getIDENTIFYTYPEA());
			prpCitemAcciListSchema.setIDENTIFYNOA(prpRitemAcciListSchema.getIDENTIFYNOA());
			prpCitemAcciListSchema.setIDENTIFYTYPEB(prpRitemAcciListSchema.getIDENTIFYTYPEB());
			prpCitemAcciListSchema.setIDENTIFYNOB(prpRitemAcciListSchema.getIDENTIFYNOB());
			prpCitemAcciListSchema.setENROLLMENTDATE(prpRitemAcciListSchema.getENROLLMENTDATE());
			prpCitemAcciListSchema.setSTARTDATE(prpRitemAcciListSchema.getSTARTDATE());
			prpCitemAcciListSchema.setENDDATE(prpRitemAcciListSchema.getENDDATE());
			prpCitemAcciListSchema.setBANKNAME(prpRitemAcciListSchema.getBANKNAME());
			prpCitemAcciListSchema.setBANKACCOUNTNO(prpRitemAcciListSchema.getBANKACCOUNTNO());
			prpCitemAcciListSchema.setCREDITNO(prpRitemAcciListSchema.getCREDITNO());
			prpCitemAcciListSchema.setCREDITEXPIRY(prpRitemAcciListSchema.getCREDITEXPIRY());
			prpCitemAcciListSchema.setOCCUPATIONTYPE(prpRitemAcciListSchema.getOCCUPATIONTYPE());
			prpCitemAcciListSchema.setOCCUPATION(prpRitemAcciListSchema.getOCCUPATION());
			prpCitemAcciListSchema.setOCCUPATIONCODE(prpRitemAcciListSchema.getOCCUPATIONCODE());
			prpCitemAcciListSchema.setJOBTITLE(prpRitemAcciListSchema.getJOBTITLE());
			prpCitemAcciListSchema.setHOMEADDRESS(prpRitemAcciListSchema.getHOMEADDRESS());
			prpCitemAcciListSchema.setHOMETEL(prpRitemAcciListSchema.getHOMETEL());
			prpCitemAcciListSchema.setBUSINESSNATURE(prpRitemAcciListSchema.getBUSINESSNATURE());
			prpCitemAcciListSchema.setJOBUNITCODE(prpRitemAcciListSchema.getJOBUNITCODE());
			prpCitemAcciListSchema.setJOBUNITNAME(prpRitemAcciListSchema.getJOBUNITNAME());
			prpCitemAcciListSchema.setOFFICETEL(prpRitemAcciListSchema.getOFFICETEL());
			prpCitemAcciListSchema.setEMPLOYERNAME(prpRitemAcciListSchema.getEMPLOYERNAME());
			prpCitemAcciListSchema.setEMPLOYEEIND(prpRitemAcciListSchema.getEMPLOYEEIND());
			prpCitemAcciListSchema.setMATERNITYIND(prpRitemAcciListSchema.getMATERNITYIND());
			prpCitemAcciListSchema.setAUTOPAYIND(prpRitemAcciListSchema.getAUTOPAYIND());
			prpCitemAcciListSchema.setRELATIONCODE(prpRitemAcciListSchema.getRELATIONCODE());
			prpCitemAcciListSchema.setRELATIONSHIP(prpRitemAcciListSchema.getRELATIONSHIP());
			prpCitemAcciListSchema.setUWCOUNT(prpRitemAcciListSchema.getUWCOUNT());
			prpCitemAcciListSchema.setSUMINSURED(prpRitemAcciListSchema.getSUMINSURED());
			prpCitemAcciListSchema.setBASEPREMIUM(prpRitemAcciListSchema.getBASEPREMIUM());
			prpCitemAcciListSchema.setPRORATAPREMIUM(prpRitemAcciListSchema.getPRORATAPREMIUM());
			prpCitemAcciListSchema.setEXPRIREFUND(prpRitemAcciListSchema.getEXPRIREFUND());
			prpCitemAcciListSchema.setPREEXISTIND(prpRitemAcciListSchema.getPREEXISTIND());
			prpCitemAcciListSchema.setACTIVEIND(prpRitemAcciListSchema.getACTIVEIND());
			prpCitemAcciListSchema.setCOMMENCEDATE(prpRitemAcciListSchema.getCOMMENCEDATE());
			prpCitemAcciListSchema.setEMAIL(prpRitemAcciListSchema.getEMAIL());
			prpCitemAcciListSchema.setDISTRICT(prpRitemAcciListSchema.getDISTRICT());
			prpCitemAcciListSchema.setIPASERVICE(prpRitemAcciListSchema.getIPASERVICE());
			prpCitemAcciListSchema.setCOUNTRYCODE(prpRitemAcciListSchema.getCOUNTRYCODE());
			prpCitemAcciListSchema.setREGISTADDRESS(prpRitemAcciListSchema.getREGISTADDRESS());
			prpCitemAcciListSchema.setMEMBERREFRENCE(prpRitemAcciListSchema.getMEMBERREFRENCE());
			prpCitemAcciListSchema.setDISCOUNT(prpRitemAcciListSchema.getDISCOUNT());
			prpCitemAcciListSchema.setSPECIALCLAUSE(prpRitemAcciListSchema.getSPECIALCLAUSE());
			prpCitemAcciListSchema.setREMARK(prpRitemAcciListSchema.getREMARK());
			prpCitemAcciListSchema.setFLAG(prpRitemAcciListSchema.getFLAG());
			this.getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
		}
	}
	private void generatePrpCitemAcciBenefit(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRITEMACCIBENEFITSchema prpRitemAcciBenefitSchema  = null;
		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = null;
		for(i=0;i<blRenewal.getBlPrpRitemAcciBenefit().getSize();i++){
			prpRitemAcciBenefitSchema = blRenewal.getBlPrpRitemAcciBenefit().getArr(i);
			prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
			prpCitemAcciBenefitSchema.setPOLICYNO(policyNo);
			prpCitemAcciBenefitSchema.setCLIENTNO(prpRitemAcciBenefitSchema.getCLIENTNO());
			prpCitemAcciBenefitSchema.setSERIALNO(prpRitemAcciBenefitSchema.getSERIALNO());
			prpCitemAcciBenefitSchema.setITEMNO(prpRitemAcciBenefitSchema.getITEMNO());
			prpCitemAcciBenefitSchema.setCLIENTCNAME(prpRitemAcciBenefitSchema.getCLIENTCNAME());
			prpCitemAcciBenefitSchema.setCLIENTENAME(prpRitemAcciBenefitSchema.getCLIENTENAME());
			prpCitemAcciBenefitSchema.setIDENTIFYTYPE(prpRitemAcciBenefitSchema.getIDENTIFYTYPE());
			prpCitemAcciBenefitSchema.setIDENTIFYNO(prpRitemAcciBenefitSchema.getIDENTIFYNO());
			prpCitemAcciBenefitSchema.setRELATIONCODE(prpRitemAcciBenefitSchema.getRELATIONCODE());
			prpCitemAcciBenefitSchema.setRELATIONSHIP(prpRitemAcciBenefitSchema.getRELATIONSHIP());
			prpCitemAcciBenefitSchema.setREMARK(prpRitemAcciBenefitSchema.getREMARK());
			prpCitemAcciBenefitSchema.setBENIFITPERCENT(prpRitemAcciBenefitSchema.getBENIFITPERCENT());
			prpCitemAcciBenefitSchema.setFLAG(prpRitemAcciBenefitSchema.getFLAG());
			prpCitemAcciBenefitSchema.setSEX(prpRitemAcciBenefitSchema.getSEX());
			prpCitemAcciBenefitSchema.setBIRTHDAY(prpRitemAcciBenefitSchema.getBIRTHDAY());
			prpCitemAcciBenefitSchema.setREGISTADDRESS(prpRitemAcciBenefitSchema.getREGISTADDRESS());
			prpCitemAcciBenefitSchema.setCLIENTCODE(prpRitemAcciBenefitSchema.getCLIENTCODE());
			prpCitemAcciBenefitSchema.setADDRESS(prpRitemAcciBenefitSchema.getADDRESS());
			prpCitemAcciBenefitSchema.setPHONE(prpRitemAcciBenefitSchema.getPHONE());
			this.getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
		}
	}
	private void generatePrpChospital(BLRenewal blRenewal,String policyNo) throws UserException, Exception{
		int i=0;
		PRPRMAINACCIHOSPITALSchema prpRhospital = null;
		PRPCMAINACCIHOSPITALSchema prpChospital = null;
		for(i=0;i<blRenewal.getBlPrpRmainAcciHospital().getSize();i++){
			prpRhospital  = blRenewal.getBlPrpRmainAcciHospital().getArr(i);
			prpChospital = new PRPCMAINACCIHOSPITALSchema();
			prpChospital.setPOLICYNO(policyNo);
			prpChospital.setRISKCODE(prpRhospital.getRISKCODE());
			prpChospital.setSERIALNO(prpRhospital.getSERIALNO());
			prpChospital.setHOSPITALCODE(prpRhospital.getHOSPITALCODE());
			prpChospital.setHOSPITALCNAME(prpRhospital.getHOSPITALCNAME());
			prpChospital.setHOSPITALENAME(prpRhospital.getHOSPITALENAME());
			prpChospital.setHOSPITALPOST(prpRhospital.getHOSPITALPOST());
			prpChospital.setHOSPITALADDRESS(prpRhospital.getHOSPITALADDRESS());
			prpChospital.setHOSPITALTEL(prpRhospital.getHOSPITALTEL());
			prpChospital.setREMARK(prpRhospital.getREMARK());
			prpChospital.setFLAG(prpRhospital.getFLAG());
			this.getBlPrpcmainaccihospital().setArr(prpChospital);
		}
	}
}

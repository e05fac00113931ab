package com.sylarix.prpall.blsvr.cb;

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
import com.sylarix.utility.error.UserException;

/**
 * Copies accident-insurance detail records from a policy into renewal
 * records, one group of records at a time.
 */
public class BLRenewal  {

    /** 复制主件数据 */
    private void generatePrpRmainAcci(BLPolicy blPolicy, String strRenewalNo)
            throws UserException, Exception {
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

}

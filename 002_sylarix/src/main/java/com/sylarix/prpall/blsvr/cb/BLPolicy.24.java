package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PRPCMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPCPMAINACCIHOSPITALSchema;
import com.sylarix.prpall.schema.PRPCPMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCPkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCPkindLimitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCkindLimitSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

    /**
     * 从BLCPolicy中生成 PrpCitemAcci子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCitemAcciList(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemAcciListSchema prpCPitemAcciListSchema = null;
        PrpCitemAcciListSchema prpCitemAcciListSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemAcciList().getSize(); i++) {
            prpCPitemAcciListSchema = blCPolicy.getBlPrpCPitemAcciList().
                    getArr(i);
            prpCitemAcciListSchema = new PrpCitemAcciListSchema();

            prpCitemAcciListSchema.setPOLICYNO(prpCPitemAcciListSchema.
                    getPOLICYNO());
            prpCitemAcciListSchema.setPROPOSALNO(prpCPitemAcciListSchema.
                    getPROPOSALNO());
            prpCitemAcciListSchema.setITEMNO(prpCPitemAcciListSchema.getITEMNO());
            prpCitemAcciListSchema.setCLIENTNO(prpCPitemAcciListSchema.
                                               getCLIENTNO());
            prpCitemAcciListSchema.setPROJECTCODE(prpCPitemAcciListSchema.
                    getPROJECTCODE());
            prpCitemAcciListSchema.setCLIENTCODE(prpCPitemAcciListSchema.
                                                 getCLIENTCODE());
            prpCitemAcciListSchema.setMEMBERNO(prpCPitemAcciListSchema.
                                               getMEMBERNO());
            prpCitemAcciListSchema.setCLIENTCNAME(prpCPitemAcciListSchema.
                                                  getCLIENTCNAME());
            prpCitemAcciListSchema.setCLIENTENAME(prpCPitemAcciListSchema.
                                                  getCLIENTENAME());
            prpCitemAcciListSchema.setSEX(prpCPitemAcciListSchema.
                                          getSEX());
            prpCitemAcciListSchema.setBIRTHDAY(prpCPitemAcciListSchema.
                                               getBIRTHDAY());
            prpCitemAcciListSchema.setAGE(prpCPitemAcciListSchema.
                                          getAGE());
            prpCitemAcciListSchema.setIDENTIFYTYPEA(prpCPitemAcciListSchema.
                    getIDENTIFYTYPEA());
            prpCitemAcciListSchema.setIDENTIFYNOA(prpCPitemAcciListSchema.
                                                  getIDENTIFYNOA());
            prpCitemAcciListSchema.setIDENTIFYTYPEB(prpCPitemAcciListSchema.
                    getIDENTIFYTYPEB());
            prpCitemAcciListSchema.setIDENTIFYNOB(prpCPitemAcciListSchema.
                                                  getIDENTIFYNOB());
            prpCitemAcciListSchema.setENROLLMENTDATE(prpCPitemAcciListSchema.
                    getENROLLMENTDATE());
            prpCitemAcciListSchema.setSTARTDATE(prpCPitemAcciListSchema.
                                                getSTARTDATE());
            prpCitemAcciListSchema.setENDDATE(prpCPitemAcciListSchema.
                                              getENDDATE());
            prpCitemAcciListSchema.setBANKNAME(prpCPitemAcciListSchema.
                                               getBANKNAME());
            prpCitemAcciListSchema.setBANKACCOUNTNO(prpCPitemAcciListSchema.
                                                    getBANKACCOUNTNO());
            prpCitemAcciListSchema.setCREDITNO(prpCPitemAcciListSchema.
                                               getCREDITNO());
            prpCitemAcciListSchema.setCREDITEXPIRY(prpCPitemAcciListSchema.
                    getCREDITEXPIRY());
            prpCitemAcciListSchema.setOCCUPATIONTYPE(prpCPitemAcciListSchema.
                    getOCCUPATIONTYPE());
            prpCitemAcciListSchema.setOCCUPATION(prpCPitemAcciListSchema.
                                                 getOCCUPATION());
            prpCitemAcciListSchema.setOCCUPATIONCODE(prpCPitemAcciListSchema.
                    getOCCUPATIONCODE());
            prpCitemAcciListSchema.setJOBTITLE(prpCPitemAcciListSchema.
                                               getJOBTITLE());
            prpCitemAcciListSchema.setHOMEADDRESS(prpCPitemAcciListSchema.
                                                  getHOMEADDRESS());
            prpCitemAcciListSchema.setHOMETEL(prpCPitemAcciListSchema.
                                              getHOMETEL());
            prpCitemAcciListSchema.setBUSINESSNATURE(prpCPitemAcciListSchema.
                    getBUSINESSNATURE());
            prpCitemAcciListSchema.setJOBUNITCODE(prpCPitemAcciListSchema.
                                                  getJOBUNITCODE());
            prpCitemAcciListSchema.setJOBUNITNAME(prpCPitemAcciListSchema.
                                                  getJOBUNITNAME());
            prpCitemAcciListSchema.setOFFICETEL(prpCPitemAcciListSchema.
                                                getOFFICETEL());
            prpCitemAcciListSchema.setEMPLOYERNAME(prpCPitemAcciListSchema.
                    getEMPLOYERNAME());
            prpCitemAcciListSchema.setEMPLOYEEIND(prpCPitemAcciListSchema.
                                                  getEMPLOYEEIND());
            prpCitemAcciListSchema.setMATERNITYIND(prpCPitemAcciListSchema.
                    getMATERNITYIND());
            prpCitemAcciListSchema.setAUTOPAYIND(prpCPitemAcciListSchema.
                                                 getAUTOPAYIND());
            prpCitemAcciListSchema.setRELATIONCODE(prpCPitemAcciListSchema.
                                                   getRELATIONCODE());
            prpCitemAcciListSchema.setRELATIONSHIP(prpCPitemAcciListSchema.
                                                   getRELATIONSHIP());
            prpCitemAcciListSchema.setUWCOUNT(prpCPitemAcciListSchema.
                                              getUWCOUNT());
            prpCitemAcciListSchema.setSUMINSURED(prpCPitemAcciListSchema.
                    getSUMINSURED());
            prpCitemAcciListSchema.setBASEPREMIUM(prpCPitemAcciListSchema.
                                                  getBASEPREMIUM());
            prpCitemAcciListSchema.setPRORATAPREMIUM(prpCPitemAcciListSchema.
                    getPRORATAPREMIUM());
            prpCitemAcciListSchema.setEXPRIREFUND(prpCPitemAcciListSchema.
                    getEXPRIREFUND());
            prpCitemAcciListSchema.setPREEXISTIND(prpCPitemAcciListSchema.
                    getPREEXISTIND());
            prpCitemAcciListSchema.setACTIVEIND(prpCPitemAcciListSchema.
                                                getACTIVEIND());
            prpCitemAcciListSchema.setCOMMENCEDATE(prpCPitemAcciListSchema.
                    getCOMMENCEDATE());
            prpCitemAcciListSchema.setEMAIL(prpCPitemAcciListSchema.
                                            getEMAIL());
            prpCitemAcciListSchema.setDISTRICT(prpCPitemAcciListSchema.
                                               getDISTRICT());
            prpCitemAcciListSchema.setIPASERVICE(prpCPitemAcciListSchema.
                                                 getIPASERVICE());
            prpCitemAcciListSchema.setCOUNTRYCODE(prpCPitemAcciListSchema.
                    getCOUNTRYCODE());
            prpCitemAcciListSchema.setREGISTADDRESS(prpCPitemAcciListSchema.
                    getREGISTADDRESS());
            prpCitemAcciListSchema.setMEMBERREFRENCE(prpCPitemAcciListSchema.
                    getMEMBERREFRENCE());
            prpCitemAcciListSchema.setDISCOUNT(prpCPitemAcciListSchema.
                    getDISCOUNT());
            prpCitemAcciListSchema.setSPECIALCLAUSE(prpCPitemAcciListSchema.
                    getSPECIALCLAUSE());
            prpCitemAcciListSchema.setREMARK(prpCPitemAcciListSchema.
                                             getREMARK());
            prpCitemAcciListSchema.setFLAG(prpCPitemAcciListSchema.getFLAG());
            getBlPrpCitemAcciList().setArr(prpCitemAcciListSchema);
        }

    }

    /**
     * 从BLCPolicy中生成 PrpCitemAcciBenefit子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCitemAcciBenefit(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemAcciBenefitSchema prpCPitemAcciBenefitSchema = null;
        PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemAcciBenefit().getSize();
             i++) {
            prpCPitemAcciBenefitSchema = blCPolicy.getBlPrpCPitemAcciBenefit().
                                         getArr(i);
            prpCitemAcciBenefitSchema = new
                                        PrpCitemAcciBenefitSchema();

            prpCitemAcciBenefitSchema.setPOLICYNO(
                    prpCPitemAcciBenefitSchema.getPOLICYNO());
            prpCitemAcciBenefitSchema.setPROPOSALNO(
                    prpCPitemAcciBenefitSchema.getPROPOSALNO());
            prpCitemAcciBenefitSchema.setCLIENTNO(prpCPitemAcciBenefitSchema.
                    getCLIENTNO());
            prpCitemAcciBenefitSchema.setSERIALNO(
                    prpCPitemAcciBenefitSchema.getSERIALNO());
            prpCitemAcciBenefitSchema.setITEMNO(prpCPitemAcciBenefitSchema.
                                                getITEMNO());
            prpCitemAcciBenefitSchema.setCLIENTCNAME(prpCPitemAcciBenefitSchema.
                    getCLIENTCNAME());
            prpCitemAcciBenefitSchema.setCLIENTENAME(prpCPitemAcciBenefitSchema.
                    getCLIENTENAME());
            prpCitemAcciBenefitSchema.setIDENTIFYTYPE(prpCPitemAcciBenefitSchema.
                    getIDENTIFYTYPE());
            prpCitemAcciBenefitSchema.setIDENTIFYNO(prpCPitemAcciBenefitSchema.
                    getIDENTIFYNO());
            prpCitemAcciBenefitSchema.setRELATIONCODE(prpCPitemAcciBenefitSchema.
                    getRELATIONCODE());
            prpCitemAcciBenefitSchema.setRELATIONSHIP(prpCPitemAcciBenefitSchema.
                    getRELATIONSHIP());
            prpCitemAcciBenefitSchema.setREMARK(prpCPitemAcciBenefitSchema.
                                                getREMARK());
            prpCitemAcciBenefitSchema.setBENIFITPERCENT(
                    prpCPitemAcciBenefitSchema.getBENIFITPERCENT());
            prpCitemAcciBenefitSchema.setFLAG(prpCPitemAcciBenefitSchema.
                                              getFLAG());
            prpCitemAcciBenefitSchema.setSEX(prpCPitemAcciBenefitSchema.getSEX());
            prpCitemAcciBenefitSchema.setBIRTHDAY(prpCPitemAcciBenefitSchema.
                                                  getBIRTHDAY());
            prpCitemAcciBenefitSchema.setREGISTADDRESS(prpCPitemAcciBenefitSchema.
                    getREGISTADDRESS());
            prpCitemAcciBenefitSchema.setCLIENTCODE(prpCPitemAcciBenefitSchema.
                    getCLIENTCODE());
            prpCitemAcciBenefitSchema.setADDRESS(prpCPitemAcciBenefitSchema.
                                                 getADDRESS());
            prpCitemAcciBenefitSchema.setPHONE(prpCPitemAcciBenefitSchema.
                                               getPHONE());
            getBlPrpCitemAcciBenefit().setArr(prpCitemAcciBenefitSchema);
        }

    }

    /**
     * 从BLCPolicy中生成 PrpCkindDeductible子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCkindDeductible(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPkindDeductibleSchema prpCPkindDeductibleSchema = null;
        PrpCkindDeductibleSchema prpCkindDeductibleSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPkindDeductible().getSize();
             i++) {
            prpCPkindDeductibleSchema = blCPolicy.getBlPrpCPkindDeductible().
                                        getArr(i);
            prpCkindDeductibleSchema = new
                                       PrpCkindDeductibleSchema();

            prpCkindDeductibleSchema.setPOLICYNO(prpCPkindDeductibleSchema.
                                                 getPOLICYNO());
            prpCkindDeductibleSchema.setPROPOSALNO(prpCPkindDeductibleSchema.
                    getPROPOSALNO());
            prpCkindDeductibleSchema.setRISKCODE(prpCPkindDeductibleSchema.
                                                 getRISKCODE());
            prpCkindDeductibleSchema.setPROJECTCODE(prpCPkindDeductibleSchema.
                    getPROJECTCODE());
            prpCkindDeductibleSchema.setITEMNO(prpCPkindDeductibleSchema.
                                               getITEMNO());
            prpCkindDeductibleSchema.setITEMDETAILNO(prpCPkindDeductibleSchema.
                    getITEMDETAILNO());
            prpCkindDeductibleSchema.setITEMKINDNO(prpCPkindDeductibleSchema.
                                                   getITEMKINDNO());
            prpCkindDeductibleSchema.setKINDCODE(prpCPkindDeductibleSchema.
                                                 getKINDCODE());
            prpCkindDeductibleSchema.setLIABCODE(prpCPkindDeductibleSchema.
                                                 getLIABCODE());
            prpCkindDeductibleSchema.setDEDUCTIBLENO(prpCPkindDeductibleSchema.
                    getDEDUCTIBLENO());
            prpCkindDeductibleSchema.setDEDUCTIBLELEVEL(
                    prpCPkindDeductibleSchema.getDEDUCTIBLELEVEL());
            prpCkindDeductibleSchema.setDEDUCTIBLECODE(prpCPkindDeductibleSchema.
                    getDEDUCTIBLECODE());
            prpCkindDeductibleSchema.setDEDUCTIBLENAME(prpCPkindDeductibleSchema.
                    getDEDUCTIBLENAME());
            prpCkindDeductibleSchema.setDEDUCTIBLETYPE(prpCPkindDeductibleSchema.
                    getDEDUCTIBLETYPE());
            prpCkindDeductibleSchema.setCURRENCY(prpCPkindDeductibleSchema.
                                                 getCURRENCY());
            prpCkindDeductibleSchema.setDEDUCTIBLE(prpCPkindDeductibleSchema.
                                                   getDEDUCTIBLE());
            prpCkindDeductibleSchema.setREMARK(prpCPkindDeductibleSchema.
                                               getREMARK());
            prpCkindDeductibleSchema.setFLAG(prpCPkindDeductibleSchema.getFLAG());
            prpCkindDeductibleSchema.setDEDUCTIBLEUPEDGE(
                    prpCPkindDeductibleSchema.getDEDUCTIBLEUPEDGE());
            prpCkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(
                    prpCPkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE());
            getBlPrpCkindDeductible().setArr(prpCkindDeductibleSchema);
        }
    }

    /**
     * 从BLCPolicy中生成 PrpCkindLimit子Bl中的元素
     * @param blCPolicy BLCPolicy，从核保前自总中生成本Bl数据
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCkindLimit(BLCPolicy blCPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPkindLimitSchema prpCPkindLimitSchema = null;
        PrpCkindLimitSchema prpCkindLimitSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPkindLimit().getSize();
             i++) {
            prpCPkindLimitSchema = blCPolicy.getBlPrpCPkindLimit().
                                   getArr(i);
            prpCkindLimitSchema = new PrpCkindLimitSchema();

            prpCkindLimitSchema.setPOLICYNO(prpCPkindLimitSchema.
                                            getPOLICYNO());
            prpCkindLimitSchema.setPROPOSALNO(prpCPkindLimitSchema.
                                              getPROPOSALNO());
            prpCkindLimitSchema.setSERIALNO(prpCPkindLimitSchema.
                                            getSERIALNO());
            prpCkindLimitSchema.setRISKCODE(prpCPkindLimitSchema.
                                            getRISKCODE());
            prpCkindLimitSchema.setPROJECTCODE(prpCPkindLimitSchema.
                                               getPROJECTCODE());
            prpCkindLimitSchema.setKINDCODE(prpCPkindLimitSchema.
                                            getKINDCODE());
            prpCkindLimitSchema.setITEMNO(prpCPkindLimitSchema.getITEMNO());
            prpCkindLimitSchema.setITEMKINDNO(prpCPkindLimitSchema.
                                              getITEMKINDNO());
            prpCkindLimitSchema.setITEMDETAILNO(prpCPkindLimitSchema.
                                                getITEMDETAILNO());
            prpCkindLimitSchema.setLIABCODE(prpCPkindLimitSchema.
                                            getLIABCODE());
            prpCkindLimitSchema.setLIMITLEVEL(prpCPkindLimitSchema.
                                              getLIMITLEVEL());
            prpCkindLimitSchema.setLIMITCODE(prpCPkindLimitSchema.
                                             getLIMITCODE());
            prpCkindLimitSchema.setLIMITNAME(prpCPkindLimitSchema.
                                             getLIMITNAME());
            prpCkindLimitSchema.setLIMITTYPE(prpCPkindLimitSchema.
                                             getLIMITTYPE());
            prpCkindLimitSchema.setCURRENCY(prpCPkindLimitSchema.
                                            getCURRENCY());
            prpCkindLimitSchema.setPRIORITY(prpCPkindLimitSchema.
                                            getPRIORITY());
            prpCkindLimitSchema.setLIMIT(prpCPkindLimitSchema.getLIMIT());
            prpCkindLimitSchema.setREMARK(prpCPkindLimitSchema.getREMARK());
            prpCkindLimitSchema.setFLAG(prpCPkindLimitSchema.getFLAG());
            getBlPrpCkindLimit().setArr(prpCkindLimitSchema);
        }
    }

// Beg 信用申请
    private void generatePrpCmaintradecredit(BLCPolicy blCPolicy) throws
    		UserException, Exception {
    	int i = 0;
    	PRPCPMAINTRADECREDITSchema prpCPMaintradecreditSchema = null;
    	PRPCMAINTRADECREDITSchema prpCMaintradecreditSchema = null;
    	
    	for (i = 0; i < blCPolicy.getBLPRPCPMAINTRADECREDIT().getSize(); i ++) {
    		prpCPMaintradecreditSchema = blCPolicy.getBLPRPCPMAINTRADECREDIT().getArr(i);
    		prpCMaintradecreditSchema = new PRPCMAINTRADECREDITSchema();
    		
    		prpCMaintradecreditSchema.setPOLICYNO(prpCPMaintradecreditSchema.getPOLICYNO());
    		prpCMaintradecreditSchema.setRISKCODE(prpCPMaintradecreditSchema.getRISKCODE());
    		prpCMaintradecreditSchema.setCREDITLIMITREFNO(prpCPMaintradecreditSchema.getCREDITLIMITREFNO());
    		prpCMaintradecreditSchema.setBUSINESSSOURCE(prpCPMaintradecreditSchema.getBUSINESSSOURCE());
    		prpCMaintradecreditSchema.setBANK(prpCPMaintradecreditSchema.getBANK());
    		prpCMaintradecreditSchema.setACCOUNTNO(prpCPMaintradecreditSchema.getACCOUNTNO());
    		prpCMaintradecreditSchema.setMAXEXTPERIOD(prpCPMaintradecreditSchema.getMAXEXTPERIOD());
    		prpCMaintradecreditSchema.setDEFAULTOCCURS(prpCPMaintradecreditSchema.getDEFAULTOCCURS());
    		prpCMaintradecreditSchema.setLATESTTIME(prpCPMaintradecreditSchema.getLATESTTIME());
    		prpCMaintradecreditSchema.setMAXPERIOD(prpCPMaintradecreditSchema.getMAXPERIOD());
    		prpCMaintradecreditSchema.setDISCRETIONARYLIMIT(prpCPMaintradecreditSchema.getDISCRETIONARYLIMIT());
    		prpCMaintradecreditSchema.setREMARK(prpCPMaintradecreditSchema.getREMARK());
    		prpCMaintradecreditSchema.setFLAG(prpCPMaintradecreditSchema.getFLAG());
    		
    		getBLPRPCMAINTRADECREDIT().setArr(prpCMaintradecreditSchema);
    	}
    }

// End 信用申请
    
//Beg 住院津贴保险生成对应的
    private void generatePrpChospital(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PRPCPMAINACCIHOSPITALSchema prpCPhospital = null;
        PRPCMAINACCIHOSPITALSchema prpChospital = null;

        for (i = 0; i < blCPolicy.getBlPrpcpmainaccihospital().getSize(); i++) {
        	prpCPhospital = blCPolicy.getBlPrpcpmainaccihospital().getArr(i);
        	prpChospital = new PRPCMAINACCIHOSPITALSchema();

        	prpChospital.setPOLICYNO(prpCPhospital.getPOLICYNO());
        	prpChospital.setPROPOSALNO(prpCPhospital.getPROPOSALNO());
        	prpChospital.setRISKCODE(prpCPhospital.getRISKCODE());
        	prpChospital.setSERIALNO(prpCPhospital.getSERIALNO());
        	prpChospital.setHOSPITALCODE(prpCPhospital.getHOSPITALCODE());
        	prpChospital.setHOSPITALCNAME(prpCPhospital.getHOSPITALCNAME());
        	prpChospital.setHOSPITALENAME(prpCPhospital.getHOSPITALENAME());
        	prpChospital.setHOSPITALPOST(prpCPhospital.getHOSPITALPOST());
        	prpChospital.setHOSPITALADDRESS(prpCPhospital.getHOSPITALADDRESS());
        	prpChospital.setHOSPITALTEL(prpCPhospital.getHOSPITALTEL());
        	prpChospital.setREMARK(prpCPhospital.getREMARK());
        	prpChospital.setFLAG(prpCPhospital.getFLAG());

            getBlPrpcmainaccihospital().setArr(prpChospital);
        }
    }
//End 住院津贴保险生成对应的
}

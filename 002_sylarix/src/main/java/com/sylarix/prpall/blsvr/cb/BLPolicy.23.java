package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPRBUYERSchema;
import com.sylarix.prpall.schema.PRPRLIMITREQUESTSchema;
import com.sylarix.prpall.schema.PRPRMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCPmainAcciSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpRagentSchema;
import com.sylarix.prpall.schema.PrpRsubsidySchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements java.lang.Cloneable
{

    private BLPrpCmainAcci blPrpCmainAcci = new BLPrpCmainAcci();
    private BLPrpCitemAcciDetail blPrpCitemAcciDetail = new BLPrpCitemAcciDetail();
    private BLPrpCitemAcciList blPrpCitemAcciList = new BLPrpCitemAcciList();
    private BLPrpCitemAcciBenefit blPrpCitemAcciBenefit = new BLPrpCitemAcciBenefit();
    private BLPrpCkindDeductible blPrpCkindDeductible = new BLPrpCkindDeductible();
    private BLPrpCkindLimit blPrpCkindLimit = new BLPrpCkindLimit();
    

    private void generatePrpCLimitRequest(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
	int i = 0;
	PRPRLIMITREQUESTSchema prpRLimitRequestschema = null;
	PRPCLIMITREQUESTSchema prpCLimitRequestschema = null;

	for (i = 0; i < blRenewal.getBlPRPRLIMITREQUEST().getSize(); i++)
	{
	    prpRLimitRequestschema = blRenewal.getBlPRPRLIMITREQUEST().getArr(i);
	    prpCLimitRequestschema = new PRPCLIMITREQUESTSchema();
	    prpCLimitRequestschema.setPOLICYNO(policyNo);
	    prpCLimitRequestschema.setREQUESTNO(prpRLimitRequestschema.getREQUESTNO());
	    prpCLimitRequestschema.setRISKCODE(prpRLimitRequestschema.getRISKCODE());
	    prpCLimitRequestschema.setINSUREDCODE(prpRLimitRequestschema.getINSUREDCODE());
	    prpCLimitRequestschema.setINSUREDNAME(prpRLimitRequestschema.getINSUREDNAME());
	    prpCLimitRequestschema.setBUYERCODE(prpRLimitRequestschema.getBUYERCODE());
	    prpCLimitRequestschema.setBUYERNAME(prpRLimitRequestschema.getBUYERNAME());
	    prpCLimitRequestschema.setBUYERADDRESS(prpRLimitRequestschema.getBUYERADDRESS());
	    prpCLimitRequestschema.setBUSINESSCODE(prpRLimitRequestschema.getBUSINESSCODE());
	    prpCLimitRequestschema.setBACKDESC(prpRLimitRequestschema.getBACKDESC());
	    prpCLimitRequestschema.setREQUESTDATE(prpRLimitRequestschema.getREQUESTDATE());
	    prpCLimitRequestschema.setCURRENCY1(prpRLimitRequestschema.getCURRENCY1());
	    prpCLimitRequestschema.setREQUESTAMOUNT(prpRLimitRequestschema.getREQUESTAMOUNT());
	    prpCLimitRequestschema.setCOMCODE(prpRLimitRequestschema.getCOMCODE());
	    prpCLimitRequestschema.setHANDLER1CODE(prpRLimitRequestschema.getHANDLER1CODE());
	    prpCLimitRequestschema.setREMARK(prpRLimitRequestschema.getREMARK());
	    prpCLimitRequestschema.setRMAKECOM(prpRLimitRequestschema.getRMAKECOM());
	    prpCLimitRequestschema.setROPERATORCODE(prpRLimitRequestschema.getROPERATORCODE());
	    prpCLimitRequestschema.setRINPUTDATE(prpRLimitRequestschema.getRINPUTDATE());
	    prpCLimitRequestschema.setDECISIONDATE(prpRLimitRequestschema.getDECISIONDATE());
	    prpCLimitRequestschema.setREQUIREMENTDESC(prpRLimitRequestschema.getREQUIREMENTDESC());
	    prpCLimitRequestschema.setCUSTOMERINFORMATION(prpRLimitRequestschema.getCUSTOMERINFORMATION());
	    prpCLimitRequestschema.setCURRENCY2(prpRLimitRequestschema.getCURRENCY2());
	    prpCLimitRequestschema.setDECISIONAMOUNT(prpRLimitRequestschema.getDECISIONAMOUNT());
	    prpCLimitRequestschema.setDECISIONDESC(prpRLimitRequestschema.getDECISIONDESC());
	    prpCLimitRequestschema.setDMAKECOM(prpRLimitRequestschema.getDMAKECOM());
	    prpCLimitRequestschema.setDOPERATORCODE(prpRLimitRequestschema.getDOPERATORCODE());
	    prpCLimitRequestschema.setDRINPUTDATE(prpRLimitRequestschema.getDRINPUTDATE());
	    prpCLimitRequestschema.setDECISIONFLAG(prpRLimitRequestschema.getDECISIONFLAG());
	    prpCLimitRequestschema.setUNDERWRITEFLAG(prpRLimitRequestschema.getUNDERWRITEFLAG());
	    prpCLimitRequestschema.setUNDERWRITECODE(prpRLimitRequestschema.getUNDERWRITECODE());
	    prpCLimitRequestschema.setUNDERWRITENAME(prpRLimitRequestschema.getUNDERWRITENAME());
	    prpCLimitRequestschema.setUNDERWRITEENDDATE(prpRLimitRequestschema.getUNDERWRITEENDDATE());
	    prpCLimitRequestschema.setUNDERWRITENAME(prpRLimitRequestschema.getUNDERWRITENAME());
	    
	    this.getBlPRPCLIMITREQUEST().setArr(prpCLimitRequestschema);
	}

    }
    
  
    private void generatePrpCbuyer(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
	int i = 0;
	PRPRBUYERSchema prpRbuyerschema = null;
	PRPCBUYERSchema prpCBuyerschema = null;

	for (i = 0; i < blRenewal.getBlPrpRbuyer().getSize(); i++)
	{
	    prpRbuyerschema = blRenewal.getBlPrpRbuyer().getArr(i);
	    prpCBuyerschema = new PRPCBUYERSchema();
	    prpCBuyerschema.setPOLICYNO(policyNo);
	    prpCBuyerschema.setITEMKINDNO(prpRbuyerschema.getITEMKINDNO());
	    prpCBuyerschema.setSERIALNO(prpRbuyerschema.getSERIALNO());
	    prpCBuyerschema.setBUYERCODE(prpRbuyerschema.getBUYERCODE());
	    prpCBuyerschema.setBUYERNAME(prpRbuyerschema.getBUYERNAME());
	    prpCBuyerschema.setBUYERADDRESS(prpRbuyerschema.getBUYERADDRESS());
	    prpCBuyerschema.setREMARK(prpRbuyerschema.getREMARK());
	    prpCBuyerschema.setFLAG(prpRbuyerschema.getFLAG());
	    
	    this.getBLPRPCBUYER().setArr(prpCBuyerschema);
	}

    }

    
    private void generatePrpCmainTradeCredit(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
	int i = 0;
	PRPRMAINTRADECREDITSchema prpRmaintradecreditschema = null;
	PRPCMAINTRADECREDITSchema prpCmaintradecreditschema = null;

	for (i = 0; i < blRenewal.getBlPrpRmainTradeCredit().getSize(); i++)
	{
	    prpRmaintradecreditschema = blRenewal.getBlPrpRmainTradeCredit().getArr(i);
	    prpCmaintradecreditschema = new PRPCMAINTRADECREDITSchema();
	    prpCmaintradecreditschema.setPOLICYNO(policyNo);
	    prpCmaintradecreditschema.setRISKCODE(prpRmaintradecreditschema.getRISKCODE());
	    prpCmaintradecreditschema.setCREDITLIMITREFNO(prpRmaintradecreditschema.getCREDITLIMITREFNO());
	    prpCmaintradecreditschema.setBUSINESSSOURCE(prpRmaintradecreditschema.getBUSINESSSOURCE());
	    prpCmaintradecreditschema.setBANK(prpRmaintradecreditschema.getBANK());
	    prpCmaintradecreditschema.setACCOUNTNO(prpRmaintradecreditschema.getACCOUNTNO());
	    prpCmaintradecreditschema.setMAXEXTPERIOD(prpRmaintradecreditschema.getMAXEXTPERIOD());
	    prpCmaintradecreditschema.setDEFAULTOCCURS(prpRmaintradecreditschema.getDEFAULTOCCURS());
	    prpCmaintradecreditschema.setLATESTTIME(prpRmaintradecreditschema.getLATESTTIME());
	    prpCmaintradecreditschema.setMAXPERIOD(prpRmaintradecreditschema.getMAXPERIOD());
	    prpCmaintradecreditschema.setDISCRETIONARYLIMIT(prpRmaintradecreditschema.getDISCRETIONARYLIMIT());
	    prpCmaintradecreditschema.setREMARK(prpRmaintradecreditschema.getREMARK());
	    prpCmaintradecreditschema.setFLAG(prpRmaintradecreditschema.getFLAG());
	    
	    this.getBLPRPCMAINTRADECREDIT().setArr(prpCmaintradecreditschema);
	}

    }

    private void generatePrpCsubsidy(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i = 0;
        PrpRsubsidySchema prpRsubsidySchema = null;
        PrpCsubsidySchema prpCsubsidySchema = null;

        for (i = 0; i < blRenewal.getBlPrpRsubsidy().getSize(); i++)
        {
            prpRsubsidySchema = blRenewal.getBlPrpRsubsidy().getArr(i);
            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(policyNo);
            prpCsubsidySchema.setRiskCode(prpRsubsidySchema.getRiskCode());
            prpCsubsidySchema.setSerialNo(prpRsubsidySchema.getSerialNo());
            prpCsubsidySchema.setCurrency(prpRsubsidySchema.getCurrency());
            prpCsubsidySchema.setSubsidySort(prpRsubsidySchema.getSubSidySort());
            prpCsubsidySchema.setSubsidySortName(prpRsubsidySchema.getSubSidySortName());
            prpCsubsidySchema.setSubsidyRate(prpRsubsidySchema.getSubSidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpRsubsidySchema.getSubSidyPremium());
            prpCsubsidySchema.setRemark(prpRsubsidySchema.getRemark());
            prpCsubsidySchema.setFlag(prpRsubsidySchema.getFlag());

            this.getBlPrpCsubsidy().setArr(prpCsubsidySchema);
        }
    }

    private void generatePrpCAgent(BLRenewal blRenewal, String policyNo) throws UserException, Exception
    {
        int i = 0;
        PrpRagentSchema prpRagentschema = null;
        PrpCAgentSchema prpCagentschema = null;

        for (i = 0; i < blRenewal.getBlPrpRagent().getSize(); i++)
        {
            prpRagentschema = blRenewal.getBlPrpRagent().getArr(i);
            prpCagentschema = new PrpCAgentSchema();
            prpCagentschema.setPolicyNo(policyNo);
            prpCagentschema.setAgentCode(prpRagentschema.getAgentCode());
            prpCagentschema.setAgentName(prpRagentschema.getAgentName());
            prpCagentschema.setCommissionType(prpRagentschema.getCommissionType());
            prpCagentschema.setCurrency(prpRagentschema.getCurrency());
            prpCagentschema.setCommissionPercent(prpRagentschema.getCommissionPercent());
            prpCagentschema.setCommissionAmount(prpRagentschema.getCommissionAmount());
            prpCagentschema.setRemark(prpRagentschema.getRemark());
            prpCagentschema.setFlag(prpRagentschema.getFlag());
            
            this.getBLPrpCAgent().setArr(prpCagentschema);
        }

    }
    
    public BLPrpCitemAcciBenefit getBlPrpCitemAcciBenefit()
    {
        return blPrpCitemAcciBenefit;
    }

    public void setBlPrpCitemAcciBenefit(BLPrpCitemAcciBenefit blPrpCitemAcciBenefit)
    {
        this.blPrpCitemAcciBenefit = blPrpCitemAcciBenefit;
    }

    public BLPrpCitemAcciDetail getBlPrpCitemAcciDetail()
    {
        return blPrpCitemAcciDetail;
    }

    public void setBlPrpCitemAcciDetail(BLPrpCitemAcciDetail blPrpCitemAcciDetail)
    {
        this.blPrpCitemAcciDetail = blPrpCitemAcciDetail;
    }

    public BLPrpCitemAcciList getBlPrpCitemAcciList()
    {
        return blPrpCitemAcciList;
    }

    public void setBlPrpCitemAcciList(BLPrpCitemAcciList blPrpCitemAcciList)
    {
        this.blPrpCitemAcciList = blPrpCitemAcciList;
    }

    public BLPrpCkindDeductible getBlPrpCkindDeductible()
    {
        return blPrpCkindDeductible;
    }

    public void setBlPrpCkindDeductible(BLPrpCkindDeductible blPrpCkindDeductible)
    {
        this.blPrpCkindDeductible = blPrpCkindDeductible;
    }

    public BLPrpCkindLimit getBlPrpCkindLimit()
    {
        return blPrpCkindLimit;
    }

    public void setBlPrpCkindLimit(BLPrpCkindLimit blPrpCkindLimit)
    {
        this.blPrpCkindLimit = blPrpCkindLimit;
    }
    
    public BLPrpCmainAcci getBlPrpCmainAcci()
    {
        return blPrpCmainAcci;
    }

    public void setBlPrpCmainAcci(BLPrpCmainAcci blPrpCmainAcci)
    {
        this.blPrpCmainAcci = blPrpCmainAcci;
    }
    
    private void generatePrpCmainAcci(BLCPolicy blCPolicy) throws UserException, Exception
    {
        int i = 0;
        PrpCPmainAcciSchema prpCPmainacciSchema = null;
        PrpCmainAcciSchema prpCmainacciSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPmainAcci().getSize(); i++)
        {
            prpCPmainacciSchema = blCPolicy.getBlPrpCPmainAcci().getArr(i);
            prpCmainacciSchema = new PrpCmainAcciSchema();
            
            prpCmainacciSchema.setPOLICYNO(prpCPmainacciSchema.getPOLICYNO()); 
            prpCmainacciSchema.setPROPOSALNO(prpCPmainacciSchema.getPROPOSALNO()); 
            prpCmainacciSchema.setOCCUPATIONTYPE(prpCPmainacciSchema.getOCCUPATIONTYPE());
            prpCmainacciSchema.setUNITCOUNT(prpCPmainacciSchema.getUNITCOUNT()); 
            prpCmainacciSchema.setDISCOUNT(prpCPmainacciSchema.getDISCOUNT());
            prpCmainacciSchema.setCURRENCY(prpCPmainacciSchema.getCURRENCY()); 
            prpCmainacciSchema.setAOKA(prpCPmainacciSchema.getAOKA());
            prpCmainacciSchema.setAOP(prpCPmainacciSchema.getAOP());
            prpCmainacciSchema.setNOMINATIVEIND(prpCPmainacciSchema.getNOMINATIVEIND());
            prpCmainacciSchema.setUPLOADIND(prpCPmainacciSchema.getUPLOADIND());
            prpCmainacciSchema.setUPLOADSTATUSIND(prpCPmainacciSchema.getUPLOADSTATUSIND());
            prpCmainacciSchema.setTRAVELMODE(prpCPmainacciSchema.getTRAVELMODE());
            prpCmainacciSchema.setSORTIND(prpCPmainacciSchema.getSORTIND());
            prpCmainacciSchema.setREMARK(prpCPmainacciSchema.getREMARK());
            prpCmainacciSchema.setFLAG(prpCPmainacciSchema.getFLAG());
            this.getBlPrpCmainAcci().setArr(prpCmainacciSchema);
        }
    
    }
    
    private void generatePrpCitemAcciDetail(BLCPolicy blCPolicy) throws UserException, Exception
    {
        int i = 0;
        PrpCPitemAcciDetailSchema prpCPitemAccidetailSchema = null;
        PrpCitemAcciDetailSchema prpCitemAccidetailSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemAcciDetail().getSize(); i++)
        {
            prpCPitemAccidetailSchema = blCPolicy.getBlPrpCPitemAcciDetail().getArr(i);
            prpCitemAccidetailSchema = new PrpCitemAcciDetailSchema();
            prpCitemAccidetailSchema.setPOLICYNO(prpCPitemAccidetailSchema.getPOLICYNO()); 
            prpCitemAccidetailSchema.setPROPOSALNO(prpCPitemAccidetailSchema.getPROPOSALNO()); 
            prpCitemAccidetailSchema.setITEMNO(prpCPitemAccidetailSchema.getITEMNO()); 
            prpCitemAccidetailSchema.setPROJECTCODE(prpCPitemAccidetailSchema.getPROJECTCODE()); 
            prpCitemAccidetailSchema.setPROJECTNAME(prpCPitemAccidetailSchema.getPROJECTNAME());
            prpCitemAccidetailSchema.setGROUPNO(prpCPitemAccidetailSchema.getGROUPNO()); 
            prpCitemAccidetailSchema.setITINERARY(prpCPitemAccidetailSchema.getITINERARY());
            prpCitemAccidetailSchema.setSEX(prpCPitemAccidetailSchema.getSEX());
            prpCitemAccidetailSchema.setAGE(prpCPitemAccidetailSchema.getAGE());
            prpCitemAccidetailSchema.setOCCUPATION(prpCPitemAccidetailSchema.getOCCUPATION());
            prpCitemAccidetailSchema.setJOBTITLE(prpCPitemAccidetailSchema.getJOBTITLE());
            prpCitemAccidetailSchema.setQUANTITY(prpCPitemAccidetailSchema.getQUANTITY());
            prpCitemAccidetailSchema.setPREMIUMTYPE(prpCPitemAccidetailSchema.getPREMIUMTYPE());
            prpCitemAccidetailSchema.setGROUPDISCOUNT(prpCPitemAccidetailSchema.getGROUPDISCOUNT());
            prpCitemAccidetailSchema.setRATIONTYPE(prpCPitemAccidetailSchema.getRATIONTYPE());
            prpCitemAccidetailSchema.setUWCOUNT(prpCPitemAccidetailSchema.getUWCOUNT());
            prpCitemAccidetailSchema.setREMARK(prpCPitemAccidetailSchema.getREMARK());
            prpCitemAccidetailSchema.setFLAG(prpCPitemAccidetailSchema.getFLAG());
            prpCitemAccidetailSchema.setPROJECTPERMIUM(prpCPitemAccidetailSchema.getPROJECTPERMIUM());
            prpCitemAccidetailSchema.setPROJECTAMOUNT(prpCPitemAccidetailSchema.getPROJECTAMOUNT());
            
            this.getBlPrpCitemAcciDetail().setArr(prpCitemAccidetailSchema);

        }
    
    }
    
}

package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPmainAcciSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

/**
 * Builds personal accident endorsement tables by comparing a policy before and after change. Each
 * endorsement row copies its business fields from the matched old record, and its flag combines
 * both records.
 */
public class BLEndorse {
  /**
   * 生成人意险批单主表(acci)：BLPrpPmainAcci
   * @param iPolicyOld 批改前保单
   * @param iPolicyNew 批改后保单
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpPmainAcci(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
      throws UserException, Exception
  {
    int i = 0;
    int iOld = 0;
    PrpPmainAcciSchema schePrpPmainAcci = null;
    PrpCmainAcciSchema scheOld = null;
    PrpCmainAcciSchema scheNew = null;

    // 新单记录数少于旧单时不生成，直接返回
    if (iPolicyNew.getBlPrpCmainAcci().getSize() < iPolicyOld.getBlPrpCmainAcci()
        .getSize())
    {
      System.err
          .println("BLEndorse.generatePrpPmainAcci: new.size<old.size !!!");
      return;
    }

    // 以新的为参考，如果新单的Flag为I的情况，使用新单替换旧的
    for (i = 0; i < iPolicyNew.getBlPrpCmainAcci().getSize(); i++)
    {
      scheNew = iPolicyNew.getBlPrpCmainAcci().getArr(i);
      if (scheNew.getFLAG().length() > 0 && scheNew.getFLAG().charAt(0) == 'I')
      {
        // A record flagged 'I' has no old counterpart, so every field, including the flag tail, is
        // taken from the new record itself.
        scheOld = scheNew;
      }
      else
      {
        // Records not flagged 'I' are paired with old records by position. The new list must
        // therefore keep the old records in the same relative order, and it must not hold more
        // non-'I' records than the old list has.
        scheOld = iPolicyOld.getBlPrpCmainAcci().getArr(iOld);
        iOld++;// 非新增项依次取旧单记录
      }

      schePrpPmainAcci = new PrpPmainAcciSchema();
      // Every generated row takes the endorsement number from the first header record, so the
      // header must be filled before this runs.
      schePrpPmainAcci.setENDORSENO(getBLPrpPhead().getArr(0).getEndorseNo());
      schePrpPmainAcci.setPOLICYNO(scheOld.getPOLICYNO());
      schePrpPmainAcci.setOCCUPATIONTYPE(scheOld.getOCCUPATIONTYPE());
      schePrpPmainAcci.setUNITCOUNT(scheOld.getUNITCOUNT());
      schePrpPmainAcci.setDISCOUNT(scheOld.getDISCOUNT());
      schePrpPmainAcci.setCURRENCY(scheOld.getCURRENCY());
      schePrpPmainAcci.setAOKA(scheOld.getAOKA());
      schePrpPmainAcci.setAOP(scheOld.getAOP());
      schePrpPmainAcci.setNOMINATIVEIND(scheOld.getNOMINATIVEIND());
      schePrpPmainAcci.setUPLOADIND(scheOld.getUPLOADIND());
      schePrpPmainAcci.setUPLOADSTATUSIND(scheOld.getUPLOADSTATUSIND());
      schePrpPmainAcci.setTRAVELMODE(scheOld.getTRAVELMODE());
      schePrpPmainAcci.setSORTIND(scheOld.getSORTIND());
      schePrpPmainAcci.setREMARK(scheOld.getREMARK());

      schePrpPmainAcci.setFLAG(scheOld.getFLAG());

      String gsFlag = scheOld.getFLAG();
      if (gsFlag.length() > 0)
      {
        // Drop the old record's first character, because it is replaced by the new record's first
        // character below. An empty old flag adds nothing, so old "" and new "I" give "I".
        gsFlag = gsFlag.substring(1);
      }
      if (scheNew.getFLAG().length() > 0)
      {
        // The first character of the resulting flag always comes from the new record, and the
        // remaining characters come from the old one. For example, old "U12" and new "D" give
        // "D12".
        gsFlag = scheNew.getFLAG().charAt(0) + gsFlag;
      }
      else
      {
        // An empty new flag still takes up the first position as a space, so characters from the
        // second position onward keep their place. For example, old "U12" and new "" give " 12".
        gsFlag = " " + gsFlag;
      }
      schePrpPmainAcci.setFLAG(gsFlag);
      // One endorsement row is appended per new-policy record, in the order of the new list. The
      // endorsement therefore has exactly as many rows as the new policy.
      getBlPrpPmainAcci().setArr(schePrpPmainAcci);
    }
  }

  /**
   * 生成人意险批单保险项明细(acci)BLPrpPitemAcciDetail.
   * @param iPolicyOld 批改前保单
   * @param iPolicyNew 批改后保单
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpPitemAcciDetail(BLPolicy iPolicyOld,
      BLPolicy iPolicyNew) throws UserException, Exception
  {
    int i = 0;
    int iOld = 0;
    PrpPitemAcciDetailSchema schePrpPitemAcciDetail = null;
    PrpCitemAcciDetailSchema scheOld = null;
    PrpCitemAcciDetailSchema scheNew = null;

    // 新单记录数少于旧单时不生成，直接返回
    if (iPolicyNew.getBlPrpCitemAcciDetail().getSize() < iPolicyOld
        .getBlPrpCitemAcciDetail().getSize())
    {
      System.err.println("BLEndorse.generatePrpPAcciDetail: new.size<old.size"
          + " !!!");
      return;
    }

    // 以新的为参考，如果新单的Flag为I的情况，使用新单替换旧的
    for (i = 0; i < iPolicyNew.getBlPrpCitemAcciDetail().getSize(); i++)
    {
      scheNew = iPolicyNew.getBlPrpCitemAcciDetail().getArr(i);
      if (scheNew.getFLAG().length() > 0 && scheNew.getFLAG().charAt(0) == 'I')
      {
        scheOld = scheNew;
      }
      else
      {
        scheOld = iPolicyOld.getBlPrpCitemAcciDetail().getArr(iOld);
        iOld++;// 非新增项依次取旧单记录
      }

      schePrpPitemAcciDetail = new PrpPitemAcciDetailSchema();
      schePrpPitemAcciDetail.setENDORSENO(getBLPrpPhead().getArr(0)
          .getEndorseNo());
      schePrpPitemAcciDetail.setPOLICYNO(scheOld.getPOLICYNO());
      schePrpPitemAcciDetail.setITEMNO(scheOld.getITEMNO());
      schePrpPitemAcciDetail.setPROJECTCODE(scheOld.getPROJECTCODE());
      schePrpPitemAcciDetail.setPROJECTNAME(scheOld.getPROJECTNAME());
      schePrpPitemAcciDetail.setGROUPNO(scheOld.getGROUPNO());
      schePrpPitemAcciDetail.setITINERARY(scheOld.getITINERARY());
      schePrpPitemAcciDetail.setSEX(scheOld.getSEX());
      schePrpPitemAcciDetail.setAGE(scheOld.getAGE());
      schePrpPitemAcciDetail.setOCCUPATION(scheOld.getOCCUPATION());
      schePrpPitemAcciDetail.setJOBTITLE(scheOld.getJOBTITLE());
      schePrpPitemAcciDetail.setQUANTITY(scheOld.getQUANTITY());
      schePrpPitemAcciDetail.setPREMIUMTYPE(scheOld.getPREMIUMTYPE());
      schePrpPitemAcciDetail.setGROUPDISCOUNT(scheOld.getGROUPDISCOUNT());
      schePrpPitemAcciDetail.setRATIONTYPE(scheOld.getRATIONTYPE());
      schePrpPitemAcciDetail.setUWCOUNT(scheOld.getUWCOUNT());
      schePrpPitemAcciDetail.setREMARK(scheOld.getREMARK());
      schePrpPitemAcciDetail.setPROJECTPERMIUM(scheOld.getPROJECTPERMIUM());
      schePrpPitemAcciDetail.setPROJECTAMOUNT(scheOld.getPROJECTAMOUNT());

      String gsFlag = scheOld.getFLAG();
      if (gsFlag.length() > 0)
      {
        gsFlag = gsFlag.substring(1);
      }
      if (scheNew.getFLAG().length() > 0)
      {
        gsFlag = scheNew.getFLAG().charAt(0) + gsFlag;
      }
      else
      {
        gsFlag = " " + gsFlag;
      }
      schePrpPitemAcciDetail.setFLAG(gsFlag);
      getBlPrpPitemAcciDetail().setArr(schePrpPitemAcciDetail);
    }
  }

  /**
   * 生成人意险批单保险项被保人清单(acci)BLPrpPitemAcciList.
   * @param iPolicyOld 批改前保单
   * @param iPolicyNew 批改后保单
   * @throws UserException
   * @throws Exception
   */
  private void generatePrpPitemAccilist(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
      throws UserException, Exception
  {
    int i = 0;
    int iOld = 0;
    PrpPitemAcciListSchema schePrpPitemAcciList = null;
    PrpCitemAcciListSchema scheOld = null;
    PrpCitemAcciListSchema scheNew = null;

    // 旧单被保人按CLIENTNO索引
    Hashtable oldAccilistHash = new Hashtable();
    for (i = 0; i < iPolicyOld.getBlPrpCitemAcciList().getSize(); i++)
    {
      scheOld = iPolicyOld.getBlPrpCitemAcciList().getArr(i);
      // If two old records share a CLIENTNO, the later one replaces the earlier, and only that one
      // can be paired.
      oldAccilistHash.put(scheOld.getCLIENTNO(), scheOld);
    }

    // 新单记录数少于旧单时不生成，直接返回
    if (iPolicyNew.getBlPrpCitemAcciList().getSize() < iPolicyOld
        .getBlPrpCitemAcciList().getSize())
    {
      System.err.println("BLEndorse.generatePrpPitemAcciList: new.size<old.size"
          + " !!!");
      return;
    }

    // 以新的为参考，如果新单的Flag为I的情况，使用新单替换旧的
    for (i = 0; i < iPolicyNew.getBlPrpCitemAcciList().getSize(); i++)
    {
      scheNew = iPolicyNew.getBlPrpCitemAcciList().getArr(i);
      if (scheNew.getFLAG().length() > 0 && scheNew.getFLAG().charAt(0) == 'I')
      {
        scheOld = scheNew;
      }
      else
      {
        // Unlike the main and detail tables, insured persons are paired by CLIENTNO rather than by
        // position, so reordering the new list does not mispair them. Every non-'I' new record
        // needs a CLIENTNO that exists in the old list, otherwise scheOld is null here.
        scheOld = (PrpCitemAcciListSchema)oldAccilistHash
            .get(scheNew.getCLIENTNO());
      }

      schePrpPitemAcciList = new PrpPitemAcciListSchema();
      schePrpPitemAcciList.setENDORSENO(getBLPrpPhead().getArr(0)
          .getEndorseNo());
      schePrpPitemAcciList.setPOLICYNO(scheOld.getPOLICYNO());
      schePrpPitemAcciList.setITEMNO(scheOld.getITEMNO());
      schePrpPitemAcciList.setCLIENTNO(scheOld.getCLIENTNO());
      schePrpPitemAcciList.setPROJECTCODE(scheOld.getPROJECTCODE());
      schePrpPitemAcciList.setCLIENTCODE(scheOld.getCLIENTCODE());
      schePrpPitemAcciList.setMEMBERNO(scheOld.getMEMBERNO());
      schePrpPitemAcciList.setCLIENTCNAME(scheOld.getCLIENTCNAME());
      schePrpPitemAcciList.setCLIENTENAME(scheOld.getCLIENTENAME());
      schePrpPitemAcciList.setSEX(scheOld.getSEX());
      schePrpPitemAcciList.setBIRTHDAY("" + scheOld.getBIRTHDAY());
      schePrpPitemAcciList.setAGE(scheOld.getAGE());
      schePrpPitemAcciList.setIDENTIFYTYPEA(scheOld.getIDENTIFYTYPEA());
      schePrpPitemAcciList.setIDENTIFYNOA(scheOld.getIDENTIFYNOA());
      schePrpPitemAcciList.setIDENTIFYTYPEB(scheOld.getIDENTIFYTYPEB());
      schePrpPitemAcciList.setIDENTIFYNOB(scheOld.getIDENTIFYNOB());
      schePrpPitemAcciList.setENROLLMENTDATE("" + scheOld.getENROLLMENTDATE());
      schePrpPitemAcciList.setSTARTDATE("" + scheOld.getSTARTDATE());
      schePrpPitemAcciList.setENDDATE("" + scheOld.getENDDATE());
      schePrpPitemAcciList.setBANKNAME(scheOld.getBANKNAME());
      schePrpPitemAcciList.setBANKACCOUNTNO(scheOld.getBANKACCOUNTNO());
      schePrpPitemAcciList.setCREDITNO(scheOld.getCREDITNO());
      schePrpPitemAcciList.setCREDITEXPIRY("" + scheOld.getCREDITEXPIRY());
      schePrpPitemAcciList.setOCCUPATIONTYPE(scheOld.getOCCUPATIONTYPE());
      schePrpPitemAcciList.setOCCUPATION(scheOld.getOCCUPATION());
      schePrpPitemAcciList.setOCCUPATIONCODE(scheOld.getOCCUPATIONCODE());
      schePrpPitemAcciList.setJOBTITLE(scheOld.getJOBTITLE());
      schePrpPitemAcciList.setHOMEADDRESS(scheOld.getHOMEADDRESS());
      schePrpPitemAcciList.setHOMETEL(scheOld.getHOMETEL());
      schePrpPitemAcciList.setBUSINESSNATURE(scheOld.getBUSINESSNATURE());
      schePrpPitemAcciList.setJOBUNITCODE(scheOld.getJOBUNITCODE());
      schePrpPitemAcciList.setJOBUNITNAME(scheOld.getJOBUNITNAME());
      schePrpPitemAcciList.setOFFICETEL(scheOld.getOFFICETEL());
      schePrpPitemAcciList.setEMPLOYERNAME(scheOld.getEMPLOYERNAME());
      schePrpPitemAcciList.setEMPLOYEEIND(scheOld.getEMPLOYEEIND());
      schePrpPitemAcciList.setMATERNITYIND(scheOld.getMATERNITYIND());
      schePrpPitemAcciList.setAUTOPAYIND(scheOld.getAUTOPAYIND());
      schePrpPitemAcciList.setRELATIONCODE(scheOld.getRELATIONCODE());
      schePrpPitemAcciList.setRELATIONSHIP(scheOld.getRELATIONSHIP());
      schePrpPitemAcciList.setUWCOUNT(scheOld.getUWCOUNT());
      schePrpPitemAcciList.setSUMINSURED(scheOld.getSUMINSURED());
      schePrpPitemAcciList.setBASEPREMIUM(scheOld.getBASEPREMIUM());
      schePrpPitemAcciList.setPRORATAPREMIUM(scheOld.getPRORATAPREMIUM());
      schePrpPitemAcciList.setEXPRIREFUND(scheOld.getEXPRIREFUND());
      schePrpPitemAcciList.setPREEXISTIND(scheOld.getPREEXISTIND());
      schePrpPitemAcciList.setACTIVEIND(scheOld.getACTIVEIND());
      schePrpPitemAcciList.setCOMMENCEDATE("" + scheOld.getCOMMENCEDATE());
      schePrpPitemAcciList.setEMAIL(scheOld.getEMAIL());
      schePrpPitemAcciList.setDISTRICT(scheOld.getDISTRICT());
      schePrpPitemAcciList.setIPASERVICE(scheOld.getIPASERVICE());
      schePrpPitemAcciList.setCOUNTRYCODE(scheOld.getCOUNTRYCODE());
      schePrpPitemAcciList.setREGISTADDRESS(scheOld.getREGISTADDRESS());
      schePrpPitemAcciList.setMEMBERREFRENCE(scheOld.getMEMBERREFRENCE());
      schePrpPitemAcciList.setDISCOUNT(scheOld.getDISCOUNT());
      schePrpPitemAcciList.setSPECIALCLAUSE(scheOld.getSPECIALCLAUSE());
      schePrpPitemAcciList.setREMARK(scheOld.getREMARK());

      String gsFlag = scheOld.getFLAG();
      if (gsFlag.length() > 0)
      {
        gsFlag = gsFlag.substring(1);
      }
      if (scheNew.getFLAG().length() > 0)
      {
        gsFlag = scheNew.getFLAG().charAt(0) + gsFlag;
      }
      else
      {
        gsFlag = " " + gsFlag;
      }
      schePrpPitemAcciList.setFLAG(gsFlag);
      getBlPrpPitemAcciList().setArr(schePrpPitemAcciList);
    }
  }

}

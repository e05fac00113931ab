package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillSub;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeBillSubSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayBill;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BLJFeePay {
  /**
   * 收费出单对外接口
   */
  public void paymentFeeBILL(BLPrpJFeeBillMain blPrpJFeeBillMain,BLPrpJFeeBillSub blPrpJFeeBillSub,BLPrpJPayInfo blPrpJPayInfo
                             ,BLPrpJplanFee blPrpJplanFee) throws Exception{

    Pay payMain = new Pay();
    PrpJFeeBillMainSchema prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
    PrpJFeeBillSubSchema prpJFeeBillSubSchema = new PrpJFeeBillSubSchema();
    PrpJPayInfoSchema prpJPayInfoSchema = new PrpJPayInfoSchema();
    PrpJplanFeeSchema PrpJplanFeeSchema = new PrpJplanFeeSchema();
    DBManager dbManager = new DBManager();
    BLPrpTmain blPrpTmain = new BLPrpTmain();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    String iWhere = "";

    BLPrpTmain blPrpTmainFee = new BLPrpTmain();
    BLPrpPmain blPrpPmainFee = new BLPrpPmain();
    DecimalFormat df = new DecimalFormat("0.00");

    if(blPrpJFeeBillMain.getSize()>0){
        prpJFeeBillMainSchema =blPrpJFeeBillMain.getArr(0);
        payMain.setPayWay("1");
        payMain.setBusinessNo(prpJFeeBillMainSchema.getBusinessNo());
        // Every amount and count is parsed from a string, so a null or non-numeric field throws
        // before anything reaches the fee service.
        payMain.setTransFee(Double.parseDouble(prpJFeeBillMainSchema.getSumBillFee()));
        payMain.setOperateTime(new DateTime(prpJFeeBillMainSchema.getEnrollDate().toString()));
        payMain.setUnitCode(prpJFeeBillMainSchema.getComCode());
        payMain.setBusinessCount(Integer.parseInt(prpJFeeBillMainSchema.getBizCount()));
        payMain.setBillCount(Integer.parseInt(prpJFeeBillMainSchema.getBillCount()));
    }

    if(blPrpJPayInfo.getSize()>0){
      List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
      for(int i=0;i<blPrpJPayInfo.getSize();i++){
        PayPolicy payPolicy = new PayPolicy();
        prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
        PrpJplanFeeSchema=blPrpJplanFee.getArr(i);
        payPolicy.setCertiType(prpJPayInfoSchema.getCertiType());
        payPolicy.setCertiNo(prpJPayInfoSchema.getCertiNo());
        payPolicy.setBusinessNo(prpJPayInfoSchema.getBusinessNo());
        // The company code comes from the bill header. If blPrpJFeeBillMain is empty, this reads
        // the unfilled schema created above.
        payPolicy.setComCode(prpJFeeBillMainSchema.getComCode());
        payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema.getMargin()));
        payPolicy.setBPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema.getRealPayRefFee()));//实收保费
        // Type "T" rows are looked up by proposal number in the proposal table. Every other type
        // is treated as an endorsement and looked up by endorsement number.
        if("T".equals(prpJPayInfoSchema.getCertiType())){
          String iWhereFee = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpTmainFee.query(iWhereFee);
          if(blPrpTmainFee.getSize()>0){
            String  CarShipTax = "";
            // The car and ship tax is what remains of the paid amount after the premium, rounded
            // to two places. For example, 1000.50 paid on a premium of 950.00 gives 50.50.
            CarShipTax = df.format(Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
            payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
            payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船税
            payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
          }else{
            payPolicy.setCarShipTax(0);
          }
        }else{
          String iWhereFee = "endorseno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPmainFee.query(iWhereFee);
          if(blPrpPmainFee.getSize()>0){
            String  CarShipTax = "";
            // For endorsements the premium is the change premium, so the tax is the paid amount
            // minus that change.
            CarShipTax = df.format(Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
            payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
            payPolicy.setCarShipTax(Double.parseDouble(CarShipTax));//车船税
            payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
          }else{
            payPolicy.setPremium(0);
            payPolicy.setCarShipTax(0);
          }
        }
        payPolicy.setTransferDate(new DateTime());
        // The empty-string test is covered by the "T" comparison. Only type "T" uses the proposal
        // start date, and all other types use the endorsement valid date.
        if(!"".equals(prpJPayInfoSchema.getCertiType())&&"T".equals(prpJPayInfoSchema.getCertiType())){
          iWhere = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpTmain.query(iWhere);
          if(blPrpTmain.getSize()>0){
            // If no row matches, the start date is left unset.
            payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
          }
        }else{
          iWhere = "endorseno = '"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPhead.query(iWhere);
          if(blPrpPhead.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
          }
        }
        payPolicyList.add(payPolicy);
		// The same list object is set on each pass, so after the loop payMain holds every policy.
		payMain.setPayPolicyList(payPolicyList);
      }
    }
    if(blPrpJFeeBillSub.getSize()>0){
      List<PayBill> payBillList=new ArrayList<PayBill>();
      for(int i=0;i<blPrpJFeeBillSub.getSize();i++){
        PayBill payBill = new PayBill();
        prpJFeeBillSubSchema = blPrpJFeeBillSub.getArr(i);
        payBill.setAvailableFee(Double.parseDouble(prpJFeeBillSubSchema.getAvailableFee()));
        payBill.setBillFee(Double.parseDouble(prpJFeeBillSubSchema.getBillFee()));
        payBill.setBillNo(prpJFeeBillSubSchema.getBillNo());
        payBill.setBusinessNo(prpJFeeBillSubSchema.getBusinessNo());
        payBill.setUsedFee(Double.parseDouble(prpJFeeBillSubSchema.getUsedFee()));
        payBillList.add(payBill);
		// The same list is set again on each pass. When there are no bill rows, the bill list is
		// never set.
		payMain.setPayBillList(payBillList);
      }
    }

    FeeService service = PlatFormFactory.getInsureConfirm();
    try{
      // This method opens its own connection and transaction, commits only after insureConfirm
      // returns, and rolls back on any exception.
      dbManager.open("undwrtDataSource");
      dbManager.beginTransaction();
      service.insureConfirm(payMain,dbManager);
      dbManager.commitTransaction();
    }catch (Exception e){
      dbManager.rollbackTransaction();
      e.printStackTrace();
      // The cause is rethrown as a plain Exception that carries only the original message.
      throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
    }finally {
      dbManager.close();
    }
  }
  
  /**
   * 收费冲销对外接口
   */
  public void paymentFeeBILLoff(BLPrpJFeeBillMain blPrpJFeeBillMain,BLPrpJFeeBillSub blPrpJFeeBillSub,BLPrpJPayInfo blPrpJPayInfo
                                ,BLPrpJplanFee blPrpJplanFee,DBManager dbManager) throws Exception{

    Pay payMain = new Pay();
    PrpJFeeBillMainSchema prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
    PrpJFeeBillSubSchema prpJFeeBillSubSchema = new PrpJFeeBillSubSchema();
    PrpJPayInfoSchema prpJPayInfoSchema = new PrpJPayInfoSchema();
    PrpJplanFeeSchema PrpJplanFeeSchema = new PrpJplanFeeSchema();
    BLPrpTmain blPrpTmain = new BLPrpTmain();
    BLPrpPhead blPrpPhead = new BLPrpPhead();
    String iWhere = "";
    DbPool dbpool = new DbPool();    

    BLPrpTmain blPrpTmainFee = new BLPrpTmain();
    BLPrpPmain blPrpPmainFee = new BLPrpPmain();
    
    dbpool.setDBManager(dbManager);

    if(blPrpJFeeBillMain.getSize()>0){
        prpJFeeBillMainSchema =blPrpJFeeBillMain.getArr(0);
        payMain.setPayWay("1");
        // The "X" suffix gives the reversal its own business number, separate from the original
        // issuance. The same suffix is added to policy and bill business numbers below.
        payMain.setBusinessNo(prpJFeeBillMainSchema.getBusinessNo()+"X");
        // The total fee is sent negated so that the reversal offsets the original payment.
        payMain.setTransFee(-1*Double.parseDouble(prpJFeeBillMainSchema.getSumBillFee()));
        payMain.setOperateTime(new DateTime(prpJFeeBillMainSchema.getEnrollDate().toString()));
        payMain.setBusinessCount(Integer.parseInt(prpJFeeBillMainSchema.getBizCount()));
        payMain.setBillCount(Integer.parseInt(prpJFeeBillMainSchema.getBillCount()));
        payMain.setUnitCode(prpJFeeBillMainSchema.getComCode());
    }

    if(blPrpJPayInfo.getSize()>0){
      List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
      for(int i=0;i<blPrpJPayInfo.getSize();i++){
        PayPolicy payPolicy = new PayPolicy();
        prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
        // The plan-fee row is read at the same index as the pay-info row, so blPrpJplanFee must
        // hold at least as many rows, in the same order.
        PrpJplanFeeSchema=blPrpJplanFee.getArr(i);
        payPolicy.setCertiType(prpJPayInfoSchema.getCertiType());
        payPolicy.setCertiNo(prpJPayInfoSchema.getCertiNo());
        payPolicy.setBusinessNo(prpJPayInfoSchema.getBusinessNo()+"X");
        payPolicy.setComCode(prpJFeeBillMainSchema.getComCode());
        payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema.getMargin()));
        // Only the B plan fee is negated. The plan fee keeps its original sign.
        payPolicy.setBPlanFee(-1*Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
        payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema.getRealPayRefFee()));//实收保费
        if("T".equals(prpJPayInfoSchema.getCertiType())){
          String iWhereFee = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          // These lookups run on the caller's connection through dbpool, so they see data not yet
          // committed in the caller's transaction.
          blPrpTmainFee.query(dbpool,iWhereFee);
          if(blPrpTmainFee.getSize()>0){
            payPolicy.setPremium(-1*Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
            // In a reversal both premium and tax are negated. For example, 1000.50 paid on 950.00
            // gives a premium of -950.00 and a tax of -50.50. Unlike issuance, the result is not
            // rounded through DecimalFormat.
            payPolicy.setCarShipTax(-1*Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-(-1*Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium())));//车船税
            payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
          }else{
            payPolicy.setCarShipTax(0);
          }
        }else{
          String iWhereFee = "endorseno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPmainFee.query(dbpool,iWhereFee);
          if(blPrpPmainFee.getSize()>0){
            payPolicy.setPremium(-1*Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
            payPolicy.setCarShipTax(-1*Double.parseDouble(prpJPayInfoSchema.getPayRefFee())-(-1*Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium())));//车船税
            payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
            payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
            payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
            payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
          }else{
            payPolicy.setPremium(0);
            payPolicy.setCarShipTax(0);
          }
        }
        payPolicy.setTransferDate(new DateTime());
        if(!"".equals(prpJPayInfoSchema.getCertiType())&&"T".equals(prpJPayInfoSchema.getCertiType())){
          iWhere = "proposalno ='"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          // These start-date lookups call query without dbpool, unlike the fee lookups above.
          blPrpTmain.query(iWhere);
          if(blPrpTmain.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
          }
        }else{
          iWhere = "endorseno = '"+escapeSqlLiteral(prpJPayInfoSchema.getCertiNo())+"'";
          blPrpPhead.query(iWhere);
          if(blPrpPhead.getSize()>0){
            payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
          }
        }
        payPolicyList.add(payPolicy);
		payMain.setPayPolicyList(payPolicyList);
      }
    }
    if(blPrpJFeeBillSub.getSize()>0){
      List<PayBill> payBillList=new ArrayList<PayBill>();
      for(int i=0;i<blPrpJFeeBillSub.getSize();i++){
        PayBill payBill = new PayBill();
        prpJFeeBillSubSchema = blPrpJFeeBillSub.getArr(i);
        payBill.setAvailableFee(Double.parseDouble(prpJFeeBillSubSchema.getAvailableFee()));
        payBill.setBillFee(Double.parseDouble(prpJFeeBillSubSchema.getBillFee()));
        payBill.setBillNo(prpJFeeBillSubSchema.getBillNo());
        payBill.setBusinessNo(prpJFeeBillSubSchema.getBusinessNo()+"X");
        payBill.setUsedFee(Double.parseDouble(prpJFeeBillSubSchema.getUsedFee()));
        payBillList.add(payBill);
		payMain.setPayBillList(payBillList);
      }
    }

    FeeService service = PlatFormFactory.getInsureConfirm();
    try{
      // The caller owns the transaction, so nothing is opened, committed, rolled back or closed
      // here. On failure the caller must roll back.
      service.insureConfirm(payMain,dbManager);
    }catch (Exception e){
      e.printStackTrace();
      throw new Exception("见费出单操作失败，原因为 "+e.getMessage());
    }
  }

  /**
   * 将字符串中的单引号转义为SQL字符串常量形式
   */
  private static String escapeSqlLiteral(String value){
    // Single quotes are doubled so that the value stays inside the quoted SQL literal. For
    // example, O'Neil becomes O''Neil. A null input is returned as null, and concatenation then
    // writes the text null into the condition.
    return value == null ? null : value.replace("'", "''");
  }

}

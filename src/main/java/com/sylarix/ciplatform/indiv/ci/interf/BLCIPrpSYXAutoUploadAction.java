/*
 * Finds paid policy and endorsement fee records and passes each one to BLPrpFeedBackAction for
 * submission when the transport configuration allows it. autoUpload, reached through the single
 * shared instance, runs findPolicyUploadData first and then findEndorseUploadData. Each query
 * returns UploadData holders carrying a certificate number, company code and risk code. For every
 * record autoUpload looks up the CI_TRANSPORT_MODE entry by the first two characters of the
 * company code and the risk code, and submits only when an entry exists with valid status "1". One
 * DbPool object is opened and closed around each record; a failing record is printed and skipped
 * so the rest still run.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.bl.facade.BLCIPlatformConfigFacade;
import com.sylarix.ciplatform.dto.domain.CIPlatformConfigDto;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:数据上传程序，将已收费的保单和批单上传回第三方。</p>
 * <p>Description:数据上传程序，将已收费的保单和批单上传回第三方。</p>
 */

public class BLCIPrpSYXAutoUploadAction {
   private static Log logger = LogFactory.getLog(BLCIPrpSYXAutoUploadAction.class);
   /**
    * Created eagerly when the class loads. The private constructor leaves getInstance as the only
    * way to obtain an instance.
    */
   private static BLCIPrpSYXAutoUploadAction instance = new BLCIPrpSYXAutoUploadAction();
   
   private BLCIPrpSYXAutoUploadAction() {
      super();
   }
   
   public static BLCIPrpSYXAutoUploadAction getInstance() {
      return instance;
   }
   /**
    * 将待上传的保单和批单上传回第三方。
    * @throws Exception
    */
   public void autoUpload() throws Exception {
      // The one facade serves every configuration lookup in both loops.
      BLCIPlatformConfigFacade blCIPlatformConfigFacade = new BLCIPlatformConfigFacade();
      CIPlatformConfigDto cIPlatformConfigDto = null;
      Collection dataCollection = new ArrayList();
      PrpParaListSchema prpParaListSchema = null;
      BLPrpFeedBackAction blPrpFeedBackAction = null;
     
      //查询待上传保单数据
      dataCollection = findPolicyUploadData();
      // Created once and reopened for each record in both loops, and the finally block closes it
      // after every record.
      DbPool dbpool = new DbPool();
      Iterator iter2 = dataCollection.iterator();
      while(iter2.hasNext()){
         UploadData uploadData = (UploadData)iter2.next();
         String businessno = uploadData.getCertiNo();
         prpParaListSchema = new PrpParaListSchema();
         prpParaListSchema.setComCode(uploadData.getComCode());
         prpParaListSchema.setBusinessNo(businessno);
         prpParaListSchema.setRiskCode(uploadData.getRiskCode());
         //配置项 CI_TRANSPORT_MODE，按ComCode前两位和RiskCode查询
         String configValue = "";
         try{
            //从第三方业务传送平台配置表中查询传送方式，判断是否需要系统做数据传送
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // substring(0,2) takes the first two characters of the company code, so a code
            // starting "31" is looked up as "31" with the risk code. A company code that is null
            // or shorter than two characters throws here, and the catch below skips only that
            // record.
            cIPlatformConfigDto = blCIPlatformConfigFacade.findByPrimaryKey("CI_TRANSPORT_MODE",prpParaListSchema.getComCode().substring(0,2),prpParaListSchema.getRiskCode());
            // Submits only when an entry exists and its valid status equals "1"; a missing entry
            // skips the record with no message.
            if(cIPlatformConfigDto!=null&&cIPlatformConfigDto.getValidStatus().equals("1")){
               blPrpFeedBackAction = new BLPrpFeedBackAction();
               prpParaListSchema.setCertiType("P");
               prpParaListSchema.setActionType("V0201");
               prpParaListSchema.setBusinessNo(businessno);
               // Passes in the pool opened above so the submit runs on that connection; the
               // finally block closes the pool whether or not this call throws.
               blPrpFeedBackAction.echoSinoBusiCISubmit(prpParaListSchema,cIPlatformConfigDto,dbpool);
            }
         }catch(UserException ue){
            // Errors are printed rather than rethrown, so one failing record does not stop the
            // loop.
            ue.printStackTrace();
         }catch(Exception e){
            e.printStackTrace();
         }finally{
            dbpool.close();
         }
      }
      
      // Endorsements are handled only after every policy record has been tried. The same lookup
      // and submit steps follow, with certificate type "E" and action "V22".
      dataCollection = new ArrayList();
      //查询待上传批单数据
      dataCollection = findEndorseUploadData();
      Iterator iter1 = dataCollection.iterator();
      while(iter1.hasNext()){
         UploadData uploadData = (UploadData)iter1.next();
         String businessno = uploadData.getCertiNo();
         String comCode = uploadData.getComCode();
         String riskCode = uploadData.getRiskCode();
         prpParaListSchema = new PrpParaListSchema();
         prpParaListSchema.setComCode(comCode);
         prpParaListSchema.setBusinessNo(businessno);
         prpParaListSchema.setRiskCode(riskCode);
         //配置项 CI_TRANSPORT_MODE，按ComCode前两位和RiskCode查询
         String configValue = "";
         try{
            //从第三方业务传送平台配置表中查询传送方式，判断是否需要系统做数据传送
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Same two-character prefix rule as the policy loop, so a short or null company code
            // lands in the catch and skips this record.
            cIPlatformConfigDto = blCIPlatformConfigFacade.findByPrimaryKey("CI_TRANSPORT_MODE",comCode.substring(0,2),riskCode);
            if(cIPlatformConfigDto!=null&&cIPlatformConfigDto.getValidStatus().equals("1")){
               blPrpFeedBackAction = new BLPrpFeedBackAction();
               prpParaListSchema.setCertiType("E");
               prpParaListSchema.setActionType("V22");
               prpParaListSchema.setBusinessNo(businessno);
               blPrpFeedBackAction.echoSinoBusiCISubmit(prpParaListSchema,cIPlatformConfigDto,dbpool);
            }
         }catch(UserException ue){
            ue.printStackTrace();
         }catch(Exception e){
            e.printStackTrace();
         }finally{
            dbpool.close();
         }
      }
   }

   /**
    * Empty body, so calling it does nothing.
    */
   public void registUpload() throws Exception {
   }

   /**
    * 查询待上传的保单记录
    */
   public Collection findPolicyUploadData()throws Exception{
      String strWhere = "";
      // Each fragment ends with a space and a tab so the pieces stay separated once joined. The
      // later certitype = 'P' narrows the earlier IN list, so only 'P' rows are selected. They
      // must also have class code '05', risk code '0506', Planfee equal to Payreffee, and a start
      // or underwrite date after a fixed cutoff. A certificate number already present as a
      // policyno in ciinsurevalid is excluded.
      StringBuffer buffer = new StringBuffer(100);
      buffer.append(" Select fee.certino,fee.comcode,fee.riskcode \t");
      buffer.append("   From Prpjpayrefrec fee \t");
      buffer.append("  Where Certitype In ('P', 'E') \t");
      buffer.append("    And Payrefstate In ('10', '11') \t");
      buffer.append("    And Payrefreason In ('P10', 'P30', 'P40', 'R10', 'R20', 'R30', 'P81', \t");
      buffer.append("         'P82', 'E81', 'E82', 'T61', 'T62') \t");
      buffer.append("    And classcode = '05' \t");
      buffer.append("    And Planfee = Payreffee \t");
      buffer.append("    and not exists \t");
      buffer.append("  (select 1 from ciinsurevalid Where Policyno = Certino) \t");
      buffer.append("    and fee.certitype = 'P' \t");
      buffer.append("    and greatest(fee.startdate, fee.underwritedate) > date \t");
      buffer.append("  '2013-08-07' \t");
      buffer.append("    and fee.riskcode in ('0506') \t");

      strWhere = buffer.toString();
      if(logger.isDebugEnabled()){
         logger.debug(strWhere);
      }
      DBManager dbManager = new DBManager();
      ResultSet resultSet = null;
      ArrayList resultList = new ArrayList();
      try{
         // Opens on the JNDI name from the sysconst.DBJNDI setting, a different configuration key
         // from the one autoUpload uses for its DbPool.
         dbManager.open(AppConfig.get("sysconst.DBJNDI"));
         resultSet = dbManager.executeQuery(strWhere);
         while(resultSet.next()){
            UploadData uploadData = new UploadData();
            // Columns are read by position, matching the select order certino, comcode, riskcode.
            uploadData.setCertiNo(dbManager.getString(resultSet,1));
            uploadData.setComCode(dbManager.getString(resultSet,2));
            uploadData.setRiskCode(dbManager.getString(resultSet,3));
            resultList.add(uploadData);
         }
         // The list is returned from inside try, and finally still closes the result set and then
         // the DBManager. An empty result gives an empty list.
         return resultList;
      } catch(Exception ex){
         throw ex;
      } finally{
         if (resultSet != null){
            resultSet.close();
         }
         dbManager.close();
      }
   }
   
   /**
    * 查询待上传的批单记录
    */
   public Collection findEndorseUploadData()throws Exception{
     
      String strWhere = "";
      // Same filter as the policy query, except that only certitype 'E' rows are kept and
      // certificate numbers found as endorseno in ciendorvalid are excluded.
      StringBuffer buffer = new StringBuffer(100);
      buffer.append(" Select fee.certino,fee.comcode,fee.riskcode \t");
      buffer.append("   From Prpjpayrefrec fee \t");
      buffer.append("  Where Certitype In ('P', 'E') \t");
      buffer.append("    And Payrefstate In ('10', '11') \t");
      buffer.append("    And Payrefreason In ('P10', 'P30', 'P40', 'R10', 'R20', 'R30', 'P81', \t");
      buffer.append("         'P82', 'E81', 'E82', 'T61', 'T62') \t");
      buffer.append("    And classcode = '05' \t");
      buffer.append("    And Planfee = Payreffee \t");
      buffer.append("    and not exists \t");
      buffer.append("  (select 1 from ciendorvalid Where endorseno = Certino) \t");
      buffer.append("    and fee.certitype = 'E' \t");
      buffer.append("    and greatest(fee.startdate, fee.underwritedate) > date \t");
      buffer.append("  '2013-08-07' \t");
      buffer.append("    and fee.riskcode in ('0506') \t");
      
      strWhere = buffer.toString();
      if(logger.isDebugEnabled()){
         logger.debug(strWhere);
      }
      DBManager dbManager = new DBManager();
      ResultSet resultSet = null;
      ArrayList resultList = new ArrayList();
      try{
         dbManager.open(AppConfig.get("sysconst.DBJNDI"));
         resultSet = dbManager.executeQuery(strWhere);
         while(resultSet.next()){
            UploadData uploadData = new UploadData();
            // Read by position in the same certino, comcode, riskcode order as the select.
            uploadData.setCertiNo(dbManager.getString(resultSet,1));
            uploadData.setComCode(dbManager.getString(resultSet,2));
            uploadData.setRiskCode(dbManager.getString(resultSet,3));
            resultList.add(uploadData);
         }
         return resultList;
      } catch(Exception ex){
         throw ex;
      } finally{
         if (resultSet != null){
            resultSet.close();
         }
         dbManager.close();
      }
   }
   
   /**
    * Non-static inner class holding one query row. The two queries fill only certiNo, comCode and
    * riskCode, so policyNo and serlalNo keep their defaults of "" and 0.
    */
   private class UploadData{
      private String policyNo = "";
      private String certiNo = "";
      private String riskCode = "";
      private String comCode = "";
      
      private int serlalNo = 0;
      
      public UploadData(){
         super();
      }
      
      public String getPolicyNo() {
         return policyNo;
      }
      public void setPolicyNo(String policyNo) {
         this.policyNo = policyNo;
      }
      public String getCertiNo() {
         return certiNo;
      }
      public void setCertiNo(String certiNo) {
         this.certiNo = certiNo;
      }
      public int getSerlalNo() {
         return serlalNo;
      }
      public void setSerlalNo(int serlalNo) {
         this.serlalNo = serlalNo;
      }

      public String getRiskCode() {
         return riskCode;
      }

      public void setRiskCode(String riskCode) {
         this.riskCode = riskCode;
      }

      public String getComCode() {
         return comCode;
      }

      public void setComCode(String comCode) {
         this.comCode = comCode;
      }
   }
}

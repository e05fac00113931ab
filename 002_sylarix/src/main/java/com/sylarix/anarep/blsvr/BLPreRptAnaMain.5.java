package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

public class BLPreRptAnaMain{

    private BLPreRptYj blPreRptYj = new BLPreRptYj();

    public void prepareEndorseLoanMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
      String strSQL = "";
      PreRptAnaMainSchema preRptAnaMainSchema = null;
      DBPreRptAnaMain dbPreRptAnaMain = null;
      int intReturn = 0;

      strSQL = " SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, "
              + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate, "
              + " Count(*) As TuiBCount,SUM(B.ChgAmount) AS EndorseAmount,SUM(B.ChgPremium) AS TuiBPremium "
              + " FROM PrpPhead A,PrpPmain B,PrpCinsured C,PrpCitemCar D "
              + " WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And C.InsuredFlag='1' "
              + " And B.PolicyNo=D.PolicyNo And C.InsuredFlag='1' "
              + " AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '"
              + iStatisDate + "'" + " And C.InsuredNature In ('3','4')"
              + " AND A.UnderWriteFlag IN ('1','3') And A.EndorType='21'"
              + " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
              + " And B.ContractNo IS Not NULL"
              + " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,"
              + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate";
      try{
          initArr();
          ResultSet rs = dbpool.query(strSQL);
          int ii = 0;
          while(rs.next()){
              preRptAnaMainSchema = new PreRptAnaMainSchema();
              Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
              if(underWriteEndDate.before(rs.getDate("ValidDate"))) {
                preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
              } else {
                preRptAnaMainSchema.setStatisDate(iStatisDate);
              }
              preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
              preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
              preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
              preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
              preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
              preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
              preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
              preRptAnaMainSchema.setMotorcadeFlag("2");
              preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
              if(rs.getString("UseYears")==null || rs.getString("UseYears").trim().equals(""))
                preRptAnaMainSchema.setUseYears("0");
              else
                preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
              if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")) {
                preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
              } else {
                preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
              }
              preRptAnaMainSchema.setTcol(rs.getString("Currency"));
              preRptAnaMainSchema.setTuiBCount(rs.getInt("TuiBCount") + "");
              
              preRptAnaMainSchema.setTuiBPremium(rs.getDouble("TuiBPremium") + "");
              setArr(preRptAnaMainSchema);
          }
          rs.close();
          for(int i=0; i<getSize(); i++) {
            preRptAnaMainSchema = getArr(i);
            String currency = preRptAnaMainSchema.getTcol();
            preRptAnaMainSchema.setTuiBPremium(blPreRptYj.exchange(dbpool, currency, "CNY", 
                preRptAnaMainSchema.getTuiBPremium(), iStatisDate));
            preRptAnaMainSchema.setTcol("");
            dbPreRptAnaMain = new DBPreRptAnaMain();
            intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), 
                       preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), 
                       preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), 
                       preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), 
                       preRptAnaMainSchema.getBusinessNature(), "2", 
                       preRptAnaMainSchema.getCarKindCode(), 
                       preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
            if(intReturn == 100) {
              dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
              dbPreRptAnaMain.insert(dbpool);
            }
            else {
              strSQL = " UPDATE PreRptAnaMain SET TuiBCount=TuiBCount+"
                         + preRptAnaMainSchema.getTuiBCount() + "," 
                         + "TuiBPremium=TuiBPremium+"
                         + preRptAnaMainSchema.getTuiBPremium() 
                         + " WHERE ClassCode='"
                         + preRptAnaMainSchema.getClassCode() + "'"
                         + " AND RiskCode='"
                         + preRptAnaMainSchema.getRiskCode() + "'"
                         + " AND ComCode='"
                         + preRptAnaMainSchema.getComCode() + "'"
                         + " AND Handler1Code='"
                         + preRptAnaMainSchema.getHandler1Code() + "'"
                         + " AND MotorcadeFlag='"
                         + preRptAnaMainSchema.getMotorcadeFlag() + "'" 
                         + " AND StatisDate='"
                         + preRptAnaMainSchema.getStatisDate() + "'";
              if(preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
              }
              else {
                strSQL += " And AgentCode = '"
                          + preRptAnaMainSchema.getAgentCode().trim() + "'";
              }                           
              if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
              }
              else {
                strSQL += " And UseNatureCode = '"
                          + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
              }
              else {
                strSQL += " And BusinessNature = '"
                          + preRptAnaMainSchema.getBusinessNature().trim() + "'";
              }
              if(preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
              }
              else {
                strSQL += " And CarKindCode = '"
                          + preRptAnaMainSchema.getCarKindCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getUseYears().trim().equals("")) {
                strSQL += " And (UseYears Is NULL Or UseYears='') ";
              }
              else {
                strSQL += " And UseYears = '"
                          + preRptAnaMainSchema.getUseYears().trim() + "'";
              }
              if(preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
              }
              else {
                strSQL += " And InsuredNature = '"
                          + preRptAnaMainSchema.getInsuredNature().trim() + "'";
              }                           
              
              dbpool.update(strSQL);
            }
          }
      }catch(SQLException se) {
        throw se;
      }
      catch(Exception e) {
        throw e;
      }
    }

    public void prepareRegistSingle(DbPool dbpool, String iStatisDate) throws Exception {
      String strSQL = "";
      PreRptAnaMainSchema preRptAnaMainSchema = null;
      DBPreRptAnaMain dbPreRptAnaMain = null;
      int intReturn = 0;
      
      strSQL = " SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, "
               + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate, "
               + " COUNT(*) AS RegistCount "
               + " FROM PrpLregist A,PrpCmain B,PrpCinsured C,PrpCitemCar D "
               + " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo "
               + " And B.PolicyNo = D.PolicyNo  AND C.InsuredFlag='1' "
               + " And A.InputDate = '" + iStatisDate + "' "
               + " And C.InsuredNature In ('3','4')"
               + " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
               + " And (B.ContractNo IS NULL Or B.ContractNo='')"
               + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"
               + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate";
      try{
          initArr();
          ResultSet rs = dbpool.query(strSQL);
          int ii = 0;
          while(rs.next()){
              preRptAnaMainSchema = new PreRptAnaMainSchema();
              preRptAnaMainSchema.setStatisDate(rs.getDate("ReportDate") + "");
              preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
              preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
              preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
              preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
              preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
              preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
              preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
              preRptAnaMainSchema.setMotorcadeFlag("1");
              preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
              if(rs.getString("UseYears")==null || rs.getString("UseYears").trim().equals(""))
                preRptAnaMainSchema.setUseYears("0");
              else
                preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
              if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")) {
                preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
              } else {
                preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
              }
              preRptAnaMainSchema.setRegistCount(rs.getInt("RegistCount") + "");
              setArr(preRptAnaMainSchema);
          }
          rs.close();
          for(int i=0; i<getSize(); i++) {
            preRptAnaMainSchema = getArr(i);
            dbPreRptAnaMain = new DBPreRptAnaMain();
            intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), 
                       preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), 
                       preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), 
                       preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), 
                       preRptAnaMainSchema.getBusinessNature(), "1", 
                       preRptAnaMainSchema.getCarKindCode(), 
                       preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
            if(intReturn == 100) {
              dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
              dbPreRptAnaMain.insert(dbpool);
            }
            else {
              strSQL = " UPDATE PreRptAnaMain SET RegistCount=RegistCount+"
                         + preRptAnaMainSchema.getRegistCount() + "" 
                         + " WHERE ClassCode='"
                         + preRptAnaMainSchema.getClassCode() + "'"
                         + " AND RiskCode='"
                         + preRptAnaMainSchema.getRiskCode() + "'"
                         + " AND ComCode='"
                         + preRptAnaMainSchema.getComCode() + "'"
                         + " AND Handler1Code='"
                         + preRptAnaMainSchema.getHandler1Code() + "'"
                         + " AND MotorcadeFlag='"
                         + preRptAnaMainSchema.getMotorcadeFlag() + "'" 
                         + " AND StatisDate='"
                         + preRptAnaMainSchema.getStatisDate() + "'";
              if(preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
              }
              else {
                strSQL += " And AgentCode = '"
                          + preRptAnaMainSchema.getAgentCode().trim() + "'";
              }                           
              if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
              }
              else {
                strSQL += " And UseNatureCode = '"
                          + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
              }
              else {
                strSQL += " And BusinessNature = '"
                          + preRptAnaMainSchema.getBusinessNature().trim() + "'";
              }
              if(preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
              }
              else {
                strSQL += " And CarKindCode = '"
                          + preRptAnaMainSchema.getCarKindCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getUseYears().trim().equals("")) {
                strSQL += " And (UseYears Is NULL Or UseYears='') ";
              }
              else {
                strSQL += " And UseYears = '"
                          + preRptAnaMainSchema.getUseYears().trim() + "'";
              }
              if(preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
              }
              else {
                strSQL += " And InsuredNature = '"
                          + preRptAnaMainSchema.getInsuredNature().trim() + "'";
              }                           
              
              dbpool.update(strSQL);
            }
          }
      }catch(SQLException se) {
        throw se;
      }
      catch(Exception e) {
        throw e;
      }
    }
}

package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

public class BLPreRptAnaMain {

	private BLPreRptYj blPreRptYj = new BLPreRptYj();
	
   /**
    * 准备车辆类批改的数据
    * @param iStatisDate
    * @throws Exception
    */
   public void prepareEndorseMotorcade(DbPool dbpool,String iStatisDate) throws Exception {

       int i = 0;
       String strSQL = "";
       ResultSet rs = null;
       PreRptAnaMainSchema preRptAnaMainSchema = null;
       DBPreRptAnaMain dbPreRptAnaMain = null;
       int intReturn = 0;
       Date underWriteEndDate = null;

       //车辆类中需要保存批改保费的分析数据
       strSQL = " SELECT " + "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode," +
                "B.BusinessNature, " + "B.Currency,C.InsuredNature,C.BusinessSort," + 
                "D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "E.KindCode,A.ValidDate," +
                "SUM(E.ChgAmount) AS EndorseAmount," +
                "SUM(E.ChgPremium) AS EndorsePremium " +
                "FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E " +
                "WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And " +
                "A.EndorseNo=E.EndorseNo And " +
                "B.PolicyNo=D.PolicyNo AND " +
                "A.UnderwriteEndDate IS NOT NULL And " +
                "A.UnderwriteEndDate = '" + iStatisDate +  "'" + " And " +
                "C.InsuredNature In ('3','4') " + "AND " +
                "A.UnderWriteFlag IN ('1','3') And " +
                "C.InsuredFlag='1' And " +
                "B.ClassCode='05' AND " +
                "SUBSTR(B.OthFlag,8,1) != 'N' And " +
                "B.ContractNo IS Not NULL " +
                "GROUP BY" +
                " B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " B.Currency,C.InsuredNature,C.BusinessSort," +
                "D.UseNatureCode,D.CarKindCode,D.UseYears," +
                "E.KindCode,A.ValidDate";

       try {
           initArr();
           rs = dbpool.query(strSQL);
           int ii = 0;
           while (rs.next()) {
               preRptAnaMainSchema = new PreRptAnaMainSchema();

               // 统计日期的比较（生效日期晚于统计日期时，使用生效日期）
               underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
               if (underWriteEndDate.before(rs.getDate("ValidDate")))
                   preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
               else
                   preRptAnaMainSchema.setStatisDate(iStatisDate);
               
               preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
               preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
               preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
               preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
               preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
               preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
               preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
               preRptAnaMainSchema.setMotorcadeFlag("2"); 
               preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
               if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
                   preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
               }else{
                   preRptAnaMainSchema.setUseYears("0");
               }
               //InsuredNature=4，统计时按BusinessSort取值填充
               if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
                  preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
               }else{
                  preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
               }
               preRptAnaMainSchema.setTcol(rs.getString("Currency"));
               if(rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")){
                   // 车损 
                   preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                   preRptAnaMainSchema.setCarDemAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setThirdAmount("0");
               }else if(rs.getString("KindCode") != null && rs.getString("KindCode").equals("B") ){
                   // 三者
                   preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                   preRptAnaMainSchema.setThirdAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setCarDemAmount("0");
               }else{
            	   //其他险别
                   preRptAnaMainSchema.setSumAmount("0");
                   preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                   preRptAnaMainSchema.setThirdAmount("0");
                   preRptAnaMainSchema.setCarDemAmount("0");
               }
               setArr(preRptAnaMainSchema);
           }
           rs.close();

           // 保额/保费折算成人民币（需要考虑币别的问题）
           for (i = 0; i < this.getSize(); i++) {
               preRptAnaMainSchema = getArr(i);
               String currency = preRptAnaMainSchema.getTcol();
               preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getSumAmount(), iStatisDate));
               preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getSumPremium(), iStatisDate));
               preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool,currency,"CNY", preRptAnaMainSchema.getCarDemAmount(),iStatisDate));
               preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool,currency,"CNY", preRptAnaMainSchema.getThirdAmount(),iStatisDate));
               preRptAnaMainSchema.setTcol("");

               //与表PreRptAnaMain的数据对照（更新已有的数据，或者插入新的数据）
               dbPreRptAnaMain = new DBPreRptAnaMain();
               intReturn = dbPreRptAnaMain.getInfo(
                   		dbpool,
                       preRptAnaMainSchema.getStatisDate(),
                       preRptAnaMainSchema.getClassCode(),
                       preRptAnaMainSchema.getRiskCode(),
                       preRptAnaMainSchema.getComCode(),
                       preRptAnaMainSchema.getAgentCode(),
                       preRptAnaMainSchema.getHandler1Code(),
                       preRptAnaMainSchema.getUseNatureCode(),
                       preRptAnaMainSchema.getBusinessNature(),
                       "2",
                       preRptAnaMainSchema.getCarKindCode(),
                       preRptAnaMainSchema.getUseYears(),
                       preRptAnaMainSchema.getInsuredNature()    
                );
               if (intReturn == 100) { //未找到记录，插入
                   dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                   dbPreRptAnaMain.insert(dbpool);
               } else {
                   strSQL = " UPDATE PreRptAnaMain SET " + "SumAmount=SumAmount+" + preRptAnaMainSchema.getSumAmount() + "," +
                            "SumPremium=SumPremium+" + preRptAnaMainSchema.getSumPremium() + "," +
                            "CarDemAmount=CarDemAmount+" + preRptAnaMainSchema.getCarDemAmount() + "," +
                            "ThirdAmount=ThirdAmount+" + preRptAnaMainSchema.getThirdAmount() + " WHERE" +
                            " ClassCode='" + preRptAnaMainSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaMainSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaMainSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaMainSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaMainSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaMainSchema.getStatisDate() + "'";
 
                   // 空值按Null或者''匹配
                   if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                       strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                   } else {
                       strSQL = strSQL + " And AgentCode = '" + preRptAnaMainSchema.getAgentCode().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                       strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                   } else {
                       strSQL = strSQL + " And UseNatureCode = '" + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                       strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                   } else {
                       strSQL = strSQL + " And BusinessNature = '" + preRptAnaMainSchema.getBusinessNature().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                       strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                   } else {
                       strSQL = strSQL + " And CarKindCode = '" + preRptAnaMainSchema.getCarKindCode().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                       strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                   } else {
                       strSQL = strSQL + " And UseYears = '" + preRptAnaMainSchema.getUseYears().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                       strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                   } else {
                       strSQL = strSQL + " And InsuredNature = '" + preRptAnaMainSchema.getInsuredNature().trim() + "'";
                   }
                   
                   dbpool.update(strSQL);
               }

           }

       } catch (SQLException se) {
           throw se;
       } catch (Exception e) {
           throw e;
       }

   }
   
   /**
    * 准备车辆类的批改冲减单的数据
    * @param iStatisDate
    * @throws Exception
    */
   public void prepareEndorseLoanSingle(DbPool dbpool,String iStatisDate) throws Exception {
       int i = 0;
       String strSQL = "";
       ResultSet rs = null;
       PreRptAnaMainSchema preRptAnaMainSchema = null;
       DBPreRptAnaMain dbPreRptAnaMain = null;
       int intReturn = 0;
       Date underWriteEndDate = null;

       // 车辆类保费退保
       strSQL = " SELECT " + "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode," +
                "B.BusinessNature, " + "B.Currency,C.InsuredNature,C.BusinessSort," + 
                "D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate, " +
                "Count(*) As TuiBCount," +
                "SUM(B.ChgAmount) AS EndorseAmount," +
                "SUM(B.ChgPremium) AS TuiBPremium " +
                "FROM PrpPhead A,PrpPmain B,PrpCinsured C,PrpCitemCar D " +
                "WHERE A.PolicyNo=B.PolicyNo And " +
                "B.PolicyNo=C.PolicyNo And C.InsuredFlag='1' And " +
                "B.PolicyNo=D.PolicyNo And " +
                "C.InsuredFlag='1' AND " +
                "A.UnderwriteEndDate IS NOT NULL And " +
                "A.UnderwriteEndDate = '" + iStatisDate +  "'" + " And " +
                "C.InsuredNature In ('3','4') " + "AND " +
                "A.UnderWriteFlag IN ('1','3') And " +
                "A.EndorType='21' And " +
                "B.ClassCode='05' AND " +
                "SUBSTR(B.OthFlag,8,1) != 'N' And " +
                "(B.ContractNo IS NULL Or B.ContractNo='') " +
                "GROUP BY" +
                " B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " B.Currency,C.InsuredNature,C.BusinessSort," +
                "D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate";

       try {
           initArr();
           rs = dbpool.query(strSQL);
           int ii = 0;
           while (rs.next()) {
               preRptAnaMainSchema = new PreRptAnaMainSchema();

               // 统计日期的比较（生效日期晚于统计日期时，使用生效日期）
               underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
               if (underWriteEndDate.before(rs.getDate("ValidDate")))
                   preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
               else
                   preRptAnaMainSchema.setStatisDate(iStatisDate);

               preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
               preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
               preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
               preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
               preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
               preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
               preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
               preRptAnaMainSchema.setMotorcadeFlag("1");
               preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
               if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
                   preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
               }else{
                   preRptAnaMainSchema.setUseYears("0");
               }
               //InsuredNature=4，统计时按BusinessSort取值填充
               if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
                  preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
               }else{
                  preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
               }
               preRptAnaMainSchema.setTcol(rs.getString("Currency"));

               preRptAnaMainSchema.setTuiBCount(rs.getInt("TuiBCount") + "");
               preRptAnaMainSchema.setTuiBPremium(rs.getDouble("TuiBPremium") + "");

               setArr(preRptAnaMainSchema);
           }
           rs.close();

           // 保费折算成人民币（需要考虑币别的问题）
           for (i = 0; i < this.getSize(); i++) {

               preRptAnaMainSchema = getArr(i);

               String currency = preRptAnaMainSchema.getTcol();
               preRptAnaMainSchema.setTuiBPremium(blPreRptYj.exchange(dbpool,currency,"CNY", preRptAnaMainSchema.getTuiBPremium(),iStatisDate));
               preRptAnaMainSchema.setTcol("");
               //与表PreRptAnaMain的数据对照（更新已有的数据，或者插入新的数据）

               dbPreRptAnaMain = new DBPreRptAnaMain();
               intReturn = dbPreRptAnaMain.getInfo(
               		dbpool,
                   preRptAnaMainSchema.getStatisDate(),
                   preRptAnaMainSchema.getClassCode(),
                   preRptAnaMainSchema.getRiskCode(),
                   preRptAnaMainSchema.getComCode(),
                   preRptAnaMainSchema.getAgentCode(),
                   preRptAnaMainSchema.getHandler1Code(),
                   preRptAnaMainSchema.getUseNatureCode(),
                   preRptAnaMainSchema.getBusinessNature(),
                   "1",
                   preRptAnaMainSchema.getCarKindCode(),
                   preRptAnaMainSchema.getUseYears(),
                   preRptAnaMainSchema.getInsuredNature()    
               );
               if (intReturn == 100) { //未找到记录，插入

                   dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                   dbPreRptAnaMain.insert(dbpool);
               } else {
            	   
                   strSQL = " UPDATE PreRptAnaMain SET " +
                            "TuiBCount=TuiBCount+" + preRptAnaMainSchema.getTuiBCount() + "," +
                            "TuiBPremium=TuiBPremium+" + preRptAnaMainSchema.getTuiBPremium() +
                            " WHERE ClassCode='" + preRptAnaMainSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaMainSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaMainSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaMainSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaMainSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaMainSchema.getStatisDate() + "'";
                   
                   //空值按Null或者''匹配
                   if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                       strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                   } else {
                       strSQL = strSQL + " And AgentCode = '" + preRptAnaMainSchema.getAgentCode().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                       strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                   } else {
                       strSQL = strSQL + " And UseNatureCode = '" + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                       strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                   } else {
                       strSQL = strSQL + " And BusinessNature = '" + preRptAnaMainSchema.getBusinessNature().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                       strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                   } else {
                       strSQL = strSQL + " And CarKindCode = '" + preRptAnaMainSchema.getCarKindCode().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                       strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                   } else {
                       strSQL = strSQL + " And UseYears = '" + preRptAnaMainSchema.getUseYears().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                       strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                   } else {
                       strSQL = strSQL + " And InsuredNature = '" + preRptAnaMainSchema.getInsuredNature().trim() + "'";
                   }
                   dbpool.update(strSQL);

               }

           }

       } catch (SQLException se) {
           throw se;
       } catch (Exception e) {
           throw e;
       }

   }


}

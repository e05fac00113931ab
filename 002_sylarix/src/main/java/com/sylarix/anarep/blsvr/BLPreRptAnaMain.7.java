package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLPreRptAnaMain{

    private BLPreRptYj blPreRptYj = new BLPreRptYj();

    /**
     * Doubles single quotes so that a value can be embedded inside a '...' SQL literal, so O'Neil
     * becomes O''Neil. Null is passed through and is appended as the text "null".
     */
    private static String sqlText(String value){
        return value == null ? value : value.replace("'", "''");
    }

    /**
     * 统计指定录入日期的车队保单（合同号非空）机动车理赔案件数，
     * 以ClaimDate作为统计日期写入或累加到PreRptAnaMain表
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareClaimMotorcade(DbPool dbpool,String iStatisDate)
        throws Exception{

        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;


        // Fleet policies are those whose ContractNo is not NULL. The Currency column is grouped
        // but not read in this method, so rows that differ only in currency arrive separately and
        // are merged by the update below.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,")
            .append("B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature,C.BusinessSort,")
            .append("D.UseNatureCode,D.CarKindCode,D.UseYears,A.ClaimDate, COUNT(*) AS ClaimCount ")
            .append(" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
            .append(" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
            .append(" AND C.InsuredFlag='1' And A.InputDate = '").append(sqlText(iStatisDate)).append("' ")
            .append(" And C.InsuredNature In ('3','4')").append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'")
            .append(" And B.ContractNo IS Not NULL")

            .append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,").append("B.AgentCode,B.BusinessNature,")
            .append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ClaimDate")

            .toString();
        try{
            // initArr clears the buffer that setArr fills. The whole result is read and the
            // ResultSet is closed before any insert or update is issued on the same pool.
            initArr();
//          查询案件记录
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while(rs.next()){
                preRptAnaMainSchema = new PreRptAnaMainSchema();

                // The statistics date is the claim's ClaimDate, not iStatisDate, so claims entered
                // today are counted under the day they were reported. rs.getDate(...)+"" produces
                // yyyy-mm-dd, or the text "null" when the date is missing.
                preRptAnaMainSchema.setStatisDate(rs.getDate("ClaimDate")+"");
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // MotorcadeFlag "2" marks fleet rows. The same literal is passed to getInfo, so
                // these two must stay equal.
                preRptAnaMainSchema.setMotorcadeFlag("2");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank or NULL UseYears is stored as "0", so the lookup and update always carry
                // a concrete value.
                if(rs.getString("UseYears")!=null && !rs.getString("UseYears").trim().equals("")){
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }else{
                    preRptAnaMainSchema.setUseYears( "0" );
                }
                // For InsuredNature '4', BusinessSort is stored in place of InsuredNature. The
                // query only returns natures '3' and '4'.
                if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")){
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                }else{
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }
                preRptAnaMainSchema.setClaimCount(rs.getInt("ClaimCount")+"");
                setArr(preRptAnaMainSchema);

            }
            rs.close();

            for(int i =0;i<getSize();i++){
                preRptAnaMainSchema = getArr(i);

                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate()
                                    ,preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode()
                                    ,preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode()
                                    ,preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode()
                                    ,preRptAnaMainSchema.getBusinessNature()
                                    ,"2",preRptAnaMainSchema.getCarKindCode()
                                    ,preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature());

                // getInfo returning 100 means no row exists for this key and a new one is
                // inserted; any other return value is treated as an existing row that gets its
                // count increased. Running the method twice for the same date therefore doubles
                // the counts.
                if(intReturn == 100){
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                }else{
                    // Merge key for an existing row: ClassCode, RiskCode, ComCode, Handler1Code,
                    // MotorcadeFlag, StatisDate, then six optional columns added below. The count
                    // is appended unquoted, so it must stay the numeric text made from rs.getInt.
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ClaimCount=ClaimCount+").append(preRptAnaMainSchema.getClaimCount())
                    .append(" WHERE ClassCode='").append(sqlText(preRptAnaMainSchema.getClassCode()))
                    .append("'").append(" AND RiskCode='").append(sqlText(preRptAnaMainSchema.getRiskCode()))
                    .append("'").append(" AND ComCode='").append(sqlText(preRptAnaMainSchema.getComCode()))
                    .append("'").append(" AND Handler1Code='").append(sqlText(preRptAnaMainSchema.getHandler1Code()))
                    .append("'").append(" AND MotorcadeFlag='").append(sqlText(preRptAnaMainSchema.getMotorcadeFlag()))
                    .append("'").append(" AND StatisDate='").append(sqlText(preRptAnaMainSchema.getStatisDate()))
                    .append("'").toString();

                    // For each optional column, a blank value matches a stored NULL or empty
                    // string, so a row inserted with either form is still found and added to.
                    // These trims throw NullPointerException when the column came back NULL from
                    // the query.
                    if(preRptAnaMainSchema.getAgentCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (AgentCode Is NULL Or AgentCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And AgentCode = '").append(sqlText(preRptAnaMainSchema.getAgentCode().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseNatureCode = '").append(sqlText(preRptAnaMainSchema.getUseNatureCode().trim()))
                                .append("'").toString();
                    }

                    if(preRptAnaMainSchema.getBusinessNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (BusinessNature Is NULL Or BusinessNature='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And BusinessNature = '").append(sqlText(preRptAnaMainSchema.getBusinessNature().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getCarKindCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (CarKindCode Is NULL Or CarKindCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And CarKindCode = '").append(sqlText(preRptAnaMainSchema.getCarKindCode().trim()))
                                .append("'").toString();
                    }
                    // UseYears is never blank here, because the read loop stores "0" in its place.
                    // The row is therefore matched on UseYears = '0'.
                    if(preRptAnaMainSchema.getUseYears().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseYears Is NULL Or UseYears='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseYears = '").append(sqlText(preRptAnaMainSchema.getUseYears().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getInsuredNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (InsuredNature Is NULL Or InsuredNature='') ").toString();
                        
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And InsuredNature = '").append(sqlText(preRptAnaMainSchema.getInsuredNature().trim()))
                        .append("'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        }catch(SQLException se){
            throw se;
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * 统计指定结案日期的非车队保单（合同号为空）机动车结案件数、结案金额，
     * 金额折算为人民币后写入或累加到PreRptAnaMain表
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareEndCaseSingle(DbPool dbpool,String iStatisDate)
        throws Exception{
            
        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;


        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,")
            .append("B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature,C.BusinessSort,")
            .append("D.UseNatureCode,D.CarKindCode,D.UseYears, COUNT(*) AS EndCaseCount,")
            .append("SUM(A.SumPaid) As EndCaseFee ")
            .append(" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
            .append(" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
            .append(" AND C.InsuredFlag='1' And A.EndCaseDate = '").append(sqlText(iStatisDate)).append("' ")
            .append(" And C.InsuredNature In ('3','4')") 
            .append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'")
            .append(" And (B.ContractNo IS NULL Or B.ContractNo='')")

            .append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,").append("B.AgentCode,B.BusinessNature,")
            .append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears")

            .toString();

        try{
            // initArr clears the buffer that setArr fills. The whole result is read and the
            // ResultSet is closed before any insert or update is issued on the same pool.
            initArr();
//          查询案件记录
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;

            while(rs.next()){
                preRptAnaMainSchema = new PreRptAnaMainSchema();

                // End-case rows are dated by the end-case date itself, so StatisDate equals
                // iStatisDate.
                preRptAnaMainSchema.setStatisDate(iStatisDate);
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // MotorcadeFlag "1" marks non-fleet rows. The same literal is passed to getInfo,
                // so these two must stay equal.
                preRptAnaMainSchema.setMotorcadeFlag("1");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank or NULL UseYears is stored as "0", so the lookup and update always carry
                // a concrete value.
                if(rs.getString("UseYears")!=null && !rs.getString("UseYears").trim().equals("")){
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }else{
                    preRptAnaMainSchema.setUseYears( "0" );
                }
                // For InsuredNature '4', BusinessSort is stored in place of InsuredNature. The
                // query only returns natures '3' and '4'.
                if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")){
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                }else{
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }

                preRptAnaMainSchema.setTcol(rs.getString("Currency"));
                preRptAnaMainSchema.setEndCaseCount(rs.getInt("EndCaseCount")+"");
                preRptAnaMainSchema.setEndCaseFee(rs.getDouble("EndCaseFee")+"");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            for(int i =0;i<getSize();i++){
                preRptAnaMainSchema = getArr(i);
                //此处为借用字段
                String currency = preRptAnaMainSchema.getTcol();
                // The fee is converted from the policy currency to CNY at the rate for the
                // statistics date. Because Currency is part of the GROUP BY, each group has a
                // single currency.
                preRptAnaMainSchema.setEndCaseFee(blPreRptYj.exchange(dbpool, currency, "CNY",
                                        preRptAnaMainSchema.getEndCaseFee(), iStatisDate));
                //汇率转化结束
                //使用完毕后要清空
                preRptAnaMainSchema.setTcol("");

                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate()
                                ,preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode()
                                ,preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode()
                                ,preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode()
                                ,preRptAnaMainSchema.getBusinessNature()
                                ,"1",preRptAnaMainSchema.getCarKindCode()
                                ,preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature());
                if(intReturn == 100){
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                }else{
                    // Fees are added to the stored total, so the rate conversion above must run
                    // exactly once per row before this point. EndCaseFee is appended as the text
                    // of a double, for example "1234.5".
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ")
                            .append("EndCaseCount=EndCaseCount+").append(preRptAnaMainSchema.getEndCaseCount()).append(",")
                            .append("EndCaseFee=EndCaseFee+").append(preRptAnaMainSchema.getEndCaseFee())
                            .append(" WHERE ClassCode='").append(sqlText(preRptAnaMainSchema.getClassCode()))
                            .append("'").append(" AND RiskCode='").append(sqlText(preRptAnaMainSchema.getRiskCode()))
                            .append("'").append(" AND ComCode='").append(sqlText(preRptAnaMainSchema.getComCode()))
                            .append("'").append(" AND Handler1Code='").append(sqlText(preRptAnaMainSchema.getHandler1Code()))
                            .append("'").append(" AND MotorcadeFlag='").append(sqlText(preRptAnaMainSchema.getMotorcadeFlag()))
                            .append("'").append(" AND StatisDate='").append(sqlText(preRptAnaMainSchema.getStatisDate()))
                            .append("'").toString();

                    if(preRptAnaMainSchema.getAgentCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (AgentCode Is NULL Or AgentCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And AgentCode = '").append(sqlText(preRptAnaMainSchema.getAgentCode().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseNatureCode = '").append(sqlText(preRptAnaMainSchema.getUseNatureCode().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getBusinessNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (BusinessNature Is NULL Or BusinessNature='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And BusinessNature = '").append(sqlText(preRptAnaMainSchema.getBusinessNature().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getCarKindCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (CarKindCode Is NULL Or CarKindCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And CarKindCode = '").append(sqlText(preRptAnaMainSchema.getCarKindCode().trim()))
                                .append("'").toString();
                    }
                    // UseYears is never blank here, because the read loop stores "0" in its place.
                    // The row is therefore matched on UseYears = '0'.
                    if(preRptAnaMainSchema.getUseYears().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseYears Is NULL Or UseYears='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseYears = '").append(sqlText(preRptAnaMainSchema.getUseYears().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getInsuredNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (InsuredNature Is NULL Or InsuredNature='') ").toString();
                        
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And InsuredNature = '").append(sqlText(preRptAnaMainSchema.getInsuredNature().trim()))
                        .append("'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        }catch(SQLException se){
            throw se;
        }catch(Exception e){
            throw e;
        }
    }

}

package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLPreRptAnaMain {
    /**
     * A single instance is shared by both methods. Its only use here is converting amounts to CNY.
     */
    private BLPreRptYj blPreRptYj = new BLPreRptYj();

    /**
     * 统计未决车险车队情况
     */
    public void prepareUnEndCaseMotorcade(DbPool dbpool,String iStatisDate)throws Exception{

        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain     dbPreRptAnaMain     = null;

        int    intReturn  = 0;

        // Claims count as pending when they are not closed, or were closed after iStatisDate, and
        // were filed on or before it and are not cancelled. Only class '05' policies with a
        // ContractNo are counted, which is why MotorcadeFlag is "2". The groups match the key that
        // getInfo and the UPDATE use.
        strSQL = " SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, B.Currency,"+
                 "C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,"+
                 " COUNT(*) AS UnEndCaseCount,Sum(A.SumClaim) As UnEndCaseFee " +
                 " FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
                 " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo " +
                 " AND C.InsuredFlag='1' And (A.EndCaseDate Is NULL OR A.EndCaseDate > '"+quoteText(iStatisDate)+"') "+
                 " And A.ClaimDate <= '"+quoteText(iStatisDate)+"' And (A.CancelDate Is NULL Or A.CancelDate='')"+
                 " And C.InsuredNature In ('3','4')" +
                 " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                 " And B.ContractNo IS Not NULL"+
                 " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"+
                 " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears";
        try{
            // Clears the list filled by setArr. Without this, rows left from an earlier call on
            // the same instance would be converted and added again.
            this.initArr();
            ResultSet rs   = dbpool.query(strSQL);
            int ii = 0;
            while( rs.next() )
            {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                preRptAnaMainSchema.setStatisDate(iStatisDate);
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // Motorcade rows carry flag "2", and single rows from preparePayRecSingle carry
                // "1". The same value is passed to getInfo and used in the UPDATE, so the two
                // kinds are kept in separate rows.
                preRptAnaMainSchema.setMotorcadeFlag("2");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A null or blank UseYears is stored as "0" so that the getInfo lookup and the
                // UseYears match in the UPDATE see one fixed value and not a mix of NULL and ''.
                if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals(""))
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                else
                    preRptAnaMainSchema.setUseYears("0");
                // When InsuredNature is '4', the BusinessSort value is stored as InsuredNature.
                // Every other value, which the query restricts to '3', is stored as it came.
                if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                else
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                preRptAnaMainSchema.setTcol(rs.getString("Currency"));
                preRptAnaMainSchema.setUnEndCaseCount(rs.getInt("UnEndCaseCount")+"");
                preRptAnaMainSchema.setUnEndCaseFee(rs.getDouble("UnEndCaseFee")+"");
                setArr(preRptAnaMainSchema);
            }
            rs.close();
            // Conversion and writing run only after the result set is closed. Each exchange() and
            // getInfo() call takes its own trip to dbpool while the rows sit in the in-memory
            // list.
            for(int i=0;i<this.getSize();i++){
                preRptAnaMainSchema = this.getArr(i);
                String currency=preRptAnaMainSchema.getTcol();
                //汇率转换
                preRptAnaMainSchema.setUnEndCaseFee(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getUnEndCaseFee(),iStatisDate));
                preRptAnaMainSchema.setTcol("");
                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),"2",preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature() );
                // 100 is the code getInfo returns when no matching row is found. Only then is a
                // new row inserted with the full schema.
                if( intReturn == 100 )
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                }
                else
                {
                    // Runs when getInfo did not return 100, taken here as "row already exists".
                    // The counts and converted fee are added onto the stored row, not overwritten,
                    // so running this twice for one StatisDate doubles the totals.
                    strSQL = " UPDATE PreRptAnaMain SET UnEndCaseCount=UnEndCaseCount+"+
                             preRptAnaMainSchema.getUnEndCaseCount()+","+
                             "UnEndCaseFee=UnEndCaseFee+"+preRptAnaMainSchema.getUnEndCaseFee() +
                             " WHERE ClassCode='"+quoteText(preRptAnaMainSchema.getClassCode())+"'"+
                             " AND RiskCode='"+quoteText(preRptAnaMainSchema.getRiskCode())+"'"+
                             " AND ComCode='"+quoteText(preRptAnaMainSchema.getComCode())+"'"+
                             " AND Handler1Code='"+quoteText(preRptAnaMainSchema.getHandler1Code())+"'"+
                             " AND MotorcadeFlag='"+quoteText(preRptAnaMainSchema.getMotorcadeFlag())+"'"+
                             " AND StatisDate='"+quoteText(preRptAnaMainSchema.getStatisDate())+"'";
                    // A blank key must match both NULL and '' in the table, because an equality
                    // test never matches NULL. getAgentCode() is trimmed without a null check, so
                    // if the schema hands back a null here, a NullPointerException is thrown.
                    if( preRptAnaMainSchema.getAgentCode().trim().equals(""))
                        strSQL = strSQL+" And (AgentCode Is NULL Or AgentCode='') ";
                    else
                        strSQL = strSQL+" And AgentCode = '"+quoteText(preRptAnaMainSchema.getAgentCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
                        strSQL = strSQL+" And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    else
                        strSQL = strSQL+" And UseNatureCode = '"+quoteText(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
                    if( preRptAnaMainSchema.getBusinessNature().trim().equals(""))
                        strSQL = strSQL+" And (BusinessNature Is NULL Or BusinessNature='') ";
                    else
                        strSQL = strSQL+" And BusinessNature = '"+quoteText(preRptAnaMainSchema.getBusinessNature().trim())+"'";
                    if( preRptAnaMainSchema.getCarKindCode().trim().equals(""))
                        strSQL = strSQL+" And (CarKindCode Is NULL Or CarKindCode='') ";
                    else
                        strSQL = strSQL+" And CarKindCode = '"+quoteText(preRptAnaMainSchema.getCarKindCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseYears().trim().equals(""))
                        strSQL = strSQL+" And (UseYears Is NULL Or UseYears='') ";
                    else
                        strSQL = strSQL+" And UseYears = '"+quoteText(preRptAnaMainSchema.getUseYears().trim())+"'";
                    if( preRptAnaMainSchema.getInsuredNature().trim().equals(""))
                        strSQL = strSQL+" And (InsuredNature Is NULL Or InsuredNature='') ";
                    else
                        strSQL = strSQL+" And InsuredNature = '"+quoteText(preRptAnaMainSchema.getInsuredNature().trim())+"'";
                    dbpool.update(strSQL);
                }
            }
        }
        catch(SQLException se)
        {
            throw se;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 统计单项车险实收保费
     */
    public void preparePayRecSingle(DbPool dbpool,String iStatisDate)throws Exception{

        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain     dbPreRptAnaMain     = null;

        int intReturn = 0;

        // Sums the premium actually paid on iStatisDate, leaving out rows whose Flag starts with
        // '1' and zero amounts. Only policies with no ContractNo (NULL or '') are counted, which
        // is the opposite of the motorcade query. Amounts are grouped by Currency2 so they can be
        // converted later.
        strSQL = " SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode, B.BusinessNature," +
                 "C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
                 " SUM(A.RealPayFee) AS RealPremium " +
                 " FROM PrpJpayRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D "+
                 " WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo " +
                 " AND A.RealPayDate = '"+quoteText(iStatisDate)+"' " +
                 " AND SUBSTR(A.Flag,1,1)!='1' AND A.RealPayFee!=0 " +
                 " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                 " And (B.ContractNo IS NULL Or B.ContractNo='')"+
                 " And C.InsuredNature In ('3','4') AND SUBSTR(A.Flag,1,1)!='1'" +
                 " GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode," +
                 " B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears";
        try{
            this.initArr();
            ResultSet rs   = dbpool.query(strSQL);
            int ii = 0;
            while( rs.next() )
            {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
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
                // A blank UseYears is set to "0" for the same reason as in the motorcade path: so
                // the lookup key and the UPDATE key stay the same.
                if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals(""))
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                else
                    preRptAnaMainSchema.setUseYears("0");
                if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                else
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                preRptAnaMainSchema.setTcol(rs.getString("Currency2"));
                preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium")+"");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            for(int i=0;i<this.getSize();i++){
                preRptAnaMainSchema = this.getArr(i);
                String currency=preRptAnaMainSchema.getTcol();
                //汇率转换
                preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getRealPremium(),iStatisDate));
                preRptAnaMainSchema.setTcol("");
                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),"1",preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature()) ;
                // Inserts a new row when getInfo reports none, with 100 meaning "not found".
                // Otherwise the UPDATE below adds to RealPremium only, and the pending-claim
                // columns are not touched.
                if( intReturn == 100 )
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                }
                else
                {
                    // The amount is added onto the stored value, so running this twice for one
                    // date doubles RealPremium. The converted value is the string from exchange(),
                    // placed straight into the SQL.
                    strSQL = " UPDATE PreRptAnaMain SET RealPremium=RealPremium+"+
                             preRptAnaMainSchema.getRealPremium()+" WHERE ClassCode='"+quoteText(preRptAnaMainSchema.getClassCode())+"'" +
                             " AND RiskCode='"+quoteText(preRptAnaMainSchema.getRiskCode())+"'" +
                             " AND ComCode='"+quoteText(preRptAnaMainSchema.getComCode())+"'" +
                             " AND Handler1Code='"+quoteText(preRptAnaMainSchema.getHandler1Code())+"'" +
                             " AND MotorcadeFlag='"+quoteText(preRptAnaMainSchema.getMotorcadeFlag())+"'" +
                             " AND StatisDate='"+quoteText(preRptAnaMainSchema.getStatisDate())+"'";
                    // Blank keys match NULL or '' for the same reason as in the motorcade UPDATE.
                    // A null key value here throws a NullPointerException.
                    if( preRptAnaMainSchema.getAgentCode().trim().equals(""))
                        strSQL = strSQL+" And (AgentCode Is NULL Or AgentCode='') ";
                    else
                        strSQL = strSQL+" And AgentCode = '"+quoteText(preRptAnaMainSchema.getAgentCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
                        strSQL = strSQL+" And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    else
                        strSQL = strSQL+" And UseNatureCode = '"+quoteText(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
                    if( preRptAnaMainSchema.getBusinessNature().trim().equals(""))
                        strSQL = strSQL+" And (BusinessNature Is NULL Or BusinessNature='') ";
                    else
                        strSQL = strSQL+" And BusinessNature = '"+quoteText(preRptAnaMainSchema.getBusinessNature().trim())+"'";
                    if( preRptAnaMainSchema.getCarKindCode().trim().equals(""))
                        strSQL = strSQL+" And (CarKindCode Is NULL Or CarKindCode='') ";
                    else
                        strSQL = strSQL+" And CarKindCode = '"+quoteText(preRptAnaMainSchema.getCarKindCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseYears().trim().equals(""))
                        strSQL = strSQL+" And (UseYears Is NULL Or UseYears='') ";
                    else
                        strSQL = strSQL+" And UseYears = '"+quoteText(preRptAnaMainSchema.getUseYears().trim())+"'";
                    if( preRptAnaMainSchema.getInsuredNature().trim().equals(""))
                        strSQL = strSQL+" And (InsuredNature Is NULL Or InsuredNature='') ";
                    else
                        strSQL = strSQL+" And InsuredNature = '"+quoteText(preRptAnaMainSchema.getInsuredNature().trim())+"'";
                    dbpool.update(strSQL);
                }
            }
        }
        catch(SQLException se)
        {
            throw se;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符常量
     */
    private static String quoteText(String value) {
        // Doubles each single quote so the value can sit inside '...' in SQL. For example, O'Brien
        // becomes O''Brien. A null input is returned as null, and concatenation then writes the
        // text null into the statement.
        return value == null ? null : value.replace("'", "''");
    }
}

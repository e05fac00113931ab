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
     * Adds the amounts of type A and B cover on motorcade policies underwritten on iStatisDate
     * into PreRptAnaMain, with MotorcadeFlag "2". Only policies with a ContractNo are selected,
     * and rows are grouped per key and currency.
     */
    public void preparePolicyMotorCheAndSan(DbPool dbpool, String iStatisDate)
            throws Exception {
        // 参与运算的SQL语句
        String strSQL = "";
        // 临时变量
        // 数组对象用于循环操作
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        // 处理对象
        DBPreRptAnaMain dbPreRptAnaMain = null;
        // 操作结果
        int intReturn = 0;

        // 获取相关的数据
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, ").
                append("A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, ").
                append("D.KindCode,SUM(D.Amount) AS Amount,A.StartDate FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D ").
                append("WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo ").
                append("And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
                append(quote(iStatisDate)).append("'").
                append(" And B.InsuredNature In ('3','4')").
                append(" AND A.UnderWriteFlag IN ('1','3') And SubStr(A.OthFlag,4,1)<>'1'").
                append(" And A.ContractNo IS Not NULL ").
                append(" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'").
                append(" And B.InsuredFlag='1' And D.KindCode In ('A','B')").
                append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").
                append(" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate").toString();
        try {
            // 初始化数组
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // 生效日期在统计日期之后时,以生效日期作为统计日期
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                // A row whose StartDate is later is filed under that date. It is written via
                // java.sql.Date's yyyy-mm-dd text, not as iStatisDate was given.
                if (underWriteEndDate.before(rs.getDate("StartDate")))
                    preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate") + "");
                else
                    preRptAnaMainSchema.setStatisDate(iStatisDate);
                //主键
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // "2" marks motorcade business here. The same literal is passed to getInfo below,
                // so the lookup key matches the row that gets inserted.
                preRptAnaMainSchema.setMotorcadeFlag("2");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank or null UseYears is stored as "0", so the key column always holds a
                // value.
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears("0");
                } else {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }
                // For InsuredNature "4" the BusinessSort code takes its place in the InsuredNature
                // column. Other values are kept as they are.
                if (rs.getString("InsuredNature") != null &&
                        rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }
                // Tcol holds the policy currency only until the conversion loop below, which turns
                // every amount into CNY and then clears it.
                preRptAnaMainSchema.setTcol(rs.getString("Currency"));

                // The query admits only kinds A and B. Each row therefore fills one amount column
                // and sets the other to "0". getDouble gives 0 for a SQL NULL sum.
                if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")) {
                    preRptAnaMainSchema.setCarDemAmount(rs.getDouble("Amount") + "");
                    preRptAnaMainSchema.setThirdAmount("0");
                } else if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("B")) {
                    preRptAnaMainSchema.setThirdAmount(rs.getDouble("Amount") + "");
                    preRptAnaMainSchema.setCarDemAmount("0");
                }
                this.setArr(preRptAnaMainSchema);
            }
            // Conversion and writing start only after the result set is closed. All rows are
            // collected first, then each one makes its own exchange and lookup queries.
            rs.close();
            //进行大小币种的转换
          for (int i = 0; i < getSize(); i++) {
                preRptAnaMainSchema = this.getArr(i);
                String currency = preRptAnaMainSchema.getTcol();
                preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getCarDemAmount(),iStatisDate));
                preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getThirdAmount(),iStatisDate));
                preRptAnaMainSchema.setTcol("");
                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The key passed here covers date, class, risk, company, agent, handler, use
                // nature, business nature, motorcade flag, car kind, use years and insured nature.
                // It must match the WHERE clause of the UPDATE below.
                intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema.getBusinessNature(), "2", preRptAnaMainSchema.getCarKindCode(), preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
                // 100 means no row exists for this key, so a new one is inserted. Any other result
                // adds the amounts onto the existing row.
                if (intReturn == 100) { //数据库没有这条记录
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                } else {
                    //数据库已经含有这条记录
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ").
                            append("CarDemAmount=CarDemAmount+").append(preRptAnaMainSchema.getCarDemAmount()).append(",").
                            append("ThirdAmount=ThirdAmount+").append(preRptAnaMainSchema.getThirdAmount()).
                            append(" WHERE ClassCode='").append(quote(preRptAnaMainSchema.getClassCode())).append("'").
                            append(" AND RiskCode='").append(quote(preRptAnaMainSchema.getRiskCode())).append("'").
                            append(" AND ComCode='").append(quote(preRptAnaMainSchema.getComCode())).append("'").
                            append(" AND Handler1Code='").append(quote(preRptAnaMainSchema.getHandler1Code())).append("'").
                            append(" AND MotorcadeFlag='").append(quote(preRptAnaMainSchema.getMotorcadeFlag())).append("'").
                            append(" AND StatisDate='").append(quote(preRptAnaMainSchema.getStatisDate())).append("'").toString();
                    // An empty key field matches a stored NULL or ''. This way rows inserted with
                    // blank values are found again.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL += " And AgentCode = '" + quote(preRptAnaMainSchema.getAgentCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL += " And UseNatureCode = '" + quote(preRptAnaMainSchema.getUseNatureCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL += " And BusinessNature = '" + quote(preRptAnaMainSchema.getBusinessNature().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL += " And CarKindCode = '" + quote(preRptAnaMainSchema.getCarKindCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL += " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL += " And UseYears = '" + quote(preRptAnaMainSchema.getUseYears().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL += " And InsuredNature = '" + quote(preRptAnaMainSchema.getInsuredNature().trim()) + "'";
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
     * Works like the motorcade method, but for endorsements underwritten on iStatisDate on
     * policies without a ContractNo, with MotorcadeFlag "1". Changes in amount and premium are
     * added across all kinds of cover, not only A and B.
     */
    public void prepareEndorseSingle(DbPool dbpool, String iStatisDate)
            throws Exception {
        // 参与运算的SQL语句
        String strSQL = "";
        // 临时变量
        // 数组对象用于循环操作
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        // 处理对象
        DBPreRptAnaMain dbPreRptAnaMain = null;
        // 操作结果
        int intReturn = 0;

        // 获取相关的数据
        strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
                append("B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ").
                append("E.KindCode,A.ValidDate,SUM(E.ChgAmount) AS EndorseAmount,SUM(E.ChgPremium) AS EndorsePremium ").
                append("FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E WHERE ").
                append("A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And A.EndorseNo=E.EndorseNo And ").
                append("B.PolicyNo=D.PolicyNo AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
                append(quote(iStatisDate)).append("'").
                append(" And C.InsuredNature In ('3','4')").
                append(" AND A.UnderWriteFlag IN ('1','3') And C.InsuredFlag='1'").
                append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
                append(" And (B.ContractNo IS NULL Or B.ContractNo='')").
                append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
                append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,E.KindCode,A.ValidDate").toString();
        try {
            // 初始化数组
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // 生效日期在统计日期之后时,以生效日期作为统计日期
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                if (underWriteEndDate.before(rs.getDate("ValidDate")))
                    preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
                else
                    preRptAnaMainSchema.setStatisDate(iStatisDate);
                //主键
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // "1" marks single-vehicle business, and the getInfo call below passes the same
                // literal.
                preRptAnaMainSchema.setMotorcadeFlag("1");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears("0");
                } else {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }
                if (rs.getString("InsuredNature") != null &&
                        rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }
                preRptAnaMainSchema.setTcol(rs.getString("Currency"));
                //其他险别只累计变化保费,保额记为0
                if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")) {
                    preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                    preRptAnaMainSchema.setCarDemAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setThirdAmount("0");
                } else if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("B")) {
                    preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                    preRptAnaMainSchema.setThirdAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setCarDemAmount("0");
                } else {
                    preRptAnaMainSchema.setSumAmount("0");
                    preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                    preRptAnaMainSchema.setThirdAmount("0");
                    preRptAnaMainSchema.setCarDemAmount("0");
                }
                this.setArr(preRptAnaMainSchema);
            }
            rs.close();
            //进行大小币种的转换
          for (int i = 0; i < getSize(); i++) {
                preRptAnaMainSchema = this.getArr(i);
                String currency = preRptAnaMainSchema.getTcol();
                // All four values are converted to CNY at the rate for iStatisDate, even when the
                // row is filed under a later ValidDate.
                preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumAmount(),iStatisDate));
                preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumPremium(),iStatisDate));
                preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getCarDemAmount(),iStatisDate));
                preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getThirdAmount(),iStatisDate));
                preRptAnaMainSchema.setTcol("");

                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema.getBusinessNature(), "1", preRptAnaMainSchema.getCarKindCode(), preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
                if (intReturn == 100) { //数据库没有这条记录
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                } else {
                    //数据库已经含有这条记录
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ").
                            append("SumAmount=SumAmount+").append(preRptAnaMainSchema.getSumAmount()).append(",").
                            append("SumPremium=SumPremium+").append(preRptAnaMainSchema.getSumPremium()).append(",").
                            append("CarDemAmount=CarDemAmount+").append(preRptAnaMainSchema.getCarDemAmount()).append(",").
                            append("ThirdAmount=ThirdAmount+").append(preRptAnaMainSchema.getThirdAmount()).
                            append(" WHERE ClassCode='").append(quote(preRptAnaMainSchema.getClassCode())).append("'").
                            append(" AND RiskCode='").append(quote(preRptAnaMainSchema.getRiskCode())).append("'").
                            append(" AND ComCode='").append(quote(preRptAnaMainSchema.getComCode())).append("'").
                            append(" AND Handler1Code='").append(quote(preRptAnaMainSchema.getHandler1Code())).append("'").
                            append(" AND MotorcadeFlag='").append(quote(preRptAnaMainSchema.getMotorcadeFlag())).append("'").
                            append(" AND StatisDate='").append(quote(preRptAnaMainSchema.getStatisDate())).append("'").toString();
                    // Blank key fields are matched as NULL or '', as in the motorcade update.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL += " And AgentCode = '" + quote(preRptAnaMainSchema.getAgentCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL += " And UseNatureCode = '" + quote(preRptAnaMainSchema.getUseNatureCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL += " And BusinessNature = '" + quote(preRptAnaMainSchema.getBusinessNature().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL += " And CarKindCode = '" + quote(preRptAnaMainSchema.getCarKindCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL += " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL += " And UseYears = '" + quote(preRptAnaMainSchema.getUseYears().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL += " And InsuredNature = '" + quote(preRptAnaMainSchema.getInsuredNature().trim()) + "'";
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
     * Doubles each single quote so a value can sit inside a '...' SQL literal, e.g. O'Neil becomes
     * O''Neil. A null value stays null, and the caller's append then writes the text null inside
     * the quotes.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }


}

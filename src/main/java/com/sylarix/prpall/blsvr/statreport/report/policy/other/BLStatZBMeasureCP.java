/*
 * Builds, without running them, three SQL queries that sum report measures by two dimensions and
 * currency over an accounting-date range. They cover amount and premium from policies and
 * endorsements, net premium from FsoBranchD, and commission with tax fee from FsoReplanD. Each
 * method applies the same optional risk-code filter and, in Origin mode, a single-currency filter,
 * and splices the caller's company predicate after an And.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

public class BLStatZBMeasureCP
{
    public BLStatZBMeasureCP()
    {
    }

    /**
     * Sums amount and premium of P rows from FcoRepolicy/PrpCdangerUnit and E rows from
     * FpoReendor/PrpPdangerUnit, each scaled by BaseRate / 100; e.g. an amount of 1000 at BaseRate
     * 30 counts as 300. strDimension is used as given, so its names must be columns of the union:
     * PComCode, ComCode, riskcode, ClassCode, Currency, PayCode or UwYear.
     */
    public String getSql(String strStartDate, String strEndDate,String strUwYear,
                         String arrClassCode, String strDimension, String arrComCode, 
                         String strCurrencyPrint, String strCurrencyType)
    {
        String strSQL = "";
        String strWhere = "";
        if (!arrClassCode.equals("CLASSCODENULL"))
        {
            // RiskCode and Currency are unqualified and land inside the FsoBranchD subqueries, so
            // they narrow which certificate numbers qualify rather than filtering the joined
            // tables.
            strWhere = " AND RiskCode IN " + arrClassCode;
        }
        if (strCurrencyType.equals("Origin"))
        {
            strWhere += " AND Currency='" + strCurrencyPrint.replace("'", "''") + "'";
        }

        // Each distinct PayCode/UwYear pair of a certificate forms its own inner group. The UNION
        // takes its column names from its first branch, so the outer query can refer to PComCode
        // even though the second branch aliases that column ComCode.
        strSQL = "SELECT "
                 + strDimension
                 + ",Currency,SUM(Amount) AS Amount,"
                 + " SUM(Premium) AS Premium"
                 + " FROM "
                 //加入PayCode代表再保方代码
                 + "((SELECT substr(a.ComCode,0,2)||'000000' AS PComCode,a.ComCode,a.riskcode,"
                 + "a.ClassCode,a.Currency,c.PayCode,c.UwYear,"
                 + " SUM(b.Amount * a.BaseRate / 100) AS Amount,"
                 + " SUM(b.Premium * a.BaseRate / 100) AS Premium"
                 + " FROM FcoRepolicy a,PrpCdangerUnit b, "
                 + " (Select Distinct RecertifyNo,PayCode,UwYear From FsoBranchD "   //RecertifyNo临分批单
                 + " Where PayType = 'P') c" //PayType=P ---->>>指当期版数
                 + " WHERE a.NoticeNo = b.PolicyNo And a.DangerNo = b.DangerNo"

                 //再保合同号和再保批单号
                 + " AND c.ReCertiFyNo = a.RePolicyNo"
                 + " AND a.RepolicyNo IN ("
                 
                 + " SELECT DISTINCT(RecertifyNo) From FsoBranchD"
                 //PayType=P ---> 只要当期版数的即可
                 + " Where PayType = 'P' "
                 + " And AccPayDate BETWEEN '" + strStartDate + "' AND '" +
                 strEndDate + "' And " + arrComCode + strWhere
                 + ")" //包括批单结束
                 + " Group by substr(a.ComCode,0,2),a.ComCode,a.riskcode,a.ClassCode,"
                 + "a.Currency,c.PayCode,c.UwYear) "
                 + " UNION ALL"
                 //加入PayCode代表再保方代码
                 + " (SELECT substr(a.ComCode,0,2)||'000000' AS ComCode,a.ComCode,"
                 + "a.riskcode,a.ClassCode,a.Currency,c.PayCode,c.UwYear,"
                 + " SUM(b.ChgAmount * a.BaseRate / 100) AS Amount,"
                 + " SUM(b.ChgPremium * a.BaseRate / 100) AS Premium"
                 + " FROM FpoReendor a,PrpPdangerUnit b, "
                 + " (Select Distinct RecertifyNo,PayCode,UwYear From FsoBranchD "
                 + " Where PayType = 'E') c"
                 + " WHERE a.EndorNo = b.EndorseNo And a.DangerNo = b.DangerNo"
                 //再保批单号
                 + " AND c.ReCertiFyNo = a.ReEndorNo"
                 + " AND a.ReendorNo IN ("
                 
                 + " SELECT DISTINCT(RecertifyNo) From FsoBranchD"
                 + " Where PayType = 'E' "
                 + " And AccPayDate BETWEEN '" + strStartDate + "' AND '" +
                 strEndDate + "' And " + arrComCode + strWhere
                 + ")"
                 + " Group by substr(a.ComCode,0,2),a.ComCode,a.riskcode,a.ClassCode,"
                 + "a.Currency,c.PayCode,c.UwYear))"
                 + " Group by "+strDimension+",Currency"
                 + " ORDER by "+strDimension+",Currency";

        return strSQL;
    }

    /**
     * 按两个维度和币别汇总FsoBranchD中当期保单与批单的净保费
     * @param strStartDate String
     * @param strEndDate String
     * @param strUwYear String
     * @param arrClassCode String
     * @param strDimension String
     * @param arrComCode String
     * @param strCurrencyPrint String
     * @param strCurrencyType String
     * @return String
     */
    public String getSqlNetPremium(String strStartDate, String strEndDate,String strUwYear,
                                   String arrClassCode,
                                   String strDimension, String arrComCode,
                                   String strCurrencyPrint,
                                   String strCurrencyType)
    {
        // BETWEEN includes both the start and end day, while the outstanding query compares below
        // the following day.
        String strSQL = "";
        String strWhere = "";
        String selectDim1="";
        String selectDim2="";
        String groupDim1="";
        String groupDim2="";
        groupDim1=strDimension;
        selectDim1=strDimension;
        // "CLASSCODENULL" turns off the risk filter; otherwise arrClassCode must already be a
        // parenthesized list because it follows IN directly.
        if (!arrClassCode.equals("CLASSCODENULL"))
        {
            strWhere = " AND RiskCode IN " + arrClassCode;
        }
        if (strCurrencyType.equals("Origin"))
        {
            strWhere += " AND Currency='" + strCurrencyPrint.replace("'", "''") + "'";
        }
        
        // strDimension needs two comma-separated names. A PComCode dimension is replaced by
        // substr(ComCode,0,2) followed by '000000', with the alias in the select list and the bare
        // expression repeated in GROUP BY and ORDER BY.
        String[] strDim = selectDim1.split(",");
        if (strDim[0].equalsIgnoreCase("PComCode"))
        {
        	selectDim1="substr(ComCode,0,2)||'000000' AS PComCode";
        	selectDim2=strDim[1];
        	groupDim1=" substr(ComCode,0,2)||'000000' ";
        	groupDim2=strDim[1];
        }
        else if (strDim[1].equalsIgnoreCase("PComCode"))
        {
        	selectDim1=strDim[0];
        	selectDim2="substr(ComCode,0,2)||'000000' AS PComCode";
        	groupDim1=strDim[0];
        	groupDim2=" substr(ComCode,0,2)||'000000' ";
        }
        else
        {
        	selectDim1=strDim[0];
        	groupDim1=strDim[0];
        	selectDim2=strDim[1];
        	groupDim2=strDim[1];
        }

        // Only PayType 'P' and 'E' rows count, with PayValue summed per dimension pair and
        // currency.
        strSQL = "SELECT "
               + selectDim1
               + ","
               + selectDim2
               + ",Currency,SUM(PayValue) AS NetPremium"
               + " FROM FsoBranchD\t"
               + "Where PayType IN ('P','E')"
               + " And AccPayDate BETWEEN '" + strStartDate + "' AND '" +
               strEndDate + "' And " + arrComCode + strWhere
               + " Group by "+groupDim1+","+groupDim2
               +",Currency "
               + " ORDER by "+groupDim1+","+groupDim2
               +",Currency";
        return strSQL;
    }

    /**
     * Sums Commission as DisPremium and TaxFee from FsoReplanD per dimension pair, currency and
     * treaty, for P and E rows in the inclusive date range; the dimension handling matches
     * getSqlNetPremium.
     */
    public String getSqlDisRate(String strStartDate, String strEndDate,String strUwYear,
                                String arrClassCode, 
                                String strDimension, String arrComCode, 
                                String strCurrencyPrint,
                                String strCurrencyType)
    {
        String strSQL = "";
        String strWhere = "";
        String selectDim1="";
        String selectDim2="";
        String groupDim1="";
        String groupDim2="";
        groupDim1=strDimension;
        selectDim1=strDimension;
        if (!arrClassCode.equals("CLASSCODENULL"))
        {
            strWhere = " AND RiskCode IN " + arrClassCode;
        }
        if (strCurrencyType.equals("Origin"))
        {
            strWhere += " AND Currency='" + strCurrencyPrint.replace("'", "''") + "'";
        }
        
        String[] strDim = selectDim1.split(",");
        if (strDim[0].equalsIgnoreCase("PComCode"))
        {
        	selectDim1="substr(ComCode,0,2)||'000000' AS PComCode";
        	selectDim2=strDim[1];
        	groupDim1=" substr(ComCode,0,2)||'000000' ";
        	groupDim2=strDim[1];
        }
        else if (strDim[1].equalsIgnoreCase("PComCode"))
        {
        	selectDim1=strDim[0];
        	selectDim2="substr(ComCode,0,2)||'000000' AS PComCode";
        	groupDim1=strDim[0];
        	groupDim2=" substr(ComCode,0,2)||'000000' ";
        }
        else
        {
        	selectDim1=strDim[0];
        	groupDim1=strDim[0];
        	selectDim2=strDim[1];
        	groupDim2=strDim[1];
        }

        // Dimension names stay unqualified while the other columns use alias a; with a single
        // table, both refer to FsoReplanD.
        strSQL = "SELECT "
               + selectDim1
               + ","
               + selectDim2
               +",a.Currency,a.TreatyNo,"
               + "SUM(a.Commission) AS DisPremium,"
               + "SUM(a.TaxFee) as TaxFee"
               + " FROM FsoReplanD a"
               + " Where "
               + " a.PayType IN ('P','E')"
               + " And a.AccPayDate BETWEEN '" + strStartDate + "' AND '" +
               strEndDate + "' And " + arrComCode + strWhere
               + " Group by "+groupDim1+","+groupDim2
               +",a.Currency,a.TreatyNo ";
        return strSQL;
    }

}

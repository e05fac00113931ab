/*
 * Builds, but does not run, one SQL statement that totals outstanding PayValue from fsoBranchd.
 * Each fsoBranchd row is joined to the latest floRepay record per PayNo created before the day
 * after the end date. The totals are grouped by two caller-chosen dimensions plus currency,
 * reinsurance mode and treaty. The class, currency and company filters are spliced in from the
 * arguments as given.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

import com.sylarix.sysframework.common.datatype.DateTime;

public class BLStatMeasureOutStanding
{

    public BLStatMeasureOutStanding()
    {
    }

    public String getSql(String strStartDate, String strEndDate,
                         String strUwYear, String arrClassCode,
                         String strDimension, String arrComCode,
                         String strCurrencyPrint, String strCurrencyType) {
        String strSQL = "";
        String strWhere = "";
        String strWhere1 = "";

        // The end date moves one day forward, and every comparison below uses a strict "<", so
        // records on the end date itself are included.
        DateTime endDate = new DateTime(strEndDate);
        //查询终止日期加一天
        strEndDate = endDate.addDay(1).toString();

        //险种代码（未指定全部险种时生效）
        if (! arrClassCode.equals("CLASSCODENULL"))
        {
            strWhere = strWhere + " AND LastRepay.RiskCode IN " + arrClassCode;
        }

        //账单金额类型
        if (strCurrencyType.equals("Origin"))
        {
            strWhere = strWhere + " AND LastRepay.Currency='"+ strCurrencyPrint +"'";
        }

        String A = "";
        String A1 = "";
        String B = "";
        String B1 = "";
        B = strDimension;
        A = strDimension;
        String[] strDim;
        // strDimension must contain at least two comma-separated names, because strDim[1] is read
        // without a check.
        strDim = A.split(",");
        if (strDim[0].equalsIgnoreCase("PComCode"))
        {
            // PComCode is derived from the first two characters of ComCode padded with zeros, so
            // '31020100' becomes '31000000'. A keeps the alias for SELECT, while B repeats the
            // bare expression for GROUP BY.
            A = "substr(LastRepay.ComCode,1,2)||'000000' AS PComCode";
            A1 = "fsoBranchd." + strDim[1];
            B = " substr(LastRepay.ComCode,1,2)||'000000' ";
            B1 = "fsoBranchd." + strDim[1];
        }
        else if(strDim[1].equalsIgnoreCase("PComCode"))
        {
            A = "fsoBranchd." + strDim[0];
            A1 = "substr(LastRepay.ComCode,1,2)||'000000' AS PComCode";
            B = "fsoBranchd." + strDim[0];
            B1 = " substr(LastRepay.ComCode,1,2)||'000000' ";
        }
        else
        {
            A = "fsoBranchd." + strDim[0];
            B = "fsoBranchd." + strDim[0];
            A1 = "fsoBranchd." + strDim[1];
            B1 = "fsoBranchd." + strDim[1];
        }

        // 明晰在途余额
        strSQL = " SELECT "
                + A + "," + A1 + ",fsoBranchd.Currency, fsoBranchd.ReinsMode,"
                + " fsoBranchd.TreatyNo, "
                + " SUM(fsoBranchd.PayValue) AS OutStanding "
                + " FROM fsoBranchd,(SELECT floRepay.* "
                + " FROM floRepay, "
                + " (SELECT PayNo,Max(CreateDate) CreateDate FROM floRePay "
                + " WHERE substr(CreateDate,1,10)<'" + strEndDate + "' "
                + " GROUP BY PayNo) MaxRepay "
                + " WHERE floRepay.payNo = MaxRepay.payNo "
                + " AND floRepay.CreateDate = MaxRepay.CreateDate ) LastRepay  "
                + " WHERE fsoBranchd.recertifyno = LastRepay.RepayNo "
                + strWhere1 + " AND fsoBranchd."
                + arrComCode + " and fsoBranchd.accpayDate < '" + strEndDate + "' "
                + strWhere + " AND fsoBranchd.payType = 'O' "
                + " AND fsoBranchd.payTimes = 1  "
                + " GROUP BY " + B + "," + B1 + ", fsoBranchd.Currency,"
                + "fsoBranchd.ReinsMode, "
                + " fsoBranchd.TreatyNo";
        return strSQL;
    }

}

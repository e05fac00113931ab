/*
 * Builds, without running it, one SQL query that sums the outstanding pay value of fsoBranchd rows
 * with payType 'O' and payTimes 1, grouped by two report dimensions, currency, reinsurance mode
 * and treaty. Each row is matched to the floRepay record with the latest CreateDate per PayNo
 * before the cutoff, so older repay versions are left out. The caller passes a comma-separated
 * pair of dimension names, a company predicate and an optional risk-code list, and all three are
 * spliced into the text.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.other;

import com.sylarix.sysframework.common.datatype.DateTime;

public class BLStatMeasureOutStanding
{
    public BLStatMeasureOutStanding()
    {
    }
    
    public String getSql(String strStartDate, String strEndDate,String strUwYear,
                         String arrClassCode, String strDimension, String arrComCode, 
                         String strCurrencyPrint, String strCurrencyType)
    {
        String strSQL = "";
        String strWhere = "";
        String strWhere1 = "";
        
        // The end day is moved forward by one so the strict '<' tests below still include the
        // whole end day; only this local parameter changes, not the caller's string.
        DateTime endDate = new DateTime(strEndDate);
        strEndDate = endDate.addDay(1).toString();
        
        if (!arrClassCode.equals("CLASSCODENULL"))
        {
            // arrClassCode goes straight after IN, so it must already be a parenthesized list.
            strWhere = " AND LastRepay.RiskCode IN " + arrClassCode;
        }
        
        if (strCurrencyType.equals("Origin"))
        {
            strWhere += " AND LastRepay.Currency='" + strCurrencyPrint.replace("'", "''") + "'";
        }
        
        String selectDim1="";
        String selectDim2="";
        String groupDim1="";
        String groupDim2="";
        groupDim1=strDimension;
        selectDim1=strDimension;
        
        // strDimension needs at least two names, since index 1 is read in every branch; a PComCode
        // dimension is derived from LastRepay.ComCode, while the other dimensions are taken from
        // fsoBranchd.
        String[] strDim = selectDim1.split(",");
        if (strDim[0].equalsIgnoreCase("PComCode"))
        {
        	selectDim1="substr(LastRepay.ComCode,0,2)||'000000' AS PComCode";
        	selectDim2="fsoBranchd."+strDim[1];
        	groupDim1=" substr(LastRepay.ComCode,0,2)||'000000' ";
        	groupDim2="fsoBranchd."+strDim[1];
        }
        else if (strDim[1].equalsIgnoreCase("PComCode"))
        {
        	selectDim1="fsoBranchd."+strDim[0];
        	selectDim2="substr(LastRepay.ComCode,0,2)||'000000' AS PComCode";
        	groupDim1="fsoBranchd."+strDim[0];
        	groupDim2=" substr(LastRepay.ComCode,0,2)||'000000' ";
        }
        else
        {
        	selectDim1="fsoBranchd."+strDim[0];
        	groupDim1="fsoBranchd."+strDim[0];
        	selectDim2="fsoBranchd."+strDim[1];
        	groupDim2="fsoBranchd."+strDim[1];
        }
        
        strSQL = " SELECT "+selectDim1+","+selectDim2+","
        		+ "fsoBranchd.Currency, fsoBranchd.ReinsMode, fsoBranchd.TreatyNo, "
        		+" SUM(fsoBranchd.PayValue) AS OutStanding "
                + " FROM fsoBranchd,(SELECT floRepay.* "
                + " FROM floRepay, "
                + " (SELECT PayNo,Max(CreateDate) CreateDate FROM floRePay "
                + " WHERE substr(CreateDate,1,10)<'" + strEndDate + "' "
                + " GROUP BY PayNo) MaxRepay "
                + " WHERE floRepay.payNo = MaxRepay.payNo "
                + " AND floRepay.CreateDate = MaxRepay.CreateDate ) LastRepay  "
                + " WHERE fsoBranchd.recertifyno = LastRepay.RepayNo " + strWhere1 
                + " AND fsoBranchd."+arrComCode+" and fsoBranchd.accpayDate < '"+ strEndDate + "' "
                + strWhere
                +" AND fsoBranchd.payType = 'O' "
				+" AND fsoBranchd.payTimes = 1   GROUP BY "
				+groupDim1+","+groupDim2+", fsoBranchd.Currency,fsoBranchd.ReinsMode, "
				+" fsoBranchd.TreatyNo";
        return strSQL;
    }
}

/*
 * Produces the two car-report sentences by running aggregate SQL on the ddccDataSource connection.
 * Both methods follow the same order: open the DBManager, begin a transaction, and execute one
 * query with the start and end dates spliced into it as text. They then append every result row to
 * a Chinese sentence and close the manager in finally. getCarDailyReport totals premium excluding
 * tax for the range, and getCarWeeklyReport totals vehicle counts and that premium for new private
 * cars. Exceptions are rethrown unchanged to the caller.
 */
package com.sylarix.prpall.smsservice.carReport;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class PrepareCarReportMessage
{
    public PrepareCarReportMessage()
    {
    }
    /**
     *
     * @return String
     * @throws Exception
     */
    public String getCarDailyReport(String strStartDate, String strEndDate) throws Exception{
        // Dates must be text that to_date parses with the 'yyyy-mm-dd' mask; both bounds are
        // inclusive because the query uses between.
        DBManager dbManager = new DBManager();

        try {
            // 创建连接
            dbManager.open("ddccDataSource");

            // 打开事务
            dbManager.beginTransaction();
            String result = "";
            //不含税保费
            String strSql = "select '安徽省二级虚拟机构' as comcode,sum(res.sumNoTaxPremium) as sumNoTaxPremium from ( " +
            		"select sum(distinct cm.sumNoTaxPremium) as sumNoTaxPremium " +
            		" from prpcmainorigin cm, prpjpayrefrec re " +
            		" where re.certino = cm.policyno " +
            		" and cm.underwriteflag in ('1', '3') " +
            		"    and cm.riskcode <> 'YAB1' " +
            		"    and cm.businessflag = '0' " +
            		"    and cm.businesstype1 = '00' " +
            		"    and cm.riskcode like ('05%') " +
            		"    and re.certitype = 'P' " +
            		"   and re.payrefreason = 'R10' " +
            		"   and re.payrefdate between " +
            		"       to_date('" + strStartDate + "', 'yyyy-mm-dd') " +
			" and" +
			"       to_date('" + strEndDate + "', 'yyyy-mm-dd')"+
			"   and cm.comcode like '34%' " +
			"                                " +
			"    group by  cm.policyno " +
			" union all" +
			" select sum(distinct pm.chgNoTaxPremium) as sumNoTaxPremium " +
			"        from prppmain pm, prpphead ph, prpcmainorigin ff            " +
			"       where pm.endorseno(+) = ph.endorseno                         " +
			"         and ph.underwriteflag in ('1', '3')                         " +
			"         and pm.riskcode <> 'YAB1'                                    " +
			"         and pm.policyno = ff.policyno                                " +
			"           and pm.businessflag = '0'                                  " +
			"           and pm.businesstype1 = '00'                                 " +
			"           and pm.chgNoTaxPremium < 0    " +
			"         and pm.comcode like '34%'" +
			"         and ff.riskcode like ('05%')                               " +
			"           and to_date(to_char(ph.underwriteenddate, 'yyyy-mm-dd'),'yyyy-mm-dd') between " +
			"       to_date('" + strStartDate + "', 'yyyy-mm-dd') and " +
			"       to_date('" + strEndDate + "', 'yyyy-mm-dd') " +
			"         group by  pm.policyno " +
			"        union all    " +
			" select sum(distinct pm.chgNoTaxPremium) as sumNoTaxPremium" +
			"   from prppmain       pm, " +
			"        prpphead       ph, " +
			"        prpcmainorigin ff, " +
			"        prpjpayrefrec  re" +
			"  where pm.endorseno(+) = ph.endorseno " +
			"    and re.certino = pm.endorseno" +
			"    and ph.underwriteflag in ('1', '3')" +
			"    and pm.riskcode <> 'YAB1'" +
			"    and pm.policyno = ff.policyno" +
			"    and pm.businessflag = '0'" +
			"    and pm.businesstype1 = '00'" +
			"    and re.certitype = 'E'" +
			"    and re.payrefreason = 'R30'" +
			"    and re.flag is null" +
			"    and re.payrefdate between" +
    		"        to_date('" + strStartDate + "', 'yyyy-mm-dd') and" +
    		"        to_date('" + strEndDate + "', 'yyyy-mm-dd')" +
            "    and pm.chgNoTaxPremium > 0" +
    		"    and ff.riskcode like ('05%')" +
    		"    and pm.comcode like '34%'" +
        	"     group by  pm.policyno ) res";
            
			ResultSet resultSet = dbManager.executeQuery(strSql);
         
         
            // Equal bounds give the single-day wording; the Monday call passes a three-day range
            // and gets the from-to wording.
            if (strStartDate.equalsIgnoreCase(strEndDate)){
            	result = strStartDate + "的车险签单不含税保费：";
            }else{
            	result = strStartDate + "到" + strEndDate + "的车险签单不含税保费：";
            }
            // The loop runs once, for the single aggregate row. getDouble turns a NULL total into
            // 0.0, and large values print in exponent form, so 12345678.0 appears as 1.2345678E7.
            while (resultSet.next()){
            	result+= resultSet.getString(1) ; 
            	result+="  ";
            	result+= resultSet.getDouble(2) ; 
            }
            result+="。";

            return result;
        } catch (Exception e) {
            // Rethrowing leaves error handling to the caller, while finally still closes the
            // connection.
            throw e;
        } finally {
            dbManager.close();
        }
    }
    
    
    //周报：商业车险私家车新车签单台数及不含税保费
    public String getCarWeeklyReport(String strStartDate, String strEndDate) throws Exception{
        // Each bound is placed inside an ANSI date literal rather than a to_date call; both ends
        // are inclusive through between.
        DBManager dbManager = new DBManager();

        try {
            // 创建连接
            dbManager.open("ddccDataSource");

            // 打开事务
            dbManager.beginTransaction();
            String result = "";
            //承保台数及不含税保费
            String strSql = "select " +
            		"'安徽省二级虚拟机构' as 机构,"+
            		" sum(a.countNum) as 承保台数, " +
            		" sum(a.sumNoTaxPremium) as 不含税保费 " +
            		" from (select t2.policyno, " +
                    "               count(distinct (b.carkindcode||b.frameno || b.engineno)) as countNum, " +
                    "               max(nvl(t2.sumnotaxpremium, 0)) as sumnotaxpremium " +
                    "          from prpcmainorigin t2, " +
                    "              prpcitemcar b, " +
                    "              (SELECT C.CERTINO AS policyno, " +
                    "                      MIN(TRUNC(C.PAYREFDATE)) AS PAYREFDATE " +
                    "                 FROM prpjpayrefrec c " +
                    "                WHERE C.CERTITYPE = 'P' " +
                    "                  AND C.PAYREFDATE IS NOT NULL " +
                    "                GROUP BY C.CERTINO) rc " +
                    "        where t2.policyno = rc.policyno(+) " +
                    "          and t2.policyno = b.policyno " +
                    "          and decode(t2.isseefeeflag, " +
                    "                     '1', " +
                    "                     rc.payrefdate, " +
                    "                     trunc(t2.underwriteenddate)) between date " +
                    "        '"+strStartDate+"' " +
                    "         and date " +
                    "       '"+strEndDate+"' " +
                    "         and t2.riskcode like ('05%6') " +
                    "          and t2.underwriteflag in ('1', '3') " +
                    "         and substr(t2.othflag, 8, 1) <> 'N' " +
                    "        and t2.businessflag <> '1' " +
                    "         and b.usenaturecode = '8D' " +
                    "          and t2.comcode like '34%' " +
                    "          and add_months(t2.startdate, -9) - b.enrolldate < 0 " +
                    "       group by t2.policyno " +
                    "      union all " +
                    "      select t4.endorseno, " +
                    "              -count(distinct case when t4.endortype in ('19','21') then (b.frameno || b.engineno) else null end) as countNum, " +
                    "             max(nvl(t5.chgnotaxpremium, 0)) as sumnotaxpremium " +
                    "        from prpphead t4, " +
                    "             prppmain t5, " +
                    "             prpcmainorigin n, " +
                    "             prpcitemcar b, " +
                    "             (SELECT C.CERTINO AS endorseno, " +
                    "                     MIN(TRUNC(C.PAYREFDATE)) AS PAYREFDATE " +
                    "                FROM prpjpayrefrec c " +
                    "               WHERE C.CERTITYPE = 'E' " +
                    "                 AND C.PAYREFDATE IS NOT NULL " +
                    "               GROUP BY C.CERTINO) RC " +
                    "       where t4.endorseno = t5.endorseno " +
                    "         and t4.policyno = n.policyno " +
                    "         and n.policyno = b.policyno " +
                    "         and t4.endorseno = rc.endorseno(+) " +
                    "         and decode(t4.isseefeeflag, " +
                    "                     '1', " +
                    "                     rc.payrefdate, " +
                    "                     trunc(t4.underwriteenddate)) between date " +
                    "        '"+strStartDate+"' " +
                    "         and date " +
                    "       '"+strEndDate+"' " +
                    "         and t4.riskcode like ('05%6') " +
                    "         and t4.underwriteflag in ('1', '3') " +
                    "         and substr(t5.othflag, 8, 1) <> 'N' " +
                    "         and t5.businessflag <> '1' " +
                    "         and b.usenaturecode = '8D' " +
                    "         and n.comcode like '34%' " +
                    "         and add_months(n.startdate, -9) - b.enrolldate < 0 " +
                    "       group by t4.endorseno " +
                    "      ) a";

            // In both branches, add_months(startdate, -9) - enrolldate < 0 keeps only vehicles
            // whose enroll date is later than the day nine months before policy start.
            ResultSet resultSet = dbManager.executeQuery(strSql);
         
         
            // Unlike the daily text, the weekly sentence always uses the from-to form and ends the
            // range with 日.
            result = strStartDate + "到" + strEndDate + "日";
            // Counts are read with getDouble, so a sum of 12 vehicles prints as "12.0" before 台,
            // and a NULL sum prints as 0.0.
            while (resultSet.next()){
            	result+= resultSet.getString(1) ; 
            	result+="商业车险私家车新车签单台数为";
            	result+= resultSet.getDouble(2) ; 
            	result+="台,不含税保费为";
            	result+= resultSet.getDouble(3) ;
            	result+="。";
            }
            // The result set is closed here, before the connection is closed in finally.
            resultSet.close();
            return result ;
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }
}

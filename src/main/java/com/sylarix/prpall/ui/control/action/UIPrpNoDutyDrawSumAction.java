/*
 * Builds a per-risk-code, per-currency summary of no-duty draw records for the center code and
 * draw date given in the request. query turns those two parameters into a SQL condition through
 * generateConditions and loads every matching record once. For each risk code returned by
 * PrpNoDutyDrawSumGetRiskCode, it fetches the currencies, then rescans the loaded records to total
 * draw and back premium by certificate type. It adds the same totals converted to CNY at today's
 * exchange rate and puts the rows on the request as "collectionRetrun". queryContinue instead
 * pages through records using the query condition saved on the session user.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.dto.PrpNoDutyDrawSumCustomerDto;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.ui.model.PrpNoDutyDrawSumFindByConditionsCommand;
import com.sylarix.prpall.ui.model.PrpNoDutyDrawSumGetCurrency;
import com.sylarix.prpall.ui.model.PrpNoDutyDrawSumGetRiskCode;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.sysframework.web.view.AbstractForm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UIPrpNoDutyDrawSumAction extends BaseProcessAction {

    public UIPrpNoDutyDrawSumAction() {
    }

    /**
     * Prefixes the table alias prpNoDutyDrawSum to both fields, so the result only works in a
     * query that uses that alias.
     */
    public String generateConditions(HttpServletRequest httpservletrequest)
            throws Exception {
        ParamUtils paramutils = new ParamUtils(httpservletrequest);

        //数据包封装请求数据
        String CenterCode = paramutils.getParameter("CenterCode");
        String DrawDate = paramutils.getParameter("DrawDate");

        // "1=1" is always true, so the string is a valid WHERE clause before anything is added,
        // and each SqlUtils fragment can be appended as it is returned.
        String conditions = "1=1";
        conditions = conditions
                + SqlUtils.convertString("prpNoDutyDrawSum.CenterCode",
                CenterCode);
        conditions = conditions
                + SqlUtils.convertDate("prpNoDutyDrawSum.DrawDate", DrawDate);

        System.out.println("-----------conditions--------" + conditions);

        return conditions;
    }

    /**
     * Only prints a marker line; it does no setup that query depends on.
     */
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
        System.out.println("------------prepareQuery---------------");
    }

    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
        PubTools pubtools = new PubTools();
        // 获得系统时间
        Date now = new Date();
        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1 to get
        // calendar values.
        int nowYear = now.getYear() + 1900;
        int nowMonth = now.getMonth() + 1;
        int nowDate = now.getDate();
        // Parts are not zero-padded, so month 3 and day 5 appear as "-3-5"; this string is the
        // date passed to getExchangeRate.
        String today = String.valueOf(nowYear) + "-"
                + String.valueOf(nowMonth) + "-" + String.valueOf(nowDate);

        ParamUtils paramutils = new ParamUtils(request);
        //数据包封装请求数据
        String CenterCode = paramutils.getParameter("CenterCode");
        String DrawDate = paramutils.getParameter("DrawDate");
        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");

        // Rebuilds the condition from the same request parameters; all three commands below share
        // it, so records, risk codes and currencies come from the same filter.
        String conditions = generateConditions(request);
        System.out.println("--------sql---------" + conditions);
        Collection collection = null;
        Collection collectionRetrun = new ArrayList();

        PrpNoDutyDrawSumFindByConditionsCommand findbyconditionscommand = new PrpNoDutyDrawSumFindByConditionsCommand(
                conditions);

        // The full matching record set is loaded once here and scanned again for every risk code
        // and currency pair, so the work is pairs times records.
        collection = (Collection) findbyconditionscommand.execute();
        PrpNoDutyDrawSumGetRiskCode PrpNoDutyDrawSumgetriskcode = new PrpNoDutyDrawSumGetRiskCode(
                conditions);

        Collection collectionRiskCode = (Collection) PrpNoDutyDrawSumgetriskcode
                .execute();
        Iterator collectionRiskCodeiterator = collectionRiskCode.iterator();
        while (collectionRiskCodeiterator.hasNext()) {
            String RiskCode = (String) collectionRiskCodeiterator.next();

            String conditionCurrency = "";
            // Narrows the shared condition to one risk code by appending an AND clause with the
            // code in quotes, so only that code's currencies come back.
            conditionCurrency = conditions + " and RiskCode='" + RiskCode + "'";
            PrpNoDutyDrawSumGetCurrency PrpNoDutyDrawSumgetcurrency = new PrpNoDutyDrawSumGetCurrency(
                    conditionCurrency);
            Collection collectionCurrency = (Collection) PrpNoDutyDrawSumgetcurrency
                    .execute();

            Iterator collectionCurrencyiterator = collectionCurrency.iterator();
            while (collectionCurrencyiterator.hasNext()) {
                // Totals restart for each currency, so each output row covers exactly one risk
                // code and currency pair.
                double Befor1 = 0.00;
                double Befor3 = 0.00;
                double Middle1 = 0.00;
                double Middle3 = 0.00;
                double End1 = 0.00;
                double End3 = 0.00;

                String Currency = (String) collectionCurrencyiterator.next();

                Iterator collectioniterator = collection.iterator();
                while (collectioniterator.hasNext()) {
                    PrpNoDutyDrawSumDto prpnodutydrawsumdto = (PrpNoDutyDrawSumDto) collectioniterator
                            .next();
                    String riskcode = prpnodutydrawsumdto.getRiskCode();
                    String currency = prpnodutydrawsumdto.getCurrency();
                    String CertiType = prpnodutydrawsumdto.getCertiType();
                    double DrawPremium = prpnodutydrawsumdto.getDrawPremium();
                    double BackPremium = prpnodutydrawsumdto.getBackPremium();
                    // The record's fields are trimmed and compared without case; the lookup values
                    // RiskCode and Currency are used untrimmed.
                    if (riskcode.trim().equalsIgnoreCase(RiskCode)
                            && currency.trim().equalsIgnoreCase(Currency)) {
                        // CertiType "0", "1" and "2" feed the Befor, Middle and End totals; suffix
                        // 1 sums DrawPremium and suffix 3 sums BackPremium. Any other type adds to
                        // no total. For example, two type "1" records with draw 100 and 50 give
                        // Middle1 = 150.
                        if (CertiType.equalsIgnoreCase("0")) {
                            Befor1 = Befor1
                                    + prpnodutydrawsumdto.getDrawPremium();
                            Befor3 = Befor3
                                    + prpnodutydrawsumdto.getBackPremium();
                        }
                        if (CertiType.equalsIgnoreCase("1")) {
                            Middle1 = Middle1
                                    + prpnodutydrawsumdto.getDrawPremium();
                            Middle3 = Middle3
                                    + prpnodutydrawsumdto.getBackPremium();
                        }
                        if (CertiType.equalsIgnoreCase("2")) {
                            End1 = End1 + prpnodutydrawsumdto.getDrawPremium();
                            End3 = End3 + prpnodutydrawsumdto.getBackPremium();
                        }

                    }

                }
                // Totals are stored as String.valueOf(double) with no rounding, so 150 becomes
                // "150.0".
                PrpNoDutyDrawSumCustomerDto prpNoDutyDrawSumCustomerDto = new PrpNoDutyDrawSumCustomerDto();
                prpNoDutyDrawSumCustomerDto.setBefore1(String.valueOf(Befor1));
                prpNoDutyDrawSumCustomerDto.setBefore3(String.valueOf(Befor3));
                prpNoDutyDrawSumCustomerDto.setMiddle1(String.valueOf(Middle1));
                prpNoDutyDrawSumCustomerDto.setMiddle3(String.valueOf(Middle3));
                prpNoDutyDrawSumCustomerDto.setEnd1(String.valueOf(End1));
                prpNoDutyDrawSumCustomerDto.setEnd3(String.valueOf(End3));
                prpNoDutyDrawSumCustomerDto.setCenterCode(CenterCode);
                prpNoDutyDrawSumCustomerDto.setCurrency(Currency);
                prpNoDutyDrawSumCustomerDto.setRiskCode(RiskCode);

                //使用汇率转换
                double Rate = pubtools.getExchangeRate(Currency, "CNY", today);
                prpNoDutyDrawSumCustomerDto
                        .setBefore2(String.valueOf(Befor1 * Rate));
                prpNoDutyDrawSumCustomerDto
                        .setBefore4(String.valueOf(Befor3 * Rate));
                prpNoDutyDrawSumCustomerDto.setMiddle2(String.valueOf(Middle1
                        * Rate));
                prpNoDutyDrawSumCustomerDto.setMiddle4(String.valueOf(Middle3
                        * Rate));
                prpNoDutyDrawSumCustomerDto
                        .setEnd2(String.valueOf(End1 * Rate));
                prpNoDutyDrawSumCustomerDto
                        .setEnd4(String.valueOf(End3 * Rate));
                collectionRetrun.add(prpNoDutyDrawSumCustomerDto);
            }
        }
        // If no risk code or currency is found, an empty list is still set, so the page always
        // finds the attribute.
        request.setAttribute("collectionRetrun", collectionRetrun);
    }

    /**
     * Reuses the saved condition only when the session user's last query key is
     * "prpNoDutyDrawSum"; otherwise it uses "1=1", which matches every row.
     */
    public void queryContinue(
            HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
            throws Exception {
        ParamUtils paramutils = new ParamUtils(httpservletrequest);
        HttpSession session = httpservletrequest.getSession();
        PrpDuserDto user = (PrpDuserDto) session
                .getAttribute("user");
        String sql = "1=1";

        if (user.getQueryCondition().getQueryKey().equals("prpNoDutyDrawSum")) {
            sql = user.getQueryCondition().getConditions();
        }

        // A request without pageNo or rowsPerPage falls back to the values saved in the user's
        // query condition.
        int pageNo = paramutils.getIntParameter("pageNo", user
                .getQueryCondition().getPageNo());
        int rowsPerPage = paramutils.getIntParameter("rowsPerPage", user
                .getQueryCondition().getRowsPerPage());
        // Saves the key, condition and paging before running the query, so the next call continues
        // from this page.
        user.setQueryCondition("prpNoDutyDrawSum", sql, pageNo, rowsPerPage);

        PrpNoDutyDrawSumFindByConditionsCommand prpnodutydrawsumfindbyconditionscommand = new PrpNoDutyDrawSumFindByConditionsCommand(
                sql, pageNo, rowsPerPage);
        PageRecord pagerecord = (PageRecord) prpnodutydrawsumfindbyconditionscommand
                .execute();
        // The page is exposed twice: wrapped in an AbstractForm as "fm" for paging controls, and
        // its result rows alone under prpNoDutyDrawSumOverview.
        httpservletrequest.setAttribute("fm", new AbstractForm(pagerecord));
        httpservletrequest.setAttribute("prpNoDutyDrawSumOverview",
                pagerecord.getResult());
    }
}

/*
 * Builds a premium summary of non-duty draw records per risk code and currency. query loads every
 * row matching CenterCode and DrawDate once. Then, for each risk code and each currency found
 * under it, query totals draw and back premiums into three buckets by CertiType, and adds copies
 * converted with the exchange rate to CNY for today. queryContinue instead pages through raw
 * records, using the query condition saved on the session user. generateConditions supplies the
 * WHERE fragment that query reuses for all three of its commands.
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
     * Starts from "1=1" and appends the CenterCode and DrawDate clauses produced by SqlUtils.
     * query passes this same string to all three of its commands.
     */
    public String generateConditions(HttpServletRequest request) throws Exception{
        ParamUtils paramUtils = new ParamUtils(request);
        String CenterCode = paramUtils.getParameter("CenterCode");
        String DrawDate = paramUtils.getParameter("DrawDate");

        String conditions = "1=1";
        conditions += SqlUtils.convertString("prpNoDutyDrawSum.CenterCode",CenterCode);
        conditions += SqlUtils.convertDate("prpNoDutyDrawSum.DrawDate",DrawDate);

        return conditions;
    }

    /**
     * Nothing is prepared before a query; this method does no work.
     */
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response) throws Exception {
    
    }

    public void query(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	PubTools tool = new PubTools();
    	//求出今天的日期
    	Date date = new Date();
    	// Date.getYear counts from 1900 and getMonth counts from 0, hence the adjustments. Month
    	// and day are not zero-padded, so day 5 of month 3 ends today with "-3-5".
    	int year = date.getYear()+1900;
    	int month = date.getMonth()+1;
    	int day = date.getDate();
    	String today = year+"-"+month+"-"+day;
    	
    	
    	
        ParamUtils paramUtils = new ParamUtils(request);
        String CenterCode = paramUtils.getParameter("CenterCode");
        String DrawDate = paramUtils.getParameter("DrawDate");
        

        HttpSession session = request.getSession();
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("prpallUser");
        String conditions = this.generateConditions(request);
        
        Collection collectionRetrun = new ArrayList();
        
        PrpNoDutyDrawSumFindByConditionsCommand command = new PrpNoDutyDrawSumFindByConditionsCommand(conditions);
        // All matching rows are fetched once here. The loops below rescan this same collection for
        // every risk code and currency pair instead of querying again.
        Collection collectionAll = (Collection)command.execute();
        PrpNoDutyDrawSumGetRiskCode command2 = new PrpNoDutyDrawSumGetRiskCode(conditions);
        Collection collectionRiskCode = (Collection)command2.execute();
        Iterator iteratorRiskCode = collectionRiskCode.iterator();
        while(iteratorRiskCode.hasNext()){
        	String RiskCode = (String)iteratorRiskCode.next();
        	String conditionCurrency = "";
        	// The risk code is appended in quotes, so the currency command only returns currencies
        	// used under that risk code.
        	conditionCurrency = conditions+" and RiskCode='"+RiskCode+"'";
        	PrpNoDutyDrawSumGetCurrency command3 = new PrpNoDutyDrawSumGetCurrency(conditionCurrency);
        	Collection collectionCurrency = (Collection)command3.execute();
        	Iterator iteratorCurrency = collectionCurrency.iterator();
        	
        	while(iteratorCurrency.hasNext()){
        		// The six totals are reset for each currency, so every risk code and currency pair
        		// gets its own sums.
        		double Befor1 = 0,Befor3 = 0,Middle1 = 0,Middle3 = 0,End1 = 0,End3 = 0;
        		String Currency = (String)iteratorCurrency.next();
        		Iterator iteratorAll = collectionAll.iterator();
        		
        		while(iteratorAll.hasNext()){
        			PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = (PrpNoDutyDrawSumDto)iteratorAll.next();
        			String riskcode2 = prpNoDutyDrawSumDto.getRiskCode();
        			String currency2 = prpNoDutyDrawSumDto.getCurrency();
        			String CertiType = prpNoDutyDrawSumDto.getCertiType();
        			double DrawPremium = prpNoDutyDrawSumDto.getDrawPremium();
        			double BackPremium = prpNoDutyDrawSumDto.getBackPremium();
        			// A row counts only when its trimmed risk code and trimmed currency equal the
        			// current pair, ignoring case.
        			if(riskcode2.trim().equalsIgnoreCase(RiskCode)&&currency2.trim().equalsIgnoreCase(Currency)){
        				// CertiType "0" feeds Befor, "1" feeds Middle and "2" feeds End, and rows
        				// of any other type are counted in none. The 1 totals sum DrawPremium and
        				// the 3 totals sum BackPremium. For example, two type-0 rows with draw 100
        				// and 50 and back 20 and 0 give Befor1 150 and Befor3 20.
        				if(CertiType.equalsIgnoreCase("0")){
        					Befor1 = Befor1 + prpNoDutyDrawSumDto.getDrawPremium();
        					Befor3 = Befor3 + prpNoDutyDrawSumDto.getBackPremium();
        				}
        				if(CertiType.equalsIgnoreCase("1")){
        					Middle1 = Middle1 + prpNoDutyDrawSumDto.getDrawPremium();
        					Middle3 = Middle3 + prpNoDutyDrawSumDto.getBackPremium();
        				}
        				if(CertiType.equalsIgnoreCase("2")){
        					End1 = End1 + prpNoDutyDrawSumDto.getDrawPremium();
        					End3 = End3 + prpNoDutyDrawSumDto.getBackPremium();
        				}
        			}
        		}
        		
        		// One DTO is added per pair even when no row matched. In that case all of its sums
        		// are "0.0".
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
        		
        		//取该币种兑人民币的汇率，折算人民币金额
        		double Rate = tool.getExchangeRate(Currency,"CNY",today);
        		// The 2 and 4 fields hold the 1 and 3 totals times the rate. For example, Befor1
        		// 150 at rate 0.9 gives Before2 "135.0". The rate is looked up once per pair.
        		prpNoDutyDrawSumCustomerDto.setBefore2(String.valueOf(Befor1*Rate));
        		prpNoDutyDrawSumCustomerDto.setBefore4(String.valueOf(Befor3*Rate));
        		prpNoDutyDrawSumCustomerDto.setMiddle2(String.valueOf(Middle1*Rate));
        		prpNoDutyDrawSumCustomerDto.setMiddle4(String.valueOf(Middle3*Rate));
        		prpNoDutyDrawSumCustomerDto.setEnd2(String.valueOf(End1*Rate));
        		prpNoDutyDrawSumCustomerDto.setEnd4(String.valueOf(End3*Rate));
        		
        		collectionRetrun.add(prpNoDutyDrawSumCustomerDto);
        		
        	}
        }
        
        // The summary list is published under the attribute name collectionRetrun, spelled as it
        // stands, which the page must read.
        request.setAttribute("collectionRetrun",collectionRetrun);

    }

    public void queryContinue(HttpServletRequest request, HttpServletResponse response) throws Exception {

        ParamUtils paramUtils = new ParamUtils(request);

        HttpSession session = request.getSession();
        // The session must hold a prpallUser that has a query condition; otherwise the calls below
        // fail on null.
        PrpDuserDto user = (PrpDuserDto)session.getAttribute("prpallUser");
        String conditions = "1=1";
        // The saved conditions are reused only when they were stored under the key
        // "prpNoDutyDrawSum". Otherwise "1=1" is used, which selects every record.
        if(user.getQueryCondition().getQueryKey().equals("prpNoDutyDrawSum")){
        	conditions = user.getQueryCondition().getConditions();
        }

        // pageNo and rowsPerPage come from the request and default to the saved values. A request
        // without pageNo therefore stays on the saved page.
        int pageNo = paramUtils.getIntParameter("pageNo",user.getQueryCondition().getPageNo());
        int rowsPerPage = paramUtils.getIntParameter("rowsPerPage",user.getQueryCondition().getRowsPerPage());

        // The condition and paging are saved back under the same key, so the next queryContinue
        // call picks up from here.
        user.setQueryCondition("prpNoDutyDrawSum",conditions,pageNo,rowsPerPage);

        PrpNoDutyDrawSumFindByConditionsCommand command = new PrpNoDutyDrawSumFindByConditionsCommand(conditions,pageNo,rowsPerPage);
        PageRecord pageRecord = (PageRecord) command.execute();

        // The paged result is exposed twice: as the whole page record wrapped in fm, and as its
        // result list under prpNoDutyDrawSumOverview.
        request.setAttribute("fm",new AbstractForm(pageRecord));
        request.setAttribute("prpNoDutyDrawSumOverview",pageRecord.getResult());

    }


}

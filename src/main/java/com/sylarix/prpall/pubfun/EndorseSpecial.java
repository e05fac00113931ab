/*
 * Computes the commission owed to each agent on a policy. agentMainFunction takes the total
 * premium from the policy main record, looks up the agreement's standard fee rate through
 * getIntStdFactorage, and then reads the agents' share rows for the agreement and risk. It builds
 * one DWRPrpCagentSchema per share row and names each agent through transCode. Every string put
 * into a where clause first passes through escapeQuote. Failures are printed and skipped, so the
 * result may rest on zero or partial values.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.platform.bl.action.domain.BLPrpDagentAction;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.platform.ui.control.action.UIPrpDagreeDetailAction;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dwrpub.DWRPrpCagentSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

//计算代理合作手续费比例类
public class EndorseSpecial {
    public static void main(String[] args) {

    }
	
	/**
	 * Prints the greeting to standard output and also returns it.
	 */
	public String helloWorld(String name){
		System.out.println("hello " + name+" !!");
		return "hello " + name+" !!";
		
	}
	
	/**
	 * 计算代理佣金金额、代理人每人支付比例
	 * @param policyNO   保单号
	 * @param agreementNO 代理协议号
	 * @param riskcode  险类代码
	 * @return 代理人佣金比例、每人应该付款金额
	 */
	public List agentMainFunction(String policyNO,String agreementNO,String riskcode ) {
		String result ="";
		String strDagreeWhere = "";//查询代理协议主条件
		String listAgentCode = "";//每个代理人代码
		double intStdFactorage = 0;//协议中的手续费比例
		double sumPremium = 0;//总保费
		double inteveryFactorage = 0;//每个代理人能按比例收到的费用（按协议比例）
		double inteveryFactorageReal = 0;//每个代理人能按比例收到的费用（按总保费计算出来的实际百分比）
		double intCommissionAmount = 0;//每个代理人根据佣金比例计算出的佣金总额
		double dbPremiumSub = 0;//子保单费用
		
		Collection collection = null;
		Collection dagreecollection = null;
		List agentArrayList = new ArrayList();
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		UIPrpDagreeDetailAction uiPrpDagreeDetailAction = new UIPrpDagreeDetailAction();
		DecimalFormat dformat = new DecimalFormat("0.00");

		DWRPrpCagentSchema dwrPrpCagentSchema = null;

		//获取总保费
		try {
				// If the query, getArr(0) or the parse throws, the exception is only printed and
				// sumPremium stays 0, which makes every later commission 0.
				blPrpCmain.query("policyno = '"+escapeQuote(policyNO)+"'");
				prpCmainSchema = blPrpCmain.getArr(0);
				sumPremium = Double.parseDouble(prpCmainSchema.getSumPremium());
				
				// For risk 2203, the premiums of kind 2200004 are summed and subtracted, so that
				// kind is left out of the commission base.
				if ("2203".equals(riskcode)) {
					blPrpCitemKind.getData(policyNO);
					for (int i = 0; i < blPrpCitemKind.getSize(); i++) {						
						if ("2200004".equals(blPrpCitemKind.getArr(i).getKindCode())) {
							dbPremiumSub += Double.parseDouble(Str.chgStrZero(blPrpCitemKind.getArr(i).getPremium()));
						}						
					}
					
					sumPremium = sumPremium - dbPremiumSub;
				}
				
		} catch (UserException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		
		//获取代理协议中制定的手续费比率
		intStdFactorage = getIntStdFactorage(agreementNO,riskcode);		
		
		//查询代理人分成比例	
		strDagreeWhere = "agreementno='"+escapeQuote(agreementNO)+"'"+" And riskcode='"+escapeQuote(riskcode)+"'";
			try {
				
				 // Any exception in this block ends the loop, and the agents added so far are
				 // still returned.
				 dagreecollection = uiPrpDagreeDetailAction.getPrpDagentSharePerByConditions(strDagreeWhere);
	             Iterator iterator = dagreecollection.iterator();
	             
	             while(iterator.hasNext()){
	            	 
	            	 dwrPrpCagentSchema = new DWRPrpCagentSchema();
	        		 PrpDagentSharePerDto prpDagentSharePerDto = (PrpDagentSharePerDto) iterator.next();
	        		 listAgentCode = prpDagentSharePerDto.getAgentCode();
	        		 inteveryFactorage = prpDagentSharePerDto.getFactoragePer();//佣金比例
	        		 // Both rates are percentages. With a fee rate of 20, a premium of 1000 and a
	        		 // share of 50, the amount is 20*1000*0.5*0.01 = 100.
	        		 intCommissionAmount = (intStdFactorage * sumPremium) * (inteveryFactorage*0.01) * 0.01;
	        		 // The share is rescaled to a percent of the whole premium: 50 * 0.2 = 10, and
	        		 // 10% of 1000 matches the amount of 100 above.
	        		 inteveryFactorageReal = inteveryFactorage * (intStdFactorage*0.01);//按总保费计算出来的实际百分比
	        		 
	        		dwrPrpCagentSchema.setAgentCode(listAgentCode);
	        		// Each agent name costs a separate database open and close inside transCode.
	        		dwrPrpCagentSchema.setAgentName(transCode(listAgentCode));
	        		// Shows the raw share as given in the agreement, with two decimals, next to
	        		// the rescaled percentage.
	        		dwrPrpCagentSchema.setCommissionPercent(dformat.format(prpDagentSharePerDto.getFactoragePer()));
	        		dwrPrpCagentSchema.setFactorageReal(dformat.format(inteveryFactorageReal));
	        		dwrPrpCagentSchema.setCommissionAmount(dformat.format(intCommissionAmount));
	        		dwrPrpCagentSchema.setCommissionType("1");//默认类型
	        		dwrPrpCagentSchema.setCurrency("");
	        		dwrPrpCagentSchema.setFlag("");	        		
	        		agentArrayList.add(dwrPrpCagentSchema);
	             
	             }
	             
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		result = "总保费 ："+sumPremium+"  代理协议中的手续费比例："+intStdFactorage;
			
		return agentArrayList;
	}
	
	/**
	 * Looks up an agent's name by code on the datasource set in DDCCDATASOURCE, and returns an
	 * empty string when the lookup throws.
	 */
	public static String transCode(String code) {
		String codeName = "";
		BLPrpDagentAction blPrpDagentAction = new BLPrpDagentAction();

		DBManager dbManager = new DBManager();


		try {		
			 dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			 codeName = blPrpDagentAction.findByPrimaryKey(dbManager,code).getAgentName();
			 System.out.println(codeName);

		} catch (Exception ex) {
			ex.printStackTrace();
		}finally {
			// Closing in finally releases the connection even when the lookup fails.
			try {
				dbManager.close();
			} catch (Exception e) {
				
				e.printStackTrace();
			}
		}
		return codeName;
	}
	
	/**
	 * 获取代理协议中制定的手续费比率
	 * @param agreementNO 代理协议号
	 * @param riskcode  险类代码
	 * @return  代理协议中制定的手续费比率
	 */
	public double getIntStdFactorage(String agreementNO,String riskcode){
		String strDetWhere = ""; //查询代理协议制定手续费比率主条件		
		double intStdFactorage = 0;//协议中的手续费比例
		Collection collection = null;
		
		UIPrpDagreeDetailAction uiPrpDagreeDetailAction = new UIPrpDagreeDetailAction();
		// The subquery keeps only detail rows whose agreement number also exists in PrpDagreement.
		strDetWhere = "AgreementNo In (Select AgreementNo From PrpDagreement Where AgreementNo='"+escapeQuote(agreementNO)+"') And riskcode='"+escapeQuote(riskcode)+"'";
		//查询代理协议中制定的手续费比率
		try {
			collection = uiPrpDagreeDetailAction.getPrpDagreementDetByConditions(strDetWhere);
			Iterator iterator = collection.iterator();
			// If several detail rows match, the rate of the last row read wins. If none match, the
			// rate stays 0.
			while(iterator.hasNext()){
					PrpDagreementDetDto prpDagreementDetDto = (PrpDagreementDetDto) iterator.next();
					intStdFactorage = prpDagreementDetDto.getStdFactorage();
			}
			return intStdFactorage;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return intStdFactorage;	
	}
	
	//转义单引号，防止拼接查询条件时被注入
	private static String escapeQuote(String value) {
		// Doubling each single quote keeps the value inside its quoted literal. A null passes
		// through, and concatenation then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}
					
	
}

/*
 * Finds the base tax rate for a company, risk code and kind code from the prpdriskkindtax
 * configuration. The four-argument getRiskTaxRate builds an escaped SQL condition for active rows
 * and reads the first match through the inherited findByConditions. The five-argument
 * getRiskTaxRate and getRiskTaxDto each open their own connection on platformDataSource. When the
 * company has no row for the valid date, they move to each upper company through BLPrpDcompanyNew
 * until a row is found. A rate is returned only when the row's tax flag is "1"; otherwise the
 * result is 0.
 */
package com.sylarix.prpall.vat.bl.facade;

import com.sylarix.prpall.vat.bl.action.domain.BLPrpdriskkindtaxAction;
import com.sylarix.prpall.vat.dto.domain.PrpdriskkindtaxDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDcompanyNew;

import java.util.Collection;
import java.util.Iterator;

public class BLPrpdriskkindtaxFacade extends
		com.sylarix.prpall.vat.bl.facade.BLPrpdriskkindtaxFacadeBase {
	private static Logger logger = Logger
			.getLogger(BLPrpdriskkindtaxFacade.class);

	/**
	 * 根据机构，险种代码，险别代码查询prpdriskkindtax获得基础税率
	 * 
	 * @param Comcode
	 *            机构代码
	 * @param Riskcode
	 *            险种代码
	 * @param Kindcode
	 *            险别代码
	 * @param TaxType
	 *            税类型，为空串时按"1"处理
	 * @return double 基础税率，未找到或税标志不为"1"时返回0
	 * @throws Exception
	 */
	public double getRiskTaxRate(String Comcode, String Riskcode,
			String Kindcode, String TaxType) throws Exception {
		double result = 0;
		
		// Only the empty string is defaulted; a null TaxType reaches escapeSql unchanged and
		// concatenates as the text null.
		if ("".equals(TaxType)){
			TaxType ="1";
		}
		
		PrpdriskkindtaxDto prpdriskkindtaxDto = null;
		// Every value passes through escapeSql so an embedded quote stays inside its literal. Only
		// the first row returned is used, so if several active rows match, the rate depends on the
		// order the query returns them.
		Collection collect = findByConditions(" comcode='" + escapeSql(Comcode)
				+ "' and RiskCode='" + escapeSql(Riskcode) + "' and KindCode='" + escapeSql(Kindcode)
				+ "' and taxtype='" + escapeSql(TaxType)+"' and validstatus='1' ");
		Iterator iter = collect.iterator();
		if (iter.hasNext()) {
			prpdriskkindtaxDto = (PrpdriskkindtaxDto) iter.next();
		}
        if(prpdriskkindtaxDto != null&&"1".equals(prpdriskkindtaxDto.getTaxFlag())){
        	result = prpdriskkindtaxDto.getTaxRate(); 
        }
		return result;
	}

	/**
	 * 根据机构，险种代码，险别代码查询prpdriskkindtax获得基础税率,按生效日期决定取哪条；
	 * 本机构未配置时逐级向上级机构查找
	 * 
	 * @param comcode
	 *            机构代码
	 * @param riskcode
	 *            险种代码
	 * @param kindcode
	 *            险别代码
	 * @param TaxType
	 *            税类型
	 * @param validDate
	 *            生效日期
	 * @return double 基础税率，税标志不为"1"时返回0
	 * @throws Exception
	 */
	public double getRiskTaxRate(String comcode, String riskcode,
			String kindcode, String TaxType,String validDate) throws Exception {
		PrpdriskkindtaxDto prpdriskkindtaxDto = null;
		double result = 0;
		String comCodeTemp = comcode;
		DBManager dbManager = new DBManager();
		BLPrpdriskkindtaxAction blPrpdriskkindtaxAction = new BLPrpdriskkindtaxAction();
		try {
			dbManager.open("platformDataSource");
			prpdriskkindtaxDto = blPrpdriskkindtaxAction.findByConditions(dbManager, comcode,
					riskcode, kindcode,TaxType,validDate);
			// Each pass replaces comCodeTemp with its upper company and queries again. The loop
			// exits only with a row, and any exception from the parent lookup or the query is
			// replaced by a generic not-found exception.
			while(prpdriskkindtaxDto==null){
				try {
					BLPrpDcompanyNew blPrpDcompanyNew = new BLPrpDcompanyNew();
					comCodeTemp = blPrpDcompanyNew.getUpperComCode(comCodeTemp);
					prpdriskkindtaxDto = blPrpdriskkindtaxAction.findByConditions(dbManager, comCodeTemp,
							riskcode, kindcode,TaxType,validDate);
				} catch (Exception e) {
					e.printStackTrace();
					throw new Exception("没有找到该机构及上级核算单位的基础税率！！");
				}
			}
		} catch (Exception exception) {

			throw exception;
		} finally {
			// Closes the connection on every path, including the not-found exception, before the
			// flag check runs.
			dbManager.close();
		}
		
		// After the loop the DTO cannot be null, so the result depends only on whether the tax
		// flag is "1".
		if(prpdriskkindtaxDto != null&&"1".equals(prpdriskkindtaxDto.getTaxFlag())){
			result = prpdriskkindtaxDto.getTaxRate(); 
        }
		
		return result;
	}
	
	
	/**
	 * 按生效日期查询税率配置，本机构未配置时逐级向上级机构查找
	 */
	public PrpdriskkindtaxDto getRiskTaxDto(String comcode, String riskcode,
			String kindcode, String TaxType,String validDate) throws Exception {
		PrpdriskkindtaxDto prpdriskkindtaxDto = null;
		double result = 0;
		String comCodeTemp = comcode;
		DBManager dbManager = new DBManager();
		BLPrpdriskkindtaxAction blPrpdriskkindtaxAction = new BLPrpdriskkindtaxAction();
		try {
			dbManager.open("platformDataSource");
			prpdriskkindtaxDto = blPrpdriskkindtaxAction.findByConditions(dbManager, comcode,
					riskcode, kindcode,TaxType,validDate);
			while(prpdriskkindtaxDto==null){
				try {
					BLPrpDcompanyNew blPrpDcompanyNew = new BLPrpDcompanyNew();
					comCodeTemp = blPrpDcompanyNew.getUpperComCode(comCodeTemp);
					System.out.println(comCodeTemp);
					prpdriskkindtaxDto = blPrpdriskkindtaxAction.findByConditions(dbManager, comCodeTemp,
							riskcode, kindcode,TaxType,validDate);
				} catch (Exception e) {
					e.printStackTrace();
					throw new Exception("没有找到该机构及上级核算单位的基础税率！！");
				}
			}
			// The DTO is returned as found, without the tax-flag check, so callers also receive
			// rows whose flag is not "1".
			return prpdriskkindtaxDto;
		} catch (Exception exception) {

			throw exception;
		} finally {
			dbManager.close();
		}
	}

	// 转义SQL字符串常量中的单引号，null原样返回
	private static String escapeSql(String value) {
		// Doubles each single quote, so "a'b" becomes "a''b" inside the quoted SQL literal.
		return value == null ? null : value.replace("'", "''");
	}
}

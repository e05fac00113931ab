/*
 * Looks up a ProductInfo through DBProductInfo. The DBManager it uses is opened on the JNDI name
 * read from the sysconst.DBJNDI setting.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.ProductInfo;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLProductInfoQuery {

	/**
	 * 声明日志
	 * */
	private static Log logger = LogFactory.getLog(BLProductInfoQuery.class);

	
	public ProductInfo findByPrimaryKey(String policyNo,String comcode,String riskCode,String flag) throws Exception {

		DBManager dbManager = new DBManager();
		
		ProductInfo objProductInfo  = new ProductInfo();
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			DBProductInfo dbProductInfo = new DBProductInfo(dbManager);
		
			// All four arguments are passed through unchanged and in the same order, so the
			// meaning of comcode, riskCode and flag is set by DBProductInfo.
			objProductInfo  = dbProductInfo.findByPrimaryKey(policyNo,comcode,riskCode,flag);
		} catch (Exception ex) {
			throw ex;
		}finally {
			dbManager.close();
		}
		return objProductInfo;
	}

}

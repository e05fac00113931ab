/*
 * Builds the XML request that sends a confirmation sequence number and policy number from a
 * CIInsureValidSchema. The HEAD gets a fixed REQUEST_TYPE plus USER and PASSWORD looked up by the
 * schema's company code. BASE_PART in the BODY carries validNo and policyNo. The one-argument
 * encode opens its own connection and transaction around the two-argument one and turns any
 * failure into an empty string.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;

public class CIPolicyNoEncoder {
	
	private static final Log logger = LogFactory.getLog(CIPolicyNoEncoder.class);

   	/**
   	 * The pool is not read here; the text is built from the schema alone, head first, then body,
   	 * then serialized.
   	 */
   	public String encode(DbPool dbPool, CIInsureValidSchema ciInsureValidSchema) throws Exception {
        XmlHelper xmlHelper = new XmlHelper();
		xmlHelper.createDocument();
		this.addHead(xmlHelper,ciInsureValidSchema);
		this.addPolicyData(xmlHelper,ciInsureValidSchema);
		return xmlHelper.xmlToString();
	}
   	
	public String encode(CIInsureValidSchema ciInsureValidSchema) throws Exception {
        
		String returnValue = "";

		DbPool dbPool = new DbPool();

		try {
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();

			returnValue = this.encode(dbPool,ciInsureValidSchema);

			dbPool.commitTransaction();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			logger.error("encode(DbPool, BLPolicy)", ex);
		} finally {
			dbPool.close();
		}

		return returnValue;
	}

	protected void addHead(XmlHelper xmlHelper, CIInsureValidSchema ciInsureValidSchema)
			throws Exception {

		String strComCode = ciInsureValidSchema.getComCode();
		
		xmlHelper.addNode("REQUEST_TYPE", "71", xmlHelper.head);
		// Credentials are read per company code, so each comCode needs its own USER and PASSWORD
		// entries.
		xmlHelper.addNode("USER", BZAppConfig.getProperty(strComCode, "USER"), xmlHelper.head);
		xmlHelper.addNode("PASSWORD", BZAppConfig.getProperty(strComCode, "PASSWORD"),
				xmlHelper.head);
	}

	protected void addPolicyData(XmlHelper xmlHelper, CIInsureValidSchema ciInsureValidSchema)
			throws Exception {
		Element base_part = xmlHelper.addNode("BASE_PART", xmlHelper.body);

		xmlHelper.addNode("CONFIRM_SEQUENCE_NO", ciInsureValidSchema.getValidNo(), base_part);
		xmlHelper.addNode("POLICY_NO", ciInsureValidSchema.getPolicyNo(), base_part);// 保单号
        
	}
}

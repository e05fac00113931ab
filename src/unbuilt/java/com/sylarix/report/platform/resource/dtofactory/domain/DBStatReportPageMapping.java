/*
 * Adds no behaviour of its own to DBStatReportPageMappingBase; the constructor only passes the
 * DBManager to the base class.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBStatReportPageMapping extends DBStatReportPageMappingBase{

	
	private  static Log logger = LogFactory.getLog(DBStatReportPageMapping.class);
	
	public DBStatReportPageMapping(DBManager aDBManager) {
		super(aDBManager);
		
	}

}

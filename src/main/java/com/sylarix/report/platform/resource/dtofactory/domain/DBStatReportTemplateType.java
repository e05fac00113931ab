/*
 * Declares a DBStatReportTemplateTypeBase subclass whose constructor only hands the DBManager to
 * its parent, with its own logger.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBStatReportTemplateType extends DBStatReportTemplateTypeBase {

	private static Logger logger = Logger.getLogger(DBStatReportTemplateType.class);

	public DBStatReportTemplateType(DBManager dbManager) {
		super(dbManager);
	}


}

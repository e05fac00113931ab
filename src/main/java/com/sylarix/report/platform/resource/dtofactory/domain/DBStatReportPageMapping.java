/*
 * StatReportPageMapping table access that inherits every query and update from its base class,
 * bound to the given DBManager.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBStatReportPageMapping extends DBStatReportPageMappingBase {
    /**
     * 日志系统
     */
    private static Logger logger = Logger.getLogger(DBStatReportPageMapping.class);

    public DBStatReportPageMapping(DBManager dbManager) {
        super(dbManager);
    }

}

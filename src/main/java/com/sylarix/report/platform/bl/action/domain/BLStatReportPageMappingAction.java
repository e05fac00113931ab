/*
 * Extends the inherited page-mapping table operations with a convertDto method that takes a
 * database manager, a page-mapping DTO and an operation string.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLStatReportPageMappingAction extends BLStatReportPageMappingActionBase{
    private static Logger logger = Logger.getLogger(BLStatReportPageMappingAction.class);

    public BLStatReportPageMappingAction() {
        super();
    }

    /**
    * <p>Title:convertDto </p>
    * <p>Parameters:@param dbManager
    * <p>Parameters:@param statReportPageMapping
    * <p>Parameters:@param operation
    * <p>Parameters:@throws Exception </p>
    */
    public void convertDto(DBManager dbManager,
                           StatReportPageMappingDto statReportPageMapping,
                           String operation) throws Exception {

    }

}

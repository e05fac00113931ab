/*
 * Extends the StatReportPageMapping base action and inherits its insert, delete, update and query
 * methods unchanged. It adds only convertDto, whose body is empty, so calling it changes neither
 * the DTO nor the database.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatReportPageMappingAction extends BLStatReportPageMappingActionBase
{

    private static Log logger = LogFactory.getLog(BLStatReportPageMappingAction.class);

    /**				
    * @Title: convertDto				
    * @Description: 转换扩展点，当前不做任何处理				
    * @param dbm				
    * @param pDomain				
    * @param actionType
    * @throws Exception								
    */
    public void convertDto(DBManager dbm,
    		StatReportPageMappingDto pDomain,
    		String actionType) throws Exception {
    }         
}

/*
 * Adds insertTemplate to BLStatReportTemplateActionBase, which passes the DTO to a new
 * DBStatReportTemplate on the caller's DBManager and returns its string result. convertDto has an
 * empty body.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportTemplate;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLStatReportTemplateAction extends BLStatReportTemplateActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportTemplateAction.class);


  public void convertDto(DBManager dbManager, StatReportTemplateDto statReportTemplateDto, String mode) throws
      Exception {
   
  }
  
  public String insertTemplate(DBManager dbManager, StatReportTemplateDto dto) throws Exception{
	  DBStatReportTemplate dbTemplate = new DBStatReportTemplate(dbManager);
	  return dbTemplate.insertTemplate(dto);
  }

  
  
}

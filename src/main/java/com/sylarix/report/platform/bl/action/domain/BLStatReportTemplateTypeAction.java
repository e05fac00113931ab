/*
 * Adds no behavior to BLStatReportTemplateTypeActionBase: the inherited CRUD methods do the work,
 * and convertDto has an empty body.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateTypeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLStatReportTemplateTypeAction extends BLStatReportTemplateTypeActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportTemplateTypeAction.class);


  public void convertDto(DBManager dbManager, StatReportTemplateTypeDto statReportTemplateTypeDto, String mode) throws
      Exception {

  }
}

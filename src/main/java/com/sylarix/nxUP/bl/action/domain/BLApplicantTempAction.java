/*
 * Applicant temp action that inherits the insert, delete, update, lookup and count methods of its
 * base class and adds a convertDto method that takes a statement type.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.nxUP.dto.domain.ApplicantTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLApplicantTempAction extends BLApplicantTempActionBase{
    private static Logger logger = Logger.getLogger(BLApplicantTempAction.class);

    public void convertDto(DBManager dbManager, ApplicantTempDto applicantTempDto, String statementType) throws Exception {
    }
}

/*
 * Declares four operations: one acting on a business number with an operator name, two boolean
 * checks keyed by policy number, and one mapping a PrpTmainDto to a PrpJplanFeeDto using a
 * caller's DBManager.
 */
package com.sylarix.thirdparty.undwrt.service;

import com.sylarix.prpall.dto.domain.PrpTmainDto;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;

public interface BLPrpFeedBackService {
	public void echoCISubmitJF(DBManager dbManager, String bussinessNo, String operatorName) throws UserException, Exception;
   	public boolean check(String aPolicyNo) throws Exception;
   	public boolean checkPmain(String aPolicyNo) throws Exception;
   	public PrpJplanFeeDto mainToJplanFeeSendJF(DBManager dbManager, PrpTmainDto aPrpTMainDto) throws UserException, Exception;
}

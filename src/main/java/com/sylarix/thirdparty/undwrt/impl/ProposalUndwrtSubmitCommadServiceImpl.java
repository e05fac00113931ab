/*
 * Runs one proposal underwriting submission as a command. The constructor stores the task object,
 * the database manager and the submission data for a later execute() call.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLUndwrtSubmitTask;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.List;

public class ProposalUndwrtSubmitCommadServiceImpl extends Object implements UndwrtSubmitCommadService {
	private BLUndwrtSubmitTask blUndwrtSubmitTask;
	
	private DBManager dbManager;
	
	private UndwrtSubmitDto undwrtSubmitDto;
	
	public ProposalUndwrtSubmitCommadServiceImpl(BLUndwrtSubmitTask blUndwrtSubmitTask, DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto){
		this.blUndwrtSubmitTask=blUndwrtSubmitTask;
		this.dbManager=dbManager;
		this.undwrtSubmitDto=undwrtSubmitDto;
	}
	public List<String> execute() throws Exception {
		// Returns the task's own list of business numbers directly, unlike the limit-request
		// command, which wraps a single value in a new list.
		return blUndwrtSubmitTask.ProposalUndwrtSubmit(dbManager, undwrtSubmitDto);
	}

}

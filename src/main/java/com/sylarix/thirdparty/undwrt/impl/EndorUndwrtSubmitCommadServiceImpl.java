/*
 * Command wrapper for an endorsement underwriting submission. The constructor keeps the task,
 * database manager and submit DTO, and execute passes them to
 * BLUndwrtSubmitTask.EndorUndwrtSubmit, returning the resulting business number as a
 * single-element list.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLUndwrtSubmitTask;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.ArrayList;
import java.util.List;

public class EndorUndwrtSubmitCommadServiceImpl implements
		UndwrtSubmitCommadService {
	private BLUndwrtSubmitTask blUndwrtSubmitTask;
	private DBManager dbManager;
	private UndwrtSubmitDto undwrtSubmitDto;
	
	public EndorUndwrtSubmitCommadServiceImpl(BLUndwrtSubmitTask blUndwrtSubmitTask, DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto){
		this.blUndwrtSubmitTask = blUndwrtSubmitTask;
		this.dbManager = dbManager;
		this.undwrtSubmitDto = undwrtSubmitDto;
	}
	
	@Override
	public List<String> execute() throws Exception {
		// One submission yields one business number, so the list is sized 1.
		List<String> businessNoList = new ArrayList<String>(1);
		String businessNo = blUndwrtSubmitTask.EndorUndwrtSubmit(dbManager,undwrtSubmitDto);
		businessNoList.add(businessNo);
		return businessNoList;
	}

}

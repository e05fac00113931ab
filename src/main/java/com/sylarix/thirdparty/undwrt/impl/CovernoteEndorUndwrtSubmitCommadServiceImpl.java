/*
 * Holds a submit task, a DBManager and a submit DTO, all given at construction, and on execute
 * runs the task's CovernoteEndorUndwrtSubmit with them. The single business number it returns is
 * wrapped in a list to match the UndwrtSubmitCommadService contract.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLUndwrtSubmitTask;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.ArrayList;
import java.util.List;

/*
 * 
 * 销假时核保提交方式
 * 
 */

public class CovernoteEndorUndwrtSubmitCommadServiceImpl implements UndwrtSubmitCommadService {

	private BLUndwrtSubmitTask blUndwrtSubmitTask;
	private DBManager dbManager;
	private UndwrtSubmitDto undwrtSubmitDto;

	public CovernoteEndorUndwrtSubmitCommadServiceImpl(BLUndwrtSubmitTask blUndwrtSubmitTask, DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) {
		this.blUndwrtSubmitTask = blUndwrtSubmitTask;
		this.dbManager = dbManager;
		this.undwrtSubmitDto = undwrtSubmitDto;
	}

	/**
	 * The list always holds exactly one element: whatever the task returns, null included.
	 */
	public List<String> execute() throws Exception {
		List<String> businessNoList = new ArrayList<String>(1);
		String businessNo = blUndwrtSubmitTask.CovernoteEndorUndwrtSubmit(this.dbManager,this.undwrtSubmitDto);
		businessNoList.add(businessNo);
		return businessNoList;
	}

}

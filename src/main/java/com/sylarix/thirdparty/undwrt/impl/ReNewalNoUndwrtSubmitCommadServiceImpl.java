/*
 * Wraps one renewal underwriting submission as a command. The constructor captures the
 * business-logic task, the DBManager and the submission DTO, and execute passes them to the task's
 * renewal submit call.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLUndwrtSubmitTask;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.ArrayList;
import java.util.List;

/**
 * @type: Comando   <br />
 * @description:  续保复核提交Service实现类<br />
 */
public class ReNewalNoUndwrtSubmitCommadServiceImpl implements UndwrtSubmitCommadService {
	
	private BLUndwrtSubmitTask blUndwrtSubmitTask;
	
	private DBManager dbManager;
	
	private UndwrtSubmitDto undwrtSubmitDto;
	
	public ReNewalNoUndwrtSubmitCommadServiceImpl(
			BLUndwrtSubmitTask blUndwrtSubmitTask, DBManager dbManager,
			UndwrtSubmitDto undwrtSubmitDto) {
		super();
		this.blUndwrtSubmitTask = blUndwrtSubmitTask;
		this.dbManager = dbManager;
		this.undwrtSubmitDto = undwrtSubmitDto;
	}


	/**
	 * Returns a one-element list holding the business number the task gave back, to fit the
	 * interface's list result; exceptions from the task pass through unchanged.
	 */
	public List<String> execute() throws Exception {
		List<String> businessNoList = new ArrayList<String>(1);
		String businessNo = this.blUndwrtSubmitTask.ReNewalNoUndwrtSubmit(dbManager, undwrtSubmitDto);
		businessNoList.add(businessNo);
		return businessNoList;
	}
}

/*
 * Runs one limit-request underwriting submission as a command. The constructor stores the task
 * object, the database manager and the submission data. execute() later passes the last two to the
 * task's LimitRequestUndwrtSubmit and wraps the single business number it returns in a list, which
 * matches the list-returning contract of UndwrtSubmitCommadService.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLUndwrtSubmitTask;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.ArrayList;
import java.util.List;

/* *
 * @业务类型为限额申请时的服务 
 * 
 */
public class LimitRequestUndwrtSubmitCommadServiceImpl implements
		UndwrtSubmitCommadService {

	private BLUndwrtSubmitTask blUndwrtSubmitTask;
	
	private DBManager dbManager;
	
	private UndwrtSubmitDto undwrtSubmitDto;
	
	public LimitRequestUndwrtSubmitCommadServiceImpl(BLUndwrtSubmitTask blUndwrtSubmitTask, DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto){
		this.blUndwrtSubmitTask=blUndwrtSubmitTask;
		this.dbManager=dbManager;
		this.undwrtSubmitDto=undwrtSubmitDto;
	}

	public List<String> execute() throws Exception {
		 // The capacity is 1 because exactly one business number is ever added.
		 List<String> businessNoList = new ArrayList<String>(1);
		/*核保申请提交*/
		String businessNo=blUndwrtSubmitTask.LimitRequestUndwrtSubmit(dbManager, undwrtSubmitDto);
		businessNoList.add(businessNo);
		return businessNoList;
	}

}

/*
 * Wraps a single quotation underwriting submission as a command object. The constructor stores the
 * task, the database manager and the submission data. `execute` calls `QuotationUndwrtSubmit` once
 * and returns its business number in a one-element list.
 */
package com.sylarix.thirdparty.undwrt.impl;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLUndwrtSubmitTask;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;
import com.sylarix.thirdparty.undwrt.service.UndwrtSubmitCommadService;

import java.util.ArrayList;
import java.util.List;

public class QuotationUndwrtSubmitCommadServiceImpl implements UndwrtSubmitCommadService{
	
    private BLUndwrtSubmitTask blUndwrtSubmitTask;
	private DBManager dbManager;
	private UndwrtSubmitDto undwrtSubmitDto;
	
	public QuotationUndwrtSubmitCommadServiceImpl(BLUndwrtSubmitTask blUndwrtSubmitTask, DBManager dbManager, UndwrtSubmitDto undwrtSubmitDto) {
		this.blUndwrtSubmitTask = blUndwrtSubmitTask;
		this.dbManager = dbManager;
		this.undwrtSubmitDto = undwrtSubmitDto;
	}

	@Override
	public List<String> execute() throws Exception {
		List<String> businessNoList = new ArrayList<String>(1);
		// The result is added to the list as returned, even if it is null.
		String businessNo = blUndwrtSubmitTask.QuotationUndwrtSubmit(dbManager, undwrtSubmitDto);
		businessNoList.add(businessNo);
		return businessNoList;
	}
    
}

/*
 * Implemented by the quotation and renewal audit handlers, which return the DTO's business number.
 */
package com.sylarix.thirdparty.undwrt.service;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;

public interface UndwrtTaskDealService {

	public String undwrtAudited(final DBManager dbManager,UndwrtSubmitDto undwrtSubmitDto)throws Exception;
}

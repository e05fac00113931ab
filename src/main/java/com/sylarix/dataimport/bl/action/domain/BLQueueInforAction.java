/*
 * Queue action class in the domain package. It inherits every queue operation and adds convertDto,
 * whose empty body leaves the DTO as it is.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.QueueInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLQueueInforAction extends BLQueueInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLQueueInforAction.class);

	public BLQueueInforAction() {

	}

	/**处理特殊类型字段*/
	public void convertDto(DBManager oDBM, QueueInforDto aDto, String fillType)
			throws Exception {

	}

}

/*
 * Queue-record reads that manage their own connection: findByConditions and getCount each open a
 * DBManager on platformDataSource, delegate the query, and close the connection before returning.
 */
package com.sylarix.dataimport.bl.action.custom;

import com.sylarix.dataimport.dto.domain.QueueInforDto;
import com.sylarix.dataimport.resource.dtofactory.domain.DBQueueInfor;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLQueueInforAction extends BLQueueInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLQueueInforAction.class);

	public BLQueueInforAction() {

	}

	/**
	 * 处理特殊类型字段
	 */
	public void convertDto(DBManager oDBM, 
			QueueInforDto aDto, String fillType) throws Exception {

	}

	/**
	 * Blank conditions become 1=1 so every row matches. Any exception, including one from a null
	 * conditions string, is printed and an empty list is returned.
	 */
	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {
		Collection valueList = new ArrayList();
		DBManager oDBM = new DBManager();
		try {
			oDBM.open("platformDataSource");
			DBQueueInfor dbQueueInfor = new DBQueueInfor(oDBM);
			if (conditions.trim().length() == 0) {
				conditions = "1=1";
			}
			valueList = dbQueueInfor.findByConditions(conditions, pageNo,
					rowsPerPage);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			oDBM.close();
		}
		return valueList;
	}
	
	/**
	 * Reuses the inherited getCount on a fresh connection and returns 0 when opening or counting
	 * fails.
	 */
	public int getCount(String conditions) throws Exception{
		int count = 0;
		DBManager oDBM = new DBManager();
		try {
			oDBM.open("platformDataSource");
			count = this.getCount(oDBM, conditions);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			oDBM.close();
		}
		return count;
	}
}

/*
 * Log-file record operations that forward to DBLogFileInfor on a connection the caller has opened
 * and will close. Each call wraps a new DBLogFileInfor around the given DBManager, so the class
 * holds no state between calls, and every call in one transaction must share that manager. Records
 * are keyed by an int together with a string, always passed in the order pPkInforlogId then
 * pPkInfor.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.LogFileInforDto;
import com.sylarix.dataimport.resource.dtofactory.domain.DBLogFileInfor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLLogFileInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLLogFileInforActionBase.class);

	public BLLogFileInforActionBase() {

	}

	public void insert(DBManager oDBM, LogFileInforDto aDto) throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		oDBLogFileInfor.insert(aDto);
	}

	public void delete(DBManager oDBM, int pPkInforlogId, String pPkInfor)
			throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		oDBLogFileInfor.delete(pPkInforlogId, pPkInfor);
	}

	/**
	 * Unlike the query methods, this forwards a blank condition as it is instead of replacing it
	 * with 1=1.
	 */
	public void deleteByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		oDBLogFileInfor.deleteByConditions(pConditions);
	}

	public void update(DBManager oDBM, LogFileInforDto aDto) throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		oDBLogFileInfor.update(aDto);
	}

	public LogFileInforDto findByPrimaryKey(DBManager oDBM, int pPkInforlogId,
			String pPkInfor) throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		LogFileInforDto aDto = null;
		aDto = oDBLogFileInfor.findByPrimaryKey(pPkInforlogId, pPkInfor);

		return aDto;
	}

	/**
	 * Counts first, then fetches one page under the same condition; blank conditions become 1=1 so
	 * both cover every row. With 45 matches, pageNo 3 and rowsPerPage 20, PageRecord holds count
	 * 45 along with the rows DBLogFileInfor returns for that page.
	 */
	public PageRecord findByConditions(DBManager oDBM, String pConditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		int count = oDBLogFileInfor.getCount(pConditions);

		valueList = oDBLogFileInfor.findByConditions(pConditions, pageNo,
				rowsPerPage);

		return new PageRecord(count, pageNo, 1, rowsPerPage,
				valueList);
	}

	/**
	 * Returns every matching row without paging; a null condition throws from trim before any
	 * query runs.
	 */
	public Collection findByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		valueList = oDBLogFileInfor.findByConditions(pConditions);
		return valueList;
	}

	public int getCount(DBManager oDBM, String pConditions) throws Exception {
		DBLogFileInfor oDBLogFileInfor = new DBLogFileInfor(oDBM);

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		return oDBLogFileInfor.getCount(pConditions);
	}

}

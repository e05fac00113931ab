/*
 * Queue-record operations that forward to DBQueueInfor, created new on the caller's open DBManager
 * for each call. The caller therefore owns the connection lifetime and the transaction, and no
 * state is kept here. Records are keyed by a single string. The query and count methods replace a
 * blank condition with 1=1 so it matches every row.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.QueueInforDto;
import com.sylarix.dataimport.resource.dtofactory.domain.DBQueueInfor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLQueueInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLQueueInforActionBase.class);

	public BLQueueInforActionBase() {

	}

	public void insert(DBManager oDBM, QueueInforDto aDto) throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		oDBQueueInfor.insert(aDto);
	}

	public void delete(DBManager oDBM, String pPkInfor) throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		oDBQueueInfor.delete(pPkInfor);
	}

	/**
	 * The condition is passed through unchanged, with no blank-to-1=1 replacement.
	 */
	public void deleteByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		oDBQueueInfor.deleteByConditions(pConditions);
	}

	public void update(DBManager oDBM, QueueInforDto aDto) throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		oDBQueueInfor.update(aDto);
	}

	public QueueInforDto findByPrimaryKey(DBManager oDBM, String pPkInfor)
			throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		QueueInforDto aDto = null;
		aDto = oDBQueueInfor.findByPrimaryKey(pPkInfor);

		return aDto;
	}

	/**
	 * Issues a count and then the page query with the same condition, and PageRecord receives the
	 * total, pageNo, rowsPerPage and the page's rows. Example: 7 matches with pageNo 1 and
	 * rowsPerPage 5 give count 7 plus the rows DBQueueInfor returns for that page.
	 */
	public PageRecord findByConditions(DBManager oDBM, String pConditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		int count = oDBQueueInfor.getCount(pConditions);

		valueList = oDBQueueInfor.findByConditions(pConditions, pageNo,
				rowsPerPage);

		return new PageRecord(count, pageNo, 1, rowsPerPage,
				valueList);
	}

	public Collection findByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		valueList = oDBQueueInfor.findByConditions(pConditions);
		return valueList;
	}

	/**
	 * A null condition throws NullPointerException from trim, and nothing here catches it.
	 */
	public int getCount(DBManager oDBM, String pConditions) throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		return oDBQueueInfor.getCount(pConditions);
	}

}

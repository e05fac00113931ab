/*
 * Thin business layer over DBQueueInfor for queue records. Almost every method takes an already
 * opened DBManager from the caller, builds a new DBQueueInfor around it for that one call and
 * forwards the request. Opening, committing and closing therefore stay with the caller, and no
 * state is kept between calls. The one exception is findByPrimaryKey with only a key, which opens
 * and closes its own connection on dataimportDataSource. Query methods turn a blank condition
 * string into 1=1 before passing it on.
 */
package com.sylarix.dataimport.bl.action.custom;

import com.sylarix.dataimport.dto.domain.QueueInforDto;
import com.sylarix.dataimport.resource.dtofactory.custom.DBQueueInfor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLQueueInforActionBase {
	private static Logger logger = Logger.getLogger(BLQueueInforActionBase.class);
	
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
	 * The condition string is passed through unchanged; unlike in the query methods, a blank
	 * string is not replaced.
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
	 * Any failure, including a failed open, is printed and null is returned. The finally block
	 * closes the connection on both paths.
	 */
	public QueueInforDto findByPrimaryKey( String pPkInfor)
			throws Exception {
		DBManager oDBM = new DBManager();
		QueueInforDto aDto = null;
		try {
			oDBM.open("dataimportDataSource");
			DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);
			aDto = oDBQueueInfor.findByPrimaryKey(pPkInfor);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			oDBM.close();
		}
		return aDto;
	}


	/**
	 * Counts with the same condition before fetching the page, so PageRecord carries the total of
	 * all matching rows. Example: 45 matches with pageNo 2 and rowsPerPage 20 give PageRecord(45,
	 * 2, 1, 20, rows of that page).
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
	 * A null condition throws NullPointerException from trim, since nothing here catches it.
	 */
	public int getCount(DBManager oDBM, String pConditions) throws Exception {
		DBQueueInfor oDBQueueInfor = new DBQueueInfor(oDBM);

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		return oDBQueueInfor.getCount(pConditions);
	}

}

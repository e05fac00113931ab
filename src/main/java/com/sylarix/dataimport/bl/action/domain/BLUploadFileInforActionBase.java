/*
 * Upload-file record operations that forward to DBUploadFileInfor, built new around the caller's
 * DBManager on each call. The caller opens, commits and closes the connection, and this class
 * keeps no state. Records use a two-part key, an int pPkInforuploadId followed by a String
 * pPkInfor, in that order for both delete and findByPrimaryKey.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.UploadFileInforDto;
import com.sylarix.dataimport.resource.dtofactory.domain.DBUploadFileInfor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLUploadFileInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLUploadFileInforActionBase.class);

	public BLUploadFileInforActionBase() {

	}

	public void insert(DBManager oDBM, UploadFileInforDto aDto)
			throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		oDBUploadFileInfor.insert(aDto);
	}

	public void delete(DBManager oDBM, int pPkInforuploadId, String pPkInfor)
			throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		oDBUploadFileInfor.delete(pPkInforuploadId, pPkInfor);
	}

	/**
	 * Forwards the condition unchanged; unlike the reads, a blank condition is not replaced with
	 * 1=1.
	 */
	public void deleteByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		oDBUploadFileInfor.deleteByConditions(pConditions);
	}

	public void update(DBManager oDBM, UploadFileInforDto aDto)
			throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		oDBUploadFileInfor.update(aDto);
	}

	/**
	 * Looks up by both key parts together and returns whatever DBUploadFileInfor returns, with no
	 * further check here.
	 */
	public UploadFileInforDto findByPrimaryKey(DBManager oDBM,
			int pPkInforuploadId, String pPkInfor) throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		UploadFileInforDto aDto = null;
		aDto = oDBUploadFileInfor.findByPrimaryKey(pPkInforuploadId, pPkInfor);

		return aDto;
	}

	/**
	 * Runs the count query first, then the page query, both under the same condition, so
	 * PageRecord's total describes the rows being paged. A blank condition becomes 1=1 for both.
	 */
	public PageRecord findByConditions(DBManager oDBM, String pConditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		int count = oDBUploadFileInfor.getCount(pConditions);

		valueList = oDBUploadFileInfor.findByConditions(pConditions, pageNo,
				rowsPerPage);

		return new PageRecord(count, pageNo, 1, rowsPerPage,
				valueList);
	}

	/**
	 * Unpaged read of every matching row; a null condition throws from trim before any query runs.
	 */
	public Collection findByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		valueList = oDBUploadFileInfor.findByConditions(pConditions);
		return valueList;
	}

	public int getCount(DBManager oDBM, String pConditions) throws Exception {
		DBUploadFileInfor oDBUploadFileInfor = new DBUploadFileInfor(oDBM);

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		return oDBUploadFileInfor.getCount(pConditions);
	}

}

/*
 * Preimport base-record operations that forward each request to DBPreimportBaseInfor, built new on
 * the caller's DBManager for every call. The caller opens the connection, controls any transaction
 * and closes it; nothing is cached here. Records are keyed by a single string. There are three
 * read paths: a counted page wrapped in PageRecord, a bare page, and all matching rows.
 */
package com.sylarix.dataimport.bl.action.domain;

import com.sylarix.dataimport.dto.domain.PreimportBaseInforDto;
import com.sylarix.dataimport.resource.dtofactory.domain.DBPreimportBaseInfor;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPreimportBaseInforActionBase {
	private static Logger logger = Logger
			.getLogger(BLPreimportBaseInforActionBase.class);

	public BLPreimportBaseInforActionBase() {

	}

	public void insert(DBManager oDBM, PreimportBaseInforDto aDto)
			throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		oDBPreimportBaseInfor.insert(aDto);
	}

	public void delete(DBManager oDBM, String pPkInfor) throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		oDBPreimportBaseInfor.delete(pPkInfor);
	}

	/**
	 * Forwards the condition unchanged; a blank string is not turned into 1=1 here.
	 */
	public void deleteByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		oDBPreimportBaseInfor.deleteByConditions(pConditions);
	}

	public void update(DBManager oDBM, PreimportBaseInforDto aDto)
			throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		oDBPreimportBaseInfor.update(aDto);
	}

	public PreimportBaseInforDto findByPrimaryKey(DBManager oDBM, String pPkInfor)
			throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		PreimportBaseInforDto aDto = null;
		aDto = oDBPreimportBaseInfor.findByPrimaryKey(pPkInfor);

		return aDto;
	}

	/**
	 * Runs getCount before the page query so that PageRecord carries the full match total as well
	 * as the current page. Blank conditions become 1=1 for both queries.
	 */
	public PageRecord findByConditions(DBManager oDBM, String pConditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		int count = oDBPreimportBaseInfor.getCount(pConditions);

		valueList = oDBPreimportBaseInfor.findByConditions(pConditions, pageNo,
				rowsPerPage);

		return new PageRecord(count, pageNo, 1, rowsPerPage,
				valueList);
	}

	/**
	 * Runs the same page query as the paged findByConditions but skips the count query and returns
	 * the rows directly. Use it when the total is not needed.
	 */
	public Collection findByConditionsPage(DBManager oDBM, String pConditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		valueList = oDBPreimportBaseInfor.findByConditions(pConditions, pageNo,
				rowsPerPage);

		return valueList;
	}

	/**
	 * Reads all matching rows unpaged; a blank condition becomes 1=1 and so matches every row.
	 */
	public Collection findByConditions(DBManager oDBM, String pConditions)
			throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);
		Collection valueList = new ArrayList();

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		valueList = oDBPreimportBaseInfor.findByConditions(pConditions);
		return valueList;
	}

	/**
	 * Counts under the same blank-to-1=1 rule, so getCount and the page methods agree on which
	 * rows match. A null condition throws NullPointerException from trim.
	 */
	public int getCount(DBManager oDBM, String pConditions) throws Exception {
		DBPreimportBaseInfor oDBPreimportBaseInfor = new DBPreimportBaseInfor(
				oDBM);

		if (pConditions.trim().length() == 0) {
			pConditions = "1=1";
		}
		return oDBPreimportBaseInfor.getCount(pConditions);
	}

}

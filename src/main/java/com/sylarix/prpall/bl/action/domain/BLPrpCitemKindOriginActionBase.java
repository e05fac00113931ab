/*
 * Gives callers insert, delete, update, lookup and count operations on PrpCitemKindOrigin records,
 * selected by policyNo and a long itemKindNo, by delegating to DBPrpCitemKindOrigin. Each call
 * wraps the caller's DBManager in a new DBPrpCitemKindOrigin, so no state survives between calls
 * and all work runs through the DBManager passed in. Find and count methods replace a blank
 * condition with "1=1" before querying, but deleteByConditions forwards its condition untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindOriginDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCitemKindOrigin;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCitemKindOriginActionBase {
	private static Logger logger =Logger.getLogger(BLPrpCitemKindOriginActionBase.class);

	public BLPrpCitemKindOriginActionBase(){
		
	}

	/**
	 * insert dto
	 * 险别原币表 表的插入方法
	 * @param dBManager 
	 * @param prpCitemKindOriginDto
	 */
	public void insert(DBManager dBManager,PrpCitemKindOriginDto prpCitemKindOriginDto) throws Exception{
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		dbPrpCitemKindOrigin.insert(prpCitemKindOriginDto);
	}

	/**
	 * delete 
	 * 险别原币表 表的删除方法，依据主键删除记录
	 * @param dBManager 
	 * @param policyNo
	 * @param itemKindNo
	 */
	public void delete(DBManager dBManager,String policyNo,long itemKindNo) throws Exception{
		// policyNo and itemKindNo go to the DAO unchecked; itemKindNo is a primitive long, so only
		// policyNo can be null.
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		dbPrpCitemKindOrigin.delete(policyNo,itemKindNo);
	}

	/**
	 * delete 
	 * 险别原币表 表的删除方法，依据条件语句删除记录
	 * @param dBManager 
	 * @param condition conditionSQL语句
	 */
	public void deleteByConditions(DBManager dBManager, String condition) throws Exception{
		// No blank-to-"1=1" step here, unlike the finders, so an empty condition is forwarded to
		// DBPrpCitemKindOrigin as is.
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		dbPrpCitemKindOrigin.deleteByConditions(condition);
	}

	/**
	 * update dto
	 * 险别原币表 表的更新方法
	 * @param dBManager 
	 * @param prpCitemKindOriginDto
	 */
	public void update(DBManager dBManager,PrpCitemKindOriginDto prpCitemKindOriginDto)throws Exception{
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		dbPrpCitemKindOrigin.update(prpCitemKindOriginDto);
	}

	/**
	 * findByPrimaryKey dto
	 * 险别原币表 表的查询方法，依据主键进行查询
	 * @param dBManager 
	 * @param policyNo
	 * @param itemKindNo
	 */
	public PrpCitemKindOriginDto findByPrimaryKey(DBManager dBManager,String policyNo,long itemKindNo)throws Exception{
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		PrpCitemKindOriginDto prpCitemKindOriginDto = null;
		// The DTO comes back exactly as DBPrpCitemKindOrigin returns it, with no check or
		// conversion in between.
		prpCitemKindOriginDto = dbPrpCitemKindOrigin.findByPrimaryKey(policyNo,itemKindNo);
		return prpCitemKindOriginDto;
	}

	/**
	 * findByConditions dto
	 * 险别原币表 表的查询方法，依据条件语句进行查询
	 * @param dBManager 
	 * @param condition
	 */
	public PageRecord findByConditions(DBManager dBManager,String condition, int pageNo, int rowsPerPage)throws Exception{
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		Collection ret = new ArrayList();
		// trim() throws NullPointerException on a null condition; a blank one becomes "1=1" so the
		// count and the page both span every row.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		// Count and page are two separate queries: the count uses the condition after
		// SqlUtils.getWherePartForGetCount, the page uses it raw.
		int rowCount = dbPrpCitemKindOrigin.getCount(SqlUtils.getWherePartForGetCount(condition));
		ret = dbPrpCitemKindOrigin.findByConditions(condition, pageNo, rowsPerPage);
		//调用构造函数得到PageRecord对象，用以返回并被调用者使用
		return new PageRecord(rowCount, pageNo, 1, rowsPerPage, ret);
	}

	/**
	 * findByConditions dto
	 * 险别原币表 表的查询方法，依据条件语句进行各种复杂的查询
	 * 
	 * @param dBManager 
	 * @param condition
	 */
	public Collection findByConditions(DBManager dBManager,String condition)throws Exception{
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		Collection ret = new ArrayList();
		// A blank condition turned into "1=1" asks for all rows at once, since this variant has no
		// paging.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		ret = dbPrpCitemKindOrigin.findByConditions(condition);
		return ret;
	}

	/**
	 * getCount 
	 * 险别原币表 表的查询方法，依据条件语句进行各种复杂的查询后的结果集的大小
	 * @param dBManager 
	 * @param condition
	 */
	public int getCount(DBManager dBManager,String condition)throws Exception{
		DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin(dBManager);
		// The condition goes to getCount as is, skipping the SqlUtils.getWherePartForGetCount step
		// of the paged finder.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		return dbPrpCitemKindOrigin.getCount(condition);
	}
}//end BLPrpCitemKindOriginActionBase

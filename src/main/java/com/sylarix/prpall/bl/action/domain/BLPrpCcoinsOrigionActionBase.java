/*
 * Gives callers insert, delete, update, lookup and count operations on PrpCcoinsOrigion records,
 * keyed here by policyNo and serialNo, by delegating to DBPrpCcoinsOrigion. Each method creates a
 * new DBPrpCcoinsOrigion over the caller's DBManager, so nothing is kept between calls and the
 * caller decides which DBManager every operation uses. Find and count methods widen a blank
 * condition to "1=1", while deleteByConditions does not.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsOrigionDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCcoinsOrigion;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPrpCcoinsOrigionActionBase {
	private static Logger logger =Logger.getLogger(BLPrpCcoinsOrigionActionBase.class);

	public BLPrpCcoinsOrigionActionBase(){
		
	}

	/**
	 * insert dto
	 * 保单原币分保信息 表的插入方法
	 * @param dBManager 
	 * @param prpCcoinsOrigionDto
	 */
	public void insert(DBManager dBManager,PrpCcoinsOrigionDto prpCcoinsOrigionDto) throws Exception{
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		dbPrpCcoinsOrigion.insert(prpCcoinsOrigionDto);
	}

	/**
	 * delete 
	 * 保单原币分保信息 表的删除方法，依据主键删除记录
	 * @param dBManager 
	 * @param policyNo
	 * @param serialNo
	 */
	public void delete(DBManager dBManager,String policyNo,int serialNo) throws Exception{
		// Both key values are handed to the DAO unchecked; serialNo is a primitive int, so it can
		// never be null, but policyNo can.
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		dbPrpCcoinsOrigion.delete(policyNo,serialNo);
	}

	/**
	 * delete 
	 * 保单原币分保信息 表的删除方法，依据条件语句删除记录
	 * @param dBManager 
	 * @param condition conditionSQL语句
	 */
	public void deleteByConditions(DBManager dBManager, String condition) throws Exception{
		// A blank condition is passed to DBPrpCcoinsOrigion unchanged rather than widened to
		// "1=1", so its effect depends on that DAO.
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		dbPrpCcoinsOrigion.deleteByConditions(condition);
	}

	/**
	 * update dto
	 * 保单原币分保信息 表的更新方法
	 * @param dBManager 
	 * @param prpCcoinsOrigionDto
	 */
	public void update(DBManager dBManager,PrpCcoinsOrigionDto prpCcoinsOrigionDto)throws Exception{
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		dbPrpCcoinsOrigion.update(prpCcoinsOrigionDto);
	}

	/**
	 * findByPrimaryKey dto
	 * 保单原币分保信息 表的查询方法，依据主键进行查询
	 * @param dBManager 
	 * @param policyNo
	 * @param serialNo
	 */
	public PrpCcoinsOrigionDto findByPrimaryKey(DBManager dBManager,String policyNo,int serialNo)throws Exception{
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		PrpCcoinsOrigionDto prpCcoinsOrigionDto = null;
		prpCcoinsOrigionDto = dbPrpCcoinsOrigion.findByPrimaryKey(policyNo,serialNo);
		return prpCcoinsOrigionDto;
	}

	/**
	 * findByConditions dto
	 * 保单原币分保信息 表的查询方法，依据条件语句进行查询
	 * @param dBManager 
	 * @param condition
	 */
	public PageRecord findByConditions(DBManager dBManager,String condition, int pageNo, int rowsPerPage)throws Exception{
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		Collection ret = new ArrayList();
		// A null condition fails at trim() with NullPointerException; "" or whitespace becomes
		// "1=1" so the count and the page cover all rows.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		// The total comes from a separate count query, built by running the condition through
		// SqlUtils.getWherePartForGetCount, before the page itself is fetched with the raw
		// condition.
		int rowCount = dbPrpCcoinsOrigion.getCount(SqlUtils.getWherePartForGetCount(condition));
		ret = dbPrpCcoinsOrigion.findByConditions(condition, pageNo, rowsPerPage);
		//调用构造函数得到PageRecord对象，用以返回并被调用者使用
		return new PageRecord(rowCount, pageNo, 1, rowsPerPage, ret);
	}

	/**
	 * findByConditions dto
	 * 保单原币分保信息 表的查询方法，依据条件语句进行各种复杂的查询
	 * 
	 * @param dBManager 
	 * @param condition
	 */
	public Collection findByConditions(DBManager dBManager,String condition)throws Exception{
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		Collection ret = new ArrayList();
		// Without paging, "1=1" from a blank condition asks for the whole table in one collection.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		ret = dbPrpCcoinsOrigion.findByConditions(condition);
		return ret;
	}

	/**
	 * getCount 
	 * 保单原币分保信息 表的查询方法，依据条件语句进行各种复杂的查询后的结果集的大小
	 * @param dBManager 
	 * @param condition
	 */
	public int getCount(DBManager dBManager,String condition)throws Exception{
		DBPrpCcoinsOrigion dbPrpCcoinsOrigion = new DBPrpCcoinsOrigion(dBManager);
		// The condition reaches getCount as is here, without the SqlUtils.getWherePartForGetCount
		// step used by the paged finder.
		if(condition.trim().length() == 0) {
			condition = "1=1";
		}
		return dbPrpCcoinsOrigion.getCount(condition);
	}
}//end BLPrpCcoinsOrigionActionBase

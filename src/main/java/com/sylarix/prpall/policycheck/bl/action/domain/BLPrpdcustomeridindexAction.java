/*
 * Extends BLPrpdcustomeridindexActionBase with two bulk updates. Each builds a
 * DBPrpdcustomeridindex on the caller's DBManager and hands it a whole map in one call. The
 * inherited convertDto has an empty body.
 */
package com.sylarix.prpall.policycheck.bl.action.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpdcustomeridindexDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBPrpdcustomeridindex;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Map;

public class BLPrpdcustomeridindexAction extends BLPrpdcustomeridindexActionBase
{
	private static Logger logger = Logger.getLogger(BLPrpdcustomeridindexAction.class);
	
	/* 在此增加可以公开调用的方法*/

	public void convertDto(DBManager dbManager,PrpdcustomeridindexDto prpdcustomeridindexDto,String auth) throws Exception
	{		
		/* 不需要转码可从此方法中删除*/
	}

	/**
	 * The map is passed on whole with its Integer values, so even an empty map reaches
	 * DBPrpdcustomeridindex.updateGroupNo.
	 */
	public void updateGroupNo(DBManager dbManager, Map<String,Integer> map) throws Exception 
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		dbPrpdcustomeridindex.updateGroupNo(map);
	}
	/**
	 * Has the same shape as updateGroupNo but takes String values. IdMap goes unchanged to
	 * DBPrpdcustomeridindex.updateIsUpload.
	 */
	public void updateIsUpload(DBManager dbManager, Map<String,String> IdMap)throws Exception
	{
		DBPrpdcustomeridindex dbPrpdcustomeridindex = new DBPrpdcustomeridindex(dbManager);
		dbPrpdcustomeridindex.updateIsUpload(IdMap);
	}

}

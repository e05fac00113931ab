/*
 * Runs policy statistics queries by opening connection pools and handing them to DBStatPolicyList,
 * which does the actual lookups. query and getSum use the DDCCDATASOURCE pool, getSumAccordPower
 * uses the pool named bakDataSource, and queryAccordPower opens no pool itself. Each method that
 * opens a pool closes it in finally, and prints then rethrows any exception.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.dbsvr.cb.DBStatPolicyList;
import com.sylarix.prpall.schema.StatPolicyListSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.Vector;

public class BlStatPolicyList {
	
	

	public BlStatPolicyList() {

	}

	/**
	 * 统计查询保单信息
	 * @param condition
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public Object query(Object condition) throws UserException,Exception{
  	  DBStatPolicyList dbStatPolicyList = new DBStatPolicyList();
	  DbPool  db = new  DbPool() ;
	  DbPool dbBak = new DbPool();
	  try{
		db.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		// Two separate pools are opened on the same data source and both are passed to findByDto.
		// Its result replaces condition and becomes the return value.
		dbBak.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
		condition  =  dbStatPolicyList.findByDto(db,condition,dbBak) ;
	  }catch(Exception ex){
		  System.out.println("BlStatPolicyList:query() throws Exception!");
		  ex.printStackTrace() ;
		  throw ex;
	  }finally{
		  db.close() ;
		  dbBak.close();
	  }
	  return condition;
	}
	
	public ArrayList getSum(Object condition) throws UserException,Exception{
		DBStatPolicyList dbStatPolicyList = new DBStatPolicyList();
		DbPool  db = new  DbPool() ; 
		ArrayList sum = new ArrayList();
		try{
			db.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
			// The empty list built above is replaced by whatever getAllCount returns.
			sum = dbStatPolicyList.getAllCount(db,condition);
		  }catch(Exception ex){
			  System.out.println("BlStatPolicyList:query() throws Exception!");
			  ex.printStackTrace() ;
			  throw ex;
		  }finally{
			  db.close() ;
		  }
		  return sum;
	}

	
	public Object queryAccordPower(PrpDuserDto prpDuserDto, StatPolicyListSchema StatPolicyListSchema) throws UserException,Exception{
		Vector prpdVehicleBNos = new Vector();
		DBStatPolicyList dbstatPolicyList = new DBStatPolicyList();
		// No pool is opened here. DBStatPolicyList receives only the user and the criteria schema,
		// and the Vector it returns is passed back typed as Object.
		prpdVehicleBNos = dbstatPolicyList.queryAccordPower(prpDuserDto,StatPolicyListSchema);
		return prpdVehicleBNos;
	}
	
	public ArrayList getSumAccordPower(PrpDuserDto prpDuserDto, StatPolicyListSchema StatPolicyListSchema) throws UserException,Exception{
		DBStatPolicyList dbStatPolicyList = new DBStatPolicyList();
		DbPool    dbbak = new DbPool();
		ArrayList sum = new ArrayList();
		try{
			// The data source name is a literal here, unlike the DDCCDATASOURCE property lookup in
			// query and getSum.
			dbbak.open("bakDataSource");
			sum = dbStatPolicyList.getAllCount(dbbak,StatPolicyListSchema,prpDuserDto);
		  }catch(Exception ex){
			  System.out.println("BlStatPolicyList.getSumAccordPower() throws Exception!");
			  ex.printStackTrace() ;
			  throw ex;
		  }finally{
			  dbbak.close();
		  }
		  return sum;
	}

}

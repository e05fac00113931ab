/*
 * Keeps an in-memory list of case-number rows and moves them between that list and the PrpLcaseNo
 * table, also writing case numbers onto linked PrpLcompensate and PrpLclaim records. The query
 * methods replace the list with rows matching a WHERE fragment once a row-count check passes. The
 * save methods read the list, insert rows not yet stored, then update compensation and claim
 * records by certificate type. Overloads without a DbPool open their own pool from the
 * DDCCDATASOURCE setting, run the work in a transaction and close the pool in finally; overloads
 * taking a DbPool leave commit and rollback to the caller.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcaseNo;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.schema.PrpLcaseNoSchema;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.util.Vector;

public class BLPrpLcaseNo{
	/**
	 * Holds PrpLcaseNoSchema entries in insertion order; query assigns a new Vector instead of
	 * appending, so any entries added earlier through setArr are dropped.
	 */
	private Vector schemas;//PrpLcaseNo[]
	/**
	 * 构造方法
	 */
	public BLPrpLcaseNo(){
		// Starts empty, so getSize returns 0 and save writes nothing until setArr, query or
		// getData fills the list.
		schemas= new Vector();
	}
	/**
	 * 初始化操作
	 * return void
	 * @throws Exception
	 */
	public void initArr() throws Exception{
		schemas= new Vector();
	}
	
	/**
	 * 设置PrpLcaseNo对象
	 * param iPrpLcaseNoSchema
	 * return void
	 * @throws Exception
	 */
	public void setArr(PrpLcaseNoSchema iPrpLcaseNoSchema)throws Exception{
		try{
			schemas.add(iPrpLcaseNoSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 获取PrpLcaseNo对象
	 * param index
	 * return PrpLcaseNoSchema
	 * @throws Exception
	 */
	public PrpLcaseNoSchema getArr(int index)throws Exception{
		PrpLcaseNoSchema prpLcaseNoSchema=null;
		try{
			// An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpLcaseNoSchema=(PrpLcaseNoSchema)schemas.get(index);
			return prpLcaseNoSchema;
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 删除PrpLcaseNo对象
	 * param index
	 * return void
	 * @throws Exception
	 */
	public void remove(int index)throws Exception{
		try{
			// Removing shifts later entries down by one, so indexes a caller saved earlier no
			// longer point at the same entries.
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 获取PrpLcaseNo对象大小
	 * return int
	 * @throws Exception
	 */
	public int getSize()throws Exception{		
		return schemas.size();		
	}
	
	/**
	 * 根据 iWherePart 查询数据
	 * param iWherePart
	 * return void
	 * @throws Exception，com.sylarix.utility.error.UserException
	 */
	public void query(String iWherePart) throws UserException,Exception{
		// The limit is read from configuration on each call; a non-numeric QUERY_LIMIT_COUNT makes
		// Integer.parseInt throw before any database work.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 根据 iWherePart 查询数据 
	 * param iWherePart
	 * param iLimitCount
	 * return void
	 * @throws Exception, com.sylarix.utility.error.UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement="";
		DBPrpLcaseNo dbPrpLcaseNo=new DBPrpLcaseNo();
		// The count runs only for a positive limit; with limit 500 and 501 matching rows a
		// UserException is thrown and the current list is left unchanged.
		if(iLimitCount>0&&dbPrpLcaseNo.getCount(iWherePart)>iLimitCount){
			throw new UserException(-98,-1003,"BLPrpLcaseNo.query");
		}
		initArr();
		// The fragment is appended as is, so values inside it must already be quoted and escaped,
		// as getData does with escapeSql.
		strSqlStatement=" SELECT * FROM PrpLcaseNo WHERE "+iWherePart;
		schemas=dbPrpLcaseNo.findByConditions(strSqlStatement);		
	}
	
	/**
	 * 根据 iWherePart 查询数据 
	 * param dbpool
	 * param iWherePart
	 * return void
	 * @throws Exception，com.sylarix.utility.error.UserException
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 根据 iWherePart 查询数据 
	 * param dbpool
	 * param iWherePart
	 * param iLimitCount
	 * return void
	 * @throws Exception，com.sylarix.utility.error.UserException
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement="";
		DBPrpLcaseNo dbPrpLcaseNo=new DBPrpLcaseNo();
		// Same guard as the overload above; only the final fetch goes through the supplied pool.
		if(iLimitCount>0&&dbPrpLcaseNo.getCount(iWherePart)>iLimitCount){
			throw new UserException(-98,-1003,"BLPrpLcaseNo.query");
		}
		initArr();
		strSqlStatement=" SELECT * FROM PrpLcaseNo WHERE "+iWherePart;
		schemas=dbPrpLcaseNo.findByConditions(dbpool,strSqlStatement);		
	}

	/**
	 * 转义SQL字符串中的单引号，null 原样返回
	 */
	private static String escapeSql(String value){
		// Doubling each quote keeps the value inside its SQL literal, e.g. a'b becomes a''b; a
		// null stays null and is concatenated by callers as the text null.
		return value==null?null:value.replace("'","''");
	}

	/**
	 * 将BLPrpLcaseNo对象的数据并分别保存到PrpLcaseNo
	 * param dbpool
	 * return void
	 * @throws Exception
	 */
	public void save(DbPool dbpool)throws UserException,Exception{
		DBPrpLcaseNo dbPrpLcaseNo = null;
		DBPrpLcompensate dbPrpLcompensate = null;
		DBPrpLclaim dbPrpLclaim = null;
		int i=0,iResult=0;
		String strCertiNo="",strCertiType="",strCaseNo="";
		String strClaimNo="",strWherePrt="";
			
		// Entries are handled in list order; the first exception ends the loop, and writes for
		// earlier entries stay in the caller's transaction until it rolls back.
		for(i=0;i<schemas.size();i++){
			try{
				strCertiNo=((PrpLcaseNoSchema)schemas.get(i)).getCertiNo();
				strCertiType=((PrpLcaseNoSchema)schemas.get(i)).getCertiType();
				strCaseNo=((PrpLcaseNoSchema)schemas.get(i)).getCaseNo();
				// The three columns CertiNo, CertiType and CaseNo together identify a stored row.
				strWherePrt="CertiNo ='"+escapeSql(strCertiNo)+"' AND CertiType ='"+escapeSql(strCertiType)+"' AND CaseNo ='"+escapeSql(strCaseNo)+"'";
				dbPrpLcaseNo=new DBPrpLcaseNo();
				iResult=dbPrpLcaseNo.getCount(strWherePrt);
				// A row is inserted only when no match exists, so saving the same list twice adds
				// no duplicate rows.
				if(iResult==0){
					dbPrpLcaseNo.setSchema(((PrpLcaseNoSchema)schemas.get(i)));
					dbPrpLcaseNo.insert(dbpool);
				}				
				
				// CertiType C marks a compensation number; a null CertiType throws
				// NullPointerException here, after the insert.
				if(strCertiType.equals("C")){
					dbPrpLcompensate=new DBPrpLcompensate();
					iResult=dbPrpLcompensate.getInfo(strCertiNo);
					// getInfo returning 100 means no matching record, which aborts the save.
					if(iResult==100)
					{//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLcompensate 表记录失败[100]!");
					}				
					// The claim number is taken from the loaded compensation record and used below
					// to find the claim.
					strClaimNo=dbPrpLcompensate.getClaimNo();
					//更新 dbPrpLcompensate 案件号码
					if(dbPrpLcompensate.getCaseNo()==null||dbPrpLcompensate.getCaseNo().trim().equals("")){
						dbPrpLcompensate.setCaseNo(strCaseNo);
						dbPrpLcompensate.update(dbpool);
					}					
					
					dbPrpLclaim=new DBPrpLclaim();
					iResult=dbPrpLclaim.getInfo(strClaimNo);
					if(iResult==100){//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLclaim 表记录失败[100]!");						
					}
					//更新 dbPrpLclaim 的案件号码	
					if(dbPrpLclaim.getCaseNo()==null||dbPrpLclaim.getCaseNo().trim().equals("")){						
						dbPrpLclaim.setCaseNo(strCaseNo);
						dbPrpLclaim.update(dbpool);
					}
				}
				
				// For CertiType A the certificate number is the claim number itself; other types
				// get only the PrpLcaseNo insert.
				if(strCertiType.equals("A")){
					dbPrpLclaim=new DBPrpLclaim();
					iResult=dbPrpLclaim.getInfo(strCertiNo);
				
					if(iResult==100){//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLclaim 表记录失败[100]!");						
					}
					if(dbPrpLclaim.getCaseNo()==null||dbPrpLclaim.getCaseNo().trim().equals("")){
						//更新 dbPrpLclaim 的案件号码
						dbPrpLclaim.setCaseNo(strCaseNo);
						dbPrpLclaim.update(dbpool);
					}
				}
			}catch(UserException ue){
				ue.printStackTrace();
				throw ue;
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}
		}		
	}
	
	/**
	 * 将BLPrpLcaseNo对象的数据并分别保存到PrpLcaseNo
	 * return void
	 * @throws Exception
	 */
	public void save() throws UserException,Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// Both exception branches roll back, so any failing entry undoes every insert and
			// update of this call.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(UserException ue){
			dbpool.rollbackTransaction();
			throw ue;
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * 根据查勘号码，删除对应的数据项
	 * param dbpool
	 * param iClaimNo
	 * return void
	 * @throws Exception
	 */	
	public void cancel(DbPool dbpool, String iClaimNo)throws Exception {
		String strSqlStatement="";
		//删除PrpLcaseNo表记录
		strSqlStatement=" DELETE FROM PrpLcaseNo WHERE ClaimNo= '"+escapeSql(iClaimNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * 根据查勘号码，删除对应的数据项
	 * param iClaimNo
	 * return void
	 * @throws Exception
	 */	
	public void cancel(String iClaimNo) throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,iClaimNo);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}	
	
	/**
	 * 根据查勘号码，获取对应的数据对象
	 * param iClaimNo
	 * return void
	 * @throws Exception
	 */
	public void getData(String iClaimNo)throws Exception{
		DbPool dbpool=new DbPool();
		// Reads only, so no transaction is opened; the pool is still closed on failure.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool,iClaimNo);
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * 根据查勘号码，获取对应的数据对象
	 * param dbpool
	 * param iClaimNo
	 * return void
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iClaimNo)throws Exception{
		String strWherePart="";
		strWherePart="ClaimNo= '"+escapeSql(iClaimNo)+"'";
		// A limit of 0 skips the row-count check, so every row for the claim is loaded.
		query(dbpool,strWherePart,0);	
	}	
	
	/**
	 *本类测试方法  
	 * param args
	 * return void
	 */
	public static void main(String[] args){
	
	}	
	
	/**
	 * 核赔通过/不通过处理
	 * @param dbpool
	 * @param iStatus
	 * @param iUnderwriteCode
	 * @param iUnderwriteDate
	 * @return void
	 * @throws Exception
	 */
	public void save(DbPool dbpool,String iStatus, String iUnderwriteCode,String iUnderwriteDate) 
		throws UserException,Exception{
		DBPrpLcaseNo dbPrpLcaseNo = null;
		DBPrpLcompensate dbPrpLcompensate = null;
		DBPrpLclaim dbPrpLclaim = null;
		// The user record supplies the underwriter name; the result of its getInfo call below is
		// not checked.
		DBPrpDuser dbPrpDuser=new DBPrpDuser();
		ChgDate chgDate = new ChgDate();
		int i=0,iResult=0;
		String strCertiNo="",strCertiType="",strCaseNo="";
		String strClaimNo="",strWherePrt="",strUnderWriteCode="",strUnderWriteName="";
		double dbSumPaid=0.0;
			
		for(i=0;i<schemas.size();i++){
			try{
				strCertiNo=((PrpLcaseNoSchema)schemas.get(i)).getCertiNo();
				strCertiType=((PrpLcaseNoSchema)schemas.get(i)).getCertiType();
				strCaseNo=((PrpLcaseNoSchema)schemas.get(i)).getCaseNo();
				strWherePrt="CertiNo ='"+escapeSql(strCertiNo)+"' AND CertiType ='"+escapeSql(strCertiType)+"' AND CaseNo ='"+escapeSql(strCaseNo)+"'";
				dbPrpLcaseNo=new DBPrpLcaseNo();
				iResult=dbPrpLcaseNo.getCount(strWherePrt);
				if(iResult==0){					
					dbPrpLcaseNo.setSchema(((PrpLcaseNoSchema)schemas.get(i)));
					dbPrpLcaseNo.insert(dbpool);
				}				
				
				if(strCertiType.equals("C")){
					dbPrpLcompensate=new DBPrpLcompensate();
					iResult=dbPrpLcompensate.getInfo(strCertiNo);
					if(iResult==100)
					{//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLcompensate 表记录失败[100]!");
					}				
					strClaimNo=dbPrpLcompensate.getClaimNo();
					dbPrpDuser.getInfo(iUnderwriteCode);
					//3.需要更新dbPrpLcompensate的核赔状态、核赔人代码、核赔人和核赔日期
					dbPrpLcompensate.setUnderWriteFlag(iStatus);
					dbPrpLcompensate.setUnderWriteCode(iUnderwriteCode);
					dbPrpLcompensate.setUnderWriteName(dbPrpDuser.getUserName());
					dbPrpLcompensate.setUnderWriteEndDate(iUnderwriteDate);
					dbPrpLcompensate.update(dbpool);
					//更新 dbPrpLcompensate 案件号码
					//设为处理案件状态
					if(dbPrpLcompensate.getCaseNo()==null||dbPrpLcompensate.getCaseNo().trim().equals("")){
						dbPrpLcompensate.setCaseNo(strCaseNo);
						dbPrpLcompensate.update(dbpool);
					}					
					
					dbPrpLclaim=new DBPrpLclaim();
					iResult=dbPrpLclaim.getInfo(strClaimNo);
					if(iResult==100){//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLclaim 表记录失败[100]!");						
					}
					//更新 dbPrpLcompensate 的案件号码	
					if(dbPrpLcompensate.getCaseNo()==null||dbPrpLcompensate.getCaseNo().trim().equals("")){						
						dbPrpLcompensate.setCaseNo(strCaseNo);
						dbPrpLcompensate.update(dbpool);
					}
					
					//更新险别赔款金额
					dbPrpLclaim=new DBPrpLclaim();
					iResult=dbPrpLclaim.getInfo(strClaimNo);
					if(iResult==100){//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLclaim 表记录失败[100]!");						
					}
					//更新 dbPrpLclaim 的案件号码,核赔结案日期和核赔结案人	
					if(iStatus.trim().equals("3")||iStatus.trim().equals("1")){
						if(dbPrpLclaim.getSumPaid() == null || dbPrpLclaim.getSumPaid().equals("")){
							dbSumPaid = 0;
						}else{
							dbSumPaid = Double.parseDouble(dbPrpLclaim.getSumPaid());
						}
						if(dbPrpLcompensate.getSumDutyPaid() != null && !dbPrpLcompensate.getSumDutyPaid().equals("")){
							dbSumPaid = dbSumPaid + Double.parseDouble(dbPrpLcompensate.getSumDutyPaid());
						}
						dbPrpLclaim.setSumPaid(String.valueOf(dbSumPaid));
						// The claim takes its currency from the compensation record along with the
						// new total.
						dbPrpLclaim.setCurrency(dbPrpLcompensate.getCurrency());
						dbPrpLclaim.update(dbpool);
					}
					//设为处理案件状态
					if(dbPrpLclaim.getCaseNo()==null||dbPrpLclaim.getCaseNo().trim().equals("")){						
						dbPrpLclaim.setCaseNo(strCaseNo);
						dbPrpLclaim.setEndCaseDate(chgDate.getCurrentTime("yyyy/MM/dd"));
						dbPrpLclaim.setEndCaserCode(iUnderwriteCode);
						//1：未决状态；2：结案状态；
						dbPrpLclaim.setCaseType("2");
						dbPrpLclaim.update(dbpool);
					}					
				}
				
				// Same claim update as the plain save; no underwriting fields are written for
				// CertiType A.
				if(strCertiType.equals("A")){
					dbPrpLclaim=new DBPrpLclaim();
					iResult=dbPrpLclaim.getInfo(strCertiNo);				
					if(iResult==100){//没有找到相关的记录
						throw new UserException(-98,-1128,"BLPrpLcaseno.save()","获取 PrpLclaim 表记录失败[100]!");						
					}
					if(dbPrpLclaim.getCaseNo()==null||dbPrpLclaim.getCaseNo().trim().equals("")){
						//更新 dbPrpLclaim 的案件号码
						dbPrpLclaim.setCaseNo(strCaseNo);
						dbPrpLclaim.update(dbpool);
					}
				}
			}catch(UserException ue){
				ue.printStackTrace();
				throw ue;
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}
		}		
	}
	
}

/*
 * Keeps StatFailure records in memory as StatFailureSchema objects, and re-runs the statistics
 * extraction for each recorded failure. query fills the shared schemas Vector from the StatFailure
 * table using a caller-supplied WHERE clause and an optional row limit. save inserts that Vector's
 * contents back, either on the caller's DbPool or inside its own transaction. createFailure reads
 * every failure row and passes each one to dealWithFailure. dealWithFailure confirms the row still
 * exists, deletes it, and calls the builder class that matches the certificate type, with a WHERE
 * clause made from the certificate number. select and delete build the same quote-escaped
 * predicate from seven fields, so they address the same rows.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatFailureSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

// =============================================
//              业务逻辑类
// =============================================
//         表名称 : StatFailure
// =============================================
public class BLStatFailure {
	//定义容器，存放Schema--StatFailureSchema
	private Vector schemas=new Vector();
	/**
	* 初始化实例数组（清空）。
	*/
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	/**
	* 将一个StatFailure的实例置入数组中。
	*/
	public void setArr(StatFailureSchema iStatFailureSchema) throws Exception {
		try {
			// Appends at the end, so right after this call the new element is at index
			// getSize()-1. Duplicates are kept, and save inserts each copy separately.
			schemas.add(iStatFailureSchema); //向容器中添加一个元素
		} catch(Exception e) {
			throw e;
		}
	}
	/**
	* 从数组中取出一个StatFailure的实例。
	*/
	public StatFailureSchema getArr(int index) throws Exception {
		StatFailureSchema tSchema= null;
		try {
			// An index outside 0..getSize()-1 makes Vector throw an index exception, which is
			// rethrown unchanged.
			tSchema = (StatFailureSchema)schemas.get(index); //从容器中获取一个元素
		} catch(Exception e) {
			throw e;
		}
		return tSchema;
	}
	
	
	/**
	* 从数组中删除一个StatFailure的实例。
	*/
	public void remove(int index) throws Exception {
		try {
			// Removing an element shifts every later element down by one, so an index saved
			// earlier for a later element now points to the element after it.
			schemas.remove(index); //从容器中去掉一个元素
		} catch(Exception e) {
			throw e;
		}
	}
	
	/**
	* 得到数组中元素的个数。
	*/
	public int getSize() throws Exception {
		//返回容器的尺寸
		return schemas.size();
	}
	/**
	* 查询StatFailure数据库表中的记录。
	* <br/>
	* 例：<br/>
	* 	查询特定某些记录：condition = "字段名 运算符 比较值,..."<br/>
	* 	例：condition = "RiskCode = 'AH1234'";
	*/
	public void query(String iWherePart)
	throws UserException, Exception {
		//设置默认最大行数，取property中定义的最大查询记录数。
		//为0时不限制返回记录数目。
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	
	/**
	* 查询StatFailure数据库表中的记录，并检查记录数是否超过限制。<br/>
	* 例：<br/>
	* 	查询特定某些记录：condition = "字段名 运算符 比较值,..."<br/>
	* 例：<br/>
	*	condition = "RiskCode = 'AH1234'";
	* 处理规则：<br/>
	* iLimitCount<=0,不限制记录数目
	* iLimitCount>0,符合条件的记录数超过iLimitCount时抛出异常
	*/
	public void query(String iWherePart, int iLimitCount)
	throws UserException, Exception {
		// iWherePart is appended verbatim after WHERE, so the caller must pass a complete, already
		// escaped condition such as RiskCode = 'X'.
		String strSqlStatement = "";
		DBStatFailure dbStatFailure = new DBStatFailure();
		//首先检查是否超过查询限制，先计算出符合条件的记录个数count然后与iLimitCount作比较，若count大于iLimitCount，则抛异常，不再继续查询。
		if((iLimitCount > 0) && (dbStatFailure.getCount(iWherePart) > iLimitCount)) {
			// Thrown before initArr, so the previously loaded schemas stay untouched when the
			// limit is exceeded. Example: with iLimitCount 500, a count of 501 throws, while a
			// count of exactly 500 proceeds to the select.
			throw new UserException(-98, -1003, "BLStatFailure.query");
		}
		//初始化实例数组（清空）。
		initArr();
		//拼装成查询语句
		strSqlStatement = " SELECT * FROM StatFailure WHERE "+iWherePart;
		//执行查询。
		schemas = dbStatFailure.findByConditions(strSqlStatement);
	}
	/**
	 * Same as the one-argument query, but the select runs on the caller's dbpool. The
	 * QUERY_LIMIT_COUNT value is trimmed and parsed as an int, so a non-numeric value throws
	 * NumberFormatException before any database call.
	 */
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		//设置默认最大行数，取property中定义的最大查询记录数。
		//为0时不限制返回记录数目。
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * The limit check calls getCount without dbpool, so only the SELECT below runs on the caller's
	 * pool; the count is taken separately.
	 */
	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBStatFailure dbStatFailure = new DBStatFailure();
		//首先检查是否超过查询限制，先计算出符合条件的记录个数count然后与iLimitCount作比较，若count大于iLimitCount，则抛异常，不再继续查询。
		if((iLimitCount > 0) && (dbStatFailure.getCount(iWherePart) > iLimitCount)) {
			// As in the pool-less query, nothing is replaced when the count is over the limit.
			throw new UserException(-98, -1003, "BLStatFailure.query");
		}
		//初始化实例数组（清空）。
		initArr();

		//拼装成查询语句
		strSqlStatement = " SELECT * FROM StatFailure WHERE "+iWherePart;
		//执行查询。
		schemas = dbStatFailure.findByConditions(dbpool,strSqlStatement);
	}
	/**
	 * Commits nothing itself, so the caller's dbpool decides whether the inserts are committed or
	 * rolled back.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatFailure dbStatFailure = new DBStatFailure();
		//通过循环，对每个Schema对象进行数据库记录添加操作
		int i=0;
		for(i=0;i<schemas.size();i++)	{
			// One DBStatFailure is reused and its schema is swapped before each insert, so rows
			// are written in Vector order. An exception stops the loop with the earlier inserts
			// already issued on dbpool.
			dbStatFailure.setSchema((StatFailureSchema) schemas.get(i));
			dbStatFailure.insert(dbpool);
		}
	}
	/**
	 * Runs all inserts in one transaction, so either every schema is saved or none is. Any
	 * exception rolls back the transaction and is rethrown to the caller.
	 */
	public void save() throws Exception {
		DbPool dbPool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE property. It is opened before the
		// try, so if opening fails, neither rollback nor close is called.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try	{
			dbPool.beginTransaction();//开始事务
			save(dbPool); //执行业务操作
			dbPool.commitTransaction();//提交事务
		} catch(Exception e) {
			//回滚事务，并向外抛出异常
			dbPool.rollbackTransaction();
			// Rethrows the original exception after rollback. If rollbackTransaction itself
			// throws, that exception propagates instead, and the finally block still runs.
			throw e;
		} finally {
			// Runs after commit or rollback, so the pool is released on both paths.
			dbPool.close();
		}
	}
	/**
	 * Processes failures one at a time against three pools: statDbPool holds StatFailure, and
	 * prpDbPool and prpDbPoolOther are passed on to the builders. The catch block below is per
	 * record, so one failing record does not stop the others.
	 */
	public void createFailure(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther) throws Exception{
		//1：取出数据库中StatFailure的所有信息：
		String sqlStatment=" select * from StatFailure ORDER BY CertiType,CertiNo";
		DBStatFailure dbStatFailure=new DBStatFailure() ;;	
		Vector vecFailure=new Vector();
		// Reads a snapshot of the whole table, ordered by CertiType then CertiNo. Rows deleted or
		// added while the loop runs do not change this list.
		vecFailure=dbStatFailure.findByConditions(statDbPool,sqlStatment);
		// A null or empty result means there is nothing to retry.
		if(vecFailure==null||vecFailure.size()==0){
			//没有需要重提的单证
			return;
		}else{
			//对于每个单证进行重提
			for(int i=0;i<vecFailure.size();i++){
				//取得一笔错误单证信息
				StatFailureSchema statFailureSchema=(StatFailureSchema)vecFailure.get(i);
				//2:提取单证数据进行加工处理
				try{
					// Any exception from the lookup, delete or rebuild for this record is caught
					// here. It is written to standard output and to FILELOG, and the loop moves on
					// to the next record.
					dealWithFailure(prpDbPool,statDbPool,prpDbPoolOther,statFailureSchema);
				}catch(Exception e){
				    	System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t在提取错误单证信息时出错");
					System.out.println("单证号："+"\t"+statFailureSchema.getCertiNo()+"\t\t单证类型："+"\t"+statFailureSchema.getCertiType());
					FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t在提取错误单证信息时出错");
					FILELOG.printException("["+AnaDateTime.getCurrentDateTime()+"]\t在提取错误单证信息时出错");
					FILELOG.printException("单证号："+"\t"+statFailureSchema.getCertiNo()+"\t\t单证类型："+"\t"+statFailureSchema.getCertiType());
					FILELOG.printException(e);
				}
		    	}//for end
		}//else end
  	}//method end
	/**
	 * Chooses a builder by the exact certType string. A type that matches no branch leaves its row
	 * in StatFailure, and that row is tried again on the next createFailure run.
	 */
	private void dealWithFailure(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther,StatFailureSchema statFailureSchema) throws Exception{
		String certiNo=statFailureSchema.getCertiNo();
		String certiType=statFailureSchema.getCertiType();
		// Re-reads the row using its non-empty fields, because the snapshot may be stale. For
		// example, an earlier 1004 record deletes every 1004 row, so later 1004 records in the
		// snapshot find nothing here and return.
		Vector schemas=select(statDbPool,statFailureSchema);
		if(schemas==null||schemas.size()<=0){
			return;//如果没有对应的记录
		}else {
			// An incomplete key cannot build a WHERE clause, so the row is deleted without a
			// rebuild.
			if(certiNo==null||certiNo.length()==0||certiType==null||certiType.length()==0){
				//如果单证号或者单证类型不完整,则删除当前错误记录，为了避免重复的错误
				delete(statDbPool,statFailureSchema);
				return;
			}
			  if (certiType.equals("0100")){
				BLStatCmain blStatCmain=new BLStatCmain();
				String strWhere  = " PolicyNo = '"+escapeQuote(certiNo)+"' ";
				// In every branch the failure row is deleted before the builder runs. If the
				// builder throws, that delete has already been issued on statDbPool.
				delete(statDbPool,statFailureSchema);
				blStatCmain.createPolicy(prpDbPool,prpDbPoolOther,statDbPool,strWhere);
			}else if(certiType.equals("0200")){
				BLStatCmain blStatCmain=new BLStatCmain();
				String strWhere  = " PrpPhead.EndorseNo = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatCmain.createEndorse(prpDbPool,prpDbPoolOther,statDbPool,strWhere);
			}else if(certiType.equals("0300")){
				BLStatLregist blStatLregist=new BLStatLregist();
				String strWhere  = " a.RegistNo = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatLregist.createRegist(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("0400")){
				BLStatLclaim blStatLclaim =new BLStatLclaim();
				String strWhere  = " claimNo = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatLclaim.createClaim(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("0500")){
				BLStatLclaimLoss blStatLclaimLoss= new BLStatLclaimLoss();
				//进行拆分单证类型 claimNo+"-"+SerialNo
				String[] subStr=certiNo.split("-");
				//如果是单证号不规范
				if(subStr==null||subStr.length<2){
					//如果单证号不规范,则删除当前错误记录，为了避免重复的错误
					delete(statDbPool,statFailureSchema);
					return;
				}
				// Each part is escaped separately, because each one becomes its own quoted
				// literal.
				String strWhere  = " claimNo = '"+escapeQuote(subStr[0])+"' and SerialNo = '"+escapeQuote(subStr[1])+"' ";
				delete(statDbPool,statFailureSchema);
				blStatLclaimLoss.createClaimLoss(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("0600")){
				BLStatLprepay blStatLprepay =new BLStatLprepay();
				String strWhere =" PreCompensateNo = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatLprepay.createPrepay(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if (certiType.equals("0700")||certiType.equals("0702")||certiType.equals("0701")||certiType.equals("0703")){
				BLStatLcompensate blStatLcompensate =new BLStatLcompensate ();
				String strWhere  = " CompensateNo = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatLcompensate.createCompensate(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("0800")){
				BLStatJplanFee blStatJplanFee =new BLStatJplanFee();
				//进行拆分单证类型 CertiType+"-"+CertiNo+"-"+SerialNo+"-"+PayRefReason
				String[] subStr=certiNo.split("-");
				//如果是单证号不规范
				if(subStr==null||subStr.length<4){
					//如果单证号不规范,则删除当前错误记录，为了避免重复的错误
					delete(statDbPool,statFailureSchema);
					return;
				}
				// CertiType here is the first part of certiNo, not the 0800 type of the failure
				// row.
				String strWhere  = " CertiType = '"+escapeQuote(subStr[0])+"' and CertiNo = '"+escapeQuote(subStr[1])+"' and "+
									" SerialNo = '"+escapeQuote(subStr[2])+"' and PayRefReason = '"+escapeQuote(subStr[3])+"' ";				
				delete(statDbPool,statFailureSchema);
				blStatJplanFee.createPlanfee(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("0900")){
				BLStatJpayRefRec blStatJpayRefRec =new BLStatJpayRefRec();
				//进行拆分单证类型 CertiType+"-"+CertiNo+"-"+SerialNo+"-"+PayRefReason+"-"+PayRefTimes
				String[] subStr=certiNo.split("-");
				//如果是单证号不规范
				if(subStr==null||subStr.length<5){
					//如果单证号不规范,则删除当前错误记录，为了避免重复的错误
					delete(statDbPool,statFailureSchema);
					return;
				}
				String strWhere  = " CertiType = '"+escapeQuote(subStr[0])+"' and CertiNo = '"+escapeQuote(subStr[1])+"' and "+
									" SerialNo = '"+escapeQuote(subStr[2])+"' and PayRefReason = '"+escapeQuote(subStr[3])+"' and "+
									" PayRefTimes = '"+escapeQuote(subStr[4])+"' ";
				delete(statDbPool,statFailureSchema);
				blStatJpayRefRec.createRealFee(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1001")){
				BLStatDclass  blStatDclass=new BLStatDclass();
				String strWhere  = " ClassCode = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDclass.createClassCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1002")){
				BLStatDrisk  blStatDrisk=new BLStatDrisk();
				String strWhere  = " RiskCode = '"+escapeQuote(certiNo)+"' ";				
				delete(statDbPool,statFailureSchema);
				blStatDrisk.createRiskCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1003")){
				BLStatDcompany  blStatDcompany=new BLStatDcompany();
				String strWhere  = " ComCode = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDcompany.createComCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1004")){
				// Removes every 1004 row, not only this one, and then rebuilds the whole company
				// level data without a WHERE clause. This is why later 1004 records find no row in
				// select.
				String strDelete = " delete from StatFailure where certiType = '1004' ";
				statDbPool.delete(strDelete);
                   BLStatDCompanyLevel blStatDcompanyLevel = new BLStatDCompanyLevel();
			    blStatDcompanyLevel.createComCodeLevel(prpDbPool,statDbPool,prpDbPoolOther);
			}else if(certiType.equals("1005")){
				BLStatDuser blStatDuser=new BLStatDuser();
				String strWhere  = " UserCode = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDuser.createUserCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1006")){
				BLStatDagent blStatDagent=new BLStatDagent();
				String strWhere = " AgentCode = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDagent.createAgentCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1007")){
				BLStatDkind blStatDkind=new BLStatDkind();
				//进行拆分单证类型 RiskCode+"-"+KindCode
				String[] subStr=certiNo.split("-");
				//如果是单证号不规范
				if(subStr==null||subStr.length<2){
					//如果单证号不规范,则删除当前错误记录，为了避免重复的错误
					delete(statDbPool,statFailureSchema);
					return;
				}
				String strWhere  = " RiskCode = '"+escapeQuote(subStr[0])+"' and KindCode = '"+escapeQuote(subStr[1])+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDkind.createKindCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1008")){
				BLStatDcode blStatDcode=new BLStatDcode();
				//进行拆分单证类型 CodeType+"-"+CodeCode
				String[] subStr=certiNo.split("-");
				//如果是单证号不规范
				if(subStr==null||subStr.length<2){
					//如果单证号不规范,则删除当前错误记录，为了避免重复的错误
					delete(statDbPool,statFailureSchema);
					return;
				}
				String strWhere  = " CodeType = '"+escapeQuote(subStr[0])+"' and CodeCode = '"+escapeQuote(subStr[1])+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDcode.createCodeCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1009")){		
				BLStatDcarModel blStatDcarModel=new BLStatDcarModel();
				String strWhere  = " ModelCode = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDcarModel.createCarCode(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}else if(certiType.equals("1010")){
				BLStatDsaGroup blStatDsaGroup=new BLStatDsaGroup();
				String strWhere =" GroupCode = '"+escapeQuote(certiNo)+"' ";
				delete(statDbPool,statFailureSchema);
				blStatDsaGroup.createSaGroup(prpDbPool,statDbPool,prpDbPoolOther,strWhere);
			}
		}//end-else
	}
	
	/**
	 * Matches on every field that is non-null and non-empty. Null or empty fields are left out of
	 * the condition, which widens the match; if all seven are empty, the statement is just where
	 * 1=1 and matches every row.
	 */
	private void delete(DbPool statDbPool, StatFailureSchema statFailureSchema) throws Exception{
		String certiNo=statFailureSchema.getCertiNo();
		String certiType=statFailureSchema.getCertiType();
		String errorCode=statFailureSchema.getErrorCode();
		String errorCause=statFailureSchema.getErrorCause();
		String errorMessage=statFailureSchema.getErrorMessage();
		String errorStackTrace=statFailureSchema.getErrorStackTrace();
		String errorDate=statFailureSchema.getErrorDate();
		// The 1=1 term lets each optional condition begin with AND, whichever fields are present.
		StringBuffer strDelete = new StringBuffer(" delete from StatFailure where 1=1 ");  
		if(certiNo!=null && !certiNo.equals("")){
			strDelete.append(" AND certiNo = '"+escapeQuote(certiNo)+"' ");
		}
		if(certiType!=null && !certiType.equals("")){
			strDelete.append(" AND certiType = '"+escapeQuote(certiType)+"' ");
		}
		if(errorCode!=null && !errorCode.equals("")){
			strDelete.append(" AND errorCode = '"+escapeQuote(errorCode)+"' ");
		}	
		if(errorCause!=null && !errorCause.equals("")){
			strDelete.append(" AND errorCause = '"+escapeQuote(errorCause)+"' ");
		}	
		if(errorMessage!=null && !errorMessage.equals("")){
			strDelete.append(" AND errorMessage = '"+escapeQuote(errorMessage)+"' ");
		}
		if(errorStackTrace!=null && !errorStackTrace.equals("")){
			strDelete.append(" AND errorStackTrace = '"+escapeQuote(errorStackTrace)+"' ");
		}
		if(errorDate!=null && !errorDate.equals("")){
			strDelete.append(" AND errorDate = '"+escapeQuote(errorDate)+"' ");
		}
		// Any rows with identical values in all the present fields are deleted together, so
		// duplicate failure rows disappear in one call.
		statDbPool.delete(strDelete.toString());
	}
	
	/**
	 * Builds the same predicate as delete, so the rows found here are the rows delete would
	 * remove.
	 */
	private Vector select(DbPool statDbPool, StatFailureSchema statFailureSchema) throws SQLException, NamingException{
		String certiNo=statFailureSchema.getCertiNo();
		String certiType=statFailureSchema.getCertiType();
		String errorCode=statFailureSchema.getErrorCode();
		String errorCause=statFailureSchema.getErrorCause();
		String errorMessage=statFailureSchema.getErrorMessage();
		String errorStackTrace=statFailureSchema.getErrorStackTrace();
		String errorDate=statFailureSchema.getErrorDate();
		// With every field empty this selects the whole table. A non-empty result then leads
		// dealWithFailure into delete with the same unrestricted condition.
		StringBuffer strSelect = new StringBuffer(" select * from StatFailure where 1=1 ");  
		if(certiNo!=null && !certiNo.equals("")){
			strSelect.append(" AND certiNo = '"+escapeQuote(certiNo)+"' ");
		}
		if(certiType!=null && !certiType.equals("")){
			strSelect.append(" AND certiType = '"+escapeQuote(certiType)+"' ");
		}
		if(errorCode!=null && !errorCode.equals("")){
			strSelect.append(" AND errorCode = '"+escapeQuote(errorCode)+"' ");
		}	
		if(errorCause!=null && !errorCause.equals("")){
			strSelect.append(" AND errorCause = '"+escapeQuote(errorCause)+"' ");
		}	
		if(errorMessage!=null && !errorMessage.equals("")){
			strSelect.append(" AND errorMessage = '"+escapeQuote(errorMessage)+"' ");
		}
		if(errorStackTrace!=null && !errorStackTrace.equals("")){
			strSelect.append(" AND errorStackTrace = '"+escapeQuote(errorStackTrace)+"' ");
		}
		if(errorDate!=null && !errorDate.equals("")){
			strSelect.append(" AND errorDate = '"+escapeQuote(errorDate)+"' ");
		}
		DBStatFailure dbStatFailure= new DBStatFailure();
		return  dbStatFailure.findByConditions(statDbPool,strSelect.toString());
	}
	
	/**
	* 将字符串中的单引号转义，用于SQL字符串常量。
	*/
	private static String escapeQuote(String value) {
		// Doubles each single quote, so ab'c becomes ab''c and stays inside its quoted literal. A
		// null value stays null; the callers in this class check for null before calling.
		return value == null ? null : value.replace("'", "''");
	}
}

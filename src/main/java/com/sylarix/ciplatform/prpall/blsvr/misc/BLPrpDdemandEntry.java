/*
 * Keeps a Vector of special-coverage demand rows from the PrpDdemandEntry table. query and getData
 * fill it, setArr, getArr, remove and getSize edit or read it, and save writes it back as inserts.
 * Variants without a DbPool open one on the DDCCDATASOURCE data source and delegate to the
 * pool-taking variant; save and cancel also wrap the work in a transaction. The isDemandEntry
 * overloads map a company code to its accounting unit, load the matching rows through getData, and
 * decide from the first row's settings whether a special list must be recorded. Because getData
 * replaces the stored rows, any call to isDemandEntry discards rows added earlier.
 */
package com.sylarix.ciplatform.prpall.blsvr.misc;

import com.sylarix.ciplatform.prpall.dbsvr.misc.DBPrpDdemandEntry;
import com.sylarix.ciplatform.prpall.pubfun.PubTools;
import com.sylarix.ciplatform.prpall.schema.PrpDdemandEntrySchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
* 此BLSvr主要从业务逻辑上，实现对特殊险别需求录入信息的相关处理
*/

public class BLPrpDdemandEntry {
	/**
	 * Rows held in memory. query replaces this Vector with the finder's result, so entries added
	 * by setArr before a query are lost.
	 */
	private Vector schemas = new Vector();
	public BLPrpDdemandEntry() {
	}
	
	
	/**
	 * 清除动态数组
	 * @throws Exception
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	/**
	 * 方法setArr，逐条向动态数组赋值
	 * @param iPrpDdemandEntrySchema PrpDdemandEntrySchema
	 * @throws Exception
	 */
	public void setArr(PrpDdemandEntrySchema iPrpDdemandEntrySchema) throws Exception{
		try{
			schemas.add(iPrpDdemandEntrySchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 方法getArr，取动态数组中的某个记录
	 * @param index int
	 * @return PrpDdemandEntrySchema
	 * @throws Exception
	 */
	public PrpDdemandEntrySchema getArr(int index) throws Exception{
		PrpDdemandEntrySchema prpDdemandEntrySchema = null;
		try{
			// The cast assumes every element is a PrpDdemandEntrySchema. An out-of-range index
			// throws ArrayIndexOutOfBoundsException from Vector.get.
			prpDdemandEntrySchema = (PrpDdemandEntrySchema)(schemas.get(index));
		}catch(Exception e){
			throw e;
		}
		return prpDdemandEntrySchema;
	}
	
	/**
	 * 删除动态数组中的某个记录
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 返回动态数组元素个数
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception{
		return schemas.size();
	}  	
	
	/**
	 * 将查询结果存到schemas动态数组中
	 * @param iWherePart String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		 // The row limit comes from the QUERY_LIMIT_COUNT setting, trimmed and then parsed as an
		 // int.
		 query(iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	 
	/**
	 * 方法query，将查询结果存到schemas动态数组中
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	 public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		 String strSqlStatement = "";
		 DBPrpDdemandEntry dbPrpDdemandEntry = new DBPrpDdemandEntry();
		 
		 //超过规定行错
		 if(iLimitCount>0 && (dbPrpDdemandEntry.getCount(iWherePart)>iLimitCount)){
			 throw new UserException(-98,-1003,"BLPrpDdemandEntry.query") ;
		 }
		 
		 initArr();
		 strSqlStatement = new StringBuilder(" SELECT * FROM PrpDdemandEntry WHERE ").append(iWherePart).toString();
		 // iWherePart is appended to the SQL text exactly as given, so callers must quote and
		 // escape any values it contains.
		 schemas = dbPrpDdemandEntry.findByConditions(strSqlStatement);
   	}
	 
	 /**
	  * 方法query，将查询结果存到schemas动态数组中
	  * @param dbpool DbPool
	  * @param iWherePart String
	  * @throws UserException
	  * @throws Exception
	  */
	 public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		 query( dbpool , iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	 }
	 
	 /**
	  * 方法query，将查询结果存到schemas动态数组中
	  * @param dbpool DbPool
	  * @param iWherePart String
	  * @param iLimitCount int
	  * @throws UserException
	  * @throws Exception
	  */
	 public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
		 String strSqlStatement = "";
		 DBPrpDdemandEntry dbPrpDdemandEntry = new DBPrpDdemandEntry();
		 
		 //超过规定行错
		 if(iLimitCount>0 && (dbPrpDdemandEntry.getCount(iWherePart)>iLimitCount)){
			 throw new UserException(-98,-1003,"BLPrpDdemandEntry.query") ;
		 }
		 
		 
		 initArr();
		 strSqlStatement = new StringBuilder(" SELECT * FROM PrpDdemandEntry WHERE ").append(iWherePart).toString();
		 // Same as the query without a pool, except that the rows are read through the supplied
		 // pool.
		 schemas = dbPrpDdemandEntry.findByConditions(dbpool,strSqlStatement);
	 }
	 
	 /**
	  * 方法save，将schemas动态数组中的记录保存到物理数据库中
	  * @param dbpool
	  * @throws Exception
	  */
	 public void save(DbPool dbpool) throws Exception{
		 DBPrpDdemandEntry dbPrpDdemandEntry = new DBPrpDdemandEntry();
		 int i = 0;
		 // Inserts each held row in order, on the caller's pool and transaction. Nothing is
		 // deleted first, so rows already in the table stay.
		 for(i=0; i<schemas.size(); i++){
			 dbPrpDdemandEntry.setSchema((PrpDdemandEntrySchema)schemas.get(i));
			 dbPrpDdemandEntry.insert(dbpool);
		 }
	 }
	 
	 /**
	  * 方法save，将schemas动态数组中的记录保存到物理数据库中
	  * @throws Exception
	  */
	 public void save() throws Exception {
		 // Opens its own pool so all inserts share one transaction. A failing insert rolls back
		 // the earlier ones, and the pool is closed whether or not the commit happens.
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try{
			 dbpool.beginTransaction();
			 save(dbpool);
			 dbpool.commitTransaction();
		 } catch(Exception e){
			 dbpool.rollbackTransaction();
			 throw e;
		 } finally{
			 dbpool.close();
		 }
	 }
	 
	 /**
	  * 方法cancel，删除对应条件下的记录
	  * @param dbpool DbPool
	  * @param ComCode String
	  * @param RiskCode String
	  * @param EntryType String
	  * @throws Exception
	  */
	 public void cancel(DbPool dbpool, String ComCode,String RiskCode,String EntryType) throws Exception{
		 String strSqlStatement = "";
		 // escapeSql doubles each single quote before the value is placed between quotes, so a'b
		 // becomes 'a''b'.
		 strSqlStatement = new StringBuilder(" DELETE FROM PrpDdemandEntry WHERE ComCode= '")
			 			   .append(escapeSql(ComCode))
			 			   .append("' And RiskCode= '")
			 			   .append(escapeSql(RiskCode))
			 			   .append("' And EntryType= '")
			 			   .append(escapeSql(EntryType))
			 			   .append("'")
			 			   .toString();
		 dbpool.delete(strSqlStatement);
	 }
	 
	 /**
	  * 方法cancel，删除对应条件下的记录
	  * @param ComCode String
	  * @param RiskCode String
	  * @param EntryType String
	  * @throws Exception
	  */
	 public void cancel(String ComCode,String RiskCode,String EntryType) throws Exception{
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try{
			 dbpool.beginTransaction();
			 cancel(dbpool,ComCode,RiskCode,EntryType);
			 dbpool.commitTransaction();
		 }catch(Exception e){
			 dbpool.rollbackTransaction();
			 throw e;
		 }finally{
			 dbpool.close();
		 }
	 }
	 
	 /**
	  * 获得需求处理表的数据
	  * @param ComCode String
	  * @param RiskCode String
	  * @param EntryType String
	  * @throws Exception
	  */
	 public void getData(String ComCode,String RiskCode,String EntryType) throws Exception{
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 // Loads the rows into schemas through a pool opened just for this read, without a
		 // transaction.
		 getData(dbpool,ComCode,RiskCode,EntryType);
		 dbpool.close();
	 }
	 
	 /**
	  * 获得需求处理表的数据
	  * @param dbpool DbPool
	  * @param ComCode String
	  * @param RiskCode String
	  * @param EntryType String
	  * @throws Exception
	  */
	 public void getData(DbPool dbpool,String ComCode,String RiskCode,String EntryType) throws Exception{
		 String strWherePart = "";
		 strWherePart = new StringBuilder("ComCode= '")
		 				.append(escapeSql(ComCode))
		 				.append("' And RiskCode= '")
		 				.append(escapeSql(RiskCode))
		 				.append("' And EntryType= '")
		 				.append(escapeSql(EntryType))
		 				.append("'")
		 				.toString();
		 // A limit of 0 turns off the row-count check, so every matching row is loaded.
		 query(dbpool,strWherePart,0);
	 }
	 
	 /**
	  * 该函数根据起保时间差、设定的车辆种类和本服务类调用参数，判断当前操作是否需要录入对应的特殊险种清单
	  * 1、从投保单或保单中获取出单机构所属的核算机构
	  * 2、若满足两个条件：“起保时间差满足参数（通过CompareExpression字段区分前后比较）” && “当前车辆种类匹配设定的车辆种类”，就返回TRUE。其它返回FALSE
	  * @param blProposal BLProposal			//当前投保单对象
	  * @param blPolicy BLPolicy				//保单对象     blProposal为null时使用
	  * @param strEntryType String	(输入参数)	//险种需求录入类型
	  * @return boolean
	  * @throws Exception
	  */
	 public boolean isDemandEntry(BLProposal blProposal, BLPolicy blPolicy, String strEntryType) throws Exception {
		 boolean bDdemandEntry = false  ;
		 try{
			 //声明变量
			 BLPrpDcompany blPrpDcompany = new BLPrpDcompany() ;		//机构管理
	         boolean bCarKind = false ;									//车辆属性类型
	         boolean bStartTime = false ;								//起保时间 
	         String strComCode = "" ;									//机构代码
	         String strRiskCode = "";									//险种代码
	         String strCarKindCode = "";								//对应险种的车辆种类
	         String [] strCompareCarKindCode  = null;					//对应险种的比较车辆种类
	         //提取数据
	         if(blProposal!=null){
	        	//挂靠标志为1的车辆不需要录入特殊车辆清单
	        	 if(blProposal.getBLPrpTitemCar().getArr(0).getHKFlag().equals("1")){
	        		 // Only the first car item of the proposal is checked, and this early return
	        		 // happens before any table is read.
	        		 return bDdemandEntry ;
	        	 }
	        	 blPrpDcompany.query("ComCode = '"+blProposal.getBLPrpTmain().getArr(0).getComCode()+"'") ;	//获取机构信息
	        	 // Only the first company row is read. Its accounting unit, not the issuing
	        	 // company code itself, becomes the ComCode key for the demand table.
	        	 strComCode = blPrpDcompany.getArr(0).getAcntUnit() ;											//获取核算机构
	        	 strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode() ;								//获取险种代码
	        	 strCarKindCode = blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode() ;					//获取车辆分类编码
	         }else if(blPolicy!=null){
	        	 blPrpDcompany.query("ComCode = '"+blPolicy.getBLPrpCmain().getArr(0).getComCode()+"'") ;	//获取机构信息
	        	 strComCode = blPrpDcompany.getArr(0).getAcntUnit() ;											//获取核算机构
	        	 strRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode() ;								//获取险种代码
	        	 // The policy branch has no attached-vehicle check and is used only when
	        	 // blProposal is null.
	        	 strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode() ;						//获取车辆分类编码
	         }else {
	        	 // With neither a proposal nor a policy there is nothing to match, so the result
	        	 // is false.
	        	 return bDdemandEntry ;
	         }
	         
	         //需求对比表内容作相关匹配           
	         getData(strComCode,strRiskCode,strEntryType) ;					//提取本地数据库需求处理表数据
	         
	         //主体判断
	         if(this!=null && getSize()>0){									//若不满足，则立即判断为不需要录入	   
	        	 // At this point getData has replaced schemas with the rows for this accounting
	        	 // unit, risk and entry type; only the first row's settings are used below.
	        	 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")  ;			//日期格式(含时分秒)
	        	 //声明变量
	        	 String strStartTime = getArr(0).getStartTime();							//设定的 起保时间   
	        	 // CompareDay is parsed as a double, so fractional days work: 1.5 days adds
	        	 // 1.5*24*60*60*1000 = 129600000 ms. A null or non-numeric value throws.
	        	 double dCompareDay = Double.parseDouble(getArr(0).getCompareDay() ) ;		//设定的 比较天数    
	        	 Date dCompareStartTime = new Date()  ;										//设定公式算出来的起保日期   默认当前日期
	        	 String strCompareCarKindCodes = getArr(0).getCarKindCode() ;				//设定的对应车辆种类
	        	 String strCarKindType = getArr(0).getCarKindType() ;						//设定的 车辆描述值   0,代表所有 1,代表精确到种类编码  2，代表精确到车辆大类   3，按另外一个种类处理（反向代码）
	        	 
	        	 //起保时间差计算    
				 if(strStartTime!=null && !strStartTime.equals("")){
					if(strStartTime.equals("now")){		//若设定的起保时间为now，则取当前时间
						Date dStartTime  = new Date();
						strStartTime = sdf.format(dStartTime)  ;
					}
					
					if(getArr(0).getCompareTable()!=null&&!getArr(0).getCompareTable().equals("")){	//若不为空，说明设定了比较表
						//需要从比较表内提取对应的字段，作为和投保时间的比较--->用这个结果数据和设定的 比较天数进行计算出对应对比时间
						String strCompareStartTime = ""  ;
						String strCompareTable = getArr(0).getCompareTable()  ;
						String strCompareColumn = getArr(0).getCompareColumn() ;
						String strCompareExpression = getArr(0).getCompareExpression() ;
						// The comparison value is read by PubTools.getFieldValue from the
						// configured table and column, given both the proposal and the policy. An
						// empty result aborts with an exception rather than counting as a
						// mismatch.
						strCompareStartTime = PubTools.getFieldValue( blProposal, blPolicy, strCompareTable, strCompareColumn) ;
						if(strCompareStartTime==null||strCompareStartTime.equals("")){	
							throw  new Exception("需要做时间比较，却没有从" + strCompareTable + "表的" + strCompareColumn + "字段找到对应数据！")  ;	//找不到带抛出异常
						} 
						// sdf needs the full date-time pattern, so a 10-character date on its own
						// would fail to parse.
						if(strCompareStartTime.length()<=10){
							strCompareStartTime = strCompareStartTime + " 00:01:00"  ;				//若表字段内只存了年月日，则补上时分秒默认数据(为了做比较)
						}
						// The reference time is the field's time plus CompareDay days, cast back
						// to long. With CompareDay 30 it moves forward 2592000000 ms; a negative
						// CompareDay moves it back.
						dCompareStartTime =  new Date((long)(sdf.parse(strCompareStartTime).getTime()+dCompareDay*24*60*60*1000)) ;	//时间差计算
						
						if(strCompareExpression==null||strCompareExpression.equals("")){	//若没有找到比较符号，则抛出异常
							throw new Exception("需要做时间比较，却没有找到比较符号，请数据管理员配置CompareExpression字段！") ;
						}else{
							// Any operator other than >, < or = leaves bStartTime false.
							if(strCompareExpression.equals(">")){				//比较符号为大于号，则起保时间必须大于静态数据设置的时间超过参数
								if(sdf.parse(strStartTime).after(dCompareStartTime)){	//返回strStartTime在dCompareStartTime之后,若是则返回true
									bStartTime = true ;
								}else{
									bStartTime = false ;
								}
								
							 }else if(strCompareExpression.equals("<")){			//比较符号为小于号，则起保时间必须小于静态数据设置的时间超过参数
							     if(sdf.parse(strStartTime).before(dCompareStartTime)){	//返回strStartTime在dCompareStartTime之前,若是则返回true
									bStartTime = true ;
								}else{
									bStartTime = false ;
								}
								
							 }else if(strCompareExpression.equals("=")){
								 // Date.equals compares milliseconds, so only an exact match with
								 // the computed time counts.
								 if(sdf.parse(strStartTime).equals(dCompareStartTime)){		//比较相等
									 bStartTime = true ;
								 }else{
									 bStartTime = false ;
								 }
							 }
						} 
						
					}else{				  			     		//不需要比较的方式(默认当前时间与设定值进行比较)
						//计算出需要比较的对应时间
						dCompareStartTime = new Date((long)(dCompareStartTime.getTime()+dCompareDay*24*60*60*1000))  ;	//静态数据设置的时间超过参数
						if(dCompareStartTime.after(sdf.parse(strStartTime))){						 //若起保时间早于目标时间，则说明需要录入
							bStartTime = true ;
						}else{
							bStartTime = false ;
						}
					}
				}else{			//若起保时间未设定，则直接返回 true
					 bStartTime  = true;
				}
	        	 
				//处理车辆种类属性
				if(strCarKindType.equals("0")){				//直接返回TRUE	
					bCarKind   =true;
				}else{
					// For types 1 and 2 the loop stops at the first configured code that matches.
					// With no codes, bCarKind stays false.
					strCompareCarKindCode = StringUtils. split(strCompareCarKindCodes,",") ;		//分拣出多个carkindcode
					for(int i=0; i<strCompareCarKindCode.length; i++){									
						if(bCarKind == true){    //判断完后立即跳出判断程序
							break;
						}
						if(strCarKindType.equals("1")){
							if(strCarKindCode.equals(strCompareCarKindCode[i])){		//若车辆代码完全一样  则跳出判断
								bCarKind   =true;
							}
						}else if(strCarKindType.equals("2")){
							// Type 2 compares only the first character of the vehicle's kind code
							// with each configured code, so only a one-character configured code
							// can match. An empty vehicle code throws
							// StringIndexOutOfBoundsException.
							if(strCarKindCode.substring(0,1).equals(strCompareCarKindCode[i])){	//若车辆大类一样，则跳出判断
								bCarKind   =true;
							}
						}else if(strCarKindType.equals("3")){		//反向操作，如果车辆种类出现在设定的车辆种类中，直接返回FALSE。反之默认为TRUE
							if(strCarKindCode.equals(strCompareCarKindCode[i])){		//若车辆代码完全一样	则反向跳出判断
								// Type 3 inverts the rule: a configured code equal to the
								// vehicle's code makes the result false and ends the loop.
								bCarKind   = false;
								break;
							}else{
								bCarKind   = true; 
							}
						}
					}
				 }
	         }else{
	        	// No configured row means no demand entry is required.
	        	bStartTime = false ;
	         }
	          
	         //最终综合判定
	         if(bCarKind&&bStartTime){							//两个条件都成立了之后，才表明当前操作是需要满足条件的
	        	 // Both the timing condition and the vehicle-kind condition must hold; if either
	        	 // stays false, the method returns false.
	        	 bDdemandEntry = true ;
	         }
		 }catch(Exception e){
			 throw e ;
		 }
		return bDdemandEntry;
	 }
	 
	 /**
	  * 该函数根据操作传入的机构代码，险种代码，以及需求处理录入类型，判断当前操作是否需要录入对应的特殊险种清单
	  * @param strComCode String (输入参数)	//当前操作的机构代码
	  * @param strRiskCode String(输入参数)	//当前操作的险种代码
	  * @param strEntryType String(输入参数)	//当前操作的需求处理录入类型
	  * @return boolean
	  * @throws Exception
	  */
	 public boolean isDemandEntry(String strComCode,String strRiskCode,String strEntryType) throws Exception {
		 // Maps the company to its accounting unit, then returns true as soon as any demand row
		 // exists for that unit, the risk and the entry type, without checking dates or vehicle
		 // kinds.
		 boolean bDdemandEntry =false  ;
		 
		 //声明变量
		 String strAcntUnit = ""  ;
		 BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		 
		 //提取相关数据
		 blPrpDcompany.query("ComCode = '"+escapeSql(strComCode)+"'") ;	//获取机构信息
         // The company code is escaped before the lookup, and the first company row's accounting
         // unit keys the demand query.
         strAcntUnit = blPrpDcompany.getArr(0).getAcntUnit() ;							//获取核算机构
         
         //需求对比表内容作相关匹配  
    	 getData(strAcntUnit,strRiskCode,strEntryType) ;					//提取本地数据库需求处理表数据 
    	 
    	//主体判断
        if(this!=null && getSize()>0 ){									//若不满足，则立即判断为false	   
       	     bDdemandEntry = true ; 
        }else{
        	bDdemandEntry = false ;
        }
		 
		return bDdemandEntry;
	 } 
	 
	 /**
	  *  该函数根据操作传入的机构代码，险种代码，需求处理录入类型以及车辆种类，判断当前操作是否需要录入对应的特殊险种清单
	  * @param strComCode String (输入参数)	//当前操作的机构代码
	  * @param strRiskCode String(输入参数)	//当前操作的险种代码
	  * @param strEntryType String(输入参数)	//当前操作的需求处理录入类型
	  * @param strCarKindCode String(输入参数)	//当前操作的车辆种类代码
	  * @return boolean
	  * @throws Exception
	  */
	 public boolean isDemandEntry(String strComCode,String strRiskCode,String strEntryType,String strCarKindCode) throws Exception {
		 // Like the three-argument check, but also filters by vehicle kind using the first demand
		 // row. No date rule is applied, and CarKindType 3 has no branch here, so it yields false.
		 boolean bDdemandEntry =false  ;
		 
		 //声明变量
		 String [] strCompareCarKindCode  = null;					//对应险种的比较车辆种类 
		 String strAcntUnit = ""  ;
		 BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		 
		 //提取相关数据
		 blPrpDcompany.query("ComCode = '"+escapeSql(strComCode)+"'") ;	//获取机构信息
         strAcntUnit = blPrpDcompany.getArr(0).getAcntUnit() ;							//获取核算机构

         
         //需求对比表内容作相关匹配
    	 getData(strAcntUnit,strRiskCode,strEntryType) ;					//提取本地数据库需求处理表数据 
    	 
    	//主体判断
        if(this!=null && getSize()>0 ){									//若不满足，则立即判断为false	 
        	 //声明变量
        	 String strCompareCarKindCodes = getArr(0).getCarKindCode() ;				//设定的对应车辆种类 
        	 String strCarKindType = getArr(0).getCarKindType() ;						//设定的 车辆描述值   0,代表所有 1,代表精确到种类编码  2，代表精确到车辆大类
        	 //处理车辆种类属性
        	strCompareCarKindCode = StringUtils. split(strCompareCarKindCodes,",") ;		//分拣出多个carkindcode
			// The loop runs once per configured code, so with no codes even CarKindType 0 leaves
			// the result false; it stops after the first match.
			for(int i=0; i<strCompareCarKindCode.length;i++){									
				if(bDdemandEntry == true){    //判断完后立即跳出判断程序
					break;
				}
				if(strCarKindType.equals("0")){
					bDdemandEntry   =true;
				}else if(strCarKindType.equals("1")){
					if(strCarKindCode.equals(strCompareCarKindCode[i])){		//若车辆代码完全一样  则跳出判断
						bDdemandEntry   =true;
					}
				}else if(strCarKindType.equals("2")){
					// Same first-character rule as in the proposal-based check, with the same
					// exception on an empty vehicle code.
					if(strCarKindCode.substring(0,1).equals(strCompareCarKindCode[i])){	//若车辆大类一样，则跳出判断
						bDdemandEntry   =true;
					}
				} 
			}
        }
		 
		return bDdemandEntry;
	 }
	 
	 /**
	  * Doubles every single quote so a value can sit inside a quoted SQL literal. Null is returned
	  * as null, which StringBuilder.append writes as the text null.
	  */
	 private static String escapeSql(String value){
		 return value == null ? null : value.replace("'", "''");
	 }
	 
	 public static void main(String[] args)
	 {
	 }
}

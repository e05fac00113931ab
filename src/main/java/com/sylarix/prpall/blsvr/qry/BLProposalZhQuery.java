/*
 * Builds one page of proposal rows for a risk class, plus the total row count that the paging
 * needs. The query joins the proposal main table to insured rows and to the policy main table. The
 * policy join is an outer join, so proposals with no policy still appear. Some classes also join
 * an item table for that class. Each row becomes a ZhQueryPolicySchema held in the schemas vector,
 * which callers read through getArr and getSize after getZhQueryData returns. Code, user and risk
 * names are translated per row, and insured name and identity come from a second query per
 * proposal. getCount uses the same FROM part and caller condition, so the total matches what the
 * pages draw from.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.schema.ZhQueryPolicySchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Vector;

public class BLProposalZhQuery {

	  /**
	   * Holds the rows of the most recent getZhQueryData call. initArr replaces it at the start of
	   * each query, so results from an earlier call are lost.
	   */
	  private Vector  schemas = new Vector();

	   /**
	    * 初始化Schema数组
	    */
	   public void initArr() throws Exception{
	      schemas = new Vector();
	   }
	   /**
	    * 添加数组对象值
	    * @param iZhQueryPolicySchema ZhQueryPolicySchema 数组对象
	    */
	   public void setArr(ZhQueryPolicySchema  iZhQueryPolicySchema) throws Exception{
	      try{
	         schemas.add(iZhQueryPolicySchema);
	      }
	      catch(Exception e){
	         throw e;
	      }
	   }

	   /**
	    * 设置数组对象值
	    * @param iZhQueryPolicySchema ZhQueryPolicySchema 数组对象
	    * @param index 数组对象的下标
	    */
	   public void setArr(ZhQueryPolicySchema  iZhQueryPolicySchema, int  index) throws Exception{
	      try{
	         // setElementAt only replaces an existing slot: index must be below getSize(),
	         // otherwise Vector throws ArrayIndexOutOfBoundsException and the vector does not
	         // grow.
	         schemas.setElementAt(iZhQueryPolicySchema,index);
	      }
	      catch(Exception e){
	         throw e;
	      }
	   }

	   /**
	    * 得到数组对象值
	    * @param index 数组对象的下标
	    * @return ZhQueryPolicySchema 数组对象
	    */
	   public ZhQueryPolicySchema  getArr(int index) throws Exception{
	      ZhQueryPolicySchema  zhQueryPolicySchema = null;
	      try{
	         // An index outside 0..getSize()-1 makes Vector.get throw, and that exception is
	         // rethrown unchanged.
	         zhQueryPolicySchema = (ZhQueryPolicySchema)schemas.get(index);
	      }
	      catch(Exception e){
	         throw e;
	      }
	      return zhQueryPolicySchema;
	   }

	   /**
	    * 删除数组某一对象值
	    * @param index 数组对象的下标
	    */
	   public void remove(int index) throws Exception{
	      try{
	         schemas.remove(index);
	      }
	      catch(Exception e){
	         throw e;
	      }
	   }

	   /**
	    * 得到数组对象大小
	    * @return int 数组对象大小
	    */
	   public int getSize() throws Exception{
	      return schemas.size();
	   }

	/**
	 * 分页查询投保单信息
	 * @param iWherePart
	 * @param iClassCode
	 * @param intPageNum
	 * @param intPageCount
	 * @throws com.sylarix.utility.error.UserException
	 * @throws java.lang.Exception
	 */
	  public void getZhQueryData( String iWherePart, String iClassCode,int intPageNum, int intPageCount)throws UserException, Exception{
	  	DbPool dbpool = new DbPool();
	    try{
	      // The pool is opened on the data source named by the DDCCDATASOURCE property and is
	      // closed in finally, whether the query succeeds or throws.
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      getZhQueryData(dbpool,iWherePart,iClassCode,intPageNum,intPageCount);
	    }
	    catch(Exception e){
	      throw e;
	    }
	    finally{
	      dbpool.close();
	    }
	  }

	/**
	 * 分页查询投保单信息
	 * @param dbpool
	 * @param iWherePart
	 * @param iClassCode
	 * @param intPageNum
	 * @param intPageCount
	 * @throws com.sylarix.utility.error.UserException
	 * @throws java.lang.Exception
	 */
	  public void getZhQueryData(DbPool dbpool,String iWherePart,String iClassCode,int intPageNum, int intPageCount)throws UserException, Exception{

	    String strSqlStatement = "";
	    String strFromPart = "";
	    ResultSet resultSet = null;
	    ZhQueryPolicySchema zhQueryPolicySchema=null;

	    initArr();
	    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
	    BLPrpDuser blPrpDuser = new BLPrpDuser();
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
	    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

	    BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
	    int intStartNum = 0;   //查询起始编号
	    int intEndNum = 0;     //查询结束编号

	    // Page numbers start at 1. For example, page 3 with 10 rows per page gives start 20 and
	    // end 30, so the outer query keeps rows 21 to 30.
	    intStartNum = (intPageNum-1)*intPageCount;
	    intEndNum = intPageNum*intPageCount;

	   strSqlStatement = " SELECT DISTINCT PrpTmain.ProposalNo, PrpCmain.PolicyNo,  PrpTmain.RiskCode, PrpTmain.InsuredCode,   PrpTmain.StartDate, PrpTmain.ComCode, "
				+"  PrpTmain.Handler1Code, PrpTmain.PrintNo ";
		//-- 由于险种类别不同,from子句不同

		strFromPart = getFromPart(iClassCode);

		// Every FROM part ends with "AND", so iWherePart must be a bare condition with no leading
		// WHERE or AND.
		strSqlStatement += strFromPart+iWherePart;
	    // The rows are wrapped twice because ROWNUM cannot be filtered with ">" directly. The
	    // inner level caps rows at intEndNum and exposes ROWNUM as LineNum, and the outer level
	    // drops the first intStartNum.
	    strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "+strSqlStatement+") T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum;

	    resultSet = dbpool.query(strSqlStatement);
	    while (resultSet.next()){
	      zhQueryPolicySchema = new ZhQueryPolicySchema();

	      zhQueryPolicySchema.setProposalNo(resultSet.getString("ProposalNo"));
	      // PolicyNo comes from the outer-joined PrpCmain, so it is null for proposals without a
	      // policy. It passes through ChgData.nullToString before being stored.
	      zhQueryPolicySchema.setPolicyNo(ChgData.nullToString(resultSet.getString("PolicyNo")));
	      zhQueryPolicySchema.setRiskCode(resultSet.getString("RiskCode"));
	      zhQueryPolicySchema.setInsuredCode(resultSet.getString("InsuredCode"));
	      // Appending a java.sql.Date gives its yyyy-mm-dd text, and a null date becomes the text
	      // "null".
	      zhQueryPolicySchema.setStartDate((new StringBuilder()).append(resultSet.getDate("StartDate")).toString());

	      zhQueryPolicySchema.setComCode(resultSet.getString("ComCode"));
	      zhQueryPolicySchema.setHandler1Code(resultSet.getString("Handler1Code"));
	      zhQueryPolicySchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));
	      //查询出相关代码名称
	      zhQueryPolicySchema.setComName(blPrpDcompany.translateCode(resultSet.getString("ComCode"),true));
	      zhQueryPolicySchema.setHandler1Name(blPrpDuser.translateCode(resultSet.getString("Handler1Code"),true));
	      zhQueryPolicySchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"),true));
	      // The page SQL has already run, so strSqlStatement is reused for the insured lookup
	      // keyed by proposal and insured code. Only the first insured match is used.
	      strSqlStatement=" ProposalNo='"+resultSet.getString("ProposalNo")+"' AND InsuredCode='"+resultSet.getString("InsuredCode")+"'";
	      blPrpTinsured.query(strSqlStatement);
	      // When no insured row matches, the name and identity fields stay unset on the schema.
	      if(blPrpTinsured.getSize()>0){
	      	zhQueryPolicySchema.setInsuredName(blPrpTinsured.getArr(0).getInsuredName());
	      	zhQueryPolicySchema.setIdentifyType(blPrpTinsured.getArr(0).getIdentifyType());
	      	zhQueryPolicySchema.setIdentifyTypeName(blPrpDcode.translateCode("IdentifyType",zhQueryPolicySchema.getIdentifyType(),true));
	      	zhQueryPolicySchema.setIdentifyNumber(blPrpTinsured.getArr(0).getIdentifyNumber());
	      }

	      schemas.add(zhQueryPolicySchema);
	    }

	    resultSet.close();

	  }

	/**
	 * 查询投保单信息总数
	 * @param dbpool
	 * @param iWherePart
	 * @param iClassCode
	 * @return 投保单数量
	 * @throws java.lang.Exception
	 */
	  public int getCount(DbPool dbpool,String iWherePart,String iClassCode) throws Exception{

	     int intCount=0;
	     String strFromPart = "";
	     // The count is taken over distinct proposal numbers, because joined item rows can repeat
	     // one proposal several times.
	     String strSQL = " SELECT COUNT(DISTINCT PrpTmain.ProposalNo) ";
	     //-- 由于险种类别不同,from子句不同
	     strFromPart = getFromPart(iClassCode);

	    strSQL +=strFromPart+iWherePart;
	    ResultSet resultSet = dbpool.query(strSQL);
	    // If the query returns no row, the method returns 0.
	    if (resultSet.next()) {
	    	intCount = resultSet.getInt(1);
	    	resultSet.close();
	    }

	    return intCount;

	  }

	/**
	 * 查询投保单信息总数
	 * @param iWherePart
	 * @param iClassCode
	 * @return 投保单数量
	 * @throws java.lang.Exception
	 */
	  public int getCount(String iWherePart,String iClassCode) throws Exception{

	     int intCount=0;
	     DbPool dbpool = new DbPool();
	     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	     try {
	       intCount = getCount(dbpool,iWherePart,iClassCode);
	       dbpool.close();
	     }
	     catch(Exception e) {
	       dbpool.close();
	       throw e;
	     }
	     finally {
	       dbpool.close();
	     }
	     return intCount;

	  }
	/**
	 * 根据险种级别分别定义表之间的关联关系
	 * @param iClassCode
	 * @return from子句及关联条件
	 * @throws java.lang.Exception
	 */
	  private String getFromPart(String iClassCode) throws Exception{
	  	String strFromPart = "";

	  	// iClassCode must not be null, since equals is called on it. Class "09" or "10" joins
	  	// cargo and item-kind tables, "11" joins the ship item table, "05" joins the car item
	  	// table, and any other code joins only main, policy and insured.
	  	if (iClassCode.equals("09") || iClassCode.equals("10")){
	  		strFromPart = " FROM PrpTmain, PrpTmainCargo, PrpTitemKind, PrpCmain, PrpTinsured "
	    			+ " Where PrpTmain.ProposalNo= PrpTmainCargo.ProposalNo "
	    			+ " AND PrpTmain.ProposalNo= PrpTitemKind.ProposalNo "
	    			+ " AND PrpTmain.ProposalNo= PrpCmain.ProposalNo(+) "
	    			+ " AND PrpTmain.ProposalNo=PrpTinsured.ProposalNo AND ";
	  	}else {
	    			if (iClassCode.equals("11")){
	    				strFromPart = " FROM PrpTmain, PrpTitemShip, PrpCmain, PrpTinsured "
	    						+ " Where PrpTmain.ProposalNo= PrpTitemShip.ProposalNo "
	    						+ " AND PrpTmain.ProposalNo= PrpCmain.ProposalNo(+) "
	    						+ " AND PrpTmain.ProposalNo=PrpTinsured.ProposalNo AND ";
	    			}else {
	    				if (iClassCode.equals("05")){
	    					strFromPart = " FROM PrpTmain, PrpTitemcar, PrpCmain, PrpTinsured "
	    							+ " Where PrpTmain.ProposalNo= PrpTitemcar.ProposalNo  "
	    							+ " AND PrpTmain.ProposalNo= PrpCmain.ProposalNo(+) "
	    							+ " AND PrpTmain.ProposalNo=PrpTinsured.ProposalNo AND ";
	    				}else {
	    					strFromPart = "FROM PrpTmain, PrpCmain, PrpTinsured "
	    							+ " Where PrpTmain.ProposalNo= PrpCmain.ProposalNo(+) "
	    							+ " AND PrpTmain.ProposalNo=PrpTinsured.ProposalNo AND ";
	    				}
	    			}
	    		}

	  	return strFromPart;

	  }

	  public static void main(String[] args) {

	  }

}
